package com.renvonor;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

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
     * it is opened. Raising it, for example from 30 to 31, runs onUpgrade once on each existing
     * install, and that is where new tables or columns must be created. Lowering it calls
     * onDowngrade, which by default throws and keeps the database from opening. Any change to a
     * table or column value below needs this number raised along with matching upgrade steps.
     */
    private static final int DATABASE_VERSION = 30;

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
    /**
     * Columns of TABLE_ADMIN_USERDETAILS, filled by AddAdminUserDetails.
     */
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
    /**
     * Columns of TABLE_BUYAGAIN_PRODUCT, filled by ADDBuyAgainProduct.
     */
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
    /**
     * Columns of TABLE_ADMIN_USERLOGIN, filled by AddAdminUserLogin.
     */
    // employee (self) id
    private static final String KEY_AD_LOGIN_EMPLOYEE_ID = "key_ad_login_employee_id";
    // employee (self) name
    private static final String KEY_AD_LOGIN_EMPLOYEE_NAME = "key_ad_login_employee_name";
    private static final String KEY_AD_LOGIN_EMPLOYEE_RECID = "key_ad_login_employee_recid";
    // employee mobile
    private static final String KEY_AD_LOGIN_EMPLOYEE_MOBILE = "key_ad_login_employee_mobile";
    // Table KEY_AD_LOGIN
    //user rec id
    private static final String KEY_AD_LOGIN_USER_RECID = "key_ad_login_user_recid";
    private static final String KEY_AD_LOGIN_BRANCH_NAME = "key_ad_login_branch_name";
    //KEY_AD Constants
    private static final String KEY_AD_LOGIN_CITY_WORK_TYPE = "key_ad_login_city_work_type";
    // login, city name
    private static final String KEY_AD_LOGIN_CITY_NAME = "key_ad_login_city_name";
    private static final String KEY_AD_LOGIN_LOGIN_REGION_NAME = "key_ad_login_login_region_name";
    private static final String KEY_AD_LOGIN_TOTAL_NO_OF_FORM = "key_ad_login_total_no_of_form";
    private static final String KEY_AD_LOGIN_NUMBER_OF_VISIT = "key_ad_login_number_of_visit";
    private static final String KEY_AD_LOGIN_AMOUNT_OF_PAYMENT = "key_ad_login_amount_of_payment";
    private static final String KEY_AD_LOGIN_TOTALORDERAMOUNT = "key_ad_login_totalorderamount";
    private static final String KEY_AD_LOGIN_LOGIN_SYNC_TIME = "key_ad_login_login_sync_time";
    private static final String KEY_AD_LOGIN_ATTANDANCE_TIME = "key_ad_login_attandance_time";
    // last location time
    private static final String KEY_AD_LOGIN_LAST_LOCATION_TIME = "key_ad_login_last_location_time";
    // last location latitude
    private static final String KEY_AD_LOGIN_LOCATION_LATITUDE = "key_ad_login_location_latitude";
    // last location longitude
    private static final String KEY_AD_LOGIN_LOCATION_LONGITUDE = "key_ad_login_location_longitude";
    // BATTERY AT ATTANDANCE
    private static final String KEY_AD_LOGIN_BATTERY_AT_ATTENDANCE = "key_ad_login_battery_at_attendance";
    /**
     * This and KEY_AD_LOGIN_CITY_WORK_TYPE sit with the KEY_AD constants, but AddAdminUserLogin
     * writes them into TABLE_ADMIN_USERLOGIN.
     */
    private static final String KEY_AD_LOGIN_TRAVELLED_MODE_TYPE = "key_ad_login_travelled_mode_type";
    private static final String KEY_AD_LOGIN_LOGIN_WORKING_TYPE = "key_ad_login_login_working_type";
    private static final String KEY_AD_LOGIN_LOGIN_DESIGNATION = "key_ad_login_login_designation";
    private static final String KEY_AD_LOGIN_LOGIN_ATTENDANCE_SELFI = "key_ad_login_login_attendance_selfi";
    private static final String KEY_AD_LOGIN_LOGIN_DAYOVER_DATE = "key_ad_login_login_dayover_date";
    private static final String KEY_AD_LOGIN_LOGIN_DAYOVER_TIME = "key_ad_login_login_dayover_time";
    // attendance type
    private static final String KEY_AD_LOGIN_ATTENDANCE_TYPE = "key_ad_login_attendance_type";
    private static final String KEY_AD_LOGIN_ATTENDANCE_LATITUDE = "key_ad_login_attendance_latitude";
    private static final String KEY_AD_LOGIN_ATTENDANCE_LONTITUDE = "key_ad_login_attendance_lontitude";

    //Visit details

    private static final String KEY_AD_VISIT_ID = "key_ad_visit_id";
    private static final String KEY_AD_VISIT_RECORD_LAST_INDEX = "key_ad_visit_record_last_index";
    private static final String KEY_AD_VISIT_EMPLOYEE_ID = "key_ad_visit_employee_id";
    private static final String KEY_AD_VISIT_EMPLOYEE_NAME = "key_ad_visit_employee_name";
    // Table KEY_AD_USER_VISIT
    private static final String KEY_AD_VISIT_DEALER_NAME = "key_ad_visit_dealer_name";
    private static final String KEY_AD_VISIT_DEALER_TYPE = "key_ad_visit_dealer_type";
    /**
     * Columns of TABLE_ADMIN_USERVISIT, filled by AddAdminUserVisit.
     */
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

    /**
     * Holds fixed name strings so that every read and write uses one shared spelling. Callers should
     * pass the constant rather than a literal. Public constants can be used from other classes;
     * private ones only here. Changing a value changes the name used by every user of that constant,
     * and anything already stored under the old name is no longer reached through it. Where several of
     * these name the columns of one table, their values must stay distinct, because SQLite rejects a
     * table with two columns of the same name.
     */

    private static final String KEY_CHECKIN_TIMEZONE_DATE_TIME = "key_checkin_timezone_date_time";
    private static final String KEY_CHECKIN_TIME_IST = "key_checkin_time_ist";
    public static final String KEY_CHECKOUTBUSINESS_REMARKS = "checkoutbusinessremarks";
    public static final String KEY_CHECKOUTHOW_VISIT = "checkouthowvisit";
    public static final String KEY_CHECKOUTREVISIT_REMARKS = "checkoutrevisitremarks";
    public static final String KEY_CHECKOUTREVISIT_TIME = "checkoutrevisittime";
    public static final String KEY_CHECKOUTREVISIT_VALUE = "checkoutrevisitvalue";
    public static final String KEY_CHECKOUTTIME = "checkouttime";
    /**
     * This value differs from KEY_CHECKOUTBUSINESS_REMARKS ("checkoutbusinessremarks"), so the two
     * never refer to the same key. The same holds for the other prefixed and unprefixed pairs:
     * revisit remarks, revisit time, and KEY_CHECKOUT_HOW_VIST against KEY_CHECKOUTHOW_VISIT. Use
     * whichever one the data was written with.
     */
    private static final String KEY_CHECKOUT_BUSINESS_REMARKS = "key_checkout_business_remarks";
    private static final String KEY_CHECKOUT_DATE = "key_checkout_date";
    /**
     * Unlike most private keys near it, this value has no "key_" prefix. The prefix belongs to the
     * value itself, so a key cannot be rebuilt from the constant's name.
     */
    private static final String KEY_CHECKOUT_FEEDBACK = "checkout_feedback";
    private static final String KEY_CHECKOUT_GPSLAT = "key_checkout_gpslat";
    private static final String KEY_CHECKOUT_GPSLONGE = "key_checkout_gpslonge";
    /**
     * The value ends in "vist", matching the constant's name. It differs from any "visit" spelling
     * used elsewhere in this class.
     */
    private static final String KEY_CHECKOUT_HOW_VIST = "key_checkout_how_vist";
    private static final String KEY_CHECKOUT_REVISIT_REMARKS = "key_checkout_revisit_remarks";
    private static final String KEY_CHECKOUT_REVISIT_TIME = "key_checkout_revisit_time";
    private static final String KEY_CHECKOUT_TIME_IST = "key_checkout_time_ist";
    /**
     * The value is spelled "chekout", unlike the constant's name. A search for "checkout" will not
     * find this key.
     */
    public static final String KEY_CHECKOUT_USER_UNIQUE_ID = "chekout_user_unique_id";
    public static final String KEY_CHECKOUT_VISIT = "key_checkout_visit";
    private static final String KEY_CHECKOUT_VISIT_PURPOSE_ID = "key_checkout_visit_purpose_id";
    private static final String KEY_CHECKOUT_VISIT_PURPOSE_NAME = "key_checkout_visit_purpose_name";
    private static final String KEY_CHECK_PHONE_STORAGE = "check_phone_storage";
    /**
     * The value is spelled "chekout" rather than the "checkout" of the other checkout keys. Copy
     * it exactly.
     */
    private static final String KEY_CHEKOUT_REVISITDATE = "key_chekout_revisitdate";
    private static final String KEY_CHID = "chid";
    public static final String KEY_CHKINTIMESTAMP = "commantimestamp";
    public static final String KEY_CHLAT = "chlatitude";
    public static final String KEY_CHLONG = "chlongitude";
    /**
     * The value is "chcordinate", which does not follow the constant's name. Match stored names by
     * this value.
     */
    public static final String KEY_CHNETWORKTYPE = "chcordinate";
    public static final String KEY_CHNEWUSER_DEALER_BRANCH_RECID = "checkin_dealer_branch_recid";
    public static final String KEY_CHNEWUSER_DEALER_NAME = "checkin_dealer_name";
    public static final String KEY_CHNEWUSER_DEALER_REGION_RECID = "checkin_dealer_region_recid";
    public static final String KEY_CHNEWUSER_UNIQUE_ID = "ch_new_user_id";
    public static final String KEY_CHOCHINDATE = "checkindate";
    public static final String KEY_CHOCHINTIME = "checkintime";
    public static final String KEY_CHOCORDINATE = "checkoutcordinate";
    public static final String KEY_CHODEALERRECID = "checkoutdealerrecid";
    public static final String KEY_CHODEALERTYPE = "checkoutdealertype";
    private static final String KEY_CHOID = "checkoutid";
    public static final String KEY_CHOLAT = "checkoutlatitude";
    public static final String KEY_CHOLONGI = "checkoutlongitude";
    /**
     * The value is spelled "viistor", different from the constant's name. Copy it exactly when
     * matching.
     */
    public static final String KEY_CHOVISITORID = "checkoutviistorid";
    public static final String KEY_CHTIME = "chtime";
    /**
     * The value begins with a capital C. Case-sensitive lookups must use "Cid" exactly, not "cid".
     */
    private static final String KEY_CID = "Cid";
    public static final String KEY_CLIENT_ALLOW_MARK_ATTENDANCE_ON_WEEKLYOFF = "key_client_allow_mark_attendance_on_weeklyoff";
    public static final String KEY_CLIENT_ALLOW_MAXIMUM_DISTANCE = "key_client_allow_maximum_distance";
    public static final String KEY_CLIENT_CHECKIN_DURATION_TIME = "key_client_checkin_duration_time";
    /**
     * The constant's name says CHECK_CHECKIN, but the value is "key_client_checkin_time". Lookups
     * must use the value.
     */
    public static final String KEY_CLIENT_CHECK_CHECKIN_TIME = "key_client_checkin_time";
    public static final String KEY_CLIENT_CHECK_IN_DISTANCE = "key_client_check_in_distance";
    public static final String KEY_CLIENT_IS_UPDATE_INTERVAL_INSEC = "key_client_is_update_interval_insec";
    public static final String KEY_CODE = "code";
    public static final String KEY_COMPANY_CODE = "company_code";
    public static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_COMPANY_NAME_VISIBLE = "company_name_visible";
    private static final String KEY_CONTACT_DIST_RECID = "contact_plan_dist_recid";
    private static final String KEY_CONTACT_EMPLOYEE_RECID = "contact_employee_recid";
    private static final String KEY_CONTACT_MODIFIED_DISTRIBUTOR = "key_contact_modified_distributor";
    private static final String KEY_CONTACT_MODIFIED_RETAILER = "key_contact_modified_retailer";
    private static final String KEY_CONTACT_MODIFIED_SUB_RETAILER = "key_contact_modified_sub_retailer";
    private static final String KEY_CONTACT_PLAN_DATE = "contact_plan_date";
    private static final String KEY_CONTACT_PLAN_DATERANGE = "contact_plan_date_range";
    private static final String KEY_CONTACT_PLAN_DIST_REMARKS = "contact_plan_dist_remarks";
    private static final String KEY_CONTACT_PLAN_EXTRA_VALUE1 = "contact_plan_extra_value1";
    private static final String KEY_CONTACT_PLAN_EXTRA_VALUE2 = "contact_plan_extra_value2";
    private static final String KEY_CONTACT_PLAN_EXTRA_VALUE3 = "contact_plan_extra_value3";
    private static final String KEY_CONTACT_PLAN_EXTRA_VALUE4 = "contact_plan_extra_value4";
    private static final String KEY_CONTACT_PLAN_EXTRA_VALUE5 = "contact_plan_extra_value5";
    private static final String KEY_CONTACT_PLAN_ID = "contact_plan_id";
    private static final String KEY_CONTACT_PLAN_NAME = "contact_plan_name";
    private static final String KEY_CONTACT_PLAN_RECID = "contact_plan_recid";
    /**
     * The value is spelled "reatiler", as in KEY_CONTACT_RETAIL_RECID. The sub-retailer keys use
     * "retailer", so the two spellings must not be unified.
     */
    private static final String KEY_CONTACT_PLAN_RETAIL_REMARKS = "contact_plan_reatiler_remarks";
    private static final String KEY_CONTACT_PLAN_SUBRETAIL_REMARKS = "contact_plan_sub_retailer_remarks";
    private static final String KEY_CONTACT_RETAIL_RECID = "contact_plan_reatiler_recid";
    private static final String KEY_CONTACT_SUB_RETAIL_RECID = "contact_plan_sub_retailer_recid";
    public static final String KEY_COORDINATE = "cordinate";
    public static final String KEY_COST = "pcost";
    public static final String KEY_CREATE_DEALER = "key_create_dealer";
    public static final String KEY_CREATE_ORDER_FID = "key_create_order_fid";
    public static final String KEY_CREATE_PAYMENT_COLLECTION_FID = "key_create_payment_collection_fid";
    private static final String KEY_CURRENCY_SYMBOL = "currencysymbol";
    private static final String KEY_CURRENTTIMESTAMP = "key_currenttimestamp";
    private static final String KEY_DAYCLOSE = "kdayclose";
    public static final String KEY_DAYOVER_CATEGORY_ID = "key_dayover_category_id";
    public static final String KEY_DAYOVER_CATEGORY_NAME = "key_dayover_category_name";
    /**
     * Columns of TABLE_DAYOVER_CATEGORY, filled only by AddDayOverCategory.
     */
    public static final String KEY_DAYOVER_CATEGORY_RECID = "key_dayover_category_recid";
    public static final String KEY_DAYOVER_CURRENT_DATE = "dayover_current_date";
    public static final String KEY_DAYOVER_DATE_TIME = "dayover_date_time";
    public static final String KEY_DAYOVER_DAYNAME = "dayover_dayname";
    /**
     * The value ends in "iddd" and must be kept letter for letter. Trimming it to "id" would name
     * a different key.
     */
    private static final String KEY_DAYOVER_ID = "dayover_iddd";
    public static final String KEY_DAYOVER_REMINDER_TIME = "key_dayover_reminder_time";
    private static final String KEY_DAYOVER_SITE_EXIST = "key_dayover_site_exist";
    public static final String KEY_DAYOVER_TIME = "dayover_time";
    public static final String KEY_DAYPLANBEAT_ID = "key_dayplanbeat_id";
    public static final String KEY_DAY_CLOSE_CATEGORY = "key_day_close_category";
    public static final String KEY_DAY_PLAN_DATE = "day_plan_date";
    private static final String KEY_DAY_PLAN_ID = "dayplan_id";
    public static final String KEY_DAY_PLAN_NAME = "day_plan_name";
    public static final String KEY_DEALERRCID = "dealerid";
    public static final String KEY_DEALERTYPE = "dealertype";
    public static final String KEY_DEALER_ADRESS = "dealer_adress";
    public static final String KEY_DEALER_ASK_FOR_GPS = "dealer_ask_for_gps";
    public static final String KEY_DEALER_BRANCH_RECID = "dealer_branch_recid";
    public static final String KEY_DEALER_CODE = "dealer_code";
    /**
     * The value uses the short form "gr" where the constant's name says GROUP. Match by the value.
     */
    public static final String KEY_DEALER_CONTACT_GROUP_ID = "dealer_contact_gr_id";
    public static final String KEY_DEALER_CONTACT_GROUP_NAME = "dealer_contact_group_name";
    public static final String KEY_DEALER_CONTACT_GROUP_RECID = "dealer_contact_group_recid";
    public static final String KEY_DEALER_CONTACT_PERSON = "dealer_contact_person";
    public static final String KEY_DEALER_DISTRIBUTOR_LINK_RECID = "dealer_dist_link_recid";
    public static final String KEY_DEALER_DISTRICT = "key_dealer_district";
    public static final String KEY_DEALER_EXTRA_VALUE = "dealer_extra_value";
    /**
     * "dealer_extra_value1" starts with "dealer_extra_value". Matching by prefix or LIKE on the
     * shorter one also selects this one, so compare whole names.
     */
    public static final String KEY_DEALER_EXTRA_VALUE1 = "dealer_extra_value1";
    public static final String KEY_DEALER_FAVOURITE = "dealer_favorite";
    public static final String KEY_DEALER_MOBILE = "dealer_mobile";
    public static final String KEY_DEALER_MONTHLY_VISIT_COUNT = "key_dealer_monthly_visit_count";
    public static final String KEY_DEALER_PINCODE = "key_dealer_pincode";
    public static final String KEY_DEALER_PRODUCT_CODE = "dealer_product_code";
    public static final String KEY_DEALER_PRODUCT_RECID = "dealer_product_recid";
    /**
     * The value ends in "recidd". It is a separate string from "dealer_recid", so it must not be
     * shortened.
     */
    public static final String KEY_DEALER_RECID = "dealer_recidd";
    public static final String KEY_DEALER_REGION_RECID = "dealer_region_recid";
    /**
     * Here the value is spelled "reatiler", while KEY_DEALER_RETAILER_CITY and other neighbours
     * use "retailer". Both spellings occur among these keys, so copy each exactly.
     */
    public static final String KEY_DEALER_RETAILER_ADRESS = "reatiler_adress";
    public static final String KEY_DEALER_RETAILER_BRANCH_RECID = "reatiler_branch_recid";
    public static final String KEY_DEALER_RETAILER_CITY = "retailer_city";
    public static final String KEY_DEALER_RETAILER_CODE = "reatiler_code";
    public static final String KEY_DEALER_RETAILER_CURRENTDATE = "retailer_current_date";
    public static final String KEY_DEALER_RETAILER_DISTRICT = "key_dealer_retailer_district";
    /**
     * This value carries the "key_" prefix, but KEY_DEALER_RETAILER_CITY ("retailer_city") beside
     * it does not. Whether a key has the prefix cannot be read from the constant's name.
     */
    public static final String KEY_DEALER_RETAILER_EMAIL = "key_dealer_retailer_email";
    public static final String KEY_DEALER_RETAILER_EXTRA_VALUE1 = "retailer_extra_value1";

    /**
     * KEY_DEALER_NOTES_ID and KEY_DEALER_NOTEPAD_ID have different values. They are two keys, not
     * spellings of one.
     */
    public static final String KEY_DEALER_NOTES_ID = "key_dealer_notes_id";
    private static final String KEY_DEALER_NOTEPAD_ID = "dealer_notepad_id";
    public static final String KEY_DEALER_NOTEPAD_TITLE = "dealer_notepad_title";
    public static final String KEY_DEALER_NOTEPAD_NOTES = "dealer_notepad_notes";
    public static final String KEY_DEALER_NOTEPAD_TYPE = "dealer_notes_type";
    /**
     * The value begins "dealer_notes", not "dealer_notepad" as the constant's name does. The same
     * applies to KEY_DEALER_NOTEPAD_TYPE and KEY_DEALER_NOTEPAD_VISIT_RECID.
     */
    public static final String KEY_DEALER_NOTEPAD_RECID = "dealer_notes_recid";
    public static final String KEY_DEALER_NOTEPAD_VISIT_RECID = "dealer_notes_visit_recid";
    public static final String KEY_DEALER_NOTES_COLOR_CODE = "key_dealer_notes_color_code";
    public static final String KEY_DEALER_DETAILS_ID = "key_dealer_details_id";
    public static final String KEY_DEALER_DETAILS_RECID = "key_dealer_details_recid";
    public static final String KEY_DEALER_DETAILS_CONTACTPERSON = "key_dealer_details_contactperson";
    public static final String KEY_DEALER_DETAILS_MOBILE = "key_dealer_details_mobile";
    public static final String KEY_DEALER_DETAILS_LANDLINE = "key_dealer_details_landline";
    public static final String KEY_DEALER_DETAILS_EMAILID = "key_dealer_details_emailid";
    public static final String KEY_DEALER_DETAILS_ADDRESS = "key_dealer_details_address";
    public static final String KEY_DEALER_LATITUDE = "dealer_latitude";
    public static final String KEY_DEALER_LONGITUDE = "dealer_longitude";
    public static final String KEY_DEALER_MOBILE_VERIFY = "key_dealer_mobile_verify";
    private static final String KEY_COORDINATES_TYPE = "key_coordinates_type";
    public static final String KEY_DEALER_CURRENTDATE = "dealer_currentdate";
    /**
     * The value is "urgent", unrelated to the constant's name. Anything matching by text must use
     * "urgent".
     */
    public static final String KEY_CHECKVALUE = "urgent";
    public static final String KEY_DEALER_CITY = "dealer_city";
    public static final String KEY_DEALER_AREA_NAME = "key_dealer_area_name";
    public static final String KEY_DEALER_BEAT_NAME = "key_dealer_beat_name";
    public static final String KEY_DEALER_AREA_RECID = "key_dealer_area_recid";
    /**
     * The value "dealer_extra_variable" is separate from KEY_DEALER_EXTRA_VALUE and
     * KEY_DEALER_EXTRA_VALUE1. Don't merge them.
     */
    public static final String KEY_DEALER_EXTRA_VARIABLE = "dealer_extra_variable";
    public static final String KEY_DEALER_CATEGORY_TYPE = "dealer_category_type";
    public static final String KEY_DEALER_RETAILER_BEAT_NAME = "key_dealer_retailer_beat_name";
    public static final String KEY_DEALER_RETAILER_AREA_NAME = "key_dealer_retailer_area_name";
    public static final String KEY_DEALER_RETAILER_AREA_RECID = "key_dealer_retailer_area_recid";
    /**
     * The value "retailer_extra_value" is separate from KEY_DEALER_RETAILER_EXTRA_VALUE1
     * ("retailer_extra_value1"). A prefix match on the first would also catch the second.
     */
    public static final String KEY_DEALER_RETAILER_EXTRA_VALUE = "retailer_extra_value";
    public static final String KEY_DEALER_RETAILER_DIST_LINK_RECID = "retailer_dist_link_recid";
    public static final String KEY_DEALER_RETAILER_CONTACT_PERSON = "retailer_contact_person";
    public static final String KEY_DEALER_RETAILER_ASK_FOR_GPS = "retailer_ask_for_gps";
    public static final String KEY_DEALER_OFFLINE_VISIT_ID = "dealer_offline_visit_id";
    public static final String KEY_CLIENT_LOGS_ID = "key_client_logs_id";
    /**
     * The value is "city_number" even though the constant reads CITY_NAME. Keep the value as is
     * when matching or storing.
     */
    public static final String KEY_CITY_NAME = "city_number";
    public static final String KEY_DEALER_NAME = "dealername";
    public static final String KEY_CLIENT_ROUTE_DISPLAY_NAME = "key_client_route_display_name";
    public static final String KEY_CLIENT_TOUR_EXPENSE_CATEGORY = "key_client_tour_expense_category";
    public static final String KEY_CLIENT_ORDER_CUT_OFF_TIME = "key_client_order_cut_off_time";
    public static final String KEY_CLIENT_GPS_ENABLE_FIRESTORE = "key_client_gps_enable_firestore";
    public static final String KEY_CLIENT_PURPOSE_MANDATORY_ON = "key_client_purpose_mandatory_on";
    public static final String KEY_CLIENT_UPDATE_PROFILE_PIC_DISABLE = "key_client_update_profile_pic_disable";
    public static final String KEY_CLIENT_AUDIO_MUTE_CHECK = "key_client_audio_mute_check";
    public static final String KEY_CLIENT_DEALER_EMAIL_MANDATORY_ONCHECKIN = "key_client_dealer_email_mandatory_oncheckin";
    public static final String KEY_CLIENT_DEALER_MOBILER_MANDATORY_ONCHECKIN = "key_client_dealer_mobiler_mandatory_oncheckin";
    /**
     * The value contains the accented letter é, not a plain e. Java string comparison and
     * string-keyed lookups are exact, so the same text typed with an ASCII e is a different key.
     * Refer to this constant instead of retyping the text.
     */
    public static final String KEY_CLIENT_EXPRESS_CHECKOUT = "key_client_éxpress_checkout";
    public static final String KEY_CLIENT_MOVE_AWAY_FROM_CHECKIN = "key_client_move_away_from_checkin";
    public static final String KEY_CLIENT_NEW_AFTER_CHECKIN_LAYOUT = "key_client_new_after_checkin_layout";
    public static final String KEY_CLIENT_GPS_FIFTEEN_MINUTE_FIRESTORE = "key_client_gps_fifteen_minute_firestore";
    public static final String KEY_CLIENT_VISIT_PURPOSE_MULTISELECT = "key_client_visit_purpose_multiselect";
    public static final String KEY_CLIENT_CURRENCY_INFO = "key_client_currency_info";
    public static final String KEY_CLIENT_CHECKIN_LAYOUT_CAPTION_TYPE = "key_client_checkin_layout_caption_type";
    /**
     * The value ends in "deatils", as does the cheque key below it. Both must be matched as
     * written.
     */
    public static final String KEY_CLIENT_ALLOW_CASH_DEATILS = "key_client_allow_cash_deatils";
    public static final String KEY_CLIENT_ALLOW_CHEQUE_DEATILS = "key_client_allow_cheque_deatils";
    /**
     * KEY_CLIENT_TIMEZONE and KEY_CLIENT_CLIENT_TIMEZONE hold different values and are separate
     * keys, not aliases.
     */
    public static final String KEY_CLIENT_TIMEZONE = "key_client_timezone";
    public static final String KEY_CLIENT_CLIENT_TIMEZONE = "key_client_client_timezone";
    public static final String KEY_CLIENT_LEGAL_INFO_CAPTION = "key_client_legal_info_caption";
    public static final String KEY_CLIENT_CHECKIN_DISTANCE_IN_METER = "key_client_checkin_distance_in_meter";
    public static final String KEY_CLIENT_REMARK_IF_CHECKOUT_FROM_OTHERLOC = "key_client_remark_if_checkout_from_otherloc";
    public static final String KEY_CLIENT_CHECKIN_LAYOUT_CAPTION_NAME = "key_client_checkin_layout_caption_name";
    public static final String KEY_CLIENT_CURRENCY_VARIATION_PERCENTAGE = "key_client_currency_variation_percentage";
    public static final String KEY_CLIENTS_WISE_APP_FEATURE = "key_clients_wise_app_feature";
    public static final String KEY_DEALER_FID  ="key_dealer_fid";

    public static final String KEY_CLIENT_PROJECT_DATABASE_URL  ="key_client_project_database_url";
    public static final String KEY_CLIENT_PROJECT_NAME  ="key_client_project_name";
    public static final String KEY_CLIENT_PROJECT_API_KEY  ="key_client_project_api_key";
    public static final String KEY_CLIENT_PROJECT_ID  ="key_client_project_id";
    public static final String KEY_CLIENT_PROJECT_APPLICATION_ID  ="key_client_project_application_id";
    public static final String KEY_CLIENT_PROJECT_AUTH_USERNAME  ="key_client_project_auth_username";
    public static final String KEY_CLIENT_PROJECT_AUTH_PASSWORD  ="key_client_project_auth_password";
    public static final String KEY_CLIENT_GPS_HISTORY_GAP  ="key_client_gps_history_gap";
    public static final String KEY_CLIENT_CONTACT_GROUP  ="key_client_contact_group";
    public static final String KEY_CLIENT_DAYPLAN_MANDATORY  ="key_client_dayplan_mandatory";
    public static final String KEY_CLIENT_CONTACT_CATEGORY_MANDATORY  ="key_client_contact_category_mandatory";
    public static final String KEY_CLIENT_SHARE_ORDER_EXTRA_VALUE_MANDATORY  ="key_client_share_order_extra_value_mandatory";
    public static final String KEY_CLIENT_WORK_PLAN_APPROVAL  ="key_client_work_plan_approval";
    public static final String KEY_CLIENT_MOBILE_NUMBER_MIN_LENGTH  ="key_client_mobile_number_min_length";
    public static final String KEY_CLIENT_TAX_NUMBER_MIN_LENGTH  ="key_client_tax_number_min_length";
    public static final String KEY_CLIENT_CONTACT_VALIDITY_DISPLAY_NAME  ="key_client_contact_validity_display_name";
    public static final String KEY_CLIENT_MAX_DAYS_TO_UPDATE_EXPENSE  ="key_client_max_days_to_update_expense";
    public static final String KEY_CLIENT_MAX_DAYS_TO_UPDATE_NOTES  ="key_client_max_days_to_update_notes";
    public static final String KEY_CLIENT_MAX_DAYS_TO_UPDATE_FORMS  ="key_client_max_days_to_update_forms";
    /**
     * Unlike its neighbours, this value is in upper case. String comparison and string-keyed
     * lookups are case-sensitive, so the lower-case spelling would be a separate key. Keep the
     * case as written.
     */
    public static final String KEY_CLIENT_ENABLE_EXPENSE_MODULE_ONLY  ="KEY_CLIENT_ENABLE_EXPENSE_MODULE_ONLY";
    public static final String KEY_CLIENT_VISIT_TO_FCS_ENABLE   = "key_client_visit_to_fcs_enable";
    public static final String KEY_CLIENT_SALESORDER_WITH_CARTON   = "key_client_salesorder_with_carton";
    public static final String KEY_CLIENT_RESIGNATION_MODULE= "key_client_resignation_module";
    public static final String KEY_CLIENT_RESIGNATION_CATEGORY   = "key_client_resignation_category";
    public static final String KEY_CLIENT_MONTHLY_STOCK_STATEMENT_DAYS   = "key_client_monthly_stock_statement_days";
    /**
     * The value is spelled "reoder", so it differs from a key spelled "reorder". Keep it exactly
     * as written.
     */
    public static final String KEY_CLIENT_REODER_DAYS   = "key_client_reoder_days";
    public static final String KEY_CLIENT_ODOMETER_PHOTO_MANDATORY   = "key_client_odometer_photo_mandatory";
    public static final String KEY_CLIENT_ENABLE_REORDER_NOTIFICATION   = "key_client_enable_reorder_notification";
    public static final String KEY_CLIENT_VIDEO_DURATION   = "key_client_video_duration";
    public static final String KEY_CLIENT_VIDEO_LIFE_SPAN   = "key_client_video_life_span";
    public static final String KEY_CLIENT_SALES_PROJECTION_FUTURE_DAYS   = "key_client_sales_projection_future_days";
    public static final String KEY_CLIENT_SALES_PROJECTION_PREVIOUS_DAYS   = "key_client_sales_projection_previous_days";
    public static final String KEY_CLIENT_ATTENDANCE_REGULARIZATION   = "key_client_attendance_regularization";
    public static final String KEY_CLIENT_DEALER_VISIT_GAP_TIME   = "key_client_dealer_visit_gap_time";
    public static final String KEY_CLIENT_DEALER_VISIT_COUNT   = "key_client_dealer_visit_count";
    public static final String KEY_CLIENT_MINIMUM_FAR_DISTANCE_FOR_REMARKS   = "key_client_minimum_far_distance_for_remarks";
    public static final String KEY_CLIENT_ALLOW_VISIT_VIDEO   = "key_client_allow_visit_video";

    /**
     * Holds the text keys used by this helper. The string value, not the constant's name, is what gets
     * written and matched, so renaming a constant is harmless but editing a value breaks anything
     * already stored under the old text. Public static final String fields are compile-time constants
     * that Java copies into every class that reads them, so after changing a value, recompile all of
     * those classes or they keep the old text.
     */
	/**
	 * Not the same key as KEY_GPS, whose value is "gps_status". If both go into one table, they
	 * stay two separate columns.
	 */
	private static final String KEY_GPS_STATUS = "gps_data_status";
	/**
	 * The value's spelling differs from the constant name. Keep it as written so the existing
	 * lookups still match.
	 */
	private static final String KEY_DEALER_WISE_SPECIAL_PRICE = "dealer_wise_speacial_price";

	/**
	 * Private keys can only be referenced from inside this class, while the public ones can be
	 * read from other classes and are subject to the recompile rule noted on the class.
	 */
	private static final String KEY_DEALER_TABLE_NAME = "dealer_table_name";
	public static final String KEY_DEALER_TYPE = "dealer_type";

	/**
	 * The value ends in a doubled "d" and must stay that way. The farmer type key uses the same
	 * spelling.
	 */
	public static final String KEY_DEALER_TYPE_RECID = "dealer_type_recidd";

	public static final String KEY_DEALER_SUB_RETAILER_BRANCH_RECID = "subreatiler_branch_recid";
	/**
	 * These sync window keys carry a "key_" prefix inside the value itself, while many
	 * neighbouring keys do not. The prefix is part of the stored name.
	 */
	public static final String KEY_DEALER_SYNC_VALID_FROM = "key_dealer_sync_valid_from";
	public static final String KEY_DEALER_SYNC_VALID_TILL = "key_dealer_sync_valid_till";

	public static final String KEY_DEALER_RETAILER_SYNC_VALID_FROM = "key_dealer_retailer_sync_valid_from";
	public static final String KEY_DEALER_RETAILER_SYNC_VALID_TILL = "key_dealer_retailer_sync_valid_till";

	public  static final String KEY_DEALER_SUB_RETAILER_SYNC_VALID_FROM="key_dealer_sub_retailer_sync_valid_from";
	public  static final String KEY_DEALER_SUB_RETAILER_SYNC_VALID_TILL="key_dealer_sub_retailer_sync_valid_till";


	public static final String KEY_EXISTANCE = "exist";

	public static final String KEY_DEALER_RETAILER_REGION_RECID = "reatiler_region_recid";
	public static final String KEY_DEALER_SUB_RETAILER_REGION_RECID = "subreatiler_region";
	public static final String KEY_DEALER_SYNC_CATEGORY_RECID = "dealer_sync_category_recid";
	public static final String KEY_DEALER_SYNC_CATEGORY_NAME = "dealer_sync_category_name";

	public static final String KEY_DEALER_RETAILER_SYNC_CATEGORY_RECID = "retailer_sync_category_recid";
	public static final String KEY_DEALER_RETAILER_SYNC_CATEGORY_NAME = "retailer_sync_category_name";

	public static final String KEY_FARMER_DEALER_SYNC_CATEGORY_RECID = "farmer_sync_category_recid";
	public static final String KEY_FARMER_DEALER_SYNC_CATEGORY_NAME = "farmer_sync_category_name";

	/**
	 * The value ends in "recid_recid" and its partner below ends in "recid_name", which does not
	 * match the constant names. Keep both strings exactly as they are, because lookups match the
	 * text and not the name.
	 */
	public static final String KEY_DEALER_SUB_RETAILER_SYNC_CATEGORY_RECID = "subretailer_sync_category_recid_recid";
	public static final String KEY_DEALER_SUB_RETAILER_SYNC_CATEGORY_NAME = "subretailer_sync_category_recid_name";



	public static final String KEY_DEALER_SUBAREA_RECID = "dealer_subarea_recid";
	private static final String KEY_DEID = "did";
	public static final String KEY_DEALER_WISE_PRICE = "dealer_wise_price";
	public static final String KEY_DEALER_WISE_PRODUCT_PRICE = "key_dealer_wise_product_price";
	public static final String KEY_DEALER_VISIT_DONE = "dealer_visit_done";
	public static final String KEY_DEALER_RETAILER_OFFLINE_VISIT_ID = "retailer_offline_id";

	/**
	 * This spelling of "retailer" is used throughout the retailer and sub-retailer values. A key
	 * typed with the usual spelling will not find these fields.
	 */
	public static final String KEY_DEALER_RETAILER_NAME = "reatilername";
	public static final String KEY_DEALER_RETAILER_LATITUDE = "reatiler_latitude";
	public static final String KEY_DEALER_RETAILER_LONGITUDE = "reatiler_longitude";
	public static final String KEY_DEALER_RETAILER_MOBILE = "reatiler_mobile";
	public static final String KEY_DEALER_RETAILER_FAVOURITE = "reatiler_favourite";
	public static final String KEY_DEALER_RETAILER_VISIT_DONE = "retailer_visit_done";
	public static final String KEY_DEALER_RETAILER_RET_LINK_RECID = "retailer_ret_link_recid";
	public static final String KEY_DEALER_RETAILER_REATILER_CATEGORY = "reatilerreatiler_category_type";

	public static final String KEY_DEALER_RETAILER_TYPE = "retailer_type";
	public static final String KEY_DEALER_RETAILER_TYPE_RECID = "retailer_type_recid";
	public static final String KEY_DEALER_RETAILER_FID = "key_dealer_retailer_fid";

	public static final String KEY_DEALER_RETAILER_STR_STATUS = "key_dealer_retailer_str_status";

	public static final String KEY_FARMER_DEALER_NAME = "farmer_dealername";
	public static final String KEY_FARMER_DEALER_LATITUDE = "farmer_latitude";
	public static final String KEY_FARMER_DEALER_LONGITUDE = "farmer_longitude";
	public static final String KEY_FARMER_DEALER_MOBILE = "farmer_mobile";
	public static final String KEY_FARMER_DEALER_ADRESS = "farmer_adress";
	/**
	 * The farmer value spells "favorite", while the retailer and sub-retailer values spell
	 * "favourite". Each key must be written exactly as shown.
	 */
	public static final String KEY_FARMER_DEALER_FAVOURITE = "farmer_favorite";
	public static final String KEY_FARMER_DEALER_CATEGORY_TYPE = "farmer_category_type";
	public static final String KEY_FARMER_DEALER_DISTRIBUTOR_LINK_RECID = "farmer_dist_link_recid";
	public static final String KEY_FARMER_DEALER_RETAILER_LINK_RECID = "farmer_ret_link_recid";


	public static final String KEY_FARMER_DEALER_IMAGE_STRING = "farmer_dealer_image_string";
	
	public static final String KEY_FARMER_DEALER_REGION_RECID = "farmer_region_recid";
	public static final String KEY_FARMER_DEALER_TYPE = "farmer_type";
	/**
	 * Same doubled "d" ending as KEY_DEALER_TYPE_RECID, only with a different prefix, so the two
	 * keys stay apart.
	 */
	public static final String KEY_FARMER_DEALER_TYPE_RECID = "farmer_type_recidd";

	public static final String KEY_FARMER_DEALER_MOBILE_VERIFY_DATE = "farmer_dealer_mobile_verify";
	public static final String KEY_FARMER_DEALER_KYC_UPDATE_DATE = "farmer_dealer_kyc_update_date";
	public static final String KEY_FARMER_DEALER_CODE="farmer_code";
	
	public static final String KEY_FARMER_DEALER_OFFLINE_VISIT_ID = "farmer_offline_visit_id";
	public static final String KEY_FARMER_DEALER_CURRENTDATE = "farmer_currentdate";
	public static final String KEY_FARMER_DEALER_VISIT_DATE_TIME = "farmer_dealer_visit_date_time";
	public static final String KEY_FARMER_DEALER_VISIT_DONE = "farmer_visit_done";
	public static final String KEY_FARMER_DEALER_BRANCH_RECID="farmer_branch_recid";



	public static final String KEY_EXPENSE_DATE="expense_date";
	/**
	 * The stored text is "catego_name". KEY_EXPENSE_CATEGORY_NAME further down holds a different
	 * value, so the two keys are never interchangeable.
	 */
	public static final String KEY_EXPENSE_CATEGORY="catego_name";
	public static final String KEY_EXPENSE_AMOUNT="expense_amount";
	public static final String KEY_EXPENSE_CURRENT_DATE="expense_current_date_time";
	public static final String KEY_EXPENSE_IMAGE="expense_image";
	public static final String KEY_EXPENSE_CATEGORY_RECID="expense_category_recid";
	public static final String KEY_EXPENSE_CATEGORY_SUBMIT_ID="expense_submit_id";
	public static final String KEY_EXPENSE_REMARKS="expense_remarks";
	public static final String KEY_EXPENSE_ASSIGN_VALUE="expense_assign_value";
	public static final String KEY_EXPENSE_PIC_MADATORY="expense_pic_madatory";
	public static final String KEY_EXPENSE_EXTRA_VALUE="expense_extra_value";
	public static final String KEY_EXPENSE_EXTRA_VALUE2="expense_extra_value_second";
	public static final String KEY_EXPENSE_CATEGORY_NAME="expense_category_name";

	public static final String KEY_EXPENSE_IS_EMPLOYEE_ASSOCIATE="expense_is_employee_associate";

	public static final String KEY_DEALER_RETAILER_SUBAREA_RECID = "key_dealer_retailer_subarea_recid";
	public static final String KEY_DEALER_SUBAREA_NAME = "key_dealer_subarea_name";
	public static final String KEY_DEALER_RETAILER_SUBAREA_NAME= "key_dealer_retailer_subarea_name";
	public static final String KEY_DEALER_RETAILER_MOBILE_VERIFY= "key_dealer_retailer_mobile_verify";
	public static final String KEY_DEALER_RETAILER_PINCODE= "key_dealer_retailer_pincode";
	private static final String KEY_DPID = "d_p_id";


	public static final String KEY_GID = "gpsid";

	public static final String KEY_GPS = "gps_status";
	public static final String KEY_GPS_LATITUDE = "gps_latitude";
	public static final String KEY_GPS_LONGITUDE = "gps_longitude";
	private static final String KEY_GPS_HISTORY_LOGS_DATE = "gps_history_logs_date";
	public static final String KEY_ENABLE_STOCK_MODULE = "key_enable_stock_module";
	private static final String KEY_FORCE_SYNC_CONTACT_DATE = "key_force_sync_contact_date";
	public static final String KEY_GPS_INTERVAL_TIME_IN_MINUTES = "key_gps_interval_time_in_minutes";


	public static final String KEY_FEEDBACKID="feedbackid";
	public static final String KEY_FEEDBACKMODE="feedbackmode";
	public static final String KEY_FEEDBACKDEALERTYPE="feedbackdealertype";
	/**
	 * The value reads "visitorid", not "visitid". Match the string, not the constant name, when
	 * reading or writing this field.
	 */
	public static final String KEY_FEEDBACKVISITID="feedbackvisitorid";
	public static final String KEY_FEEDBACKDEALERID="feedbackdealerid";
	public static final String KEY_FEEDBACKCHKINTIMESTAMP="feedbackchkintimestamp";
	public static final String KEY_FEEDBACKSUBJECT="feedbacksuject";
	public static final String KEY_FEEDBACKREMARK="feedbackremark";
	public static final String KEY_FEEDBACKPROPERTIES="feedbackproperties";
	
	
	public static final String KEY_EMPLOYEE_NAME="key_employee_name";
	
	
	public static final String KEY_DEALER_VISIT_CHECKOUT_TIME = "key_dealer_visit_checkout_time";


	public static final String KEY_FORM_GPS_TAG = "form_gps_tag";



	public static final String KEY_GET_ADDRESS_SERVICE = "key_get_address_service";



	private static final String KEY_EMPLOYEE_PRODUCT_MODULE = "key_employee_product_module";
	private static final String KEY_EMPLOYEE_PRODUCT_RECID = "key_employee_product_recid";

    /**
     * The value begins with "kemployee" and has no underscore after the "k". Match it as written.
     */
    private static final String KEY_EMPLOYEE_ID = "kemployee_id";

    public static final String KEY_ENABLE_ATTENDANCE_MODULE_ONLY = "enable_attendance_module_only";

    private static final String KEY_EMP_ALLOW_VISIT_VIDEO = "key_emp_allow_visit_video";
    private static final String KEY_EMPLOYEE_EMAIL = "key_employee_email";
    private static final String KEY_DISPLAY_PRODUCTRETURN = "display_product_return";
    public static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_EDIT_CHECKOUTTIME = "editcheck_out_time";

	public static final String KEY_DEALER_VISIT_COUNT_ID="key_dealer_visit_count_id";
	public static final String KEY_DEALER_VISIT_COUNT_VALUE="key_dealer_visit_count_value";
	public static final String KEY_DEALER_VISIT_CODE="key_dealer_visit_code";
	/**
	 * Columns of TABLE_MONTHLYVISIT_COUNT, filled by Add_DealerMonthlyVisit_Count.
	 */
	public static final String KEY_DEALER_VISIT_DATE="key_dealer_visit_date";
	public static final String KEY_DEALER_VISIT_LOGS_ID="key_dealer_visit_logs_id";
	public static final String KEY_DEALER_VISIT_RATING_CATEGORY_NAME="key_dealer_visit_rating_category_name";
	public static final String KEY_DEALER_VISIT_RECID="key_dealer_visit_recid";

	public static final String KEY_DOC_PRODUCT_SUB_CATEGORY = "key_doc_product_sub_category";


	public static final String KEY_DEALER_RETAILER_LINK_RECID = "dealer_ret_link_recid";
	public static final String KEY_DEALER_SUB_RETAILER_SUBAREA_NAME= "key_dealer_sub_retailer_subarea_name";

	public static final String KEY_DEALER_SUB_RETAILER_SUBAREA_RECID = "key_dealer_sub_retailer_subarea_recid";
	public static final String KEY_DEALER_SUB_RETAILER_AREA_RECID = "key_dealer_sub_retailer_area_recid";
	public static final String KEY_DEALER_SUB_RETAILER_BEAT_NAME = "key_dealer_sub_retailer_beat_name";
	public static final String KEY_DEALER_SUB_RETAILER_AREA_NAME = "key_dealer_sub_retailer_area_name";
	private static final String KEY_GPS_LONGE = "kgpslone";

	public static final String KEY_DEALER_SUB_RETAILER_FID= "key_dealer_sub_retailer_fid";

	public static final String KEY_DEALER_SUB_RETAILER_STR_STATUS= "key_dealer_sub_retailer_str_status";
	public static final String KEY_DEALER_SUB_RETAILER_STR_EMAIL= "key_dealer_sub_retailer_str_email";
	public static final String KEY_DEALER_SUB_RETAILER_MOBILE_VERIFY= "key_dealer_sub_retailer_mobile_verify";
	public static final String KEY_DEALER_SUB_RETAILER_PINCODE= "key_dealer_sub_retailer_pincode";
	public static final String KEY_DEALER_SUB_RETAILER_DISTRICT= "key_dealer_sub_retailer_district";




	public static final String KEY_FARMER_DEALER_CITY = "farmer_city";
	public static final String KEY_FARMER_DEALER_CONTACT_PERSON="farmer_contact_person";
	public static final String KEY_FARMER_DEALER_ASK_FOR_GPS="farmer_ask_for_gps";
	public static final String KEY_FARMER_DEALER_EXTRA_VALUE = "farmer_extra_value";
	public static final String KEY_FARMER_DEALER_EXTRA_VALUE1 = "farmer_extra_value1";


    /**
     * The sub-retailer values repeat the retailer ones with a "sub" prefix, for example
     * "subreatilername" versus "reatilername". Every value in a table has to differ from the
     * others there, because SQLite refuses a table whose columns share a name.
     */
    public static final String KEY_DEALER_SUB_RETAILER_NAME= "subreatilername";
    public static final String KEY_DEALER_SUB_RETAILER_LATITUDE= "subreatiler_latitude";
    public static final String KEY_DEALER_SUB_RETAILER_LONGITUDE = "subreatiler_longitude";
    public static final String KEY_DEALER_SUB_RETAILER_MOBILE= "subreatiler_mobile";
    public static final String KEY_DEALER_SUB_RETAILER_ADRESS = "subreatiler_adress";
    public static final String KEY_DEALER_SUB_RETAILER_CATEGORY_TYPE = "sub_reatiler_type";
    public static final String KEY_DEALER_SUB_RETAILER_FAVOURITE = "subreatiler_favourite";



	public static final String KEY_DEALER_SUB_RETAILER_CODE = "subreatiler_code";
	public static final String KEY_DEALER_SUB_RETAILER_RET_LINK_RECID = "subretailer_ret_link_recid";
	public static final String KEY_DEALER_SUB_RETAILER_DIST_LINK_RECID = "subretailer_dist_link_recid";

 	public static final String KEY_DEALER_SUB_RETAILER_OFFLINE_VISIT_ID = "subretailer_offline_visit_id";
	public static final String KEY_DEALER_SUB_RETAILER_CURRENTDATE = "subretailer_current_date";
	public static final String KEY_DEALER_SUB_RETAILER_VISIT_DONE = "subretailer_visit_done";
	public static final String KEY_DEALER_SUB_RETAILER_CONTACT_PERSON = "subretailer_contact_person";
	public static final String KEY_DEALER_SUB_RETAILER_CITY = "subretailer_city";
	public static final String KEY_DEALER_SUB_RETAILER_ASK_FOR_GPS = "subretailer_ask_for_gps";
	public static final String KEY_DEALER_SUB_RETAILER_EXTRA_VALUE = "subretailer_extra_value";
	public static final String KEY_DEALER_SUB_RETAILER_EXTRA_VALUE1 = "subretailer_extra_value1";
	


	public static final String KEY_DEALER_SUB_RETAILER_TYPE = "subretailer_type";
	public static final String KEY_DEALER_SUB_RETAILER_TYPE_RECID = "subretailer_type_recid";

 

	public static final String KEY_FORM_SUBMIT_NAME = "form_submit_name";
	public static final String KEY_FORM_SUBMIT_DATE_TIME ="form_submit_date_time";
	public static final String KEY_FORM_SUBMIT_LAT ="form_submit_lat";
	public static final String KEY_FORM_STRUCTURE ="key_form_structure";
	public static final String KEY_FORM_SUBMIT = "key_form_submit";

	public static final String KEY_FORM_SUBMIT_LONGE ="form_submit_longe";
	public static final String KEY_FORM_SUBMIT_RECIDVALUE ="form_submit_recidvalue";
	public static final String KEY_FORM_SUBMIT_VISIT_RECID = "form_submit_visit_recid";
	
	
	public static final String KEY_FORM_NAME="form_name";
	public static final String KEY_FORM_FORMULABASED_FIELD="form_formula_based_field";
	public static final String KEY_FORM_MADATORY="form_madatory";
	public static final String KEY_FORM_MOBILEAPP = "form_mobile_app";
	public static final String KEY_FORM_FIELD_TYPE = "form_field_type";
	/**
	 * The stored text carries a "primary_" prefix that the constant name lacks.
	 */
	public static final String KEY_FORM_FIELD_VALUE = "primary_form_field_value";
	public static final String KEY_FORM_FIELD_CAPTION_RESPONSE="form_field_caption_response";
	public static final String KEY_FORM_SUBMIT_DEALER_TYPE ="form_submit_dealer_type";
	public static final String KEY_FORM_SUBMIT_DEALER_RECID ="form_submit_dealer_recid";
	public static final String KEY_FORM_SUBMIT_IMAGE_VALUE ="form_submit_image_value";
	public static final String KEY_FORM_CURRNTDATETIME ="form_crrentdate_time";
	public static final String KEY_FAVRATE_PRODUCT_VALUE ="key_favrate_product_value";

	public static final String KEY_DEALER_STR_EMAIL = "key_dealer_str_email";
	public static final String KEY_DEALER_STR_STATUS = "key_dealer_str_status";
	public static final String KEY_FORM_SUBMIT_CHECKIN_UNIQUE_ID = "form_submit_checkin_unique_id";


	public static final String KEY_GET_EXTRA_CATEGORY = "key_get_extra_category";
	public static final String KEY_GET_SUPER_DEALER_DETAILS = "key_get_super_dealer_details";
	public static final String KEY_GET_OPPORTUNITY = "key_get_opportunity";
	public static final String KEY_GET_CONTACT_DUE_AMOUNT = "key_get_contact_due_amount";
	public static final String KEY_GET_MONTH_YEAR = "key_get_month_year";

	public static final String KEY_GET_MONTHLY_ATTENDANCE = "key_get_monthly_attendance";
    private static final String KEY_FARMER_MODULE_STATUS = "key_farmer_module_status";
    public static final String KEY_DEALER_VISIT_MONTH = "key_dealer_visit_month";
	public static final String KEY_DONT_ALLOW_ATT_WHEN_LATE_BY = "key_dont_allow_att_when_late_by";


    private static final String KEY_FORM_MANDATORY_AFTER_CHECKIN = "key_form_mandatory_after_checkin";


    public static final String KEY_EXPENSE_CLAIM_EXPENSE_FOR_NTH_DAYS="key_expense_claim_expense_for_nth_days";


	public static final String KEY_EMP_MOBILE_NUMBER="key_emp_mobile_number";
    public static final String KEY_EMP_DESIGNATION="key_emp_designation";
    public static final String KEY_DONT_ALLOW_ATTENDANCE_AFTER="key_dont_allow_attendance_after";


    public static final String KEY_FORM_FILLED_AT_DAYOVER="key_form_filled_at_dayover";
    /**
     * This is the only value in upper case. SQLite matches identifiers without regard to case, so
     * a later lower-case "key_group_id" in the same table would be treated as a duplicate of this
     * key.
     */
    public static final String KEY_GROUP_ID="KEY_GROUP_ID";


    public static final String KEY_FORM_RECID = "form_recid";
	public static final String KEY_FORM_NAME_RECID = "form_name_recid";

    public static final String KEY_GENERAL_IMAGES_IN_FCS = "key_general_images_in_fcs";
    public static final String KEY_GENRAL_IMAGE = "genral_image";

    public static final String KEY_FORM_DATA_IN_FCS = "key_form_data_in_fcs";


    public static final String KEY_GREENTING_IMAGE = "key_greenting_image";
    /**
     * Quantity based pricing is kept per tier, for distributor, retailer and subretailer, next to
     * the flat price and discount columns of the same tier.
     */
    public static final String KEY_DISTRIBUTOR_QUANTITY_BASED_PRICING = "key_distributor_quantity_based_pricing";

    public static final String KEY_EXPENSE_DAY_DESCRIPTION = "key_expense_day_description";
    public static final String KEY_EXPENSE_IN_FCS = "key_expense_in_fcs";

    public static final String KEY_GROUP_DOC_ID = "key_group_doc_id";
    public static final String KEY_GROUP_RECID = "key_group_recid";
    private static final String KEY_FULL_FILLED_ORDER = "full_filled_order";

    public static final String KEY_FIREBASE_BATTERY_STATUS = "firebase_battery_status";
    /**
     * Differs from KEY_GID ("gpsid") only by its prefix. Because both are distinct strings, they
     * can sit side by side without clashing.
     */
    public static final String KEY_FIREBASE_GID = "firebase_gpsid";
    public static final String KEY_FIREBASE_GPS_FLAG = "firebase_gps_flag";
    public static final String KEY_FIREBASE_GPS_LATITUDE = "firebase_gpslatitude";
    public static final String KEY_FIREBASE_GPS_LONGITUDE = "firebase_gpslongitude";
    public static final String KEY_FIREBASE_GPS_TIMESTAMP = "firebase_gps_timestamp";
    public static final String KEY_FIREBASE_NETWORK_STATE= "firebase_network_state";
    public static final String KEY_FIREBASE_LOCATION_OPERTOR = "firebase_loaction_opertor";
    public static final String KEY_FIREBASE_INTERNET_FLAG = "firebase_internet_flag";
    public static final String KEY_FIREBASE_GPS_REFRESH_DATE_TIME = "firebase_gps_refresh_date_time";
    public static final String KEY_FIREBASE_COORDINATES_TYPE = "firebase_coordinates_type";

    public static final String KEY_EMP_EXTRA1 = "key_emp_extra1";
    public static final String KEY_EMP_EXTRA2 = "key_emp_extra2";
    private static final String KEY_EMP_GPS_HISTORY_GAP = "key_emp_gps_history_gap";
    private static final String KEY_EMP_WORK_PLAN_APPROVAL = "key_emp_work_plan_approval";
    private static final String KEY_EXPENSE_STATUS = "expense_status";
    private static final String KEY_EMP_IS_FACE_DETECTION_ENABLE = "key_emp_is_face_detection_enable";
    private static final String KEY_EMP_FACE_SIMILARITY_PERCENTAGE = "key_emp_face_similarity_percentage";
    /**
     * The value differs from KEY_EMP_FACE_SIMILARITY_PERCENTAGE by its "emp" part. These are two
     * separate keys, and merging them would merge what they store.
     */
    public static final String KEY_FACE_SIMILARITY_PERCENTAGE = "key_face_similarity_percentage";

    private static final String KEY_FARMER_DEID = "farmerdid";
    /**
     * Not the same key as KEY_FORM_STATUS ("form_status") or KEY_FORM_NAME ("form_name"). Each one
     * is matched by its exact text.
     */
    public static final String KEY_FORMS = "key_forms";
    private static final String KEY_FORM_STATUS = "form_status";

    /**
     * Subclass of SQLiteOpenHelper that holds the string names used for its columns and stored keys.
     * Only the string values reach SQL or storage, so a Java constant can be renamed freely, but
     * editing a value points every statement that uses it at a different column. Each constant is a
     * compile-time constant, so Java copies its value into any class that reads it; after editing a
     * public value, recompile those classes too or they keep the old text.
     */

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
    /**
     * The master product's recid, name and code are copied into each variant row.
     */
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

    /**
     * Columns of TABLE_TODAY_INFORMATION_LOGS. Offline and online visit counts are separate
     * columns next to the overall visit count, and all three are copied as supplied.
     */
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
    /**
     * Columns of TABLE_LATE_ATTENDANCE, filled only by AddLateAttendanceCategory.
     */
    public static final String KEY_LATE_ATT_CATEGORY_RECID = "key_late_att_category_recid";


    // opportunity
    public static final String KEY_OPPORTUNITY_ACTIVITY = "key_opportunity_activity";
    public static final String KEY_OPPORTUNITY_DETAILS = "key_opportunity_details";


    // order product documents
    public static final String KEY_ORDER_ADMIN_CONFIGURED_DISCOUNT = "key_order_admin_configured_discount";
    public static final String KEY_ORDER_DISTRIBUTOR_DISCOUNT_PERCENTAGE = "key_order_distributor_discount_percentage";
    public static final String KEY_ORDER_DISTRIBUTOR_PRICE = "key_order_distributor_price";
    public static final String KEY_ORDER_DOC_PRODUCT_IMAGES = "key_order_doc_product_images";
    /**
     * The doc_product_* columns hold whatever values the item carries for properties, images,
     * variants and schemes. Nothing in this class parses or checks them.
     */
    public static final String KEY_ORDER_DOC_PRODUCT_PROPERTIES = "key_order_doc_product_properties";
    public static final String KEY_ORDER_DOC_PRODUCT_SCHEMES = "key_order_doc_product_schemes";
    public static final String KEY_ORDER_DOC_PRODUCT_VARIANTS = "key_order_doc_product_variants";
    public static final String KEY_ORDER_HSN_CODE = "key_order_hsn_code";
    public static final String KEY_ORDER_IN_FCS = "key_order_in_fcs";
    //Is Product In Stock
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

    // Constant key names used for database columns and stored values.
    /**
     * What gets stored or looked up is the string after "=", not the constant's name. Changing a
     * value, even only its spelling, creates a new key that entries written under the old string
     * do not carry. Private constants can only be used inside this class; renaming a public one
     * means updating every class that refers to it.
     */
    private static final String KEY_SELF_ID = "self_id";
    private static final String KEY_PROFILE_PIC_PATH = "key_profile_pic_path";
    private static final String KEY_PROFILE_IMAGE_VERIFY = "key_profile_image_verify";
    public static final String KEY_PASSWORD = "password";

    private static final String KEY_PRODUCT_ID = "product_id";
    private static final String KEY_PRODUCT_CODE_DISPALY_NAME = "product_code_display";
    /**
     * Stored as plain "code", the only product key with no prefix at all.
     */
    public static final String KEY_PRODUCT_CODE = "code";
    /**
     * Holds "name", the same string as KEY_PNAME; check that constant before changing either
     * value.
     */
    public static final String KEY_PRODUCT_NAME = "name";
    public static final String KEY_PRICE = "price";
    public static final String KEY_PRODUCT_DIST_PRICE = "dist_price";
    /**
     * The value is spelled "retiler_price"; it is the stored key as written.
     */
    public static final String KEY_PRODUCT_RETILER_PRICE = "retiler_price";
    /**
     * Stored as "pdretail"; the string shares no part of the constant's name.
     */
    public static final String KEY_PRODUCT_SUB_REATILER = "pdretail";
    public static final String KEY_PRODUCT_DEALER_RECID = "product_dealer_recid";
    public static final String KEY_PRODUCT_DEALER_TYPE = "product_dealer_type";
    public static final String KEY_PRODUCT_DEALER_NAME = "product_dealer_name";
    public static final String KEY_PRODUCT_DEALER_CODE = "product_dealer_code";
    public static final String KEY_PRODUCT_MODULE = "key_product_module";
    public static final String KEY_PRODUCTS_GROUPS = "key_products_groups";
    public static final String KEY_PRODUCT_SUB_CATEGORIES = "key_product_sub_categories";
    public static final String KEY_PRODUCT_GROUP_CATEGORIES = "key_product_group_categories";
    public static final String KEY_PRODUCT_PREFERRD_VALUE = "key_product_preferrd_value";
    public static final String KEY_PRODUCTS_COLORS_CODE = "key_products_colors_code";
    public static final String KEY_PRODUCT_GROUP_RECID = "key_product_group_recid";
    public static final String KEY_PRODUCT_GROUP_NAME = "key_product_group_name";
    public static final String KEY_PRODUCT_CATEGORY_NAME = "key_product_category_name";
    public static final String KEY_PRODUCT_CATEGORY_REMARKS = "key_product_category_remarks";
    public static final String KEY_PRODUCT_SAMPLE_GROUP_DETAILS = "key_product_sample_group_details";
    public static final String KEY_PRODUCT_SAMPLE_GROUP = "key_product_sample_group";
    public static final String KEY_PRODUCT_CARTON_NAME = "key_product_carton_name";
    public static final String KEY_PRODUCT_CARTON_MEASUREMENT = "key_product_carton_measurement";
    public static final String KEY_PRODUCT_CARTON_COST = "key_product_carton_cost";
    public static final String KEY_PRODUCT_CARTON_MEASUREMENT_UNIT = "key_product_carton_measurement_unit";
    public static final String KEY_PRODUCT_GROUPING_NAME = "key_product_grouping_name";
    public static final String KEY_PRODUCT_GROUPING_MEASUREMENT = "key_product_grouping_measurement";
    public static final String KEY_PRODUCT_GROUPING_COST = "key_product_grouping_cost";
    public static final String KEY_PRODUCT_GROUPING_UNITS = "key_product_grouping_units";
    public static final String KEY_PRODUCT_UNIT_COST = "key_product_unit_cost";
    public static final String KEY_PRODUCT_UNIT_CONVENSION = "key_product_unit_convension";
    /**
     * These three measurement keys use "product_" with no "key_" prefix, while the carton,
     * grouping and unit keys above use "key_product_". The sales keys from
     * KEY_SALES_PRODUCT_MEASUREMENT_VALUE onward all use "key_sales_product_". For example,
     * replacing "key_product_" with "key_sales_product_" turns "key_product_unit_cost" into
     * "key_sales_product_unit_cost", but it leaves "product_measurement" unchanged.
     */
    public static final String KEY_PRODUCT_MEASUREMENT = "product_measurement";
    public static final String KEY_PRODUCT_MEASUREMENT_UNIT = "product_measurement_unit";
    public static final String KEY_PRODUCT_MEASUREMENT_VALUE = "product_measurement_value";
    public static final String KEY_SEARCH_PRODUCT_NEW_CARTON = "key_search_product_new_carton";

    public static final String KEY_ORID = "orderid";
    public static final String KEY_ORDER_VARIANT_CAPTION1 = "key_order_variant_caption1";
    public static final String KEY_ORDER_VARIANT_CAPTION2 = "key_order_variant_caption2";
    /**
     * Holds "name", the same string as KEY_PRODUCT_NAME. The two constants are independent, so
     * editing one leaves the other at "name". Any table or map that uses both sees only one key.
     */
    public static final String KEY_PNAME = "name";
    public static final String KEY_PROPERTIESFIRST = "propertiesfirst";
    public static final String KEY_PROPERTIESSECOND = "propertiessecond";
    public static final String KEY_PROPERTIESTHIRD = "propertiesthird";
    /**
     * The value is "propertiesforth"; KEY_SALES_PROPERTIESFOURTH repeats this spelling as
     * "sales_propertiesforth".
     */
    public static final String KEY_PROPERTIESFOURTH = "propertiesforth";
    public static final String KEY_PROPERTIESFIVTH = "propertiesfivth";
    public static final String KEY_PROPERTYVALUE = "propertyvalue";
    public static final String KEY_QTY = "qty";
    public static final String KEY_REMARK = "remark";

    /**
     * The first four values start with "gps" and the rest have no shared prefix; none of them
     * contains "second".
     */
    public static final String KEY_SECOND_GID = "gpsid";
    public static final String KEY_SECOND_LATITUDE = "gpslatitude";
    public static final String KEY_SECOND_LONGITUDE = "gpslongitude";
    public static final String KEY_SECOND_TIME = "gpstime";
    public static final String KEY_SECOND_GPS = "gps_status";
    public static final String KEY_SECOND_INTERNET = "internet_status";
    public static final String KEY_SECOND_BATTERY = "battery_status";
    public static final String KEY_SECOND_NETWORK_TYPE = "networktype";
    public static final String KEY_SECOND_NETWORK_STATE = "network_state";

    private static final String KEY_SALES_ID = "salesid";
    public static final String KEY_SALES_PNAME = "sales_name";
    public static final String KEY_SALES_DEALER_SPECIAL_PRICE = "sales_dealer_special_price";
    public static final String KEY_SALES_PRICE = "sales_price";
    public static final String KEY_SALES_QTY = "sales_qty";
    public static final String KEY_SALES_CODE = "sales_code";
    public static final String KEY_SALES_UNIQUE_ID = "order_sales_unique_id";
    public static final String KEY_SALES_ORDER_IMAGE = "sales_order_image";
    public static final String KEY_SALES_ORDER_QTY_TYPE = "key_sales_order_qty_type";
    public static final String KEY_SALES_ORDER_PRICE_TYPE = "key_sales_order_price_type";

    /**
     * Stored as "sales_pcost", not "sales_cost".
     */
    public static final String KEY_SALES_COST = "sales_pcost";
    /**
     * Each sales property key is its base key with "sales_" in front, for example
     * "propertiesfirst" becomes "sales_propertiesfirst" and "propertyvalue" becomes
     * "sales_propertyvalue". Keep both groups aligned when editing either.
     */
    public static final String KEY_SALES_PROPERTIESFIRST = "sales_propertiesfirst";
    public static final String KEY_SALES_PROPERTIESSECOND = "sales_propertiessecond";
    public static final String KEY_SALES_PROPERTIESTHIRD = "sales_propertiesthird";
    public static final String KEY_SALES_PROPERTIESFOURTH = "sales_propertiesforth";
    public static final String KEY_SALES_PROPERTIESFIVTH = "sales_propertiesfivth";
    public static final String KEY_SALES_PROPERTYVALUE = "sales_propertyvalue";
    public static final String KEY_SALES_REMARK = "sales_remark";
    /**
     * Stored under "sales_urgent"; the string does not follow the constant's name.
     */
    public static final String KEY_SALES_CHECKVALUE = "sales_urgent";
    public static final String KEY_SALES_PRODUCT_SIZE = "sales_product_size";
    /**
     * Stored as "sales_exist".
     */
    public static final String KEY_SALES_EXISTANCE = "sales_exist";
    public static final String KEY_SALES_PRODUCT_UNIQUE_RECID = "sales_product_unique_recid";
    public static final String KEY_SALES_PRODUCT_REMARKS_VALUE = "sales_product_remarks_value";
    public static final String KEY_SALES_PRODUCT_REMARKS_PER_PRODUCT = "key_sales_product_remarks_per_product";
    public static final String KEY_SALES_DEALER_CODE = "sales_dealer_code";
    public static final String KEY_SALES_DEALER_TYPE = "sales_dealer_type";
    public static final String KEY_SALES_DEALER_RECID = "sales_dealer_recid";
    /**
     * The four "sales_array_dealer_" keys pair with the single "sales_dealer_" keys above, except
     * that the array group has a price key and the single group does not.
     */
    public static final String KEY_SALES_ARRAY_DEALER_CODE = "sales_array_dealer_code";
    public static final String KEY_SALES_ARRAY_DEALER_PRICE = "sales_array_dealer_price";
    public static final String KEY_SALES_ARRAY_DEALER_RECID = "sales_array_dealer_recid";
    public static final String KEY_SALES_ARRAY_DEALER_TYPE = "sales_array_dealer_type";
    public static final String KEY_SALES_FULL_FILL_CODE = "sales_full_fill_code";
    public static final String KEY_SALES_FULL_FILL_NAME = "sales_full_fill_name";
    public static final String KEY_SALES_FULL_FILL_RECID = "sales_full_fill_recid";
    public static final String KEY_SALES_FULL_FILL_TYPE = "sales_full_fill_type";

    private static final String KEY_PAYMENT_ID = "payment_id";
    /**
     * The value ends in "timestmp"; it is the stored key as written.
     */
    public static final String KEY_PAYMENT_CHECKINTIMESTAMP = "payment_checkintimestmp";
    /**
     * Private and without the "payment_" prefix, even though it sits among the payment keys.
     */
    private static final String KEY_PLAN_CURRENT_TIME = "key_plan_current_time";
    public static final String KEY_PAYMENT_USER_UNIQUE_ID = "payment_unique_id";
    public static final String KEY_PAYMENT_CONTACT_ID = "payment_contact_id";
    public static final String KEY_PAYMENT_COORDINATES_TYPE = "payment_cordinates_type";
    public static final String KEY_PAYMENT_LATITUDE = "payment_latitude";
    public static final String KEY_PAYMENT_LONGITUDE = "payment_longitude";
    /**
     * The value starts with "paymnet_", not "payment_", as do the keys for case remarks and cheque
     * picture path. A filter on the prefix "payment_" skips all three.
     */
    public static final String KEY_PAYMENT_CONTACT_NAME = "paymnet_contact_name";
    public static final String KEY_PAYMENT_CHEQUE_NUMBER = "payment_check_number";
    public static final String KEY_PAYMENT_CHEQUE_ISSUED_BANK = "payment_check_issued_bank";
    /**
     * The value is spelled "payment_chaek_date"; it is the stored key as written.
     */
    public static final String KEY_PAYMENT_CHEQUE_DATE = "payment_chaek_date";
    public static final String KEY_PAYMENT_CHEQUE_AMOUNT = "payment_cheque_amount";
    public static final String KEY_PAYMENT_IN_FCS = "key_payment_in_fcs";
    public static final String KEY_PAYMENT_CASE_AMOUNT = "payment_case_amount";
    public static final String KEY_PAYMENT_CASE_REMARKS = "paymnet_case_remarks";
    public static final String KEY_PAYMENT_VISIT_RECID = "payment_visit_recid";
    public static final String KEY_PAYMENT_CHEQUE_PIC_PATH = "paymnet_cheque_pic_path";
    public static final String KEY_PAYMENT_CHEQUE_PIC_REMARKS = "key_payment_check_pic_remarks";
    public static final String KEY_PAYMENT_CATEGORY_TYPE = "key_payment_category_type";
    public static final String KEY_PAYMENT_CATEGORY_ID = "key_payment_category_id";
    public static final String KEY_PAYMENT_DEALER_TYPE = "payment_dealer_type";
    public static final String KEY_PAYMENT_DEALER_TYPE_RECID = "payment_dealer_type_recid";

    public static final String KEY_PRIMARY_FORM_RECID = "primary_form_recid";

    public static final String KEY_PRO_MASTER_SETTING_ID = "key_pro_master_setting_id";
    public static final String KEY_PRO_SETTING_ENABLE_USER_DISCOUNT = "key_pro_setting_enable_user_discount";
    public static final String KEY_PRO_SETTING_MAX_USER_DISCOUNT_PERCENTAGE = "key_pro_setting_max_user_discount_percentage";
    public static final String KEY_PRO_SETTING_IS_BILL_DISCOUNT = "key_pro_setting_is_bill_discount";
    public static final String KEY_PRO_SETTING_MAX_BILL_DISCOUNT_PERCENTAGE = "key_pro_setting_max_bill_discount_percentage";
    public static final String KEY_PRO_SETTING_MIN_ORDER_VALUE_FOR_BILL_DISCOUNT = "key_pro_setting_min_order_value_for_bill_discount";
    public static final String KEY_PRO_SETTING_EDIT_DELIVERY_CHARGE = "key_pro_setting_edit_delivery_charge";
    public static final String KEY_PRO_SETTING_DELIVERY_CHARGE = "key_pro_setting_delivery_charge";
    public static final String KEY_PRO_SETTING_DELIVERY_CHARGE_MANDATORY = "key_pro_setting_delivery_charge_mandatory";
    public static final String KEY_PRO_SETTING_SALE_TYPE_DISTRIBUTOR = "key_pro_setting_sale_type_distributor";
    public static final String KEY_PRO_SETTING_SALE_TYPE_RETAILER = "key_pro_setting_sale_type_retailer";
    public static final String KEY_PRO_SETTING_SALE_TYPE_SUB_RETAILER = "key_pro_setting_sale_type_sub_retailer";

    private static final String KEY_PREVIOUS_REASON_MANDATORY = "previous_reason_mandatory";

    public static final String KEY_PREVIEW_DOC_PRODUCT_SCHEMES = "key_preview_doc_product_schemes";
    public static final String KEY_PREVIEW_DOC_PRODUCT_VARIANTS = "key_preview_doc_product_variants";
    public static final String KEY_PREVIEW_JSON_SCHEME = "key_preview_json_scheme";
    /**
     * The order total is stored on each product row next to that row's own total, so every row of
     * one order carries the same order figure as supplied.
     */
    public static final String KEY_PREVIEW_ORDER_TOTAL_PRICE = "key_preview_order_total_price";
    public static final String KEY_PREVIEW_PRODUCT_CODE = "key_preview_product_code";
    public static final String KEY_PREVIEW_PRODUCT_DESCRIPTION = "key_preview_product_description";
    public static final String KEY_PREVIEW_PRODUCT_HSN_CODE = "key_preview_product_hsn_code";
    public static final String KEY_PREVIEW_PRODUCT_ID = "key_preview_product_id";
    public static final String KEY_PREVIEW_PRODUCT_NAME = "key_preview_product_name";
    public static final String KEY_PREVIEW_PRODUCT_PRICE = "key_preview_product_price";
    public static final String KEY_PREVIEW_PRODUCT_QTY = "key_preview_product_qty";
    /**
     * Columns of TABLE_NEW_PRODUCT_PREVIEWDATA, filled by NewAddProductWithPriceQuantity.
     */
    public static final String KEY_PREVIEW_PRODUCT_RECID = "key_preview_product_recid";
    public static final String KEY_PREVIEW_PRODUCT_TOTAL_PRICE = "key_preview_product_total_price";

    /**
     * Private; stored as "rating_iddd".
     */
    private static final String KEY_RATING_CATEGORY_ID = "rating_iddd";
    public static final String KEY_RATING_CATEGORY_RECID = "rating_category_recid";
    public static final String KEY_RATING_CATEGORY_NAME = "rating_category_name";
    private static final String KEY_RATING_CATEGORY_DISPLAY_NAME = "rating_category_display_name";
    public static final String KEY_RATING_CATEGORY_VISIT_COUNT = "key_rating_category_visit_count";

    /**
     * Private; stored as "sample_iddd", while the sample product id below is "sample_product_idd"
     * with one "d" fewer.
     */
    private static final String KEY_SAMPLE_CATEGORY_ID = "sample_iddd";
    public static final String KEY_SAMPLE_CATEGORY_NAME = "sample_category_name";
    public static final String KEY_SAMPLE_CATEGORY_NUMBER = "sample_category_number";
    public static final String KEY_SAMPLE_CATEGORY_RECID = "sample_category_recid";
    public static final String KEY_SAMPLE_CURRENT_DATE_TIME = "sample_current_date_time";
    private static final String KEY_SAMPLE_PRODUCT_ID = "sample_product_idd";
    public static final String KEY_SAMPLE_PRODUCT_CODE = "sample_product_code";
    public static final String KEY_SAMPLE_PRODUCT_EXTRA_VALUE = "sample_product_extra_value";
    public static final String KEY_SAMPLE_PRODUCT_NAME = "sample_product_name";
    public static final String KEY_SAMPLE_PRODUCT_QTY = "sample_product_qty";
    public static final String KEY_SAMPLE_PRODUCT_RECID = "sample_product_recid";

    private static final String KEY_PLAN_BEAT_RECID = "key_plan_beat_recid";
    private static final String KEY_PLAN_FARMER_RECID = "contact_plan_farmer_recid";
    private static final String KEY_PLAN_FARMER_REMARKS = "contact_plan_farmer_remarks";

    private static final String KEY_SEND_OTP_FOR_PAYMENT = "send_otp_for_payment";
    private static final String KEY_QTY_PRICE_MANDATORY = "qty_price_mandatory";
    private static final String KEY_REORDER_MANDATORY = "key_reorder_mandatory";

    private static final String KEY_REMINDER_STATUS = "reminder_status";

    private static final String KEY_REPORT_LOGS_ID = "reports_log_id";
    private static final String KEY_REPORT_LOGS_DATE_TIME = "reports_logs_date_time";

    private static final String KEY_SHOW_SELF_CONTACT_ONLY = "show_self_contactonly";
    private static final String KEY_PLAN_CITY_NAME = "contact_plan_city_name";
    private static final String KEY_PLAN_FARMER_ISADMIN = "contact_plan_farmer_isadmin";
    private static final String KEY_REPORTING_MANAGER_EMP_RECID = "key_reporting_manager_emp_recid";
    private static final String KEY_REGION_RECID = "region_recid";
    public static final String KEY_RESIGNATION_CATEGORY = "key_resignation_category";
    /**
     * Stored as "sales_add_hoc_type", with words split differently from the constant name.
     */
    public static final String KEY_SALES_ADHOC_TYPE = "sales_add_hoc_type";
    public static final String KEY_SALES_CREATE_ORDER_DATE = "sales_create_order_date";
    public static final String KEY_SALES_PRODUCT_INTERVAL_VALUE = "sales_product_interval_value";
    public static final String KEY_SALES_PRODUCT_OFFER_RECID = "sales_product_offer_recid";
    /**
     * Stored as "sales_product_recid", separate from "sales_product_unique_recid" held by
     * KEY_SALES_PRODUCT_UNIQUE_RECID.
     */
    public static final String KEY_SALES_PRODUCT_REC_ID = "sales_product_recid";
    public static final String KEY_REGULARIZATION_APPROVAL_COUNT = "key_regularization_approval_count";
    public static final String KEY_SALES_CROP_DATE = "sales_crop_date";
    public static final String KEY_SALES_CROP_SECTION_LIST = "sales_crop_section_list";
    public static final String KEY_SALES_CROP_SELECT_SECTION = "sales_crop_select_section";
    /**
     * The value ends in "spilt"; KEY_SALES_ARRAY_CROP_TOTAL_SPILT carries the same ending.
     */
    public static final String KEY_SALES_CROP_TOTAL_SPILT = "sales_crop_total_spilt";
    public static final String KEY_SALES_CROP_TOTAL_AREA = "sales_crop_total_area";
    public static final String KEY_SALES_ARRAY_CROP_SECTION = "sales_array_crop_section";
    public static final String KEY_SALES_ARRAY_CROP_INTERVAL = "sales_array_crop_interval";
    public static final String KEY_SALES_ARRAY_CROP_TOTAL_SPILT = "sales_array_crop_total_spilt";
    public static final String KEY_SALES_ARRAY_CROP_TOTAL_AREA = "sales_array_crop_total_area";
    public static final String KEY_SALES_ARRAY_CROP_DATE = "sales_array_crop_date";
    public static final String KEY_SALES_ARRAY_CROP_REMARKS = "sales_array_crop_remarks";

    public static final String KEY_SHOW_MULTIPLE_EXPENSE_ENTRY_BUTTON = "key_show_multiple_expense_entry_button";

    public static final String KEY_SALES_CATEGORY_RECID = "sales_category_recid";
    /**
     * The value begins "slaes_", unlike the "sales_" prefix of its neighbours; a lookup by prefix
     * "sales_" does not match it.
     */
    public static final String KEY_SALES_CATEGORY_SUB_CATEGORY_ID = "slaes_category_subcategory_id";
    public static final String KEY_SALES_SUB_CATEGORY_NAME = "sales_sub_category_name";
    /**
     * The value is "sales_group_category_id", which does not follow the constant's name. Trace
     * uses of this key by its string, not by the word SUB in the name.
     */
    public static final String KEY_SALES_SUB_CATEGORY__RECID = "sales_group_category_id";
    public static final String KEY_SALES_SUB_CATEGORY_DATETIME = "sales_sub_category_datetime";
    public static final String KEY_SALES_CATEGORY_ID = "sales_category_id";
    public static final String KEY_SALES_SUB_CATEGORY_ID = "sales_sub_category_id";
    public static final String KEY_SALES_CATEGORY_NAME = "sales_category_name";
    /**
     * Stored as plain "group_id", without the "sales_" prefix its neighbours carry.
     */
    public static final String KEY_SALES_GROUP_ID = "group_id";
    public static final String KEY_SALES_GROUP_NAME = "sales_group_name";
    public static final String KEY_SALES_GROUP_SUB_CATEGORY_ID = "sales_group_subcategory_id";
    /**
     * The value is "sales_grrop_category_id". It differs by two letters from the
     * "sales_group_category_id" held by KEY_SALES_SUB_CATEGORY__RECID, so the two are separate
     * keys.
     */
    public static final String KEY_SALES_GROUP_CATEGORY_RECID = "sales_grrop_category_id";
    public static final String KEY_SALES_GROUP_RECID = "sales_group_recid";
    public static final String KEY_SALES_PRODUCT_MEASUREMENT_VALUE = "key_sales_product_measurement_value";
    public static final String KEY_SALES_PRODUCT_MEASUREMENT = "key_sales_product_measurement";
    public static final String KEY_SALES_PRODUCT_MEASUREMENT_UNIT = "key_sales_product_measurement_unit";
    public static final String KEY_SALES_PRODUCT_UNIT_CONVENSION = "key_sales_product_unit_convension";
    public static final String KEY_SALES_PRODUCT_UNIT_COST = "key_sales_product_unit_cost";
    public static final String KEY_SALES_PRODUCT_GROUPING_UNITS = "key_sales_product_grouping_units";
    public static final String KEY_SALES_PRODUCT_GROUPING_NAME = "key_sales_product_grouping_name";
    public static final String KEY_SALES_PRODUCT_GROUPING_MEASUREMENT = "key_sales_product_grouping_measurement";
    public static final String KEY_SALES_PRODUCT_GROUPING_COST = "key_sales_product_grouping_cost";
    public static final String KEY_SALES_PRODUCT_CARTON_MEASUREMENT_UNIT = "key_sales_product_carton_measurement_unit";
    public static final String KEY_SALES_PRODUCT_CARTON_NAME = "key_sales_product_carton_name";
    public static final String KEY_SALES_PRODUCT_CARTON_MEASUREMENT = "key_sales_product_carton_measurement";
    public static final String KEY_SALES_PRODUCT_CARTON_COST = "key_sales_product_carton_cost";
    public static final String KEY_SALES_NO_OF_PRODUCT_GROUPING = "key_sales_no_of_product_grouping";

    public static final String KEY_SOILHEALTH_FARMER_CODE = "soilhealth_farmer_code";
    public static final String KEY_SOILHEALTH_DATE = "soilhealth_farmer_date";

    public static final String KEY_RETAILER_QUANTITY_BASED_PRICING = "key_retailer_quantity_based_pricing";
    public static final String KEY_SALES_ORDER_TOTAL_MEAS = "key_sales_order_total_meas";
    public static final String KEY_SALES_ORDER_TOTAL_COST = "key_sales_order_total_cost";
    public static final String KEY_SALES_ORDER_TOTAL_PERCOST = "key_sales_order_total_percost";
    public static final String KEY_SALES_ORDER_TYPE_WITH_CARTON = "key_sales_order_type_with_carton";

    public static final String KEY_SAVE_EXTRA_EXPENSES = "key_save_extra_expenses";
    public static final String KEY_SAVE_USER_IMAGE = "key_save_user_image";
    public static final String KEY_SAVE_VISIT_IMAGE_FID = "key_save_visit_image_fid";

    public static final String KEY_SERVER_DOMAIN = "key_server_domain";

    public static final String KEY_SHOW_BEAT_DETAILS_OFFLINE = "key_show_beat_details_offline";
    public static final String KEY_SHOW_BEAT_PLAN = "key_show_beat_plan";

    public static final String KEY_PROTOCOL = "key_protocol";

    public static final String KEY_ORDER_USER_CONFIGURED_DISCOUNT = "key_order_user_configured_discount";

    /**
     * Opens the "Daytrackerdetails" SQLite database and holds the CREATE TABLE statements for its
     * schema, plus reusable result lists for the rows read back.
     */
	/**
	 * Kept for the lifetime of this helper. If an Activity is passed in, that Activity stays
	 * reachable for as long as the handler does.
	 */
	/**
	 * onUpgrade reads this to build a SessionManager.
	 */
	private Context context;

	/**
	 * Each INTEGER PRIMARY KEY here aliases the rowid, so an insert that leaves it null gets the
	 * next id automatically. All other columns are TEXT, so dates, counts and flags compare as
	 * strings: "10" sorts before "9". Queries must spell every column exactly as it is declared in
	 * these strings.
	 */
	String CREATE_TABLE_BEAT = "CREATE TABLE beat_table(beat_id INTEGER PRIMARY KEY,beat_assigned_recid TEXT,beat_assiged_date TEXT,beat_recid TEXT,beat_name TEXT,beat_last_execute_date TEXT,beat_last_assign_date TEXT,beat_last_assign_time TEXT,beat_execution_status TEXT,beat_total_dealer TEXT,beat_current_date_time TEXT,beat_route_execution_day TEXT,beat_route_minimum_execution TEXT)";
	/**
	 * Latitude, longitude and total_beat are stored as text and must be parsed before any distance
	 * or count arithmetic. Parsing fails on empty or non-numeric values.
	 */
	String CREATE_TABLE_BEAT_CONTACT = "CREATE TABLE beat_contact_table(beat_contact_id INTEGER PRIMARY KEY,total_beat TEXT,beat_contact_execution_recid TEXT,beat_contact_dealer_recid TEXT,beat_contact_dealer_name TEXT,beat_contact_dealer_code TEXT,beat_contact_dealer_type TEXT,beat_contact_dealer_address TEXT,beat_contact_dealer_latitude TEXT,beat_contact_dealer_longitude TEXT,beat_contact_execution_status TEXT,beat_contact_visit_recid TEXT,beat_contact_execution_date TEXT,beat_contact_execution_time TEXT,beat_contact_city_name TEXT,beat_contact_mobile TEXT)";
	String CREATE_TABLE_FARMER_HISTORY = "CREATE TABLE table_farmer_crop_history(history_farmer_iddd INTEGER PRIMARY KEY,history_farmer_code TEXT,history_farmer_date TEXT,history_farmer_cropinfo TEXT,history_farmer_totalarea TEXT,history_farmer_totalspilt TEXT)";
	String CREATE_TABLE_SOILHEALTH_HISTORY = "CREATE TABLE table_soil_health_history(soilhealth_iddd INTEGER PRIMARY KEY,soilhealth_farmer_code TEXT,soilhealth_farmer_date TEXT,soilhealth_soilph TEXT,soilhealth_soil_moisture TEXT,soilhealth_soil_temperature TEXT,soilhealth_water_ph TEXT,soilhealth_soil_health_card TEXT,soilhealth_soil_image TEXT)";
	/**
	 * This table has one column per endpoint name, so adding an endpoint means adding a column and
	 * raising the version. SQLite treats identifiers case-insensitively, so
	 * KEY_IS_FIRESTORE_DATABASE can be queried in any case.
	 */
	String CREATE_TABLE_WEBSERVICE_NAME = "CREATE TABLE table_webservice_name(key_webservice_logs_id INTEGER PRIMARY KEY,key_protocol TEXT,key_server_domain TEXT,key_validate_client_host TEXT,key_user_login TEXT,key_clients_wise_app_feature TEXT,key_get_extra_category TEXT,key_forms TEXT,key_form_structure TEXT,key_sync_dealer TEXT,key_sync_farmers TEXT,key_save_user_image TEXT,key_save_visit_image_fid TEXT,key_create_dealer TEXT,key_checkout_visit TEXT,key_create_order_fid TEXT,key_create_payment_collection_fid TEXT,key_form_submit TEXT,key_save_extra_expenses TEXT,key_products_groups TEXT,key_product_group_categories TEXT,key_product_sub_categories TEXT,key_search_product_new_carton TEXT,key_products_colors_code TEXT,key_show_beat_plan TEXT,key_show_beat_details_offline TEXT,key_dealer_wise_product_price TEXT,key_order_status_category TEXT,key_product_sample_group TEXT,key_product_sample_group_details TEXT,key_client_contact_group TEXT,key_sync_dealer_category TEXT,key_user_info TEXT,key_get_monthly_attendance TEXT,key_view_dealer_profile TEXT,key_get_month_year TEXT,key_submit_leave_reason TEXT,key_get_opportunity TEXT,key_opportunity_details TEXT,key_opportunity_activity TEXT,key_view_opportunity TEXT,key_user_expense_details TEXT,key_monthly_orders_date TEXT,key_get_contact_due_amount TEXT,key_get_super_dealer_details TEXT,key_view_users_visits_details TEXT,key_user_images TEXT,key_user_filled_form TEXT,key_update_gps_address TEXT,key_view_distance TEXT,key_sync_dealer_additional_fields TEXT,key_mark_day_close TEXT,key_logout TEXT,key_day_close_category TEXT,KEY_IS_FIRESTORE_DATABASE TEXT,key_is_firestore_database_visit TEXT,key_is_keep_gps_logs_day_count TEXT,key_greenting_image TEXT,key_resignation_category TEXT)";
	/**
	 * key_ad_firebase_reg_id and the device fields are plain text with no uniqueness, so the same
	 * user can appear in more than one row.
	 */
	String CREATE_TABLE_ADMIN_USERDETAILS = "CREATE TABLE table_admin_userdetails(key_ad_user_details_id INTEGER PRIMARY KEY,key_ad_user_recid TEXT,key_ad_employee_recid TEXT,key_ad_employee_id TEXT,key_ad_employee_name TEXT,key_ad_region_name TEXT,key_ad_branch_name TEXT,key_ad_emp_status TEXT,key_ad_deviceimei TEXT,key_ad_devicename TEXT,key_ad_devicebrand TEXT,key_ad_devicemodal TEXT,key_ad_app_build_date TEXT,key_ad_username TEXT,key_ad_running_app_version TEXT,key_ad_mobilenumber TEXT,key_ad_profile_pic_path TEXT,key_ad_firebase_reg_id TEXT)";
	/**
	 * Amounts, totals and battery level are TEXT. Sums or comparisons need a numeric parse first,
	 * otherwise "900" ranks above "1000".
	 */
	String CREATE_TABLE_ADMIN_USERLOGIN = "CREATE TABLE table_admin_userlogin(key_ad_login_id INTEGER PRIMARY KEY,key_ad_login_user_recid TEXT,key_ad_login_employee_id TEXT,key_ad_login_employee_name TEXT,key_ad_login_attandance_time TEXT,key_ad_login_attendance_latitude TEXT,key_ad_login_attendance_lontitude TEXT,key_ad_login_location_latitude TEXT,key_ad_login_location_longitude TEXT,key_ad_login_last_location_time TEXT,key_ad_login_attendance_type TEXT,key_ad_login_battery_at_attendance TEXT,key_ad_login_employee_mobile TEXT,key_ad_login_number_of_visit TEXT,key_ad_login_amount_of_payment TEXT,key_ad_login_totalorderamount TEXT,key_ad_login_total_no_of_form TEXT,key_ad_login_total_record TEXT,key_ad_login_login_sync_time TEXT,key_ad_login_city_name TEXT,key_ad_login_login_working_type TEXT,key_ad_login_login_designation TEXT,key_ad_login_login_dayover_date TEXT,key_ad_login_login_dayover_time TEXT,key_ad_login_branch_name TEXT,key_ad_login_login_region_name TEXT,key_ad_login_login_attendance_selfi TEXT,key_ad_login_employee_recid TEXT,key_ad_login_city_work_type TEXT,key_ad_login_travelled_mode_type TEXT)";
	String CREATE_TABLE_ADMIN_USERVISIT = "CREATE TABLE table_admin_uservisit(key_ad_visit_id INTEGER PRIMARY KEY,key_ad_visit_dealer_name TEXT,key_ad_visit_dealer_code TEXT,key_ad_visit_check_in_time TEXT,key_ad_visit_check_out_time TEXT,key_ad_visit_check_in_gps_latitude TEXT,key_ad_visit_check_in_gps_longitude TEXT,key_ad_visit_check_out_gps_latitude TEXT,key_ad_visit_check_out_gps_longitude TEXT,key_ad_visit_time_spent TEXT,key_ad_visit_kilometer_away TEXT,key_ad_visit_how_visit TEXT,key_ad_visit_employee_name TEXT,key_ad_visit_employee_id TEXT,key_ad_visit_record_last_index TEXT,key_ad_visit_sync_time TEXT,key_ad_visit_dealer_type TEXT,key_ad_checkout_remarks TEXT,key_ad_revisit_datetime TEXT)";
	/**
	 * KEY_GROUP_ID is matched case-insensitively by SQLite, so it is the same column name as
	 * key_group_id in the category table, but the two belong to separate tables.
	 */
	String CREATE_NEWPRODUCT_GROUP_TABLE = "CREATE TABLE table_new_product_group(KEY_GROUP_ID INTEGER PRIMARY KEY,key_group_doc_id TEXT,key_group_recid TEXT,key_product_group_name TEXT)";
	/**
	 * Percentages and minimum order values are TEXT. Comparing "5" with "10" as strings puts "5"
	 * higher, so parse both before checking a discount against its limit.
	 */
	String CREATE_NEWPRODUCT_MASTER_SETTING_TABLE = "CREATE TABLE table_new_product_master_setting(key_pro_master_setting_id INTEGER PRIMARY KEY,key_pro_setting_delivery_charge_mandatory TEXT,key_pro_setting_edit_delivery_charge TEXT,key_pro_setting_delivery_charge TEXT,key_pro_setting_is_bill_discount TEXT,key_pro_setting_max_bill_discount_percentage TEXT,key_pro_setting_min_order_value_for_bill_discount TEXT,key_pro_setting_sale_type_distributor TEXT,key_pro_setting_sale_type_retailer TEXT,key_pro_setting_sale_type_sub_retailer TEXT,key_pro_setting_enable_user_discount TEXT,key_pro_setting_max_user_discount_percentage TEXT)";
	/**
	 * key_doc_product_sub_category holds nested data as a single text value, so its contents must
	 * be decoded by the caller.
	 */
	String CREATE_NEWPRODUCT_CATEGORY_TABLE = "CREATE TABLE table_new_product_category(key_group_id INTEGER PRIMARY KEY,key_product_group_recid TEXT,key_category_doc_id TEXT,key_category_recid TEXT,key_product_category_name TEXT,key_doc_product_sub_category TEXT,key_category_syn_date_time TEXT)";
	/**
	 * Prices, discount limits and the quantity-based pricing columns are all TEXT. For example, a
	 * 10% admin limit stored as "10" must be parsed before a user discount of "7.5" is checked
	 * against it.
	 */
	String CREATE_NEWPRODUCT_DETAILS_TABLE = "CREATE TABLE table_new_product_details(key_order_product_id INTEGER PRIMARY KEY,key_order_product_doc_id TEXT,key_order_product_recid TEXT,key_order_product_name TEXT,key_order_product_code TEXT,key_order_product_mrp TEXT,key_order_product_description TEXT,key_order_product_group_recid TEXT,key_order_product_category_recid TEXT,key_order_product_sub_category_recid TEXT,key_order_distributor_price TEXT,key_order_retailer_price TEXT,key_order_subretailer_price TEXT,key_order_doc_product_properties TEXT,key_order_doc_product_images TEXT,key_order_doc_product_variants TEXT,key_order_doc_product_schemes TEXT,key_order_product_master_image TEXT,key_order_distributor_discount_percentage TEXT,key_order_retailer_discount_percentage TEXT,key_order_sub_retailer_discount_percentage TEXT,key_order_variant_caption1 TEXT,key_order_variant_caption2 TEXT,key_order_is_product_in_stock TEXT,key_order_hsn_code TEXT,key_order_admin_configured_discount TEXT,key_order_user_configured_discount TEXT,key_order_max_limit_admin_discount_percentage TEXT,key_order_max_limit_user_discount_percentage TEXT,key_order_product_sync_datetime TEXT,key_distributor_quantity_based_pricing TEXT,key_retailer_quantity_based_pricing TEXT,key_subretailer_quantity_based_pricing TEXT)";
	/**
	 * Line total and order total are separate columns, so updating a quantity needs both rewritten
	 * to stay consistent.
	 */
	String CREATE_NEWPRODUCT_PREVIEW_TABLE = "CREATE TABLE table_new_product_previewdata(key_preview_product_id INTEGER PRIMARY KEY,key_preview_product_recid TEXT,key_preview_product_name TEXT,key_preview_product_code TEXT,key_preview_product_description TEXT,key_preview_product_total_price TEXT,key_preview_order_total_price TEXT,key_preview_product_qty TEXT,key_preview_product_price TEXT,key_preview_doc_product_schemes TEXT,key_preview_json_scheme TEXT,key_preview_doc_product_variants TEXT,key_preview_product_hsn_code TEXT)";
	/**
	 * key_master_preview_product_recid links each variant row to its master product.
	 */
	String CREATE_VARIANT_PRODUCT_PREVIEW_TABLE = "CREATE TABLE table_variant_product_preview(key_preview_product_id INTEGER PRIMARY KEY,key_variant_preview_product_recid TEXT,key_variant_caption1_preview TEXT,key_variant_caption2_preview TEXT,key_variant_caption1_value_preview TEXT,key_variant_caption2_value_preview TEXT,key_master_preview_product_recid TEXT,key_master_preview_product_name TEXT,key_master_preview_product_code TEXT,key_variant_preview_product_total_price TEXT,key_variant_preview_product_qty TEXT,key_variant_preview_product_price TEXT,key_variant_remarks_preview TEXT)";
	/**
	 * Ordering by order_datetime is lexical, so it is chronological only if every value uses the
	 * same fixed-width, most-significant-first format.
	 */
	String CREATE_BUYAGAIN_PRODUCT_TABLE = "CREATE TABLE table_buyagain_product(key_buyagain_product_id INTEGER PRIMARY KEY,key_buyagain_product_recid TEXT,key_buyagain_product_name TEXT,key_buyagain_product_code TEXT,key_buyagain_product_order_datetime TEXT)";

	/**
	 * These lists are final, which fixes only the reference. Their contents persist across calls
	 * on the same handler, so a list that is reused keeps earlier rows unless it is cleared first.
	 */
	/**
	 * One reused buffer per getter. Four of them hold SalesGroup, but they are separate lists, so
	 * filling one never wipes another.
	 */
	private final ArrayList<Contact> contact_list = new ArrayList<Contact>();
	private final ArrayList<SalesProductItem> sales_order_list = new ArrayList<SalesProductItem>();
	private final ArrayList<SalesGroup> sales_group_list = new ArrayList<SalesGroup>();
	private final ArrayList<SalesGroup> sales_category_list = new ArrayList<SalesGroup>();
	private final ArrayList<SalesGroup> sales_sub_category_list = new ArrayList<SalesGroup>();
	private final ArrayList<SalesGroup> sales_new_product = new ArrayList<SalesGroup>();
	private final ArrayList<ProductColors> sales_product_color = new ArrayList<ProductColors>();
	private final ArrayList<GPSHandler> gpslist=new ArrayList<GPSHandler>();
	private final ArrayList<GPSHandler> gps_second_list=new ArrayList<GPSHandler>();
	private final ArrayList<GPSHandler> firebase_gps_list=new ArrayList<GPSHandler>();
	private final ArrayList<LoginDetails> login_list=new ArrayList<LoginDetails>();
	private final ArrayList<CheckinDetails> checkin_list=new ArrayList<CheckinDetails>();
	private final ArrayList<CheckinDetails> visit_list=new ArrayList<CheckinDetails>();
	private final ArrayList<Newuserdetails> newuser_list=new ArrayList<Newuserdetails>();
	private final ArrayList<CheckoutDetails> checkout_list=new ArrayList<CheckoutDetails>();
	private final ArrayList<OrderDeatils> order_list=new ArrayList<OrderDeatils>();
	/**
	 * Every getter below clears one of these lists, refills it and returns that same instance. A
	 * list returned earlier therefore changes when the same getter runs again, so a caller that
	 * needs a fixed snapshot must copy it.
	 */
	private final ArrayList<FeedbackDetails> feedback_list=new ArrayList<FeedbackDetails>();
	private final ArrayList<Attendencedetails> attendence_list=new ArrayList<Attendencedetails>();
	/**
	 * Each getter clears and refills one of these fields and returns the field itself, not a copy.
	 * A list a caller got earlier is emptied and refilled by the next call to the same getter, and
	 * it is shared by every caller of this handler.
	 */
	private final ArrayList<SalesGroup> dealer_product_list = new ArrayList<SalesGroup>();
	private final ArrayList<Farmerdetails> farmer_list=new ArrayList<Farmerdetails>();
	private final ArrayList<FarmerItem> farmer_history_list=new ArrayList<FarmerItem>();
	private final ArrayList<FarmerItem> soilhealth_history_list=new ArrayList<FarmerItem>();
	private final ArrayList<Dealerdeatiles> dealer_list=new ArrayList<Dealerdeatiles>();
	/**
	 * These lists are created once and returned directly. Each Get_ call clears and refills the
	 * same list object, so a list a caller kept from an earlier call changes when the same getter
	 * runs again.
	 */
	private final ArrayList<Retailerdeatiles> retailer_list=new ArrayList<Retailerdeatiles>();
	private final ArrayList<SubReatilerdetailes> subretailer_list=new ArrayList<SubReatilerdetailes>();
	/**
	 * Each getter clears and refills its own list here and returns that same instance. A list
	 * received earlier therefore changes when its getter runs again on this handler.
	 */
	private final ArrayList<app_change_DealerDetailes> contact_new_list=new ArrayList<app_change_DealerDetailes>();
	private final ArrayList<ContactVisitPlanItem> contact_visit_plan_list=new ArrayList<ContactVisitPlanItem>();
	private final ArrayList<Notificatiocdetails> notification_list = new ArrayList<Notificatiocdetails>();
	private final ArrayList<ImageSqlitGetSet> image_list = new ArrayList<ImageSqlitGetSet>();
	private final ArrayList<Expenesitem> expenes_list = new ArrayList<Expenesitem>();
	private final ArrayList<Expenesitem> expenes_category_list = new ArrayList<Expenesitem>();
	private final ArrayList<Fomdetails> form_name_list=new ArrayList<Fomdetails>();
	private final ArrayList<Fomdetails> form_Struture_list = new ArrayList<Fomdetails>();
	private final ArrayList<FormDeatailsSubmit> form_submit_list = new ArrayList<FormDeatailsSubmit>();
	private final ArrayList<ProductdetailsOffline> product_name_list = new ArrayList<ProductdetailsOffline>();
	private final ArrayList<Paymentdetails> payment_list = new ArrayList<Paymentdetails>();
	/**
	 * Each list field is owned by this handler and its Get method returns it by reference. The
	 * next call clears and refills that same instance, so a list a caller still holds changes
	 * under it.
	 */
	private final ArrayList<LoginDetails> logindetils_list = new ArrayList<LoginDetails>();
	private final ArrayList<NoteItem> notepad_list = new ArrayList<NoteItem>();
	/**
	 * Each getter owns one list, and no list is shared between two getters. Calls to different
	 * getters therefore leave each other's results alone. Running the same getter from two threads
	 * at once would interleave clear and add on one list.
	 */
	private final ArrayList<ImageCategoryItems> image_category_list = new ArrayList<ImageCategoryItems>();
	private final ArrayList<AreaCategoryItem> area_category_list = new ArrayList<AreaCategoryItem>();
	private final ArrayList<DealerItem> dealer_visit_count_list = new ArrayList<DealerItem>();
	/**
	 * Each cached list below is owned by this helper and is handed out as the same instance by its
	 * getter. Every getter call clears and refills it, so a list a caller kept from an earlier
	 * call changes under it on the next read, and two concurrent calls to one getter fill the same
	 * list. Copy the result if it must stay as it was.
	 */
	private final ArrayList<ImageCategoryItems> visit_category_list = new ArrayList<ImageCategoryItems>();
	private final ArrayList<RatingCategoryItems> rating_category_list=new ArrayList<RatingCategoryItems>();
	private final ArrayList<RatingCategoryItem> attendance_category_list=new ArrayList<RatingCategoryItem>();
	private final ArrayList<RatingCategoryItem> orderstatus_category_list=new ArrayList<RatingCategoryItem>();
	private final ArrayList<RatingCategoryItem> sample_category_list=new ArrayList<RatingCategoryItem>();
	private final ArrayList<RatingCategoryItem> sample_product_list=new ArrayList<RatingCategoryItem>();
	private final ArrayList<BeatPalanItem> beat_list=new ArrayList<BeatPalanItem>();
	private final ArrayList<BeatPalanItem> dayplanbeat_list=new ArrayList<BeatPalanItem>();
	private final ArrayList<BeatPalanItem> beat_contact_list=new ArrayList<BeatPalanItem>();
	private final ArrayList<Attendencedetails> self_notification_list=new ArrayList<Attendencedetails>();
	private final ArrayList<ContactVisitPlanItem> day_plan_date_list=new ArrayList<ContactVisitPlanItem>();
	private final ArrayList<Dealerdeatiles> dealer_contact_group_list=new ArrayList<Dealerdeatiles>();
	private final ArrayList<Dealerdeatiles> dealer_category_list=new ArrayList<Dealerdeatiles>();
	private final ArrayList<Dayoveritem> renvonor_config_list=new ArrayList<Dayoveritem>();
	private final ArrayList<Newuserdetails> states_list=new ArrayList<Newuserdetails>();
	private final ArrayList<NoteItem> audio_notes_list=new ArrayList<NoteItem>();
	private final ArrayList<LoginDetails> report_logs_list=new ArrayList<LoginDetails>();
	private final ArrayList<LoginDetails> client_logs_list=new ArrayList<LoginDetails>();
	private final ArrayList<GPSHandler> gps_history_logs_list=new ArrayList<GPSHandler>();
	private final ArrayList<ArchiveReportItem> webservice_name_list=new ArrayList<ArchiveReportItem>();
	private final ArrayList<PublicHolidayItem> invoice_details_list=new ArrayList<PublicHolidayItem>();
	private final ArrayList<PublicHolidayItem> payment_category_list=new ArrayList<PublicHolidayItem>();
	private final ArrayList<InformationItem> information_count_list=new ArrayList<InformationItem>();
	private final ArrayList<InformationItem> info_monthly_count_list=new ArrayList<InformationItem>();
	private final ArrayList<Dealerdeatiles> dealer_profile_details_list=new ArrayList<Dealerdeatiles>();
	private final ArrayList<AssetsItem> asset_name_list=new ArrayList<AssetsItem>();
	private final ArrayList<AssetsItem> asset_structure_list=new ArrayList<AssetsItem>();
	private final ArrayList<AssetsItem> team_name_list=new ArrayList<AssetsItem>();
	private final ArrayList<AssetsItem> working_with_employee_list=new ArrayList<AssetsItem>();
	private final ArrayList<UserItem> admin_userdeatils_list=new ArrayList<UserItem>();
	private final ArrayList<AdminUserItem> admin_userlogin_list=new ArrayList<AdminUserItem>();
	private final ArrayList<UserItem> admin_uservisit_list=new ArrayList<UserItem>();
	private final ArrayList<WorkOrderItem> work_order_list=new ArrayList<WorkOrderItem>();
	private final ArrayList<NewProductItem> new_product_group_list=new ArrayList<NewProductItem>();
	private final ArrayList<NewProductItem> new_product_category_list=new ArrayList<NewProductItem>();
	private final ArrayList<NewProductItem> new_product_product_list=new ArrayList<NewProductItem>();
	private final ArrayList<NewProductItem> new_product_preview_list=new ArrayList<NewProductItem>();
	private final ArrayList<NewProductItem> variant_product_preview_list=new ArrayList<NewProductItem>();
	private final ArrayList<NewProductItem> buyagain_product_list=new ArrayList<NewProductItem>();
	private final ArrayList<NewProductSchemeItem> master_setting_of_product_list=new ArrayList<NewProductSchemeItem>();
	private final ArrayList<WorkOrderItem> late_attendance_list=new ArrayList<WorkOrderItem>();
	private final ArrayList<NoteItem> dealer_notes_list=new ArrayList<NoteItem>();
	private final ArrayList<VisitAwayItem> visit_image_share_list=new ArrayList<VisitAwayItem>();
	private final ArrayList<DayoverCategoryItem> dayovercategory_item_list=new ArrayList<DayoverCategoryItem>();



	// constructor
	public DatabaseHandler(Context context) {
		// SQLiteOpenHelper compares DATABASE_VERSION with the version stored in the file: a higher number
		// triggers onUpgrade and a lower one onDowngrade. CREATE statements run only when the file
		// does not exist yet, so any schema edit needs this number raised or existing installs
		// keep their old tables. The null factory means default cursors are used.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

    /**
     * Holds the local SQLite schema. onCreate builds every table on first open, onUpgrade adds columns
     * and tables when the version rises, and each insert helper adds one row.
     */

    /**
     * Each table's INTEGER PRIMARY KEY column is an alias for the rowid, so an insert that leaves
     * it out gets the next id assigned. All other columns are TEXT, and numbers written to them
     * are stored as text.
     */
    String CREATE_REPORT_LOGS = "CREATE TABLE table_report_logs("
            + "reports_log_id" + " INTEGER PRIMARY KEY," + "reports_logs_date_time" + " TEXT" +")";

    // GetGpsHistoryLogs reads the date as column 0, so the table has no id column.
    String CREATE_GPS_HISTORY_LOGS = "CREATE TABLE table_gps_history_logs("
            + "gps_history_logs_date" + " TEXT" +")";

    String CREATE_DAY_PLAN = "CREATE TABLE dayplan_table("
            + "dayplan_id" + " INTEGER PRIMARY KEY,"
            + "day_plan_date" + " TEXT,"
            + "day_plan_name" + " TEXT"+ ")";

    /**
     * Queries use table and column names verbatim, spelling included, and must match them exactly.
     */
    String CREATE_IMAGE_CATEGORY = "CREATE TABLE image_category_deatiles("
            + "image_iddd" + " INTEGER PRIMARY KEY,"
            + "image_category_recid" + " TEXT,"
            + "image_category_name" + " TEXT"
            + ")";

    String CREATE_AREA_CATEGORY = "CREATE TABLE area_category_deatiles("
            + "area_iddd" + " INTEGER PRIMARY KEY,"
            + "area_category_recid" + " TEXT,"
            + "area_category_name" + " TEXT,"
            + "key_subarea_category_name" + " TEXT"
            + ")";

    String CREATE_VISIT_CATEGORY = "CREATE TABLE visit_category_deatiles("
            + "visit_iddd" + " INTEGER PRIMARY KEY,"
            + "visit_category_recid" + " TEXT,"
            + "visit_category_name" + " TEXT,"
            + "visit_category_status" + " TEXT,"
            + "key_visit_feedback_form_recid" + " TEXT,"
            + "key_visit_form_attach_with_purpos" + " TEXT"
            + ")";

    String CREATE_VISITS_IMAGE_SHARE = "CREATE TABLE table_visits_image_share("
            + "key_visit_image_share_id" + " INTEGER PRIMARY KEY,"
            + "key_visit_image_url" + " TEXT"
            + ")";

    /**
     * There is one column per order status, so a single row carries a value for every status at
     * once.
     */
    String CREATE_ORDER_STATUS_CATEGORY = "CREATE TABLE order_status_category_table("
            + "order_status_id" + " INTEGER PRIMARY KEY,"
            + "order_status_recei" + " TEXT,"
            + "order_status_hold" + " TEXT,"
            + "order_status_processed" + " TEXT,"
            + "order_status_cancelled" + " TEXT,"
            + "order_status_shipped" + " TEXT,"
            + "order_status_completed" + " TEXT,"
            + "order_status_partial" + " TEXT"
            + ")";

    String CREATE_RATING_CATEGORY = "CREATE TABLE rating_category_deatiles("
            + "rating_iddd" + " INTEGER PRIMARY KEY,"
            + "rating_category_recid" + " TEXT,"
            + "rating_category_name" + " TEXT,"
            + "key_rating_category_visit_count" + " TEXT"
            + ")";

    String CREATE_ATTENDANCE_CATEGORY = "CREATE TABLE attendance_category_deatiles("
            + "region_iddd" + " INTEGER PRIMARY KEY,"
            + "attendance_region_category_recid" + " TEXT,"
            + "attendance_region_category_name" + " TEXT,"
            + "attendance_region_date_time" + " TEXT"
            + ")";

    /**
     * The count is a TEXT column, so ORDER BY and comparisons on it are textual: "10" sorts before
     * "9" unless it is cast.
     */
    String CREATE_DEALER_VISIT_COUNT = "CREATE TABLE table_dealer_visit_count("
            + "key_dealer_visit_count_id" + " INTEGER PRIMARY KEY,"
            + "key_dealer_visit_code" + " TEXT,"
            + "key_dealer_visit_count_value" + " TEXT,"
            + "key_dealer_visit_checkout_time" + " TEXT"
            + ")";

    String CREATE_DEALER_CONTACT_GROUP = "CREATE TABLE dealer_contact_group_category("
            + "dealer_contact_gr_id" + " INTEGER PRIMARY KEY,"
            + "dealer_contact_group_recid" + " TEXT,"
            + "dealer_contact_group_name" + " TEXT"
            + ")";

    String CREATE_DEALER_CATEGORY = "CREATE TABLE dealer_table_category("
            + "dealer_s_category_id" + " INTEGER PRIMARY KEY,"
            + "dealer_s_category_recid" + " TEXT,"
            + "dealer_s_category_name" + " TEXT,"
            + "dealer_s_category_type" + " TEXT,"
            + "key_s_add_dealer_in_sub_category" + " TEXT"
            + ")";

    String CREATE_SAMPLE_CATEGORY = "CREATE TABLE sample_category_deatiles("
            + "sample_iddd" + " INTEGER PRIMARY KEY,"
            + "sample_category_recid" + " TEXT,"
            + "sample_category_name" + " TEXT,"
            + "sample_category_number" + " TEXT,"
            + "sample_current_date_time" + " TEXT"
            + ")";

    String CREATE_SAMPLE_PRODUCT_CATEGORY = "CREATE TABLE sample_product_deatiles("
            + "sample_product_idd" + " INTEGER PRIMARY KEY,"
            + "sample_product_recid" + " TEXT,"
            + "sample_product_name" + " TEXT,"
            + "sample_product_code" + " TEXT,"
            + "sample_product_qty" + " TEXT,"
            + "sample_product_extra_value" + " TEXT"
            + ")";

    String CREATE_GROUP_SALES_TABLE = "CREATE TABLE group_sales__table("
            + "group_id" + " INTEGER PRIMARY KEY,"
            + "sales_group_recid" + " TEXT,"
            + "sales_group_name" + " TEXT"
            + ")";

    /**
     * This table refers to a group only through a TEXT value. No foreign key is declared, so
     * removing a group row leaves its categories in place.
     */
    String CREATE_CATEGORY_SALES_TABLE = "CREATE TABLE category_sales__table("
            + "sales_category_id" + " INTEGER PRIMARY KEY,"
            + "sales_grrop_category_id" + " TEXT,"
            + "sales_category_recid" + " TEXT,"
            + "sales_category_name" + " TEXT"
            + ")";
    /**
     * The group and category ids are both plain TEXT here, with no constraint tying them to the
     * tables above.
     */
    String CREATE_SUB_CATEGORY_SALES_TABLE = "CREATE TABLE subcategory_sales__table("
            + "sales_sub_category_id" + " INTEGER PRIMARY KEY,"
            + "sales_group_subcategory_id" + " TEXT,"
            + "slaes_category_subcategory_id" + " TEXT,"
            + "sales_group_category_id" + " TEXT,"
            + "sales_sub_category_name" + " TEXT,"
            + "sales_sub_category_datetime" + " TEXT"
            + ")";

    String CREATE_PRODUCT_COLOR_TABLE = "CREATE TABLE new_sales_product_color("
            + "color_id" + " INTEGER PRIMARY KEY,"
            + "newprocolorcode" + " TEXT,"
            + "new_productcolor" + " TEXT,"
            + "new_productcolor_date" + " TEXT"
            +")";

    /**
     * state_iddd is the local row key; state_id is a separate TEXT value, and nothing makes it
     * unique.
     */
    String CREATE_TABLE_STATES = "CREATE TABLE table_states("
            + "state_iddd" + " INTEGER PRIMARY KEY,"
            + "state_id" + " TEXT,"
            + "state_name" + " TEXT"
            + ")";

    /**
     * The statements below create the tables that the insert, query and update methods of this
     * class use. Each Get method reads its columns by index from "SELECT *", so the columns stand
     * in the order those methods read them; the first one is the INTEGER PRIMARY KEY.
     */

    String CREATE_CONTACTS_TABLE = "CREATE TABLE product_details("
            + "id" + " INTEGER PRIMARY KEY,"
            + "name" + " TEXT,"
            + "code" + " TEXT,"
            + "qty" + " TEXT,"
            + "price" + " TEXT,"
            + "remark" + " TEXT,"
            + "urgent" + " TEXT,"
            + "exist" + " TEXT,"
            + "pcost" + " TEXT,"
            + "propertyvalue" + " TEXT,"
            + "propertiesfirst" + " TEXT"
            + ")";

    String CREATE_TABLE_GPS = "CREATE TABLE gps_details("
            + "gpsid" + " INTEGER PRIMARY KEY,"
            + "gpslatitude" + " TEXT,"
            + "gpslongitude" + " TEXT,"
            + "networktype" + " TEXT,"
            + "gpstime" + " TEXT,"
            + "battery_status" + " TEXT,"
            + "gps_status" + " TEXT,"
            + "internet_status" + " TEXT,"
            + "network_state" + " TEXT"
            + ")";

    String CREATE_TABLE_GPS_SECOND = "CREATE TABLE second_gps_details("
            + "gpsid" + " INTEGER PRIMARY KEY,"
            + "gpslatitude" + " TEXT,"
            + "gpslongitude" + " TEXT,"
            + "networktype" + " TEXT,"
            + "gpstime" + " TEXT,"
            + "battery_status" + " TEXT,"
            + "gps_status" + " TEXT,"
            + "internet_status" + " TEXT,"
            + "network_state" + " TEXT"
            + ")";

    String CREATE_TABLE_FIREBASE_GPS = "CREATE TABLE firebase_gps_deatils_table("
            + "firebase_gpsid" + " INTEGER PRIMARY KEY,"
            + "firebase_gpslatitude" + " TEXT,"
            + "firebase_gpslongitude" + " TEXT,"
            + "firebase_coordinates_type" + " TEXT,"
            + "firebase_gps_timestamp" + " TEXT,"
            + "firebase_battery_status" + " TEXT,"
            + "firebase_gps_flag" + " TEXT,"
            + "firebase_internet_flag" + " TEXT,"
            + "firebase_network_state" + " TEXT,"
            + "firebase_loaction_opertor" + " TEXT,"
            + "firebase_gps_refresh_date_time" + " TEXT"
            + ")";

    String CREATE_TABLE_CHECKIN = "CREATE TABLE checkin_details("
            + "chid" + " INTEGER PRIMARY KEY,"
            + "chdealerid" + " TEXT,"
            + "chdealertype" + " TEXT,"
            + "chlatitude" + " TEXT,"
            + "chlongitude" + " TEXT,"
            + "chcordinate" + " TEXT,"
            + "chtime" + " TEXT,"
            + "chdealercode" + " TEXT,"
            + "ch_new_user_id" + " TEXT,"
            + "checkin_dealer_name" + " TEXT,"
            + "checkin_dealer_branch_recid" + " TEXT,"
            + "checkin_dealer_region_recid" + " TEXT,"
            + "checkin_beat_excution_recid" + " TEXT,"
            + "checkin_beat_assign_recid" + " TEXT,"
            + "checkin_beat_date" + " TEXT,"
            + "checkin_beat_recid" + " TEXT,"
            + "checkin_beat_extra_value" + " TEXT,"
            + "intcheckintimestamp" + " TEXT"
            + ")";

    String CREATE_TABLE_VISIT_OFFLINE = "CREATE TABLE visit_offline("
            + "key_checkin_id" + " INTEGER PRIMARY KEY,"
            + "key_checkin_dealer_recid" + " TEXT,"
            + "key_checkin_dealer_type" + " TEXT,"
            + "key_checkin_dealer_code" + " TEXT,"
            + "key_checkin_dealername" + " TEXT,"
            + "key_checkin_gpslat" + " TEXT,"
            + "key_checkin_gpslonge" + " TEXT,"
            + "key_coordinates_type" + " TEXT,"
            + "key_currenttimestamp" + " TEXT,"
            + "key_new_user_unique_id" + " TEXT,"
            + "key_add_hoc_visit" + " TEXT,"
            + "key_checkin_date_ist" + " TEXT,"
            + "key_checkin_time_ist" + " TEXT,"
            + "key_checkin_timezone_date_time" + " TEXT,"
            + "key_checkout_date" + " TEXT,"
            + "key_checkout_time_ist" + " TEXT,"
            + "key_checkout_gpslat" + " TEXT,"
            + "key_checkout_gpslonge" + " TEXT,"
            + "key_chekout_revisitdate" + " TEXT,"
            + "key_checkout_revisit_time" + " TEXT,"
            + "key_checkout_revisit_remarks" + " TEXT,"
            + "key_checkout_business_remarks" + " TEXT,"
            + "key_checkout_how_vist" + " TEXT,"
            + "key_checkout_visit_purpose_name" + " TEXT,"
            + "key_checkout_visit_purpose_id" + " TEXT,"
            + "key_visit_date" + " TEXT"
            + ")";

    String CREATE_TABLE_NEWUSER = "CREATE TABLE newuser_details("
            + "id" + " INTEGER PRIMARY KEY,"
            + "newdealername" + " TEXT,"
            + "newaddress" + " TEXT,"
            + "newcityname" + " TEXT,"
            + "newpincode" + " TEXT,"
            + "newstate" + " TEXT,"
            + "newstdcode" + " TEXT,"
            + "newphonenumber" + " TEXT,"
            + "newemailid" + " TEXT,"
            + "newcontactperson" + " TEXT,"
            + "newisdcode" + " TEXT,"
            + "newmobileno" + " TEXT,"
            + "newremark" + " TEXT,"
            + "newcityclass" + " TEXT,"
            + "newlatitude" + " TEXT,"
            + "newlongitude" + " TEXT,"
            + "newusertime" + " TEXT,"
            + "newusertype" + " TEXT,"
            + "newuserlinkdistributor" + " TEXT,"
            + "newuserlinkretailer" + " TEXT,"
            + "new_user_gst_number" + " TEXT,"
            + "new_user_unique_id" + " TEXT"
            + ")";

    String CREATE_TABLE_CHECKOUT = "CREATE TABLE checkout_details("
            + "checkoutid" + " INTEGER PRIMARY KEY,"
            + "checkoutdealertype" + " TEXT,"
            + "checkoutdealerrecid" + " TEXT,"
            + "checkoutviistorid" + " TEXT,"
            + "checkoutlatitude" + " TEXT,"
            + "checkoutlongitude" + " TEXT,"
            + "checkoutcordinate" + " TEXT,"
            + "checkindate" + " TEXT,"
            + "checkintime" + " TEXT,"
            + "checkouttime" + " TEXT,"
            + "commantimestamp" + " TEXT,"
            + "checkoutrevisitvalue" + " TEXT,"
            + "checkoutrevisittime" + " TEXT,"
            + "checkoutrevisitremarks" + " TEXT,"
            + "checkoutbusinessremarks" + " TEXT,"
            + "checkouthowvisit" + " TEXT,"
            + "chekout_user_unique_id" + " TEXT"
            + ")";

    String CREATE_TABLE_OFFLINEORDER = "CREATE TABLE offline_order("
            + "orderid" + " INTEGER PRIMARY KEY,"
            + "productarrayname" + " TEXT,"
            + "productarraycode" + " TEXT,"
            + "productarrayqty" + " TEXT,"
            + "productarrayprice" + " TEXT,"
            + "productarrayremark" + " TEXT,"
            + "productarrayurgent" + " TEXT,"
            + "productarrayexist" + " TEXT,"
            + "productarrayproperty" + " TEXT,"
            + "totalamount" + " TEXT,"
            + "orderremark" + " TEXT,"
            + "dealertype" + " TEXT,"
            + "dealerid" + " TEXT,"
            + "orderlatitude" + " TEXT,"
            + "orderlongitude" + " TEXT,"
            + "visitorid" + " TEXT,"
            + "ordercordinate" + " TEXT,"
            + "ordermode" + " TEXT,"
            + "order_sales_unique_id" + " TEXT,"
            + "sales_full_fill_type" + " TEXT,"
            + "sales_full_fill_recid" + " TEXT,"
            + "sales_full_fill_code" + " TEXT,"
            + "sales_full_fill_name" + " TEXT,"
            + "sales_add_hoc_type" + " TEXT,"
            + "sales_array_dealer_code" + " TEXT,"
            + "sales_array_dealer_type" + " TEXT,"
            + "sales_array_dealer_recid" + " TEXT,"
            + "sales_array_dealer_price" + " TEXT,"
            + "sales_create_order_date" + " TEXT,"
            + "sales_array_crop_date" + " TEXT,"
            + "sales_array_crop_total_area" + " TEXT,"
            + "sales_array_crop_total_spilt" + " TEXT,"
            + "sales_array_crop_section" + " TEXT,"
            + "sales_array_crop_interval" + " TEXT,"
            + "sales_array_crop_remarks" + " TEXT,"
            + "sales_order_image" + " TEXT,"
            + "key_s_order_type_with_carton" + " TEXT,"
            + "key_s_order_order_price_type" + " TEXT,"
            + "key_s_order_order_qty_type" + " TEXT,"
            + "key_s_order_order_measurement" + " TEXT,"
            + "key_s_order_order_per_cost" + " TEXT,"
            + "key_s_order_order_total_cost" + " TEXT,"
            + "orderchkintimestamp" + " TEXT"
            + ")";

    String CREATE_TABLE_FEEDBACK = "CREATE TABLE offline_feedback("
            + "feedbackid" + " INTEGER PRIMARY KEY,"
            + "feedbacksuject" + " TEXT,"
            + "feedbackremark" + " TEXT,"
            + "feedbackproperties" + " TEXT,"
            + "feedbackdealertype" + " TEXT,"
            + "feedbackdealerid" + " TEXT,"
            + "feedbackvisitorid" + " TEXT,"
            + "feedbackmode" + " TEXT,"
            + "feedbackchkintimestamp" + " TEXT"
            + ")";

    String CREATE_TABLE_ATTENDENCE = "CREATE TABLE offline_attendence("
            + "aid" + " INTEGER PRIMARY KEY,"
            + "attworktype" + " TEXT,"
            + "attremark" + " TEXT,"
            + "attmarkfor" + " TEXT,"
            + "attreasion" + " TEXT,"
            + "attlatitude" + " TEXT,"
            + "attlongitude" + " TEXT,"
            + "attcordinate" + " TEXT,"
            + "attdaytype" + " TEXT,"
            + "attdate" + " TEXT"
            + ")";

    String CREATE_TABLE_DEALER = "CREATE TABLE dealer_table("
            + "did" + " INTEGER PRIMARY KEY,"
            + "dealername" + " TEXT,"
            + "dealer_code" + " TEXT,"
            + "dealer_city" + " TEXT,"
            + "dealer_type" + " TEXT,"
            + "dealer_type_recidd" + " TEXT,"
            + "dealer_ask_for_gps" + " TEXT,"
            + "dealer_mobile" + " TEXT,"
            + "dealer_contact_person" + " TEXT,"
            + "dealer_adress" + " TEXT,"
            + "dealer_latitude" + " TEXT,"
            + "dealer_longitude" + " TEXT,"
            + "dealer_favorite" + " TEXT,"
            + "dealer_branch_recid" + " TEXT,"
            + "dealer_region_recid" + " TEXT,"
            + "dealer_category_type" + " TEXT,"
            + "dealer_currentdate" + " TEXT,"
            + "dealer_offline_visit_id" + " TEXT,"
            + "dealer_visit_done" + " TEXT,"
            + "dealer_extra_value" + " TEXT,"
            + "dealer_extra_value1" + " TEXT,"
            + "dealer_ret_link_recid" + " TEXT,"
            + "dealer_dist_link_recid" + " TEXT,"
            + "dealer_sync_category_recid" + " TEXT,"
            + "dealer_sync_category_name" + " TEXT,"
            + "key_dealer_sync_valid_from" + " TEXT,"
            + "key_dealer_sync_valid_till" + " TEXT,"
            + "key_dealer_area_recid" + " TEXT,"
            + "key_dealer_mobile_verify" + " TEXT,"
            + "key_dealer_area_name" + " TEXT,"
            + "key_dealer_beat_name" + " TEXT,"
            + "key_dealer_str_status" + " TEXT,"
            + "key_dealer_str_email" + " TEXT,"
            + "key_dealer_fid" + " TEXT,"
            + "key_dealer_district" + " TEXT,"
            + "key_dealer_pincode" + " TEXT,"
            + "dealer_subarea_recid" + " TEXT,"
            + "key_dealer_subarea_name" + " TEXT"
            + ")";

    String CREATE_TABLE_DEALER_RETAILER = "CREATE TABLE reatiler_table("
            + "rid" + " INTEGER PRIMARY KEY,"
            + "reatilername" + " TEXT,"
            + "reatiler_code" + " TEXT,"
            + "retailer_city" + " TEXT,"
            + "retailer_type" + " TEXT,"
            + "retailer_type_recid" + " TEXT,"
            + "retailer_ask_for_gps" + " TEXT,"
            + "reatiler_mobile" + " TEXT,"
            + "retailer_contact_person" + " TEXT,"
            + "reatiler_adress" + " TEXT,"
            + "reatiler_latitude" + " TEXT,"
            + "reatiler_longitude" + " TEXT,"
            + "reatiler_favourite" + " TEXT,"
            + "reatiler_branch_recid" + " TEXT,"
            + "reatiler_region_recid" + " TEXT,"
            + "reatilerreatiler_category_type" + " TEXT,"
            + "retailer_current_date" + " TEXT,"
            + "retailer_offline_id" + " TEXT,"
            + "retailer_visit_done" + " TEXT,"
            + "retailer_extra_value" + " TEXT,"
            + "retailer_extra_value1" + " TEXT,"
            + "retailer_ret_link_recid" + " TEXT,"
            + "retailer_dist_link_recid" + " TEXT,"
            + "retailer_sync_category_recid" + " TEXT,"
            + "retailer_sync_category_name" + " TEXT,"
            + "key_dealer_retailer_sync_valid_from" + " TEXT,"
            + "key_dealer_retailer_sync_valid_till" + " TEXT,"
            + "key_dealer_retailer_area_recid" + " TEXT,"
            + "key_dealer_retailer_mobile_verify" + " TEXT,"
            + "key_dealer_retailer_area_name" + " TEXT,"
            + "key_dealer_retailer_beat_name" + " TEXT,"
            + "key_dealer_retailer_str_status" + " TEXT,"
            + "key_dealer_retailer_email" + " TEXT,"
            + "key_dealer_retailer_fid" + " TEXT,"
            + "key_dealer_retailer_district" + " TEXT,"
            + "key_dealer_retailer_pincode" + " TEXT,"
            + "key_dealer_retailer_subarea_recid" + " TEXT,"
            + "key_dealer_retailer_subarea_name" + " TEXT"
            + ")";

    String CREATE_TABLE_DEALER_SUB_RETAILER = "CREATE TABLE sub_reatiler_table("
            + "srid" + " INTEGER PRIMARY KEY,"
            + "subreatilername" + " TEXT,"
            + "subreatiler_code" + " TEXT,"
            + "subretailer_city" + " TEXT,"
            + "subretailer_type" + " TEXT,"
            + "subretailer_type_recid" + " TEXT,"
            + "subretailer_ask_for_gps" + " TEXT,"
            + "subreatiler_mobile" + " TEXT,"
            + "subretailer_contact_person" + " TEXT,"
            + "subreatiler_adress" + " TEXT,"
            + "subreatiler_latitude" + " TEXT,"
            + "subreatiler_longitude" + " TEXT,"
            + "subreatiler_favourite" + " TEXT,"
            + "subreatiler_branch_recid" + " TEXT,"
            + "subreatiler_region" + " TEXT,"
            + "sub_reatiler_type" + " TEXT,"
            + "subretailer_current_date" + " TEXT,"
            + "subretailer_offline_visit_id" + " TEXT,"
            + "subretailer_visit_done" + " TEXT,"
            + "subretailer_extra_value" + " TEXT,"
            + "subretailer_extra_value1" + " TEXT,"
            + "subretailer_ret_link_recid" + " TEXT,"
            + "subretailer_dist_link_recid" + " TEXT,"
            + "subretailer_sync_category_recid_recid" + " TEXT,"
            + "subretailer_sync_category_recid_name" + " TEXT,"
            + "key_dealer_sub_retailer_sync_valid_from" + " TEXT,"
            + "key_dealer_sub_retailer_sync_valid_till" + " TEXT,"
            + "key_dealer_sub_retailer_area_recid" + " TEXT,"
            + "key_dealer_sub_retailer_mobile_verify" + " TEXT,"
            + "key_dealer_sub_retailer_area_name" + " TEXT,"
            + "key_dealer_sub_retailer_beat_name" + " TEXT,"
            + "key_dealer_sub_retailer_str_status" + " TEXT,"
            + "key_dealer_sub_retailer_str_email" + " TEXT,"
            + "key_dealer_sub_retailer_fid" + " TEXT,"
            + "key_dealer_sub_retailer_district" + " TEXT,"
            + "key_dealer_sub_retailer_pincode" + " TEXT,"
            + "key_dealer_sub_retailer_subarea_recid" + " TEXT,"
            + "key_dealer_sub_retailer_subarea_name" + " TEXT"
            + ")";

    String CREATE_TABLE_CONTACT = "CREATE TABLE conatct_table("
            + "Cid" + " INTEGER PRIMARY KEY,"
            + "dealer_recidd" + " TEXT,"
            + "company_name" + " TEXT,"
            + "first_name" + " TEXT,"
            + "lasts_name" + " TEXT,"
            + "mobile_number" + " TEXT,"
            + "city_number" + " TEXT,"
            + "company_code" + " TEXT,"
            + "gps_latitude" + " TEXT,"
            + "gps_longitude" + " TEXT"
            + ")";

    String CREATE_TABLE_NOTIFICATION = "CREATE TABLE notification_table("
            + "notiid" + " INTEGER PRIMARY KEY,"
            + "noti_title" + " TEXT,"
            + "notimessge" + " TEXT,"
            + "notitime" + " TEXT,"
            + "noti_intnet" + " TEXT,"
            + "noti_image" + " TEXT,"
            + "key_noti_dealer_latitude" + " TEXT,"
            + "key_noti_dealer_longitude" + " TEXT,"
            + "key_noti_new_user_unique_id" + " TEXT,"
            + "key_noti_dealer_type" + " TEXT,"
            + "key_noti_dealer_code" + " TEXT,"
            + "key_noti_dealer_recid" + " TEXT,"
            + "key_noti_checkin_datetime" + " TEXT,"
            + "key_noti_checkin_mode" + " TEXT,"
            + "key_noti_visit_type" + " TEXT,"
            + "key_notification_reply_regid" + " TEXT,"
            + "key_notification_fid" + " TEXT"
            + ")";

    String CREATE_TABLE_IMAGE_DATA = "CREATE TABLE image_table("
            + "image_id" + " INTEGER PRIMARY KEY,"
            + "genral_image" + " TEXT,"
            + "image_latitude" + " TEXT,"
            + "image_longitude" + " TEXT,"
            + "image_remarks" + " TEXT,"
            + "image_type" + " TEXT,"
            + "image_dealer_type" + " TEXT,"
            + "image_ktyperecid" + " TEXT,"
            + "image_visit_recid" + " TEXT,"
            + "image_user_unique_id" + " TEXT"
            + ")";

    String CREATE_TABLE_EXPENSE = "CREATE TABLE expense_table("
            + "expanse_id" + " INTEGER PRIMARY KEY,"
            + "expense_date" + " TEXT,"
            + "expense_category_name" + " TEXT,"
            + "expense_submit_id" + " TEXT,"
            + "expense_amount" + " TEXT,"
            + "expense_remarks" + " TEXT,"
            + "expense_image" + " TEXT"
            + ")";

    String CREATE_TABLE_EXPENSE_CATEGORY = "CREATE TABLE expense_categorytable("
            + "expense_category_id" + " INTEGER PRIMARY KEY,"
            + "expense_category_recid" + " TEXT,"
            + "catego_name" + " TEXT,"
            + "expense_pic_madatory" + " TEXT,"
            + "expense_is_employee_associate" + " TEXT,"
            + "expense_assign_value" + " TEXT,"
            + "expense_extra_value" + " TEXT,"
            + "expense_extra_value_second" + " TEXT,"
            + "expense_current_date_time" + " TEXT,"
            + "key_expense_claim_expense_for_nth_days" + " TEXT"
            + ")";

    String CREATE_TABLE_FORM_NAME = "CREATE TABLE form_name_table("
            + "form_id" + " INTEGER PRIMARY KEY,"
            + "form_recid" + " TEXT,"
            + "form_name" + " TEXT,"
            + "form_gps_tag" + " TEXT,"
            + "primary_form_recid" + " TEXT,"
            + "is_form_recic" + " TEXT,"
            + "is_checkin_form_mandatory" + " TEXT,"
            + "form_crrentdate_time" + " TEXT"
            + ")";

    String CREATE_TABLE_FORM_STRUCTURE = "CREATE TABLE form_structure("
            + "form_structure_id" + " INTEGER PRIMARY KEY,"
            + "form_structure_recid" + " TEXT,"
            + "form_field_type" + " TEXT,"
            + "form_field_caption_response" + " TEXT,"
            + "primary_form_field_value" + " TEXT,"
            + "form_formula_based_field" + " TEXT,"
            + "form_madatory" + " TEXT,"
            + "form_mobile_app" + " TEXT,"
            + "form_name_recid" + " TEXT"
            + ")";

    String CREATE_TABLE_FORM_SUBMIT = "CREATE TABLE form_name_submit("
            + "form__submit_id" + " INTEGER PRIMARY KEY,"
            + "form_submit_recid" + " TEXT,"
            + "form_submit_name" + " TEXT,"
            + "form_submit_lat" + " TEXT,"
            + "form_submit_longe" + " TEXT,"
            + "form_submit_recidvalue" + " TEXT,"
            + "form_submit_image_value" + " TEXT,"
            + "form_submit_date_time" + " TEXT,"
            + "form_submit_dealer_type" + " TEXT,"
            + "form_submit_dealer_recid" + " TEXT,"
            + "form_submit_visit_recid" + " TEXT,"
            + "form_submit_checkin_unique_id" + " TEXT"
            + ")";

    String CREATE_PRODUCT_TABLE = "CREATE TABLE product_offline_table("
            + "product_id" + " INTEGER PRIMARY KEY,"
            + "product_group" + " TEXT,"
            + "pdcategory" + " TEXT,"
            + "pdsubcategory" + " TEXT,"
            + "code" + " TEXT,"
            + "name" + " TEXT,"
            + "dist_price" + " TEXT,"
            + "retiler_price" + " TEXT,"
            + "pdretail" + " TEXT,"
            + "additional1" + " TEXT,"
            + "additional2" + " TEXT,"
            + "additional3" + " TEXT,"
            + "additional4" + " TEXT,"
            + "additional5" + " TEXT,"
            + "descrption" + " TEXT,"
            + "product_properties" + " TEXT,"
            + "product_current_date_time" + " TEXT"
            + ")";

    String CREATE_TABLE_PAYMENT = "CREATE TABLE payment_offline_table("
            + "payment_id" + " INTEGER PRIMARY KEY,"
            + "payment_dealer_type" + " TEXT,"
            + "payment_dealer_type_recid" + " TEXT,"
            + "payment_visit_recid" + " TEXT,"
            + "payment_case_amount" + " TEXT,"
            + "paymnet_case_remarks" + " TEXT,"
            + "payment_check_number" + " TEXT,"
            + "payment_check_issued_bank" + " TEXT,"
            + "payment_chaek_date" + " TEXT,"
            + "payment_cheque_amount" + " TEXT,"
            + "paymnet_cheque_pic_path" + " TEXT,"
            + "key_payment_check_pic_remarks" + " TEXT,"
            + "payment_latitude" + " TEXT,"
            + "payment_longitude" + " TEXT,"
            + "payment_cordinates_type" + " TEXT,"
            + "paymnet_contact_name" + " TEXT,"
            + "payment_contact_id" + " TEXT,"
            + "payment_unique_id" + " TEXT,"
            + "payment_checkintimestmp" + " TEXT"
            + ")";

    String CREATE_LOGIN_TABLE_DETAILES = "CREATE TABLE login_details("
            + "login_id" + " INTEGER PRIMARY KEY,"
            + "user_name" + " TEXT,"
            + "clinte_id" + " TEXT,"
            + "user_id" + " TEXT,"
            + "hostname" + " TEXT,"
            + "klogo" + " TEXT,"
            + "comapnyname" + " TEXT,"
            + "kdistributor" + " TEXT,"
            + "kretailer" + " TEXT,"
            + "ksub_retailer" + " TEXT,"
            + "kproduct_result" + " TEXT,"
            + "product_group_display" + " TEXT,"
            + "product_category_dispaly_name" + " TEXT,"
            + "product_subcategory_name" + " TEXT,"
            + "product_name_diplay" + " TEXT,"
            + "product_keyword" + " TEXT,"
            + "product_descrption" + " TEXT,"
            + "kstart_hours" + " TEXT,"
            + "kstart_minute" + " TEXT,"
            + "stophours" + " TEXT,"
            + "stopminte" + " TEXT,"
            + "kinterval" + " TEXT,"
            + "kalarmstatus" + " TEXT,"
            + "visit_stuts" + " TEXT,"
            + "kpassword" + " TEXT,"
            + "editcheck_out_time" + " TEXT,"
            + "knumofdealer" + " TEXT,"
            + "display_priviosorder" + " TEXT,"
            + "previousday_expense" + " TEXT,"
            + "feedback_typs" + " TEXT,"
            + "display_product_return" + " TEXT,"
            + "checkout_feedback" + " TEXT,"
            + "caption_field1" + " TEXT,"
            + "caption_field2" + " TEXT,"
            + "caption_field3" + " TEXT,"
            + "caption_field4" + " TEXT,"
            + "caption_field5" + " TEXT,"
            + "product_code_display" + " TEXT,"
            + "actionbarcolor" + " TEXT,"
            + "layoutcolor" + " TEXT,"
            + "activity_button_color" + " TEXT,"
            + "submit_button_color" + " TEXT,"
            + "kgpslat" + " TEXT,"
            + "kgpslone" + " TEXT,"
            + "kdayclose" + " TEXT,"
            + "submit_button_text_color" + " TEXT,"
            + "actvitybuttontextcolor" + " TEXT,"
            + "actionbartextcolor" + " TEXT,"
            + "currencysymbol" + " TEXT,"
            + "show_self_contactonly" + " TEXT,"
            + "admin_mobile_number" + " TEXT,"
            + "homescreenlayout" + " TEXT,"
            + "beatplan_dipaly_name" + " TEXT,"
            + "visit_image" + " TEXT,"
            + "company_name_visible" + " TEXT,"
            + "region_recid" + " TEXT,"
            + "branch_recid" + " TEXT,"
            + "is_team_lead" + " TEXT,"
            + "kemployee_id" + " TEXT,"
            + "app_status" + " TEXT,"
            + "dealer_table_name" + " TEXT,"
            + "send_otp_for_payment" + " TEXT,"
            + "attendance_image_with_selfi" + " TEXT,"
            + "full_filled_order" + " TEXT,"
            + "visit_status" + " TEXT,"
            + "beat_plan_status" + " TEXT,"
            + "expense_status" + " TEXT,"
            + "reminder_status" + " TEXT,"
            + "form_status" + " TEXT,"
            + "notification_status" + " TEXT,"
            + "take_image_status" + " TEXT,"
            + "sync_data_status" + " TEXT,"
            + "gps_data_status" + " TEXT,"
            + "visit_category_show_status" + " TEXT,"
            + "team_leader_firebase_id" + " TEXT,"
            + "user_visit_image_madatory" + " TEXT,"
            + "alert_internet_gps" + " TEXT,"
            + "sos_number" + " TEXT,"
            + "dealer_wise_speacial_price" + " TEXT,"
            + "qty_price_mandatory" + " TEXT,"
            + "previous_reason_mandatory" + " TEXT,"
            + "check_phone_storage" + " TEXT,"
            + "app_user_can_add_dealer" + " TEXT,"
            + "app_user_show_payment_detail" + " TEXT,"
            + "app_user_chekout_remarks_mandatory" + " TEXT,"
            + "app_user_visit_purpose_mandatory" + " TEXT,"
            + "app_user_edit_dealer" + " TEXT,"
            + "app_many_user_edit_dealer" + " TEXT,"
            + "app_sales_extra_info_mandatory" + " TEXT,"
            + "app_is_linking_dealer_mandatory" + " TEXT,"
            + "app_is_odometer_mandatory" + " TEXT,"
            + "app_is_product_multiple_dealer_wise" + " TEXT,"
            + "app_is_extra_information_dealer_wise" + " TEXT,"
            + "app_is_firebase_database_url" + " TEXT,"
            + "app_is_firebase_storage_url" + " TEXT,"
            + "app_is_firebase_login_username" + " TEXT,"
            + "app_is_firebase_check_login_from_fb" + " TEXT,"
            + "app_is_rating_category_mandatory" + " TEXT,"
            + "app_is_km_need_adhoc_order" + " TEXT,"
            + "app_km_value_during_adhoc_order" + " TEXT,"
            + "app_is_attendance_lead_enable" + " TEXT,"
            + "app_attendance_lead_display_name" + " TEXT,"
            + "rating_category_display_name" + " TEXT,"
            + "is_km_need_at_dayover" + " TEXT,"
            + "km_value_during_dayover" + " TEXT,"
            + "key_farmer_module_status" + " TEXT,"
            + "is_check_attendance_lat_long" + " TEXT,"
            + "key_form_mandatory_after_checkin" + " TEXT,"
            + "key_login_token" + " TEXT,"
            + "key_login_attendance_report_time" + " TEXT,"
            + "key_login_attendance_module_only" + " TEXT,"
            + "key_contact_modified_distributor" + " TEXT,"
            + "key_contact_modified_retailer" + " TEXT,"
            + "key_contact_modified_sub_retailer" + " TEXT,"
            + "key_beat_modified" + " TEXT,"
            + "key_odometer_photo_mandatory" + " TEXT,"
            + "key_allow_maximum_distance" + " TEXT,"
            + "key_reorder_mandatory" + " TEXT,"
            + "key_force_sync_contact_date" + " TEXT,"
            + "key_background_permission_mandatory" + " TEXT,"
            + "key_wfh_mandatory" + " TEXT,"
            + "key_leave_location_mandatory" + " TEXT,"
            + "key_allow_without_attendance_site" + " TEXT,"
            + "key_is_allow_attendance_on_weekly_off" + " TEXT,"
            + "key_app_user_can_add_dealer_employee" + " TEXT,"
            + "key_app_is_admin" + " TEXT,"
            + "key_notification_regid" + " TEXT,"
            + "key_admin_employee_recid" + " TEXT,"
            + "key_dayover_site_exist" + " TEXT,"
            + "key_is_take_screen_shot" + " TEXT,"
            + "key_is_allow_download_any_reports" + " TEXT,"
            + "key_is_team_recid" + " TEXT,"
            + "key_is_fcs_user_id" + " TEXT,"
            + "key_employee_email" + " TEXT,"
            + "KEY_ATTENDANCE_APPROVAL_REQUIRED_BY" + " TEXT,"
            + "key_image_compress_quality" + " TEXT,"
            + "key_employee_product_module" + " TEXT,"
            + "key_profile_image_verify" + " TEXT,"
            + "key_profile_pic_path" + " TEXT,"
            + "key_is_delivery_person_account" + " TEXT,"
            + "key_emp_is_face_detection_enable" + " TEXT,"
            + "key_emp_face_similarity_percentage" + " TEXT,"
            + "key_allow_attendance_with_contact_location" + " TEXT,"
            + "key_emp_work_plan_approval" + " TEXT,"
            + "key_reporting_manager_emp_recid" + " TEXT,"
            + "key_emp_gps_history_gap" + " TEXT,"
            + "key_login_user_type" + " TEXT,"
            + "key_login_sales_projection_module" + " TEXT,"
            + "key_login_sales_projection_price" + " TEXT,"
            + "key_login_team_head_recid" + " TEXT,"
            + "key_employee_product_recid" + " TEXT,"
            + "key_is_check_gps_disable_enable" + " TEXT,"
            + "key_emp_allow_visit_video" + " TEXT"
            + ")";

    String CREATE_SALES_TABLE = "CREATE TABLE sales_order_table("
            + "salesid" + " INTEGER PRIMARY KEY,"
            + "sales_name" + " TEXT,"
            + "sales_code" + " TEXT,"
            + "sales_qty" + " TEXT,"
            + "sales_price" + " TEXT,"
            + "sales_remark" + " TEXT,"
            + "sales_urgent" + " TEXT,"
            + "sales_exist" + " TEXT,"
            + "sales_pcost" + " TEXT,"
            + "sales_propertyvalue" + " TEXT,"
            + "sales_propertiesfirst" + " TEXT,"
            + "sales_propertiessecond" + " TEXT,"
            + "sales_propertiesthird" + " TEXT,"
            + "sales_propertiesforth" + " TEXT,"
            + "sales_propertiesfivth" + " TEXT,"
            + "sales_product_recid" + " TEXT,"
            + "sales_product_size" + " TEXT,"
            + "sales_dealer_code" + " TEXT,"
            + "sales_dealer_type" + " TEXT,"
            + "sales_dealer_recid" + " TEXT,"
            + "sales_dealer_special_price" + " TEXT,"
            + "sales_product_unique_recid" + " TEXT,"
            + "sales_product_offer_recid" + " TEXT,"
            + "sales_crop_date" + " TEXT,"
            + "sales_crop_total_area" + " TEXT,"
            + "sales_crop_total_spilt" + " TEXT,"
            + "sales_crop_select_section" + " TEXT,"
            + "sales_crop_section_list" + " TEXT,"
            + "sales_product_interval_value" + " TEXT,"
            + "sales_product_remarks_value" + " TEXT,"
            + "key_sales_product_measurement" + " TEXT,"
            + "key_sales_product_measurement_unit" + " TEXT,"
            + "key_sales_product_measurement_value" + " TEXT,"
            + "key_sales_product_grouping_name" + " TEXT,"
            + "key_sales_product_grouping_units" + " TEXT,"
            + "key_sales_product_grouping_measurement" + " TEXT,"
            + "key_sales_product_grouping_cost" + " TEXT,"
            + "key_sales_product_carton_name" + " TEXT,"
            + "key_sales_product_carton_measurement_unit" + " TEXT,"
            + "key_sales_product_carton_measurement" + " TEXT,"
            + "key_sales_product_carton_cost" + " TEXT,"
            + "key_sales_no_of_product_grouping" + " TEXT,"
            + "key_sales_product_unit_cost" + " TEXT,"
            + "key_sales_product_unit_convension" + " TEXT,"
            + "key_sales_order_type_with_carton" + " TEXT,"
            + "key_sales_order_price_type" + " TEXT,"
            + "key_sales_order_qty_type" + " TEXT,"
            + "key_sales_order_total_meas" + " TEXT,"
            + "key_sales_order_total_percost" + " TEXT,"
            + "key_sales_order_total_cost" + " TEXT,"
            + "key_sales_product_remarks_per_product" + " TEXT"
            + ")";

    String CREATE_NEW_PRODUCT_TABLE = "CREATE TABLE new_sales_product__table("
            + "new_product_id" + " INTEGER PRIMARY KEY,"
            + "new_product_group" + " TEXT,"
            + "new_pdcategory" + " TEXT,"
            + "new_pdsubcategory" + " TEXT,"
            + "new_code" + " TEXT,"
            + "new_name" + " TEXT,"
            + "new_dist_price" + " TEXT,"
            + "new_retiler_price" + " TEXT,"
            + "new_pdretail" + " TEXT,"
            + "new_additional1" + " TEXT,"
            + "new_additional2" + " TEXT,"
            + "new_additional3" + " TEXT,"
            + "new_additional4" + " TEXT,"
            + "new_additional5" + " TEXT,"
            + "new_descrption" + " TEXT,"
            + "product_master" + " TEXT,"
            + "product_mrp" + " TEXT,"
            + "product_package_size_name" + " TEXT,"
            + "product_unit_name" + " TEXT,"
            + "product_properties1" + " TEXT,"
            + "product_properties2" + " TEXT,"
            + "product_properties3" + " TEXT,"
            + "product_properties4" + " TEXT,"
            + "product_properties5" + " TEXT,"
            + "product_properties1_value" + " TEXT,"
            + "product_properties2_value" + " TEXT,"
            + "product_properties3_value" + " TEXT,"
            + "product_properties4_value" + " TEXT,"
            + "product_properties5_value" + " TEXT,"
            + "product_packet_size1" + " TEXT,"
            + "product_packet_size2" + " TEXT,"
            + "product_packet_size3" + " TEXT,"
            + "product_packet_size4" + " TEXT,"
            + "product_packet_size5" + " TEXT,"
            + "product_packet_size_rate1" + " TEXT,"
            + "product_packet_size_rate2" + " TEXT,"
            + "product_packet_size_rate3" + " TEXT,"
            + "product_packet_size_rate4" + " TEXT,"
            + "product_packet_size_rate5" + " TEXT,"
            + "product_rec_id" + " TEXT,"
            + "product_size_min" + " TEXT,"
            + "product_color_hexacode" + " TEXT,"
            + "product_group_rec_id" + " TEXT,"
            + "product_category_rec_id" + " TEXT,"
            + "product_sub_category_rec_id" + " TEXT,"
            + "product_current_date_time" + " TEXT,"
            + "product_master_offer" + " TEXT,"
            + "is_product_offer" + " TEXT,"
            + "product_multiple_value" + " TEXT,"
            + "product_stock_value" + " TEXT,"
            + "product_measurement" + " TEXT,"
            + "product_measurement_unit" + " TEXT,"
            + "product_measurement_value" + " TEXT,"
            + "key_product_grouping_name" + " TEXT,"
            + "key_product_grouping_units" + " TEXT,"
            + "key_product_grouping_measurement" + " TEXT,"
            + "key_product_grouping_cost" + " TEXT,"
            + "key_product_carton_name" + " TEXT,"
            + "key_product_carton_measurement_unit" + " TEXT,"
            + "key_product_carton_measurement" + " TEXT,"
            + "key_product_carton_cost" + " TEXT,"
            + "key_no_of_product_grouping" + " TEXT,"
            + "key_product_unit_cost" + " TEXT,"
            + "key_product_unit_convension" + " TEXT,"
            + "key_product_category_remarks" + " TEXT,"
            + "key_product_preferrd_value" + " TEXT,"
            + "key_favrate_product_value" + " TEXT"
            + ")";

    String CREATE_TABLE_SELF_NOTIFICATION = "CREATE TABLE selfff_notification_table("
            + "self_id" + " INTEGER PRIMARY KEY,"
            + "attendance_time" + " TEXT,"
            + "dayover_time" + " TEXT"
            + ")";

    String CREATE_TABLE_NOTEPAD = "CREATE TABLE notepad_table("
            + "notepad_id" + " INTEGER PRIMARY KEY,"
            + "notepad_title" + " TEXT,"
            + "notepad_notes" + " TEXT"
            + ")";

    String CREATE_TABLE_DEALER_NOTEPAD = "CREATE TABLE dealer_notepad_table("
            + "dealer_notepad_id" + " INTEGER PRIMARY KEY,"
            + "dealer_notepad_title" + " TEXT,"
            + "dealer_notepad_notes" + " TEXT"
            + ")";

    String CREATE_TABLE_DEALER_WITH_PRODUCT = "CREATE TABLE dealer_with_product_table("
            + "d_p_id" + " INTEGER PRIMARY KEY,"
            + "dealer_product_recid" + " TEXT,"
            + "dealer_product_code" + " TEXT,"
            + "product_dealer_type" + " TEXT,"
            + "product_dealer_code" + " TEXT,"
            + "product_dealer_recid" + " TEXT,"
            + "product_dealer_name" + " TEXT,"
            + "dealer_wise_price" + " TEXT,"
            + "dealer_extra_variable" + " TEXT"
            + ")";

    String CREATE_TABLE_CONTACT_VISIT_PLAN = "CREATE TABLE contact_visit_plan_table("
            + "contact_plan_id" + " INTEGER PRIMARY KEY,"
            + "contact_plan_name" + " TEXT,"
            + "contact_plan_date" + " TEXT,"
            + "contact_plan_date_range" + " TEXT,"
            + "contact_plan_recid" + " TEXT,"
            + "contact_plan_dist_recid" + " TEXT,"
            + "contact_plan_reatiler_recid" + " TEXT,"
            + "contact_plan_sub_retailer_recid" + " TEXT,"
            + "contact_employee_recid" + " TEXT,"
            + "contact_plan_extra_value1" + " TEXT,"
            + "contact_plan_extra_value2" + " TEXT,"
            + "contact_plan_extra_value3" + " TEXT,"
            + "contact_plan_extra_value4" + " TEXT,"
            + "contact_plan_extra_value5" + " TEXT,"
            + "contact_plan_dist_remarks" + " TEXT,"
            + "contact_plan_reatiler_remarks" + " TEXT,"
            + "contact_plan_sub_retailer_remarks" + " TEXT,"
            + "contact_plan_farmer_recid" + " TEXT,"
            + "contact_plan_farmer_isadmin" + " TEXT,"
            + "contact_plan_farmer_remarks" + " TEXT,"
            + "contact_plan_city_name" + " TEXT,"
            + "key_plan_beat_recid" + " TEXT,"
            + "key_plan_current_time" + " TEXT"
            + ")";

    String CREATE_RENVONOR_CONFIG = "CREATE TABLE renvonor_config_table("
            + "dayover_iddd" + " INTEGER PRIMARY KEY,"
            + "dayover_date_time" + " TEXT,"
            + "dayover_dayname" + " TEXT,"
            + "dayover_current_date" + " TEXT"
            + ")";

    String CREATE_TABLE_CITY = "CREATE TABLE table_city("
            + "city_iddd" + " INTEGER PRIMARY KEY,"
            + "state_city_id" + " TEXT,"
            + "state_city_name" + " TEXT,"
            + "state_city_pincode" + " TEXT"
            + ")";

    String CREATE_TABLE_AUDIO_NOTES = "CREATE TABLE audio_notes_table("
            + "audio_idid" + " INTEGER PRIMARY KEY,"
            + "audio_dealer_type" + " TEXT,"
            + "audio_dealer_recid" + " TEXT,"
            + "audio_checkout_user_unique" + " TEXT,"
            + "audio_user_id" + " TEXT,"
            + "audio_url" + " TEXT,"
            + "audio_firebase_id" + " TEXT,"
            + "audio_database_id" + " TEXT"
            + ")";

    String CREATE_FARMER_DEALER = "CREATE TABLE farmer_table("
            + "farmerdid" + " INTEGER PRIMARY KEY,"
            + "farmer_dealername" + " TEXT,"
            + "farmer_code" + " TEXT,"
            + "farmer_city" + " TEXT,"
            + "farmer_type" + " TEXT,"
            + "farmer_type_recidd" + " TEXT,"
            + "farmer_ask_for_gps" + " TEXT,"
            + "farmer_mobile" + " TEXT,"
            + "farmer_contact_person" + " TEXT,"
            + "farmer_adress" + " TEXT,"
            + "farmer_latitude" + " TEXT,"
            + "farmer_longitude" + " TEXT,"
            + "farmer_favorite" + " TEXT,"
            + "farmer_branch_recid" + " TEXT,"
            + "farmer_region_recid" + " TEXT,"
            + "farmer_category_type" + " TEXT,"
            + "farmer_currentdate" + " TEXT,"
            + "farmer_offline_visit_id" + " TEXT,"
            + "farmer_visit_done" + " TEXT,"
            + "farmer_extra_value" + " TEXT,"
            + "farmer_extra_value1" + " TEXT,"
            + "farmer_ret_link_recid" + " TEXT,"
            + "farmer_dist_link_recid" + " TEXT,"
            + "farmer_sync_category_recid" + " TEXT,"
            + "farmer_sync_category_name" + " TEXT,"
            + "farmer_dealer_image_string" + " TEXT,"
            + "farmer_dealer_mobile_verify" + " TEXT,"
            + "farmer_dealer_visit_date_time" + " TEXT,"
            + "farmer_dealer_kyc_update_date" + " TEXT"
            + ")";

    String CREATE_CLIENT_WISE_LOGS = "CREATE TABLE table_client_logss("
            + "key_client_logs_id" + " INTEGER PRIMARY KEY,"
            + "key_client_dayplan_mandatory" + " TEXT,"
            + "key_client_timezone" + " TEXT,"
            + "key_client_check_in_distance" + " TEXT,"
            + "key_client_checkin_time" + " TEXT,"
            + "key_client_audio_mute_check" + " TEXT,"
            + "key_client_\u00e9xpress_checkout" + " TEXT,"
            + "key_client_salesorder_with_carton" + " TEXT,"
            + "key_client_allow_cash_deatils" + " TEXT,"
            + "key_client_allow_cheque_deatils" + " TEXT,"
            + "key_client_visit_purpose_multiselect" + " TEXT,"
            + "key_client_contact_validity_display_name" + " TEXT,"
            + "key_client_checkin_layout_caption_name" + " TEXT,"
            + "key_client_checkin_layout_caption_type" + " TEXT,"
            + "key_client_gps_fifteen_minute_firestore" + " TEXT,"
            + "key_client_gps_enable_firestore" + " TEXT,"
            + "key_client_gps_history_gap" + " TEXT,"
            + "key_client_mobile_number_min_length" + " TEXT,"
            + "key_client_tax_number_min_length" + " TEXT,"
            + "key_client_legal_info_caption" + " TEXT,"
            + "key_client_route_display_name" + " TEXT,"
            + "key_client_checkin_distance_in_meter" + " TEXT,"
            + "key_client_order_cut_off_time" + " TEXT,"
            + "key_client_checkin_duration_time" + " TEXT,"
            + "key_client_allow_mark_attendance_on_weeklyoff" + " TEXT,"
            + "key_client_is_update_interval_insec" + " TEXT,"
            + "key_client_odometer_photo_mandatory" + " TEXT,"
            + "key_client_share_order_extra_value_mandatory" + " TEXT,"
            + "key_client_allow_maximum_distance" + " TEXT,"
            + "key_client_reoder_days" + " TEXT,"
            + "key_client_enable_reorder_notification" + " TEXT,"
            + "key_client_contact_category_mandatory" + " TEXT,"
            + "key_client_visit_to_fcs_enable" + " TEXT,"
            + "key_client_dealer_visit_count" + " TEXT,"
            + "key_client_dealer_visit_gap_time" + " TEXT,"
            + "KEY_CLIENT_ENABLE_EXPENSE_MODULE_ONLY" + " TEXT,"
            + "key_client_tour_expense_category" + " TEXT,"
            + "key_client_dealer_mobiler_mandatory_oncheckin" + " TEXT,"
            + "key_client_dealer_email_mandatory_oncheckin" + " TEXT,"
            + "key_client_purpose_mandatory_on" + " TEXT,"
            + "key_client_client_timezone" + " TEXT,"
            + "key_new_dealer_creation_offline_mode" + " TEXT,"
            + "key_team_app_view" + " TEXT,"
            + "key_attendance_in_fcs" + " TEXT,"
            + "key_expense_in_fcs" + " TEXT,"
            + "key_form_data_in_fcs" + " TEXT,"
            + "key_general_images_in_fcs" + " TEXT,"
            + "key_offline_dealer_in_fcs" + " TEXT,"
            + "key_order_in_fcs" + " TEXT,"
            + "key_payment_in_fcs" + " TEXT,"
            + "enable_attendance_module_only" + " TEXT,"
            + "key_gps_interval_time_in_minutes" + " TEXT,"
            + "key_number_of_general_image_per_day" + " TEXT,"
            + "key_max_days_to_claim_expense" + " TEXT,"
            + "key_work_order_module" + " TEXT,"
            + "key_work_order_display_name" + " TEXT,"
            + "key_visit_in_fcs" + " TEXT,"
            + "key_expense_day_description" + " TEXT,"
            + "key_form_filled_at_dayover" + " TEXT,"
            + "key_is_gps_notification_send_to_teamleader" + " TEXT,"
            + "key_show_multiple_expense_entry_button" + " TEXT,"
            + "key_multiple_enteries_for_same_category_ina_day" + " TEXT,"
            + "key_allow_same_expense_amount" + " TEXT,"
            + "key_time_difference_between_visits_contact" + " TEXT,"
            + "key_keep_gps_logs_day_count" + " TEXT,"
            + "key_is_attendance_report_time" + " TEXT,"
            + "key_dayover_reminder_time" + " TEXT,"
            + "key_product_module" + " TEXT,"
            + "key_is_fill_dealer_structure_mandatory" + " TEXT,"
            + "key_is_presentation_url" + " TEXT,"
            + "key_is_tour_category_image_mandatory" + " TEXT,"
            + "key_is_accept_attendance_late" + " TEXT,"
            + "key_accept_attendance_late_by" + " TEXT,"
            + "key_is_mark_att_as_half_day" + " TEXT,"
            + "key_mark_att_as_halfday_after" + " TEXT,"
            + "key_dont_allow_att_when_late_by" + " TEXT,"
            + "key_dont_allow_attendance_after" + " TEXT,"
            + "key_add_dealer_in_capital_letters" + " TEXT,"
            + "key_allow_duplicate_mobile_number" + " TEXT,"
            + "key_get_address_service" + " TEXT,"
            + "key_sync_data_mandatory_settings" + " TEXT,"
            + "key_is_face_detection_enable" + " TEXT,"
            + "key_face_similarity_percentage" + " TEXT,"
            + "key_ignore_gps_with_speed_less_than" + " TEXT,"
            + "key_is_ttl_policy_enable" + " TEXT,"
            + "key_client_resignation_category" + " TEXT,"
            + "key_client_update_profile_pic_disable" + " TEXT,"
            + "key_client_work_plan_approval" + " TEXT,"
            + "key_client_attendance_regularization" + " TEXT,"
            + "key_client_resignation_module" + " TEXT,"
            + "key_client_move_away_from_checkin" + " TEXT,"
            + "key_client_monthly_stock_statement_days" + " TEXT,"
            + "key_client_sales_projection_previous_days" + " TEXT,"
            + "key_client_sales_projection_future_days" + " TEXT,"
            + "key_client_remark_if_checkout_from_otherloc" + " TEXT,"
            + "key_client_minimum_far_distance_for_remarks" + " TEXT,"
            + "key_client_max_days_to_update_expense" + " TEXT,"
            + "key_client_max_days_to_update_notes" + " TEXT,"
            + "key_client_new_after_checkin_layout" + " TEXT,"
            + "key_client_max_days_to_update_forms" + " TEXT,"
            + "key_client_currency_info" + " TEXT,"
            + "key_client_currency_variation_percentage" + " TEXT,"
            + "key_client_allow_visit_video" + " TEXT,"
            + "key_client_video_duration" + " TEXT,"
            + "key_client_video_life_span" + " TEXT,"
            + "key_client_project_api_key" + " TEXT,"
            + "key_client_project_application_id" + " TEXT,"
            + "key_client_project_auth_password" + " TEXT,"
            + "key_client_project_auth_username" + " TEXT,"
            + "key_client_project_database_url" + " TEXT,"
            + "key_client_project_id" + " TEXT,"
            + "key_client_project_name" + " TEXT,"
            + "key_enable_stock_module" + " TEXT,"
            + "key_warehouse_title" + " TEXT,"
            + "key_ordered_product_display_mode" + " TEXT,"
            + "key_regularization_approval_count" + " TEXT"
            + ")";

    String CREATE_TABLE_INVOICE_DETAILS = "CREATE TABLE invoice_details_table("
            + "key_invoice_id" + " INTEGER PRIMARY KEY,"
            + "key_invoice_number" + " TEXT,"
            + "key_invoice_amount" + " TEXT,"
            + "key_invoice_paid_amount" + " TEXT,"
            + "key_invoice_due_amount" + " TEXT,"
            + "key_invoice_due_date" + " TEXT,"
            + "key_invoice_date" + " TEXT,"
            + "key_invoice_upload_date" + " TEXT,"
            + "key_invoice_upload_time" + " TEXT,"
            + "key_invoice_dealer_name" + " TEXT,"
            + "key_invoice_dealer_nick_name" + " TEXT,"
            + "key_invoice_employee_recid" + " TEXT,"
            + "key_invoice_dealer_recid" + " TEXT,"
            + "key_invoice_dealer_code" + " TEXT,"
            + "key_invoice_alternate_code" + " TEXT,"
            + "key_invoice_alternate_name" + " TEXT,"
            + "key_invoice_invoicedatetime" + " TEXT"
            + ")";

    String CREATE_TABLE_PAYMENT_CATEGORY = "CREATE TABLE table_payment_category("
            + "key_payment_category_id" + " INTEGER PRIMARY KEY,"
            + "key_payment_category_type" + " TEXT"
            + ")";

    String CREATE_TODAY_INFORMATION_LOGS = "CREATE TABLE table_today_information_logs("
            + "key_information_logs_id" + " INTEGER PRIMARY KEY,"
            + "key_information_date" + " TEXT,"
            + "key_information_visit_count" + " TEXT,"
            + "key_information_no_of_order" + " TEXT,"
            + "key_information_order_value" + " TEXT,"
            + "key_information_payment_value" + " TEXT,"
            + "key_information_offline_visit_value" + " TEXT,"
            + "key_information_online_visit_value" + " TEXT"
            + ")";

    String CREATE_DEALERVISIT_MONTHLY_COUNT = "CREATE TABLE table_monthly_visit_count("
            + "key_dealer_visit_logs_id" + " INTEGER PRIMARY KEY,"
            + "key_dealer_visit_date" + " TEXT,"
            + "key_dealer_visit_month" + " TEXT,"
            + "key_dealer_visit_recid" + " TEXT,"
            + "key_dealer_visit_rating_category_name" + " TEXT,"
            + "key_dealer_monthly_visit_count" + " TEXT"
            + ")";

    String CREATE_DEALER_PROFILE_DEATAILS = "CREATE TABLE dealer_profile_table("
            + "key_dealer_details_id" + " INTEGER PRIMARY KEY,"
            + "key_dealer_details_recid" + " TEXT,"
            + "key_dealer_details_contactperson" + " TEXT,"
            + "key_dealer_details_mobile" + " TEXT,"
            + "key_dealer_details_landline" + " TEXT,"
            + "key_dealer_details_address" + " TEXT,"
            + "key_dealer_details_emailid" + " TEXT,"
            + "key_bmp_details_image" + " TEXT"
            + ")";

    String CREATE_TABLE_DAYPLANBEAT = "CREATE TABLE table_dayplanbeat("
            + "key_dayplanbeat_id" + " INTEGER PRIMARY KEY,"
            + "dayplan_beat_recid" + " TEXT,"
            + "dayplan_beat_name" + " TEXT,"
            + "dayplan_form_recid" + " TEXT,"
            + "dayplan_form_name" + " TEXT,"
            + "dayplan_journey_date" + " TEXT,"
            + "dayplan_current_datetime" + " TEXT"
            + ")";

    String CREATE_TABLE_ASSET = "CREATE TABLE table_asset("
            + "key_asset_id" + " INTEGER PRIMARY KEY,"
            + "key_asset_name" + " TEXT,"
            + "key_asset_recid" + " TEXT,"
            + "key_asset_dealer_recid" + " TEXT,"
            + "key_asset_dealer_type" + " TEXT,"
            + "key_asset_total_record" + " TEXT,"
            + "key_assetcurrentdatetime" + " TEXT"
            + ")";

    String CREATE_TABLE_ASSET_STRUCTURE = "CREATE TABLE table_asset_structure("
            + "key_asset_structure_id" + " INTEGER PRIMARY KEY,"
            + "key_asset_structure_name" + " TEXT,"
            + "key_asset_structure_recid" + " TEXT,"
            + "key_asset_data_structure" + " TEXT,"
            + "key_asset_structure_extra_value" + " TEXT"
            + ")";

    String CREATE_TABLE_EMPLOYEE = "CREATE TABLE table_working_with_employee("
            + "key_working_with_employee_id" + " INTEGER PRIMARY KEY,"
            + "key_employee_name" + " TEXT,"
            + "key_emp_designation" + " TEXT,"
            + "key_working_employee_id" + " TEXT,"
            + "key_emp_mobile_number" + " TEXT,"
            + "key_attendance_type" + " TEXT,"
            + "key_last_location_latitude" + " TEXT,"
            + "key_last_location_longitude" + " TEXT,"
            + "key_last_location_time" + " TEXT,"
            + "key_emp_extra1" + " TEXT,"
            + "key_emp_extra2" + " TEXT"
            + ")";

    String CREATE_TABLE_TEAM = "CREATE TABLE table_team("
            + "key_team_id" + " INTEGER PRIMARY KEY,"
            + "key_team_name" + " TEXT,"
            + "key_team_employee_name" + " TEXT,"
            + "key_team_employee_recid" + " TEXT"
            + ")";

    String CREATE_WORK_ORDER_TABLE = "CREATE TABLE table_work_order("
            + "key_work_order_id" + " INTEGER PRIMARY KEY,"
            + "key_work_order_recid" + " TEXT,"
            + "key_work_order_stage_name" + " TEXT,"
            + "key_work_order_final_stage" + " TEXT"
            + ")";

    String CREATE_LATEATTENDANCE_TABLE = "CREATE TABLE table_late_attendance("
            + "key_work_order_id" + " INTEGER PRIMARY KEY,"
            + "key_late_att_category_recid" + " TEXT,"
            + "key_late_att_category_name" + " TEXT"
            + ")";

    String CREATE_DEALER_NOTES = "CREATE TABLE table_dealer_notes("
            + "key_dealer_notes_id" + " INTEGER PRIMARY KEY,"
            + "key_notes_dealer_code" + " TEXT,"
            + "key_notes_dealer_title" + " TEXT,"
            + "key_notes_dealer_notes" + " TEXT,"
            + "key_notes_dealer_date_time" + " TEXT,"
            + "key_dealer_notes_color_code" + " TEXT,"
            + "key_notes_dealer_name" + " TEXT"
            + ")";

    String CREATE_DAYOVER_CATEGORY_TABLE = "CREATE TABLE table_dayover_category("
            + "key_dayover_category_id" + " INTEGER PRIMARY KEY,"
            + "key_dayover_category_recid" + " TEXT,"
            + "key_dayover_category_name" + " TEXT"
            + ")";

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install runs only this method, never onUpgrade. Any column that onUpgrade adds
        // must therefore also be in the matching CREATE statement. SQLiteOpenHelper runs this
        // inside a transaction, so if any statement throws, no table is kept and onCreate runs
        // again on the next open.
        System.out.println("onCreate");
    db.execSQL(CREATE_CONTACTS_TABLE);
    db.execSQL(CREATE_TABLE_GPS);
    db.execSQL(CREATE_TABLE_GPS_SECOND);
        db.execSQL(CREATE_TABLE_FIREBASE_GPS);
        System.out.println("CREATE_TABLE_CHECKIN==yesss");
    db.execSQL(CREATE_TABLE_CHECKIN);
    db.execSQL(CREATE_TABLE_VISIT_OFFLINE);
    db.execSQL(CREATE_TABLE_NEWUSER);
    db.execSQL(CREATE_TABLE_CHECKOUT);
    db.execSQL(CREATE_TABLE_OFFLINEORDER);
    db.execSQL(CREATE_TABLE_FEEDBACK);
    db.execSQL(CREATE_TABLE_ATTENDENCE);
    db.execSQL(CREATE_TABLE_DEALER);
    db.execSQL(CREATE_TABLE_DEALER_RETAILER);
    db.execSQL(CREATE_TABLE_DEALER_SUB_RETAILER);
    db.execSQL(CREATE_TABLE_CONTACT);
    db.execSQL(CREATE_TABLE_NOTIFICATION);
    db.execSQL(CREATE_TABLE_IMAGE_DATA);
    db.execSQL(CREATE_TABLE_EXPENSE);
    db.execSQL(CREATE_TABLE_EXPENSE_CATEGORY);
    db.execSQL(CREATE_TABLE_FORM_NAME);
    db.execSQL(CREATE_TABLE_FORM_STRUCTURE);
    db.execSQL(CREATE_TABLE_FORM_SUBMIT);
    db.execSQL(CREATE_PRODUCT_TABLE);
    db.execSQL(CREATE_TABLE_PAYMENT);
    db.execSQL(CREATE_LOGIN_TABLE_DETAILES);
    db. execSQL(CREATE_SALES_TABLE);
    db. execSQL(CREATE_GROUP_SALES_TABLE);
    db. execSQL(CREATE_CATEGORY_SALES_TABLE);
    db. execSQL(CREATE_SUB_CATEGORY_SALES_TABLE);
    db.execSQL(CREATE_NEW_PRODUCT_TABLE);
    db.execSQL(CREATE_PRODUCT_COLOR_TABLE);
    db.execSQL(CREATE_TABLE_SELF_NOTIFICATION);
    db.execSQL(CREATE_TABLE_NOTEPAD);
    db.execSQL(CREATE_TABLE_BEAT);
    db.execSQL(CREATE_TABLE_BEAT_CONTACT);
    db.execSQL(CREATE_IMAGE_CATEGORY);
    db.execSQL(CREATE_AREA_CATEGORY);
    db.execSQL(CREATE_VISIT_CATEGORY);
    db.execSQL(CREATE_RATING_CATEGORY);
    db.execSQL(CREATE_TABLE_DEALER_WITH_PRODUCT);
    db.execSQL(CREATE_ATTENDANCE_CATEGORY);
    db.execSQL(CREATE_SAMPLE_CATEGORY);
    db.execSQL(CREATE_SAMPLE_PRODUCT_CATEGORY);
    db.execSQL(CREATE_ORDER_STATUS_CATEGORY);
    db.execSQL(CREATE_TABLE_CONTACT_VISIT_PLAN);
    db.execSQL(CREATE_DAY_PLAN);
    db.execSQL(CREATE_DEALER_CONTACT_GROUP);
    db.execSQL(CREATE_DEALER_VISIT_COUNT);
    db.execSQL(CREATE_RENVONOR_CONFIG);
    db.execSQL(CREATE_DEALER_CATEGORY);
        db.execSQL(CREATE_TABLE_STATES);
        db.execSQL(CREATE_TABLE_CITY);
        db.execSQL(CREATE_TABLE_AUDIO_NOTES);
        db.execSQL(CREATE_REPORT_LOGS);
        db.execSQL(CREATE_FARMER_DEALER);
        db.execSQL(CREATE_TABLE_FARMER_HISTORY);
        db.execSQL(CREATE_TABLE_SOILHEALTH_HISTORY);
        db.execSQL(CREATE_CLIENT_WISE_LOGS);
        db.execSQL(CREATE_TABLE_WEBSERVICE_NAME);
        db.execSQL(CREATE_TABLE_INVOICE_DETAILS);
        db.execSQL(CREATE_TABLE_PAYMENT_CATEGORY);
        db.execSQL(CREATE_TODAY_INFORMATION_LOGS);
        db.execSQL(CREATE_DEALERVISIT_MONTHLY_COUNT);
        db.execSQL(CREATE_DEALER_PROFILE_DEATAILS);
        db.execSQL(CREATE_TABLE_DAYPLANBEAT);
        db.execSQL(CREATE_TABLE_ASSET);
        db.execSQL(CREATE_TABLE_ASSET_STRUCTURE);
        db.execSQL(CREATE_TABLE_EMPLOYEE);
        db.execSQL(CREATE_TABLE_TEAM);

        db.execSQL(CREATE_TABLE_ADMIN_USERDETAILS);
        db.execSQL(CREATE_TABLE_ADMIN_USERLOGIN);
        db.execSQL(CREATE_TABLE_ADMIN_USERVISIT);

        db.execSQL(CREATE_WORK_ORDER_TABLE);
        db.execSQL(CREATE_NEWPRODUCT_GROUP_TABLE);
        db.execSQL(CREATE_NEWPRODUCT_CATEGORY_TABLE);
        db.execSQL(CREATE_NEWPRODUCT_DETAILS_TABLE);
        db.execSQL(CREATE_NEWPRODUCT_PREVIEW_TABLE);
        db.execSQL(CREATE_VARIANT_PRODUCT_PREVIEW_TABLE);
        db.execSQL(CREATE_BUYAGAIN_PRODUCT_TABLE);
        db.execSQL(CREATE_NEWPRODUCT_MASTER_SETTING_TABLE);
        db.execSQL(CREATE_LATEATTENDANCE_TABLE);
        db.execSQL(CREATE_DEALER_NOTES);
        db.execSQL(CREATE_VISITS_IMAGE_SHARE);
        db.execSQL(CREATE_DAYOVER_CATEGORY_TABLE);
        db.execSQL(CREATE_TABLE_DEALER_NOTEPAD);
        db.execSQL(CREATE_GPS_HISTORY_LOGS);

    }

    // Upgrading database: adds the columns and tables introduced in each version
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                System.out.println("onUpgrade==");
                System.out.println("oldVersion===" + oldVersion + "===newVersion==" + newVersion);
                System.out.println("newVersion===" + newVersion);
                // Branches are picked by the target version, then by the starting version inside a
                // branch. SQLite rejects ADD COLUMN for a column that already exists, so each path
                // must add every column exactly once. Going from 25 to 27 replays the version 26
                // columns; going from 26 to 27 does not.
                if(newVersion == 26){
                    db.execSQL("ALTER TABLE login_details"
                            + " ADD COLUMN " + "key_login_sales_projection_module" + " TEXT;");
                    db.execSQL("ALTER TABLE login_details"
                            + " ADD COLUMN " + "key_login_sales_projection_price" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_monthly_stock_statement_days" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_sales_projection_previous_days" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_sales_projection_future_days" + " TEXT;");
                    // This stores a version string one above newVersion: upgrading to 26 stores
                    // "27". The other branches follow the same rule, so 27 stores "28" and 28
                    // stores "29".
                    SessionManager manager = new SessionManager(context);
                    manager.createUpgradeVersion("27");
                }else if(newVersion == 27){

                    // Coming from 25, both the version 26 and version 27 columns are missing. This
                    // path repeats the five statements of the newVersion 26 branch before adding
                    // the newer ones.
                    if(oldVersion == 25){
                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_login_sales_projection_module" + " TEXT;");
                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_login_sales_projection_price" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_monthly_stock_statement_days" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_sales_projection_previous_days" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_sales_projection_future_days" + " TEXT;");

                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_login_team_head_recid" + " TEXT;");
                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_employee_product_recid" + " TEXT;");

                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_is_check_gps_disable_enable" + " TEXT;");

                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_remark_if_checkout_from_otherloc" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_minimum_far_distance_for_remarks" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_max_days_to_update_expense" + " TEXT;");

                        // This is the same statement onCreate runs. It is a plain CREATE TABLE
                        // without IF NOT EXISTS, so it succeeds only because a database at 25 or
                        // 26 does not have this table yet.
                        db.execSQL(CREATE_VISITS_IMAGE_SHARE);
                        SessionManager manager = new SessionManager(context);
                        manager.createUpgradeVersion("28");
                    }else if(oldVersion == 26){
                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_login_team_head_recid" + " TEXT;");
                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_employee_product_recid" + " TEXT;");

                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_is_check_gps_disable_enable" + " TEXT;");

                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_remark_if_checkout_from_otherloc" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_minimum_far_distance_for_remarks" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_max_days_to_update_expense" + " TEXT;");

                        db.execSQL(CREATE_VISITS_IMAGE_SHARE);
                        SessionManager manager = new SessionManager(context);
                        manager.createUpgradeVersion("28");
                    }

                }else if(newVersion == 28){
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_max_days_to_update_notes" + " TEXT;");

                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_new_after_checkin_layout" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_max_days_to_update_forms" + " TEXT;");

                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_currency_info" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_currency_variation_percentage" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_allow_visit_video" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_video_duration" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_video_life_span" + " TEXT;");

                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_api_key" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_application_id" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_auth_password" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_auth_username" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_database_url" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_id" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_client_project_name" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_enable_stock_module" + " TEXT;");

                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_warehouse_title" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_ordered_product_display_mode" + " TEXT;");
                    db.execSQL("ALTER TABLE table_client_logss"
                            + " ADD COLUMN " + "key_regularization_approval_count" + " TEXT;");
                    db.execSQL("ALTER TABLE login_details"
                            + " ADD COLUMN " + "key_emp_allow_visit_video" + " TEXT;");

                    // This is a plain CREATE TABLE, so on a given database this branch can succeed
                    // at most once.
                    db.execSQL(CREATE_DAYOVER_CATEGORY_TABLE);
                    SessionManager manager = new SessionManager(context);
                    manager.createUpgradeVersion("29");

                }else if(newVersion == 29){

                    // From 25 or 26 the newVersion 27 branch first adds what 26 and 27 brought.
                    // From 25, 26 or 27 the database lacks everything the newVersion 28 branch
                    // adds, so the same statements run here. From 28 no schema change is made, but
                    // the version string below is still written.
                    if(oldVersion == 25 || oldVersion == 26){
                        onUpgrade(db, oldVersion, 27);
                    }
                    if(oldVersion >= 25 && oldVersion <= 27){
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_max_days_to_update_notes" + " TEXT;");

                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_new_after_checkin_layout" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_max_days_to_update_forms" + " TEXT;");

                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_currency_info" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_currency_variation_percentage" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_allow_visit_video" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_video_duration" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_video_life_span" + " TEXT;");

                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_api_key" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_application_id" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_auth_password" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_auth_username" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_database_url" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_id" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_client_project_name" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_enable_stock_module" + " TEXT;");

                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_warehouse_title" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_ordered_product_display_mode" + " TEXT;");
                        db.execSQL("ALTER TABLE table_client_logss"
                                + " ADD COLUMN " + "key_regularization_approval_count" + " TEXT;");
                        db.execSQL("ALTER TABLE login_details"
                                + " ADD COLUMN " + "key_emp_allow_visit_video" + " TEXT;");

                        db.execSQL(CREATE_DAYOVER_CATEGORY_TABLE);
                    }

                    // This runs for every starting version, including ones that matched no inner
                    // branch. The value is one above newVersion: 29 stores "30".
                    SessionManager manager = new SessionManager(context);
                    manager.createUpgradeVersion("30");
                }else if(newVersion == 30){

                    // Below 29 the newVersion 29 branch first does all it did before. Version 30
                    // only adds tables that no earlier version made, so no column changes and no
                    // new version string is written for it.
                    if(oldVersion < 29){
                        onUpgrade(db, oldVersion, 29);
                    }
                    db.execSQL(CREATE_TABLE_DEALER_NOTEPAD);
                    db.execSQL(CREATE_GPS_HISTORY_LOGS);
                }
    }
    /**
     * Every call appends a new row and nothing replaces an earlier setting, so two calls leave two
     * rows. insert returns -1 instead of throwing when the row cannot be written, and that result
     * is not checked here.
     */
    public void ADDNewProductMasterSetting(NewProductSchemeItem deatilsTEST){
        System.out.println("AddWorkOrderStage");
        // On a new or older database file, the first getWritableDatabase call runs onCreate or
        // onUpgrade before it returns.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // ContentValues.put with a null value stores SQL NULL in that column.
        values.put("key_pro_setting_delivery_charge_mandatory",deatilsTEST.getDelivery_charge_mandatory());
        values.put("key_pro_setting_edit_delivery_charge",deatilsTEST.getEdit_delivery_charge());
        values.put("key_pro_setting_delivery_charge",deatilsTEST.getDelivery_charge());
        values.put("key_pro_setting_is_bill_discount",deatilsTEST.getIs_bill_discount_enable());
        values.put("key_pro_setting_max_bill_discount_percentage",deatilsTEST.getMax_bill_discount_percentage_value());
        values.put("key_pro_setting_min_order_value_for_bill_discount",deatilsTEST.getMin_order_value_for_bill_discount());
        values.put("key_pro_setting_sale_type_distributor",deatilsTEST.getSale_type_distributor());
        values.put("key_pro_setting_sale_type_retailer",deatilsTEST.getSale_type_retailer());
        values.put("key_pro_setting_sale_type_sub_retailer",deatilsTEST.getSale_type_sub_retailer());
        values.put("key_pro_setting_enable_user_discount",deatilsTEST.getEnable_user_discount());
        values.put("key_pro_setting_max_user_discount_percentage",deatilsTEST.getMax_user_discount_percentage());

        // Inserting Row
        db.insert("table_new_product_master_setting",null, values);
    }
    /**
     * This appends one row per call with an auto-assigned id. A repeated group is stored again,
     * not detected.
     */
    public void ADDNewProductGroupTable(NewProductItem deatilsTEST){
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("key_group_doc_id",deatilsTEST.getGroup_doc_id());
        values.put("key_group_recid",deatilsTEST.getGroup_recid());
        values.put("key_product_group_name",deatilsTEST.getProduct_group_name());

        // Inserting Row
        db.insert("table_new_product_group",null, values);
    }
    /**
     * The group recid is stored as given, and nothing checks it against table_new_product_group.
     * Repeated calls with the same category add duplicate rows.
     */
    public void ADDNewProductCategoryTable(NewProductItem deatilsTEST){
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("key_product_group_recid",deatilsTEST.getProduct_group_recid());
        values.put("key_category_doc_id",deatilsTEST.getCategory_doc_id());
        values.put("key_category_recid",deatilsTEST.getCategory_recid());
        values.put("key_product_category_name",deatilsTEST.getProduct_category_name());
        values.put("key_doc_product_sub_category",deatilsTEST.getDoc_product_sub_category());
        values.put("key_category_syn_date_time",deatilsTEST.getCategory_syn_date_time());

        // Inserting Row
        db.insert("table_new_product_category",null, values);
    }

    /**
     * Writes rows into the app's local SQLite tables, one new row per Add call. The String constants
     * below are the literal table and column names. Only their values reach SQL, so a value must match
     * the schema of databases already on devices, while the Java names can change freely. Each method
     * gets its handle from getWritableDatabase, which SQLiteOpenHelper opens once and then caches, so
     * repeated calls reuse one connection. A getter that returns null stores SQL NULL in that column,
     * because ContentValues keeps null entries instead of dropping the key. Every insert passes null
     * as nullColumnHack. That works because each method puts at least one key; an empty ContentValues
     * with a null hack makes the insert fail. SQLiteDatabase.insert reports failures such as
     * constraint violations by returning -1, not by throwing. Every method here returns void, so a row
     * that was not written is not visible to callers.
     */
    /**
     * Table name as stored on the device. Its value differs from the constant name, and it is the
     * value that has to stay stable.
     */
    private static final String TABLE_DAYTACK_CONFIG = "renvonor_config_table";
    private static final String TABLE_ADMIN_USERDETAILS= "table_admin_userdetails";
    private static final String TABLE_ADMIN_USERLOGIN = "table_admin_userlogin";
    private static final String TABLE_ADMIN_USERVISIT = "table_admin_uservisit";
    /**
     * Column "key_protocol" of TABLE_WEB_SERVICE_NAME, written only by Add_webservice_name. The
     * other columns of that table are named by string literals inside that method.
     */
    private static final String  KEY_PROTOCOLWishlistBrandProduct = "key_protocol";

    //Dayover Constants
    private static final String TABLE_DAYOVER_CATEGORY = "table_dayover_category";
    /**
     * Late attendance categories, written by AddLateAttendanceCategory as a recid and name pair.
     */
    private static final String TABLE_LATE_ATTENDANCE= "table_late_attendance";
    /**
     * Work order stages, written by AddWorkOrderStage.
     */
    private static final String TABLE_WORK_ORDER= "table_work_order";

    /**
     * Columns of TABLE_WORK_ORDER. The final stage flag is stored exactly as WorkOrderItem returns
     * it, with no conversion here.
     */
    private static final String KEY_WORK_ORDER_RECID= "key_work_order_recid";
    private static final String KEY_WORK_ORDER_STAGE_NAME= "key_work_order_stage_name";
    private static final String KEY_WORK_ORDER_FINAL_STAGE= "key_work_order_final_stage";


    /**
     * Holds the endpoint names written by Add_webservice_name.
     */
    private static final String TABLE_WEB_SERVICE_NAME = "table_webservice_name";
    //Table monthlyvisit count
    private static final String TABLE_MONTHLYVISIT_COUNT = "table_monthly_visit_count";
    /**
     * Daily summary rows written by Add_daily_information_count.
     */
    private static final String TABLE_TODAY_INFORMATION_LOGS = "table_today_information_logs";
    /**
     * The column string is "key_ad_username", without the underscore the constant name suggests.
     */
    private static final String KEY_AD_USER_NAME= "key_ad_username";
    /**
     * The column string spells attendance differently from the constant name. Existing tables use
     * the string, so leave it as it is unless the table is migrated.
     */
    private static final String KEY_AD_LOGIN_ATTENDANCE_TIME= "key_ad_login_attandance_time" ; // atttendance time
    private static final String KEY_AD_LOGIN_LATITUDE= "key_ad_login_attendance_latitude" ; // attendance locaiont latitude
    private static final String KEY_AD_LOGIN_LONTITUDE= "key_ad_login_attendance_lontitude" ; // attendance location longitude
    private static final String KEY_AD_LOGIN_TOTAL_OREDER_AMOUNT= "key_ad_login_totalorderamount" ;
    /**
     * The column string lacks the doubled "login" of the constant name. The string is the stored
     * column name.
     */
    private static final String KEY_AD_LOGIN_LOGIN_BRANCH_NAME= "key_ad_login_branch_name" ;

    /**
     * Product master rows, written by AddNewProductDetails.
     */
    private static final String TABLE_NEW_PRODUCT_DETAIL = "table_new_product_details";
    private static final String KEY_SUBRETAILER_QUANTITY_BASED_PRICING = "key_subretailer_quantity_based_pricing";

    //NEW_ADD_PRODUCT_WITH_PRICE_QUANTITY_PREVIEWDATA
    private static final String TABLE_NEW_PRODUCT_PREVIEWDATA = "table_new_product_previewdata";
    /**
     * The column string is "key_preview_product_hsn_code", not the shorter form the constant name
     * suggests.
     */
    private static final String KEY_PREVIEW_HSN_CODE = "key_preview_product_hsn_code";

    //VaRIANT_PRODUCT_WITH_PRICE_QUANTITY_PREVIEWDATA
    private static final String TABLE_VARIANT_PRODUCT_PREVIEW = "table_variant_product_preview";
    /**
     * Columns of TABLE_VARIANT_PRODUCT_PREVIEW, filled by VariantProductWithPriceQuantity.
     */
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_RECID = "key_variant_preview_product_recid";
    private static final String KEY_VARIANT_CAPTION1_PREVIEW = "key_variant_caption1_preview";
    private static final String KEY_VARIANT_CAPTION2_PREVIEW = "key_variant_caption2_preview";
    private static final String KEY_VARIANT_CAPTION1_VALUE_PREVIEW = "key_variant_caption1_value_preview";
    private static final String KEY_VARIANT_CAPTION2_VALUE_PREVIEW = "key_variant_caption2_value_preview";
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_TOTAL_PRICE = "key_variant_preview_product_total_price";
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_QTY = "key_variant_preview_product_qty";
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_PRICE = "key_variant_preview_product_price";
    private static final String KEY_VARIANT_REMARKS_PREVIEW = "key_variant_remarks_preview";


    //buyagain_product
    private static final String TABLE_BUYAGAIN_PRODUCT = "table_buyagain_product";


    /**
     * Appends one row to TABLE_NEW_PRODUCT_DETAIL with every product field from the item. No
     * lookup by recid or doc id happens first, so a repeated call for the same product is another
     * insert. Whether that adds a second row or is rejected depends on the table's constraints.
     */
    public void AddNewProductDetails(NewProductItem newProductItem) {
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ORDER_PRODUCT_DOC_ID,newProductItem.getProduct_doc_id());//Product Doc Id
        values.put(KEY_ORDER_PRODUCT_RECID,newProductItem.getProduct_recid());
        values.put(KEY_ORDER_PRODUCT_NAME,newProductItem.getProduct_name());
        values.put(KEY_ORDER_PRODUCT_CODE,newProductItem.getProduct_code());
        values.put(KEY_ORDER_PRODUCT_MRP,newProductItem.getProduct_mrp());//Product Mrp
        values.put(KEY_ORDER_PRODUCT_DESCRIPTION,newProductItem.getProduct_description());
        values.put(KEY_ORDER_PRODUCT_GROUP_RECID,newProductItem.getProduct_group_recid());//Product Group RecId
        values.put(KEY_ORDER_PRODUCT_CATEGORY_RECID,newProductItem.getProduct_category_recid());
        values.put(KEY_ORDER_PRODUCT_SUB_CATEGORY_RECID,newProductItem.getProduct_sub_category_recid());
        values.put(KEY_ORDER_DISTRIBUTOR_PRICE,newProductItem.getDistributor_price());
        values.put(KEY_ORDER_RETAILER_PRICE,newProductItem.getRetailer_price());
        values.put(KEY_ORDER_SUBRETAILER_PRICE,newProductItem.getSubretailer_price());
        values.put(KEY_ORDER_DOC_PRODUCT_PROPERTIES,newProductItem.getDoc_product_properties());
        values.put(KEY_ORDER_DOC_PRODUCT_IMAGES,newProductItem.getDoc_product_images());
        values.put(KEY_ORDER_DOC_PRODUCT_VARIANTS,newProductItem.getDoc_product_variants());
        values.put(KEY_ORDER_DOC_PRODUCT_SCHEMES,newProductItem.getDoc_product_schemes());
        values.put(KEY_ORDER_PRODUCT_MASTER_IMAGE,newProductItem.getProduct_master_image());
        values.put(KEY_ORDER_DISTRIBUTOR_DISCOUNT_PERCENTAGE,newProductItem.getDistributor_discount_percentage());
        values.put(KEY_ORDER_RETAILER_DISCOUNT_PERCENTAGE,newProductItem.getRetailer_discount_percentage());
        values.put(KEY_ORDER_SUB_RETAILER_DISCOUNT_PERCENTAGE,newProductItem.getSub_retailer_discount_percentage());
        values.put(KEY_ORDER_VARIANT_CAPTION1,newProductItem.getVariant_caption1());
        values.put(KEY_ORDER_VARIANT_CAPTION2,newProductItem.getVariant_caption2());
        values.put(KEY_ORDER_IS_PRODUCT_IN_STOCK,newProductItem.getIs_product_in_stock());
        values.put(KEY_ORDER_HSN_CODE,newProductItem.getHsn_code());
        values.put(KEY_ORDER_ADMIN_CONFIGURED_DISCOUNT,newProductItem.getAdmin_configured_discount());
        values.put(KEY_ORDER_USER_CONFIGURED_DISCOUNT,newProductItem.getUser_configured_discount());
        values.put(KEY_ORDER_MAX_LIMIT_ADMIN_DISCOUNT_PERCENTAGE,newProductItem.getMax_limit_admin_discount_percentage());
        values.put(KEY_ORDER_MAX_LIMIT_USER_DISCOUNT_PERCENTAGE,newProductItem.getMax_limit_user_discount_percentage());
        values.put(KEY_ORDER_PRODUCT_SYNC_DATETIME,newProductItem.getProduct_sync_datetime());
        values.put(KEY_DISTRIBUTOR_QUANTITY_BASED_PRICING,newProductItem.getDistributor_quantity_based_pricing());
        values.put(KEY_RETAILER_QUANTITY_BASED_PRICING,newProductItem.getRetailer_quantity_based_pricing());
        values.put(KEY_SUBRETAILER_QUANTITY_BASED_PRICING,newProductItem.getSubretailer_quantity_based_pricing());

        // Inserting Row
        db.insert(TABLE_NEW_PRODUCT_DETAIL, null, values);
    }


    /**
     * Appends one product line to the order preview table. The product total and order total are
     * stored from the item as given. Nothing here multiplies quantity by price or sums the rows,
     * so the caller has to supply values that agree.
     */
    public void NewAddProductWithPriceQuantity(NewProductItem newProductItem) {
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PREVIEW_PRODUCT_RECID,newProductItem.getProduct_recid());
        values.put(KEY_PREVIEW_PRODUCT_NAME,newProductItem.getProduct_name());

        System.out.println("KEY_PREVIEW_PRODUCT_NAME"+newProductItem.getProduct_name());
        values.put(KEY_PREVIEW_PRODUCT_CODE,newProductItem.getProduct_code());
        values.put(KEY_PREVIEW_PRODUCT_DESCRIPTION,newProductItem.getProduct_description());
        values.put(KEY_PREVIEW_PRODUCT_TOTAL_PRICE,newProductItem.getProduct_total_price());
        values.put(KEY_PREVIEW_ORDER_TOTAL_PRICE,newProductItem.getOrder_total_price());
        values.put(KEY_PREVIEW_PRODUCT_QTY,newProductItem.getProduct_qty());
        values.put(KEY_PREVIEW_PRODUCT_PRICE,newProductItem.getProduct_price());
        values.put(KEY_PREVIEW_DOC_PRODUCT_SCHEMES,newProductItem.getDoc_product_schemes());
        values.put(KEY_PREVIEW_JSON_SCHEME,newProductItem.getJson_scheme());
        values.put(KEY_PREVIEW_DOC_PRODUCT_VARIANTS,newProductItem.getDoc_product_variants());
        values.put(KEY_PREVIEW_HSN_CODE,newProductItem.getProduct_hsn_code());

        // Inserting Row
        db.insert(TABLE_NEW_PRODUCT_PREVIEWDATA, null, values);
    }

    /**
     * Appends one variant line to the variant preview table, keyed by the variant recid. Total,
     * quantity and unit price are taken from the item as given, with no arithmetic here.
     */
    public void VariantProductWithPriceQuantity(NewProductItem newProductItem) {
        System.out.println("VariantProductWithPriceQuantity");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_VARIANT_PREVIEW_PRODUCT_RECID,newProductItem.getVariant_product_recid());
        values.put(KEY_VARIANT_CAPTION1_PREVIEW,newProductItem.getVariant_caption1());
        values.put(KEY_VARIANT_CAPTION2_PREVIEW,newProductItem.getVariant_caption2());
        values.put(KEY_VARIANT_CAPTION1_VALUE_PREVIEW,newProductItem.getVariant_caption1_value());
        values.put(KEY_VARIANT_CAPTION2_VALUE_PREVIEW,newProductItem.getVariant_caption2_value());
        values.put(KEY_MASTER_PREVIEW_PRODUCT_RECID,newProductItem.getMaster_product_recid());
        values.put(KEY_MASTER_PREVIEW_PRODUCT_NAME,newProductItem.getMaster_product_name());
        System.out.println("getMaster_product_name"+newProductItem.getMaster_product_name());
        values.put(KEY_MASTER_PREVIEW_PRODUCT_CODE,newProductItem.getMaster_product_code());
        values.put(KEY_VARIANT_PREVIEW_PRODUCT_TOTAL_PRICE,newProductItem.getVariant_product_total_price());
        values.put(KEY_VARIANT_PREVIEW_PRODUCT_QTY,newProductItem.getVariant_product_qty());
        values.put(KEY_VARIANT_PREVIEW_PRODUCT_PRICE,newProductItem.getVariant_product_price());
        values.put(KEY_VARIANT_REMARKS_PREVIEW,newProductItem.getVariant_remarks());
        System.out.println("getVariant_remarks"+newProductItem.getVariant_remarks());

        // Inserting Row
        db.insert(TABLE_VARIANT_PRODUCT_PREVIEW, null, values);
    }

    // ADD BUYAGAIN PROUDUCT ITEM
    public void ADDBuyAgainProduct(NewProductItem newProductItem) {
        System.out.println("ADDBuyAgainProduct");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Stores the product recid, name, code and order date-time. No existing row is checked, so
        // ordering the same product again adds another insert.
        values.put(KEY_BUYAGAIN_PRODUCT_RECID,newProductItem.getProduct_recid());
        values.put(KEY_BUYAGAIN_PRODUCT_NAME,newProductItem.getProduct_name());

        System.out.println("KEY_PREVIEW_PRODUCT_NAME"+newProductItem.getProduct_name());
        values.put(KEY_BUYAGAIN_PRODUCT_CODE,newProductItem.getProduct_code());
        values.put(KEY_BUYAGAIN_PRODUCT_ORDER_DATETIME,newProductItem.getOrder_date_time());


        // Inserting Row
        db.insert(TABLE_BUYAGAIN_PRODUCT, null, values);
    }

    /**
     * Appends one row of user and device details to TABLE_ADMIN_USERDETAILS. No earlier row for
     * the same user recid is replaced here.
     */
    public void AddAdminUserDetails(UserItem userItem) {
        System.out.println("add in dayover date time");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_AD_USER_RECID, userItem.getUsers_recid());
        values.put(KEY_AD_EMPLOYEE_RECID,  userItem.getEmployee_recid());
        values.put(KEY_AD_EMPLOYEE_ID,  userItem.getEmployee_id());
        values.put(KEY_AD_EMPLOYEE_NAME,  userItem.getEmployee_name());
        values.put(KEY_AD_REGION_NAME,  userItem.getRegion_name());
        values.put(KEY_AD_BRANCH_NAME,  userItem.getBranch_name());
        values.put(KEY_AD_EMP_STATUS,  userItem.getEmp_status());
        values.put(KEY_AD_DEVICEIMEI,  userItem.getDeviceImei());
        values.put(KEY_AD_DEVICENAME,  userItem.getDeviceName());
        values.put(KEY_AD_DEVICEBRAND,  userItem.getDeviceBrand());
        values.put(KEY_AD_DEVICEMODAL,  userItem.getDeviceModal());
        values.put(KEY_AD_APP_BUILD_DATE,  userItem.getApp_build_date());
        values.put(KEY_AD_USER_NAME,  userItem.getUsername());
        values.put(KEY_AD_RUNNING_APP_VERSION,  userItem.getRunning_app_version());
        values.put(KEY_AD_MOBILENUMBER,  userItem.getMobilenumber());
        values.put(KEY_AD_PROFILE_PIC_PATH,  userItem.getProfile_pic_path());
        values.put(KEY_AD_FIREBASE_REG_ID,  userItem.getFirebase_reg_id());


        // Inserting Row
        db.insert(TABLE_ADMIN_USERDETAILS, null, values);

    }

    /**
     * Appends one login and attendance row. The attendance coordinates and the last known location
     * go into separate column pairs, and both pairs are copied as supplied. Visit, payment, order
     * and form totals are stored as the item reports them, not counted here.
     */
    public void AddAdminUserLogin(AdminUserItem userItem) {
        System.out.println("add in dayover date time");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_AD_LOGIN_USER_RECID, userItem.getUsers_recid());
        values.put(KEY_AD_LOGIN_EMPLOYEE_ID,  userItem.getEmployee_id());
        values.put(KEY_AD_LOGIN_EMPLOYEE_NAME,  userItem.getEmployee_name());
        values.put(KEY_AD_LOGIN_ATTENDANCE_TIME,  userItem.getAttendance_time());
        values.put(KEY_AD_LOGIN_LATITUDE,  userItem.getAttendance_latitude());
        values.put(KEY_AD_LOGIN_LONTITUDE,  userItem.getAttendance_lontitude());
        values.put(KEY_AD_LOGIN_LOCATION_LATITUDE,  userItem.getLast_location_latitude());
        values.put(KEY_AD_LOGIN_LOCATION_LONGITUDE,  userItem.getLast_location_longitude());
        values.put(KEY_AD_LOGIN_LAST_LOCATION_TIME,  userItem.getLast_location_time());
        values.put(KEY_AD_LOGIN_ATTENDANCE_TYPE,  userItem.getAttendance_type());
        values.put(KEY_AD_LOGIN_BATTERY_AT_ATTENDANCE,  userItem.getBattery_at_attendance());
        values.put(KEY_AD_LOGIN_EMPLOYEE_MOBILE,  userItem.getEmployee_mobile());
        values.put(KEY_AD_LOGIN_NUMBER_OF_VISIT,  userItem.getTotal_number_of_visit());
        values.put(KEY_AD_LOGIN_AMOUNT_OF_PAYMENT,  userItem.getTotal_amount_of_payment());
        values.put(KEY_AD_LOGIN_TOTAL_OREDER_AMOUNT,  userItem.getTotalOrderAmount());
        values.put(KEY_AD_LOGIN_TOTAL_NO_OF_FORM,  userItem.getTotal_no_of_form());
        values.put(KEY_AD_LOGIN_TOTAL_RECORD,  userItem.getLogin_total_record());
        values.put(KEY_AD_LOGIN_LOGIN_SYNC_TIME,  userItem.getLast_login_sync_time());
        values.put(KEY_AD_LOGIN_CITY_NAME,  userItem.getCity_name());
        values.put(KEY_AD_LOGIN_LOGIN_WORKING_TYPE,  userItem.getWorking_type());
        values.put(KEY_AD_LOGIN_LOGIN_DESIGNATION,  userItem.getDesignation());
        values.put(KEY_AD_LOGIN_LOGIN_DAYOVER_DATE,  userItem.getDayover_date());
        values.put(KEY_AD_LOGIN_LOGIN_DAYOVER_TIME,  userItem.getDayover_time());
        values.put(KEY_AD_LOGIN_LOGIN_BRANCH_NAME,  userItem.getBranch_name());
        values.put(KEY_AD_LOGIN_LOGIN_REGION_NAME,  userItem.getRegion_name());
        values.put(KEY_AD_LOGIN_LOGIN_ATTENDANCE_SELFI,  userItem.getAttendance_selfi());
        values.put(KEY_AD_LOGIN_EMPLOYEE_RECID,  userItem.getEmployee_recid());
        values.put(KEY_AD_LOGIN_CITY_WORK_TYPE,  userItem.getCity_work_type());
        values.put(KEY_AD_LOGIN_TRAVELLED_MODE_TYPE,  userItem.getTravelled_mode_type());

        // Inserting Row
        db.insert(TABLE_ADMIN_USERLOGIN, null, values);

    }


    /**
     * Appends one dealer visit row. Time spent and kilometer away are stored as the item gives
     * them. They are not derived from the check-in and check-out times or coordinates written
     * beside them.
     */
    public void AddAdminUserVisit(UserItem userItem) {
        System.out.println("add in admin user Visit");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_AD_VISIT_DEALER_NAME, userItem.getDealer_name());
        values.put(KEY_AD_VISIT_DEALER_CODE,  userItem.getDealer_code());
        values.put(KEY_AD_VISIT_CHECK_IN_TIME,  userItem.getCheck_in_time());
        values.put(KEY_AD_VISIT_CHECK_OUT_TIME,  userItem.getCheck_out_time());
        values.put(KEY_AD_VISIT_CHECK_IN_GPS_LATITUDE,  userItem.getCheck_in_gps_latitude());
        values.put(KEY_AD_VISIT_CHECK_IN_GPS_LONGITUDE,  userItem.getCheck_in_gps_longitude());
        values.put(KEY_AD_VISIT_CHECK_OUT_GPS_LATITUDE,  userItem.getCheck_out_gps_latitude());
        values.put(KEY_AD_VISIT_CHECK_OUT_GPS_LONGITUDE,  userItem.getCheck_out_gps_longitude());
        values.put(KEY_AD_VISIT_TIME_SPENT,  userItem.getTime_spent());
        values.put(KEY_AD_VISIT_KILOMETER_AWAY,  userItem.getKilometer_away());
        values.put(KEY_AD_VISIT_HOW_VISIT,  userItem.getHow_visit());
        values.put(KEY_AD_VISIT_EMPLOYEE_NAME,  userItem.getEmployee_name());
        values.put(KEY_AD_VISIT_EMPLOYEE_ID,  userItem.getEmployee_id());
        values.put(KEY_AD_VISIT_RECORD_LAST_INDEX,  userItem.getVisit_record_last_index());
        values.put(KEY_AD_VISIT_SYNC_TIME,  userItem.getVisit_sync_time());
        values.put(KEY_AD_VISIT_DEALER_TYPE,  userItem.getDealer_type());
        values.put(KEY_AD_CHECKOUT_REMARKS,  userItem.getCheckout_remarks());
        values.put(KEY_AD_REVISIT_DATETIME,  userItem.getRevisit_datetime());


        // Inserting Row
        db.insert(TABLE_ADMIN_USERVISIT, null, values);

    }

    /**
     * Appends one row of endpoint names and feature values to TABLE_WEB_SERVICE_NAME. Apart from
     * the protocol, columns are named by literals that must match the table's column names,
     * because ContentValues keys go into the INSERT unchanged. Each call adds a row and does not
     * overwrite the previous set.
     */
    public void Add_webservice_name(ArchiveReportItem addMedicineReminders) {
        System.out.println("add in dayover date time");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROTOCOLWishlistBrandProduct, addMedicineReminders.getProtocol());
        values.put("key_server_domain", addMedicineReminders.getServer_domain());
        values.put("key_validate_client_host", addMedicineReminders.getValidate_client_host());
        values.put("key_user_login", addMedicineReminders.getUser_login());
        values.put("key_clients_wise_app_feature", addMedicineReminders.getClients_wise_app_feature());
        values.put("key_get_extra_category", addMedicineReminders.getGet_extra_category());
        values.put("key_forms", addMedicineReminders.getForms());
        values.put("key_form_structure", addMedicineReminders.getForm_structure());
        values.put("key_sync_dealer", addMedicineReminders.getSync_dealer());
        values.put("key_sync_farmers", addMedicineReminders.getSync_farmers());
        values.put("key_save_user_image", addMedicineReminders.getSave_user_image());
        values.put("key_save_visit_image_fid", addMedicineReminders.getSave_visit_image_fid());
        values.put("key_create_dealer", addMedicineReminders.getCreate_dealer());
        values.put("key_checkout_visit", addMedicineReminders.getCheckout_visit());
        values.put("key_create_order_fid", addMedicineReminders.getCreate_order_fid());
        values.put("key_create_payment_collection_fid", addMedicineReminders.getCreate_payment_collection_fid());
        values.put("key_form_submit", addMedicineReminders.getForm_submit());
        values.put("key_save_extra_expenses", addMedicineReminders.getSave_extra_expenses());
        values.put("key_products_groups", addMedicineReminders.getProducts_groups());
        values.put("key_product_group_categories", addMedicineReminders.getProduct_group_categories());
        values.put("key_product_sub_categories", addMedicineReminders.getProduct_sub_categories());
        values.put("key_search_product_new_carton", addMedicineReminders.getSearch_product_new_carton());
        values.put("key_products_colors_code", addMedicineReminders.getProducts_colors_code());
        values.put("key_show_beat_plan", addMedicineReminders.getShow_beat_plan());
        values.put("key_show_beat_details_offline", addMedicineReminders.getShow_beat_details_offline());
        values.put("key_dealer_wise_product_price", addMedicineReminders.getDealer_wise_product_price());
        values.put("key_order_status_category", addMedicineReminders.getOrder_status_category());
        values.put("key_product_sample_group", addMedicineReminders.getProduct_sample_group());
        values.put("key_product_sample_group_details", addMedicineReminders.getProduct_sample_group_details());
        values.put("key_client_contact_group", addMedicineReminders.getClient_contact_group());
        values.put("key_sync_dealer_category", addMedicineReminders.getSync_dealer_category());
        values.put("key_user_info", addMedicineReminders.getUser_info());
        values.put("key_get_monthly_attendance", addMedicineReminders.getGet_monthly_attendance());
        values.put("key_view_dealer_profile", addMedicineReminders.getView_dealer_profile());
        values.put("key_get_month_year", addMedicineReminders.getGet_month_year());
        values.put("key_submit_leave_reason", addMedicineReminders.getSubmit_leave_reason());
        values.put("key_get_opportunity", addMedicineReminders.getGet_opportunity());
        values.put("key_opportunity_details", addMedicineReminders.getOpportunity_details());
        values.put("key_opportunity_activity", addMedicineReminders.getOpportunity_activity());
        values.put("key_view_opportunity", addMedicineReminders.getView_opportunity());
        values.put("key_user_expense_details", addMedicineReminders.getUser_expense_details());
        values.put("key_monthly_orders_date", addMedicineReminders.getMonthly_orders_date());
        values.put("key_get_contact_due_amount", addMedicineReminders.getGet_contact_due_amount());
        values.put("key_get_super_dealer_details", addMedicineReminders.getGet_super_dealer_details());
        values.put("key_view_users_visits_details", addMedicineReminders.getView_users_visits_details());
        values.put("key_user_images", addMedicineReminders.getUser_images());
        values.put("key_user_filled_form", addMedicineReminders.getUser_filled_form());
        values.put("key_update_gps_address", addMedicineReminders.getUpdate_gps_address());
        values.put("key_view_distance", addMedicineReminders.getView_distance());
        values.put("key_sync_dealer_additional_fields", addMedicineReminders.getSync_dealer_additional_fields());
        values.put("key_logout", addMedicineReminders.getLogout());
        values.put("key_day_close_category", addMedicineReminders.getDay_close_category());
        // SQLite compares column names without regard to case, so this uppercase literal resolves
        // to the same column as its lowercase form.
        values.put("KEY_IS_FIRESTORE_DATABASE", addMedicineReminders.getIs_firestore_database());
        values.put("key_is_firestore_database_visit", addMedicineReminders.getIs_firestore_database_visit());
        // The column is "key_is_keep_gps_logs_day_count", but its value comes from
        // getKeep_gps_logs_day_count. Keep both names as they are when editing either side.
        values.put("key_is_keep_gps_logs_day_count", addMedicineReminders.getKeep_gps_logs_day_count());
        values.put("key_greenting_image", addMedicineReminders.getGreenting_image());
        values.put("key_resignation_category", addMedicineReminders.getResignation_category());
        System.out.println("getIs_firestore_database" +addMedicineReminders.getIs_firestore_database());
        // Inserting Row
        db.insert(TABLE_WEB_SERVICE_NAME, null, values);

    }

    /**
     * Appends one work order stage row. Loading the same stage again adds another insert.
     */
    public void AddWorkOrderStage(WorkOrderItem workOrderItem) {
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_WORK_ORDER_RECID, workOrderItem.getRecid());
        values.put(KEY_WORK_ORDER_STAGE_NAME,  workOrderItem.getStage_name());
        values.put(KEY_WORK_ORDER_FINAL_STAGE,  workOrderItem.getFinal_stage());

        // Inserting Row
        db.insert(TABLE_WORK_ORDER, null, values);
    }


    /**
     * Appends one late attendance category. The item type is WorkOrderItem, but only its late
     * attendance getters are read.
     */
    public void AddLateAttendanceCategory(WorkOrderItem workOrderItem) {
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_LATE_ATT_CATEGORY_RECID, workOrderItem.getLate_att_category_recid());
        values.put(KEY_LATE_ATT_CATEGORY_NAME,  workOrderItem.getLate_att_category_name());

        // Inserting Row
        db.insert(TABLE_LATE_ATTENDANCE, null, values);
    }

    /**
     * Appends one dayover category as a recid and name pair.
     */
    public void AddDayOverCategory(DayoverCategoryItem workOrderItem) {
        System.out.println("AddWorkOrderStage");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DAYOVER_CATEGORY_RECID, workOrderItem.getDayover_category_recid());
        values.put(KEY_DAYOVER_CATEGORY_NAME,  workOrderItem.getDayover_category_name());

        // Inserting Row
        db.insert(TABLE_DAYOVER_CATEGORY, null, values);
    }



    /**
     * Appends a dealer's visit count for a date and month as supplied. It does not look up or
     * increment an existing row for the same dealer and month, so a running count has to be
     * computed before this call.
     */
    public void Add_DealerMonthlyVisit_Count(InformationItem informationItem) {
        System.out.println("add in dayover date time");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DEALER_VISIT_DATE,informationItem.getDealer_visit_date());
        values.put(KEY_DEALER_VISIT_MONTH,  informationItem.getDealer_month());
        values.put(KEY_DEALER_VISIT_RECID,  informationItem.getDealer_recid());
        values.put(KEY_DEALER_VISIT_RATING_CATEGORY_NAME, informationItem.getDealer_rating_category_name());
        values.put(KEY_DEALER_MONTHLY_VISIT_COUNT, informationItem.getDealer_monthly_visit_count());

        // Inserting Row
        db.insert(TABLE_MONTHLYVISIT_COUNT, null, values);
    }

    /**
     * Appends one daily summary row. A second call for the same date adds another insert, not an
     * update.
     */
    public void Add_daily_information_count(InformationItem informationitem) {
        System.out.println("add in dayover date time");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_INFORMATION_DATE,informationitem.getInfo_date());
        values.put(KEY_INFORMATION_VISIT_COUNT,  informationitem.getVisit_count());
        values.put(KEY_INFORMATION_NO_OF_ORDER,  informationitem.getTotal_no_of_order());
        values.put(KEY_INFORMATION_ORDER_VALUE, informationitem.getTotal_order_value());
        values.put(KEY_INFORMATION_PAYMENT_VALUE, informationitem.getTotal_payment_value());
        values.put(KEY_INFORMATION_OFFLINE_VISIT_VALUE, informationitem.getOffline_visit_count());
        System.out.println("getOffline_visit_count==="+informationitem.getOffline_visit_count());
        values.put(KEY_INFORMATION_ONLINE_VISIT_VALUE, informationitem.getOnline_visit_count());

        // Inserting Row
        db.insert(TABLE_TODAY_INFORMATION_LOGS, null, values);
    }



    /**
     * These columns are declared after the methods that come before them. As static final String
     * constants they are compile-time constants, so their place in the class has no effect on the
     * code above.
     */
    private static final String KEY_DAYOVER_DATE_TIME_is = "dayover_date_time";
    private static final String KEY_DAYOVER_DAYNAME_is = "dayover_dayname";
    private static final String KEY_DAYOVER_CURRENTDATE_is = "dayover_current_date";

    /**
     * Appends one row with the dayover date-time, the day name and the current date. The current
     * date is stored as getCurrent_date_asia returns it, with no time zone handling here.
     */
    public void addRenvonorConfig(Dayoveritem dayoverItem) {
        System.out.println("add in dayover date time");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DAYOVER_DATE_TIME_is, dayoverItem.getDayover_date_time());
        values.put(KEY_DAYOVER_DAYNAME_is, dayoverItem.getDayName());

        values.put(KEY_DAYOVER_CURRENTDATE_is, dayoverItem.getCurrent_date_asia());
        System.out.println("getDayover_date_time==="+dayoverItem.getDayover_date_time());
        System.out.println("getDayName==="+dayoverItem.getDayName());
        // Inserting Row
        db.insert(TABLE_DAYTACK_CONFIG, null, values);
        //2nd argument is String containing nullColumnHack
    }


    //to add client wise settings
    public void Add_client_wise_setting(LoginDetails loginDetails) {
        System.out.println("add in login table");
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("key_client_dayplan_mandatory", loginDetails.getDayplan_mandatory_or_not());
        System.out.println("getDayplan_mandatory_or_not==" + loginDetails.getDayplan_mandatory_or_not());
        values.put("key_client_timezone", loginDetails.getTimezone());
        values.put("key_client_check_in_distance", loginDetails.getIs_check_in_distance());
        values.put("key_client_checkin_time", loginDetails.getIs_check_checkin_time());
        values.put("key_client_audio_mute_check", loginDetails.getIs_audio_mute_check());
        values.put("key_client_\u00e9xpress_checkout", loginDetails.getAllow_express_checkout());
        values.put("key_client_salesorder_with_carton", loginDetails.getSalesorder_with_carton());
        values.put("key_client_allow_cash_deatils", loginDetails.getAllow_cash_deatils());
        values.put("key_client_allow_cheque_deatils", loginDetails.getAllow_cheque_deatils());
        values.put("key_client_visit_purpose_multiselect", loginDetails.getIs_visit_purpose_multiselect());
        values.put("key_client_contact_validity_display_name", loginDetails.getContact_validity_display_name());
        values.put("key_client_checkin_layout_caption_name", loginDetails.getIs_checkin_layout_caption_name());
        values.put("key_client_checkin_layout_caption_type", loginDetails.getIs_checkin_layout_caption_type());
        values.put("key_client_gps_fifteen_minute_firestore", loginDetails.getIs_gps_fifteen_minute_firestore());
        values.put("key_client_gps_enable_firestore", loginDetails.getIs_gps_enable_firestore());
        values.put("key_client_gps_history_gap", loginDetails.getIs_gps_history_gap());
        values.put("key_client_mobile_number_min_length", loginDetails.getMobile_number_min_length());
        values.put("key_client_tax_number_min_length", loginDetails.getTax_number_min_length());
        values.put("key_client_legal_info_caption", loginDetails.getLegal_info_caption());
        values.put("key_client_route_display_name", loginDetails.getRoute_display_name());
        values.put("key_client_checkin_distance_in_meter", loginDetails.getCheckin_distance_in_meter());
        values.put("key_client_order_cut_off_time", loginDetails.getOrder_cut_off_time());
        values.put("key_client_checkin_duration_time", loginDetails.getCheckin_duration_time());
        values.put("key_client_allow_mark_attendance_on_weeklyoff", loginDetails.getAllow_mark_attendance_on_weeklyoff());
        values.put("key_client_is_update_interval_insec", loginDetails.getIs_update_interval_insec());
        values.put("key_client_odometer_photo_mandatory", loginDetails.getOdometer_photo_mandatory());
        values.put("key_client_share_order_extra_value_mandatory", loginDetails.getShare_order_extra_value_mandatory());
        values.put("key_client_allow_maximum_distance", loginDetails.getAllow_maximum_distance_travelled());
        values.put("key_client_reoder_days", loginDetails.getReoder_days());
        values.put("key_client_enable_reorder_notification", loginDetails.getEnable_reorder_notification());
        values.put("key_client_contact_category_mandatory", loginDetails.getContact_category_mandatory());
        values.put("key_client_visit_to_fcs_enable", loginDetails.getVisit_to_fcs_enable());
        values.put("key_client_dealer_visit_count", loginDetails.getDealer_visit_count());
        values.put("key_client_dealer_visit_gap_time", loginDetails.getDealer_visit_gap_time());

        values.put("KEY_CLIENT_ENABLE_EXPENSE_MODULE_ONLY", loginDetails.getEnable_expense_module_only());
        values.put("key_client_tour_expense_category", loginDetails.getTour_expense_category());

        values.put("key_client_dealer_mobiler_mandatory_oncheckin", loginDetails.getDealer_mobiler_mandatory_oncheckin());
        values.put("key_client_dealer_email_mandatory_oncheckin", loginDetails.getDealer_email_mandatory_oncheckin());
        values.put("key_client_purpose_mandatory_on", loginDetails.getVisit_purpose_mandatory_on());
        values.put("key_client_client_timezone", loginDetails.getClient_timezone());
        values.put("key_new_dealer_creation_offline_mode", loginDetails.getNew_dealer_creation_offline_mode());
        values.put("key_team_app_view", loginDetails.getTeam_app_view());
        values.put("key_attendance_in_fcs", loginDetails.getAttendance_in_fcs());


        values.put("key_expense_in_fcs", loginDetails.getExpense_in_fcs());
        values.put("key_form_data_in_fcs", loginDetails.getForm_data_in_fcs());
        values.put("key_general_images_in_fcs", loginDetails.getGeneral_images_in_fcs());
        values.put("key_offline_dealer_in_fcs", loginDetails.getOffline_dealer_in_fcs());
        values.put("key_order_in_fcs", loginDetails.getOrder_in_fcs());
        values.put("key_payment_in_fcs", loginDetails.getPayment_in_fcs());
        values.put("enable_attendance_module_only", loginDetails.getEnable_attendance_module_only());
        values.put("key_gps_interval_time_in_minutes", loginDetails.getGps_interval_time_in_minutes());
        values.put("key_number_of_general_image_per_day", loginDetails.getNumber_of_general_image_per_day());
        values.put("key_max_days_to_claim_expense", loginDetails.getMax_days_to_claim_expense());
        values.put("key_work_order_module", loginDetails.getWork_order_module());
        values.put("key_work_order_display_name", loginDetails.getWork_order_display_name());


        values.put("key_visit_in_fcs", loginDetails.getVisit_in_fcs());
        values.put("key_expense_day_description", loginDetails.getExpense_day_description_display_name());
        values.put("key_form_filled_at_dayover", loginDetails.getForm_filled_at_dayover());
        values.put("key_is_gps_notification_send_to_teamleader", loginDetails.getIs_gps_notification_send_to_teamleader());
        values.put("key_show_multiple_expense_entry_button", loginDetails.getShow_multiple_expense_entry_button());
        values.put("key_multiple_enteries_for_same_category_ina_day", loginDetails.getMultiple_enteries_for_same_category_ina_day());


        values.put("key_allow_same_expense_amount", loginDetails.getAllow_same_expense_amount());
        values.put("key_time_difference_between_visits_contact", loginDetails.getTime_difference_between_visits_contact());
        values.put("key_keep_gps_logs_day_count", loginDetails.getKeep_gps_logs_day_count());
        values.put("key_is_attendance_report_time", loginDetails.getIs_attendance_report_time());
        values.put("key_dayover_reminder_time", loginDetails.getDayover_reminder_time());
        values.put("key_product_module", loginDetails.getProduct_module());
        values.put("key_is_fill_dealer_structure_mandatory", loginDetails.getIs_fill_dealer_structure_mandatory());
        values.put("key_is_presentation_url", loginDetails.getPresentation_url());
        values.put("key_is_tour_category_image_mandatory", loginDetails.getTour_category_image_mandatory());
        values.put("key_is_accept_attendance_late", loginDetails.getIs_accept_attendance_late());

        values.put("key_accept_attendance_late_by", loginDetails.getAccept_attendance_late_by());
        values.put("key_is_mark_att_as_half_day", loginDetails.getIs_mark_att_as_half_day());
        values.put("key_mark_att_as_halfday_after", loginDetails.getMark_att_as_halfday_after());
        values.put("key_dont_allow_att_when_late_by", loginDetails.getDont_allow_att_when_late_by());
        values.put("key_dont_allow_attendance_after", loginDetails.getDont_allow_attendance_after());
        values.put("key_add_dealer_in_capital_letters", loginDetails.getAdd_dealer_in_capital_letters());
        values.put("key_allow_duplicate_mobile_number", loginDetails.getAllow_duplicate_mobile_number());
        values.put("key_get_address_service", loginDetails.getGet_address_service());
        values.put("key_sync_data_mandatory_settings", loginDetails.getSync_data_mandatory_settings());
        values.put("key_is_face_detection_enable", loginDetails.getIs_face_detection_enable());

        values.put("key_face_similarity_percentage", loginDetails.getFace_similarity_percentage());
        values.put("key_ignore_gps_with_speed_less_than", loginDetails.getIgnore_gps_with_speed_less_than());
        values.put("key_is_ttl_policy_enable", loginDetails.getIs_ttl_policy_enable());
        values.put("key_client_resignation_category", loginDetails.getResignation_category());
        values.put("key_client_update_profile_pic_disable", loginDetails.getUpdate_profile_pic_disable());
        values.put("key_client_work_plan_approval", loginDetails.getWork_plan_approval());
        values.put("key_client_attendance_regularization", loginDetails.getAttendance_regularization());
        values.put("key_client_resignation_module", loginDetails.getResignation_module());
        values.put("key_client_move_away_from_checkin", loginDetails.getMove_away_from_checkin());
        values.put("key_client_monthly_stock_statement_days", loginDetails.getMonthly_stock_statement_days());


        values.put("key_client_sales_projection_previous_days", loginDetails.getSales_projection_previous_days());
        values.put("key_client_sales_projection_future_days", loginDetails.getSales_projection_future_days());
        values.put("key_client_remark_if_checkout_from_otherloc", loginDetails.getRemark_if_checkout_from_otherloc());
        System.out.println("getRemark_if_checkout_from_otherloc==" + loginDetails.getRemark_if_checkout_from_otherloc());
        values.put("key_client_minimum_far_distance_for_remarks", loginDetails.getMinimum_far_distance_for_remarks());
        values.put("key_client_max_days_to_update_expense", loginDetails.getMax_days_to_update_expense());
        values.put("key_client_max_days_to_update_notes", loginDetails.getMax_days_to_update_notes());
        values.put("key_client_new_after_checkin_layout", loginDetails.getNew_after_checkin_layout());
        values.put("key_client_max_days_to_update_forms", loginDetails.getMax_days_to_update_form());

        values.put("key_client_currency_info", loginDetails.getCurrency_info());
        values.put("key_client_currency_variation_percentage", loginDetails.getCurrency_variation_percentage());
        values.put("key_client_allow_visit_video", loginDetails.getAllow_visit_video());
        values.put("key_client_video_duration", loginDetails.getVideo_duration());
        values.put("key_client_video_life_span", loginDetails.getVideo_life_span());

        values.put("key_client_project_api_key", loginDetails.getProject_api_key());
        values.put("key_client_project_application_id", loginDetails.getProject_application_id());
        values.put("key_client_project_auth_password", loginDetails.getProject_auth_password());
        values.put("key_client_project_auth_username", loginDetails.getProject_auth_username());
        values.put("key_client_project_database_url", loginDetails.getProject_database_url());
        values.put("key_client_project_id", loginDetails.getProject_id());
        values.put("key_client_project_name", loginDetails.getProject_name());

        values.put("key_enable_stock_module", loginDetails.getEnable_stock_module());
        values.put("key_warehouse_title", loginDetails.getWarehouse_title());
        values.put("key_ordered_product_display_mode", loginDetails.getOrdered_product_display_mode());
        values.put("key_regularization_approval_count", loginDetails.getRegularization_approval_count());

        // Inserting Row
        db.insert("table_client_logss", null, values);


    }

    public void Add_Login_details(LoginDetails loginDetails) {
        System.out.println("add in login table");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Store login details in the local database
        values.put("user_name", loginDetails.getUsername());
        System.out.println("loginDetails_user_name" + loginDetails.getUsername());
        values.put("clinte_id", loginDetails.getClientid());

        values.put("user_id", loginDetails.getUserid());


        values.put("hostname", loginDetails.getHost());
        System.out.println("loginDetails_host_name" + loginDetails.getHost());
        values.put("klogo", loginDetails.getKlogo());
        values.put("comapnyname", loginDetails.getKcompanyname());
        values.put("kdistributor", loginDetails.getDistributor());
        values.put("kretailer", loginDetails.getRetailor());
        values.put("ksub_retailer", loginDetails.getSubretailor());
        values.put("kproduct_result", loginDetails.getProductresult());
        values.put("product_group_display", loginDetails.getProductgroupdisplayname());


        values.put("product_category_dispaly_name", loginDetails.getProductcategorydisplayname());
        values.put("product_subcategory_name", loginDetails.getProductsubcategorydisplayname());
        values.put("product_name_diplay", loginDetails.getProductnamedisplayname());
        values.put("product_keyword", loginDetails.getProductkeyworddisplayname());
        values.put("product_descrption", loginDetails.getProductdescriptiondisplayname());
        values.put("kstart_hours", loginDetails.getStarthour());
        values.put("kstart_minute", loginDetails.getStartminute());

        values.put("stophours", loginDetails.getStophour());
        values.put("stopminte", loginDetails.getStopminute());
        values.put("kinterval", loginDetails.getInterval());
        values.put("kalarmstatus", loginDetails.getAlarmstatus());
        values.put("visit_stuts", loginDetails.getVisitstatus());
        values.put("kpassword", loginDetails.getPassword());
        values.put("editcheck_out_time", loginDetails.getEditcheckouttime());


        values.put("knumofdealer", loginDetails.getNumofdealer());
        values.put("display_priviosorder", loginDetails.getDisplaypreviousorder());

        values.put("previousday_expense", loginDetails.getPreviousdayexpense());
        values.put("feedback_typs", loginDetails.getFeedbacktypes());
        values.put("display_product_return", loginDetails.getDisplayproductreturn());
        values.put("checkout_feedback", loginDetails.getCheckoutfeedback());
        values.put("caption_field1", loginDetails.getCaption_field1());
        values.put("caption_field2", loginDetails.getCaption_field2());
        values.put("caption_field3", loginDetails.getCaption_field3());
        values.put("caption_field4", loginDetails.getCaption_field4());
        values.put("caption_field5", loginDetails.getCaption_field5());

        values.put("product_code_display", loginDetails.getProduct_code_display_name());



        values.put("actionbarcolor", loginDetails.getActionbarcolor());
        values.put("layoutcolor", loginDetails.getLayoutcolor());
        values.put("activity_button_color", loginDetails.getActivitybuttoncolor());
        values.put("submit_button_color", loginDetails.getSubmitbuttoncolor());

        values.put("kgpslat", loginDetails.getGpslat());
        values.put("kgpslone", loginDetails.getGpslonge());
        values.put("kdayclose", loginDetails.getDayclose());
        values.put("submit_button_text_color", loginDetails.getSubmit_button_text_color());
        values.put("actvitybuttontextcolor", loginDetails.getActivitybutton_text_color());
        values.put("actionbartextcolor", loginDetails.getActionbarcolor_text_color());
        values.put("currencysymbol", loginDetails.getCurrency_symbol());
        values.put("show_self_contactonly", loginDetails.getShowselfcontactsonly());
        values.put("admin_mobile_number", loginDetails.getAdmin_mobile_no());
        values.put("homescreenlayout", loginDetails.getHome_screen_layout());
        values.put("beatplan_dipaly_name", loginDetails.getBeat_plan_display_name());
        values.put("visit_image", loginDetails.getVisit_image_name());
        values.put("company_name_visible", loginDetails.getCompany_name_visible());


        values.put("region_recid", loginDetails.getRegion_recid());
        values.put("branch_recid", loginDetails.getBranch_recid());
        values.put("is_team_lead", loginDetails.getIs_team_lead());


        values.put("kemployee_id", loginDetails.getEmployee_id());
        values.put("app_status", loginDetails.getApp_status());
        values.put("dealer_table_name", loginDetails.getDealer_table_name());
        values.put("send_otp_for_payment", loginDetails.getSend_otp_for_payment());

        values.put("attendance_image_with_selfi", loginDetails.getAttendance_image());
        values.put("full_filled_order", loginDetails.getFull_filled_order());
        values.put("visit_status", loginDetails.getVisit_status());
        System.out.println("getVisit_status===" + loginDetails.getVisit_status());
        values.put("beat_plan_status", loginDetails.getBeat_plan_status());
        values.put("expense_status", loginDetails.getExpense_status());
        values.put("reminder_status", loginDetails.getReminder_status());
        values.put("form_status", loginDetails.getForm_status());
        values.put("notification_status", loginDetails.getNotification_status());

        values.put("take_image_status", loginDetails.getTake_image_status());
        values.put("sync_data_status", loginDetails.getSync_data_status());
        values.put("gps_data_status", loginDetails.getGps_history_required());

        values.put("visit_category_show_status", loginDetails.getVisit_category_show());
        values.put("team_leader_firebase_id", loginDetails.getTeam_leader_firebase_id());


        values.put("user_visit_image_madatory", loginDetails.getuser_visit_image_mandatory());
        values.put("alert_internet_gps", loginDetails.getAlert_internet_gps());
        values.put("sos_number", loginDetails.getSos_number());


        values.put("dealer_wise_speacial_price", loginDetails.getDealer_wise_special_price());
        values.put("qty_price_mandatory", loginDetails.getQty_price_mandatory());
        values.put("previous_reason_mandatory", loginDetails.getPrevious_reason_mandatory());

        values.put("check_phone_storage", loginDetails.getCheck_phone_storage());

        values.put("app_user_can_add_dealer", loginDetails.getApp_user_can_add_dealer());
        values.put("app_user_show_payment_detail", loginDetails.getShow_payment_detail());
        values.put("app_user_chekout_remarks_mandatory", loginDetails.getCheckout_remarks_mandatory());
        values.put("app_user_visit_purpose_mandatory", loginDetails.getVisit_purpose_mandatory());


        values.put("app_user_edit_dealer", loginDetails.getCan_app_user_edit_dealer());
        values.put("app_many_user_edit_dealer", loginDetails.getHow_many_app_user_edit_dealer());
        values.put("app_sales_extra_info_mandatory", loginDetails.getSalesorder_extra_information_mandatory());
        values.put("app_is_linking_dealer_mandatory", loginDetails.getIs_linking_dealer_mandatory());
        values.put("app_is_odometer_mandatory", loginDetails.getIs_odometer_mandatory());
        values.put("app_is_product_multiple_dealer_wise", loginDetails.getIs_product_multiple_dealer_wise());
        values.put("app_is_extra_information_dealer_wise", loginDetails.getIs_extra_information_dealer_wise());
        values.put("app_is_firebase_database_url", loginDetails.getFirebase_database_url());
        values.put("app_is_firebase_storage_url", loginDetails.getFirebase_storage_url());
        values.put("app_is_firebase_login_username", loginDetails.getLoginusername());
        values.put("app_is_firebase_check_login_from_fb", loginDetails.getCheck_login_from_fb());

        values.put("app_is_rating_category_mandatory", loginDetails.getIs_rating_category_mandatory());
        values.put("app_is_km_need_adhoc_order", loginDetails.getIs_km_need_adhoc_order());
        values.put("app_km_value_during_adhoc_order", loginDetails.getKm_value_during_adhoc_order());

        values.put("app_is_attendance_lead_enable", loginDetails.getIs_attendance_lead_enable());
        values.put("app_attendance_lead_display_name", loginDetails.getAttendance_lead_display_name());
        values.put("rating_category_display_name", loginDetails.getRating_category_display_name());


        values.put("is_km_need_at_dayover", loginDetails.getIs_km_need_at_dayover());
        values.put("km_value_during_dayover", loginDetails.getKm_value_during_dayover());

        values.put("key_farmer_module_status", loginDetails.getFarmer_module_status());

        values.put("is_check_attendance_lat_long", loginDetails.getIs_check_attendance_lat_long());
        values.put("key_form_mandatory_after_checkin", loginDetails.getForm_mandatory_after_checkin());

        values.put("key_login_token", loginDetails.getToken());
        values.put("key_login_attendance_report_time", loginDetails.getAttendance_report_time());
        values.put("key_login_attendance_module_only", loginDetails.getEnable_attendance_module_only());

        values.put("key_contact_modified_distributor", loginDetails.getContact_modified_distributor());
        values.put("key_contact_modified_retailer", loginDetails.getContact_modified_retailer());
        values.put("key_contact_modified_sub_retailer", loginDetails.getContact_modified_sub_retailer());
        values.put("key_beat_modified", loginDetails.getBeat_modified());
        values.put("key_odometer_photo_mandatory", loginDetails.getOdometer_photo_mandatory());
        values.put("key_allow_maximum_distance", loginDetails.getAllow_maximum_distance_travelled());
        values.put("key_reorder_mandatory", loginDetails.getReorder_mandatory());
        values.put("key_force_sync_contact_date", loginDetails.getForce_sync_contact_date());
        values.put("key_background_permission_mandatory", loginDetails.getIs_background_permission_mandatory());
        values.put("key_wfh_mandatory", loginDetails.getIs_wfh_available());

        values.put("key_leave_location_mandatory", loginDetails.getGet_location_on_leave());
        values.put("key_allow_without_attendance_site", loginDetails.getAllow_without_attendance_site());
        values.put("key_is_allow_attendance_on_weekly_off", loginDetails.getIs_allow_attendance_on_weekly_off());
        values.put("key_app_user_can_add_dealer_employee", loginDetails.getApp_user_can_add_dealer_employee());

        values.put("key_app_is_admin", loginDetails.getIs_admin());
        values.put("key_notification_regid", loginDetails.getRegId());
        values.put("key_admin_employee_recid", loginDetails.getAdmin_employee_recid());
        values.put("key_dayover_site_exist", loginDetails.getDayover_site_exist());// User can dayover from site or not


        values.put("key_is_take_screen_shot", loginDetails.getIs_take_screen_shot());
        values.put("key_is_allow_download_any_reports", loginDetails.getAllow_download_any_reports());
        values.put("key_is_team_recid", loginDetails.getTeam_recid());

        values.put("key_is_fcs_user_id", loginDetails.getFcs_user_id());

        values.put("key_employee_email", loginDetails.getEmployee_email());

        values.put("KEY_ATTENDANCE_APPROVAL_REQUIRED_BY", loginDetails.getAttendance_approval_required_by());
        values.put("key_image_compress_quality", loginDetails.getImage_compress_quality());

        values.put("key_employee_product_module", loginDetails.getEmployee_product_module());

        values.put("key_profile_image_verify", loginDetails.getProfile_image_verify());
        values.put("key_profile_pic_path", loginDetails.getProfile_pic_path());
        values.put("key_is_delivery_person_account", loginDetails.getIs_delivery_person_account());


        values.put("key_emp_is_face_detection_enable", loginDetails.getEmp_is_face_detection_enable());
        values.put("key_emp_face_similarity_percentage", loginDetails.getEmp_face_similarity_percentage());
        values.put("key_allow_attendance_with_contact_location", loginDetails.getAllow_attendance_with_contact_location());
        values.put("key_emp_work_plan_approval", loginDetails.getEmp_work_plan_approval());
        values.put("key_reporting_manager_emp_recid", loginDetails.getReporting_manager_emp_recid());
        values.put("key_emp_gps_history_gap", loginDetails.getEmp_gps_history_gap());
        values.put("key_login_user_type", loginDetails.getLogin_user_type());
        values.put("key_login_sales_projection_module", loginDetails.getSales_projection_module());
        values.put("key_login_sales_projection_price", loginDetails.getSales_projection_price());
        values.put("key_login_team_head_recid", loginDetails.getTeam_head_recid());

        values.put("key_employee_product_recid", loginDetails.getEmployee_product_recid());
        values.put("key_is_check_gps_disable_enable", loginDetails.getGps_off_alarm());
        values.put("key_emp_allow_visit_video", loginDetails.getEmp_allow_visit_video());

        // Inserting Row
        db.insert("login_details", null, values);
    }

    /**************************************** Add Invoice Details *********************************************************/
    public void Add_Invoice_Details(PublicHolidayItem publicHolidayItem) {
        System.out.println("add in login table");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("key_invoice_number", publicHolidayItem.getInvoice_number());
        values.put("key_invoice_amount", publicHolidayItem.getInvoice_amount());
        values.put("key_invoice_paid_amount", publicHolidayItem.getInvoice_paid_amount());
        values.put("key_invoice_due_amount", publicHolidayItem.getInvoice_due_amount());
        values.put("key_invoice_due_date", publicHolidayItem.getInvoice_due_date());
        values.put("key_invoice_date", publicHolidayItem.getInvoice_date());
        values.put("key_invoice_upload_date", publicHolidayItem.getUpload_date());
        values.put("key_invoice_upload_time", publicHolidayItem.getUpload_time());



        values.put("key_invoice_dealer_name", publicHolidayItem.getDealer_name());
        values.put("key_invoice_dealer_nick_name", publicHolidayItem.getNick_name());
        values.put("key_invoice_employee_recid", publicHolidayItem.getEmployee_recid());
        values.put("key_invoice_dealer_recid", publicHolidayItem.getDealer_recid());
        values.put("key_invoice_dealer_code", publicHolidayItem.getDealer_code());
        values.put("key_invoice_alternate_code", publicHolidayItem.getAlternate_code());
        values.put("key_invoice_alternate_name", publicHolidayItem.getAlternate_name());
        values.put("key_invoice_invoicedatetime", publicHolidayItem.getInvoicedateTime());

        // Inserting Row
        db.insert("invoice_details_table", null, values);
    }

    /**
     * Each method copies the fields of one item object into one new row of one table, with
     * ContentValues keys naming the columns. A key must match its column's spelling exactly: SQLite
     * rejects an unknown column, and insert then returns -1 rather than throwing. Each insert runs as
     * its own implicit transaction, so a caller adding many rows in a loop commits each one separately
     * unless it wraps the loop itself.
     */

	// INSERT query to insert record in payment collection table
	public void Add_Payment_Category(PublicHolidayItem Category)
	{
		System.out.println("add in login table");
		// getWritableDatabase opens or creates the database on first use and can throw
		// SQLiteException if it cannot be opened for writing. The helper keeps that instance open
		// and hands the same one to later calls, so closing it here would close it for every other
		// user of this helper.
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		// A null from the getter is stored as SQL NULL. The key still counts as a column, so the
		// row is never empty and the null nullColumnHack argument is enough.
		values.put("key_payment_category_type",Category.getPayment_category());
		// Inserting Row
		db.insert("table_payment_category", null, values);
	}// end of Add_Payment_Category method
	
	/**
	 * Adds one row holding only the report date-time. Calling it twice with the same value stores
	 * two rows unless the table forbids it.
	 */
	public void Add_Report_Logs(LoginDetails List)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("reports_logs_date_time",List.getReport_date_time());
		System.out.println("KEY_REPORT_DATE_TIME"+List.getReport_date_time());
		// insert returns the new row id, or -1 on failure. The result is dropped here, so the
		// caller cannot tell whether the row was written.
		db.insert("table_report_logs", null, values);
	}
	
		/**
		 * Same pattern as the report log: one GPS history date per row.
		 */
		public void Add_GpsHistory_Logs(GPSHandler List)
		{
			System.out.println("add in login table");
			SQLiteDatabase db= this.getWritableDatabase();
			ContentValues values = new ContentValues();		
			values.put("gps_history_logs_date",List.getGps_history_date());
			System.out.println("KEY_GPS_HISTORY_DATE"+List.getGps_history_date());
			db.insert("table_gps_history_logs", null, values);
		}
	
	/**
	 * One row per crop history entry. Nothing here looks for an existing row with the same farmer
	 * code, so one code can end up in several rows.
	 */
	public void Add_Farmer_History(FarmerItem histotyItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("history_farmer_code",histotyItem.getFarmer_code());
		System.out.println("KEY_GPS_HISTORY_DATE"+histotyItem.getFarmer_code());
		// The date is stored exactly as getFarmer_date_asia returns it; no format conversion
		// happens here.
		values.put("history_farmer_date",histotyItem.getFarmer_date_asia());
		values.put("history_farmer_cropinfo",histotyItem.getFarmer_crop_information());
		values.put("history_farmer_totalarea",histotyItem.getFarmer_total_area());
		values.put("history_farmer_totalspilt",histotyItem.getFarmer_total_spilt());
		
		db.insert("table_farmer_crop_history", null, values);
	}
	
	/**
	 * One row per soil health reading. The pH, moisture, temperature and water pH values are not
	 * range-checked here and are stored as the getters return them.
	 */
	public void Add_SoilHealth_History(FarmerItem healthItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("soilhealth_farmer_code",healthItem.getFarmer_code());
		System.out.println("KEY_SOILHEALTH_FARMER_CODE"+healthItem.getFarmer_code());
		values.put("soilhealth_farmer_date",healthItem.getSoil_health_date());
		values.put("soilhealth_soilph",healthItem.getSoil_ph());
		values.put("soilhealth_soil_moisture",healthItem.getSoil_moisture());
		values.put("soilhealth_soil_temperature",healthItem.getSoil_temperature());
		values.put("soilhealth_water_ph",healthItem.getWater_ph());
		values.put("soilhealth_soil_health_card",healthItem.getSoil_health_card());
		// The image value goes into the row as given, whatever its size.
		values.put("soilhealth_soil_image",healthItem.getSoil_health_image());
		
		db.insert("table_soil_health_history", null, values);
	}
	
	/**
	 * Stores an image category recid and name pair; a repeated recid adds another row unless the
	 * table's key prevents it.
	 */
	public void addImageCategory(ImageCategoryItems noteItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("image_category_recid",noteItem.getImage_category_recid());
		values.put("image_category_name",noteItem.getImage_category_name());
		System.out.println("noteItem==="+noteItem.getImage_category_name());
		// Inserting Row
		db.insert("image_category_deatiles", null, values);
	}
	
	// store Area category
	public void addAreaCategory(AreaCategoryItem areaCategoryItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		// The sub-area value sits in a single column beside its area rather than in rows of its
		// own.
		values.put("area_category_recid",areaCategoryItem.getArea_category_recid());
		values.put("area_category_name",areaCategoryItem.getArea_category_name());
		values.put("key_subarea_category_name",areaCategoryItem.getJson_sub_area_name());
		System.out.println("areaCategoryItem==="+areaCategoryItem.getArea_category_name());
		// Inserting Row
		db.insert("area_category_deatiles", null, values);
	}// end of addAreaCategory method
	/**
	 * Stores the count value supplied by the item. It does not increment an existing row for the
	 * same visit code; each call adds a row.
	 */
	public void ADDDealerVisitCount(DealerItem dealer)
	{
		System.out.println("add in contact group table");
		
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("key_dealer_visit_code",dealer.getDealer_visit_code());
		values.put("key_dealer_visit_count_value",dealer.getDealer_visit_count_value());
		values.put("key_dealer_visit_checkout_time",dealer.getDealer_visit_checkout_time());
		System.out.println("getDealer_visit_code==="+dealer.getDealer_visit_code());
		
		// Inserting Row
		db.insert("table_dealer_visit_count", null, values);
	}
	
	/**
	 * The dealer code and the dealer name are both copied into the note row along with the title,
	 * text, time and colour code.
	 */
	public void AddLastNotesForDealer(NoteItem noteItem)
	{
		System.out.println("AddLastNotesForDealer");
		
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("key_notes_dealer_code",noteItem.getDealer_code());
		values.put("key_notes_dealer_title",noteItem.getTitle());
		values.put("key_notes_dealer_notes",noteItem.getNotes());
		values.put("key_notes_dealer_date_time",noteItem.getNote_date_time());
		values.put("key_dealer_notes_color_code",noteItem.getNotes_color_code());
		values.put("key_notes_dealer_name",noteItem.getDealer_name());
		System.out.println("KEY_NOTES_DEALER_NOTES"+noteItem.getNotes());
		// Inserting Row
		db.insert("table_dealer_notes", null, values);
	}// end of AddLastNotesForDealer method
	

	/**
	 * Adds one contact group row per call, keyed by recid and name.
	 */
	public void AddDealerContactGroup(Dealerdeatiles dealercontactgroup)
	{
		System.out.println("add in contact group table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("dealer_contact_group_recid",dealercontactgroup.getDealer_contact_group_recid());
		values.put("dealer_contact_group_name",dealercontactgroup.getDealer_contact_group_name());
	
		System.out.println("getDealer_contact_group_name==="+dealercontactgroup.getDealer_contact_group_name());
		// Inserting Row
		db.insert("dealer_contact_group_category", null, values);
	}// end of AddDealerContactGroup method
	
	
	/**
	 * Category rows carry a type and a sub-category flag value next to the recid and name.
	 */
	public void AddDealerCategory(Dealerdeatiles dealercategory)
	{
		
		System.out.println("add in contact group table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("dealer_s_category_recid",dealercategory.getDealer_category_recid());
		values.put("dealer_s_category_name",dealercategory.getDealer_category_name());
		values.put("dealer_s_category_type",dealercategory.getDealer_category_type());
		values.put("key_s_add_dealer_in_sub_category",dealercategory.getAdd_dealer_in_sub_category());
		
		System.out.println("getDealer_syncccategory_type==="+dealercategory.getDealer_category_type());
		// Inserting Row
		db.insert("dealer_table_category", null, values);
	}// end of AddDealerCategory method
	
	/**
	 * Adds one row per plan date and name. A date already present is not checked for.
	 */
	public void Add_Visit_Plan_Date(ContactVisitPlanItem contactvisit)
	{
		System.out.println("add in login table");
		
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("day_plan_date",contactvisit.getDay_plan_date());
		values.put("day_plan_name",contactvisit.getDay_plan_name());
		
		System.out.println("getDay_plan_date==="+contactvisit.getDay_plan_date());
		System.out.println("noteItem==="+contactvisit.getDay_plan_name());
		// Inserting Row
		db.insert("dayplan_table", null, values);
	}// end of  Add_Visit_Plan_Date method
	
	// store image url for sharing
	public void addVisitImageURL(VisitAwayItem noteItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		// One shared image URL per row.
		values.put("key_visit_image_url",noteItem.getVisit_image_url());
		// Inserting Row
		db.insert("table_visits_image_share", null, values);
	}
	
	
	/**
	 * Besides recid and name, each visit category row carries its status, feedback form recid and
	 * form attachment value.
	 */
	public void addVisitCategory(ImageCategoryItems noteItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("visit_category_recid",noteItem.getVisit_category_recid());
		values.put("visit_category_name",noteItem.getVisit_category_name());
		values.put("visit_category_status",noteItem.getVisit_category_status());
		values.put("key_visit_feedback_form_recid",noteItem.getVisit_feedback_form_recid());
	
		// The column key is spelled "purpos" and must stay that way to match the column.
		values.put("key_visit_form_attach_with_purpos",noteItem.getForm_attach_with_purpos());
		System.out.println("getForm_attach_with_purpos==="+noteItem.getForm_attach_with_purpos());
		// Inserting Row
		db.insert("visit_category_deatiles", null, values);
	}
	
	
	/**
	 * The visit count is stored per rating category as the item supplies it.
	 */
	public void addRatingCategory(RatingCategoryItems noteItem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("rating_category_recid",noteItem.getRating_category_recid());
		values.put("rating_category_name",noteItem.getRating_category_name());
		values.put("key_rating_category_visit_count",noteItem.getRating_category_visit_count());
		System.out.println("ratingCategoryItem==="+noteItem.getRating_category_name());
		// Inserting Row
		db.insert("rating_category_deatiles", null, values);
	}// end of addRatingCategory method
	/**
	 * Each region row records the date-time passed in by the item, not the time of insertion.
	 */
	public void addAttendanceRegionCategory(RatingCategoryItem ratingCategoryItem)
	{
		System.out.println("add in attendance region table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("attendance_region_category_recid",ratingCategoryItem.getAttendance_region_category_recid());
		values.put("attendance_region_category_name",ratingCategoryItem.getAttendance_region_category_name());
		values.put("attendance_region_date_time",ratingCategoryItem.getAttendance_region_datetime());
		System.out.println("ratingCategoryItem==="+ratingCategoryItem.getAttendance_region_category_name());
		// Inserting Row
		db.insert("attendance_category_deatiles", null, values);
}// end of   addAttendanceRegionCategory method
		/**
		 * A single row holds all seven order status labels as columns, not one row per status.
		 */
		public void addOrder_status_category(RatingCategoryItem ratingCategoryItem)
		{
			System.out.println("add in login table");
			SQLiteDatabase db= this.getWritableDatabase();
			ContentValues values = new ContentValues();		
			// The key "order_status_recei" is spelled this way and must stay so to match its
			// column.
			values.put("order_status_recei",ratingCategoryItem.getOrder_status_received());
			values.put("order_status_hold",ratingCategoryItem.getOrder_status_hold());
			values.put("order_status_processed",ratingCategoryItem.getOrder_status_processed());
			values.put("order_status_cancelled",ratingCategoryItem.getOrder_status_cancelled());
			values.put("order_status_shipped",ratingCategoryItem.getOrder_status_shipped());
			values.put("order_status_completed",ratingCategoryItem.getOrder_status_completed());
			values.put("order_status_partial",ratingCategoryItem.getOrder_status_partial());
			System.out.println("getOrder_status_cancelled==="+ratingCategoryItem.getOrder_status_cancelled());
			// Inserting Row
			db.insert("order_status_category_table", null, values);
	}
		
	/**
	 * The stored date-time comes from the item, not from the clock at insert time.
	 */
	public void addSamplegroup(RatingCategoryItem samplegroupItem)
	{
		System.out.println("add in attendance region table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("sample_category_recid",samplegroupItem.getSample_category_recid());
		values.put("sample_category_name",samplegroupItem.getSample_category_name());
		values.put("sample_category_number",samplegroupItem.getSample_category_number());
		values.put("sample_current_date_time",samplegroupItem.getSample_current_date());
		System.out.println("ratingCategoryItem==="+samplegroupItem.getSample_current_date());
		// Inserting Row
		db.insert("sample_category_deatiles", null, values);
	}
	
		/**
		 * Quantity and extra value are stored as given; no check for zero or negative quantity
		 * happens here.
		 */
		public void addSampleProduct(RatingCategoryItem sampleproductItem)
		{
			System.out.println("add in sample product table");
			SQLiteDatabase db= this.getWritableDatabase();
			ContentValues values = new ContentValues();		
			values.put("sample_product_recid",sampleproductItem.getSample_product_recid());
			values.put("sample_product_name",sampleproductItem.getSample_product_name());
			values.put("sample_product_code",sampleproductItem.getSample_product_code());
			values.put("sample_product_qty",sampleproductItem.getSample_product_qty());
			values.put("sample_product_extra_value",sampleproductItem.getSample_product_extra_value());
			System.out.println("ratingCategoryItem==="+sampleproductItem.getSample_product_name());
			System.out.println("getSample_product_qty==="+sampleproductItem.getSample_product_qty());
			System.out.println("getSample_product_code==="+sampleproductItem.getSample_product_code());
			
			// Inserting Row
			db.insert("sample_product_deatiles", null, values);
		}
	
	//notepad
	public void addNotepad(NoteItem noteItem)
	{
		// Stores only a title and note text; no date is recorded with a notepad row.
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("notepad_title",noteItem.getTitle());
		values.put("notepad_notes",noteItem.getNotes());
		System.out.println("noteItem==="+noteItem.getNotes());
		// Inserting Row
		db.insert("notepad_table", null, values);
	}// end of addNotepad method
	
	public void addDelaerNotes(NoteItem noteItem)
	{
		// Same shape as addNotepad, but it writes to the dealer notepad table.
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("dealer_notepad_title",noteItem.getTitle());
		values.put("dealer_notepad_notes",noteItem.getNotes());
		System.out.println("noteItem==="+noteItem.getNotes());
		// Inserting Row
		db.insert("dealer_notepad_table", null, values);
	}// end of addDelaerNotes method
			/**
			 * Keeps the dealer type, dealer recid, checkout id, user id, URL and both storage ids
			 * of one audio note together in a single row.
			 */
			public void addAudioNotes(NoteItem audionoteItem)
			{
				System.out.println("add in login table");
				SQLiteDatabase db= this.getWritableDatabase();
				ContentValues values = new ContentValues();		
				values.put("audio_dealer_type",audionoteItem.getAudio_dealer_type());
				values.put("audio_dealer_recid",audionoteItem.getAudio_dealer_recid());
				values.put("audio_checkout_user_unique",audionoteItem.getAudio_chekout_user_unique_id());
				values.put("audio_user_id",audionoteItem.getAudio_userid());
				values.put("audio_url",audionoteItem.getAudio_url());
				values.put("audio_firebase_id",audionoteItem.getAudio_firebase_id());
				values.put("audio_database_id",audionoteItem.getAudio_database_id());
				System.out.println("noteItem==="+audionoteItem.getAudio_database_id());
				// Inserting Row
				db.insert("audio_notes_table", null, values);
			}
	
	
	/**
	 * Both the journey date and the current date-time come from the item; nothing here derives one
	 * from the other.
	 */
	public void ADD_CREATE_DAYPLAN(BeatPalanItem dayplan)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();		
		values.put("dayplan_beat_recid",dayplan.getDayplan_beat_recid());
		values.put("dayplan_beat_name",dayplan.getDayplan_beat_name());
		values.put("dayplan_form_recid",dayplan.getDayplan_form_recid());
		values.put("dayplan_form_name",dayplan.getDayplan_form_name());
		values.put("dayplan_journey_date",dayplan.getDayplan_journey_date());
		values.put("dayplan_current_datetime",dayplan.getDayplanCurrentDateTime());
		
		System.out.println("getDayplan_journey_date==="+dayplan.getDayplan_journey_date());
		// Inserting Row
		db.insert("table_dayplanbeat", null, values);
	}// end of ADD_CREATE_DAYPLAN method
	
	/**
	 * The total record count is copied from the item and is not computed from existing rows.
	 */
	public void ADD_ASSETS_NAME(AssetsItem assets)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("key_asset_name",assets.getAsset_name());
		values.put("key_asset_recid",assets.getAsset_recid());
		values.put("key_asset_dealer_recid",assets.getAsset_dealer_recid());
		values.put("key_asset_dealer_type",assets.getAsset_dealer_type());
		values.put("key_asset_total_record",assets.getAsset_total_record());
		values.put("key_assetcurrentdatetime",assets.getAssetCurrentDateTime());
		System.out.println("getAssetCurrentDateTime==="+assets.getAssetCurrentDateTime());
		// Inserting Row
		db.insert("table_asset", null, values);
	}// end of ADD_ASSETS_NAME method
	
	// asset structure table
		public void Add_Asset_Structure(AssetsItem assets)
		{
			// The structure data and its extra value are stored as opaque values; nothing here
			// parses them.
			System.out.println("add in login table");
			SQLiteDatabase db= this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("key_asset_structure_name",assets.getAsset_structure_name());
			values.put("key_asset_structure_recid",assets.getAsset_structure_recid());
			values.put("key_asset_data_structure",assets.getAsset_data_structure());
			values.put("key_asset_structure_extra_value",assets.getAsset_structure_extra_value());
			System.out.println("getAsset_structure_name==="+assets.getAsset_structure_name());
			// Inserting Row
			db.insert("table_asset_structure", null, values);
		}// end of Add_Asset_Structure method
	
	
	/**
	 * One row per team and employee pair, so a team with three employees takes three rows.
	 */
	public void ADD_TEAM_NAME(AssetsItem assets)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("key_team_name",assets.getTeam_name());
		values.put("key_team_employee_name",assets.getTeam_employee_name());
		values.put("key_team_employee_recid",assets.getTeam_employee_recid());
		System.out.println("getTeam_employee_name==="+assets.getTeam_employee_name());
		// Inserting Row
		db.insert("table_team", null, values);
	}// end of ADD_TEAM_NAME method
	
		/**
		 * Latitude, longitude and location time are put with whatever types the getters return.
		 * How they are stored depends on the column's declared type.
		 */
		public void ADD_WORKING_WITH_EMPLOYEE(AssetsItem assets_working_item)
		{
			System.out.println("add in login table");
			SQLiteDatabase db= this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("key_employee_name",assets_working_item.getEmployee_name());
			values.put("key_emp_designation",assets_working_item.getEmp_designation());
			values.put("key_working_employee_id",assets_working_item.getEmployee_id());
			values.put("key_emp_mobile_number",assets_working_item.getEmp_mobile_number());
			values.put("key_attendance_type",assets_working_item.getAttendance_type());
			values.put("key_last_location_latitude",assets_working_item.getLast_location_latitude());
			values.put("key_last_location_longitude",assets_working_item.getLast_location_longitude());
			values.put("key_last_location_time",assets_working_item.getLast_location_time());
			values.put("key_emp_extra1",assets_working_item.getEmp_extra1());
			values.put("key_emp_extra2",assets_working_item.getEmp_extra2());
			// Inserting Row
			db.insert("table_working_with_employee", null, values);
	}// end of ADD_WORKING_WITH_EMPLOYEE method
	
	/**
	 * Adds one beat row with its assignment, last execution and route execution settings.
	 */
	public void ADD_BEAT_NAME(BeatPalanItem beatplanitem)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("beat_assigned_recid",beatplanitem.getBeat_assigned_recid());
		// The column key is spelled "assiged" while the getter says "assigned". The key must keep
		// its spelling to match the column.
		values.put("beat_assiged_date",beatplanitem.getBeat_assigned_date());
		values.put("beat_recid",beatplanitem.getBeat_recid());
		values.put("beat_name",beatplanitem.getBeat_name());
		values.put("beat_last_execute_date",beatplanitem.getBeat_last_execute_date());
		values.put("beat_last_assign_date",beatplanitem.getBeat_last_assigned_date());
		values.put("beat_last_assign_time",beatplanitem.getBeat_last_assigned_time());
		values.put("beat_execution_status",beatplanitem.getBeat_execution_status());
		values.put("beat_total_dealer",beatplanitem.getBeat_total_dealer());
		values.put("beat_current_date_time",beatplanitem.getBeatCurrentDateTime());
		values.put("beat_route_execution_day",beatplanitem.getRoute_execution_day());
		values.put("beat_route_minimum_execution",beatplanitem.getMinimum_execution());
		
		System.out.println("noteItem==="+beatplanitem.getBeat_execution_status());
		// Inserting Row
		db.insert("beat_table", null, values);
	}// end of ADD_BEAT_NAME method
	/**
	 * One row per dealer within a beat. Every call adds a row, even for a dealer and execution
	 * recid pair that already exists.
	 */
	public void ADD_BEAT_CONTACT(BeatPalanItem beatcontact)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("total_beat",beatcontact.getTotal_beat());
		values.put("beat_contact_execution_recid",beatcontact.getJson_beat_execution_recid());
		values.put("beat_contact_dealer_recid",beatcontact.getDealer_recid());
		values.put("beat_contact_dealer_name",beatcontact.getDealer_name());
		// The print between the put calls does not affect the row. ContentValues is a key map, so
		// put order does not matter.
		System.out.println("BEAT_CONTACT_DEALER_NAME==="+beatcontact.getDealer_name());
		values.put("beat_contact_dealer_code",beatcontact.getDealer_code());
		values.put("beat_contact_dealer_type",beatcontact.getDist_type());
		values.put("beat_contact_dealer_address",beatcontact.getAddress());
		values.put("beat_contact_dealer_latitude",beatcontact.getGps_latitude());
		values.put("beat_contact_dealer_longitude",beatcontact.getGps_longitude());
		values.put("beat_contact_execution_status",beatcontact.getDealer_execution_status());
		values.put("beat_contact_visit_recid",beatcontact.getJson_visit_recid());
		values.put("beat_contact_execution_date",beatcontact.getExecution_date());
		values.put("beat_contact_execution_time",beatcontact.getExecution_time());
		values.put("beat_contact_city_name",beatcontact.getCity_name());
		values.put("beat_contact_mobile",beatcontact.getMobile());
		System.out.println("noteItem==="+beatcontact.getExecution_date());
		// Inserting Row
		db.insert("beat_contact_table", null, values);
	}// end of ADD_BEAT_CONTACT method

	/**
	 * The "name" and "code" keys here belong to the offline product table. Add_Contact uses the
	 * same key names for a different table.
	 */
	public void Add_Product_Name(ProductdetailsOffline productName)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("product_group",productName.getGroup());
		System.out.println("contactcontact==="+productName.getGroup());
		values.put("pdcategory",productName.getCategory());
		values.put("pdsubcategory",productName.getSubcategory());
		values.put("code",productName.getPcode());
		values.put("name",productName.getPname());
		System.out.println("KEY_PRODUCT_NAME==="+productName.getPname());
		values.put("dist_price",productName.getDistprice());
		values.put("retiler_price",productName.getRetailprice());
		values.put("pdretail",productName.getRetprice());
		values.put("additional1",productName.getAdditional1());
		values.put("additional2",productName.getAdditional2());
		values.put("additional3",productName.getAdditional3());
		values.put("additional4",productName.getAdditional4());
		values.put("additional5",productName.getAdditional5());
		values.put("descrption",productName.getDescrption());
		values.put("product_properties",productName.getProperties());
		values.put("product_current_date_time",productName.getProductCurrentDateTime());
		// Inserting Row
		db.insert("product_offline_table", null, values);
	}// end of Add_Product_Name method
	
	
	public void Add_Contact(Contact contact)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("name",contact.getProductname());
		System.out.println("contactcontact==="+contact.getProductname());
		values.put("code",contact.getProductcode());
		values.put("qty",contact.getProductqty());
		values.put("price",contact.getProductprice());
		values.put("remark",contact.getProductremark());
		// The item's check value goes into "urgent" and its existance value into "exist". The
		// field and column names differ, so the mapping is only recorded here.
		values.put("urgent",contact.getCheckvalue());
		values.put("exist",contact.getExistance());
		values.put("pcost",contact.getPcost());
		values.put("propertyvalue",contact.getFurtherproperty());
		values.put("propertiesfirst",contact.getFirstproperties());
		// Inserting Row
		db.insert("product_details", null, values);
	}// end of Add_Contact method
	
	/**
	 * The target table name has two underscores before "table" and must be written exactly so.
	 */
	public void Add_Sales_Order_Group(SalesGroup salesgroup)
	{
		System.out.println("add in login table");
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("sales_group_recid",salesgroup.getGroup_recid());
		System.out.println("salescontactcontact==="+salesgroup.getGroup_recid());
		values.put("sales_group_name",salesgroup.getGroup_name());
		System.out.println("KEY_SALES_GROUP_RECID==="+salesgroup.getGroup_recid());
		System.out.println("KEY_SALES_GROUP_NAME==="+salesgroup.getGroup_name());
		// Inserting Row
		db.insert("group_sales__table", null, values);
	}// end of Add_Sales_Order_Group method

    // Methods that insert sales, product, contact, notification, GPS, check-in and
    // new-user records into the local database.

	/**
	 * Writes one row into category_sales__table. A null argument throws NullPointerException at
	 * its first getter, and no row is written. The ContentValues keys must match the table's
	 * column names exactly, including spelling such as sales_grrop_category_id, or the insert
	 * fails.
	 */
	public void Add_Sales_Order_Category(SalesGroup group) {

		System.out.println("add in login table");
		// The helper caches the writable handle, so repeated calls return the same database. The
		// first call in a process may run create or upgrade and can block while it does.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("sales_grrop_category_id",
				group.getCategory_group_recid());
		System.out.println("salescontactcontact==="
				+ group.getCategory_group_recid());
		values.put("sales_category_recid", group.getCategory_recid());

		values.put("sales_category_name", group.getCatergory_name());
		System.out.println("KEY_SALES_GROUP_RECID===" + group.getCategory_recid());
		System.out.println("KEY_SALES_GROUP_NAME===" + group.getCatergory_name());

		// insert catches the SQL error and returns -1 instead of throwing. The result is ignored,
		// so a failed write is not reported to the caller. Each call runs as its own implicit
		// transaction, so inserting many rows this way commits once per row.
		db.insert("category_sales__table", null, values);

	}

	/**
	 * Writes one sub-category row. Column names such as slaes_category_subcategory_id are the
	 * table's own spellings and must stay as they are.
	 */
	public void Add_Sales_Order_Sub_Category(SalesGroup group) {

		System.out.println("add in login table");
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("sales_group_subcategory_id",
				group.getSub_group_recid());
		values.put("slaes_category_subcategory_id", group.getSub_category_id());
		values.put("sales_group_category_id", group.getSub_catergory_recid());

		values.put("sales_sub_category_name", group.getSub_catergory_name());
		values.put("sales_sub_category_datetime",
				group.getCategory_currentdateTime());
		db.insert("subcategory_sales__table", null, values);

	}

	/**
	 * Writes one product row with about seventy columns. ContentValues is keyed by column name, so
	 * the order of the puts does not matter. A second put with the same key would replace the
	 * first value.
	 */
	public void Add_New_SalesProduct(SalesGroup group) {

		System.out.println("add in login table");
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// A getter that returns null stores SQL NULL in that column. If the column is declared NOT
		// NULL, the whole insert fails with -1.
		values.put("new_product_group", group.getGroup());

		System.out.println("productgroup===" + group.getGroup());

		values.put("new_pdcategory", group.getCategory());

		values.put("new_pdsubcategory", group.getSubcategory());

		values.put("new_code", group.getCode());

		values.put("new_name", group.getName());
		System.out.println("KEY_PRODUCT_NAME===" + group.getName());
		values.put("new_dist_price", group.getDistprice());

		values.put("new_retiler_price", group.getRetailprice());
		System.out.println("KEY_NEW_PRODUCT_RETILER_PRICE===" + group.getRetailprice());
		values.put("new_pdretail", group.getSubretailprice());

		values.put("new_additional1", group.getAdditional1());

		values.put("new_additional2", group.getAdditional2());

		values.put("new_additional3", group.getAdditional3());

		values.put("new_additional4", group.getAdditional4());

		values.put("new_additional5", group.getAdditional5());

		values.put("new_descrption", group.getDescrption());

		values.put("product_master", group.getProduct_master());
		values.put("product_mrp", group.getProduct_mrp());
		values.put("product_package_size_name", group.getPackage_size_name());

		values.put("product_unit_name", group.getProduct_unit_name());

		values.put("product_properties1", group.getProperties1());

		values.put("product_properties2", group.getProperties2());
		values.put("product_properties3", group.getPropertie3());

		values.put("product_properties4", group.getPropertie4());

		values.put("product_properties5", group.getproperties5());

		values.put("product_properties1_value", group.getProperties_value1());

		values.put("product_properties2_value", group.getProperties_value2());

		values.put("product_properties3_value", group.getProperties_value3());

		values.put("product_properties4_value", group.getProperties_value4());

		values.put("product_properties5_value", group.getProperties_value5());

		values.put("product_packet_size1", group.getPacket_size_1());

		values.put("product_packet_size2", group.getPacket_size_2());

		values.put("product_packet_size3", group.getPacket_size_3());

		values.put("product_packet_size4", group.getPacket_size_4());

		values.put("product_packet_size5", group.getPacket_size_5());

		values.put("product_packet_size_rate1",
				group.getPacket_size_rate_1());

		values.put("product_packet_size_rate2",
				group.getPacket_size_rate_2());

		values.put("product_packet_size_rate3",
				group.getPacket_size_rate_3());

		values.put("product_packet_size_rate4",
				group.getPacket_size_rate_4());

		values.put("product_packet_size_rate5",
				group.getPacket_size_rate_5());
		
		values.put("product_rec_id", group.getProduct_recid());
		
		values.put("product_size_min", group.getSize_min_max());
		
		values.put("product_color_hexacode", group.getColor_hexacode());
		
		values.put("product_group_rec_id", group.getProduct_group_rec_id());
		
		values.put("product_category_rec_id", group.getProduct_category_rec_id());
		
		values.put("product_sub_category_rec_id", group.getProduct_subcategory_rec_id());
		
		values.put("product_current_date_time", group.getProduct_currentdateTime());
		
		values.put("product_master_offer", group.getMaster_product_offer());
		
		values.put("is_product_offer", group.getIs_product_offer());
		
		values.put("product_multiple_value", group.getProduct_multiple_value());

		values.put("product_stock_value", group.getStock_product_value());
		
		System.out.println("getStock_product_value="+ group.getStock_product_value());
		values.put("product_measurement", group.getProduct_measurement());
		
		
		values.put("product_measurement_unit", group.getProduct_measurement_unit());
		
		values.put("product_measurement_value", group.getProduct_measurement_value());
		
		values.put("key_product_grouping_name", group.getProduct_grouping_name());
		
		values.put("key_product_grouping_units", group.getProduct_grouping_units());
		
		values.put("key_product_grouping_measurement", group.getProduct_grouping_measurement());
		
		values.put("key_product_grouping_cost", group.getProduct_grouping_cost());
		
		values.put("key_product_carton_name", group.getProduct_carton_name());
		
		values.put("key_product_carton_measurement_unit", group.getProduct_carton_measurement_unit());
		
		values.put("key_product_carton_measurement", group.getProduct_carton_measurement());
		
		values.put("key_product_carton_cost", group.getProduct_carton_cost());
		
		values.put("key_no_of_product_grouping", group.getNo_of_product_grouping());
		
		values.put("key_product_unit_cost", group.getProduct_unit_cost());
		
		values.put("key_product_unit_convension", group.getProduct_unit_convension());
		
		values.put("key_product_category_remarks", group.getProduct_category_remarks());
		
		values.put("key_product_preferrd_value", group.getPreferrd_value_array());
		
		values.put("key_favrate_product_value", group.getFavrate_product());
		
		

		// This is a plain insert, not a replace. Calling it twice with the same product adds a
		// second row, unless a table constraint rejects it; in that case insert returns -1 and
		// nothing is thrown.
		db.insert("new_sales_product__table", null, values);

	}

	/**
	 * Writes one colour entry into new_sales_product_color, keyed by the colour code.
	 */
	public void Add_New_Product_Color(ProductColors colors) {

		System.out.println("add in login table");
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("newprocolorcode", colors.getProduct_color_code());
		System.out.println("getProduct_color_code===" +colors.getProduct_color_code());
		values.put("new_productcolor", colors.getProduct_color());
		System.out.println("getProduct_color="+colors.getProduct_color());
		values.put("new_productcolor_date", colors.getProduct_color_date());
		

		db.insert("new_sales_product_color", null, values);

	}
	
	
	

	/**
	 * Writes one ordered product line into sales_order_table, including its properties, dealer
	 * pricing, crop, grouping and carton fields. The keys must match that table's column names
	 * exactly.
	 */
	public void Add_Contact_with_properties(SalesProductItem item) {

		System.out.println("add in login table");
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("sales_name", item.getProductname());
		System.out.println("salescontactcontact===" + item.getProductname());
		values.put("sales_code", item.getProductcode());
		values.put("sales_qty", item.getProductqty());

		values.put("sales_price", item.getProductprice());

		values.put("sales_remark", item.getProductremark());

		values.put("sales_urgent", item.getCheckvalue());

		values.put("sales_exist", item.getExistance());

		values.put("sales_pcost", item.getPcost());
		System.out.println("KEY_SALES_COST===" + item.getPcost());
		System.out.println("KEY_SALES_EXISTANCE==="+ item.getExistance());

		values.put("sales_propertyvalue", item.getFurtherproperty());

		values.put("sales_propertiesfirst", item.getProperties1());

		values.put("sales_propertiessecond", item.getProperties2());
		values.put("sales_propertiesthird", item.getProperties3());
		values.put("sales_propertiesforth", item.getProperties4());
		values.put("sales_propertiesfivth", item.getProperties5());
		


		values.put("sales_product_recid", item.getProduct_recid());
		

		values.put("sales_product_size", item.getProduct_size());
		

		// The dealer code, type and recid columns hold the dealer-wise price values supplied by
		// the item.
		values.put("sales_dealer_code",
				item.getDealer_code_wise_price());
		

		values.put("sales_dealer_type",
				item.getDealer_type_wise_price());
		

		values.put("sales_dealer_recid",
				item.getDealer_recid_wise_price());
		

		values.put("sales_dealer_special_price",
				item.getDealer_wise_sepcial_price());
		

		values.put("sales_product_unique_recid", item.getUnique_recid());
		

		values.put("sales_product_offer_recid",
				item.getProduct_offer_recid());
		

		values.put("sales_crop_date", item.getCrop_date());
		

		values.put("sales_crop_total_area", item.getCrop_total_area());
		

		values.put("sales_crop_total_spilt", item.getCrop_total_spilt());
		

		values.put("sales_crop_select_section", item.getCrop_select_section());
		

		values.put("sales_crop_section_list", item.getCrop_select_section_list());
		

		values.put("sales_product_interval_value", item.getProduct_interval_value());

		values.put("sales_product_remarks_value", item.getProduct_remarks_value());
		
		
		values.put("key_sales_product_measurement", item.getProduct_measurement());
		values.put("key_sales_product_measurement_unit", item.getProduct_measurement_unit());
		values.put("key_sales_product_measurement_value", item.getProduct_measurement_value());
		values.put("key_sales_product_grouping_name", item.getProduct_grouping_name());
		values.put("key_sales_product_grouping_units", item.getProduct_grouping_units());
		values.put("key_sales_product_grouping_measurement", item.getProduct_grouping_measurement());
		values.put("key_sales_product_grouping_cost", item.getProduct_grouping_cost());
		
		values.put("key_sales_product_carton_name", item.getProduct_carton_name());
		System.out.println("KEY_SALES_PRODUCT_CARTON_NAME==="+ item.getProduct_carton_name());
		values.put("key_sales_product_carton_measurement_unit", item.getProduct_carton_measurement_unit());
		values.put("key_sales_product_carton_measurement", item.getProduct_carton_measurement());
		values.put("key_sales_product_carton_cost", item.getProduct_carton_cost());
		
		
		values.put("key_sales_no_of_product_grouping", item.getNo_of_product_grouping());
		values.put("key_sales_product_unit_cost", item.getProduct_unit_cost());
		values.put("key_sales_product_unit_convension", item.getProduct_unit_convension());
		
		// These order totals are stored exactly as the item supplies them. Nothing here computes
		// or checks them against quantity and price.
		values.put("key_sales_order_type_with_carton", item.getOrder_type_with_carton());
		values.put("key_sales_order_price_type", item.getOrder_price_type());
		values.put("key_sales_order_qty_type", item.getOrder_qty_type());
		values.put("key_sales_order_total_meas", item.getOrder_total_meas());
		values.put("key_sales_order_total_percost", item.getOrder_total_percost());
		values.put("key_sales_order_total_cost", item.getOrder_total_cost());
		
		values.put("key_sales_product_remarks_per_product", item.getProduct_remarks_per_product());

		db.insert("sales_order_table", null, values);

	}

	/**
	 * Writes the short product record into product_details, with unprefixed column names such as
	 * name, code and qty.
	 */
	public void New_Add_Contact(Contact contact) {

		System.out.println("add in login table");
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("name", contact.getProductname());
		values.put("code", contact.getProductcode());

		values.put("qty", contact.getProductqty());

		values.put("price", contact.getProductprice());

		values.put("remark", contact.getProductremark());

		values.put("urgent", contact.getCheckvalue());

		values.put("exist", contact.getExistance());

		values.put("pcost", contact.getPcost());

		values.put("propertyvalue", contact.getFurtherproperty());

		db.insert("product_details", null, values);

	}

	// Stores a received notification in the local database

	public void addNotification(Notificatiocdetails notidetail) {
		System.out.println("hi gps");
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("noti_title", notidetail.getTitle());
		values.put("notimessge", notidetail.getMessage());

		System.out
				.println("notidetailnotidetail" + notidetail.getMessage());
		values.put("notitime", notidetail.getTimeStamp());
		values.put("noti_intnet", notidetail.getIntent());
		values.put("noti_image", notidetail.getImageUrl());
		
		values.put("key_noti_dealer_latitude", notidetail.getDealer_latitude());
		values.put("key_noti_dealer_longitude", notidetail.getDealer_longitude());
		values.put("key_noti_new_user_unique_id", notidetail.getNew_user_unique_id());
		values.put("key_noti_dealer_type", notidetail.getDealer_type());
		values.put("key_noti_dealer_code", notidetail.getDealer_code());
		values.put("key_noti_dealer_recid", notidetail.getDealer_recid());
		
		values.put("key_noti_checkin_datetime", notidetail.getCheckin_datetime());
		values.put("key_noti_checkin_mode", notidetail.getCheckin_mode());
		values.put("key_noti_visit_type", notidetail.getVisit_type());
		
		values.put("key_notification_reply_regid", notidetail.getNotification_reply_regid());
		values.put("key_notification_fid", notidetail.getFid());

		// Inserting Row
		db.insert("notification_table", null, values);
	}

	/**
	 * Stores one GPS sample in gps_details. Latitude, longitude, battery and the flags are written
	 * as received, with no range check.
	 */
	public void addGPS(GPSHandler gps) {
		System.out.println("hi gps");
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("gpslatitude", gps.getLat());
		values.put("gpslongitude", gps.getLon());
		values.put("networktype", gps.getCoordinate_types());

		values.put("gpstime", gps.getTimestamp());
		values.put("battery_status", gps.getBatterystatus());
		values.put("gps_status", gps.getGpsflag());
		System.out.println("storegpslocationstoregpslocation"
				+ gps.getGpsflag());
		values.put("internet_status", gps.getInternetflag());

		values.put("network_state", gps.getNetwork_state());

		// Inserting Row
		db.insert("gps_details", null, values);
	}
	/**
	 * Writes the Firebase-side GPS fields of the same GPSHandler type into a separate table,
	 * firebase_gps_deatils_table. That table name and the firebase_loaction_opertor key must match
	 * the schema's spelling.
	 */
	public void Add_FIREBASE_GPS_HISTORY(GPSHandler gps) {
		System.out.println("Add_FIREBASE_GPS_HISTORY");
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		
		values.put("firebase_gpslatitude", gps.getFirebase_gps_latitude());
		values.put("firebase_gpslongitude", gps.getFirebase_gps_longitude());
		values.put("firebase_coordinates_type", gps.getFirebase_coordinates_type());
		
		values.put("firebase_gps_timestamp", gps.getFirebase_gps_timestamp());
		values.put("firebase_battery_status", gps.getFirebase_battery_status());
		values.put("firebase_gps_flag", gps.getFirebase_gps_flag());
		System.out.println("storegpslocationstoregpslocation"
				+ gps.getFirebase_gps_flag());
		values.put("firebase_internet_flag", gps.getFirebase_internet_flag());
		
		values.put("firebase_network_state", gps.getFirebase_network_state());
		values.put("firebase_loaction_opertor", gps.getFirebase_location_opertor());
		values.put("firebase_gps_refresh_date_time", gps.getFirebase_gps_refresh_date_time());
		
		// Inserting Row
		db.insert("firebase_gps_deatils_table", null, values);
	}

	/**
	 * Writes the same column names and values as addGPS, but into second_gps_details. Both tables
	 * therefore need these exact columns for both methods to succeed.
	 */
	public void addSecond_GPS(GPSHandler gps) {
		System.out.println("hi gps");
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("gpslatitude", gps.getLat());
		values.put("gpslongitude", gps.getLon());
		values.put("networktype", gps.getCoordinate_types());

		values.put("gpstime", gps.getTimestamp());
		values.put("battery_status", gps.getBatterystatus());
		values.put("gps_status", gps.getGpsflag());
		System.out.println("storegpslocationstoregpslocation"
				+ gps.getGpsflag());
		values.put("internet_status", gps.getInternetflag());

		values.put("network_state", gps.getNetwork_state());

		// Inserting Row
		db.insert("second_gps_details", null, values);
	}

	/**
	 * Records a visit captured offline, with check-in and check-out data together in one
	 * visit_offline row. Check-out fields that are not yet known are stored as NULL if their
	 * getters return null.
	 */
	public void Add_Visit_Offline(CheckinDetails visitofflineData){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("key_checkin_dealer_recid", visitofflineData.getCheckin_dealer_recid());
		values.put("key_checkin_dealer_type", visitofflineData.getCheckin_dealer_type());
		values.put("key_checkin_dealer_code", visitofflineData.getCheckin_dealer_code());
		values.put("key_checkin_dealername", visitofflineData.getCheckin_dealername());
		
		values.put("key_checkin_gpslat", visitofflineData.getCheckin_gpslat());
		values.put("key_checkin_gpslonge", visitofflineData.getCheckin_gpslonge());
		values.put("key_coordinates_type", visitofflineData.getCoordinates_type());
		values.put("key_currenttimestamp", visitofflineData.getCurrenttimestamp());
		
		values.put("key_new_user_unique_id", visitofflineData.getNew_user_unique_id());
		values.put("key_add_hoc_visit", visitofflineData.getAdd_hoc_visit());
		values.put("key_checkin_date_ist", visitofflineData.getCheckin_date_ist());
		values.put("key_checkin_time_ist", visitofflineData.getCheckin_time_ist());
		
		values.put("key_checkin_timezone_date_time", visitofflineData.getCheckin_timezone_date_time());
		values.put("key_checkout_date", visitofflineData.getCheckout_date());
		values.put("key_checkout_time_ist", visitofflineData.getCheckout_time_ist());
		values.put("key_checkout_gpslat", visitofflineData.getCheckout_gpslat());
		
		values.put("key_checkout_gpslonge", visitofflineData.getCheckout_gpslonge());
		values.put("key_chekout_revisitdate", visitofflineData.getChekout_revisitdate());
		values.put("key_checkout_revisit_time", visitofflineData.getCheckout_revisit_time());
		values.put("key_checkout_revisit_remarks", visitofflineData.getCheckout_revisit_remarks());
		
		values.put("key_checkout_business_remarks", visitofflineData.getCheckout_business_remarks());
		values.put("key_checkout_how_vist", visitofflineData.getCheckout_how_vist());
		values.put("key_checkout_visit_purpose_name", visitofflineData.getCheckout_visit_purpose_name());
		values.put("key_checkout_visit_purpose_id", visitofflineData.getCheckout_visit_purpose_id());
		
		values.put("key_visit_date", visitofflineData.getVisit_date());
		
		db.insert("visit_offline", null, values);


	}


	

	// Stores the check-in details when the user checks in

	public void Add_checkin(CheckinDetails checkin) {
		// Writes one row into checkin_details. The dealer, location and time values and the beat
		// values from the same check-in all go into that single row.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("chdealerid", checkin.getCheckindealerrecid());
		System.out.println("getCheckindealerrecid=="+checkin.getCheckindealerrecid());

		values.put("chdealertype", checkin.getCheckindealertype());

		values.put("chlatitude", checkin.getCheckinlatitude());

		values.put("chlongitude", checkin.getCheckinlongitude());

		values.put("chcordinate", checkin.getCheckincordinate());

		values.put("chtime", checkin.getCheckintime());

		values.put("chdealercode", checkin.getCheckdealercode());
		
		values.put("ch_new_user_id", checkin.getChckin_new_user_unique_id());
		
		values.put("checkin_dealer_name", checkin.getCheck_in_dealer_name());
		
		values.put("checkin_dealer_branch_recid", checkin.getDealer_branch_recid());
		
		values.put("checkin_dealer_region_recid", checkin.getDealer_region_recid());
		
		
		
	
		

		// intcheckintimestamp is stored separately from chtime, so both columns must be kept in
		// step by whoever builds the CheckinDetails.
		values.put("intcheckintimestamp", checkin.getInttimestamp());
		// beat details captured at check-in
		
		values.put("checkin_beat_excution_recid", checkin.getCheckin_beat_execution_recid());
		values.put("checkin_beat_assign_recid", checkin.getCheckin_beat_assign_recid());
		values.put("checkin_beat_date", checkin.getCheckin_beat_date());
		values.put("checkin_beat_recid", checkin.getCheckin_beat_recid());
		values.put("checkin_beat_extra_value", checkin.getCheckin_beat_extra_value());
		
		

		db.insert("checkin_details", null, values);

	}

	/**
	 * Writes one new dealer or user row, including the linked distributor and retailer recids and
	 * a unique id. None of these fields are checked for format or duplicates here.
	 */
	public void Add_newuser(Newuserdetails newuser) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("newdealername", newuser.getNewdealername());

		values.put("newaddress", newuser.getNewaddress());

		values.put("newcityname", newuser.getNewcityname());

		values.put("newpincode", newuser.getNewpincode());

		values.put("newstate", newuser.getNewstate());

		values.put("newstdcode", newuser.getNewstdcode());

		values.put("newphonenumber", newuser.getNewphonenumber());

		values.put("newemailid", newuser.getNewemailid());

		values.put("newcontactperson", newuser.getNewcontactperson());

		values.put("newisdcode", newuser.getNewisdcode());

		values.put("newmobileno", newuser.getNewmobileno());

		values.put("newremark", newuser.getNewremark());

		values.put("newcityclass", newuser.getNewcityclass());

		values.put("newlatitude", newuser.getNewlat());

		values.put("newlongitude", newuser.getNewlonge());

		values.put("newusertime", newuser.getNewusertime());

		values.put("newusertype", newuser.getNewusertype());
		
		values.put("newuserlinkdistributor", newuser.getLink_distributor_recid());
		
		values.put("newuserlinkretailer", newuser.getLink_retailer_recid());
		
		values.put("new_user_gst_number", newuser.getGst_number());
		
		values.put("new_user_unique_id", newuser.getNew_user_unique_id());

		db.insert("newuser_details", null, values);

	}

	/**
	 * Stores only state_id and state_name in table_states.
	 */
	public void Add_states(Newuserdetails states) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("state_id", states.getStateid());

		values.put("state_name", states.getStatename());

		System.out.println("getState_city_name===" + states.getState_city_name());

		db.insert("table_states", null, values);

	}

	/**
	 * Writes one city row with its id, name and pincode into table_city.
	 */
	public void Add_city(Newuserdetails city) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("state_city_id", city.getState_city_id());

		values.put("state_city_name", city.getState_city_name());
		System.out.println("getState_city_name===" + city.getState_city_name());

		values.put("state_city_pincode", city.getState_city_pincode());

		db.insert("table_city", null, values);

	}

    /**
     * Writes one row per call into local tables, with one method per record type. Every method has the
     * same shape: open the writable database, copy each getter into a named column, then insert.
     * Nothing here updates or deletes, so calling a method twice for the same record stores two rows
     * unless a table constraint rejects the second.
     */

 public void Add_DealerProfileDetails(Dealerdeatiles dealerdeatiles){
	 // getWritableDatabase may create or upgrade the database on its first call, so the first
	 // insert can be slow or throw SQLiteException if the file cannot be opened. The helper keeps
	 // the opened database, so leaving it open lets the next call reuse it.
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 // Column keys must match the table's column names character for character, since an unmatched
	 // key makes the whole insert fail.
	 values.put("key_dealer_details_recid",dealerdeatiles.getDealer_recid());
	 values.put("key_dealer_details_contactperson",dealerdeatiles.getDealer_contactperson());
	 values.put("key_dealer_details_mobile",dealerdeatiles.getDealer_mobile());
	 values.put("key_dealer_details_landline",dealerdeatiles.getDealer_landline());
	 values.put("key_dealer_details_address",dealerdeatiles.getDealer_address());
	 values.put("key_dealer_details_emailid",dealerdeatiles.getDealer_emailid());
	 
	 // The image goes into the same row as the contact fields. Android reads rows back through a
	 // cursor window of limited size, so a very large image value can make this row fail to load
	 // later even though the insert succeeded.
	 values.put("key_bmp_details_image",dealerdeatiles.getBmp_image());
	 
	 // insert catches SQL errors and returns -1 instead of throwing. The result is not read here,
	 // so a rejected row (an unknown column or a failed constraint) is dropped without any signal
	 // to the caller. The null column hack can be null because every key is always put, even when
	 // its getter returns null, so the values are never empty and null getters store NULL.
	 db.insert("dealer_profile_table", null, values);
 }
 
 /**
  * Builds one offline_order row. Key prefixes vary (plain, sales_, key_s_order_), and each key
  * must be written exactly as the table names it. A rename here without a matching table change
  * makes the insert return -1.
  */
 public void Add_OFFLINEORDER(OrderDeatils deatils){
	 
	 SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("productarrayname", deatils.getArrayname());
		// System.out lines write these values to the device log on every call.
		System.out.println("getArrayname=="+deatils.getArrayname());
		values.put("productarraycode", deatils.getArraycode());
		values.put("productarrayqty", deatils.getArrayqty());
		values.put("productarrayprice", deatils.getArrayprice());
		values.put("productarrayremark", deatils.getArrayremark());
		values.put("productarrayurgent", deatils.getArrayurgent());
		values.put("productarrayexist", deatils.getArrayexist());
		values.put("productarrayproperty", deatils.getArrayproperties());
		values.put("totalamount",deatils.getOrderamount());
		values.put("orderremark", deatils.getOrderemark());
		values.put("dealertype", deatils.getDealertype());
		values.put("dealerid", deatils.getDealerid());
		values.put("orderlatitude", deatils.getOrderlat());
		values.put("orderlongitude", deatils.getOrderlonge());
		values.put("visitorid", deatils.getVisitorid());
		values.put("ordercordinate", deatils.getOrdercordinate());
		values.put("ordermode", deatils.getMode());
		values.put("order_sales_unique_id", deatils.getSales_user_uniqe_id());
		
		values.put("sales_full_fill_type", deatils.getFull_fill_type());
		values.put("sales_full_fill_recid", deatils.getFull_fill_recid());
		System.out.println("getFull_fill_recid=="+deatils.getFull_fill_recid());
		values.put("sales_full_fill_code", deatils.getFull_fill_code());
		values.put("sales_full_fill_name", deatils.getFull_fill_name());
		values.put("sales_add_hoc_type", deatils.getAdhoc_type());
		values.put("sales_array_dealer_code", deatils.getArray_dealer_code());
		values.put("sales_array_dealer_type", deatils.getArray_dealer_type());
		values.put("sales_array_dealer_recid", deatils.getArray_dealer_recid());
		values.put("sales_array_dealer_price", deatils.getArray_dealer_special_price());
		values.put("sales_create_order_date", deatils.getCreate_order_date());
		
		// Crop details
		values.put("sales_array_crop_date", deatils.getArray_crop_date());
		values.put("sales_array_crop_total_area", deatils.getArray_crop_total_area());
		values.put("sales_array_crop_total_spilt", deatils.getArray_crop_total_spilt());
		values.put("sales_array_crop_section", deatils.getArray_crop_section());
		values.put("sales_array_crop_interval", deatils.getArray_crop_interval());
		values.put("sales_array_crop_remarks", deatils.getArray_crop_remarks());
		
		values.put("sales_order_image", deatils.getOrder_image());
		values.put("key_s_order_type_with_carton", deatils.getOrder_type_with_carton());
		values.put("key_s_order_order_price_type", deatils.getArray_order_price_type());
		values.put("key_s_order_order_qty_type", deatils.getArray_order_qty_type());
		values.put("key_s_order_order_measurement", deatils.getArray_order_measurement());
		values.put("key_s_order_order_per_cost", deatils.getArray_order_per_cost());
		values.put("key_s_order_order_total_cost", deatils.getArray_order_total_cost());
		
		values.put("orderchkintimestamp", deatils.getChkintimestamp());
		db.insert("offline_order", null, values);
 }
 
/**
 * Cash and cheque fields share one row. A cash-only payment still carries every cheque key with
 * whatever its getter returns, and the reverse is also true.
 */
public void ADD_PAYMNET_DETAILS(Paymentdetails paymentdetails){
	 
	SQLiteDatabase db=this.getWritableDatabase();
	ContentValues values=new ContentValues();
	values.put("payment_dealer_type",paymentdetails.getPayment_dealer_type());
	values.put("payment_dealer_type_recid",paymentdetails.getPayment_type_recid());
	System.out.println("getPayment_type_recid="+paymentdetails.getPayment_type_recid());
	values.put("payment_visit_recid", paymentdetails.getPayment_visit_recid());
	values.put("payment_case_amount",paymentdetails.getPayment_case_ammount());
	// Keys such as paymnet_case_remarks and payment_chaek_date are spelled as the table columns
	// are. Correcting the spelling here alone would make every payment insert fail.
	values.put("paymnet_case_remarks", paymentdetails.getPayment_case_remarks());
	values.put("payment_check_number", paymentdetails.getPayment_cheque_number());
	values.put("payment_check_issued_bank", paymentdetails.getPayment_cheque_issued_bank());
	values.put("payment_chaek_date", paymentdetails.getPayment_cheque_date());
	values.put("payment_cheque_amount",paymentdetails.getCheque_amount());
	values.put("paymnet_cheque_pic_path", paymentdetails.getPayment_cheque_pic_path());
	values.put("key_payment_check_pic_remarks", paymentdetails.getPaymnet_cheque_remarks());
	values.put("payment_latitude", paymentdetails.getPayment_latitude());
	values.put("payment_longitude", paymentdetails.getPayment_longitude());
	values.put("payment_cordinates_type", paymentdetails.getPayment_coordinates_type());
	values.put("paymnet_contact_name", paymentdetails.getPayment_contact_name());
	values.put("payment_contact_id", paymentdetails.getPayment_contact_id());
	values.put("payment_unique_id", paymentdetails.getPayment_user_unique_id());
	values.put("payment_checkintimestmp",paymentdetails.getPaymentchkintimestamp());
	
	db.insert("payment_offline_table", null, values);
 }


/**
 * Category rows keep the category's recid together with its flags and assigned values. This method
 * reads getCategory_nam, while Add_Expenses reads getCategory_name.
 */
public void Add_Expenses_Category(Expenesitem expenesitem){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 values.put("expense_category_recid",expenesitem.getExpense_category_recid());
	 values.put("catego_name",expenesitem.getCategory_nam());
	 System.out.println("getCategory_name"+expenesitem.getCategory_nam());
	 values.put("expense_pic_madatory",expenesitem.getExpense_category_pic());
	 values.put("expense_is_employee_associate",expenesitem.getIs_employee_associate());
	 values.put("expense_assign_value",expenesitem.getAssign_value());
	 values.put("expense_extra_value",expenesitem.getExpense_extra_value());
	 values.put("expense_extra_value_second",expenesitem.getExpense_extra_value2());
	 values.put("expense_current_date_time",expenesitem.getExpense_current_datetime());
	 values.put("key_expense_claim_expense_for_nth_days",expenesitem.getClaim_expense_for_nth_days());
	 
	 db.insert("expense_categorytable", null, values);
 }
 /**
  * An expense row stores the category by name only, with no recid. Renaming a category therefore
  * leaves existing expense rows holding the old name.
  */
 public void Add_Expenses(Expenesitem expenesitem){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 values.put("expense_date",expenesitem.getExpense_date());
	 values.put("expense_category_name",expenesitem.getCategory_name());
	values.put("expense_amount",expenesitem.getExpense_amount());
	values.put("expense_remarks",expenesitem.getExpense_remarks());
	values.put("expense_image",expenesitem.getExpense_image());
	 
	 db.insert("expense_table", null, values);
 }
 
 /**
  * One row per form. The secondary flag and the primary form recid are stored as given; nothing
  * here checks that the primary form exists.
  */
 public void Add_Form_Name(Fomdetails fomdetails){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 values.put("form_recid",fomdetails.getForm_rec());
	 values.put("form_name",fomdetails.getForm_nam());
	 values.put("form_gps_tag",fomdetails.getForm_gps_tag());
	 values.put("primary_form_recid",fomdetails.getPrimary_form_recid());
	 values.put("is_form_recic",fomdetails.getIs_form_secondry());
	 values.put("is_checkin_form_mandatory",fomdetails.getIs_checkin_form_mandatory());
	 values.put("form_crrentdate_time",fomdetails.getFormCurrentdatetime());
	 
	 db.insert("form_name_table", null, values);
 }
 
 /**
  * One row per form field. form_name_recid is the only column that names the owning form, so a
  * field row inserted without it cannot be grouped with its form.
  */
 public void Add_Form_Structure(Fomdetails fomdetails){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 values.put("form_structure_recid",fomdetails.getForm_structure_recid());
	 values.put("form_field_type",fomdetails.getForm_field_type());
	 System.out.println("KEY_FORM_FIELD_TYPE=="+fomdetails.getForm_field_type() );
	 
	 values.put("form_field_caption_response",fomdetails.getForm_field_caption_response());
	 values.put("primary_form_field_value",fomdetails.getForm_field_value());
	 values.put("form_formula_based_field",fomdetails.getForm_formulabase_field());
	 values.put("form_madatory",fomdetails.getForm_mandatory());
	 values.put("form_mobile_app",fomdetails.getForm_mobileapp());
	 values.put("form_name_recid",fomdetails.getForm_name_recid());
	 
	 db.insert("form_structure", null, values);
 }
 /**
  * One row per submitted form. The field values go into form_submit_recidvalue as a single value,
  * together with the location, dealer, visit and check-in id for that submission.
  */
 public void Add_Form_Submit(FormDeatailsSubmit submit){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 values.put("form_submit_recid",submit.getForm_submit_recid() );
	 values.put("form_submit_name", submit.getForm_submit_name());
	 System.out.println("KEY_FORM_SUBMIT_NAME=="+submit.getForm_submit_name() );
	 System.out.println("KEY_FORM_SUBMIT_NAME=="+submit.getForm_submit_recid() );
	 values.put("form_submit_lat",submit.getForm_submit_lat());
	 values.put("form_submit_longe",submit.getForms_submit_longe());
	 values.put("form_submit_recidvalue",submit.getForm_submit_filed_value());
	 values.put("form_submit_image_value",submit.getForm_image_value());
	 values.put("form_submit_date_time",submit.getForm_submit_date_time());
	 values.put("form_submit_dealer_type",submit.getForm_dealer_type());
	 values.put("form_submit_dealer_recid",submit.getForm_ktyperecid());
	 values.put("form_submit_visit_recid",submit.getForm_visitorrecid());
	 System.out.println("Form_visitorrecid=="+submit.getForm_visitorrecid() );
	 
	 values.put("form_submit_checkin_unique_id",submit.getForm_check_userunique_id());
	 
	 System.out.println("KEY_FORM_SUBMIT_IMAGE_VALUE=="+submit.getForm_image_value() );
	 db.insert("form_name_submit", null, values);
 }
 
 /**
  * Check-in date, check-in time and check-out time are all kept in one checkout row, so a visit
  * needs no separate check-in row to be complete here.
  */
 public void Add_CHECKOUT(CheckoutDetails details){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 values.put("checkoutdealertype",details.getCheckoutdealertype());
	 values.put("checkoutdealerrecid",details.getCheckoutdealerrecid());
	 values.put("checkoutviistorid",details.getCheckoutvisitorid());
	 values.put("checkoutlatitude",details.getCheckoutlatitude());
	 values.put("checkoutlongitude",details.getCheckoutlongitude());
	 values.put("checkoutcordinate",details.getCheckoutcordinate());
	 values.put("checkindate",details.getCheckindate());
	 // The check-in time comes from getChocheckintime and the check-out time from getCheckoutitme,
	 // and each is stored as its getter returns it.
	 values.put("checkintime",details.getChocheckintime());
	 values.put("checkouttime",details.getCheckoutitme());
	 values.put("commantimestamp",details.getChkintimestamp());
	 values.put("checkoutrevisitvalue",details.getRevisit_value());
	 values.put("checkoutrevisittime",details.getRevisit_time());
	 
	 values.put("checkoutrevisitremarks",details.getRevisit_remarks());
	 values.put("checkoutbusinessremarks",details.getBusiness_remarks());
	 values.put("checkouthowvisit",details.getHow_vist());
	 
	 values.put("chekout_user_unique_id",details.getChekout_user_unique_id());
	 System.out.println("getHow_vist"+details.getHow_vist());
	 System.out.println("getBusiness_remarks"+details.getBusiness_remarks());
	 System.out.println("getChekout_user_unique_id"+details.getChekout_user_unique_id());
	 
	 db.insert("checkout_details", null, values);
 }
 
 /**
  * One feedback row per call. feedbacksuject and feedbackdealerid are the table's column names as
  * they stand.
  */
 public void Add_feedback(FeedbackDetails details){
	 System.out.println("add feedback");
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 values.put("feedbacksuject",details.getFeedbacksubject());
	 values.put("feedbackremark",details.getFeedbackremark());
	 values.put("feedbackproperties",details.getFeedbackproperties());
	 values.put("feedbackdealertype",details.getFeedbackdealertype());
	 values.put("feedbackdealerid",details.getFeedbackdealerrecid());
	 values.put("feedbackvisitorid",details.getFeedbackvisitid());
	 values.put("feedbackmode",details.getFeedbackmode());
	 values.put("feedbackchkintimestamp",details.getFeedbackinttimestamp());
	 
	 db.insert("offline_feedback", null, values);
 }
 /**
  * One attendance row per call, holding the work type, the reason and the location.
  */
 public void Add_attendence(Attendencedetails attendencedetails){
	 
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();

	 values.put("attworktype",attendencedetails.getWorktype());
	 values.put("attremark",attendencedetails.getRemark());
	 values.put("attmarkfor",attendencedetails.getAttendencefor());
	 values.put("attreasion",attendencedetails.getReason());
	 values.put("attlatitude",attendencedetails.getAttlati());
	 values.put("attlongitude",attendencedetails.getAttlongi());
	values.put("attcordinate",attendencedetails.getAttcordinate());
	values.put("attdaytype",attendencedetails.getDaytype());
	
	// attdate is filled from getAtttime, so the date column holds whatever form that getter
	// returns.
	values.put("attdate",attendencedetails.getAtttime());
	 
	 db.insert("offline_attendence", null, values);
 }
// New contact
 public void Add_New_Conatct(app_change_DealerDetailes detailes){
 	 
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 
	 System.out.println("attend.getDealer_name"+detailes.getCompany_name());
	 System.out.println("getDealer_type_recid"+detailes.getDealer_recid());
	 values.put("dealer_recidd",detailes.getDealer_recid());
	 values.put("company_name",detailes.getCompany_name());
	 values.put("first_name",detailes.getFirst_name());
	 values.put("lasts_name",detailes.getLast_name());
	 values.put("mobile_number",detailes.getMobile());
	 values.put("city_number",detailes.getCity());
	 values.put("company_code",detailes.getCode());
	 values.put("gps_latitude",detailes.getGps_latitude());
	 values.put("gps_longitude",detailes.getGps_longitude());
	 
	 db.insert("conatct_table", null, values);
 }
 
 /**
  * One visit plan row covers a single plan date. Distributor, retailer, sub-retailer and farmer
  * recids share that row, each with its own remarks column, and the five extra values are stored
  * unchanged.
  */
 public void Add_ContactVisitPlan(ContactVisitPlanItem contactVisitPlanItem){
	 
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 values.put("contact_plan_name",contactVisitPlanItem.getVisit_plan_name());
	 System.out.println("getVisit_plan_name=="+contactVisitPlanItem.getVisit_plan_name());
	 values.put("contact_plan_date",contactVisitPlanItem.getVisit_plan_date());
	 
	 System.out.println("KEY_CONTACT_PLAN_DATE=="+contactVisitPlanItem.getVisit_plan_date());

	 values.put("contact_plan_date_range",contactVisitPlanItem.getVisit_plan_daterange());
	 values.put("contact_plan_recid",contactVisitPlanItem.getVisit_plan_recid());
	 values.put("contact_plan_dist_recid",contactVisitPlanItem.getDistributor_recid());
	 values.put("contact_plan_reatiler_recid",contactVisitPlanItem.getRetailer_recid());
	 values.put("contact_plan_sub_retailer_recid",contactVisitPlanItem.getSubretailer_recid());
	 values.put("contact_employee_recid",contactVisitPlanItem.getEmployee_recid());
	 values.put("contact_plan_extra_value1",contactVisitPlanItem.getPlan_extra_value1());
	 values.put("contact_plan_extra_value2",contactVisitPlanItem.getPlan_extra_value2());
	 values.put("contact_plan_extra_value3",contactVisitPlanItem.getPlan_extra_value3());
	 values.put("contact_plan_extra_value4",contactVisitPlanItem.getPlan_extra_value4());
	 values.put("contact_plan_extra_value5",contactVisitPlanItem.getPlan_extra_value5());
	 values.put("contact_plan_dist_remarks",contactVisitPlanItem.getDistributor_remarks());
	 values.put("contact_plan_reatiler_remarks",contactVisitPlanItem.getRetailer_remarks());
	 values.put("contact_plan_sub_retailer_remarks",contactVisitPlanItem.getSubretailer_remarks());
	 values.put("contact_plan_farmer_recid",contactVisitPlanItem.getFarmer_recid());
	 values.put("contact_plan_farmer_isadmin",contactVisitPlanItem.getFarmer_isadmin());
	 values.put("contact_plan_farmer_remarks",contactVisitPlanItem.getFarmer_remarks());
	 values.put("contact_plan_city_name",contactVisitPlanItem.getPlan_city_name());
	 values.put("key_plan_beat_recid",contactVisitPlanItem.getBeat_recid());
	 values.put("key_plan_current_time",contactVisitPlanItem.getVisit_plan_timestamp());
	 
	 db.insert("contact_visit_plan_table", null, values);
 }
 
// Dealer with product
 public void Add_Dealer_with_product(SalesGroup salesGroup){
	 
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 System.out.println("getDealer_product_code"+salesGroup.getDealer_product_code());
	 System.out.println("getDealer_product_recid"+salesGroup.getDealer_product_recid());
	 
	 values.put("dealer_product_recid",salesGroup.getDealer_product_recid());
	 values.put("dealer_product_code",salesGroup.getDealer_product_code());
	 values.put("product_dealer_type",salesGroup.getDealer_type());
	 values.put("product_dealer_code",salesGroup.getDealer_code());
	 values.put("product_dealer_recid",salesGroup.getDealer_recid());
	 values.put("product_dealer_name",salesGroup.getDealer_name());
	 values.put("dealer_wise_price",salesGroup.getDealer_wise_price());
	 values.put("dealer_extra_variable",salesGroup.getDealer_extra_variable());
	
	 db.insert("dealer_with_product_table", null, values);

 }
 
 public void Add_SelfNotificationTime(Attendencedetails attendencedetails){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	 values.put("attendance_time",attendencedetails.getAttendance_time());
	 values.put("dayover_time",attendencedetails.getDayover_time());
	
	 db.insert("selfff_notification_table", null, values);
 }
 
 
  /**
   * Stores a farmer in the dealer-shaped layout, reading Farmerdetails getters named for dealers
   * and distributors. Link recids, sync category and verification dates are stored as given, and
   * farmer_visit_done is not set here beyond what the caller supplies.
   */
  public void Add_Farmer(Farmerdetails farmerdetail){
	 SQLiteDatabase db=this.getWritableDatabase();
	 ContentValues values=new ContentValues();
	
	 System.out.println("attend.getDealer_name"+farmerdetail.getDealer_name());
	 System.out.println("getDealer_type_recid"+farmerdetail.getDealer_type_recid());
	 values.put("farmer_dealername",farmerdetail.getDealer_name());
	 
	 values.put("farmer_code",farmerdetail.getDealer_code());
	 values.put("farmer_city",farmerdetail.getDealer_city());
	 values.put("farmer_type",farmerdetail.getDealer_type());
	 values.put("farmer_type_recidd",farmerdetail.getDealer_type_recid());
	 values.put("farmer_ask_for_gps",farmerdetail.getAsk_for_gps());
	 values.put("farmer_mobile",farmerdetail.getDist_mobile());
	 values.put("farmer_contact_person",farmerdetail.getDist_contactperson());
	 values.put("farmer_adress",farmerdetail.getDist_contactadress());
	 values.put("farmer_latitude", farmerdetail.getDist_latitude());
	 values.put("farmer_longitude", farmerdetail.getDist_longitude());
	 values.put("farmer_favorite", farmerdetail.getDealer_favourite());
	 values.put("farmer_branch_recid", farmerdetail.getDealer_branch_recid());
	 values.put("farmer_region_recid", farmerdetail.getDealer_region_recid());
	 values.put("farmer_category_type", farmerdetail.getDealer_category_type());
	 values.put("farmer_currentdate", farmerdetail.getDistCurrentDateTime());
	 values.put("farmer_offline_visit_id", farmerdetail.getDealer_offline_id());
	 values.put("farmer_visit_done", farmerdetail.getDealer_visit_done());
	 values.put("farmer_extra_value", farmerdetail.getDealer_extra_value());
	 values.put("farmer_extra_value1", farmerdetail.getDealer_extra_value1());
	 values.put("farmer_ret_link_recid",farmerdetail.getReatiler_link_recid());
	 values.put("farmer_dist_link_recid",farmerdetail.getDistributor_link_recid());
	 values.put("farmer_sync_category_recid",farmerdetail.getDealer_sync_category_recid());
	 values.put("farmer_sync_category_name",farmerdetail.getDealer_sync_category_name());
	 values.put("farmer_dealer_image_string",farmerdetail.getFarmer_image_string());
	 values.put("farmer_dealer_mobile_verify",farmerdetail.getLast_mobile_verify_date());
	 values.put("farmer_dealer_visit_date_time",farmerdetail.getLast_visit_date_time());
	 values.put("farmer_dealer_kyc_update_date",farmerdetail.getLast_kyc_update_date_time());
	 
	 db.insert("farmer_table", null, values);
 }

    /**
     * Reads and writes the local SQLite tables for dealers, retailers, sub-retailers, images, visit
     * plans, notes and counts. Getters return reused lists owned by this handler.
     */

    /***************  DEALER TABLE ***********/
    public void Add_Dealer(Dealerdeatiles attend) {

        // Adds one row to dealer_table, one column per getter below. Nothing checks for an
        // existing row, so calling this twice with the same dealer stores two rows.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("attend.getDealer_name" + attend.getDealer_name());
        System.out.println("getDealer_type_recid" + attend.getDealer_type_recid());

        values.put("dealername", attend.getDealer_name());
        values.put("dealer_code", attend.getDealer_code());
        values.put("dealer_city", attend.getDealer_city());
        values.put("dealer_type", attend.getDealer_type());
        values.put("dealer_type_recidd", attend.getDealer_type_recid());
        values.put("dealer_ask_for_gps", attend.getAsk_for_gps());
        values.put("dealer_mobile", attend.getDist_mobile());
        values.put("dealer_contact_person", attend.getDist_contactperson());
        values.put("dealer_adress", attend.getDist_contactadress());
        values.put("dealer_latitude", attend.getDist_latitude());
        values.put("dealer_longitude", attend.getDist_longitude());
        values.put("dealer_favorite", attend.getDealer_favourite());
        values.put("dealer_branch_recid", attend.getDealer_branch_recid());
        values.put("dealer_region_recid", attend.getDealer_region_recid());
        values.put("dealer_category_type", attend.getDealer_category_type());
        values.put("dealer_currentdate", attend.getDistCurrentDateTime());
        values.put("dealer_offline_visit_id", attend.getDealer_offline_id());
        values.put("dealer_visit_done", attend.getDealer_visit_done());
        values.put("dealer_extra_value", attend.getDealer_extra_value());
        values.put("dealer_extra_value1", attend.getDealer_extra_value1());
        values.put("dealer_ret_link_recid", attend.getReatiler_link_recid());
        values.put("dealer_dist_link_recid", attend.getDistributor_link_recid());
        values.put("dealer_sync_category_recid", attend.getDealer_sync_category_recid());
        values.put("dealer_sync_category_name", attend.getDealer_sync_category_name());
        values.put("key_dealer_sync_valid_from", attend.getDealer_valid_from());
        values.put("key_dealer_sync_valid_till", attend.getDealer_valid_till());
        values.put("key_dealer_area_recid", attend.getDealer_area_recid());
        values.put("key_dealer_mobile_verify", attend.getDealer_mobile_verify());
        values.put("key_dealer_area_name", attend.getDealer_area_name());
        values.put("key_dealer_beat_name", attend.getDealer_beat_name());
        values.put("key_dealer_str_status", attend.getDealer_str_status());
        values.put("key_dealer_str_email", attend.getDealer_email());
        values.put("key_dealer_fid", attend.getDealer_fid());
        values.put("key_dealer_district", attend.getDealer_district());
        values.put("key_dealer_pincode", attend.getDealer_pincode());
        values.put("dealer_subarea_recid", attend.getDealer_subarea_recid());
        values.put("key_dealer_subarea_name", attend.getDealer_subarea_name());
        // Keys must match the column names exactly as spelled, such as dealer_type_recidd. If one
        // does not, SQLite rejects the row. insert then returns -1 instead of throwing, and that
        // result is not checked, so the row is not stored and nothing reports it.
        db.insert("dealer_table", null, values);
    }


    /***************  REATILER TABLE ***********/

    public void Add_Reatiler(Retailerdeatiles reatiler) {
        // Adds one row to reatiler_table. Duplicates are not checked.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("KEY_DEALER_RETAILER_NAME" + reatiler.getDealer_name());

        values.put("reatilername", reatiler.getDealer_name());
        values.put("reatiler_code", reatiler.getDealer_code());
        values.put("retailer_city", reatiler.getDealer_city());
        values.put("retailer_type", reatiler.getDealer_type());
        values.put("retailer_type_recid", reatiler.getDealer_type_recid());
        values.put("retailer_ask_for_gps", reatiler.getAsk_for_gps());
        values.put("reatiler_mobile", reatiler.getDist_mobile());
        values.put("retailer_contact_person", reatiler.getDist_contactperson());
        values.put("reatiler_adress", reatiler.getDist_contactadress());
        values.put("reatiler_latitude", reatiler.getDist_latitude());
        values.put("reatiler_longitude", reatiler.getDist_longitude());
        values.put("reatiler_favourite", reatiler.getDealer_favourite());
        values.put("reatiler_branch_recid", reatiler.getDealer_branch_recid());
        values.put("reatiler_region_recid", reatiler.getDealer_region_recid());
        // This key repeats its prefix and must stay as spelled to match the column.
        values.put("reatilerreatiler_category_type", reatiler.getReatiler_category_type());
        values.put("retailer_current_date", reatiler.getRetilerCurrentDateTime());
        values.put("retailer_offline_id", reatiler.getDealer_offline_id());
        values.put("retailer_visit_done", reatiler.getDealer_visit_done());
        values.put("retailer_extra_value", reatiler.getDealer_extra_value());
        values.put("retailer_extra_value1", reatiler.getDealer_extra_value1());
        values.put("retailer_ret_link_recid", reatiler.getReatiler_link_recid());
        System.out.print("getReatiler_link_recid===" + reatiler.getReatiler_link_recid());
        values.put("retailer_dist_link_recid", reatiler.getDistributor_link_recid());
        values.put("retailer_sync_category_recid", reatiler.getDealer_sync_category_recid());
        values.put("retailer_sync_category_name", reatiler.getDealer_sync_category_name());
        values.put("key_dealer_retailer_sync_valid_from", reatiler.getDealer_valid_from());
        values.put("key_dealer_retailer_sync_valid_till", reatiler.getDealer_valid_till());
        values.put("key_dealer_retailer_area_recid", reatiler.getDealer_area_recid());
        values.put("key_dealer_retailer_mobile_verify", reatiler.getDealer_mobile_verify());
        values.put("key_dealer_retailer_area_name", reatiler.getDealer_area_name());
        values.put("key_dealer_retailer_beat_name", reatiler.getDealer_beat_name());
        values.put("key_dealer_retailer_str_status", reatiler.getDealer_str_status());
        values.put("key_dealer_retailer_email", reatiler.getDealer_email());
        values.put("key_dealer_retailer_fid", reatiler.getDealer_fid());
        values.put("key_dealer_retailer_district", reatiler.getDealer_district());
        values.put("key_dealer_retailer_pincode", reatiler.getDealer_pincode());
        values.put("key_dealer_retailer_subarea_recid", reatiler.getDealer_subarea_recid());
        values.put("key_dealer_retailer_subarea_name", reatiler.getDealer_subarea_name());
        // As in Add_Dealer, a key that does not match a column makes insert return -1, which is
        // not checked.
        db.insert("reatiler_table", null, values);
    }


    /***************  SUB-REATILER  TABLE ***********/

    public void Add_SubReatiler(SubReatilerdetailes attend) {
        // Adds one row to sub_reatiler_table. Duplicates are not checked.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("attend.getDealer_name" + attend.getDealer_name());

        values.put("subreatilername", attend.getDealer_name());
        values.put("subreatiler_code", attend.getDealer_code());
        values.put("subretailer_city", attend.getDealer_city());
        values.put("subretailer_type", attend.getDealer_type());
        values.put("subretailer_type_recid", attend.getDealer_type_recid());
        values.put("subretailer_ask_for_gps", attend.getAsk_for_gps());
        values.put("subreatiler_mobile", attend.getDist_mobile());
        System.out.println("attend.getDist_mobile" + attend.getDist_mobile());
        values.put("subretailer_contact_person", attend.getDist_contactperson());
        values.put("subreatiler_adress", attend.getDist_contactadress());
        values.put("subreatiler_latitude", attend.getDist_latitude());
        values.put("subreatiler_longitude", attend.getDist_longitude());
        values.put("subreatiler_favourite", attend.getDealer_favourite());
        values.put("subreatiler_branch_recid", attend.getDealer_branch_recid());
        values.put("subreatiler_region", attend.getDealer_region_recid());
        values.put("sub_reatiler_type", attend.getSub_reatiler_category_type());
        values.put("subretailer_current_date", attend.getSubRetilCurrentDateTime());
        values.put("subretailer_offline_visit_id", attend.getDealer_offline_id());
        values.put("subretailer_visit_done", attend.getDealer_visit_done());
        values.put("subretailer_extra_value", attend.getDealer_extra_value());
        values.put("subretailer_extra_value1", attend.getDealer_extra_value1());
        values.put("subretailer_ret_link_recid", attend.getReatiler_link_recid());
        values.put("subretailer_dist_link_recid", attend.getDistributor_link_recid());
        // Both keys here repeat "recid" and must stay as spelled to match the columns.
        values.put("subretailer_sync_category_recid_recid", attend.getDealer_sync_category_recid());
        values.put("subretailer_sync_category_recid_name", attend.getDealer_sync_category_name());
        values.put("key_dealer_sub_retailer_sync_valid_from", attend.getDealer_valid_from());
        values.put("key_dealer_sub_retailer_sync_valid_till", attend.getDealer_valid_till());
        values.put("key_dealer_sub_retailer_area_recid", attend.getDealer_area_recid());
        values.put("key_dealer_sub_retailer_mobile_verify", attend.getDealer_mobile_verify());
        values.put("key_dealer_sub_retailer_area_name", attend.getDealer_area_name());
        values.put("key_dealer_sub_retailer_beat_name", attend.getDealer_beat_name());
        values.put("key_dealer_sub_retailer_str_status", attend.getDealer_str_status());
        values.put("key_dealer_sub_retailer_str_email", attend.getDealer_email());
        values.put("key_dealer_sub_retailer_fid", attend.getDealer_fid());
        values.put("key_dealer_sub_retailer_district", attend.getDealer_district());
        values.put("key_dealer_sub_retailer_pincode", attend.getDealer_pincode());
        values.put("key_dealer_sub_retailer_subarea_recid", attend.getDealer_subarea_recid());
        values.put("key_dealer_sub_retailer_subarea_name", attend.getDealer_subarea_name());
        // A key that does not match a column makes insert return -1, which is not checked here.
        db.insert("sub_reatiler_table", null, values);
    }


/*************** IMAGE TABLE  ***********/

    public void Add_Take_Image_HomePage(ImageSqlitGetSet imagesqlitegetset) {
        // Adds one row to image_table with the image data, position, remarks and owner ids.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("attend.getDealer_name" + imagesqlitegetset.getGenral_image());

        // The column gets getData_byte_image. The getGenral_image value printed above is not what
        // is stored.
        values.put("genral_image", imagesqlitegetset.getData_byte_image());
        values.put("image_latitude", imagesqlitegetset.getImage_latitude());
        values.put("image_longitude", imagesqlitegetset.getImage_longitude());
        values.put("image_remarks", imagesqlitegetset.getImage_remarks());
        values.put("image_type", imagesqlitegetset.getImage_type());
        values.put("image_dealer_type", imagesqlitegetset.getImage_dealer_type());
        values.put("image_ktyperecid", imagesqlitegetset.getImage_ktyperecid());
        values.put("image_visit_recid", imagesqlitegetset.getImage_visitorrecid());
        values.put("image_user_unique_id", imagesqlitegetset.getImage_userunique_id());
        System.out.println("attend.getImage_userunique_id" + imagesqlitegetset.getImage_userunique_id());

        db.insert("image_table", null, values);


    }


    public void Delete_Contact(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the product_details rows whose id equals the argument. An id with no row removes
        // nothing.
        db.delete("product_details", "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteAllRetailer() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause removes every row. The table itself stays.
        db.delete("reatiler_table", null, null);
    }

    public void deleteAllSUBRetailer() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row of sub_reatiler_table. The table stays.
        db.delete("sub_reatiler_table", null, null);
    }


    /**
     * Returns every row of table_monthly_visit_count in the order SQLite yields them. There is no
     * ORDER BY.
     */
    public ArrayList<InformationItem> GetDEALER_MONTHLY_VISIT_COUNT() {
        try {
            info_monthly_count_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Columns are read by position, not name, and position 0 is skipped. Adding or
            // reordering a column in this table shifts every field read below.
            Cursor cursor = db.rawQuery("SELECT  * FROM table_monthly_visit_count", null);

            // moveToFirst returns false on an empty table. The loop then never runs, and an empty
            // list is returned.
            if (cursor.moveToFirst()) {
                do {
                    InformationItem contact = new InformationItem();
                    contact.setDealer_visit_date(cursor.getString(1));
                    contact.setDealer_month(cursor.getString(2));
                    contact.setDealer_recid(cursor.getString(3));
                    contact.setDealer_rating_category_name(cursor.getString(4));
                    contact.setDealer_monthly_visit_count(cursor.getString(5));

                    info_monthly_count_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // A failure while reading is only printed. The method still returns the list, possibly
            // empty or partly filled, and never null.
            System.out.println("all_contact" + e);
        }
        return info_monthly_count_list;

    }

    public void Delete_Monthlyvisitcount() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row. The next GetDEALER_MONTHLY_VISIT_COUNT returns an empty list until
        // rows are added again.
        db.delete("table_monthly_visit_count", null, null);

    }


    /**
     * Returns every row of table_today_information_logs. The counts and values stay as the strings
     * stored.
     */
    public ArrayList<InformationItem> GetDaily_information_count() {
        try {
            information_count_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Read by position from column 1 on. The seven fields depend on the table keeping this
            // column order.
            Cursor cursor = db.rawQuery("SELECT  * FROM table_today_information_logs", null);

            if (cursor.moveToFirst()) {
                do {
                    InformationItem contact = new InformationItem();
                    contact.setInfo_date(cursor.getString(1));
                    contact.setVisit_count(cursor.getString(2));
                    contact.setTotal_no_of_order(cursor.getString(3));
                    contact.setTotal_order_value(cursor.getString(4));
                    contact.setTotal_payment_value(cursor.getString(5));
                    contact.setOffline_visit_count(cursor.getString(6));
                    contact.setOnline_visit_count(cursor.getString(7));

                    information_count_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are printed and swallowed. Callers always get the list back, never null.
            System.out.println("all_contact" + e);
        }
        return information_count_list;

    }

    public void Delete_dailyInfo() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row. The next GetDaily_information_count returns an empty list.
        db.delete("table_today_information_logs", null, null);

    }


    /**
     * Returns every stored audio note, one NoteItem per row.
     */
    public ArrayList<NoteItem> GetAudio_notes() {
        try {
            audio_notes_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Read by position. Column 7 is the audio_database_id that Delete_AudioNotes matches
            // on.
            Cursor cursor = db.rawQuery("SELECT  * FROM audio_notes_table", null);

            if (cursor.moveToFirst()) {
                do {
                    NoteItem contact = new NoteItem();
                    contact.setAudio_dealer_type(cursor.getString(1));
                    contact.setAudio_dealer_recid(cursor.getString(2));
                    contact.setAudio_chekout_user_unique_id(cursor.getString(3));
                    contact.setAudio_userid(cursor.getString(4));
                    contact.setAudio_url(cursor.getString(5));
                    contact.setAudio_firebase_id(cursor.getString(6));
                    contact.setAudio_database_id(cursor.getString(7));

                    audio_notes_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are printed and swallowed. The returned list may be partly filled.
            System.out.println("all_contact" + e);
        }
        return audio_notes_list;

    }

    public void Delete_AudioNotes(String audio_database_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null id into the text "null", so only rows whose
        // audio_database_id holds that text are removed. A column that is NULL never equals it.
        db.delete("audio_notes_table", "audio_database_id = ?", new String[]{String.valueOf(audio_database_id)});
    }

/********** GET CONTACT LIST *************/

    public ArrayList<app_change_DealerDetailes> GET_CONTACT_LIST() {

        try {
            contact_new_list.clear();

            SQLiteDatabase db = this.getWritableDatabase();
            // Read by position. Columns 0 to 9 must keep this order for the fields to line up.
            Cursor cursor = db.rawQuery("SELECT  * FROM conatct_table", null);

            if (cursor.moveToFirst()) {
                do {
                    app_change_DealerDetailes contact = new app_change_DealerDetailes();

                    // Integer.parseInt throws on a NULL or non-numeric first column. The catch
                    // below then ends the read, and the list keeps only the rows added before it.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDealer_recid(cursor.getString(1));
                    contact.setCompany_name(cursor.getString(2));
                    contact.setFirst_name(cursor.getString(3));
                    contact.setLast_name(cursor.getString(4));
                    contact.setMobile(cursor.getString(5));
                    contact.setCity(cursor.getString(6));
                    contact.setCode(cursor.getString(7));
                    contact.setGps_latitude(cursor.getString(8));
                    contact.setGps_longitude(cursor.getString(9));


                    contact_new_list.add(contact);

                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are logged, not rethrown. The returned list holds whatever was read before
            // the failure.
            Log.e("all_contact", "" + e);
        }
        return contact_new_list;

    }

    public ArrayList<ContactVisitPlanItem> GET_CONTACT_VISIT_PLAN() {

        try {
            contact_visit_plan_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Twenty-three columns are read by position, 0 to 22. A change in the table's column
            // order misassigns every later field.
            Cursor cursor = db.rawQuery("SELECT  * FROM contact_visit_plan_table", null);

            if (cursor.moveToFirst()) {
                do {
                    ContactVisitPlanItem contact = new ContactVisitPlanItem();
                    // As in GET_CONTACT_LIST, a first column that does not parse as an int ends
                    // the read early, leaving a partly filled list.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setVisit_plan_name(cursor.getString(1));
                    System.out.println("setVisit_plan_name===" + cursor.getString(1));

                    contact.setVisit_plan_date(cursor.getString(2));
                    System.out.println("setVisit_plan_date===" + cursor.getString(2));
                    contact.setVisit_plan_daterange(cursor.getString(3));
                    contact.setVisit_plan_recid(cursor.getString(4));

                    contact.setDistributor_recid(cursor.getString(5));
                    contact.setRetailer_recid(cursor.getString(6));

                    contact.setSubretailer_recid(cursor.getString(7));
                    contact.setEmployee_recid(cursor.getString(8));
                    contact.setPlan_extra_value1(cursor.getString(9));
                    contact.setPlan_extra_value2(cursor.getString(10));

                    contact.setPlan_extra_value3(cursor.getString(11));
                    contact.setPlan_extra_value4(cursor.getString(12));

                    contact.setPlan_extra_value5(cursor.getString(13));
                    contact.setDistributor_remarks(cursor.getString(14));

                    contact.setRetailer_remarks(cursor.getString(15));
                    contact.setSubretailer_remarks(cursor.getString(16));


                    contact.setFarmer_recid(cursor.getString(17));
                    contact.setFarmer_isadmin(cursor.getString(18));
                    contact.setFarmer_remarks(cursor.getString(19));
                    contact.setPlan_city_name(cursor.getString(20));

                    contact.setBeat_recid(cursor.getString(21));
                    contact.setVisit_plan_timestamp(cursor.getString(22));

                    contact_visit_plan_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are logged, not rethrown. The returned list may hold fewer rows than the
            // table.
            Log.e("all_contact", "" + e);
        }
        return contact_visit_plan_list;

    }

    public void DELET_VISIT_PLAN_DEATILES_TABLE() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every visit plan row. update_visit_plan then has nothing to match until rows are
        // added again.
        db.delete("contact_visit_plan_table", null, null);

    }

    /**
     * Overwrites the plan fields of existing rows only. The date argument serves both as the match
     * key and as a value written back, so it cannot move a plan to another date.
     */
    public void update_visit_plan(String KEY_CONTACT_PLAN_NAME_string, String KEY_CONTACT_PLAN_DATE_STRING, String KEY_CONTACT_PLAN_DATE_RANGE_STRING, String KEY_CONTACT_PLAN_RECID_STRING, String KEY_CONTACT_PLAN_DIST_RECID_STRING, String KEY_CONTACT_PLAN_RETAILER_RECID_STRING, String KEY_CONTACT_PLAN_SUB_RETAILER_RECID_STRING, String KEY_CONTACT_EMPLOYEE_RECID_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE1_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE2_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE3_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE4_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE5_STRING, String KEY_CONTACT_PLAN_DIST_REMARKS_STRING, String KEY_CONTACT_PLAN_RETAILER_REMARKS_STRING, String KEY_CONTACT_PLAN_SUB_RETAILER_REMARKS_STRING) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put("contact_plan_name", KEY_CONTACT_PLAN_NAME_string);
        System.out.println("getVisit_plan_name==" + KEY_CONTACT_PLAN_NAME_string);
        values.put("contact_plan_date", KEY_CONTACT_PLAN_DATE_STRING);
        System.out.println("KEY_CONTACT_PLAN_DATE==" + KEY_CONTACT_PLAN_DATE_STRING);
        values.put("contact_plan_date_range", KEY_CONTACT_PLAN_DATE_RANGE_STRING);
        values.put("contact_plan_recid", KEY_CONTACT_PLAN_RECID_STRING);
        values.put("contact_plan_dist_recid", KEY_CONTACT_PLAN_DIST_RECID_STRING);
        values.put("contact_plan_reatiler_recid", KEY_CONTACT_PLAN_RETAILER_RECID_STRING);
        values.put("contact_plan_sub_retailer_recid", KEY_CONTACT_PLAN_SUB_RETAILER_RECID_STRING);
        values.put("contact_employee_recid", KEY_CONTACT_EMPLOYEE_RECID_STRING);
        values.put("contact_plan_extra_value1", KEY_CONTACT_PLAN_EXTRA_VALUE1_STRING);
        values.put("contact_plan_extra_value2", KEY_CONTACT_PLAN_EXTRA_VALUE2_STRING);
        values.put("contact_plan_extra_value3", KEY_CONTACT_PLAN_EXTRA_VALUE3_STRING);
        values.put("contact_plan_extra_value4", KEY_CONTACT_PLAN_EXTRA_VALUE4_STRING);
        values.put("contact_plan_extra_value5", KEY_CONTACT_PLAN_EXTRA_VALUE5_STRING);
        values.put("contact_plan_dist_remarks", KEY_CONTACT_PLAN_DIST_REMARKS_STRING);
        values.put("contact_plan_reatiler_remarks", KEY_CONTACT_PLAN_RETAILER_REMARKS_STRING);
        values.put("contact_plan_sub_retailer_remarks", KEY_CONTACT_PLAN_SUB_RETAILER_REMARKS_STRING);


        // Rows are matched by contact_plan_date, so every row with that date gets all sixteen
        // values. A date with no row changes nothing, and no row is added. A null date becomes the
        // text "null" through String.valueOf and only matches rows holding that text.
        db.update("contact_visit_plan_table", values, "contact_plan_date = ?", new String[]{String.valueOf(KEY_CONTACT_PLAN_DATE_STRING)});
    }


    /**
     * Returns every row of selfff_notification_table as id plus two time strings.
     */
    public ArrayList<Attendencedetails> Get_Self_Notification() {

        try {
            self_notification_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM selfff_notification_table", null);

            if (cursor.moveToFirst()) {
                do {
                    Attendencedetails contact = new Attendencedetails();
                    // A first column that does not parse as an int ends the read here. Only the
                    // rows read so far are returned.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setAttendance_time(cursor.getString(1));
                    contact.setDayover_time(cursor.getString(2));

                    self_notification_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are logged, not rethrown. The returned list may be empty.
            Log.e("all_contact", "" + e);
        }
        return self_notification_list;

    }


    // Getting All Asset Names
    public ArrayList<AssetsItem> Get_ASSET_NAME() {
        // If any row fails, for example a null or non-numeric id in column 0, the catch only logs.
        // The method then returns the rows added so far, which may be none. An empty table skips
        // the loop and returns an empty list.
        try {
            asset_name_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_asset";

            // Reads open the database through getWritableDatabase. The first call may create or
            // upgrade the database file before the query runs.
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // Every column is read by position because the query is "SELECT *". Column 0
                    // must parse as an int. The setters' order must match the table's column order
                    // (0 to 6 here). Adding, removing or reordering a column in the schema shifts
                    // every later field.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setAsset_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setAsset_recid(cursor.getString(2));
                    pl.setAsset_dealer_recid(cursor.getString(3));
                    pl.setAsset_dealer_type(cursor.getString(4));
                    pl.setAsset_total_record(cursor.getString(5));
                    pl.setAssetCurrentDateTime(cursor.getString(6));
                    asset_name_list.add(pl);
                } while (cursor.moveToNext());
            }
            // This is reached only when every row loads. On an exception the catch runs instead
            // and this line is skipped.
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return asset_name_list;
    }

    // delete all assets name
    public void delete_assets_name() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row in the table. This is used to clear the local copy
        // before it is filled again.
        db.delete("table_asset", null, null);
    }

    // Getting All Asset Structure
    public ArrayList<AssetsItem> Get_ASSET_STRUCTURE() {
        try {
            asset_structure_list.clear();
            String selectQuery = "SELECT  * FROM table_asset_structure";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // This reads 5 columns, indexes 0 to 4. The layout differs from table_asset,
                    // so the two getters cannot share a mapping.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setAsset_structure_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setAsset_structure_recid(cursor.getString(2));
                    pl.setAsset_data_structure(cursor.getString(3));
                    pl.setAsset_structure_extra_value(cursor.getString(4));
                    asset_structure_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return asset_structure_list;
    }

    // delete all assets Structure
    public void delete_assets_structure() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_asset_structure", null, null);
    }

    //--------   Team Name

    // Getting All Team Name
    public ArrayList<AssetsItem> Get_TEAM_NAME() {
        try {
            team_name_list.clear();
            String selectQuery = "SELECT  * FROM table_team";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // This reads 4 columns, indexes 0 to 3. Column 1 is the team name and columns
                    // 2 and 3 are one employee, so a team with several employees appears as
                    // several items.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setTeam_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setTeam_employee_name(cursor.getString(2));
                    pl.setTeam_employee_recid(cursor.getString(3));

                    team_name_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return team_name_list;
    }

    // delete all team name
    public void delete_team_name() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_team", null, null);
    }

    // Getting All Working With Employees
    public ArrayList<AssetsItem> GET_WORKING_WITH_EMPLOYEE() {
        try {
            working_with_employee_list.clear();
            String selectQuery = "SELECT  * FROM table_working_with_employee";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    AssetsItem pl = new AssetsItem();
                    // This reads 11 columns, indexes 0 to 10. The last-location latitude,
                    // longitude and time sit at 6, 7 and 8 and are kept as strings.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setEmployee_name(cursor.getString(1));
                    System.out.println("assetnameeeeee==" + cursor.getString(1));
                    pl.setEmp_designation(cursor.getString(2));
                    pl.setEmployee_id(cursor.getString(3));
                    pl.setEmp_mobile_number(cursor.getString(4));
                    pl.setAttendance_type(cursor.getString(5));
                    pl.setLast_location_latitude(cursor.getString(6));
                    pl.setLast_location_longitude(cursor.getString(7));
                    pl.setLast_location_time(cursor.getString(8));
                    pl.setEmp_extra1(cursor.getString(9));
                    pl.setEmp_extra2(cursor.getString(10));
                    working_with_employee_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return working_with_employee_list;
    }

    // delete working emp
    public void delete_working_emp() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_working_with_employee", null, null);
    }

    // Getting All Dealer with product
    public ArrayList<SalesGroup> Get_DEALER_WITH_PRODUCT() {
        try {
            dealer_product_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_with_product_table";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup pl = new SalesGroup();
                    // This reads 9 columns, indexes 0 to 8. The dealer name at index 6 comes after
                    // the product and dealer ids, not first as in dealer_table.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setDealer_product_recid(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setDealer_product_code(cursor.getString(2));
                    System.out.println("setDealer_product_code==" + cursor.getString(2));
                    pl.setDealer_type(cursor.getString(3));
                    System.out.println("setDealer_type==" + cursor.getString(3));
                    pl.setDealer_code(cursor.getString(4));
                    pl.setDealer_recid(cursor.getString(5));
                    pl.setDealer_name(cursor.getString(6));
                    pl.setDealer_wise_price(cursor.getString(7));
                    pl.setDealer_extra_variable(cursor.getString(8));
                    dealer_product_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return dealer_product_list;
    }

    // delete dealer with product
    public void deleteDealer_with_product() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("dealer_with_product_table", null, null);
    }
    // Getting All Dealer with product end

    // Getting All Farmer crop History
    public ArrayList<FarmerItem> Get_FARMER_HISTORY() {
        try {
            farmer_history_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_farmer_crop_history";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    FarmerItem pl = new FarmerItem();
                    // This reads 6 columns, indexes 0 to 5. Column 1 is the farmer code, which
                    // links these rows to a farmer.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setFarmer_code(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setFarmer_date_asia(cursor.getString(2));
                    pl.setFarmer_crop_information(cursor.getString(3));
                    pl.setFarmer_total_area(cursor.getString(4));
                    pl.setFarmer_total_spilt(cursor.getString(5));
                    farmer_history_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return farmer_history_list;
    }

    // delete farmer crop history
    public void deleteFarmercrophistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_farmer_crop_history", null, null);
    }

    // Getting All Soil Health History
    public ArrayList<FarmerItem> Get_SOILHEALTH_HISTORY() {
        try {
            soilhealth_history_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_soil_health_history";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    FarmerItem pl = new FarmerItem();
                    // This reads 9 columns, indexes 0 to 8. All soil and water readings stay as
                    // strings, and no numeric parsing happens beyond the id.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setFarmer_code(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setSoil_health_date(cursor.getString(2));
                    pl.setSoil_ph(cursor.getString(3));
                    pl.setSoil_moisture(cursor.getString(4));
                    pl.setSoil_temperature(cursor.getString(5));
                    pl.setWater_ph(cursor.getString(6));
                    pl.setSoil_health_card(cursor.getString(7));
                    pl.setSoil_health_image(cursor.getString(8));
                    soilhealth_history_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return soilhealth_history_list;
    }

    // delete Soil Health History
    public void deletesoilHealthhistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_soil_health_history", null, null);
    }

    // Getting All Farmers
    public ArrayList<Farmerdetails> Get_FARMER() {
        try {
            farmer_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM farmer_table";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Farmerdetails pl = new Farmerdetails();
                    // This reads 29 columns, indexes 0 to 28. The first 25 follow the same order
                    // as dealer_table, so the same setter names are reused. Index 25 onward holds
                    // farmer-only fields.
                    pl.setId(Integer.parseInt(cursor.getString(0)));
                    pl.setDealer_name(cursor.getString(1));
                    System.out.println("nameeeeee==" + cursor.getString(1));
                    pl.setDealer_code(cursor.getString(2));
                    pl.setDealer_city(cursor.getString(3));
                    pl.setDealer_type(cursor.getString(4));
                    pl.setDealer_type_recid(cursor.getString(5));

                    pl.setAsk_for_gps(cursor.getString(6));

                    pl.setDist_mobile(cursor.getString(7));
                    pl.setDist_contactperson(cursor.getString(8));
                    pl.setDist_contactadress(cursor.getString(9));
                    pl.setDist_latitude(cursor.getString(10));
                    pl.setDist_longitude(cursor.getString(11));
                    pl.setDealer_favourite(cursor.getString(12));
                    pl.setDealer_branch_recid(cursor.getString(13));
                    pl.setDealer_region_recid(cursor.getString(14));
                    pl.setDealer_category_type(cursor.getString(15));
                    pl.setDistCurrentDateTime(cursor.getString(16));
                    pl.setDealer_offline_id(cursor.getString(17));
                    pl.setDealer_visit_done(cursor.getString(18));
                    pl.setDealer_extra_value(cursor.getString(19));
                    pl.setDealer_extra_value1(cursor.getString(20));
                    // From index 21 the column layout is shared with Get_DEALER. Any change to one
                    // table's column order must be checked against the other method.
                    pl.setReatiler_link_recid(cursor.getString(21));
                    pl.setDistributor_link_recid(cursor.getString(22));
                    pl.setDealer_sync_category_recid(cursor.getString(23));
                    pl.setDealer_sync_category_name(cursor.getString(24));
                    pl.setFarmer_image_string(cursor.getString(25));
                    pl.setLast_mobile_verify_date(cursor.getString(26));
                    pl.setLast_visit_date_time(cursor.getString(27));
                    pl.setLast_kyc_update_date_time(cursor.getString(28));
                    farmer_list.add(pl);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Closing the cursor to avoid error.
        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }
        return farmer_list;
    }

/**
 * Same full-table delete as the others. Any exception is caught and dropped, so a caller cannot
 * tell whether the rows were removed.
 */
public void deleteFarmer() {
    try {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("farmer_table", null, null);
    } catch (Exception e) {

    }
}

/**
 * Update the farmer row matching the given farmer code
 */
public void update_farmer(int id, String farmer_name, String farmer_code,
                              String farmer_city, String farmer_type, String farmer_type_recidd, String askfor_gps, String mobileNumber, String contactPerson,
                              String adress, String dealer_latitude, String dealer_longitude, String favourite, String branch_recid, String region_recid, String category_type, String withDateTime, String offline_visit_id, String visit_done, String extra_value, String extra_value1) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("farmer_dealername", farmer_name); // farmer_name
    values.put("farmer_code", farmer_code); // farmer_code
    values.put("farmer_city", farmer_city); // farmer_city
    values.put("farmer_type", farmer_type); // dealer_type
    values.put("farmer_type_recidd", farmer_type_recidd); // farmer_type_recidd
    values.put("farmer_ask_for_gps", askfor_gps); // ask_for_gps
    values.put("farmer_mobile", mobileNumber); // farmer_mobile
    values.put("farmer_contact_person", contactPerson); // farmer_contact_person
    values.put("farmer_adress", adress); // farmer_adress
    values.put("farmer_latitude", dealer_latitude); // dealer_latitude
    values.put("farmer_longitude", dealer_longitude); // dealer_longitude
    values.put("farmer_favorite", favourite); // favourite
    values.put("farmer_branch_recid", branch_recid); // branch_recid
    values.put("farmer_region_recid", region_recid); // region_recid
    values.put("farmer_category_type", category_type); // category_type
    System.out.println("databasedealer_favourite" + favourite);
    System.out.println("databasedealercode" + farmer_code);
    // dateTime
    values.put("farmer_currentdate", withDateTime); // currentdaytime
    // add farmer offline visit
    values.put("farmer_offline_visit_id", offline_visit_id); //add offline visit
    values.put("farmer_visit_done", visit_done); // farmer_visit_done
    values.put("farmer_extra_value", extra_value); //  extra_value
    values.put("farmer_extra_value1", extra_value1); // extra_value1

    values.put("farmer_currentdate", withDateTime); // currentdaytime
    // Rows are matched on the farmer_code column of farmer_table, using the farmer_code argument
    // as the value. Every matching row is updated. If none match, nothing is written and no row is
    // inserted. A null farmer_code becomes the text "null" through String.valueOf.
    db.update("farmer_table", values, "farmer_code=?", new String[]{String.valueOf(farmer_code)});

}


// end of farmer table
// Getting All Dealers
public ArrayList<Dealerdeatiles> Get_DEALER() {
    try {
        dealer_list.clear();
        // Select All Query
        String selectQuery = "SELECT  * FROM dealer_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Dealerdeatiles pl = new Dealerdeatiles();
                // This reads 38 columns, indexes 0 to 37. The mapping only holds while
                // dealer_table keeps exactly this column order. Columns 25 to 37 exist here but
                // not in farmer_table.
                pl.setId(Integer.parseInt(cursor.getString(0)));
                pl.setDealer_name(cursor.getString(1));
                System.out.println("nameeeeee==" + cursor.getString(1));
                pl.setDealer_code(cursor.getString(2));
                pl.setDealer_city(cursor.getString(3));
                pl.setDealer_type(cursor.getString(4));
                pl.setDealer_type_recid(cursor.getString(5));

                pl.setAsk_for_gps(cursor.getString(6));

                pl.setDist_mobile(cursor.getString(7));
                pl.setDist_contactperson(cursor.getString(8));
                pl.setDist_contactadress(cursor.getString(9));
                pl.setDist_latitude(cursor.getString(10));
                pl.setDist_longitude(cursor.getString(11));
                pl.setDealer_favourite(cursor.getString(12));
                pl.setDealer_branch_recid(cursor.getString(13));
                pl.setDealer_region_recid(cursor.getString(14));
                pl.setDealer_category_type(cursor.getString(15));
                pl.setDistCurrentDateTime(cursor.getString(16));
                pl.setDealer_offline_id(cursor.getString(17));
                pl.setDealer_visit_done(cursor.getString(18));
                pl.setDealer_extra_value(cursor.getString(19));
                pl.setDealer_extra_value1(cursor.getString(20));
                pl.setReatiler_link_recid(cursor.getString(21));
                pl.setDistributor_link_recid(cursor.getString(22));
                pl.setDealer_sync_category_recid(cursor.getString(23));
                pl.setDealer_sync_category_name(cursor.getString(24));
                pl.setDealer_valid_from(cursor.getString(25));
                pl.setDealer_valid_till(cursor.getString(26));
                pl.setDealer_area_recid(cursor.getString(27));
                pl.setDealer_mobile_verify(cursor.getString(28));
                pl.setDealer_area_name(cursor.getString(29));
                pl.setDealer_beat_name(cursor.getString(30));
                pl.setDealer_str_status(cursor.getString(31));
                pl.setDealer_email(cursor.getString(32));
                pl.setDealer_fid(cursor.getString(33));
                pl.setDealer_district(cursor.getString(34));
                pl.setDealer_pincode(cursor.getString(35));
                pl.setDealer_subarea_recid(cursor.getString(36));
                pl.setDealer_subarea_name(cursor.getString(37));
                dealer_list.add(pl);
            } while (cursor.moveToNext());
        }
        cursor.close(); // Closing the cursor to avoid error.
    } catch (Exception ex) {
        Log.e("all_contact", "" + ex);
    }
    return dealer_list;
}


/**
 * Update the dealer row matching the given dealer code
 */
public void update_dealer(int id, String dealer_name, String dealer_code,
                              String dealer_city, String dealer_type, String dealer_type_recidd, String askfor_gps, String mobileNumber, String contactPerson,
                              String adress, String dealer_latitude, String dealer_longitude, String favourite, String branch_recid, String region_recid, String category_type, String withDateTime, String offline_visit_id, String visit_done, String extra_value, String extra_value1) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("dealername", dealer_name); // dealer_name
    values.put("dealer_code", dealer_code); // dealer_code
    values.put("dealer_city", dealer_city); // dealer_city
    values.put("dealer_type", dealer_type); // dealer_type
    values.put("dealer_type_recidd", dealer_type_recidd); // dealer_type_recidd
    values.put("dealer_ask_for_gps", askfor_gps); // ask_for_gps
    values.put("dealer_mobile", mobileNumber); // dealer_mobile
    values.put("dealer_contact_person", contactPerson); // dealer_contact_person
    values.put("dealer_adress", adress); // dealer_adress
    values.put("dealer_latitude", dealer_latitude); // dealer_latitude
    values.put("dealer_longitude", dealer_longitude); // dealer_longitude
    values.put("dealer_favorite", favourite); // favourite
    values.put("dealer_branch_recid", branch_recid); // branch_recid
    values.put("dealer_region_recid", region_recid); // region_recid
    values.put("dealer_category_type", category_type); // category_type
    System.out.println("databasedealer_favourite" + favourite);
    System.out.println("databasedealercode" + dealer_code);
    // dateTime
    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // add dealer offline visit
    values.put("dealer_offline_visit_id", offline_visit_id); //add offline visit
    values.put("dealer_visit_done", visit_done); // dealer_visit_done
    values.put("dealer_extra_value", extra_value); //  extra_value
    values.put("dealer_extra_value1", extra_value1); // extra_value1


    // ContentValues keeps one value per key, so this put replaces the earlier dealer_currentdate
    // entry with the same value.
    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // The match uses dealer_code, and the same value is also written to dealer_code, so this
    // method cannot change a row's code. Use update_dealer_Offline when the code itself must
    // change. When no row matches, nothing is written.
    db.update("dealer_table", values, "dealer_code=?", new String[]{String.valueOf(dealer_code)});

}


//New user registration Offline Data Update
public void update_dealer_Offline(int id, String dealer_name, String dealer_code,
                                      String dealer_city, String dealer_type, String dealer_type_recidd, String askfor_gps, String mobileNumber, String contactPerson,
                                      String adress, String dealer_latitude, String dealer_longitude, String favourite, String branch_recid, String region_recid, String category_type, String withDateTime, String offline_visit_id, String visit_done, String extra_value, String extra_value1) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("dealername", dealer_name); // dealer_name
    values.put("dealer_code", dealer_code); // dealer_code
    System.out.println("databasedealercode" + dealer_code);
    values.put("dealer_city", dealer_city); // dealer_city
    values.put("dealer_type", dealer_type); // dealer_type
    values.put("dealer_type_recidd", dealer_type_recidd); // dealer_type_recidd
    System.out.println("dealertype_recid" + dealer_type_recidd);
    values.put("dealer_ask_for_gps", askfor_gps); // ask_for_gps
    values.put("dealer_mobile", mobileNumber); // dealer_mobile
    values.put("dealer_contact_person", contactPerson); // dealer_contact_person
    values.put("dealer_adress", adress); // dealer_adress
    values.put("dealer_latitude", dealer_latitude); // dealer_latitude
    values.put("dealer_longitude", dealer_longitude); // dealer_longitude
    values.put("dealer_favorite", favourite); // favourite
    values.put("dealer_branch_recid", branch_recid); // branch_recid
    values.put("dealer_region_recid", region_recid); // region_recid
    values.put("dealer_category_type", category_type); // category_type
    System.out.println("databasedealer_favourite" + favourite);
    System.out.println("databasedealercode" + dealer_code);
    // dateTime
    values.put("dealer_currentdate", withDateTime); // currentdaytime
    // add dealer offline visit
    values.put("dealer_offline_visit_id", offline_visit_id); //add offline visit
    values.put("dealer_visit_done", visit_done); // dealer_visit_done
    values.put("dealer_extra_value", extra_value); //  extra_value
    values.put("dealer_extra_value1", extra_value1); // extra_value1


    // Rows are matched on dealer_offline_visit_id instead of dealer_code. This lets a record saved
    // offline get its dealer_code replaced here. Every row that shares the offline id is updated.
    // A null id becomes the text "null" through String.valueOf.
    db.update("dealer_table", values, "dealer_offline_visit_id=?", new String[]{String.valueOf(offline_visit_id)});

}

public ArrayList<Notificatiocdetails> Get_NOTIFICATION() {
    try {
        notification_list.clear();
        // Select All Query
        String selectQuery = "SELECT  * FROM notification_table";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Notificatiocdetails pl = new Notificatiocdetails();
                // This reads 17 columns, indexes 0 to 16, by position. Column 0 must parse as an
                // int or the rest of the table is skipped.
                pl.setId(Integer.parseInt(cursor.getString(0)));
                pl.setTitle(cursor.getString(1));
                System.out.println("nameeeeee==" + cursor.getString(1));
                pl.setMessage(cursor.getString(2));
                pl.setTimeStamp(cursor.getString(3));
                pl.setIntent(cursor.getString(4));
                pl.setImageUrl(cursor.getString(5));
                pl.setDealer_latitude(cursor.getString(6));
                pl.setDealer_longitude(cursor.getString(7));
                pl.setNew_user_unique_id(cursor.getString(8));
                pl.setDealer_type(cursor.getString(9));
                pl.setDealer_code(cursor.getString(10));
                pl.setDealer_recid(cursor.getString(11));
                pl.setCheckin_datetime(cursor.getString(12));
                pl.setCheckin_mode(cursor.getString(13));
                pl.setVisit_type(cursor.getString(14));
                pl.setNotification_reply_regid(cursor.getString(15));
                pl.setFid(cursor.getString(16));
                notification_list.add(pl);
            } while (cursor.moveToNext());
        }
        cursor.close(); // Closing the cursor to avoid error.
    } catch (Exception ex) {
        Log.e("all_contact", "" + ex);
    }
    return notification_list;
}

    /**
     * Reads and writes the offline tables. Every Get_ method uses SELECT * and reads columns by
     * position, so the column order of each table must match the indexes used here. Adding, removing
     * or reordering a column shifts every later field.
     */

	/**
	 * Returns one entry per row of image_table, or an empty list when the table has no rows. If a
	 * row fails to read, the exception is only logged, and the list keeps just the rows read
	 * before it.
	 */
	public ArrayList<ImageSqlitGetSet> Get_Image() {
		try {
			image_list.clear();
			// getWritableDatabase opens the database, and on first use creates or upgrades it,
			// even though this method only reads.
			SQLiteDatabase db = this.getWritableDatabase();
			String IMAGE_TABLE = "SELECT  * FROM image_table";

			Cursor cursor = db.rawQuery(IMAGE_TABLE, null);
			if (cursor.moveToFirst()) {
				do {
					ImageSqlitGetSet get_set = new ImageSqlitGetSet();
					// Column 0 is read as a string and parsed. A null or non-numeric id throws,
					// which ends the whole read at this row.
					get_set.setId(Integer.parseInt(cursor.getString(0)));
					System.out.println("cursorcursor==" + cursor.getString(0));

					// Column 1 is the image blob. Printing a byte array shows its identity, not
					// its contents.
					get_set.setData_byte_image(cursor.getBlob(1));
					System.out.println("setData_byte_image==" + cursor.getBlob(1));

					get_set.setImage_latitude(cursor.getString(2));
					get_set.setImage_longitude(cursor.getString(3));
					get_set.setImage_remarks(cursor.getString(4));
					get_set.setImage_type(cursor.getString(5));
					get_set.setImage_dealer_type(cursor.getString(6));
					get_set.setImage_ktyperecid(cursor.getString(7));
					get_set.setImage_visitorrecid(cursor.getString(8));
					get_set.setImage_userunique_id(cursor.getString(9));
					image_list.add(get_set);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("getofflineimage======", "" + e);
		}
		return image_list;
	}

	/**
	 * Maps form_name_table columns 0 to 7 into Fomdetails. Errors are caught silently, so a failed
	 * read looks the same to the caller as a shorter table.
	 */
	public ArrayList<Fomdetails> Get_Form_name() {
		try {
			form_name_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String QUESTIONS = "SELECT  * FROM form_name_table";

			Cursor cursor = db.rawQuery(QUESTIONS, null);
			if (cursor.moveToFirst()) {
				do {
					Fomdetails fomdetails = new Fomdetails();
					fomdetails.setId(Integer.parseInt(cursor.getString(0)));
					System.out.println("cursorcursor==" + cursor.getString(0));

					fomdetails.setForm_rec(cursor.getString(1));
					System.out.println("nameeeeee==" + cursor.getString(1));
					fomdetails.setForm_nam(cursor.getString(2));
					fomdetails.setForm_gps_tag(cursor.getString(3));
					fomdetails.setPrimary_form_recid(cursor.getString(4));
					fomdetails.setIs_form_secondry(cursor.getString(5));
					fomdetails.setIs_checkin_form_mandatory(cursor
							.getString(6));
					fomdetails.setFormCurrentdatetime(cursor.getString(7));

					form_name_list.add(fomdetails);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return form_name_list;
	}

	/**
	 * With a null where clause, every row of form_name_table is removed.
	 */
	public void deleteformname() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("form_name_table", null, null);
	}

	/**
	 * Maps expense_table columns 0 to 6 into Expenesitem. An empty table gives an empty list.
	 */
	public ArrayList<Expenesitem> Get_Expense() {
		try {
			expenes_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String EXPENSE_TABLE = "SELECT  * FROM expense_table";

			Cursor cursor = db.rawQuery(EXPENSE_TABLE, null);
			if (cursor.moveToFirst()) {
				do {
					Expenesitem expenesitem = new Expenesitem();
					expenesitem.setId(Integer.parseInt(cursor.getString(0)));
					System.out.println("cursorcursor==" + cursor.getString(0));

					expenesitem.setExpense_date(cursor.getString(1));
					System.out.println("nameeeeee==" + cursor.getString(1));
					expenesitem.setCategory_name(cursor.getString(2));
					expenesitem.setExpense_category_submit_id(cursor.getString(3));
					expenesitem.setExpense_amount(cursor.getString(4));
					expenesitem.setExpense_remarks(cursor.getString(5));
					expenesitem.setExpense_image(cursor.getString(6));
					expenes_list.add(expenesitem);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return expenes_list;
	}

	/**
	 * Removes only the rows whose expanse_id equals id. The column is spelled expanse_id in the
	 * table. If no row matches, nothing changes.
	 */
	public void Delete_Expense(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("expense_table", "expanse_id = ?",
				new String[] { String.valueOf(id) });

	}

	/**
	 * Reads expense_categorytable columns 0 to 9. It fills category fields of Expenesitem that
	 * Get_Expense does not touch.
	 */
	public ArrayList<Expenesitem> Get_Expense_Category() {
		try {
			expenes_category_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String EXPENSE_CATEGORY = "SELECT  * FROM "
					+ "expense_categorytable";

			Cursor cursor = db.rawQuery(EXPENSE_CATEGORY, null);
			if (cursor.moveToFirst()) {
				do {
					Expenesitem expenesitem = new Expenesitem();
					expenesitem.setId(Integer.parseInt(cursor.getString(0)));
					System.out.println("cursorcursor==" + cursor.getString(0));

					expenesitem.setExpense_category_recid(cursor.getString(1));
					System.out.println("nameeeeee==" + cursor.getString(1));

					expenesitem.setCategory_nam(cursor.getString(2));
					expenesitem.setExpense_category_pic(cursor.getString(3));
					expenesitem.setIs_employee_associate(cursor.getString(4));
					expenesitem.setAssign_value(cursor.getString(5));
					expenesitem.setExpense_extra_value(cursor.getString(6));
					expenesitem.setExpense_extra_value2(cursor.getString(7));
					expenesitem.setExpense_current_datetime(cursor.getString(8));
					expenesitem.setClaim_expense_for_nth_days(cursor.getString(9));

					expenes_category_list.add(expenesitem);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return expenes_category_list;
	}

	/**
	 * Removes every row of expense_categorytable.
	 */
	public void deleteExpenseCategory() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("expense_categorytable", null, null);
	}

	/**
	 * Maps form_structure columns 0 to 8. Column 8 holds the form name recid that ties each field
	 * to a form.
	 */
	public ArrayList<Fomdetails> Get_Form_Structure() {
		try {
			form_Struture_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String QUESTIONS = "SELECT  * FROM form_structure";

			Cursor cursor = db.rawQuery(QUESTIONS, null);
			if (cursor.moveToFirst()) {
				do {
					Fomdetails fomdetails = new Fomdetails();

					fomdetails.setId(Integer.parseInt(cursor.getString(0)));
					System.out.println("cursorcursor==" + cursor.getString(0));

					fomdetails.setForm_structure_recid(cursor.getString(1));
					System.out.println("structure_recid" + cursor.getString(1));

					fomdetails.setForm_field_type(cursor.getString(2));
					fomdetails.setForm_field_caption_response(cursor
							.getString(3));
					fomdetails.setForm_field_value(cursor.getString(4));

					fomdetails.setForm_formulabase_field(cursor.getString(5));
					fomdetails.setForm_mandatory(cursor
							.getString(6));
					fomdetails.setForm_mobileapp(cursor
							.getString(7));
					fomdetails.setForm_name_recid(cursor.getString(8));
					form_Struture_list.add(fomdetails);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return form_Struture_list;
	}

	/**
	 * Removes every row of form_structure.
	 */
	public void deleteformstructure() {

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("form_structure", null, null);
	}

	/**
	 * Maps form_name_submit columns 0 to 11 into FormDeatailsSubmit. The column order is the same
	 * one update_form_id writes.
	 */
	public ArrayList<FormDeatailsSubmit> Get_Form_Submit() {
		try {
			form_submit_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String QUESTIONS = "SELECT  * FROM form_name_submit";

			Cursor cursor = db.rawQuery(QUESTIONS, null);
			if (cursor.moveToFirst()) {
				do {
					FormDeatailsSubmit fomdetails = new FormDeatailsSubmit();

					fomdetails.setId(Integer.parseInt(cursor.getString(0)));
					System.out.println("cursorcursor==" + cursor.getString(0));

					fomdetails.setForm_submit_recid(cursor.getString(1));
					System.out.println("structure_recid" + cursor.getString(1));

					fomdetails.setForm_submit_name(cursor.getString(2));
					fomdetails.setForm_submit_lat(cursor
							.getString(3));
					fomdetails.setForm_submit_longe(cursor.getString(4));

					fomdetails.setForm_submit_filed_value(cursor.getString(5));
					fomdetails.setForm_image_value(cursor.getString(6));
					fomdetails.setForm_submit_date_time(cursor.getString(7));
					fomdetails.setForm_dealer_type(cursor.getString(8));
					fomdetails.setForm_ktyperecid(cursor.getString(9));
					fomdetails.setForm_visitorrecid(cursor.getString(10));
					fomdetails.setForm_check_userunique_id(cursor.getString(11));
					form_submit_list.add(fomdetails);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return form_submit_list;
	}

	/**
	 * Removes every row whose form_submit_recid equals rec_id, so one call can remove several
	 * rows.
	 */
	public void deleteFORMSUBMIT(String rec_id) {
		System.out.println("delete method");

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("form_name_submit", "form_submit_recid = ?",
				new String[] { rec_id });
	}

	/**
	 * Overwrites all eleven data columns of one form_name_submit row, which is picked by
	 * form__submit_id. A null argument writes NULL into its column. The where clause is built from
	 * an int, so it can only ever hold digits, for example "form__submit_id=7".
	 */
	public void update_form_id(int subform_ydetail_srno, String submitID,

							   String data_value, String id_phone,
							   String id_phon,
							   String id,
							   String sub_type,
							   String data_value1,
							   String id_phone1,
							   String id_phon1,
							   String id2,
							   String data_value2
	) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("form_submit_recid",
				submitID);
		values.put("form_submit_name", data_value);
		values.put("form_submit_lat", id_phone);
		values.put("form_submit_longe", id_phon);
		values.put("form_submit_recidvalue", id);
		values.put("form_submit_image_value", sub_type);
		values.put("form_submit_date_time", data_value1);
		values.put("form_submit_dealer_type", id_phone1);
		values.put("form_submit_dealer_recid", id_phon1);
		values.put("form_submit_visit_recid", id2);
		values.put("form_submit_checkin_unique_id", data_value2);



		// updating row
		db.update("form_name_submit", values, "form__submit_id="
				+ subform_ydetail_srno, null);

	}

	/**
	 * Removes the image_table rows whose image_id equals id.
	 */
	public void deleteimage(int id) {
		System.out.println("delete method");

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("image_table", "image_id = ?",
				new String[] { String.valueOf(id) });
	}

	/**
	 * Removes the expense_table rows whose expanse_id equals id, the same as Delete_Expense.
	 */
	public void deleteExpense(int id) {
		System.out.println("delete method");

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("expense_table", "expanse_id = ?",
				new String[] { String.valueOf(id) });
	}

	/**
	 * Maps reatiler_table columns 0 to 37 into Retailerdeatiles. Columns 21 and later are only
	 * ever read here. The update methods below never write them.
	 */
	public ArrayList<Retailerdeatiles> Get_REATILER() {
		try {
			retailer_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String REATILERTABLE = "SELECT  * FROM reatiler_table";

			Cursor cursor = db.rawQuery(REATILERTABLE, null);
			if (cursor.moveToFirst()) {
				do {
					Retailerdeatiles dailyschedule = new Retailerdeatiles();
					// A null or non-numeric id in column 0 stops the read. Errors are swallowed,
					// so the rows read up to that point are returned.
					dailyschedule.setId(Integer.parseInt(cursor.getString(0)));

					dailyschedule.setDealer_name(cursor.getString(1));
					System.out.println("nameeeeee==" + cursor.getString(1));

					dailyschedule.setDealer_code(cursor.getString(2));
					dailyschedule.setDealer_city(cursor.getString(3));
					dailyschedule.setDealer_type(cursor.getString(4));
					dailyschedule.setDealer_type_recid(
							cursor.getString(5));
					dailyschedule.setAsk_for_gps(
							cursor.getString(6));
					dailyschedule.setDist_mobile(
							cursor.getString(7));
					dailyschedule.setDist_contactperson(
							cursor.getString(8));
					dailyschedule.setDist_contactadress(
							cursor.getString(9));
					dailyschedule.setDist_latitude(
							cursor.getString(10));
					dailyschedule.setDist_longitude(
							cursor.getString(11));
					dailyschedule.setDealer_favourite(
							cursor.getString(12));
					dailyschedule.setDealer_branch_recid(
							cursor.getString(13));

					dailyschedule.setDealer_region_recid(
							cursor.getString(14));
					dailyschedule.setReatiler_category_type(
							cursor.getString(15));
					dailyschedule.setRetilerCurrentDateTime(
							cursor.getString(16));
					dailyschedule.setDealer_offline_id(
							cursor.getString(17));
					dailyschedule.setDealer_visit_done(
							cursor.getString(18));
					dailyschedule.setDealer_extra_value(
							cursor.getString(19));
					dailyschedule.setDealer_extra_value1(
							cursor.getString(20));
					dailyschedule.setReatiler_link_recid(
							cursor.getString(21));
					System.out.println("setReatiler_link_recid===" + cursor.getString(21));
					dailyschedule.setDistributor_link_recid(
							cursor.getString(22));
					dailyschedule.setDealer_sync_category_recid(
							cursor.getString(23));
					dailyschedule.setDealer_sync_category_name(
							cursor.getString(24));
					dailyschedule.setDealer_valid_from(
							cursor.getString(25));
					dailyschedule.setDealer_valid_till(
							cursor.getString(26));
					dailyschedule.setDealer_area_recid(
							cursor.getString(27));
					dailyschedule.setDealer_mobile_verify(
							cursor.getString(28));

					dailyschedule.setDealer_area_name(
							cursor.getString(29));
					dailyschedule.setDealer_beat_name(
							cursor.getString(30));
					dailyschedule.setDealer_str_status(
							cursor.getString(31));
					dailyschedule.setDealer_email(
							cursor.getString(32));

					dailyschedule.setDealer_fid(
							cursor.getString(33));
					dailyschedule.setDealer_district(
							cursor.getString(34));
					dailyschedule.setDealer_pincode(
							cursor.getString(35));

					dailyschedule.setDealer_subarea_recid(
							cursor.getString(36));
					dailyschedule.setDealer_subarea_name(
							cursor.getString(37));

					retailer_list.add(dailyschedule);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
		return retailer_list;
	}

	/**
	 * The parameters follow reading columns 1 to 20 in order, whatever their names say. For
	 * example, vis_type fills reatiler_latitude and str_type fills retailer_current_date. Rows are
	 * matched on reatiler_code = id_phone. Because id_phone is also the value written to that
	 * column, this call cannot change a retailer's code. Every row sharing that code is
	 * overwritten.
	 */
	public void update_reailer(int reatiler_id, String data_value,
							   String id_phone, String id_phon,
							   String id2, String sub_type,
							   String equip_type, String updated_diet,
							   String reachout_for,
							   String reachot_what,
							   String vis_type,
							   String remark,
							   String del_dealer,
							   String remarks,
							   String latitude,
							   String longitude,
							   String str_type,
							   String visit_dated,
							   String teritory,
							   String attending_dr,
							   String extra_value1
	) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		// Each put below must stay in step with the positional read in Get_REATILER. Swapping two
		// arguments at a call site stores them in the wrong columns without any error.
		values.put("reatilername", data_value);
		values.put("reatiler_code", id_phone);
		values.put("retailer_city", id_phon);
		values.put("retailer_type", id2);
		values.put("retailer_type_recid", sub_type);
		values.put("retailer_ask_for_gps", equip_type);
		values.put("reatiler_mobile", updated_diet);
		values.put("retailer_contact_person", reachout_for);
		values.put("reatiler_adress", reachot_what);
		values.put("reatiler_latitude", vis_type);
		values.put("reatiler_longitude", remark);
		values.put("reatiler_favourite", del_dealer);
		values.put("reatiler_branch_recid", remarks);
		values.put("reatiler_region_recid", latitude);
		values.put("reatilerreatiler_category_type", longitude);
		System.out.println("databasedealer_favourite" + del_dealer);
		System.out.println("databasedealercode" + id_phone);
		values.put("retailer_current_date", str_type);
		values.put("retailer_offline_id", visit_dated);
		values.put("retailer_visit_done", teritory);
		values.put("retailer_extra_value", attending_dr);
		values.put("retailer_extra_value1", extra_value1);

		// updating row
		db.update("reatiler_table", values, "reatiler_code = ?",
				new String[] { String.valueOf(id_phone) });

	}



	/**
	 * Same column mapping as update_reailer, but rows are matched on retailer_offline_id =
	 * visit_dated. visit_dated is also written back to that column, so the offline id cannot
	 * change here, while reatiler_code can.
	 */
	public void update_reailer_Offline(int dealer_offline_srno, String data_value,
									   String id_phone, String id_phon, String id2,
									   String sub_type, String equip_type,
									   String updated_diet, String reachout_for, String reachot_what,
									   String vis_type,
									   String remark, String del_dealer, String remarks, String latitude, String longitude, String str_type, String visit_dated, String teritory, String attending_dr,
									   String extra_value1) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("reatilername", data_value);
		values.put("reatiler_code", id_phone);
		values.put("retailer_city", id_phon);
		values.put("retailer_type", id2);
		values.put("retailer_type_recid", sub_type);
		values.put("retailer_ask_for_gps", equip_type);
		values.put("reatiler_mobile", updated_diet);
		values.put("retailer_contact_person", reachout_for);
		values.put("reatiler_adress", reachot_what);
		values.put("reatiler_latitude", vis_type);
		values.put("reatiler_longitude", remark);
		values.put("reatiler_favourite", del_dealer);
		values.put("reatiler_branch_recid", remarks);
		values.put("reatiler_region_recid", latitude);
		values.put("reatilerreatiler_category_type", longitude);
		System.out.println("databasedealer_favourite" + del_dealer);
		System.out.println("databasedealercode" + id_phone);
		values.put("retailer_current_date", str_type);
		values.put("retailer_offline_id", visit_dated);
		values.put("retailer_visit_done", teritory);
		values.put("retailer_extra_value", attending_dr);
		values.put("retailer_extra_value1", extra_value1);
		// updating row
		db.update("reatiler_table", values, "retailer_offline_id = ?",
				new String[] { String.valueOf(visit_dated) });

	}

	// subretailer_table

	public ArrayList<SubReatilerdetailes> Get_SUB_REATILER() {
		// Maps sub_reatiler_table columns 0 to 35. This table has no subarea columns 36 and 37,
		// unlike reatiler_table.
		try {
			subretailer_list.clear();
			SQLiteDatabase db = this.getWritableDatabase();
			String SUB_REATILER = "SELECT  * FROM sub_reatiler_table";

			Cursor cursor = db.rawQuery(SUB_REATILER, null);
			if (cursor.moveToFirst()) {
				do {
					SubReatilerdetailes detailes = new SubReatilerdetailes();
					detailes.setId(Integer.parseInt(cursor.getString(0)));

					detailes.setDealer_name(cursor.getString(1));
					System.out.println("nameeeeee==" + cursor.getString(1));

					detailes.setDealer_code(cursor.getString(2));
					detailes.setDealer_city(cursor.getString(3));
					detailes.setDealer_type(cursor.getString(4));
					detailes.setDealer_type_recid(
							cursor.getString(5));
					detailes.setAsk_for_gps(
							cursor.getString(6));
					detailes.setDist_mobile(
							cursor.getString(7));
					// Column 7 is the mobile number.
					System.out.println("setDist_mobilesetDist_mobile==" + cursor.getString(7));


					detailes.setDist_contactperson(
							cursor.getString(8));
					detailes.setDist_contactadress(
							cursor.getString(9));
					detailes.setDist_latitude(
							cursor.getString(10));
					detailes.setDist_longitude(
							cursor.getString(11));
					detailes.setDealer_favourite(
							cursor.getString(12));
					detailes.setDealer_branch_recid(
							cursor.getString(13));
					detailes.setDealer_region_recid(
							cursor.getString(14));
					detailes.setSub_reatiler_category_type(
							cursor.getString(15));
					detailes.setSubRetilCurrentDateTime(
							cursor.getString(16));
					detailes.setDealer_offline_id(
							cursor.getString(17));
					detailes.setDealer_visit_done(
							cursor.getString(18));
					detailes.setDealer_extra_value(
							cursor.getString(19));
					detailes.setDealer_extra_value1(
							cursor.getString(20));
					detailes.setReatiler_link_recid(
							cursor.getString(21));
					detailes.setDistributor_link_recid(
							cursor.getString(22));
					detailes.setDealer_sync_category_recid(
							cursor.getString(23));
					detailes.setDealer_sync_category_name(
							cursor.getString(24));
					detailes.setDealer_valid_from(
							cursor.getString(25));
					detailes.setDealer_valid_till(
							cursor.getString(26));
					detailes.setDealer_area_recid(
							cursor.getString(27));
					detailes.setDealer_mobile_verify(
							cursor.getString(28));
					detailes.setDealer_area_name(
							cursor.getString(29));
					detailes.setDealer_beat_name(
							cursor.getString(30));
					detailes.setDealer_str_status(
							cursor.getString(31));
					detailes.setDealer_email(
							cursor.getString(32));
					detailes.setDealer_fid(
							cursor.getString(33));
					detailes.setDealer_district(
							cursor.getString(34));
					detailes.setDealer_pincode(
							cursor.getString(35));

					subretailer_list.add(detailes);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("all_contact", "" + e);
		}
		return subretailer_list;
	}

	/**
	 * Rows are matched on subreatiler_code = id_phone, which is also the code written, so the code
	 * stays fixed. No argument is written to a region column. longitude goes to sub_reatiler_type,
	 * the value Get_SUB_REATILER reads back as column 15.
	 */
	public void update_sub_reailer(
			int subretailer_listid,
			String data_value,
			String id_phone,
			String id_phon,
			String id2,
			String sub_type,
			String equip_type,
			String updated_diet,
			String reachout_for,
			String reachot_what,
			String vis_type,
			String remark,
			String del_dealer,
			String remarks,
			String latitude,
			String longitude,
			String str_type,
			String visit_dated,
			String teritory,
			String attending_dr,
			String extra_value1) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		// The column names in this table carry a sub prefix. They must match sub_reatiler_table
		// exactly, or the update fails for an unknown column.
		values.put("subreatilername", data_value);
		values.put("subreatiler_code", id_phone);
		values.put("subretailer_city", id_phon);
		values.put("subretailer_type", id2);
		values.put("subretailer_type_recid", sub_type);
		values.put("subretailer_ask_for_gps", equip_type);
		values.put("subreatiler_mobile", updated_diet);
		values.put("subretailer_contact_person", reachout_for);
		values.put("subreatiler_adress", reachot_what);
		values.put("subreatiler_latitude", vis_type);
		values.put("subreatiler_longitude", remark);
		values.put("subreatiler_favourite", del_dealer);
		values.put("subreatiler_branch_recid", remarks);
		values.put("sub_reatiler_type", longitude);
		System.out.println("databasedealer_favourite" + del_dealer);
		System.out.println("databasedealercode" + id_phone);
		values.put("subretailer_current_date", str_type);
		values.put("subretailer_offline_visit_id", visit_dated);
		values.put("subretailer_visit_done", teritory);
		values.put("subretailer_extra_value", attending_dr);
		values.put("subretailer_extra_value1", extra_value1);



		// updating row
		db.update("sub_reatiler_table", values, "subreatiler_code = ?",
				new String[] { String.valueOf(id_phone) });

	}

    /**
     * Every Get_ method returns one of the list fields below, not a new list, and clears that same
     * list the next time it runs. A caller that keeps a returned list will see it emptied and refilled
     * by a later call, so copy it if it must stay fixed.
     */

    // Updates an offline sub retailer row identified by its offline visit id
    public void update_sub_reailer_Offline(int id, String subreatilerName, String subreatilerCode, String subretailerCity, String subretailerType, String subretailerTypeRecid, String subretailerAskForGps, String subreatilerMobile, String subretailerContactPerson, String subreatilerAdress, String subreatilerLatitude, String subreatilerLongitude, String subreatilerFavourite, String subreatilerBranchRecid, String reserved13, String subReatilerType,
                                           String subretailerCurrentDate, String subretailerOfflineVisitId, String subretailerVisitDone, String subretailerExtraValue, String subretailerExtraValue1) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the listed columns are written. The method updates rows and never inserts, so a
        // visit id with no row stores nothing.
        values.put("subreatilername", subreatilerName);
        values.put("subreatiler_code", subreatilerCode);
        values.put("subretailer_city", subretailerCity);
        values.put("subretailer_type", subretailerType);
        values.put("subretailer_type_recid", subretailerTypeRecid);
        values.put("subretailer_ask_for_gps", subretailerAskForGps);
        values.put("subreatiler_mobile", subreatilerMobile);
        values.put("subretailer_contact_person", subretailerContactPerson);
        values.put("subreatiler_adress", subreatilerAdress);
        values.put("subreatiler_latitude", subreatilerLatitude);
        values.put("subreatiler_longitude", subreatilerLongitude);
        values.put("subreatiler_favourite", subreatilerFavourite);
        values.put("subreatiler_branch_recid", subreatilerBranchRecid);
        values.put("sub_reatiler_type", subReatilerType);
        System.out.println("databasedealer_favourite" + subreatilerFavourite);
        System.out.println("databasedealercode" + subreatilerCode);
        values.put("subretailer_current_date", subretailerCurrentDate);
        values.put("subretailer_offline_visit_id", subretailerOfflineVisitId);
        values.put("subretailer_visit_done", subretailerVisitDone);
        values.put("subretailer_extra_value", subretailerExtraValue);
        values.put("subretailer_extra_value1", subretailerExtraValue1);

        // updating row
        db.update("sub_reatiler_table", values, "subretailer_offline_visit_id = ?", new String[]{String.valueOf(subretailerOfflineVisitId)});
    }

    /**
     * Reads every product_details row into Contact objects, in the order the cursor returns them.
     */
    public ArrayList<Contact> Get_Contacts() {
        try {
            // Clearing before the query means a failed query returns an empty list instead of the
            // previous call's rows.
            contact_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM product_details";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Contact Products = new Contact();
                    // Columns are read by position from SELECT *, so each index follows the
                    // table's declared column order. Adding or reordering a column shifts every
                    // later index. Column 0 is parsed as an int, so a null or non-numeric id
                    // throws NumberFormatException, and the catch below turns that into a partly
                    // filled list.
                    Products.set_id(Integer.parseInt(cursor.getString(0)));
                    Products.setProductname((cursor.getString(1))); //productname
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setProductcode(cursor.getString(2)); //productcode
                    System.out.println("setProductcode" + cursor.getString(2));
                    Products.setProductqty(cursor.getString(3)); //productqty
                    Products.setProductprice(cursor.getString(4)); //productprice
                    Products.setProductremark(cursor.getString(5)); //productremark
                    Products.setCheckvalue(cursor.getString(6)); //check
                    Products.setExistance(cursor.getString(7));
                    System.out.println("setExistance" + cursor.getString(7));
                    Products.setPcost(cursor.getString(8));
                    Products.setFurtherproperty(cursor.getString(9));
                    Products.setFirstproperties(cursor.getString(10));
                    contact_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // return contact list
            return contact_list;
        } catch (Exception e) {
            // Any failure is logged and swallowed. The list returned below holds only the rows
            // read before the failure, possibly none, so an empty result can mean either an empty
            // table or an error.
            Log.e("all_contact", "" + e);
        }
        return contact_list;
    }

    /**
     * Reads all group rows into SalesGroup objects.
     */
    public ArrayList<SalesGroup> Get_Sales_Group() {
        try {
            System.out.println("try");
            sales_group_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM group_sales__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // Three columns, 0 to 2: id, group recid and group name.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setGroup_recid((cursor.getString(1))); //group_recid
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setGroup_name(cursor.getString(2)); //group_name
                    sales_group_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_group_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_group_list;
    }

    public void deleteSalesGroup() {

        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row. The table and its schema remain, so later inserts
        // need no re-creation. The other delete methods below behave the same way.
        db.delete("group_sales__table", null, null);
    }

    /**
     * Reads all category rows into SalesGroup objects.
     */
    public ArrayList<SalesGroup> Get_Sales_Category() {
        try {
            System.out.println("try");
            sales_category_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM category_sales__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // Four columns, 0 to 3. Index 1 links the category to its group recid.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setCategory_group_recid((cursor.getString(1))); //category_group_recid
                    System.out.println("setCategory_group_recid======" + cursor.getString(1));
                    Products.setCategory_recid(cursor.getString(2)); //category_recid
                    Products.setCatergory_name(cursor.getString(3)); //catergory_name
                    sales_category_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_category_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_category_list;
    }

    public void deleteSalesCategory() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears category_sales__table only. Subcategory rows that point to these categories stay
        // in place.
        db.delete("category_sales__table", null, null);
    }

    /**
     * Reads all subcategory rows. Each row carries its parent recid at index 1.
     */
    public ArrayList<SalesGroup> Get_Sales_Sub_Category() {
        try {
            System.out.println("try");
            sales_sub_category_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM subcategory_sales__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // Six columns, 0 to 5. Index 5 is the stored date-time string, kept as text.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setSub_group_recid((cursor.getString(1))); //sub_group_recid
                    System.out.println("setCategory_group_recid======" + cursor.getString(1));
                    Products.setSub_category_id(cursor.getString(2));
                    Products.setSub_catergory_recid(cursor.getString(3));
                    Products.setSub_catergory_name(cursor.getString(4));
                    Products.setCategory_currentdateTime(cursor.getString(5)); //currentdateTime
                    sales_sub_category_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_sub_category_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_sub_category_list;
    }

    public void deleteSalesSubCategory() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears subcategory_sales__table only. Categories and groups are cleared by their own
        // methods.
        db.delete("subcategory_sales__table", null, null);
    }

    /**
     * Reads all stored product colors.
     */
    public ArrayList<ProductColors> Get_New_product_color() {
        try {
            System.out.println("try");
            sales_product_color.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM new_sales_product_color";
            System.out.println("selectQuerySELECT  * FROM new_sales_product_color");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ProductColors Products = new ProductColors();
                    // Four columns, 0 to 3: id, color code, color name and its date string.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setProduct_color_code((cursor.getString(1))); //product_color_code
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setProduct_color(cursor.getString(2)); //product_color
                    System.out.println("setProduct_color==" + cursor.getString(2));
                    Products.setProduct_color_date(cursor.getString(3)); // product_color_date
                    sales_product_color.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_product_color;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_product_color;
    }
    // delete new product color list
    public void delete_product_color() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears new_sales_product_color, after which Get_New_product_color returns an empty list.
        db.delete("new_sales_product_color", null, null);
    }
    // Delete sales offline product from database of new table

    public void deleteNewSales_product() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears new_sales_product__table, after which Get_New_Sales_Product returns an empty
        // list.
        db.delete("new_sales_product__table", null, null);
    }

    // Getting all sales order rows
    public ArrayList<SalesProductItem> Get_Sales_Contacts() {
        try {
            System.out.println("try");
            sales_order_list.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM sales_order_table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesProductItem Products = new SalesProductItem();
                    // This row is read as 51 columns, indices 0 to 50. If the table has fewer,
                    // getString throws, and the catch returns only the rows finished so far.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setProductname((cursor.getString(1))); //productname
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setProductcode(cursor.getString(2)); //productcode
                    System.out.println("setProductcode" + cursor.getString(2));
                    Products.setProductqty(cursor.getString(3)); //productqty
                    Products.setProductprice(cursor.getString(4)); //productprice
                    Products.setProductremark(cursor.getString(5)); //productremark
                    System.out.println("setProductremark" + cursor.getString(5));
                    Products.setCheckvalue(cursor.getString(6)); //check
                    Products.setExistance(cursor.getString(7));
                    System.out.println("setCheckvalue" + cursor.getString(6));
                    System.out.println("setExistance==" + cursor.getString(7));
                    Products.setPcost(cursor.getString(8));
                    Products.setFurtherproperty(cursor.getString(9));
                    Products.setProperties1((cursor.getString(10)));
                    System.out.println("setProperties1setProperties1==" + cursor.getString(10));
                    Products.setProperties2(cursor.getString(11));
                    Products.setProperties3(cursor.getString(12));
                    Products.setProperties4(cursor.getString(13));
                    Products.setProperties5(cursor.getString(14));
                    Products.setProduct_recid(cursor.getString(15));
                    Products.setProduct_size(cursor.getString(16));
                    Products.setDealer_code_wise_price(cursor.getString(17));
                    Products.setDealer_type_wise_price(cursor.getString(18));
                    Products.setDealer_recid_wise_price(cursor.getString(19));
                    Products.setDealer_wise_sepcial_price(cursor.getString(20));
                    Products.setUnique_recid(cursor.getString(21));

                    Products.setProduct_offer_recid(cursor.getString(22));
                    Products.setCrop_date(cursor.getString(23));
                    Products.setCrop_total_area(cursor.getString(24));
                    Products.setCrop_total_spilt(cursor.getString(25));
                    Products.setCrop_select_section(cursor.getString(26));
                    Products.setCrop_select_section_list(cursor.getString(27));
                    Products.setProduct_interval_value(cursor.getString(28));
                    Products.setProduct_remarks_value(cursor.getString(29));
                    Products.setProduct_measurement(cursor.getString(30));
                    Products.setProduct_measurement_unit(cursor.getString(31));
                    Products.setProduct_measurement_value(cursor.getString(32));
                    Products.setProduct_grouping_name(cursor.getString(33));
                    Products.setProduct_grouping_units(cursor.getString(34));
                    Products.setProduct_grouping_measurement(cursor.getString(35));
                    Products.setProduct_grouping_cost(cursor.getString(36));

                    Products.setProduct_carton_name(cursor.getString(37));
                    Products.setProduct_carton_measurement_unit(cursor.getString(38));
                    Products.setProduct_carton_measurement(cursor.getString(39));
                    Products.setProduct_carton_cost(cursor.getString(40));
                    Products.setNo_of_product_grouping(cursor.getString(41));
                    Products.setProduct_unit_cost(cursor.getString(42));
                    Products.setProduct_unit_convension(cursor.getString(43));
                    Products.setOrder_type_with_carton(cursor.getString(44));
                    Products.setOrder_price_type(cursor.getString(45));
                    Products.setOrder_qty_type(cursor.getString(46));
                    Products.setOrder_total_meas(cursor.getString(47));
                    Products.setOrder_total_percost(cursor.getString(48));
                    Products.setOrder_total_cost(cursor.getString(49));
                    Products.setProduct_remarks_per_product(cursor.getString(50));
                    sales_order_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_order_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_order_list;
    }

    // Delete all products from database
    public void deleteAllSalesProducts() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears every order line; Delete_Sales_Contact removes only one product recid.
        db.delete("sales_order_table", null, null);
    }

    // Delete sales order rows with the given product recid
    public void Delete_Sales_Contact(String salesproductRecid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches sales_product_recid, not the unique recid that update_Sales_Contacts uses. Every
        // order row sharing that product recid is removed, even rows whose unique recids differ. A
        // null argument is rejected at the bind step with an IllegalArgumentException rather than
        // matching nothing.
        db.delete("sales_order_table", "sales_product_recid = ?", new String[]{salesproductRecid});
    }

    // Updates a sales order row identified by its unique recid
    public void update_Sales_Contacts(String salesName, String salesCode, String salesQty, String salesPrice,
                                      String salesRemark, String salesUrgent, String salesExist, String salesPcost,
                                      String salesPropertyvalue, String salesPropertiesfirst, String sales_propertiessecond,
                                      String salesPropertiesThird, String salesPropertiesForth, String salesPropertiesFivth,
                                      String salesRecid, String salesSize, String salesUniqueRecid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Each value is stored under the column name as given, and ContentValues keeps the last
        // put per key. Adding a key twice keeps only the later value.
        values.put("sales_name", salesName);
        System.out.println("KEY_SALES_PNAME==" + salesName);
        values.put("sales_code", salesCode);
        System.out.println("KEY_SALES_CODE==" + salesCode);
        values.put("sales_qty", salesQty);
        System.out.println("KEY_SALES_QTY==" + salesQty);
        values.put("sales_price", salesPrice);
        System.out.println("KEY_SALES_PRICE==" + salesPrice);
        values.put("sales_remark", salesRemark);
        System.out.println("KEY_SALES_REMARK==" + salesRemark);
        values.put("sales_urgent", salesUrgent);
        System.out.println("KEY_SALES_CHECKVALUE==" + salesUrgent);
        values.put("sales_exist", salesExist);
        System.out.println("KEY_SALES_EXISTANCE==" + salesExist);
        values.put("sales_pcost", salesPcost);
        System.out.println("KEY_SALES_COST==" + salesPcost);
        values.put("sales_propertyvalue", salesPropertyvalue);
        System.out.println("KEY_SALES_PROPERTYVALUE==sales_propertyvalue");
        values.put("sales_propertiesfirst", salesPropertiesfirst);
        System.out.println("KEY_SALES_PROPERTIESFIRST==" + salesPropertiesfirst);
        values.put("sales_propertiessecond", sales_propertiessecond);
        System.out.println("KEY_SALES_PROPERTIESSECOND==" + sales_propertiessecond);
        values.put("sales_propertiesthird", salesPropertiesThird);
        System.out.println("KEY_SALES_PROPERTIESTHIRD==" + salesPropertiesThird);
        values.put("sales_propertiesforth", salesPropertiesForth);
        System.out.println("KEY_SALES_PROPERTIESFOURTH==" + salesPropertiesForth);
        values.put("sales_propertiesfivth", salesPropertiesFivth);
        System.out.println("KEY_SALES_PROPERTIESFIVTH==" + salesPropertiesFivth);
        values.put("sales_product_recid", salesRecid);
        System.out.println("KEY_SALES_PRODUCT_REC_ID==" + salesRecid);
        values.put("sales_product_size", salesSize);
        System.out.println("KEY_SALES_PRODUCT_SIZE==" + salesSize);
        values.put("sales_product_unique_recid", salesUniqueRecid);
        System.out.println("KEY_SALES_PRODUCT_UNIQUE_RECID==" + salesUniqueRecid);


        // updating row
        db.update("sales_order_table", values, "sales_product_unique_recid = ?", new String[]{String.valueOf(salesUniqueRecid)});
    }

    // Getting all new sales products
    public ArrayList<SalesGroup> Get_New_Sales_Product() {
        try {
            System.out.println("try");
            sales_new_product.clear();
            // Select All Query
            String selectQuerysales_name = "SELECT  * FROM new_sales_product__table";
            System.out.println("selectQuerysales_name");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuerysales_name, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SalesGroup Products = new SalesGroup();
                    // This row is read as 67 columns, indices 0 to 66. Index 65 holds the
                    // preferred value array and 66 the favourite flag, so both must stay the last
                    // two columns.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setGroup((cursor.getString(1)));
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setCategory(cursor.getString(2));
                    System.out.println("setProductcode==" + cursor.getString(2));
                    Products.setSubcategory(cursor.getString(3));
                    Products.setCode(cursor.getString(4));
                    Products.setName(cursor.getString(5));
                    Products.setDistprice(cursor.getString(6));
                    Products.setRetailprice(cursor.getString(7));
                    Products.setSubretailprice(cursor.getString(8));
                    Products.setAdditional1(cursor.getString(9));
                    Products.setAdditional2(cursor.getString(10));
                    Products.setAdditional3((cursor.getString(11)));
                    Products.setAdditional4((cursor.getString(12)));
                    Products.setAdditional5((cursor.getString(13)));
                    Products.setDescrption((cursor.getString(14)));
                    Products.setProduct_master(cursor.getString(15));

                    Products.setProduct_mrp(cursor.getString(16));
                    Products.setPackage_size_name(cursor.getString(17));
                    Products.setProduct_unit_name(cursor.getString(18));
                    Products.setProperties1(cursor.getString(19));
                    Products.setProperties2(cursor.getString(20));
                    Products.setPropertie3(cursor.getString(21));
                    Products.setPropertie4(cursor.getString(22));
                    Products.setProperties5(cursor.getString(23));
                    Products.setProperties_value1(cursor.getString(24));
                    Products.setProperties_value2(cursor.getString(25));
                    Products.setProperties_value3(cursor.getString(26));
                    Products.setProperties_value4(cursor.getString(27));
                    Products.setProperties_value5(cursor.getString(28));
                    Products.setPacket_size_1(cursor.getString(29));
                    Products.setPacket_size_2(cursor.getString(30));
                    Products.setPacket_size_3(cursor.getString(31));
                    Products.setPacket_size_4(cursor.getString(32));
                    Products.setPacket_size_5(cursor.getString(33));
                    Products.setPacket_size_rate_1(cursor.getString(34));
                    Products.setPacket_size_rate_2(cursor.getString(35));
                    Products.setPacket_size_rate_3(cursor.getString(36));
                    Products.setPacket_size_rate_4(cursor.getString(37));
                    Products.setPacket_size_rate_5(cursor.getString(38));
                    Products.setProduct_recid(cursor.getString(39));
                    Products.setSize_min_max(cursor.getString(40));
                    Products.setColor_hexacode(cursor.getString(41));
                    Products.setProduct_group_rec_id(cursor.getString(42));
                    Products.setProduct_category_rec_id(cursor.getString(43));
                    Products.setProduct_subcategory_rec_id(cursor.getString(44));
                    Products.setProduct_currentdateTime(cursor.getString(45));
                    Products.setMaster_product_offer(cursor.getString(46));
                    Products.setIs_product_offer(cursor.getString(47));
                    Products.setProduct_multiple_value(cursor.getString(48));
                    Products.setStock_product_value(cursor.getString(49));
                    Products.setProduct_measurement(cursor.getString(50));
                    Products.setProduct_measurement_unit(cursor.getString(51));
                    Products.setProduct_measurement_value(cursor.getString(52));
                    Products.setProduct_grouping_name(cursor.getString(53));
                    Products.setProduct_grouping_units(cursor.getString(54));
                    Products.setProduct_grouping_measurement(cursor.getString(55));
                    Products.setProduct_grouping_cost(cursor.getString(56));

                    Products.setProduct_carton_name(cursor.getString(57));
                    Products.setProduct_carton_measurement_unit(cursor.getString(58));
                    Products.setProduct_carton_measurement(cursor.getString(59));
                    Products.setProduct_carton_cost(cursor.getString(60));
                    Products.setNo_of_product_grouping(cursor.getString(61));
                    Products.setProduct_unit_cost(cursor.getString(62));
                    Products.setProduct_unit_convension(cursor.getString(63));
                    Products.setProduct_category_remarks(cursor.getString(64));
                    //preferred value
                    Products.setPreferrd_value_array(cursor.getString(65));
                    Products.setFavrate_product(cursor.getString(66));
                    sales_new_product.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return sales_new_product;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return sales_new_product;
    }

    /**
     * Reads every product_offline_table row into ProductdetailsOffline objects.
     */
    public ArrayList<ProductdetailsOffline> Get_Product() {
        try {
            product_name_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM product_offline_table";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    ProductdetailsOffline Products = new ProductdetailsOffline();
                    // This row is read as 17 columns, indices 0 to 16. Unlike the other getters, a
                    // failure here goes to standard output, not to Log.
                    Products.setId(Integer.parseInt(cursor.getString(0)));
                    Products.setGroup((cursor.getString(1)));
                    System.out.println("prod======" + cursor.getString(1));
                    Products.setCategory(cursor.getString(2));
                    System.out.println("setProductcode==" + cursor.getString(2));
                    Products.setSubcategory(cursor.getString(3));
                    Products.setPcode(cursor.getString(4));
                    Products.setPname(cursor.getString(5));
                    Products.setDistprice(cursor.getString(6)); //productdistprice
                    Products.setRetailprice(cursor.getString(7)); //productretailprice
                    Products.setRetprice(cursor.getString(8));
                    Products.setAdditional1(cursor.getString(9));
                    Products.setAdditional2(cursor.getString(10));
                    Products.setAdditional3((cursor.getString(11)));
                    Products.setAdditional4((cursor.getString(12)));
                    Products.setAdditional5((cursor.getString(13)));
                    Products.setDescrption((cursor.getString(14)));
                    Products.setProperties(cursor.getString(15));
                    Products.setProductCurrentDateTime(cursor.getString(16));
                    product_name_list.add(Products);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return product_name_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return product_name_list;
    }

    // Deleting all products
    public void deleteAllProducts() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Clears product_offline_table, which Get_Product reads.
        db.delete("product_offline_table", null, null);
    }

    // Getting contacts Count
    public int Get_Total_Contacts() {
        // Counts by loading every row of product_details, the same table Get_Contacts reads. An
        // empty table gives 0. Unlike Get_Contacts, errors here are not caught and reach the
        // caller.
        String countQuery = "SELECT  * FROM product_details";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteAllNames() {

        SQLiteDatabase db = this.getWritableDatabase();
        // Empties product_details, after which Get_Contacts returns an empty list and
        // Get_Total_Contacts returns 0.
        db.delete("product_details", null, null);
    }

    public void deleteAllContact() {
        try {
            // Failures are swallowed without a log entry, so the caller cannot tell whether
            // dealer_table was cleared.
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("dealer_table", null, null);
        } catch (Exception e) {
        }
    }

    public void deleteNewAllContact() {

        // Empties conatct_table, which is a separate table from dealer_table and product_details.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("conatct_table", null, null);
    }

    /**
     * Argument order differs from column order: nm goes to code and nm1 goes to name. Only these
     * nine columns change; the rest of the row keeps its values.
     */
    public void update_byID(int id, String nm, String nm1, String nm2, String nm3, String nm4, String nm5, String nm6, String nm7, String nm8) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", nm1);
        cv.put("code", nm);
        cv.put("qty", nm2);
        cv.put("price", nm3);
        cv.put("remark", nm4);
        cv.put("urgent", nm5);
        cv.put("exist", nm6);
        cv.put("pcost", nm7);
        cv.put("propertyvalue", nm8);
        // id is an int, so concatenation yields a plain numeric where clause, for example "id=7".
        // An id with no row leaves the table unchanged.
        db.update("product_details", cv, "id=" + id, null);
    }

    /**
     * Each reader method clears and refills one of these field lists and returns that list, not a new
     * one. A caller therefore gets the same object on every call, and its contents are replaced by the
     * next call, so rows that must outlive a call have to be copied first.
     */

    //*************************** DatabaseHandler For GPS Details Tabel
    // ***************************************//

    // ***************************** Delete GPS Data **********************************
    public void deleteGPS(int gpsid)
    {
    	System.out.println("delete method");
    	SQLiteDatabase db = this.getWritableDatabase();
        // Only rows whose gpsid equals the given value are removed, and a missing id changes
        // nothing. With no catch here, a failure to open the database reaches the caller.
        db.delete("gps_details", "gpsid = ?",
                new String[] { String.valueOf(gpsid) });
    }
    
    public void deleteSecondGPS(int gpsid)
    {
    	System.out.println("delete method");
    	SQLiteDatabase db = this.getWritableDatabase();
        // This works like deleteGPS but on second_gps_details. Deleting from one table never
        // touches the other.
        db.delete("second_gps_details", "gpsid = ?",
                new String[] { String.valueOf(gpsid) });
    }
    

    // ****************************** Get GPS Details ***********************
    public ArrayList<GPSHandler> Get_GPS() {
        try {
        	// Clearing first keeps rows from an earlier call out of the new result. Because of
        	// this, the list the previous caller holds is emptied too.
        	gpslist.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM gps_details";

            // A writable handle is opened even though this only reads. The open may create or
            // upgrade the database, and since it happens inside the try, an open failure yields
            // the empty list.
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	GPSHandler gps = new GPSHandler();
                    // Columns are read by position from SELECT *, so indexes 0 to 8 must follow
                    // the table's column order. Adding or moving a column shifts every later
                    // field. parseInt throws on a null or non-numeric id. The catch then returns
                    // only the rows added before that row.
                    gps.setId(Integer.parseInt(cursor.getString(0)));
                    gps.setLat(cursor.getString(1));
                    gps.setLon(cursor.getString(2));
                    gps.setCoordinate_types(cursor.getString(3));
                    gps.setTimestamp(cursor.getString(4));
                    gps.setBatterystatus(cursor.getString(5));
                    gps.setGpsflag(cursor.getString(6));
                    gps.setInternetflag(cursor.getString(7));
                    gps.setNetwork_state(cursor.getString(8));
                    
               
                    gpslist.add(gps);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Any failure, including the database not opening, is printed and swallowed. An empty
            // list can mean either no rows or an error.
            System.out.println("all_contact" + e);
        }
        return gpslist;
    }
    
    
    public ArrayList<GPSHandler> Get_Second_GPS() {
        try {
        	gps_second_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM second_gps_details";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	GPSHandler gps = new GPSHandler();
                    // This relies on second_gps_details keeping the same nine-column order as
                    // gps_details, because it fills the same setters by the same indexes.
                    gps.setId(Integer.parseInt(cursor.getString(0)));
                    gps.setLat(cursor.getString(1));
                    gps.setLon(cursor.getString(2));
                    gps.setCoordinate_types(cursor.getString(3));
                    gps.setTimestamp(cursor.getString(4));
                    gps.setBatterystatus(cursor.getString(5));
                    gps.setGpsflag(cursor.getString(6));
                    gps.setInternetflag(cursor.getString(7));
                    gps.setNetwork_state(cursor.getString(8));
                    
               
                    gps_second_list.add(gps);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return gps_second_list;
    }
    // ******************************** Get GPS History For Firebase **************************************

    public ArrayList<GPSHandler> Get_FIREBASE_GPS_HISTORY() {
        try {
            firebase_gps_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM firebase_gps_deatils_table";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	GPSHandler firebase_gps = new GPSHandler();
                	// This table has 11 columns, 0 to 10. The first nine follow the same order as
                	// gps_details but go to the firebase-specific setters, and 9 and 10 have no
                	// counterpart there.
                	firebase_gps.setId(Integer.parseInt(cursor.getString(0)));
                	firebase_gps.setFirebase_gps_latitude(cursor.getString(1));
                	firebase_gps.setFirebase_gps_longitude(cursor.getString(2));
                	firebase_gps.setFirebase_coordinates_type(cursor.getString(3));
                	firebase_gps.setFirebase_gps_timestamp(cursor.getString(4));
                	firebase_gps.setFirebase_battery_status(cursor.getString(5));
                	firebase_gps.setFirebase_gps_flag(cursor.getString(6));
            	    firebase_gps.setFirebase_internet_flag(cursor.getString(7));
            	    firebase_gps.setFirebase_network_state(cursor.getString(8));
            	    firebase_gps.setFirebase_location_opertor(cursor.getString(9));
            	    firebase_gps.setFirebase_gps_refresh_date_time(cursor.getString(10));


                    firebase_gps_list.add(firebase_gps);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return firebase_gps_list;
    }


    // ******************************** Delete GPS History **************************************

    public void Delete_firebase_gps_history() {

        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause deletes every row in the table, not a selection.
        db.delete("firebase_gps_deatils_table", null, null);
    }

    // *************************** DatabaseHandler For Delete Check-In
    // ***************************************//

    public void Delete_CHECKIN(int checkinid)
    {
    	System.out.println("in delet checkin");
    	SQLiteDatabase db = this.getWritableDatabase();
        // Rows are deleted by chid, the same key update_chekinByID matches on. No match leaves the
        // table unchanged.
        db.delete("checkin_details", "chid = ?",
                new String[] { String.valueOf(checkinid) });
    }
    
    // *************************** DatabaseHandler For Delete Visit
    // ***************************************//

    public void Delete_Visit(String visitid)
    {
    	System.out.println("in delet checkin");
    	SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as an argument, so its text is compared as a value and not parsed as
        // SQL. Every row sharing this key_new_user_unique_id is removed, and no match leaves the
        // table unchanged.
        db.delete("visit_offline", "key_new_user_unique_id = ?",
                new String[] {visitid});
    }
    public void Delete_Visit_DateWise(String visitdate)
    {
        try {
            System.out.println("in delet checkin");
            SQLiteDatabase db = this.getWritableDatabase();
            // The comparison is on the stored text, so visitdate must match the stored format
            // character for character or nothing is deleted. Any exception, including a failure to
            // open the database, is dropped without a trace.
            db.delete("visit_offline", "key_visit_date = ?",
                    new String[]{visitdate});
        }
        catch(Exception e)
        {}
    }

    // ******************************** DatabaseHandler For Get Check-In
    // **************************************//

    public ArrayList<CheckinDetails> Get_CHECKIN() {
        try {
        	checkin_list.clear();
            // Select All Query
            System.out.println("in get checkin");
            String selectQuery = "SELECT  * FROM checkin_details";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	CheckinDetails checkinDetails = new CheckinDetails();
                    checkinDetails.setCheckinid(Integer.parseInt(cursor.getString(0)));
                    checkinDetails.setCheckindealerrecid(cursor.getString(1));
                    checkinDetails.setCheckindealertype(cursor.getString(2));
                    checkinDetails.setCheckinlatitude(cursor.getString(3));
                    checkinDetails.setCheckinlongitude(cursor.getString(4));
                    checkinDetails.setCheckincordinate(cursor.getString(5));
                    checkinDetails.setCheckintime(cursor.getString(6));
                    checkinDetails.setCheckdealercode(cursor.getString(7));
                    checkinDetails.setChckin_new_user_unique_id(cursor.getString(8));
                    checkinDetails.setCheck_in_dealer_name(cursor.getString(9));
                    checkinDetails.setDealer_branch_recid(cursor.getString(10));
                    checkinDetails.setDealer_region_recid(cursor.getString(11));
                    checkinDetails.setCheckin_beat_execution_recid(cursor.getString(12));
                    checkinDetails.setCheckin_beat_assign_recid(cursor.getString(13));
                    checkinDetails.setCheckin_beat_date(cursor.getString(14));
                    checkinDetails.setCheckin_beat_recid(cursor.getString(15));
                    checkinDetails.setCheckin_beat_extra_value(cursor.getString(16));
                    // Index 17 is the last column read, so the table needs at least 18 columns. A
                    // narrower table throws on the first row, and the empty catch returns the list
                    // as filled so far. Unlike the text columns before it, this one is read as
                    // int.
                    checkinDetails.setInttimestamp(cursor.getInt(17));
                    
               
                    checkin_list.add(checkinDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
        }
        return checkin_list;
    }
    
    public ArrayList<CheckinDetails> Get_Visit_Details() {
        try {
        	visit_list.clear();
            // Select All Query
            System.out.println("in get checkin");
            String selectQuery = "SELECT  * FROM visit_offline";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	CheckinDetails checkinDetails = new CheckinDetails();
                    // This reader expects 26 columns, indexes 0 to 25, in table order. A
                    // non-numeric or null id in column 0 ends the loop through the silent catch
                    // below.
                    checkinDetails.setCheckinid(Integer.parseInt(cursor.getString(0)));
                    checkinDetails.setCheckin_dealer_recid(cursor.getString(1));
                    checkinDetails.setCheckin_dealer_type(cursor.getString(2));
                    checkinDetails.setCheckin_dealer_code(cursor.getString(3));
                    checkinDetails.setCheckin_dealername(cursor.getString(4));
                    checkinDetails.setCheckin_gpslat(cursor.getString(5));
                    checkinDetails.setCheckin_gpslonge(cursor.getString(6));
                    checkinDetails.setCoordinates_type(cursor.getString(7));
                    checkinDetails.setCurrenttimestamp(cursor.getString(8));
                    checkinDetails.setNew_user_unique_id(cursor.getString(9));
                    checkinDetails.setAdd_hoc_visit(cursor.getString(10));
                    checkinDetails.setCheckin_date_ist(cursor.getString(11));
                    checkinDetails.setCheckin_time_ist(cursor.getString(12));
                    checkinDetails.setCheckin_timezone_date_time(cursor.getString(13));
                    checkinDetails.setCheckout_date(cursor.getString(14));
                    checkinDetails.setCheckout_time_ist(cursor.getString(15));
                    checkinDetails.setCheckout_gpslat(cursor.getString(16));
                    checkinDetails.setCheckout_gpslonge(cursor.getString(17));
                    checkinDetails.setChekout_revisitdate(cursor.getString(18));
                    checkinDetails.setCheckout_revisit_time(cursor.getString(19));
                    checkinDetails.setCheckout_revisit_remarks(cursor.getString(20));
                    checkinDetails.setCheckout_business_remarks(cursor.getString(21));
                    checkinDetails.setCheckout_how_vist(cursor.getString(22));
                    checkinDetails.setCheckout_visit_purpose_name(cursor.getString(23));
                    checkinDetails.setCheckout_visit_purpose_id(cursor.getString(24));
                    checkinDetails.setVisit_date(cursor.getString(25));
                    
               
                    visit_list.add(checkinDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
        }
        return visit_list;
    }
    




    public int Get_Total_Checkindata() {

        String selectQuery_contact = "SELECT  * FROM checkin_details";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ccountt = db.rawQuery(selectQuery_contact, null);
        // getCount walks the whole SELECT * result to count it and returns 0 for an empty table.
        // Unlike the list readers, an open or query failure here is not caught and reaches the
        // caller.
        int totalcont = ccountt.getCount();
        return totalcont;

    }
    

    public void update_chekinByID(int id, String ch_dealer_id, String ch_d_type, String ch_lat,
                                  String ch_longitude, String ch_coordinates, String dealer_code,String new_user_id,
                                  String chekin_name, String checkin_branch_recid,String checkin_region_recid,String checkin_beat_execution_recid,String checkin_beat_assign_recid,String checkin_beat_date,String checkin_beat_recid,String checkin_beat_extra_value, String timestamp) {
 
        // Only the columns put below change, and any other column in the row keeps its stored
        // value. Rows are matched by chid. Because id is an int, the text joined into the where
        // clause can only be a number. The timestamp argument is stored in chtime.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("chdealerid", ch_dealer_id);
        values.put("chdealertype", ch_d_type);
        values.put("chlatitude", ch_lat);
        values.put("chlongitude", ch_longitude);
        values.put("chcordinate", ch_coordinates);
        values.put("chtime", timestamp);
        values.put("chdealercode", dealer_code);
        values.put("ch_new_user_id", new_user_id);
        values.put("checkin_dealer_name",chekin_name);
        values.put("checkin_dealer_branch_recid",checkin_branch_recid);
        values.put("checkin_dealer_region_recid",checkin_region_recid);
        values.put("checkin_beat_excution_recid",checkin_beat_execution_recid);
        values.put("checkin_beat_assign_recid",checkin_beat_assign_recid);
        values.put("checkin_beat_date",checkin_beat_date);
        values.put("checkin_beat_recid",checkin_beat_recid);
        values.put("checkin_beat_extra_value",checkin_beat_extra_value);
 
        // updating row
        db.update("checkin_details", values, "chid="+id, null);
    }
    
    
    
    // *************************** DatabaseHandler For State Table
    // ***************************************//

    public ArrayList<Newuserdetails> Get_States() {
        try {
            // Get_city clears and fills this same states_list, so a list returned here is emptied
            // and refilled with city rows as soon as Get_city runs, and the same happens the other
            // way round.
            states_list.clear();
            // Select All Query
            System.out.println("in get newuserin");
            String selectQuery = "SELECT  * FROM table_states";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	Newuserdetails statesdetails = new Newuserdetails();
                	statesdetails.setNewid(Integer.parseInt(cursor.getString(0)));
                	statesdetails.setStateid(cursor.getString(1));
                	statesdetails.setStatename(cursor.getString(2));
               
                    states_list.add(statesdetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return states_list;
    }

    // *************************** DatabaseHandler For Delete States
    // ***************************************//

    public void Delete_states() {
    	SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause empties table_states completely.
        db.delete("table_states", null, null);
    }

    // *************************** DatabaseHandler Table for city


    public ArrayList<Newuserdetails> Get_city() {
        try {
            // This shares states_list with Get_States. City rows and state rows never sit in the
            // list together, and whichever method ran last decides what a held reference contains.
            states_list.clear();
            // Select All Query
            System.out.println("in get newuserin");
            String selectQuery = "SELECT  * FROM table_city";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	Newuserdetails statesdetails = new Newuserdetails();
                	statesdetails.setNewid(Integer.parseInt(cursor.getString(0)));
                	statesdetails.setState_city_id(cursor.getString(1));
                	statesdetails.setState_city_name(cursor.getString(2));
                	statesdetails.setState_city_pincode(cursor.getString(3));

                    states_list.add(statesdetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return states_list;
    }

    // *************************** DatabaseHandler For Delete City
    // ***************************************//

    public void Delete_city() {
    	SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause empties table_city completely.
        db.delete("table_city", null, null);
    }
    
    
// *************************** DatabaseHandler For new user deatils
    
public ArrayList<Newuserdetails> Get_NEWUSER() {
    try {
    	newuser_list.clear();
        // Select All Query
        System.out.println("in get newuserin");
        String selectQuery = "SELECT  * FROM newuser_details";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	Newuserdetails newuserdetails = new Newuserdetails();
            	// The table must provide 22 columns, indexes 0 to 21, in this order. A bad id in
            	// column 0 stops the loop, and the catch logs it.
            	newuserdetails.setNewid(Integer.parseInt(cursor.getString(0)));
            	newuserdetails.setNewdealername(cursor.getString(1));
            	newuserdetails.setNewaddress(cursor.getString(2));
            	newuserdetails.setNewcityname(cursor.getString(3));
            	newuserdetails.setNewpincode(cursor.getString(4));
            	newuserdetails.setNewstate(cursor.getString(5));
            	newuserdetails.setNewstdcode(cursor.getString(6));
            	newuserdetails.setNewphonenumber(cursor.getString(7));
            	newuserdetails.setNewemailid(cursor.getString(8));
            	newuserdetails.setNewcontactperson(cursor.getString(9));
            	newuserdetails.setNewisdcode(cursor.getString(10));
            	newuserdetails.setNewmobileno(cursor.getString(11));
            	newuserdetails.setNewremark(cursor.getString(12));
            	newuserdetails.setNewcityclass(cursor.getString(13));
            	newuserdetails.setNewlat(cursor.getString(14));
            	newuserdetails.setNewlonge(cursor.getString(15));
            	newuserdetails.setNewusertime(cursor.getString(16));
            	newuserdetails.setNewusertype(cursor.getString(17));
            	newuserdetails.setLink_distributor_recid(cursor.getString(18));
            	newuserdetails.setLink_retailer_recid(cursor.getString(19));
            	newuserdetails.setGst_number(cursor.getString(20));
            	newuserdetails.setNew_user_unique_id(cursor.getString(21));
                newuser_list.add(newuserdetails);
            } while (cursor.moveToNext());
        }

        cursor.close();

    } catch (Exception e) {
        Log.e("all_contact", "" + e);
    }
    return newuser_list;
}

// *************************** DatabaseHandler For Delete NEWUSER
// ***************************************//

public void Delete_NEWUSER(int newuserid)
{
	System.out.println("in delet NEWUSER");
	SQLiteDatabase db = this.getWritableDatabase();
    // This deletes by the id column, which Get_NEWUSER reads at index 0 as newid.
    db.delete("newuser_details", "id = ?",
            new String[] { String.valueOf(newuserid) });
}
    
    
    
    public int Get_Total_Newuserdata() {

        String selectQuery_contact = "SELECT  * FROM newuser_details";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ccountt = db.rawQuery(selectQuery_contact, null);
        // Same counting as for checkin_details: 0 on an empty table, and no catch around the open
        // or the query.
        int totalcont = ccountt.getCount();
        return totalcont;

    }
    
    
    
    // *************************** DatabaseHandler For Delete Check-OUT
    // ***************************************//

    public void Delete_CHECKOUT(int userid)
    {
    	System.out.println("in delet CHECKOUT");
    	SQLiteDatabase db = this.getWritableDatabase();
        // Deleting by checkoutid, the value Get_chekcout reads at index 0, removes exactly the
        // rows listed under that id.
        db.delete("checkout_details", "checkoutid = ?",
                new String[] { String.valueOf(userid) });
    }
    
    
 // *************************** DatabaseHandler For get total Checkout data
    // ***************************************//

      public int Get_Total_Checkoutdata() {

                      String selectQuery_contact = "SELECT  * FROM checkout_details";
                      SQLiteDatabase db = this.getReadableDatabase();
                      Cursor ccountt = db.rawQuery(selectQuery_contact, null);
                      // 0 when checkout_details is empty. Database errors propagate to the caller.
                      int totalcont = ccountt.getCount();
                      return totalcont;

              }

    public ArrayList<CheckoutDetails> Get_chekcout() {
        try {
        	checkout_list.clear();
            // Select All Query
            System.out.println("in get checkout");
            String selectQuery = "SELECT  * FROM checkout_details";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	CheckoutDetails checkoutDetails = new CheckoutDetails();
                    checkoutDetails.setCheckoutid(Integer.parseInt(cursor.getString(0)));
                    checkoutDetails.setCheckoutdealertype(cursor.getString(1));
                    checkoutDetails.setCheckoutdealerrecid(cursor.getString(2));
                    checkoutDetails.setCheckoutvisitorid(cursor.getString(3));
                    checkoutDetails.setCheckoutlatitude(cursor.getString(4));
                    checkoutDetails.setCheckoutlongitude(cursor.getString(5));
                    checkoutDetails.setCheckoutcordinate(cursor.getString(6));
                    checkoutDetails.setCheckindate(cursor.getString(7));
                    checkoutDetails.setChocheckintime(cursor.getString(8));
                    checkoutDetails.setCheckoutitme(cursor.getString(9));
                    // Column 10 sits between text columns but is read as int, so it must hold a
                    // number for the timestamp to mean anything.
                    checkoutDetails.setChkintimestamp(cursor.getInt(10));
                    
                    checkoutDetails.setRevisit_value(cursor.getString(11));
                    checkoutDetails.setRevisit_time(cursor.getString(12));
                    checkoutDetails.setRevisit_remarks(cursor.getString(13));
                    checkoutDetails.setBusiness_remarks(cursor.getString(14));
                    checkoutDetails.setHow_vist(cursor.getString(15));
                    checkoutDetails.setChekout_user_unique_id(cursor.getString(16));
               
                    checkout_list.add(checkoutDetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return checkout_list;
    }
    public void updatecheckout(String checkoutdealertype, String checkdealerrecid, String checkoutvisitorid, String checkoutlatitude, String checkoutlongitude, String checkoutcordinate, String checkindate, String checkintime, String checkouttime, int timestamp, String chekout_revisit_value, String chekout_revisit_time, String chekout_revisit_remarks, String chekout_business_remarks, String chekout_how_vist,String chekout_user_unique_id) {
		System.out.println("in update");
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// Each key must match the column name exactly as spelled in the checkout_details schema.
		// Get_chekcout reads these columns back by position, so this set of keys has to stay in
		// step with that column order.
		values.put("checkoutdealertype", checkoutdealertype);
		values.put("checkoutdealerrecid", checkdealerrecid);

		values.put("checkoutviistorid", checkoutvisitorid);
		values.put("checkoutlatitude", checkoutlatitude);
		values.put("checkoutlongitude", checkoutlongitude);
		values.put("checkoutcordinate", checkoutcordinate);
		values.put("checkindate", checkindate);
		values.put("checkintime", checkintime);
		values.put("checkouttime", checkouttime);
		// timestamp is both stored and used as the match key below, so callers must pass the value
		// already in the row they mean to update.
		values.put("commantimestamp", timestamp);
		values.put("checkoutrevisitvalue", chekout_revisit_value);
		values.put("checkoutrevisittime", chekout_revisit_time);
		values.put("checkoutrevisitremarks", chekout_revisit_remarks);
		values.put("checkoutbusinessremarks", chekout_business_remarks);
		values.put("checkouthowvisit", chekout_how_vist);
		values.put("chekout_user_unique_id",chekout_user_unique_id);

		System.out.println(checkoutdealertype+checkdealerrecid+checkoutvisitorid+checkoutlatitude+checkoutlongitude+checkoutcordinate+checkindate+checkintime+checkouttime+timestamp);
		// Rows are matched on commantimestamp, not on checkoutid. Every row holding that timestamp
		// gets the same values, and no row changes if none holds it. The timestamp column is
		// written back with the value it was matched on, so it stays the same.
		db.update("checkout_details", values, "commantimestamp="+timestamp, null);
	}
    


    public ArrayList<OrderDeatils> Get_ORDER() {
        try {
        	order_list.clear();
            // Select All Query
            System.out.println("in get order");
            String selectQuery = "SELECT  * FROM offline_order";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                	OrderDeatils orderdetails = new OrderDeatils();
                	// This reader needs 43 columns, indexes 0 to 42, in table order. Inserting a
                	// column anywhere before 42 moves every later value into the wrong setter
                	// without any error.
                	orderdetails.setOrderid(Integer.parseInt(cursor.getString(0)));
                	orderdetails.setArrayname(cursor.getString(1));
                	orderdetails.setArraycode(cursor.getString(2));
                	orderdetails.setArrayqty(cursor.getString(3));
                	orderdetails.setArrayprice(cursor.getString(4));
                	orderdetails.setArrayremark(cursor.getString(5));
                	orderdetails.setArrayurgent(cursor.getString(6));
                	orderdetails.setArrayexist(cursor.getString(7));
                	orderdetails.setArrayproperties(cursor.getString(8));
                	orderdetails.setOrderamount(cursor.getString(9));
                	orderdetails.setOrderemark(cursor.getString(10));
                	orderdetails.setDealertype(cursor.getString(11));
                	orderdetails.setDealerid(cursor.getString(12));
                	orderdetails.setOrderlat(cursor.getString(13));
                	orderdetails.setOrderlonge(cursor.getString(14));
                	orderdetails.setVisitorid(cursor.getString(15));
                	orderdetails.setOrdercordinate(cursor.getString(16));
                	orderdetails.setMode(cursor.getString(17));
                	orderdetails.setSales_user_uniqe_id(cursor.getString(18));
                	orderdetails.setFull_fill_type(cursor.getString(19));
                	orderdetails.setFull_fill_recid(cursor.getString(20));
                	orderdetails.setFull_fill_code(cursor.getString(21));
                	orderdetails.setFull_fill_name(cursor.getString(22));
					orderdetails.setAdhoc_type(cursor.getString(23));
					orderdetails.setArray_dealer_code(cursor.getString(24));
					orderdetails.setArray_dealer_type(cursor.getString(25));
					orderdetails.setArray_dealer_recid(cursor.getString(26));
				    orderdetails.setArray_dealer_special_price(cursor.getString(27));
					orderdetails.setCreate_order_date(cursor.getString(28));
					orderdetails.setArray_crop_date(cursor.getString(29));
					orderdetails.setArray_crop_total_area(cursor.getString(30));
					orderdetails.setArray_crop_total_spilt(cursor.getString(31));
					orderdetails.setArray_crop_section(cursor.getString(32));
					orderdetails.setArray_crop_interval(cursor.getString(33));
					orderdetails.setArray_crop_remarks(cursor.getString(34));
					orderdetails.setOrder_image(cursor.getString(35));

					orderdetails.setOrder_type_with_carton(cursor.getString(36));
					orderdetails.setArray_order_price_type(cursor.getString(37));
					orderdetails.setArray_order_qty_type(cursor.getString(38));
					orderdetails.setArray_order_measurement(cursor.getString(39));
					orderdetails.setArray_order_per_cost(cursor.getString(40));
					orderdetails.setArray_order_total_cost(cursor.getString(41));

                    // The last column, 42, is read as int while every column before it is read as
                    // text.
                    orderdetails.setChkintimestamp(cursor.getInt(42));

                    
               
                    order_list.add(orderdetails);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return order_list;
    }
    
 // *************************** DatabaseHandler For Delete Order
    // ***************************************//

    public void Delete_ORDER(int orderid)
    {
    	System.out.println("in delet order");
    	SQLiteDatabase db = this.getWritableDatabase();
        // This deletes by orderid, the value Get_ORDER reads at index 0. A missing id leaves the
        // table unchanged.
        db.delete("offline_order", "orderid = ?",
                new String[] { String.valueOf(orderid) });
    }
    
    public int Get_Total_orderdata() {

        System.out.println("get total order");
        String selectQuery_contact = "SELECT  * FROM offline_order";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor ccountt = db.rawQuery(selectQuery_contact, null);
        // 0 when offline_order is empty. Errors opening or querying are not caught here.
        int totalcont = ccountt.getCount();
        return totalcont;

    }


    /**
     * Returns every row of offline_feedback in the order SQLite yields them. An empty table gives
     * an empty list.
     */
    public ArrayList<FeedbackDetails> Get_FEEDBACK() {
        try {
            feedback_list.clear();
            System.out.println("in get FEEDBAK");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM offline_feedback", null);
            if (cursor.moveToFirst()) {
                do {
                    FeedbackDetails contact = new FeedbackDetails();
                    // Fields are read by position from SELECT *, so indexes 0 to 8 must follow the
                    // table's column order. Adding or reordering a column shifts every later
                    // field. The id goes through getString and parseInt, so a null or non-numeric
                    // value throws NumberFormatException.
                    contact.setFeedbackid(Integer.parseInt(cursor.getString(0)));
                    contact.setFeedbacksubject(cursor.getString(1));
                    contact.setFeedbackremark(cursor.getString(2));
                    contact.setFeedbackproperties(cursor.getString(3));
                    contact.setFeedbackdealertype(cursor.getString(4));
                    contact.setFeedbackdealerrecid(cursor.getString(5));
                    contact.setFeedbackvisitid(cursor.getString(6));
                    contact.setFeedbackmode(cursor.getString(7));
                    contact.setFeedbackinttimestamp(cursor.getInt(8));
                    feedback_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return feedback_list;
        } catch (Exception e) {
            // After any exception, including a failed parseInt, the list holds only the rows added
            // before the failure. It may be empty, and it is returned without an error reaching
            // the caller.
            Log.e("all_contact", "" + e);
        }
        return feedback_list;
    }


    public void Delete_FEEDBACK(int feedbackid) {
        System.out.println("in delet feedback");
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is passed as a bound selection argument. An id with no matching row deletes
        // nothing and raises no error.
        db.delete("offline_feedback", "feedbackid = ?", new String[]{String.valueOf(feedbackid)});
    }

    public int Get_Total_feedback() {
        System.out.println("get total feedback");
        String countQuery = "SELECT  * FROM offline_feedback";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count is the number of rows in a cursor over the whole table, so an empty table
        // gives 0.
        return cursor.getCount();
    }

    public void updatefeedback(String feedbacksuject, String feedbackremark, String feedbackproperties, String
            feedbackdealertype, String feedbackdealerid, String feedbackvisitorid, String feedbackmode, int feedbackchkintimestamp) {
        System.out.println("in update feedback");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("feedbacksuject", feedbacksuject);
        values.put("feedbackremark", feedbackremark);
        values.put("feedbackproperties", feedbackproperties);
        values.put("feedbackdealertype", feedbackdealertype);
        values.put("feedbackdealerid", feedbackdealerid);
        values.put("feedbackvisitorid", feedbackvisitorid);
        values.put("feedbackmode", feedbackmode);
        values.put("feedbackchkintimestamp", feedbackchkintimestamp);
        // Rows are matched on the check-in timestamp, not on feedbackid, so every row with that
        // timestamp is overwritten. If no row matches, nothing is written and no row is inserted.
        // The timestamp is also put into values with the same number, so the matching key keeps
        // its value.
        db.update("offline_feedback", values, "feedbackchkintimestamp=" + feedbackchkintimestamp, null);
    }

    /**
     * Reads renvonor_config_table by position, 4 columns from 0 to 3. With an empty table it
     * returns an empty list.
     */
    public ArrayList<Dayoveritem> GetRenvonorConfig() {
        try {
            System.out.println("GetImageCategory==");
            renvonor_config_list.clear();
            // getWritableDatabase is used even though this only reads. It opens the database and
            // creates or upgrades it first when needed.
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM renvonor_config_table", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dayoveritem contact = new Dayoveritem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDayover_date_time(cursor.getString(1));
                    contact.setDayName(cursor.getString(2));
                    contact.setCurrent_date_asia(cursor.getString(3));
                    System.out.println("setDayNamesetDayName==" + cursor.getString(1));
                    renvonor_config_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return renvonor_config_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return renvonor_config_list;
    }

    public void Delete_Renvonor_Config() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // A null whereClause removes every row of the table. Exceptions are swallowed, so the
            // caller cannot tell whether the table was actually emptied.
            db.delete("renvonor_config_table", null, null);
        } catch (Exception e) {

        }
    }


    /**
     * Reads every row of table_admin_userdetails, 18 columns from 0 to 17, by position. The id
     * column is parsed to int, so a non-numeric id ends the read through the catch.
     */
    public ArrayList<UserItem> get_admin_userdetails() {
        try {
            System.out.println("GetImageCategory==");
            admin_userdeatils_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_admin_userdetails", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    UserItem contact = new UserItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setUsers_recid(cursor.getString(1));
                    contact.setEmployee_recid(cursor.getString(2));
                    contact.setEmployee_id(cursor.getString(3));
                    contact.setEmployee_name(cursor.getString(4));
                    contact.setRegion_name(cursor.getString(5));
                    contact.setBranch_name(cursor.getString(6));
                    contact.setEmp_status(cursor.getString(7));
                    contact.setDeviceImei(cursor.getString(8));
                    contact.setDeviceName(cursor.getString(9));
                    contact.setDeviceBrand(cursor.getString(10));
                    contact.setDeviceModal(cursor.getString(11));
                    contact.setApp_build_date(cursor.getString(12));
                    contact.setUsername(cursor.getString(13));
                    contact.setRunning_app_version(cursor.getString(14));
                    contact.setMobilenumber(cursor.getString(15));
                    contact.setProfile_pic_path(cursor.getString(16));
                    contact.setFirebase_reg_id(cursor.getString(17));
                    admin_userdeatils_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return admin_userdeatils_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return admin_userdeatils_list;
    }

    public void Delete_Admin_Userdetails() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // A null whereClause removes every row. Any exception is swallowed, so a failed delete
            // is silent.
            db.delete("table_admin_userdetails", null, null);
        } catch (Exception e) {

        }
    }

    /**
     * Reads table_admin_userlogin by position, 30 columns from 0 to 29. Every value except the id
     * is kept as text, including coordinates, counts and amounts. A column order change in the
     * table misassigns every later field.
     */
    public ArrayList<AdminUserItem> get_admin_UserLogin() {
        try {
            System.out.println("GetImageCategory==");
            admin_userlogin_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_admin_userlogin", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    AdminUserItem contact = new AdminUserItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setUsers_recid(cursor.getString(1));
                    contact.setEmployee_id(cursor.getString(2));
                    contact.setEmployee_name(cursor.getString(3));
                    contact.setAttendance_time(cursor.getString(4));
                    contact.setAttendance_latitude(cursor.getString(5));
                    contact.setAttendance_lontitude(cursor.getString(6));
                    contact.setLast_location_latitude(cursor.getString(7));
                    contact.setLast_location_longitude(cursor.getString(8));
                    contact.setLast_location_time(cursor.getString(9));
                    contact.setAttendance_type(cursor.getString(10));
                    contact.setBattery_at_attendance(cursor.getString(11));
                    contact.setEmployee_mobile(cursor.getString(12));
                    contact.setTotal_number_of_visit(cursor.getString(13));
                    contact.setTotal_amount_of_payment(cursor.getString(14));
                    contact.setTotalOrderAmount(cursor.getString(15));
                    contact.setTotal_no_of_form(cursor.getString(16));
                    contact.setLogin_total_record(cursor.getString(17));
                    contact.setLast_login_sync_time(cursor.getString(18));
                    contact.setCity_name(cursor.getString(19));
                    contact.setWorking_type(cursor.getString(20));
                    contact.setDesignation(cursor.getString(21));
                    contact.setDayover_date(cursor.getString(22));
                    contact.setDayover_time(cursor.getString(23));
                    contact.setBranch_name(cursor.getString(24));
                    contact.setRegion_name(cursor.getString(25));
                    contact.setAttendance_selfi(cursor.getString(26));
                    contact.setEmployee_recid(cursor.getString(27));
                    contact.setCity_work_type(cursor.getString(28));
                    contact.setTravelled_mode_type(cursor.getString(29));
                    admin_userlogin_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return admin_userlogin_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return admin_userlogin_list;
    }

    public void Delete_Admin_Uselogin() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes all rows. Failures are swallowed and nothing is reported to the caller.
            db.delete("table_admin_userlogin", null, null);
        } catch (Exception e) {

        }
    }

    /**
     * Visit rows are also mapped to UserItem but through a different set of setters, 19 columns
     * from 0 to 18. Items from this getter and from get_admin_userdetails fill different fields of
     * the same class. Column positions must match table_admin_uservisit.
     */
    public ArrayList<UserItem> get_admin_UserVisit() {
        try {
            System.out.println("GetImageCategory==");
            admin_uservisit_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_admin_uservisit", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    UserItem contact = new UserItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDealer_name(cursor.getString(1));
                    contact.setDealer_code(cursor.getString(2));
                    contact.setCheck_in_time(cursor.getString(3));
                    contact.setCheck_out_time(cursor.getString(4));
                    contact.setCheck_in_gps_latitude(cursor.getString(5));
                    contact.setCheck_in_gps_longitude(cursor.getString(6));
                    contact.setCheck_out_gps_latitude(cursor.getString(7));
                    contact.setCheck_out_gps_longitude(cursor.getString(8));
                    contact.setTime_spent(cursor.getString(9));
                    contact.setKilometer_away(cursor.getString(10));
                    contact.setHow_visit(cursor.getString(11));
                    contact.setEmployee_name(cursor.getString(12));
                    contact.setEmployee_id(cursor.getString(13));
                    contact.setVisit_record_last_index(cursor.getString(14));
                    contact.setVisit_sync_time(cursor.getString(15));
                    contact.setDealer_type(cursor.getString(16));
                    contact.setCheckout_remarks(cursor.getString(17));
                    contact.setRevisit_datetime(cursor.getString(18));
                    admin_uservisit_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return admin_uservisit_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return admin_uservisit_list;
    }

    public void Delete_Admin_UserVisit() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes all rows. Failures are swallowed and nothing is reported to the caller.
            db.delete("table_admin_uservisit", null, null);
        } catch (Exception e) {

        }
    }


    /**
     * Maps each row of table_webservice_name, 59 columns from 0 to 58, into ArchiveReportItem by
     * position. Every value except the id is kept as the stored string. Any schema change must
     * keep this index list in step.
     */
    public ArrayList<ArchiveReportItem> get_webservice_name() {
        try {
            System.out.println("GetImageCategory==");
            webservice_name_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_webservice_name", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ArchiveReportItem contact = new ArchiveReportItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProtocol(cursor.getString(1));
                    contact.setServer_domain(cursor.getString(2));
                    contact.setValidate_client_host(cursor.getString(3));
                    contact.setUser_login(cursor.getString(4));
                    contact.setClients_wise_app_feature(cursor.getString(5));
                    contact.setGet_extra_category(cursor.getString(6));
                    contact.setForms(cursor.getString(7));
                    contact.setForm_structure(cursor.getString(8));
                    contact.setSync_dealer(cursor.getString(9));
                    contact.setSync_farmers(cursor.getString(10));
                    contact.setSave_user_image(cursor.getString(11));
                    contact.setSave_visit_image_fid(cursor.getString(12));
                    contact.setCreate_dealer(cursor.getString(13));
                    contact.setCheckout_visit(cursor.getString(14));
                    contact.setCreate_order_fid(cursor.getString(15));
                    contact.setCreate_payment_collection_fid(cursor.getString(16));
                    contact.setForm_submit(cursor.getString(17));
                    contact.setSave_extra_expenses(cursor.getString(18));
                    contact.setProducts_groups(cursor.getString(19));
                    contact.setProduct_group_categories(cursor.getString(20));
                    contact.setProduct_sub_categories(cursor.getString(21));
                    contact.setSearch_product_new_carton(cursor.getString(22));
                    contact.setProducts_colors_code(cursor.getString(23));
                    contact.setShow_beat_plan(cursor.getString(24));
                    contact.setShow_beat_details_offline(cursor.getString(25));
                    contact.setDealer_wise_product_price(cursor.getString(26));
                    contact.setOrder_status_category(cursor.getString(27));
                    contact.setProduct_sample_group(cursor.getString(28));
                    contact.setProduct_sample_group_details(cursor.getString(29));
                    contact.setClient_contact_group(cursor.getString(30));
                    contact.setSync_dealer_category(cursor.getString(31));
                    contact.setUser_info(cursor.getString(32));
                    contact.setGet_monthly_attendance(cursor.getString(33));
                    contact.setView_dealer_profile(cursor.getString(34));
                    contact.setGet_month_year(cursor.getString(35));
                    contact.setSubmit_leave_reason(cursor.getString(36));
                    contact.setGet_opportunity(cursor.getString(37));
                    contact.setOpportunity_details(cursor.getString(38));
                    contact.setOpportunity_activity(cursor.getString(39));
                    contact.setView_opportunity(cursor.getString(40));
                    contact.setUser_expense_details(cursor.getString(41));
                    contact.setMonthly_orders_date(cursor.getString(42));
                    contact.setGet_contact_due_amount(cursor.getString(43));
                    contact.setGet_super_dealer_details(cursor.getString(44));
                    contact.setView_users_visits_details(cursor.getString(45));
                    contact.setUser_images(cursor.getString(46));
                    contact.setUser_filled_form(cursor.getString(47));
                    contact.setUpdate_gps_address(cursor.getString(48));
                    contact.setView_distance(cursor.getString(49));
                    contact.setSync_dealer_additional_fields(cursor.getString(50));
                    contact.setMark_day_close(cursor.getString(51));
                    contact.setLogout(cursor.getString(52));
                    contact.setDay_close_category(cursor.getString(53));
                    contact.setIs_firestore_database(cursor.getString(54));
                    contact.setIs_firestore_database_visit(cursor.getString(55));
                    contact.setKeep_gps_logs_day_count(cursor.getString(56));
                    contact.setGreenting_image(cursor.getString(57));
                    contact.setResignation_category(cursor.getString(58));
                    webservice_name_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return webservice_name_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return webservice_name_list;
    }

    public void Delete_Webservice() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every row of table_webservice_name. Failures are swallowed, so a later
            // get_webservice_name may still see the old rows.
            db.delete("table_webservice_name", null, null);
        } catch (Exception e) {

        }
    }

    /**
     * Reads payment_offline_table by position, 19 columns from 0 to 18. Both the id at column 0
     * and the timestamp at column 18 are parsed from text to int.
     */
    public ArrayList<Paymentdetails> Get_Payment() {
        try {
            payment_list.clear();
            System.out.println("in get payment");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM payment_offline_table", null);
            if (cursor.moveToFirst()) {
                do {
                    Paymentdetails contact = new Paymentdetails();
                    contact.setPayment_id(Integer.parseInt(cursor.getString(0)));
                    contact.setPayment_dealer_type(cursor.getString(1));
                    contact.setPayment_type_recid(cursor.getString(2));
                    contact.setPayment_visit_recid(cursor.getString(3));
                    contact.setPayment_case_ammount(cursor.getString(4));
                    contact.setPayment_case_remarks(cursor.getString(5));
                    contact.setPayment_cheque_number(cursor.getString(6));
                    contact.setPayment_cheque_issued_bank(cursor.getString(7));
                    contact.setPayment_cheque_date(cursor.getString(8));
                    contact.setCheque_amount(cursor.getString(9));
                    contact.setPayment_cheque_pic_path(cursor.getString(10));
                    contact.setPayment_cheque_remarks(cursor.getString(11));
                    contact.setPayment_latitude(cursor.getString(12));
                    contact.setPayment_longitude(cursor.getString(13));
                    contact.setPayment_coordinates_type(cursor.getString(14));
                    contact.setPayment_contact_name(cursor.getString(15));
                    contact.setPayment_contact_id(cursor.getString(16));
                    contact.setPayment_user_unique_id(cursor.getString(17));
                    // The timestamp column is read as text and parsed to int. A null, non-numeric
                    // or out-of-int-range value throws here and ends the read through the catch
                    // below.
                    contact.setPaymentchkintimestamp(Integer.parseInt(cursor.getString(18)));
                    payment_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            return payment_list;
        }
        return payment_list;
    }

    public void updatepayment(String payment_dealer_type, String payment_dealer_type_recid, String payment_visit_recid,
            String payment_case_amount, String paymnet_case_remarks, String payment_check_number,
            String payment_check_issued_bank, String payment_chaek_date, String payment_cheque_amount,
            String paymnet_cheque_pic_path, String key_payment_check_pic_remarks, String payment_latitude,
            String payment_longitude, String payment_cordinates_type, String paymnet_contact_name,
            String payment_contact_id, String payment_unique_id, int payment_checkintimestmp) {
        System.out.println("in update");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("payment_dealer_type", payment_dealer_type);
        values.put("payment_dealer_type_recid", payment_dealer_type_recid);
        values.put("payment_visit_recid", payment_visit_recid);
        values.put("payment_case_amount", payment_case_amount);
        values.put("paymnet_case_remarks", paymnet_case_remarks);
        values.put("payment_check_number", payment_check_number);
        values.put("payment_check_issued_bank", payment_check_issued_bank);
        values.put("payment_chaek_date", payment_chaek_date);
        values.put("payment_cheque_amount", payment_cheque_amount);
        values.put("paymnet_cheque_pic_path", paymnet_cheque_pic_path);
        values.put("key_payment_check_pic_remarks", key_payment_check_pic_remarks);
        values.put("payment_latitude", payment_latitude);
        values.put("payment_longitude", payment_longitude);
        values.put("payment_cordinates_type", payment_cordinates_type);
        values.put("paymnet_contact_name", paymnet_contact_name);
        values.put("payment_contact_id", payment_contact_id);
        values.put("payment_unique_id", payment_unique_id);
        values.put("payment_checkintimestmp", payment_checkintimestmp);
        // Rows are matched on payment_checkintimestmp, not on payment_id, so every row with that
        // timestamp is overwritten. If none matches, nothing changes and no row is added. The
        // timestamp is written back unchanged, so the key stays the same.
        db.update("payment_offline_table", values, "payment_checkintimestmp=" + payment_checkintimestmp, null);
    }

    public void Delete_Payment(int payment_id) {
        System.out.println("in delet order");
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on payment_id through a bound argument. A missing id deletes nothing.
        db.delete("payment_offline_table", "payment_id = ?", new String[]{String.valueOf(payment_id)});
    }


    /**
     * Reads offline_attendence by position, 10 columns from 0 to 9. Coordinates and time stay as
     * text.
     */
    public ArrayList<Attendencedetails> get_Attendencedetails() {
        try {
            attendence_list.clear();
            System.out.println("in get attendence");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM offline_attendence", null);
            if (cursor.moveToFirst()) {
                do {
                    Attendencedetails contact = new Attendencedetails();
                    contact.setAttid(Integer.parseInt(cursor.getString(0)));
                    contact.setWorktype(cursor.getString(1));
                    contact.setRemark(cursor.getString(2));
                    contact.setAttendencefor(cursor.getString(3));
                    contact.setReason(cursor.getString(4));
                    contact.setAttlati(cursor.getString(5));
                    contact.setAttlongi(cursor.getString(6));
                    contact.setAttcordinate(cursor.getString(7));
                    contact.setDaytype(cursor.getString(8));
                    contact.setAtttime(cursor.getString(9));
                    attendence_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return attendence_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return attendence_list;
    }


    public void Delete_ATTENDENCE(int aid) {
        System.out.println("in delet login");
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on column aid through a bound argument. A missing id leaves the table unchanged.
        db.delete("offline_attendence", "aid = ?", new String[]{String.valueOf(aid)});

    }

    /**
     * Returns the number of rows in offline_attendence, 0 when the table is empty.
     */
    public int Get_Total_attdata() {

        String countQuery = "SELECT  * FROM offline_attendence";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Reads only the first two columns of table_report_logs, the id and the report time, into
     * LoginDetails. Any further columns are ignored.
     */
    public ArrayList<LoginDetails> GetReportLogs() {
        try {
            report_logs_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM table_report_logs", null);
            if (cursor.moveToFirst()) {
                do {
                    LoginDetails contact = new LoginDetails();
                    contact.setLoginid(Integer.parseInt(cursor.getString(0)));
                    contact.setReport_date_time(cursor.getString(1));
                    report_logs_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return report_logs_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return report_logs_list;
    }

    /**
     * Each Get method reads a whole table into a list field with SELECT *, and each Delete method
     * empties one table. Columns are read by position, so every mapping depends on the table's column
     * order.
     */
    /**
     * Reads every row of table_client_logss into LoginDetails, using columns 0 through 115 by
     * position. Adding or moving a column shifts every setter after it, so the table layout and
     * this mapping must change together.
     */
    public ArrayList<LoginDetails> Get_client_wise_logs() {
        try {
            // Clearing first keeps rows from an earlier call from being listed twice. An empty
            // table therefore returns an empty list, not the old contents.
            client_logs_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM table_client_logss";

            // getWritableDatabase opens the database, running the helper's create or upgrade step
            // first when needed, even though this method only reads.
            SQLiteDatabase db = getWritableDatabase();
            // The query has no placeholders, so no selection arguments are passed.
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LoginDetails count = new LoginDetails();
                    // parseInt throws on a NULL or non-numeric column 0. The catch below then
                    // returns only the rows added before that row.
                    count.setLoginid(Integer.parseInt(cursor.getString(0)));
                    count.setDayplan_mandatory_or_not(cursor.getString(1));
                    count.setTimezone(cursor.getString(2));
                    count.setIs_check_in_distance(cursor.getString(3));
                    count.setIs_check_checkin_time(cursor.getString(4));
                    count.setIs_audio_mute_check(cursor.getString(5));
                    count.setAllow_express_checkout(cursor.getString(6));
                    count.setSalesorder_with_carton(cursor.getString(7));
                    count.setAllow_cash_deatils(cursor.getString(8));
                    count.setAllow_cheque_deatils(cursor.getString(9));
                    count.setIs_visit_purpose_multiselect(cursor.getString(10));
                    count.setContact_validity_display_name(cursor.getString(11));
                    count.setIs_checkin_layout_caption_name(cursor.getString(12));
                    count.setIs_checkin_layout_caption_type(cursor.getString(13));
                    count.setIs_gps_fifteen_minute_firestore(cursor.getString(14));

                    System.out.println("setIs_checkin_layout_caption_type"+cursor.getString(13));
                    count.setIs_gps_enable_firestore(cursor.getString(15));

                    count.setIs_gps_history_gap(cursor.getString(16));

                    count.setMobile_number_min_length(cursor.getString(17));
                    count.setTax_number_min_length(cursor.getString(18));
                    count.setLegal_info_caption(cursor.getString(19));
                    count.setRoute_display_name(cursor.getString(20));
                    count.setCheckin_distance_in_meter(cursor.getString(21));
                    count.setOrder_cut_off_time(cursor.getString(22));
                    count.setCheckin_duration_time(cursor.getString(23));
                    count.setAllow_mark_attendance_on_weeklyoff(cursor.getString(24));
                    count.setIs_update_interval_insec(cursor.getString(25));
                    count.setOdometer_photo_mandatory(cursor.getString(26));
                    count.setShare_order_extra_value_mandatory(cursor.getString(27));
                    count.setAllow_maximum_distance_travelled(cursor.getString(28));
                    count.setReoder_days(cursor.getString(29));
                    count.setEnable_reorder_notification(cursor.getString(30));
                    count.setContact_category_mandatory(cursor.getString(31));
                    count.setVisit_to_fcs_enable(cursor.getString(32));
                    count.setDealer_visit_count(cursor.getString(33));
                    count.setdealer_visit_gap_time(cursor.getString(34));
                    count.setEnable_expense_module_only(cursor.getString(35));

                    count.setTour_expense_category(cursor.getString(36));
                    count.setDealer_mobiler_mandatory_oncheckin(cursor.getString(37));
                    count.setDealer_email_mandatory_oncheckin(cursor.getString(38));
                    count.setVisit_purpose_mandatory_on(cursor.getString(39));
                    count.setClient_timezone(cursor.getString(40));
                    count.setNew_dealer_creation_offline_mode(cursor.getString(41));
                    count.setTeam_app_view(cursor.getString(42));

                 count.setAttendance_in_fcs(cursor.getString(43));
                    count.setExpense_in_fcs(cursor.getString(44));
                    count.setForm_data_in_fcs(cursor.getString(45));
                    count.setGeneral_images_in_fcs(cursor.getString(46));
                    count.setOffline_dealer_in_fcs(cursor.getString(47));
                    count.setOrder_in_fcs(cursor.getString(48));
                    count.setPayment_in_fcs(cursor.getString(49));
                    count.setEnable_attendance_module_only(cursor.getString(50));
                    count.setGps_interval_time_in_minutes(cursor.getString(51));
                    count.setNumber_of_general_image_per_day(cursor.getString(52));
                    count.setMax_days_to_claim_expense(cursor.getString(53));
                    count.setWork_order_module(cursor.getString(54));
                    count.setWork_order_display_name(cursor.getString(55));
                    count.setVisit_in_fcs(cursor.getString(56));
                    count.setExpense_day_description_display_name(cursor.getString(57));
                    count.setForm_filled_at_dayover(cursor.getString(58));
                    count.setIs_gps_notification_send_to_teamleader(cursor.getString(59));
                    count.setShow_multiple_expense_entry_button(cursor.getString(60));
                    count.setMultiple_enteries_for_same_category_ina_day(cursor.getString(61));
                    count.setAllow_same_expense_amount(cursor.getString(62));
                    count.setTime_difference_between_visits_contact(cursor.getString(63));
                    count.setKeep_gps_logs_day_count(cursor.getString(64));

                    count.setIs_attendance_report_time(cursor.getString(65));
                    count.setDayover_reminder_time(cursor.getString(66));
                    count.setProduct_module(cursor.getString(67));
                    count.setIs_fill_dealer_structure_mandatory(cursor.getString(68));
                    count.setPresentation_url(cursor.getString(69));
                    count.setTour_category_image_mandatory(cursor.getString(70));
                    count.setIs_accept_attendance_late(cursor.getString(71));
                    count.setAccept_attendance_late_by(cursor.getString(72));
                    count.setIs_mark_att_as_half_day(cursor.getString(73));
                    count.setMark_att_as_halfday_after(cursor.getString(74));
                    count.setDont_allow_att_when_late_by(cursor.getString(75));
                    count.setDont_allow_attendance_after(cursor.getString(76));
                    count.setAdd_dealer_in_capital_letters(cursor.getString(77));
                    count.setAllow_duplicate_mobile_number(cursor.getString(78));
                    count.setGet_address_service(cursor.getString(79));
                    count.setSync_data_mandatory_settings(cursor.getString(80));
                    count.setIs_face_detection_enable(cursor.getString(81));
                    count.setFace_similarity_percentage(cursor.getString(82));
                    count.setIgnore_gps_with_speed_less_than(cursor.getString(83));
                    count.setIs_ttl_policy_enable(cursor.getString(84));
                    count.setResignation_category(cursor.getString(85));
                    count.setUpdate_profile_pic_disable(cursor.getString(86));
                    count.setWork_plan_approval(cursor.getString(87));
                    count.setAttendance_regularization(cursor.getString(88));
                    count.setResignation_module(cursor.getString(89));
                    count.setMove_away_from_checkin(cursor.getString(90));

                    count.setMonthly_stock_statement_days(cursor.getString(91));
                    count.setSales_projection_previous_days(cursor.getString(92));
                    count.setSales_projection_future_days(cursor.getString(93));
                    count.setRemark_if_checkout_from_otherloc(cursor.getString(94));
                    count.setMinimum_far_distance_for_remarks(cursor.getString(95));
                    count.setMax_days_to_update_expense(cursor.getString(96));
                    count.setMax_days_to_update_notes(cursor.getString(97));
                    count.setNew_after_checkin_layout(cursor.getString(98));
                    count.setMax_days_to_update_form(cursor.getString(99));
                    count.setCurrency_info(cursor.getString(100));
                    count.setCurrency_variation_percentage(cursor.getString(101));
                    count.setAllow_visit_video(cursor.getString(102));
                    count.setVideo_duration(cursor.getString(103));
                    count.setVideo_life_span(cursor.getString(104));
                    count.setProject_api_key(cursor.getString(105));
                    count.setProject_application_id(cursor.getString(106));
                    count.setProject_auth_password(cursor.getString(107));
                    count.setProject_auth_username(cursor.getString(108));
                    count.setProject_database_url(cursor.getString(109));
                    count.setProject_id(cursor.getString(110));
                    count.setProject_name(cursor.getString(111));
                    count.setEnable_stock_module(cursor.getString(112));
                    count.setWarehouse_title(cursor.getString(113));
                    count.setOrdered_product_display_mode(cursor.getString(114));
                    // Column 115 is the last one read, so the table needs at least 116 columns.
                    // Reading past the last column throws and ends the read through the catch
                    // below.
                    count.setRegularization_approval_count(cursor.getString(115));
                    client_logs_list.add(count);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only when every row has been read without an exception.
            cursor.close();
            return client_logs_list;
        } catch (Exception e) {

            // Every Get method logs with the same "all_contact" label, so the message does not say
            // which table failed.
            System.out.println("all_contact" + e);
        }

        // Reached only after an exception. The list holds whatever rows were added before the
        // failure, possibly none.
        return client_logs_list;
    }


    /**
     * A null where clause makes delete remove every row. The table itself stays, so later reads
     * return an empty list.
     */
    public void Delete_Get_client_wise_logs(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("table_client_logss",null,null);

    }

    /**
     * Reads invoice_details_table into PublicHolidayItem, using columns 0 through 16 by position.
     * Amounts and dates are kept as strings; only the id in column 0 is parsed.
     */
    public ArrayList<PublicHolidayItem> Get_Invoice_details() {
        try {
            // Clearing makes each call return only the current rows, in the same shared list
            // instance.
            invoice_details_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM invoice_details_table";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PublicHolidayItem item = new PublicHolidayItem();
                    // A NULL or non-numeric id throws here and ends the read with the rows
                    // gathered so far.
                    item.setId(Integer.parseInt(cursor.getString(0)));
                    item.setInvoice_number(cursor.getString(1));
                    item.setInvoice_amount(cursor.getString(2));
                    item.setInvoice_paid_amount(cursor.getString(3));
                    item.setInvoice_due_amount(cursor.getString(4));
                    item.setInvoice_due_date(cursor.getString(5));
                    item.setInvoice_date(cursor.getString(6));
                    item.setUpload_date(cursor.getString(7));
                    item.setUpload_time(cursor.getString(8));
                    item.setDealer_name(cursor.getString(9));
                    item.setNick_name(cursor.getString(10));
                    item.setEmployee_recid(cursor.getString(11));
                    item.setDealer_recid(cursor.getString(12));
                    item.setDealer_code(cursor.getString(13));
                    item.setAlternate_code(cursor.getString(14));
                    item.setAlternate_name(cursor.getString(15));
                    // Column 16 is the last one read, so the table needs at least 17 columns.
                    item.setInvoicedateTime(cursor.getString(16));

                    invoice_details_list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only on this success path.
            return invoice_details_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with a partly filled or empty list.
        return invoice_details_list;
    }


    /**
     * Removes every row from invoice_details_table, since no where clause is given.
     */
    public void Delete_Invoice_Details(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("invoice_details_table",null,null);

    }


    /**
     * Reads table_payment_category as id and category pairs from columns 0 and 1.
     */
    public ArrayList<PublicHolidayItem> Get_payment_category() {
        try {
            payment_category_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM table_payment_category";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PublicHolidayItem item = new PublicHolidayItem();
                    // The id must parse as an int; otherwise the read stops here and returns the
                    // rows gathered so far.
                    item.setId(Integer.parseInt(cursor.getString(0)));
                    item.setPayment_category(cursor.getString(1));

                    payment_category_list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only when the loop completes.
            return payment_category_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with the rows read before it.
        return payment_category_list;
    }

    /**
     * Removes every row from table_payment_category, since no where clause is given.
     */
    public void Delete_Payment_Category(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("table_payment_category",null,null);

    }

    /**
     * Reads table_gps_history_logs, keeping only column 0 as the history date. No column is
     * parsed, so a malformed value passes through unchanged.
     */
    public ArrayList<GPSHandler> GetGpsHistoryLogs(){
        try{
            // Clearing keeps dates from an earlier call out of this result.
            gps_history_logs_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM table_gps_history_logs";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    GPSHandler count=new GPSHandler();
                    count.setGps_history_date(cursor.getString(0));
                    gps_history_logs_list.add(count);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only on this success path.
            return gps_history_logs_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with the dates read before it.
        return gps_history_logs_list;

    }

    /**
     * Removes every row from table_gps_history_logs, since no where clause is given.
     */
    public void Delete_GetGpsHistory(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("table_gps_history_logs",null,null);

    }



    /**
     * Reads login_details into LoginDetails, using columns 0 through 152 by position. The table
     * needs at least 153 columns, and its column order must match these setters.
     */
    public ArrayList<LoginDetails> Getlogindetails() {
        try {
            // Clearing keeps rows from an earlier call out of this result, so an empty table
            // returns an empty list.
            logindetils_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM login_details";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);


            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LoginDetails count = new LoginDetails();

                    // A NULL or non-numeric column 0 throws here. The catch then returns the rows
                    // added before this one.
                    count.setLogin_id(Integer.parseInt(cursor.getString(0)));
                    count.setUsername(cursor.getString(1));
                    count.setClientid(cursor.getString(2));
                    count.setUserid(cursor.getString(3));
                    count.setHost(cursor.getString(4));
                    System.out.print("setHostsetHost=="+cursor.getString(4));
                    count.setKlogo(cursor.getString(5));
                    count.setKcompanyname(cursor.getString(6));
                    count.setDistributor(cursor.getString(7));
                    count.setRetailor(cursor.getString(8));
                    count.setSubretailor(cursor.getString(9));
                    count.setProductresult(cursor.getString(10));
                    count.setProductgroupdisplayname(cursor.getString(11));
                    count.setProductcategorydisplayname(cursor.getString(12));
                    count.setProductsubcategorydisplayname(cursor.getString(13));
                    count.setProductnamedisplayname(cursor.getString(14));
                    count.setProductkeyworddisplayname(cursor.getString(15));
                    count.setProductdescriptiondisplayname(cursor.getString(16));
                    count.setStarthour(cursor.getString(17));
                    count.setStartminute(cursor.getString(18));
                    count.setStophour(cursor.getString(19));
                    count.setStopminute(cursor.getString(20));
                    count.setInterval(cursor.getString(21));
                    count.setAlarmstatus(cursor.getString(22));
                    count.setVisitstatus(cursor.getString(23));
                    count.setPassword(cursor.getString(24));
                    count.setEditcheckouttime(cursor.getString(25));
                    count.setNumofdealer(cursor.getString(26));
                    count.setDisplaypreviousorder(cursor.getString(27));
                    count.setPreviousdayexpense(cursor.getString(28));
                    count.setFeedbacktypes(cursor.getString(29));
                    count.setDisplayproductreturn(cursor.getString(30));
                    count.setCheckoutfeedback(cursor.getString(31));
                    count.setCaption_field1(cursor.getString(32));
                    count.setCaption_field2(cursor.getString(33));
                    count.setCaption_field3(cursor.getString(34));
                    count.setCaption_field4(cursor.getString(35));
                    count.setCaption_field5(cursor.getString(36));
                    count.setProduct_code_display_name(cursor.getString(37));
                    count.setActionbarcolor(cursor.getString(38));
                    count.setLayoutcolor(cursor.getString(39));
                    count.setActivitybuttoncolor(cursor.getString(40));
                    count.setSubmitbuttoncolor(cursor.getString(41));
                    count.setGpslat(cursor.getString(42));
                    count.setGpslonge(cursor.getString(43));
                    count.setDayclose(cursor.getString(44));
                    count.setSubmit_button_text_color(cursor.getString(45));
                    count.setActivitybutton_text_color(cursor.getString(46));
                    count.setActionbarcolor_text_color(cursor.getString(47));
                    count.setCurrency_symbol(cursor.getString(48));
                    count.setShowselfcontactsonly(cursor.getString(49));
                    count.setAdmin_mobile_no(cursor.getString(50));
                    count.setHome_screen_layout(cursor.getString(51));
                    count.setBeat_plan_display_name(cursor.getString(52));
                    count.setVisit_image_name(cursor.getString(53));
                    count.setCompany_name_visible(cursor.getString(54));
                    count.setRegion_recid(cursor.getString(55));
                    count.setBranch_recid(cursor.getString(56));
                    count.setIs_team_lead(cursor.getString(57));
                    count.seteEmployee_id(cursor.getString(58));
                    count.setaApp_status(cursor.getString(59));
                    count.setDealer_table_name(cursor.getString(60));
                    count.setSend_otp_for_payment(cursor.getString(61));
                    count.setAttendance_image(cursor.getString(62));
                    count.setFull_filled_order(cursor.getString(63));
                    count.setVisit_status(cursor.getString(64));
                    count.setBeat_plan_status(cursor.getString(65));
                    count.setExpense_status(cursor.getString(66));
                    count.setReminder_status(cursor.getString(67));
                    count.setForm_status(cursor.getString(68));
                    count.setNotification_status(cursor.getString(69));
                    count.setTake_image_status(cursor.getString(70));
                    count.setSync_data_status(cursor.getString(71));
                    count.setGps_history_required(cursor.getString(72));
                    count.setVisit_category_show(cursor.getString(73));
                    count.setTeam_leader_firebase_id(cursor.getString(74));
                    count.setuser_visit_image_mandatory(cursor.getString(75));
                    count.setAlert_internet_gps(cursor.getString(76));
                    count.setSos_number(cursor.getString(77));
                    count.setDealer_wise_special_price(cursor.getString(78));
                    count.setQty_price_mandatory(cursor.getString(79));
                    count.setPrevious_reason_mandatory(cursor.getString(80));
                    count.setCheck_phone_storage(cursor.getString(81));
                    count.setApp_user_can_add_dealer(cursor.getString(82));
                    count.setShow_payment_detail(cursor.getString(83));
                    count.setCheckout_remarks_mandatory(cursor.getString(84));
                    count.setVisit_purpose_mandatory(cursor.getString(85));
                    count.setCan_app_user_edit_dealer( cursor.getString(86));
                    count.setHow_many_app_user_edit_dealer( cursor.getString(87));
                    count.setSalesorder_extra_information_mandatory( cursor.getString(88));
                    count.setIs_linking_dealer_mandatory( cursor.getString(89));
                    count.setIs_odometer_mandatory( cursor.getString(90));
                    count.setIs_product_multiple_dealer_wise( cursor.getString(91));
                    count.setIs_extra_information_dealer_wise( cursor.getString(92));
                    count.setFirebase_database_url( cursor.getString(93));
                    count.setFirebase_storage_url( cursor.getString(94));
                    count.setLoginusername( cursor.getString(95));
                    count.setCheck_login_from_fb( cursor.getString(96));
                    count.setIs_rating_category_mandatory( cursor.getString(97));
                    count.setIs_km_need_adhoc_order( cursor.getString(98));
                    count.setKm_value_during_adhoc_order( cursor.getString(99));
                    count.setIs_attendance_lead_enable( cursor.getString(100));
                    count.setAttendance_lead_display_name( cursor.getString(101));
                    count.setRating_category_display_name( cursor.getString(102));
                    count.setIs_km_need_at_dayover( cursor.getString(103));
                    count.setKm_value_during_dayover( cursor.getString(104));
                    count.setFarmer_module_status( cursor.getString(105));
                    count.setIs_check_attendance_lat_long( cursor.getString(106));
                    count.setForm_mandatory_after_checkin( cursor.getString(107));
                    count.setToken( cursor.getString(108));
                    count.setAttendance_report_time( cursor.getString(109));
                    count.setEnable_attendance_module_only(cursor.getString(110));
                    count.setContact_modified_distributor(cursor.getString(111));
                    count.setContact_modified_retailer(cursor.getString(112));
                    count.setContact_modified_sub_retailer(cursor.getString(113));
                    count.setBeat_modified(cursor.getString(114));
                    count.setOdometer_photo_mandatory(cursor.getString(115));
                    count.setAllow_maximum_distance_travelled(cursor.getString(116));
                    count.setReorder_mandatory(cursor.getString(117));
                    count.setForce_sync_contact_date(cursor.getString(118));
                    count.setIs_background_permission_mandatory(cursor.getString(119));
                    count.setIs_wfh_available(cursor.getString(120));
                    count.setGet_location_on_leave(cursor.getString(121));
                    count.setAllow_without_attendance_site(cursor.getString(122));
                    count.setIs_allow_attendance_on_weekly_off(cursor.getString(123));
                    count.setApp_user_can_add_dealer_employee(cursor.getString(124));
                    count.setIs_admin(cursor.getString(125));
                    count.setRegId(cursor.getString(126));
                    count.setAdmin_employee_recid(cursor.getString(127));
                    count.setDayover_site_exist(cursor.getString(128));
                    count.setIs_take_screen_shot(cursor.getString(129));
                    count.setAllow_download_any_reports(cursor.getString(130));
                    count.setTeam_recid(cursor.getString(131));
                    count.setFcs_user_id(cursor.getString(132));
                    count.setEmployee_email(cursor.getString(133));
                    count.setAttendance_approval_required_by(cursor.getString(134));
                    count.setImage_compress_quality(cursor.getString(135));
                    count.setEmployee_product_module(cursor.getString(136));
                    count.setProfile_image_verify(cursor.getString(137));
                    count.setProfile_pic_path(cursor.getString(138));
                    count.setIs_delivery_person_account(cursor.getString(139));
                    count.setEmp_is_face_detection_enable(cursor.getString(140));
                    count.setEmp_face_similarity_percentage(cursor.getString(141));
                    count.setAllow_attendance_with_contact_location(cursor.getString(142));
                    count.setEmp_work_plan_approval(cursor.getString(143));
                    count.setReporting_manager_emp_recid(cursor.getString(144));
                    count.setEmp_gps_history_gap(cursor.getString(145));
                    count.setLogin_user_type(cursor.getString(146));
                    count.setSales_projection_module(cursor.getString(147));
                    count.setSales_projection_price(cursor.getString(148));
                    count.setTeam_head_recid(cursor.getString(149));
                    count.setEmployee_product_recid(cursor.getString(150));
                    count.setGps_off_alarm(cursor.getString(151));
                    // Column 152 is the last one read. Reading past the last column throws and
                    // ends the read through the catch below.
                    count.setEmp_allow_visit_video(cursor.getString(152));

                    logindetils_list.add(count);

                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only when every row has been read.
            return logindetils_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with a partly filled or empty list.
        return logindetils_list;
    }

    /**
     * Removes every row from login_details. Any exception is discarded, so a caller cannot tell
     * whether the rows were removed.
     */
    public void Delete_LoginDetails() {
        try {
            // get reference to writable DB
            SQLiteDatabase db = this.getWritableDatabase();

            // delete
            db.delete("login_details", null, null);
        }catch (Exception e){}
    }


    /**
     * Reads notepad_table into NoteItem, setting only the title from column 1 and the notes from
     * column 2. Column 0 is not read.
     */
    public ArrayList<NoteItem> GetNOTES() {
        try {
            // Clearing keeps notes from an earlier call out of this result.
            notepad_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM notepad_table";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);


            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    NoteItem count = new NoteItem();
                    // No column is parsed here, so a row fails only if the table has fewer than 3
                    // columns.
                    count.setTitle(cursor.getString(1));

                    count.setNotes(cursor.getString(2));
                    notepad_list.add(count);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only on this success path.
            return notepad_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }
        // Reached only after an exception, with the notes read before it.
        return notepad_list;
    }

    /**
     * Every getter below follows one pattern. It clears its own field list, reads every row of one
     * table with SELECT *, copies columns by position into a new item, and returns that same field
     * list. Because the list is a field, each call returns the same instance. After a =
     * GetImageCategory(); b = GetImageCategory(); the check a == b is true. A later call to the same
     * getter empties and refills the list under any caller still holding it, so copy the result if it
     * must outlive the next call.
     */

    /**
     * Every row of notepad_table is removed, but the table itself stays. getWritableDatabase may
     * create or upgrade the database on first use, so this call can be the one that opens it.
     */
    public void Delete_Notes() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("notepad_table", null, null);
    }

    // code to get all dealer profile details in a list
    public ArrayList<Dealerdeatiles> GetDealerProfileDetails() {
        // The column order in dealer_profile_table must match the indexes read here: 0 id, 1
        // recid, 2 contact person, 3 mobile, 4 landline, 5 address, 6 email id, 7 image as text.
        // SELECT * returns columns in table order, so adding or reordering columns shifts every
        // value after the change.
        try {
            System.out.println("GetDealerProfileDetails==");
            // Clearing first means an empty table, or a failure before the first row, gives an
            // empty list rather than rows from the previous call.
            dealer_profile_details_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_profile_table";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dealerdeatiles dealerdeatiles = new Dealerdeatiles();
                    // Column 0 is parsed as an int. A null or non-numeric id throws, and the catch
                    // below ends the loop. The rows added before that point stay in the list.
                    dealerdeatiles.setId(Integer.parseInt(cursor.getString(0)));
                    dealerdeatiles.setDealer_recid(cursor.getString(1));
                    System.out.println("setDealer_recid==" + cursor.getString(1));
                    dealerdeatiles.setDealer_contactperson(cursor.getString(2));
                    System.out.println("setDealer_contactperson==" + cursor.getString(2));
                    dealerdeatiles.setDealer_mobile(cursor.getString(3));
                    dealerdeatiles.setDealer_landline(cursor.getString(4));
                    dealerdeatiles.setDealer_address(cursor.getString(5));
                    dealerdeatiles.setDealer_emailid(cursor.getString(6));
                    dealerdeatiles.setBmp_image(cursor.getString(7));

                    dealer_profile_details_list.add(dealerdeatiles);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_profile_details_list;
    }

    /**
     * Every row of dealer_profile_table is deleted. GetDealerProfileDetails then returns an empty
     * list until rows are inserted again.
     */
    public void Delete_dealer_profile_details() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("dealer_profile_table", null, null);
    }

    // code to get all dealer contact group names in a list
    public ArrayList<Dealerdeatiles> GetDealerContactGroup() {
        // dealer_contact_group_category is read by position as 0 id, 1 recid, 2 group name.
        try {
            System.out.println("GetDealerContactGroup==");
            dealer_contact_group_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_contact_group_category";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dealerdeatiles dealerdeatiles = new Dealerdeatiles();
                    dealerdeatiles.setId(Integer.parseInt(cursor.getString(0)));
                    dealerdeatiles.setDealer_contact_group_recid(cursor.getString(1));
                    System.out.println("setDealer_contact_group_recid==" + cursor.getString(1));
                    dealerdeatiles.setDealer_contact_group_name(cursor.getString(2));
                    System.out.println("setDealer_contact_group_name==" + cursor.getString(2));
                    dealer_contact_group_list.add(dealerdeatiles);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_contact_group_list;
    }

    /**
     * All rows go, so GetDealerContactGroup returns an empty list afterwards.
     */
    public void Delete_dealer_contact_group() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("dealer_contact_group_category", null, null);
    }

    // code to get all dealer categories in a list
    public ArrayList<Dealerdeatiles> GetDealerCategory() {
        // dealer_table_category is read as 0 id, 1 recid, 2 name, 3 type, 4
        // add_dealer_in_sub_category value, all kept as text apart from the id.
        try {
            System.out.println("GetDealerContactGroup==");
            dealer_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM dealer_table_category";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // getCount runs the query to count rows before the loop, and the count only feeds this
            // log line.
            System.out.println("rawQuery====" + cursor.getCount());
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dealerdeatiles dealerdeatiles = new Dealerdeatiles();
                    dealerdeatiles.setId(Integer.parseInt(cursor.getString(0)));
                    dealerdeatiles.setDealer_category_recid(cursor.getString(1));
                    System.out.println("setDealer_category_recid==" + cursor.getString(1));
                    dealerdeatiles.setDealer_category_name(cursor.getString((2)));
                    dealerdeatiles.setDealer_category_type(cursor.getString((3)));
                    dealerdeatiles.setAdd_dealer_in_sub_category(cursor.getString((4)));
                    System.out.println("setDealer_category_name==" + cursor.getString(2));
                    dealer_category_list.add(dealerdeatiles);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_category_list;
    }

    /**
     * All rows go, so GetDealerCategory returns an empty list afterwards.
     */
    public void Delete_dealer_category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("dealer_table_category", null, null);
    }

    // code to get all image categories in a list
    public ArrayList<ImageCategoryItems> GetImageCategory() {
        // image_category_deatiles is read as 0 id, 1 recid, 2 name.
        try {
            System.out.println("GetImageCategory==");
            image_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM image_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ImageCategoryItems catadata = new ImageCategoryItems();
                    catadata.setId(Integer.parseInt(cursor.getString(0)));
                    catadata.setImage_category_recid(cursor.getString(1));
                    catadata.setImage_category_name(cursor.getString(2));
                    System.out.println("setImage_category_name==" + cursor.getString(2));
                    image_category_list.add(catadata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return image_category_list;
    }

    // Deleting All Data
    public void Delete_Image_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("image_category_deatiles", null, null);
    }

    // code to get all shared visit images in a list
    public ArrayList<VisitAwayItem> GetVisitImageShare() {
        // table_visits_image_share gives one URL per row from column 1, plus the id from column 0.
        try {
            System.out.println("GetImageCategory==");
            visit_image_share_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_visits_image_share";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    VisitAwayItem catadata = new VisitAwayItem();
                    catadata.setId(Integer.parseInt(cursor.getString(0)));
                    catadata.setVisit_image_url(cursor.getString(1));
                    System.out.println("setVisit_image_url==" + cursor.getString(1));
                    visit_image_share_list.add(catadata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return visit_image_share_list;
    }

    // Delete all shared visit images
    public void Delete_Visit_Share() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_visits_image_share", null, null);
    }

    // code to get all dealer visit counts in a list
    public ArrayList<DealerItem> GetDealerVisitCount() {
        // table_dealer_visit_count is read as 0 id, 1 visit code, 2 count value, 3 checkout time.
        // The count stays text and is never parsed here.
        try {
            System.out.println("GetDealerVisitCount==");
            dealer_visit_count_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_dealer_visit_count";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    DealerItem dealerItem = new DealerItem();
                    dealerItem.setId(Integer.parseInt(cursor.getString(0)));
                    dealerItem.setDealer_visit_code(cursor.getString(1));
                    dealerItem.setDealer_visit_count_value(cursor.getString(2));
                    dealerItem.setDealer_visit_checkout_time(cursor.getString(3));
                    System.out.println("setDealer_visit_code==" + cursor.getString(1));
                    dealer_visit_count_list.add(dealerItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dealer_visit_count_list;
    }

    public void Delete_dealer_visit_count() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_dealer_visit_count", null, null);
    }

    // code to get the notes of one dealer in a list
    public ArrayList<NoteItem> GetDealerlastnotes(String dealer_code) {
        // This getter filters by dealer and does not read column 0, so each NoteItem gets no id.
        // Columns 1 to 6 are dealer code, title, notes, date-time, color code and dealer name.
        try {
            System.out.println("GetDealerlastnotes==");
            dealer_notes_list.clear();
            String selectQuery = "SELECT * FROM table_dealer_notes WHERE key_notes_dealer_code=?";
            System.out.println("selectQuery==" + selectQuery);
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            // The code is bound as a parameter rather than concatenated, so quotes in it need no
            // escaping. String.valueOf turns a null dealer_code into the text "null", which then
            // matches only rows storing that literal.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(dealer_code)});
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NoteItem noteItem = new NoteItem();
                    noteItem.setDealer_code(cursor.getString(1));
                    noteItem.setTitle(cursor.getString(2));
                    noteItem.setNotes(cursor.getString(3));
                    noteItem.setNote_date_time(cursor.getString(4));
                    noteItem.setNotes_color_code(cursor.getString(5));
                    noteItem.setDealer_name(cursor.getString(6));
                    System.out.println("setNote_date_time==" + cursor.getString(4));
                    dealer_notes_list.add(noteItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("NotesException" + e);
        }
        return dealer_notes_list;
    }

    // Deleting the notes of one dealer
    public void Delete_dealer_last_notes(String dealer_code) {
        // Only notes whose key_notes_dealer_code equals dealer_code are removed, and other
        // dealers' notes stay. dealer_code must not be null, because SQLiteDatabase rejects a null
        // bind argument.
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "key_notes_dealer_code = ?";
        // The delete returns the number of removed rows, and that count is discarded here.
        db.delete("table_dealer_notes", whereClause, new String[]{dealer_code});
    }



    // code to get all area categories in a list
    public ArrayList<AreaCategoryItem> GetAreaCategory() {
        // area_category_deatiles is read as 0 id, 1 recid, 2 name, 3 sub-area value. The sub-area
        // value is handed over as a raw string, and nothing here parses it.
        try {
            System.out.println("GetImageCategory==");
            area_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM area_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    AreaCategoryItem catadata = new AreaCategoryItem();
                    catadata.setId(Integer.parseInt(cursor.getString(0)));
                    catadata.setArea_category_recid(cursor.getString(1));
                    catadata.setArea_category_name(cursor.getString(2));
                    catadata.setJson_sub_area_name(cursor.getString(3));
                    System.out.println("setArea_category_name==" + cursor.getString(2));
                    area_category_list.add(catadata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return area_category_list;
    }

    // Deleting All Data
    public void Delete_Area_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("area_category_deatiles", null, null);
    }

    // code to get all rating categories in a list
    public ArrayList<RatingCategoryItems> GetRatingCategory() {
        // rating_category_deatiles is read as 0 id, 1 recid, 2 name, 3 visit count, with the count
        // kept as text.
        try {
            System.out.println("GetImageCategory==");
            rating_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM rating_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItems ratingdata = new RatingCategoryItems();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    ratingdata.setRating_category_recid(cursor.getString(1));
                    ratingdata.setRating_category_name(cursor.getString(2));
                    ratingdata.setRating_category_visit_count(cursor.getString(3));
                    System.out.println("setImage_category_name==" + cursor.getString(2));
                    rating_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return rating_category_list;
    }

    // Deleting All Data
    public void Delete_Rating_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("rating_category_deatiles", null, null);
    }

    // code to get all attendance categories in a list
    public ArrayList<RatingCategoryItem> GetAttendanceCategory() {
        // attendance_category_deatiles is read as 0 id, 1 region recid, 2 region name, 3 date-time
        // string.
        try {
            System.out.println("GetImageCategory==");
            attendance_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM attendance_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem ratingdata = new RatingCategoryItem();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    ratingdata.setAttendance_region_category_recid(cursor.getString(1));
                    ratingdata.setAttendance_region_category_name(cursor.getString(2));
                    ratingdata.setAttendance_region_datetime(cursor.getString(3));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    attendance_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return attendance_category_list;
    }

    // Deleting All Data
    public void Delete_Attendance_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("attendance_category_deatiles", null, null);
    }

    // code to get all order status categories in a list
    public ArrayList<RatingCategoryItem> GetOrderStatusCategory() {
        // Each row of order_status_category_table carries seven status values in columns 1 to 7.
        // They are read in the order received, hold, processed, cancelled, shipped, completed,
        // partial. A table with fewer than eight columns throws at the first missing index, and
        // the list stays empty.
        try {
            System.out.println("GetImageCategory==");
            orderstatus_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM order_status_category_table";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem ratingdata = new RatingCategoryItem();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    System.out.println("setId==" + cursor.getString(0));
                    ratingdata.setOrder_status_received(cursor.getString(1));
                    System.out.println("setRating_category_name==" + cursor.getString(1));
                    ratingdata.setOrder_status_hold(cursor.getString(2));
                    ratingdata.setOrder_status_processed(cursor.getString(3));
                    ratingdata.setOrder_status_cancelled(cursor.getString(4));
                    ratingdata.setOrder_status_shipped(cursor.getString(5));
                    ratingdata.setOrder_status_completed(cursor.getString(6));
                    ratingdata.setOrder_status_partial(cursor.getString(7));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    System.out.println("setOrder_status_processed==" + cursor.getString(4));
                    orderstatus_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return orderstatus_category_list;
    }

    // Deleting All Data
    public void Delete_OrderStatus_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("order_status_category_table", null, null);
    }

    // code to getting the work order stage
    public ArrayList<WorkOrderItem> getWorkOrderStage() {
        // table_work_order is read as 0 id, 1 recid, 2 stage name, 3 final-stage value as text.
        try {
            System.out.println("GetImageCategory==");
            work_order_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_work_order";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    WorkOrderItem workorder = new WorkOrderItem();
                    workorder.setId(Integer.parseInt(cursor.getString(0)));
                    workorder.setRecid(cursor.getString(1));
                    workorder.setStage_name(cursor.getString(2));
                    workorder.setFinal_stage(cursor.getString(3));
                    System.out.println("setStage_name==" + cursor.getString(2));
                    work_order_list.add(workorder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return work_order_list;
    }

    // Deleting All Data
    public void Delete_WorkOrderStage() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_work_order", null, null);
    }



    // code to get late attendance category in a list
    public ArrayList<WorkOrderItem> GetLateAttendanceCategory() {
        // table_late_attendance is read into WorkOrderItem through its late-attendance fields: 0
        // id, 1 recid, 2 name.
        try {
            System.out.println("GetImageCategory==");
            late_attendance_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_late_attendance";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    WorkOrderItem workorder = new WorkOrderItem();
                    workorder.setId(Integer.parseInt(cursor.getString(0)));
                    workorder.setLate_att_category_recid(cursor.getString(1));
                    workorder.setLate_att_category_name(cursor.getString(2));
                    System.out.println("setStage_name==" + cursor.getString(2));
                    late_attendance_list.add(workorder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return late_attendance_list;
    }

    // Deleting All Data
    public void Delete_LateAttendanceCategory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_late_attendance", null, null);
    }

    // code to get dayover category in a list
    public ArrayList<DayoverCategoryItem> GetDayoverCategory() {
        // table_dayover_category is read as 0 id, 1 recid, 2 name.
        try {
            System.out.println("GetImageCategory==");
            dayovercategory_item_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM table_dayover_category";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    DayoverCategoryItem workorder = new DayoverCategoryItem();
                    workorder.setId(Integer.parseInt(cursor.getString(0)));
                    workorder.setDayover_category_recid(cursor.getString(1));
                    workorder.setDayover_category_name(cursor.getString(2));
                    System.out.println("setDayover_category_name==" + cursor.getString(2));
                    dayovercategory_item_list.add(workorder);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dayovercategory_item_list;
    }

    // Deleting All Data
    public void Delete_DayoverCategory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("table_dayover_category", null, null);
    }

    // code to get all sample categories in a list
    public ArrayList<RatingCategoryItem> getSampleCategory() {
        // sample_category_deatiles is read by position, columns 0 to 4.
        try {
            System.out.println("GetImageCategory==");
            sample_category_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM sample_category_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem ratingdata = new RatingCategoryItem();
                    ratingdata.setId(Integer.parseInt(cursor.getString(0)));
                    ratingdata.setSample_category_recid(cursor.getString(1));
                    ratingdata.setSample_category_name(cursor.getString(2));
                    ratingdata.setSample_category_number(cursor.getString(3));
                    ratingdata.setSample_current_date(cursor.getString(4));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    sample_category_list.add(ratingdata);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return sample_category_list;
    }

    // Deleting All Data
    public void Delete_sample_Category() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("sample_category_deatiles", null, null);
    }

    // code to get all sample products in a list
    public ArrayList<RatingCategoryItem> getSampleProduct() {
        // sample_product_deatiles is read as 0 id, 1 recid, 2 name, 3 code, 4 quantity as text, 5
        // extra value.
        try {
            System.out.println("GetImageCategory==");
            sample_product_list.clear();
            // Select All Query
            String selectQuery = "SELECT  * FROM sample_product_deatiles";
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    RatingCategoryItem sample_item = new RatingCategoryItem();
                    sample_item.setId(Integer.parseInt(cursor.getString(0)));
                    sample_item.setSample_product_recid(cursor.getString(1));
                    sample_item.setSample_product_name(cursor.getString(2));
                    sample_item.setSample_product_code(cursor.getString(3));
                    sample_item.setSample_product_qty(cursor.getString(4));
                    sample_item.setSample_product_extra_value(cursor.getString(5));
                    System.out.println("setRating_category_name==" + cursor.getString(2));
                    sample_product_list.add(sample_item);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return sample_product_list;
    }

    // Deleting All Data
    public void Delete_sample_product() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete("sample_product_deatiles", null, null);
    }

    /**
     * Reads, writes and deletes the day plan, visit category, beat, beat contact and new product
     * tables of the local SQLite database, and keeps a cached list for each table.
     */

    /**
     * A null where clause removes every row of the table. The deleted row count from delete() is
     * dropped, and unlike the getters there is no try block, so an SQLiteException reaches the
     * caller.
     */
    public void Delete_Visit_Category() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("visit_category_deatiles", null, null);
    }


    /**
     * Rebuilds the visit category list from every row. An empty table gives an empty list. Any
     * exception is only printed, and the list then keeps the rows added before the failure.
     */
    public ArrayList<ImageCategoryItems> GetVisitCategory() {
        try {
            System.out.println("GetImageCategory==");
            visit_category_list.clear();
            // A writable handle is opened even though this only reads. That call may have to
            // create or upgrade the database file, so it can fail where a read-only open would
            // not.
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            // Columns are read by position from SELECT *. The table's column order must therefore
            // stay id, recid, name, status, feedback form recid, purpose flag. Reordering the
            // schema silently swaps fields.
            Cursor cursor = db.rawQuery("SELECT  * FROM visit_category_deatiles", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ImageCategoryItems contact = new ImageCategoryItems();
                    // Column 0 is read as text and parsed. A NULL or non-numeric id throws
                    // NumberFormatException, which ends the loop at that row.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setVisit_category_recid(cursor.getString(1));
                    contact.setVisit_category_name(cursor.getString(2));
                    contact.setVisit_category_status(cursor.getString(3));
                    contact.setVisit_feedback_form_recid(cursor.getString(4));
                    contact.setForm_attach_with_purpos(cursor.getString(5));

                    System.out.println("setImage_category_name==" + cursor.getString(2));
                    visit_category_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return visit_category_list;
    }

    public void Delete_DayplanBeat() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_dayplanbeat", null, null);
    }

    /**
     * Column 0 is skipped, so these items carry no id. Columns 1 to 6 must exist. A missing column
     * throws on the first row and leaves the list empty.
     */
    public ArrayList<BeatPalanItem> GetDayplanBeatForAdmin() {
        try {
            dayplanbeat_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM table_dayplanbeat", null);
            if (cursor.moveToFirst()) {
                do {

                    BeatPalanItem contact = new BeatPalanItem();
                    contact.setDayplan_beat_recid(cursor.getString(1));
                    contact.setDayplan_beat_name(cursor.getString(2));
                    contact.setDayplan_form_recid(cursor.getString(3));
                    contact.setDayplan_form_name(cursor.getString(4));
                    contact.setDayplan_journey_date(cursor.getString(5));
                    contact.setDayplanCurrentDateTime(cursor.getString(6));
                    dayplanbeat_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return dayplanbeat_list;
    }

    public void Delete_Beat() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("beat_table", null, null);
    }

    /**
     * Reads columns 1 to 12 by position; column 0 is not read. Route execution day and minimum
     * execution come from the last two of these.
     */
    public ArrayList<BeatPalanItem> GetBeat() {
        try {
            beat_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM beat_table", null);
            if (cursor.moveToFirst()) {
                do {

                    BeatPalanItem contact = new BeatPalanItem();
                    contact.setBeat_assigned_recid(cursor.getString(1));
                    contact.setBeat_assigned_date(cursor.getString(2));
                    contact.setBeat_recid(cursor.getString(3));
                    contact.setBeat_name(cursor.getString(4));
                    contact.setBeat_last_execute_date(cursor.getString(5));
                    contact.setBeat_last_assigned_date(cursor.getString(6));
                    contact.setBeat_last_assigned_time(cursor.getString(7));
                    contact.setBeat_execution_status(cursor.getString(8));
                    contact.setBeat_total_dealer(cursor.getString(9));
                    contact.setBeatCurrentDateTime(cursor.getString(10));
                    contact.setRoute_execution_day(cursor.getString(11));
                    contact.setMinimum_execution(cursor.getString(12));
                    beat_list.add(contact);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return beat_list;
    }

    /**
     * Overwrites ten beat columns on every row whose beat_assigned_recid equals the first
     * argument. If no row matches, nothing is written and no row is inserted. A null value
     * argument stores NULL in its column.
     */
    public void update_beat_plan(String beat_assigned_recid_, String beat_assiged_date_, String beat_recid_, String beat_name_,
                                 String beat_last_execute_date_, String beat_last_assign_date_, String beat_last_assign_time_, String beat_execution_status_,
                                 String beat_total_dealer_, String beat_current_date_time_) {
        SQLiteDatabase db_update = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("beat_assigned_recid", beat_assigned_recid_);
        values.put("beat_assiged_date", beat_assiged_date_);
        values.put("beat_recid", beat_recid_);
        values.put("beat_name", beat_name_);
        values.put("beat_last_execute_date", beat_last_execute_date_);
        values.put("beat_last_assign_date", beat_last_assign_date_);
        values.put("beat_last_assign_time", beat_last_assign_time_);
        values.put("beat_execution_status", beat_execution_status_);
        values.put("beat_total_dealer", beat_total_dealer_);
        // Route execution day and minimum execution, which GetBeat reads, are not in these values,
        // so this update leaves them unchanged.
        values.put("beat_current_date_time", beat_current_date_time_);

        // Column names here must match the table's spelling exactly, including beat_assiged_date.
        // An unknown column makes update() throw SQLiteException to the caller, because nothing
        // here catches it.
        db_update.update("beat_table", values, "beat_assigned_recid=?", new String[]{beat_assigned_recid_});
    }

    public void Delete_Beat_Contact() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("beat_contact_table", null, null);
    }

    public ArrayList<BeatPalanItem> GetBeat_Contact() {
        try {
            beat_contact_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM beat_contact_table", null);
            if (cursor.moveToFirst()) {
                do {

                    BeatPalanItem contact = new BeatPalanItem();
                    contact.setTotal_beat(cursor.getString(1));
                    contact.setJson_beat_execution_recid(cursor.getString(2));
                    contact.setDealer_recid(cursor.getString(3));
                    contact.setDealer_name(cursor.getString(4));
                    contact.setDealer_code(cursor.getString(5));
                    contact.setDist_type(cursor.getString(6));
                    contact.setAddress(cursor.getString(7));
                    contact.setGps_latitude(cursor.getString(8));
                    contact.setGps_longitude(cursor.getString(9));
                    contact.setDealer_execution_status(cursor.getString(10));
                    contact.setJson_visit_recid(cursor.getString(11));
                    contact.setExecution_date(cursor.getString(12));
                    contact.setExecution_time(cursor.getString(13));
                    contact.setCity_name(cursor.getString(14));
                    contact.setMobile(cursor.getString(15));
                    beat_contact_list.add(contact);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return beat_contact_list;
    }

    /**
     * dealer_code_ comes before dealer_name_ in this signature, while the values below are put by
     * column name. Callers must pass code before name, or the two fields are swapped in storage.
     */
    public void update_beat_contact(String total_beat_, String beat_execution_recid_, String dealer_recid_,
                                    String dealer_code_, String dealer_name_, String dealer_type_,
                                    String dealer_address_, String dealer_latitude_, String dealer_longitude_,
                                    String execution_status_, String visit_recid_, String extra1, String extra2, String extra3) {
        SQLiteDatabase db_update = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("total_beat", total_beat_);
        values.put("beat_contact_execution_recid", beat_execution_recid_);
        values.put("beat_contact_dealer_recid", dealer_recid_);
        values.put("beat_contact_dealer_name", dealer_name_);
        values.put("beat_contact_dealer_code", dealer_code_);
        values.put("beat_contact_dealer_type", dealer_type_);
        values.put("beat_contact_dealer_address", dealer_address_);
        values.put("beat_contact_dealer_latitude", dealer_latitude_);
        values.put("beat_contact_dealer_longitude", dealer_longitude_);
        values.put("beat_contact_execution_status", execution_status_);
        values.put("beat_contact_visit_recid", visit_recid_);

        // Matches on dealer recid alone. A dealer that appears under several beats has all of its
        // rows overwritten with the same total_beat and execution recid. City, mobile, execution
        // date and execution time columns are not written.
        db_update.update("beat_contact_table", values, "beat_contact_dealer_recid=?", new String[]{dealer_recid_});
    }

    public void Delete_MasterSettingOfProduct() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_master_setting", null, null);
    }

    /**
     * Reads columns 0 to 11 of the product master settings. The same rule holds here: a NULL or
     * non-numeric id in column 0 stops the list at that row.
     */
    public ArrayList<NewProductSchemeItem> Get_New_Product_Master_Setting() {
        try {
            System.out.println("GetImageCategory==");
            master_setting_of_product_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_master_setting", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductSchemeItem contact = new NewProductSchemeItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDelivery_charge_mandatory(cursor.getString(1));
                    contact.setEdit_delivery_charge(cursor.getString(2));
                    contact.setDelivery_charge(cursor.getString(3));
                    contact.setIs_bill_discount_enable(cursor.getString(4));
                    contact.setMax_bill_discount_percentage_value(cursor.getString(5));
                    contact.setMin_order_value_for_bill_discount(cursor.getString(6));
                    System.out.println("setMin_order_value_for_bill_discount==" + cursor.getString(6));
                    contact.setSale_type_distributor(cursor.getString(7));
                    contact.setSale_type_retailer(cursor.getString(8));
                    contact.setSale_type_sub_retailer(cursor.getString(9));
                    contact.setEnable_user_discount(cursor.getString(10));
                    contact.setMax_user_discount_percentage(cursor.getString(11));
                    master_setting_of_product_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return master_setting_of_product_list;
    }

    public void Delete_NewProduct_group() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_group", null, null);
    }

    /**
     * Groups are read as id, doc id, recid, name, in that column order.
     */
    public ArrayList<NewProductItem> Get_New_product_group_list() {
        try {
            System.out.println("GetImageCategory==");
            new_product_group_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_group", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setGroup_doc_id(cursor.getString(1));
                    contact.setGroup_recid(cursor.getString(2));
                    contact.setProduct_group_name(cursor.getString(3));
                    System.out.println("setStage_name==" + cursor.getString(2));
                    new_product_group_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return new_product_group_list;
    }


    public void Delete_NewProduct_Category() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_category", null, null);
    }

    /**
     * Categories carry their parent group recid in column 1. The sub-category document is read as
     * raw text from column 5.
     */
    public ArrayList<NewProductItem> Get_New_product_category_list() {
        try {
            System.out.println("GetImageCategory==");
            new_product_category_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_category", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_group_recid(cursor.getString(1));
                    contact.setCategory_doc_id(cursor.getString(2));
                    contact.setCategory_recid(cursor.getString(3));
                    contact.setProduct_category_name(cursor.getString(4));
                    contact.setDoc_product_sub_category(cursor.getString(5));
                    contact.setCategory_syn_date_time(cursor.getString(6));

                    System.out.println("setProduct_category_name==" + cursor.getString(3));
                    new_product_category_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return new_product_category_list;
    }

    public void Delete_NewProduct_Details() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_details", null, null);
    }

    /**
     * Reads 33 columns, 0 to 32, by position. A table with fewer columns throws on the first row.
     * On success this returns the product list from inside the try block.
     */
    public ArrayList<NewProductItem> Get_New_product_details() {
        try {
            System.out.println("GetImageCategory==");
            new_product_product_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_details", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_doc_id(cursor.getString(1));
                    contact.setProduct_recid(cursor.getString(2));
                    contact.setProduct_name(cursor.getString(3));
                    contact.setProduct_code(cursor.getString(4));
                    contact.setProduct_mrp(cursor.getString(5));
                    contact.setProduct_description(cursor.getString(6));
                    contact.setProduct_group_recid(cursor.getString(7));
                    contact.setProduct_category_recid(cursor.getString(8));
                    contact.setProduct_sub_category_recid(cursor.getString(9));
                    contact.setDistributor_price(cursor.getString(10));
                    contact.setRetailer_price(cursor.getString(11));
                    contact.setSubretailer_price(cursor.getString(12));
                    contact.setDoc_product_properties(cursor.getString(13));
                    contact.setDoc_product_images(cursor.getString(14));
                    contact.setDoc_product_variants(cursor.getString(15));
                    contact.setDoc_product_schemes(cursor.getString(16));
                    contact.setProduct_master_image(cursor.getString(17));
                    contact.setDistributor_discount_percentage(cursor.getString(18));
                    contact.setRetailer_discount_percentage(cursor.getString(19));
                    contact.setSub_retailer_discount_percentage(cursor.getString(20));

                    // Columns 21 to 29 hold variant captions, stock, HSN and discount limits. The
                    // three quantity-based pricing texts that follow must stay at 30 to 32.
                    contact.setVariant_caption1(cursor.getString(21));
                    contact.setVariant_caption2(cursor.getString(22));
                    contact.setIs_product_in_stock(cursor.getString(23));
                    contact.setHsn_code(cursor.getString(24));
                    contact.setAdmin_configured_discount(cursor.getString(25));
                    contact.setUser_configured_discount(cursor.getString(26));
                    contact.setMax_limit_admin_discount_percentage(cursor.getString(27));
                    contact.setMax_limit_user_discount_percentage(cursor.getString(28));
                    contact.setProduct_sync_datetime(cursor.getString(29));

                    contact.setDistributor_quantity_based_pricing(cursor.getString(30));
                    contact.setRetailer_quantity_based_pricing(cursor.getString(31));
                    contact.setSubretailer_quantity_based_pricing(cursor.getString(32));

                    new_product_product_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return new_product_product_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
            return new_product_category_list;
        }
    }

    /**
     * Preview rows hold per-product order lines: quantity, unit price, line total and order total,
     * plus scheme and variant text. The HSN code must stay in column 12, because
     * DeleteProjection_Product_Wise_Data matches on it.
     */
    public ArrayList<NewProductItem> Get_New_Product_Preview_Data() {
        try {
            System.out.println("GetImageCategory==");
            new_product_preview_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_new_product_previewdata", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_recid(cursor.getString(1));
                    contact.setProduct_name(cursor.getString(2));
                    contact.setProduct_code(cursor.getString(3));
                    contact.setProduct_description(cursor.getString(4));
                    contact.setProduct_total_price(cursor.getString(5));
                    contact.setOrder_total_price(cursor.getString(6));
                    contact.setProduct_qty(cursor.getString(7));
                    contact.setProduct_price(cursor.getString(8));
                    contact.setDoc_product_schemes(cursor.getString(9));
                    contact.setJson_scheme(cursor.getString(10));
                    contact.setDoc_product_variants(cursor.getString(11));
                    contact.setProduct_hsn_code(cursor.getString(12));
                    new_product_preview_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return new_product_preview_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
            return new_product_category_list;
        }
    }

    public void Delete_Product_Preview_Details() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_new_product_previewdata", null, null);
    }

    /**
     * Removes every preview row for this product recid; none matching is not an error. This closes
     * the handle, unlike the whole-table deletes. The next getWritableDatabase() call on this
     * helper then opens a new connection.
     */
    public void Delete_Product_Wise_Data(String product_recid) {
        System.out.println("Delete_Product_Wise_Data==" + product_recid);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_new_product_previewdata", "key_preview_product_recid = ?", new String[]{product_recid});
        db.close();
    }

    /**
     * Matches on HSN code rather than product recid. Every preview row that shares this HSN code
     * is removed, even rows for different products.
     */
    public void DeleteProjection_Product_Wise_Data(String product_HSN) {
        System.out.println("Delete_Product_Wise_Data==" + product_HSN);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_new_product_previewdata", "key_preview_product_hsn_code = ?", new String[]{product_HSN});
        db.close();
    }

    public void Delete_variant_Product_Preview_Details() {
        SQLiteDatabase dbbb = this.getWritableDatabase();
        dbbb.delete("table_variant_product_preview", null, null);
    }

    /**
     * Both recids must match, so a variant is removed only under the given master product. The
     * same variant under another master product stays.
     */
    public void Delete_VariantProduct_Wise_Data(String variant_product_recid, String master_product_recid) {
        System.out.println("Delete_Product_Wise_Data==" + variant_product_recid);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("table_variant_product_preview", "key_variant_preview_product_recid = ? AND key_master_preview_product_recid = ?",
                new String[]{variant_product_recid, master_product_recid});
        db.close();
    }


    /**
     * Variant preview rows link back to their master product through column 6. Quantity, price,
     * line total and remarks come from columns 10, 11, 9 and 12.
     */
    public ArrayList<NewProductItem> Get_Variant_Product_Preview_Data() {
        try {
            System.out.println("GetImageCategory==");
            variant_product_preview_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_variant_product_preview", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setVariant_product_recid(cursor.getString(1));
                    contact.setVariant_caption1(cursor.getString(2));
                    contact.setVariant_caption2(cursor.getString(3));
                    contact.setVariant_caption1_value(cursor.getString(4));
                    contact.setVariant_caption2_value(cursor.getString(5));
                    contact.setMaster_product_recid(cursor.getString(6));
                    System.out.println("setMaster_product_recid==" + cursor.getString(6));
                    contact.setMaster_product_name(cursor.getString(7));
                    contact.setMaster_product_code(cursor.getString(8));
                    contact.setVariant_product_total_price(cursor.getString(9));
                    contact.setVariant_product_qty(cursor.getString(10));
                    contact.setVariant_product_price(cursor.getString(11));
                    contact.setVariant_remarks(cursor.getString(12));
                    System.out.println("setVariant_remarks==" + cursor.getString(12));
                    variant_product_preview_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return variant_product_preview_list;
    }

    /**
     * Reads the buy-again rows: id, product recid, name, code, order date-time. An empty table
     * gives an empty list.
     */
    public ArrayList<NewProductItem> Get_BuyAgain_Product() {
        try {
            System.out.println("GetImageCategory==");
            buyagain_product_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_buyagain_product", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    NewProductItem contact = new NewProductItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProduct_recid(cursor.getString(1));
                    contact.setProduct_name(cursor.getString(2));
                    contact.setProduct_code(cursor.getString(3));
                    contact.setOrder_date_time(cursor.getString(4));
                    buyagain_product_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return buyagain_product_list;
    }

    /**
     * Day plan rows are id, date, name. As in the other getters, a bad id in column 0 stops the
     * list at that row and the partial list is returned.
     */
    public ArrayList<ContactVisitPlanItem> GET_DAY_PLAN_DATE() {
        try {
            System.out.println("GetImageCategory==");
            day_plan_date_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM dayplan_table", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ContactVisitPlanItem contact = new ContactVisitPlanItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    System.out.println("parseInt==" + cursor.getString(0));
                    contact.setDay_plan_date(cursor.getString(1));
                    System.out.println("setDay_plan_date==" + cursor.getString(1));
                    contact.setDay_plan_name(cursor.getString(2));
                    System.out.println("setDay_plan_name==" + cursor.getString(2));
                    day_plan_date_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return day_plan_date_list;
    }

    /**
     * Clears every day plan row. The next GET_DAY_PLAN_DATE then returns an empty list until rows
     * are written again.
     */
    public void DELETE_DAY_PLAN_DATE() {
        SQLiteDatabase db_delete_category = this.getWritableDatabase();
        db_delete_category.delete("dayplan_table", null, null);

    }
}
