/*
 * Lists the employees the server reports as not having logged in on a chosen report date, for the
 * client and team taken from the local login record. onCreate reads the stored login and the
 * session's report date, wires the back, date and refresh controls, and starts
 * CallNotLoginUsersDetails, which calls the notLoginUser callable function of a secondary Firebase
 * app. Results arrive one page at a time: each response's record_of_index becomes the next
 * request's start, and a new task is launched while more_records is YES. After each page
 * UserListDetails rebinds CustomBaseAdapterUser, which draws rows with dial and WhatsApp actions
 * and filters them in place from a snapshot as the search text changes.
 */
package com.renvonor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdminAppNotLoginActivity extends AppCompatActivity {

    Typeface typeface, typeface_bold;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    /**
     * Id passed to showDialog and received by onCreateDialog; there is only one managed dialog, so
     * the id is not checked there.
     */
    static final int DATE_PICKER_ID = 1111;
    TextView text_report_date;
    ObtainDateTime obtainDateTime;
    SessionManager session;
    /**
     * Date from the session in yyyy-MM-dd form; it seeds notlogin_date and the date label when the
     * screen opens.
     */
    private String report_date;
    /**
     * Date sent to the server as report_date, always in yyyy-MM-dd form; the date picker replaces
     * it and reloads.
     */
    private String notlogin_date;
    ProgressDialog pd_Dialog;
    private String kusername, khostname,firebase_database_url,firebase_storage_url,
            kclientid, kuserid,team_recid;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    ProgressDialog prgDialog;
    ArrayList<UserItem> rowItems_user;
    ListView list_employee,list_visit;
    EditText input_notlogin_Search;
    CustomBaseAdapterUser adapter_user;
    FirebaseApp secondApp;
    private String user_more_data;
    int progress_count = 0;
    /**
     * Paging offset sent as "start". It must be "0" to begin a new load, so the first response
     * rebuilds the row list; each successful response replaces it with the server's
     * record_of_index.
     */
    String user_total_record = "0";
    Animation anim_slide_text_down;
    /**
     * Guards UserListDetails so the search box gets one TextWatcher, although the adapter is
     * rebuilt after every page.
     */
    private boolean search_watcher_added = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_notlogin_layout);

        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(this);
        // Get secondary Firebase reference
        secondApp = FirebaseApp.getInstance("daytrackfcs");

        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        obtainDateTime = new ObtainDateTime();

        session = new SessionManager(this);

        // Only the first stored login row is used; any others are ignored.
        ArrayList<LoginDetails> loginlist = dbHandler.Getlogindetails();
        int arraysize = loginlist.size();
        System.out.println("loginsize==" + arraysize);
        // If the login list is empty, or the intent has no extras, the exception is swallowed and
        // the fields not yet set stay null, so the request later sends null values.
        try {
            kusername = loginlist.get(0).getUsername();
            kclientid = loginlist.get(0).getClientid();
            kuserid = loginlist.get(0).getUserid();
            khostname = loginlist.get(0).getHost();
            firebase_database_url = loginlist.get(0).getFirebase_database_url();
            firebase_storage_url = loginlist.get(0).getFirebase_storage_url();
            team_recid = loginlist.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
            Bundle bundle = getIntent().getExtras();
            // The client id from the launching intent replaces the one from the login record.
            kclientid = bundle.getString("client_id");

        } catch (Exception e){

        }
        HashMap<String, String> app_admin_details = session.getAdminUserDetails();
        report_date = app_admin_details.get("key_admin_app_report_date");
        System.out.println("report_date==" +  report_date);
        // Converts the stored date for display only; for example a stored value with month 03 and
        // day 05 is shown as 05-Mar-yyyy.
        String report_date_value = obtainDateTime.formateDateFromstring(
                "yyyy-MM-dd", "dd-MMM-yyyy", report_date);
        notlogin_date = report_date;

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        ImageView img_back = findViewById(R.id.img_back_visit);
        toolbar_title.setTypeface(typeface);

        ImageView img_visit_report = findViewById(R.id.img_visit_report);
        TextView text_report_text = findViewById(R.id.text_report_text);
        text_report_date = findViewById(R.id.text_report_date);
        input_notlogin_Search = findViewById(R.id.input_notlogin_Search);

        text_report_text.setTypeface(typeface);
        text_report_date.setTypeface(typeface);
        text_report_date.setText(report_date_value);

        list_employee = findViewById(R.id.list_employee);

        RelativeLayout rel_notlogin_date = findViewById(R.id.rel_notlogin_date);
        ImageView img_refresh_notlogin = findViewById(R.id.img_refresh_notlogin);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AdminAppNotLoginActivity.this, AdminAppActivity.class);
                // NEW_TASK with CLEAR_TASK removes this screen and everything else in the task,
                // leaving AdminAppActivity as the only activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        rel_notlogin_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date currently shown.
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }
        });

        // The first load relies on user_total_record still holding its initial "0".
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new CallNotLoginUsersDetails().execute();
        } else {
            Toast.makeText(AdminAppNotLoginActivity.this, "Please check internet connection. ",
                    Toast.LENGTH_LONG).show();
        }

        img_refresh_notlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    // Resetting the offset to "0" makes the next response start a fresh row list
                    // instead of appending to the old one.
                    user_total_record = "0";
                    new CallNotLoginUsersDetails().execute();
                } else {
                    Toast.makeText(AdminAppNotLoginActivity.this, "Please check internet connection. ",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The Activity keeps managed dialogs by id, so the year, month and day fields seed the
        // picker when it is first created.
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            Calendar mycal = Calendar.getInstance();
            // Only the date is changed; the time of day stays at now, so picking today compares
            // equal or earlier and is accepted.
            mycal.set(year, month, day);

            if (mycal.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                // Calendar months are zero-based; for example a picked month index 2 and day 5
                // give month_value 3 and the string yyyy-03-05 after zero padding.
                int month_value = month + 1;
                notlogin_date = year + "-" + (month_value < 10 ? "0" + month_value : month_value) + "-" +
                        ((day < 10) ? "0" + day : day);
                System.out.print("notlogin_date==" + notlogin_date);
                String notlogin_date_value = new ObtainDateTime().formateDateFromstring(
                        "yyyy-MM-dd", "dd-MMM-yyyy", notlogin_date);
                text_report_date.setText(notlogin_date_value);
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    // A new date starts a new paged load from offset "0".
                    user_total_record = "0";
                    new CallNotLoginUsersDetails().execute();
                } else {
                    Toast.makeText(AdminAppNotLoginActivity.this, "Please check internet connection. ",
                            Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Loads one page of not-logged-in employees per run and chains further runs while the server
     * reports more records.
     */
    private class CallNotLoginUsersDetails extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The dialog stays up across chained pages and is dismissed only on the last page, on
            // "no record", on a failed call or on a parse error.
            prgDialog.show();
            prgDialog.setMessage("Please wait...");

        }

        @Override
        protected Void doInBackground(String... args) {
            try {

                // doInBackground only starts the callable and returns at once, so onPostExecute
                // runs before any response arrives; all handling happens in the continuation.
                FirebaseFunctions lFunctions = FirebaseFunctions.getInstance(secondApp);
                Map<String, String> lMapData = new HashMap<String, String>();

                lMapData.put("client_recid", kclientid);
                lMapData.put("report_date", notlogin_date);
                // The start value is read when the request is built, so it must already hold the
                // previous page's record_of_index.
                lMapData.put("start", user_total_record);
                lMapData.put("team_recid", team_recid);

                lFunctions.getHttpsCallable("notLoginUser")
                        .call(lMapData)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception .
                                if(task.isSuccessful()){
                                    System.out.println("userlisttotalAppUser222=======");
                                    System.out.println("userlistCreation111======" + String.valueOf(task.getResult()));
                                }else {
                                    System.out.println("userlistnotisSuccessful======");
                                    System.out.println("userlistresultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    Toast.makeText(AdminAppNotLoginActivity.this, "Unable to load employees. Please try again.", Toast.LENGTH_LONG).show();
                                    return null;
                                }
                                // The callable's data is turned into text with toString and parsed
                                // again as JSON below.
                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);
                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        // The row list is rebuilt for the first page of a load,
                                        // and the rows of later pages are appended to it.
                                        if ("0".equals(user_total_record) || rowItems_user == null) {
                                            rowItems_user = new ArrayList<UserItem>();
                                        }
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");

                                        if (status != null && status.equals("success")) {

                                            user_more_data = jsonResponse.getString("more_records");
                                            // Stores the next page's start offset before rows are
                                            // added, so a chained task sends it.
                                            user_total_record = jsonResponse.getString("record_of_index");

                                            JSONArray jArray = jsonResponse.getJSONArray("details");
                                            System.out.println("jsonArray======" + jArray);

                                            // Each detail entry is read as a string and reparsed
                                            // as an object; a missing key throws, and the catch
                                            // below dismisses the dialog without showing the rows
                                            // of that page.
                                            for (int i = 0; i < jArray.length(); i++) {
                                                String json_array = jArray.getString(i);
                                                System.out.println("json_array_reult======" + jArray);
                                                JSONObject json_array_reult = new JSONObject(json_array);
                                                System.out.println("jsonjson======" + json_array_reult);
                                                String employee_recid = json_array_reult.getString("employee_recid");
                                                String employee_name = json_array_reult.getString("employee_name");
                                                String employee_id = json_array_reult.getString("employee_id");
                                                String mobile = json_array_reult.getString("mobile");

                                                // Only the record id, employee id, name and mobile
                                                // are filled; every other UserItem field is an empty
                                                // string.
                                                UserItem item = new UserItem("", employee_recid,
                                                        employee_id, employee_name, "",
                                                        "", "", "",
                                                        "", "", "", "", "",
                                                        "", mobile, "", "");
                                                rowItems_user.add(item);
                                            }

                                            // Rebinds the list after every page, so rows appear
                                            // while later pages are still loading.
                                            UserListDetails();
                                            if (user_more_data != null && user_more_data.equals("YES")) {
                                                // Chains the next page; its start is the
                                                // record_of_index saved above.
                                                new CallNotLoginUsersDetails().execute();
                                            } else {
                                                UserListDetails();
                                                Toast.makeText(AdminAppNotLoginActivity.this, "All Not Login Employee Sync.", Toast.LENGTH_LONG).show();
                                                prgDialog.dismiss();
                                            }

                                        } else {
                                            // Any status other than success, including a page
                                            // after earlier successful ones, ends the load with
                                            // this message while keeping rows already added.
                                            Toast.makeText(AdminAppNotLoginActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
                                            prgDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        System.out.println("Exception33=======" + e);
                                        prgDialog.dismiss();
                                    }
                                }

                                return result;

                            }
                        });
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {

            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Builds a new adapter over rowItems_user on each call; the adapter keeps its own snapshot for
     * filtering and also clears and refills this same list when a search is typed.
     */
    public void UserListDetails() {

        System.out.println("rowItems=======" + rowItems_user.size());

        list_employee.setVisibility(View.VISIBLE);
        adapter_user = new CustomBaseAdapterUser(this, rowItems_user);
        list_employee.setAdapter(adapter_user);

        // Later calls only swap the adapter, since the existing watcher reads adapter_user each
        // time it fires.
        if (search_watcher_added) {
            return;
        }
        search_watcher_added = true;
        input_notlogin_Search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // Uses the field adapter_user at the moment of typing, so the filter always acts
                // on the latest adapter.
                String text = input_notlogin_Search.getText().toString().toLowerCase(Locale.getDefault());
                adapter_user.filter_User_list(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }

    /**
     * Row adapter over a shared list that the filter rewrites, backed by a copy taken at
     * construction, with per-row expand flags.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {

        Context context;
        /**
         * The same list object the activity holds, so filtering also changes the activity's
         * rowItems_user.
         */
        List<UserItem> rowItems_user;
        /**
         * Expand flags indexed by list position; all start false, so rows start collapsed.
         */
        boolean[] itemChecked;
        /**
         * Full copy of the rows at construction; filtering always starts from it, so clearing the
         * search restores every row.
         */
        private ArrayList<UserItem> arraylist_user;

        public CustomBaseAdapterUser(Context context,
                                     List<UserItem> rowItems_user) {

            this.context = context;
            this.rowItems_user = rowItems_user;
            this.arraylist_user = new ArrayList<UserItem>();
            this.arraylist_user.addAll(rowItems_user);
            itemChecked = new boolean[rowItems_user.size()]; // this Boolean for collapse and expand.
        }

        /**
         * Caches a recycled row's child views so getView looks them up only when a row is first
         * inflated.
         */
        private class ViewHolder {

            ImageView img_whatsup,img_emp,img_user_info;
            TextView text_emp_name, text_user_mobile,text_device_imei,
                    text_region_branch,text_device_name,text_device_name_value,
                    text_user_name,text_user_name_value,text_emp_active,
                    text_app_version,text_app_version_value,text_build_date,text_build_date_value;
            RelativeLayout rel_device_name_model,rel_IMEI,rel_user_name,rel_app_version,rel_send_notification;
            Button btn_send_notification,img_device_imei;
            EditText edit_message;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            final  ViewHolder finalHolder;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                // Inflates with no parent, so the layout's root parameters are not applied.
                convertView = mInflater.inflate(R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();

                holder.text_emp_name = convertView.findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface);

                holder.text_user_mobile = convertView.findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = convertView.findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_device_imei = convertView.findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_imei.setVisibility(View.GONE);
                holder.text_device_name = convertView.findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = convertView.findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.text_user_name = convertView.findViewById(R.id.text_user_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_name_value = convertView.findViewById(R.id.text_user_name_value);
                holder.text_user_name_value.setTypeface(typeface);
                holder.text_emp_active = convertView.findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_emp_active.setVisibility(View.GONE);

                holder.text_app_version = convertView.findViewById(R.id.text_app_version);
                holder.text_app_version.setTypeface(typeface);
                holder.text_app_version_value = convertView.findViewById(R.id.text_app_version_value);
                holder.text_app_version_value.setTypeface(typeface);
                holder.text_build_date = convertView.findViewById(R.id.text_build_date);
                holder.text_build_date.setTypeface(typeface);
                holder.text_build_date_value = convertView.findViewById(R.id.text_build_date_value);
                holder.text_build_date_value.setTypeface(typeface);
                holder.img_whatsup = convertView.findViewById(R.id.img_whatsup);
                holder.img_user_info = convertView.findViewById(R.id.img_user_info);
                holder.img_emp = convertView.findViewById(R.id.img_emp);
                holder.img_device_imei = convertView.findViewById(R.id.img_device_imei);
                holder.edit_message = convertView.findViewById(R.id.edit_message);
                holder.btn_send_notification = convertView.findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = convertView.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = convertView.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = convertView.findViewById(R.id.rel_user_name);
                holder.rel_app_version = convertView.findViewById(R.id.rel_app_version);
                holder.rel_send_notification = convertView.findViewById(R.id.rel_app_version);

                // Detail sections start hidden on a new row; the expand state applied below sets
                // their visibility again on every bind.
                holder.rel_send_notification.setVisibility(View.GONE);
                holder.rel_app_version.setVisibility(View.GONE);
                holder.rel_IMEI.setVisibility(View.GONE);
                holder.rel_device_name_model.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                convertView.setTag(holder);

            } else
                holder = (ViewHolder) convertView.getTag();
            finalHolder = holder;

            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                // Shows the name followed by the employee id in brackets, for example name [id].
                finalHolder.text_emp_name.setText(preitem.getEmployee_name()+" ["+ preitem.getEmployee_id() +"]");
            } else {
                finalHolder.text_emp_name.setText("-");
            }

            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {

                finalHolder.text_user_mobile.setText(preitem.getMobilenumber());

            } else {
                finalHolder.text_user_mobile.setText("-");
            }

            // Rows built by the loader carry an empty username, so this value stays hidden for
            // them.
            if (preitem.getUsername() != null && preitem.getUsername().length() != 0) {
                finalHolder.text_user_name_value.setVisibility(View.VISIBLE);
                finalHolder.text_user_name_value.setText(preitem.getUsername());

            } else {
                finalHolder.text_user_name_value.setVisibility(View.GONE);
            }

            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                finalHolder.text_user_mobile.setVisibility(View.VISIBLE);
                finalHolder.img_whatsup.setVisibility(View.VISIBLE);

                finalHolder.text_user_mobile.setText(preitem.getMobilenumber());

                finalHolder.text_user_mobile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        String mobilenumber = preitem.getMobilenumber();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Opens the dialer with the number filled in; no call is placed without
                        // the user.
                        intent.setData(Uri.parse("tel:" + mobilenumber));
                        startActivity(intent);

                    }
                });

                finalHolder.img_whatsup.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        String mobilenumber = preitem.getMobilenumber();
                        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                        // The network country code decides whether an Indian prefix is added.
                        String countryCodeValue = telephonyManager.getNetworkCountryIso();
                        System.out.println("countryCodeValue==" + countryCodeValue);
                        if (countryCodeValue != null && countryCodeValue.equals("in")) {

                            String formattedNumber = mobilenumber;

                            // For example, a 10-digit number becomes +91 followed by those digits,
                            // while a number of any other length is sent unchanged.
                            if(mobilenumber.length() == 10) {

                                formattedNumber  = "+91" + mobilenumber;
                            }

                            String url = "https://api.whatsapp.com/send?phone="+formattedNumber ;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);

                        } else {

                            String url = "https://api.whatsapp.com/send?phone="+mobilenumber ;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    }
                });
            } else {
                finalHolder.text_user_mobile.setVisibility(View.GONE);
                finalHolder.img_whatsup.setVisibility(View.GONE);
            }

            finalHolder.btn_send_notification.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    String firebase_reg_id = preitem.getFirebase_reg_id();
                    System.out.println("token===" + firebase_reg_id);
                }
            });

            // Local to this bind and starting true, so the first tap after a bind takes the
            // collapse branch whatever itemChecked holds for the row.
            final boolean[] arrowState = {true};

            // Applies the stored expand flag, so a recycled view shows the state of the row it now
            // holds rather than its previous one.
            if (itemChecked[position] == false) {
                finalHolder.rel_IMEI.setVisibility(View.GONE);
                finalHolder.rel_user_name.setVisibility(View.GONE);
                finalHolder.rel_app_version.setVisibility(View.GONE);
                finalHolder.rel_device_name_model.setVisibility(View.GONE);
                finalHolder.rel_send_notification.setVisibility(View.GONE);
                finalHolder.img_user_info.setBackgroundResource(R.drawable.down_pointer_64);

            } else {
                itemChecked[position] = true;
                finalHolder.rel_IMEI.setVisibility(View.VISIBLE);
                finalHolder.rel_user_name.setVisibility(View.VISIBLE);
                finalHolder.rel_app_version.setVisibility(View.VISIBLE);
                finalHolder.rel_device_name_model.setVisibility(View.VISIBLE);
                finalHolder.rel_send_notification.setVisibility(View.VISIBLE);
                finalHolder.img_user_info.setBackgroundResource(R.drawable.up_pointer_64);

            }

            finalHolder.img_user_info.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    if (arrowState[0]) {
                        arrowState[0] = false;
                        // Records the state by position so it survives scrolling and view reuse.
                        itemChecked[position] = false;
                        finalHolder.rel_IMEI.setVisibility(View.GONE);
                        finalHolder.rel_user_name.setVisibility(View.GONE);
                        finalHolder.rel_app_version.setVisibility(View.GONE);
                        finalHolder.rel_device_name_model.setVisibility(View.GONE);
                        finalHolder.rel_send_notification.setVisibility(View.GONE);
                        finalHolder.img_user_info.setBackgroundResource(R.drawable.down_pointer_64);

                    } else {
                        arrowState[0] = true;
                        itemChecked[position] = true;
                        finalHolder.rel_IMEI.setVisibility(View.VISIBLE);
                        finalHolder.rel_user_name.setVisibility(View.VISIBLE);
                        finalHolder.rel_app_version.setVisibility(View.VISIBLE);
                        finalHolder.rel_device_name_model.setVisibility(View.VISIBLE);
                        finalHolder.rel_send_notification.setVisibility(View.VISIBLE);
                        finalHolder.img_user_info.setBackgroundResource(R.drawable.up_pointer_64);

                    }
                }
            });


            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems_user.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        /**
         * Returns the first index of an equal item, which matches the position unless an equal
         * item appears earlier in the list.
         */
        @Override
        public long getItemId(int position) {
            return rowItems_user.indexOf(getItem(position));
        }

        // Filters the list by employee name, username, employee id or mobile number
        public void filter_User_list(String charText) {

            try {

                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // Clearing first means an exception partway through leaves only the matches found
                // so far, and that list is not redrawn.
                rowItems_user.clear();
                if (charText.length() == 0) {

                    rowItems_user.addAll(arraylist_user);

                } else {
                    for (UserItem user_Item : arraylist_user) {
                        if (user_Item.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {

                            rowItems_user.add(user_Item);

                        } else if (user_Item.getUsername().toLowerCase(Locale.getDefault()).contains(charText)) {

                            rowItems_user.add(user_Item);

                        } else if (user_Item.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {

                            rowItems_user.add(user_Item);

                        } else if (user_Item.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {

                            rowItems_user.add(user_Item);

                        }

                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                // Redraws the list after it is refilled; a reload builds a new adapter, so the
                // filter has to run again.
                notifyDataSetChanged();
            } catch (Exception e) {

            }

        }


    }

}
