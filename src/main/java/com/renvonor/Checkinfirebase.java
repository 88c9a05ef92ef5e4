/*
 * Holds one check-in record as public String fields describing a visit (user, dealer, coordinates,
 * check-in date and time, beat and visit plan, purpose, rating, time zone, address and work
 * order), with no logic beyond storing and returning values. Callers build it through the empty
 * constructor plus setters, or through one of three positional all-String constructors that each
 * fill a different subset of fields and leave the rest null. Every field is reachable both
 * directly and through its getter and setter, and both paths read and write the same storage.
 * Nothing is validated, parsed or copied: whatever String or null is passed in is what a getter
 * returns.
 */
package com.renvonor;

public class Checkinfirebase
{
    /**
     * Leaves every String field null and id at 0, so a caller using this constructor must fill
     * each field it needs through the setters or by direct assignment.
     */
    public Checkinfirebase() {

    }

    int id;
    /**
     * All of these fields are public and also have getter and setter pairs, so code may read or
     * write them either way; no setter adds checks, so direct writes and setter calls behave the
     * same. Coordinates are kept as text, not numbers, so any numeric handling is up to the reader
     * of the record.
     */
    public   String user_recid,dealer_recid,dealer_type,latitude,longitude,coordinates_type,checkin_app_time,checkin_app_date,dealer_code,dealer_name,fid,branch_recid,region_recid;
    public   String beat_execution_recid,beat_assigned_recid,assigned_date,beat_plan_recid,assigned_time,sync,sync_remarks,contact_id, contact_adress,add_hoc_visit,mode;
    public   String purpose_category_name,purpose_category_id,purpose_product_code,purpose_product_recid,rating_category_recid,rating_category_name;
    public   String timezone,timezone_date_time,asia_date_time, offline_dealer, visit_plan_name, visit_plan_recid, checkin_address ;
    /**
     * Each accessor name is "get" or "set" followed by the field name with only its first letter
     * upper-cased (for example getDealer_locationpic for dealer_locationpic), so a bean-style
     * property name matches the field name; renaming a field without its accessors would break
     * that match.
     */
    public   String attendance_datetime,dealer_location,dealer_locationpic,city_name,district,pincode,state,work_order_number,work_order_stage_name,work_order_stage_recid;

    /**
     * Fills 45 of the 47 String fields; contact_id and contact_adress stay null and are set only
     * by the 22-argument constructor or their setters. Arguments are positional and all Strings,
     * so the compiler cannot catch a swap. The parameter order differs from the field
     * declarations: checkin_app_date comes before checkin_app_time, and fid comes before
     * dealer_name. A caller passing the time first would silently store the time in
     * checkin_app_date.
     */
    public Checkinfirebase(String user_recid, String dealer_recid, String dealer_type,
                           String latitude, String longitude, String coordinates_type, String checkin_app_date,
                           String checkin_app_time, String dealer_code, String fid, String dealer_name,
                           String branch_recid, String region_recid,
                           String beat_execution_recid, String beat_assigned_recid, String assigned_date,
                           String beat_plan_recid, String assigned_time, String sync, String sync_remarks,
                           String add_hoc_visit, String mode, String purpose_category_name, String purpose_category_id,
                           String purpose_product_code, String purpose_product_recid, String rating_category_recid,
                           String rating_category_name, String timezone, String timezone_date_time, String asia_date_time,
                           String offline_dealer, String visit_plan_name, String visit_plan_recid, String checkin_address,
                           String attendance_datetime, String dealer_location, String dealer_locationpic,
                           String city_name, String district, String pincode, String state,
                           String work_order_number,String work_order_stage_name,String work_order_stage_recid) {

        this.user_recid = user_recid;
        this.dealer_recid = dealer_recid;
        this.dealer_type = dealer_type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinates_type = coordinates_type;
        this.checkin_app_time = checkin_app_time;
        this.checkin_app_date = checkin_app_date;
        this.dealer_code = dealer_code;
        this.dealer_name = dealer_name;
        this.fid = fid;
        this.branch_recid = branch_recid;
        this.region_recid = region_recid;
        this.beat_execution_recid = beat_execution_recid;
        this.beat_assigned_recid = beat_assigned_recid;
        this.assigned_date = assigned_date;
        this.beat_plan_recid = beat_plan_recid;
        this.assigned_time = assigned_time;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.add_hoc_visit = add_hoc_visit;
        this.mode = mode;
        this.purpose_category_name = purpose_category_name;
        this.purpose_category_id = purpose_category_id;
        this.purpose_product_code = purpose_product_code;
        this.purpose_product_recid = purpose_product_recid;
        this.rating_category_recid = rating_category_recid;
        this.rating_category_name = rating_category_name;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
        this.asia_date_time = asia_date_time;
        this.offline_dealer = offline_dealer;
        this.visit_plan_name = visit_plan_name;
        this.visit_plan_recid = visit_plan_recid;
        this.checkin_address = checkin_address;
        this.attendance_datetime = attendance_datetime;
        this.dealer_location = dealer_location;
        this.dealer_locationpic = dealer_locationpic;
        this.city_name = city_name;
        this.district = district;
        this.pincode = pincode;
        this.state = state;
        this.work_order_number =work_order_number;
        this.work_order_stage_name = work_order_stage_name;
        this.work_order_stage_recid = work_order_stage_recid;


    }

    /**
     * Sets the first 28 values in the same positional order as the full constructor, plus timezone
     * and timezone_date_time, for 30 arguments. The fields from asia_date_time through
     * work_order_stage_recid, and contact_id and contact_adress, are left null, so a record built
     * here reports null for offline_dealer, visit_plan_name, checkin_address, the address parts
     * and the work order fields until a setter fills them.
     */
    public Checkinfirebase(String user_recid, String dealer_recid, String dealer_type,
                           String latitude, String longitude, String coordinates_type, String checkin_app_date,
                           String checkin_app_time, String dealer_code, String fid, String dealer_name,
                           String branch_recid, String region_recid,
                           String beat_execution_recid, String beat_assigned_recid, String assigned_date,
                           String beat_plan_recid, String assigned_time, String sync, String sync_remarks,
                           String add_hoc_visit, String mode, String purpose_category_name, String purpose_category_id,
                           String purpose_product_code, String purpose_product_recid, String rating_category_recid,
                           String rating_category_name, String timezone, String timezone_date_time) {

        this.user_recid = user_recid;
        this.dealer_recid = dealer_recid;
        this.dealer_type = dealer_type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinates_type = coordinates_type;
        this.checkin_app_time = checkin_app_time;
        this.checkin_app_date = checkin_app_date;
        this.dealer_code = dealer_code;
        this.dealer_name = dealer_name;
        this.fid = fid;
        this.branch_recid = branch_recid;
        this.region_recid = region_recid;
        this.beat_execution_recid = beat_execution_recid;
        this.beat_assigned_recid = beat_assigned_recid;
        this.assigned_date = assigned_date;
        this.beat_plan_recid = beat_plan_recid;
        this.assigned_time = assigned_time;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.add_hoc_visit = add_hoc_visit;
        this.mode = mode;
        this.purpose_category_name = purpose_category_name;
        this.purpose_category_id = purpose_category_id;
        this.purpose_product_code = purpose_product_code;
        this.purpose_product_recid = purpose_product_recid;
        this.rating_category_recid = rating_category_recid;
        this.rating_category_name = rating_category_name;
        this.timezone = timezone;
        this.timezone_date_time = timezone_date_time;
    }

    /**
     * Takes the same first 20 values as the other constructors, ending at sync_remarks, and then
     * contact_id and contact_adress, for 22 arguments. This is the only constructor that sets the
     * two contact fields. Every field from add_hoc_visit onward, including mode, purpose, rating,
     * time zone and work order values, stays null. The three constructors have 45, 30 and 22
     * String parameters, so the argument count alone selects which one runs.
     */
    public Checkinfirebase(String user_recid, String dealer_recid, String dealer_type,
                           String latitude, String longitude, String coordinates_type, String checkin_app_date,
                           String checkin_app_time, String dealer_code, String fid, String dealer_name,
                           String branch_recid, String region_recid,
                           String beat_execution_recid, String beat_assigned_recid, String assigned_date,
                           String beat_plan_recid, String assigned_time, String sync, String sync_remarks,
                           String contact_id, String contact_adress) {

        this.user_recid = user_recid;
        this.dealer_recid = dealer_recid;
        this.dealer_type = dealer_type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinates_type = coordinates_type;
        this.checkin_app_time = checkin_app_time;
        this.checkin_app_date = checkin_app_date;
        this.dealer_code = dealer_code;
        this.dealer_name = dealer_name;
        this.fid = fid;
        this.branch_recid = branch_recid;
        this.region_recid = region_recid;
        this.beat_execution_recid = beat_execution_recid;
        this.beat_assigned_recid = beat_assigned_recid;
        this.assigned_date = assigned_date;
        this.beat_plan_recid = beat_plan_recid;
        this.assigned_time = assigned_time;
        this.sync = sync;
        this.sync_remarks = sync_remarks;
        this.contact_id = contact_id;
        this.contact_adress = contact_adress;
    }

    public String getUser_recid() {
        return user_recid;
    }

    public void setUser_recid(String user_recid) {
        this.user_recid = user_recid;
    }

    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    /**
     * Returns the stored text unchanged; no constructor or setter checks that it holds a number. A
     * caller that needs a double must parse it and handle a null or non-numeric value itself. The
     * same applies to longitude.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Accepts any String, including null or an empty one; nothing ties this value to longitude or
     * coordinates_type, so updating one coordinate leaves the others as they were.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCoordinates_type() {
        return coordinates_type;
    }

    public void setCoordinates_type(String coordinates_type) {
        this.coordinates_type = coordinates_type;
    }


    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCheckin_app_time() {
        return checkin_app_time;
    }

    public void setCheckin_app_time(String checkin_app_time) {
        this.checkin_app_time = checkin_app_time;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getAssigned_date() {
        return assigned_date;
    }

    public void setAssigned_date(String assigned_date) {
        this.assigned_date = assigned_date;
    }

    public String getAssigned_time() {
        return assigned_time;
    }

    public void setAssigned_time(String assigned_time) {
        this.assigned_time = assigned_time;
    }

    /**
     * In every constructor's parameter list dealer_name comes after fid, even though the field is
     * declared before it; when switching from a constructor to setters, match values by name
     * rather than by position.
     */
    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getBranch_recid() {
        return branch_recid;
    }

    public void setBranch_recid(String branch_recid) {
        this.branch_recid = branch_recid;
    }

    public String getRegion_recid() {
        return region_recid;
    }

    public void setRegion_recid(String region_recid) {
        this.region_recid = region_recid;
    }

    public String getBeat_execution_recid() {
        return beat_execution_recid;
    }

    public void setBeat_execution_recid(String beat_execution_recid) {
        this.beat_execution_recid = beat_execution_recid;
    }

    public String getBeat_assigned_recid() {
        return beat_assigned_recid;
    }

    public void setBeat_assigned_recid(String beat_assigned_recid) {
        this.beat_assigned_recid = beat_assigned_recid;
    }

    public String getBeat_plan_recid() {
        return beat_plan_recid;
    }

    public void setBeat_plan_recid(String beat_plan_recid) {
        this.beat_plan_recid = beat_plan_recid;
    }


    /**
     * sync and sync_remarks are plain Strings with no fixed set of values enforced here; whatever
     * the caller stores is returned as is.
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

    /**
     * Set by all three constructors, but always from the seventh argument, which comes before
     * checkin_app_time in the parameter list. Passing the date and time in declaration order would
     * swap them without any error.
     */
    public String getCheckin_app_date() {
        return checkin_app_date;
    }

    public void setCheckin_app_date(String checkin_app_date) {
        this.checkin_app_date = checkin_app_date;
    }

    /**
     * Non-null only after the 22-argument constructor or a call to setContact_id. A record built
     * with the 45- or 30-argument constructor returns null here.
     */
    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }


    public String getContact_adress() {
        return contact_adress;
    }

    public void setContact_adress(String contact_adress) {
        this.contact_adress = contact_adress;
    }





    /**
     * Filled by the 45- and 30-argument constructors as the 21st argument; after the 22-argument
     * constructor it is null, because that position holds contact_id there.
     */
    public String getAdd_hoc_visit() {
        return add_hoc_visit;
    }

    public void setAdd_hoc_visit(String add_hoc_visit) {
        this.add_hoc_visit = add_hoc_visit;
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

    public String getRating_category_recid() {
        return rating_category_recid;
    }

    public void setRating_category_recid(String rating_category_recid) {
        this.rating_category_recid = rating_category_recid;
    }

    public String getRating_category_name() {
        return rating_category_name;
    }

    public void setRating_category_name(String rating_category_name) {
        this.rating_category_name = rating_category_name;
    }

    /**
     * Filled by the 45- and 30-argument constructors only; null after the 22-argument constructor
     * or the empty constructor unless set.
     */
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Set by the 45- and 30-argument constructors as their 30th argument. Not derived from
     * timezone: the two values are stored separately, and changing one through its setter leaves
     * the other as it was.
     */
    public String getTimezone_date_time() {
        return timezone_date_time;
    }

    public void setTimezone_date_time(String timezone_date_time) {
        this.timezone_date_time = timezone_date_time;
    }

    /**
     * offline_dealer, visit_plan_name, visit_plan_recid and checkin_address are filled only by the
     * 45-argument constructor or their setters; the 30- and 22-argument constructors leave them
     * null.
     */
    public String getOffline_dealer() {
        return offline_dealer;
    }

    public void setOffline_dealer(String offline_dealer) {
        this.offline_dealer = offline_dealer;
    }

    public String getVisit_plan_name() {
        return visit_plan_name;
    }

    public void setVisit_plan_name(String visit_plan_name) {
        this.visit_plan_name = visit_plan_name;
    }

    public String getVisit_plan_recid() {
        return visit_plan_recid;
    }

    public void setVisit_plan_recid(String visit_plan_recid) {
        this.visit_plan_recid = visit_plan_recid;
    }

    public String getCheckin_address() {
        return checkin_address;
    }

    public void setCheckin_address(String checkin_address) {
        this.checkin_address = checkin_address;
    }

    /**
     * Kept separately from timezone_date_time and set only by the 45-argument constructor or this
     * setter, so after the other constructors it is null even when timezone_date_time has a value.
     */
    public String getAsia_date_time() {
        return asia_date_time;
    }

    public void setAsia_date_time(String asia_date_time) {
        this.asia_date_time = asia_date_time;
    }

    public String getAttendance_datetime() {
        return attendance_datetime;
    }

    public void setAttendance_datetime(String attendance_datetime) {
        this.attendance_datetime = attendance_datetime;
    }

    /**
     * dealer_location and dealer_locationpic are independent Strings; setting one does not clear
     * or change the other.
     */
    public String getDealer_location() {
        return dealer_location;
    }

    public void setDealer_location(String dealer_location) {
        this.dealer_location = dealer_location;
    }

    public String getDealer_locationpic() {
        return dealer_locationpic;
    }

    public void setDealer_locationpic(String dealer_locationpic) {
        this.dealer_locationpic = dealer_locationpic;
    }

    /**
     * city_name, district, pincode and state are filled only by the 45-argument constructor or
     * their setters. pincode is kept as text, so a value with a leading zero keeps that zero.
     */
    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The three work order fields are the last three arguments of the 45-argument constructor and
     * are null after either shorter constructor. Each has its own setter, so stage name and stage
     * id can fall out of step if only one is updated.
     */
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

    /**
     * Like every setter here, this replaces the field with no check; passing null clears the
     * value.
     */
    public void setWork_order_stage_recid(String work_order_stage_recid) {
        this.work_order_stage_recid = work_order_stage_recid;
    }


}
