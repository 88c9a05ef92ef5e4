/*
 * Holds one visit-plan record as String fields plus an int id. The String fields cover dealer
 * details, plan header values, per-role record ids, remarks, admin flags, day-plan values and
 * time-zone values. Each constructor fills only the group of fields one kind of record needs and
 * leaves every other String null, so which getters return data depends on the constructor used.
 * Java picks a constructor from the count and types of the arguments alone, so callers must follow
 * the exact parameter order shown. Nothing here parses or checks values; accessors store and
 * return whatever they are given.
 */
package com.renvonor;

/**
 * No equals, hashCode or toString is declared, so the Object defaults apply: two items holding
 * identical strings compare unequal, and a HashSet keeps both of them.
 */
public class ContactVisitPlanItem {

    /**
     * Package-private, so classes in com.renvonor can read and write it without the accessors. It
     * stays 0 unless setId or a constructor taking an int sets it.
     */
    int id;
    /**
     * dealer_name and the other dealer values down to dealer_category_type are filled by four
     * constructors: the 16-String one, the one with an id plus 16 Strings, the 18-String one and
     * the 23-String one. Any other item returns null for them until a setter runs.
     */
    private String dealer_name;
    private String dealer_contact_person;
    private String dealer_code;
    private String dealer_city_name;
    private String dealer_type;
    private String dealer_recid;
    private String gpsasking;
    private String mobile_number;
    private String address;
    /**
     * Coordinates are kept as text, and nothing in this class converts or range-checks them, so a
     * value such as "abc" is stored and returned unchanged.
     */
    private String latitude;
    private String longitude;
    private String favourite_dealer;
    private String dealer_branch_recid;
    private String dealer_region_recid;
    private String dealer_category_type;
    private String visit_plan_recid;
    private String distributor_recid;
    private String retailer_recid;
    private String subretailer_recid;
    private String employee_recid;
    /**
     * Only the four-argument constructor and setClient_id write this field; every other
     * constructor leaves it null.
     */
    private String client_id;
    private String timezone_date_time;
    /**
     * plan_extra_value1 is filled by four constructors. Values 2 to 5 are filled only by the two
     * constructors taking 22 Strings (with and without a leading int id) and by their setters.
     */
    private String plan_extra_value1;
    private String plan_extra_value2;
    private String plan_extra_value3;
    private String plan_extra_value4;
    private String plan_extra_value5;
    private String distributor_remarks;
    private String retailer_remarks;
    private String subretailer_remarks;
    private String plan_city_name;
    private String visit_plan_remarks;
    private String visit_plan_purpose;
    private String day_plan_date;
    private String day_plan_name;
    private String visit_plan_date;
    /**
     * The distributor, retailer and subretailer isadmin flags are set by no constructor except the
     * 21-String one. farmer_isadmin is also filled by both 22-value constructors.
     */
    private String distributor_isadmin;
    private String retailer_isadmin;
    private String subretailer_isadmin;
    private String new_dealer_add;
    private String visit_plan_time;
    /**
     * No constructor sets storage_path, so it is null until setStorage_path is called.
     */
    private String storage_path;
    private String farmer_recid;
    private String farmer_remarks;
    private String farmer_isadmin;
    /**
     * Only the 22-String constructor without an id sets beat_recid; every other constructor leaves
     * it null.
     */
    private String beat_recid;
    /**
     * dealer_visit_done, new_dealer_add, visit_plan_time and visit_plan_purpose are set by no
     * constructor but the 23-String one. Items built any other way return null from their getters
     * until a setter runs.
     */
    private String dealer_visit_done;

    /**
     * visit_plan_name is filled by five constructors: the 18-String, the 21-String, both 22-value
     * ones and the three-String one.
     */
    private String visit_plan_name;
    private String visit_plan_daterange;
    /**
     * timezone is filled by the 21-String constructor, the one with an id plus 22 Strings, and the
     * 23-String one.
     */
    private String timezone;
    /**
     * visit_plan_timestamp is filled by the 21-String constructor, the 22-String one without an
     * id, and the three-String one.
     */
    private String visit_plan_timestamp;

    /**
     * Leaves id at 0 and every String null, so each value has to be filled through its setter.
     */
    public ContactVisitPlanItem(){

    }

    /**
     * The argument order is date range, plan recid, employee id, client id, which differs from the
     * field order. For example, new ContactVisitPlanItem("r","p","e","c") makes
     * getVisit_plan_daterange() return "r" and getClient_id() return "c". Four String arguments
     * always resolve to this overload.
     */
    public ContactVisitPlanItem(String visit_plan_daterange, String visit_plan_recid, String employee_recid, String client_id){
        this.visit_plan_daterange=visit_plan_daterange;
        this.visit_plan_recid=visit_plan_recid;
        this.client_id=client_id;
        this.employee_recid=employee_recid;
    }


    /**
     * Holds the dealer values plus id, and the last argument goes to visit_plan_remarks.
     * mobile_number comes before dealer_contact_person here, the reverse of the field order.
     * Because both are Strings, swapping them still compiles and the values land in the wrong
     * fields.
     */
    public ContactVisitPlanItem(int id,
                                String dealer_name,
                                String dealer_code,
                                String dealer_city_name,
                                String dealer_type,
                                String dealer_recid,
                                String gpsasking,
                                String mobile_number,
                                String dealer_contact_person,
                                String address,
                                String latitude,
                                String longitude,
                                String favourite_dealer,
                                String dealer_branch_recid,
                                String dealer_region_recid,
                                String dealer_category_type,
                                String visit_plan_remarks){
        this.id=id;
        this.dealer_name=dealer_name;
        this.visit_plan_remarks=visit_plan_remarks;
        this.dealer_code=dealer_code;
        this.dealer_city_name=dealer_city_name;
        this.dealer_type=dealer_type;
        this.dealer_recid=dealer_recid;
        this.gpsasking=gpsasking;
        this.mobile_number=mobile_number;
        this.dealer_contact_person=dealer_contact_person;
        this.address=address;
        this.latitude=latitude;
        this.longitude=longitude;
        this.favourite_dealer=favourite_dealer;
        this.dealer_branch_recid=dealer_branch_recid;
        this.dealer_region_recid=dealer_region_recid;
        this.dealer_category_type=dealer_category_type;

    }


    /**
     * Matches the previous constructor but has no leading int, so id stays 0. The two are told
     * apart only by that first parameter's type.
     */
    public ContactVisitPlanItem(String dealer_name,
                                String dealer_code,
                                String dealer_city_name,
                                String dealer_type,
                                String dealer_recid,
                                String gpsasking,
                                String mobile_number,
                                String dealer_contact_person,
                                String address,
                                String latitude,
                                String longitude,
                                String favourite_dealer,
                                String dealer_branch_recid,
                                String dealer_region_recid,
                                String dealer_category_type,
                                String visit_plan_remarks){
        this.dealer_name=dealer_name;
        this.visit_plan_remarks=visit_plan_remarks;
        this.dealer_code=dealer_code;
        this.dealer_city_name=dealer_city_name;
        this.dealer_type=dealer_type;
        this.dealer_recid=dealer_recid;
        this.gpsasking=gpsasking;
        this.mobile_number=mobile_number;
        this.dealer_contact_person=dealer_contact_person;
        this.address=address;
        this.latitude=latitude;
        this.longitude=longitude;
        this.favourite_dealer=favourite_dealer;
        this.dealer_branch_recid=dealer_branch_recid;
        this.dealer_region_recid=dealer_region_recid;
        this.dealer_category_type=dealer_category_type;

    }

    /**
     * Takes eighteen Strings: the fifteen dealer values in the same order as above, then plan
     * name, date range and plan recid. visit_plan_remarks is not among them and stays null.
     */
    public ContactVisitPlanItem(String dealer_name,
                                String dealer_code,
                                String dealer_city_name,
                                String dealer_type,
                                String dealer_recid,
                                String gpsasking,
                                String mobile_number,
                                String dealer_contact_person,
                                String address,
                                String latitude,
                                String longitude,
                                String favourite_dealer,
                                String dealer_branch_recid,
                                String dealer_region_recid,
                                String dealer_category_type,
                                String visit_plan_name,
                                String visit_plan_daterange,
                                String visit_plan_recid){
        this.dealer_name=dealer_name;
        this.dealer_code=dealer_code;
        this.dealer_city_name=dealer_city_name;
        this.dealer_type=dealer_type;
        this.dealer_recid=dealer_recid;
        this.gpsasking=gpsasking;
        this.mobile_number=mobile_number;
        this.dealer_contact_person=dealer_contact_person;
        this.address=address;
        this.latitude=latitude;
        this.longitude=longitude;
        this.favourite_dealer=favourite_dealer;
        this.dealer_branch_recid=dealer_branch_recid;
        this.dealer_region_recid=dealer_region_recid;
        this.dealer_category_type=dealer_category_type;
        this.visit_plan_name=visit_plan_name;
        this.visit_plan_daterange=visit_plan_daterange;
        this.visit_plan_recid=visit_plan_recid;
    }

    /**
     * Takes twenty-one Strings, naming distributor, retailer, subretailer and farmer records
     * together in one item. Of the five extra values it fills only the first. In the argument list
     * the timestamp comes before timezone and timezone_date_time.
     */
    public ContactVisitPlanItem(String visit_plan_name,
                                String visit_plan_daterange,
                                String visit_plan_recid,
                                String distributor_recid,
                                String retailer_recid,
                                String subretailer_recid,
                                String farmer_recid,
                                String employee_recid,
                                String visit_plan_timestamp,
                                String timezone,
                                String timezone_date_time,
                                String distributor_isadmin,
                                String retailer_isadmin,
                                String subretailer_isadmin,
                                String farmer_isadmin,
                                String plan_extra_value1,
                                String distributor_remarks,
                                String retailer_remarks,
                                String subretailer_remarks,
                                String farmer_remarks,
                                String plan_city_name){
        this.visit_plan_name=visit_plan_name;
        this.visit_plan_daterange=visit_plan_daterange;
        this.visit_plan_recid=visit_plan_recid;
        this.distributor_recid=distributor_recid;
        this.retailer_recid=retailer_recid;
        this.subretailer_recid=subretailer_recid;
        this.farmer_recid=farmer_recid;
        this.employee_recid=employee_recid;
        this.visit_plan_timestamp=visit_plan_timestamp;
        this.timezone=timezone;
        this.timezone_date_time=timezone_date_time;
        this.distributor_isadmin=distributor_isadmin;
        this.retailer_isadmin=retailer_isadmin;
        this.subretailer_isadmin=subretailer_isadmin;
        this.farmer_isadmin=farmer_isadmin;
        this.plan_extra_value1=plan_extra_value1;
        this.distributor_remarks=distributor_remarks;
        this.retailer_remarks=retailer_remarks;
        this.subretailer_remarks=subretailer_remarks;
        this.farmer_remarks=farmer_remarks;
        this.plan_city_name=plan_city_name;
    }


    /**
     * Builds a day-plan entry; only id, day_plan_date and day_plan_name are set.
     */
    public ContactVisitPlanItem(int id, String day_plan_date, String day_plan_name){
        this.id=id;
        this.day_plan_date=day_plan_date;
        this.day_plan_name=day_plan_name;
    }

    /**
     * Same as above with id left at 0. Two String arguments always select this overload, three
     * select the name, timestamp and extra-value one, and four select the date-range one. The
     * argument count alone decides which kind of item is built.
     */
    public ContactVisitPlanItem(String day_plan_date, String day_plan_name){
        this.day_plan_date=day_plan_date;
        this.day_plan_name=day_plan_name;
    }

    /**
     * Takes twenty-two Strings and carries beat_recid and visit_plan_timestamp but no time-zone
     * values. visit_plan_date and visit_plan_daterange are separate fields, and both are filled
     * here.
     */
    public ContactVisitPlanItem(String visit_plan_name,
                                String visit_plan_date,
                                String visit_plan_daterange,
                                String visit_plan_recid,
                                String distributor_recid,
                                String retailer_recid,
                                String subretailer_recid,
                                String employee_recid,
                                String plan_extra_value1,
                                String plan_extra_value2,
                                String plan_extra_value3,
                                String plan_extra_value4,
                                String plan_extra_value5,
                                String distributor_remarks,
                                String retailer_remarks,
                                String subretailer_remarks,
                                String farmer_recid,
                                String farmer_isadmin,
                                String farmer_remarks,
                                String plan_city_name,
                                String beat_recid,
                                String visit_plan_timestamp){

        this.visit_plan_name=visit_plan_name;
        this.visit_plan_date=visit_plan_date;
        this.visit_plan_daterange=visit_plan_daterange;
        this.visit_plan_recid=visit_plan_recid;
        this.distributor_recid=distributor_recid;
        this.retailer_recid=retailer_recid;
        this.subretailer_recid=subretailer_recid;
        this.employee_recid=employee_recid;
        this.plan_extra_value1=plan_extra_value1;
        this.plan_extra_value2=plan_extra_value2;
        this.plan_extra_value3=plan_extra_value3;
        this.plan_extra_value4=plan_extra_value4;
        this.plan_extra_value5=plan_extra_value5;
        this.distributor_remarks=distributor_remarks;
        this.retailer_remarks=retailer_remarks;
        this.subretailer_remarks=subretailer_remarks;
        this.farmer_recid=farmer_recid;
        this.farmer_isadmin=farmer_isadmin;
        this.farmer_remarks=farmer_remarks;
        this.plan_city_name=plan_city_name;
        this.beat_recid=beat_recid;
        this.visit_plan_timestamp=visit_plan_timestamp;

    }

    /**
     * Takes the same list as the 22-String constructor plus a leading id. Its last two arguments
     * are timezone and timezone_date_time rather than beat_recid and visit_plan_timestamp, so
     * those two stay null.
     */
    public ContactVisitPlanItem(int id,
                                String visit_plan_name,
                                String visit_plan_date,
                                String visit_plan_daterange,
                                String visit_plan_recid,
                                String distributor_recid,
                                String retailer_recid,
                                String subretailer_recid,
                                String employee_recid,
                                String plan_extra_value1,
                                String plan_extra_value2,
                                String plan_extra_value3,
                                String plan_extra_value4,
                                String plan_extra_value5,
                                String distributor_remarks,
                                String retailer_remarks,
                                String subretailer_remarks,
                                String farmer_recid,
                                String farmer_isadmin,
                                String farmer_remarks,
                                String plan_city_name,
                                String timezone,
                                String timezone_date_time){
        this.id=id;
        this.visit_plan_name=visit_plan_name;
        this.timezone=timezone;
        this.timezone_date_time=timezone_date_time;
        this.visit_plan_date=visit_plan_date;
        this.visit_plan_daterange=visit_plan_daterange;
        this.visit_plan_recid=visit_plan_recid;
        this.distributor_recid=distributor_recid;
        this.retailer_recid=retailer_recid;
        this.subretailer_recid=subretailer_recid;
        this.employee_recid=employee_recid;
        this.plan_extra_value1=plan_extra_value1;
        this.plan_extra_value2=plan_extra_value2;
        this.plan_extra_value3=plan_extra_value3;
        this.plan_extra_value4=plan_extra_value4;
        this.plan_extra_value5=plan_extra_value5;
        this.distributor_remarks=distributor_remarks;
        this.retailer_remarks=retailer_remarks;
        this.subretailer_remarks=subretailer_remarks;
        this.farmer_recid=farmer_recid;
        this.farmer_isadmin=farmer_isadmin;
        this.farmer_remarks=farmer_remarks;
        this.plan_city_name=plan_city_name;
    }

    /**
     * Takes three Strings in this order: plan name, timestamp and the first extra value.
     */
    public ContactVisitPlanItem(String visit_plan_name,
                                String visit_plan_timestamp,
                                String plan_extra_value1){
        this.visit_plan_name=visit_plan_name;
        this.visit_plan_timestamp=visit_plan_timestamp;
        this.plan_extra_value1=plan_extra_value1;

    }

    /**
     * Takes twenty-three Strings, the longest overload. The eighth argument is named
     * contact_person but is stored in dealer_contact_person.
     */
    public ContactVisitPlanItem(String dealer_name,
                                String dealer_code,
                                String dealer_city_name,
                                String dealer_type,
                                String dealer_recid,
                                String gpsasking,
                                String mobile_number,
                                String contact_person,
                                String address,
                                String latitude,
                                String longitude,
                                String favourite_dealer,
                                String dealer_branch_recid,
                                String dealer_region_recid,
                                String dealer_category_type,
                                String visit_plan_remarks,
                                String new_dealer_add,
                                String visit_plan_time,
                                String visit_plan_purpose,
                                String visit_plan_remarks_new,
                                String dealer_visit_done_new,
                                String timezone,
                                String timezone_date_time){

        this.dealer_name=dealer_name;
        this.dealer_code=dealer_code;
        this.dealer_city_name=dealer_city_name;
        this.dealer_type=dealer_type;
        this.dealer_recid=dealer_recid;
        this.gpsasking=gpsasking;
        this.mobile_number=mobile_number;
        this.dealer_contact_person=contact_person;
        this.address=address;
        this.latitude=latitude;
        this.longitude=longitude;
        this.favourite_dealer=favourite_dealer;
        this.dealer_branch_recid=dealer_branch_recid;
        this.dealer_region_recid=dealer_region_recid;
        this.dealer_category_type=dealer_category_type;
        this.new_dealer_add=new_dealer_add;
        this.visit_plan_time=visit_plan_time;
        this.visit_plan_purpose=visit_plan_purpose;
        this.visit_plan_remarks=visit_plan_remarks_new;
        this.dealer_visit_done=dealer_visit_done_new;
        this.timezone=timezone;
        this.timezone_date_time=timezone_date_time;

    }


    public int getId(){
        return id;
    }

    /**
     * No check is made, so negative, zero or repeated ids are stored as given.
     */
    public void setId(int id){
        this.id=id;
    }

    public String getDealer_name(){
        return dealer_name;
    }

    /**
     * Setters accept null and empty strings without checks, and the matching getter then returns
     * exactly that value.
     */
    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getDealer_code(){
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_city_name(){
        return dealer_city_name;
    }

    public void setDealer_city_name(String dealer_city_name) {
        this.dealer_city_name = dealer_city_name;
    }

    public String getDealer_type(){
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getDealer_recid(){
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getGpsasking(){
        return gpsasking;
    }

    public void setGpsasking(String gpsasking) {
        this.gpsasking = gpsasking;
    }

    public String getMobile_number(){
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getDealer_contact_person(){
        return dealer_contact_person;
    }

    public void setDealer_contact_person(String dealer_contact_person) {
        this.dealer_contact_person = dealer_contact_person;
    }

    public String getAddress(){
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored text as is. Callers that need a number must parse it themselves and
     * handle null, which is what items built without dealer values hold.
     */
    public String getLatitude(){
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude(){
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getFavourite_dealer(){
        return favourite_dealer;
    }

    public void setFavourite_dealer(String favourite_dealer) {
        this.favourite_dealer = favourite_dealer;
    }
    public String getDealer_branch_recid(){
        return dealer_branch_recid;
    }

    public void setDealer_branch_recid(String dealer_branch_recid) {
        this.dealer_branch_recid = dealer_branch_recid;
    }
    public String getDealer_region_recid(){
        return dealer_region_recid;
    }

    public void setDealer_region_recid(String dealer_region_recid) {
        this.dealer_region_recid = dealer_region_recid;
    }
    public String getDealer_category_type(){
        return dealer_category_type;
    }

    public void setDealer_category_type(String dealer_category_type) {
        this.dealer_category_type = dealer_category_type;
    }

    /**
     * Returns null for items from the four-argument, day-plan and dealer-only constructors,
     * including the 23-String one.
     */
    public String getVisit_plan_name(){
        return visit_plan_name;
    }

    public void setVisit_plan_name(String visit_plan_name) {
        this.visit_plan_name = visit_plan_name;
    }

    /**
     * Filled by the four-argument, 18-String and 21-String constructors and by both 22-value
     * constructors.
     */
    public String getVisit_plan_daterange(){
        return visit_plan_daterange;
    }

    public void setVisit_plan_daterange(String visit_plan_daterange) {
        this.visit_plan_daterange = visit_plan_daterange;
    }
    public String getVisit_plan_recid(){
        return visit_plan_recid;
    }

    public void setVisit_plan_recid(String visit_plan_recid) {
        this.visit_plan_recid = visit_plan_recid;
    }

    public String getStorage_path() {
        return storage_path;
    }

    /**
     * This setter is the only code in the class that writes storage_path, and the last value set
     * wins.
     */
    public void setStorage_path(String storage_path) {
        this.storage_path = storage_path;
    }

    public String getVisit_plan_timestamp(){
        return visit_plan_timestamp;
    }

    public void setVisit_plan_timestamp(String visit_plan_timestamp) {
        this.visit_plan_timestamp = visit_plan_timestamp;
    }

    public String getDistributor_recid(){
        return distributor_recid;
    }

    public void setDistributor_recid(String distributor_recid) {
        this.distributor_recid = distributor_recid;
    }
    public String getRetailer_recid(){
        return retailer_recid;
    }

    public void setRetailer_recid(String retailer_recid) {
        this.retailer_recid = retailer_recid;
    }
    public String getSubretailer_recid(){
        return subretailer_recid;
    }

    public void setSubretailer_recid(String subretailer_recid) {
        this.subretailer_recid = subretailer_recid;
    }
    /**
     * Filled by the four-argument and 21-String constructors and by both 22-value constructors.
     */
    public String getEmployee_recid(){
        return employee_recid;
    }

    public void setEmployee_recid(String employee_recid) {
        this.employee_recid = employee_recid;
    }

    /**
     * timezone and timezone_date_time are always filled together by the three constructors that
     * take them. The 22-String constructor without an id leaves both null.
     */
    public String getTimezone(){
        return timezone;
    }
    public void setTimezone(String timezone){
        this.timezone=timezone;
    }
    public String getTimezone_date_time(){
        return timezone_date_time;
    }
    public void setTimezone_date_time(String timezone_date_time){
        this.timezone_date_time=timezone_date_time;
    }
    public String getClient_id(){
        return client_id;
    }
    public void setClient_id(String client_id){
        this.client_id=client_id;
    }

    /**
     * Only the two day-plan constructors fill day_plan_date and day_plan_name; every other item
     * returns null here.
     */
    public String getDay_plan_date(){
        return day_plan_date;
    }
    public void setDay_plan_date(String day_plan_date){
        this.day_plan_date=day_plan_date;
    }
    public String getDay_plan_name(){
        return day_plan_name;
    }
    public void setDay_plan_name(String day_plan_name){
        this.day_plan_name=day_plan_name;
    }
    /**
     * Filled by the 21-String, both 22-value and the three-String constructors.
     */
    public String getPlan_extra_value1(){
        return plan_extra_value1;
    }

    public void setPlan_extra_value1(String plan_extra_value1) {
        this.plan_extra_value1 = plan_extra_value1;
    }
    public String getPlan_extra_value2(){
        return plan_extra_value2;
    }

    public void setPlan_extra_value2(String plan_extra_value2) {
        this.plan_extra_value2 = plan_extra_value2;
    }
    public String getPlan_extra_value3(){
        return plan_extra_value3;
    }

    public void setPlan_extra_value3(String plan_extra_value3) {
        this.plan_extra_value3 = plan_extra_value3;
    }

    public String getPlan_extra_value4(){
        return plan_extra_value4;
    }

    public void setPlan_extra_value4(String plan_extra_value4) {
        this.plan_extra_value4 = plan_extra_value4;
    }

    public String getPlan_extra_value5(){
        return plan_extra_value5;
    }

    public void setPlan_extra_value5(String plan_extra_value5) {
        this.plan_extra_value5 = plan_extra_value5;
    }

    /**
     * Set only by the two 22-value constructors. The date range is a separate field with its own
     * getter.
     */
    public String getVisit_plan_date(){
        return visit_plan_date;
    }
    public void setVisit_plan_date(String visit_plan_date){
        this.visit_plan_date=visit_plan_date;
    }
    /**
     * Kept as a String rather than a boolean, and nothing here interprets its contents.
     */
    public String getDistributor_isadmin(){
        return distributor_isadmin;
    }
    public void setDistributor_isadmin(String distributor_isadmin){
        this.distributor_isadmin=distributor_isadmin;
    }
    public String getRetailer_isadmin(){
        return retailer_isadmin;
    }
    public void setRetailer_isadmin(String retailer_isadmin){
        this.retailer_isadmin=retailer_isadmin;
    }
    public String getSubretailer_isadmin(){
        return subretailer_isadmin;
    }
    public void setSubretailer_isadmin(String subretailer_isadmin){
        this.subretailer_isadmin=subretailer_isadmin;
    }
    public String getNew_dealer_add(){
        return new_dealer_add;
    }
    public void setNew_dealer_add(String new_dealer_add){
        this.new_dealer_add=new_dealer_add;
    }
    public String getDistributor_remarks(){
        return distributor_remarks;
    }
    public void setDistributor_remarks(String distributor_remarks){
        this.distributor_remarks=distributor_remarks;
    }
    public String getRetailer_remarks(){
        return retailer_remarks;
    }
    public void setRetailer_remarks(String retailer_remarks){
        this.retailer_remarks=retailer_remarks;
    }
    public String getSubretailer_remarks(){
        return subretailer_remarks;
    }
    public void setSubretailer_remarks(String subretailer_remarks){
        this.subretailer_remarks=subretailer_remarks;
    }

    /**
     * Filled by the two dealer constructors with 16 dealer values and by the 23-String one. The
     * per-role remark fields are separate and are filled by other constructors.
     */
    public String getVisit_plan_remarks(){
        return visit_plan_remarks;
    }
    public void setVisit_plan_remarks(String visit_plan_remarks){
        this.visit_plan_remarks=visit_plan_remarks;
    }

    public String getVisit_plan_purpose(){
        return visit_plan_purpose;
    }
    public void setVisit_plan_purpose(String visit_plan_purpose){
        this.visit_plan_purpose=visit_plan_purpose;
    }

    public String getVisit_plan_time(){
        return visit_plan_time;
    }
    public void setVisit_plan_time(String visit_plan_time){
        this.visit_plan_time=visit_plan_time;
    }

    /**
     * Filled by the 21-String constructor and both 22-value constructors.
     */
    public String getFarmer_recid(){
        return farmer_recid;
    }
    public void setFarmer_recid(String farmer_recid){
        this.farmer_recid=farmer_recid;
    }

    public String getFarmer_remarks(){
        return farmer_remarks;
    }
    public void setFarmer_remarks(String farmer_remarks){
        this.farmer_remarks=farmer_remarks;
    }

    public String getFarmer_isadmin(){
        return farmer_isadmin;
    }
    public void setFarmer_isadmin(String farmer_isadmin){
        this.farmer_isadmin=farmer_isadmin;
    }

    /**
     * Kept apart from dealer_city_name. This field comes from the 21-String and both 22-value
     * constructors, while dealer_city_name comes from the dealer constructors.
     */
    public String getPlan_city_name(){
        return plan_city_name;
    }
    public void setPlan_city_name(String plan_city_name){
        this.plan_city_name=plan_city_name;
    }

    /**
     * A String with no fixed set of values here. Items not built by the 23-String constructor
     * return null until setDealer_visit_done runs.
     */
    public String getDealer_visit_done(){
        return dealer_visit_done;
    }
    public void setDealer_visit_done(String dealer_visit_done){
        this.dealer_visit_done=dealer_visit_done;
    }

    public String getBeat_recid(){
        return beat_recid;
    }
    public void setBeat_recid(String beat_recid){
        this.beat_recid=beat_recid;
    }
}
