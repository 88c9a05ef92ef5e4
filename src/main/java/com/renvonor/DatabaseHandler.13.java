package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Reads and writes the local SQLite tables for dealers, retailers, sub-retailers, images, visit
 * plans, notes and counts. Getters return reused lists owned by this handler.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Each getter clears and refills its own list here and returns that same instance. A list
     * received earlier therefore changes when its getter runs again on this handler.
     */
    private final ArrayList<app_change_DealerDetailes> contact_new_list = new ArrayList<app_change_DealerDetailes>();
    private final ArrayList<ContactVisitPlanItem> contact_visit_plan_list = new ArrayList<>();
    private final ArrayList<Attendencedetails> self_notification_list = new ArrayList<Attendencedetails>();
    private final ArrayList<NoteItem> audio_notes_list = new ArrayList<>();
    private final ArrayList<InformationItem> information_count_list = new ArrayList<>();
    private final ArrayList<InformationItem> info_monthly_count_list = new ArrayList<>();

    /***************  DEALER TABLE ***********/
    public void Add_Dealer(Dealerdeatiles attend) {

        // Adds one row to dealer_table, one column per getter below. Nothing checks for an
        // existing row, so calling this twice with the same dealer stores two rows.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("attend.getDealer_name" + attend.getDealer_name());
        System.out.println("getDealer_type_recid" + attend.getDealer_type_recid());

        values.put("dealername", attend.getDealer_name());
        values.put("dealer_code", attend.getDealer_code());
        values.put("dealer_city", attend.getDealer_city());
        values.put("dealer_type", attend.getDealer_type());
        values.put("dealer_type_recidd", attend.getDealer_type_recid());
        values.put("dealer_ask_for_gps", attend.getAsk_for_gps());
        values.put("dealer_mobile", attend.getDist_mobile());
        values.put("dealer_contact_person", attend.getDist_contactperson());
        values.put("dealer_adress", attend.getDist_contactadress());
        values.put("dealer_latitude", attend.getDist_latitude());
        values.put("dealer_longitude", attend.getDist_longitude());
        values.put("dealer_favorite", attend.getDealer_favourite());
        values.put("dealer_branch_recid", attend.getDealer_branch_recid());
        values.put("dealer_region_recid", attend.getDealer_region_recid());
        values.put("dealer_category_type", attend.getDealer_category_type());
        values.put("dealer_currentdate", attend.getDistCurrentDateTime());
        values.put("dealer_offline_visit_id", attend.getDealer_offline_id());
        values.put("dealer_visit_done", attend.getDealer_visit_done());
        values.put("dealer_extra_value", attend.getDealer_extra_value());
        values.put("dealer_extra_value1", attend.getDealer_extra_value1());
        values.put("dealer_ret_link_recid", attend.getReatiler_link_recid());
        values.put("dealer_dist_link_recid", attend.getDistributor_link_recid());
        values.put("dealer_sync_category_recid", attend.getDealer_sync_category_recid());
        values.put("dealer_sync_category_name", attend.getDealer_sync_category_name());
        values.put("key_dealer_sync_valid_from", attend.getDealer_valid_from());
        values.put("key_dealer_sync_valid_till", attend.getDealer_valid_till());
        values.put("key_dealer_area_recid", attend.getDealer_area_recid());
        values.put("key_dealer_mobile_verify", attend.getDealer_mobile_verify());
        values.put("key_dealer_area_name", attend.getDealer_area_name());
        values.put("key_dealer_beat_name", attend.getDealer_beat_name());
        values.put("key_dealer_str_status", attend.getDealer_str_status());
        values.put("key_dealer_str_email", attend.getDealer_email());
        values.put("key_dealer_fid", attend.getDealer_fid());
        values.put("key_dealer_district", attend.getDealer_district());
        values.put("key_dealer_pincode", attend.getDealer_pincode());
        values.put("dealer_subarea_recid", attend.getDealer_subarea_recid());
        values.put("key_dealer_subarea_name", attend.getDealer_subarea_name());
        // Keys must match the column names exactly as spelled, such as dealer_type_recidd. If one
        // does not, SQLite rejects the row. insert then returns -1 instead of throwing, and that
        // result is not checked, so the row is not stored and nothing reports it.
        db.insert("dealer_table", null, values);
    }


    /***************  REATILER TABLE ***********/

    public void Add_Reatiler(Retailerdeatiles reatiler) {
        // Adds one row to reatiler_table. Duplicates are not checked.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("KEY_DEALER_RETAILER_NAME" + reatiler.getDealer_name());

        values.put("reatilername", reatiler.getDealer_name());
        values.put("reatiler_code", reatiler.getDealer_code());
        values.put("retailer_city", reatiler.getDealer_city());
        values.put("retailer_type", reatiler.getDealer_type());
        values.put("retailer_type_recid", reatiler.getDealer_type_recid());
        values.put("retailer_ask_for_gps", reatiler.getAsk_for_gps());
        values.put("reatiler_mobile", reatiler.getDist_mobile());
        values.put("retailer_contact_person", reatiler.getDist_contactperson());
        values.put("reatiler_adress", reatiler.getDist_contactadress());
        values.put("reatiler_latitude", reatiler.getDist_latitude());
        values.put("reatiler_longitude", reatiler.getDist_longitude());
        values.put("reatiler_favourite", reatiler.getDealer_favourite());
        values.put("reatiler_branch_recid", reatiler.getDealer_branch_recid());
        values.put("reatiler_region_recid", reatiler.getDealer_region_recid());
        // This key repeats its prefix and must stay as spelled to match the column.
        values.put("reatilerreatiler_category_type", reatiler.getReatiler_category_type());
        values.put("retailer_current_date", reatiler.getRetilerCurrentDateTime());
        values.put("retailer_offline_id", reatiler.getDealer_offline_id());
        values.put("retailer_visit_done", reatiler.getDealer_visit_done());
        values.put("retailer_extra_value", reatiler.getDealer_extra_value());
        values.put("retailer_extra_value1", reatiler.getDealer_extra_value1());
        values.put("retailer_ret_link_recid", reatiler.getReatiler_link_recid());
        System.out.print("getReatiler_link_recid===" + reatiler.getReatiler_link_recid());
        values.put("retailer_dist_link_recid", reatiler.getDistributor_link_recid());
        values.put("retailer_sync_category_recid", reatiler.getDealer_sync_category_recid());
        values.put("retailer_sync_category_name", reatiler.getDealer_sync_category_name());
        values.put("key_dealer_retailer_sync_valid_from", reatiler.getDealer_valid_from());
        values.put("key_dealer_retailer_sync_valid_till", reatiler.getDealer_valid_till());
        values.put("key_dealer_retailer_area_recid", reatiler.getDealer_area_recid());
        values.put("key_dealer_retailer_mobile_verify", reatiler.getDealer_mobile_verify());
        values.put("key_dealer_retailer_area_name", reatiler.getDealer_area_name());
        values.put("key_dealer_retailer_beat_name", reatiler.getDealer_beat_name());
        values.put("key_dealer_retailer_str_status", reatiler.getDealer_str_status());
        values.put("key_dealer_retailer_email", reatiler.getDealer_email());
        values.put("key_dealer_retailer_fid", reatiler.getDealer_fid());
        values.put("key_dealer_retailer_district", reatiler.getDealer_district());
        values.put("key_dealer_retailer_pincode", reatiler.getDealer_pincode());
        values.put("key_dealer_retailer_subarea_recid", reatiler.getDealer_subarea_recid());
        values.put("key_dealer_retailer_subarea_name", reatiler.getDealer_subarea_name());
        // As in Add_Dealer, a key that does not match a column makes insert return -1, which is
        // not checked.
        db.insert("reatiler_table", null, values);
    }


    /***************  SUB-REATILER  TABLE ***********/

    public void Add_SubReatiler(SubReatilerdetailes attend) {
        // Adds one row to sub_reatiler_table. Duplicates are not checked.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("attend.getDealer_name" + attend.getDealer_name());

        values.put("subreatilername", attend.getDealer_name());
        values.put("subreatiler_code", attend.getDealer_code());
        values.put("subretailer_city", attend.getDealer_city());
        values.put("subretailer_type", attend.getDealer_type());
        values.put("subretailer_type_recid", attend.getDealer_type_recid());
        values.put("subretailer_ask_for_gps", attend.getAsk_for_gps());
        values.put("subreatiler_mobile", attend.getDist_mobile());
        System.out.println("attend.getDist_mobile" + attend.getDist_mobile());
        values.put("subretailer_contact_person", attend.getDist_contactperson());
        values.put("subreatiler_adress", attend.getDist_contactadress());
        values.put("subreatiler_latitude", attend.getDist_latitude());
        values.put("subreatiler_longitude", attend.getDist_longitude());
        values.put("subreatiler_favourite", attend.getDealer_favourite());
        values.put("subreatiler_branch_recid", attend.getDealer_branch_recid());
        values.put("subreatiler_region", attend.getDealer_region_recid());
        values.put("sub_reatiler_type", attend.getSub_reatiler_category_type());
        values.put("subretailer_current_date", attend.getSubRetilCurrentDateTime());
        values.put("subretailer_offline_visit_id", attend.getDealer_offline_id());
        values.put("subretailer_visit_done", attend.getDealer_visit_done());
        values.put("subretailer_extra_value", attend.getDealer_extra_value());
        values.put("subretailer_extra_value1", attend.getDealer_extra_value1());
        values.put("subretailer_ret_link_recid", attend.getReatiler_link_recid());
        values.put("subretailer_dist_link_recid", attend.getDistributor_link_recid());
        // Both keys here repeat "recid" and must stay as spelled to match the columns.
        values.put("subretailer_sync_category_recid_recid", attend.getDealer_sync_category_recid());
        values.put("subretailer_sync_category_recid_name", attend.getDealer_sync_category_name());
        values.put("key_dealer_sub_retailer_sync_valid_from", attend.getDealer_valid_from());
        values.put("key_dealer_sub_retailer_sync_valid_till", attend.getDealer_valid_till());
        values.put("key_dealer_sub_retailer_area_recid", attend.getDealer_area_recid());
        values.put("key_dealer_sub_retailer_mobile_verify", attend.getDealer_mobile_verify());
        values.put("key_dealer_sub_retailer_area_name", attend.getDealer_area_name());
        values.put("key_dealer_sub_retailer_beat_name", attend.getDealer_beat_name());
        values.put("key_dealer_sub_retailer_str_status", attend.getDealer_str_status());
        values.put("key_dealer_sub_retailer_str_email", attend.getDealer_email());
        values.put("key_dealer_sub_retailer_fid", attend.getDealer_fid());
        values.put("key_dealer_sub_retailer_district", attend.getDealer_district());
        values.put("key_dealer_sub_retailer_pincode", attend.getDealer_pincode());
        values.put("key_dealer_sub_retailer_subarea_recid", attend.getDealer_subarea_recid());
        values.put("key_dealer_sub_retailer_subarea_name", attend.getDealer_subarea_name());
        // A key that does not match a column makes insert return -1, which is not checked here.
        db.insert("sub_reatiler_table", null, values);
    }


/*************** IMAGE TABLE  ***********/

    public void Add_Take_Image_HomePage(ImageSqlitGetSet imagesqlitegetset) {
        // Adds one row to image_table with the image data, position, remarks and owner ids.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        System.out.println("attend.getDealer_name" + imagesqlitegetset.getGenral_image());

        // The column gets getData_byte_image. The getGenral_image value printed above is not what
        // is stored.
        values.put("genral_image", imagesqlitegetset.getData_byte_image());
        values.put("image_latitude", imagesqlitegetset.getImage_latitude());
        values.put("image_longitude", imagesqlitegetset.getImage_longitude());
        values.put("image_remarks", imagesqlitegetset.getImage_remarks());
        values.put("image_type", imagesqlitegetset.getImage_type());
        values.put("image_dealer_type", imagesqlitegetset.getImage_dealer_type());
        values.put("image_ktyperecid", imagesqlitegetset.getImage_ktyperecid());
        values.put("image_visit_recid", imagesqlitegetset.getImage_visitorrecid());
        values.put("image_user_unique_id", imagesqlitegetset.getImage_userunique_id());
        System.out.println("attend.getImage_userunique_id" + imagesqlitegetset.getImage_userunique_id());

        db.insert("image_table", null, values);


    }


    public void Delete_Contact(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the product_details rows whose id equals the argument. An id with no row removes
        // nothing.
        db.delete("product_details", "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteAllRetailer() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause removes every row. The table itself stays.
        db.delete("reatiler_table", null, null);
    }

    public void deleteAllSUBRetailer() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row of sub_reatiler_table. The table stays.
        db.delete("sub_reatiler_table", null, null);
    }


    /**
     * Returns every row of table_monthly_visit_count in the order SQLite yields them. There is no
     * ORDER BY.
     */
    public ArrayList<InformationItem> GetDEALER_MONTHLY_VISIT_COUNT() {
        try {
            info_monthly_count_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Columns are read by position, not name, and position 0 is skipped. Adding or
            // reordering a column in this table shifts every field read below.
            Cursor cursor = db.rawQuery("SELECT  * FROM table_monthly_visit_count", null);

            // moveToFirst returns false on an empty table. The loop then never runs, and an empty
            // list is returned.
            if (cursor.moveToFirst()) {
                do {
                    InformationItem contact = new InformationItem();
                    contact.setDealer_visit_date(cursor.getString(1));
                    contact.setDealer_month(cursor.getString(2));
                    contact.setDealer_recid(cursor.getString(3));
                    contact.setDealer_rating_category_name(cursor.getString(4));
                    contact.setDealer_monthly_visit_count(cursor.getString(5));

                    info_monthly_count_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // A failure while reading is only printed. The method still returns the list, possibly
            // empty or partly filled, and never null.
            System.out.println("all_contact" + e);
        }
        return info_monthly_count_list;

    }

    public void Delete_Monthlyvisitcount() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row. The next GetDEALER_MONTHLY_VISIT_COUNT returns an empty list until
        // rows are added again.
        db.delete("table_monthly_visit_count", null, null);

    }


    /**
     * Returns every row of table_today_information_logs. The counts and values stay as the strings
     * stored.
     */
    public ArrayList<InformationItem> GetDaily_information_count() {
        try {
            information_count_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Read by position from column 1 on. The seven fields depend on the table keeping this
            // column order.
            Cursor cursor = db.rawQuery("SELECT  * FROM table_today_information_logs", null);

            if (cursor.moveToFirst()) {
                do {
                    InformationItem contact = new InformationItem();
                    contact.setInfo_date(cursor.getString(1));
                    contact.setVisit_count(cursor.getString(2));
                    contact.setTotal_no_of_order(cursor.getString(3));
                    contact.setTotal_order_value(cursor.getString(4));
                    contact.setTotal_payment_value(cursor.getString(5));
                    contact.setOffline_visit_count(cursor.getString(6));
                    contact.setOnline_visit_count(cursor.getString(7));

                    information_count_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are printed and swallowed. Callers always get the list back, never null.
            System.out.println("all_contact" + e);
        }
        return information_count_list;

    }

    public void Delete_dailyInfo() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row. The next GetDaily_information_count returns an empty list.
        db.delete("table_today_information_logs", null, null);

    }


    /**
     * Returns every stored audio note, one NoteItem per row.
     */
    public ArrayList<NoteItem> GetAudio_notes() {
        try {
            audio_notes_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Read by position. Column 7 is the audio_database_id that Delete_AudioNotes matches
            // on.
            Cursor cursor = db.rawQuery("SELECT  * FROM audio_notes_table", null);

            if (cursor.moveToFirst()) {
                do {
                    NoteItem contact = new NoteItem();
                    contact.setAudio_dealer_type(cursor.getString(1));
                    contact.setAudio_dealer_recid(cursor.getString(2));
                    contact.setAudio_chekout_user_unique_id(cursor.getString(3));
                    contact.setAudio_userid(cursor.getString(4));
                    contact.setAudio_url(cursor.getString(5));
                    contact.setAudio_firebase_id(cursor.getString(6));
                    contact.setAudio_database_id(cursor.getString(7));

                    audio_notes_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are printed and swallowed. The returned list may be partly filled.
            System.out.println("all_contact" + e);
        }
        return audio_notes_list;

    }

    public void Delete_AudioNotes(String audio_database_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null id into the text "null", so only rows whose
        // audio_database_id holds that text are removed. A column that is NULL never equals it.
        db.delete("audio_notes_table", "audio_database_id = ?", new String[]{String.valueOf(audio_database_id)});
    }

/********** GET CONTACT LIST *************/

    public ArrayList<app_change_DealerDetailes> GET_CONTACT_LIST() {

        try {
            contact_new_list.clear();

            SQLiteDatabase db = this.getWritableDatabase();
            // Read by position. Columns 0 to 9 must keep this order for the fields to line up.
            Cursor cursor = db.rawQuery("SELECT  * FROM conatct_table", null);

            if (cursor.moveToFirst()) {
                do {
                    app_change_DealerDetailes contact = new app_change_DealerDetailes();

                    // Integer.parseInt throws on a NULL or non-numeric first column. The catch
                    // below then ends the read, and the list keeps only the rows added before it.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDealer_recid(cursor.getString(1));
                    contact.setCompany_name(cursor.getString(2));
                    contact.setFirst_name(cursor.getString(3));
                    contact.setLast_name(cursor.getString(4));
                    contact.setMobile(cursor.getString(5));
                    contact.setCity(cursor.getString(6));
                    contact.setCode(cursor.getString(7));
                    contact.setGps_latitude(cursor.getString(8));
                    contact.setGps_longitude(cursor.getString(9));


                    contact_new_list.add(contact);

                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are logged, not rethrown. The returned list holds whatever was read before
            // the failure.
            Log.e("all_contact", "" + e);
        }
        return contact_new_list;

    }

    public ArrayList<ContactVisitPlanItem> GET_CONTACT_VISIT_PLAN() {

        try {
            contact_visit_plan_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            // Twenty-three columns are read by position, 0 to 22. A change in the table's column
            // order misassigns every later field.
            Cursor cursor = db.rawQuery("SELECT  * FROM contact_visit_plan_table", null);

            if (cursor.moveToFirst()) {
                do {
                    ContactVisitPlanItem contact = new ContactVisitPlanItem();
                    // As in GET_CONTACT_LIST, a first column that does not parse as an int ends
                    // the read early, leaving a partly filled list.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setVisit_plan_name(cursor.getString(1));
                    System.out.println("setVisit_plan_name===" + cursor.getString(1));

                    contact.setVisit_plan_date(cursor.getString(2));
                    System.out.println("setVisit_plan_date===" + cursor.getString(2));
                    contact.setVisit_plan_daterange(cursor.getString(3));
                    contact.setVisit_plan_recid(cursor.getString(4));

                    contact.setDistributor_recid(cursor.getString(5));
                    contact.setRetailer_recid(cursor.getString(6));

                    contact.setSubretailer_recid(cursor.getString(7));
                    contact.setEmployee_recid(cursor.getString(8));
                    contact.setPlan_extra_value1(cursor.getString(9));
                    contact.setPlan_extra_value2(cursor.getString(10));

                    contact.setPlan_extra_value3(cursor.getString(11));
                    contact.setPlan_extra_value4(cursor.getString(12));

                    contact.setPlan_extra_value5(cursor.getString(13));
                    contact.setDistributor_remarks(cursor.getString(14));

                    contact.setRetailer_remarks(cursor.getString(15));
                    contact.setSubretailer_remarks(cursor.getString(16));


                    contact.setFarmer_recid(cursor.getString(17));
                    contact.setFarmer_isadmin(cursor.getString(18));
                    contact.setFarmer_remarks(cursor.getString(19));
                    contact.setPlan_city_name(cursor.getString(20));

                    contact.setBeat_recid(cursor.getString(21));
                    contact.setVisit_plan_timestamp(cursor.getString(22));

                    contact_visit_plan_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are logged, not rethrown. The returned list may hold fewer rows than the
            // table.
            Log.e("all_contact", "" + e);
        }
        return contact_visit_plan_list;

    }

    public void DELET_VISIT_PLAN_DEATILES_TABLE() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every visit plan row. update_visit_plan then has nothing to match until rows are
        // added again.
        db.delete("contact_visit_plan_table", null, null);

    }

    /**
     * Overwrites the plan fields of existing rows only. The date argument serves both as the match
     * key and as a value written back, so it cannot move a plan to another date.
     */
    public void update_visit_plan(String KEY_CONTACT_PLAN_NAME_string, String KEY_CONTACT_PLAN_DATE_STRING, String KEY_CONTACT_PLAN_DATE_RANGE_STRING, String KEY_CONTACT_PLAN_RECID_STRING, String KEY_CONTACT_PLAN_DIST_RECID_STRING, String KEY_CONTACT_PLAN_RETAILER_RECID_STRING, String KEY_CONTACT_PLAN_SUB_RETAILER_RECID_STRING, String KEY_CONTACT_EMPLOYEE_RECID_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE1_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE2_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE3_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE4_STRING, String KEY_CONTACT_PLAN_EXTRA_VALUE5_STRING, String KEY_CONTACT_PLAN_DIST_REMARKS_STRING, String KEY_CONTACT_PLAN_RETAILER_REMARKS_STRING, String KEY_CONTACT_PLAN_SUB_RETAILER_REMARKS_STRING) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put("contact_plan_name", KEY_CONTACT_PLAN_NAME_string);
        System.out.println("getVisit_plan_name==" + KEY_CONTACT_PLAN_NAME_string);
        values.put("contact_plan_date", KEY_CONTACT_PLAN_DATE_STRING);
        System.out.println("KEY_CONTACT_PLAN_DATE==" + KEY_CONTACT_PLAN_DATE_STRING);
        values.put("contact_plan_date_range", KEY_CONTACT_PLAN_DATE_RANGE_STRING);
        values.put("contact_plan_recid", KEY_CONTACT_PLAN_RECID_STRING);
        values.put("contact_plan_dist_recid", KEY_CONTACT_PLAN_DIST_RECID_STRING);
        values.put("contact_plan_reatiler_recid", KEY_CONTACT_PLAN_RETAILER_RECID_STRING);
        values.put("contact_plan_sub_retailer_recid", KEY_CONTACT_PLAN_SUB_RETAILER_RECID_STRING);
        values.put("contact_employee_recid", KEY_CONTACT_EMPLOYEE_RECID_STRING);
        values.put("contact_plan_extra_value1", KEY_CONTACT_PLAN_EXTRA_VALUE1_STRING);
        values.put("contact_plan_extra_value2", KEY_CONTACT_PLAN_EXTRA_VALUE2_STRING);
        values.put("contact_plan_extra_value3", KEY_CONTACT_PLAN_EXTRA_VALUE3_STRING);
        values.put("contact_plan_extra_value4", KEY_CONTACT_PLAN_EXTRA_VALUE4_STRING);
        values.put("contact_plan_extra_value5", KEY_CONTACT_PLAN_EXTRA_VALUE5_STRING);
        values.put("contact_plan_dist_remarks", KEY_CONTACT_PLAN_DIST_REMARKS_STRING);
        values.put("contact_plan_reatiler_remarks", KEY_CONTACT_PLAN_RETAILER_REMARKS_STRING);
        values.put("contact_plan_sub_retailer_remarks", KEY_CONTACT_PLAN_SUB_RETAILER_REMARKS_STRING);


        // Rows are matched by contact_plan_date, so every row with that date gets all sixteen
        // values. A date with no row changes nothing, and no row is added. A null date becomes the
        // text "null" through String.valueOf and only matches rows holding that text.
        db.update("contact_visit_plan_table", values, "contact_plan_date = ?", new String[]{String.valueOf(KEY_CONTACT_PLAN_DATE_STRING)});
    }


    /**
     * Returns every row of selfff_notification_table as id plus two time strings.
     */
    public ArrayList<Attendencedetails> Get_Self_Notification() {

        try {
            self_notification_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM selfff_notification_table", null);

            if (cursor.moveToFirst()) {
                do {
                    Attendencedetails contact = new Attendencedetails();
                    // A first column that does not parse as an int ends the read here. Only the
                    // rows read so far are returned.
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setAttendance_time(cursor.getString(1));
                    contact.setDayover_time(cursor.getString(2));

                    self_notification_list.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception e) {
            // Errors are logged, not rethrown. The returned list may be empty.
            Log.e("all_contact", "" + e);
        }
        return self_notification_list;

    }


}
