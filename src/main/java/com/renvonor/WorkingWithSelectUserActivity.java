/*
 * Lets the signed-in user look up a colleague by login id, decide whether that colleague can be
 * added as today's joint-working partner, and record the pairing. A search posts to a web service
 * in CallWebservice; on success the reply fills the employee_* fields and ProcessFinish runs
 * Condition_check, which admits only a present colleague whose last reported position is near the
 * device and, when a time is given, less than ten minutes old. Adding stores the colleague in a
 * local table and writes mirrored records for both people to Firebase through AddConfirmWorking.
 * On opening, today's partners are listed from the local table or, when it is empty, from
 * Firebase; gpslat and gpslonge, filled by Currentlatitudelongitude, feed both distance checks.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
import org.json.JSONException;
import org.json.JSONObject;

public class WorkingWithSelectUserActivity extends AppCompatActivity implements LocationListener{
	
	
	
	/**
	 * statusresult carries the outcome of the last search from doInBackground to onPostExecute:
	 * the server's "status" string, or "timeout" or "server" set by the catch blocks.
	 */
	private String statusresult,reportresult;
	ProgressDialog prgDialog;
	SessionManager session;
	Bitmap bitmap;
	private String timeStamp;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	ArrayList<AssetsItem> rowItems;
	Button btn_add_information;
	Button btn_alert_id;
	Button  button_refresh;
	EditText edt_emp_search;
	TextView text_emp_name,text_desgination,text_location_time,text_alert_meassage;
	ListView listView;
	private String server_domain;
	private String protocol;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private String user_name;
	private String user_mobile;
	private String user_login_id;
	Typeface typeface,typeface_bold;
	private String actionbarcolor;
	private String actionbartext_color;
	private String kuserid;
	private String kclientid;
	private String user_employee_id;
	private String khostname;
	RelativeLayout rel_show_information;

	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;

	/**
	 * Filled only from a "success" search reply in CallWebservice; ProcessFinish, Condition_check
	 * and the add button read them afterwards, so they describe the most recent successful search.
	 */
	private String employee_id;
	private String employee_name;
	private String emp_designation;
	private String mobile_number;
	private String coordinates_type;
	private String last_location_longitude;
	private String last_location_latitude;
	/**
	 * Device coordinates as strings, set by Currentlatitudelongitude; they stay null until a
	 * location arrives, and both distance checks then report "No location found".
	 */
	private String gpslonge;
	private String gpslat;
	private String attendance_type;
	private String last_location_time;
	/**
	 * Snapshot of the partner to be written by AddConfirmWorking; each caller must fill all of
	 * these before calling it, as the add button and the list's confirm button both do.
	 */
	private String working_employee_name;
	private String working_employee_id;
	private String working_employee_designation;
	private String working_employee_mobile;
	private String working_employee_latitude;
	private String working_employee_longitude;
	private String working_employee_loc_time;
	private String firebase_database_url;
	private String firebase_storage_url;
	/**
	 * The colleague's login id from the reply's "employee_id" key, while employee_id holds
	 * "employee_recid"; the two are shown together as "name - login id".
	 */
	private String employee__login_id;

	/**
	 * mDatabase points at the current user's node for today and mDatabase_other at the partner's
	 * node; both are replaced on each write or read.
	 */
	private DatabaseReference mDatabase,mDatabase_other;
	private Location mLastLocation;
	private LocationRequest mLocationRequest;
	FusedLocationProviderClient fusedLocationClient;
	private long UPDATE_INTERVAL = 30 * 1000;  /* 30 secs */
	private long FASTEST_INTERVAL = 6000 /* 6 sec */;
	private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Loads fonts, server and login settings, wires the search button, starts a location lookup
     * and fills the list of today's partners, in that order, since the listeners and later methods
     * read the fields set here.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.working_with_select_user);
        // Created before Currentlatitudelongitude runs at the end of this method, which asks this
        // client for the last known location.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(WorkingWithSelectUserActivity.this);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		// Not cancelable, so the user cannot dismiss it while a search is running; CallWebservice
		// shows and hides it.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		AssetManager am = getApplicationContext().getAssets();
		typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Regular.otf"));
		typeface_bold =  Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s","Quicksand_Bold.otf"));
		TextView toolbar_titile = (TextView) findViewById(R.id.toolbar_title);
		edt_emp_search = (EditText)findViewById(R.id.edt_emp_search);
		Button button_search = (Button)findViewById(R.id.button_search);
		text_emp_name = (TextView) findViewById(R.id.text_emp_name);
		text_desgination = (TextView) findViewById(R.id.text_desgination);
		text_location_time = (TextView) findViewById(R.id.text_location_time);
		text_alert_meassage = (TextView) findViewById(R.id.text_alert_meassage);
		TextView text_screen_date = (TextView) findViewById(R.id.text_screen_date);
		btn_alert_id = (Button)findViewById(R.id.btn_alert_id);
		button_refresh = (Button)findViewById(R.id.button_refresh);
        btn_add_information = (Button)findViewById(R.id.btn_add);
		rel_show_information = (RelativeLayout)findViewById(R.id.rel);
		listView = (ListView) findViewById(R.id.gridview);
		// The request-based joint working (send, accept, stop) opens from here.
		findViewById(R.id.btn_working_requests).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(WorkingWithSelectUserActivity.this, WorkingWithNewUserActivity.class));
			}
		});
		toolbar_titile.setTypeface(typeface);
		edt_emp_search.setTypeface(typeface);
		button_search.setTypeface(typeface);
		text_emp_name.setTypeface(typeface);
		text_desgination.setTypeface(typeface);
		text_location_time.setTypeface(typeface);
		text_alert_meassage.setTypeface(typeface,Typeface.ITALIC);
		btn_alert_id.setTypeface(typeface);
		String someString = "i";
		btn_alert_id.setText(someString.toLowerCase());
		button_refresh.setTypeface(typeface);
		text_screen_date.setTypeface(typeface);
		// Captured once when the screen opens; both error dialogs print this value, so they show
		// the opening time, not the time of the failure.
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		timeStamp = sdf2.format(new Date());
		SimpleDateFormat x1 = new SimpleDateFormat("dd MMM yyyy");
		String x2 = x1.format(new Date());
		System.out.println("timeStamp==="+timeStamp);
		text_screen_date.setText(x2);

		// The first stored web-service row supplies domain and protocol; any exception while
		// reading it is swallowed and leaves whatever was already assigned.
		ArrayList<ArchiveReportItem> login =  dbHandler.get_webservice_name();
		if (login.size() > 0) {
			System.out.println("loginsize=="+ login.size());
			try {
				server_domain = login.get(0).getServer_domain();
				protocol = login.get(0).getProtocol();
				System.out.println("server_domain=="+ server_domain);
			} catch (Exception e) {
				
			}
		}
		// A null or empty domain or protocol falls back to the defaults here, so the search URL is
		// always built from non-empty parts.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "tracker-service.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		// Only the first stored login row is used; it supplies the ids, names, host and Firebase
		// URLs that the rest of the screen depends on.
		ArrayList<LoginDetails> contact = dbHandler.Getlogindetails();
		if (contact.size() > 0) {
			System.out.println("loginsize=="+ contact.size());
			try {
				kclientid = contact.get(0).getClientid();
				kuserid = contact.get(0).getUserid();
				user_employee_id = contact.get(0).getEmployee_id();
				user_login_id = contact.get(0).getLoginusername();
				user_name = contact.get(0).getUsername();
				actionbarcolor = contact.get(0).getActionbarcolor();
				actionbartext_color = contact.get(0).getActionbarcolor_text_color();
				System.out.println("dbuserid" + kuserid);
				khostname = contact.get(0).getHost();
				firebase_database_url = contact.get(0).getFirebase_database_url();
				firebase_storage_url = contact.get(0).getFirebase_storage_url();
				System.out.println("firebase_database_url=="+ firebase_database_url +"firebase_storage_url=="+ firebase_storage_url);
				// Only a null URL is replaced by the default; an empty string from the database is
				// kept as it is.
				if(firebase_database_url != null){
					firebase_database_url = firebase_database_url;

				}else{
					firebase_database_url = "https://team-tracker-db.example/";
				}
				if(firebase_storage_url != null){
					firebase_storage_url = firebase_storage_url;

				}else{
					firebase_storage_url = "gs://team-tracker-storage.example";

				}
			} catch (Exception e) {
				
			}
		}

		// The user's mobile number comes from the session store rather than the database, and is
		// written into the partner's Firebase record.
		HashMap<String, String> user1 = session.getlogindetails();
		user_mobile = user1.get("user_mobile_number");


		// A search runs only for non-empty text that differs from the user's own login id;
		// otherwise a toast explains why nothing happened.
		button_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					if (edt_emp_search.getText() != null && edt_emp_search.getText().length() != 0) {
						// The comparison is an exact, case-sensitive string match against the
						// stored login id, so any difference in case or spacing is not caught
						// here.
						if(edt_emp_search.getText().toString().equals(user_login_id)){
							Toast.makeText(WorkingWithSelectUserActivity.this,"Dear "+ user_name +", You can not find self user", Toast.LENGTH_LONG).show();
						}else{

							new CallWebservice().execute();
						}

					}else{
						Toast.makeText(WorkingWithSelectUserActivity.this,"Dear "+ user_name +", please enter employee id.", Toast.LENGTH_LONG).show();
					}


            }
        });

			// In the GPS branch the coordinates arrive later in a success callback, so gpslat and
			// gpslonge may still be null when the code below runs.
			Currentlatitudelongitude();
			// A non-empty local table is trusted only if its first row was saved today: the first
			// row's getEmp_extra1 is compared with today's dd-MM-yyyy string, the same format
			// written as the ninth constructor argument when rows are added.
			ArrayList<AssetsItem> contact_array_from_db = dbHandler.GET_WORKING_WITH_EMPLOYEE();
			System.out.println("contact_array_from_db==="+ contact_array_from_db);
			if (contact_array_from_db.size() > 0) {
				String  emp_mobile_number = contact_array_from_db.get(0).getEmp_extra1();
				SimpleDateFormat x12 = new SimpleDateFormat("dd-MM-yyyy");
				String currenttdate = x12.format(new Date());
				System.out.println("emp_extra1==="+ emp_mobile_number + "=currenttdate"+ currenttdate);
				// When the stored date differs, neither the list nor Firebase is loaded, so the
				// list stays empty until a partner is added.
				if (emp_mobile_number.equals(currenttdate)) {
					ProcessFinish22();
				}

			}else{
				// Firebase is queried only when the local table has no rows; its results are then
				// saved locally, so the next opening on the same day reads from the table.
				GetDataFromFirebase();
			}




	}

	/**
	 * Runs on the UI thread after a successful search; it fills the header, rebinds refresh, and
	 * shows the add button only when Condition_check returns true.
	 */
	public void ProcessFinish() {
		if (employee_name != null) {
			text_emp_name.setText(employee_name+" - "+employee__login_id);

		}
		if (emp_designation != null) {
			text_desgination.setText(emp_designation);
		}else{
			text_desgination.setVisibility(View.GONE);
		}
		// Refresh acts only after a successful search has set employee_id, but the new request
		// still sends whatever is in the search box, not employee_id.
		button_refresh.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View view) {
    				if (employee_id != null && employee_id.length() != 0) {
						new CallWebservice().execute();
					}
    			}
    		});

		// Condition_check has already set the alert views for the rejected cases; on success this
		// branch hides them and the refresh button so only the add button remains.
		if (Condition_check()) {
			text_location_time.setVisibility(View.GONE);
			btn_alert_id.setVisibility(View.GONE);
			text_alert_meassage.setVisibility(View.GONE);
            button_refresh.setVisibility(View.GONE);
			btn_add_information.setVisibility(View.VISIBLE);
			// The listener is rebound on each ProcessFinish, so it always captures the fields of
			// the latest successful search.
			btn_add_information.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					rel_show_information.setVisibility(View.GONE);
					//send working details in db working_with_selected table
					SimpleDateFormat x12 = new SimpleDateFormat("dd-MM-yyyy");
					String currenttdate = x12.format(new Date());
					// Saves the colleague locally with today's dd-MM-yyyy date and the login id as
					// the last two arguments; onCreate later uses that date to decide whether the
					// table is still current.
					dbHandler.ADD_WORKING_WITH_EMPLOYEE(new AssetsItem(employee_name, emp_designation, employee_id, mobile_number,
							attendance_type, last_location_latitude,
							last_location_longitude, last_location_time,currenttdate,employee__login_id));
					// Runs after the insert so the refreshed list already contains the new
					// partner.
					ProcessFinish22();
					// The name written to Firebase includes the login id, e.g. "Asha - E102", and
					// GetDataFromFirebase later reads it back as the list label.
					working_employee_name = employee_name +" - "+employee__login_id;
					working_employee_id = employee_id;
					working_employee_designation = emp_designation;
					working_employee_mobile = mobile_number;
					working_employee_latitude = last_location_latitude;
					working_employee_longitude = last_location_longitude;
					working_employee_loc_time = last_location_time;

					// Needs every working_employee_* field set just above and khostname loaded in
					// onCreate.
					AddConfirmWorking();
				}
			});
		} else {
			btn_add_information.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Decides whether the searched colleague can be added and sets the alert texts to match. Only
	 * attendance "P" can return true, and then only when both sides have coordinates, the distance
	 * value is at most 500 and the last update is less than ten minutes old or its time is empty
	 * or "NA"; every other path shows a reason and returns false.
	 */
	public boolean Condition_check() {
		if (attendance_type != null && attendance_type.equals("P")) {
			text_location_time.setVisibility(View.GONE);
			btn_alert_id.setVisibility(View.GONE);
			text_alert_meassage.setVisibility(View.GONE);

            // Empty or missing coordinates from the search reply end in "No location found"
            // through the else branches below.
            if (last_location_latitude != null && last_location_latitude.length() != 0 ) {
                if (last_location_longitude != null && last_location_longitude.length() != 0 ) {
                    String dealer_lattitude = last_location_latitude;
                    String dealer_longitude = last_location_longitude;
                    System.out.println("lat=="+ gpslat +"longe=="+ gpslonge+"dealer_lattitude"+dealer_lattitude+"=="+dealer_longitude);
                    if (dealer_lattitude != null && dealer_longitude != null && !dealer_lattitude.equals("NA") && !dealer_longitude.equals("NA")) {
                        // The device position must also be known; without it the colleague cannot
                        // be admitted.
                        if (gpslat != null && gpslonge != null ) {
                            Double lat1 = Double.parseDouble(dealer_lattitude);
                            Double lon1 = Double.parseDouble(dealer_longitude);
                            Double lat2 = Double.parseDouble(gpslat);
                            Double lon2 = Double.parseDouble(gpslonge);
                            System.out.println("lat=="+ gpslat);
                            System.out.println("longe=="+ gpslat);
                            System.out.println("dealer_lattitude=="+ dealer_lattitude);
                            System.out.println("dealer_longitude=="+ dealer_longitude);
                            System.out.println("Allloginlongitude== " + "lat11"+lat2+"lon11="+lon2+ "lat22=="+lat1+ " long22"+lon1);
                            // Haversine formula: a is the squared half-chord between the two
                            // points and c the central angle, so Radius * c is the great-circle
                            // distance in kilometres.
                            int Radius = 6371;// radius of earth in Km
                            double lat11 = lat1;
                            double lat22 = lat2;
                            double lon11 = lon1;
                            double lon22 = lon2;
                            double dLat = Math.toRadians(lat22 - lat11);
                            double dLon = Math.toRadians(lon22 - lon11);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat11))
                                    * Math.cos(Math.toRadians(lat22)) * Math.sin(dLon / 2)
                                    * Math.sin(dLon / 2);
                            double c = 2 * Math.asin(Math.sqrt(a));
                            double valueResultmiles = Radius * c / 1;
                            // The kilometre distance is multiplied by 0.62137, the
                            // kilometre-to-mile factor, and then by 1000. Example: a 0.005 degree
                            // latitude gap is about 0.556 km, giving about 0.345 here and 345.47
                            // in meter12.
                            double km = valueResultmiles * 0.62137;
                            // Locale.US keeps a dot as the decimal separator, so Double.valueOf
                            // can parse the formatted text; the pattern rounds to at most two
                            // decimals with no grouping.
                            DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                            // this distance is calculate in the miles
                            double meter12 = km * 1000;
                            double distancePr1 = Double.valueOf(newFormat.format(meter12));
                            double distancePr = Double.valueOf(newFormat.format(km));
                            System.out.println("checkindoublevalue" + meter12 + "kmm" + km);
                            System.out.println("Valuemeter1meter1" + distancePr1);
                            // here is the value how many the kilometer far away.
                            String meterInDecString = String.valueOf(distancePr);
                            // Truncates toward zero, so 345.47 becomes 345 before the comparison
                            // with 500.
                            int Radius12 = new Double(distancePr1).intValue();
                            System.out.println("firstcheckinValuemeter1meter" + Radius12);
                            System.out.println("distance_value");
                            String distanc_meter= String.valueOf(Radius12);

                            // With the factors above, 500 corresponds to a Radius * c distance of
                            // about 0.805 km, since 0.805 * 0.62137 * 1000 is about 500.
                            if (Radius12 <= 500) {

                                text_location_time.setVisibility(View.GONE);
                                btn_alert_id.setVisibility(View.GONE);
                                text_alert_meassage.setVisibility(View.GONE);
                                SimpleDateFormat x1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String currenttimestamp = x1.format(new Date());

                                SimpleDateFormat x12 = new SimpleDateFormat("yyyy-MM-dd");
                                String currenttdate = x12.format(new Date());


                                System.out.println("last_location_time" + last_location_time + "currenttimestamp==" + currenttimestamp);

                                // An empty or "NA" time skips the freshness test and the method
                                // returns true on distance alone.
                                if (last_location_time != null & last_location_time.length() != 0 && !last_location_time.equals("NA")) {
                                    // The reported time is treated as a time of day on today's
                                    // date, so a time later than now gives a negative gap; every
                                    // part is then non-positive and it counts as recent.
                                    String last_location_date_time = currenttdate +" "+ last_location_time;
                                    System.out.println("last_location_time===" + last_location_date_time);
                                    int DiffDays = 0;
                                    int days_hours = 0;
                                    int days_min = 0;
                                    String dateFormat = "";
                                    try {
                                        String minute = "10";
                                        int min = Integer.parseInt(minute);
                                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                        Date Date1 = dates.parse(last_location_date_time);
                                        Date Date2 = dates.parse(currenttimestamp);
                                        // Breaks the gap into days, hours and minutes. Example:
                                        // last time 10:20:00 and now 10:45:30 give 1,530,000 ms,
                                        // that is 0 days, 0 hours and 25 minutes, and the label
                                        // reads "25 minutes ".
                                        long mills = Date2.getTime() - Date1.getTime();
                                        DiffDays = (int) (mills / (24 * 60 * 60 * 1000));
                                        if(DiffDays > 0){
                                            dateFormat = dateFormat + DiffDays + " day ";
                                        }

                                        days_hours = (int) ((mills - (DiffDays * 24 * 60 * 60 * 1000)) / (1000 * 60 * 60));
                                        if(days_hours > 0){
                                            dateFormat = dateFormat + days_hours + " hour ";
                                        }

                                        days_min = (int) ((mills - (DiffDays * 24 * 60 * 60 * 1000) - (days_hours * 60 * 60 * 1000)) / (1000 * 60));
                                        if(days_min > 0){
                                            dateFormat = dateFormat + days_min + " minutes ";
                                        }
                                        System.out.println("diffhours===" + days_hours + "diffmin==" + days_min);
                                        // Stale means at least one whole hour or at least min (10)
                                        // minutes old; 10:38:00 against 10:45:30 gives 7 minutes
                                        // and passes.
                                        if (days_hours > 0 || days_min >= min) {
                                            System.out.println("Nooooooooo");
                                            text_location_time.setVisibility(View.VISIBLE);
                                            text_location_time.setText("Last activity reported " + dateFormat + " ago");
                                            btn_alert_id.setVisibility(View.VISIBLE);
                                            text_alert_meassage.setVisibility(View.VISIBLE);
                                            text_alert_meassage.setText("Ask " + employee_name + " to run the app and ensure that Internet and GPS is ON");
                                            return false;
                                        } else {
                                            System.out.println("yessss");
                                            text_location_time.setVisibility(View.GONE);
                                            btn_alert_id.setVisibility(View.GONE);
                                            text_alert_meassage.setVisibility(View.GONE);
                                            System.out.println(dateFormat);
                                            System.out.println("dateFormat=====" + dateFormat);
                                        }
                                    } catch (Exception e) {
                                        // A time that fails to parse lands here and the method
                                        // still reaches return true below.
                                        System.out.println("Exception1111=====");
                                    }
                                } else {
                                    System.out.println("elseee222=====");
                                }

                                // Reached when the distance value is at most 500 and the time is
                                // fresh, empty, "NA" or unparseable.
                                return true;
                            } else {
                                // Shows the rounded distance figure followed by "KM Away", e.g.
                                // "0.65KM Away" for a distance value of 650.
                                System.out.println("No Checkin");
                                text_location_time.setVisibility(View.VISIBLE);
                                text_location_time.setText(meterInDecString + "KM Away");
                                btn_alert_id.setVisibility(View.VISIBLE);
                                text_alert_meassage.setVisibility(View.VISIBLE);
                                text_alert_meassage.setText("You can only add a team member who is near by");
                                return false;

                            }

                        } else {
                            // The colleague has coordinates but the device does not yet.
                            System.out.println("No location found");
                            text_location_time.setVisibility(View.GONE);
                            btn_alert_id.setVisibility(View.VISIBLE);
                            text_alert_meassage.setVisibility(View.VISIBLE);
                            text_alert_meassage.setText("No location found");
                            return false;
                        }
                    } else {
                        // "NA" in either coordinate from the server counts as no location.
                        System.out.println("No location found");
                        text_location_time.setVisibility(View.GONE);
                        btn_alert_id.setVisibility(View.VISIBLE);
                        text_alert_meassage.setVisibility(View.VISIBLE);
                        text_alert_meassage.setText("No location found");
                        return false;
                    }
                } else {
                    text_location_time.setVisibility(View.GONE);
                    btn_alert_id.setVisibility(View.VISIBLE);
                    text_alert_meassage.setVisibility(View.VISIBLE);
                    text_alert_meassage.setText("No location found");
                    return false;

                }
            } else {
                text_location_time.setVisibility(View.GONE);
                btn_alert_id.setVisibility(View.VISIBLE);
                text_alert_meassage.setVisibility(View.VISIBLE);
                text_alert_meassage.setText("No location found");
                return false;

            }

        }else if (attendance_type != null && attendance_type.equals("L")) {
            // "L" shows "Absent"; "W" below shows "WeeklyOff", and any other value, null included,
            // also shows "Absent". All three return false with the same "present today" message.
            text_location_time.setVisibility(View.VISIBLE);
            text_location_time.setText("Absent");
            btn_alert_id.setVisibility(View.VISIBLE);
            text_alert_meassage.setVisibility(View.VISIBLE);
            text_alert_meassage.setText("You can only add a team member who is present today");
            return false;

        }else if (attendance_type != null && attendance_type.equals("W")) {
            text_location_time.setVisibility(View.VISIBLE);
            text_location_time.setText("WeeklyOff");
            btn_alert_id.setVisibility(View.VISIBLE);
            text_alert_meassage.setVisibility(View.VISIBLE);
            text_alert_meassage.setText("You can only add a team member who is present today");
            return false;
            
        } else{
            text_location_time.setVisibility(View.VISIBLE);
            text_location_time.setText("Absent");
            btn_alert_id.setVisibility(View.VISIBLE);
            text_alert_meassage.setVisibility(View.VISIBLE);
            text_alert_meassage.setText("You can only add a team member who is present today");
            return false;
        }
		
	}

	/**
	 * Rebuilds the list from the local table; with no rows it leaves the current adapter
	 * untouched. Any exception while copying rows is swallowed and the adapter is not replaced.
	 */
	public void ProcessFinish22() {

		ArrayList<AssetsItem> contact_array_from_db = dbHandler.GET_WORKING_WITH_EMPLOYEE();
		if (contact_array_from_db.size() > 0) {
			rowItems = new ArrayList<AssetsItem>();
			try {
				for (int i = 0; i < contact_array_from_db.size(); i++) {
					String employee_name = contact_array_from_db.get(i).getEmployee_name();
					String  employee_recid = contact_array_from_db.get(i).getEmployee_id();
					System.out.println("employee_namefrondatabase=="+ employee_name);
					String  emp_designation = contact_array_from_db.get(i).getEmp_designation();
					String  emp_mobile_number = contact_array_from_db.get(i).getEmp_mobile_number();
					String  attendance_type = contact_array_from_db.get(i).getAttendance_type();
					String  last_location_latitude = contact_array_from_db.get(i).getLast_location_latitude();
					String  last_location_longitude = contact_array_from_db.get(i).getLast_location_longitude();
					String  last_location_time = contact_array_from_db.get(i).getLast_location_time();
					String  emp_extra1 = contact_array_from_db.get(i).getEmp_extra1();
					String  emp_extra2 = contact_array_from_db.get(i).getEmp_extra2();


					// Each row is copied field by field into a new AssetsItem in the same argument
					// order used when saving.
					AssetsItem items = new AssetsItem(employee_name, emp_designation, employee_recid, emp_mobile_number,
							attendance_type, last_location_latitude,
							last_location_longitude, last_location_time,emp_extra1,emp_extra2);

					rowItems.add(items);

				}

				// A new adapter is set on each call, so the list shows exactly the rows read here.
				CustomBaseAdapter adapter = new CustomBaseAdapter(WorkingWithSelectUserActivity.this, rowItems);
				listView.setAdapter(adapter);
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Writes two mirrored records under today's node: the partner's details under the user's id,
	 * and the user's details under the partner's id. Each record is stored with setValue under the
	 * other person's id, so confirming the same pair again on the same day replaces the record
	 * instead of adding one.
	 */
	public void AddConfirmWorking() {
		String uploadId;
		ObtainDateTime obj = new ObtainDateTime();
		// The company key is the host's first dot-separated label, e.g. "acme" for
		// "acme.example.com"; khostname must have been loaded in onCreate.
		String part1 = khostname.split("\\.")[0];
		System.out.println("part1part1"+part1);
		String firebase_company_id  = part1;
		String dateTimeUtil = obj.getTimeZoneIddatetimeday();
		String dateTimeFB = obj.getTimeZoneDateTime();
		String aisadatetime = obj.getAisadatetime();
		String aisadate = obj.getAisadate();

		// Month and year come from the device calendar, with the month in English, e.g.
		// "2024/March" style path parts, while the day part comes from ObtainDateTime.
		Calendar cal = Calendar.getInstance();
		String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		String year_name = cal.get(Calendar.YEAR) + "";

		// The path ends at the current user's employee id; GetDataFromFirebase reads this same
		// path when listing partners.
		final String STORAGE_PATH = "TeamWorkingEmployee/" + firebase_company_id + "/" + year_name + "/" + month_name
				+ "/" + aisadate + "/"+user_employee_id;
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);

		// keepSynced keeps this node cached locally and in sync while the app runs.
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		uploadId = mDatabase.push().getKey();
		System.out.println("uploadId=="+uploadId);

		Map<String, Object> mp = new HashMap<String, Object>();

		// The partner's side is taken from the working_employee_* snapshot, so its coordinates and
		// time are those last reported for the partner.
		mp.put("employee_name", working_employee_name);
		mp.put("mobile", working_employee_mobile);
		mp.put("designation", working_employee_designation);
		mp.put("latitude", working_employee_latitude);
		mp.put("longitude", working_employee_longitude);
		mp.put("location_time", working_employee_loc_time);
		mp.put("employee_id", working_employee_id);
		mp.put("employee_login_id", employee__login_id);
		mDatabase.child(working_employee_id).setValue(mp);

		// the selected team member also gets a record of working with the current user
		SimpleDateFormat sdf12 = new SimpleDateFormat("HH:mm:ss");
		String ai = sdf12.format(new Date());

		// Same date parts as above, but ending at the partner's id, so the partner sees the user
		// in their own list.
		String STORAGE_PATH22 = "TeamWorkingEmployee/" + firebase_company_id + "/" + year_name + "/" + month_name
				+ "/" + aisadate + "/"+working_employee_id;

		mDatabase_other = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH22);
		mDatabase_other.keepSynced(true);
		uploadId = mDatabase_other.push().getKey();
		System.out.println("uploadIdduploadIdd=="+uploadId);

		Map<String, Object> mp1 = new HashMap<String, Object>();

		// The user's side carries the device's current coordinates and the current HH:mm:ss time,
		// and an empty designation.
		mp1.put("employee_name", user_name);
		mp1.put("mobile", user_mobile);
		mp1.put("designation", "");
		mp1.put("latitude", gpslat);// current_latitude
		mp1.put("longitude", gpslonge);// current_longitude
		mp1.put("location_time", ai);
		mp1.put("employee_id", user_employee_id);
		mp1.put("employee_login_id",  user_login_id);
		mDatabase_other.child(user_employee_id).setValue(mp1);

		// Shown right after the writes are issued; setValue is not awaited, so the dialog does not
		// confirm that the server accepted them.
		AlertBoxSuccess();
	}


	/**
	 * Builds the custom alert layout in its single-button form: the approve/disapprove row is
	 * hidden and only the OK row is shown; OK cancels the dialog.
	 */
	public void AlertBoxSuccess() {
		final Dialog dialog = new Dialog(WorkingWithSelectUserActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.custom_alert_box);
		final int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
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

		image.setBackgroundResource(R.drawable.information_icon);

		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_status.setText("renvoNor");
		text_status_msg.setText(
				"Dear " + user_name + ", " +working_employee_name +" details submit successfully.");

		text_ok_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();

			}
		});

		dialog.show();

	}

	/**
	 * Reads today's node for the current user once and fills both the local table and the list
	 * from it. Children without an employee_name are skipped.
	 */
	public void GetDataFromFirebase(){
		ObtainDateTime obj = new ObtainDateTime();
		String part1 = khostname.split("\\.")[0];
		System.out.println("part1part1"+part1);
		String firebase_company_id  = part1;
		String dateTimeUtil = obj.getTimeZoneIddatetimeday();
		String dateTimeFB = obj.getTimeZoneDateTime();
		String aisadatetime = obj.getAisadatetime();
		String aisadate = obj.getAisadate();

		Calendar cal = Calendar.getInstance();
		String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		String year_name = cal.get(Calendar.YEAR) + "";

		// Must match the first path written in AddConfirmWorking, or partners added earlier today
		// would not be found.
		final String STORAGE_PATH = "TeamWorkingEmployee/" + firebase_company_id + "/" + year_name + "/" + month_name
				+ "/" + aisadate + "/"+user_employee_id;
		System.out.println("STORAGE_PATH====" + STORAGE_PATH);

		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		mDatabase.keepSynced(true);

		// A single read, so later changes to the node do not update this list.
		mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				System.out.println("dataSnapshot====" + dataSnapshot);
				// A missing node gives a null value; nothing is saved or shown then.
				if (dataSnapshot.getValue() != null) {
					rowItems = new ArrayList<AssetsItem>();
					for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
						System.out.println("postSnapshot====" + postSnapshot);
						AssetsItem items;
						String employee_name = postSnapshot.child("employee_name").getValue(String.class);
						if(employee_name != null){
							String   mobile_number = postSnapshot.child("mobile").getValue(String.class);
							String   designation = postSnapshot.child("designation").getValue(String.class);
							String   employee_recid = postSnapshot.child("employee_id").getValue(String.class);
							String   latitude = postSnapshot.child("latitude").getValue(String.class);
							String   longitude = postSnapshot.child("longitude").getValue(String.class);
							String   location_time = postSnapshot.child("location_time").getValue(String.class);
							String   employee_login_id = postSnapshot.child("employee_login_id").getValue(String.class);
							SimpleDateFormat x12 = new SimpleDateFormat("dd-MM-yyyy");
							String currenttdate = x12.format(new Date());
							// The local copy stores the attendance_type field as it stands, which
							// is whatever the last search left in it, and today's date for the
							// date check in onCreate.
							items = new AssetsItem(employee_name, designation, employee_recid, mobile_number,
									attendance_type, latitude,
									longitude, location_time,currenttdate,employee_login_id);
							dbHandler.ADD_WORKING_WITH_EMPLOYEE(items);

							// The list copy uses "P" as its attendance value; only the saved copy
							// uses the field.
							AssetsItem items2 = new AssetsItem(employee_name, designation, employee_recid, mobile_number,
									"P", latitude,
									longitude, location_time,currenttdate,employee_login_id);
							rowItems.add(items2);
						}

					}

					// The adapter is replaced only when the node held data, even if every child
					// was skipped.
					CustomBaseAdapter adapter = new CustomBaseAdapter(WorkingWithSelectUserActivity.this, rowItems);
					listView.setAdapter(adapter);
				}

			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				// A read failure only dismisses the progress dialog; the list stays as it was.
				prgDialog.dismiss();
			}

		});
	}
	
	/**
	 * Shown when the search times out while connecting or waiting for data; OK simply closes it.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkingWithSelectUserActivity.this);
		// set title
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>"));

		// set dialog message
		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'> Please check your internet connection."+"["+timeStamp+"]"+"</font>"))
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}
	
	/**
	 * Shown for any other search failure, including an unreadable reply, a non-2xx response or a
	 * failed JSON parse.
	 */
	public void servererroralert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WorkingWithSelectUserActivity.this);
		// set title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));

		// set dialog message
		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection." + "["+timeStamp+"]"+"</font>"))
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}

	/**
	 * The location field is read only by the network branch; the GPS branch passes coordinates
	 * through its own callback parameter.
	 */
	protected LocationManager locationManager;
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	Location location;
	double latitude; // latitude
	double longitude; // longitude

	/**
	 * Fills gpslat, gpslonge and coordinates_type from a last known location; it never requests
	 * fresh updates. With both providers off it offers the settings screen, and without location
	 * permission it returns leaving the coordinates null.
	 */
	public void Currentlatitudelongitude(){
		locationManager = (LocationManager) WorkingWithSelectUserActivity.this
				.getSystemService(LOCATION_SERVICE);

		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			// GPS takes precedence: when GPS is on, the network branch is never tried directly,
			// only as the fallback inside the callback.
			if (isGPSEnabled) {
				if (location == null) {
					// Returns silently only when both fine and coarse permission are missing;
					// either one is enough to continue.
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					// The callback runs later on the main thread, bound to this activity's
					// lifecycle.
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							// Got last known location. In some rare situations this can be null.
							if (location != null) {


								latitude = location.getLatitude();
								longitude = location.getLongitude();
								gpslat = String.valueOf(latitude);
								gpslonge = String.valueOf(longitude);
								coordinates_type = "GPS";

							}else{
								// A null fused location falls back to the network provider's last
								// fix; if that is null too, the coordinates stay unset.
								if (ActivityCompat.checkSelfPermission(WorkingWithSelectUserActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(WorkingWithSelectUserActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								Location lastlocation = locationManager
										.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

								if (lastlocation != null) {
									latitude = lastlocation.getLatitude();
									longitude = lastlocation.getLongitude();
									gpslat = String.valueOf(latitude);
									gpslonge = String.valueOf(longitude);
									coordinates_type = "NETWORK";
								}
							}
						}
					});

				}
			} else if (isNetworkEnabled) {
				// Reached only when GPS is off; the lookup is synchronous, unlike the GPS branch.
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						coordinates_type = "NETWORK";
					}
				}
			}
		}

	}
	
	
	/**
	 * Updates delivered here change nothing; gpslat and gpslonge are set only by
	 * Currentlatitudelongitude.
	 */
	@Override
	public void onLocationChanged(Location arg0) {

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
	 * Returns true only for a SUCCESS status; otherwise it shows a toast and returns false.
	 */
	private boolean isGooglePlayServicesAvailable() {
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (ConnectionResult.SUCCESS == status) {
			Log.d("Location Updates", "Google Play services is available.");
			return true;
		} else {
			Toast.makeText(getApplicationContext(), "Google Play services not  available", Toast.LENGTH_LONG).show();
			return false;
		}
	}


	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

	/*Cehck play service available or not*/
	private boolean checkPlayServices() {
		// A user-recoverable error shows the Play services resolution dialog; any other error
		// shows a toast and finishes the activity. Both return false.
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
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

	static final int PICK_PDF_CODE = 2342;

	/**
	 * Offers to open the system location settings; Cancel just closes the dialog.
	 */
	public void showSettingsAlert(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");

		// Setting Dialog Message
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				// The settings screen is started in a new task that clears any existing one.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

				startActivity(intent);
			}
		});

		// on pressing cancel button
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}
	
	/**
	 * Converts a 24-hour "HH:mm:ss" time to "hh:mm a", e.g. "14:05:00" gives "02:05 PM" in an
	 * English locale. A parse failure prints the stack trace and returns an empty string.
	 */
	public String GetTimeWithAMPMFromTime(String Time_)  {
		String timeFormat = "";
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		try {
			Date date = sdf.parse(Time_);
			sdf = new SimpleDateFormat("hh:mm a");
			timeFormat = sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return timeFormat;
		
	}
	
	
	/**
     * Class with extends AsyncTask class
     */

    private class CallWebservice extends AsyncTask<String, Void, Void> {

        /**
         * Runs on the UI thread before the request, so the wait dialog covers the whole search.
         */
        @Override
        protected void onPreExecute() {
            prgDialog.show();

        }

        /**
         * Posts the client id and the searched login id, then reduces the outcome to statusresult;
         * on "success" it also fills the employee_* fields that ProcessFinish reads on the UI
         * thread.
         */
        @Override
        protected Void doInBackground(String... params) {

            try {
                // The search text is read again here, which is why refresh searches for whatever
                // is currently typed.
                final String  search_emp_id = edt_emp_search.getText().toString();
                HttpParams httpParameters = new BasicHttpParams();
                // Set the timeout in milliseconds until a connection is established.
                int timeoutConnection = 10000;
                // Both limits are 10 seconds; exceeding either ends in the timeout catches below.
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol + "://www."+server_domain+"/myaccount/app_services/user_search_with_working_employee.php");
                nameValuePairs = new ArrayList<NameValuePair>(
                        2);
                // The server expects the client id as "clients_recid" and the searched login id as
                // "user_id".
                nameValuePairs.add(new BasicNameValuePair(
                        "clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair(
                        "user_id", search_emp_id));
                System.out.println("nameValuePairs="+ nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(
                        nameValuePairs));
                BasicResponseHandler h = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string and throws for responses with
                // status 300 or above, which ends up in the general catch as "server".
                String response = httpclient.execute(httppost,h);
                System.out.println("response===" + response);
                reportresult = response.toString();
                System.out.println("searchresult===" + reportresult);
                try {

                    JSONObject object = new JSONObject(reportresult);
                    // A reply without a "status" key throws and becomes "server"; any other status
                    // string, such as "failed", is passed through as it is.
                    statusresult = object.getString("status");
                    if("success".equals(statusresult)){
						// getString throws for a missing key, so one absent field turns the result
						// into "server" even though the fields before it were already assigned.
						employee_name = object.getString("employee_name");
						emp_designation = object.getString("designation");
						employee_id = object.getString("employee_recid");
						employee__login_id = object.getString("employee_id");
						mobile_number = object.getString("mobile_number");
						attendance_type = object.getString("attendance_type");
						last_location_latitude = object.getString("last_location_latitude");
						last_location_longitude = object.getString("last_location_longitude");
						last_location_time = object.getString("last_location_time");


					}

                } catch (JSONException e) {
                    // Unparseable JSON is reported as a server error, not as a missing record.
                    prgDialog.dismiss();
                    statusresult = "server";
                    System.out.println("Exception===" + e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (ConnectTimeoutException e) {
                // Connect and read timeouts both map to "timeout", which shows the connection
                // alert.
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                statusresult = "timeout";
            } catch (SocketTimeoutException e) {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                statusresult = "timeout";
            } catch (Exception e) {
                // Any other failure, including a null response or an HTTP error status, maps to
                // "server".
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                statusresult = "server";
                System.out.println("Exception===" + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Hides the wait dialog and routes on statusresult; a status string none of these
            // branches know shows nothing.
            prgDialog.hide();
            System.out.println("searchresultsearchresult="+ statusresult);
            if ("timeout".equals(statusresult)) {
                showtimeoutalert();
            } else if ("server".equals(statusresult)) {
                servererroralert();

            } else if ("failed".equals(statusresult)) {
                Toast.makeText(WorkingWithSelectUserActivity.this,
                        "No Record available.", Toast.LENGTH_LONG)
                        .show();
            } else if ("success".equals(statusresult)) {
				// The information panel is shown before ProcessFinish so its fields and buttons
				// are visible as they are filled.
				rel_show_information.setVisibility(View.VISIBLE);

                ProcessFinish();

			}
        }
    }


	/**
	 * Binds today's partners to rows with a confirm button; the list reference is kept, not
	 * copied, so changes to it show on the next redraw.
	 */
	public class CustomBaseAdapter extends BaseAdapter {
		Context context;
		List<AssetsItem> rowItems;
		private ArrayList<PublicHolidayItem> arraylist;

		public CustomBaseAdapter(Context context, List<AssetsItem> rowItem) {
			this.context = context;
			this.rowItems = rowItem;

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
		 * Returns the index of the first element equal to the item, which is the position itself
		 * unless an earlier element is equal to it.
		 */
		@Override
		public long getItemId(int position) {
			return rowItems.indexOf(getItem(position));
		}

		/* private view holder class */
		private class ViewHolder {
			TextView text_emp_name;
			TextView text_desgination;
			TextView text_km;
			TextView text_location_time;
			Button button_confirm;

		}

		/**
		 * Reuses the holder stored in a recycled row's tag, so every field must be set or hidden
		 * on each call to clear values left from the previous row.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final AssetsItem preitem = (AssetsItem) getItem(position);
			System.out.println("PreviousOrderitem" + preitem);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

			ViewHolder holder = null;
			// A null convertView means no row to recycle: the layout is inflated, its views are
			// looked up once and kept in the tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.working_with_user_item, null);
				holder = new ViewHolder();

				holder.text_emp_name = (TextView) convertView.findViewById(R.id.text_emp_name);
				holder.text_desgination = (TextView) convertView.findViewById(R.id.text_desgination);
				holder.text_km = (TextView) convertView.findViewById(R.id.text_km);
				holder.text_location_time = (TextView) convertView.findViewById(R.id.text_location_time);

				holder.button_confirm = (Button) convertView.findViewById(R.id.button_confirm);

				holder.text_emp_name.setTypeface(typeface);
				holder.text_desgination.setTypeface(typeface);
				holder.text_km.setTypeface(typeface);
				holder.button_confirm.setTypeface(typeface);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
				holder.text_emp_name.setVisibility(View.VISIBLE);
				holder.text_emp_name.setText(preitem.getEmployee_name());
			} else {
				holder.text_emp_name.setVisibility(View.GONE);
			}



			if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
				holder.text_emp_name.setVisibility(View.VISIBLE);
				holder.text_emp_name.setText(preitem.getEmployee_name());
			} else {
				holder.text_emp_name.setVisibility(View.GONE);
			}
			if (preitem.getEmp_designation() != null && preitem.getEmp_designation().length() != 0) {
				holder.text_desgination.setVisibility(View.VISIBLE);
				holder.text_desgination.setText(preitem.getEmp_designation());
			} else {
				holder.text_desgination.setVisibility(View.GONE);
			}

			// The time is the one stored with the partner, shown in 12-hour form; an unparseable
			// time leaves the text ending after "from ".
			if (preitem.getLast_location_time() != null && preitem.getLast_location_time().length() != 0) {
				holder.text_location_time.setVisibility(View.VISIBLE);
				String aa = GetTimeWithAMPMFromTime(preitem.getLast_location_time());
				holder.text_location_time.setText("Working with you from " + aa.toUpperCase());
			} else {
				holder.text_location_time.setVisibility(View.GONE);
			}
			// Confirm copies the row into the working_employee_* snapshot and, if the partner's
			// stored coordinates are within the same distance value of 500 as Condition_check,
			// rewrites both Firebase records through AddConfirmWorking; no attendance or time
			// check is made here.
			holder.button_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//send working details in db working_with_selected table
					working_employee_name = preitem.getEmployee_name();
					working_employee_id = preitem.getEmployee_id();
					working_employee_designation = preitem.getEmp_designation();
					working_employee_mobile = preitem.getEmp_mobile_number();
					working_employee_latitude = preitem.getLast_location_latitude();
					working_employee_longitude = preitem.getLast_location_longitude();
					working_employee_loc_time = preitem.getLast_location_time();

					// Rows read from Firebase carry the coordinates saved with the partner's
					// record, so the distance is measured to where the partner was last reported,
					// not where they are now.
					if (preitem.getLast_location_latitude() != null && preitem.getLast_location_latitude().length() != 0 ) {
						if (preitem.getLast_location_longitude() != null && preitem.getLast_location_longitude().length() != 0 ) {
							String dealer_lattitude = preitem.getLast_location_latitude();
							String dealer_longitude = preitem.getLast_location_longitude();
							System.out.println("lat=="+ gpslat +"longe=="+ gpslonge+"dealer_lattitude"+dealer_lattitude+"=="+dealer_longitude);
							if (dealer_lattitude != null && dealer_longitude != null && !dealer_lattitude.equals("NA") && !dealer_longitude.equals("NA")) {
								// Without a device position the confirm only shows a toast.
								if (gpslat != null && gpslonge != null ) {
									Double lat1 = Double.parseDouble(dealer_lattitude);
									Double lon1 = Double.parseDouble(dealer_longitude);
									Double lat2 = Double.parseDouble(gpslat);
									Double lon2 = Double.parseDouble(gpslonge);
									System.out.println("lat=="+ gpslat);
									System.out.println("longe=="+ gpslat);
									System.out.println("dealer_lattitude=="+ dealer_lattitude);
									System.out.println("dealer_longitude=="+ dealer_longitude);
									System.out.println("Allloginlongitude== " + "lat11"+lat2+"lon11="+lon2+ " lat22=="+lat1+ " long22"+lon1);
									int Radius = 6371;// radius of earth in Km
									double lat11 = lat1;
									double lat22 = lat2;
									double lon11 = lon1;
									double lon22 = lon2;
									double dLat = Math.toRadians(lat22 - lat11);
									double dLon = Math.toRadians(lon22 - lon11);
									double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
											+ Math.cos(Math.toRadians(lat11))
											* Math.cos(Math.toRadians(lat22)) * Math.sin(dLon / 2)
											* Math.sin(dLon / 2);
									double c = 2 * Math.asin(Math.sqrt(a));
									double valueResultmiles = Radius * c / 1;
									double km = valueResultmiles * 0.62137;
									DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
									// this distance is calculate in the miles
									double meter12 = km * 1000;
									double distancePr1 = Double.valueOf(newFormat.format(meter12));
									double distancePr = Double.valueOf(newFormat.format(km));
									System.out.println("checkindoublevalue" + meter12 + "kmm" + km);
									System.out.println("Valuemeter1meter1" + distancePr1);
									// here is the value how many the kilometer far away.
									String meterInDecString = String.valueOf(distancePr);
									int Radius12 = new Double(distancePr1).intValue();
									System.out.println("firstcheckinValuemeter1meter" + Radius12);
									System.out.println("distance_value");
									String distanc_meter= String.valueOf(Radius12);

									// Same scale as Condition_check: Radius * c in km times
									// 0.62137 times 1000, truncated, so about 0.805 km passes.
									if (Radius12 <= 500) {
										AddConfirmWorking();
									} else {
										System.out.println("No Checkin");
										// The figure shown is the rounded distance value from
										// distancePr, e.g. "0.65" for a distance value of 650.
										String msg ="Dear "+ user_name +", You are "+meterInDecString +" KM away from "+working_employee_name+". Kindly reach to the " +working_employee_name+".";
										Toast.makeText(WorkingWithSelectUserActivity.this, "" + msg, Toast.LENGTH_LONG).show();
									}

								} else {
									System.out.println("No location found");
									Toast.makeText(WorkingWithSelectUserActivity.this, "No location found.", Toast.LENGTH_LONG).show();
								}
							} else {
								System.out.println("No location found");
								Toast.makeText(WorkingWithSelectUserActivity.this, "No location found.", Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(WorkingWithSelectUserActivity.this, "No location found.", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(WorkingWithSelectUserActivity.this, "No location found.", Toast.LENGTH_LONG).show();
					}


				}
			});
			return convertView;
		}

	}
}
