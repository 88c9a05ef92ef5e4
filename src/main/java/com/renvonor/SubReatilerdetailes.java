/*
 * Holds one dealer record as a mutable bean of plain string fields plus an int id, with no logic
 * beyond storing and returning values. Callers fill it in one of two ways: all at once through one
 * of two positional constructors, where the longer adds seven fields to the shorter, or field by
 * field through the setters after the empty constructor. Nothing is parsed or checked, so
 * coordinates, dates, flags and identifiers are kept exactly as the strings passed in, and any
 * field not given stays null. Fields have package access, so code in the same package can also
 * read and write them directly, bypassing the accessors.
 */
package com.renvonor;

public class SubReatilerdetailes{

    String dealer_name;
    String dealer_code;
    String dealer_city;
    String dealer_type;
    String dealer_type_recid;
    /**
     * The only primitive field, so it reads 0 rather than null when the empty constructor is used
     * and setId is never called.
     */
    int id;
    String ask_for_gps;
    String  dist_contactadress;
    String  dist_contactperson;
    /**
     * Latitude and longitude are kept as text. Any caller that needs numbers must parse them
     * itself and cope with empty or malformed strings, because nothing here converts or validates
     * them.
     */
    String  dist_latitude;
    String dist_longitude;
    String dist_mobile;
    /**
     * Starts with a capital letter, unlike its neighbours. It is filled from the constructor
     * parameter subreattilercurrentdateandtime or from setSubRetilCurrentDateTime, and no date
     * format is imposed.
     */
    String SubRetilCurrentDateTime;
    String dealer_favourite;
    /**
     * Two fields share one declaration. Both full constructors assign them, in the
     * branch-then-region parameter order.
     */
    String dealer_branch_recid,dealer_region_recid;
    String sub_reatiler_category_type;
    /**
     * Every field on this declaration is assigned by both full constructors, at the same parameter
     * positions in each.
     */
    String dealer_offline_id,dealer_visit_done,dealer_extra_value,dealer_extra_value1,reatiler_link_recid,
           distributor_link_recid,dealer_sync_category_recid,dealer_sync_category_name,dealer_valid_from,dealer_valid_till,dealer_area_recid,dealer_mobile_verify,dealer_area_name,dealer_beat_name;
    /**
     * Neither constructor assigns these two fields, and this class has no accessor for them. They
     * stay null unless same-package code assigns them directly.
     */
    String internetflag,batterystatus;
    /**
     * coordinate_types is in the same position as the two fields above. The other seven fields
     * here are set only by the 38-argument constructor or by their own setters.
     */
    String coordinate_types,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode,dealer_subarea_recid,dealer_subarea_name;

    /**
     * Leaves every string field null and id at 0, for callers that fill the object through
     * setters.
     */
    public SubReatilerdetailes(){
    }

    /**
     * Arguments bind purely by position, and all but id are String, so swapping two compiles
     * without complaint. The mobile, contact person and contact address parameters come in a
     * different order from the field declarations. This form leaves dealer_str_status through
     * dealer_subarea_name null.
     */
    public SubReatilerdetailes(int id,String dealer_name,String dealer_code,String dealer_city,String dealer_type,String dealer_type_recid,String ask_for_gps,String dist_mobile,String dist_contactperson,String dist_contactadress,String dist_latitude,String dist_longitude,String dealer_fav, String dealer_branch_recid, String dealer_region_recid, String sub_rettailcate_type, String subreattilercurrentdateandtime, String dealer_offline_recid, String dealer_visit_done, String dealer_extra_value, String dealer_extra_value1, String reatiler_link_recid, String distributor_link_recid, String dealer_sync_category_recid, String dealer_sync_category_name, String dealer_valid_from, String dealer_valid_till, String dealer_area_recid, String dealer_mobile_verify, String dealer_area_name, String dealer_beat_name){
        this.id = id;
        this.dealer_name = dealer_name;
        this.dealer_code=dealer_code;
        this.dealer_city=dealer_city;
        this.dealer_type=dealer_type;
        this.dealer_type_recid= dealer_type_recid;
        this.ask_for_gps=ask_for_gps;
        this.dist_mobile=dist_mobile;
        this.dist_contactadress=dist_contactadress;
        this.dist_contactperson=dist_contactperson;
        this.dist_latitude=dist_latitude;
        this.dist_longitude=dist_longitude;
        // Several parameters carry names that differ from their fields. Here the date-time value
        // lands in SubRetilCurrentDateTime, and on the next lines dealer_fav and
        // sub_rettailcate_type map to dealer_favourite and sub_reatiler_category_type.
        this.SubRetilCurrentDateTime=subreattilercurrentdateandtime;
        this.dealer_favourite=dealer_fav;
        this.dealer_branch_recid=dealer_branch_recid;
        this.dealer_region_recid=dealer_region_recid;
        this.sub_reatiler_category_type=sub_rettailcate_type;
        // The parameter is named dealer_offline_recid but fills dealer_offline_id, which
        // getDealer_offline_id then returns.
        this.dealer_offline_id=dealer_offline_recid;
        this.dealer_visit_done=dealer_visit_done;
        this.dealer_extra_value=dealer_extra_value;
        this.dealer_extra_value1=dealer_extra_value1;
        this.reatiler_link_recid=reatiler_link_recid;
        this.distributor_link_recid=distributor_link_recid;
        this.dealer_sync_category_recid=dealer_sync_category_recid;
        this.dealer_sync_category_name=dealer_sync_category_name;
        this.dealer_valid_from=dealer_valid_from;
        this.dealer_valid_till=dealer_valid_till;
        this.dealer_area_recid=dealer_area_recid;
        this.dealer_mobile_verify=dealer_mobile_verify;
        this.dealer_area_name=dealer_area_name;
        this.dealer_beat_name=dealer_beat_name;

    }

    /**
     * Takes the same first 31 parameters in the same order, then seven more. For example, a call
     * with 31 arguments resolves to the shorter constructor above, so those last seven fields stay
     * null.
     */
    public SubReatilerdetailes(int id,String dealer_name,String dealer_code,String dealer_city,String dealer_type,String dealer_type_recid,String ask_for_gps,String dist_mobile,String dist_contactperson,String dist_contactadress,String dist_latitude,String dist_longitude,String dealer_fav, String dealer_branch_recid, String dealer_region_recid, String sub_rettailcate_type, String subreattilercurrentdateandtime, String dealer_offline_recid, String dealer_visit_done, String dealer_extra_value, String dealer_extra_value1, String reatiler_link_recid, String distributor_link_recid, String dealer_sync_category_recid, String dealer_sync_category_name, String dealer_valid_from, String dealer_valid_till, String dealer_area_recid, String dealer_mobile_verify, String dealer_area_name, String dealer_beat_name, String dealer_str_status, String dealer_email, String dealer_fid, String dealer_district, String dealer_pincode, String dealer_subarea_recid, String dealer_subarea_name){
        this.id = id;
        this.dealer_name = dealer_name;
        this.dealer_code=dealer_code;
        this.dealer_city=dealer_city;
        this.dealer_type=dealer_type;
        this.dealer_type_recid= dealer_type_recid;
        this.ask_for_gps=ask_for_gps;
        this.dist_mobile=dist_mobile;
        this.dist_contactadress=dist_contactadress;
        this.dist_contactperson=dist_contactperson;
        this.dist_latitude=dist_latitude;
        this.dist_longitude=dist_longitude;
        this.SubRetilCurrentDateTime=subreattilercurrentdateandtime;
        this.dealer_favourite=dealer_fav;
        this.dealer_branch_recid=dealer_branch_recid;
        this.dealer_region_recid=dealer_region_recid;
        this.sub_reatiler_category_type=sub_rettailcate_type;
        this.dealer_offline_id=dealer_offline_recid;
        this.dealer_visit_done=dealer_visit_done;
        this.dealer_extra_value=dealer_extra_value;
        this.dealer_extra_value1=dealer_extra_value1;
        this.reatiler_link_recid=reatiler_link_recid;
        this.distributor_link_recid=distributor_link_recid;
        this.dealer_sync_category_recid=dealer_sync_category_recid;
        this.dealer_sync_category_name=dealer_sync_category_name;
        this.dealer_valid_from=dealer_valid_from;
        this.dealer_valid_till=dealer_valid_till;
        this.dealer_area_recid=dealer_area_recid;
        this.dealer_mobile_verify=dealer_mobile_verify;
        this.dealer_area_name=dealer_area_name;
        this.dealer_beat_name=dealer_beat_name;
        // From here on, these seven assignments are the only difference from the shorter
        // constructor.
        this.dealer_str_status = dealer_str_status;
        this.dealer_email = dealer_email;
        this.dealer_fid = dealer_fid;
        this.dealer_district = dealer_district;
        this.dealer_pincode = dealer_pincode;
        this.dealer_subarea_recid = dealer_subarea_recid;
        this.dealer_subarea_name = dealer_subarea_name;

    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_city() {
        return dealer_city;
    }

    public void setDealer_city(String dealer_city) {
        this.dealer_city = dealer_city;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    /**
     * Returns the primitive int, so the result is never null. A freshly built empty object returns
     * 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Takes a boxed Integer, which is auto-unboxed on assignment to the int field. Passing null
     * therefore throws NullPointerException instead of clearing the id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getDealer_type_recid() {
        return dealer_type_recid;
    }

    public void setDealer_type_recid(String dealer_type_recid) {
        this.dealer_type_recid = dealer_type_recid;
    }

    public String getAsk_for_gps() {
        return ask_for_gps;
    }

    public void setAsk_for_gps(String ask_for_gps) {
        this.ask_for_gps = ask_for_gps;
    }




    public String getSubRetilCurrentDateTime() {
        return SubRetilCurrentDateTime;
    }

    public void setSubRetilCurrentDateTime(String subRetilCurrentDateTime) {
        // No this qualifier is needed here, because the parameter differs from the field in the
        // case of its first letter. Java treats the two as distinct names, so the parameter does
        // not shadow the field.
        SubRetilCurrentDateTime = subRetilCurrentDateTime;
    }

    public String getDist_contactadress() {
        return dist_contactadress;
    }

    public void setDist_contactadress(String dist_contactadress) {
        this.dist_contactadress = dist_contactadress;
    }

    public String getDist_contactperson() {
        return dist_contactperson;
    }

    public void setDist_contactperson(String dist_contactperson) {
        this.dist_contactperson = dist_contactperson;
    }

    public String getDist_latitude() {
        return dist_latitude;
    }

    public void setDist_latitude(String dist_latitude) {
        this.dist_latitude = dist_latitude;
    }

    public String getDist_longitude() {
        return dist_longitude;
    }

    public void setDist_longitude(String dist_longitude) {
        this.dist_longitude = dist_longitude;
    }

    public String getDist_mobile() {
        return dist_mobile;
    }

    public void setDist_mobile(String dist_mobile) {
        this.dist_mobile = dist_mobile;
    }

    public String getDealer_favourite() {
        return dealer_favourite;
    }

    public void setDealer_favourite(String dealer_favourte) {
        // The parameter name is spelled dealer_favourte, but the value is stored in
        // dealer_favourite, so getDealer_favourite reads it back.
        this.dealer_favourite = dealer_favourte;
    }

    public String getDealer_branch_recid() {
        return dealer_branch_recid;
    }

    public void setDealer_branch_recid(String dealer_branch_recid) {
        this.dealer_branch_recid = dealer_branch_recid;
    }

    public String getDealer_region_recid() {
        return dealer_region_recid;
    }

    public void setDealer_region_recid(String dealer_region_recid) {
        this.dealer_region_recid = dealer_region_recid;
    }

    public String getSub_reatiler_category_type() {
        return sub_reatiler_category_type;
    }

    public void setSub_reatiler_category_type(String sub_reatiler_category_type) {
        this.sub_reatiler_category_type = sub_reatiler_category_type;
    }

    public String getDealer_offline_id() {
        return dealer_offline_id;
    }

    /**
     * Changes only this object. No other field, such as the link or sync identifiers, is updated
     * along with it.
     */
    public void setDealer_offline_id(String dealer_offline_id) {
        this.dealer_offline_id = dealer_offline_id;
    }

    public String getDealer_visit_done() {
        return dealer_visit_done;
    }

    public void setDealer_visit_done(String dealer_visit_done) {
        this.dealer_visit_done = dealer_visit_done;
    }

    public String getDealer_extra_value() {
        return dealer_extra_value;
    }

    public void setDealer_extra_value(String dealer_extra_value) {
        this.dealer_extra_value = dealer_extra_value;
    }

    public String getDealer_extra_value1() {
        return dealer_extra_value1;
    }

    public void setDealer_extra_value1(String dealer_extra_value1) {
        this.dealer_extra_value1 = dealer_extra_value1;
    }

    public String getDistributor_link_recid() {
        return distributor_link_recid;
    }

    /**
     * Distributor and retailer link identifiers are separate fields. Setting one leaves the other
     * unchanged.
     */
    public void setDistributor_link_recid(String distributor_link_recid) {
        this.distributor_link_recid = distributor_link_recid;
    }

    public String getReatiler_link_recid() {
        return reatiler_link_recid;
    }

    public void setReatiler_link_recid(String reatiler_link_recid) {
        this.reatiler_link_recid = reatiler_link_recid;
    }

    public String getDealer_sync_category_recid() {
        return dealer_sync_category_recid;
    }

    public void setDealer_sync_category_recid(String dealer_sync_category_recid) {
        this.dealer_sync_category_recid = dealer_sync_category_recid;
    }

    public String getDealer_sync_category_name() {
        return dealer_sync_category_name;
    }

    public void setDealer_sync_category_name(String dealer_sync_category_name) {
        this.dealer_sync_category_name = dealer_sync_category_name;
    }

    public String getDealer_valid_from() {
        return dealer_valid_from;
    }

    /**
     * Validity dates are plain strings. No check compares dealer_valid_from with dealer_valid_till
     * or enforces any date format.
     */
    public void setDealer_valid_from(String dealer_valid_from) {
        this.dealer_valid_from = dealer_valid_from;
    }

    public String getDealer_valid_till() {
        return dealer_valid_till;
    }

    public void setDealer_valid_till(String dealer_valid_till) {
        this.dealer_valid_till = dealer_valid_till;
    }

    public String getDealer_area_recid() {
        return dealer_area_recid;
    }

    public void setDealer_area_recid(String dealer_area_recid) {
        this.dealer_area_recid = dealer_area_recid;
    }

    public String getDealer_mobile_verify() {
        return dealer_mobile_verify;
    }

    /**
     * Stored as a string rather than a boolean. Whatever values mark a verified number are decided
     * by the callers that write and read this field.
     */
    public void setDealer_mobile_verify(String dealer_mobile_verify) {
        this.dealer_mobile_verify = dealer_mobile_verify;
    }

    public String getDealer_area_name() {
        return dealer_area_name;
    }

    public void setDealer_area_name(String dealer_area_name) {
        this.dealer_area_name = dealer_area_name;
    }

    public String getDealer_beat_name() {
        return dealer_beat_name;
    }

    public void setDealer_beat_name(String dealer_beat_name) {
        this.dealer_beat_name = dealer_beat_name;
    }

    /**
     * This getter and the six after it return fields that only the 38-argument constructor or
     * their setters fill. After the 31-argument constructor they return null.
     */
    public String getDealer_str_status() {
        return dealer_str_status;
    }

    public void setDealer_str_status(String dealer_str_status) {
        this.dealer_str_status = dealer_str_status;
    }

    public String getDealer_email() {
        return dealer_email;
    }

    public void setDealer_email(String dealer_email) {
        this.dealer_email = dealer_email;
    }

    public String getDealer_fid() {
        return dealer_fid;
    }

    public void setDealer_fid(String dealer_fid) {
        this.dealer_fid = dealer_fid;
    }

    public String getDealer_district() {
        return dealer_district;
    }

    public void setDealer_district(String dealer_district) {
        this.dealer_district = dealer_district;
    }

    public String getDealer_pincode() {
        return dealer_pincode;
    }

    /**
     * As a String, a pincode keeps any leading zeros and any non-digit characters exactly as
     * given.
     */
    public void setDealer_pincode(String dealer_pincode) {
        this.dealer_pincode = dealer_pincode;
    }

    public String getDealer_subarea_recid() {
        return dealer_subarea_recid;
    }

    public void setDealer_subarea_recid(String dealer_subarea_recid) {
        this.dealer_subarea_recid = dealer_subarea_recid;
    }

    public String getDealer_subarea_name() {
        return dealer_subarea_name;
    }

    /**
     * Like every setter here, this accepts null or empty text and stores it unchanged.
     */
    public void setDealer_subarea_name(String dealer_subarea_name) {
        this.dealer_subarea_name = dealer_subarea_name;
    }
}
