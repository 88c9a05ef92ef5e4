/*
 * Carries one dealer or retailer record, with contact, location, category, area and validity
 * details, as plain fields that other code fills and reads. Three constructors offer an empty
 * object, a 31-value form and a 38-value form that adds status, email, district, pincode and
 * sub-area data. Apart from the int id, every value is a String passed through unchanged,
 * including coordinates, dates and flags. Fields have package access, so classes in com.renvonor
 * can read or assign them directly without going through the getters and setters.
 */
package com.renvonor;

public class Retailerdeatiles {
    /**
     * The only numeric field; it defaults to 0 when the empty constructor is used.
     */
    int id;
    /**
     * Package-private, like the fields below; direct assignment from the same package skips the
     * setters, though the setters add no checks anyway.
     */
    String dealer_name,dealer_code,dealer_city,dealer_type,dealer_type_recid;
    /**
     * All held as String with no conversion: latitude, longitude, dates and yes/no style values
     * have to be parsed by whatever code uses them.
     */
    String ask_for_gps,dist_mobile,dist_contactadress,dist_contactperson,dist_latitude,
            dist_longitude,RetilerCurrentDateTime,dealer_favourite,dealer_branch_recid,
            dealer_region_recid,reatiler_category_type,dealer_offline_id,dealer_visit_done,
            dealer_extra_value,dealer_extra_value1,reatiler_link_recid,distributor_link_recid,
            dealer_sync_category_recid,dealer_sync_category_name,dealer_valid_from,dealer_valid_till,
            dealer_area_recid,dealer_mobile_verify,dealer_area_name,dealer_beat_name,internetflag,
            batterystatus,coordinate_types,dealer_str_status,dealer_email,dealer_fid,dealer_district,
            dealer_pincode,dealer_subarea_recid,dealer_subarea_name;

    /**
     * Leaves id at 0 and every String field null, so the setters must fill whatever a caller later
     * reads.
     */
    public Retailerdeatiles() {
    }

    /**
     * Fills 31 fields and leaves dealer_str_status, dealer_email, dealer_fid, dealer_district,
     * dealer_pincode, dealer_subarea_recid and dealer_subarea_name null. Argument positions do not
     * follow field order: dist_contactperson comes before dist_contactadress, and
     * RetilerCurrentDateTime is seventeenth, after reatiler_category_type. Every argument after id
     * is a String, so a misplaced argument compiles and silently lands in the wrong field.
     */
    public Retailerdeatiles(int id,String dealer_name,
                            String dealer_code,String dealer_city,String dealer_type,String dealer_type_recid,
                            String ask_for_gps,String dist_mobile,String dist_contactperson,String dist_contactadress,
                            String dist_latitude,String dist_longitude,
                            String dealer_favourite,String dealer_branch_recid,
                            String dealer_region_recid,String reatiler_category_type,String RetilerCurrentDateTime,
                            String  dealer_offline_id,String dealer_visit_done,String dealer_extra_value,
                            String dealer_extra_value1,
                            String reatiler_link_recid,String distributor_link_recid,String dealer_sync_category_recid,
                            String dealer_sync_category_name,String dealer_valid_from,String dealer_valid_till,
                            String dealer_area_recid,String dealer_mobile_verify,String dealer_area_name,String dealer_beat_name){
        this.id = id;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_city = dealer_city;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps=ask_for_gps;
        this.dist_mobile = dist_mobile;
        // Assigned by name, so the swapped parameter order of contact person and address is
        // harmless here but matters to every caller.
        this.dist_contactadress = dist_contactadress;
        this.dist_contactperson =dist_contactperson;
        this.dist_latitude = dist_latitude;
        this.dist_longitude = dist_longitude;
        // Received as the seventeenth argument even though it is declared earlier among the
        // fields; a caller passing a date-time in the position of a neighbouring field gets no
        // compile error.
        this.RetilerCurrentDateTime = RetilerCurrentDateTime;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.reatiler_category_type = reatiler_category_type;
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
    }

    /**
     * Takes the same first 31 arguments in the same order as the shorter constructor, then seven
     * more. Calls with 0, 31 or 38 arguments each select exactly one overload, so adding a
     * parameter to one form changes which call sites compile.
     */
    public Retailerdeatiles(int id, String dealer_name,
                            String dealer_code, String dealer_city, String dealer_type, String dealer_type_recid,
                            String ask_for_gps, String dist_mobile, String dist_contactperson, String dist_contactadress,
                            String dist_latitude, String dist_longitude,
                            String dealer_favourite, String dealer_branch_recid,
                            String dealer_region_recid, String reatiler_category_type, String RetilerCurrentDateTime,
                            String dealer_offline_id, String dealer_visit_done, String dealer_extra_value,
                            String dealer_extra_value1,
                            String reatiler_link_recid, String distributor_link_recid, String dealer_sync_category_recid,
                            String dealer_sync_category_name, String dealer_valid_from, String dealer_valid_till,
                            String dealer_area_recid, String dealer_mobile_verify, String dealer_area_name, String dealer_beat_name,
                            String dealer_str_status, String dealer_email,String dealer_fid,String dealer_district,
                            String dealer_pincode,String dealer_subarea_recid,String dealer_subarea_name) {
        this.id = id;
        this.dealer_name = dealer_name;
        this.dealer_code = dealer_code;
        this.dealer_city = dealer_city;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dist_mobile = dist_mobile;
        this.dist_contactadress = dist_contactadress;
        this.dist_contactperson = dist_contactperson;
        this.dist_latitude = dist_latitude;
        this.dist_longitude = dist_longitude;
        this.RetilerCurrentDateTime = RetilerCurrentDateTime;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.reatiler_category_type = reatiler_category_type;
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
        // These seven assignments are the only difference from the 31-argument constructor;
        // objects built with the shorter form return null from their getters.
        this.dealer_str_status = dealer_str_status;
        this.dealer_email = dealer_email;
        this.dealer_fid = dealer_fid;
        this.dealer_district = dealer_district;
        this.dealer_pincode = dealer_pincode;
        this.dealer_subarea_recid = dealer_subarea_recid;
        this.dealer_subarea_name = dealer_subarea_name;
    }

    /**
     * Every getter returns the stored reference as is, with no defaulting, so an unset field comes
     * back null.
     */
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
     * Returns the primitive, so an object never given an id reports 0 rather than null.
     */
    public int getId() {
        return id;
    }

    /**
     * Takes an Integer that Java unboxes into the int field, so passing null throws
     * NullPointerException instead of storing anything; an int argument is boxed and then unboxed.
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
     * The getter and setter keep the capitalised field name RetilerCurrentDateTime in their own
     * names, so code that matches accessors to field names must use that exact spelling.
     */
    public String getRetilerCurrentDateTime() {
        return RetilerCurrentDateTime;
    }

    public void setRetilerCurrentDateTime(String RetilerCurrentDateTime) {
        this.RetilerCurrentDateTime = RetilerCurrentDateTime;
    }

    /**
     * Contact address, contact person, latitude, longitude and mobile share the dist_ prefix but
     * live on the same object as the dealer_ fields.
     */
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
     * Returned as the string it was given; callers converting to a number must handle null and
     * text that does not parse.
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

    /**
     * The favourite flag is a String, so callers compare text values rather than reading a
     * boolean.
     */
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

    public String getReatiler_category_type() {
        return reatiler_category_type;
    }

    public void setReatiler_category_type(String reatiler_category_type) {
        this.reatiler_category_type = reatiler_category_type;
    }

    /**
     * Passed in through the constructors like the server-side ids; nothing here tells the two
     * kinds of id apart or checks them.
     */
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

    /**
     * dealer_extra_value and dealer_extra_value1 are independent fields, each set only by its own
     * constructor argument or setter.
     */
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
     * Both link ids come in as adjacent constructor arguments, distributor after reatiler, so
     * swapping them at a call site goes unnoticed.
     */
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

    /**
     * Valid-from and valid-till are unparsed strings; nothing here checks that one comes before
     * the other.
     */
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

    /**
     * The area id and area name are separate fields filled independently, so they can disagree if
     * only one is updated.
     */
    public String getDealer_area_recid() {
        return dealer_area_recid;
    }

    public void setDealer_area_recid(String dealer_area_recid) {
        this.dealer_area_recid = dealer_area_recid;
    }

    /**
     * Another flag kept as text, compared by callers as a string.
     */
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
     * This field and the six after it are filled only by the 38-argument constructor or by their
     * setters.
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

    /**
     * Set only through the 38-argument constructor or this setter, and null otherwise.
     */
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

    /**
     * The pincode is kept as text, which keeps any leading zeros and spaces exactly as given.
     */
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

    /**
     * Like dealer_subarea_recid, it is filled only by the 38-argument constructor or its setter.
     */
    public String getDealer_subarea_name() {
        return dealer_subarea_name;
    }

    /**
     * Accepts null and overwrites without checks, like every setter in this class.
     */
    public void setDealer_subarea_name(String dealer_subarea_name) {
        this.dealer_subarea_name = dealer_subarea_name;
    }
}
