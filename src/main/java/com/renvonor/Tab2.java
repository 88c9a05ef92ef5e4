/*
 * Shows on a Google map where a selected user checked in on a chosen date, and offers shortcuts to
 * that user's other admin screens. onCreateView reads the user from the fragment arguments and the
 * server address and login row from the local database, fills the date field, and asks for the
 * map; onMapReady then starts the viewvisit task, which posts the date to the server and stores
 * each column of the reply in a parallel JSONArray field. Its onPostExecute routes the outcome to
 * an alert or to processvisitfinish, which zips those arrays into PreviousOrderitem rows that
 * LoadingGoogleMap turns into red markers. Picking a new date in DatePickerFragment rewrites the
 * date field and runs the same task again. Separate paths upload locally queued GPS rows either to
 * Firebase Realtime Database or to a web service, deleting each row once it is accepted, while
 * Viewuser_info fetches daily totals and attendance to update the action bar and buttons.
 */
package com.renvonor;

import android.app.ActionBar;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.net.SocketTimeoutException;
import java.text.ParseException;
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
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreateView delivers the map to
 * onMapReady, which also registers this class as the map's marker-drag and long-click listener.
 * Most fields are shared mutable state: background tasks write request results into fields that
 * their onPostExecute and later main-thread methods read, so each task must finish its background
 * step before those fields are read.
 */
public class Tab2 extends Fragment implements GoogleMap.OnMarkerDragListener,
GoogleMap.OnMapLongClickListener,OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {

	static final int DATE_DIALOG_ID = 999;
	ArrayList<String> status_name;
	ArrayList<String> status_name_id;
	/**
	 * Static, so these values are shared by every Tab2 instance: statusresult is written by
	 * viewvisit on its worker thread and read in its onPostExecute, and firebase_uses_value is
	 * refreshed from the session each time DatabaseRecord runs.
	 */
	private static String firebase_uses_value,statusresult,actionbarcolor;
	/**
	 * reportresult holds the raw body of the last viewvisit or Viewuser_info response;
	 * Viewuser_info also overwrites it with the markers "timeout" or "server", so its value is
	 * either JSON text or one of those two words.
	 */
	private String total_visit,chechkintimeee,
			reportresult,chechkinbit,
			total_expenses,gpslat,kalarmstatus,kstopminute,
			pic,travelled_distance,loginlongitude,end_day_falg_value;
	String kretailer,ksubretailor,fieldstructure_recid_id,server_domain,employee_id,protocol,totalgpslocation,kdistributor;

	/**
	 * kuserid comes only from the fragment arguments; kclientid and khostname start from the
	 * arguments but are replaced by the local login row when one is read.
	 */
	String kuserid,kclientid,khostname;
	private String cliendid,kstarthour,kstartminute,kstophour,
			total_order,total_issue_sample,attendance_status,
			employee_name,userid,gpsresult,status,total_assigned_beat,total_cash_amt,total_check_amt,
			loginlatitude,servicelatitude,servicelongitude,chechkindelarname;
	String firebase_database_url,firebase_storage_url,attendance_type,auto_check_in;
	/**
	 * One list shared by all request builders; each task assigns a fresh list before adding its
	 * pairs and posts whatever the field holds when setEntity runs.
	 */
	List<NameValuePair> nameValuePairs;
	private Intent gpsTrackerIntent;
	private Intent gpsTrackerIntentMy;
	/**
	 * Static flag read only by Viewuser_info.onPostExecute; while it is false the check-in
	 * services may be started there.
	 */
	private static Boolean tracking = false;
	/**
	 * Null until onMapReady runs; LoadingGoogleMap shows a toast instead of markers while it is
	 * null.
	 */
	GoogleMap mMap;
	private PendingIntent pendingIntent;
	private AlarmManager alarmManager;
	private Calendar cal;
	private int day,id;
	private int month;
	private int year,mmonth,mday;
	RelativeLayout attandentlayout,reltext,relativelayout;
	ListView listview,ListView_activity,ListView_task;
	JSONArray month_list= null;
	JSONArray year_list= null;
	private Integer mHour;
	private Integer mMinute;
	private Integer mSecond;
	View rootView;
	private String company;
	String user_name,select_user_name,select_month,select_year;
	String msg, select_allvalue,user_mobile_no;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;
	Context context;
	/**
	 * Parallel arrays from one viewvisit reply: index i of every array describes the same visit,
	 * and processvisitfinish walks them by the length of visit_recid.
	 */
	JSONArray visit_recid =null;
	JSONArray dealer_name =null;
	JSONArray check_in_date =null;
	JSONArray check_out_date =null;
	JSONArray check_in_time =null;
	JSONArray check_out_time =null;
	JSONArray feedback =null;
	JSONArray dealer_type =null;
	JSONArray how_visit =null;
	JSONArray check_in_gps_latitude =null;
	JSONArray check_in_gps_longitude =null;
	JSONArray check_out_gps_latitude =null;
	JSONArray check_out_gps_longitude =null;
	JSONArray dealer_gps_latitude =null;
	JSONArray dealer_gps_longitude =null;
	/**
	 * Rebuilt from the parallel arrays on each successful viewvisit run.
	 */
	List<PreviousOrderitem> rowItems;
	List<OrderitemForViewActivity> rowItemsforTask,rowItemsforViewactivity;
	/**
	 * Non-cancelable wait dialog shown in viewvisit.onPreExecute, so only code can close it.
	 */
	ProgressDialog prgDialog;
	FusedLocationProviderClient fusedLocationClient;
	Dialog list_dialog;
	TextView sample,attendance,txtcom,txtpayment,txtdayclose,txtdelname,texttotalreminder,texttotaloppertunity,texttotaltask,todarimneder,todarimnedercount,ordervalue,visitvalue;
	List<Spinner> allspin;
	List<OrderitemForViewActivity> rowvalue_viewactivity;
	String dealer_type_view,
			deler_recid_view,last_activity,dealer_recid_id,
			opportunity_recid_id,task_recid_id,remarks_task,date_task,time_task,
			task_definition_recid_id,task_status,field_caption_value,filed_recid_value,next_activity_type_value;
	String multiline_allvalue,single_allvalue,fieldtype_value;
	String  multiselet_allvalue;
	EditText editremarks_time,edtdate;
	DatabaseHandler dbHandler;
	private Boolean isFabOpen = false;
	String activity_type,offline_online_variable;
	String status_id;
	private String power_button_red_condition;
	private String actionbar,engflagvalue,lat,longe,submittext_color;
	String actionbartext_color,activitytext_color,activitybutton_color;
	private Animation rotate_forward,rotate_backward,fab_open,fab_close;
	JSONArray order_amount =null;
	JSONArray total_products =null;
	JSONArray order_time =null;
	JSONArray order_date =null;
	JSONArray order_number =null;
	JSONArray orders_recid =null;
	SessionManager session;
	TextView Time;
	SwipeRefreshLayout mSwipeRefreshLayout;
	private static int starthour,stophour,startminute,stopminute,counttry=0;
	ArrayList<Integer> position_set;
	List<MultiSelectionSpinner> multiallspin;
	Spinner sp1_stuts,sp2_name;
	EditText edttime_task,edttime_nextaction,edtname,edtdescrption,edtremarks,edtfollowup;
	Bitmap bmp;
	String kusername,admin_current_date,uploadId;
	TextView chechkintime,text_image_oppertunity,text_image_reminder,text_image_task,text_demo_buy;
	int minYear1 = 2000, minMonth1 = 0, minDay1 = 1;
	private int myear;
	Button syn_btn,btn_notification,btn_attendance,btn_text_vist,btn_text1_expense,btn_text_beat;
	TextView task_button;
	ImageView gps_inactive,image_inetrnet,wifi_inetrnet,imag_reload,daytracklogo,imagechekout,image_no_record,logoimg;
	LinearLayout liner_user_information;
	RelativeLayout buttonshowlayout,attandentdateshow;
	/**
	 * Set by FireBaseDataBaserecord; mDatabase points at the per-day GPS path that each queued row
	 * is pushed under.
	 */
	private StorageReference storageReference;
	private DatabaseReference mDatabase;
	int minYear = 2000, minMonth = 0, minDay = 1;
	EditText edttime,edtdate_task;


	/**
	 * The map callback is started from here; the visit request waits for the map unless one
	 * already exists. See onMapReady.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Bundle.getString returns null for an absent key, so a missing argument leaves its
			// field null instead of failing here; getArguments itself must not be null.
			kuserid = getArguments().getString("user_recid");
			this.khostname = getArguments().getString("khostname");
			this.select_user_name = getArguments().getString("user_name");
			this.kclientid = getArguments().getString("client_recid");
			this.user_mobile_no = getArguments().getString("user_mobile_no");
		    this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
		 try {
            // Only InflateException is caught around this block, so if inflation fails rootView
            // keeps its previous value, which is null on first creation, and that value is
            // returned.
            rootView = inflater.inflate(R.layout.visit_googlemap, container, false);
			android.app.FragmentManager myFragmentManager = getChildFragmentManager();
			// The map fragment is nested in the inflated layout, so it is found through the child
			// fragment manager; getMapAsync later calls onMapReady on the main thread.
			MapFragment myMapFragment = (MapFragment) myFragmentManager.findFragmentById(R.id.map);
			myMapFragment.getMapAsync(this);
			this.session = new SessionManager(getActivity());
			this.cd = new ConnectionDetector(getActivity());
		    // Null when the session holds no admin date; the date field then falls back to today.
		    this.admin_current_date = this.session.getlogindetails().get("admin_current_date");
			this.dbHandler = new DatabaseHandler(getActivity());
			// Only the first web-service row supplies server_domain and protocol; a failing cast
			// or getter is swallowed and leaves both unchanged.
			List contacts2 = this.dbHandler.get_webservice_name();
			if (contacts2.size() > 0) {
				System.out.println("loginsize==" + contacts2.size());
				try {
					this.server_domain = ((ArchiveReportItem) contacts2.get(0)).getServer_domain();
					this.protocol = ((ArchiveReportItem) contacts2.get(0)).getProtocol();
					System.out.println("server_domain==" + this.server_domain);
				} catch (Exception e3) {

				}
			}
			// Falls back to a built-in host when the table was empty or its row held no domain.
			if (this.server_domain == null || this.server_domain.length() == 0) {
				this.server_domain = "app-server.example";
			}
			// On an empty login table get(0) throws, the catch below only logs, and the argument
			// values of kclientid and khostname stay in place.
			List get_sessio1 = this.dbHandler.Getlogindetails();
			System.out.println("loginsize==" + get_sessio1.size());
			try {
				this.kclientid = ((LoginDetails) get_sessio1.get(0)).getClientid();
				this.employee_id = ((LoginDetails) get_sessio1.get(0)).getEmployee_id();
				this.kdistributor = ((LoginDetails) get_sessio1.get(0)).getDistributor();
				this.kretailer = ((LoginDetails) get_sessio1.get(0)).getRetailor();
				this.ksubretailor = ((LoginDetails) get_sessio1.get(0)).getSubretailor();
				System.out.println("employee_id" + this.employee_id);
				System.out.println("dbuserid" + this.userid);
				this.khostname = ((LoginDetails) get_sessio1.get(0)).getHost();
				this.firebase_database_url = ((LoginDetails) get_sessio1.get(0)).getFirebase_database_url();
				this.firebase_storage_url = ((LoginDetails) get_sessio1.get(0)).getFirebase_storage_url();
				System.out.println("firebase_database_url==" + this.firebase_database_url + "firebase_storage_url==" + this.firebase_storage_url);
				// Each Firebase URL missing from the login row is replaced by a fixed default, so
				// FireBaseDataBaserecord has a URL to open whenever a login row was read.
				if (this.firebase_database_url == null) {
					this.firebase_database_url = "https://YOUR_FIREBASE_PROJECT.firebaseio.com/";
				}
				if (this.firebase_storage_url == null) {
					this.firebase_storage_url = "gs://YOUR_FIREBASE_PROJECT.appspot.com";
				}
				System.out.println("dbkhostname" + this.khostname);
			} catch (Exception e4) {
				System.out.println("Exception");
			}
				this.edtdate = (EditText) rootView.findViewById(R.id.edtdate);
				// The calendar icon that opens the date picker wired up below.
				ImageView imageButton1 = (ImageView) rootView.findViewById(R.id.imageButton5);
				this.image_no_record = (ImageView) rootView.findViewById(R.id.image_no_record);
				this.liner_user_information = (LinearLayout) rootView.findViewById(R.id.liner_user_information);
				// Starts at "0"; Viewuser_info sets "0" only when the day is open and attendance
				// is "No", and "1" in every other attendance case.
				this.power_button_red_condition = "0";
				Calendar c = Calendar.getInstance();
				this.myear = c.get(Calendar.YEAR);
				this.mmonth = c.get(Calendar.MONTH);
				this.mday = c.get(Calendar.DAY_OF_MONTH);
				this.prgDialog = new ProgressDialog(getActivity());
				this.prgDialog.setMessage("Please wait...");
				this.prgDialog.setCancelable(false);
				// Calendar.MONTH is zero-based, so month holds 0 for January; every date string
				// built from it adds 1.
				this.cal = Calendar.getInstance();
				this.day = this.cal.get(Calendar.DAY_OF_MONTH);
				this.month = this.cal.get(Calendar.MONTH);
				this.year = this.cal.get(Calendar.YEAR);
			    Settings.Secure.getString(getActivity().getContentResolver(), "location_providers_allowed");
				this.cal = Calendar.getInstance();
				this.day = this.cal.get(Calendar.DAY_OF_MONTH);
				this.month = this.cal.get(Calendar.MONTH);
				this.year = this.cal.get(Calendar.YEAR);
			// Zero-pads month and day into yyyy-MM-dd: for month index 2 and day 5 the ternaries
			// give "03" and "05", so the text ends in "-03-05"; the Integer.valueOf branches only
			// box the two-digit values for concatenation.
			String select_date = this.year + "-" + ((this.month + 1) < 10 ? "0" + (this.month + 1) : Integer.valueOf(this.month + 1)) + "-" + (this.day < 10 ? "0" + this.day : Integer.valueOf(this.day));
			System.out.println("Dates==" + select_date);
			// An admin-chosen date from the session wins over today, and this text is what
			// viewvisit sends as visit_date.
			if (this.admin_current_date != null) {
				this.edtdate.setText(this.admin_current_date);
			} else {
				this.edtdate.setText(select_date);
			}

			// Shown with the child fragment manager so the picker's getParentFragment returns this
			// Tab2, which onDateSet casts and updates.
			imageButton1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					new DatePickerFragment().show(Tab2.this.getChildFragmentManager(), "Date Picker");
				}
			});

			this.liner_user_information.setVisibility(View.VISIBLE);
			// Tapping the user strip opens a bottom sheet of shortcuts to this user's other
			// screens.
			this.liner_user_information.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Tab2.this.showBottomSheet();
				}
			});

			System.out.println("khostnamekhostname" + this.khostname);
			// The map arrives asynchronously, so on first creation mMap is still null and
			// onMapReady starts the request instead; this branch covers a recreated view whose map
			// field was kept on the fragment instance.
			if (this.mMap != null) {
				new viewvisit().execute(new Void[0]);
			}
        } catch (InflateException e) {

        }
        return rootView;
    }

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored first so LoadingGoogleMap, run after the request finishes, draws on this map.
		mMap = googleMap;
		// A fixed draggable starting marker and camera position; googleMap.clear in
		// LoadingGoogleMap removes this marker once visit data arrives.
		LatLng sydney = new LatLng(-34, 151);
		mMap.addMarker(new MarkerOptions()
				.position(sydney)
				.draggable(true));

		mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
		mMap.setOnMarkerDragListener(this);
		mMap.setOnMapLongClickListener(this);
		// onCreateView starts this same task only when a map already exists, so this run is the
		// one that draws the visit markers.
		new viewvisit().execute();
	}

	/**
	 * Runs on the main thread from viewvisit.onPostExecute after a "success" reply. Any exception
	 * while reading the arrays, such as one array shorter than visit_recid, is swallowed by the
	 * catch, and since that happens before LoadingGoogleMap the map keeps its previous markers.
	 */
	public void processvisitfinish() {
		try {
			// A new list each run so rows from an earlier date never mix with the current ones.
			this.rowItems = new ArrayList<>();
			for (int i = 0; i < this.visit_recid.length(); i++) {
				// Row i takes element i of every parallel array; how_visit fills two consecutive
				// constructor arguments, and the coordinate strings stay text until
				// LoadingGoogleMap parses them.
				PreviousOrderitem item = new PreviousOrderitem(this.visit_recid.getString(i),
						this.check_in_date.getString(i),
						this.check_in_time.getString(i),
						this.dealer_name.getString(i),
						this.check_out_date.getString(i),
						this.check_out_time.getString(i),
						this.feedback.getString(i),
						this.dealer_type.getString(i),
						this.how_visit.getString(i),
						this.how_visit.getString(i),this.check_in_gps_latitude.getString(i),
						this.check_in_gps_longitude.getString(i),
						this.check_out_gps_latitude.getString(i),
						this.check_out_gps_longitude.getString(i),
						this.dealer_gps_latitude.getString(i),
						this.dealer_gps_longitude.getString(i));
				rowItems.add(item);
			}
			// The raw cast lets the List field be passed where an ArrayList is expected; rowItems
			// was created as an ArrayList just above, so the cast holds.
			LoadingGoogleMap((ArrayList) rowItems);

		} catch (Exception e5) {
		}
	}

	/**
	 * Draws one red marker per visit whose check-in coordinates are present, after wiping
	 * everything already on the map.
	 */
	public void LoadingGoogleMap(ArrayList<PreviousOrderitem> rowItems) {
		GoogleMap googleMap = mMap;
		if (googleMap != null) {
			// Clears the starting marker from onMapReady and any markers from a previous date
			// before the new ones are added.
			googleMap.clear();
			mMap.getUiSettings().setMyLocationButtonEnabled(true);
			// The Maps SDK throws SecurityException here unless a location permission has already
			// been granted; the visit markers are drawn either way.
			try {
				mMap.setMyLocationEnabled(true);
			} catch (SecurityException e) {
				e.printStackTrace();
			}
			mMap.getUiSettings().setZoomControlsEnabled(true);

			// An empty list leaves the cleared map with its controls enabled and no markers.
			if (rowItems.size() > 0) {
				for (int i = 0; i < rowItems.size(); i++) {
					try {
						PreviousOrderitem newsData = rowItems.get(i);
						System.out.println("PreviousOrde=="+newsData.getCheck_in_gps_latitude());
						// Rows with an empty check-in latitude or longitude string are skipped
						// without a marker.
						if (newsData.getCheck_in_gps_latitude().length() > 0 && newsData.getCheck_in_gps_longitude().length() > 0 && newsData.getCheck_in_gps_latitude() != null) {
							// Double.parseDouble accepts text such as "12.97" but throws
							// NumberFormatException on anything non-numeric, which the catch below
							// turns into a skipped row.
							double lat = Double.parseDouble(newsData.getCheck_in_gps_latitude());
							double lon = Double.parseDouble(newsData.getCheck_in_gps_longitude());
							System.out.println("lat===" + lat + "lon===" + lon);
							System.out.println("Check-in===" + newsData.getCheck_in_time());
							System.out.println("dealer_name===" + newsData.getUser_visitdealer_name());
							System.out.println("check_in_time===" + newsData.getCheck_in_time());
							// The title is the dealer name and the snippet the check-in time, both
							// shown in the marker's info window when the marker is tapped.
							mMap.addMarker(new MarkerOptions()
									.position(new LatLng(lat, lon))
									.title(newsData.getUser_visitdealer_name())
									.snippet("Check-in time: " + newsData.getCheck_in_time())
									.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

							LatLng latLng = new LatLng(lat, lon);
							// The camera moves to every marker in turn, so after the loop it rests
							// on the last drawable row at zoom level 15.
							mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
							mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
						}
					} catch (NumberFormatException e) {
						// One unparsable coordinate skips only that row's marker.
						e.printStackTrace();
					}
				}
			}
			// Tapping an info window only logs; it opens no other screen.
			mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
				@Override
				public void onInfoWindowClick(Marker marker) {
					System.out.println("onInfoWindowClick==");
				}
			});
			return;
		}
		// Reached only when the map is not ready yet.
		Toast.makeText(getActivity(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Posts the selected date to the visit service on a worker thread and stores the reply in the
	 * parallel array fields. A new instance is created for each run, since an AsyncTask can
	 * execute only once.
	 */
	private class viewvisit extends AsyncTask<Void, Void, Void> {
		private viewvisit() {
		}

		protected void onPreExecute() {
			Tab2.this.prgDialog.show();
		}

		protected Void doInBackground(Void... params) {
			try {
				// The date is read when the background step starts, so the value
				// DatePickerFragment just wrote is the one sent.
				String selected_date = Tab2.this.edtdate.getText().toString();
				HttpParams httpParameters = new BasicHttpParams();
				// Ten seconds each for connecting and for waiting on data; exceeding either raises
				// ConnectTimeoutException or SocketTimeoutException, which the catches below
				// record as "timeout".
				HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
				HttpConnectionParams.setSoTimeout(httpParameters, 10000);
				Tab2.this.httpclient = new DefaultHttpClient(httpParameters);
				Tab2.this.httppost = new HttpPost(Tab2.this.protocol + "://www." + Tab2.this.server_domain + "/myaccount/app_services/view_users_visits.php");
				Tab2.this.nameValuePairs = new ArrayList(5);
				Tab2.this.nameValuePairs.add(new BasicNameValuePair("client_recid", Tab2.this.kclientid));
				Tab2.this.nameValuePairs.add(new BasicNameValuePair("users_recid", Tab2.this.kuserid));
				Tab2.this.nameValuePairs.add(new BasicNameValuePair("record_from", "0"));
				// visit_date is the yyyy-MM-dd text from the date field.
				Tab2.this.nameValuePairs.add(new BasicNameValuePair("visit_date", selected_date));
				Tab2.this.nameValuePairs.add(new BasicNameValuePair("month", Tab2.this.select_month));
				Tab2.this.nameValuePairs.add(new BasicNameValuePair("year", Tab2.this.select_year));
				System.out.println("nameValuePairs==" + Tab2.this.nameValuePairs);
				Tab2.this.httppost.setEntity(new UrlEncodedFormEntity(Tab2.this.nameValuePairs));
				// BasicResponseHandler returns the body as a string for 2xx replies and throws for
				// an HTTP status of 300 or above, which falls into the final catch and becomes
				// "server".
				Tab2.this.reportresult = Tab2.this.httpclient.execute(Tab2.this.httppost, new BasicResponseHandler()).toString();
				System.out.println("reportresult==" + Tab2.this.reportresult);
				try {
					// A reply that is not valid JSON, or lacks "status", jumps to the
					// JSONException catch and becomes "server".
					JSONObject json = new JSONObject(Tab2.this.reportresult);
					Tab2.this.statusresult = json.getString("status");
					// On "success" every array below must be present; a missing one also raises
					// JSONException and the run is reported as "server". Any other status is kept
					// as sent, together with the server's msg, which onPostExecute then shows
					// through showAlert.
					if ("success".equals(Tab2.this.statusresult)) {
						Tab2.this.visit_recid = json.getJSONArray("visit_recid");
						Tab2.this.dealer_name = json.getJSONArray("dealer_name");
						Tab2.this.check_in_date = json.getJSONArray("check_in_date");
						Tab2.this.check_in_time = json.getJSONArray("check_in_time");
						Tab2.this.check_out_date = json.getJSONArray("check_out_date");
						Tab2.this.check_out_time = json.getJSONArray("check_out_time");
						Tab2.this.feedback = json.getJSONArray("feedback");
						Tab2.this.dealer_type = json.getJSONArray("dealer_type");
						Tab2.this.check_in_gps_latitude = json.getJSONArray("check_in_gps_latitude");
						Tab2.this.check_in_gps_longitude = json.getJSONArray("check_in_gps_longitude");
						Tab2.this.check_out_gps_latitude = json.getJSONArray("check_out_gps_latitude");
						Tab2.this.check_out_gps_longitude = json.getJSONArray("check_out_gps_longitude");
						Tab2.this.dealer_gps_latitude = json.getJSONArray("dealer_gps_latitude");
						Tab2.this.dealer_gps_longitude = json.getJSONArray("dealer_gps_longitude");
						Tab2.this.how_visit = json.getJSONArray("how_visit");
					} else {
						Tab2.this.msg = json.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					Tab2.this.statusresult = "server";
				}
			} catch (ConnectTimeoutException e2) {
				prgDialog.dismiss();
				Tab2.this.statusresult = "timeout";
				e2.printStackTrace();
			} catch (SocketTimeoutException e3) {
				prgDialog.dismiss();
				Tab2.this.statusresult = "timeout";
				e3.printStackTrace();
			} catch (Exception e4) {
				prgDialog.dismiss();
				Tab2.this.statusresult = "server";
				e4.printStackTrace();
			}
			return null;
		}

		/**
		 * The dialog is dismissed before branching, so every outcome while the fragment is
		 * attached closes it. A null statusresult would throw here.
		 */
		protected void onPostExecute(Void result) {
			// If the fragment was detached while the request ran, getActivity would be null and no
			// alert could be built, so the result is dropped.
			if (!Tab2.this.isAdded()) {
				return;
			}
			Tab2.this.prgDialog.dismiss();
			// "timeout" and "server" come from the catches, "success" from the reply, and any
			// other value is a status the server sent, shown with its msg.
			if (Tab2.this.statusresult.equals("timeout")) {
				Tab2.this.showtimeoutalert();
			} else if (Tab2.this.statusresult.equals("server")) {
				Tab2.this.servererroralert();
			} else if (Tab2.this.statusresult.equals("success")) {
				Tab2.this.processvisitfinish();
			} else {
				Tab2.this.showAlert();
			}
		}
	}

	/**
	 * The server's msg is wrapped in a font tag and passed through Html.fromHtml, so markup inside
	 * the message is rendered instead of shown as text; a null msg appears as the word null.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>" + Tab2.this.msg + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new Dialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
	/**
	 * Chooses the upload path from the session flag: "1" sends queued GPS rows to Firebase,
	 * anything else to the web service. A missing flag makes equals throw before either path
	 * starts; the queued row count is shown in a toast first.
	 */
	public void DatabaseRecord() {
		this.firebase_uses_value = this.session.getlogindetails().get("firebase_uses_valueE");
		dbHandler = new DatabaseHandler(getActivity());
		int size =dbHandler.Get_GPS().size();
		System.out.println("dbsize"+size);
		Toast.makeText(getActivity(),"Build date : 16 October 2017 -"+size,Toast.LENGTH_SHORT).show();
		if (this.firebase_uses_value.equals("1")) {
			FireBaseDataBaserecord();
		} else {
			new uploadgpsWebservice().execute();
		}
	}

	/**
	 * Used for a timeout in both viewvisit and Viewuser_info; the button only closes the dialog.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok", new Dialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	/**
	 * Shown for the "server" outcome of viewvisit; unlike the other alerts it sets no icon and its
	 * message is plain text.
	 */
	public void servererroralert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setPositiveButton("Ok", new Dialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	/**
	 * Static, so callers need only a Context, not a Tab2 instance; the result is one of the
	 * TelephonyManager network type constants.
	 */
	public static int getNetworkType(Context appcontext) {
		return ((TelephonyManager) appcontext.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
	}

	private void startsecondAlarmManager() {
		System.out.println("satarserviceforcheckin==");
		// The service is started once right away; the alarm below then repeats it every 60000 ms
		// (one minute) with type RTC_WAKEUP, starting now.
		getActivity().startService(new Intent(getActivity(), Offlinedatasend.class));
		Calendar cal = Calendar.getInstance();
		Intent intent = new Intent(getActivity(), Offlinedatasend.class);
		// The same request code 0 and an equal Intent yield the same PendingIntent on every call,
		// so setRepeating replaces any earlier alarm for this service instead of adding another.
		PendingIntent service = PendingIntent.getService(getActivity(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 60000L,service);
	}

	/**
	 * Static nested class, as the framework recreates dialog fragments without an outer instance;
	 * it reaches Tab2 only through getParentFragment, which works because Tab2 shows it with its
	 * child fragment manager.
	 */
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}
		/**
		 * month arrives zero-based, as from Calendar, so 1 is added before padding; the padded
		 * date is then written into the parent's field and a fresh viewvisit redraws the markers
		 * for that day.
		 */
		public void onDateSet(DatePicker view, int year, int month, int day) {
			String stringOfDate = day+"/"+month+1+"/"+year;
			// Same yyyy-MM-dd padding as onCreateView: month index 10 and day 9 give "-11-09".
			String Dates = year+"-"+((month+1) < 10 ? "0"+(month+1) : (month+1))+"-"+(day < 10 ? "0"+day : day);
			System.out.println("stringOfDate===" + stringOfDate);
			System.out.println("DatesDates===" + Dates);
			((Tab2) getParentFragment()).edtdate.setText(Dates);
			((Tab2) getParentFragment()).new viewvisit().execute();
		}
	}

	/**
	 * Pushes every queued GPS row to Firebase Realtime Database under GPS-Location/<first host
	 * label>/<employee_id>/<year>/<short month>/<ddMMMyyyy>. For a khostname of
	 * "alpha.example.com" the second segment is "alpha"; month and day text follow the default
	 * locale. A row is deleted locally only after its write succeeds, so failed rows stay queued.
	 */
	public void FireBaseDataBaserecord() {
		String STORAGE_PATH = null;

		// The dot is escaped because split takes a regex; a host without a dot yields the whole
		// name as part1, and a null khostname throws here.
		String[] part = khostname.split("\\.");
		String part1 = part[0]; 
		System.out.println("part1part1"+part1);
		TelephonyManager telephonyManager = ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE));
		// The SIM operator name is sent with every row pushed below.
		String carrierName = telephonyManager.getSimOperatorName();
		SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
		String Date=df2.format(new Date());
		System.out.println("datedatedate===="+Date);
		// Reformats today's yyyy-MM-dd string to ddMMMyyyy, so day 05 of March becomes "05Mar"
		// followed by the year in an English locale; a parse failure gives an empty string and
		// thus an empty last path segment.
		String datevalue = formateDateFromstring("yyyy-MM-dd","ddMMMyyyy",Date);
		System.out.println("datedatedate===="+datevalue);
		Calendar c = Calendar.getInstance();
		String month =c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
		int year = c.get(Calendar.YEAR);
		STORAGE_PATH = "GPS-Location/"+part1+"/"+employee_id+"/"+year+"/"+month+"/"+datevalue;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		storageReference = FirebaseStorage.getInstance().getReference();
		// Opens the database at the configured URL instead of the app's default one, then narrows
		// to the per-day path.
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		System.out.println("FireBaseDataBase");
		// Rows are read once here; the runnables below index this captured list, so rows stored
		// later wait for the next call.
		final ArrayList<GPSHandler> contact_array_from_db =dbHandler.Get_GPS();
		this.session.getlogindetails();
		System.out.println("contact_array_from_db===="+contact_array_from_db.size());
		if (contact_array_from_db.size() > 0) {
			// A Handler bound to the calling thread's Looper, so the uploads run on that thread.
			final Handler handler = new Handler();
			for (int count = 0; count < contact_array_from_db.size(); count++) {
				try {

					// Copies the loop index into an effectively final variable so each runnable
					// reads its own row.
					int finalCount = count;
					// Every runnable gets the same 3000 ms delay, so they all run back to back
					// about three seconds after this loop, not three seconds apart.
					handler.postDelayed(new Runnable() {
						public void run() {
							System.out.println("runrunrun");
							// id is a shared field that each runnable overwrites, which is why its
							// value is copied to rowId before the asynchronous write.
							id = contact_array_from_db.get(finalCount).getId();
							String lat = contact_array_from_db.get(finalCount).getLat();
							String lon = contact_array_from_db.get(finalCount).getLon();
							String timestamp = contact_array_from_db.get(finalCount).getTimestamp();
							String coordinate_types = contact_array_from_db.get(finalCount).getCoordinate_types();
							String batterystatus = contact_array_from_db.get(finalCount).getBatterystatus();
							String gpsflag = contact_array_from_db.get(finalCount).getGpsflag();
							String internetflag = contact_array_from_db.get(finalCount).getInternetflag();
							String network_state = contact_array_from_db.get(finalCount).getNetwork_state();
							System.out.println("timesttimest======"+timestamp+"lat=="+lat+"longitude=="+lon);
							// UpdateGps receives latitude, longitude, coordinate type, battery,
							// GPS flag, internet flag, network state, timestamp and carrier in
							// that order, followed by fixed filler values.
							UpdateGps updatejson = new UpdateGps(lat,lon,coordinate_types,batterystatus,gpsflag,internetflag,network_state,timestamp,carrierName,"","","","","","","NA","","");
							try {
								// push().getKey() makes a unique, time-ordered child key on the
								// device without a round trip, so each row becomes a new child
								// under the day path.
								Tab2.this.uploadId = Tab2.this.mDatabase.push().getKey();
								System.out.println("uploadId=="+uploadId);
								final int rowId = Tab2.this.id;
								// The local row is deleted only once the database confirms the
								// write; rowId keeps this row's id for that callback.
								Tab2.this.mDatabase.child(uploadId).setValue(updatejson, new DatabaseReference.CompletionListener() {
									public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
										if (databaseError == null) {
											Tab2.this.dbHandler.deleteGPS(rowId);
										}
									}
								});
							} catch (Exception e) {
								System.out.println("exceptionmDatabase==");
							}

							// A one-time read of the day path whose handler only logs each child
							// and changes no local state.
							Tab2.this.mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
								public void onDataChange(DataSnapshot dataSnapshot) {
									for (DataSnapshot dSnapshot : dataSnapshot.getChildren()) {
										System.out.println("DataSnapshot");
									}
								}

								public void onCancelled(DatabaseError databaseError) {
									System.out.println("onCancelled");
								}
							});
						}
					}, 3000);

				} catch (Exception e) {
					System.out.println("Exception==");

				}
			}
		}
	}

	/**
	 * Parses inputDate with inputFormat and renders it with outputFormat, both in the default
	 * locale: with "yyyy-MM-dd" to "ddMMMyyyy", an input whose month is 03 and day 05 gives
	 * "05Mar" plus the year in English. A parse failure returns an empty string, never null.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){
		SimpleDateFormat date = new SimpleDateFormat(inputFormat, Locale.getDefault());
		SimpleDateFormat spf = new SimpleDateFormat(outputFormat, Locale.getDefault());
		String parsed="";
		try {
			Date date2 = date.parse(inputDate);
			parsed = spf.format(date2);
		} catch (ParseException e) {

		}
		return parsed;
	}
	/**
	 * Posts each queued GPS row to the update_gps service one request at a time on a worker
	 * thread, deleting the row locally once the server answers "success". status ends up holding
	 * the outcome of the last row attempted, which onPostExecute turns into at most one alert.
	 */
	private class uploadgpsWebservice extends AsyncTask<Void, Void, Void> {
		private uploadgpsWebservice() {
		}

		protected Void doInBackground(Void... arg0) {
			System.out.println("doInBackground");
			// The queued rows are read once at the start; rows stored while the task runs wait for
			// the next run.
			ArrayList<GPSHandler> contact_array_from_db = Tab2.this.dbHandler.Get_GPS();
			Tab2.this.session.getlogindetails();
			try {
				for (int h = 0; h >= contact_array_from_db.size(); h--) {
					System.out.println("contact_array_from_db.size==" + h);
					String timesttimest = contact_array_from_db.get(h).getTimestamp();
					System.out.println("timesttimest==" + timesttimest);
				}
			} catch (Exception e2) {
			}
			for (int count = 0; count < contact_array_from_db.size(); count++) {
				int id = contact_array_from_db.get(count).getId();
				String lat = contact_array_from_db.get(count).getLat();
				String lon = contact_array_from_db.get(count).getLon();
				String timesttimest = contact_array_from_db.get(count).getTimestamp();
				String coordinate_types = contact_array_from_db.get(count).getCoordinate_types();
				String batterystatus = contact_array_from_db.get(count).getBatterystatus();
				String gpsflag = contact_array_from_db.get(count).getGpsflag();
				String internetflag = contact_array_from_db.get(count).getInternetflag();
				String network_state = contact_array_from_db.get(count).getNetwork_state();
				System.out.println(id + "contact_array_from_db " + lat + lon + timesttimest + coordinate_types + batterystatus);
				// Connectivity is checked again before each row, so losing the connection partway
				// skips the remaining rows, which stay queued.
				Tab2.this.cd = new ConnectionDetector(Tab2.this.getActivity());
				Tab2.this.isInternetPresent = Boolean.valueOf(Tab2.this.cd.isConnectingToInternet());
				if (Tab2.this.isInternetPresent.booleanValue()) {
					try {
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
						HttpConnectionParams.setSoTimeout(httpParameters, 10000);
						Tab2.this.httpclient = new DefaultHttpClient(httpParameters);
						System.out.println("khostname===" + Tab2.this.khostname);
						Tab2.this.httppost = new HttpPost(Tab2.this.protocol + "://www." + Tab2.this.server_domain + "/myaccount/app_services/update_gps.php");
						Tab2.this.nameValuePairs = new ArrayList(14);
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("client_recid", Tab2.this.kclientid));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("user_recid", Tab2.this.kuserid));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("gps_latitude", lat));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("gps_longitude", lon));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("coordinates_type", coordinate_types));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("gps_timestamp", timesttimest));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("battery_status", batterystatus));
						// travel_distance is sent empty from this path.
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("travel_distance", ""));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("gps_flag", gpsflag));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("internet_flag", internetflag));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("start_hour", Tab2.this.kstarthour));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("start_minute", Tab2.this.kstartminute));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("stop_hour", Tab2.this.kstophour));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("stop_minute", Tab2.this.kstopminute));
						Tab2.this.nameValuePairs.add(new BasicNameValuePair("network_state", network_state));
						System.out.println("nameValuePairs==" + Tab2.this.nameValuePairs);
						Tab2.this.httppost.setEntity(new UrlEncodedFormEntity(Tab2.this.nameValuePairs));
						// An HTTP status of 300 or more throws from BasicResponseHandler and is
						// recorded as "server" by the last catch.
						Tab2.this.gpsresult = Tab2.this.httpclient.execute(Tab2.this.httppost, new BasicResponseHandler()).toString();
						System.out.println("gpsresult=" + Tab2.this.gpsresult);
						try {
							JSONObject json = new JSONObject(Tab2.this.gpsresult);
							Tab2.this.status = json.getString("status");
							System.out.println("statusmain=" + Tab2.this.status);
							// Only a "success" reply removes the row; any other status, a timeout
							// or an error leaves it in the local table for a later run.
							if (Tab2.this.status.equals("success")) {
								// The session records this row's timestamp as the latest one sent,
								// before the row is deleted.
								Tab2.this.session.create_total_gps(timesttimest);
								Tab2.this.dbHandler.deleteGPS(id);
							}
						} catch (JSONException e3) {
							Tab2.this.status = "server";
						}
					} catch (ConnectTimeoutException e4) {
						Tab2.this.status = "timeout";
						System.out.println("statustimeout=" + Tab2.this.status);
					} catch (SocketTimeoutException e5) {
						Tab2.this.status = "timeout";
						System.out.println("statustimeout=" + Tab2.this.status);
					} catch (Exception e6) {
						Tab2.this.status = "server";
						System.out.println("statusserver=" + Tab2.this.status);
					}
				} else {
					System.out.println("isInternetPresentnot");
				}
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			System.out.println("statusstatus=" + Tab2.this.status);
			try {
				// If no row was posted, status keeps whatever value it had before, possibly null;
				// equals then throws and the empty catch shows nothing. A "success" outcome shows
				// no dialog.
				if (Tab2.this.status.equals("server")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Tab2.this.getActivity());
					builder.setTitle(Html.fromHtml("<font size='8dp' >Server error</font>"));
					builder.setIcon(R.drawable.fail);
					builder.setMessage("Server error found");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					builder.show();
				} else if (Tab2.this.status.equals("timeout")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Tab2.this.getActivity());
					builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
					builder.setIcon(R.drawable.fail);
					builder.setMessage("Please check your network connection");
					builder.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					builder.show();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Fetches the user's day summary from user_info.php and updates the counter buttons, the
	 * action bar title and the attendance button, possibly starting the check-in services.
	 */
	private class Viewuser_info extends AsyncTask<Void, Void, Void> {
        private Viewuser_info() {
        }

        protected Void doInBackground(Void... arg0) {
            try {
                HashMap<String, String> get_session = Tab2.this.session.getlogindetails();
                Tab2.this.servicelatitude = get_session.get("servicelati");
                Tab2.this.servicelongitude = get_session.get("servicelongi");
                Tab2.this.loginlatitude = get_session.get("loginlatitude");
                Tab2.this.loginlongitude = get_session.get("loginlongitude");
                HttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                Tab2.this.httpclient = new DefaultHttpClient(httpParameters);
                Tab2.this.httppost = new HttpPost(Tab2.this.protocol + "://www." + Tab2.this.server_domain + "/myaccount/app_services/user_info.php");
                Tab2.this.nameValuePairs = new ArrayList(2);
                Tab2.this.nameValuePairs.add(new BasicNameValuePair("client_recid", Tab2.this.kclientid));
                Tab2.this.nameValuePairs.add(new BasicNameValuePair("user_recid", Tab2.this.kuserid));
                System.out.println("nameValuePairs==" + Tab2.this.nameValuePairs);
                Tab2.this.httppost.setEntity(new UrlEncodedFormEntity(Tab2.this.nameValuePairs));
                Tab2.this.reportresult = Tab2.this.httpclient.execute(Tab2.this.httppost, new BasicResponseHandler()).toString();
                System.out.println("reportresult" + Tab2.this.reportresult);
                try {
                    // Every key read here must be present, or JSONException turns the whole run
                    // into "server"; total_payment is read only so that its absence fails the
                    // parse.
                    JSONObject json = new JSONObject(Tab2.this.reportresult);
                    Tab2.this.total_expenses = json.getString("total_expenses");
                    Tab2.this.total_order = json.getString("total_order");
                    Tab2.this.total_issue_sample = json.getString("total_issue_sample");
                    Tab2.this.attendance_status = json.getString("attendance_status");
                    Tab2.this.total_visit = json.getString("total_visit");
                    Tab2.this.travelled_distance = json.getString("travelled_distance");
                    Tab2.this.employee_name = json.getString("employee_name");
                    Tab2.this.total_assigned_beat = json.getString("total_assigned_beat");
                    String payment_status = json.getString("payment_status");
                    // attendance_type is read only for "Yes"; for other statuses it keeps its
                    // previous value, possibly null, which is still passed to createattendance.
                    if (Tab2.this.attendance_status.equals("Yes")) {
                        Tab2.this.attendance_type = json.getString("attendance_type");
                        Tab2.this.power_button_red_condition = "1";
                    }
                    Tab2.this.session.createattendance(Tab2.this.attendance_status, Tab2.this.employee_name, Tab2.this.attendance_type, "");
                    // payment_status "success" carries the cash and cheque totals; "NA" and other
                    // values leave those fields as they were.
                    if (payment_status.equals("success")) {
                        Tab2.this.total_cash_amt = json.getString("total_cash_amt");
                        Tab2.this.total_check_amt = json.getString("total_check_amt");
                        json.getString("total_payment");
                    } else if (payment_status.equals("NA")) {
                    }
                } catch (JSONException e) {
                    // reportresult doubles as the outcome marker: after a good parse it still
                    // holds the JSON text, which matches neither "timeout" nor "server", so
                    // onPostExecute takes its else branch.
                    Tab2.this.reportresult = "server";
                }
            } catch (ConnectTimeoutException e2) {
                Tab2.this.reportresult = "timeout";
            } catch (SocketTimeoutException e3) {
                Tab2.this.reportresult = "timeout";
            } catch (Exception e4) {
                Tab2.this.reportresult = "server";
            }
            return null;
        }

        protected void onPreExecute() {
        }

        protected void onPostExecute(Void result) {
            try {
                if (Tab2.this.reportresult.equals("timeout")) {
                    Tab2.this.showtimeoutalert();
                } else if (Tab2.this.reportresult.equals("server")) {
                    Toast.makeText(Tab2.this.getActivity(), "renvoNor is unable to reach it's server. Please check internet connection", Toast.LENGTH_LONG).show();
                } else {
                    System.out.println("else_value==");
                    try {
                        // "NA" from the server hides the matching counter button; any other value
                        // is shown as its text.
                        if (Tab2.this.total_visit.equals("NA")) {
                            Tab2.this.btn_text_vist.setVisibility(View.GONE);
                        } else {
                            Tab2.this.btn_text_vist.setVisibility(View.VISIBLE);
                            Tab2.this.btn_text_vist.setText(Tab2.this.total_visit);
                        }
                        if (Tab2.this.total_expenses.equals("NA")) {
                            Tab2.this.btn_text1_expense.setVisibility(View.GONE);
                        } else {
                            Tab2.this.btn_text1_expense.setVisibility(View.VISIBLE);
                            Tab2.this.btn_text1_expense.setText(Tab2.this.total_expenses);
                        }
                        if (Tab2.this.total_assigned_beat.equals("NA")) {
                            Tab2.this.btn_text_beat.setVisibility(View.GONE);
                        } else {
                            Tab2.this.btn_text_beat.setVisibility(View.VISIBLE);
                            Tab2.this.btn_text_beat.setText(Tab2.this.total_assigned_beat);
                        }
                        ActionBar myactionbar = Tab2.this.getActivity().getActionBar();
                        // The action bar title shows the employee name in the configured text
                        // colour through an HTML font tag.
                        myactionbar.setTitle(Html.fromHtml("<font color=" + Tab2.this.actionbartext_color + ">renvoNor - " + Tab2.this.employee_name + "</font>"));
                        // end_day_falg_value "0" keeps the day open and picks the icon from
                        // attendance: "No" shows the attendance image, "Yes" with type "L" the
                        // attendance image and otherwise the working image, and any other status
                        // the day-over image; a flag other than "0" shows day over.
                        if (Tab2.this.end_day_falg_value.equals("0")) {
                            System.out.println("attendance_value==");
                            if (Tab2.this.attendance_status.equals("No")) {
                                Tab2.this.btn_attendance.setBackgroundResource(R.drawable.attendance_image);
                                Tab2.this.getActivity().getActionBar().setIcon(R.drawable.renvonor_red);
                                Tab2.this.power_button_red_condition = "0";
                            } else if (Tab2.this.attendance_status.equals("Yes")) {
                                Tab2.this.getActivity().getActionBar().setIcon(R.drawable.renvonor_red);
                                if (Tab2.this.attendance_type.equals("L")) {
                                    Tab2.this.btn_attendance.setBackgroundResource(R.drawable.attendance_image);
                                    Tab2.this.power_button_red_condition = "1";
                                } else {
                                    Tab2.this.btn_attendance.setBackgroundResource(R.drawable.working_image);
                                    Tab2.this.power_button_red_condition = "1";
                                }
                                System.out.println("working_image==");
                            } else {
                                Tab2.this.btn_attendance.setBackgroundResource(R.drawable.day_over_image);
                                Tab2.this.power_button_red_condition = "1";
                            }
                        } else {
                            Tab2.this.btn_attendance.setBackgroundResource(R.drawable.day_over_image);
                            Tab2.this.power_button_red_condition = "1";
                        }
                        System.out.println("kalarmstatus==" + Tab2.this.kalarmstatus);
                        System.out.println("end_day_falg_value==" + Tab2.this.end_day_falg_value);
                        System.out.println("attendance_status==" + Tab2.this.attendance_status);
                        System.out.println("tracking==" + String.valueOf(Tab2.tracking));
                        // The check-in services start only when all four hold: alarm status "1",
                        // tracking false, the day not closed, and attendance "Yes".
                        if (Tab2.this.kalarmstatus.equals("1") && !Tab2.tracking.booleanValue()) {
                            if (Tab2.this.end_day_falg_value.equals("0")) {
                                System.out.println("dayclosedayclose==");
                                if (Tab2.this.attendance_status.equals("Yes")) {
                                    System.out.println("attendance_present_==");
                                    // Field 11 is Calendar.HOUR_OF_DAY, so mhour is the 0 to 23
                                    // hour; it is only logged.
                                    int mhour = Calendar.getInstance().get(11);
                                    System.out.println("Currenthour" + mhour);
                                    System.out.println("Stopthour" + Tab2.stophour);
                                    // failures while starting the services are ignored silently
                                    try {
                                        Tab2.this.satarserviceforcheckin();
                                        Tab2.this.startsecondAlarmManager();
                                        Tab2.this.firebase_uses_value.equals("1");
                                        // auto_check_in "1" triggers one more check-in call after
                                        // the alarm is scheduled.
                                        if (Tab2.this.auto_check_in.equals("1")) {
                                            System.out.println("auto_check_in_true");
                                            Tab2.this.satarserviceforcheckin();
                                        }
                                    } catch (Exception e3) {
                                    }
                                    return;
                                }
                                System.out.println("elseeeeee==");
                                return;
                            }
                            System.out.println("elseeeeee==elseeeeee");
                        }
                    } catch (Exception e2) {
                        System.out.println("ExceptionException");
                    }
                }
            } catch (Exception e4) {
            }
        }
    }

	@Override
	public void onMarkerDrag(Marker arg0) {

	}

	@Override
	public void onMarkerDragEnd(Marker arg0) {

	}

	@Override
	public void onMarkerDragStart(Marker arg0) {

	}
	
	@Override
	public void onMapLongClick(LatLng arg0) {
		
	}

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
	 * Builds a new bottom sheet on every tap, shows the selected user's name in a custom font, and
	 * wires each icon to open an admin screen for that user.
	 */
	private void showBottomSheet() {
		final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(Tab2.this.getActivity());
		mBottomSheetDialog.setContentView(R.layout.view_bottomsheet);

		ImageView imagevisit = (ImageView) mBottomSheetDialog.findViewById(R.id.visit_image);
		ImageView imageuserprfile = (ImageView) mBottomSheetDialog.findViewById(R.id.image_user_profile);
		ImageView imageattendance = (ImageView) mBottomSheetDialog.findViewById(R.id.attendance);
		ImageView travelpath = (ImageView) mBottomSheetDialog.findViewById(R.id.travel_path);
		ImageView orders_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.orders_admin);
		ImageView image_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.image_admin);
		ImageView expense_admin = (ImageView) mBottomSheetDialog.findViewById(R.id.expense_admin);

		final TextView textName = (TextView) mBottomSheetDialog.findViewById(R.id.text_name);
		TextView user_name = (TextView) mBottomSheetDialog.findViewById(R.id.image_user__text);
		TextView text_attendance = (TextView) mBottomSheetDialog.findViewById(R.id.attendance_text);
		TextView travel_path_text = (TextView) mBottomSheetDialog.findViewById(R.id.travel_path_text);
		TextView visit_image_text = (TextView) mBottomSheetDialog.findViewById(R.id.visit_image_text);
		TextView orders_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.orders_admin_text);
		TextView payments_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.payments_admin_text);
		TextView image_camera_text = (TextView) mBottomSheetDialog.findViewById(R.id.image_camera_text);
		TextView expense_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.expense_admin_text);
		TextView notification_admin_text = (TextView) mBottomSheetDialog.findViewById(R.id.notification_admin_text);

		// Loaded from the assets on every call; createFromAsset throws if the font file is
		// missing, before the sheet is shown.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Quicksand_Regular.otf");

		textName.setText(select_user_name);
		textName.setTypeface(font);
		user_name.setTypeface(font);
		text_attendance.setTypeface(font);
		travel_path_text.setTypeface(font);
		visit_image_text.setTypeface(font);
		orders_admin_text.setTypeface(font);
		image_camera_text.setTypeface(font);
		expense_admin_text.setTypeface(font);
		notification_admin_text.setTypeface(font);
		payments_admin_text.setTypeface(font);

		// The profile, travel path, image and expense screens also receive user_mobile_no; the
		// attendance and visit screens get only the name and user_recid.
		imageuserprfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent visitlocation = new Intent(getActivity(), AdminUserprofile.class);
				visitlocation.putExtra("user_name", select_user_name);
				visitlocation.putExtra("user_recid", kuserid);
				visitlocation.putExtra("user_mobile_no", user_mobile_no);
				startActivity(visitlocation);
			}
		});

		imageattendance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent visitlocation = new Intent(getActivity(), AdminAttendanceActivity.class);
				visitlocation.putExtra("user_name", select_user_name);
				visitlocation.putExtra("user_recid", kuserid);
				startActivity(visitlocation);
			}
		});

		travelpath.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent visitlocation = new Intent(getActivity(), AdminLocationActivity.class);
				visitlocation.putExtra("user_name", select_user_name);
				visitlocation.putExtra("user_recid", kuserid);
				visitlocation.putExtra("user_mobile_no", user_mobile_no);

				startActivity(visitlocation);
			}
		});

		imagevisit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent visitlocation = new Intent(getActivity(), AdminVisitActivity.class);
				visitlocation.putExtra("user_name", select_user_name);
				visitlocation.putExtra("user_recid", kuserid);
				startActivity(visitlocation);
			}
		});

		orders_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		image_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent visitlocation = new Intent(getActivity(), AdminImageActivity.class);
				visitlocation.putExtra("user_name", select_user_name);
				visitlocation.putExtra("user_recid", kuserid);
				visitlocation.putExtra("user_mobile_no", user_mobile_no);
				startActivity(visitlocation);

			}
		});

		expense_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent visitlocation = new Intent(getActivity(), Admin_ExpensesActivity.class);
				visitlocation.putExtra("user_name", select_user_name);
				visitlocation.putExtra("user_recid", kuserid);
				visitlocation.putExtra("user_mobile_no", user_mobile_no);
				startActivity(visitlocation);
			}
		});
		// Shown only after every listener is attached, so no icon can be tapped before it has a
		// handler.
		mBottomSheetDialog.show();
	}

	 public void satarserviceforcheckin() {
	 }

	public void satarserviceforautomaticcheckin() {
	}
}
