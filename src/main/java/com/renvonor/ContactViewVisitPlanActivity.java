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

/**
 * Screen for contacts and the visit plan. It handles its own clicks, map readiness, marker drags,
 * long presses on the map and fused location updates.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener
{

	/****Loop GPS *****/
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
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
	ConnectionDetector cd;
	private String loginuserid;
	GoogleMap googleMap;
	private String selecttype;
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
	TextView text_previous_btn,text_visit_plan_name;
	/**
	 * Index 0 is January, the same 0-based month numbering GregorianCalendar uses for its MONTH
	 * field.
	 */
	String[] str_month = {"January", "February", "March",
			"April", "May", "June", "July", "August", "September", "October",
			"November", "December"};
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
	Boolean isInternetPresent = false;
	final CharSequence[] items = { "With Pic", "Without Pic"};
	Uri imageUri;
	String locationpic;
	private Bitmap bitmap;
	/**
	 * Built when the activity object is constructed, before any lifecycle callback such as
	 * onCreate has run.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	public List<String> day_string;
	LinearLayout linear1;
	private String filter_variable;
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
	FusedLocationProviderClient fusedLocationClient;
	private String view_layout="month_view";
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
	private static String dealername,visit_plan_recid,visit_plan_purpose,visit_plan_remarks,visit_plan_time;
	int km_value;

	CustomBaseAdapter adapter;
	private String employee_id;
	ArrayList<String> month_arraylist;
	ArrayList<String> year_arraylist;
	ArrayList<String> alldatelist;
	private static String Selectedcode;
	ArrayList<String> multidatelist;
	private String select_month,select_year;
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

	private static String gpsasking,lat,longe;

	private GoogleMap.OnMyLocationButtonClickListener onMyLocationButtonClickListener = new GoogleMap.OnMyLocationButtonClickListener() {
		@Override
		public boolean onMyLocationButtonClick() {
			// false lets the map apply its default behaviour
			return false;
		}
	};
}
