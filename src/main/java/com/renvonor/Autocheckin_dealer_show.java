/*
 * Lists the stored contacts (dealers, retailers, sub-retailers and farmers) whose saved
 * coordinates lie within a configured distance of the latitude and longitude passed in the
 * launching intent, and records an automatic check-in when one is tapped. onCreate loads settings
 * from the local login table and the session, then calls AotumaticCalculateDistance. That method
 * measures each contact's great-circle distance, collects the near ones in rowItems and hands them
 * to CustomBaseAdapter. A tap writes a check-in record to Firebase Realtime Database under a path
 * built from the host name and the date, updates several session entries, plays a sound, posts a
 * notification and starts AftercheckinActivity in a fresh task. Most fields are static, so the
 * scan loop, getView and the click handler all overwrite the same shared values such as kcode,
 * ktype and dealer_latitude.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Autocheckin_dealer_show extends Activity {
	ListView listView,list1;
	TextView mytype,txttype, txtfailed,txtcont,txtcity,txtcontmob,txtno,txtdialogtitle;
	LinearLayout title,linear1,linearLayout, relist,lineargps,relno,linearradio,rel;
	ProgressDialog prgDialog;
	/**
	 * Static, so these values outlive this activity instance and are shared with any later
	 * instance until they are reassigned.
	 */
	private static String myresult,productresult,checkinresult,submitcolor,activitybuttoncolor,actionbartext_color,
			region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol,auto_check_in_distance,auto_check_in;
	DatabaseHandler db;
	RadioButton rbnews,rbother;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;

	SessionManager session;
	ConnectionDetector cd;

	RelativeLayout relativeLayout;

	private static String photo;
	String locationpic;

	StringBuffer buffer;

	/**
	 * Auto check-in radius in metres, parsed from auto_check_in_distance in onCreate. It stays 0
	 * until then, and the scan compares truncated distances against it.
	 */
	int distance_value;
	private static final int PICK_LOCATION = 1;

	List<NameValuePair> nameValuePairs;
	final Context context = this;

	EditText edtcode;

	Uri imageUri;
	AlertDialog levelDialog;

	private static String code,code_validate,last_visit_days;
	private static Boolean validatecodeflag = false;
	/**
	 * Login and display settings copied from the first login row or from the session. They are
	 * passed back into the session when a check-in is recorded.
	 */
	private static String kclientid,kcode,kpassword,ktype,kuserid,khostname,kdealername,kusername,kcompanyname,klogo,kstarthour,submitbuttoncolor,
			kstartminute,kstophour,kstopminute,kinterval,ksubretailor,kalarm,knumofdealer,kproductgroup,
			kvisitstatus,kproductsubcategory,
			kretailor,kproductgroupdisplayname,kproductcategory,kproductnamedisplay,kproductkeyword,kproductdescription,
			keditcheckouttime,kproductreturn,
			kdistributor,kattendancesatuts,activitytext_color,companyname,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
			kfeedbackmandatory,layoutcolor;
	private static String Field1;
	private static String Field2;
	private static String Field3;
	private static String Field4;
	private static String Field5;

	EditText inputSearch;
	ArrayList<String>  Alphabetical;
	private Bitmap bitmap;

	private static String checkin_message,visit_plan_date,visit_plan_name;
	private String checkin_address,employee_id;

	private DatabaseReference mDatabase,mDatabase_checkin,mDatabase_firebase;

	DatabaseHandler dbHandler=new DatabaseHandler(this);
	/**
	 * Overwritten for every scanned row and again by the tapped row, so their value depends on
	 * which of those ran last.
	 */
	private static String dealer_latitude,dealer_longitude,dealer_code,latitudedb,longitudedb;
	private String type,ktyperecid;
	private String is_lead;
	private static String network_state;

	String recordform="";
	private static String dealer_region_recid,dealer_branch_recid;

	private static String  currentdatetime,checkindate,checkintime,currenttimestamp,checkindate_ist,
			showselfcontactsonly,checkintime_ist;
	private String favourite_dealer;
	private static String firebase_database_url,firebase_storage_url;

	/**
	 * Set at tap time to the calendar year plus the zero-based month plus the day of month.
	 */
	private static int timeStamp;

	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;

	Date date;

	ContactVisitActivity.CustomBaseAdapter adapter;
	/**
	 * Rebuilt as a new list on each scan and shared by reference with the adapter.
	 */
	List<SearchItem> rowItems;

	private String checkin_mode,dealer_category_type,dealer_favourite;

	/**
	 * Last measured distance in metres, rounded to at most two decimals.
	 */
	double meter1;
	private static String coordinates_type;

	private static String dayclose, end_day_value,travel_distance;

	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;

	// flag for Internet connection status
	Boolean isInternetPresent = false;

	private static String landline,mobile,emailid;

	Button btnsearch;

	/**
	 * lat11 and lon11 hold the device position from the intent. lat22 and long22 hold the contact
	 * being measured.
	 */
	double latitude,longitude,lat11,lon11,lat22, long22;
	Location location;
	protected LocationManager locationManager;
	private Location mLastLocation;
	private LocationRequest mLocationRequest;
	Dialog dialog,dialog1;
	private static String address,firstadress,secodadress,
			longe,lat;

	private long UPDATE_INTERVAL = 30000;

	private long FASTEST_INTERVAL = 6000;
	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
	private static final long MIN_TIME_BW_UPDATES = 0;

	private static String emp_name,loginlatitude,loginlongitude;

	private static String actionbarcolor,submittext_color,ask_for_gps,gpslat,gpslonge,URL1,URL2,
			alreday_checked_in,alreday_checked_name,contactperson,gps_flag,internet_flag,searchresult,status,takeofficepic;

	NotificationManager notifManager;

	final CharSequence[] items = {"With Pic","Without Pic"};

	TextView text_sync_contact,text_new_user,text_advance_searh,text_group_searh;
	Button btn_syn_bottom,synbottomtext,synbottomskip;

	private static String visitrecid;

	/**
	 * Order matters here: the settings and the intent coordinates must be loaded before the scan,
	 * because the scan reads lat, longe, distance_value and the colour fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_checin_dealer_show);
		// Keeps the soft keyboard closed when the screen opens, even though the layout contains a
		// search field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		cd = new ConnectionDetector(getApplicationContext());

		session = new SessionManager(getApplicationContext());

		prgDialog = new ProgressDialog(Autocheckin_dealer_show.this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		listView = (ListView) findViewById(R.id.list_contact);

		text_new_user = (TextView) findViewById(R.id.text);
		text_advance_searh = (TextView) findViewById(R.id.text1);

		linearLayout = (LinearLayout) findViewById(R.id.liner);

		Button morequestionbutton = (Button) findViewById(R.id.sink_id);

		inputSearch = (EditText) findViewById(R.id.inputSearch);
		text_group_searh= (TextView) findViewById(R.id.text2);

		text_sync_contact= (TextView) findViewById(R.id.text3);

		relativeLayout=(RelativeLayout)findViewById(R.id.relative_id);

		btn_syn_bottom= (Button) findViewById(R.id.synbottom);
		synbottomtext= (Button) findViewById(R.id.synbottomtext);
		synbottomskip= (Button) findViewById(R.id.synbottomskip);

		// Only the first row of the login table is read. Any further rows are ignored.
		ArrayList<LoginDetails> nameList = dbHandler.Getlogindetails();

		// A null list or any failing getter is swallowed here, which leaves the static settings at
		// their earlier values or null.
		try {
			if (nameList.size() > 0){
				System.out.println("loginsize=="+nameList.size());

				kclientid = nameList.get(0).getClientid();
				kuserid = nameList.get(0).getUserid();
				khostname = nameList.get(0).getHost();
				kusername = nameList.get(0).getUsername();

				firebase_database_url = nameList.get(0).getFirebase_database_url();
				firebase_storage_url =  nameList.get(0).getFirebase_storage_url();

				System.out.println("firebase_database_url=="+firebase_database_url +"firebase_storage_url=="+firebase_storage_url);

				// A null URL falls back to a fixed default, so the later
				// FirebaseDatabase.getInstance call always receives a non-null URL.
				firebase_database_url = (firebase_database_url == null) ? "https://YOUR_FIREBASE_PROJECT.firebaseio.com/" : firebase_database_url;
				firebase_storage_url = (firebase_storage_url == null) ? "gs://YOUR_FIREBASE_PROJECT.appspot.com" : firebase_storage_url;

				kdistributor =  nameList.get(0).getDistributor();
				kretailor = nameList.get(0).getRetailor();
				ksubretailor =  nameList.get(0).getSubretailor();
				knumofdealer =   nameList.get(0).getNumofdealer();
				actionbarcolor = nameList.get(0).getActionbarcolor();
				System.out.println("actionbarcolor==" + actionbarcolor);

				submitbuttoncolor = nameList.get(0).getSubmitbuttoncolor();

				activitybuttoncolor = nameList.get(0).getActivitybuttoncolor();

				actionbartext_color = nameList.get(0).getActionbarcolor_text_color();

				System.out.println("actionbartext_color==" + actionbartext_color);

				activitytext_color = nameList.get(0).getActivitybutton_text_color();

				System.out.println("activitytext_color==" + activitytext_color);

				submittext_color = nameList.get(0).getSubmit_button_text_color();

				System.out.println("submittext_color==" + submittext_color);

				kcompanyname = nameList.get(0).getKcompanyname();
				klogo = nameList.get(0).getKlogo();
				kstarthour = nameList.get(0).getStarthour();

				kstartminute = nameList.get(0).getStartminute();

				kstophour = nameList.get(0).getStophour();

				kstopminute = nameList.get(0).getStopminute();

				kinterval = nameList.get(0).getInterval();

				kalarm = nameList.get(0).getAlarmstatus();

				System.out.println("dbkhostname"+khostname);

				kproductgroupdisplayname = nameList.get(0).getProductgroupdisplayname();
				kproductcategory = nameList.get(0).getProductcategorydisplayname();

				kproductsubcategory = nameList.get(0).getProductsubcategorydisplayname();
				kproductkeyword=nameList.get(0).getProductkeyworddisplayname();
				kproductdescription = nameList.get(0).getProductdescriptiondisplayname();
				kpassword=nameList.get(0).getPassword();
				keditcheckouttime=nameList.get(0).getEditcheckouttime();
				Field1 = nameList.get(0).getCaption_field1();
				Field2= nameList.get(0).getCaption_field2();
				Field3= nameList.get(0).getCaption_field3();
				Field4 = nameList.get(0).getCaption_field4();
				Field5 = nameList.get(0).getCaption_field5();

				layoutcolor=nameList.get(0).getLayoutcolor();
				branch_recid=nameList.get(0).getBranch_recid();
				region_recid=nameList.get(0).getRegion_recid();
				send_otp_for_payment=nameList.get(0).getSend_otp_for_payment();

				employee_id=nameList.get(0).getEmployee_id();
			}
		} catch (Exception e) {
		}

		// Replaces the session and connection helpers created above with new instances built from
		// the same application context.
		session = new SessionManager(getApplicationContext());

		cd = new ConnectionDetector(getApplicationContext());

		// get user data from session
		HashMap<String, String> user = session.getlogindetails();

		loginlatitude = user.get("loginlatitude");
		loginlongitude = user.get("loginlongitude");
		kvisitstatus = user.get("kvisitstatus");

		kproductgroup = user.get("kproductgroup");
		emp_name= user.get("name");
		kdisplaypreviousorder = user.get("kdisplaypreviousorder");

		kpreviousexpenses= user.get("kpreviousdayexpenses");
		kfeedbacktype = user.get("kfeedbacktype");
		kproductreturn = user.get("kdisplayproductreturn");

		kfeedbackmandatory=user.get("kfeedbackmandatory");

		kattendancesatuts = user.get("atten");

		dayclose = user.get("dayvalue");

		end_day_value = user.get("endfalgvalue");

		order_layout = user.get("order_layout");

		offline_online_variable = user.get("offline_online_varibale");

		currency_symbol = user.get("currency_symbol");

		dealer_code= user.get("dealer_code_code");

		auto_check_in = user.get("auto_check_in");
		auto_check_in_distance = user.get("auto_checkin_distance");

		System.out.println("distance_value=="+distance_value);

		// This button and the skip button both restart MainActivity as a new task, clearing the
		// back stack.
		synbottomtext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(Autocheckin_dealer_show.this, MainActivity.class);
				// Closing all the Activities
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK);

				startActivity(i);
			}
		});

		synbottomskip.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Intent i = new Intent(Autocheckin_dealer_show.this, MainActivity.class);
				// Closing all the Activities
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

		// Check if Internet present
		isInternetPresent = cd.isConnectingToInternet();

		// Requires extras on the intent. A null getExtras() throws here, outside any try. Missing
		// keys give null, and the scan then fails when it parses them.
		lat=getIntent().getExtras().getString("latitude");
		longe=getIntent().getExtras().getString("longitude");
		System.out.println("latitude in call gps"+lat);
		System.out.println("latitude in call gps"+longe);

		try{
			// "NA" disables auto check-in: the scan is skipped, the list gets no adapter and the
			// title is not set. A null distance throws here; the catch then leaves the list
			// without an adapter too, and says so.
			if(!auto_check_in_distance.equals("NA")) {

				distance_value = Integer.parseInt(auto_check_in_distance);

				AotumaticCalculateDistance();
			}
		}
		catch(Exception e){
			e.printStackTrace();
			if (listView.getAdapter() == null) {
				Toast.makeText(this, "Nearby contacts could not be listed.", Toast.LENGTH_LONG).show();
			}
		}

		// Runs after the scan. It saves whichever contact coordinates the scan left in the shared
		// fields, or earlier values if nothing was scanned, together with the fixed markers "Auto"
		// and "multiple_dealer".
		session.createDealerlatlong(dealer_latitude,dealer_longitude,"Auto","multiple_dealer");

	}

	/**
	 * Scans the dealer, retailer, sub-retailer and farmer tables in that order with the same
	 * distance test. It appends every match to rowItems, then binds the list and puts the match
	 * count in the action bar title. It expects lat, longe and distance_value to be set already.
	 */
	public  void AotumaticCalculateDistance(){

		ArrayList<Dealerdeatiles> prgmlist = dbHandler.Get_DEALER();
		ArrayList<Retailerdeatiles> retailerlist = dbHandler.Get_REATILER();
		ArrayList<SubReatilerdetailes> subreatilerlist = dbHandler.Get_SUB_REATILER();
		ArrayList<Farmerdetails> farmerlist = dbHandler.Get_FARMER();

		// A fresh list on each call, so calling the scan again does not add duplicates to the
		// previous result.
		rowItems = new ArrayList<SearchItem>();

		if(prgmlist.size()>0) {

			for (int i = 0; i < prgmlist.size(); i++) {

				// Read before the coordinate check, so even skipped rows overwrite the shared
				// favourite and coordinate fields.
				dealer_favourite=prgmlist.get(i).getDealer_favourite();

				dealer_latitude = prgmlist.get(i).getDist_latitude();
				dealer_longitude = prgmlist.get(i).getDist_longitude();
				System.out.println("dealer_latitude==" + dealer_latitude);
				System.out.println("dealer_longitude==" + dealer_longitude);

				// A row is skipped when either coordinate is null, empty or "NA". Any other
				// non-numeric value throws out of this method into the catch in onCreate, which
				// stops the remaining rows and lists from being scanned and leaves the list
				// without an adapter.
				if (isMissingCoordinate(dealer_latitude) || isMissingCoordinate(dealer_longitude)) {
					System.out.println("ifififififif=====");
				} else {

					kcode = prgmlist.get(i).getDealer_code();

					ktype = prgmlist.get(i).getDealer_type();
					ktyperecid = prgmlist.get(i).getDealer_type_recid();
					kdealername = prgmlist.get(i).getDealer_name();

					ask_for_gps = prgmlist.get(i).getAsk_for_gps();

					dealer_branch_recid=prgmlist.get(i).getDealer_branch_recid();
					dealer_region_recid=prgmlist.get(i).getDealer_region_recid();

					System.out.println("elseelseelseelse==");
					System.out.println("kcodekcode====" + kcode);
					System.out.println("dealerktyperecid==" + ktyperecid);
					System.out.println("dealertype==" + ktype);

					lat22 = Double.parseDouble(dealer_latitude);
					long22 = Double.parseDouble(dealer_longitude);
					// The device position is parsed again for every row. A non-numeric intent
					// value throws on the first usable row.
					lat11 = Double.parseDouble(lat);
					lon11 = Double.parseDouble(longe);
					System.out.println("lat==" + lat);
					System.out.println("longe==" + longe);
					System.out.println("loginlatitude==" + dealer_latitude);
					System.out.println("loginlongitude==" + dealer_longitude);

					System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);

					double R = 6371; // earth radius in km

					// Haversine formula: a is the squared half-chord between the two points, and c
					// is the central angle in radians, obtained through asin.
					double dLat = Math.toRadians((lat22 - lat11));
					double dLon = Math.toRadians((long22 - lon11));

					double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat11)) * Math.cos(Math.toRadians(lat22)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);

					double c = 2 * Math.asin(Math.sqrt(a));

					// The raw value is c × 6371 × 1000, so distance_value is compared in metres.
					// Worked example: two points 0.01° of latitude apart give c ≈ 0.00017453,
					// c × 6371 ≈ 1.112 km, × 1000 ≈ 1111.95.
					double kmInDec = Double.valueOf(1 * c * R);
					System.out.println("kmInDec==" + kmInDec);

					double doublevalue = kmInDec * 1000;

					System.out.println("doublevalue" + doublevalue);

					// US symbols force '.' as the decimal separator, so Double.parseDouble can
					// read the text back on any device locale. The "##.##" pattern rounds
					// half-even to two decimals. 1111.9492 becomes "1111.95", and 0.5 becomes
					// ".5", which still parses as 0.5.
					DecimalFormat doubleDecimalformat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

					String formate = doubleDecimalformat.format(doublevalue);

					meter1 = Double.parseDouble(formate);

					System.out.println("Valuemeter1meter1" + meter1);

					travel_distance=String.valueOf(meter1);

					Double d = new Double(meter1);
					// intValue truncates toward zero, so 100.99 m becomes 100 and passes a radius
					// of 100.
					int checkinValuemeter1 = d.intValue();

					System.out.println("checkinValuemeter1meter1" + checkinValuemeter1);

					// The comparison is inclusive. A radius of 0 admits only contacts whose
					// truncated distance is 0, meaning less than one metre away.
					if(checkinValuemeter1<=distance_value){

						System.out.println("meter1500500500"+ktype);
						System.out.println("kdealernamekdealername=="+kdealername);

						// Type, type recid, ask-for-GPS flag, coordinates, favourite, branch and
						// region recids are carried on the item so the click handler can rebuild
						// the visit from it. The remaining slots get empty strings.
						SearchItem item = new SearchItem(kdealername,kcode,"",ktype,ktyperecid,ask_for_gps,"","",
								"",dealer_latitude, dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);

						rowItems.add(item);

					}else{
						System.out.println("No Checkin");

					}

					System.out.println("travel_distance=="+travel_distance);

				}
			}
		}


		// Retailers get the same skip rules, radius test and item shape as dealers, and their
		// matches follow the dealers in the list.
		if(retailerlist.size()>0) {

			System.out.println("retailer_sizesize");
			for (int i = 0; i < retailerlist.size(); i++) {

				dealer_favourite=retailerlist.get(i).getDealer_favourite();

				dealer_latitude = retailerlist.get(i).getDist_latitude();
				dealer_longitude = retailerlist.get(i).getDist_longitude();
				System.out.println("dealer_latitude==" + dealer_latitude);
				System.out.println("dealer_longitude==" + dealer_longitude);

				if (isMissingCoordinate(dealer_latitude) || isMissingCoordinate(dealer_longitude)) {
					System.out.println("ifififififif=====");
				} else {

					kcode = retailerlist.get(i).getDealer_code();

					ktype = retailerlist.get(i).getDealer_type();
					ktyperecid = retailerlist.get(i).getDealer_type_recid();
					kdealername = retailerlist.get(i).getDealer_name();
					System.out.println("retailer_dealer_name"+kdealername);
					ask_for_gps = retailerlist.get(i).getAsk_for_gps();

					dealer_branch_recid=retailerlist.get(i).getDealer_branch_recid();
					dealer_region_recid=retailerlist.get(i).getDealer_region_recid();

					System.out.println("elseelseelseelse==");
					System.out.println("retailerktyperecid==" + ktyperecid);
					System.out.println("dealertype==" + ktype);


					lat22 = Double.parseDouble(dealer_latitude);
					long22 = Double.parseDouble(dealer_longitude);
					lat11 = Double.parseDouble(lat);
					lon11 = Double.parseDouble(longe);
					System.out.println("lat==" + lat);
					System.out.println("longe==" + longe);
					System.out.println("loginlatitude==" + dealer_latitude);
					System.out.println("loginlongitude==" + dealer_longitude);

					System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);

					double R = 6371; // earth radius in km

					double dLat = Math.toRadians((lat22 - lat11));
					double dLon = Math.toRadians((long22 - lon11));

					double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat11)) * Math.cos(Math.toRadians(lat22)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);

					double c = 2 * Math.asin(Math.sqrt(a));

					double kmInDec = Double.valueOf(1 * c * R);
					System.out.println("kmInDec==" + kmInDec);

					double doublevalue = kmInDec * 1000;

					System.out.println("doublevalue" + doublevalue);

					DecimalFormat doubleDecimalformat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

					String formate = doubleDecimalformat.format(doublevalue);

					meter1 = Double.parseDouble(formate);

					System.out.println("Valuemeter1meter1" + meter1);

					travel_distance=String.valueOf(meter1);

					Double d = new Double(meter1);
					int checkinValuemeter1 = d.intValue();

					System.out.println("checkinValuemeter1meter1" + checkinValuemeter1);

					if(checkinValuemeter1<=distance_value){

						System.out.println("meter1500500500"+ktype);
						System.out.println("kdealernamekdealername=="+kdealername);
						System.out.println("100retailerktyperecid==" + ktyperecid);

						SearchItem item = new SearchItem(kdealername,kcode,"",ktype,ktyperecid,ask_for_gps,"","",
								"",dealer_latitude, dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);

						rowItems.add(item);
					}else{
						System.out.println("No Checkin");
					}

					System.out.println("travel_distance=="+travel_distance);

				}
			}

		}


		// Sub-retailers are scanned third. Their favourite flag is read both before and after the
		// coordinate check, and both reads come from the same row.
		if(subreatilerlist.size()>0) {

			for (int i = 0; i < subreatilerlist.size(); i++) {

				dealer_favourite=subreatilerlist.get(i).getDealer_favourite();

				dealer_latitude = subreatilerlist.get(i).getDist_latitude();
				dealer_longitude = subreatilerlist.get(i).getDist_longitude();
				System.out.println("subbbdealer_latitude==" + dealer_latitude);
				System.out.println("dealer_longitude==" + dealer_longitude);

				if (isMissingCoordinate(dealer_latitude) || isMissingCoordinate(dealer_longitude)) {
					System.out.println("ifififififif=====");
				} else{

					kcode = subreatilerlist.get(i).getDealer_code();

					ktype = subreatilerlist.get(i).getDealer_type();
					ktyperecid = subreatilerlist.get(i).getDealer_type_recid();
					kdealername = subreatilerlist.get(i).getDealer_name();

					ask_for_gps = subreatilerlist.get(i).getAsk_for_gps();
					dealer_favourite=subreatilerlist.get(i).getDealer_favourite();
					dealer_branch_recid=subreatilerlist.get(i).getDealer_branch_recid();
					dealer_region_recid=subreatilerlist.get(i).getDealer_region_recid();

					System.out.println("elseelseelseelse==");

					System.out.println("dealertype==" + ktyperecid);
					System.out.println("dealertype==" + ktype);

					lat22 = Double.parseDouble(dealer_latitude);
					long22 = Double.parseDouble(dealer_longitude);
					lat11 = Double.parseDouble(lat);
					lon11 = Double.parseDouble(longe);
					System.out.println("lat==" + lat);
					System.out.println("longe==" + longe);
					System.out.println("loginlatitude==" + dealer_latitude);
					System.out.println("loginlongitude==" + dealer_longitude);

					System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);

					double R = 6371; // earth radius in km

					double dLat = Math.toRadians((lat22 - lat11));
					double dLon = Math.toRadians((long22 - lon11));

					double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat11)) * Math.cos(Math.toRadians(lat22)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);

					double c = 2 * Math.asin(Math.sqrt(a));

					double kmInDec = Double.valueOf(1 * c * R);
					System.out.println("kmInDec==" + kmInDec);

					double doublevalue = kmInDec * 1000;

					System.out.println("doublevalue" + doublevalue);

					DecimalFormat doubleDecimalformat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

					String formate = doubleDecimalformat.format(doublevalue);

					meter1 = Double.parseDouble(formate);

					System.out.println("Valuemeter1meter1" + meter1);

					travel_distance=String.valueOf(meter1);

					Double d = new Double(meter1);
					int checkinValuemeter1 = d.intValue();

					System.out.println("checkinValuemeter1meter1" + checkinValuemeter1);

					System.out.println("distance_value==="+distance_value);

					if(checkinValuemeter1<=distance_value){

						System.out.println("meter1505050"+ktype);
						System.out.println("kdealernamekdealername=="+kdealername+"==recid"+ktyperecid);

						SearchItem item = new SearchItem(kdealername,kcode,"",ktype,ktyperecid,ask_for_gps,"","",
								"",dealer_latitude, dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);

						rowItems.add(item);

					}else{

						System.out.println("No_Checkin");
					}

					System.out.println("travel_distance=="+travel_distance);

				}
			}

		}

		// Farmers are scanned last. Their dealer_latitude and dealer_longitude are what onCreate
		// stores after the scan when this table has rows.
		if(farmerlist.size()>0) {

			for (int i = 0; i < farmerlist.size(); i++) {

				dealer_favourite=farmerlist.get(i).getDealer_favourite();

				dealer_latitude = farmerlist.get(i).getDist_latitude();
				dealer_longitude = farmerlist.get(i).getDist_longitude();
				System.out.println("dealer_latitude==" + dealer_latitude);
				System.out.println("dealer_longitude==" + dealer_longitude);

				if (isMissingCoordinate(dealer_latitude) || isMissingCoordinate(dealer_longitude)) {
					System.out.println("ifififififif=====");
				} else {

					kcode = farmerlist.get(i).getDealer_code();

					ktype = farmerlist.get(i).getDealer_type();
					ktyperecid = farmerlist.get(i).getDealer_type_recid();
					kdealername = farmerlist.get(i).getDealer_name();

					ask_for_gps = farmerlist.get(i).getAsk_for_gps();

					dealer_branch_recid=farmerlist.get(i).getDealer_branch_recid();
					dealer_region_recid=farmerlist.get(i).getDealer_region_recid();

					System.out.println("elseelseelseelse==");
					System.out.println("kcodekcode====" + kcode);
					System.out.println("dealerktyperecid==" + ktyperecid);
					System.out.println("dealertype==" + ktype);


					lat22 = Double.parseDouble(dealer_latitude);
					long22 = Double.parseDouble(dealer_longitude);
					lat11 = Double.parseDouble(lat);
					lon11 = Double.parseDouble(longe);
					System.out.println("lat==" + lat);
					System.out.println("longe==" + longe);
					System.out.println("loginlatitude==" + dealer_latitude);
					System.out.println("loginlongitude==" + dealer_longitude);

					System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);

					double R = 6371; // earth radius in km

					double dLat = Math.toRadians((lat22 - lat11));
					double dLon = Math.toRadians((long22 - lon11));

					double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat11)) * Math.cos(Math.toRadians(lat22)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);

					double c = 2 * Math.asin(Math.sqrt(a));

					double kmInDec = Double.valueOf(1 * c * R);
					System.out.println("kmInDec==" + kmInDec);

					double doublevalue = kmInDec * 1000;

					System.out.println("doublevalue" + doublevalue);

					DecimalFormat doubleDecimalformat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

					String formate = doubleDecimalformat.format(doublevalue);

					meter1 = Double.parseDouble(formate);

					System.out.println("Valuemeter1meter1" + meter1);

					travel_distance=String.valueOf(meter1);

					Double d = new Double(meter1);
					int checkinValuemeter1 = d.intValue();

					System.out.println("checkinValuemeter1meter1" + checkinValuemeter1);

					if(checkinValuemeter1<=distance_value){

						System.out.println("meter1500500500"+ktype);
						System.out.println("kdealernamekdealername=="+kdealername);

						SearchItem item = new SearchItem(kdealername,kcode,"",ktype,ktyperecid,ask_for_gps,"","",
								"",dealer_latitude, dealer_longitude,dealer_favourite,dealer_branch_recid,dealer_region_recid);

						rowItems.add(item);

					}else{
						System.out.println("No Checkin");

					}

					System.out.println("travel_distance=="+travel_distance);

				}
			}
		}


		// The adapter is built from whatever rowItems holds, including an empty list, which
		// produces an empty screen with a count of 0.
		CustomBaseAdapter adapter = new  CustomBaseAdapter(Autocheckin_dealer_show.this, rowItems);
		listView.setAdapter(adapter);
		// An unparseable or null actionbarcolor throws after the adapter is already set. The list
		// still shows, but the title stays unchanged, because the exception ends in the catch in
		// onCreate.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title is wrapped in a font tag using actionbartext_color. With three matches it
		// reads "My Visit - Near by contacts - 3".
		getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">"+"My Visit"+" - "+"Near by contacts"+" - "+rowItems.size()+ " </font>"));


	}

	private static boolean isMissingCoordinate(String value) {
		return value == null || value.trim().length() == 0 || value.equals("NA");
	}

	/**
	 * Plays the check-in sound once. The completion listener releases the player afterwards, and
	 * any failure, including create returning null, is ignored silently.
	 */
	public void SoundDeatils() {

		try{

			MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.checkin);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();

		} catch(Exception e){
		}

	}

	/**
	 * Stores the message in the local notification table first, then posts it. It reads
	 * checkin_message and currentdatetime, which the click handler sets just before calling it, so
	 * calling it earlier would use null or stale text.
	 */
	public void CheckInNotification(){

		dbHandler.addNotification(new Notificatiocdetails(1,"renvoNor", checkin_message, currentdatetime,"visit","null"));

		System.out.println("CheckInNotification===");

		NotificationCompat.Builder builder;
		if(notifManager == null) {
			notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}

		// On Android O and later a channel must exist before posting. It is created only when
		// absent, so settings of an existing channel stay as they were.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

			int importance = NotificationManager.IMPORTANCE_HIGH;

			NotificationChannel mChannel = notifManager.getNotificationChannel("my_channel_01");
			if (mChannel == null) {

				mChannel = new NotificationChannel("my_channel_01","renvoNor", importance);
				mChannel.enableVibration(true);

				long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};

				mChannel.setVibrationPattern(pattern);

				notifManager.createNotificationChannel(mChannel);

			}


			builder = new NotificationCompat.Builder(this, "my_channel_01");
			Intent intent = new Intent(this, NotificationActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent,0);
			long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
			// On O and later the title is "Check-in". The older branch below uses "renvoNor" as
			// the title and sets priority directly, because channel importance takes that role on
			// newer versions.
			builder.setContentTitle("Check-in")  // required

					.setSmallIcon(R.mipmap.ic_launcher) // required
					.setContentText(this.checkin_message)  // required
					.setDefaults(Notification.DEFAULT_ALL)
					.setAutoCancel(true)
					.setContentIntent(pIntent)
					.setTicker("renvoNor")
					.setVibrate(pattern);

		} else {
			builder = new NotificationCompat.Builder(this);

			Intent intent = new Intent(this, NotificationActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent,0);
			long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
			builder.setContentTitle("renvoNor")  // required
					.setSmallIcon(R.mipmap.ic_launcher) // required
					.setContentText(this.checkin_message)  // required

					.setDefaults(Notification.DEFAULT_ALL)
					.setAutoCancel(true)
					.setContentIntent(pIntent)
					.setTicker("renvoNor")
					.setVibrate(pattern)
					.setPriority(Notification.PRIORITY_HIGH);

		}

		Notification notification = builder.build();
		// The fixed id 0 makes each check-in notification replace the previous one instead of
		// stacking.
		notifManager.notify(0, notification);


	}

	/**
	 * Reverse-geocodes a point into English address lines joined by spaces, with a trailing space.
	 * An empty result list makes get(0) throw, which is caught, so the method returns "". An
	 * address with no lines also gives "".
	 */
	private String getCompleteAddressString(double latitude, double longitude) {
		String strAdd = "";

		System.out.print("LATITUDELATITUDE===="+latitude+"LONGITUDE====="+longitude);
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
		try {
			List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
			if (addresses != null) {
				Address returnedAddress = addresses.get(0);
				StringBuilder strReturnedAddress = new StringBuilder("");

				for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
					strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(" ");
				}
				strAdd = strReturnedAddress.toString();
				System.out.println("MyCurrentloctionaddress=="+strReturnedAddress.toString());
			} else {
				System.out.print("No Address");
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.print("No Address");
		}
		return strAdd;
	}




	/**
	 * Binds SearchItem rows to contact_visit_item views. Each row's click handler performs the
	 * whole check-in for that contact.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		Context context;
		List<SearchItem> gridItems;
		TextView txtname, txtcode, txtemail, txtmobile;
		private ArrayList<SearchItem> arraylist;

		public CustomBaseAdapter(Context context, List<SearchItem> items) {
			this.context = context;
			this.gridItems = items;

			arraylist = new ArrayList<SearchItem>();
			arraylist.addAll(gridItems);
		}

		/*private view holder class*/
		private class ViewHolder {
			TextView txtname, txtcode, txtmobile, textViewdist, textViewcity,txtcity;
			RadioButton rb1;
			ImageView image;

		}

		public int getCount() {
			return gridItems.size();
		}

		public Object getItem(int position) {
			return gridItems.get(position);
		}

		public long getItemId(int position) {

			// indexOf relies on SearchItem.equals. With identity equality this equals position,
			// but with value equality a repeated item returns its first index.
			return gridItems.indexOf(getItem(position));
		}

		/**
		 * Uses the view-holder pattern: a new view is inflated only when none is recycled, and the
		 * holder travels in the view tag.
		 */
		public View getView(int i, View convertView, ViewGroup parent) {
			final SearchItem gridItem = (SearchItem) getItem(i);

			ViewHolder holder = null;
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.contact_visit_item,
						null);

				holder = new ViewHolder();

				holder.txtname = (TextView) convertView.findViewById(R.id.textname);

				holder.textViewcity=(TextView)convertView.findViewById(R.id.textViewcity);
				holder.textViewdist=(TextView)convertView.findViewById(R.id.textViewdist);

				holder.image = (ImageView) convertView.findViewById(R.id.image);


				convertView.setTag(holder);
			} else{
				holder = (ViewHolder) convertView.getTag();
			}

			String itemname = gridItem.getName1();
			String code = gridItem.getCode1();
			String city = gridItem.getCity1();
			String gettype = gridItem.getDealer_type();
			System.out.println("getDealer_type"+gettype);

			// Matching is exact and case-sensitive. A farmer's row shows "Farmer"; any other type
			// leaves ktype at whatever value it last held.
			if(gettype.equals("DISTRIBUTOR")){
				ktype=kdistributor;
			}else if(gettype.equals("RETAILER")){
				ktype=kretailor;
			}else if(gettype.equals("SUB-RETAILER")){
				ktype=ksubretailor;
			}else if(gettype.equals("FARMER")){
				ktype="Farmer";
			}


			// Shows the mapped type label and the code, for example "Farmer, F12". For an
			// unmatched type it shows whatever ktype held last.
			holder.textViewdist.setText(ktype+", "+code);

			if (!"NA".equals(itemname)) {
				holder.txtname.setText(itemname);

				// The initial drives the round avatar. An empty name would throw here, because
				// only "NA" is screened out.
				String firstName = String.valueOf(gridItem.getName1().charAt(0));

				int color = ColorGenerator.MATERIAL.getColor(getItem(i));
				RectTextDrawale drawale = RectTextDrawale.builder().buildRound(firstName, color);

				System.out.println("blankkk");
				holder .image.setImageDrawable(drawale);

			} else {
				holder.txtname.setText("");
				holder.image.setImageDrawable(null);
			}

			// A city of "NA" is shown as blank. Recycled views are always reset, so old text does
			// not linger.
			if (!"NA".equals(city)) {
				holder.textViewcity.setText(city);

			} else {
				holder.textViewcity.setText("");
			}

			// A new listener replaces the old one on every bind, so a recycled view always acts on
			// its current item.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Copies the tapped row into the shared static fields, overwriting the values
					// left by the scan and by getView.
					kcode = gridItem.getCode1();
					kdealername = gridItem.getName1();
					String dealer_type = gridItem.getDealer_type();
					ask_for_gps = gridItem.getAsk_for_gps();
					ktyperecid = gridItem.getDealer_type_recid();
					dealer_latitude = gridItem.getDealer_latitude();
					dealer_longitude = gridItem.getDealer_longitude();

					favourite_dealer=gridItem.getDealer_favourite();
					dealer_branch_recid=gridItem.getDealer_branch_recid();
					dealer_region_recid=gridItem.getDealer_region_recid();
					dealer_category_type=gridItem.getDealer_category_type();

					dealer_favourite=gridItem.getDealer_favourite();

					System.out.println("type====" + dealer_type);
					System.out.println("dealer_latitude===="+dealer_latitude);
					System.out.println("autoktyperecidktyperecid===="+ktyperecid);
					System.out.println("autokdealername="+kdealername);
					System.out.println("dealer_branch_recid="+dealer_branch_recid);
					System.out.println("dealer_region_recid="+dealer_region_recid);

					String uniqueID = UUID.randomUUID().toString();

					// Maps the type again because getView may have left ktype set for a different
					// row.
					if (dealer_type.equals("DISTRIBUTOR")) {
						ktype = kdistributor;
					} else if (dealer_type.equals("RETAILER")) {
						ktype = kretailor;
					} else if (dealer_type.equals("SUB-RETAILER")) {
						ktype = ksubretailor;
					} else if (dealer_type.equals("FARMER")) {
						ktype = "Farmer";
					}

					// The mode stored in the record reflects connectivity at the moment of the
					// tap.
					isInternetPresent = cd.isConnectingToInternet();

					if (isInternetPresent) {

						checkin_mode="ONLINE";

					}
					else
					{

						checkin_mode="OFFLINE";
					}

					ObtainDateTime obtainDateTime = new ObtainDateTime();

					currenttimestamp=obtainDateTime.getAisadatetimeHHMMSS();

					System.out.println("currenttimestamp=="+currenttimestamp);

					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


					// If parsing fails, date keeps its previous value. On a first tap that is
					// null, and calendar.setTime then throws.
					try {
						date = simpleDateFormat.parse(currenttimestamp);
					} catch (android.net.ParseException e) {
						e.printStackTrace();
					} catch (java.text.ParseException e) {
						e.printStackTrace();
					}
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					timeStamp = (calendar.get(Calendar.YEAR)+calendar.get(Calendar.MONTH)+calendar.get(Calendar.DAY_OF_MONTH));

					// Uses the text before the first dot of the host name, so "a.b.c" gives "a",
					// and a host without dots is used whole. A null host throws.
					String part1=khostname.split("\\.")[0];

					System.out.println("part1part1"+part1);

					String datedatedate_= new SimpleDateFormat("dd-MM-yyyy").format(new Date());

					System.out.println("datedatedate===="+datedatedate_);

					String currenttimestampdate = obtainDateTime.getTimeZoneIddatetimeday();

					String currenttimezonedatetime = obtainDateTime.getTimeZoneDateTime();

					String date_ist = obtainDateTime.getAisadatetime();

					String currentdatedate = obtainDateTime.getAisadate();

					checkindate_ist=obtainDateTime.getAisadateYYYY();
					checkintime_ist=obtainDateTime.getAisaTime();

					Calendar cal = Calendar.getInstance();

					String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

					// Records are grouped by host prefix, then year, then English month name, then
					// the date string from getAisadate.
					String STORAGE_PATH = "check-in-details/"+ part1 +"/"+cal.get(Calendar.YEAR)+"/"+month_name+"/"+currentdatedate;

					System.out.println("STORAGE_PATH====" + STORAGE_PATH);

					// These use the device's default time zone. The _ist fields above come from
					// ObtainDateTime.
					checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

					checkintime = new SimpleDateFormat("HH:mm:ss").format(new Date());

					// Rows reach this point only after their coordinates parsed during the scan.
					// When a coordinate is empty, checkin_address keeps its previous value.
					if(dealer_latitude!=null && dealer_latitude.length()!=0 && dealer_longitude!=null && dealer_longitude.length()!=0){

						checkin_address =  getCompleteAddressString(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude));

					}

					currentdatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());

					String start_day_message= "";

					// With start_day_message empty this reads "Dear <user>, Check-in to <contact>
					// has been marked at <dd-MM-yyyy HH:mm:ss>."
					checkin_message = "Dear " + kusername + ", "+start_day_message+"Check-in to "+kdealername+" has been marked at " +currentdatetime+".";

					System.out.println("datebase====" + ktyperecid+"-"+dealer_type+"-"
							+gpslat+"-"+gpslonge+"-"
							+coordinates_type+"-"
							+currenttimestamp+"-"
							+kcode+"-"
							+uniqueID+"-"
							+kdealername+"---"
							+checkin_address);

					System.out.println("datebase222====" +dealer_branch_recid+"-"+dealer_region_recid+"-");

					Checkinfirebase checkinfirebase = new Checkinfirebase(kuserid,ktyperecid,dealer_type,dealer_latitude,
							dealer_longitude,coordinates_type,checkindate_ist,checkintime_ist,kcode,uniqueID,kdealername,dealer_branch_recid,
							dealer_region_recid,"","","","","",
							"0","","auto-check-in",checkin_mode,"","","","",
							"","",currenttimestampdate,currenttimezonedatetime,"",uniqueID,
							visit_plan_name,"",checkin_address,"","","","",
							"","","","","","");

					// setPersistenceEnabled must run before the database instance is used. On
					// later taps it throws, and the empty catch lets the check-in go on.
					try {
						if (!FirebaseApp.getApps(Autocheckin_dealer_show.this).isEmpty()) {
							System.out.println("FirebaseApp====");
							FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
						}
					}catch (Exception e){

					}

					// keepSynced keeps this path cached locally, so with persistence the write
					// below is queued while offline and sent later.
					mDatabase_checkin = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

					mDatabase_checkin.keepSynced(true);

					System.out.println("FireBaseDataBase");
					System.out.println("firebasenew_user_unique_id=="+uniqueID);

					String chekin_uploadId = mDatabase_checkin.push().getKey();
					System.out.println("chekin_uploadId=="+chekin_uploadId);

					// The record is keyed by the same UUID that becomes visitrecid, which links
					// the session visit to this database entry.
					mDatabase_checkin.child(uniqueID).setValue(checkinfirebase);

					visitrecid=uniqueID;

					// The session entries are written in this order: visit status and type, then
					// visit id and coordinates, then contact location, then the full visit
					// session, then the login session again with kvisitstatus set to "true".
					kvisitstatus = "true";
					session.createchaekin(kvisitstatus,dealer_type);

					session.createchaekinFid(visitrecid,gpslat,gpslonge,date_ist);

					session.createDealerlatlong(dealer_latitude,dealer_longitude,"Auto",kcode);

					// Arguments are positional, so their order must match SessionManager's
					// parameter list exactly. Fields not loaded in this file are passed with their
					// current values, possibly null.
					session.createvisitsession(kcode,ktype, ktyperecid, kdealername, kdistributor, kretailor, ksubretailor, khostname, kclientid, kuserid,
							ask_for_gps,checkindate,checkintime,visitrecid,kusername,klogo, kcompanyname, kproductgroup, kproductgroupdisplayname, kproductcategory,
							kproductsubcategory, kproductnamedisplay, kproductkeyword, kproductdescription, kstarthour, kstartminute, kstophour, kstopminute, kinterval, kalarm,
							kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,
							kfeedbacktype,kproductreturn,kfeedbackmandatory,kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,
							actionbartext_color,submittext_color,activitytext_color,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,uniqueID,order_layout,offline_online_variable,
							currency_symbol,favourite_dealer,auto_check_in,auto_check_in_distance,dealer_category_type,checkindate_ist,checkintime_ist,
							"",visit_plan_date,visit_plan_name,checkintime,"","","","");


					session.createloginsession(kusername,kclientid,kuserid,
							khostname,klogo,kcompanyname,kdistributor,kretailor,ksubretailor,
							kproductgroup,kproductgroupdisplayname,kproductcategory,kproductsubcategory,
							kproductnamedisplay,kproductkeyword,kproductdescription,
							kstarthour,kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,
							kpassword,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,
							order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);


					// Feedback comes after the session is saved. The next screen then starts with
					// the task cleared, so Back cannot return to this list.
					SoundDeatils();
					CheckInNotification();

					Intent ii = new Intent(Autocheckin_dealer_show.this, AftercheckinActivity.class);
					ii.putExtra("check-in", "normal");
					ii.putExtra("vist_category_first_time", "Yes");
					// Closing all the Activities
					ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
							| Intent.FLAG_ACTIVITY_NEW_TASK);

					startActivity(ii);

				}
			});

			return convertView;
		}

	}

	/**
	 * Does not call super. Back restarts MainActivity as a new cleared task instead of simply
	 * finishing this screen.
	 */
	@Override
	public void onBackPressed() {

		Intent i = new Intent(Autocheckin_dealer_show.this, MainActivity.class);
		// Closing all the Activities
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK);

		startActivity(i);

	}

}
