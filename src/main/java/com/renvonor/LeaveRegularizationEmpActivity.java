/*
 * Shows an employee the absent days of a chosen month and lets them file, delete or re-point
 * attendance regularization requests for those days. viewattendence posts the month to the
 * attendance service, processfinish keeps Absent and AssumedAbsent days, CallWorkPlanFirestore
 * loads the employee's request documents, and ShowdayOfMonthData merges both into the list. A
 * submit passes through DialogWorkPlanDetailsAdd, CallGetReportingMangerRecid and
 * WorkPlanDetailsSubmit, and submit and delete then notify a cloud function through
 * CallListenerData, which reloads the requests. Steps hand data over in activity fields such as
 * select_month, select_year, month_value and hashMap_doc_list, which earlier steps must have set.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveRegularizationEmpActivity extends AppCompatActivity {
    /**
     * Status word for each day of the chosen month, filled by viewattendence only on a success
     * status; index i lines up with the same index in attendance_dateshow, attendance_time_array
     * and dayclose_time_array.
     */
    JSONArray monthly_attendance = null;
    /**
     * Shared string state. Service names and server settings come from the local database in
     * onCreate. select_month, select_year and month_value describe the tab now shown and feed both
     * the attendance request and the Firestore paths. work_area, work_city_name, work_remarks,
     * attendance_time, dayover_time and attendance_date_s carry the dialog's input across the
     * asynchronous manager lookup to WorkPlanDetailsSubmit. statusresult is written by both
     * viewattendence and CallGetReportingMangerRecid.
     */
    private String get_monthly_attendance, emp_work_plan_approval, month_value, work_city_name, work_area, work_remarks, work_plan_approval,
            reportresult,statusresult, kuserid, khostname, protocol, server_domain, select_month, select_year, get_month_year, mobile_number, kclientid, kusername, employee_id, dayover_time,attendance_time, attendance_date_s, type_of_listener;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Set by WorkPlanDetailsSubmit to 95 days after the moment of submission and stored on the
     * request document as expired_timestamp.
     */
    Timestamp expired_timestamp;

    SessionManager session;
    ArrayList<String> year_arraylist, month_arraylist;
    /**
     * rowItems_att holds the filtered absent days built by processfinish; rowItems_data holds the
     * merged rows that ShowdayOfMonthData builds from them and binds to the list.
     */
    ArrayList<LeaveRegularizationItem> rowItems_data, rowItems_att;

    ProgressDialog prgDialog;
    Typeface typeface, typeface_bold;
    Spinner spn_month, spn_year;
    TextView text_pre_month_name, text_pre_year_name, text_curr_month_name, text_curr_year_name;
    ListView listview;
    Dialog dialog_work_plan;
    RadioButton rb_city, rb_excity, rb_tour;
    EditText edit_city, edit_remarks, edt_att_time, edtdayovertime, input_user_Search;
    EditText edit_approx_amount;
    /**
     * att_time24Hour and dayover_time24Hour hold the row's original times as converted by
     * DialogWorkPlanDetailsAdd and are written as the old_* fields on submit. select_time_val
     * tells the time picker callback which field to fill. regularization_approval_count is the
     * monthly request limit read from the client settings.
     */
    private String select_time_val, login_username,att_time24Hour, dayover_time24Hour, reporting_manager_emp_recid, is_attendance_report_time, regularization_approval_count;
    private int mHour, mMinute, mSecond;
    /**
     * Parallel arrays from the monthly-attendance response, indexed the same way as
     * monthly_attendance.
     */
    JSONArray attendance_dateshow, attendance_time_array, dayclose_time_array;
    /**
     * Request documents of the shown month keyed by Firestore document id, which has the form
     * employee_id + "_" + yyyy-MM-dd. CallWorkPlanFirestore replaces the map before each query and
     * ShowdayOfMonthData looks rows up in it.
     */
    HashMap<String, JSONObject> hashMap_doc_list = new HashMap<String, JSONObject>();

    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;

    private String unique_work_plan_date;

    List<PreviousOrderitem> rowItems;
    FirebaseFirestore firebaseFirestore;

    /**
     * Count of listed days whose request has attendance_status "1"; recounted by
     * ShowdayOfMonthData and compared with regularization_approval_count before a new request
     * dialog opens.
     */
    int leave_aproval_count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leave_regularization_emp_layout);
        AssetManager am = getApplicationContext().getAssets();
        // Both fonts come from the app assets and are shared by the toolbar, the list rows and
        // every dialog.
        typeface = Typeface.createFromAsset(am,String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // One progress dialog is shared by all async tasks on this screen; being non-cancelable,
        // it stays up until a task or a Firestore callback dismisses it.
        prgDialog = new ProgressDialog(LeaveRegularizationEmpActivity.this);

        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        listview = (ListView) findViewById(R.id.gridview);

        RelativeLayout rel_pre_work_month = findViewById(R.id.rel_pre_work_month);
        RelativeLayout rel_current_month = findViewById(R.id.rel_current_month);
        text_pre_month_name = (TextView) findViewById(R.id.text_pre_month_name);
        text_pre_month_name.setTypeface(typeface);
        text_pre_year_name = (TextView) findViewById(R.id.text_pre_year_name);
        text_pre_year_name.setTypeface(typeface);

        text_curr_month_name = (TextView) findViewById(R.id.text_curr_month_name);
        text_curr_month_name.setTypeface(typeface);
        text_curr_year_name = (TextView) findViewById(R.id.text_curr_year_name);
        text_curr_year_name.setTypeface(typeface);
        input_user_Search = (EditText) findViewById(R.id.input_user_Search);
        input_user_Search.setTypeface(typeface);

        // The first stored web-service record supplies protocol, domain and service names; an
        // exception while reading it is swallowed and the defaults below take over.
        ArrayList<ArchiveReportItem> login_array = dbHandler.get_webservice_name();

        if (login_array.size() > 0) {
            System.out.println("loginsize==" + login_array.size());
            try {
                protocol = login_array.get(0).getProtocol();
                get_monthly_attendance = login_array.get(0).getGet_monthly_attendance();
                get_month_year  = login_array.get(0).getGet_month_year();
                server_domain  = login_array.get(0).getServer_domain();
                protocol  = login_array.get(0).getProtocol();
            } catch (Exception e) {
            }
        }
        // Each setting still null or empty falls back to a built-in default, so the URLs built
        // later have a protocol and domain.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain ="tracker-service.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol ="https";
        }
        if (get_monthly_attendance == null || get_monthly_attendance.length() == 0) {
            get_monthly_attendance ="get_monthly_attendance";
        }
        if (get_month_year == null || get_month_year.length() == 0) {
            get_month_year ="get_month_year";
        }

        // Client-level settings: work_plan_approval, the default reporting time that prefills the
        // request dialog, and the monthly request limit.
        ArrayList<LoginDetails> client_wise_login_array = dbHandler.Get_client_wise_logs();

        if (client_wise_login_array.size() > 0) {
            System.out.println("clientloginsize==" + client_wise_login_array.size());
            try {
                work_plan_approval  = client_wise_login_array.get(0).getWork_plan_approval();
                is_attendance_report_time  = client_wise_login_array.get(0).getIs_attendance_report_time();
                regularization_approval_count  = client_wise_login_array.get(0).getRegularization_approval_count();
                System.out.println("clientregularization_approval_count==" + regularization_approval_count);
            } catch (Exception e) {
            }
        }
        // The mobile number comes from the session store and is written onto each submitted
        // request document.
        session = new SessionManager(LeaveRegularizationEmpActivity.this);
        HashMap<String, String> user_info = session.getlogindetails();
        mobile_number = user_info.get("user_mobile_number");
        ArrayList<LoginDetails> login_array_val = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_array_val.size());
        // The login record supplies the ids used in every service call and Firestore path; with no
        // record these fields stay null.
        if (login_array_val.size() > 0) {

            kusername = login_array_val.get(0).getUsername();
            login_username = login_array_val.get(0).getLoginusername();
            kclientid = login_array_val.get(0).getClientid();
            kuserid = login_array_val.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = login_array_val.get(0).getHost();
            employee_id = login_array_val.get(0).getEmployee_id();
            emp_work_plan_approval = login_array_val.get(0).getEmp_work_plan_approval();
            reporting_manager_emp_recid = login_array_val.get(0).getReporting_manager_emp_recid();
        }
        // In both branches a non-empty employee-level approval value replaces the client-level
        // one; when it is empty the client value is kept.
        if (work_plan_approval == null || work_plan_approval.length() == 0) {
            if (emp_work_plan_approval == null || emp_work_plan_approval.length() == 0) {
            } else {
                work_plan_approval = emp_work_plan_approval;
            }
        } else {
            if (emp_work_plan_approval == null || emp_work_plan_approval.length() == 0) {
            } else {
                work_plan_approval = emp_work_plan_approval;
            }
        }

        // The initial selection is the current month. select_month is the English long month name,
        // later used as a Firestore collection name, and month_value is zero-padded for the
        // attendance service, so month 3 becomes "03".
        Calendar mcurrentTime = Calendar.getInstance();
        select_month = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String new_month = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int month_int = mcurrentTime.get(Calendar.MONTH) + 1;
        month_value = String.valueOf(month_int);
        Calendar cal_year = Calendar.getInstance();
        select_year = String.valueOf(cal_year.get(Calendar.YEAR));
        String year_value = String.valueOf(cal_year.get(Calendar.YEAR));
        if (month_value.length() == 1) {
            month_value = "0" + month_value;
        }

        // Each tab label joins the month name and the year with a separator character.
        text_curr_month_name.setText(new_month  + " \u06f0 " + year_value);
        text_curr_year_name.setText(year_value);
        // Step back one month for the previous-month tab
        cal_year.add(Calendar.MONTH, -1);
        // Calendar.add rolls the year back as well, so in January this tab shows December of the
        // previous year.
        int nextMonth_val = cal_year.get(Calendar.MONTH);
        final String nextMonth_month = cal_year.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int nextYear = cal_year.get(Calendar.YEAR);
        System.out.println("nextMonth_month===" + nextMonth_month + "nextYear==" + nextYear);
        text_pre_month_name.setText(nextMonth_month  + " \u06f0 " + nextYear);
        text_pre_year_name.setText("" + nextYear);

        // Current-month tab: resets the selection fields to today's month and year, reloads
        // attendance, and swaps the two tab backgrounds so this tab is highlighted.
        rel_current_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                select_month = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String new_month = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int month_int = mcurrentTime.get(Calendar.MONTH) + 1;
                month_value = String.valueOf(month_int);
                if (month_value.length() == 1) {
                    month_value = "0" + month_value;
                }

                Calendar cal_year = Calendar.getInstance();
                select_year = String.valueOf(cal_year.get(Calendar.YEAR));
                new viewattendence().execute();

                rel_current_month.setBackgroundResource(R.drawable.edittextstylebluecirculine);
                rel_pre_work_month.setBackgroundResource(R.drawable.edittextstylegraywithradiuscirular);

            }
        });

        // Previous-month tab: month and year are both taken from one month back, so in January
        // month_value becomes "12" and select_year the previous year; these same fields then drive
        // the attendance request and the Firestore path.
        rel_pre_work_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MONTH, -1);
                int month_int = cal.get(Calendar.MONTH) + 1;
                month_value = String.valueOf(month_int);
                if (month_value.length() == 1) {
                    month_value = "0" + month_value;
                }

                select_month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                select_year = String.valueOf(cal.get(Calendar.YEAR));

                System.out.println("nextMonth_month===" + nextMonth_month + "nextYear==" + nextYear);
                new viewattendence().execute();
                rel_current_month.setBackgroundResource(R.drawable.edittextstylegraywithradiuscirular);
                rel_pre_work_month.setBackgroundResource(R.drawable.edittextstylebluecirculine);
            }
        });
        // The manager lookup and the attendance load run as independent tasks; the list load does
        // not wait for the lookup to finish.
        new GetReportingmanagerRecid().execute();
        new viewattendence().execute();

    }

    /**
     * Runs on the main thread from viewattendence.onPostExecute after a success status; it filters
     * the month's days and then starts the Firestore request load.
     */
    public void processfinish() {
        System.out.println("processfinish");
        System.out.println("monthly_attendance" + monthly_attendance);
        System.out.println("monthly_attendance" + monthly_attendance);
        try {
            // A new list on each call, so switching tabs drops the previous month's rows.
            rowItems_att = new ArrayList<LeaveRegularizationItem>();
            // Keep only the absent days of the month
            for (int i = 0; i < monthly_attendance.length(); i++) {
                String monthly_att = monthly_attendance.getString(i);
                String attendance_date = attendance_dateshow.getString(i);
                String monthly_att_time = attendance_time_array.getString(i);
                String monthly_dayclose_time = dayclose_time_array.getString(i);
                // Service dates arrive as dd-MM-yyyy and are reordered to yyyy-MM-dd, the form
                // used inside document ids; a date that fails to parse becomes an empty string.
                String att_date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", attendance_date);
                if (monthly_att == null || monthly_att.length() == 0) {

                } else {
                    // Absent and AssumedAbsent days are kept; every other status, and null or
                    // empty ones, are skipped.
                    if (monthly_att.equals("Absent")) {
                        LeaveRegularizationItem item = new LeaveRegularizationItem(monthly_att, att_date, monthly_att_time, monthly_dayclose_time);
                        rowItems_att.add(item);
                    }
                }
                if (monthly_att == null || monthly_att.length() == 0) {

                } else {
                    if (monthly_att.equals("AssumedAbsent")) {
                        LeaveRegularizationItem item = new LeaveRegularizationItem(monthly_att, att_date, monthly_att_time, monthly_dayclose_time);
                        rowItems_att.add(item);
                    }
                }
                System.out.println("else=====");
            }
            // Reverses the order in which the service listed the days before display.
            Collections.reverse(rowItems_att);
            System.out.println("rowItems" + rowItems_att.size());
           // The Firestore load is chained here because the merge in ShowdayOfMonthData needs
           // rowItems_att. An exception in the loop, such as a parallel array shorter than
           // monthly_attendance, is caught and printed, and then no Firestore load starts and the
           // list keeps its previous contents.
           new CallWorkPlanFirestore().execute();
        } catch (Exception e) {
            System.out.println("Exception=====" + e);

        }
    }

    /**
     * Builds one row per absent day. If a request document exists under employee_id + "_" + date,
     * the row takes the request's area, city, remarks, status, approval details and times;
     * otherwise it carries only the date and the attendance service's times, with empty request
     * fields, which the adapter shows as a day open for submit.
     */
    public void ShowdayOfMonthData() {
        rowItems_data = new ArrayList<LeaveRegularizationItem>();
        if (rowItems_att.size() > 0) {
            // The approved count is reset only when there are absent days; with none, the list is
            // simply cleared.
            leave_aproval_count=0;
            for (int i = 0; i < rowItems_att.size(); i++) {
                String attendance_date = rowItems_att.get(i).getLeave_attendance_date();
                rowItems_att.get(i).getLeave_attendance_status();
                String monthly_att_time = rowItems_att.get(i).getMonthly_att_time();
                String monthly_dayclose_time = rowItems_att.get(i).getMonthly_dayclose_time();

                if (hashMap_doc_list.size() > 0) {
                    System.out.println("workPlanhashMap_doc_list" + hashMap_doc_list);
                    // The key matches the document id written by WorkPlanDetailsSubmit, e.g.
                    // employee id E12 and day yyyy-MM-dd give "E12_yyyy-MM-dd".
                    JSONObject jsonObject = hashMap_doc_list.get(employee_id+"_" + attendance_date);
                    System.out.println("workPlanItemjsonObject==" + jsonObject);
                try {
                    if (jsonObject != null && jsonObject.length() != 0) {
                      // getString throws when a key is missing, which falls to the catch below and
                      // leaves this day out of the list.
                      String employee_id = jsonObject.getString("employee_id");
                      String attendance_date1 = jsonObject.getString("attendance_date");
                      String work_area = jsonObject.getString("work_area");
                      String work_city_name = jsonObject.getString("work_city_name");
                      String remarks = jsonObject.getString("remarks");
                      String attendance_status = jsonObject.getString("attendance_status");
                      String attendance_approve_on = jsonObject.getString("attendance_approve_on");
                      String attendance_approve_by = jsonObject.getString("attendance_approve_by");
                      String attendance_time = "",dayover_time="";
                      // The two time fields are read together; if either is missing, dayover_time
                      // is cleared and attendance_time keeps whatever was read before the failure.
                      try {
                        attendance_time = jsonObject.getString("attendance_time");
                        dayover_time = jsonObject.getString("dayover_time");
                      } catch (Exception e) {
                          dayover_time = "";
                      }
                        // Only status "1" counts toward the monthly limit checked by the submit
                        // button.
                        if (attendance_status.equals("1")) {
                            leave_aproval_count=leave_aproval_count+1;
                        }
                      System.out.println("work_areafromjson==" + work_area);

                      LeaveRegularizationItem item = new LeaveRegularizationItem(attendance_date, work_area, work_city_name, remarks, employee_id, attendance_status, attendance_approve_on, attendance_approve_by, attendance_time, dayover_time, dayover_time);
                      rowItems_data.add(item);
                    } else {
                        LeaveRegularizationItem item = new LeaveRegularizationItem(attendance_date, "", "", "", employee_id, "", "", "", monthly_att_time,monthly_dayclose_time,"");
                      rowItems_data.add(item);
                    }
                } catch (Exception e) {
                    System.out.print("ExceptionException==" + e);
                }

                } else {
                    LeaveRegularizationItem item = new LeaveRegularizationItem(attendance_date, "", "", "", employee_id, "", "", "", monthly_att_time,monthly_dayclose_time,"");
                    rowItems_data.add(item);
                }
            }
        }
        // A new adapter replaces the old one on every refresh.
        CustomBaseAdapter_dayOfMonth adapter = new CustomBaseAdapter_dayOfMonth(LeaveRegularizationEmpActivity.this, rowItems_data);
        listview.setAdapter(adapter);
    }

    /**
     * Binds the merged rows to list items and wires each row's submit, delete and re-submit
     * buttons to the activity's dialogs and Firestore calls; at click time it reads activity
     * fields such as session, leave_aproval_count, regularization_approval_count and
     * reporting_manager_emp_recid.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {

        Context context;
        List<LeaveRegularizationItem> rowItems;

        public CustomBaseAdapter_dayOfMonth(Context context, List<LeaveRegularizationItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        }

        /* private view holder class */
        private class ViewHolder {
            Switch switchAB;
            TextView text_work_order_date, text_work_area_text, edit_city, edit_remarks, text_pending_status, text_att_time,text_att_time_text,text_dayover_time_text,text_dayover_time,text_request_attendance;
            TextView text_plan_day, text_plusbutton,text_approve_on,text_approve_by;
            TextView textdate_number, edit_approx_amount,text_sync_dayplan,text_approved_amount_text,text_approved_amount,text_approx_amount;
            RadioButton rb_city, rb_excity, rb_tour;
            Button button_submit,button_delete_request,button_re_submit;
            LinearLayout len_main,len_work_plan_details;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates the row layout only when no recycled view is passed and caches its views in
            // a ViewHolder tag; the bind code below then sets texts and visibilities for this
            // item, since a recycled view still shows another day's state.
            ViewHolder holder = null;
            final LeaveRegularizationItem preitem = (LeaveRegularizationItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.leave_regularization_approve_emp_item, null);
                holder = new ViewHolder();
                holder.len_main = (LinearLayout) convertView
                        .findViewById(R.id.len_main);
                holder.len_work_plan_details = (LinearLayout) convertView
                        .findViewById(R.id.len_work_plan_details);
                holder.text_work_order_date = (TextView) convertView
                        .findViewById(R.id.text_work_order_date);
                holder.text_work_order_date.setTypeface(typeface_bold);
                holder.text_work_area_text = (TextView) convertView
                        .findViewById(R.id.text_work_area_text);
                holder.text_work_area_text.setTypeface(typeface);
                holder.rb_city = (RadioButton) convertView
                        .findViewById(R.id.rb_city);
                holder.rb_city.setTypeface(typeface);
                holder.rb_excity = (RadioButton) convertView
                        .findViewById(R.id.rb_excity);
                holder.rb_excity.setTypeface(typeface);
                holder.rb_tour = (RadioButton) convertView
                        .findViewById(R.id.rb_tour);
                holder.rb_tour.setTypeface(typeface);
                holder.edit_city = (TextView) convertView
                        .findViewById(R.id.cityedittext);
                holder.edit_city.setTypeface(typeface);
                holder.text_dayover_time_text = (TextView) convertView
                        .findViewById(R.id.text_dayover_time_text);
                holder.text_dayover_time = (TextView) convertView
                        .findViewById(R.id.text_dayover_time);
                holder.text_dayover_time_text.setTypeface(typeface);
                holder.text_dayover_time.setTypeface(typeface);

                holder.text_att_time_text = (TextView) convertView
                        .findViewById(R.id.text_att_time_text);
                holder.text_att_time = (TextView) convertView
                        .findViewById(R.id.text_att_time);
                holder.text_att_time_text.setTypeface(typeface);
                holder.text_att_time.setTypeface(typeface);

                holder.edit_remarks = (TextView) convertView
                        .findViewById(R.id.edit_remarks);
                holder.edit_remarks.setTypeface(typeface);
                holder.button_submit = (Button) convertView.findViewById(R.id.button_submit);
                holder.button_submit.setTypeface(typeface);

                holder.text_pending_status = (TextView) convertView.findViewById(R.id.text_pending_status);
                holder.text_pending_status.setTypeface(typeface);

                holder.text_approve_on = (TextView) convertView.findViewById(R.id.text_approve_on);
                holder.text_approve_on.setTypeface(typeface);

                holder.text_approve_by = (TextView) convertView.findViewById(R.id.text_approve_by);
                holder.text_approve_by.setTypeface(typeface);

                holder.button_delete_request = (Button) convertView.findViewById(R.id.button_delete_request);
                holder.button_delete_request.setTypeface(typeface);

                holder.button_re_submit = (Button) convertView.findViewById(R.id.button_re_submit);
                holder.button_re_submit.setTypeface(typeface);

                // Plan details start hidden on a new view and are shown below only for rows that
                // carry a work area.
                holder.len_work_plan_details.setVisibility(View.GONE);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(preitem.getLeave_attendance_date()==null || preitem.getLeave_attendance_date().length()==0)
            {
                holder.text_work_order_date.setText("");
            }else
            {
                String month_date = preitem.getLeave_attendance_date();
                // The header shows the stored yyyy-MM-dd date as dd MMM yyyy followed by a
                // separator and the weekday name.
                String date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", month_date);
                String dayname = getDatedayname(month_date);
                System.out.println("dayname===" + dayname + "month_date===" + month_date);
                holder.text_work_order_date.setText(date + " \u2022 " + dayname);
            }

            // Attendance and day-over times are shown as given; empty values clear the field so a
            // recycled row does not keep old text.
            if(preitem.getAttendance_time()==null || preitem.getAttendance_time().length()==0)
            {
                holder.text_att_time.setText("");
            }else
            {
                String attendance_time = preitem.getAttendance_time();
                holder.text_att_time.setText(attendance_time);
            }

            if(preitem.getDayover_time()==null || preitem.getDayover_time().length()==0)
            {
                holder.text_dayover_time.setText("");
            }else
            {
                String dayover_time = preitem.getDayover_time();
                holder.text_dayover_time.setText(dayover_time);
            }
            // No work area means the day has no request: status, approval lines and delete are
            // hidden and the submit button is offered.
            if(preitem.getWork_area()==null || preitem.getWork_area().length()==0)
            {
                holder.len_work_plan_details.setVisibility(View.GONE);
                holder.text_approve_on.setVisibility(View.GONE);
                holder.text_approve_by.setVisibility(View.GONE);
                holder.text_pending_status.setVisibility(View.GONE);
                holder.button_delete_request.setVisibility(View.GONE);
                holder.button_submit.setVisibility(View.VISIBLE);
            }else {
                // With a request, the matching radio button is checked and all three are disabled,
                // so the row only displays the chosen area.
                holder.len_work_plan_details.setVisibility(View.VISIBLE);
                if (preitem.getWork_area().equals("city")) {
                    holder.rb_city.setChecked(true);
                    holder.rb_excity.setChecked(false);
                    holder.rb_tour.setChecked(false);
                } else if (preitem.getWork_area().equals("excity")) {
                    holder.rb_city.setChecked(false);
                    holder.rb_excity.setChecked(true);
                    holder.rb_tour.setChecked(false);
                } else if (preitem.getWork_area().equals("tour")) {
                    holder.rb_city.setChecked(false);
                    holder.rb_excity.setChecked(false);
                    holder.rb_tour.setChecked(true);
                }
                holder.rb_city.setEnabled(false);
                holder.rb_excity.setEnabled(false);
                holder.rb_tour.setEnabled(false);
            }
            // City and remarks are cleared when empty for the same recycling reason; the remarks
            // cursor is shown only while remarks are empty.
            if(preitem.getWork_city_name()==null || preitem.getWork_city_name().length()==0)
            {
                holder.edit_city.setText("");
            }else
            {
                String city = preitem.getWork_city_name();
                holder.edit_city.setText(city);
            }
            if(preitem.getRemarks()==null || preitem.getRemarks().length()==0)
            {
                holder.edit_remarks.setText("");

                holder.edit_remarks.setCursorVisible(true);
            }else
            {
                String remarks = preitem.getRemarks();
                holder.edit_remarks.setText(remarks);
                holder.edit_remarks.setCursorVisible(false);
            }

            // attendance_status decides the actions. Empty offers submit; "0" is pending and
            // offers delete and re-submit; "1" is approved and "2" disapproved, and both show who
            // acted and when with no action buttons.
            if(preitem.getAttendance_status()==null || preitem.getAttendance_status().length()==0)
            {
                holder.button_re_submit.setVisibility(View.GONE);
                holder.button_submit.setVisibility(View.VISIBLE);
                holder.text_pending_status.setVisibility(View.GONE);
                holder.button_delete_request.setVisibility(View.GONE);
                holder.text_approve_on.setVisibility(View.GONE);
            }else {
                if (preitem.getAttendance_status().equals("0")) {

                    holder.text_pending_status.setTextColor(Color.parseColor("#FA812F"));
                    holder.text_pending_status.setText("Pending");
                    holder.text_approve_on.setVisibility(View.GONE);
                    holder.text_approve_by.setVisibility(View.GONE);
                    holder.button_delete_request.setVisibility(View.VISIBLE);
                    holder.button_re_submit.setVisibility(View.VISIBLE);
                } else if (preitem.getAttendance_status().equals("1")) {
                    holder.button_delete_request.setVisibility(View.GONE);
                    holder.button_re_submit.setVisibility(View.GONE);
                    holder.text_pending_status.setText("Approved");
                    holder.text_pending_status.setTextColor(Color.parseColor("#4CAF50"));
                    if(preitem.getAttendance_approve_on()==null || preitem.getAttendance_approve_on().length()==0)
                    {
                        holder.text_approve_on.setVisibility(View.GONE);
                    }else
                    {
                        holder.text_approve_on.setVisibility(View.VISIBLE);
                        String approve_on = preitem.getAttendance_approve_on();
                        System.out.println("approve_on=====" + approve_on);
                        // The approval time is stored as yyyy-MM-dd HH:mm:ss and shown as
                        // dd-MMM-yyyy hh:mm a in upper case; a value in another form formats to an
                        // empty string.
                        String approve_on1 = formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy hh:mm a", approve_on);
                        System.out.println("approve_on2222=====" + approve_on1);
                        holder.text_approve_on.setText("Approved on " + approve_on1.toUpperCase());
                        holder.text_approve_on.setTextColor(Color.parseColor("#009A40"));
                    }
                    if(preitem.getAttendance_approve_by()==null || preitem.getAttendance_approve_by().length()==0)
                    {
                        holder.text_approve_by.setVisibility(View.GONE);
                    }else
                    {
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        holder.text_approve_by.setText("Approved by "+preitem.getAttendance_approve_by());
                        holder.text_approve_by.setTextColor(Color.parseColor("#009A40"));
                    }
                } else if (preitem.getAttendance_status().equals("2")) {
                    holder.button_re_submit.setVisibility(View.GONE);
                    holder.button_delete_request.setVisibility(View.GONE);
                    holder.text_pending_status.setText("Disapproved");
                    holder.text_pending_status.setTextColor(Color.parseColor("#F44336"));
                    if(preitem.getAttendance_approve_on()==null || preitem.getAttendance_approve_on().length()==0)
                    {
                        holder.text_approve_on.setVisibility(View.GONE);
                    }else
                    {
                        holder.text_approve_on.setVisibility(View.VISIBLE);
                        String approve_on = preitem.getAttendance_approve_on();
                        // For a disapproval the stored time string is shown as it is, without
                        // reformatting.
                        holder.text_approve_on.setText(approve_on);
                        holder.text_approve_on.setTextColor(Color.parseColor("#F44336"));
                    }

                    if(preitem.getAttendance_approve_by()==null || preitem.getAttendance_approve_by().length()==0)
                    {
                        holder.text_approve_by.setVisibility(View.GONE);
                    }else
                    {
                        holder.text_approve_by.setVisibility(View.VISIBLE);
                        holder.text_approve_by.setText("Disapproved by "+preitem.getAttendance_approve_by());
                        holder.text_approve_by.setTextColor(Color.parseColor("#F44336"));
                    }

                }
                // Any non-empty status shows the status label and hides submit.
                holder.text_pending_status.setVisibility(View.VISIBLE);
                holder.button_submit.setVisibility(View.GONE);
            }

            // Listeners are reattached on each bind so they capture this row's preitem rather than
            // the one a recycled view was first built for.
            holder.button_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Today's date in yyyy-MM-dd is compared with the row's date; for today the
                    // handler only reads session values and opens no dialog.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                    String month_date = preitem.getLeave_attendance_date();
                    String att_time = preitem.getAttendance_time();
                    String dayover_time = preitem.getDayover_time();

                    if (month_date.equals(today)) {
                        HashMap<String, String> user = session.getlogindetails();
                        String atten = user.get("atten");
                        String userempname = user.get("userempname");
                    } else {
                        System.out.println("regularization_approval_count="+regularization_approval_count+"leave_aproval_count="+leave_aproval_count);
                        // An empty limit means no cap, so the dialog opens at once. Otherwise the
                        // limit is parsed and compared with the approved count: with a limit of 3,
                        // two approved requests open the dialog and three show the limit message.
                        if (regularization_approval_count == null || regularization_approval_count.length() == 0) {
                            DialogWorkPlanDetailsAdd(month_date, att_time, dayover_time);
                        }else {
                            int count_regularization_approval_count = Integer.parseInt(regularization_approval_count);
                            if (count_regularization_approval_count > leave_aproval_count) {
                                System.out.println("true=====");
                                if (count_regularization_approval_count==leave_aproval_count)
                                {
                                    String org_att_message="Dear User, You can only place "+regularization_approval_count+" requests a month.";
                                    AlertBoxMessage(org_att_message);
                                }
                                else {
                                    DialogWorkPlanDetailsAdd(month_date, att_time, dayover_time);
                                }

                            } else {
                                String org_att_message="Dear User, You can only place "+regularization_approval_count+" requests a month.";
                                AlertBoxMessage(org_att_message);
                                System.out.println("else=====");
                            }
                        }

                    }
                }
            });

            // Delete asks for confirmation before removing the request document.
            holder.button_delete_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String month_date = preitem.getLeave_attendance_date();
                    DeleteWorkPlandailogBox(month_date);
                }
            });

            // Re-submit needs the reporting manager id set by a lookup task; without one it only
            // shows a toast.
            holder.button_re_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String month_date = preitem.getLeave_attendance_date();
                    if (reporting_manager_emp_recid==null || reporting_manager_emp_recid.length()==0 || reporting_manager_emp_recid.equals("")){
                        Toast.makeText(LeaveRegularizationEmpActivity.this, "Dear User, you have no reporting manager.",Toast.LENGTH_SHORT).show();
                    }else {
                        AttendanceRequestResubmit(month_date);
                    }

                }
            });

            // Row taps have an empty handler.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position at which rowItems first holds the item at this position.
            return rowItems.indexOf(getItem(position));
        }
    }

    /**
     * Opens the request form for one day and keeps its widgets in activity fields, so
     * CheckSubmitworkValidate and the time picker callback can read them. Times are prefilled from
     * the client setting or fixed defaults, then replaced by the row's own times when present.
     */
    public void DialogWorkPlanDetailsAdd( final String month_date, final String att_time, final String dayover_time) {

        dialog_work_plan = new Dialog(LeaveRegularizationEmpActivity.this);
        dialog_work_plan.setContentView(R.layout.leave_regularization_approved_dialog);
        dialog_work_plan.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        LinearLayout len_main = (LinearLayout) dialog_work_plan.findViewById(R.id.len_main);
        TextView text_work_order_date = (TextView) dialog_work_plan.findViewById(R.id.text_work_order_date);
        text_work_order_date.setTypeface(typeface_bold);

        TextView text_work_area_text = (TextView) dialog_work_plan.findViewById(R.id.text_work_area_text);
        text_work_area_text.setTypeface(typeface);

        rb_city = (RadioButton) dialog_work_plan.findViewById(R.id.rb_city);
        rb_city.setTypeface(typeface);
        rb_excity = (RadioButton) dialog_work_plan.findViewById(R.id.rb_excity);
        rb_excity.setTypeface(typeface);
        rb_tour = (RadioButton) dialog_work_plan.findViewById(R.id.rb_tour);
        rb_tour.setTypeface(typeface);
        edit_city = (EditText) dialog_work_plan.findViewById(R.id.cityedittext);
        edit_city.setTypeface(typeface);
        ImageView image_att_time = (ImageView) dialog_work_plan.findViewById(R.id.image_att_time);
        ImageView image_dayover_time = (ImageView) dialog_work_plan.findViewById(R.id.image_dayover_time);
        edt_att_time = (EditText) dialog_work_plan.findViewById(R.id.edt_att_time);
        edt_att_time.setTypeface(typeface);
        System.out.println("is_attendance_report_time=" + is_attendance_report_time);
        // The default attendance time is "09:00"; a client report time such as "09:30:00" is cut
        // to its first two colon-separated parts, "09:30", so that setting needs at least one
        // colon.
        if (is_attendance_report_time == null || is_attendance_report_time.length() == 0) {
            edt_att_time.setText("09:00");
        } else {
            String[] separated = is_attendance_report_time.split(":");
            String org_login_hour = separated[0];
            String org_login_minute = separated[1];
            edt_att_time.setText(org_login_hour + ":" + org_login_minute);
        }
        // Row times that are empty, "-" or "NA" keep the default. Others are 12-hour strings
        // converted to HH:mm, e.g. "06:15 PM" becomes "18:15", and the converted value is also
        // kept for the old_attendance_time field.
        if (att_time == null || att_time.length() == 0 || att_time.equals("-") || att_time.equals("NA")) {

        } else {
            att_time24Hour = convertTo24HourFormat(att_time);
            edt_att_time.setText(att_time24Hour);
        }
        edtdayovertime = (EditText) dialog_work_plan.findViewById(R.id.edtdayovertime);
        edtdayovertime.setTypeface(typeface);
        // The day-over time defaults to "18:00" and is replaced the same way by the row's
        // day-close time.
        edtdayovertime.setText("18:00");
        if (dayover_time == null || dayover_time.length() == 0 || dayover_time.equals("-") || dayover_time.equals("NA")) {

        } else {
            dayover_time24Hour = convertTo24HourFormat(dayover_time);
            edtdayovertime.setText(dayover_time24Hour);
        }
        edit_remarks = (EditText) dialog_work_plan.findViewById(R.id.edit_remarks);
        edit_remarks.setTypeface(typeface);
        RelativeLayout button_submit = (RelativeLayout) dialog_work_plan.findViewById(R.id.button_submit);
        TextView text_cancel = (TextView) dialog_work_plan.findViewById(R.id.text_cancel);
        text_cancel.setTypeface(typeface);
        TextView text_submit = (TextView) dialog_work_plan.findViewById(R.id.text_submit);
        text_submit.setTypeface(typeface);
        RelativeLayout button_cancel = (RelativeLayout) dialog_work_plan.findViewById(R.id.button_cancel);

        String date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", month_date);
        String dayname = getDatedayname(month_date);
        System.out.println("dayname===" + dayname + "month_date===" + month_date);
        text_work_order_date.setText(date + " \u2022 " + dayname);

        // Both clock icons open one shared time picker; select_time_val tells its callback which
        // text field to write.
        image_att_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_time_val = "ATTENDANCE";
                SelectTimeFunction();
            }
        });
        image_dayover_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_time_val = "DAYOVER";
                SelectTimeFunction();
            }
        });
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are copied into activity fields because the submit finishes later, in
                // CallGetReportingMangerRecid's onPostExecute, which reads them back.
                work_remarks = edit_remarks.getText().toString();
                work_city_name = edit_city.getText().toString();
                attendance_time = edt_att_time.getText().toString();
                LeaveRegularizationEmpActivity.this.dayover_time = edtdayovertime.getText().toString();
                // Radio buttons are read in the order excity, tour, city, so if more than one
                // reads as checked the last match wins.
                work_area = "";
                if (rb_excity.isChecked()) {
                    work_area = "excity";
                }
                if (rb_tour.isChecked()) {
                    work_area = "tour";
                }
                if (rb_city.isChecked()) {
                    work_area = "city";
                }
                attendance_date_s = month_date;
                // The manager lookup starts and the dialog closes only after validation passes; on
                // failure the dialog stays open behind the toast.
                if (CheckSubmitworkValidate()) {
                    new CallGetReportingMangerRecid().execute();
                    dialog_work_plan.cancel();
                }
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_work_plan.cancel();
            }
        });
        dialog_work_plan.show();
    }

    /**
     * Writes a pending request document for one day and then triggers a listener update; reached
     * from CallGetReportingMangerRecid only after a non-empty reporting manager id was found.
     */
    public void WorkPlanDetailsSubmit(String month_date, String work_area, String work_city_name, String remarks, String attendance_time, String dayover_time) {
        // The Firestore path uses the first dot-separated label of the stored host, e.g.
        // "alpha.example.net" gives "alpha".
        String[] separatedhost123 = khostname.split("\\.");
        String host = separatedhost123[0];
        System.out.println("part1part1" + host);
        ObtainDateTime date = new ObtainDateTime();
        String date_value = date.getAisadatetime();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setDatabaseUrl("https://firebase-db.example/")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build();

        try {
            // Initializing the named app again throws because that name is already registered; the
            // exception is caught and the existing app is fetched by name below.
            FirebaseApp.initializeApp(this, options, "daytrackfcs");

            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
        firebaseFirestore = FirebaseFirestore.getInstance(app);

        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);

        // Request document expires 95 days from now
        try {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 95);
            Date newDate = c.getTime();
            expired_timestamp = new Timestamp(newDate.getTime());
        } catch (Exception e) {
        }
        String createDatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());

        // Fields describe the request; month_number, month_name and year come from the selected
        // tab, not from month_date.
        Map<String, Object> work_plan_details = new HashMap<>();
        work_plan_details.put("client_recid", kclientid);
        work_plan_details.put("user_recid", kuserid);
        work_plan_details.put("employee_id", employee_id);
        work_plan_details.put("employee_name", kusername);
        work_plan_details.put("mobile_number", mobile_number);
        work_plan_details.put("login_userid", login_username);
        work_plan_details.put("attendance_date", month_date);
        work_plan_details.put("work_area", work_area);
        work_plan_details.put("work_city_name", work_city_name);
        work_plan_details.put("remarks", remarks);
        work_plan_details.put("month_number", month_value);
        work_plan_details.put("month_name", select_month);
        work_plan_details.put("year", select_year);
        work_plan_details.put("attendance_time", attendance_time);
        work_plan_details.put("dayover_time", dayover_time);
        work_plan_details.put("old_attendance_time", att_time24Hour);
        work_plan_details.put("old_dayover_time", dayover_time24Hour);
        // Status "0" marks a new request as pending; the approve-on and approve-by fields start
        // empty.
        work_plan_details.put("attendance_status", "0");
        work_plan_details.put("attendance_approve_on", "");

        work_plan_details.put("attendance_approve_by", "");
        work_plan_details.put("reporting_manager_recid", reporting_manager_emp_recid);
        work_plan_details.put("create_datetime", createDatetime);
        work_plan_details.put("expired_timestamp", expired_timestamp);
        // Path: AttendanceRegularization / year / English month name / host label / userdata /
        // employee_id_yyyy-MM-dd. set() replaces any existing document with that id, so submitting
        // the same day again overwrites its earlier request.
        firebaseFirestore.collection("AttendanceRegularization").document(String.valueOf(select_year)).collection(select_month).document(host).collection("userdata").document(employee_id + "_" + month_date)
                .set(work_plan_details);
        // The toast and the listener call follow right after set() is issued, without waiting for
        // its task to complete.
        Toast.makeText(getApplicationContext(),"Attendance Regularization details submit successfully.", Toast.LENGTH_SHORT).show();
        // CallListenerData reads type_of_listener to tell the cloud function what kind of change
        // was made.
        type_of_listener = "ADD";
        new CallListenerData().execute();
    }

    /**
     * Re-points an existing request at the current reporting manager by updating only
     * reporting_manager_recid on the day's document; it neither reloads the list nor calls the
     * listener.
     */
    public void AttendanceRequestResubmit(String month_date) {
        String[] separatedhost123 = khostname.split("\\.");
        String host = separatedhost123[0];
        System.out.println("part1part1" + host);
        ObtainDateTime date = new ObtainDateTime();
        String date_value = date.getAisadatetime();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setDatabaseUrl("https://firebase-db.example/")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build();

        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");

            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
        firebaseFirestore = FirebaseFirestore.getInstance(app);

        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);

        Map<String, Object> work_plan_details = new HashMap<>();

        work_plan_details.put("reporting_manager_recid", reporting_manager_emp_recid);
        firebaseFirestore.collection("AttendanceRegularization").document(String.valueOf(select_year)).collection(select_month).document(host).collection("userdata").document(employee_id + "_" + month_date)
                .update(work_plan_details);
        Toast.makeText(getApplicationContext(),"Attendance Regularization details Re-submit successfully.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the dialog's fields in order work area, city, attendance time, day-over time,
     * remarks; the first empty one shows its toast and stops further checks, and true comes back
     * only when all are filled.
     */
    public boolean CheckSubmitworkValidate() {
        boolean value = true;
        String work_area = "";
        if (rb_excity.isChecked()) {
            work_area = "excity";
        }
        if (rb_tour.isChecked()) {
            work_area = "tour";
        }
        if (rb_city.isChecked()) {
            work_area = "city";
        }

        if (!work_area.equals("")) {

            if (edit_city.getText() == null || edit_city.getText().length() == 0) {
                value = false;
                Toast.makeText(getApplicationContext(), "Please enter work area city name.", Toast.LENGTH_SHORT).show();
            } else {
                if (edt_att_time.getText() == null || edt_att_time.getText().length() == 0) {
                    value = false;
                    Toast.makeText(getApplicationContext(), "Please select attendance time.", Toast.LENGTH_SHORT).show();
                } else {

                    if (edtdayovertime.getText() == null || edtdayovertime.getText().length() == 0) {
                        value = false;
                        Toast.makeText(getApplicationContext(), "Please select dayover time.", Toast.LENGTH_SHORT).show();
                    } else {

                        if (edit_remarks.getText() == null || edit_remarks.getText().length() == 0) {
                            value = false;
                            Toast.makeText(getApplicationContext(), "Please enter remarks.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else {
            value = false;
            Toast.makeText(getApplicationContext(), "Please select work area.", Toast.LENGTH_SHORT).show();
        }
        return value;
    }

    /**
     * Reformats a date string between two SimpleDateFormat patterns in the default locale; e.g.
     * from "yyyy-MM-dd" to "dd MMM yyyy" puts the day first and spells the month. Unparseable
     * input yields an empty string rather than an exception.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        }

        return outputDate;

    }

    /**
     * Returns the full weekday name, pattern EEEE in the default locale, of a yyyy-MM-dd string,
     * e.g. "Monday".
     */
    public static String getDatedayname(String date) {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = simpledateformat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpledateformat1 = new SimpleDateFormat("EEEE");
        String dayName = simpledateformat1.format(dt);
        System.out.println("dayName===" + dayName);
        return dayName;
    }

    /**
     * Confirmation dialog on the custom_alert_box layout with the yes/no row shown and the OK row
     * hidden; yes deletes the day's request and closes the dialog, no only closes it.
     */
    public void DeleteWorkPlandailogBox(final String work_plan_date) {
        final Dialog dialog = new Dialog(LeaveRegularizationEmpActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);



        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);



        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("FieldLog");
        String date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", work_plan_date);
        // The message names the user and gives the day in dd MMM yyyy form.
        String message = "Are you sure you want to delete "+ date+" attendance regularization request  which is regularization for approval?";
        text_status_msg.setText(kusername+", "+message);

        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkPlanDetailsDeleted(work_plan_date);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Deletes the day's request document at the same path WorkPlanDetailsSubmit writes, then sends
     * a DELETE listener update, which in turn reloads the list.
     */
    public void WorkPlanDetailsDeleted(String work_plan_date) {

        String[] separatedhost123 = khostname.split("\\.");
        String host = separatedhost123[0];
        System.out.println("part1part1" + host);
        ObtainDateTime date = new ObtainDateTime();
        String date_value = date.getAisadatetime();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setDatabaseUrl("https://firebase-db.example/")
                .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                .build();

        try {
            FirebaseApp.initializeApp(this, options, "daytrackfcs");

            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }

        FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
        firebaseFirestore = FirebaseFirestore.getInstance(app);

        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firebaseFirestore.setFirestoreSettings(settings);

        String createDatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());

        firebaseFirestore.collection("AttendanceRegularization").document(String.valueOf(select_year)).collection(select_month).document(host).collection("userdata").document(employee_id + "_" + work_plan_date)
                .delete();
        // The toast follows right after delete() is issued, without waiting for its task to
        // complete.
        Toast.makeText(getApplicationContext(),"Attendance regularization request deleted successfully.", Toast.LENGTH_SHORT).show();
        type_of_listener = "DELETE";
        new CallListenerData().execute();
    }

    public void SelectTimeFunction() {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        // The picker opens at the current hour and minute, shown in 12-hour view.
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        mSecond = c.get(Calendar.SECOND);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(LeaveRegularizationEmpActivity.this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // The choice is written as zero-padded 24-hour HH:mm, e.g. hour 9 and
                        // minute 5 become "09:05", to the attendance field for "ATTENDANCE" and to
                        // the day-over field otherwise.
                        if (select_time_val != null && select_time_val.equals("ATTENDANCE")) {
                            edt_att_time.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
                        } else {
                            edtdayovertime.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
                        }

                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }


    //connection time out message
    public void showtimeoutalert() {

        // The Ok button has an empty handler; the alert dialog closes itself when the button is
        // pressed.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LeaveRegularizationEmpActivity.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog alert1 = alertDialogBuilder.create();
        alert1.show();
    }

    /**
     * Parses a 12-hour "hh:mm a" string in the default locale and returns "HH:mm", e.g. "06:15 PM"
     * gives "18:15"; a string that fails to parse returns null.
     */
    public static String convertTo24HourFormat(String time) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
            Date dateobj = inputFormat.parse(time);
            return outputFormat.format(dateobj);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Information dialog on the custom_alert_box layout with only the OK row shown; it carries the
     * monthly limit message.
     */
    public void AlertBoxMessage(String content_text) {
        final Dialog dialog = new Dialog(LeaveRegularizationEmpActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.WHITE));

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
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("FieldLog");
        text_status_msg.setText(content_text);

        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Fetches the reporting manager id at startup so re-submit can check it. On a success status
     * it stores reporting_manager_recid; parse or network failures set reportresult to "server".
     */
    private class GetReportingmanagerRecid extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
        }
        @Override
        protected Void doInBackground(Void... params) {
            final String urlGetData;
            try {
                // One fixed host value selects a plain-http URL on that host; every other host
                // builds the URL from protocol and server_domain.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    urlGetData = "http://203.0.113.10/retailer_tracking/app_services/get_user_reporting_manager.php";
                } else {
                    urlGetData = protocol + "://www." + server_domain + "/myaccount/app_services/get_user_reporting_manager.php";
                }

                // Building Parameters

                Map<String, String> postDataParams = new HashMap<>();
                postDataParams.put("client_recid", kclientid);
                postDataParams.put("users_recid", kuserid);
                System.out.println("nameValuePairsnameValuePairs=" + postDataParams);
                // makePostRequest runs on the task's background thread, so a slow server only
                // delays the result.
                String response = APINetworkUtils.makePostRequest(urlGetData, postDataParams);
                reportresult = response.toString();
                System.out.println("reportresult" + reportresult);
                try {
                    JSONObject jsonObj = new JSONObject(reportresult);
                    String status = jsonObj.getString("status");
                    if (status.equals("success")) {
                        reporting_manager_emp_recid= jsonObj.getString("reporting_manager_recid");
                        System.out.println("Curentreportresult" + reporting_manager_emp_recid);
                    }
                } catch (JSONException e) {
                    System.out.println("JSONException==" + e);
                    reportresult = "server";
                }
            } catch (Exception e) {
                reportresult = "server";
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            try {

                // A timeout alert shows only when the response text itself is "timeout"; "server"
                // and other results do nothing here.
                if (reportresult.equals("timeout")) {
                    showtimeoutalert();
                } else if (reportresult.equals("server")) {

                } else {
                    System.out.println("else_value==" );

                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Loads the chosen month's attendance while the progress dialog is up, sending month as the
     * two-digit month_value and year as select_year. On status "success" the four parallel arrays
     * are stored and processfinish runs on the main thread.
     */
    private class viewattendence extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            final String urlGetData;
            try {
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    urlGetData = "http://203.0.113.10/retailer_tracking/app_services/get_monthly_attendance.php";
                } else {
                    urlGetData = protocol + "://www." + server_domain + "/myaccount/app_services/get_monthly_attendance.php";
                }

                // Building Parameters

                Map<String, String> postDataParams = new HashMap<>();
                postDataParams.put("client_recid", kclientid);
                postDataParams.put("user_recid", kuserid);
                postDataParams.put("month", month_value);
                postDataParams.put("year", select_year);

                System.out.println("nameValuePairsnameValuePairs=" + postDataParams);
                // Runs on the task's background thread, so the network wait does not block the
                // screen.
                String response = APINetworkUtils.makePostRequest(urlGetData, postDataParams);
                reportresult = response.toString();
                System.out.println("reportresult" + reportresult);
                try {
                    JSONObject jsonObj = new JSONObject(reportresult);
                    statusresult = jsonObj.getString("status");
                    System.out.println("statusresult" + statusresult);
                    // The arrays are replaced only on success; for another status they keep the
                    // previous load's values, but processfinish is not called.
                    if ("success".equals(statusresult)) {
                        monthly_attendance = jsonObj.getJSONArray("monthly_attendance");
                        attendance_dateshow = jsonObj.getJSONArray("attendance_date");
                        attendance_time_array = jsonObj.getJSONArray("attendance_time");
                        dayclose_time_array = jsonObj.getJSONArray("dayclose_time");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser",
                            "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();

            // statusresult holds the service status, or "server" after a failure; only "success"
            // continues the load.
            if (statusresult.equals("timeout")) {

            } else if (statusresult.equals("server")) {

            } else {

                if ("success".equals(statusresult)) {
                    processfinish();
                }else {

                }

            }
        }
    }

    /**
     * Calls the updateRealTimeNode callable function with the employee, a node path under
     * ListenerData for the host's reporting manager, and type_of_listener, ADD or DELETE. The call
     * returns at once; its continuation reloads requests with CallWorkPlanFirestore, so the
     * progress dialog shown here stays up until that reload dismisses it.
     */
    public class CallListenerData extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions;
                mFunctions = FirebaseFunctions.getInstance();
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime date1 = new ObtainDateTime();
                String data_value = date1.getTimeZoneName();
                String[] separatedhost = khostname.split("\\.");
                String host = separatedhost[0];
                Map<String, Object> map = new HashMap<>();
                map.put("client_recid", kclientid);
                map.put("employee_recid", employee_id);
                // The node path uses the same host label as the Firestore request path.
                map.put("node", "ListenerData/"+host+"/ReportingManager");

                map.put("type", type_of_listener);
                map.put("action_type", "UPDATE_LISTENER_REGULARIZATION");
                System.out.println("Listenerdata====" + map);

                // The continuation is given no executor, so it runs on the main thread, where
                // starting another AsyncTask is allowed.
                mFunctions.getHttpsCallable("updateRealTimeNode").call(map)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    // On a failed call the dialog is dismissed and the list is
                                    // still reloaded, so the submitted or deleted request shows up
                                    // regardless.
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    new CallWorkPlanFirestore().execute();
                                    return null;
                                }

                                // The function's data is turned into a string and parsed as JSON;
                                // a success status and any other status both lead to the same
                                // reload.
                                String profilestring = task.getResult().getData().toString();

                                if (profilestring != null && profilestring.length() != 0) {
                                    System.out.println("ViewUserresult======" + profilestring);
                                    try {
                                        JSONObject jsonObjectgg1 = new JSONObject(profilestring);
                                        System.out.println("UserjsonResponse======" + jsonObjectgg1);
                                        String Profilestatus = jsonObjectgg1.getString("status");
                                        if (Profilestatus != null && Profilestatus.equals("success")) {
                                            new CallWorkPlanFirestore().execute();
                                        } else {
                                            new CallWorkPlanFirestore().execute();
                                        }
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                    }
                                }
                                return profilestring;
                            }
                        });
            } catch (Exception e) {

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Loads every request document of the shown month for this employee and indexes them by
     * document id for ShowdayOfMonthData. The query callback runs on the main thread, where it
     * rebuilds the list and dismisses the progress dialog; on query failure only the dialog is
     * dismissed.
     */
    private class CallWorkPlanFirestore extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                String[] separatedhost123 = khostname.split("\\.");
                String host = separatedhost123[0];
                System.out.println("part1part1" + host);
                ObtainDateTime date = new ObtainDateTime();
                String date_value = date.getAisadatetime();
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://firebase-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(LeaveRegularizationEmpActivity.this, options, "daytrackfcs");

                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                firebaseFirestore = FirebaseFirestore.getInstance(app);
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firebaseFirestore.setFirestoreSettings(settings);

                // A fresh map before each query keeps the previous month's requests out of the
                // merge.
                hashMap_doc_list = new HashMap<String, JSONObject>();
                // Same path as submit and delete, filtered on the employee_id field so only this
                // employee's requests come back.
                firebaseFirestore.collection("AttendanceRegularization").document(select_year)
                        .collection(select_month).document(host).collection("userdata")
                        .whereEqualTo("employee_id", employee_id).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {

                                    System.out.println("getResultSize==" + task.getResult().size());
                                    if (task.getResult().size() > 0) {

                                        System.out.println("workgetResult==" + task.getResult().getDocuments());
                                        // Index the requests by document id (employee_id + "_" + date)
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata==" + document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String id = document.getId();


                                            JSONObject jsonObject = null;
                                            // Document data becomes a JSONObject so
                                            // ShowdayOfMonthData can read its fields with
                                            // getString.
                                            jsonObject = new JSONObject(document.getData());
                                            System.out.println("jsonObjectjsonObject==" + jsonObject);
                                            hashMap_doc_list.put(id, jsonObject);
                                        }
                                        System.out.println("hashMap_doc_listSize==" + hashMap_doc_list.size());
                                        if (hashMap_doc_list.size() > 0) {
                                            ShowdayOfMonthData();
                                            prgDialog.dismiss();
                                        }
                                    } else {
                                        // With no documents the list is still rebuilt, so every
                                        // absent day offers submit.
                                        hashMap_doc_list = new HashMap<String, JSONObject>();
                                        System.out.println("No record found==");
                                        ShowdayOfMonthData();
                                        prgDialog.dismiss();
                                    }
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }

                            }
                        });
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Second step of a submit: looks up the reporting manager again and, on success with a
     * non-empty id, calls WorkPlanDetailsSubmit with the values the dialog stored in the activity
     * fields. An empty id or a non-success status shows a toast instead; "server" after a failure
     * shows nothing.
     */
    private class CallGetReportingMangerRecid extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(Void... params) {
            final String urlGetData;
            try {
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    urlGetData = "http://203.0.113.10/retailer_tracking/app_services/get_user_reporting_manager.php";
                } else {
                    urlGetData = protocol + "://www." + server_domain + "/myaccount/app_services/get_user_reporting_manager.php";
                }

                // Building Parameters
                Map<String, String> postDataParams = new HashMap<>();
                postDataParams.put("client_recid", kclientid);
                postDataParams.put("users_recid", kuserid);
                System.out.println("nameValuePairsnameValuePairs=" + postDataParams);
                String response = APINetworkUtils.makePostRequest(urlGetData, postDataParams);
                reportresult = response.toString();
                System.out.println("reportresult" + reportresult);
                try {
                    JSONObject jsonObj = new JSONObject(reportresult);
                    // Writes the statusresult field that viewattendence also uses; the two tasks
                    // each read it back in their own onPostExecute.
                    statusresult = jsonObj.getString("status");
                    System.out.println("statusresult" + statusresult);
                    if ("success".equals(statusresult)) {

                        reporting_manager_emp_recid= jsonObj.getString("reporting_manager_recid");

                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser",
                            "Error parsing data " + e.toString());
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();

            if (statusresult.equals("timeout")) {

            } else if (statusresult.equals("server")) {

            } else {

                if ("success".equals(statusresult)) {
                    // An empty id from a success response blocks the submit, so every stored
                    // request carries a reporting manager.
                    if (reporting_manager_emp_recid==null || reporting_manager_emp_recid.length()==0) {
                        Toast.makeText(getApplicationContext(),"Dear "+kusername+", Your reporting manager is nobody.",Toast.LENGTH_SHORT).show();
                    }else {
                        WorkPlanDetailsSubmit(attendance_date_s, work_area, work_city_name, work_remarks,attendance_time,dayover_time);
                    }
                }else {
                    Toast.makeText(getApplicationContext(),"Dear "+kusername+", Your reporting manager is nobody.",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
