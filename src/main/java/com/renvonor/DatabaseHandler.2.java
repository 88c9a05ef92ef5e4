package com.renvonor;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds fixed name strings so that every read and write uses one shared spelling. Callers should
 * pass the constant rather than a literal. Public constants can be used from other classes;
 * private ones only here. Changing a value changes the name used by every user of that constant,
 * and anything already stored under the old name is no longer reached through it. Where several of
 * these name the columns of one table, their values must stay distinct, because SQLite rejects a
 * table with two columns of the same name.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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

}
