package com.renvonor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import org.json.JSONArray;

/**
 * Screen for viewing visit plans: a monthly list, a calendar preview, contact search and an
 * optional map. It also checks auto-time, Play services and route changes when it opens.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity  implements View.OnClickListener,OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener,LocationListener {




    ImageView image_dayplan_refresh;
    private String firebase_database_url ,firebase_storage_url;
    private String offline_online_variable;
    private String activitytext_color;
    private String route_display_name, employee_id, loginuserid, dayplan_mandatory_or_not, showselfcontactsonly, submittext_color;

    TextView text_visit_plan_name;
    Boolean isInternetPresent = false;
    ProgressDialog prgDialog;
    TextView text3_select_item;
    /**
     * These colours are static, so they are shared by all instances and keep their last values
     * after this activity closes.
     */
    private static String actionbarcolor, submitcolor, activitybuttoncolor;
    EditText inputSearch,inputContactSearch;
    CustomBaseAdapter adapter;
    TextView text_new_user, text_advance_searh;
    Button  btn_add_plan, btn_syn_bottom, btn_contact_preview;
    Button btn_favraite;
    RelativeLayout  rel_no_plan, rel_preview_contact;
    private String actionbartext_color;

    private String filter_variable;
    ImageView img_delete_dayplan;
    LinearLayout linearLayout;
    ConnectionDetector cd;
    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String add_hoc_visit;


    ListView listView;

    TextView text_group_searh, text_sync_contact;

    private TextView tv_month;

    Button image_favraite;
    ListView list_monthly_view;
    private String is_admin_login;

    ListView listview_preview_plan;
    private CalendarAdapter cal_adapter;
    public GregorianCalendar cal_month, cal_month_copy;
    private String dayplan_sync_datetime;
    RelativeLayout relativeLayout;
    RelativeLayout rel_main_layout, rel_calender_view, rel_monthly_view;
    Button btn_sink;
    private String syndate_date;
    private String server_domain;
    TextView textsync_date_time, text_nearby, text_admin_contact, text_city_name, text_day_plan_name, text_day_plan_datename, text_emp_name_id, text_month_year, text_total_plan_for_month;
    private String select_year, select_journey;
    private String dealer_list, dealer_retailer_list, dealer_sub_retailer_list;
    TextView text_sync_journey_plan, text_sync_journey_datetime, text_previous_btn;
    TextView text_next_btn, text_select_daterange, text_change_month;
    private String month_value;
    private String protocol;
    Button btn_planed_visit, btn_planed_visit_done, btn_planed_visit_pending;
    private String kusername, kclientid, khostname;
    private String kuserid, kcompanyname, klogo, kdistributor, kretailor, ksubretailor, kfarmer, knumofdealer;
    FusedLocationProviderClient fusedLocationClient;
    Button synbottomtext;
    Typeface typeface, typeface_bold;
    /**
     * Holds "month_view" or "calender_view", depending on which panel was opened last.
     */
    private String view_layout = "month_view";
    /**
     * Map toggle state as a string, "true" while the map is hidden.
     */
    String map_view = "true";
    private String plan_start_date;
    private String beat_modified;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.contact_view_visit_plan);
        AssetManager am = getApplicationContext().getAssets();
        // Both fonts are loaded from assets once and reused by every text view below.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Keeps the keyboard hidden on entry, even though the screen opens with search boxes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        dealer_list = "false";
        dealer_retailer_list = "false";
        dealer_sub_retailer_list = "false";
        // Matches the default hint of the search popup, "Search Name".
        filter_variable = "Search Name";

        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        // The user cannot dismiss the dialog while it is shown.
        prgDialog.setCancelable(false);

        listView = (ListView) findViewById(R.id.list_contact);

        text_new_user = (TextView) findViewById(R.id.text);
        text_advance_searh = (TextView) findViewById(R.id.text1);
        TextView txt_change_language1 = (TextView) findViewById(R.id.text_plan);
        TextView text_city = (TextView) findViewById(R.id.text_city);
        text_city_name = (TextView) findViewById(R.id.text_city_name);
        text_visit_plan_name = (TextView) findViewById(R.id.text_plan_name);
        text_select_daterange = (TextView) findViewById(R.id.text_dayplan_date);
        btn_planed_visit = (Button) findViewById(R.id.btn_planed_visit);
        btn_planed_visit_done = (Button) findViewById(R.id.btn_planed_visit_done);
        btn_planed_visit_pending = (Button) findViewById(R.id.btn_planed_visit_pending);
        TextView text_calenderview = (TextView) findViewById(R.id.text_calenderview);
        TextView text_click_plan = (TextView) findViewById(R.id.text_click_plan);
        linearLayout = (LinearLayout) findViewById(R.id.liner);
        relativeLayout = (RelativeLayout) findViewById(R.id.relative_id);
        rel_main_layout = (RelativeLayout) findViewById(R.id.rel_main_layout);
        rel_no_plan = (RelativeLayout) findViewById(R.id.rel_no_plan);
        rel_preview_contact = (RelativeLayout) findViewById(R.id.rel_preview_contact);
        rel_calender_view = (RelativeLayout) findViewById(R.id.rel_calender_view);
        rel_monthly_view = (RelativeLayout) findViewById(R.id.rel_monthly_view);
        btn_contact_preview = (Button) findViewById(R.id.btn_contact_preview);

        btn_add_plan = (Button) findViewById(R.id.btn_add_plan);
        btn_add_plan.setVisibility(View.VISIBLE);
        listview_preview_plan = (ListView) findViewById(R.id.list_plan_name);

        btn_sink = (Button) findViewById(R.id.sink_id);

        inputSearch = (EditText) findViewById(R.id.inputSearch);
        inputContactSearch = (EditText) findViewById(R.id.inputContactSearch);
        text_group_searh = (TextView) findViewById(R.id.text2);
        text_sync_contact = (TextView) findViewById(R.id.text3);
        text3_select_item = (TextView) findViewById(R.id.text3_select_item);
        Button btn_listview = (Button) findViewById(R.id.btn_listview);
        Button btn_mapview = (Button) findViewById(R.id.btn_mapview);
        RelativeLayout rel_map_id = (RelativeLayout) findViewById(R.id.rel_map_id);
        btn_syn_bottom = (Button) findViewById(R.id.synbottom);
        synbottomtext = (Button) findViewById(R.id.synbottomtext);
        btn_favraite = (Button) findViewById(R.id.btn_favraite);
        Button btnSelect_search = (Button) findViewById(R.id.btnSelect_search);
        image_favraite = findViewById(R.id.image_favraite);

        Button btn_copy = findViewById(R.id.btn_copy);
        Button btn_edit = findViewById(R.id.btn_edit);


        text_nearby = (TextView) findViewById(R.id.text_nearby);
        text_admin_contact = (TextView) findViewById(R.id.text_admin_contact);
        text_day_plan_name = (TextView) findViewById(R.id.text_day_plan_name);
        text_day_plan_datename = (TextView) findViewById(R.id.text_day_plan_datename);
        text_emp_name_id = (TextView) findViewById(R.id.text_emp_name_id);
        text_month_year = (TextView) findViewById(R.id.text_month_year);

        text_sync_journey_plan = (TextView) findViewById(R.id.text_sync_journey_plan);
        text_sync_journey_datetime = (TextView) findViewById(R.id.text_sync_journey_datetime);
        text_total_plan_for_month = (TextView) findViewById(R.id.text_total_plan_for_month);
        text_previous_btn = (TextView) findViewById(R.id.text_previous_btn);
        text_change_month = (TextView) findViewById(R.id.text_change_month);

        text_next_btn = (TextView) findViewById(R.id.text_next_btn);

        TextView text_planned_visit = (TextView) findViewById(R.id.text_planned_visit);
        TextView text_planned_visit_done = (TextView) findViewById(R.id.text_planned_visit_done);
        TextView text_planned_visit_pending = (TextView) findViewById(R.id.text_planned_visit_pending);

        Button btn_monthly_view = (Button) findViewById(R.id.btn_monthly_view);
        list_monthly_view = (ListView) findViewById(R.id.list_monthly_view);

        ImageView img_calender_view = (ImageView) findViewById(R.id.img_calender_view);

        ImageView img_sync = (ImageView) findViewById(R.id.img_sync);
        img_delete_dayplan = (ImageView) findViewById(R.id.img_delete_dayplan);
        image_dayplan_refresh = (ImageView) findViewById(R.id.image_dayplan_refresh);

        textsync_date_time = (TextView) findViewById(R.id.textsync_date_time);
        textsync_date_time.setTypeface(typeface);
        text_visit_plan_name.setTypeface(typeface_bold);
        text_select_daterange.setTypeface(typeface);
        text_change_month.setTypeface(typeface);
        inputContactSearch.setTypeface(typeface);

        btn_planed_visit.setTypeface(typeface);
        btn_planed_visit_pending.setTypeface(typeface);
        btn_planed_visit_done.setTypeface(typeface);
        text_planned_visit.setTypeface(typeface);
        text_planned_visit_pending.setTypeface(typeface);
        text_planned_visit_done.setTypeface(typeface);

        txt_change_language1.setTypeface(typeface);
        text_city.setTypeface(typeface);
        text_city_name.setTypeface(typeface);
        btn_listview.setTypeface(typeface);
        btn_mapview.setTypeface(typeface);
        text_day_plan_name.setTypeface(typeface);
        text_day_plan_datename.setTypeface(typeface);
        text_emp_name_id.setTypeface(typeface);
        btn_monthly_view.setTypeface(typeface);
        text_month_year.setTypeface(typeface_bold);
        text_next_btn.setTypeface(typeface);
        text_previous_btn.setTypeface(typeface);
        text_sync_journey_plan.setTypeface(typeface);
        text_sync_journey_datetime.setTypeface(typeface);
        text_total_plan_for_month.setTypeface(typeface, Typeface.ITALIC);


        btn_add_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When beats exist the user picks a beat first. Otherwise the user goes straight
                // to adding a plan.
                if (dbHandler.GetBeat().size() > 0) {
                    final Intent intent = new Intent(ContactViewVisitPlanActivity.this, BeatPlanSelectActivity.class);
                    startActivity(intent);

                } else {
                    final Intent intent = new Intent(ContactViewVisitPlanActivity.this, ContactUserAddPlanActivity.class);
                    startActivity(intent);
                }



            }
        });
        text_click_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(ContactViewVisitPlanActivity.this, ContactUserAddPlanActivity.class);
                startActivity(intent);

            }
        });

        text_calenderview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_layout = "calender_view";
                rel_main_layout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.VISIBLE);
                GetFirebase_data_showSync();
            }
        });

        // One rotation animation is shared by both refresh icons.
        final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);

        img_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins on every tap, even when there is no connection.
                v.startAnimation(mRotationAnimation);


                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    GetFirebase_data_showSync();
                } else {
                    Toast.makeText(ContactViewVisitPlanActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }


            }
        });


        image_dayplan_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(mRotationAnimation);
                HashMap<String, String> user = session.getlogindetails();
                // Read from the session before the sync, so the stored history is the one from
                // before this tap.
                dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
                String key_json_dayplan_sync_array = user.get("key_json_dayplan_sync_datetime");

                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {

                    // The transfer task is started before the sync time is recorded, so the shown
                    // time marks when the sync was started, not when it finished.
                    new CalltransferDayPlanFromTable().execute();

                    // 12-hour pattern with AM/PM in the default locale. The text is upper-cased
                    // only for display, while the raw string goes into the history.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                    String currentDateandTime = sdf.format(new Date());
                    textsync_date_time.setText("Last Sync: " + currentDateandTime.toUpperCase().toString());

                    // Keep the last 30 sync date-times in the session
                    try {
                        JSONArray jsonArray_syn;
                        // A missing or empty stored history starts a fresh array with only this
                        // sync time.
                        if (key_json_dayplan_sync_array == null || key_json_dayplan_sync_array.length() == 0) {
                            jsonArray_syn = new JSONArray();
                            jsonArray_syn.put(currentDateandTime);
                        } else {
                            // A stored value that is not valid JSON throws here. The empty catch
                            // below then skips both the session write and the Firebase write for
                            // this sync.
                            jsonArray_syn = new JSONArray(key_json_dayplan_sync_array);
                            // Once the array holds 30 entries, the oldest (index 0) is dropped
                            // before the new time is added, so it stays at 30. An array already
                            // longer than 30 keeps its length, because each sync removes one and
                            // adds one.
                            if (jsonArray_syn.length() >= 30) {
                                jsonArray_syn.remove(0);
                                jsonArray_syn.put(currentDateandTime);
                            } else {
                                jsonArray_syn.put(currentDateandTime);
                            }
                        }
                        // The session is updated first and the same JSON is then pushed to
                        // Firebase, so both hold the same history.
                        session.CreateSyncDayPlanDateTime(currentDateandTime, jsonArray_syn.toString());
                        FirebasedataSyncDateTime(jsonArray_syn.toString());
                    } catch (Exception ex) {
                    }

                    // Event details are fetched only on the online branch, after the sync history
                    // is saved.
                    GetFirebaseEventDeatils();

                } else {
                    Toast.makeText(ContactViewVisitPlanActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
                }
            }
        });






        //*************************Get current date and month set on calender********
        try {
            // cal_month follows navigation, while the clone keeps the month that was current at
            // start.
            cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
            cal_month_copy = (GregorianCalendar) cal_month.clone();
            System.out.println("cal_month===" + cal_month);
            cal_adapter = new CalendarAdapter(this, cal_month,
                    CalendarCollection.date_collection_arr);

        } catch (Exception ex) {
            System.out.println("Exception=====");
        }
        tv_month = (TextView) findViewById(R.id.tv_month);
        // Full month name and four-digit year of the month the calendar opens on.
        tv_month.setText(DateFormat.format("MMMM yyyy", cal_month));

        final ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month moves before the redraw, so the calendar always shows the new month.
                setPreviousMonth();
                refreshCalendar();
            }
        });

        ImageButton next = (ImageButton) findViewById(R.id.Ib_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setNextMonth();
                refreshCalendar();

            }
        });


        try {
            // getExtras() is null when the intent carries no extras. The exception is caught and
            // add_hoc_visit becomes an empty string, so it is never null.
            add_hoc_visit = getIntent().getExtras().getString("add_hoc_visit");
        } catch (Exception ex) {
            add_hoc_visit = "";
        }

        // Only the first stored row supplies the server domain and protocol.
        ArrayList<ArchiveReportItem> loginarray = dbHandler.get_webservice_name();
        if (loginarray.size() > 0) {
            System.out.println("loginsize==" + loginarray.size());
            try {
                server_domain = loginarray.get(0).getServer_domain();
                protocol = loginarray.get(0).getProtocol();

                System.out.println("server_domain==" + server_domain);
            } catch (Exception ex) {

            }
        }
        // server_domain and protocol get defaults when null or empty, so later URL building always
        // has a value.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "server.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // -------------Get Route name from db-----------
        ArrayList<LoginDetails> loginarray_route_name = dbHandler.Get_client_wise_logs();
        if (loginarray_route_name.size() > 0) {
            System.out.println("loginsize==" + loginarray_route_name.size());
            try {
                route_display_name = loginarray_route_name.get(0).getRoute_display_name();

                if (route_display_name == null) {
                    route_display_name = "Route";
                }
                System.out.println("route_display_name==" + route_display_name);
            } catch (Exception ex) {

            }
        }
        // An empty or missing route name becomes "Route", the same default as a null name from the
        // first row.
        if (route_display_name == null || route_display_name.length() == 0) {
            route_display_name = "Route";
        } else {
            route_display_name = route_display_name;
        }


        // Session values are read before the database row, and the sync time, online flag and
        // admin flag come from here.
        HashMap<String, String> del_user = session.getlogindetails();
        //from db
        ArrayList<LoginDetails> loginarray_db = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginarray_db.size());
        // If the login table has no rows, get(0) throws and every field below stays null. The text
        // at the end of onCreate then shows "null, null".
        try {
            kusername = loginarray_db.get(0).getUsername();
            kclientid = loginarray_db.get(0).getClientid();
            kuserid = loginarray_db.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = loginarray_db.get(0).getHost();
            firebase_database_url = loginarray_db.get(0).getFirebase_database_url();
            firebase_storage_url = loginarray_db.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);

            // The Firebase URLs fall back only on null. An empty string is kept as it is, unlike
            // server_domain and protocol above.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://sample-project.firebaseio.example/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://sample-project.appspot.example";
            }
            kcompanyname = loginarray_db.get(0).getKcompanyname();
            klogo = loginarray_db.get(0).getKlogo();
            kdistributor = loginarray_db.get(0).getDistributor();
            kretailor = loginarray_db.get(0).getRetailor();
            ksubretailor = loginarray_db.get(0).getSubretailor();
            // The farmer label is fixed, not read from the login row.
            kfarmer = "Farmer";
            knumofdealer = loginarray_db.get(0).getNumofdealer();
            actionbarcolor = loginarray_db.get(0).getActionbarcolor();
            submitcolor = loginarray_db.get(0).getSubmitbuttoncolor();

            activitybuttoncolor = loginarray_db.get(0).getActivitybuttoncolor();
            actionbartext_color = loginarray_db.get(0).getActionbarcolor_text_color();
            activitytext_color = loginarray_db.get(0).getActivitybutton_text_color();
            submittext_color = loginarray_db.get(0).getSubmit_button_text_color();
            showselfcontactsonly = loginarray_db.get(0).getShowselfcontactsonly();
            employee_id = loginarray_db.get(0).getEmployee_id();
            loginuserid = loginarray_db.get(0).getLoginusername();
            dayplan_mandatory_or_not = loginarray_db.get(0).getDayplan_mandatory_or_not();
            beat_modified = loginarray_db.get(0).getBeat_modified();
            System.out.println("dbkhostname" + khostname + "dayplan_mandatory_or_not" + dayplan_mandatory_or_not+""+beat_modified);


        } catch (Exception ex) {

        }


        text_emp_name_id.setText(kusername + ", " + loginuserid);

        syndate_date = del_user.get("synk_date_time");
        offline_online_variable = del_user.get("offline_online_varibale");
        is_admin_login = del_user.get("is_admin_login");
        System.out.println("showselfcontactsonly" + showselfcontactsonly);

        synbottomtext.setText(syndate_date);


        // A null host, a null online flag, a missing action bar or a colour that Color.parseColor
        // cannot read all throw here. The catch then leaves the action bar unstyled. The first
        // host label is only logged.
        try {
            System.out.println("khostname==" + khostname);
            String[] parts1 = khostname.split("\\.");
            String part1part1 = parts1[0];
            System.out.println("part1part1" + part1part1);
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {

                // The title says online only when the device has a connection and the session flag
                // is exactly "true". Every other case shows "offline".
                if (offline_online_variable.equals("true")) {
                    getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
                    getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Visit Plan - " + kusername + " </font>"));
                } else {
                    getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
                    getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Visit Plan - offline - " + kusername + "</font>"));

                }

            } else {
                getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
                getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">View Visit Plan - offline - " + kusername + "</font>"));
            }

        } catch (Exception e) {
        }


        // The admin contact link shows only when the session flag is exactly "1". Null or any
        // other value hides it.
        if (is_admin_login != null) {
            if (is_admin_login.equals("1")) {

                text_admin_contact.setVisibility(View.VISIBLE);
            } else {
                text_admin_contact.setVisibility(View.GONE);
            }
        } else {
            text_admin_contact.setVisibility(View.GONE);
        }


        text_month_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // select_journey is cleared by the month labels and set to "sync" only by the sync
                // journey label, so MonthYearShow can tell its callers apart.
                select_journey = "";
                MonthYearShow();
            }
        });
        text_change_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_journey = "";
                MonthYearShow();
            }
        });
        text_previous_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("text_previous_bt====" + select_year + "==" + month_value);
                Calendar cal = Calendar.getInstance(); // creates calendar
                // month_value is 1-based (1 to 12) while Calendar.MONTH is 0-based, so subtracting
                // 2 lands on the month before the one shown. For January this gives -1, which the
                // lenient Calendar rolls into December of the year before once YEAR is applied.
                cal.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal.set(Calendar.YEAR, Integer.parseInt(select_year));
                // Adding 1 keeps month_value 1-based. select_year is read back from the Calendar
                // so a year wrap carries through.
                month_value = String.valueOf(cal.get(Calendar.MONTH) + 1);
                select_year = String.valueOf(cal.get(Calendar.YEAR));
                System.out.println("getDisplayName====2222" + select_year + "==222" + month_value);
                // Style 2 is Calendar.LONG, the full month name. Locale.ENGLISH keeps the label in
                // English whatever the device language.
                String month_name_value = cal.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                text_month_year.setText(month_name_value + " " + select_year);

                Calendar cal_previous = Calendar.getInstance(); // creates calendar
                cal_previous.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal_previous.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_p = cal_previous.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_p = cal_previous.get(Calendar.YEAR);
                text_previous_btn.setText(month_name_p + " " + year_value_p);


                Calendar cal_next = Calendar.getInstance(); // creates calendar
                // The 1-based month_value used as a 0-based index is the following month, which
                // gives the next-button label.
                cal_next.set(Calendar.MONTH, (Integer.parseInt(month_value)));
                cal_next.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_n = cal_next.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_n = cal_next.get(Calendar.YEAR);
                text_next_btn.setText(month_name_n + " " + year_value_n);

                GetdaysFromMonth(month_value, select_year);

            }
        });

        text_next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.out.println("text_next_btn====" + select_year + "==" + month_value);
                Calendar cal = Calendar.getInstance(); // creates calendar
                // A 1-based month_value used as a 0-based index points at the following month.
                // "12" becomes index 12, which rolls into January of the next year.
                cal.set(Calendar.MONTH, (Integer.parseInt(month_value)));
                cal.set(Calendar.YEAR, Integer.parseInt(select_year));
                month_value= String.valueOf(cal.get(Calendar.MONTH) + 1);
                select_year= String.valueOf(cal.get(Calendar.YEAR));


                String month_name_value = cal.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                text_month_year.setText(month_name_value + " " + select_year);


                Calendar cal_previous = Calendar.getInstance(); // creates calendar
                cal_previous.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal_previous.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_p = cal_previous.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_p = cal_previous.get(Calendar.YEAR);
                text_previous_btn.setText(month_name_p + " " + year_value_p);


                Calendar cal_next = Calendar.getInstance(); // creates calendar
                // month_value already holds the new month here, so this Calendar points one month
                // beyond it, for the next-button label.
                cal_next.set(Calendar.MONTH, (Integer.parseInt(month_value)));
                cal_next.set(Calendar.YEAR, Integer.parseInt(select_year));

                // For a moment month_value and select_year hold the month after the one shown.
                // They are reset from cal below before GetdaysFromMonth reads them.
                month_value = String.valueOf(cal_next.get(Calendar.MONTH) + 1);
                select_year = String.valueOf(cal_next.get(Calendar.YEAR));

                String month_name_n = cal_next.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_n = cal_next.get(Calendar.YEAR);
                text_next_btn.setText(month_name_n + " " + year_value_n);


                // Back to the month now shown
                month_value = String.valueOf(cal.get(Calendar.MONTH) + 1);
                select_year = String.valueOf(cal.get(Calendar.YEAR));
                GetdaysFromMonth(month_value, select_year);


            }
        });


        ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
        System.out.println("beat_array_from_db" + beat_array_from_db.size());
        if (beat_array_from_db.size() > 0) {

            // The first beat row's time is taken as the last journey sync time.
            String dayplan_current_datetime = beat_array_from_db.get(0).getDayplanCurrentDateTime();
            text_sync_journey_datetime.setText(dayplan_current_datetime);


        } else {
            System.out.println("ViewBeat==");
        }


        text_sync_journey_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select_journey = "sync";
                MonthYearShow();


            }
        });


        btn_monthly_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The monthly view always reopens on the current month and hides the other panels
                // before the month list is loaded.
                view_layout = "month_view";
                Calendar cal = Calendar.getInstance(); // creates calendar
                month_value = String.valueOf(cal.get(Calendar.MONTH) + 1);
                select_year = String.valueOf(cal.get(Calendar.YEAR));
                rel_main_layout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.GONE);
                rel_calender_view.setVisibility(View.GONE);
                rel_monthly_view.setVisibility(View.VISIBLE);
                String month_name_value = cal.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                text_month_year.setText(month_name_value + " " + select_year);

                Calendar cal_previous = Calendar.getInstance(); // creates calendar
                // The previous and next labels use the same month arithmetic as the arrow
                // handlers: month_value - 2 is the month before and month_value is the month
                // after.
                cal_previous.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal_previous.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_p = cal_previous.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_p = cal_previous.get(Calendar.YEAR);
                text_previous_btn.setText(month_name_p + " " + year_value_p);

                Calendar cal_next = Calendar.getInstance(); // creates calendar
                cal_next.set(Calendar.MONTH, (Integer.parseInt(month_value)));
                cal_next.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_n = cal_next.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_n = cal_next.get(Calendar.YEAR);
                text_next_btn.setText(month_name_n + " " + year_value_n);

                GetdaysFromMonth(month_value, select_year);

            }
        });

        img_calender_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_layout = "calender_view";
                rel_monthly_view.setVisibility(View.GONE);
                rel_main_layout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.VISIBLE);
                GetFirebase_data_showSync();
            }
        });

        btn_listview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list button only hides the map. It leaves map_view and the map icon as they
                // are.
                rel_map_id.setVisibility(View.GONE);

            }
        });
        btn_mapview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // map_view "true" means the map is hidden now, so the next click shows it and
                // turns the icon blue.
                if (map_view.equals("true")) {
                    map_view = "false";
                    btn_mapview.setBackgroundResource(R.drawable.map_pointers_blue);
                    rel_map_id.setVisibility(View.VISIBLE);
                } else {
                    map_view = "true";
                    btn_mapview.setBackgroundResource(R.drawable.map_pointers_grey);
                    rel_map_id.setVisibility(View.GONE);
                }
            }
        });

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ContactViewVisitPlanActivity.this, ContactViewVisitPlanCopyActivity.class);
                intent.putExtra("plan_start_date", plan_start_date);
                intent.putExtra("plan_status", "Copy Visit Plan");
                startActivity(intent);

            }
        });


        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                String datetime = sdf.format(new Date());
                System.out.print("plan_start_date==" + plan_start_date + "datetime" + datetime);

                // Editing is refused when the plan starts today. The check is a plain string
                // match, so plan_start_date must use the same "dd-MMM-yyyy" pattern and default
                // locale. Copy has no such check.
                if (datetime.equals(plan_start_date)) {
                    Toast.makeText(getApplicationContext(), "You can not edit day plan of current date.", Toast.LENGTH_LONG).show();

                } else {
                    Intent intent = new Intent(ContactViewVisitPlanActivity.this, ContactViewVisitPlanCopyActivity.class);
                    intent.putExtra("plan_start_date", plan_start_date);
                    intent.putExtra("plan_status", "Edit Visit Plan");
                    startActivity(intent);

                }

            }
        });


        btnSelect_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //creating a popup menu
                PopupMenu popup = new PopupMenu(ContactViewVisitPlanActivity.this, view); //This will inflate the menu into the popup
                popup.inflate(R.menu.search_menu);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each item sets both the hint and filter_variable, and the two always
                        // hold the same text. Unknown items are still reported as handled.
                        switch (item.getItemId()) {
                            case R.id.one:
                                inputSearch.setHint("Search Name");
                                filter_variable = "Search Name";

                                return true;
                            case R.id.two:
                                inputSearch.setHint("Search Code");
                                filter_variable = "Search Code";

                                return true;
                            case R.id.three:
                                inputSearch.setHint("Search City");
                                filter_variable = "Search City";

                                return true;
                            case R.id.four:

                                inputSearch.setHint("Search Mobile");
                                filter_variable = "Search Mobile";


                                return true;


                        }
                        return true;
                    }
                });

                popup.show();//showing popup menu

            }
        });

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                // Any typing in this box clears the bottom sync text.
                btn_syn_bottom.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        inputContactSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                String text = inputContactSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });


        // This first read of the auto-time setting only logs. The redirect depends on the second
        // read below.
        try {

            //below code for to check mobile auto date time on or off.
            String timeSettings = android.provider.Settings.System.getString(getContentResolver(),
                    Settings.Global.AUTO_TIME);
            System.out.println("timeSettings===" + timeSettings);

            if (timeSettings != null && timeSettings.contentEquals("0")) {
                System.out.println("contentEquals===");
            }


        } catch (Exception e) {
        }
        String timeSettings1 = android.provider.Settings.System.getString(getContentResolver(),
                Settings.Global.AUTO_TIME);


        System.out.println("timeSettings===" + timeSettings1);

        // A value of "0" means automatic date and time is off. The user is sent to
        // AutoUpdateDateTimeActivity in a cleared task, which finishes this one, but the rest of
        // onCreate still runs.
        if (timeSettings1 != null && timeSettings1.contentEquals("0")) {
            System.out.println("contentEquals===");
            final Intent intent = new Intent(ContactViewVisitPlanActivity.this, AutoUpdateDateTimeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }


        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());


        // The map is loaded only when Play services report SUCCESS. Otherwise the platform error
        // dialog is shown with request code 10.
        if (status != ConnectionResult.SUCCESS) {
            System.out.println("ConnectionResult===");
            GooglePlayServicesUtil.getErrorDialog(status, this, 10).show();
        } else {
            System.out.println("ContactUserAddPlanActivity===");
            SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

            // onMapReady on this activity receives the map once it is ready.
            fm.getMapAsync(this);

            System.out.println("setMyLocationEnabled====");

        }

        // The route update dialog opens only when beat_modified is non-empty and not "NA".
        if (beat_modified != null && beat_modified.length() != 0 && !beat_modified.equals("NA")) {
            DailogUpdateRouteplan();
        }

        // Runs last, after every view, listener and login field above has been set.
        GetPlanDateFromDB();
    }

}
