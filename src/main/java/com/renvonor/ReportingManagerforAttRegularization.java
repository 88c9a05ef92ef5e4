/*
 * Lets a reporting manager review attendance regularization requests for the current or previous
 * month and approve or disapprove them, one at a time or in bulk. onCreate reads login, host and
 * timezone values from the local DatabaseHandler. CallRequestDateFirestore then collects the
 * requested dates for this manager under AttendanceRegularization/{year}/{month name}/{host
 * prefix}/userdata, and ShowRequestDate shows them as a horizontal strip. Tapping a date runs
 * CallWorkPlanFirestore, which fills a ListView whose rows offer approve and disapprove buttons
 * plus checkboxes for bulk selection. Decisions go to the attendanceRegularizationFunction_V2
 * callable in CallWorkPlanAppDisDetails, which then starts CallListenerData to send a subtract
 * request for the manager's listener node and reload the list. These steps share state only
 * through activity fields, so each field must be set before the task that reads it starts.
 */
package com.renvonor;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import org.json.JSONObject;

/**
 * Keeps all screen state in instance fields. The AsyncTasks, adapters and dialogs below are inner
 * members that read and write those fields directly rather than passing values as parameters, so
 * the order in which handlers assign them matters.
 */
public class ReportingManagerforAttRegularization extends AppCompatActivity {
    /**
     * Dialog id passed to the activity's showDialog call from the report-date icon's click
     * handler.
     */
    static final int DATE_PICKER_ID = 1111;
    ObtainDateTime obtainDateTime;
    private Calendar cal;
    Typeface typeface, typeface_bold;
    Dialog dialog_work_app_dis, dialog_work_app_dis_muliti, dialog_resignation, dialog_workplan;
    /**
     * Today's day of month, zero-based month and year, taken from a fresh Calendar each time the
     * report-date icon is tapped and just before showDialog is requested.
     */
    private int year, month, day;
    /**
     * Local database helper bound to this activity. onCreate reads the web-service row, the login
     * row and the client-wise log row (for the timezone) from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Both progress dialogs are built non-cancelable with the same message. prgDialog is the one
     * each task shows in onPreExecute and dismisses from its Firebase callback or its exception
     * path.
     */
    ProgressDialog prgDialog, prgDialog2;
    Spinner spn_month, spn_year;
    TextView text_report_date, text_employee_selected, text_work_month, text_reporting_manager_otp, text_reporting_manager_time, text_workplan_text;
    ArrayList<String> year_arraylist, month_arraylist;
    HttpResponse response;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    private DatabaseReference mDatabase;
    FirebaseFirestore firebaseFirestore;
    /**
     * Identity values copied from the first stored login row. kemployee_id filters every Firestore
     * query by reporting_manager_recid and is sent as the approver. The part of khostname before
     * its first dot names the per-client document in every Firestore and listener path.
     */
    private String kemployee_id, kuserid, kusername, kclientid, user_recid, khostname, team_recid, client_timezone, select_work_plan_date, firebase_database_url;
    /**
     * select_month holds the English long month name and select_year the numeric year. Together
     * they address the Firestore month collection that is queried and written, so the month tabs
     * must set both before a query runs.
     */
    private String msg, status, select_users_recid, username, totalPendingLeaves, totalPendingExpense, select_month, select_year, approve_status;
    TextView text_curr_month_name, text_pre_month_name, text_curr_year_name, text_pre_year_name;
    EditText edtremark_resignation;
    RelativeLayout rel_otp, rel_multi_selected;
    Button button_take_action;
    ListView listview_employee, listview_workplan;
    /**
     * Requests for the date tapped in the strip. Each non-empty CallWorkPlanFirestore result
     * rebuilds this list and hands it to a new CustomBaseAdapter_dayOfMonth.
     */
    ArrayList<LeaveRegularizationItem> rowItems_emp;
    ArrayList<WorkPlanItem> rowItems_selected_emp;
    /**
     * Bulk selection keyed by employee recid, where each value is the JSON object built when that
     * row's checkbox was ticked. The whole object is sent as json_data for CHANGE_STATUS_BULK, and
     * its length is both the count shown to the user and the count sent to the listener update.
     */
    JSONObject jsonObject_multiselect;
    /**
     * Values shared between dialogs and tasks. The select_* fields describe the request being
     * acted on, action_type chooses single (CHANGE_STATUS) or bulk (CHANGE_STATUS_BULK) handling,
     * and work_plan_status holds "1" for approve or "2" for disapprove. server_domain and protocol
     * come from the local web-service row.
     */
    private String attendance_image, login_user_type, attendance_type, dayclose_date, dayclose_time, select_employee_name, select_employee_recid, select_employee, protocol,
            select_Employee_ids, battery_at_attendance, last_location_time, last_location_latitude, last_location_longitude, work_plan_status, month_value, Working_type,
            select_working_area, select_working_city, select_attendance_time, select_dayover_time, firebase_storage_url, otp_sent_time, otp, resignation_filter, city_name, work_approved_remarks,
            work_approved_amount, travelled_mode_Type, action_type, report_date, select_req_attedance_date, server_domain, employee_recid, select_mobilenumber;
    /**
     * The current request-list adapter. It is replaced on each non-empty CallWorkPlanFirestore
     * load, and its constructor clears the bulk selection.
     */
    CustomBaseAdapter_dayOfMonth adapter;
    ArrayList<LeaveRegularizationItem> rowItems_date;
    RecyclerView recyclerView_date;
    /**
     * Display label for each selected employee recid, in the form name, bullet, login id. It is
     * kept in step with jsonObject_multiselect by the row checkboxes so the bulk dialog can list
     * who will be affected.
     */
    HashMap<String, String> hash_map_select_emp = new HashMap<>();
    /**
     * Requested dates found for the chosen month. Month-tab clicks replace the map before
     * querying, while the refresh icon and the initial load add to whatever it already holds, so
     * results for the same month merge by key.
     */
    HashMap<String, String> hashMap_doc_list = new HashMap<>();
    /**
     * Per-position checked flags for the request list. They are allocated all false, sized to
     * rowItems_emp, on each non-empty load, and getView reads them so recycled rows show the right
     * checkbox state.
     */
    boolean[] itemChecked_checkbox;

    /**
     * Wires up the screen and starts the first date query. The order matters: the final
     * CallRequestDateFirestore reads khostname, kemployee_id, select_year and select_month, and
     * all of them are assigned earlier in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reporting_manager_for_att_regularization);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        prgDialog2 = new ProgressDialog(this);
        prgDialog2.setMessage("Please wait...");
        prgDialog2.setCancelable(false);
        // Both Quicksand fonts load from the app's assets folder. The rows and dialogs below apply
        // typeface for ordinary text and typeface_bold for names and titles.
        AssetManager assetManager = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        recyclerView_date = (RecyclerView) findViewById(R.id.recyclerView_date);
        ImageView img_refresh = (ImageView) findViewById(R.id.img_refresh);
        LinearLayout len_emp_list = (LinearLayout) findViewById(R.id.len_emp_list);
        text_report_date = (TextView) findViewById(R.id.text_login_report_date);
        ImageView img_login_report = (ImageView) findViewById(R.id.img_login_report);

        final EditText inputSearch_login_user = (EditText) findViewById(R.id.inputSearch_login_user);
        listview_employee = (ListView) findViewById(R.id.list_employee);
        rel_multi_selected = (RelativeLayout) findViewById(R.id.rel_multi_selected);
        text_employee_selected = (TextView) findViewById(R.id.text_employee_selected);
        text_employee_selected.setTypeface(typeface);
        button_take_action = (Button) findViewById(R.id.button_take_action);
        button_take_action.setTypeface(typeface);

        RelativeLayout rel_pre_work_month = (RelativeLayout) findViewById(R.id.rel_pre_work_month);
        RelativeLayout rel_current_month = (RelativeLayout) findViewById(R.id.rel_current_month);

        text_pre_month_name = (TextView) findViewById(R.id.text_pre_month_name);
        text_pre_month_name.setTypeface(typeface);
        text_pre_year_name = (TextView) findViewById(R.id.text_pre_year_name);
        text_pre_year_name.setTypeface(typeface);
        text_curr_month_name = (TextView) findViewById(R.id.text_curr_month_name);
        text_curr_month_name.setTypeface(typeface);
        text_curr_year_name = (TextView) findViewById(R.id.text_curr_year_name);
        text_curr_year_name.setTypeface(typeface);
        // Server domain and protocol come from the first stored web-service row. Any exception
        // while reading it is swallowed, leaving the fields null for the fallbacks below.
        ArrayList<ArchiveReportItem> archiveReportItems = dbHandler.get_webservice_name();
        if (archiveReportItems.size() > 0) {
            System.out.println("loginsize==" + archiveReportItems.size());
            try {

                server_domain = archiveReportItems.get(0).getServer_domain();
                protocol = archiveReportItems.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        // Fallback used when the local table gave no usable domain, whether null or empty.
        // Protocol likewise falls back to https.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "worktime.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        img_login_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Today's date is captured into the day, month and year fields right before the
                // dialog id is submitted, so anything built for DATE_PICKER_ID sees current
                // values.
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }
        });
        toolbar_title.setTypeface(typeface);
        text_report_date.setTypeface(typeface);

        // Only the first login row is read. With an empty table, get(0) throws and the catch
        // leaves every field null. Each task then fails when it splits the null khostname, lands
        // in its outer catch and only dismisses the progress dialog.
        final ArrayList<LoginDetails> loginDetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginDetails.size());
        try {
            kusername = loginDetails.get(0).getUsername();
            kclientid = loginDetails.get(0).getClientid();
            kuserid = loginDetails.get(0).getUserid();
            kemployee_id = loginDetails.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = loginDetails.get(0).getHost();
            firebase_database_url = loginDetails.get(0).getFirebase_database_url();
            firebase_storage_url = loginDetails.get(0).getFirebase_storage_url();
            team_recid = loginDetails.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
        } catch (Exception e) {

        }
        // The client timezone comes from the first client-wise log row. When it is absent, the
        // header date below falls back to the device clock.
        ArrayList<LoginDetails> logindetailsforlogs = dbHandler.Get_client_wise_logs();
        if (logindetailsforlogs.size() > 0) {
            System.out.println("loginsize==" + logindetailsforlogs.size());
            try {
                client_timezone = logindetailsforlogs.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception e) {

            }
        }
        inputSearch_login_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                String text = inputSearch_login_user.getText().toString().toLowerCase(Locale.getDefault());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        obtainDateTime = new ObtainDateTime();
        // With a client timezone, report_date is obtained through ObtainDateTime conversions, and
        // the header shows the client-zone date as dd MMM, a comma and the three-letter weekday.
        if (client_timezone != null && client_timezone.length() != 0) {
            String client_timezonedateyyyy = obtainDateTime.getClient_timezonedateyyyy(client_timezone);
            String actualTime = "Asia/Calcutta";
            report_date = obtainDateTime.ConvertDateTimezone(actualTime, client_timezonedateyyyy);
            String current_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", client_timezonedateyyyy);
            String dayname = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", client_timezonedateyyyy);
            text_report_date.setText(current_date + ", " + dayname);
            String forLastCapture_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", client_timezonedateyyyy);

        } else {
            // Device-local fallback: report_date is today's date as yyyy-MM-dd in the default
            // zone. The header is dd MMM, a comma and the EEE weekday parsed back from
            // report_date.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            report_date = simpleDateFormat1.format(new Date());
            SimpleDateFormat simpleDateFormat_current_date = new SimpleDateFormat("dd MMM");
            String current_date = simpleDateFormat_current_date.format(new Date());

            String dayname = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", report_date);
            text_report_date.setText(current_date + ", " + dayname);

            String forLastCapture_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);

        }
        // The initial selection is the current month. select_month gets the English long month
        // name, which is used verbatim as a Firestore collection id, and select_year gets the
        // numeric year as a string.
        Calendar calendar = Calendar.getInstance();
        select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String current_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        month_value = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        select_year = String.valueOf(calendar.get(Calendar.YEAR));
        String current_year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months are zero-based, so March is index 2, becomes "3" after the plus one and
        // "03" after padding. October to December are already two digits and are left alone.
        if (month_value.length() == 1) {
            month_value = "0" + month_value;
        }
        text_curr_month_name.setText(current_month + " ۰ " + current_year);

        // Stepping back a month also rolls the year. From January (index 0) Calendar lands on
        // December (index 11) of the prior year, so the previous-month label shows that earlier
        // year.
        calendar.add(Calendar.MONTH, -1);
        int nextMonth = calendar.get(Calendar.MONTH);
        String nextMonth_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int nextYear = calendar.get(Calendar.YEAR);
        System.out.println("nextMonth_month===" + nextMonth_month + "nextYear==" + nextYear);

        text_pre_month_name.setText(nextMonth_month + " ۰ " + nextYear);
        // Selecting the current-month tab clears the collected dates, swaps the highlight
        // drawables and text colours between the two tabs, recomputes month_value, select_month
        // and select_year from a fresh Calendar, and reloads the date strip.
        rel_current_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hashMap_doc_list = new HashMap<>();
                rel_current_month.setBackgroundResource(R.drawable.edittextstyleblue);
                rel_pre_work_month.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_curr_month_name.setTextColor(Color.parseColor("#0277BD"));
                text_pre_month_name.setTextColor(Color.parseColor("#646464"));

                Calendar calendar = Calendar.getInstance();
                select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String current_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                month_value = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                if (month_value.length() == 1) {
                    month_value = "0" + month_value;
                }
                select_year = String.valueOf(calendar.get(Calendar.YEAR));

                CallRequestDateFirestore callRequestDateFirestore = new CallRequestDateFirestore();
                callRequestDateFirestore.execute();

            }
        });

        // Mirror of the current-month handler, one month back. month_value, select_month and
        // select_year are all read after the same add of minus one, so a click in January queries
        // the December collection under the previous year's document.
        rel_pre_work_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hashMap_doc_list = new HashMap<>();
                rel_current_month.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                rel_pre_work_month.setBackgroundResource(R.drawable.edittextstyleblue);
                text_curr_month_name.setTextColor(Color.parseColor("#646464"));
                text_pre_month_name.setTextColor(Color.parseColor("#0277BD"));
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, -1);
                month_value = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                if (month_value.length() == 1) {
                    month_value = "0" + month_value;
                }
                select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                select_year = String.valueOf(calendar.get(Calendar.YEAR));
                System.out.println("nextMonth_month===" + nextMonth_month + "nextYear==" + nextYear);
                CallRequestDateFirestore callRequestDateFirestore = new CallRequestDateFirestore();
                callRequestDateFirestore.execute();

            }
        });

        // Opens the bulk dialog using whatever jsonObject_multiselect, hash_map_select_emp and
        // select_work_plan_date currently hold. The bar holding this button is made visible only
        // by the list adapter's checkbox and row-rendering logic.
        button_take_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("jsonObject_multiselect===" + jsonObject_multiselect);
                DialogWorkPlanMultiSelect();
            }
        });

        Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
        // Spins the icon and reruns the date query without resetting hashMap_doc_list, so dates
        // from the same month merge into the existing entries.
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start animation
                v.startAnimation(mRotationAnimation);
                CallRequestDateFirestore callRequestDateFirestore = new CallRequestDateFirestore();
                callRequestDateFirestore.execute();

            }
        });

        // Initial load of the requested dates for the current month, using the fields set above.
        CallRequestDateFirestore callRequestDateFirestore = new CallRequestDateFirestore();
        callRequestDateFirestore.execute();
    }

    /**
     * Turns hashMap_doc_list into one LeaveRegularizationItem per date and binds a new horizontal
     * HLVAdapterCategory. With an empty map nothing changes, so any earlier strip stays on screen.
     */
    public void ShowRequestDate() {
        rowItems_date = new ArrayList<LeaveRegularizationItem>();
        if (hashMap_doc_list.size() > 0) {
            for (String key : hashMap_doc_list.keySet()) {
                System.out.println("keykeykeykey==" + key);
                String req_attendance_date = hashMap_doc_list.get(key);
                System.out.println("req_attendance_date==" + req_attendance_date);
                LeaveRegularizationItem item = new LeaveRegularizationItem(
                        req_attendance_date
                );
                rowItems_date.add(item);
            }

            recyclerView_date.setVisibility(View.VISIBLE);
            // The item order comes from HashMap iteration and is then reversed, so the strip is
            // not guaranteed to be in date order.
            Collections.reverse(rowItems_date);
            HLVAdapterCategory hlvAdapter = new HLVAdapterCategory(rowItems_date);
            // A new layout manager and adapter are attached on every call, so the highlighted date
            // resets to none because selectedPosition starts at -1.
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(getApplicationContext());
            horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView_date.setLayoutManager(horizontalLayoutManagaer);
            recyclerView_date.setItemAnimator(new DefaultItemAnimator());
            recyclerView_date.setAdapter(hlvAdapter);
        }
    }

    /**
     * List adapter for the requests of one date. Each row shows employee, times, area, city,
     * remarks and status. Rows that are pending or have no status expose approve and disapprove
     * buttons and a bulk-selection checkbox.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {
        Context context;
        List<LeaveRegularizationItem> rowItems;


        /**
         * Creating the adapter starts a new bulk selection: jsonObject_multiselect is replaced and
         * hash_map_select_emp is cleared. Together with the fresh itemChecked_checkbox array,
         * every reload drops earlier ticks.
         */
        public CustomBaseAdapter_dayOfMonth(Context context, List<LeaveRegularizationItem> rowItem) {
            this.context = context;
            this.rowItems = rowItem;
            jsonObject_multiselect = new JSONObject();
            hash_map_select_emp.clear();
        }

        private class ViewHolder {
            TextView text_employee_id, text_employee_name, text_work_order_date, text_dayname, text_plan_day, textdate_number,
                    text_sync_dayplan, text_plusbutton, text_work_plan_status, text_approve_by, text_approve_on, text_amount_text,
                    edit_remarks, text_att_time;
            Button button_approve, button_disapprove;
            Switch switchAB;
            LinearLayout len_main, len_work_plan_details, len_approve_disapp;
            RadioButton rb_city, rb_excity, rb_tour;
            TextView edit_city, edit_approx_amount;
            RelativeLayout rel_request_attendance;
            TextView text_request_attendance;
            CheckBox checkBox;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            final LeaveRegularizationItem preitem = (LeaveRegularizationItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.attendance_regularization_appr_item_for_rm, null);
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
                holder.text_att_time = (TextView) convertView.findViewById(R.id.text_att_time);
                holder.text_att_time.setTypeface(typeface);
                holder.rb_city = (RadioButton) convertView.findViewById(R.id.rb_city);
                holder.rb_city.setTypeface(typeface);
                holder.rb_excity = (RadioButton) convertView.findViewById(R.id.rb_excity);
                holder.rb_excity.setTypeface(typeface);
                holder.rb_tour = (RadioButton) convertView.findViewById(R.id.rb_tour);
                holder.rb_tour.setTypeface(typeface);


                holder.edit_city = (TextView) convertView.findViewById(R.id.cityedittext);
                holder.edit_city.setTypeface(typeface);

                holder.edit_remarks = (TextView) convertView.findViewById(R.id.edit_remarks);
                holder.edit_remarks.setTypeface(typeface);

                holder.button_approve = (Button) convertView.findViewById(R.id.button_approve);
                holder.button_approve.setTypeface(typeface);
                holder.button_disapprove = (Button) convertView.findViewById(R.id.button_disapprove);
                holder.button_disapprove.setTypeface(typeface);
                holder.rel_request_attendance = (RelativeLayout) convertView.findViewById(R.id.rel_request_attendance);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.text_work_plan_status = (TextView) convertView.findViewById(R.id.text_work_plan_status);
                holder.text_work_plan_status.setTypeface(typeface);
                holder.len_approve_disapp = (LinearLayout) convertView.findViewById(R.id.len_approve_disapp);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Name and login id are shown only when a name exists. Otherwise both are blanked so a
            // recycled row does not keep an earlier employee's identity.
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_employee_name.setText(preitem.getEmployee_name());
                holder.text_employee_id.setText(preitem.getLogin_userid());
            } else {
                holder.text_employee_id.setText("");
                holder.text_employee_name.setText("");
            }
            // When an attendance time is present, the line reads Attendance Time followed by the
            // time, then Dayover Time followed by the dayover value. Otherwise the view stays
            // visible but empty.
            if (preitem.getAttendance_time() != null && preitem.getAttendance_time().length() != 0) {
                holder.text_att_time.setVisibility(View.VISIBLE);
                holder.text_att_time.setText("Attendance Time " + preitem.getAttendance_time() + "    " +
                        "Dayover Time " + preitem.getDayover_time());
            } else {
                holder.text_att_time.setVisibility(View.VISIBLE);
                holder.text_att_time.setText("");
            }
            // Builds the subtitle as dd MMM, area label and city joined by bullets. The codes
            // city, excity and tour map to City, Ex-City and Tour, and any other code leaves the
            // label empty while keeping the separators.
            if (preitem.getLeave_attendance_date() != null && preitem.getLeave_attendance_date().length() != 0) {
                String month_date = preitem.getLeave_attendance_date();

                String current_date = formateDateFromstring("yyyy-MM-dd", "dd MMM", month_date);
                String dayname = getDatedayname(month_date);
                System.out.println("dayname===" + dayname + "month_date===" + month_date);
                String work_aread = "";
                if (preitem.getWork_area() != null && preitem.getWork_area().length() != 0) {
                    if (preitem.getWork_area().equals("city")) {
                        work_aread = "City";
                    } else if (preitem.getWork_area().equals("excity")) {
                        work_aread = "Ex-City";
                    } else if (preitem.getWork_area().equals("tour")) {
                        work_aread = "Tour";
                    }
                }
                String work_city_name = "";
                if (preitem.getWork_city_name() != null && preitem.getWork_city_name().length() != 0) {

                    work_city_name = preitem.getWork_city_name();

                }

                holder.text_work_order_date.setText(current_date + " • " + work_aread + " • " + work_city_name);
                holder.text_dayname.setText(dayname);
            } else {
                holder.text_work_order_date.setText("");
            }
            // A row that already has remarks hides the cursor. An empty one shows it, and the text
            // is reset in both cases so recycling cannot leak remarks.
            if (preitem.getRemarks() != null && preitem.getRemarks().length() != 0) {
                String text = preitem.getRemarks();
                holder.edit_remarks.setText(text);
                holder.edit_remarks.setCursorVisible(false);
            } else {
                holder.edit_remarks.setText("");
                holder.edit_remarks.setCursorVisible(true);
            }

            // Status "0" hides the status label and shows the action buttons and checkbox. "1" and
            // "2" hide both and show a green Approved or a red Disapproved label. A null or empty
            // status is shown the same way as "0".
            if (preitem.getAttendance_status() != null && preitem.getAttendance_status().length() != 0) {
                if (preitem.getAttendance_status().equals("0")) {
                    holder.text_work_plan_status.setTextColor(Color.parseColor("#FA812F"));
                    holder.text_work_plan_status.setText("Pending");
                    holder.text_work_plan_status.setVisibility(View.GONE);
                    holder.len_approve_disapp.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                } else if (preitem.getAttendance_status().equals("1")) {
                    holder.len_approve_disapp.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.GONE);
                    holder.text_work_plan_status.setVisibility(View.VISIBLE);
                    holder.text_work_plan_status.setText("Approved");
                    holder.text_work_plan_status.setTextColor(Color.parseColor("#4CAF50"));
                    // Rendering a decided row shows the bulk bar only while a selection exists.
                    rel_multi_selected.setVisibility(jsonObject_multiselect.length() > 0 ? View.VISIBLE : View.GONE);
                } else if (preitem.getAttendance_status().equals("2")) {
                    holder.len_approve_disapp.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.GONE);
                    rel_multi_selected.setVisibility(jsonObject_multiselect.length() > 0 ? View.VISIBLE : View.GONE);
                    holder.text_work_plan_status.setVisibility(View.VISIBLE);
                    holder.text_work_plan_status.setText("Disapproved");
                    holder.text_work_plan_status.setTextColor(Color.parseColor("#F44336"));
                }
            } else {
                holder.text_work_plan_status.setVisibility(View.GONE);
                holder.len_approve_disapp.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // The checkbox is cleared first and then set from itemChecked_checkbox. If the array
            // is null or shorter than the list, the exception is swallowed and the box stays
            // cleared.
            final ViewHolder finalHolder = holder;
            finalHolder.checkBox.setChecked(false);
            try {
                if (itemChecked_checkbox[position]) {

                    finalHolder.checkBox.setChecked(true);

                } else {
                    finalHolder.checkBox.setChecked(false);
                }
            } catch (Exception e) {

            }

            // Row values are copied into finals so the checkbox listener can build its JSON entry
            // from this row even after the holder is bound to another position.
            final String select_work_plan_date = preitem.getLeave_attendance_date();
            final String work_area = preitem.getWork_area();
            final String work_city_name = preitem.getWork_city_name();
            final String attendance_time = preitem.getAttendance_time();
            final String dayover_time = preitem.getDayover_time();
            // Ticking adds a JSON entry under the row's employee recid. It holds the request's
            // date, area code, city and times, plus approver fields: this user's employee id, type
            // RM and user_recid "0". The selected-count label is then updated. Unticking removes
            // that recid from both maps and hides the bar once nothing is left.
            finalHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    // These assignments overwrite the activity-wide select_employee_recid and
                    // select_employee_name. The bulk payload also sends select_employee_recid as
                    // employee_recid, so it carries the last row clicked.
                    select_employee_recid = preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    String str_store = preitem.getLogin_userid();

                    if (finalHolder.checkBox.isChecked()) {
                        System.out.println("isChecked==");
                        itemChecked_checkbox[position] = true;
                        try {
                            JSONObject jsonobject = new JSONObject();
                            jsonobject.put("employee_recid", select_employee_recid);
                            jsonobject.put("employee_name", select_employee_name);
                            jsonobject.put("attendance_date", select_work_plan_date);
                            jsonobject.put("working_type", work_area);
                            jsonobject.put("city_name", work_city_name);
                            jsonobject.put("approved_by_emp_recid", kemployee_id);
                            jsonobject.put("approved_by_type", "RM");
                            jsonobject.put("attendance_time", attendance_time);
                            jsonobject.put("dayover_time", dayover_time);
                            jsonobject.put("user_recid", "0");


                            // Keyed by recid, so ticking two rows of the same employee keeps a
                            // single entry and the count does not rise. Ticking rows for two
                            // different employees gives length 2 and the label 2 Employees
                            // Selected; one gives 1 Employee Selected.
                            jsonObject_multiselect.put(select_employee_recid, jsonobject);
                            hash_map_select_emp.put(select_employee_recid, select_employee_name + " " + "•" + " " + str_store);
                            rel_multi_selected.setVisibility(View.VISIBLE);
                            if (jsonObject_multiselect.length() > 0) {
                                if (jsonObject_multiselect.length() == 1)
                                    text_employee_selected.setText(jsonObject_multiselect.length() + " Employee Selected");
                                else
                                    text_employee_selected.setText(jsonObject_multiselect.length() + " Employees Selected");
                            }
                        } catch (Exception e) {

                        }

                    } else {

                        itemChecked_checkbox[position] = false;
                        jsonObject_multiselect.remove(select_employee_recid);
                        hash_map_select_emp.remove(select_employee_recid);
                        if (jsonObject_multiselect.length() > 0) {
                            rel_multi_selected.setVisibility(View.VISIBLE);

                            if (jsonObject_multiselect.length() == 1)
                                text_employee_selected.setText(jsonObject_multiselect.length() + " Employee Selected");
                            else
                                text_employee_selected.setText(jsonObject_multiselect.length() + " Employees Selected");
                        } else {
                            rel_multi_selected.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Opens the single-request dialog with status "1". The employee fields are set first
            // because the dialog reads select_employee_name for its title, and the later payload
            // reads select_employee_recid.
            holder.button_approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String select_work_plan_date = preitem.getLeave_attendance_date();
                    final String work_area = preitem.getWork_area();
                    final String work_city_name = preitem.getWork_city_name();
                    final String attendance_time = preitem.getAttendance_time();
                    final String dayover_time = preitem.getDayover_time();
                    select_employee_recid = preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    DialogWorkPlanApproveDisApprove(select_work_plan_date, work_area, work_city_name, "1", attendance_time, dayover_time);

                }
            });
            // Same as approve but passes status "2", which the dialog shows as a red Disapprove
            // button.
            holder.button_disapprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String select_work_plan_date = preitem.getLeave_attendance_date();
                    final String work_area = preitem.getWork_area();
                    final String work_city_name = preitem.getWork_city_name();
                    final String attendance_time = preitem.getAttendance_time();
                    final String dayover_time = preitem.getDayover_time();
                    select_employee_recid = preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    DialogWorkPlanApproveDisApprove(select_work_plan_date, work_area, work_city_name, "2", attendance_time, dayover_time);
                }
            });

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
            // indexOf returns the first matching index, which equals position unless an earlier
            // item in the list is equal to this one.
            return rowItems.indexOf(getItem(position));
        }


    }

    /**
     * Queries this manager's requests for select_year and select_month and collects their dates.
     * doInBackground only starts the query; the listener fires later, so onPostExecute can run
     * before results arrive, and the progress dialog is dismissed from the listener instead.
     */
    private class CallRequestDateFirestore extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // The request list is hidden while dates load, so a stale list from another date or
            // month is not shown under the new selection.
            listview_employee.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(final String... params) {
            try {
                // Only the text before the first dot of the stored host names the client document:
                // a host such as alpha.example.org gives alpha. A null host throws here and
                // reaches the outer catch, which only dismisses the progress dialog.
                String[] firsthost = khostname.split("\\.");
                String part1 = firsthost[0];
                System.out.println("part1part1" + part1);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String currentDateTimeString = obtainDateTime.getAisadatetime();
                Calendar calendar = Calendar.getInstance();
                int getFullYear = calendar.get(Calendar.YEAR);
                // Options for a second, named Firebase app. The API key comes from the
                // daytrackfcs_key string resource, and every task in this class shares the same
                // app name.
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://attendance-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    // initializeApp throws once an app named daytrackfcs already exists, as on any
                    // run after the first. The exception is logged, and the existing instance is
                    // then fetched by name.
                    FirebaseApp.initializeApp(ReportingManagerforAttRegularization.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
                firebaseFirestore = FirebaseFirestore.getInstance(secondApp);
                // Enables Firestore's local persistence for the named app's instance before the
                // query is built.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firebaseFirestore.setFirestoreSettings(settings);
                System.out.println("select_Employee_ids" + select_Employee_ids + "year===" + getFullYear);
                // The path is AttendanceRegularization, year, English month name, host prefix,
                // userdata, filtered to documents whose reporting_manager_recid equals this user's
                // employee id.
                firebaseFirestore.collection("AttendanceRegularization").document(select_year)
                        .collection(select_month).document(part1).collection("userdata").whereEqualTo("reporting_manager_recid", kemployee_id)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // On success with documents, their dates are collected and the
                                // strip is rebuilt. With zero documents, the strip is hidden and a
                                // No record found toast is shown. On failure the error is logged;
                                // every branch dismisses the progress dialog.
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize==" + task.getResult().size());
                                    if (task.getResult().size() > 0) {
                                        System.out.println("workgetResult==" + task.getResult().getDocuments());
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata==" + document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String doc_id = document.getId();

                                            String req_attendance_date = document.getString("attendance_date");
                                            // the date is both key and value, so each requested date appears once
                                            hashMap_doc_list.put(req_attendance_date, req_attendance_date);
                                        }
                                        System.out.println("hashMap_doc_listSize==" + hashMap_doc_list.size());
                                        if (hashMap_doc_list.size() > 0) {
                                            ShowRequestDate();
                                            prgDialog.dismiss();
                                        }

                                    } else {
                                        System.out.println("No record found==");

                                        recyclerView_date.setVisibility(View.GONE);
                                        Toast.makeText(ReportingManagerforAttRegularization.this, "No record found", Toast.LENGTH_LONG).show();
                                        prgDialog.dismiss();

                                    }
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }
                            }
                        });
            } catch (Exception e) {

                prgDialog.dismiss();

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result2) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Horizontal strip of requested dates. Tapping one highlights it and loads that date's
     * requests into the list below.
     */
    public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder> {
        private List<LeaveRegularizationItem> rowItems_cat;
        int selectedPosition = -1;
        boolean[] itemChecked;

        public HLVAdapterCategory(List<LeaveRegularizationItem> rowItems_team) {
            this.rowItems_cat = rowItems_team;
            itemChecked = new boolean[rowItems_cat.size()];
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvSpecies, text_team_employee_name, tv_date_day;
            RelativeLayout rel_team;
            public ImageView imgThumbnail;

            MyViewHolder(View view) {
                super(view);
                tvSpecies = (TextView) view.findViewById(R.id.tv_species);
                tv_date_day = (TextView) view.findViewById(R.id.tv_date_day);
                rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
                tvSpecies.setTypeface(typeface);
            }
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.work_plan_approval_date_item_for_rm, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Formats each date as dd MMM yyyy with the full weekday underneath. The highlight depends
         * on selectedPosition, so the notifyDataSetChanged after a tap repaints both the old and
         * the new selection.
         */
        @Override
        public void onBindViewHolder(final HLVAdapterCategory.MyViewHolder holder, final int position) {
            System.out.println("onBindViewHolder==");
            // Reads the activity's rowItems_date rather than rowItems_cat. ShowRequestDate passes
            // that same list to the constructor, so both give the same item.
            final LeaveRegularizationItem cat = rowItems_date.get(position);
            System.out.println("onBindViewHolder==" + rowItems_cat.get(position).getReq_attendance_date());
            holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
            holder.tvSpecies.setTypeface(typeface);
            holder.tv_date_day.setTypeface(typeface);
            if (cat.getReq_attendance_date() != null && cat.getReq_attendance_date().length() != 0) {
                String month_date = cat.getReq_attendance_date();
                String current_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", month_date);
                String dayname = getDatedayname(month_date);
                holder.tvSpecies.setText(current_date);
                holder.tv_date_day.setText(dayname);
            }


            System.out.println("getEmployee_idgetEmployee_id==" + cat.getEmployee_id());
            if (selectedPosition == position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);

            } else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);
            }
            // The tapped date is stored in select_req_attedance_date, which filters the Firestore
            // query, and in select_work_plan_date, which the dialogs and payloads use. The handler
            // then hides the bulk bar and starts CallWorkPlanFirestore, whose new adapter discards
            // any earlier ticks.
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);
                    itemChecked[position] = true;
                    select_req_attedance_date = cat.getReq_attendance_date();
                    select_work_plan_date = cat.getReq_attendance_date();
                    System.out.println("select_Employee_ids==" + select_Employee_ids);
                    rel_multi_selected.setVisibility(View.GONE);
                    CallWorkPlanFirestore callWorkPlanFirestore = new CallWorkPlanFirestore();
                    callWorkPlanFirestore.execute();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return rowItems_cat.size();
        }
    }

    /**
     * Loads the requests for one date. It uses the same app setup and path as
     * CallRequestDateFirestore plus an attendance_date filter on select_req_attedance_date, which
     * is set only when a date in the strip is tapped.
     */
    private class CallWorkPlanFirestore extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            listview_employee.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(final String... params) {
            try {
                String[] firsthost = khostname.split("\\.");
                String part1 = firsthost[0];
                System.out.println("part1part1" + part1);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String currentDateTimeString = obtainDateTime.getAisadatetime();
                Calendar calendar = Calendar.getInstance();
                int getFullYear = calendar.get(Calendar.YEAR);
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://attendance-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerforAttRegularization.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
                firebaseFirestore = FirebaseFirestore.getInstance(secondApp);
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firebaseFirestore.setFirestoreSettings(settings);
                System.out.println("select_Employee_ids" + select_Employee_ids + "year===" + getFullYear);
                firebaseFirestore.collection("AttendanceRegularization").document(select_year)
                        .collection(select_month).document(part1).collection("userdata").whereEqualTo("reporting_manager_recid", kemployee_id)
                        .whereEqualTo("attendance_date", select_req_attedance_date)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // On success with documents, each document becomes one
                                // LeaveRegularizationItem and the list is rebuilt. Empty results
                                // and failures only dismiss the progress dialog.
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize==" + task.getResult().size());
                                    if (task.getResult().size() > 0) {
                                        System.out.println("workgetResult==" + task.getResult().getDocuments());
                                        // A new list is built for each result, so rows from an
                                        // earlier date are not carried over.
                                        rowItems_emp = new ArrayList<>();
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata==" + document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String doc_id = document.getId();
                                            String attendance_date = document.getString("attendance_date");
                                            String employee_id = document.getString("employee_id");
                                            // Name, login id and the two times start as empty
                                            // strings and are read inside a try block. If a read
                                            // throws, the values read so far and the defaults for
                                            // the rest are kept. A missing field returns null,
                                            // which the row rendering treats as empty.
                                            String employee_name = "";
                                            String login_userid = "";
                                            document.getString("month_number");
                                            String work_area = document.getString("work_area");
                                            String work_city_name = document.getString("work_city_name");
                                            String remarks = document.getString("remarks");
                                            String attendance_status = document.getString("attendance_status");
                                            String attendance_approve_on = document.getString("attendance_approve_on");
                                            String attendance_approve_by = "";
                                            String attendance_time = "";
                                            String dayover_time = "";
                                            try {
                                                employee_name = document.getString("employee_name");
                                                login_userid = document.getString("login_userid");
                                                attendance_time = document.getString("attendance_time");
                                                dayover_time = document.getString("dayover_time");
                                            } catch (Exception e) {

                                            }
                                            try {
                                                attendance_approve_by = document.getString("attendance_approve_by");
                                            } catch (Exception e) {

                                            }

                                            // The twelve-argument constructor depends on this
                                            // order: date, area, city, remarks, status,
                                            // approve-on, approve-by, name, login id, employee id,
                                            // attendance time, dayover time.
                                            LeaveRegularizationItem leaveRegularizationItem = new LeaveRegularizationItem(
                                                    attendance_date,
                                                    work_area,
                                                    work_city_name,
                                                    remarks,
                                                    attendance_status,
                                                    attendance_approve_on,
                                                    attendance_approve_by,
                                                    employee_name,
                                                    login_userid,
                                                    employee_id, attendance_time, dayover_time
                                            );

                                            rowItems_emp.add(leaveRegularizationItem);
                                        }
                                        // Each non-empty load allocates itemChecked_checkbox all
                                        // false at the new size and installs a fresh adapter,
                                        // which also clears the bulk selection.
                                        if (rowItems_emp.size() > 0) {
                                            listview_employee.setVisibility(View.VISIBLE);
                                            itemChecked_checkbox = new boolean[rowItems_emp.size()];
                                            adapter = new CustomBaseAdapter_dayOfMonth(ReportingManagerforAttRegularization.this, rowItems_emp);

                                            listview_employee.setAdapter(adapter);

                                        } else if (rowItems_emp.size() > 0) {
                                            itemChecked_checkbox = new boolean[rowItems_emp.size()];
                                            System.out.println("elseShowWorkPlanDetails");
                                            adapter.notifyDataSetChanged();

                                        }
                                        prgDialog.dismiss();
                                    } else {
                                        // With no matching documents the list stays hidden, as
                                        // onPreExecute left it, and only the progress dialog is
                                        // dismissed.
                                        System.out.println("No record found==");
                                        prgDialog.dismiss();

                                    }
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }
                            }
                        });
            } catch (Exception e) {

                prgDialog.dismiss();

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result2) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Shows the confirmation dialog for one request and copies its details into the select_*
     * fields that CallWorkPlanAppDisDetails reads. A work_status of "1" gives a green Approve
     * button and "2" a red Disapprove one.
     */
    public void DialogWorkPlanApproveDisApprove(String select_work_plan_date, String select_working_area, String select_working_city,
                                                final String work_status, String select_attendance_time, String select_dayover_time) {
        dialog_work_app_dis = new Dialog(this);
        dialog_work_app_dis.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis.setContentView(R.layout.work_plan_approve_disapprove_for_rm);
        dialog_work_app_dis.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView text_employee_name = (TextView) dialog_work_app_dis.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);
        TextView text_workplan_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_workplan_text);
        text_workplan_text.setTypeface(typeface);
        TextView text_workplan_date = (TextView) dialog_work_app_dis.findViewById(R.id.text_workplan_date);
        text_workplan_date.setTypeface(typeface);
        TextView text_approx_am_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_approx_am_text);
        text_approx_am_text.setTypeface(typeface);
        // The amount label and field exist in the layout but are hidden for regularization
        // decisions.
        text_approx_am_text.setVisibility(View.GONE);
        TextView text_work_status_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_status_text);
        text_work_status_text.setTypeface(typeface);
        TextView text_work_status = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_status);
        text_work_status.setTypeface(typeface);
        TextView text_work_dayname = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);
        EditText edtamount = (EditText) dialog_work_app_dis.findViewById(R.id.edtamount);
        edtamount.setTypeface(typeface);
        edtamount.setVisibility(View.GONE);
        EditText edtremark = (EditText) dialog_work_app_dis.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);
        Button btn_cancel = (Button) dialog_work_app_dis.findViewById(R.id.btn_cancel);
        btn_cancel.setTypeface(typeface);
        Button btn_submit = (Button) dialog_work_app_dis.findViewById(R.id.btn_submit);
        btn_submit.setTypeface(typeface);

        text_employee_name.setText(select_employee_name);
        String current_date = "";
        String dayname = "";
        String work_aread = "";
        // select_working_area ends up holding the display label (City, Ex-City, Tour, or empty for
        // other codes). That label is what the single-request payload sends as working_type, while
        // the bulk JSON carries the raw area code.
        if (select_working_area != null && select_working_area.length() != 0) {
            if (select_working_area.equals("city")) {
                work_aread = "City";
            } else if (select_working_area.equals("excity")) {
                work_aread = "Ex-City";
            } else if (select_working_area.equals("tour")) {
                work_aread = "Tour";
            }
        }
        // A null city becomes empty so the dialog line and the payload carry an empty string.
        if (select_working_city == null || select_working_city.length() == 0) {
            select_working_city = "";
        }
        this.select_working_area = work_aread;
        this.select_working_city = select_working_city;
        this.select_attendance_time = select_attendance_time;
        this.select_dayover_time = select_dayover_time;
        this.select_work_plan_date = select_work_plan_date;
        // The date line is dd MMM, area label and city joined by the separator character, with the
        // full weekday shown separately.
        current_date = formateDateFromstring("yyyy-MM-dd", "dd MMM", select_work_plan_date);
        dayname = getDatedayname(select_work_plan_date);
        System.out.println("dayname===" + dayname + "month_date===" + select_work_plan_date);
        text_workplan_date.setText(current_date + " ۰ " + work_aread + " ۰ " + select_working_city);
        text_work_dayname.setText(dayname);
        if (work_status != null && work_status.equals("1")) {
            text_work_status.setText("Approve");
            btn_submit.setText("Approve");
            btn_submit.setBackgroundResource(R.drawable.edittext_boder_green);
        }

        if (work_status != null && work_status.equals("2")) {
            text_work_status.setText("Disapprove");
            btn_submit.setBackgroundResource(R.drawable.edittext_boder_red);
            btn_submit.setText("Disapprove");
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_work_app_dis.cancel();
            }
        });

        // Remarks are required; an empty box shows a toast and nothing is sent. Otherwise
        // action_type is set to CHANGE_STATUS and work_plan_status to the passed status before the
        // task starts, because the task reads both from fields.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                action_type = "CHANGE_STATUS";
                work_plan_status = work_status;
                work_approved_remarks = edtremark.getText().toString();
                if (work_approved_remarks != null && work_approved_remarks.length() != 0) {
                    CallWorkPlanAppDisDetails login = new CallWorkPlanAppDisDetails();
                    login.execute();
                } else {
                    Toast.makeText(ReportingManagerforAttRegularization.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog_work_app_dis.show();

    }

    /**
     * Parses inputDate with inputFormat and reformats it with outputFormat, both in the default
     * locale. For example, yyyy-MM-dd in and dd MMM out gives a two-digit day followed by the
     * short month name. An unparseable string makes it return an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat,
                                               String inputDate) {
        SimpleDateFormat converter = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat in_format = new SimpleDateFormat(outputFormat, Locale.getDefault());

        String output = "";
        try {

            output = in_format.format(converter.parse(inputDate));

        } catch (ParseException e) {
        }
        return output;
    }

    /**
     * Returns the full weekday name (EEEE) for a yyyy-MM-dd string. Both formatters use the
     * default locale, so the name follows the device language.
     */
    public static String getDatedayname(String datedayname) {
        String dayName = "";
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdfInput.parse(datedayname);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfOutput = new SimpleDateFormat("EEEE");
        dayName = sdfOutput.format(date);
        System.out.println("dayName===" + dayName);
        return dayName;
    }


    /**
     * Bulk dialog: shows the selection count, select_work_plan_date as dd MMM yyyy with its
     * weekday, and the hash_map_select_emp labels. Approve and disapprove set the shared status
     * fields and then ask for confirmation before anything is sent.
     */
    public void DialogWorkPlanMultiSelect() {
        dialog_work_app_dis_muliti = new Dialog(this);
        dialog_work_app_dis_muliti.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis_muliti.setContentView(R.layout.work_plan_appr_disappr_multiselectfor_rm);
        dialog_work_app_dis_muliti.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView text_selected_emp = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_selected_emp);
        text_selected_emp.setTypeface(typeface_bold);
        TextView text_workplan_date = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_workplan_date);
        text_workplan_date.setTypeface(typeface);
        TextView text_work_dayname = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);
        ListView listview_employee = (ListView) dialog_work_app_dis_muliti.findViewById(R.id.list_employee);
        text_work_dayname.setTypeface(typeface);
        EditText edtremark = (EditText) dialog_work_app_dis_muliti.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);
        TextView text_remarks_worning = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_remarks_worning);
        text_remarks_worning.setTypeface(typeface);
        Button button_disapprove = (Button) dialog_work_app_dis_muliti.findViewById(R.id.button_disapprove);
        button_disapprove.setTypeface(typeface);
        Button button_approve = (Button) dialog_work_app_dis_muliti.findViewById(R.id.button_approve);
        button_approve.setTypeface(typeface);
        // With nothing selected, the count text keeps its layout default.
        if (jsonObject_multiselect.length() > 0) {
            if (jsonObject_multiselect.length() == 1)
                text_selected_emp.setText(jsonObject_multiselect.length() + " Employee Selected");
            else
                text_selected_emp.setText(jsonObject_multiselect.length() + " Employees Selected");
        }
        String current_date = "";
        String dayname = "";
        current_date = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", select_work_plan_date);
        dayname = getDatedayname(select_work_plan_date);

        System.out.println("dayname===" + dayname + "month_date===" + select_work_plan_date);
        text_workplan_date.setText(current_date + " ۰ " + dayname);
        text_work_dayname.setText(dayname);
        // Each label becomes a one-string WorkPlanItem shown by CustomBaseAdapterEMPList. Recids
        // are not needed here because the payload is taken from jsonObject_multiselect.
        if (hash_map_select_emp.size() > 0) {
            rowItems_selected_emp = new ArrayList<WorkPlanItem>();
            for (String key : hash_map_select_emp.keySet()) {
                System.out.println("keykeykeykey==" + key);
                String value = hash_map_select_emp.get(key);
                System.out.println("valuevaluevalue==" + value);
                WorkPlanItem item = new WorkPlanItem(
                        value
                );
                rowItems_selected_emp.add(item);
            }
            CustomBaseAdapterEMPList adapter = new CustomBaseAdapterEMPList(this, rowItems_selected_emp);
            listview_employee.setAdapter(adapter);
        }

        // Approve sets status "1" and the bulk action type. The same remarks rule as the single
        // dialog applies before the confirmation prompt opens.
        button_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                work_plan_status = "1";
                action_type = "CHANGE_STATUS_BULK";
                work_approved_remarks = edtremark.getText().toString();
                if (work_approved_remarks != null && work_approved_remarks.length() != 0) {
                    MultiAppDisWaring();
                } else {
                    Toast.makeText(ReportingManagerforAttRegularization.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Disapprove sets status "2" and the bulk action type, with the same remarks rule before
        // confirmation.
        button_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                work_plan_status = "2";
                action_type = "CHANGE_STATUS_BULK";
                work_approved_remarks = edtremark.getText().toString();
                if (work_approved_remarks != null && work_approved_remarks.length() != 0) {
                    MultiAppDisWaring();
                } else {
                    Toast.makeText(ReportingManagerforAttRegularization.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog_work_app_dis_muliti.show();

    }

    /**
     * Confirmation prompt before a bulk call. The message addresses kusername and says approve for
     * status "1" and disapprove for any other value.
     */
    public void MultiAppDisWaring() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView foreground = (ImageView) dialog.findViewById(R.id.image);
        foreground.setBackgroundResource(R.drawable.question_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("TimeDesk");
        String attendance_status = "approve";
        if (work_plan_status != null && work_plan_status.equals("1")) {
            attendance_status = "approve";
        } else {
            attendance_status = "disapprove";
        }
        text_status_msg.setText(kusername + ", " + "Are you sure you want to " + attendance_status + " this attendance regularization?");


        // the "no" view is labelled YES and confirms the action
        text_no_btn.setText("YES");
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task reads work_plan_status, action_type and work_approved_remarks, which
                // the bulk dialog's button set before this prompt opened.
                CallWorkPlanAppDisDetails callWorkPlanAppDisDetails = new CallWorkPlanAppDisDetails();
                callWorkPlanAppDisDetails.execute();
                dialog.dismiss();

            }

        });
        // The yes-positioned view is relabelled NO and only closes the prompt, leaving the bulk
        // dialog open with its remarks intact.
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
     * Sends a single or bulk decision to the attendanceRegularizationFunction_V2 callable on the
     * named app, choosing the payload shape by action_type.
     */
    public class CallWorkPlanAppDisDetails extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(final String... params) {
            try {
                String[] firsthost = khostname.split("\\.");
                String part1 = firsthost[0];

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                        .setDatabaseUrl("https://attendance-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerforAttRegularization.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");

                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                SimpleDateFormat sdfformDate_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
                String currentDateTimeString_yyyy_MM_ddd = sdfformDate_yyyy_MM_dd.format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String timezoneName = obtainDateTime.getTimeZoneName();
                final Map<String, Object> data_ = new HashMap<>();
                // The bulk payload uses approval_status, approved_by and approved_remarks, and
                // sends the whole jsonObject_multiselect as json_data. The per-request date, area,
                // city and times travel inside that JSON.
                if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                    data_.put("client_recid", kclientid);
                    data_.put("employee_recid", select_employee_recid);
                    data_.put("approval_status", work_plan_status);
                    data_.put("approved_by", "RM");
                    data_.put("approved_remarks", work_approved_remarks);
                    data_.put("attendance_date", select_work_plan_date);
                    data_.put("approved_by_emp_recid", kemployee_id);
                    data_.put("json_data", jsonObject_multiselect);
                    data_.put("action_type", "CHANGE_STATUS_BULK");

                } else {

                    // The single payload uses approve_* key names and adds a node path. For
                    // employee recid E and date D, the node ends in userdata/E_D under the
                    // selected year, month name and host prefix.
                    data_.put("client_recid", kclientid);
                    data_.put("employee_recid", select_employee_recid);
                    data_.put("user_recid", "0");
                    data_.put("approve_status", work_plan_status);
                    data_.put("working_type", select_working_area);
                    data_.put("city_name", select_working_city);
                    data_.put("attendance_time", select_attendance_time);
                    data_.put("dayover_time", select_dayover_time);
                    data_.put("approve_status", work_plan_status);
                    data_.put("approve_by_type", "RM");
                    data_.put("approve_remarks", work_approved_remarks);
                    data_.put("attendance_date", select_work_plan_date);
                    data_.put("node", "AttendanceRegularization/" + select_year + "/" + select_month + "/" + part1 + "/userdata/" + select_employee_recid + "_" + select_work_plan_date);
                    data_.put("approve_by_emp_recid", kemployee_id);
                    data_.put("action_type", "CHANGE_STATUS");
                }
                System.out.println("data====" + data_);
                // The call is asynchronous; the continuation below handles the outcome, and the
                // string it returns is not used further.
                functions.getHttpsCallable("attendanceRegularizationFunction_V2")
                        .call(data_)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                String result = null;
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));

                                } else {
                                    // A failed call dismisses the progress dialog and shows a
                                    // retry toast but leaves the decision dialog open so the user
                                    // can submit again.
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    Toast.makeText(ReportingManagerforAttRegularization.this, "Unable to update, please try again", Toast.LENGTH_LONG).show();
                                    return result;
                                }

                                // The callable's data is turned into a string and parsed as a JSON
                                // object that must contain status and msg keys. A parse failure
                                // goes to the catch, which dismisses progress and closes the
                                // dialog without a message.
                                String jsonResult = task.getResult().getData().toString();
                                result = jsonResult;
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(jsonResult);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        // Success shows the server's msg and starts
                                        // CallListenerData, which updates the manager's listener
                                        // node and then reloads the list. The dialog matching
                                        // action_type is then closed.
                                        if (status != null && status.equals("success")) {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerforAttRegularization.this, msg, Toast.LENGTH_LONG).show();

                                            CallListenerData callListener = new CallListenerData();
                                            callListener.execute();
                                            prgDialog.dismiss();
                                            if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                                                dialog_work_app_dis_muliti.cancel();
                                            } else {
                                                dialog_work_app_dis.cancel();
                                            }

                                        } else {
                                            // Any other status closes the matching dialog and
                                            // shows the server's msg; no listener update or reload
                                            // follows.
                                            if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                                                dialog_work_app_dis_muliti.cancel();
                                            } else {
                                                dialog_work_app_dis.cancel();
                                            }
                                            prgDialog.dismiss();
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerforAttRegularization.this, msg, Toast.LENGTH_LONG).show();

                                        }

                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();

                                        if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                                            dialog_work_app_dis_muliti.cancel();
                                        } else {
                                            dialog_work_app_dis.cancel();
                                        }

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
        protected void onPostExecute(Void result2) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Read-only list for the bulk dialog. Only text_employee_name is bound, showing the label of
     * each selected employee.
     */
    public class CustomBaseAdapterEMPList extends BaseAdapter {
        Context context;
        List<WorkPlanItem> rowItems_emp;


        public CustomBaseAdapterEMPList(Context context, List<WorkPlanItem> rowItem) {
            this.context = context;
            this.rowItems_emp = rowItem;
        }

        private class ViewHolder {
            TextView text_employee_id, text_employee_name, text_work_order_date, text_dayname, text_plan_day, textdate_number,
                    text_sync_dayplan, text_plusbutton, text_work_plan_status, text_approve_by, text_approve_on, text_amount_text,
                    edit_remarks;
            Button button_approve, button_disapprove;
            Switch switchAB;
            LinearLayout len_main, len_work_plan_details, len_approve_disapp;
            RadioButton rb_city, rb_excity, rb_tour;
            TextView edit_city, edit_approx_amount;
            RelativeLayout rel_request_attendance;
            TextView text_request_attendance;
            CheckBox checkBox;

        }

        /**
         * Inflates or reuses a row and sets just the label, blanking it when empty so a recycled
         * row does not keep an earlier name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            final WorkPlanItem preitem = (WorkPlanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(
                        R.layout.work_plan_appr_disappr_selected_emp, null);
                holder = new ViewHolder();

                holder.text_employee_name = (TextView) convertView.findViewById(R.id.text_employee_name);
                holder.text_employee_name.setTypeface(typeface_bold);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_employee_name.setText(preitem.getEmployee_name());
            } else {
                holder.text_employee_name.setText("");
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems_emp.size();
        }


        @Override
        public Object getItem(int position) {
            return rowItems_emp.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_emp.indexOf(getItem(position));
        }


    }

    /**
     * After a decision, asks the updateRealTimeNode callable to subtract from this manager's node
     * under ListenerData, then reloads the current date's requests.
     */
    public class CallListenerData extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(final String... params) {
            try {
                // Uses the default FirebaseApp's Functions instance, not the daytrackfcs app used
                // by the other tasks.
                FirebaseFunctions functions = FirebaseFunctions.getInstance();
                SimpleDateFormat sdfformDate_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
                String currentDateTimeString_yyyy_MM_ddd = sdfformDate_yyyy_MM_dd.format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String timezoneName = obtainDateTime.getTimeZoneName();
                final Map<String, Object> data_ = new HashMap<>();
                String[] firsthost = khostname.split("\\.");
                String part1 = firsthost[0];
                // Bulk updates send SUBTRACT_BUlK with count equal to the selection size: three
                // ticked employees send count 3. Single updates send SUBTRACT without a count. The
                // selection is still intact here because the reload that replaces it starts only
                // in the callback.
                if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                    data_.put("client_recid", kclientid);
                    data_.put("employee_recid", "");
                    data_.put("node", "ListenerData/" + part1 + "/ReportingManager/" + kemployee_id);
                    data_.put("type", "SUBTRACT_BUlK");
                    data_.put("count", jsonObject_multiselect.length());
                    data_.put("action_type", "UPDATE_LISTENER_REGULARIZATION");
                } else {
                    data_.put("client_recid", kclientid);
                    data_.put("employee_recid", "");
                    data_.put("node", "ListenerData/" + part1 + "/ReportingManager/" + kemployee_id);
                    data_.put("type", "SUBTRACT");
                    data_.put("action_type", "UPDATE_LISTENER_REGULARIZATION");
                }
                System.out.println("Listenerdata====" + data_);


                functions.getHttpsCallable("updateRealTimeNode").call(data_)
                        .continueWith(
                                new Continuation<HttpsCallableResult, String>() {
                                    @Override
                                    public String then(@NonNull Task<HttpsCallableResult> task) {
                                        String result = null;
                                        // A failed call still reloads the list, so the rows show
                                        // the decision the first callable already accepted.
                                        if (task.isSuccessful()) {
                                            System.out.println("totalAppUser66=======");
                                            System.out.println("Creation111======" + String.valueOf(task.getResult()));

                                        } else {
                                            System.out.println("notisSuccessful======");
                                            System.out.println("resultgetException2222======" + task.getException());
                                            new CallWorkPlanFirestore().execute();
                                            return null;
                                        }

                                        String jsonResult = task.getResult().getData().toString();
                                        result = jsonResult;
                                        if (result != null && result.length() != 0) {
                                            System.out.println("ViewUserresult======" + result);
                                            try {
                                                JSONObject jsonResponse = new JSONObject(jsonResult);
                                                System.out.println("UserjsonResponse======" + jsonResponse);
                                                String status = jsonResponse.getString("status");
                                                // Both status outcomes reload the list through
                                                // CallWorkPlanFirestore and cancel the dialog that
                                                // matches action_type.
                                                if (status != null && status.equals("success")) {
                                                    CallWorkPlanFirestore callWorkPlanFirestore = new CallWorkPlanFirestore();
                                                    callWorkPlanFirestore.execute();
                                                    if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                                                        dialog_work_app_dis_muliti.cancel();
                                                    } else {
                                                        dialog_work_app_dis.cancel();
                                                    }

                                                } else {
                                                    CallWorkPlanFirestore callWorkPlanFirestore = new CallWorkPlanFirestore();
                                                    callWorkPlanFirestore.execute();
                                                    if (action_type != null && action_type.equals("CHANGE_STATUS_BULK")) {
                                                        dialog_work_app_dis_muliti.cancel();
                                                    } else {
                                                        dialog_work_app_dis.cancel();
                                                    }
                                                }

                                            } catch (Exception e) {
                                                System.out.println("CreateException======" + e);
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
        protected void onPostExecute(Void result2) {
            System.out.println("searchresultsearchresult=");
        }
    }
}
