/*
 * Drives a contact screen for distributor, retailer, sub-retailer and farmer records. It fills one
 * shared list, rowItems, either from three local tables (place, Favrate_dealer,
 * Favrate_dealer_Near_BY) or from server pages fetched by the AsyncTask classes at the end. Level
 * dialogs record the chosen level in type, dealertype and the static selecttype, reset recordform
 * and start a task; each task stores its reply in searchresult, and its onPostExecute passes it to
 * processFinish, FarmerprocessFinish or processSingleFinish, which split the '#' or '!@!'
 * delimited text into SearchItem rows. processFinish and FarmerprocessFinish advance recordform
 * and request the next page themselves while the reply says more records remain. Each loader then
 * builds a new CustomBaseAdapter over rowItems, runs getIndexList to map letters to first
 * positions and displayIndex to draw the side index, whose taps come back to onClick.
 */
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
import java.text.DateFormat;
import java.util.Date;
import android.text.Editable;
import android.text.TextWatcher;
import java.util.Locale;
import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.ImageView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import java.util.UUID;
import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public class TeamUserConatctActivity extends Activity implements OnClickListener, LocationListener {
	/**
	 * inputSearch drives CustomBaseAdapter.filter on every keystroke. edtname, edtcity, edtmobile
	 * and edtadress belong to the search() dialog and are read later by CallWebserviceSingleItem
	 * in its background step.
	 */
	EditText inputSearch, edtname, edtmobile, edtemail, edtadress, edtcity;
	/**
	 * listView shows the main contact rows; list1 is looked up inside the search() dialog.
	 */
	ListView listView, list1;
	/**
	 * The list every loader rebuilds and the adapter displays. Reassigning it before a sync
	 * detaches it from the current adapter, and filter() clears and refills whatever list this
	 * field holds at that moment.
	 */
	List<SearchItem> rowItems;

	/**
	 * Each HTTP call rebuilds these request objects and stores them here, so they hold only the
	 * most recent request.
	 */
	List<NameValuePair> nameValuePairs;
	StringBuffer buffer;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	/**
	 * Consulted before each network action; a false from isConnectingToInternet turns the action
	 * into a toast or an alert instead.
	 */
	ConnectionDetector cd;

	private Location mLastLocation;
	private PendingIntent pendingIntent;
	private String server_domain;
	//protocol
	private String protocol;

	private LocationRequest mLocationRequest;

	private long UPDATE_INTERVAL = 30000; /* 30 secs */
	private long FASTEST_INTERVAL = 6000; /* 6 secs */

	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	/**
	 * Request code passed to the Play services error dialog in checkPlayServices.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	SessionManager session;
	FusedLocationProviderClient fusedLocationClient;
	private static String Selectedcode;
	LinearLayout linearradio;
	/**
	 * dealername, mobile_number, address and city_name are copied from a tapped row or a
	 * validation reply and passed on as intent extras. Because they are static, they keep their
	 * last values across instances of this screen.
	 */
	private static String dealername;
	private static String mobile_number;
	private static String address;
	private static String city_name;

	/**
	 * Record id of the chosen contact, taken from a row's type recid or from the "recid" key of a
	 * validation reply.
	 */
	private static String type_recid;
	/**
	 * Colour strings from the login row. Each must be text that Color.parseColor accepts, such as
	 * "#RRGGBB", because parseColor throws IllegalArgumentException on anything else and the
	 * dialogs call it directly.
	 */
	private String actionbarcolor;
	private String submitcolor;
	private String activitybuttoncolor;


	// flag for GPS status

	private static final int PICK_LOCATION = 1;
	/**
	 * Provider flags refreshed by Favrate_dealer and Favrate_dealer_Near_BY each time they run;
	 * when both are false, those methods call showSettingsAlert.
	 */
	boolean isGPSEnabled = false;

	// flag for network status
	boolean isNetworkEnabled = false;

	boolean canGetLocation = false;

	/**
	 * Last network-provider position, kept between calls. While it is non-null, the fused lookup
	 * in the two favourite methods is skipped, so lat and longe keep the values they had before.
	 */
	Location location; // location
	double latitude; // latitude
	double longitude; // longitude

	Boolean isInternetPresent = false;
	// Declaring a Location Manager
	protected LocationManager locationManager;
	/**
	 * Raw reply body of the last CallWebservice, FarmerCallWebservice or CallWebserviceSingleItem
	 * run, or the marker "timeout" or "server" after a failure. The onPostExecute methods route on
	 * it, and processFinish and processSingleFinish parse it from this field rather than from
	 * their parameter.
	 */
	private String searchresult;
	private String productresult;
	/**
	 * Chooses which SearchItem field filter() matches: "Search Name", "Search Code", "Search City"
	 * or "Search Mobile". With any other value, every non-empty query matches nothing, because no
	 * branch adds a row.
	 */
	private static String filter_variable;
	/**
	 * Level code sent as the "type" parameter and written into parsed rows. The level buttons set
	 * it to "DISTRIBUTOR", "RETAILER", "SUB-RETAILER" or "FARMER", but search() overwrites it with
	 * the display text of mytype.
	 */
	private String type;
	/**
	 * Display name of the current level (kdistributor, kretailor, ksubretailor or "Farmer"),
	 * passed on as "selectedkey" or "keytype". It is static and several paths rewrite it, getView
	 * among them for every row it draws, so it holds the value from the last writer.
	 */
	private static String selecttype;
	// for Listview alphabets
	ArrayList<String> Alphabetical;

	/**
	 * Replaced by every loader. The TextWatchers read this field when they fire, so they always
	 * filter the newest adapter.
	 */
	CustomBaseAdapter adapter;
	ProgressDialog prg;
	/**
	 * Null until a Show Contacts choice or a farmer sync sets it to "true". After that, btn_sink
	 * restarts a dealer sync directly with the last type instead of opening the Visits dialog.
	 */
	private static String showcontact;
	private static String farmer_module_status;
	TextView mytype;
	/**
	 * Paging offset sent as "record_from", kept as a decimal string. "0" starts from the first
	 * page, and processFinish and FarmerprocessFinish advance it after each page, so it must stay
	 * numeric for Integer.parseInt.
	 */
	String recordform = "";



	final Context context = this;
	DatabaseHandler db;
	Uri imageUri;
	String locationpic;
	private Bitmap bitmap;
	/**
	 * Maps each letter to the position of its first row. getIndexList builds it, and displayIndex
	 * and onClick read it.
	 */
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
	/**
	 * Built with the activity as its context when the object is constructed, before onCreate runs;
	 * onCreate reads the web service row and the login row through it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Each flag holds "true" when the matching local table had no rows in the last load and
	 * "false" otherwise; the empty view is shown only when all three are "true".
	 */
	private static String dealer_list;
	private static String dealer_retailer_list;
	private static String dealer_sub_retailer_list;
	private static String dealer_farmer_list;
	TextView txttype;
	/**
	 * Level code of the last record read by a loader or chosen in dealerSearch. Validate sends it
	 * as "type" and maps it to selecttype on success.
	 */
	private static String dealertype;
	/**
	 * Last sync time string from the session, shown in synbottomtext at start-up.
	 */
	private static String syndate_date;
	/**
	 * Session flag. When it is "true" and the device is online, the action bar title leaves out
	 * the offline tag.
	 */
	private static String offline_online_variable;
	private static String firebase_database_url;
	private static String firebase_storage_url;

	/**
	 * Comes from the "user_recid" intent extra and is sent as "user_recid" with every request.
	 */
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
	/**
	 * Display names for the three levels, used as button labels, dialog titles, search hints and
	 * selecttype values.
	 */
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
	/**
	 * Copied from the login row and forwarded unchanged as a request parameter by every service
	 * call.
	 */
	private static String showselfcontactsonly;
	Button btn1, btn2,btn3, btn_syn_bottom, btn_favraite, btn_beatplan,button_farmer;
	/**
	 * The contact's ask-for-GPS value, taken from a validation reply or a tapped row and forwarded
	 * as "keygpsasking".
	 */
	private static String gpsasking;

	Button synbottomtext,btn_sink;

	Button image_favraite;
	/**
	 * Search terms read from the search() dialog fields in CallWebserviceSingleItem and posted as
	 * name, city, mobile and address.
	 */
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
	/**
	 * Holds the last rounded value of miles times 1000 computed by Favrate_dealer_Near_BY, which
	 * compares it with 10000.
	 */
	double meter1;
	/**
	 * Star toggle state for btn_favraite: "0" means the next tap loads favourites through
	 * Favrate_dealer, "1" means it goes back to the full list through place().
	 */
	String favourite_value="0";

	/**
	 * Sets up the screen. It reads the server and login settings from the local database, falls
	 * back to defaults, sets the action bar title and attaches the click handlers. Last, it sends
	 * the user to a date and time screen when automatic time is off. The contact list stays empty
	 * until one of the handlers loads it.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_visit);
		// Fused client whose getLastLocation is queried by Favrate_dealer and
		// Favrate_dealer_Near_BY.
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		cd = new ConnectionDetector(getApplicationContext());
		session = new SessionManager(getApplicationContext());
		// These statics outlive the activity instance, so they are reset on each creation;
		// filter_variable restarts in name mode.
		dealer_list="false";
		dealer_retailer_list="false";
		dealer_sub_retailer_list="false";
		dealer_farmer_list="false";
		filter_variable="Search Name";



		// Shared progress dialog shown by each AsyncTask's onPreExecute; showcustomalert can
		// replace it with a different dialog.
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


		// Only the first web service row is read. A failure while reading it is ignored, and the
		// defaults below apply.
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
		// Blank or missing values fall back to fixed defaults, so the URL builders in the tasks
		// get a non-null domain and protocol.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}

		// Session values read later for the last sync time and the online flag.
		HashMap<String, String> user = session.getlogindetails();

		ArrayList<LoginDetails> contacts = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + contacts.size());
		// contacts.get(0) throws on an empty table. The empty catch then leaves the failing field
		// and all later ones unset, and the statics keep whatever an earlier instance stored in
		// them.
		try {
			kclientid = contacts.get(0).getClientid();

			khostname = contacts.get(0).getHost();
			 firebase_database_url = contacts.get(0).getFirebase_database_url();
			 firebase_storage_url = contacts.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			// Only null is replaced; an empty string from the row is kept.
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

		// getExtras() returns null when the intent carries no extras, and the exception that
		// follows is swallowed, leaving kuserid and kusername unchanged.
		try {
			kuserid = getIntent().getExtras().getString("user_recid");
			kusername = getIntent().getExtras().getString("user_name");

			System.out.println("dbuserid" + kuserid);
		} catch (Exception e) {

		}

		syndate_date = user.get("synk_date_time");
		offline_online_variable = user.get("offline_online_varibale");


		System.out.println("showselfcontactsonly" + showselfcontactsonly);

		// Shows the stored sync time; a null value leaves the text blank.
		synbottomtext.setText(syndate_date);
		try {
			System.out.println("khostname==" + khostname);
			// First dot-separated label of the host, used in the title; a host of "alpha.beta.com"
			// gives "alpha". A null host, an unparseable colour or a missing action bar all end in
			// the empty catch, and the default title stays.
			String part1 = khostname.split("\\.")[0];
			System.out.println("part1part1" + part1);

			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				// The online title without the offline tag is used only when there is a connection
				// and the flag is exactly "true"; with no connection the offline title is used
				// whatever the flag says. A null flag lands in the catch.
				if (offline_online_variable.equals("true")) {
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

		// Add Contacts opens the level dialog that starts NewUserActivity.
		text_new_user.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				NewdealerCreate();
			}
		});

		// Advanced search needs a connection because the code validation and detail search that
		// follow it go to the server.
		text_advance_searh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {

					dealerSearch();


				}else {
					Toast.makeText(getApplicationContext(), "It can not work offline mode. ", Toast.LENGTH_LONG).show();

				}
			}
		});

		// Greys the star because the list about to load is not the favourites view.
		// favourite_value is left as it was, so the next star tap still follows its earlier state.
		text_sync_contact.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent){
					btn_favraite.setBackgroundResource(R.drawable.star_grey);
					Visits();
				}else {
					Toast.makeText(getApplicationContext(), "It can not work offline mode.", Toast.LENGTH_LONG).show();
				}
			}
		});

		// Reloads from the server. Before any Show Contacts or farmer choice has set showcontact,
		// it opens the timed Visits dialog instead.
		btn_sink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent){
					if(showcontact != null)

					{
						// Restarts paging from the first page with an empty list, keeping whatever
						// type the last choice set.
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

		// Switches between the favourites view and the full local list on each tap, flipping
		// favourite_value and the star image together.
		btn_favraite.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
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
		// Shows local contacts inside the distance cutoff around the current position.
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
		// Opens a popup menu that picks which field the search box matches.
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
						// Each choice changes only the hint and filter_variable. The current list
						// is not filtered again until the search text next changes.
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
			// The AUTO_TIME setting reads "0" when automatic time is off. In that case
			// AutoUpdateDateTimeActivity replaces this screen in a cleared task, and onCreate
			// returns early.
			String timeSettings = android.provider.Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
			System.out.println("timeSettings===" + timeSettings);
			if (timeSettings != null && timeSettings.contentEquals("0"))
			{
				System.out.println("contentEquals===");
				Intent callGPSSettingIntent = new Intent(this ,AutoUpdateDateTimeActivity.class);
				callGPSSettingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(callGPSSettingIntent);
				return;
			}
		}
		catch(Exception e){
		}

		// Reached only when the guarded check above did not return. With the setting unchanged,
		// that means the check threw before it could test the value.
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
	/**
	 * Shows the Show Contacts dialog with one button per enabled level, plus Farmer when the
	 * module is on. A choice records the level, sets showcontact, resets paging and rowItems,
	 * starts the matching sync task and closes the dialog. The star is greyed first because the
	 * list will be replaced.
	 */
	public void group_searh()
	{
		btn_favraite.setBackgroundResource(R.drawable.star_grey);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);
		// Looks up the platform's title divider and title views by name through getIdentifier,
		// since they are not part of the app layout; both lookups depend on the dialog having a
		// platform title bar.
		View title = dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/titleDivider", null, null ) );
		title.setTop(250);
		title.setBackgroundColor(getResources().getColor(R.color.orange));

		TextView titlee = (TextView) dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/title", null, null ) );
		titlee.setTextColor(getResources().getColor(R.color.orange));
		titlee.setTextSize(15);
		titlee.setText("Show Contacts");
		btn1=(Button)dialog.findViewById(R.id.button1);
		btn2=(Button)dialog.findViewById(R.id.button2);
		btn3=(Button)dialog.findViewById(R.id.button3);
		button_farmer=(Button)dialog.findViewById(R.id.button_farmer);
		Button show_all=(Button)dialog.findViewById(R.id.btn_all); show_all.setVisibility(View.VISIBLE);
		btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);

		// activitybuttoncolor and activitytext_color come from the login row; Color.parseColor
		// throws IllegalArgumentException for text it cannot parse, and nothing in this method
		// catches it.
		show_all.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn1.setTextColor(Color.parseColor(activitytext_color));
		btn2.setTextColor(Color.parseColor(activitytext_color));
		btn3.setTextColor(Color.parseColor(activitytext_color));
		show_all.setTextColor(Color.parseColor(activitytext_color));

		btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btn_beatplan.setTextColor(Color.parseColor(activitytext_color));

		button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		button_farmer.setTextColor(Color.parseColor(activitytext_color));


		// txttype and mytype are dialog views that record the chosen level code and display name;
		// search() later reads mytype to set type.
		txttype = (TextView) dialog.findViewById(R.id.txttype);
		mytype = (TextView) dialog.findViewById(R.id.mytype);
		// knumofdealer lists the enabled dealer levels (1 distributor, 2 retailer, 3 sub-retailer)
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
		// Farmer is offered only when the farmer module status is exactly "1". The null test comes
		// first, so a missing value just leaves the button hidden.
		if(farmer_module_status !=null && farmer_module_status.equals("1"))
		{
			button_farmer.setVisibility(View.VISIBLE);
			button_farmer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					txttype.setText("FARMER");
					mytype.setText("Farmer");

					// Stores btn1's label as the master type, even on the farmer path.
					String val = (String) btn1.getText();

					session.cretemastertype(val);
					// With type fixed to "FARMER", only the last branch of the chain can match, so
					// selecttype becomes "Farmer".
					type="FARMER";
					if(type.equals("DISTRIBUTOR"))
					{
						selecttype=kdistributor;
					}
					else if(type.equals("RETAILER"))
					{
						selecttype=kretailor;
					}
					else if(type.equals("SUB-RETAILER"))
					{
						selecttype=ksubretailor;
					}
					else if(type.equals("FARMER"))
					{
						selecttype="Farmer";
					}

					// showcontact makes later btn_sink taps restart a sync directly. recordform
					// "0" and a fresh rowItems start paging over from an empty list.
					showcontact="true";
					recordform="0";
					rowItems = new ArrayList<SearchItem>();
					// FarmerCallWebservice posts to the farmer service, and its reply goes through
					// FarmerprocessFinish.
					new FarmerCallWebservice().execute();
					dialog.cancel();
				}
			});

		}
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String val = (String) btn1.getText();
				session.cretemastertype(val);

				// type is assigned just before the chain, so only the first branch can match and
				// selecttype becomes kdistributor. The other level handlers follow the same
				// pattern with their own literal.
				type="DISTRIBUTOR";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}

				showcontact="true";
				recordform="0";
				rowItems = new ArrayList<SearchItem>();
				// Starts the first page; processFinish keeps requesting further pages while the
				// reply says more records remain.
				new CallWebservice().execute();
				dialog.cancel();


			}
		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String val = (String) btn2.getText();
				session.cretemastertype(val);
				type="RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				showcontact="true";
				recordform="0";
				rowItems = new ArrayList<SearchItem>();
				new CallWebservice().execute();
				dialog.cancel();
			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String val = (String) btn3.getText();
				session.cretemastertype(val);
				type="SUB-RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				showcontact="true";
				recordform="0";
				rowItems = new ArrayList<SearchItem>();
				new CallWebservice().execute();
				dialog.cancel();
			}
		});
		// show_all was made visible above but is hidden again before the dialog opens, so it does
		// not appear in this dialog.
		show_all.setVisibility(View.GONE);
		show_all.setOnClickListener(new View.OnClickListener()
		{


			@Override
			public void onClick(View arg0) {
				dialog.cancel();

			}
		});
		dialog.show();



	}
	/**
	 * Shows an Add Contacts dialog with the same level buttons. A choice records the level and
	 * opens NewUserActivity with the level's display name as "selectedkey". Only the distributor
	 * button closes the dialog afterwards; the other two leave it open behind the new screen.
	 */
	public void NewdealerCreate()
	{

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);
		View title = dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/titleDivider", null, null ) );
		title.setTop(250);
		title.setBackgroundColor(getResources().getColor(R.color.orange));

		TextView titlee = (TextView) dialog.findViewById( dialog.getContext().getResources().getIdentifier( "android:id/title", null, null ) );
		titlee.setTextColor(getResources().getColor(R.color.orange));
		titlee.setTextSize(15);
		titlee.setText("Add Contacts");
		btn1=(Button)dialog.findViewById(R.id.button1);
		btn2=(Button)dialog.findViewById(R.id.button2);
		btn3=(Button)dialog.findViewById(R.id.button3);
		btn_beatplan=(Button)dialog.findViewById(R.id.beatplanid);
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

		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String val = (String) btn1.getText();
				session.cretemastertype(val);

				type="DISTRIBUTOR";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				// selectedkey carries the display name, not the level code.
				Intent intent=new Intent(TeamUserConatctActivity.this,NewUserActivity.class);
				intent.putExtra("selectedkey",selecttype);
				startActivity(intent);
				dialog.cancel(); 

			}



		});
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String val = (String) btn2.getText();
				session.cretemastertype(val);
				type="RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}

				Intent intent=new Intent(TeamUserConatctActivity.this,NewUserActivity.class);
				intent.putExtra("selectedkey",selecttype);
				startActivity(intent);

			}
		});
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String val = (String) btn3.getText();
				session.cretemastertype(val);
				type="SUB-RETAILER";
				if(type.equals("DISTRIBUTOR"))
				{
					selecttype=kdistributor;
				}
				else if(type.equals("RETAILER"))
				{
					selecttype=kretailor;
				}
				else if(type.equals("SUB-RETAILER"))
				{
					selecttype=ksubretailor;
				}
				Intent intent=new Intent(TeamUserConatctActivity.this,NewUserActivity.class);
				intent.putExtra("selectedkey",selecttype);
				startActivity(intent);
			}
		});

		dialog.show();



	}
	/* Start Sync Records */
	public void SyncDealer(){
		// Builds a Sync Contacts dialog like Visits, but its level buttons neither stamp a sync
		// time nor set showcontact; only the farmer button sets it. Each choice resets paging and
		// rowItems, starts the sync task and closes the dialog.
		final Dialog dialog = new Dialog(TeamUserConatctActivity.this);
		dialog.setContentView(R.layout.myvisit);
		// getIdentifier returns 0 when no resource of that name exists.
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog.getContext().getResources()
		    .getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Sync Contacts");
		btn1= (Button) dialog.findViewById(R.id.button1);
		btn2= (Button) dialog.findViewById(R.id.button2);
		btn3= (Button) dialog.findViewById(R.id.button3);
		button_farmer= (Button) dialog.findViewById(R.id.button_farmer);  
		btn_beatplan= (Button) dialog.findViewById(R.id.beatplanid);  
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

	     if(knumofdealer.equals("12")){
	    	 btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	   btn1.setText(kdistributor);
		       btn2.setText(kretailor);
	    }else if(knumofdealer.equals("13")){
	    	btn1.setVisibility(View.VISIBLE);
	    	btn3.setVisibility(View.VISIBLE);
	    	 btn1.setText(kdistributor);
		       btn3.setText(ksubretailor);
	    }else  if(knumofdealer.equals("123")){
	    	btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  btn1.setText(kdistributor);
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }else  if(knumofdealer.equals("23")){
	    	
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }
	     // Tests for null first, then for exactly "1", before offering the farmer button.
	     if (farmer_module_status!=null)
			{
			if (farmer_module_status.equals("1"))
			{
				button_farmer.setVisibility(View.VISIBLE);
				button_farmer.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						txttype.setText("FARMER");
						mytype.setText("Farmer");
						// As in group_searh, btn1's label is stored as the master type on the
						// farmer path.
						String dter= (String) btn1.getText();
						session.cretemastertype(dter);
						 type= "FARMER";
							 if (type.equals("DISTRIBUTOR")) {
							 	selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							else if (type.equals("FARMER")) {
								selecttype = "Farmer";
							}
							 // The farmer path sets showcontact, resets recordform and runs
							 // FarmerCallWebservice rather than CallWebservice.
							 showcontact="true";
							 recordform="0";
					    rowItems=new ArrayList<SearchItem>();
						new FarmerCallWebservice().execute();	
						dialog.cancel();
					}});
			}}
		
		btn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {  
				
				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String dter= (String) btn1.getText();
				session.cretemastertype(dter);
			  type= "DISTRIBUTOR";
				 if (type.equals("DISTRIBUTOR")) {
				 	selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				 // Because showcontact is not set here, a later btn_sink tap still opens the
				 // Visits dialog unless some other path has set it.
				 recordform = "0"; 
				 rowItems=new ArrayList<SearchItem>();
				new CallWebservice().execute();
				dialog.cancel();

				
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String dter= (String) btn2.getText();
				session.cretemastertype(dter);		    
			
				 type= "RETAILER";
				 if (type.equals("DISTRIBUTOR")) {
					 	selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
					 recordform="0"; 
					 rowItems=new ArrayList<SearchItem>();
					new CallWebservice().execute();	
					dialog.cancel();
		    
			}
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {		            	

				     txttype.setText("SUB-RETAILER");
				     mytype.setText(ksubretailor);
					 String dter= (String) btn3.getText();
					 session.cretemastertype(dter);
			
					 type= "SUB-RETAILER";
					 if (type.equals("DISTRIBUTOR")) {
					 	selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
						 recordform="0";
						 rowItems=new ArrayList<SearchItem>();
						new CallWebservice().execute();	
						dialog.cancel();
					 								
			}
		});
		dialog.show();
	}
	/* End Sync Records */

	
	/* Start Sync visits */

	public void Visits() {
		
		// Opens the timed Sync contacts dialog. It shows the list container and hides the empty
		// view before any data arrives. The level buttons stamp the current time into the footer
		// and the session before starting a fresh dealer sync; the farmer button starts a farmer
		// sync without a timestamp.
		linearLayout.setVisibility(View.VISIBLE);
		relativeLayout.setVisibility(View.GONE);
		final Dialog dialog = new Dialog(TeamUserConatctActivity.this);
		dialog.setContentView(R.layout.myvisit);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog.getContext().getResources()
		    .getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText("Sync contacts");
		btn1= (Button) dialog.findViewById(R.id.button1);
		btn2= (Button) dialog.findViewById(R.id.button2);
		btn3= (Button) dialog.findViewById(R.id.button3);
		button_farmer= (Button) dialog.findViewById(R.id.button_farmer);
		btn_beatplan= (Button) dialog.findViewById(R.id.beatplanid);  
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

	     if(knumofdealer.equals("12")){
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
	    else  if(knumofdealer.equals("123"))
	    {
	    	btn1.setVisibility(View.VISIBLE);
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  btn1.setText(kdistributor);
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }
	    else  
	    	if(knumofdealer.equals("23")){
	    	
	    	 btn2.setVisibility(View.VISIBLE);
	    	 btn3.setVisibility(View.VISIBLE);
	    	
	    	  
		       btn2.setText(kretailor);
		       btn3.setText(ksubretailor);
	    	 
	     }
	     
	     
	     if (farmer_module_status!=null)
			{
			if (farmer_module_status.equals("1"))
			{
				button_farmer.setVisibility(View.VISIBLE);
				button_farmer.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						txttype.setText("FARMER");
						mytype.setText("Farmer");
						
						String dter= (String) btn1.getText();
						session.cretemastertype(dter);
						 type= "FARMER";
							 if (type.equals("DISTRIBUTOR")) {
							 	selecttype = kdistributor;
							} else if (type.equals("RETAILER")) {
								selecttype = kretailor;
							} else if (type.equals("SUB-RETAILER")) {
								selecttype = ksubretailor;
							}
							else if (type.equals("FARMER")) {
								selecttype = "Farmer";
							}
							 showcontact="true";
							 recordform="0";
					    rowItems=new ArrayList<SearchItem>();
						new FarmerCallWebservice().execute();	
						dialog.cancel();
					}});
			}}
		
		btn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {


				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				
				String dter= (String) btn1.getText();
			session.cretemastertype(dter);
				DateFormat dateFormat = null; 
			       
				// getDateTimeInstance uses the device locale's default date and time style. The
				// resulting text goes to the footer and to the session through CreteSyncDateTime,
				// as display text only.
				dateFormat = DateFormat.getDateTimeInstance();
				String localTime = dateFormat.format(new Date());
				synbottomtext.setText(localTime);
				session.CreteSyncDateTime(localTime);
			    type= "DISTRIBUTOR";
				 if (type.equals("DISTRIBUTOR")) {
				 	selecttype = kdistributor;
				} else if (type.equals("RETAILER")) {
					selecttype = kretailor;
				} else if (type.equals("SUB-RETAILER")) {
					selecttype = ksubretailor;
				}
				 recordform = "0";
				 rowItems=new ArrayList<SearchItem>();
			    
				new CallWebservice().execute();
				dialog.cancel();

			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {


				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String dter= (String) btn2.getText();
				
				session.cretemastertype(dter);
			
			     
			     DateFormat dateFormat = null; 
			       
					dateFormat = DateFormat.getDateTimeInstance();
					String localTime = dateFormat.format(new Date());
					synbottomtext.setText(localTime);
					session.CreteSyncDateTime(localTime);
				    type= "RETAILER";
					 if (type.equals("DISTRIBUTOR")) {
					 	selecttype = kdistributor;
					} else if (type.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (type.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					}
					 recordform="0";
					 rowItems=new ArrayList<SearchItem>();
					new CallWebservice().execute();	
					dialog.cancel();

				

			}
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {

			
				public void onClick(View v) {		
				// Any exception in this handler is swallowed, which can leave the time stamped
				// while no sync was started.
				try {
					txttype.setText("SUB-RETAILER");
					mytype.setText(ksubretailor);
									 String dter= (String) btn3.getText();
									 session.cretemastertype(dter);	
									 DateFormat dateFormat = null; 
								       
									dateFormat = DateFormat.getDateTimeInstance();
									String localTime = dateFormat.format(new Date());
									synbottomtext.setText(localTime);
									session.CreteSyncDateTime(localTime);
									  
									    type= "SUB-RETAILER";
										 if (type.equals("DISTRIBUTOR")) {
										 	selecttype = kdistributor;
										} else if (type.equals("RETAILER")) {
											selecttype = kretailor;
										} else if (type.equals("SUB-RETAILER")) {
											selecttype = ksubretailor;
										}
											 recordform="0";
											 rowItems=new ArrayList<SearchItem>();
											new CallWebservice().execute();	
											dialog.cancel();
										 
				} catch (Exception e) {
				}
					 								
				
			}
		});
		
		dialog.show();
	}

	/* End Sync visits */
	// Shows the dealer, retailer and sub-retailer contacts from the local database
	// with an alphabet index and a search box.
	public void place() {
		// Index letters A to Z in order; getIndexList keeps only the letters that begin some row.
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

		// A fresh handler for this load, closed after the reads; all three tables are read before
		// any rows are built.
		db = new DatabaseHandler(TeamUserConatctActivity.this);
		rowItems = new ArrayList<SearchItem>();
		ArrayList<Dealerdeatiles> dealerlist = db.Get_DEALER();
		ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
		ArrayList<SubReatilerdetailes> sub_retailerlist = db
				.Get_SUB_REATILER();
		// Rows are appended dealer table first, then retailer, then sub-retailer, so the list
		// keeps that grouping and the side index points into it.
		if (dealerlist.size() > 0) {
			System.out.println("dealerdealer=");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealer_list = "false";
			// dealertype ends up as the last row's type, and the chain after the loop maps it to
			// selecttype. After all three blocks, selecttype reflects the last non-empty table.
			dealertype = dealerlist.get(0).getDealer_type();
			for (int i = 0; i < dealerlist.size(); i++) {
				dealerlist.get(i).getId();
				String item1 = dealerlist.get(i).getDealer_name();
				String item2 = dealerlist.get(i).getDealer_code();
				String item4 = dealerlist.get(i).getDealer_city();
				dealertype = dealerlist.get(i).getDealer_type();
				String item19 = dealerlist.get(i).getDealer_type_recid();
				String item8 = dealerlist.get(i).getAsk_for_gps();
				String item3 = dealerlist.get(i).getDist_mobile();
				String item5 = dealerlist.get(i).getDist_contactperson();
				String item6 = dealerlist.get(i).getDist_contactadress();
				String item7 = dealerlist.get(i).getDist_latitude();
				String item9 = dealerlist.get(i).getDist_longitude();
				String item10 = dealerlist.get(i).getDealer_favourite();
				String item11 = dealerlist.get(i).getDealer_branch_recid();
				String item12 = dealerlist.get(i).getDealer_region_recid();

				SearchItem items = new SearchItem(item1, item2, item4,
						dealertype, item19, item8, item3, item5, item6, item7,
						item9, item10, item11, item12);

				rowItems.add(items);
			}

			if (dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}
		} else {
			// An empty table only sets its flag to "true"; nothing else changes for it.
			dealer_list = "true";

		}

		if (retailerlist.size() > 0) {
			System.out.println("retailerre===");
			dealer_retailer_list = "false";
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = retailerlist.get(0).getDealer_type();
			for (int i = 0; i < retailerlist.size(); i++) {
				retailerlist.get(i).getId();
				String item1 = retailerlist.get(i).getDealer_name();
				String item2 = retailerlist.get(i).getDealer_code();
				String item4 = retailerlist.get(i).getDealer_city();
				dealertype = retailerlist.get(i).getDealer_type();
				String item19 = retailerlist.get(i).getDealer_type_recid();
				String item8 = retailerlist.get(i).getAsk_for_gps();
				String item3 = retailerlist.get(i).getDist_mobile();
				String item5 = retailerlist.get(i).getDist_contactperson();
				String item6 = retailerlist.get(i).getDist_contactadress();
				String item7 = retailerlist.get(i).getDist_latitude();
				String item9 = retailerlist.get(i).getDist_longitude();
				String item10 = retailerlist.get(i).getDealer_favourite();
				String item11 = retailerlist.get(i).getDealer_branch_recid();
				String item12 = retailerlist.get(i).getDealer_region_recid();

				SearchItem items = new SearchItem(item1, item2, item4,
						dealertype, item19, item8, item3, item5, item6, item7,
						item9, item10, item11, item12);
				rowItems.add(items);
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
		if (sub_retailerlist.size() > 0) {
			dealer_sub_retailer_list = "false";
			System.out.println("retailerre===");
			linearLayout.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
			dealertype = sub_retailerlist.get(0).getDealer_type();
			for (int i = 0; i < sub_retailerlist.size(); i++) {
				sub_retailerlist.get(i).getId();
				String item1 = sub_retailerlist.get(i).getDealer_name();
				String item2 = sub_retailerlist.get(i).getDealer_code();
				String item4 = sub_retailerlist.get(i).getDealer_city();
				dealertype = sub_retailerlist.get(i).getDealer_type();
				String item19 = sub_retailerlist.get(i).getDealer_type_recid();
				String item8 = sub_retailerlist.get(i).getAsk_for_gps();
				String item3 = sub_retailerlist.get(i).getDist_mobile();
				String item5 = sub_retailerlist.get(i).getDist_contactperson();
				String item6 = sub_retailerlist.get(i).getDist_contactadress();
				String item7 = sub_retailerlist.get(i).getDist_latitude();
				String item9 = sub_retailerlist.get(i).getDist_longitude();
				String item10 = sub_retailerlist.get(i).getDealer_favourite();
				String item11 = sub_retailerlist.get(i)
						.getDealer_branch_recid();
				String item12 = sub_retailerlist.get(i)
						.getDealer_region_recid();

				SearchItem items = new SearchItem(item1, item2, item4,
						dealertype, item19, item8, item3, item5, item6, item7,
						item9, item10, item11, item12);
				rowItems.add(items);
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

		if (dealer_list.equals("true") && dealer_retailer_list.equals("true")
				&& dealer_sub_retailer_list.equals("true")) {
			relativeLayout.setVisibility(View.VISIBLE);
			linearLayout.setVisibility(View.GONE);
			// The cleared text is overwritten at once by the total below, so an empty database
			// shows "Total Contact 0".
			btn_syn_bottom.setText("");

			System.out.println("setVisibility==no");
		} else {
			relativeLayout.setVisibility(View.GONE);
			linearLayout.setVisibility(View.VISIBLE);
			System.out.println("setVisibility==yes");
		}

		// Counts every row of the three tables; for example, 3 dealers, 5 retailers and no
		// sub-retailers give "Total Contact 8".
		int total = dealerlist.size() + retailerlist.size()
				+ sub_retailerlist.size();
		btn_syn_bottom.setText("Total Contact " + total);
		db.close();
		// The new adapter snapshots rowItems as its unfiltered copy, and later filtering works
		// against that snapshot.
		adapter = new CustomBaseAdapter(TeamUserConatctActivity.this, rowItems);

		listView.setAdapter(adapter);
		// Order matters: displayIndex reads the mapIndex that getIndexList builds.
		getIndexList(Alphabetical);
		displayIndex();

		// addTextChangedListener adds to earlier watchers rather than replacing them, so each load
		// leaves one more watcher on inputSearch. All of them filter whatever adapter the field
		// holds when they fire.
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				adapter.filter(text);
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
	}
	// Favrate_dealer loads the favourite dealer, retailer and sub-retailer contacts, works out their
	// distances from the current position, fills the contact list and wires up the search box.
    public void Favrate_dealer() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        // With neither provider enabled, the settings prompt appears, but the method still goes on
        // to build the favourites list using whatever lat and longe already hold.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPSEnabled && !isNetworkEnabled) {

            showSettingsAlert();

        } else {
            this.canGetLocation = true;

            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");


                // The fused lookup runs only while the location field is empty. Once the network
                // branch has stored a position there, GPS-on calls reuse the earlier lat and
                // longe.
                if (location == null) {

                    // Without either location permission, the method returns before any list is
                    // built, leaving the previous list on screen.
                    if (ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // getLastLocation answers later on the main thread, after this method has
                    // built the list, so the position it delivers only affects the next call. On
                    // the first call after start, lat is still null and every distance shows "NA".
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location myLocation) {
                            if (myLocation != null) {
                                // Logic to handle location object
                                latitude = myLocation.getLatitude();
                                longitude = myLocation.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);
                                System.out.println("latitude===" + lat + "gpslonge==" + longe);

                            } else {
                                if (ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // No fused location yet, fall back to the network provider
                                Location location = locationManager
                                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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
                    // Read synchronously and stored in the field, so lat and longe are ready for
                    // the distance pass below in this same call.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                    }
                }


            }
        }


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
        // A fresh handler for this load, closed after the three reads.
        db = new DatabaseHandler(this);
        rowItems = new ArrayList<SearchItem>();

        ArrayList<Dealerdeatiles> dealerlist = db.Get_DEALER();
        ArrayList<Retailerdeatiles> selrelailer = db
                .Get_REATILER();
        ArrayList<SubReatilerdetailes> selsubrelailer = db
                .Get_SUB_REATILER();
        int listIndex = 0;
        if (dealerlist.size() > 0) {
            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_list = "false";
            listIndex = 0;
            // dealertype starts from the first row, favourite or not, and only favourite rows
            // update it before the selecttype chain.
            dealertype = dealerlist.get(listIndex).getDealer_type();


            for (int i = 0; i < dealerlist.size(); i++) {

                // Only rows whose favourite value is exactly "1" are listed; a null value throws
                // here, and this method has no catch for it.
                String favorite = dealerlist.get(i).getDealer_favourite();

                if (favorite.equals("1")) {
                    dealerlist.get(i).getId();
                    String blogslugname = dealerlist.get(i).getDealer_name();
                    String dealer_code = dealerlist.get(i).getDealer_code();
                    String dealer_city = dealerlist.get(i).getDealer_city();
                    dealertype = dealerlist.get(i).getDealer_type();
                    String dealer_type_recid = dealerlist.get(i).getDealer_type_recid();
                    String ask_for_gps = dealerlist.get(i).getAsk_for_gps();
                    String contact = dealerlist.get(i).getDist_mobile();
                    String contactperson = dealerlist.get(i).getDist_contactperson();
                    String contactAdress = dealerlist.get(i).getDist_contactadress();
                    String subbranch = dealerlist.get(i).getDist_latitude();
                    String value = dealerlist.get(i).getDist_longitude();
                    String branch_recid = dealerlist.get(i).getDealer_branch_recid();
                    String region_recid = dealerlist.get(i).getDealer_region_recid();
                    // "NA" in the latitude marks a contact without coordinates, and its distance
                    // is shown as "NA". Only the latitude is checked, so a real latitude with an
                    // "NA" longitude reaches parseDouble. Without a current position yet, the
                    // distance is also shown as "NA".
                    if (subbranch.equals("NA") || lat == null || longe == null) {
                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, "NA");
                        rowItems.add(item);
                    } else {
                        Double fromlatitude11;
                        Double fromlontitude11;
                        // Stored coordinates that reach this branch must parse as numbers; a value
                        // such as "" throws NumberFormatException out of the method.
                        Double fromlatitude22 = Double.parseDouble(subbranch);
                        Double fromlontitude22 = Double.parseDouble(value);
                        fromlatitude11 = Double.parseDouble(lat);
                        fromlontitude11 = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + subbranch);
                        System.out.println("subloginlongitude==" + value);
                        System.out.println("Allloginlongitude== lat11" + fromlatitude11 + "lon11=" + fromlontitude11 + " lat22==" + fromlatitude22 + " long22" + fromlontitude22);


                        Double lat1 = fromlatitude11;
                        Double lat2 = fromlatitude22;
                        Double lon1 = fromlontitude11;
                        Double lon2 = fromlontitude22;

                        // Haversine distance in kilometres
                        Double earthRadius = 6371.0;
                        Double dLat = Math.toRadians(lat2 - lat1);
                        Double dLng = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(dLat / 2) *
                                Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) *
                                        Math.cos(Math.toRadians(lat2)) *
                                        Math.sin(dLng / 2) *
                                        Math.sin(dLng / 2);
                        // c is the central angle in radians; a lies between 0 and 1 for real
                        // coordinates, so the square root and asin are defined.
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        // Dividing by 1 leaves the result in kilometres.
                        Double f = earthRadius * c / 1;
                        // For example, one degree of latitude with equal longitudes gives
                        // c = 0.017453 and f = 111.19 km.
                        Double km = f;
                        System.out.println("kmkmkm" + km);

                        Double calculationMile = km;
                        // ##.## keeps at most two decimals, rounds half-even with a dot as decimal mark
                        // and drops trailing zeros. Going through Double and String.valueOf then
                        // turns 3.5 into "3.5" and 12 into "12.0". Values of 100 or more keep all
                        // their integer digits.
                        DecimalFormat decim = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
                        Double finalAmountVal4 = Double.parseDouble(decim.format(calculationMile));
                        System.out.println("Valuemeter1meter1" + finalAmountVal4);
                        String finalAmountVal5 = String.valueOf(finalAmountVal4);
                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, finalAmountVal5);
                        rowItems.add(item);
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
            dealer_list = "true";
        }

        // Retailer rows go through the same favourite filter and distance steps as the dealer rows
        // above.
        if (selrelailer.size() > 0) {
            System.out.println("retailerre===");
            dealer_retailer_list = "false";
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            listIndex = 0;
            dealertype = selrelailer.get(listIndex).getDealer_type();
            for (int i = 0; i < selrelailer.size(); i++) {

                String favorite = selrelailer.get(i).getDealer_favourite();

                if (favorite.equals("1")) {
                    selrelailer.get(i).getId();
                    String blogslugname = selrelailer.get(i).getDealer_name();
                    String dealer_code = selrelailer.get(i).getDealer_code();
                    String dealer_city = selrelailer.get(i).getDealer_city();
                    dealertype = selrelailer.get(i).getDealer_type();
                    String dealer_type_recid = selrelailer.get(i).getDealer_type_recid();
                    String ask_for_gps = selrelailer.get(i).getAsk_for_gps();
                    String contact = selrelailer.get(i).getDist_mobile();
                    String contactperson = selrelailer.get(i).getDist_contactperson();
                    String contactAdress = selrelailer.get(i).getDist_contactadress();
                    String subbranch = selrelailer.get(i).getDist_latitude();
                    String value = selrelailer.get(i).getDist_longitude();
                    String branch_recid = selrelailer.get(i).getDealer_branch_recid();
                    String region_recid = selrelailer.get(i).getDealer_region_recid();
                    if (subbranch.equals("NA") || lat == null || longe == null) {
                        System.out.println("equalsequals");

                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, "NA");
                        rowItems.add(item);
                    } else {

                        Double fromlatitude11;
                        Double fromlontitude11;
                        Double fromlatitude22 = Double.parseDouble(subbranch);
                        Double fromlontitude22 = Double.parseDouble(value);
                        fromlatitude11 = Double.parseDouble(lat);
                        fromlontitude11 = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + subbranch);
                        System.out.println("subloginlongitude==" + value);
                        System.out.println("Allloginlongitude== lat11" + fromlatitude11 + "lon11=" + fromlontitude11 + " lat22==" + fromlatitude22 + " long22" + fromlontitude22);


                        Double lat1 = fromlatitude11;
                        Double lat2 = fromlatitude22;
                        Double lon1 = fromlontitude11;
                        Double lon2 = fromlontitude22;

                        // Haversine distance in kilometres
                        Double earthRadius = 6371.0;
                        Double dLat = Math.toRadians(lat2 - lat1);
                        Double dLng = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(dLat / 2) *
                                Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) *
                                        Math.cos(Math.toRadians(lat2)) *
                                        Math.sin(dLng / 2) *
                                        Math.sin(dLng / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double f = earthRadius * c / 1;
                        Double km = f;
                        System.out.println("kmkmkm" + km);

                        Double calculationMile = km;
                        DecimalFormat decim = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
                        Double finalAmountVal4 = Double.parseDouble(decim.format(calculationMile));
                        System.out.println("Valuemeter1meter1" + finalAmountVal4);
                        String finalAmountVal5 = String.valueOf(finalAmountVal4);
                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, finalAmountVal5);
                        rowItems.add(item);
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
        // Sub-retailer rows follow the same favourite filter and distance steps again.
        if (selsubrelailer.size() > 0) {
            dealer_sub_retailer_list = "false";

            System.out.println("retailerre===");


            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            listIndex = 0;
            dealertype = selsubrelailer.get(listIndex).getDealer_type();

            for (int i = 0; i < selsubrelailer.size(); i++) {

                String favorite = selsubrelailer.get(i).getDealer_favourite();

                if (favorite.equals("1")) {
                    selsubrelailer.get(i).getId();
                    String blogslugname = selsubrelailer.get(i).getDealer_name();
                    String dealer_code = selsubrelailer.get(i).getDealer_code();
                    String dealer_city = selsubrelailer.get(i).getDealer_city();
                    dealertype = selsubrelailer.get(i).getDealer_type();
                    String dealer_type_recid = selsubrelailer.get(i).getDealer_type_recid();
                    String ask_for_gps = selsubrelailer.get(i).getAsk_for_gps();
                    String contact = selsubrelailer.get(i).getDist_mobile();
                    String contactperson = selsubrelailer.get(i).getDist_contactperson();
                    String contactAdress = selsubrelailer.get(i).getDist_contactadress();
                    String subbranch = selsubrelailer.get(i).getDist_latitude();
                    String value = selsubrelailer.get(i).getDist_longitude();
                    String branch_recid = selsubrelailer.get(i).getDealer_branch_recid();
                    String region_recid = selsubrelailer.get(i).getDealer_region_recid();
                    if (subbranch.equals("NA") || lat == null || longe == null) {
                        System.out.println("equalsequals");

                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, "NA");
                        rowItems.add(item);
                    } else {

                        Double fromlatitude11;
                        Double fromlontitude11;
                        Double fromlatitude22 = Double.parseDouble(subbranch);
                        Double fromlontitude22 = Double.parseDouble(value);
                        fromlatitude11 = Double.parseDouble(lat);
                        fromlontitude11 = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + subbranch);
                        System.out.println("subloginlongitude==" + value);
                        System.out.println("Allloginlongitude== lat11" + fromlatitude11 + "lon11=" + fromlontitude11 + " lat22==" + fromlatitude22 + " long22" + fromlontitude22);


                        Double lat1 = fromlatitude11;
                        Double lat2 = fromlatitude22;
                        Double lon1 = fromlontitude11;
                        Double lon2 = fromlontitude22;

                        // Haversine distance in kilometres
                        Double earthRadius = 6371.0;
                        Double dLat = Math.toRadians(lat2 - lat1);
                        Double dLng = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(dLat / 2) *
                                Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) *
                                        Math.cos(Math.toRadians(lat2)) *
                                        Math.sin(dLng / 2) *
                                        Math.sin(dLng / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double f = earthRadius * c / 1;
                        Double km = f;
                        System.out.println("kmkmkm" + km);

                        Double calculationMile = km;
                        DecimalFormat decim = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
                        Double finalAmountVal4 = Double.parseDouble(decim.format(calculationMile));
                        System.out.println("Valuemeter1meter1" + finalAmountVal4);
                        String finalAmountVal5 = String.valueOf(finalAmountVal4);

                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, finalAmountVal5);
                        rowItems.add(item);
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


        // The flags record whether each table had any rows, so a database with contacts but no
        // favourites still shows the list view, empty.
        if (dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true")) {
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            btn_syn_bottom.setText("");
            System.out.println("setVisibility==no");
        } else {
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);

            System.out.println("setVisibility==yes");
        }

        inputSearch.setHint("Search  Contacts ");
        db.close();
        // The adapter's snapshot contains only the favourite rows, so searching stays within
        // favourites.
        adapter = new CustomBaseAdapter(this, rowItems);
        listView.setAdapter(adapter);
        getIndexList(Alphabetical);
        displayIndex();
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {


                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                btn_syn_bottom.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        // Footer note shown with the favourites list; any keystroke in the search box clears it
        // through the watchers.
        btn_syn_bottom.setText("At these favorite contacts app will try to do auto check in and check out.");

        inputSearch.setHint("Search  Contacts ");


    }
    /**
     * Lists local contacts of all three levels that lie within the distance cutoff of the current
     * position, whatever their favourite value, using the same location lookup as Favrate_dealer.
     * Rows without coordinates are left out entirely.
     */
    public void Favrate_dealer_Near_BY() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");

                // As in Favrate_dealer, the fused answer arrives after this method has finished,
                // so this call measures from lat and longe as they stood before it.
                if (location == null) {
                    if (ActivityCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);
                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);
                                    } else {
                                        if (ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                                && ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        // Fall back to the network provider's last known location
                                        Location loc = locationManager.getLastKnownLocation("network");
                                        if (loc != null) {
                                            latitude = loc.getLatitude();
                                            longitude = loc.getLongitude();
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
                    // A synchronous read, so the position is used in this same call.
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

        // Any exception from here on, including a failure to parse the stored or current
        // coordinates, ends in a short message. The views keep whatever visibility was set before
        // the failure, and no adapter may be attached.
        try {
            Alphabetical = new ArrayList<>();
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

            // A fresh list; only rows inside the cutoff are added to it.
            rowItems = new ArrayList<SearchItem>();

            ArrayList<Dealerdeatiles> users = db.Get_DEALER();
            ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
            ArrayList<SubReatilerdetailes> subretailer = db.Get_SUB_REATILER();
            if (users.size() > 0) {
                System.out.println("dealerdealer=");
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealer_list = "false";
                dealertype = users.get(0).getDealer_type();
                for (int j = 0; j < users.size(); j++) {
                    String dealer_favourite = users.get(j).getDealer_favourite();
                    users.get(j).getId();
                    String dealer_name = users.get(j).getDealer_name();
                    String dealer_code = users.get(j).getDealer_code();
                    String dealer_city = users.get(j).getDealer_city();
                    dealertype = users.get(j).getDealer_type();
                    String dealer_type_recid = users.get(j).getDealer_type_recid();
                    String ask_for_gps = users.get(j).getAsk_for_gps();
                    String dist_mobile = users.get(j).getDist_mobile();
                    String dist_contactperson = users.get(j).getDist_contactperson();
                    String dist_contactadress = users.get(j).getDist_contactadress();
                    String dist_latitude = users.get(j).getDist_latitude();
                    String dist_longitude = users.get(j).getDist_longitude();
                    String dealer_branch_recid = users.get(j).getDealer_branch_recid();
                    String dealer_region_recid = users.get(j).getDealer_region_recid();
                    // Only rows with a real latitude are measured; "NA" rows are skipped rather
                    // than shown without a distance. A null lat or longe makes parseDouble throw,
                    // and the outer catch turns that into the location toast.
                    if (!dist_latitude.equals("NA")) {
                        System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                        Double lat1 = Double.parseDouble(dist_latitude);
                        Double lon1 = Double.parseDouble(dist_longitude);
                        // Here lat1 and lon1 are the contact and lat2 and lon2 the device. The
                        // formula is symmetric, so this order, which is reversed from
                        // Favrate_dealer, gives the same result.
                        Double lat2 = Double.parseDouble(lat);
                        Double lon2 = Double.parseDouble(longe);

                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);
                        System.out.println("Allloginlongitude== lat11" + lat2 + "lon11=" + lon2 + " lat22==" + lat1 + " long22" + lon1);
                        double earthRadius = 6371; //kilometers
                        double dLat = Math.toRadians(lat1 - lat2);
                        double dLng = Math.toRadians(lon1 - lon2);
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double kilometers = earthRadius * c;
                        // 0.62137 converts kilometres into miles, and multiplying by 1000 gives
                        // thousandths of a mile, which is what meter1 and values hold.
                        double mileConversionFactor = 0.62137;
                        double dist = (kilometers / 1) * mileConversionFactor;
                        System.out.println("kmkmkm" + dist);
                        DecimalFormat crunchifyFormatter = new DecimalFormat(
                                "##.##", new DecimalFormatSymbols(Locale.US));
                        String crunchifyOutput = crunchifyFormatter.format(dist * 1000);
                        meter1 = Double.parseDouble(crunchifyOutput);
                        System.out.println("Valuemeter1meter1" + meter1);
                        String meters = String.valueOf(meter1);
                        int values = new Double(meter1).intValue();

                        System.out.println("checkinValuemeter1meter1" + values);
                        // intValue truncates toward zero, so the test keeps rows whose rounded
                        // miles times 1000 is below 10001, about 16.1 km. For example, 8.0123 km
                        // gives 4.9786 miles, 4978.6, values 4978, and the row is kept; 20 km
                        // gives 12427.4, values 12427, and the row is dropped.
                        if (values <= 10000) {
                            DecimalFormat crunchifyFormatter1 = new DecimalFormat(
                                    "##.##", new DecimalFormatSymbols(Locale.US));

                            String crunchifyOutput1 = crunchifyFormatter1.format(kilometers);
                            // The row distance is shown in kilometres, rounded to two decimals. For
                            // example, 8.0123 becomes 8.01.
                            double distance = Double.parseDouble(crunchifyOutput1);
                            System.out.println("Valuemeter1meter1" + distance);
                            String distance_new_location = String.valueOf(distance);

                            SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
                                    dealer_city, dealertype, dealer_type_recid, ask_for_gps,
                                    dist_mobile, dist_contactperson, dist_contactadress, dist_latitude, dist_longitude,
                                    dealer_favourite, dealer_branch_recid, dealer_region_recid, distance_new_location);
                            rowItems.add(rowItem);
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
                dealer_list = "true";
            }
            if (retailerlist.size() > 0) {
                System.out.println("retailerre===");
                dealer_retailer_list = "false";
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealertype = retailerlist.get(0).getDealer_type();
                for (int j = 0; j < retailerlist.size(); j++) {
                    String dealer_favourite = retailerlist.get(j).getDealer_favourite();
                    retailerlist.get(j).getId();
                    String dealer_name = retailerlist.get(j).getDealer_name();
                    String dealer_code = retailerlist.get(j).getDealer_code();
                    String dealer_city = retailerlist.get(j).getDealer_city();
                    dealertype = retailerlist.get(j).getDealer_type();
                    String dealer_type_recid = retailerlist.get(j).getDealer_type_recid();
                    String ask_for_gps = retailerlist.get(j).getAsk_for_gps();
                    String dist_mobile = retailerlist.get(j).getDist_mobile();
                    String dist_contactperson = retailerlist.get(j).getDist_contactperson();
                    String dist_contactadress = retailerlist.get(j).getDist_contactadress();
                    String dist_latitude = retailerlist.get(j).getDist_latitude();
                    String dist_longitude = retailerlist.get(j).getDist_longitude();
                    String dealer_branch_recid = retailerlist.get(j).getDealer_branch_recid();
                    String dealer_region_recid = retailerlist.get(j).getDealer_region_recid();
                    // Retailer rows take the same path as dealer rows: "NA" rows are skipped, and
                    // the rest are kept only within the cutoff.
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        Double lat1 = Double.parseDouble(dist_latitude);
                        Double lon1 = Double.parseDouble(dist_longitude);
                        Double lat2 = Double.parseDouble(lat);
                        Double lon2 = Double.parseDouble(longe);

                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);
                        System.out.println("Allloginlongitude== lat11" + lat2 + "lon11=" + lon2 + " lat22==" + lat1 + " long22" + lon1);
                        double earthRadius = 6371; //kilometers
                        double dLat = Math.toRadians(lat1 - lat2);
                        double dLng = Math.toRadians(lon1 - lon2);
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double kilometers = earthRadius * c;
                        double mileConversionFactor = 0.62137;
                        double dist = (kilometers / 1) * mileConversionFactor;
                        System.out.println("kmkmkm" + dist);
                        DecimalFormat crunchifyFormatter = new DecimalFormat(
                                "##.##", new DecimalFormatSymbols(Locale.US));
                        String crunchifyOutput = crunchifyFormatter.format(dist * 1000);
                        meter1 = Double.parseDouble(crunchifyOutput);
                        System.out.println("Valuemeter1meter1" + meter1);
                        String meters = String.valueOf(meter1);
                        int values = new Double(meter1).intValue();

                        System.out.println("checkinValuemeter1meter1" + values);
                        if (values <= 10000) {
                            DecimalFormat crunchifyFormatter1 = new DecimalFormat(
                                    "##.##", new DecimalFormatSymbols(Locale.US));

                            String crunchifyOutput1 = crunchifyFormatter1.format(kilometers);
                            double distance = Double.parseDouble(crunchifyOutput1);
                            System.out.println("Valuemeter1meter1" + distance);
                            String distance_new_location = String.valueOf(distance);

                            System.out.println("distance===" + distance);
                            SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
                                    dealer_city, dealertype, dealer_type_recid, ask_for_gps,
                                    dist_mobile, dist_contactperson, dist_contactadress, dist_latitude, dist_longitude,
                                    dealer_favourite, dealer_branch_recid, dealer_region_recid, distance_new_location);
                            rowItems.add(rowItem);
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
            if (subretailer.size() > 0) {
                dealer_sub_retailer_list = "false";
                System.out.println("retailerre===");
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealertype = subretailer.get(0).getDealer_type();
                for (int j = 0; j < subretailer.size(); j++) {
                    String dealer_favourite = subretailer.get(j).getDealer_favourite();
                    subretailer.get(j).getId();
                    String dealer_name = subretailer.get(j).getDealer_name();
                    String dealer_code = subretailer.get(j).getDealer_code();
                    String dealer_city = subretailer.get(j).getDealer_city();
                    dealertype = subretailer.get(j).getDealer_type();
                    String dealer_type_recid = subretailer.get(j).getDealer_type_recid();
                    String ask_for_gps = subretailer.get(j).getAsk_for_gps();
                    String dist_mobile = subretailer.get(j).getDist_mobile();
                    String dist_contactperson = subretailer.get(j).getDist_contactperson();
                    String dist_contactadress = subretailer.get(j).getDist_contactadress();
                    String dist_latitude = subretailer.get(j).getDist_latitude();
                    String dist_longitude = subretailer.get(j).getDist_longitude();
                    String dealer_branch_recid = subretailer.get(j).getDealer_branch_recid();
                    String dealer_region_recid = subretailer.get(j).getDealer_region_recid();
                    // Sub-retailer rows take the same path again.
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        System.out.println("subbbbloginlatitude====" + dist_latitude);
                        Double lat1 = Double.parseDouble(dist_latitude);
                        Double lon1 = Double.parseDouble(dist_longitude);
                        Double lat2 = Double.parseDouble(lat);
                        Double lon2 = Double.parseDouble(longe);

                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);
                        System.out.println("Allloginlongitude== lat11" + lat2 + "lon11=" + lon2 + " lat22==" + lat1 + " long22" + lon1);
                        double earthRadius = 6371; //kilometers
                        double dLat = Math.toRadians(lat1 - lat2);
                        double dLng = Math.toRadians(lon1 - lon2);
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double kilometers = earthRadius * c;
                        double mileConversionFactor = 0.62137;
                        double dist = (kilometers / 1) * mileConversionFactor;
                        System.out.println("kmkmkm" + dist);
                        DecimalFormat crunchifyFormatter = new DecimalFormat(
                                "##.##", new DecimalFormatSymbols(Locale.US));
                        String crunchifyOutput = crunchifyFormatter.format(dist * 1000);
                        meter1 = Double.parseDouble(crunchifyOutput);
                        System.out.println("Valuemeter1meter1" + meter1);
                        String meters = String.valueOf(meter1);
                        int values = new Double(meter1).intValue();

                        System.out.println("checkinValuemeter1meter1" + values);
                        if (values <= 10000) {
                            DecimalFormat crunchifyFormatter1 = new DecimalFormat(
                                    "##.##", new DecimalFormatSymbols(Locale.US));

                            String crunchifyOutput1 = crunchifyFormatter1.format(kilometers);
                            double distance = Double.parseDouble(crunchifyOutput1);
                            System.out.println("Valuemeter1meter1" + distance);
                            String distance_new_location = String.valueOf(distance);

                            SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
                                    dealer_city, dealertype, dealer_type_recid, ask_for_gps,
                                    dist_mobile, dist_contactperson, dist_contactadress, dist_latitude, dist_longitude,
                                    dealer_favourite, dealer_branch_recid, dealer_region_recid, distance_new_location);
                            rowItems.add(rowItem);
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
            // The flags record whether a table had rows at all, not whether any row passed the
            // cutoff, so contacts that are all out of range give an empty list rather than the
            // empty view.
            if (dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true")) {
                relativeLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                btn_syn_bottom.setText("");
                System.out.println("setVisibility==no");
            } else {
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                System.out.println("setVisibility==yes");
            }

            // Clears the footer, since no total is shown for the nearby list.
            btn_syn_bottom.setText("");
            inputSearch.setHint("Search Contacts ");
            db.close();

            adapter = new CustomBaseAdapter(TeamUserConatctActivity.this,
                    rowItems);

            listView.setAdapter(adapter);
            getIndexList(Alphabetical);
            displayIndex();

            /**
             * Enabling Search Filter
             * */
            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1,
                                          int arg2, int arg3) {
                    // When user changed the Text
                    String text = inputSearch.getText().toString()
                            .toLowerCase(Locale.getDefault());
                    adapter.filter(text);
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

            inputSearch.setHint("Search  Contacts ");

            // Shown only after the whole list was built without an exception.
            Toast.makeText(getApplicationContext(), "Showing contacts with in the range of 10 KM.", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unable to show nearby contacts. Please check your location.", Toast.LENGTH_LONG).show();
        }
    }

	/**
	 * Asks which level to search, then opens showcustomalert for a code lookup. Each button
	 * records the level code in both type and dealertype, since Validate sends dealertype, and the
	 * display name in selecttype, which also titles the next dialog.
	 */
	public void dealerSearch() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.myvisit);

		int dividerId2 = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider2 = dialog.findViewById(dividerId2);
		divider2.setTop(250);
		divider2.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId2 = dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv2 = (TextView) dialog.findViewById(textViewId2);
		tv2.setTextColor(getResources().getColor(R.color.orange));
		tv2.setTextSize(15);
		tv2.setText("Search Contacts");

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

		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				txttype.setText("DISTRIBUTOR");
				mytype.setText(kdistributor);
				String type1 = (String) btn1.getText();
				session.cretemastertype(type1); 
				type = "DISTRIBUTOR";
				// dealertype is what Validate posts as "type" and maps back to a display name on
				// success.
				dealertype = "DISTRIBUTOR";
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

		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			
				txttype.setText("RETAILER");
				mytype.setText(kretailor);
				String type1 = (String) btn2.getText();
				session.cretemastertype(type1); 
				type = "RETAILER";
				dealertype = "RETAILER" ;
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
		btn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				txttype.setText("SUB-RETAILER");
				mytype.setText(ksubretailor);
				String type1 = (String) btn3.getText();
				session.cretemastertype(type1); 
				type = "SUB-RETAILER";
				dealertype = "SUB-RETAILER" ;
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
		dialog.show();

	}
	
	/**
	 * Shows the code dialog for the chosen level. A Go button validates the typed code through the
	 * server, a search button opens search(), and the radio options open NewUserActivity or
	 * OtherActivity. The dialog is stored in the dialog field so search() and validate() can close
	 * it.
	 */
	public void showcustomalert() {
		dialog = new Dialog(context);
		dialog.setContentView(R.layout.customalert);
		dialog.setTitle(Html.fromHtml("<font color='#FF7F27'/>"));
		String mainkey = selecttype;
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));

		int textViewId = dialog.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));

		edtcode = (EditText) dialog.findViewById(R.id.editText1);
		rbexist = (RadioButton) dialog.findViewById(R.id.radioButton1);
		rbnews = (RadioButton) dialog.findViewById(R.id.radioButton2);
		rbother = (RadioButton) dialog.findViewById(R.id.radioButton3);
		btnsearch = (Button) dialog.findViewById(R.id.btnsearch);
		Button btngo = (Button) dialog.findViewById(R.id.btngo);
		linear1 =(LinearLayout)dialog.findViewById(R.id.linear1);
		linearradio =(LinearLayout)dialog.findViewById(R.id.linearradio);
		txtfailed =(TextView)dialog.findViewById(R.id.txtfailed);
		
		btngo.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btngo.setTextColor(Color.parseColor(activitytext_color));
		// The title uses the display name equal to selecttype; anything else, including "Farmer",
		// falls through to ksubretailor. kdistributor and kretailor must be non-null for these
		// equals calls.
		if (kdistributor.equals(mainkey)) {
			dialog.setTitle(kdistributor);
		} else if (kretailor.equals(mainkey)) {
			dialog.setTitle(kretailor);
		} else {
			dialog.setTitle(ksubretailor);
		}

	
		// The radios are separate buttons handled by hand: each click unchecks the other two.
		rbexist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				rbnews.setChecked(false);
				rbother.setChecked(false);

			}
		});

		// Opens the new-contact screen for this level while this dialog stays open underneath.
		rbnews.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String main = selecttype;
				
				rbexist.setChecked(false);
				rbother.setChecked(false);
				Intent intnproduct = new Intent(TeamUserConatctActivity.this,
						NewUserActivity.class);
				intnproduct.putExtra("selectedkey", selecttype);
				startActivity(intnproduct);

			}
		});

		rbother.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String main = selecttype;
				
				rbexist.setChecked(false);
				rbnews.setChecked(false);
				Intent intnstock = new Intent(TeamUserConatctActivity.this,
						OtherActivity.class);
				intnstock.putExtra("selectedkey", selecttype);
				startActivity(intnstock);
			}
		});

	
		// The detail search needs a connection because it posts to the server.
		btnsearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					search();
				}else{
					Toast.makeText(getApplicationContext(), "No internet connection available", Toast.LENGTH_LONG).show();
				}
				
			}
		});

	
		btngo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			// An empty field is caught by the length test; text made only of spaces passes and is
			// sent as the code.
			if(edtcode.getText().length() == 0 || edtcode.getText().toString() == ""){
				Toast.makeText(getApplicationContext(), "Please Enter Code", Toast.LENGTH_LONG).show();
			}	
			else{
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					
					// Replaces prgDialog with a new indeterminate "Validate code..." dialog that
					// is already showing. Validate's onPreExecute and onPostExecute then act on
					// this one, and the dialog built in onCreate is no longer referenced.
					prgDialog = ProgressDialog.show(TeamUserConatctActivity.this,
							"", "Validate code...", true);
					Thread thread = new Thread(new Runnable() {
						@Override
						public void run() {
							// code_validate is copied from the field before Validate starts,
							// because its background step posts this value as "code".
							code_validate = edtcode.getText().toString();
							new Validate().execute();
						}
					});

					thread.start();

				} else {
					// Offline, the code cannot be checked, so only the no-connection alert
					// appears.
					oflinemode(null);
				}	
				}
			}
		});

	
		dialog.show();
	}

	/**
	 * Posts the typed code synchronously over http to validate_code.php on khostname. On the main
	 * thread it then opens the profile for a "success" reply or shows "Invalid Code". The blocking
	 * execute call means it has to run off the main thread.
	 */
	void validate() {
		try {

			HttpParams httpParameters = new BasicHttpParams();
			// Both timeouts are 10000 ms: one for connecting and one for waiting on data.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);

			HttpConnectionParams.setSoTimeout(httpParameters, 10000);
			httpclient =  new DefaultHttpClient(httpParameters);
			httppost = new HttpPost("http://" + khostname
					+ "/app_services/validate_code.php");
			nameValuePairs = new ArrayList<NameValuePair>(5);
		
			nameValuePairs
					.add(new BasicNameValuePair("client_recid", kclientid));
			nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
			nameValuePairs.add(new BasicNameValuePair("type", dealertype));
			nameValuePairs.add(new BasicNameValuePair("code", code_validate));
			nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly ));
			System.out.println("nameValuePair" + nameValuePairs);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			// BasicResponseHandler returns the body for 2xx replies and throws for others; the
			// outer catch only prints the message.
			final String response = httpclient.execute(httppost,
					responseHandler);
			System.out.println("response" + response);
			// Starting an activity and showing a Toast are posted to the main thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						JSONObject object = new JSONObject(response);
						// All four keys are read before the status is checked, so a reply missing
						// any of them goes to the catch instead of showing "Invalid Code".
						String msg = object.getString("status");
						gpsasking = object.getString("ask_for_gps");
						dealername = object.getString("name");
						type_recid = object.getString("recid");
						if ("success".equals(msg)) {
							String key = selecttype;
							Intent intent = new Intent(
									TeamUserConatctActivity.this,
									DealerProfileActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							// keydealercode takes the field code, which is separate from the
							// code_validate value sent in the request.
							intent.putExtra("keydealercode", code);
							intent.putExtra("keytype", key);
							intent.putExtra("keytyperecid", type_recid);
							intent.putExtra("keydealername", dealername);
							intent.putExtra("keygpsasking", gpsasking);
							intent.putExtra("candition_value", "2");
							startActivity(intent);
							dialog.dismiss();
						}
					 	else {
					 		Toast.makeText(TeamUserConatctActivity.this.getBaseContext(),
									"Invalid Code", Toast.LENGTH_LONG).show();
					 	}
					} catch (JSONException e) {
						prg.dismiss();
					}
				}
			});
		} catch (Exception e) {
			System.out.println("Exception: " + e.getMessage());
		}
	}
	
	
	
	/**
	 * Turns a get_data reply into rows. The reply has eight '#' separated sections, each a '!@!'
	 * separated column, and row i takes element i of every column; for example,
	 * "Ann!@!Bob#C1!@!C2#..." gives names Ann and Bob with codes C1 and C2. It reads the field
	 * searchresult, and a reply with fewer than eight sections throws out of the method.
	 */
	public void processSingleFinish(String response) {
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

		String[] outerParts = searchresult.split("#");
		String part1 = outerParts[0];
		String part2 = outerParts[1];
		String part3 = outerParts[2];
		String part4 = outerParts[3];
		String part5 = outerParts[4];
		String part6 = outerParts[5];
		String part7 = outerParts[6];
		String part8 = outerParts[7];

		String[] namrarr = part1.split("!@!");
		String[] codearr = part2.split("!@!");
		String[] typerecidarr = part3.split("!@!");
		String[] availablearr = part4.split("!@!");
		String[] zonearr = part5.split("!@!");
		part6.split("!@!");
		String imgarr[] = part7.split("!@!");
		String colorarr[] = part8.split("!@!");
		// A fresh list, so a search result replaces whatever was shown.
		rowItems = new ArrayList<SearchItem>();

		// The count comes from the names column before the loop. If another column is shorter, the
		// loop stops at the first missing index and keeps the rows added so far, while the count
		// still shows the number of names.
		btn_syn_bottom.setText("Total Contacts " + namrarr.length);
		try {
			for (int i = 0; i < namrarr.length; i++) {
				// Slots differ from processFinish: the third slot takes section four, the fifth
				// takes section eight, the sixth is "0", the seventh takes section three, the
				// eighth section five and the ninth section seven, and the last five are "NA".
				// Section six is split but not kept.
				SearchItem item = new SearchItem(namrarr[i], codearr[i],
						availablearr[i], type, colorarr[i], "0",
						typerecidarr[i], zonearr[i], imgarr[i], "NA", "NA",
						"NA", "NA", "NA");

				rowItems.add(item);
				System.out.println("name====" + namrarr[i]);
			}
		} catch (Exception e) {
		}

		// New adapter over the search result, with the index rebuilt to match.
		adapter = new CustomBaseAdapter(this, rowItems);
		listView.setAdapter(adapter);
		/******* Alphabetical List View *********************************/
		getIndexList(Alphabetical);
		displayIndex();
		/******** EditText Search Start here **************************/
		inputSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				String text = inputSearch.getText().toString()
						.toLowerCase(Locale.getDefault());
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
	}
	/**
	 * Adds one page of a sync_dealer reply to rowItems and asks for the next page while the reply
	 * says more remain. The reply has sixteen '#' sections, read from the field searchresult; a
	 * short or missing reply returns at once without touching the list. Rows are appended, not
	 * replaced, because the caller emptied rowItems before the first page.
	 */
	public void processFinish(String output) {
		String str_id;
		String str_code;
		String  str_name,
		str_mobile,str_state,str_district, str_phone,str_address,str_city,str_recid;
		String str_lat,str_long,total_record;
		String str_favourite,str_branch_recid,str_region_recid;
		String[] str_array0, str_array1, str_array2, str_array3, str_array4, str_array5, str_array6,
		str_array7, str_array8, str_array9, str_array14, str_array15, str_array16;
		try {
			String[] json=searchresult.split("#");
			str_name=json[0];
			str_code=json[1];
			str_mobile=json[2];
			str_city=json[3];
			str_phone=json[4];
			str_state=json[5];
			str_address=json[6];
			str_id=json[7];
			str_recid=json[8];
			total_record=json[9];
			str_district=json[10];
			str_lat=json[11];
			str_long=json[12];
			str_favourite=json[13];
			str_region_recid=json[14];
			str_branch_recid=json[15];
			System.out.println("record=="+str_recid );
			// Each section splits into one value per record on the literal "!@!". An empty section
			// still gives one empty value, so an empty page counts as one record in the offset
			// below.
			str_array0 = str_name.split("!@!");
			str_array1 = str_code.split("!@!");
			str_array2 = str_mobile.split("!@!");
			str_array3 = str_city.split("!@!");
			str_array4 = str_phone.split("!@!");
			str_state.split("!@!");
			str_array5 = str_address.split("!@!");
			str_array6 = str_id.split("!@!");
			str_array7 = str_district.split("!@!");
			str_array8 = str_lat.split("!@!");
			str_array9 = str_long.split("!@!");
			str_array14 = str_favourite.split("!@!");
			str_array16 = str_region_recid.split("!@!");
			str_array15 = str_branch_recid.split("!@!");
		} catch (Exception e) {
			return;
		}
		try {
			// Rows are added only for the three dealer levels. With type "FARMER" or a display
			// name set by search(), no branch matches, and a null type throws into the catch
			// below; paging continues either way.
			String type_contact=type;	
			if(type_contact.equals("DISTRIBUTOR")){


				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.format(cal.getTime());

				int len=str_array0.length;

				
				// Every column is indexed up to the names count; a shorter column throws into the
				// catch, keeping the rows added before it.
				for (int i = 0; i <len; i++) {
					System.out.println("dealer_region_recid"+str_array16[i]);
					System.out.println("dealer_branch_recid===="+str_array15[i]);
					System.out.println("DISTRIBUTOR===="+str_array6[i]);
					System.out.println("dealer_favourite===="+str_array14[i]);
					SearchItem item = new SearchItem(str_array0[i],str_array1[i],str_array3[i],type,str_array6[i],str_array7[i],str_array2[i],str_array4[i],str_array5[i],str_array8[i],str_array9[i],str_array14[i],str_array15[i],str_array16[i]);
					rowItems.add(item);

				}
			}

			//-------------------------------------------RETAILER CONTACT----------------------------------------------------------
			else if (type.equals("RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.format(cal.getTime());
				for (int i = 0; i <str_array0.length; i++) {
					System.out.println("RETAILER===="+str_array0[i]);
					SearchItem item = new SearchItem(str_array0[i],str_array1[i],str_array3[i],type,str_array6[i],str_array7[i],str_array2[i],str_array4[i],str_array5[i],str_array8[i],str_array9[i],str_array14[i],str_array15[i],str_array16[i]);
					rowItems.add(item);

				}
			}

			else if (type.equals("SUB-RETAILER")) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.format(cal.getTime());
				for (int i = 0; i <str_array0.length; i++) {

					System.out.println("RETAILER===="+str_array0[i]);
					SearchItem item = new SearchItem(str_array0[i],str_array1[i],str_array3[i],type,str_array6[i],str_array7[i],str_array2[i],str_array4[i],str_array5[i],str_array8[i],str_array9[i],str_array14[i],str_array15[i],str_array16[i]);
					rowItems.add(item);



				}
			}
		} catch (Exception e) {
		}
		try {
			// Advances the offset, with one extra on the first page: starting from "0" with 50
			// names gives "51", and a second page of 50 then gives "101".
			int totalrecord = str_array0.length;
			int reco = Integer.parseInt(recordform);
			if (reco == 0) {

				recordform = String.valueOf(reco + totalrecord+1);
			} else {
				recordform = String.valueOf(reco + totalrecord);
			}
			System.out.println("recordform"+recordform+" "+totalrecord);
			// The ninth section is the more-records flag. "yes" starts the next page at once; the
			// adapter below is still rebuilt for the rows gathered so far, then rebuilt again when
			// that page arrives.
			if (str_recid.equals("yes")) {
				System.out.println("record_yes");

				new CallWebservice().execute();

			} else {
				// Last page: confirms completion and swaps the empty view for the list.
				Toast toast=Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG);
				toast.show();
				relativeLayout.setVisibility(View.GONE);
				linearLayout.setVisibility(View.VISIBLE);


			}

			adapter = new CustomBaseAdapter(this, rowItems);

			listView.setAdapter(adapter);
			// Builds the letters by splitting the alphabet string into single characters.
			Alphabetical = new ArrayList<String>(java.util.Arrays.asList("ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("")));
			getIndexList(Alphabetical);
			displayIndex();
			
			// Each page registers one more watcher on inputSearch.
			inputSearch.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2,
						int arg3) {
					// When user changed the Text
					String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
					adapter.filter(text);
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


		} catch (Exception e) {
		}



	}
	/**
	 * Adds one page of a sync_farmers reply to rowItems and requests the next page while the
	 * reply's flag is "yes". It is called inside the try of FarmerCallWebservice.onPostExecute, so
	 * a reply with too few sections ends there without a message.
	 */
	public void FarmerprocessFinish(String output) {
		System.out.println("FarmerprocessFinish");
		String str_id, str_name, str_code, str_mobile,str_email,str_phone,str_contactadress,str_city,str_farmerimage,str_latitude,str_longitude,str_farmerrecord,total_record;
		String str_dealer_nic_name;

		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.format(cal.getTime());
		// Sections are separated by the doubled marker "!@!!@!" and values inside a section by
		// "!@!"; for example, "1!@!2!@!!@!F1" gives "1!@!2" then "F1". An empty value inside a
		// section also produces the doubled marker and is read as a section break. Fourteen
		// sections are expected: id, code, name, nickname, mobile, email, phone, city, address,
		// image, latitude, longitude, more flag and total.
		String[] json=output.split("!@!!@!");
		System.out.print("str_arraylenth====="+json.length);
		str_id=json[0];
		System.out.println("str_recid====="+str_id);
		str_code=json[1];
		System.out.print("strcode====="+str_code);

		str_name=json[2];
		System.out.println("strname====="+str_name);
		str_dealer_nic_name=json[3];
		System.out.println("str_dealer_nic_name====="+str_dealer_nic_name);
		str_mobile=json[4];
		System.out.print("strmobile====="+str_mobile);
		str_email=json[5];
		System.out.print("stremailid====="+str_email);
		str_phone=json[6];
		System.out.print("strphone====="+str_phone);
		str_city=json[7];
		System.out.println("strcontactadress====="+str_city);
		str_contactadress=json[8];
		System.out.println("strcity====="+str_contactadress);
		str_farmerimage=json[9];
		System.out.println("strfarmerimage====="+str_farmerimage);
		str_latitude=json[10];
		System.out.println("str_latitude====="+str_latitude);
		str_longitude=json[11];
		System.out.println("str_longitude====="+str_longitude);
		str_farmerrecord=json[12];
		System.out.println("strfarmerrecord====="+str_farmerrecord);
		total_record=json[13];
		System.out.println("total_record==="+total_record);


		String[] str_array0 = str_id.split("!@!");
		String[] str_array1 = str_name.split("!@!");
		String[] str_array2 = str_code.split("!@!");
		str_dealer_nic_name.split("!@!");
		String[] str_array4 = str_mobile.split("!@!");
		str_email.split("!@!");
		str_phone.split("!@!");
		String[] str_array7 = str_contactadress.split("!@!");
		String[] str_array8 = str_city.split("!@!");
		String[] str_array10 = str_latitude.split("!@!");
		String[] str_array11 = str_longitude.split("!@!");
		str_farmerimage.split("!@!");
		// Marks the level as farmer, both for the rows below and for later requests that send
		// type.
		type="FARMER";

		try {

			String type_contact="FARMER";	
			if(type_contact.equals("FARMER")){
				int len=str_array1.length;
				for (int i = 0; i <len; i++) {
					System.out.println("dealer_region_recid"+str_array1[i]);
					System.out.println("codecode===="+str_array2[i]);
					System.out.println("DISTRIBUTOR===="+str_array0[i]);

					// Farmer rows carry the address column in the third slot and the city column
					// in the ninth, with blanks where dealer rows have extra fields.
					SearchItem item = new SearchItem(str_array1[i],str_array2[i],str_array7[i],type,str_array0[i],"",str_array4[i],"",str_array8[i],str_array10[i],str_array11[i],"","","");
					rowItems.add(item);

				}
			}
		} catch (Exception e) {
		}
		// Same offset rule as processFinish: the first page adds one extra.
		int totalrecord = str_array1.length;
		int reco = Integer.parseInt(recordform);
		System.out.print("totalrecord=="+totalrecord+"reco===="+reco);
		if (reco == 0) {

			recordform = String.valueOf(reco + totalrecord+1);
		} else {
			recordform = String.valueOf(reco + totalrecord);
		}
		System.out.println("recordform"+recordform+" "+totalrecord);
		// Section thirteen says whether more farmer records remain; "yes" requests the next page
		// with the new offset.
		if (str_farmerrecord.equals("yes")) {
			System.out.println("record_yes");
			new FarmerCallWebservice().execute();
		} else {
			Toast toast=Toast.makeText(getBaseContext(), "All records sync.", Toast.LENGTH_LONG);
			toast.show();


		}

		adapter = new CustomBaseAdapter(this, rowItems);

		listView.setAdapter(adapter);
		// Reuses the letters left by the last loader that built Alphabetical.
		getIndexList(Alphabetical);
		displayIndex();
		
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);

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







	}

	/**
	 * Maps each letter to the position of the first contact row whose name starts with it;
	 * letters with no such row are left out. LinkedHashMap keeps
	 * letters in the order first seen, which sets the order of the side index. An empty entry
	 * throws on substring, and keys are case-sensitive, so "a" and "A" are separate entries.
	 */
	private void getIndexList(ArrayList<String> Alphabetical) {

		mapIndex = new LinkedHashMap<String, Integer>();
		for (int i = 0; i < Alphabetical.size(); i++) {
			String fruit = Alphabetical.get(i).toString();
			System.out.println("fruit" + fruit);
			String index = fruit.substring(0, 1);

			if (mapIndex.get(index) == null) {
				// For each letter, scans the rows from the top and keeps the first whose
				// upper-cased name starts with it. The positions refer to rowItems as it stands
				// now, so after a filter shrinks the list they can point at other rows.
				for (int j = 0; j < rowItems.size(); j++) {
					String name = rowItems.get(j).getName1();
					if (name != null && name.toUpperCase(Locale.getDefault()).startsWith(index.toUpperCase(Locale.getDefault()))) {
						mapIndex.put(index, j);
						break;
					}
				}
			}
		}
	}

	/**
	 * Redraws the side index from the mapIndex keys, one inflated TextView per letter with the
	 * activity as click listener. It must run after getIndexList.
	 */
	private void displayIndex() {
		LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
		// Removes the old letters first, so repeated loads don't stack them.
		indexLayout.removeAllViews();

		TextView textView;
		List<String> indexList = new ArrayList<String>(mapIndex.keySet());
		System.out.println("indexList" + indexList);
		for (String index : indexList) {
			textView = (TextView) getLayoutInflater().inflate(
					R.layout.side_index_item, null);
			textView.setText(index);
			textView.setOnClickListener(this);
			indexLayout.addView(textView);
		}
	}

	/**
	 * Handles taps on side index letters, the only views given the activity as click listener. It
	 * scrolls the list to the letter's first row and shows the letter in a round badge as a long
	 * Toast.
	 */
	@Override
	public void onClick(View view) {

		TextView selectedIndex = (TextView) view;
		listView.setSelection(mapIndex.get(selectedIndex.getText()));
		String firstLetter = String.valueOf(selectedIndex.getText());
		System.out.println("firstletter" + firstLetter);
		Toast toast = new Toast(this);

		ImageView view1 = new ImageView(this);

		int color1 = ColorGenerator.MATERIAL.getColor(0);

		view1.setImageDrawable(RectTextDrawale.builder().buildRound(firstLetter, color1));
		toast.setView(view1);

		toast.setDuration(Toast.LENGTH_LONG);

		toast.show();
	}

	/**
	 * Opens the detail search dialog for the level named by mytype. It copies mytype's display
	 * text into type, so CallWebserviceSingleItem posts that display name as "type". Search needs
	 * at least one field of two or more characters and a connection, and it closes both this
	 * dialog and the code dialog.
	 */
	private void search() {

		dialog1 = new Dialog(context);
		dialog1.setContentView(R.layout.customlistview);
		type = mytype.getText().toString();
		int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		rel = (LinearLayout) dialog1.findViewById(R.id.header);
		relno = (LinearLayout) dialog1.findViewById(R.id.relno);
		relist = (LinearLayout) dialog1.findViewById(R.id.gridview1);
		list1 = (ListView) dialog1.findViewById(R.id.gridview);
		edtname = (EditText)dialog1.findViewById(R.id.editText1);
		edtcity= (EditText)dialog1.findViewById(R.id.editText2);
		edtadress= (EditText)dialog1.findViewById(R.id.editTextaddress);
		edtmobile=(EditText)dialog1.findViewById(R.id.editText4);
		btnse= (Button)dialog1.findViewById(R.id.button1);
		btnse.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnse.setTextColor(Color.parseColor(activitytext_color));


		// Hints name the level being searched; any type that is not the distributor or retailer
		// name gets the sub-retailer hints.
		if(kdistributor.equals(type)){
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search by</font>"));
			edtname.setHint(kdistributor+" Name");
			edtcity.setHint(kdistributor+" City");
			edtmobile.setHint(kdistributor+" Mobile");
			edtadress.setHint(kdistributor+" Address");
		}
		else if(kretailor.equals(type)){
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search By...</font>"));
			edtname.setHint(kretailor+" Name");
			edtcity.setHint(kretailor+" City");
			edtmobile.setHint(kretailor+" Mobile");
			edtadress.setHint(kretailor+" Address");
		}
		else{
			dialog1.setTitle(Html.fromHtml("<font color='#FF7F27'>Search By...<font>"));
			edtname.setHint(ksubretailor+" Name");
			edtcity.setHint(ksubretailor+" City");
			edtmobile.setHint(ksubretailor+" Mobile");
			edtadress.setHint(ksubretailor+" Address");

		}

		btnse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				int name=edtname.getText().length();
				int cityname=edtcity.getText().length();
				int mobile=edtmobile.getText().length();
				int adress=edtadress.getText().length();
				// The search is refused only when all four fields are shorter than two characters;
				// for example, a name of "ab" with the other fields empty passes.
				if(name<2 && cityname<2 && mobile <2 && adress <2){
					Toast.makeText(getBaseContext(),"Enter maximum 2 character",Toast.LENGTH_LONG).show();

				}
				else{

					isInternetPresent= cd.isConnectingToInternet();
					if (isInternetPresent) {
						// Internet Connection is Present
						new CallWebserviceSingleItem().execute();
						// The task reads the field text in its background step, after these
						// dialogs are cancelled; the EditText fields still hold their views.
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

	/**
	 * Closes the search dialog; dialog1 must already have been created by search().
	 */
	public void endalert() {

		System.out.println("select" +Selectedcode);

		dialog1.dismiss();

	}
	
	/**
	 * No-connection alert; its OK button only closes it.
	 */
	private void openAlertnet(View view) {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder1.setMessage(Html
				.fromHtml("<font size='6dp'> Please Check your internet connection.</font>"));
		builder1.setIcon(R.drawable.fail);

		builder1.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});

		AlertDialog alert1 = builder1.create();
		alert1.show();

	}

	/**
	 * Alert shown when a code is submitted offline; OK only closes it.
	 */
	private void oflinemode(View view) {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder1.setMessage(Html
				.fromHtml("<font size='6dp'>Please Check your internet connection. ?</font>"));
		builder1.setIcon(R.drawable.fail);

		builder1.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});

		AlertDialog alert1 = builder1.create();
		alert1.show();

	}


	/**
	 * Replaces back navigation. It starts MainActivity in a cleared task instead of calling super,
	 * so back does not return to an earlier screen in this task.
	 */
	@Override
	public void onBackPressed()
	{


		Intent r= new Intent(this,MainActivity.class);
		r.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(r);

		return;

	}

	/**
	 * Shown by the tasks when connecting or reading exceeds 10000 ms.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Shown when a request fails for any reason other than a timeout, including non-2xx replies
	 * and a null host.
	 */
	public void servererroralert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("Trekora is unable to reach it's server. Please check internet connection.");

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});
		AlertDialog alert = builder.create();
		alert.show();


	}

	/**
	 * Shown when a task finishes with searchresult still null.
	 */
	public void showfailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			} 
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	/**
	 * The share item opens AdminUserActivity in a cleared task; other items get the default
	 * handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_share_found) {
			Intent i = new Intent(this, AdminUserActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Required by LocationListener; this screen gets positions through getLastLocation and
	 * getLastKnownLocation instead.
	 */
	@Override
	public void onLocationChanged(Location arg0) {

	}

	/**
	 * Adapter over SearchItem rows. getView shows the name badge, level and code, city, favourite
	 * star and distance, and sends taps to the profile screens; filter rebuilds the activity's
	 * rowItems from a snapshot taken at construction.
	 */
	public class CustomBaseAdapter extends BaseAdapter {

		TextView txtcode;
		TextView txtemail;
		TextView txtmobile;
		TextView txtname;
		/**
		 * The list passed in, normally the activity's rowItems at that moment; getCount and
		 * getItem read it.
		 */
		List<SearchItem> gridItems;
		Context context;

		// Unfiltered copy of the items, used as the source when filtering
		private ArrayList<SearchItem> arraylist;

		/**
		 * The snapshot is taken once, so rows added to the list later are not searchable through
		 * this adapter.
		 */
		public CustomBaseAdapter(Context context, List<SearchItem> gridItems) {
			this.context = context;
			this.gridItems = gridItems;
			this.arraylist = new ArrayList<SearchItem>();
			this.arraylist.addAll(gridItems);

		}

		private class ViewHolder {
			TextView txtname;
			TextView txtcode;
			ImageView image;
			TextView txtcity;
			TextView txtmobile;
			RadioButton rb1;
			ImageView image_favrate;
			TextView text_km;
			TextView textViewcity;
			TextView textViewdist;
			ImageView image_location;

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
			// Returns the position of the first equal item, found with indexOf.
			return gridItems.indexOf(getItem(position));
		}

		@Override
		public View getView(final int position, View contactView,
				ViewGroup parent) {
			final SearchItem gridItem = (SearchItem) getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ViewHolder holder;
			// View recycling: a row is inflated once and its views are cached in a ViewHolder
			// stored as the tag.
			if (contactView == null) {
				contactView = mInflater.inflate(R.layout.contact_visit_item,
						null);
				holder = new ViewHolder();

				holder.txtname = (TextView) contactView
						.findViewById(R.id.textname);
				holder.textViewcity = (TextView) contactView
						.findViewById(R.id.textViewcity);
				holder.textViewdist = (TextView) contactView
						.findViewById(R.id.textViewdist);
				holder.image = (ImageView) contactView.findViewById(R.id.image);
				holder.image_favrate = (ImageView) contactView
						.findViewById(R.id.image_favrate);
				holder.text_km = (TextView) contactView
						.findViewById(R.id.text_km);
				holder.image_location = (ImageView) contactView
						.findViewById(R.id.image_location);
				contactView.setTag(holder);
			} else {
				holder = (ViewHolder) contactView.getTag();
			}
			final String getname;
			final String getcode;
			final String getcity;

			String getspinner_dealertype;
			String getdealerfavrate;
			String getdealer_latitude;
			String getdealer_longitude;
			getname = gridItem.getName1();
			getcode = gridItem.getCode1();
			getcity = gridItem.getCity1();
			getspinner_dealertype = gridItem.getDealer_type();
			getdealerfavrate = gridItem.getDealer_favourite();
			getdealer_latitude = gridItem.getDealer_latitude();
			getdealer_longitude = gridItem.getDealer_longitude();
			System.out.println("coustmerdealer_latitude"
					+ getdealer_latitude+"name"+getname);
			// The location icon is first set from the latitude; the distance block below sets it
			// again whenever it runs without an exception, so the distance value decides.
			if ("NA".equals(getdealer_latitude)) {
				System.out.println("namename"
						+ getdealer_latitude+"name"+getname);
				holder.image_location
						.setVisibility(View.GONE);
			} else {
				holder.image_location
						.setVisibility(View.VISIBLE);
			}
			try {
				System.out.println("distance_away_away=="
						+ gridItem.getDealer_distane_away());
				// A null distance hides both the icon and the km text.
				if (gridItem.getDealer_distane_away() != null) {

					if ("NA".equals(gridItem.getDealer_distane_away())) {
						holder.image_location
								.setVisibility(View.GONE);
						holder.text_km.setVisibility(View.GONE);
					} else {
						holder.image_location
								.setVisibility(View.VISIBLE);
						holder.text_km.setVisibility(View.VISIBLE);
						// For example, a distance of "3.5" reads "3.5 Km away".
						holder.text_km.setText(
								(gridItem.getDealer_distane_away())
										+ " Km away");

						// Opens a map app through a geo: URI. Locale.ENGLISH keeps a dot as the
						// decimal mark and %f writes six decimals, so 12.5 and 77.25 become
						// geo:12.500000,77.250000. Unparseable coordinates, or no app to handle
						// the intent, are swallowed.
						holder.text_km
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										try {
											double latitude = Double
													.parseDouble(gridItem
															.getDealer_latitude());
											double longitude = Double
													.parseDouble(gridItem
															.getDealer_longitude());
											String uri = String
													.format(Locale.ENGLISH,
															"geo:%f,%f",
															latitude, longitude);
											Intent intent = new Intent(
													android.content.Intent.ACTION_VIEW,
													Uri.parse(uri));
											context.startActivity(intent);

										} catch (Exception e) {

										}
									}
								});
					}
				} else {
					holder.image_location
							.setVisibility(View.GONE);
					holder.text_km.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				System.out.println("distance_away_away==Exception");
			}

			// The star shows only for "1". A null value throws at the second test, since only the
			// "NA" comparison handles null.
			if ("NA".equals(getdealerfavrate)) {
				holder.image_favrate
						.setVisibility(View.GONE);
			} else if (getdealerfavrate.equals("1")) {
				holder.image_favrate
						.setVisibility(View.VISIBLE);
			} else {
				holder.image_favrate
						.setVisibility(View.GONE);
			}

			// Rewrites the static selecttype for every row drawn, so after scrolling it names the
			// level of the last bound row. Farmer rows keep the previous value, and the caption
			// below shows it.
			if (getspinner_dealertype.equals("DISTRIBUTOR")) {
				selecttype = kdistributor;
			} else if (getspinner_dealertype.equals("RETAILER")) {
				selecttype = kretailor;
			} else if (getspinner_dealertype.equals("SUB-RETAILER")) {
				selecttype = ksubretailor;
			}

			// For example, a distributor name of "Distributor" and code "D01" read "Distributor,
			// D01".
			holder.textViewdist.setText(selecttype + ", " + getcode);

			// The badge letter is the first character, so an empty name throws here.
			if (!"NA".equals(getname)) {
				holder.txtname.setText(getname);
				String firstletter = String.valueOf(gridItem.getName1()
						.charAt(0));
				int color = ColorGenerator.MATERIAL
						.getColor((getItem(position)));
				RectTextDrawale drawale = RectTextDrawale.builder()
						.buildRound(firstletter, color);

				System.out.println("blankkk");
				holder.image.setImageDrawable(drawale);

			}

			if (!"NA".equals(getcity)) {
				holder.textViewcity.setText(getcity);
			}

			// A tap copies the row into the shared statics and maps the level to its display name.
			// It then opens FarmerDetailsProfileActivity for farmer rows or DealerProfileActivity
			// otherwise, in a cleared task, and sends a new random UUID as "new_user_unique_id" on
			// each tap.
			contactView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					code_validate = gridItem.getCode1();
					dealername = gridItem.getName1();
					dealertype = gridItem.getDealer_type();
					gpsasking = gridItem.getAsk_for_gps();
					type_recid = gridItem.getDealer_type_recid();
					address = gridItem.getDealer_contact_adress();
					mobile_number = gridItem.getDealer_mobile();
					city_name = gridItem.getCity1();

					String getContactperson1 = gridItem
							.getDealer_contact_person();

					String getdealer_latitude = gridItem.getDealer_latitude();
					String getdealer_longitude = gridItem.getDealer_longitude();
					String getdealerfavrate = gridItem.getDealer_favourite();
					String getbranch_recid = gridItem.getDealer_branch_recid();
					String getregion_recid = gridItem.getDealer_region_recid();
					System.out.println("adressadress====" + address);
					System.out.println("mobile_number====" + mobile_number);
					System.out.println("getContactperson1=" + getContactperson1);

					// dealertype must be non-null here, since this chain calls equals on it before
					// the later null test.
					if (dealertype.equals("DISTRIBUTOR")) {
						selecttype = kdistributor;
					} else if (dealertype.equals("RETAILER")) {
						selecttype = kretailor;
					} else if (dealertype.equals("SUB-RETAILER")) {
						selecttype = ksubretailor;
					} else if (dealertype.equals("FARMER")) {
						selecttype = "Farmer";
					}
					if (dealertype != null && dealertype.equals("FARMER")) {
						String un1 = UUID.randomUUID().toString();
						Intent go = new Intent(TeamUserConatctActivity.this,
								FarmerDetailsProfileActivity.class);
						go.putExtra("keydealercode", code_validate);
						go.putExtra("keytype", selecttype);
						go.putExtra("keytyperecid", type_recid);
						go.putExtra("keydealername", dealername);
						go.putExtra("keygpsasking", gpsasking);
						go.putExtra("address", address);
						go.putExtra("mobile_number", mobile_number);
						go.putExtra("new_user_unique_id", un1);
						go.putExtra("lattitude", getdealer_latitude);
						go.putExtra("longitude", getdealer_longitude);
						go.putExtra("favourite_dealer", getdealerfavrate);
						go.putExtra("dealer_branch_recid", getbranch_recid);
						go.putExtra("dealer_region_recid", getregion_recid);
						go.putExtra("dealer_city", city_name);
						go.putExtra("candition_value", "2");
						go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(go);
					} else {
						String un1 = UUID.randomUUID().toString();
						Intent go = new Intent(TeamUserConatctActivity.this,
								DealerProfileActivity.class);
						go.putExtra("keydealercode", code_validate);
						go.putExtra("keytype", selecttype);
						go.putExtra("keytyperecid", type_recid);
						go.putExtra("keydealername", dealername);
						go.putExtra("keygpsasking", gpsasking);
						go.putExtra("address", address);
						go.putExtra("mobile_number", mobile_number);
						go.putExtra("new_user_unique_id", un1);
						go.putExtra("lattitude", getdealer_latitude);
						go.putExtra("longitude", getdealer_longitude);
						go.putExtra("favourite_dealer", getdealerfavrate);
						go.putExtra("dealer_branch_recid", getbranch_recid);
						go.putExtra("dealer_region_recid", getregion_recid);
						go.putExtra("dealer_city", city_name);
						go.putExtra("candition_value", "2");
						go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(go);
					}

				}

			});

			return contactView;
		}

		// Filter Class
		public void filter(String charText) {
			// Rebuilds rowItems from the snapshot. Empty text restores every row; otherwise it
			// keeps rows whose chosen field contains the lower-cased text, so "ram" matches both
			// "Ramesh" and "Sriram". A null field throws into the catch, which skips
			// notifyDataSetChanged and leaves the list filled only up to that row.
			try {
				charText = charText.toLowerCase(Locale.getDefault());
				System.out.println("charText==" + charText);
				// Clears the activity's rowItems; the display follows only while that list is
				// still this adapter's gridItems.
				rowItems.clear();
				if (charText.length() == 0) {
					rowItems.addAll(arraylist);
				} else {
					for (SearchItem wp : arraylist) {
						if (filter_variable.equals("Search Name")) {
							if (wp.getName1().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							} else {
								System.out.println("rowItems==elseeslele");
							}
						} else if (filter_variable.equals("Search Code")) {
							if (wp.getCode1().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						} else if (filter_variable.equals("Search City")) {
							if (wp.getCity1().toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						} else if (filter_variable.equals("Search Mobile")) {
							if (wp.getDealer_mobile()
									.toLowerCase(Locale.getDefault())
									.contains(charText)) {
								rowItems.add(wp);
							}
						}
					}
				}
				notifyDataSetChanged();
			} catch (Exception e) {

			}

		}

	}

	/**
	 * Returns true when Play services are usable. A recoverable problem shows the platform's
	 * resolution dialog with request code 1000; any other failure shows a toast and finishes the
	 * activity.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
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

	/**
	 * Offers the location settings screen, opened in a cleared task.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				TeamUserConatctActivity.this);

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
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);

					}
				});

		alertDialog.show();
	}
	/**
	 * Fetches one page of dealer contacts for type, starting at recordform. The background step
	 * stores the body or a failure marker in searchresult. onPostExecute hides the progress dialog
	 * and routes the result: timeout and server markers go to alerts, "NA" to nothing, and
	 * anything else to processFinish.
	 */
	private class CallWebservice extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
			
			System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
				
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					// One fixed host value gets a fixed endpoint on that host, and every other
					// host uses protocol and server_domain. A null khostname throws into the
					// generic catch and is reported as "server".
					if(khostname.equals("203.0.113.10/retailer_tracking")){
						
						 httppost = new HttpPost("http://"+"203.0.113.10/retailer_tracking/app_services/sync_dealer.php");
					}
					else{
						 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/sync_dealer.php");
						 }
                 
					nameValuePairs = new ArrayList<NameValuePair>(7);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", type));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					// record_from is the paging offset that processFinish advances.
					nameValuePairs.add(new BasicNameValuePair("record_from", recordform));
					
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					// Non-2xx replies make the handler throw HttpResponseException, which ends as
					// "server".
					String response = httpclient.execute(httppost, responseHandler);
					
					searchresult=response.toString();
					
					System.out.println("searchresult==="+searchresult);
					
					

				}
				
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
				}
				
		
			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			// hide keeps the dialog object, so the next task can show it again.
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+searchresult);
			
			if(searchresult!=null){
				
				if("timeout".equals(searchresult)){
					
					showtimeoutalert();
					
				}
				else if("server".equals(searchresult)){
					
					servererroralert();
					
				}
				else if("NA".equals(searchresult)){
					
				}
				else{
					
					processFinish(searchresult);
					
				}
				
				
				
			
			}
			
			else{
				
				showfailed();
			
			}
			
	}
	}
	
/**
 * Same flow as CallWebservice, but against sync_farmers.php with type fixed to "FARMER". Success
 * goes to FarmerprocessFinish, and the whole dispatch sits in a try, so a failure while parsing
 * ends without a message.
 */
private class FarmerCallWebservice extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
				
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/sync_farmers.php");
                 
					nameValuePairs = new ArrayList<NameValuePair>(5);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", "FARMER"));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					// Uses the same offset that FarmerprocessFinish advances.
					nameValuePairs.add(new BasicNameValuePair("record_from", recordform));
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					
					searchresult=response.toString();
					
					System.out.println("searchresult==="+searchresult);
					


				}
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
				}

			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+searchresult);
			
			try {
				if(searchresult!=null){
					
					if("timeout".equals(searchresult)){
						
						showtimeoutalert();
						
					}
					else if("server".equals(searchresult)){
						
						servererroralert();
						
					}
					else if("NA".equals(searchresult)){
						
						prgDialog.hide();
					}
					else{
						
						FarmerprocessFinish(searchresult);
					}
					
					
					
				
				}
				
				else{
					
					showfailed();

				
				}
			} catch (Exception e) {
				
			}
			
	}
	}
	/**
	 * Runs the detail search: reads the four fields of the search() dialog, posts them with type
	 * to get_data.php, and sends the reply to processSingleFinish.
	 */
	private class CallWebserviceSingleItem extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
			
			try {
				
				// If reading a field throws, the earlier static search values are sent instead.
				searchname=edtname.getText().toString();
				searchcity=edtcity.getText().toString();
				searchmobile=edtmobile.getText().toString();
				searchaddress=edtadress.getText().toString();
				
			} catch (Exception e) {
				
				
			}
			
			System.out.println(kclientid+kuserid+type+searchname+searchcity+searchmobile);
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
					// socket timeout in milliseconds while waiting for data
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/get_data.php");
                 
					nameValuePairs = new ArrayList<NameValuePair>(8);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", type));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					nameValuePairs.add(new BasicNameValuePair("name", searchname));
					nameValuePairs.add(new BasicNameValuePair("city", searchcity));
					nameValuePairs.add(new BasicNameValuePair("mobile", searchmobile));
					nameValuePairs.add(new BasicNameValuePair("address", searchaddress));
					
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					
					searchresult=response.toString();
					
					System.out.println("searchresult="+searchresult);
					


				}
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
				}

			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+searchresult);
			
			if(searchresult!=null){
				
				if("timeout".equals(searchresult)){
					
					showtimeoutalert();
					
				}
				else if("server".equals(searchresult)){
					
					servererroralert();
					
				}
				else if("NA".equals(searchresult)){
					
				}
				else{
					
					processSingleFinish(searchresult);
					
				}
				
				
				
			
			}
			
			else{
				
				showfailed();
			
			}
			
	}
	}
	
	/**
	 * Checks a code against validate_code.php, with dealertype as type. The JSON is parsed in the
	 * background into the statics statusresult, gpsasking, dealername and type_recid.
	 * onPostExecute opens DealerProfileActivity for "success" and shows "Invalid Code" for any
	 * other status.
	 */
	private class Validate extends AsyncTask<String, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			 
		}
 
		
		@SuppressLint("LongLogTag")
		@Override
		protected Void doInBackground(String... params) {
			
			
		
			
				// send data to server and get result
				try{
					
					int timeoutConnection = 10000;
					
					HttpParams httpParameters = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
					// socket timeout in milliseconds while waiting for data
					int timeoutSocket = 10000;
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					
					
					httpclient = new DefaultHttpClient(httpParameters);
					
					 httppost = new HttpPost(protocol+"://"+"www."+server_domain+"/myaccount/app_services/validate_code.php");
                 
					nameValuePairs = new ArrayList<NameValuePair>(5);
					
					nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
					nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
					nameValuePairs.add(new BasicNameValuePair("type", dealertype));
					nameValuePairs.add(new BasicNameValuePair("code", code_validate));
					nameValuePairs.add(new BasicNameValuePair("showselfcontactsonly", showselfcontactsonly));
					
					
					System.out.println("nameValuePairs="+nameValuePairs);
					
					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));	
					BasicResponseHandler   responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					
					  // A reply that is not JSON or lacks any of the four keys throws into the
					  // generic catch and is reported as "server".
					  JSONObject jObj = new JSONObject(response);
					  
					  System.out.println("jObjjObj=="+jObj);
					  
					   statusresult=jObj.getString("status");
					   gpsasking=jObj.getString("ask_for_gps");
					  
					  dealername=jObj.getString("name");
					  
					  type_recid=jObj.getString("recid");


				}
				catch (org.apache.http.conn.ConnectTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
					statusresult="timeout";
				}
				catch (java.net.SocketTimeoutException e) {
					prgDialog.dismiss();
					searchresult="timeout";
					statusresult="timeout";
				}catch (Exception e) {
					prgDialog.dismiss();
					// show server error customer alert
					searchresult="server";
					statusresult="server";
				}

			 return null;
		}
 
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.hide();

			
			System.out.println("searchresultsearchresult="+statusresult);
			
				// Routing uses statusresult; searchresult is also set on failure but is not read
				// here.
				if("timeout".equals(statusresult)){
					
					showtimeoutalert();
					
				}
				else if("server".equals(statusresult)){
					
					servererroralert();
					
				}

				
					else if("success".equals(statusresult)){
						
						
						// Maps the level code chosen in dealerSearch back to its display name for
						// the profile screen.
						if(dealertype.equals("DISTRIBUTOR")){
							
							selecttype=kdistributor;
							
						}
						else if(dealertype.equals("RETAILER")){
							
							selecttype=kretailor;
							
						}
						else if(dealertype.equals("SUB-RETAILER")){
							
							selecttype=ksubretailor;
							
						}
						
						String selecttypecon=selecttype;
						
						Intent i = new Intent(TeamUserConatctActivity.this,DealerProfileActivity.class);
						 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
								 Intent.FLAG_ACTIVITY_CLEAR_TASK);
						 
						 // Here keydealercode is the code the user typed.
						 i.putExtra("keydealercode", code_validate);
						 i.putExtra("keytype", selecttypecon);
						 i.putExtra("keytyperecid", type_recid);
						 i.putExtra("keydealername", dealername);
						 i.putExtra("keygpsasking", gpsasking);
						 
						 i.putExtra("candition_value", "2");

							startActivity(i);
						
					}
					else{
						
						
							Toast.makeText(getBaseContext(), "Invalid Code", Toast.LENGTH_LONG).show();	
					}
			
	}
	}
}
