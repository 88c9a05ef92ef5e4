/*
 * Shows one contact's details screen for a distributor, retailer or sub-retailer and runs the
 * check-in and location-mapping flows from it. onCreate reads the contact from Intent extras, the
 * server and login settings from the local database and further flags from SessionManager, then
 * colours the widgets and wires its buttons and icons through anonymous listeners. A check-in goes
 * btncheckin → checkPermission → callgps_firebase, which writes a Checkinfirebase record, rewrites
 * the visit and login sessions and opens AftercheckinActivity; callgps is a second path that posts
 * through the checkin AsyncTask or stores a local record. Photos go camera → onActivityResult →
 * decodeFile1, then either uploadFile → callgps22 → submitimage or callgpsupdate → submitinfo →
 * callgps. Most state lives in static fields shared by these methods and the inner AsyncTasks,
 * which hand their outcome to onPostExecute through the static status and statusresult strings.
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationListener and View.OnClickListener, but onLocationChanged and onClick are
 * empty; clicks are handled by anonymous listeners set in onCreate, and positions come from
 * one-off last-known-location reads rather than from listener updates.
 */
public class AdminContactDeatiles extends Activity implements LocationListener, View.OnClickListener {

	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult; both
	 * places must use this same constant, or the switch there drops the result.
	 */
	private static final int PERMISSION_REQUEST_CODE = 200;
	private static final int PICK_Camera_IMAGE = 2;
	private static final int PICK_IMAGE = 1;
	private static final int PICK_LOCATION = 1;
	/**
	 * Request code for the camera capture started in locationwithpic; onActivityResult keys on
	 * this constant, so a different code there would leave the photo unprocessed. It has the same
	 * value 1 as PICK_IMAGE and PICK_LOCATION.
	 */
	private static final int PICK_LOCATION1 = 1;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;

	/**
	 * These strings are static, so they outlive one activity instance and are shared with the
	 * inner AsyncTasks; status and statusresult carry each request's outcome from doInBackground
	 * to onPostExecute, and locationpic carries a photo, as a Base64 string or a Storage download
	 * URL, into submitinfo or submitimage.
	 */
	private static String URL1,URL2,locationpic,takeofficepic,status,statusresult,checkinresult,msg;
	private static String actionbartext_color,activitytext_color,submittext_color;
	private static String companyname,contactperson,address,mobile,emailid,landline,last_visit_days,photo;
	private static String orderdates,ordertimes,ordernumber,lastvisitdate,lastvisitorname,lastvisitorid,visitorrecid;
	private static String alreday_checked_in,alreday_checked_name,beat_date,beat_extra_value,beat_recid;
	/**
	 * kcode holds the contact's dealer code from the Intent; UpdateDealer refers to it as
	 * AdminContactDeatiles.kcode because its loops declare a local kcode that hides this field.
	 */
	private static String currenttimestamp,checkindate,checkintime,visitrecid,kcode,kdealername,kcompanyname,klogo,kvisitstatus,kfeedbacktype,kproductreturn,kfeedbackmandatory;
	private static String kdistributor,kretailor,ksubretailor,knumofdealer,kpreviousexpenses,kproductgroup,kproductgroupdisplayname,kdisplaypreviousorder,kdisplapreviousorder,kdisplayproductreturn;
	private static String kproductcategory,kproductnamedisplay,kpassword,is_lead,kchkintimestamp;
	private static String kproductsubcategory,kproductkeyword,ktype,ktyperecid,kproductdescription,kgpsasking;
	/**
	 * gpslat and gpslonge hold the device's own position as strings, written by the location
	 * callbacks; coordinates_type records which source filled them, "GPS" or "NETWORK", and is
	 * sent with each check-in.
	 */
	private static String gpslat,gpslonge,coordinates_type,kclientid,khostname,kuserid,dayclose,end_day_value;
	private static String keditcheckouttime,kinterval,kusername,kstarthour,kstartminute,kstophour,kstopminute,kalarm,type,emp_name;
	/**
	 * lat and longe hold the contact's mapped coordinates from the profile reply in dealerprofile
	 * and feed the map link and calculationByDistance; callgps22 overwrites them with the device
	 * position. favourite_dealer is "1" for a favourite contact.
	 */
	private static String lat,longe,favourite_dealer;
	private static String firebase_database_url,firebase_storage_url;
	/**
	 * Sum of the year, the zero-based month index and the day of month, set in callgps and
	 * callgps_firebase and stored with each local check-in record; for month index 0 and day 1 it
	 * is the year plus 1.
	 */
	private static int timeStamp;

	/**
	 * Local database handler built with the activity as its context when the instance is
	 * constructed, before onCreate runs; it supplies the server settings, the login row, the three
	 * dealer tables and the beat contacts.
	 */
	DatabaseHandler dbHandler=new DatabaseHandler(this);

	ConnectionDetector cd;
	ProgressDialog prgDialog;
	Uri imageUri;
	HttpResponse response;
	HttpClient httpclient;
	HttpPost httppost;
	byte[] data_bitmap;
	List<NameValuePair> nameValuePairs;
	private Bitmap bitmap;
	Bitmap bmp;

	/**
	 * Provider flags refreshed at the start of each location method; when both are false that
	 * method only shows showSettingsAlert and goes no further.
	 */
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;

	boolean canGetLocation = false;
	int position=0;
	/**
	 * Network-provider position cached by the location methods; Currentlatitudelongitude and
	 * callgps22 skip their GPS lookup when this is already set.
	 */
	Location location;
	protected LocationManager locationManager;
	double latitude;
	double longitude;
	Button btncheckin,btngoback,btnpre,btnreminder,btnviewcontact;
	LinearLayout linearemailid,linearaction,liner_add_info;

	/**
	 * branch_recid and region_recid come from the login row and go into the sessions, while the
	 * dealer_ variants come from the Intent and go into the check-in payloads.
	 */
	String branch_recid,region_recid,dealer_branch_recid,dealer_region_recid;
	String beat_assign_recid,beat_execution_recid,new_user_unique_id;
	String visit_plan_date,visit_plan_name;
	String Field1,Field2,Field3,Field4,Field5,layoutcolor;
	String actionbarcolor,activitybuttoncolor,submitbuttoncolor;
	String protocol,server_domain;
	String order_layout,offline_online_variable,currency_symbol,kattendancesatuts,keydealercode,employee_id,mobile_number;

	Boolean isInternetPresent = false;
	SessionManager session;
	/**
	 * checkindate_ist and checkintime_ist come from ObtainDateTime and are what the server and
	 * Firebase receive; checkindate and checkintime are device-clock strings for the session
	 * unless the checkin reply replaces them.
	 */
	String checkindate_ist,checkintime_ist,auto_check_in,auto_check_in_distance;
	ImageView img,image_camera,imageView_favrate,phoneimg,imgmobile,phoneimgsms,imgmobilesms,imgemail;
	TextView txtcompany,txtcontact,txtmobile,txtlandline,txtaddress,txtemail,txt_detailes,txtviedistance;
	TextView txtdate,txtlastvist,txt_city,txtviewmap,txttype;
	String favorite_value,new_dealer_city;
	Button viewvisit;
	ScrollView scroll;
	RelativeLayout relative_bottom_row;
	LinearLayout linerlastvist,lastvisitview,lastorderview;
	TableRow lastvisitrow,additional_row,rowofemailid,lastorderrow;
	String new_dealer,dealer_lattitude,dealer_longitude;
	double currentlatitude,currentlongitude;
	/**
	 * imgpiccondition tells decodeFile1 where a captured photo goes: "0", set by the camera icon,
	 * uploads it as the contact's picture; "1", set in showAlertgps, sends it with the mapped
	 * position.
	 */
	String imgpiccondition,send_otp_for_payment;
	Date date;

	FloatingActionMenu menuRed;
	FloatingActionButton fab1,fab2,fab3,fab4,fab5,fab7;
	private List<FloatingActionMenu> menus = new ArrayList<>();
	/**
	 * Main-thread handler used only to stagger the floating menu's reveal in onCreate.
	 */
	private Handler mUiHandler = new Handler();
	String candition_value;

	private LocationRequest mLocationRequest;
	private long UPDATE_INTERVAL = 30000; /* 30 secs */
	Uri selectedImageUri = null;
	private long FASTEST_INTERVAL = 6000; /* 6 secs */
	/**
	 * Choices shown by showAlertgps; index 0 takes a photo first, index 1 maps the position
	 * without one.
	 */
	final CharSequence[] items = { "With Pic", "Without Pic" };
	AlertDialog levelDialog;
	/**
	 * Fused location client created in onCreate; each location method asks it for the last known
	 * position and, when the answer is null, falls back to the network provider's cached position.
	 */
	FusedLocationProviderClient fusedLocationClient;

	/**
	 * Firebase reference for the path the current check-in is written under, set in
	 * callgps_firebase.
	 */
	private DatabaseReference mDatabase;
	private Location mLastLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.dealerprofile);


		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


		cd=new ConnectionDetector(getApplicationContext());
		//Get the imageviews
		phoneimgsms=(ImageView) findViewById(R.id.imgsms2);
		imgemail=(ImageView) findViewById(R.id.imgmail);

		phoneimg=(ImageView) findViewById(R.id.imggg);
		imgmobile=(ImageView) findViewById(R.id.imgmobile);
		imgmobilesms=(ImageView) findViewById(R.id.imgsms);
		img=(ImageView) findViewById(R.id.imageView1);
		image_camera=(ImageView) findViewById(R.id.image_camera);

		//Get the textviews
		txttype=(TextView) findViewById(R.id.txttype);
		txtcompany=(TextView) findViewById(R.id.txtcompany);
		txtcontact=(TextView) findViewById(R.id.txtcontact);
		txtmobile=(TextView) findViewById(R.id.txtmobile);
		txtlandline=(TextView) findViewById(R.id.txtlandline);
		txtaddress=(TextView) findViewById(R.id.txtaddress);
		txtemail=(TextView) findViewById(R.id.txtemail);
		txtdate=(TextView) findViewById(R.id.txtdate);
		txt_detailes=(TextView) findViewById(R.id.txt_detailes);
		//Get the buttons
		btncheckin=(Button) findViewById(R.id.btncheckin);
		// The check-in button starts hidden; its click listener below still holds the full
		// check-in flow.
		btncheckin.setVisibility(View.GONE);

		viewvisit=(Button) findViewById(R.id.ViewVist);
		btngoback=(Button) findViewById(R.id.btngoback);
		btnpre=(Button) findViewById(R.id.btnpre);

		btnreminder=(Button) findViewById(R.id.setrminder);
		btnviewcontact=(Button) findViewById(R.id.ViewContact);

		txtviewmap=(TextView) findViewById(R.id.txtviewmap);
		txtlastvist=(TextView) findViewById(R.id.txtlastvist);
		txtviedistance=(TextView) findViewById(R.id.txtviedistance);

		lastvisitview=(LinearLayout) findViewById(R.id.lastvisitview);
		lastorderview=(LinearLayout) findViewById(R.id.lastorderview);
		linerlastvist=(LinearLayout) findViewById(R.id.linerlastvist);
		imageView_favrate=(ImageView) findViewById(R.id.imageView_favrate);
		txt_city=(TextView) findViewById(R.id.txt_city);
		relative_bottom_row=(RelativeLayout) findViewById(R.id.bottom_row);


		lastvisitrow=(TableRow) findViewById(R.id.lastvisitrow);
		lastorderrow=(TableRow) findViewById(R.id.lastorderrow);
		linearemailid=(LinearLayout) findViewById(R.id.linearemailid);
		scroll=(ScrollView) findViewById(R.id.scrolling);
		menuRed = (FloatingActionMenu) findViewById(R.id.menu_red);
		// menuRed starts hidden; the delayed runnable posted below calls showMenuButton(true) on
		// it 400 ms later.
		menuRed.setVisibility(View.GONE);
		fab1 = (FloatingActionButton) findViewById(R.id.fab1);
		fab2 = (FloatingActionButton) findViewById(R.id.fab2);
		fab3 = (FloatingActionButton) findViewById(R.id.fab3);
		fab4 = (FloatingActionButton) findViewById(R.id.fab4);
		fab5 = (FloatingActionButton) findViewById(R.id.fab5);
		fab7 = (FloatingActionButton) findViewById(R.id.fab7);

		// A tap outside the opened menu closes it.
		menuRed.setClosedOnTouchOutside(true);


		// Finds the platform action bar's title view by its framework id name so its text colour
		// can be set from actionbartext_color further down; the lookup depends on the platform's
		// own action bar layout having that id.
		final TextView yourTextView = (TextView) findViewById(getResources().getIdentifier(
				"action_bar_title", "id", "android"));



		// Server domain and protocol come from the first stored web-service row; no row, a
		// throwing getter or an empty value falls back to the fixed defaults just below, so both
		// are non-empty afterwards.
		ArrayList<ArchiveReportItem> server=dbHandler.get_webservice_name();
		if(server.size()>0){

			System.out.println("loginsize=="+server.size());

			try{
				server_domain = server.get(0).getServer_domain();
				protocol = server.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			}catch(Exception e){

			}

		}

		if(server_domain==null||server_domain.length()==0){
			server_domain="fieldapp.example";
		}
		if(protocol==null||protocol.length()==0){
			protocol="https";
		}

		// getExtras() is used without a null check, so this screen must be started with a Bundle;
		// keys the caller did not put come back as null.
		ktype=getIntent().getExtras().getString("keytype");
		ktyperecid=getIntent().getExtras().getString("keytyperecid");
		kdealername=getIntent().getExtras().getString("keydealername");
		kgpsasking=getIntent().getExtras().getString("keygpsasking");

		kcode=getIntent().getExtras().getString("keydealercode");

		address=getIntent().getExtras().getString("address");
		mobile=getIntent().getExtras().getString("mobile_number");
		candition_value=getIntent().getExtras().getString("candition_value");

		new_dealer=getIntent().getExtras().getString("new_dealer");
		new_dealer_city=getIntent().getExtras().getString("dealer_city");
		new_user_unique_id=getIntent().getExtras().getString("new_user_unique_id");

		dealer_lattitude=getIntent().getExtras().getString("lattitude");
		dealer_longitude=getIntent().getExtras().getString("longitude");

		favourite_dealer=getIntent().getExtras().getString("favourite_dealer");
		dealer_branch_recid=getIntent().getExtras().getString("dealer_branch_recid");
		dealer_region_recid=getIntent().getExtras().getString("dealer_region_recid");

		System.out.println("new_user_unique_id="+new_user_unique_id);
		System.out.println("dealer_lattitude="+dealer_lattitude);


		// An absent GPS flag becomes "0" so the kgpsasking.equals("1") test in callgps never meets
		// null.
		if(kgpsasking==null){
			kgpsasking="0";
		}
		System.out.println("gps="+kgpsasking);
		System.out.println("kcodekcode="+kcode);

		System.out.println("ktyperecidktyperecid="+ktyperecid);
		System.out.println("kdealernamekdealername="+kdealername);
		System.out.println("ktypektype="+ktype);
		System.out.println("new_user_unique_id="+new_user_unique_id);
		System.out.println("addressaddress="+address);
		System.out.println("mobile_numbermobile_number="+mobile);
		System.out.println("favourite_dealer="+favourite_dealer);
		if(new_dealer_city!=null){
			txt_city.setText(new_dealer_city);
		}




		// "1" shows the coloured star and any other value the grey one; a null value leaves the
		// layout's default background.
		if(favourite_dealer!=null){
			if(favourite_dealer.equals("1")){
				imageView_favrate.setBackgroundResource(R.drawable.star_dealer);
			}else{
				imageView_favrate.setBackgroundResource(R.drawable.star_grey);
			}
		}


		// A null mobile throws on the first equals and the catch skips the rest, so then neither
		// the mobile nor the address view is filled. Empty, "null" and "NA" count as absent and
		// show "-", the value the mobile call and SMS icons test for.
		try{
			if(!mobile.equals("")&&!mobile.equals("null")&&!mobile.equals("NA")){
				txtmobile.setText(mobile);
				imgmobile.setBackgroundResource(R.drawable.call);
				imgmobilesms.setBackgroundResource(R.drawable.sms);
			}else{
				txtmobile.setText("-");
			}
			if(!address.equals("")&&!address.equals("null")&&!address.equals("NA")){
				txtaddress.setText(address);
			}else{
				txtaddress.setText("-");
			}
		}catch(Exception e){

		}

		// Only menuRed goes into menus, so the reveal loop below runs once.
		menus.add(menuRed);

		// Extra mini action added to the red menu at runtime; no click listener is attached to it
		// here.
		FloatingActionButton fab_admin = new FloatingActionButton(AdminContactDeatiles.this);
		// mini button size
		fab_admin.setButtonSize(1);
		fab_admin.setLabelText("Add Contact ");
		fab_admin.setImageResource(R.drawable.meetingforhomepage);
		menuRed.addMenuButton(fab_admin);

		// Each menu is revealed after its own delay, 400 ms for the first and 150 ms more for each
		// next one; with the single menu here that is one reveal at 400 ms. delay ends the loop at
		// 550, and the empty runnable after it is posted at 700 ms because delay+=150 yields the
		// new value.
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
		mUiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

			}
		}, delay+=150);

		// A tap on the menu's main button opens or closes it with animation.
		menuRed.setOnMenuButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuRed.toggle(true);
			}
		});
		// session supplies the login HashMap read next; cd is rebuilt here in the same way as at
		// the top of onCreate.
		session=new SessionManager(getApplicationContext());
		cd=new ConnectionDetector(getApplicationContext());

		HashMap<String, String> user = session.getlogindetails();



		// Reads the first stored login row. All getters run in one try, so a failure, including an
		// empty table, leaves that field and every later one null; the Firebase URLs get their
		// fixed defaults only when the row itself was read.
		ArrayList<LoginDetails> userlogin=dbHandler.Getlogindetails();
		System.out.println("loginsize=="+userlogin.size());
		try{
			kusername=userlogin.get(0).getUsername();
			kclientid=userlogin.get(0).getClientid();
			kuserid=userlogin.get(0).getUserid();
			System.out.println("dbuserid"+kuserid);
			khostname=userlogin.get(0).getHost();
			firebase_database_url=userlogin.get(0).getFirebase_database_url();
			firebase_storage_url=userlogin.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);

			if(firebase_database_url==null){
				firebase_database_url="https://YOUR_FIREBASE_PROJECT.firebaseio.com/";
			}
			if(firebase_storage_url==null){
				firebase_storage_url="gs://YOUR_FIREBASE_PROJECT.appspot.com";
			}
			System.out.println("khostname=="+khostname);
			klogo=userlogin.get(0).getKlogo();
			kdistributor=userlogin.get(0).getDistributor();
			kretailor=userlogin.get(0).getRetailor();
			ksubretailor=userlogin.get(0).getSubretailor();
			knumofdealer=userlogin.get(0).getNumofdealer();
			actionbarcolor=userlogin.get(0).getActionbarcolor();
			System.out.println("actionbarcolor=="+actionbarcolor);
			submitbuttoncolor=userlogin.get(0).getSubmitbuttoncolor();
			activitybuttoncolor=userlogin.get(0).getActivitybuttoncolor();
			actionbartext_color=userlogin.get(0).getActionbarcolor_text_color();
			System.out.println("actionbartext_color=="+actionbartext_color);
			activitytext_color=userlogin.get(0).getActivitybutton_text_color();
			System.out.println("activitytext_color=="+activitytext_color);
			submittext_color=userlogin.get(0).getSubmit_button_text_color();
			System.out.println("submittext_color=="+submittext_color);
			kcompanyname=userlogin.get(0).getKcompanyname();
			klogo=userlogin.get(0).getKlogo();
			kstarthour=userlogin.get(0).getStarthour();
			kstartminute=userlogin.get(0).getStartminute();
			kstophour=userlogin.get(0).getStophour();
			kstopminute=userlogin.get(0).getStopminute();
			kinterval=userlogin.get(0).getInterval();
			kalarm=userlogin.get(0).getAlarmstatus();
			employee_id=userlogin.get(0).getEmployee_id();
			System.out.println("dbkhostname"+khostname);
			kproductgroupdisplayname=userlogin.get(0).getProductgroupdisplayname();
			kproductcategory=userlogin.get(0).getProductcategorydisplayname();
			kproductsubcategory=userlogin.get(0).getProductsubcategorydisplayname();
			kproductkeyword=userlogin.get(0).getProductkeyworddisplayname();
			kproductdescription=userlogin.get(0).getProductdescriptiondisplayname();
			kpassword=userlogin.get(0).getPassword();
			keditcheckouttime=userlogin.get(0).getEditcheckouttime();
			Field1=userlogin.get(0).getCaption_field1();
			Field2=userlogin.get(0).getCaption_field2();
			Field3=userlogin.get(0).getCaption_field3();
			Field4=userlogin.get(0).getCaption_field4();
			Field5=userlogin.get(0).getCaption_field5();
			layoutcolor=userlogin.get(0).getLayoutcolor();
			branch_recid=userlogin.get(0).getBranch_recid();
			region_recid=userlogin.get(0).getRegion_recid();
			send_otp_for_payment=userlogin.get(0).getSend_otp_for_payment();
		}catch(Exception e){

		}

		kvisitstatus=user.get("kvisitstatus");
		kproductgroup=user.get("kproductgroup");
		emp_name=user.get("kusername");
		kdisplaypreviousorder=user.get("kdisplaypreviousorder");
		kpreviousexpenses=user.get("kpreviousdayexpenses");
		kfeedbacktype=user.get("kfeedbacktype");
		kproductreturn=user.get("kdisplayproductreturn");
		kfeedbackmandatory=user.get("kfeedbackmandatory");
		kattendancesatuts=user.get("atten");
		dayclose=user.get("dayvalue");
		end_day_value= user.get("endfalgvalue");
		order_layout= user.get("order_layout");
		offline_online_variable= user.get("offline_online_varibale");
		currency_symbol= user.get("currency_symbol");
		auto_check_in=user.get("auto_check_in");
		auto_check_in_distance=user.get("auto_checkin_distance");

		String session_actionbarcolor=user.get("actionbarcolor");
		System.out.println("actionbarcolorractionbarcolorr="+session_actionbarcolor);



		System.out.println("actionbarcolorractionbarcolorr="+session_actionbarcolor);

		// Color.parseColor throws for null or unparseable strings, so the login row must hold
		// valid colour strings such as #RRGGBB for activitybuttoncolor, actionbarcolor,
		// actionbartext_color and activitytext_color, or onCreate stops here.
		btncheckin.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btngoback.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnpre.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnreminder.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnviewcontact.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		viewvisit.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		linerlastvist.setBackgroundColor(Color.parseColor(actionbarcolor));


		yourTextView.setTextColor(Color.parseColor(actionbartext_color));

		btncheckin.setTextColor(Color.parseColor(activitytext_color));
		btngoback.setTextColor(Color.parseColor(activitytext_color));
		btnpre.setTextColor(Color.parseColor(activitytext_color));

		btnreminder.setTextColor(Color.parseColor(activitytext_color));
		btnviewcontact.setTextColor(Color.parseColor(activitytext_color));
		viewvisit.setTextColor(Color.parseColor(activitytext_color));

		txtlastvist.setTextColor(Color.parseColor(actionbartext_color));

		System.out.println(kfeedbackmandatory);

		// The offline suffix reflects connectivity at creation time only; the block near the end
		// of onCreate adds it again whenever offline_online_variable is not "true".
		isInternetPresent=cd.isConnectingToInternet();
		if(isInternetPresent){
			getActionBar().setTitle(ktype+" Details");
			txtcompany.setText(kdealername);
		}else{
			getActionBar().setTitle(ktype+" Details - Offline");
			txtcompany.setText(kdealername);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



		System.out.println("kdistributorkdistributor"+kdistributor);
		// candition_value "1" means the screen was opened from a beat, so the beat ids come from
		// extras; otherwise they become empty strings, which the check-in payloads and
		// GetOfflineBeatContact then receive.
		try{
			if(candition_value.equals("1")){
				beat_execution_recid= getIntent().getExtras().getString("beat_execution_recid");
				beat_assign_recid= getIntent().getExtras().getString("beat_assign_recid");
				beat_date= getIntent().getExtras().getString("beat_date");
				beat_recid= getIntent().getExtras().getString("beat_recid");

				beat_extra_value= getIntent().getExtras().getString("beat_current_time");
				ktype=getIntent().getExtras().getString("keytype");
				System.out.println("ktypektype"+ktype);
				// The contact kind is normalised by comparing ktype with the display names from
				// the login row: equal to kdistributor gives "DISTRIBUTOR", to kretailor
				// "RETAILER", and any other value "SUB-RETAILER". A null ktype or candition_value
				// throws, and the catch leaves type as it was.
				if(ktype.equals(kdistributor)){
					type="DISTRIBUTOR";
				}else if(ktype.equals(kretailor)){
					type="RETAILER";
				}else{
					type="SUB-RETAILER";
				}
			}else{
				System.out.println("elseelseelseelse");
				beat_recid="";
				beat_assign_recid="";
				beat_execution_recid="";
				beat_date="";
				beat_extra_value="";

				if(ktype.equals(kdistributor)){
					type="DISTRIBUTOR";
				}else if(ktype.equals(kretailor)){
					type="RETAILER";
				}else{
					type="SUB-RETAILER";
				}
			}
			System.out.println("typetype====="+type);
		}catch(Exception e){
			System.out.println("Exception=====");
		}
		// One progress dialog shared by every AsyncTask here; setCancelable(false) stops the back
		// key from closing it while a request runs.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);




		// Any touch on the scroll view reveals the last-order views; returning false lets the
		// scroll view still handle the touch and scroll.
		scroll.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				lastorderview.setVisibility(View.VISIBLE);
				lastorderrow.setVisibility(View.VISIBLE);

				return false;
			}});

		// History needs the network, checked at tap time; companyname is set only after the
		// profile has been loaded through txt_detailes.
		viewvisit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isInternetPresent=cd.isConnectingToInternet();
				if(isInternetPresent){
					Intent i = new Intent(AdminContactDeatiles.this, HistoryActivity.class);
					i.putExtra("keydealercode", kcode);
					i.putExtra("keytype", ktype);
					i.putExtra("keytyperecid", ktyperecid);
					i.putExtra("keydealername", kdealername);
					i.putExtra("keygpsasking", kgpsasking);
					i.putExtra("companyname", companyname);
					startActivity(i);
				}else{
					Toast.makeText(getApplicationContext(),"This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}
			}});

		img.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {

			}});
		// Marks the next photo as a profile picture before opening the camera; decodeFile1 reads
		// this flag after the capture returns.
		image_camera.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				imgpiccondition="0";
				locationwithpic();

			}});
		// The value is flipped before the request starts, so the service receives the new state,
		// and the star changes at once without waiting for the reply.
		imageView_favrate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("favourite_dealer==="+favourite_dealer);
				if(favourite_dealer.equals("1")){
					favourite_dealer="0";
					new webservice_for_dealer_favrate().execute();
					imageView_favrate.setBackgroundResource(R.drawable.star_grey);
				}else{
					favourite_dealer="1";
					new webservice_for_dealer_favrate().execute();
					imageView_favrate.setBackgroundResource(R.drawable.star_dealer);
				}

			}
		});

		// AUTO_TIME "0" means automatic network time is off; the user is then sent to
		// AutoUpdateDateTimeActivity in a cleared task before any check-in. A null setting is
		// treated as allowed. The bottom row is hidden for the attempt and shown again only when
		// the contact is not yet synced.
		btncheckin.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				String timeSettings =Settings.System.getString(getContentResolver(), Settings.System.AUTO_TIME);

				System.out.println("timeSettings==="+timeSettings);
				relative_bottom_row.setVisibility(View.GONE);
				if (timeSettings != null) {
					if(timeSettings.contentEquals("0")){
						System.out.println("contentEquals===");
						Intent startActivity = new Intent(AdminContactDeatiles.this, AutoUpdateDateTimeActivity.class);
						startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						AdminContactDeatiles.this.startActivity(startActivity);
					}else{

						// Check-in needs both fine location and storage write permission; when
						// either is absent the system prompt opens and the user must tap again
						// after granting. ktyperecid "offline" marks a contact not yet synced with
						// the server, which blocks the visit.
						if (!checkPermission()) {
							requestPermission();
						} else {
							if(ktyperecid!=null){
								if(ktyperecid.equals("offline")){
									Toast.makeText(getApplicationContext(),"Please sync the contact with the server before you make a visit.", Toast.LENGTH_LONG).show();
									relative_bottom_row.setVisibility(View.VISIBLE);
								}else{
									relative_bottom_row.setVisibility(View.GONE);
									callgps_firebase();
								}

							}else{
								callgps_firebase();
							}
						}
					}
				}else{
					// Same checks as the branch above, for devices where the AUTO_TIME setting
					// cannot be read.
					if (!checkPermission()) {

						requestPermission();
					} else {
						if(ktyperecid!=null){
							if(ktyperecid.equals("offline")){
								Toast.makeText(getApplicationContext(),"Please sync the contact with the server before you make a visit.", Toast.LENGTH_LONG).show();
								relative_bottom_row.setVisibility(View.VISIBLE);
							}else{
								relative_bottom_row.setVisibility(View.GONE);
								callgps_firebase();
							}

						}else{
							callgps_firebase();
						}
					}
				}
			}

		});
		// The reminder screen gets the raw ktype, while ViewContact below gets the normalised
		// type.
		btnreminder.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				Intent call = new Intent(AdminContactDeatiles.this, CreateReminderActivity.class);
				call.putExtra("keydealercode", kcode);
				call.putExtra("keytype", ktype);
				call.putExtra("keytyperecid", ktyperecid);
				startActivity(call);
			}});
		btnviewcontact.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
				isInternetPresent=cd.isConnectingToInternet();
				if(isInternetPresent){
					Intent call = new Intent(AdminContactDeatiles.this, ViewContact.class);
					call.putExtra("condition_check", "0");
					call.putExtra("keytype", type);
					call.putExtra("keytyperecid",ktyperecid);
					call.putExtra("kclientid", kclientid);
					call.putExtra("actionbarcolor", actionbarcolor);
					call.putExtra("actionbartext_color", actionbartext_color);
					call.putExtra("khostname", khostname);
					call.putExtra("companyname",companyname);
					startActivity(call);
				}else{
					Toast.makeText(getApplicationContext(),"This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}
			}});

		btnpre.setVisibility(View.GONE);

		btnpre.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				isInternetPresent=cd.isConnectingToInternet();
				if(isInternetPresent){
					Intent call = new Intent(AdminContactDeatiles.this, CheckinWithContact.class);
					call.putExtra("keydealercode", kcode);
					call.putExtra("keytype", ktype);
					call.putExtra("keytyperecid", ktyperecid);
					call.putExtra("keydealername", kdealername);
					call.putExtra("keygpsasking", kgpsasking);
					call.putExtra("new_user_unique_id", new_user_unique_id);
					call.putExtra("new_user_unique_id", new_user_unique_id);
					call.putExtra("new_user_unique_id", new_user_unique_id);
					call.putExtra("new_user_unique_id", new_user_unique_id);
					call.putExtra("new_user_unique_id", new_user_unique_id);
					call.putExtra("is_lead", is_lead);
					startActivity(call);
				}else{
					Toast.makeText(getApplicationContext(),"This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}
			}});

		imgmobilesms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "-" is the placeholder written when no mobile is known; after handing the number
				// to the messaging app this activity finishes.
				String dialnumber1=txtmobile.getText().toString();
				if(!dialnumber1.equals("-")){
					String uri = "smsto:" + dialnumber1;
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
					smsIntent.putExtra("sms_body", " ");
					smsIntent.putExtra("compose_mode", true);
					startActivity(smsIntent);
					AdminContactDeatiles.this.finish();
				}

			}
		});

		//sms to landline
		phoneimgsms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String dialnumber1=txtlandline.getText().toString();
				if(!dialnumber1.equals("-")){
					String uri = "smsto:" + dialnumber1;
					Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
					smsIntent.putExtra("sms_body", " ");
					smsIntent.putExtra("compose_mode", true);
					startActivity(smsIntent);
					AdminContactDeatiles.this.finish();
				}
			}
		});
		//call mobile number
		imgmobile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialler with the number filled in, so no call
				// permission is needed; "-" skips dialling.
				String dialnumber=txtmobile.getText().toString();
				if(!dialnumber.equals("-")){
					Intent i = new Intent(Intent.ACTION_DIAL);
					i.setData(Uri.parse("tel:"+dialnumber));
					startActivity(i);
				}
			}
		});
		//call landline
		phoneimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dialling is skipped when dealerprofile wrote its "NOT AVAILABLE" placeholder for
				// the landline.
				String dialnumber1=txtlandline.getText().toString();
				if(!dialnumber1.equals("NOT AVAILABLE")){
					Intent i = new Intent(Intent.ACTION_DIAL);
					i.setData(Uri.parse("tel:"+dialnumber1));
					startActivity(i);
				}
			}
		});
		//send mail
		imgemail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The address comes from the profile reply; "NOT AVAILABLE" is the placeholder
				// dealerprofile writes when it is empty, and the chooser lets the user pick a mail
				// app.
				String dialnumber1=txtemail.getText().toString();
				if(!dialnumber1.equals("NOT AVAILABLE")){
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("plain/text");
					sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{dialnumber1});
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "subject");
					sendIntent.putExtra(Intent.EXTRA_TEXT, "mail body");
					startActivity(Intent.createChooser(sendIntent, ""));
				}
			}
		});


		txtviewmap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// lat and longe are the contact's mapped coordinates; dealerprofile makes
				// txtviewmap visible only when its reply carries coordinates.
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.google.com/maps/place/" +lat + "," + longe));
				startActivity(intent);
			}
		});

		btngoback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Opens ContactVisitActivity on top without finishing this screen.
				Intent call = new Intent(AdminContactDeatiles.this, ContactVisitActivity.class);
				startActivity(call);
			}
		});
		txt_detailes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Profile loading tests isInternetPresent as last computed, not a fresh check, and
				// also needs online mode; on success dealerprofile hides this link.
				if(isInternetPresent){
					if(offline_online_variable.equals("true")){
						txt_detailes.setText("Please wait");
						new dealerprofile().execute();
					}else{
						Toast.makeText(getApplicationContext(),"This feature is not available in offline. ", Toast.LENGTH_LONG).show();
					}
				}else{
					Toast.makeText(getApplicationContext(),"This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}
			}
		});

		// In offline mode the title carries the offline suffix whatever the connectivity.
		if(!offline_online_variable.equals("true")){
			getActionBar().setTitle(ktype+" Details - Offline");
		}
		// Same automatic-time check as in the check-in click, done once at creation so a wrong
		// clock is caught before any action.
		String timeSettings =Settings.System.getString(getContentResolver(), Settings.System.AUTO_TIME);

		System.out.println("timeSettings==="+timeSettings);
		if(timeSettings != null && timeSettings.contentEquals("0")){
			System.out.println("contentEquals===");
			Intent startActivity = new Intent(AdminContactDeatiles.this, AutoUpdateDateTimeActivity.class);
			startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			AdminContactDeatiles.this.startActivity(startActivity);
		}

		// Warms up the device position so gpslat and gpslonge can already hold a value when a
		// check-in starts.
		Currentlatitudelongitude();

	}
	/**
	 * Shown by dealerprofile when the reply parsed but its status was none of success, timeout or
	 * server; OK opens DealerProfileActivity in a new, cleared task, which drops this screen too.
	 */
	private void showAlert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Details not found.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				Intent call = new Intent(AdminContactDeatiles.this, DealerProfileActivity.class);
				call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				AdminContactDeatiles.this.startActivity(call);
			}
		});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();

	}
	/**
	 * Shown by the checkin task when the server's status is none of the values it handles; OK only
	 * closes the dialog.
	 */
	private void openshowAlert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Unable to checkin.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();

	}
	/**
	 * Second check-in path, reached from the OK button of submitinfo's success dialog. It reads a
	 * position and builds timeStamp; then, in online mode with a connection, it stops on a closed
	 * day, offers GPS mapping when kgpsasking is "1", or starts the checkin task. Otherwise it
	 * stores the check-in locally, fills the sessions and opens AftercheckinActivity.
	 */
	public void callgps(){

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}else {

			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					// Without either location permission the method returns here, before any
					// timestamp, session or check-in work.
					return;
				}

				// The fused client answers later on the main thread; the null case falls back to
				// the network provider's cached position, still labelled "GPS".
				fusedLocationClient.getLastLocation() .addOnSuccessListener(this, new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location .getLongitude();
							gpslat = String.valueOf(latitude);
							gpslonge = String.valueOf(longitude);
							coordinates_type="GPS";
							System.out.println("latitude==="+lat+"gpslonge=="+longe);
						}else{
							if (ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (location1 != null) {
								latitude = location1.getLatitude();
								longitude = location1
										.getLongitude();

								gpslat = String.valueOf(latitude);
								gpslonge = String.valueOf(longitude);
								coordinates_type="GPS";
							}
						}
					}
				});

			}else {
				// With GPS off, only the network provider's cached position is used; a null answer
				// leaves gpslat and gpslonge as they were.
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();

						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						coordinates_type="NETWORK";
					}

				}
			}


			// The time is formatted and parsed back with the same pattern, giving a Date at
			// whole-second precision; only its year, month and day are used below.
			currenttimestamp=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			System.out.println("currenttimestamp=="+currenttimestamp);
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {

				date = df.parse(currenttimestamp);
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}



			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH is zero-based, so month index 0 and day 1 give the year plus 1.
			timeStamp=year+month+day;

			System.out.println("date int="+timeStamp);
			if (offline_online_variable.equals("true")) {

				isInternetPresent=cd.isConnectingToInternet();
				if(isInternetPresent){
					// dayclose "1" only shows a notice and stays here; end_day_value "1" sends the
					// user to MainActivity in a cleared task. Either one stops the check-in.
					if(dayclose.equals("1")){
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdminContactDeatiles.this);
						alertDialog.setTitle("Alert !");
						alertDialog.setMessage("You have officially ended your day. ");
						alertDialog.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog, int which) {

									}
								});
						alertDialog.show();
					}else if(end_day_value.equals("1")){
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdminContactDeatiles.this);
						alertDialog.setTitle("Alert !");
						alertDialog.setMessage("You have officially ended your day ");
						alertDialog.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog, int which) {
										Intent call = new Intent(AdminContactDeatiles.this, MainActivity.class);
										call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
										startActivity(call);

									}
								});
						alertDialog.show();

					}else{
						// kgpsasking "1" means the contact has no mapped position; Yes leads
						// through showAlertgps and submitinfo back into this method with
						// kgpsasking reset to "0", which then starts the checkin task.
						if(kgpsasking.equals("1")){
							System.out.println("locationvlocation");
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdminContactDeatiles.this);
							alertDialog.setTitle("Confirm ");
							alertDialog.setMessage("GPS location of "+kdealername+" is not mapped. Would you like to mark the current location as its GPS location?");
							alertDialog.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											showAlertgps();

										}

									});
							alertDialog.setNegativeButton("cancel",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {

										}

									});
							alertDialog.show();
						}else{
							new checkin().execute();
						}
					}
				}else{
					// Online mode but no connection: the check-in is kept only on the device, with
					// ObtainDateTime supplying the timestamp and the _ist date and time.
					ObtainDateTime obj =new ObtainDateTime();
					currenttimestamp=obj.getAisadatetime();
					obj.getTimeZoneIddatetimeday();
					obj.getTimeZoneDateTime();
					obj.getAisadatetime();
					obj.getAisadate();
					checkindate_ist=obj.getAisadateYYYY();
					checkintime_ist=obj.getAisaTime();
					System.out.println("new_user_unique_id=="+new_user_unique_id);

					// The local record carries the coordinates, contact ids, beat ids and
					// timeStamp; visitrecid then takes the fixed value "offlinevisitid" in place
					// of a server visit id.
					dbHandler.Add_checkin(new CheckinDetails(ktyperecid, type, gpslat, gpslonge, coordinates_type, currenttimestamp, kcode,new_user_unique_id,kdealername,
							dealer_branch_recid, dealer_region_recid, beat_execution_recid,
							beat_assign_recid, beat_date,
							beat_recid, beat_extra_value,timeStamp));


					checkindate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
					checkintime=new SimpleDateFormat("HH:mm:ss").format(new Date());
					visitrecid="offlinevisitid";
					kvisitstatus="true";
					session.createchaekin("true",type);
					session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
					// createvisitsession takes a long positional list, and the same call appears
					// five times in this class; a change to its parameters has to be made at each
					// call with the argument order kept exactly.
					session.createvisitsession(kcode,ktype,ktyperecid,kdealername,kdistributor,kretailor,ksubretailor,khostname,kclientid,kuserid,kgpsasking,checkindate,checkintime,visitrecid,
							kusername,klogo,kcompanyname,kproductgroup,kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
							kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,actionbartext_color,
							submittext_color,activitytext_color,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,new_user_unique_id,order_layout,offline_online_variable,currency_symbol,favourite_dealer,
							auto_check_in,auto_check_in_distance,"",checkindate_ist,checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");
					// createloginsession is likewise called five times with the same positional
					// list; here it stores the login fields again with kvisitstatus now "true".
					session.createloginsession(kusername,kclientid,kuserid,khostname,klogo,kcompanyname,kdistributor,kretailor,ksubretailor,kproductgroup,kproductgroupdisplayname,
							kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
							kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,kpassword,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,
							kfeedbacktype,kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);
					// The cleared task drops this screen and everything below it, so back from
					// AftercheckinActivity does not return here.
					Intent loginscreen = new Intent(AdminContactDeatiles.this,AftercheckinActivity.class);
					loginscreen.putExtra("check-in", "normal");
					loginscreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(loginscreen);
				}
			}else{
				// Offline mode: the same local check-in as above, without a connectivity,
				// day-close or GPS-mapping check.
				ObtainDateTime obj =new ObtainDateTime();
				currenttimestamp=obj.getAisadatetime();
				checkindate_ist=obj.getAisadateYYYY();
				checkintime_ist=obj.getAisaTime();
				System.out.println("new_user_unique_id=="+new_user_unique_id);
				dbHandler.Add_checkin(new CheckinDetails(ktyperecid, type, gpslat, gpslonge, coordinates_type, currenttimestamp, kcode,new_user_unique_id,kdealername,
						dealer_branch_recid, dealer_region_recid,
						beat_execution_recid, beat_assign_recid, beat_date, beat_recid, beat_extra_value,timeStamp));
				checkindate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				checkintime=new SimpleDateFormat("HH:mm:ss").format(new Date());
				visitrecid="offlinevisitid";
				kvisitstatus="true";
				session.createchaekin("true",type);
				session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
				session.createvisitsession(kcode,ktype,ktyperecid,kdealername,kdistributor,kretailor,ksubretailor,khostname,kclientid,kuserid,kgpsasking,checkindate,checkintime,visitrecid,
						kusername,klogo,kcompanyname,kproductgroup,kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
						kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
						kproductreturn,kfeedbackmandatory,kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,actionbartext_color,
						submittext_color,activitytext_color,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,new_user_unique_id,order_layout,offline_online_variable,currency_symbol,favourite_dealer,
						auto_check_in,auto_check_in_distance,"",checkindate_ist,checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");
				session.createloginsession(kusername,kclientid,kuserid,khostname,klogo,kcompanyname,kdistributor,kretailor,ksubretailor,kproductgroup,kproductgroupdisplayname,
						kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
						kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,kpassword,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,
						kfeedbacktype,kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);
				Intent loginscreen = new Intent(AdminContactDeatiles.this,AftercheckinActivity.class);
				loginscreen.putExtra("check-in", "normal");
				loginscreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(loginscreen);
			}

		}
	}
	/**
	 * Check-in path used by the check-in button. It reads a position, writes a Checkinfirebase
	 * record under STORAGE_PATH keyed by new_user_unique_id, rewrites the visit and login sessions
	 * with that id as the visit id, marks the beat contact, plays a sound and opens
	 * AftercheckinActivity. No web service is called and no connectivity check is made.
	 */
	public void callgps_firebase(){

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}else {

			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				// Without either location permission the method stops here and nothing is written.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				// This callback updates gpslat and gpslonge when it runs; the record below is
				// built from the values these fields hold at that moment, for example those set by
				// Currentlatitudelongitude when the screen opened.
				fusedLocationClient.getLastLocation() .addOnSuccessListener(this, new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location .getLongitude();
							gpslat = String.valueOf(latitude);
							gpslonge = String.valueOf(longitude);
							coordinates_type="GPS";
							System.out.println("latitude==="+lat+"gpslonge=="+longe);
						}else{
							if (ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (location1 != null) {
								latitude = location1.getLatitude();
								longitude = location1
										.getLongitude();

								gpslat = String.valueOf(latitude);
								gpslonge = String.valueOf(longitude);
								coordinates_type="GPS";
							}
						}
					}
				});

			}else {
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();

						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						coordinates_type="NETWORK";
					}

				}
			}
			// The time pieces come from ObtainDateTime: getAisadatetimeHHMMSS gives the timestamp
			// parsed below, getAisadate the date folder, and getTimeZoneIddatetimeday and
			// getTimeZoneDateTime the record's last two fields.
			ObtainDateTime obj =new ObtainDateTime();
			currenttimestamp=obj.getAisadatetimeHHMMSS();
			String adateval=obj.getTimeZoneIddatetimeday();
			String timeZoneDateTime=obj.getTimeZoneDateTime();
			obj.getAisadatetime();
			String onlyindiadate=obj.getAisadate();
			System.out.println("currenttimestamp=="+currenttimestamp);
			checkindate_ist=obj.getAisadateYYYY();
			checkintime_ist=obj.getAisaTime();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				// currenttimestamp must match yyyy-MM-dd HH:mm:ss for the parse; when it fails,
				// the date field keeps its earlier value.
				date = df.parse(currenttimestamp);
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			timeStamp=year+month+day;

			//To create the folder name as per current years and month
			String firebaseurl1 = khostname;
			// split takes a regular expression, so the dot is escaped; part1 is the text before
			// the first dot, for example "app" from "app.host.tld", or the whole name when it has
			// no dot.
			String[] parts = firebaseurl1.split("\\.");
			String part1 = parts[0];
			System.out.println("part1part1"+part1);

			TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			manager.getSimOperatorName();
			String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

			System.out.println("datedatedate===="+currentDateandTime);
			// Converts today's yyyy-MM-dd string to ddMMMyyyy, that is day, short month name and
			// year; formateDateFromstring returns "" when parsing fails.
			String currectdateyyyyformat_input =formateDateFromstring("yyyy-MM-dd", "ddMMMyyyy", currentDateandTime);
			System.out.println("datedatedate===="+currectdateyyyyformat_input);

			Calendar c = Calendar.getInstance();
			// The month name uses the device locale, so the same month gives different path
			// segments on devices set to different languages.
			final String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

			final int year_updated = c.get(Calendar.YEAR);

			String TRACKING_PATH = "GPS-Location/" + part1 + "/" + employee_id+ "/" + year_updated + "/" + month_name + "/"+ onlyindiadate+ "/" + "check-in-details";
			// STORAGE_PATH is check-in-details/<part1>/<year>/<month name>/<date from
			// getAisadate>; the check-in record is written below it.
			String STORAGE_PATH = "check-in-details/" +part1+"/"+year_updated+"/" +month_name+"/"+onlyindiadate;
			System.out.println("STORAGE_PATH===="+STORAGE_PATH);

			checkindate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			checkintime=new SimpleDateFormat("HH:mm:ss").format(new Date());
			System.out.println("datebase===="+ktyperecid+"-"+type+"-"+gpslat+"-"+gpslonge+"-"+coordinates_type+"-"+currenttimestamp+"-"+kcode+"-"+new_user_unique_id+"-"+kdealername);
			System.out.println("datebase222===="+dealer_branch_recid+"-"+dealer_region_recid+"-"+beat_execution_recid+"-"+beat_assign_recid+"-"+beat_date+"-"+beat_recid+"-"+beat_extra_value);

			// Checkinfirebase takes its fields by position: user, contact id and type, coordinates
			// and their source, the _ist date and time, code, unique id, name, branch, region and
			// beat ids, then "0", a run of empty strings and the two ObtainDateTime values.
			Checkinfirebase auto_check_in_firebase = new Checkinfirebase(kuserid,ktyperecid, type, gpslat, gpslonge, coordinates_type, checkindate_ist, checkintime_ist, kcode,new_user_unique_id, kdealername,dealer_branch_recid,dealer_region_recid, beat_execution_recid,beat_assign_recid, beat_date,beat_recid,beat_extra_value,"0","","","","","","","","","",adateval,timeZoneDateTime);

			// setPersistenceEnabled must be called before the FirebaseDatabase instance is first
			// used and throws after that; the empty catch absorbs it, so only the first call in
			// the process turns on disk persistence and later check-ins reuse it.
			try {
				if (!FirebaseApp.getApps(this).isEmpty()) {
					System.out.println("FirebaseApp====");
					FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
				}
			}catch (Exception e){
			}
			// Firebase queues writes while offline; with persistence on, that queue survives an
			// app restart, and keepSynced keeps this path cached on the device.
			mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
			mDatabase.keepSynced(true);
			System.out.println("FireBaseDataBase");
			System.out.println("firebasenew_user_unique_id=="+new_user_unique_id);
			// The record is stored under new_user_unique_id rather than under this push key, so a
			// second write with the same id replaces the earlier record.
			String chekin_uploadId = mDatabase.push().getKey();
			System.out.println("chekin_uploadId=="+chekin_uploadId);
			//Save check-in info into firebase database
			mDatabase.child(new_user_unique_id).setValue(auto_check_in_firebase);

			// The session's visit id and the Firebase child key are the same string.
			visitrecid=new_user_unique_id;
			kvisitstatus="true";
			session.createchaekin("true",type);
			session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
			// Unlike the other four calls, this one passes null for visit_plan_date and
			// visit_plan_name.
			session.createvisitsession(kcode,ktype,ktyperecid,kdealername,kdistributor,kretailor,ksubretailor,khostname,kclientid,kuserid,kgpsasking,checkindate,checkintime,visitrecid,
					kusername,klogo,kcompanyname,kproductgroup,kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
					kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
					kproductreturn,kfeedbackmandatory,kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,actionbartext_color,
					submittext_color,activitytext_color,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,new_user_unique_id,order_layout,offline_online_variable,currency_symbol,favourite_dealer,
					auto_check_in,auto_check_in_distance,"",checkindate_ist,checkintime_ist,null,null,null,checkintime,"","","","");
			session.createloginsession(kusername,kclientid,kuserid,khostname,klogo,kcompanyname,kdistributor,kretailor,ksubretailor,kproductgroup,kproductgroupdisplayname,
					kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
					kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,kpassword,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,
					kfeedbacktype,kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);

			// The beat contact for this dealer is marked visited once the check-in is saved.
			// beat_assign_recid is "" rather than null when the screen was not opened from a beat,
			// so marking still runs then.
			if(beat_assign_recid!=null){
				AdminContactDeatiles.this.GetOfflineBeatContact();
			}

			// The sound starts before the screen switch; a failure to play is ignored.
			SoundDeatils();
			Intent loginscreen = new Intent(AdminContactDeatiles.this,AftercheckinActivity.class);
			loginscreen.putExtra("check-in", "normal");
			loginscreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(loginscreen);


		}
	}
	/**
	 * MediaPlayer.create returns null when the resource cannot be prepared; the resulting
	 * exception is swallowed, so a sound problem never blocks a check-in.
	 */
	public void SoundDeatils() {
		try {
			MediaPlayer mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.checkin);
			mPlayer.start();
		} catch (Exception e1) {

		}

	}


	/**
	 * Shown by each location method when both the GPS and network providers are off; Settings
	 * opens the system location settings in a new, cleared task.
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
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				AdminContactDeatiles.this.startActivity(intent);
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
	//Time out alert
	public void showtimeoutalert()
	{
		// Shown when a task's status is "timeout"; the dialog has no follow-up action.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		alertDialogBuilder.show();
	}
	//server error dealer alert
	public void servererroralert()
	{
		// Shown when a request threw or its reply was not valid JSON, both of which set the status
		// to "server".
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialogBuilder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		alertDialogBuilder.show();
	}
	//general alert
	public  void showfailed()
	{
		// Final fallback of dealerprofile when statusresult matches none of the branches checked
		// before it.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		alertDialogBuilder.show();
	}
	/**
	 * Offers mapping with or without a photo; the dialog is kept in levelDialog so the item
	 * listener can close it once a choice is made.
	 */
	public void showAlertgps() {

		AlertDialog.Builder builder = new AlertDialog.Builder(AdminContactDeatiles.this);
		builder.setTitle("Select from");
		builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				switch(item) {

					case 0:
						// "1" makes decodeFile1 pass the photo to callgpsupdate as a Base64 string
						// instead of uploading it.
						imgpiccondition="1";
						locationwithpic();

						break;
					case 1:
						// No photo: the position is mapped directly.
						callgpsupdate();
				}
				levelDialog.dismiss();
			}
		});


		levelDialog = builder.create();
		levelDialog.show();
	}

	/**
	 * Inserts an empty MediaStore image row to obtain a content Uri and asks the camera to write
	 * the full-size picture there; imageUri has to keep that Uri until onActivityResult reads it
	 * back.
	 */
	protected void locationwithpic() {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "new-locationpic-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
		imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		startActivityForResult(cameraIntent, PICK_LOCATION1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == PICK_LOCATION1) {
			// selectedImageUri is cleared first, so a cancelled or failed capture leaves it null
			// and the processing below is skipped.
			selectedImageUri = null;
			if(resultCode == Activity.RESULT_OK){
				selectedImageUri = imageUri;
			}
			else if(resultCode == Activity.RESULT_CANCELED){
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}

		}
		// selectedImageUri holds only this capture's picture, so this block runs only after a
		// picture was taken, never again for an earlier one.
		if(selectedImageUri != null){
			try {

				// getPath of a content Uri gives only the Uri's path part; getPath1 looks up the
				// file path in MediaStore, which is preferred when found.
				String selectedImagePath = selectedImageUri.getPath();

				System.out.println("filemanagerstring"+selectedImagePath);
				//OI FILE Manager
				String filemanagerstring = selectedImagePath;

				//MEDIA GALLERY
				selectedImagePath = getPath1(selectedImageUri);
				System.out.println("selectedImagePath"+selectedImagePath);
				String filePath1 = null;
				if ( selectedImagePath!= null ) {
					filePath1 = selectedImagePath;
					System.out.println("filePath1"+filePath1);
				} else if ( filemanagerstring != null ) {
					filePath1 = filemanagerstring;
					System.out.println("filePath1filePath1"+filePath1);
				} else {
					Toast.makeText(getApplicationContext(), "Unknown path",Toast.LENGTH_LONG).show();
					Log.e("Bitmap", "Unknown path");
				}

				// A resolved path goes to decodeFile1; any exception there, such as a failed
				// decode, ends in the "Internal error" toast.
				if (filePath1 != null) {
					decodeFile1(filePath1);
				} else {
					bitmap = null;
				}

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Internal error",Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}

	}
	/**
	 * Reads the DATA column for the Uri; managedQuery leaves the cursor's lifetime to the
	 * activity. A cursor with no rows makes getString throw, which onActivityResult catches.
	 */
	public String getPath1(Uri uri) {

		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(uri, projection, null, null, null);

		if(cursor!=null){
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		}else
			return null;


	}

	/**
	 * Decodes the photo at a reduced size, stamps two lines of text on it, saves a full-quality
	 * copy, keeps a small JPEG in data_bitmap and then hands the picture to the flow chosen by
	 * imgpiccondition.
	 */
	@SuppressWarnings("deprecation")
	public void decodeFile1(String filePath) {

		// Decode image size
		BitmapFactory.Options o = new BitmapFactory.Options();
		// The first pass reads only the width and height, no pixels.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, o);

		// The new size we want to scale to
		final int REQUIRED_SIZE = 1024;

		// Find the correct scale value. It should be the power of 2.
		int width_tmp = o.outWidth, height_tmp = o.outHeight;
		// Halves both sides until each is below 1024, doubling scale each time: a 4000×3000 photo
		// becomes 2000×1500 at scale 2, then 1000×750 at scale 4, so it is decoded at a quarter of
		// each side. The loop only yields powers of two, which inSampleSize handles exactly.
		int scale = 1;
		while (true) {
			if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
				break;
			}
			width_tmp /= 2;
			height_tmp /= 2;
			scale *= 2;
		}

		// Decode with inSampleSize
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = scale;
		Bitmap source = BitmapFactory.decodeFile(filePath, o2);


		// Decoded bitmaps are immutable, so a blank ARGB_8888 bitmap of the decoded size receives
		// the photo and then the stamp text.
		Bitmap myBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		String currentTime = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		Calendar cal= Calendar.getInstance();
		String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		String currenttimedate=cal.get(Calendar.DATE)+" "+month_name+" "+cal.get(Calendar.YEAR);
		System.out.println("datedate"+currenttimedate);
		System.out.println("monthmonth"+month_name);

		BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
		Canvas canvas = new Canvas(myBitmap);
		Paint paint = new Paint();

		paint.setTextSize(20);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawBitmap(source, 0, 0, null);
		float height = paint.measureText("yY");
		canvas.drawText("Taken with renvoNor ",20,25+height,paint);
		canvas.drawText(currenttimedate+" "+currentTime,20,height+55,paint);
		// The stamped photo is written at full JPEG quality to a file named timestamped at the
		// external storage root, replaced on every capture; writing there relies on the storage
		// permission that check-in asks for.
		File file = new File(Environment.getExternalStorageDirectory()+("/"+"timestamped"));


		try (FileOutputStream fos = new FileOutputStream(file)) {

			myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("dest=="+myBitmap);
		// to compress the image to 20% quality from 100% quality
		final int COMPRESSION_QUALITY = 20;
		// The upload copy is re-encoded at quality 20 into data_bitmap, which uploadFile sends;
		// the preview shows the uncompressed bitmap.
		ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY,
				byteArrayBitmapStream);
		data_bitmap = byteArrayBitmapStream.toByteArray();
		img.setImageBitmap(myBitmap);

		// "0": upload as profile picture, but only in online mode; "1": encode to Base64 into
		// locationpic and send it with the position through callgpsupdate.
		if(imgpiccondition.equals("0")) {
			img.setImageBitmap(myBitmap);
			if (offline_online_variable.equals("true")) {
				uploadFile();
			}else{
				Toast.makeText(getApplicationContext(),"This feature is not available in offline. ", Toast.LENGTH_LONG).show();
			}

		}else{
			locationpic=encodeTobase64(myBitmap);
			callgpsupdate();
		}

	}
	/**
	 * PNG is lossless, so Bitmap.compress ignores the quality 80 here; Base64.DEFAULT breaks the
	 * output into lines of 76 characters.
	 */
	public static String encodeTobase64(Bitmap image){
		Bitmap immagex=image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immagex.compress(Bitmap.CompressFormat.PNG, 80, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b,Base64.DEFAULT);
		return imageEncoded;
	}
	/**
	 * Uploads data_bitmap to Firebase Storage, then fetches its download URL into locationpic and
	 * continues in callgps22, which posts it through submitimage. The progress dialog is dismissed
	 * on each outcome: URL received, URL lookup failed or upload failed.
	 */
	private void uploadFile() {
		Calendar c = Calendar.getInstance();
		final String month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		final int year_updated = c.get(Calendar.YEAR);
		String uploadId = UUID.randomUUID().toString();


		// Object path GPS-Location/<khostname>/<year>/<month name>/<kusername>/Dealer/Image with a
		// random UUID joined directly to "Image", so each upload gets a new name and earlier
		// pictures stay in place.
		String STORAGE_PATH1 = "GPS-Location/" + khostname + "/" + year_updated + "/" + month_name + "/"
				+ kusername + "/" + "Dealer" + "/Image" + uploadId;


		// only upload when an image was picked
		if (selectedImageUri != null) {

			// The dialog's message is replaced by the progress listener below as bytes are sent.
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Uploading");
			progressDialog.show();

			final StorageReference mStorageRef = FirebaseStorage
					.getInstance()
					.getReferenceFromUrl(
							"gs://YOUR_FIREBASE_PROJECT.appspot.com");
			final StorageReference riversRef = mStorageRef.child(STORAGE_PATH1);
			riversRef.putBytes(data_bitmap)
					.addOnSuccessListener(
							new OnSuccessListener<UploadTask.TaskSnapshot>() {
								@Override
								public void onSuccess(
										UploadTask.TaskSnapshot taskSnapshot) {

									riversRef.getDownloadUrl().addOnSuccessListener( new OnSuccessListener<Uri>() {
										@Override
										public void onSuccess(Uri downloadUrl) {
											// The download URL, not the bytes, is what submitimage
											// sends to the server.
											locationpic =downloadUrl.toString();
											System.out.println("Storedpathis======" + locationpic);
											System.out.print("downloadUrl==" + takeofficepic);
											callgps22();
											progressDialog.dismiss();

										}
									})
									.addOnFailureListener(new OnFailureListener() {
										@Override
										public void onFailure(Exception e) {
											progressDialog.dismiss();
											Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
										}
									});

								}
							})
					.addOnFailureListener(new OnFailureListener() {

						@Override
						public void onFailure(Exception exception) {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(),
									exception.getMessage(), Toast.LENGTH_LONG)
									.show();
							System.out.print("exception==" + exception.getMessage());
						}
					})
					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(
								UploadTask.TaskSnapshot taskSnapshot) {
							// Percentage of bytes sent: 50,000 of 200,000 gives 25.0, shown as
							// "Uploaded 25%...".
							double progress = (100.0 * taskSnapshot
									.getBytesTransferred()) / taskSnapshot
									.getTotalByteCount();
							progressDialog
									.setMessage("Uploaded " + (int) progress + "%...");
						}
					});
		}

	}
	/**
	 * Second step of the profile-picture flow: refreshes the device position into lat and longe,
	 * not gpslat, then posts the picture URL through submitimage when connected.
	 */
	public void callgps22(){
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}else {

			this.canGetLocation = true;
			if (isGPSEnabled) {
				// When an earlier call left a cached network position in location, the GPS lookup
				// is skipped and lat and longe keep their values.
				if (location == null) {
					Log.d("GPS Enabled", "GPS Enabled");
					fusedLocationClient.getLastLocation() .addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location .getLongitude();
								lat = String.valueOf(latitude);
								longe = String.valueOf(longitude);
								coordinates_type="GPS";
								System.out.println("latitude==="+lat+"gpslonge=="+longe);
							}else{
								if (ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if (location1 != null) {
									latitude = location1.getLatitude();
									longitude = location1
											.getLongitude();

									lat = String.valueOf(latitude);
									longe = String.valueOf(longitude);
									coordinates_type="GPS";
								}
							}
						}
					});


				}
			}else {
				// The network-only branch checks permission first and returns silently when none
				// is granted, so submitimage is then not started.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				Log.d("Network", "Network");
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


			// Connectivity is checked at the moment of posting; without it only the no-connection
			// notice appears and the uploaded picture is not sent to the server.
			isInternetPresent=cd.isConnectingToInternet();
			if(isInternetPresent){
				new submitimage().execute();
			}else{
				openAlert3(null);
			}
		}
	}
	private void openAlert3(View view) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();

	}
	/**
	 * Second step of GPS mapping: refreshes gpslat and gpslonge and, when connected, posts them
	 * with locationpic through submitinfo; without a connection only the notice appears.
	 */
	public void callgpsupdate(){

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}else {

			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				fusedLocationClient.getLastLocation() .addOnSuccessListener(this, new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location .getLongitude();
							gpslat = String.valueOf(latitude);
							gpslonge = String.valueOf(longitude);
							coordinates_type="GPS";
							System.out.println("latitude==="+lat+"gpslonge=="+longe);
						}else{
							if (ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (location1 != null) {
								latitude = location1.getLatitude();
								longitude = location1
										.getLongitude();

								gpslat = String.valueOf(latitude);
								gpslonge = String.valueOf(longitude);
								coordinates_type="GPS";
							}
						}
					}
				});

			}else {
				// As in callgps22, the network-only branch returns silently without location
				// permission, so submitinfo is not started.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					System.out.println("updatelocation=="+location);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						System.out.println("latlatlatlat=="+lat);
					}

				}
			}
			System.out.println("isInternetPresent==");
			isInternetPresent=cd.isConnectingToInternet();
			if(isInternetPresent){
				new submitinfo().execute();
			}else{

				openAlert2(null);

			}
		}
	}
	private void openAlert2(View view) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();

	}
	/**
	 * Shown when submitimage or submitinfo gets a status other than timeout, server or success.
	 */
	public void openAlertfailed(View view)
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process, Try again !</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show alert
		alertDialog.show();
	}

	/**
	 * Haversine distance between the device position (gpslat, gpslonge) and the contact's mapped
	 * position (lat, longe) on a sphere of radius 6371 km. Any unparseable coordinate, such as
	 * "NA", throws, and the catch leaves the distance text unchanged.
	 */
	public void calculationByDistance() {


		try {
			Double added_lat=Double.parseDouble(lat);
			Double added_long=Double.parseDouble(longe);
			Double present_lat=Double.parseDouble(gpslat);
			Double present_long=Double.parseDouble(gpslonge);

			int Radius = 6371;// radius of earth in Km
			double lat1 = present_lat;
			double lat2 = added_lat;
			double lon1 = present_long;
			double lon2 = added_long;
			double dLat = Math.toRadians(lat2 - lat1);
			double dLon = Math.toRadians(lon2 - lon1);
			double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
					+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
					* Math.sin(dLon / 2) * Math.sin(dLon / 2);
			// c is the central angle in radians; multiplied by 6371 it gives the distance in
			// kilometres, so valueResult is in km.
			double c = 2 * Math.asin(Math.sqrt(a));
			double valueResult = Radius * c;
			double km = valueResult / 1;


			DecimalFormat newFormat = new DecimalFormat("####");
			// kmInDec is the distance in miles (km × 0.62137) formatted without decimals and only
			// logged; DecimalFormat rounds half-even by default.
			int kmInDec =  Integer.valueOf(newFormat.format(km/1*0.62137));
			System.out.println("kmInDec=="+kmInDec);

			// For a distance of 3.4567 km, valueResult % 1000 is 3.4567, and after rounding to two
			// decimals the label reads "3.46 Km away".
			double meter = valueResult % 1000;
			double meter1;
			DecimalFormat newFormat1 = new DecimalFormat("##.##");
			meter1=Double.parseDouble(newFormat1.format(meter));
			System.out.println("meter1meter1"+meter1);
			String disatnce=String.valueOf(meter1);
			txtviedistance.setText(disatnce+" Km away");
			System.out.println("travel_distance=="+disatnce);

			Log.e("Radius Value", "" + valueResult
					+ "   KM  " + kmInDec
					+ " Meter   " + Integer.valueOf(newFormat.format(meter)).intValue());

		} catch (Exception e) {
		}

	}
	/**
	 * Startup read of the device position into gpslat and gpslonge; unlike the other location
	 * methods it starts no check-in or request.
	 */
	public void Currentlatitudelongitude(){
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			showSettingsAlert();
		}else {

			if (isGPSEnabled) {
				if(location==null){
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					// The fused request answers later, so the network position read just below is
					// stored first and then replaced by the fused result, labelled "GPS", if one
					// arrives.
					fusedLocationClient.getLastLocation() .addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location .getLongitude();
								gpslat = String.valueOf(latitude);
								gpslonge = String.valueOf(longitude);
								coordinates_type="GPS";
								System.out.println("latitude==="+lat+"gpslonge=="+longe);
							}else{
								if (ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdminContactDeatiles.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if (location1 != null) {
									latitude = location1.getLatitude();
									longitude = location1
											.getLongitude();

									gpslat = String.valueOf(latitude);
									gpslonge = String.valueOf(longitude);
									coordinates_type="GPS";
								}
							}
						}
					});
					Log.d("Network", "Network");
					if (locationManager != null) {
						location = locationManager
								.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();

							gpslat = String.valueOf(latitude);
							gpslonge = String.valueOf(longitude);
							coordinates_type="NETWORK";
						}

					}
				}
			}else {
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();

						gpslat = String.valueOf(latitude);
						gpslonge = String.valueOf(longitude);
						coordinates_type="NETWORK";
					}

				}
			}
		}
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
	 * Both fine location and external-storage write must be granted; check-in asks for both
	 * together through requestPermission.
	 */
	private boolean checkPermission() {
		int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
		int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {

			return true;
		} else {

			return false;
		}
	}
	private void requestPermission() {

		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE
		}, PERMISSION_REQUEST_CODE);


	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// grantResults follows the order of the request: index 0 is fine location and index 1
		// storage write, the value held in cameraAccepted.
		switch (requestCode) {
			case PERMISSION_REQUEST_CODE:
				if (grantResults.length > 0) {
					boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
					boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
					if (locationAccepted && cameraAccepted){
						Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
					}


					else {

						showSucces();

						// shouldShowRequestPermissionRationale is true after an earlier denial
						// without "don't ask again"; OK then asks again, otherwise only the denial
						// alert remains.
						if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
							showMessageOKCancel("You need to allow access to All the permissions",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {

											requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
													Manifest.permission.WRITE_EXTERNAL_STORAGE,
											},
													PERMISSION_REQUEST_CODE);

										}
									});
							return;
						}
					}
				}
				break;
		}
	}

	/**
	 * Cancel closes the dialog without asking again.
	 */
	private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
		new AlertDialog.Builder(AdminContactDeatiles.this)
				.setMessage(message)
				.setPositiveButton("OK", okListener)
				.setNegativeButton("Cancel", null)
				.create()
				.show();
	}
	public void showSucces()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location.</font>"));
		alertDialogBuilder.setIcon(R.drawable.fail);
		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		alertDialogBuilder.show();
	}

	/**
	 * Online check-in through the create_visit service: onPreExecute takes the date and time on
	 * the main thread, doInBackground posts the visit and parses the reply, and onPostExecute
	 * reports an error or fills the sessions and opens AftercheckinActivity.
	 */
	private class checkin extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			// The button text changes to show the request is running; the check-in button starts
			// hidden in onCreate.
			btncheckin.setText("Wait");
			ObtainDateTime obj =new ObtainDateTime();
			currenttimestamp=obj.getAisadatetime();
			checkindate_ist=obj.getAisadateYYYY();
			checkintime_ist=obj.getAisaTime();
			checkindate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			checkintime=new SimpleDateFormat("HH:mm:ss").format(new Date());
		}
		@Override
		protected Void doInBackground(Void... params) {
			try
			{
				String url_check_in="";
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					url_check_in="http://"+khostname+"/app_services/create_visit.php";
				}else{
					url_check_in = protocol+"://www."+server_domain +"/myaccount/app_services/create_visit.php";
				}


				// Beat fields are empty strings when the screen was not opened from a beat, and
				// assigned_time is sent empty in every case.
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("dealer_recid", ktyperecid);
				nameValuePairs.put("dealer_type", type);
				nameValuePairs.put("dealer_name", kdealername);
				nameValuePairs.put("branch_recid", dealer_branch_recid);
				nameValuePairs.put("region_recid", dealer_region_recid);
				nameValuePairs.put("latitude", gpslat);
				nameValuePairs.put("longitude", gpslonge);
				nameValuePairs.put("checkin_app_date", checkindate_ist);
				nameValuePairs.put("checkin_app_time", checkintime_ist);
				nameValuePairs.put("coordinates_type", coordinates_type);
				nameValuePairs.put("mode", "ONLINE");
				nameValuePairs.put("beat_execution_recid", beat_execution_recid);
				nameValuePairs.put("beat_assigned_recid", beat_assign_recid);
				nameValuePairs.put("assigned_date", beat_date);
				nameValuePairs.put("assigned_time", "");
				nameValuePairs.put("beat_plan_recid", beat_recid);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				// The call returns the reply used on the next line, so this background thread
				// waits for it; a thrown exception lands in the outer catch, which sets "server".
				checkinresult = APINetworkUtils.makePostRequest(url_check_in, nameValuePairs).toString();

				System.out.println("checkinresult"+checkinresult);
				try{
					JSONObject jObj = new JSONObject(checkinresult);
					System.out.println("jObj==="+jObj);
					statusresult = jObj.getString("status");
					// The visit fields are read only on "success". A reply that fails to parse,
					// or lacks a visit field, is reported as a server error.
					if ("success".equals(statusresult)) {
						visitrecid = jObj.getString("visit_recid");
						checkindate = jObj.getString("check_in_date");
						checkintime = jObj.getString("check_in_time");
						alreday_checked_in = jObj.getString("alreday_checked_in");
						alreday_checked_name = jObj.getString("alreday_checked_name");
					}
				}catch(JSONException w){
					statusresult="server";
				}

			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult="server";

			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// Only "success" fills the sessions; "timeout" and "server" show their own alerts, and
			// any other status shows openshowAlert.
			if("timeout".equals(statusresult)){
				showtimeoutalert();
			}else if("server".equals(statusresult)){
				servererroralert();
			}else if ("success".equals(statusresult)) {

				session.createVisitllatlong(gpslat, gpslonge);

				System.out.println("alreday_checked_dealer_lattitude"+dealer_lattitude);
				session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");

				// alreday_checked_in "1" means the server reports an open visit with another
				// contact; the session is written with that contact's name from
				// alreday_checked_name, and OK opens AftercheckinActivity for that visit.
				if(alreday_checked_in.equals("1")){
					kvisitstatus="true";
					System.out.println("alreday_checked_inkhostname"+khostname);
					session.createvisitsession(kcode,ktype,ktyperecid,alreday_checked_name,kdistributor,kretailor,ksubretailor,khostname,kclientid,kuserid,kgpsasking,checkindate,checkintime,visitrecid,
							kusername,klogo,kcompanyname,kproductgroup,kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
							kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,actionbartext_color,
							submittext_color,activitytext_color,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,new_user_unique_id,order_layout,offline_online_variable,currency_symbol,favourite_dealer,
							auto_check_in,auto_check_in_distance,"",checkindate_ist,checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");
					session.createloginsession(kusername,kclientid,kuserid,khostname,klogo,kcompanyname,kdistributor,kretailor,ksubretailor,kproductgroup,kproductgroupdisplayname,
							kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
							kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,kpassword,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,
							kfeedbacktype,kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);
					session.createchaekin(kvisitstatus,type);

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
					alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>Alert !</font>"));
					alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Dear " +kusername+
							",  you are already check-in with " +alreday_checked_name+". " +
							"Please end your visit first.</font>"));
					alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							Intent call = new Intent(AdminContactDeatiles.this, AftercheckinActivity.class);
							call.putExtra("check-in", "normal");
							startActivity(call);
						}
					});

					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
					// show alert
					alertDialog.show();
				}else{
					// New visit: visitrecid, checkindate and checkintime from the reply go into
					// the session before AftercheckinActivity opens, here without clearing the
					// task.
					kvisitstatus="true";
					session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
					session.createvisitsession(kcode,ktype,ktyperecid,kdealername,kdistributor,kretailor,ksubretailor,khostname,kclientid,kuserid,kgpsasking,checkindate,checkintime,visitrecid,
							kusername,klogo,kcompanyname,kproductgroup,kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
							kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,layoutcolor,submitbuttoncolor,actionbartext_color,
							submittext_color,activitytext_color,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,new_user_unique_id,order_layout,offline_online_variable,currency_symbol,favourite_dealer,
							auto_check_in,auto_check_in_distance,"",checkindate_ist,checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");
					session.createloginsession(kusername,kclientid,kuserid,khostname,klogo,kcompanyname,kdistributor,kretailor,ksubretailor,kproductgroup,kproductgroupdisplayname,
							kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kstarthour,
							kstartminute,kstophour,kstopminute,kinterval,kalarm,kvisitstatus,kpassword,keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,
							kfeedbacktype,kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);
					session.createchaekin(kvisitstatus,type);
					Intent loginscreen = new Intent(AdminContactDeatiles.this,AftercheckinActivity.class);
					loginscreen.putExtra("check-in", "normal");
					startActivity(loginscreen);
				}
			}else{
				openshowAlert();
			}
		}
	}

	//favrate webservice
	private class webservice_for_dealer_favrate extends AsyncTask<Void, Void, Void> {

		/**
		 * Favourite request: it sends the new favourite value; on success showfavorite shows the
		 * server's msg, and tapping OK there makes UpdateDealer write the value to the local
		 * contact rows.
		 */
		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}
		@Override
		protected Void doInBackground(Void... params) {
			try
			{
				String URL="";
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					URL="http://"+khostname+"/app_services/mark_favorite_dealer.php";
				}else{
					URL = protocol+"://www."+server_domain +"/myaccount/app_services/mark_favorite_dealer.php";
				}
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("dealer_type",type);
				nameValuePairs.put("dealer_recid", ktyperecid);
				nameValuePairs.put("dealer_favorite", favourite_dealer);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

				String result = APINetworkUtils.makePostRequest(URL, nameValuePairs);
				System.out.println("response==="+result);
				try{
					JSONObject jObj = new JSONObject(result);
					status = jObj.getString("status");
					msg = jObj.getString("msg");
					System.out.println("status"+status);
				}catch(JSONException w){
					// A JSON error hides the dialog and sets "server"; onPostExecute then
					// dismisses it and shows the server alert.
					prgDialog.hide();
					status="server";
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				status="server";

			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			// A status outside timeout, server and success shows nothing, and the star keeps the
			// value chosen on tap.
			if("timeout".equals(status)){
				showtimeoutalert();
			}else if("server".equals(status)){
				servererroralert();
			}else if ("success".equals(status)) {
				showfavorite();
			}
		}


	}
	/**
	 * Saves the contact's profile picture on the server; locationpic must hold the Storage
	 * download URL set by uploadFile.
	 */
	private class submitimage extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}
		@Override
		protected Void doInBackground(Void... params) {
			try
			{
				String url ="";
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					url="http://"+khostname+"/app_services/update_dealer_profile_pic.php";
				}else{
					url = protocol+"://www."+server_domain +"/myaccount/app_services/update_dealer_profile_pic.php";
				}
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("type",type);
				nameValuePairs.put("type_recid", ktyperecid);
				nameValuePairs.put("dealerProfile_image", locationpic);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				String responce = APINetworkUtils.makePostRequest(url, nameValuePairs);
				System.out.println("responseresponse"+responce);
				try{
					JSONObject jObj = new JSONObject(responce);
					status = jObj.getString("status");
				}catch(JSONException w){
					prgDialog.hide();
					status="server";
					Log.e("JSON Parser", "Error parsing data "+w.toString());
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				status="server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed first so the result alert is not hidden behind it.
			prgDialog.dismiss();
			if("timeout".equals(status)){
				showtimeoutalert();
			}else if("server".equals(status)){
				servererroralert();
			}else if ("success".equals(status)) {

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
				alertDialogBuilder.setTitle("Alert ");
				alertDialogBuilder.setMessage("Image upload successfully.");
				alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {

					}
				});
				alertDialogBuilder.show();
			}else{
				openAlertfailed(null);
			}
		}


	}
	/**
	 * Saves the mapped position: gps_latitude and gps_logitude carry the device position, and
	 * picture carries locationpic, a Base64 PNG when a photo was taken.
	 */
	private class submitinfo extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();

		}
		@Override
		protected Void doInBackground(Void... params) {
			try
			{
				String url ="";
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					url="http://"+khostname+"/app_services/update_gps_location.php";
				}else{
					url = protocol+"://www."+server_domain +"/myaccount/app_services/update_gps_location.php";
				}
				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("type",type);
				nameValuePairs.put("code",kcode);
				nameValuePairs.put("gps_latitude",gpslat);
				nameValuePairs.put("gps_logitude", gpslonge);
				nameValuePairs.put("picture", locationpic);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				String responce = APINetworkUtils.makePostRequest(url, nameValuePairs);
				System.out.println("responseresponse"+responce);
				try{
					JSONObject jObj = new JSONObject(responce);
					status = jObj.getString("status");
					System.out.println("status=="+status);
				}catch(JSONException w){
					prgDialog.hide();
					status="server";
				}
			} catch (Exception e) {
				prgDialog.dismiss();
				status="server";
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if("timeout".equals(status)){
				showtimeoutalert();
			}else if("server".equals(status)){
				servererroralert();
			}else if ("success".equals(status)) {
				// Resets the flag so the callgps call behind OK does not offer mapping again and
				// goes on to the checkin task.
				kgpsasking="0";
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
				alertDialogBuilder.setTitle("Alert ");
				alertDialogBuilder.setMessage("GPS location of "+ kdealername +" is  mapped successfully.");
				alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {

						callgps();
					}
				});
				alertDialogBuilder.show();
			}else{
				openAlertfailed(null);
			}
		}
	}

	/**
	 * Loads the full profile from view_dealer_profile; notfound separates a parsed reply whose
	 * status is not success from a network or parse failure.
	 */
	private class dealerprofile extends AsyncTask<Void, Void, Void> {
		boolean notfound;
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				String url1;
				if(khostname.equals("203.0.113.10/retailer_tracking")){
					url1="http://"+khostname+"/app_services/view_dealer_profile.php";
				}else{
					url1 = protocol+"://www."+server_domain +"/myaccount/app_services/view_dealer_profile.php";
				}

				Map<String,String> nameValuePairs = new HashMap<String,String>();
				nameValuePairs.put("client_recid", kclientid);
				nameValuePairs.put("user_recid", kuserid);
				nameValuePairs.put("type_recid", ktyperecid);
				nameValuePairs.put("type", type);
				System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
				String result = APINetworkUtils.makePostRequest(url1, nameValuePairs);

				System.out.println("response=="+result);

				try{
					JSONObject json = new JSONObject(result);
					statusresult = json.getString("status");

					if ("success".equals(statusresult)) {

						// getString throws when any listed key is absent, which turns the whole
						// reply into "server" even when its status was success.
						companyname = json.getString("company_name");
						contactperson = json.getString("contact_person");
						mobile = json.getString("mobilenumber");
						landline = json.getString("phonenumber");
						address = json.getString("address");
						emailid = json.getString("emailid");
						URL1 = json.getString("profile_pic");
						//gps details
						lat=json.getString("gps_latitude");
						longe=json.getString("gps_longitude");
						lastvisitdate=json.getString("last_visit_on");
						lastvisitorname=json.getString("last_visit_employee_name");
						lastvisitorid=json.getString("last_visit_employee_id");

						//Last order information
						ordernumber=json.getString("order_numbers");
						orderdates=json.getString("order_dates");
						ordertimes=json.getString("order_times");
						//last Visitdays

						last_visit_days=json.getString("last_visit_days");
						is_lead=json.getString("is_lead");
						System.out.println("last_visit_days=="+last_visit_days);


						String profile_pic_url=URL1;
						System.out.println("URL2===="+profile_pic_url);
						// The picture is downloaded on this background thread; empty, "null" and
						// "NA" mean no picture and leave bmp null, so onPostExecute keeps the
						// current image.
						if(!profile_pic_url.equals("")&&!profile_pic_url.equals("null")&&!profile_pic_url.equals("NA")){
							System.out.println("elseelse"+profile_pic_url);
							InputStream in = new URL(profile_pic_url).openStream();
							bmp = BitmapFactory.decodeStream(in);
							in.close();
							System.out.println("bmpbmpbmp"+bmp);
						}else{
							bmp=null;
						}
					} else{
						notfound = true;
					}


				} catch(JSONException w){
					statusresult = "server";
				}

			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// hide rather than dismiss keeps the shared dialog object for the next task, which
			// shows it again.
			prgDialog.hide();
			if("timeout".equals(statusresult)){
				showtimeoutalert();
			}else if("server".equals(statusresult)){
				servererroralert();
			}else if ("success".equals(statusresult)) {
				txt_detailes.setVisibility(View.GONE);

				// The visitor id in brackets is added only when a last visit date is present.
				txtlastvist.setText("Last visit "+last_visit_days+"  "+lastvisitorname);
				if(!lastvisitdate.equals("")&&!lastvisitdate.equals("NA")&&!lastvisitdate.equals("null")){
					txtlastvist.setText("Last visit "+last_visit_days+"  "+lastvisitorname+" ("+lastvisitorid+")");
				}
				// Each profile field falls back to "NOT AVAILABLE", the placeholder the call and
				// mail icons test for; a missing contact person hides its view instead.
				if(!companyname.equals("")&&!companyname.equals("null")&&!companyname.equals("NA")){
					txtcompany.setText(companyname);
				}else{
					txtcompany.setText("NOT AVAILABLE");
				}
				if(!contactperson.equals("")&&!contactperson.equals("null")&&!contactperson.equals("NA")){
					txtcontact.setText(contactperson);
				}else{
					txtcontact.setVisibility(View.GONE);
				}
				if(!mobile.equals("")&&!mobile.equals("null")&&!mobile.equals("NA")){
					txtmobile.setText(mobile);
					imgmobile.setBackgroundResource(R.drawable.call);
					imgmobilesms.setBackgroundResource(R.drawable.sms);
				}else{
					txtmobile.setText("NOT AVAILABLE");
				}
				if(!landline.equals("")&&!landline.equals("null")&&!landline.equals("NA")){
					txtlandline.setText(landline);
					phoneimg.setBackgroundResource(R.drawable.call);
				}else{
					txtlandline.setText("NOT AVAILABLE");
				}
				if(!address.equals("")&&!address.equals("null")&&!address.equals("NA")){
					txtaddress.setText(address);
				}else{
					txtaddress.setText("NOT AVAILABLE");
				}
				if(!emailid.equals("")&&!emailid.equals("null")&&!emailid.equals("NA")){
					txtemail.setText(emailid);
				}else{
					txtemail.setText("NOT AVAILABLE");
				}
				if(bmp != null){
					img.setImageBitmap(bmp);
				}
				// Distance and map link appear only when the coordinate strings pass these
				// placeholder checks; otherwise the map link is hidden.
				if(!lat.equals("NA")&&!lat.equals("null")&&(!lat.equals("")||!longe.equals("NA"))&&!longe.equals("null")&&!longe.equals("")){
					calculationByDistance();
					txtviewmap.setVisibility(View.VISIBLE);
					txtviedistance.setVisibility(View.VISIBLE);
				}else{
					txtviewmap.setVisibility(View.GONE);
				}
			}else if (notfound) {
				showAlert();
			}else {
				showfailed();
			}

		}
	}

	/**
	 * Returns "" when inputDate does not match inputFormat; both formats use the device locale, so
	 * month names follow the device language.
	 */
	public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){
		Date parsed = null;
		String outputDate = "";
		SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
		SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());
		try {
			parsed = df_input.parse(inputDate);
			outputDate = df_output.format(parsed);
		} catch (ParseException e) {
		} catch (java.text.ParseException e) {
			e.printStackTrace();
		}
		return outputDate;
	}

	/**
	 * Required by View.OnClickListener; clicks arrive through the anonymous listeners set in
	 * onCreate.
	 */
	@Override
	public void onClick(View view) {

	}

	/**
	 * Required by LocationListener; no location updates are requested in this class, so positions
	 * come only from one-off reads.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}
	/**
	 * msg is the server's text from the favourite reply; the local tables change only when OK is
	 * tapped, so closing the dialog with back skips UpdateDealer.
	 */
	public void showfavorite()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AdminContactDeatiles.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='6dp' >renvoNor</font>"));
		alertDialogBuilder.setMessage(Html.fromHtml("<font size='4dp'>"+msg+"</font>"));

		alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				UpdateDealer();
			}
		});
		alertDialogBuilder.show();
	}
	/**
	 * Writes favourite_dealer into the local table chosen by type. Each row whose dealer code
	 * equals AdminContactDeatiles.kcode is rewritten with its stored columns unchanged except the
	 * favourite; a type outside the three names changes nothing.
	 */
	public void UpdateDealer(){
		System.out.println("typetypetype=="+type);
		if(type.equals("DISTRIBUTOR")){
			ArrayList<Dealerdeatiles> dealer=dbHandler.Get_DEALER();
			System.out.println("dealer=="+dealer.size());
			System.out.println("dealertype=="+type);
			if(dealer.size()>0){
				for (int i = 0; i < dealer.size(); i++) {
					String kcode =dealer.get(i).getDealer_code();
					System.out.println("dealercodedealercode=="+kcode);
					System.out.println("kcodekcode=="+AdminContactDeatiles.kcode);

					// The local kcode is the row's code and hides the static field, hence the
					// class-qualified name on the right.
					if(kcode.equals(AdminContactDeatiles.kcode)){
						System.out.println("retailer==true==");
						int id =dealer.get(i).getId();
						String dealer_name = dealer.get(i).getDealer_name();
						String dealer_city = dealer.get(i).getDealer_city();
						String dealer_type = dealer.get(i).getDealer_type();
						String dealer_type_recid = dealer.get(i).getDealer_type_recid();
						String ask_for_gps = dealer.get(i).getAsk_for_gps();
						String dist_mobile = dealer.get(i).getDist_mobile();
						String dist_contactperson = dealer.get(i).getDist_contactperson();
						String dist_contactadress = dealer.get(i).getDist_contactadress();
						String dist_latitude = dealer.get(i).getDist_latitude();
						String dist_longitude = dealer.get(i).getDist_longitude();
						dealer.get(i).getDealer_favourite();
						String dealer_current_date_time = dealer.get(i).getDistCurrentDateTime();
						String dealer_branch_recid = dealer.get(i).getDealer_branch_recid();
						String dealer_region_recid =dealer.get(i).getDealer_region_recid();
						String dealer_category_type=dealer.get(i).getDealer_category_type();
						String dealer_offline_id=dealer.get(i).getDealer_offline_id();
						String dealer_visit_done=dealer.get(i).getDealer_visit_done();
						String dealer_extra_value=dealer.get(i).getDealer_extra_value();
						String dealer_extra_value1=dealer.get(i).getDealer_extra_value1();

						dbHandler.update_dealer(id,dealer_name,kcode,dealer_city,dealer_type
								,dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,favourite_dealer,dealer_branch_recid,dealer_region_recid,dealer_category_type,
								dealer_current_date_time,dealer_offline_id,dealer_visit_done,dealer_extra_value,dealer_extra_value1);
					}
				}
			}

		}else if(type.equals("RETAILER")){
			System.out.println("typeRETAILER");
			ArrayList<Retailerdeatiles> retailer=dbHandler.Get_REATILER();
			if(retailer.size()>0){
				System.out.println("dealertypedealertypedealertypedealertype");
				for (int i = 0; i < retailer.size(); i++) {
					int id =retailer.get(i).getId();
					String kcode =retailer.get(i).getDealer_code();
					System.out.println("dealercode=="+kcode);
					System.out.println("retailerkcode=="+AdminContactDeatiles.kcode);

					// Same rewrite as the distributor branch, through update_reailer and the
					// retailer getters.
					if(kcode.equals(AdminContactDeatiles.kcode)){
						System.out.println("trueretailerkcode==");
						String dealer_name = retailer.get(i).getDealer_name();
						String dealer_city = retailer.get(i).getDealer_city();
						String dealer_type = retailer.get(i).getDealer_type();
						String dealer_type_recid = retailer.get(i).getDealer_type_recid();
						String ask_for_gps = retailer.get(i).getAsk_for_gps();
						String dist_mobile = retailer.get(i).getDist_mobile();
						String dist_contactperson = retailer.get(i).getDist_contactperson();
						String dist_contactadress = retailer.get(i).getDist_contactadress();
						String dist_latitude = retailer.get(i).getDist_latitude();
						String dist_longitude = retailer.get(i).getDist_longitude();
						retailer.get(i).getDealer_favourite();
						String dealer_current_date_time = retailer.get(i).getRetilerCurrentDateTime();
						String dealer_branch_recid = retailer.get(i).getDealer_branch_recid();
						String dealer_region_recid =retailer.get(i).getDealer_region_recid();
						String dealer_category_type=retailer.get(i).getReatiler_category_type();
						String dealer_offline_id=retailer.get(i).getDealer_offline_id();
						String dealer_visit_done=retailer.get(i).getDealer_visit_done();
						String dealer_extra_value=retailer.get(i).getDealer_extra_value();
						String dealer_extra_value1=retailer.get(i).getDealer_extra_value1();
						dbHandler.update_reailer(id,dealer_name,kcode,dealer_city,dealer_type
								,dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,favourite_dealer,dealer_branch_recid,dealer_region_recid,dealer_category_type,
								dealer_current_date_time,dealer_offline_id,dealer_visit_done,dealer_extra_value,dealer_extra_value1
						);

					}
				}
			}
		}else if(type.equals("SUB-RETAILER")){
			System.out.println("SUB-RETAILER");
			ArrayList<SubReatilerdetailes> sub_retailer=dbHandler.Get_SUB_REATILER();
			if(sub_retailer.size()>0){
				System.out.println("dealer_subretailer");

				for (int i = 0; i < sub_retailer.size(); i++) {
					int id =sub_retailer.get(i).getId();
					String kcode =sub_retailer.get(i).getDealer_code();

					// Same rewrite for sub-retailers; each row with a matching code is updated, so
					// duplicates all get the new favourite.
					if(kcode.equals(AdminContactDeatiles.kcode)){

						String dealer_name = sub_retailer.get(i).getDealer_name();
						String dealer_city = sub_retailer.get(i).getDealer_city();
						String dealer_type = sub_retailer.get(i).getDealer_type();
						String dealer_type_recid = sub_retailer.get(i).getDealer_type_recid();
						String ask_for_gps = sub_retailer.get(i).getAsk_for_gps();
						String dist_mobile = sub_retailer.get(i).getDist_mobile();
						String dist_contactperson = sub_retailer.get(i).getDist_contactperson();
						String dist_contactadress = sub_retailer.get(i).getDist_contactadress();
						String dist_latitude = sub_retailer.get(i).getDist_latitude();
						String dist_longitude = sub_retailer.get(i).getDist_longitude();
						sub_retailer.get(i).getDealer_favourite();
						String dealer_branch_recid = sub_retailer.get(i).getDealer_branch_recid();
						String dealer_region_recid =sub_retailer.get(i).getDealer_region_recid();
						String dealer_category_type=sub_retailer.get(i).getSub_reatiler_category_type();
						String dealer_current_date_time = sub_retailer.get(i).getSubRetilCurrentDateTime();
						System.out.println("dealertnamedealertnamedealertname"+dealer_name);

						String dealer_offline_id=sub_retailer.get(i).getDealer_offline_id();
						String dealer_visit_done=sub_retailer.get(i).getDealer_visit_done();
						String dealer_extra_value=sub_retailer.get(i).getDealer_extra_value();
						String dealer_extra_value1=sub_retailer.get(i).getDealer_extra_value1();

						dbHandler.update_sub_reailer(id,dealer_name,kcode,dealer_city,dealer_type
								,dealer_type_recid,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,favourite_dealer,dealer_branch_recid,dealer_region_recid,dealer_category_type,
								dealer_current_date_time,dealer_offline_id,dealer_visit_done,dealer_extra_value,dealer_extra_value1
						);

					}
				}
			}

		}
	}
	//mark the beat contact of this dealer as visited
	public void GetOfflineBeatContact(){

		// Rewrites each stored beat contact whose dealer id equals ktyperecid, keeping its stored
		// values but passing "1" as the execution status and an empty last argument; rows for
		// other dealers are left as they are.
		ArrayList<BeatPalanItem> contact_array_from_db=dbHandler.GetBeat_Contact();
		System.out.println("contact_array_from_db==="+contact_array_from_db.size());

		if(contact_array_from_db.size()>0){
			for (int i = 0; i < contact_array_from_db.size(); i++) {
				String json_dealer_recid =contact_array_from_db.get(i).getDealer_recid();

				System.out.println("ktyperecid====="+ktyperecid+"json_dealer_recid=="+json_dealer_recid);
				if(json_dealer_recid.equals(ktyperecid)){

					String json_beat_execution_recid=contact_array_from_db.get(i).getJson_beat_execution_recid();
					System.out.println("json_beat_execution_recid==="+json_beat_execution_recid);



					String json_total_beat =contact_array_from_db.get(i).getTotal_beat();

					String json_dealer_name =contact_array_from_db.get(i).getDealer_name();

					System.out.println("json_dealer_name==="+json_dealer_name);

					String json_dealer_code =contact_array_from_db.get(i).getDealer_code();
					String json_dealer_type =contact_array_from_db.get(i).getDist_type();
					String json_latitude =contact_array_from_db.get(i).getGps_latitude();
					String json_longitude =contact_array_from_db.get(i).getGps_longitude();
					String json_address =contact_array_from_db.get(i).getAddress();
					contact_array_from_db.get(i).getDealer_execution_status();

					String json_Visit_Recid =contact_array_from_db.get(i).getJson_visit_recid();
					String execution_date =contact_array_from_db.get(i).getExecution_date();
					String execution_time =contact_array_from_db.get(i).getExecution_time();

					// update_beat_contact takes its values by position, in the order they are read
					// above.
					dbHandler.update_beat_contact(json_total_beat,json_beat_execution_recid,json_dealer_recid,json_dealer_code,json_dealer_name,
							json_dealer_type, json_address, json_latitude,json_longitude,
							"1", json_Visit_Recid, execution_date, execution_time,"");
				}
			}
		}
	}


	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back opens AdminContactsActivity in a new, cleared
		// task instead of returning to the screen that started this one.
		Intent call = new Intent(AdminContactDeatiles.this, AdminContactsActivity.class);
		call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(call);
	}
}
