/*
 * Holds one user's login record, server profile and settings as plain mutable fields; every field
 * is a String except the two int identifiers loginid and login_id. The overloaded constructors
 * each fill one slice: the device-login values, the long profile list (with or without login_id),
 * the long settings list, or a small group of report time, loginid, day plan and timezone. Fields
 * that the chosen constructor does not assign stay null, and the ints stay 0. Values are stored
 * exactly as passed, with no parsing, trimming or null checks, so getters, setters and direct
 * reads of the public fields all see whatever text the last writer stored.
 * enable_attendance_module_only, odometer_photo_mandatory and allow_maximum_distance_travelled are
 * written by both the profile and the settings constructors, so an object built from one slice and
 * completed through setters keeps whichever write came last.
 */
package com.renvonor;

public class LoginDetails {


    /**
     * Only the constructors whose first parameter is an int named loginid assign this: the
     * device-login, report-time and day-plan forms. Every other constructor leaves it at 0, so a
     * stored 0 cannot be told apart from an explicit 0 passed by a caller.
     */
    public int loginid;
    /**
     * Only the single-String constructor, the (int, String) constructor and setReport_date_time
     * write this field; objects built any other way return null from getReport_date_time until the
     * setter runs.
     */
    public String report_date_time;
    /**
     * Filled by the settings constructor as its first argument and by the (int, String, String)
     * constructor as its second. Its neighbour timezone is also a String, so swapped arguments
     * still compile and put each value in the other field.
     */
    public String dayplan_mandatory_or_not;
    /**
     * Distinct from client_timezone, although the settings constructor takes both; each keeps its
     * own text, and nothing in this class reconciles or compares the two.
     */
    public String timezone;
    /**
     * loginusername through logintime form the device-login slice, which the two constructors
     * starting with loginid or loginusername assign together. loginusername is also written by
     * both profile constructors, from a parameter placed right after firebase_storage_url rather
     * than near the front.
     */
    public String loginusername;
    /**
     * Separate from the password field further down. Only the device-login constructors and
     * setLoginpassword write this one, while the profile constructors write password, so one can
     * be null while the other is set.
     */
    public String loginpassword;
    /**
     * Coordinates are kept as the text passed in; nothing here converts them, so a caller needing
     * arithmetic must parse them itself, and Double.parseDouble throws on null or non-numeric
     * text.
     */
    public String loginlatitude;
    public String loginlongitude;
    /**
     * Stored independently of loginlatitude and loginlongitude. No method derives it from them or
     * checks that the three agree, so whoever writes one must keep the others consistent.
     */
    public String logincordinate;
    public String loginimei;
    public String loginversion;
    public String logintime;
    /**
     * Second int identifier. Only the profile constructor whose first parameter is int login_id,
     * and setLogin_id, write it; the String-first profile constructor fills every other profile
     * field but leaves this at 0.
     */
    public int login_id;
    /**
     * Profile user name from the profile constructors. It is a different field from loginusername,
     * so after a device-login construction getUsername returns null even though a login name is
     * present.
     */
    public String username;
    public String clientid;
    public String userid;
    public String host;
    public String klogo;
    public String kcompanyname;
    public String distributor;
    public String retailor;
    public String subretailor;
    public String productresult;
    /**
     * The product display-name fields are copied by name from the profile parameters, which run
     * group, category, subcategory, name, keyword, description; callers must pass them in that
     * order, because adjacent Strings swap without a compile error.
     */
    public String productgroupdisplayname;
    public String productcategorydisplayname;
    public String productsubcategorydisplayname;
    public String productnamedisplayname;
    public String productkeyworddisplayname;
    public String productdescriptiondisplayname;
    /**
     * caption_field1 is passed just after checkoutfeedback, and caption_field2 to caption_field5
     * follow it directly. All five are independent Strings, with no fallback from one caption to
     * another when one is null.
     */
    public String caption_field1;
    /**
     * The parameter lists order these as starthour, startminute, stophour, stopminute, unlike the
     * declaration order here. Each assignment names its field, so only the callers' argument order
     * matters, and no range check rejects values such as "61" or empty text.
     */
    public String startminute;
    public String starthour;
    public String stophour;
    public String stopminute;
    /**
     * Kept as raw text; no unit is attached and no numeric check is applied here, so a reader must
     * parse it and handle null.
     */
    public String interval;
    public String alarmstatus;
    public String visitstatus;
    /**
     * Written only by the profile constructors and setPassword, and never copied to or from
     * loginpassword.
     */
    public String password;
    public String editcheckouttime;
    /**
     * Despite holding a count by its name, it is a String, so comparisons need parsing first: as
     * text, "9".compareTo("10") is positive, so "9" sorts after "10".
     */
    public String numofdealer;
    public String displaypreviousorder;
    public String previousdayexpense;
    public String feedbacktypes;
    public String displayproductreturn;
    public String checkoutfeedback;
    public String caption_field2;
    public String caption_field3;
    public String caption_field4;
    public String caption_field5;
    public String product_code_display_name;
    /**
     * The colour fields hold whatever text the profile constructors or setters receive. Nothing
     * validates a colour format, so any consumer that parses them must cope with null or malformed
     * values.
     */
    public String actionbarcolor;
    public String layoutcolor;
    public String activitybuttoncolor;
    public String submitbuttoncolor;
    /**
     * gpslat and gpslonge are profile values, separate from the device-login loginlatitude and
     * loginlongitude; this class never copies one pair into the other.
     */
    public String gpslat;
    public String gpslonge;
    public String dayclose;
    public String activitybutton_text_color;
    public String submit_button_text_color;
    public String actionbarcolor_text_color;
    public String currency_symbol;
    public String showselfcontactsonly;
    public String admin_mobile_no;
    public String home_screen_layout;
    public String beat_plan_display_name;
    public String visit_image_name;
    public String company_name_visible;
    public String region_recid;
    public String branch_recid;
    /**
     * Flag text from the profile constructors. Its allowed values are not checked here, so
     * comparisons against it must match the server's exact spelling and case.
     */
    public String is_team_lead;
    public String employee_id;
    public String app_status;
    public String dealer_table_name;
    public String send_otp_for_payment;
    public String attendance_image;
    public String full_filled_order;
    public String visit_status;
    public String beat_plan_status;
    public String expense_status;
    public String reminder_status;
    public String form_status;
    public String take_image_status;
    public String notification_status;
    public String sync_data_status;
    public String gps_history_required;
    public String visit_category_show;
    /**
     * Identifier text from the profile constructors, stored unchanged; nothing here links it to
     * team_recid or team_head_recid.
     */
    public String team_leader_firebase_id;
    public String user_visit_image_mandatory;
    public String alert_internet_gps;
    public String sos_number;
    public String dealer_wise_special_price;
    public String qty_price_mandatory;
    public String previous_reason_mandatory;
    public String app_user_can_add_dealer;
    public String check_phone_storage;
    public String show_payment_detail;
    public String checkout_remarks_mandatory;
    public String visit_purpose_mandatory;
    public String can_app_user_edit_dealer;
    public String how_many_app_user_edit_dealer;
    public String salesorder_extra_information_mandatory;
    public String is_linking_dealer_mandatory;
    public String is_odometer_mandatory;
    public String is_product_multiple_dealer_wise;
    public String is_extra_information_dealer_wise;
    /**
     * Database and storage locations from the profile constructors, stored as given.
     * project_database_url, which only the settings constructor fills, is a separate field, so the
     * two can hold different values on one object.
     */
    public String firebase_database_url;
    public String firebase_storage_url;
    public String check_login_from_fb;
    public String is_rating_category_mandatory;
    public String is_km_need_adhoc_order;
    public String km_value_during_adhoc_order;
    public String is_attendance_lead_enable;
    public String attendance_lead_display_name;
    public String rating_category_display_name;
    public String is_km_need_at_dayover;
    public String km_value_during_dayover;
    public String farmer_module_status;
    public String is_check_attendance_lat_long;
    public String form_mandatory_after_checkin;
    /**
     * Only the profile constructors and setToken assign this; nothing in the class expires,
     * refreshes or clears it.
     */
    public String token;
    /**
     * A profile value distinct from is_attendance_report_time, which comes from the settings
     * constructor; the two similarly named fields are never compared or merged.
     */
    public String attendance_report_time;
    /**
     * Written by both profile constructors and by the settings constructor, so its value depends
     * on which constructor built the object and on any later setter call.
     */
    public String enable_attendance_module_only;
    public String contact_modified_distributor;
    public String contact_modified_retailer;
    public String contact_modified_sub_retailer;
    public String beat_modified;
    /**
     * Also a settings-constructor parameter, so both the profile and settings slices supply this
     * field; the last write wins.
     */
    public String odometer_photo_mandatory;
    /**
     * Shared in the same way as odometer_photo_mandatory: both the profile and settings
     * constructors assign it, so the last write wins.
     */
    public String allow_maximum_distance_travelled;
    public String reorder_mandatory;
    public String force_sync_contact_date;
    public String is_background_permission_mandatory;
    /**
     * From here on, private fields (reachable only through their accessors) are mixed with public
     * ones such as admin_employee_recid, which callers can also assign directly without going
     * through the setter.
     */
    private String is_wfh_available;
    private String get_location_on_leave;
    private String allow_without_attendance_site;
    private String is_allow_attendance_on_weekly_off;
    private String app_user_can_add_dealer_employee;
    /**
     * Flag text from the profile constructors, readable only through getIs_admin; nothing derives
     * it from is_team_lead or login_user_type.
     */
    private String is_admin;
    /**
     * Filled only by the profile constructors and setRegId, and stored exactly as passed.
     */
    private String regId;
    /**
     * Public, unlike its private neighbours, and filled from the profile parameter
     * _admin_employee_recid; code can therefore change it either through setAdmin_employee_recid
     * or by direct assignment.
     */
    public String admin_employee_recid;
    /**
     * Its profile parameter has no leading underscore, unlike the neighbouring
     * _is_take_screen_shot and others; the underscore affects only parameter names, and the field
     * names never carry it.
     */
    private String dayover_site_exist;
    private String is_take_screen_shot;
    private String allow_download_any_reports;
    private String team_recid;
    /**
     * Profile-slice identifier text, kept separate from userid and employee_id; nothing here maps
     * one to another.
     */
    private String fcs_user_id;
    private String employee_email;
    private String attendance_approval_required_by;
    /**
     * Held as text; a caller that passes it to an API expecting an int quality must parse it
     * first, and Integer.parseInt throws on null.
     */
    private String image_compress_quality;
    private String employee_product_module;
    private String profile_image_verify;
    private String profile_pic_path;
    private String is_delivery_person_account;
    /**
     * Profile counterpart of the settings field is_face_detection_enable. Each is filled by a
     * different constructor, so an object built by one constructor has the other field null unless
     * a setter fills it.
     */
    private String emp_is_face_detection_enable;
    /**
     * Profile counterpart of face_similarity_percentage from the settings slice; the two are never
     * combined, and neither is checked for a numeric range.
     */
    private String emp_face_similarity_percentage;
    private String allow_attendance_with_contact_location;
    /**
     * Profile counterpart of work_plan_approval, which comes from the settings constructor. The
     * two are stored and returned separately.
     */
    private String emp_work_plan_approval;
    private String reporting_manager_emp_recid;
    /**
     * Profile counterpart of the settings field is_gps_history_gap; each has its own getter, and
     * neither falls back to the other.
     */
    private String emp_gps_history_gap;
    private String login_user_type;
    private String sales_projection_module;
    private String sales_projection_price;
    private String team_head_recid;
    private String employee_product_recid;
    private String gps_off_alarm;
    /**
     * Profile counterpart of the settings field allow_visit_video; the profile constructors write
     * only this one.
     */
    private String emp_allow_visit_video;
    /**
     * From here to enable_expense_module_only the public fields belong to the settings slice: the
     * settings constructor assigns them, and neither profile constructor does.
     */
    public String is_check_in_distance;
    public String is_check_checkin_time;
    public String is_audio_mute_check;
    public String allow_express_checkout;
    public String salesorder_with_carton;
    public String allow_cash_deatils;
    public String allow_cheque_deatils;
    public String is_visit_purpose_multiselect;
    public String contact_validity_display_name;
    public String is_checkin_layout_caption_name;
    public String is_checkin_layout_caption_type;
    /**
     * Firestore-related flags from the settings constructor, stored as text with no interpretation
     * in this class.
     */
    public String is_gps_fifteen_minute_firestore;
    public String is_gps_enable_firestore;
    public String is_gps_history_gap;
    /**
     * Stored as text, so a length check needs parsing first: with "10" stored, a caller must turn
     * it into 10 before comparing it with a number's length.
     */
    public String mobile_number_min_length;
    public String tax_number_min_length;
    public String legal_info_caption;
    public String route_display_name;
    /**
     * Distance text from the settings constructor; any distance comparison must parse it, and a
     * null here makes Double.parseDouble throw.
     */
    public String checkin_distance_in_meter;
    /**
     * Time text stored unchanged; no format is enforced here, so parsing it is left entirely to
     * readers.
     */
    public String order_cut_off_time;
    public String checkin_duration_time;
    public String allow_mark_attendance_on_weeklyoff;
    /**
     * Text value from the settings constructor; no unit conversion happens here, so readers must
     * apply the unit themselves.
     */
    public String is_update_interval_insec;
    public String share_order_extra_value_mandatory;
    /**
     * Spelled reoder_days, and its accessors use the same spelling (getReoder_days,
     * setReoder_days); it is separate from reorder_mandatory and enable_reorder_notification.
     */
    public String reoder_days;
    public String enable_reorder_notification;
    public String contact_category_mandatory;
    public String visit_to_fcs_enable;
    public String dealer_visit_count;
    /**
     * Public field whose setter is named setdealer_visit_gap_time with a lowercase d, while the
     * getter is getDealer_visit_gap_time; code must use those exact names.
     */
    public String dealer_visit_gap_time;
    public String enable_expense_module_only;
    /**
     * The settings-slice private fields start here. Apart from sync_data_mandatory_settings, which
     * is public, everything through regularization_approval_count is private and reachable only
     * through accessors.
     */
    private String tour_expense_category;
    private String dealer_mobiler_mandatory_oncheckin;
    private String dealer_email_mandatory_oncheckin;
    private String visit_purpose_mandatory_on;
    /**
     * Settings-constructor value kept alongside timezone; the class never prefers one over the
     * other.
     */
    private String client_timezone;
    private String new_dealer_creation_offline_mode;
    private String team_app_view;
    /**
     * The *_in_fcs fields are assigned by name in the settings constructor, whose parameter list
     * puts attendance_in_fcs before expense_in_fcs, although it is declared last here; callers
     * must follow the parameter order.
     */
    private String expense_in_fcs;
    private String form_data_in_fcs;
    private String general_images_in_fcs;
    private String offline_dealer_in_fcs;
    private String order_in_fcs;
    private String payment_in_fcs;
    private String attendance_in_fcs;
    /**
     * Minutes held as text; a scheduler must parse it first, for example "15" becomes 15, which
     * multiplied by 60000 gives 900000 milliseconds.
     */
    private String gps_interval_time_in_minutes;
    private String number_of_general_image_per_day;
    private String max_days_to_claim_expense;
    private String work_order_module;
    private String work_order_display_name;
    private String visit_in_fcs;
    private String expense_day_description_display_name;
    private String form_filled_at_dayover;
    private String is_gps_notification_send_to_teamleader;
    private String show_multiple_expense_entry_button;
    private String multiple_enteries_for_same_category_ina_day;
    private String allow_same_expense_amount;
    /**
     * Time-gap text from the settings constructor; no unit or range is enforced here.
     */
    private String time_difference_between_visits_contact;
    /**
     * Day count stored as text; any pruning logic elsewhere must parse it, and null cannot be
     * parsed.
     */
    private String keep_gps_logs_day_count;
    private String is_attendance_report_time;
    private String dayover_reminder_time;
    private String product_module;
    private String is_fill_dealer_structure_mandatory;
    private String presentation_url;
    private String tour_category_image_mandatory;
    /**
     * The lateness settings from here through dont_allow_attendance_after are independent texts
     * from the settings constructor. No method here checks that they are consistent with one
     * another, such as one limit lying below another.
     */
    private String is_accept_attendance_late;
    private String accept_attendance_late_by;
    private String is_mark_att_as_half_day;
    private String mark_att_as_halfday_after;
    private String dont_allow_att_when_late_by;
    private String dont_allow_attendance_after;
    private String add_dealer_in_capital_letters;
    private String allow_duplicate_mobile_number;
    private String get_address_service;
    /**
     * Public, unlike the surrounding settings fields, so it can be assigned directly as well as
     * through setSync_data_mandatory_settings; it is not related to sync_data_status from the
     * profile slice.
     */
    public String sync_data_mandatory_settings;
    /**
     * Settings-slice flag with a profile counterpart, emp_is_face_detection_enable; each
     * constructor fills only its own one.
     */
    private String is_face_detection_enable;
    /**
     * A percentage stored as text with no 0 to 100 check; "85" must be parsed to 85 before any
     * threshold comparison.
     */
    private String face_similarity_percentage;
    private String ignore_gps_with_speed_less_than;
    private String is_ttl_policy_enable;
    private String resignation_category;
    private String update_profile_pic_disable;
    private String work_plan_approval;
    private String attendance_regularization;
    private String resignation_module;
    private String move_away_from_checkin;
    private String monthly_stock_statement_days;
    private String sales_projection_previous_days;
    private String sales_projection_future_days;
    private String remark_if_checkout_from_otherloc;
    private String minimum_far_distance_for_remarks;
    private String max_days_to_update_expense;
    private String max_days_to_update_notes;
    /**
     * Layout text from the settings constructor, independent of home_screen_layout from the
     * profile slice.
     */
    private String new_after_checkin_layout;
    private String max_days_to_update_form;
    /**
     * Stored separately from currency_symbol, which the profile constructors fill; nothing keeps
     * the two in step.
     */
    private String currency_info;
    /**
     * Percentage text with no parsing or range check in this class.
     */
    private String currency_variation_percentage;
    private String allow_visit_video;
    private String video_duration;
    private String video_life_span;
    /**
     * The project_* fields are all filled only by the settings constructor or their setters and
     * are held as plain Strings exactly as passed.
     */
    private String project_api_key;
    private String project_application_id;
    private String project_auth_password;
    private String project_auth_username;
    private String project_database_url;
    private String project_id;
    private String project_name;
    private String enable_stock_module;
    private String warehouse_title;
    private String ordered_product_display_mode;
    /**
     * Last settings parameter; adding a new settings field means extending the parameter list and
     * every caller at the same position.
     */
    private String regularization_approval_count;


    // Empty constructor
    public LoginDetails(){

    }




    /**
     * Builds the device-login slice: loginid and the eight login Strings are copied as given,
     * every profile and settings field stays null, and login_id stays 0.
     */
    public LoginDetails(int loginid, String loginusername, String loginpassword, String loginlatitude, String loginlongitude, String logincordinate, String loginimei,
                        String loginversion, String logintime) {

        this.loginid = loginid;
        this.loginusername = loginusername;
        this.loginpassword = loginpassword;
        this.loginlatitude = loginlatitude;
        this.loginlongitude = loginlongitude;
        this.logincordinate = logincordinate;
        this.loginimei = loginimei;
        this.loginversion = loginversion;
        this.logintime =logintime;


    }

    /**
     * Same as the loginid form except that loginid stays 0. It is the only constructor taking
     * exactly eight Strings, so overload resolution picks it by argument count alone.
     */
    public LoginDetails(String loginusername, String loginpassword, String loginlatitude, String loginlongitude,
                        String logincordinate, String loginimei,
                        String loginversion, String logintime) {

        this.loginusername = loginusername;
        this.loginpassword = loginpassword;
        this.loginlatitude = loginlatitude;
        this.loginlongitude = loginlongitude;
        this.logincordinate = logincordinate;
        this.loginimei = loginimei;
        this.loginversion  =loginversion;
        this.logintime  =logintime;


    }



    /**
     * Profile constructor with int login_id first. Each parameter is copied into the field of the
     * same name, and underscore-prefixed parameters go into the field without the underscore. The
     * settings slice and the device-login fields other than loginusername stay null, and loginid
     * stays 0.
     */
    public LoginDetails(int login_id, String username, String clientid, String userid, String host, String klogo,
                        String kcompanyname, String distributor, String retailor, String subretailor,
                        String productresult, String productgroupdisplayname, String productcategorydisplayname,
                        String productsubcategorydisplayname, String productnamedisplayname,
                        String productkeyworddisplayname, String productdescriptiondisplayname,
                        String starthour, String startminute,
                        String stophour, String stopminute, String interval,
                        String alarmstatus, String visitstatus,String password,
                        String editcheckouttime,String numofdealer, String displaypreviousorder, String previousdayexpense, String feedbacktypes, String displayproductreturn, String checkoutfeedback, String caption_field1, String caption_field2, String caption_field3,
                        String caption_field4, String caption_field5, String product_code_display_name,
                        final String actionbarcolor, final String layoutcolor,
                        final String activitybuttoncolor, final String submitbuttoncolor, final String gpslat,
                        final String gpslonge, final String dayclose, final String activitybutton_text_color,
                        final String submit_button_text_color,
                        final String actionbarcolor_text_color, final String currency_symbol,
                        final String showselfcontactsonly, final String admin_mobile_no,
                        final String home_screen_layout, final String beat_plan_display_name, final String visit_image_name,
                        final String company_name_visible, final String region_recid, final String branch_recid,
                        final String is_team_lead, final String employee_id, final String app_status,final String dealer_table_name,
                        final String send_otp_for_payment, final String attendance_image,
                        final String full_filled_order, final String visit_status,
                        final String beat_plan_status, final String expense_status,
                        final String reminder_status, final String form_status, final String take_image_status,
                        final String notification_status, final String sync_data_status, final String gps_history_required,
                        final String visit_category_show, final String team_leader_firebase_id, final String user_visit_image_mandatory,
                        final String alert_internet_gps, final String sos_number,
                        final String dealer_wise_special_price, final String qty_price_mandatory,
                        final String previous_reason_mandatory, final String app_user_can_add_dealer,
                        final String check_phone_storage,
                        final String show_payment_detail, final String checkout_remarks_mandatory,
                        final String visit_purpose_mandatory, final String can_app_user_edit_dealer,
                        final String how_many_app_user_edit_dealer,
                        final String salesorder_extra_information_mandatory, final String is_linking_dealer_mandatory,
                        final String is_odometer_mandatory, final String is_product_multiple_dealer_wise,
                        final String is_extra_information_dealer_wise, final String firebase_database_url,
                        final String firebase_storage_url, final String loginusername,
                        final String check_login_from_fb, final String is_rating_category_mandatory,
                        final String is_km_need_adhoc_order, final String km_value_during_adhoc_order,
                        final String is_attendance_lead_enable, final String attendance_lead_display_name,
                        final String rating_category_display_name, final String is_km_need_at_dayover,
                        final String km_value_during_dayover, final String farmer_module_status,
                        final String is_check_attendance_lat_long, final String form_mandatory_after_checkin,
                        final String token, final String attendance_report_time,
                        final String enable_attendance_module_only, final String contact_modified_distributor,
                        final String contact_modified_retailer, final String contact_modified_sub_retailer,
                        final String beat_modified, final String odometer_photo_mandatory, final String allow_maximum_distance_travelled,
                        final String reorder_mandatory, final String force_sync_contact_date, final String is_background_permission_mandatory,
                        final String is_wfh_available, final String get_location_on_leave,final String allow_without_attendance_site,
                        final String is_allow_attendance_on_weekly_off, final String app_user_can_add_dealer_employee,
                        final String is_admin, final String regId,
                        final String _admin_employee_recid,
                        final String dayover_site_exist,
                        final String _is_take_screen_shot,
                        final String _allow_download_any_reports,
                        final String _team_recid,
                        final String _fcs_user_id,
                        final String _employee_email,
                        final String _attendance_approval_required_by,
                        final String _image_compress_quality,
                        final String _employee_product_module,
                        final String _profile_image_verify, final String _profile_pic_path,
                        final String _is_delivery_person_account,
                        final String emp_is_face_detection_enable,
                        final String emp_face_similarity_percentage,
                        final String allow_attendance_with_contact_location,
                        final String emp_work_plan_approval,
                        final String reporting_manager_emp_recid,
                        final String emp_gps_history_gap,
                        final String login_user_type,
                        final String sales_projection_module,
                        final String sales_projection_price,
                        final String team_head_recid,
                        final String employee_product_recid,
                        final String gps_off_alarm,
                        final String emp_allow_visit_video) {

        // Each assignment targets a field by name, so reordering these lines changes nothing;
        // reordering the parameter list, by contrast, would silently change what every caller's
        // arguments mean.
        this.login_id  = login_id;
        this.username = username;
        this.clientid  = clientid;
        this.userid  = userid;
        this.host = host;
        this.klogo  = klogo;
        this.kcompanyname = kcompanyname;
        this.distributor  = distributor;
        this.retailor  = retailor;
        this.subretailor  = subretailor;
        this.productresult  = productresult;

        this.productgroupdisplayname = productgroupdisplayname;
        this.productcategorydisplayname = productcategorydisplayname;
        this.productsubcategorydisplayname=productsubcategorydisplayname;
        this.productnamedisplayname = productnamedisplayname;
        this.productkeyworddisplayname = productkeyworddisplayname;
        this.productdescriptiondisplayname = productdescriptiondisplayname;
        this.caption_field1 = caption_field1;
        // startminute is assigned before starthour even though the parameters list the hour first;
        // because each line names its field, the order has no effect.
        this.startminute = startminute;
        this.starthour = starthour;
        this.stophour = stophour;
        this.stopminute = stopminute;
        this.interval = interval;
        this.alarmstatus = alarmstatus;
        this.visitstatus = visitstatus;
        this.password = password;
        this.editcheckouttime = editcheckouttime;
        this.numofdealer = numofdealer;
        this.displaypreviousorder = displaypreviousorder;
        this.previousdayexpense =previousdayexpense;
        this.feedbacktypes = feedbacktypes;
        this.displayproductreturn = displayproductreturn;
        this.checkoutfeedback = checkoutfeedback;
        this.caption_field2 = caption_field2;
        this.caption_field3 = caption_field3;
        this.caption_field4 = caption_field4;
        this.caption_field5 = caption_field5;
        this.product_code_display_name = product_code_display_name;
        this.actionbarcolor = actionbarcolor;
        this.layoutcolor = layoutcolor;
        this.activitybuttoncolor = activitybuttoncolor;
        this.submitbuttoncolor = submitbuttoncolor;
        this.gpslat = gpslat;
        this.gpslonge = gpslonge;
        this.dayclose = dayclose;
        this.activitybutton_text_color = activitybutton_text_color;
        this.submit_button_text_color = submit_button_text_color;
        this.actionbarcolor_text_color = actionbarcolor_text_color;
        this.currency_symbol = currency_symbol;
        this.showselfcontactsonly = showselfcontactsonly;
        this.admin_mobile_no = admin_mobile_no;
        this.home_screen_layout = home_screen_layout;
        this.beat_plan_display_name = beat_plan_display_name;
        this.visit_image_name = visit_image_name;
        this.company_name_visible = company_name_visible;
        this.region_recid = region_recid;
        this.branch_recid = branch_recid;
        this.is_team_lead = is_team_lead;
        this.employee_id = employee_id;
        this.app_status = app_status;
        this.dealer_table_name = dealer_table_name;
        this.send_otp_for_payment = send_otp_for_payment;
        this.attendance_image = attendance_image;
        this.full_filled_order = full_filled_order;
        this.visit_status = visit_status;
        this.beat_plan_status = beat_plan_status;
        this.expense_status = expense_status;
        this.reminder_status = reminder_status;
        this.form_status = form_status;
        this.take_image_status = take_image_status;
        this.notification_status = notification_status;
        this.sync_data_status = sync_data_status;
        this.gps_history_required = gps_history_required;
        this.visit_category_show = visit_category_show;
        this.team_leader_firebase_id = team_leader_firebase_id;
        this.user_visit_image_mandatory = user_visit_image_mandatory;
        this.alert_internet_gps = alert_internet_gps;
        this.sos_number = sos_number;
        this.dealer_wise_special_price = dealer_wise_special_price;
        this.qty_price_mandatory = qty_price_mandatory;
        this.previous_reason_mandatory = previous_reason_mandatory;
        this.app_user_can_add_dealer = app_user_can_add_dealer;
        this.check_phone_storage = check_phone_storage;
        this.show_payment_detail = show_payment_detail;
        this.checkout_remarks_mandatory = checkout_remarks_mandatory;
        this.visit_purpose_mandatory = visit_purpose_mandatory;
        this.can_app_user_edit_dealer = can_app_user_edit_dealer;
        this.how_many_app_user_edit_dealer = how_many_app_user_edit_dealer;
        this.salesorder_extra_information_mandatory = salesorder_extra_information_mandatory;
        this.is_linking_dealer_mandatory = is_linking_dealer_mandatory;
        this.is_odometer_mandatory = is_odometer_mandatory;
        this.is_product_multiple_dealer_wise = is_product_multiple_dealer_wise;
        this.is_extra_information_dealer_wise = is_extra_information_dealer_wise;
        this.firebase_database_url = firebase_database_url;
        this.firebase_storage_url = firebase_storage_url;
        // loginusername comes from the parameter after firebase_storage_url. An object built here
        // has a login user name while loginpassword and the other device-login fields stay null.
        this.loginusername = loginusername;
        this.check_login_from_fb = check_login_from_fb;
        this.is_rating_category_mandatory = is_rating_category_mandatory;
        this.is_km_need_adhoc_order = is_km_need_adhoc_order;
        this.km_value_during_adhoc_order = km_value_during_adhoc_order;
        this.is_attendance_lead_enable = is_attendance_lead_enable;
        this.attendance_lead_display_name = attendance_lead_display_name;
        this.rating_category_display_name = rating_category_display_name;
        this.is_km_need_at_dayover = is_km_need_at_dayover;
        this.km_value_during_dayover = km_value_during_dayover;
        this.farmer_module_status = farmer_module_status;
        this.is_check_attendance_lat_long = is_check_attendance_lat_long;
        this.form_mandatory_after_checkin = form_mandatory_after_checkin;
        this.token = token;
        this.attendance_report_time = attendance_report_time;
        // The settings constructor writes this field too, so the value an object ends up with
        // depends on which constructor built it and on later setters.
        this.enable_attendance_module_only = enable_attendance_module_only;
        this.contact_modified_distributor = contact_modified_distributor;
        this.contact_modified_retailer = contact_modified_retailer;
        this.contact_modified_sub_retailer = contact_modified_sub_retailer;
        this.beat_modified = beat_modified;
        // odometer_photo_mandatory and allow_maximum_distance_travelled are the other two fields
        // shared with the settings constructor.
        this.odometer_photo_mandatory = odometer_photo_mandatory;
        this.allow_maximum_distance_travelled = allow_maximum_distance_travelled;
        this.reorder_mandatory = reorder_mandatory;
        this.force_sync_contact_date = force_sync_contact_date;
        this.is_background_permission_mandatory = is_background_permission_mandatory;
        // From is_wfh_available onward the targets are private fields, so apart from these
        // constructors their setters are the only way to change them.
        this.is_wfh_available = is_wfh_available;
        this.get_location_on_leave = get_location_on_leave;
        this.allow_without_attendance_site = allow_without_attendance_site;
        this.is_allow_attendance_on_weekly_off = is_allow_attendance_on_weekly_off;
        this.app_user_can_add_dealer_employee = app_user_can_add_dealer_employee;
        this.is_admin = is_admin;
        this.regId = regId;
        // Parameters prefixed with an underscore, such as _admin_employee_recid, map onto the
        // field without the underscore; the prefix occurs only on parameter names.
        this.admin_employee_recid = _admin_employee_recid;
        this.dayover_site_exist = dayover_site_exist;
        this.is_take_screen_shot = _is_take_screen_shot;
        this.allow_download_any_reports = _allow_download_any_reports;
        this.team_recid = _team_recid;
        this.fcs_user_id = _fcs_user_id;
        this.employee_email = _employee_email;
        this.attendance_approval_required_by = _attendance_approval_required_by;
        this.image_compress_quality = _image_compress_quality;
        this.employee_product_module = _employee_product_module;
        this.profile_image_verify = _profile_image_verify;
        this.profile_pic_path = _profile_pic_path;
        this.is_delivery_person_account = _is_delivery_person_account;
        // The emp_ fields are profile values kept apart from the settings fields with the same
        // stem, such as is_face_detection_enable, which this constructor never writes.
        this.emp_is_face_detection_enable = emp_is_face_detection_enable;
        this.emp_face_similarity_percentage = emp_face_similarity_percentage;
        this.allow_attendance_with_contact_location = allow_attendance_with_contact_location;
        this.emp_work_plan_approval = emp_work_plan_approval;
        this.reporting_manager_emp_recid = reporting_manager_emp_recid;
        this.emp_gps_history_gap = emp_gps_history_gap;
        this.login_user_type = login_user_type;
        this.sales_projection_module = sales_projection_module;
        this.sales_projection_price = sales_projection_price;
        this.team_head_recid = team_head_recid;
        this.employee_product_recid = employee_product_recid;
        this.gps_off_alarm = gps_off_alarm;
        // emp_allow_visit_video ends the list; its settings counterpart allow_visit_video is left
        // untouched by this constructor.
        this.emp_allow_visit_video = emp_allow_visit_video;

    }


    /**
     * Profile constructor without login_id. From username onward its parameter list matches the
     * int-first form, so the two must be edited together, and login_id stays 0 here.
     */
    public LoginDetails(final String username, final String clientid, final String userid, final String host, final String klogo,
                        final String kcompanyname, final String distributor, final String retailor, final String subretailor,
                        final String productresult, final String productgroupdisplayname, final String productcategorydisplayname,
                        final String productsubcategorydisplayname, final String productnamedisplayname,
                        final String productkeyworddisplayname, final String productdescriptiondisplayname,
                        final String starthour, final String startminute,
                        final String stophour, final String stopminute, final String interval,
                        final String alarmstatus, final String visitstatus,final String password,
                        final String editcheckouttime,final String numofdealer, final String displaypreviousorder, final String previousdayexpense, final String feedbacktypes,final String displayproductreturn, final String checkoutfeedback, final String caption_field1, final String caption_field2, final String caption_field3,
                        final String caption_field4, final String caption_field5, final String product_code_display_name,
                        final String actionbarcolor, final String layoutcolor,
                        final String activitybuttoncolor, final String submitbuttoncolor, final String gpslat,
                        final String gpslonge, final String dayclose, final String activitybutton_text_color,
                        final String submit_button_text_color,
                        final String actionbarcolor_text_color, final String currency_symbol,
                        final String showselfcontactsonly, final String admin_mobile_no,
                        final String home_screen_layout, final String beat_plan_display_name, final String visit_image_name,
                        final String company_name_visible, final String region_recid, final String branch_recid,
                        final String is_team_lead, final String employee_id, final String app_status,final String dealer_table_name,
                        final String send_otp_for_payment, final String attendance_image,
                        final String full_filled_order, final String visit_status,
                        final String beat_plan_status, final String expense_status,
                        final String reminder_status, final String form_status, final String take_image_status,
                        final String notification_status, final String sync_data_status, final String gps_history_required,
                        final String visit_category_show, final String team_leader_firebase_id, final String user_visit_image_mandatory,
                        final String alert_internet_gps, final String sos_number,
                        final String dealer_wise_special_price, final String qty_price_mandatory,
                        final String previous_reason_mandatory, final String app_user_can_add_dealer,
                        final String check_phone_storage,
                        final String show_payment_detail, final String checkout_remarks_mandatory,
                        final String visit_purpose_mandatory, final String can_app_user_edit_dealer,
                        final String how_many_app_user_edit_dealer,
                        final String salesorder_extra_information_mandatory, final String is_linking_dealer_mandatory,
                        final String is_odometer_mandatory, final String is_product_multiple_dealer_wise,
                        final String is_extra_information_dealer_wise, final String firebase_database_url,
                        final String firebase_storage_url, final String loginusername,
                        final String check_login_from_fb, final String is_rating_category_mandatory,
                        final String is_km_need_adhoc_order, final String km_value_during_adhoc_order,
                        final String is_attendance_lead_enable, final String attendance_lead_display_name,
                        final String rating_category_display_name, final String is_km_need_at_dayover,
                        final String km_value_during_dayover, final String farmer_module_status,
                        final String is_check_attendance_lat_long, final String form_mandatory_after_checkin,
                        final String token, final String attendance_report_time,
                        final String enable_attendance_module_only, final String contact_modified_distributor,
                        final String contact_modified_retailer, final String contact_modified_sub_retailer,
                        final String beat_modified, final String odometer_photo_mandatory, final String allow_maximum_distance_travelled,
                        final String reorder_mandatory, final String force_sync_contact_date, final String is_background_permission_mandatory,
                        final String is_wfh_available, final String get_location_on_leave,final String allow_without_attendance_site,
                        final String is_allow_attendance_on_weekly_off, final String app_user_can_add_dealer_employee,
                        final String is_admin, final String regId, final String _admin_employee_recid, final String dayover_site_exist,
                        final String _is_take_screen_shot, final String _allow_download_any_reports, final String _team_recid,
                        final String _fcs_user_id, final String _employee_email, final String _attendance_approval_required_by,
                        final String _image_compress_quality, final String _employee_product_module,
                        final String _profile_image_verify, final String _profile_pic_path,
                        final String _is_delivery_person_account,
                        final String emp_is_face_detection_enable,
                        final String emp_face_similarity_percentage,
                        final String allow_attendance_with_contact_location,
                        final String emp_work_plan_approval,
                        final String reporting_manager_emp_recid,
                        final String emp_gps_history_gap,
                        final String login_user_type,
                        final String sales_projection_module,
                        final String sales_projection_price,
                        final String team_head_recid,
                        final String employee_product_recid,
                        final String gps_off_alarm,
                        final String emp_allow_visit_video) {


        // These assignments mirror the int-first profile constructor line for line, minus
        // login_id. A field added to one constructor and not the other stays null on objects built
        // by the other.
        this.username = username;
        this.clientid  = clientid;
        this.userid  = userid;
        this.host = host;
        this.klogo  = klogo;
        this.kcompanyname = kcompanyname;
        this.distributor  = distributor;
        this.retailor  = retailor;
        this.subretailor  = subretailor;
        this.productresult  = productresult;

        this.productgroupdisplayname = productgroupdisplayname;
        this.productcategorydisplayname = productcategorydisplayname;
        this.productsubcategorydisplayname=productsubcategorydisplayname;
        this.productnamedisplayname = productnamedisplayname;
        this.productkeyworddisplayname = productkeyworddisplayname;
        this.productdescriptiondisplayname = productdescriptiondisplayname;
        this.caption_field1 = caption_field1;
        this.startminute = startminute;
        this.starthour = starthour;
        this.stophour = stophour;
        this.stopminute = stopminute;
        this.interval = interval;
        this.alarmstatus = alarmstatus;
        this.visitstatus = visitstatus;
        this.password = password;
        this.editcheckouttime = editcheckouttime;
        this.numofdealer = numofdealer;
        this.displaypreviousorder = displaypreviousorder;
        this.previousdayexpense =previousdayexpense;
        this.feedbacktypes = feedbacktypes;
        this.displayproductreturn = displayproductreturn;
        this.checkoutfeedback = checkoutfeedback;
        this.caption_field2 = caption_field2;
        this.caption_field3 = caption_field3;
        this.caption_field4 = caption_field4;
        this.caption_field5 = caption_field5;
        this.product_code_display_name = product_code_display_name;
        this.actionbarcolor = actionbarcolor;
        this.layoutcolor = layoutcolor;
        this.activitybuttoncolor = activitybuttoncolor;
        this.submitbuttoncolor = submitbuttoncolor;
        this.gpslat = gpslat;
        this.gpslonge = gpslonge;
        this.dayclose = dayclose;
        this.activitybutton_text_color = activitybutton_text_color;
        this.submit_button_text_color = submit_button_text_color;
        this.actionbarcolor_text_color = actionbarcolor_text_color;
        this.currency_symbol = currency_symbol;
        this.showselfcontactsonly = showselfcontactsonly;
        this.admin_mobile_no = admin_mobile_no;
        this.home_screen_layout = home_screen_layout;
        this.beat_plan_display_name = beat_plan_display_name;
        this.visit_image_name = visit_image_name;
        this.company_name_visible = company_name_visible;
        this.region_recid = region_recid;
        this.branch_recid = branch_recid;
        this.is_team_lead = is_team_lead;
        this.employee_id = employee_id;
        this.app_status = app_status;
        this.dealer_table_name = dealer_table_name;
        this.send_otp_for_payment = send_otp_for_payment;
        this.attendance_image = attendance_image;
        this.full_filled_order = full_filled_order;
        this.visit_status = visit_status;
        this.beat_plan_status = beat_plan_status;
        this.expense_status = expense_status;
        this.reminder_status = reminder_status;
        this.form_status = form_status;
        this.take_image_status = take_image_status;
        this.notification_status = notification_status;
        this.sync_data_status = sync_data_status;
        this.gps_history_required = gps_history_required;
        this.visit_category_show = visit_category_show;
        this.team_leader_firebase_id = team_leader_firebase_id;
        this.user_visit_image_mandatory = user_visit_image_mandatory;
        this.alert_internet_gps = alert_internet_gps;
        this.sos_number = sos_number;
        this.dealer_wise_special_price = dealer_wise_special_price;
        this.qty_price_mandatory = qty_price_mandatory;
        this.previous_reason_mandatory = previous_reason_mandatory;
        this.app_user_can_add_dealer = app_user_can_add_dealer;
        this.check_phone_storage = check_phone_storage;
        this.show_payment_detail = show_payment_detail;
        this.checkout_remarks_mandatory = checkout_remarks_mandatory;
        this.visit_purpose_mandatory = visit_purpose_mandatory;
        this.can_app_user_edit_dealer = can_app_user_edit_dealer;
        this.how_many_app_user_edit_dealer = how_many_app_user_edit_dealer;
        this.salesorder_extra_information_mandatory = salesorder_extra_information_mandatory;
        this.is_linking_dealer_mandatory = is_linking_dealer_mandatory;
        this.is_odometer_mandatory = is_odometer_mandatory;
        this.is_product_multiple_dealer_wise = is_product_multiple_dealer_wise;
        this.is_extra_information_dealer_wise = is_extra_information_dealer_wise;
        this.firebase_database_url = firebase_database_url;
        this.firebase_storage_url = firebase_storage_url;
        // As in the int-first form, loginusername is positioned after firebase_storage_url rather
        // than with username.
        this.loginusername = loginusername;
        this.check_login_from_fb = check_login_from_fb;
        this.is_rating_category_mandatory = is_rating_category_mandatory;
        this.is_km_need_adhoc_order = is_km_need_adhoc_order;
        this.km_value_during_adhoc_order = km_value_during_adhoc_order;
        this.is_attendance_lead_enable = is_attendance_lead_enable;
        this.attendance_lead_display_name = attendance_lead_display_name;
        this.rating_category_display_name = rating_category_display_name;
        this.is_km_need_at_dayover = is_km_need_at_dayover;
        this.km_value_during_dayover = km_value_during_dayover;
        this.farmer_module_status = farmer_module_status;
        this.is_check_attendance_lat_long = is_check_attendance_lat_long;
        this.form_mandatory_after_checkin = form_mandatory_after_checkin;
        this.token = token;
        this.attendance_report_time = attendance_report_time;
        // Same shared field as in the int-first profile constructor; the settings constructor
        // assigns it as well.
        this.enable_attendance_module_only = enable_attendance_module_only;
        this.contact_modified_distributor = contact_modified_distributor;
        this.contact_modified_retailer = contact_modified_retailer;
        this.contact_modified_sub_retailer = contact_modified_sub_retailer;
        this.beat_modified = beat_modified;
        this.odometer_photo_mandatory = odometer_photo_mandatory;
        this.allow_maximum_distance_travelled = allow_maximum_distance_travelled;
        this.reorder_mandatory = reorder_mandatory;
        this.force_sync_contact_date = force_sync_contact_date;
        this.is_background_permission_mandatory = is_background_permission_mandatory;
        // The private profile fields begin here, written in the same order as in the int-first
        // constructor.
        this.is_wfh_available = is_wfh_available;
        this.get_location_on_leave = get_location_on_leave;
        this.allow_without_attendance_site = allow_without_attendance_site;
        this.is_allow_attendance_on_weekly_off = is_allow_attendance_on_weekly_off;
        this.app_user_can_add_dealer_employee = app_user_can_add_dealer_employee;
        this.is_admin = is_admin;
        this.regId = regId;
        // The underscore-prefixed parameters again map onto unprefixed fields, exactly as in the
        // int-first constructor.
        this.admin_employee_recid = _admin_employee_recid;
        this.dayover_site_exist = dayover_site_exist;
        this.is_take_screen_shot = _is_take_screen_shot;
        this.allow_download_any_reports = _allow_download_any_reports;
        this.team_recid = _team_recid;
        this.fcs_user_id = _fcs_user_id;
        this.employee_email = _employee_email;
        this.attendance_approval_required_by = _attendance_approval_required_by;
        this.image_compress_quality = _image_compress_quality;
        this.employee_product_module = _employee_product_module;
        this.profile_image_verify = _profile_image_verify;
        this.profile_pic_path = _profile_pic_path;
        this.is_delivery_person_account = _is_delivery_person_account;
        this.emp_is_face_detection_enable = emp_is_face_detection_enable;
        this.emp_face_similarity_percentage = emp_face_similarity_percentage;
        this.allow_attendance_with_contact_location = allow_attendance_with_contact_location;
        this.emp_work_plan_approval = emp_work_plan_approval;
        this.reporting_manager_emp_recid = reporting_manager_emp_recid;
        this.emp_gps_history_gap = emp_gps_history_gap;
        this.login_user_type = login_user_type;
        this.sales_projection_module = sales_projection_module;
        this.sales_projection_price = sales_projection_price;
        this.team_head_recid = team_head_recid;
        this.employee_product_recid = employee_product_recid;
        this.gps_off_alarm = gps_off_alarm;
        // Last profile assignment; a new profile field must be added here and in the int-first
        // constructor to keep the two forms equivalent.
        this.emp_allow_visit_video = emp_allow_visit_video;
    }



    /**
     * Sets only report_date_time: every other field is null and both ints are 0. It is the only
     * constructor taking a single String, so a one-String call always resolves here.
     */
    public LoginDetails(String report_date_time) {
        this.report_date_time = report_date_time;
    }

    /**
     * Pairs loginid with report_date_time. It differs from the day-plan constructor only in
     * lacking a third String, so the argument count chooses between them.
     */
    public LoginDetails(int loginid, String report_date_time) {
        this.loginid = loginid;
        this.report_date_time = report_date_time;
    }

    /**
     * Settings constructor: copies the long settings list by name into the settings fields,
     * leaving the device-login and profile slices null and both ints 0. All parameters are
     * Strings, so an argument one position off still compiles and shifts values into neighbouring
     * fields.
     */
    public LoginDetails(String dayplan_mandatory_or_not,
                        String timezone,String is_check_in_distance,String is_check_checkin_time,
                        String is_audio_mute_check,String allow_express_checkout,String salesorder_with_carton,
                        String allow_cash_deatils,String allow_cheque_deatils,String is_visit_purpose_multiselect,
                        String contact_validity_display_name,String is_checkin_layout_caption_name,
                        String is_checkin_layout_caption_type,String is_gps_fifteen_minute_firestore,
                        String is_gps_enable_firestore,String is_gps_history_gap,String mobile_number_min_length,
                        String tax_number_min_length,final String legal_info_caption,
                        final String route_display_name,final String checkin_distance_in_meter,
                        final String order_cut_off_time, final String checkin_duration_time,
                        final String allow_mark_attendance_on_weeklyoff, final String is_update_interval_insec,
                        final String odometer_photo_mandatory,final String share_order_extra_value_mandatory,
                        final String allow_maximum_distance_travelled, final String reoder_days,
                        final String enable_reorder_notification, final String contact_category_mandatory,
                        final String visit_to_fcs_enable, final String dealer_visit_count, final String dealer_visit_gap_time,
                        final String enable_expense_module_only, final String tour_expense_category,
                        final String dealer_mobiler_mandatory_oncheckin, final String dealer_email_mandatory_oncheckin,
                        final String visit_purpose_mandatory_on, final String client_timezone, final String new_dealer_creation_offline_mode,
                        final String team_app_view, final String attendance_in_fcs, final String expense_in_fcs,
                        final String form_data_in_fcs, final String general_images_in_fcs, final String offline_dealer_in_fcs,
                        final String order_in_fcs, final String payment_in_fcs,
                        final String enable_attendance_module_only, final String gps_interval_time_in_minutes,
                        final String number_of_general_image_per_day, final String max_days_to_claim_expense,
                        final String work_order_module, final String work_order_display_name, final String visit_in_fcs,
                        final String expense_day_description_display_name,
                        final String form_filled_at_dayover,
                        final String is_gps_notification_send_to_teamleader,
                        final String show_multiple_expense_entry_button, final String multiple_enteries_for_same_category_ina_day,
                        final String allow_same_expense_amount,final String time_difference_between_visits_contact,
                        final String keep_gps_logs_day_count,final String is_attendance_report_time,
                        final String dayover_reminder_time, final String product_module, final String is_fill_dealer_structure_mandatory,
                        final String presentation_url, final String tour_category_image_mandatory, final String is_accept_attendance_late,
                        final String accept_attendance_late_by, final String is_mark_att_as_half_day,
                        final String mark_att_as_halfday_after, final String dont_allow_att_when_late_by,
                        final String dont_allow_attendance_after, final String add_dealer_in_capital_letters,
                        final String allow_duplicate_mobile_number, final String get_address_service,
                        final String sync_data_mandatory_settings, final String is_face_detection_enable,
                        final String face_similarity_percentage, final String ignore_gps_with_speed_less_than,
                        final String is_ttl_policy_enable, final String resignation_category,
                        final String update_profile_pic_disable, final String work_plan_approval,
                        final String attendance_regularization, final String resignation_module,
                        final String move_away_from_checkin, final String monthly_stock_statement_days,
                        final String sales_projection_previous_days, final String sales_projection_future_days,
                        final String remark_if_checkout_from_otherloc, final String minimum_far_distance_for_remarks,
                        final String max_days_to_update_expense, final String max_days_to_update_notes,
                        String new_after_checkin_layout, final String max_days_to_update_form, final String currency_info,
                        final String currency_variation_percentage, final String allow_visit_video,
                        final String video_duration, final String video_life_span, final String project_api_key,
                        final String project_application_id, final String project_auth_password,
                        final String project_auth_username, final String project_database_url,
                        final String project_id, final String project_name,final String enable_stock_module,
                        final String warehouse_title, final String ordered_product_display_mode, final String regularization_approval_count) {

        // dayplan_mandatory_or_not and timezone lead this list in the same order as the two
        // Strings of the day-plan constructor, so both constructors fill the same pair.
        this.dayplan_mandatory_or_not = dayplan_mandatory_or_not;
        this.timezone = timezone;
        this.is_check_in_distance = is_check_in_distance;
        this.is_check_checkin_time = is_check_checkin_time;
        this.is_audio_mute_check = is_audio_mute_check;
        this.allow_express_checkout = allow_express_checkout;
        this.salesorder_with_carton = salesorder_with_carton;
        this.allow_cash_deatils = allow_cash_deatils;
        this.allow_cheque_deatils = allow_cheque_deatils;
        this.is_visit_purpose_multiselect = is_visit_purpose_multiselect;
        this.contact_validity_display_name = contact_validity_display_name;
        this.is_checkin_layout_caption_name = is_checkin_layout_caption_name;
        this.is_checkin_layout_caption_type = is_checkin_layout_caption_type;
        this.is_gps_fifteen_minute_firestore = is_gps_fifteen_minute_firestore;
        this.is_gps_enable_firestore = is_gps_enable_firestore;
        this.is_gps_history_gap = is_gps_history_gap;
        this.mobile_number_min_length = mobile_number_min_length;
        this.tax_number_min_length = tax_number_min_length;
        this.legal_info_caption = legal_info_caption;
        this.route_display_name = route_display_name;
        this.checkin_distance_in_meter = checkin_distance_in_meter;
        this.order_cut_off_time = order_cut_off_time;
        this.checkin_duration_time = checkin_duration_time;
        this.allow_mark_attendance_on_weeklyoff = allow_mark_attendance_on_weeklyoff;
        this.is_update_interval_insec = is_update_interval_insec;
        // odometer_photo_mandatory and, two lines down, allow_maximum_distance_travelled are also
        // profile parameters; whichever constructor built the object supplies their values.
        this.odometer_photo_mandatory = odometer_photo_mandatory;
        this.share_order_extra_value_mandatory = share_order_extra_value_mandatory;
        this.allow_maximum_distance_travelled = allow_maximum_distance_travelled;
        this.reoder_days = reoder_days;
        this.enable_reorder_notification = enable_reorder_notification;
        this.contact_category_mandatory = contact_category_mandatory;
        this.visit_to_fcs_enable = visit_to_fcs_enable;
        this.dealer_visit_count = dealer_visit_count;
        this.dealer_visit_gap_time = dealer_visit_gap_time;
        this.enable_expense_module_only = enable_expense_module_only;
        this.tour_expense_category = tour_expense_category;
        this.dealer_mobiler_mandatory_oncheckin = dealer_mobiler_mandatory_oncheckin;
        this.dealer_email_mandatory_oncheckin = dealer_email_mandatory_oncheckin;
        this.visit_purpose_mandatory_on = visit_purpose_mandatory_on;
        this.client_timezone = client_timezone;
        this.new_dealer_creation_offline_mode = new_dealer_creation_offline_mode;
        this.team_app_view = team_app_view;
        // The *_in_fcs fields are assigned grouped by name; attendance_in_fcs comes last among
        // them although it is first in the parameter list, which has no effect because each line
        // names its field.
        this.expense_in_fcs = expense_in_fcs;
        this.form_data_in_fcs = form_data_in_fcs;
        this.general_images_in_fcs = general_images_in_fcs;
        this.offline_dealer_in_fcs = offline_dealer_in_fcs;
        this.order_in_fcs = order_in_fcs;
        this.payment_in_fcs = payment_in_fcs;
        this.attendance_in_fcs = attendance_in_fcs;
        // This write makes enable_attendance_module_only one of the three fields both slices
        // supply.
        this.enable_attendance_module_only = enable_attendance_module_only;
        this.gps_interval_time_in_minutes = gps_interval_time_in_minutes;
        this.number_of_general_image_per_day = number_of_general_image_per_day;
        this.max_days_to_claim_expense = max_days_to_claim_expense;
        this.work_order_module = work_order_module;
        this.work_order_display_name = work_order_display_name;
        this.visit_in_fcs = visit_in_fcs;
        this.expense_day_description_display_name = expense_day_description_display_name;
        this.form_filled_at_dayover = form_filled_at_dayover;
        this.is_gps_notification_send_to_teamleader = is_gps_notification_send_to_teamleader;
        this.show_multiple_expense_entry_button = show_multiple_expense_entry_button;
        this.multiple_enteries_for_same_category_ina_day = multiple_enteries_for_same_category_ina_day;
        this.allow_same_expense_amount = allow_same_expense_amount;
        this.time_difference_between_visits_contact = time_difference_between_visits_contact;
        this.keep_gps_logs_day_count = keep_gps_logs_day_count;
        this.is_attendance_report_time = is_attendance_report_time;
        this.dayover_reminder_time = dayover_reminder_time;
        this.product_module = product_module;
        this.is_fill_dealer_structure_mandatory = is_fill_dealer_structure_mandatory;
        this.presentation_url = presentation_url;
        this.tour_category_image_mandatory = tour_category_image_mandatory;
        this.is_accept_attendance_late = is_accept_attendance_late;
        this.accept_attendance_late_by = accept_attendance_late_by;
        this.is_mark_att_as_half_day = is_mark_att_as_half_day;
        this.mark_att_as_halfday_after = mark_att_as_halfday_after;
        this.dont_allow_att_when_late_by = dont_allow_att_when_late_by;
        this.dont_allow_attendance_after = dont_allow_attendance_after;
        this.add_dealer_in_capital_letters = add_dealer_in_capital_letters;
        this.allow_duplicate_mobile_number = allow_duplicate_mobile_number;
        this.get_address_service = get_address_service;
        // sync_data_mandatory_settings is the one public field in this private run, assigned the
        // same way as the rest.
        this.sync_data_mandatory_settings = sync_data_mandatory_settings;
        this.is_face_detection_enable = is_face_detection_enable;
        this.face_similarity_percentage = face_similarity_percentage;
        this.ignore_gps_with_speed_less_than = ignore_gps_with_speed_less_than;
        this.is_ttl_policy_enable = is_ttl_policy_enable;
        this.resignation_category = resignation_category;
        this.update_profile_pic_disable = update_profile_pic_disable;
        this.work_plan_approval = work_plan_approval;
        this.attendance_regularization = attendance_regularization;
        this.resignation_module = resignation_module;
        this.move_away_from_checkin = move_away_from_checkin;
        this.monthly_stock_statement_days = monthly_stock_statement_days;
        this.sales_projection_previous_days = sales_projection_previous_days;
        this.sales_projection_future_days = sales_projection_future_days;
        this.remark_if_checkout_from_otherloc = remark_if_checkout_from_otherloc;
        this.minimum_far_distance_for_remarks = minimum_far_distance_for_remarks;
        this.max_days_to_update_expense = max_days_to_update_expense;
        this.max_days_to_update_notes = max_days_to_update_notes;
        // new_after_checkin_layout, like the first parameters of this list, is not final; that
        // makes no difference, since each parameter is only read once here.
        this.new_after_checkin_layout = new_after_checkin_layout;
        this.max_days_to_update_form = max_days_to_update_form;
        this.currency_info = currency_info;
        this.currency_variation_percentage = currency_variation_percentage;
        this.allow_visit_video = allow_visit_video;
        this.video_duration = video_duration;
        this.video_life_span = video_life_span;
        // The project_* values are stored as plain Strings exactly as passed; nothing here masks
        // or encodes them.
        this.project_api_key = project_api_key;
        this.project_application_id = project_application_id;
        this.project_auth_password = project_auth_password;
        this.project_auth_username = project_auth_username;
        this.project_database_url = project_database_url;
        this.project_id = project_id;
        this.project_name = project_name;
        this.enable_stock_module = enable_stock_module;
        this.warehouse_title = warehouse_title;
        this.ordered_product_display_mode = ordered_product_display_mode;
        // Final settings assignment; the device-login and profile fields are never touched by this
        // constructor.
        this.regularization_approval_count = regularization_approval_count;


    }

    /**
     * Day-plan constructor: fills loginid, dayplan_mandatory_or_not and timezone, and leaves
     * everything else null and login_id at 0.
     */
    public LoginDetails(int loginid, String dayplan_mandatory_or_not, String timezone) {
        this.loginid = loginid;
        this.dayplan_mandatory_or_not = dayplan_mandatory_or_not;
        this.timezone = timezone;

    }

    /**
     * Returns the value from the settings constructor or the last setter; objects built any other
     * way return null until setEnable_stock_module runs.
     */
    public String getEnable_stock_module() {
        return enable_stock_module;
    }

    /**
     * Overwrites with no validation; passing null makes getEnable_stock_module return null again.
     */
    public void setEnable_stock_module(String enable_stock_module) {
        this.enable_stock_module = enable_stock_module;
    }

    /**
     * Display text from the settings constructor, returned unchanged.
     */
    public String getWarehouse_title() {
        return warehouse_title;
    }

    public void setWarehouse_title(String warehouse_title) {
        this.warehouse_title = warehouse_title;
    }

    /**
     * Mode text stored as given; the set of allowed values is not checked anywhere in this class.
     */
    public String getOrdered_product_display_mode() {
        return ordered_product_display_mode;
    }

    public void setOrdered_product_display_mode(String ordered_product_display_mode) {
        this.ordered_product_display_mode = ordered_product_display_mode;
    }

    /**
     * Returns the key exactly as the settings constructor or setter stored it; the class keeps no
     * other copy.
     */
    public String getProject_api_key() {
        return project_api_key;
    }

    public void setProject_api_key(String project_api_key) {
        this.project_api_key = project_api_key;
    }

    public String getProject_application_id() {
        return project_application_id;
    }

    public void setProject_application_id(String project_application_id) {
        this.project_application_id = project_application_id;
    }

    /**
     * Returns the stored text unchanged, or null when the object was not built by the settings
     * constructor and the setter never ran.
     */
    public String getProject_auth_password() {
        return project_auth_password;
    }

    public void setProject_auth_password(String project_auth_password) {
        this.project_auth_password = project_auth_password;
    }

    public String getProject_auth_username() {
        return project_auth_username;
    }

    public void setProject_auth_username(String project_auth_username) {
        this.project_auth_username = project_auth_username;
    }

    /**
     * Distinct from getFirebase_database_url, which reads a profile field, so the two can return
     * different values for the same object.
     */
    public String getProject_database_url() {
        return project_database_url;
    }

    public void setProject_database_url(String project_database_url) {
        this.project_database_url = project_database_url;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * Settings-slice name text, returned as stored.
     */
    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Text from the settings constructor; callers must parse it to get a number, and no unit is
     * attached here.
     */
    public String getVideo_life_span() {
        return video_life_span;
    }

    public void setVideo_life_span(String video_life_span) {
        this.video_life_span = video_life_span;
    }

    /**
     * Duration text returned without conversion; null unless the settings constructor or setter
     * supplied it.
     */
    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    /**
     * Settings flag; the profile flag with the same stem is read through getEmp_allow_visit_video,
     * and neither getter consults the other.
     */
    public String getAllow_visit_video() {
        return allow_visit_video;
    }

    public void setAllow_visit_video(String allow_visit_video) {
        this.allow_visit_video = allow_visit_video;
    }

    /**
     * Flag from the settings constructor; the class never interprets it, so callers compare the
     * raw text.
     */
    public String getShow_multiple_expense_entry_button() {
        return show_multiple_expense_entry_button;
    }

    public void setShow_multiple_expense_entry_button(String show_multiple_expense_entry_button) {
        this.show_multiple_expense_entry_button = show_multiple_expense_entry_button;
    }

    /**
     * The field name keeps the spelling "enteries", and the getter and setter names follow it.
     */
    public String getMultiple_enteries_for_same_category_ina_day() {
        return multiple_enteries_for_same_category_ina_day;
    }

    public void setMultiple_enteries_for_same_category_ina_day(String multiple_enteries_for_same_category_ina_day) {
        this.multiple_enteries_for_same_category_ina_day = multiple_enteries_for_same_category_ina_day;
    }

    /**
     * Settings flag returned as stored; null on objects built without the settings constructor.
     */
    public String getAllow_same_expense_amount() {
        return allow_same_expense_amount;
    }

    public void setAllow_same_expense_amount(String allow_same_expense_amount) {
        this.allow_same_expense_amount = allow_same_expense_amount;
    }

    /**
     * Settings-slice value; unrelated to form_status or form_mandatory_after_checkin, which come
     * from the profile slice.
     */
    public String getForm_filled_at_dayover() {
        return form_filled_at_dayover;
    }

    public void setForm_filled_at_dayover(String form_filled_at_dayover) {
        this.form_filled_at_dayover = form_filled_at_dayover;
    }

    /**
     * Text flag from the settings constructor, returned unchanged.
     */
    public String getIs_gps_notification_send_to_teamleader() {
        return is_gps_notification_send_to_teamleader;
    }

    public void setIs_gps_notification_send_to_teamleader(String is_gps_notification_send_to_teamleader) {
        this.is_gps_notification_send_to_teamleader = is_gps_notification_send_to_teamleader;
    }

    /**
     * Returns minutes as text; for example "15" must become 15 before it is used, and
     * Integer.parseInt throws on a null value.
     */
    public String getGps_interval_time_in_minutes() {
        return gps_interval_time_in_minutes;
    }

    public void setGps_interval_time_in_minutes(String gps_interval_time_in_minutes) {
        this.gps_interval_time_in_minutes = gps_interval_time_in_minutes;
    }

    /**
     * Count held as text: "3" must be parsed before it can be compared with a number of taken
     * images.
     */
    public String getNumber_of_general_image_per_day() {
        return number_of_general_image_per_day;
    }

    public void setNumber_of_general_image_per_day(String number_of_general_image_per_day) {
        this.number_of_general_image_per_day = number_of_general_image_per_day;
    }

    /**
     * Profile value; this setter and a few others declare their parameter final, which only stops
     * the method body from reassigning it.
     */
    public String getShowselfcontactsonly() {
        return showselfcontactsonly;
    }

    public void setShowselfcontactsonly(final String showselfcontactsonly) {
        this.showselfcontactsonly = showselfcontactsonly;
    }

    /**
     * Profile-slice symbol, independent of the settings field currency_info.
     */
    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * One of the colour texts from the profile constructors; no format check is applied.
     */
    public String getActionbarcolor_text_color() {
        return actionbarcolor_text_color;
    }

    public void setActionbarcolor_text_color(String actionbarcolor_text_color) {
        this.actionbarcolor_text_color = actionbarcolor_text_color;
    }

    public String getActivitybutton_text_color() {
        return activitybutton_text_color;
    }

    public void setActivitybutton_text_color(String activitybutton_text_color) {
        this.activitybutton_text_color = activitybutton_text_color;
    }

    /**
     * Returns the submit button colour text as stored, null if no profile constructor or setter
     * filled it.
     */
    public String getSubmitbuttoncolor() {
        return submitbuttoncolor;
    }

    public void setSubmitbuttoncolor(String submitbuttoncolor) {
        this.submitbuttoncolor = submitbuttoncolor;
    }

    /**
     * Profile value returned unchanged; no date logic is applied here.
     */
    public String getPreviousdayexpense() {
        return previousdayexpense;
    }

    public void setPreviousdayexpense(String previousdayexpense) {
        this.previousdayexpense = previousdayexpense;
    }

    /**
     * Hour text returned as stored; it must be parsed, together with getStartminute, to form a
     * time.
     */
    public String getStarthour() {
        return starthour;
    }

    public void setStarthour(String starthour) {
        this.starthour = starthour;
    }


    /**
     * Profile text returned unchanged; no phone-number format check happens here.
     */
    public String getAdmin_mobile_no() {
        return admin_mobile_no;
    }

    public void setAdmin_mobile_no(String admin_mobile_no) {
        this.admin_mobile_no = admin_mobile_no;
    }

    /**
     * Profile value returned as stored; it is not derived from visit_status or visitstatus.
     */
    public String getVisit_image_name() {
        return visit_image_name;
    }

    public void setVisit_image_name(String visit_image_name) {
        this.visit_image_name = visit_image_name;
    }

    /**
     * Display-name text, separate from beat_plan_status, which is a flag from the same
     * constructors.
     */
    public String getBeat_plan_display_name() {
        return beat_plan_display_name;
    }

    public void setBeat_plan_display_name(String beat_plan_display_name) {
        this.beat_plan_display_name = beat_plan_display_name;
    }



    /**
     * Profile layout text; new_after_checkin_layout is a separate settings field.
     */
    public String getHome_screen_layout() {
        return home_screen_layout;
    }

    public void setHome_screen_layout(String home_screen_layout) {
        this.home_screen_layout = home_screen_layout;
    }


    /**
     * Visibility flag text, stored and returned without interpretation.
     */
    public String getCompany_name_visible() {
        return company_name_visible;
    }

    public void setCompany_name_visible(String company_name_visible) {
        this.company_name_visible = company_name_visible;
    }


    /**
     * Record identifier kept as text, not as an int like login_id.
     */
    public String getRegion_recid() {
        return region_recid;
    }

    public void setRegion_recid(String region_recid) {
        this.region_recid = region_recid;
    }

    public String getBranch_recid() {
        return branch_recid;
    }

    public void setBranch_recid(String branch_recid) {
        this.branch_recid = branch_recid;
    }

    /**
     * Profile flag text; callers decide what counts as true, since nothing here maps it to a
     * boolean.
     */
    public String getIs_team_lead() {
        return is_team_lead;
    }

    public void setIs_team_lead(String is_team_lead) {
        this.is_team_lead = is_team_lead;
    }

    /**
     * Returns the profile employee_id text, separate from userid and fcs_user_id.
     */
    public String getEmployee_id() {
        return employee_id;
    }

    /**
     * This is the only setter for employee_id and is spelled seteEmployee_id; the public field can
     * also be assigned directly.
     */
    public void seteEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    /**
     * Profile value returned unchanged.
     */
    public String getAttendance_image() {
        return attendance_image;
    }

    public void setAttendance_image(String attendance_image) {
        this.attendance_image = attendance_image;
    }

    /**
     * Table-name text from the profile constructors, returned as stored.
     */
    public String getDealer_table_name() {
        return dealer_table_name;
    }

    public void setDealer_table_name(String dealer_table_name) {
        this.dealer_table_name = dealer_table_name;
    }


    /**
     * Profile status text, returned unchanged.
     */
    public String getApp_status() {
        return app_status;
    }

    /**
     * The setter for app_status is spelled setaApp_status; callers must use that exact name or
     * assign the public field.
     */
    public void setaApp_status(String app_status) {
        this.app_status = app_status;
    }

    /**
     * Profile flag text, returned unchanged.
     */
    public String getSend_otp_for_payment() {
        return send_otp_for_payment;
    }

    public void setSend_otp_for_payment(String send_otp_for_payment) {
        this.send_otp_for_payment = send_otp_for_payment;
    }


    public String getActivitybuttoncolor() {
        return activitybuttoncolor;
    }

    public void setActivitybuttoncolor(String activitybuttoncolor) {
        this.activitybuttoncolor = activitybuttoncolor;
    }

    public String getSubmit_button_text_color() {
        return submit_button_text_color;
    }

    public void setSubmit_button_text_color(String submit_button_text_color) {
        this.submit_button_text_color = submit_button_text_color;
    }

    /**
     * Returns the profile latitude text, not loginlatitude from the device-login slice.
     */
    public String getGpslat() {
        return gpslat;
    }

    public void setGpslat(final String gpslat) {
        this.gpslat = gpslat;
    }


    /**
     * Profile longitude text; it pairs with getGpslat, not with getLoginlongitude.
     */
    public String getGpslonge() {
        return gpslonge;
    }

    public void setGpslonge(final String gpslonge) {
        this.gpslonge = gpslonge;
    }

    /**
     * Profile value returned as stored.
     */
    public String getDayclose() {
        return dayclose;
    }

    public void setDayclose(final String dayclose) {
        this.dayclose = dayclose;
    }


    public String getActionbarcolor() {
        return actionbarcolor;
    }

    public void setActionbarcolor(final String actionbarcolor) {
        this.actionbarcolor = actionbarcolor;
    }


    public String getLayoutcolor() {
        return layoutcolor;
    }

    public void setLayoutcolor(final String layoutcolor) {
        this.layoutcolor = layoutcolor;
    }


    /**
     * One of the caption texts, returned as stored; there is no fallback to caption_field1 when it
     * is null.
     */
    public String getCaption_field2() {
        return caption_field2;
    }

    public void setCaption_field2(final String caption_field2) {
        this.caption_field2 = caption_field2;
    }


    public String getCaption_field3() {
        return caption_field3;
    }

    public void setCaption_field3(final String caption_field3) {
        this.caption_field3 = caption_field3;
    }


    public String getCaption_field4() {
        return caption_field4;
    }

    public void setCaption_field4(final String caption_field4) {
        this.caption_field4 = caption_field4;
    }

    public String getCaption_field5() {
        return caption_field5;
    }

    public void setCaption_field5(final String caption_field5) {
        this.caption_field5 = caption_field5;
    }


    /**
     * Display-name text from the profile constructors.
     */
    public String getProduct_code_display_name() {
        return product_code_display_name;
    }

    public void setProduct_code_display_name(final String product_code_display_name) {
        this.product_code_display_name = product_code_display_name;
    }


    /**
     * Profile user name; returns null for device-login objects, which fill loginusername instead.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Profile identifier text, independent of employee_id and fcs_user_id.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns the profile client identifier as text.
     */
    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * Host text from the profile constructors, returned unchanged; no URL checks are applied.
     */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Profile company name text.
     */
    public String getKcompanyname() {
        return kcompanyname;
    }

    public void setKcompanyname(String kcompanyname) {
        this.kcompanyname = kcompanyname;
    }

    /**
     * distributor, retailor and subretailor are three separate profile texts, each with its own
     * accessor pair.
     */
    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getRetailor() {
        return retailor;
    }

    public void setRetailor(String retailor) {
        this.retailor = retailor;
    }

    public String getSubretailor() {
        return subretailor;
    }

    public void setSubretailor(String subretailor) {
        this.subretailor = subretailor;
    }

    /**
     * Profile logo text returned as stored.
     */
    public String getKlogo() {
        return klogo;
    }

    public void setKlogo(String klogo) {
        this.klogo = klogo;
    }

    /**
     * Profile value returned unchanged.
     */
    public String getProductresult() {
        return productresult;
    }

    public void setProductresult(String productresult) {
        this.productresult = productresult;
    }


    /**
     * Product display-name getters return the profile texts as stored, one per level.
     */
    public String getProductgroupdisplayname() {
        return productgroupdisplayname;
    }

    public void setProductgroupdisplayname(String productgroupdisplayname) {
        this.productgroupdisplayname = productgroupdisplayname;
    }

    public String getProductcategorydisplayname() {
        return productcategorydisplayname;
    }

    public void setProductcategorydisplayname(String productcategorydisplayname) {
        this.productcategorydisplayname = productcategorydisplayname;
    }

    public String getProductnamedisplayname() {
        return productnamedisplayname;
    }

    public void setProductnamedisplayname(String productnamedisplayname) {
        this.productnamedisplayname = productnamedisplayname;
    }

    public String getProductsubcategorydisplayname() {
        return productsubcategorydisplayname;
    }

    public void setProductsubcategorydisplayname(String productsubcategorydisplayname) {
        this.productsubcategorydisplayname = productsubcategorydisplayname;
    }

    public String getProductkeyworddisplayname() {
        return productkeyworddisplayname;
    }

    public void setProductkeyworddisplayname(final String productkeyworddisplayname) {
        this.productkeyworddisplayname = productkeyworddisplayname;
    }


    public String getProductdescriptiondisplayname() {
        return productdescriptiondisplayname;
    }

    public void setProductdescriptiondisplayname(final String productdescriptiondisplayname) {
        this.productdescriptiondisplayname = productdescriptiondisplayname;
    }


    /**
     * Profile flag or time text, returned without interpretation.
     */
    public String getEditcheckouttime() {
        return editcheckouttime;
    }

    public void setEditcheckouttime(String editcheckouttime) {
        this.editcheckouttime = editcheckouttime;
    }


    /**
     * Returns the profile password field, not loginpassword.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * First caption text; its siblings have their own accessors further up.
     */
    public String getCaption_field1() {
        return caption_field1;
    }

    public void setCaption_field1(String caption_field1) {
        this.caption_field1 = caption_field1;
    }

    public String getDisplaypreviousorder() {
        return displaypreviousorder;
    }

    public void setDisplaypreviousorder(String displaypreviousorder) {
        this.displaypreviousorder = displaypreviousorder;
    }

    public String getCheckoutfeedback() {
        return checkoutfeedback;
    }

    public void setCheckoutfeedback(String checkoutfeedback) {
        this.checkoutfeedback = checkoutfeedback;
    }

    public String getFeedbacktypes() {
        return feedbacktypes;
    }

    public void setFeedbacktypes(String feedbacktypes) {
        this.feedbacktypes = feedbacktypes;
    }

    public String getDisplayproductreturn() {
        return displayproductreturn;
    }

    public void setDisplayproductreturn(String displayproductreturn) {
        this.displayproductreturn = displayproductreturn;
    }

    /**
     * Count kept as text; comparing it as text puts "9" after "10", so callers parse it first.
     */
    public String getNumofdealer() {
        return numofdealer;
    }

    public void setNumofdealer(String numofdealer) {
        this.numofdealer = numofdealer;
    }


    /**
     * Minute text that pairs with getStarthour; no range check happens here.
     */
    public String getStartminute() {
        return startminute;
    }

    public void setStartminute(String startminute) {
        this.startminute = startminute;
    }



    /**
     * Profile status text returned as stored.
     */
    public String getAlarmstatus() {
        return alarmstatus;
    }

    public void setAlarmstatus(String alarmstatus) {
        this.alarmstatus = alarmstatus;
    }

    public String getStopminute() {
        return stopminute;
    }

    public void setStopminute(String stopminute) {
        this.stopminute = stopminute;
    }

    /**
     * Interval text; no unit is attached in this class.
     */
    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getStophour() {
        return stophour;
    }

    public void setStophour(String stophour) {
        this.stophour = stophour;
    }

    /**
     * visitstatus and visit_status are two separate profile fields, each with its own getter, and
     * they are never synchronised.
     */
    public String getVisitstatus() {
        return visitstatus;
    }

    public void setVisitstatus(String visitstatus) {
        this.visitstatus = visitstatus;
    }

    /**
     * Device-login time text, filled by the device-login constructors or setLogintime.
     */
    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    // getting id
    public int getLoginid() {
        // Returns 0 unless a constructor with int loginid first or setLoginid supplied a value.
        return this.loginid;
    }
    // setting id
    public void setLoginid(int loginid) {
        this.loginid = loginid;
    }
    // getting id
    public int getLogin_id() {
        // Returns 0 for every object not built by the int-first profile constructor, unless
        // setLogin_id has run.
        return this.login_id;
    }
    // setting id
    public void setLogin_id(int login_id) {
        this.login_id = login_id;
    }

    // getting name
    public String getLoginusername() {

        // Filled by the device-login constructors and by both profile constructors, so it can be
        // non-null on either kind of object.
        return this.loginusername;
    }

    // setting name
    public void setLoginusername(String loginusername) {

        this.loginusername = loginusername;
    }

    // getting password
    public String getLoginpassword() {

        // Only the device-login constructors and setLoginpassword supply this value.
        return this.loginpassword;
    }

    // setting password
    public void setLoginpassword(String loginpassword) {

        this.loginpassword = loginpassword;
    }


    // getting latitude
    public String getLoginlatitude() {

        // Device-login latitude text, returned unparsed.
        return this.loginlatitude;
    }

    // setting latitude
    public void setLoginlatitude(String loginlatitude) {

        this.loginlatitude = loginlatitude;
    }


    // getting longitude
    public String getLoginlongitude() {

        // Device-login longitude text, returned unparsed and independent of gpslonge.
        return this.loginlongitude;
    }

    // setting longitude
    public void setLoginlongitude(String loginlongitude) {

        this.loginlongitude = loginlongitude;
    }

    // getting coordinate
    public String getLogincordinate() {

        // Returns the stored coordinate text; it is not rebuilt from latitude and longitude.
        return this.logincordinate;
    }

    // setting coordinate
    public void setLogincordinate(String logincordinate) {

        this.logincordinate = logincordinate;

    }



    // getting imei
    public String getLoginimei() {

        // Device-login identifier text, returned exactly as stored.
        return this.loginimei;
    }

    // setting imei
    public void setLoginimei(String loginimei) {

        this.loginimei = loginimei;

    }



    // getting version
    public String getLoginversion() {

        // Device-login version text, returned unchanged; no version comparison happens here.
        return this.loginversion;
    }

    // setting version
    public void setLoginversion(String loginversion) {

        this.loginversion = loginversion;

    }

    /**
     * Profile status text; the name keeps the spelling "full_filled".
     */
    public String getFull_filled_order() {
        return full_filled_order;
    }

    public void setFull_filled_order(String full_filled_order) {
        this.full_filled_order = full_filled_order;
    }

    /**
     * Profile value separate from visitstatus, read by getVisitstatus.
     */
    public String getVisit_status() {
        return visit_status;
    }

    public void setVisit_status(String visit_status) {
        this.visit_status = visit_status;
    }

    /**
     * Profile flag, distinct from beat_plan_display_name.
     */
    public String getBeat_plan_status() {
        return beat_plan_status;
    }

    public void setBeat_plan_status(String beat_plan_status) {
        this.beat_plan_status = beat_plan_status;
    }

    /**
     * Profile flag text returned as stored.
     */
    public String getExpense_status() {
        return expense_status;
    }

    public void setExpense_status(String expense_status) {
        this.expense_status = expense_status;
    }

    /**
     * Profile flag text returned as stored.
     */
    public String getReminder_status() {
        return reminder_status;
    }

    public void setReminder_status(String reminder_status) {
        this.reminder_status = reminder_status;
    }

    /**
     * Profile value, unrelated to form_filled_at_dayover in the settings slice.
     */
    public String getForm_status() {
        return form_status;
    }

    public void setForm_status(String form_status) {
        this.form_status = form_status;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getTake_image_status() {
        return take_image_status;
    }

    public void setTake_image_status(String take_image_status) {
        this.take_image_status = take_image_status;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getNotification_status() {
        return notification_status;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    /**
     * Profile flag, independent of sync_data_mandatory_settings from the settings slice.
     */
    public String getSync_data_status() {
        return sync_data_status;
    }

    public void setSync_data_status(String sync_data_status) {
        this.sync_data_status = sync_data_status;
    }

    /**
     * Profile flag; keep_gps_logs_day_count and the gps interval come from the settings slice.
     */
    public String getGps_history_required() {
        return gps_history_required;
    }

    public void setGps_history_required(String gps_history_required) {
        this.gps_history_required = gps_history_required;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getVisit_category_show() {
        return visit_category_show;
    }

    public void setVisit_category_show(String visit_category_show) {
        this.visit_category_show = visit_category_show;
    }

    /**
     * Identifier text from the profile constructors.
     */
    public String getTeam_leader_firebase_id() {
        return team_leader_firebase_id;
    }

    public void setTeam_leader_firebase_id(String team_leader_firebase_id) {
        this.team_leader_firebase_id = team_leader_firebase_id;
    }

    /**
     * Accessor names for this field begin with lowercase "user", as getuser_visit_image_mandatory
     * and setuser_visit_image_mandatory.
     */
    public String getuser_visit_image_mandatory() {
        return user_visit_image_mandatory;
    }

    public void setuser_visit_image_mandatory(String user_visit_image_mandatory) {
        this.user_visit_image_mandatory = user_visit_image_mandatory;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getAlert_internet_gps() {
        return alert_internet_gps;
    }

    public void setAlert_internet_gps(String alert_internet_gps) {
        this.alert_internet_gps = alert_internet_gps;
    }

    /**
     * Profile number text, returned without formatting or validation.
     */
    public String getSos_number() {
        return sos_number;
    }

    public void setSos_number(String sos_number) {
        this.sos_number = sos_number;
    }

    /**
     * Profile flag text returned as stored.
     */
    public String getDealer_wise_special_price() {
        return dealer_wise_special_price;
    }

    public void setDealer_wise_special_price(String dealer_wise_special_price) {
        this.dealer_wise_special_price = dealer_wise_special_price;
    }

    /**
     * Profile flag text returned as stored.
     */
    public String getQty_price_mandatory() {
        return qty_price_mandatory;
    }

    public void setQty_price_mandatory(String qty_price_mandatory) {
        this.qty_price_mandatory = qty_price_mandatory;
    }

    public String getPrevious_reason_mandatory() {
        return previous_reason_mandatory;
    }

    public void setPrevious_reason_mandatory(String previous_reason_mandatory) {
        this.previous_reason_mandatory = previous_reason_mandatory;
    }

    /**
     * Profile flag, separate from app_user_can_add_dealer_employee, which has its own private
     * field.
     */
    public String getApp_user_can_add_dealer() {
        return app_user_can_add_dealer;
    }

    public void setApp_user_can_add_dealer(String app_user_can_add_dealer) {
        this.app_user_can_add_dealer = app_user_can_add_dealer;
    }

    public String getCheck_phone_storage() {
        return check_phone_storage;
    }

    public void setCheck_phone_storage(String check_phone_storage) {
        this.check_phone_storage = check_phone_storage;
    }

    public String getShow_payment_detail() {
        return show_payment_detail;
    }

    public void setShow_payment_detail(String show_payment_detail) {
        this.show_payment_detail = show_payment_detail;
    }

    public String getCheckout_remarks_mandatory() {
        return checkout_remarks_mandatory;
    }

    public void setCheckout_remarks_mandatory(String checkout_remarks_mandatory) {
        this.checkout_remarks_mandatory = checkout_remarks_mandatory;
    }

    public String getVisit_purpose_mandatory() {
        return visit_purpose_mandatory;
    }

    public void setVisit_purpose_mandatory(String visit_purpose_mandatory) {
        this.visit_purpose_mandatory = visit_purpose_mandatory;
    }

    public String getCan_app_user_edit_dealer() {
        return can_app_user_edit_dealer;
    }

    public void setCan_app_user_edit_dealer(String can_app_user_edit_dealer) {
        this.can_app_user_edit_dealer = can_app_user_edit_dealer;
    }

    /**
     * Count kept as text; it is separate from the can_app_user_edit_dealer flag, and the class
     * never compares the two.
     */
    public String getHow_many_app_user_edit_dealer() {
        return how_many_app_user_edit_dealer;
    }

    public void setHow_many_app_user_edit_dealer(String how_many_app_user_edit_dealer) {
        this.how_many_app_user_edit_dealer = how_many_app_user_edit_dealer;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getSalesorder_extra_information_mandatory() {
        return salesorder_extra_information_mandatory;
    }

    public void setSalesorder_extra_information_mandatory(String salesorder_extra_information_mandatory) {
        this.salesorder_extra_information_mandatory = salesorder_extra_information_mandatory;
    }

    public String getIs_linking_dealer_mandatory() {
        return is_linking_dealer_mandatory;
    }

    public void setIs_linking_dealer_mandatory(String is_linking_dealer_mandatory) {
        this.is_linking_dealer_mandatory = is_linking_dealer_mandatory;
    }


    /**
     * Profile flag; odometer_photo_mandatory is a separate field that both slices fill.
     */
    public String getIs_odometer_mandatory() {
        return is_odometer_mandatory;
    }

    public void setIs_odometer_mandatory(String is_odometer_mandatory) {
        this.is_odometer_mandatory = is_odometer_mandatory;
    }

    public String getIs_product_multiple_dealer_wise() {
        return is_product_multiple_dealer_wise;
    }

    public void setIs_product_multiple_dealer_wise(String is_product_multiple_dealer_wise) {
        this.is_product_multiple_dealer_wise = is_product_multiple_dealer_wise;
    }

    public String getIs_extra_information_dealer_wise() {
        return is_extra_information_dealer_wise;
    }

    public void setIs_extra_information_dealer_wise(String is_extra_information_dealer_wise) {
        this.is_extra_information_dealer_wise = is_extra_information_dealer_wise;
    }

    /**
     * Profile database location text; the settings slice holds a different one in
     * project_database_url.
     */
    public String getFirebase_database_url() {
        return firebase_database_url;
    }

    public void setFirebase_database_url(String firebase_database_url) {
        this.firebase_database_url = firebase_database_url;
    }

    public String getFirebase_storage_url() {
        return firebase_storage_url;
    }

    public void setFirebase_storage_url(String firebase_storage_url) {
        this.firebase_storage_url = firebase_storage_url;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getCheck_login_from_fb() {
        return check_login_from_fb;
    }

    public void setCheck_login_from_fb(String check_login_from_fb) {
        this.check_login_from_fb = check_login_from_fb;
    }

    public String getIs_rating_category_mandatory() {
        return is_rating_category_mandatory;
    }

    public void setIs_rating_category_mandatory(String is_rating_category_mandatory) {
        this.is_rating_category_mandatory = is_rating_category_mandatory;
    }

    /**
     * Profile flag that sits beside km_value_during_adhoc_order; the class does not enforce that
     * the value is set when the flag is.
     */
    public String getIs_km_need_adhoc_order() {
        return is_km_need_adhoc_order;
    }

    public void setIs_km_need_adhoc_order(String is_km_need_adhoc_order) {
        this.is_km_need_adhoc_order = is_km_need_adhoc_order;
    }

    public String getIs_attendance_lead_enable() {
        return is_attendance_lead_enable;
    }

    public void setIs_attendance_lead_enable(String is_attendance_lead_enable) {
        this.is_attendance_lead_enable = is_attendance_lead_enable;
    }

    /**
     * Value text that the class never parses or checks against is_km_need_adhoc_order.
     */
    public String getKm_value_during_adhoc_order() {
        return km_value_during_adhoc_order;
    }

    public void setKm_value_during_adhoc_order(String km_value_during_adhoc_order) {
        this.km_value_during_adhoc_order = km_value_during_adhoc_order;
    }

    public String getAttendance_lead_display_name() {
        return attendance_lead_display_name;
    }

    public void setAttendance_lead_display_name(String attendance_lead_display_name) {
        this.attendance_lead_display_name = attendance_lead_display_name;
    }

    /**
     * Filled only by the report-time constructors or setReport_date_time, and returned unchanged.
     */
    public String getReport_date_time() {
        return report_date_time;
    }

    public void setReport_date_time(String report_date_time) {
        this.report_date_time = report_date_time;
    }

    public String getRating_category_display_name() {
        return rating_category_display_name;
    }

    public void setRating_category_display_name(String rating_category_display_name) {
        this.rating_category_display_name = rating_category_display_name;
    }

    /**
     * Profile flag paired with km_value_during_dayover; the class enforces no link between them.
     */
    public String getIs_km_need_at_dayover() {
        return is_km_need_at_dayover;
    }

    public void setIs_km_need_at_dayover(final String is_km_need_at_dayover) {
        this.is_km_need_at_dayover = is_km_need_at_dayover;
    }

    public String getKm_value_during_dayover() {
        return km_value_during_dayover;
    }

    public void setKm_value_during_dayover(final String km_value_during_dayover) {
        this.km_value_during_dayover = km_value_during_dayover;
    }

    /**
     * Profile status text returned as stored.
     */
    public String getFarmer_module_status() {
        return farmer_module_status;
    }

    public void setFarmer_module_status(final String farmer_module_status) {
        this.farmer_module_status = farmer_module_status;
    }


    /**
     * Profile flag text returned unchanged.
     */
    public String getIs_check_attendance_lat_long() {
        return is_check_attendance_lat_long;
    }

    public void setIs_check_attendance_lat_long(final String is_check_attendance_lat_long) {
        this.is_check_attendance_lat_long = is_check_attendance_lat_long;
    }

    /**
     * Filled by both the settings constructor and the day-plan constructor; whichever built the
     * object supplies it.
     */
    public String getDayplan_mandatory_or_not() {
        return dayplan_mandatory_or_not;
    }

    public void setDayplan_mandatory_or_not(final String dayplan_mandatory_or_not) {
        this.dayplan_mandatory_or_not = dayplan_mandatory_or_not;
    }

    /**
     * Also filled by both the settings and day-plan constructors; client_timezone is read
     * separately through getClient_timezone.
     */
    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(final String timezone) {
        this.timezone = timezone;
    }



    /**
     * Settings flag, separate from checkin_distance_in_meter, which holds the distance text.
     */
    public String getIs_check_in_distance() {
        return is_check_in_distance;
    }

    public void setIs_check_in_distance(final String is_check_in_distance) {
        this.is_check_in_distance = is_check_in_distance;
    }

    /**
     * Settings flag, separate from checkin_duration_time.
     */
    public String getIs_check_checkin_time() {
        return is_check_checkin_time;
    }

    public void setIs_check_checkin_time(final String is_check_checkin_time) {
        this.is_check_checkin_time = is_check_checkin_time;
    }

    public String getIs_audio_mute_check() {
        return is_audio_mute_check;
    }

    public void setIs_audio_mute_check(final String is_audio_mute_check) {
        this.is_audio_mute_check = is_audio_mute_check;
    }

    /**
     * Settings flag text returned unchanged.
     */
    public String getAllow_express_checkout() {
        return allow_express_checkout;
    }

    public void setAllow_express_checkout(final String allow_express_checkout) {
        this.allow_express_checkout = allow_express_checkout;
    }

    public String getSalesorder_with_carton() {
        return salesorder_with_carton;
    }

    public void setSalesorder_with_carton(final String salesorder_with_carton) {
        this.salesorder_with_carton = salesorder_with_carton;
    }

    /**
     * The field and accessors keep the spelling "deatils"; the same holds for the cheque variant
     * below.
     */
    public String getAllow_cash_deatils() {
        return allow_cash_deatils;
    }

    public void setAllow_cash_deatils(final String allow_cash_deatils) {
        this.allow_cash_deatils = allow_cash_deatils;
    }

    public String getAllow_cheque_deatils() {
        return allow_cheque_deatils;
    }

    public void setAllow_cheque_deatils(final String allow_cheque_deatils) {
        this.allow_cheque_deatils = allow_cheque_deatils;
    }

    /**
     * Although placed among settings accessors, this field is filled by the profile constructors.
     */
    public String getForm_mandatory_after_checkin() {
        return form_mandatory_after_checkin;
    }

    public void setForm_mandatory_after_checkin(final String form_mandatory_after_checkin) {
        this.form_mandatory_after_checkin = form_mandatory_after_checkin;
    }


    public String getIs_visit_purpose_multiselect() {
        return is_visit_purpose_multiselect;
    }

    public void setIs_visit_purpose_multiselect(final String is_visit_purpose_multiselect) {
        this.is_visit_purpose_multiselect = is_visit_purpose_multiselect;
    }

    /**
     * Returns the profile token as stored; it is null on objects built without a profile
     * constructor unless setToken ran.
     */
    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public String getContact_validity_display_name() {
        return contact_validity_display_name;
    }

    public void setContact_validity_display_name(final String contact_validity_display_name) {
        this.contact_validity_display_name = contact_validity_display_name;
    }

    public String getIs_checkin_layout_caption_name() {
        return is_checkin_layout_caption_name;
    }

    public void setIs_checkin_layout_caption_name(final String is_checkin_layout_caption_name) {
        this.is_checkin_layout_caption_name = is_checkin_layout_caption_name;
    }

    public String getIs_checkin_layout_caption_type() {
        return is_checkin_layout_caption_type;
    }

    public void setIs_checkin_layout_caption_type(final String is_checkin_layout_caption_type) {
        this.is_checkin_layout_caption_type = is_checkin_layout_caption_type;
    }

    /**
     * Settings flag text; nothing in this class acts on it.
     */
    public String getIs_gps_fifteen_minute_firestore() {
        return is_gps_fifteen_minute_firestore;
    }

    public void setIs_gps_fifteen_minute_firestore(final String is_gps_fifteen_minute_firestore) {
        this.is_gps_fifteen_minute_firestore = is_gps_fifteen_minute_firestore;
    }

    public String getIs_gps_enable_firestore() {
        return is_gps_enable_firestore;
    }

    public void setIs_gps_enable_firestore(final String is_gps_enable_firestore) {
        this.is_gps_enable_firestore = is_gps_enable_firestore;
    }

    /**
     * Profile value; is_attendance_report_time is a separate settings field with its own getter.
     */
    public String getAttendance_report_time() {
        return attendance_report_time;
    }

    public void setAttendance_report_time(final String attendance_report_time) {
        this.attendance_report_time = attendance_report_time;
    }

    /**
     * Filled by both the profile and settings constructors; the last write decides what this
     * returns.
     */
    public String getEnable_attendance_module_only() {
        return enable_attendance_module_only;
    }

    public void setEnable_attendance_module_only(final String enable_attendance_module_only) {
        this.enable_attendance_module_only = enable_attendance_module_only;
    }

    /**
     * Settings value; getEmp_gps_history_gap returns the separate profile counterpart.
     */
    public String getIs_gps_history_gap() {
        return is_gps_history_gap;
    }

    public void setIs_gps_history_gap(final String is_gps_history_gap) {
        this.is_gps_history_gap = is_gps_history_gap;
    }

    /**
     * Length as text: with "10" stored, a caller must parse it to 10 before comparing it with a
     * typed number's length.
     */
    public String getMobile_number_min_length() {
        return mobile_number_min_length;
    }

    public void setMobile_number_min_length(final String mobile_number_min_length) {
        this.mobile_number_min_length = mobile_number_min_length;
    }

    /**
     * Text length limit that must be parsed before comparison; Integer.parseInt throws on null.
     */
    public String getTax_number_min_length() {

        return tax_number_min_length;
    }

    public void setTax_number_min_length(final String tax_number_min_length) {
        this.tax_number_min_length = tax_number_min_length;
    }

    /**
     * Caption text from the settings constructor, returned unchanged.
     */
    public String getLegal_info_caption() {
        return legal_info_caption;
    }

    public void setLegal_info_caption(final String legal_info_caption) {
        this.legal_info_caption = legal_info_caption;
    }


    /**
     * Settings display-name text returned as stored.
     */
    public String getRoute_display_name() {
        return route_display_name;
    }

    public void setRoute_display_name(final String route_display_name) {
        this.route_display_name = route_display_name;
    }

    /**
     * Distance text from the settings constructor; for example "100" must be parsed to 100 before
     * it is compared with a measured distance.
     */
    public String getCheckin_distance_in_meter() {
        return checkin_distance_in_meter;
    }

    public void setCheckin_distance_in_meter(final String checkin_distance_in_meter) {
        this.checkin_distance_in_meter = checkin_distance_in_meter;
    }

    /**
     * Time text returned as stored; no time format is enforced here.
     */
    public String getOrder_cut_off_time() {
        return order_cut_off_time;
    }

    public void setOrder_cut_off_time(final String order_cut_off_time) {
        this.order_cut_off_time = order_cut_off_time;
    }



    /**
     * Duration text from the settings constructor; no unit conversion happens here.
     */
    public String getCheckin_duration_time() {
        return checkin_duration_time;
    }

    public void setCheckin_duration_time(final String checkin_duration_time) {
        this.checkin_duration_time = checkin_duration_time;
    }

    /**
     * Settings flag spelled weeklyoff; is_allow_attendance_on_weekly_off is a separate profile
     * field.
     */
    public String getAllow_mark_attendance_on_weeklyoff() {
        return allow_mark_attendance_on_weeklyoff;
    }

    public void setAllow_mark_attendance_on_weeklyoff(final String allow_mark_attendance_on_weeklyoff) {
        this.allow_mark_attendance_on_weeklyoff = allow_mark_attendance_on_weeklyoff;
    }

    /**
     * Interval text returned unparsed.
     */
    public String getIs_update_interval_insec() {
        return is_update_interval_insec;
    }

    public void setIs_update_interval_insec(final String is_update_interval_insec) {
        this.is_update_interval_insec = is_update_interval_insec;
    }

    /**
     * Both the profile and settings constructors write this field.
     */
    public String getOdometer_photo_mandatory() {
        return odometer_photo_mandatory;
    }

    public void setOdometer_photo_mandatory(final String odometer_photo_mandatory) {
        this.odometer_photo_mandatory = odometer_photo_mandatory;
    }

    /**
     * Settings flag text returned unchanged.
     */
    public String getShare_order_extra_value_mandatory() {
        return share_order_extra_value_mandatory;
    }

    public void setShare_order_extra_value_mandatory(final String share_order_extra_value_mandatory) {
        this.share_order_extra_value_mandatory = share_order_extra_value_mandatory;
    }

    /**
     * The contact_modified_* fields are three separate profile texts with no link between them.
     */
    public String getContact_modified_distributor() {
        return contact_modified_distributor;
    }

    public void setContact_modified_distributor(final String contact_modified_distributor) {
        this.contact_modified_distributor = contact_modified_distributor;
    }

    public String getContact_modified_retailer() {
        return contact_modified_retailer;
    }

    public void setContact_modified_retailer(final String contact_modified_retailer) {
        this.contact_modified_retailer = contact_modified_retailer;
    }

    public String getContact_modified_sub_retailer() {
        return contact_modified_sub_retailer;
    }

    public void setContact_modified_sub_retailer(final String contact_modified_sub_retailer) {
        this.contact_modified_sub_retailer = contact_modified_sub_retailer;
    }

    /**
     * Profile text returned as stored.
     */
    public String getBeat_modified() {
        return beat_modified;
    }

    public void setBeat_modified(final String beat_modified) {
        this.beat_modified = beat_modified;
    }

    /**
     * Written by both slices; the value returned reflects the last constructor or setter write.
     */
    public String getAllow_maximum_distance_travelled() {
        return allow_maximum_distance_travelled;
    }

    public void setAllow_maximum_distance_travelled(final String allow_maximum_distance_travelled) {
        this.allow_maximum_distance_travelled = allow_maximum_distance_travelled;
    }

    /**
     * Settings day count as text; its accessors keep the spelling "Reoder".
     */
    public String getReoder_days() {
        return reoder_days;
    }

    public void setReoder_days(final String reoder_days) {
        this.reoder_days = reoder_days;
    }


    /**
     * Profile flag, independent of the settings fields reoder_days and
     * enable_reorder_notification.
     */
    public String getReorder_mandatory() {
        return reorder_mandatory;
    }

    public void setReorder_mandatory(final String reorder_mandatory) {
        this.reorder_mandatory = reorder_mandatory;
    }

    /**
     * Date text returned unparsed; no date format is enforced here.
     */
    public String getForce_sync_contact_date() {
        return force_sync_contact_date;
    }

    public void setForce_sync_contact_date(final String force_sync_contact_date) {
        this.force_sync_contact_date = force_sync_contact_date;
    }

    /**
     * Settings flag returned unchanged; its setter, unlike its neighbours, takes a non-final
     * parameter, which does not change behaviour.
     */
    public String getEnable_reorder_notification() {
        return enable_reorder_notification;
    }

    public void setEnable_reorder_notification(String enable_reorder_notification) {
        this.enable_reorder_notification = enable_reorder_notification;
    }

    public String getContact_category_mandatory() {
        return contact_category_mandatory;
    }

    public void setContact_category_mandatory(final String contact_category_mandatory) {
        this.contact_category_mandatory = contact_category_mandatory;
    }

    public String getVisit_to_fcs_enable() {
        return visit_to_fcs_enable;
    }

    public void setVisit_to_fcs_enable(final String visit_to_fcs_enable) {
        this.visit_to_fcs_enable = visit_to_fcs_enable;
    }

    /**
     * Count text from the settings constructor; callers parse it before use.
     */
    public String getDealer_visit_count() {
        return dealer_visit_count;
    }

    public void setDealer_visit_count(final String dealer_visit_count) {
        this.dealer_visit_count = dealer_visit_count;
    }

    /**
     * Getter uses a capital D, while the matching setter below is setdealer_visit_gap_time with a
     * lowercase d.
     */
    public String getDealer_visit_gap_time() {
        return dealer_visit_gap_time;
    }

    public void setdealer_visit_gap_time(final String dealer_visit_gap_time) {
        this.dealer_visit_gap_time = dealer_visit_gap_time;
    }


    public String getEnable_expense_module_only() {
        return enable_expense_module_only;
    }

    public void setEnable_expense_module_only(final String enable_expense_module_only) {
        this.enable_expense_module_only = enable_expense_module_only;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getIs_background_permission_mandatory() {
        return is_background_permission_mandatory;
    }

    public void setIs_background_permission_mandatory(final String is_background_permission_mandatory) {
        this.is_background_permission_mandatory = is_background_permission_mandatory;
    }

    /**
     * Private profile field, readable only through this getter.
     */
    public String getIs_wfh_available() {
        return is_wfh_available;
    }

    public void setIs_wfh_available(final String is_wfh_available) {
        this.is_wfh_available = is_wfh_available;
    }

    /**
     * Private profile flag; the getter name repeats "get" as getGet_location_on_leave.
     */
    public String getGet_location_on_leave() {
        return get_location_on_leave;
    }

    public void setGet_location_on_leave(final String get_location_on_leave) {
        this.get_location_on_leave = get_location_on_leave;
    }

    /**
     * Settings value returned as stored.
     */
    public String getTour_expense_category() {
        return tour_expense_category;
    }

    public void setTour_expense_category(final String tour_expense_category) {
        this.tour_expense_category = tour_expense_category;
    }

    /**
     * Private profile flag returned unchanged.
     */
    public String getAllow_without_attendance_site() {
        return allow_without_attendance_site;
    }

    public void setAllow_without_attendance_site(final String allow_without_attendance_site) {
        this.allow_without_attendance_site = allow_without_attendance_site;
    }

    /**
     * The field and accessors keep the spelling "mobiler".
     */
    public String getDealer_mobiler_mandatory_oncheckin() {
        return dealer_mobiler_mandatory_oncheckin;
    }

    public void setDealer_mobiler_mandatory_oncheckin(final String dealer_mobiler_mandatory_oncheckin) {
        this.dealer_mobiler_mandatory_oncheckin = dealer_mobiler_mandatory_oncheckin;
    }

    public String getDealer_email_mandatory_oncheckin() {
        return dealer_email_mandatory_oncheckin;
    }

    public void setDealer_email_mandatory_oncheckin(final String dealer_email_mandatory_oncheckin) {
        this.dealer_email_mandatory_oncheckin = dealer_email_mandatory_oncheckin;
    }

    /**
     * Settings value, separate from the profile flag visit_purpose_mandatory.
     */
    public String getVisit_purpose_mandatory_on() {
        return visit_purpose_mandatory_on;
    }

    public void setVisit_purpose_mandatory_on(final String visit_purpose_mandatory_on) {
        this.visit_purpose_mandatory_on = visit_purpose_mandatory_on;
    }

    /**
     * Settings value, kept apart from timezone.
     */
    public String getClient_timezone() {
        return client_timezone;
    }

    public void setClient_timezone(final String client_timezone) {
        this.client_timezone = client_timezone;
    }

    public String getNew_dealer_creation_offline_mode() {
        return new_dealer_creation_offline_mode;
    }

    public void setNew_dealer_creation_offline_mode(final String new_dealer_creation_offline_mode) {
        this.new_dealer_creation_offline_mode = new_dealer_creation_offline_mode;
    }

    /**
     * Profile flag; allow_mark_attendance_on_weeklyoff is a separate settings field.
     */
    public String getIs_allow_attendance_on_weekly_off() {
        return is_allow_attendance_on_weekly_off;
    }

    public void setIs_allow_attendance_on_weekly_off(final String is_allow_attendance_on_weekly_off) {
        this.is_allow_attendance_on_weekly_off = is_allow_attendance_on_weekly_off;
    }

    /**
     * Private profile flag, separate from app_user_can_add_dealer.
     */
    public String getApp_user_can_add_dealer_employee() {
        return app_user_can_add_dealer_employee;
    }

    public void setApp_user_can_add_dealer_employee(final String app_user_can_add_dealer_employee) {
        this.app_user_can_add_dealer_employee = app_user_can_add_dealer_employee;
    }

    /**
     * Private profile flag returned unchanged.
     */
    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(final String is_admin) {
        this.is_admin = is_admin;
    }

    /**
     * Private profile text returned as stored.
     */
    public String getRegId() {
        return regId;
    }

    public void setRegId(final String regId) {
        this.regId = regId;
    }

    /**
     * Returns the public field, which may also have been assigned directly rather than through
     * setAdmin_employee_recid.
     */
    public String getAdmin_employee_recid() {
        return admin_employee_recid;
    }

    public void setAdmin_employee_recid(final String admin_employee_recid) {
        this.admin_employee_recid = admin_employee_recid;
    }

    /**
     * Private profile value whose constructor parameter had no underscore prefix.
     */
    public String getDayover_site_exist() {
        return dayover_site_exist;
    }

    public void setDayover_site_exist(final String dayover_site_exist) {
        this.dayover_site_exist = dayover_site_exist;
    }

    /**
     * Profile flag supplied through the _is_take_screen_shot constructor parameter.
     */
    public String getIs_take_screen_shot() {
        return is_take_screen_shot;
    }

    public void setIs_take_screen_shot(final String is_take_screen_shot) {
        this.is_take_screen_shot = is_take_screen_shot;
    }

    public String getAllow_download_any_reports() {
        return allow_download_any_reports;
    }

    public void setAllow_download_any_reports(final String allow_download_any_reports) {
        this.allow_download_any_reports = allow_download_any_reports;
    }

    /**
     * Profile identifier, distinct from team_head_recid.
     */
    public String getTeam_recid() {
        return team_recid;
    }

    public void setTeam_recid(final String team_recid) {
        this.team_recid = team_recid;
    }

    /**
     * Settings value, unrelated to team_recid from the profile slice.
     */
    public String getTeam_app_view() {
        return team_app_view;
    }

    public void setTeam_app_view(final String team_app_view) {
        this.team_app_view = team_app_view;
    }

    /**
     * Profile identifier from the _fcs_user_id parameter; the *_in_fcs flags come from the
     * settings slice.
     */
    public String getFcs_user_id() {
        return fcs_user_id;
    }

    public void setFcs_user_id(final String fcs_user_id) {
        this.fcs_user_id = fcs_user_id;
    }

    /**
     * One of the *_in_fcs settings flags, each stored and returned independently.
     */
    public String getExpense_in_fcs() {
        return expense_in_fcs;
    }

    public void setExpense_in_fcs(final String expense_in_fcs) {
        this.expense_in_fcs = expense_in_fcs;
    }

    public String getForm_data_in_fcs() {
        return form_data_in_fcs;
    }

    public void setForm_data_in_fcs(final String form_data_in_fcs) {
        this.form_data_in_fcs = form_data_in_fcs;
    }

    public String getGeneral_images_in_fcs() {
        return general_images_in_fcs;
    }

    public void setGeneral_images_in_fcs(final String general_images_in_fcs) {
        this.general_images_in_fcs = general_images_in_fcs;
    }

    public String getOffline_dealer_in_fcs() {
        return offline_dealer_in_fcs;
    }

    public void setOffline_dealer_in_fcs(final String offline_dealer_in_fcs) {
        this.offline_dealer_in_fcs = offline_dealer_in_fcs;
    }

    public String getOrder_in_fcs() {
        return order_in_fcs;
    }

    public void setOrder_in_fcs(final String order_in_fcs) {
        this.order_in_fcs = order_in_fcs;
    }

    public String getPayment_in_fcs() {
        return payment_in_fcs;
    }

    public void setPayment_in_fcs(final String payment_in_fcs) {
        this.payment_in_fcs = payment_in_fcs;
    }

    /**
     * Settings flag whose constructor parameter comes first among the *_in_fcs group.
     */
    public String getAttendance_in_fcs() {
        return attendance_in_fcs;
    }

    public void setAttendance_in_fcs(final String attendance_in_fcs) {
        this.attendance_in_fcs = attendance_in_fcs;
    }

    /**
     * Day limit as text; for example "7" must be parsed to 7 before any date arithmetic.
     */
    public String getMax_days_to_claim_expense() {
        return max_days_to_claim_expense;
    }

    public void setMax_days_to_claim_expense(final String max_days_to_claim_expense) {
        this.max_days_to_claim_expense = max_days_to_claim_expense;
    }

    /**
     * Settings flag that sits beside work_order_display_name; the class does not require one when
     * the other is set.
     */
    public String getWork_order_module() {
        return work_order_module;
    }

    public void setWork_order_module(final String work_order_module) {
        this.work_order_module = work_order_module;
    }

    public String getWork_order_display_name() {
        return work_order_display_name;
    }

    public void setWork_order_display_name(final String work_order_display_name) {
        this.work_order_display_name = work_order_display_name;
    }

    public String getVisit_in_fcs() {
        return visit_in_fcs;
    }

    public void setVisit_in_fcs(final String visit_in_fcs) {
        this.visit_in_fcs = visit_in_fcs;
    }

    public String getExpense_day_description_display_name() {
        return expense_day_description_display_name;
    }

    public void setExpense_day_description_display_name(final String expense_day_description_display_name) {
        this.expense_day_description_display_name = expense_day_description_display_name;
    }

    /**
     * Profile text from the _employee_email parameter, returned as stored with no format check.
     */
    public String getEmployee_email() {
        return employee_email;
    }

    public void setEmployee_email(final String employee_email) {
        this.employee_email = employee_email;
    }

    public String getTime_difference_between_visits_contact() {
        return time_difference_between_visits_contact;
    }

    public void setTime_difference_between_visits_contact(final String time_difference_between_visits_contact) {
        this.time_difference_between_visits_contact = time_difference_between_visits_contact;
    }

    /**
     * Day count as text from the settings constructor.
     */
    public String getKeep_gps_logs_day_count() {
        return keep_gps_logs_day_count;
    }

    public void setKeep_gps_logs_day_count(final String keep_gps_logs_day_count) {
        this.keep_gps_logs_day_count = keep_gps_logs_day_count;
    }

    /**
     * Settings value, separate from attendance_report_time.
     */
    public String getIs_attendance_report_time() {
        return is_attendance_report_time;
    }

    public void setIs_attendance_report_time(final String is_attendance_report_time) {
        this.is_attendance_report_time = is_attendance_report_time;
    }

    /**
     * Time text returned unparsed.
     */
    public String getDayover_reminder_time() {
        return dayover_reminder_time;
    }

    public void setDayover_reminder_time(final String dayover_reminder_time) {
        this.dayover_reminder_time = dayover_reminder_time;
    }

    public String getProduct_module() {
        return product_module;
    }

    public void setProduct_module(final String product_module) {
        this.product_module = product_module;
    }

    public String getIs_fill_dealer_structure_mandatory() {
        return is_fill_dealer_structure_mandatory;
    }

    public void setIs_fill_dealer_structure_mandatory(final String is_fill_dealer_structure_mandatory) {
        this.is_fill_dealer_structure_mandatory = is_fill_dealer_structure_mandatory;
    }

    /**
     * Settings text returned unchanged; no URL validation happens here.
     */
    public String getPresentation_url() {
        return presentation_url;
    }

    public void setPresentation_url(final String presentation_url) {
        this.presentation_url = presentation_url;
    }

    public String getTour_category_image_mandatory() {
        return tour_category_image_mandatory;
    }

    public void setTour_category_image_mandatory(final String tour_category_image_mandatory) {
        this.tour_category_image_mandatory = tour_category_image_mandatory;
    }

    /**
     * Start of the lateness accessors; each returns its own independent settings text.
     */
    public String getIs_accept_attendance_late() {
        return is_accept_attendance_late;
    }

    public void setIs_accept_attendance_late(final String is_accept_attendance_late) {
        this.is_accept_attendance_late = is_accept_attendance_late;
    }

    public String getAccept_attendance_late_by() {
        return accept_attendance_late_by;
    }

    public void setAccept_attendance_late_by(final String accept_attendance_late_by) {
        this.accept_attendance_late_by = accept_attendance_late_by;
    }

    /**
     * Flag paired with mark_att_as_halfday_after; nothing here requires both to be set.
     */
    public String getIs_mark_att_as_half_day() {
        return is_mark_att_as_half_day;
    }

    public void setIs_mark_att_as_half_day(final String is_mark_att_as_half_day) {
        this.is_mark_att_as_half_day = is_mark_att_as_half_day;
    }

    public String getMark_att_as_halfday_after() {
        return mark_att_as_halfday_after;
    }

    public void setMark_att_as_halfday_after(final String mark_att_as_halfday_after) {
        this.mark_att_as_halfday_after = mark_att_as_halfday_after;
    }

    public String getDont_allow_att_when_late_by() {
        return dont_allow_att_when_late_by;
    }

    public void setDont_allow_att_when_late_by(final String dont_allow_att_when_late_by) {
        this.dont_allow_att_when_late_by = dont_allow_att_when_late_by;
    }

    public String getDont_allow_attendance_after() {
        return dont_allow_attendance_after;
    }

    public void setDont_allow_attendance_after(final String dont_allow_attendance_after) {
        this.dont_allow_attendance_after = dont_allow_attendance_after;
    }

    /**
     * Profile value from the _attendance_approval_required_by parameter.
     */
    public String getAttendance_approval_required_by() {
        return attendance_approval_required_by;
    }

    public void setAttendance_approval_required_by(final String attendance_approval_required_by) {
        this.attendance_approval_required_by = attendance_approval_required_by;
    }

    public String getAdd_dealer_in_capital_letters() {
        return add_dealer_in_capital_letters;
    }

    public void setAdd_dealer_in_capital_letters(final String add_dealer_in_capital_letters) {
        this.add_dealer_in_capital_letters = add_dealer_in_capital_letters;
    }

    /**
     * Quality as text; parse it before use, since "80" is text here, not the int 80.
     */
    public String getImage_compress_quality() {
        return image_compress_quality;
    }

    public void setImage_compress_quality(final String image_compress_quality) {
        this.image_compress_quality = image_compress_quality;
    }

    public String getAllow_duplicate_mobile_number() {
        return allow_duplicate_mobile_number;
    }

    public void setAllow_duplicate_mobile_number(final String allow_duplicate_mobile_number) {
        this.allow_duplicate_mobile_number = allow_duplicate_mobile_number;
    }

    public String getEmployee_product_module() {
        return employee_product_module;
    }

    public void setEmployee_product_module(final String employee_product_module) {
        this.employee_product_module = employee_product_module;
    }

    /**
     * Profile value from the _profile_image_verify parameter.
     */
    public String getProfile_image_verify() {
        return profile_image_verify;
    }

    public void setProfile_image_verify(final String profile_image_verify) {
        this.profile_image_verify = profile_image_verify;
    }

    /**
     * Profile path text returned as stored; nothing checks that it exists.
     */
    public String getProfile_pic_path() {
        return profile_pic_path;
    }

    public void setProfile_pic_path(final String profile_pic_path) {
        this.profile_pic_path = profile_pic_path;
    }

    public String getIs_delivery_person_account() {
        return is_delivery_person_account;
    }

    public void setIs_delivery_person_account(final String is_delivery_person_account) {
        this.is_delivery_person_account = is_delivery_person_account;
    }

    /**
     * Settings value; the getter name repeats "get" as getGet_address_service.
     */
    public String getGet_address_service() {
        return get_address_service;
    }

    public void setGet_address_service(final String get_address_service) {
        this.get_address_service = get_address_service;
    }

    /**
     * Returns the public settings field, which can also be changed by direct assignment.
     */
    public String getSync_data_mandatory_settings() {
        return sync_data_mandatory_settings;
    }

    public void setSync_data_mandatory_settings(final String sync_data_mandatory_settings) {
        this.sync_data_mandatory_settings = sync_data_mandatory_settings;
    }

    /**
     * Settings percentage text; the profile counterpart is read through
     * getEmp_face_similarity_percentage.
     */
    public String getFace_similarity_percentage() {
        return face_similarity_percentage;
    }

    public void setFace_similarity_percentage(final String face_similarity_percentage) {
        this.face_similarity_percentage = face_similarity_percentage;
    }

    public String getIs_face_detection_enable() {
        return is_face_detection_enable;
    }

    public void setIs_face_detection_enable(final String is_face_detection_enable) {
        this.is_face_detection_enable = is_face_detection_enable;
    }

    /**
     * Profile flag; the settings flag with the same stem is read through
     * getIs_face_detection_enable.
     */
    public String getEmp_is_face_detection_enable() {
        return emp_is_face_detection_enable;
    }

    public void setEmp_is_face_detection_enable(String emp_is_face_detection_enable) {
        this.emp_is_face_detection_enable = emp_is_face_detection_enable;
    }

    public String getEmp_face_similarity_percentage() {
        return emp_face_similarity_percentage;
    }

    public void setEmp_face_similarity_percentage(String emp_face_similarity_percentage) {
        this.emp_face_similarity_percentage = emp_face_similarity_percentage;
    }

    /**
     * Threshold text; parse it before comparing it with a speed.
     */
    public String getIgnore_gps_with_speed_less_than() {
        return ignore_gps_with_speed_less_than;
    }

    public void setIgnore_gps_with_speed_less_than(final String ignore_gps_with_speed_less_than) {
        this.ignore_gps_with_speed_less_than = ignore_gps_with_speed_less_than;
    }

    /**
     * Settings flag text returned unchanged.
     */
    public String getIs_ttl_policy_enable() {
        return is_ttl_policy_enable;
    }

    public void setIs_ttl_policy_enable(final String is_ttl_policy_enable) {
        this.is_ttl_policy_enable = is_ttl_policy_enable;
    }

    /**
     * Profile flag; its setter's parameter list is split across two lines but is otherwise plain.
     */
    public String getAllow_attendance_with_contact_location() {
        return allow_attendance_with_contact_location;
    }

    public void setAllow_attendance_with_contact_location(
            final String allow_attendance_with_contact_location) {
        this.allow_attendance_with_contact_location = allow_attendance_with_contact_location;
    }

    public String getResignation_category() {
        return resignation_category;
    }

    public void setResignation_category(final String resignation_category) {
        this.resignation_category = resignation_category;
    }

    public String getUpdate_profile_pic_disable() {
        return update_profile_pic_disable;
    }

    public void setUpdate_profile_pic_disable(final String update_profile_pic_disable) {
        this.update_profile_pic_disable = update_profile_pic_disable;
    }

    /**
     * Settings value, separate from emp_work_plan_approval from the profile slice.
     */
    public String getWork_plan_approval() {
        return work_plan_approval;
    }

    public void setWork_plan_approval(final String work_plan_approval) {
        this.work_plan_approval = work_plan_approval;
    }

    public String getEmp_work_plan_approval() {
        return emp_work_plan_approval;
    }

    public void setEmp_work_plan_approval(final String emp_work_plan_approval) {
        this.emp_work_plan_approval = emp_work_plan_approval;
    }

    /**
     * Profile identifier text returned unchanged.
     */
    public String getReporting_manager_emp_recid() {
        return reporting_manager_emp_recid;
    }

    public void setReporting_manager_emp_recid(final String reporting_manager_emp_recid) {
        this.reporting_manager_emp_recid = reporting_manager_emp_recid;
    }

    public String getAttendance_regularization() {
        return attendance_regularization;
    }

    public void setAttendance_regularization(final String attendance_regularization) {
        this.attendance_regularization = attendance_regularization;
    }

    public String getResignation_module() {
        return resignation_module;
    }

    public void setResignation_module(final String resignation_module) {
        this.resignation_module = resignation_module;
    }

    public String getEmp_gps_history_gap() {
        return emp_gps_history_gap;
    }

    public void setEmp_gps_history_gap(String emp_gps_history_gap) {
        this.emp_gps_history_gap = emp_gps_history_gap;
    }

    /**
     * Profile text; no set of allowed user types is checked here.
     */
    public String getLogin_user_type() {
        return login_user_type;
    }

    public void setLogin_user_type(String login_user_type) {
        this.login_user_type = login_user_type;
    }

    public String getMove_away_from_checkin() {
        return move_away_from_checkin;
    }

    public void setMove_away_from_checkin(String move_away_from_checkin) {
        this.move_away_from_checkin = move_away_from_checkin;
    }

    /**
     * Profile flag; the sales_projection_*_days fields come from the settings slice.
     */
    public String getSales_projection_module() {
        return sales_projection_module;
    }

    public void setSales_projection_module(String sales_projection_module) {
        this.sales_projection_module = sales_projection_module;
    }

    public String getSales_projection_price() {
        return sales_projection_price;
    }

    public void setSales_projection_price(String sales_projection_price) {
        this.sales_projection_price = sales_projection_price;
    }

    /**
     * Day count as text from the settings constructor.
     */
    public String getMonthly_stock_statement_days() {
        return monthly_stock_statement_days;
    }

    public void setMonthly_stock_statement_days(String monthly_stock_statement_days) {
        this.monthly_stock_statement_days = monthly_stock_statement_days;
    }

    public String getSales_projection_previous_days() {
        return sales_projection_previous_days;
    }

    public void setSales_projection_previous_days(String sales_projection_previous_days) {
        this.sales_projection_previous_days = sales_projection_previous_days;
    }

    public String getSales_projection_future_days() {
        return sales_projection_future_days;
    }

    public void setSales_projection_future_days(String sales_projection_future_days) {
        this.sales_projection_future_days = sales_projection_future_days;
    }

    /**
     * Profile identifier, distinct from team_recid.
     */
    public String getTeam_head_recid() {
        return team_head_recid;
    }

    public void setTeam_head_recid(String team_head_recid) {
        this.team_head_recid = team_head_recid;
    }

    public String getEmployee_product_recid() {
        return employee_product_recid;
    }

    public void setEmployee_product_recid(String employee_product_recid) {
        this.employee_product_recid = employee_product_recid;
    }

    /**
     * Profile flag text returned unchanged.
     */
    public String getGps_off_alarm() {
        return gps_off_alarm;
    }

    public void setGps_off_alarm(String gps_off_alarm) {
        this.gps_off_alarm = gps_off_alarm;
    }

    /**
     * Settings flag that pairs with minimum_far_distance_for_remarks; nothing links the two in
     * this class.
     */
    public String getRemark_if_checkout_from_otherloc() {
        return remark_if_checkout_from_otherloc;
    }

    public void setRemark_if_checkout_from_otherloc(String remark_if_checkout_from_otherloc) {
        this.remark_if_checkout_from_otherloc = remark_if_checkout_from_otherloc;
    }

    public String getMinimum_far_distance_for_remarks() {
        return minimum_far_distance_for_remarks;
    }

    public void setMinimum_far_distance_for_remarks(String minimum_far_distance_for_remarks) {
        this.minimum_far_distance_for_remarks = minimum_far_distance_for_remarks;
    }

    /**
     * The max_days_to_update_* fields are separate day limits held as text.
     */
    public String getMax_days_to_update_expense() {
        return max_days_to_update_expense;
    }

    public void setMax_days_to_update_expense(String max_days_to_update_expense) {
        this.max_days_to_update_expense = max_days_to_update_expense;
    }

    public String getMax_days_to_update_notes() {
        return max_days_to_update_notes;
    }

    public void setMax_days_to_update_notes(String max_days_to_update_notes) {
        this.max_days_to_update_notes = max_days_to_update_notes;
    }

    /**
     * Settings layout text, independent of home_screen_layout.
     */
    public String getNew_after_checkin_layout() {
        return new_after_checkin_layout;
    }

    public void setNew_after_checkin_layout(String new_after_checkin_layout) {
        this.new_after_checkin_layout = new_after_checkin_layout;
    }

    public String getMax_days_to_update_form() {
        return max_days_to_update_form;
    }

    public void setMax_days_to_update_form(String max_days_to_update_form) {
        this.max_days_to_update_form = max_days_to_update_form;
    }

    /**
     * Settings value, separate from currency_symbol from the profile slice.
     */
    public String getCurrency_info() {
        return currency_info;
    }

    public void setCurrency_info(String currency_info) {
        this.currency_info = currency_info;
    }

    public String getCurrency_variation_percentage() {
        return currency_variation_percentage;
    }

    public void setCurrency_variation_percentage(String currency_variation_percentage) {
        this.currency_variation_percentage = currency_variation_percentage;
    }

    /**
     * Profile flag, read apart from the settings flag allow_visit_video.
     */
    public String getEmp_allow_visit_video() {
        return emp_allow_visit_video;
    }

    public void setEmp_allow_visit_video(String emp_allow_visit_video) {
        this.emp_allow_visit_video = emp_allow_visit_video;
    }

    /**
     * Count held as text: "2" must be parsed before it is compared with the approvals already
     * given.
     */
    public String getRegularization_approval_count() {
        return regularization_approval_count;
    }

    public void setRegularization_approval_count(String regularization_approval_count) {
        this.regularization_approval_count = regularization_approval_count;
    }
}
