package com.renvonor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Methods that insert sales, product, contact, notification, GPS, check-in and
// new-user records into the local database.
public class DatabaseHandler extends SQLiteOpenHelper {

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

}
