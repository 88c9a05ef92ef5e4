/*
 * Lets the user check in at a dealer, distributor or sub-retailer visit with one of the dealer's
 * contacts and one of up to four addresses for that contact, and stores the visit as a record in
 * Firebase Realtime Database. onCreate loads server, session and colour settings and requests the
 * contact list; its reply fills a spinner, and each spinner selection requests that contact's
 * addresses, which fill four radio buttons. The submit button checks two day-end flags and then
 * calls callgps_firebase, which resolves a location in up to two passes, writes the record,
 * rewrites the visit and login sessions and opens the after-check-in screen. A separate camera
 * path turns a captured photo into a base64 string and refreshes the coordinates. Most settings
 * live in static fields shared by these steps.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.ByteArrayOutputStream;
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most per-user settings are private static fields, so every instance of this activity shares
 * them, and they keep their values from one check-in to the next until something assigns them
 * again.
 */
public class CheckinWithContact extends Activity implements LocationListener{
	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES =0;
	private static final long MIN_TIME_BW_UPDATES = 0;
	private static final int PICK_LOCATION=1;
	protected LocationManager locationManager;
	ProgressDialog prgDialog;
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	Location location; 
	double latitude; 
	double longitude; 
	/**
	 * Choice labels for showAlertgps. Index 0 starts the camera flow and index 1 only refreshes
	 * the location, so reordering this array changes what each choice does.
	 */
	final CharSequence[] items = {"With Pic","Without Pic"};
	AlertDialog levelDialog;
	int position=0;
	int pos;
	int pos1;
	Boolean isInternetPresent = false; 
	ConnectionDetector cd; 
	private static String currenttimestamp;
	SessionManager session;
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	private static String URL2;
	RadioButton radioButton,radioButton1,radioButton2,radioButton3;
	String actionbarcolor;
	String actionbartext_color;
	String activitycolor;
	String activitytext_color,auto_check_in,auto_check_in_distance;
	String submittext_color;
	String type,order_layout;
	String contactid,new_user_unique_id;
	private static String kgpsasking,is_lead;
	RadioGroup rg;
	List<Search> rowItems;
    Button btnsubmit;
    ListView listsearch;
	private DatabaseReference mDatabase;
	String firebase_database_url;
	String firebase_storage_url;
	/**
	 * Filled together by AllContactDetail with one entry per contact, so the record id at index i
	 * belongs to the name shown at spinner position i. initCustomSpinner relies on this pairing
	 * when it looks up the id for a selection.
	 */
	ArrayList<String> employees_id;
	ArrayList<String> employees_list;
	ArrayList<String> adress_list;
	String server_domain,protocol;
	String kclientid;
	String kuserid;
	String khostname;
	String kdistributor;
	String kretailor;
	String ksubretailor;
	private static String checkinresult,companyname,kcompanyname;
	private static String employee_id;
	private static String status,statusresult;
	private static int counttry;
	private static String contactperson;
	private static String kproductgroup;
	private static String kusername;
	private static String kproductgroupdisplayname;
	private static String kproductcategory;
	private static String kproductsubcategory;
	private static String kproductnamedisplay;
	private static String kproductkeyword;
	private static String kproductdescription;
	private static String klogo;
	private static String kstarthour;
	private static String kstartminute;
	private static String kstophour;
	private static String kstopminute;
	private static String kinterval;
	private static String kalarm;
	private static String kvisitstatus;
	private static String keditcheckouttime,knumofdealer;
	private static String kdisplaypreviousorder;
	private static String kpreviousexpenses;
	private static String kfeedbacktype;
	private static String kproductreturn;
	private static String kfeedbackmandatory;
	private static String kattendancesatuts;
	private static String kpassword;
	private static String Field1;
	private static String Field2;
	private static String Field3;
	private static String Field4;
	private static String Field5;
	private static String activitybuttoncolor;
	private static String layoutcolor;
	private static String submitbuttoncolor;
	
	private static String mobile,emailid;
	private static String visitrecid;
	private static String region_recid;
	private static String visit_plan_date;
	private static String visit_plan_name;
	private static String branch_recid;
	private static String currency_symbol;
	private static String offline_online_variable;
	private static String send_otp_for_payment;
	/**
	 * Coordinates held as decimal strings. The location callbacks set them and callgps_firebase
	 * reads them when it builds the record. Being static, they keep the last fix until one of
	 * those callbacks overwrites them.
	 */
	private static String gpslat,dayclose,end_day_value;
	private static String gpslonge;
	private static String lat;
	private static String longe;
	/**
	 * In callgps_firebase this is set to GPS when the fused client returns a fix, and to NETWORK
	 * when the network provider's last known location is used instead.
	 */
	private static String coordinates_type;
	private static String orderdates;
	private static String ordertimes;
	private static String ordernumber;
	private static String photo,locationpic,takeofficepic;
	private static String lastvisitorid;
	private static String lastvisitorname;
	private static String lastvisitdate;
	private static String checkindate;
	private static String last_visit_days;
	private static String checkintime,checkintime_ist,checkindate_ist;
	private static String address;
	private static String landline;
	private static int timeStamp;
	Date date;
	Uri imageUri;
	private Bitmap bitmap;
	private static String kcode,kdealername;
	String ktype,ktyperecid;
	private static String dealer_branch_recid,dealer_region_recid;
	/**
	 * Holds the full text of the checked radio button, so the Address: prefix that
	 * AllContactGetAddress adds is stored with it in the record and in the request pairs.
	 */
	String radiobutton_adress;
	private Location mLastLocation;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	FusedLocationProviderClient fusedLocationClient;
	private RequestQueue requestQueue;
	/**
	 * Only the fused-location callbacks set this flag, and callgps_firebase consumes it at its
	 * top. When it is true, the next call is the second pass, which writes the record instead of
	 * asking for a fix again.
	 */
	private boolean gpsFixReady;
	/**
	 * Reads the visit target from the launching intent's extras, loads server and user settings,
	 * styles the screen, maps the dealer type and starts the contact-list request. The intent must
	 * carry extras and a keytype value, because ktype is compared as soon as the styling is done.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkinwithcontact);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		listsearch = (ListView) findViewById(R.id.list);
        btnsubmit = (Button) findViewById(R.id.btnsumit);
		kcode =getIntent().getExtras().getString("keydealercode");
		ktype=getIntent().getExtras().getString("keytype");
		ktyperecid=getIntent().getExtras().getString("keytyperecid");
		kdealername=getIntent().getExtras().getString("keydealername");
		kgpsasking=getIntent().getExtras().getString("keygpsasking");
		new_user_unique_id=getIntent().getExtras().getString("new_user_unique_id");
		is_lead=getIntent().getExtras().getString("is_lead");
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// The first row of the web-service table gives the server domain and protocol used in
		// every request URL. Any error while reading that row is swallowed and leaves both values
		// null, so the defaults below take over.
		ArrayList<ArchiveReportItem> loginname = dbHandler.get_webservice_name();
		if (loginname.size() > 0) {
			System.out.println("loginsize==" + loginname.size());
			try {
				server_domain = loginname.get(0).getServer_domain();
				protocol = loginname.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}
		}
		// A null or empty value falls back to the built-in default, so the URLs built later always
		// have a host and a scheme.
		if (server_domain == null||server_domain.length() == 0) {
			server_domain="tracker-server.example";
		}
		if (protocol == null||protocol.length() == 0) {
			protocol="https";
		}
		HashMap<String, String> userdetails = session.getlogindetails();
		
		actionbarcolor=userdetails.get("actionbarcolor");
		activitycolor=userdetails.get("activitybuttoncolor");
		kclientid =userdetails.get("kclientid");
		kuserid =userdetails.get("kuserid");
		khostname =userdetails.get("khostname");
		kdistributor=userdetails.get("kdistributor");
		kretailor=userdetails.get("kretailor");
		ksubretailor=userdetails.get("ksubretailor");
		kclientid =userdetails.get("kclientid");
		kuserid =userdetails.get("kuserid");
		khostname =userdetails.get("khostname");
		kdistributor=userdetails.get("kdistributor");
		kretailor=userdetails.get("kretailor");
		ksubretailor=userdetails.get("ksubretailor");
		kproductgroup=userdetails.get("kproductgroup");
		kusername=userdetails.get("kusername");
		kproductgroupdisplayname=userdetails.get("kproductgroupdisplayname");
		kproductcategory=userdetails.get("kproductcategorygroupdisplayname");
		kproductsubcategory=userdetails.get("kproductsubcategorydisplayname");
		kproductnamedisplay=userdetails.get("kproductnamedisplayname");
		kproductkeyword=userdetails.get("kproductkeyword");
		kproductdescription=userdetails.get("kproductdescription");
		klogo=userdetails.get("klogo");
		kcompanyname =userdetails.get("kcompanyname");
	    kstarthour=userdetails.get("kstarthour");
		kstartminute=userdetails.get("kstartminute");
		kstophour=userdetails.get("kstophour");
	    kstopminute=userdetails.get("kstopminute");
	    kinterval=userdetails.get("kintervel");
	    kalarm=userdetails.get("kalarm");
		kvisitstatus=userdetails.get("kvisitstatus");
		kpassword=userdetails.get("kpassword");
			keditcheckouttime=userdetails.get("keditcheckouttime");
			knumofdealer=userdetails.get("knumofdealer");
			kdisplaypreviousorder=userdetails.get("kdisplaypreviousorder");
			kpreviousexpenses=userdetails.get("kpreviousdayexpenses");
			kfeedbacktype=userdetails.get("kfeedbacktype");
			kproductreturn=userdetails.get("kdisplayproductreturn");
			kfeedbackmandatory=userdetails.get("kfeedbackmandatory");
			kattendancesatuts=userdetails.get("atten");
			dayclose=userdetails.get("dayvalue");
			end_day_value=userdetails.get("endfalgvalue");
			region_recid=userdetails.get("region_recid");
			branch_recid=userdetails.get("branch_recid");
			Field1= userdetails.get("field1");
			Field2= userdetails.get("field2");
			Field3= userdetails.get("field3");
			Field4= userdetails.get("field4");
			Field5= userdetails.get("field5");
			actionbartext_color= userdetails.get("actionbartextcolor");
			activitytext_color= userdetails.get("activitytextcolor");
			submittext_color= userdetails.get("submittextcolor");
			activitybuttoncolor=userdetails.get("activitybuttoncolor");
			layoutcolor=userdetails.get("layoutcolor");
			submitbuttoncolor=userdetails.get("submitbtoncolor");
			send_otp_for_payment=userdetails.get("send_otp_payment");
			order_layout=userdetails.get("order_layout");
			offline_online_variable=userdetails.get("offline_online_varibale");
			currency_symbol=userdetails.get("currency_symbol");
			auto_check_in=userdetails.get("auto_check_in");
			auto_check_in_distance=userdetails.get("auto_checkin_distance");
			employee_id=userdetails.get("idd");
		// The first stored login row replaces the client id, user id and host name read from the
		// session just above. If the table is empty, get(0) throws and the catch swallows it, so
		// the session values stay. The Firebase URLs then stay null, because their defaults are
		// set inside the same try block.
		ArrayList<LoginDetails> checkin_logindetails = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + checkin_logindetails.size());
		try {
			kclientid = checkin_logindetails.get(0).getClientid();
			kuserid = checkin_logindetails.get(0).getUserid();
			System.out.println("dbuserid" + kuserid);
			khostname = checkin_logindetails.get(0).getHost();
			firebase_database_url= checkin_logindetails.get(0).getFirebase_database_url();
			firebase_storage_url=checkin_logindetails.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			if(firebase_database_url==null){
				firebase_database_url="https://sample-db.example/";
			}
			if(firebase_storage_url==null){
				firebase_storage_url="gs://sample-storage.example";
			}
		} catch (Exception e) {
		}
		// The stored colours must be strings that Color.parseColor accepts, such as #RRGGBB. Any
		// other value throws here, and onCreate then fails.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title is rendered as HTML, with the stored text colour placed inside the font tag.
		getActionBar().setTitle(Html.fromHtml("<font color="+String.valueOf(actionbartext_color)+">Check in with contact</font>"));
		btnsubmit.setBackgroundColor(Color.parseColor(activitycolor));
		btnsubmit.setTextColor(Color.parseColor(activitytext_color));
		// ktype is matched against the type codes stored at login. A match with kdistributor gives
		// DISTRIBUTOR, a match with kretailor gives RETAILER, and any other value gives
		// SUB-RETAILER. The result is sent as master_type or dealer_type in the requests and is
		// written into the check-in record and the session.
		if(ktype.equals(this.kdistributor)){
			type="DISTRIBUTOR";	
		
		}
		else if(ktype.equals(this.kretailor)){
			type="RETAILER";	
		}
		else{
			type="SUB-RETAILER";	
		}
		// radio0 to radio3 show adddress1 to adddress4 of the selected contact, in that order.
		radioButton = (RadioButton) findViewById(R.id.radio0);
        radioButton1 = (RadioButton) findViewById(R.id.radio1);
		radioButton2 = (RadioButton) findViewById(R.id.radio2);
		radioButton3 = (RadioButton) findViewById(R.id.radio3);
        rg = (RadioGroup) findViewById(R.id.radioGroup1);
        // The request runs asynchronously, so the spinner only gets its adapter when a successful
        // reply arrives. Until then, pressing submit has no contact selected.
        AllContactDetail() ;
		btnsubmit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// get selected radio button from radioGroup
				int selectedId = rg.getCheckedRadioButtonId();
				// The checked button is held in a local, so the radioButton field keeps referring
				// to the first button, which AllContactGetAddress writes the first address into.
				RadioButton checkedButton = (RadioButton) findViewById(selectedId);
				// For example, a button showing Address: followed by the street text puts that
				// whole string, prefix included, into radiobutton_adress.
				radiobutton_adress= String.valueOf(checkedButton.getText());

				// Both flags are compared to "1", and either one blocks the check-in. Only the
				// second sends the user back to MainActivity on OK. When neither is "1", the visit
				// is checked in with the chosen contact and address.
				if(dayclose.equals("1")){
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CheckinWithContact.this);
					alertDialogBuilder.setTitle("Alert !");
					// Setting Dialog Message
					alertDialogBuilder.setMessage("You have officially ended your day. ");
					alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
						}
					});
					alertDialogBuilder.show();
				}
				else if(end_day_value.equals("1")){
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CheckinWithContact.this);
					alertDialogBuilder.setTitle("Alert !");
					alertDialogBuilder.setMessage("You have officially ended your day ");
					alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							Intent add = new Intent(CheckinWithContact.this,MainActivity.class);
							startActivity(add);
						}	
					});
					alertDialogBuilder.show();
				}
				else {
					// Starts the first pass. Depending on the providers and the fix, this either
					// writes the record now or asks for a fix and writes it when the fix callback
					// calls back in.
					callgps_firebase();
				}
			}
		});
		
	}
	/**
	 * Posts the same contact-list query as AllContactDetail, with the parameters in the URL and an
	 * empty form body. The reply is parsed, but no branch changes any state. The progress dialog
	 * is dismissed right after the request is queued, not when the reply arrives.
	 */
	public void CheckinDetailSubmit(){
		prgDialog.show();

		String REGISTER_URL2 =protocol+"://www."+server_domain+"/myaccount/app_services/get_contact_list.php?client_recid="+kclientid
				+"&master_id="+ktyperecid
				+"&master_type="+type;
		
		System.out.println("REGISTER_URL======="+REGISTER_URL2);
 	
		StringRequest postRequest = new StringRequest(Request.Method.POST, REGISTER_URL2,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println("response"+response);
						try {
						
							JSONObject jsonResponse = new JSONObject(response);
						      System.out.println("jsonResponse==="+jsonResponse);
					
							if(jsonResponse.getString("status").equals("success")){
								
								
							}
						} catch (JSONException e) {
							e.printStackTrace();
							System.out.println("stackTarce=="+e);
							prgDialog.dismiss();
							
						} 
						System.out.println("JSONException");
						
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText (CheckinWithContact.this, error.toString(), 1).show();
						System.out.println("ErrorListener");
						
						prgDialog.dismiss();
					}
			
				}
			) {
			
				@Override
				
				protected Map<String, String> getParams() throws AuthFailureError {
					// No form fields are sent. Every parameter travels in the query string of the
					// URL above.
					Map<String, String> params = new HashMap<String, String>();
					return params;
				}
			};
			RequestQueue requestQueue = getRequestQueue();
			requestQueue.add(postRequest);
			System.out.println("ErrorListener");
			prgDialog.dismiss();
	}
	/**
	 * Fetches up to four addresses for the contact in contactid and shows each one on its own
	 * radio button. The spinner's selection listener calls this after setting contactid, so
	 * contactid must already hold the selected contact's record id.
	 */
	public void AllContactGetAddress(){
		prgDialog.show();

		String REGISTER_URL2 =protocol+"://www."+server_domain+"/myaccount/app_services/get_contact_address.php?client_recid="+kclientid
		+"&dealer_recid="+ktyperecid
		+"&dealer_type="+type+
		"&contact_recid="+contactid;
		
		System.out.println("REGISTER_URL======="+REGISTER_URL2);
 	
		StringRequest postRequest = new StringRequest(Request.Method.POST, REGISTER_URL2,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println("response"+response);
						try {
						
							JSONObject jsonResponse = new JSONObject(response);
						      System.out.println("jsonResponse==="+jsonResponse);
							  // A reply without a status key throws here, and the catch only
							  // closes the dialog.
							  String status = jsonResponse.getString("status");
							  // A new list is created for every reply, so nothing from the
							  // previous contact's reply stays in it.
							  adress_list = new ArrayList<String>();
							if(status.equals("success")){

								prgDialog.dismiss();
								// All four keys are read before any button changes. A reply
								// missing any one of them therefore throws into the catch and
								// leaves the buttons exactly as the previous contact set them.
								String adddress1 = jsonResponse.getString("adddress1");
								String adddress2 = jsonResponse.getString("adddress2");
								String adddress3 = jsonResponse.getString("adddress3");
								String adddress4 = jsonResponse.getString("adddress4");
								// The value NA hides a button, and any other value shows it with
								// an Address: prefix. For example, adddress2 = NA with the other
								// three filled shows radio0, radio2 and radio3 only.
								if(adddress1.equals("NA")){
									radioButton.setVisibility(View.GONE);	
								}
								else{
									radioButton.setVisibility(View.VISIBLE);	
									radioButton.setText("Address:"+adddress1);

								}
								if(adddress2.equals("NA")){
									radioButton1.setVisibility(View.GONE);	
								}
								else{
									radioButton1.setVisibility(View.VISIBLE);	
									radioButton1.setText("Address:"+adddress2);

								}
								if(adddress3.equals("NA")){
									radioButton2.setVisibility(View.GONE);	
								}
								else{
									radioButton2.setVisibility(View.VISIBLE);	
									radioButton2.setText("Address:"+adddress3);

								}
								if(adddress4.equals("NA")){
									radioButton3.setVisibility(View.GONE);
								}
								else{
									radioButton3.setVisibility(View.VISIBLE);
									radioButton3.setText("Address:"+adddress4);
									adress_list.add(adddress4);
								}
							}
							else if(status.equals("failed")){
							
							  prgDialog.dismiss();	
								jsonResponse.getString("adddress1");
								jsonResponse.getString("adddress2");
								jsonResponse.getString("adddress3");
								jsonResponse.getString("adddress4");
							}
							System.out.println("adress_list==="+adress_list);
							// This runs for any status value, so the dialog also closes when the
							// status is neither success nor failed.
							prgDialog.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
							System.out.println("stackTarce=="+e);
							prgDialog.dismiss();
						} 
						System.out.println("JSONException");
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText (CheckinWithContact.this, error.toString(), 1).show();
						System.out.println("ErrorListener");
						
						prgDialog.dismiss();
					}
			
				}
			) {
			
				@Override
				
				protected Map<String, String> getParams() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
					return params;
				}
			};
			// All requests share one queue per activity, which onDestroy stops.
			RequestQueue requestQueue = getRequestQueue();
			requestQueue.add(postRequest);
			System.out.println("ErrorListener");
	}
		
		/**
		 * Adapts a list of strings for the contact spinner. It builds a new black TextView for
		 * every row and does not reuse convertView. The closed spinner shows the selected name
		 * centred, with a down-arrow drawable at the right. The open list shows larger, vertically
		 * centred rows.
		 */
		public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
			private final Context activity;
			private ArrayList<String> names;

			public CustomSpinnerAdapter(Context context, ArrayList<String> names) {
				// The list is kept by reference, not copied, so the list passed in defines the
				// rows. Nothing notifies the adapter if that list changes later.
				this.names = names;
				activity = context;
			}

			public int getCount() {
				return names.size();
			}

			public Object getItem(int i) {
				return names.get(i);
			}

			/**
			 * A row's id is simply its position, which matches the index into employees_id.
			 */
			public long getItemId(int i) {
				return i;
			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				TextView txt = new TextView(CheckinWithContact.this);
				txt.setPadding(16, 16, 16, 16);
				txt.setTextSize(18);
				txt.setGravity(Gravity.CENTER_VERTICAL);
				txt.setText(names.get(position));
				txt.setTextColor(Color.parseColor("#000000"));

				return txt;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView txt = new TextView(CheckinWithContact.this);
				txt.setGravity(Gravity.CENTER);
				txt.setPadding(16, 16, 16, 16);
				txt.setTextSize(16);
				txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ic_down, 0);
				txt.setText(names.get(position));
				txt.setTextColor(Color.parseColor("#000000"));

				return txt;
			}

		}
		/**
		 * Binds employees_list to the spinner. AllContactDetail must have filled both lists first,
		 * because a selection reads employees_id at the same position.
		 */
		private void initCustomSpinner() {
			Spinner spinner = (Spinner) findViewById(R.id.spinnerCustom);

			spinner.setAdapter(new CustomSpinnerAdapter(this,employees_list));
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
					String data = parent.getItemAtPosition(position).toString();
					 contactid=employees_id.get(position);
						AllContactGetAddress();
						// The toast shows the selected contact's name as given by the adapter.
						Toast.makeText(parent.getContext(),""+data, Toast.LENGTH_LONG).show();
				}
				@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}
			});
		}
		/**
		 * Requests the dealer's contact list and, on success, fills the two parallel lists and
		 * builds the spinner. onCreate calls it once.
		 */
		public void AllContactDetail(){
			prgDialog.show();

		String REGISTER_URL2 =protocol+"://www."+server_domain+"/myaccount/app_services/get_contact_list.php?client_recid="+kclientid
				+"&master_id="+ktyperecid
				+"&master_type="+type;
		
		System.out.println("REGISTER_URL======="+REGISTER_URL2);
 	
		StringRequest postRequest = new StringRequest(Request.Method.POST, REGISTER_URL2,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println("response"+response);
						try {
						
							JSONObject jsonResponse = new JSONObject(response);
						      System.out.println("jsonResponse==="+jsonResponse);
							  String status = jsonResponse.getString("status");
					
							// The dialog closes before the status is checked, so a reply with any
							// other status also closes it. That reply just leaves no spinner
							// adapter.
							prgDialog.dismiss();
							if(status.equals("success")){
								prgDialog.dismiss();
								// Each element of contact_list must have contact_name and recid
								// keys. A missing key throws into the catch, and the spinner is
								// not built.
								JSONArray employees = jsonResponse.getJSONArray("contact_list");
								System.out.println("employees=="+employees);
                                employees_list = new ArrayList<String>();
                                employees_id = new ArrayList<String>();
								for (int i = 0; i < employees.length(); i++) {
									JSONObject c = employees.getJSONObject(i);

									System.out.println("c====="+c);
									// Storing each json item in variable
									String client_id = c.getString("contact_name");
									String employee_name = c.getString("recid");
									System.out.println("client_id=="+client_id);
									String client_idd=client_id.replace("?","");
									System.out.println("employee_name=="+employee_name);
									employees_list.add(client_idd);
									employees_id.add(employee_name);
								}
								System.out.println("employees_list=="+employees_list);
								prgDialog.dismiss();
								// The spinner is built only after both lists are complete.
								// Building it earlier would let a selection index past the end of
								// employees_id.
								initCustomSpinner();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							System.out.println("stackTarce=="+e);
							prgDialog.dismiss();
							
						} 
						System.out.println("JSONException");
						
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText (CheckinWithContact.this, error.toString(), 1).show();
						System.out.println("ErrorListener");
						
							prgDialog.dismiss();
					}
			
				}
			) {
			
				@Override
				
				protected Map<String, String> getParams() throws AuthFailureError {
					Map<String, String> params = new HashMap<String, String>();
					return params;
				}
			};
			RequestQueue requestQueue = getRequestQueue();
			requestQueue.add(postRequest);
			System.out.println("ErrorListener");
	}
	/**
	 * Resolves a location and, once coordinates are settled, writes the check-in record and moves
	 * on. With GPS on, the first call only requests a fix and returns, and the fix callback makes
	 * the second call. With only the network provider on, everything happens in a single call.
	 */
	public void callgps_firebase() {
		// The flag is read and cleared in one step. A pass started by the location callback goes
		// straight to the write, while any later button press starts over with a new fix request.
		boolean fixReady = gpsFixReady;
		gpsFixReady = false;
		// getting GPS status
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		// With both providers off, only the settings dialog appears, and nothing is written.
		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}
		else{
			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				if (!fixReady) {
					// Without either location permission, the method returns without a prompt and
					// without writing anything.
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
							&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					// getLastLocation completes asynchronously and its listener runs on the main
					// thread after this method has returned. The listener then calls this method
					// again, so the record below is built from the fix it obtained.
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location locationone) {
							if (locationone!= null) {
								latitude = locationone.getLatitude();
								longitude = locationone.getLongitude();
								gpslat =String.valueOf(latitude);
								gpslonge =String.valueOf(longitude);
								coordinates_type="GPS";
								System.out.println("latitude===" + lat + "gpslonge==" + longe);
							} else {
								if (ActivityCompat.checkSelfPermission(CheckinWithContact.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
										&& ActivityCompat.checkSelfPermission(CheckinWithContact.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								Location networkLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if(networkLocation!=null){
									latitude = networkLocation.getLatitude();
									longitude = networkLocation.getLongitude();
									gpslat = String.valueOf(latitude);
									gpslonge = String.valueOf(longitude);
									coordinates_type="NETWORK";
								}
							}
							// The flag is set whether or not a fix was found, so the second pass
							// always writes a record.
							gpsFixReady = true;
							callgps_firebase();
						}
					}).addOnFailureListener(this, new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							// A failed lookup also goes on to write. In that case the coordinates
							// are whatever the static fields held before, which may be null.
							gpsFixReady = true;
							callgps_firebase();
						}
					});
					// Ends the first pass. Only the callback's call reaches the record-building
					// code below.
					return;
				}
			}
			else{
				// This branch reads the cached network location synchronously, so it falls through
				// to the write in the same call.
				if (isNetworkEnabled) {
					Log.d("Network", "Network");
					if (locationManager != null) {
						location = locationManager
								.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							gpslat =String.valueOf(latitude);
							gpslonge =String.valueOf(longitude);
							coordinates_type="NETWORK";
						}
					}
				}
			}
			// The two strings read first are passed as the last two arguments of the record. The
			// date and time read after them become the check-in date and time used in both the
			// record and the session.
			ObtainDateTime obtainDateTime=new ObtainDateTime();
			//Get date and time according to timezone
			String currentgmtdate=obtainDateTime.getTimeZoneIddatetimeday();
			String currentgmtdatetime=obtainDateTime.getTimeZoneDateTime();
			currenttimestamp=obtainDateTime.getAisadatetimeHHMMSS();
			String onlydate=obtainDateTime.getAisadate();
			String datethroughtimezone=obtainDateTime.getAisadateYYYY();
			String timethroughtimezone=obtainDateTime.getAisaTime();
			checkindate_ist=datethroughtimezone;
			checkintime_ist=timethroughtimezone;
			System.out.println("currenttimestamp=="+currenttimestamp);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			try {
				// Here date is still the Date field. The String local of the same name, declared
				// further down, hides the field only from its own line onward.
				date = sdf.parse(currenttimestamp);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			timeStamp=year+month+day;
			String path = khostname;
			// Keeps the host name up to its first dot. For example, alpha.example.com gives alpha,
			// and a name with no dot is kept whole.
			String part1 = path.split("\\.")[0];
			System.out.println("part1part1" + part1);
			TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			manager.getSimOperatorName();
			String pattern = "yyyy-MM-dd";
			SimpleDateFormat simpleDate1 = new SimpleDateFormat(pattern);
			String date = simpleDate1.format(new Date());
			System.out.println("datedatedate===="+date);
			String date_new = formateDateFromstring("yyyy-MM-dd", "ddMMMyyyy", date);
			System.out.println("datedatedate===="+date_new);
			Calendar calendar = Calendar.getInstance();
			// The month is the full month name in the device's default locale, so the storage path
			// changes with the language setting.
			String currentmonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

			int currentyear = calendar.get(Calendar.YEAR);
			String FOLDER_NAME="GPS-Location";
			String FOLDER_PATH=FOLDER_NAME +"/"+ part1 +"/"+employee_id+"/"+ currentyear +"/"+currentmonth+"/"+ onlydate+"/"+"check-in-details";
			// For host alpha, this gives check-in-details/alpha/<year>/<full month
			// name>/<onlydate>. All check-ins for one host and day share this node.
			String STORAGE_PATH="check-in-details"+"/"+ part1+"/" +currentyear +"/"+currentmonth+"/"+ onlydate;

			System.out.println("STORAGE_PATH===="+STORAGE_PATH);
			// These two values come from the device clock. They are used in the visit session
			// alongside the ObtainDateTime values set above.
			checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			checkintime= new SimpleDateFormat("HH:mm:ss").format(new Date());


			String chekin_uploadId;

			System.out.println("datebase===="+ktyperecid+"-"+type+"-"+gpslat+"-"+gpslonge+"-"+coordinates_type+"-"+currenttimestamp+"-"+kcode+"-"+new_user_unique_id+"-"+kdealername);
			System.out.println("datebase222===="+dealer_branch_recid+"-"+dealer_region_recid);
			// Null values become empty strings, so neither the record nor the session receives
			// null for the contact, the address or the two dealer ids.
			if(contactid == null){
				contactid="";
			}
			if(contactid == null){
				contactid="";
			}
			if(this.radiobutton_adress == null){
				this.radiobutton_adress="";
			}
			if(dealer_branch_recid == null){
				dealer_branch_recid="";
			}
			if(dealer_region_recid == null){
				dealer_region_recid="";
			}
			// The constructor is positional. The first thirteen arguments are the user, dealer,
			// location and check-in values gathered above, and the last two are the first two
			// ObtainDateTime strings. The empty strings and the single "0" between them fill the
			// remaining fields.
			Checkinfirebase chekinpojo = new Checkinfirebase(kuserid,ktyperecid,type,gpslat,gpslonge,coordinates_type,checkindate_ist,checkintime_ist,kcode,new_user_unique_id,kdealername,dealer_branch_recid,dealer_region_recid,"", "","", "","","0","","","","","","","","","",currentgmtdate,currentgmtdatetime);
			// The chosen contact person and address go in their own fields of the record.
			chekinpojo.setContact_id(contactid);
			chekinpojo.setContact_adress(radiobutton_adress);
			try{
				// Firebase allows disk persistence to be switched on only before the database
				// instance is first used. On a later check-in in the same process this call
				// throws, and the empty catch swallows it so the write still proceeds.
				if (!FirebaseApp.getApps(this).isEmpty()) {
					System.out.println("FirebaseApp====");
					FirebaseDatabase database = FirebaseDatabase.getInstance(firebase_database_url);
					database.setPersistenceEnabled(true);
				}

			} catch(Exception e) {

			}
			// keepSynced keeps this day's node cached and up to date locally, so with persistence
			// on, the write below is queued on the device while offline.
			mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
			mDatabase.keepSynced(true);
			System.out.println("FireBaseDataBase");
			System.out.println("firebasenew_user_unique_id=="+new_user_unique_id);
			chekin_uploadId=mDatabase.push().getKey();
			System.out.println("chekin_uploadId==" + chekin_uploadId);
			// The record is stored under the visit's unique id, not under the pushed key, so a
			// second check-in with the same id overwrites the first. setValue is not awaited, and
			// the code continues at once.
			mDatabase.child(new_user_unique_id).setValue(chekinpojo);
			// The unique id doubles as the visit record id in the visit session, and kvisitstatus
			// is passed as true to both session writers below.
			visitrecid=new_user_unique_id;
			kvisitstatus="true";
			session.createchaekin("true",type);
			session.createDealerlatlong("NA","NA","NA","NA");
			nameValuePairs.add(new BasicNameValuePair("contact_person_recid",contactid));
			nameValuePairs.add(new BasicNameValuePair("contact_person_address",radiobutton_adress));

			// Both session calls are positional. Each argument's place in the list matches a
			// parameter of the same position in SessionManager, so inserting or removing a value
			// shifts every value after it.
			session.createvisitsession(kcode, ktype, ktyperecid, kdealername, kdistributor, kretailor, ksubretailor, khostname, kclientid, kuserid, kgpsasking, checkindate, checkintime, visitrecid, kusername, klogo, kcompanyname, kproductgroup, kproductgroupdisplayname, kproductcategory, kproductsubcategory, kproductnamedisplay, kproductkeyword, kproductdescription, kstarthour, kstartminute, kstophour, kstopminute, kinterval, kalarm, kvisitstatus, currenttimestamp, keditcheckouttime, knumofdealer, kdisplaypreviousorder, kpreviousexpenses, kfeedbacktype, kproductreturn, kfeedbackmandatory, kpassword, Field1, Field2, Field3, Field4, Field5, actionbarcolor, activitybuttoncolor, layoutcolor, submitbuttoncolor, actionbartext_color, submittext_color, activitytext_color, companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,new_user_unique_id,order_layout,offline_online_variable,currency_symbol,"0",auto_check_in,auto_check_in_distance,"",checkindate_ist,checkintime_ist,"null",visit_plan_date,visit_plan_name,checkintime,"","","","");
			session.createloginsession(kusername, kclientid, kuserid, khostname, klogo, kcompanyname, kdistributor, kretailor, ksubretailor, kproductgroup, kproductgroupdisplayname, kproductcategory, kproductsubcategory, kproductnamedisplay, kproductkeyword, kproductdescription, kstarthour, kstartminute, kstophour, kstopminute, kinterval, kalarm, kvisitstatus, kpassword, keditcheckouttime, knumofdealer, kdisplaypreviousorder, kpreviousexpenses, kfeedbacktype, kproductreturn, kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol, auto_check_in, auto_check_in_distance);
			// NEW_TASK together with CLEAR_TASK finishes this activity and every other activity in
			// the task, so Back from the next screen cannot return to this form.
			Intent i=new Intent(CheckinWithContact.this, AftercheckinActivity.class);
			i.putExtra("check-in", "normal");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
		}

	}
	
	
	/**
	 * Offers a jump to the system location settings. Nothing is retried after the user returns, so
	 * submit must be pressed again.
	 */
	public void showSettingsAlert(){
		android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(CheckinWithContact.this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");

		// Setting Dialog Message
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				CheckinWithContact.this.startActivity(intent);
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
	 * Shows a fixed connection-timeout message. The OK button only closes the dialog.
	 */
	public void showtimeoutalert(){
		android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(CheckinWithContact.this);

		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		// Setting Dialog Message 
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting Positive Button
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {

			} 
		});  

		// Showing Alert Message
		alertDialogBuilder.show();
	}
	public void servererroralert(){
		android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(CheckinWithContact.this);

		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

		// Setting Dialog Message 
		alertDialogBuilder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting Positive Button
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {

			}   
		});

		// Showing Alert Message
		alertDialogBuilder.show();
	}
	public void showfailed(){
		android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(CheckinWithContact.this);

		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

		// Setting Dialog Message 
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting Positive Button
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {

			}   
		});
		// Showing Alert Message
		alertDialogBuilder.show();
	}
	/**
	 * Builds the dialog with create() before showing it. The OK button does nothing beyond closing
	 * it.
	 */
	private void openshowAlert() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CheckinWithContact.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialogBuilder
		.setMessage( Html.fromHtml("<font size='6dp'>Unable to checkin.</font>"))
		.setIcon(R.drawable.fail)
		.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {

			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}
    public void openAlertfailed(View view) {
		android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(CheckinWithContact.this);

		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));

		// Setting Dialog Message 
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process, Try again !</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting Positive Button
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {

			}   
		});
		// Showing Alert Message
		alertDialogBuilder.create().show();

	}

	/**
	 * Inserts an empty MediaStore image row to get a content Uri, then asks the camera app to
	 * write the full-size photo to that Uri. The Uri is kept in imageUri because onActivityResult
	 * reads it from there.
	 */
	protected void locationwithpic() {

		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "new-locationpic-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
		imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


		Intent inte = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		inte.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

		inte.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

		// Request code 1 is the code that onActivityResult handles in its case 1.
		startActivityForResult(inte, 1);

	}
	/**
	 * Only request code 1 is handled. Any other code leaves selectedImage null, so nothing is
	 * decoded.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri selectedImage = null;
		switch (requestCode) {
		case 1:
			// When the camera returns


			if (resultCode == Activity.RESULT_OK) {

				// The result intent is not read, because with EXTRA_OUTPUT the photo is in the Uri
				// created before launch.
				selectedImage = imageUri;

			} else if (resultCode == Activity.RESULT_CANCELED) {
				Toast.makeText(this,"Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "Picture was not taken",Toast.LENGTH_SHORT).show();

			}
			break;
		}

		if (selectedImage != null) {
			try {
				//Get Fullpath of Selected Image
				String filePath1=null;
				String filemanagerstring = selectedImage.getPath();
				System.out.println("filemanagerstring"+filemanagerstring);
				// The file path from the MediaStore DATA column is preferred. The Uri's own path
				// is used only when that lookup returns null.
				String selectedImagePath = getPath1(selectedImage);
				System.out.println("selectedImagePath"+selectedImagePath);

				//Check if Full Path could be obtained
				if (selectedImagePath != null){
					filePath1 = selectedImagePath;
					System.out.println("filePath1"+filePath1);
				}
				else if (filemanagerstring != null){
					System.out.println("filePath1filePath1"+filemanagerstring);
					filePath1=filemanagerstring;
				}
				else {
					Toast.makeText(getApplicationContext(),
							"Unknown path", Toast.LENGTH_LONG)
							.show();
					Log.e("Bitmap", "Unknown path");
					filePath1=null;
				}

				if (filePath1 != null) {
					decodeFile1(filePath1);
				} else {
					bitmap = null;
				}
			} catch (Exception e) {

				Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}
	}

	/**
	 * Queries the Uri for the DATA column and returns the value from the first row. It returns
	 * null when the query gives no cursor.
	 */
	public String getPath1(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} else
			return null;
	}
	/**
	 * Reads the image size first without decoding pixels, then decodes at a power-of-two sample
	 * size so that both sides end up below 1024. The result is stored as base64 in locationpic,
	 * and the coordinates are refreshed afterwards.
	 */
	public void decodeFile1( String filePath) {

		// Decode image size
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int scale = 1;
		int width_tmp = options.outWidth;
		int height_tmp = options.outHeight;
		// For example, 4000x3000 halves to 2000x1500 (scale 2) and then to 1000x750 (scale 4), so
		// the image is decoded at about a quarter size. Because the test is >=, a side of exactly
		// 1024 is still halved.
		while (width_tmp >= 1024 || height_tmp >= 1024) {
			width_tmp /= 2;
			height_tmp /= 2;
			scale *= 2;
		}

		// Decode with inSampleSize
		BitmapFactory.Options options2 = new BitmapFactory.Options();
		options2.inSampleSize = scale;

		locationpic=encodeTobase64(BitmapFactory.decodeFile(filePath, options2));
		callgpsupdate();

	}
	/**
	 * PNG is lossless, so the quality value 80 has no effect. Base64.DEFAULT inserts line breaks
	 * into the output string.
	 */
	public static String encodeTobase64(Bitmap image) {
		Bitmap immagex = image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immagex.compress(Bitmap.CompressFormat.PNG, 80, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

		return imageEncoded;
	}
	/**
	 * Refreshes the coordinate fields only, and writes no record. In the GPS branch the fields
	 * change later, when the fused callback runs, not before this method returns.
	 */
	public void callgpsupdate(){
		// getting GPS status
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}
		else{
			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				{
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
							&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					// Unlike callgps_firebase, this callback neither sets gpsFixReady nor calls
					// back, so it does not lead to a write.
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location locationone) {
							if (locationone!= null) {
								latitude = locationone.getLatitude();
								longitude = locationone.getLongitude();
								gpslat =String.valueOf(latitude);
								gpslonge =String.valueOf(longitude);
								coordinates_type="GPS";
								System.out.println("latitude===" + lat + "gpslonge==" + longe);
							} else {
								if (ActivityCompat.checkSelfPermission(CheckinWithContact.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
										&& ActivityCompat.checkSelfPermission(CheckinWithContact.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								Location networkLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if(networkLocation!=null){
									latitude = networkLocation.getLatitude();
									longitude = networkLocation.getLongitude();
									gpslat = String.valueOf(latitude);
									gpslonge = String.valueOf(longitude);
									coordinates_type="GPS";
								}
							}
						}
					});

				}
			}
			else{
				// When GPS is off but network is on, the cached network location is read
				// synchronously. The coordinate type is left unchanged in this branch.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
						&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					System.out.println("updatelocation==" + location);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						System.out.println("latlatlatlat==" + lat);
					}
				}
			}

		}
	}
	private void openAlert2(View view) {
		android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(CheckinWithContact.this);

		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));

		// Setting Dialog Message 
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		// Setting Positive Button
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {

			}   
		});

		// Showing Alert Message
		alertDialogBuilder.create().show();

	}
	/**
	 * Offers the choices in items with nothing preselected. Choosing one starts its flow and
	 * closes the dialog.
	 */
	public void showAlertgps() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select from");	
		builder.setSingleChoiceItems(items,-1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				switch(item){
				case 0:

					locationwithpic();
					break;
				case 1:

					callgpsupdate();
					break;

				}
				// levelDialog is assigned before show, so it is already set by the time any choice
				// can be tapped.
				levelDialog.dismiss();
			}
		});
		levelDialog = builder.create();
		levelDialog.show();
	}
	/**
	 * Parses the input with one pattern and formats it with another, both in the default locale.
	 * For example, yyyy-MM-dd to ddMMMyyyy drops the separators and writes the month as its short
	 * name. Input that cannot be parsed returns an empty string.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){


		SimpleDateFormat format = new SimpleDateFormat(inputFormat, Locale.getDefault());
		SimpleDateFormat dateFormat2 = new SimpleDateFormat(outputFormat, Locale.getDefault());
		Date setdate;

		String outputDate = "";

		try {

			setdate = format.parse(inputDate);

			outputDate = dateFormat2.format(setdate);

		} catch (ParseException e) {

		}

		return outputDate;
	}
	/**
	 * The LocationListener callbacks are empty. Location comes only from getLastLocation and
	 * getLastKnownLocation calls, and the shown code never registers this activity for updates.
	 */
	@Override
	public void onLocationChanged(Location location) {
		
	}
	@Override
	public void onProviderDisabled(String provider) {
		
	}
	@Override
	public void onProviderEnabled(String provider) {
		
	}
	/**
	 * Creates the queue on first use and reuses it afterwards, so all three requests share one
	 * queue for the life of the activity.
	 */
	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}
	@Override
	protected void onDestroy() {
		// Stopping the queue halts its dispatch threads, so replies still pending after the
		// activity is destroyed are not delivered to its listeners.
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

}
