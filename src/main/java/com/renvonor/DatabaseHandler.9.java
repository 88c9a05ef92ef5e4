package com.renvonor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

    //to add client wise settings
    public void Add_client_wise_setting(LoginDetails loginDetails) {
        System.out.println("add in login table");
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("key_client_dayplan_mandatory", loginDetails.getDayplan_mandatory_or_not());
        System.out.println("getDayplan_mandatory_or_not==" + loginDetails.getDayplan_mandatory_or_not());
        values.put("key_client_timezone", loginDetails.getTimezone());
        values.put("key_client_check_in_distance", loginDetails.getIs_check_in_distance());
        values.put("key_client_checkin_time", loginDetails.getIs_check_checkin_time());
        values.put("key_client_audio_mute_check", loginDetails.getIs_audio_mute_check());
        values.put("key_client_\u00e9xpress_checkout", loginDetails.getAllow_express_checkout());
        values.put("key_client_salesorder_with_carton", loginDetails.getSalesorder_with_carton());
        values.put("key_client_allow_cash_deatils", loginDetails.getAllow_cash_deatils());
        values.put("key_client_allow_cheque_deatils", loginDetails.getAllow_cheque_deatils());
        values.put("key_client_visit_purpose_multiselect", loginDetails.getIs_visit_purpose_multiselect());
        values.put("key_client_contact_validity_display_name", loginDetails.getContact_validity_display_name());
        values.put("key_client_checkin_layout_caption_name", loginDetails.getIs_checkin_layout_caption_name());
        values.put("key_client_checkin_layout_caption_type", loginDetails.getIs_checkin_layout_caption_type());
        values.put("key_client_gps_fifteen_minute_firestore", loginDetails.getIs_gps_fifteen_minute_firestore());
        values.put("key_client_gps_enable_firestore", loginDetails.getIs_gps_enable_firestore());
        values.put("key_client_gps_history_gap", loginDetails.getIs_gps_history_gap());
        values.put("key_client_mobile_number_min_length", loginDetails.getMobile_number_min_length());
        values.put("key_client_tax_number_min_length", loginDetails.getTax_number_min_length());
        values.put("key_client_legal_info_caption", loginDetails.getLegal_info_caption());
        values.put("key_client_route_display_name", loginDetails.getRoute_display_name());
        values.put("key_client_checkin_distance_in_meter", loginDetails.getCheckin_distance_in_meter());
        values.put("key_client_order_cut_off_time", loginDetails.getOrder_cut_off_time());
        values.put("key_client_checkin_duration_time", loginDetails.getCheckin_duration_time());
        values.put("key_client_allow_mark_attendance_on_weeklyoff", loginDetails.getAllow_mark_attendance_on_weeklyoff());
        values.put("key_client_is_update_interval_insec", loginDetails.getIs_update_interval_insec());
        values.put("key_client_odometer_photo_mandatory", loginDetails.getOdometer_photo_mandatory());
        values.put("key_client_share_order_extra_value_mandatory", loginDetails.getShare_order_extra_value_mandatory());
        values.put("key_client_allow_maximum_distance", loginDetails.getAllow_maximum_distance_travelled());
        values.put("key_client_reoder_days", loginDetails.getReoder_days());
        values.put("key_client_enable_reorder_notification", loginDetails.getEnable_reorder_notification());
        values.put("key_client_contact_category_mandatory", loginDetails.getContact_category_mandatory());
        values.put("key_client_visit_to_fcs_enable", loginDetails.getVisit_to_fcs_enable());
        values.put("key_client_dealer_visit_count", loginDetails.getDealer_visit_count());
        values.put("key_client_dealer_visit_gap_time", loginDetails.getDealer_visit_gap_time());

        values.put("KEY_CLIENT_ENABLE_EXPENSE_MODULE_ONLY", loginDetails.getEnable_expense_module_only());
        values.put("key_client_tour_expense_category", loginDetails.getTour_expense_category());

        values.put("key_client_dealer_mobiler_mandatory_oncheckin", loginDetails.getDealer_mobiler_mandatory_oncheckin());
        values.put("key_client_dealer_email_mandatory_oncheckin", loginDetails.getDealer_email_mandatory_oncheckin());
        values.put("key_client_purpose_mandatory_on", loginDetails.getVisit_purpose_mandatory_on());
        values.put("key_client_client_timezone", loginDetails.getClient_timezone());
        values.put("key_new_dealer_creation_offline_mode", loginDetails.getNew_dealer_creation_offline_mode());
        values.put("key_team_app_view", loginDetails.getTeam_app_view());
        values.put("key_attendance_in_fcs", loginDetails.getAttendance_in_fcs());


        values.put("key_expense_in_fcs", loginDetails.getExpense_in_fcs());
        values.put("key_form_data_in_fcs", loginDetails.getForm_data_in_fcs());
        values.put("key_general_images_in_fcs", loginDetails.getGeneral_images_in_fcs());
        values.put("key_offline_dealer_in_fcs", loginDetails.getOffline_dealer_in_fcs());
        values.put("key_order_in_fcs", loginDetails.getOrder_in_fcs());
        values.put("key_payment_in_fcs", loginDetails.getPayment_in_fcs());
        values.put("enable_attendance_module_only", loginDetails.getEnable_attendance_module_only());
        values.put("key_gps_interval_time_in_minutes", loginDetails.getGps_interval_time_in_minutes());
        values.put("key_number_of_general_image_per_day", loginDetails.getNumber_of_general_image_per_day());
        values.put("key_max_days_to_claim_expense", loginDetails.getMax_days_to_claim_expense());
        values.put("key_work_order_module", loginDetails.getWork_order_module());
        values.put("key_work_order_display_name", loginDetails.getWork_order_display_name());


        values.put("key_visit_in_fcs", loginDetails.getVisit_in_fcs());
        values.put("key_expense_day_description", loginDetails.getExpense_day_description_display_name());
        values.put("key_form_filled_at_dayover", loginDetails.getForm_filled_at_dayover());
        values.put("key_is_gps_notification_send_to_teamleader", loginDetails.getIs_gps_notification_send_to_teamleader());
        values.put("key_show_multiple_expense_entry_button", loginDetails.getShow_multiple_expense_entry_button());
        values.put("key_multiple_enteries_for_same_category_ina_day", loginDetails.getMultiple_enteries_for_same_category_ina_day());


        values.put("key_allow_same_expense_amount", loginDetails.getAllow_same_expense_amount());
        values.put("key_time_difference_between_visits_contact", loginDetails.getTime_difference_between_visits_contact());
        values.put("key_keep_gps_logs_day_count", loginDetails.getKeep_gps_logs_day_count());
        values.put("key_is_attendance_report_time", loginDetails.getIs_attendance_report_time());
        values.put("key_dayover_reminder_time", loginDetails.getDayover_reminder_time());
        values.put("key_product_module", loginDetails.getProduct_module());
        values.put("key_is_fill_dealer_structure_mandatory", loginDetails.getIs_fill_dealer_structure_mandatory());
        values.put("key_is_presentation_url", loginDetails.getPresentation_url());
        values.put("key_is_tour_category_image_mandatory", loginDetails.getTour_category_image_mandatory());
        values.put("key_is_accept_attendance_late", loginDetails.getIs_accept_attendance_late());

        values.put("key_accept_attendance_late_by", loginDetails.getAccept_attendance_late_by());
        values.put("key_is_mark_att_as_half_day", loginDetails.getIs_mark_att_as_half_day());
        values.put("key_mark_att_as_halfday_after", loginDetails.getMark_att_as_halfday_after());
        values.put("key_dont_allow_att_when_late_by", loginDetails.getDont_allow_att_when_late_by());
        values.put("key_dont_allow_attendance_after", loginDetails.getDont_allow_attendance_after());
        values.put("key_add_dealer_in_capital_letters", loginDetails.getAdd_dealer_in_capital_letters());
        values.put("key_allow_duplicate_mobile_number", loginDetails.getAllow_duplicate_mobile_number());
        values.put("key_get_address_service", loginDetails.getGet_address_service());
        values.put("key_sync_data_mandatory_settings", loginDetails.getSync_data_mandatory_settings());
        values.put("key_is_face_detection_enable", loginDetails.getIs_face_detection_enable());

        values.put("key_face_similarity_percentage", loginDetails.getFace_similarity_percentage());
        values.put("key_ignore_gps_with_speed_less_than", loginDetails.getIgnore_gps_with_speed_less_than());
        values.put("key_is_ttl_policy_enable", loginDetails.getIs_ttl_policy_enable());
        values.put("key_client_resignation_category", loginDetails.getResignation_category());
        values.put("key_client_update_profile_pic_disable", loginDetails.getUpdate_profile_pic_disable());
        values.put("key_client_work_plan_approval", loginDetails.getWork_plan_approval());
        values.put("key_client_attendance_regularization", loginDetails.getAttendance_regularization());
        values.put("key_client_resignation_module", loginDetails.getResignation_module());
        values.put("key_client_move_away_from_checkin", loginDetails.getMove_away_from_checkin());
        values.put("key_client_monthly_stock_statement_days", loginDetails.getMonthly_stock_statement_days());


        values.put("key_client_sales_projection_previous_days", loginDetails.getSales_projection_previous_days());
        values.put("key_client_sales_projection_future_days", loginDetails.getSales_projection_future_days());
        values.put("key_client_remark_if_checkout_from_otherloc", loginDetails.getRemark_if_checkout_from_otherloc());
        System.out.println("getRemark_if_checkout_from_otherloc==" + loginDetails.getRemark_if_checkout_from_otherloc());
        values.put("key_client_minimum_far_distance_for_remarks", loginDetails.getMinimum_far_distance_for_remarks());
        values.put("key_client_max_days_to_update_expense", loginDetails.getMax_days_to_update_expense());
        values.put("key_client_max_days_to_update_notes", loginDetails.getMax_days_to_update_notes());
        values.put("key_client_new_after_checkin_layout", loginDetails.getNew_after_checkin_layout());
        values.put("key_client_max_days_to_update_forms", loginDetails.getMax_days_to_update_form());

        values.put("key_client_currency_info", loginDetails.getCurrency_info());
        values.put("key_client_currency_variation_percentage", loginDetails.getCurrency_variation_percentage());
        values.put("key_client_allow_visit_video", loginDetails.getAllow_visit_video());
        values.put("key_client_video_duration", loginDetails.getVideo_duration());
        values.put("key_client_video_life_span", loginDetails.getVideo_life_span());

        values.put("key_client_project_api_key", loginDetails.getProject_api_key());
        values.put("key_client_project_application_id", loginDetails.getProject_application_id());
        values.put("key_client_project_auth_password", loginDetails.getProject_auth_password());
        values.put("key_client_project_auth_username", loginDetails.getProject_auth_username());
        values.put("key_client_project_database_url", loginDetails.getProject_database_url());
        values.put("key_client_project_id", loginDetails.getProject_id());
        values.put("key_client_project_name", loginDetails.getProject_name());

        values.put("key_enable_stock_module", loginDetails.getEnable_stock_module());
        values.put("key_warehouse_title", loginDetails.getWarehouse_title());
        values.put("key_ordered_product_display_mode", loginDetails.getOrdered_product_display_mode());
        values.put("key_regularization_approval_count", loginDetails.getRegularization_approval_count());

        // Inserting Row
        db.insert("table_client_logss", null, values);


    }

    public void Add_Login_details(LoginDetails loginDetails) {
        System.out.println("add in login table");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Store login details in the local database
        values.put("user_name", loginDetails.getUsername());
        System.out.println("loginDetails_user_name" + loginDetails.getUsername());
        values.put("clinte_id", loginDetails.getClientid());

        values.put("user_id", loginDetails.getUserid());


        values.put("hostname", loginDetails.getHost());
        System.out.println("loginDetails_host_name" + loginDetails.getHost());
        values.put("klogo", loginDetails.getKlogo());
        values.put("comapnyname", loginDetails.getKcompanyname());
        values.put("kdistributor", loginDetails.getDistributor());
        values.put("kretailer", loginDetails.getRetailor());
        values.put("ksub_retailer", loginDetails.getSubretailor());
        values.put("kproduct_result", loginDetails.getProductresult());
        values.put("product_group_display", loginDetails.getProductgroupdisplayname());


        values.put("product_category_dispaly_name", loginDetails.getProductcategorydisplayname());
        values.put("product_subcategory_name", loginDetails.getProductsubcategorydisplayname());
        values.put("product_name_diplay", loginDetails.getProductnamedisplayname());
        values.put("product_keyword", loginDetails.getProductkeyworddisplayname());
        values.put("product_descrption", loginDetails.getProductdescriptiondisplayname());
        values.put("kstart_hours", loginDetails.getStarthour());
        values.put("kstart_minute", loginDetails.getStartminute());

        values.put("stophours", loginDetails.getStophour());
        values.put("stopminte", loginDetails.getStopminute());
        values.put("kinterval", loginDetails.getInterval());
        values.put("kalarmstatus", loginDetails.getAlarmstatus());
        values.put("visit_stuts", loginDetails.getVisitstatus());
        values.put("kpassword", loginDetails.getPassword());
        values.put("editcheck_out_time", loginDetails.getEditcheckouttime());


        values.put("knumofdealer", loginDetails.getNumofdealer());
        values.put("display_priviosorder", loginDetails.getDisplaypreviousorder());

        values.put("previousday_expense", loginDetails.getPreviousdayexpense());
        values.put("feedback_typs", loginDetails.getFeedbacktypes());
        values.put("display_product_return", loginDetails.getDisplayproductreturn());
        values.put("checkout_feedback", loginDetails.getCheckoutfeedback());
        values.put("caption_field1", loginDetails.getCaption_field1());
        values.put("caption_field2", loginDetails.getCaption_field2());
        values.put("caption_field3", loginDetails.getCaption_field3());
        values.put("caption_field4", loginDetails.getCaption_field4());
        values.put("caption_field5", loginDetails.getCaption_field5());

        values.put("product_code_display", loginDetails.getProduct_code_display_name());



        values.put("actionbarcolor", loginDetails.getActionbarcolor());
        values.put("layoutcolor", loginDetails.getLayoutcolor());
        values.put("activity_button_color", loginDetails.getActivitybuttoncolor());
        values.put("submit_button_color", loginDetails.getSubmitbuttoncolor());

        values.put("kgpslat", loginDetails.getGpslat());
        values.put("kgpslone", loginDetails.getGpslonge());
        values.put("kdayclose", loginDetails.getDayclose());
        values.put("submit_button_text_color", loginDetails.getSubmit_button_text_color());
        values.put("actvitybuttontextcolor", loginDetails.getActivitybutton_text_color());
        values.put("actionbartextcolor", loginDetails.getActionbarcolor_text_color());
        values.put("currencysymbol", loginDetails.getCurrency_symbol());
        values.put("show_self_contactonly", loginDetails.getShowselfcontactsonly());
        values.put("admin_mobile_number", loginDetails.getAdmin_mobile_no());
        values.put("homescreenlayout", loginDetails.getHome_screen_layout());
        values.put("beatplan_dipaly_name", loginDetails.getBeat_plan_display_name());
        values.put("visit_image", loginDetails.getVisit_image_name());
        values.put("company_name_visible", loginDetails.getCompany_name_visible());


        values.put("region_recid", loginDetails.getRegion_recid());
        values.put("branch_recid", loginDetails.getBranch_recid());
        values.put("is_team_lead", loginDetails.getIs_team_lead());


        values.put("kemployee_id", loginDetails.getEmployee_id());
        values.put("app_status", loginDetails.getApp_status());
        values.put("dealer_table_name", loginDetails.getDealer_table_name());
        values.put("send_otp_for_payment", loginDetails.getSend_otp_for_payment());

        values.put("attendance_image_with_selfi", loginDetails.getAttendance_image());
        values.put("full_filled_order", loginDetails.getFull_filled_order());
        values.put("visit_status", loginDetails.getVisit_status());
        System.out.println("getVisit_status===" + loginDetails.getVisit_status());
        values.put("beat_plan_status", loginDetails.getBeat_plan_status());
        values.put("expense_status", loginDetails.getExpense_status());
        values.put("reminder_status", loginDetails.getReminder_status());
        values.put("form_status", loginDetails.getForm_status());
        values.put("notification_status", loginDetails.getNotification_status());

        values.put("take_image_status", loginDetails.getTake_image_status());
        values.put("sync_data_status", loginDetails.getSync_data_status());
        values.put("gps_data_status", loginDetails.getGps_history_required());

        values.put("visit_category_show_status", loginDetails.getVisit_category_show());
        values.put("team_leader_firebase_id", loginDetails.getTeam_leader_firebase_id());


        values.put("user_visit_image_madatory", loginDetails.getuser_visit_image_mandatory());
        values.put("alert_internet_gps", loginDetails.getAlert_internet_gps());
        values.put("sos_number", loginDetails.getSos_number());


        values.put("dealer_wise_speacial_price", loginDetails.getDealer_wise_special_price());
        values.put("qty_price_mandatory", loginDetails.getQty_price_mandatory());
        values.put("previous_reason_mandatory", loginDetails.getPrevious_reason_mandatory());

        values.put("check_phone_storage", loginDetails.getCheck_phone_storage());

        values.put("app_user_can_add_dealer", loginDetails.getApp_user_can_add_dealer());
        values.put("app_user_show_payment_detail", loginDetails.getShow_payment_detail());
        values.put("app_user_chekout_remarks_mandatory", loginDetails.getCheckout_remarks_mandatory());
        values.put("app_user_visit_purpose_mandatory", loginDetails.getVisit_purpose_mandatory());


        values.put("app_user_edit_dealer", loginDetails.getCan_app_user_edit_dealer());
        values.put("app_many_user_edit_dealer", loginDetails.getHow_many_app_user_edit_dealer());
        values.put("app_sales_extra_info_mandatory", loginDetails.getSalesorder_extra_information_mandatory());
        values.put("app_is_linking_dealer_mandatory", loginDetails.getIs_linking_dealer_mandatory());
        values.put("app_is_odometer_mandatory", loginDetails.getIs_odometer_mandatory());
        values.put("app_is_product_multiple_dealer_wise", loginDetails.getIs_product_multiple_dealer_wise());
        values.put("app_is_extra_information_dealer_wise", loginDetails.getIs_extra_information_dealer_wise());
        values.put("app_is_firebase_database_url", loginDetails.getFirebase_database_url());
        values.put("app_is_firebase_storage_url", loginDetails.getFirebase_storage_url());
        values.put("app_is_firebase_login_username", loginDetails.getLoginusername());
        values.put("app_is_firebase_check_login_from_fb", loginDetails.getCheck_login_from_fb());

        values.put("app_is_rating_category_mandatory", loginDetails.getIs_rating_category_mandatory());
        values.put("app_is_km_need_adhoc_order", loginDetails.getIs_km_need_adhoc_order());
        values.put("app_km_value_during_adhoc_order", loginDetails.getKm_value_during_adhoc_order());

        values.put("app_is_attendance_lead_enable", loginDetails.getIs_attendance_lead_enable());
        values.put("app_attendance_lead_display_name", loginDetails.getAttendance_lead_display_name());
        values.put("rating_category_display_name", loginDetails.getRating_category_display_name());


        values.put("is_km_need_at_dayover", loginDetails.getIs_km_need_at_dayover());
        values.put("km_value_during_dayover", loginDetails.getKm_value_during_dayover());

        values.put("key_farmer_module_status", loginDetails.getFarmer_module_status());

        values.put("is_check_attendance_lat_long", loginDetails.getIs_check_attendance_lat_long());
        values.put("key_form_mandatory_after_checkin", loginDetails.getForm_mandatory_after_checkin());

        values.put("key_login_token", loginDetails.getToken());
        values.put("key_login_attendance_report_time", loginDetails.getAttendance_report_time());
        values.put("key_login_attendance_module_only", loginDetails.getEnable_attendance_module_only());

        values.put("key_contact_modified_distributor", loginDetails.getContact_modified_distributor());
        values.put("key_contact_modified_retailer", loginDetails.getContact_modified_retailer());
        values.put("key_contact_modified_sub_retailer", loginDetails.getContact_modified_sub_retailer());
        values.put("key_beat_modified", loginDetails.getBeat_modified());
        values.put("key_odometer_photo_mandatory", loginDetails.getOdometer_photo_mandatory());
        values.put("key_allow_maximum_distance", loginDetails.getAllow_maximum_distance_travelled());
        values.put("key_reorder_mandatory", loginDetails.getReorder_mandatory());
        values.put("key_force_sync_contact_date", loginDetails.getForce_sync_contact_date());
        values.put("key_background_permission_mandatory", loginDetails.getIs_background_permission_mandatory());
        values.put("key_wfh_mandatory", loginDetails.getIs_wfh_available());

        values.put("key_leave_location_mandatory", loginDetails.getGet_location_on_leave());
        values.put("key_allow_without_attendance_site", loginDetails.getAllow_without_attendance_site());
        values.put("key_is_allow_attendance_on_weekly_off", loginDetails.getIs_allow_attendance_on_weekly_off());
        values.put("key_app_user_can_add_dealer_employee", loginDetails.getApp_user_can_add_dealer_employee());

        values.put("key_app_is_admin", loginDetails.getIs_admin());
        values.put("key_notification_regid", loginDetails.getRegId());
        values.put("key_admin_employee_recid", loginDetails.getAdmin_employee_recid());
        values.put("key_dayover_site_exist", loginDetails.getDayover_site_exist());// User can dayover from site or not


        values.put("key_is_take_screen_shot", loginDetails.getIs_take_screen_shot());
        values.put("key_is_allow_download_any_reports", loginDetails.getAllow_download_any_reports());
        values.put("key_is_team_recid", loginDetails.getTeam_recid());

        values.put("key_is_fcs_user_id", loginDetails.getFcs_user_id());

        values.put("key_employee_email", loginDetails.getEmployee_email());

        values.put("KEY_ATTENDANCE_APPROVAL_REQUIRED_BY", loginDetails.getAttendance_approval_required_by());
        values.put("key_image_compress_quality", loginDetails.getImage_compress_quality());

        values.put("key_employee_product_module", loginDetails.getEmployee_product_module());

        values.put("key_profile_image_verify", loginDetails.getProfile_image_verify());
        values.put("key_profile_pic_path", loginDetails.getProfile_pic_path());
        values.put("key_is_delivery_person_account", loginDetails.getIs_delivery_person_account());


        values.put("key_emp_is_face_detection_enable", loginDetails.getEmp_is_face_detection_enable());
        values.put("key_emp_face_similarity_percentage", loginDetails.getEmp_face_similarity_percentage());
        values.put("key_allow_attendance_with_contact_location", loginDetails.getAllow_attendance_with_contact_location());
        values.put("key_emp_work_plan_approval", loginDetails.getEmp_work_plan_approval());
        values.put("key_reporting_manager_emp_recid", loginDetails.getReporting_manager_emp_recid());
        values.put("key_emp_gps_history_gap", loginDetails.getEmp_gps_history_gap());
        values.put("key_login_user_type", loginDetails.getLogin_user_type());
        values.put("key_login_sales_projection_module", loginDetails.getSales_projection_module());
        values.put("key_login_sales_projection_price", loginDetails.getSales_projection_price());
        values.put("key_login_team_head_recid", loginDetails.getTeam_head_recid());

        values.put("key_employee_product_recid", loginDetails.getEmployee_product_recid());
        values.put("key_is_check_gps_disable_enable", loginDetails.getGps_off_alarm());
        values.put("key_emp_allow_visit_video", loginDetails.getEmp_allow_visit_video());

        // Inserting Row
        db.insert("login_details", null, values);
    }

    /**************************************** Add Invoice Details *********************************************************/
    public void Add_Invoice_Details(PublicHolidayItem publicHolidayItem) {
        System.out.println("add in login table");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("key_invoice_number", publicHolidayItem.getInvoice_number());
        values.put("key_invoice_amount", publicHolidayItem.getInvoice_amount());
        values.put("key_invoice_paid_amount", publicHolidayItem.getInvoice_paid_amount());
        values.put("key_invoice_due_amount", publicHolidayItem.getInvoice_due_amount());
        values.put("key_invoice_due_date", publicHolidayItem.getInvoice_due_date());
        values.put("key_invoice_date", publicHolidayItem.getInvoice_date());
        values.put("key_invoice_upload_date", publicHolidayItem.getUpload_date());
        values.put("key_invoice_upload_time", publicHolidayItem.getUpload_time());



        values.put("key_invoice_dealer_name", publicHolidayItem.getDealer_name());
        values.put("key_invoice_dealer_nick_name", publicHolidayItem.getNick_name());
        values.put("key_invoice_employee_recid", publicHolidayItem.getEmployee_recid());
        values.put("key_invoice_dealer_recid", publicHolidayItem.getDealer_recid());
        values.put("key_invoice_dealer_code", publicHolidayItem.getDealer_code());
        values.put("key_invoice_alternate_code", publicHolidayItem.getAlternate_code());
        values.put("key_invoice_alternate_name", publicHolidayItem.getAlternate_name());
        values.put("key_invoice_invoicedatetime", publicHolidayItem.getInvoicedateTime());

        // Inserting Row
        db.insert("invoice_details_table", null, values);
    }



}
