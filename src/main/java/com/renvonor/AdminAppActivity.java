/*
 * Runs the admin dashboard: it restores cached counts from the session, then asks Firebase
 * callable functions for the day's totals (users, logins, attendance, visits, orders, payments,
 * forms and images) for report_date and team_recid, and writes each answer to its tile and usually
 * back to the session. Each AsyncTask here only starts a callable; the answer arrives in a
 * continueWith callback that runs on the main thread, so onPostExecute always runs before any data
 * is there. The logged-in list and the all-users list are fetched page by page into SQLite through
 * DatabaseHandler and shown from there by adapters that filter their lists in place. Shared fields
 * such as report_date, team_recid, current_time and the select_* values carry state between taps,
 * dialogs and tasks, so each must be set before the task that reads it is executed.
 */
package com.renvonor;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupMenu;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import java.io.File;
import java.text.ParseException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.squareup.picasso.Picasso;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import org.json.JSONException;
import android.os.AsyncTask;
import android.widget.FrameLayout;
import android.annotation.SuppressLint;
import java.util.Objects;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.List;
import com.google.firebase.FirebaseOptions;

public class AdminAppActivity extends AppCompatActivity {
    /**
     * One spinner dialog shared by most of the tasks below. Every show and dismiss from any task
     * acts on this single instance, so when several tasks run together the first one to finish can
     * hide it while the others are still waiting for their answers.
     */
    ProgressDialog prgDialog;
    //Firebase
    private DatabaseReference mDatabase;
    /**
     * Source of the login details, the saved report date and the dashboard values cached between
     * launches. onCreate reads them, and the counting tasks write fresh values back after each
     * answer.
     */
    SessionManager session;
    ObtainDateTime obtainDateTime;
    /**
     * Filled from the first login_details row in onCreate; if that read throws, all of these stay
     * null. The first dot-separated label of khostname names the client's node in the Firebase
     * paths built below, and kclientid is sent as client_recid to the callables.
     */
    private String khostname,kusername,kemployee_id,kuserid,klogo,report_date,kclientid;
    /**
     * client_timezone decides how onCreate computes today's report date. notification_regid is the
     * push token found by GetFirebaseNotificationId or CallLoginNotificationRegid and sent by
     * CallSendNotification, so it must be set before that task runs.
     */
    private String client_timezone,notification_regid;
    /**
     * Saved 'As on' times for the two image tiles, restored from the session in onCreate and
     * upper-cased there.
     */
    private String function_general_image_time,function_visit_image_time;
    /**
     * Kept as a field so CallDayOverReset can close the reset dialog when the server answers.
     */
    Dialog dialog_dayover_reset;
    /**
     * Horizontal progress dialog for the logged-in list. Only the login and present tiles create
     * it; its maximum comes from total_app_user_login and CallAdminLoginMemberDetails advances it
     * as rows arrive.
     */
    ProgressDialog pd_Dialog;
    /**
     * last_function_call_datetime is the saved 'yyyy-MM-dd HH:mm:ss' text that CallALLFunction
     * measures the reload gap from. function_call_datetime is rewritten in onPreExecute by several
     * tasks and read back in their callbacks.
     */
    private String last_function_call_datetime,function_call_datetime;
    /**
     * Maps a check-in date in 'yyyy-MM-dd' form to that day's visit count as text. It is replaced
     * before each fill and read by BarChartDateWiseVisit, so it must be non-null before that
     * method runs.
     */
    HashMap<String, String> hashmapdata_wise_list;
    TextView text_report_date,text_total_user,text_present_value,text_order_value,text_payment_value,text_login_report_date,text_user_login_count;
    TextView text_login_last_sync,text_barchart_time,text_genral_image_count,text_visit_count,text_refresh_image;
    TextView text_visit_image_count,text_refresh_visit,text_loginuser_back,text_all_user_back,text_refresh_form,text_refresh_payment;
    TextView text_weeklyoff_value,text_notlogin_value,text_refresh_login,text_refresh_order,text_account_expire_date,text_imei_req_count;
    TextView text_form_count;
    /**
     * rel_login_ref_pdf and rel_admin_dropdown swap visibility: the first shows while the
     * logged-in list is open, the second while the main dashboard is shown.
     */
    RelativeLayout rel_imei_request,rel_team_show,rel_login_ref_pdf,rel_admin_dropdown;
    LinearLayout len_user_list, len_emp_list;
    ImageView img_refresh_user, img_visit_pointer;
    GifImageView img_login_pointer;
    ScrollView scroll_view;
    /**
     * pdf_condition chooses what createPDFAttendance does with the finished file: 'download' shows
     * the open prompt, any other value shares it. noti_title and noti_message are set by the
     * message boxes before a send.
     */
    private String function_order_time,function_payment_time,login_sync_time,noti_title,noti_message,notification_token,is_admin,pdf_condition;
    /**
     * team_recid scopes most callables to one team; the empty string is the all-employees choice,
     * which the toolbar labels admin mode. select_team_recid, read from the session, marks which
     * team chip is highlighted.
     */
    private String username,team_recid,select_team_recid;
    Typeface typeface,typeface_bold;
    EditText inputSearch_login_user,input_user_Search;
    ListView list_user,list_employee;
    Animation anim_slide_text_down;;
    /**
     * Month names indexed by month number minus one, so a server month of '3' becomes 'March'. A
     * month outside 1 to 12 throws ArrayIndexOutOfBoundsException inside the parsing try.
     */
    String[] str_month = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Seven per-day bars for the weekly chart, cleared and rebuilt from hashmapdata_wise_list by
     * BarChartDateWiseVisit.
     */
    ArrayList<MonthlySalesData> monthlyDateWiseDataArrayList = new ArrayList<MonthlySalesData>();
    /**
     * Per-month bars for the monthly chart, filled from the visits_in_3_months array in onCreate
     * or by CallTotalVisitCountLastSevenDays, and cleared before each fill.
     */
    ArrayList<MonthlySalesData> monthlyVisitDataArrayList = new ArrayList<MonthlySalesData>();
    /**
     * Logged-in employee rows for the report date. EmployeeLoginDetails hands this same list to
     * both the card adapter and the list adapter, and CustomBaseAdapterUserLogin.filter clears and
     * refills it in place.
     */
    ArrayList<AdminUserItem> rowItems;
    /**
     * rowItems_user is the all-users list. CustomBaseAdapterUser keeps a reference to it and
     * clears and refills it while filtering, so its contents follow the search box.
     */
    ArrayList<UserItem> rowItems_user,rowItems_visit;
    /**
     * Kept so onDestroy can detach the IMEI-request listener that AdminRequestListener adds.
     */
    ValueEventListener valueEventListener;
    RecyclerView recyclerView, recycler_view_team;
    /**
     * Built with this activity during field initialisation, before onCreate; it backs the cached
     * login row, the all-users table and the logged-in table.
     */
    DatabaseHandler dbHandler =new DatabaseHandler(this);
    /**
     * Minimum gap in minutes between automatic dashboard reloads, parsed by CallALLFunction; '10'
     * means a screen reopened within ten minutes of last_function_call_datetime keeps its cached
     * tiles.
     */
    String function_call_gap_time = "10";
    /**
     * Page cursor for adminLoginMemberDetails: sent as 'start' and replaced by the server's
     * record_last_index after each page; '0' starts again from the first record.
     */
    String login_total_record = "0";
    /**
     * Base offset added to each row index when advancing pd_Dialog, and reset to 0 before a fresh
     * login fetch.
     */
    int progress_count = 0;
    /**
     * Page cursor for adminAppUsersDetails, sent as 'start' and replaced by record_of_index; '0'
     * also tells the callback to begin a new rowItems_user list.
     */
    String user_total_record = "0";
    /**
     * Created with the activity on the main thread, so Runnables posted to it run there;
     * ProgressbarCounter uses it to touch pd_Dialog from its worker thread.
     */
    private Handler handler = new Handler();
    /**
     * 'As on' times for the form, login and visit tiles, restored from the session in onCreate.
     * Each is upper-cased there, so it must be present whenever its count is.
     */
    private String function_form_time,function_login_time,function_visit_time;
    /**
     * Seed for the date picker; month is zero-based, as Calendar and DatePicker use it.
     */
    private int year, month, day;
    private Calendar cal;
    /**
     * users_recid of the row whose IMEI button was tapped; CallImeiReset sends it as users_recid.
     */
    private String user_recid;
    /**
     * Set from a logged-in row before CallEmployeeDayOverReset or DialogResetDayOver, then read by
     * DialogEmpDetails and the reset callables. attendance_selfi is also overwritten for each row
     * while pages are parsed.
     */
    private String select_user_recid,select_emp_name,attendance_selfi,select_attendance_selfi;
    /**
     * Adapters kept as fields so the search TextWatchers can reach their filter methods.
     */
    CustomBaseAdapterUserLogin adapter_login_user;
    CustomBaseAdapterUser adapter_user;
    /**
     * Reference to this admin's node under ListenerData that AdminRequestListener watches.
     */
    DatabaseReference databaseRefadminListener;
    /**
     * total_app_user_login is the logged-in count as text, shown on the tile and used as the
     * progress maximum. login_report_candition is 'login' when the picker was opened from the
     * report icon and '' from the date label. select_employee_recid names the row chosen for reset
     * or details.
     */
    private String total_app_user_login,login_report_candition,select_employee_recid;
    /**
     * current_time ('hh:mm a') is shared: each counting task overwrites it in onPreExecute, so
     * tasks started together show whichever value was written last. The select_attendance_* values
     * come from the row tapped for details.
     */
    private String current_time,select_attendance_type,select_attendance_time;
    /**
     * dest and FolderName are the folder and file name of the last attendance PDF, set by
     * createPDFAttendance and read by DownloadMail and sendPDF. employee_recid, emp_status and
     * employee_name are set from a tapped user row before the activate or IMEI dialogs.
     */
    private String firebase_database_url, firebase_storage_url, dest, FolderName, notification_user_regid, region_name, branch_name, company_name, employee_recid, employee_name, mobile_number;
    /**
     * reset_dayover_remarks holds the text typed in the reset dialog. login_more_data and
     * user_more_data hold the server's 'YES' when another page is waiting.
     */
    private String reset_dayover_remarks ,login_user_name, login_more_data,user_more_data,emp_status;
    /**
     * Which panel a back press closes: 'user' for the all-users list, 'login_user' for the
     * logged-in list, and 'main_screen' for the exit handling.
     */
    String  pressback = "main_screen";
    /**
     * Id that showDialog passes to onCreateDialog; both date pickers use it.
     */
    static final int DATE_PICKER_ID = 1111;
    /**
     * Employee details dialog, kept as a field so CallDayOverReset can dismiss it.
     */
    Dialog dialogemp_details;
    /**
     * Named FirebaseApp fetched in onCreate. FirebaseApp.getInstance throws IllegalStateException
     * when no app of that name has been initialised, so that setup must happen before this
     * activity starts.
     */
    FirebaseApp secondApp;
    // Applies the picked report date and reloads the matching report
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Stored in the same fields that onCreateDialog reads.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // c takes the picked date with the current time of day, and 'now' is read after it, so
            // picking today passes the check while any later day is refused with a toast.
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            long selected_date = c.getTimeInMillis();
            long to_day_date = Calendar.getInstance().getTimeInMillis();
            if (selected_date <= to_day_date) {
                String my_month = "";
                String my_day = "";
                // DatePicker months are zero-based: index 2 becomes 3 and is padded to '03', and
                // day 7 is padded to '07', giving the yyyy-MM-dd text the formatters below expect.
                int shown_month = month + 1;
                if (shown_month < 10) {
                    my_month = "0" + shown_month;
                } else {
                    my_month = "" + shown_month;
                }
                if (day < 10) {
                    my_day = "0" + day;
                } else {
                    my_day = "" + day;
                }
                String date = year + "-" + my_month + "-" + my_day;
                // The picked date goes through ConvertDateTimezone with the same zone id onCreate
                // holds in server_datetime, so report_date is produced the same way as on launch.
                report_date = obtainDateTime.ConvertDateTimezone("Asia/Calcutta", date);

                // Three display forms from the same text: 'dd MMM' for the dashboard label,
                // 'dd-MMM-yyyy' for the login list header and 'EEE' for the weekday.
                String order_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", date);
                String order_date_full = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", date);
                String order_day_name = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", date);

                // Picked from the login report icon: only the logged-in list is reloaded, from its
                // first page. The dashboard tiles and the saved report date stay as they were,
                // although report_date itself has changed.
                if (login_report_candition != null && login_report_candition.length() != 0 && login_report_candition.equals("login")) {
                    text_login_report_date.setText(order_date_full + ", " + order_day_name);
                    login_total_record = "0";
                    progress_count = 0;
                    // Clearing the table first keeps rows of the old date out of the new list,
                    // since CallAdminLoginMemberDetails adds each page to it.
                    dbHandler.Delete_Admin_Uselogin();
                    new CallAdminLoginMemberDetails().execute();
                } else {
                    // Picked from the dashboard date label: both date headers change, the new date
                    // is saved and every tile reloads.
                    text_login_report_date.setText(order_date_full);
                    text_report_date.setText(order_date + ", " + order_day_name);
                    session.CreateAdminAppReportDate(report_date);
                    // Clearing the last call time makes CallALLFunction skip its gap check and run
                    // all nine counting tasks for the new date.
                    last_function_call_datetime = null;
                    CallALLFunction();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Armed by the first back press on the dashboard and disarmed again after five seconds.
     */
    boolean doubleBackToExitPressedOnce = false;
    // Admin dashboard with attendance, visit, order, payment, form and image summaries.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_layout);

        // Created once here and reused by most tasks. It is not cancelable, so it stays up until
        // some task dismisses it.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Must exist before any task that passes secondApp to FirebaseFunctions.getInstance.
        secondApp = FirebaseApp.getInstance("daytrackfcs");

        AssetManager am = getApplicationContext().getAssets();
        // Both fonts load from the fonts folder under assets; createFromAsset throws when the file
        // is absent, which would stop onCreate here.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Retrieve login session
        session = new SessionManager(AdminAppActivity.this);

        // host supplies the company name used in the PDF header; user supplies the user name and
        // mobile number read just below.
        HashMap<String, String> host = session.gethostname();
        HashMap<String, String> user = session.getlogindetails();

        // get name
        company_name = host.get("kcompanyname");
        username = user.get("kusername");
        mobile_number = user.get("user_mobile_number");

        // Only the first login row is read. An empty table makes get(0) throw, which the empty
        // catch absorbs, leaving every field in this block null.
        ArrayList<LoginDetails> loginarray = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginarray.size());
        try {
            kusername = loginarray.get(0).getUsername();
            kclientid = loginarray.get(0).getClientid();
            kuserid = loginarray.get(0).getUserid();
            kemployee_id = loginarray.get(0).getEmployee_id();
            login_user_name = loginarray.get(0).getLoginusername();
            System.out.println("dbuserid"+kuserid);
            khostname = loginarray.get(0).getHost();
            firebase_database_url = loginarray.get(0).getFirebase_database_url();
            firebase_storage_url = loginarray.get(0).getFirebase_storage_url();
            klogo = loginarray.get(0).getKlogo();
            notification_user_regid = loginarray.get(0).getRegId();
            team_recid = loginarray.get(0).getTeam_recid();
            is_admin = loginarray.get(0).getIs_admin();
            System.out.println("team_recidteam_recid==" + team_recid);
        } catch (Exception e) {
        }

        // Time zone from the client log table; without it, today's report date falls back to the
        // device date further down.
        ArrayList<LoginDetails> client_time_zone = dbHandler.Get_client_wise_logs();
        if (client_time_zone.size() > 0) {
            System.out.println("loginsize==" + client_time_zone.size());
            try {
                client_timezone = client_time_zone.get(0).getTimezone();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception e) {
            }
        }

        //toolbar
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        TextView text_admin_name = (TextView) findViewById(R.id.text_admin_name);
        text_account_expire_date = (TextView) findViewById(R.id.text_account_expire_date);
        toolbar_title.setTypeface(typeface);
        text_admin_name.setTypeface(typeface);
        text_account_expire_date.setTypeface(typeface);
        try {
            // The title uses the first label of the host name, so 'a.b.c' gives 'a'. An empty
            // team_recid means admin mode; null or any team id shows team mode. A null khostname
            // throws here and leaves the title unset.
            String domain_name = khostname.split("\\.")[0];
            if (team_recid != null && team_recid.equals("")) {
                toolbar_title.setText("renvoNor - " + domain_name + " - Admin Mode");
            } else {
                toolbar_title.setText("renvoNor - " + domain_name + " - Team Mode");
            }
        } catch (Exception e) {
        }

        // Badge shown by AdminRequestListener while IMEI reset requests are pending.
        rel_imei_request = (RelativeLayout) findViewById(R.id.rel_imei_request);
        // Looked up with the same id as the local text_report below, so both names refer to one
        // view, the one that carries the request count.
        text_imei_req_count = (TextView) findViewById(R.id.text_report);
        text_imei_req_count.setTypeface(typeface);

        // Hidden while the logged-in list is open and shown again on return to the dashboard.
        rel_admin_dropdown=(RelativeLayout)findViewById(R.id.rel_admin_dropdown);
        ImageView image_admin_app_drop_down=(ImageView)findViewById(R.id.img_admin_app_drop_down);

        text_report_date=(TextView)findViewById(R.id.text_report_date);
        TextView text_report=(TextView)findViewById(R.id.text_report);
        text_total_user=(TextView)findViewById(R.id.text_total_user);
        img_refresh_user=(ImageView)findViewById(R.id.img_refresh_user);

        text_report_date.setTypeface(typeface);
        text_report.setTypeface(typeface);
        text_total_user.setTypeface(typeface);



        RelativeLayout rel_total_app_user=(RelativeLayout)findViewById(R.id.rel_total_app_user);
        text_user_login_count=(TextView)findViewById(R.id.text_user_login_count);
        TextView text_login_user=(TextView)findViewById(R.id.text_login_user);
        TextView text_login_view=(TextView)findViewById(R.id.text_login_view);
        // Animated pointer that LoginPointer shows for five seconds when the count is tapped.
        img_login_pointer=(GifImageView) findViewById(R.id.img_login_pointer);
        text_refresh_login=(TextView)findViewById(R.id.text_refresh_login);
        text_login_last_sync=(TextView)findViewById(R.id.text_login_last_sync);


        RelativeLayout rel_loginuser_tapped=(RelativeLayout)findViewById(R.id.rel_loginuser_tapped);

        rel_login_ref_pdf=(RelativeLayout)findViewById(R.id.rel_login_ref_pdf);
        text_login_report_date=(TextView)findViewById(R.id.text_login_report_date);
        ImageView img_login_report=(ImageView)findViewById(R.id.img_login_report);
        ImageView img_login_filter=(ImageView)findViewById(R.id.img_login_filter);

        text_user_login_count.setTypeface(typeface);
        text_login_user.setTypeface(typeface);
        text_login_view.setTypeface(typeface);
        text_login_last_sync.setTypeface(typeface);
        text_login_report_date.setTypeface(typeface_bold);


        RelativeLayout rel_present=(RelativeLayout)findViewById(R.id.rel_present);
        RelativeLayout rel_absent=(RelativeLayout)findViewById(R.id.rel_absent);
        text_present_value=(TextView)findViewById(R.id.text_present_value);
        TextView text_present_text=(TextView)findViewById(R.id.text_present_text);
        text_notlogin_value=(TextView)findViewById(R.id.text_notlogin_value);
        TextView text_notlogin_text=(TextView)findViewById(R.id.text_notlogin_text);
        text_weeklyoff_value=(TextView)findViewById(R.id.text_weeklyoff_value);
        TextView textweeklyoff_text=(TextView)findViewById(R.id.textweeklyoff_text);

        text_present_value.setTypeface(typeface);
        text_present_text.setTypeface(typeface);
        text_notlogin_value.setTypeface(typeface);
        text_notlogin_text.setTypeface(typeface);
        text_weeklyoff_value.setTypeface(typeface);
        textweeklyoff_text.setTypeface(typeface);

        TextView text_mark_on_time_value=(TextView)findViewById(R.id.text_mark_on_time_value);
        TextView text_mark_on_time_text=(TextView)findViewById(R.id.text_mark_on_time_text);
        TextView text_mark_10_value=(TextView)findViewById(R.id.text_mark_10_value);
        TextView text_mark_10__text=(TextView)findViewById(R.id.text_mark_10__text);
        TextView text_mark_30_value=(TextView)findViewById(R.id.text_mark_30_value);
        TextView text_mark_30_text=(TextView)findViewById(R.id.text_mark_30_text);

        text_mark_on_time_value.setTypeface(typeface);
        text_mark_on_time_text.setTypeface(typeface);
        text_mark_10_value.setTypeface(typeface);
        text_mark_10__text.setTypeface(typeface);
        text_mark_30_value.setTypeface(typeface);
        text_mark_30_text.setTypeface(typeface);


        text_visit_count=(TextView)findViewById(R.id.text_visit_count);
        TextView text_visits=(TextView)findViewById(R.id.text_visits);
        TextView text_visits_view=(TextView)findViewById(R.id.text_visits_view);
        text_refresh_visit=(TextView)findViewById(R.id.text_refresh_visit);
        RelativeLayout rel_visit_tapped=(RelativeLayout)findViewById(R.id.rel_visit_tapped);
        img_visit_pointer=(ImageView) findViewById(R.id.img_visit_pointer);

        text_visit_count.setTypeface(typeface);
        text_visits.setTypeface(typeface);
        text_visits_view.setTypeface(typeface);



        text_order_value=(TextView)findViewById(R.id.text_order_value);
        TextView text_order=(TextView)findViewById(R.id.text_order);
        TextView text_order_view=(TextView)findViewById(R.id.text_order_view);
        text_refresh_order=(TextView)findViewById(R.id.text_refresh_order);
        RelativeLayout rel_order_tapped=(RelativeLayout)findViewById(R.id.rel_order_tapped);

        text_order_value.setTypeface(typeface);
        text_order.setTypeface(typeface);
        text_order_view.setTypeface(typeface);

        text_payment_value=(TextView)findViewById(R.id.text_payment_value);
        TextView text_payment=(TextView)findViewById(R.id.text_payment);
        TextView text_payment_view=(TextView)findViewById(R.id.text_payment_view);
        text_refresh_payment=(TextView)findViewById(R.id.text_refresh_payment);

        RelativeLayout rel_payment_tapped=(RelativeLayout)findViewById(R.id.rel_payment_tapped);


        text_payment_value.setTypeface(typeface);
        text_payment.setTypeface(typeface);
        text_payment_view.setTypeface(typeface);

        text_form_count=(TextView)findViewById(R.id.text_form_count);
        TextView text_form=(TextView)findViewById(R.id.text_form);
        TextView text_form_view=(TextView)findViewById(R.id.text_form_view);
        text_refresh_form=(TextView)findViewById(R.id.text_refresh_form);
        RelativeLayout rel_form_tapped=(RelativeLayout)findViewById(R.id.rel_form_tapped);

        text_form_count.setTypeface(typeface);
        text_form.setTypeface(typeface);
        text_form_view.setTypeface(typeface);

        RelativeLayout rel_image_view=(RelativeLayout)findViewById(R.id.rel_image_view);
        text_genral_image_count=(TextView)findViewById(R.id.text_genral_image_count);
        TextView text_general_images=(TextView)findViewById(R.id.text_general_images);
        text_refresh_image=(TextView)findViewById(R.id.text_refresh_image);

        text_genral_image_count.setTypeface(typeface);
        text_general_images.setTypeface(typeface);

        text_visit_image_count=(TextView)findViewById(R.id.text_visit_image_count);
        TextView text_visit_images=(TextView)findViewById(R.id.text_visit_images);
        TextView text_images_view=(TextView)findViewById(R.id.text_images_view);

        text_visit_image_count.setTypeface(typeface);
        text_visit_images.setTypeface(typeface);
        text_images_view.setTypeface(typeface);


        TextView text_expense = (TextView) findViewById(R.id.text_expense);
        TextView text_expense_view = (TextView) findViewById(R.id.text_expense_view);
        RelativeLayout rel_expense_tapped = (RelativeLayout) findViewById(R.id.rel_expense_tapped);
        text_expense.setTypeface(typeface);
        text_expense_view.setTypeface(typeface);

        ImageView img_notification = (ImageView) findViewById(R.id.img_notification);
        TextView text_notification = (TextView) findViewById(R.id.text_notification);
        TextView text_notification_view = (TextView) findViewById(R.id.text_notification_view);
        RelativeLayout rel_notification_tapped = (RelativeLayout) findViewById(R.id.rel_notification_tapped);
        text_notification.setTypeface(typeface);
        text_notification.setTypeface(typeface);

        // Team chip strip, made visible by CallTeamDetails when there are teams to choose from.
        rel_team_show=(RelativeLayout)findViewById(R.id.rel_team_show);
        recycler_view_team=(RecyclerView)findViewById(R.id.recycler_view_team);
        // recyclerView shows logged-in employees as horizontal, snapping cards; list_employee
        // shows the same rows as a searchable list in the logged-in panel.
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        list_employee=(ListView)findViewById(R.id.list_employee);
        inputSearch_login_user=(EditText)findViewById(R.id.inputSearch_login_user);
        // The dashboard body; the list panels slide in by hiding it.
        scroll_view=(ScrollView)findViewById(R.id.scroll_view);
        len_emp_list=(LinearLayout)findViewById(R.id.len_emp_list);

        // Header of the logged-in panel; CallTotalLoginUserCount sets it to the logged-in count.
        text_loginuser_back=(TextView)findViewById(R.id.text_loginuser);
        ImageView img_refresh_loginuser=(ImageView)findViewById(R.id.img_refresh_loginuser);
        ImageView img_loginuser_report=(ImageView)findViewById(R.id.img_loginuser_report);
        text_loginuser_back.setTypeface(typeface);
        text_loginuser_back.setTypeface(typeface);
        inputSearch_login_user.setTypeface(typeface);
        ImageView img_back=(ImageView)findViewById(R.id.img_back);

        // All-users panel with its own search box and list.
        len_user_list=(LinearLayout)findViewById(R.id.len_user_list);
        ImageView img_back_user=(ImageView)findViewById(R.id.img_back_user);
        text_all_user_back=(TextView)findViewById(R.id.text_alluser);
        input_user_Search=(EditText)findViewById(R.id.input_user_Search);
        list_user=(ListView)findViewById(R.id.list_user);
        text_all_user_back.setTypeface(typeface);
        input_user_Search.setTypeface(typeface);

        // Refresh for both visit charts; it runs CallTotalVisitCountLastSevenDays only.
        Button btn_refresh_barchart=(Button)findViewById(R.id.btn_refresh_barchart);
        text_barchart_time=(TextView)findViewById(R.id.text_barchart_time);

        // Must exist before the date code below and before any date pick, since both call its
        // instance methods.
        obtainDateTime = new ObtainDateTime();

        // With a saved client zone, today's date is taken in that zone and passed through
        // ConvertDateTimezone with the zone id held in server_datetime; the labels still show the
        // client-zone date.
        if (client_timezone != null && client_timezone.length() != 0) {
            String client_date = obtainDateTime.getClient_timezonedateyyyy(client_timezone);
            String server_datetime = "Asia/Calcutta";

            report_date = obtainDateTime.ConvertDateTimezone(server_datetime, client_date);

            String report_dateMMM = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", client_date);
            String report_date_day = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", client_date);

            text_report_date.setText(report_dateMMM + ", " + report_date_day);
            String login_dateMMM_result = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", client_date);
            text_login_report_date.setText(login_dateMMM_result);
        } else {
            // Without a client zone the device date is used directly, formatted with the default
            // locale.
            report_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String report_date_dd_mmm = new SimpleDateFormat("dd MMM").format(new Date());

            String login_dateMMM = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
            String report_date_day = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", report_date);

            text_login_report_date.setText(login_dateMMM);
            text_report_date.setText(report_date_dd_mmm + ", " + report_date_day);
        }

        // Saved so the session holds the report date the dashboard opened with.
        session.CreateAdminAppReportDate(report_date);

        // Back arrow of the all-users panel; resetting pressback keeps a later system back press
        // from trying to close the panel again.
        img_back_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressback="main_screen";
                AnimationUserListDown();
            }
        });

        img_login_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Back arrow of the logged-in panel; it does what onBackPressed does for 'login_user'.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressback="main_screen";
                rel_login_ref_pdf.setVisibility(View.GONE);
                rel_admin_dropdown.setVisibility(View.VISIBLE);

                AnimationDown();

            }
        });

        // Dashboard date label: clearing login_report_candition sends the pick to the full reload
        // branch of onDateSet.
        text_report_date.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // On button click show datepicker dialog


                login_report_candition = "";
                // The picker is seeded with today's date.
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                // The deprecated showDialog path means DATE_PICKER_ID must match the id handled when the
                // activity builds its dialogs.
                showDialog(DATE_PICKER_ID);
            }

        });

        // Login report icon: the pick reloads only the logged-in list.
        img_login_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // "login" versus the empty value set by the date label is what separates the two
                // date pickers. Both open dialog DATE_PICKER_ID.
                login_report_candition = "login";
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);


                showDialog(DATE_PICKER_ID);

            }
        });

        // One spin animation shared by both refresh icons.
        final Animation mRotationAnimation = AnimationUtils.loadAnimation(AdminAppActivity.this, R.anim.spin_clockwise);

        // Full resync of all users: drop the cached table and restart paging at 0;
        // CallTotalUsersDetailsList then rebuilds the list and the table page by page.
        img_refresh_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(mRotationAnimation);

                dbHandler.Delete_Admin_Userdetails();
                user_total_record = "0";
                new CallTotalUsersDetailsList().execute();

            }
        });

        // Slide effect replayed on a tile whenever its value is refreshed.
        anim_slide_text_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_text_down);

        // Tapping a count animates it, shows its pointer for five seconds and reloads just that
        // count. The login count also refreshes the attendance split, because
        // CallTotalLoginUserCount chains CallTotalAttendanceUserCount.
        text_user_login_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_user_login_count.startAnimation(anim_slide_text_down);
                LoginPointer();
                new CallTotalLoginUserCount().execute();
            }
        });

        // Same pattern for the visit count.
        text_visit_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_visit_count.startAnimation(anim_slide_text_down);
                VisitPointer();
                new CallTotalVisitCount().execute();
            }
        });

        // Same pattern for the payment total.
        text_payment_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_payment_value.startAnimation(anim_slide_text_down);
                PaymentPointer();

                new CallTotalPaymentValue().execute();
            }
        });

        // Same pattern for the order amount.
        text_order_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_order_value.startAnimation(anim_slide_text_down);
                OrderPointer();
                new CallTotalOrderAmount().execute();
            }
        });

        // Same pattern for the form count.
        text_form_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_form_count.startAnimation(anim_slide_text_down);
                FormPointer();
                new CallTotalFormCount().execute();
            }
        });

        // Both image counts use ImagePointer and share text_refresh_image for their time.
        text_genral_image_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_genral_image_count.startAnimation(anim_slide_text_down);
                ImagePointer();
                new CallTotalGeneralImageCount().execute();
            }
        });

        text_visit_image_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_visit_image_count.startAnimation(anim_slide_text_down);
                ImagePointer();
                new CallTotalvisitsImageCount().execute();
            }
        });

        // Opens the all-users panel: cached rows show at once, and an empty cache starts a fetch.
        rel_total_app_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressback = "user";

                // Binds the list before the slide so the panel is ready when it appears.
                GetUserDetailsSQLITE();

                AnimationUserList();
            }

        });


        // Logged-in tile: opens the horizontal progress dialog, shows the list from cache or
        // starts paging it in, and slides the panel up.
        rel_loginuser_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressback = "login_user";
                System.out.println("onClick===");
                pd_Dialog = new ProgressDialog(AdminAppActivity.this);
                pd_Dialog.setTitle("Login Employee");
                pd_Dialog.setMessage("Please wait until complete....");
                pd_Dialog.setIndeterminate(false);
                pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd_Dialog.setCancelable(true);
                // total_app_user_login becomes the progress maximum. It is read from the session
                // near the end of onCreate, and while it is still null the maximum is 0.
                pd_Dialog.setMax(total_app_user_login != null ? Integer.parseInt(total_app_user_login) : 0);
                // Shown before EmployeeLoginSQLITE so that method, or the last page of the fetch,
                // can dismiss it.
                pd_Dialog.show();


                // EmployeeLoginSQLITE dismisses pd_Dialog itself when the cache is used; otherwise
                // CallAdminLoginMemberDetails dismisses it after the last page.
                EmployeeLoginSQLITE();
                Animation();
            }

        });

        // Present tile: opens the same logged-in panel as the login tile.
        rel_present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressback = "login_user";
                System.out.println("onClick===");
                pd_Dialog = new ProgressDialog(AdminAppActivity.this);
                pd_Dialog.setTitle("Login Employee");
                pd_Dialog.setMessage("Please wait until complete....");
                pd_Dialog.setIndeterminate(false);
                pd_Dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd_Dialog.setCancelable(true);
                // Same rule as the login tile: the cached login count sizes the progress bar, and
                // a missing count gives 0.
                pd_Dialog.setMax(total_app_user_login != null ? Integer.parseInt(total_app_user_login) : 0);
                pd_Dialog.show();


                EmployeeLoginSQLITE();
                Animation();
            }

        });

        // Not-logged-in tile opens its own screen for this client and report date.
        rel_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppNotLoginActivity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);

                startActivity(intent);

            }

        });


        // Forces a fresh logged-in list for report_date: empties rowItems and the table, then
        // pages in from record 0.
        img_refresh_loginuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(mRotationAnimation);
                // Read here only to log its size before the table is cleared.
                ArrayList<AdminUserItem> userLogin_array_from_db = dbHandler.get_admin_UserLogin();

                System.out.println("userLogin_array_from_db" + userLogin_array_from_db.size() + "===" + total_app_user_login);


                rowItems = new ArrayList<>();
                login_total_record = "0";
                dbHandler.Delete_Admin_Uselogin();
                new CallAdminLoginMemberDetails().execute();
            }
        });


        // Report menu of the logged-in panel: map view, PDF download, PDF share or a bulk
        // notification.
        img_loginuser_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(AdminAppActivity.this, view);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.mail_report_popop_admin);


                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.user_show_googlemap:

                                Intent intent = new Intent(AdminAppActivity.this, AdminAppAttendanceUserOnMAP.class);
                                startActivity(intent);

                                return true;

                            case R.id.download_id:
                                System.out.print("send_mail_id===");
                                try {

                                // The flag is set before the export, which reads it at the end to
                                // pick the open prompt.
                                pdf_condition = "download";
                                createPDFAttendance();


                                } catch (Exception e) {

                                }
                                return true;

                            case R.id.send_mail_id:

                                // Share writes the same PDF and then passes it to a share chooser.
                                pdf_condition = "share";
                                createPDFAttendance();

                                return true;

                            // Asks for a title and message, then sends them through
                            // CallLoginNotificationRegid.
                            case R.id.send_bulk_notification:
                                AlertShowSendBulkNotification();
                                return true;

                        }

                        // Ids without a case are still reported as handled.
                        return true;
                    }
                });

                popup.show();//showing popup menu

            }
        });

        // Dashboard tiles open their detail screens with client_id and report_date; per-employee
        // launches from list rows pass employee_recid instead of report_date.
        rel_visit_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);

                startActivity(intent);

            }
        });
        rel_order_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppOrderActvity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);
                startActivity(intent);

            }
        });

        rel_image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppImageActivity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);
                startActivity(intent);

            }
        });

        rel_payment_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppPaymentActivity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);
                startActivity(intent);
            }
        });

        rel_form_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppFormActivity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);
                startActivity(intent);
            }
        });

        // Expense has no counter on this screen; the tile only opens its screen.
        rel_expense_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppActivity.this, AdminAppExpense.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);
                startActivity(intent);

            }
        });

        rel_notification_tapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the MainActivity in the Home package, not the com.renvonor MainActivity
                // opened from user_mode.
                Intent intent = new Intent(AdminAppActivity.this, com.renvonor.Home.MainActivity.class);
                startActivity(intent);

            }
        });

        // Refetches the three-month and seven-day visit data and redraws both charts.
        btn_refresh_barchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new CallTotalVisitCountLastSevenDays().execute();
            }
        });


        // Cached dashboard values from earlier runs, shown straight away so the tiles are filled
        // before any callable answers.
        HashMap<String, String> admin_user_details = session.getAdminUserDetails();

        // Also used later as the pd_Dialog maximum and by ProgressbarCounter.
        total_app_user_login = admin_user_details.get("key_admin_app_user_login_count");
        String total_visit_count = admin_user_details.get("key_admin_app_total_visit_count");
        String total_payment_value = admin_user_details.get("key_admin_app_total_payment_value");
        String total_order_amount = admin_user_details.get("key_admin_app_total_order_amount");
        String total_form_submit = admin_user_details.get("key_admin_app_total_form_submit");
        String total_general_image_count = admin_user_details.get("key_admin_app_general_image_count");
        String total_visit_image_count = admin_user_details.get("key_admin_app_visit_image_count");
        String last_visit_result = admin_user_details.get("key_admin_app_last_visit_result");
        String total_app_user_count = admin_user_details.get("key_admin_total_app_user_count");
        String last_visitfunction_datetime = admin_user_details.get("key_admin_app_last_visitfunction_datetime");
        // CallALLFunction compares this saved time with now to decide whether to reload.
        last_function_call_datetime = admin_user_details.get("key_admin_function_call_datetime");
        function_form_time = admin_user_details.get("key_admin_app_function_form_time");
        function_payment_time = admin_user_details.get("key_admin_app_function_payment_time");
        function_order_time = admin_user_details.get("key_admin_app_function_order_time");
        function_visit_time = admin_user_details.get("key_admin_app_function_visit_time");
        function_login_time = admin_user_details.get("key_admin_function_login_time");
        function_general_image_time = admin_user_details.get("key_admin_app_function_general_image_time");
        function_visit_image_time = admin_user_details.get("key_admin_app_function_visit_image_time");


        String totalpresent = admin_user_details.get("key_admin_app_totalpresent");
        String totalnotloggedin = admin_user_details.get("key_admin_app_totalnotloggedin");
        String totalweeklyoff = admin_user_details.get("key_admin_app_totalweeklyoff");


        // Each block shows a cached count with its 'As on' time; upper-casing the time needs that
        // time to be saved whenever the count is.
        if (total_app_user_login != null) {
            text_user_login_count.setText(total_app_user_login);
            text_user_login_count.startAnimation(anim_slide_text_down);
            text_refresh_login.setText("As on " + function_login_time.toUpperCase());
        }

        // The attendance block keys off the not-logged-in count; present and weekly-off are shown
        // with it and drawn in the pie.
        if (totalnotloggedin != null) {
            text_present_value.setText(totalpresent);
            text_notlogin_value.setText(totalnotloggedin);
            text_weeklyoff_value.setText(totalweeklyoff);
            showPieChart(totalpresent, totalnotloggedin, totalweeklyoff);
        }

        if (total_app_user_count != null) {
            text_total_user.setText("Total app user " + total_app_user_count);
            text_total_user.startAnimation(anim_slide_text_down);
            text_all_user_back.setText("Total app user " + total_app_user_count);
        }

        if (total_visit_count != null) {
            text_visit_count.setText(total_visit_count);
            text_visit_count.startAnimation(anim_slide_text_down);
            text_refresh_visit.setText("As on " + function_visit_time.toUpperCase());
        }

        if (total_payment_value != null) {
            text_payment_value.setText(total_payment_value);
            text_payment_value.startAnimation(anim_slide_text_down);
            text_refresh_payment.setText("As on " + function_payment_time.toUpperCase());
        }

        if (total_order_amount != null) {
            text_order_value.setText(total_order_amount);
            text_order_value.startAnimation(anim_slide_text_down);
            text_refresh_order.setText("As on " + function_order_time.toUpperCase());
        }


        if (total_form_submit != null) {
            text_form_count.setText(total_form_submit);
            text_form_count.startAnimation(anim_slide_text_down);
            text_refresh_form.setText("As on " + function_form_time.toUpperCase());
        }

        if (total_general_image_count != null) {
            text_genral_image_count.setText(total_general_image_count);
            text_genral_image_count.startAnimation(anim_slide_text_down);
            text_refresh_image.setText("As on " + function_general_image_time.toUpperCase());
        }

        // Runs after the general image block, so when both counts are cached the visit image time
        // is the one left in the shared text_refresh_image.
        if (total_visit_image_count != null) {
            text_visit_image_count.setText(total_visit_image_count);
            text_visit_image_count.startAnimation(anim_slide_text_down);
            text_refresh_image.setText("As on " + function_visit_image_time.toUpperCase());
        }

        // Replays the cached chart response so both charts draw before CallALLFunction's tasks
        // answer; it has the shape CallTotalVisitCountLastSevenDays parses.
        if (last_visit_result != null) {

            // The cached chart time must be present with the result, since it is upper-cased here
            // without a check.
            text_barchart_time.setText(last_visitfunction_datetime.toUpperCase());
            monthlyVisitDataArrayList.clear();
            hashmapdata_wise_list = new HashMap<>();

            if (last_visit_result != null) {
                if (last_visit_result.length() != 0) {

                    try {
                        System.out.println("JSONObject=======");
                        JSONObject jsonResponse = new JSONObject(last_visit_result);
                        System.out.println("jsonResponse======" + jsonResponse);

                        String status = jsonResponse.getString("status");

                        if (status != null && status.equals("success")) {
                            // Both arrays must be present; getJSONArray throws on a missing key,
                            // and the catch below then leaves both charts undrawn.
                            JSONArray jsonArray = jsonResponse.getJSONArray("visits_in_3_months");

                            JSONArray jsonArraycheck_in_date = jsonResponse.getJSONArray("visits_in_7_days");


                            System.out.println("jsonArray======" + jsonArray);


                            // Each entry holds a month number, a year and a total: month '3' with
                            // total_visits '12' becomes a 'March' bar of 12.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                String json_array_reult = jsonArray.getString(i);

                                System.out.println("json_array_reult======" + jsonArray);

                                JSONObject jsonjson = new JSONObject(json_array_reult);

                                System.out.println("jsonjson======" + jsonjson);

                                String month = jsonjson.getString("month");
                                // The year is read but not kept; getString still throws when the
                                // key is absent, which stops the replay.
                                jsonjson.getString("year");

                                String result_month = str_month[Integer.parseInt(month) - 1];

                                String total_visits = jsonjson.getString("total_visits");

                                monthlyVisitDataArrayList.add(new MonthlySalesData(result_month, Integer.parseInt(total_visits)));


                            }

                            // Seven-day entries fill the date map, keyed by check-in date, for
                            // BarChartDateWiseVisit.
                            if (jsonArraycheck_in_date != null) {


                                for (int j = 0; j < jsonArraycheck_in_date.length(); j++) {

                                    String json_array_reult = jsonArraycheck_in_date.getString(j);

                                    System.out.println("json_array_reult======" + jsonArray);

                                    JSONObject jsonjson = new JSONObject(json_array_reult);

                                    System.out.println("jsonjson======" + jsonjson);

                                    String check_in_date = jsonjson.getString("check_in_date");
                                    String totalvisits = jsonjson.getString("total_visits");

                                    hashmapdata_wise_list.put(check_in_date, totalvisits);

                                }
                            }


                            // Both charts are drawn only after both arrays parsed.
                            BarChartDateWiseVisit();
                            MonthlyVisitBarChart();
                        }

                    } catch (Exception e) {
                        System.out.println("Exception33=======");

                    }

                }

            }

        }
        // Runs after the cache is shown, so fresh answers overwrite the cached tiles.
        CallALLFunction();

        // Admin menu; which items show depends on is_admin.
        image_admin_app_drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(AdminAppActivity.this, view);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.admin_app_menu_item);

                Menu menu_visisible=popup.getMenu();
                System.out.print("is_admin===" + is_admin);
                // is_admin '1' shows settings and licence details; anyone else gets user mode and
                // neither of those two.
                if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1")) {
                    menu_visisible.findItem(R.id.app_setting).setVisible(true);
                    menu_visisible.findItem(R.id.license_details).setVisible(true);
                    System.out.print("trueeeee===" + team_recid);


                } else {
                    System.out.print("faseis_admin===" + is_admin);
                    menu_visisible.findItem(R.id.user_mode).setVisible(true);
                    menu_visisible.findItem(R.id.app_setting).setVisible(false);
                    menu_visisible.findItem(R.id.license_details).setVisible(false);
                }

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.refresh:
                                System.out.print("send_mail_id===");
                                try {

                                    // Reloads only the user and login counts; the login task also
                                    // refreshes the attendance split.
                                    new CallTotalAppUserCount().execute();
                                    new CallTotalLoginUserCount().execute();

                                } catch (Exception e) {

                                }
                                return true;

                            case R.id.att_regularization:
                                Intent intent = new Intent(AdminAppActivity.this, AdminForAtteRegularization.class);
                                startActivity(intent);
                                return true;

                            case R.id.report:
                                Intent intent_report = new Intent(AdminAppActivity.this, AdminAppReportActivity.class);
                                startActivity(intent_report);
                                return true;

                            case R.id.notification:
                                Intent intent_notification = new Intent(AdminAppActivity.this, AdminAppNotificationActivity.class);
                                startActivity(intent_notification);
                                return true;

                            case R.id.app_setting:
                                Intent intent_setting = new Intent(AdminAppActivity.this, AdminAppSettingActivity.class);
                                startActivity(intent_setting);

                                return true;

                            case R.id.user_mode:
                                // Resolves to com.renvonor.MainActivity, since no other
                                // MainActivity is imported.
                                Intent intent_user = new Intent(AdminAppActivity.this, MainActivity.class);
                                startActivity(intent_user);
                                return true;

                            case R.id.license_details:
                                Intent intent_license = new Intent(AdminAppActivity.this, AdminAppLicenseDetailsActivity.class);
                                startActivity(intent_license);
                                return true;

                            case R.id.add_target:
                                startActivity(new Intent(AdminAppActivity.this, AddTargetActivity.class));
                                return true;

                            case R.id.logout:
                                showlogoutalert();
                                return true;

                        }

                        return true;
                    }
                });

                popup.show();//showing popup menu

            }
        });
            // Loads the team chips once on start; tapping a chip runs it again.
            new CallTeamDetails().execute();




        // Starts the live IMEI-request listener, which onDestroy removes.
        AdminRequestListener();
    }
    /**
     * Reloads every dashboard count unless the saved last call time is less than
     * function_call_gap_time minutes old. The gap check needs both values; when either is missing,
     * all nine tasks run.
     */
    public void CallALLFunction() {
        String currenttimestamp;
        if(last_function_call_datetime != null && last_function_call_datetime.length()!=0 && function_call_gap_time != null && function_call_gap_time.length() !=0){
            // Same pattern as the text the counting tasks write into function_call_datetime.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            currenttimestamp = sdf.format(new Date());
            System.out.println("last_function_call_datetime"+last_function_call_datetime+"currenttimestamp=="+currenttimestamp);
            String fromDate = last_function_call_datetime;
            String toDate = currenttimestamp;
            // Minutes; a non-numeric value throws NumberFormatException before the try is reached.
            int gap_time = Integer.parseInt(function_call_gap_time);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = format.parse(fromDate);
                d2 = format.parse(toDate);
                //in milliseconds
                long diff = d2.getTime() - d1.getTime();

                // Example: saved 09:55:00 and now 10:02:30 on the same day give a diff of 450000
                // ms, so 0 days, 0 hours and 7 minutes; 7 is below 10 and nothing reloads.
                int visitdiffDays = (int) (diff / (24 * 60 * 60 * 1000));
                String visittimeString = "duration: ";
                if(visitdiffDays>0)
                {
                    visittimeString+= visitdiffDays+" day ";
                }
                // Hours and minutes are what is left after whole days and whole hours: 93900000 ms
                // gives 1 day, then 2 hours, then 5 minutes.
                int visitdiffhours = (int) ((diff - (1000 * 60 * 60 * 24 * visitdiffDays))/ (60 * 60 * 1000));
                long visitdiffminutes = (((diff - (1000 * 60 * 60 * 24 * visitdiffDays)) - (1000 * 60 * 60 * visitdiffhours)) / (60 * 1000));

                if(visitdiffhours>0)
                {
                    visittimeString+= visitdiffhours+" hour ";
                }
                System.out.println("visitdiffhours==="+visitdiffhours+"diffmin=="+visitdiffminutes);
                // Refresh the counters only once the gap time has passed since the last call
                if(visitdiffDays>0 || visitdiffhours>0 || visitdiffminutes >= gap_time)
                {
                    System.out.println("visitNooooooooo");

                    // These nine tasks are started independently, and nothing here orders their
                    // completion.
                    new CallTotalAppUserCount().execute();
                    new CallTotalLoginUserCount().execute();
                    new CallAccountExpireDate().execute();
                    new CallTotalVisitCount().execute();
                    new CallTotalOrderAmount().execute();
                    new CallTotalGeneralImageCount().execute();
                    new CallTotalvisitsImageCount().execute();
                    new CallTotalFormCount().execute();
                    new CallTotalPaymentValue().execute();
                }
                else
                {
                    // Reached when the gap has not passed, which includes a saved time ahead of
                    // the device clock, whose negative parts fail every test.
                    System.out.println("visityessss");
                }

            } catch (ParseException e) {
                // An unparsable saved time skips the reload entirely.
                e.printStackTrace();
            }
        }
        else
        {
            // No saved time or gap: reload everything, as on a first launch or after a date pick.
            new CallTotalAppUserCount().execute();
            new CallTotalLoginUserCount().execute();
            new CallAccountExpireDate().execute();
            new CallTotalVisitCount().execute();
            new CallTotalOrderAmount().execute();
            new CallTotalGeneralImageCount().execute();
            new CallTotalvisitsImageCount().execute();
            new CallTotalFormCount().execute();
            new CallTotalPaymentValue().execute();
        }

    }


    /**
     * Slides the all-users panel away with slide_up2 and, once that ends, shows the dashboard
     * again with slide_dwon.
     */
    public void AnimationUserListDown()
    {
       final Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up2);
        final Animation animSlideUp3 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);

        len_user_list.setVisibility(View.VISIBLE);
        len_user_list.startAnimation(animSlideUp2);
        animSlideUp2.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationStart(Animation animation)
            {

                len_user_list.startAnimation(animSlideUp2);

            }

            public void onAnimationEnd(Animation animation)
            {
                System.out.println("onAnimationEnd222==");
                // Visibility changes wait for the end callback so the panel stays drawn while it
                // slides.
                len_user_list.setVisibility(View.GONE);
                scroll_view.setVisibility(View.VISIBLE);
                scroll_view.startAnimation(animSlideUp3);
            }
            public void onAnimationRepeat(Animation animation) {}
        });
    }
    /**
     * Opposite of AnimationUserListDown: slides the dashboard out, then hides the logged-in panel
     * and brings in the all-users panel.
     */
    public void AnimationUserList(){

        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        final Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);

        scroll_view.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationStart(Animation animation)
            {

                scroll_view.startAnimation(animSlideUp);

            }

            public void onAnimationEnd(Animation animation)
            {
                System.out.println("onAnimationEnd1111==");
                // Hiding the logged-in panel too keeps only the all-users panel on screen.
                scroll_view.setVisibility(View.GONE);
                len_emp_list.setVisibility(View.GONE);
                len_user_list.setVisibility(View.VISIBLE);
                len_user_list.startAnimation(animSlideUp2);

            }
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Shows all users from the cached table; with no cached rows it starts
     * CallTotalUsersDetailsList, which fills both the table and the list itself.
     */
    public void GetUserDetailsSQLITE()
    {
        ArrayList<UserItem> expense_array_from_db = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db"+expense_array_from_db.size());
        // A new list per call, so the adapter built in UserListDetails gets a fresh copy of the
        // cache.
        rowItems_user = new ArrayList<UserItem>();

        if(expense_array_from_db.size()>0)
        {
            for (int d=0; d < expense_array_from_db.size(); d++)
            {
                // Local names differ from the getters; go by the getters. The values reach
                // UserItem in the same slots CallTotalUsersDetailsList uses: IMEI, device name,
                // brand, model, build date, user name, app version, mobile, picture path.
                String users_recid = expense_array_from_db.get(d).getUsers_recid();
                String employee_recid = expense_array_from_db.get(d).getEmployee_recid();
                String employee_id = expense_array_from_db.get(d).getEmployee_id();
                String employee_name = expense_array_from_db.get(d).getEmployee_name();
                String region_name = expense_array_from_db.get(d).getRegion_name();
                String branch_name = expense_array_from_db.get(d).getBranch_name();
                String emp_status = expense_array_from_db.get(d).getEmp_status();
                String device_imei = expense_array_from_db.get(d).getDeviceImei();
                String devicemodal = expense_array_from_db.get(d).getDeviceName();
                String devicebrand = expense_array_from_db.get(d).getDeviceBrand();
                String deviceprocessor = expense_array_from_db.get(d).getDeviceModal();
                String devicemodel = expense_array_from_db.get(d).getApp_build_date();
                String devicelocation = expense_array_from_db.get(d).getUsername();
                String appversion = expense_array_from_db.get(d).getRunning_app_version();
                String mobilenumber = expense_array_from_db.get(d).getMobilenumber();
                String profile_pic_path = expense_array_from_db.get(d).getProfile_pic_path();
                // The cached Firebase id is passed through; rows built from the network carry ''
                // there.
                String firebasedid = expense_array_from_db.get(d).getFirebase_reg_id();

                UserItem target = new UserItem(users_recid,employee_recid,employee_id,employee_name,region_name,
                        branch_name,emp_status,device_imei,devicemodal,devicebrand,deviceprocessor,
                        devicemodel,devicelocation,appversion,mobilenumber,profile_pic_path,firebasedid);
                rowItems_user.add(target);
            }
            // UserListDetails also makes the panel visible, so it shows even before the slide
            // ends.
            UserListDetails();
        }
        else
        {
            // The fetch binds the list itself once its first page arrives.
            new CallTotalUsersDetailsList().execute();
        }
    }

    /**
     * Binds rowItems_user to a new CustomBaseAdapterUser and connects the search box to its
     * filter.
     */
    public void UserListDetails()
    {
        System.out.println("rowItems======="+rowItems_user.size());
        len_user_list.setVisibility(View.VISIBLE);
        // The adapter keeps this same list plus a snapshot of it; filtering rebuilds this list
        // from the snapshot.
        adapter_user = new CustomBaseAdapterUser(this, rowItems_user);
        list_user.setAdapter(adapter_user);
        input_user_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lower-cased with the default locale, the same way the adapter lower-cases the
                // fields it compares.
                String text = input_user_Search.getText().toString().toLowerCase(Locale.getDefault());
                adapter_user.filter_User_list(text);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows rowItems in two places: a horizontal, one-card-at-a-time RecyclerView and the
     * searchable list of the logged-in panel.
     */
    public void EmployeeLoginDetails() {
        System.out.println("rowItems======="+rowItems.size());
      //for recyclerview

        EmployeeAdapterRecyclerView adapter = new EmployeeAdapterRecyclerView(rowItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

            try {
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when another
                // fling listener is already attached, as happens when this method runs again; the
                // catch absorbs that.
                recyclerView.addItemDecoration(new CirclePagerIndicatorDecoration());
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
            } catch (Exception e) {
            }

            // Same list as the cards; filtering this adapter clears and refills rowItems in place.
            adapter_login_user = new CustomBaseAdapterUserLogin(this, rowItems);
            list_employee.setAdapter(adapter_login_user);


            inputSearch_login_user.addTextChangedListener(new TextWatcher()
           {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before,
                                         int count)
               {
                   String text = inputSearch_login_user.getText().toString().toLowerCase(Locale.getDefault());
                   adapter_login_user.filter(text);
               }
               @Override
               public void afterTextChanged(Editable s)
               { }
           });

        // login_sync_time is the time the cache was filled, or the time the current fetch started.
        String login_formated_sync_time = login_sync_time;
        text_login_last_sync.setText("As on "+login_formated_sync_time);


    }

    /**
     * Chooses between the cached logged-in list and a fresh fetch. Cached rows are used only when
     * both the saved login report date and report_date are known and format to the same day;
     * otherwise paging restarts from record 0.
     */
    public void EmployeeLoginSQLITE(){

        // The report menu replaces the admin menu while the list is open.
        rel_login_ref_pdf.setVisibility(View.VISIBLE);
        rel_admin_dropdown.setVisibility(View.GONE);

        ArrayList<AdminUserItem> userLogin_array_from_db = dbHandler.get_admin_UserLogin();
        System.out.println("userLogin_array_from_db"+userLogin_array_from_db.size()+"==="+total_app_user_login);
        // Date saved with the cached rows, compared below with the dashboard's report_date.
        String login_report_date = session.getAdminUserDetails().get("key_admin_app_login_report_date");
        new ObtainDateTime();
        rowItems = new ArrayList<AdminUserItem>();
        if(userLogin_array_from_db.size()>0) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            String sm_currentDateandTime = sdf.format(new Date());
            // Sync time and cursor of the first cached row, overwritten again by each row in the
            // loop below, so the last row's values remain.
            login_sync_time = userLogin_array_from_db.get(0).getLast_login_sync_time();
            login_total_record = userLogin_array_from_db.get(0).getLogin_total_record();
            System.out.println("report_date"+report_date+"login_report_date"+login_report_date);

            if(report_date !=null && report_date.length()!=0 && login_report_date!=null)
            {
                String expense_date_fromsession = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", login_report_date);
                String current_date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
                // Both dates are reformatted to 'dd-MMM-yyyy' and compared as text; a match means
                // the cache belongs to the date on screen.
                if (current_date != null && current_date.equals(expense_date_fromsession)) {
                    for (int d=0; d < userLogin_array_from_db.size(); d++)
                    {

                        String users_recid = userLogin_array_from_db.get(d).getUsers_recid();
                        String employee_id = userLogin_array_from_db.get(d).getEmployee_id();
                        String employee_name = userLogin_array_from_db.get(d).getEmployee_name();
                        String attendance_time = userLogin_array_from_db.get(d).getAttendance_time();
                        String attendance_latitude = userLogin_array_from_db.get(d).getAttendance_latitude();
                        String attendance_lontitude = userLogin_array_from_db.get(d).getAttendance_lontitude();
                        String last_location_latitude = userLogin_array_from_db.get(d).getLast_location_latitude();
                        String last_location_longitude = userLogin_array_from_db.get(d).getLast_location_longitude();
                        String last_location_time = userLogin_array_from_db.get(d).getLast_location_time();
                        String attendance_type = userLogin_array_from_db.get(d).getAttendance_type();
                        String battery_at_attendance = userLogin_array_from_db.get(d).getBattery_at_attendance();
                        String employee_mobile = userLogin_array_from_db.get(d).getEmployee_mobile();
                        String total_number_of_visit = userLogin_array_from_db.get(d).getTotal_number_of_visit();
                        String total_amount_of_payment = userLogin_array_from_db.get(d).getTotal_amount_of_payment();
                        String total_order_value = userLogin_array_from_db.get(d).getTotalOrderAmount();
                        String total_no_of_form = userLogin_array_from_db.get(d).getTotal_no_of_form();
                        login_total_record = userLogin_array_from_db.get(d).getLogin_total_record();
                        login_sync_time = userLogin_array_from_db.get(d).getLast_login_sync_time();
                        String city_name = userLogin_array_from_db.get(d).getCity_name();
                        String working_type = userLogin_array_from_db.get(d).getWorking_type();
                        String designation = userLogin_array_from_db.get(d).getDesignation();
                        String dayover_date = userLogin_array_from_db.get(d).getDayover_date();
                        String dayover_time = userLogin_array_from_db.get(d).getDayover_time();
                        String branch_name = userLogin_array_from_db.get(d).getBranch_name();
                        String region_name = userLogin_array_from_db.get(d).getRegion_name();
                        String attendance_selfi = userLogin_array_from_db.get(d).getAttendance_selfi();
                        String employee_recid = userLogin_array_from_db.get(d).getEmployee_recid();
                        String city_work_type = userLogin_array_from_db.get(d).getCity_work_type();
                        String travelled_mode_type = userLogin_array_from_db.get(d).getTravelled_mode_type();

                        AdminUserItem target = new AdminUserItem(users_recid,employee_id,employee_name,
                                attendance_time,attendance_latitude,attendance_lontitude,last_location_latitude,
                                last_location_longitude,last_location_time,attendance_type,battery_at_attendance,employee_mobile,
                                total_number_of_visit,total_amount_of_payment,total_order_value,total_no_of_form,
                                login_total_record,login_sync_time,city_name,working_type,designation,dayover_date,
                                dayover_time,branch_name,region_name,attendance_selfi,employee_recid,city_work_type,
                                travelled_mode_type);

                        rowItems.add(target);}

                    // Shows the rebuilt list, then closes the progress dialog opened by the tile.
                    EmployeeLoginDetails();

                    try {
                        // The try also covers a pd_Dialog that was never created in this run.
                        pd_Dialog.dismiss();
                    } catch (Exception e) {
                    }

                }
                else
                {
                    // Cached rows belong to another date: clear them and page in the new date from
                    // the start.
                    login_total_record = "0";
                    progress_count = 0;

                    dbHandler.Delete_Admin_Uselogin();
                    new CallAdminLoginMemberDetails().execute();

                }
            } else{

                // A date is unknown: refetch from record 0 without clearing the table first.
                login_total_record = "0";
                progress_count = 0;
                new CallAdminLoginMemberDetails().execute();

            }
        } else{

            // Empty cache: fetch from record 0.
            login_total_record = "0";
            progress_count = 0;
            new CallAdminLoginMemberDetails().execute();

        }
    }



    /**
     * Confirms the PDF was written and opens it through DownloadMail when OK is pressed.
     */
    private void showAlertPDF() {
        //Get alert dialog builder instance
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                DownloadMail();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Opens the last written PDF in a viewer app, then closes this screen.
     */
    public void DownloadMail()

    {

        System.out.println("sendMail=====");

        // Rebuilt from dest and FolderName, so createPDFAttendance must have run first; a missing
        // file only shows a toast.
        File  filelocation = new File(dest + "/"+ FolderName);
        if (!filelocation.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation====="+filelocation);

        // The authority string must match a FileProvider declared for the app, and the file must
        // lie in a folder that provider shares, or getUriForFile throws IllegalArgumentException.
        Uri fileuri = FileProvider.getUriForFile(
                AdminAppActivity.this,
                "com.renvonor.provider",
                filelocation);

        System.out.print("create pdf uri path==>" + fileuri);
        System.out.print("create pdf uri path==>" + fileuri);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileuri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant lets the viewer app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
            // finish() runs only after the viewer starts; with no viewer the catch keeps this
            // screen open.
            finish();


        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast
                    .LENGTH_SHORT).show();
        }



    }


    /**
     * Writes the attendance table for report_date from the cached logged-in table into an
     * app-specific PDF, then opens or shares it according to pdf_condition. Any failure while
     * building closes the document, hides the spinner and stops before the open or share step.
     */
    private void createPDFAttendance(){
        try {
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            String date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",report_date);
            // The file name carries the report date as 'dd-MMM-yyyy', so each date gets its own
            // file and a rerun for the same date overwrites it.
            FolderName = "attendance_"+date+".pdf";

            com.itextpdf.text.Document document = new Document();
            DecimalFormat df = new DecimalFormat("0.00");

            PdfWriter writer = null;
            try {
                Font boldfrmt = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.BOLD, new BaseColor(0, 0, 0));
                Font bold_headfrmt = new Font(Font.FontFamily.TIMES_ROMAN, 18,  Font.BOLD, new BaseColor(0, 0, 0));
                Font simpleféont = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(0, 0, 0));

                Font red_font = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(255,0,0));
                Font green_font = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(0,255,0));
                Font blue_font = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(0,0,255));

                Font font1 = FontFactory.getFont("Times-Roman", 12,Font.BOLD,new BaseColor(0,255,0));

                // App-specific external folder; writing there needs no storage permission.
                dest = getExternalFilesDir(null)+"/";
                File file = new File(dest);

                if (!file.exists())
                {
                    file.mkdirs();
                }
                File filelocation =new File(dest, FolderName);
                filelocation.createNewFile();

                // append=false truncates any earlier file of the same name.
                FileOutputStream fileout = new FileOutputStream(filelocation, false);
                // The writer must be attached before open() so everything added afterwards is
                // written to fileout.
                writer=PdfWriter.getInstance(document,fileout);
                document.addAuthor("reportAuthor");
                document.addCreationDate();
                document.addProducer();
                document.addCreator("reports.example");
                document.addTitle("Report with Column Headings");
                // Page size is set before open() so it applies from the first page.
                document.setPageSize(PageSize.LETTER);
                document.open();

                Paragraph p1 = new Paragraph("Attendance Report - "+date, bold_headfrmt);
                p1.setAlignment(Paragraph.ALIGN_CENTER);

                // A client logo from the login row is decoded from Base64; without one the bundled
                // logo is used. Either is re-encoded as PNG for iText, fitted inside 150 by 80
                // points and right-aligned.
                if(klogo!=null){
                    // A string that does not decode to an image gives a null bitmap; compress then
                    // throws into the catch below, ending the export.
                    Bitmap bmp2= decodeBase64(klogo);
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bmp2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image image = Image.getInstance(stream2.toByteArray());
                    image.scaleToFit(150,80);
                    image.setAlignment(Image.ALIGN_RIGHT);
                    document.add(image);
                }
                else{
                    Bitmap bmp2= BitmapFactory.decodeResource(getResources(),R.drawable.daytraclogo);
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bmp2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image image = Image.getInstance(stream2.toByteArray());
                    image.scaleToFit(150,80);
                    image.setAlignment(Image.ALIGN_RIGHT);
                    document.add(image);
                }

                System.out.print("Paragraph");

                Paragraph p2 = new Paragraph(company_name, bold_headfrmt);
                p2.setAlignment(Paragraph.ALIGN_CENTER);

                // Company name first, then the title, both centred.
                document.add(p2);
                document.add(p1);

                // Eleven relative widths for the eleven header cells; they sum to 37, so 'S.No'
                // gets 2/37, about 5.4 percent of the table width.
                float[] columnWidths1 = new float[] {2f, 4f, 3f,4.5f, 3.5f,3f,3f,3.5f,3.5f,3.5f,3.5f};
                PdfPTable table1 = new PdfPTable(columnWidths1);
                // Table spans the full text width between the margins.
                table1.setWidthPercentage(100);
                table1.setSpacingBefore(5f);

                insertCell(table1, "S.No", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Employee Name", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Emp. Id", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Designation", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Attendance", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Time", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "City", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Working in", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "DayOver Date", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "DayOver Time", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "DayOver City", Element.ALIGN_CENTER, 1,boldfrmt);

                // The first row becomes a header that iText repeats at the top of each page.
                table1.setHeaderRows(1);

                // Rows come from the cached table, not from rowItems, so a search on screen does
                // not narrow the PDF.
                ArrayList<AdminUserItem> emp_list = dbHandler.get_admin_UserLogin();

                if(emp_list.size()>0){
                    for (int i = 0; i < emp_list.size(); i++) {
                        String user_recid = emp_list.get(i).getUsers_recid();
                        String employee_id = emp_list.get(i).getEmployee_id();
                        String employee_name = emp_list.get(i).getEmployee_name();
                        String attendance_time = emp_list.get(i).getAttendance_time();
                        String attendance_latitude = emp_list.get(i).getAttendance_latitude();
                        String attendance_lontitude = emp_list.get(i).getAttendance_lontitude();
                        String last_location_latitude = emp_list.get(i).getLast_location_latitude();
                        String last_location_longitude = emp_list.get(i).getLast_location_longitude();
                        String last_location_time = emp_list.get(i).getLast_location_time();
                        String attendance_type = emp_list.get(i).getAttendance_type();
                        String battery_improvement = emp_list.get(i).getBattery_at_attendance();
                        String employee_mobile = emp_list.get(i).getEmployee_mobile();
                        String total_number_of_visit = emp_list.get(i).getTotal_number_of_visit();
                        String total_amount_of_payment = emp_list.get(i).getTotal_amount_of_payment();
                        String totalOrderAmount = emp_list.get(i).getTotalOrderAmount();
                        String total_no_of_form = emp_list.get(i).getTotal_no_of_form();

                        String city_name = emp_list.get(i).getCity_name();
                        String working_type = emp_list.get(i).getWorking_type();
                        String designation = emp_list.get(i).getDesignation();
                        String dayover_date = emp_list.get(i).getDayover_date();
                        String dayover_time = emp_list.get(i).getDayover_time();
                        // Reading each row also moves login_sync_time to the last row's value.
                        login_sync_time = emp_list.get(i).getLast_login_sync_time();

                        // Serial numbers start at 1.
                        int sno =  i+1;

                        // 'P' is spelled out; other codes, and null, pass through unchanged.
                        if(attendance_type!=null){
                            if(attendance_type.equals("P")){
                                attendance_type = "Present";
                            }
                        }else {
                            attendance_type = attendance_type;
                        }

                        // A missing check-in time prints as '-'.
                        if(attendance_time!=null){
                            attendance_time = attendance_time;
                        }else {
                            attendance_time = "-";
                        }

                        // 'Invalid date' from the server prints as '-'; null stays null.
                        if(dayover_date!=null){
                            if(dayover_date.equals("Invalid date")){
                                dayover_date = "-";
                            }else {
                                dayover_date = dayover_date;
                            }
                        }

                        // A zero day-over time means no day-over and prints as '-'.
                        if(dayover_time!=null){
                            if(dayover_time.equals("00:00:00")){
                                dayover_time = "-";
                            }else {
                                dayover_time = dayover_time;
                            }
                        }

                        // insertCell trims each value, so a null field here throws and the catch
                        // below ends the export.
                        insertCell(table1, String.valueOf(sno), Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, employee_name, Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, employee_id, Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, designation, Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, attendance_type, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, attendance_time.toUpperCase(), Element.ALIGN_CENTER,1,simpleféont);

                        insertCell(table1, city_name, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, working_type, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, dayover_date, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, dayover_time, Element.ALIGN_CENTER,1,simpleféont);
                        // Day-over city has no source in the row and prints '-' in every row.
                        insertCell(table1, "-", Element.ALIGN_CENTER,1,simpleféont);


                    }
                }

                document.add(table1);


                // Footer line, right-aligned under the table.
                Paragraph p21 = new Paragraph("created on renvoNor");
                p21.setAlignment(Paragraph.ALIGN_BOTTOM);
                p21.setSpacingBefore(5f);
                p21.setAlignment(Paragraph.ALIGN_RIGHT);
                document.add(p21);


                Paragraph p3 = new Paragraph("created on renvoNor");
                p21.setAlignment(Paragraph.ALIGN_BOTTOM);
                p21.setSpacingBefore(5f);
                p21.setAlignment(Paragraph.ALIGN_RIGHT);
            }
            catch (DocumentException de) {
                de.printStackTrace();
                System.out.print("DocumentException");
                prgDialog.dismiss();
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
                System.out.print("printStackTrace");
                prgDialog.dismiss();
                return;
            }finally{
                // Runs on success and after each caught failure; closing the document flushes the
                // writer's output.
                document.close();
                if(writer!=null){ writer.close(); }
            }

            // Reached only when the document was built without an exception.
            prgDialog.dismiss();

            // Only 'download' shows the open prompt; any other value, including null, shares the
            // file.
            if(pdf_condition!=null&&pdf_condition.equals("download")){
                showAlertPDF();
            }
            else {
                sendPDF();
            }
        } catch (Throwable thrown) {
            // Rethrows anything that escaped the inner handlers, such as an Error, without
            // wrapping it.
            throw rethrow$(thrown);
        }
    }

    /** Throws t unchanged, checked or not (what the compiler's sneaky throw did). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T { throw (T) t; }


    /**
     * Shares the last written PDF through a chooser, with the report date in the subject.
     */
    public void sendPDF() {
        String date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",report_date);

        System.out.println("sendMail=====");
        // Same path rule as DownloadMail: createPDFAttendance must have set dest and FolderName.
        File filelocation = new File(dest+"/"+FolderName);
        if(!filelocation.exists())
        {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation====="+filelocation);

        // Same provider authority as DownloadMail.
        Uri path = FileProvider.getUriForFile(AdminAppActivity.this,"com.renvonor.provider", filelocation);

        System.out.print("create pdf uri path==>"+path);
        System.out.print("create pdf uri path==>"+path);

        try {
            Intent pdfIntent;
            pdfIntent = new Intent();
            pdfIntent.setAction(Intent.ACTION_SEND);
            pdfIntent.setType("application/pdf");
            pdfIntent.putExtra(Intent.EXTRA_SUBJECT, "Attendance Report - "+date);
            // The PDF goes as EXTRA_STREAM with the 'application/pdf' type.
            pdfIntent.putExtra(Intent.EXTRA_STREAM, path);

            startActivity(Intent.createChooser(pdfIntent, "Share via"));
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Adds one cell with the given alignment, span and font. The text is trimmed, so null text
     * throws; an empty string still gets a 10-point-high cell so the row keeps its height.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font){

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if(text.trim().equalsIgnoreCase("")){
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);

    }

    /**
     * Slides the dashboard out and, at the end, brings in the logged-in panel with slide_dwon.
     */
    public void Animation(){

        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);
        scroll_view.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                scroll_view.startAnimation(animSlideUp);

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                System.out.println("onAnimationEnd1111==");

                scroll_view.setVisibility(View.GONE);
                // The panel is made visible only once the dashboard has left.
                len_emp_list.setVisibility(View.VISIBLE);
                len_emp_list.startAnimation(animSlideUp2);

            }
        });
    }

    /**
     * Reverse of Animation: slides the logged-in panel out, then restores the dashboard.
     */
    public void AnimationDown(){
        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);
        final Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up2);

        len_emp_list.setVisibility(View.VISIBLE);
        len_emp_list.startAnimation(animSlideUp2);
        animSlideUp2.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                len_emp_list.startAnimation(animSlideUp2);

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {

                System.out.println("onAnimationEnd222==");
                len_emp_list.setVisibility(View.GONE);
                scroll_view.setVisibility(View.VISIBLE);
                scroll_view.startAnimation(animSlideUp);
            }
        });
    }


    /**
     * Shows one logged-in employee's attendance, selfie, day-over and revoke times. Name,
     * attendance type, time and selfie come from the select_* fields set by the row tap; of the
     * arguments only select_dayover and last_revoke_time are read, and CallEmployeeDayOverReset
     * passes the day-over time and the revoke time there.
     */
    public void DialogEmpDetails(String select_emp, String select_dayover, String day_over_reset, String last_revoke_time) {
        dialogemp_details = new Dialog(AdminAppActivity.this);
        dialogemp_details.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogemp_details.setContentView(R.layout.admin_employee_view_details);
        int divierId = dialogemp_details.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialogemp_details.findViewById(divierId);

        // White window background behind the custom layout.
        ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.WHITE);
        dialogemp_details.getWindow().setBackgroundDrawable(colorDrawable);

        Button btn_ok = (Button) dialogemp_details.findViewById(R.id.btn_ok);
        btn_ok.setTypeface(typeface);

        TextView text_emp_name = (TextView) dialogemp_details.findViewById(R.id.text_emp_name);
        TextView text_emp_attendance = (TextView) dialogemp_details.findViewById(R.id.text_emp_attendance);
        TextView text_emp_attendance_time = (TextView) dialogemp_details.findViewById(R.id.text_emp_attendance_time);
        ImageView image_view = (ImageView) dialogemp_details.findViewById(R.id.image);

        text_emp_name.setTypeface(typeface);
        text_emp_attendance.setTypeface(typeface);
        text_emp_attendance_time.setTypeface(typeface);

        // The name comes from select_emp_name, not from the first argument.
        text_emp_name.setText(select_emp_name);

        if(select_attendance_time!=null){

            text_emp_attendance_time.setText(select_attendance_time.toUpperCase());
        }

        // 'P' shows green Present, 'L' red Leave and 'W' red Weeklyoff; other codes keep the
        // layout's text.
        if(select_attendance_type!=null&&select_attendance_type.length()!=0){
            if(select_attendance_type.equals("P")){
                text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_green);
                text_emp_attendance.setText("Present");
            }
            else if(select_attendance_type.equals("L")){
                text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                text_emp_attendance.setText("Leave");
            }
            else if(select_attendance_type.equals("W")){
                text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                text_emp_attendance.setText("Weeklyoff");

                text_emp_attendance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        }


        try {
            System.out.println("select_attendance_selfi=" + select_attendance_selfi);

            // No selfie path shows the placeholder; otherwise Picasso loads it asynchronously and
            // a tap opens it full screen.
            if (select_attendance_selfi == null || select_attendance_selfi.length() == 0 || select_attendance_selfi.equals("")) {

                image_view.setBackgroundResource(R.drawable.user_no_image);
            } else {

                Picasso.get().load(select_attendance_selfi).into(image_view);

                image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(select_attendance_selfi!=null){
                            // Opened with select_employee_recid in the id slot and empty
                            // coordinates.
                            DialogSelfieShow(select_emp_name,select_employee_recid,select_attendance_selfi,"","");
                        }
                    }
                });
            }

        }catch (Exception e){

            System.out.println("PicassoException="+e);

            image_view.setBackgroundResource(R.drawable.user_no_image);
        }

        RelativeLayout rel_dayover_reset = (RelativeLayout) dialogemp_details.findViewById(R.id.rel_emp_dayover_reset);
        TextView text_dayover = (TextView) dialogemp_details.findViewById(R.id.text_dayover);
        TextView text_emp_dayover_time = (TextView) dialogemp_details.findViewById(R.id.text_emp_dayover_time_reset);
        TextView text_emp_dayover_reset = (TextView) dialogemp_details.findViewById(R.id.text_emp_dayover_reset);

        text_dayover.setTypeface(typeface);
        text_emp_dayover_time.setTypeface(typeface);
        text_emp_dayover_reset.setTypeface(typeface);

        // The day-over row shows only for a real time; empty or '00:00:00' hides it.
        if(select_dayover!=null&&select_dayover.length()!=0&&!select_dayover.equals("00:00:00")){

            rel_dayover_reset.setVisibility(View.VISIBLE);
            text_emp_dayover_time.setText(select_dayover.toUpperCase());
        }else {
            rel_dayover_reset.setVisibility(View.GONE);
        }


        RelativeLayout rel_emp_revoke = (RelativeLayout) dialogemp_details.findViewById(R.id.rel_emp_revoke);
        TextView text_emp_revoke = (TextView) dialogemp_details.findViewById(R.id.text_emp_revoke);
        TextView text_emp_revoke_time = (TextView) dialogemp_details.findViewById(R.id.text_emp_revoke_time);
        TextView text_emp_revoke_reset = (TextView) dialogemp_details.findViewById(R.id.text_emp_revoke_reset);

        text_emp_revoke.setTypeface(typeface);
        text_emp_revoke_time.setTypeface(typeface);
        text_emp_revoke_reset.setTypeface(typeface);

        // Same rule for the revoke time.
        if(last_revoke_time!=null&&last_revoke_time.length()!=0&&!last_revoke_time.equals("00:00:00")){

            rel_emp_revoke.setVisibility(View.VISIBLE);
            text_emp_revoke_time.setText(last_revoke_time.toUpperCase());
        }else {
            rel_emp_revoke.setVisibility(View.GONE);
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogemp_details.dismiss();
            }
        });

        // Opens the confirm dialog for resetting this employee's day-over; this details dialog
        // stays open beneath it.
        text_emp_dayover_reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogResetDayOver(select_emp_name);
            }
        });

        dialogemp_details.show();
    }
    /**
     * Confirm dialog for a day-over reset. The typed remark is stored in reset_dayover_remarks and
     * sent by CallDayOverReset, which closes this dialog when the server answers.
     */
    public void DialogResetDayOver(String select_emp_name) {

        dialog_dayover_reset = new Dialog(AdminAppActivity.this);
        dialog_dayover_reset.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_dayover_reset.setContentView(R.layout.reset_dayover_layout_for_admin);
        int divierId = dialog_dayover_reset.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog_dayover_reset.findViewById(divierId);

        ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.WHITE);
        dialog_dayover_reset.getWindow().setBackgroundDrawable(colorDrawable);

        Button btn_cancel = (Button) dialog_dayover_reset.findViewById(R.id.btn_cancel);
        Button btn_send_request = (Button) dialog_dayover_reset.findViewById(R.id.btn_send_request);
        final EditText edtremark_3 = (EditText) dialog_dayover_reset.findViewById(R.id.edtremark_3);

        TextView text_status = (TextView) dialog_dayover_reset.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog_dayover_reset.findViewById(R.id.text_status_msg);

        text_status.setText("Dayover Reset");
        // select_emp_name here is the parameter; callers pass the field of the same name.
        text_status_msg.setText("Are you sure You want to reset dayover of "+select_emp_name+" ?");
        edtremark_3.setTypeface(typeface);
        text_status.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        btn_send_request.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);



        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_dayover_reset.dismiss();
            }
        });

        btn_send_request.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Read at tap time; an empty remark is sent as ''.
                reset_dayover_remarks = edtremark_3.getText().toString();

                // The dialog stays open until CallDayOverReset's callback dismisses it.
                new CallDayOverReset().execute();
            }
        });
        dialog_dayover_reset.show();
    }

    /**
     * Draws present, not-logged-in and weekly-off counts as a ring chart without centre text,
     * legend or description.
     */
    private void showPieChart(String P, String N, String W) {

        PieChart pieChart = (PieChart) findViewById(R.id.piechart);
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();

        Map pChartData =  new HashMap();

        // Null or empty counts become 0; non-numeric text throws NumberFormatException to the
        // caller.
        if (P != null && P.length() != 0){pChartData.put("P", Integer.valueOf(P));}else {pChartData.put("P", 0);}
        if (N != null && N.length() != 0){pChartData.put("N", Integer.valueOf(N));}else {pChartData.put("N", 0);}
        if (W != null && W.length() != 0){pChartData.put("W", Integer.valueOf(W));}else {pChartData.put("W", 0);}

        final ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#4CAF50"));
        colors.add(Color.parseColor("#0277BD"));
        colors.add(Color.parseColor("#F44336"));

        // Slices are added in the HashMap's key order and the three colours apply by position, so
        // which colour each count gets follows that order, not the P, N, W order of the puts.
        for (Object i : pChartData.keySet()) {
            float key = ((Integer) pChartData.get(i)).intValue();
            yValues.add(new PieEntry(key,""));
        }

        PieDataSet pieDataSet = new PieDataSet(yValues, "type");

        pieDataSet.setValueTextSize(8);

        // White value text drawn on the coloured slices.
        pieDataSet.setValueTextColor(Color.parseColor("#FFFFFF"));
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieChart.setDrawCenterText(false);
        pieData.setDrawValues(true);
        // A 40 percent hole turns the pie into a ring.
        pieChart.setHoleRadius(40f);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        Description description = pieChart.getDescription();
        description.setEnabled(false);

        // invalidate forces the redraw with the new data.
        pieChart.setData(pieData);
        pieChart.invalidate();

    }

    /**
     * Draws seven daily visit bars ending today on the device clock, oldest on the left; days
     * missing from hashmapdata_wise_list show 0.
     */
    public void BarChartDateWiseVisit(){

        BarChart barChart = (BarChart) findViewById(R.id.barchart);

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println("Today's date is " + formatter.format(calendar.getTime()));

        String todays_date = formatter.format(calendar.getTime());
        monthlyDateWiseDataArrayList.clear();


        ObtainDateTime obtainDateTime = new ObtainDateTime();
        // i runs from 6 down to 0, so the first bar is six days ago and the last is today.
        for (int i = 6; i>=0; i--)
        {
            System.out.println("Calendar_i " + i);
            // go back i days from today
            Calendar president1stTerm = Calendar.getInstance();
            president1stTerm.add(Calendar.DAY_OF_MONTH, -i);
            // Key in 'yyyy-MM-dd', the same form as the server's check_in_date.
            String yes = format.format(president1stTerm.getTime());
            String get_show_month_name = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM",yes);
            System.out.println("DateWiseData " + formatter.format(president1stTerm.getTime()));

            // Example: if the map holds only today's date with '4', the bars read 0,0,0,0,0,0,4. A
            // non-numeric value throws NumberFormatException.
            String get_Value = hashmapdata_wise_list.get(yes);

            if (get_Value != null) {
                monthlyDateWiseDataArrayList.add(new MonthlySalesData(get_show_month_name,Integer.parseInt(get_Value)));
            } else {
                monthlyDateWiseDataArrayList.add(new MonthlySalesData(get_show_month_name,0));
            }

        }

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> monthNames = new ArrayList<>();

        for (int i = 0; i < monthlyDateWiseDataArrayList.size(); i++) {
            String month = monthlyDateWiseDataArrayList.get(i).getMonth();
            int sales = monthlyDateWiseDataArrayList.get(i).getSales();
            // The bar's x value is its list index, which IndexAxisValueFormatter maps back to the
            // 'dd MMM' label.
            barEntries.add(new BarEntry(i, sales));
            monthNames.add(month);
        }

        BarDataSet dataSet = new BarDataSet(barEntries, "Weekly Visit");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        BarData barData = new BarData(dataSet);

        Description description = barChart.getDescription();
        description.setEnabled(false);

        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(monthNames));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // Set granularity to 1
        // One label per bar, so all seven dates are shown.
        xAxis.setLabelCount(monthNames.size());

        // animateY also redraws, so the new data appears as the 2-second animation runs.
        barChart.animateY(2000);
        barChart.invalidate();
    }


    /**
     * Draws monthly visit totals from monthlyVisitDataArrayList, one bar per month in the order
     * the server sent them.
     */
    private void MonthlyVisitBarChart() {

        BarChart barChart = (BarChart) findViewById(R.id.barchart2);
        // Tapping the monthly chart opens BarChartActivity.
        barChart.setOnClickListener(v -> startActivity(new Intent(AdminAppActivity.this, BarChartActivity.class)));

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> monthNames = new ArrayList<>();

        for (int i = 0; i < monthlyVisitDataArrayList.size(); i++) {
            String month = monthlyVisitDataArrayList.get(i).getMonth();
            int sales = monthlyVisitDataArrayList.get(i).getSales();
            // x is the list index, labelled by month name through the axis formatter.
            barEntries.add(new BarEntry(i, sales));
            monthNames.add(month);
        }

        BarDataSet dataSet = new BarDataSet(barEntries, "Monthly Visits");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS); // Set color for the bars

        BarData barData = new BarData(dataSet);
        barChart.setData(barData);

        // Hide description
        Description description = barChart.getDescription();
        description.setEnabled(false);

        // Customize x-axis labels
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(monthNames));
        xAxis.setGranularity(1f); // Set granularity to 1
        xAxis.setLabelCount(monthNames.size());

        // Animate the chart
        barChart.animateY(2000);
        // Refresh the chart
        barChart.invalidate();
    }

    //Date Picker
    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity-managed dialogs are created once per id and reused by later showDialog calls,
        // so year, month and day only seed the picker the first time.
        return new DatePickerDialog(this,datePickerListener,year,month,day);
    }

    /**
     * Reformats a date string between two patterns in English; text that does not parse gives ''.
     * Example: ('yyyy-MM-dd', 'dd MMM') turns a date on the 5th of March into '05 Mar'.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        }
        return outputDate;
    }

    /**
     * Calls the totalAppUser callable on the default FirebaseApp and only prints the result;
     * unlike CallTotalAppUserCount it updates no view and no session value.
     */
    public void CloudFunRenvoNor() {

        FirebaseFunctions mFunctions;
        mFunctions = FirebaseFunctions.getInstance();

        String client_recid = "5";

        Map<String, Object> data = new HashMap<>();
        data.put("client_recid", client_recid);
        data.put("team_recid", team_recid);

        mFunctions
                .getHttpsCallable("totalAppUser")
                .call(data)
                .continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        // This continuation runs on either success or failure, but if the task
                        // has failed then getResult() will throw an Exception which will be
                        // propagated down.

                        if (task.isSuccessful()){
                            System.out.println("daytracktotalAppUser222=======");
                            Object generic = task.getResult();System.out.println("daytrackCreation111======" + generic);
                        }else {
                            System.out.println("daytracknotisSuccessful======");
                            System.out.println("daytrackgetException2222======"+task.getException());
                        }

                        String result = task.getResult().getData().toString();
                        System.out.println("daytrackresult111112222======" + result);

                        Object pData = task.getResult().getData();
                        System.out.println("daytrackJsonObject======" + pData);

                        return result;
                    }
                });


    }

    /**
     * Turns a 24-hour 'HH:mm:ss' time into 12-hour 'hh:mm a': '14:05:00' becomes '02:05 PM' in an
     * English locale. Unparsable input returns ''.
     */
    public String GetTimeWithAMPMFromTime(String date) {

        String result = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        try {
            Date date2 = simpleDateFormat.parse(date);
            result = formatter.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Flag 0 is Base64.DEFAULT. Invalid Base64 throws IllegalArgumentException, and bytes that are
     * not an image give null from decodeByteArray.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Animates pd_Dialog from 0 to the logged-in count on a worker thread, one step every 20 ms,
     * so 50 users take about one second; each step is posted to the main-thread handler, and the
     * dialog closes at the last step.
     */
    public void ProgressbarCounter(){

        // total_app_user_login must be numeric here; null or other text throws before the thread
        // starts.
        final int total_rec = Integer.parseInt(total_app_user_login);
        pd_Dialog.setMax(Integer.parseInt(total_app_user_login));

        progress_count = 0;

        new Thread(new Runnable() {
            public void run() {
                while (progress_count<total_rec) {
                    progress_count += 1;
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Views may only be touched on the main thread, so each step is handed to
                    // handler.
                    handler.post(new Runnable() {
                        public void run() {

                            pd_Dialog.setProgress(progress_count);
                            if (progress_count == total_rec){
                                pd_Dialog.dismiss();
                            }
                        }
                    });
                }
            }
        }).start();
    }
    @Override
    public void onBackPressed(){

        // Back closes an open list panel first; only from the dashboard does it start the exit
        // sequence.
        System.out.println("pressback=="+pressback);

        if (pressback.equals("user")){
            AnimationUserListDown();
            pressback = "main_screen";
        }else if (pressback.equals("login_user")) {
            rel_login_ref_pdf.setVisibility(View.GONE);
            rel_admin_dropdown.setVisibility(View.VISIBLE);
            AnimationDown();
            pressback = "main_screen";
        } else {

            // A second press within five seconds sends the user home and ends the process; the
            // first press only arms the flag and shows the hint.
            if (doubleBackToExitPressedOnce) {

                System.out.println("doubleBackToExitPressedOnce");

                // Stores '1' through session.CreateIsTeamLead before leaving.
                session.CreateIsTeamLead("1");

                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK with CLEAR_TASK starts the home screen in a fresh task.
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startMain);

                finish();
                // System.exit ends the whole process right after finish().
                System.exit(0);
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press back again to exit renvoNor", Toast.LENGTH_SHORT).show();

            // Disarms the exit flag after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            }, 5000);
        }

    }

    /**
     * Full-screen viewer for an employee photo with name and id; the location icon opens a map at
     * the given coordinates when both are non-null.
     */
    private void DialogSelfieShow(String emp_name,String emp_id,String emp_photo_name,String shop_latitude,String shop_longitude){
        final Dialog dialog_emp_selfie = new Dialog(this);
        dialog_emp_selfie.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_selfie.setContentView(R.layout.admin_app_view_image);
        // Stretches the dialog window to the full screen.
        dialog_emp_selfie.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView txt_emp_name = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_name);
        TextView txt_emp_id = (TextView) dialog_emp_selfie.findViewById(R.id.text_emp_id);
        Button btn_ok = (Button) dialog_emp_selfie.findViewById(R.id.btn_ok);
        ImageView img_view = (ImageView) dialog_emp_selfie.findViewById(R.id.img_view);
        TextView toolbar_title = (TextView)  dialog_emp_selfie.findViewById(R.id.toolbar_title);
        ImageView img_location = (ImageView) dialog_emp_selfie.findViewById(R.id.img_location);

        txt_emp_name.setTypeface(typeface);
        txt_emp_id.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);

        txt_emp_name.setText(emp_name);
        txt_emp_id.setText(emp_id);

        Picasso.get().load(emp_photo_name)
                .into(img_view);

        img_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shop_latitude != null && shop_longitude != null){

                    String latitude = "http://maps.google.com/maps?q=loc:%f,%f";

                    // %f with Locale.ENGLISH writes six decimals with a dot: '12.5' becomes
                    // '12.500000'.
                    latitude = String.format(Locale.ENGLISH, latitude,Double.parseDouble(shop_latitude),Double.parseDouble(shop_longitude));
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(latitude));

                    startActivity(i);
                }

            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_emp_selfie.cancel();
            }
        });

        dialog_emp_selfie.show();

    }

    /**
     * Looks up an employee's push token in the client's config node with a single read; when
     * notification_regid is present it starts CallSendNotification with the title and message the
     * caller has already set.
     */
    public void GetFirebaseNotificationId(String employee_recordid) {

        prgDialog.show();

        // First host label, as in the other Firebase paths.
        String[] part = khostname.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1"+part1);

        //Current date & Time
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date resultdate = new Date();
        String date = sdf.format(resultdate);
        System.out.println("datedatedate===="+date);

        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String today_date =  obtainDateTime.getAisadate();

        Calendar c = Calendar.getInstance();
        String display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int year = c.get(Calendar.YEAR);

        // Path of the employee's node: config root, host label, then the employee id.
        final String STORAGE_PATH = "renvonorConfig/"+ part1 +"/"+employee_recordid;
        System.out.println("STORAGE_PATH===="+STORAGE_PATH);

        // Firebase Initialization
        try {
            // setPersistenceEnabled is accepted only before the database instance is first used;
            // later calls throw, which the empty catch absorbs.
            if (!FirebaseApp.getApps(AdminAppActivity.this).isEmpty()) {

                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e){}

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // keepSynced keeps this path cached locally while the app runs.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // A single read; the listener is not kept after it fires.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                System.out.println("snapshot==="+snapshot);

                try {

                    String SnapshotKey = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());

                    // Stored in the field that CallSendNotification sends as device_token.
                    notification_regid = snapshot.child("notification_regid").getValue(String.class);
                    System.out.println("notification_regid"+notification_regid);
                    if (notification_regid != null){

                        prgDialog.dismiss();
                        new CallSendNotification().execute();

                    }else {
                        System.out.println("elsellll==");
                        prgDialog.dismiss();
                    }

                } catch (Exception e){
                    // Any failure while reading the snapshot only closes the spinner.
                    prgDialog.dismiss();
                    System.out.println("Exception==");
                }


            }

            // Read denied or failed: close the spinner; nothing is sent.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
                prgDialog.dismiss();
                // Reading the value failed, log a message
                System.out.println("databaseError===" + databaseError);
            }
        });
    }

    /**
     * Builds an FCM HTTP v1 body of the form {message:{token, data:{...}}} carrying noti_message,
     * a timestamp and the sender's own registration id, and posts it when a token is given.
     */
    private void prepNotification(String notification_regid) {

        prgDialog.dismiss();
        System.out.println("prepNotificationtoken==="+notification_regid);

        JSONObject finalobject = new JSONObject();
        JSONObject messageObjecet = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            // 'hh' is the 12-hour clock, written without an AM/PM marker.
            SimpleDateFormat spf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
            String time = spf.format(new Date());

            dataObject.put("notification_category","admin");
            dataObject.put("message",noti_message);
            dataObject.put("title","renvoNor");
            dataObject.put("image","");
            dataObject.put("timestamp",time);
            // notification_user_regid is this admin's own registration id from the login row.
            dataObject.put("reg_id",notification_user_regid);

            messageObjecet.put("token",notification_regid);
            messageObjecet.put("data",dataObject);

            finalobject.put("message",messageObjecet);

            if (notification_regid != null){
                sentNotification(finalobject);
            }



        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("JSONException==="+e);
        }
    }


    /**
     * Posts the message with Volley; the response body is ignored and errors are only logged.
     */
    private void sentNotification(JSONObject finalobject) {
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, "https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send"                , finalobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("printStackTrace22==="+error);
                error.printStackTrace();

            }
        }){
            // Volley calls getHeaders on its network thread, so the blocking token refresh in
            // getAccessToken stays off the main thread.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers= new HashMap<String, String>();
                try {
                    String token = getAccessToken();
                    System.out.println("getAccessToken2222===");
                    headers.put("Authorization", "Bearer " + token);

                    System.out.println("AuthorizationToken2222==="+"");

                } catch (IOException e) {
                    // An IOException leaves the Authorization header out, and the request goes
                    // without it.
                    e.printStackTrace();
                    System.out.println("IOException==="+e);
                }

                headers.put("Content-Type", "application/json");

                return headers;
            }
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // A new request queue for each send.
        RequestQueue requestQueue= Volley.newRequestQueue(this);
        // 30-second timeout with Volley's default retry count and backoff.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
        // The toast appears as soon as the request is queued, before any response.
        Toast.makeText(this, "message sent successfully.", Toast.LENGTH_LONG).show();
    }

    /**
     * Reads service-account credentials from the raw resource, scopes them with
     * AllConstants.SCOPES, refreshes them over the network and returns the OAuth access token
     * value; it blocks, so it must not run on the main thread.
     */
    private String getAccessToken() throws IOException {
        GoogleCredentials googleCredentials = GoogleCredentials.fromStream(getResources().openRawResource(R.raw.service_account)).createScoped(Arrays.asList(AllConstants.SCOPES));
        googleCredentials.refresh();
        Log.i("TAGggg", "getAccessToken: credentials refreshed");
        return googleCredentials.getAccessToken().getTokenValue();

    }

    /**
     * Confirm dialog for an IMEI reset; the yes button starts CallImeiReset for the user_recid and
     * employee_recid set by the row tap and closes the dialog without waiting.
     */
    public void DialogRestIMEI() {

        final Dialog d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.custom_alert_box);

        int idDividerTitle = d.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = d.findViewById(idDividerTitle);

        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView txt_des_logout = (TextView) d.findViewById(R.id.text_status);
        TextView txt_msg_logout = (TextView) d.findViewById(R.id.text_status_msg);
        TextView txt_yes_logout = (TextView) d.findViewById(R.id.text_yes_btn);
        TextView txt_no_logout = (TextView) d.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) d.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) d.findViewById(R.id.len_ok);

        // Shows the two-button row and hides the single OK row of the shared alert layout.
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);

        TextView txt_okay_logout = (TextView) d.findViewById(R.id.text_ok_btn);
        ImageView img_icon = (ImageView) d.findViewById(R.id.image);

        img_icon.setBackgroundResource(R.drawable.question_icon);

        txt_des_logout.setTypeface(typeface_bold);
        txt_yes_logout.setTypeface(typeface);
        txt_no_logout.setTypeface(typeface);
        txt_msg_logout.setTypeface(typeface);

        txt_des_logout.setText("renvoNor");
        txt_msg_logout.setText("Are you sure you want to reset IMEI number ?");

        txt_no_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        txt_yes_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CallImeiReset().execute();
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * After the server confirms, clears the stored login IMEI in Firebase and the device columns
     * in the cached user table for employee_recid, then redraws the list from the cache.
     */
    public void UserResetImeiFromFirebase(){
        System.out.println("employee_recid==="+employee_recid);

        String[] part = khostname.split("\\.");
        String part1 = part[0];

        String STORAGE_PATH = "renvonorConfig/"+ part1;
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);

        // Both the top-level copy and the login_status copy of loginimei are cleared.
        mDatabase.child(employee_recid).child("loginimei").setValue("");
        mDatabase.child(employee_recid).child("login_status").child("loginimei").setValue("");

        try {
            SQLiteDatabase db;
            // Parameterised query; the update runs only when the employee is in the cached table.
            String selectQuery = "SELECT  * FROM table_admin_userdetails WHERE key_ad_employee_recid=?";

            db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_recid});
            System.out.println("SQLiteDatabase");

            System.out.println("cursor"+cursor.getCount());

            if (cursor.getCount() > 0) {
                ContentValues cv = new ContentValues();

                // Device details go with the IMEI, so the row shows no device afterwards.
                cv.put("key_ad_deviceimei", "");
                cv.put("key_ad_devicename", "");
                cv.put("key_ad_devicebrand", "");
                cv.put("key_ad_devicemodal", "");

                db.update("table_admin_userdetails", cv, "key_ad_employee_recid=?", new String[]{employee_recid});
                db.close();
            }
            cursor.close();
            System.out.println("cursorcursorclose==");
        }
        catch (Exception er){
            System.out.println("catchcatch=="+er);
        }

        Toast.makeText(AdminAppActivity.this, "IMEI Reseted Successfully !", Toast.LENGTH_LONG).show();
        // Rebuilds the list from SQLite so the row reflects the cleared IMEI.
        GetUserDetailsSQLITE();

    }

    /**
     * Shows the visit pointer for 5000 ms; the login, order, payment, form and image pointers
     * below follow the same rule.
     */
    public void VisitPointer(){
        img_visit_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_visit_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }

    public void LoginPointer(){
        img_login_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_login_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void OrderPointer()
    {
        // This pointer is looked up on each call rather than kept in a field.
        final GifImageView img_order_pointer = findViewById(R.id.img_order_pointer);
        img_order_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_order_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void PaymentPointer()
    {
        final GifImageView img_payment_pointer = findViewById(R.id.img_payment_pointer);
        img_payment_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_payment_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void FormPointer()
    {
        final GifImageView img_form_pointer = findViewById(R.id.img_form_pointer);
        img_form_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_form_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    public void ImagePointer()
    {
        final GifImageView img_image_pointer = findViewById(R.id.img_image_pointer);
        img_image_pointer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                img_image_pointer.setVisibility(View.GONE);
            }
        }, 5000);
    }
    //////////////////////////-----------showlogoutalert------------------///////////////
    public void showlogoutalert() {

        // Logout confirm dialog. The view with id text_no_btn is labelled 'Yes' and runs
        // CallLogout; text_yes_btn is labelled 'No' and only closes the dialog.
        final Dialog dialog = new Dialog(AdminAppActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        text_no_btn.setText("Yes");
        text_yes_btn.setText("No");
        ///---linear show and gone------------------------------//
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
        // Two-button row on, single OK row off.
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);
        ///---Text Font style--------------------------//
        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");

        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        Date c = new Date();
        String formattedDate = df.format(c);

        text_status_msg.setText("Dear "+kusername+", Are you sure you want to logout? " );

        text_yes_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_no_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog stays open while CallLogout runs.
                new CallLogout().execute();
            }
        });

        dialog.show();

    }
    ////////////-------------Call FireBasedataBase----------------------------//
    public void FireBaseLogout(){

        // Marks this user logged out in Firebase by setting login_value to 'No' under the
        // employee's login_status node, but only when the stored login_datetime equals today's
        // date from getAisadate.
        final String[] temp = khostname.split("\\.");
        String part1 = "";
        part1 = temp[0];
        System.out.println("part1part1" +part1);

        ObtainDateTime gettime = new ObtainDateTime();
        // Today's date in the same form as the stored login_datetime, which the comparison below
        // needs.
        final String date_asia = gettime.getAisadate();
        ///id Path
        final String STORAGE_PATH = "renvonorConfig/"+part1+"/"+kemployee_id+"/login_status";
        System.out.println("STORAGE_PATH====dayclose"+STORAGE_PATH);

        ///-----offline firebase Database work-------//
        try {
            // Same persistence setup as in GetFirebaseNotificationId; the catch absorbs the call
            // once the instance is in use.
            if (!FirebaseApp.getApps(this).isEmpty()) {

                System.out.println("FirebaseApp====");
                FirebaseDatabase database = FirebaseDatabase.getInstance(firebase_database_url);
                database.setPersistenceEnabled(true);

            }
        } catch (Exception e) {}

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBasedayclose");

        // One read of login_status; the write below goes to the same node.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                System.out.println("snapshot===" + snapshot);

                try
                {
                    String keyid = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());

                    String loginusername = snapshot.child("login_datetime").getValue(String.class);
                    System.out.println("snapshotloginusernamelogin_datetime====" + loginusername+"date_asia=="+date_asia);

                    System.out.println("loginimei22222====date_asia=="+date_asia+"====");

                    if(loginusername != null)
                    {
                        // only the login stored for today is marked as logged out
                        if(loginusername.equals(date_asia))
                        {
                            System.out.println("logout===");

                            mDatabase.child("login_value").setValue("No");

                        }
                    }
                    else
                    {
                        System.out.println("elsellll==");
                    }

                }
                catch (Exception e)
                {
                    System.out.println("ExceptionlogoutUser==");
                }

            }


            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                System.out.println("onCancelled");
                // A failed read leaves the login node as it was.
                System.out.println("databaseError===" + databaseError);
            }
        });


    }

    /////----------call dialog-------------------//
    public void showActiveDeActivealert() {

        // Confirm dialog for activating or deactivating the tapped user; as in the logout dialog,
        // the 'Yes' label sits on text_no_btn, which starts CallActiveDeActiveUser.
        final Dialog dialog = new Dialog(AdminAppActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(divierId);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        text_no_btn.setText("Yes");
        text_yes_btn.setText("No");
        ///---linear show and gone------------------------------//
        LinearLayout len_approve_disapp = (LinearLayout)dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout)dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.question_icon);
        ///---Text Font style--------------------------//
        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");

        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
        Date c = new Date();
        String formattedDate = df.format(c);

        // emp_status '1' is active, so the prompt offers deactivation; any other value offers
        // activation.
        if(emp_status != null && emp_status.equals("1"))
        {
            text_status_msg.setText("Are you sure you want to deactivate "+employee_name+"?" );
        }
        else
        {
            text_status_msg.setText("Are you sure you want to activate "+employee_name+"?" );
        }

        text_yes_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_no_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new CallActiveDeActiveUser().execute();
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Mirrors the server change in the cached user table by flipping key_ad_emp_status for
     * employee_recid: '1' becomes '0' and anything else becomes '1'; then redraws the list from
     * the cache.
     */
    public void UserActivateDeActivateSqlite(){

        System.out.println("employee_recid==="+employee_recid);

        String selectQuery = "";
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            selectQuery = "SELECT  * FROM " + "table_admin_userdetails" +
                    " WHERE " + "key_ad_employee_recid" + "=?";
            database = dbHandler.getWritableDatabase();
            // employee_recid comes from the row tap that opened the confirm dialog.
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(employee_recid)});
            System.out.println("SQLiteDatabase");

            System.out.println("cursor" +
                    cursor.getCount());

            if (cursor.getCount() > 0) {

                ContentValues contentValues = new ContentValues();

                if(emp_status != null && emp_status.equals("1"))
                {
                    contentValues.put("key_ad_emp_status", "0");

                }
                else
                {
                    contentValues.put("key_ad_emp_status", "1");

                }

                // The update runs only when the employee is in the cached table.
                database.update("table_admin_userdetails", contentValues, "key_ad_employee_recid" +
                        "=?", new String[]{String.valueOf(employee_recid)});
                database.close();
            }

            cursor.close();
            System.out.println("cursorcursorclose==");

        } catch (Exception e) {

            System.out.println("catchcatch==" +e);
        }

        Toast.makeText(this,"IMEI Reseted Successfully !",Toast.LENGTH_LONG).show();
        // Rebuilds the list so the row shows Active or Deactivate from the updated status.
        GetUserDetailsSQLITE();

    }

    /**
     * Dialog for a message to all logged-in users of the team; submit stores the title and message
     * and starts CallLoginNotificationRegid, which fetches the tokens and chains
     * CallSendNotification.
     */
    public void AlertShowSendBulkNotification() {
        final Dialog dialog_noti = new Dialog(AdminAppActivity.this);

        dialog_noti.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog_noti.setContentView(R.layout.admin_app_send_bulk_notification_alert);
        // Full width, height of the content.
        dialog_noti.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        final EditText edt_title = (EditText) dialog_noti.findViewById(R.id.edt_title);
        final EditText edt_message = (EditText) dialog_noti.findViewById(R.id.edt_message);

        TextView text_cancel = (TextView) dialog_noti.findViewById(R.id.text_cancel);
        TextView text_submit = (TextView) dialog_noti.findViewById(R.id.text_submit);

        text_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                noti_title = edt_title.getText().toString();
                noti_message = edt_message.getText().toString();

                // Both fields must be non-empty; otherwise submit does nothing. Submit does not
                // close the dialog.
                if (noti_title != null && noti_title.length() != 0)
                {
                    if (noti_message != null && noti_message.length() != 0) {

                        ///call Api side-------///
                        new CallLoginNotificationRegid().execute();

                    }

                }
            }
        });

        text_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_noti.cancel();
            }
        });

        dialog_noti.show();

    }

    /**
     * Writes the chosen team id into key_is_team_recid of the login_details row for kuserid, so
     * the stored login row carries the chosen team.
     */
    public void UpdateTeamleaderTeamRecId(String team_recid) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT  * FROM " + "login_details" +
                    " WHERE " + "user_id" + "=?";
            database = dbHandler.getWritableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(kuserid)});
            System.out.println("SQLiteDatabase");

            System.out.println("cursor" +
                    cursor.getCount());

            // Only an existing row is updated; no row is inserted.
            if (cursor.getCount() > 0) {

                ContentValues contentValues = new ContentValues();
                contentValues.put("key_is_team_recid", team_recid);

                database.update("login_details", contentValues, "user_id" +
                        "=?", new String[]{String.valueOf(kuserid)});
                database.close();
            }
            cursor.close();

        } catch (Exception e) {

            System.out.println("catchcatch==");
        }
    }

    /**
     * Attaches a live listener to this admin's node under ListenerData and shows the IMEI-request
     * badge with the value of rq_reset_imei; a missing child, an empty value or '0' hides it.
     */
    public void AdminRequestListener() {

        try{

            System.out.println("ReportingManagerRequestListener");

            // Host label for the path; a null khostname throws into the outer catch and no
            // listener is attached.
            final String[] temp = khostname.split("\\.");
            String part1 = "";
            part1 = temp[0];
            System.out.println("part1part1" +part1);

            ///id Path
            final String STORAGE_PATH = "ListenerData/"+part1+"/Admin/"+kemployee_id;
            System.out.println("STORAGE_PATH"+STORAGE_PATH);

            // Uses the default FirebaseApp's database, not firebase_database_url.
            databaseRefadminListener = FirebaseDatabase.getInstance().getReference(STORAGE_PATH);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    System.out.println("onDataChange===");
                    System.out.println("ListenerdataSnapshot" + dataSnapshot.getValue());

                    if (dataSnapshot != null) {

                        if (dataSnapshot.child("rq_reset_imei").exists())
                        {
                            String rq_reset_imei = dataSnapshot.child("rq_reset_imei").getValue(String.class);
                            System.out.println("rq_reset_imei==" + rq_reset_imei);

                            if (rq_reset_imei != null && rq_reset_imei.length() != 0)
                            {
                                // Any non-zero text is shown as the count: '3' puts 3 on the
                                // badge.
                                if (!rq_reset_imei.equals("0"))
                                {
                                    text_imei_req_count.setText(""+rq_reset_imei);

                                    rel_imei_request.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    rel_imei_request.setVisibility(View.GONE);

                                }
                            }
                            else
                            {
                                rel_imei_request.setVisibility(View.GONE);
                            }


                        }
                        else
                        {
                            System.out.println("not====rq_reset_imei");
                            rel_imei_request.setVisibility(View.GONE);

                        }

                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                    System.out.println("notrq_reset_imei====databaseError");
                }
            };

            // Stays attached until onDestroy removes it.
            databaseRefadminListener.addValueEventListener(valueEventListener);

        }catch (Exception e)
        {
        }


    }

    @Override
    protected void onDestroy() {
        // Detach the listener so it stops updating views of a destroyed activity.
        if (databaseRefadminListener != null && valueEventListener != null) {
            databaseRefadminListener.removeEventListener(valueEventListener);
        }
        super.onDestroy();
    }

    /**
     * Fetches the teams visible to this employee with getUserTeamDetails and fills the team strip;
     * admins get a leading 'All Employee' chip with an empty team id.
     */
    private class CallTeamDetails extends AsyncTask<String, Void, Void> {
        private CallTeamDetails() {

        }

        @Override
        protected void onPreExecute() {

        } // end onPreExecute

        @Override
        protected Void doInBackground(String... urlString) {
            try {
                // Looks up the named app directly, the same one onCreate keeps in secondApp.
                FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(app);

                ///-----session-----//
                HashMap<String, String> user = session.getlogindetails();

                // Team to highlight, read from the session each time this task runs.
                select_team_recid = user.get("key_select_team_recid");

                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("employee_recid", kemployee_id);

                System.out.println("data====" + data);

                mFunctions.getHttpsCallable("getUserTeamDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // continueWith without an executor runs this on the main thread,
                                // which is why it can change views; doInBackground has long
                                // returned by then.
                                if (task.isSuccessful()) {

                                    System.out.println("userlisttotalAppUser222=======");
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("userlistresultgetException2222======" + e);
                                }

                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);

                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonObject = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonObject);

                                        String jsonstatus = jsonObject.getString("status");

                                        if (jsonstatus != null && jsonstatus.equals("success")) {

                                            System.out.println("TeamStatus_success=======");
                                            JSONArray json_array_reult = jsonObject.getJSONArray("data");

                                            System.out.println("jsonArray======" + json_array_reult);

                                            // Built fresh on each answer, so the strip shows only
                                            // the latest teams.
                                            ArrayList<AdminAppTeamItem> resultdata = new ArrayList<>();

                                            if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1"))
                                            {
                                                // The empty team id means all employees, the value
                                                // the toolbar treats as admin mode.
                                                resultdata.add(new AdminAppTeamItem("", kusername, "All Employee", ""));
                                            }

                                            // With an empty team array the strip keeps its
                                            // previous visibility.
                                            if (json_array_reult.length() > 0) {

                                                for (int k = 0; k < json_array_reult.length(); k++) {

                                                    String response_arr = json_array_reult.getString(k);
                                                    System.out.println("json_array_reult======" + json_array_reult);

                                                    JSONObject jsonObject333 = new JSONObject(response_arr);
                                                    System.out.println("jsonjson======" + jsonObject333);

                                                    // Each team needs all four keys; a missing one
                                                    // throws into the catch below and no strip is shown
                                                    // for this answer.
                                                    String key_team_recid = jsonObject333.getString("team_recid");
                                                    String key_team_name = jsonObject333.getString("team_name");
                                                    String key_employee_name = jsonObject333.getString("employee_name");
                                                    String key_total_team_members = jsonObject333.getString("total_team_members");

                                                    resultdata.add(new AdminAppTeamItem(key_team_recid, key_employee_name, key_team_name, key_total_team_members));
                                                }

                                                // Admins see the strip whenever there is at least
                                                // one team; others only when they have more than
                                                // one.
                                                if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1"))
                                                {
                                                    rel_team_show.setVisibility(View.VISIBLE);
                                                    HLVAdapterForTeam hlvAdapter = new HLVAdapterForTeam(resultdata);
                                                    LinearLayoutManager horizontalLayoutManagaer
                                                            = new LinearLayoutManager(getApplicationContext());
                                                    // Chips scroll sideways.
                                                    horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                                                    recycler_view_team.setLayoutManager(horizontalLayoutManagaer);
                                                    recycler_view_team.setItemAnimator(new DefaultItemAnimator());
                                                    recycler_view_team.setAdapter(hlvAdapter);
                                                }
                                                else
                                                {
                                                    if(resultdata.size() > 1)
                                                    {
                                                        rel_team_show.setVisibility(View.VISIBLE);
                                                        HLVAdapterForTeam hlvAdapter = new HLVAdapterForTeam(resultdata);
                                                        LinearLayoutManager horizontalLayoutManagaer
                                                                = new LinearLayoutManager(getApplicationContext());
                                                        horizontalLayoutManagaer.setOrientation(RecyclerView.HORIZONTAL);
                                                        recycler_view_team.setLayoutManager(horizontalLayoutManagaer);
                                                        recycler_view_team.setItemAnimator(new DefaultItemAnimator());
                                                        recycler_view_team.setAdapter(hlvAdapter);

                                                    }
                                                    else
                                                    {
                                                        rel_team_show.setVisibility(View.GONE);
                                                    }

                                                }

                                            } // end jsonArray.length() > 0

                                        } else {

                                            System.out.println("TeamStatus_faild=======");

                                        }


                                    } catch (Exception e) {

                                        System.out.println("Exception33=======" + e);
                                    }
                                }

                                return result;
                            }
                        });

            } catch (Exception e) {
            }
            return null;
        } // end doInBackground

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        } // end onPostExecute
    } // end AsyncTask


    /////////---------CallTotalUser----------------//////
    private class CallTotalAppUserCount extends AsyncTask<String, Void, Void> {
        /**
         * Fetches the number of app users for the client and team, shows it on the dashboard and
         * the all-users header, then caches it through session.totalAppUserCount.
         */
        private CallTotalAppUserCount() { }

        @Override
        protected void onPreExecute() { }

        @Override
        protected Void doInBackground(String... urlString) {

            try {

                // Called through secondApp, like the other counting tasks.
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);

                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_date);
                data.put("team_recid", team_recid);

                mFunctions.getHttpsCallable("totalAppUser")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            // Runs on the main thread after the callable answers, so the view
                            // updates below are made there.
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {

                                    System.out.println("totalAppUser66=======");

                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("resultgetException2222======" + e);
                                }

                                String result = task.getResult().getData().toString();

                                if (result != null && result.length() != 0) {
                                    System.out.println("resulttotalAppUser======" + result);
                                    try {

                                        JSONObject jsonObject = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonObject);

                                        // The answer's total_app_user field; a missing key throws
                                        // into the empty catch and leaves the tile as it was.
                                        String total_app_user_count = jsonObject.getString("total_app_user");
                                        System.out.println("total_app_user======" + total_app_user_count);

                                        text_total_user.setText("Total app user "+total_app_user_count);
                                        text_total_user.startAnimation(anim_slide_text_down);

                                        // The all-users panel header carries the same text.
                                        text_all_user_back.setText("Total app user "+total_app_user_count);

                                        session.totalAppUserCount(total_app_user_count);

                                    } catch (Exception e) {
                                    }
                                }

                                return result;
                            }
                        });

            } catch (Exception e) {
            }
            return null;
        } // end doInBackground

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        } // end onPostExecute
    } // end AsyncTask
    /**
     * Fetches the logged-in count for report_date, updates the tile, the panel header and the
     * cache, then chains CallTotalAttendanceUserCount so the pie follows the same refresh.
     */
    private class CallTotalLoginUserCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The shared spinner, dismissed in the callback.
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            // Display time for the tile, shared through current_time.
            current_time = sdf.format(new Date());
            // "HH" here is 24-hour, so 15:07:09 gives "2024-05-01 15:07:09"-style text.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                // Sends client, date and team; the answer carries total_app_login_user.
                functions.getHttpsCallable("totalAppLoginUser").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + task.getResult());
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultlogingetException2222======" + e);
                            prgDialog.dismiss();
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("resultLoginAppUser======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // Stored in the field, so the progress maximum of the logged-in
                                // panel follows the latest count.
                                total_app_user_login = jsonResponse.getString("total_app_login_user");
                                System.out.println("text_user_login_count======" + total_app_user_login);

                                text_user_login_count.setText(total_app_user_login);
                                text_user_login_count.startAnimation(anim_slide_text_down);

                                // '1' takes the singular header text.
                                if ((total_app_user_login!=null) && (total_app_user_login.equals("1"))) {
                                    text_loginuser_back.setText("User Logged In " + total_app_user_login);
                                } else {
                                    text_loginuser_back.setText("Users Logged In " + total_app_user_login);
                                }

                                text_refresh_login.setText("As on " + current_time.toUpperCase());

                                // Cached with both times: the stamp written in onPreExecute and
                                // the display time.
                                session.totalAppLoginUserCount(total_app_user_login,function_call_datetime, current_time);
                            } catch (Exception e) {
                                prgDialog.dismiss();
                            }
                        }
                        prgDialog.dismiss();

                         // Runs for every answer that reaches this point, even when parsing
                         // failed.
                         new CallTotalAttendanceUserCount().execute();

                        return result23;
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Fetches the account expiry date for the client and shows it in the toolbar; an empty date
     * hides the label. No team is sent and nothing is cached.
     */
    private class CallAccountExpireDate extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);

                functions.getHttpsCallable("accountExpiryDetail").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (!task.isSuccessful()) {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultgetException2222======" + e);
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("resulttotalAppUser======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                String status = jsonResponse.getString("status");

                                // Only a 'success' status touches the label.
                                if ((status != null) && (status.equals("success"))) {
                                    String expiry_date = jsonResponse.getString("expiry_date");

                                    if (expiry_date != null && !(expiry_date.length() == 0)) {
                                        text_account_expire_date.setVisibility(View.VISIBLE);
                                        text_account_expire_date.setText(expiry_date);
                                    } else {
                                        text_account_expire_date.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Fetches the visit count for report_date and team, shows it with its time and caches it
     * through session.totalVisitsCount.
     */
    private class CallTotalVisitCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Stamp in the same pattern CallALLFunction parses.
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("totalVisitsCount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + task.getResult());
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultgetException2222======" + e);
                            prgDialog.dismiss();
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {

                            System.out.println("resulttotalAppUser======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // The answer's total_visit_count field; a missing key leaves the
                                // tile unchanged.
                                String total_visit_count = jsonResponse.getString("total_visit_count");
                                System.out.println("total_visit_count======" + total_visit_count);

                                text_visit_count.setText(total_visit_count);
                                text_visit_count.startAnimation(anim_slide_text_down);

                                text_refresh_visit.setText("As on " + current_time.toUpperCase());

                                // The cache lets the next launch show this count straight away.
                                session.totalVisitsCount(total_visit_count, current_time);

                            } catch (Exception ignored) {
                            }
                        }
                        return result23;
                    }
                });

                // Runs right after the call is started, so the spinner closes before the answer
                // arrives.
                prgDialog.dismiss();
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Same flow for the order amount, cached through session.totalOrdersAmount.
     */
    private class CallTotalOrderAmount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("totalOrdersAmount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {

                            System.out.println("totalAppUser66=======");
                            System.out.println("Creation111======" + task.getResult());
                        } else {
                            System.out.println("notisSuccessful======");
                            Exception e = task.getException();

                            System.out.println("resultgetException2222======" + e);
                            prgDialog.dismiss();
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {

                            System.out.println("Orderresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // The answer's total_order_amount field, shown as sent.
                                String total_order_amount = jsonResponse.getString("total_order_amount");

                                System.out.println("total_order_amount======" + total_order_amount);

                                text_order_value.setText(total_order_amount);
                                text_order_value.startAnimation(anim_slide_text_down);

                                text_refresh_order.setText("As on " + current_time.toUpperCase());

                                session.totalOrdersAmount(total_order_amount, current_time);

                            } catch (Exception ignored) {
                            }
                        }
                        prgDialog.dismiss();
                        return result23;
                    }
                });

                // Runs right after the call is started, as in CallTotalVisitCount.
                prgDialog.dismiss();
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Same flow for general images, whose time shares text_refresh_image with the visit image
     * count.
     */
    private class CallTotalGeneralImageCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            function_call_datetime = sdff.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("generalImageCount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalForm=======");
                            System.out.println("Genral======" + task.getResult());
                        } else {
                            System.out.println("FormnotisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("FormgetException2222xception2222======" + e);
                            prgDialog.dismiss();
                            // A failed call returns before getResult is reached.
                            return null;
                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {

                            System.out.println("Genralresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // The answer's total_general_image_count field.
                                String total_general_image_count = jsonResponse.getString("total_general_image_count");
                                System.out.println("total_general_image_count======" + total_general_image_count);

                                text_genral_image_count.setText(total_general_image_count);
                                text_genral_image_count.startAnimation(anim_slide_text_down);

                                text_refresh_image.setText("As on " + current_time.toUpperCase());

                                session.generalImageCount(total_general_image_count, current_time);
                                // Here the dialog is dismissed after a successful parse, in the
                                // catch or on a failed call; an empty result leaves it showing.
                                prgDialog.dismiss();
                            } catch (Exception e) {
                                prgDialog.dismiss();
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Visit image count; unlike the other counters it shows no spinner and writes only
     * current_time.
     */
    private class CallTotalvisitsImageCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("visitsImageCount").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalVisitImage=======");
                            System.out.println("Genral======" + task.getResult());
                        } else {

                            System.out.println("FormnotisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("VisitImageException2222xception2222======" + e);

                        }
                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("VisitImageresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // The answer's total_visit_image_count field.
                                String total_visit_image_count = jsonResponse.getString("total_visit_image_count");
                                System.out.println("total_visit_image_count======" + total_visit_image_count);

                                text_visit_image_count.setText(total_visit_image_count);
                                text_visit_image_count.startAnimation(anim_slide_text_down);

                                session.visitsImageCount(total_visit_image_count, current_time);

                                // Writes the time shared with the general image tile.
                                text_refresh_image.setText("As on " + current_time.toUpperCase());

                            } catch (Exception ignored) {
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Form submission count for report_date and team, cached through session.totalFormSubmit.
     */
    private class CallTotalFormCount extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            current_time = sdf.format(new Date());
        }

        @Override
        protected Void doInBackground(String... strings) {

            try {
                FirebaseFunctions functions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data3 = new HashMap<>();

                data3.put("client_recid", kclientid);
                data3.put("report_date", report_date);
                data3.put("team_recid", team_recid);

                functions.getHttpsCallable("totalFormSubmit").call(data3).continueWith(new Continuation<HttpsCallableResult, String>() {

                    @Override
                    public String then(@NonNull Task<HttpsCallableResult> task) {
                        if (task.isSuccessful()) {
                            System.out.println("totalForm=======");
                            System.out.println("Form======" + task.getResult());
                        } else {
                            System.out.println("FormnotisSuccessful======");
                            Exception e = task.getException();
                            System.out.println("FormgetException2222xception2222======" + e);
                            prgDialog.dismiss();
                            // A failed call returns before getResult is reached.
                            return null;

                        }

                        String result23 = Objects.requireNonNull(task.getResult()).getData().toString();
                        if (result23 != null && !(result23.length() == 0)) {
                            System.out.println("Formresult======" + result23);
                            try {
                                JSONObject jsonResponse = new JSONObject(result23);
                                System.out.println("jsonResponse======" + jsonResponse);

                                // The value read is total_form_submit; the local name does not
                                // describe it.
                                String total_payment_value = jsonResponse.getString("total_form_submit");
                                System.out.println("total_payment_value======" + total_payment_value);

                                text_form_count.setText(total_payment_value);
                                text_form_count.startAnimation(anim_slide_text_down);

                                text_refresh_form.setText("As on " + current_time.toUpperCase());

                                session.totalFormSubmit(total_payment_value, current_time);

                                // Dismissed on a successful parse, in the catch or on a failed
                                // call; an empty result leaves the dialog showing.
                                prgDialog.dismiss();
                            } catch (Exception e) {
                                prgDialog.dismiss();
                            }
                        }
                        return result23;
                    }
                });
            } catch (Exception e) {
                prgDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            System.out.println("searchresultsearchresult=");
        }
    }



    /**
     * Pages through adminAppUsersDetails from user_total_record. Each page's users are added to
     * rowItems_user and the cached table and the list is redrawn; a 'YES' in more_records starts
     * the next page from record_of_index.
     */
    private class CallTotalUsersDetailsList extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            // Shared spinner; onPostExecute dismisses it.
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
        }

        @Override
        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                Map<String, Object> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("team_recid", team_recid);
                // '0' on the first page; later pages send the index the server returned.
                data.put("start", user_total_record);


                mFunctions
                        .getHttpsCallable("adminAppUsersDetails")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");
                                    System.out.println("userlistCreation111======" + task.getResult());
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    System.out.println("userlistresultgetException2222======" + task.getException());
                                }
                                String result = task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);
                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        // The list is rebuilt on the first page and then collects
                                        // every page's rows, as the database does.
                                        if (rowItems_user == null || "0".equals(user_total_record)) {
                                            rowItems_user = new ArrayList<>();
                                        }

                                        JSONObject json = new JSONObject(result);
                                        System.out.println("jsonResponse======" + json);
                                        String status = json.getString("status");
                                        if (status != null && status.equals("success")) {
                                            // Read before any row is parsed, so a missing key
                                            // stops this page before anything is added.
                                            user_more_data = json.getString("more_records");
                                            user_total_record = json.getString("record_of_index");
                                            // Each employee needs every key read below; a missing
                                            // one throws into the catch and ends this page and the
                                            // paging.
                                            JSONArray json_array_reult = json.getJSONArray("employee_details");
                                            System.out.println("jsonArray======" + json_array_reult);
                                            for (int i = 0; i < json_array_reult.length(); i++) {

                                                String json_reult = json_array_reult.getString(i);
                                                System.out.println("json_array_reult======" + json_array_reult);
                                                JSONObject jsonajson = new JSONObject(json_reult);
                                                System.out.println("jsonjson======" + jsonajson);
                                                String users_recid = jsonajson.getString("users_recid");
                                                System.out.println("users_recid======" + users_recid);
                                                String employee_recid = jsonajson.getString("employee_recid");
                                                String employee_name = jsonajson.getString("employee_name");
                                                String employee_id = jsonajson.getString("employee_id");
                                                String region_name = jsonajson.getString("region_name");
                                                String branch_name = jsonajson.getString("branch_name");
                                                String user_status = jsonajson.getString("status");
                                                String deviceImei = jsonajson.getString("deviceImei");
                                                String deviceName = jsonajson.getString("deviceName");
                                                String deviceBrand = jsonajson.getString("deviceBrand");

                                                String app_build_date = jsonajson.getString("app_build_date");
                                                System.out.println("app_build_date======" + app_build_date);
                                                String deviceModal = jsonajson.getString("deviceModal");
                                                System.out.println("deviceModal======" + deviceModal);
                                                String username = jsonajson.getString("username");
                                                System.out.println("username======" + username);
                                                String running_app_version = jsonajson.getString("running_app_version");
                                                System.out.println("running_app_version======" + running_app_version);
                                                String mobilenumber = jsonajson.getString("mobilenumber");
                                                String profile_pic_path = jsonajson.getString("profile_pic_path");
                                                System.out.println("mobilenumber======" + mobilenumber);

                                                // Network rows have no Firebase id, so that slot is
                                                // ''.
                                                UserItem item = new UserItem(users_recid, employee_recid, employee_id, employee_name
                                                        , region_name, branch_name, user_status, deviceImei, deviceName, deviceBrand
                                                        , deviceModal, app_build_date, username, running_app_version, mobilenumber, profile_pic_path, "");
                                                rowItems_user.add(item);
                                                // A second, equal UserItem goes to the table.
                                                dbHandler.AddAdminUserDetails(new UserItem(users_recid, employee_recid, employee_id, employee_name
                                                        , region_name, branch_name, user_status, deviceImei, deviceName, deviceBrand
                                                        , deviceModal, app_build_date, username, running_app_version, mobilenumber, profile_pic_path, ""));

                                            }
                                            // The list is rebound after every page, so rows appear
                                            // as pages arrive.
                                            UserListDetails();

                                            // The next page is started from this callback, so
                                            // pages are fetched one after another, each reading
                                            // the updated user_total_record.
                                            if (user_more_data != null && user_more_data.equals("YES")) {
                                                new CallTotalUsersDetailsList().execute();
                                            } else {
                                                UserListDetails();
                                                Toast.makeText(AdminAppActivity.this, "All User Sync.", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            // A non-success status adds nothing and stops paging.
                                            Toast.makeText(AdminAppActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
                                        }

                                    } catch (Exception e) {
                                        System.out.println("Exception33=======" + e);
                                    }
                                }
                                return result;
                            }
                        });

            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            System.out.println("searchresultsearchresult=");
            try {
                // onPostExecute runs right after the call is started, so the spinner closes before
                // the answer arrives.
                prgDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * List adapter for all users. It shows masked IMEI, device and app details behind an expand
     * arrow and lets the admin dial, open a WhatsApp chat, reset the IMEI or toggle active status;
     * filter_User_list rebuilds the shown rows from a snapshot taken at construction.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {
        /**
         * Snapshot of the rows at construction, the source for every filter.
         */
        private ArrayList<UserItem> arraylist_user;
        Context context;
        /**
         * The list given by the caller; filtering clears and refills it, so the caller's
         * rowItems_user changes too.
         */
        List<UserItem> rowItems_user;
        /**
         * Expanded state per position, sized to the row count at construction.
         */
        boolean[] itemChecked;


        public CustomBaseAdapterUser(Context context, List<UserItem> items) {
            this.context = context;
            this.rowItems_user = items;
            this.arraylist_user = new ArrayList<>();
            this.arraylist_user.addAll(rowItems_user);
            itemChecked = new boolean[rowItems_user.size()];
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Rows are recycled; the holder keeps the looked-up views so only the data below is
            // rebound.
            if (convertView == null) {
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


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // Name with the employee id in brackets, or '-' when there is no name.
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                holder.text_emp_name.setText(preitem.getEmployee_name() + " [" + preitem.getEmployee_id() + "]");
            } else {
                holder.text_emp_name.setText("-");
            }

            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText(preitem.getMobilenumber());
            } else {
                holder.text_user_mobile.setText("-");
            }
            // Region alone, or 'Region [Branch]' when a branch is set; '0' counts as not set for
            // either.
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length() != 0) {
                if (!preitem.getRegion_name().equals("0")) {
                    holder.text_region_branch.setText((preitem.getRegion_name()));
                    if (preitem.getBranch_name() != null && preitem.getBranch_name().length() != 0) {
                        if (!preitem.getBranch_name().equals("0")) {
                            holder.text_region_branch.setText(preitem.getRegion_name() + " [" + preitem.getBranch_name() + "]");
                        }
                    }
                }
            }

            // Rows without an IMEI hide the IMEI text and the reset button.
            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                holder.text_device_imei.setVisibility(View.VISIBLE);
                // show only the first and last four characters of the IMEI
                String totalimei = preitem.getDeviceImei();
                // Masked to the first and last four characters: '123456789012345' shows as
                // '1234XXXXXX2345'. An IMEI shorter than four characters throws
                // StringIndexOutOfBoundsException here.
                String start_imei = totalimei.substring(0, 4);
                String firstLetter = totalimei.substring(totalimei.length() - 4);

                holder.text_device_imei.setText(start_imei + "XXXXXX" + firstLetter);
                // Brand and device name together, hidden when there is no device name.
                if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {
                    holder.text_device_name.setVisibility(View.VISIBLE);
                    holder.text_device_name.setText(preitem.getDeviceBrand() + " " + preitem.getDeviceName());
                } else {
                    holder.text_device_name.setVisibility(View.GONE);
                }

            } else {
                holder.text_device_imei.setVisibility(View.GONE);
                holder.img_device_imei.setVisibility(View.GONE);
            }

            // '1' shows Active in green; any other status shows Deactivate in red. Both taps store
            // this row's status, id and name and open the same confirm dialog.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 && preitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emp_status = preitem.getEmp_status();
                        employee_recid = preitem.getEmployee_recid();
                        employee_name = preitem.getEmployee_name();
                        showActiveDeActivealert();

                    }
                });
            } else {
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
                holder.text_emp_active.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emp_status = preitem.getEmp_status();
                        employee_recid = preitem.getEmployee_recid();

                        employee_name = preitem.getEmployee_name();
                        showActiveDeActivealert();

                    }
                });

            }
            // User name, app version and build date each hide when empty.
            if (preitem.getUsername() != null && preitem.getUsername().length() != 0) {
                holder.text_user_name_value.setVisibility(View.VISIBLE);
                holder.text_user_name_value.setText(preitem.getUsername());
            } else {
                holder.text_user_name_value.setVisibility(View.GONE);
            }
            if (preitem.getRunning_app_version() != null && preitem.getRunning_app_version().length() != 0) {
                holder.text_app_version_value.setVisibility(View.VISIBLE);
                holder.text_app_version_value.setText(preitem.getRunning_app_version());
            } else {
                holder.text_app_version_value.setVisibility(View.GONE);
            }
            if (preitem.getApp_build_date() != null && preitem.getApp_build_date().length() != 0) {
                holder.text_build_date_value.setVisibility(View.VISIBLE);
                holder.text_build_date_value.setText(preitem.getApp_build_date());
            } else {
                holder.text_build_date_value.setVisibility(View.GONE);
            }

            // A tap on the number opens the dialer; the WhatsApp icon opens a chat link for the
            // same number.
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText(preitem.getMobilenumber());
                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String phone_number = preitem.getMobilenumber();
                        // open the dialer with the number filled in
                        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
                        startActivity(i);
                    }
                });

                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone_number = preitem.getMobilenumber();
                        String contact;
                        // Network country 'in' adds +91 to a ten-digit number, so '0123456789'
                        // becomes '+910123456789'; other lengths and other countries send the
                        // number unchanged.
                        String countryCodeValue = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
                        System.out.println("countryCodeValue==" + countryCodeValue);
                        if (countryCodeValue != null && countryCodeValue.equals("in")) {
                            if (phone_number.length() == 10) {
                                contact = "+91" + phone_number;

                            } else {
                                contact = phone_number;
                            }
                            String url = "https://api.whatsapp.com/send?phone=" + contact;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else {
                            String url = "https://api.whatsapp.com/send?phone=" + phone_number;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }


                    }
                });

            } else {
                holder.text_user_mobile.setVisibility(View.GONE);

            }


            // Stores this row's ids for DialogRestIMEI and CallImeiReset.
            holder.img_device_imei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    user_recid = preitem.getUsers_recid();
                    employee_recid = preitem.getEmployee_recid();
                    DialogRestIMEI();
                }
            });
            holder.btn_send_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String user_token = preitem.getFirebase_reg_id();
                    System.out.println("token===" + user_token);
                }
            });

            // Restores the expanded state for this position when the row is rebound; the arrow
            // below toggles it for the same position.
            final boolean[] img_arrow = {itemChecked[position]};
            if (itemChecked[position]) {
                itemChecked[position] = true;
                holder.rel_IMEI.setVisibility(View.VISIBLE);
                holder.rel_user_name.setVisibility(View.VISIBLE);
                holder.rel_app_version.setVisibility(View.VISIBLE);
                holder.rel_device_name_model.setVisibility(View.VISIBLE);
                holder.rel_send_notification.setVisibility(View.VISIBLE);
                holder.img_user_info.setBackgroundResource(R.drawable.up_pointer_64);
            } else {
                holder.rel_IMEI.setVisibility(View.GONE);
                holder.rel_user_name.setVisibility(View.GONE);
                holder.rel_app_version.setVisibility(View.GONE);
                holder.rel_device_name_model.setVisibility(View.GONE);
                holder.rel_send_notification.setVisibility(View.GONE);
                holder.img_user_info.setBackgroundResource(R.drawable.down_pointer_64);
            }
            holder.img_user_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (img_arrow[0] == true) {
                        img_arrow[0] = false;
                        itemChecked[position] = false;
                        holder.rel_IMEI.setVisibility(View.GONE);
                        holder.rel_user_name.setVisibility(View.GONE);
                        holder.rel_app_version.setVisibility(View.GONE);
                        holder.rel_device_name_model.setVisibility(View.GONE);
                        holder.rel_send_notification.setVisibility(View.GONE);
                        holder.img_user_info.setBackgroundResource(R.drawable.down_pointer_64);
                    } else {
                        img_arrow[0] = true;
                        itemChecked[position] = true;
                        holder.rel_IMEI.setVisibility(View.VISIBLE);
                        holder.rel_user_name.setVisibility(View.VISIBLE);
                        holder.rel_app_version.setVisibility(View.VISIBLE);
                        holder.rel_device_name_model.setVisibility(View.VISIBLE);
                        holder.rel_send_notification.setVisibility(View.VISIBLE);
                        holder.img_user_info.setBackgroundResource(R.drawable.up_pointer_64);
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

        @Override
        public long getItemId(int position) {
            // indexOf of the item at this position, which equals position unless an equal item
            // appears earlier.
            return rowItems_user.indexOf(getItem(position));
        }

        /*method to filter list as per user search words*/
        public void filter_User_list(String charText) {
            // Empty text restores the full snapshot; otherwise a row matches on name, user name,
            // employee id or mobile, checked in that order, and is added once.
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);

                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wi : arraylist_user) {

                        if (wi.getEmployee_name() != null && wi.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        } else if (wi.getUsername().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        } else if (wi.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        } else if (wi.getMobilenumber() != null && wi.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wi);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems_user.size());
                // Redraws after the list changed.
                notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        /**
         * Views of one row, kept in the row's tag.
         */
        private class ViewHolder {
            TextView text_emp_name, text_user_name, text_user_name_value, text_user_mobile, text_device_imei
                    , text_device_name, text_device_name_value, text_region_branch, text_app_version_value;
            TextView text_emp_active, text_app_version
                    , text_build_date, text_build_date_value;
            ImageView img_whatsup, img_user_info, img_emp;
            Button img_device_imei, btn_send_notification;
            EditText edit_message;
            RelativeLayout rel_IMEI, rel_device_name_model, rel_user_name, rel_app_version, rel_send_notification;
        }
    }

    /**
     * Card adapter for the horizontal logged-in view. Each card shows check-in and last location
     * times, battery and that employee's visit, payment, order and form figures, with taps to
     * dial, map the check-in or open detail screens.
     */
    public class EmployeeAdapterRecyclerView extends RecyclerView.Adapter<EmployeeAdapterRecyclerView.MyViewHolder> {

        private List<AdminUserItem> rowItems;

        /**
         * Keeps the caller's list itself, so the cards follow changes to rowItems on the next
         * rebind.
         */
        public EmployeeAdapterRecyclerView(List<AdminUserItem> rowItems) {
            this.rowItems = rowItems;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.admin_employee_list_item, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            final AdminUserItem adminUserItem = rowItems.get(position);

            if (adminUserItem.getEmployee_name() != null) {
                // Name with the employee id in spaced brackets.
                holder.text_emp_name.setText(adminUserItem.getEmployee_name() + " [ " + adminUserItem.getEmployee_id() + " ]");
            }
            if (adminUserItem.getEmployee_mobile() != null) {
                holder.text_emp_mobile.setText(adminUserItem.getEmployee_mobile());
            }
            if (adminUserItem.getAttendance_time() != null) {
                String attendance_time = adminUserItem.getAttendance_time();
                holder.text_emp_attendance_time.setText(attendance_time.toUpperCase());
            }
            // Last location time arrives as 'HH:mm:ss' and is shown in 12-hour form.
            if (adminUserItem.getLast_location_time() != null) {
                String last_location_time = adminUserItem.getLast_location_time();
                String attendance_time = GetTimeWithAMPMFromTime(last_location_time);
                holder.text_emp_location_time.setText(attendance_time.toUpperCase());
            }

            if (adminUserItem.getBattery_at_attendance() != null) {
                String battery_at_attendance = adminUserItem.getBattery_at_attendance();
                holder.text_battery_percentage.setText(battery_at_attendance);

                try {
                // strip the trailing percent sign
                String new_str = battery_at_attendance.substring(0, battery_at_attendance.length()-1);
                System.out.println("new_str="+new_str);

                // Thresholds: 30 or less shows low, 31 to 69 half, 70 or more full; '45%' gives 45
                // and the half icon. Unparsable text leaves the icon as it was.
                int battery_percent = Integer.parseInt(new_str);
                if(battery_percent  <= 30){
                    holder.img_batterry.setBackgroundResource(R.drawable.battery_low);
                }

                if(battery_percent  > 30 && battery_percent < 70){
                    holder.img_batterry.setBackgroundResource(R.drawable.battery_half);
                }

                if(battery_percent  >= 70){
                    System.out.println("batterynew_str=");
                    holder.img_batterry.setBackgroundResource(R.drawable.battery_full);
                }
                } catch (Exception e) {
                }
            }

            if (adminUserItem.getTotal_number_of_visit() != null) {
            holder.text_visit_count.setText(adminUserItem.getTotal_number_of_visit());
            }

            if (adminUserItem.getTotal_amount_of_payment() != null) {
                holder.text_payment_value.setText(adminUserItem.getTotal_amount_of_payment());
            }

            if (adminUserItem.getTotalOrderAmount() != null) {
                holder.text_order_value.setText(adminUserItem.getTotalOrderAmount());
            }

            if (adminUserItem.getTotal_no_of_form() != null) {
                holder.text_form_count.setText(adminUserItem.getTotal_no_of_form());
            }

            // Attendance badge only for 'P'.
            if (adminUserItem.getAttendance_type() != null && adminUserItem.getAttendance_type().equals("P")) {
                holder.img_att_type.setVisibility(View.VISIBLE);
            }else{
                holder.img_att_type.setVisibility(View.GONE);
            }

            if (adminUserItem.getEmployee_mobile() != null) {
                holder.text_emp_mobile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String account_number = adminUserItem.getEmployee_mobile();
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + account_number));
                        startActivity(callIntent);
                    }
                });
            }

            holder.img_att_location.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Both coordinates are needed, the longitude also non-empty; they are written
                    // with six decimals into a map link.
                    if (adminUserItem.getAttendance_latitude() != null && adminUserItem.getAttendance_lontitude() != null && adminUserItem.getAttendance_lontitude().length() != 0 ) {
                        String latitude = adminUserItem.getAttendance_latitude();
                        String longitude = adminUserItem.getAttendance_lontitude();

                        String map = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(latitude), Double.parseDouble(longitude));
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                        startActivity(intent1);
                    }
                }
            });

            // The location and visit taps both open the visit screen for this employee, without a
            // report date.
            holder.img_location.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_visit_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            // Payment, order and form cards open their screens for this employee the same way.
            holder.rel_payment_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppPaymentActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_order_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppOrderActvity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_form_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppFormActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.img_emp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });

        }

        @Override
        public int getItemCount() {
            return rowItems.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView text_emp_name, text_emp_mobile, text_emp_attendance_time, text_emp_location_time, text_battery_percentage, text_visit_count, text_order_value, text_payment_value, text_form_count;

            ImageView img_batterry, img_att_type, img_emp, img_att_location, img_location;
            RelativeLayout rel_visit_view, rel_order_view, rel_payment_view, rel_form_view;

            /**
             * Views are looked up and styled once per holder.
             */
            MyViewHolder(View itemView) {
                super(itemView);

                text_emp_name = (TextView) itemView.findViewById(R.id.text_emp_name);
                text_emp_mobile = (TextView) itemView.findViewById(R.id.text_emp_mobile);
                text_emp_attendance_time = (TextView) itemView.findViewById(R.id.text_emp_attendance_time);
                text_emp_location_time = (TextView) itemView.findViewById(R.id.text_emp_location_time);
                text_battery_percentage = (TextView) itemView.findViewById(R.id.text_battery_percentage);
                text_visit_count = (TextView) itemView.findViewById(R.id.text_visit_count);
                text_order_value = (TextView) itemView.findViewById(R.id.text_order_value);
                text_payment_value = (TextView) itemView.findViewById(R.id.text_payment_value);
                text_form_count = (TextView) itemView.findViewById(R.id.text_form_count);

                img_batterry = (ImageView) itemView.findViewById(R.id.img_batterry);
                img_att_type = (ImageView) itemView.findViewById(R.id.img_att_type);
                img_emp = (ImageView) itemView.findViewById(R.id.img_emp);
                img_att_location = (ImageView) itemView.findViewById(R.id.img_att_location);
                img_location = (ImageView) itemView.findViewById(R.id.img_location);

                rel_visit_view = (RelativeLayout) itemView.findViewById(R.id.rel_visit_view);
                rel_order_view = (RelativeLayout) itemView.findViewById(R.id.rel_order_view);
                rel_payment_view = (RelativeLayout) itemView.findViewById(R.id.rel_payment_view);
                rel_form_view = (RelativeLayout) itemView.findViewById(R.id.rel_form_view);

                text_emp_name.setTypeface(typeface);
                text_emp_mobile.setTypeface(typeface);
                text_emp_attendance_time.setTypeface(typeface);
                text_emp_location_time.setTypeface(typeface);
                text_battery_percentage.setTypeface(typeface);
                text_visit_count.setTypeface(typeface);
                text_order_value.setTypeface(typeface);
                text_payment_value.setTypeface(typeface);
                text_form_count.setTypeface(typeface);

            }
        }
    }
    /**
     * List adapter for the logged-in panel: one row per employee with attendance, location times,
     * battery, work type, travel mode and totals, plus actions to dial, chat, map, view travel
     * history, message, reset day-over or open details. filter narrows the shown rows from a
     * snapshot taken at construction.
     */
    public class CustomBaseAdapterUserLogin extends BaseAdapter {
        Context context;
        List<AdminUserItem> rowItems;
        boolean[] itemChecked;

        /**
         * Snapshot copied at construction; filter rebuilds rowItems from it.
         */
        private ArrayList<AdminUserItem> arraylist;

        public CustomBaseAdapterUserLogin(Context context, List<AdminUserItem> items) {
            this.context = context;
            this.rowItems = items;

            arraylist = new ArrayList<AdminUserItem>();
            arraylist.addAll(rowItems);

            // Message-box open state per position, sized to the rows at construction.
            itemChecked = new boolean[items.size()];
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AdminUserItem adminUserItem = (AdminUserItem)getItem(position);
            System.out.println("PreviousOrderitem"+adminUserItem);

            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ViewHolder holder;

            final View view;
            // New rows inflate and look up their views once; recycled rows reuse the holder from
            // the tag.
            if (convertView == null) {
                view = mInflater.inflate(R.layout.admin_employee_list_item2, null);

                holder = new ViewHolder();
                // Locate the views in the row layout
                holder.text_emp_name = (TextView) view.findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface_bold);

                holder.text_emp_mobile = (TextView) view.findViewById(R.id.text_emp_mobile);
                holder.text_emp_mobile.setTypeface(typeface);

                holder.text_emp_attendance = (TextView) view.findViewById(R.id.text_emp_attendance);
                holder.text_emp_attendance.setTypeface(typeface);

                holder.text_emp_location = (TextView) view.findViewById(R.id.text_emp_attendance);
                holder.text_emp_location.setTypeface(typeface);

                holder.text_emp_attendance_time = (TextView) view.findViewById(R.id.text_emp_attendance_time);
                holder.text_emp_attendance_time.setTypeface(typeface);

                holder.text_emp_location_time = (TextView) view.findViewById(R.id.text_emp_location_time);
                holder.text_emp_location_time.setTypeface(typeface);

                holder.text_battery_percentage = (TextView) view.findViewById(R.id.text_battery_percentage);
                holder.text_battery_percentage.setTypeface(typeface);

                holder.text_visit_count = (TextView) view.findViewById(R.id.text_visit_count);
                holder.text_visit_count.setTypeface(typeface_bold);

                holder.text_order_value = (TextView) view.findViewById(R.id.text_order_value);
                holder.text_order_value.setTypeface(typeface_bold);

                holder.text_payment_value = (TextView) view.findViewById(R.id.text_payment_value);
                holder.text_payment_value.setTypeface(typeface_bold);

                holder.text_form_count = (TextView) view.findViewById(R.id.text_form_count);
                holder.text_form_count.setTypeface(typeface_bold);

                holder.text_region_branch = (TextView) view.findViewById(R.id.text_region_branch);
                holder.text_working_type = (TextView) view.findViewById(R.id.text_working_type);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_working_type.setTypeface(typeface);

                holder.img_att_type = (ImageView) view.findViewById(R.id.img_att_type);
                holder.img_batterry = (ImageView) view.findViewById(R.id.img_batterry);
                holder.img_emp = (ImageView) view.findViewById(R.id.img_emp);
                holder.img_att_location = (ImageView) view.findViewById(R.id.img_att_location);
                holder.img_location = (ImageView) view.findViewById(R.id.img_location);

                holder.rel_emp_dayover = (RelativeLayout) view.findViewById(R.id.rel_emp_dayover);
                holder.text_emp_dayover = (TextView) view.findViewById(R.id.text_emp_dayover);
                holder.text_emp_dayover_time = (TextView) view.findViewById(R.id.text_emp_dayover_time);
                holder.text_emp_dayover.setTypeface(typeface);
                holder.text_emp_dayover_time.setTypeface(typeface);


                holder.rel_visit_view = (RelativeLayout) view.findViewById(R.id.rel_visit_view);
                holder.rel_order_view = (RelativeLayout) view.findViewById(R.id.rel_order_view);
                holder.rel_payment_vew = (RelativeLayout) view.findViewById(R.id.rel_payment_vew);

                holder.rel_form_view = (RelativeLayout) view.findViewById(R.id.rel_form_view);

                holder.rel_msg = (RelativeLayout) view.findViewById(R.id.rel_msg);
                holder.edt_message = (EditText) view.findViewById(R.id.edt_message);
                holder.edt_message.setTypeface(typeface);
                holder.img_send = (ImageView) view.findViewById(R.id.img_send);
                holder.img_whatsup= (ImageView) view.findViewById(R.id.img_whatsup);

                holder.img_traveling_mode= (ImageView) view.findViewById(R.id.img_traveling_mode);

                holder.img_info = (ImageView) view.findViewById(R.id.img_info);

                holder.img_retrive_details = (ImageView) view.findViewById(R.id.img_retrive_details);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            if(adminUserItem.getEmployee_name()!=null) {
                holder.text_emp_name.setText(adminUserItem.getEmployee_name()  +" ["+adminUserItem.getEmployee_id()+"]");
            }

            // Without a mobile number both the number and the chat icon hide.
            if(adminUserItem.getEmployee_mobile()!=null) {
                holder.img_whatsup.setVisibility(View.VISIBLE);
                holder.text_emp_mobile.setVisibility(View.VISIBLE);
                holder.text_emp_mobile.setText(adminUserItem.getEmployee_mobile());
            }else {
                holder.img_whatsup.setVisibility(View.GONE);
                holder.text_emp_mobile.setVisibility(View.GONE);
            }

            // Check-in time, followed by the city after a dash when there is one, as in '09:40 AM
            // - city name'.
            if(adminUserItem.getAttendance_time()!=null) {
                String on_date = adminUserItem.getAttendance_time();
                holder.text_emp_attendance_time.setText(on_date.toUpperCase()  + ((adminUserItem.getCity_name()!=null && adminUserItem.getCity_name().length()!=0)?" - "+adminUserItem.getCity_name():"")  );
            }

            // The day-over row shows only for a real time; tapping it opens the reset dialog for
            // this employee directly, without the details dialog.
            if(adminUserItem.getDayover_time()!=null && adminUserItem.getDayover_time().length() !=0 && !adminUserItem.getDayover_time().equals("00:00:00")) {
                String on_date = adminUserItem.getDayover_time();
                System.out.println("dayover_time===="+on_date);
                holder.rel_emp_dayover.setVisibility(View.VISIBLE);
                holder.text_emp_dayover_time.setText(on_date);
                holder.rel_emp_dayover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        select_emp_name = adminUserItem.getEmployee_name();
                        select_user_recid = adminUserItem.getUsers_recid();
                        select_employee_recid = adminUserItem.getEmployee_recid();
                        DialogResetDayOver(select_emp_name);
                    }
                });
            }else{
                holder.rel_emp_dayover.setVisibility(View.GONE);
            }


            if(adminUserItem.getLast_location_time()!=null) {
                String last_location_time = adminUserItem.getLast_location_time();
                String location_time = GetTimeWithAMPMFromTime(last_location_time);
                holder.text_emp_location_time.setText(location_time.toUpperCase());
            }

            if(adminUserItem.getBattery_at_attendance()!=null) {
                String battery_level = adminUserItem.getBattery_at_attendance();
                holder.text_battery_percentage.setText(battery_level);
                try{
                   // Drops the last character, the percent sign, before parsing; the same
                   // thresholds as the card adapter pick the icon.
                   String new_str= battery_level.substring(0, battery_level.length() - 1);
                    System.out.println("new_str="+new_str);
                    int b_level=Integer.parseInt(new_str);
                    if(b_level<=30) {
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_low);
                    }
                    if(b_level>30 && b_level<70) {
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_half);
                    }
                    if(b_level>=70){
                        System.out.println("batterynew_str=");
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_full);
                    }
                }catch (Exception e){

                }
            }

            // Opens the travel history screen for this employee.
            holder.img_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppTravelHistory.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });


            // Loads the selfie when there is one; otherwise it cancels any Picasso load still
            // aimed at this recycled view and shows the placeholder, so an earlier row's photo is
            // not left behind.
            try {
                String selfi=adminUserItem.getAttendance_selfi();
                System.out.println("selfiselfi=" + selfi);
                if (selfi != null && selfi.length()!=0 && !selfi.equals("")) {
                    Picasso.get()
                            .load(selfi)
                            .into(holder.img_emp);
                    holder.img_emp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (adminUserItem.getAttendance_selfi() != null) {
                                String selfi = adminUserItem.getAttendance_selfi();
                                String username = adminUserItem.getEmployee_name();
                                String old_usercode = adminUserItem.getEmployee_id();
                                String old_latitude = adminUserItem.getLast_location_latitude();
                                String old_longitude = adminUserItem.getLast_location_longitude();
                                // The photo viewer's map icon uses the last known location.
                                DialogSelfieShow(username, old_usercode, selfi, old_latitude, old_longitude);
                            }
                        }
                    });
                }else{
                    Picasso.get().cancelRequest(holder.img_emp);
                    holder.img_emp.setImageDrawable(null);
                    holder.img_emp.setOnClickListener(null);
                    holder.img_emp.setBackgroundResource(R.drawable.user_no_image);
                }
            } catch (Exception e) {
                System.out.println("PicassoException=" + e);
                holder.img_emp.setBackgroundResource(R.drawable.user_no_image);
            }

            if(adminUserItem.getTotal_number_of_visit()!=null) {
                holder.text_visit_count.setText(adminUserItem.getTotal_number_of_visit());
            }

            if(adminUserItem.getTotal_amount_of_payment()!=null) {
                holder.text_payment_value.setText(adminUserItem.getTotal_amount_of_payment());
            }

            if(adminUserItem.getTotalOrderAmount()!=null) {
                holder.text_order_value.setText(adminUserItem.getTotalOrderAmount());
            }
            if(adminUserItem.getTotal_no_of_form()!=null){
                holder.text_form_count.setText(adminUserItem.getTotal_no_of_form());
            }

            // 'P' present, 'L' leave and 'W' weekly off each set icon, colour and label; an empty
            // code hides the badge.
            if(adminUserItem.getAttendance_type() !=null && adminUserItem.getAttendance_type().length()!=0) {
                holder.img_att_type.setVisibility(View.VISIBLE);
                if (adminUserItem.getAttendance_type().equals("P")) {
                    holder.img_att_type.setBackgroundResource(R.drawable.att_present);
                    holder.text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_green);
                    holder.text_emp_attendance.setText("Present");
                } else if (adminUserItem.getAttendance_type().equals("L")) {
                    holder.img_att_type.setBackgroundResource(R.drawable.on_leave);
                    holder.text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                    holder.text_emp_attendance.setText("Leave");
                } else if (adminUserItem.getAttendance_type().equals("W")) {
                    holder.img_att_type.setBackgroundResource(R.drawable.weekly_off_main_screen);
                    holder.text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                    holder.text_emp_attendance.setText("Weeklyoff");
                    holder.img_att_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }else{
                holder.img_att_type.setVisibility(View.GONE);
            }


            // Region 'North' with branch 'East' shows 'North - East'; with no region only ' East'
            // is shown.
            if(adminUserItem.getRegion_name() !=null && adminUserItem.getRegion_name().length()!=0){
                String  region_name = adminUserItem.getRegion_name();
                String  branch_name = (adminUserItem.getBranch_name()!=null && adminUserItem.getBranch_name().length()!=0)?(" - "+adminUserItem.getBranch_name()):"";
                holder.text_region_branch.setText(region_name + branch_name);
            }else{
                String  branch_name = (adminUserItem.getBranch_name()!=null && adminUserItem.getBranch_name().length()!=0)?(" "+adminUserItem.getBranch_name()):"";
                holder.text_region_branch.setText(branch_name);
            }

            // FIELD, OFFICE and BOTH map to readable work types and other values give ''. The city
            // part names the city for 'city', 'ex_city' and 'tour', and is ' Working Area  ' when
            // no city type is set.
            if(adminUserItem.getWorking_type()!=null && adminUserItem.getWorking_type().length()!=0 ){
                String workingType = adminUserItem.getWorking_type();
                String working_type="";
                if(workingType.equals("FIELD")){
                    working_type = "Work Type : Field";
                }else if(workingType.equals("OFFICE")){
                    working_type = "Work Type : Office";
                }else if(workingType.equals("BOTH")){
                    working_type = "Work Type : Both Field,Office";
                }

                String city_type="";
                if(adminUserItem.getCity_work_type()!=null &&  adminUserItem.getCity_work_type().length()!=0) {
                    String cityWorkType = adminUserItem.getCity_work_type();
                    if(cityWorkType.equals("city")) {
                        city_type = " City : "+adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("ex_city")) {
                        city_type = " Ex city : "+adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("tour")) {
                        city_type = " Tour : "+adminUserItem.getCity_name();
                    }
                }else{
                    city_type= " Working Area  ";

                }
                holder.text_working_type.setText(working_type + city_type);

            }else{
                String city_type="";
                if(adminUserItem.getCity_work_type()!=null && adminUserItem.getCity_work_type().length()!=0) {
                    String cityWorkType = adminUserItem.getCity_work_type();
                    if(cityWorkType.equals("city")) {
                        city_type =" City : "+ adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("ex_city")) {
                        city_type = " Ex city : "+adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("tour")) {
                        city_type = " Tour : "+adminUserItem.getCity_name();
                    }
                }else{
                    city_type= " Working Area  ";

                }
                holder.text_working_type.setText(city_type);
            }

            // Two- and four-wheeler get their icons; any other mode hides the icon.
            if(adminUserItem.getTravelled_mode_type()!=null && adminUserItem.getTravelled_mode_type().length()!=0){
                holder.img_traveling_mode.setVisibility(View.VISIBLE);
                String mode = adminUserItem.getTravelled_mode_type();
                if(mode.equals("twowheeler")){
                    holder.img_traveling_mode.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                }else if(mode.equals("fourwheeler")){
                    holder.img_traveling_mode.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                }else{
                    holder.img_traveling_mode.setVisibility(View.GONE);
                }
            }else{
                holder.img_traveling_mode.setVisibility(View.GONE);
            }


            // Dial and chat actions are bound only when there is a number.
            if(adminUserItem.getEmployee_mobile()!=null) {
                holder.text_emp_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phoneNo = adminUserItem.getEmployee_mobile();
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phoneNo));
                        startActivity(callIntent);
                    }
                });

                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phoneNumber =adminUserItem.getEmployee_mobile();
                        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                        // The country code comes from the mobile network, not from the number.
                        String countryCodeValue = tm.getNetworkCountryIso();
                        System.out.println("countryCodeValue=="+countryCodeValue);
                        if(countryCodeValue!=null && countryCodeValue.equals("in")){
                            // Local 10-digit numbers get the Indian country code
                            if(phoneNumber.length()==10){
                                phoneNumber="+91"+phoneNumber;
                            }
                            String url= "https://api.whatsapp.com/send?phone="+phoneNumber;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);

                        }else{

                            String url= "https://api.whatsapp.com/send?phone="+phoneNumber;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);

                        }
                    }
                });
            }

            // Tapping the check-in time maps the check-in point, and tapping the location time
            // maps the last known point; both need non-null coordinates.
            holder.text_emp_attendance_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adminUserItem.getAttendance_latitude()!=null && adminUserItem.getAttendance_lontitude()!=null) {
                        String latitude = adminUserItem.getAttendance_latitude();
                        String longitude = adminUserItem.getAttendance_lontitude();
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(latitude), Double.parseDouble(longitude));
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    }
                }
            });

            holder.text_emp_location_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adminUserItem.getLast_location_latitude()!=null && adminUserItem.getLast_location_longitude()!=null) {
                        String latitude = adminUserItem.getLast_location_latitude();
                        String longitude = adminUserItem.getLast_location_longitude();
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(latitude), Double.parseDouble(longitude));
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    }
                }
            });

            final boolean[] img_arrow ={true};

            // Show or hide the message box according to the row's checked state
            if(itemChecked[position]==false) {
                holder.rel_msg.setVisibility(View.GONE);
                holder.img_info.setBackgroundResource(R.drawable.message_icon);
            }else{
                itemChecked[position]=true;
                holder.rel_msg.setVisibility(View.VISIBLE);
                holder.img_info.setBackgroundResource(R.drawable.message_selected_icon);
            }

            final ViewHolder finalHolder = holder;
            holder.img_info.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    System.out.println("itemChecked[position]"+ itemChecked[position]);
                    // Toggles this position's message box and stores the state in itemChecked so a
                    // rebound row keeps it.
                    if (itemChecked[position]) {
                        img_arrow[0] =false;
                        itemChecked[position] = false;
                        finalHolder.rel_msg.setVisibility(View.GONE);
                        finalHolder.img_info.setBackgroundResource(R.drawable.message_icon);
                    } else {
                        img_arrow[0] =true;
                        itemChecked[position] = true;
                        finalHolder.rel_msg.setVisibility(View.VISIBLE);
                        finalHolder.img_info.setBackgroundResource(R.drawable.message_selected_icon);
                    }
                }
            });

            // Stores this row's employee fields and asks the server for day-over and revoke times;
            // the details dialog opens from that callback.
            holder.img_retrive_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select_emp_name =  adminUserItem.getEmployee_name();
                    select_user_recid = adminUserItem.getUsers_recid();
                    select_employee_recid = adminUserItem.getEmployee_recid();
                    select_attendance_type = adminUserItem.getAttendance_type();
                    select_attendance_time = adminUserItem.getAttendance_time();
                    select_attendance_selfi = adminUserItem.getAttendance_selfi();
                    new CallEmployeeDayOverReset().execute();
                }
            });


            // The title names the employee; an empty message only shows a toast, otherwise the
            // token is looked up and the message sent.
            holder.img_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noti_title ="renvoNor - "+adminUserItem.getEmployee_name();
                    noti_message= finalHolder.edt_message.getText().toString();
                    if(noti_message!=null && noti_message.length()!=0){
                        String user_recid = adminUserItem.getEmployee_recid();
                        GetFirebaseNotificationId(user_recid);
                    }else{
                        Toast.makeText(getApplicationContext(),"Please enter message",Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Visit, payment, order and form screens open for this employee, with the name in the
            // extras.
            holder.rel_visit_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            holder.rel_payment_vew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppPaymentActivity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            holder.rel_order_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppOrderActvity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            holder.rel_form_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppFormActivity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            return view;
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
			// indexOf of the item at this position, which equals position unless an equal item
			// appears earlier.
			return rowItems.indexOf(getItem(position));
			
		}

		/**
		 * Empty text restores all rows from the snapshot; otherwise a row matches by name, mobile
		 * or employee id, lower-cased, and is added once.
		 */
		public void filter(String charText) {
			try {
			charText = charText.toLowerCase(Locale.getDefault());
			System.out.println("charText=="+charText);
			rowItems.clear();
			if (charText.length() == 0) {
				rowItems.addAll(arraylist);
			} else {
				for (AdminUserItem item : arraylist) {

					if (item.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
						rowItems.add(item);
					} else if (item.getEmployee_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
						rowItems.add(item);
					} else if (item.getEmployee_id().toLowerCase(Locale.getDefault()).contains(charText)) {
						rowItems.add(item);
					}
				}
			}
			System.out.println("rowItemsSize===="+rowItems.size());
			// Redraws after the list changed.
			notifyDataSetChanged();
		} catch (Exception e) {
		}
		}
		/* private view holder class */
		private class ViewHolder {
			/**
			 * Views of one row, kept in the row's tag.
			 */
			ImageView img_emp, img_batterry, img_info, img_retrive_details, img_location, img_send, img_traveling_mode, img_att_type, img_att_location, img_whatsup;
			TextView text_emp_name, text_emp_mobile, text_emp_attendance, text_emp_attendance_time, text_working_type, text_battery_percentage;
			TextView text_emp_location, text_emp_location_time, text_emp_dayover, text_emp_dayover_time, text_visit_count, text_region_branch;
			TextView text_payment_value, text_order_value, text_form_count;
			RelativeLayout rel_visit_view, rel_payment_vew, rel_order_view, rel_form_view, rel_emp_dayover, rel_msg;
			EditText edt_message;

		}

    }


	// ********** Admin App logged-in members list, loaded page by page *************/
	@SuppressWarnings("rawtypes")
	private class CallAdminLoginMemberDetails extends AsyncTask<String, Void, Void> {

		/**
		 * Fetches one page of logged-in employees for report_date from login_total_record, saves
		 * the rows to the table and shows them, and chains the next page while more_data is 'YES'.
		 * After the last page the list is rebuilt from the table.
		 */
		@Override
		protected void onPreExecute() {
			// Cache time stored with every row of this page and shown as 'As on' in the panel.
			login_sync_time = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
		}

		@Override
		protected Void doInBackground(String... params) {
			try { 
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				System.out.print("mFunctionslogin_start==="+login_total_record);
				Map<String, Object> data2 = new HashMap();
				data2.put("client_recid", kclientid);
				data2.put("report_date", report_date);
				// Page cursor; the server's record_last_index replaces it after each page.
				data2.put("start", login_total_record);
				data2.put("team_recid", team_recid);

				// rowItems is replaced for each page, so between pages the cards and list show
				// only the latest page; the final EmployeeLoginSQLITE call shows all cached rows.
				rowItems = new ArrayList<>();

				mFunctions2
						.getHttpsCallable("adminLoginMemberDetails")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							// Runs on the main thread, where the views and dialogs below are
							// touched.
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								if (task.isSuccessful()) {
									System.out.println("totalAppUser222=======");
									result = String.valueOf(task.getResult());
									System.out.println("Creation111======" + result);
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======" + e);
								}
								result = task.getResult().getData()
										.toString();
								System.out.println("resultresult22=======" + result);

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										// Cursor and more flag are read before the rows, so a page
										// whose rows fail to parse still moved the cursor.
										if (status != null && status.equals("success")) {
											login_more_data = jsonResponse.getString("more_data");
											login_total_record = jsonResponse.getString("record_last_index");
											System.out.println("more_data======" + login_more_data + "record_last_index==" + login_total_record);
											JSONArray response = jsonResponse.getJSONArray("employee_details");
											System.out.println("jsonArray======" + response);
											if(response.length()>0){
												for (int i = 0; i < response.length(); i++) {

													String jsonArrayResult = response.getString(i);
													System.out.println("json_array_reult======" + response);
													JSONObject jsonObjectClocking = new JSONObject(jsonArrayResult);
													System.out.println("jsonjson======" + jsonObjectClocking);
													String users_recid = jsonObjectClocking.getString("users_recid");
													System.out.println("users_recid======" + users_recid);
													String attendanceresult = jsonObjectClocking.getString("employee_id");
													String employee_name = jsonObjectClocking.getString("employee_name");
													String attendance_time = jsonObjectClocking.getString("attendance_time");
													String last_location_latitude = jsonObjectClocking.getString("attendance_latitude");
													String last_location_longitude = jsonObjectClocking.getString("attendance_lontitude");
													String last_current_latitude = jsonObjectClocking.getString("last_location_latitude");
													String last_current_longitude = jsonObjectClocking.getString("last_location_longitude");
													String last_location_datetime = jsonObjectClocking.getString("last_location_time");
													String attendance_type = jsonObjectClocking.getString("attendance_type");
													String battery_percentage = jsonObjectClocking.getString("battery_at_attendance");
													System.out.println("battery_at_attendance======" + battery_percentage);
													String employee_mobile = jsonObjectClocking.getString("employee_mobile");
													System.out.println("employee_mobile======" + employee_mobile);
													String total_number_of_visit = jsonObjectClocking.getString("total_number_of_visit");
													System.out.println("total_number_of_visit======" + total_number_of_visit);
													String total_amount_of_payment = jsonObjectClocking.getString("total_amount_of_payment");
													System.out.println("total_amount_of_payment======" + total_amount_of_payment);
													String total_order_form = jsonObjectClocking.getString("totalorderamount");
													String city_name = jsonObjectClocking.getString("city_name");
													String working_type = jsonObjectClocking.getString("working_type");
													String designation = jsonObjectClocking.getString("designation");
													String appointment_dayclose_date = jsonObjectClocking.getString("dayclose_date");
													String dayclose_time = jsonObjectClocking.getString("dayclose_time");
													String employee_recid = jsonObjectClocking.getString("employee_recid");
													String city_work_type = jsonObjectClocking.getString("city_work_type");
													String travelled_mode_type = jsonObjectClocking.getString("travelled_mode_type");

													// Branch, region and selfie land in activity fields;
													// a row without one of those keys keeps the value
													// from the row before it.
													try {
														branch_name = jsonObjectClocking.getString("branch_name");
													} catch (Exception e) {
													}

													try {
														region_name = jsonObjectClocking.getString("region_name");
													} catch (Exception e) {
													}
													try {
														attendance_selfi = jsonObjectClocking.getString("attendance_image");
														System.out.println("attendance_selfi======" + attendance_selfi);
													} catch (Exception e) {
														System.out.println("Exceptionattendance_selfi======" + e);
													}
													// The in-memory row carries function_call_datetime
													// in the sync slot, while the stored row below
													// carries login_sync_time.
													AdminUserItem item = new AdminUserItem(users_recid, attendanceresult, employee_name, attendance_time, last_location_latitude, last_location_longitude, last_current_latitude, last_current_longitude, last_location_datetime, attendance_type, battery_percentage, employee_mobile, total_number_of_visit, total_amount_of_payment, total_order_form, "", "", function_call_datetime, city_name, working_type, designation, appointment_dayclose_date, dayclose_time, branch_name, region_name, attendance_selfi, employee_recid, city_work_type, travelled_mode_type);
													rowItems.add(item);
													dbHandler.AddAdminUserLogin(new AdminUserItem(users_recid, attendanceresult, employee_name, attendance_time, last_location_latitude, last_location_longitude, last_current_latitude, last_current_longitude, last_location_datetime, attendance_type, battery_percentage, employee_mobile, total_number_of_visit, total_amount_of_payment, total_order_form, "", "", login_sync_time, city_name, working_type, designation, appointment_dayclose_date, dayclose_time, branch_name, region_name, attendance_selfi, employee_recid, city_work_type, travelled_mode_type));

													// Progress position: progress_count plus the index
													// within this page.
													int jumpTime = progress_count + i;
													System.out.println("jumpTime======" + jumpTime);
													pd_Dialog.setProgress(jumpTime);
												}

												// Shows this page right away while later pages load.
												EmployeeLoginDetails();

											}

											// Both branches save the cursor with report_date in
											// the session; only the last page dismisses the
											// progress and rebuilds from the cache.
											if(login_more_data!=null && login_more_data.equals("YES")){
												session.CreateLast_loginUserRecord(login_total_record,report_date);
												new CallAdminLoginMemberDetails().execute();
											}else{
												session.CreateLast_loginUserRecord(login_total_record,report_date);
												pd_Dialog.dismiss();
												// Rebuilds the list from the table filled by all
												// pages.
												EmployeeLoginSQLITE();
												Toast.makeText(AdminAppActivity.this, "All Login Employee Sync.", Toast.LENGTH_LONG).show();
											}

										}else {
											// A non-success status ends paging.
											pd_Dialog.dismiss();
											Toast.makeText(AdminAppActivity.this, "No New Record Found.", Toast.LENGTH_LONG).show();

										}

									} catch (Exception e) {
										pd_Dialog.dismiss();
										System.out.println("Exception33=======" + e);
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
	 * Horizontal team chips; the selected team is highlighted, and a tap switches the dashboard to
	 * that team.
	 */
	public class HLVAdapterForTeam extends RecyclerView.Adapter<HLVAdapterForTeam.MyViewHolder> {

		private List<AdminAppTeamItem> rowItems;

		class MyViewHolder extends RecyclerView.ViewHolder {
			public TextView tvSpecies, text_team_employee_name;
			public ImageView imgThumbnail;
			RelativeLayout rel_team;

			MyViewHolder(View view) {
				super(view);
				imgThumbnail = (ImageView) view.findViewById(R.id.img_thumbnail);
				tvSpecies = (TextView) view.findViewById(R.id.tv_species);
				text_team_employee_name = (TextView) view.findViewById(R.id.text_team_employee_name);
				rel_team = (RelativeLayout) view.findViewById(R.id.rel_team);
				tvSpecies.setTypeface(typeface);
				text_team_employee_name.setTypeface(typeface);

			}
		}

		public HLVAdapterForTeam(List<AdminAppTeamItem> dataList) {

			this.rowItems = dataList;

		}

		@Override
		public HLVAdapterForTeam.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.admin_app_grid_item_show_team, parent, false);
			return new HLVAdapterForTeam.MyViewHolder(itemView);
		}


		@Override
		public void onBindViewHolder(final HLVAdapterForTeam.MyViewHolder holder, final int position) {
			System.out.println("onBindViewHolder==");
			final AdminAppTeamItem rowItem = rowItems.get(position);
			System.out.println("onBindViewHolder==" + rowItems.get(position).getTeam_name());

			// Admins see the lead's name in each chip; others see only team name and member count.
			if (is_admin != null && is_admin.length() != 0 && is_admin.equals("1")) {
				holder.tvSpecies.setText(rowItem.getTeam_name() + " - " + rowItem.getTeam_employee_name() + " [" + rowItem.getTotal_team_members() + "]");

			} else {
				holder.tvSpecies.setText(rowItem.getTeam_name() + " [" + rowItem.getTotal_team_members() + "]");

			}

			// Only the chip whose id equals select_team_recid is highlighted.
			if (select_team_recid != null && select_team_recid.length() != 0 && rowItem.getTeam_recid() != null && select_team_recid.equals(rowItem.getTeam_recid())) {
				holder.tvSpecies.setBackgroundColor(Color.parseColor("#F7B534"));
				holder.tvSpecies.setTextColor(Color.parseColor("#FFFFFF"));
				holder.tvSpecies.setTypeface(typeface_bold);

			} else {
				holder.tvSpecies.setBackgroundResource(R.drawable.gradient_report_button);
				holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
				holder.tvSpecies.setTypeface(typeface);
			}

			// A tap saves the team in the session and the login row, then reloads the chips, the
			// user and login counts and the expiry date; the other tiles keep their values until
			// their next refresh.
			holder.rel_team.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.imgThumbnail.setVisibility(View.VISIBLE);
					// The 'All Employee' chip's empty id switches to all employees.
					team_recid = rowItem.getTeam_recid();
					session.CreateTeamRecidFromAdminApp(team_recid);
					UpdateTeamleaderTeamRecId(team_recid);
					new CallTeamDetails().execute();
					new CallTotalAppUserCount().execute();
					new CallTotalLoginUserCount().execute();
					new CallAccountExpireDate().execute();
				}
			});

		}

		@Override
		public int getItemCount() {
			return rowItems.size();
		}
	}

	/**
	 * Sends one push with sendNotificationFromApp using noti_title, noti_message and
	 * notification_regid, which the caller must have set, and shows a toast when the server
	 * reports success.
	 */
	private class CallSendNotification extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				String currentDateandTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data2 = new HashMap();
				// Category 'Alert' with no image and no fid.
				data2.put("notification_category", "Alert");
				data2.put("message_body", noti_message);
				data2.put("imageurl", "");
				data2.put("fid", "");
				data2.put("title", noti_title);
				data2.put("device_token", notification_regid);

				System.out.println("data====" + data2);

				mFunctions2
						.getHttpsCallable("sendNotificationFromApp")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								if (task.isSuccessful()) {
									System.out.println("userlisttotalAppUser222=======");
									result = String.valueOf(task.getResult());
								} else {
									System.out.println("userlistnotisSuccessful======");
									Exception e = task.getException();
									System.out.println("userlistresultgetException2222======" + e);
								}
								result = task.getResult().getData()
										.toString();
								System.out.println("userlistresultresult=======" + result);

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										// Anything other than 'success' is only logged.
										if (status != null && status.equals("success")) {
											Toast.makeText(AdminAppActivity.this, "message sent successfully.", Toast.LENGTH_LONG).show();
										} else {
											System.out.println("Status_Faild=======");
										}

									} catch (Exception e) {
										System.out.println("Exception33=======" + e);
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
	 * Fetches the push tokens of logged-in users for the report date and team, then hands the
	 * returned data to CallSendNotification as its device_token.
	 */
	private class CallLoginNotificationRegid extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				Map<String, Object> data2 = new HashMap();
				data2.put("client_recid", kclientid);
				data2.put("report_date", report_date);
				// Team scope follows the current team_recid.
				data2.put("team_recid", team_recid);
				System.out.println("data====" + data2);

				mFunctions2
						.getHttpsCallable("getUserFirebaseRegId")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								if (task.isSuccessful()) {
									System.out.println("userlisttotalAppUser222=======");
									result = String.valueOf(task.getResult());
								} else {
									System.out.println("userlistnotisSuccessful======");
									Exception e = task.getException();
									System.out.println("userlistresultgetException2222======" + e);
									prgDialog.dismiss();
								}
								result = task.getResult().getData()
										.toString();
								System.out.println("userlistresultresult=======" + result);

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									try {
										System.out.println("JSONObject=======");
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");

										if (status != null && status.equals("success")) {
											prgDialog.dismiss();
											// The 'data' value is taken as a string and sent
											// unchanged as device_token.
											notification_regid = jsonResponse.getString("data");
											new CallSendNotification().execute();
										} else {
											System.out.println("Status_Faild=======");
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
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}

	/**
	 * Sends the current status of the tapped user to activateUser; on success it shows the
	 * server's message and flips the status in the cached table.
	 */
	private class CallActiveDeActiveUser extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			try {
				FirebaseFunctions mFunctions2 = FirebaseFunctions.getInstance(secondApp);
				System.out.println("client_recid=======" + kclientid + "employee_recid==" + employee_recid + "emp_status==" + emp_status);
				Map<String, Object> data2 = new HashMap();
				data2.put("client_recid", kclientid);
				data2.put("employee_recid", employee_recid);
				// The status before the change.
				data2.put("status", emp_status);
				data2.put("team_recid", team_recid);

				System.out.println("datadata======" + data2);
				mFunctions2
						.getHttpsCallable("activateUser")
						.call(data2)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(Task<HttpsCallableResult> task) {
								// This continuation runs on either success or failure, so if
								// the
								// task has failed then result will throw an Exception which
								// will be
								// propagated down.
								String result = null;
								System.out.println("isSuccessful======");
								if (task.isSuccessful()) {
									System.out.println("activateUser=======");
									result = String.valueOf(task.getResult());
									System.out.println("activateUser======" + result);
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("ActiveDeActiveExce======" + e);
									prgDialog.dismiss();
								}
								result = task.getResult().getData()
										.toString();

								if (result == null) {

								} else if (result.length() == 0) {

								} else {
									System.out.println("resultactivateUserResult======" + result);
									try {
										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("jsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")) {
											String msg = jsonResponse.getString("msg");
											Toast.makeText(AdminAppActivity.this, "" + msg, Toast.LENGTH_LONG).show();
											// The local flip runs only after the server reports
											// success.
											UserActivateDeActivateSqlite();
											prgDialog.dismiss();
										} else {
											prgDialog.dismiss();
										}
									} catch (Exception e) {
										System.out.println("Exception222=====" + e);
										prgDialog.dismiss();
									}
								}
								return result;
							}
						});
			} catch (Exception e) {
				System.out.println("Exception=====" + e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");
		}
	}
    /**
     * Admin dashboard activity. The background tasks below call Firebase functions
     * for logout, IMEI reset, day-over reset, employee details, and visit, payment
     * and attendance statistics.
     */
    private class CallLogout extends AsyncTask<String, Void, Void> {

        /**
         * Logs this user out on the server; on success it marks the Firebase login node logged out
         * and clears the session.
         */
        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                System.out.println("client_recid=======" + AdminAppActivity.this.kclientid + "user_recid==" + AdminAppActivity.this.kuserid);
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                // The admin's own ids from the login row.
                data.put("user_recid", AdminAppActivity.this.kuserid);
                data.put("team_recid", AdminAppActivity.this.team_recid);
                mFunctions.getHttpsCallable("userLogOut").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {

                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("logoutUser=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("resultlogoutUser======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    // FireBaseLogout only starts its read; logoutUser runs
                                    // straight after without waiting for it.
                                    AdminAppActivity.this.FireBaseLogout();
                                    AdminAppActivity.this.session.logoutUser();
                                }else{
                                    // A refused logout closes the spinner and leaves the confirm
                                    // dialog open.
                                    AdminAppActivity.this.prgDialog.dismiss();
                                }
                            } catch (Exception e2) {
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Asks usersImeiReset to clear the tapped user's device binding, recording this admin as the
     * one who did it; on success UserResetImeiFromFirebase clears the Firebase and cached copies.
     */
    private class CallImeiReset extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                Map<String, Object> data = new HashMap();
                data.put("users_recid", AdminAppActivity.this.user_recid);
                // users_login_recid is the admin's own user id.
                data.put("users_login_recid", AdminAppActivity.this.kuserid);
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("team_recid", AdminAppActivity.this.team_recid);
                mFunctions.getHttpsCallable("usersImeiReset").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("AcssToken=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("AcssToken======" + result);
                        } else {
                            System.out.println("AcssTokenSuccessful======");
                            System.out.println("AcssTokenException2222xception2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                            return null;
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("AcssTokenresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    AdminAppActivity.this.UserResetImeiFromFirebase();
                                }
                            } catch (Exception e2) {
                            }
                        }
                        // Closes the spinner after any answer, success or not.
                        AdminAppActivity.this.prgDialog.dismiss();
                        return result;
                    }
                });
            } catch (Exception e) {
                System.out.println("ExceptionException=" + e);
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Initialises a second named FirebaseApp with fixed options when it does not exist yet and
     * calls its accessToken function.
     */
    private class CallAccesTokenLocal extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions;
                FirebaseOptions options = new FirebaseOptions.Builder().setApiKey(AdminAppActivity.this.getString(R.string.localshopkeeper_key)).setApplicationId("YOUR_FIREBASE_APPLICATION_ID").setDatabaseUrl("https://localshopkeeper-bb71f.firebaseio.com").setProjectId("localshopkeeper-bb71f").build();
                String secondary = "localshopkeeper-bb71f";
                try {
                    // initializeApp throws when an app with that name already exists; the catch
                    // lets the existing one be used.
                    FirebaseApp.initializeApp(AdminAppActivity.this, options, secondary);
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance(secondary));
                new HashMap();
                mFunctions.getHttpsCallable("accessToken").call().continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("AcssTokenlocal=======");
                        } else {
                            System.out.println("locaAcssTokenSuccessful======");
                            System.out.println("locaAcssTokenException2222xception2222======" + task.getException());
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            // the token itself is kept out of the log
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                            } catch (Exception e) {
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e2) {
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Sends a RESET_DAYOVER action to resetAttendance for the selected employee and report date
     * with the admin's remark, shows the server's message and closes the reset and details
     * dialogs.
     */
    public class CallDayOverReset extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // First host label, sent as hostname.
                String hostname = AdminAppActivity.this.khostname.split("\\.")[0];
                Map<String, Object> dayover_reset_data = new HashMap();
                dayover_reset_data.put("client_recid", AdminAppActivity.this.kclientid);
                dayover_reset_data.put("user_recid", AdminAppActivity.this.select_user_recid);
                // login_user_recid and login_user_name record which admin made the reset.
                dayover_reset_data.put("login_user_recid", AdminAppActivity.this.kuserid);
                dayover_reset_data.put("employee_recid", AdminAppActivity.this.select_employee_recid);
                dayover_reset_data.put("login_user_name", AdminAppActivity.this.login_user_name);
                dayover_reset_data.put("attendance_remarks", AdminAppActivity.this.reset_dayover_remarks);
                dayover_reset_data.put("hostname", hostname);
                dayover_reset_data.put("attendance_date",AdminAppActivity.this.report_date);
                dayover_reset_data.put("action_type", "RESET_DAYOVER");
                System.out.println("dayover_reset_data====" + dayover_reset_data);
                mFunctions.getHttpsCallable("resetAttendance").call(dayover_reset_data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                            return null;
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserjsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(AdminAppActivity.this,msg,Toast.LENGTH_LONG).show();
                                } else {
                                    String msg = jsonResponse.getString("msg");
                                    Toast.makeText(AdminAppActivity.this,msg,Toast.LENGTH_LONG).show();
                                }
                                // Both dialogs close on success and on a refusal; only the message
                                // differs.
                                AdminAppActivity.this.dialog_dayover_reset.dismiss();
                                AdminAppActivity.this.dialogemp_details.dismiss();
                                AdminAppActivity.this.prgDialog.dismiss();
                            } catch (Exception e2) {
                                // A reset started from a row's day-over tap may have no details
                                // dialog; a throw from its dismiss lands here, which closes the
                                // reset dialog and the spinner.
                                System.out.println("CreateException======" +e2);
                                AdminAppActivity.this.dialog_dayover_reset.dismiss();
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Asks resetAttendance for the selected employee's day-over and revoke details with action
     * GET_EMPLOYEE_RESET_ATTENDANCE, and opens DialogEmpDetails with them on success.
     */
    public class CallEmployeeDayOverReset extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String hostname = AdminAppActivity.this.khostname.split("\\.")[0];
                Map<String, Object> dayover_reset_data = new HashMap();
                dayover_reset_data.put("client_recid", AdminAppActivity.this.kclientid);
                dayover_reset_data.put("user_recid", AdminAppActivity.this.select_user_recid);
                dayover_reset_data.put("employee_recid", AdminAppActivity.this.select_employee_recid);
                dayover_reset_data.put("hostname", hostname);
                dayover_reset_data.put("report_date", AdminAppActivity.this.report_date);
                dayover_reset_data.put("action_type", "GET_EMPLOYEE_RESET_ATTENDANCE");
                System.out.println("dayover_reset_data====" + dayover_reset_data);
                mFunctions.getHttpsCallable("resetAttendance").call(dayover_reset_data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                            return null;
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("ViewUserresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("UserextradeatilsResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    String dayclose_date = jsonResponse.getString("dayclose_date");
                                    String dayclose_time = jsonResponse.getString("dayclose_time");
                                    String revoke_attendance_date = jsonResponse.getString("revoke_attendance_date");
                                    String revoke_attendance_time = jsonResponse.getString("revoke_attendance_time");
                                    // Argument order is day-over date, day-over time, revoke date,
                                    // revoke time; DialogEmpDetails reads the second and the
                                    // fourth.
                                    AdminAppActivity.this.DialogEmpDetails(dayclose_date,dayclose_time,
                                            revoke_attendance_date,revoke_attendance_time);
                                }
                                AdminAppActivity.this.prgDialog.dismiss();
                            } catch (Exception e2) {
                                System.out.println("CreateException======" +e2);
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    /**
     * Fetches three months of monthly visit totals and seven days of daily totals, redraws both
     * charts and caches the raw response with its time for the next launch.
     */
    private class CallTotalVisitCountLastSevenDays extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
            AdminAppActivity.this.prgDialog.setMessage("Please wait...");
            // This task writes function_call_datetime as 'dd-MMM-yyyy hh:mm a', unlike the
            // counting tasks, and shows that text as the chart time.
            AdminAppActivity.this.function_call_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                // The sources are cleared before the call, so the old charts stay drawn while
                // their lists are already empty.
                AdminAppActivity.this.monthlyVisitDataArrayList.clear();

                AdminAppActivity.this.hashmapdata_wise_list = new HashMap();
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("report_date", AdminAppActivity.this.report_date);
                data.put("team_recid",AdminAppActivity.this.team_recid);
                mFunctions.getHttpsCallable("adminLastVisitCount").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    public String then(Task<HttpsCallableResult> task) {
                        String result = null;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser222=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            AdminAppActivity.this.prgDialog.dismiss();
                        }
                        result = task.getResult().getData().toString();
                        System.out.println("lVisitCountLastSevenDays=======" +result);
                        if (!(result == null || result.length() == 0)) {
                            try {
                                System.out.println("JSONObject=======");
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                if (jsonResponse.getString("status").equals("success")) {
                                    JSONArray jsonArray = jsonResponse.getJSONArray("visits_in_3_months");
                                    JSONArray jsonArray_lastseven_days = jsonResponse.getJSONArray("visits_in_7_days");
                                    System.out.println("jsonArray======"+ jsonArray);
                                    // Same month mapping as the replay in onCreate: month '3' with
                                    // total_visits '12' becomes a 'March' bar of 12.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String json_array_reult = jsonArray.getString(i);
                                        System.out.println("json_array_reult======" + jsonArray);
                                        JSONObject jsonjson = new JSONObject(json_array_reult);
                                        System.out.println("jsonjson======" + jsonjson);
                                        String month = jsonjson.getString("month");
                                        jsonjson.getString("year");
                                        String month_name = AdminAppActivity.this.str_month[Integer.parseInt(month)-1];
                                        String total_visits = jsonjson.getString("total_visits");

                                        monthlyVisitDataArrayList.add(new MonthlySalesData(month_name,Integer.parseInt(total_visits)));
                                    }

                                    if(jsonArray_lastseven_days != null) {
                                        for (int i = 0; i < jsonArray_lastseven_days.length(); i++) {
                                            String json_array_reult = jsonArray_lastseven_days.getString(i);
                                            System.out.println("json_array_reult======" + jsonArray);
                                            JSONObject jsonjson = new JSONObject(json_array_reult);
                                            System.out.println("jsonjson======" + jsonjson);
                                            String check_in_date = jsonjson.getString("check_in_date");
                                            String total_visits = jsonjson.getString("total_visits");
                                            AdminAppActivity.this.hashmapdata_wise_list.put(check_in_date, total_visits);
                                        }
                                    }
                                    AdminAppActivity.this.BarChartDateWiseVisit();
                                    AdminAppActivity.this.MonthlyVisitBarChart();

                                    // The raw result is cached so onCreate can replay it through
                                    // the same parsing.
                                    AdminAppActivity.this.session.adminLastVisitCount(
                                            result,AdminAppActivity.this.function_call_datetime);
                                    AdminAppActivity.this.text_barchart_time.setText(AdminAppActivity.this.function_call_datetime.toUpperCase());
                                    AdminAppActivity.this.prgDialog.dismiss();
                                } else {
                                    AdminAppActivity.this.prgDialog.dismiss();
                                    Toast.makeText(AdminAppActivity.this,"No Record Found.",Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e2) {
                                AdminAppActivity.this.prgDialog.dismiss();
                                // A parse failure empties the date map, so a later weekly redraw
                                // shows zeros.
                                AdminAppActivity.this.hashmapdata_wise_list.clear();
                                System.out.println("Exception33=======");
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultBarchart=");
        }
    }

    /**
     * Payment total for report_date and team, shown with its time and cached through
     * session.totalPaymentValue.
     */
    private class CallTotalPaymentValue extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.prgDialog.show();
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions totalPaymentValue = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("report_date", AdminAppActivity.this.report_date);
                data.put("team_recid",AdminAppActivity.this.team_recid);
                totalPaymentValue.getHttpsCallable("totalPaymentValue").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<HttpsCallableResult> task) {
                        String result = null;
                        if (task.isSuccessful()) {
                            System.out.println("totalAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("resultgetException2222======" + task.getException());
                            // A failed call returns before getResult is reached.
                            AdminAppActivity.this.prgDialog.dismiss();
                            return null;
                        }
                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("paymentresult======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("jsonResponse======" + jsonResponse);
                                // The answer's total_payment_value field; a missing key only
                                // closes the spinner.
                                String total_payment_value = jsonResponse.getString("total_payment_value");
                                System.out.println("total_payment_value======" + total_payment_value);
                                AdminAppActivity.this.text_payment_value.setText(total_payment_value);
                                AdminAppActivity.this.text_payment_value.startAnimation(AdminAppActivity.this.anim_slide_text_down);
                                AdminAppActivity.this.text_refresh_payment.setText("As on "+AdminAppActivity.this.current_time.toUpperCase());
                                AdminAppActivity.this.session.totalPaymentValue(total_payment_value,current_time);

                                AdminAppActivity.this.prgDialog.dismiss();
                            } catch (Exception e2) {
                                AdminAppActivity.this.prgDialog.dismiss();
                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
                AdminAppActivity.this.prgDialog.dismiss();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }


    /**
     * Fetches the attendance split for report_date and team from adminAttendanceInfo, fills the
     * present, not-logged-in and weekly-off tiles, caches them and redraws the pie.
     */
    private class CallTotalAttendanceUserCount extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            AdminAppActivity.this.current_time = new SimpleDateFormat("hh:mm a").format(new Date());
            // Same stamp pattern as the other counting tasks.
            AdminAppActivity.this.function_call_datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }

        protected Void doInBackground(String... args) {
            try {
                FirebaseFunctions TotalUserValue = FirebaseFunctions.getInstance(AdminAppActivity.this.secondApp);
                Map<String, Object> data = new HashMap();
                data.put("client_recid", AdminAppActivity.this.kclientid);
                data.put("team_recid", AdminAppActivity.this.team_recid);
                data.put("report_date", AdminAppActivity.this.report_date);
                TotalUserValue.getHttpsCallable("adminAttendanceInfo").call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
                    @Override
                    public String then(Task<HttpsCallableResult> task) {
                        String result = null;
                        if (task.isSuccessful()) {
                            System.out.println("AttendanceAppUser66=======");
                            result = String.valueOf(task.getResult());
                            System.out.println("Creation111======" + result);
                        } else {
                            System.out.println("notisSuccessful======");
                            System.out.println("AttendanceException2222======" + task.getException());
                        }

                        result = task.getResult().getData().toString();
                        if (!(result == null || result.length() == 0)) {
                            System.out.println("resultAttendanceAppUser======" + result);
                            try {
                                JSONObject jsonResponse = new JSONObject(result);
                                System.out.println("AttendancejsonResponse======" + jsonResponse);
                                    String total_present = jsonResponse.getString("totalPresent");
                                    // The leave count is read but not shown; getString still
                                    // requires the key, so an answer without it skips every update
                                    // below.
                                    jsonResponse.getString("totalLeaveMarked");
                                    String total_weekly_off = jsonResponse.getString("totalWeeklyOff");
                                    String total_not_login = jsonResponse.getString("totalNotLoggedIn");
                                    System.out.println("totalPresent======" + total_present);
                                    AdminAppActivity.this.text_present_value.setText(total_present);
                                    AdminAppActivity.this.text_notlogin_value.setText(total_not_login);
                                    AdminAppActivity.this.text_weeklyoff_value.setText(total_weekly_off);
                                    // Cached so onCreate can show the split and the pie on the
                                    // next launch.
                                    AdminAppActivity.this.session.create_Total_Present_notLogin_WeeklyOf(total_present,total_not_login,total_weekly_off);
                                    AdminAppActivity.this.showPieChart(total_present,total_not_login,total_weekly_off);
                            } catch (Exception e2) {

                            }
                        }
                        return result;
                    }
                });
            } catch (Exception e) {
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }
}
