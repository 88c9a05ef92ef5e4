package com.renvonor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class LoginActivity extends AppCompatActivity implements  
        GoogleApiClient.ConnectionCallbacks,  
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static String
            Submit_button_text_color, actionbarcolor, actionbarcolor_text_color, activitybutton_text_color, activitybuttoncolor,
            admin_mobile_no, alarmstatus, alert_internet_gps, app_user_can_add_dealer, attendance_image, attendance_site_exist,
            beat_plan_display_name, branch_recid, can_app_user_edit_dealer, check_phone_storage, checkout_remarks_mandatory,
            checkoutfeedback, clientid, company_name_visible, currency_symbol, currentDateTimeString, current_app_build_date,
            dayclose, dayover_date, daytime, dealer_table_name, dealer_wise_special_price, displaypreviousorder,
            displayproductreturn, distributor, editcheckouttime, employee_id, feedbacktypes, gst_daynmic_name,
            home_screen_layout, how_many_app_user_edit_dealer, imei, interval, is_extra_information_dealer_wise,
            is_image_mandatory_add_dealer, is_linking_dealer_mandatory, is_odometer_mandatory, is_orders_update,
            is_rating_category_mandatory, is_team_lead, khostname, kusername, layoutcolor, message, numofdealer,
            order_layout_view, previousdayexpense, productcategorydisplayname, productdescriptiondisplayname,
            productgroupdisplayname, productkeyworddisplayname, productnamedisplayname, productsubcategorydisplayname,
            qty_price_mandatory, region_recid, retailor, salesorder_extra_information_mandatory, send_otp_for_payment,
            show_payment_detail, showselfcontactsonly, sos_number, starthour, startminute, stophour, stopminute,
            submitbuttoncolor, subretailor, track_gps_location, user_app_deviceName, user_login_from,
            user_visit_image_mandatory, userid, username, visit_image_name, visit_purpose_mandatory, working_hours;
    TextInputLayout Input_Layout_Name_Password;
    ConnectionDetector cd;
    CheckBox chechbox, checkbox_password_remember;
    EditText edtpass, edtuser;
    private String
            adhoc_visit, admin_employee_recid, allow_attendance_with_contact_location, allow_download_any_reports,
            allow_maximum_distance_travelled, allow_without_attendance_site, app_status, app_user_can_add_dealer_employee,
            attendance_approval_required_by, attendance_lead_display_name, attendance_report_time, auto_checkin,
            auto_checkin_distance, beat_modified, beat_plan_status, caption_field1, caption_field2, caption_field3,
            caption_field4, caption_field5, check_firebase_authentication, contact_modified_distributor,
            contact_modified_retailer, contact_modified_sub_retailer, dayover_site_exist, device_imei,
            emp_allow_visit_video, emp_face_similarity_percentage, emp_gps_history_gap, emp_is_face_detection_enable,
            emp_work_plan_approval, employee_email, employee_product_module, employee_product_recid, expense_status,
            farmer_module_status, fcs_user_id, field_mandatory_at_dealer_add, firebase_auth_emailid,
            firebase_auth_password, firebase_auth_uid, firebase_database_url, firebase_uses_value,
            force_sync_contact_date, form_status, full_filled_order, gps_history_required, gps_off_alarm,
            image_compress_quality, is_admin, is_allow_attendance_on_weekly_off, is_attendance_lead_enable,
            is_background_permission_mandatory, is_check_attendance_lat_long, is_delivery_person_account,
            is_km_need_adhoc_order, is_km_need_at_dayover, is_take_screen_shot, km_value_during_adhoc_order,
            km_value_during_dayover, leave_location_mandatory, login_user_type, loginimei, loginusername;

    public void FireBaseLoginNodeUsernamePassword() {

        String part1 = khostname.split("\\.")[0];
        System.out.println("part1part1" + part1);
        String date_asia = (new ObtainDateTime()).getAisadate();
        String STORAGE_PATH = "renvonorConfig/" + part1 + "/" + employee_id;
        System.out.println("employee_data_get_STORAGE_PATH====" + STORAGE_PATH);

        try {
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception ignored) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot.getKey());
                try {
                    String FIREBASE_USER_REGISTER_KEY = snapshot.getKey();

                    System.out.println("snapshotsnapshotaaaaaaa" + FIREBASE_USER_REGISTER_KEY);
                    loginusername = snapshot.child("loginusername").getValue(String.class);
                    System.out.println("snapshotsnapshotloginusername=" + loginusername);

                    if (loginusername == null) {
                        System.out.println("elsellll==");
                        callgps();


                    } else {
                        user_login_from = "firebase";
                        loginpassword = snapshot.child("loginpassword").getValue(String.class);
                        khostname = snapshot.child("host").getValue(String.class);
                        loginimei = snapshot.child("loginimei").getValue(String.class);
                        firebase_auth_emailid = snapshot.child("firebase_auth_emailid").getValue(String.class);
                        firebase_auth_password = snapshot.child("firebase_auth_password").getValue(String.class);
                        firebase_auth_uid = snapshot.child("firebase_auth_uid").getValue(String.class);
                        check_firebase_authentication = snapshot.child("check_firebase_authentication").getValue(String.class);
                        username = snapshot.child("username").getValue(String.class);
                        clientid = String.valueOf(Integer.parseInt(snapshot.child("clientid").getValue(String.class)));
                        txtcid.setText(clientid);
                        userid = String.valueOf(Integer.parseInt(snapshot.child("userid").getValue(String.class)));
                        txtcuid.setText(userid);

                        distributor = snapshot.child("distributor").getValue(String.class);
                        retailor = snapshot.child("retailor").getValue(String.class);
                        subretailor = snapshot.child("subretailor").getValue(String.class);
                        productgroupdisplayname = snapshot.child("productgroupdisplayname").getValue(String.class);
                        productcategorydisplayname = snapshot.child("productcategorydisplayname").getValue(String.class);
                        productsubcategorydisplayname = snapshot.child("productsubcategorydisplayname").getValue(String.class);
                        productnamedisplayname = snapshot.child("productnamedisplayname").getValue(String.class);
                        productkeyworddisplayname = snapshot.child("productkeyworddisplayname").getValue(String.class);
                        productdescriptiondisplayname = snapshot.child("productdescriptiondisplayname").getValue(String.class);
                        starthour = snapshot.child("starthour").getValue(String.class);
                        startminute = snapshot.child("startminute").getValue(String.class);
                        stophour = snapshot.child("stophour").getValue(String.class);
                        stopminute = snapshot.child("stopminute").getValue(String.class);
                        interval = snapshot.child("interval").getValue(String.class);
                        alarmstatus = snapshot.child("alarmstatus").getValue(String.class);
                        editcheckouttime = snapshot.child("editcheckouttime").getValue(String.class);
                        numofdealer = snapshot.child("numofdealer").getValue(String.class);
                        displaypreviousorder = snapshot.child("displaypreviousorder").getValue(String.class);
                        previousdayexpense = snapshot.child("previousdayexpense").getValue(String.class);
                        feedbacktypes = snapshot.child("feedbacktypes").getValue(String.class);
                        checkoutfeedback = snapshot.child("checkoutfeedback").getValue(String.class);
                        displayproductreturn = snapshot.child("displayproductreturn").getValue(String.class);
                        caption_field1 = snapshot.child("caption_field1").getValue(String.class);
                        caption_field2 = snapshot.child("caption_field2").getValue(String.class);
                        caption_field3 = snapshot.child("caption_field3").getValue(String.class);
                        caption_field4 = snapshot.child("caption_field4").getValue(String.class);
                        caption_field5 = snapshot.child("caption_field5").getValue(String.class);
                        product_code_display_name = snapshot.child("product_code_display_name").getValue(String.class);
                        actionbarcolor = snapshot.child("actionbarcolor").getValue(String.class);
                        activitybuttoncolor = snapshot.child("activitybuttoncolor").getValue(String.class);
                        submitbuttoncolor = snapshot.child("submitbuttoncolor").getValue(String.class);
                        layoutcolor = snapshot.child("layoutcolor").getValue(String.class);
                        activitybutton_text_color = snapshot.child("activitybutton_text_color").getValue(String.class);
                        Submit_button_text_color = snapshot.child("submit_button_text_color").getValue(String.class);
                        actionbarcolor_text_color = snapshot.child("actionbarcolor_text_color").getValue(String.class);
                        dayclose = snapshot.child("dayclose").getValue(String.class);
                        daytime = snapshot.child("daytime").getValue(String.class);

                        currency_symbol = snapshot.child("currency_symbol").getValue(String.class);
                        try {
                            showselfcontactsonly = snapshot.child("showselfcontactsonly").getValue(String.class);

                        } catch (Exception e) {
                        }
                        admin_mobile_no = snapshot.child("admin_mobile_no").getValue(String.class);
                        home_screen_layout = snapshot.child("home_screen_layout").getValue(String.class);
                        beat_plan_display_name = snapshot.child("beat_plan_display_name").getValue(String.class);
                        visit_image_name = snapshot.child("visit_image_name").getValue(String.class);
                        company_name_visible = snapshot.child("company_name_visible").getValue(String.class);
                        region_recid = snapshot.child("region_recid").getValue(String.class);
                        branch_recid = snapshot.child("branch_recid").getValue(String.class);
                        is_team_lead = snapshot.child("is_team_lead").getValue(String.class);
                        employee_id = snapshot.child("employee_id").getValue(String.class);
                        app_status = snapshot.child("app_status").getValue(String.class);
                        dealer_table_name = snapshot.child("dealer_table_name").getValue(String.class);
                        send_otp_for_payment = snapshot.child("send_otp_for_payment").getValue(String.class);
                        attendance_image = snapshot.child("attendance_image").getValue(String.class);
                        order_layout_view = snapshot.child("order_layout_view").getValue(String.class);
                        auto_checkin = snapshot.child("auto_checkin").getValue(String.class);
                        auto_checkin_distance = snapshot.child("auto_checkin_distance").getValue(String.class);
                        current_app_build_date = snapshot.child("current_app_build_date").getValue(String.class);
                        firebase_uses_value = snapshot.child("firebase_uses_value").getValue(String.class);
                        gst_daynmic_name = snapshot.child("gst_daynmic_name").getValue(String.class);
                        attendance_site_exist = snapshot.child("attendance_site_exist").getValue(String.class);
                        working_hours = snapshot.child("working_hours").getValue(String.class);
                        full_filled_order = snapshot.child("full_filled_order").getValue(String.class);
                        field_mandatory_at_dealer_add = snapshot.child("field_mandatory_at_dealer_add").getValue(String.class);
                        required_image_compress = snapshot.child("required_image_compress").getValue(String.class);
                        adhoc_visit = snapshot.child("adhoc_visit").getValue(String.class);
                        user_visit_image_mandatory = snapshot.child("user_visit_image_mandatory").getValue(String.class);
                        try {
                            track_gps_location = snapshot.child("track_gps_location").getValue(String.class);
                        } catch (Exception e) {

                        }
                        po_date_display_name = snapshot.child("po_date_display_name").getValue(String.class);
                        po_number_display_name = snapshot.child("po_number_display_name").getValue(String.class);
                        user_mobile_number = snapshot.child("user_mobile_number").getValue(String.class);
                        visit_status = snapshot.child("visit_status").getValue(String.class);
                        beat_plan_status = snapshot.child("beat_plan_status").getValue(String.class);
                        expense_status = snapshot.child("expense_status").getValue(String.class);
                        reminder_status = snapshot.child("reminder_status").getValue(String.class);
                        form_status = snapshot.child("form_status").getValue(String.class);
                        take_image_status = snapshot.child("take_image_status").getValue(String.class);
                        notification_status = snapshot.child("notification_status").getValue(String.class);
                        sync_data_status = snapshot.child("sync_data_status").getValue(String.class);
                        gps_history_required = snapshot.child("gps_history_required").getValue(String.class);
                        visit_category_show = snapshot.child("visit_category_show").getValue(String.class);
                        team_leader_firebase_id = snapshot.child("team_leader_firebase_id").getValue(String.class);
                        alert_internet_gps = snapshot.child("alert_internet_gps").getValue(String.class);
                        sos_number = snapshot.child("sos_number").getValue(String.class);
                        dealer_wise_special_price = snapshot.child("dealer_wise_special_price").getValue(String.class);
                        qty_price_mandatory = snapshot.child("qty_price_mandatory").getValue(String.class);
                        previous_reason_mandatory = snapshot.child("previous_reason_mandatory").getValue(String.class);
                        is_orders_update = snapshot.child("is_orders_update").getValue(String.class);

                        app_user_can_add_dealer = snapshot.child("app_user_can_add_dealer").getValue(String.class);
                        check_phone_storage = snapshot.child("check_phone_storage").getValue(String.class);
                        show_payment_detail = snapshot.child("show_payment_detail").getValue(String.class);
                        checkout_remarks_mandatory = snapshot.child("checkout_remarks_mandatory").getValue(String.class);
                        visit_purpose_mandatory = snapshot.child("visit_purpose_mandatory").getValue(String.class);
                        can_app_user_edit_dealer = snapshot.child("can_app_user_edit_dealer").getValue(String.class);
                        how_many_app_user_edit_dealer = snapshot.child("how_many_app_user_edit_dealer").getValue(String.class);
                        salesorder_extra_information_mandatory = snapshot.child("salesorder_extra_information_mandatory").getValue(String.class);
                        is_linking_dealer_mandatory = snapshot.child("is_linking_dealer_mandatory").getValue(String.class);
                        is_odometer_mandatory = snapshot.child("is_odometer_mandatory").getValue(String.class);
                        is_extra_information_dealer_wise = snapshot.child("is_extra_information_dealer_wise").getValue(String.class);
                        is_image_mandatory_add_dealer = snapshot.child("is_image_mandatory_add_dealer").getValue(String.class);
                        user_app_deviceName = snapshot.child("devicename").getValue(String.class);
                        is_rating_category_mandatory = snapshot.child("is_rating_category_mandatory").getValue(String.class);
                        weekly_off_days = snapshot.child("weekly_off_days").getValue(String.class);
                        attendance_lead_display_name = snapshot.child("attendance_lead_display_name").getValue(String.class);
                        rating_category_display_name = snapshot.child("rating_category_display_name").getValue(String.class);
                        is_km_need_adhoc_order = snapshot.child("is_km_need_adhoc_order").getValue(String.class);
                        km_value_during_adhoc_order = snapshot.child("km_value_during_adhoc_order").getValue(String.class);
                        is_attendance_lead_enable = snapshot.child("is_attendance_lead_enable").getValue(String.class);
                        is_km_need_at_dayover = snapshot.child("is_km_need_at_dayover").getValue(String.class);
                        km_value_during_dayover = snapshot.child("km_value_during_dayover").getValue(String.class);
                        farmer_module_status = snapshot.child("farmer_module_status").getValue(String.class);
                        is_check_attendance_lat_long = snapshot.child("is_check_attendance_lat_long").getValue(String.class);
                        user_status = snapshot.child("user_status").getValue(String.class);
                        mandatory_form_during_checkin = snapshot.child("mandatory_form_during_checkin").getValue(String.class);
                        token = snapshot.child("token").getValue(String.class);
                        profile_image_verify = snapshot.child("profile_image_verify").getValue(String.class);
                        attendance_report_time = snapshot.child("attendance_report_time").getValue(String.class);
                        contact_modified_distributor = snapshot.child("contact_modified_distributor").getValue(String.class);
                        contact_modified_retailer = snapshot.child("contact_modified_retailer").getValue(String.class);
                        contact_modified_sub_retailer = snapshot.child("contact_modified_sub_retailer").getValue(String.class);
                        beat_modified = snapshot.child("beat_modified").getValue(String.class);
                        odometer_photo_mandatory = snapshot.child("odometer_photo_mandatory").getValue(String.class);
                        allow_maximum_distance_travelled = snapshot.child("allow_maximum_distance_travelled").getValue(String.class);
                        reorder_mandatory = snapshot.child("reorder_mandatory").getValue(String.class);
                        force_sync_contact_date = snapshot.child("force_sync_contact_date").getValue(String.class);
                        is_background_permission_mandatory = snapshot.child("gps_background_permission").getValue(String.class);
                        wfh_mandatory = snapshot.child("is_wfh_available").getValue(String.class);
                        leave_location_mandatory = snapshot.child("get_location_on_leave ").getValue(String.class);
                        allow_without_attendance_site = snapshot.child("allowattendance_whennotonsite").getValue(String.class);
                        is_allow_attendance_on_weekly_off = snapshot.child("is_allow_attendance_on_weekly_off").getValue(String.class);
                        app_user_can_add_dealer_employee = snapshot.child("app_user_can_add_dealer_employee").getValue(String.class);
                        is_admin = snapshot.child("is_admin").getValue(String.class);
                        admin_employee_recid = snapshot.child("admin_employee_recid").getValue(String.class);
                        dayover_site_exist = snapshot.child("dayover_site_exist").getValue(String.class);
                        is_take_screen_shot = snapshot.child("allow_contacts_screenshot").getValue(String.class);
                        allow_download_any_reports = snapshot.child("allow_download_any_reports").getValue(String.class);
                        team_recid = snapshot.child("team_recid").getValue(String.class);
                        fcs_user_id = snapshot.child("fcs_user_id").getValue(String.class);
                        employee_email = snapshot.child("employee_email").getValue(String.class);
                        attendance_approval_required_by = snapshot.child("attendance_approval_required_by").getValue(String.class);
                        image_compress_quality = snapshot.child("image_compress_quality").getValue(String.class);
                        employee_product_module = snapshot.child("employee_product_module").getValue(String.class);
                        profile_pic_path = snapshot.child("profile_pic_path").getValue(String.class);
                        is_delivery_person_account = snapshot.child("is_delivery_person_account").getValue(String.class);
                        emp_is_face_detection_enable = snapshot.child("emp_is_face_detection_enable").getValue(String.class);
                        emp_face_similarity_percentage = snapshot.child("emp_face_similarity_percentage").getValue(String.class);
                        allow_attendance_with_contact_location = snapshot.child("allow_attendance_with_contact_location").getValue(String.class);
                        emp_work_plan_approval = snapshot.child("work_plan_approval").getValue(String.class);
                        reporting_manager_emp_recid = snapshot.child("reporting_manager_emp_recid").getValue(String.class);
                        emp_gps_history_gap = snapshot.child("emp_gps_history_gap").getValue(String.class);
                        login_user_type = snapshot.child("login_user_type").getValue(String.class);
                        sales_projection_module = snapshot.child("sales_projection_module").getValue(String.class);
                        sales_projection_price = snapshot.child("sales_projection_price").getValue(String.class);
                        team_head_recid = snapshot.child("team_head_recid").getValue(String.class);
                        employee_product_recid = snapshot.child("employee_product_recid").getValue(String.class);
                        gps_off_alarm = snapshot.child("gps_off_alarm").getValue(String.class);
                        emp_allow_visit_video = snapshot.child("emp_allow_visit_video").getValue(String.class);

                        System.out.println("is_background_permission_mandatory" + is_background_permission_mandatory);
                        System.out.println("is_allow_attendance_on_weekly_off" + is_allow_attendance_on_weekly_off + "date_asia==" + date_asia + "dayclose==" + dayclose + "user_status==" + user_status);
                        if (dayover_date != null && dayover_date.equals(date_asia)) {
                            dayclose = dayclose;
                        } else {
                            dayclose = "0";
                        }
                        if (user_status != null && user_status.equals("0")) {
                            Toast.makeText(LoginActivity.this, "Your account is deactivate now. Please contact to adminstrator", Toast.LENGTH_LONG).show();
                        } else {
                            if (edtuser.getText().toString().trim().equals(loginusername)
                                    && edtpass.getText().toString().trim().equals(loginpassword)) {

                                System.out.print("password_remember====");
                                if (password_remember != null) {
                                    System.out.print("passwordpasswordpassword==");
                                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), loginpassword);
                                } else {
                                    System.out.print("CreateSaveUserPassword==");
                                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), null);
                                }
                                System.out.print("Createloginimei==" + loginimei + "===" + imei);
                                isInternetPresent = cd.isConnectingToInternet();
                                // check for Internet status
                                if (isInternetPresent) {
                                    try {
                                        if (loginimei != null && !loginimei.equals("") && loginimei.length() != 0) {
                                            if (loginimei.equals(device_imei)) {

                                                if (check_firebase_authentication.equals("1")) {
                                                    FirebaseAuthenthidayTrackFcs();
                                                    FirebaseAuthenthication("firebase");
                                                } else {
                                                    FireBaseGetClientWiseData();
                                                }


                                            } else {
                                                String text = "This " +
                                                        kusername + " is already mapped with other device " +
                                                        user_app_deviceName + ", Please contact to administrator." + "                 " + currentDateTimeString;
                                                showAlertmessageMapped(text, "exclamation");
                                            }
                                        } else {
                                            mDatabase.child("loginimei").setValue(imei);
                                            mDatabase.child("login_status").child("loginimei").setValue(imei);
                                            if (check_firebase_authentication.equals("1")) {
                                                FirebaseAuthenthication("firebase");
                                            } else {
                                                FireBaseGetClientWiseData();
                                            }


                                        }
                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                        message = "Authentication failure";
                                        showAlertmessage(message, "failed");
                                    }
                                } else {

                                    checknet(null);

                                }


                            } else {
                                edtuser.setError("Invalid username or password");
                                edtpass.setError("Invalid username or password");
                                Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
                                chechbox.setVisibility(View.VISIBLE);

                                checkbox_password_remember.setVisibility(View.GONE);
                                prgDialog.dismiss();
                            }
                        }


                    }
                } catch (Exception e) {
                    System.out.println("RenvoNorConfigException==");
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
                // Failed to read value

            }

        });

    }
}
