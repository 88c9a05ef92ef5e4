/*
 * Holds one user's login values and a long list of account settings in a single mutable object,
 * with every field stored as a String. An instance is filled in one of three ways. The full
 * constructor fills almost every field in one call. The 11-argument constructor fills only the
 * values of a login attempt. The no-argument constructor leaves everything null for the setters to
 * fill one at a time. Each getter returns its field as stored and each setter overwrites it, with
 * no parsing, checking or cross-field rule, so any meaning a value has is decided by the code that
 * reads it.
 */
package com.renvonor;

/**
 * No equals, hashCode or toString is declared, so equals falls back to identity and printing an
 * instance gives the default Object form. The class is not final and has no synchronization, so an
 * instance shared between threads needs outside coordination before a write made in one thread is
 * reliably seen in another.
 */
public class FirebaseLoginItem {

    /**
     * username, clientid and userid are the first three arguments of the full constructor. The
     * 11-argument constructor leaves all three null and fills the separate loginusername instead,
     * so code that needs these identities must know which constructor or setters built the
     * instance.
     */
    private String username;
    private String clientid;
    private String userid;
    private String distributor;
    private String retailor;
    private String subretailor;
    /**
     * The product display-name fields are plain labels stored as given. The full constructor takes
     * them as its 7th to 12th arguments in the same order they are declared here, so this block
     * has no ordering trap.
     */
    private String productgroupdisplayname;
    private String productcategorydisplayname;
    private String productsubcategorydisplayname;
    private String productnamedisplayname;
    private String productkeyworddisplayname;
    private String productdescriptiondisplayname;
    /**
     * starthour, startminute, stophour, stopminute and interval are text, and no range check
     * exists, so a value such as "25" or "" is stored unchanged. Converting them, for example with
     * Integer.parseInt, is left to the reader, and that call throws NumberFormatException on null,
     * empty or non-digit text.
     */
    private String starthour;
    private String startminute;
    private String stophour;
    private String stopminute;
    private String interval;
    private String alarmstatus;
    private String editcheckouttime;
    private String numofdealer;
    private String displaypreviousorder;
    private String previousdayexpense;
    private String feedbacktypes;
    private String checkoutfeedback;
    private String displayproductreturn;
    /**
     * The five caption_field values are separate fields rather than an array. Each has its own
     * constructor position (26th to 30th) and its own getter and setter, so adding a sixth means
     * changing the field list, the full constructor's signature and body, and a new accessor pair.
     */
    private String caption_field1;
    private String caption_field2;
    private String caption_field3;
    private String caption_field4;
    private String caption_field5;
    private String product_code_display_name;
    /**
     * Declared before actionbarcolor, but the full constructor takes actionbarcolor as its 32nd
     * argument and activitybuttoncolor as its 33rd. Both are Strings, so a caller that passes them
     * in declaration order compiles and silently swaps the two colours.
     */
    private String activitybuttoncolor;
    private String actionbarcolor;
    private String submitbuttoncolor;
    private String layoutcolor;
    /**
     * The three text-colour fields are the 36th, 37th and 38th constructor arguments. Nothing here
     * checks that a colour string has any particular format, so an unusable value is stored and
     * returned exactly as given.
     */
    private String activitybutton_text_color;
    private String submit_button_text_color;
    private String actionbarcolor_text_color;
    /**
     * dayclose and daytime are the 39th and 40th arguments. Nothing here ties them to starthour or
     * stophour, so the class keeps no rule about how these times relate to each other.
     */
    private String dayclose;
    private String daytime;
    private String currency_symbol;
    private String showselfcontactsonly;
    /**
     * region_recid and branch_recid come 48th and 49th. After them the signature takes
     * is_team_lead 50th and app_status 52nd, although both fields are declared much later in this
     * list.
     */
    private String admin_mobile_no;
    private String home_screen_layout;
    private String beat_plan_display_name;
    private String visit_image_name;
    private String company_name_visible;
    private String region_recid;
    private String branch_recid;
    /**
     * Two setters write this field, seteEmployee_id and setEmployee_id, and their bodies are
     * identical. Any behaviour added to one has to be added to the other, or values that arrive
     * through the two names will be handled differently.
     */
    private String employee_id;
    private String dealer_table_name;
    /**
     * auto_checkin and auto_checkin_distance are the 57th and 58th arguments. The distance is
     * text, so any numeric use needs parsing by the reader.
     */
    private String send_otp_for_payment;
    private String attendance_image;
    private String order_layout_view;
    private String auto_checkin;
    private String auto_checkin_distance;
    private String current_app_build_date;
    private String firebase_uses_value;
    private String gst_daynmic_name;
    private String attendance_site_exist;
    private String working_hours;
    private String full_filled_order;
    private String field_mandatory_at_dealer_add;
    private String required_image_compress;
    private String adhoc_visit;
    private String user_visit_image_mandatory;
    private String track_gps_location;
    /**
     * firebase_auth_uid is the 72nd argument of the full constructor, right after
     * firebase_auth_emailid and firebase_auth_password. The 11-argument constructor sets those two
     * credential fields but not this one, so an instance built that way holds null here until
     * setFirebase_auth_uid runs.
     */
    private String firebase_auth_uid;
    private String check_firebase_authentication;
    private String po_date_display_name;
    private String po_number_display_name;
    private String user_mobile_number;


    /**
     * loginstatus is the 77th constructor argument. It leads a run of status fields, visit_status
     * through sync_data_status, that take the 78th to 85th positions in the same order as
     * declared.
     */
    private String loginstatus;

    private String visit_status;
    private String beat_plan_status;
    private String expense_status;
    private String reminder_status;
    private String form_status;
    private String take_image_status;
    private String notification_status;
    private String sync_data_status;
    private String gps_history_required;
    private String visit_category_show;
    private String team_leader_firebase_id;

    /**
     * alert_internet_gps, sos_number and dealer_wise_special_price are the 89th to 91st arguments.
     * sos_number is kept as text, so leading zeros or a plus sign survive unchanged; converting it
     * to a number would lose them.
     */
    private String alert_internet_gps;
    private String sos_number;
    private String dealer_wise_special_price;

    private String qty_price_mandatory;
    private String previous_reason_mandatory;

    private String is_orders_update;
    private String app_user_can_add_dealer;
    private String check_phone_storage;

    private String show_payment_detail;
    private String checkout_remarks_mandatory;

    private String visit_purpose_mandatory;
    private String can_app_user_edit_dealer;
    private String how_many_app_user_edit_dealer;
    private String salesorder_extra_information_mandatory;

    /**
     * is_odometer_mandatory is declared before is_linking_dealer_mandatory, yet the constructor
     * takes is_linking_dealer_mandatory 103rd and is_odometer_mandatory 104th. Swapping them at a
     * call site still compiles and exchanges the two values.
     */
    private String is_odometer_mandatory;
    private String is_linking_dealer_mandatory;
    private String is_extra_information_dealer_wise;
    private String is_image_mandatory_add_dealer;
    /**
     * host is the 107th argument. Only the full constructor and setHost assign it, so instances
     * from the other two constructors have no host until the setter is called.
     */
    private String host;

    private String imei;
    private String loginusername;
    /**
     * Kept exactly as passed and returned unchanged by getLoginpassword. No masking or hashing
     * happens in this class, so anything that reads the getters receives the stored text as it is.
     */
    private String loginpassword;
    private String loginimei;
    /**
     * Two fields share this declaration. Only the 11-argument constructor (10th and 11th
     * arguments) or their own setters fill logintimezone and login_value, so an instance built
     * with the full constructor holds null in both.
     */
    private String logintimezone, login_value;

    private String devicename;
    private String is_rating_category_mandatory;
    /**
     * Like every flag-like field here, is_team_lead is a String. A reader must compare it with
     * equals, because == compares references and can be false for two strings with the same text.
     */
    private String is_team_lead;
    private String weekly_off_days;
    private String check_login_from_fb;

    private String attendance_lead_display_name;
    private String rating_category_display_name;
    private String is_km_need_adhoc_order;
    private String km_value_during_adhoc_order;

    private String is_attendance_lead_enable;
    private String is_km_need_at_dayover;
    private String km_value_during_dayover;
    private String farmer_module_status;

    private String user_login_from;
    /**
     * sim_first_imei and sim_second_imei (124th and 125th arguments) are independent of loginimei.
     * The class stores all three without comparing them, so they may disagree or be null
     * separately.
     */
    private String sim_first_imei;
    private String sim_second_imei;

    /**
     * Only the 11-argument constructor (5th argument) or setSelect_mode fills select_mode. The
     * full constructor has no parameter for it, so the value stays null after that constructor.
     */
    private String select_mode;
    private String is_check_attendance_lat_long;
    private String dayplan_mandatory_or_not;

    private String mandatory_form_during_checkin;
    /**
     * token is the 129th argument and clear_data the 130th. Setting either one has no effect on
     * any other field here, because nothing in this class reacts to a value changing.
     */
    private String token;
    private String clear_data;
    private String contact_modified_distributor;

    /**
     * The contact_modified_ values and beat_modified are the 131st to 134th arguments, set in
     * declaration order. Nothing here compares them with each other or with
     * force_sync_contact_date, which comes 138th.
     */
    private String contact_modified_retailer;
    private String contact_modified_sub_retailer;
    private String beat_modified;
    private String odometer_photo_mandatory;

    private String allow_maximum_distance_travelled;
    private String reorder_mandatory;
    private String force_sync_contact_date;
    private String gps_background_permission;

    private String is_wfh_available;
    private String get_location_on_leave;
    private String allowattendance_whennotonsite;


    private String is_allow_attendance_on_weekly_off;
    private String app_user_can_add_dealer_employee;
    private String notification_regid;


    /**
     * is_admin (146th) and is_team_lead are unrelated strings. No rule here keeps them consistent,
     * and neither is turned into a boolean.
     */
    private String is_admin;
    private String admin_employee_recid;

    private String dayover_site_exist;
    private String allow_contacts_screenshot;
    private String allow_download_any_reports;
    private String team_recid;
    private String fcs_user_id;
    private String employee_email;


    private String attendance_approval_required_by;
    /**
     * image_compress_quality is the 155th argument. Any numeric range a reader expects is not
     * enforced here, so text such as "abc" is accepted by both the constructor and the setter, and
     * Integer.parseInt on it would throw NumberFormatException.
     */
    private String image_compress_quality;
    private String employee_product_module;
    private String profile_image_verify;
    private String profile_pic_path;

    private String is_delivery_person_account;
    private String emp_is_face_detection_enable;
    /**
     * emp_face_similarity_percentage (161st) is held as text with no bounds check. A reader that
     * needs a number must parse it and handle null and malformed values itself.
     */
    private String emp_face_similarity_percentage;
    private String client_user_role;
    private String allow_attendance_with_contact_location;

    private String emp_work_plan_approval;
    private String reporting_manager_emp_recid;
    private String emp_gps_history_gap;
    private String login_user_type;
    private String sales_projection_module;


    /**
     * Declared late but filled early: it is the 70th argument of the full constructor and the 7th
     * of the short one. It is one of seven fields both constructors set.
     */
    private String firebase_auth_emailid;
    private String firebase_auth_password;
    /**
     * login_datetime is the 9th argument of the 11-argument constructor and has no parameter in
     * the full one. Its text format is whatever the caller wrote.
     */
    private String login_datetime;
    private String app_status;

    private String sales_projection_price;
    private String team_head_recid;
    private String employee_product_recid;

    private String gps_off_alarm;
    /**
     * The last field and the last, 173rd, argument of the full constructor. A parameter for a new
     * field would be the 174th. The JVM allows at most 255 parameter slots including the implicit
     * this, so 255 minus 1 minus 173 leaves room for 81 more String parameters.
     */
    private String emp_allow_visit_video;

    /**
     * Copies its 173 String arguments into the fields of the same name, with no null, empty or
     * format checks, so a null argument simply leaves that field null. Java binds the arguments by
     * position alone, and the parameter order departs from the field order in several places, so
     * callers must follow this signature rather than the field list.
     */
    public FirebaseLoginItem(String username, String clientid, String userid, String distributor, String retailor, String subretailor, String productgroupdisplayname, String productcategorydisplayname,
                             String productsubcategorydisplayname, String productnamedisplayname, String productkeyworddisplayname, String productdescriptiondisplayname, String starthour, String startminute,
                             String stophour, String stopminute, String interval, String alarmstatus, String editcheckouttime, String numofdealer, String displaypreviousorder, String previousdayexpense,
                             String feedbacktypes, String checkoutfeedback, String displayproductreturn, String caption_field1, String caption_field2, String caption_field3, String caption_field4,
                             String caption_field5, String product_code_display_name, String actionbarcolor, String activitybuttoncolor, String submitbuttoncolor, String layoutcolor,
                             String activitybutton_text_color, String submit_button_text_color, String actionbarcolor_text_color, String dayclose, String daytime, String currency_symbol,
                             String showselfcontactsonly, String admin_mobile_no, String home_screen_layout, String beat_plan_display_name, String visit_image_name, String company_name_visible,
                             String region_recid, String branch_recid, String is_team_lead, String employee_id, String app_status, String dealer_table_name, String send_otp_for_payment, String attendance_image,
                             String order_layout_view, String auto_checkin, String auto_checkin_distance, String current_app_build_date, String firebase_uses_value, String gst_daynmic_name, String attendance_site_exist,
                             String working_hours, String full_filled_order, String field_mandatory_at_dealer_add, String required_image_compress, String adhoc_visit, String user_visit_image_mandatory,
                             String track_gps_location, String firebase_auth_emailid, String firebase_auth_password, String firebase_auth_uid, String check_firebase_authentication, String po_date_display_name,
                             String po_number_display_name, String user_mobile_number, String loginstatus, String visit_status, String beat_plan_status,
                             String expense_status, String reminder_status, String form_status, String take_image_status, String notification_status, String sync_data_status, String gps_history_required, String visit_category_show,
                             String team_leader_firebase_id, String alert_internet_gps, String sos_number, String dealer_wise_special_price, String qty_price_mandatory, String previous_reason_mandatory, String is_orders_update, String app_user_can_add_dealer,
                             String check_phone_storage, String show_payment_detail, String checkout_remarks_mandatory, String visit_purpose_mandatory, String can_app_user_edit_dealer, String how_many_app_user_edit_dealer,
                             String salesorder_extra_information_mandatory, String is_linking_dealer_mandatory, String is_odometer_mandatory, String is_extra_information_dealer_wise, String is_image_mandatory_add_dealer, String host, String loginusername,
                             String loginpassword, String loginimei, String devicename, String is_rating_category_mandatory, String weekly_off_days, String check_login_from_fb, String attendance_lead_display_name,
                             String rating_category_display_name, String is_km_need_adhoc_order, String km_value_during_adhoc_order, String is_attendance_lead_enable, String is_km_need_at_dayover, String km_value_during_dayover,
                             String farmer_module_status, String user_login_from, String sim_first_imei, String sim_second_imei, String is_check_attendance_lat_long, String dayplan_mandatory_or_not, String mandatory_form_during_checkin,
                             String token, String clear_data, String contact_modified_distributor, String contact_modified_retailer, String contact_modified_sub_retailer, String beat_modified, String odometer_photo_mandatory,
                             String allow_maximum_distance_travelled, String reorder_mandatory, String force_sync_contact_date, String gps_background_permission, String is_wfh_available, String get_location_on_leave, String allowattendance_whennotonsite,
                             String is_allow_attendance_on_weekly_off, String app_user_can_add_dealer_employee, String notification_regid, String is_admin, String admin_employee_recid, String dayover_site_exist, String allow_contacts_screenshot,
                             String allow_download_any_reports, String team_recid, String fcs_user_id, String employee_email, String attendance_approval_required_by, String image_compress_quality, String employee_product_module,
                             String profile_image_verify, String profile_pic_path, String is_delivery_person_account, String emp_is_face_detection_enable, String emp_face_similarity_percentage, String client_user_role,
                             String allow_attendance_with_contact_location, String emp_work_plan_approval, String reporting_manager_emp_recid, String emp_gps_history_gap, String login_user_type, String sales_projection_module,
                             String sales_projection_price, String team_head_recid, String employee_product_recid,String gps_off_alarm, String emp_allow_visit_video) {

        // Each assignment needs this. to tell the field from the parameter of the same name.
        // Without it the parameter would be assigned to itself and the field would stay null.
        this.username = username;
        this.clientid = clientid;
        this.userid = userid;
        this.distributor = distributor;
        this.retailor = retailor;
        this.subretailor = subretailor;
        this.productgroupdisplayname = productgroupdisplayname;
        this.productcategorydisplayname = productcategorydisplayname;
        this.productsubcategorydisplayname = productsubcategorydisplayname;
        this.productnamedisplayname = productnamedisplayname;
        this.productkeyworddisplayname = productkeyworddisplayname;
        this.productdescriptiondisplayname = productdescriptiondisplayname;
        // The four time parts and interval are copied as text in argument order 13 to 17. No step
        // here joins or checks them, so a start after the stop is stored without complaint.
        this.starthour = starthour;
        this.startminute = startminute;
        this.stophour = stophour;
        this.stopminute = stopminute;
        this.interval = interval;
        this.alarmstatus = alarmstatus;
        this.editcheckouttime = editcheckouttime;
        this.numofdealer = numofdealer;
        this.displaypreviousorder = displaypreviousorder;
        this.previousdayexpense = previousdayexpense;
        this.feedbacktypes = feedbacktypes;
        this.checkoutfeedback = checkoutfeedback;
        this.displayproductreturn = displayproductreturn;
        // The five captions are assigned one per line from the 26th to the 30th arguments.
        // Reordering these lines changes nothing; reordering the parameters would.
        this.caption_field1 = caption_field1;
        this.caption_field2 = caption_field2;
        this.caption_field3 = caption_field3;
        this.caption_field4 = caption_field4;
        this.caption_field5 = caption_field5;
        this.product_code_display_name = product_code_display_name;
        // These follow field order, not parameter order. activitybuttoncolor receives the 33rd
        // argument and actionbarcolor, on the next line, receives the 32nd, matched by name.
        this.activitybuttoncolor = activitybuttoncolor;
        this.actionbarcolor = actionbarcolor;
        this.submitbuttoncolor = submitbuttoncolor;
        this.layoutcolor = layoutcolor;
        this.activitybutton_text_color = activitybutton_text_color;
        this.submit_button_text_color = submit_button_text_color;
        this.actionbarcolor_text_color = actionbarcolor_text_color;
        this.dayclose = dayclose;
        this.daytime = daytime;
        this.currency_symbol = currency_symbol;
        this.showselfcontactsonly = showselfcontactsonly;
        this.admin_mobile_no = admin_mobile_no;
        this.home_screen_layout = home_screen_layout;
        this.beat_plan_display_name = beat_plan_display_name;
        this.visit_image_name = visit_image_name;
        this.company_name_visible = company_name_visible;
        this.region_recid = region_recid;
        this.branch_recid = branch_recid;
        // is_team_lead and app_status are assigned inside the run of 48th to 52nd arguments, far
        // from where their fields are declared. The 11-argument constructor sets both as well, so
        // they are filled whichever of the two is used.
        this.is_team_lead = is_team_lead;
        this.employee_id = employee_id;
        this.app_status = app_status;
        this.dealer_table_name = dealer_table_name;
        this.send_otp_for_payment = send_otp_for_payment;
        this.attendance_image = attendance_image;
        this.order_layout_view = order_layout_view;

        // auto_checkin and auto_checkin_distance are copied with no check that one makes sense
        // without the other. A distance can be set while the other value is null, and the reverse.
        this.auto_checkin = auto_checkin;
        this.auto_checkin_distance = auto_checkin_distance;
        this.current_app_build_date = current_app_build_date;
        this.firebase_uses_value = firebase_uses_value;
        this.gst_daynmic_name = gst_daynmic_name;
        this.attendance_site_exist = attendance_site_exist;
        this.working_hours = working_hours;
        this.full_filled_order = full_filled_order;
        this.field_mandatory_at_dealer_add = field_mandatory_at_dealer_add;
        this.required_image_compress = required_image_compress;
        this.adhoc_visit = adhoc_visit;
        this.user_visit_image_mandatory = user_visit_image_mandatory;
        this.track_gps_location = track_gps_location;


        // The two firebase_auth_ credentials are the 70th and 71st arguments. The short
        // constructor receives the same pair at its 7th and 8th positions, so either path stores
        // them.
        this.firebase_auth_emailid = firebase_auth_emailid;
        this.firebase_auth_password = firebase_auth_password;
        this.firebase_auth_uid = firebase_auth_uid;
        this.check_firebase_authentication = check_firebase_authentication;
        this.po_date_display_name = po_date_display_name;
        this.po_number_display_name = po_number_display_name;
        this.user_mobile_number = user_mobile_number;

        // The status block is copied in one run from the 77th to the 88th arguments, ending with
        // team_leader_firebase_id. No field in it depends on another.
        this.loginstatus = loginstatus;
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
        this.alert_internet_gps = alert_internet_gps;
        this.sos_number = sos_number;
        this.dealer_wise_special_price = dealer_wise_special_price;
        this.qty_price_mandatory = qty_price_mandatory;
        this.previous_reason_mandatory = previous_reason_mandatory;
        this.is_orders_update = is_orders_update;
        this.app_user_can_add_dealer = app_user_can_add_dealer;
        this.check_phone_storage = check_phone_storage;
        this.show_payment_detail = show_payment_detail;
        this.checkout_remarks_mandatory = checkout_remarks_mandatory;
        this.visit_purpose_mandatory = visit_purpose_mandatory;
        this.can_app_user_edit_dealer = can_app_user_edit_dealer;
        this.how_many_app_user_edit_dealer = how_many_app_user_edit_dealer;
        this.salesorder_extra_information_mandatory = salesorder_extra_information_mandatory;
        // Assigned in field order, so this line takes the 104th argument while the next takes the
        // 103rd. Here the reversed pair in the signature is resolved only by parameter name.
        this.is_odometer_mandatory = is_odometer_mandatory;
        this.is_linking_dealer_mandatory = is_linking_dealer_mandatory;
        this.is_extra_information_dealer_wise = is_extra_information_dealer_wise;
        this.is_image_mandatory_add_dealer = is_image_mandatory_add_dealer;

        // host and the three login credentials are set from the 107th to the 110th arguments. The
        // credentials are shared with the short constructor; host is not.
        this.host = host;
        this.loginusername = loginusername;
        this.loginpassword = loginpassword;
        this.loginimei = loginimei;
        this.devicename = devicename;
        this.is_rating_category_mandatory = is_rating_category_mandatory;
        this.weekly_off_days = weekly_off_days;
        this.check_login_from_fb = check_login_from_fb;

        this.attendance_lead_display_name = attendance_lead_display_name;
        this.rating_category_display_name = rating_category_display_name;
        this.is_km_need_adhoc_order = is_km_need_adhoc_order;
        this.km_value_during_adhoc_order = km_value_during_adhoc_order;

        this.is_attendance_lead_enable = is_attendance_lead_enable;
        this.is_km_need_at_dayover = is_km_need_at_dayover;
        this.km_value_during_dayover = km_value_during_dayover;
        this.farmer_module_status = farmer_module_status;

        // user_login_from and the two SIM values are the 123rd to 125th arguments. They are stored
        // side by side with no rule linking them to loginimei.
        this.user_login_from = user_login_from;
        this.sim_first_imei = sim_first_imei;
        this.sim_second_imei = sim_second_imei;

        this.is_check_attendance_lat_long = is_check_attendance_lat_long;
        this.dayplan_mandatory_or_not = dayplan_mandatory_or_not;
        this.mandatory_form_during_checkin = mandatory_form_during_checkin;

        this.token = token;
        this.clear_data = clear_data;

        // The four modification values are assigned from the 131st to 134th arguments, in the same
        // order as their declarations.
        this.contact_modified_distributor = contact_modified_distributor;
        this.contact_modified_retailer = contact_modified_retailer;
        this.contact_modified_sub_retailer = contact_modified_sub_retailer;
        this.beat_modified = beat_modified;

        this.odometer_photo_mandatory = odometer_photo_mandatory;
        this.allow_maximum_distance_travelled = allow_maximum_distance_travelled;

        this.reorder_mandatory = reorder_mandatory;

        this.force_sync_contact_date = force_sync_contact_date;

        this.gps_background_permission = gps_background_permission;

        // is_wfh_available, get_location_on_leave and allowattendance_whennotonsite are the 140th
        // to 142nd arguments. Each is a separate string, and no combination of them is rejected
        // here.
        this.is_wfh_available = is_wfh_available;
        this.get_location_on_leave = get_location_on_leave;

        this.allowattendance_whennotonsite = allowattendance_whennotonsite;

        this.is_allow_attendance_on_weekly_off = is_allow_attendance_on_weekly_off;

        this.app_user_can_add_dealer_employee = app_user_can_add_dealer_employee;
        this.notification_regid = notification_regid;

        this.is_admin = is_admin;
        this.admin_employee_recid = admin_employee_recid;

        this.dayover_site_exist = dayover_site_exist;
        this.allow_contacts_screenshot = allow_contacts_screenshot;
        this.allow_download_any_reports= allow_download_any_reports;
        this.team_recid= team_recid;
        this.fcs_user_id= fcs_user_id;
        this.employee_email= employee_email;

        // attendance_approval_required_by, image_compress_quality and employee_product_module come
        // 154th to 156th. They are copied without conversion, as every other value is.
        this.attendance_approval_required_by = attendance_approval_required_by;
        this.image_compress_quality = image_compress_quality;
        this.employee_product_module = employee_product_module;

        this.profile_image_verify = profile_image_verify;

        this.profile_pic_path = profile_pic_path;
        this.is_delivery_person_account = is_delivery_person_account;

        this.emp_is_face_detection_enable = emp_is_face_detection_enable;
        this.emp_face_similarity_percentage = emp_face_similarity_percentage;

        this.client_user_role = client_user_role;

        this.allow_attendance_with_contact_location = allow_attendance_with_contact_location;

        // The work-plan and reporting values (164th to 166th) and login_user_type (167th) are
        // stored independently. A null in one does not affect the others.
        this.emp_work_plan_approval = emp_work_plan_approval;
        this.reporting_manager_emp_recid = reporting_manager_emp_recid;
        this.emp_gps_history_gap = emp_gps_history_gap;
        this.login_user_type = login_user_type;

        this.sales_projection_module = sales_projection_module;
        this.sales_projection_price = sales_projection_price;

        this.team_head_recid = team_head_recid;

        this.employee_product_recid = employee_product_recid;

        this.gps_off_alarm = gps_off_alarm;

        // The last assignment. The constructor calls no setter or other method, so a subclass that
        // overrides a setter does not see these values pass through it.
        this.emp_allow_visit_video = emp_allow_visit_video;

    }

    /**
     * Fills only the 11 fields of a login attempt, in this order: the three login credentials,
     * is_team_lead, select_mode, app_status, the two firebase_auth_ values, then login_datetime,
     * logintimezone and login_value. Every other field, including username, clientid, host and
     * token, stays null. is_team_lead and app_status sit 4th and 6th here but 50th and 52nd in the
     * full constructor.
     */
    public FirebaseLoginItem(String loginusername, String loginpassword, String loginimei, String is_team_lead, String select_mode, String app_status, String firebase_auth_emailid, String firebase_auth_password, String login_datetime, String logintimezone, String login_value) {
        this.loginusername = loginusername;
        this.loginpassword = loginpassword;
        this.loginimei = loginimei;
        this.is_team_lead = is_team_lead;
        this.select_mode = select_mode;
        this.app_status = app_status;
        this.firebase_auth_emailid = firebase_auth_emailid;
        this.firebase_auth_password = firebase_auth_password;
        this.login_datetime = login_datetime;
        this.logintimezone = logintimezone;
        this.login_value = login_value;
    }

    /**
     * Leaves every field null. Code that builds an instance this way must call the setters it
     * needs before reading, because each getter returns null for a field never set. A reflective
     * mapper that creates objects through a public no-argument constructor and then calls setters
     * can also use this path.
     */
    public FirebaseLoginItem() {
    }


    /**
     * The accessors are not in field order. Each getter returns its field's current reference,
     * which is null if neither a constructor nor the setter supplied a value.
     */
    public String getNotification_regid() {
        return notification_regid;
    }

    /**
     * Every setter in this class replaces the stored value unconditionally and accepts null or an
     * empty string. Once a value is set, the object cannot show whether a null came from a caller
     * or was never set at all.
     */
    public void setNotification_regid(String notification_regid) {
        this.notification_regid = notification_regid;
    }

    public String getShowselfcontactsonly() {
        return showselfcontactsonly;
    }

    public void setShowselfcontactsonly(String showselfcontactsonly) {
        this.showselfcontactsonly = showselfcontactsonly;
    }

    /**
     * Returned as stored, so a multi-character symbol or an empty string reaches the caller
     * unchanged. No formatting of amounts happens in this class.
     */
    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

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

    public String getSubmitbuttoncolor() {
        return submitbuttoncolor;
    }

    public void setSubmitbuttoncolor(String submitbuttoncolor) {
        this.submitbuttoncolor = submitbuttoncolor;
    }

    public String getPreviousdayexpense() {
        return previousdayexpense;
    }

    public void setPreviousdayexpense(String previousdayexpense) {
        this.previousdayexpense = previousdayexpense;
    }

    /**
     * Returns text, not a number. A reader building a time from starthour and startminute must
     * parse both, and on an instance from the 11-argument constructor the null here would make
     * Integer.parseInt throw NumberFormatException.
     */
    public String getStarthour() {
        return starthour;
    }

    public void setStarthour(String starthour) {
        this.starthour = starthour;
    }

    public String getAdmin_mobile_no() {
        return admin_mobile_no;
    }

    public void setAdmin_mobile_no(String admin_mobile_no) {
        this.admin_mobile_no = admin_mobile_no;
    }

    public String getVisit_image_name() {
        return visit_image_name;
    }

    public void setVisit_image_name(String visit_image_name) {
        this.visit_image_name = visit_image_name;
    }

    public String getBeat_plan_display_name() {
        return beat_plan_display_name;
    }

    public void setBeat_plan_display_name(String beat_plan_display_name) {
        this.beat_plan_display_name = beat_plan_display_name;
    }

    public String getHome_screen_layout() {
        return home_screen_layout;
    }

    public void setHome_screen_layout(String home_screen_layout) {
        this.home_screen_layout = home_screen_layout;
    }

    public String getCompany_name_visible() {
        return company_name_visible;
    }

    public void setCompany_name_visible(String company_name_visible) {
        this.company_name_visible = company_name_visible;
    }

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
     * Filled by both constructors, 50th in the full one and 4th in the short one. It is therefore
     * set after either path whenever the caller passed a non-null value.
     */
    public String getIs_team_lead() {
        return is_team_lead;
    }

    public void setIs_team_lead(String is_team_lead) {
        this.is_team_lead = is_team_lead;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    /**
     * Does exactly what setEmployee_id below does, so callers may use either name. Both must keep
     * writing the same field for reads through getEmployee_id to agree.
     */
    public void seteEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    /**
     * The second writer of employee_id. A check or transformation added here alone would not apply
     * to values set through seteEmployee_id.
     */
    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getAttendance_image() {
        return attendance_image;
    }

    public void setAttendance_image(String attendance_image) {
        this.attendance_image = attendance_image;
    }

    public String getDealer_table_name() {
        return dealer_table_name;
    }

    public void setDealer_table_name(String dealer_table_name) {
        this.dealer_table_name = dealer_table_name;
    }

    /**
     * Set by both constructors, 52nd in the full one and 6th in the short one. It is one of the
     * few values present regardless of which path built the instance.
     */
    public String getApp_status() {
        return app_status;
    }

    public void setApp_status(String app_status) {
        this.app_status = app_status;
    }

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
     * Returns the 39th argument of the full constructor, or null on the other two paths until
     * setDayclose runs.
     */
    public String getDayclose() {
        return dayclose;
    }

    public void setDayclose(String dayclose) {
        this.dayclose = dayclose;
    }

    public String getActionbarcolor() {
        return actionbarcolor;
    }

    public void setActionbarcolor(String actionbarcolor) {
        this.actionbarcolor = actionbarcolor;
    }

    public String getLayoutcolor() {
        return layoutcolor;
    }

    public void setLayoutcolor(String layoutcolor) {
        this.layoutcolor = layoutcolor;
    }

    public String getCaption_field2() {
        return caption_field2;
    }

    public void setCaption_field2(String caption_field2) {
        this.caption_field2 = caption_field2;
    }

    public String getCaption_field3() {
        return caption_field3;
    }

    public void setCaption_field3(String caption_field3) {
        this.caption_field3 = caption_field3;
    }

    public String getCaption_field4() {
        return caption_field4;
    }

    public void setCaption_field4(String caption_field4) {
        this.caption_field4 = caption_field4;
    }

    public String getCaption_field5() {
        return caption_field5;
    }

    public void setCaption_field5(String caption_field5) {
        this.caption_field5 = caption_field5;
    }

    public String getProduct_code_display_name() {
        return product_code_display_name;
    }

    public void setProduct_code_display_name(String product_code_display_name) {
        this.product_code_display_name = product_code_display_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * Null for instances from the 11-argument or no-argument constructor until setHost runs.
     * String concatenation of a null host produces the text "null", so a reader that joins it into
     * a longer string without checking gets that word in the result.
     */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDaytime() {
        return daytime;
    }

    public void setDaytime(String daytime) {
        this.daytime = daytime;
    }

    public String getOrder_layout_view() {
        return order_layout_view;
    }

    public void setOrder_layout_view(String order_layout_view) {
        this.order_layout_view = order_layout_view;
    }

    public String getAuto_checkin() {
        return auto_checkin;
    }

    public void setAuto_checkin(String auto_checkin) {
        this.auto_checkin = auto_checkin;
    }


    public String getAuto_checkin_distance() {
        return auto_checkin_distance;
    }

    public void setAuto_checkin_distance(String auto_checkin_distance) {
        this.auto_checkin_distance = auto_checkin_distance;
    }


    public String getCurrent_app_build_date() {
        return current_app_build_date;
    }

    public void setCurrent_app_build_date(String current_app_build_date) {
        this.current_app_build_date = current_app_build_date;
    }


    public String getFirebase_uses_value() {
        return firebase_uses_value;
    }

    public void setFirebase_uses_value(String firebase_uses_value) {
        this.firebase_uses_value = firebase_uses_value;
    }

    public String getGst_daynmic_name() {
        return gst_daynmic_name;
    }

    public void setGst_daynmic_name(String gst_daynmic_name) {
        this.gst_daynmic_name = gst_daynmic_name;
    }


    public String getAttendance_site_exist() {
        return attendance_site_exist;
    }

    public void setAttendance_site_exist(String attendance_site_exist) {
        this.attendance_site_exist = attendance_site_exist;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public void setWorking_hours(String working_hours) {
        this.working_hours = working_hours;
    }

    public String getField_mandatory_at_dealer_add() {
        return field_mandatory_at_dealer_add;
    }

    public void setField_mandatory_at_dealer_add(String field_mandatory_at_dealer_add) {
        this.field_mandatory_at_dealer_add = field_mandatory_at_dealer_add;
    }


    public String getRequired_image_compress() {
        return required_image_compress;
    }

    public void setRequired_image_compress(String required_image_compress) {
        this.required_image_compress = required_image_compress;
    }


    public String getAdhoc_visit() {
        return adhoc_visit;
    }

    public void setAdhoc_visit(String adhoc_visit) {
        this.adhoc_visit = adhoc_visit;
    }


    /**
     * The part after get starts in lower case here, unlike the other accessors, so callers must
     * use this exact spelling. The field is the 68th argument of the full constructor.
     */
    public String getuser_visit_image_mandatory() {
        return user_visit_image_mandatory;
    }

    public void setuser_visit_image_mandatory(String user_visit_image_mandatory) {
        this.user_visit_image_mandatory = user_visit_image_mandatory;
    }

    public String getTrack_gps_location() {
        return track_gps_location;
    }

    public void setTrack_gps_location(String track_gps_location) {
        this.track_gps_location = track_gps_location;
    }

    public String getFirebase_auth_emailid() {
        return firebase_auth_emailid;
    }

    public void setFirebase_auth_emailid(String firebase_auth_emailid) {
        this.firebase_auth_emailid = firebase_auth_emailid;
    }

    /**
     * Set by both constructors, 71st in the full one and 8th in the short one, and handed back
     * unchanged.
     */
    public String getFirebase_auth_password() {
        return firebase_auth_password;
    }

    public void setFirebase_auth_password(String firebase_auth_password) {
        this.firebase_auth_password = firebase_auth_password;
    }

    /**
     * Only the full constructor (72nd argument) or the setter below fills this field, so it is
     * null on an instance built for a login attempt.
     */
    public String getFirebase_auth_uid() {
        return firebase_auth_uid;
    }

    public void setFirebase_auth_uid(String firebase_auth_uid) {
        this.firebase_auth_uid = firebase_auth_uid;
    }

    public String getCheck_firebase_authentication() {
        return check_firebase_authentication;
    }

    public void setCheck_firebase_authentication(String check_firebase_authentication) {
        this.check_firebase_authentication = check_firebase_authentication;
    }

    public String getPo_date_display_name() {
        return po_date_display_name;
    }

    public void setPo_date_display_name(String po_date_display_name) {
        this.po_date_display_name = po_date_display_name;
    }

    public String getPo_number_display_name() {
        return po_number_display_name;
    }

    public void setPo_number_display_name(String po_number_display_name) {
        this.po_number_display_name = po_number_display_name;
    }

    public String getUser_mobile_number() {
        return user_mobile_number;
    }

    public void setUser_mobile_number(String user_mobile_number) {
        this.user_mobile_number = user_mobile_number;
    }

    /**
     * Returns the 77th argument of the full constructor. It is unrelated to login_value, which
     * only the short constructor fills, so the two can hold different text at once.
     */
    public String getLoginstatus() {
        return loginstatus;
    }

    public void setLoginstatus(String loginstatus) {
        this.loginstatus = loginstatus;
    }

    public String getIs_orders_update() {
        return is_orders_update;
    }

    public void setIs_orders_update(String is_orders_update) {
        this.is_orders_update = is_orders_update;
    }

    public String getIs_image_mandatory_add_dealer() {
        return is_image_mandatory_add_dealer;
    }

    public void setIs_image_mandatory_add_dealer(String is_image_mandatory_add_dealer) {
        this.is_image_mandatory_add_dealer = is_image_mandatory_add_dealer;
    }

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

    public void setProductkeyworddisplayname(String productkeyworddisplayname) {
        this.productkeyworddisplayname = productkeyworddisplayname;
    }

    public String getProductdescriptiondisplayname() {
        return productdescriptiondisplayname;
    }

    public void setProductdescriptiondisplayname(String productdescriptiondisplayname) {
        this.productdescriptiondisplayname = productdescriptiondisplayname;
    }

    public String getEditcheckouttime() {
        return editcheckouttime;
    }

    public void setEditcheckouttime(String editcheckouttime) {
        this.editcheckouttime = editcheckouttime;
    }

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

    public String getNumofdealer() {
        return numofdealer;
    }

    public void setNumofdealer(String numofdealer) {
        this.numofdealer = numofdealer;
    }

    public String getStartminute() {
        return startminute;
    }

    public void setStartminute(String startminute) {
        this.startminute = startminute;
    }

    /**
     * alarmstatus is the 18th argument. It is returned as text, and nothing here links it to the
     * time fields beside it.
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
     * The 17th argument, returned as text. Any unit or numeric meaning is applied by the reader
     * after parsing.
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
     * Set by both constructors, 108th in the full one and 1st in the short one. It is separate
     * from username, which only the full constructor and setUsername fill, so the two can differ
     * or one can be null.
     */
    public String getLoginusername() {
        return loginusername;
    }

    public void setLoginusername(String loginusername) {
        this.loginusername = loginusername;
    }

    public String getLoginpassword() {
        return loginpassword;
    }

    public void setLoginpassword(String loginpassword) {
        this.loginpassword = loginpassword;
    }

    public String getLoginimei() {
        return loginimei;
    }

    public void setLoginimei(String loginimei) {
        this.loginimei = loginimei;
    }

    /**
     * Null after the full constructor, which has no parameter for this field. Only the short
     * constructor or setLogin_datetime supplies it.
     */
    public String getLogin_datetime() {
        return login_datetime;
    }

    public void setLogin_datetime(String login_datetime) {
        this.login_datetime = login_datetime;
    }

    /**
     * Only the short constructor (10th argument) or setLogintimezone fills it. It is held as text,
     * with no time-zone parsing.
     */
    public String getLogintimezone() {
        return logintimezone;
    }

    public void setLogintimezone(String logintimezone) {
        this.logintimezone = logintimezone;
    }

    public String getFull_filled_order() {
        return full_filled_order;
    }

    public void setFull_filled_order(String full_filled_order) {
        this.full_filled_order = full_filled_order;
    }


    public String getVisit_status() {
        return visit_status;
    }

    public void setVisit_status(String visit_status) {
        this.visit_status = visit_status;
    }

    public String getBeat_plan_status() {
        return beat_plan_status;
    }

    public void setBeat_plan_status(String beat_plan_status) {
        this.beat_plan_status = beat_plan_status;
    }

    public String getExpense_status() {
        return expense_status;
    }

    public void setExpense_status(String expense_status) {
        this.expense_status = expense_status;
    }

    public String getReminder_status() {
        return reminder_status;
    }

    public void setReminder_status(String reminder_status) {
        this.reminder_status = reminder_status;
    }

    public String getForm_status() {
        return form_status;
    }

    public void setForm_status(String form_status) {
        this.form_status = form_status;
    }

    public String getTake_image_status() {
        return take_image_status;
    }

    public void setTake_image_status(String take_image_status) {
        this.take_image_status = take_image_status;
    }

    public String getNotification_status() {
        return notification_status;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    public String getSync_data_status() {
        return sync_data_status;
    }

    public void setSync_data_status(String sync_data_status) {
        this.sync_data_status = sync_data_status;
    }

    public String getGps_history_required() {
        return gps_history_required;
    }

    public void setGps_history_required(String gps_history_required) {
        this.gps_history_required = gps_history_required;
    }


    public String getVisit_category_show() {
        return visit_category_show;
    }

    public void setVisit_category_show(String visit_category_show) {
        this.visit_category_show = visit_category_show;
    }

    public String getTeam_leader_firebase_id() {
        return team_leader_firebase_id;
    }

    public void setTeam_leader_firebase_id(String team_leader_firebase_id) {
        this.team_leader_firebase_id = team_leader_firebase_id;
    }

    public String getAlert_internet_gps() {
        return alert_internet_gps;
    }

    public void setAlert_internet_gps(String alert_internet_gps) {
        this.alert_internet_gps = alert_internet_gps;
    }

    public String getSos_number() {
        return sos_number;
    }

    public void setSos_number(String sos_number) {
        this.sos_number = sos_number;
    }

    public String getDealer_wise_special_price() {
        return dealer_wise_special_price;
    }

    public void setDealer_wise_special_price(String dealer_wise_special_price) {
        this.dealer_wise_special_price = dealer_wise_special_price;
    }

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

    public String getHow_many_app_user_edit_dealer() {
        return how_many_app_user_edit_dealer;
    }

    public void setHow_many_app_user_edit_dealer(String how_many_app_user_edit_dealer) {
        this.how_many_app_user_edit_dealer = how_many_app_user_edit_dealer;
    }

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


    public String getIs_odometer_mandatory() {
        return is_odometer_mandatory;
    }

    public void setIs_odometer_mandatory(String is_odometer_mandatory) {
        this.is_odometer_mandatory = is_odometer_mandatory;
    }

    public String getIs_extra_information_dealer_wise() {
        return is_extra_information_dealer_wise;
    }

    public void setIs_extra_information_dealer_wise(String is_extra_information_dealer_wise) {
        this.is_extra_information_dealer_wise = is_extra_information_dealer_wise;
    }

    /**
     * Returns null after the full or no-argument constructor, because only the short constructor's
     * 5th argument or setSelect_mode assigns it.
     */
    public String getSelect_mode() {
        return select_mode;
    }

    public void setSelect_mode(String select_mode) {
        this.select_mode = select_mode;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getIs_rating_category_mandatory() {
        return is_rating_category_mandatory;
    }

    public void setIs_rating_category_mandatory(String is_rating_category_mandatory) {
        this.is_rating_category_mandatory = is_rating_category_mandatory;
    }

    /**
     * The 11th and last argument of the short constructor. No other path sets it apart from
     * setLogin_value.
     */
    public String getLogin_value() {
        return login_value;
    }

    public void setLogin_value(String login_value) {
        this.login_value = login_value;
    }

    public String getWeekly_off_days() {
        return weekly_off_days;
    }

    public void setWeekly_off_days(String weekly_off_days) {
        this.weekly_off_days = weekly_off_days;
    }

    public String getCheck_login_from_fb() {
        return check_login_from_fb;
    }

    public void setCheck_login_from_fb(String check_login_from_fb) {
        this.check_login_from_fb = check_login_from_fb;
    }

    public String getRating_category_display_name() {
        return rating_category_display_name;
    }

    public void setRating_category_display_name(String rating_category_display_name) {
        this.rating_category_display_name = rating_category_display_name;
    }

    public String getAttendance_lead_display_name() {
        return attendance_lead_display_name;
    }

    public void setAttendance_lead_display_name(String attendance_lead_display_name) {
        this.attendance_lead_display_name = attendance_lead_display_name;
    }

    public String getIs_km_need_adhoc_order() {
        return is_km_need_adhoc_order;
    }

    public void setIs_km_need_adhoc_order(String is_km_need_adhoc_order) {
        this.is_km_need_adhoc_order = is_km_need_adhoc_order;
    }

    public String getKm_value_during_adhoc_order() {
        return km_value_during_adhoc_order;
    }

    public void setKm_value_during_adhoc_order(String km_value_during_adhoc_order) {
        this.km_value_during_adhoc_order = km_value_during_adhoc_order;
    }

    public String getIs_attendance_lead_enable() {
        return is_attendance_lead_enable;
    }

    public void setIs_attendance_lead_enable(String is_attendance_lead_enable) {
        this.is_attendance_lead_enable = is_attendance_lead_enable;
    }

    public String getIs_km_need_at_dayover() {
        return is_km_need_at_dayover;
    }

    public void setIs_km_need_at_dayover(String is_km_need_at_dayover) {
        this.is_km_need_at_dayover = is_km_need_at_dayover;
    }

    public String getKm_value_during_dayover() {
        return km_value_during_dayover;
    }

    public void setKm_value_during_dayover(String km_value_during_dayover) {
        this.km_value_during_dayover = km_value_during_dayover;
    }

    public String getFarmer_module_status() {
        return farmer_module_status;
    }

    public void setFarmer_module_status(String farmer_module_status) {
        this.farmer_module_status = farmer_module_status;
    }

    public String getUser_login_from() {
        return user_login_from;
    }

    public void setUser_login_from(String user_login_from) {
        this.user_login_from = user_login_from;
    }

    /**
     * Returns the 124th argument unchanged. It is never compared with loginimei or
     * sim_second_imei.
     */
    public String getSim_first_imei() {
        return sim_first_imei;
    }

    public void setSim_first_imei(String sim_first_imei) {
        this.sim_first_imei = sim_first_imei;
    }

    public String getSim_second_imei() {
        return sim_second_imei;
    }

    public void setSim_second_imei(String sim_second_imei) {
        this.sim_second_imei = sim_second_imei;
    }

    public String getIs_check_attendance_lat_long() {
        return is_check_attendance_lat_long;
    }

    public void setIs_check_attendance_lat_long(String is_check_attendance_lat_long) {
        this.is_check_attendance_lat_long = is_check_attendance_lat_long;
    }

    public String getDayplan_mandatory_or_not() {
        return dayplan_mandatory_or_not;
    }

    public void setDayplan_mandatory_or_not(String dayplan_mandatory_or_not) {
        this.dayplan_mandatory_or_not = dayplan_mandatory_or_not;
    }

    public String getMandatory_form_during_checkin() {
        return mandatory_form_during_checkin;
    }

    public void setMandatory_form_during_checkin(String mandatory_form_during_checkin) {
        this.mandatory_form_during_checkin = mandatory_form_during_checkin;
    }


    /**
     * Returns the 129th argument, or whatever setToken last stored. The class keeps no earlier
     * value once the setter overwrites it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Reading clear_data has no side effect. Setting it likewise changes no other field.
     */
    public String getClear_data() {
        return clear_data;
    }

    public void setClear_data(String clear_data) {
        this.clear_data = clear_data;
    }

    public String getContact_modified_distributor() {
        return contact_modified_distributor;
    }

    public void setContact_modified_distributor(String contact_modified_distributor) {
        this.contact_modified_distributor = contact_modified_distributor;
    }

    public String getContact_modified_retailer() {
        return contact_modified_retailer;
    }

    public void setContact_modified_retailer(String contact_modified_retailer) {
        this.contact_modified_retailer = contact_modified_retailer;
    }

    public String getContact_modified_sub_retailer() {
        return contact_modified_sub_retailer;
    }

    public void setContact_modified_sub_retailer(String contact_modified_sub_retailer) {
        this.contact_modified_sub_retailer = contact_modified_sub_retailer;
    }

    public String getBeat_modified() {
        return beat_modified;
    }

    public void setBeat_modified(String beat_modified) {
        this.beat_modified = beat_modified;
    }

    public String getOdometer_photo_mandatory() {
        return odometer_photo_mandatory;
    }

    public void setOdometer_photo_mandatory(String odometer_photo_mandatory) {
        this.odometer_photo_mandatory = odometer_photo_mandatory;
    }


    public String getAllow_maximum_distance_travelled() {
        return allow_maximum_distance_travelled;
    }

    public void setAllow_maximum_distance_travelled(String allow_maximum_distance_travelled) {
        this.allow_maximum_distance_travelled = allow_maximum_distance_travelled;
    }

    public String getReorder_mandatory() {
        return reorder_mandatory;
    }

    public void setReorder_mandatory(String reorder_mandatory) {
        this.reorder_mandatory = reorder_mandatory;
    }

    public String getForce_sync_contact_date() {
        return force_sync_contact_date;
    }

    public void setForce_sync_contact_date(String force_sync_contact_date) {
        this.force_sync_contact_date = force_sync_contact_date;
    }

    public String getGps_background_permission() {
        return gps_background_permission;
    }

    public void setGps_background_permission(String gps_background_permission) {
        this.gps_background_permission = gps_background_permission;
    }

    public String getIs_wfh_available() {
        return is_wfh_available;
    }

    public void setIs_wfh_available(String is_wfh_available) {
        this.is_wfh_available = is_wfh_available;
    }

    public String getGet_location_on_leave() {
        return get_location_on_leave;
    }

    public void setGet_location_on_leave(String get_location_on_leave) {
        this.get_location_on_leave = get_location_on_leave;
    }

    public String getAllowattendance_whennotonsite() {
        return allowattendance_whennotonsite;
    }

    public void setAllowattendance_whennotonsite(String allowattendance_whennotonsite) {
        this.allowattendance_whennotonsite = allowattendance_whennotonsite;
    }

    public String getIs_allow_attendance_on_weekly_off() {
        return is_allow_attendance_on_weekly_off;
    }

    public void setIs_allow_attendance_on_weekly_off(String is_allow_attendance_on_weekly_off) {
        this.is_allow_attendance_on_weekly_off = is_allow_attendance_on_weekly_off;
    }

    public String getApp_user_can_add_dealer_employee() {
        return app_user_can_add_dealer_employee;
    }

    public void setApp_user_can_add_dealer_employee(String app_user_can_add_dealer_employee) {
        this.app_user_can_add_dealer_employee = app_user_can_add_dealer_employee;
    }

    /**
     * Returns the 146th argument as text. A caller checking it must use equals, as with every
     * flag-like value here.
     */
    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getAdmin_employee_recid() {
        return admin_employee_recid;
    }

    public void setAdmin_employee_recid(String admin_employee_recid) {
        this.admin_employee_recid = admin_employee_recid;
    }

    public String getDayover_site_exist() {
        return dayover_site_exist;
    }

    public void setDayover_site_exist(String dayover_site_exist) {
        this.dayover_site_exist = dayover_site_exist;
    }

    public String getAllow_contacts_screenshot() {
        return allow_contacts_screenshot;
    }

    public void setAllow_contacts_screenshot(String allow_contacts_screenshot) {
        this.allow_contacts_screenshot = allow_contacts_screenshot;
    }

    public String getAllow_download_any_reports() {
        return allow_download_any_reports;
    }

    public void setAllow_download_any_reports(String allow_download_any_reports) {
        this.allow_download_any_reports = allow_download_any_reports;
    }

    public String getTeam_recid() {
        return team_recid;
    }

    public void setTeam_recid(String team_recid) {
        this.team_recid = team_recid;
    }

    public String getFcs_user_id() {
        return fcs_user_id;
    }

    public void setFcs_user_id(String fcs_user_id) {
        this.fcs_user_id = fcs_user_id;
    }

    public String getEmployee_email() {
        return employee_email;
    }

    public void setEmployee_email(String employee_email) {
        this.employee_email = employee_email;
    }

    public String getAttendance_approval_required_by() {
        return attendance_approval_required_by;
    }

    public void setAttendance_approval_required_by(String attendance_approval_required_by) {
        this.attendance_approval_required_by = attendance_approval_required_by;
    }

    /**
     * Returns text that may be null, empty or non-numeric. Parsing and range handling belong to
     * the reader.
     */
    public String getImage_compress_quality() {
        return image_compress_quality;
    }

    public void setImage_compress_quality(String image_compress_quality) {
        this.image_compress_quality = image_compress_quality;
    }

    public String getEmployee_product_module() {
        return employee_product_module;
    }

    public void setEmployee_product_module(String employee_product_module) {
        this.employee_product_module = employee_product_module;
    }

    public String getProfile_image_verify() {
        return profile_image_verify;
    }

    public void setProfile_image_verify(String profile_image_verify) {
        this.profile_image_verify = profile_image_verify;
    }

    public String getProfile_pic_path() {
        return profile_pic_path;
    }

    public void setProfile_pic_path(String profile_pic_path) {
        this.profile_pic_path = profile_pic_path;
    }

    public String getIs_delivery_person_account() {
        return is_delivery_person_account;
    }

    public void setIs_delivery_person_account(String is_delivery_person_account) {
        this.is_delivery_person_account = is_delivery_person_account;
    }

    public String getEmp_is_face_detection_enable() {
        return emp_is_face_detection_enable;
    }

    public void setEmp_is_face_detection_enable(String emp_is_face_detection_enable) {
        this.emp_is_face_detection_enable = emp_is_face_detection_enable;
    }

    /**
     * Returned exactly as stored, with no bounds or format applied.
     */
    public String getEmp_face_similarity_percentage() {
        return emp_face_similarity_percentage;
    }

    public void setEmp_face_similarity_percentage(String emp_face_similarity_percentage) {
        this.emp_face_similarity_percentage = emp_face_similarity_percentage;
    }

    public String getClient_user_role() {
        return client_user_role;
    }

    public void setClient_user_role(String client_user_role) {
        this.client_user_role = client_user_role;
    }

    public String getAllow_attendance_with_contact_location() {
        return allow_attendance_with_contact_location;
    }

    public void setAllow_attendance_with_contact_location(String allow_attendance_with_contact_location) {
        this.allow_attendance_with_contact_location = allow_attendance_with_contact_location;
    }

    public String getEmp_work_plan_approval() {
        return emp_work_plan_approval;
    }

    public void setEmp_work_plan_approval(String emp_work_plan_approval) {
        this.emp_work_plan_approval = emp_work_plan_approval;
    }

    public String getReporting_manager_emp_recid() {
        return reporting_manager_emp_recid;
    }

    public void setReporting_manager_emp_recid(String reporting_manager_emp_recid) {
        this.reporting_manager_emp_recid = reporting_manager_emp_recid;
    }

    public String getEmp_gps_history_gap() {
        return emp_gps_history_gap;
    }

    public void setEmp_gps_history_gap(String emp_gps_history_gap) {
        this.emp_gps_history_gap = emp_gps_history_gap;
    }

    /**
     * The 167th argument of the full constructor. It is null on the other two paths until its
     * setter runs.
     */
    public String getLogin_user_type() {
        return login_user_type;
    }

    public void setLogin_user_type(String login_user_type) {
        this.login_user_type = login_user_type;
    }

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

    public String getGps_off_alarm() {
        return gps_off_alarm;
    }

    /**
     * gps_off_alarm is the 172nd argument. Like every setter here, this one overwrites it with no
     * check of the old or new value.
     */
    public void setGps_off_alarm(String gps_off_alarm) {
        this.gps_off_alarm = gps_off_alarm;
    }

    /**
     * The last accessor pair. A new field needs its own getter and setter, a parameter in the full
     * constructor if that path should fill it, and an assignment in that constructor's body,
     * because nothing in this class maps fields automatically.
     */
    public String getEmp_allow_visit_video() {
        return emp_allow_visit_video;
    }

    public void setEmp_allow_visit_video(String emp_allow_visit_video) {
        this.emp_allow_visit_video = emp_allow_visit_video;
    }
}
