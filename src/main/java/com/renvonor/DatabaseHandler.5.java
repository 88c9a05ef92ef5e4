package com.renvonor;
import android.database.sqlite.SQLiteOpenHelper;

// Constant key names used for database columns and stored values.
public class DatabaseHandler extends SQLiteOpenHelper {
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
    public static final String KEY_PREVIEW_ORDER_TOTAL_PRICE = "key_preview_order_total_price";
    public static final String KEY_PREVIEW_PRODUCT_CODE = "key_preview_product_code";
    public static final String KEY_PREVIEW_PRODUCT_DESCRIPTION = "key_preview_product_description";
    public static final String KEY_PREVIEW_PRODUCT_HSN_CODE = "key_preview_product_hsn_code";
    public static final String KEY_PREVIEW_PRODUCT_ID = "key_preview_product_id";
    public static final String KEY_PREVIEW_PRODUCT_NAME = "key_preview_product_name";
    public static final String KEY_PREVIEW_PRODUCT_PRICE = "key_preview_product_price";
    public static final String KEY_PREVIEW_PRODUCT_QTY = "key_preview_product_qty";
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

}
