package com.renvonor;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the database file name, schema version, table names and column names used by this helper.
 * Every string value here names something stored in databases already on devices. The Java
 * constant names can be renamed freely, but a changed value points SQL at a table or column that
 * older installs do not have. DATABASE_NAME is the file name, so changing it opens a new, empty
 * database and leaves existing data behind in the old file.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Database name and schema version
    private static final String DATABASE_NAME = "Daytrackerdetails";
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file each time
     * it is opened. Raising it, for example from 29 to 30, runs onUpgrade once on each existing
     * install, and that is where new tables or columns must be created. Lowering it calls
     * onDowngrade, which by default throws and keeps the database from opening. Any change to a
     * table or column value below needs this number raised along with matching upgrade steps.
     */
    private static final int DATABASE_VERSION = 29;

    // Table names
    private static final String AUDIO_NOTES_TABLE = "audio_notes_table";
    /**
     * These values are the table names as stored. Several are spelled differently from their
     * constants: CONATCT_TABLE is "conatct_table", and DEALER_RETAILER_TABLE and
     * DEALER_SUB_RETAILER_TABLE are "reatiler_table" and "sub_reatiler_table". The values must
     * stay exactly as they are, or existing tables will no longer be found.
     */
    private static final String CONATCT_TABLE = "conatct_table";
    private static final String CONTACT_VISIT_PLAN_TABLE = "contact_visit_plan_table";
    private static final String DEALER_NOTEPAD_TABLE = "dealer_notepad_table";
    private static final String DEALER_PROFILE_TABLE = "dealer_profile_table";
    private static final String DEALER_RETAILER_TABLE = "reatiler_table";
    private static final String DEALER_SUB_RETAILER_TABLE = "sub_reatiler_table";
    private static final String DEALER_TABLE = "dealer_table";
    private static final String DEALER_WITH_PRODUCT_TABLE = "dealer_with_product_table";
    private static final String FARMER_TABLE = "farmer_table";
    private static final String IMAGE_TABLE = "image_table";
    private static final String INVOICE_DETAILS_TABLE = "invoice_details_table";

    /**
     * Public column names can be read from other classes, which build queries with the same
     * string. A change to one of these values reaches every such query as well as this helper.
     */
    public static final String BEAT_RECID = "beat_recid";
    public static final String BEAT_ROUTE_EXECUTION_DAY = "beat_route_execution_day";
    public static final String BEAT_ROUTE_MINIMUM_EXECUTION = "beat_route_minimum_execution";
    public static final String BEAT_EXECUTION_STATUS = "beat_execution_status";
    /**
     * The stored column is "beat_assiged_date". Always refer to it through this constant rather
     * than retyping the name from the constant's spelling.
     */
    public static final String BEAT_ASSIGNED_DATE = "beat_assiged_date";
    public static final String BEAT_ASSIGNED_RECID = "beat_assigned_recid";
    public static final String BEAT_NAME = "beat_name";
    public static final String BEAT_TOTAL_DEALERS = "beat_total_dealer";
    public static final String BEAT_CURRENT_DATE_TIME = "beat_current_date_time";
    public static final String BEAT_CONTACT_DEALER_RECID = "beat_contact_dealer_recid";
    public static final String BEAT_CONTACT_DEALER_TYPE = "beat_contact_dealer_type";
    public static final String BEAT_CONTACT_DEALER_CODE = "beat_contact_dealer_code";
    public static final String BEAT_CONTACT_DEALER_NAME = "beat_contact_dealer_name";
    public static final String BEAT_CONTACT_DEALER_ADDRESS = "beat_contact_dealer_address";
    public static final String BEAT_CONTACT_CITY_NAME = "beat_contact_city_name";
    public static final String BEAT_CONTACT_DEALER_LATITUDE = "beat_contact_dealer_latitude";
    public static final String BEAT_CONTACT_DEALER_LONGITUDE = "beat_contact_dealer_longitude";
    public static final String BEAT_CONTACT_MOBILE = "beat_contact_mobile";
    public static final String BEAT_CONTACT_VISIT_RECID = "beat_contact_visit_recid";
    public static final String BEAT_CONTACT_EXECUTION_DATE = "beat_contact_execution_date";
    public static final String BEAT_CONTACT_EXECUTION_RECID = "beat_contact_execution_recid";
    public static final String BEAT_CONTACT_EXECUTION_STATUS = "beat_contact_execution_status";
    public static final String BEAT_CONTACT_EXECUTION_TIME = "beat_contact_execution_time";
    public static final String BEAT_LAST_ASSIGN_DATE = "beat_last_assign_date";
    public static final String BEAT_LAST_ASSIGN_TIME = "beat_last_assign_time";
    public static final String BEAT_LAST_EXECUTE_DATE = "beat_last_execute_date";
    /**
     * These four values have no "key_" prefix, and "actvitybuttontextcolor" is spelled as shown.
     * The prefix does not mark which strings are columns, so a new column cannot be checked for
     * clashes by prefix alone.
     */
    private static final String KEY_ACTIVITY_BUTTON_COLOR = "activity_button_color";
    private static final String KEY_ACTIVITY_BUTTONTEXT_COLOR = "actvitybuttontextcolor";
    private static final String KEY_ACTIONBARCOLOR = "actionbarcolor";
    private static final String KEY_ACTIONBAR_TEXT_COLOR = "actionbartextcolor";
    public static final String KEY_AD_APP_BUILD_DATE = "key_ad_app_build_date";
    public static final String KEY_AD_EMPLOYEE_ID = "key_ad_employee_id";
    public static final String KEY_AD_EMPLOYEE_NAME = "key_ad_employee_name";
    public static final String KEY_AD_BRANCH_NAME = "key_ad_branch_name";
    public static final String KEY_AD_REGION_NAME = "key_ad_region_name";
    public static final String KEY_AD_USERNAME = "key_ad_username";
    public static final String KEY_AD_EMPLOYEE_RECID = "key_ad_employee_recid";
    public static final String KEY_AD_FIREBASE_REG_ID = "key_ad_firebase_reg_id";
    public static final String KEY_AD_MOBILENUMBER = "key_ad_mobilenumber";
    public static final String KEY_AD_RUNNING_APP_VERSION = "key_ad_running_app_version";
    public static final String KEY_AD_EMP_STATUS = "key_ad_emp_status";
    public static final String KEY_AD_PROFILE_PIC_PATH = "key_ad_profile_pic_path";
    public static final String KEY_AD_DEVICEBRAND = "key_ad_devicebrand";
    public static final String KEY_AD_DEVICEIMEI = "key_ad_deviceimei";
    public static final String KEY_AD_DEVICEMODAL = "key_ad_devicemodal";
    public static final String KEY_AD_DEVICENAME = "key_ad_devicename";
    private static final String KEY_AD_USER_DETAILS_ID = "key_ad_user_details_id";
    private static final String KEY_AD_USER_RECID = "key_ad_user_recid";
    public static final String KEY_CATEGORY_SYN_DATE_TIME = "key_category_syn_date_time";

    //beat id
    public static final String KEY_BEAT_ID = "beat_id";
    private static final String KEY_BEAT_MODIFIED = "key_beat_modified";
    private static final String KEY_BEAT_PLAN_STATUS = "beat_plan_status";
    public static final String KEY_BEAT__CONTACT_ID = "beat_contact_id";
    /**
     * The stored column is "beatplan_dipaly_name". A value spelled as the constant name reads
     * would be a different column.
     */
    private static final String KEY_BEATPLAN_DISPLAY_NAME = "beatplan_dipaly_name";
    public static final String KEY_CHECKIN_BEAT_RECID = "checkin_beat_recid";
    public static final String KEY_CHECKIN_BEAT_ASSIGN_RECID = "checkin_beat_assign_recid";
    /**
     * The stored column is "checkin_beat_excution_recid", which differs from the constant name's
     * spelling.
     */
    public static final String KEY_CHECKIN_BEAT_EXECUTION_RECID = "checkin_beat_excution_recid";
    public static final String KEY_CHECKIN_BEAT_DATE = "checkin_beat_date";
    public static final String KEY_CHECKIN_BEAT_EXTRA_VALUE = "checkin_beat_extra_value";
    private static final String KEY_ATTENDANCE_LEAD_DISPLAY_NAME = "app_attendance_lead_display_name";
    private static final String KEY_APP_SLAES_EXTRA_INFO_MANDATORY = "app_sales_extra_info_mandatory";
    private static final String KEY_ALERT_INTERNET_GPS = "alert_internet_gps";
    private static final String KEY_ALLOW_ATTENDANCE_WITH_CONTACT_LOCATION = "key_allow_attendance_with_contact_location";
    private static final String KEY_ALLOW_WITHOUT_ATTENDANCE_SITE = "key_allow_without_attendance_site";
    private static final String KEY_APP_USER_CAN_ADD_DEALER_EMPLOYEE = "key_app_user_can_add_dealer_employee";

    private static final String KEY_ALLOW_MAXIMUM_DISTANCE = "key_allow_maximum_distance";

    public static final String KEY_ATTENDANCE_REGION_CATEGORY_NAME = "attendance_region_category_name";
    public static final String KEY_ATTENDANCE_REGION_CATEGORY_RECID = "attendance_region_category_recid";
    public static final String KEY_ATTENDANCE_REGION_DATE_TIME = "attendance_region_date_time";
    private static final String KEY_APP_MANY_USER_EDIT_DEALER = "app_many_user_edit_dealer";
    /**
     * The column behind KEY_CATEGORY_ID is "key_group_id". Search by this value, not by the
     * constant name, when reading raw SQL or the database file.
     */
    public static final String KEY_CATEGORY_ID = "key_group_id";
    public static final String KEY_CATEGORY_DOC_ID = "key_category_doc_id";
    public static final String KEY_CATEGORY_RECID = "key_category_recid";
    public static final String KEY_BMP_DETAILS_IMAGE = "key_bmp_details_image";


    private static final String KEY_CHECKIN_ID = "key_checkin_id";
    private static final String KEY_ATTENDANCE_IMAGE_WITH_SELFI = "attendance_image_with_selfi";
    public static final String KEY_ATTENDENCE_TIME = "attendance_time";
    public static final String KEY_BATTERY = "battery_status";
    public static final String KEY_AttDATE = "attdate";
    /**
     * The stored column is "attreasion".
     */
    public static final String KEY_ATTREASON = "attreasion";
    public static final String KEY_ATTREMARK = "attremark";
    public static final String KEY_ATTMARKFOR = "attmarkfor";
    private static final String KEY_CHECKIN_DEALERNAME = "key_checkin_dealername";
    private static final String KEY_CHECKIN_DEALER_RECID = "key_checkin_dealer_recid";
    private static final String KEY_CHECKIN_DEALER_TYPE = "key_checkin_dealer_type";
    private static final String KEY_CHECKIN_DEALER_CODE = "key_checkin_dealer_code";
    private static final String KEY_CHECKIN_GPSLAT = "key_checkin_gpslat";
    private static final String KEY_CHECKIN_GPSLONGE = "key_checkin_gpslonge";
    private static final String KEY_CHECKIN_DATE_IST = "key_checkin_date_ist";
    public static final String KEY_ATTENDANCE_TYPE = "key_attendance_type";
    /**
     * The stored column is "region_iddd". It is distinct from KEY_ATTENDANCE_REGION_CATEGORY_RECID
     * and must keep this exact spelling.
     */
    private static final String KEY_ATTENDANCE_REGION_CATEGORY_ID = "region_iddd";

    public static final String KEY_ASSET_ID = "key_asset_id";
    public static final String KEY_ASSETCURRENTDATETIME = "key_assetcurrentdatetime";
    public static final String KEY_ASSET_STRUCTURE_ID = "key_asset_structure_id";
    public static final String KEY_ASSET_STRUCTURE_RECID = "key_asset_structure_recid";
    public static final String KEY_ASSET_STRUCTURE_NAME = "key_asset_structure_name";
    public static final String KEY_ASSET_STRUCTURE_EXTRA_VALUE = "key_asset_structure_extra_value";
    public static final String KEY_ASSET_RECID = "key_asset_recid";
    public static final String KEY_ASSET_NAME = "key_asset_name";
    public static final String KEY_ASSET_TOTAL_RECORD = "key_asset_total_record";
    public static final String KEY_ASSET_DATA_STRUCTURE = "key_asset_data_structure";
    public static final String KEY_ASSET_DEALER_TYPE = "key_asset_dealer_type";
    public static final String KEY_ASSET_DEALER_RECID = "key_asset_dealer_recid";

    private static final String KEY_APP_VISIT_PURPOSE_MANDATORY = "app_user_visit_purpose_mandatory";
    private static final String KEY_APP_CHECKOUT_REMARKS_MANDATORY = "app_user_chekout_remarks_mandatory";
    public static final String KEY_AUDIO_DATABASE_ID = "audio_database_id";
    public static final String KEY_AUDIO_CHECKOUT_USER_UNIQUE_ID = "audio_checkout_user_unique";
    public static final String KEY_AUDIO_FIREBASEID = "audio_firebase_id";
    public static final String KEY_AUDIO_USERID = "audio_user_id";
    private static final String KEY_AUDIO_DEALER_TYPE = "audio_dealer_type";
    public static final String KEY_AUDIO_DEALER_RECID = "audio_dealer_recid";
    public static final String KEY_AUDIO_URL = "audio_url";
    private static final String KEY_APP_USER_SHOW_PAYMENT_DETAIL = "app_user_show_payment_detail";
    public static final String KEY_CHDEALERCODE = "chdealercode";
    public static final String KEY_CHDEALERID = "chdealerid";
    public static final String KEY_CHDEALERTYPE = "chdealertype";

    public static final String KEY_ARRAYCODE = "productarraycode";
    private static final String KEY_ARRAYNAME = "productarrayname";
    public static final String KEY_ARRAYPRICE = "productarrayprice";
    public static final String KEY_ARRAYQTY = "productarrayqty";
    public static final String KEY_ARRAYREMARK = "productarrayremark";
    public static final String KEY_ARRAYURGENT = "productarrayurgent";
    public static final String KEY_ARRAYEXIST = "productarrayexist";
    public static final String KEY_ARRAYPROPERTY = "productarrayproperty";
    public static final String KEY_ATTDAYTYPE = "attdaytype";
    public static final String KEY_ATTLATITUDE = "attlatitude";
    public static final String KEY_ATTLONGITUDE = "attlongitude";
    public static final String KEY_ATTCORDINATE = "attcordinate";
    public static final String KEY_BUYAGAIN_PRODUCT_ID = "key_buyagain_product_id";
    public static final String KEY_BUYAGAIN_PRODUCT_ORDER_DATETIME = "key_buyagain_product_order_datetime";
    public static final String KEY_BUYAGAIN_PRODUCT_CODE = "key_buyagain_product_code";
    public static final String KEY_BUYAGAIN_PRODUCT_RECID = "key_buyagain_product_recid";
    public static final String KEY_BUYAGAIN_PRODUCT_NAME = "key_buyagain_product_name";
    /**
     * "audio_idid", "area_iddd" and "aid" are the stored column names as written. A changed
     * spelling names a new column, which an existing table will not have until it is added in
     * onUpgrade.
     */
    private static final String KEY_AUDIO_ID = "audio_idid";
    private static final String KEY_AREA_ID = "area_iddd";
    public static final String KEY_ADDEDTIME = "addedtime";
    private static final String KEY_ATID = "aid";
    private static final String KEY_BRANCH_RECID = "branch_recid";
    public static final String KEY_AREA_CATEGORY_RECID = "area_category_recid";
    public static final String KEY_AREA_CATEGORY_NAME = "area_category_name";
    private static final String KEY_CAPTION_FIELD1 = "caption_field1";
    private static final String KEY_CAPTION_FIELD2 = "caption_field2";
    private static final String KEY_CAPTION_FIELD3 = "caption_field3";
    private static final String KEY_CAPTION_FIELD4 = "caption_field4";
    private static final String KEY_CAPTION_FIELD5 = "caption_field5";
    private static final String KEY_ADMIN_MOBILE_NO = "admin_mobile_number";
    private static final String KEY_ADMIN_EMPLOYEE_RECID = "key_admin_employee_recid";
    private static final String KEY_ADD_HOC_VISIT = "key_add_hoc_visit";
    private static final String KEY_APP_USER_CAN_ADD_DEALER = "app_user_can_add_dealer";
    private static final String KEY_APP_USER_EDIT_DEALER = "app_user_edit_dealer";
    private static final String KEY_APP_IS_EXTRA_INFORMATION_DEALER_WISE = "app_is_extra_information_dealer_wise";
    private static final String KEY_APP_IS_PRODUCT_MULTIPLE_DEALER_WISE = "app_is_product_multiple_dealer_wise";
    private static final String KEY_APP_IS_LINKING_DEALER_MANDATORY = "app_is_linking_dealer_mandatory";
    private static final String KEY_APP_IS_RATING_CATEGORY_MANDATORY = "app_is_rating_category_mandatory";
    private static final String KEY_APP_FIREBASE_CHECK_LOGIN_FROM_FB = "app_is_firebase_check_login_from_fb";
    private static final String KEY_APP_FIREBASE_LOGINUSERNAME = "app_is_firebase_login_username";
    private static final String KEY_APP_FIREBASE_STORAGE_URL = "app_is_firebase_storage_url";
    private static final String KEY_APP_FIREBASE_DATABASE_URL = "app_is_firebase_database_url";
    /**
     * Unlike the others, this value is upper case. SQLite matches column names without regard to
     * ASCII case, so a new column "key_attendance_approval_required_by" in the same table would
     * clash with this one.
     */
    private static final String KEY_ATTENDANCE_APPROVAL_REQUIRED_BY = "KEY_ATTENDANCE_APPROVAL_REQUIRED_BY";
    private static final String KEY_APP_STATUS = "app_status";
    private static final String KEY_APP_IS_ADMIN = "key_app_is_admin";
    private static final String KEY_APP_IS_ODOMETER_MANDATORY = "app_is_odometer_mandatory";
    public static final String KEY_ADD_DEALER_IN_CAPITAL_LETTERS = "key_add_dealer_in_capital_letters";
    public static final String KEY_ATTENDANCE_IN_FCS = "key_attendance_in_fcs";
    private static final String KEY_BACKGROUND_PERMISSION_MANDATORY = "key_background_permission_mandatory";
    public static final String KEY_ALLOW_SAME_EXPENSE_AMOUNT = "key_allow_same_expense_amount";

    private static final String KEY_AD_LOGIN_ID = "key_ad_login_id";
    private static final String KEY_AD_LOGIN_TOTAL_RECORD = "key_ad_login_total_record";
    private static final String KEY_AD_LOGIN_EMPLOYEE_ID = "key_ad_login_employee_id";
    private static final String KEY_AD_LOGIN_EMPLOYEE_NAME = "key_ad_login_employee_name";
    private static final String KEY_AD_LOGIN_EMPLOYEE_RECID = "key_ad_login_employee_recid";
    private static final String KEY_AD_LOGIN_EMPLOYEE_MOBILE = "key_ad_login_employee_mobile";
    private static final String KEY_AD_LOGIN_USER_RECID = "key_ad_login_user_recid";
    private static final String KEY_AD_LOGIN_BRANCH_NAME = "key_ad_login_branch_name";
    private static final String KEY_AD_LOGIN_CITY_WORK_TYPE = "key_ad_login_city_work_type";
    private static final String KEY_AD_LOGIN_CITY_NAME = "key_ad_login_city_name";
    private static final String KEY_AD_LOGIN_LOGIN_REGION_NAME = "key_ad_login_login_region_name";
    private static final String KEY_AD_LOGIN_TOTAL_NO_OF_FORM = "key_ad_login_total_no_of_form";
    private static final String KEY_AD_LOGIN_NUMBER_OF_VISIT = "key_ad_login_number_of_visit";
    private static final String KEY_AD_LOGIN_AMOUNT_OF_PAYMENT = "key_ad_login_amount_of_payment";
    private static final String KEY_AD_LOGIN_TOTALORDERAMOUNT = "key_ad_login_totalorderamount";
    private static final String KEY_AD_LOGIN_LOGIN_SYNC_TIME = "key_ad_login_login_sync_time";
    private static final String KEY_AD_LOGIN_ATTANDANCE_TIME = "key_ad_login_attandance_time";
    private static final String KEY_AD_LOGIN_LAST_LOCATION_TIME = "key_ad_login_last_location_time";
    private static final String KEY_AD_LOGIN_LOCATION_LATITUDE = "key_ad_login_location_latitude";
    private static final String KEY_AD_LOGIN_LOCATION_LONGITUDE = "key_ad_login_location_longitude";
    private static final String KEY_AD_LOGIN_BATTERY_AT_ATTENDANCE = "key_ad_login_battery_at_attendance";
    private static final String KEY_AD_LOGIN_TRAVELLED_MODE_TYPE = "key_ad_login_travelled_mode_type";
    private static final String KEY_AD_LOGIN_LOGIN_WORKING_TYPE = "key_ad_login_login_working_type";
    private static final String KEY_AD_LOGIN_LOGIN_DESIGNATION = "key_ad_login_login_designation";
    private static final String KEY_AD_LOGIN_LOGIN_ATTENDANCE_SELFI = "key_ad_login_login_attendance_selfi";
    private static final String KEY_AD_LOGIN_LOGIN_DAYOVER_DATE = "key_ad_login_login_dayover_date";
    private static final String KEY_AD_LOGIN_LOGIN_DAYOVER_TIME = "key_ad_login_login_dayover_time";
    private static final String KEY_AD_LOGIN_ATTENDANCE_TYPE = "key_ad_login_attendance_type";
    private static final String KEY_AD_LOGIN_ATTENDANCE_LATITUDE = "key_ad_login_attendance_latitude";
    private static final String KEY_AD_LOGIN_ATTENDANCE_LONTITUDE = "key_ad_login_attendance_lontitude";

    //Visit details

    private static final String KEY_AD_VISIT_ID = "key_ad_visit_id";
    private static final String KEY_AD_VISIT_RECORD_LAST_INDEX = "key_ad_visit_record_last_index";
    private static final String KEY_AD_VISIT_EMPLOYEE_ID = "key_ad_visit_employee_id";
    private static final String KEY_AD_VISIT_EMPLOYEE_NAME = "key_ad_visit_employee_name";
    private static final String KEY_AD_VISIT_DEALER_NAME = "key_ad_visit_dealer_name";
    private static final String KEY_AD_VISIT_DEALER_TYPE = "key_ad_visit_dealer_type";
    private static final String KEY_AD_VISIT_DEALER_CODE = "key_ad_visit_dealer_code";
    private static final String KEY_AD_VISIT_CHECK_IN_GPS_LATITUDE = "key_ad_visit_check_in_gps_latitude";
    private static final String KEY_AD_VISIT_CHECK_IN_GPS_LONGITUDE = "key_ad_visit_check_in_gps_longitude";
    private static final String KEY_AD_VISIT_CHECK_IN_TIME = "key_ad_visit_check_in_time";
    private static final String KEY_AD_VISIT_CHECK_OUT_GPS_LATITUDE = "key_ad_visit_check_out_gps_latitude";
    private static final String KEY_AD_VISIT_CHECK_OUT_GPS_LONGITUDE = "key_ad_visit_check_out_gps_longitude";
    private static final String KEY_AD_VISIT_CHECK_OUT_TIME = "key_ad_visit_check_out_time";
    private static final String KEY_AD_VISIT_TIME_SPENT = "key_ad_visit_time_spent";
    private static final String KEY_AD_VISIT_KILOMETER_AWAY = "key_ad_visit_kilometer_away";
    private static final String KEY_AD_VISIT_HOW_VISIT = "key_ad_visit_how_visit";
    private static final String KEY_AD_VISIT_SYNC_TIME = "key_ad_visit_sync_time";

    private static final String KEY_AD_CHECKOUT_REMARKS = "key_ad_checkout_remarks";
    private static final String KEY_AD_REVISIT_DATETIME = "key_ad_revisit_datetime";
    public static final String KEY_ALLOW_DUPLICATE_MOBILE_NUMBER = "key_allow_duplicate_mobile_number";

    public static final String DAYPLAN_FORM_RECID = "dayplan_form_recid";
    public static final String DAYPLAN_FORM_NAME = "dayplan_form_name";
    public static final String DAYPLAN_JOURNEY_DATE = "dayplan_journey_date";
    public static final String DAYPLAN_BEAT_NAME = "dayplan_beat_name";
    public static final String DAYPLAN_CURRENT_DATETIME = "dayplan_current_datetime";
    public static final String DAYPLAN_BEAT_RECID = "dayplan_beat_recid";
    public static final String KEY_ACCEPT_ATTENDANCE_LATE_BY = "key_accept_attendance_late_by";


    /**
     * This table name is kept apart from the others above but follows the same rule: its value is
     * the stored table name, and changing it needs a version bump and migration.
     */
    private static final String RENVONOR_CONFIG_TABLE = "renvonor_config_table";



}
