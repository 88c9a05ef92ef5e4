package com.renvonor;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;
import com.google.android.gms.location.LocationServices;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.text.DateFormat;
import android.app.ActionBar;
import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import android.app.Service;
import android.content.res.Resources;
import android.content.DialogInterface;
import android.widget.AdapterView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import java.util.LinkedHashMap;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.ContentValues;
import java.text.ParseException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.UUID;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.SpinnerAdapter;
import android.graphics.drawable.GradientDrawable;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;

/**
 * The LocationListener here is the Play services interface, whose callback is what fused location
 * requests deliver to, not the android.location listener used with LocationManager.
 */
@SuppressLint("NewApi")
public class ContactVisitActivity extends Activity implements View.OnClickListener,
                                                              LocationListener {
    // flag for GPS status
    boolean isGPSEnabled =false;
    // flag for network status
    boolean isNetworkEnabled =false;
    // flag for whether a location can be obtained
    boolean canGetLocation =false;
    Boolean isInternetPresent = false;
    /**
     * Holds this same activity object, for places where an inner class needs the activity as a
     * Context.
     */
    final Context context = this;
    /**
     * Labels for a two-choice prompt: position 0 is "With Pic", position 1 is "Without Pic".
     */
    final CharSequence[] items = {"With Pic", "Without Pic"};
    //key variable
    private String protocol, server_domain;
    DatabaseHandler db;
    /**
     * This handler is kept apart from db, which place() closes when it finishes.
     */
    // / This activity for contact.................
    /**
     * Created at field initialisation with this activity as context. It is the handler used for
     * the plan queries and the login_details updates.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * These labels and codes are static, so every instance of the activity shares them.
     */
    /**
     * Label of the last type picked, resolved from type in the click handlers below.
     */
    /**
     * Must be DISTRIBUTOR, RETAILER, SUB-RETAILER or FARMER before Firstplace runs. The comparison
     * is case-sensitive, and null throws at the first check. Any other value leaves the list as it
     * was but still attaches the listeners.
     */
    /**
     * Holds the label of the type shown last. Firstplace reads it for the title and bottom text
     * before overwriting it, so those show the previous call's label. On the very first call they
     * show "null".
     */
    /**
     * lat, longe and selecttype are static, so a position stored by one instance of this screen is
     * reused by the next one until a new fix replaces it.
     */
    /**
     * Display labels used in the "Please sync" toasts; static, so every instance sees the same
     * values.
     */
    /**
     * These are static, so every instance of this activity shares them. type is stamped onto every
     * SearchItem built here.
     */
    /**
     * These fields are static, so they are shared by every instance. They must be set before
     * GetFirebaseEventDeatils builds its path.
     */
    /**
     * Static, so the value is shared by all instances; it is written into distributor copies made
     * from beat contacts.
     */
    /**
     * lat and longe are static, so a position stored by one instance is still present in the next
     * one. Rows get a distance whenever lat is non-null, even if the value came from an earlier
     * screen.
     */
    /**
     * These are static, so they are shared by every instance of this activity and keep their
     * values across instances.
     */
    /**
     * Current position as decimal-degree strings, parsed with Double.parseDouble for every stored
     * contact. They are static, so every instance shares them. If they are unset or unparsable,
     * each row throws inside its own try, is skipped, and no row is ever listed.
     */
    /**
     * selecttype is static and is overwritten by each non-empty list in turn. After
     * showBottomSheetDialog it reflects the last row of the last non-empty list.
     */
    /* Type */
    /**
     * These hold the labels used for selecttype when a distributor, retailer or sub-retailer
     * category is picked.
     */
    /**
     * These are static, so they are shared by every instance of this activity. The adapter
     * overwrites them while binding rows and when a row is tapped, so they hold the values of the
     * last row touched.
     */
    /**
     * These statics are shared by every instance of the activity. getView writes selecttype for
     * each row it binds, so at any moment it holds the label of whichever row was bound last, not
     * the tapped one.
     */
    //dealer_type
    /**
     * These static fields belong to the class, not the activity, so values set by an earlier
     * instance stay in place for a new one in the same process until overwritten.
     */
    private static String myresult, is_admin_login, kstophour, kstopminute, code, Selectedcode, mobile_number,
            city_name, lat, longe, address, dealername,
            selecttype, type, type_recid, status, app_user_can_add_dealer, firebase_database_url,
            kuserid, add_hoc_visit, kvisitstatus, employee_id,
            searchname, searchemail, searchmobile, searchaddress, searchcity, searchresult, code_validate,
            kcompanyname, khostname, kstarthour, kstartminute,
            kdistributor, kretailor, ksubretailor, knumofdealer,
            kproductcategory, kproductsubcategory, kproductgroup, kproductkeyword, retailer_can_add;
    private String category_name, subcategory_name, share_category_product, distributor_remarks, conatct_color,
            project_application_id, project_id, visit_plan_recid;
    private static String kproductdescription, kproductgroupdisplayname, kproductnamedisplay, share_value, klogo, kclientid, kalarm, kinterval;
    private String share_address_dealer, share_mobile_dealer;
    /**
     * These fields are static, so their values are shared by every instance of this activity.
     */
    /**
     * These are static, so every instance of this activity shares them, and the values outlive a
     * single instance while the process lives.
     */
    private static String sub_retailer_can_add, dealer_farmer_list, distributor_can_add, kusername;
    private String app_user_can_add_dealer_employee, distributor_isadmin, farmer_isadmin;
    ArrayList<String> reatiler_list_isadmin, subreatiler_list_isadmin;
    private String retailer_isadmin, retailer_remarks,  distributor_recid, dealer_list_update;
    private String subretailer_isadmin, subretailer_remarks, subretailer_recid, retailer_recid, dealer_recid;
    private String farmer_recid, farmer_remarks, contacts_recid, contact_modified_distributor, contact_modified_retailer, contact_modified_sub_retailer;
    /**
     * dealer_category_name is static, so every instance shares the last name looked up.
     */
    private String dealer_name, dealer_code, dealer_city_name, dealer_contact_person, dealer_profile_address, dealer_profile_mobile, dealercity, dealertname;
    private String contact_validity_display_name, dateformate_ddmmm, force_sync_contact_date, monthString, route_display_name;
    private String plan_name, plan_city_name, plan_start_date;

    LinearLayout linear1, title,len_edt_search;
    LinearLayout linearLayout, rel;

    private static String firebase_storage_url;
    Dialog dialog;
    TextView txtdialogtitle;
    EditText inputSearch, inputContactSearch;
    EditText edtname, edtemail, edtmobile, edtadress, edtcity, edtcode;
    /**
     * These button fields are reassigned each time a dialog is built, so they always point at the
     * most recent dialog's buttons.
     */
    Button btnsearch, btnse, btn1, btn2, btn3,image_favraite;
    AlertDialog levelDialog;
    // Progress Dialog
    ProgressDialog prgDialog, prg;
    /**
     * 3000 ms, that is 3 seconds.
     */
    private static int TIME_OUT = 3000;
    String locationpic;
    private static String productresult;
    private Bitmap bitmap;

    Button button_farmer;
    StringBuffer buffer;
    /**
     * These static fields belong to the class, so their values outlive a single instance of this
     * activity.
     */
    private static String statusresult;
    /**
     * Static, so it starts false once per process rather than once per activity instance.
     */
    private static Boolean validatecodeflag = false;
    private static final int PICK_LOCATION = 1;
    Uri imageUri;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    HttpResponse response;
    private static String filter_variable, gpsasking, offline_online_variable;
    String recordform = "";
    private String dealer_area_recid;

    private String visit_plan_approve_datetime, starting_date, sub_area_recid, hashmap_area_string;
    LinearLayout relist, relno;
    /**
     * Static, so they keep the last value set by any instance until onCreate resets them.
     */
    /**
     * These three flags hold "true" when the matching table returned no rows and "false"
     * otherwise. They are static, so the values persist between instances.
     */
    /**
     * These flags hold the strings "true" and "false" rather than booleans. Each one is assigned
     * on both branches of its block before it is read here.
     */
    /**
     * "true"/"false" strings rather than booleans. "true" means the matching table returned no
     * rows on the last showBottomSheetDialog call.
     */
    private static String dealer_link_type, dealer_sub_retailer_list, dealer_retailer_list, dealer_list, dealer_category_name, dealer_category_recid;
    RadioButton rbnews, rbexist, rbother;
    ListView list1, listView;
    /* Search */
    List<SearchItem> rowItems;
    /**
     * List for near Contacts
     */
    List<SearchItem> rowItems_near_contact;
    ArrayList<Dealerdeatiles> rowItems_category;

    CustomBaseAdapter adapter;
    SessionManager session;
    // Connection detector class
    ConnectionDetector cd;
    private static String dealer_name_chartext;
    private String visit_plan_name, visit_plan_purpose, visit_plan_date;
    private String visit_plan_daterange;
    private String visit_plan_time, visit_plan_remarks, visit_plan_approve;
    LinearLayout lineargps, linearradio;
    private Location mLastLocation;
    TextView mytype, txtcont, txtfailed, txtcontmob, txtcity, txtno;
    Button btn_planed_visit, btn_syn_bottom, synbottomtext;

    Typeface typeface, typeface_bold;

    /**
     * Variable for alphabetic list
     */
    ArrayList<String> Alphabetical;
    Map<String, Integer> mapIndex;

    private String loginuserid, msg;
    TextView txttype;
    double latitude, longitude, meter1;
    /**
     * The month number minus one indexes this array, so 3 gives "March".
     */
    /**
     * Index 0 is January and index 11 is December, so a month number n is found at position n - 1.
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    Spinner spinner, spn_month, spn_year;

    private LocationRequest mLocationRequest;
    // Update frequency in milliseconds
    private long UPDATE_INTERVAL = 30000L;
    // A fast frequency ceiling in milliseconds
    private long FASTEST_INTERVAL = 6000L;
    private String select_journey;
    private String select_month;
    private String select_year;
    private String select_pincode;
    /**
     * Request codes are kept distinct from each other and from PICK_LOCATION (1) so a returned
     * result can be matched to the request that started it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    FusedLocationProviderClient fusedLocationClient;
    private DatabaseReference mDatabase;

    private PendingIntent pendingIntent;
    //FIRESTORE
    private String project_api_key;
    private String project_database_url;
    private static String syndate_date;

    private static String showselfcontactsonly, showcontact, actionbarcolor, actionbartext_color, submitcolor, submittext_color, activitybuttoncolor, activitytext_color;

    private static String share_productstring;
    private String share_order_extra_value_mandatory;

    private String dayplan_form_recid, dayplan_form_name, dayplan_mandatory_or_not, dayplan_beat_recid, dayplan_beat_name, dayplan_journey_date;
    private String beat_recid, farmer_module_status;
    /**
     * Holds the first row's type during the match check, then each row's type in turn. After a
     * fill it keeps the last row's type.
     */
    /**
     * Static fields are shared by every instance of this activity and keep their values after it
     * is destroyed, so a new screen starts with whatever the last one left.
     */
    /**
     * These flags are static, so their values outlive the activity instance. Each holds "true"
     * when its table was empty on the last call to place(), and "false" otherwise.
     */
    /**
     * Static, so the value is shared by every instance of this activity and outlives it;
     * ShowBeatContactDealers overwrites it with each row it reads.
     */
    private static String dealertype;

    TextView text_select_daterange, text_total_plan_for_month, text_month_year, text_visit_plan_name, text_sync_journey_plan, text_nearby, text_advance_searh, text_group_searh, text_sync_journey_datetime, text_sync_contact, text_star_line, text_area_line, text_dayplan_line, text_nearby_line, text_group_line, text_area, text_emp_name_id;
    TextView text_new_user, text_admin_contact, text_previous_btn, text_next_btn, text_change_month, text_city_name;
    //DateMonth
    Button btn_favraite, btn_month, btn_beatplan,btn_sync_contact, btn_sink;
    Button  btn_planed_visit_done, btn_planed_visit_pending;

    ListView list_monthly_view, list_dayplan_contact;
    RecyclerView recyclerView_category;

    JSONArray journeyPlanData;
    TextView text_message;
    Dealerdeatiles item;
    Dialog dialog1;

    ArrayList<String> farmer_recid_list;
    ArrayList<String> contacts_recid_list;
    ArrayList<String> subreatiler_recid_list;
    ArrayList<String> reatiler_recid_list;
    ArrayList<String> month_arraylist;
    ArrayList<String> year_arraylist;
    /**
     * These lists hold record ids. A row's dealer_recid is looked up in them to decide whether
     * image_isadmin is shown.
     */
    ArrayList<String> farmer_list_isadmin;
    ArrayList<String> distributor_list_isadmin;

    ArrayList<ContactVisitItem> rowItems_contact_category;
    ArrayList<AreaCategoryItem> rowItems_area;

    CustomBaseAdapter_dayplan adapter_dayplan;

    ArrayList<String> kmlist, kmlist2;
    /**
     * Distance threshold compared against the truncated value held in meter1.
     * showBottomSheetDialog resets it to 100 on every call.
     */
    /* Local Variable */
    int km_value;
    protected LocationManager locationManager;
    Location location;
    private String month_name, month_value;
    /**
     * Holds "first" until the nearby category is tapped once, then "second", which picks the
     * nearby-search path.
     */
    String select_near_first_time = "first";
    RelativeLayout rel_bottom;

    RelativeLayout rel_category, rel_monthly_view, rel_view_dayplan_layout, relativeLayout;
    /**
     * Maps an area category recid to its stored sub-area JSON text. A repeated recid keeps the
     * last value put.
     */
    /**
     * Created at construction, unlike hashmap_date_plan_name below, which stays null until
     * something assigns it.
     */
    HashMap<String, String> hashmap_sub_area_name = new HashMap<String, String>();
    HashMap<String, String> hashmap_date_plan_name;
    RelativeLayout rel_sync_contact;
    /**
     * All three maps use the key dealer code plus a form suffix, for example code "D12" gives
     * "D12_FQ4ASSET". The type map holds the suffix itself, the submitted map holds "1" for
     * filled, and the date map holds the text shown after "Filled" or "Drafted".
     */
    HashMap<String, String> hashmap_mplads_form_type = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_submited = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_draffted = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_form_date = new HashMap<String, String>();
    HashMap<String, String> hashmap_mplads_code_time = new HashMap<String, String>();
    String favourite_value = "0";
    BottomSheetDialog bottomSheetDialog;

    /**
     * Orders SearchItem entries by distance, nearest first, comparing the distance text as whole
     * numbers; for example "3" against "10" gives 3 - 10 = -7, so 3 sorts first, where plain
     * string order would put "10" first.
     */
    public static Comparator<SearchItem> StuRollno = new Comparator<SearchItem>() {

        int roll_no = 0;

        public int compare(SearchItem s1, SearchItem s2) {
            try {

                // Both distances must parse as int; null, blank or decimal text such as "2.5"
                // throws and falls into the catch below.
                roll_no = Integer.parseInt(s1.getDealer_distane_away()) - Integer.parseInt(s2.getDealer_distane_away());
            }catch (Exception e){

                // When either value cannot be parsed, the two items count as equal, so the sort
                // does not place them by distance.
                roll_no = 0;
            }
            return roll_no;
        }

    };
    /**
     * Contact list screen with tabs for all contacts, favourites, nearby, group, area and a monthly
     * day plan. Many fields are static, so their values are shared by every instance and outlive it.
     */
    /**
	 * Order matters here. The stored login, client and session values must be loaded before the
	 * action bar, dialogs and lists that read them are set up.
	 */
	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_visit);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
				// Keeps the keyboard closed when the screen opens, even though it has search
				// fields.
				getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		// These are static, so they are reset on every create. Without this, a new instance would
		// start with the flags left by the previous one.
		dealer_list = "false";
		dealer_retailer_list = "false";
		dealer_sub_retailer_list = "false";
		dealer_farmer_list = "false";
		// Default search mode. It must match the first popup menu entry set in btnSortSearch.
		filter_variable = "Search Name";
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		try {
			// Month names are always in English, whatever the device locale.
			Calendar cal = Calendar.getInstance();
			month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		} catch (Exception e) {
		}
		rel_category = (RelativeLayout) findViewById(R.id.rel_category);
		recyclerView_category = (RecyclerView) findViewById(R.id.recyclerView_category);
		listView = (ListView) findViewById(R.id.list_contact);
		text_new_user = (TextView) findViewById(R.id.text);
		text_advance_searh = (TextView) findViewById(R.id.text1);
		linearLayout = (LinearLayout) findViewById(R.id.liner);
		relativeLayout = (RelativeLayout) findViewById(R.id.relative_id);
		rel_sync_contact = (RelativeLayout) findViewById(R.id.rel_sync_contact);
		btn_sink = (Button) findViewById(R.id.sink_id);
		btn_sync_contact = (Button) findViewById(R.id.btn_sync_contact);
		text_message = (TextView) findViewById(R.id.text_message);
		TextView text_message1 = (TextView) findViewById(R.id.text_message1);
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		text_group_searh = (TextView) findViewById(R.id.text2);
		text_sync_contact = (TextView) findViewById(R.id.text3);
		btn_syn_bottom = (Button) findViewById(R.id.synbottom);
		synbottomtext = (Button) findViewById(R.id.synbottomtext);
		btn_favraite = (Button) findViewById(R.id.btn_favraite);
		Button btnSortSearch = (Button) findViewById(R.id.btnSelect_search);
		image_favraite = (Button) findViewById(R.id.image_favraite);
		text_nearby = (TextView) findViewById(R.id.text_nearby);
		text_area = (TextView) findViewById(R.id.text_area);
		text_admin_contact = (TextView) findViewById(R.id.text_admin_contact);
		TextView text_dayplan = (TextView) findViewById(R.id.text_dayplan);
		text_dayplan_line = (TextView) findViewById(R.id.text_dayplan_line);
		text_nearby_line = (TextView) findViewById(R.id.text_nearby_line);
		text_area_line = (TextView) findViewById(R.id.text_area_line);
		text_group_line = (TextView) findViewById(R.id.text_group_line);
		text_star_line = (TextView) findViewById(R.id.text_star_line);
		text_emp_name_id = (TextView) findViewById(R.id.text_emp_name_id);
		text_month_year = (TextView) findViewById(R.id.text_month_year);
		text_sync_journey_plan = (TextView) findViewById(R.id.text_sync_journey_plan);
		text_sync_journey_datetime = (TextView) findViewById(R.id.text_sync_journey_datetime);
		text_total_plan_for_month = (TextView) findViewById(R.id.text_total_plan_for_month);
		text_previous_btn = (TextView) findViewById(R.id.text_previous_btn);
		text_next_btn = (TextView) findViewById(R.id.text_next_btn);
		text_change_month = (TextView) findViewById(R.id.text_change_month);
		list_monthly_view = (ListView) findViewById(R.id.list_monthly_view);
		list_dayplan_contact = (ListView) findViewById(R.id.list_dayplan_contact);
		TextView text_plan = (TextView) findViewById(R.id.text_plan);
		TextView text_city = (TextView) findViewById(R.id.text_city);
		text_city_name = (TextView) findViewById(R.id.text_city_name);
		text_visit_plan_name = (TextView) findViewById(R.id.text_plan_name);
		text_select_daterange = (TextView) findViewById(R.id.text_dayplan_date);
		btn_planed_visit = (Button) findViewById(R.id.btn_planed_visit);
		btn_planed_visit_done = (Button) findViewById(R.id.btn_planed_visit_done);
		btn_planed_visit_pending = (Button) findViewById(R.id.btn_planed_visit_pending);
		TextView text_planned_visit = (TextView) findViewById(R.id.text_planned_visit);
		TextView text_planned_visit_done = (TextView) findViewById(R.id.text_planned_visit_done);
		TextView text_planned_visit_pending = (TextView) findViewById(R.id.text_planned_visit_pending);
		inputContactSearch = (EditText) findViewById(R.id.inputContactSearch);
		rel_view_dayplan_layout = (RelativeLayout) findViewById(R.id.rel_main_layout);
		rel_monthly_view = (RelativeLayout) findViewById(R.id.rel_monthly_view);
		rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		len_edt_search = (LinearLayout) findViewById(R.id.len_edt_search);
		Button btn_all = (Button) findViewById(R.id.btn_all);

		// Both font files must exist under assets/fonts. Typeface.createFromAsset throws if one is
		// missing, and nothing here catches it.
		typeface = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), String.format(Locale.US, "fonts/%s",
				"Quicksand_Regular.otf"));

		typeface_bold = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), String.format(Locale.US, "fonts/%s",
				"Quicksand_Bold.otf"));

		text_message.setTypeface(typeface);
		text_message1.setTypeface(typeface);
		text_emp_name_id.setTypeface(typeface);
		text_month_year.setTypeface(typeface_bold);
		text_sync_journey_plan.setTypeface(typeface);
		text_sync_journey_datetime.setTypeface(typeface);
		text_total_plan_for_month.setTypeface(typeface);
		text_previous_btn.setTypeface(typeface);
		text_change_month.setTypeface(typeface);
		text_next_btn.setTypeface(typeface);
		inputSearch.setTypeface(typeface);
		btn_syn_bottom.setTypeface(typeface);
		btn_all.setTypeface(typeface);
		inputContactSearch.setTypeface(typeface);
		btn_planed_visit.setTypeface(typeface);
		btn_planed_visit_pending.setTypeface(typeface);
		btn_planed_visit_done.setTypeface(typeface);
		text_planned_visit.setTypeface(typeface);
		text_planned_visit_pending.setTypeface(typeface);
		text_planned_visit_done.setTypeface(typeface);
		text_plan.setTypeface(typeface);
		text_city.setTypeface(typeface);
		text_city_name.setTypeface(typeface);


		// "All" hides every tab underline and the favourite star, then reloads the full list.
		btn_all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				image_favraite.setVisibility(View.GONE);
				ContactFilter();
				place();
			}
		});
		text_month_year.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The same picker is opened with select_journey set to "sync" from the sync label.
				// Clearing it here keeps the two entry points apart.
				select_journey = "";
				MonthYearShow();
			}
		});
		text_change_month.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				select_journey = "";
				MonthYearShow();
			}
		});
		// month_value is 1-based and select_year is a year number. Both must already hold numbers,
		// or parseInt throws and nothing catches it.
		text_previous_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				System.out.println("text_previous_bt===="+select_year+"=="+month_value);
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				// Subtracting 2 turns the 1-based month into the previous month's 0-based index.
				// The lenient Calendar rolls -1 into December of the year before. For example,
				// month_value 1 in year Y becomes month_value 12 in year Y-1.
				calendar.set(Calendar.MONTH, Integer.parseInt(month_value)-2);
				calendar.set(Calendar.YEAR, Integer.parseInt(select_year));
				month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
				select_year = String.valueOf(calendar.get(Calendar.YEAR));
				System.out.println("getDisplayName====2222"+select_year+"=="+"222"+month_value);
				String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				text_month_year.setText(month_name + " " + select_year);

				// month_value is already the new month here, so subtracting 2 gives the month
				// before it. For example, new month 5 gives a previous label of month 4.
				Calendar Calendar1 = Calendar.getInstance();
				Calendar1.set(Calendar.DAY_OF_MONTH, 1);
				Calendar1.set(Calendar.MONTH, Integer.parseInt(month_value)-2);
				Calendar1.set(Calendar.YEAR, Integer.parseInt(select_year));
				String getDisplayName1 = Calendar1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear1 = Calendar1.get(Calendar.YEAR);
				text_previous_btn.setText(getDisplayName1 + " " + CurrentYear1);

				Calendar Calendar2 = Calendar.getInstance();
				Calendar2.set(Calendar.DAY_OF_MONTH, 1);
				// A 1-based value used as a 0-based index lands one month later. For example, 5
				// gives the label for month 6.
				Calendar2.set(Calendar.MONTH, Integer.parseInt(month_value));
				Calendar2.set(Calendar.YEAR, Integer.parseInt(select_year));
				String getDisplayName2 = Calendar2.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear2 = Calendar2.get(Calendar.YEAR);
				text_next_btn.setText(getDisplayName2 + " " + CurrentYear2);
				GetdaysFromMonth(month_value, select_year);
			}
		});
		text_next_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				System.out.println("text_next_btn===="+select_year+"=="+month_value);
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				// Using the 1-based month as a 0-based index moves forward one month. For example,
				// 4 goes to 5, and 12 rolls over to month 1 of the next year.
				calendar.set(Calendar.MONTH, Integer.parseInt(month_value));
				calendar.set(Calendar.YEAR, Integer.parseInt(select_year));
				month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
				select_year = String.valueOf(calendar.get(Calendar.YEAR));
				String getDisplayName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				text_month_year.setText(getDisplayName + " " + select_year);

				Calendar Calendar1 = Calendar.getInstance();
				Calendar1.set(Calendar.DAY_OF_MONTH, 1);
				Calendar1.set(Calendar.MONTH, Integer.parseInt(month_value)-2);
				Calendar1.set(Calendar.YEAR, Integer.parseInt(select_year));
				String getDisplayName1 = Calendar1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear1 = Calendar1.get(Calendar.YEAR);
				text_previous_btn.setText(getDisplayName1 + " " + CurrentYear1);

				Calendar Calendar2 = Calendar.getInstance();
				Calendar2.set(Calendar.DAY_OF_MONTH, 1);
				// This overwrites month_value and select_year with the month after the new one.
				// For example, starting from 4, calendar gives 5 and this step writes 6.
				Calendar2.set(Calendar.MONTH, Integer.parseInt(month_value));
				Calendar2.set(Calendar.YEAR, Integer.parseInt(select_year));
				month_value = String.valueOf(Calendar2.get(Calendar.MONTH)+1);
				select_year = String.valueOf(Calendar2.get(Calendar.YEAR));
				String getDisplayName2 = Calendar2.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
				int CurrentYear2 = Calendar2.get(Calendar.YEAR);
				text_next_btn.setText(getDisplayName2 + " " + CurrentYear2);

				// This brings month_value back to the shown month (6 back to 5 in the example).
				// Both are read again from calendar, not Calendar2, so Calendar2's roll-over into
				// the next year is not kept.
				month_value = String.valueOf(calendar.get(Calendar.MONTH)+1);
				select_year = String.valueOf(calendar.get(Calendar.YEAR));
				GetdaysFromMonth(month_value, select_year);
			}
		});
		// The last sync time comes from the first stored beat row. With no rows, the label keeps
		// its layout text.
		ArrayList<BeatPalanItem> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
		System.out.println("beat_array_from_db"+beat_array_from_db.size());
		if (beat_array_from_db.size() > 0) {
			String dayplan_current_date_time = beat_array_from_db.get(0).getDayplanCurrentDateTime();
			text_sync_journey_datetime.setText(dayplan_current_date_time);
		}else{
			System.out.println("ViewBeat==");
		}
		text_sync_journey_plan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				select_journey = "sync";
				MonthYearShow();
			}
		});
		// With no extras, getExtras returns null and the resulting exception gives "". With extras
		// but no key, getString leaves add_hoc_visit null.
		try {
			Bundle extras1 = getIntent().getExtras();
			add_hoc_visit = extras1.getString("add_hoc_visit");
		} catch (Exception e) {
			add_hoc_visit = "";
		}
		ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
		if (login.size() > 0) {
			System.out.println("loginsize==" + login.size());
			try {
				server_domain = login.get(0).getServer_domain();
				protocol     = login.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// Defaults are used when no service settings are stored or a value is empty.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "fieldserver.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		ArrayList<LoginDetails> login2 = dbHandler.Get_client_wise_logs();
		if (login2.size() > 0) {
			System.out.println("loginsize==" + login2.size());
			try {
				contact_validity_display_name = login2.get(0).getContact_validity_display_name();
				System.out.println("contact_validity_display_name=="+contact_validity_display_name);
				route_display_name = login2.get(0).getRoute_display_name();
				share_order_extra_value_mandatory = login2.get(0).getShare_order_extra_value_mandatory();
				System.out.println("share_order_extra_value_mandatory=="+share_order_extra_value_mandatory);
				project_api_key = login2.get(0).getProject_api_key();
				project_application_id = login2.get(0).getProject_application_id();
				project_database_url = login2.get(0).getProject_database_url();
				project_id = login2.get(0).getProject_id();
			} catch (Exception e) {
			}
		}
		// The route label falls back to "Route" only when the value is null. An empty string is
		// kept.
		if(route_display_name == null){
			route_display_name = "Route";
		}
		HashMap<String, String> user = session.getlogindetails();
		ArrayList<LoginDetails> login1 = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + login1.size());
		// Everything here sits in one try. If there is no stored login row, get(0) throws and
		// every field below keeps its previous value. For the static fields, that can be a value
		// from an earlier instance.
		try {
			kusername = login1.get(0).getUsername();
			kclientid = login1.get(0).getClientid();
			kuserid = login1.get(0).getUserid();
			System.out.println("dbuserid"+kuserid);
			khostname = login1.get(0).getHost();
			farmer_module_status = login1.get(0).getFarmer_module_status();
			firebase_database_url = login1.get(0).getFirebase_database_url();
			firebase_storage_url = login1.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			// A null URL gets the default. An empty string is kept as it is.
			if(firebase_database_url != null){
				firebase_database_url = firebase_database_url;}else {
				firebase_database_url = "https://demo-project.firebaseio.example/";
			}
			if(firebase_storage_url != null){
				firebase_storage_url = firebase_storage_url;}else {
				firebase_storage_url = "gs://demo-project.appspot.example";
			}
			kcompanyname = login1.get(0).getKcompanyname();
			klogo = login1.get(0).getKlogo();
			kdistributor = login1.get(0).getDistributor();
			kretailor = login1.get(0).getRetailor();
			ksubretailor = login1.get(0).getSubretailor();
			knumofdealer = login1.get(0).getNumofdealer();
			actionbarcolor = login1.get(0).getActionbarcolor();
			submitcolor = login1.get(0).getSubmitbuttoncolor();
			activitybuttoncolor = login1.get(0).getActivitybuttoncolor();
			actionbartext_color = login1.get(0).getActionbarcolor_text_color();
			activitytext_color = login1.get(0).getActivitybutton_text_color();
			submittext_color = login1.get(0).getSubmit_button_text_color();
			showselfcontactsonly = login1.get(0).getShowselfcontactsonly();
			app_user_can_add_dealer = login1.get(0).getApp_user_can_add_dealer();
			app_user_can_add_dealer_employee = login1.get(0).getApp_user_can_add_dealer_employee();
			loginuserid = login1.get(0).getLoginusername();
			contact_modified_distributor = login1.get(0).getContact_modified_distributor();
			contact_modified_retailer = login1.get(0).getContact_modified_retailer();
			contact_modified_sub_retailer = login1.get(0).getContact_modified_sub_retailer();
			force_sync_contact_date = login1.get(0).getForce_sync_contact_date();
			String is_take_screen_shot = login1.get(0).getIs_take_screen_shot();
			System.out.println("app_user_can_add_dealer"+app_user_can_add_dealer+"farmer_module_status"+farmer_module_status);
			System.out.println("is_take_screen_shot"+is_take_screen_shot);
			System.out.println("app_user_can_add_dealer_employee"+app_user_can_add_dealer_employee);
			// Only "1" sets FLAG_SECURE, which blocks screenshots and screen recording of this
			// window.
			if (is_take_screen_shot != null && is_take_screen_shot.equals("1")) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
			}
		} catch (Exception e) {}
		ErrorMeassege("gethostname====="+khostname);
		syndate_date = user.get("synk_date_time");
		offline_online_variable = user.get("offline_online_varibale");
		is_admin_login = user.get("is_admin_login");
		employee_id = user.get("emplyoee_user_id");
		hashmap_area_string = user.get("key_hashmap_area");
		System.out.println("hashmap_area_string"+hashmap_area_string);
		System.out.println("showselfcontactsonly"+showselfcontactsonly);
		synbottomtext.setText(syndate_date);
		// The title uses the first dot-separated label of the host. For example, "abc.example.com"
		// gives "abc". A null host or an unparsable colour throws here, which skips the whole
		// action bar setup.
		try {
			String gethostname1 = khostname;
			System.out.println("khostname=="+khostname);
			String[] parts1  = gethostname1.split("\\.");
			String part1 = parts1[0];
			System.out.println("part1part1"+part1);
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				// The "offline" title is shown unless there is a connection and the session flag
				// is exactly "true".
				if(offline_online_variable.equals("true")){
					getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Contacts - "+part1+" - "+kusername+"</font>"));
					ErrorMeassege("getActionBar====="+"trrr");
				}else{getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Contacts - offline-"+part1+"-"+kusername+"</font>"));}
			} else {getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">Contacts - offline-"+part1+"-"+kusername+"</font>"));}
			getActionBar().setIcon(R.drawable.dayicon);
		} catch (Exception e) {}
		ContactFilter();
		ErrorMeassege("contact_modified_distributor====="+"trrr");
		System.out.println("contact_modified_distributor="+contact_modified_distributor+contact_modified_retailer+contact_modified_sub_retailer);
		// Each of the three lists is checked separately, so the update dialog can be opened up to
		// three times.
		if(contact_modified_distributor != null){if(contact_modified_distributor.length() != 0){DailogUpdateDealer();}}
		if(contact_modified_retailer != null){if(contact_modified_retailer.length() != 0){DailogUpdateDealer();}}
		if(contact_modified_sub_retailer != null){if(contact_modified_sub_retailer.length() != 0){DailogUpdateDealer();}}
		text_emp_name_id.setText(kusername+" "+loginuserid);
		// The admin link is shown only when the session flag is "1". Null or any other value hides
		// it.
		if(is_admin_login != null){
		if (is_admin_login.equals("1")) {
			text_admin_contact.setVisibility(View.VISIBLE);
		}else{text_admin_contact.setVisibility(View.GONE);}
		}else{
			text_admin_contact.setVisibility(View.GONE);
		}
		text_admin_contact.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ContactVisitActivity.this,
						AdminUserActivity.class);
				startActivity(i);
			}
		});
		text_new_user.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myintent = new Intent(ContactVisitActivity.this,
						ContactVisitDealerCategory.class);
				startActivity(myintent);
			}
		});
		text_advance_searh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					dealerSearch();
				} else {

					Toast.makeText(getApplicationContext(),
							"It can not work offline mode. ", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		text_sync_contact.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					Intent intent = null;
					intent = new Intent(ContactVisitActivity.this,
							SyncOfflinedataActivity.class);
					startActivity(intent);

				} else {

					Toast.makeText(getApplicationContext(),
							"It can not work offline mode.", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		btn_sink.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					// When showcontact is set, recordform is set to "0" and all local contacts are
					// deleted before the webservice call is started.
					if (showcontact != null) {
						recordform = "0";
						db = new DatabaseHandler(ContactVisitActivity.this);
						db.deleteAllContact();
						 new CallWebservice().execute();
					} else {
						Visits();
					}
				} else {
					Toast.makeText(getApplicationContext(),"It can not work in offline mode.", Toast.LENGTH_LONG).show();
				}
			}
		});
		btn_favraite.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.VISIBLE);
				rel_bottom.setVisibility(View.VISIBLE);
				len_edt_search.setVisibility(View.VISIBLE);
				rel_monthly_view.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				// favourite_value toggles between "0" and "1". The star image and list follow it:
				// the favourite list when "1", the full list when "0".
				if(favourite_value.equals("0") ){
					favourite_value = "1";
					btn_favraite.setBackgroundResource(R.drawable.star_dealer);
					Favrate_dealer();
					image_favraite.setVisibility(View.VISIBLE);
				}else{
					image_favraite.setVisibility(View.GONE);
					favourite_value = "0";
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					place();
				}
			}
		});
		text_nearby.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.VISIBLE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				rel_bottom.setVisibility(View.VISIBLE);
				len_edt_search.setVisibility(View.VISIBLE);
				rel_monthly_view.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				// The first tap loads nearby contacts with a 2 km radius. Later taps use
				// GetNearcontactByKm with whatever km_value holds then.
				if(select_near_first_time != null){ if(select_near_first_time.equals("first")){
				km_value = 2;
				select_near_first_time = "second";
				Favrate_dealer_Near_BY();
				}else{  GetNearcontactByKm();}
				}else{ GetNearcontactByKm();}
			}
		});
		text_group_searh.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
		text_nearby_line.setVisibility(View.GONE);
		text_area_line.setVisibility(View.GONE);
		text_group_line.setVisibility(View.VISIBLE);
		text_star_line.setVisibility(View.GONE);
		text_dayplan_line.setVisibility(View.GONE);
		rel_bottom.setVisibility(View.VISIBLE);
		len_edt_search.setVisibility(View.VISIBLE);
		rel_monthly_view.setVisibility(View.GONE);
		rel_view_dayplan_layout.setVisibility(View.GONE);
				groupCategory();
			}
		});
		ArrayList area_category_array = null;
		ArrayList beat_assign_array = null;
		ErrorMeassege("GetAreaCategory====="+"trrr");
		area_category_array = dbHandler.GetAreaCategory();
		System.out.println("AreaCategoryItem=="+area_category_array.size());
		try {
			// The area tab is shown when area categories exist.
			if(area_category_array.size() > 0){ text_area.setVisibility(View.VISIBLE);
			}else{ text_area.setVisibility(View.GONE); }
		} catch (Exception e) {
		}
		ErrorMeassege("GetBeat====="+"trrr");
		beat_assign_array = dbHandler.GetBeat();
		// Beats can also turn the area tab on, but never off, so either source is enough.
		if(beat_assign_array.size() > 0){ text_area.setVisibility(View.VISIBLE); }
		text_area.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.VISIBLE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.GONE);
				rel_bottom.setVisibility(View.VISIBLE);
				len_edt_search.setVisibility(View.VISIBLE);
				rel_monthly_view.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				AreaCategoryName();
			}
		});
		text_dayplan.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_nearby_line.setVisibility(View.GONE);
				text_area_line.setVisibility(View.GONE);
				text_group_line.setVisibility(View.GONE);
				text_star_line.setVisibility(View.GONE);
				text_dayplan_line.setVisibility(View.VISIBLE);
				// The day plan tab hides the contact list, search box and bottom bar, and shows
				// only the monthly view.
				rel_bottom.setVisibility(View.GONE);
				len_edt_search.setVisibility(View.GONE);
				rel_view_dayplan_layout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.GONE);
				relativeLayout.setVisibility(View.GONE);
				rel_monthly_view.setVisibility(View.VISIBLE);
				GetPlanDateFromDB();
			}
		});
		inputContactSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
									  int arg3) {
				// adapter_dayplan is not assigned in onCreate. While it is null, the exception is
				// swallowed and typing has no effect.
				try {
					String text = inputContactSearch.getText().toString()
							.toLowerCase(Locale.getDefault());
					adapter_dayplan.filter(text);
				} catch (Exception e) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		// The menu choice sets filter_variable, which must stay in step with the hint text for
		// each entry.
		btnSortSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PopupMenu popup = new PopupMenu(ContactVisitActivity.this, v);
				popup.inflate(R.menu.search_menu);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item
								.getItemId()) {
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
							default:
								return true;
						}
					}
				});
				popup.show();
			}
		});
		try {
			ErrorMeassege("timeSettingstimeSettings====="+"trrr");
			// An "auto_time" value of "0" means automatic network time is off. The user is then
			// sent to AutoUpdateDateTimeActivity, and NEW_TASK|CLEAR_TASK removes this screen from
			// the back stack.
			String timeSettings = Settings.System.getString(getContentResolver(), "auto_time");
			System.out.println("timeSettings==="+timeSettings);
			if (timeSettings != null){
				if(timeSettings.contentEquals("0")){
					System.out.println("contentEquals===");
					Intent intent = new Intent(ContactVisitActivity.this,AutoUpdateDateTimeActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				}}
			ErrorMeassege("timeSettingstimeSettings====="+"trrr2");
		} catch (Exception e) {}
		String timeSettings = Settings.System.getString(getContentResolver(), "auto_time"); System.out.println("timeSettings==="+timeSettings);
		ErrorMeassege("timeSettings==="+timeSettings);
		if (timeSettings != null) { if(timeSettings.contentEquals("0")){
			 System.out.println("contentEquals===");
			 Intent intent = new Intent(ContactVisitActivity.this,AutoUpdateDateTimeActivity.class);
			 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			 startActivity(intent);
		 } }
		ErrorMeassege("placeplace====="+"trrr2");
		place();
		ErrorMeassege("placeAfterrr===");
		// A missing bundle or missing share_value throws and is ignored. Only exactly "1" starts
		// sharing the sales order.
		try {
			Bundle extras = getIntent().getExtras();
			share_value = extras.getString("share_value");
			category_name = extras.getString("category_name");
			subcategory_name = extras.getString("subcategory_name");
			dealer_profile_mobile = extras.getString("dealer_profile_mobile");
			dealer_profile_address = extras.getString("dealer_profile_address");
			share_productstring = extras.getString("share_productstring");
			if(share_value.equals("1")){sharesalesorderid();}
		} catch (Exception e) {}
		ErrorMeassege("force_sync_contact_date==="+force_sync_contact_date);
		// Null, empty, and the literal text "null" all mean no forced sync.
		if(force_sync_contact_date != null){if(force_sync_contact_date.length() != 0){
			if(!force_sync_contact_date.equals("null")){
				// Both dates are reduced to yyyy-MM-dd, so the time of day is ignored. A forced
				// date equal to today counts as "not before".
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				try {
					System.out.println("force_sync_contact_date="+force_sync_contact_date);
					Date date1 = formatter.parse(force_sync_contact_date);
					SimpleDateFormat formatter12 = new SimpleDateFormat(
							"yyyy-MM-dd");
					Date d = new Date();
					String formatted = formatter12.format(d);
					Date date2 = formatter.parse(formatted);
					System.out.println("date1===" + date1 + "date2==" + date2);
					// If the forced date is today or later, local contacts, retailers and
					// sub-retailers are cleared and the resync dialog is shown. A date that fails
					// to parse does nothing.
					if (date1.before(date2)) {
						System.out.println("before===");
					} else {
						System.out.println("Afterrr===");
						try {
							dbHandler.deleteAllContact();
							dbHandler.deleteAllRetailer();
							dbHandler.deleteAllSUBRetailer();
						} catch (Exception e) {
						}
						DailogReSync();
					}
				} catch (Exception e1) {}
			}}}
		// Firstplace runs whenever extras exist, even if dealer_link_type is missing, in which
		// case type is null.
		try {
			Bundle extras = getIntent().getExtras();
			dealer_link_type = extras.getString("dealer_link_type");
			type = dealer_link_type;
			Firstplace();
		} catch (Exception e) {
		}
		ErrorMeassege("getExtrasgetExtras===");
		// Beat names arrive joined by "##" and are shown comma-separated. For example, "A##B"
		// gives "A,B". A missing name throws on replace, so the area tab is not selected and no
		// beat contacts load.
		try {
			Bundle extras = getIntent().getExtras();
			String beat_assign_recid = extras.getString("beat_assign_recid");
			String beat_assign_name = extras.getString("beat_assign_name");
			beat_assign_name = beat_assign_name.replace("##", ",");
			synbottomtext.setText(beat_assign_name);
			text_nearby_line.setVisibility(View.GONE);
			text_area_line.setVisibility(View.VISIBLE);
			text_group_line.setVisibility(View.GONE);
			text_star_line.setVisibility(View.GONE);
			text_dayplan_line.setVisibility(View.GONE);
			rel_bottom.setVisibility(View.VISIBLE);
			len_edt_search.setVisibility(View.VISIBLE);
			rel_monthly_view.setVisibility(View.GONE);
			rel_view_dayplan_layout.setVisibility(View.GONE);
			GetOfflineBeatContactForFirebase(beat_assign_recid);
		} catch (Exception e) {}
		ErrorMeassege("CheckTodayDayplan===");
		// Runs last, after all tabs and lists are set up.
		CheckTodayDayplan();
	}

	public void ContactFilter() {
		System.out.println("khostname=="+khostname);
		// Takes the first dot-separated label of the host. For example, "mplads.host.net" gives
		// "mplads", and a host with no dot is used whole. khostname must be set before this runs,
		// or split throws.
		String isFirstHalf = khostname.split("\\.")[0];

		System.out.println("part1part1" + isFirstHalf);

		recyclerView_category.setVisibility(View.VISIBLE);
		rowItems_contact_category = new ArrayList<ContactVisitItem>();
		String name = "Add Contact";
		String position = "1";
		ContactVisitItem item = new ContactVisitItem(name, position);
		rowItems_contact_category.add(item);
		String name1 = "Show All";
		String position1 = "ALL";
		ContactVisitItem item1 = new ContactVisitItem(name1, position1);
		rowItems_contact_category.add(item1);
		// The "Filled Form" chip appears only for that host prefix, and "Today's Plan" only when a
		// visit plan name is set. Both sit between "Show All" and "Route Plan".
		if (isFirstHalf!= null && isFirstHalf.equals("mplads")) {
			String name7 = "Filled Form";
			String position7 = "MPLADS";
			ContactVisitItem item7 = new ContactVisitItem(name7, position7);
			rowItems_contact_category.add(item7);
		}
		if ( visit_plan_name != null && visit_plan_name.length() != 0) {
			String name7 = "Today's Plan";
			String position7 = "today";
			ContactVisitItem item7 = new ContactVisitItem(name7, position7);
			rowItems_contact_category.add(item7);
		}
		// The position strings are codes, not list indexes. "Route Plan" carries "3" but comes
		// before "Near By" with "2", so the order here is the display order only.
		String name2 = "Route Plan";
		String position2 = "3";
		ContactVisitItem item2 = new ContactVisitItem(name2, position2);
		rowItems_contact_category.add(item2);
		String name3 = "Near By";
		String position3 = "2";
		ContactVisitItem item3 = new ContactVisitItem(name3, position3);
		rowItems_contact_category.add(item3);
		String name4 = "Area Contact";
		String position4 = "4";
		ContactVisitItem item4 = new ContactVisitItem(name4, position4);
		rowItems_contact_category.add(item4);
		String name5 = "Contacts";
		String position5 = "5";
		ContactVisitItem item5 = new ContactVisitItem(name5, position5);
		rowItems_contact_category.add(item5);
		String name6 = "Team User";
		String position6 = "6";
		ContactVisitItem item6 = new ContactVisitItem(name6, position6);
		rowItems_contact_category.add(item6);
		String name8 = "Favourites";
		String position8 = "7";
		ContactVisitItem item8 = new ContactVisitItem(name8, position8);
		rowItems_contact_category.add(item8);
		String name9 = "Sync Contact";
		String position9 = "8";
		ContactVisitItem item9 = new ContactVisitItem(name9, position9);
		rowItems_contact_category.add(item9);

		HLVAdapterCategory hlvAdapter_category = new HLVAdapterCategory(rowItems_contact_category);
		LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getApplicationContext());
		// The chips scroll sideways.
		horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView_category.setLayoutManager(horizontalLayoutManagaer);
		recyclerView_category.setItemAnimator(new DefaultItemAnimator());
		recyclerView_category.setAdapter(hlvAdapter_category);
	}
	public void sharesalesorderid() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);	 
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF)); 
		TextView text_status =  (TextView)dialog.findViewById(R.id.text_status);
		TextView text_status_msg=  (TextView)dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn =  (TextView)dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn =  (TextView)dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.VISIBLE);
		len_ok.setVisibility(View.GONE);	
		TextView text_no_btn_ok =  (TextView)dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.share);
		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		// The labels are crossed: text_yes_btn shows "No" and only closes, while text_no_btn shows
		// "Yes" and runs the share. Keep the text and the listeners together if either changes.
		text_yes_btn.setText("No");
		text_no_btn.setText("Yes");
		text_status.setText("Share Order");
		text_status_msg.setText("Want to share this order?");
		text_no_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// With the flag at "1" the user picks what to include. Otherwise the placeholders
				// are stripped and the text is shared straight away.
				if (share_order_extra_value_mandatory != null&& share_order_extra_value_mandatory.equals("1")) {
					AlertShareOption();
				} else {
					share_productstring = share_productstring.replace("address", "");
					share_productstring = share_productstring.replace("mobile", "");
					share_productstring = share_productstring.replace("category", "");
					share_productstring = share_productstring.replace("subcategory", "");
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
					share.putExtra(Intent.EXTRA_TEXT, share_productstring);
					startActivity(Intent.createChooser(share, "Share via"));
				}
				dialog.cancel();
			}

		});

		text_yes_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}

		});

		dialog.show();
	}

	public void AlertShareOption() {
		HashMap<String, String> user = session.getlogindetails();
		String share_address = user.get("key_share_address");
		String share_mobile = user.get("key_share_mobile");
		String share_category = user.get("key_share_category");
		String share_sub_category = user.get("key_share_sub_category");
		System.out.println("share_address=="+share_address+share_mobile+share_category+share_sub_category);
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_share_option);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);	 
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF)); 
		TextView text_status =  (TextView)dialog.findViewById(R.id.text_status);
		LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_ok.setVisibility(View.VISIBLE);
		TextView text_no_btn_ok =  (TextView)dialog.findViewById(R.id.text_ok_btn);
		final CheckBox checkBox_address =  (CheckBox) dialog.findViewById(R.id.checkBox_address);
		final CheckBox checkBox_mobil =  (CheckBox)dialog.findViewById(R.id.checkBox_mobile);
		final CheckBox checkBox_category =  (CheckBox)dialog.findViewById(R.id.checkBox_category);
		final CheckBox checkBox_subcategory =  (CheckBox)dialog.findViewById(R.id.checkBox_subcategory);
		text_status.setTypeface(typeface_bold);
		text_no_btn_ok.setTypeface(typeface);
		checkBox_address.setTypeface(typeface);
		checkBox_mobil.setTypeface(typeface);
		checkBox_category.setTypeface(typeface);
		checkBox_subcategory.setTypeface(typeface);
		// The boxes are ticked before the listeners are attached, so restoring the saved state
		// does not write back to the session. Only the value "1" counts as ticked; null or
		// anything else leaves the box clear.
		if (share_address != null && share_address.equals("1")) {
			checkBox_address.setChecked(true);
		}
		if (share_mobile != null && share_mobile.equals("1")) {
			checkBox_mobil.setChecked(true);
		}
		if (share_category != null && share_category.equals("1")) {
			checkBox_category.setChecked(true);
		}
		if (share_sub_category != null && share_sub_category.equals("1")) {
			checkBox_subcategory.setChecked(true);
		}
		// Each toggle is saved to the session at once. It persists even if the dialog is dismissed
		// without pressing OK.
		checkBox_address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareAddress("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareAddress("1");
				}
			}
		});
		checkBox_mobil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareMobile("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareMobile("1");
				}
			}
		});
		checkBox_category.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareCategory("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareCategory("1");
				}
			}
		});
		checkBox_subcategory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked == false) {
					System.out.print("isChecked==");
					session.createShareSubCategory("0");
				} else {
					System.out.print("isChecked_notcheck==");
					session.createShareSubCategory("1");
				}
			}
		});
		// Each part is first reset to "". A missing, empty or "NA" value, or an unticked box, then
		// removes its placeholder instead of leaving the word in the text.
		text_no_btn_ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				System.out.println("dealer_profile_mobile====="+dealer_profile_mobile+dealer_profile_address);
				share_mobile_dealer = "";
				if (dealer_profile_mobile != null && dealer_profile_mobile.length() != 0 && !dealer_profile_mobile.equals("NA")) {
					if (checkBox_mobil.isChecked()) {
						System.out.println("checkBox_mobile");
						share_mobile_dealer = System.getProperty("line.separator")+ "Mobile  : " + dealer_profile_mobile;
					}else{
						share_mobile_dealer = "";
					}
				}
				share_address_dealer = "";
				if (dealer_profile_address != null && dealer_profile_address.length() != 0 && !dealer_profile_address.equals("NA")) {
					if (checkBox_address.isChecked()) {
						System.out.println("isCheckedaddress");
						share_address_dealer = System.getProperty("line.separator") + "Address  : "+ dealer_profile_address;
					}else{
						share_address_dealer = "";
					}
				}
				share_category_product = "";
				if (category_name != null && category_name.length() != 0 && !category_name.equals("NA")) {
					if (checkBox_category.isChecked()) {
						System.out.println("isCheckedcategory");
						share_category_product = System.getProperty("line.separator") + category_name;
						// Subcategory is added only when category is also shared. For example,
						// "Seeds" and "Hybrid" give a line break then "Seeds - Hybrid".
						if (subcategory_name != null && subcategory_name.length() != 0 && !subcategory_name.equals("NA") && checkBox_subcategory.isChecked()) {
							System.out.println("isCheckedaddress");
							share_category_product = share_category_product +" - "+subcategory_name; 
						}
					}else{
						share_category_product = "";
					}
				}

				System.out.println("share_address_dealer====="+share_address_dealer);
				// Each placeholder word is swapped for its filled-in line, or for "" when
				// excluded. String.replace changes every occurrence and is case-sensitive, so the
				// inserted "Mobile  :" and "Address  :" labels are not matched again. The static
				// share_productstring is overwritten, so any later share starts from this text
				// with the placeholders gone.
				share_productstring  = share_productstring.replace("mobile",share_mobile_dealer);
				share_productstring  = share_productstring.replace("address",share_address_dealer);
				share_productstring  = share_productstring.replace("category",share_category_product);
				System.out.println("share_productstring====="+share_productstring);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
				share.putExtra(Intent.EXTRA_TEXT, share_productstring);
				startActivity(Intent.createChooser(share, "Share via"));
				dialog.cancel();
			}

		});
		dialog.show();
	}

	public void group_searh(){
		btn_favraite.setBackgroundResource(R.drawable.star_grey);
		// Unlike the other dialogs, this one keeps its window title. The platform title and
		// divider views are looked up by name and styled, so the title feature must stay enabled.
		Dialog dialog = new Dialog(ContactVisitActivity.this);
		dialog.setContentView(R.layout.myvisit);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		int color = getResources().getColor(R.color.orange);
		divider.setBackgroundColor(color);
		int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Show Contacts");
		 // btn1 to btn3, txttype and mytype are fields reassigned each time the dialog is built.
		 // The listeners read them through the fields, so they see the most recently built dialog.
		 btn1 = (Button) dialog.findViewById(R.id.button1);
		 btn2 = (Button) dialog.findViewById(R.id.button2);
		 btn3 = (Button) dialog.findViewById(R.id.button3);
		button_farmer = (Button) dialog.findViewById(R.id.button_farmer);
		Button btn_all = (Button) dialog.findViewById(R.id.btn_all);
		btn_all.setVisibility(View.VISIBLE);
		btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);
		// Color.parseColor throws IllegalArgumentException on a null or malformed string. Both
		// colour settings must hold a value such as "#FF8800" before this dialog is shown.
		btn_all.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		btn_all.setTextColor(Color.parseColor(activitytext_color));
		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setTextColor(Color.parseColor(activitytext_color));

		 txttype = (TextView) dialog.findViewById(R.id.txttype);
		 mytype = (TextView) dialog.findViewById(R.id.mytype);
		String farmer_module = farmer_module_status;
		// The farmer button shows only when the module flag is "1". Null or any other value keeps
		// the layout's visibility.
		if (farmer_module != null && farmer_module.equals("1")) {
			button_farmer.setVisibility(View.VISIBLE);
		}
		// The digits name which of the three type buttons appear: "12" shows btn1 and btn2, "123"
		// shows all three. Any other code leaves the buttons as the layout defines them.
		// knumofdealer must not be null.
		if (knumofdealer.equals("12")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
		}else if (knumofdealer.equals("13")) {
			btn1.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn3.setText(ksubretailor);
		}else if (knumofdealer.equals("123")) {
			btn1.setVisibility(View.VISIBLE);
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn1.setText(kdistributor);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}else if (knumofdealer.equals("23")) {
			btn2.setVisibility(View.VISIBLE);
			btn3.setVisibility(View.VISIBLE);
			btn2.setText(kretailor);
			btn3.setText(ksubretailor);
		}

		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				// The session stores the button's visible label, which is the configured name
				// rather than the fixed type string.
				String  master_type = (String) btn1.getText();
				session.cretemastertype(master_type);
				// type is fixed just above, so the chain always takes the branch for this button.
				// selecttype ends up as the configured label for that type.
				type = "DISTRIBUTOR";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				// type, selecttype and showcontact are static, so the choice is shared by every
				// instance of this activity in the process.
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String  master_type = (String) btn2.getText();
				session.cretemastertype(master_type);
				type = "RETAILER";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String  master_type = (String) btn3.getText();
				session.cretemastertype(master_type);
				type = "SUB-RETAILER";
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});
		button_farmer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttype.setText("FARMER");
				mytype.setText("Farmer");
				String  master_type = (String) button_farmer.getText();
				session.cretemastertype(master_type);
				type = "FARMER";
				// Only this listener has a "FARMER" branch. The farmer label is the literal
				// "Farmer", not a configured name.
				if (type.equals("DISTRIBUTOR")) {
					selecttype = kdistributor;
				}else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				}else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}else if (type.equals("FARMER")) {
					selecttype = "Farmer";
				}
				
				showcontact = "true";
				Firstplace();
				dialog.cancel();
			}
		});
		// "All" goes through place() and leaves type, selecttype and showcontact unchanged, unlike
		// the typed buttons, which call Firstplace().
		btn_all.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				place();
				dialog.cancel();
			}
		});
		dialog.show();
	}
	
	 @SuppressLint("NewApi")
	public void groupCategory() {
	    	
			dialog1 = new Dialog(ContactVisitActivity.this);
			dialog1.setContentView(R.layout.contactvisitdealer_category);
			//********************  Title Bar  ***************************
			
			int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
			View divider = dialog1.findViewById(dividerId);
			divider.setTop(250);
			divider.setBackgroundColor(getResources().getColor(R.color.orange));

			
			int textViewId = dialog1.getContext().getResources().getIdentifier("android:id/title", null, null);
			TextView tv = (TextView) dialog1.findViewById(textViewId);
			tv.setTextColor(getResources().getColor(R.color.orange));
			tv.setTextSize(15);
			tv.setText("Show Contacts");	
			
			//********************  Title Bar   ***************************
			ListView listView1=(ListView) dialog1.findViewById(R.id.list_contact);
			Button canceldoalog=(Button) dialog1.findViewById(R.id.btn_cancel);  
			canceldoalog.setVisibility(View.VISIBLE);
			
			
			// All three flags are forced to "1" here, so this list always shows every section
			// whatever the stored permissions say. These are static fields, so NewdealerCreate
			// sets them again before its buttons read them.
			distributor_can_add="1";
			retailer_can_add="1";
			sub_retailer_can_add="1";
			
			rowItems_category = new ArrayList<Dealerdeatiles>();
			  
			  ArrayList categorylist=dbHandler.GetDealerCategory();

			  System.out.println("dealer=="+categorylist.size());
			  

				// The list order is fixed: ALL first, then the distributor, retailer and
				// sub-retailer sections, each header followed by its rows, then Farmer last.
				item = new Dealerdeatiles("", "ALL", "ALL", "");
				rowItems_category.add(item);
			  if(distributor_can_add.equals("1"))
				{
					String selectImagedistributor = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='DISTRIBUTOR'";
	
					try {
					    SQLiteDatabase db = dbHandler.getWritableDatabase();
					    Cursor distributor_cursor = db.rawQuery(selectImagedistributor, null);
	

					    System.out.println("distributorcursor==="+distributor_cursor.getCount());
	
					    
							// The section header is added before the row count is checked, so an
							// empty category still appears as a header with nothing under it.
							item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
							rowItems_category.add(item);		
							
						if (distributor_cursor.getCount() > 0) {
							
	
							if (distributor_cursor.moveToFirst()) {
								do {
																
									// Column 0 is never read. Columns 1 to 4 are taken as id,
									// name, type and note, so with SELECT * the table's column
									// order must not change.
									String items_id = distributor_cursor.getString(1);
									String name = distributor_cursor.getString(2);
									String type = distributor_cursor.getString(3);
									String note = distributor_cursor.getString(4);
									System.out.println("distname===" + name);
	
									item = new Dealerdeatiles(items_id, name, type, note);
									
									rowItems_category.add(item);	
									
								} while (distributor_cursor.moveToNext());
							}
	
							distributor_cursor.close();
	
						}
	
		
					} catch (Exception e) {
					    	// If the query throws before the header is added, the section still
					    	// gets its header here.
					    	System.out.println("catchcatch==");
								item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
								rowItems_category.add(item);
					}
				   
				}
				
			  
				if(retailer_can_add.equals("1"))
				{
					String selectImageretailer = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='RETAILER'";
					try {
					    SQLiteDatabase db = dbHandler.getWritableDatabase();
					    Cursor retailer_cursor = db.rawQuery(selectImageretailer, null);
	
					    System.out.println("retailercursor===" + retailer_cursor.getCount());
	
					    
							item = new Dealerdeatiles("", kretailor, "RETAILER", "");
							rowItems_category.add(item);
					    
						if (retailer_cursor.getCount() > 0) {
							
	
							if (retailer_cursor.moveToFirst()) {
								do {
									
									String items_id = retailer_cursor.getString(1);
									String name = retailer_cursor.getString(2);
									String type = retailer_cursor.getString(3);
									String note = retailer_cursor.getString(4);
	
									System.out.println("Retailername===" + name);
	
									item = new Dealerdeatiles(items_id, name, type, note);
									rowItems_category.add(item);
									
								} while (retailer_cursor.moveToNext());
							}
	
							retailer_cursor.close();
	
						}
	
		
					} catch (Exception e) {
					    	System.out.println("catchcatch==");
								item = new Dealerdeatiles("", kretailor, "RETAILER", "");
								rowItems_category.add(item);
					}
				   
				}
				
				if(sub_retailer_can_add.equals("1"))
				{
					String selectImagesubretailer = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='SUB-RETAILER'";
					try {
					    SQLiteDatabase db = dbHandler.getWritableDatabase();
					    Cursor subretailer_cursor = db.rawQuery(selectImagesubretailer, null);
	
					    System.out.println("retailercursor===" + subretailer_cursor.getCount());
	
					    
							item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
							rowItems_category.add(item);
					    
						if (subretailer_cursor.getCount() > 0) {
							
	
							if (subretailer_cursor.moveToFirst()) {
								do {
									String items_id = subretailer_cursor.getString(1);
									String name = subretailer_cursor.getString(2);
									String type = subretailer_cursor.getString(3);
									String note = subretailer_cursor.getString(4);
									System.out.println("SubRetailername===" + name);
	
									item = new Dealerdeatiles(items_id, name, type, note);
									rowItems_category.add(item);
									
								} while (subretailer_cursor.moveToNext());
							}
	
							subretailer_cursor.close();
	
						}
	
		
					} catch (Exception e) {
					    	System.out.println("catchcatch==");
								item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
								rowItems_category.add(item);
					}
				   
				}
				
				
				// Farmer appears only when the module status is exactly "1"; null or any other
				// value leaves it out.
				if(farmer_module_status !=null)
				{
					if(farmer_module_status.equals("1"))
					{
						item = new Dealerdeatiles("", "Farmer", "FARMER", "");
						rowItems_category.add(item);
					}
				}
				

			  System.out.println("rowItems_category=="+rowItems_category.size());
				CustomBaseAdapterCategory adapter = new CustomBaseAdapterCategory(this, rowItems_category);
				listView1.setAdapter(adapter);

			  
			  // Cancel only dismisses the dialog; the list built above is discarded with it.
			  canceldoalog.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog1.cancel();
				}
			});
			  
			  
            dialog1.show();
	 }
	
	
	
	 public void NewdealerCreate() {
	    	
			final Dialog dialog = new Dialog(ContactVisitActivity.this);
			dialog.setContentView(R.layout.myvisit);
			//********************  Title Bar  ***************************
			
			int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
			View divider = dialog.findViewById(dividerId);
			divider.setTop(250);
			divider.setBackgroundColor(getResources().getColor(R.color.orange));

			
			int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
			TextView tv = (TextView) dialog.findViewById(textViewId);
			tv.setTextColor(getResources().getColor(R.color.orange));
			tv.setTextSize(15);
			tv.setText("Add Contacts");	
			
			//********************  Title Bar   ***************************
			
			btn1=(Button)dialog.findViewById(R.id.button1);
			btn2=(Button)dialog.findViewById(R.id.button2);
			btn3=(Button)dialog.findViewById(R.id.button3);
			
			btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);
			


			// Color.parseColor throws IllegalArgumentException unless both colour strings are
			// valid colour text such as "#RRGGBB".
			btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn1.setTextColor(Color.parseColor(activitytext_color));
			btn2.setTextColor(Color.parseColor(activitytext_color));
			btn3.setTextColor(Color.parseColor(activitytext_color));
			
			
			btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
			btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
			

			txttype=(TextView)dialog.findViewById(R.id.txttype);
			mytype=(TextView)dialog.findViewById(R.id.mytype);
			

			
			// Each digit names a button to show: 1 is distributor, 2 retailer, 3 sub-retailer. For
			// example, "13" shows buttons 1 and 3. Any other code leaves the buttons as the layout
			// declares them.
			if(knumofdealer.equals("12"))
			{
				btn1.setVisibility(View.VISIBLE);
				btn2.setVisibility(View.VISIBLE);
				btn1.setText(kdistributor);
				btn2.setText(kretailor);
			}
			else if(knumofdealer.equals("13"))
			{
				btn1.setVisibility(View.VISIBLE);
				btn3.setVisibility(View.VISIBLE);
				btn1.setText(kdistributor);
				btn3.setText(ksubretailor);
			}
			else if(knumofdealer.equals("123"))
			{
				btn1.setVisibility(View.VISIBLE);
				btn2.setVisibility(View.VISIBLE);
				btn3.setVisibility(View.VISIBLE);
				btn1.setText(kdistributor);
				btn2.setText(kretailor);
				btn3.setText(ksubretailor);
			}
			else if(knumofdealer.equals("23"))
			{

				btn2.setVisibility(View.VISIBLE);
				btn3.setVisibility(View.VISIBLE);
				btn2.setText(kretailor);
				btn3.setText(ksubretailor);
			}

			
			System.out.println("app_user_can_add_dealer=="+app_user_can_add_dealer);
			if(app_user_can_add_dealer_employee != null && app_user_can_add_dealer_employee.length() != 0)
			{
				
				// The setting is a comma-separated list of three flags in the order distributor,
				// retailer, sub-retailer. For example, "1,0,1" allows distributor and sub-retailer
				// but not retailer. A value with fewer than three entries throws
				// ArrayIndexOutOfBoundsException. The employee setting wins whenever it is
				// non-empty.
				String arr[]=app_user_can_add_dealer_employee.split(",");
				distributor_can_add = arr[0];
				retailer_can_add = arr[1];
				sub_retailer_can_add = arr[2];
				
			}
			else  if(app_user_can_add_dealer != null)
			{
				
				String arr[]=app_user_can_add_dealer.split(",");
				distributor_can_add = arr[0];
				retailer_can_add = arr[1];
				sub_retailer_can_add = arr[2];
				
			}
			else 
			{
				distributor_can_add="1";
				retailer_can_add="1";
				sub_retailer_can_add="1";
			}
			
			btn1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					txttype.setText("DISTRIBUTOR");
					mytype.setText(kdistributor);
					String getvalue=(String) btn1.getText();
					session.cretemastertype(getvalue);
					
					
					type = "DISTRIBUTOR";
					
					
					// type is assigned just above, so only the DISTRIBUTOR branch runs and
					// selecttype becomes the distributor label.
					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}

					
					// The flag is read at click time, so it reflects whatever was assigned to the
					// static field last.
					if(distributor_can_add.equals("1"))
					{
						Intent i = new Intent(ContactVisitActivity.this, NewUserActivity.class);
					    // The extra carries the display label for the type, not the DISTRIBUTOR
					    // constant.
					    i.putExtra("selectedkey", selecttype);
					    startActivity(i);
					    dialog.cancel();
					}
					else
					{
						// The dialog closes whether or not adding is allowed.
						Toast.makeText(getApplicationContext(),
								"You can not add "+selecttype+" from the app. To add a new record Please contact admin.",
								Toast.LENGTH_LONG).show();

						dialog.cancel();
					}
				}
			});
			
			
			
			btn2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					txttype.setText("RETAILER");
					mytype.setText(kretailor);
					String getvalue=(String) btn2.getText();
					session.cretemastertype(getvalue);
					
					
					type = "RETAILER";
			
					
					// Only the RETAILER branch can match, because type was set just above.
					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype  = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype  = ksubretailor;
					}
					
					
                    if(retailer_can_add.equals("1"))
                    {
                    	Intent i = new Intent(ContactVisitActivity.this, NewUserActivity.class);
    					i.putExtra("selectedkey", selecttype);
    					startActivity(i);
    					dialog.cancel();
                    }
                    else
                    {
                    	Toast.makeText(getApplicationContext(),
								"You can not add "+selecttype+" from the app. To add a new record Please contact admin.",
								Toast.LENGTH_LONG).show();
						dialog.cancel();
                    }
					
				}
			});
			
			
			btn3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					txttype.setText("SUB-RETAILER");
					mytype.setText(ksubretailor);
					String getvalue=(String) btn3.getText();
					session.cretemastertype(getvalue);
					
					
					type = "SUB-RETAILER";
										
					// Only the SUB-RETAILER branch can match, because type was set just above.
					if (type.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
					
					if(sub_retailer_can_add.equals("1"))
	                {
	                	Intent i = new Intent(ContactVisitActivity.this, NewUserActivity.class);
						i.putExtra("selectedkey", selecttype);
						startActivity(i);
						dialog.cancel();
	                }
	                else
	                {
	                	
	                	Toast.makeText(getApplicationContext(),
								"You can not add "+selecttype+" from the app. To add a new record Please contact admin.",
								Toast.LENGTH_LONG).show();

	                	
						dialog.cancel();
	                }
					
				}
			});
			
			
			dialog.show();
	 }
    /**
     * Screen that opens the contact-sync dialog and starts a fetch for the chosen contact type. The
     * static fields belong to the class rather than the instance, so their values are shared by every
     * instance and outlive this one.
     */
    /**
     * Builds and shows the sync dialog. Each click clears the matching local rows, starts a new
     * CallWebservice and closes the dialog.
     */
    public void SyncDealer() {
        final Dialog dialog = new Dialog(ContactVisitActivity.this);

        dialog.setContentView(R.layout.myvisit);

        // The title and divider are the platform dialog's own views, so their ids are looked up by
        // name at runtime.
        int dividerId = dialog.getContext().getResources()

                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog.findViewById(dividerId);

        divider.setTop(250);

        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        int textViewId = dialog.getContext().getResources()

                .getIdentifier("android:id/title", null, null);

        TextView tv = (TextView) dialog.findViewById(textViewId);

        tv.setTextColor(getResources().getColor(R.color.orange));

        tv.setTextSize(15);

        tv.setText("Sync Contacts");

        btn1 = (Button) dialog.findViewById(R.id.button1);

        btn2 = (Button) dialog.findViewById(R.id.button2);

        btn3 = (Button) dialog.findViewById(R.id.button3);

        button_farmer = (Button) dialog.findViewById(R.id.button_farmer);

        btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);



        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so both
        // colour fields must hold a valid colour, such as "#RRGGBB".
        btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn1.setTextColor(Color.parseColor(activitytext_color));
        btn2.setTextColor(Color.parseColor(activitytext_color));
        btn3.setTextColor(Color.parseColor(activitytext_color));

        btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn_beatplan.setTextColor(Color.parseColor(activitytext_color));

        button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        button_farmer.setTextColor(Color.parseColor(activitytext_color));


        txttype = (TextView) dialog.findViewById(R.id.txttype);
        mytype = (TextView) dialog.findViewById(R.id.mytype);

        // knumofdealer must be non-null. Each digit picks a button: 1 for distributor, 2 for
        // retailer, 3 for sub-retailer. For example, "13" shows and labels btn1 and btn3. Any
        // other value changes no button here.
        if (knumofdealer.equals("12")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);

        } else if (knumofdealer.equals("13")) {
            btn1.setVisibility(View.VISIBLE);

            btn3.setVisibility(View.VISIBLE);
            btn1.setText(kdistributor);
            btn3.setText(ksubretailor);
        } else if (knumofdealer.equals("123")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);

        } else if (knumofdealer.equals("23")) {
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);
        }
        // The farmer button is shown only when the status is exactly "1"; a null status is checked
        // first, so it does not throw.
        if(farmer_module_status!=null && farmer_module_status.equals("1")) {
            button_farmer.setVisibility(View.VISIBLE);
        }

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {


                txttype.setText("DISTRIBUTOR");
                mytype.setText(kdistributor);

                String str = (String) btn1.getText();
                // This stores the button's shown label, which is the kdistributor text set above,
                // not the fixed "DISTRIBUTOR" string.
                session.cretemastertype(str);

                type = "DISTRIBUTOR";
                // type was assigned just above, so this chain always takes the matching branch.
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                // Reset before every fetch, so each sync starts with recordform "0".
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                // Local contacts are cleared before the fetch is started.
                db.deleteAllContact();
                new CallWebservice().execute();

                // The dialog is closed right after starting the task, so the task keeps running
                // after the dialog is gone.
                dialog.cancel();

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                txttype.setText("RETAILER");
                mytype.setText(kretailor);
                String str = (String) btn2.getText();
                session.cretemastertype(str);
                type = "RETAILER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";
                new CallWebservice().execute();
                dialog.cancel();


            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                txttype.setText("SUB-RETAILER");
                mytype.setText(ksubretailor);
                String str = (String) btn3.getText();
                session.cretemastertype(str);
                type = "SUB-RETAILER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                db.deleteAllContact();
                new CallWebservice().execute();
                dialog.cancel();
            }
        });
        button_farmer.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                txttype.setText("FARMER");
                // For farmers, both the shown type and selecttype are the fixed text "Farmer", not
                // a configured label.
                mytype.setText("Farmer");
                String str = (String) button_farmer.getText();
                session.cretemastertype(str);


                type = "FARMER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                } else if (type.equals("FARMER")) {
                    selecttype = "Farmer";
                }
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                // Only the farmer rows are cleared for this type.
                db.deleteFarmer();
                new CallWebservice().execute();

                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Same dialog as SyncDealer, but it first shows linearLayout, hides relativeLayout, and does
     * not wire the farmer button. Each click also records the sync time.
     */
    public void Visits() {
        linearLayout.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.setContentView(R.layout.myvisit);
        int dividerId = dialog.getContext().getResources()

                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog.findViewById(dividerId);

        divider.setTop(250);

        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        int textViewId = dialog.getContext().getResources()

                .getIdentifier("android:id/title", null, null);

        TextView tv = (TextView) dialog.findViewById(textViewId);

        tv.setTextColor(getResources().getColor(R.color.orange));

        tv.setTextSize(15);

        tv.setText("Sync contacts");
        btn1 = (Button) dialog.findViewById(R.id.button1);
        btn2 = (Button) dialog.findViewById(R.id.button2);
        btn3 = (Button) dialog.findViewById(R.id.button3);
        btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);

        btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn1.setTextColor(Color.parseColor(activitytext_color));
        btn2.setTextColor(Color.parseColor(activitytext_color));
        btn3.setTextColor(Color.parseColor(activitytext_color));

        btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn_beatplan.setTextColor(Color.parseColor(activitytext_color));


        txttype = (TextView) dialog.findViewById(R.id.txttype);
        mytype = (TextView) dialog.findViewById(R.id.mytype);

        if (knumofdealer.equals("12")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);


        } else if (knumofdealer.equals("13")) {
            btn1.setVisibility(View.VISIBLE);

            btn3.setVisibility(View.VISIBLE);
            btn1.setText(kdistributor);
            btn3.setText(ksubretailor);

        } else if (knumofdealer.equals("123")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);

        } else if (knumofdealer.equals("23")) {
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);

        }


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                txttype.setText("DISTRIBUTOR");
                mytype.setText(kdistributor);
                String str = (String) btn1.getText();
                session.cretemastertype(str);

                // The time is formatted in the device's default locale and style. The same string
                // is shown in synbottomtext and saved to the session, so the stored value is
                // display text.
                DateFormat dateFormat = DateFormat.getDateTimeInstance();//get current date time with Date()
                Date date = new Date();
                String cdate;
                cdate = dateFormat.format(date);
                synbottomtext.setText(cdate);
                session.CreteSyncDateTime(cdate);
                type = "DISTRIBUTOR";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";


                // In this dialog, each type clears its own table: contacts for distributor,
                // retailers for retailer, and sub-retailers for sub-retailer.
                db = new DatabaseHandler(ContactVisitActivity.this);
                db.deleteAllContact();
                new CallWebservice().execute();



                dialog.cancel();

            }


        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                txttype.setText("RETAILER");
                mytype.setText(kretailor);
                String str = (String) btn2.getText();
                session.cretemastertype(str);

                DateFormat dateFormat = DateFormat.getDateTimeInstance();//get current date time with Date()
                Date date = new Date();
                String cdate = null;
                cdate = dateFormat.format(date);
                synbottomtext.setText(cdate);
                session.CreteSyncDateTime(cdate);
                type = "RETAILER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                db.deleteAllRetailer();
                new CallWebservice().execute();

                dialog.cancel();


            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                try {
                    txttype.setText("SUB-RETAILER");
                    mytype.setText(ksubretailor);
                    String str = (String) btn3.getText();
                    session.cretemastertype(str);

                    DateFormat dateFormat = DateFormat.getDateTimeInstance();//get current date time with Date()
                    Date date = new Date();
                    String cdate = null;
                    cdate = dateFormat.format(date);
                    synbottomtext.setText(cdate);
                    session.CreteSyncDateTime(cdate);
                    type = "SUB-RETAILER";
                    if (type.equals("DISTRIBUTOR")) {
                        selecttype = kdistributor;
                    } else if (type.equals("RETAILER")) {
                        selecttype = kretailor;
                    } else if (type.equals("SUB-RETAILER")) {
                        selecttype = ksubretailor;
                    }
                    recordform="0";


                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllSUBRetailer();
                    new CallWebservice().execute();

                    dialog.cancel();
                } catch (Exception e) {
                }
            }
        });

        dialog.show();

    }
    /**
     * Lists the locally stored contacts for one visit type and lets the user search them. type,
     * selecttype and dealertype are static, so every instance shares them and they survive a recreated
     * screen in the same process.
     */
    /*
	 * Fills the contact list for the selected visit type (distributor, retailer,
	 * sub-retailer or farmer), sets the header texts and search hint, and attaches
	 * the swipe and search listeners.
	 */
	public void Firstplace() {
		// Rebuilt on every call, so getIndexList always receives the 26 letters A to Z in order.
		Alphabetical = new 	ArrayList<String>();
		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C"); 
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z"); 
		System.out.println("typetypetype==" + type);
		if (type.equals("DISTRIBUTOR")) {
			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<Dealerdeatiles> dealer_data = db.Get_DEALER();
			System.out.println("dealer==" + dealer_data.size());
			System.out.println("dealertype==" + type);

		
			// An empty table shows the placeholder layout and a blank count instead of the list.
			if (dealer_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				// Only the first record's type is checked. If it differs from the requested type,
				// the whole table is treated as empty, even when later rows would match. A null
				// type on that record throws here.
				dealertype = dealer_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {
					for (int i = 0; i < dealer_data.size(); i++) {
						dealer_data.get(i).getId();
						String database_dealer_name = dealer_data.get(i).getDealer_name();
						String database_dealer_code = dealer_data.get(i).getDealer_code();
						String database_dealer_city = dealer_data.get(i).getDealer_city();
						// Each item carries its own row's type. Rows after the first are not
						// checked against the requested type.
						dealertype = dealer_data.get(i).getDealer_type();
						String database_dealer_type_recid = dealer_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = dealer_data.get(i).getAsk_for_gps();
						String database_dist_mobile = dealer_data.get(i).getDist_mobile();
						String database_dist_contactperson = dealer_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = dealer_data.get(i).getDist_contactadress();
						String database_dist_latitude = dealer_data.get(i).getDist_latitude();
						String database_dist_longitude = dealer_data.get(i).getDist_longitude();
						String database_dealer_favourite = dealer_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = dealer_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = dealer_data.get(i).getDealer_region_recid();
						String database_dealer_category_type = dealer_data.get(i).getDealer_category_type();
						// Category and category type get the same value, because SearchItem takes
						// both.
						String database_dealer_category = database_dealer_category_type;
						String database_nic_name1 = dealer_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = dealer_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = dealer_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = dealer_data.get(i).getDealer_sync_category_recid();
						String database_dealer_sync_category_name = dealer_data.get(i).getDealer_sync_category_name();
						String database_dealer_visit_done = dealer_data.get(i).getDealer_visit_done();
						String database_dealer_valid_from = dealer_data.get(i).getDealer_valid_from();
						String database_dealer_valid_till = dealer_data.get(i).getDealer_valid_till();
						String database_dealer_area_name = dealer_data.get(i).getDealer_area_name();
						String database_dealer_beat_name = dealer_data.get(i).getDealer_beat_name();
						String database_dealer_str_status = dealer_data.get(i).getDealer_str_status();
						String database_dealer_email = dealer_data.get(i).getDealer_email();
						String database_dealer_fid = dealer_data.get(i).getDealer_fid();
						String database_dealer_district = dealer_data.get(i).getDealer_district();
						String database_dealer_pincode = dealer_data.get(i).getDealer_pincode();
						System.out.println("dealer_category_type=====" + database_dealer_category_type + "dealer_mobile"
								+ database_dist_mobile + database_dist_contactperson);
						// Argument order must match the SearchItem constructor. Nearly all
						// arguments are Strings, so a swapped pair still compiles.
						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category, database_nic_name1, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_dealer_visit_done, database_dealer_valid_from,
								database_dealer_valid_till, database_dealer_area_name, database_dealer_beat_name,
								database_dealer_str_status, database_dealer_email, database_dealer_fid,
								database_dealer_district, database_dealer_pincode);
						rowItems.add(list_dealer);

					}
					// With 12 rows this reads "12 Contacts" and the hint reads "Search in 12
					// Contacts ".
					btn_syn_bottom.setText(dealer_data.size() + " Contacts");
					inputSearch.setHint("Search in " + dealer_data.size() + " Contacts ");

					synbottomtext.setText(kdistributor);
					// getActionBar() returns null when the theme has no action bar. The catch
					// keeps that from stopping the fill.
					try {
						// The color value goes into the font tag unquoted. selecttype still holds
						// the previous label at this point.
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - "
										+ selecttype + "</font>"));
					} catch (Exception e) {

					}
					// Closed only after every row has been read into rowItems.
					db.close();
					// A new adapter is made for each fill. The search watcher filters whichever
					// adapter the field holds when the user types.
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					// The letter index is built and shown only when the list was filled.
					getIndexList(Alphabetical);
					displayIndex();

				} else {
					// A type mismatch on the first row shows the same empty state as an empty
					// table.
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}
			// Set after the title and counts were drawn, so only the next call displays this
			// label.
			selecttype = kdistributor;

		} else if (type.equals("RETAILER")) {
			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<Retailerdeatiles> reatiler_data = db.Get_REATILER();
			if (reatiler_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();

				// Same first-record check as for distributors; a null type here throws.
				dealertype = reatiler_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {

					System.out.println("dealertypedealertypedealertypedealertype");

					for (int i = 0; i < reatiler_data.size(); i++) {

						reatiler_data.get(i).getId();
						String database_dealer_name = reatiler_data.get(i).getDealer_name();
						String database_dealer_code = reatiler_data.get(i).getDealer_code();
						String database_dealer_city = reatiler_data.get(i).getDealer_city();
						dealertype = reatiler_data.get(i).getDealer_type();
						String database_dealer_type_recid = reatiler_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = reatiler_data.get(i).getAsk_for_gps();
						String database_dist_mobile = reatiler_data.get(i).getDist_mobile();
						String database_dist_contactperson = reatiler_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = reatiler_data.get(i).getDist_contactadress();
						String database_dist_latitude = reatiler_data.get(i).getDist_latitude();
						String database_dist_longitude = reatiler_data.get(i).getDist_longitude();
						String database_dealer_favourite = reatiler_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = reatiler_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = reatiler_data.get(i).getDealer_region_recid();
						// Retailers read their category from a retailer-specific getter, not
						// getDealer_category_type.
						String database_dealer_category_type = reatiler_data.get(i).getReatiler_category_type();
						String database_dealer_category = database_dealer_category_type;
						String database_nic_name1 = reatiler_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = reatiler_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = reatiler_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = reatiler_data.get(i)
								.getDealer_sync_category_recid();
						String database_dealer_sync_category_name = reatiler_data.get(i)
								.getDealer_sync_category_name();
						String database_dealer_visit_done = reatiler_data.get(i).getDealer_visit_done();
						String database_dealer_valid_from = reatiler_data.get(i).getDealer_valid_from();
						String database_dealer_valid_till = reatiler_data.get(i).getDealer_valid_till();
						String database_dealer_area_name = reatiler_data.get(i).getDealer_area_name();
						String database_dealer_beat_name = reatiler_data.get(i).getDealer_beat_name();
						String database_dealer_str_status = reatiler_data.get(i).getDealer_str_status();
						String database_dealer_email = reatiler_data.get(i).getDealer_email();
						String database_dealer_fid = reatiler_data.get(i).getDealer_fid();
						String database_dealer_district = reatiler_data.get(i).getDealer_district();
						String database_dealer_pincode = reatiler_data.get(i).getDealer_pincode();

						System.out.println("database_retailer_link_recid==" + database_retailer_link_recid
								+ "distributor_link_recid=" + database_distributor_link_recid);
						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category, database_nic_name1, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_dealer_visit_done, database_dealer_valid_from,
								database_dealer_valid_till, database_dealer_area_name, database_dealer_beat_name,
								database_dealer_str_status, database_dealer_email, database_dealer_fid,
								database_dealer_district, database_dealer_pincode);

						rowItems.add(list_dealer);

					}
					btn_syn_bottom.setText(reatiler_data.size() + " Contacts ");
					inputSearch.setHint("Search in " + reatiler_data.size() + " Contacts ");
					synbottomtext.setText(kretailor);

					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - "
										+ selecttype + "</font>"));
					} catch (Exception e) {

					}

					db.close();
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();
				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");

				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}
			selecttype = kretailor;

		} else if (type.equals("SUB-RETAILER")) {
			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<SubReatilerdetailes> sub_reatiler_data = db.Get_SUB_REATILER();

			if (sub_reatiler_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();

				dealertype = sub_reatiler_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {

					for (int i = 0; i < sub_reatiler_data.size(); i++) {

						sub_reatiler_data.get(i).getId();
						String database_dealer_name = sub_reatiler_data.get(i).getDealer_name();
						String database_dealer_code = sub_reatiler_data.get(i).getDealer_code();
						String database_dealer_city = sub_reatiler_data.get(i).getDealer_city();
						dealertype = sub_reatiler_data.get(i).getDealer_type();
						String database_dealer_type_recid = sub_reatiler_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = sub_reatiler_data.get(i).getAsk_for_gps();
						String database_dist_mobile = sub_reatiler_data.get(i).getDist_mobile();
						System.out.print(
								"dealer_subretailermobile===" + database_dist_mobile + "ask_for_gps==" + database_ask_for_gps);
						String database_dist_contactperson = sub_reatiler_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = sub_reatiler_data.get(i).getDist_contactadress();
						String database_dist_latitude = sub_reatiler_data.get(i).getDist_latitude();
						String database_dist_longitude = sub_reatiler_data.get(i).getDist_longitude();
						String database_dealer_favourite = sub_reatiler_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = sub_reatiler_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = sub_reatiler_data.get(i).getDealer_region_recid();
						// Sub-retailers likewise use their own category getter.
						String database_dealer_category_type = sub_reatiler_data.get(i).getSub_reatiler_category_type();
						String database_dealer_category = database_dealer_category_type;
						String database_nic_name1 = sub_reatiler_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = sub_reatiler_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = sub_reatiler_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = sub_reatiler_data.get(i)
								.getDealer_sync_category_recid();
						String database_dealer_sync_category_name = sub_reatiler_data.get(i)
								.getDealer_sync_category_name();
						String database_dealer_visit_done = sub_reatiler_data.get(i).getDealer_visit_done();
						String database_dealer_valid_from = sub_reatiler_data.get(i).getDealer_valid_from();
						String database_dealer_valid_till = sub_reatiler_data.get(i).getDealer_valid_till();
						String database_dealer_area_name = sub_reatiler_data.get(i).getDealer_area_name();
						String database_dealer_beat_name = sub_reatiler_data.get(i).getDealer_beat_name();
						String database_dealer_str_status = sub_reatiler_data.get(i).getDealer_str_status();
						String database_dealer_email = sub_reatiler_data.get(i).getDealer_email();
						String database_dealer_fid = sub_reatiler_data.get(i).getDealer_fid();
						String database_dealer_district = sub_reatiler_data.get(i).getDealer_district();
						String database_dealer_pincode = sub_reatiler_data.get(i).getDealer_pincode();

						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category, database_nic_name1, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_dealer_visit_done, database_dealer_valid_from,
								database_dealer_valid_till, database_dealer_area_name, database_dealer_beat_name,
								database_dealer_str_status, database_dealer_email, database_dealer_fid,
								database_dealer_district, database_dealer_pincode);

						rowItems.add(list_dealer);

					}
					// With 7 rows this reads "Total " + the previous label + ":- 7". The new label
					// is assigned only after this branch finishes.
					btn_syn_bottom.setText("Total " + selecttype + ":- " + sub_reatiler_data.size());
					inputSearch.setHint("Search in " + sub_reatiler_data.size() + " Contacts ");
					synbottomtext.setText(ksubretailor);
					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - "
										+ selecttype + "</font>"));
					} catch (Exception e) {

					}

					db.close();
					System.out.print("sub_retailer_rowItems_Size" + rowItems.size());
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();
				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");

				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			selecttype = ksubretailor;

		} else if (type.equals("FARMER")) {

			db = new DatabaseHandler(ContactVisitActivity.this);
			ArrayList<Farmerdetails> dealer_data = db.Get_FARMER();
			System.out.println("dealer==" + dealer_data.size());
			System.out.println("dealertype==" + type);

			if (dealer_data.size() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();
				dealertype = dealer_data.get(0).getDealer_type();
				if (dealertype.equals(type)) {

					for (int i = 0; i < dealer_data.size(); i++) {
						dealer_data.get(i).getId();
						String database_dealer_name = dealer_data.get(i).getDealer_name();
						String database_dealer_code = dealer_data.get(i).getDealer_code();
						String database_dealer_city = dealer_data.get(i).getDealer_city();
						dealertype = dealer_data.get(i).getDealer_type();
						String database_dealer_type_recid = dealer_data.get(i).getDealer_type_recid();

						String database_ask_for_gps = dealer_data.get(i).getAsk_for_gps();
						String database_dist_mobile = dealer_data.get(i).getDist_mobile();
						String database_dist_contactperson = dealer_data.get(i).getDist_contactperson();
						String database_dist_contactaddress = dealer_data.get(i).getDist_contactadress();
						String database_dist_latitude = dealer_data.get(i).getDist_latitude();
						String database_dist_longitude = dealer_data.get(i).getDist_longitude();
						String database_dealer_favourite = dealer_data.get(i).getDealer_favourite();
						String database_dealer_branch_recid = dealer_data.get(i).getDealer_branch_recid();
						String database_dealer_region_recid = dealer_data.get(i).getDealer_region_recid();
						String database_dealer_category_type = dealer_data.get(i).getDealer_category_type();
						String database_nic_name = dealer_data.get(i).getDealer_extra_value1();
						String database_retailer_link_recid = dealer_data.get(i).getReatiler_link_recid();
						String database_distributor_link_recid = dealer_data.get(i).getDistributor_link_recid();
						String database_dealer_sync_category_recid = dealer_data.get(i)
								.getDealer_sync_category_recid();
						String database_dealer_sync_category_name = dealer_data.get(i)
								.getDealer_sync_category_name();
						String database_farmer_image_string = dealer_data.get(i).getFarmer_image_string();
						String database_last_kyc_update_date_time = dealer_data.get(i)
								.getLast_kyc_update_date_time();
						String database_last_mobile_verify_date = dealer_data.get(i).getLast_mobile_verify_date();
						String database_last_visit_date_time = dealer_data.get(i).getLast_visit_date_time();
						String database_dealer_visit_done = dealer_data.get(i).getDealer_visit_done();

						System.out.println("dealer_category_type=====" + database_dealer_category_type + "dealer_nic_name" + database_nic_name);
						// Farmers use the shorter constructor. It has no validity, area, beat,
						// status, email, fid, district or pincode values, but adds image, KYC,
						// mobile-verify and last-visit values. Category type fills both category
						// arguments.
						SearchItem list_dealer = new SearchItem(database_dealer_name, database_dealer_code,
								database_dealer_city, dealertype, database_dealer_type_recid, database_ask_for_gps,
								database_dist_mobile, database_dist_contactperson, database_dist_contactaddress,
								database_dist_latitude, database_dist_longitude, database_dealer_favourite,
								database_dealer_branch_recid, database_dealer_region_recid, database_dealer_category_type,
								database_dealer_category_type, database_nic_name, database_retailer_link_recid,
								database_distributor_link_recid, type, database_dealer_sync_category_recid,
								database_dealer_sync_category_name, database_farmer_image_string, database_last_kyc_update_date_time,
								database_last_mobile_verify_date, database_last_visit_date_time, database_dealer_visit_done);
						rowItems.add(list_dealer);
					}
					// selecttype is still the previous label here, since it becomes "Farmer" only
					// after this block.
					btn_syn_bottom.setText("Total " + selecttype + " " + dealer_data.size());
					inputSearch.setHint("Search in " + dealer_data.size() + " Contacts ");
					// A fixed caption, unlike the other types, which show their configured label.
					synbottomtext.setText("Farmer");
					try {
						getActionBar().setTitle(
								Html.fromHtml("<font color=" + actionbartext_color + ">My Visit - " + selecttype
										+ "</font>"));
					} catch (Exception e) {

					}
					db.close();
					adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
					listView.setAdapter(adapter);
					getIndexList(Alphabetical);
					displayIndex();

				} else {
					relativeLayout.setVisibility(View.VISIBLE);
					linearLayout.setVisibility(View.GONE);
					btn_syn_bottom.setText("");
				}
				
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			// Set after the title and count were drawn, as in the other branches.
			selecttype = "Farmer";
		}

		// setOnTouchListener replaces any earlier listener, so repeated calls leave a single swipe
		// handler.
		listView.setOnTouchListener(new OnSwipeTouchListener(ContactVisitActivity.this, listView));

		// addTextChangedListener adds rather than replaces, so each call to Firstplace attaches
		// one more watcher.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {

			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				// adapter is null when no type has ever loaded rows. The resulting exception is
				// swallowed, so typing then changes nothing.
				try {
					// Lowercased with the device locale before filtering, so the result depends on
					// that locale's case rules.
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					adapter.filter(text);
					// Clears the count text while searching. Emptying the field does not restore
					// it.
					btn_syn_bottom.setText("");
				} catch (Exception e) {

				}
			}
		});
	}
    /**
     * Lists the contacts of one type (distributor, retailer or sub-retailer) that belong to one
     * category, with a search box and an alphabetical index. Most of its state is kept in static
     * fields, so values set by one instance are still there for the next.
     */
    /**
		 * Builds the list for the current type and category, then attaches the search watcher.
		 * type must be non-null here, or the first equals call throws. Matching is exact and
		 * case-sensitive, and any value other than the three handled ones skips straight to the
		 * watcher with no adapter built.
		 */
		public void FirstplaceSearchDealerCategory() {

			// Letters for the alphabetical side index
			Alphabetical = new ArrayList<String>();
			Alphabetical.add("A");
			Alphabetical.add("B");
			Alphabetical.add("C");
			Alphabetical.add("D");
			Alphabetical.add("E");
			Alphabetical.add("F");
			Alphabetical.add("G");
			Alphabetical.add("H");
			Alphabetical.add("I");
			Alphabetical.add("J");
			Alphabetical.add("K");
			Alphabetical.add("L");
			Alphabetical.add("M");
			Alphabetical.add("N");
			Alphabetical.add("O");
			Alphabetical.add("P");
			Alphabetical.add("Q");
			Alphabetical.add("R");
			Alphabetical.add("S");
			Alphabetical.add("T");
			Alphabetical.add("U");
			Alphabetical.add("V");
			Alphabetical.add("W");
			Alphabetical.add("X");
			Alphabetical.add("Y");
			Alphabetical.add("Z");


		// type is only logged here; the branches below decide what is shown.
		System.out.println("typetypetype==" + type);

		// The outer count comes from Get_DEALER and only decides whether anything is shown. The
		// rows themselves come from the category query below.
		if (type.equals("DISTRIBUTOR")) {

			db = new DatabaseHandler(ContactVisitActivity.this);

			ArrayList<Dealerdeatiles> al_bubcat = db
					.Get_DEALER();

			System.out.println("dealer==" + al_bubcat.size());
			System.out.println("dealertype==" + type);

			// An empty table shows the empty-state layout and clears the count label; the list
			// layout stays hidden.
			if (al_bubcat.size() > 0) {

				linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

				rowItems = new ArrayList<SearchItem>();

				try {
					System.out.println("dealer_sync_category_recid==="
							+ dealer_category_recid);
					String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_sync_category_recid=?";

					// The category id is passed as a bound argument rather than concatenated into
					// the SQL. String.valueOf turns a null id into the text "null", which is then
					// matched literally.
					Cursor dealerrcursor = dbHandler.getWritableDatabase()
							.rawQuery(selectQuery, new String[] { String.valueOf(dealer_category_recid) });
					System.out.println("dealerrcursor===" + dealerrcursor.getCount());
					// When no row matches the category, only a log line is written. The list
					// layout has already been made visible and keeps whatever adapter it had
					// before.
					if (dealerrcursor.getCount()>0) {
						if (dealerrcursor.moveToFirst()) {
							do {
								// The parsed value is dropped, but a first column that is not an
								// integer throws here. That jumps to the outer catch, so no list
								// is built.
								Integer.parseInt(dealerrcursor.getString(0));

								String dealer_name = dealerrcursor.getString(1);
								System.out.println("uuuuudealertname" + dealer_name);
								String dealer_email = dealerrcursor.getString(2);
								String dealer_address = dealerrcursor
										.getString(3);
								String dealer_Status = dealerrcursor
										.getString(4);
								String dealer_longitude = dealerrcursor
										.getString(5);
								String dealer_pincode = dealerrcursor
										.getString(6);
								String dealer_phone_no = dealerrcursor
										.getString(7);
								String dealer_category = dealerrcursor
										.getString(8);
								String dealer_latitude = dealerrcursor
										.getString(9);
								String dealer_category_color = dealerrcursor
										.getString(10);
								String dealer_category_bg_color = dealerrcursor
										.getString(11);
								String dealer_created_by = dealerrcursor
										.getString(12);
								String dealer_created_date = dealerrcursor
										.getString(13);
								String dealer_created_expression = dealerrcursor
										.getString(14);
								String dealer_category_type = dealerrcursor
										.getString(15);
								dealerrcursor
										.getString(16);
								dealerrcursor
										.getString(17);
								String dealer_created_datetime = dealerrcursor
										.getString(18);

								dealerrcursor
										.getString(19);
								String dealer_nic_name = dealerrcursor.getString(20);
								String dealer_remarks = dealerrcursor.getString(21);
								String dealer_pnumber = dealerrcursor.getString(22);
								String dealer_local_area = dealerrcursor.getString(23);
								String dealer_users_created_date = dealerrcursor.getString(24);


								// Columns 25 to 28 are not read; the SearchItem arguments depend
								// on this exact column order of the table.
								String tagid = dealerrcursor.getString(29);
								String tagvalue = dealerrcursor.getString(30);
								String dealer_sub_comp_code_pbi_recid = dealerrcursor.getString(31);
								String dealer_sub_comp_code_listname = dealerrcursor.getString(32);
								String dealer_sub_comp_descr = dealerrcursor.getString(33);
								String dealer_user_recid = dealerrcursor.getString(34);
								String dealer_sl_code = dealerrcursor.getString(35);

								System.out
										.println("dealer_category_type====="
												+ dealer_category_type+"dealer_nic_name"+dealer_nic_name);
								SearchItem lei =new SearchItem(dealer_name, dealer_email, dealer_address, dealer_Status,
										dealer_longitude, dealer_pincode, dealer_phone_no, dealer_category, dealer_latitude,
										dealer_category_color, dealer_category_bg_color, dealer_created_by,
										dealer_created_date, dealer_created_expression, dealer_category_type,
										dealer_category_type, dealer_nic_name, dealer_remarks, dealer_pnumber,
										type, dealer_local_area, dealer_users_created_date, dealer_created_datetime,
										tagid, tagvalue, dealer_sub_comp_code_pbi_recid,
										dealer_sub_comp_code_listname, dealer_sub_comp_descr, dealer_user_recid, dealer_sl_code);
								rowItems.add(lei);


							}

							while (dealerrcursor.moveToNext());

						}

						// The cursor is closed only on this path; an exception thrown while
						// reading rows leaves it to the catch below.
						dealerrcursor.close();
						// The total is the size of the whole Get_DEALER result, not the number of
						// rows that matched the category. selecttype still holds its value from
						// before this call, because it is reassigned only at the end of the
						// branch.
						btn_syn_bottom.setText("Total "+ selecttype +" "+al_bubcat.size());
						inputSearch.setHint("Search in "+al_bubcat.size()+" Contacts ");

						// getActionBar can return null when the theme has no action bar. Any
						// failure here is ignored so the list is still built.
						try {
							ActionBar actionBar = getActionBar();
							// The color is inserted unquoted into the font tag, so it must be a
							// value the HTML parser accepts as written.
							actionBar.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "My Visit - " + selecttype + "</font>"));

						}
						catch(Exception e){}


						synbottomtext.setText(dealer_category_name);


                          // A new adapter is built on every call, replacing the previous one and
                          // any filter applied to it.
                          adapter = new CustomBaseAdapter(
								ContactVisitActivity.this, rowItems);
						listView.setAdapter(adapter);

							// The index is built from the letter list filled at the top of this
							// method, so that list must be filled before this point.
							getIndexList(Alphabetical);

                            displayIndex();


					} else {
						System.out.print("elsee");

					}
				} catch (Exception e) {
					System.out.print("dealer_Exception");

				}
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
			btn_syn_bottom.setText("");

			}

			// Set after the labels above have used it, so it affects only the next call and the
			// search watcher.
			selecttype = kdistributor;
		}else if (type.equals("RETAILER")) {
			db = new DatabaseHandler(ContactVisitActivity.this);

			ArrayList<Retailerdeatiles> al_bubcat = db
					.Get_REATILER();
			// Empty retailer table: empty-state layout shown and count label cleared.
			if (al_bubcat.size() > 0) {

				linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
				rowItems = new ArrayList<SearchItem>();

				try {
					System.out.println("dealer_sync_category_recid==="
							+ dealer_category_recid);
					String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_sync_category_recid=?";

					Cursor dealerrcursor = dbHandler.getWritableDatabase()
							.rawQuery(selectQuery, new String[] { String.valueOf(dealer_category_recid) });
					System.out.println("dealerrcursor===" + dealerrcursor.getCount());
					if (dealerrcursor.getCount()>0) {
						if (dealerrcursor.moveToFirst()) {
							do {
								// A non-integer first column throws and aborts the whole list
								// through the catch below.
								Integer.parseInt(dealerrcursor.getString(0));

								String dealer_name = dealerrcursor.getString(1);
								System.out.println("uuuuudealertname" + dealer_name);
								String dealer_email = dealerrcursor.getString(2);
								String dealer_address = dealerrcursor
										.getString(3);
								String dealer_Status = dealerrcursor
										.getString(4);
								String dealer_longitude = dealerrcursor
										.getString(5);
								String dealer_pincode = dealerrcursor
										.getString(6);
								String dealer_phone_no = dealerrcursor
										.getString(7);
								String dealer_category = dealerrcursor
										.getString(8);
								String dealer_latitude = dealerrcursor
										.getString(9);
								String dealer_category_color = dealerrcursor
										.getString(10);
								String dealer_category_bg_color = dealerrcursor
										.getString(11);
								String dealer_created_by = dealerrcursor
										.getString(12);
								String dealer_created_date = dealerrcursor
										.getString(13);
								String dealer_created_expression = dealerrcursor
										.getString(14);
								String dealer_category_type = dealerrcursor
										.getString(15);
								dealerrcursor
										.getString(16);
								dealerrcursor
										.getString(17);
								String dealer_created_datetime = dealerrcursor
										.getString(18);

								dealerrcursor
										.getString(19);
								String dealer_nic_name = dealerrcursor.getString(20);
								String dealer_remarks = dealerrcursor.getString(21);
								String dealer_pnumber = dealerrcursor.getString(22);
								String dealer_local_area = dealerrcursor.getString(23);
								String dealer_users_created_date = dealerrcursor.getString(24);

								String tagid = dealerrcursor.getString(29);
								String tagvalue = dealerrcursor.getString(30);
								String dealer_sub_comp_code_pbi_recid = dealerrcursor.getString(31);
								String dealer_sub_comp_code_listname = dealerrcursor.getString(32);
								String dealer_sub_comp_descr = dealerrcursor.getString(33);
								String dealer_user_recid = dealerrcursor.getString(34);
								String dealer_sl_code = dealerrcursor.getString(35);

									System.out
											.println("dealer_category_type====="
													+ dealer_category_type+"dealer_nic_name"+dealer_nic_name);

                                SearchItem lei =new SearchItem(dealer_name, dealer_email, dealer_address, dealer_Status,
                                        dealer_longitude, dealer_pincode, dealer_phone_no, dealer_category, dealer_latitude,
                                        dealer_category_color, dealer_category_bg_color, dealer_created_by,
                                        dealer_created_date, dealer_created_expression, dealer_category_type,
                                        dealer_category_type, dealer_nic_name, dealer_remarks, dealer_pnumber,
                                        type, dealer_local_area, dealer_users_created_date, dealer_created_datetime,
                                        tagid, tagvalue, dealer_sub_comp_code_pbi_recid,
                                        dealer_sub_comp_code_listname, dealer_sub_comp_descr, dealer_user_recid, dealer_sl_code);
								rowItems.add(lei);

							}
							while (dealerrcursor.moveToNext());
						}
						dealerrcursor.close();
						synbottomtext.setText(dealer_category_name);
						// Counts every row Get_REATILER returns, regardless of category.
						btn_syn_bottom.setText("Total "+ selecttype +" "+al_bubcat.size());
						inputSearch.setHint("Search in "+al_bubcat.size()+" Contacts ");
						adapter = new CustomBaseAdapter(
								ContactVisitActivity.this, rowItems);
						listView.setAdapter(adapter);
						getIndexList(Alphabetical);

                            displayIndex();

					} else {
						System.out.print("elsee");
						}
				} catch (Exception e) {
					System.out.print("dealer_Exception");

				}
			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			selecttype = kretailor;
		}
		else if (type.equals("SUB-RETAILER")) {

			db = new DatabaseHandler(ContactVisitActivity.this);

			// Same flow again, over the sub-retailer table.
			ArrayList<SubReatilerdetailes> al_bubcat = db
					.Get_SUB_REATILER();


			if (al_bubcat.size() > 0) {

                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

				rowItems = new ArrayList<SearchItem>();
				// The type is taken from the first sub-retailer only; size is checked above, so
				// get(0) cannot fail here.
				dealertype = al_bubcat.get(0).getDealer_type();
				try {
					System.out.println("dealer_sync_category_recid==="
							+ dealer_category_recid);

					String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_sync_category_recid_recid=?";

					Cursor dealerrcursor = dbHandler.getWritableDatabase().rawQuery(selectQuery,
							new String[] { String.valueOf(dealer_category_recid) });
					System.out.println("dealerrcursor===" + dealerrcursor.getCount());

					if (dealerrcursor.getCount()>0) {
						if (dealerrcursor.moveToFirst()) {
							do {
								Integer.parseInt(dealerrcursor.getString(0));

								String dealer_name = dealerrcursor.getString(1);
								System.out.println("uuuuudealertname" + dealer_name);
								String dealer_email = dealerrcursor.getString(2);
								String dealer_address = dealerrcursor
										.getString(3);
								String dealer_Status = dealerrcursor
										.getString(4);
								String dealer_longitude = dealerrcursor
										.getString(5);
								String dealer_pincode = dealerrcursor
										.getString(6);
								String dealer_phone_no = dealerrcursor
										.getString(7);
								String dealer_category = dealerrcursor
										.getString(8);
								String dealer_latitude = dealerrcursor
										.getString(9);
								String dealer_category_color = dealerrcursor
										.getString(10);
								String dealer_category_bg_color = dealerrcursor
										.getString(11);
								String dealer_created_by = dealerrcursor
										.getString(12);
								String dealer_created_date = dealerrcursor
										.getString(13);
								String dealer_created_expression = dealerrcursor
										.getString(14);
								String dealer_category_type = dealerrcursor
										.getString(15);
								dealerrcursor
										.getString(16);
								dealerrcursor
										.getString(17);
								String dealer_created_datetime = dealerrcursor
										.getString(18);

								dealerrcursor
										.getString(19);
								String dealer_nic_name = dealerrcursor.getString(20);
								String dealer_remarks = dealerrcursor.getString(21);
								String dealer_pnumber = dealerrcursor.getString(22);
								String dealer_local_area = dealerrcursor.getString(23);
								String dealer_users_created_date = dealerrcursor.getString(24);


								String tagid = dealerrcursor.getString(29);
								String tagvalue = dealerrcursor.getString(30);
								String dealer_sub_comp_code_pbi_recid = dealerrcursor.getString(31);
								String dealer_sub_comp_code_listname = dealerrcursor.getString(32);
								String dealer_sub_comp_descr = dealerrcursor.getString(33);
								String dealer_user_recid = dealerrcursor.getString(34);
								String dealer_sl_code = dealerrcursor.getString(35);

								System.out
										.println("dealer_category_type====="
												+ dealer_category_type+"dealer_nic_name"+dealer_nic_name);

                                SearchItem lei =new SearchItem(dealer_name, dealer_email, dealer_address, dealer_Status,
                                        dealer_longitude, dealer_pincode, dealer_phone_no, dealer_category, dealer_latitude,
                                        dealer_category_color, dealer_category_bg_color, dealer_created_by,
                                        dealer_created_date, dealer_created_expression, dealer_category_type,
                                        dealer_category_type, dealer_nic_name, dealer_remarks, dealer_pnumber,
                                        type, dealer_local_area, dealer_users_created_date, dealer_created_datetime,
                                        tagid, tagvalue, dealer_sub_comp_code_pbi_recid,
                                        dealer_sub_comp_code_listname, dealer_sub_comp_descr, dealer_user_recid, dealer_sl_code);
								rowItems.add(lei);

								}
							while (dealerrcursor.moveToNext());
						}
						dealerrcursor.close();
						synbottomtext.setText(dealer_category_name);
						// Counts every row Get_SUB_REATILER returns, regardless of category.
						btn_syn_bottom.setText("Total "+ selecttype +" "+al_bubcat.size());

						inputSearch.setHint("Search in "+al_bubcat.size()+" Contacts ");

						try {
							ActionBar actionBar = getActionBar();
							actionBar.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">" + "My Visit - " + selecttype + "</font>"));

						}
						catch(Exception e){}

						adapter = new CustomBaseAdapter(
								ContactVisitActivity.this, rowItems
						);
						listView.setAdapter(adapter);
						getIndexList(Alphabetical);

                            displayIndex();

					} else {
						System.out.print("elsee");

					}
				} catch (Exception e) {
					System.out.print("dealer_Exception");

				}

			} else {
				relativeLayout.setVisibility(View.VISIBLE);
				linearLayout.setVisibility(View.GONE);
				btn_syn_bottom.setText("");

			}

			selecttype = ksubretailor;
		}

		// Each call adds another watcher, and watchers from earlier calls stay attached. Every one
		// of them filters the current adapter field.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1,
									  int arg2, int arg3) {
				// When user changed the Text

				try {
					// The text is read from the field rather than from cs and lowercased in the
					// device locale, so the adapter must compare against lowercased text.
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					// adapter is null when no list was built for this type. The resulting
					// exception is swallowed, so typing then does nothing.
					adapter.filter(text);
					// The total no longer matches a filtered list, so it is cleared on any edit
					// and not restored.
					btn_syn_bottom.setText("");
				} catch (Exception e) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0,
										  int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

	}
    /**
     * Shows dealers, retailers, sub-retailers and farmers in one searchable list, with an A–Z index.
     */
    /**
	 * Builds the contact list from four tables in a fixed order: dealers, retailers,
	 * sub-retailers, then farmers. Each non-empty table overwrites dealertype and selecttype, so
	 * the last non-empty table wins. linearLayout, relativeLayout, listView, inputSearch,
	 * btn_syn_bottom and synbottomtext must be bound before this runs, because they are used
	 * without checks.
	 */
	public void place() {

		Alphabetical = new ArrayList<String>();
		Alphabetical.add("A");
		Alphabetical.add("B");
		Alphabetical.add("C");
		Alphabetical.add("D");
		Alphabetical.add("E");
		Alphabetical.add("F");
		Alphabetical.add("G");
		Alphabetical.add("H");
		Alphabetical.add("I");
		Alphabetical.add("J");
		Alphabetical.add("K");
		Alphabetical.add("L");
		Alphabetical.add("M");
		Alphabetical.add("N");
		Alphabetical.add("O");
		Alphabetical.add("P");
		Alphabetical.add("Q");
		Alphabetical.add("R");
		Alphabetical.add("S");
		Alphabetical.add("T");
		Alphabetical.add("U");
		Alphabetical.add("V");
		Alphabetical.add("W");
		Alphabetical.add("X");
		Alphabetical.add("Y");
		Alphabetical.add("Z");

		db = new DatabaseHandler(this);

		rowItems = new ArrayList<SearchItem>();

		ArrayList<Dealerdeatiles> dealerlist = db.Get_DEALER();
		ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
		ArrayList<SubReatilerdetailes> subretailerlist = db
				.Get_SUB_REATILER();
		ArrayList<Farmerdetails> farmerlist = db.Get_FARMER();

		// These visibility changes are provisional; the check after all four tables decides the
		// final layout.
		if (dealerlist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealer_list = "false";
			dealertype = dealerlist.get(0).getDealer_type();
			for (int dd = 0; dd < dealerlist.size(); dd++) {
				dealerlist.get(dd).getId();
				String dealer_name = dealerlist.get(dd).getDealer_name();
				String dealer_code = dealerlist.get(dd).getDealer_code();
				String dealer_city = dealerlist.get(dd).getDealer_city();
				dealertype = dealerlist.get(dd).getDealer_type();
				String dealer_type_recid = dealerlist.get(dd)
						.getDealer_type_recid();
				String ask_for_gps = dealerlist.get(dd).getAsk_for_gps();
				String dist_mobile = dealerlist.get(dd).getDist_mobile();
				String dist_contactperson = dealerlist.get(dd)
						.getDist_contactperson();
				String dist_contactadress = dealerlist.get(dd)
						.getDist_contactadress();
				String dist_latitude = dealerlist.get(dd).getDist_latitude();
				String dist_longitude = dealerlist.get(dd).getDist_longitude();
				String dealer_favourite = dealerlist.get(dd)
						.getDealer_favourite();
				String dealer_branch_recid = dealerlist.get(dd)
						.getDealer_branch_recid();
				String dealer_region_recid = dealerlist.get(dd)
						.getDealer_region_recid();

				String dealer_category_type = dealerlist.get(dd)
						.getDealer_category_type();
				String reatiler_category_type = "NA";
				String dealer_extra_value1 = dealerlist.get(dd)
						.getDealer_extra_value1();

				String reatiler_link_recid = dealerlist.get(dd)
						.getReatiler_link_recid();
				String distributor_link_recid = dealerlist.get(dd)
						.getDistributor_link_recid();
				String dealertypenew = "DISTRIBUTOR";
				String dealer_sync_category_recid = dealerlist.get(dd)
						.getDealer_sync_category_recid();
				String dealer_sync_category_name = dealerlist.get(dd)
						.getDealer_sync_category_name();
				String dealer_visit_done = dealerlist.get(dd)
						.getDealer_visit_done();
				String dealer_valid_from = dealerlist.get(dd)
						.getDealer_valid_from();
				String dealer_valid_till = dealerlist.get(dd)
						.getDealer_valid_till();
				String dealer_area_name = dealerlist.get(dd)
						.getDealer_area_name();
				String dealer_beat_name = dealerlist.get(dd)
						.getDealer_beat_name();
				String dealer_str_status = dealerlist.get(dd)
						.getDealer_str_status();
				String dealer_email = dealerlist.get(dd).getDealer_email();
				String dealer_fid = dealerlist.get(dd).getDealer_fid();
				String dealer_district = dealerlist.get(dd)
						.getDealer_district();
				String dealer_pincode = dealerlist.get(dd)
						.getDealer_pincode();

				System.out
						.println("dealer_sync_category_recid====="
								+ dealer_sync_category_recid
								+ "dealer_category_name=="
								+ dealer_sync_category_name);

				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, dealer_category_type,
						reatiler_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, dealer_visit_done,
						dealer_valid_from, dealer_valid_till,
						dealer_area_name, dealer_beat_name, dealer_str_status,
						dealer_email, dealer_fid, dealer_district,
						dealer_pincode);
				rowItems.add(rowItem);
				// The offline row is added before this check, so it still appears in the list, but
				// later dealers are not read. The count built further down still uses
				// dealerlist.size(), so it can be higher than the number of dealer rows shown.
				if (dealer_code != null && dealer_code.equals("offline")) {
					DailogOfflineDealerSync(dealertype);
					break;
				}
			}
			// dealertype now holds the type of the last dealer row read, so that row decides
			// selecttype. A type matching none of these branches leaves selecttype as it was
			// before, and since it is static that value can come from an earlier call.
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			dealer_list = "true";
		}
		if (retailerlist.size() > 0) {
			System.out.println("retailerre===");
			dealer_retailer_list = "false";
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			// The first row's type is set here and then overwritten by every row in the loop, so
			// the value that reaches selecttype comes from the last retailer.
			dealertype = retailerlist.get(0).getDealer_type();
			for (int dr = 0; dr < retailerlist.size(); dr++) {

				retailerlist.get(dr).getId();
				String dealer_name = retailerlist.get(dr).getDealer_name();
				String dealer_code = retailerlist.get(dr).getDealer_code();
				String dealer_city = retailerlist.get(dr).getDealer_city();
				dealertype = retailerlist.get(dr).getDealer_type();
				String dealer_type_recid = retailerlist.get(dr)
						.getDealer_type_recid();
				String ask_for_gps = retailerlist.get(dr).getAsk_for_gps();
				String dist_mobile = retailerlist.get(dr).getDist_mobile();
				String dist_contactperson = retailerlist.get(dr)
						.getDist_contactperson();
				String dist_contactadress = retailerlist.get(dr)
						.getDist_contactadress();
				String dist_latitude = retailerlist.get(dr)
						.getDist_latitude();
				String dist_longitude = retailerlist.get(dr)
						.getDist_longitude();
				String dealer_favourite = retailerlist.get(dr)
						.getDealer_favourite();
				String dealer_branch_recid = retailerlist.get(dr)
						.getDealer_branch_recid();
				String dealer_region_recid = retailerlist.get(dr)
						.getDealer_region_recid();

				// Retailers have no dealer category of their own, so "NA" fills that field.
				String dealer_category_type = "NA";
				String reatiler_category_type = retailerlist.get(dr)
						.getReatiler_category_type();
				String dealer_extra_value1 = retailerlist.get(dr)
						.getDealer_extra_value1();

				String reatiler_link_recid = retailerlist.get(dr)
						.getReatiler_link_recid();
				String distributor_link_recid = retailerlist.get(dr)
						.getDistributor_link_recid();
				String dealertypenew = "RETAILER";
				String dealer_sync_category_recid = retailerlist
						.get(dr).getDealer_sync_category_recid();
				String dealer_sync_category_name = retailerlist
						.get(dr).getDealer_sync_category_name();
				String dealer_visit_done = retailerlist.get(dr)
						.getDealer_visit_done();

				String dealer_valid_from = retailerlist.get(dr)
						.getDealer_valid_from();
				String dealer_valid_till = retailerlist.get(dr)
						.getDealer_valid_till();
				// Area and beat are not read for retailers, so both are set to "NA".
				String dealer_area_name = "NA";
				String dealer_beat_name = "NA";
				String dealer_str_status = retailerlist.get(dr)
						.getDealer_str_status();
				String dealer_email = retailerlist.get(dr).getDealer_email();
				String dealer_fid = retailerlist.get(dr).getDealer_fid();
				String dealer_district = retailerlist.get(dr)
						.getDealer_district();
				String dealer_pincode = retailerlist.get(dr)
						.getDealer_pincode();

				// The retailer's own category is passed in the slot where the other lists pass
				// dealer_category_type, and "NA" goes in the next slot, so every row carries its
				// category in the same constructor position.
				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, reatiler_category_type,
						dealer_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, dealer_visit_done,
						dealer_valid_from, dealer_valid_till,
						dealer_area_name, dealer_beat_name, dealer_str_status,
						dealer_email, dealer_fid, dealer_district,
						dealer_pincode);
				rowItems.add(rowItem);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			dealer_retailer_list = "true";
		}
		if (subretailerlist.size() > 0) {
			dealer_sub_retailer_list = "false";
			System.out.println("retailerre===");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = subretailerlist.get(0).getDealer_type();
			for (int srd = 0; srd < subretailerlist.size(); srd++) {

				subretailerlist.get(srd).getId();
				String dealer_name = subretailerlist.get(srd).getDealer_name();
				String dealer_code = subretailerlist.get(srd).getDealer_code();
				String dealer_city = subretailerlist.get(srd).getDealer_city();
				dealertype = subretailerlist.get(srd).getDealer_type();
				String dealer_type_recid = subretailerlist.get(srd)
						.getDealer_type_recid();
				String ask_for_gps = subretailerlist.get(srd).getAsk_for_gps();
				String dist_mobile = subretailerlist.get(srd).getDist_mobile();
				String dist_contactperson = subretailerlist.get(srd)
						.getDist_contactperson();
				String dist_contactadress = subretailerlist.get(srd)
						.getDist_contactadress();
				String dist_latitude = subretailerlist.get(srd)
						.getDist_latitude();
				String dist_longitude = subretailerlist.get(srd)
						.getDist_longitude();
				String dealer_favourite = subretailerlist.get(srd)
						.getDealer_favourite();
				String dealer_branch_recid = subretailerlist.get(srd)
						.getDealer_branch_recid();
				String dealer_region_recid = subretailerlist.get(srd)
						.getDealer_region_recid();

				// For sub-retailers, the sub-retailer category is placed in the dealer category
				// slot.
				String dealer_category_type = subretailerlist
						.get(srd).getSub_reatiler_category_type();
				String reatiler_category_type = "NA";
				String dealer_extra_value1 = subretailerlist.get(srd)
						.getDealer_extra_value1();

				String reatiler_link_recid = subretailerlist.get(srd)
						.getReatiler_link_recid();
				String distributor_link_recid = subretailerlist.get(srd)
						.getDistributor_link_recid();
				String dealertypenew = "SUB-RETAILER";
				String dealer_sync_category_recid = subretailerlist
						.get(srd).getDealer_sync_category_recid();
				String dealer_sync_category_name = subretailerlist
						.get(srd).getDealer_sync_category_name();
				String dealer_visit_done = subretailerlist.get(srd)
						.getDealer_visit_done();
				String dealer_valid_from = subretailerlist.get(srd)
						.getDealer_valid_from();
				String dealer_valid_till = subretailerlist.get(srd)
						.getDealer_valid_till();
				String dealer_area_name = subretailerlist.get(srd)
						.getDealer_area_name();
				String dealer_beat_name = subretailerlist.get(srd)
						.getDealer_beat_name();
				String dealer_str_status = subretailerlist.get(srd)
						.getDealer_str_status();
				String dealer_email = subretailerlist.get(srd)
						.getDealer_email();
				String dealer_fid = subretailerlist.get(srd).getDealer_fid();
				String dealer_district = subretailerlist.get(srd)
						.getDealer_district();
				String dealer_pincode = subretailerlist.get(srd)
						.getDealer_pincode();
				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, dealer_category_type,
						reatiler_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, dealer_visit_done,
						dealer_valid_from, dealer_valid_till,
						dealer_area_name, dealer_beat_name, dealer_str_status,
						dealer_email, dealer_fid, dealer_district,
						dealer_pincode);
				rowItems.add(rowItem);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			dealer_sub_retailer_list = "true";
		}

		if (farmerlist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealer_farmer_list = "false";
			dealertype = farmerlist.get(0).getDealer_type();
			for (int dd = 0; dd < farmerlist.size(); dd++) {
				farmerlist.get(dd).getId();
				String dealer_name = farmerlist.get(dd).getDealer_name();
				String dealer_code = farmerlist.get(dd).getDealer_code();
				String dealer_city = farmerlist.get(dd).getDealer_city();
				dealertype = farmerlist.get(dd).getDealer_type();
				String dealer_type_recid = farmerlist.get(dd)
						.getDealer_type_recid();
				String ask_for_gps = farmerlist.get(dd).getAsk_for_gps();
				String dist_mobile = farmerlist.get(dd).getDist_mobile();
				String dist_contactperson = farmerlist.get(dd)
						.getDist_contactperson();
				String dist_contactadress = farmerlist.get(dd)
						.getDist_contactadress();
				String dist_latitude = farmerlist.get(dd).getDist_latitude();
				String dist_longitude = farmerlist.get(dd).getDist_longitude();
				String dealer_favourite = farmerlist.get(dd)
						.getDealer_favourite();
				String dealer_branch_recid = farmerlist.get(dd)
						.getDealer_branch_recid();
				String dealer_region_recid = farmerlist.get(dd)
						.getDealer_region_recid();

				String dealer_category_type = farmerlist.get(dd)
						.getDealer_category_type();
				String reatiler_category_type = "NA";
				String dealer_extra_value1 = farmerlist.get(dd)
						.getDealer_extra_value1();

				String reatiler_link_recid = farmerlist.get(dd)
						.getReatiler_link_recid();
				String distributor_link_recid = farmerlist.get(dd)
						.getDistributor_link_recid();
				String dealertypenew = "DISTRIBUTOR";
				String dealer_sync_category_recid = farmerlist
						.get(dd).getDealer_sync_category_recid();
				String dealer_sync_category_name = farmerlist
						.get(dd).getDealer_sync_category_name();
				String farmer_image_string = farmerlist.get(dd)
						.getFarmer_image_string();
				String last_kyc_update_date_time = farmerlist
						.get(dd).getLast_kyc_update_date_time();
				String last_mobile_verify_date = farmerlist.get(dd)
						.getLast_mobile_verify_date();
				String last_visit_date_time = farmerlist.get(dd)
						.getLast_visit_date_time();
				String dealer_visit_done = farmerlist.get(dd)
						.getDealer_visit_done();

				System.out
						.println("dealer_sync_category_recid====="
								+ dealer_sync_category_recid
								+ "dealer_category_name=="
								+ dealer_sync_category_name);

				// Farmer rows use a shorter SearchItem constructor that takes image and KYC fields
				// instead of the validity, area, beat, status, email, fid, district and pincode
				// fields.
				SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
						dealer_city, dealertype, dealer_type_recid,
						ask_for_gps, dist_mobile, dist_contactperson,
						dist_contactadress, dist_latitude, dist_longitude,
						dealer_favourite, dealer_branch_recid,
						dealer_region_recid, dealer_category_type,
						reatiler_category_type, dealer_extra_value1,
						reatiler_link_recid, distributor_link_recid,
						dealertypenew, dealer_sync_category_recid,
						dealer_sync_category_name, farmer_image_string,
						last_kyc_update_date_time, last_mobile_verify_date,
						last_visit_date_time, dealer_visit_done);
				rowItems.add(rowItem);
			}
			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			} else if (dealertype.equals("FARMER")) {
				selecttype = "Farmer";
			}
		} else {
			dealer_farmer_list = "true";
		}

		// The empty-state layout is shown only when all four tables returned no rows. Every flag
		// is assigned on each call, so none is null when it is compared here.
		if (dealer_list.equals("true") && dealer_retailer_list.equals("true")
				&& dealer_sub_retailer_list.equals("true")
				&& dealer_farmer_list.equals("true")) {
			relativeLayout.setVisibility(View.VISIBLE);
			linearLayout.setVisibility(View.GONE);
			btn_syn_bottom.setText("");
			System.out.println("setVisibility==no");
		} else {
			relativeLayout.setVisibility(View.GONE);
			linearLayout.setVisibility(View.VISIBLE);
			System.out.println("setVisibility==yes");
		}

	// The total counts every row read from the four tables, whatever the filter shows; for
	// example, 3 dealers, 2 retailers, 0 sub-retailers and 1 farmer gives "6 Contacts".
	int cpount=dealerlist.size()+retailerlist.size()+subretailerlist.size()+farmerlist.size();
		btn_syn_bottom.setText(cpount + " Contacts");
		inputSearch.setHint("Search in "+cpount+" Contacts ");
		// All four lists are already in memory, so the handler can be closed before the adapter is
		// built. getDealerCategoryname uses the separate dbHandler, not this one.
		db.close();
		synbottomtext.setText("All Contacts");
		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
		getIndexList(Alphabetical);
		displayIndex();
		// Each call to place() adds another watcher to inputSearch; earlier watchers are not
		// removed.
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
			
				try {
				// The query is read from the field, not from cs, and lower-cased with the default
				// locale before it reaches the adapter's filter.
				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);
				// Once the user types, the count label is cleared and is not shown again until
				// place() runs once more.
				btn_syn_bottom.setText("");
				} catch (Exception ew) {

					
				}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}
			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}
	/**
	 * Returns the category name, from column index 2, for the given category recid. If several
	 * rows match, the last one wins. With no match, or on any exception, it returns "". The result
	 * is also kept in the static dealer_category_name field.
	 */
	public String getDealerCategoryname(String this_Category) {
		try {
			System.out.println("dealer_sync_category_recid===" + this_Category);
			String selectQuery = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_recid=?";
			SQLiteDatabase db = dbHandler.getWritableDatabase();
			// String.valueOf turns a null recid into the text "null", so a null argument matches
			// no row instead of binding SQL NULL.
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(this_Category) });
			System.out.println("retailercursor===" + cursor.getCount());

			if (cursor.getCount() > 0) {

				if (cursor.moveToFirst()) {
					// Each pass overwrites dealer_category_name, so only the final matching row's
					// value is kept.
					do {
						dealer_category_name = (cursor.getString(2));
						System.out.println("dealer_category_name===" + dealer_category_name);
					} while (cursor.moveToNext());
				}
				cursor.close();
			} else {

				dealer_category_name = "";
			}
		} catch (Exception ee) {

			dealer_category_name = "";
		}
		return dealer_category_name;
	}
    /**
     * Screen listing favourite contacts across three local tables, with distance to each contact and a
     * text search over the list.
     */
    /**
     * Loads favourite contacts from the dealer, retailer and sub-retailer tables into one list,
     * each with a distance from the device's last known position. It switches between the list and
     * empty-state layouts and wires up search. linearLayout, relativeLayout, listView,
     * inputSearch, btn_syn_bottom, synbottomtext and fusedLocationClient must be assigned before
     * this is called, since all are dereferenced here.
     */
    public void Favrate_dealer() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the settings prompt is shown, but the method does not return.
        // The list is still built using whatever lat and longe already hold.
        if (!isGPSEnabled && !isNetworkEnabled) {
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                // The request is only made while the location field is null. A fix stored there by
                // the network branch on an earlier call would suppress it.
                if (location == null) {
                    // With neither fine nor coarse permission granted, this return leaves the
                    // whole method, so the list, adapter, search box and index are not set up at
                    // all on this path.
                    if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    // getLastLocation is asynchronous. The listener below runs after this method
                    // has gone on to build the list, so the distances computed further down use
                    // lat and longe as they stand at that moment, not the fix this request
                    // returns.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(ContactVisitActivity.this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    if (location != null) {


                                        ContactVisitActivity.this.latitude = location.getLatitude();
                                        ContactVisitActivity.this.longitude = location.getLongitude();

                                        // lat and longe are static, so they outlive this activity
                                        // instance and are shared with any other instance in the
                                        // process.
                                        ContactVisitActivity.lat = String.valueOf(latitude);
                                        ContactVisitActivity.longe = String.valueOf(longitude);

                                        System.out.println("latitude===" + lat.toString()
                                                + "gpslonge==" + longe.toString());
                                    } else {
                                        // to handle the case where the location is null

                                        if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                            return;
                                        // If the fused provider has no cached fix, this falls back
                                        // to the network provider's last known location. When that
                                        // is also null, lat and longe keep their earlier values.
                                        Location locationgps = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                        if (locationgps != null) {
                                            ContactVisitActivity.this.latitude = locationgps.getLatitude();
                                            ContactVisitActivity.this.longitude = locationgps.getLongitude();
                                            ContactVisitActivity.lat = String.valueOf(latitude);
                                            ContactVisitActivity.longe = String.valueOf(longitude);
                                        }

                                    }
                                }

                            });




                }


            } else {
                Log.d("Network", "Network");
                // This path runs only when GPS is off and the network provider is on. It reads the
                // cached fix synchronously, so lat and longe are set before the list below is
                // built.
                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                    }
                }
            }
        }

        // Letters A to Z in order. The list is handed to getIndexList after the adapter is set.
        Alphabetical = new ArrayList<String>();
        Alphabetical.add("A");
        Alphabetical.add("B");
        Alphabetical.add("C");
        Alphabetical.add("D");
        Alphabetical.add("E");
        Alphabetical.add("F");
        Alphabetical.add("G");
        Alphabetical.add("H");
        Alphabetical.add("I");
        Alphabetical.add("J");
        Alphabetical.add("K");
        Alphabetical.add("L");
        Alphabetical.add("M");
        Alphabetical.add("N");
        Alphabetical.add("O");
        Alphabetical.add("P");
        Alphabetical.add("Q");
        Alphabetical.add("R");
        Alphabetical.add("S");
        Alphabetical.add("T");
        Alphabetical.add("U");
        Alphabetical.add("V");
        Alphabetical.add("W");
        Alphabetical.add("X");
        Alphabetical.add("Y");
        Alphabetical.add("Z");

        db = new DatabaseHandler(ContactVisitActivity.this);
        rowItems = new ArrayList<SearchItem>();
        // All three tables are read before any layout changes, and each is handled in turn below.
        ArrayList<Dealerdeatiles> arrayList = db.Get_DEALER();
        ArrayList<Retailerdeatiles> retailerdeatilesArrayList = db.Get_REATILER();
        ArrayList<SubReatilerdetailes> subReatilerdetailesArrayList = db.Get_SUB_REATILER();
        if (arrayList.size() > 0) {
            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_list = "false";
            // dealertype is first taken from row 0, so the type checks below have a value even
            // when no row is a favourite.
            dealertype = arrayList.get(0).getDealer_type();

            for (int i = 0; i < arrayList.size(); i++) {
                String fav_type = arrayList.get(i).getDealer_favourite();
                // Only rows whose favourite flag is exactly "1" are listed, and fav_type must be
                // non-null. The same rule applies to the retailer and sub-retailer tables below.
                if (fav_type.equals("1")) {


                    arrayList.get(i).getId();
                    String dealer_name = arrayList.get(i).getDealer_name();
                    String dealer_code = arrayList.get(i).getDealer_code();
                    String dealer_city = arrayList.get(i).getDealer_city();
                    dealertype = arrayList.get(i).getDealer_type();
                    String dealer_type_recid = arrayList.get(i).getDealer_type_recid();
                    String ask_for_gps = arrayList.get(i).getAsk_for_gps();
                    String dist_mobile = arrayList.get(i).getDist_mobile();
                    String dist_contactperson = arrayList.get(i).getDist_contactperson();
                    String dist_contactadress = arrayList.get(i).getDist_contactadress();
                    String dist_latitude = arrayList.get(i).getDist_latitude();
                    String dist_longitude = arrayList.get(i).getDist_longitude();
                    String dealer_branch_recid = arrayList.get(i).getDealer_branch_recid();
                    String dealer_region_recid = arrayList.get(i).getDealer_region_recid();
                    String dealer_category_type = arrayList.get(i).getDealer_category_type();
                    String dealer_extra_value1 = arrayList.get(i).getDealer_extra_value1();
                    String reatiler_link_recid = arrayList.get(i).getReatiler_link_recid();
                    String distributor_link_recid = arrayList.get(i).getDistributor_link_recid();
                    String dealer_sync_category_recid = arrayList.get(i).getDealer_sync_category_recid();
                    String dealer_sync_category_name = arrayList.get(i).getDealer_sync_category_name();
                    String dealer_visit_done = arrayList.get(i).getDealer_visit_done();
                    String dealer_area_name = arrayList.get(i).getDealer_area_name();
                    String dealer_beat_name = arrayList.get(i).getDealer_beat_name();
                    String dealer_str_status = arrayList.get(i).getDealer_str_status();
                    String sub_dealer_email = arrayList.get(i).getDealer_email();
                    String sub_dealer_fid = arrayList.get(i).getDealer_fid();
                    String district = arrayList.get(i).getDealer_district();
                    String pincode = arrayList.get(i).getDealer_pincode();
                    // Only the latitude is tested for "NA". A row with a real latitude must also
                    // have a parseable longitude. "NA" rows, and every row while no own position
                    // is known yet, skip all parsing and get "NA" as their distance.
                    if (dist_latitude.equals("NA") || lat == null) {
                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, dealer_city,dealertype ,dealer_type_recid ,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,fav_type,dealer_branch_recid,dealer_region_recid,dealer_category_type,"NA",dealer_extra_value1,reatiler_link_recid,distributor_link_recid,distributor_link_recid,dealer_sync_category_recid,dealer_sync_category_name,dealer_visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,sub_dealer_email,sub_dealer_fid,district,pincode);
                        rowItems.add(widget1);

                    } else {

                        Double subloginlatitude = Double.parseDouble(dist_latitude);
                        Double subloginlongitude = Double.parseDouble(dist_longitude);
                        // lat and longe are static, so they carry whatever coordinates were last
                        // stored by any run of this method in the process. They must hold numeric
                        // text here, or parseDouble throws.
                        Double Allloginlatitude = Double.parseDouble(lat);
                        Double Allloginlongitude = Double.parseDouble(longe);

                        System.out.println("lat=="+lat);
                        System.out.println("longe=="+longe);




                        System.out.println("subloginlatitude=="+dist_latitude);
                        System.out.println("subloginlongitude=="+dist_longitude);

                        System.out.println("Allloginlongitude== lat11"+Allloginlatitude+"lon11="+Allloginlongitude+" lat22=="+ subloginlatitude+" long22"+subloginlongitude);

                        double lat1 = Allloginlatitude;
                        double lat2 = subloginlatitude;
                        double lon1 = Allloginlongitude;
                        double lon2 = subloginlongitude;


                        final int R = 6371; // Radius of the earth

                        // Haversine formula. It uses both latitudes, converted to radians, and R
                        // in kilometres, so the distance comes out in kilometres.
                        Double latDistance = Math.toRadians(lat2 - lat1);
                        Double lonDistance = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double distance = R * c;
                        distance = distance / 1;


                        // The distance stays in kilometres, as the row's "Km away" says. For two
                        // points one degree of latitude apart on the same meridian: latDistance =
                        // 0.017453 rad, c = 0.017453 and distance = 6371 * 0.017453 ≈ 111.19.
                        double kmtokmeter = distance;

                        System.out.println("kmkmkm" + kmtokmeter);

                        // "##.##" keeps at most two decimals and drops trailing zeros. 111.194
                        // becomes "111.19" and 5.0 becomes "5". The result is parsed back and
                        // turned into the string shown as this row's distance.
                        DecimalFormat df2 = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        double pp = Double.parseDouble(df2.format(kmtokmeter));
                        System.out.println("Valuemeter1meter1" + pp);

                        String kilometer = String.valueOf(pp);

                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, dealer_city,dealertype ,dealer_type_recid ,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,fav_type,dealer_branch_recid,dealer_region_recid,dealer_category_type,kilometer,dealer_extra_value1,reatiler_link_recid,distributor_link_recid,distributor_link_recid,dealer_sync_category_recid,dealer_sync_category_name,dealer_visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,sub_dealer_email,sub_dealer_fid,district,pincode);
                        rowItems.add(widget1);

                    }


                }


            }

            // Because this check runs again after the retailer and sub-retailer blocks, selecttype
            // ends up matching the last non-empty table processed. Within a table, the last
            // favourite's type wins, since dealertype is overwritten inside the loop. A type
            // outside these three strings leaves selecttype unchanged.
            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;

            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;

            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;

            }

        } else {
            dealer_list = "true";
        }

        // Retailer rows are appended after dealer rows, so list order is dealers, then retailers,
        // then sub-retailers. Within a table, rows keep the order the handler returned them in.
        if (retailerdeatilesArrayList.size() > 0) {
            System.out.println("retailerre===");
            dealer_retailer_list = "false";
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = retailerdeatilesArrayList.get(0).getDealer_type();
            for (int i = 0; i < retailerdeatilesArrayList.size(); i++) {

                String fav_type = retailerdeatilesArrayList.get(i).getDealer_favourite();
                if (fav_type.equals("1")) {

                    retailerdeatilesArrayList.get(i).getId();
                    String dealer_name = retailerdeatilesArrayList.get(i).getDealer_name();
                    String dealer_code = retailerdeatilesArrayList.get(i).getDealer_code();
                    String retailer_city = retailerdeatilesArrayList.get(i).getDealer_city();
                    dealertype = retailerdeatilesArrayList.get(i).getDealer_type();
                    String retailer_type_recid = retailerdeatilesArrayList.get(i).getDealer_type_recid();
                    String retailer_ask_for_gps = retailerdeatilesArrayList.get(i).getAsk_for_gps();
                    String retailer_dist_mobile = retailerdeatilesArrayList.get(i).getDist_mobile();
                    String retailer_dist_contactperson = retailerdeatilesArrayList.get(i).getDist_contactperson();
                    String retailer_dist_contactadress = retailerdeatilesArrayList.get(i).getDist_contactadress();
                    String retailer_dist_latitude = retailerdeatilesArrayList.get(i).getDist_latitude();
                    String retailer_dist_longitude = retailerdeatilesArrayList.get(i).getDist_longitude();
                    String retailer_dealer_branch_recid = retailerdeatilesArrayList.get(i).getDealer_branch_recid();
                    String retailer_dealer_region_recid = retailerdeatilesArrayList.get(i).getDealer_region_recid();
                    String retailer_category_type = retailerdeatilesArrayList.get(i).getReatiler_category_type();
                    String retailer_extra_value1 = retailerdeatilesArrayList.get(i).getDealer_extra_value1();
                    String retailer_reatiler_link_recid = retailerdeatilesArrayList.get(i).getReatiler_link_recid();
                    String retailer_distributor_link_recid = retailerdeatilesArrayList.get(i).getDistributor_link_recid();
                    String retailer_dealer_sync_category_recid = retailerdeatilesArrayList.get(i).getDealer_sync_category_recid();
                    String retailer_dealer_sync_category_name = retailerdeatilesArrayList.get(i).getDealer_sync_category_name();
                    String retailer_visit_type = retailerdeatilesArrayList.get(i).getDealer_visit_done();
                    String retailer_area_nam = retailerdeatilesArrayList.get(i).getDealer_area_name();
                    String retailer_beat_name = retailerdeatilesArrayList.get(i).getDealer_beat_name();
                    String retailer_str_status = retailerdeatilesArrayList.get(i).getDealer_str_status();
                    String retailer_email = retailerdeatilesArrayList.get(i).getDealer_email();
                    String retailer_fid = retailerdeatilesArrayList.get(i).getDealer_fid();
                    String dealer_district = retailerdeatilesArrayList.get(i).getDealer_district();
                    String dealer_pincode = retailerdeatilesArrayList.get(i).getDealer_pincode();
                    // As with dealers, only the latitude string is checked for "NA", and lat for
                    // null, before both coordinates are parsed.
                    if (retailer_dist_latitude.equals("NA") || lat == null) {
                        System.out.println("equalsequals");

                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, retailer_city,dealertype ,retailer_type_recid ,retailer_ask_for_gps,retailer_dist_mobile,retailer_dist_contactperson,retailer_dist_contactadress,retailer_dist_latitude,retailer_dist_longitude,fav_type,retailer_dealer_branch_recid,retailer_dealer_region_recid,retailer_category_type,"NA",retailer_extra_value1,retailer_reatiler_link_recid,retailer_distributor_link_recid,retailer_distributor_link_recid,retailer_dealer_sync_category_recid,retailer_dealer_sync_category_name,retailer_visit_type,retailer_area_nam,retailer_beat_name,retailer_str_status,retailer_email,retailer_fid,dealer_district,dealer_pincode);
                        rowItems.add(widget1);


                    } else {
                        Double loginlatitude = Double.parseDouble(retailer_dist_latitude);
                        Double loginlongitude = Double.parseDouble(retailer_dist_longitude);

                        Double Allloginlatitude = Double.parseDouble(lat);
                        Double Allloginlongitude = Double.parseDouble(longe);

                        System.out.println("lat=="+lat);
                        System.out.println("longe=="+longe);




                        System.out.println("subloginlatitude=="+retailer_dist_latitude);
                        System.out.println("subloginlongitude=="+retailer_dist_longitude);

                        System.out.println("Allloginlongitude== lat11"+Allloginlatitude+"lon11="+Allloginlongitude+" lat22=="+ loginlatitude+" long22"+loginlongitude);

                        double lat1 = Allloginlatitude;
                        double lat2 = loginlatitude;
                        double lon1 = Allloginlongitude;
                        double lon2 = loginlongitude;


                        final int R = 6371; // Radius of the earth

                        Double latDistance = Math.toRadians(lat2 - lat1);
                        Double lonDistance = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double distance = R * c;
                        distance = distance / 1;


                        double kmtokmeter = distance;

                        System.out.println("kmkmkm" + kmtokmeter);

                        DecimalFormat df2 = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        double pp = Double.parseDouble(df2.format(kmtokmeter));
                        System.out.println("Valuemeter1meter1" + pp);

                        String kilometer = String.valueOf(pp);
                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, retailer_city,dealertype ,retailer_type_recid ,retailer_ask_for_gps,retailer_dist_mobile,retailer_dist_contactperson,retailer_dist_contactadress,retailer_dist_latitude,retailer_dist_longitude,fav_type,retailer_dealer_branch_recid,retailer_dealer_region_recid,retailer_category_type,kilometer,retailer_extra_value1,retailer_reatiler_link_recid,retailer_distributor_link_recid,retailer_distributor_link_recid,retailer_dealer_sync_category_recid,retailer_dealer_sync_category_name,retailer_visit_type,retailer_area_nam,retailer_beat_name,retailer_str_status,retailer_email,retailer_fid,dealer_district,dealer_pincode);
                        rowItems.add(widget1);

                    }


                }

            }

            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;

            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;

            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;

            }

        } else {
            dealer_retailer_list = "true";
        }


        // Sub-retailer rows are appended last. The type check after this block decides the final
        // selecttype whenever this table has rows.
        if (subReatilerdetailesArrayList.size() > 0) {
            dealer_sub_retailer_list = "false";
            System.out.println("retailerre===");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = subReatilerdetailesArrayList.get(0).getDealer_type();
            for (int i = 0; i < subReatilerdetailesArrayList.size(); i++) {

                String fav_type = subReatilerdetailesArrayList.get(i).getDealer_favourite();
                if (fav_type.equals("1")) {

                    subReatilerdetailesArrayList.get(i).getId();
                    String dealer_name = subReatilerdetailesArrayList.get(i).getDealer_name();
                    String dealer_code = subReatilerdetailesArrayList.get(i).getDealer_code();
                    String subretailer_city = subReatilerdetailesArrayList.get(i).getDealer_city();
                    dealertype = subReatilerdetailesArrayList.get(i).getDealer_type();
                    String subretailer_type_recid = subReatilerdetailesArrayList.get(i).getDealer_type_recid();
                    String subretailer_ask_for_gps = subReatilerdetailesArrayList.get(i).getAsk_for_gps();
                    String subretailer_dist_mobile = subReatilerdetailesArrayList.get(i).getDist_mobile();
                    String subretailer_dist_contactperson = subReatilerdetailesArrayList.get(i).getDist_contactperson();
                    String subretailer_dist_contactadress = subReatilerdetailesArrayList.get(i).getDist_contactadress();
                    String subretailer_dist_latitude = subReatilerdetailesArrayList.get(i).getDist_latitude();
                    String subretailer_dist_longitude = subReatilerdetailesArrayList.get(i).getDist_longitude();
                    String subretailer_dealer_branch_recid = subReatilerdetailesArrayList.get(i).getDealer_branch_recid();
                    String subretailer_dealer_region_recid = subReatilerdetailesArrayList.get(i).getDealer_region_recid();
                    String subretailer_category_type = subReatilerdetailesArrayList.get(i).getSub_reatiler_category_type();
                    String subretailer_extra_value1 = subReatilerdetailesArrayList.get(i).getDealer_extra_value1();
                    String subretailer_reatiler_link_recid = subReatilerdetailesArrayList.get(i).getReatiler_link_recid();
                    String subretailer_distributor_link_recid = subReatilerdetailesArrayList.get(i).getDistributor_link_recid();
                    String subretailer_dealer_sync_category_recid = subReatilerdetailesArrayList.get(i).getDealer_sync_category_recid();
                    String subretailer_dealer_sync_category_name = subReatilerdetailesArrayList.get(i).getDealer_sync_category_name();
                    String subretailer_visit_done = subReatilerdetailesArrayList.get(i).getDealer_visit_done();
                    String subretailer_area_name = subReatilerdetailesArrayList.get(i).getDealer_area_name();
                    String subretailer_beat_name = subReatilerdetailesArrayList.get(i).getDealer_beat_name();
                    String subretailer_str_status = subReatilerdetailesArrayList.get(i).getDealer_str_status();
                    String subretailer_email = subReatilerdetailesArrayList.get(i).getDealer_email();
                    String subretailer_fid = subReatilerdetailesArrayList.get(i).getDealer_fid();
                    String subdist = subReatilerdetailesArrayList.get(i).getDealer_district();
                    String subpin = subReatilerdetailesArrayList.get(i).getDealer_pincode();

                    // Rows without coordinates, or built while no own position is known, get "NA"
                    // as their distance instead of a computed value.
                    if (subretailer_dist_latitude.equals("NA") || lat == null) {
                        System.out.println("equalsequals");

                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, subretailer_city,dealertype ,subretailer_type_recid ,subretailer_ask_for_gps, subretailer_dist_mobile,subretailer_dist_contactperson,subretailer_dist_contactadress,subretailer_dist_latitude,subretailer_dist_longitude, fav_type,subretailer_dealer_branch_recid,subretailer_dealer_region_recid,subretailer_category_type, "NA", subretailer_extra_value1,subretailer_reatiler_link_recid,subretailer_distributor_link_recid,subretailer_distributor_link_recid,subretailer_dealer_sync_category_recid,subretailer_dealer_sync_category_name,subretailer_visit_done, subretailer_area_name, subretailer_beat_name,subretailer_str_status,subretailer_email,subretailer_fid,subdist,subpin);
                        rowItems.add(widget1);


                    } else {
                        Double loginlatitude = Double.parseDouble(subretailer_dist_latitude);
                        Double loginlongitude = Double.parseDouble(subretailer_dist_longitude);

                        Double  Allloginlatitude = Double.parseDouble(lat);
                        Double  Allloginlongitude = Double.parseDouble(longe);

                        System.out.println("lat=="+lat);
                        System.out.println("longe=="+longe);




                        System.out.println("subloginlatitude=="+subretailer_dist_latitude);
                        System.out.println("subloginlongitude=="+subretailer_dist_longitude);

                        System.out.println("Allloginlongitude== lat11"+Allloginlatitude+"lon11="+Allloginlongitude+" lat22=="+ loginlatitude+" long22"+loginlongitude);

                        double lat1 = Allloginlatitude;
                        double lat2 = loginlatitude;
                        double lon1 = Allloginlongitude;
                        double lon2 = loginlongitude;


                        final int R = 6371; // Radius of the earth

                        Double latDistance = Math.toRadians(lat2 - lat1);
                        Double lonDistance = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double distance = R * c;
                        distance = distance / 1;


                        double kmtokmeter = distance;

                        System.out.println("kmkmkm" + kmtokmeter);

                        DecimalFormat df2 = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        double pp = Double.parseDouble(df2.format(kmtokmeter));
                        System.out.println("Valuemeter1meter1" + pp);

                        String kilometer = String.valueOf(pp);
                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, subretailer_city,dealertype ,subretailer_type_recid ,subretailer_ask_for_gps, subretailer_dist_mobile,subretailer_dist_contactperson,subretailer_dist_contactadress,subretailer_dist_latitude,subretailer_dist_longitude, fav_type,subretailer_dealer_branch_recid,subretailer_dealer_region_recid,subretailer_category_type, kilometer, subretailer_extra_value1,subretailer_reatiler_link_recid,subretailer_distributor_link_recid,subretailer_distributor_link_recid,subretailer_dealer_sync_category_recid,subretailer_dealer_sync_category_name,subretailer_visit_done, subretailer_area_name, subretailer_beat_name,subretailer_str_status,subretailer_email,subretailer_fid,subdist,subpin);
                        rowItems.add(widget1);

                    }


                }

            }

            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;

            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;

            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;

            }
        } else {
            dealer_sub_retailer_list = "true";
        }

        // The empty-state layout appears only when all three tables returned no rows. A table with
        // rows but no favourites still counts as non-empty, so the list view is shown, possibly
        // with no items.
        if (dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true")) {
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            // This clears the label only for now. The assignment near the end of the method sets
            // "Favorite Contacts" again in both branches.
            btn_syn_bottom.setText("");
            synbottomtext.setText("");
            System.out.println("setVisibility==no");

        } else {
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            System.out.println("setVisibility==yes");

        }

        inputSearch.setHint("Search  Contacts ");
        // All three tables were read into lists above, so closing the handler before building the
        // adapter does not affect rowItems.
        db.close();

        adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
        listView.setAdapter(adapter);


        getIndexList(Alphabetical);
        displayIndex();

        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                try {
                    // The query is lowercased with the device locale before it reaches the
                    // adapter's filter.
                    String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                    // Every keystroke clears the bottom label, and nothing in the watcher puts it
                    // back.
                    btn_syn_bottom.setText("");
                } catch (Exception e) {
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


        // This runs last, so the label reads "Favorite Contacts" whether or not any table had
        // rows. The text watcher clears it again on the first edit.
        btn_syn_bottom.setText("Favorite Contacts");
        inputSearch.setHint("Search  Contacts ");


    }
    /**
     * Screen listing stored contacts near the current position, with search and an alphabetical index.
     */
    /**
     * Collects dealers, retailers, sub-retailers and farmers lying within km_value
     * of the current position and shows them in the searchable list.
     */
    public void Favrate_dealer_Near_BY() {
        // prgDialog must already exist. It is cancelled at the end of a full run.
        prgDialog.show();
        String dealer_favourite = "";

        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) this.getSystemService(Service.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // When both providers are off, the method still builds the list after the settings alert,
        // using any lat and longe kept from earlier.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                // A fix is requested only while the location field is null. That field is set only
                // by the network branch, so once that branch has stored a location, later
                // GPS-enabled calls do not ask the fused client again.
                if (location == null) {

                    // Without either location permission the method stops here, so no list is
                    // built for this call.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // getLastLocation is asynchronous. The listener runs only after this method
                    // has built the list, so the distances below use whatever lat and longe
                    // already held; a fix delivered here is used by the next call.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location l) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (l != null) {

                                        // The values are written into fields, not returned,
                                        // because this listener runs after the method has moved
                                        // on.
                                        latitude = l.getLatitude();
                                        longitude = l.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);

                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);


                                    } else {


                                        // This is the fallback when the fused client has no last
                                        // location. The permission check is repeated because
                                        // getLastKnownLocation requires it.
                                        if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        // This local shadows the location field, so a network
                                        // fallback found here leaves the field null.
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


                // With GPS off, only the network provider's last known location is used, and it is
                // read synchronously.
                Log.d("Network", "Network");

                if (locationManager != null) {

                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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


            // These letters are the index passed to getIndexList. Their order is the order of the
            // side index.
            Alphabetical = new ArrayList<String>();
            Alphabetical.add("A");
            Alphabetical.add("B");
            Alphabetical.add("C");
            Alphabetical.add("D");
            Alphabetical.add("E");
            Alphabetical.add("F");
            Alphabetical.add("G");
            Alphabetical.add("H");
            Alphabetical.add("I");
            Alphabetical.add("J");
            Alphabetical.add("K");
            Alphabetical.add("L");
            Alphabetical.add("M");
            Alphabetical.add("N");
            Alphabetical.add("O");
            Alphabetical.add("P");
            Alphabetical.add("Q");
            Alphabetical.add("R");
            Alphabetical.add("S");
            Alphabetical.add("T");
            Alphabetical.add("U");
            Alphabetical.add("V");
            Alphabetical.add("W");
            Alphabetical.add("X");
            Alphabetical.add("Y");
            Alphabetical.add("Z");

            // A new handler is opened on every call, and all four tables are read before it is
            // closed further down.
            db = new DatabaseHandler(this);
            // rowItems is replaced on each call, so the list is rebuilt from scratch rather than
            // appended to.
            rowItems = new ArrayList<SearchItem>();
            ArrayList<Dealerdeatiles> dealer = db.Get_DEALER();
            ArrayList<Retailerdeatiles> ret = db.Get_REATILER();
            ArrayList<SubReatilerdetailes> subret = db.Get_SUB_REATILER();
            ArrayList<Farmerdetails> farmer = db.Get_FARMER();
        if (dealer.size() > 0) {
                System.out.println("dealerdealer=");
                // Showing the list and hiding the empty view happens in every block that has rows.
                // The last block to run decides what is visible.
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealer_list = "false";

            dealertype = dealer.get(0).getDealer_type();
            for (int k = 0; k < dealer.size(); k++) {
                dealer_favourite = dealer.get(k).getDealer_favourite();
                dealer.get(k).getId();
                String dealer_name = dealer.get(k).getDealer_name();
                String dealer_code = dealer.get(k).getDealer_code();
                String dealer_city = dealer.get(k).getDealer_city();
                dealertype = dealer.get(k).getDealer_type();
                String dealer_type_recid = dealer.get(k).getDealer_type_recid();
                String dist_ask_for_gps = dealer.get(k).getAsk_for_gps();
                String dist_mobile = dealer.get(k).getDist_mobile();
                String dist_contactperson = dealer.get(k).getDist_contactperson();
                String dist_contactadress = dealer.get(k).getDist_contactadress();

                String dist_latitude = dealer.get(k).getDist_latitude();
                String dist_longitude = dealer.get(k).getDist_longitude();
                String dealer_branch_recid = dealer.get(k).getDealer_branch_recid();
                String dealer_region_recid = dealer.get(k).getDealer_region_recid();
                String dealer_category_type = dealer.get(k).getDealer_category_type();

                String dealer_extra_value1 = dealer.get(k).getDealer_extra_value1();
                String retailer_link_recid = dealer.get(k).getReatiler_link_recid();
                String ditributor_link_recid = dealer.get(k).getDistributor_link_recid();
                String category_recid = dealer.get(k).getDealer_sync_category_recid();
                String category_name = dealer.get(k).getDealer_sync_category_name();
                String visit_done = dealer.get(k).getDealer_visit_done();
                String dealer_area_name = dealer.get(k).getDealer_area_name();
                String dealer_beat_name = dealer.get(k).getDealer_beat_name();
                String dealer_str_status = dealer.get(k).getDealer_str_status();
                String dealer_email = dealer.get(k).getDealer_email();
                String dealer_fid = dealer.get(k).getDealer_fid();
                String dealer_district = dealer.get(k).getDealer_district();
                String dealer_pincode = dealer.get(k).getDealer_pincode();
                // Dealer rows are skipped only when the latitude is "NA". Any other non-numeric
                // value is dropped by the catch below.
                if (!dist_latitude.equals("NA")) {
                    try {
                        System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                        Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                        Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                        // Double.parseDouble throws when lat or longe is null or not numeric. The
                        // catch then drops the row, so with no fix ever stored every row is
                        // skipped.
                        Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                        Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);

                        System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                                + " long22" + sub_dist_parseDouble_lon);


                        double lat1 = subloginlatitudeparseDouble;
                        double lat2 = sub_dist_parseDouble_lat;
                        double lon1 = subloginlongitudeparseDouble;
                        double lon2 = sub_dist_parseDouble_lon;

                        double Radius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLon = Math.toRadians(lon2 - lon1);

                        // This is the haversine term on a 6371 km sphere. Two points one degree of
                        // latitude apart at the same longitude give a = 7.615e-5, c = 0.017453 and
                        // about 111.19 km.
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double valueResult = Radius * c;
                        // The km value is compared against km_value * 1000 after multiplying by
                        // 1000. In effect a row is kept while km <= km_value.
                        double km = valueResult / 1;
                        double d = km;                            //distance in km
                        System.out.println("kmkmkm" + d);
                        DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        // d * 1000 is rounded to two decimals. For 4.5 km, d = 4.5 and meter1 =
                        // 4500.0.
                        meter1 = Double.parseDouble(newFormat.format(d * 1000));
                        System.out.println("Valuemeter1meter1" + meter1);

                        // meter1 goes through a String and back to Double before being truncated.
                        // The numeric value is unchanged.
                        String checkin = String.valueOf(meter1);
                        Double dd = new Double(checkin);
                        // intValue truncates toward zero, so 4500.0 becomes 4500 and the test is
                        // 4500 <= 5000.
                        int checkin_meter = dd.intValue();
                        System.out.println("checkinValuemeter1meter1" + checkin_meter);
                        // km_value is in whole units, so the threshold is a multiple of 1000.
                        if (checkin_meter <= km_value * 1000) {
                            // The distance stored on the row is d rounded to two places, 4.5 for
                            // the 4.5 km example, not the metre figure used in the test.
                            double mm = Double.parseDouble(newFormat.format(d));

                            System.out.println("Valuemeter1meter1" + mm);

                            String distance = String.valueOf(mm);

                            SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                    dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                    dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode);

                            rowItems.add(items);
                        }
                    } catch (Exception e) {
                        System.out.println("distException==");
                    }
                }


            }

            // dealertype is reassigned on every row, so selecttype follows the type of the last
            // row read. A type outside the three names leaves selecttype unchanged.
            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;
            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;
            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            }
        } else {
            dealer_list = "true";
        }
        if (ret.size() > 0) {
            System.out.println("retailerre===");
            dealer_retailer_list = "false";
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = ret.get(0).getDealer_type();

            for (int k = 0; k < ret.size(); k++) {
                dealer_favourite = ret.get(k).getDealer_favourite();
                ret.get(k).getId();
                String dealer_name = ret.get(k).getDealer_name();
                String dealer_code = ret.get(k).getDealer_code();
                String dealer_city = ret.get(k).getDealer_city();
                dealertype = ret.get(k).getDealer_type();
                String dealer_type_recid = ret.get(k).getDealer_type_recid();
                String dist_ask_for_gps = ret.get(k).getAsk_for_gps();
                String dist_mobile = ret.get(k).getDist_mobile();
                String dist_contactperson = ret.get(k).getDist_contactperson();
                String dist_contactadress = ret.get(k).getDist_contactadress();

                String dist_latitude = ret.get(k).getDist_latitude();
                String dist_longitude = ret.get(k).getDist_longitude();
                String dealer_branch_recid = ret.get(k).getDealer_branch_recid();
                String dealer_region_recid = ret.get(k).getDealer_region_recid();
                String dealer_category_type = ret.get(k).getReatiler_category_type();

                String dealer_extra_value1 = ret.get(k).getDealer_extra_value1();
                String retailer_link_recid = ret.get(k).getReatiler_link_recid();
                String ditributor_link_recid = ret.get(k).getDistributor_link_recid();
                String category_recid = ret.get(k).getDealer_sync_category_recid();
                String category_name = ret.get(k).getDealer_sync_category_name();
                String visit_done = ret.get(k).getDealer_visit_done();
                String dealer_area_name = ret.get(k).getDealer_area_name();
                String dealer_beat_name = ret.get(k).getDealer_beat_name();
                String dealer_str_status = ret.get(k).getDealer_str_status();
                String dealer_email = ret.get(k).getDealer_email();
                String dealer_fid = ret.get(k).getDealer_fid();
                String dealer_district = ret.get(k).getDealer_district();
                String dealer_pincode = ret.get(k).getDealer_pincode();
                System.out.println("dealer_longitudedealer_longitude==" + dist_longitude);
                // Retailer rows with latitude "NA" are skipped. Rows with a null coordinate are
                // not added to the list.
                if (dist_latitude.equals("NA")) {
                    System.out.println("equalsequals");
                } else if (dist_latitude != null && dist_longitude != null) {
                    try {
                        Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                        Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                        Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                        Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                        System.out.println("lat==" + lat + "longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude + "subloginlongitude==" + dist_longitude);

                        System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                                + " long22" + sub_dist_parseDouble_lon);


                        double lat1 = subloginlatitudeparseDouble;
                        double lat2 = sub_dist_parseDouble_lat;
                        double lon1 = subloginlongitudeparseDouble;
                        double lon2 = sub_dist_parseDouble_lon;

                        double Radius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLon = Math.toRadians(lon2 - lon1);

                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double valueResult = Radius * c;
                        double km = valueResult / 1;
                        double d = km;                            //distance in km
                        System.out.println("kmkmkm" + d);
                        DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        meter1 = Double.parseDouble(newFormat.format(d * 1000));
                        System.out.println("Valuemeter1meter1" + meter1);

                        String checkin = String.valueOf(meter1);
                        Double dd = new Double(checkin);
                        int checkin_meter = dd.intValue();
                        System.out.println("checkinValuemeter1meter1" + checkin_meter);
                        if (checkin_meter <= km_value * 1000) {
                            double mm = Double.parseDouble(newFormat.format(d));

                            System.out.println("Valuemeter1meter1" + mm);

                            String distance = String.valueOf(mm);
                            System.out.println("distance===" + mm);

                            SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                    dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                    dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode);

                            rowItems.add(items);
                        }
                    } catch (Exception e) {

                        System.out.println("retailerException===");

                    }
                }


            }
            // Same rule as the dealer block: the last retailer row's type picks selecttype,
            // overriding the dealer block's choice.
            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;
            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;
            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            }
        } else {
            dealer_retailer_list = "true";
        }
        if (subret.size() > 0) {
            dealer_sub_retailer_list="false";
            System.out.println("dealer_sub_retailerretailerre===");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = subret.get(0).getDealer_type();

            for (int k = 0; k < subret.size(); k++) {
                dealer_favourite = subret.get(k).getDealer_favourite();
                subret.get(k).getId();
                String dealer_name = subret.get(k).getDealer_name();
                String dealer_code = subret.get(k).getDealer_code();
                String dealer_city = subret.get(k).getDealer_city();
                dealertype = subret.get(k).getDealer_type();
                String dealer_type_recid = subret.get(k).getDealer_type_recid();
                String dist_ask_for_gps = subret.get(k).getAsk_for_gps();
                String dist_mobile = subret.get(k).getDist_mobile();
                String dist_contactperson = subret.get(k).getDist_contactperson();
                String dist_contactadress = subret.get(k).getDist_contactadress();

                String dist_latitude = subret.get(k).getDist_latitude();
                String dist_longitude = subret.get(k).getDist_longitude();
                String dealer_branch_recid = subret.get(k).getDealer_branch_recid();
                String dealer_region_recid = subret.get(k).getDealer_region_recid();
                String dealer_category_type = subret.get(k).getSub_reatiler_category_type();

                String dealer_extra_value1 = subret.get(k).getDealer_extra_value1();
                String retailer_link_recid = subret.get(k).getReatiler_link_recid();
                String ditributor_link_recid = subret.get(k).getDistributor_link_recid();
                String category_recid = subret.get(k).getDealer_sync_category_recid();
                String category_name = subret.get(k).getDealer_sync_category_name();
                String visit_done = subret.get(k).getDealer_visit_done();
                String dealer_area_name = subret.get(k).getDealer_area_name();
                String dealer_beat_name = subret.get(k).getDealer_beat_name();
                String dealer_str_status = subret.get(k).getDealer_str_status();
                String dealer_email = subret.get(k).getDealer_email();
                String dealer_fid = subret.get(k).getDealer_fid();
                String dealer_district = subret.get(k).getDealer_district();
                String dealer_pincode = subret.get(k).getDealer_pincode();
                // Sub-retailer rows use only the "NA" test. A null or malformed coordinate reaches
                // parseDouble and is dropped by the catch.
                if (dist_latitude.equals("NA")) {
                    System.out.println("equalsequals");
                } else {

                    try {
                        System.out.println("subbbbloginlatitude====" + dist_latitude);
                        Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                        Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                        Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                        Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);

                        System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                                + " long22" + sub_dist_parseDouble_lon);

                        double lat1 = subloginlatitudeparseDouble;
                        double lat2 = sub_dist_parseDouble_lat;
                        double lon1 = subloginlongitudeparseDouble;
                        double lon2 = sub_dist_parseDouble_lon;

                        double Radius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLon = Math.toRadians(lon2 - lon1);

                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double valueResult = Radius * c;
                        double km = valueResult / 1;
                        double d = km;                            //distance in km
                        System.out.println("kmkmkm" + d);
                        DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        meter1 = Double.parseDouble(newFormat.format(d * 1000));
                        System.out.println("Valuemeter1meter1" + meter1);

                        String checkin = String.valueOf(meter1);
                        Double dd = new Double(checkin);
                        int checkin_meter = dd.intValue();
                        System.out.println("checkinValuemeter1meter1" + checkin_meter);
                        if (checkin_meter <= km_value * 1000) {
                            double mm = Double.parseDouble(newFormat.format(d));

                            System.out.println("Valuemeter1meter1" + mm);

                            String distance = String.valueOf(mm);

                            SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                    dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                    dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode);

                            rowItems.add(items);
                        }
                    } catch (Exception e) {

                        System.out.println("Exception22sub");

                    }
                }


            }
            // Same rule again. With sub-retailers present, their last row decides selecttype over
            // the earlier blocks.
            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;
            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;
            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            }
        } else {
            dealer_sub_retailer_list = "true";
        }
        // This empty state looks only at dealers, retailers and sub-retailers. The farmer block
        // below runs afterwards and shows the list again when farmers exist.
        if(dealer_list.equals("true")&&dealer_retailer_list.equals("true")&&dealer_sub_retailer_list.equals("true")){
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            btn_syn_bottom.setText("");
            System.out.println("setVisibility==no");
        }else{relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            System.out.println("setVisibility==yes");

        }
        if (farmer.size() > 0) {
            System.out.println("dealerdealer=");
             linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_farmer_list = "false";
            dealertype = farmer.get(0).getDealer_type();
            for (int k = 0; k < farmer.size(); k++) {
                dealer_favourite = farmer.get(k).getDealer_favourite();
                farmer.get(k).getId();
                String dealer_name = farmer.get(k).getDealer_name();
                String dealer_code = farmer.get(k).getDealer_code();
                String dealer_city = farmer.get(k).getDealer_city();
                dealertype = farmer.get(k).getDealer_type();
                String dealer_type_recid = farmer.get(k).getDealer_type_recid();
                String dist_ask_for_gps = farmer.get(k).getAsk_for_gps();
                String dist_mobile = farmer.get(k).getDist_mobile();
                String dist_contactperson = farmer.get(k).getDist_contactperson();
                String dist_contactadress = farmer.get(k).getDist_contactadress();

                String dist_latitude = farmer.get(k).getDist_latitude();
                String dist_longitude = farmer.get(k).getDist_longitude();
                String dealer_branch_recid = farmer.get(k).getDealer_branch_recid();
                String dealer_region_recid = farmer.get(k).getDealer_region_recid();
                String dealer_category_type = farmer.get(k).getDealer_category_type();

                String dealer_extra_value1 = farmer.get(k).getDealer_extra_value1();
                String retailer_link_recid = farmer.get(k).getReatiler_link_recid();
                String ditributor_link_recid = farmer.get(k).getDistributor_link_recid();
                String category_recid = farmer.get(k).getDealer_sync_category_recid();
                String category_name = farmer.get(k).getDealer_sync_category_name();
                String visit_done = farmer.get(k).getDealer_visit_done();
                System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                // farmers without a stored position are skipped silently
                if (dist_latitude == null || dist_latitude.equals("NA")) {
                    continue;
                }
                try {
                    System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                    Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                    Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                    Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                    Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                    System.out.println("lat==" + lat);
                    System.out.println("longe==" + longe);
                    System.out.println("subloginlatitude==" + dist_latitude);
                    System.out.println("subloginlongitude==" + dist_longitude);

                    System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                            + " long22" + sub_dist_parseDouble_lon);


                    double lat1 = subloginlatitudeparseDouble;
                    double lat2 = sub_dist_parseDouble_lat;
                    double lon1 = subloginlongitudeparseDouble;
                    double lon2 = sub_dist_parseDouble_lon;

                    double Radius = 6371;
                    double dLat = Math.toRadians(lat2 - lat1);
                    double dLon = Math.toRadians(lon2 - lon1);

                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                            * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                    double c = 2 * Math.asin(Math.sqrt(a));
                    double valueResult = Radius * c;
                    double km = valueResult / 1;
                    double d = km;                            //distance in km
                    System.out.println("kmkmkm" + d);
                    DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                    meter1 = Double.parseDouble(newFormat.format(d * 1000));
                    System.out.println("Valuemeter1meter1" + meter1);

                    String checkin = String.valueOf(meter1);
                    Double dd = new Double(checkin);
                    int checkin_meter = dd.intValue();
                    System.out.println("checkinValuemeter1meter1" + checkin_meter);
                    if (checkin_meter <= km_value * 1000) {
                        double mm = Double.parseDouble(newFormat.format(d));

                        System.out.println("Valuemeter1meter1" + mm);

                        String distance = String.valueOf(mm);

                        // Farmer rows use the shorter SearchItem constructor, without area, beat,
                        // status, email, fid, district or pincode.
                        SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done);
                        rowItems.add(items);
                    }
                } catch (Exception e) {
                    System.out.println("distException==");
                }


            }
            // Farmers run last, so a non-empty farmer list sets selecttype last. "FARMER" maps to
            // a literal label rather than one of the static k fields.
            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;
            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;
            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            } else if (dealertype.equals("FARMER")) {
                selecttype = "Farmer";

            }
        } else {
            dealer_farmer_list = "true";
        }
          btn_syn_bottom.setText("");
            inputSearch.setHint("Search Contacts ");

            // The handler is closed only after all four lists have been read into memory. The rows
            // keep their values after close.
            db.close();
            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);
            getIndexList(Alphabetical);
            displayIndex();


            // Each call registers one more watcher on inputSearch. All of them read the adapter
            // field, so they all filter the newest adapter.
            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
                    // When user changed the Text
                    try {

                        // The query is lower-cased with the default locale before filtering. Any
                        // exception from the filter is swallowed, so typing never stops the
                        // screen.
                        String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                        adapter.filter(text);
                        btn_syn_bottom.setText("");
                    } catch (Exception e) {
                    }

                }
            });




        // This hint, with two spaces, replaces the one set after the list was built.
        inputSearch.setHint("Search  Contacts ");
        // The toast reports km_value as kilometres.
        Toast.makeText(getApplicationContext(), "Showing contacts with in the range of " + km_value + " KM.", Toast.LENGTH_LONG).show();
        System.out.print("Exception====nearby");

            // The dialog is cancelled only on the path that reaches the end of the method.
            prgDialog.cancel();

        }
	
	
	public void dealerSearch(){
		  final Dialog dialog = new Dialog(this);// custom dialog
		 dialog.setContentView(R.layout.myvisit);
		
	int resid;
	int textviewId;
	Resources res=dialog.getContext().getResources();
   
	 // The divider and title are looked up by framework id name. If the dialog's theme has no such
	 // view, getIdentifier returns 0, findViewById returns null and the next line throws.
	 resid = res.getIdentifier("android:id/titleDivider", null, null);
	 View titleDivider = dialog.findViewById(resid);
	 titleDivider.setTop(250);
	 titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
	
	 textviewId = res.getIdentifier("android:id/title", null, null);
	 TextView textview = (TextView) dialog.findViewById(textviewId);

	 textview.setTextColor(getResources().getColor(R.color.orange));
	 textview.setTextSize(15);
	 textview.setText("Search Contacts");
 
		btn1=(Button) dialog.findViewById(R.id.button1);
		btn2=(Button) dialog.findViewById(R.id.button2);
		btn3=(Button) dialog.findViewById(R.id.button3);
	    button_farmer=(Button)dialog.findViewById(R.id.button_farmer);
		btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);
		
		// activitybuttoncolor and activitytext_color must be strings Color.parseColor accepts,
		// such as "#FF7F27". A null or unparseable value throws here, before the dialog is shown.
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	   	btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	   	btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));

	   	btn1.setTextColor(Color.parseColor(activitytext_color));
	   	btn2.setTextColor(Color.parseColor(activitytext_color));
	   	btn3.setTextColor(Color.parseColor(activitytext_color));
	   	btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	   	btn_beatplan.setTextColor(Color.parseColor(activitytext_color));
	   
	  button_farmer.setTextColor(Color.parseColor(activitytext_color));
		
	   	txttype=(TextView)dialog.findViewById(R.id.txttype);

	   	mytype=(TextView)dialog.findViewById(R.id.mytype);

	 // knumofdealer is a string of digits naming the buttons to show: "12" shows btn1 and btn2,
	 // "13" shows btn1 and btn3, "123" shows all three and "23" shows btn2 and btn3. Any other
	 // value leaves visibility as the layout sets it. A null value throws.
	 if(knumofdealer.equals("12"))
		 {
		    btn1.setVisibility(View.VISIBLE);
		    btn2.setVisibility(View.VISIBLE);
		    btn1.setText(kdistributor);
		    btn2.setText(kretailor);
		  
		 }
	 else if(knumofdealer.equals("13"))
	 {
	    btn1.setVisibility(View.VISIBLE);
	    btn3.setVisibility(View.VISIBLE);
	    btn1.setText(kdistributor);
	   
	    btn3.setText(ksubretailor);
	 }
	 
	 else if(knumofdealer.equals("123"))
	 {
		 btn1.setVisibility(View.VISIBLE);
		    btn2.setVisibility(View.VISIBLE);
		    btn3.setVisibility(View.VISIBLE);
		    btn1.setText(kdistributor);
		    btn2.setText(kretailor);
		    btn3.setText(ksubretailor);
	 }
	 else if(knumofdealer.equals("23"))
	 {
		    btn2.setVisibility(View.VISIBLE);
		    btn3.setVisibility(View.VISIBLE);
		  
		    btn2.setText(kretailor);
		    btn3.setText(ksubretailor);
	 }
	 
			// The farmer button is shown only when the status is exactly "1". Null or any other
			// value leaves it as laid out.
			if (farmer_module_status != null) {
				if (farmer_module_status.equals("1")) {
					button_farmer.setVisibility(View.VISIBLE);
				}
			}
		
	 // selecttype must be set before showcustomalert runs, because that method titles the new
	 // dialog from it. This dialog is cancelled only after the next one has been opened.
	 btn1.setOnClickListener(new View.OnClickListener() {
	
		  public void onClick(View v) {
				  txttype.setText("DISTRIBUTOR");
				  mytype.setText(kdistributor);
				  String selectkey=(String) btn1.getText();
				  session.cretemastertype(selectkey);
				  type="DISTRIBUTOR";
				  
				  dealertype="DISTRIBUTOR";

							if (type.equals("DISTRIBUTOR")) {
								selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							
			
				  showcustomalert();
				  dialog.cancel();			 
		  }
	 });
		  
	 btn2.setOnClickListener(new View.OnClickListener() {

		  public void onClick(View v) {
				  txttype.setText("RETAILER");
				  mytype.setText(kretailor);
				  String selectkey=(String) btn2.getText();
				  session.cretemastertype(selectkey);
				  type="RETAILER";
				  dealertype="RETAILER";
							if (type.equals("DISTRIBUTOR")) {
								selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							
			
				  showcustomalert();
				  dialog.cancel();	
		  }
	 });
 
	 btn3.setOnClickListener(new View.OnClickListener() {
	
		  public void onClick(View v) {
				  txttype.setText("SUB-RETAILER");
				  mytype.setText(ksubretailor);
				  String selectkey=(String) btn3.getText();
				  session.cretemastertype(selectkey);
				  type="SUB-RETAILER";
				  
				  dealertype="SUB-RETAILER";

							if (type.equals("DISTRIBUTOR")) {
								selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							
			
				  showcustomalert();
				  dialog.cancel();	
		  }
 });
 
	 button_farmer.setOnClickListener(new View.OnClickListener() {
	
		  public void onClick(View v) {
	}
		  
	 });
 
		  dialog.show();
		  
		 };
	  
	  
	
	 /**
	  * Opens the code-entry dialog and stores it in the dialog field, replacing any earlier
	  * reference. Requires kdistributor and kretailor to be non-null.
	  */
	 public void showcustomalert() {
			
		   dialog = new Dialog(context);
	   dialog.setContentView(R.layout.customalert);
	   dialog.setTitle(Html.fromHtml("<font color='#FF7F27'/>"));

		int textviewId;
		Resources res=dialog.getContext().getResources();
		int resid;
		resid = res.getIdentifier("android:id/titleDivider", null, null);
		View titleDivider = dialog.findViewById(resid);
		titleDivider.setBackgroundColor(getResources().getColor(R.color.orange));
		textviewId = res.getIdentifier("android:id/title", null, null);
		TextView textview = (TextView) dialog.findViewById(textviewId);
		textview.setTextColor(getResources().getColor(R.color.orange));


		edtcode=(EditText)dialog.findViewById(R.id.editText1);

		rbexist=(RadioButton)dialog.findViewById(R.id.radioButton1);
		rbnews=(RadioButton)dialog.findViewById(R.id.radioButton2);
		rbother=(RadioButton)dialog.findViewById(R.id.radioButton3);
		btnsearch=(Button)dialog.findViewById(R.id.btnsearch);
	   final Button btnok=(Button)dialog.findViewById(R.id.btngo);
	   linear1=(LinearLayout)dialog.findViewById(R.id.linear1);
	   linearradio=(LinearLayout)dialog.findViewById(R.id.linearradio);

	   txtfailed=(TextView)dialog.findViewById(R.id.txtfailed);
		btnok.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	    btnok.setTextColor(Color.parseColor(activitytext_color));
		 
		    // A selecttype that matches neither kdistributor nor kretailor, including null, gets
		    // the sub-retailor title.
		    if(kdistributor.equals(selecttype))
		    {
		        
		        dialog.setTitle(kdistributor);
		    }
		    else if(kretailor.equals(selecttype))
		    {

		        dialog.setTitle(kretailor);
		    }
		    else
		    {

		        dialog.setTitle(ksubretailor);
		    }

		rbexist.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
					rbnews.setChecked(false);
					rbother.setChecked(false);
			}
		});

		rbnews.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// The type is read at click time and passed to the next activity as the
				// "selectedkey" extra.
				String mpttype = selecttype;

						rbexist.setChecked(false);
						rbother.setChecked(false);
						Intent myintent = new Intent(ContactVisitActivity.this,
								NewUserActivity.class);
						myintent.putExtra("selectedkey", mpttype);
						startActivity(myintent);
					

			}
		});

		rbother.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				String mpttype = selecttype;
				rbexist.setChecked(false);
				rbnews.setChecked(false);
				Intent myintent1 = new Intent(ContactVisitActivity.this,
						OtherActivity.class);
				myintent1.putExtra("selectedkey", mpttype);
				startActivity(myintent1);
			}
		});

		btnsearch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				   	isInternetPresent = cd.isConnectingToInternet();

					if (isInternetPresent) {
						search();
					} else {					
						Toast.makeText(
								getApplicationContext(),
								"No internet connection available", Toast.LENGTH_LONG)
								.show();
					}

			}
		});
		
		btnok.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// An empty code shows a toast instead of being validated.
				if (edtcode.getText().length() != 0
						&& edtcode.getText().toString() != "") {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						prgDialog = ProgressDialog.show(ContactVisitActivity.this, "",
								"Validate code...", true);
						// code_validate is written on the background thread just before Validate
						// is started.
						new Thread(new Runnable() {
							public void run() {
								code_validate = edtcode.getText()
										.toString();
								new ContactVisitActivity.Validate().execute();

							}
						}).start();

					} else {
					// With no connection the code is not sent; oflinemode is called with a null
					// argument.
					oflinemode(null);	
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please Enter Code", Toast.LENGTH_LONG).show();
				}

			}
		});
		dialog.show();	
}

	 /**
	  * Fills the contact list from searchresult, which must have at least 8 "#"-separated columns,
	  * otherwise indexing throws. For example, "1!@!2#Ann!@!Bob#…" yields two rows with ids 1 and
	  * 2.
	  */
	 public void processSingleFinish(String string)
	 {

		 Alphabetical = new ArrayList<String>();
		 Alphabetical.add("A");  Alphabetical.add("B");  Alphabetical.add("C");  Alphabetical.add("D");  Alphabetical.add("E");
		 Alphabetical.add("F");   Alphabetical.add("G");  Alphabetical.add("H");  Alphabetical.add("I");  Alphabetical.add("J");  Alphabetical.add("K");
		 Alphabetical.add("L");  Alphabetical.add("M");  Alphabetical.add("N");  Alphabetical.add("O");  Alphabetical.add("P");
		 Alphabetical.add("Q");   Alphabetical.add("R");  Alphabetical.add("S");  Alphabetical.add("T");  Alphabetical.add("U");  Alphabetical.add("V");
		 Alphabetical.add("W");  Alphabetical.add("X");  Alphabetical.add("Y");  Alphabetical.add("Z");

		 // columns are separated by "#", the values inside each column by "!@!"
		 String[] filesupload=searchresult.split("#");

		 String idval=filesupload[0];
		 String namevel=filesupload[1];
		 String phonenoval=filesupload[2];
		 String emailval=filesupload[3];
		 String dob=filesupload[4];
		 String dom=filesupload[5];
		 String smstextsub=filesupload[6];
		 String address=filesupload[7];

		 // String.split drops trailing empty strings. A column such as "a!@!!@!" yields one value,
		 // so it can be shorter than the id column.
		 String[] ilist2=idval.split("!@!");
		 String[] name2=namevel.split("!@!");
		 String[] srolatitude2=phonenoval.split("!@!");
		 String[] srolongitude2=emailval.split("!@!");
		 String[] smstext2=dob.split("!@!");
		 // This column is split but its values are not used.
		 dom.split("!@!");
		 String[] assoc_dealer_id2=smstextsub.split("!@!");
		 String[] isactive2=address.split("!@!");

		 rowItems = new ArrayList<SearchItem>();

		 // The count is the number of ids, even if fewer rows are built below.
		 btn_syn_bottom.setText("Total Contacts " + ilist2.length);


		 // If any column has fewer values than the id column, the loop stops at that row. The rows
		 // already added are kept, and the exception is swallowed.
		 try {
			 for (int i = 0; i < ilist2.length; i++) {

				 // Column 3 goes to the third argument and column 2 to the seventh, whatever the
				 // local names suggest.
				 SearchItem item1 = new SearchItem(ilist2[i], name2[i], srolongitude2[i], type,
						 isactive2[i], "0", srolatitude2[i] , smstext2[i], assoc_dealer_id2[i], "NA", "NA", "NA", "NA","NA", "NA");

				 rowItems.add(item1);

				 System.out.println("name===="+ilist2[i]);

			 }

		 }
		 catch (Exception e)
		 {

		 }
		 adapter= new CustomBaseAdapter(this, rowItems);
		 listView.setAdapter(adapter);
		 linearLayout.setVisibility(View.VISIBLE);
		 relativeLayout.setVisibility(View.GONE);

		 // The index is always built from the fixed A–Z list, not from the loaded names.
		 getIndexList(Alphabetical);
		 displayIndex();

		 // Each call adds another watcher to inputSearch, so watchers accumulate across calls.
		 inputSearch.addTextChangedListener(new TextWatcher() {

			 @Override
			 public void onTextChanged(CharSequence cs, int arg1, int arg2,
					 int arg3) {

				 try {
					 // When user changed the Text
					 String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					 adapter.filter(text);
				 }catch(Exception e){

				 }
			 }

			 @Override
			 public void beforeTextChanged(CharSequence arg0, int arg1,
										   int arg2, int arg3) {

			 }

			 @Override
			 public void afterTextChanged(Editable arg0) {

			 }
		 });

	 }

	public void processFinish(String result) {
		String[] distributore = null, activitytype = null,  distributoreretailor = null, subdistributor_company = null, sub_retailor_company_subdistributor = null;

		String[] subdistributor_company_subdistributor = null, sub_retailor_company_display_name = null, displayname_retailor = null, retailormobile = null, retailorregion = null, retailorcompany = null, region = null, distributor_branch_name = null, distributor_reg_id = null, distributorcurrency = null, distributorcorporatename = null, distributorgroup = null;
		String[] subretailormobile = null, project_type = null, start_date = null, project_description = null, extra_description = null, project_end_date = null;
		String[] floor_type = null, tower_details = null, source_body = null, oem_body = null, our_body = null, co_body = null, competition_body = null;
		String syncdata;

		try {
			// searchresult must hold at least 35 "#"-separated fields (indexes 0 to 34). If any is
			// missing, the exception returns here before anything is stored or counted.
			String[] item = searchresult.split("#");

			String item_0 = item[0];
			String item_1 = item[1];
			String item_2 = item[2];
			String item_3 = item[3];
			String item_4 = item[4];
			String item_5 = item[5];
			String item_6 = item[6];
			String item_7 = item[7];
			// Field 8 is a flag, not a record list. The value "yes" makes the counting block below
			// request another batch.
			syncdata = item[8];
			String item_9 = item[9];
			// From here on, each local name is one above the array index it holds. For example,
			// item_11 holds item[10] and item_35 holds item[34].
			String item_11 = item[10];
			String item_12 = item[11];
			String item_13 = item[12];
			String item_14 = item[13];
			String item_15 = item[14];
			String item_16 = item[15];
			String item_17 = item[16];
			String item_18 = item[17];
			String item_19 = item[18];
			String item_20 = item[19];
			String item_21 = item[20];
			String item_22 = item[21];
			String item_23 = item[22];
			String item_24 = item[23];
			String item_25 = item[24];
			String item_26 = item[25];
			String item_27 = item[26];
			String item_28 = item[27];
			String item_29 = item[28];
			String item_30 = item[29];
			String item_31 = item[30];
			String item_32 = item[31];
			String item_33 = item[32];
			String item_34 = item[33];
			String item_35 = item[34];

			System.out.println("record==" + syncdata);

			// Each field holds one value per record, separated by "!@!" (no regex metacharacters,
			// so it splits literally). Every field must have at least as many entries as field 0,
			// because all the loops run to distributor_reg_id.length. String.split drops trailing
			// empty strings, so an empty last value makes that field's array one shorter.
			distributor_reg_id = item_0.split("!@!");
			activitytype = item_1.split("!@!");
			displayname_retailor = item_2.split("!@!");
			distributore = item_3.split("!@!");
			distributoreretailor = item_4.split("!@!");
			item_5.split("!@!");
			region = item_6.split("!@!");
			distributor_branch_name = item_7.split("!@!");
			retailormobile = item_11.split("!@!");
			retailorregion = item_12.split("!@!");
			retailorcompany = item_13.split("!@!");
			subdistributor_company = item_14.split("!@!");
			subdistributor_company_subdistributor = item_15.split("!@!");
			sub_retailor_company_subdistributor = item_16.split("!@!");
			item_17.split("!@!");
			sub_retailor_company_display_name = item_18.split("!@!");
			subretailormobile = item_19.split("!@!");
			project_type = item_20.split("!@!");
			project_description = item_21.split("!@!");
			extra_description = item_22.split("!@!");
			tower_details = item_23.split("!@!");
			distributorcurrency = item_24.split("!@!");
			floor_type = item_25.split("!@!");
			source_body = item_26.split("!@!");
			start_date = item_27.split("!@!");
			distributorcorporatename = item_28.split("!@!");
			project_end_date = item_29.split("!@!");
			oem_body = item_30.split("!@!");
			distributorgroup = item_31.split("!@!");
			our_body = item_33.split("!@!");
			co_body = item_34.split("!@!");
			competition_body = item_35.split("!@!");
			

		} catch (Exception e) {
			return;
		}

		try {
			// type is static and is set in search() from mytype. Only these three exact values
			// store anything; any other value skips storage and goes straight to counting. A null
			// type throws, and the catch swallows it.
			if (type.equals("DISTRIBUTOR")) {
				
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// One timestamp is shared by every record in the batch.
				String formattedDate = sdf.format(cal.getTime());
				for (int index = 0; index < distributor_reg_id.length; index++) {

					
					System.out.println("dealer_region_recid" + subdistributor_company_subdistributor[index]);
					System.out.println("dealer_branch_recid====" + sub_retailor_company_subdistributor[index]);
					System.out.println("DISTRIBUTOR===="+ distributor_branch_name[index]);
					// A field with fewer "!@!" entries than field 0 throws partway through this
					// loop. Records already added stay stored, the rest are dropped silently, and
					// the counting block below still runs.
					System.out.println("dealer_favourite====" + subdistributor_company[index]+ "dealer_nic_name====" + sub_retailor_company_display_name[index]);
					
					dbHandler.Add_Dealer(new Dealerdeatiles(index,
							distributor_reg_id[index], activitytype[index], distributore[index], type, distributor_branch_name[index], retailormobile[index], displayname_retailor[index], distributoreretailor[index], region[index], retailorregion[index], retailorcompany[index], subdistributor_company[index], sub_retailor_company_subdistributor[index], subdistributor_company_subdistributor[index], "", formattedDate, "0", "0", "0", sub_retailor_company_display_name[index], subretailormobile[index], project_type[index], project_description[index], extra_description[index], tower_details[index], distributorcurrency[index], floor_type[index], source_body[index], start_date[index], distributorcorporatename[index], project_end_date[index], oem_body[index], "", distributorgroup[index], our_body[index], co_body[index], competition_body[index]));
				}
			

			}

			else if (type.equals("RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String formattedDate = sdf.format(cal.getTime());
				for (int index = 0; index < distributor_reg_id.length; index++) {
					System.out.println("RETAILER===="+ distributor_reg_id[index]);
					dbHandler.Add_Reatiler(new Retailerdeatiles(index, 
							distributor_reg_id[index], activitytype[index], distributore[index], type, distributor_branch_name[index], retailormobile[index], displayname_retailor[index], distributoreretailor[index], region[index], retailorregion[index], retailorcompany[index], subdistributor_company[index], sub_retailor_company_subdistributor[index], subdistributor_company_subdistributor[index], "", formattedDate, "0", "0", "0", sub_retailor_company_display_name[index], subretailormobile[index], project_type[index], project_description[index], extra_description[index], tower_details[index], distributorcurrency[index], floor_type[index], source_body[index], start_date[index], distributorcorporatename[index], project_end_date[index], oem_body[index], "", distributorgroup[index], our_body[index], co_body[index], competition_body[index]));
				}
			}

			else if (type.equals("SUB-RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String formattedDate = sdf.format(cal.getTime());
				for (int index = 0; index < distributor_reg_id.length; index++) {
					System.out.println("RETAILER===="+ distributor_reg_id[index]);
					System.out.println("subRETAILERMobile====" + displayname_retailor[index]);
					System.out.println("subRETAILERMobile====" + distributoreretailor[index]);
					dbHandler.Add_SubReatiler(new SubReatilerdetailes(index,
							distributor_reg_id[index], activitytype[index], distributore[index], type, distributor_branch_name[index], retailormobile[index], displayname_retailor[index], distributoreretailor[index], region[index], retailorregion[index], retailorcompany[index], subdistributor_company[index], sub_retailor_company_subdistributor[index], subdistributor_company_subdistributor[index], "", formattedDate, "0", "0", "0", sub_retailor_company_display_name[index], subretailormobile[index], project_type[index], project_description[index], extra_description[index], tower_details[index], distributorcurrency[index], floor_type[index], source_body[index], start_date[index], distributorcorporatename[index], project_end_date[index], oem_body[index], "", distributorgroup[index], our_body[index], co_body[index], competition_body[index]));
				}
			}

		} catch (Exception e) {

		}
		try {
			int reatiler_count = distributor_reg_id.length;
			// recordform must hold integer text when this runs. Otherwise parseInt throws and the
			// whole block is skipped, including place() and the next batch request.
			int countval = Integer.parseInt(recordform);
			if (countval == 0) {
				// The first batch adds one extra: 0 with 20 records gives 21. Later batches add
				// the plain count: 21 with 20 more gives 41.
				countval += reatiler_count + 1;
				recordform = String.valueOf(countval);
			}

			else {
				countval += reatiler_count;

				recordform = String.valueOf(countval);
			}
			System.out.println("recordform" + recordform + " " + reatiler_count);
			place();
			if (syncdata.equals("yes")) {
				System.out.println("record_yes");
				// This fetches the next batch, which comes back through processFinish again.
				// Batches keep chaining until the flag is anything other than "yes".
				new CallWebservice().execute();

			}
			

			else {
				Toast toast = Toast.makeText(getBaseContext(),
						"All records sync.", Toast.LENGTH_LONG);
				toast.show();
				relativeLayout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.VISIBLE);
				place();
			}

		} catch (Exception e) {
		}

	}

	private void getIndexList(ArrayList<String> fruits) {
		// LinkedHashMap keeps first-seen order, so the side index lists letters in list order.
		// Each letter maps to the position of its first entry. Letters only group correctly when
		// the list is sorted. Keys are case-sensitive, so "a" and "A" are separate. An empty entry
		// makes substring(0, 1) throw.
		mapIndex = new LinkedHashMap<String, Integer>();
		for (int i = 0; i < fruits.size(); i++) {
			String fruit = fruits.get(i).toString();
			System.out.println("fruit" + fruit);
			String index = fruit.substring(0, 1);

			if (mapIndex.get(index) == null)
				mapIndex.put(index, i);
		}
	}

	private void displayIndex() {
		// getIndexList must run first, or mapIndex is null. Each key's view routes clicks to this
		// activity's onClick.
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
		indexLayout.removeAllViews();

		List<String> indexList = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + indexList);
		for (String index : indexList) {
			TextView textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setTypeface(typeface);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	@Override
	public void onClick(View view) {
		// Every view that uses this activity as its click listener must be a side index TextView
		// whose text is a key in mapIndex.
		TextView selectedIndex = (TextView) view;
		// The list jumps to the first row whose name starts with the tapped letter.
		for (int i = 0; i < rowItems.size(); i++) {
			if (rowItems.get(i).getName1().regionMatches(true, 0,
					String.valueOf(selectedIndex.getText()), 0, 1)) {
				listView.setSelection(i);
				break;
			}
		}
		String firstletter="";
		firstletter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter"+ firstletter);
		
		Toast toast = new Toast(this);
		ImageView view1 = new ImageView(this);
		int color = ColorGenerator.MATERIAL.getColor(0);
		view1.setImageDrawable(RectTextDrawale.builder().buildRound(firstletter, color));
		toast.setView(view1);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}

	private void search() {
		dialog1 = new Dialog(context);
		dialog1.setContentView(R.layout.customlistview);
		type = mytype.getText().toString();
		// If the dialog title has no titleDivider view, getIdentifier yields 0, findViewById
		// returns null, and the next line throws.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		rel = (LinearLayout) dialog1.findViewById(R.id.header);
		relno = (LinearLayout) dialog1.findViewById(R.id.relno);
		relist = (LinearLayout) dialog1.findViewById(R.id.gridview1);
		list1 = (ListView) dialog1.findViewById(R.id.gridview);
		edtname = (EditText) dialog1.findViewById(R.id.editText1);
		edtcity = (EditText) dialog1.findViewById(R.id.editText2);
		edtadress = (EditText) dialog1.findViewById(R.id.editTextaddress);
		edtmobile = (EditText) dialog1.findViewById(R.id.editText4);
		btnse = (Button) dialog1.findViewById(R.id.button1);
		// Both colour strings must be in a format Color.parseColor accepts; otherwise it throws
		// IllegalArgumentException.
		btnse.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnse.setTextColor(Color.parseColor(activitytext_color));
		if (kdistributor.equals(type)) {
			dialog1.setTitle(Html
					.fromHtml("<font color='#FF7F27'>Search by</font>"));
			edtname.setHint(kdistributor + " Name");
			edtcity.setHint(kdistributor + " City");
			edtmobile.setHint(kdistributor + " Mobile");
			edtadress.setHint(kdistributor + " Address");
		}

		else if (kretailor.equals(type)) {
			dialog1.setTitle(Html
					.fromHtml("<font color='#FF7F27'>Search By...</font>"));
			edtname.setHint(kretailor + " Name");
			edtcity.setHint(kretailor + " City");
			edtmobile.setHint(kretailor + " Mobile");
			edtadress.setHint(kretailor + " Address");
		}

		else {
			dialog1.setTitle(Html
					.fromHtml("<font color='#FF7F27'>Search By...<font>"));
			edtname.setHint(ksubretailor + " Name");
			edtcity.setHint(ksubretailor + " City");
			edtmobile.setHint(ksubretailor + " Mobile");
			edtadress.setHint(ksubretailor + " Address");
		}

		btnse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The search is blocked only when every field has fewer than two characters. One
				// field with two or more characters is enough to proceed.
				if ((edtname.getText().length()) < 2
						&& (edtcity.getText().length()) < 2
						&& (edtmobile.getText().length()) < 2
						&& (edtadress.getText().length()) < 2) {

					Toast toast = Toast.makeText(getBaseContext(),
							"Enter maximum 2 character", Toast.LENGTH_LONG);
					toast.show();
				} else {
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {

						new CallWebserviceSingleItem().execute();
						// Assumes dialog was already created by GetNearcontactByKm. The search
						// runs before both dialogs close.
						dialog.cancel();
						dialog1.cancel();
					} else {
						openAlertnet(null);
					}
				}
				
			}
		});
		dialog1.show();

	}

	public void endalert() {
		System.out.println("select" + Selectedcode);
		dialog1.dismiss();

	}

	private void openAlertnet(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialog.create().show();

	}

	private void oflinemode(View view) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		TextView textview = new TextView(this);
		textview.setText("Please Check your internet connection. ?");

		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.create().show();

	}

	// on Back pressed method
	@Override
	public void onBackPressed() {

		Intent intent = new Intent(this, MainActivity.class);
		// Starts MainActivity as a fresh task and clears the back stack instead of returning to
		// the previous screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);// Clears History.

		startActivity(intent);

	}

	public void showtimeoutalert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alertDialog.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();

	}

	public void servererroralert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog
				.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");

		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();

	}

	public void showfailed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		alertDialog
				.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialog
				.setMessage(Html
						.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));

		alertDialog.setIcon(R.drawable.fail);

		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		alertDialog.show();

	}

	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		// Returns true only when Play services are available. A recoverable error shows the
		// platform dialog with request code 1000. Any other error finishes this activity.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Toast.makeText(getApplicationContext(),
						"This device is not supported.", Toast.LENGTH_LONG)
						.show();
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

	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				ContactVisitActivity.this);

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
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);// Clears
																	// History.

						startActivity(intent);
					}
				});

	}

	public void GetNearcontactByKm() {

		dialog = new Dialog(ContactVisitActivity.this);

		dialog.setContentView(R.layout.transparent_km_select_box);
		// A colour of 0 is fully transparent, so only the layout's own content shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);

		spinner = (Spinner) dialog.findViewById(R.id.spinnerCustom);
		
		Button btn_skip = (Button) dialog.findViewById(R.id.btn_skip);
		EditText txt_edit = (EditText) dialog.findViewById(R.id.textedittext);
		txt_edit.setVisibility(View.GONE);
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

	private void initCustomSpinner2() {
		// kmlist and kmlist2 must stay parallel: the label at a position and its number sit at the
		// same index. For example, position 3 is "5 KM" in one list and "5" in the other.
		kmlist = new ArrayList<String>();
		kmlist2 = new ArrayList<String>();
		kmlist.add("Select kilometer");
		kmlist.add("1 KM");
		kmlist.add("2 KM");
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
		kmlist2.add("1");
		kmlist2.add("2");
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

		CustomSpinnerAdapter2 customSpinnerAdapter = new CustomSpinnerAdapter2(
				ContactVisitActivity.this, kmlist);
		spinner.setAdapter(customSpinnerAdapter);

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String data = parent.getItemAtPosition(position).toString();

				String kmby = kmlist2.get(position);
				// Spinner reports the initial selection (position 0) as soon as the listener is
				// set. Skipping the placeholder keeps that from starting a search. Any other
				// position must hold integer text for parseInt.
				if (!kmby.equals("Select kilometer")) {
					km_value = Integer.parseInt(kmlist2.get(position));

					System.out.println("km_value==" + km_value);
					Favrate_dealer_Near_BY();
					dialog.dismiss();
					dialog.cancel();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}
    /**
     * Screen that syncs contacts page by page into local tables. It also offers dialogs to search by
     * contact category or filter by area and route.
     */
    public void processFinishSyncContact(String output) {

		try {
			// The reply needs at least 26 "#" fields, indexes 0 to 25. String.split drops trailing
			// empty strings, so an empty last field makes index 25 throw. The outer catch then
			// ends the method with nothing inserted.
			String[] separated = output.split("#");
			String recordid = separated[0];
			String lbl_dealer_name = separated[1];
			String lbl_dealer_office_address = separated[2];
			String search_dealer_category_recid = separated[3];
			String dealer_contact_person = separated[4];
			String dealer_regional_name = separated[5];
			String dealer_contact_mobile = separated[6];
			String kDISTRIBUTOR = separated[7];
			String record = separated[8];
			String dealer_officeph1 = separated[9];
			String dealer_officeph2 = separated[10];
			String dealer_officeph3 = separated[11];
			String dealer_office_fax = separated[12];
			String dealer_favourite = separated[13];
			String dealer_region_recid = separated[14];
			String dealer_branch_recid = separated[15];
			String dealer_created_on = separated[16];
			String dealer_nic_name = separated[17];
			String dealer_gps_lattitude = separated[18];
			String dealer_gps_longitude = separated[19];
			String dealer_status = separated[20];
			String dealer_dateofbirth = separated[21];
			String dealer_tin_number = separated[22];
			String dealer_non_tin_reason = separated[23];

			String lbl_center_name = separated[24];
			String lbl_center_recid = separated[25];

			System.out.println("record==" + record);
			// Each field holds one value per record, joined by "!@!". Position i in every array
			// must belong to the same record. The record id count drives the loops, so a shorter
			// array throws partway through and the rows already added stay stored.
			String[] separated_recordid = recordid.split("!@!");
			String[] separated_lbl_dealer_name = lbl_dealer_name.split("!@!");
			String[] separated_lbl_dealer_office_address = lbl_dealer_office_address
					.split("!@!");
			String[] separated_search_dealer_category_recid = search_dealer_category_recid
					.split("!@!");
			String[] separated_dealer_contact_person = dealer_contact_person
					.split("!@!");
			dealer_regional_name.split("!@!");
			String[] separated_dealer_contact_mobile = dealer_contact_mobile
					.split("!@!");
			String[] separated_kDISTRIBUTOR = kDISTRIBUTOR.split("!@!");
			String[] separated_dealer_officeph2 = dealer_officeph2
					.split("!@!");
			String[] separated_dealer_officeph3 = dealer_officeph3
					.split("!@!");
			String[] separated_dealer_office_fax = dealer_office_fax
					.split("!@!");
			String[] separated_dealer_favourite = dealer_favourite
					.split("!@!");
			String[] separated_dealer_region_recid = dealer_region_recid
					.split("!@!");
			String[] separated_dealer_branch_recid = dealer_branch_recid
					.split("!@!");
			dealer_created_on.split("!@!");
			String[] separated_dealer_nic_name = dealer_nic_name
					.split("!@!");

			String[] separated_dealer_gps_lattitude = dealer_gps_lattitude
					.split("!@!");
			String[] separated_dealer_gps_longitude = dealer_gps_longitude
					.split("!@!");

			String[] separated_dealer_status = dealer_status.split("!@!");
			String[] separated_dealer_dateofbirth = dealer_dateofbirth
					.split("!@!");

			String[] separated_dealer_tin_number = dealer_tin_number
					.split("!@!");
			String[] separated_dealer_non_tin_reason = dealer_non_tin_reason
					.split("!@!");

			String[] separated_center_name = lbl_center_name.split("!@!");
			String[] separated_center_recid = lbl_center_recid.split("!@!");

			try {

				// type picks the target table. Any other value inserts nothing, but recordform
				// still advances by the record count.
				if (type.equals("DISTRIBUTOR")) {
				
				// Every row in this batch gets the same created timestamp.
				Calendar dbDate = Calendar.getInstance();
				SimpleDateFormat dbDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				String Date = dbDateFormat.format(dbDate.getTime());
				for (int i = 0; i < separated_recordid.length; i++) {
					System.out.println("dealer_region_recid" + separated_dealer_region_recid[i]);
						System.out.println("dealer_branch_recid===="
								+ separated_dealer_branch_recid[i]);
						System.out.println("DISTRIBUTOR===="
								+ separated_kDISTRIBUTOR[i]);
						System.out.println("dealer_favourite===="
								+ separated_dealer_favourite[i] + "dealer_nic_name===="
								+ separated_dealer_nic_name[i]);
						// The first argument is the position within this batch, not a running
						// count across batches.
						Dealerdeatiles dealer = new Dealerdeatiles(i,
								separated_recordid[i],
								separated_lbl_dealer_name[i],
								separated_search_dealer_category_recid[i], type,
								separated_kDISTRIBUTOR[i],
								separated_dealer_officeph2[i],
								separated_lbl_dealer_office_address[i],
								separated_dealer_contact_person[i],
								separated_dealer_contact_mobile[i],
								separated_dealer_officeph3[i],
								separated_dealer_office_fax[i],
								separated_dealer_favourite[i],
								separated_dealer_branch_recid[i],
								separated_dealer_region_recid[i], "", Date,
								"0", "0", "0", separated_dealer_nic_name[i],
								separated_dealer_gps_lattitude[i],
								separated_dealer_gps_longitude[i],
								separated_dealer_status[i],
								separated_dealer_dateofbirth[i],
								separated_dealer_tin_number[i],
								separated_dealer_non_tin_reason[i],
								separated_center_name[i],
								separated_center_recid[i], "NA", "NA");
						dbHandler.Add_Dealer(dealer);

					}

				}
				else if (type.equals("RETAILER")) {

					Calendar dbDate = Calendar.getInstance();
					SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String Date = dbDateFormat.format(dbDate.getTime());

					for (int i = 0; i < separated_recordid.length; i++) {
						System.out.println("RETAILER====" + separated_recordid[i]);
						Retailerdeatiles dealer = new Retailerdeatiles(i,
								separated_recordid[i],
								separated_lbl_dealer_name[i],
								separated_search_dealer_category_recid[i], type,
								separated_kDISTRIBUTOR[i],
								separated_dealer_officeph2[i],
								separated_lbl_dealer_office_address[i],
								separated_dealer_contact_person[i],
								separated_dealer_contact_mobile[i],
								separated_dealer_officeph3[i],
								separated_dealer_office_fax[i],
								separated_dealer_favourite[i],
								separated_dealer_branch_recid[i],
								separated_dealer_region_recid[i], "", Date,
								"0", "0", "0", separated_dealer_nic_name[i],
								separated_dealer_gps_lattitude[i],
								separated_dealer_gps_longitude[i],
								separated_dealer_status[i],
								separated_dealer_dateofbirth[i],
								separated_dealer_tin_number[i],
								separated_dealer_non_tin_reason[i],
								separated_center_name[i],
								separated_center_recid[i], "NA", "NA");
						dbHandler.Add_Reatiler(dealer);

					}

				} 
				
				else if (type.equals("SUB-RETAILER")) {
					
					Calendar dbDate = Calendar.getInstance();
					SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String Date = dbDateFormat.format(dbDate.getTime());

					for (int i = 0; i < separated_recordid.length; i++) {
						System.out.println("RETAILER====" + separated_recordid[i]);
						System.out.println("RETAILER====" + separated_recordid[i]);
						SubReatilerdetailes dealer = new SubReatilerdetailes(i,
								separated_recordid[i],
								separated_lbl_dealer_name[i],
								separated_search_dealer_category_recid[i], type,
								separated_kDISTRIBUTOR[i],
								separated_dealer_officeph2[i],
								separated_lbl_dealer_office_address[i],
								separated_dealer_contact_person[i],
								separated_dealer_contact_mobile[i],
								separated_dealer_officeph3[i],
								separated_dealer_office_fax[i],
								separated_dealer_favourite[i],
								separated_dealer_branch_recid[i],
								separated_dealer_region_recid[i], "", Date,
								"0", "0", "0", separated_dealer_nic_name[i],
								separated_dealer_gps_lattitude[i],
								separated_dealer_gps_longitude[i],
								separated_dealer_status[i],
								separated_dealer_dateofbirth[i],
								separated_dealer_tin_number[i],
								separated_dealer_non_tin_reason[i],
								separated_center_name[i],
								separated_center_recid[i], "NA", "NA");
						dbHandler.Add_SubReatiler(dealer);

					}

				} 
				

			} catch (Exception e) {
			}

			// This is its own try, so a failed insert above still lets recordform advance and
			// paging go on.
			try {
				int count$ = separated_recordid.length;
				// recordform must already hold an integer string here. Integer.parseInt throws on
				// "" or text, and the catch below then skips place() and the next request.
				int z = Integer.parseInt(recordform);
				int p;
				// Only a zero start adds the extra 1. From "0" with 10 records recordform becomes
				// "11", and from "11" with 10 more it becomes "21".
				if (z == 0) {
					p = z + count$ + 1;
					recordform = "" + p;
				} else {
					p = z + count$;
					recordform = "" + p;
				}

				System.out.println("recordform" + recordform + " " + count$);

				place();
				// A "yes" in field 8 starts the next request, so fetching repeats until a reply
				// arrives without "yes".
				if (record.equals("yes")) {
					System.out.println("record_yes");
					new CallWebservice().execute();
				} else {
					Toast.makeText(getBaseContext(), "All records sync.",
							Toast.LENGTH_LONG).show();
					relativeLayout.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
					place();

				}

			} catch (Exception e) {
			}

		} catch (Exception e) {

		}
	}

	/**
	 * Builds the "Search Contacts" dialog. It has one header row per contact type, each followed
	 * by that type's categories from dealer_table_category.
	 */
	public void SerachgroupCategoryContact() {
		dialog1 = new Dialog(this);
		dialog1.setContentView(R.layout.contactvisitdealer_category);

		// This looks up the platform title divider and title by resource name. If the dialog theme
		// lacks them, getIdentifier gives 0, findViewById gives null, and the next call throws.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerview = dialog1.findViewById(dividerId);
		dividerview.setTop(250);
		dividerview.setBackgroundColor(getResources().getColor(R.color.orange));

		int titleId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView title = (TextView) dialog1.findViewById(titleId);
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("Search Contacts");

		ListView list = (ListView) dialog1.findViewById(R.id.list_contact);
		Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.VISIBLE);

		// All three flags are set just before they are tested, so every group is always listed.
		distributor_can_add = "1";
		retailer_can_add = "1";
		sub_retailer_can_add = "1";

		rowItems_category = new ArrayList<Dealerdeatiles>();

		ArrayList<?> category = dbHandler.GetDealerCategory();

		System.out.println("dealer==" + category.size());
		if (distributor_can_add.equals("1")) {

			try {
				String selectbatch = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='DISTRIBUTOR'";

				SQLiteDatabase db1 = dbHandler.getWritableDatabase();
				Cursor distributorcursor = db1.rawQuery(selectbatch, null);
				System.out.println("distributorcursor===" + distributorcursor.getCount());

				// The header row has an empty recid and the type as its category type. This lets
				// the adapter tell it apart from real categories.
				item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
				rowItems_category.add(item);

				if (distributorcursor.getCount() > 0) {
					if (distributorcursor.moveToFirst()) {
						do {
							// Column 0 is skipped. Columns 1 to 4 must be recid, name, type and
							// code in that order.
							String dealer_s_category_recid = distributorcursor.getString(1);
							String dealer_s_category_name = distributorcursor.getString(2);
							String dealer_s_category_type_s = distributorcursor.getString(3);
							String dealer_s_category_code = distributorcursor.getString(4);

							System.out.println("distname===" + dealer_s_category_name);

							item = new Dealerdeatiles(dealer_s_category_recid, dealer_s_category_name, dealer_s_category_type_s, dealer_s_category_code);
							rowItems_category.add(item);

						} while (distributorcursor.moveToNext());
					}

					distributorcursor.close();
				}
			} catch (Exception e) {
				// The header is added again so a failed query still shows the group.
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", kdistributor, "DISTRIBUTOR", "");
				rowItems_category.add(item);
			}
		}

		if (retailer_can_add.equals("1")) {

			try {
				String selectbatch = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='RETAILER'";

				SQLiteDatabase db1 = dbHandler.getWritableDatabase();
				Cursor retailercursor = db1.rawQuery(selectbatch, null);
				System.out.println("retailercursor===" + retailercursor.getCount());

				item = new Dealerdeatiles("", kretailor, "RETAILER", "");
				rowItems_category.add(item);

				if (retailercursor.getCount() > 0) {
					if (retailercursor.moveToFirst()) {
						do {
							String dealer_s_category_recid = retailercursor.getString(1);
							String dealer_s_category_name = retailercursor.getString(2);
							String dealer_s_category_type_s = retailercursor.getString(3);
							String dealer_s_category_code = retailercursor.getString(4);

							System.out.println("Retailername===" + dealer_s_category_name);

							item = new Dealerdeatiles(dealer_s_category_recid, dealer_s_category_name, dealer_s_category_type_s, dealer_s_category_code);
							rowItems_category.add(item);

						} while (retailercursor.moveToNext());
					}

					retailercursor.close();
				}
			} catch (Exception e) {
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", kretailor, "RETAILER", "");
				rowItems_category.add(item);
			}
		}


		if (sub_retailer_can_add.equals("1")) {

			try {
				String selectbatch = "SELECT  * FROM dealer_table_category WHERE dealer_s_category_type='SUB-RETAILER'";

				SQLiteDatabase db1 = dbHandler.getWritableDatabase();
				Cursor retailercursor = db1.rawQuery(selectbatch, null);
				System.out.println("retailercursor===" + retailercursor.getCount());

				item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
				rowItems_category.add(item);

				if (retailercursor.getCount() > 0) {
					if (retailercursor.moveToFirst()) {
						do {
							String dealer_s_category_recid = retailercursor.getString(1);
							String dealer_s_category_name = retailercursor.getString(2);
							String dealer_s_category_type_s = retailercursor.getString(3);
							String dealer_s_category_code = retailercursor.getString(4);

							System.out.println("SubRetailername===" + dealer_s_category_name);

							item = new Dealerdeatiles(dealer_s_category_recid, dealer_s_category_name, dealer_s_category_type_s, dealer_s_category_code);
							rowItems_category.add(item);

						} while (retailercursor.moveToNext());
					}

					retailercursor.close();
				}
			} catch (Exception e) {
				System.out.println("catchcatch==");
				item = new Dealerdeatiles("", ksubretailor, "SUB-RETAILER", "");
				rowItems_category.add(item);
			}
		}

		System.out.println("rowItems_category==" + rowItems_category.size());

		CustomAdapterSearchContactCategory adapterSearch = new CustomAdapterSearchContactCategory(
				ContactVisitActivity.this, rowItems_category);
		list.setAdapter(adapterSearch);

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.cancel();
			}
		});

		dialog1.show();

	}

	/**
	 * Returns "" when inputDate does not match inputFormat. ENGLISH locale keeps month and day
	 * names independent of the device language.
	 */
	public static String formateDateFromstring(String inputFormat,
			String outputFormat, String inputDate) {

		String outputDate = "";
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat,
				java.util.Locale.ENGLISH);
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,
				java.util.Locale.ENGLISH);
		java.util.Date date = null;

		try {
			date = df_input.parse(inputDate);
			outputDate = df_output.format(date);

		} catch (android.net.ParseException e) {
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}

		return outputDate;

	}

	/**
	 * Builds the "Show Contacts By" dialog, with area rows first and route rows after them.
	 */
	public void AreaCategoryName() {

		dialog1 = new Dialog(this);
		dialog1.setContentView(R.layout.contactvisitdealer_category);

		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View dividerview = dialog1.findViewById(dividerId);
		dividerview.setTop(250);
		dividerview.setBackgroundColor(getResources().getColor(R.color.orange));

		int titleId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView title = (TextView) dialog1.findViewById(titleId);
		title.setTextColor(getResources().getColor(R.color.orange));
		title.setTextSize(15);
		title.setText("Show Contacts By");

		ListView list = (ListView) dialog1.findViewById(R.id.list_contact);
		Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.VISIBLE);

		rowItems_area = new ArrayList<AreaCategoryItem>();
		System.out.println("hashmap_area_string===" + hashmap_area_string);

		if (hashmap_area_string == null || hashmap_area_string.length() == 0) {

			ArrayList<AreaCategoryItem> remarkdata = dbHandler.GetAreaCategory();
			System.out.println("AreaCategoryItem==" + remarkdata.size());
			try {

				if (remarkdata.size() > 0) {
					for (int i = 0; i < remarkdata.size(); i++) {
						String area_category_recid = remarkdata.get(i).getArea_category_recid();
						String area_category_name = remarkdata.get(i).getArea_category_name();
						String json_sub_area_name = remarkdata.get(i).getJson_sub_area_name();

						hashmap_sub_area_name.put(area_category_recid, json_sub_area_name);

						AreaCategoryItem myWorks = new AreaCategoryItem(area_category_recid, area_category_name, "Area");
						rowItems_area.add(myWorks);
					}


				}

			} catch (Exception e) {
			}

		} else {

			// The field itself is overwritten with the brace-stripped text, so later calls see it
			// without braces.
			hashmap_area_string = hashmap_area_string.replace("{", "");
			hashmap_area_string = hashmap_area_string.replace("}", "");

			// A string that held only braces falls back to the area categories stored in the
			// database.
			if (hashmap_area_string == null || hashmap_area_string.length() == 0) {

				ArrayList<AreaCategoryItem> remarkdata = dbHandler.GetAreaCategory();
				System.out.println("AreaCategoryItem==" + remarkdata.size());
				try {

					if (remarkdata.size() > 0) {
						for (int i = 0; i < remarkdata.size(); i++) {
							String area_category_recid = remarkdata.get(i).getArea_category_recid();
							String area_category_name = remarkdata.get(i).getArea_category_name();
							String json_sub_area_name = remarkdata.get(i).getJson_sub_area_name();

							hashmap_sub_area_name.put(area_category_recid, json_sub_area_name);

							AreaCategoryItem myWorks = new AreaCategoryItem(area_category_recid, area_category_name, "Area");
							rowItems_area.add(myWorks);
						}


					}

				} catch (Exception e) {
				}


			} else {
				System.out.println("hashmap_area_string22===" + hashmap_area_string);
				HashMap<String, String> hash_area = convert(hashmap_area_string);
				System.out.println("hash_area===" + hash_area);
				if (hash_area.size() > 0) {
					// HashMap iteration order is unspecified, so these rows need not keep the
					// order of the original string.
					Iterator<String> keys = hash_area.keySet().iterator();
					System.out.println("keykeykeykey==" + keys);
					while (keys.hasNext()) {
						String key = keys.next();
						String value = hash_area.get(key);
						System.out.println("valuevalue==" + value);

						AreaCategoryItem myWorks = new AreaCategoryItem(key, value,
								"Area");
						rowItems_area.add(myWorks);

					}
				}
			}


		}


		// hashmap_sub_area_name is refreshed from the database whichever branch ran above, but no
		// further list rows are added here.
		ArrayList<AreaCategoryItem> remarkdata = dbHandler.GetAreaCategory();
		System.out.println("AreaCategoryItem==" + remarkdata.size());
		try {

			if (remarkdata.size() > 0) {
				for (int i = 0; i < remarkdata.size(); i++) {
					String area_category_recid = remarkdata.get(i).getArea_category_recid();
					String area_category_name = remarkdata.get(i).getArea_category_name();
					String json_sub_area_name = remarkdata.get(i).getJson_sub_area_name();

					System.out.println("json_sub_area_name===" + json_sub_area_name);
					hashmap_sub_area_name.put(area_category_recid, json_sub_area_name);

				}


			}

		} catch (Exception e) {
		}

		// Beats follow the areas as "Route" rows, keyed by beat_assigned_recid rather than
		// beat_recid.
		ArrayList<BeatPalanItem> rowItems_beat = dbHandler.GetBeat();
		if (rowItems_beat.size() > 0) {
			for (int i = 0; i < rowItems_beat.size(); i++) {
				String beat_assigned_recid = rowItems_beat.get(i).getBeat_assigned_recid();
				String beat_assigned_date = rowItems_beat.get(i).getBeat_assigned_date();
				String beat_recid = rowItems_beat.get(i).getBeat_recid();
				System.out.println("beat_recid==");
				String beat_name = rowItems_beat.get(i).getBeat_name();
				System.out.println("beat_name==" + beat_name);

				AreaCategoryItem myWorks1 = new AreaCategoryItem(beat_assigned_recid, beat_name, "Route");
				rowItems_area.add(myWorks1);
			}

		}

		System.out.println("rowItems_category==" + rowItems_area.size());

		CustomBaseAdapterArea adapterSearch = new CustomBaseAdapterArea(ContactVisitActivity.this, rowItems_area);
		list.setAdapter(adapterSearch);

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog1.cancel();
			}
		});

		dialog1.show();

	}

	/**
	 * Turns a "key=value" list into a map with trimmed keys and values. For example, "3=North,
	 * 5=South" gives {3=North, 5=South}.
	 */
	private HashMap<String, String> convert(String mapAsString) {
		// The parsing expects the "k=v, k2=v2" shape of HashMap.toString with the braces already
		// removed. A comma inside a value splits it into a broken entry.
		String strings[] = mapAsString.split(",");
		System.out.println("tokens====" + strings.length);
		HashMap<String, String> map = new HashMap<String, String>();

		for (int i = 0; i < strings.length; i++) {

			String strings11[] = strings[i].split("=");
			System.out.println("strings=====" + strings11.length);
			if (strings11.length == 2) {

				System.out.println("strings000=====" + strings11[0]);
			}

			System.out.println("strings11111=====" + strings11[1]);
			// Only the text between the first and second "=" becomes the value. An entry with no
			// "=" throws ArrayIndexOutOfBoundsException here and ends the whole conversion.
			map.put(strings11[0].trim(),strings11[1].trim());

		}
		return map;
	}
    /**
     * Contact visit screen. GetOfflineBeatContactForFirebase rebuilds the lists of
     * dealer, retailer, sub-retailer and farmer record ids for the chosen beat from the offline
     * beat plan, then hands over to the display step.
     */
    public void GetOfflineBeatContactForFirebase(String beat_assign_recid)
	{
		ArrayList<BeatPalanItem> contact_array_from_db = dbHandler.GetBeat_Contact();
		System.out.println("contact_array_from_db==="+contact_array_from_db.size());
		
		// With no offline beat records, only the sync prompt is shown; the four lists and id
		// strings keep whatever an earlier call left in them.
		if(contact_array_from_db.size()>0)
		{
			// The lists are recreated on every call so ids from a previously chosen beat do not
			// carry over.
			contacts_recid_list = new ArrayList<String> ();
			reatiler_recid_list = new ArrayList<String> ();
			subreatiler_recid_list = new ArrayList<String> ();
			farmer_recid_list = new ArrayList<String> ();
			
			System.out.println("beat_assign_recid##==="+beat_assign_recid);
				
				// several beats may be given, separated by "##"
				if(beat_assign_recid.contains("##")){
					
					// For example "12##15" gives ["12", "15"]. Each part is matched separately, so
					// a repeated beat id adds its contacts twice.
					String split_beat_plan[]=beat_assign_recid.split("##");
					
					for(int i=0;i<split_beat_plan.length;i++)
					{
						String beat_assigned_recid= split_beat_plan[i];
						System.out.println("beat_assign_recid222##=="+beat_assigned_recid);
						
						for(int j=0;j<contact_array_from_db.size();j++)
						{
							String total_beat = contact_array_from_db.get(j).getTotal_beat();
							System.out.println("beat_assigned_recid====="+beat_assigned_recid+"total_beat=="+total_beat);
							
							// Exact, case-sensitive match. Every record needs a non-null total
							// beat or this call throws.
							if(total_beat.equals(beat_assigned_recid))
							{
								System.out.println("total_beat==="+total_beat);
								String json_beat_execution_recid = contact_array_from_db.get(j).getJson_beat_execution_recid();
								System.out.println("json_beat_execution_recid==="+json_beat_execution_recid);
								String json_dealer_recid = contact_array_from_db.get(j).getDealer_recid();
								String json_dealer_name = contact_array_from_db.get(j).getDealer_name();
								System.out.println("json_dealer_name==="+json_dealer_name);
								String json_dealer_code = contact_array_from_db.get(j).getDealer_code();
								String json_dist_type = contact_array_from_db.get(j).getDist_type();
								String json_gps_latitude = contact_array_from_db.get(j).getGps_latitude();
								String json_gps_longitude = contact_array_from_db.get(j).getGps_longitude();
								String json_address = contact_array_from_db.get(j).getAddress();
								String json_dealer_execution_status = contact_array_from_db.get(j).getDealer_execution_status();
								String json_visit_recid = contact_array_from_db.get(j).getJson_visit_recid();
								String json_execution_date = contact_array_from_db.get(j).getExecution_date();
								String json_execution_time = contact_array_from_db.get(j).getExecution_time();
								
								// Any type other than these three labels, including a differently
								// cased one, lands in the sub-retailer list. A null type throws.
								if(json_dist_type.equals("DISTRIBUTOR")){
									contacts_recid_list.add(json_dealer_recid);
								}else if(json_dist_type.equals("RETAILER")){
									reatiler_recid_list.add(json_dealer_recid);
								}else if(json_dist_type.equals("FARMER")){
									farmer_recid_list.add(json_dealer_recid);
								}else{
									subreatiler_recid_list.add(json_dealer_recid);
								}
							}
						}
					}
				}else{
					// A single beat id follows the same matching and sorting as each part above.
					for(int j=0;j<contact_array_from_db.size();j++)
					{
						String total_beat = contact_array_from_db.get(j).getTotal_beat();
						System.out.println("beat_assigned_recid====="+beat_assign_recid+"total_beat=="+total_beat);
						
						if(total_beat.equals(beat_assign_recid))
						{
							System.out.println("total_beat==="+total_beat);
							String json_beat_execution_recid = contact_array_from_db.get(j).getJson_beat_execution_recid();
							System.out.println("json_beat_execution_recid==="+json_beat_execution_recid);
							String json_dealer_recid = contact_array_from_db.get(j).getDealer_recid();
							String json_dealer_name = contact_array_from_db.get(j).getDealer_name();
							System.out.println("json_dealer_name==="+json_dealer_name);
							String json_dealer_code = contact_array_from_db.get(j).getDealer_code();
							String json_dist_type = contact_array_from_db.get(j).getDist_type();
							String json_gps_latitude = contact_array_from_db.get(j).getGps_latitude();
							String json_gps_longitude = contact_array_from_db.get(j).getGps_longitude();
							String json_address = contact_array_from_db.get(j).getAddress();
							String json_dealer_execution_status = contact_array_from_db.get(j).getDealer_execution_status();
							String json_visit_recid = contact_array_from_db.get(j).getJson_visit_recid();
							String json_execution_date = contact_array_from_db.get(j).getExecution_date();
							String json_execution_time = contact_array_from_db.get(j).getExecution_time();
							
							if(json_dist_type.equals("DISTRIBUTOR")){
								contacts_recid_list.add(json_dealer_recid);
							}else if(json_dist_type.equals("RETAILER")){
								reatiler_recid_list.add(json_dealer_recid);
							}else if(json_dist_type.equals("FARMER")){
								farmer_recid_list.add(json_dealer_recid);
							}else{
								subreatiler_recid_list.add(json_dealer_recid);
							}
						}
					}
				}
				
				
				// List.toString joins with comma and space, e.g. ["101","205"] becomes "[101,
				// 205]" and then "101, 205" once the brackets are stripped. An empty list ends up
				// as "". Brackets inside an id are stripped too.
				String contacts_recids=String.valueOf(contacts_recid_list);
				String reatiler_recids=String.valueOf(reatiler_recid_list);
				String subreatiler_recids=String.valueOf(subreatiler_recid_list);
				String farmer_recids=String.valueOf(farmer_recid_list);
				
				
				System.out.println("contacts_recids==="+contacts_recids+"reatiler_recids==="+reatiler_recids+"subreatiler_recids=="+subreatiler_recids);
				
				// strip the list brackets to get comma separated ids
				distributor_recid = contacts_recids.replace("[", "").replace("]", "");
				retailer_recid =reatiler_recids.replace("[", "").replace("]", "");
				subretailer_recid = subreatiler_recids.replace("[", "").replace("]", "");
				farmer_recid = farmer_recids.replace("[", "").replace("]", "");
	
				// Runs whenever the offline table has records, even if none matched the beat, in
				// which case all four id strings are empty.
				ShowBeatContactDealers();
					
		}
		else
		{
			Toast.makeText(ContactVisitActivity.this, "Please sync "+route_display_name+" Contact.", Toast.LENGTH_SHORT).show();
		}
	}
    /**
     * Screen that lists the contacts of a visit: it resolves comma-separated record ids for
     * distributors, retailers, sub-retailers and farmers against the local SQLite tables and shows
     * them in one searchable list.
     */
    /**
	 * Rebuilds the contact list from distributor_recid, retailer_recid, subretailer_recid and
	 * farmer_recid. Each group runs only when its id string is non-null and non-empty, and rows
	 * are appended in that fixed order. listView, btn_syn_bottom, inputSearch and Alphabetical
	 * must be set before this is called, because they are used at the end.
	 */
	public void ShowBeatContactDealers() {
		// A new list on every call, so rows from an earlier call are dropped rather than
		// duplicated.
		rowItems = new ArrayList<SearchItem>();
		System.out.println("distributor_recidffffff====" + distributor_recid);

		if (distributor_recid != null && distributor_recid.length() != 0) {
			System.out.println("distributor_recid====" + distributor_recid);

			String[] distributor_separated = distributor_recid.split(",");
			// Concatenating an array prints its reference, not its entries.
			System.out.println("distributor_separated==" + distributor_separated);
			// split(",") returns an empty array only when the string holds nothing but commas; any
			// other non-empty string gives at least one id.
			if (distributor_separated.length>0)
			{
				List<?> country_array_from_db =dbHandler.Get_DEALER();

				// Only warns when the dealer store is empty; the lookup loop below still runs, and
				// each id then goes to the beat contact fallback.
				if (!(country_array_from_db.size()>0))
				{
					Toast.makeText(getBaseContext(), "Please sync "+kdistributor+".", Toast.LENGTH_LONG).show();
				}

			}
			for (int j = 0; j < distributor_separated.length; j++) {

				// Every space is removed, not only leading and trailing ones, so "12, 15" gives
				// the ids "12" and "15". An empty entry, as in "12,,15", is still queried, with
				// "".
				String recid = distributor_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				// A failure for one id is printed and the loop moves on to the next id; rows
				// already added to rowItems stay.
				try {
					String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");
					System.out.println("cursor_dist" + cursor.getCount());
					// Columns are read by position, so these indices depend on the column order of
					// dealer_table. Positions 19 and 25 to 28 are never read.
					if (cursor.getCount() > 0) {

						if (cursor.moveToFirst()) {
							do {
								System.out.println("moveToFirst");

								dealertname = cursor.getString(1);
								System.out.println("dealertname" + dealertname);
								String telephone = cursor.getString(2);
								dealercity = cursor.getString(3);

								// Writes the static field, so after the loop it holds the type of
								// the last row read.
								dealertype = cursor.getString(4);
								String user_recid = cursor.getString(5);
								String dealerlastvisited = cursor.getString(6);

								String dealeraddress = cursor.getString(7);
								String dealerdateofhepapymonth = cursor
										.getString(8);

								String doctorbookingamounr = cursor
										.getString(9);
								String dealerpincode = cursor.getString(10);

								String dealerschme = cursor.getString(11);
								String dealercategorytype = cursor.getString(12);
								String dealernickname = cursor.getString(13);
								String dealerclassificationtype = cursor
										.getString(14);
								String dealer_visit_day = cursor.getString(15);
								String last_order_recid = cursor.getString(16);

								String last_outstandind = cursor.getString(17);
								String last_collection = cursor.getString(18);
								String dealerqr = cursor.getString(20);
								String dealercreatetime = cursor.getString(21);
								String distributor_name = cursor.getString(22);
								// This local shadows the field of the same name, so the id string
								// driving the outer loop is never changed here.
								String distributor_recid = cursor.getString(23);

								String dealer_primarycaller_distributorname = cursor
										.getString(24);
								String dealer_employerecid = cursor
										.getString(29);
								String dealer_employername = cursor
										.getString(30);
								String Dealer_pincoderecid = cursor
										.getString(31);
								String dealer_primary_state_recid = cursor
										.getString(32);
								String dealer_primarystatecode = cursor
										.getString(33);
								// Local to this row; the beat contact fallback below does not see
								// it and uses the field instead.
								String dealer_contact_person = cursor
										.getString(34);
								String dealer_contact_personno = cursor
										.getString(35);
								// dealer_visit_day is passed twice, and the static field type is
								// passed for every row.
								SearchItem searchItem1 = new SearchItem(
										dealertname,
										telephone,
										dealercity,
										dealertype,
										user_recid,
										dealerlastvisited,
										dealeraddress,
										dealerdateofhepapymonth,
										doctorbookingamounr, dealerpincode,
										dealerschme,
										dealercategorytype,
										dealernickname, dealerclassificationtype,
										dealer_visit_day, dealer_visit_day,
										dealerqr, dealercreatetime,
										distributor_name, type,
										distributor_recid,
										dealer_primarycaller_distributorname,
										last_collection, dealer_employerecid,
										dealer_employername, Dealer_pincoderecid,
										dealer_primary_state_recid,
										dealer_primarystatecode,
										dealer_contact_person,
										dealer_contact_personno);

								rowItems.add(searchItem1);

							} while (cursor.moveToNext());

						}
						// The database is closed after each id, and the next id reopens it with
						// getWritableDatabase.
						db.close(); // Closing database connection
						cursor.close(); // Cursor connection close
					} else {
						/********** This Block For Beat Contact ALL Distributor Retailer And subretailer. *********************/
						List<?> contact_array_from_db = dbHandler
								.GetBeat_Contact();
						System.out
								.println("GetBeat_Contactcontact_array_from_db==="
										+ contact_array_from_db.size()
										+ "=="
										+ beat_recid);
						// The fallback runs only when beat_contact_table holds any row at all;
						// otherwise an unknown id adds nothing.
						if (contact_array_from_db.size() > 0) {

							// The id is passed as a bound argument, not pasted into the SQL.
							String selectQuery1 = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
							SQLiteDatabase db1 = dbHandler
									.getWritableDatabase();
							Cursor cursor1 = db1
									.rawQuery(selectQuery1, new String[] { recid });
							System.out.println("SQLiteDatabase");
							System.out
									.println("beatcursor" + cursor1.getCount());
							if (cursor1.getCount() > 0)

							{

								if (cursor1.moveToFirst()) {
									do {
										System.out.println("moveToFirst");

										// Beat contact rows use their own column positions (3 to
										// 9, 14 and 15), unrelated to the dealer_table layout.
										String dealer_user_recid = cursor1.getString(3);
										dealertname = cursor1.getString(4);
										System.out.println("dealertnamebeat==+"
												+ dealertname);
										String dealer_mobile = cursor1.getString(5);

										dealertype = cursor1.getString(6);
										String dealerpincode = cursor1.getString(7);
										String dealerlastvisited = cursor1
												.getString(8);
										String dealeraddress = cursor1
												.getString(9);
										String dealernickname = cursor1.getString(14);
										String dealerqr = cursor1.getString(15);

										// dealercity and dealer_contact_person here are fields.
										// dealercity keeps whatever an earlier dealer row set, or
										// null if none was read, and this loop never updates it.
										SearchItem searchItem1 = new SearchItem(
												dealertname,
												dealer_mobile,
												dealercity,
												dealertype,
												dealer_user_recid,
												"",
												"",
												dealer_contact_person,
												dealerpincode,
												dealerlastvisited,
												dealeraddress,
												"", "", "", "", "",
												visit_plan_recid,
												visit_plan_name, "", "", "", "",
												"", "", "", "");

										rowItems.add(searchItem1);
										// Each beat contact found is also stored through
										// Add_Dealer. The loop index j is passed as the first
										// argument, while the retailer and sub-retailer copies
										// pass 0.
										dbHandler
												.Add_Dealer(new Dealerdeatiles(
														j, dealertname,
														dealer_mobile,
														dealernickname,
														dealertype,
														dealer_user_recid, "",
														dealerqr,
														dealer_contact_person, "NA",
														dealerlastvisited,
														dealeraddress,
														address, "NA", "NA",
														"", "NA", "NA", "NA",
														"NA", "NA", "NA",
														"NA", "NA", "NA",
														"NA", "NA", "NA",
														"NA", "NA", "NA"));

									} while (cursor1.moveToNext());

								}
								// Closed only when the beat lookup returned rows.
								db1.close(); // Closing database connection
								cursor1.close();
							}

						}

					}
				} catch (Exception e) {

					System.out.println("catchcatch==" + e);

				}
			}

		}

		// Same flow as the distributor block: a direct table lookup per id, with
		// beat_contact_table as the fallback.
		if (retailer_recid != null && retailer_recid.length() != 0) {
			// The color is set only here and in the farmer block. When both groups run, the farmer
			// color wins, because that block runs later.
			conatct_color = "#4CAF50";
			String[] retailer_separated = retailer_recid.split(",");
			System.out.println("distributor_separated==" + retailer_separated);
			
			if (retailer_separated.length>0)
			{
				// An empty retailer store only produces a warning; the ids are still looked up.
				List<?> country_array_from_db =dbHandler.Get_REATILER();

				if (!(country_array_from_db.size()>0))
				{
					Toast.makeText(getBaseContext(), "Please sync "+kretailor+".", Toast.LENGTH_LONG).show();
				}

			}

			for (int j = 0; j < retailer_separated.length; j++) {

				String recid = retailer_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				try {
					// Uses the same column positions as dealer_table, so both tables must keep one
					// layout.
					String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");

					System.out.println("cursor" + cursor.getCount());
					if (cursor.getCount() > 0)

					{

						if (cursor.moveToFirst()) {
							do {
								System.out.println("moveToFirst");

								dealertname = cursor.getString(1);
								System.out.println("retailerdealertname"
										+ dealertname);
								String telephone = cursor.getString(2);
								dealercity = cursor.getString(3);
								dealertype = cursor.getString(4);
								String user_recid = cursor.getString(5);
								String dealerlastvisited = cursor.getString(6);
								String dealeraddress = cursor.getString(7);
								String dealerdateofhepapymonth = cursor
										.getString(8);

								String doctorbookingamounr = cursor.getString(9);
								String dealerpincode = cursor.getString(10);
								String dealerschme = cursor.getString(11);
								String dealercategorytype = cursor.getString(12);
								String dealernickname = cursor.getString(13);
								String dealerclassificationtype = cursor
										.getString(14);
								String dealer_visit_day = cursor.getString(15);
								String last_order_recid = cursor.getString(16);
								String last_outstandind = cursor.getString(17);
								String last_collection = cursor.getString(18);
								String dealerqr = cursor.getString(20);
								String dealercreatetime = cursor.getString(21);
								String distributor_name = cursor.getString(22);
								String distributor_recid = cursor.getString(23);

								String dealer_primarycaller_distributorname = cursor
										.getString(24);
								String dealer_employerecid = cursor.getString(29);
								String dealer_employername = cursor
										.getString(30);
								String Dealer_pincoderecid = cursor.getString(31);
								String dealer_primary_state_recid = cursor
										.getString(32);
								// state
								String dealer_primarystatecode = cursor
										.getString(33);
								// state code
								String dealer_contact_person = cursor
										.getString(34);
								// contact person
								String dealer_contact_personno = cursor
										.getString(35);
								// contact person number

								System.out.println("dealer_category_type====="
										+ dealer_visit_day + "dealer_nic_name"
										+ dealerqr);

								SearchItem searchItem1 = new SearchItem(
										dealertname,
										telephone,
										dealercity,
										dealertype,
										user_recid,
										dealerlastvisited,
										dealeraddress,
										dealerdateofhepapymonth,
										doctorbookingamounr, dealerpincode,
										dealerschme,
										dealercategorytype,
										dealernickname, dealerclassificationtype,
										dealer_visit_day, dealer_visit_day,
										dealerqr, dealercreatetime,
										distributor_name, type,
										distributor_recid,
										dealer_primarycaller_distributorname,
										last_collection, dealer_employerecid,
										dealer_employername, Dealer_pincoderecid,
										dealer_primary_state_recid,
										dealer_primarystatecode,
										dealer_contact_person,
										dealer_contact_personno);

								rowItems.add(searchItem1);

							} while (cursor.moveToNext());

						}
						db.close(); // Closing database connection
						cursor.close(); // Cursor connection close
					} else {
						/********** This Block For Beat Contact ALL Distributor Retailer And subretailer. *********************/
						List<?> contact_array_from_db = dbHandler
								.GetBeat_Contact();
						System.out
								.println("contact_array_from_db==="
										+ contact_array_from_db.size());
						if (contact_array_from_db.size() > 0) {

							String selectQuery1 = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
							SQLiteDatabase db1 = dbHandler
									.getWritableDatabase();
							Cursor cursor1 = db1
									.rawQuery(selectQuery1, new String[] { recid });
							System.out.println("SQLiteDatabase");
							System.out.println("cursor" + cursor1.getCount());
							if (cursor1.getCount() > 0)

							{

								if (cursor1.moveToFirst()) {
									do {
										System.out.println("moveToFirst");

										String dealer_user_recid = cursor1.getString(3);
										dealertname = cursor1.getString(4);
										String dealer_mobile = cursor1.getString(5);
										dealertype = cursor1.getString(6);
										String dealerpincode = cursor1.getString(7);
										String dealerlastvisited = cursor1
												.getString(8);
										String dealeraddress = cursor1
												.getString(9);
										String dealernickname = cursor1.getString(14);
										String dealerqr = cursor1.getString(15);

										SearchItem searchItem1 = new SearchItem(
												dealertname,
												dealer_mobile,
												dealercity,
												dealertype,
												dealer_user_recid,
												"",
												"",
												dealer_contact_person,
												dealerpincode,
												dealerlastvisited,
												dealeraddress,
												"", "", "", "", "",
												visit_plan_recid,
												visit_plan_name, "", "", "", "",
												"", "", "", "");

										rowItems.add(searchItem1);

										// Beat contact rows found for a retailer id are copied
										// into the retailer store.
										dbHandler
												.Add_Reatiler(new Retailerdeatiles(
														0, dealertname,
														dealer_mobile,
														dealernickname,
														dealertype,
														dealer_user_recid, "",
														dealerqr,
														"", "NA",
														dealerlastvisited,
														dealeraddress,
														dealerpincode, "NA",
														"NA", "", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA"));

									} while (cursor1.moveToNext());

								}
								db1.close(); // Closing database connection
								cursor1.close();
							}

						}

					}
				} catch (Exception e) {

					System.out.println("catchcatch==");

				}
			}

		}

		// Sub-retailer ids go through the same lookup and fallback as retailer ids, against
		// sub_reatiler_table.
		if (subretailer_recid != null && subretailer_recid.length() != 0) {

			String[] sub_retailer_separated = subretailer_recid.split(",");
			System.out
					.println("subreatiler_separated==" + sub_retailer_separated);
			
			if (sub_retailer_separated.length>0)
			{
				List<?> country_array_from_db =dbHandler.Get_SUB_REATILER();

				if (!(country_array_from_db.size()>0))
				{
					Toast.makeText(getBaseContext(), "Please sync "+ksubretailor+".", Toast.LENGTH_LONG).show();
				}

			}
			for (int j = 0; j < sub_retailer_separated.length; j++) {

				String recid = sub_retailer_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				try {
					String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");

					System.out.println("cursor" + cursor.getCount());
					if (cursor.getCount() > 0)

					{

						if (cursor.moveToFirst()) {
							do {
								System.out.println("moveToFirst");

								dealertname = cursor.getString(1);
								System.out.println("subreatilerdealertname"
										+ dealertname);
								String telephone = cursor.getString(2);
								dealercity = cursor.getString(3);
								dealertype = cursor.getString(4);
								String user_recid = cursor.getString(5);
								String dealerlastvisited = cursor.getString(6);
								String dealeraddress = cursor.getString(7);
								String dealerdateofhepapymonth = cursor
										.getString(8);

								String doctorbookingamounr = cursor.getString(9);
								String dealerpincode = cursor.getString(10);
								String dealerschme = cursor.getString(11);
								String dealercategorytype = cursor.getString(12);
								String dealernickname = cursor.getString(13);
								String dealerclassificationtype = cursor
										.getString(14);
								String dealer_visit_day = cursor.getString(15);
								String last_order_recid = cursor.getString(16);
								String last_outstandind = cursor.getString(17);
								String last_collection = cursor.getString(18);
								String dealerqr = cursor.getString(20);
								String dealercreatetime = cursor.getString(21);
								String distributor_name = cursor.getString(22);
								String distributor_recid = cursor.getString(23);

								String dealer_primarycaller_distributorname = cursor
										.getString(24);
								String dealer_employerecid = cursor.getString(29);
								String dealer_employername = cursor
										.getString(30);
								String Dealer_pincoderecid = cursor.getString(31);
								String dealer_primary_state_recid = cursor
										.getString(32);
								// state
								String dealer_primarystatecode = cursor
										.getString(33);
								// state code
								String dealer_contact_person = cursor
										.getString(34);
								// contact person
								String dealer_contact_personno = cursor
										.getString(35);
								// contact person number

								System.out.println("dealer_category_type====="
										+ dealer_visit_day + "dealer_nic_name"
										+ dealerqr);

								SearchItem searchItem1 = new SearchItem(
										dealertname,
										telephone,
										dealercity,
										dealertype,
										user_recid,
										dealerlastvisited,
										dealeraddress,
										dealerdateofhepapymonth,
										doctorbookingamounr, dealerpincode,
										dealerschme,
										dealercategorytype,
										dealernickname, dealerclassificationtype,
										dealer_visit_day, dealer_visit_day,
										dealerqr, dealercreatetime,
										distributor_name, type,
										distributor_recid,
										dealer_primarycaller_distributorname,
										last_collection, dealer_employerecid,
										dealer_employername, Dealer_pincoderecid,
										dealer_primary_state_recid,
										dealer_primarystatecode,
										dealer_contact_person,
										dealer_contact_personno);

								rowItems.add(searchItem1);

							} while (cursor.moveToNext());

						}
						db.close(); // Closing database connection
						cursor.close(); // Cursor connection close
					} else {
						/********** This Block For Beat Contact ALL Distributor Retailer And subretailer. *********************/
						List<?> contact_array_from_db = dbHandler
								.GetBeat_Contact();
						System.out
								.println("contact_array_from_db==="
										+ contact_array_from_db.size());
						if (contact_array_from_db.size() > 0) {

							String selectQuery1 = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
							SQLiteDatabase db1 = dbHandler
									.getWritableDatabase();
							Cursor cursor1 = db1
									.rawQuery(selectQuery1, new String[] { recid });
							System.out.println("SQLiteDatabase");
							System.out.println("cursor" + cursor1.getCount());
							if (cursor1.getCount() > 0)

							{

								if (cursor1.moveToFirst()) {
									do {
										System.out.println("moveToFirst");

										String dealer_user_recid = cursor1.getString(3);
										dealertname = cursor1.getString(4);
										String dealer_mobile = cursor1.getString(5);

										dealertype = cursor1.getString(6);
										String dealerpincode = cursor1.getString(7);
										String dealerlastvisited = cursor1
												.getString(8);
										String dealeraddress = cursor1
												.getString(9);
										String dealernickname = cursor1.getString(14);
										String dealerqr = cursor1.getString(15);

										SearchItem searchItem1 = new SearchItem(
												dealertname,
												dealer_mobile,
												dealercity,
												dealertype,
												dealer_user_recid,
												"",
												"",
												dealer_contact_person,
												dealerpincode,
												dealerlastvisited,
												dealeraddress,
												"", "", "", "", "",
												visit_plan_recid,
												visit_plan_name, "", "", "", "",
												"", "", "", "");

										rowItems.add(searchItem1);

										// Beat contact rows found for a sub-retailer id are copied
										// into the sub-retailer store.
										dbHandler
												.Add_SubReatiler(new SubReatilerdetailes(
														0, dealertname,
														dealer_mobile,
														dealernickname,
														dealertype,
														dealer_user_recid, "",
														dealerqr,
														dealerpincode,
														"NA",
														dealerlastvisited,
														dealeraddress,
														"", "NA",
														"NA", "", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA", "NA", "NA",
														"NA", "NA"));

									} while (cursor1.moveToNext());

								}
								db1.close(); // Closing database connection
								cursor1.close();
							}

						}

					}
				} catch (Exception e) {

					System.out.println("catchcatch==");

				}

			}

		}

		// Farmer ids have no beat contact fallback; an id with no match in farmer_table adds
		// nothing.
		if (farmer_recid != null && farmer_recid.length() != 0) {
			System.out.println("farmer_recid====" + farmer_recid);
			conatct_color = "#F44336";
			String[] farmer_separated = farmer_recid.split(",");
			System.out.println("farmer_separated==" + farmer_separated);
			
			if (farmer_separated.length>0)
			{
				List<?> country_array_from_db =dbHandler.Get_FARMER();

				if (!(country_array_from_db.size()>0))
				{
					// Fixed text here, unlike the other groups, which use their k labels.
					Toast.makeText(getBaseContext(), "Please sync Farmer.", Toast.LENGTH_LONG).show();
				}

			}
			for (int j = 0; j < farmer_separated.length; j++) {

				String recid = farmer_separated[j].replace(" ", "");

				System.out.println("recid==" + recid);

				try {
					// Farmers are matched on farmer_code, not on a type record id.
					String selectQuery = "SELECT  * FROM farmer_table WHERE farmer_code=?";
					SQLiteDatabase db = dbHandler.getWritableDatabase();
					Cursor cursor = db.rawQuery(selectQuery, new String[] { recid });
					System.out.println("SQLiteDatabase");

					System.out.println("cursor" + cursor.getCount());
					// No getCount check. moveToFirst returns false on an empty result, so nothing
					// is added in that case.
					if (cursor.moveToFirst()) {
						do {
							System.out.println("moveToFirst");

							dealertname = cursor.getString(1);
							System.out.println("dealertname" + dealertname);
							String telephone = cursor.getString(2);
							dealercity = cursor.getString(3);
							dealertype = cursor.getString(4);
							String user_recid = cursor.getString(5);
							String dealerlastvisited = cursor.getString(6);
							String dealeraddress = cursor.getString(7);
							String dealerdateofhepapymonth = cursor
									.getString(8);

							String doctorbookingamounr = cursor.getString(9);
							String dealerpincode = cursor.getString(10);
							String dealerschme = cursor.getString(11);
							String dealercategorytype = cursor.getString(12);
							String dealernickname = cursor.getString(13);
							String dealerclassificationtype = cursor
									.getString(14);
							String dealer_visit_day = cursor.getString(15);
							String last_order_recid = cursor.getString(16);
							String last_outstandind = cursor.getString(17);
							String last_collection = cursor.getString(18);

							// Uses the shorter SearchItem constructor, filled from columns 1 to 18
							// only. The static dealer_category_name is passed, not a value read
							// from the row.
							SearchItem searchItem1 = new SearchItem(
									dealertname, telephone, dealercity,
									dealertype, user_recid,
									dealerlastvisited, dealeraddress,
									dealerdateofhepapymonth, doctorbookingamounr,
									dealerpincode, dealerschme,
									dealercategorytype, dealernickname,
									dealerclassificationtype, dealer_visit_day,
									dealer_visit_day, "", "", "", type, "",
									dealer_category_name, last_collection);

							rowItems.add(searchItem1);

						} while (cursor.moveToNext());

					}
					// Unlike the other groups, this closes the database and cursor even when no
					// row matched.
					db.close(); // Closing database connection
					cursor.close(); // Cursor connection close

				} catch (Exception e) {

					System.out.println("catchcatch==");

				}

			}

		}

		// A new adapter on each call binds the freshly built rowItems.
		adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);

		listView.setAdapter(adapter);
		// The count covers all four groups, so 3 distributor rows plus 2 retailer rows show "Total
		// Contacts 5".
		btn_syn_bottom.setText("Total Contacts "+rowItems.size());
		inputSearch.setHint("Search in "+rowItems.size()+" Contacts ");
		// The index is built from Alphabetical before displayIndex shows it.
		getIndexList(Alphabetical);

		displayIndex();

	}
    /**
     * Screen listing the contacts of one area and a month view of visit plans. Plan dates come from
     * the local database first, and from Firebase only when there are none locally.
     */
    /**
     * Collects contacts from three tables in a fixed order (dealer_table, reatiler_table,
     * sub_reatiler_table) into one rowItems list. Each table has its own try/catch, so a failure
     * in one table still lets the next tables load.
     */
    public void SearchAreaDealer() {

        try {

            // A new list is made on every call, so the contacts are rebuilt from scratch rather
            // than added to an earlier result.
            rowItems = new ArrayList<SearchItem>();


            System.out.println("dealer_sync_area_recid===" + dealer_area_recid + "sub_area_recid===" + sub_area_recid);
            String selectQuery = "";
            String selectArg = "";
            // A sub-area id, when present, narrows the query and takes precedence over the area
            // id. The other two tables use the same rule.
            if (sub_area_recid == null || sub_area_recid.length() == 0) {

                selectQuery = "SELECT  * FROM dealer_table WHERE key_dealer_area_recid=?";
                // If dealer_area_recid is null, String.valueOf gives the text "null", so the query
                // matches rows whose area id is literally "null" instead of failing.
                selectArg = String.valueOf(dealer_area_recid);
            } else {
                selectQuery = "SELECT  * FROM dealer_table WHERE dealer_subarea_recid=?";
                selectArg = sub_area_recid;

            }


            System.out.println("dealer_area_selectQuery" + selectQuery);
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor dcursor = db.rawQuery(selectQuery, new String[]{selectArg});
            System.out.println("dealerrcursor===" + dcursor.getCount());
            // With zero rows, nothing from this table is shown, and the list and index are left to
            // the final refresh at the end of the method.
            if (dcursor.getCount() > 0) {

                if (dcursor.moveToFirst()) {
                    do {

                        // Column 0 must hold an integer. A non-numeric id throws here, the catch
                        // ends this table's loop, and only rows added before it stay in the list.
                        int dealer_id = Integer.parseInt(dcursor.getString(0));
                        String dealer_name = dcursor.getString(1);

                        System.out.println("uuuuudealertname" + dealer_name);


                        String dealer_channel = dcursor.getString(2);
                        String dealer_contact_person = dcursor.getString(3);
                        String dealer_phoneno = dcursor.getString(4);
                        String dealer_contact_person_email = dcursor.getString(5);
                        String dealer_address1 = dcursor.getString(6);
                        String dealer_address2 = dcursor.getString(7);
                        String dealer_address3 = dcursor.getString(8);
                        String dealer_address4 = dcursor.getString(9);
                        String dealer_address5 = dcursor.getString(10);
                        String dealer_kden = dcursor.getString(11);
                        String dealer_kdov = dcursor.getString(12);
                        String pan_no = dcursor.getString(13);
                        String taxtable_recid = dcursor.getString(14);
                        String dealer_category_type = dcursor.getString(15);
                        String dealer_category_type_id = dcursor.getString(16);
                        String dealer_priortity = dcursor.getString(17);
                        String dealer_territory = dcursor.getString(18);
                        String dealer_credit_terms = dcursor.getString(19);
                        String dealer_nic_name = dcursor.getString(20);
                        String dealer_tin_no = dcursor.getString(21);
                        String longitude_value = dcursor.getString(22);
                        String latitude_value = dcursor.getString(23);
                        String area_recid = dcursor.getString(24);
                        // Columns 25 to 28 are not read. Column 29 becomes the row's secondary
                        // label, which may get the sub-area appended below.
                        String creationdate = dcursor.getString(29);
                        String sync_rid = dcursor.getString(30);
                        String km_edit = dcursor.getString(31);
                        String travel_mode = dcursor.getString(32);
                        String punch_in = dcursor.getString(33);
                        String dealer_cust_recid = dcursor.getString(34);
                        String dealer_cust_code = dcursor.getString(35);
                        String dealer_type = dcursor.getString(36);
                        String sub_area = dcursor.getString(37);

                        // Append the sub-area unless it is missing or "NA"
                        if (sub_area != null && sub_area.length() != 0) {
                            if (!sub_area.equals("NA")) {
                                // For example, a label "Market Road" with sub-area "East" becomes
                                // "Market Road - East".
                                creationdate = creationdate + " - " + sub_area;

                            }
                        }
                        System.out.println("area_sub_area===" + creationdate);

                        System.out.println("dealer_category_type=====" + dealer_category_type + "dealer_nic_name" + dealer_nic_name);
                        // The argument order must match the SearchItem constructor exactly, since
                        // every argument is a String and a swapped pair would still compile.
                        SearchItem item = new SearchItem(dealer_name, dealer_channel, dealer_contact_person, dealer_phoneno, dealer_contact_person_email, dealer_address1, dealer_address2, dealer_address3, dealer_address4, dealer_address5, dealer_kden, dealer_kdov, pan_no, taxtable_recid, dealer_category_type, dealer_category_type, dealer_nic_name, dealer_tin_no, area_recid, type, longitude_value, latitude_value, dealer_credit_terms, creationdate, sync_rid, km_edit, travel_mode, punch_in, dealer_cust_recid, dealer_cust_code);
                        rowItems.add(item);
                    } while (dcursor.moveToNext());
                }
                dcursor.close();

                btn_syn_bottom.setText("");
                inputSearch.setHint("Search Contacts ");
                // This adapter shows dealers only. It is replaced at the end of the method once
                // retailers and sub-retailers are added.
                adapter = new CustomBaseAdapter(this, rowItems);
                listView.setAdapter(adapter);
                getIndexList(Alphabetical);
                displayIndex();

            } else {
                System.out.print("elsee");
            }
        } catch (Exception e) {
            System.out.print("dealer_Exception");
        }
        try {

            System.out.println("retailer_dealer_area_recid===" + dealer_area_recid);
            String selectQuery = "";
            String selectArg = "";
            if (sub_area_recid == null || sub_area_recid.length() == 0) {

                selectQuery = "SELECT  * FROM reatiler_table WHERE key_dealer_retailer_area_recid=?";
                selectArg = String.valueOf(dealer_area_recid);
            } else {
                selectQuery = "SELECT  * FROM reatiler_table WHERE key_dealer_retailer_subarea_recid=?";
                selectArg = sub_area_recid;

            }

            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor dcursor = db.rawQuery(selectQuery, new String[]{selectArg});
            System.out.println("dealerrcursor===" + dcursor.getCount());
            if (dcursor.getCount() > 0) {

                if (dcursor.moveToFirst()) {
                    do {

                        int dealer_id = Integer.parseInt(dcursor.getString(0));
                        String dealer_name = dcursor.getString(1);

                        System.out.println("uuuuudealertname" + dealer_name);


                        String dealer_channel = dcursor.getString(2);
                        String dealer_contact_person = dcursor.getString(3);
                        String dealer_phoneno = dcursor.getString(4);
                        String dealer_contact_person_email = dcursor.getString(5);
                        String dealer_address1 = dcursor.getString(6);
                        String dealer_address2 = dcursor.getString(7);
                        String dealer_address3 = dcursor.getString(8);
                        String dealer_address4 = dcursor.getString(9);
                        String dealer_address5 = dcursor.getString(10);
                        String dealer_kden = dcursor.getString(11);
                        String dealer_kdov = dcursor.getString(12);
                        String pan_no = dcursor.getString(13);
                        String taxtable_recid = dcursor.getString(14);
                        String dealer_category_type = dcursor.getString(15);
                        String dealer_category_type_id = dcursor.getString(16);
                        String dealer_priortity = dcursor.getString(17);
                        String dealer_territory = dcursor.getString(18);
                        String dealer_credit_terms = dcursor.getString(19);
                        String dealer_nic_name = dcursor.getString(20);

                        String dealer_tin_no = dcursor.getString(21);
                        String longitude_value = dcursor.getString(22);
                        String latitude_value = dcursor.getString(23);
                        String area_recid = dcursor.getString(24);
                        String creationdate = dcursor.getString(29);
                        String sync_rid = dcursor.getString(30);
                        String km_edit = dcursor.getString(31);
                        String travel_mode = dcursor.getString(32);
                        String punch_in = dcursor.getString(33);
                        String dealer_cust_recid = dcursor.getString(34);
                        String dealer_cust_code = dcursor.getString(35);
                        String dealer_type = dcursor.getString(36);
                        String sub_area = dcursor.getString(37);


                        // This is the same sub-area suffix rule as for dealer rows. Empty or "NA"
                        // sub-areas leave the label unchanged.
                        if (sub_area != null && sub_area.length() != 0) {
                            if (!sub_area.equals("NA")) {
                                creationdate = creationdate + " - " + sub_area;

                            }
                        }
                        System.out.println("area_sub_area===" + creationdate);
                        System.out.println("dealer_category_type=====" + dealer_category_type + "dealer_nic_name" + dealer_nic_name);
                        SearchItem item = new SearchItem(dealer_name, dealer_channel, dealer_contact_person, dealer_phoneno, dealer_contact_person_email, dealer_address1, dealer_address2, dealer_address3, dealer_address4, dealer_address5, dealer_kden, dealer_kdov, pan_no, taxtable_recid, dealer_category_type, dealer_category_type, dealer_nic_name, dealer_tin_no, area_recid, type, longitude_value, latitude_value, dealer_credit_terms, creationdate, sync_rid, km_edit, travel_mode, punch_in, dealer_cust_recid, dealer_cust_code);
                        rowItems.add(item);
                    } while (dcursor.moveToNext());
                }
                dcursor.close();
                // The button is cleared here, and the real total is written after all three tables
                // are read.
                btn_syn_bottom.setText("");
                inputSearch.setHint("Search in Contacts ");

            } else {
                System.out.print("elsee");
            }
        } catch (Exception e) {
            System.out.print("dealer_Exception");
        }
        try {

            System.out.println("sub_retailer_area_recid===" + dealer_area_recid);

            String selectQuery = "";
            String selectArg = "";
            if (sub_area_recid == null || sub_area_recid.length() == 0) {

                selectQuery = "SELECT  * FROM sub_reatiler_table WHERE key_dealer_sub_retailer_area_recid=?";
                selectArg = String.valueOf(dealer_area_recid);
            } else {
                selectQuery = "SELECT  * FROM sub_reatiler_table WHERE key_dealer_sub_retailer_subarea_recid=?";
                selectArg = sub_area_recid;

            }

            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor dcursor = db.rawQuery(selectQuery, new String[]{selectArg});
            System.out.println("dealerrcursor===" + dcursor.getCount());
            if (dcursor.getCount() > 0) {

                if (dcursor.moveToFirst()) {
                    do {

                        int dealer_id = Integer.parseInt(dcursor.getString(0));
                        String dealer_name = dcursor.getString(1);

                        System.out.println("uuuuudealertname" + dealer_name);


                        String dealer_channel = dcursor.getString(2);
                        String dealer_contact_person = dcursor.getString(3);
                        String dealer_phoneno = dcursor.getString(4);
                        String dealer_contact_person_email = dcursor.getString(5);
                        String dealer_address1 = dcursor.getString(6);
                        String dealer_address2 = dcursor.getString(7);
                        String dealer_address3 = dcursor.getString(8);
                        String dealer_address4 = dcursor.getString(9);
                        String dealer_address5 = dcursor.getString(10);
                        String dealer_kden = dcursor.getString(11);
                        String dealer_kdov = dcursor.getString(12);
                        String pan_no = dcursor.getString(13);
                        String taxtable_recid = dcursor.getString(14);
                        String dealer_category_type = dcursor.getString(15);
                        String dealer_category_type_id = dcursor.getString(16);
                        String dealer_priortity = dcursor.getString(17);
                        String dealer_territory = dcursor.getString(18);
                        String dealer_credit_terms = dcursor.getString(19);
                        String dealer_nic_name = dcursor.getString(20);

                        String dealer_tin_no = dcursor.getString(21);
                        String longitude_value = dcursor.getString(22);
                        String latitude_value = dcursor.getString(23);
                        String area_recid = dcursor.getString(24);
                        String creationdate = dcursor.getString(29);
                        String sync_rid = dcursor.getString(30);
                        String km_edit = dcursor.getString(31);
                        String travel_mode = dcursor.getString(32);
                        String punch_in = dcursor.getString(33);
                        String dealer_cust_recid = dcursor.getString(34);
                        String dealer_cust_code = dcursor.getString(35);
                        String dealer_type = dcursor.getString(36);
                        String sub_area = dcursor.getString(37);


                        if (sub_area != null && sub_area.length() != 0) {
                            if (!sub_area.equals("NA")) {
                                creationdate = creationdate + " - " + sub_area;

                            }
                        }

                        System.out.println("dealer_category_type=====" + dealer_category_type + "dealer_nic_name" + dealer_nic_name);
                        SearchItem item = new SearchItem(dealer_name, dealer_channel, dealer_contact_person, dealer_phoneno, dealer_contact_person_email, dealer_address1, dealer_address2, dealer_address3, dealer_address4, dealer_address5, dealer_kden, dealer_kdov, pan_no, taxtable_recid, dealer_category_type, dealer_category_type, dealer_nic_name, dealer_tin_no, area_recid, type, longitude_value, latitude_value, dealer_credit_terms, creationdate, sync_rid, km_edit, travel_mode, punch_in, dealer_cust_recid, dealer_cust_code);
                        rowItems.add(item);
                    } while (dcursor.moveToNext());
                }
                dcursor.close();
                btn_syn_bottom.setText("");
                inputSearch.setHint("Search in Contacts ");

            } else {
                System.out.print("elsee");
            }
        } catch (Exception e) {
            System.out.print("dealer_Exception");
        }

        // This runs even if every query failed or returned nothing, so the list is always rebound
        // and the total can read "Total Contacts 0".
        adapter = new CustomBaseAdapter(this, rowItems);
        listView.setAdapter(adapter);
        btn_syn_bottom.setText("Total Contacts " + rowItems.size());
        getIndexList(Alphabetical);
        displayIndex();

    }


    /**
     * Loads the stored day plans into hashmap_date_plan_name and sets up the month header for the
     * current month. With no local plans, it hands over to GetFirebase_data_show.
     */
    public void GetPlanDateFromDB() {
        ArrayList<ContactVisitPlanItem> dateItem = dbHandler.GET_DAY_PLAN_DATE();
        System.out.println("dayplandate_from_db==" + dateItem.size());
        hashmap_date_plan_name = new HashMap<String, String>();
        if (dateItem.size() > 0) {

            for (int i = 0; i < dateItem.size(); i++) {

                String day_plan_date = dateItem.get(i).getDay_plan_date();
                System.out.println("day_plan_date====" + day_plan_date);

                String day_plan_name = dateItem.get(i).getDay_plan_name();
                System.out.println("day_plan_name====" + day_plan_name);

                Date date = new Date();
                String strDate = "";
                try {
                    // Strict parsing rejects impossible dates such as "31-02-2024". For a valid
                    // value, "05-03-2024" becomes "2024-03-05". The converted text is only logged.
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    dateFormat.setLenient(false);
                    date = dateFormat.parse(day_plan_date);
                    strDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    date = dateFormat1.parse(strDate);

                    System.out.println(strDate);

                } catch (Exception pe) {

                    System.out.println("Date error");
                }

                System.out.println("dateStringFrom==" + strDate);
                // The map key is the raw date string as stored, not the converted one. The entry
                // is added even when parsing failed.
                hashmap_date_plan_name.put(day_plan_date, day_plan_name);

            }

            System.out.println("month_view111111111==");
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so adding 1 makes month_value run from 1 (January) to
            // 12 (December).
            month_value = String.valueOf(today.get(Calendar.MONTH) + 1);
            select_year = String.valueOf(today.get(Calendar.YEAR));
            // Month names always use English, whatever the device locale is.
            String month_name = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            text_month_year.setText(month_name + " " + select_year);


            Calendar  Str_month = Calendar.getInstance();
            Str_month.set(Calendar.DAY_OF_MONTH, 1);
            // month_value minus 2 is the zero-based index of the previous month. In January this
            // sets -1, and the lenient Calendar rolls it to December of the year before
            // select_year.
            Str_month.set(Calendar.MONTH, Integer.parseInt(month_value) - 2);

            // Both fields are set before any get, so the rollover is worked out from the final
            // month and year together. In January 2024 this shows "December 2023".
            Str_month.set(Calendar.YEAR, Integer.parseInt(select_year));
            String month_nam = Str_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int year = Str_month.get(Calendar.YEAR);

            text_previous_btn.setText(month_nam + " " + year);
            Calendar  next_month = Calendar.getInstance();
            next_month.set(Calendar.DAY_OF_MONTH, 1);
            // The 1-based month_value doubles as the zero-based index of the next month. In
            // December, 12 rolls over to January of the following year.
            next_month.set(Calendar.MONTH, Integer.parseInt(month_value));

            next_month.set(Calendar.YEAR, Integer.parseInt(select_year));
            String next_month_nam = next_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int next_year = next_month.get(Calendar.YEAR);
            text_next_btn.setText(next_month_nam + " " + next_year);

            GetdaysFromMonth(month_value, select_year);

        } else {

            GetFirebase_data_show();
        }

    }

    /**
     * Reads the plan dates for this host and employee from Firebase into hashmap_date_plan_name,
     * then draws the month.
     */
    public void GetFirebase_data_show() {
        hashmap_date_plan_name = new HashMap<String, String>();
        prgDialog.show();
        // Only the part of khostname before the first dot is used. For example, "alpha.beta" gives
        // "alpha". The dot is escaped because split takes a regular expression.
        final String STORAGE_PATH = "VisitPlan/display_dates/" + khostname.split("\\.")[0] + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // addValueEventListener fires once with the current data and again on every later change.
        // Each time it re-fills the same map and redraws the month.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String key_value = postSnapshot.getKey();

                    // This is stored in a field, so after the loop it holds the value from the
                    // last child read.
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    System.out.println("key_value====" + key_value);
                    System.out.println("value====" + visit_plan_name);
                    // Children without a visit_plan_name are left out of the map entirely.
                    if (visit_plan_name != null) {

                        Date date = new Date();
                        String strDate = "";
                        try {
                            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            dateFormat.setLenient(false);
                            // Keys are expected as dd-MM-yyyy dates. A key in any other shape only
                            // logs "Date error" and is still stored.
                            date = dateFormat.parse(key_value);
                            strDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                            date = dateFormat1.parse(strDate);

                            System.out.println(strDate);

                        } catch (Exception pe) {

                            System.out.println("Date error");
                        }

                        hashmap_date_plan_name.put(key_value, visit_plan_name);
                    }

                }
                // A month already chosen is kept across later callbacks. The header is only set to
                // today's month when none has been chosen yet.
                if (month_value == null || month_value.length() == 0) {
                    Calendar today = Calendar.getInstance();
                    month_value = String.valueOf(today.get(Calendar.MONTH) + 1);
                    select_year = String.valueOf(today.get(Calendar.YEAR));
                    String month_name = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    text_month_year.setText(month_name + " " + select_year);


                    Calendar  Str_month = Calendar.getInstance();
                    Str_month.set(Calendar.DAY_OF_MONTH, 1);
                    Str_month.set(Calendar.MONTH, Integer.parseInt(month_value) - 2);

                    Str_month.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String month_nam = Str_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int year = Str_month.get(Calendar.YEAR);

                    text_previous_btn.setText(month_nam + " " + year);
                    Calendar  next_month = Calendar.getInstance();
                    next_month.set(Calendar.DAY_OF_MONTH, 1);
                    next_month.set(Calendar.MONTH, Integer.parseInt(month_value));

                    next_month.set(Calendar.YEAR, Integer.parseInt(select_year));
                    String next_month_nam = next_month.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                    int next_year = next_month.get(Calendar.YEAR);
                    text_next_btn.setText(next_month_nam + " " + next_year);
                }

                GetdaysFromMonth(month_value, select_year);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // On a cancelled read, the map stays empty and no month is drawn.
                prgDialog.dismiss();


            }
        });
        // The listener runs asynchronously, so this dismisses the dialog as soon as the listener
        // is registered, before any data arrives.
        prgDialog.dismiss();
    }

    /**
     * Month and year picker. The month spinner is hidden and replaced by a button that opens a
     * separate month view.
     */
    public void MonthYearShow() {
        final Dialog dialog_monthyear = new Dialog(this);
        dialog_monthyear.setContentView(R.layout.month_year_dailogbox_layout);
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        dialog_monthyear.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int dividerId = dialog_monthyear.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        dialog_monthyear.findViewById(dividerId);


        spn_month = (Spinner) dialog_monthyear.findViewById(R.id.spinnermonth);
        spn_month.setVisibility(View.GONE);
        btn_month = (Button) dialog_monthyear.findViewById(R.id.btn_month);
        btn_month.setVisibility(View.VISIBLE);

        spn_year = (Spinner) dialog_monthyear.findViewById(R.id.spinneryear);
        Button skipbtn = (Button) dialog_monthyear.findViewById(R.id.btn_skip);
        final Button donebtn = (Button) dialog_monthyear.findViewById(R.id.btn_done);

        btn_month.setTypeface(typeface);


        Calendar today = Calendar.getInstance();
        // Opening the dialog resets month_value and select_year to today, discarding any month
        // picked earlier.
        month_value = String.valueOf(today.get(Calendar.MONTH) + 1);
        select_year = String.valueOf(today.get(Calendar.YEAR));
        String month_name = today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        btn_month.setText(month_name);
        btn_month.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                SHowMonthView();

            }
        });
        skipbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_monthyear.cancel();

            }
        });

        donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the sync journey, Done downloads the day plan instead of redrawing the month.
                // It needs a connection, and the dialog stays open when there is none.
                if (select_journey != null && select_journey.length() != 0 && select_journey.equals("sync")) {

                            isInternetPresent = cd.isConnectingToInternet();
                            if (isInternetPresent) {
                                new ViewDayPlan().execute();
                                dialog_monthyear.cancel();
                            } else {
                                Toast.makeText(ContactVisitActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                            }


                } else {
                    // Without a selected month, Done does nothing and the dialog stays open.
                    if (select_month != null && select_year != null) {
                        text_month_year.setText(select_month + " " + select_year);
                        System.out.println("select_year===" + select_year + "===" + month_value);
                        // month_value is passed as the 1-based month number, the same form used
                        // everywhere else in this class.
                        GetdaysFromMonth(month_value, select_year);
                        dialog_monthyear.cancel();
                    }

                }

            }
        });
        initCustomSpinner();
        dialog_monthyear.show();

    }
    /**
     * This screen shows a month of day plans from the local database and the visit plan for one date,
     * taken from Firebase or from the local table.
     */
    public void GetdaysFromMonth(String month_value, String select_year) {
        // This throws NumberFormatException for a non-numeric value. The calendar below is set to
        // this year, so February's length and the row dates follow the shown year.
        int year = Integer.valueOf(select_year).intValue();
        int month_day = Integer.valueOf(month_value).intValue();
        System.out.println("month_value======" + month_value);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based, so "01" becomes 0 (January). Day 1 is set before any field
        // is read, so a current day such as 31 cannot roll a 30-day month into the next one.
        cal.set(Calendar.MONTH, month_day - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // For example, 30 for April and 28 or 29 for February. The loop builds exactly this many
        // rows.
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        System.out.println("maxDay====" + maxDay);
        String pattern = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        System.out.print(sdf.format(cal.getTime()));
        List<BeatPalanItem> beat_plan_arraylist = new ArrayList<BeatPalanItem>();
        ArrayList<String> dataList = new ArrayList<String>();
        int total_plan_date = 0;
        for (int i = 0; i < maxDay; i++) {
            int getday = i + 1;
            cal.set(Calendar.DAY_OF_MONTH, getday);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            System.out.print("daydaydayday==" + day + "month22==" + month);
            System.out.print("dateeeeeee," + sdf.format(cal.getTime()));
            String datee = (sdf.format(cal.getTime()));
            String datee_replace = String.valueOf(getday);
            // The query below matches dayplan_journey_date in yyyy-MM-dd form, so "05-03-2024" is
            // turned into "2024-03-05". The row keeps the dd-MM-yyyy form for the map lookup and
            // for the scroll index.
            String dayplan_create_date = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", datee);
            System.out.println("dayplan_create_date==" + dayplan_create_date);
            // This is called once per day of the month. Only its size is used, to decide whether
            // the beat table is queried at all.
            ArrayList<?> beat_array_from_db = dbHandler.GetDayplanBeatForAdmin();
            System.out.println("beat_array_from_db" + beat_array_from_db.size());
            if (beat_array_from_db.size() > 0) {
                try {
                    String query = "SELECT  * FROM table_dayplanbeat WHERE dayplan_journey_date=?";
                    Cursor cursor = dbHandler.getWritableDatabase().rawQuery(query, new String[]{String.valueOf(dayplan_create_date)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            // If several rows share one date, only the last row's values remain in
                            // the fields.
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
                        // Empty strings stop a day with no beat row from inheriting the previous
                        // day's beat, because these are fields that carry over between loop
                        // iterations.
                        dayplan_beat_recid = "";
                        dayplan_beat_name = "";
                        dayplan_form_recid = "";
                        dayplan_form_name = "";
                        dayplan_journey_date = "";
                    }


                    cursor.close();
                } catch (Exception exa) {
                    System.out.println("catchcatch==");
                }
            } else {
                dayplan_beat_recid = "";
                dayplan_beat_name = "";
                dayplan_form_recid = "";
                dayplan_form_name = "";
                dayplan_journey_date = "";
            }
            // hashmap_date_plan_name is keyed by dd-MM-yyyy and must be non-null before this
            // method runs. A day counts as planned only when its entry is non-null and non-empty.
            if (hashmap_date_plan_name.size() > 0) {
                String data = hashmap_date_plan_name.get(datee);

                if (data != null && data.length() != 0) {
                    total_plan_date += 1;
                }
                // dataList keeps the same order as beat_plan_arraylist, so an index found in
                // dataList is also the list row position used for scrolling.
                dataList.add(datee);
                // datee_replace is the day number without padding, for example "5" rather than
                // "05".
                beat_plan_arraylist.add(new BeatPalanItem(datee_replace, datee, data, "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid, dayplan_form_name, dayplan_journey_date));

            } else {
                dataList.add(datee);
                beat_plan_arraylist.add(new BeatPalanItem(datee_replace, datee, "", "", dayplan_beat_recid, dayplan_beat_name, dayplan_form_recid, dayplan_form_name, dayplan_journey_date));

            }

        }
        // The message uses the singular "day" only when exactly one day has a plan.
        if (total_plan_date != 0) {
            if (total_plan_date == 1) {
                text_total_plan_for_month.setText("You have work plan for " + total_plan_date + " day");
            } else {
                text_total_plan_for_month.setText("You have work plan for " + total_plan_date + " days");
            }

        } else {
            text_total_plan_for_month.setText("No work plan created");
        }
        CustomBaseAdapter_dayOfMonth cpo = new CustomBaseAdapter_dayOfMonth(this, beat_plan_arraylist);
        list_monthly_view.setAdapter(cpo);
        // This uses the same dd-MM-yyyy pattern as the rows, so indexOf finds today only when the
        // shown month and year match the current ones.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        System.out.println("dataList=====" + dataList);
        // scroll the list to today's row when it belongs to the shown month
        final int index = dataList.indexOf(currentDate);
        if (index != -1) {
            // The selection is posted so that it applies after the list has laid out the new
            // adapter.
            list_monthly_view.post(new Runnable() {
                @Override
                public void run() {
                    list_monthly_view.setSelection(index);
                }
            });
        }


    }

    private void initCustomSpinner() {
        // Spinner Drop down elements
        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();

        year_arraylist.add("2018");
        year_arraylist.add("2019");
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int get_current_year = c.get(Calendar.YEAR);
        // The current year is always added as the third entry, whatever the fixed years around it
        // are.
        year_arraylist.add(String.valueOf(get_current_year));
        year_arraylist.add("2021");

        int get_current_month = c.get(Calendar.MONTH);
        System.out.println("month_value====" + get_current_month);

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

        // Spinner adapter
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(spinnerAdapter);
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 spinnerAdapter1 = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(spinnerAdapter1);
        spn_year.setSelection(setCurrentYear());

        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                parent.getItemAtPosition(position).toString();
                // month_value is the two-digit month "01" to "12" that GetdaysFromMonth parses.
                // Its value is the position plus one.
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                parent.getItemAtPosition(position).toString();
                // Only the year string is stored. GetdaysFromMonth later parses it with
                // Integer.valueOf.
                select_year = year_arraylist.get(position);
                Calendar c = Calendar.getInstance();
                c.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int get_current_year = c.get(Calendar.YEAR);
                String current_year = String.valueOf(get_current_year);
                select_year.equals(current_year);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * This returns the index whose name equals getCurrentMonth(), or 0 (January) when none
     * matches.
     */
    public int setCurrentMonthSpinner() {
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;

            }
        }
        return 0;
    }

    // Get current month
    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        new SimpleDateFormat("MMMM", Locale.US);
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

        return months[cal.get(Calendar.MONTH)];
    }

    /**
     * This returns the first entry equal to the current year. If the current year already appears
     * in the fixed list, it is listed twice and the first copy is chosen.
     */
    public int setCurrentYear() {
        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;

            }
        }
        return 0;
    }

    // Get current year
    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        new SimpleDateFormat("MMMM", Locale.US);
        int yr = Calendar.getInstance().get(Calendar.YEAR);
        return String.valueOf(yr);

    }


    public void GetFirebaseEventDeatils() {
        prgDialog.show();
        // The split uses an escaped dot because split takes a regex. Only the first host label
        // becomes a path segment, for example "host.domain" gives "host".
        String[] parts = khostname.split("\\.");
        String part1 = parts[0];
        Calendar c = Calendar.getInstance();
        c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        c.get(Calendar.YEAR);
        // visit_plan_date must be dd-MM-yyyy: index 1 is the month and index 2 is the year.
        String visit_plan_date_arr[] = visit_plan_date.split("-");
        String part_month_number = visit_plan_date_arr[1];
        int part_month_number_int = Integer.parseInt(part_month_number);
        String part_year_number = visit_plan_date_arr[2];
        int part_year_number_int = Integer.parseInt(part_year_number);
        System.out.println("part_month_number===" + part_month_number_int);
        // Months 1 to 12 map to str_month[month - 1]. A larger value leaves monthString at its
        // previous value.
        if (part_month_number_int <= str_month.length) {
            monthString = str_month[part_month_number_int - 1];
        }
        // For example, "VisitPlan/host/2024/March/05-03-2024/" followed by employee_id.
        String STORAGE_PATH = "VisitPlan/" + part1 + "/" + part_year_number_int + "/" + monthString + "/" + visit_plan_date + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // addValueEventListener stays registered, so onDataChange runs again on every later change
        // under this path. Each run overwrites the plan fields and calls ShowVisitPlanDealers
        // again.
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    distributor_recid = postSnapshot.child("distributor_recid").getValue(String.class);
                    retailer_recid = postSnapshot.child("retailer_recid").getValue(String.class);
                    subretailer_recid = postSnapshot.child("subretailer_recid").getValue(String.class);
                    farmer_recid = postSnapshot.child("farmer_recid").getValue(String.class);
                    visit_plan_recid = postSnapshot.child("visit_plan_recid").getValue(String.class);
                    visit_plan_name = postSnapshot.child("visit_plan_name").getValue(String.class);
                    distributor_isadmin = postSnapshot.child("distributor_isadmin").getValue(String.class);
                    retailer_isadmin = postSnapshot.child("retailer_isadmin").getValue(String.class);
                    subretailer_isadmin = postSnapshot.child("subretailer_isadmin").getValue(String.class);
                    farmer_isadmin = postSnapshot.child("farmer_isadmin").getValue(String.class);
                    postSnapshot.child("visit_plan_recid").getValue(String.class);
                    String visit_plan_date_range = postSnapshot.child("visit_plan_daterange").getValue(String.class);
                    postSnapshot.child("visit_plan_timestamp").getValue(String.class);
                    distributor_remarks = postSnapshot.child("distributor_remarks").getValue(String.class);
                    retailer_remarks = postSnapshot.child("retailer_remarks").getValue(String.class);
                    subretailer_remarks = postSnapshot.child("subretailer_remarks").getValue(String.class);
                    farmer_remarks = postSnapshot.child("farmer_remarks").getValue(String.class);
                    plan_city_name = postSnapshot.child("plan_city_name").getValue(String.class);
                    beat_recid = postSnapshot.child("beat_recid").getValue(String.class);
                    System.out.println("beat_redid==" + beat_recid);
                    // A null remark throws at its replace. The catch then skips the remaining
                    // replacements, so any later remarks keep their backslashes.
                    try {
                        distributor_remarks = distributor_remarks.replace("\\", "");
                        retailer_remarks = retailer_remarks.replace("\\", "");
                        subretailer_remarks = subretailer_remarks.replace("\\", "");
                        farmer_remarks = farmer_remarks.replace("\\", "");
                    } catch (Exception ex) {

                    }

                    System.out.println("backSlash_remove2222==" + distributor_remarks);
                    System.out.println("distributor_recid====" + distributor_recid + "retailer_recid=" + retailer_recid + "subretailer_recid=" + subretailer_recid);
                    System.out.println("visit_plan_daterange==" + visit_plan_date_range);
                    if (visit_plan_date_range != null) {
                        // The range is a comma-separated list of dd-MM-yyyy dates, and only the
                        // first and last entries are used. For example, "05-03-2024, 06-03-2024"
                        // is shown as "05-Mar-2024 - 06-Mar-2024". A single date is shown with its
                        // day name instead.
                        List<String> myList = Arrays.asList(visit_plan_date_range.split(","));
                        plan_start_date = myList.get(0);
                        plan_start_date = plan_start_date.replace(" ", "");
                        String plan_end_date = myList.get(myList.size() - 1);
                        plan_end_date = plan_end_date.replace(" ", "");
                        if (plan_start_date.equals(plan_end_date)) {
                            String day_name = getDatedayname(plan_start_date);
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            System.out.println("plan_start_date_day==" + plan_start_date);
                            text_select_daterange.setText(plan_start_date + ", " + day_name);
                        } else {
                            plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                            plan_end_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                            text_select_daterange.setText(plan_start_date + " - " + plan_end_date);
                        }

                        if (plan_city_name != null) {
                            text_city_name.setText(plan_city_name);
                        }
                        // In the online path, the dealers are shown only for children that have a
                        // date range.
                        ShowVisitPlanDealers();
                    }
                }

            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                ContactVisitActivity.this.prgDialog.dismiss();

            }
        });
        // This runs right after the listener is registered, before any data arrives, because
        // Firebase delivers onDataChange asynchronously. The dialog is therefore closed almost at
        // once, not when the plan has loaded.
        prgDialog.dismiss();
    }

    public void GetFirebaseEventDeatilsOffline() {
        rowItems = new ArrayList<SearchItem>();
        // The table contents are used only as a gate. An empty result leaves rowItems empty and
        // the screen unchanged.
        ArrayList<?> contact_visit_plan_db_array = dbHandler.GET_CONTACT_VISIT_PLAN();
        System.out.println("dayplandate_from_db_size===" + contact_visit_plan_db_array.size());
        if (contact_visit_plan_db_array.size() > 0) {
            System.out.println("visit_plan_date====" + visit_plan_date);
            try {
                String query = "SELECT  * FROM contact_visit_plan_table WHERE contact_plan_date=?";
                // contact_plan_date is matched against visit_plan_date as given, so both must use
                // the same format.
                Cursor cursor = dbHandler.getWritableDatabase().rawQuery(query, new String[]{String.valueOf(visit_plan_date)});
                System.out.println("cursor===" + cursor.getCount());
                // Columns are read by position, so indexes 1 to 21 must follow the column order of
                // contact_visit_plan_table. Column 3 holds the date range and 20 holds the city.
                if (cursor.moveToFirst()) {
                    do {
                        cursor.getString(1);
                        cursor.getString(2);
                        String visit_plan_daterange = cursor.getString(3);
                        visit_plan_recid = cursor.getString(4);
                        distributor_recid = cursor.getString(5);
                        retailer_recid = cursor.getString(6);
                        subretailer_recid = cursor.getString(7);
                        cursor.getString(8);
                        distributor_isadmin = cursor.getString(9);
                        retailer_isadmin = cursor.getString(10);
                        subretailer_isadmin = cursor.getString(11);
                        cursor.getString(12);
                        cursor.getString(13);
                        distributor_remarks = cursor.getString(14);
                        retailer_remarks = cursor.getString(15);
                        subretailer_remarks = cursor.getString(16);
                        farmer_recid = cursor.getString(17);
                        farmer_isadmin = cursor.getString(18);
                        farmer_remarks = cursor.getString(19);
                        plan_city_name = cursor.getString(20);
                        beat_recid = cursor.getString(21);
                        if (visit_plan_daterange != null) {
                            List<String> myList = Arrays.asList(visit_plan_daterange.split(","));
                            plan_start_date = myList.get(0);
                            plan_start_date = plan_start_date.replace(" ", "");
                            System.out.print("plan_start_dateoffline====" + plan_start_date);
                            String plan_end_date = myList.get(myList.size() - 1);
                            plan_end_date = plan_end_date.replace(" ", "");
                            if (plan_start_date.equals(plan_end_date)) {
                                String day_name = getDatedayname(plan_start_date);
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                System.out.println("plan_start_date_day==" + plan_start_date);
                                text_select_daterange.setText(plan_start_date + ", " + day_name);
                            } else {
                                plan_start_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_start_date);
                                plan_end_date = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy", plan_end_date);
                                text_select_daterange.setText(plan_start_date + " - " + plan_end_date);
                            }


                        }
                        // Unlike the online path, the city and dealers are updated for every row,
                        // even when the date range is null.
                        if (plan_city_name != null) {
                            text_city_name.setText(plan_city_name);
                        }
                        // This runs once per matching row, and each row overwrites the plan fields
                        // set before it.
                        ShowVisitPlanDealers();
                    } while (cursor.moveToNext());
                }


                cursor.close();
            } catch (Exception exa) {
                System.out.println("catchcatch==");
            }
        }
    }
    /**
     * Activity that shows the contacts of one visit plan. ShowVisitPlanDealers reads last known fixes
     * rather than waiting for location updates, so a distance depends on a position already being
     * cached.
     */
    /**
     * Rebuilds the day plan list from the four recid strings and their remarks, adds a distance
     * for each contact with coordinates, and updates the planned, done and pending counters. All
     * lists are recreated on each call, so rows from an earlier call are dropped. The views,
     * dbHandler and, when GPS is enabled, fusedLocationClient must be set before this runs.
     */
    public void ShowVisitPlanDealers() {
        rowItems = new ArrayList<SearchItem>();
        distributor_list_isadmin = new ArrayList<String>();
        subreatiler_list_isadmin = new ArrayList<String>();
        reatiler_list_isadmin = new ArrayList<String>();
        farmer_list_isadmin = new ArrayList<String>();


        System.out.println("Offline_distributor_remarks===" + distributor_remarks+"=="+retailer_remarks+"=="+subretailer_remarks);


        String delimiter12 = ",";
        // The admin strings are comma-separated recids; each entry has every space removed, e.g. "
        // 7, 9" gives "7" and "9". An empty string yields one empty entry, and null leaves the
        // list empty.
        if (distributor_isadmin != null) {
            String[] distributor_separated = distributor_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                distributor_list_isadmin.add(recid);
            }
        }
        if (retailer_isadmin != null) {
            String[] distributor_separated = retailer_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                reatiler_list_isadmin.add(recid);
            }
        }

        if (subretailer_isadmin != null) {
            String[] distributor_separated = subretailer_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                subreatiler_list_isadmin.add(recid);
            }
        }
        if (farmer_isadmin != null) {
            String[] distributor_separated = farmer_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                farmer_list_isadmin.add(recid);
            }
        }
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off the settings prompt is shown, but the method carries on and
        // builds the list; rows then have an empty distance unless lat was set earlier.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            // Set as soon as either provider is enabled, whether or not a fix is actually
            // obtained.
            this.canGetLocation = true;
            if (isGPSEnabled) {

                System.out.println("isGPSEnabledisGPSEnabled===");
                // The field location is only assigned in the network branch below, so with GPS on
                // the fused request is made on every call unless an earlier network-branch call
                // stored a fix.
                if (location == null) {
                    // Without either location permission the whole method returns here, before any
                    // recid list is read, so no rows are built and the counters and layouts keep
                    // their previous state.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The success listener is posted to this activity's main thread, so it cannot
                    // run until this method has returned. The rows below are therefore built from
                    // whatever lat and longe held before this call, and a fix obtained here only
                    // affects later calls.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);
                                System.out.println("latitude===" + lat + "gpslonge==" + longe);
                            }else{
                                // The same permission test inside the callback; returning here
                                // only skips the network fallback, because the rows have already
                                // been built by the time this runs.
                                if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }

                                // Fallback when the fused provider has no cached fix. This last
                                // known network position may also be null, in which case lat and
                                // longe keep their old values.
                                Location location2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (location2 != null) {
                                    latitude = location2.getLatitude();
                                    longitude = location2.getLongitude();

                                    lat = String.valueOf(latitude);
                                    longe = String.valueOf(longitude);


                                }
                            }
                        }
                    });
                }

            } else if (isNetworkEnabled) {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    // A synchronous read, unlike the GPS branch, so a cached network fix is
                    // already in lat and longe for the rows built in this same call. It also fills
                    // the field location, which makes later GPS-branch calls skip the fused
                    // request.
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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

        // Each of the four lists is a comma-separated recid string; a null or empty list is
        // skipped entirely. Rows are added in this order: distributors, retailers, subretailers,
        // farmers, which is the order kept if sorting fails.
        if (distributor_recid != null && distributor_recid.length() != 0) {

            System.out.println("distributor_recid====" + distributor_recid);
            // The colour field is overwritten by each non-empty list, so afterwards it reflects
            // the last one processed; dealer rows take their colour from column 20 of their own
            // table instead.
            conatct_color="#F44336";

            String distributor_separator = ",";
            String[] distributor_separated = distributor_recid.split(distributor_separator);
            System.out.println("distributor_separated==" + distributor_separated);
            int dealer_len_separated = distributor_separated.length;
            if(dealer_len_separated>0) {
                // The warning is shown once per list when the local dealer table is empty, but
                // lookups still go ahead, so every recid then goes to the beat contact fallback
                // below.
                if (dbHandler.Get_DEALER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync " + kdistributor + ".", Toast.LENGTH_LONG).show();
                }
            }
            // Every entry has all spaces removed before the lookup, e.g. "12, 34" gives "12" and
            // "34". Trailing empty entries are dropped by split, but a leading comma still yields
            // an empty recid to look up, and a repeated recid adds its rows again.
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    // One query per recid, with the recid bound as a selection argument. Each
                    // matching row becomes one list entry, so a recid matching several rows
                    // produces several entries.
                    String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");

                                String dealer_type;
                                String sertailer_type;
                                 dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                dealer_type = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);

                                String dealersrecid;
                                 String dealer_recid;
                                 String dealerstate;
                                dealer_recid = cursor.getString(5);
                                sertailer_type = cursor.getString(6);
                                String sertailer_type_recid = cursor.getString(7);
                                dealersrecid = cursor.getString(8);
                                String dealer_phone = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                dealerstate = cursor.getString(12);
                                String dealergst = cursor.getString(13);
                                String beatrecid = cursor.getString(14);
                                String eateroutedaycode = cursor.getString(15);
                                String  box_price=cursor.getString(16);
                                String pieces_price=cursor.getString(17);
                                String str_visit_done=cursor.getString(18);
                                // Columns are read by position from SELECT *, so this mapping
                                // depends on the column order of dealer_table; index 19 is not
                                // read, and the colour from index 20 is passed for both of the
                                // last two arguments.
                                String contact_color_code=cursor.getString(20);

                                // With no remarks string all five plan fields are cleared, so
                                // nothing from the previous row is shown for this one.
                                if (distributor_remarks!= null && distributor_remarks != "") {
                                    try {

                                        JSONObject json_array_data = new JSONObject(distributor_remarks);
                                        // Remarks are a JSON object keyed by the dealer recid from
                                        // column 5, each value holding time, purpose, remarks,
                                        // approval_status and approval_time. A recid with no entry
                                        // throws JSONException, which clears all five fields for
                                        // this row.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_recid);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);
                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            System.out.println("visit_plan_time===" + visit_plan_time);
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        // Read in its own try so that an entry without approval
                                        // data still keeps the time, purpose and remarks read just
                                        // above.
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");

                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    } catch (JSONException e) {
                                        visit_plan_time = null;
                                        visit_plan_purpose = null;
                                        visit_plan_remarks = null;
                                        visit_plan_approve = null;
                                        visit_plan_approve_datetime = null;
                                        System.out.println("JSONExceptiondistributor_remarks==");
                                    }
                                } else {

                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                }

                                // Contacts without stored coordinates, and every row built while
                                // no own position is known, get an empty distance string.
                                if (dealer_latitude.equals("NA") || lat == null) {
                                    SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                            eateroutedaycode,"",visit_plan_recid,visit_plan_name,str_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                            contact_color_code,contact_color_code);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                    // Reached only when the stored latitude is not "NA" and an own
                                    // position is known; the stored latitude and longitude must
                                    // then parse as numbers, otherwise the exception ends this
                                    // recid in the catch below, and rows already added for it stay
                                    // in the list.
                                    double lat22 = Double.parseDouble(dealer_latitude);
                                    double long22 = Double.parseDouble(dealer_longitude);
                                    double lat11 = Double.parseDouble(lat);
                                    double lon11 = Double.parseDouble(longe);
                                    System.out.println("lat==" + lat);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);
                                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                    double lat1 = lat11;
                                    double lon1 = lon11;
                                    double lat2 = lat22;
                                    double lon2 = long22;


                                    int R = 6371; // km
                                    // Differences are taken in degrees and then converted;
                                    // longitude only enters as this difference.
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    lat1 = Math.toRadians(lat1);
                                    lat2 = Math.toRadians(lat2);

                                    // a is the haversine of the central angle; both latitudes must
                                    // already be in radians for the cosine terms.
                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(lat1) * Math.cos(lat2) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    // c is the central angle between the two points, in radians.
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    // Haversine great-circle distance: R is the mean Earth radius
                                    // in km, so R * c is kilometres. Example: two points 0.01
                                    // degrees of latitude apart give c ≈ 0.00017453 and km = R * c
                                    // ≈ 1.11195.
                                    double km= (R * c)/1.0;
                                    System.out.println("kmkmkm" +km);
                                    // meter1 is a field, so after the loops it holds the figure
                                    // for the last row that had coordinates.
                                    meter1 = km*1000;
                                     // "##.##" keeps at most two fraction digits with half-even
                                     // rounding; continuing the example, 1111.95 formats as
                                     // "1111.95".
                                     meter1 = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(meter1));
                                    System.out.println("Valuemeter1meter1" + meter1);
                                    String valueOf_meter =String.valueOf(meter1);
                                    // intValue truncates toward zero, so 1111.95 becomes 1111.
                                    int checkin_value_meter=new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                     // Values below one format without a leading zero, e.g.
                                     // 0.69093 becomes ".69", which parseDouble still reads as
                                     // 0.69. This string, not meter1, is what the row carries as
                                     // its distance.
                                     km = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(km));
                                    System.out.println("Valuemeter1meter1" + km);
                                    String valueOf_km =String.valueOf(km);

                                        SearchItem item1 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                                eateroutedaycode,valueOf_km,visit_plan_recid,visit_plan_name,str_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                                contact_color_code,contact_color_code);
                                        rowItems.add(item1);

                                }
                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();
                    } else {
                        // not stored locally: look the contact up in the beat contacts and store it
                        ArrayList contact_array_from_db = dbHandler.GetBeat_Contact();
                        System.out.println("GetBeat_Contactcontact_array_from_db===" + contact_array_from_db.size() + "==" + beat_recid);
                        // Fallback for recids not found locally; it runs only when the beat
                        // contact table has at least one row, otherwise the recid adds nothing.
                        if (contact_array_from_db.size() > 0) {
                            String beatQuery = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                            SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                            Cursor beat_cursor = beat_db.rawQuery(beatQuery, new String[]{recid});
                            System.out.println("SQLiteDatabase");
                            System.out.println("beatcursor" + beat_cursor.getCount());
                            if (beat_cursor.getCount() > 0) {
                                if (beat_cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        String beat_dealer_recid = beat_cursor.getString(3);
                                        dealertname = beat_cursor.getString(4);
                                        System.out.println("dealertnamebeat==+" + dealertname);
                                        String beat_dealer_type = beat_cursor.getString(5);
                                        dealertype = beat_cursor.getString(6);
                                        String beat_dealer_phone = beat_cursor.getString(7);
                                        String beat_dealer_latitude = beat_cursor.getString(8);
                                        String beat_dealer_longitude = beat_cursor.getString(9);
                                        String beat_contact_code = beat_cursor.getString(14);
                                        String beat_contact_status = beat_cursor.getString(15);
                                        // Beat rows carry no remarks, visit-done marker, colour or
                                        // distance; those arguments are empty strings. dealercity
                                        // and dealer_contact_person are fields, so they carry
                                        // whatever was last assigned to them.
                                        SearchItem item = new SearchItem(dealertname, beat_dealer_type, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_dealer_phone,
                                                beat_dealer_latitude, beat_dealer_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                        rowItems.add(item);
                                        // The beat contact is written into the dealer table
                                        // through Add_Dealer, with the loop index i as first
                                        // argument. The list row is added before this write, so it
                                        // stays in the list even if the write throws.
                                        dbHandler.Add_Dealer(new Dealerdeatiles(i, dealertname, beat_dealer_type, beat_contact_code, dealertype, beat_dealer_recid, "", beat_contact_status,
                                                dealer_contact_person, "NA", beat_dealer_latitude, beat_dealer_longitude, address, "NA", "NA", "",
                                                "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                    } while (beat_cursor.moveToNext());
                                }
                                beat_db.close();
                                beat_cursor.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure for one recid is logged and skipped, so the remaining recids of
                    // this list are still processed.
                    System.out.println("catchcatch==" + e);
                }
            }
        }

        if (retailer_recid != null && retailer_recid.length() != 0) {

            conatct_color="#4CAF50";
            String delimiter = ",";
            String[] reatiler_separated = retailer_recid.split(delimiter);
            System.out.println("distributor_separated==" + reatiler_separated);
            int dealer_len_separated = reatiler_separated.length;
            if(dealer_len_separated>0) {
                // Same rule as for distributors, checked against the retailer table.
                if (dbHandler.Get_REATILER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync " + kretailor + ".", Toast.LENGTH_LONG).show();
                }
            }
            for (int i = 0; i < reatiler_separated.length; i++) {
                String recid = reatiler_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());

                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {

                                System.out.println("moveToFirst");

                                String dealer_type;
                                String sertailer_type;
                                dealertname = cursor.getString(1);
                                System.out.println("retailerdealertname" + dealertname);
                                dealer_type = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);
                                String dealersrecid;
                                String dealer_recid;
                                String dealerstate;
                                dealer_recid = cursor.getString(5);
                                sertailer_type = cursor.getString(6);
                                String sertailer_type_recid = cursor.getString(7);
                                dealersrecid = cursor.getString(8);
                                String dealer_phone = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                dealerstate = cursor.getString(12);
                                String dealergst = cursor.getString(13);
                                String beatrecid = cursor.getString(14);
                                String eateroutedaycode = cursor.getString(15);
                               String  reatilerdealer_box_price=cursor.getString(16);
                                String reatilerdealer_pieces_price=cursor.getString(17);
                                String reatilerdealer_visit_done=cursor.getString(18);
                                // Same positional layout as dealer_table: index 19 is not read and
                                // index 20 supplies the colour.
                                String reatilerdealer_contact_color=cursor.getString(20);

                                System.out.println("reatilerdealer_visit_done====="+reatilerdealer_visit_done);

                                System.out.println("reatilerdealer_recid====="+dealer_recid+"==="+retailer_remarks);

                                if (retailer_remarks != null && retailer_remarks != "") {
                                    try {

                                        JSONObject json_array_data = new JSONObject(retailer_remarks);
                                        // Retailer remarks use the same JSON shape, keyed by the
                                        // recid from column 5.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_recid);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);

                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    }catch (JSONException e) {
                                        System.out.println("ReatilerJSONException=====");
                                        visit_plan_time = null;
                                        visit_plan_purpose = null;
                                        visit_plan_remarks = null;
                                        visit_plan_approve = null;
                                        visit_plan_approve_datetime = null;
                                    }
                                }else{
                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                }

                                // Same distance rule as for distributors: no stored latitude or no
                                // own position means an empty distance.
                                if (dealer_latitude.equals("NA") || lat == null) {
                                    SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                            eateroutedaycode,"",visit_plan_recid,visit_plan_name,reatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                            reatilerdealer_contact_color,reatilerdealer_contact_color);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                    double lat22 = Double.parseDouble(dealer_latitude);
                                    double long22 = Double.parseDouble(dealer_longitude);
                                    double lat11 = Double.parseDouble(lat);
                                    double lon11 = Double.parseDouble(longe);
                                    System.out.println("lat==" + lat);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);
                                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                    double lat1 = lat11;
                                    double lon1 = lon11;
                                    double lat2 = lat22;
                                    double lon2 = long22;


                                    int R = 6371; // km
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    lat1 = Math.toRadians(lat1);
                                    lat2 = Math.toRadians(lat2);

                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(lat1) * Math.cos(lat2) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    // Same haversine distance in km as in the distributor
                                    // branch.
                                    double km= (R * c)/1.0;
                                    System.out.println("kmkmkm" +km);
                                    meter1 = km*1000;
                                    meter1 = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(meter1));
                                    System.out.println("Valuemeter1meter1" + meter1);
                                    String valueOf_meter =String.valueOf(meter1);
                                    int checkin_value_meter=new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                    km = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(km));
                                    System.out.println("Valuemeter1meter1" + km);
                                    String valueOf_km =String.valueOf(km);

                                        SearchItem item2 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                                eateroutedaycode,valueOf_km,visit_plan_recid,visit_plan_name,reatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                                reatilerdealer_contact_color,reatilerdealer_contact_color);
                                        rowItems.add(item2);


                                }
                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();
                    } else {
                        // not stored locally: look the contact up in the beat contacts and store it
                        ArrayList contact_array_from_db = dbHandler.GetBeat_Contact();
                        System.out.println("contact_array_from_db===" + contact_array_from_db.size());
                        if (contact_array_from_db.size() > 0) {
                            String beatQuery = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                            SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                            Cursor beat_cursor = beat_db.rawQuery(beatQuery, new String[]{recid});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + beat_cursor.getCount());
                            if (beat_cursor.getCount() > 0) {
                                if (beat_cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        String beat_dealer_recid = beat_cursor.getString(3);
                                        dealertname = beat_cursor.getString(4);
                                        String beat_dealer_type = beat_cursor.getString(5);
                                        dealertype = beat_cursor.getString(6);
                                        String beat_dealer_phone = beat_cursor.getString(7);
                                        String beat_dealer_latitude = beat_cursor.getString(8);
                                        String beat_dealer_longitude = beat_cursor.getString(9);
                                        String beat_contact_code = beat_cursor.getString(14);
                                        String beat_contact_status = beat_cursor.getString(15);
                                        SearchItem item = new SearchItem(dealertname, beat_dealer_type, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_dealer_phone,
                                                beat_dealer_latitude, beat_dealer_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                        rowItems.add(item);
                                        // Beat contacts for retailers are written through
                                        // Add_Reatiler with 0 as the first argument; the list row
                                        // has already been added before this write.
                                        dbHandler.Add_Reatiler(new Retailerdeatiles(0, dealertname, beat_dealer_type, beat_contact_code, dealertype, beat_dealer_recid, "", beat_contact_status,
                                                "", "NA", beat_dealer_latitude, beat_dealer_longitude, beat_dealer_phone, "NA", "NA", "",
                                                "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                    } while (beat_cursor.moveToNext());
                                }
                                beat_db.close();
                                beat_cursor.close();
                            }
                        }
                    }

                } catch (Exception e) {

                    System.out.println("catchcatch==");
                }
            }
        }
        if (subretailer_recid != null && subretailer_recid.length() != 0) {

            // Overwrites the colour set by the retailer list, if any.
            conatct_color="#0277BD";
            String delimiter = ",";
            String[] subreatiler_separated = subretailer_recid.split(delimiter);
            System.out.println("subreatiler_separated==" + subreatiler_separated);

            int subdealer_len_separated = subreatiler_separated.length;
            if(subdealer_len_separated>0) {
                // Same rule as for distributors, checked against the subretailer table.
                if (dbHandler.Get_SUB_REATILER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync " + ksubretailor + ".", Toast.LENGTH_LONG).show();
                }
            }
            for (int i = 0; i < subreatiler_separated.length; i++) {
                String recid = subreatiler_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());

                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {

                                System.out.println("moveToFirst");


                                String dealer_type;
                                String sertailer_type;
                                dealertname = cursor.getString(1);
                                System.out.println("subreatilerdealertname" + dealertname);
                                dealer_type = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);
                                String dealersrecid;
                                String dealer_recid;
                                String dealerstate;
                                dealer_recid = cursor.getString(5);
                                sertailer_type = cursor.getString(6);
                                String sertailer_type_recid = cursor.getString(7);
                                dealersrecid = cursor.getString(8);
                                String dealer_phone = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                dealerstate = cursor.getString(12);
                                String dealergst = cursor.getString(13);
                                String beatrecid = cursor.getString(14);
                                String eateroutedaycode = cursor.getString(15);
                                String  subreatilerdealer_box_price=cursor.getString(16);
                                String subreatilerdealer_pieces_price=cursor.getString(17);
                                String subreatilerdealer_visit_done=cursor.getString(18);
                                // Same positional layout again; column 20 supplies the colour for
                                // both colour arguments.
                                String subreatilerdealer_contact_color=cursor.getString(20);


                                System.out.println("Cursorsubretailer_remarks=="+subretailer_remarks+"==="+dealer_recid);
                                if (subretailer_remarks != null && subretailer_remarks != "") {
                                    try {

                                        JSONObject json_array_data = new JSONObject(subretailer_remarks);
                                        // Subretailer remarks are keyed by the recid from column
                                        // 5, like the other dealer lists.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_recid);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);
                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    }catch (JSONException e) {
                                        visit_plan_time = null;
                                        visit_plan_purpose = null;
                                        visit_plan_remarks = null;
                                        visit_plan_approve = null;
                                        visit_plan_approve_datetime = null;
                                    }
                                }else{

                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                }


                                System.out.println("subloginlatitudeparseDouble====="+dealer_latitude+"lat=="+lat);

                                // Same distance rule as for distributors.
                                if (dealer_latitude.equals("NA") || lat == null) {
                                    SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                             eateroutedaycode,"",visit_plan_recid,visit_plan_name,subreatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,
                                             visit_plan_approve,visit_plan_approve_datetime,subreatilerdealer_contact_color,subreatilerdealer_contact_color);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("lat==" + lat);
                                    double lat22 = Double.parseDouble(dealer_latitude);
                                    double long22 = Double.parseDouble(dealer_longitude);
                                    double lat11 = Double.parseDouble(lat);
                                    double lon11 = Double.parseDouble(longe);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);
                                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                    double lat1 = lat11;
                                    double lon1 = lon11;
                                    double lat2 = lat22;
                                    double lon2 = long22;


                                    int R = 6371; // km
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    lat1 = Math.toRadians(lat1);
                                    lat2 = Math.toRadians(lat2);

                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(lat1) * Math.cos(lat2) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    // Same haversine distance in km as in the distributor
                                    // branch.
                                    double km= (R * c)/1.0;
                                    System.out.println("kmkmkm" +km);
                                    meter1 = km*1000;
                                    meter1 = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(meter1));
                                    System.out.println("Valuemeter1meter1" + meter1);
                                    String valueOf_meter =String.valueOf(meter1);
                                    int checkin_value_meter=new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                    km = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(km));
                                    System.out.println("Valuemeter1meter1" + km);
                                    String valueOf_km =String.valueOf(km);
                                        SearchItem item3 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                                 eateroutedaycode,valueOf_km,visit_plan_recid,visit_plan_name,subreatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                                subreatilerdealer_contact_color,subreatilerdealer_contact_color);
                                        rowItems.add(item3);
                                }
                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();
                    } else {
                        // not stored locally: look the contact up in the beat contacts and store it
                        ArrayList contact_array_from_db = dbHandler.GetBeat_Contact();
                        System.out.println("contact_array_from_db===" + contact_array_from_db.size());
                        if (contact_array_from_db.size() > 0) {
                            String beatQuery = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                            SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                            Cursor beat_cursor = beat_db.rawQuery(beatQuery, new String[]{recid});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + beat_cursor.getCount());
                            if (beat_cursor.getCount() > 0) {
                                if (beat_cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        String beat_dealer_recid = beat_cursor.getString(3);
                                        dealertname = beat_cursor.getString(4);
                                        String beat_dealer_type = beat_cursor.getString(5);
                                        dealertype = beat_cursor.getString(6);
                                        String beat_dealer_phone = beat_cursor.getString(7);
                                        String beat_dealer_latitude = beat_cursor.getString(8);
                                        String beat_dealer_longitude = beat_cursor.getString(9);
                                        String beat_contact_code = beat_cursor.getString(14);
                                        String beat_contact_status = beat_cursor.getString(15);
                                        SearchItem item = new SearchItem(dealertname, beat_dealer_type, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_dealer_phone,
                                                beat_dealer_latitude, beat_dealer_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                        rowItems.add(item);
                                        // Beat contacts for subretailers are written through
                                        // Add_SubReatiler with 0 as the first argument, after the
                                        // list row has been added.
                                        dbHandler.Add_SubReatiler(new SubReatilerdetailes(0, dealertname, beat_dealer_type, beat_contact_code, dealertype, beat_dealer_recid, "", beat_contact_status,
                                                beat_dealer_phone, "NA", beat_dealer_latitude, beat_dealer_longitude, "", "NA", "NA", "",
                                                "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                    } while (beat_cursor.moveToNext());
                                }
                                beat_db.close();
                                beat_cursor.close();
                            }
                        }
                    }

                } catch (Exception e) {

                    System.out.println("catchcatch==");
                }
            }
        }

        if (farmer_recid != null && farmer_recid.length() != 0) {

            System.out.println("farmer_recid====" + farmer_recid);
            // Farmers use the same colour value as distributors.
            conatct_color="#F44336";

            String distributor_separator = ",";
            String[] farmer_separated = farmer_recid.split(distributor_separator);
            System.out.println("farmer_separated==" + farmer_separated);
            int farmer_dealer_len_separated = farmer_separated.length;
            if(farmer_dealer_len_separated>0) {
                // Unlike the other lists, the sync message names Farmer directly instead of using
                // a stored label.
                if (dbHandler.Get_FARMER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync Farmer.", Toast.LENGTH_LONG).show();
                }
            }
            for (int i = 0; i < farmer_separated.length; i++) {
                String recid = farmer_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    // Farmers are matched on farmer_code, and there is no beat contact fallback: a
                    // code with no row adds nothing to the list.
                    String selectQuery = "SELECT  * FROM farmer_table WHERE farmer_code=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    // No count check is needed; moveToFirst is false on an empty result.
                    if (cursor.moveToFirst()) {
                        do {

                            System.out.println("moveToFirst");

                            String dealer_type;
                            dealertname = cursor.getString(1);
                            System.out.println("dealertname" + dealertname);
                            dealer_type = cursor.getString(2);
                            dealercity = cursor.getString(3);
                            dealertype = cursor.getString(4);
                            cursor.getString(5);
                         String  dealver_contact_per_desi_type=cursor.getString(6);
                            final String  dealer_contact_person=cursor.getString(7);
                            final String  dealer_contact_mobno=cursor.getString(8);
                            String dealer_address_part1=cursor.getString(9);
                            final String dealer_latitude = cursor.getString(10);
                               final String dealer_longitude = cursor.getString(11);
                                 final String dealerstate = cursor.getString(12);
                                 String dealerstategstcode = cursor.getString(13);
                                 final String  dealer_pincode=cursor.getString(14);
                                 final String dealer_close_date = cursor.getString(15);
                                 String str_visit_done_lat =cursor.getString(16);
                                 String str_visit_done_long =cursor.getString(17);
                                 final String str_visit_done = cursor.getString(18);

                            if (farmer_remarks!= null && farmer_remarks != "") {
                                try {
                                        JSONObject json_array_data = new JSONObject(farmer_remarks);
                                        // Farmer remarks are keyed by the column 2 value, the same
                                        // value that is passed as both type and recid to the row
                                        // below.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_type);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);
                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    } catch (JSONException e) {
                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                    System.out.println("JSONExceptiondistributor_remarks==");
                                    }
                            }else{
                                visit_plan_time = null;
                                visit_plan_purpose = null;
                                visit_plan_remarks = null;
                                visit_plan_approve = null;
                                visit_plan_approve_datetime = null;
                            }

                            System.out.println("dealer_latitude====="+dealer_latitude+"="+dealer_latitude);
                            // Farmer rows also treat a null latitude as having no coordinates, so
                            // the distance branch below only sees non-null values.
                            if (dealer_latitude == null || dealer_latitude.equals("NA") || lat == null) {
                                System.out.println("Notnullnullnull=====");
                                // Farmer rows use the constructor without colour arguments, with
                                // column 2 in both the type and the recid positions.
                                SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_type, dealver_contact_per_desi_type, dealer_contact_person, dealer_contact_mobno, dealer_address_part1, dealer_latitude, dealer_longitude,
                                       dealerstate,dealerstategstcode,dealer_pincode,dealer_close_date,"",visit_plan_recid,visit_plan_name,str_visit_done,
                                       visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime);
                                rowItems.add(item);

                            } else {

                                System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                double lat22 = Double.parseDouble(dealer_latitude);
                                double long22 = Double.parseDouble(dealer_longitude);
                                double lat11 = Double.parseDouble(lat);
                                double lon11 = Double.parseDouble(longe);
                                System.out.println("lat==" + lat);
                                System.out.println("longe==" + longe);
                                System.out.println("subloginlatitude==" + dealer_latitude);
                                System.out.println("subloginlongitude==" + dealer_longitude);
                                System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                double lat1 = lat11;
                                double lon1 = lon11;
                                double lat2 = lat22;
                                double lon2 = long22;


                                int R = 6371; // km
                                double dLat = Math.toRadians(lat2 - lat1);
                                double dLon = Math.toRadians(lon2 - lon1);
                                lat1 = Math.toRadians(lat1);
                                lat2 = Math.toRadians(lat2);

                                double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                        Math.cos(lat1) * Math.cos(lat2) *
                                                Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                double c = 2 * Math.asin(Math.sqrt(a));
                                // Same haversine distance in km as in the dealer branches.
                                double km= (R * c)/1.0;
                                System.out.println("kmkmkm" +km);
                                meter1 = km*1000;
                                meter1 = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(meter1));
                                System.out.println("Valuemeter1meter1" + meter1);
                                String valueOf_meter =String.valueOf(meter1);
                                int checkin_value_meter=new Double(meter1).intValue();
                                System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                km = Double.parseDouble(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(km));
                                System.out.println("Valuemeter1meter1" + km);
                                String valueOf_km =String.valueOf(km);

                                    SearchItem item1 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_type, dealver_contact_per_desi_type, dealer_contact_person, dealer_contact_mobno, dealer_address_part1, dealer_latitude, dealer_longitude,
                                            dealerstate,dealerstategstcode,dealer_pincode,dealer_close_date,valueOf_km,visit_plan_recid,visit_plan_name,str_visit_done,
                                            visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime);
                                    rowItems.add(item1);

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

        System.out.print("rowItemsSize=======" + rowItems.size());
        // With no rows only the day plan layout is hidden; the adapter, the counters and the other
        // layouts are left as they were.
        if (rowItems.size() > 0) {
            rel_view_dayplan_layout.setVisibility(View.VISIBLE);
            rel_monthly_view.setVisibility(View.GONE);
            rel_bottom.setVisibility(View.GONE);
            len_edt_search.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);

            relativeLayout.setVisibility(View.GONE);
        try{
        // A failure while sorting is swallowed and the rows keep their insertion order.
        Collections.sort(rowItems, StuRollno);
            for (SearchItem str : rowItems) {
                System.out.println("rowItems==="+"str==="+str);
            }

         }catch (Exception e){}

            // A new adapter is created on every call, replacing the one from any earlier call.
            adapter_dayplan = new CustomBaseAdapter_dayplan(this, rowItems);
            list_dayplan_contact.setAdapter(adapter_dayplan);
            // The planned count is the total number of rows, including contacts added from beat
            // contacts.
            btn_planed_visit.setText("" + rowItems.size());
            if(rowItems.size()>0) {
                int value = 0;
                for (int i = 0; i < rowItems.size(); i++) {
                    // For dealer rows the marker comes from column 18; beat rows pass an empty
                    // string and so never count as done.
                    String  dealer_visit_done = rowItems.get(i).getDealer_visit_done();
                    System.out.println("dealer_visit_done2222"+dealer_visit_done);
                    if(dealer_visit_done!=null) {

                        try {
                            // A marker counts as done only when the part before the first "@@"
                            // equals visit_plan_recid, e.g. "55@@..." counts when the plan recid
                            // is "55"; a visit recorded under another plan counts as pending.
                            String[] dealer_visit_done_array = dealer_visit_done.split("@@");
                            String dealer_visit_done_recid = dealer_visit_done_array[0];
                            if (dealer_visit_done_recid != null) {
                                if (dealer_visit_done_recid.equals(visit_plan_recid)) {
                                    value++;
                                }
                            }

                        }catch (Exception e){}
                    }

                }
                btn_planed_visit_done.setText("" + value);
                // Pending is total minus done, so rows with a null or non-matching marker are all
                // pending.
                int pending_calll_value=rowItems.size()-value;
                btn_planed_visit_pending.setText("" + pending_calll_value);
            }
            btn_syn_bottom.setText("Total Contacts " + rowItems.size());
        } else {
            rel_view_dayplan_layout.setVisibility(View.GONE);
        }
    }
    /**
     * This activity shows the contact visit plan. It also drives the re-sync of distributor, retailer
     * and sub-retailer contacts when the admin flags a change.
     */
    /**
     * The input must follow dd-MM-yyyy. The result is the full weekday name from "EEEE" in the
     * default locale.
     */
    public static String getDatedayname(String date) {
        String inputPattern = "dd-MM-yyyy";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Date dates = null;
        try {
            dates = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");
        String outputDate = outputFormat.format(dates);
        System.out.println("dayName===" + outputDate);

        return outputDate;
    }

    /**
     * This is the same as getDatedayname, but "EEE" gives the abbreviated weekday name.
     */
    public static String getDatedaynameShort(String date) {
        String inputPattern = "dd-MM-yyyy";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Date dates = null;
        try {
            dates = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE");
        String outputDate = outputFormat.format(dates);
        System.out.println("dayName===" + outputDate);

        return outputDate;
    }

    /**
     * Reuses the vehicle-type dialog layout to list month_arraylist under a "Year" title. The
     * cancel button is relabelled OK and only closes the dialog.
     */
    public void SHowMonthView() {
        System.out.println("Vehicle_type_show==");
        dialog = new Dialog(ContactVisitActivity.this);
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
        list_contact.setAdapter((new CustomBaseAdapter_MonthView(ContactVisitActivity.this, month_arraylist)));

        btn_cancel.setText("OK");
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.cancel();

            }
        });


        dialog.show();
    }

    public void processfinishDayplan() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        // One timestamp is taken before the loop, so every plan row from this import shares the
        // same create_date.
        String create_date = sdf.format(cal.getTime());


        System.out.println("processfinish");
        // The first bad entry stops the whole import
        try {
            for (int i = 0; i < journeyPlanData.length(); i++) {

                // Each array element is itself a JSON string and is parsed a second time into an
                // object.
                String strBookmarkaddr = journeyPlanData.getString(i);

                JSONObject jsonobj = new JSONObject(strBookmarkaddr);

                // The value is discarded, but getString throws when the key is absent, so every
                // entry must still carry beats_recid.
                jsonobj.getString("beats_recid");
                String beat_assigned_recid = jsonobj.getString("beat_assigned_recid");
                String beat_name = jsonobj.getString("beat_name");
                String form_recid = jsonobj.getString("form_recid");
                String form_name = jsonobj.getString("form_name");
                String journey_date = jsonobj.getString("journey_date");


                dbHandler.ADD_CREATE_DAYPLAN(new BeatPalanItem(beat_assigned_recid, beat_name, form_recid, form_name, journey_date, create_date));

            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows today's plan in the monthly view when one is stored with a non-empty name. Otherwise
     * it falls back to the current-location bottom sheet, both when the plan table is empty and
     * when no usable row matches today.
     */
    public void CheckTodayDayplan() {

        ObtainDateTime objObatinDateTime = new ObtainDateTime();
        visit_plan_date = objObatinDateTime.getAisadate();

        System.out.print("today_plan_date===" + visit_plan_date);


        ArrayList usersList = dbHandler.GET_CONTACT_VISIT_PLAN();
        System.out.println("dayplandate_from_db===" + usersList.size());
        cd = new ConnectionDetector(ContactVisitActivity.this);
        isInternetPresent = cd.isConnectingToInternet();

        if (usersList.size() > 0) {
            System.out.println("sqlite_database_exit==");

            System.out.println("visit_plan_date====" + visit_plan_date);


            // Select All Query
            try {
                String selectQuery = "SELECT  * FROM contact_visit_plan_table WHERE contact_plan_date=?";

                SQLiteDatabase db = dbHandler.getWritableDatabase();
                // A row matches only when contact_plan_date is the exact same string as the one
                // returned by getAisadate(), so both sides must use one date format.
                Cursor cursor = db.rawQuery(selectQuery, new String[]{visit_plan_date});
                System.out.println("today_plan_cursor===" + cursor.getCount());
                if (cursor.getCount() > 0) {

                    if (cursor.moveToFirst()) {
                        // Every matching row is processed. The last row's name, date and beat
                        // recid are the ones left in the fields, and the Firebase fetch runs once
                        // for each row with a non-empty name.
                        do {

                            // Column positions come from the table layout: 1 is the plan name, 2
                            // is the plan date and 21 is the beat recid. Changing the schema
                            // column order breaks these reads.
                            visit_plan_name = cursor.getString(1);
                            visit_plan_date = cursor.getString(2);
                            beat_recid = cursor.getString(21);

                            text_nearby_line.setVisibility(View.GONE);
                            text_area_line.setVisibility(View.GONE);
                            text_group_line.setVisibility(View.GONE);
                            text_star_line.setVisibility(View.GONE);
                            text_dayplan_line.setVisibility(View.VISIBLE);
                            rel_bottom.setVisibility(View.GONE);
                            len_edt_search.setVisibility(View.GONE);
                            rel_view_dayplan_layout.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.GONE);
                            rel_monthly_view.setVisibility(View.VISIBLE);


                            plan_name = visit_plan_name;


                            if ((visit_plan_name == null) || (visit_plan_name.length() == 0)) {

                                System.out.println("elseeeplan==");

                            } else {


                                text_visit_plan_name.setText("" + plan_name);
                                System.out.println("dateStringFrom==" + visit_plan_date);
                                // Connectivity is checked again for each row, so the choice
                                // between the online and offline fetch reflects the state at that
                                // moment.
                                isInternetPresent = cd.isConnectingToInternet();

                                /***
                                 * Get Journey Plan From firebase start here
                                 */
                                if (isInternetPresent) {
                                    GetFirebaseEventDeatils();
                                } else {

                                    GetFirebaseEventDeatilsOffline();
                                }


                            }
                        } while (cursor.moveToNext());
                    }
                }
                cursor.close();
            } catch (Exception e) {
                System.out.println("catchcatch==");
            }

            // visit_plan_name is not cleared at the start of this method, so a name left over from
            // an earlier call also suppresses the bottom sheet. An exception inside the try lands
            // here with whatever name was read so far.
            if ((visit_plan_name == null) || (visit_plan_name.length() == 0)) {

                CurrentLoactionBottomSheetDialog();

            }
        } else {
            System.out.println("sqlite_database_not_exit==");

            CurrentLoactionBottomSheetDialog();
        }


    }

    /**
     * Builds the two-button alert that tells the user the admin changed one or more contact lists.
     * It offers to clear the change flags and fetch those lists again.
     */
    public void DailogUpdateDealer() {

        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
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
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_yes_btn.setText("Skip");
        text_no_btn.setText("Sync Now");
        text_status.setText("renvoNor");


        /***
         * All type of dealer contact has been updated dailog start here
         */
        if ((contact_modified_distributor != null) && (contact_modified_distributor.length() != 0)) {

            /***
             * Change the format of date time here
             */

            String check_modify = contact_modified_distributor;

            // The stored timestamp must hold a date and a time separated by one space, with the
            // date as yyyy-MM-dd and the time as HH:mm:ss. Without a space, separated[1] does not
            // exist and the index throws.
            String[] separated = check_modify.split(" ");

            String date_with_format = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", separated[0]);
            String time_with_format = GetTimeWithAMPMFromTime(separated[1]);
            String date_with_time = date_with_format + " " + time_with_format;


            text_status_msg.setText("Dear " + kusername + ", Your contact list has been updated by the admin on " + date_with_time + ". Please sync " + kdistributor + " to update the list.");
        }

        // The three blocks each set the same message, so when several types are flagged the last
        // one wins: sub-retailer over retailer over distributor. The text names kdistributor
        // whichever type is flagged.
        if ((contact_modified_retailer != null) && (contact_modified_retailer.length() != 0)) {
            /***
             * Change the format of date time here
             */

            String check_modify = contact_modified_retailer;

            String[] separated = check_modify.split(" ");

            String date_with_format = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", separated[0]);
            String time_with_format = GetTimeWithAMPMFromTime(separated[1]);
            String date_with_time = date_with_format + " " + time_with_format;


            text_status_msg.setText("Dear " + kusername + ", Your contact list has been updated by the admin on " + date_with_time + ". Please sync " + kdistributor + " to update the list.");
        }


        if ((contact_modified_sub_retailer != null) && (contact_modified_sub_retailer.length() != 0)) {

            /***
             * Change the format of date time here
             */

            String check_modify = contact_modified_sub_retailer;

            String[] separated = check_modify.split(" ");

            String date_with_format = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", separated[0]);
            String time_with_format = GetTimeWithAMPMFromTime(separated[1]);
            String date_with_time = date_with_format + " " + time_with_format;


            text_status_msg.setText("Dear " + kusername + ", Your contact list has been updated by the admin on " + date_with_time + ". Please sync " + kdistributor + " to update the list.");
        }


        // The button labelled "Sync Now" is text_no_btn, so this listener runs the sync. Each
        // flagged type is handled in turn: its local flag is cleared, then its Firebase node, then
        // its local contacts are deleted and downloaded again. Failures in the first two steps are
        // swallowed so that the re-download still runs.
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                /**
                 * Sync distributor list code start here
                 */

                if ((contact_modified_distributor != null) && (contact_modified_distributor.length() != 0)) {
                    // Inside this try, db is a local SQLiteDatabase that shadows the
                    // DatabaseHandler field; the assignment to db after the Firebase step targets
                    // the field, not this local. The same holds in the retailer and sub-retailer
                    // blocks.
                    try {
                        String selectQuery = "SELECT  * FROM login_details WHERE kemployee_id=?";

                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_id});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        // The flag is reset to an empty string only when a login row exists for
                        // employee_id. The connection is closed only on that path.
                        if (cursor.getCount() > 0) {
                            ContentValues cv = new ContentValues();
                            cv.put("key_contact_modified_distributor", "");
                            db.update("login_details", cv, "kemployee_id=?", new String[]{employee_id});
                            db.close(); // Closing database connection

                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }

                    try {
                        String sub_domain_name = khostname;
                        String[] separated_for_getany_domain = null;
                        // The Firebase path uses only the first dot-separated label of khostname.
                        // For example, "abc.example.com" gives "renvonorConfig/abc".
                        // setValue(null) removes the flag node at that path.
                        separated_for_getany_domain = sub_domain_name.split("\\.");
                        String newUrl_domain_name = separated_for_getany_domain[0];
                        String domainpath = "renvonorConfig/" + newUrl_domain_name;

                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(domainpath);

                        mDatabase.child(employee_id).child("contact_modified_distributor").setValue(null);


                    } catch (Exception e) {
                    }


                    // type and recordform are instance fields set before the tasks are started.
                    // When more than one type is flagged in one click, a later block overwrites
                    // them.
                    type = "DISTRIBUTOR";
                    recordform = "0";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllContact();
                    new CallWebservice().execute();
                    new CallWebserviceResetContact().execute();
                }

                /***
                 * Sync retailer code start here
                 */
                if ((contact_modified_retailer != null) && (contact_modified_retailer.length() != 0)) {

                    try {
                        String selectQuery = "SELECT  * FROM login_details WHERE kemployee_id=?";

                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_id});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        if (cursor.getCount() > 0) {
                            ContentValues cv = new ContentValues();
                            cv.put("key_contact_modified_retailer", "");
                            db.update("login_details", cv, "kemployee_id=?", new String[]{employee_id});
                            db.close(); // Closing database connection

                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }


                    try {
                        String sub_domain_name = khostname;
                        String[] separated_for_getany_domain = null;
                        separated_for_getany_domain = sub_domain_name.split("\\.");
                        String newUrl_domain_name = separated_for_getany_domain[0];
                        String domainpath = "renvonorConfig/" + newUrl_domain_name;

                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(domainpath);

                        mDatabase.child(employee_id).child("contact_modified_retailer").setValue(null);


                    } catch (Exception e) {
                    }

                    recordform = "0";
                    type = "RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllRetailer();
                    new CallWebservice().execute();
                    new CallWebserviceResetContact().execute();
                }

                /**
                 * Sync Sub retailer code start here
                 */

                if ((contact_modified_sub_retailer != null) && (contact_modified_sub_retailer.length() != 0)) {

                    try {
                        String selectQuery = "SELECT  * FROM login_details WHERE kemployee_id=?";

                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(selectQuery, new String[]{employee_id});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        if (cursor.getCount() > 0) {
                            ContentValues cv = new ContentValues();
                            cv.put("key_contact_modified_sub_retailer", "");
                            db.update("login_details", cv, "kemployee_id=?", new String[]{employee_id});
                            db.close(); // Closing database connection

                        }
                        cursor.close();
                    } catch (Exception e) {
                        System.out.println("catchcatch==");
                    }


                    try {
                        String sub_domain_name = khostname;
                        String[] separated_for_getany_domain = null;
                        separated_for_getany_domain = sub_domain_name.split("\\.");
                        String newUrl_domain_name = separated_for_getany_domain[0];
                        String domainpath = "renvonorConfig/" + newUrl_domain_name;

                        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(domainpath);

                        mDatabase.child(employee_id).child("contact_modified_sub_retailer").setValue(null);


                    } catch (Exception e) {
                    }


                    recordform = "0";
                    type = "SUB-RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllSUBRetailer();
                    new CallWebservice().execute();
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

    /**
     * Prompts the user to re-download one contact type after pending offline changes. Only the
     * chosen type's local rows are deleted before the fetch.
     */
    public void DailogOfflineDealerSync(final String dealertype) {
        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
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
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_yes_btn.setText("Later");
        text_no_btn.setText("Sync Now");
        text_status.setText("renvoNor");
        text_status_msg.setText("Dear " + kusername + ", There are contact details pending to be sync with the server. It is important that you do it now.");
        // text_no_btn carries the "Sync Now" label, and text_yes_btn carries "Later".
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Any dealertype other than DISTRIBUTOR or RETAILER is synced as SUB-RETAILER.
                // dealertype must be non-null because equals is called on it. Unlike the
                // admin-update dialog, this path neither clears flags nor starts the reset-contact
                // task.
                if (dealertype.equals("DISTRIBUTOR")) {
                    type = "DISTRIBUTOR";
                    recordform = "0";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllContact();
                    new CallWebservice().execute();
                } else if (dealertype.equals("RETAILER")) {
                    recordform = "0";
                    type = "RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllRetailer();
                    new CallWebservice().execute();
                } else {
                    recordform = "0";
                    type = "SUB-RETAILER";
                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllSUBRetailer();
                    new CallWebservice().execute();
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


    /**
     * Converts a 24-hour time to 12-hour form. For example, "14:05:00" becomes "02:05 PM", with
     * the AM/PM marker taken from the default locale. An unparseable input returns an empty
     * string.
     */
    public String GetTimeWithAMPMFromTime(String old_time) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        Date date;
        String time_with_am_pm = "";
        try {
            date = fmt.parse(old_time);
            SimpleDateFormat fmtOut = new SimpleDateFormat("hh:mm a");
            time_with_am_pm = fmtOut.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time_with_am_pm;
    }

    public void DailogReSync()
    {
        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);

        int dividerId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        final TextView text_status = (TextView) dialog
                .findViewById(R.id.text_status);
        final TextView text_status_msg = (TextView) dialog
                .findViewById(R.id.text_status_msg);
        final TextView text_yes_mark_absent = (TextView) dialog
                .findViewById(R.id.text_yes_btn);
        final TextView text_no_do_btn = (TextView) dialog
                .findViewById(R.id.text_no_btn);
        final LinearLayout len_approve_disapp = (LinearLayout) dialog
                .findViewById(R.id.len_approve_disapp);
        final LinearLayout len_ok = (LinearLayout) dialog
                .findViewById(R.id.len_ok);
        // The yes/no button row is shown and the single OK row is hidden, so this dialog offers
        // two choices.
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        final TextView text_ok_btn = (TextView) dialog
                .findViewById(R.id.text_ok_btn);

        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.exclamation_icon);

        text_status.setTypeface(typeface_bold);
        text_yes_mark_absent.setTypeface(typeface);
        text_no_do_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_yes_mark_absent.setText("Skip");
        text_no_do_btn.setText("Sync Now");
        text_status.setText("renvoNor");
        text_status_msg.setText("Dear " + kusername + ", Please Re-sync your contact list.");



        text_no_do_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    String selectQuery =  "SELECT  * FROM login_details WHERE kemployee_id=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    // The employee id is bound as a query argument rather than concatenated into
                    // the SQL.
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(employee_id)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor"+cursor.getCount());
                    if (cursor.getCount() > 0) {
                        ContentValues values = new ContentValues();
                        // Blanks the stored force-sync date for this employee. The update only
                        // runs when a login_details row exists for the id.
                        values.put("key_force_sync_contact_date", "");
                        db.update("login_details", values, "kemployee_id=?", new String[]{String.valueOf(employee_id)});
                        db.close();
                    }
                    cursor.close();

                } catch (Exception ex) {
                    System.out.println("catchcatch==");
                }

                // split takes a regex, so the dot is escaped; only the first label of the host
                // name is kept, e.g. "branch.example.com" gives "branch" and the Firebase path
                // "renvonorConfig/branch".
                String part1 = khostname.split("\\.")[0];
                System.out.println("part1part1"+part1);

                Calendar cal1 = Calendar.getInstance();
                String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                System.out.println("datedatedate===="+format);
                String this_month_name = cal1.getDisplayName(cal1.MONTH, Calendar.LONG,  Locale.ENGLISH);
                int this_year = cal1.get(Calendar.YEAR);

                String keykhostname= "renvonorConfig/"+part1;

                mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(keykhostname);
                // Blanks the same force-sync field in Firebase, under renvonorConfig/<first host
                // label>/<employee_id>. This runs even when the local update above threw, because
                // that exception is caught.
                mDatabase.child(employee_id).child("force_sync_contact_date").setValue("");
                // The sync screen is started before the dialog is cancelled, so the dialog stays
                // up until the new activity is launched.
                Intent i = new Intent(ContactVisitActivity.this, SyncOfflinedataActivity.class);
                startActivity(i);

                dialog.cancel();

            }
        });

        text_yes_mark_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Returns the count column of the last row matching the category name, read by column
     * position, with 2 as name and 3 as count. It returns "" when nothing matches or the query
     * throws.
     */
    public String GetVisitCountOfRating(String rating_category_name)
    {
        System.out.println("visit_rating_category_name"+rating_category_name);
        String rating_category_count = "";
        try {
            String selectQuery =  "SELECT  * FROM rating_category_deatiles WHERE rating_category_name=?";
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(rating_category_name)});
            System.out.println("SQLiteDatabase");
            System.out.println("cursor" + cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    System.out.println("moveToFirst");
                    // This overwrites the parameter with the stored name. Only the count is
                    // returned.
                    rating_category_name = cursor.getString(2);
                     rating_category_count = cursor.getString(3);
                    System.out.println("rating_category_name=="+rating_category_name + rating_category_count);
                } while (cursor.moveToNext());
            }
            db.close();
            cursor.close();
        } catch (Exception ex) {
            try {


                System.out.println("catchcatch==");
            }
            catch (Exception e)
            {
                System.out.println(e);
            }
        }

        return rating_category_count;
    }

    /**
     * Builds "<count> Visits in <month> out of " from columns 5 and 2 of the first matching row.
     * For example, count "3" and month "March" give "3 Visits in March out of ". The trailing text
     * expects the caller to append a total. It returns "" when no row matches or the query throws.
     */
    public String GetDealerMonthlyVisit_Count(String visit_recid)
    {
        System.out.println("GetDealerMonthlyVisit_Count=");
        String month_visit_count = "",month_name = "",visits = "";
        try {
            String selectQuery =  "SELECT  * FROM table_monthly_visit_count WHERE key_dealer_visit_recid=?";
            SQLiteDatabase db = dbHandler.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(visit_recid)});
            System.out.println("SQLiteDatabase");
            System.out.println("cursor" + cursor.getCount());
            if (cursor.getCount()>0) {
                if (cursor.moveToFirst()) {
                    System.out.println("moveToFirst");
                    month_name = cursor.getString(2);
                    visits = cursor.getString(3);
                    month_visit_count = cursor.getString(5);
                    System.out.println("month_visit_count==" + month_visit_count);
                    return month_visit_count+" Visits in "+month_name+" out of ";
                } else {
                    db.close();
                    cursor.close();
                    return month_visit_count;
                }
            }
            else {
                return month_visit_count;
            }
        } catch (Exception ex) {
            try {


                System.out.println("catchcatch==");
            }
            catch (Exception e)
            {
                System.out.println(e);
            }


            return month_visit_count;
        }
    }

    /**
     * Tries the fused provider's last location when GPS is on, then falls back to the network
     * provider's last known fix. Only network is tried when GPS is off. The bottom sheet opens
     * only once a fix sets lat and longe. With no fix, nothing is shown.
     */
    public void CurrentLoactionBottomSheetDialog()
    {
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the user is sent to the settings alert and no location is read.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");

                // The fused lookup is skipped when a location is already stored. Only the
                // network-only branch below assigns this field.
                if (location == null) {
                    // Returns without asking for permission when neither fine nor coarse location
                    // is granted, so no dialog appears.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

                        return;
                    }
                    // Passing the activity ties the listener to its lifecycle, so the callback is
                    // dropped once the activity stops.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location locati) {
                            // Got last known location. In some rare situations this can be null.
                            ErrorMeassege("showBottomSheetDialogfusedLocationClient"+locati);

                            if (locati != null) {


                                latitude = locati.getLatitude();
                                longitude = locati.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);


                                System.out.println("latitude===" + lat + "gpslonge==" + longe);

                                showBottomSheetDialog();
                            } else {

                                // getLastKnownLocation also needs a location permission, so the
                                // check is repeated inside the callback.
                                if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {

                                    return;
                                }
                                Location locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (locationNetwork != null) {
                                    latitude = locationNetwork.getLatitude();
                                    longitude = locationNetwork.getLongitude();
                                    lat = String.valueOf(latitude);
                                    longe = String.valueOf(longitude);


                                    showBottomSheetDialog();
                                }


                            }
                        }
                    });



                }
            } else {

                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);

                        System.out.println("latitude===" + lat + "=====" + longe);
                        showBottomSheetDialog();


                    }
                }

            }
        }
    }
    /**
     * Activity that lists nearby contacts (dealers, retailers, sub-retailers and farmers) stored in
     * the local DatabaseHandler. It also receives location updates as a LocationListener.
     */
    /**
     * Builds the nearby-contacts bottom sheet. It reads all four contact tables, keeps rows whose
     * computed distance truncates to at most km_value, and shows the sheet only if at least one
     * row was kept. When nothing qualifies, the sheet stays hidden and neither button can run
     * place(). Any exception outside the per-row try blocks lands in the outer catch, and the
     * sheet is then not shown.
     */
    @SuppressLint("CutPasteId")
    public void showBottomSheetDialog() {
        ErrorMeassege("showBottomSheetDialog");
        System.out.println("showBottomSheetDialog in call gps");
        // The threshold is reset here, so a change made before the call does not survive into the
        // distance checks below.
        this.km_value = 100;
        try {
            this.bottomSheetDialog = new BottomSheetDialog(this);
            this.bottomSheetDialog
                    .setContentView(R.layout.bottom_sheet_near_contact);

            // Not cancellable, so it can only be closed through btn_ok or btn_skip.
            this.bottomSheetDialog.setCancelable(false);
            ListView list_near_by_contact = (ListView) bottomSheetDialog
                    .findViewById(R.id.list_near_by_contact);
            Button btn_ok = (Button) this.bottomSheetDialog
                    .findViewById(R.id.btn_ok);

            Button btn_skip = (Button) this.bottomSheetDialog
                    .findViewById(R.id.btn_skip);

            // OK always runs place() before closing the sheet.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    place();
                    bottomSheetDialog.cancel();
                }
            });
            // Skip runs place() only when there is no visit plan name (null or empty). With a plan
            // name it just closes the sheet.
            btn_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (visit_plan_name == null
                            || visit_plan_name.length() == 0)
                        place();
                    bottomSheetDialog.cancel();
                }
            });

            // All four tables are read up front. The handler is closed further down, before the
            // adapter is built from the collected SearchItems.
            this.db = new DatabaseHandler(this);
            rowItems_near_contact = new ArrayList<SearchItem>();
            List<Dealerdeatiles> dealerlist = this.db.Get_DEALER();
            List<Retailerdeatiles> reatilerlist = this.db.Get_REATILER();
            ArrayList<SubReatilerdetailes> subreatilerlist = this.db
                    .Get_SUB_REATILER();
            List<Farmerdetails> Farmerlist = this.db.Get_FARMER();

            // Dealer Reatiler
            if (dealerlist.size() > 0) {
                System.out.println("dealerdealer=");

                // Set before the loop so the emptiness check further down always finds a non-null
                // value, whichever branch ran.
                dealer_list = "false";
                // Seeded from the first row. Each iteration overwrites it, so after the loop it
                // holds the last row's type.
                dealertype = dealerlist.get(0).getDealer_type();
                for (int k = 0; k < dealerlist.size(); k++) {

                    String dealer_favourite = dealerlist.get(k)
                            .getDealer_favourite();
                    dealerlist.get(k).getId();
                    String dealer_name = dealerlist.get(k).getDealer_name();
                    String dealer_code = dealerlist.get(k).getDealer_code();
                    String dealer_city = dealerlist.get(k).getDealer_city();
                    dealertype = dealerlist.get(k).getDealer_type();
                    String dealer_type_recid = dealerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = dealerlist.get(k).getAsk_for_gps();
                    String dist_mobile = dealerlist.get(k).getDist_mobile();
                    String dist_contactperson = dealerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = dealerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = dealerlist.get(k).getDist_latitude();
                    String dist_longitude = dealerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = dealerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = dealerlist.get(k)
                            .getDealer_region_recid();
                    String dealer_category_type = dealerlist.get(k)
                            .getDealer_category_type();
                    String dealer_extra_value1 = dealerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = dealerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = dealerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = dealerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = dealerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = dealerlist.get(k)
                            .getDealer_visit_done();
                    String dealer_area_name = dealerlist.get(k)
                            .getDealer_area_name();
                    String dealer_beat_name = dealerlist.get(k)
                            .getDealer_beat_name();
                    String dealer_str_status = dealerlist.get(k)
                            .getDealer_str_status();
                    String dealer_email = dealerlist.get(k).getDealer_email();
                    String dealer_fid = dealerlist.get(k).getDealer_fid();
                    String dealer_district = dealerlist.get(k)
                            .getDealer_district();
                    String dealer_pincode = dealerlist.get(k)
                            .getDealer_pincode();
                    ErrorMeassege("bootamdealer_latitude=====" + dist_latitude);
                    // A row whose latitude is the literal "NA" is skipped without a distance
                    // check. Only the latitude is tested; an unparsable longitude is caught below.
                    if (dist_latitude.equals("NA")) {
                    } else {
                        // The try is per row, so a row with bad coordinates (or unset lat/longe)
                        // is dropped and the loop moves on to the next one.
                        try {
                            ErrorMeassege(dist_latitude + "==" + dist_longitude
                                    + "==" + lat + "==" + longe);
                            System.out
                                    .println("subloginlatitudeparseDouble====="
                                            + dist_latitude);
                            double lat1 = Double.parseDouble(dist_latitude);
                            double long1 = Double.parseDouble(dist_longitude);
                            double lat2 = Double.parseDouble(lat);
                            double long2 = Double.parseDouble(longe);
                            System.out.println("lat==" + lat);
                            System.out.println("longe==" + longe);

                            System.out
                                    .println("subloginlatitude==" + dist_latitude);
                            System.out
                                    .println("subloginlongitude==" + dist_longitude);

                            System.out
                                    .println("Allloginlongitude== lat11" + lat2
                                            + "lon11=" + long2 + " lat22=="
                                            + lat1 + " long22" + long1 + "");

                            // Haversine great-circle distance. R is the mean Earth radius in km. a
                            // is the squared half-chord and c is the central angle in radians.
                            double R = 6371; // km
                            double dLat = Math.toRadians(lat1 - lat2);
                            double dLon = Math.toRadians(long1 - long2);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat2))
                                    * Math.cos(Math.toRadians(lat1))
                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                            // asin(sqrt(a)) stays defined because a is a sum of non-negative terms
                            // bounded by 1 for real coordinates.
                            double c = 2 * Math.asin(Math.sqrt(a));
                            // Worked example: a contact 0.001 degree of latitude away gives km =
                            // R*c ≈ 0.1112, and then meter ≈ 111.19.
                            double km = (R * c) / 1;
                            System.out.println("kmkmkm" + km);
                            double meter = km * 1000;
                            // "##.##" keeps at most two decimals, so meter ≈ 111.19 stays 111.19.
                            // The formatted string is parsed straight back into a double.
                            DecimalFormat newFormat = new DecimalFormat(
                                    "##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            this.meter1 = Double.parseDouble(newFormat
                                    .format(meter));
                            System.out.println("Valuemeter1meter1"
                                    + this.meter1);
                            String.valueOf(meter1);
                            // intValue truncates toward zero, so 100.99 becomes 100 and still
                            // passes the test below.
                            int checkinValuemeter1meter1 = new Double(meter1)
                                    .intValue();
                            System.out
                                    .println("checkinValuemeter1meter1"
                                            + checkinValuemeter1meter1
                                            + "km_value==" + this.km_value);
                            // Inclusive test: a truncated value of exactly km_value (100) is kept.
                            if (checkinValuemeter1meter1 <= this.km_value) {
                                // The distance shown in the list is km rounded to two decimals. In
                                // the example above, 0.1112 displays as 0.11.
                                double Valuemeter1meter11 = Double
                                        .parseDouble(newFormat.format(km));
                                System.out.println("Valuemeter1meter1"
                                        + Valuemeter1meter11);
                                String Valuemeter1mte = String
                                        .valueOf(Valuemeter1meter11);
                                SearchItem item = new SearchItem(dealer_name,
                                        dealer_code, dealer_city, dealertype,
                                        dealer_type_recid, ask_for_gps,
                                        dist_mobile, dist_contactperson,
                                        dist_contactadress, dist_latitude,
                                        dist_longitude, dealer_favourite,
                                        dealer_branch_recid,
                                        dealer_region_recid,
                                        dealer_category_type, Valuemeter1mte,
                                        dealer_extra_value1,
                                        reatiler_link_recid,
                                        distributor_link_recid,
                                        distributor_link_recid,
                                        dealer_sync_category_recid,
                                        dealer_sync_category_name,
                                        dealer_visit_done, dealer_area_name,
                                        dealer_beat_name, dealer_str_status,
                                        dealer_email, dealer_fid,
                                        dealer_district, dealer_pincode);
                                // Rows are appended in table order: dealers, then retailers,
                                // sub-retailers and farmers. No sorting by distance is done.
                                rowItems_near_contact.add(item);
                            }

                        } catch (Exception e) {
                            System.out.println("distException==");
                        }

                    }

                }
                // Uses the last dealer row's type. Any type outside the three listed leaves
                // selecttype unchanged. A null type throws here, which ends the whole method in
                // the outer catch.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }

            } else {
                // No dealer rows. Flagging "true" lets the emptiness check below treat this table
                // as empty.
                dealer_list = "true";
            }
            // Reatiler List

            if (reatilerlist.size() > 0) {
                System.out.println("retailerre===");
                dealer_retailer_list = "false";

                // Same pattern as the dealer block. The type is seeded from the first row and ends
                // as the last row's type.
                dealertype = reatilerlist.get(0).getDealer_type();
                for (int k = 0; k < reatilerlist.size(); k++) {

                    String dealer_favourite = reatilerlist.get(k)
                            .getDealer_favourite();
                    reatilerlist.get(k).getId();
                    String dealer_name = reatilerlist.get(k).getDealer_name();
                    String dealer_code = reatilerlist.get(k).getDealer_code();
                    String dealer_city = reatilerlist.get(k).getDealer_city();
                    dealertype = reatilerlist.get(k).getDealer_type();
                    String dealer_type_recid = reatilerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = reatilerlist.get(k).getAsk_for_gps();
                    String dist_mobile = reatilerlist.get(k).getDist_mobile();
                    String dist_contactperson = reatilerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = reatilerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = reatilerlist.get(k)
                            .getDist_latitude();
                    String dist_longitude = reatilerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = reatilerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = reatilerlist.get(k)
                            .getDealer_region_recid();
                    String reatiler_category_type = reatilerlist.get(k)
                            .getReatiler_category_type();
                    String dealer_extra_value1 = reatilerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = reatilerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = reatilerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = reatilerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = reatilerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = reatilerlist.get(k).getDealer_visit_done();
                    String dealer_area_name = reatilerlist.get(k)
                            .getDealer_area_name();
                    String dealer_beat_name = reatilerlist.get(k)
                            .getDealer_beat_name();
                    String dealer_str_status = reatilerlist.get(k)
                            .getDealer_str_status();
                    String dealer_email = reatilerlist.get(k).getDealer_email();
                    String dealer_fid = reatilerlist.get(k).getDealer_fid();
                    String dealer_district = reatilerlist.get(k)
                            .getDealer_district();
                    String dealer_pincode = reatilerlist.get(k)
                            .getDealer_pincode();
                    System.out.println("dealer_longitudedealer_longitude=="
                            + dist_longitude);
                    // "NA" rows are skipped. The null test below runs only after equals has
                    // already been called on the latitude.
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        if (dist_latitude != null && dist_longitude != null) {
                            try {
                                double lat1 = Double.parseDouble(dist_latitude);
                                double long1 = Double
                                        .parseDouble(dist_longitude);
                                double lat2 = Double.parseDouble(lat);
                                double long2 = Double.parseDouble(longe);
                                System.out.println("lat==" + lat + "longe=="
                                        + longe + "");
                                System.out.println("subloginlatitude=="
                                        + dist_latitude + "subloginlongitude=="
                                        + dist_longitude);

                                System.out.println("Allloginlongitude== lat11"
                                        + lat2 + "lon11=" + long2 + " lat22=="
                                        + lat1 + " long22" + long1 + "");

                                // Same haversine and scaling as the dealer block. Keep the four
                                // copies identical, or the same contact would pass or fail the
                                // threshold differently depending on its table.
                                double R = 6371; // km
                                double dLat = Math.toRadians(lat1 - lat2);
                                double dLon = Math.toRadians(long1 - long2);
                                double a = Math.sin(dLat / 2)
                                        * Math.sin(dLat / 2)
                                        + Math.cos(Math.toRadians(lat2))
                                        * Math.cos(Math.toRadians(lat1))
                                        * Math.sin(dLon / 2)
                                        * Math.sin(dLon / 2);
                                double c = 2 * Math.asin(Math.sqrt(a));
                                double km = (R * c) / 1;
                                System.out.println("kmkmkm" + km);
                                double meter = km * 1000;
                                DecimalFormat newFormat = new DecimalFormat(
                                        "##.##", DecimalFormatSymbols.getInstance(Locale.US));
                                this.meter1 = Double.parseDouble(newFormat
                                        .format(meter));
                                System.out.println("Valuemeter1meter1"
                                        + this.meter1);
                                String.valueOf(meter1);
                                int checkinValuemeter1meter1 = new Double(
                                        meter1).intValue();
                                System.out
                                        .println("checkinValuemeter1meter1"
                                                + checkinValuemeter1meter1
                                                + "km_value=="
                                                + this.km_value);
                                // Same inclusive check on the truncated value against km_value.
                                if (checkinValuemeter1meter1 <= this.km_value) {
                                    double Valuemeter1meter11 = Double
                                            .parseDouble(newFormat.format(km));
                                    System.out.println("Valuemeter1meter1"
                                            + Valuemeter1meter11);
                                    String Valuemeter1mte = String
                                            .valueOf(Valuemeter1meter11);
                                    System.out.println("distance===" + Valuemeter1meter11);
                                    // The retailer row passes its retailer category type in the
                                    // category slot that the dealer block fills with the dealer
                                    // category type.
                                    SearchItem item = new SearchItem(dealer_name,
                                            dealer_code, dealer_city,
                                            dealertype, dealer_type_recid,
                                            ask_for_gps, dist_mobile,
                                            dist_contactperson,
                                            dist_contactadress, dist_latitude,
                                            dist_longitude, dealer_favourite,
                                            dealer_branch_recid,
                                            dealer_region_recid,
                                            reatiler_category_type,
                                            Valuemeter1mte, dealer_extra_value1,
                                            reatiler_link_recid,
                                            distributor_link_recid,
                                            distributor_link_recid,
                                            dealer_sync_category_recid,
                                            dealer_sync_category_name,
                                            dealer_visit_done, dealer_area_name,
                                            dealer_beat_name, dealer_str_status,
                                            dealer_email, dealer_fid,
                                            dealer_district, dealer_pincode);
                                    rowItems_near_contact.add(item);
                                }
                            } catch (Exception e) {
                                System.out.println("retailerException===");
                            }

                        }
                    }

                }
                // Overwrites whatever the dealer block chose whenever the retailer table has rows.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
            } else {
                // No retailer rows.
                dealer_retailer_list = "true";
            }

            // Sub Reatiler List
            if (subreatilerlist.size() > 0) {
                dealer_sub_retailer_list = "false";
                System.out.println("dealer_sub_retailerretailerre===");
                // Same seeding as above. The loop leaves the last sub-retailer row's type in
                // dealertype.
                dealertype = subreatilerlist.get(0).getDealer_type();
                for (int k = 0; k < subreatilerlist.size(); k++) {

                    String dealer_favourite = subreatilerlist.get(k)
                            .getDealer_favourite();
                    subreatilerlist.get(k).getId();
                    String dealer_name = subreatilerlist.get(k)
                            .getDealer_name();
                    String dealer_code = subreatilerlist.get(k)
                            .getDealer_code();
                    String dealer_city = subreatilerlist.get(k)
                            .getDealer_city();
                    dealertype = subreatilerlist.get(k).getDealer_type();
                    String dealer_type_recid = subreatilerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = subreatilerlist.get(k)
                            .getAsk_for_gps();
                    String dist_mobile = subreatilerlist.get(k)
                            .getDist_mobile();
                    String dist_contactperson = subreatilerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = subreatilerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = subreatilerlist.get(k)
                            .getDist_latitude();
                    String dist_longitude = subreatilerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = subreatilerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = subreatilerlist.get(k)
                            .getDealer_region_recid();
                    String sub_reatiler_category_type = subreatilerlist.get(k)
                            .getSub_reatiler_category_type();
                    String dealer_extra_value1 = subreatilerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = subreatilerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = subreatilerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = subreatilerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = subreatilerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = subreatilerlist.get(k)
                            .getDealer_visit_done();
                    String dealer_area_name = subreatilerlist.get(k)
                            .getDealer_area_name();
                    String dealer_beat_name = subreatilerlist.get(k)
                            .getDealer_beat_name();
                    String dealer_str_status = subreatilerlist.get(k)
                            .getDealer_str_status();
                    String dealer_email = subreatilerlist.get(k)
                            .getDealer_email();
                    String dealer_fid = subreatilerlist.get(k).getDealer_fid();
                    String dealer_district = subreatilerlist.get(k)
                            .getDealer_district();
                    String dealer_pincode = subreatilerlist.get(k)
                            .getDealer_pincode();
                    // "NA" rows are skipped. Any other unparsable value throws and is caught per
                    // row below.
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        try {
                            System.out.println("subbbbloginlatitude===="
                                    + dist_latitude);
                            double lat1 = Double.parseDouble(dist_latitude);
                            double long1 = Double.parseDouble(dist_longitude);
                            double lat2 = Double.parseDouble(lat);
                            double long2 = Double.parseDouble(longe);
                            System.out.println("lat==" + lat);
                            System.out.println("longe==" + longe);

                            System.out
                                    .println("subloginlatitude==" + dist_latitude);
                            System.out
                                    .println("subloginlongitude==" + dist_longitude);

                            System.out
                                    .println("Allloginlongitude== lat11" + lat2
                                            + "lon11=" + long2 + " lat22=="
                                            + lat1 + " long22" + long1 + "");

                            // Same haversine distance and scaling as the other three blocks.
                            double R = 6371; // km
                            double dLat = Math.toRadians(lat1 - lat2);
                            double dLon = Math.toRadians(long1 - long2);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat2))
                                    * Math.cos(Math.toRadians(lat1))
                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                            double c = 2 * Math.asin(Math.sqrt(a));
                            double km = (R * c) / 1;
                            System.out.println("kmkmkm" + km);
                            double meter = km * 1000;
                            DecimalFormat newFormat = new DecimalFormat(
                                    "##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            this.meter1 = Double.parseDouble(newFormat
                                    .format(meter));
                            System.out.println("Valuemeter1meter1"
                                    + this.meter1);
                            String.valueOf(meter1);
                            int checkinValuemeter1meter1 = new Double(meter1)
                                    .intValue();
                            System.out
                                    .println("checkinValuemeter1meter1"
                                            + checkinValuemeter1meter1
                                            + "km_value==" + this.km_value);

                            // Same inclusive threshold test against km_value.
                            if (checkinValuemeter1meter1 <= this.km_value) {
                                double Valuemeter1meter11 = Double
                                        .parseDouble(newFormat.format(km));
                                System.out.println("Valuemeter1meter1"
                                        + Valuemeter1meter11);
                                String Valuemeter1mte = String
                                        .valueOf(Valuemeter1meter11);
                                // The sub-retailer row passes its sub-retailer category type in
                                // the category slot.
                                SearchItem item = new SearchItem(dealer_name,
                                        dealer_code, dealer_city, dealertype,
                                        dealer_type_recid, ask_for_gps,
                                        dist_mobile, dist_contactperson,
                                        dist_contactadress, dist_latitude,
                                        dist_longitude, dealer_favourite,
                                        dealer_branch_recid,
                                        dealer_region_recid,
                                        sub_reatiler_category_type,
                                        Valuemeter1mte, dealer_extra_value1,
                                        reatiler_link_recid,
                                        distributor_link_recid,
                                        distributor_link_recid,
                                        dealer_sync_category_recid,
                                        dealer_sync_category_name,
                                        dealer_visit_done, dealer_area_name,
                                        dealer_beat_name, dealer_str_status,
                                        dealer_email, dealer_fid,
                                        dealer_district, dealer_pincode);
                                rowItems_near_contact.add(item);
                            }
                        } catch (Exception e) {
                            System.out.println("Exception22sub");
                        }

                    }
                }
                // Overwrites selecttype again when sub-retailer rows exist.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }

            } else {
                // No sub-retailer rows.
                dealer_sub_retailer_list = "true";

            }

            // All three flags are always assigned earlier in this call, so none is null here.
            // Farmers are not part of this check, and either branch only prints.
            if (dealer_list.equals("true")
                    && dealer_retailer_list.equals("true")
                    && dealer_sub_retailer_list.equals("true")) {

                System.out.println("setVisibility==no");
            } else {
                System.out.println("setVisibility==yes");
            }
            // farmer List
            if (Farmerlist.size() > 0) {


                System.out.println("dealerdealer=");

                // The farmer flag is set but is not read in this method.
                dealer_farmer_list = "false";

                // Seeded from the first farmer row and overwritten per row. The last farmer row's
                // type decides selecttype below.
                dealertype = Farmerlist.get(0).getDealer_type();
                for (int k = 0; k < Farmerlist.size(); k++) {

                    String dealer_favourite = Farmerlist.get(k)
                            .getDealer_favourite();
                    Farmerlist.get(k).getId();
                    String dealer_name = Farmerlist.get(k).getDealer_name();
                    String dealer_code = Farmerlist.get(k).getDealer_code();
                    String dealer_city = Farmerlist.get(k).getDealer_city();
                    dealertype = Farmerlist.get(k).getDealer_type();
                    String dealer_type_recid = Farmerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = Farmerlist.get(k).getAsk_for_gps();
                    String dist_mobile = Farmerlist.get(k).getDist_mobile();
                    String dist_contactperson = Farmerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = Farmerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = Farmerlist.get(k).getDist_latitude();
                    String dist_longitude = Farmerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = Farmerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = Farmerlist.get(k)
                            .getDealer_region_recid();
                    String dealer_category_type = Farmerlist.get(k)
                            .getDealer_category_type();
                    String dealer_extra_value1 = Farmerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = Farmerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = Farmerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = Farmerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = Farmerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = Farmerlist.get(k)
                            .getDealer_visit_done();

                    System.out.println("subloginlatitudeparseDouble====="
                            + dist_latitude);
                    // The farmer block checks for a null latitude before comparing it with "NA",
                    // so a null latitude is skipped instead of throwing.
                    if (dist_latitude == null || dist_latitude.equals("NA")) {
                    } else {
                        try {
                            System.out
                                    .println("subloginlatitudeparseDouble====="
                                            + dist_latitude);
                            double lat1 = Double.parseDouble(dist_latitude);
                            double long1 = Double.parseDouble(dist_longitude);
                            double lat2 = Double.parseDouble(lat);
                            double long2 = Double.parseDouble(longe);
                            System.out.println("lat==" + lat);
                            System.out.println("longe==" + longe);

                            System.out
                                    .println("subloginlatitude==" + dist_latitude);
                            System.out
                                    .println("subloginlongitude==" + dist_longitude);

                            System.out
                                    .println("Allloginlongitude== lat11" + lat2
                                            + "lon11=" + long2 + " lat22=="
                                            + lat1 + " long22" + long1 + "");

                            // Same haversine distance and scaling as the other blocks.
                            double R = 6371; // km
                            double dLat = Math.toRadians(lat1 - lat2);
                            double dLon = Math.toRadians(long1 - long2);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat2))
                                    * Math.cos(Math.toRadians(lat1))
                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                            double c = 2 * Math.asin(Math.sqrt(a));
                            double km = (R * c) / 1;
                            System.out.println("kmkmkm" + km);
                            double meter = km * 1000;
                            DecimalFormat newFormat = new DecimalFormat(
                                    "##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            this.meter1 = Double.parseDouble(newFormat
                                    .format(meter));
                            System.out.println("Valuemeter1meter1"
                                    + this.meter1);
                            String.valueOf(meter1);
                            int checkinValuemeter1meter1 = new Double(meter1)
                                    .intValue();
                            System.out
                                    .println("checkinValuemeter1meter1"
                                            + checkinValuemeter1meter1
                                            + "km_value==" + this.km_value);
                            // Same inclusive threshold test against km_value.
                            if (checkinValuemeter1meter1 <= this.km_value) {
                                double Valuemeter1meter11 = Double
                                        .parseDouble(newFormat.format(km));
                                System.out.println("Valuemeter1meter1"
                                        + Valuemeter1meter11);
                                String Valuemeter1mte = String
                                        .valueOf(Valuemeter1meter11);
                                // Farmer rows use a shorter SearchItem constructor that stops at
                                // dealer_visit_done. Area, beat, status, email, fid, district and
                                // pincode are not passed.
                                SearchItem item = new SearchItem(dealer_name,
                                        dealer_code, dealer_city, dealertype,
                                        dealer_type_recid, ask_for_gps,
                                        dist_mobile, dist_contactperson,
                                        dist_contactadress, dist_latitude,
                                        dist_longitude, dealer_favourite,
                                        dealer_branch_recid,
                                        dealer_region_recid,
                                        dealer_category_type, Valuemeter1mte,
                                        dealer_extra_value1,
                                        reatiler_link_recid,
                                        distributor_link_recid,
                                        distributor_link_recid,
                                        dealer_sync_category_recid,
                                        dealer_sync_category_name,
                                        dealer_visit_done);
                                rowItems_near_contact.add(item);
                            }

                        } catch (Exception e) {
                            System.out.println("distException==");
                        }

                    }

                }
                // Only this chain maps "FARMER", to the literal "Farmer". Since farmers are
                // processed last, a non-empty farmer table decides selecttype.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                } else if (dealertype.equals("FARMER")) {
                    selecttype = "Farmer";
                }

            } else {
                // No farmer rows.
                dealer_farmer_list = "true";
            }

            this.inputSearch.setHint("Search Contacts ");
            // Closed after all four reads. Nothing below reads from the database; the list is
            // built from the in-memory rows.
            this.db.close();

            // The sheet appears only when at least one contact passed the threshold. Otherwise
            // nothing is shown and the user gets no sheet buttons.
            if (this.rowItems_near_contact.size() > 0) {

                adapter = new CustomBaseAdapter(this, rowItems_near_contact);
                list_near_by_contact.setAdapter(adapter);
                this.bottomSheetDialog.show();
            } else {

                System.out.print("bottomSheetDialog====nearby");
            }

        } catch (Exception e) {
            // Catches failures outside the per-row try blocks, such as a missing view or a null
            // type. The sheet is then never shown.
            System.out.print("ExceptionbottomSheetDialog" + e);
        }
    }
    /**
     * Screen for choosing which contacts to show for a visit. It reacts to view clicks and location
     * updates. The selection state is kept in the fields below and changed by the two category
     * adapters.
     */
    /**
	 * List adapter for dealer categories shown in dialog1. Tapping a row sets the static selection
	 * and closes the dialog.
	 */
	public class CustomBaseAdapterCategory extends BaseAdapter
	{
		Context context;
		List<Dealerdeatiles> rowItems;
		public CustomBaseAdapterCategory(Context context,
				List<Dealerdeatiles> rowItems)
		{
			this.context = context;
			this.rowItems = rowItems;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			final Dealerdeatiles preitem=(Dealerdeatiles)getItem(position);
			System.out.println("PreviousOrderitem"+preitem);


			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder;
			// Reuses the recycled row and its cached holder, so findViewById runs only when a row
			// is first inflated.
			if (convertView == null)
			{
				convertView = mInflater.inflate(R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();
				holder.textname=(TextView)convertView.findViewById(R.id.textname);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textname.setTypeface(typeface);
			System.out.println("getDealer_category_name==="+preitem.getDealer_category_name());
			System.out.println("getDealer_category_recid==="+preitem.getDealer_category_recid());
			// Category name must not be null. "NA" hides the label instead of showing it.
			if(preitem.getDealer_category_name().equals("NA"))
			{
				holder.textname.setVisibility(View.GONE);
			}
			else
			{
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getDealer_category_name());
			}

			if(preitem.getDealer_category_recid().equals("")){
				
			}

			convertView.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View arg0) 
				{
					type = preitem.getDealer_category_type();
					dealer_category_recid = preitem.getDealer_category_recid();
					String dealer_category_name = preitem.getDealer_category_name();

					System.out.print("type======" + type  +"dealer_category_recid===" +dealer_category_recid  );
					// A null recid and an empty recid both select by type. Only the empty case
					// also handles "ALL". Any non-empty recid runs the category search instead.
					// type must not be null on the type-based paths.
					if(dealer_category_recid != null){
						if (dealer_category_recid.equals(""))
						{
							if(type.equals("DISTRIBUTOR")){
								selecttype=kdistributor;
								showcontact="true";
								Firstplace();
							}else if(type.equals("RETAILER")){
								selecttype=kretailor;
								showcontact="true";
								Firstplace();
							}else if(type.equals("SUB-RETAILER")){
								selecttype=ksubretailor;
								showcontact="true";
								Firstplace();
							}else if(type.equals("FARMER")){
								selecttype="Farmer";
								showcontact="true";
								Firstplace();
							}else if(type.equals("ALL")){
								text_nearby_line.setVisibility(View.GONE);
								text_area_line.setVisibility(View.GONE);
								text_group_line.setVisibility(View.GONE);
								text_star_line.setVisibility(View.GONE);
								text_star_line.setVisibility(View.GONE);
								place();
							}
						}
						else 
						{

							FirstplaceSearchDealerCategory();

						}
					}else{
						if(type.equals("DISTRIBUTOR")){
							selecttype=kdistributor;
							showcontact="true";
							Firstplace();
						}else if(type.equals("RETAILER")){
							selecttype=kretailor;
							showcontact="true";
							Firstplace();
						}else if(type.equals("SUB-RETAILER")){
							selecttype=ksubretailor;
							showcontact="true";
							Firstplace();
						}else if(type.equals("FARMER")){
							selecttype="Farmer";
							showcontact="true";
							Firstplace();
						}
					}
					// Runs after every branch, so dialog1 must already exist when a row is tapped.
					dialog1.cancel();
				}
			});
			return convertView;
		}

		private class ViewHolder {

			TextView textname;
			ImageView day_image;
			ImageView visit_done_image;
			TextView textViewstatus;
			TextView textView_dealer_name;
			TextView textView_day;
			TextView textView_type;
			TextView gps;
			TextView time;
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
			// indexOf matches by equals. With two equal items at positions 0 and 3, both get id 0.
			return rowItems.indexOf(getItem(position));
		}
	}
	/**
	 * Horizontal category strip. Exactly one row is highlighted, the one at selectedPosition, and
	 * -1 means none.
	 */
	public class HLVAdapterCategory extends RecyclerView.Adapter<HLVAdapterCategory.MyViewHolder>
	{
		int selectedPosition=-1;
		boolean[] itemChecked;
		private List<ContactVisitItem> rowItems;

		class MyViewHolder extends RecyclerView.ViewHolder
		{
			public TextView tvSpecies, text_team_employee_name;
			public ImageView img_category;
			RelativeLayout rel_team;


			MyViewHolder(View view)
			{
				super(view);
				tvSpecies = (TextView) view.findViewById(R.id.tv_species);
				img_category = (ImageView) view.findViewById(R.id.img_category);
				rel_team=(RelativeLayout)view.findViewById(R.id.rel_team);

				tvSpecies.setTypeface(typeface);

			}
		}


		public HLVAdapterCategory( List<ContactVisitItem> rowItems)
		{
			this.rowItems = rowItems;
			// Sized once from the list. The list must not grow later, or itemChecked[position]
			// goes out of bounds on click.
			itemChecked = new boolean[rowItems.size()];
		}

		@Override
		public HLVAdapterCategory.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.contact_search_category, parent, false);

			return new HLVAdapterCategory.MyViewHolder(itemView);
		}


		@Override
		public void onBindViewHolder(final HLVAdapterCategory.MyViewHolder holder, final int position)
		{
			System.out.println("onBindViewHolder==");
			final ContactVisitItem adminUserItem = rowItems.get(position);
			System.out.println("onBindViewHolder=="+rowItems.get(position).getContact_category());
			holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
			holder.tvSpecies.setTypeface(typeface);
			holder.tvSpecies.setText(adminUserItem.getContact_category());
			// contact_category_id must not be null. An id matching none of these leaves the
			// recycled view's previous icon in place.
			if(adminUserItem.getContact_category_id().equals("1")){
				holder.img_category.setBackgroundResource(R.drawable.add_user_icon);

			}else if(adminUserItem.getContact_category_id().equals("2")){
				holder.img_category.setBackgroundResource(R.drawable.nearby);

			}else if(adminUserItem.getContact_category_id().equals("3")){
				holder.img_category.setBackgroundResource(R.drawable.day_plan_calender_view_icon);

			}else if(adminUserItem.getContact_category_id().equals("4")){
				holder.img_category.setBackgroundResource(R.drawable.area_icon);

			}else if(adminUserItem.getContact_category_id().equals("5")){
				holder.img_category.setBackgroundResource(R.drawable.users_group_icon);

			}
			else if(adminUserItem.getContact_category_id().equals("6")){
				holder.img_category.setBackgroundResource(R.drawable.my_team);

			}
			else if(adminUserItem.getContact_category_id().equals("7")){
				holder.img_category.setBackgroundResource(R.drawable.star_grey);

			}
			else if(adminUserItem.getContact_category_id().equals("8")){
				holder.img_category.setBackgroundResource(R.drawable.sync_contacts_icon);

			} else if(adminUserItem.getContact_category_id().equals("ALL")){

				holder.img_category.setBackgroundResource(R.drawable.users_group_icon);

			} else if(adminUserItem.getContact_category_id().equals("today")){

				holder.img_category.setBackgroundResource(R.drawable.day_plan_calender_view_icon);

			}
			else if(adminUserItem.getContact_category_id().equals("MPLADS")){

				holder.img_category.setBackgroundResource(R.drawable.users_group_icon);

			}

			if (selectedPosition == position) {
				holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
				holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
				holder.tvSpecies.setTypeface(typeface);
			} else {
				holder.rel_team.setBackgroundResource(R.drawable.edittextstylegraywithradius);
				holder.tvSpecies.setTextColor(Color.parseColor("#646464"));
				holder.tvSpecies.setTypeface(typeface);

			}
			holder.rel_team.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The tapped row is painted blue right away. notifyDataSetChanged at the end
					// rebinds every row, which turns the previously selected one grey.
					selectedPosition = position;

					holder.rel_team.setBackgroundResource(R.drawable.edittextstyleblue);
					holder.tvSpecies.setTextColor(Color.parseColor("#0277BD"));
					holder.tvSpecies.setTypeface(typeface);
					itemChecked[position] = true;
					String contact_category_id=adminUserItem.getContact_category_id();
					if(contact_category_id.equals("1")){
						Intent intent=new Intent(ContactVisitActivity.this,ContactVisitDealerCategory.class);
						startActivity(intent);
					}else if(contact_category_id.equals("2")){
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						// The first nearby tap fixes the radius at 2 km and loads the nearby
						// favourites. Every later tap searches by the current km_value.
						if(select_near_first_time != null && select_near_first_time.equals("first")){
							km_value=2;
							select_near_first_time="second";
							Favrate_dealer_Near_BY();
						}else{
							GetNearcontactByKm();
						}
					}else if(contact_category_id.equals("3")){
						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.VISIBLE);
						rel_bottom.setVisibility(View.GONE);
						len_edt_search.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						linearLayout.setVisibility(View.GONE);
						relativeLayout.setVisibility(View.GONE);
						rel_monthly_view.setVisibility(View.VISIBLE);
						GetPlanDateFromDB();
					}else if(contact_category_id.equals("4")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.VISIBLE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						AreaCategoryName();
					}
					else if(contact_category_id.equals("5")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.VISIBLE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						groupCategory();
					}
					else if(contact_category_id.equals("6")){
						Intent intent=new Intent(ContactVisitActivity.this,AdminUserActivity.class);
						startActivity(intent);
					}else if(contact_category_id.equals("7")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.VISIBLE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						rel_monthly_view.setVisibility(View.GONE);
						rel_view_dayplan_layout.setVisibility(View.GONE);
						// Each tap toggles favourite_value between "0" and "1". "1" shows
						// favourites with the filled star. "0" restores the grey star and the full
						// list.
						if(favourite_value.equals("0")){
							favourite_value="1";
							btn_favraite.setBackgroundResource(R.drawable.star_dealer);
							Favrate_dealer();
							image_favraite.setVisibility(View.VISIBLE);
						}else{
							image_favraite.setVisibility(View.GONE);
							favourite_value="0";
							btn_favraite.setBackgroundResource(R.drawable.star_grey);
							place();
						}
					}else if(contact_category_id.equals("8")){
						// Connectivity is checked at tap time. The sync screen opens only while
						// online, otherwise a toast is shown.
						isInternetPresent = cd.isConnectingToInternet();
						if (isInternetPresent)
						{
							Intent intent = new Intent(ContactVisitActivity.this, SyncOfflinedataActivity.class);
							startActivity(intent);
						}else {
							Toast.makeText(getApplicationContext(), "It can not work offline mode.", Toast.LENGTH_LONG).show();
						}
					}else if(contact_category_id.equals("ALL")){

						text_nearby_line.setVisibility(View.GONE);
						text_area_line.setVisibility(View.GONE);
						text_group_line.setVisibility(View.GONE);
						text_star_line.setVisibility(View.GONE);
						text_dayplan_line.setVisibility(View.GONE);
						image_favraite.setVisibility(View.GONE);
						rel_bottom.setVisibility(View.VISIBLE);
						len_edt_search.setVisibility(View.VISIBLE);
						// Shows the current-location sheet first, then lists all contacts.
						CurrentLoactionBottomSheetDialog();
						place();

					}  else if(adminUserItem.getContact_category_id().equals("today")){
						CheckTodayDayplan();
					} else if(adminUserItem.getContact_category_id().equals("MPLADS")){
						new GetForm_FilledForm().execute();
					}
					notifyDataSetChanged();
				}
			});


		}


		@Override
		public int getItemCount() {
			return rowItems.size();
		}

	}
    /**
     * Inner, non-static adapter, so it can use the activity's typefaces, month_name, display names
     * and form maps, and call startActivity directly.
     */
    public class CustomBaseAdapter extends BaseAdapter
	{
		Context context;
		TextView txtname,txtcode,txtmobile,txtemail;
		List<SearchItem> gridItems;
		/**
		 * arraylist is a separate list holding the same items as gridItems at construction. Adding
		 * or removing items in gridItems afterwards does not change it.
		 */
		private ArrayList<SearchItem> arraylist;
		public CustomBaseAdapter(Context context,
				List<SearchItem> gridItems)
		{
			this.context = context;
			this.gridItems = gridItems;
			this.arraylist = new ArrayList<SearchItem>();
			this.arraylist.addAll(gridItems);
		}
        /**
         * Activity behind the contact visit list. Rows are bound by CustomBaseAdapter, which reads this
         * activity's fields and maps and starts the follow-up screens from here.
         */
        /**
         * Holds the row's child views so findViewById runs only once per inflated row. It is
         * stored as the row's tag.
         */
        private class ViewHolder {

            TextView textViewcity,textViewdist,textViewcode,textNickname,txtname,text_km,text_category_name,text_validity,text_area_name
                    ,text_beat_name,text_dealer_status,text_dealer_month_visit_count,text_visit_date,text_fq4_asset,text_fq4_discussion,text_fq6_impact,text_next_visit_date;
            TextView txtcode,txtcity,txtmobile;
            ImageView image,image_favrate,img_dist_circle,image_location,image_plus;
            RadioButton rb1;
        }

        /**
         * Binds one SearchItem to a row that may be recycled. A reused row keeps the visibility,
         * text and colours of the item it showed before, so each field below is set for both its
         * shown and its hidden case.
         */
        @Override

        public View getView(final int position, View convertView, ViewGroup parent)

        {
            final SearchItem gridItem  = (SearchItem) getItem(position);

            ViewHolder holder;

            String name1,dealer_category_type,dealer_type,dealer_area_name;
            String dealer_beat_name;

            String dealer_link_type,dealer_nic_name;
            String retailer_link_recid,distributor_link_recid;

            String dealer_latitude,code1,dealer_favourite;
            String city1;

            LayoutInflater mInflater = (LayoutInflater)

                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // Typefaces are applied only when a row is first inflated. Recycled rows already carry
            // them.
            if (convertView == null)

            {
                convertView = mInflater.inflate(R.layout.contact_visit_item, null);

                holder = new ViewHolder();

                holder.txtname = (TextView) convertView.findViewById(R.id.textname);
                holder.textViewcity=(TextView)convertView.findViewById(R.id.textViewcity);
                holder.textViewdist=(TextView)convertView.findViewById(R.id.textViewdist);
                holder.textViewcode=(TextView)convertView.findViewById(R.id.textViewcode);
                holder.textNickname=(TextView)convertView.findViewById(R.id.textNickname);
                holder.text_visit_date=(TextView)convertView.findViewById(R.id.text_visit_date);
                holder.text_next_visit_date=(TextView)convertView.findViewById(R.id.text_next_visit_date);

                holder.img_dist_circle=(ImageView)convertView.findViewById(R.id.img_dist_circle);
                holder.image=(ImageView)convertView.findViewById(R.id.image);
                holder.image_favrate=(ImageView)convertView.findViewById(R.id.image_favrate);

                holder.text_km=(TextView)convertView.findViewById(R.id.text_km);
                holder.text_category_name=(TextView)convertView.findViewById(R.id.text_category_name);
                holder.image_location=(ImageView)convertView.findViewById(R.id.image_location);
                holder.image_plus =(ImageView)convertView.findViewById(R.id.image_plus);
                holder.text_validity=(TextView)convertView.findViewById(R.id.text_validity);
                holder.text_area_name=(TextView)convertView.findViewById(R.id.text_area_name);
                holder.text_beat_name=(TextView)convertView.findViewById(R.id.text_beat_name);

                holder.text_dealer_status=(TextView)convertView.findViewById(R.id.text_dealer_status);
                holder.text_dealer_month_visit_count=(TextView)convertView.findViewById(R.id.text_dealer_month_visit_count);

             holder.text_fq4_asset=(TextView)convertView.findViewById(R.id.text_fq4_asset);
             holder.text_fq4_discussion=(TextView)convertView.findViewById(R.id.text_fq4_discussion);
             holder.text_fq6_impact=(TextView)convertView.findViewById(R.id.text_fq6_impact);

             holder.text_fq4_asset.setTypeface(typeface);
             holder.text_fq4_discussion.setTypeface(typeface);
             holder.text_fq4_discussion.setTypeface(typeface);

                holder.text_dealer_month_visit_count.setTypeface(typeface);
                holder.text_area_name.setTypeface(typeface);
                holder.text_beat_name.setTypeface(typeface);
                holder.text_visit_date.setTypeface(typeface);
                holder.text_validity.setTypeface(typeface);
                holder.text_next_visit_date.setTypeface(typeface);
                holder.textViewcity.setTypeface(typeface);
                holder.textViewdist.setTypeface(typeface);
                holder.textViewcode.setTypeface(typeface);
                holder.textNickname.setTypeface(typeface);

                holder.text_km.setTypeface(typeface);
                holder.text_category_name.setTypeface(typeface);

                holder.text_dealer_status.setTypeface(typeface);
                holder.txtname.setTypeface(typeface_bold);
                convertView.setTag(holder);

            }else{
                holder = (ViewHolder) convertView.getTag();
            }


            name1=gridItem.getName1();
            code1=gridItem.getCode1();
            city1=gridItem.getCity1();

            dealer_type=gridItem.getDealer_type();
            dealer_favourite=gridItem.getDealer_favourite();
            dealer_latitude=gridItem.getDealer_latitude();
            gridItem.getDealer_longitude();

            dealer_category_type=gridItem.getDealer_category_type();
            dealer_nic_name=gridItem.getDealer_nic_name();

            retailer_link_recid=gridItem.getRetailer_link_recid();
            distributor_link_recid=gridItem.getDistributor_link_recid();
            gridItem.getDealer_sync_category_recid();

            dealer_category_name=gridItem.getDealer_category_name();
            dealer_link_type=gridItem.getDealer_link_type();

            dealer_area_name=gridItem.getDealer_area_name();
            dealer_beat_name=gridItem.getDealer_beat_name();

          // type_recid is a static field that is overwritten for every bound row. The row click
          // handler reads it again from its own item before using it.
          type_recid=  gridItem.getDealer_type_recid();



            System.out.println("dealer_link_type=="+dealer_link_type+"dealer_category_name=="+dealer_category_name);
            System.out.println("retailer_link_recid=="+retailer_link_recid+"distributor_link_recid="+distributor_link_recid);

            System.out.println("dealer_category_type==="+dealer_category_type+"dealer_nickname="+dealer_nic_name);
            System.out.println("dealer_sync_category_recid"+dealer_category_name+"name"+name1);

            // The monthly visit line is shown only when the category type is non-empty and not
            // "NA", and the rating count for that type contains "T".
            if(dealer_category_type!=null){
                if(dealer_category_type.length()==0) {

                    holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                }else if(dealer_category_type.equals("NA")){

                    holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                }else {

                    // get the count in dealer rating master
                    String  rating_visit_count=GetVisitCountOfRating(dealer_category_type);
                    // dealer contact visit count this month
                    String dealer_mnth_count=GetDealerMonthlyVisit_Count(type_recid);
                    System.out.println("rating_visit_count=="+rating_visit_count);
                    if(rating_visit_count!=null){
                        if(rating_visit_count.length()==0) {

                            holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                        }else if(rating_visit_count.contains("T")){

                            holder.text_dealer_month_visit_count.setVisibility(View.VISIBLE);

                            // the rating count carries a "T" marker that is stripped for display
                            String parent_detail = rating_visit_count.replace("T","");

                            if(dealer_mnth_count!=null){
                                if(dealer_mnth_count.length()==0) {

                                    // Example: rating count "4T" with no visits this month gives
                                    // "No Visit in <month_name> out of 4".
                                    holder.text_dealer_month_visit_count.setText("No Visit in "+month_name+" out of "+ parent_detail);


                                }else{

                                    // The month count text is joined to the rating number with no
                                    // separator between them.
                                    holder.text_dealer_month_visit_count.setText(dealer_mnth_count+parent_detail);
                                }

                            }else
                            {

                                holder.text_dealer_month_visit_count.setText("No Visit in "+month_name+" out of "+ parent_detail);
                            }


                        }else{
                            holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                        }

                    }else{
                        holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                    }
                }
            }else{

                holder.text_dealer_month_visit_count.setVisibility(View.GONE);

            }

            if(dealer_area_name!=null) {
                if (dealer_area_name.length() == 0) {

                    holder.text_area_name.setVisibility(View.GONE);
                }
                else if (dealer_area_name.equals("NA")) {
                    holder.text_area_name.setVisibility(View.GONE);

                } else {
                    holder.text_area_name.setVisibility(View.VISIBLE);
                    holder.text_area_name.setText(dealer_area_name);
                }
            }
            else{
                holder.text_area_name.setVisibility(View.GONE);
            }

            if(dealer_beat_name!=null) {
                if (dealer_beat_name.length() == 0) {

                    holder.text_beat_name.setVisibility(View.GONE);
                } else if (dealer_beat_name.equals("NA")) {
                    holder.text_beat_name.setVisibility(View.GONE);

                } else {
                    holder.text_beat_name.setVisibility(View.VISIBLE);
                    // The beat name is prefixed with the configurable route label, for example
                    // "<route_display_name>: B1".
                    holder.text_beat_name.setText(route_display_name+": "+dealer_beat_name);
                }
            }
            else{
                holder.text_beat_name.setVisibility(View.GONE);
            }

            System.out.println("getDealer_str_status==="+gridItem.getDealer_str_status());
            if(gridItem.getDealer_str_status()!=null){

                // Only status "2" shows the status label. Any other value, and null, hide it.
                if(gridItem.getDealer_str_status().equals("2")){
                    holder.text_dealer_status.setVisibility(View.VISIBLE);
                }
                else{
                      holder.text_dealer_status.setVisibility(View.GONE);
                }
            }

            else{
                holder.text_dealer_status.setVisibility(View.GONE);
            }


            if(gridItem.getDealer_valid_till()!=null){

                    // The validity line is hidden when valid_till is "NA" or empty, or when
                    // valid_from is "0000-00-00". In those cases the name colours are also reset,
                    // because a recycled row may still have the expired colours.
                    if(gridItem.getDealer_valid_till().equals("NA")||
                            gridItem.getDealer_valid_till().equals("")||
                            (gridItem.getDealer_valid_till().length()==0)||gridItem.getDealer_valid_from().equals("0000-00-00")) {
                       holder.text_validity.setVisibility(View.GONE);
                        holder.text_validity.setTextColor(Color.parseColor("#9E9E9E"));
                        holder.txtname.setTextColor(Color.parseColor("#646464"));
                    }
                    else{
                        holder.text_validity.setVisibility(View.VISIBLE);

                        String  current_format_valid_from="-";

                        // valid_from is shown as "-" unless it is a real yyyy-MM-dd value.
                        if((gridItem.getDealer_valid_from()!=null)&&!(gridItem.getDealer_valid_from().equals("NA"))&&!(gridItem.getDealer_valid_from().equals(""))&&(gridItem.getDealer_valid_from().length()!=0)&&(!gridItem.getDealer_valid_from().equals("0000-00-00"))){
                            current_format_valid_from= formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",gridItem.getDealer_valid_from());

                        }

                        String  current_format_valid_till= formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",gridItem.getDealer_valid_till());

                        // The label falls back to "Agreement" when it is unset or holds the text
                        // "null". The fallback is stored in the field, so later rows reuse it.
                        if((contact_validity_display_name==null)||contact_validity_display_name.equals("null")){
                            contact_validity_display_name="Agreement";
                        }

                        holder.text_validity.setText(contact_validity_display_name+" "+current_format_valid_from+" To "+current_format_valid_till);

                        // Today is formatted and parsed again so both dates are at midnight. This
                        // way before() compares whole days, and a contract valid until today is
                        // not marked expired.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat df_form = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate_current = df_form.format(new Date());


                        // If valid_till cannot be parsed, the exception is swallowed and the row
                        // keeps its previous colours.
                        try {
                            Date date1 = dateFormat.parse(gridItem.getDealer_valid_till());
                            Date date2 = dateFormat.parse(formattedDate_current);



                            if(date1.before(date2)){
                                System.out.println("Date1 is before Date2");
                                holder.text_validity.setTextColor(Color.parseColor("#F44336"));
                                holder.txtname.setTextColor(Color.parseColor("#F44336"));
                            }
                            else{
                                System.out.println("Date1 is after Date2");

                                holder.text_validity.setTextColor(Color.parseColor("#9E9E9E"));
                                holder.txtname.setTextColor(Color.parseColor("#646464"));

                            }

                        } catch (Exception e) {
                        }

                    }


            }
            else{
                holder.text_validity.setVisibility(View.GONE);
                holder.text_validity.setTextColor(Color.parseColor("#9E9E9E"));
                holder.txtname.setTextColor(Color.parseColor("#646464"));
            }


            // Rules for the link button: DISTRIBUTOR never shows it. RETAILER shows it when a
            // distributor link exists, meaning the value is not "NA". SUB-RETAILER shows it when
            // either a distributor link or a retailer link exists.
            if(dealer_link_type!=null){

                if(dealer_link_type.equals("DISTRIBUTOR")) {
                   holder.image_plus.setVisibility(View.GONE);
                }

                else if(dealer_link_type.equals("RETAILER")) {

                    // This selecttype is replaced further down, where it is set from dealer_type
                    // before the label is shown.
                    selecttype = kretailor;

                    if(distributor_link_recid!=null){

                        if (distributor_link_recid.equals("NA")) {

                            holder.image_plus.setVisibility(View.GONE);
                        }
                        else{

                            holder.image_plus.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if(dealer_link_type.equals("SUB-RETAILER")) {

                    selecttype = ksubretailor;

                    if(distributor_link_recid!=null){

                        if (distributor_link_recid.equals("NA")) {

                            holder.image_plus.setVisibility(View.GONE);

                            // A sub-retailer without a distributor link can still link through its
                            // retailer.
                            if(retailer_link_recid!=null){

                                if (retailer_link_recid.equals("NA")) {

                                    holder.image_plus.setVisibility(View.GONE);
                                }
                                else{

                                    holder.image_plus.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        else{
                            holder.image_plus.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
            else{
                holder.image_plus.setVisibility(View.GONE);

            }


            if(gridItem.getDealer_visit_done()!=null){

                if((gridItem.getDealer_visit_done().length()==0)){

                    holder.text_visit_date.setVisibility(View.GONE);
                }
                else {


                    System.out.println("namename"+dealer_latitude+"name"+name1);

                    try{

                    System.out.println("getDealer_visit_done=="+gridItem.getDealer_visit_done());

                    // dealer_visit_done is expected as "<prefix>@@<last>--<next>". For example
                    // "X@@L--N" gives last "L" and next "N", and "X@@--N" gives an empty last,
                    // which is hidden, and next "N".
                    String datetime=gridItem.getDealer_visit_done().split("@@")[1];
                    System.out.println("datetimedatetime"+datetime);
                        String last_datetime,next_datetime;

                        // split drops trailing empty parts, so "X@@L--" yields a single element.
                        // Reading index 1 then throws, and the catch below hides both labels.
                        String Dateandtimeagainagain[]=datetime.split("--");
                        last_datetime = Dateandtimeagainagain[0];
                        next_datetime =Dateandtimeagainagain[1];

                    System.out.println("lastdatetime=="+last_datetime);

                    if(last_datetime!=null){

                        if(last_datetime.length()==0) {

                            holder.text_visit_date.setVisibility(View.GONE);
                        }
                        else{
                           holder.text_visit_date.setVisibility(View.VISIBLE);
                            holder.text_visit_date.setText("Last Visited: "+last_datetime);
                        }
                    }
                  else{
                        holder.text_visit_date.setVisibility(View.GONE);
                    }

                        System.out.println("next_datetime=="+next_datetime);

                        if(next_datetime!=null) {
                            if (next_datetime.length() == 0) {
                                holder.text_next_visit_date.setVisibility(View.GONE);
                            }
                            else if (next_datetime.equals("NA")) {
                                holder.text_next_visit_date.setVisibility(View.GONE);

                            } else {
                                holder.text_next_visit_date.setVisibility(View.VISIBLE);
                                holder.text_next_visit_date.setText(next_datetime);
                            }
                        } else{
                            holder.text_next_visit_date.setVisibility(View.GONE);
                        }

                    }catch (Exception e) {
                    System.out.println("Exception=="+ "");
                    holder.text_visit_date.setVisibility(View.GONE);
                    holder.text_next_visit_date.setVisibility(View.GONE);
                }




                }

            }
            else{
                holder.text_visit_date.setVisibility(View.GONE);
            }


            // The location icon depends on latitude first. The distance block below sets it again
            // whenever a distance value is present.
            if (("NA".equals(dealer_latitude)  )) {

                System.out.println("namename"+dealer_latitude+"name"+name1);
                holder.image_location.setVisibility(View.GONE);
            }
            else{
                holder.image_location.setVisibility(View.VISIBLE);
            }


            System.out.println("dealer_namename==="+name1+"dealer_nickname=="+dealer_nic_name);

            // The nickname is hidden for empty, "NA" and "0". Its text is cleared as well, so a
            // recycled row does not keep the old nickname.
            if(dealer_nic_name!=null){

                if((dealer_nic_name.length()==0)||dealer_nic_name.equals("NA")||dealer_nic_name.equals("0")) {

                    holder.textNickname.setText("");
                    holder.textNickname.setVisibility(View.GONE);
                }
                else{
                    holder.textNickname.setVisibility(View.VISIBLE);
                    holder.textNickname.setText(dealer_nic_name);
                }
            }
            else{

                holder.textNickname.setText("");
                holder.textNickname.setVisibility(View.GONE);

            }

            System.out.println("dealer_category_type"+dealer_category_type);

            if(dealer_category_type!=null){
                try{
                    if (("NA".equals(dealer_category_type))) {

                        System.out.println("namename"+dealer_latitude+"name"+name1);
                        holder.text_category_name.setVisibility(View.GONE);
                    }
                    else if((dealer_category_type.equals(""))) {
                        holder.text_category_name.setVisibility(View.GONE);

                    } else{
                        holder.text_category_name.setVisibility(View.VISIBLE);
                        holder.text_category_name.setText(dealer_category_type);
                    }

                }catch (Exception e)

                {

                }
            }

            try{
                System.out.println("distance_away_away=="+gridItem.getDealer_distane_away());
                if(gridItem.getDealer_distane_away()!=null){

                    // When a distance is present, only the exact value "NA" hides the icon and the
                    // distance text.
                    if (("NA".equals(gridItem.getDealer_distane_away())&&(gridItem.getDealer_distane_away().length()!=0))) {

                        holder.image_location.setVisibility(View.GONE);
                        holder.text_km.setVisibility(View.GONE);

                    }
                    else{

                        holder.image_location.setVisibility(View.VISIBLE);
                        holder.text_km.setVisibility(View.VISIBLE);
                        holder.text_km.setText(gridItem.getDealer_distane_away()+" Km away");

                        // The listener is set again on every bind, so a recycled row opens the
                        // coordinates of its current item.
                        holder.text_km.setOnClickListener(new View.OnClickListener() {

                            @Override

                            public void onClick(View arg0) {

                                try {
                                    // The coordinates pass through parseDouble before they go into
                                    // the map URI, so "12.50" is sent as "12.5". Non-numeric
                                    // values such as "NA" throw, and the tap then does nothing.
                                    double latitude = Double.parseDouble(gridItem.getDealer_latitude());
                                    double longitude = Double.parseDouble(gridItem.getDealer_longitude());

                                    Intent intent = new Intent(Intent.ACTION_VIEW,

                                            Uri.parse("http://www.google.com/maps/place/" + latitude + "," + longitude));

                                   startActivity(intent);

                                }catch (Exception e){

                                }


                            }
                        });
                    }
                }
                else{
                    holder.image_location.setVisibility(View.GONE);
                    holder.text_km.setVisibility(View.GONE);
                }

            }catch (Exception e){

                System.out.println("distance_away_away=="+"Exception");

            }


            try{

                // The favourite icon shows only when the value is exactly "1".
                if (("NA".equals(dealer_favourite))) {

                    holder.image_favrate.setVisibility(View.GONE);
                }
                else{

                    if(dealer_favourite.equals("1")){

                        holder.image_favrate.setVisibility(View.VISIBLE);
                    }else{
                        holder.image_favrate.setVisibility(View.GONE);
                    }

                }

            }catch (Exception e)

            {

            }

            // This sets the row's type label. RETAILER and the other dealer types map to the
            // activity's configured names, and FARMER uses the fixed text "Farmer".
            if(dealer_type.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;

            }
            else if(dealer_type.equals("RETAILER")) {
                selecttype = kretailor;
            }
            else if(dealer_type.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            }
            else if(dealer_type.equals("FARMER")) {
                selecttype = "Farmer";
            }
            holder.textViewdist.setText(selecttype);
            holder.textViewcode.setText(code1);
            holder.img_dist_circle.setVisibility(View.VISIBLE);

            if (("NA".equals(name1)  )) {

            }else{

                holder.txtname.setText(name1);

                // The avatar shows the first character of the name. The name was already checked
                // not to be "NA".
                String firstletter = String.valueOf(gridItem.getName1().charAt(0));
                ColorGenerator generator = ColorGenerator.MATERIAL;
                int color = generator.getColor(getItem(position));

                RectTextDrawale drawable = RectTextDrawale.builder().buildRound(firstletter, color);
                System.out.println("blankkk");
                holder.image.setImageDrawable(drawable);

            }

            if (("NA".equals(code1)  )) {


            }

            // When the city is "NA", the line shows only district and pincode, as "Dist: D P".
            // Without a district the line is hidden.
            if (("NA".equals(city1)  )) {

                holder.textViewcity.setText("");


                try{

                    // A pincode of null, empty or "NA" adds nothing, so the text ends with a bare
                    // space.
                    select_pincode="";
                    if((gridItem.getDealer_pincode()!=null)&&(gridItem.getDealer_pincode().length()!=0)&&(!gridItem.getDealer_pincode().equals("NA")))
                    {
                        select_pincode=gridItem.getDealer_pincode();
                    }
                    else{
                        select_pincode="";
                    }

                    if((gridItem.getDealer_district()!=null)&&(gridItem.getDealer_district().length()!=0)&&(!gridItem.getDealer_district().equals("NA")))
                    {
                        holder.textViewcity.setVisibility(View.VISIBLE);

                        holder.textViewcity.setText("Dist: "+gridItem.getDealer_district()+" "+select_pincode);
                    }
                    else
                    {
                        holder.textViewcity.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                }

            }else {

                try{

                    select_pincode="";
                    if((gridItem.getDealer_pincode()!=null)&&(gridItem.getDealer_pincode().length()!=0)&&(!gridItem.getDealer_pincode().equals("NA")))
                    {
                        select_pincode=gridItem.getDealer_pincode();
                    }
                    else{
                        select_pincode="";
                    }

                    if((gridItem.getDealer_district()!=null)&&(gridItem.getDealer_district().length()!=0)&&(!gridItem.getDealer_district().equals("NA")))
                    {
                        holder.textViewcity.setVisibility(View.VISIBLE);
                        // With both city and district present the format is "C [Dist: D]  P", with
                        // two spaces before the pincode. Without a district it is "C P".
                        holder.textViewcity.setText(city1+" [Dist: " + gridItem.getDealer_district()+"]  "+select_pincode);
                    }else
                    {
                        if((city1!=null)&&(city1.length()!=0))
                        {
                            holder.textViewcity.setVisibility(View.VISIBLE);
                            holder.textViewcity.setText(city1+" "+select_pincode);
                        }
                        else
                        {
                            holder.textViewcity.setVisibility(View.GONE);
                        }
                    }
                }
                catch (Exception e)
                {
                    // On any failure above, the line falls back to the city and pincode form,
                    // ignoring the district.
                    select_pincode="";
                    if((gridItem.getDealer_pincode()!=null)&&(gridItem.getDealer_pincode().length()!=0)&&(!gridItem.getDealer_pincode().equals("NA")))
                    {
                        select_pincode=gridItem.getDealer_pincode();
                    }
                    else{
                        select_pincode="";
                    }

                    if((city1!=null)&&(city1.length()!=0))
                    {
                        holder.textViewcity.setVisibility(View.VISIBLE);
                        holder.textViewcity.setText(city1+" "+select_pincode);
                    }
                    else
                    {
                        holder.textViewcity.setVisibility(View.GONE);
                    }
                }
            }

// The three form labels are shown only when at least one form has been recorded in the map for any
// dealer. Each label then shows Filled, Drafted or Pending for this row's dealer code.
if(hashmap_mplads_form_type.size()>0){

    holder.text_fq4_asset.setVisibility(View.VISIBLE);
    holder.text_fq4_discussion.setVisibility(View.VISIBLE);
    holder.text_fq6_impact.setVisibility(View.VISIBLE);



    String key_form=code1+"_FQ4ASSET";

    String value_form=hashmap_mplads_form_type.get(key_form);
    String status_value_form;
    String filed_date_form;

    if(value_form!=null) {
        // A form counts as recorded only when the type map value matches its own suffix. Whenever
        // it does, the submitted map is expected to hold the same key.
        if (value_form.equals("FQ4ASSET")) {

            status_value_form = hashmap_mplads_form_submited.get(key_form);
            filed_date_form = hashmap_mplads_form_date.get(key_form);

            // "1" means filled and gives the green border. Any other status means drafted and
            // gives the orange border.
            if (status_value_form.equals("1")) {

                holder.text_fq4_asset.setText("FQ4 Asset"+" • Filled • "+filed_date_form);
                holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
            } else {
                holder.text_fq4_asset.setText("FQ4 Asset"+" • Drafted • "+filed_date_form);

                holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
            }


        } else {
            holder.text_fq4_asset.setText("FQ4 Asset • Pending");
            holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_red);
        }
    }
    else{

        holder.text_fq4_asset.setText("FQ4 Asset • Pending");

        holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_red);

    }


    String key_activites=code1+"_FQ4DISCUSSION";

    String value_activites=hashmap_mplads_form_type.get(key_activites);
    String status_value_activites;
    String filed_date_activites;

    if(value_activites!=null) {

        if (value_activites.equals("FQ4DISCUSSION")) {

            status_value_activites = hashmap_mplads_form_submited.get(key_activites);
            filed_date_activites = hashmap_mplads_form_date.get(key_activites);

            if (status_value_activites.equals("1")) {

                holder.text_fq4_discussion.setText("FQ4 Discussion"+" • Filled • "+filed_date_activites);
                holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
            } else {
                holder.text_fq4_discussion.setText("FQ4 Discussion"+" • Drafted • "+filed_date_activites);

                holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
            }

        } else {
            holder.text_fq4_discussion.setText("FQ4 Discussion • Pending");

            holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_red);
        }

    }else{
        holder.text_fq4_discussion.setText("FQ4 Discussion • Pending");

        holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_red);

    }


    String key_discussion=code1+"_FQ6IMPACT";

    String value_discussion=hashmap_mplads_form_type.get(key_discussion);
    String status_value_discussion;
    String filed_date_discussion;

    if(value_discussion!=null) {
        if (value_discussion.equals("FQ6IMPACT")) {

            status_value_discussion = hashmap_mplads_form_submited.get(key_discussion);
            filed_date_discussion = hashmap_mplads_form_date.get(key_discussion);

            if (status_value_discussion.equals("1")) {

                holder.text_fq6_impact.setText("FQ6 Impact"+" • Filled • "+filed_date_discussion);
                holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
            } else {
                holder.text_fq6_impact.setText("FQ6 Impact"+" • Drafted • "+filed_date_discussion);

                holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
            }

        } else {
            holder.text_fq6_impact.setText("FQ6 Impact • Pending");

            holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_red);
        }
    }else{
        holder.text_fq6_impact.setText("FQ6 Impact • Pending");

        holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_red);

    }

}

            // Set again on every bind so the button acts on the item currently in this row. The
            // link ids are read from the item at tap time.
            holder.image_plus.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {


                    String retailer_link_recid=gridItem.getRetailer_link_recid();
                    String distributor_link_recid=gridItem.getDistributor_link_recid();
                    String    dealer_link_type=gridItem.getDealer_link_type();

                    System.out.println("retailer_link_recid=="+retailer_link_recid+"distributor_link_recid="+distributor_link_recid);

                    dealername=gridItem.getName1();

                    UUID.randomUUID().toString();


                    Intent i = new Intent(ContactVisitActivity.this, ContactDealerlinkActivity.class);

                    i.putExtra("dealername", dealername);
                    i.putExtra("retailer_link_recid", retailer_link_recid);
                    i.putExtra("distributor_link_recid", distributor_link_recid);
                    i.putExtra("dealer_link_type", dealer_link_type);
                    startActivity(i);
                }
            });

            // A row tap copies the item's fields into the shared static fields and opens the
            // profile screen. Farmers go to FarmerDetailsProfileActivity with extra KYC and image
            // fields, and all other types go to DealerProfileActivity.
            convertView.setOnClickListener(new View.OnClickListener() {



                @Override

                public void onClick(View arg0) {



                    // These static fields are set from the tapped item, which replaces whatever
                    // the last bound row left in them.
                    code_validate=gridItem.getCode1();
                    dealername=gridItem.getName1();
                    dealertype=gridItem.getDealer_type();
                    gpsasking=gridItem.getAsk_for_gps();
                    type_recid=gridItem.getDealer_type_recid();

                    address=gridItem.getDealer_contact_adress();


                    mobile_number=gridItem.getDealer_mobile();
                    System.out.print("mobile_number======="+mobile_number);



                    city_name=gridItem.getCity1();
                    String getContactpersonh=gridItem.getDealer_contact_person();

                    String dealer_latitude1=gridItem.getDealer_latitude();
                    String dealer_longitude1=gridItem.getDealer_longitude();

                    String dealer_favourite1=gridItem.getDealer_favourite();

                    String dealer_branch_recid=gridItem.getDealer_branch_recid();
                    String dealer_region_recid=gridItem.getDealer_region_recid();


                    String dealer_category_type=gridItem.getDealer_category_type();

                    String dealer_category_name=gridItem.getDealer_category_name();
                    String dealer_fid=gridItem.getDealer_fid();



                    System.out.println("dealer_category_type="+dealer_category_type+dealer_fid);

                    String dealer_visit_done=gridItem.getDealer_visit_done();

                    System.out.println("adressadress===="+address);

                    System.out.println("mobile_number===="+mobile_number);

                    System.out.println("getContactperson1="+getContactpersonh+"dealertype=="+dealertype);
                    System.out.println("gpsasking="+gpsasking+"dealertype=="+dealertype);



                    String name_de=dealername+dealertype+gpsasking+dealer_category_name+dealer_visit_done;

                    // selecttype is mapped again from the tapped item, because binding other rows
                    // may have changed the shared field since this row was drawn.
                    if(dealertype.equals("DISTRIBUTOR")) {
                        selecttype = kdistributor;

                    }
                    else if(dealertype.equals("RETAILER")) {
                        selecttype = kretailor;
                    }
                    else if(dealertype.equals("SUB-RETAILER")) {
                        selecttype = ksubretailor;
                    }else if(dealertype.equals("FARMER")) {
                        selecttype = "Farmer";
                    }

                    try{


                    if((selecttype!=null)&&selecttype.equals("Farmer"))
                    {
                        String farmer_image=gridItem.getFarmer_image();
                        String last_kyc_update_date_time=gridItem.getLast_kyc_update_date_time();
                        String last_mobile_verify_date=gridItem.getLast_mobile_verify_date();
                        String last_visit_date_time=gridItem.getLast_visit_date_time();


                        // The new id is a random UUID followed by kuserid and the 12-hour time
                        // hhmmss. For example, user "u7" at 15:15:22 adds "u7031522".
                        String conatct_fid =UUID.randomUUID().toString();
                        final SimpleDateFormat df4 = new SimpleDateFormat("hhmmss");

                        String   serverDate = df4.format(new java.util.Date());
                        conatct_fid=conatct_fid+kuserid+serverDate;
                        System.out.println("conatct_fid===="+conatct_fid);


                        System.out.print("farmer_image==="+farmer_image);

                        Intent i = new Intent(ContactVisitActivity.this, FarmerDetailsProfileActivity.class);

                        i.putExtra("keydealercode", code_validate);
                        i.putExtra("keytype", selecttype);
                        i.putExtra("keytyperecid", type_recid);
                        i.putExtra("keydealername",dealername);

                        i.putExtra("keygpsasking", gpsasking);
                        i.putExtra("address", address);
                        i.putExtra("mobile_number", mobile_number);

                        i.putExtra("new_user_unique_id", conatct_fid);

                        i.putExtra("lattitude", dealer_latitude1);
                        i.putExtra("longitude", dealer_longitude1);
                        i.putExtra("favourite_dealer", dealer_favourite1);
                        i.putExtra("dealer_branch_recid", dealer_branch_recid);
                        i.putExtra("dealer_region_recid", dealer_region_recid);
                        i.putExtra("dealer_fid", dealer_fid);
                        i.putExtra("dealer_city",city_name);
                        // candition_value is always "0" from this screen.
                        i.putExtra("candition_value","0");
                        i.putExtra("add_hoc_visit",add_hoc_visit);

                        i.putExtra("dealer_category_type",dealer_category_type);
                        i.putExtra("dealer_category_name",dealer_category_name);

                        i.putExtra("farmer_image",farmer_image);
                        i.putExtra("last_kyc_update_date_time",last_kyc_update_date_time);
                        i.putExtra("last_mobile_verify_date",last_mobile_verify_date);
                        i.putExtra("last_visit_date_time",last_visit_date_time);

                        i.putExtra("dealer_contact_person",getContactpersonh);
                        i.putExtra("dealer_visit_done",dealer_visit_done);

                        // NEW_TASK together with CLEAR_TASK clears the existing task, so this list
                        // is not kept underneath the profile screen.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }
                        else
                    {
                        String conatct_fid =UUID.randomUUID().toString();
                        final SimpleDateFormat df4 = new SimpleDateFormat("hhmmss");

                        String   serverDate = df4.format(new java.util.Date());
                        conatct_fid=conatct_fid+kuserid+serverDate;
                        System.out.println("conatct_fid===="+conatct_fid);



                        // Same extras as the farmer branch except the farmer-only fields. Keep the
                        // two lists in step when adding an extra.
                        Intent i = new Intent(ContactVisitActivity.this, DealerProfileActivity.class);

                        i.putExtra("keydealercode", code_validate);
                        i.putExtra("keytype", selecttype);
                        i.putExtra("keytyperecid", type_recid);
                        i.putExtra("keydealername",dealername);

                        i.putExtra("keygpsasking", gpsasking);
                        i.putExtra("address", address);
                        i.putExtra("mobile_number", mobile_number);

                        i.putExtra("new_user_unique_id", conatct_fid);

                        i.putExtra("lattitude", dealer_latitude1);
                        i.putExtra("longitude", dealer_longitude1);
                        i.putExtra("favourite_dealer", dealer_favourite1);
                        i.putExtra("dealer_branch_recid", dealer_branch_recid);
                        i.putExtra("dealer_region_recid", dealer_region_recid);
                        i.putExtra("dealer_fid", dealer_fid);
                        i.putExtra("dealer_city",city_name);
                        i.putExtra("candition_value","0");
                        i.putExtra("add_hoc_visit",add_hoc_visit);

                        i.putExtra("dealer_category_type",dealer_category_type);
                        i.putExtra("dealer_category_name",dealer_category_name);

                        i.putExtra("dealer_contact_person",getContactpersonh);
                        i.putExtra("dealer_visit_done",dealer_visit_done);

                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }


                    }catch (Exception e){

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

		// Filters the contact list by the typed text
		public void filter(String charText) {
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText=="+charText);
				dealer_name_chartext = charText;
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {

					for (SearchItem wp : arraylist) {
						if (wp.getName1().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getCode1().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_nic_name().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getCity1().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_district().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_pincode().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}
						else if (wp.getDealer_category_type().toLowerCase(Locale.getDefault()).contains(charText)) {
							rowItems.add(wp);
						}

					}
				}
				System.out.println("rowItemsSize===="+rowItems.size());
				if(rowItems.size()==0) {

					rel_view_dayplan_layout.setVisibility(View.GONE);
					rel_monthly_view.setVisibility(View.GONE);
					linearLayout.setVisibility(View.GONE);
					relativeLayout.setVisibility(View.VISIBLE);
					btn_sink.setVisibility(View.GONE);
					rel_sync_contact.setVisibility(View.VISIBLE);

					String message1 = "<font color=#616161>renvoNor could not find any contacts with Name </font> <font color=#000000>" + charText + "</font>";
					text_message.setText(Html.fromHtml(message1));

					btn_sync_contact.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							ContactVisitActivity.this.SerachgroupCategoryContact();
						}
					});
				}
				else
				{
					rel_view_dayplan_layout.setVisibility(View.GONE);
					rel_monthly_view.setVisibility(View.GONE);
					linearLayout.setVisibility(View.VISIBLE);
					relativeLayout.setVisibility(View.GONE);
					btn_sink.setVisibility(View.VISIBLE);
					rel_sync_contact.setVisibility(View.GONE);

				}
				notifyDataSetChanged();
			} catch (Exception e) {

			}
		}

	}

	@Override
	public void onLocationChanged(Location location) {

	}

	public void ErrorMeassege(String message)
	{

	}
	private class CallWebservice extends AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}
		@Override
		protected Void doInBackground(String... params) {
			System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
			try {
				String url="";
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					url = "http://203.0.113.10/retailer_tracking/app_services/sync_dealer.php";
				}
				else
				{
					url = protocol+"://www."+server_domain+"/myaccount/app_services/sync_dealer.php";
				}
				Map<String, String> nameValuePairs = new HashMap<>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("type",type);
				nameValuePairs.put("showselfcontactsonly",showselfcontactsonly);
				nameValuePairs.put("record_from",recordform);

				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				searchresult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
				System.out.println("searchresult==="+searchresult);
			} catch (Exception e) {
				prgDialog.dismiss();
				searchresult ="server";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" +searchresult);
			if (searchresult != null) {
				if ("timeout".equals(searchresult)) {
					showtimeoutalert();
				}
				else if ("server".equals(searchresult)) {
					servererroralert();
				}
				else if ("NA".equals(searchresult)) {
				} else {
					ContactVisitActivity.this.processFinish(searchresult);
				}

			} else {
				showfailed();
			}

		}
	}


	public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter2(Context context,ArrayList<String> asr) {
			this.asr=asr;
			activity = context;
		}

		public int getCount()
		{
			return asr.size(); // Returns total item in the list
		}

		public Object getItem(int i)
		{
			return asr.get(i);
		}

		public long getItemId(int i)
		{
			return (long)i;
		}



		@Override
		public View getDropDownView(int position, View convertView,ViewGroup parent)
		{
			TextView txt = new TextView(ContactVisitActivity.this);
			txt.setPadding(16,16, 16, 16);
			txt.setTextSize(13);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		public View getView(int i, View convertView, ViewGroup parent)
		{
			TextView txt = new TextView(ContactVisitActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(13);
			txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_down,0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));

			return txt;
		}

	}
	public class CustomAdapterSearchContactCategory extends BaseAdapter{
		Context context;
		List<Dealerdeatiles> rowItems;

		public CustomAdapterSearchContactCategory(Context context, List<Dealerdeatiles> autolist) {
			this.context = context;
			this.rowItems = autolist;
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



		/*private view holder class*/
		private class ViewHolder {
			TextView textname,textViewstatus,time,gps;
			TextView textView_dealer_name,textView_type,textView_day;
			ImageView visit_done_image,day_image;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Dealerdeatiles preitem = (Dealerdeatiles) getItem(position);
			System.out.println("PreviousOrderitem"+preitem);
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();


				holder.textname = (TextView) convertView.findViewById(R.id.textname);


				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			holder.textname.setTypeface(typeface);
			System.out.println("getDealer_category_name==="+preitem.getDealer_category_name());
			System.out.println("getDealer_category_recid==="+preitem.getDealer_category_recid());
			if(preitem.getDealer_category_name().equals("NA"))
			{
				holder.textname.setVisibility(View.GONE);
			}
			else {
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getDealer_category_name());
			}

			if(preitem.getDealer_category_recid().equals(""))
			{
				holder.textname.setTextColor(Color.parseColor("#000000"));
				holder.textname.setTypeface(null, Typeface.BOLD);
			}

			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					type= preitem.getDealer_category_type();
					dealer_category_recid= preitem.getDealer_category_recid();
					String dealer_category_name= preitem.getDealer_category_name();
					System.out.print("type======"+type+"dealer_category_recid==="+dealer_category_recid+"dealer_category_name=="+dealer_category_name);
					isInternetPresent = cd.isConnectingToInternet();
					if (isInternetPresent) {
						recordform = "0";
						new SyncContactWebservice().execute();
					} else {
						openAlertnet(null);
					}
					dialog1.cancel();

				}
			});

			return convertView;
		}

	}
	public class CustomBaseAdapterArea extends BaseAdapter{
		Context context;
		List<AreaCategoryItem> rowItems;

		public CustomBaseAdapterArea(Context context, List<AreaCategoryItem> autolist) {
			this.context = context;
			this.rowItems = autolist;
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



		/*private view holder class*/
		private class ViewHolder {
			TextView textname,textViewstatus,time,gps,textViewdist_type;
			TextView textView_dealer_name,textView_type,textView_day;
			ImageView visit_done_image,day_image;
			LinearLayout len_sub_area;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final AreaCategoryItem preitem = (AreaCategoryItem) getItem(position);
			System.out.println("PreviousOrderitem"+preitem);
			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contactvisitdealer_category_item, null);
				holder = new ViewHolder();


				holder.textname = (TextView) convertView.findViewById(R.id.textname);
				holder.textViewdist_type = (TextView) convertView.findViewById(R.id.textViewdist);
				holder.len_sub_area = (LinearLayout) convertView.findViewById(R.id.len_sub_area);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			holder.textname.setTypeface(typeface);
			System.out.println("getArea_category_name==="+preitem.getArea_category_name());
			if(preitem.getArea_category_name().equals("NA"))
			{
				holder.textname.setVisibility(View.GONE);
			}
			else {
				holder.textname.setVisibility(View.VISIBLE);
				holder.textname.setText(preitem.getArea_category_name());
			}
			if(preitem.getArea_category_type()!=null)
			{
				if(preitem.getArea_category_type()!=null && preitem.getArea_category_type().equals("Area"))
				{
					String hash_map_sub_area="";
					String _area_recid=preitem.getArea_category_recid();
					hash_map_sub_area = hashmap_sub_area_name.get(_area_recid);
					System.out.println("hash_map_sub_area===="+hash_map_sub_area);
					if(hash_map_sub_area!=null && hash_map_sub_area.length()!=0)
					{
						try {
							JSONObject questionMark = new JSONObject(hash_map_sub_area);
							System.out.println("questionMark===="+questionMark);
							StringBuilder sb = new StringBuilder();

							for (Iterator<String> iter = questionMark.keys(); iter.hasNext();) {
								String currentDynamicKey = iter.next();
								System.out.println("currentDynamicKey===="+currentDynamicKey);

								String currentDynamicValue = questionMark.getString(currentDynamicKey);
								System.out.println("currentDynamicValue===="+currentDynamicValue);
								sb.append(currentDynamicValue).append(",");

								holder.textViewdist_type.setText(sb.toString());
							}
						} catch (JSONException e) {
							System.out.println("JSONException===="+e);
						}
					} else {
						holder.textViewdist_type.setText(preitem.getArea_category_type());
					}
				} else {
					holder.textViewdist_type.setText(preitem.getArea_category_type());
				}
				holder.textViewdist_type.setVisibility(View.VISIBLE);
			} else {
				holder.textViewdist_type.setVisibility(View.GONE);
			}

			final ViewHolder finalHolder = holder;
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					final String dealer_category_name= preitem.getArea_category_name();
					dealer_area_recid= preitem.getArea_category_recid();
					String dealer_category_type= preitem.getArea_category_type();
					System.out.println("dealer_area_recid=="+dealer_area_recid+dealer_category_type);

					if(dealer_category_type!=null && dealer_category_type.equals("Route")) {
						GetOfflineBeatContactForFirebase(dealer_area_recid);
					} else {
						sub_area_recid="";
						if(preitem.getArea_category_type()!=null && preitem.getArea_category_type().equals("Area"))
						{
							String hash_map_sub_area="";
							String _area_recid=preitem.getArea_category_recid();
							hash_map_sub_area = hashmap_sub_area_name.get(_area_recid);
							System.out.println("hash_map_sub_area===="+hash_map_sub_area);
							if(hash_map_sub_area!=null && hash_map_sub_area.length()!=0)
							{
								try {
									finalHolder.len_sub_area.removeAllViews();

									LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
									final JSONObject questionMark = new JSONObject(hash_map_sub_area);
									System.out.println("questionMark===="+questionMark);

									for (Iterator<String> iter = questionMark.keys(); iter.hasNext();) {
										String currentDynamicKey = iter.next();
										System.out.println("currentDynamicKey===="+currentDynamicKey);

										String currentDynamicValue = questionMark.getString(currentDynamicKey);
										System.out.println("currentDynamicValue===="+currentDynamicValue);
										TextView textView = new TextView(ContactVisitActivity.this);
										textView.setText(currentDynamicValue);
										textView.setTag(currentDynamicKey);
										textView.setTextColor(Color.parseColor("#737373"));
										layoutParams.setMargins(0,30,0,30);
										textView.setLayoutParams(layoutParams);
										textView.setTypeface(typeface);
										textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
										textView.setOnClickListener(new OnClickListener() {
											@Override
											public void onClick(View v) {

												sub_area_recid=String.valueOf(v.getTag());
												System.out.println("sub_area_recid==="+sub_area_recid);
												ContactVisitActivity.this.SearchAreaDealer();
												dialog1.cancel();
											}
										});
										finalHolder.len_sub_area.addView(textView);
									}
								} catch (JSONException e) {
									System.out.println("JSONException===="+e);
								}
							} else {
								dialog1.cancel();
							}
						} else
						{
							dialog1.cancel();
						}
						ContactVisitActivity.this.SearchAreaDealer();
					}

					synbottomtext.setText(""+dealer_category_name);

				}
			});

			return convertView;
		}

	}
    /**
     * The screen lists the days of a month. Tapping a day opens its plan, a multi-beat view, or plan
     * creation, depending on what the day holds.
     */
    /// Adapter for the day plan contact rows
    /**
     * The adapter keeps the caller's list and also a separate copy of its contents at
     * construction. itemChecked holds one flag per item present then, and does not grow if the
     * list does.
     */
    public class CustomBaseAdapter_dayplan extends BaseAdapter {
        TextView txtcode;
        TextView txtemail;
        TextView txtmobile;
        TextView txtname;
        /**
         * This must be non-null before getView runs, because the layout inflater is taken from it.
         */
        Context context;
        List<SearchItem> gridItems;
        private ArrayList<SearchItem> arraylist;
        boolean[] itemChecked;

        public CustomBaseAdapter_dayplan(Context context,
                                         List<SearchItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            this.arraylist = new ArrayList<SearchItem>();
            arraylist.addAll(gridItems);
            itemChecked = new boolean[gridItems.size()];

        }
					

		/**
		 * This holder caches the findViewById results in the row's tag, so rebinding a recycled
		 * row skips the lookups.
		 */
		private class ViewHolder {
			TextView txtname, txtcode, txtmobile, txtcity,text_nicname,textnotes_date_time;
			TextView text_visit_schedule_time;
			TextView text_visit_purpose,text_visit_remarks,text_last_visit_text;
			TextView text_visit_date_time,text_km;
			ImageView image_location,image_check,image_isadmin,image_cancel;
			ImageView img_circle_time,image_admin_approve;
			RelativeLayout rel_last_visit_text;
			RelativeLayout rel_background;
			
			RadioButton rb1;
			TextView textViewdist;
			TextView texttitle;
			TextView textnotes;
			RelativeLayout rel_color_code;
		}

		
		

		public View getView(int position, View convertView, ViewGroup parent) {

			final SearchItem gridItem = (SearchItem) getItem(position);
			ViewHolder holder = null;

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			// Views are inflated and typefaces applied only when there is no recycled view. A
			// recycled view already carries the same typefaces.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.contact_plan_item_new,
						null);
				holder = new ViewHolder();

				holder.txtname = (TextView) convertView
						.findViewById(R.id.textname);
				holder.text_nicname = (TextView) convertView
						.findViewById(R.id.text_nicname);
							
				holder.textViewdist = (TextView) convertView
						.findViewById(R.id.textViewdist);
			
				holder.text_visit_purpose=(TextView)convertView.findViewById(R.id.text_visit_purpose);
				holder.text_visit_schedule_time=(TextView)convertView.findViewById(R.id.text_visit_schedule_time);
			    holder.text_visit_remarks=(TextView)convertView.findViewById(R.id.text_visit_remarks);
			    holder.text_km=(TextView)convertView.findViewById(R.id.text_km);
			    holder.rel_last_visit_text=(RelativeLayout)convertView.findViewById(R.id.rel_last_visit_text);
			    holder.text_last_visit_text=(TextView)convertView.findViewById(R.id.text_last_visit_text);
			    holder.text_visit_date_time=(TextView)convertView.findViewById(R.id.text_visit_date_time);
			 
			    holder.image_location=(ImageView)convertView.findViewById(R.id.image_location);
			    holder.image_check=(ImageView)convertView.findViewById(R.id.image_check);
			    holder.image_isadmin=(ImageView)convertView.findViewById(R.id.image_isadmin);
			    holder.image_admin_approve=(ImageView)convertView.findViewById(R.id.image_admin_approve);
			    
			    holder.rel_background=(RelativeLayout)convertView.findViewById(R.id.rel_background);
			    
			    holder.img_circle_time=(ImageView)convertView.findViewById(R.id.img_circle_time);
			    holder.rel_color_code=(RelativeLayout)convertView.findViewById(R.id.rel_color_code);
			    holder.texttitle=(TextView)convertView.findViewById(R.id.texttitle);
			    holder.textnotes=(TextView)convertView.findViewById(R.id.textnotes);
			    holder.textnotes_date_time=(TextView) convertView.findViewById(R.id.text_date_time);
			    convertView.setTag(holder);
				holder.txtname.setTypeface(typeface_bold);
				holder.text_nicname.setTypeface(typeface);
				
				holder.textViewdist.setTypeface(typeface);
				
				holder.text_visit_purpose.setTypeface(typeface);
				holder.text_visit_schedule_time.setTypeface(typeface);
				holder.text_visit_remarks.setTypeface(typeface);
				holder.text_km.setTypeface(typeface);
				holder.text_visit_date_time.setTypeface(typeface);
				holder.text_last_visit_text.setTypeface(typeface);
				
			}
			else {
				// A recycled row keeps the visibility, text and background from its previous item.
				// Each block below sets these in both branches so the old state does not carry
				// over.
				holder = (ViewHolder) convertView.getTag();
			}
	
			String name = gridItem.getName1();
			String code1 = gridItem.getCode1();
			String city1 = gridItem.getCity1();
			String dealer_type = gridItem.getDealer_type();
			String dealer_favourite = gridItem.getDealer_favourite();
			String dealer_latitude_ = gridItem.getDealer_latitude();
			String dealer_longitude_ = gridItem.getDealer_longitude();
			String address_edittext_city_var2 = gridItem.getDealer_category_type();
			String dealer_visit_done = gridItem.getDealer_visit_done();
			String dealer_visit_plan_time = gridItem.getVisit_plan_time();
			String dealer_visit_plan_purpose = gridItem.getVisit_plan_purpose();
			String dealer_visit_plan_remarks = gridItem.getVisit_plan_remarks();
			String admin_approve = gridItem.getVisit_plan_approve();
			String dealer_nic_name = gridItem.getDealer_nic_name();
			
			// dealer_recid is an activity field that is overwritten each time a row is bound. The
			// click handler sets it again from its own item before any extra is built from it.
			dealer_recid = gridItem.getDealer_type_recid();
			System.out.println("dealer_recid==="+dealer_recid+"===="+dealer_type+"admin_approve=="+admin_approve);
			
			
			System.out.println("dealer_category_type==="
					+ address_edittext_city_var2);
			
			
			System.out.println("dealer_visit_done===" + dealer_visit_done

			);

			System.out.println("coustmerdealer_latitude"
					+ dealer_latitude_
					+ "name"+name);

			System.out.println("dealer_visit_done===" + dealer_visit_done);
			System.out.println("dealer_visit_plan_time===" + dealer_visit_plan_time+"==="+dealer_visit_plan_purpose+"=="+dealer_visit_plan_remarks);

			
			if(dealer_visit_done != null)
			{
			
			try
			{
				// format: <visit recid>@@<dd-MM-yyyy>--<time>
				String[] separated_dealer_visit_done = dealer_visit_done.split("@@");
				String visit_rec_id = separated_dealer_visit_done[0];
				String visit_date = separated_dealer_visit_done[1];
				
				
				// A visit recorded under this same plan gets the green background. A visit under
				// any other plan still shows its date, but on the plain background.
				if(visit_rec_id.equals(visit_plan_recid))
				{
					String[] separated_visit_plan_recid = visit_date.split("--");
					String visit_dateonly = separated_visit_plan_recid[0];
					// visit_time is not shown. Reading it only forces the "--" part to be present
					// before the row is marked as visited.
					String visit_time = separated_visit_plan_recid[1];
					
					System.out.println("visit_recid==="+visit_rec_id+visit_date);
					holder.rel_last_visit_text.setVisibility(View.VISIBLE);
					holder.text_visit_date_time.setVisibility(View.VISIBLE);
				
					// The date is rewritten from the dd-MM-yyyy pattern to the dd-MMM-yyyy pattern
					// for display.
					String date_for_display = formateDateFromstring("dd-MM-yyyy","dd-MMM-yyyy", visit_dateonly);
					
					holder.text_visit_date_time.setText(date_for_display);
					
					holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right_green);
					
				}
				else
				{
				try
				{
					String dealer_visit_done_to_split = dealer_visit_done;
					separated_dealer_visit_done = dealer_visit_done_to_split.split("@@");
					 visit_rec_id = separated_dealer_visit_done[0];
					 visit_date = separated_dealer_visit_done[1];
					 String[] visit_separated_date = visit_date.split("--");
					 String visit_dateonly = visit_separated_date[0];
					
						String dateNow = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
						
						
						
					
					if(visit_dateonly!=null)
					{
						holder.rel_last_visit_text.setVisibility(View.VISIBLE);
						holder.text_visit_date_time.setVisibility(View.VISIBLE);
					
						String date_for_display = formateDateFromstring("dd-MM-yyyy","dd-MMM-yyyy", visit_dateonly);
						
						holder.text_visit_date_time.setText(date_for_display);
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					}
					else
					{
						holder.text_visit_date_time.setVisibility(View.GONE);
						
						holder.rel_last_visit_text.setVisibility(View.GONE);
						
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					}
				}
				catch (Exception e) {
					
					try
					{
					holder.rel_last_visit_text.setVisibility(View.GONE);
					holder.text_visit_date_time.setVisibility(View.GONE);
					
					holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					
					}
					catch (Exception e2) 
					{
						holder.rel_last_visit_text.setVisibility(View.GONE);
						
						holder.image_check.setVisibility(View.GONE);
						holder.text_visit_date_time.setVisibility(View.GONE);
						holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
					}
				}
				
				}
				
			}
			catch (Exception e) {
				
				holder.rel_last_visit_text.setVisibility(View.GONE);
				
				holder.image_check.setVisibility(View.GONE);
				holder.text_visit_date_time.setVisibility(View.GONE);
				holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
				
			}
		
			
			
			}
			else
			{
				holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_gradient_left_right);
			}
			
			
			
			try
			{
				// Only element 0 of the returned notes is displayed.
				ArrayList<NoteItem> notes_array_from_db=dbHandler.GetDealerlastnotes(code1);
				System.out.println("notes_array_from_db==="+notes_array_from_db.size());
				
			
			if(notes_array_from_db.size()>0)
			{
				holder.rel_color_code.setVisibility(View.VISIBLE);
				
				String title=notes_array_from_db.get(0).getTitle();
				String notes=notes_array_from_db.get(0).getNotes();
				String notes_date_time=notes_array_from_db.get(0).getNote_date_time();
				String notes_color_code=notes_array_from_db.get(0).getNotes_color_code();
				
				holder.texttitle.setText(title);
				holder.textnotes.setText(notes);
				holder.textnotes_date_time.setText(notes_date_time.toUpperCase());
				
				if(notes_color_code!=null)
				{
				
			    // Both gradient stops use the same colour, which gives a solid fill with 10px
			    // rounded corners. If the colour string is malformed, parseColor throws and the
			    // catch below skips the rest of the note block.
			    int[] colors = { Color.parseColor(notes_color_code) , Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setCornerRadius(10f);
                holder.rel_color_code.setBackground(gd);
				}
				else
				{
				holder.rel_color_code.setBackgroundResource(R.drawable.edittextstylegraywithradius);
				}
				
				
				
			}
			else
			{
				holder.rel_color_code.setVisibility(View.GONE);
			}

			}
			catch (Exception e) {
			}
			
			// Only the exact strings "APPROVE" and "DISAPPROVE" show a badge. Null or any other
			// value hides it.
			if(admin_approve!=null && admin_approve.equals("APPROVE"))
			{
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_approve);
				
			}
			else if(admin_approve!=null && admin_approve.equals("DISAPPROVE"))
			{
				holder.image_admin_approve.setVisibility(View.VISIBLE);
				holder.image_admin_approve.setBackgroundResource(R.drawable.admin_disapprove);
				
			}
			else
			{
				holder.image_admin_approve.setVisibility(View.GONE);
			}

			// "NA" marks a missing value in these items. A missing latitude hides the location
			// icon here.
			if ("NA".equals(dealer_latitude_)) {
				System.out.println("namename"+dealer_latitude_+"name"+name);
				holder.image_location.setVisibility(View.GONE);
			} else {
				holder.image_location.setVisibility(View.VISIBLE);
			}
			
			
			
			if(dealer_visit_plan_time!=null && dealer_visit_plan_time.length()!=0 && dealer_visit_plan_time!="")
			{
				  System.out.println("namename"+dealer_latitude_+"name"+name);
				  System.out.println("dealer_visit_plan_time"+dealer_visit_plan_time);
				  holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
		       
		        String time_am_pm="";
		        // A time that already carries AM or PM is shown unchanged. Any other time is
		        // passed through GetTimeWithAMPMFromTime first.
		        if(dealer_visit_plan_time.contains("AM"))
		        {
		        	time_am_pm=dealer_visit_plan_time;
		        }
		        else if(dealer_visit_plan_time.contains("PM"))
		        {
		        	time_am_pm=dealer_visit_plan_time;
		        }
		        else
		        {
		        	time_am_pm=GetTimeWithAMPMFromTime(dealer_visit_plan_time);
		        }
		        
		        holder.img_circle_time.setVisibility(View.VISIBLE);
		        holder.text_visit_schedule_time.setVisibility(View.VISIBLE);
		        
		        holder.text_visit_schedule_time.setText(time_am_pm.toUpperCase());
			}
			else
			{
				holder.img_circle_time.setVisibility(View.GONE);
				holder.text_visit_schedule_time.setVisibility(View.GONE);
			}
			if(dealer_visit_plan_purpose!=null && dealer_visit_plan_purpose.length()!=0 &&dealer_visit_plan_purpose!="")
			{
				  System.out.println("namename"+dealer_latitude_+"name"+name);
				  holder.text_visit_purpose.setVisibility(View.VISIBLE);
				  // The purpose is inserted into inline font tags, so the label is drawn in black
				  // and the purpose text in grey.
				  String visit_purpose="<font color=#000000>Visit Purpose: </font> <font color=#9E9E9E>"+dealer_visit_plan_purpose+"</font>";
				holder.text_visit_purpose.setText(Html.fromHtml(visit_purpose));
			}
			else
			{
				holder.text_visit_purpose.setVisibility(View.GONE);
			}
			if(dealer_visit_plan_remarks!=null && dealer_visit_plan_remarks!="")
			{
				  System.out.println("namename"+dealer_latitude_+"name"+name);
				holder.text_visit_remarks.setVisibility(View.VISIBLE);
				holder.text_visit_remarks.setText(dealer_visit_plan_remarks);
				
			}
			else
			{
				holder.text_visit_remarks.setVisibility(View.GONE);
			}
			
			try
			{
				System.out.println("distance_away_away=="+gridItem.getDealer_distane_away());
				
				// This block runs after the latitude check, so its result decides the final
				// visibility of image_location.
				if(gridItem.getDealer_distane_away()!=null)
				{
					
				if ("NA".equals(gridItem.getDealer_distane_away())) {
					holder.image_location.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				} else {
					holder.image_location.setVisibility(View.VISIBLE);
					holder.text_km.setVisibility(View.VISIBLE);
					if(gridItem.getDealer_distane_away().length()!=0)
					{
						// The " KM" suffix is appended to the stored value, so "3.2" is shown as
						// "3.2 KM".
						String distance_away =gridItem.getDealer_distane_away()+ " KM";
						holder.text_km.setText(distance_away);
					}
					
					
					// A new listener replaces the one a recycled row already had, so a tap always
					// uses this row's item. When the coordinates do not parse, for example "NA",
					// the tap does nothing.
					holder.text_km.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							try
					        {
								double src_lat_var= Double.parseDouble(gridItem.getDealer_latitude());
					         	double src_lon_var=Double.parseDouble(gridItem.getDealer_longitude());
					         	   
					         		// Double.toString builds the path, so latitude 12.5 and
					         		// longitude 77.25 give ".../maps/place/12.5,77.25".
					         		Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse("http://www.google.com/maps/place/"+ src_lat_var+ ","+src_lon_var));
					         		startActivity(i);
					        }
						    catch(Exception e)
						    {
						    }
						}
					});
					
				}
				
				}
				else
				{
					holder.image_location.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				}
				
				
			}
			catch (Exception e) {
				
				System.out.println("distance_away_away==Exception");
				
				
			}
			
			
			
			// The label is chosen by contact type. FARMER uses the fixed text "Farmer", while the
			// other types use the configured kdistributor, kretailor and ksubretailor values. A
			// type outside these four leaves selecttype as it was.
			if (dealer_type.equals("DISTRIBUTOR"))

			{

				selecttype = kdistributor;
				
				if(distributor_isadmin!=null)
				{
				try
				{
					
				
				// distributor_isadmin is a String, so contains() here matches a substring of it.
				// The other contact types check for a whole element in a list.
				if(distributor_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
				}
				catch (Exception e) {
					
					
				}
				}

			}

			else if (dealer_type.equals("RETAILER")) {

				selecttype = kretailor;

				if(reatiler_list_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}
				

			}

			else if (dealer_type.equals("SUB-RETAILER")) {

				selecttype = ksubretailor;
				
				if(subreatiler_list_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}

			}
			else if (dealer_type.equals("FARMER")) {

				selecttype ="Farmer";
				
				if(farmer_list_isadmin.contains(dealer_recid))
				{
					System.out.println("contacts_list_isadmin");
					holder.image_isadmin.setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("else");
					holder.image_isadmin.setVisibility(View.GONE);
				}

			}
	

			

			// Category is appended only when it is non-null, non-empty and not "NA". For example,
			// code D12 with category Seeds gives "<label>, D12, Seeds", while without a category
			// it gives "<label>, D12".
			if(address_edittext_city_var2!=null)
			{
				if (("NA".equals(address_edittext_city_var2)||address_edittext_city_var2.equals("")||address_edittext_city_var2.length()==0 )) 
				{
					
					holder.textViewdist.setText(selecttype+", "+code1);
					
				} else {
					
					
					holder.textViewdist.setText(selecttype+", "+code1+", "+address_edittext_city_var2);
				}
			}
			else
			{
				holder.textViewdist.setText(selecttype+", "+code1);
			}
		

			if (!"NA".equals(name)) {
				holder.txtname.setText(name);
			} 
			
			if(dealer_nic_name!=null && dealer_nic_name.length()!=0 && !dealer_nic_name.equals("NA"))
			{
				holder.text_nicname.setVisibility(View.VISIBLE);
				holder.text_nicname.setText(dealer_nic_name);
			}
			else
			{
				holder.text_nicname.setVisibility(View.GONE);
			}
			if ("NA".equals(city1)) {
			}

			
			
			// gridItem is final and captured here, so each row's listener acts on its own item
			// even after views are recycled.
			convertView.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					
					
					String admin_approve=gridItem.getVisit_plan_approve();
					
					dealer_name = gridItem.getName1();
					
					
					// Tapping a row whose plan is disapproved does nothing.
					if(admin_approve!=null && admin_approve.equals("DISAPPROVE"))
					{
						// disapproved plans are not opened
					}
					else
					{
						selecttype=ContactVisitActivity.selecttype;
						
						dealer_code = gridItem.getCode1();
						
						dealertype = gridItem.getDealer_type();
						
						gpsasking= gridItem.getAsk_for_gps();
						
						dealer_recid = gridItem.getDealer_type_recid();
        				address=gridItem.getDealer_contact_adress();
        				mobile_number=gridItem.getDealer_mobile();
        				dealer_city_name=gridItem.getCity1();
        				
        				dealer_contact_person=gridItem.getDealer_contact_person();
        				
        				
        				String lattitude = gridItem.getDealer_latitude();
        				String longitude = gridItem.getDealer_longitude();
        				String favourite_dealer = gridItem.getDealer_favourite();
        				String dealer_branch_recid = gridItem.getDealer_branch_recid();
        				String dealer_region_recid = gridItem.getDealer_region_recid();
        				String dealer_category_type = gridItem.getDealer_category_type();
        				String visit_plan_name = gridItem.getVisit_plan_name();
        				String visit_plan_recid = gridItem.getVisit_plan_recid();
        				String visit_plan_remarks = gridItem.getVisit_plan_remarks();
        				
        				System.out.println("adressadress===="+address);
        				System.out.println("mobile_number===="+mobile_number);
        				
        				System.out.println("getContactperson1="+dealer_contact_person);
						// Colour and selecttype are worked out again from the tapped item, because
						// the static selecttype only reflects the last row bound, which need not
						// be this row.
						if(dealertype.equals("DISTRIBUTOR"))
						{
							conatct_color="#FFFFFF";
							selecttype = kdistributor;
						}
						else if(dealertype.equals("RETAILER"))
						{
							conatct_color="#0277BD";
							selecttype = kretailor;
						}
						else if(dealertype.equals("SUB-RETAILER"))
						{
							conatct_color="#4CAF50";
							selecttype = ksubretailor;
						}
						else if(dealertype.equals("FARMER"))
						{
							conatct_color="#4CAF50";
							selecttype =	"Farmer";
						}
						
						
						System.out.println("dealertypeccc===="+dealertype);
						
						// Farmers open FarmerDetailsProfileActivity and every other type opens
						// DealerProfileActivity. Both receive the same extra keys and differ only
						// in how new_user_unique_id is built.
						if(dealertype.equals("FARMER"))
						{
							
							// The id is a random 36-character UUID followed by ddMMyyyyhhmmss,
							// which is 50 characters in all. hh is the 12-hour clock, so morning
							// and evening times share the same digits.
							String new_user_unique_id = UUID.randomUUID().toString()+new SimpleDateFormat("ddMMyyyyhhmmss").format(new Date());
							System.out.println("conatct_fid1111===="+new_user_unique_id);
							
							
							Intent i = new Intent(ContactVisitActivity.this,FarmerDetailsProfileActivity.class);
							i.putExtra("keydealercode", dealer_code);
							i.putExtra("keytype", selecttype);
							i.putExtra("keytyperecid", dealer_recid);
							i.putExtra("keydealername", dealer_name);
							i.putExtra("keygpsasking", gpsasking);
							i.putExtra("address", address);
							i.putExtra("mobile_number", mobile_number);
							i.putExtra("new_user_unique_id", new_user_unique_id);
							i.putExtra("lattitude", lattitude);
							i.putExtra("longitude", longitude);
							i.putExtra("favourite_dealer", favourite_dealer);
							i.putExtra("dealer_branch_recid", dealer_branch_recid);
							i.putExtra("dealer_region_recid", dealer_region_recid);
							i.putExtra("dealer_city", dealer_city_name);
							i.putExtra("candition_value", "3");
							i.putExtra("add_hoc_visit",add_hoc_visit);
							i.putExtra("dealer_category_type", dealer_category_type);
							i.putExtra("visit_plan_name", visit_plan_name);
							i.putExtra("visit_plan_recid", visit_plan_recid);
							i.putExtra("visit_plan_date", visit_plan_date);
							// CLEAR_TASK together with NEW_TASK clears the current task, so the
							// profile screen becomes its root and Back does not return to this
							// list.
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(i);
						}
						else
						{
						
						String uuid = UUID.randomUUID().toString();
						String currentDateTimeString = new SimpleDateFormat("hhmmss").format(new Date());
						// The id is the UUID, then kuserid, then hhmmss. Its length is 36 plus the
						// length of kuserid plus 6.
						String conatct_fid=uuid+kuserid+currentDateTimeString;
						System.out.println("conatct_fid===="+conatct_fid);
						
						
						Intent i = new Intent(ContactVisitActivity.this,DealerProfileActivity.class);
						i.putExtra("keydealercode", dealer_code);
						i.putExtra("keytype", selecttype);
						i.putExtra("keytyperecid", dealer_recid);
						i.putExtra("keydealername", dealer_name);
						i.putExtra("keygpsasking", gpsasking);
						i.putExtra("address", address);
						i.putExtra("mobile_number", mobile_number);
						i.putExtra("new_user_unique_id", conatct_fid);
						i.putExtra("lattitude", lattitude);
						i.putExtra("longitude", longitude);
						i.putExtra("favourite_dealer", favourite_dealer);
						i.putExtra("dealer_branch_recid", dealer_branch_recid);
						i.putExtra("dealer_region_recid", dealer_region_recid);
						i.putExtra("dealer_city", dealer_city_name);
						i.putExtra("candition_value", "3");
						 i.putExtra("add_hoc_visit",add_hoc_visit);
						 i.putExtra("dealer_category_type", dealer_category_type);
							i.putExtra("visit_plan_name", visit_plan_name);
							i.putExtra("visit_plan_recid", visit_plan_recid);
							i.putExtra("visit_plan_date", visit_plan_date);
						 
						 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						
						startActivity(i);
						}
						
					}
				}
			});

			return convertView;
		}

        @Override
        public int getCount()
            {
            return gridItems.size();
            }

        @Override
        public Object getItem(int position)
            {
            return gridItems.get(position);
            }

        @Override
        public long getItemId(int position)
            {
            return gridItems.indexOf(getItem(position));
            }

        public void filter(String charText)
            {
            try
                {
                // The query and each field are lower-cased with the same default locale, so the
                // match ignores case.
                charText = charText.toLowerCase(Locale.getDefault());

                System.out.println("charText==" + charText);

                // rowItems here is the activity field, not gridItems, because this adapter has no
                // field of that name. The list is emptied and then refilled from arraylist.
                rowItems.clear();

                // An empty search restores every item from arraylist.
                if (charText.length() == 0)
                    {
                    rowItems.addAll(arraylist);
                    }
                else
                    {
                    for (SearchItem dt : arraylist)
                        {
                        // filter_variable picks the field to match. "Search Name" checks name,
                        // then pincode, then category type. The else-if chain adds an item at most
                        // once. Any other filter_variable value adds nothing.
                        if (filter_variable.equals("Search Name"))
                            {
                            if (dt.getName1().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            else if (dt.getDealer_pincode().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            else if (dt.getDealer_category_type().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        else if (filter_variable.equals("Search Code"))
                            {
                            if (dt.getCode1().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        else if (filter_variable.equals("Search City"))
                            {
                            if (dt.getCity1().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        else if (filter_variable.equals("Search Mobile"))
                            {
                            if (dt.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText))
                                {
                                rowItems.add(dt);
                                }
                            }
                        }
                    }

                notifyDataSetChanged();
                }
            catch (Exception e)
                {
                }
            }

    }

    /**
     * Spinner adapter over a list of strings. It differs from CustomSpinnerAdapter1 only in text
     * sizes: 14 and 16 here, 16 and 18 there.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            // The id is simply the position, so it changes if the list is reordered.
            return (long) i;
        }

        // Renders the selected view on the spinner
        public View getView(int i, View view, ViewGroup viewgroup) {
            // A new TextView is built on every call; the view passed in for reuse is not read.
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(asr.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        // Renders the drop down list view items
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;
        }
    }

    public class CustomSpinnerAdapter1 extends BaseAdapter implements
            SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter1(Context context,
                                     ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        // Renders the selected view on the spinner
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        // Renders the drop down list view items
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;
        }
    }

    /**
     * Adapter for the day rows of the month list. It colours each row by date and by whether a
     * plan or beat is set, and routes row clicks.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;


        public CustomBaseAdapter_dayOfMonth(Context context,
                                            List<BeatPalanItem> familyrowItems) {
            this.context = context;
            this.rowItems = familyrowItems;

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
            // This returns the index of the first item equal to this one, not the position. With
            // items [A, B, A], position 2 gets id 0, so equal items share one id.
            return rowItems.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {
            TextView textname;
            TextView textmonth;
            TextView textdate_number;
            TextView text_plan_day;
            TextView text_plusbutton;
            TextView text_sync_dayplan;
            RelativeLayout visit_done_image, rel_background;

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Typefaces and the sync label text are set only when a row is inflated. A recycled
            // row keeps the route_display_name it had then, and everything below is reapplied on
            // every bind.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.monthly_view_item,
                        null);
                holder = new ViewHolder();
                holder.rel_background = (RelativeLayout) convertView
                        .findViewById(R.id.rel_background);
                holder.textname = (TextView) convertView
                        .findViewById(R.id.textname);
                holder.textmonth = (TextView) convertView
                        .findViewById(R.id.textmonth);
                holder.textdate_number = (TextView) convertView
                        .findViewById(R.id.textdate_number);
                holder.text_plan_day = (TextView) convertView
                        .findViewById(R.id.text_plan_day);
                holder.text_plusbutton = (TextView) convertView
                        .findViewById(R.id.text_plusbutton);
                holder.text_sync_dayplan = (TextView) convertView.findViewById(R.id.text_sync_dayplan);
                holder.textdate_number.setTypeface(typeface_bold);
                holder.textmonth.setTypeface(typeface);
                holder.textname.setTypeface(typeface);
                holder.text_plan_day.setTypeface(typeface);
                holder.text_sync_dayplan.setTypeface(typeface);

                holder.text_sync_dayplan.setText("Sync " + route_display_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            /****Set current date******/
            Date date = new Date();
            SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy");
            final String current_date = df2.format(date);
            // "NA" in the day field is shown as a full label instead of the number.
            if (preitem.getMonth_day().equals("NA")) {
                holder.textdate_number.setText("NOT AVAILABLE");
            } else {
                holder.textdate_number.setText(preitem.getMonth_day());
            }
            if (preitem.getMonth_date() != null
                    && preitem.getMonth_date().length() != 0) {
                // An empty or null date clears the weekday label, so a recycled row shows no stale
                // value.
                String dayname = getDatedaynameShort(preitem.getMonth_date());
                System.out.println("dayname===" + dayname);
                holder.textmonth.setText(dayname);
            } else {

                holder.textmonth.setText("");
            }
            System.out.println("getMonth_date==" + preitem.getMonth_date()
                    + "getMonth_dayplan_name===" + preitem.getMonth_dayplan_name());
            // A row has three states, checked in this order: a day plan name, then a beat name,
            // then neither. A row with both names is shown as a plan row. The click handler below
            // uses the same order.
            if (preitem.getMonth_dayplan_name() != null
                    && preitem.getMonth_dayplan_name().length() != 0) {
                holder.text_sync_dayplan.setVisibility(View.GONE);
                holder.textname.setText(preitem.getMonth_dayplan_name());
                String month_date = preitem.getMonth_date();
                // Equality is on the formatted strings. A month_date only counts as today when it
                // uses the same two-digit day, two-digit month and four-digit year pattern.
                if (month_date != null && month_date.equals(current_date)) {
                    holder.text_plan_day.setText("Today");

                    holder.text_plusbutton.setVisibility(View.GONE);
                    // Today's plan rows and future plan rows use green; past plan rows use blue.
                    holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat(
                            "dd-MM-yyyy");
                    Date strDate = null;
                    try {
                        // Both sides go through the same dd-MM-yyyy formatter, so each is a
                        // midnight Date. after() is therefore true only for a strictly earlier
                        // day. Today is caught earlier by string equality.
                        strDate = formatter.parse(current_date);
                        Date endDate = formatter.parse(month_date);
                        if (strDate.after(endDate)) {
                            holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_blue);
                            System.out.println("Afterrrr=====");
                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");
                        } else {
                            holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");

                            System.out.println("elseelse=====");


                        }
                    } catch (Exception e) {
                        System.out.println("ExceptionException=====");


                    }
                }
            } else {
                String month_date = preitem.getMonth_date();
                System.out.println("getDayplan_beat_name=====" + preitem.getDayplan_beat_name());
                if (preitem.getDayplan_beat_name() != null
                        && preitem.getDayplan_beat_name().length() != 0) {
                    if (month_date != null && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");
                        // A leading '#' marks a name that is not a route. charAt(0) is reached
                        // only after the length check above, so the string is non-empty. replace()
                        // then strips every '#' in the name, not only the first one: "#A#B" shows
                        // as "AB".
                        String substring = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                        if (substring != null && substring.equals("#")) {
                            substring = preitem.getDayplan_beat_name().replace("#", "");
                            System.out.println("substringsubstring=====" + substring);
                            holder.textname.setText(substring);
                        } else {
                            String beat_name = preitem.getDayplan_beat_name();
                            System.out.println("beat_name##====" + beat_name);
                            String[] dayplanbeat;
                            // "##" separates several beats in one name. When a name has more than
                            // one beat, the sync label is hidden; otherwise it is shown.
                            if (beat_name != null && beat_name.contains("##")) {
                                dayplanbeat = beat_name.split("##");
                                int rclies_count = dayplanbeat.length;
                                String textvalue = dayplanbeat[0] + " +" + (rclies_count - 1);
                                holder.text_sync_dayplan.setVisibility(View.GONE);
                            } else {
                                holder.text_sync_dayplan.setVisibility(View.VISIBLE);
                            }
                            holder.textname.setTextColor(Color.parseColor("#646464"));
                        }
                        holder.text_plusbutton.setVisibility(View.GONE);
                        // Today's beat rows and future beat rows use orange, like empty rows. Past
                        // beat and empty rows use gray.
                        holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "dd-MM-yyyy");
                        Date strDate = null;
                        try {
                            strDate = formatter.parse(current_date);
                            Date endDate = formatter.parse(month_date);
                            if (strDate.after(endDate)) {
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_gray);
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");
                                holder.text_sync_dayplan.setVisibility(View.GONE);


                            } else {
                                holder.text_plan_day.setText("");
                                System.out.println("elseelse=====");
                                String substring = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                                if (substring != null && substring.equals("#")) {
                                    substring = preitem.getDayplan_beat_name().replace("#", "");
                                    System.out.println("substringsubstring=====" + substring);
                                    holder.textname.setText(substring);
                                } else {
                                    String beat_name = preitem.getDayplan_beat_name();
                                    System.out.println("beat_name##====" + beat_name);
                                    String[] dayplanbeat;
                                    if (beat_name != null && beat_name.contains("##")) {
                                        dayplanbeat = beat_name.split("##");
                                        int rclies_count = dayplanbeat.length;
                                        String textvalue = dayplanbeat[0] + " +" + (rclies_count - 1);
                                        holder.text_sync_dayplan.setVisibility(View.GONE);
                                    } else {
                                        holder.text_sync_dayplan.setVisibility(View.VISIBLE);

                                    }
                                    holder.textname.setTextColor(Color.parseColor("#646464"));
                                }
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");


                        }
                    }
                } else {
                    holder.textname.setText("");
                    // The flag keeps equals() from running on a null month_date. A null date then
                    // reaches parse() below.
                    boolean monthdate = false;
                    if (month_date != null) {
                        monthdate = true;
                    }
                    if (monthdate == true && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");

                        // The plus button shows only on empty rows dated today or later. Past
                        // empty rows and all named rows hide it.
                        holder.text_plusbutton.setVisibility(View.VISIBLE);
                        holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);


                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "dd-MM-yyyy");
                        Date strDate = null;
                        try {
                            strDate = formatter.parse(current_date);
                            Date endDate = formatter.parse(month_date);
                            if (strDate.after(endDate)) {
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_gray);
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");

                            } else {
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
                                System.out.println("elseelse=====");
                                holder.text_plusbutton.setVisibility(View.VISIBLE);
                                holder.text_plan_day.setText("");

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");


                        }
                    }

                }
            }
            // A new listener is attached on every bind, so a recycled view always acts on the item
            // it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row click overwrites the shared activity fields plan_name and
                    // visit_plan_date, whichever branch follows.
                    String month_date = preitem.getMonth_date();
                    plan_name = preitem.getMonth_dayplan_name();
                    visit_plan_date = month_date;

                    if (plan_name != null && plan_name.length() != 0) {
                        text_visit_plan_name.setText("" + plan_name);
                        System.out.println("dateStringFrom==" + month_date);
                        // cd and text_visit_plan_name must be assigned before a row with a plan
                        // name is clicked.
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            GetFirebaseEventDeatils();
                        } else {

                            GetFirebaseEventDeatilsOffline();
                        }

                    } else if (preitem.getDayplan_beat_name() != null
                            && preitem.getDayplan_beat_name().length() != 0) {
                        String beat_assigned_recid = preitem.getDayplan_beat_recid();

                        System.out.println("beat_assigned_recid=====" + beat_assigned_recid);
                        String substring = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                        // Names marked with a leading '#' only show a toast naming the route type;
                        // they open nothing.
                        if (substring != null && substring.equals("#")) {
                            substring = preitem.getDayplan_beat_name().replace("#", "");
                            System.out.println("makeText=====" + substring);
                            Toast.makeText(ContactVisitActivity.this, substring + " is not a " + route_display_name + ".", Toast.LENGTH_SHORT).show();
                        } else {
                            visit_plan_name = preitem.getDayplan_beat_name();
                            String beat_assign_recid = preitem.getDayplan_beat_recid();


                            System.out.println("beat_assign_recid==" + beat_assign_recid);
                            // Only a multi-beat name opens a new ContactVisitActivity, passing the
                            // beat record id and the full "##"-joined name. A single beat name
                            // does nothing on click.
                            if (visit_plan_name != null && visit_plan_name.contains("##")) {
                                Intent assign = new Intent(ContactVisitActivity.this, ContactVisitActivity.class);
                                assign.putExtra("beat_assign_recid", beat_assign_recid);
                                assign.putExtra("beat_assign_name", visit_plan_name);

                                startActivity(assign);
                            }
                        }

                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "dd-MM-yyyy");
                        Date strDate = null;
                        try {
                            strDate = formatter.parse(current_date);
                            String dateStringFrom = preitem.getMonth_date();
                            Date endDate = formatter.parse(dateStringFrom);
                            // Clicking an empty past day does nothing. Today or a later day opens
                            // beat selection when any beats are stored, and plan creation
                            // otherwise.
                            if (strDate.after(endDate)) {

                            } else {
                                // Both targets receive the clicked day as visit_plan_date in
                                // dd-MM-yyyy form.
                                List<BeatPalanItem> locationItems = dbHandler.GetBeat();
                                if (locationItems.size() > 0) {
                                    Intent beat_plan = new Intent(ContactVisitActivity.this, BeatPlanSelectActivity.class);
                                    beat_plan.putExtra("visit_plan_date", visit_plan_date);
                                    startActivity(beat_plan);
                                } else {
                                    Intent beat = new Intent(ContactVisitActivity.this, ContactUserAddPlanActivity.class);
                                    beat.putExtra("visit_plan_date", visit_plan_date);
                                    startActivity(beat);
                                }

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");


                        }
                    }

                }

            });

            return convertView;
        }


    }

    /**
     * Clears the stored beat plan, posts client, employee, month and year, and keeps
     * journeyPlanData only when status is "SUCCESS".
     */
    private class ViewDayPlan extends AsyncTask<Void, Void, Void>
        {
        @Override
        protected void onPreExecute()
            {
            prgDialog.show();
            prgDialog.setMessage("Sync Journey Plan......");
            // The stored day plan beat rows are deleted before the request is sent, whatever the
            // request returns.
            dbHandler.Delete_DayplanBeat();
            }

        @Override
        protected Void doInBackground(Void... params)
            {
            try
                {
                String url = null;


                if (khostname.equals("203.0.113.10/retailer_tracking"))
                    {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_journey_plans_new.php";
                    }
                else
                    {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_journey_plans_new.php";
                    }

                Map<String, String> nameValuePairs = new HashMap<String, String>();

                //Adding POST data to key value pairs
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                // month_value is the two-digit month, "01" to "12", set when a row in the month
                // list is tapped.
                nameValuePairs.put("report_month", month_value);
                nameValuePairs.put("report_year", select_year);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                System.out.println("response" + response);

                try
                    {
                    JSONObject jObj = new JSONObject(response);
                    // status is either the server's own value or "server" on any parse or request
                    // error. onPostExecute branches on it.
                    status = jObj.getString("status");
                    if ("SUCCESS".equals(status))
                        {
                        journeyPlanData = jObj.getJSONArray("journeyPlanData");
                        }
                    else
                        {
                        msg = jObj.getString("msg");
                        }
                    }
                catch (JSONException e)
                    {
                    status = "server";
                    }
                }
            catch (Exception e)
                {
                status = "server";
                e.printStackTrace();

                }

            return null;
            }

        @Override
        protected void onPostExecute(Void result)
            {
            prgDialog.hide();
            if (status.equals("timeout"))
                {
                showtimeoutalert();
                }
            else if (status.equals("server"))
                {
                servererroralert();
                }
            else if (status.equals("SUCCESS"))
                {
                processfinishDayplan();
                }
            else
                {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        }


    /**
     * Loads this employee's submitted form records from Firestore into the four hashmaps keyed by
     * document id.
     */
    private class GetForm_FilledForm extends AsyncTask<String, Void, Void>
        {

        @Override
        protected void onPreExecute()
            {
            }

        @Override
        protected Void doInBackground(String... arg)
            {
            try
                {
                // Builds the top collection name from the text before the first dot of khostname,
                // upper-cased. For example "abc.example.com" gives "ABC". A host with no dot is
                // used whole.
                String activCod = khostname.split("\\.")[0].toUpperCase();
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApiKey(project_api_key)
                        .setApplicationId(project_application_id)
                        .setDatabaseUrl(project_database_url)
                        .setProjectId(project_id)
                        .build();
                try
                    {

                    // The FirebaseApp is named after project_id. A second call with the same name
                    // throws, so that case is caught here and the getInstance below picks up the
                    // app made earlier.
                    FirebaseApp.initializeApp(ContactVisitActivity.this, options, project_id);
                    System.out.print("sececondinitializeApp");
                    }
                catch (Exception e)
                    {
                    Log.d("Firebase error", "App already exists");
                    }

                FirebaseApp fapp = FirebaseApp.getInstance(project_id);
                FirebaseFirestore firestore = FirebaseFirestore.getInstance(fapp);

                // Firestore only accepts settings before the instance is first used, so they are
                // set ahead of the query.
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(true)
                        .build();
                firestore.setFirestoreSettings(settings);
                // Reads every document under
                // {activCod}/FORMS/FORMS_SUBMIT/SUBMIT_DETAILS/{employee_id}.
                firestore.collection(activCod)
                        .document("FORMS")
                        .collection("FORMS_SUBMIT")
                        .document("SUBMIT_DETAILS")
                        .collection(employee_id)
                        .get()
                        .addOnCompleteListener(task ->
                            {
                            if (task.isSuccessful())
                                {
                                for (QueryDocumentSnapshot document : task.getResult())
                                    {
                                    String docId = document.getId();
                                    System.out.println("docIddocId==" + docId);
                                    String dealer_code = document.getString("dealer_code");
                                    String dealer_type = document.getString("dealer_type");
                                    String form_submitted = document.getString("form_submitted");
                                    String form_drafted = document.getString("form_drafted");
                                    String form_type = document.getString("form_type");
                                    String datetime = document.getString("datetime_asia");
                                    String dateTime_full = document.getString("currentdatetime");
                                    String dateTime_time = document.getString("current_time");
                                    // All four maps are keyed by the Firestore document id.
                                    // Running the query again overwrites entries with the same id
                                    // and keeps the others, because nothing here clears the maps.
                                    hashmap_mplads_form_type.put(docId, form_type);
                                    hashmap_mplads_form_submited.put(docId, form_submitted);
                                    hashmap_mplads_form_draffted.put(docId, form_drafted);
                                    hashmap_mplads_form_date.put(docId, dateTime_full);
                                    }

                                // place() runs only if at least one document was stored. Any
                                // exception it throws is ignored here.
                                if (hashmap_mplads_form_type.size() > 0)
                                    {
                                    try
                                        {
                                        place();
                                        }
                                    catch (Exception e)
                                        {
                                        }

                                    }
                                }
                            else
                                {
                                Log.w("Firestore", "Error getting documents.", task.getException());
                                }
                            });
                }
            catch (Exception e)
                {
                System.out.println("Exception=====" + e);
                }
            return null;
            }


        @Override
        protected void onPostExecute(Void result)
            {
            System.out.println("searchresultsearchresult=");

            }
        }

    /**
     * Lists month names for the month picker dialog. Tapping a row sets select_month and
     * month_value.
     */
    public class CustomBaseAdapter_MonthView extends BaseAdapter
        {
        Context context;
        List<String> rowItems;

        public CustomBaseAdapter_MonthView(Context context, List<String> rowItems)
            {
            this.context = context;
            this.rowItems = rowItems;
            }

        @Override
        public int getCount()
            {
            return rowItems.size();
            }

        @Override
        public Object getItem(int position)
            {
            return rowItems.get(position);
            }

        @Override
        public long getItemId(int position)
            {
            // indexOf returns the first equal entry, so repeated names share an id. For example,
            // ["May", "May"] gives id 0 for position 1.
            return rowItems.indexOf(getItem(position));
            }

        private class ViewHolder
            {
            CheckBox checkBox;
            TextView textname, textView_type, textView_dealer_name, textView_day, textViewstatus;
            TextView time, gps;
            ImageView visit_done_image;

            }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
            {
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null)
                {
                // Inflating with a null parent means the layout params on the XML root are not
                // applied.
                convertView = mInflater.inflate(R.layout.beatplandeatil_item, null);
                holder = new ViewHolder();

                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textView_day = (TextView) convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);

                holder.textname.setTypeface(typeface_bold);
                holder.textView_type.setTypeface(typeface);

                // These views are hidden only when a row is first inflated. Recycled rows keep
                // them hidden because nothing here shows them again.
                holder.checkBox.setVisibility(View.GONE);
                holder.textView_type.setVisibility(View.GONE);
                holder.textView_dealer_name.setVisibility(View.GONE);

                convertView.setTag(holder);
                }
            else
                {
                holder = (ViewHolder) convertView.getTag();
                }
            // An "NA" entry is shown as "NOT AVAILABLE".
            if (rowItems.get(position).equals("NA"))
                {
                holder.textname.setText("NOT AVAILABLE");
                }
            else
                {

                holder.textname.setText(rowItems.get(position).toString());
                }


            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                    {
                    // Maps the tapped month name to its two-digit value. A name outside January to
                    // December, "NA" included, leaves month_value as it was.
                    select_month = rowItems.get(position); // The month that was clicked

                    if (select_month.equals("January"))
                        {
                        month_value = "01";
                        }
                    else if (select_month.equals("February"))
                        {
                        month_value = "02";

                        }
                    else if (select_month.equals("March"))
                        {
                        month_value = "03";

                        }
                    else if (select_month.equals("April"))
                        {
                        month_value = "04";

                        }
                    else if (select_month.equals("May"))
                        {
                        month_value = "05";

                        }
                    else if (select_month.equals("June"))
                        {
                        month_value = "06";

                        }
                    else if (select_month.equals("July"))
                        {
                        month_value = "07";

                        }
                    else if (select_month.equals("August"))
                        {
                        month_value = "08";

                        }
                    else if (select_month.equals("September"))
                        {
                        month_value = "09";

                        }
                    else if (select_month.equals("October"))
                        {
                        month_value = "10";

                        }
                    else if (select_month.equals("November"))
                        {
                        month_value = "11";

                        }
                    else if (select_month.equals("December"))
                        {
                        month_value = "12";

                        }
                    // Only the button text and the dialog change here. The fetch is not started
                    // from this click.
                    btn_month.setText(select_month);
                    dialog.cancel();
                    }
            });
            return convertView;
            }
        }

    /**
     * Posts the dealer search fields and hands the raw response to processFinishSyncContact.
     */
    private class SyncContactWebservice extends AsyncTask<String, Void, Void>
        {
        @Override
        protected void onPreExecute()
            {

            prgDialog.show();

            }

        @Override
        protected Void doInBackground(String... arg0)
            {

            System.out.println(kclientid + kuserid + type + searchname + searchcity + searchmobile);

            try
                {

                String url = null;

                // Uses the same host rule as the journey plan request, with search_dealer.php as
                // the endpoint.
                if (khostname.equals("203.0.113.10/retailer_tracking"))
                    {
                    url = "http://203.0.113.10/retailer_tracking/app_services/search_dealer.php";
                    }
                else
                    {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/search_dealer.php";
                    }

                Map<String, String> nameValuePairs = new HashMap<String, String>();

                //Adding POST data to key value pairs
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("dealer_name", dealer_name_chartext);
                nameValuePairs.put("is_team_lead", is_admin_login);
                nameValuePairs.put("dealer_type", type);
                nameValuePairs.put("team_lead_recid", employee_id);
                nameValuePairs.put("dealer_category_recid", dealer_category_recid);
                // recordform starts as an empty string, so the request sends an empty record_from
                // unless it is set elsewhere.
                nameValuePairs.put("record_from", recordform);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                try
                    {
                    String responseString = response.toString();

                    // searchresult holds the raw response text. The words "server", "NA" and
                    // "timeout" act as markers in onPostExecute, and any other text is treated as
                    // the result data.
                    searchresult = responseString;

                    System.out.println("searchresult===" + searchresult);
                    }
                catch (Exception e)
                    {
                    prgDialog.dismiss();
                    searchresult = "server";
                    }
                }
            catch (Exception e)
                {
                prgDialog.dismiss();
                searchresult = "server";
                }


            return null;
            }

        @Override
        protected void onPostExecute(Void result)
            {

            prgDialog.hide();

            System.out.println("searchresultsearchresult=" + searchresult);

            // A null searchresult shows the failed alert instead of the other branches.
            if (searchresult != null)
                {
                if ("timeout".equals(searchresult))
                    {
                    showtimeoutalert();
                    }
                else if ("server".equals(searchresult))
                    {
                    servererroralert();
                    }
                else if ("NA".equals(searchresult))
                    {
                    Toast.makeText(getBaseContext(), "No record found.", Toast.LENGTH_LONG).show();
                    }
                else
                    {
                    processFinishSyncContact(searchresult);
                    }


                }
            else
                {
                showfailed();
                }


            }

        }

    /**
     * Posts client, employee and dealer type to reset contacts and keeps only the returned status.
     */
    private class CallWebserviceResetContact extends AsyncTask<String, Void, Void>
        {


        @Override
        protected Void doInBackground(String... arg0)
            {


            try
                {

                String url = null;

                // Uses the same host rule as the other requests, with reset_contact_modified.php
                // as the endpoint.
                if (khostname.equals("203.0.113.10/retailer_tracking"))
                    {
                    url = "http://203.0.113.10/retailer_tracking/app_services/reset_contact_modified.php";
                    }
                else
                    {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/reset_contact_modified.php";
                    }

                Map<String, String> nameValuePairs = new HashMap<String, String>();

                //Adding POST data to key value pairs
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("employee_recid", employee_id);
                nameValuePairs.put("dealer_type", type);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);

                System.out.println("response===" + response);

                try
                    {
                    String responseString = response.toString();

                    System.out.println("searchresult===" + responseString);

                    JSONObject myObj = new JSONObject(responseString);
                    // statusresult is only logged in onPostExecute. Neither outcome changes
                    // anything else here.
                    statusresult = myObj.getString("status");

                    if ("success".equals(statusresult))
                        {

                        }
                    else
                        {


                        }
                    }
                catch (JSONException e)
                    {
                    prgDialog.dismiss();
                    statusresult = "server";
                    System.out.println("Exception===" + e);

                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                    }
                }
            catch (Exception e)
                {
                System.out.println("Exception===" + e);

                prgDialog.dismiss();
                statusresult = "server";
                System.out.println("Exception===" + e);
                }


            return null;
            }

        @Override
        protected void onPostExecute(Void result)
            {

            prgDialog.hide();

            System.out.println("searchresultsearchresult=" + statusresult);

            }

        @Override
        protected void onPreExecute()
            {

            }


        }
    
    private class CallWebserviceSingleItem extends AsyncTask<String, Void, Void> {
    	
    	@Override
    	protected void onPreExecute() {
    		prgDialog.show();
    	}
		@Override
		protected Void doInBackground(String... params) {
			 
	        	 try
	        	 {
	        	 searchname = edtname.getText().toString();
	        	 searchcity = edtcity.getText().toString();
	        	 searchmobile = edtmobile.getText().toString();
	        	 searchaddress = edtadress.getText().toString();	 
	        	}catch(Exception e){}

				try {
					System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
				  
				    String url = protocol+"://www."+server_domain+"/myaccount/app_services/get_data.php";
				     if(khostname.equals("203.0.113.10/retailer_tracking"))
				     {
				    	 url = "http://203.0.113.10/retailer_tracking/app_services/get_data.php";
					 }
				     
				     Map<String, String> nameValuePairs = new HashMap<String, String>();
		        	 nameValuePairs.put("client_recid", kclientid); 
		        	 nameValuePairs.put("user_recid",kuserid);
		        	 nameValuePairs.put("type",type); 
		        	 nameValuePairs.put("showselfcontactsonly",showselfcontactsonly);
		        	 nameValuePairs.put("name",searchname);
		        	 nameValuePairs.put("city",searchcity);
		        	 nameValuePairs.put("mobile",searchmobile);
		        	 nameValuePairs.put("address",searchaddress);
		        	 System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
		        	 String serverResponse = APINetworkUtils.makePostRequest(url,nameValuePairs);
		        	
		        	 searchresult=serverResponse.toString();
		        	 System.out.println("searchresult="+searchresult);
		        	
				} catch (Exception e) {
					prgDialog.dismiss();
					searchresult="server";
				}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			 prgDialog.hide();
			 System.out.println("searchresultsearchresult="+searchresult);
			 if (searchresult != null) {
	            	if ("timeout".equals(searchresult)) {
	      	    	  showtimeoutalert();
	            	}else if ("server".equals(searchresult)) {
	        	    	  servererroralert();
	        	    }else if ("NA".equals(searchresult)) {
	        	    }else
	        	    {
	            	processSingleFinish(searchresult);
	        	    }
	        	 }else{
	      	    	showfailed();
	            }
		}
		 
     }
    
    private class Validate extends AsyncTask<String, Void, Void> {
    	
    	@Override
    	protected void onPreExecute() {
    		prgDialog.show();
    	}
		@Override
		protected Void doInBackground(String... params) {
			
	        	 try {
					
				String url = protocol+"://www."+server_domain+"/myaccount/app_services/validate_code.php";
				if(khostname.equals("203.0.113.10/retailer_tracking"))
				{
					url = "http://203.0.113.10/retailer_tracking/app_services/validate_code.php";
				}

				 Map<String, String> nameValuePairs = new HashMap<String, String>();
	        	 nameValuePairs.put("client_recid", kclientid); 
	        	 nameValuePairs.put("user_recid",kuserid);
	        	 nameValuePairs.put("type",dealertype); 
	        	 nameValuePairs.put("code",code_validate); 
	        	 nameValuePairs.put("showselfcontactsonly",showselfcontactsonly);
	        	 System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
	        	 String jsonobj = APINetworkUtils.makePostRequest(url,nameValuePairs);
	        	 
	        	 
	        	 JSONObject jObj = new JSONObject(jsonobj);
	        	 System.out.println("jObjjObj=="+jObj);
	        	 statusresult = jObj.getString("status");
	        	 gpsasking = jObj.getString("ask_for_gps");
	        	 dealername = jObj.getString("name");
	        	 type_recid = jObj.getString("recid");
				
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult="server";
			}
			return null;
		}
		 
		@Override
		protected void onPostExecute(Void result) {
			 prgDialog.hide();
			 System.out.println("searchresultsearchresult="+statusresult);
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();
        	}else if ("server".equals(statusresult)) {
	    	  servererroralert();
	        }else if ("success".equals(statusresult)) {

              if(dealertype.equals("DISTRIBUTOR"))
            	  selecttype = kdistributor;
              else if(dealertype.equals("RETAILER"))
            	  selecttype = kretailor;
              else if(dealertype.equals("SUB-RETAILER"))
            	  selecttype = ksubretailor;
            		  
              final String kvalue = selecttype;
   	          Intent i = new Intent(ContactVisitActivity.this,DealerProfileActivity.class);
              i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
               i.putExtra("keydealercode", code_validate);
   		       i.putExtra("keytype", kvalue);//sub-retailer,distributor,retailer
   		       i.putExtra("keytyperecid", type_recid);
   		       i.putExtra("keydealername", dealername);
   		       i.putExtra("keygpsasking", gpsasking);
   		       i.putExtra("candition_value", "0");
   		       i.putExtra("add_hoc_visit", add_hoc_visit);
   		       startActivity(i);	
   	         
        	}else
        	{
        		Toast.makeText(getBaseContext(), "Invalid Code", Toast.LENGTH_LONG).show();
        	} 
		}
    }
}
