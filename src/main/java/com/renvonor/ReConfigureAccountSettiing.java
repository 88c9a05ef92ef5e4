/*
 * Refreshes a signed-in user's stored configuration. On creation it loads cached values from the
 * session and local tables. When a connection is present it re-reads the per-employee login node,
 * the per-host client settings node and the shared app-services node from the Realtime Database,
 * signs in to a secondary Firebase project, and starts two background tasks. The many String
 * fields are shared state: onCreate fills them from cache, the snapshot callbacks overwrite them,
 * and the save methods read them back, so each save reflects whichever callbacks have already
 * completed. The skip and OK buttons leave the screen, going to the offline-sync screen when the
 * launching intent carried "1" under sync_data_activity and to the main screen otherwise.
 */
package com.renvonor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that runs the whole reconfiguration flow. All state lives in instance fields, apart
 * from the five static schedule integers, so a callback registered in one method sees values
 * written by another. The callbacks run later and in no fixed order, so a field can hold a cached
 * value or a fetched one depending on timing.
 */
public class ReConfigureAccountSettiing extends AppCompatActivity {
    /**
     * The five static ints are parsed from the cached schedule strings at the end of the big try
     * block in onCreate. Being static, they keep their last values across instances of this
     * activity. When a parse fails, that int and the ones parsed after it keep their previous
     * values.
     */
    private static int interval;
    private static int starthour;
    private static int startminute;
    private static int stophour;
    private static int stopminute;
    /**
     * Modal wait dialog. Only CallCameraWiseSetting shows and dismisses it; the Realtime Database
     * reads and the sign-ins run without it.
     */
    ProgressDialog prgDialog;
    /**
     * Connectivity checker. onCreate consults it before the initial burst of requests, and the
     * three update buttons consult it on each tap. The security-policy image click does not.
     */
    ConnectionDetector cd;
    /**
     * Holds only the latest connectivity result. Each handler overwrites it just before reading
     * it, so its value between taps means nothing.
     */
    Boolean isInternetPresent = false;
    /**
     * Session store. onCreate reads cached login and host values from it,
     * LoginSuccessSetAllVariable writes the refreshed login and the secondary credentials into it,
     * and the exit buttons record the upgrade version and reconfiguration time in it.
     */
    SessionManager session;
    TextView toolbar_title;
    ImageView img_database,img_setting,img_security_policy;
    Typeface typeface,typeface_bold;
    /**
     * Reassigned by each of the three fetch methods. Each listener is attached to the reference
     * current at that moment, so a later reassignment does not cancel a read already in flight.
     */
    private DatabaseReference mDatabase;
    /**
     * Every field starts null. onCreate fills some from the session and the local tables, the
     * snapshot callbacks overwrite many more, and the save methods pass them all to the session or
     * the local store. A field that nothing has set by the time of a save is stored as null.
     */
    private String Submit_button_text_color,actionbar,actionbarcolor,actionbarcolor_text_color,actionbartext_color,activity_type,
            activitybutton_color,activitybutton_text_color,activitybuttoncolor,activitytext_color,add_hoc_visit,adhoc_travel_date,
            adhoc_travel_date_time,adhoc_travel_stop_date,adhoc_travel_stop_date_time,adhoc_visit,admin_employee_recid,admin_mobile_no,
            alarmstatus,alert_internet_gps,allow_attendance_with_contact_location,allow_download_any_reports,allow_mark_attendance_on_weeklyoff,
            allow_mark_attendance_on_weeklyoff_client,allow_maximum_distance_travelled,allow_same_expense_amount,allow_without_attendance_site,
            app_status,app_user_can_add_dealer,app_user_can_add_dealer_employee,att_msg,att_time,atten_date,attendance_address,
            attendance_approval_required_by,attendance_category,attendance_image,attendance_lead_display_name,attendance_mark_date_region,
            attendance_nullfy,attendance_region_category_name,attendance_region_category_recid,attendance_region_remarks,attendance_report_time,
            attendance_site_exist,attendance_site_exit,attendance_site_name,attendance_status,attendance_time,attendance_type,auto_check_in,
            auto_check_in_distance,auto_checkin,auto_checkin_distance,batterypercent,beat_display_name,beat_modified,beat_plan_display_name,
            beat_plan_status,branch_name,branch_recid,can_app_user_edit_dealer,caption_field1,caption_field2,caption_field3,caption_field4,
            caption_field5,chechkinbit,chechkindelarname,chechkintimeee,check_firebase_authentication,check_login_from_fb,check_phone_storage,
            checkin_distance_in_meter,checkin_duration_time,checkout_remarks_mandatory,checkout_visit,checkoutfeedback,city,cliendid,
            client_contact_group,client_timezone,client_user_role,clientid,clients_wise_app_feature,company,company_address,company_name_visible,
            contact_modified_distributor,contact_modified_retailer,contact_modified_sub_retailer,create_dealer,create_order_fid,
            create_payment_collection_fid,curr_date,currency_symbol,current_app_build_date,current_date,customer_category_mandatory,
            database_upgrade_version,date_task,day_close_category,dayclose,dayclosetime,dayover_date,dayover_date_time,dayover_site_exist,
            dayplan_mandatory_or_not,daytime,dealer_recid_id,dealer_table_name,dealer_type_id,dealer_type_view,dealer_visit_count,
            dealer_visit_gap_time,dealer_wise_product_price,dealer_wise_special_price,deler_recid_view,device_imei,displaypreviousorder,
            displayproductreturn,distributor,downloadUrl,editcheckouttime,emp_allow_visit_video,emp_face_similarity_percentage,emp_gps_history_gap,
            emp_is_face_detection_enable,emp_work_plan_approval,employee_email,employee_id,employee_name,employee_product_module,
            employee_product_recid,employee_recid_updated,enable_attendance_module_only,enable_expense_module_only,enable_reorder_notification,
            end_day_falg_value,engflagvalue,expense_status,farmer_module_status,feedbacktypes,field_caption_value,field_mandatory_at_dealer_add,
            fieldstructure_recid_id,fieldtype_value,filed_recid_value,firebase_auth_emailid,firebase_auth_password,firebase_auth_uid,
            firebase_database_url,firebase_storage_url,firebase_uses_value,first_checkin_visit,force_sync_contact_date,form_status,form_structure,
            form_submit,forms,full_filled_order,geoUri,geo_fetch_city,get_contact_due_amount,get_extra_category,get_month_year,
            get_monthly_attendance,get_opportunity,get_super_dealer_details,gps_flag,gps_history_required,gps_interval_time_in_minutes,
            gps_off_alarm,gpslat,gpslate,gpslong,gpslonge,gpsresult,greenting_image,gst_daynmic_name,home_screen_layout,host_server_domain,
            how_many_app_user_edit_dealer,image_category,image_compress_quality,impotant_setting_value,internet_flag,internet_speed,interval1,
            is_admin,is_allow_attendance_on_weekly_off,is_attendance_lead_enable,is_background_permission_mandatory,is_check_attendance_lat_long,
            is_checkin_layout_caption_name,is_checkin_layout_caption_type,is_delivery_person_account,is_extra_information_dealer_wise,
            is_firestore_database,is_firestore_database_visit,is_gps_enable_firestore,is_gps_fifteen_minute_firestore,is_gps_history_gap,
            is_image_mandatory_add_dealer,is_km_need_adhoc_order,is_km_need_at_dayover,is_linking_dealer_mandatory,is_odometer_mandatory,
            is_orders_update,is_rating_category_mandatory,is_take_screen_shot,is_team_lead,is_update_interval_insec,is_use_camera_version,
            is_using_camera_datetime,kalarmstatus,kclientid,kcompanyname,keep_gps_logs_day_count,khostname,kinterval,klogo,
            km_value_during_adhoc_order,km_value_during_dayover,kstarthour,kstartminute,kstophour,kstopminute,ktype,ktyperecid,kuserid,kusername,
            kvisitstatus,last_activity,last_odometer_reading,lat,layoutcolor,leave_location_mandatory,legal_info_caption,login_user_type,loginimei,
            loginlatitude,loginlongitude,loginpassword,loginusername,logout,longe,mandatory_form_during_checkin,mark_day_close,
            max_days_to_claim_expense,message,mobile_internetspeed,mobile_number_min_length,month_string,monthly_orders_date,msg,multiline_allvalue,
            multiple_enteries_for_same_category_ina_day,multiselet_allvalue,next_activity_type_value,notification_regid,notification_status,
            number_of_general_image_per_day,numofdealer,odometer_photo_mandatory,odometer_remark_reading,odometerdownloadUrl,
            offline_online_variable,offline_visit_count,online_visit_count,opportunity_activity,opportunity_details,opportunity_recid_id,
            order_cut_off_time,order_layout_view,order_status_category,phone_camera,phone_storage,pic,po_date_display_name,po_number_display_name,
            power_button_red_condition,previous_reason_mandatory,previousdayexpense,product_code_display_name,product_group_categories,
            product_sample_group,product_sample_group_details,product_sub_categories,productcategorydisplayname,productdescriptiondisplayname,
            productgroupdisplayname,productkeyworddisplayname,productnamedisplayname,productresult,products_colors_code,products_groups,
            productsubcategorydisplayname,profile_image_verify,profile_pic_path,protocol,provider,qty_price_mandatory,rating_category,
            rating_category_display_name,regId,region_name,region_recid,release_date,remarks_task,reminder_status,reoder_days,reorder_mandatory,
            reporting_manager_emp_recid,reportresult,required_image_compress,resetdate,retailor,revoke_error_message,route_display_name,
            sales_projection_module,sales_projection_price,salesorder_extra_information_mandatory,salesorder_with_carton,save_extra_expenses,
            save_user_image,save_visit_image_fid,search_product_new_carton,select_allvalue,select_month,select_year,send_otp_for_payment,
            server_current_date,server_domain,servicelatitude,servicelongitude,share_order_extra_value_mandatory,show_beat_details_offline,
            show_beat_plan,show_client_timezone,show_payment_detail,showselfcontactsonly,single_allvalue,snapshot_value,sos_number,starthour1,
            startminute1,status,status_id,statusresult,stophour1,stopminute1,submit_leave_reason,submitbuttoncolor,submittext_color,subretailor,
            support_api,sync_data_activity,sync_data_status,sync_dealer,sync_dealer_additional_fields,sync_dealer_category,sync_farmers,
            take_image_status,task_definition_recid_id,task_recid_id,task_status,tax_number_min_length,team_app_view,team_head_recid,
            team_leader_firebase_id,team_recid,time_difference_between_visits_contact,time_task,timezone_date,token,total_absent,
            total_assigned_beat,total_cash_amt,total_check_amt,total_expenses,total_issue_sample,total_order,total_order_amount,total_orders,
            total_payment_amount,total_payments,total_present,total_reminder,total_task,total_visit,total_visits,totalgpslocation,
            tour_expense_category,track_gps_location,travelled_distance,travelled_mode,travelled_mode_type,update_gps_address,uploadId,
            user_app_deviceName,user_expense_details,user_filled_form,user_images,user_info,user_login,user_mobile_number,
            user_visit_image_mandatory,userid,username,validate_client_host,version_name,view_dealer_profile,view_distance,view_opportunity,
            view_users_visits_details,visit_category_show,visit_image_name,visit_plan_date,visit_plan_name,visit_purpose_category,
            visit_purpose_mandatory,visit_status,visit_to_fcs_enable,visitimagename,weekly_off_days,weeklyoff_reset_date,welcome_screen,
            wfh_mandatory,wifinetwork,work_order_display_name,work_order_module,working_hours;

    /**
     * Builds the UI, loads cached settings, wires the buttons and, when online, starts every
     * refresh at once. None of the reads or tasks waits for another, so their callbacks can finish
     * in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reconfigure_layout);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        // With setCancelable(false) the back key does not close the dialog, so only the dismiss
        // calls in CallCameraWiseSetting remove it.
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(this);

        AssetManager am = getApplicationContext().getAssets();
        // Both faces come from the app's assets/fonts folder. Only the regular face is applied to
        // the views below.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s",
                "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s",
                "Quicksand_Bold.otf"));
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        TextView text_reconfigure = (TextView) findViewById(R.id.text_reconfigure);
        final Button btn_update_setting = (Button) findViewById(R.id.btn_update_setting);
        final Button btn_update_database = (Button) findViewById(R.id.btn_update_database);
        final Button btn_security_policy = (Button) findViewById(R.id.btn_security_policy);
        btn_update_setting.setTypeface(typeface);
        btn_update_database.setTypeface(typeface);
        btn_security_policy.setTypeface(typeface);
        text_reconfigure.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        img_setting = (ImageView) findViewById(R.id.img_setting);
        img_database = (ImageView) findViewById(R.id.img_database);
        img_security_policy = (ImageView) findViewById(R.id.img_security_policy);
        final Button btn_skip = (Button) findViewById(R.id.btn_skip);
        final Button btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_skip.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
       // getExtras() returns null when the launching intent carries no extras. The resulting
       // exception is caught and sync_data_activity stays null, which later sends both exit
       // buttons to MainActivity.
       try {

           sync_data_activity = getIntent().getExtras().getString("sync_data_activity");
       }catch (Exception e){

       }

        session = new SessionManager(ReConfigureAccountSettiing.this);
        // dbHandler is created by a field initializer, which runs when the activity object is
        // constructed, so it is ready here. Only the first client-wise row is read. Several of
        // these values are later replaced when FireBaseGetClientWiseData's snapshot arrives.
        ArrayList<LoginDetails> login_log = dbHandler.Get_client_wise_logs();
        if (login_log.size() > 0) {
            System.out.println("loginsize==" + login_log.size());
            try {
                client_timezone = login_log.get(0).getTimezone();
                dealer_visit_count = login_log.get(0).getDealer_visit_count();
                dealer_visit_gap_time = login_log.get(0).getDealer_visit_gap_time();
                enable_expense_module_only = login_log.get(0).getEnable_expense_module_only();
                allow_mark_attendance_on_weeklyoff_client = login_log.get(0).getAllow_mark_attendance_on_weeklyoff();
                // client_timezone takes getTimezone while show_client_timezone takes
                // getClient_timezone. These are two separate values, and the client-wise callback
                // does not refresh the client_timezone field because it uses a local of the same
                // name.
                show_client_timezone =  login_log.get(0).getClient_timezone();
                System.out.println("client_timezone==" + client_timezone+"enable_expense_module_only"+enable_expense_module_only);


            }catch (Exception e){

            }

        }
        // The cached endpoint row supplies the protocol and server domain. FireBaseMasterNodeCheck
        // keeps these unless the node replaces them, and its cancellation handler writes them into
        // the fallback row.
        ArrayList<ArchiveReportItem> webservice_name = dbHandler.get_webservice_name();
        if (webservice_name.size() > 0)
        {
            System.out.println("loginsize==" + webservice_name.size());
            try {
                server_domain = webservice_name.get(0).getServer_domain();
                protocol = webservice_name.get(0).getProtocol();
            }catch (Exception e){

            }

        }
        // A null or empty cached domain or protocol falls back to fixed defaults. This means the
        // cancellation fallback row carries both values unless a later snapshot has replaced them.
        if (server_domain==null||server_domain.length()==0){
            server_domain = "service.example";
        }
        if (protocol==null||protocol.length()==0){
            protocol = "https";
        }

        // Both maps come from the session. A key that was never stored reads as null through
        // HashMap.get, and these cached values are partly replaced by the login snapshot before
        // being written back.
        HashMap<String, String> user = session.getlogindetails();
        HashMap<String, String> host_name = session.gethostname();
        klogo = user.get("klogo");
        client_user_role = user.get("key_client_user_role");
        kcompanyname = user.get("kcompanyname");
        // dayover_date is later compared with the current date inside the login callback to decide
        // whether the fetched dayclose flag is kept.
        dayover_date = host_name.get("dayover_date");
        welcome_screen = user.get("welcome_screen");
        kvisitstatus = user.get("kvisitstatus");
        adhoc_travel_date = user.get("key_adhoc_travel_date");
        adhoc_travel_date_time = user.get("key_adhoc_travel_date_time");
        adhoc_travel_stop_date = user.get("key_adhoc_travel_stop_date");
        adhoc_travel_stop_date_time = user.get("key_adhoc_travel_stop_date_time");
        impotant_setting_value = user.get("key_impotant_setting_value");
        branch_name = user.get("key_client_branch_name");
        region_name = user.get("key_client_region_name");
        company_address = user.get("key_client_company_address");
        database_upgrade_version = user.get("key_database_upgrade_version");
        is_use_camera_version = user.get("key_is_use_camera_version");
        is_using_camera_datetime = user.get("key_is_using_camera_datetime");

        // Unlike the client-wise list, this one is not checked for size. With no rows, get(0)
        // throws, the catch prints, and every field set in this block stays null. That includes
        // both database URLs, because their defaults are applied inside the block.
        ArrayList<LoginDetails> login_log1 = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_log1.size());
        try {
            kusername = login_log1.get(0).getUsername();
            kclientid = login_log1.get(0).getClientid();
            employee_id = login_log1.get(0).getEmployee_id();
            System.out.println("employee_id" + employee_id);
            kuserid = login_log1.get(0).getUserid();
            System.out.println("dbuserid" + userid);
            khostname = login_log1.get(0).getHost();
            firebase_database_url = login_log1.get(0).getFirebase_database_url();
            firebase_storage_url = login_log1.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url +"firebase_storage_url=="+firebase_storage_url);
            // Only a null URL falls back to the default database or storage location. An empty
            // string is kept as it is.
            if (firebase_database_url!=null){
                firebase_database_url =  firebase_database_url;
            }else {
                firebase_database_url = "https://primary-db.example/";
            }

            if (firebase_storage_url!=null){
                firebase_storage_url = firebase_storage_url;
            }else {
                firebase_storage_url = "gs://primary-storage.example";
            }
            // These are the stored schedule strings. They are parsed into the static ints at the
            // end of the block and are also logged afterwards.
            kstarthour = login_log1.get(0).getStarthour();
            kstartminute = login_log1.get(0).getStartminute();
            kstophour = login_log1.get(0).getStophour();
            kstopminute = login_log1.get(0).getStopminute();
            kinterval = login_log1.get(0).getInterval();
            kalarmstatus = login_log1.get(0).getAlarmstatus();
            beat_display_name = login_log1.get(0).getBeat_plan_display_name();
            visitimagename = login_log1.get(0).getVisit_image_name();
            actionbartext_color = login_log1.get(0).getActionbarcolor_text_color();
            visit_status = login_log1.get(0).getVisit_status();
            beat_plan_status = login_log1.get(0).getBeat_plan_status();
            expense_status = login_log1.get(0).getExpense_status();
            reminder_status = login_log1.get(0).getReminder_status();
            sync_data_status = login_log1.get(0).getSync_data_status();
            form_status = login_log1.get(0).getForm_status();
            take_image_status = login_log1.get(0).getTake_image_status();
            notification_status = login_log1.get(0).getNotification_status();
            sos_number =  login_log1.get(0).getSos_number();
            // This local shadows the field of the same name, so the cached value is only logged
            // here. The field is set later from the login snapshot.
            String check_phone_storage = login_log1.get(0).getCheck_phone_storage();
            loginusername = login_log1.get(0).getLoginusername();
            productresult = login_log1.get(0).getProductresult();
            check_login_from_fb = login_log1.get(0).getCheck_login_from_fb();
            gpslate = login_log1.get(0).getGpslat();
            gpslonge = login_log1.get(0).getGpslonge();
            is_background_permission_mandatory = login_log1.get(0).getIs_background_permission_mandatory();
            team_leader_firebase_id = login_log1.get(0).getTeam_leader_firebase_id();
            is_allow_attendance_on_weekly_off = login_log1.get(0).getIs_allow_attendance_on_weekly_off();
            System.out.println("loginusername===="+loginusername);
            System.out.println("sos_number"+sos_number);
            System.out.println("check_phone_storage=="+check_phone_storage);
            System.out.println("visit_statu===="+visit_status+"beat_plan_status=="+beat_plan_status);
            System.out.println("reminder_status===="+reminder_status+"sync_data_status=="+sync_data_status);
            System.out.println("take_image_status===="+take_image_status+"notification_status=="+notification_status);
            System.out.println("is_allow_attendance_on_weekly_off"+is_allow_attendance_on_weekly_off);
            // The parses sit last, so every string above is already cached if one of them fails.
            // For example, kstarthour "09" gives 9, while null or "" throws and leaves this int
            // and the later ones unchanged.
            starthour = Integer.parseInt(kstarthour);
            startminute = Integer.parseInt(kstartminute);
            stophour = Integer.parseInt(kstophour);
            stopminute = Integer.parseInt(kstopminute);
            interval = Integer.parseInt(kinterval);
        } catch (Exception E) {
            System.out.println("Exception");
        }
        // Reads the remaining session values. current_app_build_date and working_hours are
        // provisional: the login snapshot overwrites both before LoginSuccessSetAllVariable saves
        // them.
        try{
            System.out.println("kalarmstatus" + kalarmstatus);
            System.out.println("kstarthour" + kstarthour);
            System.out.println("kstartminute" + kstartminute);
            System.out.println("kstophour" + kstophour);
            System.out.println("kstopminute" + kstopminute);
            System.out.println("kinterval" + kinterval);
            auto_check_in = user.get("auto_check_in");
            attendance_site_exit = user.get("attendance_site_exit");
            System.out.println("attendance_site_exit=="+attendance_site_exit);
            current_app_build_date = user.get("current_app_build_date");

            working_hours = user.get("working_hours");
            attendance_status = user.get("atten");

        }catch (Exception e){

        }
        // Tapping the security-policy image retries only the secondary sign-in. It does so without
        // the connectivity check that the three buttons perform.
        img_security_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             FirebaseAuthenthidayTrackFcs();
            }
        });
        // Skip and OK run the same steps. Both clear the stored upgrade version by passing null,
        // then choose the next screen.
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.createUpgradeVersion(null);
                // Only the exact text "1" routes to the sync screen. Null, empty or any other
                // value goes to MainActivity.
                if (sync_data_activity!=null&&sync_data_activity.length()!=0&&sync_data_activity.equals("1")){
                    // The pattern uses the default locale and a 12-hour clock. Upper-casing turns
                    // the month abbreviation and the marker "am" or "pm" into capitals before the
                    // value is stored as the reconfiguration time.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                    Date currentdat = new Date();
                    String ss = formatter.format(currentdat);
                    session.createReConfigureAccountDateTime(ss.toUpperCase());
                    // The launch passes "1" under reconfigure_data_activity to the sync screen.
                    Intent in = new Intent(ReConfigureAccountSettiing.this, SyncOfflinedataActivity.class);
                    in.putExtra("reconfigure_data_activity","1");
                    startActivity(in);
                }else {

                    Intent i = new Intent(ReConfigureAccountSettiing.this, MainActivity.class);
                    startActivity(i);
                }

            }
        });
        // Step for step a copy of the skip handler, so the two must be changed together to stay
        // identical.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                session.createUpgradeVersion(null);
                if (sync_data_activity!=null&&sync_data_activity.length()!=0&&sync_data_activity.equals("1")){
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                    Date currentdat = new Date();
                    String ss = formatter.format(currentdat);
                    session.createReConfigureAccountDateTime(ss.toUpperCase());
                    Intent in = new Intent(ReConfigureAccountSettiing.this, SyncOfflinedataActivity.class);
                    in.putExtra("reconfigure_data_activity","1");
                    startActivity(in);
                }else {

                    Intent i = new Intent(ReConfigureAccountSettiing.this, MainActivity.class);
                    startActivity(i);
                }

            }
        });
        // Re-runs both settings reads. The client-wise method clears its table before the request
        // is sent, while the login-node read clears the login row only after a node with a
        // loginusername arrives.
        btn_update_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    FireBaseLoginNodeUsername();
                    FireBaseGetClientWiseData();
                } else {
                    Toast.makeText(ReConfigureAccountSettiing.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Re-reads the app-services node. Its method deletes the cached endpoint row first, so if
        // the node is empty or lacks app_latest_version the table stays empty.
        btn_update_database.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    FireBaseMasterNodeCheck();
                } else {
                    Toast.makeText(ReConfigureAccountSettiing.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Retries the secondary sign-in, which reads its credentials from the session rather than
        // from the fields.
        btn_security_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    FirebaseAuthenthidayTrackFcs();
                } else {
                    Toast.makeText(ReConfigureAccountSettiing.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Starts every refresh together without waiting. The four reads and two tasks finish
        // independently, so nothing started here can rely on another's result.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            FireBaseLoginNodeUsername();
            FireBaseGetClientWiseData();
            FirebaseAuthenthidayTrackFcs();
            FireBaseMasterNodeCheck();
            new CallWorkOrderStages().execute();
            // The camera task runs only when the session holds a non-empty camera version.
            if (is_use_camera_version!=null&&is_use_camera_version.length()!=0){
                new CallCameraWiseSetting().execute();
            }

        } else {
            Toast.makeText(ReConfigureAccountSettiing.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
        }
    }
    ////////////////////////////////////get data from firebase/////////////////////////

    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Reads the employee's node, keyed by the first label of the host and by the employee id. If
     * the node has a loginusername, it copies the node into the fields and saves them through
     * LoginSuccessSetAllVariable.
     */
    public void FireBaseLoginNodeUsername() {
        // The first dot-separated label of the host names the node; for example, host "a.b.c"
        // gives "a". A null khostname makes split throw here, because this line is outside any
        // try.
        String[] hostsplit = khostname.split("\\.");
        String part1 = hostsplit[0];
        System.out.println("part1part1"+part1);
        // Taken when the request is made, not when the data arrives. The callback compares it with
        // the cached dayover_date.
        String date_asia = new ObtainDateTime().getAisadate();
        String employee_data_get_STORAGE_PATH = "renvonorConfig/"+part1+"/"+employee_id;
        // The title shows the host label at once. LoginSuccessSetAllVariable later appends the
        // user name.
        toolbar_title.setText("renvoNor - "+part1);
        System.out.println("employee_data_get_STORAGE_PATH===="+employee_data_get_STORAGE_PATH);
        try {
            // setPersistenceEnabled is allowed only before the database instance is first used.
            // The first call succeeds, and later calls from the other fetch methods or repeated
            // taps throw and are caught. It runs only when at least one FirebaseApp exists.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        }catch (Exception e){

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
        // keepSynced keeps this path cached locally. With persistence on, a single-value read may
        // then be answered from the local cache.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        // The single-value listener fires once, on the main thread, with either onDataChange or
        // onCancelled.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot.getKey());
                try {
                    String snapshot_key = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" +  snapshot.getKey());
                    loginusername = snapshot.child("loginusername").getValue(String.class);
                    System.out.println("snapshotsnapshotloginusername=" +loginusername);
                    // A node without loginusername is treated as absent. Nothing else is copied or
                    // saved and the cached login row stays, though the loginusername field is now
                    // null.
                    if (loginusername!=null) {
                        loginpassword = snapshot.child("loginpassword").getValue(String.class);
                        // Replaces the cached host, so every later split on khostname, in this
                        // method and the others, uses the node's value.
                        khostname = snapshot.child("host").getValue(String.class);
                        loginimei = snapshot.child("loginimei").getValue(String.class);
                        firebase_auth_emailid = snapshot.child("firebase_auth_emailid").getValue(String.class);
                        firebase_auth_password = snapshot.child("firebase_auth_password").getValue(String.class);
                        firebase_auth_uid = snapshot.child("firebase_auth_uid").getValue(String.class);
                        check_firebase_authentication = snapshot.child("check_firebase_authentication").getValue(String.class);
                        username = snapshot.child("username").getValue(String.class);
                        String clientid1 = snapshot.child("clientid").getValue(String.class);
                        // clientid and userid go through int and back. For example, "0042" becomes
                        // "42". A missing or non-numeric value throws NumberFormatException, the
                        // outer catch prints, and none of the later fields are read or saved.
                        int clientidint = Integer.parseInt(clientid1);
                        clientid = String.valueOf(clientidint);
                        String userid1 = snapshot.child("userid").getValue(String.class);
                        int useridint = Integer.parseInt(userid1);
                        userid = String.valueOf(useridint);
                        distributor = snapshot.child("distributor").getValue(String.class);
                        retailor = snapshot.child("retailor").getValue(String.class);
                        subretailor = snapshot.child("subretailor").getValue(String.class);
                        productgroupdisplayname = snapshot.child("productgroupdisplayname").getValue(String.class);
                        productcategorydisplayname = snapshot.child("productcategorydisplayname").getValue(String.class);
                        productsubcategorydisplayname = snapshot.child("productsubcategorydisplayname").getValue(String.class);
                        productnamedisplayname = snapshot.child("productnamedisplayname").getValue(String.class);
                        productkeyworddisplayname = snapshot.child("productkeyworddisplayname").getValue(String.class);
                        productdescriptiondisplayname = snapshot.child("productdescriptiondisplayname").getValue(String.class);
                        // Kept as strings under separate names and passed on to the session and
                        // the row. The static schedule ints parsed in onCreate are not refreshed
                        // from them.
                        starthour1 = snapshot.child("starthour").getValue(String.class);
                        startminute1 = snapshot.child("startminute").getValue(String.class);
                        stophour1 = snapshot.child("stophour").getValue(String.class);
                        stopminute1 = snapshot.child("stopminute").getValue(String.class);
                        interval1 = snapshot.child("interval").getValue(String.class);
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
                        // An exception while reading this child is caught. The field keeps its
                        // earlier value and the copy goes on.
                        try {
                            showselfcontactsonly = snapshot.child("showselfcontactsonly").getValue(String.class);
                        }catch (Exception e){

                        }

                        admin_mobile_no = snapshot.child("admin_mobile_no").getValue(String.class);
                        home_screen_layout = snapshot.child("home_screen_layout").getValue(String.class);
                        beat_plan_display_name = snapshot.child("beat_plan_display_name").getValue(String.class);
                        visit_image_name = snapshot.child("visit_image_name").getValue(String.class);
                        company_name_visible = snapshot.child("company_name_visible").getValue(String.class);
                        region_recid = snapshot.child("region_recid").getValue(String.class);
                        branch_recid = snapshot.child("branch_recid").getValue(String.class);
                        is_team_lead = snapshot.child("is_team_lead").getValue(String.class);
                        // Overwrites the id this node's path was built from. Later calls of this
                        // method and the camera task use the node's value.
                        employee_id = snapshot.child("employee_id").getValue(String.class);
                        app_status = snapshot.child("app_status").getValue(String.class);
                        dealer_table_name = snapshot.child("dealer_table_name").getValue(String.class);
                        send_otp_for_payment = snapshot.child("send_otp_for_payment").getValue(String.class);
                        try {
                            attendance_image = snapshot.child("attendance_image").getValue(String.class);
                        }catch (Exception e){

                        }
                        order_layout_view = snapshot.child("order_layout_view").getValue(String.class);
                        auto_checkin = snapshot.child("auto_checkin").getValue(String.class);
                        auto_checkin_distance = snapshot.child("auto_checkin_distance").getValue(String.class);
                        // Overwrites the session value read in onCreate, so the saved build date
                        // is the one from the node.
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
                        }catch (Exception e){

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
                        // Several fields read children whose keys differ from the field name,
                        // among them devicename, gps_background_permission, is_wfh_available,
                        // allowattendance_whennotonsite and allow_contacts_screenshot. When
                        // renaming, match on the key string, not on the field name.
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
                        wfh_mandatory= snapshot.child("is_wfh_available").getValue(String.class);
                       leave_location_mandatory= snapshot.child("get_location_on_leave").getValue(String.class);
                       allow_without_attendance_site= snapshot.child("allowattendance_whennotonsite").getValue(String.class);
                        is_allow_attendance_on_weekly_off = snapshot.child("is_allow_attendance_on_weekly_off").getValue(String.class);
                        app_user_can_add_dealer_employee = snapshot.child("app_user_can_add_dealer_employee").getValue(String.class);
                        is_admin = snapshot.child("is_admin").getValue(String.class);
                        notification_regid = snapshot.child("notification_regid").getValue(String.class);
                        admin_employee_recid = snapshot.child("admin_employee_recid").getValue(String.class);
                        dayover_site_exist = snapshot.child("dayover_site_exist").getValue(String.class);
                        is_take_screen_shot = snapshot.child("allow_contacts_screenshot").getValue(String.class);
                        allow_download_any_reports = snapshot.child("allow_download_any_reports").getValue(String.class);
                        team_recid = snapshot.child("team_recid").getValue(String.class);
                        // Writes the field that CallCameraWiseSetting checks. If this arrives
                        // before that task runs, the task uses this value instead of the signed-in
                        // uid.
                        fcs_user_id = snapshot.child("fcs_user_id").getValue(String.class);
                        employee_email = snapshot.child("employee_email").getValue(String.class);
                        attendance_approval_required_by = snapshot.child("attendance_approval_required_by").getValue(String.class);
                        image_compress_quality = snapshot.child("image_compress_quality").getValue(String.class);
                        employee_product_module = snapshot.child("employee_product_module").getValue(String.class);
                      profile_pic_path = snapshot.child("profile_pic_path").getValue(String.class);
                        is_delivery_person_account= snapshot.child("is_delivery_person_account").getValue(String.class);
                        emp_is_face_detection_enable= snapshot.child("emp_is_face_detection_enable").getValue(String.class);
                        emp_face_similarity_percentage= snapshot.child("emp_face_similarity_percentage").getValue(String.class);
                        allow_attendance_with_contact_location= snapshot.child("allow_attendance_with_contact_location").getValue(String.class);
                        emp_work_plan_approval = snapshot.child("work_plan_approval").getValue(String.class);
                        reporting_manager_emp_recid= snapshot.child("reporting_manager_emp_recid").getValue(String.class);
                        emp_gps_history_gap= snapshot.child("emp_gps_history_gap").getValue(String.class);
                        login_user_type= snapshot.child("login_user_type").getValue(String.class);
                        sales_projection_module= snapshot.child("sales_projection_module").getValue(String.class);
                        sales_projection_price= snapshot.child("sales_projection_price").getValue(String.class);
                        team_head_recid= snapshot.child("team_head_recid").getValue(String.class);
                        employee_product_recid= snapshot.child("employee_product_recid").getValue(String.class);
                        gps_off_alarm= snapshot.child("gps_off_alarm").getValue(String.class);
                        emp_allow_visit_video= snapshot.child("emp_allow_visit_video").getValue(String.class);
                        System.out.println("is_background_permission_mandatory"+is_background_permission_mandatory);
                        System.out.println("snapshot_keyyyyy" +snapshot_key+contact_modified_distributor+"is_background_permission_mandatory"+is_background_permission_mandatory);
                        System.out.println("dayover_date"+dayover_date+"date_asia=="+date_asia+"dayclose==" +dayclose);
                        // The fetched dayclose is kept only when the cached day-over date equals
                        // the date from ObtainDateTime. Otherwise, including when dayover_date is
                        // null, it is set to "0".
                        if (dayover_date!=null && dayover_date.equals(date_asia)){
                            dayclose =dayclose;
                        }else{
                            dayclose = "0";
                        }
                   // Reached only when every read above succeeded. The save takes the fields as
                   // they stand at this moment.
                   LoginSuccessSetAllVariable();
                    }
                    else {
                        System.out.println("elsellll==");
                    }
                }catch (Exception e){
                    // Any exception, such as a failed id parse, ends the copy with only this log
                    // line. Fields set before the failure keep their new values, but nothing is
                    // saved.
                    System.out.println("Exception==");
                }
            }
            // A denied or failed read only logs. The cached login data is left untouched.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
            }
        });
    }
    /**
     * Replaces the cached login. It clears the login and config tables, writes the session,
     * inserts one new LoginDetails row, shows img_setting and re-runs the secondary sign-in.
     */
    public void LoginSuccessSetAllVariable()
    {
        // Errors from either delete are caught and the save continues.
        try {
            dbHandler.Delete_LoginDetails();
            dbHandler.Delete_Renvonor_Config();
        }catch (Exception e){

        }
        // Uses khostname as just replaced by the snapshot. The title now adds the user name after
        // the host label.
        String[] hostsplit = khostname.split("\\.");
        String part1 = hostsplit[0];
        toolbar_title.setText("renvoNor - "+part1+" - "+username);
        // Stored before the sign-in at the end of this method, which reads the email and password
        // back from the session.
        session.createFCSAuthEmailPassword(firebase_auth_emailid,firebase_auth_password);
        // The session receives a narrower set than the database row below. welcome_screen,
        // client_user_role, branch_name, region_name and company_address come from the session
        // read in onCreate and are written back unchanged.
        session.createloginsession(username, clientid, userid, khostname, klogo, kcompanyname, distributor, retailor,subretailor
                ,productresult, productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname, productnamedisplayname,
                productkeyworddisplayname, productdescriptiondisplayname, starthour1, startminute1, stophour1, stopminute1,
                interval1, alarmstatus, kvisitstatus, loginpassword, editcheckouttime,numofdealer,displaypreviousorder,previousdayexpense,
                feedbacktypes,displayproductreturn,checkoutfeedback,caption_field1,caption_field2,caption_field3,caption_field4,caption_field5,
                product_code_display_name,actionbarcolor,layoutcolor,activitybuttoncolor,submitbuttoncolor,gpslate,gpslonge,dayclose,
                activitybutton_text_color,Submit_button_text_color,actionbarcolor_text_color,currency_symbol,showselfcontactsonly,
                admin_mobile_no,home_screen_layout,beat_plan_display_name,visit_image_name,company_name_visible,region_recid,branch_recid,is_team_lead,employee_id,app_status,
                dealer_table_name,send_otp_for_payment,attendance_image,order_layout_view,auto_checkin,auto_checkin_distance,welcome_screen,current_app_build_date,
                firebase_uses_value,gst_daynmic_name,attendance_site_exist,working_hours,full_filled_order,field_mandatory_at_dealer_add
                ,adhoc_visit,required_image_compress,is_orders_update,track_gps_location,po_date_display_name,po_number_display_name,weekly_off_days
                ,user_mobile_number,profile_image_verify,client_user_role,branch_name,region_name,company_address);

        LoginDetails login_details ;
        // The argument order must match the LoginDetails constructor exactly. Every argument is a
        // String, so a swapped pair still compiles but stores values in the wrong columns.
        dbHandler.Add_Login_details(login_details = new LoginDetails(username, clientid, userid, khostname, klogo,
                kcompanyname, distributor, retailor,subretailor
                ,productresult, productgroupdisplayname, productcategorydisplayname, productsubcategorydisplayname, productnamedisplayname,
                productkeyworddisplayname, productdescriptiondisplayname, starthour1, startminute1, stophour1, stopminute1,
                interval1, alarmstatus, kvisitstatus, loginpassword, editcheckouttime,numofdealer,displaypreviousorder,previousdayexpense,
                feedbacktypes,displayproductreturn,checkoutfeedback,caption_field1,caption_field2,caption_field3,caption_field4,caption_field5,
                product_code_display_name,actionbarcolor,layoutcolor,activitybuttoncolor,submitbuttoncolor,gpslat,gpslonge,
                dayclose,activitybutton_text_color,Submit_button_text_color,actionbarcolor_text_color,currency_symbol,showselfcontactsonly,admin_mobile_no,home_screen_layout,beat_plan_display_name,
                visit_image_name,company_name_visible,region_recid,branch_recid,is_team_lead,employee_id,app_status,
                dealer_table_name,send_otp_for_payment,attendance_image,full_filled_order,visit_status,beat_plan_status,expense_status,reminder_status,form_status,take_image_status,notification_status,
                sync_data_status,gps_history_required,visit_category_show,team_leader_firebase_id,user_visit_image_mandatory,alert_internet_gps,sos_number,dealer_wise_special_price,qty_price_mandatory,previous_reason_mandatory,app_user_can_add_dealer,
                check_phone_storage,show_payment_detail,checkout_remarks_mandatory,visit_purpose_mandatory,can_app_user_edit_dealer,how_many_app_user_edit_dealer,salesorder_extra_information_mandatory,
                is_linking_dealer_mandatory,is_odometer_mandatory,is_image_mandatory_add_dealer,is_extra_information_dealer_wise,
                firebase_database_url,firebase_storage_url,loginusername,check_login_from_fb,is_rating_category_mandatory,is_km_need_adhoc_order,km_value_during_adhoc_order,
                is_attendance_lead_enable,attendance_lead_display_name,rating_category_display_name ,is_km_need_at_dayover,km_value_during_dayover,farmer_module_status,is_check_attendance_lat_long,
                mandatory_form_during_checkin,token, attendance_report_time,enable_attendance_module_only,contact_modified_distributor,
                contact_modified_retailer,contact_modified_sub_retailer,beat_modified,odometer_photo_mandatory,allow_maximum_distance_travelled,reorder_mandatory,
                force_sync_contact_date,is_background_permission_mandatory,wfh_mandatory,leave_location_mandatory,allow_without_attendance_site,
                is_allow_attendance_on_weekly_off,app_user_can_add_dealer_employee,is_admin,notification_regid,
                admin_employee_recid,dayover_site_exist,is_take_screen_shot,allow_download_any_reports,team_recid,fcs_user_id,employee_email,attendance_approval_required_by,image_compress_quality,employee_product_module,profile_image_verify,profile_pic_path
                ,is_delivery_person_account,emp_is_face_detection_enable,emp_face_similarity_percentage,allow_attendance_with_contact_location,
                emp_work_plan_approval,reporting_manager_emp_recid,emp_gps_history_gap,login_user_type,sales_projection_module,
                sales_projection_price,team_head_recid,employee_product_recid,gps_off_alarm,emp_allow_visit_video));
        System.out.println("Add_Login_details====" );
        // Shown only after a successful save, so its visibility marks that the login settings were
        // refreshed.
        img_setting.setVisibility(View.VISIBLE);
        // Runs after the session write above, so the sign-in uses the credentials just fetched.
        FirebaseAuthenthidayTrackFcs();
     }
    /**
     * Reads the host's client-wise settings node and stores it as one client-wise row. When the
     * node names a separate project, it then signs in to that project.
     */
    public void FireBaseGetClientWiseData() {
        // The table is cleared before the request is sent. Until the callback writes the new row,
        // and for good if the read is cancelled, the table has no client-wise row.
        try {
            dbHandler.Delete_Get_client_wise_logs();
        }catch (Exception e){

        }
        String[] hostsplit = khostname.split("\\.");
        String part1 = hostsplit[0];
        System.out.println("part1part1" + part1);
        String date_asia = new ObtainDateTime().getAisadate();
        // The path depends only on the host label, so every employee of the same host reads the
        // same node.
        String employee_data_get_STORAGE_PATH = "default_setting/" + part1 + "/client_wise_setting";
        System.out.println("employee_data_get_STORAGE_PATH====" + employee_data_get_STORAGE_PATH);
        try {
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot===" + snapshot.getKey());
                try {
                    String snapshot_key = snapshot.getKey();
                    // A missing node gives the text "null" rather than a Java null. The non-null
                    // check below therefore passes, and a row of nulls is written.
                    String snapshot_value = String.valueOf(snapshot.getValue());
                    System.out.println("GetClientWiseData" + snapshot.getKey());

                    String is_dayplan_mandatory = snapshot.child("is_dayplan_mandatory").getValue(String.class);
                    String timezone = snapshot.child("timezone").getValue(String.class);
                    // This local shadows the field. The value goes only into the row, while the
                    // field keeps the timezone read in onCreate.
                    String client_timezone = snapshot.child("client_timezone").getValue(String.class);
                    String gap_att_checkin_time = snapshot.child("gap_att_checkin_time").getValue(String.class);
                    String is_mandatory_audio_mute = snapshot.child("is_mandatory_audio_mute").getValue(String.class);
                    String is_mandatory_checkin_distance = snapshot.child("is_mandatory_checkin_distance").getValue(String.class);
                    String allow_express_checkout = snapshot.child("allow_express_checkout").getValue(String.class);
                     salesorder_with_carton = snapshot.child("salesorder_with_carton").getValue(String.class);
                    String is_cash_details_mandatory = snapshot.child("is_cash_details_mandatory").getValue(String.class);
                    String is_cheque_details_mandatory = snapshot.child("is_cheque_details_mandatory").getValue(String.class);
                    String is_visit_purpose_multiselect = snapshot.child("is_visit_purpose_multiselect").getValue(String.class);
                    String contact_validity_display_name = snapshot.child("contact_validity_display_name").getValue(String.class);
                    is_checkin_layout_caption_name = snapshot.child("is_checkin_layout_caption_name").getValue(String.class);
                    is_checkin_layout_caption_type = snapshot.child("is_checkin_layout_caption_type").getValue(String.class);
                    is_gps_fifteen_minute_firestore  = snapshot.child("is_gps_fifteen_minute_firestore").getValue(String.class);
                    is_gps_enable_firestore  = snapshot.child("is_gps_enable_firestore").getValue(String.class);
                    is_gps_history_gap  = snapshot.child("is_gps_history_gap").getValue(String.class);
                    mobile_number_min_length  = snapshot.child("mobile_number_min_length").getValue(String.class);
                    tax_number_min_length  = snapshot.child("tax_number_min_length").getValue(String.class);
                    legal_info_caption  = snapshot.child("legal_info_caption").getValue(String.class);
                    route_display_name  = snapshot.child("route_display_name").getValue(String.class);
                    checkin_distance_in_meter  = snapshot.child("checkin_distance_in_meter").getValue(String.class);
                    order_cut_off_time = snapshot.child("order_cut_off_time").getValue(String.class);
                    checkin_duration_time = snapshot.child("checkin_duration_time").getValue(String.class);
                    // Read from is_allow_attendance_weekly_off. This replaces the value loaded
                    // from the cached row in onCreate.
                    allow_mark_attendance_on_weeklyoff_client  = snapshot.child("is_allow_attendance_weekly_off").getValue(String.class);
                    is_update_interval_insec = snapshot.child("is_update_interval_insec").getValue(String.class);
                    // Overwrites the field the login callback also sets from the employee node.
                    // Whichever callback runs later decides what the login row saves.
                    odometer_photo_mandatory = snapshot.child("odometer_photo_mandatory").getValue(String.class);
                    share_order_extra_value_mandatory = snapshot.child("share_contacts_extra_details").getValue(String.class);
                    System.out.println("share_order_extra_value_mandatory=" + share_order_extra_value_mandatory);
                    String allow_maximum_distance_travelled = snapshot.child("allow_maximum_distance_travelled").getValue(String.class);
                    reoder_days = snapshot.child("reorder_days").getValue(String.class);
                    enable_reorder_notification = snapshot.child("enable_reorder_notification").getValue(String.class);
                    customer_category_mandatory = snapshot.child("customer_category_mandatory").getValue(String.class);
                    visit_to_fcs_enable = snapshot.child("visit_to_fcs_enable").getValue(String.class);
                    dealer_visit_count = snapshot.child("max_visits_with_same_contact").getValue(String.class);
                    dealer_visit_gap_time = snapshot.child("time_difference_between_visits").getValue(String.class);
                    enable_expense_module_only = snapshot.child("enable_expense_module_only").getValue(String.class);
                    // A missing tour_expense_category child leaves the field's earlier value. A
                    // missing team_app_view becomes an empty string. Both are then saved.
                    if (snapshot.child("tour_expense_category").exists()) {
                        tour_expense_category = snapshot.child("tour_expense_category").getValue(String.class);
                    }else {
                        System.out.println("tour_expense_category====");
                    }
                    if (snapshot.child("team_app_view").exists()) {
                        team_app_view = snapshot.child("team_app_view").getValue(String.class);
                    }else {
                        System.out.println("tour_expense_category====");
                        team_app_view = "";
                    }
                    String is_dealer_mobile_mandatory_on_checkin = snapshot.child("is_dealer_mobile_mandatory_on_checkin").getValue(String.class);
                    String is_dealer_emailid_mandatory_on_checkin = snapshot.child("is_dealer_emailid_mandatory_on_checkin").getValue(String.class);
                    String visit_purpose_mandatory_on = snapshot.child("visit_purpose_mandatory_on").getValue(String.class);
                    String new_dealer_creation_offline_mode = snapshot.child("new_dealer_creation_offline_mode").getValue(String.class);
                    String expense_in_fcs = snapshot.child("expense_in_fcs").getValue(String.class);
                    String form_data_in_fcs = snapshot.child("form_data_in_fcs").getValue(String.class);
                    String general_images_in_fcs = snapshot.child("general_images_in_fcs").getValue(String.class);
                    String offline_dealer_in_fcs = snapshot.child("offline_dealer_in_fcs").getValue(String.class);
                    String attendance_in_fcs = snapshot.child("attendance_in_fcs").getValue(String.class);
                    String order_in_fcs = snapshot.child("order_in_fcs").getValue(String.class);
                    String payment_in_fcs = snapshot.child("payment_in_fcs").getValue(String.class);
                    enable_attendance_module_only = snapshot.child("enable_attendance_module_only").getValue(String.class);
                    gps_interval_time_in_minutes = snapshot.child("gps_interval_time_in_minutes").getValue(String.class);
                    number_of_general_image_per_day = snapshot.child("number_of_general_image_per_day").getValue(String.class);
                    max_days_to_claim_expense = snapshot.child("max_days_to_claim_expense").getValue(String.class);
                    work_order_module = snapshot.child("work_order_module").getValue(String.class);
                    work_order_display_name = snapshot.child("work_order_display_name").getValue(String.class);
                    String visit_in_fcs = snapshot.child("visit_in_fcs").getValue(String.class);
                    String expense_day_description_display_name = snapshot.child("expense_day_description_display_name").getValue(String.class);
                    String form_filled_at_dayover = snapshot.child("form_filled_at_dayover").getValue(String.class);
                    String is_gps_notification_send_to_teamleader = snapshot.child("is_gps_notification_send_to_teamleader").getValue(String.class);
                    String show_multiple_expense_entry_button = snapshot.child("show_multiple_expense_entry_button").getValue(String.class);
                    multiple_enteries_for_same_category_ina_day = snapshot.child("multiple_enteries_for_same_category_ina_day").getValue(String.class);
                    allow_same_expense_amount = snapshot.child("allow_same_expense_amount").getValue(String.class);
                    // Any exception while reading gives an empty string instead of leaving the
                    // field unchanged.
                    try {
                        time_difference_between_visits_contact = snapshot.child("time_gap_between_two_visits_of_different_dealer").getValue(String.class);
                    }catch (Exception e){
                        time_difference_between_visits_contact = "";
                    }
                    // A local that shadows the field. The field is set only by the app-services
                    // read.
                    String keep_gps_logs_day_count = snapshot.child("keep_gps_logs_day_count").getValue(String.class);
                    String attendance_report_time = snapshot.child("attendance_report_time").getValue(String.class);
                    String dayover_reminder_time = snapshot.child("dayover_reminder_time").getValue(String.class);
                    String product_module = snapshot.child("product_module").getValue(String.class);
                    String is_fill_dealer_structure_mandatory = snapshot.child("is_fill_dealer_structure_mandatory").getValue(String.class);
                    String presentation_url = snapshot.child("presentation_url").getValue(String.class);
                    String tour_category_image_mandatory = snapshot.child("tour_category_image_mandatory").getValue(String.class);
                    String is_accept_attendance_late = snapshot.child("is_accept_attendance_late").getValue(String.class);
                    String accept_attendance_late_by = snapshot.child("accept_attendance_late_by").getValue(String.class);
                    String is_mark_att_as_half_day = snapshot.child("is_mark_att_as_half_day").getValue(String.class);
                    String mark_att_as_halfday_after = snapshot.child("mark_att_as_halfday_after").getValue(String.class);
                    String dont_allow_att_when_late_by = snapshot.child("dont_allow_att_when_late_by").getValue(String.class);
                    String dont_allow_attendance_after = snapshot.child("dont_allow_attendance_after").getValue(String.class);
                    String add_dealer_in_capital_letters = snapshot.child("add_dealer_in_capital_letters").getValue(String.class);
                    String allow_duplicate_mobile_number = snapshot.child("allow_duplicate_mobile_number").getValue(String.class);
                    String get_address_service = snapshot.child("get_address_service").getValue(String.class);
                    String sync_data_mandatory_settings = snapshot.child("sync_data_mandatory_settings").getValue(String.class);
                    String is_face_detection_enable = snapshot.child("is_face_detection_enable").getValue(String.class);
                    String face_similarity_percentage = snapshot.child("face_similarity_percentage").getValue(String.class);
                    String ignore_gps_with_speed_less_than = snapshot.child("ignore_gps_with_speed_less_than").getValue(String.class);
                    String is_ttl_policy_enable = snapshot.child("is_ttl_policy_enable").getValue(String.class);
                    String resignation_category = snapshot.child("resignation_category").getValue(String.class);
                    String update_profile_pic_disable = snapshot.child("update_profile_pic_disable").getValue(String.class);
                    String work_plan_approval = snapshot.child("work_plan_approval").getValue(String.class);
                    String attendance_regularization = snapshot.child("attendance_regularization").getValue(String.class);
                    String resignation_module = snapshot.child("resignation_module").getValue(String.class);
                    String move_away_from_checkin = snapshot.child("move_away_from_checkin").getValue(String.class);
                    String monthly_stock_statement_days = snapshot.child("monthly_stock_statement_days").getValue(String.class);
                    String sales_projection_previous_days = snapshot.child("sales_projection_previous_days").getValue(String.class);
                    String sales_projection_future_days = snapshot.child("sales_projection_future_days").getValue(String.class);
                    String remark_if_checkout_from_otherloc = snapshot.child("remark_if_checkout_from_otherloc").getValue(String.class);
                    String minimum_far_distance_for_remarks = snapshot.child("minimum_far_distance_for_remarks").getValue(String.class);
                    String max_days_to_update_expense = snapshot.child("max_days_to_update_expense").getValue(String.class);
                    String max_days_to_update_notes = snapshot.child("max_days_to_update_notes").getValue(String.class);
                    String new_after_checkin_layout = snapshot.child("new_after_checkin_layout").getValue(String.class);
                    String max_days_to_update_form = snapshot.child("max_days_to_update_form").getValue(String.class);
                    String currency_info = snapshot.child("currency_info").getValue(String.class);
                    String currency_variation_percentage = snapshot.child("currency_variation_percentage").getValue(String.class);
                    String allow_visit_video = snapshot.child("allow_visit_video").getValue(String.class);
                    String video_duration = snapshot.child("video_duration").getValue(String.class);
                    String video_life_span = snapshot.child("video_life_span").getValue(String.class);
                    String project_api_key = snapshot.child("project_api_key").getValue(String.class);
                    String project_application_id = snapshot.child("project_application_id").getValue(String.class);
                    String project_auth_password = snapshot.child("project_auth_password").getValue(String.class);
                    String project_auth_username = snapshot.child("project_auth_username").getValue(String.class);
                    String project_database_url = snapshot.child("project_database_url").getValue(String.class);
                    String project_id = snapshot.child("project_id").getValue(String.class);
                    String project_name = snapshot.child("project_name").getValue(String.class);
                    String enable_stock_module = snapshot.child("enable_stock_module").getValue(String.class);
                    String warehouse_title = snapshot.child("warehouse_title").getValue(String.class);
                    String ordered_product_display_mode = snapshot.child("ordered_product_display_mode").getValue(String.class);
                    String regularization_approval_count = snapshot.child("regularization_approval_count").getValue(String.class);
                    System.out.println("is_dayplan_mandatory="+is_dayplan_mandatory+"timezone=="+timezone);
                    System.out.println("is_gps_enable_firestore="+is_gps_enable_firestore+"is_gps_fifteen_minute_firestore=="+is_gps_fifteen_minute_firestore);
                    if (snapshot_value!=null) {
                        // The argument order must match this LoginDetails constructor. All
                        // arguments are Strings, so a misplaced one still compiles.
                        dbHandler.Add_client_wise_setting(new LoginDetails(is_dayplan_mandatory, timezone, is_mandatory_checkin_distance,
                                gap_att_checkin_time, is_mandatory_audio_mute,allow_express_checkout, salesorder_with_carton, is_cash_details_mandatory,
                                is_cheque_details_mandatory, is_visit_purpose_multiselect, contact_validity_display_name, is_checkin_layout_caption_name, is_checkin_layout_caption_type,
                                is_gps_fifteen_minute_firestore,is_gps_enable_firestore,is_gps_history_gap,mobile_number_min_length,tax_number_min_length,legal_info_caption,route_display_name,
                                checkin_distance_in_meter,order_cut_off_time,checkin_duration_time,allow_mark_attendance_on_weeklyoff_client,  is_update_interval_insec,odometer_photo_mandatory,
                                share_order_extra_value_mandatory, allow_maximum_distance_travelled,reoder_days,enable_reorder_notification,customer_category_mandatory,visit_to_fcs_enable,
                                dealer_visit_count,dealer_visit_gap_time,enable_expense_module_only,tour_expense_category,
                                is_dealer_mobile_mandatory_on_checkin, is_dealer_emailid_mandatory_on_checkin,visit_purpose_mandatory_on,client_timezone,
                                new_dealer_creation_offline_mode, team_app_view, attendance_in_fcs ,expense_in_fcs,form_data_in_fcs, general_images_in_fcs,offline_dealer_in_fcs,order_in_fcs,payment_in_fcs,
                                enable_attendance_module_only,gps_interval_time_in_minutes,number_of_general_image_per_day,max_days_to_claim_expense,work_order_module,work_order_display_name, visit_in_fcs ,expense_day_description_display_name, form_filled_at_dayover, is_gps_notification_send_to_teamleader, show_multiple_expense_entry_button, multiple_enteries_for_same_category_ina_day, allow_same_expense_amount, time_difference_between_visits_contact,keep_gps_logs_day_count,attendance_report_time,dayover_reminder_time, product_module,is_fill_dealer_structure_mandatory,presentation_url,tour_category_image_mandatory, is_accept_attendance_late, accept_attendance_late_by, is_mark_att_as_half_day, mark_att_as_halfday_after, dont_allow_att_when_late_by, dont_allow_attendance_after, add_dealer_in_capital_letters, allow_duplicate_mobile_number,  get_address_service, sync_data_mandatory_settings, is_face_detection_enable, face_similarity_percentage, ignore_gps_with_speed_less_than, is_ttl_policy_enable, resignation_category, update_profile_pic_disable, work_plan_approval, attendance_regularization, resignation_module, move_away_from_checkin,monthly_stock_statement_days,sales_projection_previous_days,sales_projection_future_days,remark_if_checkout_from_otherloc,minimum_far_distance_for_remarks,max_days_to_update_expense,max_days_to_update_notes,new_after_checkin_layout,max_days_to_update_form,currency_info, currency_variation_percentage,allow_visit_video,video_duration,video_life_span,project_api_key,project_application_id,project_auth_password,project_auth_username,project_database_url,project_id,project_name,enable_stock_module,warehouse_title,ordered_product_display_mode,regularization_approval_count));
                    }
                    // A separate project is set up only when its key is present, non-empty and not
                    // the literal text "null". This runs after the row is stored, so a failure
                    // here does not lose the row.
                    if (project_api_key!=null && project_api_key.length()!=0 && !project_api_key.equals("") && !project_api_key.equals("null")) {
                        FirebaseAuthNewProject(project_api_key,project_application_id,project_database_url,project_id,project_name,project_auth_username,project_auth_password);
                    }
                } catch (Exception e) {
                    System.out.println("client_wise_settingException==" + e);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
            }
        });
    }
    /**
     * Auth instance of the project named in the client settings. Its sign-in callback reads it,
     * while FirebaseAuthenthidayTrackFcs uses a local instead.
     */
    private FirebaseAuth mAuth_fcs;
    /**
     * Registers a named FirebaseApp from the node's project fields and signs in with the supplied
     * credentials. A failed sign-in only records a message.
     */
    private void FirebaseAuthNewProject(String firebase_project_api_key,String firebase_project_application_id,String firebase_project_database_url,String firebase_project_id,
                                        String firebase_project_name,String project_auth_username,String project_auth_password){
        System.out.println("FirebaseAuthNewProject");
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(firebase_project_api_key)
                .setApplicationId(firebase_project_application_id)
                .setDatabaseUrl(firebase_project_database_url)
                .setProjectId(firebase_project_id)
                .build();
        try {
            // initializeApp throws when an app with this name already exists, for example on a
            // second tap. The exception is caught, and getInstance below returns the existing app,
            // which keeps its original options.
            FirebaseApp.initializeApp(ReConfigureAccountSettiing.this, options, firebase_project_id);
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp secondapp = FirebaseApp.getInstance(firebase_project_id);
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        mAuth_fcs = FirebaseAuth.getInstance(secondapp);
        System.out.println("firebase_project_auth_username===="+project_auth_username);
        try {
            // Only empty strings count as missing here. Either missing value skips the sign-in and
            // records the failure message at once.
            if (!"".equals(project_auth_username) && !"".equals(project_auth_password)) {
                System.out.println("signInWithEmailAndPassword==");
                mAuth_fcs.signInWithEmailAndPassword(project_auth_username, project_auth_password)
                        .addOnCompleteListener(ReConfigureAccountSettiing.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("login success for new project");
                                    FirebaseUser user = mAuth_fcs.getCurrentUser();
                                } else {
                                    System.out.println("Login fail"+task.getException());
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                    Date today = new Date();
                                    String datetime = dateFormat.format(today);
                                    // message is shared with FireBaseMasterNodeCheck, which
                                    // overwrites it with the force-update text. It therefore holds
                                    // whichever was written last, in the form "Authentication
                                    // failure at [dd-MM-yyyy HH:mm:ss] for " plus the user name.
                                    message = "Authentication failure at ["+datetime+"] for "+username;
                                }
                            }
                        });
            }else {
                System.out.println("daytrackfcs====");
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                Date today = new Date();
                String datetime = dateFormat.format(today);
                message = "Authentication failure at ["+datetime+"] for "+username;
            }
        } catch (Exception e) {
            System.out.println("Exception3333====" + e);
        }
    }
    /**
     * Reads the app-services node, which holds service endpoint names and app-wide flags, and
     * stores them as one web-service row.
     */
    public void FireBaseMasterNodeCheck() {
    try {
        // Cleared before the request, so the table has no row until a callback writes one.
        dbHandler.Delete_Webservice();
    }catch (Exception e){

    }
        // Unlike the other two reads, this path is the same for every host and employee.
        String employee_data_get_STORAGE_PATH = "renvonorConfig/" + "app_services";
        System.out.println("STORAGE_PATH====" + "masterNodeCheck"+ employee_data_get_STORAGE_PATH+"======"+firebase_database_url);
        try {
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("host_server_domain===" + host_server_domain+"protocol=="+protocol);
                System.out.println("MasterNodeCheck===" + snapshot);
                String snapshot_key = snapshot.getKey();
                System.out.println("mastersnapshotNodeCheck" +  snapshot.getKey());
                // Nothing is read or saved unless the node exists and has app_latest_version.
                if(snapshot.getValue() != null){
                    String latest_version = snapshot.child("app_latest_version").getValue(String.class);
                    if(latest_version != null){
                        String is_force_update_or_skip = snapshot.child("skip_login_service_for_updates").getValue(String.class);
                        String release_date = snapshot.child("release_date").getValue(String.class);
                        String force_update_type = snapshot.child("force_update_type").getValue(String.class);
                        String force_update_clients = snapshot.child("force_update_clients").getValue(String.class);
                        // Overwrites the shared message field, which the secondary sign-in may
                        // also set.
                        message = snapshot.child("force_update_message").getValue(String.class);
                        is_firestore_database = snapshot.child("is_firestore_database").getValue(String.class);
                        is_firestore_database_visit = snapshot.child("is_firestore_database_visit").getValue(String.class);
                        greenting_image = snapshot.child("greenting_image").getValue(String.class);
                        String resignation_category = snapshot.child("resignation_category").getValue(String.class);
                        try {
                            // Note the capitalised key. A read failure is caught and leaves the
                            // field unchanged.
                            keep_gps_logs_day_count = snapshot.child("Keep_GPS_Logs_Day_Count").getValue(String.class);
                        }catch (Exception e){

                        }
                        // Protocol and domain come from the node only when host_server_domain is
                        // null or empty. Otherwise the values cached in onCreate are kept.
                        if (host_server_domain==null||host_server_domain.length()==0){
                           protocol = snapshot.child("webservices").child("protocol").getValue(String.class);
                            server_domain = snapshot.child("webservices").child("server_domain").getValue(String.class);

                        }
                         validate_client_host = snapshot.child("webservices").child("validate_client_host").getValue(String.class);
                        System.out.println("webservices==="+validate_client_host);
                        user_login = snapshot.child("webservices").child("user_login").getValue(String.class);
                        clients_wise_app_feature = snapshot.child("webservices").child("clients_wise_app_feature").getValue(String.class);
                        get_extra_category = snapshot.child("webservices").child("get_extra_category").getValue(String.class);
                        forms = snapshot.child("webservices").child("forms").getValue(String.class);
                        form_structure = snapshot.child("webservices").child("form_structure").getValue(String.class);
                        sync_dealer = snapshot.child("webservices").child("sync_dealer").getValue(String.class);
                        sync_farmers = snapshot.child("webservices").child("sync_farmers").getValue(String.class);
                        save_user_image = snapshot.child("webservices").child("save_user_image").getValue(String.class);
                        save_visit_image_fid = snapshot.child("webservices").child("save_visit_image_fid").getValue(String.class);
                        create_dealer = snapshot.child("webservices").child("create_dealer").getValue(String.class);
                        create_order_fid = snapshot.child("webservices").child("create_order_fid").getValue(String.class);
                        create_payment_collection_fid = snapshot.child("webservices").child("create_payment_collection_fid").getValue(String.class);
                        form_submit = snapshot.child("webservices").child("form_submit").getValue(String.class);
                        save_extra_expenses = snapshot.child("webservices").child("save_extra_expenses").getValue(String.class);
                        products_groups = snapshot.child("webservices").child("products_groups").getValue(String.class);
                        product_group_categories = snapshot.child("webservices").child("product_group_categories").getValue(String.class);
                        product_sub_categories = snapshot.child("webservices").child("product_sub_categories").getValue(String.class);
                        search_product_new_carton = snapshot.child("webservices").child("search_product_new_carton").getValue(String.class);
                        products_colors_code = snapshot.child("webservices").child("products_colors_code").getValue(String.class);
                        show_beat_plan = snapshot.child("webservices").child("show_beat_plan").getValue(String.class);
                        show_beat_details_offline = snapshot.child("webservices").child("show_beat_details_offline").getValue(String.class);
                        image_category = snapshot.child("webservices").child("image_category").getValue(String.class);
                        visit_purpose_category = snapshot.child("webservices").child("visit_purpose_category").getValue(String.class);
                        rating_category = snapshot.child("webservices").child("rating_category").getValue(String.class);
                        dealer_wise_product_price = snapshot.child("webservices").child("dealer_wise_product_price").getValue(String.class);
                        attendance_category = snapshot.child("webservices").child("attendance_category").getValue(String.class);
                        order_status_category = snapshot.child("webservices").child("order_status_category").getValue(String.class);
                        product_sample_group = snapshot.child("webservices").child("product_sample_group").getValue(String.class);
                        product_sample_group_details = snapshot.child("webservices").child("product_sample_group_details").getValue(String.class);
                        client_contact_group = snapshot.child("webservices").child("client_contact_group").getValue(String.class);
                        sync_dealer_category = snapshot.child("webservices").child("sync_dealer_category").getValue(String.class);
                        user_info = snapshot.child("webservices").child("user_info").getValue(String.class);
                        get_monthly_attendance = snapshot.child("webservices").child("get_monthly_attendance").getValue(String.class);
                        view_dealer_profile = snapshot.child("webservices").child("view_dealer_profile").getValue(String.class);
                        get_month_year = snapshot.child("webservices").child("get_month_year").getValue(String.class);
                        submit_leave_reason = snapshot.child("webservices").child("submit_leave_reason").getValue(String.class);
                        get_opportunity = snapshot.child("webservices").child("get_opportunity").getValue(String.class);
                        opportunity_details = snapshot.child("webservices").child("opportunity_details").getValue(String.class);
                        opportunity_activity = snapshot.child("webservices").child("opportunity_activity").getValue(String.class);
                        view_opportunity = snapshot.child("webservices").child("view_opportunity").getValue(String.class);
                        user_expense_details = snapshot.child("webservices").child("user_expense_details").getValue(String.class);
                        monthly_orders_date = snapshot.child("webservices").child("monthly_orders_date").getValue(String.class);
                        get_contact_due_amount = snapshot.child("webservices").child("get_contact_due_amount").getValue(String.class);
                        get_super_dealer_details = snapshot.child("webservices").child("get_super_dealer_details").getValue(String.class);
                        view_users_visits_details = snapshot.child("webservices").child("view_users_visits_details").getValue(String.class);
                        user_images = snapshot.child("webservices").child("user_images").getValue(String.class);
                        user_filled_form = snapshot.child("webservices").child("user_filled_form").getValue(String.class);
                        update_gps_address = snapshot.child("webservices").child("update_gps_address").getValue(String.class);
                        view_distance = snapshot.child("webservices").child("view_distance").getValue(String.class);
                        sync_dealer_additional_fields = snapshot.child("webservices").child("sync_dealer_additional_fields").getValue(String.class);
                        mark_day_close = snapshot.child("webservices").child("mark_day_close").getValue(String.class);
                        logout = snapshot.child("webservices").child("logout").getValue(String.class);
                        day_close_category = snapshot.child("webservices").child("day_close_category").getValue(String.class);
                        // The row is written only with a non-null protocol. When protocol came
                        // from the node and the node lacks it, no row is stored.
                        if (protocol != null) {
                            System.out.println("is_firestore_database=="+is_firestore_database);
                            dbHandler.Add_webservice_name(new ArchiveReportItem(protocol,server_domain,validate_client_host,user_login,clients_wise_app_feature,get_extra_category,forms
                                    ,form_structure,sync_dealer,sync_farmers,save_user_image,save_visit_image_fid,create_dealer,checkout_visit,create_order_fid,create_payment_collection_fid,form_submit,
                                    save_extra_expenses, products_groups, product_group_categories, product_sub_categories,search_product_new_carton, products_colors_code, show_beat_plan, show_beat_details_offline,
                                    image_category, visit_purpose_category, rating_category, dealer_wise_product_price, attendance_category, order_status_category,product_sample_group,
                                    product_sample_group_details,client_contact_group,sync_dealer_category,user_info,get_monthly_attendance,view_dealer_profile,get_month_year,submit_leave_reason,
                                    get_opportunity,opportunity_details,opportunity_activity,view_opportunity,user_expense_details,monthly_orders_date,get_contact_due_amount,get_super_dealer_details,
                                    view_users_visits_details,user_images,user_filled_form,update_gps_address,view_distance
                                  ,sync_dealer_additional_fields,mark_day_close,logout,day_close_category,is_firestore_database,is_firestore_database_visit,keep_gps_logs_day_count,greenting_image,resignation_category));

                        }

                        System.out.println("version_name==" + latest_version+"="+release_date+"message="+message);
                        System.out.println("skip_login_service_for_updates==" + is_force_update_or_skip);
                        // Shown once the node had app_latest_version, even if no row was written
                        // above.
                        img_database.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A cancelled read writes a fallback row. It keeps the cached protocol and domain,
            // leaves every endpoint name empty, and carries over whatever GPS-log day count the
            // field already held.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("MasterNodeonCancelled");
                System.out.println("MasterNodedatabaseError===" + databaseError);
                dbHandler.Add_webservice_name(new ArchiveReportItem(protocol,server_domain,
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","",
                        keep_gps_logs_day_count,"",""));
            }
        });
    }

    /**
     * Signs in to the fixed secondary project with the credentials stored in the session. On
     * success it saves the uid in the session and shows img_security_policy.
     */
    private void FirebaseAuthenthidayTrackFcs() {
        // Credentials are re-read from the session on each call, so after
        // LoginSuccessSetAllVariable they are the ones just fetched.
        HashMap<String, String> user = session.getlogindetails();
        firebase_auth_emailid = user.get("key_firebase_auth_emailid");
        firebase_auth_password = user.get("key_firebase_auth_password");
        System.out.println("FirebaseAuthenthidayTrackFcs" );
        // The API key comes from a string resource. The app is registered under the same name that
        // CallWorkOrderStages and CallCameraWiseSetting use, so whichever runs first creates it
        // and the others reuse it.
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FCS_APPLICATION_ID")
                .setDatabaseUrl("https://fcs-db.example/")
                .setProjectId("YOUR_FCS_PROJECT_ID")
                .build();

        try {
            // Throws when an app of this name already exists. The exception is caught and
            // getInstance below returns that app.
            FirebaseApp.initializeApp(this, options, "YOUR_FCS_PROJECT_ID");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp secondapp = FirebaseApp.getInstance("YOUR_FCS_PROJECT_ID");
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        // This local shadows the field of the same name, so the callback below uses this instance.
        FirebaseAuth mAuth_fcs = FirebaseAuth.getInstance(secondapp);
        System.out.println("firebase_auth_emailid===="+firebase_auth_emailid);
        try {
            if (firebase_auth_emailid!=""  && firebase_auth_password!="") {
                System.out.println("signInWithEmailAndPassword==");
                // Passing the activity scopes the listener to it, so the result is dropped if the
                // activity stops before the sign-in completes.
                mAuth_fcs.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
                        .addOnCompleteListener(ReConfigureAccountSettiing.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("login success daytrackfcs");
                                    FirebaseUser user = mAuth_fcs.getCurrentUser();
                                    String fcs_user_id = user.getUid();
                                    System.out.println("fcs_user_id=="+fcs_user_id);
                                    // The uid goes to the session only. The local above shadows
                                    // the field that CallCameraWiseSetting reads.
                                    session.CreateFCSUserID(fcs_user_id);
                                    img_security_policy.setVisibility(View.VISIBLE);
                                } else {
                                    System.out.println("Login fail"+task.getException());
                                }
                            }
                        });
            }else {
                System.out.println("daytrackfcs====");
            }
        } catch (Exception e) {
            System.out.println("Exception3333====" + e);
        }

    }
    /**
     * Registers a second fixed project that has a storage bucket. With the session credentials it
     * first requests account creation and then sign-in.
     */
    private void FirebaseAuthenthiThirdAPP() {
        HashMap<String, String> user = session.getlogindetails();
        firebase_auth_emailid = user.get("key_firebase_auth_emailid");
        firebase_auth_password = user.get("key_firebase_auth_password");
        System.out.println("FirebaseAuthenthidayTrackFcs" );
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.third_key))
                .setApplicationId("YOUR_STORE_APPLICATION_ID")
                .setDatabaseUrl("https://store-db.example/")
                .setStorageBucket("store-bucket.example")
                .setProjectId("YOUR_STORE_PROJECT_ID")
                .build();

        try {
            FirebaseApp.initializeApp(this, options, "YOUR_STORE_PROJECT_ID");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        FirebaseApp secondapp = FirebaseApp.getInstance("YOUR_STORE_PROJECT_ID");
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        FirebaseAuth mAuth_fcs = FirebaseAuth.getInstance(secondapp);
        System.out.println("firebase_auth_emailid===="+firebase_auth_emailid);
        try {
            if (firebase_auth_emailid!=""  && firebase_auth_password!="") {
                System.out.println("signInWithEmailAndPassword==");
                // Creation and sign-in are started back to back and neither waits for the other.
                // Creation fails when the account already exists, and that failure is only logged.
                mAuth_fcs.createUserWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("thirddddWithEmailAndPassword==");
                                    FirebaseUser user = mAuth_fcs.getCurrentUser();
                                    // Sets the field, unlike the sign-in callback below, which
                                    // keeps the uid in a local.
                                    fcs_user_id = user.getUid();
                                    System.out.println("fcs_user_idthird=="+fcs_user_id);
                                } else {
                                    System.out.println("NocreateUser");
                                }
                            }
                        });


                // Bound to the activity like the other sign-ins. Its uid is only logged.
                mAuth_fcs.signInWithEmailAndPassword(firebase_auth_emailid, firebase_auth_password)
                        .addOnCompleteListener(ReConfigureAccountSettiing.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("login success third app");
                                    FirebaseUser user = mAuth_fcs.getCurrentUser();
                                    String  fcs_user_id = user.getUid();
                                    System.out.println("fcs_user_id_third=="+fcs_user_id);
                                } else {
                                    System.out.println("Login fail"+task.getException());
                                }
                            }
                        });
            }else {
                System.out.println("daytrackfcs====");
            }
        } catch (Exception e) {
            System.out.println("Exception3333====" + e);
        }

    }
    /**
     * Refreshes the cached work-order stages. onPreExecute clears the table on the UI thread, then
     * doInBackground calls a callable function whose result is parsed into one WorkOrderItem per
     * array element.
     */
    public class CallWorkOrderStages extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            try{
                // The table is emptied before the call. A failed call therefore leaves no stages.
                dbHandler.Delete_WorkOrderStage();
            }catch (Exception e){

            }
        }
        @Override
        protected Void doInBackground(String... params) {
            try {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FCS_APPLICATION_ID")
                        .setDatabaseUrl("https://fcs-db.example/")
                        .setProjectId("YOUR_FCS_PROJECT_ID")
                        .build();
                try {
                    // Throws when the app already exists, usually because the sign-in method
                    // created it first. The exception is caught and the existing app is used.
                    FirebaseApp.initializeApp(ReConfigureAccountSettiing.this, options, "YOUR_FCS_PROJECT_ID");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp secondapp = FirebaseApp.getInstance("YOUR_FCS_PROJECT_ID");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondapp);
                SimpleDateFormat postFormater = new SimpleDateFormat("yyyy-MM-dd");
                String newDateStr = postFormater.format(new Date());
                // The only argument is the cached client id. A null kclientid is put into the map
                // as it is.
                Map<String, Object> data23 = new HashMap<>();
                data23.put("client_recid", kclientid);
                // call() is asynchronous, so doInBackground returns right after issuing it and
                // onPostExecute runs before any stage is stored. The continuation runs later, on
                // the main thread, and does the inserts there.
                mFunctions.getHttpsCallable("getWorkOrderStages")
                        .call(data23)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {
                                // The outcome is only logged here. On a failed call, getResult()
                                // just below throws, the continuation task fails, and nothing is
                                // stored.
                                if (task.isSuccessful() == true) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                }

                                Object allUserINfo = task.getResult().getData();
                                String return_result = allUserINfo.toString();
                                if (return_result != null && return_result.length() != 0) {
                                    System.out.println("ViewUserresult======" + return_result);
                                    try {

                                        // Expected shape: an object with "status" and a "data"
                                        // array of objects holding recid, stage_name and
                                        // final_stage. Any status other than "success" stores
                                        // nothing.
                                        JSONObject jsonResponse = new JSONObject(return_result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
                                            JSONArray jsonMainNode = jsonResponse.getJSONArray("data");
                                            System.out.println("data_array======" + jsonMainNode);
                                                for (int i = 0; i < jsonMainNode.length(); i++) {
                                                    try {
                                                        // Get Json object
                                                        String json_array_reult = jsonMainNode.getString(i);
                                                        System.out.println("json_array_reult======" + json_array_reult);
                                                        // Each element is read as a string and parsed again.
                                                        // A JSONException on one element, such as a missing
                                                        // final_stage, skips only that element.
                                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                                        System.out.println("jsonjson======" + jsonjson);

                                                        String recid = jsonjson.getString("recid");
                                                        String stage_name = jsonjson.getString("stage_name");
                                                        String final_stage = jsonjson.getString("final_stage");
                                                        System.out.println("stage_name===" + stage_name+"final_stage======" + final_stage);
                                                        // For example, an element with recid 4, stage_name
                                                        // "Packed" and final_stage "1" becomes
                                                        // WorkOrderItem("4", "Packed", "1"). getString also
                                                        // turns numeric values into text.
                                                        dbHandler.AddWorkOrderStage(new WorkOrderItem(recid, stage_name,final_stage));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                            }

                                        }

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                    }
                                }
                                return return_result;
                            }
                        });

            } catch (Exception e) {

            }
            // Reached as soon as the call is issued, not when it completes.
            return null;

        }

        @Override
        protected void onPostExecute(Void unused) {
            System.out.println("searchresultsearchresult=");
        }
    }
    /**
     * Set by CallCameraWiseSetting to the Firestore instance of the fixed secondary project.
     */
    FirebaseFirestore firebaseFirestore;
    /**
     * Written by the login-node callback and by the account-creation callback.
     * CallCameraWiseSetting falls back to the signed-in uid while it is still null or empty.
     */
    private String fcs_user_id;
    /**
     * Host label used as a document id in the camera setting path.
     */
    private String part_host;
    /**
     * Writes the employee's camera-version setting to Firestore in the fixed secondary project,
     * showing the wait dialog while it runs.
     */
    private class CallCameraWiseSetting extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            // Shown on the UI thread before doInBackground starts. Both exits of doInBackground
            // dismiss it.
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(String... params) {
            try {

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FCS_APPLICATION_ID")
                        .setDatabaseUrl("https://fcs-db.example/")
                        .setProjectId("YOUR_FCS_PROJECT_ID")
                        .build();
                try {
                    FirebaseApp.initializeApp(ReConfigureAccountSettiing.this, options, "YOUR_FCS_PROJECT_ID");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp secondapp = FirebaseApp.getInstance("YOUR_FCS_PROJECT_ID");
                firebaseFirestore = FirebaseFirestore.getInstance(secondapp);
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                // Enables offline persistence for this Firestore instance. Any exception here
                // jumps to the catch, which dismisses the dialog and skips the write.
                firebaseFirestore.setFirestoreSettings(settings);
                FirebaseAuth mAuth_fcs = FirebaseAuth.getInstance(secondapp);
                // When no uid is known yet, the secondary project's current user is used. The
                // sign-in started in onCreate runs concurrently and may not have finished. With
                // nobody signed in, getCurrentUser() returns null, the call throws, and nothing is
                // written.
                if (fcs_user_id == null || fcs_user_id.length() == 0) {
                    fcs_user_id = mAuth_fcs.getCurrentUser().getUid();
                }
                // Same label rule as the fetch methods; for example, "a.b.c" gives "a".
                String[] hostsplit = khostname.split("\\.");
                part_host = hostsplit[0];
                System.out.println("part1part1" + part_host);
                // The document holds the cached user, client and employee ids and the camera
                // version from the session.
                Map<String, Object> user_setting_data  = new HashMap<>();
                user_setting_data.put("user_recid", kuserid);
                user_setting_data.put("client_recid", kclientid);
                user_setting_data.put("employee_recid", employee_id);
                user_setting_data.put("camera_version", is_use_camera_version);
                System.out.println("user_setting_data="+user_setting_data);
                // The document path is uid, then host label, then employee_setting twice. set()
                // replaces the whole document with these four fields and returns without waiting
                // for the write to finish.
                firebaseFirestore.collection(fcs_user_id).document(part_host).collection("employee_setting").document("employee_setting").set(user_setting_data);
                System.out.println("collection_data_success=");
                // Dismissed right after the write is issued, not after it is confirmed.
                prgDialog.dismiss();
            }catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }
        /**
         * Only logs. The write result is never observed.
         */
        @Override
        protected void onPostExecute(Void unused) {
            System.out.println("searchresultsearchresult=");
        }
    }


}
