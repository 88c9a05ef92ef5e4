package com.renvonor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Every getter below clears one of these lists, refills it and returns that same instance. A
     * list returned earlier therefore changes when the same getter runs again, so a caller that
     * needs a fixed snapshot must copy it.
     */
    private final ArrayList<FeedbackDetails> feedback_list = new ArrayList<>();
    private final ArrayList<Attendencedetails> attendence_list = new ArrayList<>();
    private final ArrayList<Paymentdetails> payment_list = new ArrayList<>();
    private final ArrayList<Dayoveritem> renvonor_config_list = new ArrayList<>();
    private final ArrayList<LoginDetails> report_logs_list = new ArrayList<>();
    private final ArrayList<ArchiveReportItem> webservice_name_list = new ArrayList<>();
    private final ArrayList<UserItem> admin_userdeatils_list = new ArrayList<>();
    private final ArrayList<AdminUserItem> admin_userlogin_list = new ArrayList<>();
    private final ArrayList<UserItem> admin_uservisit_list = new ArrayList<>();

    /**
     * Returns every row of offline_feedback in the order SQLite yields them. An empty table gives
     * an empty list.
     */
    public ArrayList<FeedbackDetails> Get_FEEDBACK() {
        try {
            feedback_list.clear();
            System.out.println("in get FEEDBAK");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM offline_feedback", null);
            if (cursor.moveToFirst()) {
                do {
                    FeedbackDetails contact = new FeedbackDetails();
                    // Fields are read by position from SELECT *, so indexes 0 to 8 must follow the
                    // table's column order. Adding or reordering a column shifts every later
                    // field. The id goes through getString and parseInt, so a null or non-numeric
                    // value throws NumberFormatException.
                    contact.setFeedbackid(Integer.parseInt(cursor.getString(0)));
                    contact.setFeedbacksubject(cursor.getString(1));
                    contact.setFeedbackremark(cursor.getString(2));
                    contact.setFeedbackproperties(cursor.getString(3));
                    contact.setFeedbackdealertype(cursor.getString(4));
                    contact.setFeedbackdealerrecid(cursor.getString(5));
                    contact.setFeedbackvisitid(cursor.getString(6));
                    contact.setFeedbackmode(cursor.getString(7));
                    contact.setFeedbackinttimestamp(cursor.getInt(8));
                    feedback_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return feedback_list;
        } catch (Exception e) {
            // After any exception, including a failed parseInt, the list holds only the rows added
            // before the failure. It may be empty, and it is returned without an error reaching
            // the caller.
            Log.e("all_contact", "" + e);
        }
        return feedback_list;
    }


    public void Delete_FEEDBACK(int feedbackid) {
        System.out.println("in delet feedback");
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is passed as a bound selection argument. An id with no matching row deletes
        // nothing and raises no error.
        db.delete("offline_feedback", "feedbackid = ?", new String[]{String.valueOf(feedbackid)});
    }

    public int Get_Total_feedback() {
        System.out.println("get total feedback");
        String countQuery = "SELECT  * FROM offline_feedback";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count is the number of rows in a cursor over the whole table, so an empty table
        // gives 0.
        return cursor.getCount();
    }

    public void updatefeedback(String feedbacksuject, String feedbackremark, String feedbackproperties, String
            feedbackdealertype, String feedbackdealerid, String feedbackvisitorid, String feedbackmode, int feedbackchkintimestamp) {
        System.out.println("in update feedback");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("feedbacksuject", feedbacksuject);
        values.put("feedbackremark", feedbackremark);
        values.put("feedbackproperties", feedbackproperties);
        values.put("feedbackdealertype", feedbackdealertype);
        values.put("feedbackdealerid", feedbackdealerid);
        values.put("feedbackvisitorid", feedbackvisitorid);
        values.put("feedbackmode", feedbackmode);
        values.put("feedbackchkintimestamp", feedbackchkintimestamp);
        // Rows are matched on the check-in timestamp, not on feedbackid, so every row with that
        // timestamp is overwritten. If no row matches, nothing is written and no row is inserted.
        // The timestamp is also put into values with the same number, so the matching key keeps
        // its value.
        db.update("offline_feedback", values, "feedbackchkintimestamp=" + feedbackchkintimestamp, null);
    }

    /**
     * Reads renvonor_config_table by position, 4 columns from 0 to 3. With an empty table it
     * returns an empty list.
     */
    public ArrayList<Dayoveritem> GetRenvonorConfig() {
        try {
            System.out.println("GetImageCategory==");
            renvonor_config_list.clear();
            // getWritableDatabase is used even though this only reads. It opens the database and
            // creates or upgrades it first when needed.
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM renvonor_config_table", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    Dayoveritem contact = new Dayoveritem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDayover_date_time(cursor.getString(1));
                    contact.setDayName(cursor.getString(2));
                    contact.setCurrent_date_asia(cursor.getString(3));
                    System.out.println("setDayNamesetDayName==" + cursor.getString(1));
                    renvonor_config_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return renvonor_config_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return renvonor_config_list;
    }

    public void Delete_Renvonor_Config() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // A null whereClause removes every row of the table. Exceptions are swallowed, so the
            // caller cannot tell whether the table was actually emptied.
            db.delete("renvonor_config_table", null, null);
        } catch (Exception e) {

        }
    }


    /**
     * Reads every row of table_admin_userdetails, 18 columns from 0 to 17, by position. The id
     * column is parsed to int, so a non-numeric id ends the read through the catch.
     */
    public ArrayList<UserItem> get_admin_userdetails() {
        try {
            System.out.println("GetImageCategory==");
            admin_userdeatils_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_admin_userdetails", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    UserItem contact = new UserItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setUsers_recid(cursor.getString(1));
                    contact.setEmployee_recid(cursor.getString(2));
                    contact.setEmployee_id(cursor.getString(3));
                    contact.setEmployee_name(cursor.getString(4));
                    contact.setRegion_name(cursor.getString(5));
                    contact.setBranch_name(cursor.getString(6));
                    contact.setEmp_status(cursor.getString(7));
                    contact.setDeviceImei(cursor.getString(8));
                    contact.setDeviceName(cursor.getString(9));
                    contact.setDeviceBrand(cursor.getString(10));
                    contact.setDeviceModal(cursor.getString(11));
                    contact.setApp_build_date(cursor.getString(12));
                    contact.setUsername(cursor.getString(13));
                    contact.setRunning_app_version(cursor.getString(14));
                    contact.setMobilenumber(cursor.getString(15));
                    contact.setProfile_pic_path(cursor.getString(16));
                    contact.setFirebase_reg_id(cursor.getString(17));
                    admin_userdeatils_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return admin_userdeatils_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return admin_userdeatils_list;
    }

    public void Delete_Admin_Userdetails() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // A null whereClause removes every row. Any exception is swallowed, so a failed delete
            // is silent.
            db.delete("table_admin_userdetails", null, null);
        } catch (Exception e) {

        }
    }

    /**
     * Reads table_admin_userlogin by position, 30 columns from 0 to 29. Every value except the id
     * is kept as text, including coordinates, counts and amounts. A column order change in the
     * table misassigns every later field.
     */
    public ArrayList<AdminUserItem> get_admin_UserLogin() {
        try {
            System.out.println("GetImageCategory==");
            admin_userlogin_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_admin_userlogin", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    AdminUserItem contact = new AdminUserItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setUsers_recid(cursor.getString(1));
                    contact.setEmployee_id(cursor.getString(2));
                    contact.setEmployee_name(cursor.getString(3));
                    contact.setAttendance_time(cursor.getString(4));
                    contact.setAttendance_latitude(cursor.getString(5));
                    contact.setAttendance_lontitude(cursor.getString(6));
                    contact.setLast_location_latitude(cursor.getString(7));
                    contact.setLast_location_longitude(cursor.getString(8));
                    contact.setLast_location_time(cursor.getString(9));
                    contact.setAttendance_type(cursor.getString(10));
                    contact.setBattery_at_attendance(cursor.getString(11));
                    contact.setEmployee_mobile(cursor.getString(12));
                    contact.setTotal_number_of_visit(cursor.getString(13));
                    contact.setTotal_amount_of_payment(cursor.getString(14));
                    contact.setTotalOrderAmount(cursor.getString(15));
                    contact.setTotal_no_of_form(cursor.getString(16));
                    contact.setLogin_total_record(cursor.getString(17));
                    contact.setLast_login_sync_time(cursor.getString(18));
                    contact.setCity_name(cursor.getString(19));
                    contact.setWorking_type(cursor.getString(20));
                    contact.setDesignation(cursor.getString(21));
                    contact.setDayover_date(cursor.getString(22));
                    contact.setDayover_time(cursor.getString(23));
                    contact.setBranch_name(cursor.getString(24));
                    contact.setRegion_name(cursor.getString(25));
                    contact.setAttendance_selfi(cursor.getString(26));
                    contact.setEmployee_recid(cursor.getString(27));
                    contact.setCity_work_type(cursor.getString(28));
                    contact.setTravelled_mode_type(cursor.getString(29));
                    admin_userlogin_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return admin_userlogin_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return admin_userlogin_list;
    }

    public void Delete_Admin_Uselogin() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes all rows. Failures are swallowed and nothing is reported to the caller.
            db.delete("table_admin_userlogin", null, null);
        } catch (Exception e) {

        }
    }

    /**
     * Visit rows are also mapped to UserItem but through a different set of setters, 19 columns
     * from 0 to 18. Items from this getter and from get_admin_userdetails fill different fields of
     * the same class. Column positions must match table_admin_uservisit.
     */
    public ArrayList<UserItem> get_admin_UserVisit() {
        try {
            System.out.println("GetImageCategory==");
            admin_uservisit_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_admin_uservisit", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    UserItem contact = new UserItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setDealer_name(cursor.getString(1));
                    contact.setDealer_code(cursor.getString(2));
                    contact.setCheck_in_time(cursor.getString(3));
                    contact.setCheck_out_time(cursor.getString(4));
                    contact.setCheck_in_gps_latitude(cursor.getString(5));
                    contact.setCheck_in_gps_longitude(cursor.getString(6));
                    contact.setCheck_out_gps_latitude(cursor.getString(7));
                    contact.setCheck_out_gps_longitude(cursor.getString(8));
                    contact.setTime_spent(cursor.getString(9));
                    contact.setKilometer_away(cursor.getString(10));
                    contact.setHow_visit(cursor.getString(11));
                    contact.setEmployee_name(cursor.getString(12));
                    contact.setEmployee_id(cursor.getString(13));
                    contact.setVisit_record_last_index(cursor.getString(14));
                    contact.setVisit_sync_time(cursor.getString(15));
                    contact.setDealer_type(cursor.getString(16));
                    contact.setCheckout_remarks(cursor.getString(17));
                    contact.setRevisit_datetime(cursor.getString(18));
                    admin_uservisit_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return admin_uservisit_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return admin_uservisit_list;
    }

    public void Delete_Admin_UserVisit() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes all rows. Failures are swallowed and nothing is reported to the caller.
            db.delete("table_admin_uservisit", null, null);
        } catch (Exception e) {

        }
    }


    /**
     * Maps each row of table_webservice_name, 59 columns from 0 to 58, into ArchiveReportItem by
     * position. Every value except the id is kept as the stored string. Any schema change must
     * keep this index list in step.
     */
    public ArrayList<ArchiveReportItem> get_webservice_name() {
        try {
            System.out.println("GetImageCategory==");
            webservice_name_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            System.out.println("getWritableDatabase==");
            Cursor cursor = db.rawQuery("SELECT  * FROM table_webservice_name", null);
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst==");
                    ArchiveReportItem contact = new ArchiveReportItem();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setProtocol(cursor.getString(1));
                    contact.setServer_domain(cursor.getString(2));
                    contact.setValidate_client_host(cursor.getString(3));
                    contact.setUser_login(cursor.getString(4));
                    contact.setClients_wise_app_feature(cursor.getString(5));
                    contact.setGet_extra_category(cursor.getString(6));
                    contact.setForms(cursor.getString(7));
                    contact.setForm_structure(cursor.getString(8));
                    contact.setSync_dealer(cursor.getString(9));
                    contact.setSync_farmers(cursor.getString(10));
                    contact.setSave_user_image(cursor.getString(11));
                    contact.setSave_visit_image_fid(cursor.getString(12));
                    contact.setCreate_dealer(cursor.getString(13));
                    contact.setCheckout_visit(cursor.getString(14));
                    contact.setCreate_order_fid(cursor.getString(15));
                    contact.setCreate_payment_collection_fid(cursor.getString(16));
                    contact.setForm_submit(cursor.getString(17));
                    contact.setSave_extra_expenses(cursor.getString(18));
                    contact.setProducts_groups(cursor.getString(19));
                    contact.setProduct_group_categories(cursor.getString(20));
                    contact.setProduct_sub_categories(cursor.getString(21));
                    contact.setSearch_product_new_carton(cursor.getString(22));
                    contact.setProducts_colors_code(cursor.getString(23));
                    contact.setShow_beat_plan(cursor.getString(24));
                    contact.setShow_beat_details_offline(cursor.getString(25));
                    contact.setDealer_wise_product_price(cursor.getString(26));
                    contact.setOrder_status_category(cursor.getString(27));
                    contact.setProduct_sample_group(cursor.getString(28));
                    contact.setProduct_sample_group_details(cursor.getString(29));
                    contact.setClient_contact_group(cursor.getString(30));
                    contact.setSync_dealer_category(cursor.getString(31));
                    contact.setUser_info(cursor.getString(32));
                    contact.setGet_monthly_attendance(cursor.getString(33));
                    contact.setView_dealer_profile(cursor.getString(34));
                    contact.setGet_month_year(cursor.getString(35));
                    contact.setSubmit_leave_reason(cursor.getString(36));
                    contact.setGet_opportunity(cursor.getString(37));
                    contact.setOpportunity_details(cursor.getString(38));
                    contact.setOpportunity_activity(cursor.getString(39));
                    contact.setView_opportunity(cursor.getString(40));
                    contact.setUser_expense_details(cursor.getString(41));
                    contact.setMonthly_orders_date(cursor.getString(42));
                    contact.setGet_contact_due_amount(cursor.getString(43));
                    contact.setGet_super_dealer_details(cursor.getString(44));
                    contact.setView_users_visits_details(cursor.getString(45));
                    contact.setUser_images(cursor.getString(46));
                    contact.setUser_filled_form(cursor.getString(47));
                    contact.setUpdate_gps_address(cursor.getString(48));
                    contact.setView_distance(cursor.getString(49));
                    contact.setSync_dealer_additional_fields(cursor.getString(50));
                    contact.setMark_day_close(cursor.getString(51));
                    contact.setLogout(cursor.getString(52));
                    contact.setDay_close_category(cursor.getString(53));
                    contact.setIs_firestore_database(cursor.getString(54));
                    contact.setIs_firestore_database_visit(cursor.getString(55));
                    contact.setKeep_gps_logs_day_count(cursor.getString(56));
                    contact.setGreenting_image(cursor.getString(57));
                    contact.setResignation_category(cursor.getString(58));
                    webservice_name_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return webservice_name_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return webservice_name_list;
    }

    public void Delete_Webservice() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every row of table_webservice_name. Failures are swallowed, so a later
            // get_webservice_name may still see the old rows.
            db.delete("table_webservice_name", null, null);
        } catch (Exception e) {

        }
    }

    /**
     * Reads payment_offline_table by position, 19 columns from 0 to 18. Both the id at column 0
     * and the timestamp at column 18 are parsed from text to int.
     */
    public ArrayList<Paymentdetails> Get_Payment() {
        try {
            payment_list.clear();
            System.out.println("in get payment");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM payment_offline_table", null);
            if (cursor.moveToFirst()) {
                do {
                    Paymentdetails contact = new Paymentdetails();
                    contact.setPayment_id(Integer.parseInt(cursor.getString(0)));
                    contact.setPayment_dealer_type(cursor.getString(1));
                    contact.setPayment_type_recid(cursor.getString(2));
                    contact.setPayment_visit_recid(cursor.getString(3));
                    contact.setPayment_case_ammount(cursor.getString(4));
                    contact.setPayment_case_remarks(cursor.getString(5));
                    contact.setPayment_cheque_number(cursor.getString(6));
                    contact.setPayment_cheque_issued_bank(cursor.getString(7));
                    contact.setPayment_cheque_date(cursor.getString(8));
                    contact.setCheque_amount(cursor.getString(9));
                    contact.setPayment_cheque_pic_path(cursor.getString(10));
                    contact.setPayment_cheque_remarks(cursor.getString(11));
                    contact.setPayment_latitude(cursor.getString(12));
                    contact.setPayment_longitude(cursor.getString(13));
                    contact.setPayment_coordinates_type(cursor.getString(14));
                    contact.setPayment_contact_name(cursor.getString(15));
                    contact.setPayment_contact_id(cursor.getString(16));
                    contact.setPayment_user_unique_id(cursor.getString(17));
                    // The timestamp column is read as text and parsed to int. A null, non-numeric
                    // or out-of-int-range value throws here and ends the read through the catch
                    // below.
                    contact.setPaymentchkintimestamp(Integer.parseInt(cursor.getString(18)));
                    payment_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            return payment_list;
        }
        return payment_list;
    }

    public void updatepayment(String payment_dealer_type, String payment_dealer_type_recid, String payment_visit_recid,
            String payment_case_amount, String paymnet_case_remarks, String payment_check_number,
            String payment_check_issued_bank, String payment_chaek_date, String payment_cheque_amount,
            String paymnet_cheque_pic_path, String key_payment_check_pic_remarks, String payment_latitude,
            String payment_longitude, String payment_cordinates_type, String paymnet_contact_name,
            String payment_contact_id, String payment_unique_id, int payment_checkintimestmp) {
        System.out.println("in update");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("payment_dealer_type", payment_dealer_type);
        values.put("payment_dealer_type_recid", payment_dealer_type_recid);
        values.put("payment_visit_recid", payment_visit_recid);
        values.put("payment_case_amount", payment_case_amount);
        values.put("paymnet_case_remarks", paymnet_case_remarks);
        values.put("payment_check_number", payment_check_number);
        values.put("payment_check_issued_bank", payment_check_issued_bank);
        values.put("payment_chaek_date", payment_chaek_date);
        values.put("payment_cheque_amount", payment_cheque_amount);
        values.put("paymnet_cheque_pic_path", paymnet_cheque_pic_path);
        values.put("key_payment_check_pic_remarks", key_payment_check_pic_remarks);
        values.put("payment_latitude", payment_latitude);
        values.put("payment_longitude", payment_longitude);
        values.put("payment_cordinates_type", payment_cordinates_type);
        values.put("paymnet_contact_name", paymnet_contact_name);
        values.put("payment_contact_id", payment_contact_id);
        values.put("payment_unique_id", payment_unique_id);
        values.put("payment_checkintimestmp", payment_checkintimestmp);
        // Rows are matched on payment_checkintimestmp, not on payment_id, so every row with that
        // timestamp is overwritten. If none matches, nothing changes and no row is added. The
        // timestamp is written back unchanged, so the key stays the same.
        db.update("payment_offline_table", values, "payment_checkintimestmp=" + payment_checkintimestmp, null);
    }

    public void Delete_Payment(int payment_id) {
        System.out.println("in delet order");
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on payment_id through a bound argument. A missing id deletes nothing.
        db.delete("payment_offline_table", "payment_id = ?", new String[]{String.valueOf(payment_id)});
    }


    /**
     * Reads offline_attendence by position, 10 columns from 0 to 9. Coordinates and time stay as
     * text.
     */
    public ArrayList<Attendencedetails> get_Attendencedetails() {
        try {
            attendence_list.clear();
            System.out.println("in get attendence");
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM offline_attendence", null);
            if (cursor.moveToFirst()) {
                do {
                    Attendencedetails contact = new Attendencedetails();
                    contact.setAttid(Integer.parseInt(cursor.getString(0)));
                    contact.setWorktype(cursor.getString(1));
                    contact.setRemark(cursor.getString(2));
                    contact.setAttendencefor(cursor.getString(3));
                    contact.setReason(cursor.getString(4));
                    contact.setAttlati(cursor.getString(5));
                    contact.setAttlongi(cursor.getString(6));
                    contact.setAttcordinate(cursor.getString(7));
                    contact.setDaytype(cursor.getString(8));
                    contact.setAtttime(cursor.getString(9));
                    attendence_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return attendence_list;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
        }
        return attendence_list;
    }


    public void Delete_ATTENDENCE(int aid) {
        System.out.println("in delet login");
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on column aid through a bound argument. A missing id leaves the table unchanged.
        db.delete("offline_attendence", "aid = ?", new String[]{String.valueOf(aid)});

    }

    /**
     * Returns the number of rows in offline_attendence, 0 when the table is empty.
     */
    public int Get_Total_attdata() {

        String countQuery = "SELECT  * FROM offline_attendence";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Reads only the first two columns of table_report_logs, the id and the report time, into
     * LoginDetails. Any further columns are ignored.
     */
    public ArrayList<LoginDetails> GetReportLogs() {
        try {
            report_logs_list.clear();
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT  * FROM table_report_logs", null);
            if (cursor.moveToFirst()) {
                do {
                    LoginDetails contact = new LoginDetails();
                    contact.setLoginid(Integer.parseInt(cursor.getString(0)));
                    contact.setReport_date_time(cursor.getString(1));
                    report_logs_list.add(contact);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return report_logs_list;
        } catch (Exception e) {
            System.out.println("all_contact" + e);
        }
        return report_logs_list;
    }

}
