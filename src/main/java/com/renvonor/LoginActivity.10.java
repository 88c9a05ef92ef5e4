package com.renvonor;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener{
    private static String clientid;
    private static String userid;
    private static String username;
    private static String loginstatus;
    private static String message;
    private static String employee_id;
    private static String currentDateTimeString;
    private static String user_app_deviceName;
    private static String editcheckouttime;
    private static String numofdealer;
    private static String displaypreviousorder;
    private static String previousdayexpense;
    private static String feedbacktypes;
    private static String productresult;
    private static String alert_internet_gps;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    EditText edtuser;
    EditText edtpass;
    TextInputLayout Input_Layout_Name_Password;
    CheckBox checkbox_password_remember;
    CheckBox chechbox;
    private static String msg;
    SessionManager session;
    TextView txthost;
    ProgressDialog prgDialog;
    private static String khostname;
    private static String status;
    private static String sos_number;
    private static String dealer_wise_special_price;
    private static String qty_price_mandatory;
    private static String salesorder_extra_information_mandatory;
    private static String is_extra_information_dealer_wise;
    private static String is_image_mandatory_add_dealer;
    private static String is_rating_category_mandatory;
    private static String check_phone_storage;
    private static String show_payment_detail;
    private static String can_app_user_edit_dealer;
    private static String how_many_app_user_edit_dealer;
    private static String is_linking_dealer_mandatory;
    private static String app_user_can_add_dealer;
    private static String is_orders_update;
    private static String checkout_remarks_mandatory;
    private static String visit_purpose_mandatory;
    private String beat_plan_status;
    private String expense_status;
    private String reminder_status;
    private String form_status;
    private String take_image_status;
    private String notification_status;
    private String sync_data_status;
    private String tour_expense_category;
    private String gps_history_required;
    private String visit_category_show;
    private String team_leader_firebase_id;
    private String protocol;
    private String server_domain;
    private String loginpassword;
    private String password_remember;
    private String previous_reason_mandatory;
    private String check_firebase_authentication;
    private String visit_status;
    private String user_status;
    private String is_km_need_adhoc_order;
    private String km_value_during_adhoc_order;
    private String is_attendance_lead_enable;
    private String is_km_need_at_dayover;
    private String km_value_during_dayover;
    private String employee_recid_modified;
    private String farmer_module_status;
    private String customer_category_mandatory;
    private String fcs_user_id;
    private String is_check_attendance_lat_long;
    private String enable_attendance_module_only;
    private String enable_expense_module_only;
    private String enable_reorder_notification;

    public class CallAllReadyMappedEmployee extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try{

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String systemdata = sdf.format(new Date());

                ObtainDateTime obj = new ObtainDateTime();
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", clientid);
                data.put("users_recid", userid);
                data.put("user_name", username);
                data.put("employee_recid", employee_id);
                System.out.println("data====" + data);
                mFunctions.getHttpsCallable("resetImeiRequest").call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    String result = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" + result);
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                    prgDialog.dismiss();
                                }

                                String result = task.getResult().getData().toString();
                                if (result == null || result.length() == 0) {
                                } else {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {

                                        } else {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception ex) {
                                        System.out.println("CreateException======" + ex);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


                prgDialog.dismiss();
            }catch (Exception e){
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }

    private class loginwebservice extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected  void onPostExecute(Void result)
        {
            System.out.println("onPostExecute");
            Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(true);
            System.out.println("loginstatusloginstatus=" + loginstatus);

            if("success".equals(loginstatus))
            {

                System.out.println(editcheckouttime + numofdealer + displaypreviousorder + previousdayexpense + feedbacktypes);
                System.out.print("password_remember====");
                if(password_remember != null)
                {
                    System.out.print("passwordpasswordpassword==");
                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), loginpassword); // Remember password
                }
                else
                {
                    System.out.print("CreateSaveUserPassword==");
                    session.CreateSaveUserPassword(edtuser.getText().toString().trim(), null); // no Remember password
                }

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent)
                {
                    System.out.print("DownloadJSONexecute==");
                    user_status = "1";
                    try {
                        if (check_firebase_authentication.equals("1")) {
                            FirebaseAuthenthidayTrackFcs();
                            FirebaseAuthenthication("webservice");
                        }else {
                            System.out.print("DownloadJSONexecute2222==");
                            new DownloadJSON().execute();
                        }
                    }
                    catch (Exception e)
                    {
                        message = "Authentication failure";
                        showAlertmessage(message, "failed");
                    }
                }
                else
                {
                    checknet(null);
                }

            }
            else if("invalid_imei".equals(loginstatus))
            {
                prgDialog.dismiss();

                String txtcheckmessage = "This User is already mapped with other device " + user_app_deviceName + ", Please contact to administrator.                 " + currentDateTimeString;

                showAlertmessageMapped(txtcheckmessage, "exclamation");
            }
            else if("failed".equals(loginstatus) && !(message).equals("NA"))
            {
                prgDialog.dismiss();
                showAlertmessage(message, "failed");
            }
            else if("failed".equals(loginstatus))
            {
                prgDialog.dismiss();
                edtuser.setError(msg);
                edtpass.setError(msg);
                Input_Layout_Name_Password.setPasswordVisibilityToggleEnabled(false);
                chechbox.setVisibility(View.VISIBLE);
                checkbox_password_remember.setVisibility(View.GONE);
            }
            else if("timeout".equals(loginstatus))
            {
                prgDialog.dismiss();
                showtimeoutalert();
            }
            else if("demo_expire".equals(loginstatus))
            {
                prgDialog.dismiss();
                showAlertmessage(message, "information");
            }
            else if("account_not_approve".equals(loginstatus))
            {
                prgDialog.dismiss();
                showAlertmessage(message, "information");
            }
            else
            {
                prgDialog.dismiss();
                AlertBoxMessage();
            }
            System.out.println("past exute finsh");
        }
    }

    private class DownloadJSON extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute()
        {
            if(server_domain != null && server_domain.length() != 0) {
                server_domain = server_domain;
            }
            else
            {
                server_domain = "fieldapp.example";
            }
            String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyyy HH:mm a").format(new Date());
            prgDialog.setMessage("Please wait - " + currentDateTimeString.toUpperCase());
            prgDialog.show();

        }
        @Override
        protected Void doInBackground(Void... arg0)
        {
            String contain = txthost.getText().toString();
            String apirul = null;
            String response1 = null;
            try
            {
                if(khostname.equals("203.0.113.10/retailer_tracking")) {
                    apirul = "http://203.0.113.10/retailer_tracking/app_services/clients_wise_app_feature.php";
                }else{
                    apirul = protocol+"://www." + server_domain + "/myaccount/app_services/clients_wise_app_feature.php";
                }
                Map<String, String> params = new HashMap<String, String>() ;
                params.put("client_recid", clientid);
                params.put("user_recid", userid);
                params.put("employee_recid", employee_id);
                System.out.println("nameValuePairsnameValuePairs="+params );
                response1 = APINetworkUtils.makePostRequest(apirul, params);
                System.out.println("response===" + response1);
                productresult = response1.toString();
                System.out.println("productresult===" + productresult);

            }
            catch (Exception e)
            {
                prgDialog.dismiss();
                status = "servererror";
                e.printStackTrace();
                return null;
            }
            try
            {
                JSONObject jObj = new JSONObject(response1);
                System.out.println("jObjjObj" + jObj);
                status = jObj.getString("status");
                System.out.println("status===" + status);
                if("success".equals(status)) {
                    visit_status = jObj.getString("visit_status");
                    beat_plan_status = jObj.getString("beat_plan_status");
                    expense_status = jObj.getString("expense_status");
                    reminder_status = jObj.getString("reminder_status");
                    form_status = jObj.getString("form_status");
                    take_image_status = jObj.getString("take_image_status");
                    notification_status = jObj.getString("notification_status");
                    sync_data_status = jObj.getString("sync_data_status");
                    gps_history_required = jObj.getString("gps_history_required");
                    visit_category_show = jObj.getString("visit_category_show");
                    team_leader_firebase_id = jObj.getString("team_leader_firebase_id");
                    alert_internet_gps = jObj.getString("alert_internet_gps");
                    sos_number = jObj.getString("sos_number");
                    dealer_wise_special_price = jObj.getString("dealer_wise_product_price");
                    qty_price_mandatory = jObj.getString("qty_price_mandatory");
                    previous_reason_mandatory = jObj.getString("view_attendance_category");
                    is_orders_update = jObj.getString("is_orders_update");
                    app_user_can_add_dealer = jObj.getString("app_user_can_add_dealer");
                    check_phone_storage = jObj.getString("check_phone_storage");
                    show_payment_detail = jObj.getString("show_payment_detail");
                    checkout_remarks_mandatory = jObj.getString("checkout_remarks_mandatory");
                    visit_purpose_mandatory = jObj.getString("visit_purpose_mandatory");
                    can_app_user_edit_dealer = jObj.getString("can_app_user_edit_dealer");
                    how_many_app_user_edit_dealer = jObj.getString("how_many_app_user_edit_dealer");
                    salesorder_extra_information_mandatory = jObj.getString("is_extra_information_mandatory");
                    is_linking_dealer_mandatory = jObj.getString("can_add_dealer_linking");
                    is_extra_information_dealer_wise = jObj.getString("is_extra_information_dealer_wise");
                    is_image_mandatory_add_dealer = jObj.getString("is_image_mandatory_add_dealer");
                    is_rating_category_mandatory = jObj.getString("is_rating_category_mandatory");
                    is_km_need_adhoc_order = jObj.getString("is_km_need_adhoc_visit");
                    km_value_during_adhoc_order = jObj.getString("km_value_during_adhoc_visit");
                    is_attendance_lead_enable = jObj.getString("is_attendance_lead_enable");
                    is_km_need_at_dayover = jObj.getString("is_km_need_at_dayover");
                    km_value_during_dayover = jObj.getString("km_value_during_dayover");
                    farmer_module_status = jObj.getString("farmer_module_status");
                    is_check_attendance_lat_long = jObj.getString("is_mandatory_mark_att_location");
                    enable_attendance_module_only = jObj.getString("enable_attendance_module_only");
                    enable_expense_module_only = jObj.getString("enable_expense_module_only");
                    enable_reorder_notification = jObj.getString("enable_reorder_notification");
                    customer_category_mandatory = jObj.getString("customer_category_mandatory");
                    tour_expense_category = jObj.getString("tour_expense_category");

                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                System.out.println("equalsequals===");
                showtimeoutalert();
            }else if ("servererror".equals(status))
            {
                System.out.println("productresult===");
                AlertBoxMessage();
            }
            else
            {
                prgDialog.dismiss();
                System.out.println("employee_recid_modified========" + employee_recid_modified);
                FireBaseMasterNodeCheck();
            }

        }
    }

    private class CallUserUpdateFCSUIId extends AsyncTask<String, Void, Void>{

        @Override
        protected void onPreExecute(){
        }

        @Override
        protected Void doInBackground(final String ... args) {
            try{
                FirebaseOptions secondary = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(LoginActivity.this, secondary, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }
                catch (Exception e)
                {
                    Log.d("Firebase error","App already exists");
                }

                FirebaseApp secondaryApp = FirebaseApp.getInstance("daytrackfcs");
                String firebase_noode = khostname.split("\\.")[0];

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondaryApp);
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", clientid);
                data.put("user_recid", userid);
                data.put("fcs_user_id", fcs_user_id);
                System.out.println("data======" + data);
                mFunctions.getHttpsCallable("updateFcsUserId").call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    String result = String.valueOf(task.getResult());
                                    System.out.println("Creation111======" + result);
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                }

                                String result = task.getResult().getData().toString();
                                if (result == null || result.length() == 0) {
                                } else {
                                    System.out.println("resulttotalAppUser======" + result);
                                }
                                return result;
                            }
                        });

            }catch (Exception e){
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            System.out.println("searchresultsearchresult=");
        }
    }
}
