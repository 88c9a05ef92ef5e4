/*
 * Shows a team lead the activity of team members for one report date in three linked views: a
 * scrollable list, a horizontal name strip and Google Map markers. From there it opens detail
 * screens for each member. onCreateView reads server and login settings from the local database
 * and session, wires every control and starts CallWebservice. Its background POST fills parallel
 * JSON arrays, and processFinish turns them into AdminUserItem rows that CustomBaseAdapter,
 * HLVAdapter and the map all share. Paging runs on record_from and record_status, and firstPage
 * resets both the cursor and the lists before a new date or a refresh. A picked date runs either
 * that paged fetch or CallWebserviceNotLogin, which swaps in a second endpoint's rows. Tapping a
 * member stores the selection in shared fields that the map helpers and the bottom sheet read
 * later.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.ui.auth.AuthUI;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own callback for the map, the location API client, marker drags, map long
 * clicks and view clicks. onCreateView registers it with getMapAsync and with the API client
 * builder, and each hook is explained where it is implemented below.
 */
public class FragmentAdminlistview extends Fragment implements OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerDragListener,
        GoogleMap.OnMapLongClickListener, View.OnClickListener {
    private ImageButton buttonCurrent,buttonSave,buttonView;
    private Bitmap bitmap;
    /**
     * Fused-location client built in onCreateView with this fragment as its connection callbacks.
     * getCurrentLocation asks it for the last known position and does nothing else with it.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set only in onMapReady. Until the map arrives it is null, and every map helper then shows a
     * toast instead of drawing, so a first page that loads before the map is ready draws no
     * markers.
     */
    private GoogleMap mMap;
    ListView listView;
    LinearLayout linearradio,lineargps;
    RadioButton rbnews,rbexist,rbother;
    ProgressDialog prgDialog;
    private static String klogo;
    private View dim;
    String Dates;
    private static String actionbarcolor;
    private static String submitcolor;
    private static String activitybuttoncolor;
    private static String actionbartext_color;
    private static String activitytext_color;
    private static String submittext_color;
    /**
     * enable_attendance_module_only comes from the first stored login row. The value "1" makes
     * every member tap show the restriction dialog instead of the bottom sheet. Null, which is
     * what remains when no login row exists, lets the sheet open.
     */
    String attendancestatus,enable_attendance_module_only;
    private static String emp_id;
    String attendance_type,select_last_loaction;
    HttpResponse response;
    HttpClient httpclient;
    StringBuffer buffer;
    HttpPost httppost;
    SessionManager session;
    Boolean isInternetPresent = false;
    // Connection detector class
    ConnectionDetector cd;
    /**
     * Scheme and host used to build both endpoint URLs. They come from the first stored
     * web-service row, and onCreateView falls back to the defaults when either is null or empty.
     */
    String server_domain, protocol;
    /**
     * These and the other static fields are shared by every instance of this fragment and keep
     * their values when it is recreated, until something overwrites them.
     */
    private static String kclientid;
    private static String kuserid;
    private static String user_mobile_no;
    private static String khostname;
    /**
     * Request form fields, rebuilt from scratch inside each task's background call before the POST
     * is sent.
     */
    List<NameValuePair> nameValuePairs;
    Uri imageUri;
    /**
     * Record id of the member last tapped in a list or the strip. It is passed as user_recid to
     * each detail screen the bottom sheet opens.
     */
    private static String userid;
    private static String msg;
    /**
     * Holds "login" or "notlogin", set from the popup menus. The date listeners run CallWebservice
     * only when it equals "login" and CallWebserviceNotLogin for any other value.
     */
    private static String validate_value;
    /**
     * Written on the background thread of both tasks and read in their onPostExecute. statusresult
     * holds the server's status string, or "timeout" or "server" for failures caught locally.
     * reportresult keeps the last response body and is never cleared.
     */
    private static String statusresult, reportresult;
    private static String dealertype;
    /**
     * Adapter of the logged-in list, which the text watcher filters. firstPage sets it to null,
     * and processFinish builds a new one over the grown rowItems.
     */
    CustomBaseAdapter adapter;
    EditText inputSearch,edtcode;
    String user_name;
    /**
     * Paging flag sent by the server. "YES" makes a pull or an end-of-list scroll show the
     * all-synced toast instead of asking for more rows. processFinishNotLog_in sets it to "YES"
     * itself.
     */
    String record_status;
    String record_from = "0";
    /**
     * Position taken from the device's last location in getCurrentLocation, or from a dropped
     * marker in onMarkerDragEnd.
     */
    private double latitude;
    private double longitude;
    /**
     * Details of the member tapped in the name strip, read later by the map helpers and the detail
     * panel. select_user_latitude is also written by every strip bind, so between taps it holds
     * the latitude of the last bound row.
     */
    String select_user_name,select_user_att_time,select_user_login_time,select_user_latitude,select_user_logitude;
    /**
     * Report date in day-month-year order for display. Dates holds the year-month-day form that is
     * sent to the server and stored in the session.
     */
    String select_dates;
    RelativeLayout rel_map_id;
    Button btn_drop_down,btn_listview,btn_mapview;
    ListView list_contact;
    TextView text_name,text_last_location,text_current_date,text_login,text_attendance;
    ImageView search_voice_btn;
    /**
     * Request code that lets onActivityResult recognize the speech recognizer's answer among other
     * results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    LinearLayout liner_user_information;
    ImageView image_back_id,image_prsent,image_arrow,image_no_record;
    final FragmentAdminlistview context = this;
    Typeface typeface;
    Typeface typeface_bold;

    /**
     * Employee id from the session, sent as team_lead_recid in both requests so the server returns
     * that lead's team.
     */
    private static String employee_id;
    /**
     * Attendance coordinates of the member last tapped in the strip, plotted by
     * LoadingGoogleMapAttendance. Taps in the plain list do not change them.
     */
    private static String att_latitude;
    private static String att_longitude;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Picker state seeded with today's date in onCreateView. datePickerListener overwrites all
     * three fields, while ondate writes only month and day.
     */
    private int year;
    private int month;
    private int day;
    Calendar cal;
    FloatingActionButton fab1, fab2;
    FloatingActionMenu menuRed;
    /**
     * Posts the staggered reveal of the floating menus in onActivityCreated, delayed by the
     * amounts computed there.
     */
    private Handler mUiHandler = new Handler();
    private List<FloatingActionMenu> menus = new ArrayList<>();

    /**
     * Rows of the current list, shared by reference with the list adapter and with the name strip
     * adapter, so an in-place change such as filter shows in both views at once.
     */
    List<AdminUserItem> rowItems = new ArrayList<AdminUserItem>();

    /**
     * Names and attendance times in row order, appended page by page alongside rowItems and handed
     * to HLVAdapter. firstPage replaces both lists with empty ones.
     */
    ArrayList<String> alName = new ArrayList<>();
    ArrayList<String> alName_attendance = new ArrayList<>();

    /**
     * Parallel arrays from the last successful logged-in response. processFinish reads element i
     * of each to build row i, so every array must be at least as long as app_user_name.
     */
    JSONArray app_user_name;
    JSONArray last_location_time;
    JSONArray attandance_time;
    JSONArray last_latitude;
    JSONArray last_logitude;
    JSONArray login_time;
    JSONArray attendance_mark_time;
    JSONArray total_visit;
    JSONArray total_payment;
    JSONArray total_order;

    /**
     * More parallel per-member arrays. Beat_Done, Beat_Pending, total_Beat and the rest follow the
     * same index as app_user_name.
     */
    JSONArray Beat_Name;
    /**
     * mobilenumber, JSON_user_recid and app_user_name are also overwritten by the not-logged-in
     * response, so whichever task finished last owns them.
     */
    JSONArray total_Beat,mobilenumber,JSON_client_recid,JSON_user_recid,attendance_status,attendance_latitude,attendance_lontitude,employee_recid;
    JSONArray Beat_Done,Beat_Pending,lastVisitDetails;

    DatabaseHandler dbHandler = new DatabaseHandler(getActivity());

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public FragmentAdminlistview() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Builds the screen, loads server and user settings, registers every listener, and finally
     * starts the first page fetch for today. Everything the listeners and CallWebservice read is
     * set before the fetch starts, and that fetch comes last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.googlemap, container, false);
        // Made here: at construction the fragment has no activity yet, so the field's context was null.
        dbHandler = new DatabaseHandler(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        liner_user_information = (LinearLayout) v.findViewById(R.id.liner_user_information);
        LinearLayout liner_listview = (LinearLayout) v.findViewById(R.id.liner_listview);
        FrameLayout frame_mapview = (FrameLayout) v.findViewById(R.id.frame_mapview);
        btn_listview = (Button) v.findViewById(R.id.btn_listview);
        btn_mapview = (Button) v.findViewById(R.id.btn_mapview);
        btn_drop_down = (Button) v.findViewById(R.id.btn_drop_down);
        list_contact = (ListView) v.findViewById(R.id.list_contact);
        text_name = (TextView) v.findViewById(R.id.text_name);
        text_login = (TextView) v.findViewById(R.id.text_login);
        text_current_date = (TextView) v.findViewById(R.id.text_current_date);
        text_attendance = (TextView) v.findViewById(R.id.text_attendance);
        text_last_location = (TextView) v.findViewById(R.id.text_last_location);

        image_prsent = (ImageView) v.findViewById(R.id.image_prsent);
        image_back_id = (ImageView) v.findViewById(R.id.image_back_id);
        inputSearch = (EditText) v.findViewById(R.id.inputSearch);
        rel_map_id = (RelativeLayout) v.findViewById(R.id.rel_map_id);
        search_voice_btn = (ImageView) v.findViewById(R.id.search_voice_btn);
        image_arrow = (ImageView) v.findViewById(R.id.image);
        image_no_record = (ImageView) v.findViewById(R.id.image_no_record);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.activity_main_swipe_refresh_layout);
        fab1 = (FloatingActionButton) v.findViewById(R.id.fab1);
        fab2 = (FloatingActionButton) v.findViewById(R.id.fab2);

        menuRed = (FloatingActionMenu) v.findViewById(R.id.menu_red);
        // A touch outside the floating menu closes it if it is open.
        menuRed.setClosedOnTouchOutside(true);




        // Today's date seeds the picker fields, the displayed date and the request date.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // Both strings zero-pad month and day, and the month gets +1 because Calendar months start
        // at zero. For month index 2 and day 5, Dates ends in -03-05 and select_dates starts with
        // 05-03-.
        Dates = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : (month + 1)) + "-" + ((day < 10) ? "0" + day : day);
        select_dates = ((day < 10) ? "0" + day : day) + "-" + ((month + 1 < 10) ? "0" + (month + 1) : (month + 1)) + "-" + year;
        System.out.println("select_dates===" + select_dates);
        text_current_date.setText(select_dates);
        // Session and connectivity helpers must exist before the session reads below and before
        // the menu handlers, which call cd.
        session = new SessionManager(getActivity());
        cd = new ConnectionDetector(getActivity());

        // One non-cancelable progress dialog is shared by both fetch tasks, so the user cannot
        // dismiss it while a request runs.
        prgDialog = new ProgressDialog(getActivity());

        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Regular and bold fonts are loaded from the application's assets and used by the
        // restriction dialog.
        AssetManager am = AuthUI.getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));


        // The map fragment is looked up in the host activity's fragment manager. When it is
        // missing, a new one is committed into the map container, and getMapAsync later delivers
        // the map to onMapReady.
        FragmentManager fmanager = getActivity().getSupportFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fmanager.findFragmentById(R.id.map);

        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fmanager.beginTransaction().replace(R.id.map, mapFragment).commit();
        }


        mapFragment.getMapAsync(this);

        // The client is only built here, with the location API added. getCurrentLocation is what
        // queries it for a position.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();




        // Only the first stored login row is read.
        ArrayList<LoginDetails> arrayList = dbHandler.Getlogindetails();

        System.out.println("loginsize==" + arrayList.size());

        // An empty login list throws inside this try, and the catch leaves the attendance-only
        // flag null.
        try {
            enable_attendance_module_only=(arrayList.get(0).getEnable_attendance_module_only());
        } catch (Exception e1) {

        }

        // Only the first stored web-service row supplies domain and protocol. A missing or empty
        // value falls back to the defaults below.
        final ArrayList<ArchiveReportItem> arraylist = dbHandler.get_webservice_name();
        if (arraylist.size() > 0) {

            System.out.println("loginsize==" + arraylist.size());
            try {

                server_domain = (arraylist.get(0).getServer_domain());

                protocol = (arraylist.get(0).getProtocol());

                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // Defaults apply when the database gives nothing: the fixed domain and https.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldsync.example";
        }


        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }




        // Client, user and employee ids, the colors, the attendance settings and the user name all
        // come from the session's login map. A missing key yields null.
        HashMap<String, String> user = session.getlogindetails();

        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");
        employee_id = user.get("emplyoee_user_id");
        attendancestatus = user.get("atten");
        attendance_type = user.get("attendance_type");
        user_name = user.get("kusername");

        // Writes "1" through the session's team-lead setter, then stores today's date as the admin
        // report date. processFinish stores Dates again after each load.
        session.CreateIsTeamLead("1");

        session.createAdminCurrentdate(Dates);

        // A null or unparsable color, or an activity without an action bar, throws here. The
        // exception is swallowed and the bar is left as it was.
        try {
            getActivity().getActionBar().setBackgroundDrawable(
                    new ColorDrawable(Color.parseColor(actionbarcolor)));
            // The initial title embeds the session's text color and today's request date.
            // processFinish replaces it once data arrives.
            getActivity().getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">FieldSync Admin Mode " + Dates + "</font>"));
        } catch (Exception e) {
        }


        // setHasFixedSize tells the recycler that item changes never resize the strip itself,
        // which lets it skip a layout pass.
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // The name strip scrolls horizontally in item order.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager((LinearLayoutManager) mLayoutManager);
        System.out.println("LinearLayoutManager===");


        System.out.println("attendance_status===" + attendance_status);
        System.out.println("attendance_type===" + attendance_type);

        if (attendance_status != null
                && attendance_status.equals("Yes")) {
            if (attendance_type != null && attendance_type.equals("P")) {
            }
        }

        // The list and map buttons swap which container is visible and recolor themselves. The
        // selected button uses the blue icon and blue text, the other one grey.
        btn_listview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_listview.setVisibility(View.VISIBLE);
                frame_mapview.setVisibility(View.GONE);
                btn_listview.setCompoundDrawablesWithIntrinsicBounds( R.drawable.list_view_blue, 0, 0, 0);
                btn_mapview.setCompoundDrawablesWithIntrinsicBounds( R.drawable.map_view_grey, 0, 0, 0);
                btn_listview.setTextColor(Color.parseColor("#0277BD"));
                btn_mapview.setTextColor(Color.parseColor("#424242"));
            }
        });

        btn_mapview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_listview.setVisibility(View.GONE);
                frame_mapview.setVisibility(View.VISIBLE);
                btn_listview.setCompoundDrawablesWithIntrinsicBounds( R.drawable.list_view_grey, 0, 0, 0);
                btn_mapview.setCompoundDrawablesWithIntrinsicBounds( R.drawable.map_view_blue, 0, 0, 0);
                btn_listview.setTextColor(Color.parseColor("#424242"));
                btn_mapview.setTextColor(Color.parseColor("#0277BD"));
                // Switching to the map redraws markers for all current rows. The cast holds
                // because rowItems is only ever assigned ArrayList instances and is otherwise
                // changed in place.
                LoadingGoogleMap((ArrayList<AdminUserItem>) rowItems);
            }
        });

        // The drop-down builds a fresh popup on each tap. The first item reloads page one for the
        // current date when online, the next two open other screens, and the last two record which
        // list to load and then open the date picker.
        btn_drop_down.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                PopupMenu popup = new PopupMenu(getActivity(), view);
                popup.inflate(R.menu.admin_popup_list);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {


                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.one:
                                isInternetPresent = cd.isConnectingToInternet();

                                // check for Internet status
                                if (isInternetPresent) {

                                    // firstPage must run before the task so the request goes out
                                    // with record_from "0" and the response starts fresh lists.
                                    // Offline, the item does nothing.
                                    firstPage();
                                    new CallWebservice().execute();

                                }
                                return true;

                            case R.id.two:
                                Intent Act1 = new Intent(getActivity(), MainActivity.class);
                                startActivity(Act1);
                                return true;

                            case R.id.three:

                                Intent Act2 = new Intent(getActivity(), LoginActivity.class);
                                startActivity(Act2);
                                return true;


                            // The picked date is what starts the load, so validate_value must be
                            // set before the picker opens.
                            case R.id.login:
                                validate_value = "login";
                                showDatePicker();
                                return true;

                            case R.id.not_login:
                                validate_value = "notlogin";
                                showDatePicker();
                                return true;

                        }
                        return true;
                    }
                });
                popup.show(); // showing popup menu
            }
        });

        // Back from a member's details to the name strip. Markers already drawn on the map stay as
        // they are.
        image_back_id.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mRecyclerView.setVisibility(View.VISIBLE);
                liner_user_information.setVisibility(View.GONE);
            }
        });

        // Voice search fills the search box, and the text watcher then filters the list.
        search_voice_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        // Tapping the detail panel, the arrow or a list row opens the member's bottom sheet. When
        // the attendance-only flag is "1", the restriction dialog appears instead.
        liner_user_information.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(enable_attendance_module_only!=null&&enable_attendance_module_only.equals("1"))
                {
                    DisabledailogMessage();
                }
                else {
                    showBottomSheet();
                }
            }
        });

        // The attendance and last-location labels re-center the map on the matching coordinate of
        // the member last tapped in the strip.
        text_attendance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingGoogleMapAttendance();
            }
        });

        text_last_location.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingGoogleMapLastLocation();

            }
        });
        // Initial look: the list is selected and the map button is grey, matching the container
        // that is visible by default.
        btn_listview.setCompoundDrawablesWithIntrinsicBounds( R.drawable.list_view_blue, 0, 0, 0);
        btn_mapview.setCompoundDrawablesWithIntrinsicBounds( R.drawable.map_view_grey, 0, 0, 0);
        btn_listview.setTextColor(Color.parseColor("#0277BD"));
        btn_mapview.setTextColor(Color.parseColor("#424242"));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

        // After a pull, the spinner stops one second later and the next page is requested with the
        // current record_from, so a pull appends rows rather than reloading. When the server has
        // said all records were sent, only a toast appears.
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        System.out.println("onRefreshonRefresh===");
                        // The delay runs on the main thread, where the spinner and the AsyncTask
                        // start must happen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSwipeRefreshLayout.setRefreshing(false);
                                System.out.println("record_status===" + record_status + record_from);

                                if (record_status != null
                                        && record_status.equals("YES")) {
                                    Toast.makeText(getActivity(), "All records sync.", Toast.LENGTH_LONG).show();
                                } else {
                                    System.out.println("record_from===" + record_from);

                                    new CallWebservice().execute();
                                }
                            }
                        }, 1000);
                    }
                }
        );

        // The list asks for the next page when scrolling ends at its last row. With an empty list
        // the last visible position is -1 and count minus 1 is also -1, so an idle empty list
        // requests a page too.
        list_contact.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                int count = list_contact.getCount();

                // 0 is the idle scroll state. Only a scroll that has come to rest is checked, not
                // each frame of movement.
                if (scrollState == 0) {

                    if (list_contact.getLastVisiblePosition() >= count - 1) {
                        if (record_status != null
                                && record_status.equals("YES")) {
                            Toast.makeText(getActivity(), "All records sync.", Toast.LENGTH_LONG).show();
                        } else {

                            System.out.println("record_from===" + record_from);

                            new CallWebservice().execute();
                        }
                    }

                    // On the first idle event the refresh listener is set again with the same
                    // behavior. This scroll listener then replaces itself with one that keeps only
                    // the end-of-list check, so this block runs once per screen.
                    mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

                    mSwipeRefreshLayout.setOnRefreshListener(
                            new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    System.out.println("onRefreshonRefresh===");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            System.out.println("record_status===" + record_status + record_from);

                                            if (record_status != null
                                                    && record_status.equals("YES")) {
                                                Toast.makeText(getActivity(), "All records sync.", Toast.LENGTH_LONG).show();
                                            } else {
                                                System.out.println("record_from===" + record_from);

                                                new CallWebservice().execute();
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                    );

                    // Replacement listener: the same end-of-list fetch on every idle event,
                    // without re-registering anything.
                    list_contact.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                            int count = list_contact.getCount();

                            if (scrollState == 0) {

                                if (list_contact.getLastVisiblePosition() >= count - 1) {
                                    if (record_status != null
                                            && record_status.equals("YES")) {
                                        Toast.makeText(getActivity(), "All records sync.", Toast.LENGTH_LONG).show();
                                    } else {

                                        System.out.println("record_from===" + record_from);

                                        new CallWebservice().execute();
                                    }
                                }


                            }
                        }

                        @Override
                        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


                        }
                    });
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        inputSearch.addTextChangedListener(new TextWatcher() {


            // Each keystroke lower-cases the whole field and refilters from the full snapshot of
            // the logged-in list; with no such list shown there is nothing to filter.
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                System.out.print("cscscscs===");
                String text = inputSearch.getText().toString()
                        .toLowerCase(Locale.getDefault());
                System.out.print("text===" + text);
                if (adapter != null) adapter.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                System.out.print("cscscscs222===");
            }
        });

        // The arrow makes the same choice as the detail panel between the restriction dialog and
        // the bottom sheet.
        image_arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if(enable_attendance_module_only!=null&&enable_attendance_module_only.equals("1"))
                {
                    DisabledailogMessage();
                }
                else {
                    showBottomSheet();
                }
            }
        });

        // First load for today's date with record_from "0". The list, the strip and the map fill
        // when it finishes.
        new CallWebservice().execute();

        return v;
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Adds the red floating menu to the menu list, wires both floating buttons to clickListener22,
     * and reveals the menus with staggered animations.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        menus.add(menuRed);

        fab1.setOnClickListener(clickListener22);
        fab2.setOnClickListener(clickListener22);

        // The first menu appears after 400 ms and each later one 150 ms after the previous. With
        // only the red menu in the list, it shows at 400 ms.
        int delay = 400;
        for (final FloatingActionMenu menu : menus) {
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    menu.showMenuButton(true);
                }
            }, delay);
            delay += 150;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, delay += 150);

        // A tap on the menu button opens or closes it with animation, whichever state it is in.
        menuRed.setOnMenuButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuRed.isOpened()) {

                }
                menuRed.toggle(true);

            }
        });
    }

    /**
     * Asks the platform speech recognizer for free-form input in the device language, with the
     * app's prompt text.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult. Without a recognizer activity, a short toast reports that speech
            // is not supported.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getActivity(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // Only a successful result with data is used. A cancelled recognition leaves the
                // search box untouched.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first recognition candidate becomes the search text, which fires the
                    // text watcher and filters the list.
                    inputSearch.setText(result.get(0));
                }
                break;
            }

        }
    }


    /**
     * Nothing happens on connect, suspension or failure. Location is read only when
     * getCurrentLocation runs.
     */
    @Override
    public void onConnected(Bundle bundle) {


    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Either fine or coarse permission is enough. With neither permission, or with no known
     * location, nothing is stored and no fetch starts.
     */
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The fused API returns null when no location is available, which the check below
            // handles.
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                new CallWebservice().execute();
            }
        }
    }

    /**
     * Drops a draggable marker at the stored position, centers on it, zooms to level 15 and shows
     * the coordinates as a toast. mMap must already be set.
     */
    private void moveMap() {
        String msg = latitude + ", " + longitude;
        LatLng latLng = new LatLng(latitude, longitude);
        mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .draggable(true)
                .title("Current Location"));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Stores the map for all the helpers. processFinish and the view buttons later clear it and
     * draw the members.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // A draggable placeholder marker sits at fixed coordinates until the first redraw clears
        // it.
        LatLng latLng = new LatLng(-34, 151);
        mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

    }

    /**
     * A long press clears every marker and leaves one draggable marker at the pressed point.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        mMap.clear();
        mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /**
     * Dropping a dragged marker stores its position and starts a page fetch with the current
     * cursor.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        latitude = marker.getPosition().latitude;
        longitude = marker.getPosition().longitude;

        new CallWebservice().execute();
    }

    /**
     * For the current-location button, getCurrentLocation already starts a fetch when it finds a
     * position, and a second fetch starts right after. A known position therefore yields two
     * requests.
     */
    @Override
    public void onClick(View view) {
        if (view == buttonCurrent) {
            getCurrentLocation();
            new CallWebservice().execute();
        }

    }

    /**
     * A picked date or a refresh starts again from the first page, with no rows of the last fetch
     * (fresh lists, so the adapters built over the old ones stay consistent until replaced) and
     * no search over them.
     */
    void firstPage() {
        record_from = "0";
        // With adapter null, the search box filters nothing until processFinish builds the next
        // adapter.
        adapter = null;
        rowItems = new ArrayList<AdminUserItem>();
        alName = new ArrayList<>();
        alName_attendance = new ArrayList<>();
        list_contact.setAdapter(null);
    }

    /**
     * Loads one page of team members for Dates in the background. onPreExecute shows the progress
     * dialog, doInBackground posts the form and unpacks the JSON into the shared arrays, and
     * onPostExecute picks between the alerts, the no-records view and processFinish.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            // show can throw when the activity is gone. The error is ignored and the request still
            // runs.
            try {
                prgDialog.show();
            } catch (Exception e) {

            }


        }

        @Override
        protected Void doInBackground(String... urls) {
            try {

                // Connecting and reading each time out after 10,000 ms, and a timeout is reported
                // as "timeout".
                BasicHttpParams params = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(params, 10000);
                HttpConnectionParams.setSoTimeout(params, 10000);
                httpclient = new DefaultHttpClient(params);
                httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/team_member_details_beta.php");
                nameValuePairs = new ArrayList<>(4);
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs.add(new BasicNameValuePair("team_lead_recid", employee_id));
                nameValuePairs.add(new BasicNameValuePair("report_date", Dates));
                // record_from is the paging cursor. It starts at "0", and after each successful
                // page it is replaced by the server's record_till, so the next call continues
                // where the last one ended. firstPage puts it back to "0" for a picked date or a
                // refresh.
                nameValuePairs.add(new BasicNameValuePair("record_from", record_from));

                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body for 2xx replies and throws for status
                // codes of 300 and above. The generic catch turns that into "server".
                reportresult = httpclient.execute(httppost, responseHandler).toString();
                System.out.println("searchresult2222===" + reportresult);

                try {
                    JSONObject obj = new JSONObject(reportresult);
                    statusresult = obj.getString("status");
                    // Only a "success" status reads the arrays and moves the cursor. A missing
                    // array throws JSONException, which gives "server" and leaves record_from
                    // unchanged. Any other status stays in statusresult exactly as the server sent
                    // it.
                    if ("success".equals(statusresult)) {
                        app_user_name = obj.getJSONArray("employee_name");
                        last_location_time = obj.getJSONArray("last_location_time");
                        last_latitude = obj.getJSONArray("last_location_latitude");
                        last_logitude = obj.getJSONArray("last_location_longitude");
                        login_time = obj.getJSONArray("login_time");
                        attendance_mark_time = obj.getJSONArray("attendance_mark_time");
                        total_order = obj.getJSONArray("total_order");
                        total_visit = obj.getJSONArray("total_visit");
                        total_payment = obj.getJSONArray("total_payment");
                        Beat_Name = obj.getJSONArray("beat_name");
                        total_Beat = obj.getJSONArray("total_assigned_beat");
                        mobilenumber = obj.getJSONArray("mobilenumber");
                        JSON_user_recid = obj.getJSONArray("user_recid");
                        attendance_latitude= obj.getJSONArray("attendance_latitude");
                        attendance_lontitude= obj.getJSONArray("attendance_lontitude");
                        employee_recid = obj.getJSONArray("employee_recid");
                        lastVisitDetails= obj.getJSONArray("lastVisitDetails");
                        record_status = obj.getString("record_status");
                        // record_till becomes the next request's record_from only after every
                        // array above was read. A partial parse therefore never skips a page.
                        record_from = obj.getString("record_till");






                    } else {
                        System.out.println("failesss");


                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                }


            } catch (ConnectTimeoutException e) {

                // A connect or read timeout becomes "timeout". Any other failure, including an
                // HTTP error status or an I/O error, becomes "server".
                prgDialog.dismiss();
                statusresult = "timeout";
                e.printStackTrace();
            } catch (SocketTimeoutException e) {

                prgDialog.dismiss();
                statusresult = "timeout";
                e.printStackTrace();
            } catch (Exception e) {

                prgDialog.dismiss();
                statusresult = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("onPostExecute=");
            prgDialog.hide();
            System.out.println("searchresultsearchresult2222222=" + statusresult);
            // A screen left while the fetch ran has no activity for the dialogs, toast or title.
            if (!isAdded()) {
                return;
            }

            // reportresult is null only before any body has ever arrived, so the generic retry
            // alert appears only then. Once a body is stored, failures show the timeout or server
            // alert. Any status other than timeout, server or failed, including "success", runs
            // processFinish.
            if (reportresult != null) {
                if ("timeout".equals(statusresult)) {
                    showtimeoutalert();
                } else if ("server".equals(statusresult)) {
                    servererroralert();

                } else if ("failed".equals(statusresult)) {
                    System.out.println("failed======");
                    // "failed" means no members for the date. The strip, the map area and the
                    // detail panel hide, and the no-record image shows.
                    mRecyclerView.setVisibility(View.GONE);
                    rel_map_id.setVisibility(View.GONE);
                    liner_user_information.setVisibility(View.GONE);
                    image_no_record.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "No records found.", Toast.LENGTH_LONG).show();
                } else {
                    processFinish();

                }

            } else {
                showfailed();
            }

        }
    }

    /**
     * Turns the current arrays into rows appended to rowItems, then rebuilds the list and strip
     * adapters over all rows so far, redraws the map and retitles the bar. If any array is shorter
     * than app_user_name, getString throws. The catch keeps the rows already appended but skips
     * the adapter rebuild, the map and the title.
     */
    public void processFinish() {

        try {
            System.out.println("processFinishLog_in==");
            // The date of the loaded data is saved to the session. The map area shows, the
            // no-record image hides, and the strip replaces any open detail panel.
            session.createAdminCurrentdate(Dates);
            rel_map_id.setVisibility(View.VISIBLE);
            image_no_record.setVisibility(View.GONE);
            liner_user_information.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);


            // Example: a second page of 10 names after a first page of 20 leaves rowItems with 30
            // rows, and the new adapters show all 30.
            for (int i = 0; i < app_user_name.length(); i++) {

                System.out.println("app_user_nameapp==");
                AdminUserItem item = new AdminUserItem(app_user_name.getString(i),
                        login_time.getString(i),
                        attendance_mark_time.getString(i),
                        last_location_time.getString(i),
                        last_latitude.getString(i),
                        last_logitude.getString(i),
                        total_visit.getString(i),
                        total_payment.getString(i),
                        total_order.getString(i),
                        Beat_Name.getString(i),
                        total_Beat.getString(i),
                        JSON_user_recid.getString(i),
                        mobilenumber.getString(i),
                        attendance_latitude.getString(i),
                        attendance_lontitude.getString(i),
                        employee_recid.getString(i),lastVisitDetails.getString(i));
                // Each page is appended to rowItems, alName and alName_attendance, so with paging
                // the lists grow one page at a time. alName and rowItems stay in lockstep, one
                // entry per row.
                alName.add(app_user_name.getString(i));
                alName_attendance.add(attendance_mark_time.getString(i));
                rowItems.add(item);
            }
            // A fresh adapter takes a copy of all rows so far as its filter source, so search
            // covers every page loaded up to now.
            adapter = new CustomBaseAdapter(getActivity(), rowItems);
            list_contact.setAdapter(adapter);
            System.out.println("app_user_nameapp==" + rowItems.size());
            // The strip gets the same rowItems and the grown name and attendance lists, so both
            // views always show the same rows.
            HLVAdapter hlva = new HLVAdapter(getActivity(), alName,alName_attendance, rowItems);
            mRecyclerView.setAdapter(hlva);
            // Markers are drawn for every row loaded so far, not only the new page.
            LoadingGoogleMap((ArrayList<AdminUserItem>) rowItems);
            System.out.println("setAdapter==");
            System.out.println("HLVAdapter==");


            // The title shows the session user name and the report date. A missing action bar
            // throws into the catch.
            getActivity().getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">FieldSync - " + user_name + " - Logged-in users - " + Dates + "</font>"));


        } catch (Exception e) {
            System.out.println("HLVAdapterException==");
        }

    }


    /**
     * List adapter for logged-in members. gridItems is the fragment's rowItems itself, and
     * arraylist is a copy taken at construction that filter uses as the unfiltered source.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        TextView txtemail, txtcode, txtmobile, txtname;
        Context context;
        List<AdminUserItem> gridItems;


        private ArrayList<AdminUserItem> arraylist;


        /**
         * Keeps the passed list by reference for display and copies it for filtering. Rows
         * appended to the list later appear in the view but not in the copy.
         */
        public CustomBaseAdapter(Context context,
                                 List<AdminUserItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;

            this.arraylist = new ArrayList<AdminUserItem>();
            this.arraylist.addAll(gridItems);
        }


        private class ViewHolder {
            TextView textname, textViewvisit, textVieworder, textViewpayment, txtmobile, textViewlocation,
                    textViewatt, textViewlogin, textViewBeatname, textViewBeattotal, textViewBeatpending, textViewBeatdone,textViewmap,
                    textViewlast_vist,textViewcall,text_location_delaytime;
            ImageView image, att_image;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are inflated and looked up only for a new row. Recycled rows reuse the
            // ViewHolder stored in the view tag, so each bind sets or hides every field it uses.
            ViewHolder holder = null;
            final AdminUserItem gridItem = (AdminUserItem) this.getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_user_item,
                        null);
                holder = new ViewHolder();

                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textViewlogin = (TextView) convertView.findViewById(R.id.textViewdist);
                holder.textViewatt = (TextView) convertView.findViewById(R.id.textViewatt);
                holder.textViewlocation = (TextView) convertView.findViewById(R.id.textViewlocation);
                holder.textViewvisit = (TextView) convertView.findViewById(R.id.textViewvisit);
                holder.textVieworder = (TextView) convertView.findViewById(R.id.textVieworder);
                holder.textViewpayment = (TextView) convertView.findViewById(R.id.textViewpayment);
                holder.textViewBeatname = (TextView) convertView.findViewById(R.id.textViewBeatname);
                holder.textViewBeattotal = (TextView) convertView.findViewById(R.id.textViewBeattotal);
                holder.textViewBeatpending = (TextView) convertView.findViewById(R.id.textViewBeatpending);
                holder.textViewBeatdone = (TextView) convertView.findViewById(R.id.textViewBeatdone);
                holder.textViewmap = (TextView) convertView.findViewById(R.id.textViewmap);
                holder.textViewlast_vist = (TextView) convertView.findViewById(R.id.textViewlast_vist);
                holder.textViewcall = (TextView)  convertView.findViewById(R.id.textViewcall);
                holder.text_location_delaytime = (TextView) convertView.findViewById(R.id.text_location_delaytime);
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.att_image = (ImageView) convertView.findViewById(R.id.att_image);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            System.out.println("App_user_name=" + gridItem.getApp_user_name());

            // The code treats "NA" as a missing value throughout. A name of "NA" shows as NOT
            // AVAILABLE.
            if (gridItem.getApp_user_name().equals("NA")) {
                holder.textname.setText("NOT AVAILABLE");
            } else {
                holder.textname.setText(gridItem.getApp_user_name());


            }

            // The call link shows only when a number is present. It opens the dialer with the
            // number filled in and does not place the call.
            if (gridItem.getMobilenumber().equals("NA")) {
                holder.textViewcall.setVisibility(View.GONE);
            } else {
                holder.textViewcall.setVisibility(View.VISIBLE);

                holder.textViewcall.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = gridItem.getMobilenumber();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                });

            }

            if (gridItem.getLogin_time().equals("NA")) {
                holder.textViewlogin.setText("NA");
                holder.textViewlogin.setVisibility(View.GONE);
            } else {
                holder.textViewlogin.setVisibility(View.GONE);
                String login = ("<font color=#9E9E9E>Login </font>" + " <font color=#0288D1>" + (gridItem.getLogin_time())) + "</font>";
                holder.textViewlogin.setText(Html.fromHtml(login));

            }

            // Orders and visits show their count as given. A payment of "NA" shows as 0.
            if (gridItem.getTotal_order().equals("0")) {
                holder.textVieworder.setVisibility(View.VISIBLE);
                holder.textVieworder.setText("0");

            } else {
                holder.textVieworder.setVisibility(View.VISIBLE);
                holder.textVieworder.setText(gridItem.getTotal_order());
            }

            if (gridItem.getTotal_visit().equals("0")) {
                holder.textViewvisit.setVisibility(View.VISIBLE);
                holder.textViewvisit.setText("0");

            } else {
                holder.textViewvisit.setVisibility(View.VISIBLE);
                holder.textViewvisit.setText(gridItem.getTotal_visit());
            }

            if (gridItem.getTotal_payment().equals("NA")) {
                holder.textViewpayment.setVisibility(View.VISIBLE);
                holder.textViewpayment.setText("0");

            } else {
                holder.textViewpayment.setVisibility(View.VISIBLE);
                holder.textViewpayment.setText(gridItem.getTotal_payment());

            }

            // The last-visit text appears only when it is not "NA".
            if(gridItem.getLastVisitDetails().equals("NA"))
            {
                holder.textViewlast_vist.setVisibility(View.GONE);

            }else {
                holder.textViewlast_vist.setVisibility(View.VISIBLE);
                String last_vist=  gridItem.getLastVisitDetails();
                holder.textViewlast_vist.setText(last_vist);

            }

            if (gridItem.getBeat_Name().equals("NA")) {
                holder.textViewBeatname.setVisibility(View.GONE);

            } else {
                holder.textViewBeatname.setVisibility(View.VISIBLE);
                holder.textViewBeatname.setVisibility(View.GONE);
                holder.textViewBeatname.setText("Beat Name "+gridItem.getBeat_Name());
            }

            // Attendance "NA" hides the time and shows the not-marked icon. Any other value shows
            // the present icon and the time, rendered as HTML.
            if (gridItem.getAttandance_time().equals("NA")) {
                holder.textViewatt.setVisibility(View.GONE);
                holder.att_image.setBackgroundResource(R.drawable.att_not_marked);

            } else {
                holder.att_image.setBackgroundResource(R.drawable.att_present);
                holder.textViewatt.setVisibility(View.VISIBLE);
                String att = gridItem.getAttandance_time();
                holder.textViewatt.setText(Html.fromHtml(att));
            }

            // An empty location time hides both the time and the map link. "NA" is not empty, so
            // it still shows them.
            if (gridItem.getLast_location_time().equals("")) {
                holder.textViewlocation.setVisibility(View.GONE);
                holder.textViewmap.setVisibility(View.GONE);

            } else {
                holder.textViewlocation.setVisibility(View.VISIBLE);
                holder.textViewmap.setVisibility(View.VISIBLE);
                final String last_loaction=gridItem.getLast_location_time();
                holder.textViewlocation.setText(Html.fromHtml(last_loaction));

                // The map link opens a Google Maps place view at the row's last coordinates.
                // Values that do not parse as numbers are ignored, so the tap does nothing.
                holder.textViewmap.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            double lat=Double.parseDouble(gridItem.getLast_latitude());
                            double lon=Double.parseDouble(gridItem.getLast_logitude());

                            Intent ii=new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("http://www.google.com/maps/place/"+lat+ "," + lon));
                            startActivity(ii);


                        } catch (Exception e) {
                        }


                    }
                });

                // The delay label skips "NA". Both the stored time and the current time are parsed
                // with the hh:mm a pattern, which ignores text after the matched time and puts
                // both on the same base day. Only the time of day is compared. A value that does
                // not start with such a time throws, and the label is left unchanged.
                if(last_loaction==null||last_loaction.equals("NA"))
                {

                }else {
                    String dateString2 = last_loaction.split(" ")[0];

                    String currenttimestamp= new SimpleDateFormat("hh:mm a").format(new Date());

                    System.out.println("last_loaction"+last_loaction+"currenttimestamp=="+currenttimestamp);
                    try {

                        // The current time is formatted and parsed again with the same pattern, so
                        // it loses its date exactly as the stored value does.
                        SimpleDateFormat parser  = new SimpleDateFormat("hh:mm a");

                        Date date1 = parser.parse(last_loaction);
                        Date date2 = parser.parse(currenttimestamp);

// Convert both date to milliseconds
                        long time1 = date1.getTime();
                        long time2 = date2.getTime();

// Calculate difference
                        long diff = (time2 - time1);

                        // days_ and hours_ also build a duration string that is only printed.
                        String deference = "duration: ";

// Convert to days, hours and minutes
                        int days_, hours_, mins_;
                        // Example: a stored 09:15 AM and a current 11:05 AM differ by 6,600,000
                        // ms, which gives 0 days, 1 hour and 50 minutes.
                        days_ = (int) (diff / (24 * 60 * 60 * 1000));
                        diff = diff - 24 * 60 * 60 * 1000 * days_;
                        hours_ = (int) (diff / (60 * 60 * 1000));
                        diff = diff - 60 * 60 * 1000 * hours_;
                        mins_ = (int) (diff / (60 * 1000));

                        if (days_ > 0) {
                            deference = deference + days_ + " day ";
                        }
                        if (hours_ > 0) {
                            deference = deference + hours_ + " hour ";
                        }

                        System.out.println("diffhours==="+hours_+"diffmin=="+mins_);

                        // Under 30 minutes with no whole hour hides the label. A stored time later
                        // than now gives a negative difference, which also hides it.
                        if(hours_<=0&&mins_<30)
                        {
                            System.out.println("yessss");
                            holder.text_location_delaytime.setVisibility(View.GONE);
                        }else {
                            holder.text_location_delaytime.setVisibility(View.VISIBLE);
                            // The example above shows "1 hours 50 minutes ago". Days are not
                            // included in this text.
                            holder.text_location_delaytime.setText(hours_+ " hours " +mins_+ " minutes ago");
                            System.out.println("Nooooooooo");
                        }

                        System.out.println(deference);

                        System.out.println("dateFormat====="+deference);
                    } catch (Exception e) {

                    }

                }



            }

            // The avatar is the name's first letter on a color that the generator picks for the
            // row object.
            String txt = String.valueOf(gridItem.getApp_user_name().charAt(0));

            int color = ColorGenerator.MATERIAL.getColor(this.getItem(position));

            RectTextDrawale drawale = RectTextDrawale.builder().buildRound(txt, color);

            System.out.println("blankkk");
            holder.image.setImageDrawable(drawale);




            // Tapping a row stores that member as the selection the bottom sheet tiles use, then
            // opens the sheet or the restriction dialog.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    select_user_name = gridItem.getApp_user_name();
                    userid = gridItem.getJSON_user_recid();
                    user_mobile_no = gridItem.getMobilenumber();
                    emp_id = gridItem.getEmployee_recid();

                    if(enable_attendance_module_only!=null&&enable_attendance_module_only.equals("1"))
                    {
                        DisabledailogMessage();
                    }
                    else {
                        showBottomSheet();
                    }

                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            // The count follows the live rowItems list, so it changes whenever filter or a new
            // page changes that list.
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        /**
         * indexOf returns the first equal row, so this is the position unless an equal row appears
         * earlier.
         */
        @Override
        public long getItemId(int position) {
            return gridItems.indexOf(getItem(position));
        }

        // Filters the rows by user name or mobile number
        public void filter(String charText) {
            // Works in place: rowItems is cleared and refilled from the copy, and both the list
            // adapter and the strip adapter hold rowItems. Empty text restores every copied row. A
            // row is added once, by a name match first and otherwise by a mobile-number match, so
            // "98" keeps rows whose number contains 98. An exception, such as a null name, is
            // swallowed and can leave rowItems partly filled.
            try {

                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (AdminUserItem wp : arraylist) {
                        if (wp.getApp_user_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(wp);
                        } else if (wp.getMobilenumber().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(wp);
                        }
                    }
                }
                notifyDataSetChanged();
                // The strip adapter shares rowItems, so this redraws the strip with the filtered
                // rows too.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                System.out.println("ExceptioncharText==");
            }
        }
    }

    /**
     * Horizontal strip of member names for the logged-in list. Rows come from gridItems, the same
     * list as rowItems. alName and alImage are stored, but each bind reads the row object.
     */
    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {

        Context context;
        ArrayList<String> alName;
        ArrayList<String> alImage;
        List<AdminUserItem> gridItems;


        /**
         * All three lists are kept by reference. alName and alImage are the fragment's name and
         * attendance-time lists.
         */
        public HLVAdapter(Context ctx, ArrayList<String> alName, ArrayList<String> alImage, List<AdminUserItem> rowItems) {
            context = ctx;
            this.alName = alName;
            this.alImage = alImage;
            this.gridItems = rowItems;

            System.out.println("loginalName====" + gridItems.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
            // Each cell inflates the grid item layout with attachToRoot false, as RecyclerView
            // requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
            ViewHolder vh = new HLVAdapter.ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int pos) {
            final AdminUserItem adminUserItem = gridItems.get(pos);
            System.out.println("rowitem_value" + adminUserItem.getApp_user_name());
            holder.tvSpecies.setText(adminUserItem.getApp_user_name());

            // Binding writes the fragment's select_user_latitude. A latitude of "0.0" paints the
            // name red and any other non-null value paints it green. Null leaves the recycled
            // color.
            select_user_latitude=adminUserItem.getLast_latitude();

            if (select_user_latitude!= null) {
                System.out.println("select_user_latitude"+select_user_latitude);
                try {
                    if(select_user_latitude.equals("0.0"))
                    {
                        holder.tvSpecies.setBackgroundColor(Color.parseColor("#F44336"));

                    }else {
                        holder.tvSpecies.setBackgroundColor(Color.parseColor("#4CAF50"));
                    }

                } catch (Exception e) {
                }

            }
            // The thumbnail is the name's first letter on a fixed light grey.
            String txt = String.valueOf(adminUserItem.getApp_user_name().charAt(0));

            RectTextDrawale drawale = RectTextDrawale.builder().buildRound(txt, Color.parseColor("#E0E0E0"));
            holder.imgThumbnail.setImageDrawable(drawale);

            // A new listener is attached on each bind, so a recycled holder always acts on its
            // current row.
            holder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                    // A long press only toasts the position and the name. A tap hides the strip,
                    // shows the detail panel, copies the row into the selection fields, fills the
                    // panel texts and centers the map on that member's last location.
                    if (isLongClick) {
                        Toast.makeText(context, "#" + position + " - " + adminUserItem.getApp_user_name() + " (Long click)", Toast.LENGTH_SHORT).show();
                    } else {
                        liner_user_information.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(context, adminUserItem.getApp_user_name(), Toast.LENGTH_SHORT).show();
                        select_user_name=adminUserItem.getApp_user_name();
                        select_user_att_time=adminUserItem.getAttandance_time();
                        select_user_login_time=adminUserItem.getLogin_time();
                        select_user_latitude=adminUserItem.getLast_latitude();
                        select_user_logitude=adminUserItem.getLast_logitude();
                        select_last_loaction=adminUserItem.getLast_location_time();
                        userid=adminUserItem.getJSON_user_recid();
                        att_latitude = adminUserItem.getAttendance_latitude();
                        att_longitude = adminUserItem.getAttendance_lontitude();
                        emp_id = adminUserItem.getEmployee_recid();
                        select_last_loaction=adminUserItem.getLast_location_time();
                        user_mobile_no =adminUserItem.getMobilenumber();


                        text_name.setText(select_user_name);
                        text_login.setText(Html.fromHtml("<font color=#9E9E9E>Login: </font>"+ " <font color=#2196F3>" +select_user_login_time+ "</font>"));
                        text_attendance.setText(Html.fromHtml("<font color=#9E9E9E>Attendance: </font>"+ " <font color=#2196F3>" +select_user_att_time+ "</font>"));
                        text_last_location.setText(Html.fromHtml("<font color=#9E9E9E>Location Time: </font>"+ " <font color=#2196F3>" +select_last_loaction+ "</font>"));

                        LoadingGoogleMapSinglUser();


                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from gridItems, the rows the list's filter leaves, as each bind does.
            return gridItems.size();
        }


        // inner class to hold a reference to each item of RecyclerView
        public class ViewHolder extends RecyclerView.ViewHolder implements OnClickListener, OnLongClickListener {

            public TextView tvSpecies;
            public ImageView imgThumbnail;

            private ItemClickListener clickListener;

            /**
             * Each holder listens for both tap and long press on the whole cell and passes them to
             * the listener set in onBindViewHolder.
             */
            public ViewHolder(View itemView) {
                super(itemView);

                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);

                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            /**
             * Clicks and long presses pass the holder's position to that listener. The long press
             * returns true so it does not also count as a tap.
             */
            @Override
            public void onClick(View view) {
                clickListener.onClick(view, getPosition(), false);
            }

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                return true;
            }
        }

    }


    /**
     * Needs the map and a location permission. The map is cleared first, so without permission it
     * stays empty. Each row with non-empty coordinates gets a marker, and the camera moves to each
     * in turn, ending on the last such row at zoom 10.
     */
    public void LoadingGoogleMap(ArrayList<AdminUserItem> rowItems ) {
        try {
            if (mMap != null) {
            mMap.clear();
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);
                // An empty list leaves only the cleared map with the my-location layer.
                if (rowItems.size() > 0) {
                    try {

                        for (int i = 0; i < rowItems.size(); i++) {
                            AdminUserItem item = rowItems.get(i);
                            // A value that is not a number, such as "NA", throws
                            // NumberFormatException. That stops the loop but keeps the markers
                            // placed before it.
                            if (item.getLast_latitude().length() > 0 && item.getLast_logitude().length() > 0) {
                                double lat = Double.parseDouble(item.getLast_latitude());
                                double lon = Double.parseDouble(item.getLast_logitude());
                                System.out.println("lat===" + lat + "lon===" + lon);
                                mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(lat, lon))
                                        .title(item.getApp_user_name())
                                        .snippet("Location time: " + item.getLast_location_time())
                                        .icon(BitmapDescriptorFactory
                                                .fromResource(R.drawable.user_pointer)));
                                LatLng sydney = new LatLng(lat, lon);
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                                mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
                            }

                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getActivity(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){}

    }

    /**
     * Shows only the selected member's last location at zoom 16, from the select_user fields set
     * by the last strip tap or bind. Without the map a toast appears, and without permission the
     * map is left cleared.
     */
    public void LoadingGoogleMapSinglUser() {
        if (mMap != null) {
            mMap.clear();
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);

            try {

                    // A non-numeric coordinate skips the marker and the camera move, leaving the
                    // map empty apart from the my-location layer.
                    double lat=Double.parseDouble(select_user_latitude);
                    double lon=Double.parseDouble(select_user_logitude);
                    System.out.println("lat===" + lat + "lon===" + lon);
                    mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(lat, lon))
                            .title(select_user_name)
                            .snippet("Last Location: " +select_last_loaction)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.user_pointer)));
                LatLng sydney = new LatLng(lat, lon);
                mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(16));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Tapping the marker's info window only logs.
            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(Marker marker) {
                    System.out.println("onInfoWindowClick==");

                }
            });
        } else {
            Toast.makeText(getActivity(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow as the single-user view, but at the attendance coordinates from the last strip
     * tap. The marker snippet holds the attendance and last-location times, separated by the
     * platform line separator.
     */
    public void LoadingGoogleMapAttendance() {
        if (mMap != null) {
            mMap.clear();
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);

            try {


                double lat=Double.parseDouble(att_latitude);
                double lon=Double.parseDouble(att_longitude);
                System.out.println("lat===" + lat + "lon===" + lon);
                mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(lat, lon))
                        .title(select_user_name)
                        .snippet(("Attendance: "+select_user_att_time + System.getProperty("line.separator")) + "Last location: " +select_last_loaction)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.user_pointer)));
                LatLng sydney = new LatLng(lat, lon);
                mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(16));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(Marker marker) {
                    System.out.println("onInfoWindowClick==");

                }
            });
        } else {
            Toast.makeText(getActivity(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same result as LoadingGoogleMapSinglUser: the selected member's last location at zoom 16,
     * with the location time in the snippet.
     */
    public void LoadingGoogleMapLastLocation() {
        if (mMap != null) {
            mMap.clear();
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(true);

            try {


                double lat=Double.parseDouble(select_user_latitude);
                double lon=Double.parseDouble(select_user_logitude);
                System.out.println("lat===" + lat + "lon===" + lon);
                mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(lat, lon))
                        .title(select_user_name)
                        .snippet("Last Location: " +select_last_loaction)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.user_pointer)));
                LatLng sydney = new LatLng(lat, lon);
                mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                mMap.animateCamera(CameraUpdateFactory.zoomTo(16));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(Marker marker) {
                    System.out.println("onInfoWindowClick==");

                }
            });
        } else {
            Toast.makeText(getActivity(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Timeout alert. OK only closes it, because AlertDialog buttons dismiss the dialog on click.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
                .setIcon(R.drawable.fail)

                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Alert for server and parse errors. OK only closes it.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(
                "FieldSync is unable to reach it's server. Please check internet connection.")
                .setIcon(R.drawable.fail)

                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Shown only while no response body has ever been received. OK closes it.
     */
    public void showfailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(
                Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"))
                .setIcon(R.drawable.fail)

                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * Adds the action bar menu that holds the drop-down icon.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.admin_popmenu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The drop-down icon anchors a popup with the same items as the in-screen drop-down.
            // Here the login and not-login items only record which list a later date pick loads,
            // and they do not open the picker.
            case R.id.ic_down:

                View view= getActivity().findViewById(R.id.ic_down);
                PopupMenu popup = new PopupMenu(getActivity(), view);
                popup.inflate(R.menu.admin_popup_list);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.one:
                                isInternetPresent = cd.isConnectingToInternet();

                                // check for Internet status
                                if (isInternetPresent) {
                                    firstPage();
                                    new CallWebservice().execute();
                                }

                                return true;

                            case R.id.two:
                                Intent Act1 = new Intent(getActivity(), MainActivity.class);
                                startActivity(Act1);
                                return true;

                            case R.id.three:

                                Intent Act2 = new Intent(getActivity(), LoginActivity.class);
                                startActivity(Act2);
                                return true;


                            case R.id.login:
                                validate_value = "login";
                                return true;

                            case R.id.not_login:
                                validate_value = "notlogin";
                                return true;

                        }
                        return true;
                    }
                });
                popup.show(); // showing popup menu

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Loads, for Dates, a second endpoint's single unpaged list of names, mobile numbers and user
     * ids. processFinishNotLog_in titles it as not-logged-in users. Status handling mirrors
     * CallWebservice.
     */
    private class CallWebserviceNotLogin extends AsyncTask<String, Void, Void> {

        protected void onPreExecute() {
            prgDialog.show();


        }

        @Override
        protected Void doInBackground(String... urls) {
            try {

                BasicHttpParams params = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(params, 10000);
                HttpConnectionParams.setSoTimeout(params, 10000);
                httpclient = new DefaultHttpClient(params);
                httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/not_logged_team_member.php");
                // Unlike the paged call, this request sends no user_recid and no record_from.
                nameValuePairs = new ArrayList<>(3);
                nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("team_lead_recid", employee_id));
                nameValuePairs.add(new BasicNameValuePair("report_date", Dates));
                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                reportresult = httpclient.execute(httppost, responseHandler).toString();
                System.out.println("searchresult===" + reportresult);

                try {
                    JSONObject obj = new JSONObject(reportresult);
                    statusresult = obj.getString("status");
                    // Only these three arrays are read, and they overwrite the ones the logged-in
                    // rows use.
                    if ("success".equals(statusresult)) {

                        app_user_name = obj.getJSONArray("employee_name");
                        mobilenumber = obj.getJSONArray("mobilenumber");
                        JSON_user_recid = obj.getJSONArray("user_recid");


                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                }


            } catch (ConnectTimeoutException e) {

                prgDialog.dismiss();
                statusresult = "timeout";
                e.printStackTrace();
            } catch (SocketTimeoutException e) {

                prgDialog.dismiss();
                statusresult = "timeout";
                e.printStackTrace();
            } catch (Exception e) {

                prgDialog.dismiss();
                statusresult = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            prgDialog.hide();
            System.out.println("searchresultsearchresult=" + statusresult);
            if (!isAdded()) {
                return;
            }

            // Same outcome choice as CallWebservice. Any status other than timeout, server or
            // failed runs processFinishNotLog_in.
            if (reportresult != null) {
                if ("timeout".equals(statusresult)) {
                    showtimeoutalert();
                } else if ("server".equals(statusresult)) {
                    servererroralert();

                } else if ("failed".equals(statusresult)) {
                    mRecyclerView.setVisibility(View.GONE);
                    rel_map_id.setVisibility(View.GONE);
                    image_no_record.setVisibility(View.VISIBLE);
                    liner_user_information.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "No records found.", Toast.LENGTH_LONG).show();
                } else {
                    processFinishNotLog_in();
                }

            } else {
                showfailed();
            }

        }
    }


    /**
     * Builds three-field rows from the response and gives them to the not-logged-in list and strip
     * adapters. The map is not redrawn. Arrays of unequal length throw, and the catch leaves
     * rowItems holding the rows built so far.
     */
    public void processFinishNotLog_in() {

        try {
            System.out.println("processFinishNotLog_in==");
            session.createAdminCurrentdate(Dates);
            rel_map_id.setVisibility(View.VISIBLE);
            image_no_record.setVisibility(View.GONE);
            liner_user_information.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // rowItems is replaced rather than cleared, so adapters built from the old list keep
            // their rows. The not-logged-in views are always built fresh from this one response,
            // which is the whole list, so a pull or a scroll to its end fetches no logged-in page
            // onto it.
            rowItems = new ArrayList<AdminUserItem>();
            record_status = "YES";
            final ArrayList<String> alNameAdapter = new ArrayList<>();
            final ArrayList<String> alImageAdapter = new ArrayList<>();


            // Names, user ids and mobile numbers are read at the same index, so the three arrays
            // must match in length.
            for (int i = 0; i < app_user_name.length(); i++) {

                System.out.println("app_user_nameapp==");
                AdminUserItem item = new AdminUserItem(app_user_name.getString(i),
                        JSON_user_recid.getString(i),
                        mobilenumber.getString(i));
                alNameAdapter.add(app_user_name.getString(i));
                // Each row gets an empty image entry so alImageAdapter stays as long as the name
                // list.
                alImageAdapter.add("");
                rowItems.add(item);
            }

            // This adapter lives only in a local variable. The adapter field stays null from
            // firstPage, so typing in the search box leaves this list as it is.
            CustomBaseAdapterNotLogin adapter = new CustomBaseAdapterNotLogin(getActivity(), rowItems);
            list_contact.setAdapter(adapter);
            System.out.println("app_user_nameapp==" + rowItems.size());
            System.out.println("app_user_nameapp==" + rowItems.size());
            // The strip gets the locally built name list, which keeps its count equal to the rows.
            HLVAdapterNotLogin hlva = new HLVAdapterNotLogin(getActivity(), alNameAdapter, alImageAdapter, rowItems);
            mRecyclerView.setAdapter(hlva);

            // The title marks the list as not-logged-in users for the report date. A missing
            // action bar throws into the empty catch.
            getActivity().getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">FieldSync - Not-Login users - " + Dates + "</font>"));


        } catch (Exception e) {
        }

    }


    /**
     * List adapter for the not-logged-in rows. Only the name and a letter avatar are shown.
     */
    public class CustomBaseAdapterNotLogin extends BaseAdapter {
        TextView txtemail, txtcode, txtmobile, txtname;
        Context context;
        List<AdminUserItem> gridItems;


        private ArrayList<AdminUserItem> arraylist;


        /**
         * Keeps the list by reference for display and copies it, as the logged-in adapter does.
         */
        public CustomBaseAdapterNotLogin(Context context,
                                         List<AdminUserItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;

            this.arraylist = new ArrayList<AdminUserItem>();
            this.arraylist.addAll(gridItems);
        }


        private class ViewHolder {
            TextView textname, textViewvisit, textVieworder, textViewpayment, txtmobile, textViewlocation,
                    textViewatt, textViewlogin, textViewBeatname, textViewBeattotal, textViewBeatpending, textViewBeatdone,textViewmap;
            ImageView image, att_image;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated from the same item layout as the logged-in list, and all other
            // fields stay at their layout defaults.
            final AdminUserItem gridItem = (AdminUserItem) this.getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_user_item,
                        null);
                holder = new ViewHolder();

                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textViewlogin = (TextView) convertView.findViewById(R.id.textViewdist);
                holder.textViewatt = (TextView) convertView.findViewById(R.id.textViewatt);
                holder.textViewlocation = (TextView) convertView.findViewById(R.id.textViewlocation);
                holder.textViewvisit = (TextView) convertView.findViewById(R.id.textViewvisit);
                holder.textVieworder = (TextView) convertView.findViewById(R.id.textVieworder);
                holder.textViewpayment = (TextView) convertView.findViewById(R.id.textViewpayment);
                holder.textViewBeatname = (TextView) convertView.findViewById(R.id.textViewBeatname);
                holder.textViewBeattotal = (TextView) convertView.findViewById(R.id.textViewBeattotal);
                holder.textViewBeatpending = (TextView) convertView.findViewById(R.id.textViewBeatpending);
                holder.textViewBeatdone = (TextView) convertView.findViewById(R.id.textViewBeatdone);
                holder.textViewmap = (TextView) convertView.findViewById(R.id.textViewmap);
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.att_image = (ImageView) convertView.findViewById(R.id.att_image);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            System.out.println("App_user_name=" + gridItem.getApp_user_name());

            if (gridItem.getApp_user_name().equals("NA")) {
                holder.textname.setText("NOT AVAILABLE");
            } else {
                holder.textname.setText(gridItem.getApp_user_name());
            }

            // The avatar is built the same way as in the logged-in list: first letter, with the
            // color chosen per row object.
            String txt = String.valueOf(gridItem.getApp_user_name().charAt(0));

            int color = ColorGenerator.MATERIAL.getColor(this.getItem(position));

            RectTextDrawale drawale = RectTextDrawale.builder().buildRound(txt, color);

            System.out.println("blankkk");
            holder.image.setImageDrawable(drawale);

            // A tap stores the name, user id and mobile number as the selection. emp_id and the
            // map fields keep the values of an earlier selection.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    select_user_name = gridItem.getApp_user_name();
                    userid = gridItem.getJSON_user_recid();
                    user_mobile_no = gridItem.getMobilenumber();
                    if(enable_attendance_module_only!=null&&enable_attendance_module_only.equals("1"))
                    {
                        DisabledailogMessage();
                    }
                    else {
                        showBottomSheet();
                    }
                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return gridItems.indexOf(getItem(position));
        }

    }

    /**
     * Name strip for the not-logged-in rows. The count and the text come from alName, which
     * processFinishNotLog_in builds in step with rowItems.
     */
    public class HLVAdapterNotLogin extends RecyclerView.Adapter<HLVAdapterNotLogin.ViewHolder2> {

        Context context;
        ArrayList<String> alName;
        ArrayList<String> alImage;
        List<AdminUserItem> gridItems;

        public HLVAdapterNotLogin(Context ctx, ArrayList<String> alName, ArrayList<String> alImage, List<AdminUserItem> rowItems) {
            context = ctx;
            this.alName = alName;
            this.alImage = alImage;
            this.gridItems = rowItems;
            System.out.println("alName====" + gridItems.size());
        }

        @Override
        public HLVAdapterNotLogin.ViewHolder2 onCreateViewHolder(final ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
            ViewHolder2 vh = new HLVAdapterNotLogin.ViewHolder2(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder2 holder, final int pos) {
            final AdminUserItem adminUserItem = gridItems.get(pos);
            System.out.println("rowitem_value" + adminUserItem.getApp_user_name());
            // The text comes from alName at the same position as the row, which matches because
            // both were filled in one loop.
            holder.tvSpecies.setText(alName.get(pos));

            String txt = String.valueOf(adminUserItem.getApp_user_name().charAt(0));

            RectTextDrawale drawale = RectTextDrawale.builder().buildRound(txt, Color.parseColor("#E0E0E0"));
            holder.imgThumbnail.setImageDrawable(drawale);

            holder.setClickListener(new ItemClickListener() {
                @Override
                public void onClick(View view, int position, boolean isLongClick) {
                    // A tap opens the detail panel with only the name and clears the login,
                    // attendance and location texts, leaving the map unchanged. A long press is
                    // consumed and does nothing.
                    if (!isLongClick) {
                        liner_user_information.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(context, adminUserItem.getApp_user_name(), Toast.LENGTH_SHORT).show();
                        select_user_name=adminUserItem.getApp_user_name();
                        userid=adminUserItem.getJSON_user_recid();
                        user_mobile_no =adminUserItem.getMobilenumber();

                        text_name.setText(select_user_name);
                        text_login.setText("");
                        text_attendance.setText("");
                        text_last_location.setText("");

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Uses the name list's size, equal to the row count as built.
            return alName.size();
        }


        // inner class to hold a reference to each item of RecyclerView
        public class ViewHolder2 extends RecyclerView.ViewHolder implements OnClickListener, OnLongClickListener {

            public TextView tvSpecies;
            public ImageView imgThumbnail;

            private ItemClickListener clickListener;

            public ViewHolder2(View itemView) {
                super(itemView);

                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);

                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public void onClick(View view) {
                clickListener.onClick(view, getPosition(), false);
            }

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                return true;
            }
        }

    }


    /**
     * Builds a new bottom sheet each time, with one tile per detail screen for the selected
     * member, and shows it. The due-payment tile is made visible every time.
     */
    private void showBottomSheet()
    {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog( getActivity() );
        mBottomSheetDialog.setContentView( R.layout.view_bottomsheet );

        ImageView visit_image = (ImageView) mBottomSheetDialog.findViewById(R.id.visit_image);
        ImageView image_user_profile = (ImageView) mBottomSheetDialog.findViewById(R.id.image_user_profile);
        ImageView attendance = (ImageView) mBottomSheetDialog.findViewById(R.id.attendance);
        ImageView travel_path = (ImageView) mBottomSheetDialog.findViewById(R.id.travel_path);
        ImageView orders_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.orders_admin);
        ImageView image_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.image_admin);
        ImageView expense_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.expense_admin);
        ImageView payments_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.payments_admin);
        ImageView contacts_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.contacts_admin);

        ImageView contacts_due_payment = (ImageView) mBottomSheetDialog.findViewById(R.id.contacts_due_payment);

        TextView text_name = (TextView) mBottomSheetDialog.findViewById(R.id.text_name);
        TextView image_user__text = (TextView) mBottomSheetDialog.findViewById(R.id.image_user__text);
        TextView attendance_text = (TextView) mBottomSheetDialog.findViewById(R.id.attendance_text);
        TextView travel_path_text = (TextView) mBottomSheetDialog.findViewById(R.id.travel_path_text);
        TextView visit_image_text = (TextView) mBottomSheetDialog.findViewById(R.id.visit_image_text);
        TextView orders_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.orders_admin_text);
        TextView payments_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.payments_admin_text);
        TextView image_camera_text = (TextView) mBottomSheetDialog.findViewById(R.id.image_camera_text);
        TextView expense_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.expense_admin_text);
        TextView notification_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.notification_admin_text);

        TextView due_payment_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.due_payment_admin_text);

        RelativeLayout rel_due_payment = (RelativeLayout) mBottomSheetDialog.findViewById(R.id.rel_due_payment);
        // The due-payment row is switched on here regardless of the selected member.
        rel_due_payment.setVisibility(View.VISIBLE);
        TextView down_arrow = (TextView) mBottomSheetDialog.findViewById(R.id.down_arrow);


        // The regular font is loaded again here from the activity's assets for the tile labels.
        Typeface light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Quicksand_Regular.otf");


        // The header shows the name stored by the last tap.
        text_name.setText(select_user_name);
        text_name.setTypeface(light );
        image_user__text.setTypeface(light );
        attendance_text.setTypeface(light );
        travel_path_text.setTypeface(light );
        visit_image_text.setTypeface(light );
        orders_admin_text.setTypeface(light );
        image_camera_text.setTypeface(light );
        expense_admin_text.setTypeface(light );
        notification_admin_text.setTypeface(light );
        due_payment_admin_text.setTypeface(light );
        payments_admin_text.setTypeface(light );


        // Each tile reads the selected-user fields when tapped, not when the sheet is built.
        // Attendance receives only the name and user record id; the other tiles also get the
        // mobile number.
        image_user_profile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminUserprofile.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });

        attendance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminAttendanceActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);

                startActivity(imageintent);
            }
        });

        contacts_admin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminContactsActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });
        contacts_due_payment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminInvoicePaymentUserFirstActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });

        // The travel path tile also sends emp_id, which taps on the logged-in list and strip set.
        travel_path.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminLocationActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                imageintent.putExtra("emp_id",  emp_id);
                startActivity(imageintent);
            }
        });

        visit_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminVisitSample.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });


        orders_admin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminUserSalesOrderDateWise.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });
        payments_admin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminPaymentActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);

            }
        });


        image_admin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminImageActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });


        expense_admin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminViewExpenseSelectActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);

            }
        });

        // The member's name opens the member's legacy home page.
        text_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent imageintent = new Intent(getActivity(), AdminHomePageActivity.class);
                imageintent.putExtra("user_name",  select_user_name);
                imageintent.putExtra("user_recid",  userid);
                imageintent.putExtra("user_mobile_no",  user_mobile_no);
                startActivity(imageintent);
            }
        });

        // The arrow closes the sheet without opening anything.
        down_arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arrow) {
                mBottomSheetDialog.cancel();
            }
        });
        mBottomSheetDialog.show();

    }

    /**
     * Builds a date picker dialog that starts at the stored picker date and reports to
     * datePickerListener.
     */
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(getActivity(), datePickerListener,year,month,day);
    }

    private DatePickerDialog.OnDateSetListener datePickerListener= new DatePickerDialog.OnDateSetListener() {

        // Stores the picked date, then accepts it only if it is not in the future. An accepted
        // date resets paging with firstPage and loads the list chosen by validate_value.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month=selectedMonth;
            day=selectedDay;

            Calendar cal2=Calendar.getInstance();
            cal2.set(year, month, day);

            // cal2 keeps the current time of day, so today compares as not later than the fresh
            // now and passes, while tomorrow fails and shows a toast.
            if(cal2.getTimeInMillis()<= Calendar.getInstance().getTimeInMillis()){

                Dates = year + "-" +
                        ((month+1 < 10) ? "0" + (month+1) : (month+1)) + "-" +
                        ((day < 10) ? "0" + day : day);

                select_dates = ((day < 10) ? "0" + day : day) + "-" +
                        ((month+1 < 10) ? "0" + (month+1) : (month+1))+ "-" + year;
                text_current_date.setText(select_dates);
                System.out.println("Dates=="+Dates);
                firstPage();

                // "login" reloads the paged list for the new date. Any other value loads the
                // second endpoint's list.
                if(validate_value.equals("login")) {
                    System.out.println("validate_value");
                    new CallWebservice().execute();
                }else {

                    new CallWebserviceNotLogin().execute();
                }
            }
            else {
                Toast.makeText(getActivity(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }

        }
    };



    /**
     * Opens the date picker fragment preset to today's date and wired to ondate.
     */
    private void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate);
        // Shown through the activity's framework fragment manager, not the support one used for
        // the map.
        date.show(getActivity().getFragmentManager(), "Date Picker");
    }
    /**
     * Same flow as datePickerListener.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            System.out.println("dgufsudgfsd"+String.valueOf(dayOfMonth)+"-"+String.valueOf(monthOfYear + 1)+"-"+String.valueOf(year));

            // The year parameter hides the year field, so the field keeps its old value while
            // Dates and select_dates use the picked year.
            month=monthOfYear;
            day=dayOfMonth;

            Calendar cal2=Calendar.getInstance();
            cal2.set(year, month, day);

            if(cal2.getTimeInMillis()<= Calendar.getInstance().getTimeInMillis()){

                Dates = year + "-" +
                        ((month+1 < 10) ? "0" + (month+1) : (month+1)) + "-" +
                        ((day < 10) ? "0" + day : day);

                select_dates = ((day < 10) ? "0" + day : day) + "-" +
                        ((month+1 < 10) ? "0" + (month+1) : (month+1))+ "-" + year;
                text_current_date.setText(select_dates);
                System.out.println("Dates=="+Dates);
                firstPage();

                if(validate_value.equals("login")) {
                    System.out.println("validate_value");
                    new CallWebservice().execute();
                }else {

                    new CallWebserviceNotLogin().execute();
                }
            }
            else {
                Toast.makeText(getActivity(), "Cannot select future date", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * The red menu's two buttons open the team expenses screen and the send-notification screen. A
     * failure to start either one is ignored.
     */
    View.OnClickListener clickListener22 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.fab1:
                    System.out.println("fab1fab1");
                    try {
                        Intent i = new Intent(getActivity(),Admin_ExpensesForTeam.class);
                        startActivity(i);

                    } catch (Exception e) {
                    }
                    break;



                case R.id.fab2:
                    System.out.println("fab22");
                    try
                    {
                        Intent i = new Intent(getActivity(),
                                AdminSendNotificationActivity.class);
                        startActivity(i);
                    }catch (Exception e){}
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Starts Myservice at once and sets a repeating wake-up alarm that starts it again every
     * 60,000 ms, one minute, from now.
     */
    public  void satarservice()
    {
        Intent intent = new Intent(getActivity(), Myservice.class);
        getActivity().startService(intent);

        Calendar cal = Calendar.getInstance();

        Intent intent2 = new Intent(getActivity(), Myservice.class);

        // Request code 0 with an equal intent refers to the same pending intent, so a later call
        // replaces the alarm instead of adding one.
        PendingIntent pintent = PendingIntent.getService(getActivity(), 0, intent2, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarm = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);

        alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 1000 * 60,
                pintent);
    }

    /**
     * Shows the custom notice for attendance-only accounts, with no title and a white background.
     */
    public void DisabledailogMessage() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alert_box);

        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.WHITE));

        TextView status = (TextView) dialog.findViewById(R.id.text_status);
        TextView status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        // The approve and disapprove row is hidden so that a single OK button, which cancels the
        // dialog, remains.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);

        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        status_msg.setTypeface(typeface);
        status.setText("FieldSync");
        status_msg.setText("You are using the basic attendance only version of the FieldSync app. To use this feature, please upgrade the plan.");


        text_ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();

    }
}
