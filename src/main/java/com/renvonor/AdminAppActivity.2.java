package com.renvonor;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.FirebaseApp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

// Admin dashboard with attendance, visit, order, payment, form and image summaries.
public class AdminAppActivity extends AppCompatActivity {

    SessionManager session;
    /**
     * Tracks which panel is open: "main_screen", "user" or "login_user". The back icons reset it
     * to "main_screen".
     */
    String pressback="main_screen";
    private String kclientid, kuserid, kusername, khostname, klogo, firebase_database_url, firebase_storage_url, notification_user_regid,kemployee_id,login_user_name;
    private String team_recid,is_admin;

    private int day;
    private int month;
    private int year;
    private Calendar cal;
    /**
     * Indexed with the server's 1-based month minus one.
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September","October", "November", "December"};

    ArrayList<MonthlySalesData> monthlyVisitDataArrayList = new ArrayList<>();
    HashMap<String,String> hashmapdata_wise_list;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    TextView text_user_login_count;
    EditText inputSearch_login_user;
    TextView text_account_expire_date,text_barchart_time,text_visit_count,text_order_value,text_payment_value,
            text_refresh_visit,text_refresh_order,text_refresh_payment,text_refresh_form,text_form_count,text_visit_image_count,text_genral_image_count,text_refresh_image,text_all_user_back;
    private String total_app_user_login;
    /**
     * Record counters are kept as strings and reset to "0" before each full reload.
     */
    String login_total_record="0";
    RelativeLayout rel_admin_dropdown;
    TextView text_loginuser_back; 
    GifImageView img_login_pointer;
    ImageView img_refresh_user;
    ImageView img_visit_pointer;
    Animation anim_slide_text_down;
    TextView text_login_report_date,text_refresh_login,text_present_value,text_notlogin_value,text_weeklyoff_value;
    TextView text_total_user,text_report_date,text_login_last_sync;
    private String login_report_candition, report_date,function_visit_time,function_form_time,function_login_time,function_payment_time,function_order_time,pdf_condition;
    private String client_timezone;
    String user_total_record="0";
    ObtainDateTime obtainDateTime;
    private String last_function_call_datetime,function_visit_image_time,function_general_image_time;
    ProgressDialog pd_Dialog; 
    EditText input_user_Search;
    ScrollView scroll_view;
    LinearLayout len_emp_list,len_user_list;
    RelativeLayout  rel_imei_request, rel_login_ref_pdf;
    TextView text_imei_req_count;
    RecyclerView recycler_view_team;
    RelativeLayout rel_team_show;

    ProgressDialog prgDialog;
    private String company_name,mobile_number,username;
    ListView list_employee,list_user;
    ArrayList<AdminUserItem> rowItems;
    RecyclerView recyclerView;
    FirebaseApp secondApp;
    Typeface typeface, typeface_bold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_layout);

        // Not cancellable, so the user cannot dismiss it while it is shown.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Throws unless a FirebaseApp named "daytrackfcs" was initialized earlier in the process.
        // The default app is not used here.
        secondApp = FirebaseApp.getInstance("daytrackfcs");

        AssetManager am = getApplicationContext().getAssets();
        // Both font files must exist under assets/fonts, or createFromAsset fails and onCreate
        // stops.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        // Retrieve login session
        session = new SessionManager(AdminAppActivity.this);

        HashMap<String, String> host = session.gethostname();
        HashMap<String, String> user = session.getlogindetails();

        // get name
        company_name = host.get("kcompanyname");
        username = user.get("kusername");
        mobile_number = user.get("user_mobile_number");

        ArrayList<LoginDetails> loginarray = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginarray.size());
        try {
            // If the login table is empty, get(0) throws, the empty catch swallows it, and every
            // field below stays null. Later code must tolerate null ids, host and flags.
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

        // The timezone is read only when a client log row exists. Otherwise client_timezone stays
        // null and the device date is used below.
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
            // Keeps the first dot-separated label of the host, so "demo.host.com" shows as "demo".
            // A null khostname throws here, the catch swallows it, and the title keeps its layout
            // default.
            String domain_name = khostname.split("\\.")[0];
            // Only an empty-string team_recid counts as Admin Mode. A null team_recid (for
            // example, no login row) falls to Team Mode, as does any non-empty id.
            if (team_recid != null && team_recid.equals("")) {
                toolbar_title.setText("renvoNor - " + domain_name + " - Admin Mode");
            } else {
                toolbar_title.setText("renvoNor - " + domain_name + " - Team Mode");
            }
        } catch (Exception e) {
        }

        rel_imei_request = (RelativeLayout) findViewById(R.id.rel_imei_request);
        text_imei_req_count = (TextView) findViewById(R.id.text_report);
        text_imei_req_count.setTypeface(typeface);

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

        rel_team_show=(RelativeLayout)findViewById(R.id.rel_team_show);
        recycler_view_team=(RecyclerView)findViewById(R.id.recycler_view_team);
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        list_employee=(ListView)findViewById(R.id.list_employee);
        inputSearch_login_user=(EditText)findViewById(R.id.inputSearch_login_user);
        scroll_view=(ScrollView)findViewById(R.id.scroll_view);
        len_emp_list=(LinearLayout)findViewById(R.id.len_emp_list);

        text_loginuser_back=(TextView)findViewById(R.id.text_loginuser);
        ImageView img_refresh_loginuser=(ImageView)findViewById(R.id.img_refresh_loginuser);
        ImageView img_loginuser_report=(ImageView)findViewById(R.id.img_loginuser_report);
        text_loginuser_back.setTypeface(typeface);
        text_loginuser_back.setTypeface(typeface);
        inputSearch_login_user.setTypeface(typeface);
        ImageView img_back=(ImageView)findViewById(R.id.img_back);

        len_user_list=(LinearLayout)findViewById(R.id.len_user_list);
        ImageView img_back_user=(ImageView)findViewById(R.id.img_back_user);
        text_all_user_back=(TextView)findViewById(R.id.text_alluser);
        input_user_Search=(EditText)findViewById(R.id.input_user_Search);
        list_user=(ListView)findViewById(R.id.list_user);
        text_all_user_back.setTypeface(typeface);
        input_user_Search.setTypeface(typeface);

        Button btn_refresh_barchart=(Button)findViewById(R.id.btn_refresh_barchart);
        text_barchart_time=(TextView)findViewById(R.id.text_barchart_time);

        obtainDateTime = new ObtainDateTime();

        if (client_timezone != null && client_timezone.length() != 0) {
            String client_date = obtainDateTime.getClient_timezonedateyyyy(client_timezone);
            String server_datetime = "Asia/Calcutta";

            // report_date, which is sent to every detail screen, goes through ConvertDateTimezone
            // with the fixed zone name. The on-screen labels below are formatted from client_date
            // directly.
            report_date = obtainDateTime.ConvertDateTimezone(server_datetime, client_date);

            String report_dateMMM = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd MMM", client_date);
            String report_date_day = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", client_date);

            text_report_date.setText(report_dateMMM + ", " + report_date_day);
            String login_dateMMM_result = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", client_date);
            text_login_report_date.setText(login_dateMMM_result);
        } else {
            // Without a stored client timezone, the report date and labels come from the device's
            // default zone and locale.
            report_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String report_date_dd_mmm = new SimpleDateFormat("dd MMM").format(new Date());

            String login_dateMMM = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
            String report_date_day = ObtainDateTime.formateDateFromstring("yyyy-MM-dd", "EEE", report_date);

            text_login_report_date.setText(login_dateMMM);
            text_report_date.setText(report_date_dd_mmm + ", " + report_date_day);
        }

        // Stored in the session before CallALLFunction and the other calls at the end of onCreate
        // start.
        session.CreateAdminAppReportDate(report_date);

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

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressback="main_screen";
                rel_login_ref_pdf.setVisibility(View.GONE);
                rel_admin_dropdown.setVisibility(View.VISIBLE);

                AnimationDown();

            }
        });

        text_report_date.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // On button click show datepicker dialog


                login_report_candition = "";
                // Seeds the picker with today's date on every open, not the previously chosen
                // report date.
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                // The deprecated showDialog path means 1111 must match the id handled when the
                // activity builds its dialogs.
                showDialog(1111);
            }

        });

        img_login_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // "login" versus the empty value set by the date label is what separates the two
                // date pickers. Both open dialog id 1111.
                login_report_candition = "login";
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);


                showDialog(1111);

            }
        });

        final Animation mRotationAnimation = AnimationUtils.loadAnimation(AdminAppActivity.this, R.anim.spin_clockwise);

        img_refresh_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(mRotationAnimation);

                // The local user table and the record counter are cleared before the reload, so
                // the fetched list replaces the old rows instead of adding to them.
                dbHandler.Delete_Admin_Userdetails();
                user_total_record = "0";
                new CallTotalUsersDetailsList().execute();

            }
        });

        anim_slide_text_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_text_down);

        text_user_login_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile replays its slide animation and marks its pointer before starting its
                // own refresh.
                text_user_login_count.startAnimation(anim_slide_text_down);
                LoginPointer();
                new CallTotalLoginUserCount().execute();
            }
        });

        text_visit_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_visit_count.startAnimation(anim_slide_text_down);
                VisitPointer();
                new CallTotalVisitCount().execute();
            }
        });

        text_payment_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_payment_value.startAnimation(anim_slide_text_down);
                PaymentPointer();

                new CallTotalPaymentValue().execute();
            }
        });

        text_order_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_order_value.startAnimation(anim_slide_text_down);
                OrderPointer();
                new CallTotalOrderAmount().execute();
            }
        });

        text_form_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_form_count.startAnimation(anim_slide_text_down);
                FormPointer();
                new CallTotalFormCount().execute();
            }
        });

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

        rel_total_app_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the list opens. img_back_user sets it back to "main_screen".
                pressback = "user";

                GetUserDetailsSQLITE();

                AnimationUserList();
            }

        });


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
                // Unlike prgDialog, this one can be dismissed by the user while loading continues.
                pd_Dialog.setCancelable(true);
                // total_app_user_login becomes the progress maximum, so it must hold a plain
                // integer string by the time this tile is tapped. It is read from the session near
                // the end of onCreate.
                pd_Dialog.setMax(Integer.parseInt(total_app_user_login));
                pd_Dialog.show();


                EmployeeLoginSQLITE();
                Animation();
            }

        });

        // Same flow as rel_loginuser_tapped, so both tiles open the logged-in employee list.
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
                // Same rule as the login tile: the cached login count must parse as an integer to
                // size the progress bar.
                pd_Dialog.setMax(Integer.parseInt(total_app_user_login));
                pd_Dialog.show();


                EmployeeLoginSQLITE();
                Animation();
            }

        });

        rel_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail screens receive the client id and the report date under the same two
                // extra keys.
                Intent intent = new Intent(AdminAppActivity.this, AdminAppNotLoginActivity.class);
                intent.putExtra("client_id", kclientid);
                intent.putExtra("report_date", report_date);

                startActivity(intent);

            }

        });


        img_refresh_loginuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(mRotationAnimation);
                ArrayList<AdminUserLogin> userLogin_array_from_db = dbHandler.get_admin_UserLogin();

                System.out.println("userLogin_array_from_db" + userLogin_array_from_db.size() + "===" + total_app_user_login);


                // The list, the counter and the stored login rows are all reset before
                // CallAdminLoginMemberDetails, so the reload starts from an empty state.
                rowItems = new ArrayList<>();
                login_total_record = "0";
                dbHandler.Delete_Admin_Uselogin();
                new CallAdminLoginMemberDetails().execute();
            }
        });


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

                                // pdf_condition must be set before createPDFAttendance, which runs
                                // for both download and share. "download" and "share" are the two
                                // values used.
                                pdf_condition = "download";
                                createPDFAttendance();


                                } catch (Exception e) {

                                }
                                return true;

                            case R.id.send_mail_id:

                                pdf_condition = "share";
                                createPDFAttendance();

                                return true;

                            case R.id.send_bulk_notification:
                                AlertShowSendBulkNotification();
                                return true;

                        }

                        // Any unmatched item is still reported as handled, so the click is
                        // consumed either way.
                        return true;
                    }
                });

                popup.show();//showing popup menu

            }
        });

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

        btn_refresh_barchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new CallTotalVisitCountLastSevenDays().execute();
            }
        });


        // Dashboard values cached in the session from earlier fetches. Each is null until its
        // first successful fetch, which decides what the blocks below show.
        HashMap<String, String> admin_user_details = session.getAdminUserDetails();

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


        // Each cached count is shown only when present. Its matching "As on" time is then
        // dereferenced without a check, so the time key must be stored whenever the count is.
        if (total_app_user_login != null) {
            text_user_login_count.setText(total_app_user_login);
            text_user_login_count.startAnimation(anim_slide_text_down);
            text_refresh_login.setText("As on " + function_login_time.toUpperCase());
        }

        // Only the not-logged-in value is checked. Present and weekly-off are assumed to be stored
        // together with it and are passed on as they are.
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

        if (total_visit_image_count != null) {
            text_visit_image_count.setText(total_visit_image_count);
            text_visit_image_count.startAnimation(anim_slide_text_down);
            // Shares text_refresh_image with the general-image block above. When both counts are
            // cached, this visit-image time is the one left on screen.
            text_refresh_image.setText("As on " + function_visit_image_time.toUpperCase());
        }

        if (last_visit_result != null) {

            // The chart timestamp is assumed to be cached whenever the visit result is.
            text_barchart_time.setText(last_visitfunction_datetime.toUpperCase());
            // Cleared first, so re-running this block does not stack months from an earlier result
            // onto the chart.
            monthlyVisitDataArrayList.clear();
            // A fresh map on every load, so dates from an earlier result never carry over.
            hashmapdata_wise_list = new HashMap<>();

            if (last_visit_result != null) {
                if (last_visit_result.length() != 0) {

                    try {
                        System.out.println("JSONObject=======");
                        // Expected shape: status, visits_in_3_months as items with month, year and
                        // total_visits, and visits_in_7_days as items with check_in_date and
                        // total_visits.
                        JSONObject jsonResponse = new JSONObject(last_visit_result);
                        System.out.println("jsonResponse======" + jsonResponse);

                        String status = jsonResponse.getString("status");

                        if (status != null && status.equals("success")) {
                            JSONArray jsonArray = jsonResponse.getJSONArray("visits_in_3_months");

                            JSONArray jsonArraycheck_in_date = jsonResponse.getJSONArray("visits_in_7_days");


                            System.out.println("jsonArray======" + jsonArray);


                            for (int i = 0; i < jsonArray.length(); i++) {

                                // Reading the element as a string and re-parsing it accepts both
                                // nested objects and objects encoded as JSON strings. For an
                                // object element, getString returns its text form.
                                String json_array_reult = jsonArray.getString(i);

                                System.out.println("json_array_reult======" + jsonArray);

                                JSONObject jsonjson = new JSONObject(json_array_reult);

                                System.out.println("jsonjson======" + jsonjson);

                                String month = jsonjson.getString("month");
                                // The value is discarded, but the call still throws when "year" is
                                // missing. That aborts the whole parse, so neither chart is drawn.
                                jsonjson.getString("year");

                                // The server month is 1-based, so "3" maps to index 2, "March". A
                                // value outside 1..12 throws, which skips the rest of the parse
                                // and both charts.
                                String result_month = str_month[Integer.parseInt(month) - 1];

                                String total_visits = jsonjson.getString("total_visits");

                                // total_visits must be an integer string. Otherwise the parse
                                // stops here with the monthly list partly filled.
                                monthlyVisitDataArrayList.add(new MonthlySalesData(result_month, Integer.parseInt(total_visits)));


                            }

                            if (jsonArraycheck_in_date != null) {


                                for (int j = 0; j < jsonArraycheck_in_date.length(); j++) {

                                    String json_array_reult = jsonArraycheck_in_date.getString(j);

                                    System.out.println("json_array_reult======" + jsonArray);

                                    JSONObject jsonjson = new JSONObject(json_array_reult);

                                    System.out.println("jsonjson======" + jsonjson);

                                    String check_in_date = jsonjson.getString("check_in_date");
                                    String totalvisits = jsonjson.getString("total_visits");

                                    // Keyed by check_in_date, so if a date repeats, the later
                                    // entry's count replaces the earlier one.
                                    hashmapdata_wise_list.put(check_in_date, totalvisits);

                                }
                            }


                            // Both charts are drawn only when status is "success" and every entry
                            // parsed. Any exception in the loops leaves both charts undrawn.
                            BarChartDateWiseVisit();
                            MonthlyVisitBarChart();
                        }

                    } catch (Exception e) {
                        System.out.println("Exception33=======");

                    }

                }

            }

        }
        // Runs after the cached values are on screen, so the user sees the last known numbers
        // first.
        CallALLFunction();

        image_admin_app_drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(AdminAppActivity.this, view);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.admin_app_menu_item);

                Menu menu_visisible=popup.getMenu();
                System.out.print("is_admin===" + is_admin);
                // Only the exact string "1" is admin. Admins get settings and license details.
                // Everyone else gets user mode, with those two entries hidden.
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

                                    // Reloads the app user total and the login count together. The
                                    // other tiles keep their cached values.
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

                            case R.id.logout:
                                showlogoutalert();
                                return true;

                        }

                        // Unmatched items are still reported as handled.
                        return true;
                    }
                });

                popup.show();//showing popup menu

            }
        });
            // Loads team details once per creation, after all listeners are in place.
            new CallTeamDetails().execute();




        AdminRequestListener();
    }

}
