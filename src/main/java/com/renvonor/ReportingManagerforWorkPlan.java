/*
 * Lets a reporting manager review, approve or disapprove employees' daily work plans for a chosen
 * month. onCreate reads server, login and timezone settings from the local DatabaseHandler, labels
 * the current date and month, and starts CallRequestDatesFirestore, which lists the requested
 * dates from Firestore in a horizontal RecyclerView through HLVAdapterCategory. Tapping a date
 * stores it in select_work_plan_date and select_Employee_ids and runs CallWorkPlanFirestore, which
 * fills listview_employee with one row per employee via CustomBaseAdapter_dayOfMonth. A row's
 * buttons open a single-plan dialog, while ticked rows collect into jsonObject_multiselect and
 * hash_map_select_emp for a bulk dialog; both submit through the employeeWorkPlanFunctions
 * callable in CallWorkPlanAppDisDetails, whose success path runs CallListenerData, which then
 * reloads the dates. Click handlers write activity fields that the tasks read later, so a dialog
 * must be opened from a row or date before its submit reads them.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportingManagerforWorkPlan extends AppCompatActivity {
    /**
     * Created at field initialisation with the activity as context. onCreate reads the
     * web-service, login and client-timezone rows from it, using only the first row of each list.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface,typeface_bold;
    TextView text_report_date,text_employee_selected,text_work_month,text_workplan_text;
    ProgressDialog prgDialog,prgDialog2;
    ListView listview_workplan,listview_employee;
    ObtainDateTime obtainDateTime;
    private String user_recid,team_recid;
    FirebaseFirestore firebaseFirestore;
    private String kemployee_id;
    private DatabaseReference mDatabase;
    private String client_timezone,server_domain,protocol;
    /**
     * Request id passed to showDialog when the calendar icon is tapped, after day, month and year
     * have been reset to today.
     */
    static final int DATE_PICKER_ID = 1111;
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    private String report_date;
    Spinner spn_month,spn_year;
    ArrayList<String> month_arraylist,year_arraylist;
    /**
     * select_month holds an English month name such as "March", month_value the two-digit month
     * number such as "03", and select_year a four-digit year string. CallRequestDatesFirestore
     * uses select_year and select_month as Firestore path segments and as the month_name filter,
     * so the name must match the stored spelling exactly.
     */
    private String  select_month,month_value;
    private String select_year;
    /**
     * Many of these are written by click handlers and read later by the async tasks. A date tap
     * sets select_Employee_ids and select_work_plan_date, and a row's tick box or buttons set
     * select_employee_recid and select_employee_name. The dialog buttons set action_type,
     * work_plan_status, work_approved_remarks and work_approved_amount just before a submit.
     */
    private String kclientid,login_user_type,kuserid,select_Employee_ids,select_work_plan_date,action_type,select_employee,
            work_approved_remarks,work_approved_amount,work_plan_status,select_mobilenumber,
            select_employee_recid,kusername,resignation_filter,firebase_database_url,firebase_storage_url,
            khostname,last_location_latitude,last_location_longitude,last_location_time,battery_at_attendance,username,attendance_type;
    private String Working_type,employee_recid,msg,travelled_mode_Type,totalPendingExpense,totalPendingLeaves;
    Button button_take_action;
    /**
     * Selected employees for the bulk dialog, keyed by employee id, with a display value of name
     * and login id joined by a bullet. It is cleared whenever a CustomBaseAdapter_dayOfMonth is
     * constructed, together with jsonObject_multiselect.
     */
    HashMap<String,String> hash_map_select_emp = new HashMap<>();
    /**
     * Adapter of listview_employee. CallWorkPlanFirestore creates it when the first document of a
     * load arrives and only notifies it for the later documents of that same load.
     */
    CustomBaseAdapter_dayOfMonth adapter;
    private String dayclose_date,dayclose_time;
    RelativeLayout rel_otp,rel_multi_selected;
    TextView  text_reporting_manager_otp,text_reporting_manager_time;
    private String attendance_image,otp,status;
    Dialog dialog_resignation,dialog_work_app_dis,dialog_work_app_dis_muliti,dialog_workplan;
    EditText edtremark_resignation;
    private String approve_status;
    private String select_users_recid,otp_sent_time;
    private String city_name,select_employee_name;
    /**
     * Per-row tick state for listview_employee, indexed by row position. CallWorkPlanFirestore
     * replaces it with a fresh all-false array each time a row is added, and getView reads it when
     * binding a tick box.
     */
    boolean[] itemChecked_checkbox ;
    /**
     * Bulk payload keyed by employee id, with one object per ticked row. Its length is the
     * selected-employee count shown in the labels and sent as "count" by CallListenerData. It is
     * null until the first CustomBaseAdapter_dayOfMonth is constructed.
     */
    JSONObject jsonObject_multiselect;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    RecyclerView recyclerView_date;
    /**
     * rowItems_date holds the dates returned by CallRequestDatesFirestore and is read directly by
     * HLVAdapterCategory.onBindViewHolder. rowItems_selected_emp backs the employee list inside
     * the bulk dialog.
     */
    ArrayList<WorkPlanItem> rowItems_date,rowItems_selected_emp;
    /**
     * Wires up the screen and starts the first date load. The settings reads come before that load
     * because the Firestore path and the request URL are built from khostname, kemployee_id,
     * protocol and server_domain.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reporting_manager_for_workplan);

        // Not cancellable, so the user cannot close it by tapping outside or pressing back. It
        // stays on screen until code calls dismiss, which the tasks do from their result and error
        // branches.
        prgDialog = new ProgressDialog(ReportingManagerforWorkPlan.this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        prgDialog2 = new ProgressDialog(ReportingManagerforWorkPlan.this);
        // Set Progress Dialog Text
        prgDialog2.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog2.setCancelable(false);

        // Both faces are loaded from the fonts folder of the app's assets. They are applied to
        // nearly every text view here and in the adapters, with typeface_bold used for names and
        // titles.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        TextView toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        recyclerView_date = (RecyclerView) findViewById(R.id.recyclerView_date);
        ImageView img_refresh = (ImageView) findViewById(R.id.img_refresh);
        LinearLayout len_emp_list = (LinearLayout)findViewById(R.id.len_emp_list);
        text_report_date = (TextView)findViewById(R.id.text_login_report_date);
        ImageView img_login_report = (ImageView)findViewById(R.id.img_login_report);
        EditText inputSearch_login_user = (EditText)findViewById(R.id.inputSearch_login_user);
        listview_employee = (ListView) findViewById(R.id.list_employee);
        rel_multi_selected = (RelativeLayout) findViewById(R.id.rel_multi_selected);
        text_employee_selected = (TextView) findViewById(R.id.text_employee_selected);
        text_employee_selected.setTypeface(typeface);

        button_take_action = (Button) findViewById(R.id.button_take_action);
        button_take_action.setTypeface(typeface);
        RelativeLayout rel_work_month = (RelativeLayout) findViewById(R.id.rel_work_month);
        RelativeLayout rel_work_status = (RelativeLayout) findViewById(R.id.rel_work_status);
        TextView text_work_text = (TextView) findViewById(R.id.text_work_text);
        text_work_text.setTypeface(typeface);
        text_work_month= (TextView) findViewById(R.id.text_work_month);
        text_work_month.setTypeface(typeface);
        text_workplan_text = (TextView) findViewById(R.id.text_workplan_text);
        text_workplan_text.setTypeface(typeface);

        // Only the first stored row is used. Any exception while reading it is swallowed and
        // leaves server_domain and protocol null, which the defaults below then replace.
        ArrayList<ArchiveReportItem> login_arraylist = dbHandler.get_webservice_name();
        if(login_arraylist.size()>0){
            System.out.println("loginsize=="+ login_arraylist.size());
            try {
                server_domain = login_arraylist.get(0).getServer_domain();
                protocol = login_arraylist.get(0).getProtocol();
                System.out.println("server_domain=="+server_domain);

            }catch (Exception e){

            }
        }
        // These defaults keep the URL built in CallApproveDisApproveAPI well formed when no row
        // was stored or a value was empty.
        if(server_domain == null || server_domain.length() == 0 ){
            server_domain = "fieldapp.example";
        }
        if(protocol == null || protocol.length() == 0 ){
            protocol = "https";
        }
        // Resets day, month and year to today before requesting the date picker, so it opens on
        // the current date rather than on an earlier choice.
        img_login_report.setOnClickListener(v ->   {
            cal = Calendar.getInstance();
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH);
            year = cal.get(Calendar.YEAR);
            showDialog(DATE_PICKER_ID);
        });
        toolbar_title.setTypeface(typeface);
        text_report_date.setTypeface(typeface);

        // The list is read without a size check. When it is empty, get(0) throws, the catch
        // swallows it, and kusername, khostname, kemployee_id and the rest stay null. The tasks
        // later call khostname.split, which then throws inside their own try block and only
        // dismisses the progress dialog.
        ArrayList<com.renvonor.LoginDetails> login_arraylist1 = dbHandler.Getlogindetails();
        System.out.println("loginsize=="+ login_arraylist1.size());
        try {
            kusername = login_arraylist1.get(0).getUsername();
            kclientid = login_arraylist1.get(0).getClientid();
            kuserid = login_arraylist1.get(0).getUserid();
            kemployee_id = login_arraylist1.get(0).getEmployee_id();
            System.out.println("dbuserid"+ kuserid);
            khostname = login_arraylist1.get(0).getHost();
            firebase_database_url = login_arraylist1.get(0).getFirebase_database_url();
            firebase_storage_url = login_arraylist1.get(0).getFirebase_storage_url();
            team_recid = login_arraylist1.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid=="+ team_recid);

        }catch (Exception e){

        }
        // The client timezone is optional. When it is missing, the date label below falls back to
        // the device date.
        ArrayList<com.renvonor.LoginDetails> client_detail_arraylist = dbHandler.Get_client_wise_logs();
        if(client_detail_arraylist.size()>0){
            System.out.println("loginsize=="+ client_detail_arraylist.size());
            try {
                client_timezone = client_detail_arraylist.get(0).getTimezone();
                System.out.println("client_timezone=="+client_timezone);

            }catch (Exception e){

            }
        }
        inputSearch_login_user.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) { }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }

            public void onTextChanged(CharSequence cs,int a,int b,int c) {
                String text = inputSearch_login_user.getText().toString().toLowerCase(Locale.getDefault());
            }
        });
        obtainDateTime = new ObtainDateTime();
        // With a client timezone, the label is built from the client-zone date string in
        // "yyyy-MM-dd". It is formatted as a two-digit day and short month name, then a comma and
        // the short weekday. Without a timezone, report_date and the label come from the device
        // clock in its default zone.
        if(client_timezone!= null && client_timezone.length() != 0){
            String client_timezonedateyyyy = obtainDateTime.getClient_timezonedateyyyy(client_timezone);
            String aisatimedate = "Asia/Calcutta";
            report_date = obtainDateTime.ConvertDateTimezone(aisatimedate,client_timezonedateyyyy);
            String date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", client_timezonedateyyyy);
            String dayname = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", client_timezonedateyyyy);
            text_report_date.setText(date+", "+dayname);
            String month_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", client_timezonedateyyyy);
        }else {
            report_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String date = new SimpleDateFormat("dd MMM").format(new Date());
            String month_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
            String dayname = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", report_date);
            text_report_date.setText(date+", "+dayname);

        }
        // The default month and year come from the device calendar, not from the client timezone.
        // Calendar.MONTH is zero-based, so March gives 2; adding 1 gives 3, which is padded below
        // to "03".
        final Calendar calendar = Calendar.getInstance();
        select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
         month_value = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        select_year = String.valueOf(calendar.get(Calendar.YEAR));

        // add changes calendar in place, so each default above must be read before this line. The
        // next month and year computed here are only printed.
        calendar.add(Calendar.MONTH, 1);
        int month_int = calendar.get(Calendar.MONTH);
        String nextMonth_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int nextYear = calendar.get(Calendar.YEAR);
        System.out.println("nextMonth_month==="+nextMonth_month+"nextYear=="+nextYear);
        // Single-digit months get a leading zero so they match the "01" to "12" values set by the
        // month spinner's listener.
        if(month_value.length() == 1){
            month_value = "0"+month_value;
        }
        text_work_month.setText(select_month+" "+select_year);

        // Opens the month and year picker. Its Done button reloads the dates for the chosen month.
        rel_work_month.setOnClickListener(v -> MonthYearShow());
        // Opens the bulk dialog, which reads jsonObject_multiselect.length() and
        // select_work_plan_date. Both must already be set: the first by loading a plan list for a
        // tapped date, the second by that tap.
        button_take_action.setOnClickListener(v -> {
            System.out.println("jsonObject_multiselect==="+jsonObject_multiselect);
            DialogWorkPlanMultiSelect();
        });
        // Loaded once and restarted on every refresh tap. Each tap also starts a new date query,
        // even if an earlier one is still running.
        final Animation mRotationAnimation = AnimationUtils.loadAnimation(ReportingManagerforWorkPlan.this, R.anim.spin_clockwise);
        img_refresh.setOnClickListener(v -> {
            v.startAnimation(mRotationAnimation);
            new CallRequestDatesFirestore().execute();
        });

        // Initial load for the current month and year.
        new CallRequestDatesFirestore().execute();
    }



    /**
     * Shows the given plans in a dialog headed by select_employee_name and hides the mobile line
     * when select_mobilenumber is empty. Constructing CustomBaseAdapter_dayOfMonth here also
     * replaces jsonObject_multiselect and clears hash_map_select_emp, so any ticked selection on
     * the main list is dropped.
     */
    public void ShowWorkPlanDetails(ArrayList<WorkPlanItem> rowItems) {
        dialog_workplan = new Dialog(ReportingManagerforWorkPlan.this);
        dialog_workplan.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_workplan.setContentView(R.layout.work_plan_approved_layout_for_rm);
        dialog_workplan.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView text_employee_name = (TextView) dialog_workplan.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);
        TextView text_employee_mobile = (TextView) dialog_workplan.findViewById(R.id.text_employee_mobile);
        text_employee_name.setText(select_employee_name);
        if(select_mobilenumber != null && select_mobilenumber.length() != 0){
            text_employee_mobile.setText(select_mobilenumber);
        }else {
            text_employee_mobile.setVisibility(View.GONE);
        }

        listview_workplan = (ListView) dialog_workplan.findViewById(R.id.gridview);
        CustomBaseAdapter_dayOfMonth adapter = new CustomBaseAdapter_dayOfMonth(ReportingManagerforWorkPlan.this, rowItems);
        listview_workplan.setAdapter(adapter);
        dialog_workplan.show();
    }


    /**
     * Single-plan dialog opened from a row's Approve or Disapprove button, with work_status "1" or
     * "2". It stores the plan date in select_work_plan_date. On submit it copies the status,
     * remarks and the possibly lowered amount into fields, then runs CallWorkPlanAppDisDetails
     * with action_type "CHANGE_STATUS".
     */
    public  void DialogWorkPlanApproveDisApprove(String select_work_plan_date,String work_approx_amount,String work_area,String work_city_name,String work_status){
        dialog_work_app_dis = new Dialog(ReportingManagerforWorkPlan.this);
        dialog_work_app_dis.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis.setContentView(R.layout.work_plan_approve_disapprove_for_rm);
        dialog_work_app_dis.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView text_employee_name = (TextView) dialog_work_app_dis.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);
        TextView text_workplan_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_workplan_text);
        text_workplan_text.setTypeface(typeface);
        TextView text_workplan_date = (TextView) dialog_work_app_dis.findViewById(R.id.text_workplan_date);
        text_workplan_date.setTypeface(typeface);
        TextView text_approx_am_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_approx_am_text);
        text_approx_am_text.setTypeface(typeface);
        TextView text_work_status_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_status_text);
        text_work_status_text.setTypeface(typeface);
        TextView text_work_status = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_status);
        text_work_status.setTypeface(typeface);
        TextView text_work_dayname = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);
        EditText edtamount = (EditText) dialog_work_app_dis.findViewById(R.id.edtamount);
        edtamount.setTypeface(typeface);
        EditText edtremark = (EditText) dialog_work_app_dis.findViewById(R.id.edtremark);
        edtamount.setTypeface(typeface);
        Button btn_cancel = (Button) dialog_work_app_dis.findViewById(R.id.btn_cancel);
        btn_cancel.setTypeface(typeface);
        Button  btn_submit = (Button) dialog_work_app_dis.findViewById(R.id.btn_submit);
        btn_submit.setTypeface(typeface);

        text_employee_name.setText(select_employee_name);

        String month_date,dayname;
        // Maps the stored area codes "city", "excity" and "tour" to labels. A missing or unknown
        // code gives an empty label, so the date line shows two separators with nothing between
        // them.
        String work_area_name = "";
        if(work_area != null && work_area.length() != 0){
            if(work_area.equals("city")){
                work_area_name = "City";
            }else if(work_area.equals("excity")){
                work_area_name = "Ex-City";
            }else if(work_area.equals("tour")){
                work_area_name = "Tour";
            }
        }
        String work_city_name_final = "";
        if(work_city_name != null && work_city_name.length() != 0){
            work_city_name_final = work_city_name;
        }
        // Stored in the field because CallWorkPlanAppDisDetails reads select_work_plan_date
        // instead of taking the date as a parameter.
        this.select_work_plan_date = select_work_plan_date;
        // If the date does not parse as "yyyy-MM-dd", formateDateFromstring returns an empty
        // string. getDatedayname on the next line throws in that case, so the dialog is never
        // shown.
        String date = formateDateFromstring("yyyy-MM-dd", "dd MMM", select_work_plan_date);
         dayname = getDatedayname(select_work_plan_date);
        System.out.println("dayname==="+dayname+"month_date==="+select_work_plan_date);
        text_workplan_date.setText(""+date+" \u06f0 "+work_area_name+" \u06f0 "+work_city_name_final);
        text_work_dayname.setText(dayname);
        edtamount.setText(work_approx_amount);
        // "1" labels the status and the submit button as Approve, with a green border. "2" labels
        // them Disapprove, with a red border. Any other value keeps the layout's defaults.
        if(work_status != null && work_status.equals("1")){
            text_work_status.setText("Approve");
            btn_submit.setText("Approve");
            btn_submit.setBackgroundResource(R.drawable.edittext_boder_green);
        }
        if(work_status != null && work_status.equals("2")){
            text_work_status.setText("Disapprove");
            btn_submit.setBackgroundResource(R.drawable.edittext_boder_red);
            btn_submit.setText("Disapprove");
        }
        // Caps the approved amount at the requested one. With work_approx_amount "500", typing 650
        // shows a toast and resets the field to 500, while 500 or 499.5 are kept. The condition
        // reduces to typed value greater than requested. Non-numeric input throws
        // NumberFormatException. That exception is swallowed and the text stays as typed.
        edtamount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    if (edtamount.getText() != null && edtamount.getText().length() != 0) {
                    if (work_approx_amount != null && work_approx_amount.length() != 0) {
                        float myInt = Float.parseFloat(work_approx_amount);
                        Float ff = Float.parseFloat(s.toString());
                        if (myInt != ff && !(myInt > ff)) {

                            String raw = "Dear " + kusername + ", You can approved maximum of INR " + work_approx_amount;
                            Toast.makeText(ReportingManagerforWorkPlan.this, raw, Toast.LENGTH_LONG).show();
                            edtamount.setText(work_approx_amount);
                        }
                    }

                }
                }catch (Exception e){

                }

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int ad) {
            }
        });
        // Closing here sends nothing, but the fields set earlier by the row's button keep their
        // values.
        btn_cancel.setOnClickListener(v -> dialog_work_app_dis.cancel());

        // Submit needs both a non-empty amount and non-empty remarks. The amount is checked first,
        // so when both are empty only the amount toast appears. work_plan_status takes the status
        // the dialog was opened with, not a user choice.
        btn_submit.setOnClickListener(v -> {
            action_type = "CHANGE_STATUS";
            work_plan_status = work_status;
            work_approved_remarks = edtremark.getText().toString();
            work_approved_amount = edtamount.getText().toString();
            if (work_approved_amount != null && work_approved_amount.length() != 0) {
                if (work_approved_remarks != null && work_approved_remarks.length() != 0) {
                    new CallWorkPlanAppDisDetails().execute();
                } else {
                    Toast.makeText(ReportingManagerforWorkPlan.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(ReportingManagerforWorkPlan.this, "Please enter expense amount", Toast.LENGTH_LONG).show();
            }
        });

        dialog_work_app_dis.show();
    }
    /**
     * Returns the full weekday name, in the default locale, for a "yyyy-MM-dd" string. If parsing
     * fails, the exception is only printed and date stays null; formatting null then throws a
     * NullPointerException to the caller.
     */
    public static String getDatedayname(String month_date) {
        String getDatedayname = "EEEE";
        String inputDateStr = month_date;
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(inputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(getDatedayname);
        String dayName = sdf1.format(date);
        System.out.println("dayName==="+dayName);
        return dayName;
    }
    /**
     * Reformats a date string from one pattern to another in the default locale. It returns ""
     * when parsing fails or yields null; for example, "yyyy-MM-dd" to "yyyy" keeps only the year.
     * A null inputDate is not a ParseException, so its NullPointerException reaches the caller.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){
        SimpleDateFormat inputSdf;
        String str = "";
        try {
            inputSdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
            SimpleDateFormat outputSdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
            Date date = inputSdf.parse(inputDate);

            if (date != null) {
                str = outputSdf.format(date);
            }

        } catch (ParseException e) {

        }

        return str;
    }
    /**
     * Month and year picker. Opening it resets month_value and select_year to the device's current
     * values but leaves select_month as it was. The spinner listeners then overwrite these fields
     * on selection, and Done reloads the dates with whatever the three fields hold at that moment.
     */
    public void MonthYearShow() {
        final Dialog dialog_monthyear = new Dialog(this);
        dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
        dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int divierId =  dialog_monthyear.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        dialog_monthyear.findViewById(divierId);
        spn_month = (Spinner)dialog_monthyear.findViewById(R.id.spinnermonth);
        spn_month.setVisibility(View.VISIBLE);
        Button btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
        btn_month.setVisibility(View.GONE);
        spn_year = (Spinner)dialog_monthyear.findViewById(R.id.spinneryear);
        Button btn_skip = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
        Button btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
        btn_month.setTypeface(typeface);
        final Calendar calendar = Calendar.getInstance();
        month_value  = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        select_year = String.valueOf(calendar.get(Calendar.YEAR));
        btn_month.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_monthyear.cancel();
            }
        });
        // Updates the month label and reloads the dates. The query reads select_year and
        // select_month as they stand when the task runs.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(select_month != null && select_year != null){
                    text_work_month.setText(select_month+" "+select_year);
                    System.out.println("select_year==="+select_year+"==="+month_value);
                    new CallRequestDatesFirestore().execute();
                    dialog_monthyear.cancel();
                }
            }
        });
        // Must run after spn_month and spn_year are assigned above, because it sets their
        // adapters, selections and listeners.
        initCustomSpinner();

        dialog_monthyear.show();
    }
    /**
     * Fills the spinners. Months are a fixed English list; years are "2023" followed by the
     * current year in the Asia/Calcutta zone. In 2023 that year appears twice, and setCurrentYear
     * then selects the first entry.
     */
    private void initCustomSpinner() {
        month_arraylist = new ArrayList<>();
        year_arraylist= new ArrayList<>();
        year_arraylist.add("2023");
        final Calendar calendar1 = Calendar.getInstance();
        final TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
        calendar1.setTimeZone(timeZone);
        String current_month = calendar1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int month_int = calendar1.get(Calendar.YEAR);
        year_arraylist.add(String.valueOf(month_int));
        // This local int shadows the activity field of the same name. That is why the listener
        // below writes ReportingManagerforWorkPlan.this.month_value.
        int month_value  = calendar1.get(Calendar.MONTH);
        System.out.println("month_value===="+month_value);
        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");

        CustomSpinnerAdapter customSpinnerAdapter=new CustomSpinnerAdapter(this,month_arraylist);
        spn_month.setAdapter(customSpinnerAdapter);
        // Preselects the current month by name, falling back to January at index 0 if no name
        // matches.
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 customSpinnerAdapter1=new CustomSpinnerAdapter1(this,year_arraylist);
        spn_year.setAdapter(customSpinnerAdapter1);
        spn_year.setSelection(setCurrentYear());
        // Sets select_month to the chosen name and month_value to its two-digit number. The
        // mapping equals position + 1, zero-padded: position 8 is "September" and gives "09".
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String select_value = parent.getItemAtPosition(position).toString();
                select_month = month_arraylist.get(position);
                if(select_month.equals("January")){
                    ReportingManagerforWorkPlan.this.month_value = "01";
                }else if(select_month.equals("February")){
                    ReportingManagerforWorkPlan.this.month_value = "02";
                }else if(select_month.equals("March")){
                    ReportingManagerforWorkPlan.this.month_value = "03";
                }
                else if(select_month.equals("April")){
                    ReportingManagerforWorkPlan.this.month_value = "04";
                }
                else if(select_month.equals("May")){
                    ReportingManagerforWorkPlan.this.month_value = "05";
                }
                else if(select_month.equals("June")){
                    ReportingManagerforWorkPlan.this.month_value = "06";
                }
                else if(select_month.equals("July")){
                    ReportingManagerforWorkPlan.this.month_value = "07";
                }
                else if(select_month.equals("August")){
                    ReportingManagerforWorkPlan.this.month_value = "08";
                }
                else if(select_month.equals("September")){
                    ReportingManagerforWorkPlan.this.month_value = "09";
                }
                else if(select_month.equals("October")){
                    ReportingManagerforWorkPlan.this.month_value = "10";
                }
                else if(select_month.equals("November")){
                    ReportingManagerforWorkPlan.this.month_value = "11";
                }
                else if(select_month.equals("December")){
                    ReportingManagerforWorkPlan.this.month_value = "12";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parant) {
            }
        });
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String select_value = parent.getItemAtPosition(position).toString();
                // Stores the chosen year string, which CallRequestDatesFirestore uses as the year
                // path segment.
                select_year = year_arraylist.get(position);
                final Calendar calendar = Calendar.getInstance();
                final TimeZone timeZone = TimeZone.getTimeZone("Asia/Calcutta");
                calendar.setTimeZone(timeZone);
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String current_year = String.valueOf(calendar.get(Calendar.YEAR));
                if(select_year.equals(current_year)){
                }else {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parant) {
            }
        });
    }

    /**
     * Linear search for getCurrentMonth() in month_arraylist, returning its index, or 0 when it is
     * absent. month_arraylist must already be filled when this is called.
     */
    public int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String currentMonth = getCurrentMonth();
            System.out.println("mnth=="+currentMonth);
            System.out.println("month_list======"+month_arraylist.get(i));
            if (month_arraylist.get(i).equals(currentMonth)) {
                System.out.println("month_listmonth_listmonth_list=="+month_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }

    /**
     * Looks up the device calendar's zero-based month in a fixed English array, so index 0 is
     * "January". The result does not depend on the device locale.
     */
    public static String getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat parseFormat = new SimpleDateFormat("MMMM", Locale.US);
        String[] months = {"January", "February", "March", "April", "May", "June","July", "August", "September", "October", "November", "December"};
        String monthname = months[c.get(Calendar.MONTH)];
        return months[c.get(Calendar.MONTH)];
    }
    /**
     * The same search over the year list, returning index 0 ("2023") when no entry matches. The
     * list's current year is taken in the Asia/Calcutta zone while getCurrentYear uses the device
     * zone, so near the turn of the year they can differ and the fallback applies.
     */
    public int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String currentMonth = getCurrentYear();
            System.out.println("mnth=="+currentMonth);
            System.out.println("month_list======"+year_arraylist.get(i));
            if (year_arraylist.get(i).equals(currentMonth)) {
                System.out.println("month_listmonth_listmonth_list=="+year_arraylist.get(i));
                return i;
            }
        }
        return 0;
    }
    /**
     * Current year of the device calendar as a decimal string.
     */
    public static String getCurrentYear() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat parseFormat = new SimpleDateFormat("MMMM", Locale.US);
        String current_year = String.valueOf(c.get(Calendar.YEAR));
        return current_year;
    }

    /**
     * Bulk dialog for the ticked rows. It needs a non-null jsonObject_multiselect, and
     * select_work_plan_date must hold a "yyyy-MM-dd" date, because getDatedayname throws on
     * anything else. Its buttons set status "1" or "2" with action_type "CHANGE_STATUS_BULK" and
     * ask for confirmation through MultiAppDisWaring.
     */
    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public  void DialogWorkPlanMultiSelect(){
        dialog_work_app_dis_muliti = new Dialog(ReportingManagerforWorkPlan.this);
        dialog_work_app_dis_muliti.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis_muliti.setContentView(R.layout.work_plan_appr_disappr_multiselectfor_rm);
        dialog_work_app_dis_muliti.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView text_selected_emp = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_selected_emp);
        text_selected_emp.setTypeface(typeface_bold);
        TextView text_workplan_date = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_workplan_date);
        text_workplan_date.setTypeface(typeface);
        TextView text_work_dayname= (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);
        ListView list_employee= (ListView) dialog_work_app_dis_muliti.findViewById(R.id.list_employee);
        text_work_dayname.setTypeface(typeface);
        EditText edtremark = (EditText) dialog_work_app_dis_muliti.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);
        TextView text_remarks_worning = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_remarks_worning);
        text_remarks_worning.setTypeface(typeface);
        Button button_disapprove = (Button) dialog_work_app_dis_muliti.findViewById(R.id.button_disapprove);
        button_disapprove.setTypeface(typeface);
        Button button_approve = (Button) dialog_work_app_dis_muliti.findViewById(R.id.button_approve);
        button_approve.setTypeface(typeface);

        // Count label with singular and plural forms: 1 gives "1 Employee Selected" and 3 gives "3
        // Employees Selected". With nothing ticked, the layout's own text is kept.
        if (jsonObject_multiselect.length() > 0) {
            if (jsonObject_multiselect.length() == 1) {
                text_selected_emp.setText(jsonObject_multiselect.length() + " Employee Selected");
            } else {
                text_selected_emp.setText( jsonObject_multiselect.length() + " Employees Selected");

            }
        }
        String date = select_work_plan_date;
        String month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", date);
        String dayname = getDatedayname(date);
        System.out.println("dayname==="+dayname+"month_date==="+date);
        text_workplan_date.setText(""+month_date+" \u06f0 "+dayname);
        text_work_dayname.setText(dayname);
        // Builds one list row per ticked employee from the map's display values. HashMap iteration
        // order is not tick order. With an empty map the list gets no adapter.
        if(hash_map_select_emp.size()>0){
            rowItems_selected_emp = new ArrayList<>();
            for (String key : hash_map_select_emp.keySet()) {
                System.out.println("keykeykeykey=="+key);
                String value = hash_map_select_emp.get(key);
                System.out.println("valuevaluevalue=="+value);
                WorkPlanItem workPlanItem = new WorkPlanItem(value);
                rowItems_selected_emp.add(workPlanItem);
            }

            CustomBaseAdapterEMPList adapter = new CustomBaseAdapterEMPList(ReportingManagerforWorkPlan.this, rowItems_selected_emp);
            list_employee.setAdapter(adapter);
        }

        // Remarks are required before the confirmation appears. No amount is taken here, because
        // each employee's requested amount is already stored inside jsonObject_multiselect.
        button_approve.setOnClickListener(v -> {
            work_plan_status = "1";
            action_type = "CHANGE_STATUS_BULK";
            work_approved_remarks = edtremark.getText().toString();
            if (work_approved_remarks != null && work_approved_remarks.length() != 0) {
                MultiAppDisWaring();
            } else {
                Toast.makeText(ReportingManagerforWorkPlan.this, "Please enter remarks", Toast.LENGTH_LONG).show(); }
        });
        // Same flow as approve, but with status "2".
        button_disapprove.setOnClickListener(v -> {
            work_plan_status = "2";
            action_type = "CHANGE_STATUS_BULK";
            work_approved_remarks = edtremark.getText().toString();
            if (work_approved_remarks != null && work_approved_remarks.length() != 0) {
                MultiAppDisWaring();
            } else {
                Toast.makeText(ReportingManagerforWorkPlan.this, "Please enter remarks", Toast.LENGTH_LONG).show();  }

        });
        dialog_work_app_dis_muliti.show();
    }
    /**
     * Confirmation before a bulk submit. The question's verb follows work_plan_status: "1" gives
     * "approve" and any other value gives "disapprove".
     */
    public void MultiAppDisWaring() {
        final Dialog dialog = new Dialog(ReportingManagerforWorkPlan.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(divierId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView  text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("FieldApp");
        String action = null;
        if(work_plan_status != null && work_plan_status.equals("1")){
            action = "approve";
        }else {
            action = "disapprove";
        }
        text_status_msg.setText(kusername+", Are you sure you want to "+action+" this work plan?");
        // The view with id text_no_btn is labelled YES and starts CallWorkPlanAppDisDetails.
        // text_yes_btn is labelled NO and only closes the dialog, so edits must keep each id
        // paired with its handler.
        text_no_btn.setText("YES");
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallWorkPlanAppDisDetails().execute();
                dialog.dismiss();
            }
        });
        text_yes_btn.setText("NO");
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Spinner adapter for the month names. Each call creates a fresh TextView rather than reusing
     * the recycled view. Drop-down rows are vertically centred, while the closed spinner shows the
     * text centred with a down arrow on the right.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> items;
        private final Context activity;
        public CustomSpinnerAdapter(Context context, ArrayList<String> array) {
            this.items=array;
            activity=context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        public View getDropDownView(int position, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ReportingManagerforWorkPlan.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);

            txt.setText(items.get(position));
            txt.setTypeface(typeface);
            txt.setTextColor(Color.parseColor("#646464"));
            return  txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ReportingManagerforWorkPlan.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return  txt;
        }

    }
    /**
     * Same rendering as CustomSpinnerAdapter, used for the year list.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> items;
        private final Context activity;
        public CustomSpinnerAdapter1(Context context, ArrayList<String> array) {
            this.items=array;
            activity=context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        public View getDropDownView(int position, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ReportingManagerforWorkPlan.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);

            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return  txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ReportingManagerforWorkPlan.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return  txt;
        }

    }
    /**
     * Loads the dates that have requested work plans for select_month and select_year. The
     * Firestore get is asynchronous: doInBackground returns right after issuing it, so
     * onPostExecute runs before any result arrives and the progress dialog is closed from the
     * completion listener instead.
     */
    private class CallRequestDatesFirestore extends AsyncTask<String, Void, Void>{
        @Override
        protected void onPreExecute() {
            // Hides the employee list so plans from an earlier date are not shown beside a fresh
            // date list.
            listview_employee.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try{
                // The first dot-separated label of the host names the per-client collection; a
                // host "a.b.c" gives "a". A null khostname throws here, and the outer catch only
                // dismisses the progress dialog.
                String[] split = khostname.split("\\.");
                String part1 = split[0];
                System.out.println("part1part1"+part1);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://your-project-id.firebaseio.com/")
                        .setProjectId("your-project-id")
                        .build();
                try {
                    // initializeApp throws when an app with this name already exists, which
                    // happens on every run after the first. The catch makes repeated calls
                    // harmless, and getInstance then returns the existing app.
                    FirebaseApp.initializeApp(ReportingManagerforWorkPlan.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp firebaseApps = FirebaseApp.getInstance("daytrackfcs");

                firebaseFirestore = FirebaseFirestore.getInstance(firebaseApps);
                // Persistence is enabled so reads can be served from the local cache. Any
                // exception raised while applying the settings falls through to the outer catch.
                FirebaseFirestoreSettings  settings = new  FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
                firebaseFirestore.setFirestoreSettings (settings);
                System.out.println("select_employee_recid"+kemployee_id+"year==="+select_year+"select_month"+select_month);
                // The query path is WorkPlanApprovalData, year, English month name, host label,
                // RequestedUser, the manager's kemployee_id, then User. It is filtered again on
                // month_name, so select_month "March" matches only documents whose month_name is
                // "March".
                firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(select_year)).collection(String.valueOf(select_month)).document(part1).collection("RequestedUser").document(kemployee_id)
                        .collection("User").whereEqualTo("month_name", select_month).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize=="+task.getResult().size());
                                    if(task.getResult().size() > 0){
                                        System.out.println("workgetResult=="+task.getResult().getDocuments());
                                        // A new list and a new HLVAdapterCategory are created on
                                        // each successful load, so no date is highlighted
                                        // afterwards.
                                        rowItems_date = new ArrayList<>();
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata=="+document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String id = document.getId();
                                            String client_recid = document.getString("client_recid");
                                            String employee_recid = document.getString("employee_recid");
                                            String mobile_number = document.getString("mobile_number");
                                            String month_name = document.getString("month_name");
                                            String work_plan_date = document.getString("work_plan_date");
                                            WorkPlanItem workPlanItem = new WorkPlanItem( client_recid,employee_recid,mobile_number,month_name,work_plan_date);
                                            rowItems_date.add(workPlanItem);
                                        }
                                        recyclerView_date.setVisibility(View.VISIBLE);
                                        HLVAdapterCategory hlvAdapter = new HLVAdapterCategory(rowItems_date);
                                        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext() );
                                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                        recyclerView_date.setLayoutManager(linearLayoutManager);
                                        recyclerView_date.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView_date.setAdapter(hlvAdapter);
                                        prgDialog.dismiss();
                                    }else {
                                        // For an empty result only a toast is shown; the date list
                                        // from the previous load stays on screen.
                                        System.out.println("No record found==");
                                        Toast.makeText(ReportingManagerforWorkPlan.this, "No Record Found", Toast.LENGTH_LONG).show();
                                        prgDialog.dismiss();
                                    }

                                } else {
                                    // A failed query is logged and the dialog dismissed, with no
                                    // message to the user.
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }
                            }

                        });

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

    private void retrieveDocumentsByIds(String[] documentIds) {

    }
    /**
     * Loads one work plan per employee for select_work_plan_date from
     * WorkPlanApprovalData/<year>/<host prefix>/<employee id>/WorkPlanData/<date>. The year is
     * taken from select_work_plan_date, so a date from another year reads that year's tree.
     */
    private class CallWorkPlanFirestore extends AsyncTask<String, Void, Void>{
        @Override
        protected void onPreExecute() {
            // The list stays hidden until the first existing document arrives.
            listview_employee.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try{
                // Same host label as in CallRequestDatesFirestore, used here as the collection
                // under the year.
                String[] split = khostname.split("\\.");
                String part1 = split[0];
                System.out.println("part1part1"+part1);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String monthname = obtainDateTime.getAisadatetime();
                final Calendar calendar = Calendar.getInstance();
                // The year path segment comes from the plan date, keeping the first four digits of
                // "yyyy-MM-dd". A null select_work_plan_date throws, and the outer catch dismisses
                // the progress dialog.
                String year = formateDateFromstring("yyyy-MM-dd", "yyyy", select_work_plan_date);
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://your-project-id.firebaseio.com/")
                        .setProjectId("your-project-id")
                        .build();
                try {
                    FirebaseApp.initializeApp(ReportingManagerforWorkPlan.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp firebaseApps = FirebaseApp.getInstance("daytrackfcs");

                firebaseFirestore = FirebaseFirestore.getInstance(firebaseApps);
                FirebaseFirestoreSettings  settings = new  FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
                firebaseFirestore.setFirestoreSettings (settings);
                System.out.println("select_Employee_ids"+select_Employee_ids+"year==="+year);
                // select_Employee_ids is a comma-separated id list taken from the tapped date. An
                // empty value issues no queries and leaves the list hidden.
                if(select_Employee_ids != null && select_Employee_ids.length() != 0){

                    String[] parts = select_Employee_ids.split(",");
                    ArrayList<WorkPlanItem> rowItems;
                    System.out.println("parts_select_Employee_ids"+parts);
                    rowItems = new ArrayList<>();

                    // One get is issued per id, and all callbacks share rowItems. Results arrive
                    // in any order, so rows follow response order rather than id order. An id
                    // without a document adds nothing and is only logged.
                    for(String data: parts){
                        System.out.println("docId==="+data);
                        firebaseFirestore.collection("WorkPlanApprovalData").document(String.valueOf(year)).collection(part1).document(data).collection("WorkPlanData")
                                .document(select_work_plan_date)
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                        if (task.isSuccessful()) {
                                            DocumentSnapshot document = task.getResult();
                                            if (document.exists()) {
                                                Log.d("FirebaseMessaging", "DocumentSnapshot data: " + document.getData());
                                                String employee_id = document.getString("employee_id");
                                                String work_plan_date = document.getString("work_plan_date");
                                                String month_number = document.getString("month_number");
                                                String work_area = document.getString("work_area");
                                                String work_city_name = document.getString("work_city_name");
                                                String work_approx_amount = document.getString("work_approx_amount");
                                                String re_at_not_at_contact_location = document.getString("re_at_not_at_contact_location");
                                                String work_remarks = document.getString("work_remarks");
                                                String work_status = document.getString("work_status");
                                                String approved_amount = document.getString("approved_amount");
                                                String work_approve_on = document.getString("work_approve_on");
                                                String work_approve_by = "";
                                                String employee_name = "";
                                                String login_userid = "";
                                                try{
                                                     employee_name = document.getString("employee_name");
                                                     login_userid = document.getString("login_userid");
                                                }catch (Exception e){

                                                }
                                                try{
                                                    work_approve_by = document.getString("work_approve_by");
                                                }catch (Exception e){

                                                }

                                                WorkPlanItem workPlanItem = new WorkPlanItem(work_plan_date,month_number,work_area,work_city_name,work_approx_amount,
                                                        re_at_not_at_contact_location,work_remarks,work_status,work_approve_on,work_approve_by,approved_amount,employee_name,login_userid,employee_id);
                                                rowItems.add(workPlanItem);
                                                // The first document of this load creates the
                                                // adapter, which also resets jsonObject_multiselect
                                                // and hash_map_select_emp; later documents only
                                                // notify it. For example, ids "e1,e2,e3" with two
                                                // existing documents end with two rows and a
                                                // two-element itemChecked_checkbox.
                                                if(rowItems.size() == 1){
                                                    listview_employee.setVisibility(View.VISIBLE);
                                                    itemChecked_checkbox = new boolean[rowItems.size()];
                                                    adapter = new CustomBaseAdapter_dayOfMonth(ReportingManagerforWorkPlan.this, rowItems);
                                                    listview_employee.setAdapter(adapter);
                                                }else{
                                                    if(rowItems.size() > 0){
                                                        itemChecked_checkbox = new boolean[rowItems.size()];
                                                        System.out.println("elseShowWorkPlanDetails");
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                            } else {
                                                Log.d("FirebaseMessaging", "No such document");
                                            }
                                        } else {
                                            Log.d("FirebaseMessaging", "get failed with ", task.getException());
                                        }
                                    }
                                });
                    }
                }
                // Runs as soon as the queries are issued and before any result, so the progress
                // dialog closes while documents are still loading.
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
    /**
     * Calls the updateRealTimeNode callable with a SUBTRACT request for the manager's listener
     * node after a successful status change, then reloads the dates. It uses the default
     * FirebaseFunctions instance, not the named app used by the other tasks.
     */
    public class CallListenerData extends AsyncTask<String, Void, Void>{

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String current_date = sdf.format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String dayfilter = obtainDateTime.getTimeZoneName();
                String[] split = khostname.split("\\.");
                String part1 = split[0];
                Map<String, Object> data = new HashMap<>();
                // Bulk submits send type "SUBTRACT_BUlK" with count set to the number of selected
                // employees, so 3 ticked rows send 3. Single submits send "SUBTRACT" with no
                // count. The node path is ListenerData, host label, ReportingManager, then
                // kemployee_id.
                if(action_type != null && action_type.equals("CHANGE_STATUS_BULK")){
                    data.put("client_recid",kclientid);
                    data.put("employee_recid","");
                    data.put("node","ListenerData/"+part1+"/"+"ReportingManager"+"/"+kemployee_id);
                    data.put("type","SUBTRACT_BUlK");
                    data.put("count",jsonObject_multiselect.length());
                    data.put("action_type","UPDATE_LISTENER_WORK_PLAN");
                }else {
                    data.put("client_recid",kclientid);
                    data.put("employee_recid","");
                    data.put("node","ListenerData/"+part1+"/"+"ReportingManager"+"/"+kemployee_id);
                    data.put("type","SUBTRACT");
                    data.put("action_type","UPDATE_LISTENER_WORK_PLAN");

                }

                System.out.println("Listenerdata===="+data);


                mFunctions.getHttpsCallable("updateRealTimeNode")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @SuppressLint("WrongThread")
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if(task.isSuccessful()){
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));


                                }else{
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());

                                }

                                String result = task.getResult().getData().toString();
                                if(result != null && result.length() != 0){
                                    System.out.println("ViewUserresult======"+result);
                                    try {
                                        //converting from JSON
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======"+jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // Both statuses reload the dates, so the list refreshes
                                        // whether or not the listener update reported success. A
                                        // result that is not JSON only prints the exception.
                                        if (status != null && status.equals("success")) {
                                            new CallRequestDatesFirestore().execute();
                                        }else {
                                            new CallRequestDatesFirestore().execute();

                                        }
                                    }catch (Exception e){
                                        System.out.println("CreateException======"+e);
                                    }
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
    /**
     * Posts a single approval to the web endpoint through APINetworkUtils.makePostRequest and
     * reports its msg. The posted fields are the same as in the CHANGE_STATUS payload of
     * CallWorkPlanAppDisDetails.
     */
    private class CallApproveDisApproveAPI extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/update_work_plan.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/update_work_plan.php";
                }
                Map data = new HashMap<>();
                data.put("client_recid",kclientid);
                data.put("employee_recid",select_employee_recid);
                data.put("approval_status",work_plan_status);
                data.put("approved_by","RM");
                data.put("approved_amount",work_approved_amount);
                data.put("work_plan_date",select_work_plan_date);
                data.put("approved_by_emp_recid",kemployee_id);
                data.put("approved_remarks",work_approved_remarks);
                System.out.println("nameValuePairsnameValuePairs="+data);
                String result = APINetworkUtils.makePostRequest(url, data);
                System.out.println("response==="+result);
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    // The JSON "status" string is stored in the shared field, and both "true" and
                    // any other value read "msg". If the body is not JSON, the dialog is dismissed
                    // and status keeps its previous value; any other exception sets status to
                    // "server".
                    status = jsonResponse.getString("status");
                    System.out.println("statusresult=="+status);
                    if (status.equals("true")) {
                        msg = jsonResponse.getString("msg");
                    } else {
                        System.out.println("elseelse");
                        msg = jsonResponse.getString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                }
            } catch (Exception e) {
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // "timeout" and "server" only close the progress dialog. Any other status shows msg,
            // reloads the plans for select_work_plan_date and closes the single-plan dialog.
            prgDialog.dismiss();
            if (!"timeout".equals(status) && !"server".equals(status)) {
                if ("true".equals(status)) {
                    Toast.makeText(ReportingManagerforWorkPlan.this, msg, Toast.LENGTH_LONG).show();
                    new CallWorkPlanFirestore().execute();
                    dialog_work_app_dis.cancel();
                } else {
                    Toast.makeText(ReportingManagerforWorkPlan.this, msg, Toast.LENGTH_LONG).show();
                    new CallWorkPlanFirestore().execute();
                    dialog_work_app_dis.cancel();
                    Toast.makeText(ReportingManagerforWorkPlan.this, msg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * Sends a single or bulk status change to the employeeWorkPlanFunctions callable on the named
     * app. The mode follows action_type, which a dialog button sets just before. The outcome is
     * handled in the continuation, because doInBackground returns as soon as the call is made.
     */
    public  class  CallWorkPlanAppDisDetails extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }
        @Override
        protected Void doInBackground(String... params) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://your-project-id.firebaseio.com/")
                        .setProjectId("your-project-id")
                        .build();
                try {
                    FirebaseApp.initializeApp(ReportingManagerforWorkPlan.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp firebaseApps = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(firebaseApps);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String current_date = sdf.format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String dayfilter = obtainDateTime.getTimeZoneName();
                Map<String, Object> data = new HashMap<>();
                // In the bulk payload, json_data carries jsonObject_multiselect, one object per
                // employee id with that employee's date, requested amount and approver.
                // employee_recid is whichever row last set select_employee_recid, and no top-level
                // approved_amount is sent. In the single payload, approved_amount is the value
                // entered in the dialog.
                if(action_type != null && action_type.equals("CHANGE_STATUS_BULK")){
                    data.put("client_recid",kclientid);
                    data.put("employee_recid",select_employee_recid);
                    data.put("approval_status",work_plan_status);
                    data.put("approved_by","RM");
                    data.put("approved_remarks",work_approved_remarks);
                    data.put("work_plan_date",select_work_plan_date);
                    data.put("approved_by_emp_recid",kemployee_id);
                    data.put("json_data",jsonObject_multiselect);
                    data.put("action_type","CHANGE_STATUS_BULK");
                }else {
                    data.put("client_recid",kclientid);
                    data.put("employee_recid",select_employee_recid);
                    data.put("approval_status",work_plan_status);
                    data.put("approved_by","RM");
                    data.put("approved_amount",work_approved_amount);
                    data.put("approved_remarks",work_approved_remarks);
                    data.put("work_plan_date",select_work_plan_date);
                    data.put("approved_by_emp_recid",kemployee_id);
                    data.put("action_type","CHANGE_STATUS");

                }

                System.out.println("data===="+data);


                mFunctions.getHttpsCallable("employeeWorkPlanFunctions")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @SuppressLint("WrongThread")
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if(task.isSuccessful()){
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));


                                }else{
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======"+task.getException());
                                    prgDialog.dismiss();


                                }

                                String result = task.getResult().getData().toString();
                                if(result != null && result.length() != 0){
                                    System.out.println("ViewUserresult======"+result);
                                    try {
                                        //converting from JSON
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======"+jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // On "success", the server's msg is shown,
                                        // CallListenerData runs, and the dialog matching
                                        // action_type is closed. Any other status closes the same
                                        // dialog and shows msg. The continuation runs on the main
                                        // thread, so toasts and dialog calls are allowed here.
                                        if (status != null && status.equals("success")) {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerforWorkPlan.this, msg, Toast.LENGTH_LONG).show();
                                            new CallListenerData().execute();
                                            prgDialog.dismiss();
                                            if(action_type != null && action_type.equals("CHANGE_STATUS_BULK")){
                                                dialog_work_app_dis_muliti.cancel();

                                            }else {
                                                dialog_work_app_dis.cancel();

                                            }
                                        }else {
                                            if(action_type != null && action_type.equals("CHANGE_STATUS_BULK")){
                                                dialog_work_app_dis_muliti.cancel();

                                            }else {
                                                dialog_work_app_dis.cancel();

                                            }
                                            prgDialog.dismiss();
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerforWorkPlan.this, msg, Toast.LENGTH_LONG).show();

                                        }
                                    }catch (Exception e){
                                        // A result that is not JSON, or that lacks a key, closes
                                        // the progress dialog and dialog_work_app_dis in either
                                        // mode.
                                        System.out.println("CreateException======"+e);
                                        prgDialog.dismiss();
                                        dialog_work_app_dis.cancel();
                                    }
                                }
                                return result;
                            }
                        });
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
    public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder> {

        /**
         * -1 means no date is highlighted.
         */
        int selectedPosition = -1;
        boolean[] itemChecked ;
        private List<WorkPlanItem> rowItems;


        public HLVAdapterCategory(List<WorkPlanItem> rowItems) {
            this.rowItems = rowItems;
            // One slot per date; it is only written when a date is tapped.
            itemChecked  = new boolean[rowItems.size()];
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.work_plan_approval_date_item_for_rm, parent, false);
            return new MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            System.out.println("onBindViewHolder==");
            // Reads the activity's rowItems_date rather than rowItems. Both refer to the same list
            // because CallRequestDatesFirestore passes rowItems_date to the constructor.
            WorkPlanItem adminUserItem = rowItems_date.get(position);
            System.out.println("onBindViewHolder=="+rowItems.get(position).getWork_plan_date());
            holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
            holder.tvSpecies.setTypeface(typeface);
            holder.tv_date_day.setTypeface(typeface);
            // Each date is shown as "dd MMM yyyy" with the full weekday name beneath it.
            if(adminUserItem.getWork_plan_date() != null && adminUserItem.getWork_plan_date().length() != 0){
                String date = adminUserItem.getWork_plan_date();
                String month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", date);
                String dayname = getDatedayname(date);
                holder.tvSpecies.setText(""+month_date);
                holder.tv_date_day.setText(dayname);
            }
            System.out.println("getEmployee_idgetEmployee_id=="+adminUserItem.getEmployee_id());
            // The tapped position gets the blue style and all others the grey one. Because a tap
            // calls notifyDataSetChanged, re-binding removes the highlight from the previously
            // tapped date.
            if (selectedPosition == position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);

            } else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);

            }
            // Uses the position captured at bind time. A tap stores the date and its employee ids
            // in the activity fields and hides the bulk bar, since the new list starts with
            // nothing ticked, then loads the plans.
            holder.rel_team.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    selectedPosition = position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);
                    itemChecked[position] = true;
                    select_work_plan_date = adminUserItem.getWork_plan_date();
                    select_Employee_ids = adminUserItem.getEmployee_id();
                    System.out.println("select_Employee_ids=="+select_Employee_ids);
                    rel_multi_selected.setVisibility(View.GONE);
                    new CallWorkPlanFirestore().execute();
                    notifyDataSetChanged();



                }});

        }
        @Override
        public int getItemCount() {
            return rowItems.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvSpecies,tv_date_day,text_team_employee_name;
            public ImageView imgThumbnail;
            RelativeLayout rel_team;

            MyViewHolder(View view) {
                super(view);
                tvSpecies = (TextView) view.findViewById(R.id.tv_species);
                tv_date_day= (TextView) view.findViewById(R.id.tv_date_day);
                rel_team= (RelativeLayout) view.findViewById(R.id.rel_team);
                tvSpecies.setTypeface(typeface);
            }
        }

    }
    /**
     * Plan rows with status, amount, remarks, approve and disapprove buttons and a tick box. Its
     * handlers write the activity's select_employee_recid, select_employee_name,
     * jsonObject_multiselect, hash_map_select_emp and itemChecked_checkbox.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {

        Context context;
        List<WorkPlanItem> rowItems;

        /**
         * Replaces jsonObject_multiselect and clears hash_map_select_emp, so each new list starts
         * with no selection. It does not itself hide rel_multi_selected.
         */
        public CustomBaseAdapter_dayOfMonth(Context context, List<WorkPlanItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
            jsonObject_multiselect = new JSONObject();
            hash_map_select_emp.clear();
        }

        /*private view holder class*/
        private class ViewHolder {
            LinearLayout len_main;
            Button button_approve,button_disapprove;
            LinearLayout len_work_plan_details;
            TextView text_employee_name,text_employee_id,text_work_order_date,text_dayname,text_request_attendance,
                    text_amount_text;
            TextView edit_remarks;
            CheckBox checkBox;
            TextView text_plan_day;
            TextView text_approve_by,text_approve_on,text_work_plan_status;
            LinearLayout len_approve_disapp;
            TextView text_sync_dayplan;
            TextView  text_plusbutton;
            TextView edit_city,edit_approx_amount;
            TextView textdate_number;
            RadioButton rb_city,rb_excity,rb_tour;
            Switch switchAB;
            RelativeLayout rel_request_attendance;
        }

        public int getCount() {
            return rowItems.size();
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * indexOf uses equals, so two equal items both report the first one's index. With the
         * default identity equality, this is the row position.
         */
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final WorkPlanItem preitem = (WorkPlanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder;
            // Views are inflated once and the holder is kept in the tag. Recycled rows keep their
            // old content, which is why each section below sets both its filled and its empty
            // case.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.work_plan_approved_item_for_rm, null);
                holder = new ViewHolder();
                holder.len_main = (LinearLayout) convertView.findViewById(R.id.len_main);
                holder.len_work_plan_details = (LinearLayout) convertView.findViewById(R.id.len_work_plan_details);
                holder.text_employee_name = (TextView) convertView.findViewById(R.id.text_employee_name);
                holder.text_employee_name.setTypeface(typeface_bold);
                holder.text_employee_id = (TextView) convertView.findViewById(R.id.text_employee_id);
                holder.text_employee_id.setTypeface(typeface_bold);
                holder.text_work_order_date = (TextView) convertView.findViewById(R.id.text_work_order_date);
                holder.text_work_order_date.setTypeface(typeface);
                holder.text_dayname = (TextView) convertView.findViewById(R.id.text_dayname);
                holder.text_dayname.setTypeface(typeface);
                holder.text_request_attendance = (TextView) convertView.findViewById(R.id.text_request_attendance);
                holder.text_request_attendance.setTypeface(typeface);
                holder.text_amount_text = (TextView) convertView.findViewById(R.id.text_request_attendance);
                holder.text_amount_text.setTypeface(typeface);
                holder.edit_approx_amount = (TextView) convertView.findViewById(R.id.edit_approx_amount);
                holder.edit_approx_amount.setTypeface(typeface_bold);
                holder.edit_remarks = (TextView) convertView.findViewById(R.id.edit_remarks);
                holder.edit_remarks.setTypeface(typeface);
                holder.switchAB = (Switch) convertView.findViewById(R.id.switchAB);
                holder.switchAB.setTypeface(typeface);
                holder.button_approve = (Button) convertView.findViewById(R.id.button_approve);
                holder.button_approve.setTypeface(typeface);
                holder.button_disapprove = (Button)convertView.findViewById(R.id.button_disapprove);
                holder.button_disapprove.setTypeface(typeface);
                holder.rel_request_attendance = (RelativeLayout) convertView.findViewById(R.id.rel_request_attendance);

                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.text_work_plan_status= (TextView) convertView.findViewById(R.id.text_work_plan_status);
                holder.text_work_plan_status.setTypeface(typeface);
                holder.len_approve_disapp  = (LinearLayout) convertView.findViewById(R.id.len_approve_disapp);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // Name and login id are shown only together. Without a name, both are blank even if a
            // login id exists.
            if(preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0){
                holder.text_employee_name.setText(preitem.getEmployee_name());
                holder.text_employee_id.setText(preitem.getLogin_userid());
            }else {
                holder.text_employee_id.setText("");
                holder.text_employee_name.setText("");
            }


            // Builds a line of "dd MMM", area label and city joined by bullets, with the weekday
            // underneath. Area codes map as in the single-plan dialog.
            if(preitem.getWork_plan_date() != null && preitem.getWork_plan_date().length() != 0){
                String work_plan_month = preitem.getWork_plan_date();
                String date = formateDateFromstring("yyyy-MM-dd", "dd MMM", work_plan_month);
                String dayname = getDatedayname(work_plan_month);
                System.out.println("dayname==="+dayname+"month_date==="+work_plan_month);
                String work_area_name = "";
                if(preitem.getWork_area() != null && preitem.getWork_area().length() != 0){
                    if(preitem.getWork_area().equals("city")){
                        work_area_name = "City";
                    }else if(preitem.getWork_area().equals("excity")){
                        work_area_name = "Ex-City";
                    }else if(preitem.getWork_area().equals("tour")){
                        work_area_name = "Tour";
                    }
                }
                String work_city_name = "";
                if(preitem.getWork_city_name() != null && preitem.getWork_city_name().length() != 0){
                    work_city_name = preitem.getWork_city_name();
                }
                holder.text_work_order_date.setText(date+" \u2022 "+work_area_name+" \u2022 "+work_city_name);
                holder.text_dayname.setText(dayname);
            }else {
                holder.text_work_order_date.setText("");
            }


            // "1" shows the request line in red with the switch locked on: its listener turns it
            // back on if the user switches it off. Any other non-empty value hides the line and
            // locks the switch off. No value leaves the switch off and disabled.
            if(preitem.getRe_at_not_at_contact_location() != null && preitem.getRe_at_not_at_contact_location().length() != 0){
                if(preitem.getRe_at_not_at_contact_location().equals("1")){
                    holder.text_request_attendance.setTextColor(Color.parseColor("#F44336"));
                    holder.rel_request_attendance.setVisibility(View.VISIBLE);
                    holder.switchAB.setChecked(true);
                    final ViewHolder checkedHolder = holder;
                    holder.switchAB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                            if (!z) {
                                checkedHolder.switchAB.setChecked(true);
                            }
                        }
                    });
                }else {
                    holder.rel_request_attendance.setVisibility(View.GONE);
                    holder.switchAB.setChecked(false);

                    final ViewHolder uncheckedHolder = holder;
                    holder.switchAB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                            if (z) {
                                uncheckedHolder.switchAB.setChecked(false);
                            }
                        }
                    });
                }
            }else {
                holder.switchAB.setChecked(false);
                holder.switchAB.setEnabled(false);
            }


            // A present amount or remark is shown with the cursor hidden. An empty value is shown
            // blank with the cursor visible.
            if(preitem.getWork_approx_amount() != null && preitem.getWork_approx_amount().length() != 0){
                String work_approx_amount = preitem.getWork_approx_amount();
                holder.edit_approx_amount.setText(work_approx_amount);
                holder.edit_approx_amount.setCursorVisible(false);
            }else {
                holder.edit_approx_amount.setText("");
                holder.edit_approx_amount.setCursorVisible(true);

            }
            if(preitem.getWork_remarks() != null && preitem.getWork_remarks().length() != 0){
                String work_remarks = preitem.getWork_remarks();
                holder.edit_remarks.setText(work_remarks);
                holder.edit_remarks.setCursorVisible(false);

            }else {
                holder.edit_remarks.setText("");
                holder.edit_remarks.setCursorVisible(true);

            }
            // "0" (pending) shows the buttons and tick box. "1" and "2" hide them, show Approved
            // in green or Disapproved in red, and hide the bulk bar. A missing status shows the
            // buttons and tick box, as pending does.
            if(preitem.getWork_status() != null && preitem.getWork_status().length() != 0){
                if(preitem.getWork_status().equals("0")){
                    holder.text_work_plan_status.setTextColor(Color.parseColor("#FA812F"));
                    holder.text_work_plan_status.setText("Pending");
                    holder.text_work_plan_status.setVisibility(View.GONE);
                    holder.len_approve_disapp.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                }else if(preitem.getWork_status().equals("1")){
                    holder.len_approve_disapp.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.GONE);
                    holder.text_work_plan_status.setVisibility(View.VISIBLE);
                    holder.text_work_plan_status.setText("Approved");
                    holder.text_work_plan_status.setTextColor(Color.parseColor("#4CAF50"));
                    rel_multi_selected.setVisibility(View.GONE);

                }else if(preitem.getWork_status().equals("2")){
                    holder.len_approve_disapp.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.GONE);
                    rel_multi_selected.setVisibility(View.GONE);
                    holder.text_work_plan_status.setVisibility(View.VISIBLE);
                    holder.text_work_plan_status.setText("Disapproved");
                    holder.text_work_plan_status.setTextColor(Color.parseColor("#F44336"));
                }
            }else {
                holder.len_approve_disapp.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }

            // Restores the tick from itemChecked_checkbox. The catch leaves the box unticked when
            // the array is null or shorter than the position.
            holder.checkBox.setChecked(false);
            try {
                if (itemChecked_checkbox[position]) {
                    holder.checkBox.setChecked(true);
                } else { holder.checkBox.setChecked(false); }
            } catch (Exception e) {}
            final ViewHolder finalHolder = holder;
            // Ticking stores the row under its employee id in jsonObject_multiselect and
            // hash_map_select_emp, with the requested amount as approved_amount; ticking the same
            // employee again replaces the entry, so the count is of distinct ids. Unticking
            // removes it and hides the bar at zero: two ticks show "2 Employees Selected" and one
            // untick leaves "1 Employee Selected". Either way it sets select_employee_recid and
            // select_employee_name.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    String work_plan_date = preitem.getWork_plan_date();
                    String work_approx_amount = preitem.getWork_approx_amount();
                    String work_area = preitem.getWork_area();
                    String work_city_name = preitem.getWork_city_name();
                    select_employee_recid = preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    String login_userid = preitem.getLogin_userid();
                    if (finalHolder.checkBox.isChecked()) {
                        System.out.println("isChecked==");
                        itemChecked_checkbox[position] = true;
                        try {
                            JSONObject jsonParam = new JSONObject();
                            jsonParam.put("employee_recid", select_employee_recid);
                            jsonParam.put("work_plan_date", work_plan_date);
                            jsonParam.put("approved_amount", work_approx_amount);
                            jsonParam.put("approved_by_emp_recid", kemployee_id);
                            jsonParam.put("approved_by", "RM");
                            jsonObject_multiselect.put(select_employee_recid, jsonParam);
                            hash_map_select_emp.put(select_employee_recid, select_employee_name+" \u2022 "+login_userid);
                            rel_multi_selected.setVisibility(View.VISIBLE);
                            if (jsonObject_multiselect.length() > 0) {
                                if (jsonObject_multiselect.length() == 1) {
                                    text_employee_selected.setText(jsonObject_multiselect.length() + " Employee Selected");
                                } else {
                                    text_employee_selected.setText(jsonObject_multiselect.length() + " Employees Selected");

                                }
                            }

                        } catch (Exception e) {
                        }

                    } else {
                        itemChecked_checkbox[position] = false;
                        jsonObject_multiselect.remove( select_employee_recid);
                        hash_map_select_emp.remove( select_employee_recid);
                        if (jsonObject_multiselect.length() > 0) {
                            rel_multi_selected.setVisibility(View.VISIBLE);
                            if (jsonObject_multiselect.length() == 1) {
                                text_employee_selected.setText(jsonObject_multiselect.length() + " Employee Selected");
                            } else {
                                text_employee_selected.setText(jsonObject_multiselect.length() + " Employees Selected");
                            }
                        } else {
                            rel_multi_selected.setVisibility(View.GONE);
                        }

                    }
                }
            });
            // Puts the row's employee into the fields CallWorkPlanAppDisDetails reads, then opens
            // the single-plan dialog with status "1".
            holder.button_approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String work_plan_date = preitem.getWork_plan_date();
                    String work_approx_amount = preitem.getWork_approx_amount();
                    String work_area = preitem.getWork_area();
                    String work_city_name = preitem.getWork_city_name();
                    select_employee_recid = preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();

                    DialogWorkPlanApproveDisApprove(work_plan_date,work_approx_amount,work_area,work_city_name,"1");

                }});
            // Same as approve, but with status "2".
            holder.button_disapprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String work_plan_date = preitem.getWork_plan_date();
                    String work_approx_amount = preitem.getWork_approx_amount();
                    String work_area = preitem.getWork_area();
                    String work_city_name = preitem.getWork_city_name();
                    select_employee_recid = preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    DialogWorkPlanApproveDisApprove(work_plan_date,work_approx_amount,work_area,work_city_name,"2");

                }});
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String work_plan_date = preitem.getWork_plan_date();
                }
            });


            return convertView;

        }


    }

    /**
     * Lists the ticked employees inside the bulk dialog. Only the name view of the holder is used.
     */
    public class CustomBaseAdapterEMPList extends BaseAdapter {

        Context context;
        List<WorkPlanItem> rowItems_selected_emp;

        public CustomBaseAdapterEMPList(Context context, List<WorkPlanItem> rowItems_selected_emp) {
            this.context = context;
            this.rowItems_selected_emp = rowItems_selected_emp;
        }

        /*private view holder class*/
        private class ViewHolder {
            LinearLayout len_main;
            Button button_approve,button_disapprove;
            LinearLayout len_work_plan_details;
            TextView text_employee_name,text_employee_id,text_work_order_date,text_dayname,text_request_attendance,
                    text_amount_text;
            TextView edit_remarks;
            CheckBox checkBox;
            TextView text_plan_day;
            TextView text_approve_by,text_approve_on,text_work_plan_status;
            LinearLayout len_approve_disapp;
            TextView text_sync_dayplan;
            TextView  text_plusbutton;
            TextView edit_city,edit_approx_amount;
            TextView textdate_number;
            RadioButton rb_city,rb_excity,rb_tour;
            Switch switchAB;
            RelativeLayout rel_request_attendance;
        }

        public int getCount() {
            return rowItems_selected_emp.size();
        }

        public Object getItem(int position) {
            return rowItems_selected_emp.get(position);
        }

        public long getItemId(int position) {
            return rowItems_selected_emp.indexOf(getItem(position));
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final WorkPlanItem preitem = (WorkPlanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.work_plan_appr_disappr_selected_emp, null);
                holder = new ViewHolder();
                holder.text_employee_name = (TextView) convertView.findViewById(R.id.text_employee_name);
                holder.text_employee_name.setTypeface(typeface_bold);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // An item without a name shows a blank row.
            if(preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0){
                holder.text_employee_name.setText(preitem.getEmployee_name());

            }else {
                holder.text_employee_name.setText("");
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            return convertView;

        }


    }
}
