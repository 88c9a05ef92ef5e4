/*
 * Holds one search-result record as a set of String fields, with no behaviour beyond storing and
 * returning them. Twelve public constructors each fill a different subset of fields. Every
 * parameter is a String and no two constructors take the same number of arguments, so Java picks
 * the overload purely by argument count, and callers must pass values in the exact positional
 * order of the one they mean. Fields that the chosen constructor does not take stay null until a
 * setter writes them. Every getter returns its field exactly as stored, with no parsing, trimming
 * or defaulting.
 */
package com.renvonor;

/**
 * Several fields come in parallel groups that no method copies between: latitude/longitude versus
 * dealer_latitude/dealer_longitude, city versus city1, and mobile versus mobile1 and
 * dealer_mobile. The one exception is the 30-argument constructor, which writes its seventh
 * argument to both mobile1 and dealer_mobile. No equals, hashCode or toString is defined, so two
 * instances with identical values still compare unequal.
 */
public class SearchItem {

    /**
     * No constructor assigns dealer_value, so it is null on every new instance until
     * setDealer_value is called.
     */
    private String dealer_value;
    /**
     * dealer_product_recid through dealer_extra_variable are filled together by the 8-argument
     * constructor. dealer_type is the one field in this group that the name1-based constructors
     * also write, as their fourth argument.
     */
    private String dealer_product_recid;
    private String dealer_product_code;
    private String dealer_type;
    private String dealer_code;
    private String dealer_recid;
    private String dealer_name;
    private String dealer_wise_price;
    private String dealer_extra_variable;

    /**
     * This group, together with latitude and longitude below, is filled only by the 9-argument
     * constructor or by the matching setters. Every other constructor leaves it null.
     */
    private String dealer_id;
    private String company_name;
    private String first_name;
    private String last_name;
    private String mobile;
    private String city;
    private String company_code;

    /**
     * These are kept apart from dealer_latitude and dealer_longitude and held as text, so any
     * numeric use needs the caller to parse them first.
     */
    private String latitude;
    private String longitude;

    /**
     * name1, code1 and city1 are the first three arguments of every name1-based constructor,
     * always in that order. dealer_type and dealer_type_recid follow as arguments four and five.
     */
    private String name1;
    private String code1;
    private String mobile1;
    private String city1;
    private String dealer_type_recid;

    /**
     * ask_for_gps through dealer_region_recid complete the 14-value base set shared by the
     * name1-based constructors. Those constructors take dealer_contact_person before
     * dealer_contact_adress, the reverse of the declaration order here. Swapping those two
     * arguments would silently store each value in the other field.
     */
    private String ask_for_gps;
    private String dealer_mobile;
    private String dealer_contact_adress;
    private String dealer_contact_person;
    private String dealer_latitude;
    private String dealer_longitude;
    private String dealer_favourite;
    private String dealer_branch_recid;
    private String dealer_region_recid;
    /**
     * Every name1-based constructor except the 14-argument one takes this field. It is a String,
     * so any numeric comparison of distances must convert it first.
     */
    private String dealer_distane_away;

    /**
     * Written by the 16-, 18-, 23-, 24-, 26-, 27-, 30- and 32-argument constructors, but its
     * position varies. It is the last argument in the 16-, 18-, 23- and 27-argument forms,
     * nineteenth in the 24- and 26-argument forms, and twenty-third in the 30- and 32-argument
     * forms.
     */
    private String dealer_visit_done;

    /**
     * dealer_category_type is taken by the 18-, 23-, 24-, 26-, 27-, 30- and 32-argument
     * constructors. dealer_nic_name is taken by all of those except the 24-argument one.
     */
    private String dealer_category_type;
    private String dealer_nic_name;

    /**
     * retailer_link_recid through dealer_category_name are filled in this order by the 23-, 27-,
     * 30- and 32-argument constructors, each time directly after dealer_nic_name.
     */
    private String retailer_link_recid;
    private String distributor_link_recid;
    private String dealer_link_type;
    private String dealer_sync_category_recid;
    private String dealer_category_name;

    /**
     * Only the 24- and 26-argument constructors fill these. Their arguments place
     * dealer_visit_done between visit_plan_name and visit_plan_time, so the argument order differs
     * from this field order.
     */
    private String visit_plan_recid;
    private String visit_plan_name;
    private String visit_plan_time;
    private String visit_plan_purpose;
    private String visit_plan_remarks;
    private String visit_plan_approve;
    private String visit_plan_approve_datetime;

    /**
     * farmer_image and the three last_* fields are set only by the 27-argument constructor, as
     * arguments 23 to 26. They fall between dealer_category_name and dealer_visit_done.
     */
    private String farmer_image;
    private String last_kyc_update_date_time;
    private String last_mobile_verify_date;
    private String last_visit_date_time;
    /**
     * dealer_area_name through dealer_pincode are the last seven arguments of both the 30- and
     * 32-argument constructors, in this same order.
     */
    private String dealer_area_name;
    private String dealer_beat_name;
    private String dealer_str_status;
    private String dealer_email;
    private String dealer_fid;
    private String dealer_district;
    private String dealer_pincode;
    /**
     * Only the 32-argument constructor assigns these two, as arguments 24 and 25.
     */
    private String dealer_valid_from;
    private String dealer_valid_till;

    /**
     * Base form that stores the fourteen shared dealer values. dealer_distane_away and every later
     * group stay null, which separates it from the 15-argument form.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
    }

    /**
     * Takes the base set, then dealer_category_type, dealer_distane_away, dealer_nic_name, the
     * five link and sync-category fields, and dealer_visit_done last. The visit-plan,
     * farmer_image, last_* and dealer_area_name-onward fields stay null.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String dealer_nic_name, String retailer_link_recid, String distributor_link_recid, String dealer_link_type, String dealer_sync_category_recid, String dealer_category_name, String dealer_visit_done) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.dealer_nic_name = dealer_nic_name;
        this.retailer_link_recid = retailer_link_recid;
        this.distributor_link_recid = distributor_link_recid;
        this.dealer_link_type = dealer_link_type;
        this.dealer_sync_category_recid = dealer_sync_category_recid;
        this.dealer_category_name = dealer_category_name;
        this.dealer_visit_done = dealer_visit_done;
    }

    /**
     * Takes the 23-argument set and appends dealer_area_name through dealer_pincode. The seventh
     * argument is named mobile1 here, not dealer_mobile. dealer_valid_from and dealer_valid_till
     * stay null, which is what separates this form from the 32-argument one.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String mobile1, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String dealer_nic_name, String retailer_link_recid, String distributor_link_recid, String dealer_link_type, String dealer_sync_category_recid, String dealer_category_name, String dealer_visit_done, String dealer_area_name, String dealer_beat_name, String dealer_str_status, String dealer_email, String dealer_fid, String dealer_district, String dealer_pincode) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        // This constructor has no separate dealer_mobile parameter, so the seventh argument fills
        // both mobile1 and dealer_mobile. Passing, say, a ten-digit string makes getMobile1 and
        // getDealer_mobile return that same string.
        this.dealer_mobile = mobile1;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.dealer_nic_name = dealer_nic_name;
        this.retailer_link_recid = retailer_link_recid;
        this.distributor_link_recid = distributor_link_recid;
        this.dealer_link_type = dealer_link_type;
        this.dealer_sync_category_recid = dealer_sync_category_recid;
        this.dealer_category_name = dealer_category_name;
        this.dealer_visit_done = dealer_visit_done;
        this.dealer_area_name = dealer_area_name;
        this.dealer_beat_name = dealer_beat_name;
        this.dealer_str_status = dealer_str_status;
        this.dealer_email = dealer_email;
        this.dealer_fid = dealer_fid;
        this.dealer_district = dealer_district;
        this.dealer_pincode = dealer_pincode;
    }

    /**
     * Matches the 30-argument form except for two points. dealer_valid_from and dealer_valid_till
     * are inserted as arguments 24 and 25, between dealer_visit_done and dealer_area_name. The
     * seventh argument goes only to dealer_mobile.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String dealer_nic_name, String retailer_link_recid, String distributor_link_recid, String dealer_link_type, String dealer_sync_category_recid, String dealer_category_name, String dealer_visit_done, String dealer_valid_from, String dealer_valid_till, String dealer_area_name, String dealer_beat_name, String dealer_str_status, String dealer_email, String dealer_fid, String dealer_district, String dealer_pincode) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.dealer_nic_name = dealer_nic_name;
        this.retailer_link_recid = retailer_link_recid;
        this.distributor_link_recid = distributor_link_recid;
        this.dealer_link_type = dealer_link_type;
        this.dealer_sync_category_recid = dealer_sync_category_recid;
        this.dealer_category_name = dealer_category_name;
        this.dealer_visit_done = dealer_visit_done;
        this.dealer_valid_from = dealer_valid_from;
        this.dealer_valid_till = dealer_valid_till;
        this.dealer_area_name = dealer_area_name;
        this.dealer_beat_name = dealer_beat_name;
        this.dealer_str_status = dealer_str_status;
        this.dealer_email = dealer_email;
        this.dealer_fid = dealer_fid;
        this.dealer_district = dealer_district;
        this.dealer_pincode = dealer_pincode;
    }

    /**
     * Shares its first 22 arguments with the 23-argument form. farmer_image and the three last_*
     * values then fill arguments 23 to 26, with dealer_visit_done at 27. The fields from
     * dealer_area_name onward stay null.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String dealer_nic_name, String retailer_link_recid, String distributor_link_recid, String dealer_link_type, String dealer_sync_category_recid, String dealer_category_name, String farmer_image, String last_kyc_update_date_time, String last_mobile_verify_date, String last_visit_date_time, String dealer_visit_done) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.dealer_nic_name = dealer_nic_name;
        this.retailer_link_recid = retailer_link_recid;
        this.distributor_link_recid = distributor_link_recid;
        this.dealer_link_type = dealer_link_type;
        this.dealer_sync_category_recid = dealer_sync_category_recid;
        this.dealer_category_name = dealer_category_name;
        this.farmer_image = farmer_image;
        this.last_kyc_update_date_time = last_kyc_update_date_time;
        this.last_mobile_verify_date = last_mobile_verify_date;
        this.last_visit_date_time = last_visit_date_time;
        this.dealer_visit_done = dealer_visit_done;
    }

    /**
     * Takes the base set plus dealer_category_type, dealer_distane_away, dealer_nic_name and
     * dealer_visit_done. The link and sync-category fields are not taken and stay null.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String dealer_nic_name, String dealer_visit_done) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.dealer_nic_name = dealer_nic_name;
        this.dealer_visit_done = dealer_visit_done;
    }

    /**
     * Differs from the 15-argument form only by a trailing dealer_visit_done. Adding or dropping
     * that last argument therefore switches silently between the two overloads.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_distane_away, String dealer_visit_done) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_distane_away = dealer_distane_away;
        this.dealer_visit_done = dealer_visit_done;
    }

    /**
     * Takes the base set plus dealer_distane_away. dealer_visit_done and every category, link and
     * visit-plan field stay null.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_distane_away) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_distane_away = dealer_distane_away;
    }

    /**
     * Fills only the dealer_id group and latitude/longitude. Every name1-based field, dealer_type
     * included, stays null, so getName1 or getDealer_latitude on such an item return null.
     */
    public SearchItem(String dealer_id, String company_name, String first_name, String last_name, String mobile, String city, String company_code, String latitude, String longitude) {
        this.dealer_id = dealer_id;
        this.company_name = company_name;
        this.first_name = first_name;
        this.last_name = last_name;
        this.mobile = mobile;
        this.city = city;
        this.company_code = company_code;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Fills the product group and dealer_type. It is the only constructor that writes dealer_code,
     * dealer_recid and dealer_name, which are separate fields from code1 and name1.
     */
    public SearchItem(String dealer_product_recid, String dealer_product_code, String dealer_type, String dealer_code, String dealer_recid, String dealer_name, String dealer_wise_price, String dealer_extra_variable) {
        this.dealer_product_recid = dealer_product_recid;
        this.dealer_product_code = dealer_product_code;
        this.dealer_type = dealer_type;
        this.dealer_code = dealer_code;
        this.dealer_recid = dealer_recid;
        this.dealer_name = dealer_name;
        this.dealer_wise_price = dealer_wise_price;
        this.dealer_extra_variable = dealer_extra_variable;
    }

    /**
     * Takes the base set, dealer_category_type and dealer_distane_away, then the visit-plan
     * values, with dealer_visit_done as argument 19. dealer_nic_name stays null, unlike in the
     * 26-argument form.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String visit_plan_recid, String visit_plan_name, String dealer_visit_done, String visit_plan_time, String visit_plan_purpose, String visit_plan_remarks, String visit_plan_approve, String visit_plan_approve_datetime) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.visit_plan_recid = visit_plan_recid;
        this.visit_plan_name = visit_plan_name;
        this.dealer_visit_done = dealer_visit_done;
        this.visit_plan_time = visit_plan_time;
        this.visit_plan_purpose = visit_plan_purpose;
        this.visit_plan_remarks = visit_plan_remarks;
        this.visit_plan_approve = visit_plan_approve;
        this.visit_plan_approve_datetime = visit_plan_approve_datetime;
    }

    /**
     * Uses the same 24 leading arguments as the visit-plan form, then dealer_nic_name as argument
     * 25. Callers must still supply all 26 arguments for Java to select this overload.
     */
    public SearchItem(String name1, String code1, String city1, String dealer_type, String dealer_type_recid, String ask_for_gps, String dealer_mobile, String dealer_contact_person, String dealer_contact_adress, String dealer_latitude, String dealer_longitude, String dealer_favourite, String dealer_branch_recid, String dealer_region_recid, String dealer_category_type, String dealer_distane_away, String visit_plan_recid, String visit_plan_name, String dealer_visit_done, String visit_plan_time, String visit_plan_purpose, String visit_plan_remarks, String visit_plan_approve, String visit_plan_approve_datetime, String dealer_nic_name, String extra) {
        this.name1 = name1;
        this.code1 = code1;
        this.mobile1 = mobile1;
        this.city1 = city1;
        this.dealer_type = dealer_type;
        this.dealer_type_recid = dealer_type_recid;
        this.ask_for_gps = ask_for_gps;
        this.dealer_mobile = dealer_mobile;
        this.dealer_contact_adress = dealer_contact_adress;
        this.dealer_contact_person = dealer_contact_person;
        this.dealer_latitude = dealer_latitude;
        this.dealer_longitude = dealer_longitude;
        this.dealer_favourite = dealer_favourite;
        this.dealer_branch_recid = dealer_branch_recid;
        this.dealer_region_recid = dealer_region_recid;
        this.dealer_category_type = dealer_category_type;
        this.dealer_distane_away = dealer_distane_away;
        this.visit_plan_recid = visit_plan_recid;
        this.visit_plan_name = visit_plan_name;
        this.dealer_visit_done = dealer_visit_done;
        this.visit_plan_time = visit_plan_time;
        this.visit_plan_purpose = visit_plan_purpose;
        this.visit_plan_remarks = visit_plan_remarks;
        this.visit_plan_approve = visit_plan_approve;
        this.visit_plan_approve_datetime = visit_plan_approve_datetime;
        this.dealer_nic_name = dealer_nic_name;
    }

    /**
     * Each accessor from here on reads or replaces a single field, with no validation, conversion
     * or side effects. A getter returns null for any field that neither the chosen constructor nor
     * a setter has written.
     */
    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     * Reads the mobile field filled by the 9-argument constructor, not mobile1 or dealer_mobile.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns city, which only the 9-argument constructor fills. Name1-based items keep their city
     * in city1.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    /**
     * city1 is the third argument of every name1-based constructor, so it is null only for items
     * built by the 8- or 9-argument forms.
     */
    public String getCity1() {
        return city1;
    }

    public void setCity1(String city1) {
        this.city1 = city1;
    }

    /**
     * contactperson1 is reached only through this getter and setter. No constructor assigns it,
     * and it is a separate field from dealer_contact_person.
     */
    public String getContactperson1() {
        return contactperson1;
    }

    public void setContactperson1(String contactperson1) {
        this.contactperson1 = contactperson1;
    }

    /**
     * contactmobile is likewise set only by its setter. It is unrelated to mobile, mobile1 and
     * dealer_mobile.
     */
    public String getContactmobile() {
        return contactmobile;
    }

    public void setContactmobile(String contactmobile) {
        this.contactmobile = contactmobile;
    }

    /**
     * These fields are declared among the accessors, but their position in the class body has no
     * effect. Like every field they exist from construction and start as null.
     */
    private String contactperson1;
    private String contactmobile;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    /**
     * After the 30-argument constructor this returns the same value as getDealer_mobile, because
     * both fields receive that constructor's seventh argument.
     */
    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    /**
     * contactadress is written only by its setter and is separate from dealer_contact_adress,
     * which the constructors fill.
     */
    public String getContactadress() {
        return contactadress;
    }

    public void setContactadress(String contactadress) {
        this.contactadress = contactadress;
    }

    private String contactadress;

    public String getDealer_type_recid() {
        return dealer_type_recid;
    }

    public void setDealer_type_recid(String dealer_type_recid) {
        this.dealer_type_recid = dealer_type_recid;
    }

    /**
     * Only the 9-argument constructor fills latitude and longitude. Name1-based items keep their
     * coordinates in dealer_latitude and dealer_longitude instead.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the raw string passed in as the sixth constructor argument; no conversion to a
     * boolean happens here.
     */
    public String getAsk_for_gps() {
        return ask_for_gps;
    }

    public void setAsk_for_gps(String ask_for_gps) {
        this.ask_for_gps = ask_for_gps;
    }

    /**
     * dealer_type is the only field written by both the 8-argument constructor and the name1-based
     * ones. Items from either family can therefore be read through this getter.
     */
    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    /**
     * Holds the ninth argument of the name1-based constructors, not the eighth. Callers building
     * items positionally should check this order.
     */
    public String getDealer_contact_adress() {
        return dealer_contact_adress;
    }

    public void setDealer_contact_adress(String dealer_contact_adress) {
        this.dealer_contact_adress = dealer_contact_adress;
    }

    /**
     * Holds the seventh argument of the name1-based constructors. In the 30-argument form that
     * argument is also copied into mobile1.
     */
    public String getDealer_mobile() {
        return dealer_mobile;
    }

    public void setDealer_mobile(String dealer_mobile) {
        this.dealer_mobile = dealer_mobile;
    }

    public String getDealer_contact_person() {
        return dealer_contact_person;
    }

    public void setDealer_contact_person(String dealer_contact_person) {
        this.dealer_contact_person = dealer_contact_person;
    }

    /**
     * The coordinate is returned as the exact string supplied, so formatting and precision are
     * whatever the caller passed in.
     */
    public String getDealer_latitude() {
        return dealer_latitude;
    }

    public void setDealer_latitude(String dealer_latitude) {
        this.dealer_latitude = dealer_latitude;
    }

    public String getDealer_longitude() {
        return dealer_longitude;
    }

    public void setDealer_longitude(String dealer_longitude) {
        this.dealer_longitude = dealer_longitude;
    }

    /**
     * The favourite marker is stored as text. Any check of it must compare strings, not booleans.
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

    /**
     * Null for items built by the 14-argument constructor, since that is the only name1-based form
     * that does not take this value.
     */
    public String getDealer_distane_away() {
        return dealer_distane_away;
    }

    public void setDealer_distane_away(String dealer_distane_away) {
        this.dealer_distane_away = dealer_distane_away;
    }

    public String getDealer_category_type() {
        return dealer_category_type;
    }

    public void setDealer_category_type(String dealer_category_type) {
        this.dealer_category_type = dealer_category_type;
    }

    /**
     * The only way to give this field a value is this setter.
     */
    public String getDealer_value() {
        return dealer_value;
    }

    public void setDealer_value(String dealer_value) {
        this.dealer_value = dealer_value;
    }

    public String getDealer_product_recid() {
        return dealer_product_recid;
    }

    public void setDealer_product_recid(String dealer_product_recid) {
        this.dealer_product_recid = dealer_product_recid;
    }

    public String getDealer_product_code() {
        return dealer_product_code;
    }

    public void setDealer_product_code(String dealer_product_code) {
        this.dealer_product_code = dealer_product_code;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getDealer_recid() {
        return dealer_recid;
    }

    public void setDealer_recid(String dealer_recid) {
        this.dealer_recid = dealer_recid;
    }

    /**
     * The price is kept as the string given to the 8-argument constructor, with no numeric
     * rounding or currency formatting applied.
     */
    public String getDealer_wise_price() {
        return dealer_wise_price;
    }

    public void setDealer_wise_price(String dealer_wise_price) {
        this.dealer_wise_price = dealer_wise_price;
    }

    public String getDealer_extra_variable() {
        return dealer_extra_variable;
    }

    public void setDealer_extra_variable(String dealer_extra_variable) {
        this.dealer_extra_variable = dealer_extra_variable;
    }

    /**
     * The visit-plan accessors below return null unless the item came from the 24- or 26-argument
     * constructor or the setters were called.
     */
    public String getVisit_plan_recid() {
        return visit_plan_recid;
    }

    public void setVisit_plan_recid(String visit_plan_recid) {
        this.visit_plan_recid = visit_plan_recid;
    }

    public String getVisit_plan_name() {
        return visit_plan_name;
    }

    public void setVisit_plan_name(String visit_plan_name) {
        this.visit_plan_name = visit_plan_name;
    }

    /**
     * Null for items built by the 14- or 15-argument constructors, which do not take this value.
     */
    public String getDealer_visit_done() {
        return dealer_visit_done;
    }

    public void setDealer_visit_done(String dealer_visit_done) {
        this.dealer_visit_done = dealer_visit_done;
    }

    /**
     * Null for items built by the 24-argument visit-plan constructor, even though the 26-argument
     * form takes this value.
     */
    public String getDealer_nic_name() {
        return dealer_nic_name;
    }

    public void setDealer_nic_name(String dealer_nic_name) {
        this.dealer_nic_name = dealer_nic_name;
    }

    /**
     * The link fields are filled together. They are either all set, by the 23-, 27-, 30- or
     * 32-argument forms, or all null.
     */
    public String getRetailer_link_recid() {
        return retailer_link_recid;
    }

    public void setRetailer_link_recid(String retailer_link_recid) {
        this.retailer_link_recid = retailer_link_recid;
    }

    public String getDistributor_link_recid() {
        return distributor_link_recid;
    }

    public void setDistributor_link_recid(String distributor_link_recid) {
        this.distributor_link_recid = distributor_link_recid;
    }

    public String getDealer_link_type() {
        return dealer_link_type;
    }

    public void setDealer_link_type(String dealer_link_type) {
        this.dealer_link_type = dealer_link_type;
    }

    public String getDealer_sync_category_recid() {
        return dealer_sync_category_recid;
    }

    public void setDealer_sync_category_recid(String dealer_sync_category_recid) {
        this.dealer_sync_category_recid = dealer_sync_category_recid;
    }

    public String getDealer_category_name() {
        return dealer_category_name;
    }

    public void setDealer_category_name(String dealer_category_name) {
        this.dealer_category_name = dealer_category_name;
    }

    /**
     * The time is stored as text with no date parsing, so the caller defines its format.
     */
    public String getVisit_plan_time() {
        return visit_plan_time;
    }

    public void setVisit_plan_time(String visit_plan_time) {
        this.visit_plan_time = visit_plan_time;
    }

    public String getVisit_plan_purpose() {
        return visit_plan_purpose;
    }

    public void setVisit_plan_purpose(String visit_plan_purpose) {
        this.visit_plan_purpose = visit_plan_purpose;
    }

    public String getVisit_plan_remarks() {
        return visit_plan_remarks;
    }

    public void setVisit_plan_remarks(String visit_plan_remarks) {
        this.visit_plan_remarks = visit_plan_remarks;
    }

    public String getVisit_plan_approve() {
        return visit_plan_approve;
    }

    public void setVisit_plan_approve(String visit_plan_approve) {
        this.visit_plan_approve = visit_plan_approve;
    }

    /**
     * This is another plain string. No ordering against visit_plan_time is enforced.
     */
    public String getVisit_plan_approve_datetime() {
        return visit_plan_approve_datetime;
    }

    public void setVisit_plan_approve_datetime(String visit_plan_approve_datetime) {
        this.visit_plan_approve_datetime = visit_plan_approve_datetime;
    }


    /**
     * Returns exactly the string the 27-argument constructor or the setter supplied; nothing is
     * decoded or loaded here.
     */
    public String getFarmer_image() {
        return farmer_image;
    }

    public void setFarmer_image(String farmer_image) {
        this.farmer_image = farmer_image;
    }

    /**
     * Like farmer_image, these last_* values are set only by the 27-argument constructor and are
     * held as unparsed strings.
     */
    public String getLast_kyc_update_date_time() {
        return last_kyc_update_date_time;
    }

    public void setLast_kyc_update_date_time(String last_kyc_update_date_time) {
        this.last_kyc_update_date_time = last_kyc_update_date_time;
    }

    public String getLast_mobile_verify_date() {
        return last_mobile_verify_date;
    }

    public void setLast_mobile_verify_date(String last_mobile_verify_date) {
        this.last_mobile_verify_date = last_mobile_verify_date;
    }

    public String getLast_visit_date_time() {
        return last_visit_date_time;
    }

    public void setLast_visit_date_time(String last_visit_date_time) {
        this.last_visit_date_time = last_visit_date_time;
    }

    /**
     * Only the 32-argument constructor fills this pair, so an item from the 30-argument form
     * returns null here despite sharing all its other fields.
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
     * The fields from dealer_area_name through dealer_pincode are filled only by the 30- and
     * 32-argument constructors or by these setters.
     */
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
     * Read and written as-is. Nothing in this class interprets the value.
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
     * The pincode is kept as a String, so any leading zeros in the supplied value survive
     * unchanged.
     */
    public String getDealer_pincode() {
        return dealer_pincode;
    }

    public void setDealer_pincode(String dealer_pincode) {
        this.dealer_pincode = dealer_pincode;
    }
}
