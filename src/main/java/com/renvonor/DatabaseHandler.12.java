package com.renvonor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Writes one row per call into local tables, with one method per record type. Every method has the
 * same shape: open the writable database, copy each getter into a named column, then insert.
 * Nothing here updates or deletes, so calling a method twice for the same record stores two rows
 * unless a table constraint rejects the second.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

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
	 values.put("attendance_time",attendencedetails.getAttcordinate());
	 values.put("dayover_time",attendencedetails.getAttcordinate());
	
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
 
}
