package com.renvonor;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Subclass of SQLiteOpenHelper that holds the string names used for its columns and stored keys.
 * Only the string values reach SQL or storage, so a Java constant can be renamed freely, but
 * editing a value points every statement that uses it at a different column. Each constant is a
 * compile-time constant, so Java copies its value into any class that reads it; after editing a
 * public value, recompile those classes too or they keep the old text.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Same string as KEY_ID below, so both constants refer to one column named "id" in any table
     * that uses them. Changing one value and not the other splits them into two different columns.
     */
    private static final String KEY_NID = "id";
    /**
     * The value is spelled "clinte_id" and must be matched exactly as written. Correcting the
     * spelling here would not rename the column in a database that already exists.
     */
    private static final String KEY_LOG_CLIENT_ID = "clinte_id";
    private static final String KEY_KHOST_NAME = "hostname";
    public static final String KEY_LOGOUT = "key_logout";
    private static final String KEY_LOGIN_TOKEN = "key_login_token";
    /**
     * Differs from KEY_LOGID ("loginid") by one underscore. They are two separate names, so
     * merging or swapping them reads or writes a different column.
     */
    private static final String KEY_LOGIN_ID = "login_id";
    private static final String KEY_IS_TEAM_RECID = "key_is_team_recid";
    private static final String KEY_IS_TEAM_LEAD = "is_team_lead";
    private static final String KEY_LOGIN_USER_TYPE = "key_login_user_type";
    private static final String KEY_LOGIN_TEAM_HEAD_RECID = "key_login_team_head_recid";
	private static final String KEY_IS_FCS_USER_ID = "key_is_fcs_user_id";
	/**
	 * This is one of three separate unique-id names: this one, KEY_NUSER_UNIQUE_ID
	 * ("new_user_unique_id") and KEY_NOTI_NEW_USER_UNIQUE_ID. Values written under one are not
	 * found under the others.
	 */
	private static final String KEY_NEW_USER_UNIQUE_ID = "key_new_user_unique_id";
    private static final String KEY_KM_VALUE_DURING_DAYOVER = "km_value_during_dayover";
    private static final String KEY_IS_KM_NEED_AT_DAYOVER = "is_km_need_at_dayover";
    private static final String KEY_IS_CHECK_ATTENDANCE_LAT_LONG = "is_check_attendance_lat_long";
    private static final String KEY_LOGIN_ATTENDANCE_REPORT_TIME = "key_login_attendance_report_time";
    private static final String KEY_IS_ALLOW_ATTENDANCE_ON_WEEKLY_OFF = "key_is_allow_attendance_on_weekly_off";
    private static final String KEY_IS_ATTENDANCE_LEAD_ENABLE = "app_is_attendance_lead_enable";
    private static final String KEY_IS_KM_NEED_ADHOC_ORDER = "app_is_km_need_adhoc_order";
    private static final String KEY_KM_VALUE_DURING_ADHOC_ORDER = "app_km_value_during_adhoc_order";
    private static final String KEY_IS_TAKE_SCREEN_SHOT = "key_is_take_screen_shot";
    public static final String KEY_IS_GPS_NOTIFICATION_SEND_TO_TEAMLEADER = "key_is_gps_notification_send_to_teamleader";
    private static final String KEY_ODOMETER_PHOTO_MANDATORY = "key_odometer_photo_mandatory";
    private static final String KEY_LOGIN_ATTENDANCE_MODULE_ONLY = "key_login_attendance_module_only";
    private static final String KEY_LEAVE_LOCATION_MANDATORY = "key_leave_location_mandatory";
    public static final String KEY_IS_FACE_DETECTION_ENABLE = "key_is_face_detection_enable";
    private static final String KEY_IS_CHECK_GPS_DISABLE_ENABLE = "key_is_check_gps_disable_enable";
    /**
     * This key and the next one differ only by "is_" in their values, which makes them two
     * distinct names. Reading one in place of the other gives a different stored value.
     */
    public static final String KEY_KEEP_GPS_LOGS_DAY_COUNT = "key_keep_gps_logs_day_count";
    public static final String KEY_IS_KEEP_GPS_LOGS_DAY_COUNT = "key_is_keep_gps_logs_day_count";
    public static final String KEY_MONTHLY_ORDERS_DATE = "key_monthly_orders_date";
    public static final String KEY_IS_PRESENTATION_URL = "key_is_presentation_url";
    public static final String KEY_MAX_DAYS_TO_CLAIM_EXPENSE = "key_max_days_to_claim_expense";
    private static final String KEY_LOGIN_SALES_PROJECTION_MODULE = "key_login_sales_projection_module";
    private static final String KEY_LOGIN_SALES_PROJECTION_PRICE = "key_login_sales_projection_price";
    public static final String KEY_IS_TTL_POLICY_ENABLE = "key_is_ttl_policy_enable";
    public static final String KEY_IS_FILL_DEALER_STRUCTURE_MANDATORY = "key_is_fill_dealer_structure_mandatory";
    public static final String KEY_IS_TOUR_CATEGORY_IMAGE_MANDATORY = "key_is_tour_category_image_mandatory";
    public static final String KEY_IS_CHECK_IN_FORM_MANDATORY = "is_checkin_form_mandatory";
    /**
     * The value is "is_form_recic", which has no word in common with the constant's name. Look it
     * up through the constant, never by guessing from the name.
     */
    public static final String KEY_IS_FORM_SECONDARY = "is_form_recic";
    /**
     * The value is upper case, unlike its neighbours. SQLite matches column names without regard
     * to ASCII case, so in SQL this is the same identifier as key_is_firestore_database. A second
     * column spelled that way in lower case would clash with it in the same table.
     */
    public static final String KEY_IS_FIRESTORE_DATABASE = "KEY_IS_FIRESTORE_DATABASE";
    public static final String KEY_IS_FIRESTORE_DATABASE_VISIT = "key_is_firestore_database_visit";
    public static final String KEY_IS_ACCEPT_ATTENDANCE_LATE = "key_is_accept_attendance_late";
    public static final String KEY_IS_ATTENDANCE_REPORT_TIME = "key_is_attendance_report_time";
    public static final String KEY_NO_OF_PRODUCT_GROUPING = "key_no_of_product_grouping";
    public static final String KEY_IS_MARK_ATT_AS_HALF_DAY = "key_is_mark_att_as_half_day";
    public static final String KEY_MARK_ATT_AS_HALFDAY_AFTER = "key_mark_att_as_halfday_after";
    private static final String KEY_IS_DELIVERY_PERSON_ACCOUNT = "key_is_delivery_person_account";
    public static final String KEY_MARK_DAY_CLOSE = "key_mark_day_close";
    public static final String KEY_ORDERED_PRODUCT_DISPLAY_MODE = "key_ordered_product_display_mode";
    public static final String KEY_MULTIPLE_ENTERIES_FOR_SAME_CATEGORY_INA_DAY = "key_multiple_enteries_for_same_category_ina_day";
    public static final String KEY_NUMBER_OF_GENERAL_IMAGE_PER_DAY = "key_number_of_general_image_per_day";
    public static final String KEY_IGNORE_GPS_WITH_SPEED_LESS_THAN = "key_ignore_gps_with_speed_less_than";
    private static final String KEY_IS_ALLOW_DOWNLOAD_ANY_REPORTS = "key_is_allow_download_any_reports";
    public static final String KEY_NEW_DEALER_CREATION_OFFLINE_MODE = "key_new_dealer_creation_offline_mode";
    /**
     * These device and network values are public, so other classes can read them directly. Because
     * of the compile-time copying noted above, any change to them must be followed by recompiling
     * those classes.
     */
    public static final String KEY_NETWORK_TYPE = "networktype";
    public static final String KEY_NETWORK_STATE = "network_state";
    public static final String KEY_INTERNET = "internet_status";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_MOBILE_NUMBER = "mobile_number";
    private static final String KEY_LOG_USER_ID = "user_id";
    private static final String KEY_LOG_USER_NAME = "user_name";
    /**
     * "lati" is a separate name from KEY_LATITUDE ("gpslatitude") and from
     * KEY_LAST_LOCATION_LATITUDE. Each one is stored on its own, so writing to one does not update
     * the others.
     */
    public static final String KEY_LAT = "lati";
    public static final String KEY_LOGINTIME = "logintime";
	
	public static final String KEY_LATITUDE = "gpslatitude";
    public static final String KEY_LONGITUDE = "gpslongitude";
    public static final String KEY_MATCHTIME = "chktime";
	public static final String KEY_INTCHKINTIMESTAMP="intcheckintimestamp";
	public static final String KEY_MODE ="mode";

    // last known location
    public static final String KEY_LAST_LOCATION_LATITUDE = "key_last_location_latitude";
    public static final String KEY_LAST_LOCATION_LONGITUDE = "key_last_location_longitude";
    public static final String KEY_LAST_LOCATION_TIME = "key_last_location_time";
	
	
	public static final String KEY_ORDERLAT = "orderlatitude";
	public static final String KEY_ORDERLONGE = "orderlongitude";
	public static final String KEY_ORDERAMOUNT = "totalamount";
	public static final String KEY_ORDERREMARK ="orderremark";
	public static final String KEY_ORDERCHKINTIMESTAMP="orderchkintimestamp";
	public static final String KEY_ORDERMODE ="ordermode";
    public static final String KEY_ORDERCORDINATE = "ordercordinate";

    //history data

    public static final String KEY_HISTORY_FARMER_CROPINFO = "history_farmer_cropinfo";
    public static final String KEY_HISTORY_FARMER_TOTALAREA = "history_farmer_totalarea";
    public static final String KEY_HISTORY_FARMER_DATE = "history_farmer_date";
    public static final String KEY_HISTORY_FARMER_TOTALSPILT = "history_farmer_totalspilt";
    private static final String KEY_HISTORY_FARMER_IDD = "history_farmer_iddd";
    public static final String KEY_HISTORY_FARMER_CODE = "history_farmer_code";

    //notepad data
    private static final String KEY_NOTEPAD_ID = "notepad_id";
    public static final String KEY_NOTEPAD_TITLE = "notepad_title";
    public static final String KEY_NOTEPAD_NOTES = "notepad_notes";

	
	//notification data
	public static final String KEY_NOTI_ID = "notiid";
	public static final String KEY_NOTI_MESSGE = "notimessge";
	public static final String KEY_NOTI_TIME = "notitime";
    private static final String KEY_NOTIFICATION_STATUS = "notification_status";
    public static final String KEY_NOTI_TITLE = "noti_title";
    public static final String KEY_NOTI_IMAGE_URL = "noti_image";
    public static final String KEY_NOTI_INTENT = "noti_intnet";
    private static final String KEY_NOTIFICATION_REGID = "key_notification_regid";
    private static final String KEY_KDISTRIBUTOR = "kdistributor";
	private static final String KEY_KRETAILOR = "kretailer";
	private static final String KEY_KSUB_RETAILOR = "ksub_retailer";
	private static final String KEY_KPASSWORD="kpassword";
	private static final String KEY_KPRODUCT_RESULT="kproduct_result";
	private static final String KEY_KINTERVAL="kinterval";
	private static final String KEY_KKSTARTMINUTE = "kstart_minute";
	private static final String KEY_KSTARYHOURS = "kstart_hours";
	private static final String KEY_KSTOPHOUR = "stophours";
	private static final String KEY_KSTOPMINUTE ="stopminte";
	/**
	 * Like most private constants here, this one can only be used inside this class. Making it
	 * public adds it to the set of values that callers compile against.
	 */
	private static final String KEY_KLOGO="klogo";
	private static final String KEY_KPREVIOUSDAYEXPENSE="previousday_expense";
	private static final String KEY_KCOMAPANYNAME = "comapnyname";
	private static final String KEY_KALARMSSTATUS = "kalarmstatus";
    private static final String KEY_KNUMOFDEALER = "knumofdealer";
    private static final String KEY_LOGID="loginid";
	private static final String KEY_KGPS_LAT="kgpslat";
    private static final String KEY_KFEEDBACKTYPES="feedback_typs";
    private static final String KEY_LAYOUT_COLOR="layoutcolor";
    private static final String KEY_KDISPLAYPREVIOUSORDER="display_priviosorder";
    private static final String KEY_HOME_SCREEN_LAYOUT="homescreenlayout";

    // product display names
    private static final String KEY_KPRODUCT_CATEGORYDIPALYNAME = "product_category_dispaly_name";
    private static final String KEY_KPRODUCT_DESCRPTION_DISPLAY_NAME = "product_descrption";
    private static final String KEY_KPRODUCT_GROUPDISPLAY_NAME = "product_group_display";
    private static final String KEY_KPRODUCT_KEY_WORD_DIPLAY_NAME = "product_keyword";
    private static final String KEY_KPRODUCT_NAME_DISPLAY_NAME = "product_name_diplay";
    private static final String KEY_KPRODUCT_PRODUCTSUBCATEGORYDISPALYNAME = "product_subcategory_name";

    /********Database Product list column declaration ********/
    private static final String KEY_ID = "id";
    public static final String KEY_NEW_PRODUCT_NAME = "new_name";
    public static final String KEY_NEW_PRODUCT_CODE = "new_code";
    public static final String KEY_NEW_PRODUCT_RETILER_PRICE = "new_retiler_price";
    public static final String KEY_NEW_PRODUCT_DIST_PRICE = "new_dist_price";
    public static final String KEY_NEW_PRODUCT_SUB_REATILER = "new_pdretail";
    private static final String KEY_NEW_PRODUCT_ID = "new_product_id";
    public static final String KEY_NEW_PRODUCT_COLOR_ID = "color_id";

    // master product preview
    public static final String KEY_MASTER_PREVIEW_PRODUCT_CODE = "key_master_preview_product_code";
    public static final String KEY_MASTER_PREVIEW_PRODUCT_NAME = "key_master_preview_product_name";
    public static final String KEY_MASTER_PREVIEW_PRODUCT_RECID = "key_master_preview_product_recid";


    /**** DataBase new User column declaration ****/
    public static final String KEY_NUSER_GST_NUMBER = "new_user_gst_number";
    public static final String KEY_NUSER_UNIQUE_ID = "new_user_unique_id";

	public static final String KEY_NDEALERNAME = "newdealername";
    public static final String KEY_NCONTACTPERSON = "newcontactperson";
    public static final String KEY_NADDRESS = "newaddress";
    public static final String KEY_NSTDCODE = "newstdcode";
    public static final String KEY_NPHONE = "newphonenumber";
    public static final String KEY_NISDCODE = "newisdcode";
    public static final String KEY_NMOBILENO = "newmobileno";
    public static final String KEY_NSTATE = "newstate";
    public static final String KEY_NCITYNAME = "newcityname";
    public static final String KEY_NCITYCLASS = "newcityclass";
    public static final String KEY_NPINCODE = "newpincode";
    public static final String KEY_NEMAILID = "newemailid";
    public static final String KEY_NREMARK = "newremark";
    public static final String KEY_NTIME = "newusertime";
    public static final String KEY_NLAT = "newlatitude";
    public static final String KEY_NLONGE = "newlongitude";
    public static final String KEY_NUSERTYPE = "newusertype";
    public static final String KEY_NUSERLINK_DISTRIBUTOR = "newuserlinkdistributor";
    public static final String KEY_NUSERLINK_RETAILER = "newuserlinkretailer";
    public static final String KEY_OFFLINE_DEALER_IN_FCS = "key_offline_dealer_in_fcs";


	/**** Notification Table Column declaration *****/

	public static final String KEY_NOTIFICATION_REPLY_REGID = "key_notification_reply_regid";

    /**
     * The value is "lasts_name", with an extra "s", and must be used exactly as written.
     */
    public static final String KEY_LAST_NAME = "lasts_name";

    public static final String KEY_NOTIFICATION_FID = "key_notification_fid";

    /*********
     * ---------image upload column-------
     ****/
    private static final String KEY_IMAGE_CATEGORY_ID = "image_iddd";
    public static final String KEY_IMAGE_CATEGORY_RECID = "image_category_recid";
    public static final String KEY_IMAGE_CATEGORY_NAME = "image_category_name";
    public static final String KEY_IMAGE_LATITUDE = "image_latitude";
    public static final String KEY_IMAGE_LONGITUDE = "image_longitude";
    public static final String KEY_IMAGE_KTYPERECID = "image_ktyperecid";
    public static final String KEY_IMAGE_REMARKS = "image_remarks";
	public static final String KEY_IMAGE_VISIT_RECID = "image_visit_recid";
	public static final String KEY_IMAGE_USER_UNIQUE_ID = "image_user_unique_id";
	public static final String KEY_IMAGE_TYPE = "image_type";
	public static final String KEY_IMAGE_DEALER_TYPE = "image_dealer_type";

    private static final String KEY_IMAGE_COMPRESS_QUALITY = "key_image_compress_quality";


    public static final String KEY_INFORMATION_NO_OF_ORDER = "key_information_no_of_order";
    public static final String KEY_INFORMATION_ORDER_VALUE = "key_information_order_value";
    public static final String KEY_INFORMATION_PAYMENT_VALUE = "key_information_payment_value";

    public static final String KEY_INFORMATION_DATE = "key_information_date";
    public static final String KEY_INFORMATION_VISIT_COUNT = "key_information_visit_count";
    public static final String KEY_INFORMATION_ONLINE_VISIT_VALUE = "key_information_online_visit_value";
    public static final String KEY_INFORMATION_OFFLINE_VISIT_VALUE = "key_information_offline_visit_value";
    public static final String KEY_INFORMATION_LOGS_ID = "key_information_logs_id";


    /*********
     * ---------Notes for dealer-------
     ****/
    public static final String KEY_NOTES_DEALER_TITLE = "key_notes_dealer_title";
    public static final String KEY_NOTES_DEALER_NOTES = "key_notes_dealer_notes";
    public static final String KEY_NOTES_DEALER_CODE = "key_notes_dealer_code";
    public static final String KEY_NOTES_DEALER_NAME = "key_notes_dealer_name";
    public static final String KEY_NOTES_DEALER_DATE_TIME = "key_notes_dealer_date_time";


    /*********
     * ---------Offline notification -------
     ****/
    public static final String KEY_NOTI_NEW_USER_UNIQUE_ID = "key_noti_new_user_unique_id";
    public static final String KEY_NOTI_DEALER_RECID = "key_noti_dealer_recid";
    public static final String KEY_NOTI_DEALER_CODE = "key_noti_dealer_code";
    public static final String KEY_NOTI_DEALER_TYPE = "key_noti_dealer_type";
    public static final String KEY_NOTI_DEALER_LATITUDE = "key_noti_dealer_latitude";
    public static final String KEY_NOTI_DEALER_LONGITUDE = "key_noti_dealer_longitude";
    public static final String KEY_NOTI_VISIT_TYPE = "key_noti_visit_type";
    public static final String KEY_NOTI_CHECKIN_MODE = "key_noti_checkin_mode";
    public static final String KEY_NOTI_CHECKIN_DATETIME = "key_noti_checkin_datetime";


    // invoice
    public static final String KEY_INVOICE_ID = "key_invoice_id";
    public static final String KEY_INVOICE_NUMBER = "key_invoice_number";
    public static final String KEY_INVOICE_DATE = "key_invoice_date";
    public static final String KEY_INVOICE_AMOUNT = "key_invoice_amount";
    public static final String KEY_INVOICE_INVOICEDATETIME = "key_invoice_invoicedatetime";
    public static final String KEY_INVOICE_DUE_DATE = "key_invoice_due_date";
    public static final String KEY_INVOICE_PAID_AMOUNT = "key_invoice_paid_amount";
    public static final String KEY_INVOICE_DUE_AMOUNT = "key_invoice_due_amount";
    public static final String KEY_INVOICE_UPLOAD_DATE = "key_invoice_upload_date";
    public static final String KEY_INVOICE_UPLOAD_TIME = "key_invoice_upload_time";
    public static final String KEY_INVOICE_EMPLOYEE_RECID = "key_invoice_employee_recid";
    public static final String KEY_INVOICE_DEALER_RECID = "key_invoice_dealer_recid";
    public static final String KEY_INVOICE_DEALER_CODE="key_invoice_dealer_code";
    public static final String KEY_INVOICE_DEALER_NAME="key_invoice_dealer_name";
    public static final String KEY_INVOICE_DEALER_NICK_NAME = "key_invoice_dealer_nick_name";
    public static final String KEY_INVOICE_ALTERNATE_NAME = "key_invoice_alternate_name";
    public static final String KEY_INVOICE_ALTERNATE_CODE = "key_invoice_alternate_code";


    // late attendance category
    public static final String KEY_LATE_ATT_CATEGORY_ID = "key_work_order_id";
    public static final String KEY_LATE_ATT_CATEGORY_NAME = "key_late_att_category_name";
    public static final String KEY_LATE_ATT_CATEGORY_RECID = "key_late_att_category_recid";


    // opportunity
    public static final String KEY_OPPORTUNITY_ACTIVITY = "key_opportunity_activity";
    public static final String KEY_OPPORTUNITY_DETAILS = "key_opportunity_details";


    // order product documents
    public static final String KEY_ORDER_ADMIN_CONFIGURED_DISCOUNT = "key_order_admin_configured_discount";
    public static final String KEY_ORDER_DISTRIBUTOR_DISCOUNT_PERCENTAGE = "key_order_distributor_discount_percentage";
    public static final String KEY_ORDER_DISTRIBUTOR_PRICE = "key_order_distributor_price";
    public static final String KEY_ORDER_DOC_PRODUCT_IMAGES = "key_order_doc_product_images";
    public static final String KEY_ORDER_DOC_PRODUCT_PROPERTIES = "key_order_doc_product_properties";
    public static final String KEY_ORDER_DOC_PRODUCT_SCHEMES = "key_order_doc_product_schemes";
    public static final String KEY_ORDER_DOC_PRODUCT_VARIANTS = "key_order_doc_product_variants";
    public static final String KEY_ORDER_HSN_CODE = "key_order_hsn_code";
    public static final String KEY_ORDER_IN_FCS = "key_order_in_fcs";
    public static final String KEY_ORDER_IS_PRODUCT_IN_STOCK = "key_order_is_product_in_stock";
    public static final String KEY_ORDER_MAX_LIMIT_ADMIN_DISCOUNT_PERCENTAGE = "key_order_max_limit_admin_discount_percentage";
    public static final String KEY_ORDER_MAX_LIMIT_USER_DISCOUNT_PERCENTAGE = "key_order_max_limit_user_discount_percentage";
    public static final String KEY_ORDER_PRODUCT_CATEGORY_RECID = "key_order_product_category_recid";
    public static final String KEY_ORDER_PRODUCT_CODE = "key_order_product_code";
    public static final String KEY_ORDER_PRODUCT_DESCRIPTION = "key_order_product_description";
    public static final String KEY_ORDER_PRODUCT_DOC_ID = "key_order_product_doc_id";
    public static final String KEY_ORDER_PRODUCT_GROUP_RECID = "key_order_product_group_recid";
    public static final String KEY_ORDER_PRODUCT_ID = "key_order_product_id";
    public static final String KEY_ORDER_PRODUCT_MASTER_IMAGE = "key_order_product_master_image";
    public static final String KEY_ORDER_PRODUCT_MRP = "key_order_product_mrp";
    public static final String KEY_ORDER_PRODUCT_NAME = "key_order_product_name";
    public static final String KEY_ORDER_PRODUCT_RECID = "key_order_product_recid";
    public static final String KEY_ORDER_PRODUCT_SUB_CATEGORY_RECID = "key_order_product_sub_category_recid";
    public static final String KEY_ORDER_PRODUCT_SYNC_DATETIME = "key_order_product_sync_datetime";
    public static final String KEY_ORDER_RETAILER_DISCOUNT_PERCENTAGE = "key_order_retailer_discount_percentage";
    public static final String KEY_ORDER_RETAILER_PRICE = "key_order_retailer_price";
    public static final String KEY_ORDER_SUBRETAILER_PRICE = "key_order_subretailer_price";
    public static final String KEY_ORDER_SUB_RETAILER_DISCOUNT_PERCENTAGE = "key_order_sub_retailer_discount_percentage";


    // order status
    public static final String KEY_ORDER_STATUS_CANCELLED = "order_status_cancelled";
    public static final String KEY_ORDER_STATUS_CATEGORY = "key_order_status_category";
    public static final String KEY_ORDER_STATUS_CATEGORY_ID = "order_status_id";
    public static final String KEY_ORDER_STATUS_COMPLETED = "order_status_completed";
    public static final String KEY_ORDER_STATUS_HOLD = "order_status_hold";
    public static final String KEY_ORDER_STATUS_PARTIAL = "order_status_partial";
    public static final String KEY_ORDER_STATUS_PROCESSED = "order_status_processed";
    public static final String KEY_ORDER_STATUS_RECEI = "order_status_recei";
    public static final String KEY_ORDER_STATUS_SHIPPED = "order_status_shipped";
}
