/*
 * Admin screen that shows three license counters for the logged-in client. Tapping a counter opens
 * either a form for creating an employee or a list of employees or app users, fetched from
 * Firebase callable functions. onCreate reads the stored login row for the client and region ids,
 * wires the counter tiles and the submit button, and starts the count request. Each network action
 * is an AsyncTask whose doInBackground only starts a callable; the reply is handled later in a
 * Continuation that parses a JSON status, updates fields, lists or dialogs, and dismisses the
 * shared progress dialog. Creating an app user takes two steps: a row click stores that employee's
 * ids in activity fields, then confirming in a dialog starts the task that sends them.
 */
package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminAppLicenseDetailsActivity extends AppCompatActivity {
    /**
     * One non-cancelable progress dialog shared by every request task. Each onPreExecute shows it,
     * and the matching continuation, or the catch around the call setup, dismisses it, so requests
     * that overlap all drive the same spinner.
     */
    ProgressDialog prgDialog;
    /**
     * Session values copied from the first stored login row in onCreate. If that row is missing
     * they stay null, and requests then send null for kclientid and region_recid.
     */
    private String kusername, kuserid, kclientid,kemployee_id, khostname, region_recid;
    Typeface typeface, typeface_bold;
    /**
     * Created at field initialization with this activity as context; this screen only calls
     * Getlogindetails on it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Named Firebase app whose FirebaseFunctions instance serves every callable on this screen.
     * FirebaseApp.getInstance throws if no app with this name has been initialized before onCreate
     * runs.
     */
    FirebaseApp secondApp;
    /**
     * Inputs of the new-employee form. EmployeeCondition requires four of them to be non-empty;
     * CallCreateNewEmployee sends all ten, empty or not.
     */
    EditText text_emp_name,text_emp_id,text_input_deg,text_input_department,text_input_mobile_isd,text_input_mobile,text_input_email,text_input_phone,text_input_dob,
            text_input_aniversery;
    /**
     * Counter values on the three tiles, filled only by a successful getClientUsersLicenseCount
     * reply.
     */
    TextView text_number_emp_count,text_number_user_count,text_license_user_count;
    ListView list_employee_view,list_user_view;
    /**
     * Latest list payloads from the server. Each is assigned in its task's continuation just
     * before the matching show method reads it, so ViewEmployeeListShow and ShowUserDataDetails
     * must run only after a successful response has set the array.
     */
    JSONArray employee_data_array,user_data_array;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_license_layout);
        // Built before any task can run, because every onPreExecute calls show on it.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Resolved once here and reused by every request task, so the named app must already be
        // initialized before this activity starts.
        secondApp = FirebaseApp.getInstance("daytrackfcs");
        TextView text_create_new_emp = (TextView)findViewById(R.id.text_create_new_emp);
        text_license_user_count = (TextView)findViewById(R.id.text_license_user_count);
        text_number_emp_count = (TextView)findViewById(R.id.text_number_emp_count);
        text_number_user_count = (TextView)findViewById(R.id.text_number_user_count);
        TextView text_license_user = (TextView)findViewById(R.id.text_license_user);
        TextView text_number_emp = (TextView)findViewById(R.id.text_number_emp);
        TextView text_number_user = (TextView)findViewById(R.id.text_number_user);
        text_emp_name = (EditText)findViewById(R.id.text_emp_name);
        text_emp_id = (EditText)findViewById(R.id.text_emp_id);
        text_input_deg = (EditText)findViewById(R.id.input_deg);
        text_input_department = (EditText)findViewById(R.id.input_department);
        text_input_mobile_isd = (EditText)findViewById(R.id.input_mobile_isd);
        text_input_mobile = (EditText)findViewById(R.id.input_mobile);
        text_input_email = (EditText)findViewById(R.id.input_email);
        text_input_phone = (EditText)findViewById(R.id.input_phone);
        text_input_dob = (EditText)findViewById(R.id.input_dob);
        text_input_aniversery = (EditText)findViewById(R.id.input_aniversery);
        Button btn_submit = (Button)findViewById(R.id.btn_submit);
        RelativeLayout rel_no_of_employee = (RelativeLayout)findViewById(R.id.rel_no_of_employee);
        RelativeLayout rel_license_user = (RelativeLayout)findViewById(R.id.rel_license_user);
        RelativeLayout rel_no_user = (RelativeLayout)findViewById(R.id.rel_no_user);
        // Counter numbers use the bold face and labels and buttons the regular one; the adapters
        // and dialogs below reuse the same two Typeface fields.
        text_license_user_count.setTypeface(typeface_bold);
        text_number_emp_count.setTypeface(typeface_bold);
        text_number_user_count.setTypeface(typeface_bold);
        btn_submit.setTypeface(typeface);
        text_license_user.setTypeface(typeface);
        text_number_emp.setTypeface(typeface);
        text_number_user.setTypeface(typeface);
        // The form and its submit button start hidden; only the create link or the license tile
        // makes them visible.
        final ScrollView scroll_view_new_employee = (ScrollView)findViewById(R.id.scroll_view_new_employee);
        scroll_view_new_employee.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        LinearLayout len_employee_view = (LinearLayout)findViewById(R.id.len_employee_view);
        final LinearLayout len_user_view = (LinearLayout)findViewById(R.id.len_user_view);
        list_employee_view = (ListView)findViewById(R.id.list_employee_view);
        list_user_view = (ListView)findViewById(R.id.list_user_view);
        // Shows the form without changing tile colors or loading anything.
        text_create_new_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scroll_view_new_employee.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
            }
        });
        // License tile: shows the create link, the form and the submit button, and gives this tile
        // the blue border and the highlight text color while the other two tiles get the plain
        // border and muted text. No request is started.
        rel_license_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_create_new_emp.setVisibility(View.VISIBLE);
                scroll_view_new_employee.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                len_user_view.setVisibility(View.VISIBLE);
                rel_license_user.setBackgroundResource(R.drawable.edittext_boder_blue);
                text_license_user_count.setTextColor(Color.parseColor("#FFFFFF"));
                text_license_user.setTextColor(Color.parseColor("#FFFFFF"));
                text_number_emp.setTextColor(Color.parseColor("#646464"));
                text_number_user.setTextColor(Color.parseColor("#646464"));
                text_number_emp_count.setTextColor(Color.parseColor("#646464"));
                text_number_user_count.setTextColor(Color.parseColor("#646464"));
                rel_no_of_employee.setBackgroundResource(R.drawable.edittext_boder);
                rel_no_user.setBackgroundResource(R.drawable.edittext_boder);
            }
        });
        // Employee tile: hides the form, highlights this tile, and fetches the employee list again
        // on every tap. The list appears only when CallShowViewEmployee's continuation gets a
        // success status.
        rel_no_of_employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_create_new_emp.setVisibility(View.GONE);
                scroll_view_new_employee.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                len_employee_view.setVisibility(View.VISIBLE);
                rel_no_of_employee.setBackgroundResource(R.drawable.edittext_boder_blue);
                text_number_emp_count.setTextColor(Color.parseColor("#FFFFFF"));
                text_number_user_count.setTextColor(Color.parseColor("#646464"));
                text_license_user_count.setTextColor(Color.parseColor("#646464"));
                text_license_user.setTextColor(Color.parseColor("#646464"));
                text_number_emp.setTextColor(Color.parseColor("#FFFFFF"));
                text_number_user.setTextColor(Color.parseColor("#646464"));
                rel_no_user.setBackgroundResource(R.drawable.edittext_boder);
                rel_license_user.setBackgroundResource(R.drawable.edittext_boder);
                new AdminAppLicenseDetailsActivity.CallShowViewEmployee().execute();
            }
        });
        // User tile: same pattern as the employee tile, but it fetches app users through
        // CallShowViewUser and fills list_user_view.
        rel_no_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_create_new_emp.setVisibility(View.GONE);
                scroll_view_new_employee.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                len_user_view.setVisibility(View.VISIBLE);
                rel_no_user.setBackgroundResource(R.drawable.edittext_boder_blue);
                text_number_user_count.setTextColor(Color.parseColor("#FFFFFF"));
                text_number_emp_count.setTextColor(Color.parseColor("#646464"));
                text_license_user_count.setTextColor(Color.parseColor("#646464"));
                text_license_user.setTextColor(Color.parseColor("#646464"));
                text_number_emp.setTextColor(Color.parseColor("#646464"));
                text_number_user.setTextColor(Color.parseColor("#FFFFFF"));
                rel_no_of_employee.setBackgroundResource(R.drawable.edittext_boder);
                rel_license_user.setBackgroundResource(R.drawable.edittext_boder);
                new AdminAppLicenseDetailsActivity.CallShowViewUser().execute();
            }
        });
        // Validation runs first; the create request is sent only when EmployeeCondition returns
        // true, so an empty required field never reaches the server.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean add = EmployeeCondition();
                if(add) {
                    new AdminAppLicenseDetailsActivity.CallCreateNewEmployee().execute();
                }
            }
        });
        // Only index 0 of the stored login rows is used. With an empty list, get(0) throws, the
        // empty catch swallows it, and every session field stays null.
        ArrayList<LoginDetails> result_login_details = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + result_login_details.size());
        try {
            kusername = result_login_details.get(0).getUsername();
            kclientid = result_login_details.get(0).getClientid();
            kuserid = result_login_details.get(0).getUserid();
            kemployee_id = result_login_details.get(0).getEmployee_id();
            region_recid = result_login_details.get(0).getRegion_recid();
            System.out.println("dbuserid" + kuserid);
            khostname = result_login_details.get(0).getHost();

        } catch (Exception e) {
        }
        // Started after the session fields are read because the count request sends kclientid.
        new CallgetClientUsersLicenseCount().execute();
    }

    /**
     * Checks the required fields in a fixed order: name, id, ISD code, then mobile. It stops at
     * the first empty one, shows one alert naming it and returns false. Designation, department,
     * email, phone, birth date and anniversary may be empty. For example, an empty name and an
     * empty mobile produce only the employee-name alert.
     */
    public boolean EmployeeCondition() {
        if (text_emp_name.getText() == null || text_emp_name.getText().length() == 0) {
            AlertBoxMessage("Dear User, Please enter employee name.");
            return false;
        }else if (text_emp_id.getText() == null || text_emp_id.getText().length() == 0) {
            AlertBoxMessage("Dear User, Please enter employee id.");
            return false;
        }else if (text_input_mobile_isd.getText() == null || text_input_mobile_isd.getText().length() == 0) {
            AlertBoxMessage("Dear User, Please enter mobile isd code.");
            return false;
        }else if (text_input_mobile.getText() == null || text_input_mobile.getText().length() == 0) {
            AlertBoxMessage("Dear User, Please enter mobile number.");
            return false;
        }
        return true;
    }
    
    /**
     * Sends the form to the toCreateEmployee callable. doInBackground only starts the call and
     * returns at once, so onPostExecute runs before the reply; the continuation, on the main
     * thread because no executor is passed, shows the result dialog and dismisses the progress
     * dialog.
     */
    private class CallCreateNewEmployee extends
            AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions1 = FirebaseFunctions.getInstance(secondApp);
                // The EditText contents are read when the task runs, so edits made after tapping
                // submit but before the task starts are included.
                String str_emp_name = text_emp_name.getText().toString();
                String str_emp_id = text_emp_id.getText().toString();
                String str_desgination = text_input_deg.getText().toString();
                String str_department = text_input_department.getText().toString();
                String str_mobile_isd = text_input_mobile_isd.getText().toString();
                String str_mobile_no = text_input_mobile.getText().toString();
                String str_email= text_input_email.getText().toString();
                String str_phone = text_input_phone.getText().toString();
                String str_dob = text_input_dob.getText().toString();
                String str_anniversary= text_input_aniversery.getText().toString();

                // Every value goes as a string exactly as typed, with no trimming. kclientid and
                // region_recid come from the stored login row, and the client id key here is
                // clients_recid.
                Map<String,Object> params_data = new HashMap<>();
                params_data.put("clients_recid",kclientid);
                params_data.put("employee_name",str_emp_name);
                params_data.put("employee_id",str_emp_id);
                params_data.put("mobile_number",str_mobile_no);
                params_data.put("isd_code",str_mobile_isd);
                params_data.put("region_recid",region_recid);
                params_data.put("designation",str_desgination);
                params_data.put("department",str_department);
                params_data.put("email",str_email);
                params_data.put("phone_number",str_phone);
                params_data.put("emp_dob",str_dob);
                params_data.put("emp_anniversary",str_anniversary);
                mFunctions1.getHttpsCallable("toCreateEmployee")
                        .call(params_data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull final Task<HttpsCallableResult> task) {
                                // On a failed call the exception is only printed and the spinner
                                // is dismissed; the user sees no message.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }
                                // Unlike the other continuations, this one checks for null data or
                                // an empty string before parsing, dismissing the spinner and
                                // returning null in those cases.
                                Object data = task.getResult().getData();
                                if (data == null || data.toString().length() == 0) {
                                    prgDialog.dismiss();
                                    return null;
                                }
                                String result = data.toString();
                                if(result!=null&&result.length()!=0) {
                                    System.out.println("CreateNewEmployeeresult======" + result);
                                    try {
                                        // The reply's string form must be a JSON object with
                                        // status and msg. A missing key throws JSONException,
                                        // which the catch below turns into a silent dismiss.
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // Only the exact value success gets the information-icon
                                        // dialog. Any other status shows the server's msg in the
                                        // exclamation-icon alert.
                                        if(status!=null&&status.equals("success")){
                                            String msg = jsonResponse.getString("msg");
                                            System.out.println("msgmsg======" + msg);
                                            ShowSucessAlertBox(msg);
                                        }else{
                                            String msg = jsonResponse.getString("msg");
                                            AlertBoxMessage(msg);
                                        }
                                        // Dismissed after the dialog is shown, so the progress
                                        // spinner closes behind the result dialog.
                                        prgDialog.dismiss();

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                // Reached only if building the call throws before it is sent; later failures are
                // handled in the continuation.
                prgDialog.dismiss();
            }
            return null;
        }

        /**
         * Runs as soon as the call has been started, not when its result arrives, so it must not
         * be used to react to the reply.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Fetches the three counters from getClientUsersLicenseCount for kclientid and writes them
     * into the tiles.
     */
    private class CallgetClientUsersLicenseCount extends
            AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions1 = FirebaseFunctions.getInstance(secondApp);
                Map<String,Object> params_data = new HashMap<>();
                // Uses the key clients_recid, like the create call, while the list and app-user
                // calls use client_recid.
                params_data.put("clients_recid",kclientid);
                mFunctions1.getHttpsCallable("getClientUsersLicenseCount")
                        .call(params_data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull final Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }
                                // The reply data is converted to a string without a null check. A
                                // null result throws inside the continuation, which fails its task
                                // and skips the dismiss.
                                String result = task.getResult().getData().toString();
                                if(result!=null&&result.length()!=0) {
                                    System.out.println("paymentresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // On any status other than success the counters keep their
                                        // previous text and only the spinner is dismissed.
                                        if(status!=null&&status.equals("success")){
                                            String total_employee = jsonResponse.getString("total_employee");
                                            String total_users = jsonResponse.getString("total_users");
                                            String total_employee_license = jsonResponse.getString("total_employee_license");
                                            // All three keys must exist, since getString throws on
                                            // a missing one. An empty value leaves that counter
                                            // unchanged. For example, total_users "" with
                                            // total_employee "12" updates only the employee
                                            // counter.
                                            if(total_employee_license!=null&&total_employee_license.length()!=0) {
                                                text_license_user_count.setText(total_employee_license);
                                            }
                                            if(total_users!=null&&total_users.length()!=0) {
                                                text_number_user_count.setText(total_users);
                                            }
                                            if(total_employee!=null&&total_employee.length()!=0) {
                                                text_number_emp_count.setText(total_employee);
                                            }

                                        }
                                        prgDialog.dismiss();

                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }
    /**
     * Turns employee_data_array into rows and binds a fresh CustomBaseAdapterEmployee to
     * list_employee_view, replacing any earlier adapter. It is called from CallShowViewEmployee's
     * continuation right after the array is set.
     */
    public void ViewEmployeeListShow() {
        List<LicenseEmployeeItem> rowItems_Employee = new ArrayList<LicenseEmployeeItem>();
        // Each element is read as a string and parsed again as an object, so elements may be JSON
        // objects or strings holding JSON.
        for (int k = 0; k < employee_data_array.length(); k++) {
            try {
                String json_array = employee_data_array.getString(k);
                System.out.println("json_array_reult======" + json_array);
                JSONObject jsonjson = new JSONObject(json_array);
                System.out.println("jsonjson======" + jsonjson);
                // All fourteen keys are required. If any is missing, getString throws
                // JSONException, the catch prints it, and only that row is left out while the loop
                // goes on.
                String employee_id = jsonjson.getString("employee_id");
                String employee_name = jsonjson.getString("employee_name");
                String role = jsonjson.getString("role");
                String reporting_manager_id = jsonjson.getString("reporting_manager_id");
                String reporting_manager_name = jsonjson.getString("reporting_manager_name");
                String branch_name = jsonjson.getString("branch_name");
                String region_name = jsonjson.getString("region_name");
                String date_of_joining = jsonjson.getString("date_of_joining");
                String date_of_leaving = jsonjson.getString("date_of_leaving");
                String mobile_number = jsonjson.getString("mobile_number");
                String alternate_mobile = jsonjson.getString("alternate_mobile");
                String app_user_status = jsonjson.getString("app_user_status");
                String employee_recid = jsonjson.getString("employee_recid");
                String user_type = jsonjson.getString("user_type");
                System.out.println("employee_name======" + employee_name);
                // Fourteen-argument constructor for employee rows, with fields in this exact
                // order; the user list uses a different nine-argument form.
                LicenseEmployeeItem item = new LicenseEmployeeItem(employee_id, employee_name, role, reporting_manager_id, reporting_manager_name, branch_name, region_name, date_of_joining,
                        date_of_leaving, mobile_number, alternate_mobile, app_user_status,employee_recid,user_type);
                rowItems_Employee.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Made visible even when every row failed to parse, which shows an empty list.
        list_employee_view.setVisibility(View.VISIBLE);
        CustomBaseAdapterEmployee adapter = new CustomBaseAdapterEmployee(this, rowItems_Employee);
        list_employee_view.setAdapter(adapter);
    }

    /**
     * Turns user_data_array into rows and binds a fresh CustomBaseAdapterUser to list_user_view.
     * It is called from CallShowViewUser's continuation after the array is set.
     */
    public void ShowUserDataDetails() {
        List<LicenseEmployeeItem> rowItems_Employee = new ArrayList<LicenseEmployeeItem>();
        for (int k = 0; k < user_data_array.length(); k++) {
            try {
                String json_array = user_data_array.getString(k);
                System.out.println("json_array_reult======" + json_array);
                JSONObject jsonjson = new JSONObject(json_array);
                System.out.println("jsonjson======" + jsonjson);
                String employee_id = jsonjson.getString("employee_id");
                String employee_name = jsonjson.getString("employee_name");
                String branch_name = jsonjson.getString("branch_name");
                String region_name = jsonjson.getString("region_name");
                // username and password are read here and later shown together in each row's
                // status line by CustomBaseAdapterUser.
                String username = jsonjson.getString("username");
                String password = jsonjson.getString("password");
                String users_recid = jsonjson.getString("users_recid");
                String employee_recid = jsonjson.getString("employee_recid");
                String employee_mobile = jsonjson.getString("employee_mobile");
                System.out.println("employee_name======" + employee_name);
                // Nine-argument form for app-user rows. Row fields it does not set, such as role,
                // app status or alternate mobile, come from LicenseEmployeeItem defaults.
                LicenseEmployeeItem item = new LicenseEmployeeItem(employee_id, employee_name, branch_name, region_name, username, password,users_recid,employee_recid,employee_mobile);
                rowItems_Employee.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        list_user_view.setVisibility(View.VISIBLE);
        CustomBaseAdapterUser adapter = new CustomBaseAdapterUser(this, rowItems_Employee);
        list_user_view.setAdapter(adapter);
    }

    /**
     * Loads app users from getAppUserDetails. On success it stores the data array and builds the
     * user list from the continuation. It follows the same start-now, handle-later pattern as the
     * other tasks.
     */
    public class CallShowViewUser extends
            AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions1 = FirebaseFunctions.getInstance(secondApp);
                Map<String,Object> params_data = new HashMap<>();
                // Sends only the client id, under the key client_recid.
                params_data.put("client_recid",kclientid);
                mFunctions1.getHttpsCallable("getAppUserDetails")
                        .call(params_data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull final Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }
                                String result = task.getResult().getData().toString();
                                if(result!=null&&result.length()!=0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // The user rows come under the key data; getJSONArray
                                        // throws if it is missing or is not an array, and the
                                        // catch then only dismisses.
                                        if(status!=null&&status.equals("success")){
                                            user_data_array = jsonResponse.getJSONArray("data");
                                            System.out.println("user_data_array======" + user_data_array);
                                            ShowUserDataDetails();
                                        }
                                        prgDialog.dismiss();

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Loads employees from toGetAllEmployeeDetails and, on success, stores employee_data and
     * builds the employee list in the continuation.
     */
    private class CallShowViewEmployee extends
            AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions1 = FirebaseFunctions.getInstance(secondApp);
                Map<String,Object> params_data = new HashMap<>();
                params_data.put("client_recid",kclientid);
                mFunctions1.getHttpsCallable("toGetAllEmployeeDetails")
                        .call(params_data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull final Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }
                                String result = task.getResult().getData().toString();
                                if(result!=null&&result.length()!=0) {
                                    System.out.println("ViewEmployeeresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("EmployeejsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        if(status!=null&&status.equals("success")){
                                            // The employee rows come under employee_data, not data
                                            // as in the user response.
                                            employee_data_array = jsonResponse.getJSONArray("employee_data");
                                            System.out.println("employee_data_array======" + employee_data_array);
                                            ViewEmployeeListShow();
                                        }
                                        prgDialog.dismiss();

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Shows a one-button alert with the exclamation icon and the given text. It serves as the
     * validation message and the failure message for employee creation.
     */
    public void AlertBoxMessage(String alertMsg) {

        // custom dialog
        final Dialog dialog = new Dialog(AdminAppLicenseDetailsActivity.this);
        // The title bar is removed, so custom_alert_box supplies its own heading text_status.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.WHITE));
        // set the custom dialog components - text, image and button
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        // The same layout holds a two-button row and a one-button row; this alert hides the
        // two-button row and uses only OK.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);


        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        // Only the icon differs between this alert and ShowSucessAlertBox; the layout and button
        // setup are the same.
        image.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(alertMsg);

        // OK only cancels the dialog. No callback reaches the caller, so code after
        // AlertBoxMessage runs at once without waiting for the tap.
        text_ok_btn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // if button is clicked, close the custom dialog
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Same one-button dialog as AlertBoxMessage but with the information icon. It is used for the
     * success msg of employee creation.
     */
    public void ShowSucessAlertBox(String alertMsg) {

        // custom dialog
        final Dialog dialog = new Dialog(AdminAppLicenseDetailsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.WHITE));
        // set the custom dialog components - text, image and button
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        // The information icon marks success, where AlertBoxMessage uses the exclamation icon.
        image.setBackgroundResource(R.drawable.information_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(alertMsg);

        text_ok_btn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // if button is clicked, close the custom dialog
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Confirmation dialog for creating an app user. It shows the two-button row, and the
     * confirming button starts CallAppUserCreated, which reads the username_* fields set by the
     * row click just before this dialog opened.
     */
    public void ShowAlertAppUserCreated(String alertMsg) {

        // custom dialog
        final Dialog dialog = new Dialog(AdminAppLicenseDetailsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        View dividerId = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.WHITE));
        // set the custom dialog components - text, image and button
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        // Opposite of the other two dialogs: the two-button row is visible and the OK row hidden,
        // so text_ok_btn's listener below is wired but cannot be tapped.
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor - App User");
        text_status_msg.setText(alertMsg);
        // Labels are crossed over from the view ids: text_yes_btn reads NO and only cancels, while
        // text_no_btn reads YES and sends the request.
        text_yes_btn.setText("NO");
        text_no_btn.setText("YES");

        text_yes_btn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // if button is clicked, close the custom dialog
                dialog.cancel();
            }
        });
        // The task is created and started before the dialog is cancelled. It uses the username_*
        // fields as they are at tap time, so a different row clicked earlier and still stored
        // would be the one sent.
        text_no_btn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {

                new AdminAppLicenseDetailsActivity.CallAppUserCreated().execute();
                dialog.cancel();
            }
        });

        text_ok_btn.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // if button is clicked, close the custom dialog
                dialog.cancel();
            }
        });

        dialog.show();
    }
    
    /**
     * List adapter for employee rows. It binds name, mobile, region and branch, and app-user
     * status, and wires dial, WhatsApp and create-app-user clicks. Rows are recycled through a
     * ViewHolder stored in the view tag.
     */
    public class CustomBaseAdapterEmployee extends BaseAdapter {
        Context context;
        /**
         * Copy of the initial rows, kept as the full source for filter_User_list.
         * rowItems_employee is the caller's own list and is cleared and refilled in place by
         * filtering.
         */
        private ArrayList<LicenseEmployeeItem> arraylist_user;
        boolean itemChecked[];
        List<LicenseEmployeeItem> rowItems_employee;

        /**
         * The list passed in is kept by reference, and a second ArrayList is filled with the same
         * items, so filtering never loses the originals.
         */
        public CustomBaseAdapterEmployee(Context context, List<LicenseEmployeeItem> items) {
            this.context = context;
            this.rowItems_employee = items;
            this.arraylist_user = new ArrayList<LicenseEmployeeItem>();
            this.arraylist_user.addAll(rowItems_employee);
            itemChecked = new boolean[items.size()];
        }


        /* private view holder class */
        private class ViewHolder {
            TextView text_emp_name,text_user_mobile,text_region_branch,text_device_imei,text_device_name,text_device_name_value,text_user_name,text_user_name_value,text_emp_active,
                    text_app_version,text_app_version_value,text_build_date,text_build_date_value;
            ImageView img_whatsup,img_user_info,img_emp;
            Button img_device_imei,btn_send_notification;
            EditText edit_message;
            RelativeLayout rel_IMEI,rel_device_name_model,rel_user_name,rel_app_version,rel_send_notification;
        }


        /**
         * Inflates license_employee_item only when no recycled view is given. Otherwise it reuses
         * the holder from the tag, then rebinds every text and listener for this row so nothing
         * from the row that used the view before stays behind.
         */
        public android.view.View getView(final int position, android.view.View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final LicenseEmployeeItem rowItem = (LicenseEmployeeItem) getItem(position);
            System.out.println("PreviousOrderitem" + rowItem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // The lookups and typeface setup in this branch run only for a new view; recycled
            // views skip them and keep the fonts already set.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.license_employee_item, null);
                holder = new ViewHolder();
                holder.text_emp_name = (TextView) convertView
                        .findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface);
                holder.text_user_mobile = (TextView) convertView
                        .findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = (TextView) convertView
                        .findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_device_imei = (TextView) convertView
                        .findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_name = (TextView) convertView
                        .findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) convertView
                        .findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.text_user_name = (TextView) convertView
                        .findViewById(R.id.text_user_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_name_value = (TextView) convertView
                        .findViewById(R.id.text_user_name_value);
                holder.text_user_name_value.setTypeface(typeface);
                holder.text_emp_active = (TextView) convertView
                        .findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_app_version = (TextView) convertView
                        .findViewById(R.id.text_app_version);
                holder.text_app_version.setTypeface(typeface);
                holder.text_app_version_value = (TextView) convertView
                        .findViewById(R.id.text_app_version_value);
                holder.text_app_version_value.setTypeface(typeface);
                holder.text_build_date = (TextView) convertView
                        .findViewById(R.id.text_build_date);
                holder.text_build_date.setTypeface(typeface);
                holder.text_build_date_value = (TextView) convertView
                        .findViewById(R.id.text_build_date_value);
                holder.text_build_date_value.setTypeface(typeface);
                holder.img_whatsup = (ImageView) convertView
                            .findViewById(R.id.img_whatsup);
                holder.img_user_info = (ImageView) convertView
                        .findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) convertView
                        .findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) convertView
                        .findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) convertView
                        .findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) convertView
                        .findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = (RelativeLayout) convertView
                        .findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = (RelativeLayout) convertView
                        .findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = (RelativeLayout) convertView
                        .findViewById(R.id.rel_user_name);
                holder.rel_app_version = (RelativeLayout) convertView
                        .findViewById(R.id.rel_app_version);
                holder.rel_send_notification = (RelativeLayout) convertView
                        .findViewById(R.id.rel_app_version);

                // Stored in the tag so that the next getView for a recycled view can skip every
                // findViewById.
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // The employee id is appended in brackets, for example "Asha [E12]"; an empty name
            // shows "-" without the id.
            if(rowItem.getEmployee_name()!=null&&rowItem.getEmployee_name().length()!=0){
                holder.text_emp_name.setText(rowItem.getEmployee_name()+" ["+ rowItem.getEmployee_id()+"]");
            }else{
                holder.text_emp_name.setText("-");
            }

            if(rowItem.getMobile_number()!=null&&rowItem.getMobile_number().length()!=0){
                holder.text_user_mobile.setText(rowItem.getMobile_number());
            }else{
                holder.text_user_mobile.setText("-");
            }

            // A region equal to "0" is treated as absent, as is an empty one. With region "North"
            // and branch "0" the text is "North"; with branch "B1" it is "North [B1]"; with region
            // "0" it is "-" whatever the branch.
            if(rowItem.getRegion_name()!=null&&rowItem.getRegion_name().length()!=0&&!rowItem.getRegion_name().equals("0")){
                holder.text_region_branch.setText(rowItem.getRegion_name());
                if(rowItem.getBranch_name()!=null&&rowItem.getBranch_name().length()!=0&&!rowItem.getBranch_name().equals("0")){
                    holder.text_region_branch.setText(rowItem.getRegion_name()+" ["+rowItem.getBranch_name()+"]");
                }
            }else{
                holder.text_region_branch.setText("-");
            }

            // Only an app_user_status of exactly "1" counts as created. That row gets a no-op
            // click listener, which replaces any create listener a recycled view may carry.
            if(rowItem.getApp_user_status()!=null&&rowItem.getApp_user_status().length()!=0&&rowItem.getApp_user_status().equals("1")){
                holder.text_emp_active.setText("App user created");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }else{
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("create app user");
                // Stores this row's id, record id and user type in activity fields before opening
                // the confirmation, because CallAppUserCreated reads them from there and not from
                // the row.
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       username_employee_id = rowItem.getEmployee_id();
                       username_employee_recid = rowItem.getEmployee_recid();
                       username_user_type = rowItem.getUser_type();
                        ShowAlertAppUserCreated("Are you sure you want to create this app user ?");
                    }
                });
            }
            // Cleared first so that a recycled view from a row with a mobile number does not keep
            // that row's WhatsApp target when this row has none.
            holder.img_whatsup.setOnClickListener(null);

            // This repeats the mobile text set above and makes the field visible. An empty number
            // hides the field, so the "-" set earlier is never seen.
            if(rowItem.getMobile_number()!=null&&rowItem.getMobile_number().length()!=0){
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(rowItem.getMobile_number());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone_number = rowItem.getMobile_number();
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        callIntent.setData(Uri.parse("tel:" + phone_number));
                        startActivity(callIntent);
                    }
                });
                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone_number = rowItem.getMobile_number();
                        // The network country comes from TelephonyManager at click time. For "in",
                        // a number of exactly 10 characters gets +91 in front, so "1234567890"
                        // becomes "+911234567890". Other lengths and other countries are sent as
                        // stored, and both branches open the same wa.me-style api.whatsapp.com
                        // link.
                        String countryCodeValue = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
                        System.out.println("countryCodeValue==" + countryCodeValue);
                        if(countryCodeValue!=null&&countryCodeValue.equals("in")){
                            int phone_length = phone_number.length();
                            if(phone_length==10){
                                phone_number = "+91"+phone_number;
                            }
                            String url = "https://api.whatsapp.com/send?phone=" + phone_number;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }else{
                            String url = "https://api.whatsapp.com/send?phone=" + phone_number;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    }
                });
            }else{
                holder.text_user_mobile.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Counts the current list, which after filtering may be shorter than arraylist_user.
         */
        @Override
        public int getCount() {
            return rowItems_employee.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_employee.get(position);
        }

        /**
         * Uses the index of the first item equal to the one at position, which equals position
         * unless an earlier item compares equal.
         */
        @Override
        public long getItemId(int position) {
            return rowItems_employee.indexOf(getItem(position));
        }
        // Filter Class
        public void filter_User_list(String charText) {
            try{
                // The query and each field are lowercased with the default locale, so matching
                // ignores case. For example, "ash" matches a name "Asha".
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // The shared list is emptied before refilling. An empty query restores every
                // original row, in the original order.
                rowItems_employee.clear();
                if (charText.length() == 0) {
                    rowItems_employee.addAll(arraylist_user);
                } else {
                    // The else-if chain adds each row at most once, checking name, then mobile,
                    // then alternate mobile, then employee id. A null field throws, the empty
                    // catch stops filtering there, and the rows already added stay in the list.
                    for (LicenseEmployeeItem rowItem : arraylist_user) {
                        if (rowItem.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        } else if (rowItem.getMobile_number().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        } else if (rowItem.getAlternate_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        } else if (rowItem.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        }
                    }

                }
                System.out.println("rowItemsSize====" + rowItems_employee.size());
                // Tells the ListView to re-query getCount and getView after the list has been
                // replaced in place.
                notifyDataSetChanged();
            }catch (Exception ex){

            }
        }

    }

    /**
     * List adapter for app-user rows. It is built like CustomBaseAdapterEmployee, using the same
     * row layout and filter, but the status line shows login details in place of a create-app-user
     * action.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {
        Context context;
        private ArrayList<LicenseEmployeeItem> arraylist_user;
        boolean itemChecked[];
        List<LicenseEmployeeItem> rowItems_employee;

        public CustomBaseAdapterUser(Context context, List<LicenseEmployeeItem> items) {
            this.context = context;
            this.rowItems_employee = items;
            this.arraylist_user = new ArrayList<LicenseEmployeeItem>();
            this.arraylist_user.addAll(rowItems_employee);
            itemChecked = new boolean[items.size()];
        }


        /* private view holder class */
        private class ViewHolder {
            TextView text_emp_name,text_user_mobile,text_region_branch,text_device_imei,text_device_name,text_device_name_value,text_user_name,text_user_name_value,text_emp_active,
                    text_app_version,text_app_version_value,text_build_date,text_build_date_value;
            ImageView img_whatsup,img_user_info,img_emp;
            Button img_device_imei,btn_send_notification;
            EditText edit_message;
            RelativeLayout rel_IMEI,rel_device_name_model,rel_user_name,rel_app_version,rel_send_notification;
        }


        /**
         * Reuses license_employee_item and the same holder pattern. Only the status line differs
         * from the employee adapter.
         */
        public android.view.View getView(final int position, android.view.View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final LicenseEmployeeItem rowItem = (LicenseEmployeeItem) getItem(position);
            System.out.println("PreviousOrderitem" + rowItem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.license_employee_item, null);
                holder = new ViewHolder();
                holder.text_emp_name = (TextView) convertView
                        .findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface);
                holder.text_user_mobile = (TextView) convertView
                        .findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = (TextView) convertView
                        .findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_device_imei = (TextView) convertView
                        .findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_name = (TextView) convertView
                        .findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) convertView
                        .findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.text_user_name = (TextView) convertView
                        .findViewById(R.id.text_user_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_name_value = (TextView) convertView
                        .findViewById(R.id.text_user_name_value);
                holder.text_user_name_value.setTypeface(typeface);
                holder.text_emp_active = (TextView) convertView
                        .findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_app_version = (TextView) convertView
                        .findViewById(R.id.text_app_version);
                holder.text_app_version.setTypeface(typeface);
                holder.text_app_version_value = (TextView) convertView
                        .findViewById(R.id.text_app_version_value);
                holder.text_app_version_value.setTypeface(typeface);
                holder.text_build_date = (TextView) convertView
                        .findViewById(R.id.text_build_date);
                holder.text_build_date.setTypeface(typeface);
                holder.text_build_date_value = (TextView) convertView
                        .findViewById(R.id.text_build_date_value);
                holder.text_build_date_value.setTypeface(typeface);
                holder.img_whatsup = (ImageView) convertView
                        .findViewById(R.id.img_whatsup);
                holder.img_user_info = (ImageView) convertView
                        .findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) convertView
                        .findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) convertView
                        .findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) convertView
                        .findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) convertView
                        .findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = (RelativeLayout) convertView
                        .findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = (RelativeLayout) convertView
                        .findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = (RelativeLayout) convertView
                        .findViewById(R.id.rel_user_name);
                holder.rel_app_version = (RelativeLayout) convertView
                        .findViewById(R.id.rel_app_version);
                holder.rel_send_notification = (RelativeLayout) convertView
                        .findViewById(R.id.rel_app_version);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            if(rowItem.getEmployee_name()!=null&&rowItem.getEmployee_name().length()!=0){
                holder.text_emp_name.setText(rowItem.getEmployee_name()+" ["+ rowItem.getEmployee_id()+"]");
            }else{
                holder.text_emp_name.setText("-");
            }

            if(rowItem.getMobile_number()!=null&&rowItem.getMobile_number().length()!=0){
                holder.text_user_mobile.setText(rowItem.getMobile_number());
            }else{
                holder.text_user_mobile.setText("-");
            }

            if(rowItem.getRegion_name()!=null&&rowItem.getRegion_name().length()!=0&&!rowItem.getRegion_name().equals("0")){
                holder.text_region_branch.setText(rowItem.getRegion_name());
                if(rowItem.getBranch_name()!=null&&rowItem.getBranch_name().length()!=0&&!rowItem.getBranch_name().equals("0")){
                    holder.text_region_branch.setText(rowItem.getRegion_name()+" ["+rowItem.getBranch_name()+"]");
                }
            }else{
                holder.text_region_branch.setText("-");
            }

            // A row with a username shows it together with the stored password in muted text.
            // Without one the line is blank and gets a no-op click listener.
            if(rowItem.getUsername()!=null&&rowItem.getUsername().length()!=0){
                holder.text_emp_active.setTextColor(Color.parseColor("#646464"));
                holder.text_emp_active.setText("Username: "+rowItem.getUsername()+"  Password: "+rowItem.getPassword());
            }else{
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("");
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            // Reset for the same reason as in the employee adapter: recycled rows must not keep an
            // earlier row's WhatsApp listener.
            holder.img_whatsup.setOnClickListener(null);

            if(rowItem.getMobile_number()!=null&&rowItem.getMobile_number().length()!=0){
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(rowItem.getMobile_number());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone_number = rowItem.getMobile_number();
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phone_number));
                        startActivity(callIntent);
                    }
                });
                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone_number = rowItem.getMobile_number();
                        String countryCodeValue = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
                        System.out.println("countryCodeValue==" + countryCodeValue);
                        // Same country-based +91 prefixing as in the employee adapter. For
                        // example, with network country "in" a 10-character number gets the
                        // prefix, while an 11-character one is sent unchanged.
                        if(countryCodeValue!=null&&countryCodeValue.equals("in")){
                            int phone_length = phone_number.length();
                            if(phone_length==10){
                                phone_number = "+91"+phone_number;
                            }
                            String url = "https://api.whatsapp.com/send?phone=" + phone_number;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }else{
                            String url = "https://api.whatsapp.com/send?phone=" + phone_number;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    }
                });
            }else{
                holder.text_user_mobile.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems_employee.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_employee.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_employee.indexOf(getItem(position));
        }
        // Filter Class
        public void filter_User_list(String charText) {
            try{
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_employee.clear();
                if (charText.length() == 0) {
                    rowItems_employee.addAll(arraylist_user);
                } else {
                    for (LicenseEmployeeItem rowItem : arraylist_user) {
                        // Rows from ShowUserDataDetails are built with the nine-argument
                        // constructor, so whether getAlternate_mobile returns null decides if the
                        // third check throws into the empty catch.
                        if (rowItem.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        } else if (rowItem.getMobile_number().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        } else if (rowItem.getAlternate_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        } else if (rowItem.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_employee.add(rowItem);
                        }
                    }

                }
                System.out.println("rowItemsSize====" + rowItems_employee.size());
                notifyDataSetChanged();
            }catch (Exception ex){

            }
        }

    }

    /**
     * Hand-off from a row click to CallAppUserCreated: the employee adapter's create listener
     * writes these values, and the task reads them. They keep the last clicked row until the next
     * click overwrites them.
     */
    private String username_employee_id,username_employee_recid,username_user_type;

    /**
     * Calls createAppUser for the employee stored in the username_* fields. Success and failure
     * both show the server's msg as a long Toast, and a failed call only dismisses the spinner.
     */
    private class CallAppUserCreated extends
            AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions1 = FirebaseFunctions.getInstance(secondApp);
                System.out.println("username_employee_id==" + username_employee_id+"=="+kclientid);
                Map<String,Object> params_data = new HashMap<>();
                params_data.put("client_recid",kclientid);
                // The employee id shown in the row is sent as the username, together with its
                // record id and user type.
                params_data.put("username",username_employee_id);
                params_data.put("employee_recid",username_employee_recid);
                params_data.put("user_type",username_user_type);
                mFunctions1.getHttpsCallable("createAppUser")
                        .call(params_data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull final Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }
                                // As in the list tasks, the reply data is converted to a string
                                // without a null check before JSON parsing.
                                String result = task.getResult().getData().toString();
                                if(result!=null&&result.length()!=0) {
                                    System.out.println("UserCreated======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserCreatedjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // Both branches show msg the same way, so the user cannot
                                        // tell success from failure except by its text. The
                                        // employee list is not reloaded here, so the row keeps
                                        // showing "create app user" until the employee tile is
                                        // tapped again.
                                        if(status!=null&&status.equals("success")){
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(AdminAppLicenseDetailsActivity.this, ""+msg, Toast.LENGTH_LONG).show();
                                        }else{
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(AdminAppLicenseDetailsActivity.this, ""+msg, Toast.LENGTH_LONG).show();
                                        }
                                        prgDialog.dismiss();

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;
                            }
                        });


            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }
    
}
