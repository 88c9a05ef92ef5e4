package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * Contact list screen for a team user. It loads server and branding settings from the local
 * database, labels the action bar with the host prefix, user name and online state, and wires
 * search, sync, favourite and nearby actions.
 */
@SuppressWarnings("deprecation")
public class TeamUserConatctActivity extends Activity implements OnClickListener, LocationListener {
	EditText inputSearch, edtname, edtmobile, edtemail, edtadress, edtcity;
	ListView listView, list1;
	List<SearchItem> rowItems;

	List<NameValuePair> nameValuePairs;
	StringBuffer buffer;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	ConnectionDetector cd;

	private Location mLastLocation;
	private PendingIntent pendingIntent;
	private String server_domain;
	private String protocol;

	private LocationRequest mLocationRequest;

	/**
	 * Intervals are in milliseconds: 30000 is 30 s between normal updates, and 6000 is the fastest
	 * accepted rate at 6 s.
	 */
	private long UPDATE_INTERVAL = 30000; /* 30 secs */
	private long FASTEST_INTERVAL = 6000; /* 6 secs */

	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	SessionManager session;
	FusedLocationProviderClient fusedLocationClient;
	private static String Selectedcode;
	LinearLayout linearradio;
	private static String dealername;
	private static String mobile_number;
	private static String address;
	private static String city_name;

	private static String type_recid;
	private String actionbarcolor;
	private String submitcolor;
	private String activitybuttoncolor;


	// flag for GPS status

	private static final int PICK_LOCATION = 1;
	boolean isGPSEnabled = false;

	// flag for network status
	boolean isNetworkEnabled = false;

	boolean canGetLocation = false;

	Location location; // location
	double latitude; // latitude
	double longitude; // longitude

	Boolean isInternetPresent = false;
	protected LocationManager locationManager;
	private String searchresult;
	private String productresult;
	private static String filter_variable;
	private String type;
	private static String selecttype;
	ArrayList<String> Alphabetical;

	CustomBaseAdapter adapter;
	ProgressDialog prg;
	private static String showcontact;
	private static String farmer_module_status;
	TextView mytype;
	String recordform = "";



	final Context context = this;
	DatabaseHandler db;
	Uri imageUri;
	String locationpic;
	private Bitmap bitmap;
	Map<String, Integer> mapIndex;

	EditText edtcode;
	TextView txtcont, txtcontmob, txtdialogtitle, txtcity, txtno, txtfailed;
	LinearLayout title, rel, linear1, relist, relno, lineargps;
	LinearLayout linearLayout;
	RelativeLayout relativeLayout;
	Button btnse, btnsearch;
	final CharSequence[] items = { "With Pic",
			"Without Pic" };
	AlertDialog levelDialog;
	RadioButton rbexist, rbnews, rbother;
	ProgressDialog prgDialog;
	Dialog dialog1;
	Dialog dialog;
	private String code;
	private String myresult;
	private String code_validate;
	private static String statusresult;
	private String status;

	private static Boolean validatecodeflag = false;
	private String lat;
	private String longe;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private static String dealer_list;
	private static String dealer_retailer_list;
	private static String dealer_sub_retailer_list;
	private static String dealer_farmer_list;
	TextView txttype;
	private static String dealertype;
	private static String syndate_date;
	private static String offline_online_variable;
	private static String firebase_database_url;
	private static String firebase_storage_url;

	private static String kuserid;
	private static String khostname;
	private static String kclientid;
	private static String kinterval;
	private static String kstarthour;
	private static String kstartminute;
	private static String kstophour;
	private static String kstopminute;
	private static String kalarm;

	private static String kcompanyname;
	private static String klogo;
	private static String kdistributor;
	private static String kretailor;
	private static String ksubretailor;
	private static String knumofdealer;
	private static String kvisitstatus;

	private static String kproductgroup;
	private static String kproductgroupdisplayname;
	private static String kproductcategory;
	private static String kproductsubcategory;
	private static String kproductnamedisplay;
	private static String kproductkeyword;
	private static String kproductdescription;
	private static String kusername;
	private static String actionbartext_color;
	private static String activitytext_color;
	private static String submittext_color;
	private static String showselfcontactsonly;
	Button btn1, btn2,btn3, btn_syn_bottom, btn_favraite, btn_beatplan,button_farmer;
	private static String gpsasking;

	Button synbottomtext,btn_sink;

	Button image_favraite;
	private static String searchname;
	private static String searchmobile;
	private static String searchemail;
	private static String searchaddress;
	private static String searchcity;


	TextView text_admin_contact;
	TextView text_new_user;
	TextView text_advance_searh;
	TextView text_group_searh;
	TextView text_sync_contact;
	TextView text_nearby;
	double meter1;
	/**
	 * "0" means the full list is shown with the grey star. The favourite button toggles this to
	 * "1".
	 */
	String favourite_value="0";

	/**
	 * Setup order matters: server and login settings are loaded before the action bar is styled,
	 * because the title and colours come from those values.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_visit);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		// The keyboard stays hidden on entry even though the layout opens with a search field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		// These flags are static and outlive the activity, so they are reset on every create to
		// start from an unfiltered list searched by name.
		dealer_list="false";
		dealer_retailer_list="false";
		dealer_sub_retailer_list="false";
		dealer_farmer_list="false";
		filter_variable="Search Name";



		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);
		listView = (ListView) findViewById(R.id.list_contact);

		text_new_user = (TextView) findViewById(R.id.text);
		text_advance_searh = (TextView) findViewById(R.id.text1);
		linearLayout = (LinearLayout) findViewById(R.id.liner);
		relativeLayout = (RelativeLayout) findViewById(R.id.relative_id);
		btn_sink = (Button) findViewById(R.id.sink_id);
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		text_group_searh = (TextView) findViewById(R.id.text2);
		text_sync_contact = (TextView) findViewById(R.id.text3);
		btn_syn_bottom = (Button) findViewById(R.id.synbottom);
		synbottomtext = (Button) findViewById(R.id.synbottomtext);
		btn_favraite = (Button) findViewById(R.id.btn_favraite);
		Button btnSelect_search=(Button)findViewById(R.id.btnSelect_search) ;
		image_favraite = (Button) findViewById(R.id.image_favraite);
		text_nearby = (TextView) findViewById(R.id.text_nearby);


		text_admin_contact = (TextView) findViewById(R.id.text_admin_contact);
		text_admin_contact.setVisibility(View.GONE);


		// Only the first stored web-service row supplies the domain and protocol.
		ArrayList<ArchiveReportItem> contactslst1 = dbHandler.get_webservice_name();
		if (contactslst1.size() > 0) {
			System.out.println("loginsize==" + contactslst1.size());

			try {
				server_domain = contactslst1.get(0).getServer_domain();
				protocol = contactslst1.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
		}
			}
		// A missing row or a blank domain falls back to the default host, and a blank protocol
		// falls back to https. This means later requests always have both values.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// The session map supplies the last sync time and the online or offline mode flag read
		// below.
		HashMap<String, String> user = session.getlogindetails();

		ArrayList<LoginDetails> contacts = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + contacts.size());
		try {
			// Only the first login row is read. An empty list throws at get(0), so every field
			// below keeps the value it had before, which for static fields may come from an
			// earlier instance of this activity.
			kclientid = contacts.get(0).getClientid();

			khostname = contacts.get(0).getHost();
			 firebase_database_url = contacts.get(0).getFirebase_database_url();
			 firebase_storage_url = contacts.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			// Only null is replaced here, so an empty stored URL stays empty.
			if(firebase_database_url==null){
				firebase_database_url="https://demo-project.example/";
			}
			if(firebase_storage_url==null){
				firebase_storage_url="gs://demo-project.example";
			}

			kcompanyname = contacts.get(0).getKcompanyname();
			klogo = contacts.get(0).getKlogo();
			kdistributor = contacts.get(0).getDistributor();
			kretailor = contacts.get(0).getRetailor();
			ksubretailor = contacts.get(0).getSubretailor();
			knumofdealer = contacts.get(0).getNumofdealer();
			actionbarcolor= contacts.get(0).getActionbarcolor();
			submitcolor = contacts.get(0).getSubmitbuttoncolor();
			activitybuttoncolor= contacts.get(0).getActivitybuttoncolor();
			actionbartext_color= contacts.get(0).getActionbarcolor_text_color();
			activitytext_color= contacts.get(0).getActivitybutton_text_color();
			submittext_color= contacts.get(0).getSubmit_button_text_color();
			showselfcontactsonly = contacts.get(0).getShowselfcontactsonly();
			farmer_module_status = contacts.get(0).getFarmer_module_status();

			System.out.println("dbkhostname" + khostname);
		} catch (Exception e) {

		}

		try {
			// Missing extras make getExtras() return null. The exception is swallowed and the user
			// id and name keep their previous static values.
			kuserid = getIntent().getExtras().getString("user_recid");
			kusername = getIntent().getExtras().getString("user_name");

			System.out.println("dbuserid" + kuserid);
		} catch (Exception e) {

		}

		syndate_date = user.get("synk_date_time");
		offline_online_variable = user.get("offline_online_varibale");


		System.out.println("showselfcontactsonly" + showselfcontactsonly);

		synbottomtext.setText(syndate_date);
		try {
			System.out.println("khostname==" + khostname);
			// split takes a regex, so the dot is escaped; a host such as "crm.example.com" gives
			// "crm". A null host throws here, and the catch below leaves the action bar with its
			// default title and colour.
			String part1 = khostname.split("\\.")[0];
			System.out.println("part1part1" + part1);

			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				// Only an online connection with the mode flag "true" gets the plain title. Every
				// other case is labelled offline.
				if (offline_online_variable.equals("true")) {
					// Color.parseColor throws on a null or malformed colour string, which also
					// skips the title. A null mode flag throws at equals, so neither branch runs.
					getActionBar().setBackgroundDrawable(
							new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(
							Html.fromHtml("<font color=" + actionbartext_color
									+ ">Contacts-" +
									part1 + "-" + kusername + "</font>"));
				} else {
					getActionBar().setBackgroundDrawable(
							new ColorDrawable(Color.parseColor(actionbarcolor)));
					getActionBar().setTitle(
							Html.fromHtml("<font color=" + actionbartext_color
									+ ">Contacts - offline-" + part1 + "-" + kusername + "</font>"));

				}
			}else {
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(actionbarcolor)));
				getActionBar().setTitle(
						Html.fromHtml("<font color=" + actionbartext_color
								+ ">Contacts - offline-" + part1 + "-" + kusername + "</font>"));

			}
		} catch (Exception e) {
		}
		text_admin_contact.setVisibility(View.GONE);

		text_new_user.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				NewdealerCreate();
			}
		});

		text_advance_searh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Connectivity is checked at click time, not at create time, so a lost connection
				// is caught before the search starts.
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {

					dealerSearch();


				}else {
					Toast.makeText(getApplicationContext(), "It can not work offline mode. ", Toast.LENGTH_LONG).show();

				}
			}
		});

		text_sync_contact.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent){
					// The star is shown grey before the full contact list is synced.
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					Visits();
				}else {
					Toast.makeText(getApplicationContext(), "It can not work offline mode.", Toast.LENGTH_LONG).show();
				}
			}
		});

		btn_sink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent){
					// A non-null showcontact reloads from the first record into a fresh list.
					// Without it, the full visit list is loaded instead.
					if(showcontact != null)

					{
						recordform = "0";
						rowItems = new ArrayList<SearchItem>();
						new CallWebservice().execute();

					}else {
						Visits();
					}
				}else {
					Toast.makeText(getApplicationContext(), "It can not work in offline mode.", Toast.LENGTH_LONG).show();
				}
			}
		});

		btn_favraite.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// favourite_value toggles between "0" and "1". "1" shows only favourites with the
				// coloured star, and "0" restores the full list through place().
				if (favourite_value.equals("0")){
					favourite_value="1";
					btn_favraite.setBackgroundResource(R.drawable.star_dealer);
					Favrate_dealer();
					image_favraite.setVisibility(View.VISIBLE);
				}
				else { image_favraite.setVisibility(View.GONE);
					favourite_value="0";
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					place();
				}

			}
		});
		text_nearby.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Favrate_dealer_Near_BY();
			}
		});
		text_group_searh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				group_searh();
			}
		});
		btnSelect_search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{

				PopupMenu popup = new PopupMenu(TeamUserConatctActivity.this, v);
				popup.inflate(R.menu.search_menu);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
				{
					@Override
					public boolean onMenuItemClick(MenuItem item)
					{
						// Each choice sets both the hint and filter_variable, which selects the
						// field the search box matches. Unknown items are still reported as
						// handled.
						switch (item.getItemId()) {
							case R.id.one:

								inputSearch.setHint("Search Name");
								filter_variable="Search Name";
								return true;
							case R.id.two:

								inputSearch.setHint("Search Code");
								filter_variable="Search Code";
								return true;
							case R.id.three:

								inputSearch.setHint("Search City");
								filter_variable="Search City";
								return true;
							case R.id.four:
								inputSearch.setHint("Search Mobile");
								filter_variable="Search Mobile";
								return true;


						}
						return true;
					}
				});

				popup.show();//showing popup menu
			}
		});//closing the setOnClickListener method

		// Send the user to the date/time settings screen when automatic time is turned off
		try {
			// The AUTO_TIME value is read as a string, and "0" means automatic date and time is
			// off. A null value, meaning the setting is absent, does not redirect.
			String timeSettings = android.provider.Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
			System.out.println("timeSettings===" + timeSettings);
			if (timeSettings != null && timeSettings.contentEquals("0"))
			{
				System.out.println("contentEquals===");
				Intent callGPSSettingIntent = new Intent(this ,AutoUpdateDateTimeActivity.class);
				// NEW_TASK with CLEAR_TASK drops this activity from the task, so Back cannot
				// return here while the clock setting is off.
				callGPSSettingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(callGPSSettingIntent);
			}
		}
		catch(Exception e){
		}

		String timeSettings = android.provider.Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
		System.out.println("timeSettings===" + timeSettings);
		if (timeSettings != null && timeSettings.contentEquals("0")) {
			{System.out.println("contentEquals===");
				Intent callGPSSettingIntent = new Intent(this, AutoUpdateDateTimeActivity.class);
				callGPSSettingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(callGPSSettingIntent);

			}
		}
	}
}
