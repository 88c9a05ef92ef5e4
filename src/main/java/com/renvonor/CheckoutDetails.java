/*
 * Carries one check-out record as plain data: public fields, several constructors that each fill a
 * different subset of them, and a getter and setter for each field. Nothing here validates, parses
 * or converts, so every value is stored exactly as passed, and most are Strings. Any field the
 * chosen constructor does not name keeps its Java default: null for a String, 0 for an int.
 * Readers must therefore know which constructor or setters produced an instance. Fields are
 * declared both at the top and after the accessors, and constructors may assign fields declared
 * further down.
 */
package com.renvonor;

public class CheckoutDetails {

    /**
     * These are the only int fields, and both stay 0 unless set. chkintimestamp is independent of
     * the String field checkin_timestamp declared below. No code copies one into the other, so a
     * record built by the long String constructors has chkintimestamp 0.
     */
    public int checkoutid,chkintimestamp;
    /**
     * These fields are public, so callers can skip the setters. The setters only assign, so both
     * routes have the same effect.
     */
    public String checkoutdealertype,checkoutdealerrecid,checkoutvisitorid,checkoutlatitude,checkoutlongitude,checkoutcordinate,checkindate,chocheckintime,checkoutitme,revisit_value,revisit_time,revisit_remarks,business_remarks,how_vist,chekout_user_unique_id;

    /**
     * This is the only constructor that takes and stores a checkoutid. With the next constructor,
     * it is one of just two that set chkintimestamp and chekout_user_unique_id. It leaves
     * user_recid, checkin_timestamp and every field declared after the accessors null.
     */
    public  CheckoutDetails(int id, String checkoutdealertype,String checkoutdealerrecid, String checkoutvisitorid, String checkoutlatitude,
                            String checkoutlongitude, String checkoutcordinate, String checkindate, String chocheckintime, String checkoutitme,
                            int chkintimestamp, String revisit_value, String revisit_time,String revisit_remarks,String business_remarks, String how_vist,
                            String chekout_user_unique_id){

        // The parameter is named id but is stored in checkoutid.
        this.checkoutid = id;
        this.checkoutdealertype = checkoutdealertype;
        this.checkoutdealerrecid = checkoutdealerrecid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.checkoutcordinate = checkoutcordinate;
        this.checkindate = checkindate;
        this.chocheckintime = chocheckintime;
        this.checkoutitme = checkoutitme;
        // chkintimestamp is the eleventh argument here, right after checkoutitme, and it is the
        // only non-String argument after id. That int is what separates these two constructors
        // from the all-String ones.
        this.chkintimestamp = chkintimestamp;
        this.revisit_value = revisit_value;
        this.revisit_time = revisit_time;
        this.revisit_remarks = revisit_remarks;
        this.business_remarks = business_remarks;
        this.how_vist = how_vist;
        this.chekout_user_unique_id = chekout_user_unique_id;
    }

    /**
     * This is the constructor above without the leading id, so checkoutid stays 0 until
     * setCheckoutid is called. The two are told apart only by that leading int, which gives 17
     * arguments versus 16.
     */
    public  CheckoutDetails(String checkoutdealertype,String checkoutdealerrecid, String checkoutvisitorid, String checkoutlatitude,
                            String checkoutlongitude, String checkoutcordinate, String checkindate, String chocheckintime, String checkoutitme,
                            int chkintimestamp, String revisit_value, String revisit_time,String revisit_remarks,String business_remarks, String how_vist,
                            String chekout_user_unique_id){


        this.checkoutdealertype = checkoutdealertype;
        this.checkoutdealerrecid = checkoutdealerrecid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.checkoutcordinate = checkoutcordinate;
        this.checkindate = checkindate;
        this.chocheckintime = chocheckintime;
        this.checkoutitme = checkoutitme;
        this.chkintimestamp = chkintimestamp;
        this.revisit_value = revisit_value;
        this.revisit_time = revisit_time;
        this.revisit_remarks = revisit_remarks;
        this.business_remarks = business_remarks;
        this.how_vist = how_vist;
        this.chekout_user_unique_id = chekout_user_unique_id;
    }




    /**
     * Takes 30 String arguments and fills the shared check-out fields plus the sync, purpose,
     * timezone, contact and address fields. Because every parameter is a String, the compiler
     * cannot catch two arguments passed in the wrong order. Note that revisitdate comes before
     * visit_for in the parameter list. It sets none of checkoutid, chkintimestamp and
     * chekout_user_unique_id.
     */
    public  CheckoutDetails(String user_recid, String checkoutdealertype, String checkoutdealerrecid,
                            String checkoutvisitorid, String checkoutlatitude, String checkoutlongitude,
                            String checkoutcordinate, String checkindate, String chocheckintime, String checkoutitme,
                            String checkin_timestamp, String revisitdate, String visit_for, String revisit_value,
                            String revisit_time,String revisit_remarks,String business_remarks, String how_vist,
                            String fid, String sync,String sync_remarks, String purpose_category_name,String purpose_category_id,String purpose_product_code,
                            String purpose_product_recid,String timezone,String timezone_date_time,String visit_contact_recid, String checkoutdate, String checkout_address){


        // Each line copies a parameter into the field of the same name, so the order of these
        // lines does not matter; only the argument order at the call site does.
        this.user_recid = user_recid;
        this.checkoutdealertype = checkoutdealertype;
        this.checkoutdealerrecid = checkoutdealerrecid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.checkoutcordinate = checkoutcordinate;
        this.checkindate = checkindate;
        this.chocheckintime = chocheckintime;
        this.checkoutitme = checkoutitme;
        this.checkin_timestamp = checkin_timestamp;
        this.visit_for = visit_for;
        this.revisitdate = revisitdate;
        this.revisit_value = revisit_value;
        this.revisit_time = revisit_time;
        this.revisit_remarks = revisit_remarks;
        this.business_remarks = business_remarks;
        this.how_vist = how_vist;
        this.fid = fid;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.purpose_category_name = purpose_category_name;
        this.purpose_category_id = purpose_category_id;
        this.purpose_product_code = purpose_product_code;
        this.purpose_product_recid = purpose_product_recid;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.visit_contact_recid = visit_contact_recid;
        this.checkoutdate = checkoutdate;
        this.checkout_address = checkout_address;
    }



    /**
     * Takes the same first 30 parameters as the previous constructor, plus feedback_form_recid and
     * favourite_product_reason as arguments 31 and 32.
     */
    public  CheckoutDetails(String user_recid, String checkoutdealertype, String checkoutdealerrecid,
                            String checkoutvisitorid, String checkoutlatitude, String checkoutlongitude,
                            String checkoutcordinate, String checkindate, String chocheckintime, String checkoutitme,
                            String checkin_timestamp, String revisitdate, String visit_for, String revisit_value,
                            String revisit_time,String revisit_remarks,String business_remarks, String how_vist,
                            String fid, String sync,String sync_remarks, String purpose_category_name,String purpose_category_id,String purpose_product_code,
                            String purpose_product_recid,String timezone,String timezone_date_time,String visit_contact_recid, String checkoutdate,
                            String checkout_address,String feedback_form_recid,String favourite_product_reason){


        // This body repeats the 30-argument body line for line and then adds two assignments. A
        // field common to all the long constructors must be added to each of them separately,
        // because no constructor delegates to another.
        this.user_recid = user_recid;
        this.checkoutdealertype = checkoutdealertype;
        this.checkoutdealerrecid = checkoutdealerrecid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.checkoutcordinate = checkoutcordinate;
        this.checkindate = checkindate;
        this.chocheckintime = chocheckintime;
        this.checkoutitme = checkoutitme;
        this.checkin_timestamp = checkin_timestamp;
        this.visit_for = visit_for;
        this.revisitdate = revisitdate;
        this.revisit_value = revisit_value;
        this.revisit_time = revisit_time;
        this.revisit_remarks = revisit_remarks;
        this.business_remarks = business_remarks;
        this.how_vist = how_vist;
        this.fid = fid;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.purpose_category_name = purpose_category_name;
        this.purpose_category_id = purpose_category_id;
        this.purpose_product_code = purpose_product_code;
        this.purpose_product_recid = purpose_product_recid;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.visit_contact_recid = visit_contact_recid;
        this.checkoutdate = checkoutdate;
        this.checkout_address = checkout_address;
        this.feedback_form_recid = feedback_form_recid;
        this.favourite_product_reason = favourite_product_reason;
    }



    /**
     * Takes 39 String arguments: the 32 of the constructor above, then the rating, dealer contact
     * and work order fields. It leaves mobile_num_verify_date, kyc_update_date_time and
     * last_visit_date_time null.
     */
    public  CheckoutDetails(String user_recid, String checkoutdealertype, String checkoutdealerrecid,
                            String checkoutvisitorid, String checkoutlatitude, String checkoutlongitude,
                            String checkoutcordinate, String checkindate, String chocheckintime, String checkoutitme,
                            String checkin_timestamp, String revisitdate, String visit_for, String revisit_value,
                            String revisit_time,String revisit_remarks,String business_remarks, String how_vist,
                            String fid, String sync,String sync_remarks, String purpose_category_name,String purpose_category_id,String purpose_product_code,
                            String purpose_product_recid,String timezone,String timezone_date_time,String visit_contact_recid,
                            String checkoutdate,String checkout_address,String feedback_form_recid,String favourite_product_reason,
                            String rating_category_name,String rating_category_recid,String dealer_mobilenumber,String dealer_emailid,
                            String work_order_number,String work_order_stage_name,String work_order_stage_recid){

        // Assigns the shared fields first, then the seven added fields in parameter order. No
        // value is checked, so an empty or null argument is stored as it is.
        this.user_recid = user_recid;
        this.checkoutdealertype = checkoutdealertype;
        this.checkoutdealerrecid = checkoutdealerrecid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.checkoutcordinate = checkoutcordinate;
        this.checkindate = checkindate;
        this.chocheckintime = chocheckintime;
        this.checkoutitme = checkoutitme;
        this.checkin_timestamp = checkin_timestamp;
        this.visit_for = visit_for;
        this.revisitdate = revisitdate;
        this.revisit_value = revisit_value;
        this.revisit_time = revisit_time;
        this.revisit_remarks = revisit_remarks;
        this.business_remarks = business_remarks;
        this.how_vist = how_vist;
        this.fid = fid;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.purpose_category_name = purpose_category_name;
        this.purpose_category_id = purpose_category_id;
        this.purpose_product_code = purpose_product_code;
        this.purpose_product_recid = purpose_product_recid;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.visit_contact_recid = visit_contact_recid;
        this.checkoutdate = checkoutdate;
        this.checkout_address = checkout_address;
        this.feedback_form_recid = feedback_form_recid;
        this.favourite_product_reason = favourite_product_reason;
        this.rating_category_name = rating_category_name;
        this.rating_category_recid = rating_category_recid;
        this.dealer_mobilenumber = dealer_mobilenumber;
        this.dealer_emailid = dealer_emailid;
        this.work_order_number = work_order_number;
        this.work_order_stage_name = work_order_stage_name;
        this.work_order_stage_recid = work_order_stage_recid;
    }


    /**
     * Takes 33 String arguments: the common 30 followed by three date-time fields. The all-String
     * overloads differ only by argument count (9, 30, 32, 33 and 39), so one extra or missing
     * argument silently picks another constructor. For example, a 33-argument call meant to carry
     * feedback_form_recid at position 31 puts that value in mobile_num_verify_date, and
     * feedback_form_recid stays null.
     */
    public  CheckoutDetails(String user_recid, String checkoutdealertype, String checkoutdealerrecid,
                            String checkoutvisitorid, String checkoutlatitude, String checkoutlongitude,
                            String checkoutcordinate, String checkindate, String chocheckintime, String checkoutitme,
                            String checkin_timestamp, String revisitdate, String visit_for, String revisit_value,
                            String revisit_time,String revisit_remarks,String business_remarks, String how_vist,
                            String fid, String sync,String sync_remarks, String purpose_category_name,String purpose_category_id,String purpose_product_code,
                            String purpose_product_recid,String timezone,String timezone_date_time,String visit_contact_recid,
                            String checkoutdate,String checkout_address,String mobile_num_verify_date,String kyc_update_date_time,
                            String last_visit_date_time){


        this.user_recid = user_recid;
        this.checkoutdealertype = checkoutdealertype;
        this.checkoutdealerrecid = checkoutdealerrecid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.checkoutcordinate = checkoutcordinate;
        this.checkindate = checkindate;
        this.chocheckintime = chocheckintime;
        this.checkoutitme = checkoutitme;
        this.checkin_timestamp = checkin_timestamp;
        this.visit_for = visit_for;
        this.revisitdate = revisitdate;
        this.revisit_value = revisit_value;
        this.revisit_time = revisit_time;
        this.revisit_remarks = revisit_remarks;
        this.business_remarks = business_remarks;
        this.how_vist = how_vist;
        this.fid = fid;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.purpose_category_name = purpose_category_name;
        this.purpose_category_id = purpose_category_id;
        this.purpose_product_code = purpose_product_code;
        this.purpose_product_recid = purpose_product_recid;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.visit_contact_recid = visit_contact_recid;
        this.checkoutdate = checkoutdate;
        this.checkout_address = checkout_address;
        // These three assignments are the only constructor writes to these fields, so they are
        // null on records built any other way until their setters run.
        this.mobile_num_verify_date = mobile_num_verify_date;
        this.kyc_update_date_time = kyc_update_date_time;
        this.last_visit_date_time = last_visit_date_time;

    }


    /**
     * Leaves every String field null and both int fields 0. Callers fill the record afterwards
     * through the setters or the public fields.
     */
    public CheckoutDetails(){}

    /**
     * This 9-argument form holds a visitor id, a timestamp, a date-time, coordinates, a distance
     * and a sync value. It is the only constructor that sets distance_in_meter, checkout_date_time
     * and coordinatestype. It leaves the dealer, check-in date, revisit and remark fields null.
     */
    public CheckoutDetails(String user_recid, String checkoutvisitorid, String distance_in_meter,
                           String checkin_timestamp, String checkout_date_time, String checkoutlatitude,
                           String checkoutlongitude, String sync, String coordinatestype){

        // Latitude and longitude go into the same fields the long constructors use, so
        // getCheckoutlatitude reads them the same way whichever constructor built the record.
        this.user_recid = user_recid;
        this.checkoutvisitorid = checkoutvisitorid;
        this.distance_in_meter = distance_in_meter;
        this.checkin_timestamp = checkin_timestamp;
        this.checkout_date_time = checkout_date_time;
        this.checkoutlatitude = checkoutlatitude;
        this.checkoutlongitude = checkoutlongitude;
        this.sync = sync;
        this.coordinatestype = coordinatestype;
    }

    /**
     * The accessors below are plain reads and writes with no checks. Passing null to a String
     * setter simply stores null.
     */
    public int getChkintimestamp() {
        return chkintimestamp;
    }

    public void setChkintimestamp(int chkintimestamp) {
        this.chkintimestamp = chkintimestamp;
    }

    public int getCheckoutid() {
        return checkoutid;
    }

    /**
     * Apart from the 17-argument constructor, this setter is the only method that gives checkoutid
     * a value.
     */
    public void setCheckoutid(int checkoutid) {
        this.checkoutid = checkoutid;
    }


    public String getCheckoutdealertype() {
        return checkoutdealertype;
    }

    public void setCheckoutdealertype(String checkoutdealertype) {
        this.checkoutdealertype = checkoutdealertype;
    }




    public String getCheckoutdealerrecid() {
        return checkoutdealerrecid;
    }

    public void setCheckoutdealerrecid(String checkoutdealerrecid) {
        this.checkoutdealerrecid = checkoutdealerrecid;
    }


    public String getCheckoutvisitorid() {
        return checkoutvisitorid;
    }

    public void setCheckoutvisitorid(String checkoutvisitorid) {
        this.checkoutvisitorid = checkoutvisitorid;
    }


    public String getCheckoutlatitude() {
        return checkoutlatitude;
    }

    public void setCheckoutlatitude(String checkoutlatitude) {
        this.checkoutlatitude = checkoutlatitude;
    }


    public String getCheckoutlongitude() {
        return checkoutlongitude;
    }

    public void setCheckoutlongitude(String checkoutlongitude) {
        this.checkoutlongitude = checkoutlongitude;
    }


    public String getCheckoutcordinate() {
        return checkoutcordinate;
    }

    public void setCheckoutcordinate(String checkoutcordinate) {
        this.checkoutcordinate = checkoutcordinate;
    }

    public String getCheckindate() {
        return checkindate;
    }

    public void setCheckindate(String checkindate) {
        this.checkindate = checkindate;
    }

    public String getCheckoutitme() {
        return checkoutitme;
    }

    public void setCheckoutitme(String checkoutitme) {
        this.checkoutitme = checkoutitme;
    }

    public String getChocheckintime() {
        return chocheckintime;
    }

    public void setChocheckintime(String chocheckintime) {
        this.chocheckintime = chocheckintime;
    }


    public String getRevisit_value() {
        return revisit_value;
    }

    public void setRevisit_value(String revisit_value) {
        this.revisit_value = revisit_value;
    }

    public String getRevisit_time() {
        return revisit_time;
    }

    public void setRevisit_time(String revisit_time) {
        this.revisit_time = revisit_time;
    }

    public String getRevisit_remarks() {
        return revisit_remarks;
    }

    public void setRevisit_remarks(String revisit_remarks) {
        this.revisit_remarks = revisit_remarks;
    }

    public String getBusiness_remarks() {
        return business_remarks;
    }

    public void setBusiness_remarks(String business_remarks) {
        this.business_remarks = business_remarks;
    }


    public String getHow_vist() {
        return how_vist;
    }

    public void setHow_vist(String how_vist) {
        this.how_vist = how_vist;
    }

    /**
     * Only the two constructors that take an int timestamp set this field; every other constructor
     * leaves it null.
     */
    public String getChekout_user_unique_id() {
        return chekout_user_unique_id;
    }

    public void setChekout_user_unique_id(String chekout_user_unique_id) {
        this.chekout_user_unique_id = chekout_user_unique_id;
    }


    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    public String getRevisitdate() {
        return revisitdate;
    }

    public void setRevisitdate(String revisitdate) {
        this.revisitdate = revisitdate;
    }

    public String getVisit_for() {
        return visit_for;
    }

    public void setVisit_for(String visit_for) {
        this.visit_for = visit_for;
    }

    /**
     * Returns the String timestamp filled by the long constructors and the 9-argument one. It is
     * unrelated to getChkintimestamp, which reads the separate int field.
     */
    public String getCheckin_timestamp() {
        return checkin_timestamp;
    }

    public void setCheckin_timestamp(String checkin_timestamp) {
        this.checkin_timestamp = checkin_timestamp;
    }

    /**
     * sync is stored as free text. This class gives its values no meaning and does not change it
     * when other fields change.
     */
    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getSync_remarks() {
        return sync_remarks;
    }

    public void setSync_remarks(String sync_remarks) {
        this.sync_remarks = sync_remarks;
    }

    public String getPurpose_category_name() {
        return purpose_category_name;
    }

    public void setPurpose_category_name(String purpose_category_name) {
        this.purpose_category_name = purpose_category_name;
    }

    public String getPurpose_category_id() {
        return purpose_category_id;
    }

    public void setPurpose_category_id(String purpose_category_id) {
        this.purpose_category_id = purpose_category_id;
    }

    public String getPurpose_product_code() {
        return purpose_product_code;
    }

    public void setPurpose_product_code(String purpose_product_code) {
        this.purpose_product_code = purpose_product_code;
    }

    public String getPurpose_product_recid() {
        return purpose_product_recid;
    }

    public void setPurpose_product_recid(String purpose_product_recid) {
        this.purpose_product_recid = purpose_product_recid;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone_date_time() {
        return timezone_date_time;
    }

    public void setTimezone_date_time(String timezone_date_time) {
        this.timezone_date_time = timezone_date_time;
    }

    public String getVisit_contact_recid() {
        return visit_contact_recid;
    }

    public void setVisit_contact_recid(String visit_contact_recid) {
        this.visit_contact_recid = visit_contact_recid;
    }

    /**
     * checkoutdate, checkoutitme and checkout_date_time are three separate fields, and no code
     * derives one from another. Which of them holds a value depends on the constructor used:
     * checkout_date_time comes only from the 9-argument one.
     */
    public String getCheckoutdate() {
        return checkoutdate;
    }

    public void setCheckoutdate(String checkoutdate) {
        this.checkoutdate = checkoutdate;
    }


    /**
     * The distance is kept as a String and never parsed here, so any numeric check, conversion or
     * comparison is left to the caller.
     */
    public String getDistance_in_meter() {
        return distance_in_meter;
    }

    public void setDistance_in_meter(String distance_in_meter) {
        this.distance_in_meter = distance_in_meter;
    }

    public String getCheckout_date_time() {
        return checkout_date_time;
    }

    public void setCheckout_date_time(String checkout_date_time) {
        this.checkout_date_time = checkout_date_time;
    }

    /**
     * coordinatestype is filled only by the 9-argument constructor or the setter below.
     */
    public String getCoordinatestype() {
        return coordinatestype;
    }

    public void setCoordinatestype(String coordinatestype) {
        this.coordinatestype = coordinatestype;
    }

    /**
     * checkout_address is set by the 30-, 32-, 33- and 39-argument constructors, but not by the
     * int-bearing or 9-argument ones.
     */
    public String getCheckout_address() {
        return checkout_address;
    }

    public void setCheckout_address(String checkout_address) {
        this.checkout_address = checkout_address;
    }

    /**
     * feedback_form_recid is filled only by the 32- and 39-argument constructors.
     */
    public String getFeedback_form_recid() {
        return feedback_form_recid;
    }

    public void setFeedback_form_recid(String feedback_form_recid) {
        this.feedback_form_recid = feedback_form_recid;
    }
    /**
     * This and the next two fields get values only from the 33-argument constructor. A record from
     * any other constructor returns null here until the setter runs.
     */
    public String getMobile_num_verify_date() {
        return mobile_num_verify_date;
    }

    public void setMobile_num_verify_date(String mobile_num_verify_date) {
        this.mobile_num_verify_date = mobile_num_verify_date;
    }

    public String getKyc_update_date_time() {
        return kyc_update_date_time;
    }

    public void setKyc_update_date_time(String kyc_update_date_time) {
        this.kyc_update_date_time = kyc_update_date_time;
    }

    public String getLast_visit_date_time() {
        return last_visit_date_time;
    }

    public void setLast_visit_date_time(String last_visit_date_time) {
        this.last_visit_date_time = last_visit_date_time;
    }

    /**
     * Like feedback_form_recid, this field is set only by the 32- and 39-argument constructors.
     */
    public String getFavourite_product_reason() {
        return favourite_product_reason;
    }

    public void setFavourite_product_reason(String favourite_product_reason) {
        this.favourite_product_reason = favourite_product_reason;
    }

    /**
     * The rating, dealer contact and work order accessors from here to the end read fields that
     * only the 39-argument constructor fills.
     */
    public String getRating_category_name() {
        return rating_category_name;
    }

    public void setRating_category_name(String rating_category_name) {
        this.rating_category_name = rating_category_name;
    }

    public String getRating_category_recid() {
        return rating_category_recid;
    }

    public void setRating_category_recid(String rating_category_recid) {
        this.rating_category_recid = rating_category_recid;
    }

    public String getDealer_mobilenumber() {
        return dealer_mobilenumber;
    }

    public void setDealer_mobilenumber(String dealer_mobilenumber) {
        this.dealer_mobilenumber = dealer_mobilenumber;
    }

    public String getDealer_emailid() {
        return dealer_emailid;
    }

    public void setDealer_emailid(String dealer_emailid) {
        this.dealer_emailid = dealer_emailid;
    }

    public String getWork_order_number() {
        return work_order_number;
    }

    public void setWork_order_number(String work_order_number) {
        this.work_order_number = work_order_number;
    }

    public String getWork_order_stage_name() {
        return work_order_stage_name;
    }

    public void setWork_order_stage_name(String work_order_stage_name) {
        this.work_order_stage_name = work_order_stage_name;
    }

    public String getWork_order_stage_recid() {
        return work_order_stage_recid;
    }

    public void setWork_order_stage_recid(String work_order_stage_recid) {
        this.work_order_stage_recid = work_order_stage_recid;
    }



    /**
     * These fields are declared after the accessors, which does not matter because constructors
     * and methods may use fields declared later in the class. All of them are null until a
     * constructor or setter assigns them.
     */
    public String user_recid,checkin_timestamp,visit_for,revisitdate;
    /**
     * fid through checkoutdate are set together by the 30-, 32-, 33- and 39-argument constructors;
     * sync is also set by the 9-argument one.
     */
    public String  fid, sync,sync_remarks,purpose_category_name,purpose_category_id, purpose_product_code, purpose_product_recid,timezone, timezone_date_time,visit_contact_recid, checkoutdate;

    /**
     * These three are set only by the 9-argument constructor or their setters.
     */
    public String  distance_in_meter,checkout_date_time, coordinatestype;

    /**
     * These are filled together by the 33-argument constructor; every other construction path
     * leaves them null.
     */
    public String mobile_num_verify_date,kyc_update_date_time,last_visit_date_time;
    /**
     * favourite_product_reason and feedback_form_recid come from the 32- and 39-argument
     * constructors, and checkout_address from all four long String ones.
     */
    public String favourite_product_reason,checkout_address,feedback_form_recid;


    /**
     * The rating, dealer and work order fields on this line and the next two are filled only by
     * the 39-argument constructor.
     */
    public String  rating_category_name,rating_category_recid;
    public String  dealer_mobilenumber,dealer_emailid;
    public String work_order_number,work_order_stage_name,work_order_stage_recid;
}
