package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Reads and writes the offline tables. Every Get_ method uses SELECT * and reads columns by
 * position, so the column order of each table must match the indexes used here. Adding, removing
 * or reordering a column shifts every later field.
 */
public class DatabaseHandler extends SQLiteOpenHelper {



	/**
	 * These lists are created once and returned directly. Each Get_ call clears and refills the
	 * same list object, so a list a caller kept from an earlier call changes when the same getter
	 * runs again.
	 */
	private final ArrayList<Retailerdeatiles> retailer_list = new ArrayList<Retailerdeatiles>();
	private final ArrayList<SubReatilerdetailes> subretailer_list = new ArrayList<SubReatilerdetailes>();
	private final ArrayList<ImageSqlitGetSet> image_list = new ArrayList<ImageSqlitGetSet>();

	private final ArrayList<Expenesitem> expenes_list = new ArrayList<Expenesitem>();
	private final ArrayList<Expenesitem> expenes_category_list = new ArrayList<Expenesitem>();
	private final ArrayList<Fomdetails> form_name_list = new ArrayList<Fomdetails>();
	private final ArrayList<Fomdetails> form_Struture_list = new ArrayList<Fomdetails>();
	private final ArrayList<FormDeatailsSubmit> form_submit_list = new ArrayList<FormDeatailsSubmit>();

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
}
