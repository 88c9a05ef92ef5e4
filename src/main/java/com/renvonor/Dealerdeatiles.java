/*
 * Holds one dealer record as mutable strings plus an int id. It is filled through one of several
 * constructors, through setters, or by direct package access. Each constructor fills its own
 * subset of fields and leaves the rest at Java defaults, which is null for strings and 0 for id.
 * The 31- and 38-argument constructors load the main dealer data, the 2-argument one a contact
 * group, the 4-argument one a category, and the 7-argument one contact details. Nothing validates,
 * trims or converts values, so parsing coordinates, dates or flags is left to whoever reads them.
 */
package com.renvonor;

public class Dealerdeatiles {

    /**
     * Primitive int, so it can never be null. Only the two long constructors and setId assign it;
     * objects built by the other constructors keep 0.
     */
    int  id   ;
    String  dealer_name  ;
    String dealer_code   ;
    String dealer_city  ;
    String dealer_type   ;
    String dealer_type_recid   ;
    /**
     * Stored as text like every field except id, so a caller testing it must compare strings
     * rather than read a boolean.
     */
    String ask_for_gps    ;
    /**
     * Upper-case first letter, unlike its neighbours. Its setter can assign it without "this."
     * because the parameter name differs from it in case.
     */
    String      DistCurrentDateTime    ;
    String dist_mobile ;
    String   dist_contactadress  ;
    String  dist_contactperson   ;
    /**
     * Latitude and longitude are kept as strings. To pass them to
     * DistanceCalculator.calculateDistance, a caller must first parse them to double, and that
     * parse fails on null or non-numeric text.
     */
    String   dist_latitude  ;
    String  dist_longitude   ;
    String dealer_favourite    ;
    String dealer_branch_recid   ;
    String dealer_region_recid   ;
    /**
     * Shared by three constructors. The 31- and 38-argument ones and the 4-argument category one
     * all write this same field, so its meaning depends on which constructor built the object.
     */
    String dealer_category_type    ;
    String dealer_offline_id ;
    String  dealer_visit_done  ;
    String dealer_extra_value   ;
    String dealer_extra_value1  ;
    String reatiler_link_recid ;
    String distributor_link_recid   ;
    String dealer_sync_category_recid ;
    String dealer_sync_category_name   ;
    /**
     * Validity bounds are plain strings; no method here compares them or checks that from comes
     * before till.
     */
    String dealer_valid_from  ;
    String dealer_valid_till   ;
    String dealer_area_recid   ;
    String dealer_mobile_verify   ;
    /**
     * These private fields can be reached only through their accessors. The unmarked fields around
     * them are package-private, so any class in com.renvonor can read or overwrite those directly
     * without going through a setter.
     */
    private String dealer_area_name ;
    private String dealer_beat_name ;
    /**
     * Unlike the private fields around it, this one is package-private. Only the 38-argument
     * constructor and its setter assign it.
     */
    String  dealer_str_status ;
    private  String dealer_email ;
    private  String dealer_fid ;
    private  String dealer_district ;
    private  String dealer_pincode ;
    private  String dealer_subarea_recid ;
    private  String dealer_subarea_name ;
    /**
     * These three fields have no constructor parameter or accessor in this class, so they are read
     * and written only by direct field access from classes in com.renvonor.
     */
    String batterystatus;
    String coordinate_types;
    String  internetflag;
    /**
     * Filled only by the 2-argument constructor or by the setters; the dealer-data constructors
     * leave both null.
     */
    String dealer_contact_group_recid  ;
    String dealer_contact_group_name ;

    /**
     * Filled by the 4-argument constructor together with dealer_category_type and
     * add_dealer_in_sub_category.
     */
    String dealer_category_recid ;
    String dealer_category_name ;

 /**
  * Reachable only through the 4-argument constructor and its own getter and setter.
  */
 private String add_dealer_in_sub_category;

 // for get dealer contact
    private String dealer_recid;
    /**
     * Set together by the 7-argument constructor. These are separate from the dist_* contact
     * fields, so dealer_mobile and dist_mobile can hold different values on the same object.
     */
    private String dealer_contactperson;
    private String dealer_mobile;
    /**
     * Four private fields are declared on this one line; each still has its own getter and setter
     * below.
     */
    private  String dealer_landline;private String dealer_address;private String dealer_emailid;private String bmp_image;



    /**
     * Leaves every string null and id 0. Callers using it must fill fields through setters or
     * package access before reading them.
     */
    public Dealerdeatiles() {
    }

    /**
     * Parameter order does not follow field order. For example, dist_mobile is the 8th argument
     * and dist_contactperson the 9th, ahead of dist_contactadress (10th), and DistCurrentDateTime
     * comes 17th. Since every parameter after id is a String, the compiler cannot catch two
     * swapped arguments.
     */
    public Dealerdeatiles(int id, String dealer_name, String dealer_code, String dealer_city, String dealer_type, String dealer_type_recid, String ask_for_gps, String dist_mobile, String dist_contactperson, String dist_contactadress, String dist_latitude, String dist_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String DistCurrentDateTime, String dealer_offline_id, String dealer_visit_done, String dealer_extra_value, String dealer_extra_value1, String reatiler_link_recid, String distributor_link_recid, String dealer_sync_category_recid, String dealer_sync_category_name, String dealer_valid_from, String dealer_valid_till, String dealer_area_recid, String dealer_mobile_verify, String dealer_area_name, String dealer_beat_name) {
        this.id = id;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_city = dealer_city;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.DistCurrentDateTime = DistCurrentDateTime;
        this.dist_mobile = dist_mobile;
        this.dist_contactadress = dist_contactadress;
        this.dist_contactperson = dist_contactperson;
        this.dist_latitude = dist_latitude;
        this.dist_longitude = dist_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_offline_id = dealer_offline_id;
        this.dealer_visit_done = dealer_visit_done;
        this.dealer_extra_value = dealer_extra_value;
        this.dealer_extra_value1 = dealer_extra_value1;
        this.reatiler_link_recid = reatiler_link_recid;
        this.distributor_link_recid = distributor_link_recid;
        this.dealer_sync_category_recid = dealer_sync_category_recid;
        this.dealer_sync_category_name = dealer_sync_category_name;
        this.dealer_valid_from = dealer_valid_from;
        this.dealer_valid_till = dealer_valid_till;
        this.dealer_area_recid = dealer_area_recid;
        this.dealer_mobile_verify = dealer_mobile_verify;
        this.dealer_area_name = dealer_area_name;
        // Fields past dealer_beat_name, along with the contact-group, category and contact-detail
        // fields, stay null with this constructor.
        this.dealer_beat_name = dealer_beat_name;

    }


    /**
     * Takes the same first 31 parameters in the same order as the shorter constructor, then seven
     * more. For example, dealer_district is the 35th argument and dealer_subarea_name the 38th.
     */
    public Dealerdeatiles(int id, String dealer_name, String dealer_code, String dealer_city, String dealer_type, String dealer_type_recid, String ask_for_gps, String dist_mobile, String dist_contactperson, String dist_contactadress, String dist_latitude, String dist_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String DistCurrentDateTime, String dealer_offline_id, String dealer_visit_done, String dealer_extra_value, String dealer_extra_value1, String reatiler_link_recid, String distributor_link_recid, String dealer_sync_category_recid, String dealer_sync_category_name, String dealer_valid_from, String dealer_valid_till, String dealer_area_recid, String dealer_mobile_verify, String dealer_area_name, String dealer_beat_name, String dealer_str_status, String dealer_email, String dealer_fid, String dealer_district, String dealer_pincode, String dealer_subarea_recid, String dealer_subarea_name) {
        this.id = id;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_city = dealer_city;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.DistCurrentDateTime = DistCurrentDateTime;
        this.dist_mobile = dist_mobile;
        this.dist_contactadress = dist_contactadress;
        this.dist_contactperson = dist_contactperson;
        this.dist_latitude = dist_latitude;
        this.dist_longitude = dist_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_offline_id = dealer_offline_id;
        this.dealer_visit_done = dealer_visit_done;
        this.dealer_extra_value = dealer_extra_value;
        this.dealer_extra_value1 = dealer_extra_value1;
        this.reatiler_link_recid = reatiler_link_recid;
        this.distributor_link_recid = distributor_link_recid;
        this.dealer_sync_category_recid = dealer_sync_category_recid;
        this.dealer_sync_category_name = dealer_sync_category_name;
        this.dealer_valid_from = dealer_valid_from;
        this.dealer_valid_till = dealer_valid_till;
        this.dealer_area_recid = dealer_area_recid;
        this.dealer_mobile_verify = dealer_mobile_verify;
        this.dealer_area_name = dealer_area_name;
        this.dealer_beat_name = dealer_beat_name;
        // These seven extra assignments are the only difference from the 31-argument constructor.
        this.dealer_str_status = dealer_str_status;
        this.dealer_email = dealer_email;
        this.dealer_fid = dealer_fid;
        this.dealer_district = dealer_district;
        this.dealer_pincode = dealer_pincode;
        this.dealer_subarea_recid = dealer_subarea_recid;
        this.dealer_subarea_name = dealer_subarea_name;
    }

    /**
     * All overloads after the first take only Strings, so the compiler tells them apart purely by
     * count (2, 4, 7, 31 or 38). Another constructor with the same number of String parameters
     * would not compile.
     */
    public Dealerdeatiles(String dealer_contact_group_recid, String dealer_contact_group_name) {
        this.dealer_contact_group_recid = dealer_contact_group_recid;
        this.dealer_contact_group_name = dealer_contact_group_name;
    }

    /**
     * Writes dealer_category_type, which the long constructors also set; the other category fields
     * stay null there.
     */
    public Dealerdeatiles(String dealer_category_recid, String dealer_category_name, String dealer_category_type, String add_dealer_in_sub_category) {
        this.dealer_category_recid = dealer_category_recid;
        this.dealer_category_name = dealer_category_name;
        this.dealer_category_type = dealer_category_type;
        this.add_dealer_in_sub_category = add_dealer_in_sub_category;
    }

    /**
     * Builds an object holding only contact details; id stays 0 and every dealer-data field stays
     * null.
     */
    public Dealerdeatiles(String dealer_recid, String dealer_contactperson, String dealer_mobile, String dealer_landline, String dealer_address, String dealer_emailid, String bmp_image) {
        this.dealer_recid = dealer_recid;
        this.dealer_contactperson = dealer_contactperson;
        this.dealer_mobile = dealer_mobile;
        this.dealer_landline = dealer_landline;
        this.dealer_address = dealer_address;
        this.dealer_emailid = dealer_emailid;
        this.bmp_image = bmp_image;
    }


    /**
     * The getters and setters below return and store values as given, with no checks, copies or
     * conversions, and null is accepted everywhere.
     */
    public String getDealer_district() {
        return dealer_district;
    }

    public void setDealer_district(String dealer_district) {
        this.dealer_district = dealer_district;
    }

    /**
     * A separate string field from the int id; the long constructors set id but leave this null.
     */
    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    public String getDealer_contactperson() {
        return dealer_contactperson;
    }

    public void setDealer_contactperson(String dealer_contactperson) {
        this.dealer_contactperson = dealer_contactperson;
    }

    /**
     * Returns the field set by the 7-argument constructor, not dist_mobile from the dealer-data
     * constructors.
     */
    public String getDealer_mobile() {
        return dealer_mobile;
    }

    public void setDealer_mobile(String dealer_mobile) {
        this.dealer_mobile = dealer_mobile;
    }

    public String getDealer_landline() {
        return dealer_landline;
    }

    public void setDealer_landline(String dealer_landline) {
        this.dealer_landline = dealer_landline;
    }

    public String getDealer_address() {
        return dealer_address;
    }

    public void setDealer_address(String dealer_address) {
        this.dealer_address = dealer_address;
    }

    /**
     * dealer_emailid is a different field from dealer_email. The 7-argument constructor fills this
     * one, while the 38-argument constructor fills dealer_email.
     */
    public String getDealer_emailid() {
        return dealer_emailid;
    }

    public void setDealer_emailid(String dealer_emailid) {
        this.dealer_emailid = dealer_emailid;
    }

    public String getBmp_image() {
        return bmp_image;
    }

    public void setBmp_image(String bmp_image) {
        this.bmp_image = bmp_image;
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
     * Returns the primitive, so callers get 0 when no id was assigned rather than null.
     */
    public int getId() {
        return id;
    }

    /**
     * The Integer parameter is auto-unboxed into the int field, so passing null throws
     * NullPointerException here.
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

    /**
     * Returns whatever text was stored; no date parsing or formatting happens in this class.
     */
    public String getDistCurrentDateTime() {
        return DistCurrentDateTime;
    }

    public void setDistCurrentDateTime(String distCurrentDateTime) {
        DistCurrentDateTime = distCurrentDateTime;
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

    /**
     * Returns the raw string as stored; null when built by the 2-, 4- or 7-argument constructors.
     */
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

    public void setDealer_favourite(String dealer_favourite) {
        this.dealer_favourite = dealer_favourite;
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

    /**
     * Its value may come from either a dealer-data constructor or the category constructor, as
     * both write this field.
     */
    public String getDealer_category_type() {
        return dealer_category_type;
    }

    public void setDealer_category_type(String dealer_category_type) {
        this.dealer_category_type = dealer_category_type;
    }

    public String getDealer_offline_id() {
        return dealer_offline_id;
    }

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

    /**
     * Set only by the 2-argument constructor or this pair of accessors.
     */
    public String getDealer_contact_group_name() {
        return dealer_contact_group_name;
    }

    public void setDealer_contact_group_name(String dealer_contact_group_name) {
        this.dealer_contact_group_name = dealer_contact_group_name;
    }

    public String getDealer_contact_group_recid() {
        return dealer_contact_group_recid;
    }

    public void setDealer_contact_group_recid(String dealer_contact_group_recid) {
        this.dealer_contact_group_recid = dealer_contact_group_recid;
    }

    public String getDistributor_link_recid() {
        return distributor_link_recid;
    }

    public void setDistributor_link_recid(String distributor_link_recid) {
        this.distributor_link_recid = distributor_link_recid;
    }

    public String getReatiler_link_recid() {
        return reatiler_link_recid;
    }

    public void setReatiler_link_recid(String reatiler_link_recid) {
        this.reatiler_link_recid = reatiler_link_recid;
    }

    /**
     * Set only by the 4-argument constructor or this pair of accessors.
     */
    public String getDealer_category_recid() {
        return dealer_category_recid;
    }

    public void setDealer_category_recid(String dealer_category_recid) {
        this.dealer_category_recid = dealer_category_recid;
    }

    public String getDealer_category_name() {
        return dealer_category_name;
    }

    public void setDealer_category_name(String dealer_category_name) {
        this.dealer_category_name = dealer_category_name;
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
     * Among the 38-argument constructor's extra fields; null after the 31-argument one.
     */
    public String getDealer_str_status() {
        return dealer_str_status;
    }

    public void setDealer_str_status(String dealer_str_status) {
        this.dealer_str_status = dealer_str_status;
    }

    /**
     * Set by the 38-argument constructor; separate from dealer_emailid.
     */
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

    public String getDealer_pincode() {
        return dealer_pincode;
    }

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

    public void setDealer_subarea_name(String dealer_subarea_name) {
        this.dealer_subarea_name = dealer_subarea_name;
    }

    /**
     * The value comes from the 4-argument constructor or the setter below; it is null otherwise.
     */
    public String getAdd_dealer_in_sub_category() {
        return add_dealer_in_sub_category;
    }

    public void setAdd_dealer_in_sub_category(String add_dealer_in_sub_category) {
        this.add_dealer_in_sub_category = add_dealer_in_sub_category;
    }
}
