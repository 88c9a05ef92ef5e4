package com.renvonor;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Opens the "Daytrackerdetails" SQLite database and holds the CREATE TABLE statements for its
 * schema, plus reusable result lists for the rows read back.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	/**
	 * Kept for the lifetime of this helper. If an Activity is passed in, that Activity stays
	 * reachable for as long as the handler does.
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
	String CREATE_TABLE_ADMIN_USERVISIT = "CREATE TABLE table_admin_uservisit(key_ad_visit_id INTEGER PRIMARY KEY,key_ad_visit_dealer_name TEXT,key_ad_visit_dealer_code TEXT,key_ad_visit_check_in_time TEXT,key_ad_visit_check_out_time TEXT,key_ad_visit_check_in_gps_latitude TEXT,key_ad_visit_check_in_gps_longitude TEXT,key_ad_visit_check_out_gps_latitude TEXT,key_ad_visit_check_out_gps_longitude TEXT,key_ad_visit_time_spent TEXT,key_ad_visit_kilometer_away TEXT,key_ad_visit_how_visit TEXT,key_ad_visit_employee_name TEXT,key_ad_visit_employee_id TEXT,key_ad_visit_record_last_index TEXT,key_ad_visit_sync_time TEXT,key_ad_visit_dealer_type TEXT, TEXT,key_ad_checkout_remarks TEXT,key_ad_revisit_datetime TEXT)";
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
	private final ArrayList<FeedbackDetails> feedback_list=new ArrayList<FeedbackDetails>();
	private final ArrayList<Attendencedetails> attendence_list=new ArrayList<Attendencedetails>();
	private final ArrayList<SalesGroup> dealer_product_list = new ArrayList<SalesGroup>();
	private final ArrayList<Farmerdetails> farmer_list=new ArrayList<Farmerdetails>();
	private final ArrayList<FarmerItem> farmer_history_list=new ArrayList<FarmerItem>();
	private final ArrayList<FarmerItem> soilhealth_history_list=new ArrayList<FarmerItem>();
	private final ArrayList<Dealerdeatiles> dealer_list=new ArrayList<Dealerdeatiles>();
	private final ArrayList<Retailerdeatiles> retailer_list=new ArrayList<Retailerdeatiles>();
	private final ArrayList<SubReatilerdetailes> subretailer_list=new ArrayList<SubReatilerdetailes>();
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
	private final ArrayList<LoginDetails> logindetils_list = new ArrayList<LoginDetails>();
	private final ArrayList<NoteItem> notepad_list = new ArrayList<NoteItem>();
	private final ArrayList<ImageCategoryItems> image_category_list = new ArrayList<ImageCategoryItems>();
	private final ArrayList<AreaCategoryItem> area_category_list = new ArrayList<AreaCategoryItem>();
	private final ArrayList<DealerItem> dealer_visit_count_list = new ArrayList<DealerItem>();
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
		// SQLiteOpenHelper compares 29 with the version stored in the file: a higher number
		// triggers onUpgrade and a lower one onDowngrade. CREATE statements run only when the file
		// does not exist yet, so any schema edit needs this number raised or existing installs
		// keep their old tables. The null factory means default cursors are used.
		super(context, "Daytrackerdetails", null, 29);
		this.context = context;
	}

}
