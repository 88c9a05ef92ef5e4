package com.renvonor;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the local SQLite schema. onCreate builds every table on first open, onUpgrade adds columns
 * and tables when the version rises, and each insert helper adds one row.
 */
public class DatabaseHandler extends SQLiteOpenHelper{

    /**
     * Each table's INTEGER PRIMARY KEY column is an alias for the rowid, so an insert that leaves
     * it out gets the next id assigned. All other columns are TEXT, and numbers written to them
     * are stored as text.
     */
    String CREATE_REPORT_LOGS = "CREATE TABLE table_report_logs("
            + "reports_log_id" + " INTEGER PRIMARY KEY," + "reports_logs_date_time" + " TEXT" +")";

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
     * onUpgrade reads this to build a SessionManager.
     */
    private Context context;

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

                    // From 27 the database lacks everything the newVersion 28 branch adds, so the
                    // same statements run here. From 28 no schema change is made, but the version
                    // string below is still written.
                    if(oldVersion == 27){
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
}
