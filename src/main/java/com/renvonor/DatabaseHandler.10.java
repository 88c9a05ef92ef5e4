package com.renvonor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each method copies the fields of one item object into one new row of one table, with
 * ContentValues keys naming the columns. A key must match its column's spelling exactly: SQLite
 * rejects an unknown column, and insert then returns -1 rather than throwing. Each insert runs as
 * its own implicit transaction, so a caller adding many rows in a loop commits each one separately
 * unless it wraps the loop itself.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{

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
	
}
