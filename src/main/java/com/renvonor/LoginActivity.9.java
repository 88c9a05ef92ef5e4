package com.renvonor;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,LocationListener {

    EditText edtuser,edtpass;
    TextView txthost;
    private String clear_data;
    private static String version,deviceName, deviceMan, deviceproduct, devicebrand, versionRelease;
    private String contact_modified_retailer,
            contact_modified_sub_retailer, beat_modified;
    private static String is_odometer_mandatory;
    private static String coordinates_type, msg, numofdealer, alarmstatus;
    private String loginusername, loginpassword, loginpassword_encode;
    private static String username;
    private static String host, clientid, imei, distributor,retailor, userid;
    private static String gpslat, gpslonge;
    private static String productgroupdisplayname;
    private static String productcategorydisplayname;
    private static String productsubcategorydisplayname;
    private static String productnamedisplayname;
    private static String productkeyworddisplayname;
    private static String productdescriptiondisplayname;
    private static String khostname;
    private static String starthour;
    private static String startminute;
    private static String stophour;
    private static String stopminute;
    private static String interval;
    private static String editcheckouttime;
    private static String showselfcontactsonly;
    private static String admin_mobile_no;
    private static String beat_plan_display_name;
    private static String subretailor;
    private static String employee_id;
    private static String loginstatus;
    private static String message;
    ProgressDialog prgDialog;
    private static String displaypreviousorder;
    private static String previousdayexpense;
    private static String feedbacktypes;
    private static String checkoutfeedback;
    private static String displayproductreturn;
    private static String dayclose;
    private static String daytime;
    private static String currency_symbol;
    private static String actionbarcolor;
    private static String activitybuttoncolor;
    private static String submitbuttoncolor;
    private static String layoutcolor;
    private static String activitybutton_text_color;
    private static String Submit_button_text_color;
    private static String actionbarcolor_text_color;
    private static String visit_image_name;
    private static String company_name_visible,home_screen_layout;
    private String caption_field1, caption_field2, caption_field3, caption_field4,
            caption_field5, product_code_display_name,auto_checkin, auto_checkin_distance;
    private static String region_recid,order_layout_view;
    private static String branch_recid;
    private String branch_name,client_company_address,region_name;
    private static String is_team_lead;
    private String app_status,allow_attendance_with_contact_location,emp_work_plan_approval;
    private String employee_product_recid,employee_product_module;
    private static String dealer_table_name;
    private String user_mobile_number,reporting_manager_emp_recid;
    private static String send_otp_for_payment;
    private static String current_app_build_date;
    private static String attendance_image;
    private String check_firebase_authentication, firebase_storage_url, firebase_database_url;
    private String firebase_auth_emailid, firebase_auth_password, firebase_auth_uid;
    private String mandatory_form_during_checkin,attendance_approval_required_by,employee_email,odometer_photo_mandatory,
            gps_off_alarm,attendance_lead_display_name,full_filled_order,required_image_compress,adhoc_visit,
            po_date_display_name,po_number_display_name,weekly_off_days,rating_category_display_name,
            profile_image_verify,client_user_role,wfh_mandatory,is_allow_attendance_on_weekly_off,app_user_can_add_dealer_employee,
            contact_modified_distributor,dayover_site_exist,is_take_screen_shot,allow_download_any_reports,
            attendance_report_time,allow_maximum_distance_travelled,leave_location_mandatory,profile_pic_path,is_delivery_person_account,
            reorder_mandatory,is_background_permission_mandatory,emp_face_similarity_percentage,field_mandatory_at_dealer_add,team_recid,
            firebase_uses_value,imei2,image_compress_quality,allow_without_attendance_site,emp_allow_visit_video,sales_projection_module,
            device_imei,emp_gps_history_gap,emp_is_face_detection_enable,login_user_type,sales_projection_price,team_head_recid;
    private String check_login_from_fb, force_sync_contact_date, is_admin, admin_employee_recid, token;
    private static String user_visit_image_mandatory, gst_daynmic_name;

    private static String attendance_site_exist;
    private static String working_hours;
    DatabaseHandler dbHandler=new DatabaseHandler(this);
    String versionName;
    private static String track_gps_location;
    private static String user_login_from,user_app_deviceName;
    private String regId,protocol,server_domain;

    // Posts the login details to the server and stores the settings from its JSON reply.
    private class loginwebservice  extends AsyncTask<Void, Void, Void> {
        // can use UI thread here

        @Override
        protected void onPreExecute() {

            if((server_domain==null)|| (server_domain.length()==0))
            {
                server_domain="tracking.example";
            }
            else
            {
                server_domain=server_domain;
            }

            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm a");
            String date = df.format(new Date());
            prgDialog.show();
            prgDialog.setMessage("Please wait - "+date.toUpperCase());
            user_login_from="webservice";
            System.out.println("preeexute==");
            try{
                dbHandler.Delete_LoginDetails();
                dbHandler.Delete_Renvonor_Config();
                dbHandler.Delete_dailyInfo();
                dbHandler.Delete_dealer_visit_count();
            }catch (Exception e)
            {

            }
        }

        @Override
        protected Void doInBackground(Void... voids) {


            try{
                System.out.println("doInBackground");
                host = txthost.getText().toString().trim();
                loginpassword = edtpass.getText().toString().trim();
                // passwords with characters outside letters, digits and spaces are sent as their md5 hash
                String encryption_filter = "[^a-z0-9 ]";
                Pattern stringPattern = Pattern.compile(encryption_filter, Pattern.CASE_INSENSITIVE);
                boolean isSpecialCharacterFound = stringPattern.matcher(loginpassword).find();
                if (isSpecialCharacterFound) {
                    System.out.println("Special character found in the string");
                    loginpassword_encode=md5(loginpassword);
                }
                else
                {
                    System.out.println("Special character not found in the string");
                    loginpassword_encode=loginpassword;
                }

                loginusername = edtuser.getText().toString().trim();

                System.out.println(host+" "+username+" "+gpslat+" "+gpslonge+" "+imei+" "+versionName);

                String loginWebServiceURL = null;
                if(khostname.equals("203.0.113.10/retailer_tracking")) {
                    loginWebServiceURL = "http://203.0.113.10/retailer_tracking/app_services/user_login.php";
                }else{
                    loginWebServiceURL = protocol+"://www."+server_domain+"/myaccount/app_services/user_login.php";
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put("hostname", txthost.getText().toString().trim());
                params.put("username", edtuser.getText().toString().trim());
                params.put("password", loginpassword_encode);
                params.put("latitude", "");
                params.put("longitude", "");
                params.put("coordinates_type", coordinates_type);
                params.put("device_imei", device_imei);
                params.put("imei_number", imei);
                params.put("imei_number2", imei2);
                params.put("version_number", versionName);
                params.put("deviceName", deviceName);
                params.put("deviceMan", deviceMan);
                params.put("deviceproduct", deviceproduct);
                params.put("fire_base_reg_id", regId);
                params.put("devicebrand", devicebrand);
                params.put("app_build_date", "2025-05-22 05:30:30");
                params.put("version", version);
                params.put("versionRelease", versionRelease);
                params.put("clear_data", clear_data);

                    System.out.println("nameValuePairsnameValuePairs=" + params.keySet());

                String results = APINetworkUtils.makePostRequest(loginWebServiceURL, params);

                System.out.println("responseresponseresponse" + results);

                System.out.println(results);
                try {
                       JSONObject jObj = new JSONObject(results);
                    System.out.println("jObjjObj"+jObj);
                        loginstatus = jObj.getString("status");
                        System.out.println("loginstatus==="+loginstatus);

                        message = jObj.getString("msg");

                        if ("success".equals(loginstatus)) {
                            username = jObj.getString("client_user_username");
                            clientid = jObj.getString("client_recid");
                            userid = jObj.getString("client_user_recid");
                            distributor = jObj.getString("distributor_display_name");

                            retailor = jObj.getString("retailer_display_name");
                            subretailor = jObj.getString("sub_retailer_display_name");
                            productgroupdisplayname = jObj
                                    .getString("product_group_display_name");
                            productcategorydisplayname = jObj
                                    .getString("product_category_display_name");
                            productsubcategorydisplayname = jObj
                                    .getString("product_sub_category_display_name");
                            productnamedisplayname = jObj
                                    .getString("product_name_display_name");

                            productkeyworddisplayname = jObj
                                    .getString("product_keyword_display_name");

                            productdescriptiondisplayname = jObj
                                    .getString("product_description_display_name");
                            starthour = jObj.getString("start_hour");
                            startminute = jObj.getString("start_minute");
                            stophour = jObj.getString("stop_hour");
                            stopminute = jObj.getString("stop_minute");
                            interval = jObj.getString("gps_interval");
                            alarmstatus = jObj.getString("alarm_status");
                            editcheckouttime = jObj
                                    .getString("edit_checkout_time");
                            numofdealer = jObj.getString("dealer_visiblity");
                            displaypreviousorder = jObj
                                    .getString("display_previous_orders");
                            previousdayexpense = jObj
                                    .getString("add_previous_day_expense");
                            feedbacktypes = jObj.getString("feedback_types");
                            checkoutfeedback = jObj
                                    .getString("checkout_feedback");
                            displayproductreturn = jObj
                                    .getString("display_product_return");
                            caption_field1 = jObj.getString("caption_field1");
                            caption_field2 = jObj.getString("caption_field2");
                            caption_field3 = jObj.getString("caption_field3");
                            caption_field4 = jObj.getString("caption_field4");
                            caption_field5 = jObj.getString("caption_field5");
                            product_code_display_name = jObj
                                    .getString("product_code_display_name");
                            actionbarcolor = jObj.getString("actionbarcolor");
                            activitybuttoncolor = jObj
                                    .getString("activitybuttoncolor");
                            submitbuttoncolor = jObj
                                    .getString("submitbuttoncolor");
                            layoutcolor = jObj.getString("layoutcolor");
                            activitybutton_text_color = jObj
                                    .getString("activitytext_color");
                            Submit_button_text_color = jObj
                                    .getString("submittext_color");
                            actionbarcolor_text_color = jObj
                                    .getString("actionbar_textcolor");
                            dayclose = jObj.getString("dayclose");

                            daytime = jObj.getString("dayclose_time");
                            currency_symbol = jObj.getString("currency_symbol");
                            showselfcontactsonly = jObj
                                    .getString("showselfcontactsonly");
                            admin_mobile_no = jObj.getString("admin_mobile");

                            home_screen_layout = jObj
                                    .getString("home_screen_layout");

                            beat_plan_display_name = jObj.getString("beat_plan_display_name");

                            visit_image_name = jObj.getString("visit_display_name");

                            company_name_visible = jObj.getString("company_name_visible");
                            region_recid = jObj.getString("region_recid");
                            branch_recid = jObj.getString("branch_recid");
                            is_team_lead = jObj.getString("is_team_lead");
                            employee_id = jObj.getString("employee_recid");
                            app_status = jObj.getString("app_status");
                            dealer_table_name = jObj
                                    .getString("dealer_table_name");

                            send_otp_for_payment = jObj
                                    .getString("send_otp_for_payment");

                            attendance_image = jObj
                                    .getString("attendance_with_selfie");
                            order_layout_view = jObj
                                    .getString("order_layout_view");
                            auto_checkin = jObj
                                    .getString("auto_checkin");
                            auto_checkin_distance = jObj
                                    .getString("auto_checkin_distance");
                            current_app_build_date = jObj
                                    .getString("current_app_build_date");
                            firebase_uses_value = jObj
                                    .getString("use_firebase_api_url");
                            gst_daynmic_name = jObj
                                    .getString("tax_display_name");
                            attendance_site_exist = jObj
                                    .getString("attendance_site_exist");
                            working_hours = jObj
                                    .getString("working_hours");
                            full_filled_order = jObj
                                    .getString("order_full_filled_by");
                            field_mandatory_at_dealer_add = jObj
                                    .getString("field_mandatory_at_dealer_add");
                            required_image_compress = jObj
                                    .getString("required_image_compress");
                            adhoc_visit = jObj
                                    .getString("adhoc_visit");
                            user_visit_image_mandatory = jObj
                                    .getString("image_during_visit");
                            track_gps_location = jObj
                                    .getString("track_gps_location");
                            firebase_auth_emailid = jObj
                                    .getString("firebase_auth_emailid");
                            firebase_auth_password = jObj
                                    .getString("firebase_auth_password");
                            firebase_auth_uid = jObj
                                    .getString("firebase_auth_uid");
                            check_firebase_authentication = jObj
                                    .getString("check_firebase_authentication");
                            po_date_display_name = jObj
                                    .getString("po_date_display_name");
                            po_number_display_name = jObj
                                    .getString("po_number_display_name");
                            user_mobile_number = jObj
                                    .getString("user_mobile_number");
                            firebase_storage_url = jObj
                                    .getString("firebase_storage_url");
                            firebase_database_url = jObj
                                    .getString("firebase_database_url");
                            check_login_from_fb = jObj.
                                    getString("check_login_from_fb");
                            weekly_off_days = jObj
                                    .getString("weekly_off_days");
                            attendance_lead_display_name = jObj
                                    .getString("attendance_lead_display_name");
                            rating_category_display_name = jObj
                                    .getString("rating_category_display_name");
                            mandatory_form_during_checkin = jObj
                                    .getString("mandatory_form_during_checkin");
                            profile_image_verify = jObj
                                    .getString("profile_image_verify");
                            attendance_report_time = jObj
                                    .getString("attendance_report_time");
                            contact_modified_distributor = jObj
                                    .getString("contact_modified_distributor");
                            contact_modified_retailer = jObj
                                    .getString("contact_modified_retailer");
                            contact_modified_sub_retailer = jObj
                                    .getString("contact_modified_sub_retailer");
                            beat_modified = jObj
                                    .getString("beat_modified");
                            is_odometer_mandatory = jObj
                                    .getString("odometer_mandatory");
                            odometer_photo_mandatory = jObj
                                    .getString("odometer_photo_mandatory");
                            allow_maximum_distance_travelled = jObj
                                    .getString("allow_maximum_distance_travelled");
                            reorder_mandatory = jObj
                                    .getString("reorder_mandatory");
                            force_sync_contact_date = jObj
                                    .getString("force_sync_contact_date");
                            is_background_permission_mandatory = jObj
                                    .getString("gps_background_permission");
                            wfh_mandatory = jObj
                                    .getString("is_wfh_available");
                            leave_location_mandatory = jObj
                                    .getString("get_location_on_leave");
                            allow_without_attendance_site = jObj
                                    .getString("allowattendance_whennotonsite");
                            client_user_role = jObj
                                    .getString("client_user_role");
                            branch_name = jObj
                                    .getString("branch_name");
                            region_name = jObj
                                    .getString("region_name");
                            client_company_address = jObj
                                    .getString("client_company_address");
                            is_allow_attendance_on_weekly_off = jObj
                                    .getString("is_allow_attendance_on_weekly_off");
                            app_user_can_add_dealer_employee = jObj
                                    .getString("app_user_can_add_dealer");
                            is_admin = jObj
                                    .getString("is_admin");
                            admin_employee_recid = jObj
                                    .getString("admin_employee_recid");
                            dayover_site_exist = jObj
                                    .getString("dayover_site_exist");
                            is_take_screen_shot = jObj
                                    .getString("allow_contacts_screenshot");
                            allow_download_any_reports = jObj
                                    .getString("allow_download_any_reports");
                            team_recid = jObj
                                    .getString("team_recid");
                            employee_email = jObj
                                    .getString("employee_emailid");
                            attendance_approval_required_by = jObj
                                    .getString("attendance_approval_required_by");
                            image_compress_quality = jObj
                                    .getString("image_compress_quality");
                            employee_product_module = jObj
                                    .getString("employee_product_module");
                            profile_pic_path = jObj
                                    .getString("profile_pic_path");
                            is_delivery_person_account = jObj
                                    .getString("is_delivery_person_account");
                            emp_is_face_detection_enable = jObj
                                    .getString("emp_is_face_detection_enable");
                            emp_face_similarity_percentage = jObj
                                    .getString("emp_face_similarity_percentage");
                            allow_attendance_with_contact_location = jObj
                                    .getString("allow_attendance_with_contact_location");
                            emp_work_plan_approval = jObj
                                    .getString("work_plan_approval");
                            reporting_manager_emp_recid = jObj
                                    .getString("reporting_manager_emp_recid");
                            emp_gps_history_gap = jObj
                                    .getString("emp_gps_history_gap");
                            login_user_type = jObj
                                    .getString("login_user_type");
                            sales_projection_module = jObj
                                    .getString("sales_projection_module");
                            sales_projection_price = jObj
                                    .getString("sales_projection_price");
                            team_head_recid = jObj
                                    .getString("team_head_recid");
                            employee_product_recid = jObj
                                    .getString("employee_product_recid");
                            emp_allow_visit_video = jObj
                                    .getString("allow_visit_video");
                            try {
                                gps_off_alarm = jObj
                                        .getString("gps_off_alarm");
                            }catch (Exception w)
                            {

                            }
                            System.out.print("login_user_type===" + login_user_type);
                            System.out.print("team_head_recid===" + team_head_recid+"employee_product_recid==="+employee_product_recid);
                            token="123456";
                            System.out.println("home_screen_layout" + beat_plan_display_name);

                        } else if (loginstatus.equals("failed")) {
                            msg = jObj.getString("message");
                        }else if (loginstatus.equals("invalid_imei")) {
                            user_app_deviceName=jObj.getString("user_app_deviceName");
                            username = jObj.getString("client_user_username");
                            clientid = jObj.getString("client_recid");
                            userid = jObj.getString("client_user_recid");

                            employee_id = jObj.getString("employee_recid");
                            prgDialog.dismiss();

                        }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                }

            }catch (Exception e)
            {
                prgDialog.dismiss();
                loginstatus="server error";

            }

            System.out.println("finshdoinback");
            return null;

        }


    }

}
