package com.renvonor;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.firebase.database.DatabaseReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Toast;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.widget.AdapterView;
import android.widget.GridView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.text.DateFormat;
import java.util.Arrays;
import com.google.firebase.FirebaseApp;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.DecimalFormat;
import java.util.Collections;
import org.json.JSONException;
import android.Manifest;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.view.Menu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.io.IOException;
import java.text.ParseException;
import java.util.LinkedHashMap;
import android.view.Window;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.os.AsyncTask;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.SpinnerAdapter;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

/**
 * Screen for contacts and the visit plan. It handles its own clicks, map readiness, marker drags,
 * long presses on the map and fused location updates.
 *
 * Screen for viewing visit plans: a monthly list, a calendar preview, contact search and an
 * optional map. It also checks auto-time, Play services and route changes when it opens.
 *
 * Screen that shows the employee's visit plans, either as a month grid or as a month list, built
 * from the local day plan table or from the Firebase "VisitPlan/display_dates" node.
 *
 * Screen showing one visit plan: it reads plans from Firebase under VisitPlan/<first host
 * label>/<year>/<month name>/<plan date>/<employee id>, stores them in SQLite and fills the date,
 * city, sync-time and delete views from them.
 *
 * Shows the contacts of a visit plan as a list and as map markers, with their distance from the
 * device and a done/pending count.
 *
 * Screen that shows a user's visit plan one month at a time, with one list row per day. It reads
 * beat rows from the local table_dayplanbeat table and plan names from hashmap_date_plan_name, and
 * checks single dates against Firebase.
 *
 * Screen for contact visit plans. It builds a plan from stored beat contacts and saves it both to
 * Firebase and to the local database.
 *
 * Activity for picking a day plan from a list and calling the journey-plan and dealer-sync
 * services; it also receives map and location callbacks.
 *
 * Activity that lists the contacts of one visit plan. Its inner adapter draws each row and opens
 * the matching profile screen when a row is tapped.
 *
 * Activity that lists the days of a visit plan, lets the user open a day's plan or start one, and
 * filters contacts by a field chosen in filter_variable.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener
{

	/****Loop GPS *****/
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	// gps details
	Location location = null;
	double latitude;
	double longitude;



	ListView listView;
	Spinner spinner,spn_month,spn_year;
	/**
	 * Static, so these values are shared by every instance of this activity and stay set after it
	 * finishes, for as long as the process lives.
	 */
	private static String type, type_recid;
	private String beat_assign_recid,offline_online_variable,protocol,server_domain,firebase_database_url,firebase_storage_url,syn_distributor_recid,kclientid;
	Typeface typeface;
	Typeface typeface_bold;
	private static int TIME_OUT = 3000;
	// Internet Connection detection
	ConnectionDetector cd;
	private String loginuserid;
	GoogleMap googleMap;
	private String selecttype;// selecttype is
																// used to get
																// name of type
																// is kretailor
																// or
																// distributor...
	private String type_distributor;
	/**
	 * The request codes 1000, 9000 and 1 differ, so each returned result can be matched to the
	 * request that started it.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	private static final int PICK_LOCATION = 1;


	private String beat_recid,beat_modified;
	double meter1;
	Button btnse,btnsearch,btn_sink,btn_visit_date,btn1,btn2,btn3,btn_visit_back,
			btn_syn_bottom,btn_visit_done,btn_planed_visit_done,btn_planed_visit_pending,
			btn_favraite,btn_contact_preview,btn_beatplan,image_favraite,btn_planed_visit,btn_month,btn_show_dates,btn_add_plan;
	RadioButton rbnews,rbexist,rbother;
	TextView txtdialogtitle,textsync_date_time,text_advance_searh,mytype,text_nearby,text_group_searh,txtfailed,txtcity,txttype,txtcont,txtcontmob,text_city_name,text_select_daterange,text_admin_contact,text_total_plan_for_month,text_change_month;
	EditText textedittext;
	EditText inputSearch, edtname, edtmobile, edtcode, edtemail, edtcity, edtadress, inputContactSearch,edtvisitname,editdate;
	TextView textview_date;
	LinearLayout title;
	LinearLayout rel;
	RelativeLayout rel_main_layout;

	LinearLayout linearLayout,lineargps;
	LinearLayout linearradio;
	protected LocationManager locationManager;
	Dialog dialog,dialog1;
	ProgressDialog prg,prgDialog;
	/**
	 * Static like the fields above: a new instance of the activity can still see values left by an
	 * earlier one.
	 */
    /**
     * These are static, so every instance and both background tasks share them; a value written by
     * one task stays until the next write.
     */
    /**
     * Static, so one value serves all instances of this activity.
     */
	private static String searchemail, searchmobile, searchresult, myresult, code, code_validate,
			searchname,plan_name, searchcity, searchaddress, productresult;
	private String dealercity, statusresult;
	/**
	 * Static, so the flag is not reset when a new instance of the activity starts.
	 */
	private static Boolean validatecodeflag = false;
	StringBuffer buffer;
	HttpClient httpclient;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	HttpResponse response;
	LinearLayout relist, relno;
	private String msg;
	DatabaseHandler db;
	 // Dates (yyyy-MM-dd) of all cells of the calendar grid, one entry per cell.
	TextView text_previous_btn,text_visit_plan_name;
	/**
	 * Index 0 is January, the same 0-based month numbering GregorianCalendar uses for its MONTH
	 * field.
	 */
    /**
     * Index 0 is January, so a month number n maps to str_month[n - 1].
     */
	String[] str_month = {"January", "February", "March",
			"April", "May", "June", "July", "August", "September", "October",
			"November", "December"};
    /**
     * Static, so every instance shares it; a month number above 12 leaves it at whatever month was
     * computed last.
     */
    /**
     * Static, so the value is shared by all instances and survives between submissions.
     */
	private static String monthString;
	public GregorianCalendar cal_month, cal_month_copy;
	private CalendarAdapter cal_adapter;
	TextView text_new_user,text_sync_contact,text_sync_journey_plan;
	TextView text_emp_name_id,text_month_year,text_next_btn,text_day_plan_name,text_day_plan_datename,text_sync_journey_datetime;
	TextView text3_select_item,txtno;
	private TextView tv_month;

	ImageView img_delete_dayplan,image_dayplan_refresh;
	ListView list1,list_monthly_view,listview_preview_plan;
	RelativeLayout rel_no_plan,rel_monthly_view,rel_calender_view,rel_preview_contact;
	AlertDialog levelDialog;

	SessionManager session;
	/**
	 * Holds the activity itself, for use inside anonymous classes where "this" would mean the
	 * inner object.
	 */
	final Context context = this;
    // flag for Internet connection status
	Boolean isInternetPresent = false;
	final CharSequence[] items = { "With Pic", "Without Pic"};
	Uri imageUri;
	String locationpic;
	private Bitmap bitmap;
	/**
	 * Built when the activity object is constructed, before any lifecycle callback such as
	 * onCreate has run.
	 */
	/**
	 * Created during field initialisation with the activity as its context. The adapter queries it
	 * on every bind.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	public List<String> day_string;
	LinearLayout linear1;
	private String filter_variable;
    /**
     * These colours are static, so they are shared by all instances and keep their last values
     * after this activity closes.
     */
	private static String actionbarcolor,submitcolor,activitybuttoncolor;
	private String conatct_color,actionbartext_color,activitytext_color,submittext_color;

	Map<String, Integer> mapIndex;
	String recordform="",favourite_value="0";
	/***** Firebase Code********/
	private DatabaseReference mDatabase,mDatabase_app,mDatabase_firebase;
	private Location mLastLocation;
	private LocationRequest mLocationRequest;
	private PendingIntent pendingIntent;
	// Location update intervals in milliseconds
	private long UPDATE_INTERVAL = 30000L, FASTEST_INTERVAL = 6000L;
	int total_value=0;
	private String kdistributor,kretailor,ksubretailor,kfarmer,kusername,kuserid,kcompanyname,kproductgroupdisplayname,kproductgroup,kproductnamedisplay,
			kproductcategory,kproductsubcategory,kproductkeyword,kproductdescription,kinterval,kstarthour,
			kstartminute,kstophour,kstopminute,kvisitstatus,klogo,kalarm,khostname,knumofdealer;
	Button synbottomtext;
	String back_validation="1";
	
	// Fused Location Provider API.
	FusedLocationProviderClient fusedLocationClient;
    /**
     * Holds "month_view" or "calender_view", depending on which panel was opened last.
     */
	private String view_layout="month_view";
    /**
     * Map toggle state as a string, "true" while the map is hidden.
     */
	String map_view = "true";

	ArrayList<ContactVisitPlanItem> rowItem_add_contact = new ArrayList<ContactVisitPlanItem>();
	ArrayList<String> contacts_recid_list = new ArrayList<String>();
	List<SearchItem> rowItems;


	JSONObject json_delaer_recid;
	private String select_journey,plan_start_date,dayplan_beat_recid,dayplan_beat_name,dayplan_form_name,
			dayplan_form_recid,dayplan_journey_date,dayplan_sync_datetime,dayplan_mandatory_or_not,c_datetime;
	int part_month_number,part_month_year;

	/**
	 * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86400000.
	 */
	static final long ONE_DAY = 86400000;
	HashMap<String, String> hashmap_date_plan_name;
	RelativeLayout relativeLayout;
	ArrayList<String> Alphabetical;
	private String dateformate_ddmmm;

	JSONArray journeyPlanData;
	ArrayList<String> distributor_list_isadmin;
	ArrayList<String> farmer_list_isadmin;
	ArrayList<String> reatiler_list_isadmin;
	ArrayList<String> subreatiler_list_isadmin;
	ArrayList<String> farmer_recid_list;
	ArrayList<String> reatiler_recid_list;
	ArrayList<String> subreatiler_recid_list;

	private String Distributor_recid,Distributor_isadmin,Farmer_recid,Farmer_isadmin,Retailer_recid,Retailer_isadmin,
			Subretailer_recid,Subretailer_isadmin,is_admin_login,dealer_list,dealer_retailer_list,dealer_sub_retailer_list;
	private String distributor_recid,distributor_isadmin,distributor_remarks,farmer_recid,farmer_isadmin,farmer_remarks,
			retailer_recid,retailer_isadmin,retailer_remarks,subretailer_recid,subretailer_isadmin,subretailer_remarks;
	private String dealer_recid,dealer_name,dealer_code,dealer_contact_person,dealer_city_name,dealertname,dealertype,
			address,mobile_number,contacts_recid,add_hoc_visit,route_display_name,starting_date,syndate_date,month_value;
	private String plan_city_name,plan_extra_value1,plan_extra_value2,plan_extra_value3,plan_extra_value4,plan_extra_value5;
	private String visit_plan_name,visit_plan_date,visit_plan_date_yyyy,visit_plan_daterange,visit_plan_approve,visit_plan_approve_datetime;
	private String share_productstring,share_value,showcontact,showselfcontactsonly;
	/**
	 * Static too, so visit-plan values carry over between instances of the activity.
	 */
    /**
     * These plan fields are static, so they are shared by every instance and outlive the activity.
     * Each row overwrites them in turn.
     */
 

	/**
	 * Static, so the value is shared by every instance of this activity. The adapter compares each
	 * row's last visit against it to decide the green background.
	 */
	private static String dealername,visit_plan_recid,visit_plan_purpose,visit_plan_remarks,visit_plan_time;
	int km_value;
	private boolean dealer_sync_refresh = false;

	CustomBaseAdapter adapter;
	private String employee_id;
	ArrayList<String> month_arraylist;
	ArrayList<String> year_arraylist;
	ArrayList<String> alldatelist;
	private static String Selectedcode;
	ArrayList<String> multidatelist;
	private String select_month,select_year;
    /**
     * Static, so every instance of this activity shares the last sync result. Every path through
     * ViewDayPlan.doInBackground assigns it before onPostExecute reads it.
     */
	private static String status;
	ArrayList<String> kmlist;
	ArrayList<String> kmlist2;
	/**
	 * Orders SearchItem rows by their distance text, nearest first. Shared as one static instance,
	 * so callers sort with it without making their own.
	 */
	public static Comparator<SearchItem> StuRollno = new Comparator<SearchItem>() {
		// Lives on the one shared comparator instance. Each compare call overwrites it before
		// returning it.
		int roll_no=0;

		@Override
		public int compare(SearchItem s1, SearchItem s2) {
			try {
				// Both distances must parse as whole numbers. For "12" against "5" this gives 7, a
				// positive result, so the "5" row sorts ahead of the "12" row.
				roll_no = Integer.parseInt(s1.getDealer_distane_away()) - Integer.parseInt(s2.getDealer_distane_away());
			}
			catch(Exception e)
			{
				// Any distance that fails to parse, such as null, empty or a decimal like "3.5",
				// makes the pair count as equal, so those rows get no order between them.
				roll_no=0;
			}
			// ascending order by distance
			return roll_no;
		}};

    /**
     * lat and longe are static and change only when a fix arrives. A later run can therefore
     * measure distances from an earlier position.
     */
	/**
	 * These fields are static, so the last coordinates and code are shared by every instance
	 * within the process.
	 */
	private static String gpsasking,lat,longe;

	private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener = new GoogleMap.OnMyLocationButtonClickListener() {
		@Override
		public boolean onMyLocationButtonClick() {
			// false lets the map apply its default behaviour
			// Returning false keeps the map's default behaviour of moving the camera to the user's
			// position.
			return false;
		}
	};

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
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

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
                cal.set(Calendar.DAY_OF_MONTH, 1);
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
                cal_previous.set(Calendar.DAY_OF_MONTH, 1);
                cal_previous.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal_previous.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_p = cal_previous.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_p = cal_previous.get(Calendar.YEAR);
                text_previous_btn.setText(month_name_p + " " + year_value_p);


                Calendar cal_next = Calendar.getInstance(); // creates calendar
                cal_next.set(Calendar.DAY_OF_MONTH, 1);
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
                cal.set(Calendar.DAY_OF_MONTH, 1);
                // A 1-based month_value used as a 0-based index points at the following month.
                // "12" becomes index 12, which rolls into January of the next year.
                cal.set(Calendar.MONTH, (Integer.parseInt(month_value)));
                cal.set(Calendar.YEAR, Integer.parseInt(select_year));
                month_value= String.valueOf(cal.get(Calendar.MONTH) + 1);
                select_year= String.valueOf(cal.get(Calendar.YEAR));


                String month_name_value = cal.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                text_month_year.setText(month_name_value + " " + select_year);


                Calendar cal_previous = Calendar.getInstance(); // creates calendar
                cal_previous.set(Calendar.DAY_OF_MONTH, 1);
                cal_previous.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal_previous.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_p = cal_previous.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_p = cal_previous.get(Calendar.YEAR);
                text_previous_btn.setText(month_name_p + " " + year_value_p);


                Calendar cal_next = Calendar.getInstance(); // creates calendar
                cal_next.set(Calendar.DAY_OF_MONTH, 1);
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
                cal_previous.set(Calendar.DAY_OF_MONTH, 1);
                cal_previous.set(Calendar.MONTH, (Integer.parseInt(month_value) - 2));
                cal_previous.set(Calendar.YEAR, Integer.parseInt(select_year));

                String month_name_p = cal_previous.getDisplayName(Calendar.MONTH, 2, Locale.ENGLISH); //get month name
                int year_value_p = cal_previous.get(Calendar.YEAR);
                text_previous_btn.setText(month_name_p + " " + year_value_p);

                Calendar cal_next = Calendar.getInstance(); // creates calendar
                cal_next.set(Calendar.DAY_OF_MONTH, 1);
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

    /**
     * A plan date saved in the session means a plan is already open, so its name is shown and its
     * details load directly. Without one, the calendar is built from the local table.
     */
    public void CheckCurrentPlanopen() {
        HashMap<String, String> user = session.getlogindetails();
        visit_plan_date = user.get("day_visit_plan_date");
        plan_name = user.get("day_visit_plan_name");

        if(visit_plan_date!=null) {
            System.out.println("visit_plan_date=="+ visit_plan_date+"plan_name="+ plan_name);
            text_visit_plan_name.setText(plan_name+"");
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                GetFirebaseEventDeatilsOffline();
            } else {
                GetFirebaseEventDeatilsOffline();
            }
        }else {
            GetPlanDateFromDB();
        }
    }
    /**
     * Fills the calendar and the plan list from the local day plan table. If that table is empty,
     * it falls back to loading from Firebase.
     */
    public void GetPlanDateFromDB() {
        cal_month = (GregorianCalendar) GregorianCalendar.getInstance();
        // Kept as a separate copy so that moving cal_month with the month buttons does not also
        // move this one.
        cal_month_copy = (GregorianCalendar) cal_month.clone();
        System.out.println("cal_month==="+cal_month);
        cal_adapter = new CalendarAdapter(this, cal_month,
                CalendarCollection.date_collection_arr);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
        ImageButton previous = (ImageButton) findViewById(R.id.ib_prev);
        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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

        GridView gridview = (GridView) findViewById(R.id.gv_calendar);
        gridview.setAdapter(cal_adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                ((CalendarAdapter) parent.getAdapter()).setSelected(view,
                        position);
                String selectedGridDate = ContactViewVisitPlanActivity.this.day_string
                        .get(position);
                System.out.println("selectedGridDate===" + selectedGridDate);
                String[] separatedTime = selectedGridDate.split("-");
                // The grid strings are yyyy-MM-dd, and leading zeros are stripped before parseInt.
                String gridvalueString = separatedTime[2].replaceFirst("^0*",""); // taking last part of date. ie; 2 from 2012-12-02.
                int gridvalue = Integer.parseInt(gridvalueString);
                System.out.println("gridvalue===" + gridvalue);
                // navigate to next or previous month on clicking offdays.
                if ((gridvalue > 10) && (position < 8)) {
                    setPreviousMonth();
                    refreshCalendar();
                } else if ((gridvalue < 7) && (position > 28)) {
                    setNextMonth();
                    refreshCalendar();
                }
                ((CalendarAdapter) parent.getAdapter()).setSelected(view,
                        position);
                ((CalendarAdapter) parent.getAdapter()).getPositionList(selectedGridDate,
                        ContactViewVisitPlanActivity.this);
            }

        });
        // Rebuilt from scratch on every call, so entries from an earlier load or month do not pile
        // up.
        CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
        ArrayList<Contactdayplanitem> listitem = new ArrayList<Contactdayplanitem>();
        ArrayList<ContactVisitPlanItem> dayplandate_from_db = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db=="+dayplandate_from_db.size());
        hashmap_date_plan_name = new HashMap<String,String>();
        if(dayplandate_from_db.size()>0) {
            for (int i = 0; i < dayplandate_from_db.size(); i++) {
                String day_plan_date = dayplandate_from_db.get(i).getDay_plan_date();
                System.out.println("day_plan_date====" + day_plan_date);
                String day_plan_name = dayplandate_from_db.get(i).getDay_plan_name();
                System.out.println("day_plan_name====" + day_plan_name);
                Contactdayplanitem obj_items = new Contactdayplanitem(day_plan_date, day_plan_name);
                listitem.add(obj_items);
                String dateStringFrom = "";
                Date date = new Date();
                // The stored date is parsed strictly as dd-MM-yyyy and rewritten as yyyy-MM-dd, so
                // 05-03 of a year becomes year-03-05, which is the form the calendar grid compares
                // against. If parsing fails, only "Date error" is logged, and the entry is still
                // added with dateStringFrom left empty.
                try {
                    /**
                     * Convert Date String to Calendar Date
                     */
                    SimpleDateFormat sdftimer = new SimpleDateFormat("dd-MM-yyyy");
                    sdftimer.setLenient(false);
                    date = sdftimer.parse(day_plan_date);
                    SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
                    dateStringFrom = dateformate.format(date);
                    SimpleDateFormat dateformate2 = new SimpleDateFormat("yyyy-MM-dd");

                    date = dateformate2.parse(dateStringFrom);
                    System.out.println(dateStringFrom);
                } catch (Exception e) {
                    System.out.println("Date error");
                }
                System.out.println("dateStringFrom==" + dateStringFrom);
                CalendarCollection.date_collection_arr.add(new CalendarCollection(dateStringFrom, day_plan_name));
                // Keyed by the original dd-MM-yyyy string, not the converted one.
                hashmap_date_plan_name.put(day_plan_date,day_plan_name);
            }
            System.out.println("view_layout====="+view_layout);
            if (view_layout != null && view_layout.equals("calender_view")) {
                System.out.println("calender_view11111111");
                back_validation = "calender_view";
                rel_monthly_view.setVisibility(View.GONE);
                rel_main_layout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.VISIBLE);

            }else {
                System.out.println("month_view111111111==");
                rel_main_layout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                rel_preview_contact.setVisibility(View.GONE);
                rel_calender_view.setVisibility(View.GONE);
                rel_monthly_view.setVisibility(View.VISIBLE);
                // The month is only defaulted to today when none is chosen yet, so a reload keeps
                // the month the user moved to.
                if(month_value == null || month_value.length()==0){
                    Calendar mCalendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so one is added to keep month_value in the
                    // range 1 to 12.
                    int current_month = mCalendar.get(Calendar.MONTH)+1;
                    month_value = String.valueOf(current_month);
                    int current_year = mCalendar.get(Calendar.YEAR);
                    select_year= String.valueOf(current_year);
                    // Month names are always in English, whatever the device locale.
                    String date_month_name = mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                    text_month_year.setText(date_month_name+" "+select_year);

                    Calendar mCalendarprevious = Calendar.getInstance();
                    mCalendarprevious.set(Calendar.DAY_OF_MONTH, 1);
                    int previous_month = Integer.parseInt(month_value);
                    // month_value is 1-based, so the previous month in zero-based terms is
                    // month_value minus 2. The lenient Calendar rolls a value of -1 into December
                    // of the year before. For example, month 1 gives December of select_year minus
                    // 1, which is why the year is read back instead of reused.
                    mCalendarprevious.set(Calendar.MONTH, previous_month-2);
                    mCalendarprevious.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String pre_month_name = mCalendarprevious.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int select_previous_year = mCalendarprevious.get(Calendar.YEAR);
                    text_previous_btn.setText(pre_month_name+" "+select_previous_year);

                    Calendar mCalendarnext = Calendar.getInstance();
                    mCalendarnext.set(Calendar.DAY_OF_MONTH, 1);
                    int next_month = Integer.parseInt(month_value);
                    // month_value used as a zero-based month is already the next month. For month
                    // 12, the value 12 rolls into January of the following year.
                    mCalendarnext.set(Calendar.MONTH, next_month);
                    mCalendarnext.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String next_month_name = mCalendarnext.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int select_next_year = mCalendarnext.get(Calendar.YEAR);
                    text_next_btn.setText(next_month_name+" "+select_next_year);

                }
                GetdaysFromMonth(month_value,select_year);
            }
            CustomBaseAdapterDayplan adapter = new CustomBaseAdapterDayplan(ContactViewVisitPlanActivity.this, listitem);
            listview_preview_plan.setAdapter(adapter);
        }else {
            GetFirebase_data_show();
        }
    }

    public void GetFirebase_data_show(){
        // hh with "a" gives 12-hour time with an AM/PM marker. It is upper-cased for display.
        c_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
        textsync_date_time.setText("Last Sync: "+c_datetime.toUpperCase());
        CalendarCollection.date_collection_arr = new ArrayList<CalendarCollection>();
        hashmap_date_plan_name = new HashMap<String,String>();
        prgDialog.show();

        // The Firebase path uses only the part of khostname before the first dot, followed by the
        // employee id.
        String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // addValueEventListener stays attached, so this callback runs again on every later change
        // under the path, not just once. Each call to this method registers another listener.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key = postSnapshot.getKey();
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key);
                    System.out.println("value====" + visit_plan_name);
                    if (visit_plan_name != null) {
                        String dateStringFrom = "";
                        Date date = new Date();
                        try {
                            /**
                             * Convert Date String to Calendar Date
                             */
                            SimpleDateFormat sdftimer = new SimpleDateFormat("dd-MM-yyyy");
                            sdftimer.setLenient(false);
                            date = sdftimer.parse(key);
                            SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
                            dateStringFrom = dateformate.format(date);
                            SimpleDateFormat dateformate2 = new SimpleDateFormat("yyyy-MM-dd");

                            date = dateformate2.parse(dateStringFrom);
                            System.out.println(dateStringFrom);
                        } catch (Exception e) {
                            System.out.println("Date error");
                        }
                        CalendarCollection.date_collection_arr.add(new CalendarCollection(dateStringFrom, visit_plan_name));
                        // The calendar is redrawn after every added entry, not once after the
                        // loop.
                        refreshCalendar();
                        // Children without a visit_plan_name are skipped entirely, both from the
                        // calendar and from the map.
                        hashmap_date_plan_name.put(key, visit_plan_name);
                    }
                }

                if (view_layout != null && view_layout.equals("calender_view")) {
                    System.out.println("calender_view2222222");
                    back_validation = "calender_view";
                    rel_monthly_view.setVisibility(View.GONE);
                    rel_main_layout.setVisibility(View.GONE);
                    rel_preview_contact.setVisibility(View.VISIBLE);

                }else {
                    System.out.println("month_view2222222==");
                    rel_main_layout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    rel_preview_contact.setVisibility(View.GONE);
                    rel_calender_view.setVisibility(View.GONE);
                    rel_monthly_view.setVisibility(View.VISIBLE);
                    if (month_value == null || month_value.length() == 0) {
                        Calendar mCalendar = Calendar.getInstance();
                        int current_month = mCalendar.get(Calendar.MONTH) + 1;
                        month_value = String.valueOf(current_month);
                        int current_year = mCalendar.get(Calendar.YEAR);
                        select_year = String.valueOf(current_year);
                        String date_month_name = mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                        text_month_year.setText(date_month_name + " " + select_year);

                        Calendar mCalendarprevious = Calendar.getInstance();
                        mCalendarprevious.set(Calendar.DAY_OF_MONTH, 1);
                        int previous_month = Integer.parseInt(month_value);
                        mCalendarprevious.set(Calendar.MONTH, previous_month - 2);
                        mCalendarprevious.set(Calendar.YEAR, Integer.parseInt(select_year));
                        String pre_month_name = mCalendarprevious.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        int select_previous_year = mCalendarprevious.get(Calendar.YEAR);
                        text_previous_btn.setText(pre_month_name + " " + select_previous_year);

                        Calendar mCalendarnext = Calendar.getInstance();
                        mCalendarnext.set(Calendar.DAY_OF_MONTH, 1);
                        int next_month = Integer.parseInt(month_value);
                        mCalendarnext.set(Calendar.MONTH, next_month);
                        mCalendarnext.set(Calendar.YEAR, Integer.parseInt(select_year));
                        String next_month_name = mCalendarnext.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                        int select_next_year = mCalendarnext.get(Calendar.YEAR);
                        text_next_btn.setText(next_month_name + " " + select_next_year);

                    }
                    HashMap<String, String> user = session.getlogindetails();

                    dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
                    String sync_datetime = user.get("key_json_dayplan_sync_datetime");
                    String c_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

                    textsync_date_time.setText("Last Sync: " + c_datetime.toUpperCase());

                        // Sync times are kept as a JSON array in the session. Once it holds 30 or
                        // more, the oldest is dropped before the new one is appended, so its
                        // length stops growing. Any exception here is swallowed, leaving the
                        // stored history unchanged, but the month days are still loaded below.
                        try {
                            JSONArray jsonArray;
                            if (sync_datetime != null && sync_datetime.length() != 0) {
                                jsonArray = new JSONArray(sync_datetime);
                                if (jsonArray.length() >= 30) {
                                    jsonArray.remove(0);
                                    jsonArray.put(c_datetime);
                                } else {
                                    jsonArray.put(c_datetime);
                                }
                            } else {
                                jsonArray = new JSONArray();
                                jsonArray.put(c_datetime);
                            }
                            session.CreateSyncDayPlanDateTime(c_datetime, jsonArray.toString());
                            FirebasedataSyncDateTime(jsonArray.toString());
                        } catch (Exception e) {

                        }
                        GetdaysFromMonth(month_value, select_year);
                    }
                }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                prgDialog.dismiss();
            }
        });
        // Runs right after the listener is registered, before Firebase delivers any data, because
        // onDataChange is called asynchronously.
        prgDialog.dismiss();
    }

    /**
     * Forces a fresh copy from Firebase. It records the sync time, clears the local day plan and
     * visit plan detail tables, writes back every dated plan, and then rebuilds the screen from
     * the local table.
     */
    public void GetFirebase_data_showSync(){
        HashMap<String, String> user = session.getlogindetails();
        dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
        String sync_datetime = user.get("key_json_dayplan_sync_datetime");
        String c_datetime = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

        textsync_date_time.setText("Last Sync: " + c_datetime.toUpperCase());

        try {
            JSONArray jsonArray;
            if (sync_datetime != null && sync_datetime.length() != 0) {
                jsonArray = new JSONArray(sync_datetime);
                // This path caps the sync history at 10 entries, while the listener in
                // GetFirebase_data_show caps it at 30. Both share the same session keys.
                if (jsonArray.length() >= 10) {
                    jsonArray.remove(0);
                    jsonArray.put(c_datetime);
                } else {
                    jsonArray.put(c_datetime);
                }
            } else {
                jsonArray = new JSONArray();
                jsonArray.put(c_datetime);
            }
            session.CreateSyncDayPlanDateTime(c_datetime, jsonArray.toString());
            FirebasedataSyncDateTime(jsonArray.toString());
        } catch (Exception e) {

        }
        // The local tables are emptied before the listener refills them, so plans removed on
        // Firebase do not linger locally.
        dbHandler.DELETE_DAY_PLAN_DATE();
        dbHandler.DELET_VISIT_PLAN_DEATILES_TABLE();

        hashmap_date_plan_name = new HashMap<String,String>();
        prgDialog.show();

        String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key = postSnapshot.getKey();
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key);
                    System.out.println("value====" + visit_plan_name);
                    if (visit_plan_name != null) {
                        ContactVisitPlanItem obj_planDetails = new ContactVisitPlanItem(key, visit_plan_name);
                        // Keys are stored as received, in dd-MM-yyyy. GetPlanDateFromDB does the
                        // conversion to yyyy-MM-dd later.
                        dbHandler.Add_Visit_Plan_Date(obj_planDetails);
                        hashmap_date_plan_name.put(key, visit_plan_name);
                    }
                }
                // Must run after the inserts above, since it reads the table they fill. If
                // Firebase returned no dated plans, the table is empty and GetPlanDateFromDB falls
                // through to GetFirebase_data_show.
                GetPlanDateFromDB();
                GetFirebaseDeatilsSync();
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                prgDialog.dismiss();
            }
        });
        // Dismissed as soon as the listener is attached. The data itself arrives later in
        // onDataChange.
        prgDialog.dismiss();
    }


    // Downloads the plans of every stored day plan date from Firebase into the local database
    public void GetFirebaseDeatilsSync()
    {
        // Failures from show() are swallowed, so syncing goes on without the dialog.
        try {
            prgDialog.show();
        }catch (Exception e){}
        // split takes a regex, hence the escaped dot; a host of "a.b.c" gives "a" as the path
        // segment.
        String []split_hostname= khostname.split("\\.");
        String part_hostname=split_hostname[0];
        Calendar calendar = Calendar.getInstance();
        String month_name =calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // The year in the path is the year inside the plan date, as the plans are written.

        // Only the dates stored locally are fetched; with none stored, no listener is added and
        // the dialog is simply dismissed.
        ArrayList<ContactVisitPlanItem> dayplandate_from_db = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db=="+dayplandate_from_db.size());
        if (dayplandate_from_db.size() > 0)
        {
            for (int i = 0; i < dayplandate_from_db.size(); i++) {
                try {

                    String day_plan_date = dayplandate_from_db.get(i).getDay_plan_date();
                    System.out.println("day_plan_date===="+day_plan_date);
                    String day_plan_name=dayplandate_from_db.get(i).getDay_plan_name();
                    // The plan date is taken as dd-MM-yyyy, so the middle part is the month: "03"
                    // gives 3, index 2, "March".
                    String[] split_vdate = day_plan_date.split("-");
                    int part_month_number = Integer.parseInt(split_vdate[1]);
                    System.out.println("part_month_number===" + part_month_number);
                    if (part_month_number <= str_month.length) {
                        part_month_number--;
                        monthString = str_month[part_month_number];

                    }
                    // This path is built the same way in GetFirebaseEventDeatils; both must match
                    // for the two methods to read the same node.
                    String STORAGE_PATH = "VisitPlan" + "/" + part_hostname + "/" + split_vdate[2] + "/" + monthString + "/" + day_plan_date + "/" + employee_id;
                    System.out.println("STORAGE_PATH====" + STORAGE_PATH);
                    mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                    // addValueEventListener stays registered, so every later change under this
                    // path runs onDataChange again and stores its rows again.
                    mDatabase.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            System.out.println("dataSnapshot====" + dataSnapshot);
                            // Each child is one plan entry; a failure in one child is caught below
                            // and the loop moves on to the next.
                            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                                try {
                                    System.out.println("postSnapshot====" + postSnapshot);
                                    String distributor_recid = postSnapshot.child("distributor_recid").getValue(String.class);
                                    String retailer_recid = postSnapshot.child("retailer_recid").getValue(String.class);
                                    String subretailer_recid = postSnapshot.child("subretailer_recid").getValue(String.class);
                                    String farmer_recid = postSnapshot.child("farmer_recid").getValue(String.class);
                                    String visit_plan_recid = postSnapshot.child("visit_plan_recid").getValue(String.class);
                                    String visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);

                                    String distributor_isadmin = postSnapshot.child("distributor_isadmin").getValue(String.class);
                                    String retailer_isadmin = postSnapshot.child("retailer_isadmin").getValue(String.class);
                                    String subretailer_isadmin = postSnapshot.child("subretailer_isadmin").getValue(String.class);
                                    String farmer_isadmin = postSnapshot.child("farmer_isadmin").getValue(String.class);

                                    String visit_plan_daterange = postSnapshot.child("visit_plan_daterange").getValue(String.class);
                                    String visit_plan_timestamp = postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                                    String employee_recid = postSnapshot.child("employee_recid").getValue(String.class);
                                    String distributor_remarks = postSnapshot.child("distributor_remarks").getValue(String.class);
                                    String retailer_remarks = postSnapshot.child("retailer_remarks").getValue(String.class);

                                    String subretailer_remarks = postSnapshot.child("subretailer_remarks").getValue(String.class);
                                    String farmer_remarks = postSnapshot.child("farmer_remarks").getValue(String.class);

                                    String timezone=postSnapshot.child("timezone").getValue(String.class);
                                    String timezone_date_time=postSnapshot.child("timezone_date_time").getValue(String.class);

                                    // These two write instance fields, not locals, so they are
                                    // left holding the last child's values.
                                    plan_city_name = postSnapshot.child("plan_city_name").getValue(String.class);
                                    beat_recid = postSnapshot.child("beat_recid").getValue(String.class);
                                    System.out.println("beat_recid111===" + beat_recid);
                                    // One try covers all four replaces: the first null remark
                                    // throws and the remarks after it keep their backslashes.
                                    try {
                                        distributor_remarks = distributor_remarks.replace("\\", "");
                                        retailer_remarks = retailer_remarks.replace("\\", "");
                                        subretailer_remarks = subretailer_remarks.replace("\\", "");
                                        farmer_remarks = farmer_remarks.replace("\\", "");
                                    } catch (Exception e) {
                                    }

                                    System.out.println("emarks==" + distributor_remarks);

                                    System.out.println("distributor_recid====" + distributor_recid + "retailer_recid=" + retailer_recid + "subretailer_recid=" + subretailer_recid);
                                    System.out.println("visit_plan_daterange==" + visit_plan_daterange);
                                    System.out.println("distributor_remarks2222222==" + distributor_remarks);
                                    // Entries without a distributor_recid are never stored
                                    // locally.
                                    if (distributor_recid!= null) {
                                        // visit_plan_timestamp is passed twice, and
                                        // timezone_date_time is read but not stored.
                                        dbHandler.Add_ContactVisitPlan(new ContactVisitPlanItem(visit_plan_name,day_plan_date,visit_plan_daterange,visit_plan_recid,distributor_recid,retailer_recid,subretailer_recid,employee_recid,
                                                distributor_isadmin,retailer_isadmin,subretailer_isadmin, visit_plan_timestamp,timezone, distributor_remarks,
                                                retailer_remarks,subretailer_remarks,farmer_recid,farmer_isadmin,farmer_remarks,plan_city_name,beat_recid,visit_plan_timestamp));
                                    }
                                }
                                catch (Exception e)
                                {
                                    System.out.println("Exception====");
                                }
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            prgDialog.dismiss();
                        }
                    });
                }
                catch (Exception e)
                {
                }

            }
        }
        // This runs right after the listeners are registered; their snapshots arrive later, after
        // the dialog is already gone.
        prgDialog.dismiss();

    }
    /**
     * Loads the single plan for visit_plan_date from Firebase, updates the header views, records a
     * sync entry and shows the dealers.
     */
    public void GetFirebaseEventDeatils()
    {
        prgDialog.show();
        String []split_hostname= khostname.split("\\.");
        String part_hostname=split_hostname[0];
        Calendar calendar = Calendar.getInstance();
        String month_name =calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        // Expects visit_plan_date as dd-MM-yyyy; a value without a '-' makes split_vdate[1] throw
        // before any listener is added.
        String[] split_vdate = visit_plan_date.split("-");
        int part_month_number= Integer.parseInt(split_vdate[1]);
        System.out.println("part_month_number==="+part_month_number);
        if(part_month_number<=str_month.length)
        {
            part_month_number--;
            monthString=str_month[part_month_number];
        }
        String STORAGE_PATH="VisitPlan"+"/"+part_hostname+"/"+split_vdate[2]+"/"+monthString+"/"+visit_plan_date+"/"+employee_id;
        System.out.println("STORAGE_PATH===="+STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                System.out.println("dataSnapshot===="+dataSnapshot);
                // Fields are overwritten per child, so with several children the views end up
                // showing the last one.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren())
                {
                    System.out.println("postSnapshot===="+postSnapshot);
                    distributor_recid=postSnapshot.child("distributor_recid").getValue(String.class);
                    retailer_recid=postSnapshot.child("retailer_recid").getValue(String.class);
                    subretailer_recid=postSnapshot.child("subretailer_recid").getValue(String.class);
                    farmer_recid=postSnapshot.child("farmer_recid").getValue(String.class);
                    visit_plan_recid=postSnapshot.child("visit_plan_recid").getValue(String.class);
                    visit_plan_name=postSnapshot.child("visit_plan_name").getValue(String.class);

                    distributor_isadmin=postSnapshot.child("distributor_isadmin").getValue(String.class);
                    retailer_isadmin=postSnapshot.child("retailer_isadmin").getValue(String.class);
                    subretailer_isadmin=postSnapshot.child("subretailer_isadmin").getValue(String.class);
                    farmer_isadmin=postSnapshot.child("farmer_isadmin").getValue(String.class);

                    String visit_plan_daterange=postSnapshot.child("visit_plan_daterange").getValue(String.class);
                    String visit_plan_timestamp=postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                    distributor_remarks=postSnapshot.child("distributor_remarks").getValue(String.class);
                    retailer_remarks=postSnapshot.child("retailer_remarks").getValue(String.class);

                    subretailer_remarks=postSnapshot.child("subretailer_remarks").getValue(String.class);
                    farmer_remarks=postSnapshot.child("farmer_remarks").getValue(String.class);

                    plan_city_name=postSnapshot.child("plan_city_name").getValue(String.class);
                    beat_recid=postSnapshot.child("beat_recid").getValue(String.class);
                    System.out.println("beat_redid=="+beat_recid);
                    try {
                        distributor_remarks = distributor_remarks.replace("\\", "");
                        retailer_remarks = retailer_remarks.replace("\\", "");
                        subretailer_remarks = subretailer_remarks.replace("\\", "");
                        farmer_remarks = farmer_remarks.replace("\\", "");
                    }
                    catch (Exception e){}

                    System.out.println("backSlash_remove2222=="+distributor_remarks);

                    System.out.println("distributor_recid===="+distributor_recid+"retailer_recid="+retailer_recid+"subretailer_recid="+subretailer_recid);
                    System.out.println("visit_plan_daterange=="+visit_plan_daterange);
                    // Children without a date range change no view and record no sync entry.
                    if(visit_plan_daterange!=null) {
                        // The range is a comma list of dd-MM-yyyy dates, possibly with spaces;
                        // only the first and last entries are used.
                        String[] str_plan_dates = visit_plan_daterange.split(",");
                        List<String> plan_str_date = Arrays.asList(str_plan_dates);
                        String start_date_dd = plan_str_date.get(0);
                        plan_start_date = start_date_dd.replace(" ", "");
                        String end_date_dd = plan_str_date.get((plan_str_date.size()-1));
                        String plan_end_date = end_date_dd.replace(" ", "");

                        // A one-day plan shows "dd-MMM-yyyy, <day name>"; a longer one shows
                        // "start - end".
                        if (plan_start_date.equals(plan_end_date)) {
                            String get_dayname = getDatedayname(plan_start_date);
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            System.out.println("plan_start_date_day==" + plan_start_date);
                            text_select_daterange.setText(plan_start_date+", "+get_dayname);
                        }
                        else {
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            String plan_end_date_dd = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                            text_select_daterange.setText(plan_start_date + " - " + plan_end_date_dd);
                        }
                        if(plan_city_name!=null)
                        {
                            text_city_name.setText(plan_city_name);
                        }

                        // a plan created today may still be deleted
                        if(visit_plan_timestamp!=null) {
                            // Uses the device's default time zone, and the match is a plain
                            // substring search of the stored timestamp.
                            DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                            String current_date= d.format(new Date());
                            if(visit_plan_timestamp.contains(current_date)) {
                                img_delete_dayplan.setVisibility(View.VISIBLE);
                                img_delete_dayplan.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        DeleteDayplandailogBox();
                                    }
                                });
                            }
                            else{
                                img_delete_dayplan.setVisibility(View.GONE);
                            }
                        }

                        //GET DEALER COUNT SYNC DATETIME
                        try {
                            // Counts the comma-separated ids across the three lists, with farmers
                            // left out: "1,2", "" and "7" give 2 + 0 + 1 = 3.
                            int dealer_recid_count=0,retailer_recid_count=0,subretailer_recid_count=0,t_dealer_count=0;
                            // The length check keeps an empty string from counting as one id,
                            // since "".split(",") returns one element.
                            if ((distributor_recid != null) && (distributor_recid.length() != 0)) {
                                String distributor_recid_array[] = distributor_recid.split(",");
                                dealer_recid_count = distributor_recid_array.length;
                            }
                            if ((retailer_recid != null) && (retailer_recid.length() != 0)) {
                                String retailer_recid_array[] = retailer_recid.split(",");
                                retailer_recid_count = retailer_recid_array.length;
                            }
                            if ((subretailer_recid != null) && (subretailer_recid.length() != 0)) {
                                String subretailer_recid_array[] = subretailer_recid.split(",");
                                subretailer_recid_count = subretailer_recid_array.length;
                            }
                            t_dealer_count = dealer_recid_count + retailer_recid_count + subretailer_recid_count;
                            System.out.println("t_dealer_count=="+t_dealer_count);

                            HashMap<String, String> user = session.getlogindetails();
                            // Stored in a field; it is not read again in this method.
                            dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
                            String json_dayplan_sync_datetime = user.get("key_json_dayplan_sync_datetime");

                            DateFormat d = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                            String current_datetime= d.format(new Date());
                            // Only the displayed text is upper-cased; the stored entry keeps the
                            // formatter's own case.
                            textsync_date_time.setText("Last Sync: "+current_datetime.toUpperCase());
                            // Each entry is "<dd-MMM-yyyy hh:mm a>#<count>", for example a count
                            // of 3 ends in "#3".
                            String sync_dt_cnt = current_datetime + "#" + t_dealer_count;
                            // keeps at most the last 10 sync entries
                            JSONArray jsonarray;
                            if (json_dayplan_sync_datetime != null && json_dayplan_sync_datetime.length() != 0) {
                                jsonarray = new JSONArray(json_dayplan_sync_datetime);
                                // At 10 or more entries the oldest, at index 0, is dropped before
                                // appending, so a full list stays the same length.
                                if (jsonarray.length() >= 10) {
                                    int remove_index = 0;
                                    jsonarray.remove(remove_index);
                                    jsonarray.put(sync_dt_cnt);
                                }
                                else {
                                    jsonarray.put(sync_dt_cnt);
                                }
                            }
                            else {
                                jsonarray = new JSONArray();
                                jsonarray.put(sync_dt_cnt);
                            }
                            // The session gets both the newest entry and the whole history, and
                            // the same history is then sent to Firebase.
                            session.CreateSyncDayPlanDateTime(sync_dt_cnt, jsonarray.toString());

                            FirebasedataSyncDateTime(jsonarray.toString());
                        }catch (Exception e){}
                        ShowVisitPlanDealers();
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                prgDialog.dismiss();
            }
        });
        // Runs before onDataChange can fire, the same as in GetFirebaseDeatilsSync.
        prgDialog.dismiss();
    }
    /**
     * Shows the plan for visit_plan_date from SQLite, and only goes to Firebase when the local
     * plan table is empty.
     */
    public void GetFirebaseEventDeatilsOffline()
    {
        rowItems = new ArrayList<SearchItem>();
        // The fallback only checks whether any row exists for any date; rows for other dates alone
        // mean nothing is shown and nothing is fetched.
        ArrayList<ContactVisitPlanItem> dayplandate_from_db = dbHandler.GET_CONTACT_VISIT_PLAN();
        System.out.println("dayplandate_from_db_size==="+dayplandate_from_db.size());
        if(dayplandate_from_db.size()>0) {
            System.out.println("visit_plan_date===="+visit_plan_date);
            try {
                String selectQuery = "SELECT  * FROM contact_visit_plan_table WHERE contact_plan_date=?";
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(visit_plan_date)});
                System.out.println("cursor==="+cursor.getCount());
                if (cursor.moveToFirst())
                {
                    do {
                        // Columns 1 and 2 are read and dropped; the indexes below depend on the
                        // column order of contact_visit_plan_table.
                        cursor.getString(1);
                        cursor.getString(2);
                        String visit_plan_daterange=cursor.getString(3);
                        visit_plan_recid=cursor.getString(4);
                        distributor_recid=cursor.getString(5);
                        retailer_recid=cursor.getString(6);
                        subretailer_recid=cursor.getString(7);
                        String employee_recid=cursor.getString(8);
                        distributor_isadmin=cursor.getString(9);
                        retailer_isadmin=cursor.getString(10);
                        subretailer_isadmin=cursor.getString(11);

                        String timezone=cursor.getString(12);
                        String timezone_date_time=cursor.getString(13);
                        distributor_remarks=cursor.getString(14);
                        retailer_remarks=cursor.getString(15);
                        subretailer_remarks=cursor.getString(16);
                        farmer_recid=cursor.getString(17);
                        farmer_isadmin=cursor.getString(18);
                        farmer_remarks=cursor.getString(19);
                        plan_city_name=cursor.getString(20);
                        beat_recid=cursor.getString(21);
                        String visit_plan_timestamp = cursor.getString(22);


                        // Same date-range display rules as the online path; a null range leaves
                        // the previous text in place.
                        if(visit_plan_daterange!=null) {
                            String[] str_plan_dates = visit_plan_daterange.split(",");
                            List<String> plan_str_date = Arrays.asList(str_plan_dates);
                            String start_date_dd = plan_str_date.get(0);
                            plan_start_date = start_date_dd.replace(" ", "");

                            System.out.print("plan_start_dateoffline===="+plan_start_date);

                            String end_date_dd = plan_str_date.get((plan_str_date.size()-1));
                            String plan_end_date = end_date_dd.replace(" ", "");

                            if (plan_start_date.equals(plan_end_date)) {
                                String get_dayname = getDatedayname(plan_start_date);
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                System.out.println("plan_start_date_day==" + plan_start_date);
                                text_select_daterange.setText(plan_start_date+", "+get_dayname);
                            }
                            else {
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                String plan_end_date_dd = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                                text_select_daterange.setText(plan_start_date + " - " + plan_end_date_dd);
                            }
                        }
                        if(plan_city_name!=null)
                        {
                            text_city_name.setText(plan_city_name);
                        }
                        if(visit_plan_timestamp!=null) {
                            DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
                            String current_date= d.format(new Date());
                            if(visit_plan_timestamp.contains(current_date)) {
                                img_delete_dayplan.setVisibility(View.VISIBLE);
                                img_delete_dayplan.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        DeleteDayplandailogBox();
                                    }
                                });
                            }
                            else{
                                img_delete_dayplan.setVisibility(View.GONE);
                            }
                        }

                        // Called once per matching row, after that row's values are in the fields.
                        ShowVisitPlanDealers();

                    } while (cursor.moveToNext());
                }
                // Any exception thrown in the loop jumps to the catch, and close() is not reached.
                cursor.close();
            } catch (Exception e) {
                System.out.println("catchcatch==");
            }

        }
        else {
            // Without a connection the user only gets a toast, and the views keep their current
            // contents.
            isInternetPresent = cd.isConnectingToInternet();
            if (isInternetPresent) {
                GetFirebaseEventDeatils();
            } else {
                Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Removes the selected day plan from both Firebase paths and the local tables,
     * then reloads the plan dates.
     */
    public void DeleteDayplan() {
        try {

            visit_plan_daterange = visit_plan_date;
            // Only the first dot-separated label of the host name becomes a path segment, so
            // "a.b.c" gives "a".
            String[] parts3 = khostname.split("\\.");
            String part3 = parts3[0];
            System.out.println("part1part1" + part3);
            Calendar cal = Calendar.getInstance();
            TimeZone obj = TimeZone.getTimeZone("Asia/Calcutta");
            cal.setTimeZone(obj);
            cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            // The path year is part_month_year, parsed out of the plan date below, as the plan
            // was written.
            ObtainDateTime obj1 = new ObtainDateTime();
            obj1.getTimeZoneIddatetimeday();
            obj1.getTimeZoneDateTime();
            obj1.getAisadatetime();
            obj1.getAisadate();

            UUID.randomUUID().toString();

            Random obj5 = new Random();
            String randomNumber = UUID.randomUUID().toString();
            System.out.println("randomNumber==" + randomNumber);

            /**set firebase**/
            System.out.println("visit_plan_date===" + visit_plan_date);
            // The plan date is read as day-month-year split on '-': the second field gives the
            // month number 1–12 and the third the year.
            String[] parts1 = visit_plan_date.split("-");
            part_month_number = Integer.parseInt(parts1[1]);
            part_month_year = Integer.parseInt(parts1[2]);
            month_value = String.valueOf(part_month_number);
            System.out.println("part_month_number===" + part_month_number);
            // A month above 12 skips this and keeps monthString from the previous call, since the
            // field is static.
            if (part_month_number <= str_month.length) {
                monthString = str_month[part_month_number - 1];
            }
            final String STORAGE_PATH = "VisitPlan/" + part3 + "/" + part_month_year + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
            final String STORAGE_PATH1 = "VisitPlan/display_dates" + "/" + part3 + "/" + employee_id;

            System.out.println("STORAGE_PATH1===" + STORAGE_PATH);
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH1);


            try {
                // setPersistenceEnabled works only before the database instance is first used, and
                // later calls throw, so failures are ignored on purpose.
                if (!FirebaseApp.getApps(ContactViewVisitPlanActivity.this).isEmpty()) {
                    System.out.println("FirebaseApp====");
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                }
            } catch (Exception e) {
            }

            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
            mDatabase.keepSynced(true);
            System.out.println("FireBaseDataBase");

            // If the Firebase or SQLite delete throws here, the display_dates removal below still
            // runs.
            try {
                // The node removed is STORAGE_PATH/employee_id, so employee_id appears twice at
                // the end of the full path.
                mDatabase.child(employee_id).setValue(null);

                SQLiteDatabase db = dbHandler.getWritableDatabase();
                // Deletes every local visit-plan row with this date, for any contact.
                db.delete("contact_visit_plan_table", "contact_plan_date = ?", new String[]{String.valueOf(visit_plan_date)});
                new CallWebservice().execute();

            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }


            mDatabase_app = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
            mDatabase_app.keepSynced(true);
            System.out.println("FireBaseDataBase");

            try {
                // Removes this date from the list of plan dates shown for the employee.
                mDatabase_app.child(visit_plan_date).setValue(null);
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                db.delete("dayplan_table", "day_plan_date = ?", new String[]{String.valueOf(visit_plan_date)});

            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }


            AlertBoxMessage("Dear " + kusername + ", " + route_display_name + " has been delete successfully.");
            System.out.println("AlertBoxMessagemonthvlaue==" + month_value);
            GetPlanDateFromDB();
        } catch (Exception e) {
            System.out.println("exceptionmDatabase==");
        }
    }

    /**
     * Builds the visit-plan contact list from the comma-separated *_recid fields, looks each id up
     * in the local tables, and adds distance and a map marker when both positions are known. Ids
     * not stored locally are sent for sync. The views, dbHandler and, while GPS is on,
     * fusedLocationClient must be ready before this runs.
     */
    public void ShowVisitPlanDealers ()
    {

        json_delaer_recid = new JSONObject ();
        rowItems = new ArrayList<>();
        distributor_list_isadmin = new ArrayList<String>();
        subreatiler_list_isadmin  = new ArrayList<String>();
        reatiler_list_isadmin  = new ArrayList<String>();
        farmer_list_isadmin  = new ArrayList<String>();
        System.out.println("Offline_distributor_remarks==="+distributor_remarks + "=="+retailer_remarks+"=="+subretailer_remarks);

        if(distributor_isadmin!=null) {
            // "a, b" splits to ["a","b"]. Every space is removed, including spaces inside an id.
            String distributor_separated[] = distributor_isadmin.split(",");
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String distributorname = distributor_separated[i].replace(" ", "");
                distributor_list_isadmin.add(distributorname);
            }
        }
        if(retailer_isadmin!=null) {
            String reatiler_separated[] = retailer_isadmin.split(",");
            System.out.println("distributor_separated==" + reatiler_separated);
            for (int i = 0; i < reatiler_separated.length; i++) {
                String reatilername = reatiler_separated[i].replace(" ", "");
                reatiler_list_isadmin.add(reatilername);
            }
        }
        if(subretailer_isadmin!=null) {
            String subreatiler_separated[] = subretailer_isadmin.split(",");
            System.out.println("distributor_separated==" + subreatiler_separated);
            for (int i = 0; i < subreatiler_separated.length; i++) {
                String subreatilername = subreatiler_separated[i].replace(" ", "");
                subreatiler_list_isadmin.add(subreatilername);
            }
        }
        if(farmer_isadmin!=null) {
            String farmer_separated[] = farmer_isadmin.split(",");
            System.out.println("distributor_separated==" + farmer_separated);
            for (int i = 0; i < farmer_separated.length; i++) {
                String subreatilername = farmer_separated[i].replace(" ", "");
                farmer_list_isadmin.add(subreatilername);
            }
        }
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, only the settings prompt is shown. The list is still built
        // below, using any earlier lat and longe.
        if (!isGPSEnabled && !isNetworkEnabled) {

            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");

                if (location == null) {
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Without either location permission the last location is not requested.
                        // The list below is still built, using any earlier lat and longe.
                    } else
                    // getLastLocation completes asynchronously, so onSuccess runs later and the
                    // rows built below use whatever lat and longe already hold. On a first run
                    // that may be null, which gives rows with no distance.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location createlocation) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (createlocation != null) {
                                        latitude = createlocation.getLatitude();
                                        longitude = createlocation.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);
                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);
                                    }else {
                                        if (ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            // This return leaves only onSuccess; with no
                                            // permission the network fallback is skipped and lat
                                            // and longe keep their old values.
                                            return;
                                        }
                                        // The network provider's cached fix is the fallback when
                                        // the fused client has no last location; it can also be
                                        // null.
                                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                        if (location != null) {
                                            latitude = location.getLatitude();
                                            longitude = location.getLongitude();
                                            lat = String.valueOf(latitude);
                                            longe = String.valueOf(longitude);
                                        }
                                    }

                                }

                            });
                }
            } else {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {

                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                        System.out.println("latitude===" + lat + "=====" + longe);
                    }
                }
            }

        }
        if(distributor_recid==null || distributor_recid=="" || distributor_recid.length()==0){

        }else {
            System.out.println("distributor_recid====" + distributor_recid);
            // conatct_color is overwritten by each non-empty type that follows, so it ends with
            // the color of the last type present.
            conatct_color = "#F44336";
            String str = distributor_recid;
            String distributor_separated[] = str.split(",");
            System.out.println("distributor_separated==" + distributor_separated);
            if (distributor_separated.length > 0) {

                // An empty local dealer table skips the per-id lookups. The whole input string,
                // spaces included, is then queued for sync, and the user is asked to sync.
                int dealercount = dbHandler.Get_DEALER().size();
                if (dealercount > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < distributor_separated.length; i++) {
                        String str1 = distributor_separated[i].replace(" ", "");
                        System.out.println("recid==" + str1);
                        Cursor cursor = null;
                        try {
                            String DEALER_DETAILS_str = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
                            SQLiteDatabase db =dbHandler.getWritableDatabase();
                            cursor = db.rawQuery(DEALER_DETAILS_str, new String[]{str1});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + cursor.getCount());
                            if (cursor.getCount() > 0) {

                                if (cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        // Columns are read by position in SELECT * order. Index 19
                                        // is skipped, and 16 and 17 are read but dropped. Adding
                                        // or reordering table columns shifts every index.
                                        dealertname = cursor.getString(1);
                                        System.out.println("dealertname" + dealertname);
                                        String dealer_code = cursor.getString(2);
                                        dealercity = cursor.getString(3);
                                        dealertype = cursor.getString(4);
                                        String dealer_recid = cursor.getString(5);
                                        String dealer_timestamp = cursor.getString(6);
                                        String dealer_date=cursor.getString(7);
                                        String create_timestamp = cursor.getString(8);
                                        String contact1 = cursor.getString(9);
                                        String dealer_latitude = cursor.getString(10);
                                        String dealer_longitude = cursor.getString(11);
                                        String SF_code = cursor.getString(12);
                                        String issuedfordate = cursor.getString(13);
                                        String dealer_address = cursor.getString(14);
                                        String dealer_territory = cursor.getString(15);
                                        cursor.getString(16);
                                        cursor.getString(17);
                                        String dealer_visit_done = cursor.getString(18);
                                        String dealer_type_code = cursor.getString(20);

                                        // With no remarks JSON for this type, every row gets null
                                        // plan time, purpose, remarks and approval values.
                                        if(distributor_remarks==null || distributor_remarks=="") {
                                            visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                            visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        }else {
                                            try {
                                                JSONObject jsonObject = new JSONObject(distributor_remarks);
                                                // The remarks JSON is keyed by contact recid, as
                                                // {"<recid>":{"time","purpose","remarks","approval_status","approval_time"}}.
                                                // A recid with no entry throws JSONException, which
                                                // clears all five plan fields.
                                                JSONObject json_array_data = jsonObject.getJSONObject(dealer_recid);
                                                System.out.println("json_array_datagetString==" + json_array_data);
                                                // The visit_plan_* fields are not reset before these
                                                // reads. If "time" is missing, getString throws, and
                                                // purpose and remarks are never read. That row then
                                                // carries the previous row's values, and so do
                                                // missing approval keys below.
                                                try {
                                                    visit_plan_time = json_array_data.getString("time");
                                                    System.out.println("visit_plan_time===" + visit_plan_time);
                                                    visit_plan_purpose = json_array_data.getString("purpose");
                                                    visit_plan_remarks = json_array_data.getString("remarks");
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    visit_plan_approve= json_array_data.getString("approval_status");
                                                    visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                                } catch (Exception e) {
                                                }
                                                System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                            } catch (JSONException e) {
                                                visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                                visit_plan_approve=null;visit_plan_approve_datetime=null;
                                                System.out.println("JSONExceptiondistributor_remarks==");
                                            }
                                        }

                                        // "NA" marks a contact with no stored coordinates. Such
                                        // rows, and all rows while no device fix is known, get an
                                        // empty distance and no map marker.
                                        if (dealer_latitude.equals("NA") || lat == null) {
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",visit_plan_recid,visit_plan_name,dealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                        }else {
                                            System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);

                                            // A coordinate that is neither "NA" nor numeric throws
                                            // here. The catch around this id then skips the rest
                                            // of its rows.
                                            Double lat22 = Double.parseDouble(dealer_latitude);
                                            Double long22 = Double.parseDouble(dealer_longitude);
                                            Double lat11 = Double.parseDouble(lat);
                                            Double lon11 = Double.parseDouble(longe);
                                            System.out.println("lat==" + lat);
                                            System.out.println("longe==" + longe);

                                            System.out.println("subloginlatitude==" + dealer_latitude);
                                            System.out.println("subloginlongitude==" + dealer_longitude);

                                            System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                            // Haversine on a 6371 km sphere. For two points one
                                            // degree of latitude apart, c ≈ 0.017453 rad and
                                            // valueResult ≈ 111.19 km, and km takes the same
                                            // value.
                                            int Radius = 6371;// radius of earth in Km
                                            double lat1 = lat11;
                                            double lat2 = lat22;
                                            double lon1 = lon11;
                                            double lon2 = long22;
                                            double dLat = Math.toRadians(lat2 - lat1);
                                            double dLon = Math.toRadians(lon2 - lon1);
                                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                            double c = 2 * Math.asin(Math.sqrt(a));
                                            double valueResult = Radius * c;
                                            // distance in km
                                            double km = valueResult;
                                            // "##.##" keeps at most two decimals, so 1.2345 gives
                                            // "1.23". meter1 is 1000 times the km value after
                                            // rounding, so 1.2345 gives 1234.5. meter1 is a field
                                            // and ends up holding the last located row's value.
                                            DecimalFormat newFormat = new DecimalFormat("##.##");
                                            System.out.println("kmkmkm" + km);
                                            meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                            System.out.println("Valuemeter1meter1" + meter1);
                                            int val = new Double(meter1).intValue();
                                            System.out.println("checkinValuemeter1meter1" + val);
                                            double km_mtr = Double.valueOf(newFormat.format(km));
                                            System.out.println("KMmmmmmmKM" + km_mtr);
                                            String meterInDec11 = String.valueOf(km_mtr);

                                            // Only distributor rows drop the decimals once the
                                            // value reaches 1. For example, 12.57 shows as "13"
                                            // while 0.45 stays "0.45". Retailer, sub-retailer and
                                            // farmer rows keep two decimals.
                                            if (meterInDec11 == null || meterInDec11.charAt(0) != '0') {
                                                double km_int = Double.valueOf(new DecimalFormat("##").format(km_mtr));
                                                System.out.println("DecimalFormatKM" + km_int);
                                                meterInDec11 = String.valueOf((int)km_int);
                                            }
                                            System.out.println("distance====" + meterInDec11);
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,visit_plan_recid,visit_plan_name,dealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                            drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                        }

                                    } while (cursor.moveToNext());
                                }
                                db.close();
                                cursor.close();
                            } else {
                                // not stored locally: queue for sync and take it from the beat contacts
                                sb.append(str1);
                                // Every id missing from dealer_table is queued for sync, even when
                                // beat contacts supply a row for it. The trailing comma means the
                                // queued string looks like "12,15,".
                                sb.append(",");
                                // Fallback for ids not stored locally: rows come from
                                // beat_contact_table, which has a different column layout. These
                                // rows carry no distance, no plan time or remarks, and no
                                // visit-done value.
                                ArrayList<?> beat_contact_list = dbHandler.GetBeat_Contact();
                                System.out.println("GetBeat_Contactcontact_array_from_db===" + beat_contact_list.size() + "==" + beat_recid);
                                if (beat_contact_list.size() > 0) {
                                    String beat_str = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                                    SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                                    Cursor beat_cursor = beat_db.rawQuery(beat_str, new String[]{str1});
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("beatcursor" + beat_cursor.getCount());
                                    if (beat_cursor.getCount() > 0) {
                                        if (beat_cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                String beat_dealer_recid = beat_cursor.getString(3);
                                                dealertname = beat_cursor.getString(4);
                                                System.out.println("dealertnamebeat==+" + dealertname);
                                                String beat_dealer_code = beat_cursor.getString(5);
                                                dealertype = beat_cursor.getString(6);
                                                String beat_contact = beat_cursor.getString(7);
                                                String beat_latitude = beat_cursor.getString(8);
                                                String beat_longitude = beat_cursor.getString(9);
                                                String beat_city = beat_cursor.getString(14);
                                                String beat_date = beat_cursor.getString(15);
                                                SearchItem item = new SearchItem(dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_contact, beat_latitude, beat_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                                rowItems.add(item);
                                                // Copying the beat contact into dealer_table means
                                                // the next run finds this id locally instead of
                                                // through the beat fallback. Fields the beat row
                                                // lacks are stored as "NA", including the dealer
                                                // latitude.
                                                dbHandler.Add_Dealer(new Dealerdeatiles(i, dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", beat_date, dealer_contact_person, "NA", beat_latitude, beat_longitude, address, "NA", "NA", "",
                                                        "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                            } while (beat_cursor.moveToNext());
                                        }
                                        beat_db.close();
                                        beat_cursor.close();
                                    }
                                }
                            }
                        }catch (Exception e){ System.out.println("catchcatch=="+e); } finally { if (cursor != null) cursor.close(); }
                    }
                    type_distributor = "DISTRIBUTOR";
                    syn_distributor_recid =sb.toString();
                    System.out.println("syn_distributor_recid===" +  syn_distributor_recid);
                    if( syn_distributor_recid==null || syn_distributor_recid== "" || syn_distributor_recid.length()==0){

                    }else {
                        try {
                            // The sync payload holds one comma-joined id string per type, under
                            // "DISTRIBUTOR", "RETAILER" or "SUB-RETAILER". Farmers are never
                            // queued here.
                            json_delaer_recid.put("DISTRIBUTOR", sb.toString());
                        }catch (Exception e){ }
                    }
                }else{
                    // The table is empty, so no id could be looked up and the raw id list is
                    // queued unchanged.
                    type_distributor = "DISTRIBUTOR";
                    syn_distributor_recid = str;
                    System.out.println("syn_distributor_recid===" + syn_distributor_recid);
                    if( syn_distributor_recid==null || syn_distributor_recid== "" || syn_distributor_recid.length()==0){

                    }else {
                        try {
                            json_delaer_recid.put("DISTRIBUTOR", str);
                        }catch (Exception e){ }
                    }
                    Toast.makeText(getBaseContext(), "Please sync "+kdistributor+"." , Toast.LENGTH_LONG).show();
                }
            }
        }
        // retailer
        if(retailer_recid==null || retailer_recid=="" || retailer_recid.length()==0){

        }else {
            conatct_color = "#4CAF50";
            String str = retailer_recid;
            String retailer_separated[] = str.split(",");
            System.out.println("distributor_separated==" + retailer_separated);
            if (retailer_separated.length > 0) {
                int retailercount = dbHandler.Get_REATILER().size();
                if(retailercount>0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < retailer_separated.length; i++) {
                        String str1 = retailer_separated[i].replace(" ", "");
                        System.out.println("recid==" + str1);
                        Cursor cursor = null;
                        try {
                            String reatiler_str = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
                            SQLiteDatabase db = dbHandler.getWritableDatabase();
                            cursor = db.rawQuery(reatiler_str, new String[]{str1});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + cursor.getCount());
                            if (cursor.getCount() > 0) {

                                if (cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        dealertname = cursor.getString(1);
                                        System.out.println("retailerdealertname" + dealertname);
                                        String dealer_code = cursor.getString(2);
                                        dealercity = cursor.getString(3);
                                        dealertype = cursor.getString(4);
                                        String dealer_recid = cursor.getString(5);
                                        String dealer_timestamp = cursor.getString(6);
                                        String dealer_date = cursor.getString(7);
                                        String create_timestamp = cursor.getString(8);
                                        String contact1 = cursor.getString(9);
                                        String dealer_latitude = cursor.getString(10);
                                        String dealer_longitude = cursor.getString(11);
                                        String SF_code = cursor.getString(12);
                                        String issuedfordate = cursor.getString(13);
                                        String dealer_address = cursor.getString(14);
                                        String dealer_territory = cursor.getString(15);
                                        cursor.getString(16);
                                        cursor.getString(17);
                                        String retailer_visit_done = cursor.getString(18);
                                        String dealer_type_code = cursor.getString(20);
                                        System.out.println("reatilerdealer_visit_done====="+retailer_visit_done);
                                        System.out.println("reatilerdealer_recid=====" + dealer_recid + "===" + retailer_remarks);

                                        if(retailer_remarks==null || retailer_remarks=="") {
                                            visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                            visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        }else {
                                            try {
                                                JSONObject jsonObject = new JSONObject(retailer_remarks);
                                                JSONObject json_array_data = jsonObject.getJSONObject(dealer_recid);
                                                System.out.println("json_array_datagetString==" + json_array_data);
                                                try {
                                                    visit_plan_time = json_array_data.getString("time");
                                                    visit_plan_purpose = json_array_data.getString("purpose");
                                                    visit_plan_remarks = json_array_data.getString("remarks");
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    visit_plan_approve= json_array_data.getString("approval_status");
                                                    visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                                } catch (Exception e) {
                                                }
                                                System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                            } catch (JSONException e) {
                                                System.out.println("ReatilerJSONException=====");
                                                visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                                visit_plan_approve=null;visit_plan_approve_datetime=null;

                                            }
                                        }


                                        if (dealer_latitude.equals("NA")|| lat == null) {
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",visit_plan_recid,visit_plan_name,retailer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                        }else {
                                            System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                            Double lat22 = Double.parseDouble(dealer_latitude);
                                            Double long22 = Double.parseDouble(dealer_longitude);
                                            Double lat11 = Double.parseDouble(lat);
                                            Double lon11 = Double.parseDouble(longe);
                                            System.out.println("lat==" + lat);
                                            System.out.println("longe==" + longe);
                                            System.out.println("subloginlatitude==" + dealer_latitude);
                                            System.out.println("subloginlongitude==" + dealer_longitude);
                                            System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                            int Radius = 6371;// radius of earth in Km
                                            double lat1 = lat11;
                                            double lat2 = lat22;
                                            double lon1 = lon11;
                                            double lon2 = long22;
                                            double dLat = Math.toRadians(lat2 - lat1);
                                            double dLon = Math.toRadians(lon2 - lon1);
                                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                            double c = 2 * Math.asin(Math.sqrt(a));
                                            double valueResult = Radius * c;
                                            // distance in km
                                            double km = valueResult;

                                            DecimalFormat newFormat = new DecimalFormat("##.##");
                                            System.out.println("kmkmkm" + km);
                                            meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                            System.out.println("Valuemeter1meter1" + meter1);

                                            int val = new Double(meter1).intValue();
                                            System.out.println("checkinValuemeter1meter1" + val);

                                            double km_mtr = Double.valueOf(newFormat.format(km));
                                            System.out.println("Valuemeter1meter1" + km_mtr);
                                            String meterInDec11 = String.valueOf(km_mtr);

                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,visit_plan_recid,visit_plan_name,retailer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                            drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                        }

                                    } while (cursor.moveToNext());
                                }
                                db.close();
                                cursor.close();
                            } else {
                                // not stored locally: queue for sync and take it from the beat contacts
                                sb.append(str1);
                                sb.append(",");
                                ArrayList<?> beat_contact_list = dbHandler.GetBeat_Contact();
                                System.out.println("contact_array_from_db===" + beat_contact_list.size());
                                if (beat_contact_list.size() > 0) {
                                    String beat_str = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                                    SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                                    Cursor beat_cursor = beat_db.rawQuery(beat_str, new String[]{str1});
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("cursor" + beat_cursor.getCount());
                                    if (beat_cursor.getCount() > 0) {
                                        if (beat_cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                String beat_dealer_recid = beat_cursor.getString(3);
                                                dealertname = beat_cursor.getString(4);
                                                String beat_dealer_code = beat_cursor.getString(5);
                                                dealertype = beat_cursor.getString(6);
                                                String beat_contact = beat_cursor.getString(7);
                                                String beat_latitude = beat_cursor.getString(8);
                                                String beat_longitude = beat_cursor.getString(9);
                                                String beat_city = beat_cursor.getString(14);
                                                String beat_date = beat_cursor.getString(15);
                                                SearchItem item = new SearchItem(dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_contact, beat_latitude, beat_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                                rowItems.add(item);
                                                dbHandler.Add_Reatiler(new Retailerdeatiles(0, dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", beat_date, "", "NA", beat_latitude, beat_longitude, beat_contact, "NA", "NA", "",
                                                        "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                            } while (beat_cursor.moveToNext());
                                        }
                                        beat_db.close();
                                        beat_cursor.close();
                                    }
                                }
                            }
                        }catch (Exception e){System.out.println("catchcatch==");
                        } finally { if (cursor != null) cursor.close(); }
                    }
                    String syn_retailer_recid=sb.toString();
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                        json_delaer_recid.put("RETAILER", syn_retailer_recid);}catch (Exception e){ }
                    }
                }else{
                    String syn_retailer_recid = retailer_recid;
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                        json_delaer_recid.put("RETAILER", syn_retailer_recid);
                        }catch (Exception e){ }
                    }
                    Toast.makeText(getBaseContext(), "Please sync "+kretailor+"." , Toast.LENGTH_LONG).show();
                }
            }
        }

        // sub retailer
        if(subretailer_recid==null || subretailer_recid=="" || subretailer_recid.length()==0){

        }else {
            conatct_color = "#0277BD";
            String str = subretailer_recid;
            String subreatiler_separated[] = str.split(",");
            System.out.println("subreatiler_separated==" + subreatiler_separated);
            if (subreatiler_separated.length > 0) {
                int subretailercount = dbHandler.Get_SUB_REATILER().size();
                if(subretailercount>0) {

                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < subreatiler_separated.length; i++) {
                        String str1 = subreatiler_separated[i].replace(" ", "");
                        System.out.println("recid==" + str1);
                        Cursor cursor = null;
                        try {
                            String Sub_reatiler_str = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
                            SQLiteDatabase db = dbHandler.getWritableDatabase();
                            cursor = db.rawQuery(Sub_reatiler_str, new String[]{str1});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + cursor.getCount());
                            if (cursor.getCount() > 0) {

                                if (cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        dealertname = cursor.getString(1);
                                        System.out.println("subreatilerdealertname" + dealertname);
                                        String dealer_code = cursor.getString(2);
                                        dealercity = cursor.getString(3);
                                        dealertype = cursor.getString(4);
                                        String dealer_recid = cursor.getString(5);
                                        String dealer_timestamp = cursor.getString(6);
                                        String dealer_date=cursor.getString(7);
                                        String SUB_create_timestamp = cursor.getString(8);
                                        String subcontact = cursor.getString(9);
                                        String dealer_latitude = cursor.getString(10);
                                        String dealer_longitude = cursor.getString(11);
                                        String SF_code = cursor.getString(12);
                                        String issuedfordate = cursor.getString(13);
                                        String dealer_address = cursor.getString(14);
                                        String dealer_territory = cursor.getString(15);
                                        cursor.getString(16);
                                        cursor.getString(17);
                                        String subdealer_visit_done = cursor.getString(18);
                                        String dealer_type_code = cursor.getString(20);

                                        System.out.println("Cursorsubretailer_remarks==" + subretailer_remarks+"==="+dealer_recid);
                                        if(subretailer_remarks==null || subretailer_remarks=="") {
                                            visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                            visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        }else {
                                            try {
                                                JSONObject jsonObject = new JSONObject(subretailer_remarks);
                                                JSONObject json_array_data = jsonObject.getJSONObject(dealer_recid);
                                                System.out.println("json_array_datagetString==" + json_array_data);
                                                try{
                                                    visit_plan_time= json_array_data.getString("time");
                                                    visit_plan_purpose= json_array_data.getString("purpose");
                                                    visit_plan_remarks= json_array_data.getString("remarks");
                                                }catch(Exception e) {

                                                }
                                                try {
                                                    visit_plan_approve= json_array_data.getString("approval_status");
                                                    visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                                } catch (Exception e) {
                                                }
                                                System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);

                                            } catch (JSONException e) {

                                                visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                                visit_plan_approve=null;visit_plan_approve_datetime=null;

                                            }
                                        }

                                        System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude+"lat=="+lat);
                                        if (dealer_latitude.equals("NA") || lat == null) {
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, SUB_create_timestamp, subcontact, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",visit_plan_recid,visit_plan_name,subdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                        }else {
                                            System.out.println("lat==" + lat);
                                            Double lat22 = Double.parseDouble(dealer_latitude);
                                            Double long22 = Double.parseDouble(dealer_longitude);
                                            Double lat11 = Double.parseDouble(lat);
                                            Double lon11 = Double.parseDouble(longe);
                                            System.out.println("longe==" + longe);
                                            System.out.println("subloginlatitude==" + dealer_latitude);
                                            System.out.println("subloginlongitude==" + dealer_longitude);
                                            System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                            int Radius = 6371;// radius of earth in Km
                                            double lat1 = lat11;
                                            double lat2 = lat22;
                                            double lon1 = lon11;
                                            double lon2 = long22;
                                            double dLat = Math.toRadians(lat2 - lat1);
                                            double dLon = Math.toRadians(lon2 - lon1);
                                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                            double c = 2 * Math.asin(Math.sqrt(a));
                                            double valueResult = Radius * c;
                                            // distance in km
                                            double km = valueResult;

                                            DecimalFormat newFormat = new DecimalFormat("##.##");
                                            System.out.println("kmkmkm" + km);
                                            meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                            System.out.println("Valuemeter1meter1" + meter1);
                                            int val = new Double(meter1).intValue();
                                            System.out.println("checkinValuemeter1meter1" + val);

                                            double km_mtr = Double.valueOf(newFormat.format(km));
                                            System.out.println("Valuemeter1meter1" + km_mtr);
                                            String meterInDec11 = String.valueOf(km_mtr);

                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, SUB_create_timestamp, subcontact, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,visit_plan_recid,visit_plan_name,subdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                            drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                        }

                                    } while (cursor.moveToNext());
                                }
                                db.close();
                                cursor.close();
                            } else {
                                // not stored locally: queue for sync and take it from the beat contacts
                                sb.append(str1);
                                sb.append(",");
                                ArrayList<?> beat_contact_list = dbHandler.GetBeat_Contact();
                                System.out.println("contact_array_from_db===" + beat_contact_list.size());
                                if (beat_contact_list.size() > 0) {
                                    String beat_str = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                                    SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                                    Cursor beat_cursor = beat_db.rawQuery(beat_str, new String[]{str1});
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("cursor" + beat_cursor.getCount());
                                    if (beat_cursor.getCount() > 0) {
                                        if (beat_cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                String beat_dealer_recid = beat_cursor.getString(3);
                                                dealertname = beat_cursor.getString(4);
                                                String beat_dealer_code = beat_cursor.getString(5);
                                                dealertype = beat_cursor.getString(6);
                                                String beat_contact = beat_cursor.getString(7);
                                                String beat_latitude = beat_cursor.getString(8);
                                                String beat_longitude = beat_cursor.getString(9);
                                                String beat_city = beat_cursor.getString(14);
                                                String beat_date = beat_cursor.getString(15);
                                                SearchItem item = new SearchItem(dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_contact, beat_latitude, beat_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                                rowItems.add(item);
                                                dbHandler.Add_SubReatiler(new SubReatilerdetailes(0, dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", beat_date, beat_contact, "NA", beat_latitude, beat_longitude, "", "NA", "NA", "",
                                                        "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                            } while (beat_cursor.moveToNext());
                                        }
                                        beat_db.close();
                                        beat_cursor.close();
                                    }
                                }
                            }
                        }catch (Exception e) {System.out.println("catchcatch==");
                        } finally { if (cursor != null) cursor.close(); }
                    }
                    String syn_retailer_recid=sb.toString();
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                            json_delaer_recid.put("SUB-RETAILER", syn_retailer_recid);}catch (Exception e){ }
                    }
                }else {
                    String syn_retailer_recid = subretailer_recid;
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                            json_delaer_recid.put("SUB-RETAILER", syn_retailer_recid);
                        }catch (Exception e){ }
                    }Toast.makeText(getBaseContext(), "Please sync "+ksubretailor+"." , Toast.LENGTH_LONG).show();
                }
            }
        }
        // farmer
        if(farmer_recid==null || farmer_recid=="" || farmer_recid.length()==0){

        }else {
            System.out.println("farmer_recid====" + farmer_recid);
            // Farmers use the same color as distributors.
            conatct_color = "#F44336";
            String str = farmer_recid;
            String farmer_separated[] = str.split(",");
            System.out.println("farmer_separated==" + farmer_separated);
            if (farmer_separated.length > 0) {

                int farmercount = dbHandler.Get_FARMER().size();
                // An empty farmer table only shows the toast. The lookups below still run, and
                // they find nothing.
                if (farmercount > 0) {

                } else {
                    Toast.makeText(getBaseContext(), "Please sync Farmer.", Toast.LENGTH_LONG).show();
                }
                // A farmer id with no local row is dropped, not queued for sync.
                for (int i = 0; i < farmer_separated.length; i++) {
                    String str1 = farmer_separated[i].replace(" ", "");
                    System.out.println("recid==" + str1);
                    try {
                        // Farmers are matched on farmer_code, not a recid column.
                        String DEALER_DETAILS_str = "SELECT  * FROM farmer_table WHERE farmer_code=?";
                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(DEALER_DETAILS_str, new String[]{str1});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");
                                dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                String farmer_code = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);
                                cursor.getString(5);
                                String dealer_timestamp = cursor.getString(6);
                                String dealer_date = cursor.getString(7);
                                String create_timestamp = cursor.getString(8);
                                String contact1 = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                String SF_code = cursor.getString(12);
                                String issuedfordate = cursor.getString(13);
                                String dealer_address = cursor.getString(14);
                                String dealer_territory = cursor.getString(15);
                                cursor.getString(16);
                                cursor.getString(17);
                                String farmer_visit_done = cursor.getString(18);


                                if(farmer_remarks==null || farmer_remarks=="") {
                                    visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                    visit_plan_approve=null;visit_plan_approve_datetime=null;
                                }else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(farmer_remarks);
                                        // Farmer remarks are keyed by farmer_code.
                                        JSONObject json_array_data = jsonObject.getJSONObject(farmer_code);
                                        System.out.println("json_array_datagetString==" + json_array_data);
                                        try {
                                            visit_plan_time = json_array_data.getString("time");
                                            visit_plan_purpose = json_array_data.getString("purpose");
                                            visit_plan_remarks = json_array_data.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve= json_array_data.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    } catch (JSONException e) {

                                        visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                        visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        System.out.println("JSONExceptiondistributor_remarks==");
                                    }
                                }


                                System.out.println("dealer_latitude=====" + dealer_latitude+"="+dealer_latitude);
                                // Farmer latitude is also checked for null; the other types check
                                // only for "NA".
                                if ((dealer_latitude==null||dealer_latitude.equals("NA")) || lat == null) {
                                    System.out.println("Notnullnullnull=====");
                                    // farmer_code fills both the code slot and the recid slot.
                                    // This constructor has no type-code arguments.
                                    SearchItem item = new SearchItem(dealertname, farmer_code, dealercity, dealertype, farmer_code, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",
                                            visit_plan_recid, visit_plan_name, farmer_visit_done, visit_plan_time, visit_plan_purpose, visit_plan_remarks, visit_plan_approve, visit_plan_approve_datetime);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                    Double lat22 = Double.parseDouble(dealer_latitude);
                                    Double long22 = Double.parseDouble(dealer_longitude);
                                    Double lat11 = Double.parseDouble(lat);
                                    Double lon11 = Double.parseDouble(longe);
                                    System.out.println("lat==" + lat);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);

                                    System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                    int Radius = 6371;// radius of earth in Km
                                    double lat1 = lat11;
                                    double lat2 = lat22;
                                    double lon1 = lon11;
                                    double lon2 = long22;
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    double valueResult = Radius * c;
                                    // distance in km
                                    double km = valueResult;

                                    DecimalFormat newFormat = new DecimalFormat("##.##");
                                    System.out.println("kmkmkm" + km);
                                    meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                    System.out.println("Valuemeter1meter1" + meter1);

                                    int val = new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + val);
                                    double km_mtr = Double.valueOf(newFormat.format(km));
                                    System.out.println("Valuemeter1meter1" + km_mtr);
                                    String meterInDec11 = String.valueOf(km_mtr);

                                    SearchItem item = new SearchItem(dealertname, farmer_code, dealercity, dealertype, farmer_code, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,
                                            visit_plan_recid, visit_plan_name, farmer_visit_done, visit_plan_time, visit_plan_purpose, visit_plan_remarks, visit_plan_approve, visit_plan_approve_datetime);
                                    rowItems.add(item);
                                    drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                }

                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();

                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }
                }
            }
        }

        System.out.print("json_delaer_recid====="+json_delaer_recid);
        // The sync call runs only when at least one type queued ids, and not while the list is
        // redrawn after a dealer sync.
        if( json_delaer_recid==null || json_delaer_recid.length()==0){

        }else if (!dealer_sync_refresh) {
            new CallWebserviceSyncDealer().execute();
        }

        System.out.print("rowItemsSize======="+rowItems.size());
        if(rowItems.size()>0){
            rel_main_layout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            rel_preview_contact.setVisibility(View.GONE);
            rel_monthly_view.setVisibility(View.GONE);
            try {
                // This first ordering survives only where the next sort finds rows equal.
                Collections.sort(rowItems, StuRollno);
                for (SearchItem str : rowItems) {
                    System.out.println("rowItems===str===" + str);
                }
            }catch (Exception e){}

            System.out.println("dealer_visit_plan_date=="+visit_plan_date);

            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);
            try {
                // Rows whose visit-done value is exactly "0" come first, then rows are ordered by
                // name. Collections.sort is stable, so rows equal here keep the StuRollno order.
                // An exception, such as a null name, lands in the empty catch.
                Collections.sort(rowItems, new Comparator<SearchItem>() {
                    @Override
                    public int compare(SearchItem o1, SearchItem o2) {
                        System.out.println("sortgetDealer_visit_done"+o1.getDealer_visit_done()+"o2====="+o2.getDealer_visit_done());
                        if ("0".equals(o1.getDealer_visit_done()) && !"0".equals(o2.getDealer_visit_done())) {
                            return -1; // o1 comes first
                        } else if ("0".equals(o2.getDealer_visit_done()) && !"0".equals(o1.getDealer_visit_done())) {
                            return 1; // o2 comes first
                        }
                        // If both have the same status, compare their names
                        return o1.getName1().compareTo(o2.getName1());
                    }
                });
                adapter.notifyDataSetChanged();
            }catch (Exception e){}


            btn_planed_visit.setText(""+rowItems.size());
            if(rowItems.size()>0) {
                SimpleDateFormat df22 = new SimpleDateFormat("dd-MM-yyyy");
                Date todayDate22 = new Date();
                String today22 = df22.format(todayDate22);
                int getcomact=0;
                // A row counts as done when its visit-done value is "<plan
                // recid>@@<dd-MM-yyyy>--…" and either the part before "@@" equals visit_plan_recid
                // or the date before "--" equals visit_plan_date.
                for(int i=0; i<rowItems.size(); i++){
                    String beat_login = rowItems.get(i).getDealer_visit_done();
                    System.out.println("dealer_visit_done2222"+beat_login);
                    if(beat_login!=null && !beat_login.equals("NA")) {
                        try {
                            // null and "NA" count as pending. So does a value without "@@", such
                            // as "0", because index 1 then throws and is caught.
                            String lastdatetime2222 = beat_login.split("@@")[0];
                            if(lastdatetime2222!=null && lastdatetime2222.equals(visit_plan_recid)){
                                getcomact++;
                            }else{
                                String beat_login_array[] = beat_login.split("@@");
                                String visit_plan_recid_111 = beat_login_array[0];
                                String lastdatetime222 = beat_login_array[1];
                                String beat_login_array1[] = lastdatetime222.split("--");
                                String lastdatetime2221 = beat_login_array1[0];
                                if(lastdatetime2221!=null && lastdatetime2221.equals(visit_plan_date)){
                                    System.out.println("lastdatetime2222==" + lastdatetime2221);
                                    getcomact++;
                                }}
                        } catch (Exception e) {}
                    }
                }
                btn_planed_visit_done.setText(""+getcomact);
                // Pending is every listed row that was not counted as done.
                int getpendcomact=rowItems.size()-getcomact;
                btn_planed_visit_pending.setText(""+getpendcomact);

            }
            btn_syn_bottom.setText("Total Contacts " + ""+rowItems.size());

        }else {
            // With no rows at all, the no-plan layout replaces the main one.
            rel_main_layout.setVisibility(View.GONE);
            rel_no_plan.setVisibility(View.VISIBLE);
        }
    }
	private void drawMarker(LatLng location) {
		try {
			// A null dealertype also ends in the catch below, and no marker is drawn. A type
			// matching none of these three keeps the previous selecttype.
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
			// Creating an instance of MarkerOptions
			MarkerOptions markerOptions = new MarkerOptions();

			// Setting latitude and longitude for the marker
			markerOptions.position(location);
			markerOptions.title(dealertname + new String(",") + selecttype
					+ new String(", City: ") + dealercity);
			markerOptions.icon(getMarkerIcon(conatct_color));
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
			// Adding marker on the Google Map
			googleMap.addMarker(markerOptions);
		} catch (Exception e) {
		}
	}
	@Override
	public void onLocationChanged(Location location) {
		System.out.println("location====" + location);
	}
	@Override
	public void onMapReady(GoogleMap googleMap1) {

		googleMap = googleMap1;
		// Without either location permission, setMyLocationEnabled would throw, so the method
		// returns before it. The listeners, zoom controls and zoom level are then left unset as
		// well.
		if ((ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ActivityCompat.checkSelfPermission(this,
						android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
			return;
		}
		googleMap.setMyLocationEnabled(true);
		googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			@Override
			public void onInfoWindowClick(Marker marker) {
				System.out.print("onInfoWindowClick====");
			}
		});
		googleMap.setOnMyLocationButtonClickListener(onMyLocationButtonClickListener);
		googleMap.getUiSettings().setZoomControlsEnabled(true);

		// Zoom level 15 is used here and in moveMap.
		float mapZoomLevel = Float.parseFloat("15");
		googleMap.animateCamera(CameraUpdateFactory.zoomTo(mapZoomLevel));
	}
	/**
	 * Radius is in metres around the current latitude and longitude. The stroke is transparent.
	 */
	private void setCircleOption(){
		CircleOptions circleOptions1 = new CircleOptions();
		circleOptions1.center(new LatLng(latitude,longitude));
		// radius 200 meter
		double radius = 200.0;
		circleOptions1.radius(radius);
		float strokeWidth = 6.0f;
		circleOptions1.strokeWidth(strokeWidth);
		int color1 = Color.TRANSPARENT;
		circleOptions1.strokeColor(color1);
		googleMap.addCircle(circleOptions1);
	}
	@SuppressWarnings("deprecation")
	public BitmapDescriptor getMarkerIcon(String color) {
		float[] hsv = new float[3];
		// Only the hue is kept, so the default marker is tinted and saturation and brightness are
		// dropped. "#FF0000" gives hue 0 and "#0000FF" gives 240. An unparseable string throws,
		// which drawMarker catches, and then no marker is added.
		Color.colorToHSV(Color.parseColor(color), hsv);
		return BitmapDescriptorFactory.defaultMarker(hsv[0]);
	}
	/**
	 * The dragged position becomes the current latitude and longitude, and the map is re-centred
	 * on it. In the code here, only the "Current Location" marker from moveMap is draggable.
	 */
	@Override
	public void onMarkerDragEnd(Marker marker) {
		latitude = marker.getPosition().latitude;
		longitude = marker.getPosition().longitude;
		moveMap();
	}

	/**
	 * Maps each leading character to the position of the first entry that starts with it, in list
	 * order. For "Apple", "Avocado", "Banana" this gives A→0 and B→2. Every entry must be
	 * non-empty, since substring(0, 1) throws on an empty string. Keys are case-sensitive, so "a"
	 * and "A" are separate.
	 */
	private void getIndexList(ArrayList<String> eqpmentlist) {
		mapIndex = new LinkedHashMap<>();
		for (int i = 0; i < eqpmentlist.size(); i++) {
			String eqpmentName = eqpmentlist.get(i).toString();
			System.out.println("fruit" + eqpmentName);

			String index = eqpmentName.substring(0, 1);

			// Only the first entry for a letter is stored; later entries with that letter leave it
			// unchanged.
			if (mapIndex.get(index) == null)

				mapIndex.put(index, i);
		}
	}

	private void displayIndex() {
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

		TextView textView;
		// mapIndex must be filled by getIndexList first. Each call adds new letter views after any
		// already in side_index.
		List<String> mapIndexnew = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + mapIndexnew);
		for (String index : mapIndexnew) {

			textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);

		}
	}

	@Override
	public void onClick(View view) {
		TextView selectedIndex = (TextView) view;
		// Jumps the list to the first row that begins with the tapped letter. In the code here,
		// this listener is set only on the side-index TextViews, so the cast holds for those.
		listView.setSelection(mapIndex.get(selectedIndex.getText()));
		String firstletter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter" + firstletter);
		Toast toast = new Toast(ContactViewVisitPlanActivity.this);
		// inflate view
		ImageView image1 = new ImageView(ContactViewVisitPlanActivity.this);
		int material_grey_300 = ColorGenerator.MATERIAL.getColor(0);

		image1.setImageDrawable(RectTextDrawale.builder().buildRound(
				firstletter, material_grey_300));

		toast.setView(image1);
		toast.setDuration(Toast.LENGTH_LONG);
		// show your toast
		toast.show();

	}

	private void ShowDisapprove() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ContactViewVisitPlanActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >renvoNor</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Your planned visit to "
				+ dealer_name
				+ " has been cancelled by admin. "
				+ "You can mark a visit directly by going to visits from main screen.</font>"));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	public void endalert() {

		System.out.println("select" + Selectedcode);
		// dialog1 must have been created and shown before this is called.
		dialog1.dismiss();

	}

	private void openAlertnet(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ContactViewVisitPlanActivity.this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.admin_popmenu, menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.ic_down:
			View menuItemView = findViewById(R.id.ic_down);
			PopupMenu popup = new PopupMenu(ContactViewVisitPlanActivity.this,
					menuItemView);
			popup.inflate(R.menu.dayplan_menu);

			popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
					case R.id.sync_id:

						// Sync runs only when a connection is present; otherwise the tap does
						// nothing.
						isInternetPresent = cd.isConnectingToInternet();
						// For Master data sync
						if (isInternetPresent == true) {

							GetFirebase_data_showSync();

						}
						return true;
					case R.id.viewplan_id:

						// The preview is shown and synced only once a date has been chosen.
						if (plan_start_date != null) {
							rel_main_layout.setVisibility(View.GONE);
							rel_preview_contact.setVisibility(View.VISIBLE);
							GetFirebase_data_showSync();
						}
						return true;

					case R.id.editplan_id:

						isInternetPresent = cd.isConnectingToInternet();

						// Format and parse use the same pattern and default locale, so today's
						// string and plan_start_date compare only if both are "dd-MMM-yyyy". Any
						// other format ends in the ParseException branch, which only logs.
						DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
						String datetime = df.format(new Date());

						System.out.print("plan_start_date=="
								+ plan_start_date + "datetime" + datetime);
						SimpleDateFormat formatter = new SimpleDateFormat(
								"dd-MMM-yyyy");
						if (plan_start_date != null) {
							// Today's plan and past plans are blocked. Only a future plan with no
							// beat_recid opens the edit screen.
							if (datetime.equals(plan_start_date) == true) {

								Toast.makeText(
										getApplicationContext(),
										"You can not edit day plan of current date.",
										Toast.LENGTH_LONG).show();

							} else {

								try {
									if (formatter.parse(plan_start_date)
											.before(formatter.parse(
													datetime))) {

										System.out.println("beforebefore==");

										Toast.makeText(
												getApplicationContext(),
												"You can not edit day plan of past date.",
												Toast.LENGTH_LONG).show();
									} else {
										System.out.println("Afterr==");
										
										// A non-empty beat_recid marks the plan as part of a
										// route, and this screen refuses to edit it.
										if(beat_recid != null && beat_recid.length() != 0){
									
											Toast.makeText(getApplicationContext(), "Only senior manager or admin can edit a "+route_display_name +".", Toast.LENGTH_LONG).show();
												
										}else{
										Intent in = new Intent(
												ContactViewVisitPlanActivity.this,
												ContactViewVisitPlanCopyActivity.class);
										in.putExtra("plan_start_date",
												plan_start_date);
										in.putExtra("plan_status",
												"Edit Visit Plan");
										startActivity(in);
										}
									}

								} catch (ParseException e) {

									e.printStackTrace();
									System.out.println("ParseException==");
								}
							}
						} else {

							Toast.makeText(getApplicationContext(),
									"Please select date.", Toast.LENGTH_LONG)
									.show();
						}
						return true;

					case R.id.copyplan_id:
						if (plan_start_date != null) {
							Intent in = new Intent(
									ContactViewVisitPlanActivity.this,
									ContactViewVisitPlanCopyActivity.class);

							in.putExtra("plan_start_date", plan_start_date);

							in.putExtra("plan_status", "Copy Visit Plan");
							startActivity(in);
						} else {

							Toast.makeText(getApplicationContext(),
									"Please select date.", Toast.LENGTH_LONG)
									.show();
						}

						return true;
					default:
						return true;

					}
				}
			});
			popup.show();
			return true;

		}

		return super.onOptionsItemSelected(item);
	}

	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		// A recoverable error shows the Play Services dialog with request code 1000. Any other
		// error closes the screen. Both cases return false.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Toast.makeText(getApplicationContext(),
						"This device is not supported.", Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		}
		return true;
	}

		@Override
		protected void onStart() {
			super.onStart();
		}

		@Override
		protected void onResume() {
			super.onResume();
			
		}

		@SuppressWarnings("MissingPermission")
		private void getCurrentLocation() {
			// Removes every marker and circle before the current-location marker is added again.
			googleMap.clear();
			if ((ActivityCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
					ActivityCompat.checkSelfPermission(this,
							android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
				return;
			}
			// The listener is tied to this activity and is removed when the activity stops, so a
			// late result is dropped.
			fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
				@Override
				public void onSuccess(Location location) {
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
						System.out.println("latitude===" + lat + "gpslonge==" + longe);
					} else {
						// getLastKnownLocation needs a location permission, so it is checked again
						// before falling back to the network provider when the fused client has no
						// last location.
						if ((ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this,
								Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
								ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this,
										android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
							return;
						}
						Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						if (location1 != null) {
							latitude = location1.getLatitude();
							longitude = location1.getLongitude();
							lat = String.valueOf(latitude);
							longe = String.valueOf(longitude);
						}

					}
				}});
			// The location request above completes later, so this call uses the latitude and
			// longitude held before it, not the newly fetched position.
			moveMap();
		}

		private void moveMap() {
			LatLng latLng = new LatLng(latitude, longitude);
			googleMap.addMarker(new MarkerOptions().position(latLng)
					.draggable(true).icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pointer))
					.title("Current Location"));
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
			float mapZoomLevel = Float.parseFloat("15");
			googleMap.animateCamera(CameraUpdateFactory
					.zoomTo(mapZoomLevel));
		}

		public void showSettingsAlert() {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					ContactViewVisitPlanActivity.this);
			// Setting Dialog Title
			alertDialog.setTitle("GPS is settings");
			// Setting Dialog Message
			alertDialog
					.setMessage("GPS is not enabled.Do you want to go to settings menu?");
			// On pressing Settings button
			alertDialog.setPositiveButton("Settings",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(
									Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							// The same flags clear the task, so the settings screen starts in a
							// fresh task.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							ContactViewVisitPlanActivity.this.startActivity(intent);
						}
					});
			alertDialog.show();
		}
		// to get km by box open close
		public void GetNearcontactByKm() {
			dialog = new Dialog(ContactViewVisitPlanActivity.this);
			dialog.setContentView(R.layout.transparent_km_select_box);

			// Colour 0 is fully transparent, so only the dialog layout's own background shows.
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));

			int titleDividerId = dialog.getContext().getResources()
					.getIdentifier("android:id/titleDivider", null, null);
			View titleDivider = dialog.findViewById(titleDividerId);

			spinner = (Spinner) dialog.findViewById(R.id.spinnerCustom);
			Button btn_skip = (Button) dialog.findViewById(R.id.btn_skip);
			textedittext = (EditText) dialog.findViewById(R.id.textedittext);

			btn_skip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
					dialog.dismiss();

				}
			});

			initCustomSpinner2();

			dialog.show();

		}

		// for km fill as per selected
		private void initCustomSpinner2() {

			// Both lists must keep the same length and order, or a selection parses the wrong
			// distance.
			kmlist = new ArrayList<String>();
			kmlist2 = new ArrayList<String>();

			kmlist.add("Select kilometer");
			kmlist.add("5 KM");
			kmlist.add("10 KM");
			kmlist.add("20 KM");
			kmlist.add("30 KM");
			kmlist.add("40 KM");
			kmlist.add("50 KM");
			kmlist.add("60 KM");
			kmlist.add("70 KM");
			kmlist.add("80 KM");
			kmlist.add("90 KM");
			kmlist.add("100 KM");

			kmlist2.add("Select kilometer");
			kmlist2.add("5");
			kmlist2.add("10");
			kmlist2.add("20");
			kmlist2.add("30");
			kmlist2.add("40");
			kmlist2.add("50");
			kmlist2.add("60");
			kmlist2.add("70");
			kmlist2.add("80");
			kmlist2.add("90");
			kmlist2.add("100");

			CustomSpinnerAdapter2 mCustomAdapter = new CustomSpinnerAdapter2(
					ContactViewVisitPlanActivity.this, kmlist);

			spinner.setAdapter(mCustomAdapter);

			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> adapter, View view,
						int arg2, long arg3) {
					String item = adapter.getItemAtPosition(arg2).toString();

					// kmlist and kmlist2 are parallel: the same position holds the label shown and
					// the number parsed. Position 0 is the prompt and is skipped so parseInt never
					// sees it; position 3 shows "20 KM" and sets km_value to 20.
					if (kmlist2.get(arg2).equals("Select kilometer")) {

					} else {

						km_value = Integer.parseInt(kmlist2.get(arg2));
						System.out.println("km_value==" + km_value);

						String inputtedAddress = textedittext.getText()
								.toString();
						getLocationFromAddress(ContactViewVisitPlanActivity.this,
								inputtedAddress);

						dialog.dismiss();
						dialog.cancel();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}
			});

		}
		public void getLocationFromAddress(Context context,
				String inputtedAddress) {
			System.out.println("inputtedAddress====" + inputtedAddress);
			Geocoder coder = new Geocoder(context);
			List<Address> address;
			try {
				// Asks for at most 5 matches and uses only the first. The lookup blocks the
				// calling thread. It throws IOException when the geocoding service cannot be
				// reached.
				address = coder.getFromLocationName(inputtedAddress, 5);
				System.out.println("address====" + address);
				address.size();
				try {
					// An empty result makes get(0) throw. That lands here, and the same toast is
					// shown as for an IOException.
					Address location = address.get(0);
					latitude = (location.getLatitude());
					longitude = (location.getLongitude());
					lat = String.valueOf(latitude);
					longe = String.valueOf(longitude);
					System.out.println("addressgetLatitude====" + location.getLatitude()+ "getLongitude" + location.getLongitude());
					LatLng p1 = new LatLng(location.getLatitude(),
							location.getLongitude());

				} catch (Exception e) {
					System.out.println("IOExceptionException====");

					Toast.makeText(context,
							"Address location not fetch.",
							Toast.LENGTH_LONG).show();
				}

			} catch (IOException e) {
				Toast.makeText(context, "Address location not fetch.",
						Toast.LENGTH_LONG).show();
				System.out.println("IOException====" + e);
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		}
		
		@Override
		public void onBackPressed() {
			
			// back_validation records which sub-view is open. Each branch resets it to "1", so a
			// second back press leaves the screen.
			if(back_validation!=null && back_validation.equals("month_view")){
				back_validation = "1";
				rel_main_layout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.GONE);
				rel_preview_contact.setVisibility(View.GONE);
				rel_calender_view.setVisibility(View.GONE);
				
				rel_monthly_view.setVisibility(View.VISIBLE);
				
			}else if(back_validation!=null && back_validation.equals("calender_view")){
				back_validation = "1";
				rel_monthly_view.setVisibility(View.GONE);
				rel_main_layout.setVisibility(View.GONE);
				rel_preview_contact.setVisibility(View.VISIBLE);
			}else{
				Intent in = new Intent(ContactViewVisitPlanActivity.this, MainActivity.class);
				// NEW_TASK together with CLEAR_TASK drops the current task, so back from
				// MainActivity does not return to this screen.
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(in);
			}
			
			
		}
		protected void setNextMonth() {
			// When the month is the last one (index 11), this moves to month 0 and day 1 of the
			// next year; otherwise only MONTH rises by one and the other fields are kept.
			if (cal_month.get(GregorianCalendar.MONTH) == cal_month
					.getActualMaximum(GregorianCalendar.MONTH)) {
				cal_month.set((cal_month.get(GregorianCalendar.YEAR) + 1),
						cal_month.getActualMinimum(GregorianCalendar.MONTH), 1);
			} else {
				cal_month.set(GregorianCalendar.MONTH,
						cal_month.get(GregorianCalendar.MONTH) + 1);
			}

		}

		protected void setPreviousMonth() {
			// Mirrors setNextMonth: from month 0 it moves to month 11 and day 1 of the previous
			// year.
			if (cal_month.get(GregorianCalendar.MONTH) == cal_month
					.getActualMinimum(GregorianCalendar.MONTH)) {
				cal_month.set((cal_month.get(GregorianCalendar.YEAR) - 1),
						cal_month.getActualMaximum(GregorianCalendar.MONTH), 1);
			} else {
				cal_month.set(GregorianCalendar.MONTH,
						cal_month.get(GregorianCalendar.MONTH) - 1);
			}

		}

	/**
	 * Refreshes the adapter's days before setting the header, so the "MMMM yyyy" title (e.g.
	 * "March 2024") always matches the month the grid was rebuilt for.
	 */
	public void refreshCalendar() {
		cal_adapter.refreshDays();
		cal_adapter.notifyDataSetChanged();
		System.out.println("cal_month===" + cal_month);
		String month = String.valueOf(android.text.format.DateFormat.format("MMMM yyyy", cal_month));

		System.out.println("cal_month===" + android.text.format.DateFormat.format("MMMM yyyy", cal_month));

		System.out.println("month=====" + month);
		tv_month.setText(android.text.format.DateFormat.format("MMMM yyyy", cal_month));
	}

	/**
	 * Reformats a date string between two patterns in the default locale. Returns "" when
	 * inputDate does not parse, so callers must treat an empty result as "no date".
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
	 * Expects "dd-MM-yyyy" input and returns the full weekday name in the default locale, e.g.
	 * "01-01-2024" gives "Monday" in English.
	 */
	public static String getDatedayname(String end_date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		Date date = null;
		try {
			date = formatter.parse(end_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String finalDay = new SimpleDateFormat("EEEE").format(date);
		System.out.println("dayName===" + finalDay);
		return finalDay;

	}

	/**
	 * Same input rule as getDatedayname, but returns the short weekday name, e.g. "01-01-2024"
	 * gives "Mon" in English.
	 */
	public static String getDatedaynameShort(String end_date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		Date date = null;
		try {
			date = formatter.parse(end_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String finalDay = new SimpleDateFormat("EEE").format(date);
		System.out.println("dayName===" + finalDay);
		return finalDay;

	}

	/**
	 * Shares the custom_alert_box layout with the delete dialog. Only the single OK row is shown
	 * here, and the yes/no row is hidden.
	 */
	public void AlertBoxMessage(String message) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int divierId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(divierId);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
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
		image.setBackgroundResource(R.drawable.exclamation_icon);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_status.setText("renvoNor");
		text_status_msg.setText(message);
		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Confirmation dialog. DeleteDayplan runs only on "yes", and it runs before the dialog is
	 * dismissed.
	 */
	public void DeleteDayplandailogBox() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int divierId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(divierId);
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
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.question_icon);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_status.setText("renvoNor");
		text_status_msg.setText(kusername + ", " + "Are you sure you want to delete dayplan?");
		text_no_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		text_yes_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				DeleteDayplan();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Opens the month/year picker. month_value and select_year start at the current month and
	 * year, so "Done" works even if the user changes nothing. month_value starts unpadded (e.g.
	 * "3") while the spinner sets padded values ("03"). Integer.valueOf accepts both.
	 */
	public void MonthYearShow() {
		final Dialog dialog_monthyear = new Dialog(this);
		dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
		dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		int divierId = dialog_monthyear.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		dialog_monthyear.findViewById(divierId);
		spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
		spn_month.setVisibility(View.GONE);
		btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
		btn_month.setVisibility(View.VISIBLE);
		spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);
		Button btn_skip = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
		Button btn_done = (Button) dialog_monthyear.findViewById(R.id.btn_done);
		btn_month.setTypeface(typeface);

		Calendar c = Calendar.getInstance();
		int month_value_calender = c.get(Calendar.MONTH);
		month_value = String.valueOf(month_value_calender + 1);
		select_year = String.valueOf(c.get(Calendar.YEAR));
		String month_display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		btn_month.setText(month_display);
		btn_month.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SHowMonthView();
			}
		});

		btn_skip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog_monthyear.cancel();
			}
		});
		btn_done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// In sync mode, "Done" fetches the plan from the server and needs a connection. In
				// every other mode, it only rebuilds the local month list.
				if (select_journey != null && !select_journey.isEmpty() && select_journey.length() != 0 && select_journey.equals("sync")) {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						new ViewDayPlan().execute();
						dialog_monthyear.cancel();
					} else {
						Toast.makeText(ContactViewVisitPlanActivity.this,
								"Please check internet connection.", Toast.LENGTH_SHORT).show();
					}
				} else {
					// select_month is set only by the month spinner callback, so this branch does
					// nothing until that callback has fired at least once.
					if (select_month != null && select_year != null) {
						text_month_year.setText(select_month + " " + select_year);
						System.out.println("select_year===" + select_year + "===" + month_value);
						GetdaysFromMonth(month_value, select_year);
						dialog_monthyear.cancel();
					}
				}
			}
		});
		// Must run after spn_month and spn_year are found above, because it sets adapters and
		// selections on them.
		initCustomSpinner();
		dialog_monthyear.show();
	}

	/**
	 * Builds one row per day of the given month. monthfrom is 1-based ("1"–"12" or "01"–"12"). A
	 * non-numeric month or year throws NumberFormatException.
	 */
	public void GetdaysFromMonth(String monthfrom, String yearfrom) {
		session = new SessionManager(getApplicationContext());
		HashMap<String, String> user = session.getlogindetails();
		// Sets back_validation to "month_view" so other code can tell that the month list is the
		// current view.
		dayplan_sync_datetime = user.get("key_dayplan_sync_datetime");
		back_validation = "month_view";
		int year = Integer.valueOf(yearfrom);
		int month_of_year = Integer.valueOf(monthfrom);
		System.out.println("month_value_year======" + monthfrom + "===" + year);
		Calendar calendar = Calendar.getInstance();
		// Day is set to 1 before reading getActualMaximum. Without that step, a current day of 31
		// combined with February would roll the calendar into March.
		calendar.set(Calendar.YEAR, year);
		// set month of year
		calendar.set(Calendar.MONTH, month_of_year - 1);
		//....    set DATE to 1
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		//....get last day, i.e. number of days
		int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		System.out.println("maxDay====" + maxDay);
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

		System.out.print(sdf.format(calendar.getTime()));

		final List<String> datalist = new ArrayList<>();
		ArrayList<BeatPalanItem> application_array_main_month = new ArrayList<>();

		int total_day_add_plan = 0;
		for (int i = 0; i < maxDay; i++) {

			int day = i + 1;
			calendar.set(Calendar.DAY_OF_MONTH, day);
			int date = calendar.get(Calendar.DAY_OF_MONTH);
			int month = calendar.get(Calendar.MONTH);
			System.out.print("daydaydayday==" + date + "month22==" + month);
			System.out.print("dateeeeeee," + sdf.format(calendar.getTime()));

			// Example: the 5th of March 2024 gives "05-03-2024". This is the key into
			// hashmap_date_plan_name and the entry stored in datalist.
			String sdf_date = sdf.format(calendar.getTime());

			String date_convert = String.valueOf(day);

			// The local table stores journey dates as "yyyy-MM-dd", e.g. "2024-03-05". If parsing
			// fails this becomes "" and matches no row.
			String dayplan_create_date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd",
					sdf_date);
			System.out.println("dayplan_create_date==" + dayplan_create_date);

			ArrayList<?> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
			System.out.println("beat_array_from_db" + beat_array_from_db.size());
			// The date query runs only when GetDayplanBeatForAdmin returns rows. Otherwise every
			// day gets blank beat fields.
			if (beat_array_from_db.size() > 0) {
				try {
					// Select Query
					String selectQuery = "SELECT  * FROM table_dayplanbeat " +
							"WHERE dayplan_journey_date='" + dayplan_create_date + "'";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, null);
					System.out.println("SQLiteDatabase");
					System.out.println("cursor" + cursor.getCount());
					if (cursor.getCount() > 0) {
						if (cursor.moveToFirst()) {
							// If several rows share one date, only the last row's values are kept
							// for that day.
							do {
								System.out.println("moveToFirst");
								dayplan_beat_recid = cursor.getString(1);
								System.out.println("dayplan_beat_recid" + dayplan_beat_recid);
								dayplan_beat_name = cursor.getString(2);
								System.out.println("dayplan_beat_name==" + dayplan_beat_name);
								dayplan_form_recid = cursor.getString(3);
								dayplan_form_name = cursor.getString(4);
								dayplan_journey_date = cursor.getString(5);
							} while (cursor.moveToNext());

						}

					} else {
						System.out.println("else====");
						dayplan_beat_recid = "";
						dayplan_beat_name = "";
						dayplan_form_recid = "";
						dayplan_form_name = "";
						dayplan_journey_date = "";
					}
					cursor.close();
				} catch (Exception e) {
					System.out.println("catchcatch==");
				}
			} else {
				dayplan_beat_recid = "";
				dayplan_beat_name = "";
				dayplan_form_recid = "";
				dayplan_form_name = "";
				dayplan_journey_date = "";
			}
			// Only days whose plan name is non-empty are counted. A date missing from a non-empty
			// map passes a null plan name to the row.
			if (hashmap_date_plan_name.size() > 0) {
				String plan_name = hashmap_date_plan_name.get(sdf_date);
				if (plan_name != null && !plan_name.isEmpty() && plan_name.length() != 0) {
					total_day_add_plan += 1;
				}
				BeatPalanItem application_hash = new BeatPalanItem(date_convert,
						sdf_date, plan_name, "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid,
						dayplan_form_name, dayplan_journey_date);
				application_array_main_month.add(application_hash);
				datalist.add(sdf_date);
			} else {
				BeatPalanItem application_hash = new BeatPalanItem(date_convert,
						sdf_date, "", "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid,
						dayplan_form_name, dayplan_journey_date);
				application_array_main_month.add(application_hash);
				datalist.add(sdf_date);
			}
		}

		// The summary uses the singular "day" only when exactly one day has a plan.
		if (total_day_add_plan != 0) {
			if (total_day_add_plan == 1) {
				text_total_plan_for_month.setText("You have work plan for " + total_day_add_plan + " day");
			} else {
				text_total_plan_for_month.setText("You have work plan for " + total_day_add_plan + " days");
			}

		} else {
			text_total_plan_for_month.setText("No work plan created");
		}
		CustomBaseAdapter_dayOfMonth adapter = new CustomBaseAdapter_dayOfMonth(this, application_array_main_month);
		list_monthly_view.setAdapter(adapter);

		SimpleDateFormat sdf_current = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
		String currentDate = sdf_current.format(new Date());

		System.out.println("dataList=====" + datalist);

		// The list jumps to today only if today falls in the month shown. post() defers
		// setSelection until the list has laid out the new adapter.
		final int currentIndex = datalist.indexOf(currentDate);
		if (currentIndex != -1) {
			list_monthly_view.post(() -> {
				list_monthly_view.setSelection(currentIndex);
			});
		}
	}

	/**
	 * Fills both spinners and wires their listeners. The year list is "2023", last year and this
	 * year, so in 2025 it reads ["2023", "2024", "2025"]. In 2024, "2023" appears twice.
	 */
	private void initCustomSpinner() {
		month_arraylist = new ArrayList<>();
		year_arraylist = new ArrayList<>();

		year_arraylist.add("2023");

		Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

		String month_display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year_int = c.get(Calendar.YEAR);
		year_int -= 1;
		year_arraylist.add(String.valueOf(year_int));

		year_int += 1;
		year_arraylist.add(String.valueOf(year_int));

		int month_value_calender = c.get(Calendar.MONTH);

		System.out.println("month_value====" + month_value_calender);

		// The order must stay January..December. Positions are mapped to month_value below, and
		// getCurrentMonth indexes the same order.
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

		CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(this, month_arraylist);

		// Assign adapter to the spinner
		spn_month.setAdapter(customAdapter);
		int month_current = setCurrentMonthSpinner();
		spn_month.setSelection(month_current);
		CustomSpinnerAdapter1 customAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);

		// Assign adapter to the spinner
		spn_year.setAdapter(customAdapter1);
		int year_current = setCurrentYear();
		spn_year.setSelection(year_current);

		spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent , View view , int position , long id) {
				String sltmonth = parent.getItemAtPosition(position).toString();
				// Turns the chosen name into a two-digit month, e.g. "March" gives "03".
				// GetdaysFromMonth later parses it with Integer.valueOf.
				select_month = month_arraylist.get(position);
				if (select_month.equals("January")) {
					month_value = "01";

				} else if (select_month.equals("February")) {
					month_value = "02";
				} else if (select_month.equals("March")) {
					month_value = "03";
				} else if (select_month.equals("April")) {
					month_value = "04";
				} else if (select_month.equals("May")) {
					month_value = "05";
				} else if (select_month.equals("June")) {
					month_value = "06";
				} else if (select_month.equals("July")) {
					month_value = "07";
				} else if (select_month.equals("August")) {
					month_value = "08";
				} else if (select_month.equals("September")) {
					month_value = "09";
				} else if (select_month.equals("October")) {
					month_value = "10";
				} else if (select_month.equals("November")) {
					month_value = "11";
				} else if (select_month.equals("December")) {
					month_value = "12";
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent , View view , int position , long id) {
				String sltyear = parent.getItemAtPosition(position).toString();
				// Only select_year takes effect here. The comparison with the current year leads
				// to no action in either branch.
				select_year = year_arraylist.get(position);
				Calendar c = Calendar.getInstance();
				c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
				String month_display = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				String getNextYear = String.valueOf(c.get(Calendar.YEAR));

				if (select_year.equals(getNextYear)) {

				} else {

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	// return current month index
	public int setCurrentMonthSpinner() {
		for (int i = 0; i < month_arraylist.size(); i++) {
			String mnth = getCurrentMonth();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + month_arraylist.get(i));
			if (month_arraylist.get(i).equals(mnth)) {
				String month_list = month_arraylist.get(i);
				System.out.println("month_listmonth_listmonth_list==" + month_list);
				return i;
			}
		}
		return 0;
	}

	/**
	 * Uses a fixed English name table indexed by the 0-based Calendar.MONTH, so it matches
	 * month_arraylist whatever the device locale is.
	 */
	public static String getCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		java.text.DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
		String month[] = {"January", "February", "March", "April", "May", "June", "July", "August",
				"September", "October", "November", "December"};
		String month22 = month[calendar.get(Calendar.MONTH)];
		return month[calendar.get(Calendar.MONTH)];
	}

	// return current year index
	public int setCurrentYear() {
		for (int i = 0; i < year_arraylist.size(); i++) {

			String mnth = getCurrentYear();
			System.out.println("mnth==" + mnth);
			System.out.println("month_list======" + year_arraylist.get(i));
			if (year_arraylist.get(i).equals(mnth)) {
				String month_list = year_arraylist.get(i);
				System.out.println("month_listmonth_listmonth_list==" + month_list);
				return i;
			}
		}
		return 0;
	}

	public static String getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		java.text.DateFormat dateFormat = new SimpleDateFormat("MMMM", Locale.US);
		int yr = Calendar.getInstance().get(Calendar.YEAR);
		return String.valueOf(yr);
	}

	/**
	 * Reads the plan for one date once from VisitPlan/display_dates/<first label of
	 * khostname>/<employee_id>/<date>. Example: a khostname of "a.b.c" uses "a".
	 */
	public void CheckDateDayPlan(final String visit_plan_date) {
		String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id + "/" + visit_plan_date;
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url)
				.getReference(STORAGE_PATH);
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				System.out.println("snapshot===" + snapshot);
				try {
					String key = snapshot.getKey();
					Object value = snapshot.getValue();
					String snapshot_value = String.valueOf(value);
					System.out.println("VisitPlanData" + key + "snapshot_value==" + snapshot_value);
					String plan_name = snapshot.child("visit_plan_name").getValue(String.class);
					// A missing or empty visit_plan_name opens the add-plan screen for that date.
					// An existing plan triggers a sync instead.
					if (plan_name == null || plan_name.length() == 0) {
						Intent iv = new Intent(ContactViewVisitPlanActivity.this,
								ContactUserAddPlanActivity.class);
						iv.putExtra("visit_plan_date", visit_plan_date);
						startActivity(iv);
					} else {
						GetFirebase_data_showSync();
					}
				} catch (Exception e) {
					System.out.println("visitplan_checkException==");
					Intent iv = new Intent(ContactViewVisitPlanActivity.this,
							ContactUserAddPlanActivity.class);
					iv.putExtra("visit_plan_date", visit_plan_date);
					startActivity(iv);
				}
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				System.out.println("onCancelled");
				System.out.println("databaseError===" + databaseError);
			}
		});
	}

    /**
     * Returns true only when first_date is strictly earlier than second_date. Equal dates and
     * unparseable input both return false.
     */
    private boolean datebeforeAfter(String first_date, String second_date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            if (sdf.parse(first_date).before(sdf.parse(second_date))) {
                System.out.println("before=====");
                return true;
            }
            System.out.println("after=====");
            return false;
        } catch (android.net.ParseException | ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rebuilds the four recid lists from stored beat contacts that match beat_assigned_recid, then
     * submits the plan. When the table has rows but none match, the plan is still submitted with
     * empty lists. When the table is empty, the lists keep their previous contents and nothing is
     * submitted.
     */
    public void GetOfflineBeatContactForFirebase(String beat_assigned_recid) {
        ArrayList<BeatPalanItem> contact_array_from_db = dbHandler.GetBeat_Contact();
        System.out.println("contact_array_from_db===" + contact_array_from_db.size());
        int contactsize = contact_array_from_db.size();
        if (contactsize > 0) {
            contacts_recid_list = new ArrayList<>();
            reatiler_recid_list = new ArrayList<>();
            subreatiler_recid_list = new ArrayList<>();
            farmer_recid_list = new ArrayList<>();
            for (int i = 0; i < contact_array_from_db.size(); i++) {
                String total_beat = contact_array_from_db.get(i).getTotal_beat();
                System.out.println("beat_assigned_recid=====" + beat_assigned_recid+ "total_beat==" + total_beat);
                // Matching is exact string equality on total_beat.
                if (total_beat.equals(beat_assigned_recid)) {
                    System.out.println("total_beat===" + total_beat);
                    String json_beat_execution_recid = contact_array_from_db.get(i).getJson_beat_execution_recid();
                    System.out.println("json_beat_execution_recid===" + json_beat_execution_recid);
                    String json_dealer_recid = contact_array_from_db.get(i).getDealer_recid();
                    String json_dealer_name = contact_array_from_db.get(i).getDealer_name();
                    System.out.println("json_dealer_name===" + json_dealer_name);
                    String json_dealer_code = contact_array_from_db.get(i).getDealer_code();
                    String json_dist_type = contact_array_from_db.get(i).getDist_type();
                    String json_gps_latitude = contact_array_from_db.get(i).getGps_latitude();
                    String json_gps_longitude = contact_array_from_db.get(i).getGps_longitude();
                    String json_address = contact_array_from_db.get(i).getAddress();
                    String json_dealer_execution_status = contact_array_from_db.get(i).getDealer_execution_status();
                    String json_visit_recid = contact_array_from_db.get(i).getJson_visit_recid();
                    String json_execution_date = contact_array_from_db.get(i).getExecution_date();
                    String json_execution_time = contact_array_from_db.get(i).getExecution_time();
                    // Any dist_type other than DISTRIBUTOR, RETAILER or FARMER is filed as a
                    // sub-retailer.
                    if (json_dist_type.equals("DISTRIBUTOR")) {
                        contacts_recid_list.add(json_dealer_recid);
                    } else if (json_dist_type.equals("RETAILER")) {
                        reatiler_recid_list.add(json_dealer_recid);
                    } else if (json_dist_type.equals("FARMER")) {
                        farmer_recid_list.add(json_dealer_recid);
                    } else {
                        subreatiler_recid_list.add(json_dealer_recid);
                    }
                }
            }

            AddVisitPlanFireBase();
        } else {
            Toast.makeText(ContactViewVisitPlanActivity.this, "Please sync " + route_display_name + " Contact.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the visit plan to three Firebase paths and two local tables. Any exception outside
     * the inner try blocks aborts the remaining steps silently.
     */
    public void AddVisitPlanFireBase() {
        try {
            System.out.println("visit_plan_dat==" + visit_plan_date);
            System.out.println("contacts_recid_list====" + contacts_recid_list);
            visit_plan_daterange = visit_plan_date;
            // String.valueOf on a list gives "[a, b]", and stripping the brackets leaves a
            // comma-and-space separated string. For example, ["12", "15"] becomes "12, 15", and an
            // empty list becomes "".
            String contact_recid = String.valueOf(contacts_recid_list);
            String retailer_recid = String.valueOf(reatiler_recid_list);
            String subretailer_recid = String.valueOf(subreatiler_recid_list);
            String farmer_recid = String.valueOf(farmer_recid_list);
            Distributor_recid = contact_recid.replace("[", "");
            Distributor_recid = Distributor_recid.replace("]", "");
            Distributor_isadmin = "";

            Retailer_recid = retailer_recid.replace("[", "");
            Retailer_recid = Retailer_recid.replace("]", "");
            Retailer_isadmin = "";

            Subretailer_recid = subretailer_recid.replace("[", "");
            Subretailer_recid = Subretailer_recid.replace("]", "");
            Subretailer_isadmin = "";

            Farmer_recid = farmer_recid.replace("[", "");
            Farmer_recid = Farmer_recid.replace("]", "");
            Farmer_isadmin = "";

            System.out.println("visit_plan_daterange==" + visit_plan_daterange);
            String firebase_name_url = khostname;
            // Only the part of khostname before the first dot is used as the path segment.
            String part1part1 = firebase_name_url.split("\\.")[0];
            System.out.println("part1part1" + part1part1);
            // The year in the path is the plan date's year, so a plan for a date in another
            // year is filed under that year.
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            ObtainDateTime obtainDateTime = new ObtainDateTime();
            String timezonedatetimeday = obtainDateTime.getTimeZoneIddatetimeday();
            String timezonedatetime = obtainDateTime.getTimeZoneDateTime();
            String datetime = obtainDateTime.getAisadatetime();
            String date = obtainDateTime.getAisadate();
            UUID uuid1 = UUID.randomUUID();
            Random r = new Random();
            String randomNumber = UUID.randomUUID().toString();
            System.out.println("randomNumber==" + randomNumber);
            System.out.println("visit_plan_date===" + visit_plan_date);
            // visit_plan_date must carry the month number after the first dash, as in dd-MM-yyyy.
            // A value of 3 selects str_month[2], "March". A month of 0 indexes -1 and throws,
            // which the outer catch swallows.
            int part_month_number = Integer.parseInt(visit_plan_date.split("-")[1]);

            month_value = String.valueOf(part_month_number);
            System.out.println("part_month_number===" + part_month_number);
            // Only the upper bound is checked. monthString is static, so a month above 12 leaves
            // the value from the previous call in the path.
            if (part_month_number <= str_month.length) {
                monthString = str_month[part_month_number - 1];
            }

            String STORAGE_PATH = "VisitPlan/" + part1part1 + "/" + visit_plan_date.split("-")[2] + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
            String STORAGE_PATH1 = "VisitPlan/" + "display_dates/" + part1part1 + "/" + employee_id;
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH);
            System.out.println("STORAGE_PATH1===" + STORAGE_PATH1);

            try {
                // setPersistenceEnabled throws if the database instance has already been used, for
                // example on a second submission. The empty catch lets the write continue in that
                // case.
                if (!FirebaseApp.getApps(this).isEmpty()) {
                    System.out.println("FirebaseApp====");
                    //For Offline support in database
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                }
            } catch (Exception e) {

            }
            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
            mDatabase.keepSynced(true);
            System.out.println("Distributor_recid==" + Distributor_recid);
            System.out.println("Retailer_recid==" + Retailer_recid);
            System.out.println("Subretailer_recid==" + Subretailer_recid);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId = mDatabase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                HashMap<String, String> map = new HashMap<>();
                map.put("visit_plan_name", visit_plan_name);
                map.put("visit_plan_daterange", visit_plan_daterange);
                map.put("visit_plan_recid", randomNumber);
                map.put("distributor_recid", Distributor_recid);
                map.put("retailer_recid", Retailer_recid);
                map.put("subretailer_recid", Subretailer_recid);
                map.put("farmer_recid", Farmer_recid);
                map.put("employee_recid", employee_id);
                map.put("visit_plan_timestamp", datetime);
                map.put("timezone", timezonedatetimeday);
                map.put("timezone_date_time", timezonedatetime);
                map.put("distributor_isadmin", Distributor_isadmin);
                map.put("retailer_isadmin", Retailer_isadmin);
                map.put("subretailer_isadmin", Subretailer_isadmin);
                map.put("farmer_isadmin", Farmer_isadmin);
                map.put("plan_extra_value1",plan_extra_value1);
                map.put("distributor_remarks","");
                map.put("retailer_remarks","");
                map.put("subretailer_remarks","");
                map.put("farmer_remarks","");
                map.put("plan_city_name","");
                map.put("beat_recid",beat_assign_recid);

                // setValue replaces the whole node at STORAGE_PATH/employee_id, which already ends
                // in employee_id. Submitting again for the same date overwrites the earlier plan
                // instead of adding a second one.
                mDatabase.child(employee_id).setValue(map);

                // These fields are overwritten only after the map has captured plan_extra_value1.
                // Firebase therefore receives the old value, while the local row and the
                // display_dates node receive the empty isadmin strings.
                plan_extra_value1 = Distributor_isadmin;
                plan_extra_value2 = Retailer_isadmin;
                plan_extra_value3 = Subretailer_isadmin;
                // The local copy is saved only when every put and the setValue call before it
                // return without throwing. setValue completes asynchronously, so this does not
                // mean the server has received the data.
                dbHandler.Add_ContactVisitPlan(new ContactVisitPlanItem(visit_plan_name, visit_plan_date, visit_plan_daterange, randomNumber, Distributor_recid, Retailer_recid, Subretailer_recid, employee_id, plan_extra_value1, plan_extra_value2, plan_extra_value3, plan_extra_value4, plan_extra_value5,"", "","", Farmer_recid, Farmer_isadmin, "", "",beat_assign_recid,datetime));
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }

            mDatabase_app = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
            mDatabase_app.keepSynced(true);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId = mDatabase_app.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                ContactVisitPlanItem uploadImage = new ContactVisitPlanItem(visit_plan_name, datetime, plan_extra_value1);
                // This node is keyed by visit_plan_date, so it holds one entry per date per
                // employee, and a repeat overwrites it.
                mDatabase_app.child(visit_plan_date).setValue(uploadImage);
                dbHandler.Add_Visit_Plan_Date(new ContactVisitPlanItem(visit_plan_date, visit_plan_name));
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }

            mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference("VisitPlan/" + "sync_pending");
            mDatabase_firebase.keepSynced(true);
            System.out.println("FireBaseDataBase");
            try {
                String imageuploadId = mDatabase_firebase.push().getKey();
                System.out.println("imageuploadId==" + imageuploadId);
                ContactVisitPlanItem uploadImage = new ContactVisitPlanItem(visit_plan_daterange,randomNumber, employee_id,kclientid);
                // A push key is used here, so every submission adds a new sync_pending entry and
                // never replaces an earlier one.
                mDatabase_firebase.child(imageuploadId).setValue(uploadImage);
                System.out.println("submittedsuccessfully==");
                // The success toast and alert follow as soon as the write calls return. They do
                // not wait for the server to confirm the write.
                Toast.makeText(ContactViewVisitPlanActivity.this, route_display_name+ " has been submitted successfully." , Toast.LENGTH_SHORT).show();
                AlertBoxMessage("Dear " + kusername + ", " + route_display_name+ " has been sync successfully.");
                System.out.println("AlertBoxMessagemonthvlaue==" + month_value);
                GetPlanDateFromDB();
            } catch (Exception e) {
                System.out.println("exceptionmDatabase==");
            }
        } catch (Exception e) {
            System.out.println("Exception=====");
        }
    }
    /**
     * Each element of journeyPlanData is a JSON string that is parsed into an object. A missing
     * key throws and stops the loop, but rows already stored stay stored, and the sync time label
     * is not updated.
     */
    public void processfinishDayplan() {
        Calendar cal = Calendar.getInstance();
        // One timestamp, in the device default time zone, is shared by every row of this batch.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        String datetime = sdf.format(cal.getTime());
        System.out.println("processfinish");
        try {
            for (int i = 0; i < journeyPlanData.length(); i++) {
                String str1 = journeyPlanData.getString(i);
                JSONObject obj1 = new JSONObject(str1);
                String json_beats_recid = obj1.getString("beats_recid");
                String json_beat_assigned_recid = obj1.getString("beat_assigned_recid");
                String json_beat_name = obj1.getString("beat_name");
                String json_form_recid = obj1.getString("form_recid");
                String json_form_name = obj1.getString("form_name");
                String json_journey_date = obj1.getString("journey_date");
                dbHandler.ADD_CREATE_DAYPLAN(new BeatPalanItem(json_beat_assigned_recid, json_beat_name, json_form_recid, json_form_name, json_journey_date, datetime));
            }
            text_sync_journey_datetime.setText(datetime);
            isInternetPresent = cd.isConnectingToInternet();
            // The Firebase sync runs only when a connection is present. The local day plan rows
            // are kept either way.
            if (isInternetPresent) {
                GetFirebase_data_showSync();
            } else {
                Toast.makeText(ContactViewVisitPlanActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the connection timeout alert dialog
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }
    public void servererroralert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
    }
    /**
     * Reuses the dialog field, so it replaces any dialog stored there. month_arraylist and
     * select_year must be set before this is called.
     */
    public void SHowMonthView() {
        System.out.println("Vehicle_type_show==");
        dialog = new Dialog(ContactViewVisitPlanActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vehicle_select_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        System.out.println("Information==");
        TextView text_vehicle_type = (TextView) dialog.findViewById(R.id.text_vehicle_type);
        ListView list_contact = (ListView) dialog.findViewById(R.id.list_contact);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        text_vehicle_type.setTypeface(typeface_bold);
        text_vehicle_type.setTextColor(Color.parseColor("#0277BD"));
        text_vehicle_type.setText("Year " + select_year);
        CustomBaseAdapter_MonthView contact_Adapter = new CustomBaseAdapter_MonthView(ContactViewVisitPlanActivity.this,month_arraylist);
        list_contact.setAdapter(contact_Adapter);
        btn_cancel.setText("OK");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Converts 24-hour "HH:mm:ss" to "hh:mm a", so "14:05:00" becomes "02:05 PM". On a parse
     * failure it returns "". The AM/PM marker follows the default locale.
     */
    public String GetTimeWithAMPMFromTime(String time) {
        String value = "";
        try {
            Date par_time1;
            SimpleDateFormat par_date1 = new SimpleDateFormat("HH:mm:ss");
            par_time1 = par_date1.parse(time);
            SimpleDateFormat extra_time1 = new SimpleDateFormat("hh:mm a");
            String actio_time1 = extra_time1.format(par_time1);
            value = actio_time1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Prompts the user to re-sync after the admin has changed the route list.
     */
    public void DailogUpdateRouteplan() {
        final Dialog dialog = new Dialog(ContactViewVisitPlanActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(divierId);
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
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        // The "no" view is the sync action and the "yes" view only closes the dialog.
        text_yes_btn.setText("Skip");
        text_no_btn.setText("Sync Now");
        text_status.setText("renvoNor");
        // beat_modified must be "yyyy-MM-dd HH:mm:ss" with a single space between date and time.
        // Index [1] is read without a length check. When beat_modified is null or empty, the
        // message keeps the layout's default text.
        if (beat_modified != null && beat_modified.length() != 0) {
            String[] server_date_with_time = beat_modified.split(" ");
            String date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", server_date_with_time[0]);
            String part_server_time = GetTimeWithAMPMFromTime(server_date_with_time[1]);
            String datetime = date+" "+part_server_time;
            text_status_msg.setText("Dear "+kusername+", Your "+route_display_name+" list has been updated by the admin on "+datetime+". Please sync "+route_display_name+" to update the list.");
        }

        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                isInternetPresent = cd.isConnectingToInternet();
                // Order: start the sync, clear the beat_modified flag under renvonorConfig, then
                // reset contacts. Writing null removes that node. When offline, none of these
                // steps run and the dialog still closes.
                if (isInternetPresent) {
                    GetFirebase_data_showSync();
                    try {
                        String firebase_name_url = khostname;
                        String part1part1 = firebase_name_url.split("\\.")[0];
                        String STORAGE_PATH1 = "renvonorConfig/" + part1part1;
                        System.out.println("STORAGE_PATH===111" + STORAGE_PATH1 + employee_id);
                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH1);
                        mDatabase.child(employee_id).child("beat_modified").setValue(null);
                    } catch (Exception e) {
                        System.out.println("Exception===11" + e);
                    }
                    new CallWebserviceResetContact().execute();
                }
                dialog.cancel();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
    }


	  public void processSyncFinish()
		{

			Calendar cal = Calendar.getInstance();
			// with dd-MMM-yyyy HH:mm:ss format.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
			String sync_datetime_date = sdf.format(cal.getTime());

			try
			{
				// Fields are separated by "#", the values inside one field by "!@!".
				String[]allsteringdealer_details=searchresult.split("#");
				String string_dealer_name=allsteringdealer_details[0];
				String string_dealer_addresss=allsteringdealer_details[1];
				String string_dealer_code=allsteringdealer_details[2];
				String string_dealer_city=allsteringdealer_details[3];
				String string_dealer_state=allsteringdealer_details[4];
				String string_dealer_contact_mobile=allsteringdealer_details[5];
				String string_contact_name=allsteringdealer_details[6];
				String string_dealer_distributor=allsteringdealer_details[7];
				String string_dealer_id=allsteringdealer_details[9];
				String string_dealer_territorry=allsteringdealer_details[10];
				String string_dealer_region=allsteringdealer_details[11];
				String string_dealer_location=allsteringdealer_details[12];
				String string_dealer_email = allsteringdealer_details[13];
				String string_dealer_phone = allsteringdealer_details[14];
				String string_dealer_fax = allsteringdealer_details[15];
				
				String string_dealer_rating_type = allsteringdealer_details[16];
				String string_dealer_nick_name = allsteringdealer_details[17];
				String string_dealer_group = allsteringdealer_details[18];
				String string_dealer_category = allsteringdealer_details[19];
				String string_dealer_bank_name = allsteringdealer_details[20];
				String string_dealer_account_no = allsteringdealer_details[21];
				String string_lng_tax_exp_limit = allsteringdealer_details[22];
				String string_str_tax_payer_id = allsteringdealer_details[23];
				String string_str_exra_field_1 = allsteringdealer_details[24];
				String string_str_exra_field_2 = allsteringdealer_details[25];
				String string_str_exra_field_3 = allsteringdealer_details[26];
				String string_str_exra_field_4 = allsteringdealer_details[27];
				String string_str_exra_field_5 = allsteringdealer_details[28];
				String string_str_exra_field_6 = allsteringdealer_details[29];
				String string_str_exra_field_7 = allsteringdealer_details[30];
				
				String string_dealer_type_value = allsteringdealer_details[31];
				String string_dealer_pincode_value = allsteringdealer_details[32];
				String string_dealer_status_value = allsteringdealer_details[33];
				String string_dealer_notes_value = allsteringdealer_details[34];
				
				String string_record_yes=allsteringdealer_details[8];
				System.out.println("record=="+string_record_yes);

				String []dealer_name=string_dealer_name.split("!@!");
				String []dealer_addresss=string_dealer_addresss.split("!@!");
				String []dealer_code=string_dealer_code.split("!@!");
				String []dealer_city=string_dealer_city.split("!@!");
				String []dealer_state=string_dealer_state.split("!@!");
				String []dealer_contact_mobile=string_dealer_contact_mobile.split("!@!");
				String []contact_name=string_contact_name.split("!@!");
				String []dealer_distributor=string_dealer_distributor.split("!@!");
				String []dealer_territorry=string_dealer_territorry.split("!@!");
				String []dealer_region=string_dealer_region.split("!@!");
				String []dealer_location=string_dealer_location.split("!@!");
				String []dealer_email=string_dealer_email.split("!@!");
				String []dealer_phone=string_dealer_phone.split("!@!");
				String []dealer_fax=string_dealer_fax.split("!@!");
				
				String []dealer_rating_type_value=string_dealer_rating_type.split("!@!");
				
				String []dealer_nick_name=string_dealer_nick_name.split("!@!");
				String []dealer_group=string_dealer_group.split("!@!");
				String []dealer_category=string_dealer_category.split("!@!");
				
				String []dealer_bank_name=string_dealer_bank_name.split("!@!");
				String []dealer_account_no=string_dealer_account_no.split("!@!");
				String []lng_tax_exp_limit=string_lng_tax_exp_limit.split("!@!");
				String []str_tax_payer_id=string_str_tax_payer_id.split("!@!");
				
				String []str_exra_field_1=string_str_exra_field_1.split("!@!");
				String []str_exra_field_2=string_str_exra_field_2.split("!@!");
				String []str_exra_field_3=string_str_exra_field_3.split("!@!");
				String []str_exra_field_4=string_str_exra_field_4.split("!@!");
				String []str_exra_field_5=string_str_exra_field_5.split("!@!");
				String []str_exra_field_6=string_str_exra_field_6.split("!@!");
				String []str_exra_field_7=string_str_exra_field_7.split("!@!");
				
				String []dealer_type=string_dealer_type_value.split("!@!");
				String []dealer_str_pincode=string_dealer_pincode_value.split("!@!");
				String []dealer_str_status=string_dealer_status_value.split("!@!");
				String []dealer_str_notes=string_dealer_notes_value.split("!@!");
				System.out.println("dealer_rating_type=="+dealer_rating_type_value);
				System.out.println("dealer_str_pincode=="+dealer_str_pincode);
				
				try
				{
				// dealer_name sets the row count. Every other per-field array needs at least as
				// many values; otherwise the inner catch ends the loop, and rows added before that
				// point stay stored.
				for (int j = 0; j < dealer_name.length; j++)
				{

					System.out.println("DISTRIBUTOR===="+dealer_distributor[j]+dealer_code[j]+"contact_mobile="+
							dealer_contact_mobile[j]);
					System.out.println("dealer_name11====="+dealer_name[j]+ "nickname===="+dealer_nick_name[j]);

					System.out.println("dealer_str_pincode=="+dealer_str_pincode[j]);
					System.out.println("dealer_typedealer_type=="+dealer_type[j]);
					// Type matching is exact and case-sensitive. Rows whose type is not one of the
					// three values are skipped without a message.
					if (dealer_type[j].equals("DISTRIBUTOR"))
					{

						// The id passed is the row's index within this batch, so every batch
						// numbers its rows from 0.
						dbHandler.Add_Dealer(new Dealerdeatiles(j+0,  dealer_name[j], dealer_addresss[j], dealer_city[j],
								dealer_type[j], dealer_distributor[j], dealer_territorry[j], dealer_code[j], dealer_state[j], contact_name[j], dealer_region[j], dealer_location[j],
								dealer_email[j],dealer_fax[j],dealer_phone[j],dealer_rating_type_value[j],sync_datetime_date,"0","0","0" ,
								dealer_nick_name[j], dealer_group[j],dealer_category[j],dealer_bank_name[j],dealer_account_no[j] ,lng_tax_exp_limit[j] ,
								str_tax_payer_id[j] ,str_exra_field_1[j] ,str_exra_field_2[j] ,str_exra_field_3[j] ,str_exra_field_4[j], 
								str_exra_field_5[j] , str_exra_field_6[j], "", str_exra_field_7[j], dealer_str_pincode[j], dealer_str_status[j], dealer_str_notes[j]));

					}
					else if (dealer_type[j].equals("RETAILER"))
					{

						dbHandler.Add_Reatiler(new Retailerdeatiles(j+0,  dealer_name[j], dealer_addresss[j], dealer_city[j],
								dealer_type[j], dealer_distributor[j], dealer_territorry[j], dealer_code[j], dealer_state[j],contact_name[j], dealer_region[j], dealer_location[j],
								dealer_email[j],dealer_fax[j],dealer_phone[j],dealer_rating_type_value[j],sync_datetime_date , "0","0","0", 
								dealer_nick_name[j], dealer_group[j],dealer_category[j],dealer_bank_name[j],dealer_account_no[j] ,lng_tax_exp_limit[j] ,
								str_tax_payer_id[j] ,str_exra_field_1[j] ,str_exra_field_2[j] ,str_exra_field_3[j] ,str_exra_field_4[j ], 
								str_exra_field_5[j] , str_exra_field_6[j] ,"", str_exra_field_7[j], dealer_str_pincode[j], dealer_str_status[j], dealer_str_notes[j]));

					}
					else if (dealer_type[j].equals("SUB-RETAILER"))
					{

						dbHandler.Add_SubReatiler(new SubReatilerdetailes(j+0,  dealer_name[j], dealer_addresss[j], dealer_city[j],
								dealer_type[j], dealer_distributor[j], dealer_territorry[j], dealer_code[j], dealer_state[j],contact_name[j], dealer_region[j], dealer_location[j],
								dealer_email[j],dealer_fax[j],dealer_phone[j],dealer_rating_type_value[j],sync_datetime_date ,"0","0" ,"0", 
								dealer_nick_name[j], dealer_group[j],dealer_category[j],dealer_bank_name[j],dealer_account_no[j] ,lng_tax_exp_limit[j] ,
								str_tax_payer_id[j] ,str_exra_field_1[j] ,str_exra_field_2[j] ,str_exra_field_3[j] ,str_exra_field_4[j], 
								str_exra_field_5[j] , str_exra_field_6[j],"", str_exra_field_7[j], dealer_str_pincode[j], dealer_str_status[j], dealer_str_notes[j]));

					}

					String str_extra_field_3_value = str_exra_field_3[j];

					String str_extra_field_1_value = str_exra_field_1[j];

				}
				} catch (Exception e) {
					System.out.println("Exception==="+e);
				}

				int temp_dealer_name_length=dealer_name.length;
				// An empty or non-numeric recordform throws here, and the outer catch then skips
				// both the counter update and the toast. Example: 0 with 50 rows gives 51, and a
				// later 51 with 50 rows gives 101.
				int dealer_infeginer=Integer.parseInt(recordform);

				if(dealer_infeginer==0)
					recordform=String.valueOf(dealer_infeginer+temp_dealer_name_length+1);

				else
					recordform=String.valueOf(dealer_infeginer+temp_dealer_name_length);


				System.out.println("recordform"+recordform+" "+temp_dealer_name_length);

				// The toast shows only when the flag is anything other than "yes".
				if(string_record_yes.equals("yes"))


					System.out.println("record_yes");


				else


					Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG).show();


			} catch (Exception e) {
				System.out.println("Exception===222"+e);
			}


			// This runs whether or not the parsing above failed. The redraw does not start another
			// dealer sync.
			dealer_sync_refresh = true;
			try {
				ShowVisitPlanDealers();
			} finally {
				dealer_sync_refresh = false;
			}


		}
	  
	  
	  
	  /**
	   * Writes one node per employee per day. setValue replaces what is there, so only the last
	   * sync time of a day is kept. A null khostname or a failing write is dropped silently by the
	   * empty catch.
	   */
	  public void FirebasedataSyncDateTime(String sync_date_time) {
		 
		  try {
			
	  		    SimpleDateFormat sdf_date = new SimpleDateFormat("dd-MM-yyyy");
	  		    String date = sdf_date.format(new Date());
	  		    
	  		    // split takes a regex, so the dot is escaped. For "abc.host.com" the path segment
	  		    // becomes "abc".
	  		    String khostname_split[] = khostname.split("\\.");
	  		    String split_compnayname = khostname_split[0];
	  		    
	  		    Calendar calendar = Calendar.getInstance();
	    		  String   month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
	    		  
	 	     	  String current_datetime=sync_date_time;
	 	     	  
	  		    String STORAGE_PATH="VisitPlanSyncDate/sync_dates/"+split_compnayname+"/"+employee_id+"/"+month+"/"+date;
	  		    System.out.println("STORAGE_PATH===="+STORAGE_PATH);
	  		    mDatabase=FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
	  		          Map<String, Object> firebase_map = new HashMap<String, Object>();
	  		          
	  		          firebase_map.put("sync_date_time",current_datetime);
	  		          
	  		          mDatabase.setValue(firebase_map);
	  		          
				
			} catch (Exception e) {
				
			}
  		  
		  }
	  
	  

	
	  public void SetReminderForDealerVisit()
	  {
	  }



		@Override
		public void onMarkerDragStart(Marker arg0)
		{

		}

		
		@Override
		public void onMarkerDrag(Marker arg0)
		{

		}
		
		@Override
		public void onMapLongClick(LatLng arg0)
		{

		}
		
	/**
	 * Builds whole weeks of dates: the tail of the previous month, every day of this month, then
	 * the head of the next month.
	 */
	public class CalendarAdapter extends BaseAdapter
		{
			
		private Context context;


		String itemvalue;
			
			private Calendar month;
			private View previousView;
			private int previousPos;

		    public GregorianCalendar pmonth;
		    /** calendar instance for prior month */
		    public GregorianCalendar pmonthmaxset;

		    private GregorianCalendar selectedDate;

		    private ArrayList<String> items; // container to store calendar items which
		                                     // needs showing the event marker
		    int firstDay, maxWeeknumber, maxP, calMaxP, mnthlength;
		    int lastWeekDay;
		    int leftDays;
		    
		    String curentDateString;
		    java.text.DateFormat df;
		    public ArrayList<CalendarCollection> date_collection_arr;

		    public CalendarAdapter(Context context,
		            GregorianCalendar monthCalendar,ArrayList<CalendarCollection> date_collection_arr)
		    {

		    	this.date_collection_arr = date_collection_arr;
		        // This replaces the outer activity's list, so day_string always belongs to the
		        // most recently built adapter.
		        day_string = new ArrayList<String>();
		        // This changes the default locale for the whole process. Later formats built
		        // without a locale, such as "MMM", print English names.
		        Locale.setDefault(Locale.US);
		        month = monthCalendar;
		        // Cloned before day 1 is set, so curentDateString keeps the passed day. month is
		        // the caller's own calendar, which the next lines also move to day 1.
		        selectedDate = (GregorianCalendar) monthCalendar.clone();
		        this.context = context;
		        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
		     
		        this.items = new ArrayList<String>();
		        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		        curentDateString = df.format(selectedDate.getTime());
		   
		        refreshDays();

		    }


		    /**
		     * Pads single-character entries, for example "5" becomes "05". The caller's list is
		     * changed in place and kept, so refreshDays later clears that same list.
		     */
		    public void setItems(ArrayList<String> items) {
		        for (int i = 0; i != items.size(); i++) {
		            if (items.get(i).length() == 1) {
		                items.set(i, "0" + items.get(i));
		            }
		        }
		        this.items = items;
		    }

		    @Override
		    public int getCount() {
		        return day_string.size();
		    }

		    @Override
		    public Object getItem(int position) {
		        return day_string.get(position);
		    }

		    @Override
		    public long getItemId(int position) {
		        return 0;
		    }

		    // create a new view for each item referenced by the Adapter
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent)
		    {

		        View v = convertView;
		        TextView dayView;
		        // Recycled cells keep their old colours and background, so both are set again
		        // below for every position.
		        if (convertView == null) { // if it's not recycled, initialize some
		                                    // attributes
		            LayoutInflater vi = (LayoutInflater) context
		                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		            v = vi.inflate(R.layout.cal_item, null);

		        }
		        dayView = (TextView) v.findViewById(R.id.date);
		        String date= day_string.get(position);

		        String[] separatedDate = date.split("-");
		        String gridvalue = separatedDate[2].replaceFirst("^0*", "");// taking last part of date. ie; 2 from 2012-12-02.
		        int gridValueTime= Integer.parseInt(gridvalue);

		        // days of the previous or next month are shown in white and not clickable.
		      if ((gridValueTime > 1) && (position < firstDay)) {
		      
		        dayView.setTextColor(Color.WHITE);
		        dayView.setClickable(false);
		        dayView.setFocusable(false);
		       }else if ((gridValueTime < 7) && (position > 28)){
				 dayView.setTextColor(Color.WHITE);
		         dayView.setClickable(false);
		         dayView.setFocusable(false);
		     }
		        else {
		            // setting curent month's days in gray color.
		            dayView.setTextColor(Color.GRAY);
		        }

		      
		        if (day_string.get(position).equals(curentDateString)) {
		            // highlight today.
		    
		        	v.setBackgroundColor(Color.CYAN);
		         
		        } else {
		        	
		            v.setBackgroundColor(Color.parseColor("#E0E0E0"));
		            
		        }
		       dayView.setText(gridvalue);

		        // create date string for comparison
		        String date_month_year = day_string.get(position);

		        if(date_month_year.length()==1)
		        {
		        	String date_day = "0"+date_month_year.toString();
		        	
		        }

		        String monthplusone = "" + (month.get(GregorianCalendar.MONTH) + 1);

		        if(monthplusone.length()==1)
		        {
		        	String month_str = "0"+monthplusone.toString();
		        	
		        }
		        
		      
		        // This must come after the today highlight, because an event date's background
		        // overrides it.
		        setEventView(v, position,dayView);
		        return v;
		    }

		    /**
		     * The previous selection is repainted in the grey default, then in the event style if
		     * that day has plans. Today's cell is never remembered, so it stays cyan after another
		     * cell is picked.
		     */
		    public View setSelected(View view, int pos)
		    {
		        if (previousView != null) {
		            previousView.setBackgroundColor(Color.parseColor("#E0E0E0"));
		            setEventView(previousView, previousPos, (TextView) previousView.findViewById(R.id.date));
		        }
		        view.setBackgroundColor(Color.CYAN);
		        if(day_string.size()>pos)
		        {
		            if(!  day_string.get(pos).equals(curentDateString))
		            {
		                previousView = view;
		                previousPos = pos;
		            }
		        }

		        return view;

		    }

		    /**
		     * Example with a Sunday-first week: for a 30-day month starting Wednesday after a
		     * 31-day month, there are 5 weeks, so 35 cells starting at the previous month's 29th.
		     * When the month starts on Sunday, calMaxP+1 is one past the previous month's last day
		     * and rolls to day 1, so there are no leading cells.
		     */
		    public void refreshDays()
		    {
		        // clear items
		        items.clear();
		        day_string.clear();
		        Locale.setDefault(Locale.US);
		        month.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
		        month.setMinimalDaysInFirstWeek(1);
		        pmonth = (GregorianCalendar) month.clone();
		        // month start day. ie; sun, mon, etc
		        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
		        // finding number of weeks in current month.
		        maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
		        // allocating maximum row number for the gridview.
		        mnthlength = maxWeeknumber * 7;
		        // getMaxP moves pmonth to the previous month, so it must run before pmonth is
		        // cloned into pmonthmaxset.
		        maxP = getMaxP(); // previous month maximum day 31,30....
		        calMaxP = maxP - (firstDay - 1);// calendar offday starting 24,25 ...
		        /**
		         * Calendar instance for getting a complete gridview including the three
		         * month's (previous,current,next) dates.
		         */
		        pmonthmaxset = (GregorianCalendar) pmonth.clone();
		        /**
		         * setting the start date as previous month's required date.
		         */
		        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

		        /**
		         * filling calendar gridview.
		         */
		        for (int n = 0; n < mnthlength; n++) {

		            itemvalue = df.format(pmonthmaxset.getTime());
		            pmonthmaxset.add(GregorianCalendar.DATE, 1);
		            day_string.add(itemvalue);

		        }
		    }

		    private int getMaxP() {
		        int maxP;
		        // For January, pmonth becomes December of the previous year. Otherwise the month
		        // steps back by one, which cannot overflow because month is always on day 1.
		        if (month.get(GregorianCalendar.MONTH) == month
		                .getActualMinimum(GregorianCalendar.MONTH)) {
		            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
		                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
		        } else {
		            pmonth.set(GregorianCalendar.MONTH,
		                    month.get(GregorianCalendar.MONTH) - 1);
		        }
		        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

		        return maxP;
		    }


		    /**
		     * Reads the static CalendarCollection list, not the date_collection_arr passed to the
		     * constructor. Event dates must match the cell's "yyyy-MM-dd" text exactly, and any
		     * exception leaves the cell as drawn.
		     */
		    public void setEventView(View v,int pos,TextView txt) {

		        try {
		        int len= CalendarCollection.date_collection_arr.size();
		        System.out.println("len===+"+len);
		        for (int i = 0; i < len; i++) {
		            CalendarCollection cal_obj=CalendarCollection.date_collection_arr.get(i);
		            String date= cal_obj.date;
		            System.out.println("datedate=="+date);

		            if(day_string.size()>pos)
		            {
		            	if(day_string.get(pos).equals(date))
			            {
		            	    v.setBackgroundColor(Color.parseColor("#0277BD"));
			        		v.setBackgroundResource(R.drawable.rounded_calender_item);
			        		txt.setTextColor(Color.WHITE);	
			            }	
		            }
		        }
		        } catch (Exception e) {
		        }
		    }

		    /**
		     * Only the first entry matching the date fills the plan fields, because the loop then
		     * breaks. Each non-matching entry checked before it shows the add button, and this
		     * method never hides the button. An empty list changes nothing.
		     */
		    public void getPositionList(final String date, Activity act) {

		        int len= CalendarCollection.date_collection_arr.size();
		        for (int i = 0; i < len; i++) {
		            final CalendarCollection cal_obj=CalendarCollection.date_collection_arr.get(i);
		            final String event_date= cal_obj.date;
		            final String event_message= cal_obj.event_message;

		            System.out.println("event_date===="+event_date+event_message);
		            if(date.equals(event_date) )
		            {
		            	try {
		        			dateformate_ddmmm="";
		        			 SimpleDateFormat formatfordateddMMyyyy = new SimpleDateFormat("yyyy-MM-dd");
		        			 // Strict parsing rejects dates such as 2012-02-30; the raw event_date
		        			 // is then shown instead.
		        			 formatfordateddMMyyyy.setLenient(false);
		        			 Date oldDate = formatfordateddMMyyyy.parse(event_date);
		        	  
		        			 SimpleDateFormat ddmmyyyyformate = new SimpleDateFormat("dd-MMM-yyyy");
		        			 dateformate_ddmmm = ddmmyyyyformate.format(oldDate);
		        	           
		        	   		}catch (Exception e) {
		        				 System.out.println("Date error");
		        				  
		        				 dateformate_ddmmm=event_date;

		        			}
		        	       text_day_plan_name.setText(""+event_message);
		        	       text_day_plan_datename.setText(""+dateformate_ddmmm);
		        	       Toast.makeText(context,"You have day-plan on this date: "+dateformate_ddmmm,Toast.LENGTH_LONG).show();
		        	       text_day_plan_name.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									
									// plan_name is static, so it is shared across all instances of
									// this activity.
									plan_name=event_message;
									
									Date dateStringPickerDate_temp = new Date();
									String dateStringFrom="";

									try {
							  			
					  			  		 SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
					  			    	    format1.setLenient(false);
					  			    	    Date oldDate = format1.parse(event_date);
					  			    	  
					  			       	 // Converts yyyy-MM-dd to dd-MM-yyyy, for example
					  			       	 // 2012-12-02 to 02-12-2012. If parsing fails,
					  			       	 // dateStringFrom stays "" and visit_plan_date becomes "".
					  			       	 SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
					  	        		  dateStringFrom = format.format(oldDate);
					  	        		  
					  	        		  SimpleDateFormat toDate = new SimpleDateFormat("dd-MM-yyyy");
					  	        		  dateStringPickerDate_temp = toDate.parse(dateStringFrom);
					  	        		  System.out.println(dateStringFrom);
					  	        		  
							  			}catch (Exception e) {
											 System.out.println("Date error");
									}
									text_visit_plan_name.setText(""+plan_name);
									
									System.out.println("dateStringFrom=="+dateStringFrom);
									visit_plan_date=dateStringFrom;
									
									isInternetPresent = cd.isConnectingToInternet();
									
									if (isInternetPresent)
									{
										GetFirebaseEventDeatilsOffline();
									}
									else
									{
										GetFirebaseEventDeatilsOffline();
									}
								}
							});
		        	       
		                break;
		            }
		            else
		            {

		            	btn_add_plan.setVisibility(View.VISIBLE);
		            	
		            	 System.out.print("dayplan=========");
		            	 
		            }
		        }
		    
		    }

		}

    public class CustomBaseAdapterDayplan extends BaseAdapter {
        Context context;
        List<Contactdayplanitem> gridItems;
        TextView txtname;
        TextView txtmobile;
        TextView txtemail;
        TextView txtcode;
        boolean[] itemChecked;
        private ArrayList<Contactdayplanitem> arraylist;

        public CustomBaseAdapterDayplan(Context context, List<Contactdayplanitem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            arraylist = new ArrayList<Contactdayplanitem>();
            // A separate copy of the items as they were at construction; later changes to
            // gridItems are not reflected here.
            arraylist.addAll(gridItems);
            // Sized once from the list given here; if gridItems later grows or shrinks, this array
            // does not follow.
            itemChecked = new boolean[gridItems.size()];
        }

        @Override
        public View getView(int position, View contactview, ViewGroup parent) {
            final Contactdayplanitem gridItem = (Contactdayplanitem) getItem(position);
            ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (contactview == null) {
                contactview = inflater.inflate(R.layout.contact_visit_plan_item, null);
                holder = new ViewHolder();
                holder.txtname = (TextView) contactview.findViewById(R.id.textname);
                holder.textViewcity = (TextView)
                        contactview.findViewById(R.id.textViewcity);
                holder.textViewdist= (TextView)
                        contactview.findViewById(R.id.textViewdist);
                holder.image = (ImageView) contactview.findViewById(R.id.image);
                holder.image_favrate = (ImageView) contactview.findViewById(R.id.image_favrate);
                holder.text_km = (TextView) contactview.findViewById(R.id.text_km);
                holder.text_category_name = (TextView)
                        contactview.findViewById(R.id.text_category_name);
                holder.image_location = (ImageView) contactview.findViewById(R.id.image_location);
                holder.image_check = (ImageView) contactview.findViewById(R.id.image_check);
                holder.image_cancel = (ImageView) contactview.findViewById(R.id.image_cancel);
                holder.image_isadmin = (ImageView) contactview.findViewById(R.id.image_isadmin);

                // These views are hidden only when a row is first inflated; recycled rows keep
                // whatever visibility they were last given.
                holder.image_check.setVisibility(View.GONE);
                holder.image_cancel.setVisibility(View.GONE);
                holder.image_isadmin.setVisibility(View.GONE);
                holder.textViewcity.setVisibility(View.GONE);
                holder.image_location.setVisibility(View.GONE);
                contactview.setTag(holder);
            } else {
                holder = (ViewHolder) contactview.getTag();
            }
            // Runs on every bind, so the cancel icon stays hidden even on recycled rows.
            holder.image_cancel.setVisibility(View.GONE);

            System.out.println("getDay_plan_date===" + gridItem.getDay_plan_date());
            System.out.println("getDay_plan_name===" + gridItem.getDay_plan_name());
                if ("NA".equals(gridItem.getDay_plan_name())) {

                } else {
                    holder.txtname.setText(gridItem.getDay_plan_name());
                    // The plan name must be non-empty here; an empty name throws
                    // StringIndexOutOfBoundsException.
                    String splitemail = String.valueOf(gridItem.getDay_plan_name().charAt(0));
                    // The colour is taken from the item object, not from the name text.
                    int color = ColorGenerator.MATERIAL.getColor(getItem(position));

                    // round badge with the first letter of the plan name
                    RectTextDrawale drawable = RectTextDrawale.builder()
                            .buildRound(splitemail, color);
                    System.out.println("blankkk");
                    holder.image.setImageDrawable(drawable);

                }

            // "NA" is shown as an empty date.
            if("NA".equals(gridItem.getDay_plan_date())){
                holder.textViewdist.setText("");
            }else{
                holder.textViewdist.setText(gridItem.getDay_plan_date());
            }


            contactview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The date stored here is the value later sent as report_day by
                    // CallWebservice; until a row is clicked it is null.
                    visit_plan_date = gridItem.getDay_plan_date();
                    plan_name = gridItem.getDay_plan_name();
                    System.out.println("visit_plan_date==" + visit_plan_date+"plan_name="+plan_name);
                     text_visit_plan_name.setText(""+plan_name);

                    // Both branches make the same call, so the connectivity check only updates
                    // isInternetPresent.
                    isInternetPresent = cd.isConnectingToInternet();
                    // check for Internet status
                    if (isInternetPresent) {

                        GetFirebaseEventDeatilsOffline();
                    } else {
                        GetFirebaseEventDeatilsOffline();

                    }

                }
            });

            return contactview;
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
            // Uses indexOf, so the ID is the index of the first equal item; duplicate items share
            // that ID.
            return gridItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView txtname;

            TextView text_category_name;
            TextView text_km;
            TextView txtcity;
            TextView txtmobile;
            TextView txtcode;
            TextView textViewcity;
            TextView textViewdist;
            ImageView image;
            ImageView image_favrate;
            ImageView  image_cancel;
            ImageView  image_isadmin;
            ImageView  image_location;
            ImageView  image_check;
            RadioButton rb1;
        }
    }



    private class CallWebservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    url = "http://" + khostname + "/app_services/delete_journey_plans.php";
                }else{
                    url = protocol + "://www." + server_domain + "" + "/myaccount/app_services/delete_journey_plans.php";
                }
                Map<String, String> nameValuePairs =new HashMap<>();
                nameValuePairs.put("clients_recid",kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                // Month and year are sent as decimal strings, for example 3 and 2024 become "3"
                // and "2024".
                nameValuePairs.put("report_month", String.valueOf(part_month_number));
                nameValuePairs.put("report_year", String.valueOf(part_month_year));
                nameValuePairs.put("report_day", visit_plan_date);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("response" + response);

                try {
                    JSONObject all_plans_list_json = new JSONObject(response);
                    // A response with no "status" key throws JSONException and ends up as
                    // "server".
                    status = all_plans_list_json.getString("status");
                    if (status.equals("SUCCESS")) {


                    } else {

                        // msg is read only when status is not SUCCESS; a missing "msg" key also
                        // leads to "server".
                        msg = all_plans_list_json.getString("msg");

                    }
                } catch (JSONException e) {
                    status = "server";
                }
            } catch (Exception e) {
                // Any failure, including a network error or a null response, is reported as
                // "server".
                status = "server";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            if (status.equals("timeout")) {

            } else if (status.equals("server")) {

            } else if (status.equals("SUCCESS")) {

            }
        }
    }


    private class CallWebserviceSyncDealer extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;

                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname + "/app_services/sync_appointment_dealers.php";
                } else {
                    url = protocol + "://www." + server_domain + "" + "/myaccount/app_services/sync_appointment_dealers.php";
                }

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                // type and token are always sent as empty strings.
                nameValuePairs.put("type", "");
                nameValuePairs.put("token", "");
                nameValuePairs.put("showselfcontactsonly", showselfcontactsonly);
                nameValuePairs.put("record_from", recordform);
                // json_delaer_recid must be set before this task runs; its JSON text is sent as a
                // single form value.
                nameValuePairs.put("dealer_recids", json_delaer_recid.toString());

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                System.out.println("responssearchresulte" + response);

                // The raw response text is stored as it is, without being parsed here.
                searchresult = response.toString();


            } catch (Exception e) {
                // "server" is not null, not empty and not "NA", so the check in onPostExecute
                // still calls processSyncFinish after a failure.
                searchresult = "server";
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Null, empty and "NA" results end the sync without calling processSyncFinish.
            if (searchresult == null || searchresult.length() == 0 || searchresult.equals("NA")) {

            } else {
                processSyncFinish();
            }
        }
    }


    /**
     * CustomBaseAdapter for contact view
     */
	/**
	 * Inner, non-static adapter. It reads the activity's typeface, database handler and label
	 * fields, and writes several activity fields (dealer_recid, selecttype, dealer_name and
	 * others) as rows are bound or tapped.
	 */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<SearchItem> gridItems;
        TextView txtname;
        TextView txtmobile;
        TextView txtemail;
        TextView txtcode;
        boolean[] itemChecked;
        private ArrayList<SearchItem> arraylist;

        /**
         * Same setup as CustomBaseAdapterDayplan: it keeps a snapshot copy and a checked array
         * sized to the initial list.
         */
        public CustomBaseAdapter(Context context, List<SearchItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            arraylist = new ArrayList<SearchItem>();
            arraylist.addAll(gridItems);
            itemChecked = new boolean[gridItems.size()];
        }

		private class ViewHolder {
			TextView textViewdist_category,text_nicname,text_km,text_last_visit_text,text_visit_purpose,text_visit_schedule_time,text_visit_remarks,texttitle,textnotes,textnotes_date_time,txtname,txtcode,txtcity,txtmobile,text_visit_date_time,textViewdist,textViewdist_code;
			ImageView image_location,image_check,image_cancel,img_circle_distcategory,img_circle_time,image_admin_approve,image_isadmin;
			RelativeLayout rel_last_visit_text,rel_color_code,rel_background;
			RadioButton rb1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			ViewHolder holder = null;
			SearchItem searchitem = (SearchItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Row views are recycled, so every branch below must set visibility and background
			// both ways. Otherwise a row shows leftovers from the row that used the view before.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contact_plan_item_new, null);
				holder = new ViewHolder();

				holder.txtname = (TextView) convertView.findViewById(R.id.textname);
				holder.text_nicname = (TextView) convertView.findViewById(R.id.text_nicname);
				holder.textViewdist = (TextView) convertView.findViewById(R.id.textViewdist);
				holder.textViewdist_code = (TextView) convertView.findViewById(R.id.textViewdist_code);
				holder.textViewdist_category = (TextView) convertView.findViewById(R.id.textViewdist_category);
				holder.img_circle_distcategory = (ImageView) convertView.findViewById(R.id.img_circle_distcategory);


				holder.text_visit_purpose = (TextView) convertView.findViewById(R.id.text_visit_purpose);
				holder.text_visit_schedule_time = (TextView) convertView.findViewById(R.id.text_visit_schedule_time);
				holder.text_visit_remarks = (TextView) convertView.findViewById(R.id.text_visit_remarks);

				holder.text_km = (TextView) convertView.findViewById(R.id.text_km);

				holder.rel_last_visit_text = (RelativeLayout) convertView.findViewById(R.id.rel_last_visit_text);
				holder.text_last_visit_text = (TextView) convertView.findViewById(R.id.text_last_visit_text);
				holder.text_visit_date_time = (TextView) convertView.findViewById(R.id.text_visit_date_time);

				holder.img_circle_time = (ImageView) convertView.findViewById(R.id.img_circle_time);



				holder.rel_color_code = (RelativeLayout) convertView.findViewById(R.id.rel_color_code);

				holder.texttitle = (TextView) convertView.findViewById(R.id.texttitle);
				holder.textnotes = (TextView) convertView.findViewById(R.id.textnotes);
				holder.textnotes_date_time = (TextView) convertView.findViewById(R.id.text_date_time);

				holder.texttitle.setTypeface(typeface);
				holder.textnotes.setTypeface(typeface);
				holder.textnotes_date_time.setTypeface(typeface);
				holder.image_location = (ImageView) convertView.findViewById(R.id.image_location);
				holder.image_check = (ImageView) convertView.findViewById(R.id.image_check);

				holder.image_isadmin = (ImageView) convertView.findViewById(R.id.image_isadmin);
				holder.image_admin_approve = (ImageView) convertView.findViewById(R.id.image_admin_approve);
				holder.rel_background = (RelativeLayout) convertView.findViewById(R.id.rel_background);

				// Stores the holder on the view so a recycled view skips the findViewById lookups.
				convertView.setTag(holder);
				holder.txtname.setTypeface(typeface);
				holder.text_nicname.setTypeface(typeface);
				holder.textViewdist.setTypeface(typeface);
				holder.textViewdist_code.setTypeface(typeface);
				holder.textViewdist_category.setTypeface(typeface);
				holder.text_visit_purpose.setTypeface(typeface);
				holder.text_visit_schedule_time.setTypeface(typeface);
				holder.text_visit_remarks.setTypeface(typeface);


				holder.text_km.setTypeface(typeface);

				holder.text_last_visit_text.setTypeface(typeface);
				holder.text_visit_date_time.setTypeface(typeface);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final String name = searchitem.getName1();
			final String code = searchitem.getCode1();
			final String city =searchitem.getCity1();
			final String dealer_type = searchitem.getDealer_type();
			String dealer_favourite = searchitem.getDealer_favourite();
			String dealer_latitude = searchitem.getDealer_latitude();
			String dealer_longitude = searchitem.getDealer_longitude();
			final String dealer_category_type = searchitem.getDealer_category_type();
			String dealer_visit_done = searchitem.getDealer_visit_done();
			String dealer_visit_plan_time = searchitem.getVisit_plan_time();
			String dealer_visit_plan_purpose = searchitem.getVisit_plan_purpose();
			String dealer_visit_plan_remarks = searchitem.getVisit_plan_remarks();
			String admin_approve = searchitem.getVisit_plan_approve();
			String dealer_nic_name = searchitem.getDealer_nic_name();


			// Writes the activity field on each bind. The isadmin lookups below use this row's
			// value, and the click handler overwrites it again on tap.
			dealer_recid=searchitem.getDealer_type_recid();
			System.out.println("dealer_recid===" + dealer_recid+"===="+dealer_type+"admin_approve=="+admin_approve);
			System.out.println("dealer_category_type===" + dealer_category_type);
			System.out.println("dealer_visit_done===" + dealer_visit_done);
			System.out.println("coustmerdealer_latitude" + dealer_latitude+"name"+name);
			System.out.println("dealer_visit_done===" + dealer_visit_done);
			System.out.println("dealer_visit_plan_time===" + dealer_visit_plan_time+"==="+dealer_visit_plan_purpose+"=="+dealer_visit_plan_remarks);
			// dealer_visit_done has the form "<visit recid>@@<date>--<time>"
			if(dealer_visit_done!=null){
				try {

					// A value without "@@" throws here and falls to the outer catch, which also
					// hides the check icon.
					String[] parts = dealer_visit_done.split("@@");
					String visit_recid = parts[0];
					String visit_date = parts[1];
					// Only a visit recorded against the current plan gets the green background.
					// Visits from other plans still show their date, but with the plain
					// background.
					if(visit_recid.equals(visit_plan_recid)){
						// The matching branch needs the "--" part as well. Without it, index 1
						// throws and the row is cleared by the outer catch.
						String[] visity_date=visit_date.split("--");
						String visit_date_time_new=visity_date[0];
						String visit_time_new=visity_date[1];
						System.out.println("visit_recid===" + visit_recid+visit_date);
						holder.rel_last_visit_text.setVisibility(View.VISIBLE);
						holder.text_visit_date_time.setVisibility(View.VISIBLE);
						// Converts the date part from "dd-MM-yyyy" to "dd-MMM-yyyy", giving a
						// month abbreviation in place of the month number.
						String text_visit_date_times =formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", visit_date_time_new);
						holder.text_visit_date_time.setText(text_visit_date_times);
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right_green);


					}else{
						try {

							String[] part2 = dealer_visit_done.split("@@");
							String visit_recid2 = part2[0];
							String visit_date2 = part2[1];
							String[] visity_date2=visit_date.split("--");
							String visit_date_time_new2=visity_date2[0];


							SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
							String formattedDate = df.format(new Date());

							if(visit_date_time_new2!=null){
								holder.rel_last_visit_text.setVisibility(View.VISIBLE);
								holder.text_visit_date_time.setVisibility(View.VISIBLE);
								String text_visit_date_times2 =formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", visit_date_time_new2);
								holder.text_visit_date_time.setText(text_visit_date_times2);;
								holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
							}else{
								holder.text_visit_date_time.setVisibility(View.GONE);
								holder.rel_last_visit_text.setVisibility(View.GONE);
								holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
							}
						} catch (Exception e) {
							// Any failure reading or formatting another plan's visit date hides
							// the last-visit row and keeps the plain background.
							holder.rel_last_visit_text.setVisibility(View.GONE);
							holder.text_visit_date_time.setVisibility(View.GONE);
							holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
						}


					}
				} catch (Exception e) {
					holder.rel_last_visit_text.setVisibility(View.GONE);
					holder.image_check.setVisibility(View.GONE);
					holder.text_visit_date_time.setVisibility(View.GONE);
					holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
				}
				
			
			}else{
				holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
			}

			// notes
			try {
				// Runs a database lookup for this dealer code on every bind. Only the first
				// returned note is shown, and an empty result hides the note box.
				ArrayList<NoteItem> notes_array_from_db=dbHandler.GetDealerlastnotes(code);
				System.out.println("notes_array_from_db==="+notes_array_from_db.size());
				if(notes_array_from_db.size()>0){
					holder.rel_color_code.setVisibility(View.VISIBLE);
					String title=notes_array_from_db.get(0).getTitle();
					String notes=notes_array_from_db.get(0).getNotes();
					String note_date_time=notes_array_from_db.get(0).getNote_date_time();
					String notes_color_code=notes_array_from_db.get(0).getNotes_color_code();
					holder.texttitle.setText(title);
					holder.textnotes.setText(notes);
					holder.textnotes_date_time.setText(note_date_time.toUpperCase());
					if(notes_color_code!=null){
						// Both gradient stops use the same colour, so this draws a solid fill with
						// 10px rounded corners. Color.parseColor throws on an unparseable string,
						// and the surrounding catch absorbs it.
						GradientDrawable gradient = new GradientDrawable(
								GradientDrawable.Orientation.TOP_BOTTOM,
								new int[]{Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)});
						gradient.setCornerRadius(10f);
						holder.rel_color_code.setBackground(gradient);
					}else{
						holder.rel_color_code.setBackgroundResource(R.drawable.edittextstylegraywithradius);
					}

				}else{
					holder.rel_color_code.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}

			// Only the exact values "APPROVE" and "DISAPPROVE" show a marker; anything else,
			// including null, hides it.
			if(admin_approve!=null && admin_approve.equals("APPROVE")){
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_approve);
			}else if(admin_approve!=null && admin_approve.equals("DISAPPROVE")){
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_disapprove);
			}else{
				holder.image_admin_approve.setVisibility(View.GONE);
			}


			// This only sets a first state for the location icon. The distance block below runs
			// later and decides its final visibility.
			if("NA".equals(dealer_latitude)){
				System.out.println("namename"+dealer_latitude+"name"+name);
				holder.image_location.setVisibility(View.GONE);
			}else{
				holder.image_location.setVisibility(View.VISIBLE);
			}


			//visit_plan_time
			if(dealer_visit_plan_time!=null && dealer_visit_plan_time.toString().length()!=0 && dealer_visit_plan_time!=""){
				System.out.println("namename"+dealer_latitude+"name"+name);

				System.out.println("dealer_visit_plan_time" + dealer_visit_plan_time);
				holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
				String text_format_12_am_pm=dealer_visit_plan_time;
				// Times already carrying AM or PM are shown unchanged. Any other time goes through
				// GetTimeWithAMPMFromTime, and the result is upper-cased for display.
				if(dealer_visit_plan_time.contains("AM") || dealer_visit_plan_time.contains("PM")){
					text_format_12_am_pm=dealer_visit_plan_time;
				}else{
					text_format_12_am_pm=GetTimeWithAMPMFromTime(text_format_12_am_pm);
				}

				holder.img_circle_time.setVisibility(View.VISIBLE);
				holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
				holder.text_visit_schedule_time.setText(text_format_12_am_pm.toUpperCase());
				
			}else{
				holder.img_circle_time.setVisibility(View.GONE);
				holder.text_visit_schedule_time.setVisibility(View.GONE);
			

			}

			if(dealer_visit_plan_purpose!=null && dealer_visit_plan_purpose.toString().length()!=0 && dealer_visit_plan_purpose!=""){
				System.out.println("namename"+dealer_latitude+"name"+name);

				holder.text_visit_purpose.setVisibility(View.VISIBLE);
				holder.text_visit_purpose.setText(dealer_visit_plan_purpose);
			}else{
				holder.text_visit_purpose.setVisibility(View.GONE);
			}


			if(dealer_visit_plan_remarks!=null && dealer_visit_plan_remarks!=""){
				System.out.println("namename"+dealer_latitude+"name"+name);

				holder.text_visit_remarks.setVisibility(View.VISIBLE);
				holder.text_visit_remarks.setText(dealer_visit_plan_remarks);
			}else{
				holder.text_visit_remarks.setVisibility(View.GONE);
			}




			//distance_away_away

			try {

				System.out.println("distance_away_away=="+searchitem.getDealer_distane_away());
				// A null or "NA" distance hides both the icon and the distance. An empty string
				// shows the icon but sets no distance text.
				if(searchitem.getDealer_distane_away()!=null){
					if("NA".equals(searchitem.getDealer_distane_away())){
						holder.image_location.setVisibility(View.GONE);
						holder.text_km.setVisibility(View.GONE);
					}else{
						holder.image_location.setVisibility(View.VISIBLE);
						holder.text_km.setVisibility(View.VISIBLE);
						if(searchitem.getDealer_distane_away().length()!=0){
							holder.text_km.setText(searchitem.getDealer_distane_away()+" KM");
						}

						SearchItem gridItem = searchitem;
						// Setting a new listener on each bind replaces the one left by the
						// recycled row.
						holder.image_location.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								try {
									// If either coordinate fails to parse, the catch swallows it
									// and the tap does nothing. For example, 12.5 and 77.25 become
									// the place path segment "12.5,77.25".
									double lat_dest = Double.parseDouble((gridItem.getDealer_latitude()));
									double long_dest = Double.parseDouble((gridItem.getDealer_longitude()));

									Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/place/" + lat_dest + "," + long_dest));
									startActivity(i);
								} catch (Exception e) {
								}
							}
						});
					
					}

				}else{
					holder.image_location.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				}
			

			}catch (Exception e){
				System.out.println("distance_away_away==Exception");	
			}

			// Sets the type label used in the text below. Each type checks its own admin
			// collection for this row's recid.
			if(dealer_type.equals("DISTRIBUTOR")){
				selecttype=kdistributor;
				if(distributor_isadmin!=null){
					try {
						// Looks up whole entries in a list, like the other three types.
						if(distributor_list_isadmin.contains(dealer_recid)){
							System.out.println("contacts_list_isadmin" );
							holder.image_isadmin.setVisibility(View.VISIBLE);
						}else{
							System.out.println("else");
							holder.image_isadmin.setVisibility(View.GONE);
						}
					} catch (Exception e) {
					}
				}

			}
			else if(dealer_type.equals("RETAILER")){
				selecttype=kretailor;
				if(reatiler_list_isadmin.contains(dealer_recid)){
					System.out.println("contacts_list_isadmin" );
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}else{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
			}
			else if(dealer_type.equals("SUB-RETAILER")){

				selecttype=ksubretailor;
				if(subreatiler_list_isadmin.contains(dealer_recid)){
					System.out.println("contacts_list_isadmin" );
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}else{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}

			}
			else if(dealer_type.equals("FARMER")){
				selecttype=kfarmer;
				if(farmer_list_isadmin.contains(dealer_recid)){
					System.out.println("contacts_list_isadmin" );
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}else{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
			}

			// The category is shown unless it is null, empty or "NA". The type label and code are
			// written in both branches.
			if(dealer_category_type==null || dealer_category_type.equals("NA") || dealer_category_type.equals("") || dealer_category_type.length()==0 ){
				holder.img_circle_distcategory.setVisibility(View.GONE);
				holder.textViewdist_category.setVisibility(View.GONE);
				holder.textViewdist.setText(selecttype);
				holder.textViewdist_code.setText(code);
			}else{

				holder.textViewdist.setText(selecttype);
				holder.textViewdist_code.setText(code);
				holder.img_circle_distcategory.setVisibility(View.VISIBLE);
				holder.textViewdist_category.setVisibility(View.VISIBLE);
				holder.textViewdist_category.setText(dealer_category_type);

			}


			// A name of "NA" leaves the recycled text in place.
			if (!("NA").equals(name)){
				holder.txtname.setText(name);
			}
			if(dealer_nic_name!=null && dealer_nic_name.length()!=0){
				// "NA" and "0" are treated the same as a missing nickname.
				if((dealer_nic_name.equals("NA")) || dealer_nic_name.equals("0")){
					holder.text_nicname.setVisibility(View.GONE);
				}else{
					holder.text_nicname.setVisibility(View.VISIBLE);
					holder.text_nicname.setText(dealer_nic_name);
				}
			}else{
				holder.text_nicname.setVisibility(View.GONE);
			}

			final SearchItem gridItem = searchitem;
			// Uses the final copy of the item so the listener opens the row that was tapped, not
			// whatever row last bound this view.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					String admin_approve=gridItem.getVisit_plan_approve();
					// Set before the approval check, so the activity field is updated even when
					// the plan was disapproved.
					dealer_name =gridItem.getName1();
					// A disapproved plan shows a notice instead of opening a profile.
					if(admin_approve!=null && admin_approve.equals("DISAPPROVE")){
						ShowDisapprove();
					}
					else{
						String dealer_latitude = "";
						String dealer_longitude = "";
						String dealer_favourite= "";
						String dealer_branch_recid="";
						String dealer_region_recid="";
						String dealer_category_type="";
						String visit_plan_nane="";
						// This local shadows the static field of the same name. The extra below
						// sends this item's own plan recid, not the current-plan value used for
						// row colouring.
						String visit_plan_recid="";
						String visit_plan_remarks="";


						dealer_code =gridItem.getCode1();
						dealertype=gridItem.getDealer_type();
						// Writes the static field, so the last tapped row's value is visible to
						// every instance.
						gpsasking=gridItem.getAsk_for_gps();
						dealer_recid=gridItem.getDealer_type_recid();
						address=gridItem.getDealer_contact_adress();
						mobile_number=gridItem.getDealer_mobile();
						dealer_city_name=gridItem.getCity1();
						dealer_contact_person=gridItem.getDealer_contact_person();
						dealer_latitude=gridItem.getDealer_latitude();
						dealer_longitude=gridItem.getDealer_longitude();
						dealer_favourite=gridItem.getDealer_favourite();
						dealer_branch_recid=gridItem.getDealer_branch_recid();
						dealer_region_recid=gridItem.getDealer_region_recid();
						dealer_category_type=gridItem.getDealer_category_type();
						visit_plan_nane=gridItem.getVisit_plan_name();
						visit_plan_recid=gridItem.getVisit_plan_recid();
						visit_plan_remarks=gridItem.getVisit_plan_remarks();

						System.out.println("adressadress====" + address);
						System.out.println("mobile_number====" + mobile_number);
						System.out.println("getContactperson1=" + dealer_contact_person);

						// Types other than these four keep whatever colour and label the fields
						// held before.
						if(dealertype.equals("DISTRIBUTOR")){
							conatct_color="#FFFFFF";
							selecttype=kdistributor;

						}else if (dealertype.equals("RETAILER")){
							conatct_color="#0277BD";
							selecttype=kretailor;
						}
						else if(dealertype.equals("SUB-RETAILER")){
							conatct_color="#4CAF50";
							selecttype=ksubretailor;

						}
						else if(dealertype.equals("FARMER")){
							conatct_color="#4CAF50";
							selecttype=kfarmer;
						}
						// Farmers open FarmerDetailsProfileActivity and all other types open
						// DealerProfileActivity. Both get the same extras.
						if(dealertype.equals("FARMER")){
							// A fresh random id is generated on every tap, so repeated taps never
							// reuse a value.
							UUID nameUUID = UUID.randomUUID();
							String usernameuuid = nameUUID.toString();

							Intent intent = new Intent(ContactViewVisitPlanActivity.this, FarmerDetailsProfileActivity.class);
							intent.putExtra("keydealercode",dealer_code);
							intent.putExtra("keytype", selecttype);
							intent.putExtra("keytyperecid", dealer_recid);
							intent.putExtra("keydealername", dealer_name);
							intent.putExtra("keygpsasking", gpsasking);
							intent.putExtra("address", address);
							intent.putExtra("mobile_number", mobile_number);
							intent.putExtra("new_user_unique_id", usernameuuid);
							intent.putExtra("lattitude", dealer_latitude);
							intent.putExtra("longitude", dealer_longitude);
							intent.putExtra("favourite_dealer", dealer_favourite);
							intent.putExtra("dealer_branch_recid", dealer_branch_recid);
							intent.putExtra("dealer_region_recid", dealer_region_recid);
							intent.putExtra("dealer_city", dealer_city_name);
							intent.putExtra("candition_value", "3");
							intent.putExtra("add_hoc_visit", add_hoc_visit);
							intent.putExtra("dealer_category_type",dealer_category_type);
							intent.putExtra("visit_plan_name", visit_plan_nane);
							intent.putExtra("visit_plan_recid", visit_plan_recid);
							intent.putExtra("visit_plan_date", visit_plan_date);
							// CLEAR_TASK together with NEW_TASK clears the current task before the
							// profile starts, so Back does not return to this list.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK );

							startActivity(intent);
						}else{
							UUID nameUUID = UUID.randomUUID();
							String usernameuuid = nameUUID.toString();

							Intent intent = new Intent(ContactViewVisitPlanActivity.this, DealerProfileActivity.class);
							intent.putExtra("keydealercode",dealer_code);
							intent.putExtra("keytype", selecttype);
							intent.putExtra("keytyperecid", dealer_recid);
							intent.putExtra("keydealername", dealer_name);
							intent.putExtra("keygpsasking", gpsasking);
							intent.putExtra("address", address);
							intent.putExtra("mobile_number", mobile_number);
							intent.putExtra("new_user_unique_id", usernameuuid);
							intent.putExtra("lattitude", dealer_latitude);
							intent.putExtra("longitude", dealer_longitude);
							intent.putExtra("favourite_dealer", dealer_favourite);
							intent.putExtra("dealer_branch_recid", dealer_branch_recid);
							intent.putExtra("dealer_region_recid", dealer_region_recid);
							intent.putExtra("dealer_city", dealer_city_name);
							intent.putExtra("candition_value", "3");
							intent.putExtra("add_hoc_visit", add_hoc_visit);
							intent.putExtra("dealer_category_type",dealer_category_type);
							intent.putExtra("visit_plan_name", visit_plan_nane);
							intent.putExtra("visit_plan_recid", visit_plan_recid);
							intent.putExtra("visit_plan_date", visit_plan_date);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK );

							startActivity(intent);
						}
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
            // indexOf returns the first equal element, so equal items share the id of the first
            // one.
            return gridItems.indexOf(getItem(position));
        }

        // filter by name, code, city or mobile, as chosen in filter_variable
        public void filter(String charText1) {
            try {
                // The query and each field are lowercased with the same default locale, so
                // matching is case-insensitive substring matching.
                charText1 = charText1.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText1);
                rowItems.clear();
                String charText = charText1;
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (SearchItem wp : arraylist) {
                        // When filter_variable holds none of the four labels, a non-empty query
                        // leaves the list empty.
                        if (filter_variable.equals("Search Name")) {
                            if (wp.getName1().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        } else if (filter_variable.equals("Search Code")) {
                            if (wp.getCode1().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        } else if (filter_variable.equals("Search City")) {
                            if (wp.getCity1().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        } else if (filter_variable.equals("Search Mobile")) {
                            if (wp.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        }
                    }
                }
                // Views are refreshed only after the whole list is rebuilt.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Spinner adapter
     */
    public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter2(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner shows the selection centred with a down-arrow drawable. Drop-down
         * rows have no arrow.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }

        @Override
        public long getItemId(int i) {
            // Ids are positions, so they change when the list changes.
            return i;
        }
    }

    /**
     * Day of month adapter
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;

        public CustomBaseAdapter_dayOfMonth(Context context, List<BeatPalanItem> items) {
            this.context = context;
            this.rowItems = items;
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
         * Id of the item.
         */
        @Override
        public long getItemId(int position) {
            // As in the contact adapter, equal items share the id of their first occurrence.
            return rowItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            RelativeLayout visit_done_image, rel_background;
            TextView textname, textdate_number, textmonth;
            TextView text_plan_day, text_plusbutton, text_sync_dayplan, text_sync_dayplan_datetime;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Typefaces are set only when a view is first inflated, since recycled views keep them
            // through the holder.
            if (view == null) {
                view = mInflater.inflate(R.layout.monthly_view_item, null);
                holder = new ViewHolder();
                holder.rel_background = (RelativeLayout) view.findViewById(R.id.rel_background);
                holder.textname = (TextView) view.findViewById(R.id.textname);
                holder.textmonth = (TextView) view.findViewById(R.id.textmonth);
                holder.textdate_number = (TextView) view.findViewById(R.id.textdate_number);
                holder.text_plan_day = (TextView) view.findViewById(R.id.text_plan_day);
                holder.text_plusbutton = (TextView) view.findViewById(R.id.text_plusbutton);
                holder.text_sync_dayplan = (TextView) view.findViewById(R.id.text_sync_dayplan);
                holder.text_sync_dayplan_datetime = (TextView) view.findViewById(R.id.text_sync_dayplan_datetime);

                holder.textdate_number.setTypeface(typeface_bold);
                holder.textmonth.setTypeface(typeface);
                holder.textname.setTypeface(typeface);
                holder.text_plan_day.setTypeface(typeface);
                holder.text_sync_dayplan.setTypeface(typeface);
                holder.text_sync_dayplan_datetime.setTypeface(typeface);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The day cells match a row to today by comparing this dd-MM-yyyy string with
            // getMonth_date() as plain text, so month dates must use the same pattern with
            // zero-padded day and month, or today is never found.
            String current_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());


            // "NA" in the month day is shown as readable text, not as a number.
            if (preitem.getMonth_day().equals("NA")) {
                holder.textdate_number.setText("NOT AVAILABLE");
            } else {
                holder.textdate_number.setText(preitem.getMonth_day());
            }


            // A missing date leaves the day-name label blank instead of trying to derive it.
            if (preitem.getMonth_date() == null || preitem.getMonth_date().length() == 0) {
                holder.textmonth.setText("");
            } else {
                String month_date = preitem.getMonth_date();
                String dayname = getDatedaynameShort(month_date);
                System.out.println("dayname===" + dayname + "month_date===" + month_date);
                holder.textmonth.setText(dayname);
            }
            System.out.println("getMonth_date==" + preitem.getMonth_date() + "getMonth_dayplan_name===" + preitem.getMonth_dayplan_name());
            // Three cases follow: no day plan and no beat (orange for today or later, grey for
            // past), a beat but no named plan (orange, beat name shown), and a named day plan
            // (green for today or later, blue for past).
            if (preitem.getMonth_dayplan_name() == null || preitem.getMonth_dayplan_name().length() == 0) {
                holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                String month_date = preitem.getMonth_date();
                System.out.println("getDayplan_beat_name=====" + preitem.getDayplan_beat_name());

                // This check makes the beat name non-empty in its else branch, so the charAt(0)
                // calls further down cannot throw.
                if (preitem.getDayplan_beat_name() == null || preitem.getDayplan_beat_name().length() == 0) {
                    holder.textname.setText("");
                    if (month_date != null && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");
                        holder.text_plusbutton.setVisibility(View.VISIBLE);
                        holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));

                        // The sync label is shown only when a c_datetime value exists. It starts
                        // hidden because of the GONE set at the top of this branch.
                        if (c_datetime == null || c_datetime.length() == 0) {

                        } else {
                            holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                            holder.text_sync_dayplan_datetime.setText("Last Sync " + c_datetime);
                        }

                    } else {
                        // A null or unparsable month_date makes parse throw into the catch below,
                        // and the recycled view then keeps the colours and buttons of whatever row
                        // it showed before.
                        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            java.util.Date d = f.parse(current_date);
                            java.util.Date fdate = f.parse(month_date);

                            // Equal dates were already handled by the string match above, so
                            // after() here splits only past days from future days.
                            if (d.after(fdate)) {
                                holder.rel_background.setBackgroundColor(Color.parseColor("#757575"));
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");
                            } else {
                                holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));
                                System.out.println("elseelse=====");

                                holder.text_plusbutton.setVisibility(View.VISIBLE);
                                holder.text_plan_day.setText("");
                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");
                        }
                    }
                } else {

                    if (month_date != null && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");
                        if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {

                        } else {
                            holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                        }


                        // In this branch the label text comes only from c_datetime, and only when
                        // dayplan_sync_datetime is empty.
                        if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {
                            holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                            if (c_datetime == null || c_datetime.length() == 0) {

                            } else {
                                holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                                holder.text_sync_dayplan_datetime.setText("Last Sync " + c_datetime);
                            }
                        }

                        // several beats are joined with "##": show the first one and the count of the rest
                        String firstLetter = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                        if (firstLetter == null || firstLetter.equals("#")) {
                            // replace removes every '#' in the name, not only the leading one.
                            String substring = preitem.getDayplan_beat_name().replace("#", "");
                            System.out.println("substringsubstring=====" + substring);

                            if (substring == null || !substring.contains("##")) {
                            } else {
                                // For example, "A##B##C" splits into three parts and is shown as
                                // "A +2". The sync label is hidden because more than one beat is
                                // shown.
                                String[] beat_name = substring.split("##");
                                substring = beat_name[0] + " +" + (beat_name.length - 1);
                                holder.text_sync_dayplan.setVisibility(View.GONE);

                            }

                            holder.textname.setText(substring);
                        } else {
                            String beat_name = preitem.getDayplan_beat_name();

                            System.out.println("beat_name##====" + beat_name);

                            if (beat_name == null || !beat_name.contains("##")) {

                            } else {
                                String[] beat_name1 = beat_name.split("##");
                                beat_name = beat_name1[0] + " +" + (beat_name1.length - 1);
                                holder.text_sync_dayplan.setVisibility(View.GONE);
                            }

                            holder.textname.setText(beat_name);
                            holder.textname.setTextColor(Color.parseColor("#646464"));
                        }

                        // A day that already has a beat offers no plus button, whatever its date.
                        holder.text_plusbutton.setVisibility(View.GONE);
                        holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));

                    } else {

                        holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            java.util.Date d = f.parse(current_date);
                            java.util.Date fdate = f.parse(month_date);

                            // Past days that have a beat are grey with no plus button and no sync
                            // label.
                            if (d.after(fdate)) {
                                holder.rel_background.setBackgroundColor(Color.parseColor("#757575"));
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");

                                holder.text_sync_dayplan.setVisibility(View.GONE);

                            } else {

                                holder.text_plan_day.setText("");
                                System.out.println("elseelse=====");
                                String firstLetter = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                                System.out.println("firstLetter=====" + firstLetter);
                                // The same leading-'#' rule as for today applies here. Those names
                                // are drawn in red and other beat names in grey.
                                if (firstLetter == null || firstLetter.equals("#")) {
                                    String substring = preitem.getDayplan_beat_name().replace("#", "");
                                    System.out.println("substringsubstring=====" + substring);

                                    if (substring == null || !substring.contains("##")) {
                                    } else {
                                        String[] beat_name = substring.split("##");
                                        substring = beat_name[0] + " +" + (beat_name.length - 1);
                                        holder.text_sync_dayplan.setVisibility(View.GONE);

                                    }

                                    holder.textname.setText(substring);
                                    holder.textname.setTextColor(Color.parseColor("#F44336"));
                                } else {
                                    String beat_name = preitem.getDayplan_beat_name();

                                    System.out.println("beat_name##====" + beat_name);

                                    if (beat_name == null || !beat_name.contains("##")) {

                                    } else {
                                        String[] beat_name1 = beat_name.split("##");
                                        beat_name = beat_name1[0] + " +" + (beat_name1.length - 1);
                                        holder.text_sync_dayplan.setVisibility(View.GONE);
                                    }

                                    holder.textname.setText(beat_name);
                                    holder.textname.setTextColor(Color.parseColor("#646464"));
                                }

                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");
                        }
                    }
                }
            } else {
                // A named day plan takes priority over any beat, and its name is shown in grey
                // without the sync label.
                holder.textname.setTextColor(Color.parseColor("#646464"));
                holder.text_sync_dayplan.setVisibility(View.GONE);
                holder.textname.setText(preitem.getMonth_dayplan_name());
                String month_date = preitem.getMonth_date();

                if (month_date != null && month_date.equals(current_date)) {
                    holder.text_plan_day.setText("Today");
                    holder.text_plusbutton.setVisibility(View.GONE);
                    holder.rel_background.setBackgroundColor(Color.parseColor("#4CAF50"));

                    // Today's named plan shows dayplan_sync_datetime when set, otherwise
                    // c_datetime, otherwise no sync label.
                    if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {
                        holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                        if (c_datetime == null || c_datetime.length() == 0) {

                        } else {
                            holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                            holder.text_sync_dayplan_datetime.setText("Last Sync " + c_datetime);
                        }
                    } else {
                        holder.text_sync_dayplan_datetime.setText("Last Sync " + dayplan_sync_datetime);
                        holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                        holder.text_sync_dayplan_datetime.setText("Last Sync " + dayplan_sync_datetime);
                    }
                } else {
                    holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                    SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        java.util.Date d = f.parse(current_date);
                        java.util.Date fdate = f.parse(month_date);

                        // A past named plan is blue and a future one is green. Neither offers the
                        // plus button.
                        if (d.after(fdate)) {
                            holder.rel_background.setBackgroundColor(Color.parseColor("#0277BD"));
                            System.out.println("Afterrrr=====");

                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");

                        } else {
                            holder.rel_background.setBackgroundColor(Color.parseColor("#4CAF50"));
                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");
                            System.out.println("elseelse=====");
                        }
                    } catch (Exception e) {
                        System.out.println("ExceptionException=====");
                    }
                }

            }


            // The listener is set again on every bind, and each one captures that bind's final
            // preitem, so a recycled view always acts on its current row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dateStringFrom = preitem.getMonth_date();
                    // The date is kept in two forms: dd-MM-yyyy in visit_plan_date, which is
                    // passed to other activities, and yyyy-MM-dd in visit_plan_date_yyyy.
                    visit_plan_date_yyyy = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", dateStringFrom);
                    // plan_name is static, so this value is shared by every instance of the
                    // activity and stays after this one is destroyed.
                    plan_name = preitem.getMonth_dayplan_name();
                    visit_plan_date = dateStringFrom;

                    // A named day plan shows its events. Connectivity is checked again at tap
                    // time, so the online or offline loader matches the current network.
                    if (plan_name != null && plan_name.length() != 0) {
                        text_visit_plan_name.setText("" + plan_name);
                        System.out.println("dateStringFrom==" + dateStringFrom);

                        if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {

                        } else {
                            // The sync time is uppercased only in this header, not in the list
                            // rows.
                            textsync_date_time.setText("Last Sync " + dayplan_sync_datetime.toUpperCase());
                        }


                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            GetFirebaseEventDeatils();
                        } else {
                            GetFirebaseEventDeatilsOffline();
                        }

                    } else {
                        // With no plan and no beat, tapping a past day does nothing. Today or a
                        // later day opens beat selection when local beats exist, otherwise an
                        // online date check or, when offline, the manual add-plan screen.
                        if (preitem.getDayplan_beat_name() == null || preitem.getDayplan_beat_name().length() == 0) {

                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                java.util.Date d = f.parse(current_date);

                                String month_date = preitem.getMonth_date();
                                java.util.Date fdate = f.parse(month_date);

                                // plans can only be added for today or a later date
                                if (!d.after(fdate)) {
                                    if (dbHandler.GetBeat().size() > 0) {
                                        // open beat and contact plan selection activity
                                        Intent previous = null;
                                        previous = new Intent(ContactViewVisitPlanActivity.this, BeatPlanSelectActivity.class);
                                        // The receiving activity gets the date in the dd-MM-yyyy
                                        // form.
                                        previous.putExtra("visit_plan_date", visit_plan_date);
                                        startActivity(previous);
                                    } else {
                                        isInternetPresent = cd.isConnectingToInternet();
                                        if (isInternetPresent) {
                                            CheckDateDayPlan(visit_plan_date);
                                        } else {
                                            Intent previous;
                                            previous = new Intent(ContactViewVisitPlanActivity.this, ContactUserAddPlanActivity.class);
                                            previous.putExtra("visit_plan_date", visit_plan_date);
                                            startActivity(previous);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                System.out.println("ExceptionException=====");
                            }
                        } else {
                            Intent previous;
                            System.out.println("beat_assigned_recid=====" + preitem.getDayplan_beat_recid());
                            String firstLetter = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                            if (firstLetter == null || firstLetter.equals("#")) {
                                String s1 = preitem.getDayplan_beat_name().replace("#", "");
                                System.out.println("makeText=====" + s1);
                                // The toast names the beat with every '#' removed.
                                Toast.makeText(ContactViewVisitPlanActivity.this, s1 + " is not a " + route_display_name + ".", Toast.LENGTH_SHORT).show();
                            } else {

                                visit_plan_name = preitem.getDayplan_beat_name();
                                beat_assign_recid = preitem.getDayplan_beat_recid();
                                System.out.println("beat_assign_recid==" + beat_assign_recid);

                                // A single beat loads its contacts through the offline lookup. A
                                // "##"-joined list opens ContactVisitActivity with the full joined
                                // name and the recid.
                                if (visit_plan_name == null || !visit_plan_name.contains("##")) {
                                    GetOfflineBeatContactForFirebase(preitem.getDayplan_beat_recid());
                                } else {
                                    previous = new Intent(ContactViewVisitPlanActivity.this, ContactVisitActivity.class);
                                    previous.putExtra("beat_assign_recid", beat_assign_recid);
                                    previous.putExtra("beat_assign_name", visit_plan_name);
                                    startActivity(previous);
                                }
                            }
                        }
                    }
                }
            });
            return view;
        }
    }

    private class ViewDayPlan extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
            prgDialog.setMessage("Sync Journey Plan......");
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String searchplaces_url;
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    searchplaces_url =  "http://203.0.113.10/retailer_tracking/app_services/get_journey_plans_new.php";
                } else {
                    searchplaces_url = protocol + "://www."+server_domain+"/myaccount/app_services/get_journey_plans_new.php";
                }
                // Form fields for the POST. report_month is the two-digit month chosen in the
                // month dialog, and report_year is the selected year.
                Map<String, String> dataParams = new HashMap<>();
                dataParams.put("clients_recid",kclientid);
                dataParams.put("employee_recid",employee_id);
                dataParams.put("report_month",month_value);
                dataParams.put("report_year",select_year);
                System.out.println("nameValuePairsnameValuePairs="+ dataParams);
                String response = APINetworkUtils.makePostRequest(searchplaces_url, dataParams);
                System.out.println("response"+response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    status = jObj.getString("status");
                    // The match is case-sensitive on upper-case "SUCCESS"; the reset service below
                    // is checked for lower-case "success".
                    if ("SUCCESS".equals(status)) {
                        journeyPlanData = jObj.getJSONArray("journeyPlanData");
                    } else {
                        msg=jObj.getString("msg");
                    }
                } catch (JSONException e) {
                    // A missing "status" or "journeyPlanData" key, or a non-JSON body, ends up
                    // here as well. A missing "msg" on a non-success reply is also caught here,
                    // which replaces the server's status with "server".
                    status="server";
                }
            }catch (Exception e) {
                status="server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // hide() rather than dismiss() keeps the dialog instance, which onPreExecute shows
            // again on the next sync.
            prgDialog.hide();
            if(status.equals("timeout")){
                showtimeoutalert();
            } else if(status.equals("server")){
                servererroralert();
            } else if(status.equals("SUCCESS")){
                // Reached only when the status is "SUCCESS", which is the only path that has
                // assigned journeyPlanData. The stored day-plan beats are cleared only here,
                // just before the fetched ones are stored.
                dbHandler.Delete_DayplanBeat();
                processfinishDayplan();
            } else {
                Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
            }
        }
    }



    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so a new TextView is built for every drop-down row.
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            // The closed spinner shows the selection centred with a down arrow on the right; the
            // drop-down rows have no arrow.
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(items.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    /**
     * The same as CustomSpinnerAdapter except for larger text: 18 in the drop-down and 16 when
     * closed.
     */
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }

    /**
     * Lists month names for the month picker. Tapping a row sets select_month and month_value,
     * updates btn_month and closes the dialog.
     */
    public class CustomBaseAdapter_MonthView extends BaseAdapter {
        Context context;
        List<String> rowItems;

        public CustomBaseAdapter_MonthView(Context context,
                                           List<String> items) {
            this.context = context;
            this.rowItems = items;
        }

        private class ViewHolder {
            CheckBox checkBox;
            TextView textname;
            TextView textView_type, textView_dealer_name, time, textView_day,gps,textViewstatus,text_assign_dealer;
            ImageView visit_done_image;
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first match, so duplicate entries share an id. For example, in
            // ["May", "May"] position 1 gets id 0.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are hidden and fonts are set only on first inflation. A recycled row keeps
            // that setup and only has its text and click listener replaced.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.beatplandeatil_item,
                        null);
                holder = new ViewHolder();
                holder.checkBox=(CheckBox)convertView.findViewById(R.id.checkBox);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type=(TextView)convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name=(TextView)convertView.findViewById(R.id.textViewname);
                holder.textView_day=(TextView)convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus=(TextView)convertView.findViewById(R.id.textViewstatus);
                holder.text_assign_dealer = (TextView) convertView.findViewById(R.id.text_assign_dealer);
                holder.visit_done_image = (ImageView)convertView.findViewById(R.id.image2);
                holder.textname.setTypeface(typeface_bold);
                holder.textView_type.setTypeface(typeface);
                holder.checkBox.setVisibility(View.GONE);
                holder.textView_type.setVisibility(View.GONE);
                holder.textView_dealer_name.setVisibility(View.GONE);

                holder.text_assign_dealer.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // "NA" is displayed as "NOT AVAILABLE", but the raw string is still what a click
            // stores in select_month.
            if(rowItems.get(position).equals("NA")){
                holder.textname.setText("NOT AVAILABLE");
            }else {
                holder.textname.setText(rowItems.get(position).toString());
            }

            // Selecting a month stores its two-digit number and closes the dialog
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A name outside the twelve months leaves month_value at its previous value
                    // while the button still shows the new text. For example, March gives "03" and
                    // is sent as report_month.
                    select_month=rowItems.get(position);
                    if(select_month.equals("January")){
                        month_value="01";
                    }else if(select_month.equals("February")){
                        month_value="02";
                    }else if(select_month.equals("March")){
                        month_value="03";
                    }else if(select_month.equals("April")){
                        month_value="04";
                    }else if(select_month.equals("May")){
                        month_value="05";
                    }else if(select_month.equals("June")){
                        month_value="06";
                    }else if(select_month.equals("July")){
                        month_value="07";
                    }else if(select_month.equals("August")){
                        month_value="08";
                    }else if(select_month.equals("September")){
                        month_value="09";
                    }else if(select_month.equals("October")){
                        month_value="10";
                    }else if(select_month.equals("November")){
                        month_value="11";
                    }else if(select_month.equals("December")){
                        month_value="12";
                    }

                    btn_month.setText(select_month);
                    dialog.cancel();

                }
            });

            return convertView;
        }
    }


    private class CalltransferDayPlanFromTable extends AsyncTask<String, Void, Void>{
        @Override
        protected void onPreExecute() {
        }

        protected Void doInBackground(String... urls) {

            try {
                // Defaults to today as yyyy-MM-dd when no plan date was set. The value is written
                // back to the field, so later calls reuse it until it is changed.
                if(visit_plan_date_yyyy==null || visit_plan_date_yyyy.length()==0){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    visit_plan_date_yyyy = sdf.format(new Date());
                }

                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();
                Map<String, Object> data = new HashMap<>();
                // Keys match the parameter names the transferDayPlanFromTable callable reads.
                data.put("clients_recid", kclientid);
                data.put("users_recid", kuserid);
                data.put("plan_date", visit_plan_date_yyyy);
                data.put("employee_recid", employee_id);
                System.out.println("data====="+data);

                // The callable runs asynchronously: doInBackground returns as soon as the call is
                // queued, so onPostExecute fires before the function has answered. The
                // continuation's return value is discarded.
                mFunctions.getHttpsCallable("transferDayPlanFromTable")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {

                                if(task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    Object result = task.getResult();
                                    String strResult = String.valueOf(result);
                                    System.out.println("Creation111======" + strResult);

                                } else {
                                    Object resultgetException = task.getException();
                                    System.out.println("resultgetException2222======" + resultgetException);

                                }
                                return "";
                            }
                        });




            } catch (Exception e) {
                System.out.println("Exception=====" + e);
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult="
            );

        }
    }

    private class CallWebserviceResetContact extends AsyncTask<String, Void, Void>{
        @Override
        protected void onPreExecute() {
        }

        protected Void doInBackground(String... urls) {

            try {
                String autofeed_url;
                // The same host switch as the journey-plan request, pointing at the reset
                // endpoint.
                if (khostname.equals("203.0.113.10/retailer_tracking")){
                    autofeed_url = "http://203.0.113.10/retailer_tracking/app_services/reset_contact_modified.php";
                } else {
                    autofeed_url = protocol + "://www."+server_domain+"/myaccount/app_services/reset_contact_modified.php";
                }

                Map<String, String> dataParams = new HashMap<>();
                dataParams.put("clients_recid",kclientid);
                dataParams.put("employee_recid",employee_id);
                // "ROUTE_MODIFY" tells the service which kind of contact reset to apply.
                dataParams.put("dealer_type","ROUTE_MODIFY");
                System.out.println("nameValuePairsnameValuePairs="+ dataParams);
                String response = APINetworkUtils.makePostRequest(autofeed_url, dataParams);
                System.out.println("response==="+response);

                String searchresult=response.toString();
                System.out.println("searchresult==="+searchresult);
                try {
                    JSONObject jObj = new JSONObject(searchresult);
                    // Any value the server returns is kept. Parse or network failures set "server"
                    // instead.
                    statusresult = jObj.getString("status");
                    if("success".equals(statusresult)) {

                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult="server";
                    System.out.println("Exception==="+e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception e) {
                System.out.println("Exception==="+e);
                prgDialog.dismiss();
                statusresult = "server";
                System.out.println("Exception==="+e);
            }


            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the request, whatever the outcome.
            prgDialog.hide();
            System.out.println("searchresultsearchresult="+ statusresult
            );

            if("timeout".equals(statusresult)) {
            } else if("server".equals(statusresult)) {
            }else if("failed".equals(statusresult)) {
            }

        }
    }
}
