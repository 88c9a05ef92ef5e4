package com.renvonor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static String Submit_button_text_color;
    private static String actionbarcolor;
    private static String actionbarcolor_text_color;
    private static String activitybutton_text_color;
    private static String activitybuttoncolor;
    private static String admin_mobile_no;
    private static String alarmstatus;
    private static String alert_internet_gps;
    private static String app_user_can_add_dealer;
    private static String attendance_image;
    private static String attendance_site_exist;
    private static String available_storage;
    private static String beat_plan_display_name;
    private static String branch_recid;
    private static String can_app_user_edit_dealer;
    private static String check_phone_storage;
    private static String checkout_remarks_mandatory;
    private static String checkoutfeedback;
    private static String clientid;
    private static String company_name_visible;
    private static String currency_symbol;
    private static String current_app_build_date;
    private static String dayclose;
    private static String daytime;
    private static String dealer_table_name;
    private static String dealer_wise_special_price;
    private static String displaypreviousorder;
    private static String displayproductreturn;
    private static String distributor;
    private static String editcheckouttime;
    private static String employee_id;
    private static String feedbacktypes;
    private static String gpslat;
    private static String gpslonge;
    private static String gst_daynmic_name;
    private static String home_screen_layout;
    private static String how_many_app_user_edit_dealer;
    private static String interval;
    private static String is_extra_information_dealer_wise;
    private static String is_image_mandatory_add_dealer;
    private static String is_linking_dealer_mandatory;
    private static String is_odometer_mandatory;
    private static String is_orders_update;
    private static String is_rating_category_mandatory;
    private static String is_team_lead;
    private static String kcompanyname;
    private static String khostname;
    private static String klogo;
    private static String layoutcolor;
    private static String numofdealer;
    private static String order_layout_view;
    private static String previousdayexpense;
    private static String productcategorydisplayname;
    private static String productdescriptiondisplayname;
    private static String productgroupdisplayname;
    private static String productkeyworddisplayname;
    private static String productnamedisplayname;
    private static String productresult;
    private static String productsubcategorydisplayname;
    private static String qty_price_mandatory;
    private static String region_recid;
    private static String retailor;
    private static String salesorder_extra_information_mandatory;
    private static String select_mode;
    private static String select_mode_value;
    private static String send_otp_for_payment;
    private static String show_payment_detail;
    private static String showselfcontactsonly;
    private static String sos_number;
    private static String starthour;
    private static String startminute;
    private static String stophour;
    private static String stopminute;
    private static String submitbuttoncolor;
    private static String subretailor;
    private static String track_gps_location;
    private static String user_visit_image_mandatory;
    private static String userid;
    private static String username;
    private static String visit_image_name;
    private static String visit_purpose_mandatory;
    private static String visitstatus;
    private static String welcome_screen;
    private static String working_hours;
    private String adhoc_visit;
    private String admin_employee_recid;
    private String allow_attendance_with_contact_location;
    private String allow_download_any_reports;
    private String allow_maximum_distance_travelled;
    private String allow_without_attendance_site;
    private String app_status;
    private String app_user_can_add_dealer_employee;
    private String attendance_approval_required_by;
    private String attendance_lead_display_name;
    private String attendance_report_time;
    private String auto_checkin;
    private String auto_checkin_distance;
    private String beat_modified;
    private String beat_plan_status;
    private String branch_name;
    private String caption_field1;
    private String caption_field2;
    private String caption_field3;
    private String caption_field4;
    private String caption_field5;
    private String check_login_from_fb;
    private String client_company_address;
    private String client_user_role;
    private String contact_modified_distributor;
    private String contact_modified_retailer;
    private String contact_modified_sub_retailer;
    private String dayover_site_exist;
    private String emp_allow_visit_video;
    private String emp_face_similarity_percentage;
    private String emp_gps_history_gap;
    private String emp_is_face_detection_enable;
    private String emp_work_plan_approval;
    private String employee_email;
    private String employee_product_module;
    private String employee_product_recid;
    private String employee_recid_modified;
    private String enable_attendance_module_only;
    private String expense_status;
    private String farmer_module_status;
    private String fcs_user_id;
    private String field_mandatory_at_dealer_add;
    private String firebase_auth_emailid;
    private String firebase_auth_password;
    private String firebase_database_url;
    private String firebase_storage_url;
    private String firebase_uses_value;
    private String force_sync_contact_date;
    private String form_status;
    private String full_filled_order;
    private String gps_history_required;
    private String gps_off_alarm;
    private String image_compress_quality;
    private String is_admin;
    private String is_allow_attendance_on_weekly_off;
    private String is_attendance_lead_enable;
    private String is_background_permission_mandatory;
    private String is_check_attendance_lat_long;
    private String is_delivery_person_account;
    private String is_km_need_adhoc_order;
    private String is_km_need_at_dayover;
    private String is_take_screen_shot;
    private String km_value_during_adhoc_order;
    private String km_value_during_dayover;
    private String leave_location_mandatory;
    private String login_user_type;
    private String loginpassword;
    private String loginusername;

    public void LoginSuccessSetAllVariable() {

        try {

            dbHandler.Delete_LoginDetails();
            dbHandler.Delete_Renvonor_Config();
            dbHandler.Delete_dailyInfo();
            dbHandler.Delete_dealer_visit_count();
        } catch (Exception e) {
        }

        if (check_login_from_fb != null && check_login_from_fb.equals("1")) {
            System.out.println("SucessIStatusNode===");
            FireBaseCreateIStatusNode();
        }


        System.out.println("kvisitstatuskvisitstatus===");
        System.out.println("visit_status===" + visit_status+"beat_plan_status=="+beat_plan_status);
        System.out.println("visit_status===" + visit_status+"employee_recid_modified=="+employee_recid_modified);
        session.createloginsession(username, clientid, userid, khostname, klogo, kcompanyname, distributor, retailor,
                subretailor, productresult, productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname,
                productnamedisplayname, productkeyworddisplayname, productdescriptiondisplayname, starthour,
                startminute, stophour, stopminute, interval, alarmstatus, null,
                loginpassword, editcheckouttime, numofdealer, displaypreviousorder,
                previousdayexpense, feedbacktypes, displayproductreturn, checkoutfeedback, caption_field1,
                caption_field2, caption_field3, caption_field4, caption_field5, product_code_display_name,
                actionbarcolor, layoutcolor, activitybuttoncolor, submitbuttoncolor, gpslat, gpslonge, dayclose,
                activitybutton_text_color, Submit_button_text_color, actionbarcolor_text_color, currency_symbol,
                showselfcontactsonly, admin_mobile_no, home_screen_layout, beat_plan_display_name, visit_image_name,
                company_name_visible, region_recid, branch_recid, is_team_lead, employee_id, app_status, dealer_table_name,
                send_otp_for_payment, attendance_image, order_layout_view, auto_checkin, auto_checkin_distance,
                welcome_screen, current_app_build_date, firebase_uses_value, gst_daynmic_name, attendance_site_exist,
                working_hours, full_filled_order, field_mandatory_at_dealer_add, adhoc_visit, required_image_compress,
                is_orders_update, track_gps_location, po_date_display_name, po_number_display_name, weekly_off_days,
                user_mobile_number, profile_image_verify, client_user_role, branch_name, region_name, client_company_address);


        session.createFCSAuthEmailPassword(firebase_auth_emailid, firebase_auth_password);

        session.CreateReminderTimeStatus("","");
        session.createattendance(null,"","","");
        session.createmark_day_close(dayclose,daytime);
        session.createpreviusdatereason(null,null,null,null);
        session.createCurrentOpenDayplan(null,null);
        session.CreateOfflineOnlineMode("true");
        session.createFormDayOver(null);
        session.CreateProfileUPDATE("");
        System.out.println("fcs_user_id22222==" + fcs_user_id);

        dbHandler.Add_Login_details(new LoginDetails(username, clientid, userid, khostname, klogo, kcompanyname, distributor, retailor,
                subretailor, productresult, productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname,
                productnamedisplayname, productkeyworddisplayname, productdescriptiondisplayname, starthour, startminute,
                stophour, stopminute, interval, alarmstatus, visitstatus, loginpassword, editcheckouttime, numofdealer,
                displaypreviousorder,  previousdayexpense, feedbacktypes,  displayproductreturn, checkoutfeedback,
                caption_field1,   caption_field2,  caption_field3,  caption_field4, caption_field5, product_code_display_name,
                actionbarcolor, layoutcolor,   activitybuttoncolor, submitbuttoncolor,   gpslat,   gpslonge,  dayclose,
                activitybutton_text_color, Submit_button_text_color, actionbarcolor_text_color,   currency_symbol,
                showselfcontactsonly, admin_mobile_no,  home_screen_layout,  beat_plan_display_name,  visit_image_name,
                company_name_visible, region_recid, branch_recid, is_team_lead, employee_id, app_status, dealer_table_name,
                send_otp_for_payment,  attendance_image,  full_filled_order,
                visit_status, beat_plan_status, expense_status, reminder_status, form_status, take_image_status,
                notification_status, sync_data_status,  gps_history_required,  visit_category_show,  team_leader_firebase_id,
                user_visit_image_mandatory,  alert_internet_gps,  sos_number,
                dealer_wise_special_price,  qty_price_mandatory,  previous_reason_mandatory,
                app_user_can_add_dealer,  check_phone_storage,  show_payment_detail,  checkout_remarks_mandatory,
                visit_purpose_mandatory,  can_app_user_edit_dealer,  how_many_app_user_edit_dealer,
                salesorder_extra_information_mandatory, is_linking_dealer_mandatory, is_odometer_mandatory,
                is_image_mandatory_add_dealer, is_extra_information_dealer_wise, firebase_database_url,
                firebase_storage_url, loginusername, check_login_from_fb, is_rating_category_mandatory,
                is_km_need_adhoc_order, km_value_during_adhoc_order, is_attendance_lead_enable,
                attendance_lead_display_name, rating_category_display_name, is_km_need_at_dayover,
                km_value_during_dayover, farmer_module_status, is_check_attendance_lat_long,
                mandatory_form_during_checkin, token, attendance_report_time, enable_attendance_module_only,
                contact_modified_distributor, contact_modified_retailer, contact_modified_sub_retailer,
                beat_modified, odometer_photo_mandatory, allow_maximum_distance_travelled, reorder_mandatory,
                force_sync_contact_date, is_background_permission_mandatory, wfh_mandatory,
                leave_location_mandatory, allow_without_attendance_site, is_allow_attendance_on_weekly_off,
                app_user_can_add_dealer_employee, is_admin, regId, admin_employee_recid, dayover_site_exist,
                is_take_screen_shot, allow_download_any_reports, team_recid, fcs_user_id, employee_email,
                attendance_approval_required_by, image_compress_quality, employee_product_module,
                profile_image_verify, profile_pic_path, is_delivery_person_account, emp_is_face_detection_enable,
                emp_face_similarity_percentage, allow_attendance_with_contact_location, emp_work_plan_approval,
                reporting_manager_emp_recid, emp_gps_history_gap, login_user_type, sales_projection_module,
                sales_projection_price, team_head_recid, employee_product_recid, gps_off_alarm,emp_allow_visit_video));
        System.out.println("app_status"+app_status);

        SetAttendanceReminder();
        if(app_status.equals("dealer_tagging")){
            startActivity(new Intent(LoginActivity.this, AppChangeActivity.class));
        }else {
            System.out.println("Select_made==="+select_mode);
            System.out.println("Select_mode_value==="+select_mode_value);
            System.out.println("check_phone_storage=="+check_phone_storage+"available_storage=="+available_storage);
            // Require at least 100 units of free storage before continuing the login
            if(check_phone_storage.equals("1")) {
                if (available_storage != null) {
                    int space = Integer.parseInt(available_storage);
                    if (space >= 100) {
                        LoginValidation();
                    } else {
                        showmessageFreeSpaces();
                    }
                }else {
                    LoginValidation();
                }
            }else {
                LoginValidation();
            }
        }

    }


    public void SetAttendanceReminder() {

        String att_report_time;
        if(attendance_report_time != null && attendance_report_time.length() != 0 && !attendance_report_time.equals("")){
            att_report_time=attendance_report_time;

        }else{
            att_report_time=is_attendance_report_time;
        }
        System.out.println("is_attendance_report_time==="+is_attendance_report_time+attendance_report_time);
        System.out.println("att_report_time==="+att_report_time);

        if(att_report_time != null && att_report_time.length() != 0 ){

                    new ReminderUtil();
                    ReminderUtil.setReminder(LoginActivity.this, att_report_time, 111);

        }

    }

    // Writes the login configuration and the login status of this employee to Firebase
    public void FireBaseCreateIStatusNode() {
        String vb = khostname.split("\\.")[0];
        System.out.println("part1part1" + vb);
        final String FIELD_BINARY = "renvonorConfig/" + vb;
        final String FIELD_BINARY1 = "renvonorConfig/" + vb + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + FIELD_BINARY);

        try {
            if (!FirebaseApp.getApps(LoginActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }

        FirebaseLoginItem item = new FirebaseLoginItem(username, clientid, userid, distributor, retailor, subretailor,
                productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname,
                productnamedisplayname, productkeyworddisplayname, productdescriptiondisplayname, starthour, startminute,
                stophour, stopminute, interval, alarmstatus, editcheckouttime, numofdealer,
                displaypreviousorder, previousdayexpense, feedbacktypes, checkoutfeedback,
                displayproductreturn, caption_field1, caption_field2, caption_field3, caption_field4, caption_field5,
                product_code_display_name, actionbarcolor, activitybuttoncolor, submitbuttoncolor, layoutcolor, activitybutton_text_color,
                Submit_button_text_color, actionbarcolor_text_color, dayclose, daytime, currency_symbol, showselfcontactsonly, admin_mobile_no,
                home_screen_layout, beat_plan_display_name, visit_image_name, company_name_visible, region_recid,
                branch_recid, is_team_lead, employee_id, app_status, dealer_table_name, send_otp_for_payment,
                attendance_image, order_layout_view, auto_checkin, auto_checkin_distance,  current_app_build_date, firebase_uses_value,
                gst_daynmic_name,attendance_site_exist, working_hours, full_filled_order, field_mandatory_at_dealer_add,
                required_image_compress, adhoc_visit, user_visit_image_mandatory, track_gps_location,
                firebase_auth_emailid, firebase_auth_password,  firebase_auth_uid, check_firebase_authentication,
                po_date_display_name, po_number_display_name, user_mobile_number, loginstatus, visit_status, beat_plan_status,
                expense_status, reminder_status, form_status, take_image_status, notification_status, sync_data_status,
                gps_history_required, visit_category_show, team_leader_firebase_id,
                alert_internet_gps, sos_number, dealer_wise_special_price, qty_price_mandatory, previous_reason_mandatory,
                is_orders_update, app_user_can_add_dealer, check_phone_storage, show_payment_detail,
                checkout_remarks_mandatory, visit_purpose_mandatory,  can_app_user_edit_dealer,  how_many_app_user_edit_dealer,
                salesorder_extra_information_mandatory,is_linking_dealer_mandatory, is_odometer_mandatory, is_extra_information_dealer_wise,
                is_image_mandatory_add_dealer, khostname, loginusername,loginpassword,device_imei,deviceName,is_rating_category_mandatory,
                weekly_off_days,check_login_from_fb,attendance_lead_display_name,rating_category_display_name,is_km_need_adhoc_order,km_value_during_adhoc_order,
                is_attendance_lead_enable,is_km_need_at_dayover,km_value_during_dayover,farmer_module_status, user_login_from, imei, imei2,is_check_attendance_lat_long, is_dayplan_mandatory,
                mandatory_form_during_checkin, token, clear_data, contact_modified_distributor, contact_modified_retailer, contact_modified_sub_retailer,
                beat_modified, odometer_photo_mandatory, allow_maximum_distance_travelled, reorder_mandatory, force_sync_contact_date,
                is_background_permission_mandatory, wfh_mandatory, leave_location_mandatory,allow_without_attendance_site,
                is_allow_attendance_on_weekly_off, app_user_can_add_dealer_employee, regId, is_admin, admin_employee_recid, dayover_site_exist,
                is_take_screen_shot, allow_download_any_reports, team_recid, fcs_user_id, employee_email, attendance_approval_required_by,
                image_compress_quality, employee_product_module, profile_image_verify,profile_pic_path, is_delivery_person_account,
                emp_is_face_detection_enable, emp_face_similarity_percentage, client_user_role, allow_attendance_with_contact_location,
                emp_work_plan_approval, reporting_manager_emp_recid, emp_gps_history_gap, login_user_type,
                sales_projection_module, sales_projection_price, team_head_recid, employee_product_recid,
                gps_off_alarm,emp_allow_visit_video);

        ObtainDateTime odt6 = new ObtainDateTime();
        String lastvisitback = odt6.getTimeZoneDateTime();

        if (client_timezone != null && client_timezone.length() != 0) {
            login_datetime = odt6.getClient_timezone_date(client_timezone);

        } else {
            login_datetime = odt6.getAisadate();
        }

        FirebaseLoginItem loginItem = new FirebaseLoginItem(loginusername, loginpassword, imei, is_team_lead,
                select_mode, app_status, firebase_auth_emailid, firebase_auth_password,
                login_datetime, lastvisitback, "Yes");


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(FIELD_BINARY);

        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        try {
            String bid = mDatabase.push().getKey();
            System.out.println("uploadId==" + bid);
            mDatabase.child(employee_id).setValue(item);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }


        mDatabase1 = FirebaseDatabase.getInstance(firebase_database_url).getReference(FIELD_BINARY1);

        mDatabase1.keepSynced(true);
        System.out.println("FireBaseDataBase");
        try {
            String bid = mDatabase1.push().getKey();
            System.out.println("uploadId==" + bid);
            mDatabase1.child("login_status").setValue(loginItem);
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }


    }


    private void getConnectionState() {
        FirebaseDatabase.getInstance().getReference(".info/connected").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                boolean connected = dataSnapshot.getValue(Boolean.class);
                if (connected) {
                    Log.d("ContentValues", "connected");
                } else {
                    Log.d("ContentValues", "not connected");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("ContentValues", "Listener was cancelled");
            }
        });
    }

    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {
        }

        return outputDate;

    }

    public void showimi(){

        device_imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);
        alertDialogBuilder.setTitle("Alert!");
        alertDialogBuilder
                .setMessage("Imei Number"+device_imei)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void DeleteVisitTenDaysBefore()
    {
        try {
            DateFormat visitdateformat = new SimpleDateFormat("dd-MM-yyyy");
            String dealer_reminder_savetime = visitdateformat.format(new Date());
            Calendar calendar3 = Calendar.getInstance();

            calendar3.add(Calendar.DATE, -10);
            String selectdatetime = visitdateformat.format(calendar3.getTime());
            System.out.println("fromdate="+selectdatetime);
            dbHandler.Delete_Visit_DateWise(selectdatetime);


        }catch (Exception e){
        }

    }

    public String md5(String string){
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(StandardCharsets.UTF_8.encode(string));
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void onLocationChanged(Location location) {

    }
}
