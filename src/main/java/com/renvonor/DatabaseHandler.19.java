package com.renvonor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Each Get method reads a whole table into a list field with SELECT *, and each Delete method
 * empties one table. Columns are read by position, so every mapping depends on the table's column
 * order.
 */
public class DatabaseHandler extends SQLiteOpenHelper {



    /**
     * Each list field is owned by this handler and its Get method returns it by reference. The
     * next call clears and refills that same instance, so a list a caller still holds changes
     * under it.
     */
    private final ArrayList<LoginDetails> logindetils_list = new ArrayList<LoginDetails>();

    private final ArrayList<NoteItem> notepad_list = new ArrayList<NoteItem>();
    private final ArrayList<LoginDetails> client_logs_list = new ArrayList<LoginDetails>();
    private final ArrayList<GPSHandler> gps_history_logs_list = new ArrayList<GPSHandler>();
    private final ArrayList<PublicHolidayItem> invoice_details_list = new ArrayList<PublicHolidayItem>();
    private final ArrayList<PublicHolidayItem> payment_category_list = new ArrayList<PublicHolidayItem>();
    /**
     * Reads every row of table_client_logss into LoginDetails, using columns 0 through 115 by
     * position. Adding or moving a column shifts every setter after it, so the table layout and
     * this mapping must change together.
     */
    public ArrayList<LoginDetails> Get_client_wise_logs() {
        try {
            // Clearing first keeps rows from an earlier call from being listed twice. An empty
            // table therefore returns an empty list, not the old contents.
            client_logs_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM table_client_logss";

            // getWritableDatabase opens the database, running the helper's create or upgrade step
            // first when needed, even though this method only reads.
            SQLiteDatabase db = getWritableDatabase();
            // The query has no placeholders, so no selection arguments are passed.
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LoginDetails count = new LoginDetails();
                    // parseInt throws on a NULL or non-numeric column 0. The catch below then
                    // returns only the rows added before that row.
                    count.setLoginid(Integer.parseInt(cursor.getString(0)));
                    count.setDayplan_mandatory_or_not(cursor.getString(1));
                    count.setTimezone(cursor.getString(2));
                    count.setIs_check_in_distance(cursor.getString(3));
                    count.setIs_check_checkin_time(cursor.getString(4));
                    count.setIs_audio_mute_check(cursor.getString(5));
                    count.setAllow_express_checkout(cursor.getString(6));
                    count.setSalesorder_with_carton(cursor.getString(7));
                    count.setAllow_cash_deatils(cursor.getString(8));
                    count.setAllow_cheque_deatils(cursor.getString(9));
                    count.setIs_visit_purpose_multiselect(cursor.getString(10));
                    count.setContact_validity_display_name(cursor.getString(11));
                    count.setIs_checkin_layout_caption_name(cursor.getString(12));
                    count.setIs_checkin_layout_caption_type(cursor.getString(13));
                    count.setIs_gps_fifteen_minute_firestore(cursor.getString(14));

                    System.out.println("setIs_checkin_layout_caption_type"+cursor.getString(13));
                    count.setIs_gps_enable_firestore(cursor.getString(15));

                    count.setIs_gps_history_gap(cursor.getString(16));

                    count.setMobile_number_min_length(cursor.getString(17));
                    count.setTax_number_min_length(cursor.getString(18));
                    count.setLegal_info_caption(cursor.getString(19));
                    count.setRoute_display_name(cursor.getString(20));
                    count.setCheckin_distance_in_meter(cursor.getString(21));
                    count.setOrder_cut_off_time(cursor.getString(22));
                    count.setCheckin_duration_time(cursor.getString(23));
                    count.setAllow_mark_attendance_on_weeklyoff(cursor.getString(24));
                    count.setAllow_mark_attendance_on_weeklyoff(cursor.getString(25));
                    count.setOdometer_photo_mandatory(cursor.getString(26));
                    count.setShare_order_extra_value_mandatory(cursor.getString(27));
                    count.setAllow_maximum_distance_travelled(cursor.getString(28));
                    count.setReoder_days(cursor.getString(29));
                    count.setEnable_reorder_notification(cursor.getString(30));
                    count.setContact_category_mandatory(cursor.getString(31));
                    count.setVisit_to_fcs_enable(cursor.getString(32));
                    count.setDealer_visit_count(cursor.getString(33));
                    count.setdealer_visit_gap_time(cursor.getString(34));
                    count.setEnable_expense_module_only(cursor.getString(35));

                    count.setTour_expense_category(cursor.getString(36));
                    count.setDealer_mobiler_mandatory_oncheckin(cursor.getString(37));
                    count.setDealer_email_mandatory_oncheckin(cursor.getString(38));
                    count.setVisit_purpose_mandatory_on(cursor.getString(39));
                    count.setClient_timezone(cursor.getString(40));
                    count.setNew_dealer_creation_offline_mode(cursor.getString(41));
                    count.setTeam_app_view(cursor.getString(42));

                 count.setAttendance_in_fcs(cursor.getString(43));
                    count.setExpense_in_fcs(cursor.getString(44));
                    count.setForm_data_in_fcs(cursor.getString(45));
                    count.setGeneral_images_in_fcs(cursor.getString(46));
                    count.setOffline_dealer_in_fcs(cursor.getString(47));
                    count.setOrder_in_fcs(cursor.getString(48));
                    count.setPayment_in_fcs(cursor.getString(49));
                    count.setEnable_attendance_module_only(cursor.getString(50));
                    count.setGps_interval_time_in_minutes(cursor.getString(51));
                    count.setNumber_of_general_image_per_day(cursor.getString(52));
                    count.setMax_days_to_claim_expense(cursor.getString(53));
                    count.setWork_order_module(cursor.getString(54));
                    count.setWork_order_display_name(cursor.getString(55));
                    count.setVisit_in_fcs(cursor.getString(56));
                    count.setExpense_day_description_display_name(cursor.getString(57));
                    count.setForm_filled_at_dayover(cursor.getString(58));
                    count.setIs_gps_notification_send_to_teamleader(cursor.getString(59));
                    count.setShow_multiple_expense_entry_button(cursor.getString(60));
                    count.setMultiple_enteries_for_same_category_ina_day(cursor.getString(61));
                    count.setAllow_same_expense_amount(cursor.getString(62));
                    count.setTime_difference_between_visits_contact(cursor.getString(63));
                    count.setKeep_gps_logs_day_count(cursor.getString(64));

                    count.setIs_attendance_report_time(cursor.getString(65));
                    count.setDayover_reminder_time(cursor.getString(66));
                    count.setProduct_module(cursor.getString(67));
                    count.setIs_fill_dealer_structure_mandatory(cursor.getString(68));
                    count.setPresentation_url(cursor.getString(69));
                    count.setTour_category_image_mandatory(cursor.getString(70));
                    count.setIs_accept_attendance_late(cursor.getString(71));
                    count.setAccept_attendance_late_by(cursor.getString(72));
                    count.setIs_mark_att_as_half_day(cursor.getString(73));
                    count.setMark_att_as_halfday_after(cursor.getString(74));
                    count.setDont_allow_att_when_late_by(cursor.getString(75));
                    count.setDont_allow_attendance_after(cursor.getString(76));
                    count.setAdd_dealer_in_capital_letters(cursor.getString(77));
                    count.setAllow_duplicate_mobile_number(cursor.getString(78));
                    count.setGet_address_service(cursor.getString(79));
                    count.setSync_data_mandatory_settings(cursor.getString(80));
                    count.setIs_face_detection_enable(cursor.getString(81));
                    count.setFace_similarity_percentage(cursor.getString(82));
                    count.setIgnore_gps_with_speed_less_than(cursor.getString(83));
                    count.setIs_ttl_policy_enable(cursor.getString(84));
                    count.setResignation_category(cursor.getString(85));
                    count.setUpdate_profile_pic_disable(cursor.getString(86));
                    count.setWork_plan_approval(cursor.getString(87));
                    count.setAttendance_regularization(cursor.getString(88));
                    count.setResignation_module(cursor.getString(89));
                    count.setMove_away_from_checkin(cursor.getString(90));

                    count.setMonthly_stock_statement_days(cursor.getString(91));
                    count.setSales_projection_previous_days(cursor.getString(92));
                    count.setSales_projection_future_days(cursor.getString(93));
                    count.setRemark_if_checkout_from_otherloc(cursor.getString(94));
                    count.setMinimum_far_distance_for_remarks(cursor.getString(95));
                    count.setMax_days_to_update_expense(cursor.getString(96));
                    count.setMax_days_to_update_notes(cursor.getString(97));
                    count.setNew_after_checkin_layout(cursor.getString(98));
                    count.setMax_days_to_update_form(cursor.getString(99));
                    count.setCurrency_info(cursor.getString(100));
                    count.setCurrency_variation_percentage(cursor.getString(101));
                    count.setAllow_visit_video(cursor.getString(102));
                    count.setVideo_duration(cursor.getString(103));
                    count.setVideo_life_span(cursor.getString(104));
                    count.setProject_api_key(cursor.getString(105));
                    count.setProject_application_id(cursor.getString(106));
                    count.setProject_auth_password(cursor.getString(107));
                    count.setProject_auth_username(cursor.getString(108));
                    count.setProject_database_url(cursor.getString(109));
                    count.setProject_id(cursor.getString(110));
                    count.setProject_name(cursor.getString(111));
                    count.setEnable_stock_module(cursor.getString(112));
                    count.setWarehouse_title(cursor.getString(113));
                    count.setOrdered_product_display_mode(cursor.getString(114));
                    // Column 115 is the last one read, so the table needs at least 116 columns.
                    // Reading past the last column throws and ends the read through the catch
                    // below.
                    count.setRegularization_approval_count(cursor.getString(115));
                    client_logs_list.add(count);
                } while (cursor.moveToNext());
            }
            // The cursor is closed only when every row has been read without an exception.
            cursor.close();
            return client_logs_list;
        } catch (Exception e) {

            // Every Get method logs with the same "all_contact" label, so the message does not say
            // which table failed.
            System.out.println("all_contact" + e);
        }

        // Reached only after an exception. The list holds whatever rows were added before the
        // failure, possibly none.
        return client_logs_list;
    }


    /**
     * A null where clause makes delete remove every row. The table itself stays, so later reads
     * return an empty list.
     */
    public void Delete_Get_client_wise_logs(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("table_client_logss",null,null);

    }

    /**
     * Reads invoice_details_table into PublicHolidayItem, using columns 0 through 16 by position.
     * Amounts and dates are kept as strings; only the id in column 0 is parsed.
     */
    public ArrayList<PublicHolidayItem> Get_Invoice_details() {
        try {
            // Clearing makes each call return only the current rows, in the same shared list
            // instance.
            invoice_details_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM invoice_details_table";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PublicHolidayItem item = new PublicHolidayItem();
                    // A NULL or non-numeric id throws here and ends the read with the rows
                    // gathered so far.
                    item.setId(Integer.parseInt(cursor.getString(0)));
                    item.setInvoice_number(cursor.getString(1));
                    item.setInvoice_amount(cursor.getString(2));
                    item.setInvoice_paid_amount(cursor.getString(3));
                    item.setInvoice_due_amount(cursor.getString(4));
                    item.setInvoice_due_date(cursor.getString(5));
                    item.setInvoice_date(cursor.getString(6));
                    item.setUpload_date(cursor.getString(7));
                    item.setUpload_time(cursor.getString(8));
                    item.setDealer_name(cursor.getString(9));
                    item.setNick_name(cursor.getString(10));
                    item.setEmployee_recid(cursor.getString(11));
                    item.setDealer_recid(cursor.getString(12));
                    item.setDealer_code(cursor.getString(13));
                    item.setAlternate_code(cursor.getString(14));
                    item.setAlternate_name(cursor.getString(15));
                    // Column 16 is the last one read, so the table needs at least 17 columns.
                    item.setInvoicedateTime(cursor.getString(16));

                    invoice_details_list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only on this success path.
            return invoice_details_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with a partly filled or empty list.
        return invoice_details_list;
    }


    /**
     * Removes every row from invoice_details_table, since no where clause is given.
     */
    public void Delete_Invoice_Details(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("invoice_details_table",null,null);

    }


    /**
     * Reads table_payment_category as id and category pairs from columns 0 and 1.
     */
    public ArrayList<PublicHolidayItem> Get_payment_category() {
        try {
            payment_category_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM table_payment_category";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    PublicHolidayItem item = new PublicHolidayItem();
                    // The id must parse as an int; otherwise the read stops here and returns the
                    // rows gathered so far.
                    item.setId(Integer.parseInt(cursor.getString(0)));
                    item.setPayment_category(cursor.getString(1));

                    payment_category_list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only when the loop completes.
            return payment_category_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with the rows read before it.
        return payment_category_list;
    }

    /**
     * Removes every row from table_payment_category, since no where clause is given.
     */
    public void Delete_Payment_Category(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("table_payment_category",null,null);

    }

    /**
     * Reads table_gps_history_logs, keeping only column 0 as the history date. No column is
     * parsed, so a malformed value passes through unchanged.
     */
    public ArrayList<GPSHandler> GetGpsHistoryLogs(){
        try{
            // Clearing keeps dates from an earlier call out of this result.
            gps_history_logs_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM table_gps_history_logs";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    GPSHandler count=new GPSHandler();
                    count.setGps_history_date(cursor.getString(0));
                    gps_history_logs_list.add(count);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only on this success path.
            return gps_history_logs_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with the dates read before it.
        return gps_history_logs_list;

    }

    /**
     * Removes every row from table_gps_history_logs, since no where clause is given.
     */
    public void Delete_GetGpsHistory(){

        // get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // delete
        db.delete("table_gps_history_logs",null,null);

    }



    /**
     * Reads login_details into LoginDetails, using columns 0 through 152 by position. The table
     * needs at least 153 columns, and its column order must match these setters.
     */
    public ArrayList<LoginDetails> Getlogindetails() {
        try {
            // Clearing keeps rows from an earlier call out of this result, so an empty table
            // returns an empty list.
            logindetils_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM login_details";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);


            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LoginDetails count = new LoginDetails();

                    // A NULL or non-numeric column 0 throws here. The catch then returns the rows
                    // added before this one.
                    count.setLogin_id(Integer.parseInt(cursor.getString(0)));
                    count.setUsername(cursor.getString(1));
                    count.setClientid(cursor.getString(2));
                    count.setUserid(cursor.getString(3));
                    count.setHost(cursor.getString(4));
                    System.out.print("setHostsetHost=="+cursor.getString(4));
                    count.setKlogo(cursor.getString(5));
                    count.setKcompanyname(cursor.getString(6));
                    count.setDistributor(cursor.getString(7));
                    count.setRetailor(cursor.getString(8));
                    count.setSubretailor(cursor.getString(9));
                    count.setProductresult(cursor.getString(10));
                    count.setProductgroupdisplayname(cursor.getString(11));
                    count.setProductcategorydisplayname(cursor.getString(12));
                    count.setProductsubcategorydisplayname(cursor.getString(13));
                    count.setProductnamedisplayname(cursor.getString(14));
                    count.setProductkeyworddisplayname(cursor.getString(15));
                    count.setProductdescriptiondisplayname(cursor.getString(16));
                    count.setStarthour(cursor.getString(17));
                    count.setStartminute(cursor.getString(18));
                    count.setStophour(cursor.getString(19));
                    count.setStopminute(cursor.getString(20));
                    count.setInterval(cursor.getString(21));
                    count.setAlarmstatus(cursor.getString(22));
                    count.setVisitstatus(cursor.getString(23));
                    count.setPassword(cursor.getString(24));
                    count.setEditcheckouttime(cursor.getString(25));
                    count.setNumofdealer(cursor.getString(26));
                    count.setDisplaypreviousorder(cursor.getString(27));
                    count.setPreviousdayexpense(cursor.getString(28));
                    count.setFeedbacktypes(cursor.getString(29));
                    count.setDisplayproductreturn(cursor.getString(30));
                    count.setCheckoutfeedback(cursor.getString(31));
                    count.setCaption_field1(cursor.getString(32));
                    count.setCaption_field2(cursor.getString(33));
                    count.setCaption_field3(cursor.getString(34));
                    count.setCaption_field4(cursor.getString(35));
                    count.setCaption_field5(cursor.getString(36));
                    count.setProduct_code_display_name(cursor.getString(37));
                    count.setActionbarcolor(cursor.getString(38));
                    count.setLayoutcolor(cursor.getString(39));
                    count.setActivitybuttoncolor(cursor.getString(40));
                    count.setSubmitbuttoncolor(cursor.getString(41));
                    count.setGpslat(cursor.getString(42));
                    count.setGpslonge(cursor.getString(43));
                    count.setDayclose(cursor.getString(44));
                    count.setSubmit_button_text_color(cursor.getString(45));
                    count.setActivitybutton_text_color(cursor.getString(46));
                    count.setActionbarcolor_text_color(cursor.getString(47));
                    count.setCurrency_symbol(cursor.getString(48));
                    count.setShowselfcontactsonly(cursor.getString(49));
                    count.setAdmin_mobile_no(cursor.getString(50));
                    count.setHome_screen_layout(cursor.getString(51));
                    count.setBeat_plan_display_name(cursor.getString(52));
                    count.setVisit_image_name(cursor.getString(53));
                    count.setCompany_name_visible(cursor.getString(54));
                    count.setRegion_recid(cursor.getString(55));
                    count.setBranch_recid(cursor.getString(56));
                    count.setIs_team_lead(cursor.getString(57));
                    count.seteEmployee_id(cursor.getString(58));
                    count.setaApp_status(cursor.getString(59));
                    count.setDealer_table_name(cursor.getString(60));
                    count.setSend_otp_for_payment(cursor.getString(61));
                    count.setAttendance_image(cursor.getString(62));
                    count.setFull_filled_order(cursor.getString(63));
                    count.setVisit_status(cursor.getString(64));
                    count.setBeat_plan_status(cursor.getString(65));
                    count.setExpense_status(cursor.getString(66));
                    count.setReminder_status(cursor.getString(67));
                    count.setForm_status(cursor.getString(68));
                    count.setNotification_status(cursor.getString(69));
                    count.setTake_image_status(cursor.getString(70));
                    count.setSync_data_status(cursor.getString(71));
                    count.setGps_history_required(cursor.getString(72));
                    count.setVisit_category_show(cursor.getString(73));
                    count.setTeam_leader_firebase_id(cursor.getString(74));
                    count.setuser_visit_image_mandatory(cursor.getString(75));
                    count.setAlert_internet_gps(cursor.getString(76));
                    count.setSos_number(cursor.getString(77));
                    count.setDealer_wise_special_price(cursor.getString(78));
                    count.setQty_price_mandatory(cursor.getString(79));
                    count.setPrevious_reason_mandatory(cursor.getString(80));
                    count.setCheck_phone_storage(cursor.getString(81));
                    count.setApp_user_can_add_dealer(cursor.getString(82));
                    count.setShow_payment_detail(cursor.getString(83));
                    count.setCheckout_remarks_mandatory(cursor.getString(84));
                    count.setVisit_purpose_mandatory(cursor.getString(85));
                    count.setCan_app_user_edit_dealer( cursor.getString(86));
                    count.setHow_many_app_user_edit_dealer( cursor.getString(87));
                    count.setSalesorder_extra_information_mandatory( cursor.getString(88));
                    count.setIs_linking_dealer_mandatory( cursor.getString(89));
                    count.setIs_odometer_mandatory( cursor.getString(90));
                    count.setIs_product_multiple_dealer_wise( cursor.getString(91));
                    count.setIs_extra_information_dealer_wise( cursor.getString(92));
                    count.setFirebase_database_url( cursor.getString(93));
                    count.setFirebase_storage_url( cursor.getString(94));
                    count.setLoginusername( cursor.getString(95));
                    count.setCheck_login_from_fb( cursor.getString(96));
                    count.setIs_rating_category_mandatory( cursor.getString(97));
                    count.setIs_km_need_adhoc_order( cursor.getString(98));
                    count.setKm_value_during_adhoc_order( cursor.getString(99));
                    count.setIs_attendance_lead_enable( cursor.getString(100));
                    count.setAttendance_lead_display_name( cursor.getString(101));
                    count.setRating_category_display_name( cursor.getString(102));
                    count.setIs_km_need_at_dayover( cursor.getString(103));
                    count.setKm_value_during_dayover( cursor.getString(104));
                    count.setFarmer_module_status( cursor.getString(105));
                    count.setIs_check_attendance_lat_long( cursor.getString(106));
                    count.setForm_mandatory_after_checkin( cursor.getString(107));
                    count.setAttendance_report_time( cursor.getString(109));
                    count.setEnable_attendance_module_only(cursor.getString(110));
                    count.setContact_modified_distributor(cursor.getString(111));
                    count.setContact_modified_retailer(cursor.getString(112));
                    count.setContact_modified_sub_retailer(cursor.getString(113));
                    count.setBeat_modified(cursor.getString(114));
                    count.setOdometer_photo_mandatory(cursor.getString(115));
                    count.setAllow_maximum_distance_travelled(cursor.getString(116));
                    count.setReorder_mandatory(cursor.getString(117));
                    count.setForce_sync_contact_date(cursor.getString(118));
                    count.setIs_background_permission_mandatory(cursor.getString(119));
                    count.setIs_wfh_available(cursor.getString(120));
                    count.setGet_location_on_leave(cursor.getString(121));
                    count.setAllow_without_attendance_site(cursor.getString(122));
                    count.setIs_allow_attendance_on_weekly_off(cursor.getString(123));
                    count.setApp_user_can_add_dealer_employee(cursor.getString(124));
                    count.setIs_admin(cursor.getString(125));
                    count.setRegId(cursor.getString(126));
                    count.setAdmin_employee_recid(cursor.getString(127));
                    count.setDayover_site_exist(cursor.getString(128));
                    count.setIs_take_screen_shot(cursor.getString(129));
                    count.setAllow_download_any_reports(cursor.getString(130));
                    count.setTeam_recid(cursor.getString(131));
                    count.setFcs_user_id(cursor.getString(132));
                    count.setEmployee_email(cursor.getString(133));
                    count.setAttendance_approval_required_by(cursor.getString(134));
                    count.setImage_compress_quality(cursor.getString(135));
                    count.setEmployee_product_module(cursor.getString(136));
                    count.setProfile_image_verify(cursor.getString(137));
                    count.setProfile_pic_path(cursor.getString(138));
                    count.setIs_delivery_person_account(cursor.getString(139));
                    count.setEmp_is_face_detection_enable(cursor.getString(140));
                    count.setEmp_face_similarity_percentage(cursor.getString(141));
                    count.setAllow_attendance_with_contact_location(cursor.getString(142));
                    count.setEmp_work_plan_approval(cursor.getString(143));
                    count.setReporting_manager_emp_recid(cursor.getString(144));
                    count.setEmp_gps_history_gap(cursor.getString(145));
                    count.setLogin_user_type(cursor.getString(146));
                    count.setSales_projection_module(cursor.getString(147));
                    count.setSales_projection_price(cursor.getString(148));
                    count.setTeam_head_recid(cursor.getString(149));
                    count.setEmployee_product_recid(cursor.getString(150));
                    count.setGps_off_alarm(cursor.getString(151));
                    // Column 152 is the last one read. Reading past the last column throws and
                    // ends the read through the catch below.
                    count.setEmp_allow_visit_video(cursor.getString(152));

                    logindetils_list.add(count);

                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only when every row has been read.
            return logindetils_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }

        // Reached only after an exception, with a partly filled or empty list.
        return logindetils_list;
    }

    /**
     * Removes every row from login_details. Any exception is discarded, so a caller cannot tell
     * whether the rows were removed.
     */
    public void Delete_LoginDetails() {
        try {
            // get reference to writable DB
            SQLiteDatabase db = this.getWritableDatabase();

            // delete
            db.delete("login_details", null, null);
        }catch (Exception e){}
    }


    /**
     * Reads notepad_table into NoteItem, setting only the title from column 1 and the notes from
     * column 2. Column 0 is not read.
     */
    public ArrayList<NoteItem> GetNOTES() {
        try {
            // Clearing keeps notes from an earlier call out of this result.
            notepad_list.clear();

            // Select All Query
            String selectQuery = "SELECT  * FROM notepad_table";

            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);


            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    NoteItem count = new NoteItem();
                    // No column is parsed here, so a row fails only if the table has fewer than 3
                    // columns.
                    count.setTitle(cursor.getString(1));

                    count.setNotes(cursor.getString(2));
                    notepad_list.add(count);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The cursor is closed only on this success path.
            return notepad_list;
        } catch (Exception e) {

            System.out.println("all_contact" + e);
        }
        // Reached only after an exception, with the notes read before it.
        return notepad_list;
    }


}
