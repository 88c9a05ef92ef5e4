/*
 * Shows a reporting manager the team members returned by a cloud function for one attendance date,
 * each row with attendance, location, battery, pending leave and expense counts, resignation
 * status and pending work plans, plus the manager's own latest login OTP from the realtime
 * database. onCreate reads login and client settings from the local DatabaseHandler, starts
 * CallFirebaseData for the OTP panel and CallEmployeeDetails for the list, and the date picker
 * reruns CallEmployeeDetails for another day. A row tap copies the chosen employee into the
 * select_* fields, which the resignation and work-plan tasks then read, so a row must set them
 * before those tasks run. Each AsyncTask only starts a Firebase call; its callback updates views,
 * shows toasts and dialogs, and dismisses prgDialog or prgDialog2.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

public class ReportingManagerOTPActivity extends AppCompatActivity {
    /**
     * Local store read in onCreate for the web-service settings, the logged-in user's details and
     * the client timezone.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * prgDialog covers the OTP read and the per-row resignation and work-plan tasks. prgDialog2
     * covers only the employee-list load: it is dismissed five seconds after the adapter is set,
     * or at once when the load fails.
     */
    ProgressDialog prgDialog, prgDialog2;
    Typeface typeface,typeface_bold;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    /**
     * The text of khostname before its first dot names the per-client node in the realtime
     * database and Firestore paths. kemployee_id is the manager's own employee record and is sent
     * as employee_recid or approved_by_emp_recid. select_employee, select_employee_recid and
     * select_users_recid are set by a row tap before the resignation tasks read them.
     */
    private String khostname,kemployee_id,kuserid,kusername,kclientid,client_timezone,resignation_filter,select_employee,select_employee_recid,select_users_recid;
    private String employee_recid, user_recid, username, report_date,dayclose_date,dayclose_time,attendance_image;
    private String team_recid,login_user_type,last_location_latitude,last_location_longitude,last_location_time,battery_at_attendance;
    /**
     * approve_status holds "1" for approve or "2" for disapprove, set by the resignation dialog
     * buttons and sent by CallApproveDisApproveDetails.
     */
    private String firebase_database_url,firebase_storage_url,city_name,Working_type,travelled_mode_Type,attendance_type,totalPendingLeaves,totalPendingExpense,approve_status;
    /**
     * Both come from the login_otp node read by CallFirebaseData.
     */
    private String otp_sent_time,otp;
    /**
     * The status, remarks, amount and date are filled by DialogWorkPlanApproveDisApprove and its
     * submit button; the name and mobile by the work-plan row tap. CallWorkPlanAppDisDetails and
     * ShowWorkPlanDetails read them afterwards, so the dialog or tap has to run first.
     */
    private String work_plan_status,work_approved_remarks,work_approved_amount,select_employee_name,select_work_plan_date,select_mobilenumber;
    /**
     * server_domain and protocol are filled in onCreate from the stored web-service row, with
     * defaults when it is missing or blank.
     */
    private String server_domain,protocol,status,msg;
    /**
     * Kept as a field because both resignation buttons check it and CallApproveDisApproveDetails
     * reads its text when it builds the request.
     */
    EditText edtremark_resignation;
    /**
     * Set by CallWorkPlanFirestore to the Firestore instance of the named "daytrackfcs" app.
     */
    FirebaseFirestore firebaseFirestore;
    /**
     * Rebuilt on each successful employee load. The list adapter holds this same list object, and
     * its filter clears and refills it in place.
     */
    ArrayList<ReportingManagerItem> rowItems_employee;
    CustomBaseAdapterUserLogin adapter_login_user;
    ObtainDateTime obtainDateTime;
    private Calendar cal;
    /**
     * Seed values for the date picker; month is zero-based as in Calendar, so January is 0.
     */
    private int day,month,year;
    ListView listview_employee,listview_workplan;

    TextView text_report_date,text_reporting_manager_otp,text_reporting_manager_time;
    RelativeLayout rel_otp;
    private DatabaseReference mDatabase;
    /**
     * Kept as fields so the network callbacks can close the matching dialog after a successful
     * action.
     */
    Dialog dialog_resignation,dialog_work_app_dis,dialog_workplan;
    /**
     * Id passed to showDialog by the calendar icon and answered by onCreateDialog.
     */
    static final int DATE_PICKER_ID = 1111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_manager_otp_layout);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        // Neither progress dialog can be cancelled by the user; the task callbacks are responsible
        // for dismissing them, including on failure.
        prgDialog.setCancelable(false);

        prgDialog2 = new ProgressDialog(this);
        prgDialog2.setMessage("Please wait...");
        prgDialog2.setCancelable(false);

        AssetManager assetManager = getApplicationContext().getAssets();
        // Both fonts come from the assets folder fonts/ and are applied to the views of this
        // screen, its adapters and its dialogs.
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        TextView text_reporting_manager = findViewById(R.id.text_reporting_manager);
        text_reporting_manager_otp = findViewById(R.id.text_reporting_manager_otp);
        text_reporting_manager_time = findViewById(R.id.text_reporting_manager_time);
        rel_otp = findViewById(R.id.rel_otp);

        LinearLayout len_emp_list = findViewById(R.id.len_emp_list);

        text_report_date =  findViewById(R.id.text_login_report_date);
        ImageView img_report =  findViewById(R.id.img_login_report);
        final EditText inputSearch_login_user = findViewById(R.id.inputSearch_login_user);
        listview_employee =  findViewById(R.id.list_employee);
        // The team's work plans and regularization requests wait on the pending-actions screen.
        findViewById(R.id.text_pending_actions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReportingManagerOTPActivity.this, PendingActionActivity.class));
            }
        });

        // Only the first stored web-service row is used; an exception while reading it leaves
        // server_domain and protocol null, which the checks below replace.
        ArrayList<ArchiveReportItem> loginn = dbHandler.get_webservice_name();
        if (loginn.size() > 0) {
            System.out.println("loginsize==" + loginn.size());
            try {
                server_domain = loginn.get(0).getServer_domain();
                protocol = loginn.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // A missing or empty domain or protocol falls back to the values below, so code that
        // builds a URL from them has a host and a scheme.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "tracker.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // The picker fields are reset to today on each tap before showDialog opens the picker.
        img_report.setOnClickListener(new View.OnClickListener() {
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
        text_reporting_manager.setTypeface(typeface);
        text_reporting_manager_otp.setTypeface(typeface);
        text_reporting_manager_time.setTypeface(typeface);
        text_report_date.setTypeface(typeface);


        // Only the first login row is used. An empty list makes get(0) throw, which the catch
        // below swallows, leaving the k* fields, the Firebase URLs and team_recid null.
        ArrayList<LoginDetails> findloginn = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + findloginn.size());

        try {
            kusername = findloginn.get(0).getUsername();
            kclientid = findloginn.get(0).getClientid();
            kuserid = findloginn.get(0).getUserid();
            kemployee_id = findloginn.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = findloginn.get(0).getHost();
            firebase_database_url = findloginn.get(0).getFirebase_database_url();
            firebase_storage_url = findloginn.get(0).getFirebase_storage_url();
            team_recid = findloginn.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
        } catch (Exception e) {

        }

        // The client timezone decides below whether the report date follows the client's zone or
        // the device clock.
        ArrayList<LoginDetails> findloginn2 = dbHandler.Get_client_wise_logs();
        if (findloginn2.size() > 0) {
            System.out.println("loginsize==" + findloginn2.size());
            try {
                client_timezone = findloginn2.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception e) {

            }
        }

        // Each keystroke lowercases the whole search text and filters the current adapter, so
        // deleting characters widens the list again.
        inputSearch_login_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // When user changed the Text
                String text = inputSearch_login_user.getText().toString()
                        .toLowerCase(Locale.getDefault());
                // the adapter only exists once the employee list has loaded
                if (adapter_login_user != null) {
                    adapter_login_user.filter(text);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // CallFirebaseData needs only the login fields, so it starts before the date is worked
        // out; CallEmployeeDetails sends report_date and therefore runs at the end of onCreate.
        new CallFirebaseData().execute();
        obtainDateTime = new ObtainDateTime();
        // With a client timezone, current_date is the client's today in yyyy-MM-dd, the header
        // shows it as two-digit day, short month, a comma and the short weekday, and report_date
        // is that date passed through ObtainDateTime.ConvertDateTimezone.
        if (client_timezone != null && client_timezone.length() != 0) {
            String current_date = obtainDateTime.getClient_timezonedateyyyy(client_timezone);
            report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", current_date);
            String mont_date_year = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", current_date);
            String dayname = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", current_date);
            text_report_date.setText(mont_date_year + ", " + dayname);
            String date_month_year = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", current_date);
        } else {
            // Without a client timezone, report_date and the header use the device's default zone
            // and clock.
            report_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String current_date = new SimpleDateFormat("dd MMM").format(new Date());
            String date_month_year = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
            String dayname = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", report_date);
            text_report_date.setText(current_date + ", " + dayname);
        }

        try {
            // An extra resignation_filter of "1" limits the list to employees with a resignation
            // request. Missing extras make getExtras() return null, the call throws, and the catch
            // leaves the filter null so every employee is listed.
            resignation_filter = getIntent().getExtras().getString("resignation_filter");
        } catch (Exception e) {

        }
        // Reads report_date, so it has to follow the date block above.
        new CallEmployeeDetails().execute();
    }

    /**
     * Adapter for the employee rows. rowItems is the list it displays and is changed in place by
     * filter; arraylist is a snapshot of every item taken at construction, which filter restores
     * from.
     */
    public class CustomBaseAdapterUserLogin extends BaseAdapter {
        Context context;
        List<ReportingManagerItem> rowItems;
        private ArrayList<ReportingManagerItem> arraylist;
        boolean itemChecked[];

        public CustomBaseAdapterUserLogin(Context context, List<ReportingManagerItem> items) {
            this.context = context;
            this.rowItems = items;

            // The copy is taken before any filtering so that an empty query can bring back every
            // employee.
            this.arraylist = new ArrayList<ReportingManagerItem>();
            this.arraylist.addAll(rowItems);
            itemChecked = new boolean[items.size()];
        }

        /* private view holder class */
        private class ViewHolder {
            TextView text_emp_name,text_emp_mobile,text_emp_attendance,text_emp_location,text_battery_percentage,text_region_branch,text_working_type,text_emp_attendance_time
                    ,text_emp_location_time,text_expense_pending_count,text_expense,text_leave_count,text_leave_request,text_resignation_req,text_workplan_request,text_workplan_count;
            ImageView img_emp,img_location,img_whatsup,img_info,img_send,img_traveling_mode,img_att_type,img_batterry,img_att_location;
            EditText edt_message;
            RelativeLayout rel_expense_view,rel_leave_request,rel_workplan_request;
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
            return rowItems.indexOf(getItem(position));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            ReportingManagerItem adminUserItem = (ReportingManagerItem) getItem(position);
            System.out.println("PreviousOrderitem" + adminUserItem);
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Views are looked up and given their typeface once per inflated row; later calls
            // reuse the holder stored in the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.reporting_manager_emp_layout_item, null);
                holder = new ViewHolder();
                holder.text_emp_name =  convertView.findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface);
                holder.text_emp_mobile =  convertView.findViewById(R.id.text_emp_mobile);
                holder.text_emp_mobile.setTypeface(typeface);
                holder.text_emp_attendance =  convertView.findViewById(R.id.text_emp_attendance);
                holder.text_emp_attendance.setTypeface(typeface);
                holder.text_emp_location =  convertView.findViewById(R.id.text_emp_attendance);
                holder.text_emp_location.setTypeface(typeface);
                holder.text_emp_attendance_time =  convertView.findViewById(R.id.text_emp_attendance_time);
                holder.text_emp_attendance_time.setTypeface(typeface);
                holder.text_emp_location_time =  convertView.findViewById(R.id.text_emp_location_time);
                holder.text_emp_location_time.setTypeface(typeface);
                holder.text_battery_percentage =  convertView.findViewById(R.id.text_battery_percentage);
                holder.text_battery_percentage.setTypeface(typeface);
                holder.text_expense_pending_count =  convertView.findViewById(R.id.text_expense_pending_count);
                holder.text_expense_pending_count.setTypeface(typeface_bold);
                holder.text_expense =  convertView.findViewById(R.id.text_expense);
                holder.text_expense.setTypeface(typeface);
                holder.text_leave_count =  convertView.findViewById(R.id.text_leave_count);
                holder.text_leave_count.setTypeface(typeface_bold);
                holder.text_leave_request =  convertView.findViewById(R.id.text_leave_request);
                holder.text_leave_request.setTypeface(typeface);
                holder.text_region_branch =  convertView.findViewById(R.id.text_region_branch);
                holder.text_working_type =  convertView.findViewById(R.id.text_working_type);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_working_type.setTypeface(typeface);

                holder.img_att_type =  convertView.findViewById(R.id.img_att_type);
                holder.img_batterry =  convertView.findViewById(R.id.img_batterry);
                holder.img_emp =  convertView.findViewById(R.id.img_emp);
                holder.img_att_location =  convertView.findViewById(R.id.img_att_location);
                holder.img_location =  convertView.findViewById(R.id.img_location);

                holder.rel_expense_view =  convertView.findViewById(R.id.rel_expense_view);
                holder.rel_leave_request =  convertView.findViewById(R.id.rel_leave_request);

                holder.edt_message =  convertView.findViewById(R.id.edt_message);
                holder.edt_message.setTypeface(typeface);
                holder.img_send =  convertView.findViewById(R.id.img_send);

                holder.img_whatsup =  convertView.findViewById(R.id.img_whatsup);
                holder.img_traveling_mode =  convertView.findViewById(R.id.img_traveling_mode);
                holder.img_info =  convertView.findViewById(R.id.img_info);
                holder.text_resignation_req =  convertView.findViewById(R.id.text_resignation_req);
                holder.text_resignation_req.setTypeface(typeface_bold);
                holder.rel_workplan_request =  convertView.findViewById(R.id.rel_workplan_request);
                holder.text_workplan_request =  convertView.findViewById(R.id.text_workplan_request);
                holder.text_workplan_request.setTypeface(typeface);
                holder.text_workplan_count =  convertView.findViewById(R.id.text_workplan_count);
                holder.text_workplan_count.setTypeface(typeface_bold);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            if (adminUserItem.getEmployee_name() != null) {
                // The name is shown with the employee ID in square brackets after it.
                holder.text_emp_name.setText(adminUserItem.getEmployee_name() + " [" + adminUserItem.getEmployee_id() + "]");
            }
            // The phone text and the chat icon are shown only when the item has a mobile number.
            if (adminUserItem.getMobilenumber() != null) {
                holder.img_whatsup.setVisibility(View.VISIBLE);
                holder.text_emp_mobile.setVisibility(View.VISIBLE);
                holder.text_emp_mobile.setText(adminUserItem.getMobilenumber());
            }else{
                holder.img_whatsup.setVisibility(View.GONE);
                holder.text_emp_mobile.setVisibility(View.GONE);
            }
            // The attendance time is uppercased and followed by " - " and the city when a city
            // name exists, so "09:10 am" with a city becomes "09:10 AM - " plus the city.
            if (adminUserItem.getAttendance_time() != null) {
                String attendance_time = adminUserItem.getAttendance_time();
                String city_name = "";
                if(adminUserItem.getCity_name() != null && adminUserItem.getCity_name().length() != 0){
                    city_name = " - "+adminUserItem.getCity_name();
                }
                holder.text_emp_attendance_time.setText(attendance_time.toUpperCase()+city_name);
            }
            if (adminUserItem.getLast_location_time() != null) {
                String last_location_time = adminUserItem.getLast_location_time();
                // The last location time is read as 24-hour HH:mm:ss and shown as 12-hour time,
                // e.g. "18:30:00" becomes "06:30 PM"; a value that does not parse shows empty
                // text.
                String ampm_time=GetTimeWithAMPMFromTime(last_location_time);
                holder.text_emp_location_time.setText(ampm_time.toUpperCase());
            }
            // The battery text is shown as received. For the icon, its last character is removed
            // before parsing, so "45%" gives 45; a value that cannot be parsed hides the icon
            // through the catch.
            if (adminUserItem.getBattery_at_attendance() != null) {
                String battery_at_attendance = adminUserItem.getBattery_at_attendance();
                holder.text_battery_percentage.setVisibility(View.VISIBLE);
                holder.text_battery_percentage.setText(battery_at_attendance);
                try{
                    String new_str = battery_at_attendance.substring(0, battery_at_attendance.length()-1);
                    System.out.println("new_str="+new_str);

                    int battery_level = Integer.parseInt(new_str);
                    // Ranges: 0 to 30 gives the low icon, 31 to 69 the half icon and 70 or more
                    // the full icon, so "30%" is low and "70%" is full.
                    if(battery_level <= 30){
                        holder.img_batterry.setVisibility(View.VISIBLE);
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_low);
                    }
                    if(battery_level >30 && battery_level < 70){
                        holder.img_batterry.setVisibility(View.VISIBLE);
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_half);
                    }

                    if(battery_level >= 70){
                        holder.img_batterry.setVisibility(View.VISIBLE);
                        System.out.println("batterynew_str=");
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_full);
                    }
                }catch (Exception e){
                    holder.img_batterry.setVisibility(View.GONE);
                }


            }else{
                holder.img_batterry.setVisibility(View.GONE);
            }
            holder.img_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // The photo tap is wired only when attendance_image is non-empty. Otherwise the
            // listener is cleared and the placeholder drawn, because a recycled row would
            // otherwise keep the previous employee's listener.
            try{
                String selfi = adminUserItem.getAttendance_image();
                System.out.println("selfiselfi=" + selfi);
                if (selfi != null && selfi.length() != 0 && !selfi.equals("")) {
                    holder.img_emp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String emp_selfie = "";
                            String emp_name = "";
                            String emp_id = "";
                            String lat = "";
                            String longi = "";
                            // The click reads the item again and passes name, ID, image URL and
                            // the last location coordinates to DialogSelfieShow.
                            if(adminUserItem.getAttendance_image() != null){
                                emp_selfie = adminUserItem.getAttendance_image();
                                emp_name =  adminUserItem.getEmployee_name();
                                emp_id =  adminUserItem.getEmployee_id();
                                lat = adminUserItem.getLast_location_latitude();
                                longi =  adminUserItem.getLast_location_longitude();
                                DialogSelfieShow(emp_name,emp_id,emp_selfie,lat,longi);
                            }
                        }
                    });
                } else {
                    holder.img_emp.setOnClickListener(null);
                    holder.img_emp.setBackgroundResource(R.drawable.user_no_image);
                }
            }catch (Exception e){
                System.out.println("PicassoException="+e);
                holder.img_emp.setBackgroundResource(R.drawable.user_no_image);
            }

            // A pending expense count of exactly "0" is grey and any other value red.
            if (adminUserItem.getTotalPendingExpense() != null) {

                if(adminUserItem.getTotalPendingExpense().equals("0")){
                    holder.text_expense_pending_count.setTextColor(Color.parseColor("#646464"));
                }else{
                    holder.text_expense_pending_count.setTextColor(Color.parseColor("#F44336"));
                }
                holder.text_expense_pending_count.setText(adminUserItem.getTotalPendingExpense());
            }
            // Pending leaves follow the same rule: "0" is grey, any other value red.
            if (adminUserItem.getTotalPendingLeaves() != null) {
                if(adminUserItem.getTotalPendingLeaves().equals("0")){
                    holder.text_leave_count.setTextColor(Color.parseColor("#646464"));
                }else{
                    holder.text_leave_count.setTextColor(Color.parseColor("#F44336"));
                }
                holder.text_leave_count.setText(adminUserItem.getTotalPendingLeaves());
            }
            // The attendance-type marker appears only when the type is "P".
            if (adminUserItem.getAttendance_type() != null && adminUserItem.getAttendance_type().equals("P")) {
                holder.img_att_type.setVisibility(View.VISIBLE);
            }else{
                holder.img_att_type.setVisibility(View.GONE);
            }

            // Shows "region - branch", just the region when no branch exists, " branch" with a
            // leading space when the region is blank, and empty text when both are missing.
            if (adminUserItem.getRegion_name() != null && adminUserItem.getRegion_name().length() != 0) {
                String region_name = adminUserItem.getRegion_name();
                String branch_name = "";
                if (adminUserItem.getBranch_name() != null && adminUserItem.getBranch_name().length() != 0) {
                    branch_name = " - " + adminUserItem.getBranch_name();
                }
                holder.text_region_branch.setText(region_name + branch_name);
            } else {
                String branch_name = "";
                if (adminUserItem.getBranch_name() != null && adminUserItem.getBranch_name().length() != 0) {
                    branch_name = " "+adminUserItem.getBranch_name();
                }
                holder.text_region_branch.setText(branch_name);
            }

            // FIELD, OFFICE and BOTH map to a "Work Type" label and other codes to nothing. City
            // codes city, ex_city and tour add a labelled city name, an unknown code clears that
            // part, and a missing code keeps the default "Working Area  " text; FIELD with city
            // gives "Work Type : Field City : " and the city name.
            if (adminUserItem.getWorking_type() != null && adminUserItem.getWorking_type().length() != 0) {
                String Working_type = "";
                String city_work_type = "Working Area  ";

                if(adminUserItem.getWorking_type().equals("FIELD")){
                    Working_type = "Work Type : Field";
                }else if (adminUserItem.getWorking_type().equals("OFFICE")){
                    Working_type = "Work Type : Office";
                }
                else if (adminUserItem.getWorking_type().equals("BOTH")){
                    Working_type = "Work Type : Both Field,Office";
                }
                else{
                    Working_type = "";
                }
                if (adminUserItem.getCity_work_type() != null && adminUserItem.getCity_work_type().length() != 0) {
                    if(adminUserItem.getCity_work_type().equals("city")){
                        city_work_type = " City : "+ adminUserItem.getCity_name();
                    }else if(adminUserItem.getCity_work_type().equals("ex_city")){
                        city_work_type = " Ex city : "+ adminUserItem.getCity_name();
                    }else if(adminUserItem.getCity_work_type().equals("tour")){
                        city_work_type = " Tour : "+ adminUserItem.getCity_name();
                    }else{
                        city_work_type = "";
                    }

                }
                holder.text_working_type.setText(Working_type+city_work_type);
            } else {
                // Without a working type only the city part is shown, with the same code mapping
                // and default.
                String city_work_type = "Working Area  ";
                if (adminUserItem.getCity_work_type() != null && adminUserItem.getCity_work_type().length() != 0) {
                    if(adminUserItem.getCity_work_type().equals("city")){
                        city_work_type = " City : "+ adminUserItem.getCity_name();
                    }else if(adminUserItem.getCity_work_type().equals("ex_city")){
                        city_work_type = " Ex city : "+ adminUserItem.getCity_name();
                    }else if(adminUserItem.getCity_work_type().equals("tour")){
                        city_work_type = " Tour : "+ adminUserItem.getCity_name();
                    }else{
                        city_work_type = "";
                    }
                }
                holder.text_working_type.setText(city_work_type);
            }

            // The travel icon is shown only for the codes twowheeler and fourwheeler; any other
            // value hides it.
            if (adminUserItem.getTravelled_mode_type() != null && adminUserItem.getTravelled_mode_type().length() != 0) {
                holder.img_traveling_mode.setVisibility(View.VISIBLE);
                if(adminUserItem.getTravelled_mode_type().equals("twowheeler")){
                    holder.img_traveling_mode.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                }else if(adminUserItem.getTravelled_mode_type().equals("fourwheeler")){
                    holder.img_traveling_mode.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                }else{
                    holder.img_traveling_mode.setVisibility(View.GONE);
                }
            } else {
                holder.img_traveling_mode.setVisibility(View.GONE);
            }

            // The dial and chat listeners are attached only when a mobile number exists.
            if (adminUserItem.getMobilenumber() != null) {
                holder.text_emp_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String mobile_number = adminUserItem.getMobilenumber();
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to start the call, so no call permission is involved.
                        Intent dial = new Intent(Intent.ACTION_DIAL);
                        dial.setData(Uri.parse("tel:" + mobile_number));
                        startActivity(dial);
                    }
                });

                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile_number = adminUserItem.getMobilenumber();
                        // When the network country ISO is "in", a ten-digit number gets the +91
                        // prefix, so it becomes thirteen characters; other lengths and other
                        // countries send the number unchanged in the chat link.
                        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                        String countryCodeValue = tm.getNetworkCountryIso();
                        System.out.println("countryCodeValue=="+countryCodeValue);
                        if (countryCodeValue != null && countryCodeValue.equals("in")) {
                            if(mobile_number.length() == 10){
                                mobile_number = "+91" + mobile_number;
                            }
                            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + mobile_number;
                            whatsappIntent.setData(Uri.parse(url));
                            startActivity(whatsappIntent);
                        }else{
                            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + mobile_number;
                            whatsappIntent.setData(Uri.parse(url));
                            startActivity(whatsappIntent);
                        }
                    }
                });
            }

            // Tapping the attendance time opens a map at the attendance coordinates.
            // Locale.ENGLISH keeps a decimal point whatever the device locale, and %f writes six
            // decimals.
            holder.text_emp_attendance_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(adminUserItem.getAttendance_latitude() != null && adminUserItem.getAttendance_longitude() != null) {
                        String Latitude = adminUserItem.getAttendance_latitude();
                        String Longitude = adminUserItem.getAttendance_longitude();
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f",
                                Double.parseDouble(Latitude), Double.parseDouble(Longitude))));
                        startActivity(intent);
                    }
                }
            });

            // Tapping the last location time opens a map at the last reported coordinates,
            // formatted the same way.
            holder.text_emp_location_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(adminUserItem.getLast_location_latitude() != null && adminUserItem.getLast_location_longitude() != null) {
                        String Latitude = adminUserItem.getLast_location_latitude();
                        String Longitude = adminUserItem.getLast_location_longitude();
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f",
                                Double.parseDouble(Latitude), Double.parseDouble(Longitude))));
                        startActivity(intent);
                    }
                }
            });

            // The resignation label appears when resignation_request is set and not "0". An
            // Approved or Disapproved status shows the matching text with approved_on and clears
            // the listener; an empty status shows the pending text and the tap loads the details.
            if (adminUserItem.getResignation_request() != null && !adminUserItem.getResignation_request().equals("0")) {
                holder.text_resignation_req.setVisibility(View.VISIBLE);
                if (adminUserItem.getResignation_approved_status() != null && adminUserItem.getResignation_approved_status().length() != 0 && !adminUserItem.getResignation_approved_status().equals("")) {
                    if (adminUserItem.getResignation_approved_status().equals("Approved")) {
                        holder.text_resignation_req.setText("Resignation Request Approved on " + adminUserItem.getResignation_approved_on());
                        holder.text_resignation_req.setTextColor(Color.parseColor("#5F9C3F"));
                    } else if (adminUserItem.getResignation_approved_status().equals("Disapproved")) {
                        holder.text_resignation_req.setText("Resignation Request Disapproved on " + adminUserItem.getResignation_approved_on());
                    }
                    holder.text_resignation_req.setOnClickListener(null);
                } else {
                    holder.text_resignation_req.setText("Resignation Request Pending");
                    holder.text_resignation_req.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // CallResignationViewDetails and later CallApproveDisApproveDetails
                            // read these fields, so they are set before the task starts.
                            select_employee = adminUserItem.getEmployee_name();
                            select_employee_recid = adminUserItem.getEmployee_recid();
                            select_users_recid = adminUserItem.getUsers_recid();
                            new CallResignationViewDetails().execute();
                        }
                    });

                }
            } else {
                holder.text_resignation_req.setVisibility(View.GONE);
            }

            holder.rel_expense_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_name = adminUserItem.getEmployee_name();
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String mobile_number = adminUserItem.getMobilenumber();
                    String firebase_reg_id = adminUserItem.getFirebase_reg_id();

                    // The expense screen gets the employee's name, mobile, record ID and
                    // firebase_reg_id as extras.
                    Intent i = new Intent(ReportingManagerOTPActivity.this, ReportingManagerExpenseActivity.class);
                    i.putExtra("employee_name", employee_name);
                    i.putExtra("mobilenumber", mobile_number);
                    i.putExtra("employee_recid", employee_recid);
                    i.putExtra("firebase_reg_id", firebase_reg_id);
                    startActivity(i);
                }
            });

            holder.rel_leave_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_name = adminUserItem.getEmployee_name();
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String mobile_number = adminUserItem.getMobilenumber();
                    String firebase_reg_id = adminUserItem.getFirebase_reg_id();
                    String user_recid = adminUserItem.getUsers_recid();
                    // The leave screen gets the same extras as the expense screen plus the user
                    // record ID.
                    Intent i = new Intent(ReportingManagerOTPActivity.this, ReportingManagerRequestLeave.class);
                    i.putExtra("employee_name", employee_name);
                    i.putExtra("mobilenumber", mobile_number);
                    i.putExtra("employee_recid", employee_recid);
                    i.putExtra("firebase_reg_id", firebase_reg_id);
                    i.putExtra("user_recid", user_recid);
                    startActivity(i);
                }
            });

            // The work-plan badge appears only when the pending count is set and not "0", and
            // shows that count in red.
            if (adminUserItem.getPending_work_plan_approval() != null && !adminUserItem.getPending_work_plan_approval().equals("0")) {
                holder.rel_workplan_request.setVisibility(View.VISIBLE);
                holder.text_workplan_count.setText(adminUserItem.getPending_work_plan_approval());
                holder.text_workplan_count.setTextColor(Color.parseColor("#F44336"));
            }else{
                holder.rel_workplan_request.setVisibility(View.GONE);
            }

            holder.rel_workplan_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CallWorkPlanFirestore uses select_employee_recid in its Firestore path and
                    // filter, and ShowWorkPlanDetails shows the name and mobile in its header.
                    select_employee_name = adminUserItem.getEmployee_name();
                    select_mobilenumber = adminUserItem.getMobilenumber();
                    select_employee_recid = adminUserItem.getEmployee_recid();
                    String firebase_reg_id = adminUserItem.getFirebase_reg_id();
                    String user_recid = adminUserItem.getUsers_recid();

                    new CallWorkPlanFirestore().execute();
                }
            });

            return convertView;

        }

        // Filter Class
        @SuppressLint("DefaultLocale")
        public void filter(String name) {
            // An empty query restores every employee. Otherwise an item is kept when its
            // lowercased name, then mobile, then ID contains the text; the else-if chain adds each
            // item at most once. An exception is swallowed, which leaves notifyDataSetChanged
            // uncalled.
            try{
                String charText = name;
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText=="+charText);

                // rowItems is the list the ListView displays, so it is emptied and refilled rather
                // than replaced.
                rowItems.clear();

                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                }
                else
                {
                    for (ReportingManagerItem wp : arraylist)
                    {
                        if (wp.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText))
                        {
                            rowItems.add(wp);
                        }
                        else if (wp.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText))
                        {
                            rowItems.add(wp);
                        }
                        else if (wp.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText))
                        {
                            rowItems.add(wp);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems.size());
                notifyDataSetChanged();
            }catch (Exception e){

            }

        }
    }


    /**
     * Reads the manager's OTP record once from the realtime database at login_otp/<host
     * prefix>/<employee id> and fills the OTP panel. doInBackground only registers a listener; the
     * callback, delivered on the main thread, sets the texts, decides whether the panel is shown
     * and dismisses prgDialog.
     */
    private class CallFirebaseData extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                String host_name_value = khostname;
                // The prefix is the host name up to its first dot, e.g. "abc.def" gives "abc". A
                // null host name throws here and the outer catch dismisses the dialog.
                String part1 = host_name_value.split("\\.")[0];
                System.out.println("part1part1" + part1);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String date = obtainDateTime.getAisadate();
                final String employee_data_get_STORAGE_PATH = "login_otp/" + part1+ "/"+kemployee_id;
                System.out.println("employee_data_get_STORAGE_PATH====" + employee_data_get_STORAGE_PATH);

                try{
                    // Persistence can only be switched on before the database instance is used in
                    // other ways; a later attempt raises an exception, which this catch absorbs so
                    // the read below still runs.
                    if(!FirebaseApp.getApps(ReportingManagerOTPActivity.this ).isEmpty()) {
                        System.out.println("FirebaseApp====");
                        FirebaseDatabase FirebaseDatabase_instance = FirebaseDatabase.getInstance(firebase_database_url);
                        FirebaseDatabase_instance.setPersistenceEnabled(true);
                    }
                }catch (Exception e){

                }

                // keepSynced keeps a local copy of this node up to date, and the single-value
                // listener delivers one snapshot, which may come from that local copy.
                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(employee_data_get_STORAGE_PATH);
                mDatabase.keepSynced(true);
                System.out.println("FireBaseDataBase");
                mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        System.out.println("snapshot===" + dataSnapshot.getKey());
                        try {
                            String key = dataSnapshot.getKey();
                            System.out.println("GetClientWiseData" + dataSnapshot.getKey());
                            // The presence of login_user_type is taken as the sign that an OTP
                            // record exists; without it the panel is hidden.
                            if (dataSnapshot.child("login_user_type").exists()) {
                                login_user_type = dataSnapshot.child("login_user_type").getValue(String.class);
                                otp = dataSnapshot.child("otp").getValue(String.class);
                                otp_sent_time = dataSnapshot.child("otp_sent_time").getValue(String.class);
                                System.out.println("existsexistsexists");
                                text_reporting_manager_otp.setText(otp);

                                // The sent time is shown as "dd-MMM-yyyy hh:mm a" in uppercase, so
                                // a time part of 14:05:00 appears as "02:05 PM".
                                String date_month_year = formateDateFromstring("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy hh:mm a", otp_sent_time);
                                text_reporting_manager_time.setText(date_month_year.toUpperCase());

                                // The panel is shown only when the text before the first space of
                                // otp_sent_time equals the device's today in yyyy-MM-dd; an older
                                // OTP hides it.
                                if(otp_sent_time != null && otp_sent_time.length() != 0) {
                                    String[] temp_arr = otp_sent_time.split(" ");
                                    String str_date = temp_arr[0];
                                    String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                                    if(str_date.equals(current_date)) {
                                        rel_otp.setVisibility(View.VISIBLE);
                                    }else{
                                        rel_otp.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                System.out.println("not====exists");
                                rel_otp.setVisibility(View.GONE);
                            }
                            // prgDialog is dismissed on the success path, in the catch and in
                            // onCancelled, so the blocking dialog closes whatever the outcome.
                            prgDialog.dismiss();
                        } catch (Exception e) {
                            System.out.println("client_Exception==");
                            prgDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                        System.out.println("onCancelled");
                        System.out.println("databaseError===" + databaseError);
                        prgDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // This runs as soon as the listener is registered, before the data arrives, so no UI
            // work happens here.
            System.out.println("searchresultsearchresult=");
        }

    }

    /**
     * A new adapter is built over rowItems_employee on each load, replacing the previous one, and
     * the search box filters whichever adapter is current.
     */
    public void EmployeeDetailsshow(){
        adapter_login_user = new CustomBaseAdapterUserLogin(ReportingManagerOTPActivity.this, rowItems_employee);
        listview_employee.setAdapter(adapter_login_user);

        // The Handler is created on the main thread, where the function continuation calls this
        // method, so prgDialog2 is dismissed there after 5000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("postDelayedpostDelayed=");
                prgDialog2.dismiss();
            }
        }, 5000);


    }

    /**
     * Parses inputDate with inputFormat and rewrites it with outputFormat, both in English so
     * month and weekday names do not follow the device locale; e.g. "yyyy-MM-dd" to "dd MMM" gives
     * a two-digit day and a three-letter month. A string that does not parse returns "".
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date date = null;
        String str = "";

        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            date = sdf.parse(inputDate);
            str = sdf1.format(date);
        } catch (ParseException e) {
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return str;

    }
    /**
     * Converts HH:mm:ss to hh:mm a, e.g. "18:30:00" to "06:30 PM", using the default locale for
     * the AM/PM marker; a value that does not parse returns "".
     */
    public String GetTimeWithAMPMFromTime(String time){
        String final_time_with_ampm = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
            Date date = df.parse(time);
            SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm a");
            final_time_with_ampm = outFormat.format(date);
        }catch(java.text.ParseException e){
            e.printStackTrace();
        }
        return final_time_with_ampm;
    }

    /**
     * Loads the team list through the getReportingManagerEmployeesDetail callable of the named
     * "daytrackfcs" app for the manager and report_date. The continuation turns each array element
     * into a ReportingManagerItem, keeps only employees with a resignation request when
     * resignation_filter is "1", and calls EmployeeDetailsshow; a failed call or a non-success
     * status dismisses prgDialog2.
     */
    public class CallEmployeeDetails extends AsyncTask<String, Void, Void> {
        protected void onPreExecute() {
            prgDialog2.show();
        }

        protected Void doInBackground(final String... args) {

            try {
                // The options for the named app are rebuilt on each run; they take effect only
                // when the app does not exist yet.
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://tracker-fcs.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();

                try {
                    // Initialising a named app that already exists throws; the catch makes the
                    // first run create "daytrackfcs" and later runs reuse it through getInstance
                    // below.
                    FirebaseApp.initializeApp(ReportingManagerOTPActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                System.out.println("report_date=====" + report_date);

                Map<String, String> data = new HashMap<String, String>();
                // The manager's own employee record is sent as employee_recid, together with the
                // client and the selected report date.
                data.put("client_recid", kclientid);
                data.put("employee_recid", kemployee_id);
                data.put("attendance_date", report_date);

                System.out.println("data=====" + data);
                // continueWith without an executor runs the continuation on the main thread, which
                // is why it can set adapters, show toasts and dismiss dialogs.
                mFunctions.getHttpsCallable("getReportingManagerEmployeesDetail").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {

                        // A failed call dismisses prgDialog2 and returns null before the result is
                        // touched.
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + String.valueOf(task.getResult()));
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            prgDialog2.dismiss();
                            return null;
                        }
                        // The returned data is turned into a string and parsed as JSON with keys
                        // status, dataArray and, on failure, msg.
                        String result = task.getResult().getData().toString();
                        if (result != null && result.length() != 0) {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);

                                String status = jsonResponse.getString("status");
                                if (status != null && status.equals("success")) {
                                    JSONArray totalAppUser = jsonResponse.getJSONArray("dataArray");
                                    rowItems_employee = new ArrayList<ReportingManagerItem>();
                                    // getString throws JSONException when a key is missing, and
                                    // the catch skips only that employee, so the other rows still
                                    // load.
                                    for (int i = 0; i < totalAppUser.length(); i++) {
                                        try {
                                            String json_array_reult = totalAppUser.getString(i);

                                            System.out.println("json_array_reult======" + json_array_reult);
                                            JSONObject json = new JSONObject(json_array_reult);
                                            System.out.println("jsonjson======" + json);
                                            String employee_id = json.getString("employee_id");
                                            String employee_recid = json.getString("employee_recid");
                                            String employee_name = json.getString("employee_name");
                                            String designation = json.getString("designation");
                                            String region_name = json.getString("region_name");
                                            String branch_name = json.getString("branch_name");
                                            String mobilenumber = json.getString("mobilenumber");
                                            String Working_type = json.getString("Working_type");
                                            String travelled_mode_Type = json.getString("travelled_mode_Type");
                                            String city_name = json.getString("city_name");
                                            String attendance_image = json.getString("attendance_image");
                                            String dayclose_date = json.getString("dayclose_date");
                                            String dayclose_time = json.getString("dayclose_time");
                                            String last_location_latitude = json.getString("last_location_latitude");
                                            String last_location_longitude = json.getString("last_location_longitude");
                                            String last_location_time = json.getString("last_location_time");
                                            String battery_at_attendance = json.getString("battery_at_attendance");
                                            String attendance_type = json.getString("attendance_type");
                                            String attendance_time = json.getString("attendance_time");
                                            String attendance_latitude = json.getString("attendance_latitude");
                                            String attendance_lontitude = json.getString("attendance_lontitude");
                                            String city_work_type = json.getString("city_work_type");
                                            String totalPendingLeaves = json.getString("totalPendingLeaves");
                                            String totalPendingExpense = json.getString("totalPendingExpense");
                                            String firebase_reg_id = json.getString("firebase_reg_id");
                                            String users_recid = json.getString("users_recid");
                                            String resignation_request = json.getString("resignation_request");
                                            String approved_status = json.getString("approved_status");
                                            String approved_on = json.getString("approved_on");
                                            String pending_work_plan_approval = json.getString("pending_work_plan_approval");
                                            // With resignation_filter "1" an employee is added
                                            // only when resignation_request is not "0"; otherwise
                                            // every parsed employee is added.
                                            if(resignation_filter != null && resignation_filter.equals("1")){
                                                if(resignation_request != null && !resignation_request.equals("0")){
                                                    ReportingManagerItem items = new ReportingManagerItem(employee_recid, employee_id, employee_name, designation, region_name, branch_name, mobilenumber, Working_type,
                                                            travelled_mode_Type, city_name, attendance_image, dayclose_date, dayclose_time, last_location_latitude, last_location_longitude, last_location_time, battery_at_attendance,
                                                            attendance_type, attendance_time, attendance_latitude, attendance_lontitude, city_work_type, totalPendingLeaves, totalPendingExpense, firebase_reg_id, users_recid,resignation_request,approved_status,approved_on,pending_work_plan_approval);
                                                    rowItems_employee.add(items);
                                                }
                                            } else {
                                                ReportingManagerItem items = new ReportingManagerItem(employee_recid, employee_id, employee_name, designation, region_name, branch_name, mobilenumber, Working_type,
                                                        travelled_mode_Type, city_name, attendance_image, dayclose_date, dayclose_time, last_location_latitude, last_location_longitude, last_location_time, battery_at_attendance,
                                                        attendance_type, attendance_time, attendance_latitude, attendance_lontitude, city_work_type, totalPendingLeaves, totalPendingExpense, firebase_reg_id, users_recid,resignation_request,approved_status,approved_on,pending_work_plan_approval);
                                                rowItems_employee.add(items);
                                            }

                                        } catch (JSONException e) {
                                            System.out.println("JSONException===" + e);
                                            e.printStackTrace();
                                        }
                                    }
                                    System.out.println("rowItems_employee===" + rowItems_employee.size());
                                    // The adapter is built once after the loop, so a partly parsed
                                    // response still shows the employees that did parse.
                                    EmployeeDetailsshow();
                                }else{
                                    // A non-success status shows the server's msg as a toast and
                                    // dismisses prgDialog2.
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
                                    prgDialog2.dismiss();
                                }
                            } catch (Exception e) {
                                System.out.println("CreateException======" + e);
                                prgDialog2.dismiss();
                            }
                        }
                        return result;
                    }
                });

            } catch (Exception e) {
                System.out.println("Exception======" + e);
                prgDialog2.dismiss();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // This runs right after the call is started, before its reply, so no UI work happens
            // here.
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Opens a full-screen dialog with the employee's name, ID and attendance photo, which Picasso
     * loads from the image URL; the location icon opens a map only when both coordinates are
     * non-empty.
     */
    private void DialogSelfieShow(String emp_name,String emp_id,String emp_selfie,final String lat, final String longi ){
        final Dialog dialog_emp_selfie = new Dialog(this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_view_image);
        dialog_emp_selfie.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView text_emp_name = dialog_emp_selfie.findViewById(R.id.text_emp_name);
        TextView text_emp_id = dialog_emp_selfie.findViewById(R.id.text_emp_id);
        Button btn_ok = dialog_emp_selfie.findViewById(R.id.btn_ok);
        ImageView img_view = dialog_emp_selfie.findViewById(R.id.img_view);
        TextView toolbar_title = dialog_emp_selfie.findViewById(R.id.toolbar_title);
        ImageView img_location = dialog_emp_selfie.findViewById(R.id.img_location);
        text_emp_name.setTypeface(typeface);
        text_emp_id.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        text_emp_name.setText(emp_name);
        text_emp_id.setText(emp_id);
        Picasso.get().load(emp_selfie).into(img_view);

        img_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lat != null && longi != null && lat.length() != 0 && longi.length() != 0) {
                    String Latitude = lat;
                    String Longitude = longi;
                    // English locale keeps a decimal point in the map URL, with six decimals from
                    // %f.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ENGLISH,
                            "http://maps.google.com/maps?q=loc:%f,%f",
                            Double.parseDouble(Latitude), Double.parseDouble(Longitude))));
                    startActivity(intent);
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling closes the dialog; it is rebuilt on the next photo tap.
                dialog_emp_selfie.cancel();
            }
        });
        dialog_emp_selfie.show();
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        // The activity's managed-dialog mechanism creates this dialog once for DATE_PICKER_ID and
        // reuses it on later showDialog calls, so the year, month and day fields seed only its
        // first opening.
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Accepts today or an earlier day and rejects later days with a toast. datee keeps the
        // time of day it was created with, a moment before current_datee, so today passes the
        // comparison while tomorrow fails it.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar datee = null;
            datee = Calendar.getInstance();
            datee.set(year, month, day);
            Calendar current_datee = null;
            current_datee = Calendar.getInstance();
            if(datee.getTimeInMillis() <= current_datee.getTimeInMillis()) {

                // Month and day are padded to two digits, so month index 2 becomes "03" and day 5
                // becomes "05" in the yyyy-MM-dd string.
                int cMonth = month + 1;
                String sel_date = (new StringBuilder().append(year).append("-")
                        .append(cMonth < 10 ? "0"+cMonth : cMonth)
                        .append("-").append(day < 10 ? "0"+day : day)).toString();
                // report_date feeds the attendance_date sent by CallEmployeeDetails, so the reload
                // below lists the team for the chosen day.
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta",sel_date);
                String mont_date_year = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd MMM yyyy",sel_date);
                String dayname = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","EEE",sel_date);
                text_report_date.setText(mont_date_year+", "+dayname);
                new CallEmployeeDetails().execute();
            }else{
                Toast.makeText(getApplicationContext(), "Cannot select future date",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shows the resignation date, last working day and reason for select_employee. setLayout(-1,
     * -2) means full width and content height. Both buttons require a non-empty remark, set
     * approve_status to "1" or "2" and start CallApproveDisApproveDetails.
     */
    public void DialogBoxResignation(String date_of_resignation, String last_working_day, String reason){
        dialog_resignation = new Dialog(ReportingManagerOTPActivity.this);
        dialog_resignation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_resignation.setContentView(R.layout.resgination_request_layout_view);
        dialog_resignation.getWindow().setLayout(-1, -2);
        TextView text_employee_name = dialog_resignation.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);
        TextView text_resignation_text = dialog_resignation.findViewById(R.id.text_resignation_text);
        TextView text_resignation_date = dialog_resignation.findViewById(R.id.text_resignation_date);
        text_resignation_text.setTypeface(typeface);
        text_resignation_date.setTypeface(typeface);
        TextView text_last_working_date_text = dialog_resignation.findViewById(R.id.text_last_working_date_text);
        TextView text_last_working_date = dialog_resignation.findViewById(R.id.text_last_working_date);
        text_last_working_date_text.setTypeface(typeface);
        text_last_working_date.setTypeface(typeface);
        TextView text_reason_text = dialog_resignation.findViewById(R.id.text_reason_text);
        TextView text_reason_of_resignation = dialog_resignation.findViewById(R.id.text_reason_of_resignation);
        text_reason_text.setTypeface(typeface);
        text_reason_of_resignation.setTypeface(typeface);
        edtremark_resignation = dialog_resignation.findViewById(R.id.edtremark);
        Button btn_disapprove = dialog_resignation.findViewById(R.id.btn_disapprove);
        Button btn_approve = dialog_resignation.findViewById(R.id.btn_approve);
        edtremark_resignation.setTypeface(typeface);
        btn_disapprove.setTypeface(typeface);
        btn_approve.setTypeface(typeface);
        text_employee_name.setText(select_employee);
        text_reason_of_resignation.setText(reason);
        text_last_working_date.setText(last_working_day);
        text_resignation_date.setText(date_of_resignation);

        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if (edtremark_resignation.getText() != null && edtremark_resignation.getText().toString().length() != 0) {
                        approve_status = "1";
                        new CallApproveDisApproveDetails().execute();
                    } else {
                        Toast.makeText(ReportingManagerOTPActivity.this, "Please enter remarks.", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

                }

            }
        });

        btn_disapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtremark_resignation.getText() != null && edtremark_resignation.getText().toString().length() != 0) {
                    approve_status = "2";
                    new CallApproveDisApproveDetails().execute();
                } else {
                    Toast.makeText(ReportingManagerOTPActivity.this, "Please enter remarks.", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog_resignation.show();
    }

    private class CallApproveDisApproveAPI extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url = khostname.equals("203.0.113.10/retailer_tracking")
                        ? "http://203.0.113.10/retailer_tracking/app_services/update_work_plan.php"
                        : protocol + "://www." + server_domain + "/myaccount/app_services/update_work_plan.php";
                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", select_employee_recid);
                data.put("approval_status", work_plan_status);
                data.put("approved_by", "RM");
                data.put("approved_amount", work_approved_amount);
                data.put("work_plan_date", select_work_plan_date);
                data.put("approved_by_emp_recid", kemployee_id);
                data.put("approved_remarks", work_approved_remarks);
                System.out.println("nameValuePairsnameValuePairs=" + data);
                String result = APINetworkUtils.makePostRequest(url, data);
                System.out.println("response===" + result);
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    status = jsonResponse.getString("status");
                    System.out.println("statusresult==" + status);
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
            prgDialog.dismiss();
            if (!"timeout".equals(status) && !"server".equals(status)) {
                if ("true".equals(status)) {
                    Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
                    new CallWorkPlanFirestore().execute();
                    dialog_work_app_dis.cancel();
                } else {
                    Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
                    new CallWorkPlanFirestore().execute();
                    dialog_work_app_dis.cancel();
                    Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Sends the manager's decision to the submitResignationRequest callable of the default
     * Firebase app with action_type ACTION and approved_by "RM". On a success status the callback
     * shows the message, reloads the team list so the row shows the new status and closes the
     * resignation dialog; otherwise it only shows the message.
     */
    public class CallApproveDisApproveDetails extends AsyncTask<String, Void, Void> {
        protected void onPreExecute() {
            prgDialog.show();
        }

        protected Void doInBackground(final String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String client_timezone2 = obtainDateTime.getTimeZoneName();
                // The remark text is read from the dialog when the request is built; the buttons
                // already refused an empty remark.
                String str = edtremark_resignation.getText().toString();

                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("user_recid", select_users_recid);
                data.put("employee_recid", select_employee_recid);
                data.put("action_type", "ACTION");
                data.put("approved_by", "RM");
                data.put("approved_remarks", str);
                data.put("approved_status", approve_status);
                data.put("approved_by_emp_recid", kemployee_id);

                System.out.println("data====" + data);
                mFunctions
                        .getHttpsCallable("submitResignationRequest")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");

                                        if (status != null && status.equals("success")) {
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
                                            new CallEmployeeDetails().execute();
                                            dialog_resignation.cancel();
                                        }else{
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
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
                // prgDialog is dismissed here as soon as the call is started; the callback
                // dismisses it again when the reply arrives.
                prgDialog.dismiss();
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
     * Asks the submitResignationRequest callable with action_type GET_DETAIL for the selected
     * employee's resignation. A success reply carries a dataArray object with date_of_resignation,
     * last_working_day and reason, which are passed to DialogBoxResignation; other replies show
     * msg as a toast.
     */
    public class CallResignationViewDetails extends AsyncTask<String, Void, Void> {
        protected void onPreExecute() {
            prgDialog.show();
        }

        protected Void doInBackground(final String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String client_timezone2 = obtainDateTime.getTimeZoneName();

                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("user_recid", select_users_recid);
                data.put("employee_recid", select_employee_recid);
                data.put("action_type", "GET_DETAIL");

                System.out.println("data====" + data);
                mFunctions
                        .getHttpsCallable("submitResignationRequest")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");

                                        if (status != null && status.equals("success")) {
                                            // dataArray is read as a single JSON object here,
                                            // unlike the array in the team-list reply.
                                            JSONObject dataArray = jsonResponse.getJSONObject("dataArray");
                                            String date_of_resignation = dataArray.getString("date_of_resignation");
                                            String last_working_day = dataArray.getString("last_working_day");
                                            String reason = dataArray.getString("reason");
                                            DialogBoxResignation(date_of_resignation,last_working_day,reason);
                                            prgDialog.dismiss();
                                        }else{
                                            String msg = jsonResponse.getString("msg");
                                            Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();
                                            prgDialog.dismiss();
                                        }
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
     * Sends an approve or disapprove of one work plan to the employeeWorkPlanFunctions callable of
     * the named "daytrackfcs" app with action_type CHANGE_STATUS, using the fields set by the
     * work-plan dialog's submit button.
     */
    public class CallWorkPlanAppDisDetails extends AsyncTask<String, Void, Void> {
        protected void onPreExecute() {
            prgDialog.show();
        }

        protected Void doInBackground(final String... args) {
            try {
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://tracker-fcs.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerOTPActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                // The named app is created on first use and reused afterwards, as in
                // CallEmployeeDetails.
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String client_timezone2 = obtainDateTime.getTimeZoneName();

                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", select_employee_recid);
                data.put("approval_status", work_plan_status);
                data.put("approved_by", "RM");
                data.put("approved_amount", work_approved_amount);
                data.put("approved_remarks", work_approved_remarks);
                data.put("work_plan_date", select_work_plan_date);
                data.put("approved_by_emp_recid", kemployee_id);
                data.put("action_type", "CHANGE_STATUS");

                System.out.println("data====" + data);

                mFunctions.getHttpsCallable("employeeWorkPlanFunctions").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + String.valueOf(task.getResult()));
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            prgDialog.dismiss();
                        }
                        String result = task.getResult().getData().toString();
                        if (result != null && result.length() != 0) {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);

                                String status = jsonResponse.getString("status");
                                if (status != null && status.equals("success")) {
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();

                                    // After a success the listener counter is updated, both
                                    // work-plan dialogs are closed and the plan list is reloaded,
                                    // so a still-pending plan reappears in a fresh dialog.
                                    new CallListenerData().execute();
                                    prgDialog.dismiss();
                                    dialog_work_app_dis.cancel();
                                    dialog_workplan.cancel();
                                    new CallWorkPlanFirestore().execute();

                                } else {
                                    // On a non-success status only the approve dialog closes,
                                    // leaving the plan list open.
                                    dialog_work_app_dis.cancel();
                                    prgDialog.dismiss();
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(ReportingManagerOTPActivity.this, msg, Toast.LENGTH_LONG).show();

                                }
                            } catch (Exception e) {
                                System.out.println("CreateException======" + e);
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
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Calls the updateRealTimeNode callable on the default app with a SUBTRACT update of type
     * UPDATE_LISTENER_WORK_PLAN for the node ListenerData/<host prefix>/ReportingManager/<manager
     * employee id>. It is started after a work plan changes status.
     */
    public class CallListenerData extends AsyncTask<String, Void, Void> {
        protected void onPreExecute() {
            prgDialog.show();
        }
        protected Void doInBackground(final String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String client_timezone2 = obtainDateTime.getTimeZoneName();
                String host_name = khostname;
                // The same host prefix as in CallFirebaseData, the host name up to its first dot.
                String part1 = host_name.split("\\.")[0];

                Map<String, String> data = new HashMap<String, String>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", "");
                data.put("node", "ListenerData/" + part1 + "/ReportingManager" +"/"+kemployee_id);
                data.put("type", "SUBTRACT");
                data.put("action_type", "UPDATE_LISTENER_WORK_PLAN");

                System.out.println("Listenerdata====" + data);
                mFunctions
                        .getHttpsCallable("updateRealTimeNode")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                }
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {
                                    System.out.println("ViewUserresult======" + result);
                                    try {
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + jsonResponse);
                                        String status = jsonResponse.getString("status");
                                        if (status != null && status.equals("success")) {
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
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Builds the dialog that lists an employee's pending work plans, with the name in bold and the
     * mobile number hidden when blank.
     */
    public void ShowWorkPlanDetails(ArrayList<WorkPlanItem> rowItems_work_plan){
        dialog_workplan = new Dialog(ReportingManagerOTPActivity.this);
        dialog_workplan.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_workplan.setContentView(R.layout.work_plan_approved_layout_for_rm);
        dialog_workplan.getWindow().setLayout(-1, -2);
        TextView text_employee_name = dialog_workplan.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);
        TextView text_employee_mobile = dialog_workplan.findViewById(R.id.text_employee_mobile);
        text_employee_name.setText(select_employee_name);
        if(select_mobilenumber != null && select_mobilenumber.length() != 0){
            text_employee_mobile.setText(select_mobilenumber);
        }else{
            text_employee_mobile.setVisibility(View.GONE);
        }

        listview_workplan = dialog_workplan.findViewById(R.id.gridview);
        // Each row of this adapter opens DialogWorkPlanApproveDisApprove with "1" or "2".
        CustomBaseAdapter_dayOfMonth adapter = new CustomBaseAdapter_dayOfMonth(ReportingManagerOTPActivity.this, rowItems_work_plan);
        listview_workplan.setAdapter(adapter);
        dialog_workplan.show();

    }
    /**
     * Builds the approve or disapprove dialog for one plan. work_status "1" or "2" only sets the
     * label and is copied to work_plan_status on submit; the date is stored in
     * select_work_plan_date for the callable.
     */
    public void DialogWorkPlanApproveDisApprove(String work_plan_date, String work_approx_amount, String work_area, String work_city_name,String work_status){
        dialog_work_app_dis = new Dialog(ReportingManagerOTPActivity.this);
        dialog_work_app_dis.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_work_app_dis.setContentView(R.layout.work_plan_approve_disapprove_for_rm);
        dialog_work_app_dis.getWindow().setLayout(-1, -2);
        TextView text_employee_name = dialog_work_app_dis.findViewById(R.id.text_employee_name);
        text_employee_name.setTypeface(typeface_bold);
        TextView text_workplan_text = dialog_work_app_dis.findViewById(R.id.text_workplan_text);
        TextView text_workplan_date = dialog_work_app_dis.findViewById(R.id.text_workplan_date);
        text_workplan_text.setTypeface(typeface);
        text_workplan_date.setTypeface(typeface);
        TextView text_approx_am_text = dialog_work_app_dis.findViewById(R.id.text_approx_am_text);
        TextView text_work_status_text = dialog_work_app_dis.findViewById(R.id.text_work_status_text);
        text_approx_am_text.setTypeface(typeface);
        text_work_status_text.setTypeface(typeface);
        TextView text_work_status = dialog_work_app_dis.findViewById(R.id.text_work_status);
        text_work_status.setTypeface(typeface);
        TextView text_work_dayname = dialog_work_app_dis.findViewById(R.id.text_work_dayname);
        text_work_dayname.setTypeface(typeface);

        EditText edtamount= dialog_work_app_dis.findViewById(R.id.edtamount);
        edtamount.setTypeface(typeface);
        final EditText edtremark = dialog_work_app_dis.findViewById(R.id.edtremark);
        edtamount.setTypeface(typeface);
        Button btn_cancel = dialog_work_app_dis.findViewById(R.id.btn_cancel);
        btn_cancel.setTypeface(typeface);
        Button btn_submit = dialog_work_app_dis.findViewById(R.id.btn_submit);
        btn_submit.setTypeface(typeface);

        text_employee_name.setText(select_employee_name);

        // Area codes city, excity and tour become readable labels; a missing or other code becomes
        // empty text.
        if (work_area != null && work_area.length() != 0) {
            if(work_area.equals("city")){
                work_area = "City";
            }else if(work_area.equals("excity")){
                work_area = "Ex-City";
            }else if (work_area.equals("tour")){
                work_area = "Tour";
            }else {
                work_area = "";
            }
        }else {
            work_area = "";
        }
        if (work_city_name != null && work_city_name.length() != 0) {

        }else {
            work_city_name = "";
        }
        select_work_plan_date = work_plan_date;
        // The header reads "dd MMM - area - city", and the full weekday name goes in its own text
        // view.
        String month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM", work_plan_date);
        String dayname = getDatedayname(work_plan_date);
        System.out.println("dayname===" + dayname + "month_date===" + work_plan_date);

        text_workplan_date.setText(month_date + " - " + work_area+" - "+ work_city_name);
        text_work_dayname.setText(dayname );
        edtamount.setText(work_approx_amount);
        if(work_status != null && work_status.equals("1")){
            text_work_status.setText("Approve");
        }
        if(work_status != null && work_status.equals("2")){
            text_work_status.setText("Disapprove");
        }

        // The watcher caps the approved amount at the planned amount.
        edtamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // the approved amount may not exceed the planned amount
                    if (edtamount.getText() != null && edtamount.getText().length() != 0) {
                        if(work_approx_amount != null && work_approx_amount.length() != 0) {
                            // The planned amount is parsed as a decimal number, so a value such
                            // as "150.5" is also capped.
                            float apenditem = Float.parseFloat(work_approx_amount);
                            Float amount1 = Float.parseFloat(s.toString());
                            // The condition holds only when the typed amount is greater than the
                            // planned one: planned "500" with "650" typed shows the toast and
                            // resets to "500", while "450" or "500" stay. The reset retriggers the
                            // watcher, but the values are then equal, so it stops there.
                            // Non-numeric text throws, is caught and stays as typed.
                            if (apenditem != amount1 && !(apenditem > amount1)) {
                                String message = "Dear " + kusername + ", You can approved maximum of INR " + work_approx_amount;
                                Toast.makeText(ReportingManagerOTPActivity.this, message, Toast.LENGTH_LONG).show();
                                edtamount.setText(work_approx_amount);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_work_app_dis.cancel();
            }
        });

        // Submit checks the amount first and then the remarks, and copies the status, remarks and
        // amount into the fields CallWorkPlanAppDisDetails sends.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                work_plan_status = work_status;
                work_approved_remarks = edtremark.getText().toString();
                work_approved_amount = edtamount.getText().toString();
                if(work_approved_amount != null && work_approved_amount.length() != 0) {
                    if(work_approved_remarks != null && work_approved_remarks.length() != 0) {
                        new CallWorkPlanAppDisDetails().execute();
                    }else{
                        Toast.makeText(ReportingManagerOTPActivity.this, "Please enter remarks", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(ReportingManagerOTPActivity.this, "Please enter expense amount", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog_work_app_dis.show();
    }

    /**
     * Loads the selected employee's work plans from Firestore at WorkPlanApprovalData/<year>/<host
     * prefix>/<employee recid>/WorkPlanData, filtered on employee_id, and opens
     * ShowWorkPlanDetails with the plans whose work_status is "0". No documents give a "No Record
     * Found" toast; documents that are all decided open nothing.
     */
    private class CallWorkPlanFirestore extends AsyncTask<String,Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();

        }
        @Override
        protected Void doInBackground(String... params) {
            try {
                String host_name_value = khostname;
                String part1 = host_name_value.split("\\.")[0];
                System.out.println("part1part1" + part1);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String date = obtainDateTime.getAisadatetime();

                // The path uses the device's current calendar year, so plans are looked up under
                // this year's document only.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setDatabaseUrl("https://tracker-fcs.example/")
                        .setProjectId("YOUR_PROJECT_ID")
                        .build();

                try {
                    FirebaseApp.initializeApp(ReportingManagerOTPActivity.this, options, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }

                FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
                // The Firestore instance belongs to the named app created below or on an earlier
                // run.
                firebaseFirestore = FirebaseFirestore.getInstance(secondApp);

                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firebaseFirestore.setFirestoreSettings(settings);
                System.out.println("select_employee_recid"+select_employee_recid+"year==="+year);
                firebaseFirestore.collection("WorkPlanApprovalData")
                        .document(String.valueOf(year))
                        .collection(part1)
                        .document(select_employee_recid)
                        .collection("WorkPlanData")
                        .whereEqualTo("employee_id", select_employee_recid)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize==" + task.getResult().size());
                                    if (task.getResult().size() > 0) {
                                        System.out.println("workgetResult==" + task.getResult().getDocuments());
                                        ArrayList<WorkPlanItem> rowItems = new ArrayList<>();
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            System.out.println("WorkPlandocumentdata==" + document.getData());
                                            Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                            String id = document.getId();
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
                                            try {
                                                // A failure reading work_approve_by leaves it as the
                                                // empty string.
                                                work_approve_by = document.getString("work_approve_by");
                                            }catch (Exception e){

                                            }

                                            // only plans still waiting for approval are listed
                                            if(work_status != null && work_status.equals("0")) {
                                                WorkPlanItem items = new WorkPlanItem(work_plan_date, month_number, work_area, work_city_name, work_approx_amount, re_at_not_at_contact_location, work_remarks, work_status, work_approve_on,
                                                        work_approve_by, approved_amount, "", "", select_employee_recid);
                                                rowItems.add(items);
                                            }

                                        }
                                        // The dialog opens only when at least one plan is still
                                        // pending.
                                        if (rowItems.size() > 0) {
                                            ShowWorkPlanDetails(rowItems);
                                        }
                                        prgDialog.dismiss();
                                    } else {
                                        System.out.println("No record found==");
                                        Toast.makeText(ReportingManagerOTPActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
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
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Parses a yyyy-MM-dd date and returns the full weekday name, formatted with "EEEE" in the
     * default locale.
     */
    public static String getDatedayname(String planned_startdate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(planned_startdate);
        } catch (java.text.ParseException e1) {
            e1.printStackTrace();
        }
        String dayName = new SimpleDateFormat("EEEE").format(date);
        System.out.println("dayName===" + dayName);
        return dayName;
    }

    /**
     * Adapter for the pending plans inside the work-plan dialog. Each row shows the date, area,
     * city, weekday, planned amount, remarks and the on-location flag, and its two buttons open
     * the approve or disapprove dialog for that plan.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {

        Context context;
        List<WorkPlanItem> rowItems;

        public CustomBaseAdapter_dayOfMonth(Context context, List<WorkPlanItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /* private view holder class */
        private class ViewHolder {
            LinearLayout len_main,len_work_plan_details;
            TextView text_work_order_date, text_dayname,text_request_attendance, edit_approx_amount,text_amount_text,text_plan_day,textdate_number
                    ,text_sync_dayplan,text_plusbutton,text_approve_by,text_approve_on,edit_remarks,edit_city;
            Button button_approve,button_disapprove;
            RelativeLayout rel_request_attendance;
            RadioButton rb_city, rb_excity, rb_tour;
            Switch switchAB;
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
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final WorkPlanItem preitem = (WorkPlanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.work_plan_approved_item_for_rm, null);
                holder = new ViewHolder();
                holder.len_main =  convertView.findViewById(R.id.len_main);
                holder.len_work_plan_details =  convertView.findViewById(R.id.len_work_plan_details);
                holder.text_work_order_date = (TextView) convertView.findViewById(R.id.text_work_order_date);
                holder.text_work_order_date.setTypeface(typeface_bold);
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
                holder.button_approve =  convertView.findViewById(R.id.button_approve);
                holder.button_approve.setTypeface(typeface);
                holder.button_disapprove =  convertView.findViewById(R.id.button_disapprove);
                holder.button_disapprove.setTypeface(typeface);

                holder.rel_request_attendance = convertView.findViewById(R.id.rel_request_attendance);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // The header uses the same area-code mapping as the approve dialog and reads "dd MMM -
            // area - city"; without a date it is cleared.
            if (preitem.getWork_plan_date() != null && preitem.getWork_plan_date().length() != 0) {
                String work_plan_date = preitem.getWork_plan_date();
                String month_date = formateDateFromstring("yyyy-MM-dd", "dd MMM", work_plan_date);
                String dayname = getDatedayname(work_plan_date);
                System.out.println("dayname===" + dayname + "month_date===" + work_plan_date);
                String work_area = "";
                String work_city_name = "";
                if (preitem.getWork_area() != null && preitem.getWork_area().length() != 0) {
                    if(preitem.getWork_area().equals("city")){
                        work_area = "City";
                    }else if(preitem.getWork_area().equals("excity")){
                        work_area = "Ex-City";
                    }else if (preitem.getWork_area().equals("tour")){
                        work_area = "Tour";
                    }else {
                        work_area = "";
                    }
                }else {
                    work_area = "";
                }
                if (preitem.getWork_city_name() != null && preitem.getWork_city_name().length() != 0) {
                    work_city_name = preitem.getWork_city_name();
                }else {
                    work_city_name = "";
                }
                holder.text_work_order_date.setText(month_date + " - " + work_area+" - "+ work_city_name);
                holder.text_dayname.setText(dayname);
            } else {
                holder.text_work_order_date.setText("");
            }

            // A flag of "1" shows the request block in red with the switch on; any other non-empty
            // value hides the block and keeps the switch off, with a listener that turns it back
            // off.
            if (preitem.getRe_at_not_at_contact_location() != null && preitem.getRe_at_not_at_contact_location().length() != 0) {
                if(preitem.getRe_at_not_at_contact_location().equals("1")){
                    holder.text_request_attendance.setTextColor(Color.parseColor("#F44336"));
                    holder.rel_request_attendance.setVisibility(View.VISIBLE);
                    holder.switchAB.setChecked(true);
                    // the switch only mirrors the stored value and cannot be toggled
                    holder.switchAB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {
                                holder.switchAB.setChecked(true);
                            }
                        }
                    });
                }else{
                    holder.rel_request_attendance.setVisibility(View.GONE);
                    holder.switchAB.setChecked(false);
                    holder.switchAB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                holder.switchAB.setChecked(false);
                            }
                        }
                    });
                }
            } else {
                // A missing flag leaves the switch off and disabled.
                holder.switchAB.setChecked(false);
                holder.switchAB.setEnabled(false);
            }

            // The planned amount and remarks are shown when present and cleared otherwise, so a
            // recycled row does not show the previous plan's text.
            if (preitem.getWork_approx_amount() != null && preitem.getWork_approx_amount().length() != 0) {
                String work_approx_amount = preitem.getWork_approx_amount();
                holder.edit_approx_amount.setText(work_approx_amount);
                holder.edit_approx_amount.setCursorVisible(false);
            } else {
                holder.edit_approx_amount.setText("");
                holder.edit_approx_amount.setCursorVisible(true);
            }

            if (preitem.getWork_remarks() != null && preitem.getWork_remarks().length() != 0) {
                String work_remarks = preitem.getWork_remarks();
                holder.edit_remarks.setText(work_remarks);
                holder.edit_remarks.setCursorVisible(false);
            } else {
                holder.edit_remarks.setText("");
                holder.edit_remarks.setCursorVisible(true);
            }

            // The raw area code is passed on; DialogWorkPlanApproveDisApprove maps it to a label.
            // The last argument is "1" for approve here and "2" for disapprove below.
            holder.button_approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String work_plan_date = preitem.getWork_plan_date();
                    String work_approx_amount = preitem.getWork_approx_amount();
                    String work_area = preitem.getWork_area();
                    String work_city_name = preitem.getWork_city_name();
                    DialogWorkPlanApproveDisApprove(work_plan_date,work_approx_amount,work_area,work_city_name,"1");
                }
            });

            holder.button_disapprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String work_plan_date = preitem.getWork_plan_date();
                    String work_approx_amount = preitem.getWork_approx_amount();
                    String work_area = preitem.getWork_area();
                    String work_city_name = preitem.getWork_city_name();
                    DialogWorkPlanApproveDisApprove(work_plan_date,work_approx_amount,work_area,work_city_name,"2");
                }
            });


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String work_plan_date = preitem.getWork_plan_date();
                }
            });

            return convertView;

        }
    }
}
