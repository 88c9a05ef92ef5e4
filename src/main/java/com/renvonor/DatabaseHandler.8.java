package com.renvonor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
public class DatabaseHandler extends SQLiteOpenHelper{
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
     * Columns of TABLE_DAYOVER_CATEGORY, filled only by AddDayOverCategory.
     */
    private static final String KEY_DAYOVER_CATEGORY_RECID= "key_dayover_category_recid";
    private static final String KEY_DAYOVER_CATEGORY_NAME= "key_dayover_category_name";
    /**
     * Columns of TABLE_LATE_ATTENDANCE, filled only by AddLateAttendanceCategory.
     */
    private static final String KEY_LATE_ATT_CATEGORY_RECID= "key_late_att_category_recid";
    private static final String KEY_LATE_ATT_CATEGORY_NAME= "key_late_att_category_name";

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
     * Columns of TABLE_MONTHLYVISIT_COUNT, filled by Add_DealerMonthlyVisit_Count.
     */
    private static final String KEY_DEALER_VISIT_DATE= "key_dealer_visit_date";
    private static final String KEY_DEALER_VISIT_RECID= "key_dealer_visit_recid";
    private static final String KEY_DEALER_VISIT_RATING_CATEGORY_NAME= "key_dealer_visit_rating_category_name";
    private static final String KEY_DEALER_VISIT_MONTH= "key_dealer_visit_month";
    private static final String KEY_DEALER_MONTHLY_VISIT_COUNT= "key_dealer_monthly_visit_count";



    /**
     * Columns of TABLE_TODAY_INFORMATION_LOGS. Offline and online visit counts are separate
     * columns next to the overall visit count, and all three are copied as supplied.
     */
    private static final String KEY_INFORMATION_DATE= "key_information_date";
    private static final String KEY_INFORMATION_VISIT_COUNT= "key_information_visit_count";
    private static final String KEY_INFORMATION_NO_OF_ORDER= "key_information_no_of_order";
    private static final String KEY_INFORMATION_ORDER_VALUE= "key_information_order_value";
    private static final String KEY_INFORMATION_PAYMENT_VALUE= "key_information_payment_value";
    private static final String KEY_INFORMATION_OFFLINE_VISIT_VALUE= "key_information_offline_visit_value";
    private static final String KEY_INFORMATION_ONLINE_VISIT_VALUE= "key_information_online_visit_value";

    //KEY_AD Constants

    private static final String KEY_AD_LOGIN_CITY_WORK_TYPE= "key_ad_login_city_work_type";
    /**
     * This and KEY_AD_LOGIN_CITY_WORK_TYPE sit with the KEY_AD constants, but AddAdminUserLogin
     * writes them into TABLE_ADMIN_USERLOGIN.
     */
    private static final String KEY_AD_LOGIN_TRAVELLED_MODE_TYPE= "key_ad_login_travelled_mode_type";
    /**
     * Columns of TABLE_ADMIN_USERDETAILS, filled by AddAdminUserDetails.
     */
    private static final String KEY_AD_USER_RECID= "key_ad_user_recid";
    private static final String KEY_AD_EMPLOYEE_RECID= "key_ad_employee_recid";
    private static final String KEY_AD_EMPLOYEE_ID= "key_ad_employee_id";
    private static final String KEY_AD_EMPLOYEE_NAME= "key_ad_employee_name";
    private static final String KEY_AD_REGION_NAME= "key_ad_region_name";
    private static final String KEY_AD_BRANCH_NAME= "key_ad_branch_name";

    private static final String KEY_AD_EMP_STATUS= "key_ad_emp_status";
    private static final String KEY_AD_DEVICEIMEI= "key_ad_deviceimei";
    private static final String KEY_AD_DEVICENAME= "key_ad_devicename";
    private static final String KEY_AD_DEVICEBRAND= "key_ad_devicebrand";
    private static final String KEY_AD_DEVICEMODAL= "key_ad_devicemodal";
    private static final String KEY_AD_APP_BUILD_DATE= "key_ad_app_build_date";
    /**
     * The column string is "key_ad_username", without the underscore the constant name suggests.
     */
    private static final String KEY_AD_USER_NAME= "key_ad_username";
    private static final String KEY_AD_RUNNING_APP_VERSION= "key_ad_running_app_version";
    private static final String KEY_AD_MOBILENUMBER= "key_ad_mobilenumber";
    private static final String KEY_AD_PROFILE_PIC_PATH= "key_ad_profile_pic_path";
    private static final String KEY_AD_FIREBASE_REG_ID= "key_ad_firebase_reg_id";


    // Table KEY_AD_LOGIN
    private static final String KEY_AD_LOGIN_USER_RECID= "key_ad_login_user_recid" ; //user rec id
    /**
     * Columns of TABLE_ADMIN_USERLOGIN, filled by AddAdminUserLogin.
     */
    private static final String KEY_AD_LOGIN_EMPLOYEE_ID= "key_ad_login_employee_id" ; // employee (self) id
    private static final String KEY_AD_LOGIN_EMPLOYEE_NAME= "key_ad_login_employee_name" ; // employee (self) name
    /**
     * The column string spells attendance differently from the constant name. Existing tables use
     * the string, so leave it as it is unless the table is migrated.
     */
    private static final String KEY_AD_LOGIN_ATTENDANCE_TIME= "key_ad_login_attandance_time" ; // atttendance time
    private static final String KEY_AD_LOGIN_LATITUDE= "key_ad_login_attendance_latitude" ; // attendance locaiont latitude
    private static final String KEY_AD_LOGIN_LONTITUDE= "key_ad_login_attendance_lontitude" ; // attendance location longitude
    private static final String KEY_AD_LOGIN_LOCATION_LATITUDE= "key_ad_login_location_latitude" ; // last location latitude
    private static final String KEY_AD_LOGIN_LOCATION_LONGITUDE= "key_ad_login_location_longitude" ; // last location longitude
    private static final String KEY_AD_LOGIN_LAST_LOCATION_TIME= "key_ad_login_last_location_time" ; // last location time
    private static final String KEY_AD_LOGIN_ATTENDANCE_TYPE= "key_ad_login_attendance_type" ; // attendance type
    private static final String KEY_AD_LOGIN_CITY_NAME= "key_ad_login_city_name" ; // login, city name
    private static final String KEY_AD_LOGIN_BATTERY_AT_ATTENDANCE= "key_ad_login_battery_at_attendance" ; // BATTERY AT ATTANDANCE
    private static final String KEY_AD_LOGIN_EMPLOYEE_MOBILE= "key_ad_login_employee_mobile" ; // employee mobile
    private static final String KEY_AD_LOGIN_NUMBER_OF_VISIT= "key_ad_login_number_of_visit" ;
    private static final String KEY_AD_LOGIN_AMOUNT_OF_PAYMENT= "key_ad_login_amount_of_payment" ;
    private static final String KEY_AD_LOGIN_TOTAL_OREDER_AMOUNT= "key_ad_login_totalorderamount" ;
    private static final String KEY_AD_LOGIN_TOTAL_NO_OF_FORM= "key_ad_login_total_no_of_form" ;
    private static final String KEY_AD_LOGIN_TOTAL_RECORD= "key_ad_login_total_record" ;
    private static final String KEY_AD_LOGIN_LOGIN_SYNC_TIME= "key_ad_login_login_sync_time" ;
    private static final String KEY_AD_LOGIN_LOGIN_WORKING_TYPE= "key_ad_login_login_working_type" ;
    private static final String KEY_AD_LOGIN_LOGIN_DESIGNATION= "key_ad_login_login_designation" ;
    private static final String KEY_AD_LOGIN_LOGIN_DAYOVER_DATE= "key_ad_login_login_dayover_date" ;
    private static final String KEY_AD_LOGIN_LOGIN_DAYOVER_TIME= "key_ad_login_login_dayover_time" ;
    /**
     * The column string lacks the doubled "login" of the constant name. The string is the stored
     * column name.
     */
    private static final String KEY_AD_LOGIN_LOGIN_BRANCH_NAME= "key_ad_login_branch_name" ;
    private static final String KEY_AD_LOGIN_LOGIN_REGION_NAME= "key_ad_login_login_region_name" ;
    private static final String KEY_AD_LOGIN_LOGIN_ATTENDANCE_SELFI= "key_ad_login_login_attendance_selfi" ;
    private static final String KEY_AD_LOGIN_EMPLOYEE_RECID= "key_ad_login_employee_recid" ;

    // Table KEY_AD_USER_VISIT
    private static final String KEY_AD_VISIT_DEALER_NAME= "key_ad_visit_dealer_name";
    /**
     * Columns of TABLE_ADMIN_USERVISIT, filled by AddAdminUserVisit.
     */
    private static final String KEY_AD_VISIT_DEALER_CODE= "key_ad_visit_dealer_code";
    private static final String KEY_AD_VISIT_CHECK_IN_TIME= "key_ad_visit_check_in_time";
    private static final String KEY_AD_VISIT_CHECK_OUT_TIME= "key_ad_visit_check_out_time";
    private static final String KEY_AD_VISIT_CHECK_IN_GPS_LATITUDE= "key_ad_visit_check_in_gps_latitude";
    private static final String KEY_AD_VISIT_CHECK_IN_GPS_LONGITUDE= "key_ad_visit_check_in_gps_longitude";
    private static final String KEY_AD_VISIT_CHECK_OUT_GPS_LATITUDE= "key_ad_visit_check_out_gps_latitude";
    private static final String KEY_AD_VISIT_CHECK_OUT_GPS_LONGITUDE= "key_ad_visit_check_out_gps_longitude";
    private static final String KEY_AD_VISIT_TIME_SPENT= "key_ad_visit_time_spent";
    private static final String KEY_AD_VISIT_KILOMETER_AWAY= "key_ad_visit_kilometer_away";
    private static final String KEY_AD_VISIT_HOW_VISIT= "key_ad_visit_how_visit";
    private static final String KEY_AD_VISIT_EMPLOYEE_NAME= "key_ad_visit_employee_name";
    private static final String KEY_AD_VISIT_EMPLOYEE_ID= "key_ad_visit_employee_id";
    private static final String KEY_AD_VISIT_RECORD_LAST_INDEX= "key_ad_visit_record_last_index";
    private static final String KEY_AD_VISIT_SYNC_TIME= "key_ad_visit_sync_time";
    private static final String KEY_AD_VISIT_DEALER_TYPE= "key_ad_visit_dealer_type";
    private static final String KEY_AD_CHECKOUT_REMARKS= "key_ad_checkout_remarks";
    private static final String KEY_AD_REVISIT_DATETIME= "key_ad_revisit_datetime";

    /**
     * Product master rows, written by AddNewProductDetails.
     */
    private static final String TABLE_NEW_PRODUCT_DETAIL = "table_new_product_details";
    private static final String KEY_ORDER_PRODUCT_DOC_ID = "key_order_product_doc_id";
    private static final String KEY_ORDER_PRODUCT_RECID = "key_order_product_recid";
    private static final String KEY_ORDER_PRODUCT_NAME = "key_order_product_name";
    private static final String KEY_ORDER_PRODUCT_CODE = "key_order_product_code";
    private static final String KEY_ORDER_PRODUCT_MRP = "key_order_product_mrp";
    private static final String KEY_ORDER_PRODUCT_DESCRIPTION = "key_order_product_description";
    private static final String KEY_ORDER_PRODUCT_GROUP_RECID = "key_order_product_group_recid";
    private static final String KEY_ORDER_PRODUCT_CATEGORY_RECID = "key_order_product_category_recid";
    private static final String KEY_ORDER_PRODUCT_SUB_CATEGORY_RECID = "key_order_product_sub_category_recid";
    private static final String KEY_ORDER_DISTRIBUTOR_PRICE = "key_order_distributor_price";
    private static final String KEY_ORDER_RETAILER_PRICE = "key_order_retailer_price";
    private static final String KEY_ORDER_SUBRETAILER_PRICE = "key_order_subretailer_price";
    /**
     * The doc_product_* columns hold whatever values the item carries for properties, images,
     * variants and schemes. Nothing in this class parses or checks them.
     */
    private static final String KEY_ORDER_DOC_PRODUCT_PROPERTIES = "key_order_doc_product_properties";
    private static final String KEY_ORDER_DOC_PRODUCT_IMAGES = "key_order_doc_product_images";
    private static final String KEY_ORDER_DOC_PRODUCT_VARIANTS = "key_order_doc_product_variants";
    private static final String KEY_ORDER_DOC_PRODUCT_SCHEMES = "key_order_doc_product_schemes";
    private static final String KEY_ORDER_PRODUCT_MASTER_IMAGE = "key_order_product_master_image";
    private static final String KEY_ORDER_DISTRIBUTOR_DISCOUNT_PERCENTAGE = "key_order_distributor_discount_percentage";
    private static final String KEY_ORDER_RETAILER_DISCOUNT_PERCENTAGE = "key_order_retailer_discount_percentage";
    private static final String KEY_ORDER_SUB_RETAILER_DISCOUNT_PERCENTAGE  = "key_order_sub_retailer_discount_percentage";
    private static final String KEY_ORDER_VARIANT_CAPTION1 = "key_order_variant_caption1";
    private static final String KEY_ORDER_VARIANT_CAPTION2 = "key_order_variant_caption2";
    private static final String KEY_ORDER_IS_PRODUCT_IN_STOCK = "key_order_is_product_in_stock";//Is Product In Stock
    private static final String KEY_ORDER_MAX_LIMIT_ADMIN_DISCOUNT_PERCENTAGE = "key_order_max_limit_admin_discount_percentage";
    private static final String KEY_ORDER_MAX_LIMIT_USER_DISCOUNT_PERCENTAGE  = "key_order_max_limit_user_discount_percentage";
    private static final String KEY_ORDER_HSN_CODE = "key_order_hsn_code";
    private static final String KEY_ORDER_ADMIN_CONFIGURED_DISCOUNT = "key_order_admin_configured_discount";
    private static final String KEY_ORDER_USER_CONFIGURED_DISCOUNT = "key_order_user_configured_discount";
    private static final String KEY_ORDER_PRODUCT_SYNC_DATETIME = "key_order_product_sync_datetime";
    /**
     * Quantity based pricing is kept per tier, for distributor, retailer and subretailer, next to
     * the flat price and discount columns of the same tier.
     */
    private static final String KEY_DISTRIBUTOR_QUANTITY_BASED_PRICING = "key_distributor_quantity_based_pricing";
    private static final String KEY_RETAILER_QUANTITY_BASED_PRICING = "key_retailer_quantity_based_pricing";
    private static final String KEY_SUBRETAILER_QUANTITY_BASED_PRICING = "key_subretailer_quantity_based_pricing";

    //NEW_ADD_PRODUCT_WITH_PRICE_QUANTITY_PREVIEWDATA
    private static final String TABLE_NEW_PRODUCT_PREVIEWDATA = "table_new_product_previewdata";
    /**
     * Columns of TABLE_NEW_PRODUCT_PREVIEWDATA, filled by NewAddProductWithPriceQuantity.
     */
    private static final String KEY_PREVIEW_PRODUCT_RECID = "key_preview_product_recid";
    private static final String KEY_PREVIEW_PRODUCT_NAME = "key_preview_product_name";
    private static final String KEY_PREVIEW_PRODUCT_CODE = "key_preview_product_code";
    private static final String KEY_PREVIEW_PRODUCT_DESCRIPTION = "key_preview_product_description";
    private static final String KEY_PREVIEW_PRODUCT_TOTAL_PRICE = "key_preview_product_total_price";
    /**
     * The order total is stored on each product row next to that row's own total, so every row of
     * one order carries the same order figure as supplied.
     */
    private static final String KEY_PREVIEW_ORDER_TOTAL_PRICE = "key_preview_order_total_price";
    private static final String KEY_PREVIEW_PRODUCT_QTY = "key_preview_product_qty";
    private static final String KEY_PREVIEW_PRODUCT_PRICE = "key_preview_product_price";
    private static final String KEY_PREVIEW_DOC_PRODUCT_SCHEMES = "key_preview_doc_product_schemes";
    private static final String KEY_PREVIEW_JSON_SCHEME= "key_preview_json_scheme";
    private static final String KEY_PREVIEW_DOC_PRODUCT_VARIANTS= "key_preview_doc_product_variants";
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
    /**
     * The master product's recid, name and code are copied into each variant row.
     */
    private static final String KEY_MASTER_PREVIEW_PRODUCT_RECID = "key_master_preview_product_recid";
    private static final String KEY_MASTER_PREVIEW_PRODUCT_NAME = "key_master_preview_product_name";
    private static final String KEY_MASTER_PREVIEW_PRODUCT_CODE = "key_master_preview_product_code";
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_TOTAL_PRICE = "key_variant_preview_product_total_price";
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_QTY = "key_variant_preview_product_qty";
    private static final String KEY_VARIANT_PREVIEW_PRODUCT_PRICE = "key_variant_preview_product_price";
    private static final String KEY_VARIANT_REMARKS_PREVIEW = "key_variant_remarks_preview";


    //buyagain_product
    private static final String TABLE_BUYAGAIN_PRODUCT = "table_buyagain_product";
    /**
     * Columns of TABLE_BUYAGAIN_PRODUCT, filled by ADDBuyAgainProduct.
     */
    private static final String KEY_BUYAGAIN_PRODUCT_RECID = "key_buyagain_product_recid";
    private static final String KEY_BUYAGAIN_PRODUCT_NAME = "key_buyagain_product_name";
    private static final String KEY_BUYAGAIN_PRODUCT_CODE = "key_buyagain_product_code";
    private static final String KEY_BUYAGAIN_PRODUCT_ORDER_DATETIME = "key_buyagain_product_order_datetime";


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
        values.put(KEY_AD_LOGIN_TRAVELLED_MODE_TYPE,  userItem.getAttendance_selfi());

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

}
