/*
 * Lets a reporting manager review attendance regularization requests stored in Firestore and
 * approve or disapprove them, one row at a time or in bulk. onCreate reads login and server
 * settings from the local DatabaseHandler. CallRequestDateFirestore then fills a horizontal strip
 * with the request dates of the chosen month, and tapping a date runs CallWorkPlanFirestore to
 * list that date's requests. Row buttons and the bulk selection both lead to
 * CallWorkPlanAppDisDetails, which calls a Cloud Function; CallListenerData then adjusts a counter
 * node and reloads the list. Activity fields carry the month, date, employee and action between
 * these steps.
 */
package com.renvonor;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.google.firebase.functions.HttpsCallableReference;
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
 * Holds all screen state in fields that the listeners, adapters and AsyncTasks below read and
 * overwrite. Steps pass values to each other only through these fields, so a field must be set
 * before the task or dialog that reads it is started.
 */
public class AdminForAtteRegularization extends AppCompatActivity {
    private String travelled_mode_Type;
    private String city_name;
    private String attendance_type;
    FirebaseFirestore firebaseFirestore;
    private String firebase_database_url;
    private String firebase_storage_url;
    private String kclientid;
    private String kuserid;
    private String khostname;
    Typeface typeface;

    /**
     * Date, in yyyy-MM-dd form, of the rows being acted on. A date-strip tap or the single-row
     * dialog sets it. Both request kinds send it as attendance_date, and the bulk dialog shows it
     * as its header date.
     */
    private String select_work_plan_date;
    private String select_working_area;
    private String select_working_city;
    /**
     * One flag per row of the current employee list, indexed like rowItems_emp. It is recreated
     * with each load so getView can restore the checkbox of a recycled row.
     */
    boolean[] itemChecked_checkbox;
    Dialog dialog_work_app_dis;
    ListView listview_workplan;
    ListView listview_employee;
    CustomBaseAdapter_dayOfMonth adapter;
    TextView text_workplan_text;
    private DatabaseReference mDatabase;
    private String client_timezone;
    ObtainDateTime obtainDateTime;
    private String server_domain;
    private String protocol;
    private String report_date;
    TextView text_report_date;
    private String select_Employee_ids;
    private int day;
    private int month;
    /**
     * Year of the selected month tab as a string; it is the first document id below
     * AttendanceRegularization in every query and node path.
     */
    private String select_year;
    private int year;

    /**
     * Id handed to showDialog when the date icon is tapped.
     */
    final static int DATE_PICKER_ID = 1111;
    private Calendar cal;
    RecyclerView recyclerView_date;
    ArrayList<LeaveRegularizationItem> rowItems_date;
    ArrayList<LeaveRegularizationItem> rowItems_emp;
    /**
     * Built during field initialisation, before onCreate runs, with the activity as its context.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface_bold;
    private String team_recid;
    /**
     * Maps employee recid to a "name • login id" label for every ticked row. It changes together
     * with jsonObject_multiselect and is read only to list names in the bulk dialog.
     */
    HashMap<String, String> hash_map_select_emp = new HashMap<>();
    /**
     * Bar with the selection count and the take-action button, kept visible while at least one row
     * is ticked.
     */
    RelativeLayout rel_multi_selected;
    private String select_users_recid;
    private String select_employee;
    TextView text_employee_selected;
    Button button_take_action;
    private String Working_type;
    TextView text_pre_month_name,text_pre_year_name,text_curr_month_name,text_curr_year_name,text_work_month;
    TextView text_reporting_manager_otp,text_reporting_manager_time;
    Spinner spn_month,spn_year;
    ArrayList<String> year_arraylist;
    ArrayList<String> month_arraylist;
    /**
     * select_month holds the full English month name, and month_value the same month as a
     * two-digit number. With select_year, select_month names the Firestore subcollection that both
     * queries and the single-row node use.
     */
    private String select_month,month_value;

    /**
     * Distinct request dates of the selected month, with each date stored as both key and value so
     * it appears once. The month tabs replace this map; refresh and the first load only add to it.
     */
    HashMap<String, String> hashMap_doc_list = new HashMap<>();
    /**
     * Equality filter for CallWorkPlanFirestore; only a tap on a date chip sets it.
     */
    private String select_req_attedance_date;
    private String approve_status,status,attendance_image,battery_at_attendance,otp_sent_time,otp,dayclose_time,dayclose_date,kemployee_id,user_recid
    ,work_plan_status;
    private String employee_recid;
    private String msg;
    private String select_mobilenumber;
    private String select_employee_recid;
    private String select_employee_name;
    /**
     * Either CHANGE_STATUS or CHANGE_STATUS_BULK. CallWorkPlanAppDisDetails and the later
     * CallListenerData both branch on it, so it must not change until the listener call has built
     * its payload.
     */
    private String action_type,username,work_approved_remarks;
    private String work_approved_amount;
    private String last_location_latitude;
    private String last_location_longitude;
    private String last_location_time;
    private String totalPendingLeaves;
    private String totalPendingExpense;
    /**
     * Bulk selection keyed by employee recid, each value a JSON object with the fields the bulk
     * request needs. Its length is the selected count, and the bulk listener call sends it as the
     * decrement.
     */
    JSONObject jsonObject_multiselect;
    private String login_user_type;

    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    ArrayList<WorkPlanItem> rowItems_selected_emp;
    private String kusername;
    private String select_attendance_time;
    private String select_dayover_time;
    EditText edtremark_resignation;
    Dialog dialog_resignation,dialog_workplan,dialog_work_app_dis_muliti;

    private String resignation_filter;
    RelativeLayout rel_otp;
    /**
     * Non-cancellable progress dialogs. Every task dismisses prgDialog from its async completion
     * callback, not from onPostExecute, because doInBackground returns before the Firestore or
     * Functions call finishes.
     */
    ProgressDialog prgDialog,prgDialog2;
    /**
     * Sets up the screen in a fixed order: fonts, views, server and login settings from the local
     * database, the header date, the two month tabs, and their listeners. The first request-date
     * load comes last because it needs khostname, kclientid, select_year and select_month already
     * set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reporting_manager_for_att_regularization);
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        prgDialog2 = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog2.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog2.setCancelable(false);


        // Both Quicksand fonts are loaded once from the app assets, and every view, dialog and
        // adapter row reuses these two Typeface objects.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        TextView toolbar_title=(TextView) findViewById(R.id.toolbar_title);
        recyclerView_date= findViewById(R.id.recyclerView_date);
        ImageView img_refresh=(ImageView)findViewById(R.id.img_refresh);

        LinearLayout len_emp_list=(LinearLayout)findViewById(R.id.len_emp_list);
        text_report_date = (TextView) findViewById(R.id.text_login_report_date);
        final ImageView img_login_report = (ImageView) findViewById(R.id.img_login_report);
        EditText inputSearch_login_user = (EditText) findViewById(R.id.inputSearch_login_user);
        listview_employee= (ListView) findViewById(R.id.list_employee);
        rel_multi_selected=(RelativeLayout)findViewById(R.id.rel_multi_selected);
        text_employee_selected=(TextView)findViewById(R.id.text_employee_selected);
        text_employee_selected.setTypeface(typeface);
        button_take_action=(Button)findViewById(R.id.button_take_action);
        button_take_action.setTypeface(typeface);
        final RelativeLayout rel_pre_work_month = (RelativeLayout) findViewById(R.id.rel_pre_work_month);
        final RelativeLayout rel_current_month = (RelativeLayout) findViewById(R.id.rel_current_month);

        text_pre_month_name = (TextView) findViewById(R.id.text_pre_month_name);
        text_pre_month_name.setTypeface(typeface);

        text_pre_year_name = (TextView) findViewById(R.id.text_pre_year_name);
        text_pre_year_name.setTypeface(typeface);

        text_curr_month_name = (TextView) findViewById(R.id.text_curr_month_name);
        text_curr_month_name.setTypeface(typeface);

        text_curr_year_name = (TextView) findViewById(R.id.text_curr_year_name);
        text_curr_year_name.setTypeface(typeface);

        // Server domain and protocol come from the first stored webservice row. Any read failure
        // is swallowed, and the fallbacks below take over.
        ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
        if(webservice.size() > 0) {
            System.out.println("loginsize==" + webservice.size());
            try{
                server_domain = webservice.get(0).getServer_domain();
                protocol = webservice.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            }catch (Exception e){}
        }
        // A null or empty domain falls back to a fixed host, and a null or empty protocol falls
        // back to https.
        if ((server_domain ==null)||(server_domain.length() == 0)){
            server_domain ="tracker-server.example";
        }
        if ((protocol ==null)||(protocol.length() == 0)){
            protocol ="https";
        }
        // Stores today's day, its month and its year before asking for the picker dialog by id.
        // The month is 0-based, as Calendar returns it.
        img_login_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);

            }
        });
        toolbar_title.setTypeface(typeface);
        text_report_date.setTypeface(typeface);

        // Identity and Firebase settings come from the first stored login row. If the table is
        // empty, the exception is swallowed and all these fields stay null. A null khostname later
        // makes each task throw at split, and its catch only dismisses the progress dialog.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login.size());
        try{
            kusername = login.get(0).getUsername();
            kclientid = login.get(0).getClientid();
            kuserid = login.get(0).getUserid();
            kemployee_id = login.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = login.get(0).getHost();
            firebase_database_url= login.get(0).getFirebase_database_url();
            firebase_storage_url= login.get(0).getFirebase_storage_url();
            team_recid = login.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
        }catch (Exception e){}
        // The client timezone comes from the first client-wise row, if there is one; without it
        // the header falls back to the device date below.
        ArrayList<LoginDetails> timezone_client = dbHandler.Get_client_wise_logs();
        if(timezone_client.size() > 0) {
            System.out.println("loginsize==" + timezone_client.size());
            try{
                client_timezone = timezone_client.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            }catch (Exception e){}
        }

        inputSearch_login_user.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                String text = inputSearch_login_user.getText().toString().toLowerCase(Locale.getDefault());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        obtainDateTime = new ObtainDateTime();

        // Without a client timezone, report_date is the device date in yyyy-MM-dd form, and the
        // label shows day of month, short month name, a comma and the short day name. With a
        // timezone, both values come from ObtainDateTime helpers applied to the client zone's
        // date.
        if ((client_timezone ==null)||(client_timezone.length() == 0)){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            report_date =formatter.format(new Date());

            ///  date in (dd MMM) format
            String reportingdate = new SimpleDateFormat("dd MMM").format(new Date());

            String date_format = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",report_date);
            String report_dayname = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE",report_date);
            text_report_date.setText(reportingdate+", "+report_dayname);

        }else {
            String client_timezonedateyyyy =obtainDateTime.getClient_timezonedateyyyy(client_timezone);
            ///date format with timezone
            report_date =obtainDateTime.ConvertDateTimezone("Asia/Calcutta",client_timezonedateyyyy);
            ///  date in (dd MMM) format
            String reportingdate = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", client_timezonedateyyyy);

            String date_format = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", client_timezonedateyyyy);
            String report_dayname = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE",client_timezonedateyyyy);
            text_report_date.setText(reportingdate+", "+report_dayname);
        }

        // The current-month tab shows the full English month name and year. select_month,
        // select_year and month_value start as the current month, so the first load fetches it.
        Calendar calendar = Calendar.getInstance();
        select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        month_value = (String.valueOf(calendar.get(Calendar.MONTH) + 1));
        select_year = String.valueOf(calendar.get(Calendar.YEAR));
        String current_year = String.valueOf(calendar.get(Calendar.YEAR));
        // Pads single-digit month numbers: month 3 becomes "03", while month 11 stays "11".
        if (month_value.length() == 1) {
            month_value = "0" + month_value;
        }
        // The tab label joins month name and year with a fixed character; the previous-month tab
        // and the dialogs use the same joiner.
        text_curr_month_name.setText(month_name+" \u06f0 "+current_year);
        int nextyear;
        String nextMonth_month;
        // Works out the month before the current one for the second tab. In January the year steps
        // back and the month is set to December; otherwise add(MONTH, -1) moves back one month and
        // clamps the day to the shorter month's last day.
        if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            // Rolling back to December of last year
            calendar.add(Calendar.YEAR, -1);
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            nextyear = (calendar.get(Calendar.YEAR));
            nextMonth_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        } else {
            calendar.add(Calendar.MONTH, -1);
            calendar.get(Calendar.MONTH);
            nextMonth_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            nextyear = (calendar.get(Calendar.YEAR));
        }
        ///previous year previous month
        System.out.println("nextMonth_month===" + nextMonth_month + "nextYear==" + nextyear);
        text_pre_month_name.setText(nextMonth_month+" \u06f0 "+nextyear);

        // Clears the collected dates, highlights this tab in blue and greys the other, resets the
        // selection fields to the current month, and reloads the date strip.
        rel_current_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing first matters: the query only adds dates, so without a new map the
                // other month's dates would stay in the strip.
                hashMap_doc_list = new HashMap<>();
                rel_current_month.setBackgroundResource(R.drawable.edittextstyleblue);
                rel_pre_work_month.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                text_curr_month_name.setTextColor(Color.parseColor("#0277BD"));
                text_pre_month_name.setTextColor(Color.parseColor("#646464"));
                Calendar calendar = Calendar.getInstance();
                select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                month_value = (String.valueOf(calendar.get(Calendar.MONTH) + 1));
                if (month_value.length() == 1) {
                    month_value = "0" + month_value;
                }
                select_year = String.valueOf(calendar.get(Calendar.YEAR));
                new CallRequestDateFirestore().execute();

            }
        });
        // Same as the current-month tab, but it highlights this tab and sets the selection fields
        // to the month before.
        rel_pre_work_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hashMap_doc_list = new HashMap<>();

                rel_current_month.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                rel_pre_work_month.setBackgroundResource(R.drawable.edittextstyleblue);

                text_curr_month_name.setTextColor(Color.parseColor("#646464"));
                text_pre_month_name.setTextColor(Color.parseColor("#0277BD"));

                Calendar calendar = Calendar.getInstance();
                int nextyear;
                String nextMonth_month;
                if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
                    // Rolling back to December of last year
                    calendar.add(Calendar.YEAR, -1);
                    calendar.set(Calendar.MONTH, Calendar.DECEMBER);
                    nextyear = calendar.get(Calendar.YEAR);
                    nextMonth_month = "December";
                } else {
                    calendar.add(Calendar.MONTH, -1);
                    calendar.get(Calendar.MONTH);
                    nextMonth_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    nextyear = (calendar.get(Calendar.YEAR));
                }
                // These values are read after the calendar was moved, so they describe the
                // previous month. In January they become "12" and "December", and select_year
                // becomes the year before.
                month_value = (String.valueOf(calendar.get(Calendar.MONTH) + 1));

                if (month_value.length() == 1) {
                    month_value = "0" + month_value;
                }
                select_month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                select_year = String.valueOf(calendar.get(Calendar.YEAR));
                System.out.println("nextMonth_month===" + nextMonth_month + "nextYear==" + nextyear);
                new CallRequestDateFirestore().execute();

            }
        });

        // Opens the bulk dialog for the rows currently held in jsonObject_multiselect.
        button_take_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("jsonObject_multiselect==="+jsonObject_multiselect);

                DialogWorkPlanMultiSelect();
            }
        });
        // Refresh spins the icon and reloads the same month. hashMap_doc_list is not cleared here,
        // so dates found earlier for that month stay and any new ones are added.
        Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(mRotationAnimation);
                new CallRequestDateFirestore().execute();

            }
        });
        // First load, for the current month set just above.
        new CallRequestDateFirestore().execute();

    }

    /**
     * Builds the horizontal date strip from hashMap_doc_list, one LeaveRegularizationItem per
     * date. The order is the HashMap's iteration order reversed, and nothing sorts the dates. With
     * an empty map the strip is left as it is, and the caller hides it in that case.
     */
    public void ShowRequestDate()
    {
        rowItems_date = new ArrayList<LeaveRegularizationItem>();

        if(hashMap_doc_list.size() > 0) {
            for (String key: hashMap_doc_list.keySet()){
                System.out.println("keykeykeykey==" + key);
                String req_attendance_date = hashMap_doc_list.get(key);
                System.out.println("req_attendance_date==" + req_attendance_date);
                LeaveRegularizationItem item = new LeaveRegularizationItem(req_attendance_date);
                rowItems_date.add(item);
            }
            recyclerView_date.setVisibility(View.VISIBLE);
            Collections.reverse(rowItems_date);
            HLVAdapterCategory hlvAdapter = new HLVAdapterCategory(rowItems_date);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerView_date.setLayoutManager(mLayoutManager);
            recyclerView_date.setItemAnimator(new DefaultItemAnimator());
            recyclerView_date.setAdapter(hlvAdapter);

        }
    }

    /**
     * Adapter for the date strip: one chip per request date. selectedPosition marks the tapped
     * chip, and -1 means no chip is selected yet.
     */
    public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder>
    {
        private List<LeaveRegularizationItem> rowItems;
        int selectedPosition = -1;
        boolean[] itemChecked;

        public HLVAdapterCategory(List<LeaveRegularizationItem> moviesList) {
            this.rowItems = moviesList;
            itemChecked = new boolean[rowItems.size()];
        }

        @Override
        public HLVAdapterCategory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.work_plan_approval_date_item_for_rm, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position)
        {
            System.out.println("onBindViewHolder==");
            // Reads from the activity field rowItems_date, which is the same list ShowRequestDate
            // passed to the constructor.
            final LeaveRegularizationItem adminUserItem = rowItems_date.get(position);
            System.out.println("onBindViewHolder=="+rowItems.get(position).getReq_attendance_date());
            String req_attendance_date;
            holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
            holder.tvSpecies.setTypeface(typeface);
            holder.tv_date_day.setTypeface(typeface);

            // An empty date leaves the chip's texts unchanged. Otherwise the chip shows two-digit
            // day, short month and year, plus the full day name.
            if (adminUserItem.getReq_attendance_date() ==null ||(adminUserItem.getReq_attendance_date().length()==0)){

            } else {
                req_attendance_date = adminUserItem.getReq_attendance_date();
                String month_name =formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy",req_attendance_date);
                String dayname =getDatedayname(req_attendance_date);
                holder.tvSpecies.setText(month_name);
                holder.tv_date_day.setText(dayname);
            }

            System.out.println("getEmployee_idgetEmployee_id=="+adminUserItem.getEmployee_id());

            // Only the tapped position is drawn blue; every other chip gets the grey rounded
            // style, so rebinding after a tap clears the old highlight.
            if (selectedPosition == position) {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                holder.tvSpecies.setTypeface(typeface);


            } else {
                holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
                holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
                holder.tvSpecies.setTypeface(typeface);


            }
            // A tap records the position and stores the date in select_req_attedance_date, the
            // query filter, and in select_work_plan_date, which the bulk dialog and requests read.
            // It hides the bulk bar, because the reload builds a new adapter that empties the
            // selection, then loads that date's rows. notifyDataSetChanged rebinds every chip so
            // only the new one stays blue.
            holder.rel_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    selectedPosition = position;
                    holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
                    holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
                    holder.tvSpecies.setTypeface(typeface);

                    itemChecked[position] = true;
                    select_req_attedance_date =adminUserItem.getReq_attendance_date();
                    select_work_plan_date = adminUserItem.getReq_attendance_date();

                    System.out.println("select_Employee_ids=="+select_Employee_ids);
                    rel_multi_selected.setVisibility(View.GONE);
                    new CallWorkPlanFirestore().execute();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return rowItems.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvSpecies;
            public ImageView imgThumbnail;
            public TextView text_team_employee_name;
            RelativeLayout rel_team;
            public TextView tv_date_day;

            MyViewHolder(View view) {
                super(view);
                tvSpecies = (TextView) view.findViewById(R.id.tv_species);
                tv_date_day = (TextView) view.findViewById(R.id.tv_date_day);
                rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
                tvSpecies.setTypeface(typeface);


            }
        }
    }


    /**
     * Loads the request dates of select_month and select_year. The Firestore listener runs on the
     * main thread, so the UI updates and the progress dismissal happen there; doInBackground only
     * builds the query and returns.
     */
    private class CallRequestDateFirestore extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            // Hides the employee list, since it belongs to the date picked before this load.
            listview_employee.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                // The first label of the host name selects the tenant document: a host like
                // alpha.example.com gives alpha.
                String[] parts = khostname.split("\\.");
                String part1 = parts[0];
                System.out.println("part1part1"+part1);

                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String current_datime =obtainDateTime.getAisadatetime();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);

                // Options for a secondary FirebaseApp named daytrackfcs, with its API key taken
                // from string resources; all Firestore work and the status-change function use
                // this app.
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://sample-project.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();
                // initializeApp throws when an app with this name already exists, which happens on
                // every load after the first. The catch lets execution reach getInstance, which
                // returns the existing app.
                try {
                    FirebaseApp.initializeApp(AdminForAtteRegularization.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }


                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                firebaseFirestore = FirebaseFirestore.getInstance(app);

                // Offline persistence is turned on, so Firestore can also serve these queries from
                // its local cache.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firebaseFirestore.setFirestoreSettings(settings);
                System.out.println("select_Employee_ids"+select_Employee_ids+"year==="+year);
                // The path is AttendanceRegularization, then year, month name, host label and
                // userdata. Results are limited to documents whose client_recid equals the
                // logged-in client.
                firebaseFirestore.collection("AttendanceRegularization")
                        .document(select_year).collection(select_month)
                        .document(part1).collection("userdata")
                        .whereEqualTo("client_recid", kclientid)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize==" + task.getResult().size());
                                    // An empty result hides the strip and shows a toast. The
                                    // employee list was already hidden in onPreExecute, so the
                                    // screen then shows neither.
                                    if (task.getResult().size() > 0) {
                                        System.out.println("workgetResult==" + task.getResult().getDocuments());

                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata==" + document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());

                                            String doc_id = document.getId();
                                            String req_attendance_date = document.getString("attendance_date");


                                            // Using the date as the key collapses many requests on
                                            // one date into a single chip. A document without
                                            // attendance_date adds a null key.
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

                                        Toast.makeText(AdminForAtteRegularization.this, "No record found", Toast.LENGTH_LONG).show();
                                        prgDialog.dismiss();


                                    }
                                } else {
                                    // A failed query only logs and dismisses the dialog, so the
                                    // strip keeps whatever it showed before.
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
        protected void onPostExecute(Void results) {
            System.out.println("searchresultsearchresult=");
        }

    }


    /**
     * Loads every request of select_req_attedance_date in the selected month and rebuilds the
     * employee list. CallListenerData also runs it after each status change, so the rows show
     * their new status.
     */
    private class CallWorkPlanFirestore extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            listview_employee.setVisibility(View.GONE);
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                String[] parts = khostname.split("\\.");
                String part1 = parts[0];
                System.out.println("part1part1"+part1);

                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String current_datime =obtainDateTime.getAisadatetime();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);

                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://sample-project.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();
                try {
                    FirebaseApp.initializeApp(AdminForAtteRegularization.this, options, "daytrackfcs");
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
                System.out.println("select_Employee_ids"+select_Employee_ids+"year==="+year);
                // Uses the same path and client filter as the date query, plus an equality filter
                // that keeps only the tapped date.
                firebaseFirestore.collection("AttendanceRegularization")
                        .document(select_year).collection(select_month)
                        .document(part1).collection("userdata")
                        .whereEqualTo("client_recid", kclientid)
                        .whereEqualTo("attendance_date", select_req_attedance_date)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize==" + task.getResult().size());
                                    if (task.getResult().size() > 0) {
                                        System.out.println("workgetResult==" + task.getResult().getDocuments());
                                        // A fresh list for each load, so rows from an earlier date
                                        // are dropped.
                                        rowItems_emp = new ArrayList<LeaveRegularizationItem>();
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata==" + document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String doc_id = document.getId();
                                            String attendance_date = document.getString("attendance_date");
                                            String employee_id = document.getString("employee_id");
                                            document.getString("month_number");
                                            String work_area = document.getString("work_area");
                                            String work_city_name = document.getString("work_city_name");
                                            // The values read inside the try blocks start as empty
                                            // strings. remarks, attendance_status and
                                            // attendance_approve_on are read directly and are null
                                            // when the document lacks the field.
                                            String login_userid="",employee_name="",remarks,attendance_status,attendance_approve_on,attendance_approve_by="",attendance_time="",dayover_time="";
                                            remarks = document.getString("remarks");
                                            attendance_status = document.getString("attendance_status");
                                            attendance_approve_on = document.getString("attendance_approve_on");
                                            // a failed read leaves this and the following fields empty
                                            try{
                                                employee_name = document.getString("employee_name");
                                                login_userid = document.getString("login_userid");
                                                attendance_time = document.getString("attendance_time");
                                                dayover_time = document.getString("dayover_time");

                                            }catch (Exception e){}

                                            try{
                                                attendance_approve_by = document.getString("attendance_approve_by");

                                            }catch (Exception e){}

                                            LeaveRegularizationItem item = new LeaveRegularizationItem(attendance_date,work_area,work_city_name,remarks,attendance_status,attendance_approve_on,attendance_approve_by,employee_name,login_userid,employee_id,attendance_time,dayover_time);
                                            rowItems_emp.add(item);

                                        }

                                        // A new adapter and a checkbox array of the same length
                                        // are created together. The adapter constructor also
                                        // empties the bulk selection, so ticks made before a
                                        // reload are lost.
                                        if(rowItems_emp.size() > 0) {
                                            listview_employee.setVisibility(View.VISIBLE);

                                            itemChecked_checkbox = new boolean[rowItems_emp.size()];
                                            adapter = new CustomBaseAdapter_dayOfMonth(AdminForAtteRegularization.this, rowItems_emp);
                                            listview_employee.setAdapter(adapter);

                                        }else{
                                            if(rowItems_emp.size() > 0) {
                                                itemChecked_checkbox = new boolean[rowItems_emp.size()];
                                                System.out.println("elseShowWorkPlanDetails");
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        // When no document matches, the dialog is dismissed and
                                        // the list stays hidden from onPreExecute.
                                        prgDialog.dismiss();


                                    } else {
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
        protected void onPostExecute(Void results) {
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * ListView adapter for the requests of one date. Each row shows name, login id, times, date,
     * area, city and remarks, and offers approve, disapprove and a checkbox. These controls act
     * only by writing activity fields and opening dialogs.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {

        List<LeaveRegularizationItem> rowItems;
        Context context;

        public CustomBaseAdapter_dayOfMonth(Context context, List<LeaveRegularizationItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        // Every new adapter starts with an empty bulk selection JSON and an empty map of selected
        // employees.
        jsonObject_multiselect=new JSONObject();
        hash_map_select_emp=new HashMap<>();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent){

            // getItem returns the list element directly; the cast is needed because BaseAdapter
            // declares it as Object.
            final LeaveRegularizationItem preitem = (LeaveRegularizationItem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Rows are inflated only when the ListView has no view to recycle. The ViewHolder
            // stored as the tag keeps the looked-up views, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.attendance_regularization_appr_item_for_rm, null);

                final ViewHolder captuedHolder = new ViewHolder();
                captuedHolder.len_main = (LinearLayout) convertView.findViewById(R.id.len_main);
                captuedHolder.len_work_plan_details = (LinearLayout) convertView.findViewById(R.id.len_work_plan_details);
                captuedHolder.text_employee_name = (TextView) convertView.findViewById(R.id.text_employee_name);
                captuedHolder.text_employee_name.setTypeface(typeface_bold);
                captuedHolder.text_employee_id = (TextView) convertView.findViewById(R.id.text_employee_id);
                captuedHolder.text_employee_id.setTypeface(typeface_bold);
                captuedHolder.text_work_order_date = (TextView) convertView.findViewById(R.id.text_work_order_date);
                captuedHolder.text_work_order_date.setTypeface(typeface);

                captuedHolder.text_dayname = (TextView) convertView.findViewById(R.id.text_dayname);
                captuedHolder.text_dayname.setTypeface(typeface);

                captuedHolder.text_att_time = (TextView) convertView.findViewById(R.id.text_att_time);
                captuedHolder.text_att_time.setTypeface(typeface);

                captuedHolder.rb_city = (RadioButton) convertView.findViewById(R.id.rb_city);
                captuedHolder.rb_city.setTypeface(typeface);

                captuedHolder.rb_excity = (RadioButton) convertView.findViewById(R.id.rb_excity);
                captuedHolder.rb_excity.setTypeface(typeface);

                captuedHolder.rb_tour = (RadioButton) convertView.findViewById(R.id.rb_tour);
                captuedHolder.rb_tour.setTypeface(typeface);

                captuedHolder.edit_city = (TextView) convertView.findViewById(R.id.cityedittext);
                captuedHolder.edit_city.setTypeface(typeface);


                captuedHolder.edit_remarks = (TextView) convertView.findViewById(R.id.edit_remarks);
                captuedHolder.edit_remarks.setTypeface(typeface);

                captuedHolder.button_approve = (Button) convertView.findViewById(R.id.button_approve);
                captuedHolder.button_approve.setTypeface(typeface);

                captuedHolder.button_disapprove = (Button) convertView.findViewById(R.id.button_disapprove);
                captuedHolder.button_disapprove.setTypeface(typeface);

                // The tag is set before the last four views are looked up, but it holds the same
                // holder object, so those fields are filled in before getTag reads them.
                convertView.setTag(captuedHolder);

                captuedHolder.rel_request_attendance = (RelativeLayout) convertView.findViewById(R.id.rel_request_attendance);
                captuedHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                captuedHolder.text_work_plan_status=(TextView)convertView.findViewById(R.id.text_work_plan_status);
                captuedHolder.text_work_plan_status.setTypeface(typeface);
                captuedHolder.len_approve_disapp=(LinearLayout)convertView.findViewById(R.id.len_approve_disapp);


            }

            final ViewHolder captuedHolder = (ViewHolder) convertView.getTag();

            // Name and login id are shown together; when the name is empty both are blanked.
            if (preitem.getEmployee_name() ==null ||(preitem.getEmployee_name().length()==0)){
                captuedHolder.text_employee_id.setText("");
                captuedHolder.text_employee_name.setText("");
            } else {
                captuedHolder.text_employee_name.setText(preitem.getEmployee_name());
                captuedHolder.text_employee_id.setText(preitem.getLogin_userid());

            }
            // The time line is visible in both cases. Without an attendance time it is blank;
            // otherwise it reads Attendance Time, then four spaces, then Dayover Time.
            if (preitem.getAttendance_time() ==null ||(preitem.getAttendance_time().length()==0)){
                captuedHolder.text_att_time.setVisibility(View.VISIBLE);
                captuedHolder.text_att_time.setText("");

            } else {
                captuedHolder.text_att_time.setVisibility(View.VISIBLE);
                captuedHolder.text_att_time.setText("Attendance Time "+preitem.getAttendance_time()+"    " +
                        "Dayover Time "+preitem.getDayover_time());
            }

            // The date line joins day and short month, the area label and the city with bullets.
            // Unknown or empty area codes and empty cities give empty parts, so a tour with no
            // city ends as "• Tour • ".
            if (preitem.getLeave_attendance_date() ==null ||(preitem.getLeave_attendance_date().length()==0)){
                captuedHolder.text_work_order_date.setText("");
            } else {

                String leave_attendance_date =preitem.getLeave_attendance_date();
                String month_name =formateDateFromstring("yyyy-MM-dd", "dd MMM",leave_attendance_date);
                String dayname =getDatedayname(leave_attendance_date);
                System.out.println("dayname==="+dayname+"month_date==="+leave_attendance_date);
                String work_area_text ="";
                if (preitem.getWork_area() ==null ||(preitem.getWork_area().length()==0)){
                } else {
                    // Only the three codes city, excity and tour have labels; any other code shows
                    // nothing.
                    if (preitem.getWork_area().equals("city")){
                        work_area_text ="City";
                    } else if (preitem.getWork_area().equals("excity")){
                        work_area_text ="Ex-City";
                    } else if (preitem.getWork_area().equals("tour")){
                        work_area_text ="Tour";
                    }

                }

                String work_city_name_text ="";
                if (preitem.getWork_city_name() ==null ||(preitem.getWork_city_name().length()==0)){
                } else {

                    work_city_name_text =preitem.getWork_city_name();


                }
                captuedHolder.text_work_order_date.setText(month_name + " • "+work_area_text+" • "+ work_city_name_text);
                captuedHolder.text_dayname.setText(dayname);
            }

            // Rows without remarks show a visible cursor in the remarks field; rows with remarks
            // hide it.
            if (preitem.getRemarks() ==null ||(preitem.getRemarks().length()==0)){
                captuedHolder.edit_remarks.setText("");
                captuedHolder.edit_remarks.setCursorVisible(true);
            } else {
                String remarks =preitem.getRemarks();
                captuedHolder.edit_remarks.setText(remarks);
                captuedHolder.edit_remarks.setCursorVisible(false);
            }

            // An empty status or "0" leaves the row actionable, with buttons and checkbox shown.
            // "1" (approved) and "2" (disapproved) hide them. Binding a row in either final state
            // shows the shared multi-select bar only while a selection exists.
            if (preitem.getAttendance_status() ==null ||(preitem.getAttendance_status().length()==0)) {
                captuedHolder.text_work_plan_status.setVisibility(View.GONE);
                captuedHolder.len_approve_disapp.setVisibility(View.VISIBLE);
                captuedHolder.checkBox.setVisibility(View.VISIBLE);
                } else {
                if (preitem.getAttendance_status().equals("0")) {
                    captuedHolder.text_work_plan_status.setTextColor(Color.parseColor("#FA812F"));
                    captuedHolder.text_work_plan_status.setText("Pending");
                    captuedHolder.text_work_plan_status.setVisibility(View.GONE);
                    captuedHolder.len_approve_disapp.setVisibility(View.VISIBLE);
                    captuedHolder.checkBox.setVisibility(View.VISIBLE);
                } else if (preitem.getAttendance_status().equals("1")) {
                    captuedHolder.len_approve_disapp.setVisibility(View.GONE);
                    captuedHolder.checkBox.setVisibility(View.GONE);
                    captuedHolder.text_work_plan_status.setVisibility(View.VISIBLE);
                    captuedHolder.text_work_plan_status.setText("Approved");
                    captuedHolder.text_work_plan_status.setTextColor(Color.parseColor("#4CAF50"));
                    rel_multi_selected.setVisibility(jsonObject_multiselect.length() > 0 ? View.VISIBLE : View.GONE);

                }else if (preitem.getAttendance_status().equals("2")) {
                    captuedHolder.len_approve_disapp.setVisibility(View.GONE);
                    captuedHolder.checkBox.setVisibility(View.GONE);
                    rel_multi_selected.setVisibility(jsonObject_multiselect.length() > 0 ? View.VISIBLE : View.GONE);

                    captuedHolder.text_work_plan_status.setVisibility(View.VISIBLE);
                    captuedHolder.text_work_plan_status.setText("Disapproved");
                    captuedHolder.text_work_plan_status.setTextColor(Color.parseColor("#F44336"));
                }
                }

            // The checkbox is cleared, then set from itemChecked_checkbox, because a recycled row
            // keeps the state of the row it showed before. A missing array or an index past its
            // end is caught and leaves the box unchecked.
            captuedHolder.checkBox.setChecked(false);
                try {
                if (itemChecked_checkbox[position])
                        captuedHolder.checkBox.setChecked(true);
                else
                        captuedHolder.checkBox.setChecked(false);
            }catch (Exception e){
                        }

            // Reads the row's data at click time. select_employee_recid and select_employee_name
            // are activity fields, so a tick also changes which employee the next bulk request
            // sends as employee_recid.
            captuedHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    String leave_attendance_date =preitem.getLeave_attendance_date();
                    String work_area =preitem.getWork_area();
                    String work_city_name =preitem.getWork_city_name();
                    String attandance_time =preitem.getAttendance_time();
                    String dayover_time =preitem.getDayover_time();
                    select_employee_recid =preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    String login_userid = preitem.getLogin_userid();


                    // A tick stores one JSON object in jsonObject_multiselect and a "name • login
                    // id" label in hash_map_select_emp, both under the employee recid. A second
                    // row for the same employee replaces the first. The bar then reads, e.g., 1
                    // Employee Selected or 3 Employees Selected.
                    if (captuedHolder.checkBox.isChecked()){
                        System.out.println("isChecked==");
                        itemChecked_checkbox[position] = true;
                        try {
                            JSONObject jsonObject =new JSONObject();
                            jsonObject.put("employee_recid",select_employee_recid);
                            jsonObject.put("employee_name",select_employee_name);
                            jsonObject.put("attendance_date",leave_attendance_date);
                            jsonObject.put("working_type",work_area);
                            jsonObject.put("city_name",work_city_name);
                            jsonObject.put("approved_by_emp_recid",kemployee_id);
                            jsonObject.put("approved_by_type","RM");
                            jsonObject.put("attendance_time",attandance_time);
                            jsonObject.put("dayover_time",dayover_time);
                            // Bulk entries carry user_recid "0" and approved_by_type "RM", plus
                            // the manager's own employee id as the approver.
                            jsonObject.put("user_recid","0");
                            jsonObject_multiselect.put(select_employee_recid,jsonObject);
                            hash_map_select_emp.put(select_employee_recid,select_employee_name+" • "+login_userid);
                            rel_multi_selected.setVisibility(View.VISIBLE);
                            if (jsonObject_multiselect.length() > 0) {

                                if (jsonObject_multiselect.length() == 1) {
                                    text_employee_selected.setText(jsonObject_multiselect.length() + " Employee Selected");

                                } else {
                                    text_employee_selected.setText(jsonObject_multiselect.length() + " Employees Selected");
                                }
                            }

                        }catch (Exception e){}

                    }else {
                        // Unticking removes the employee from both maps. The bar hides when
                        // nothing is left; otherwise the count text is updated.
                        itemChecked_checkbox[position] = false;


                        jsonObject_multiselect.remove(select_employee_recid);
                        hash_map_select_emp.remove(select_employee_recid);
                        if(jsonObject_multiselect.length() > 0) {
                            rel_multi_selected.setVisibility(View.VISIBLE);

                            if (jsonObject_multiselect.length() == 1) {
                                text_employee_selected.setText(jsonObject_multiselect.length()+" Employee Selected");

                            } else {
                                text_employee_selected.setText(jsonObject_multiselect.length() + " Employees Selected");
                            }
                        } else {
                            rel_multi_selected.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // Approve copies the row into the select_* fields and opens the single-row dialog with
            // status "1". The second argument it passes is the row's work area code.
            captuedHolder.button_approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String leave_attendance_date =preitem.getLeave_attendance_date();
                    String work_area =preitem.getWork_area();
                    String work_city_name =preitem.getWork_city_name();
                    String attandance_time =preitem.getAttendance_time();
                    String dayover_time =preitem.getDayover_time();
                    select_employee_recid =preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    DialogWorkPlanApproveDisApprove(leave_attendance_date,work_area,work_city_name,"1",attandance_time,dayover_time);
                }
            });

            // Disapprove does the same as approve, but passes status "2".
            captuedHolder.button_disapprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String leave_attendance_date =preitem.getLeave_attendance_date();
                    String work_area =preitem.getWork_area();
                    String work_city_name =preitem.getWork_city_name();
                    String attandance_time =preitem.getAttendance_time();
                    String dayover_time =preitem.getDayover_time();
                    select_employee_recid =preitem.getEmployee_id();
                    select_employee_name = preitem.getEmployee_name();
                    DialogWorkPlanApproveDisApprove(leave_attendance_date,work_area,work_city_name,"2",attandance_time,dayover_time);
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

        /**
         * Returns indexOf of the item, which equals position unless an earlier element compares
         * equal to it.
         */
        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /**
         * getView fills only some of these fields; the others stay null and are never read there.
         */
        private class ViewHolder {
            TextView text_employee_name,text_dayname,text_request_attendance,text_approve_by,text_approve_on;
            TextView text_work_order_date,text_plan_day,textdate_number,text_plusbutton,text_sync_dayplan,text_amount_text;
            TextView edit_remarks,edit_city,edit_approx_amount,text_work_plan_status;
            Switch switchAB;
            RadioButton rb_city,rb_excity,rb_tour;
            Button button_approve,button_disapprove;
            LinearLayout len_work_plan_details,len_main,len_approve_disapp;
            RelativeLayout rel_request_attendance;
            TextView text_employee_id,text_att_time;
            CheckBox checkBox;
        }

    }

    /**
     * Shows the dialog for one row and stores its values in select_* fields for
     * CallWorkPlanAppDisDetails. Callers pass the attendance date first and the work area code
     * second, into the parameters named attendance_date and leave_attendance_date. status is "1"
     * to approve or "2" to disapprove.
     */
    public void DialogWorkPlanApproveDisApprove(final String attendance_date, final String leave_attendance_date, final String work_city_name, String status,
                                                final String attandance_time, final String dayover_time) {

        dialog_work_app_dis = new Dialog(AdminForAtteRegularization.this);
        dialog_work_app_dis.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis.setContentView(R.layout.work_plan_approve_disapprove_for_rm);
        dialog_work_app_dis.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView text_employee_name = (TextView) dialog_work_app_dis.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);

        TextView text_workplan_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_workplan_text);
        text_workplan_text.setTypeface(typeface);

        TextView text_workplan_date = (TextView) dialog_work_app_dis.findViewById(R.id.text_workplan_date);
        text_workplan_date.setTypeface(typeface);

        TextView text_approx_am_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_approx_am_text);
        text_approx_am_text.setTypeface(typeface);
        // The amount label and field are hidden, because this dialog layout is shared and only
        // remarks are asked for here.
        text_approx_am_text.setVisibility(View.GONE);

        TextView text_work_status_text = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_status_text);
        text_work_status_text.setTypeface(typeface);

        TextView text_work_plan_status = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_status);
        text_work_plan_status.setTypeface(typeface);
        TextView text_work_dayname = (TextView) dialog_work_app_dis.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);

        final EditText edtamount = (EditText) dialog_work_app_dis.findViewById(R.id.edtamount);
        edtamount.setTypeface(typeface);
        edtamount.setVisibility(View.GONE);

        final EditText edtremark = (EditText) dialog_work_app_dis.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);

        Button btn_cancel = (Button) dialog_work_app_dis.findViewById(R.id.btn_cancel);
        btn_cancel.setTypeface(typeface);

        Button btn_submit = (Button) dialog_work_app_dis.findViewById(R.id.btn_submit);
        btn_submit.setTypeface(typeface);
        text_employee_name.setText(select_employee_name);
        String work_area_text ="";
        // The area code is turned into its label. select_working_area keeps the label, not the
        // code, and the single-row request sends that label as working_type.
        if (leave_attendance_date ==null ||(leave_attendance_date.length()==0)){
        } else {

            if (leave_attendance_date.equals("city")){
                work_area_text ="City";
            } else if (leave_attendance_date.equals("excity")){
                work_area_text ="Ex-City";
            } else if (leave_attendance_date.equals("tour")){
                work_area_text ="Tour";
            }

        }
        select_working_area =work_area_text;
        String work_area_city =work_city_name;

        // An absent city becomes an empty string, so the header and the request never contain null
        // for it.
        if (work_city_name ==null ||(work_city_name.length()==0)){
            work_area_city ="";
        }
        select_working_city =work_area_city;
        select_attendance_time =attandance_time;
        select_dayover_time =dayover_time;
        // These select_* values stay set after the dialog closes; the next dialog or date tap
        // overwrites them.
        select_work_plan_date =attendance_date;

        String month_name =formateDateFromstring("yyyy-MM-dd", "dd MMM",attendance_date);
        String dayname =getDatedayname(attendance_date);
        System.out.println("dayname==="+dayname+"month_date==="+attendance_date);

        // The header joins short date, area label and city with the same fixed character as the
        // month tabs.
        text_workplan_date.setText(month_name + " \u06f0 "+work_area_text+" \u06f0 "+ work_area_city);
        text_work_dayname.setText(dayname);
        // Only "1" and "2" restyle the submit button, green for approve and red for disapprove;
        // other values keep the layout defaults.
        if (status !=null && status.equals("1")){
            text_work_plan_status.setText("Approve");

            btn_submit.setText("Approve");
            btn_submit.setBackgroundResource(R.drawable.edittext_boder_green);
        }

        if (status !=null && status.equals("2")){
            text_work_plan_status.setText("Disapprove");
            btn_submit.setBackgroundResource(R.drawable.edittext_boder_red);

            btn_submit.setText("Disapprove");
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closing dialog
                dialog_work_app_dis.cancel();
            }
        });

        // Submit sets action_type to CHANGE_STATUS and copies status and remarks into fields
        // before starting the task that reads them. An empty remark only shows a toast; a remark
        // of spaces passes, since nothing trims it.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                action_type ="CHANGE_STATUS";
                work_plan_status =status;
                work_approved_remarks =edtremark.getText().toString();

                if (work_approved_remarks ==null ||(work_approved_remarks.length()==0)){
                    Toast.makeText(AdminForAtteRegularization.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }else {
                    new CallWorkPlanAppDisDetails().execute();
                }

            }
        });

        dialog_work_app_dis.show();

    }

    /**
     * After a successful status change, asks the updateRealTimeNode Cloud Function to lower the
     * reporting manager's counter under ListenerData, host label, ReportingManager and employee
     * id. It uses the default app's Functions instance, not the daytrackfcs app. It ends by
     * reloading the list and closing the open dialog.
     */
    public class CallListenerData extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {

            try {

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();

                String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtain_datetime = new ObtainDateTime();
                String timezonename =obtain_datetime.getTimeZoneName();

                String[] parts = khostname.split("\\.");
                String part1 = parts[0];

                Map<String, Object> data = new HashMap<>();

                // The bulk type sends count as the number of entries in jsonObject_multiselect
                // when this runs, so 3 ticked rows send 3. The single type sends no count.
                // employee_recid is empty in both payloads.
                if (action_type !=null && action_type.equals("CHANGE_STATUS_BULK")){
                    data.put("client_recid", kclientid);
                    data.put("employee_recid", "");
                    data.put("node", "ListenerData/" + part1+ "/ReportingManager/" + kemployee_id);
                    data.put("type", "SUBTRACT_BUlK");
                    data.put("count", jsonObject_multiselect.length());
                    data.put("action_type", "UPDATE_LISTENER_REGULARIZATION");
                } else {
                    data.put("client_recid", kclientid);
                    data.put("employee_recid", "");
                    data.put("node", "ListenerData/" + part1+ "/ReportingManager/" + kemployee_id);
                    data.put("type", "SUBTRACT");
                    data.put("action_type", "UPDATE_LISTENER_REGULARIZATION");
                }


                System.out.println("Listenerdata===="+data);

                HttpsCallableReference ref = mFunctions
                        .getHttpsCallable("updateRealTimeNode");



                // The call is asynchronous. continueWith without an executor runs on the main
                // thread, so the continuation can start tasks and cancel dialogs.
                ref.call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {

                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");

                            System.out.println("Creation111======" + String.valueOf(task.getResult()));
                        }else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            new CallWorkPlanFirestore().execute();
                            return null;
                        }

                        // This continuation runs on either success or failure; a failed task
                        // has reloaded the list above and never reaches getResult().
                        String result = task.getResult().getData().toString();
                        if ((result ==null)||(result.length() ==0)){
                        } else {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);
                                String status = jsonResponse.getString("status");
                                // Success and any other status do the same: reload the list and
                                // cancel the dialog that matches action_type.
                                if (status !=null && status.equals("success")){
                                    new CallWorkPlanFirestore().execute();
                                    if (action_type !=null && action_type.equals("CHANGE_STATUS_BULK")){
                                        dialog_work_app_dis_muliti.cancel();
                                    } else {
                                        dialog_work_app_dis.cancel();

                                    }

                                }else{
                                    new CallWorkPlanFirestore().execute();
                                    if (action_type !=null && action_type.equals("CHANGE_STATUS_BULK")){
                                        dialog_work_app_dis_muliti.cancel();
                                    } else {
                                        dialog_work_app_dis.cancel();

                                    }
                                }
                            } catch (Exception e) {System.out.println("CreateException======" + e);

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
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");



        }
    }


    /**
     * Sends the approve or disapprove decision to the attendanceRegularizationFunction_V2 callable
     * on the daytrackfcs app. action_type selects the bulk or the single-row payload, and every
     * value comes from fields set by the dialogs.
     */
    public class CallWorkPlanAppDisDetails extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute () {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {

                String[] parts = khostname.split("\\.");
                String part1 = parts[0];
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://sample-project.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();
                try{
                    FirebaseApp.initializeApp(AdminForAtteRegularization.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                }catch (Exception e){Log.d("Firebase error","App already exists");}

                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions =FirebaseFunctions.getInstance(app);

                String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtain_datetime = new ObtainDateTime();
                String timezonename =obtain_datetime.getTimeZoneName();

                Map<String, Object> data = new HashMap<>();

                // Bulk sends the whole jsonObject_multiselect as json_data with the shared status
                // and remarks. employee_recid and attendance_date are the last clicked employee
                // and the current select_work_plan_date.
                if (action_type !=null && action_type.equals("CHANGE_STATUS_BULK")){
                    data.put("client_recid",kclientid);
                    data.put("employee_recid", select_employee_recid);
                    data.put("approval_status", work_plan_status);
                    data.put("approved_by", "RM");
                    data.put("approved_remarks", work_approved_remarks);
                    data.put("attendance_date", select_work_plan_date);
                    data.put("approved_by_emp_recid", kemployee_id);
                    data.put("json_data",jsonObject_multiselect);
                    data.put("action_type", "CHANGE_STATUS_BULK");
                } else {
                    // Single sends one row. Its node is the row's document path: year, month name
                    // and host label, then userdata and a document id built as employee recid,
                    // underscore and date, so employee E17 gives E17_ followed by the date.
                    data.put("client_recid",kclientid);
                    data.put("employee_recid",select_employee_recid);
                    data.put("user_recid","0");
                    data.put("approve_status", work_plan_status);
                    data.put("working_type", select_working_area);
                    data.put("city_name", select_working_city);
                    data.put("attendance_time", select_attendance_time);
                    data.put("dayover_time", select_dayover_time);
                    data.put("approve_status", work_plan_status);
                    data.put("approve_by_type", "RM");
                    data.put("approve_remarks", work_approved_remarks);
                    data.put("attendance_date", select_work_plan_date);
                    data.put("node", "AttendanceRegularization/" +select_year+"/"+select_month+"/"+part1
                            + "/userdata/"+ select_employee_recid+"_"+select_work_plan_date);
                    data.put("approve_by_emp_recid", kemployee_id);
                    data.put("action_type", "CHANGE_STATUS");
                }


                System.out.println("data===="+data);

                HttpsCallableReference ref = mFunctions
                        .getHttpsCallable("attendanceRegularizationFunction_V2");



                ref.call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {

                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");

                            System.out.println("Creation111======" + String.valueOf(task.getResult()));
                        }else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            prgDialog.dismiss();

                        }
                        // This continuation runs on either success or failure, but if the task
                        // has failed then getResult() will throw an Exception which will be
                        // propagated down.
                        String result = task.getResult().getData().toString();
                        if ((result ==null)||(result.length() ==0)){
                        } else {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);
                                String status = jsonResponse.getString("status");
                                // On success the server's msg is toasted, CallListenerData adjusts
                                // the counter and reloads, and then the progress dialog and the
                                // matching dialog close. CallListenerData reads action_type later,
                                // so the field must still hold the value used here.
                                if (status !=null && status.equals("success")){

                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(AdminForAtteRegularization.this, msg, Toast.LENGTH_LONG).show();

                                    new CallListenerData().execute();
                                    prgDialog.dismiss();
                                    if (action_type !=null && action_type.equals("CHANGE_STATUS_BULK")){
                                        dialog_work_app_dis_muliti.cancel();
                                    } else {
                                        dialog_work_app_dis.cancel();

                                    }
                                }else{
                                    if (action_type !=null && action_type.equals("CHANGE_STATUS_BULK")){
                                        dialog_work_app_dis_muliti.cancel();
                                    } else {
                                        dialog_work_app_dis.cancel();

                                    }
                                    prgDialog.dismiss();
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(AdminForAtteRegularization.this, msg, Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {System.out.println("CreateException======" + e);
                                prgDialog.dismiss();
                                dialog_work_app_dis.cancel();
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
        protected void onPostExecute (Void results) {
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * Parses a yyyy-MM-dd date and returns the full day name in the default locale, e.g. Monday
     * for a Monday date in English.
     */
    public static String getDatedayname(String date){


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate = null;
        try {
            myDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat("EEEE");
        String dayName = timeFormat.format(myDate);
        System.out.println("dayName==="+dayName);

        return dayName;

    }
    /**
     * Reformats a date string from one SimpleDateFormat pattern to another in the default locale.
     * Unparsable input returns an empty string instead of throwing; with yyyy-MM-dd in and dd MMM
     * out, the result is a two-digit day and a short month name.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {}

        return outputDate;

    }


    /**
     * Builds the bulk dialog from the current selection: count text, the strip's date with its day
     * name, and one line per employee from hash_map_select_emp. Its buttons only set fields and
     * ask for confirmation; the request itself starts in MultiAppDisWaring.
     */
    public void DialogWorkPlanMultiSelect() {

        dialog_work_app_dis_muliti = new Dialog(AdminForAtteRegularization.this);
        dialog_work_app_dis_muliti.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis_muliti.setContentView(R.layout.work_plan_appr_disappr_multiselectfor_rm);
        dialog_work_app_dis_muliti.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView text_selected_emp = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_selected_emp);
        text_selected_emp.setTypeface(typeface_bold);

        TextView text_workplan_date = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_workplan_date);
        text_workplan_date.setTypeface(typeface);

        TextView text_work_dayname = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);

        ListView list_employee = (ListView) dialog_work_app_dis_muliti.findViewById(R.id.list_employee);
        text_work_dayname.setTypeface(typeface);

        final EditText edtremark = (EditText) dialog_work_app_dis_muliti.findViewById(R.id.edtremark);
        edtremark.setTypeface(typeface);

        TextView text_remarks_worning = (TextView) dialog_work_app_dis_muliti.findViewById(R.id.text_remarks_worning);
        text_remarks_worning.setTypeface(typeface);

        Button button_disapprove = (Button) dialog_work_app_dis_muliti.findViewById(R.id.button_disapprove);
        button_disapprove.setTypeface(typeface);

        Button button_approve = (Button) dialog_work_app_dis_muliti.findViewById(R.id.button_approve);
        button_approve.setTypeface(typeface);


        // With nothing selected no count text is set; the take-action button lives on the bar that
        // is hidden then.
        if (jsonObject_multiselect.length() > 0) {

            if (jsonObject_multiselect.length() == 1) {
                text_selected_emp.setText(jsonObject_multiselect.length() + " Employee Selected");

            } else {
                text_selected_emp.setText(jsonObject_multiselect.length() + " Employees Selected");
            }
        }


        // select_work_plan_date comes from the last date tap or single-row dialog. The label shows
        // day, short month and year, the fixed joiner, and the day name.
        String month_name =formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy",select_work_plan_date);
        String dayname =getDatedayname(select_work_plan_date);
        System.out.println("dayname==="+dayname+"month_date==="+select_work_plan_date);

        text_workplan_date.setText(month_name + " \u06f0 "+dayname);
        text_work_dayname.setText(dayname);

        // Lines follow HashMap iteration order, so their order may differ from the order in which
        // rows were ticked.
        if (hash_map_select_emp.size() > 0) {
            rowItems_selected_emp = new ArrayList<WorkPlanItem>();

            for (String key : hash_map_select_emp.keySet()) {
                System.out.println("keykeykeykey==" + key);
                String value = hash_map_select_emp.get(key);
                System.out.println("valuevaluevalue==" + value);
                WorkPlanItem item = new WorkPlanItem(value);
                rowItems_selected_emp.add(item);
            }
            list_employee.setAdapter(new CustomBaseAdapterEMPList(AdminForAtteRegularization.this, rowItems_selected_emp));

        }

        // Approve sets status "1" and disapprove sets "2". Both set action_type to
        // CHANGE_STATUS_BULK and need a non-empty remark before the confirmation prompt appears.
        button_approve.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                work_plan_status="1";
                action_type ="CHANGE_STATUS_BULK";
                work_approved_remarks =edtremark.getText().toString();
                if (work_approved_remarks ==null ||(work_approved_remarks.length()==0)){
                    Toast.makeText(AdminForAtteRegularization.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }else {
                    MultiAppDisWaring();
                }
            }});

        button_disapprove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                work_plan_status="2";
                action_type ="CHANGE_STATUS_BULK";
                work_approved_remarks =edtremark.getText().toString();
                if (work_approved_remarks ==null ||(work_approved_remarks.length()==0)){
                    Toast.makeText(AdminForAtteRegularization.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                }else {
                    MultiAppDisWaring();
                }
            }});

        dialog_work_app_dis_muliti.show();
    }
    /**
     * Asks for confirmation before a bulk change. The wording says approve for status "1" and
     * disapprove for any other value.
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
        LinearLayout len_approve_disapp=(LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok=(LinearLayout)dialog.findViewById(R.id.len_ok);

        // Shows the two-button row and hides the single OK row of the shared alert layout.
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);


        final TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);

        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");


        String txt_status="";
        if (work_plan_status !=null && work_plan_status.equals("1")){
            txt_status ="approve";
        } else {
            txt_status ="disapprove";
        }

        // The message starts with the logged-in user's name taken from the login row.
        text_status_msg.setText(kusername+", Are you sure you want to "+txt_status+" this attendance regularization?");

        // the "no" view carries the confirming action
        text_no_btn.setText("YES");
        // Confirming starts the upload using the fields the bulk dialog already set, then closes
        // only this prompt; the bulk dialog is closed by the task's callback.
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallWorkPlanAppDisDetails().execute();
                dialog.dismiss();
            }
        });
        // The other view only closes the prompt and leaves the bulk dialog open with its remark.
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
     * Read-only list for the bulk dialog: one label per selected employee, with no click handling.
     */
    public class CustomBaseAdapterEMPList extends BaseAdapter {

        List<WorkPlanItem> rowItems_selected_emp;
        Context context;

        public CustomBaseAdapterEMPList(Context context, List<WorkPlanItem> rowItems) {
            this.context = context;
            this.rowItems_selected_emp = rowItems;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent){

            final WorkPlanItem preitem = (WorkPlanItem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Each item holds the combined "name • login id" label built when the row was ticked,
            // and getView shows it in the name view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.work_plan_appr_disappr_selected_emp, null);

                final ViewHolder captuedHolder = new ViewHolder();
                captuedHolder.text_employee_name = (TextView) convertView.findViewById(R.id.text_employee_name);
                captuedHolder.text_employee_name.setTypeface(typeface_bold);
                convertView.setTag(captuedHolder);


            }

            final ViewHolder captuedHolder = (ViewHolder) convertView.getTag();

            if (preitem.getEmployee_name() ==null ||(preitem.getEmployee_name().length()==0)){
                captuedHolder.text_employee_id.setText("");
            } else {
                captuedHolder.text_employee_name.setText(preitem.getEmployee_name());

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
            return rowItems_selected_emp.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_selected_emp.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_selected_emp.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView text_employee_name,text_dayname,text_request_attendance,text_approve_by,text_approve_on;
            TextView text_work_order_date,text_plan_day,textdate_number,text_plusbutton,text_sync_dayplan,text_amount_text;
            TextView edit_remarks,edit_city,edit_approx_amount,text_work_plan_status,text_employee_id;
            Switch switchAB;
            RadioButton rb_city,rb_excity,rb_tour;
            Button button_approve,button_disapprove;
            LinearLayout len_work_plan_details,len_main,len_approve_disapp;
            RelativeLayout rel_request_attendance;
            CheckBox checkBox;

        }

    }

}
