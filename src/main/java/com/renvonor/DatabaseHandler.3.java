package com.renvonor;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the text keys used by this helper. The string value, not the constant's name, is what gets
 * written and matched, so renaming a constant is harmless but editing a value breaks anything
 * already stored under the old text. Public static final String fields are compile-time constants
 * that Java copies into every class that reads them, so after changing a value, recompile all of
 * those classes or they keep the old text.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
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
}
