/*
 * Shows one dealer's profile and starts a visit (a check-in) at that dealer. onCreate reads login
 * and branding values from the local database and the session, then loads the profile from the
 * server when online mode is on. The check-in button writes the visit to the Firebase Realtime
 * Database and the session, then opens AftercheckinActivity. callgps instead runs a server
 * check-in, a local one, or a prompt to map the dealer's GPS position first. Camera shots are
 * scaled and watermarked, then either uploaded as the profile picture or sent with new
 * coordinates. Most state sits in static fields that the AsyncTask inner classes read and set, and
 * each onPostExecute branches on a shared status string.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DecimalFormat;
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
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both interfaces are implemented only with empty callbacks. Locations are read through one-shot
 * last-location requests, and every view gets its own anonymous click listener.
 */
public class ContactDetailsActivity extends Activity implements LocationListener,View.OnClickListener {
	/**
	 * Created in onCreate. Every location helper first asks it for the last known fix, then falls
	 * back to the network provider of LocationManager when that fix is null.
	 */
	private FusedLocationProviderClient fusedLocationClient;
	/**
	 * Constructed during field initialisation. onCreate reads the server address and the login row
	 * from it, and the local check-in paths store their records through Add_checkin.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * Login, configuration and visit values copied from the database row and the session map.
	 * Being static, they outlive this activity instance, and every check-in path passes them back
	 * into the session.
	 */
	static String kclientid,khostname, kuserid,kusername,kcompanyname,klogo,kpreviousexpenses,
			kdistributor,kretailor,ksubretailor,kproductgroup,kproductgroupdisplayname,
			kstarthour,kstartminute,kstophour,kstopminute,kvisitstatus,keditcheckouttime,knumofdealer,
			kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,kproductdescription,kdisplaypreviousorder,
			kproductreturn,kfeedbackmandatory,kpassword,kchkintimestamp,currenttimestamp,kfeedbacktype,kgpsasking;
	/**
	 * Mixed static state: the dealer identity from the launching intent, the current fix (gpslat,
	 * gpslonge, coordinates_type), visit results, and the status and msg strings. The favorite,
	 * image and GPS tasks pass status and msg to their onPostExecute.
	 */
	static String kinterval,kalarm,landline,status,msg,
			kdealername,kcode,ktype,ktyperecid,type,checkindate,checkintime,alreday_checked_in,alreday_checked_name,
			locationpic,takeofficepic,visitrecid,gpslat,gpslonge,coordinates_type,favourite_dealer,
			emp_name,dayclose,end_day_value,firebase_database_url,firebase_storage_url,
			actionbartext_color,submittext_color,activitytext_color;
	ConnectionDetector cd;
	ImageView img,phoneimg,imgemail,imgmobile,phoneimgsms,imgmobilesms,image_camera;
	Bitmap bmp;
	private Bitmap bitmap;
	TextView txttype,txtcompany,txtcontact,txtmobile,txtlandline,txtaddress,txtemail,txtdate,txtviedistance;
	Button btncheckin,btnpre,btngoback,btnreminder;
	SessionManager session;
	TextView txt_city, txt_detailes;
	String new_dealer_city;
	HttpClient httpclient;
	HttpPost httppost;
	HttpResponse response;
	List<NameValuePair> nameValuePairs;
	Boolean isInternetPresent = false;
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
    int position = 0;
	/**
	 * Assigned only in the network-provider branches. Currentlatitudelongitude and callgps22 skip
	 * the fused request when it is already non-null.
	 */
	Location location; // Location
	double latitude, longitude;
	/**
	 * Outcome of the checkin and dealerprofile tasks. It holds the server's status value, or
	 * "timeout" or "server" when their catch blocks run. checkinresult keeps the raw reply of the
	 * create-visit request.
	 */
	private static String photo;
	private static String statusresult,checkinresult;
	Uri imageUri;
	/**
	 * Profile fields filled by dealerprofile from the server reply. They are static, so values
	 * from the previously shown dealer are still present when onCreate runs for the next one.
	 */
	static String companyname,contactperson,mobile,address,lat,longe,
	emailid,URL1,URL2,lastvisitdate,lastvisitorname,lastvisitorid,
	ordernumber,orderdates,ordertimes,last_visit_days,visit_plan_date,visit_plan_name,
	beat_date,beat_recid,beat_extra_value,is_lead;
	
	/**
	 * Request code constants. PICK_LOCATION has the same value as PICK_IMAGE, and only
	 * PICK_LOCATION is matched in onActivityResult.
	 */
	private static final int PICK_IMAGE = 1;
	private static final int PICK_Camera_IMAGE = 2;
	TextView txtviewmap,txtlastvist;
	private static final int PICK_LOCATION = 1;
	/**
	 * Request code that onRequestPermissionsResult matches for the combined location and storage
	 * request.
	 */
	private static final int PERMISSION_REQUEST_CODE = 200;
	protected LocationManager locationManager;
	LinearLayout lastvisitview,lastorderview,linerlastvist,linearemailid;
	RelativeLayout relative_bottom_row;
	ScrollView scroll;
	
	Date date;

	Button viewvisit,btnviewcontact;
	
	ImageView imageView_favrate;
	TableRow lastvisitrow,lastorderrow,rowofemailid;
    private ProgressDialog prgDialog;
	String employee_id,Field1,Field2,Field3,Field4,Field5,actionbarcolor,layoutcolor,submitbuttoncolor,activitybuttoncolor,
			branch_recid,region_recid,send_otp_for_payment,
			new_user_unique_id,order_layout,beat_assign_recid,beat_execution_recid;
	String dealer_branch_recid,dealer_region_recid,imgpiccondition,offline_online_variable,currency_symbol,
			protocol,server_domain,candition_value,favorite_value,checkindate_ist,checkintime_ist;
	String dealer_lattitude,dealer_longitude,kattendancesatuts,auto_check_in,auto_check_in_distance;
	double currentlatitude, currentlongitude;
	/**
	 * Day number stored with local check-in records. It is the year plus the zero-based month plus
	 * the day of month, so month index 2 and day 5 give the year plus 7.
	 */
	private static int timeStamp;
	AlertDialog levelDialog;
	/**
	 * Choices for showAlertgps. Index 0 maps the dealer with a photo, and index 1 maps the
	 * coordinates alone.
	 */
	final CharSequence[] items = { "With Pic", "Without Pic" };

	/**
	 * JPEG bytes at quality 20 produced by decodeFile1. uploadFile sends them to Firebase Storage.
	 */
	byte[] data_bitmap;
	FloatingActionButton fab1,fab3,fab5,fab7,fab2,fab4;
	FloatingActionMenu menuRed;
	private List<FloatingActionMenu> menus = new ArrayList<>();
	private DatabaseReference mDatabase;

	/**
	 * Assigned from imageUri only when the camera returns RESULT_OK. uploadFile uploads only while
	 * it is non-null.
	 */
	Uri selectedImageUri=null;

	/**
	 * Created on the main thread with the activity, so the runnables posted to it run on the UI
	 * thread.
	 */
	Handler mUiHandler=new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dealerprofile);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		cd = new ConnectionDetector(getApplicationContext());
		
		phoneimgsms = (ImageView) findViewById(R.id.imgsms2);
		imgemail =(ImageView) findViewById(R.id.imgmail);
		phoneimg = (ImageView) findViewById(R.id.imggg);
		imgmobile = (ImageView) findViewById(R.id.imgmobile);
		imgmobilesms = (ImageView) findViewById(R.id.imgsms);
		img=(ImageView) findViewById(R.id.imageView1);
		image_camera=(ImageView) findViewById(R.id.image_camera);
		
		txttype = (TextView) findViewById(R.id.txttype);
		txtcompany= (TextView) findViewById(R.id.txtcompany);
		txtcontact = (TextView) findViewById(R.id.txtcontact);
		txtmobile = (TextView) findViewById(R.id.txtmobile);
		txtlandline = (TextView) findViewById(R.id.txtlandline);
		txtaddress = (TextView) findViewById(R.id.txtaddress);
		txtemail = (TextView) findViewById(R.id.txtemail);
		txtdate = (TextView) findViewById(R.id.txtdate);
        txt_detailes =(TextView) findViewById(R.id.txt_detailes);
		
		// Both check-in buttons start hidden. btncheckin still gets its colors and click handler
		// below.
		btncheckin =(Button) findViewById(R.id.btncheckin);btncheckin.setVisibility(View.GONE);
		Button ad_hoc =(Button) findViewById(R.id.ad_hoc);ad_hoc.setVisibility(View.GONE);
		viewvisit =(Button) findViewById(R.id.ViewVist);
		btngoback =(Button) findViewById(R.id.btngoback);	
		btnpre =(Button) findViewById(R.id.btnpre);
		btnreminder =(Button) findViewById(R.id.setrminder);
		btnviewcontact =(Button) findViewById(R.id.ViewContact);
		txtviewmap =(TextView) findViewById(R.id.txtviewmap);
		txtlastvist =(TextView) findViewById(R.id.txtlastvist);

		txtviedistance =(TextView) findViewById(R.id.txtviedistance);
		lastvisitview =(LinearLayout) findViewById(R.id.lastvisitview);
		lastorderview =(LinearLayout) findViewById(R.id.lastorderview);
		linerlastvist =(LinearLayout) findViewById(R.id.linerlastvist);
		imageView_favrate =(ImageView) findViewById(R.id.imageView_favrate);
		txt_city=(TextView) findViewById(R.id.txt_city);
        relative_bottom_row =(RelativeLayout) findViewById(R.id.bottom_row);

		lastvisitrow =(TableRow) findViewById(R.id.lastvisitrow);
		lastorderrow =(TableRow) findViewById(R.id.lastorderrow);
		linearemailid=(LinearLayout) findViewById(R.id.linearemailid);
		scroll=(ScrollView) findViewById(R.id.scrolling);

		/*---------------- New Widget----------------- */
		menuRed = (FloatingActionMenu) findViewById(R.id.menu_red);
		menuRed.setVisibility(View.GONE);
		fab1 = (FloatingActionButton) findViewById(R.id.fab1);
		fab2 = (FloatingActionButton) findViewById(R.id.fab2);
		fab3 = (FloatingActionButton) findViewById(R.id.fab3);
		fab4 = (FloatingActionButton) findViewById(R.id.fab4);
		fab5 = (FloatingActionButton) findViewById(R.id.fab5);
		fab7 = (FloatingActionButton) findViewById(R.id.fab7);

		// Tapping outside the open floating menu closes it.
		menuRed.setClosedOnTouchOutside(true);

		// Looks up the platform action bar title view by resource name, so its text color can be
		// set to actionbartext_color further down.
		TextView actionBarTitle = (TextView) findViewById(getResources()
				.getIdentifier("action_bar_title", "id", "android"));
			
			// The launching intent is expected to carry keytype, keytyperecid and keydealername.
			// ktype drives the title text and the dealer type mapping below, and ktyperecid
			// identifies the dealer in every request.
			ktype= getIntent().getExtras().getString("keytype");
			ktyperecid= getIntent().getExtras().getString("keytyperecid");
			kdealername= getIntent().getExtras().getString("keydealername");
		System.out.println("new_user_unique_id="+new_user_unique_id);
		System.out.println("dealer_lattitude="+dealer_lattitude);
		// The static value may carry over from an earlier screen. null becomes "0", which callgps
		// treats as no mapping prompt.
		if(kgpsasking==null)	{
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
		// The star follows the static favourite_dealer value. "1" gives the filled star, any other
		// non-null value the grey one, and null leaves the layout default.
		if(favourite_dealer!=null){
			if(favourite_dealer.equals("1")){
				imageView_favrate.setBackgroundResource(R.drawable.star_dealer);
			}
			else{
				imageView_favrate.setBackgroundResource(R.drawable.star_grey);
			}
		}
		// mobile and address are static values from the last profile load. On a first launch
		// mobile is null, equals throws, and the empty catch leaves both views as laid out. The
		// strings "", "null" and "NA" all count as absent and show "-", which the SMS and dial
		// handlers then skip.
		try
		{	
			if ( !mobile.equals("") && !mobile.equals("null") && !mobile.equals("NA")) {
				txtmobile.setText(mobile);
				imgmobile.setBackgroundResource(R.drawable.call);
				imgmobilesms.setBackgroundResource(R.drawable.sms);
			} else {
				txtmobile.setText("-");
			}
			if (!address.equals("") && !address.equals("null") && !address.equals("NA")) {
				txtaddress.setText(address);
			} else {
				txtaddress.setText("-");
			}
		}
		catch (Exception e) {
		}


		// Staggers each menu's appearance, starting at 400 ms and adding 150 ms per menu. With the
		// single red menu in the list, its button is shown after 400 ms.
		menus.add(menuRed);
		int delay = 400;
		FloatingActionButton vv1 = new FloatingActionButton(this);
		vv1.setButtonSize(1);
		vv1.setLabelText("Add Contact ");
		vv1.setImageResource(R.drawable.meetingforhomepage);
		// Adds one labelled button to the red menu at runtime, beside the fab buttons taken from
		// the layout.
		menuRed.addMenuButton(vv1);
     	for (final FloatingActionMenu menu : menus) {
			mUiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					menu.showMenuButton(true);
				}
			}, delay);
			delay += 150;
		}

		// After the loop delay is 550, so this empty runnable is posted for 700 ms and does
		// nothing when it runs.
		mUiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, delay+=150);

		// Tapping the main menu button opens or closes the menu with animation.
		menuRed.setOnMenuButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuRed.toggle(true);
			}
		});

		//----- Read Domain name link ---------
		ArrayList<ArchiveReportItem> loginsizelist =dbHandler.get_webservice_name();
		if (loginsizelist.size()>0) {
			System.out.println("loginsize=="+loginsizelist.size());
			try {
				server_domain =loginsizelist.get(0).getServer_domain();
				protocol =loginsizelist.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			} catch (Exception e) {
			}
            }
		// Null or empty values fall back to a fixed domain and to https, so the URL builders
		// always get a non-empty domain and scheme.
		if(server_domain==null ||server_domain.length()==0){
			server_domain="fieldtracker.example";
		}
		if(protocol==null ||protocol.length()==0){
			protocol="https";
		}
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		// Session map that supplies the values which change during the day; the database row below
		// supplies the fixed login configuration.
		HashMap<String, String> dt = session.getlogindetails();
		ArrayList<LoginDetails> loginsize =dbHandler.Getlogindetails();
		System.out.println("loginsize=="+loginsize.size());
		// Any exception while copying the row is swallowed, and the remaining statics keep their
		// earlier values. The Color.parseColor calls further down rely on the color fields set
		// here.
		try {
		if (loginsize.size()>0) {
			kusername =loginsize.get(0).getUsername();
			kclientid =loginsize.get(0).getClientid();
			kuserid =loginsize.get(0).getUserid();
			System.out.println("dbuserid"+kuserid);
			khostname =loginsize.get(0).getHost();
            firebase_database_url =loginsize.get(0).getFirebase_database_url();
            firebase_storage_url =loginsize.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
			// When the row has no Firebase URLs, fixed project URLs are used instead.
			// callgps_firebase and uploadFile open the database and the storage bucket from these
			// values.
			if(firebase_database_url==null){
                firebase_database_url="https://YOUR_PROJECT_ID.firebaseio.com/";
            }
            if(firebase_storage_url==null){
                firebase_storage_url="gs://YOUR_PROJECT_ID.appspot.com";
            }

			System.out.println("khostname=="+khostname);
			klogo =loginsize.get(0).getKlogo();
			kdistributor =loginsize.get(0).getDistributor();
			kretailor =loginsize.get(0).getRetailor();
			ksubretailor =loginsize.get(0).getSubretailor();		
			knumofdealer =loginsize.get(0).getNumofdealer();
			
			actionbarcolor =loginsize.get(0).getActionbarcolor();
			System.out.println("actionbarcolor=="+actionbarcolor);
			submitbuttoncolor =loginsize.get(0).getSubmitbuttoncolor();
			activitybuttoncolor =loginsize.get(0).getActivitybuttoncolor();
			actionbartext_color =loginsize.get(0).getActionbarcolor_text_color();
			System.out.println("actionbartext_color=="+actionbartext_color);
			activitytext_color =loginsize.get(0).getActivitybutton_text_color();
			System.out.println("activitytext_color=="+activitytext_color);
			submittext_color =loginsize.get(0).getSubmit_button_text_color();
			System.out.println("submittext_color=="+submittext_color);
			
			kcompanyname =loginsize.get(0).getKcompanyname();
			klogo=loginsize.get(0).getKlogo();
			kstarthour =loginsize.get(0).getStarthour();
			kstartminute=loginsize.get(0).getStartminute();
			kstophour=loginsize.get(0).getStophour();
			kstopminute=loginsize.get(0).getStopminute();
			kinterval=loginsize.get(0).getInterval();
			kalarm=loginsize.get(0).getAlarmstatus();
			employee_id =loginsize.get(0).getEmployee_id();
			System.out.println("dbkhostname"+khostname);
			kproductgroupdisplayname=loginsize.get(0).getProductgroupdisplayname();
			kproductcategory=loginsize.get(0).getProductcategorydisplayname();
			kproductsubcategory=loginsize.get(0).getProductsubcategorydisplayname();
			kproductkeyword=loginsize.get(0).getProductkeyworddisplayname();			
			kproductdescription=loginsize.get(0).getProductdescriptiondisplayname();
			
			kpassword=loginsize.get(0).getPassword();
			keditcheckouttime=loginsize.get(0).getEditcheckouttime();
					
			Field1=loginsize.get(0).getCaption_field1();		
			Field2=loginsize.get(0).getCaption_field2();
			Field3=loginsize.get(0).getCaption_field3();		
			Field4=loginsize.get(0).getCaption_field4();
			Field5=loginsize.get(0).getCaption_field5();
			layoutcolor=loginsize.get(0).getLayoutcolor();
			branch_recid =loginsize.get(0).getBranch_recid();
			region_recid =loginsize.get(0).getRegion_recid();
			send_otp_for_payment =loginsize.get(0).getSend_otp_for_payment();
			
			}
		} catch (Exception e) {
		}		

		// Visit status, day-close flags, offline mode, currency and auto check-in come from the
		// session map rather than the database row.
		kvisitstatus= dt.get("kvisitstatus");
		kproductgroup=dt.get("kproductgroup");
		emp_name =dt.get("kusername");					
		kdisplaypreviousorder =dt.get("kdisplaypreviousorder");
		kpreviousexpenses=dt.get("kpreviousdayexpenses");
		kfeedbacktype =dt.get("kfeedbacktype");
		kproductreturn=dt.get("kdisplayproductreturn");
		kfeedbackmandatory = dt.get("kfeedbackmandatory");
		kattendancesatuts=dt.get("atten");
		// dayclose and end_day_value are compared with "1" in callgps to stop a check-in after the
		// day has ended.
		dayclose =dt.get("dayvalue");
		end_day_value =dt.get("endfalgvalue");
		order_layout =dt.get("order_layout");
		// The string "true" turns server features on. Any other value keeps the screen offline and
		// makes callgps store check-ins locally. Several checks call equals on it directly, so it
		// must be non-null.
		offline_online_variable =dt.get("offline_online_varibale");
		currency_symbol =dt.get("currency_symbol");
		auto_check_in =dt.get("auto_check_in");
		auto_check_in_distance =dt.get("auto_checkin_distance");
			
		//---Get the session actionbar button color ----

		String actionbarcolorra = dt.get("actionbarcolor");
		System.out.println("actionbarcolorractionbarcolorr="+actionbarcolorra);

		System.out.println("actionbarcolorractionbarcolorr="+actionbarcolorra);

		// Colors are stored as strings in a form Color.parseColor accepts, such as "#RRGGBB". All
		// six buttons share the activity button color and text color.
		btncheckin.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btngoback.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnpre.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnreminder.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		btnviewcontact.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		viewvisit.setBackgroundColor(Color.parseColor(activitybuttoncolor));
		
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		linerlastvist.setBackgroundColor(Color.parseColor(actionbarcolor));
		
		actionBarTitle.setTextColor(Color.parseColor(actionbartext_color));		
	
		btncheckin.setTextColor(Color.parseColor(activitytext_color));
		btngoback.setTextColor(Color.parseColor(activitytext_color));
		btnpre.setTextColor(Color.parseColor(activitytext_color));
		btnreminder.setTextColor(Color.parseColor(activitytext_color));
		btnviewcontact.setTextColor(Color.parseColor(activitytext_color));
		viewvisit.setTextColor(Color.parseColor(activitytext_color));
		txtlastvist.setTextColor(Color.parseColor(actionbartext_color));
		
		System.out.println(kfeedbackmandatory);
		// The title gains " - Offline" when no connection is found. The line further down sets the
		// same suffix again when offline mode is off.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			getActionBar().setTitle(""+ktype + " " + "Details");
			txtcompany.setText(kdealername);
		}
		else{
			getActionBar().setTitle(""+ ktype + " " + "Details - Offline");
			txtcompany.setText(kdealername);
		}

		// One non-cancelable progress dialog is shared by every AsyncTask here. Each task shows it
		// in onPreExecute and dismisses or hides it afterwards.
		prgDialog= new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		System.out.println("kdistributorkdistributor"+kdistributor);
		try
		{
			/*----------Open webservice for Dealer  Profile-----------*/	
			if(ktype.equals(kdistributor)){
				type ="DISTRIBUTOR";
			}					
			else if(ktype.equals(kretailor)){

				type ="RETAILER";
			}
			else{
				type ="SUB-RETAILER";
			}
			System.out.println("typetype====="+type);

		    // The profile is requested only when a connection exists and offline_online_variable
		    // is "true". Otherwise a toast appears and the fields keep the values shown so far.
		    isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				if( offline_online_variable.equals("true")){
					new dealerprofile().execute();
				}
				else{
					Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}

			} else {
					Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
			}

		}
		catch (Exception e) {
			System.out.println("Exception=====3333");
		}
		// Any touch on the scroll view reveals the last-order section. Returning false lets the
		// scroll view still handle the gesture itself.
		scroll.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				lastorderview.setVisibility(View.VISIBLE);
				lastorderrow.setVisibility(View.VISIBLE);
				return false;
			}
		});


		/*-------------------- View Visit  button --------------------*/		
		viewvisit.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
			// Opens HistoryActivity for this dealer. The intent takes kcode and companyname from
			// static state, so companyname reflects the last profile that loaded.
			isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {			
					Intent intent=new Intent(ContactDetailsActivity.this,HistoryActivity.class);
					intent.putExtra("keydealercode",kcode);
					intent.putExtra("keytype", ktype);
					intent.putExtra("keytyperecid", ktyperecid);
					intent.putExtra("keydealername", kdealername);
					intent.putExtra("keygpsasking", kgpsasking);
					intent.putExtra("companyname", companyname);
					startActivity(intent);
				}
					else{
						Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
					}

			}
		});

		img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}//end onClick		
		});


		image_camera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// imgpiccondition "0" marks this capture as a profile picture, so decodeFile1
				// uploads it instead of sending coordinates.
				imgpiccondition="0";
				locationwithpic();
			}//end onClick
		});//end for click camera image

		imageView_favrate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Flips the flag first, so the task sends the new value. The star changes at once,
				// before the server replies.
				System.out.println("favourite_dealer==="+favourite_dealer);
				if("1".equals(favourite_dealer)){
					favourite_dealer="0";
					new webservice_for_dealer_favrate().execute();
					imageView_favrate.setBackgroundResource(R.drawable.star_grey);
				}
				else{
					favourite_dealer="1";
					new webservice_for_dealer_favrate().execute();
					imageView_favrate.setBackgroundResource(R.drawable.star_dealer);
				}

			}//end onClick
		});//end for click favrate



		/*----------------------- check in button ---------------------*/
		
		 btncheckin.setOnClickListener(new OnClickListener() {
			 @Override
			 public void onClick(View arg0) {
				 // An automatic-time value of "0" sends the user to AutoUpdateDateTimeActivity and
				 // clears the task. Otherwise both location and storage permission are required. A
				 // ktyperecid of "offline" marks a contact not yet synced, which blocks the visit
				 // and shows the bottom row again. A null ktyperecid still goes on to
				 // callgps_firebase.
				 String timeSettings =Settings.System.getString(getContentResolver(), Settings.System.AUTO_TIME);
				 System.out.println("timeSettings==="+timeSettings);
				 relative_bottom_row.setVisibility(View.GONE);
				 if(timeSettings != null){
					 if(timeSettings != null && timeSettings.contentEquals("0")){
						 System.out.println("contentEquals===");
						 Intent i = new Intent(ContactDetailsActivity.this,AutoUpdateDateTimeActivity.class);
						 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						 startActivity(i);
					 }
					 else {
						 if (checkPermission()) {
							 if(ktyperecid!=null){
								 if(ktyperecid.equals("offline")){
									 Toast.makeText(getApplicationContext(),"Please sync the contact with the server before you make a visit.", Toast.LENGTH_LONG).show();
									 relative_bottom_row.setVisibility(View.VISIBLE);
								 }
								 else{
									 relative_bottom_row.setVisibility(View.GONE);
									 callgps_firebase();
								 }
							 }
							 else{
								 callgps_firebase();
							 }
						 } else {
							 requestPermission();
						 }
					 }
				 }
				 else {
					 if (checkPermission()) {
						 if(ktyperecid!=null){
							 if(ktyperecid.equals("offline")){
								 Toast.makeText(getApplicationContext(),"Please sync the contact with the server before you make a visit.", Toast.LENGTH_LONG).show();
								 relative_bottom_row.setVisibility(View.VISIBLE);
							 }
							 else{
								 relative_bottom_row.setVisibility(View.GONE);
								 callgps_firebase();
							 }
						 }
						 else{
							 callgps_firebase();
						 }
					 } else {
						 requestPermission();
					 }

				 }
				}
		});//end for check in button method

		btnreminder.setOnClickListener(new OnClickListener() {
			 @Override
			 public void onClick(View arg0) {
				// Opens CreateReminderActivity with the dealer's code, type label and record id.
				Intent intent=new Intent(ContactDetailsActivity.this, CreateReminderActivity.class);
				 intent.putExtra("keydealercode",kcode);
				 intent.putExtra("keytype", ktype);
				 intent.putExtra("keytyperecid", ktyperecid);
				startActivity(intent);
			 }
		 });//end for reminder button
		
		
		
		/*--------------------- view contact  -----------------------*/		
		btnviewcontact.setOnClickListener(new OnClickListener() {	
			public void onClick(View arg0) {	
				// Unlike the other buttons, this passes the mapped server type rather than the
				// shown label as keytype.
				isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {	
				Intent intent=new Intent(ContactDetailsActivity.this, ViewContact.class);
				intent.putExtra("condition_check","0");
				intent.putExtra("keytype", type);
				intent.putExtra("keytyperecid", ktyperecid);
				intent.putExtra("kclientid", kclientid);
				intent.putExtra("actionbarcolor", actionbarcolor);
				intent.putExtra("actionbartext_color", actionbartext_color);
				intent.putExtra("khostname", khostname);
				intent.putExtra("companyname", companyname);

				startActivity(intent);
				
			}
			else{
				Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
			}

			}});//end onclick for view dealer contact
			
			// The button is hidden, but its handler still opens CheckinWithContact with the
			// dealer, GPS flag and lead flag.
			btnpre.setVisibility(View.GONE);
			btnpre.setOnClickListener(new OnClickListener() {	
			public void onClick(View arg0) {		
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {	
					Intent intent=new Intent(ContactDetailsActivity.this, CheckinWithContact.class);
					intent.putExtra("keydealercode", kcode);
					intent.putExtra("keytype", ktype);
					intent.putExtra("keytyperecid", ktyperecid);
					intent.putExtra("keydealername", kdealername);
					intent.putExtra("keygpsasking", kgpsasking);
					intent.putExtra("new_user_unique_id", new_user_unique_id);
					intent.putExtra("new_user_unique_id", new_user_unique_id);
					intent.putExtra("new_user_unique_id", new_user_unique_id);
					intent.putExtra("new_user_unique_id", new_user_unique_id);
					intent.putExtra("new_user_unique_id", new_user_unique_id);
					intent.putExtra("is_lead", is_lead);
					startActivity(intent);
				}
				else{
					Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}

			}});	
	
		

			// email phone 
		imgmobilesms.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			
			// Opens the SMS composer for the shown number unless it is the "-" text from onCreate.
			// It then finishes this activity, so Back from the composer does not return here.
			String mmob = txtmobile.getText().toString();
			if(!mmob.equals("-")){
				String uri = "smsto:"+ mmob;
				Intent i = new Intent(
						Intent.ACTION_SENDTO,
						Uri.parse(uri));
				i.putExtra("sms_body", " ");
				i.putExtra("compose_mode", true);
				startActivity(i);
				finish();
				
			}
		}//end mobile sms for click listener
		});//end image mobile sms for click image 
		
		
		
		// onCreate never fills txtlandline, so it holds a number only after dealerprofile
		// succeeds.
		phoneimgsms.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			String smslandline = txtlandline.getText().toString();
			if(!smslandline.equals("-")){
				String uri = "smsto:" + smslandline;
				Intent i = new Intent(
						Intent.ACTION_SENDTO,
						Uri.parse(uri));

				i.putExtra("sms_body", " ");
				i.putExtra("compose_mode", true);
				startActivity(i);
				finish();
			}
			}//end landline sms for click listener
		});//end image landline sms for click image 
		
		
		// ACTION_DIAL only fills in the dialer, so the user still confirms the call and no call
		// permission is needed.
		imgmobile.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			String mobile = txtmobile.getText().toString();
			if(!mobile.equals("-")){
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:" + mobile));
				startActivity(callIntent);
			}
			}});// end image mobile phone for click listener

		// Skips only the "NOT AVAILABLE" text that dealerprofile writes for a missing landline.
		phoneimg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			String landline = txtlandline.getText().toString();
			if(!landline.equals("NOT AVAILABLE")){
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:" + landline));
				startActivity(callIntent);
			}
			}});// end image landline phone for click listener

		// Builds a send intent with fixed subject and body text and lets the user pick the mail
		// app through a chooser. A missing address shows "NOT AVAILABLE" and is skipped.
		imgemail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

			String to = txtemail.getText().toString();
			if(!to.equals("NOT AVAILABLE")){
				Intent email = new Intent(Intent.ACTION_SEND);
				email.setType("plain/text");
				email.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
				email.putExtra(Intent.EXTRA_SUBJECT, "subject");
				email.putExtra(Intent.EXTRA_TEXT, "mail body");
				startActivity(Intent.createChooser(email, ""));
		}
		}	});//end image email for click listener


		
	 // Opens the dealer's profile coordinates, lat and longe, in a maps place URL. dealerprofile
	 // makes this view visible only when it finds coordinates.
	 txtviewmap.setOnClickListener(new OnClickListener() {	@Override
				public void onClick(View arg0) {		
					Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/place/"
							+lat+","+longe));
					startActivity(i);
					
				}//end for click view map
			});
        // Starts ContactVisitActivity as a new screen rather than finishing this one.
        btngoback.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
				Intent intent=new Intent(ContactDetailsActivity.this, ContactVisitActivity.class);
				startActivity(intent);
			}
		});//end onclick listener for go back


		// Retries the profile request. It relies on isInternetPresent from the last check instead
		// of testing the connection again.
		txt_detailes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isInternetPresent) {
					if( offline_online_variable.equals("true")){
						txt_detailes.setText("Please wait");
						new dealerprofile().execute();
					}
					else{
						Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
				}
			}
		});

		if(offline_online_variable.equals("true")){

		}else {
			/*----------Action bar title if offline -----------*/
			getActionBar().setTitle(""+ ktype + " " + "Details - Offline");
		}

		// Checked again at the end of onCreate, so a device with automatic time off is redirected
		// right away, even before any button is pressed.
		String timeSettings =Settings.System.getString(getContentResolver(), Settings.System.AUTO_TIME);
		System.out.println("timeSettings==="+timeSettings);
		if(timeSettings != null && timeSettings.contentEquals("0")){
			System.out.println("contentEquals===");
			Intent i = new Intent(ContactDetailsActivity.this,AutoUpdateDateTimeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
		}
		// Requests a fix early, so gpslat and gpslonge can be filled before the user checks in or
		// the distance is calculated.
		Currentlatitudelongitude();
}//end oncreate method


	/**
	 * Shown from dealerprofile, on the UI thread, when the server reports no details for the
	 * dealer.
	 */
	private void showAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		 builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		 builder.setMessage(Html.fromHtml("<font size='6dp'>Details not found.</font>"));
		 builder.setIcon(R.drawable.fail);
		   
		  builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {}});
		   
		  AlertDialog alert = builder.create();
		   alert.show();
	}


	/**
	 * Shown by checkin when the server answers with a status other than success, timeout or
	 * server.
	 */
	private void openshowAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		 builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
		  builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to checkin.</font>"));
		  builder.setIcon(R.drawable.fail);
		  builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {	
		      }});		
		  AlertDialog alert = builder.create();
		   alert.show();

	}

	/**
	 * Runs after a GPS mapping succeeds in submitinfo, through the OK button. It refreshes the fix
	 * and stamps the time, then branches. In online mode with a connection it runs the day-close
	 * checks, the mapping prompt or the checkin task. In online mode without a connection, and in
	 * offline mode, it stores the visit in the database and session and goes straight to
	 * AftercheckinActivity.
	 */
	public void callgps() {
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// With neither provider enabled it only offers the settings screen and records nothing.
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				// Without either location permission the method returns before any check-in path
				// runs.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				// The success listener runs later on the main thread, after this method has gone
				// on. The check-in below therefore uses the gpslat and gpslonge already stored,
				// such as those from Currentlatitudelongitude.
				fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						// Got last known location. In some rare situations this can be null.
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							gpslat=String.valueOf(latitude);
							gpslonge=String.valueOf(longitude);
							coordinates_type="GPS";
							System.out.println("latitude==="+lat+"gpslonge=="+longe);

						}
						else{
							if (ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							// Here location is the listener's parameter, which shadows the field.
							// The network fix updates gpslat and gpslonge but not the activity's
							// location field, and coordinates_type stays "GPS" on this fallback.
							location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location.getLongitude();
								gpslat=String.valueOf(latitude);
								gpslonge=String.valueOf(longitude);
								coordinates_type="GPS";
							}

						}
					}
				});
			} else {
				Log.d("Network", "Network");
				if (locationManager != null) {
					// A device with only network location reads its last network fix right away,
					// so these values are in place before the check-in below and coordinates_type
					// becomes "NETWORK".
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						gpslat=String.valueOf(latitude);
						gpslonge=String.valueOf(longitude);
						coordinates_type="NETWORK";
					}
				}
			}

			// The timestamp is formatted and parsed back into a Date only to feed the Calendar
			// below.
			currenttimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			System.out.println("currenttimestamp=="+currenttimestamp);
			SimpleDateFormat sdf_d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try
			{
				date = sdf_d.parse(currenttimestamp);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
			catch (java.text.ParseException e)
			{
				e.printStackTrace();
			}
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// A sum, not a packed date: month index 2 and day 5 add 7 to the year.
			timeStamp = c.get(Calendar.YEAR)+c.get(Calendar.MONTH)+ c.get(Calendar.DAY_OF_MONTH);
			System.out.println("date int="+timeStamp);



			if(offline_online_variable.equals("true")) {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					// dayclose "1" only warns. end_day_value "1" warns and, on OK, returns to
					// MainActivity with a cleared task. Both values must be non-null here.
					if (dayclose.equals("1")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
						builder.setTitle("Alert !");
						builder.setMessage("You have officially ended your day. ");
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});

						builder.show();
					} else if (end_day_value.equals("1")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
						builder.setTitle("Alert !");
						builder.setMessage("You have officially ended your day ");
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(ContactDetailsActivity.this, MainActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(intent);
							}
						});
						builder.show();
					}
					else {

					 // kgpsasking "1" means the dealer's position is not mapped yet. Yes opens
					 // showAlertgps to map it, and cancel ends the flow with no check-in.
					 if (kgpsasking.equals("1")) {
						//gps issue for checkin Confirm Dialog
						System.out.println("locationvlocation");
						AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
						builder.setTitle("Confirm ");
						builder.setMessage("GPS location of " + kdealername + " is not mapped. Would you like to mark the current location as its GPS location?");
						builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								showAlertgps();
							}
						});
						builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});

						builder.show();
					} else {
						 new checkin().execute();
					 }
				 }
				}
				else{
					// Local check-in while online mode lacks a connection. The record goes into
					// the database with the stored fix, and visitrecid "offlinevisitid" marks a
					// visit the server has not yet assigned. The session is updated so the rest of
					// the app treats a visit as open.
					ObtainDateTime obdata = new ObtainDateTime();
					currenttimestamp = obdata.getAisadatetime();
					String timezoneid = obdata.getTimeZoneIddatetimeday();
					String timezonedateTime = obdata.getTimeZoneDateTime();
					String datetime = obdata.getAisadatetime();
					String localdate = obdata.getAisadate();
					checkindate_ist = obdata.getAisadateYYYY();
					checkintime_ist = obdata.getAisaTime();

					System.out.println("new_user_unique_id=="+new_user_unique_id);
					// timeStamp was computed just above from the current date. The record also
					// takes the beat and branch fields as they stand in static and instance state.
					dbHandler.Add_checkin(new CheckinDetails( ktyperecid,type, gpslat, gpslonge,coordinates_type,currenttimestamp,kcode,new_user_unique_id,kdealername,dealer_branch_recid,dealer_region_recid,beat_execution_recid,  beat_assign_recid,  beat_date,  beat_recid,  beat_extra_value,timeStamp));

					checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
					checkintime = new SimpleDateFormat("HH:mm:ss").format(new Date());

					visitrecid ="offlinevisitid";
					kvisitstatus ="true";

					session.createchaekin("true",type);
					session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
					// Arguments are positional and must match the parameter order of
					// createvisitsession exactly. The same list is repeated in every check-in
					// path, so a change to that method means updating each call.
					session.createvisitsession(kcode, ktype,ktyperecid,kdealername,
							kdistributor, kretailor, ksubretailor, khostname,kclientid,
							kuserid, kgpsasking, checkindate,checkintime,visitrecid,
							kusername,klogo,kcompanyname,
							kproductgroup,kproductgroupdisplayname,
							kproductcategory,kproductsubcategory, kproductnamedisplay,
							kproductkeyword,kproductdescription,
							kstarthour,kstartminute,kstophour,
							kstopminute,kinterval,kalarm,
							kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,
							kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,kproductreturn,kfeedbackmandatory,
							kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,
							layoutcolor,submitbuttoncolor,actionbartext_color,submittext_color,activitytext_color
							,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,
									new_user_unique_id,order_layout,offline_online_variable,currency_symbol,
									favourite_dealer,auto_check_in,auto_check_in_distance,"",checkindate_ist,
									checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");

					// Rewrites the login session with kvisitstatus now "true", keeping the other
					// login values read in onCreate.
					session.createloginsession(kusername, kclientid, kuserid, khostname, klogo,
							kcompanyname, kdistributor, kretailor,ksubretailor,kproductgroup,
							kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,
							kproductdescription,kstarthour,kstartminute,kstophour,kstopminute,
							kinterval,kalarm,kvisitstatus,kpassword,
							keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,
							order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);

					Intent intent = new Intent(ContactDetailsActivity.this, AftercheckinActivity.class);
					intent.putExtra("check-in","normal");
					// NEW_TASK with CLEAR_TASK removes this activity and everything beneath it, so
					// Back from the visit screen does not return here.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
				}
			}
			else{
				// Offline mode writes the same local record without checking the connection.
				ObtainDateTime obdata = new ObtainDateTime();
				currenttimestamp = obdata.getAisadatetime();
				 checkindate_ist = obdata.getAisadateYYYY();
				 checkintime_ist = obdata.getAisaTime();

				System.out.println("new_user_unique_id=="+new_user_unique_id);
				dbHandler.Add_checkin(new CheckinDetails( ktyperecid,type, gpslat, gpslonge,coordinates_type,currenttimestamp,kcode,new_user_unique_id,kdealername,dealer_branch_recid,dealer_region_recid,beat_execution_recid,  beat_assign_recid,  beat_date,  beat_recid,  beat_extra_value,timeStamp));

				checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				checkintime = new SimpleDateFormat("HH:mm:ss").format(new Date());
				visitrecid ="offlinevisitid";
				kvisitstatus ="true";

				session.createchaekin("true",type);
				session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
				session.createvisitsession(kcode, ktype,ktyperecid,kdealername,
						kdistributor, kretailor, ksubretailor, khostname,kclientid,
						kuserid, kgpsasking, checkindate,checkintime,visitrecid,
						kusername,klogo,kcompanyname,
						kproductgroup,kproductgroupdisplayname,
						kproductcategory,kproductsubcategory, kproductnamedisplay,
						kproductkeyword,kproductdescription,
						kstarthour,kstartminute,kstophour,
						kstopminute,kinterval,kalarm,
						kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,
						kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,kproductreturn,kfeedbackmandatory,
						kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,
						layoutcolor,submitbuttoncolor,actionbartext_color,submittext_color,activitytext_color
						,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,
						new_user_unique_id,order_layout,offline_online_variable,currency_symbol,
						favourite_dealer,auto_check_in,auto_check_in_distance,"",checkindate_ist,
						checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");

				session.createloginsession(kusername, kclientid, kuserid, khostname, klogo,
						kcompanyname, kdistributor, kretailor,ksubretailor,kproductgroup,
						kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,
						kproductdescription,kstarthour,kstartminute,kstophour,kstopminute,
						kinterval,kalarm,kvisitstatus,kpassword,
						keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
						kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,
						order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);

				Intent intent = new Intent(ContactDetailsActivity.this, AftercheckinActivity.class);
				intent.putExtra("check-in","normal");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
			}
		}
	}

	/**
	 * Check-in path of the check-in button. It refreshes the fix, builds the date strings and
	 * writes a Checkinfirebase record to the Realtime Database under a per-host, per-date path. It
	 * then updates the session, plays a sound and opens AftercheckinActivity. Nothing waits for
	 * the database write to finish, so the session and screen change right away.
	 */
	public void callgps_firebase() {
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				// As in callgps, this listener runs after the method returns, so the record
				// written below takes the fix stored earlier.
				fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						// Got last known location. In some rare situations this can be null.
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							gpslat=String.valueOf(latitude);
							gpslonge=String.valueOf(longitude);
							coordinates_type="GPS";
							System.out.println("latitude==="+lat+"gpslonge=="+longe);

						}
						else{
							if (ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location.getLongitude();
								gpslat=String.valueOf(latitude);
								gpslonge=String.valueOf(longitude);
								coordinates_type="GPS";
							}

						}
					}
				});
			} else {
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						gpslat=String.valueOf(latitude);
						gpslonge=String.valueOf(longitude);
						coordinates_type="NETWORK";
					}
				}
			}

			ObtainDateTime obdata = new ObtainDateTime();
			// The ObtainDateTime string is parsed with the yyyy-MM-dd HH:mm:ss pattern below, so
			// its format must match that pattern for date to be set.
			currenttimestamp = obdata.getAisadatetimeHHMMSS();
			String timezoneid = obdata.getTimeZoneIddatetimeday();
			String timezonedateTime = obdata.getTimeZoneDateTime();
			String datetime = obdata.getAisadatetime();
			String localdate = obdata.getAisadate();
			checkindate_ist = obdata.getAisadateYYYY();
			checkintime_ist = obdata.getAisaTime();
			System.out.println("currenttimestamp=="+currenttimestamp);
			SimpleDateFormat sdf_d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try
			{
				date = sdf_d.parse(currenttimestamp);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
			catch (java.text.ParseException e)
			{
				e.printStackTrace();
			}
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			timeStamp = c.get(Calendar.YEAR)+c.get(Calendar.MONTH)+ c.get(Calendar.DAY_OF_MONTH);

			// Only the part of khostname before the first dot names the host folder. For
			// "alpha.beta.gamma" part1 is "alpha", and a name without dots is used whole.
			String parts[] = khostname.split("\\."); //using split
			String part1 = parts[0];
			System.out.println("part1part1"+part1);
			TelephonyManager manager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
			String carrierName = manager.getSimOperatorName();

			SimpleDateFormat date_format1 = new SimpleDateFormat("yyyy-MM-dd");
			String date1 = date_format1.format(new Date());
			System.out.println("datedatedate===="+date1);
			String date_ddMMMYYYY_format=formateDateFromstring("yyyy-MM-dd","ddMMMyyyy",date1);
			System.out.println("datedatedate===="+date_ddMMMYYYY_format);
			Calendar cal = Calendar.getInstance();
			// Month names come from the device locale, so the same month maps to differently named
			// folders on devices set to different languages.
			String month_name = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
			int year =cal.get(Calendar.YEAR);

			////============Check in Firebase===============
            String STORAGE_PATH = "GPS-Location/"+part1+"/"+employee_id+"/"
                    +year+"/"+month_name+"/"+localdate+"/"+"check-in-details";

            // Records for one host, year, month and local date share a folder. Each check-in is a
            // child named by new_user_unique_id, so a second write with the same id replaces the
            // first.
            String STORAGEPATH = "check-in-details/"+part1+"/"+year+"/"+month_name+"/"+localdate;
			System.out.println("STORAGE_PATH===="+STORAGEPATH);

			checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			checkintime = new SimpleDateFormat("HH:mm:ss").format(new Date());
			System.out.println("datebase===="+ktyperecid+"-"+type+"-"
					+gpslat+"-"+gpslonge+"-"+coordinates_type+"-"+currenttimestamp+"-"+kcode+"-"+new_user_unique_id+"-"+kdealername);
			System.out.println("datebase222===="+dealer_branch_recid+"-"
					+dealer_region_recid+"-"+beat_execution_recid+"-"
					+beat_assign_recid+"-"+beat_date+"-"+beat_recid+"-"+beat_extra_value);
			// Fields are positional: the "0" and the empty strings fill the later fields the
			// constructor expects, and the time-zone id and zone time come last.
			Checkinfirebase chkin=new Checkinfirebase(kuserid,ktyperecid,type,gpslat,gpslonge,
					coordinates_type,checkindate_ist,checkintime_ist,kcode,new_user_unique_id,
					kdealername,dealer_branch_recid,dealer_region_recid,beat_execution_recid,
					beat_assign_recid,beat_date,beat_recid,beat_extra_value,"0","","","",
					"","","","","","",timezoneid,timezonedateTime);


			try {
				// Disk persistence can only be enabled before the database instance is first used.
				// On later check-ins the call throws, and the empty catch ignores it.
				if (!FirebaseApp.getApps(this).isEmpty()) {
					System.out.println("FirebaseApp====");
					FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
				}
			}
			catch (Exception e){
			}
			// keepSynced holds this path's data in the local cache and keeps it up to date with
			// the server.
			mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGEPATH);
			mDatabase.keepSynced(true);
			System.out.println("FireBaseDataBase");
			System.out.println("firebasenew_user_unique_id=="+new_user_unique_id);
			String chekin_uploadId = mDatabase.push().getKey();
			System.out.println("chekin_uploadId=="+chekin_uploadId);
			// With persistence on, setValue is applied locally first and synced when a connection
			// exists, so this path also works offline.
			mDatabase.child(new_user_unique_id).setValue(chkin);


			// The session's visit id is the same key used in the database, linking later visit
			// steps to this record.
			visitrecid =new_user_unique_id;
			kvisitstatus ="true";

			session.createchaekin("true",type);
			session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
			session.createvisitsession(kcode, ktype,ktyperecid,kdealername,
					kdistributor, kretailor, ksubretailor, khostname,kclientid,
					kuserid, kgpsasking, checkindate,checkintime,visitrecid,
					kusername,klogo,kcompanyname,
					kproductgroup,kproductgroupdisplayname,
					kproductcategory,kproductsubcategory, kproductnamedisplay,
					kproductkeyword,kproductdescription,
					kstarthour,kstartminute,kstophour,
					kstopminute,kinterval,kalarm,
					kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,
					kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,kproductreturn,kfeedbackmandatory,
					kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,
					layoutcolor,submitbuttoncolor,actionbartext_color,submittext_color,activitytext_color
					,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,
					new_user_unique_id,order_layout,offline_online_variable,currency_symbol,
					favourite_dealer,auto_check_in,auto_check_in_distance,"",checkindate_ist,
					checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");

			session.createloginsession(kusername, kclientid, kuserid, khostname, klogo,
					kcompanyname, kdistributor, kretailor,ksubretailor,kproductgroup,
					kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,
					kproductdescription,kstarthour,kstartminute,kstophour,kstopminute,
					kinterval,kalarm,kvisitstatus,kpassword,
					keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
					kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,
					order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);

			SoundDeatils();

			Intent intent = new Intent(ContactDetailsActivity.this, AftercheckinActivity.class);
			intent.putExtra("check-in","normal");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);

		}
	}

	/*--------------------- sound----------------------*/
	public void SoundDeatils(){

		// MediaPlayer.create returns null when the resource cannot be prepared. The catch absorbs
		// the resulting exception, so a sound failure never blocks the check-in.
		try {
			MediaPlayer mediaPlayer;
			mediaPlayer = MediaPlayer.create(getApplicationContext(),
					R.raw.checkin);
			mediaPlayer.start();
		}
		catch (Exception e){

		}
	}


	/**
	 * Offered by every location helper when both providers are off. Settings opens the location
	 * screen in a cleared task.
	 */
	public void showSettingsAlert() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(ContactDetailsActivity.this);
		alertDialog.setTitle("GPS is settings");
		alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
					}
				});
		alertDialog.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});      
		alertDialog.show();
	}//end for gps is problem 



	/**
	 * Shown for the "timeout" status that the tasks set on connect or socket timeouts.
	 */
	public  void showtimeoutalert(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		 builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		  builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		  builder.setIcon(R.drawable.fail);
		  builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {
		      }});
		 
		  AlertDialog alert = builder.create();
		   alert.show();
	
	}

	/**
	 * Shown for the "server" status, which covers any other exception during a request and, in the
	 * image, GPS and favorite tasks, replies that are not valid JSON.
	 */
	public  void servererroralert(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		  builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		  builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		  builder.setIcon(R.drawable.fail);
		   builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {
		    	  
		      }});
		   
		  AlertDialog alert = builder.create();
		   alert.show();
	
	}
	
	/**
	 * Shown by dealerprofile after a reply whose status is neither success nor an error code.
	 */
	public  void showfailed(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		 builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		  builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		  builder.setIcon(R.drawable.fail);
		   builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {
		      }});
		    
		  AlertDialog alert = builder.create();
		   alert.show();
	
	}
	
	/**
	 * Single-choice dialog. "With Pic" sets imgpiccondition to "1" and opens the camera, so
	 * decodeFile1 later sends the photo with the coordinates. "Without Pic" maps the current fix
	 * right away.
	 */
	public void showAlertgps() {

		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);

		builder.setTitle("Select from");

		builder.setSingleChoiceItems(items, -1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						switch (item) {
							case 0:
								imgpiccondition="1";
								locationwithpic();
								break;
							case 1:
								callgpsupdate();
								break;
						}
						// levelDialog is kept in a field so the item listener can dismiss the
						// dialog it belongs to.
						levelDialog.dismiss();
					}
				});
		levelDialog = builder.create();

		levelDialog.show();
	}


	/**
	 * Inserts an empty MediaStore entry first and passes its URI as EXTRA_OUTPUT. The camera
	 * writes the full-size photo there, and onActivityResult reads it from imageUri rather than
	 * from the returned intent.
	 */
	protected void locationwithpic() {

		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "new-locationpic-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
		imageUri  = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		startActivityForResult(intent, PICK_LOCATION);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only the camera request is handled. A cancelled or failed capture shows a toast and
		// leaves selectedImageUri as it was.
		if (requestCode == PICK_LOCATION) {
			if (resultCode == RESULT_OK) {
				selectedImageUri =imageUri;
			}else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();

			}

		}
		// Runs whenever a capture URI has been recorded, whether by this result or an earlier one.
		if(selectedImageUri!=null){
			try
			{
				String filemanagerstring = selectedImageUri.getPath();
				System.out.println("filemanagerstring"+filemanagerstring);
				// Prefers the file path from MediaStore's DATA column and falls back to the URI's
				// own path. decodeFile1 gets whichever one is non-null.
				String selectedImagePath = getPath1(selectedImageUri);
				System.out.println("selectedImagePath"+selectedImagePath);
				if (selectedImagePath != null)
				{
					filemanagerstring = selectedImagePath;
					System.out.println("filePath1"+filemanagerstring);
				}
				else if (filemanagerstring != null)
				{
					System.out.println("filePath1filePath1"+filemanagerstring);
				}
				else
				{
					filemanagerstring=null;
					Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
					Log.e("Bitmap", "Unknown path");
				}
				if (filemanagerstring != null)
				{
					decodeFile1(filemanagerstring);
				}

				else
				{
					bitmap = null;
				}


			}
			catch (Exception e)
			{
				Toast.makeText(getApplicationContext(), "Internal error", Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);

			}
		}
	}

	/**
	 * Returns the DATA column of the first row, or null when the query returns no cursor.
	 */
	public String getPath1(Uri uri)
	{
		// try to retrieve the image path from the media store
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if( cursor != null )
		{
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		}
		return null;
	}


	/**
	 * Two-pass decode. It reads only the bounds first, then picks a power-of-two sample size that
	 * brings both sides under 1024. It decodes at that size, copies onto an ARGB_8888 bitmap and
	 * stamps two lines of text. The result is saved, kept as small JPEG bytes, shown in img and
	 * routed by imgpiccondition.
	 */
	public void decodeFile1(String filePath)
	{
		// Decode image size
		BitmapFactory.Options o = new BitmapFactory.Options();
		// With inJustDecodeBounds only outWidth and outHeight are filled, and no pixels are
		// loaded.
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, o);
		// The new size we want to scale to
		final int REQUIRED_SIZE = 1024;
		// Find the correct scale value. It should be the power of 2.
		int width_tmp = o.outWidth, height_tmp = o.outHeight;
		int scale = 1;
		// Halves until both sides are below 1024. For 3000 by 4000 the sides go to 1500 by 2000
		// (scale 2), then 750 by 1000 (scale 4), where the loop stops.
		while (true)
		{
			if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE)
			{
				break;
			}
			width_tmp /= 2;
			height_tmp /= 2;
			scale *= 2;
		}

		// Decode with inSampleSize
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = scale;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, o2);
		// A mutable copy is needed to draw on, because decoded bitmaps are immutable by default.
		// dest has the sampled size.
		Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
		String currentTimeStamp = df.format(Calendar.getInstance().getTime());
		Calendar cal_getMonth = Calendar.getInstance();
		String customer_month_name = cal_getMonth.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
		// Day number, full month name and year separated by spaces, followed on the drawn line by
		// the time as HH:mm:ss.
		String currentdate =	cal_getMonth.get(Calendar.DATE)+" "+customer_month_name+" "+cal_getMonth.get(Calendar.YEAR);
		System.out.println("datedate"+currentdate);
		System.out.println("monthmonth"+customer_month_name);
		String watermark ="Taken with renvoNor ";
		// Decodes the logo resource, but the result is not drawn on the image.
		BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);//daytrac small logo

		Canvas canvas = new Canvas(dest);
		android.graphics.Paint paint = new android.graphics.Paint();
		paint.setTextSize(20); // set text size
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawBitmap(bitmap, 0, 0, null);

		// The width of "yY" at size 20 serves as a rough line height. The two text lines sit at
		// that value plus 25 and plus 55 pixels, 20 pixels from the left.
		float height = paint.measureText("yY");
		canvas.drawText(watermark, 20f, height+25f, paint);

		canvas.drawText(currentdate+" "+currentTimeStamp, 20f, height+55f, paint);


		try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped")))
		{
			// Writes a full-quality copy to the same file name every time, so each capture
			// overwrites the last one. A failed write is only logged and processing continues.
			dest.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		System.out.println("dest=="+dest);
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		// Quality 20 keeps the upload small, while the saved file keeps quality 100.
		dest.compress(Bitmap.CompressFormat.JPEG, 20, bs);
		data_bitmap=bs.toByteArray();
		img.setImageBitmap(dest);

		// "0" comes from the camera icon and uploads the picture as the profile picture, only in
		// online mode. Any other value comes from showAlertgps and sends the photo with the
		// coordinates.
		if(imgpiccondition.equals("0")){
			img.setImageBitmap(dest);
			//upload the picture and then update the profile pic
			if(offline_online_variable.equals("true")){
				uploadFile();
			}
			else{
				Toast.makeText(getApplicationContext(), "This feature is not available in offline. ", Toast.LENGTH_LONG).show();
			}

		}
		else{
			// For mapping with a photo, the picture travels inline as Base64 PNG in locationpic,
			// and callgpsupdate posts it with the coordinates.
			locationpic=encodeTobase64(dest);
			callgpsupdate();
		}


	}


	/**
	 * PNG is lossless, so the quality argument 80 has no effect. Base64.DEFAULT inserts line
	 * breaks into the returned string.
	 */
	public static String encodeTobase64(Bitmap image)
	{
		Bitmap immagex=image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immagex.compress(Bitmap.CompressFormat.PNG, 80, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b,Base64.DEFAULT);
		return imageEncoded;
	}

	/**************************************************************************************************************************/
	/*************************************Start for the upload image********************************************/
	/*********************************************************************************************************************/

	private void uploadFile() {
			// Uploads data_bitmap to Firebase Storage under a path built from host, year, month
			// name, user name and a random UUID, so repeated uploads get distinct names. After the
			// upload, the download URL becomes locationpic and callgps22 sends it to the server.
			Calendar cal_getMonth = Calendar.getInstance();
			final String customer_month_name = cal_getMonth.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
			int currentyear =cal_getMonth.get(Calendar.YEAR);

		String photo_unique_id = UUID.randomUUID().toString();
		final String	IMAGE_PATH = "GPS-Location/"+khostname+"/"
				+currentyear+"/"+customer_month_name+"/"+kusername+"/"+"Dealer"+"/"+"Image"+photo_unique_id;

		//if there is a file to upload
		if (selectedImageUri  != null) {
			//displaying a progress dialog while upload is going on
			final ProgressDialog progressDialog = new ProgressDialog(this);
			// The dialog stays up until the download URL arrives or a stage fails, and the
			// progress listener updates its message.
			progressDialog.setTitle("Uploading");
			progressDialog.show();

			FirebaseStorage storage = FirebaseStorage.getInstance();
			// The bucket comes from the stored URL, with a fixed default if it is null.
			StorageReference storageRef = storage.getReferenceFromUrl(firebase_storage_url != null ? firebase_storage_url : "gs://YOUR_PROJECT_ID.appspot.com");

		final StorageReference riversRef = storageRef.child(IMAGE_PATH);

		riversRef.putBytes(data_bitmap)
					.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
							// The download URL is requested only after the upload succeeds. Each
							// failure stage dismisses the dialog and shows the exception message.
							riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
								@Override
								public void onSuccess(Uri downloadUrl) {
									locationpic = downloadUrl.toString();
									System.out.println("Storedpathis======"+locationpic);
									System.out.print("downloadUrl=="+takeofficepic);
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
							Toast.makeText(getApplicationContext(),exception.getMessage(),Toast.LENGTH_LONG).show();
							System.out.print("exception=="+exception.getMessage());
						}
					})
					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							// Percent of bytes sent: 50000 of 200000 bytes gives 25.0, shown as
							// "Uploaded 25%...".
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot
									.getTotalByteCount();
							progressDialog.setMessage("Uploaded " + ((int) progress) + "%...");
						}
					});
		}
	}


	/**
	 * Follows a profile picture upload. It refreshes the location only when none is stored, then
	 * runs submitimage when online. submitimage itself sends only locationpic, not coordinates.
	 */
	public void callgps22() {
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
				// The fused request is skipped when the location field already holds a fix from an
				// earlier network read.
				if (location == null) {
					Log.d("GPS Enabled", "GPS Enabled");
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							// Got last known location. In some rare situations this can be null.
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location.getLongitude();
								gpslat=String.valueOf(latitude);
								gpslonge=String.valueOf(longitude);
								coordinates_type="GPS";
								System.out.println("latitude==="+lat+"gpslonge=="+longe);

							}
							else{
								if (ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if (location != null) {
									latitude = location.getLatitude();
									longitude = location.getLongitude();
									gpslat=String.valueOf(latitude);
									gpslonge=String.valueOf(longitude);
									coordinates_type="GPS";
								}

							}
						}
					});
				}
			} else {
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						// This branch writes into lat and longe, the fields that also hold the
						// dealer's profile coordinates, not into gpslat and gpslonge.
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
					}
				}
			}

			// The upload has finished by now, so only the connection decides between submitting
			// the picture URL and the no-connection alert.
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new submitimage().execute();
			} else {
				openAlert3(null);
			}
		}
	}

	private void openAlert3(View v) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		  builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		  builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		   builder.setIcon(R.drawable.fail);
		  builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {}});
		   
		  AlertDialog alert = builder.create();
		   alert.show();

	}

	
	/*------------- Method For Update new location------------*/
	
	
	/*--------------------- gps method--------------------*/
	
	public void callgpsupdate() {
		// Maps the dealer's GPS position. It refreshes the fix, then posts the coordinates and
		// locationpic through submitinfo, or shows a no-connection alert.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			if (isGPSEnabled) {
				Log.d("GPS Enabled", "GPS Enabled");
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
					@Override
					public void onSuccess(Location location) {
						// Got last known location. In some rare situations this can be null.
						if (location != null) {
							latitude = location.getLatitude();
							longitude = location.getLongitude();
							gpslat=String.valueOf(latitude);
							gpslonge=String.valueOf(longitude);
							coordinates_type="GPS";
							System.out.println("latitude==="+lat+"gpslonge=="+longe);

						}
						else{
							if (ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location.getLongitude();
								gpslat=String.valueOf(latitude);
								gpslonge=String.valueOf(longitude);
								coordinates_type="GPS";
							}

						}
					}
				});
			} else {
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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
		// submitinfo reads gpslat and gpslonge when its background work runs, not when it is
		// created here.
		isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new submitinfo().execute();
			} else {
				openAlert2(null);
			}

		}
	}//end for get gps method

	/**
	 * No-connection alert for the GPS mapping path; openAlert3 shows the same text for the picture
	 * path.
	 */
	private void openAlert2(View v) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		  builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		  builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		  builder.setIcon(R.drawable.fail);
		  builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {}});
		 
		  AlertDialog alert = builder.create();
		   alert.show();

	}



	
	/**
	 * Shown by submitimage and submitinfo for any status other than success, timeout or server.
	 */
	public void openAlertfailed(View v) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		  builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry !</font>"));
		  builder.setMessage(Html.fromHtml("<font size='6dp'>Unable to process, Try again !</font>"));
		  builder.setIcon(R.drawable.fail);
		  builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,final int which)
		      {}});
		    
		  AlertDialog alert = builder.create();
		   alert.show();

	}
	
	/* haversine distance between the dealer location and the current location */
	public void calculationByDistance() {
		// Haversine distance between the dealer's profile position (lat, longe) and the current
		// fix (gpslat, gpslonge) on a sphere of radius 6371 km. Two points 0.01 degrees of
		// latitude apart give a about 7.6e-9, c about 1.745e-4 and about 1.11 km.
		try {


			Double slat = Double.parseDouble(lat);
			Double slang = Double.parseDouble(longe);
			Double dlat = Double.parseDouble(gpslat);
			Double dlang = Double.parseDouble(gpslonge);
			int Radius = 6371;// radius of earth in Kilometers
			double latDiff = Math.toRadians(slat-dlat);
			double lngDiff = Math.toRadians(slang-dlang);
			double a = Math.sin(latDiff/2) * Math.sin(latDiff/2)
					+ Math.cos(Math.toRadians(dlat)) * Math.cos(Math.toRadians(slat))
					* Math.sin(lngDiff/2) * Math.sin(lngDiff/2);
		  // c is the central angle in radians, and multiplying by the radius gives kilometres.
		  double c = 2 * Math.asin(Math.sqrt(a));
			double kmInDec = Radius * c;
			DecimalFormat newFormat = new DecimalFormat("####");
			// Miles, rounded to a whole number by the "####" pattern. It is only logged.
			int kmInDec1= Integer.valueOf(newFormat.format(kmInDec/1.0*.62137));
			DecimalFormat newFormat1 = new DecimalFormat("####");
			System.out.println("kmInDec=="+kmInDec1);
			// The label shows kmInDec modulo 1000 rounded to two places. Below 1000 km this is the
			// distance itself, so 1.1119 is shown as "1.11 Km away".
			double meter1=kmInDec%1000;
			double meterInDec= Double.parseDouble(new DecimalFormat("##.##").format(meter1));
			System.out.println("meter1meter1"+meterInDec);
			String travel_distance_meter= String.valueOf(meterInDec);
			// Any missing or unparsable coordinate, such as a null gpslat before a fix arrives,
			// throws before this line. The empty catch then leaves txtviedistance unchanged.
			txtviedistance.setText(travel_distance_meter +" Km away");
			System.out.println("travel_distance=="+ travel_distance_meter);

			Log.e("Radius Value",""+kmInDec+"   KM  "+kmInDec1+" Meter   "+Integer.valueOf(newFormat1.format(meter1)));
		}
		catch (Exception e){

		}
	}

	/* Get the Current Latitude and Longitude*/
	public void Currentlatitudelongitude() {
		// Fills gpslat, gpslonge and coordinates_type without starting any request, and is called
		// at the end of onCreate. The fused request is skipped when the location field is already
		// set.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			if (isGPSEnabled) {
				if (location == null) {
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							// Got last known location. In some rare situations this can be null.
							if (location != null) {
								latitude = location.getLatitude();
								longitude = location.getLongitude();
								gpslat=String.valueOf(latitude);
								gpslonge=String.valueOf(longitude);
								coordinates_type="GPS";
								System.out.println("latitude==="+lat+"gpslonge=="+longe);

							}
							else{
								if (ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if (location != null) {
									latitude = location.getLatitude();
									longitude = location.getLongitude();
									gpslat=String.valueOf(latitude);
									gpslonge=String.valueOf(longitude);
									coordinates_type="GPS";
								}

							}
						}
					});
				} }else {
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						gpslat=String.valueOf(latitude);
						gpslonge=String.valueOf(longitude);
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
	 * Both fine location and external-storage write must be granted. The check-in button asks for
	 * the two together when either is missing.
	 */
	private boolean checkPermission() {
		int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
		int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
	}

	private void requestPermission() {
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
	}

	/**
	 * grantResults follows the order used in requestPermission, so index 0 is location and index 1
	 * is storage. On denial the user sees a notice, and if the system still allows a rationale for
	 * location, a dialog offers to ask again.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
			boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
			boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
			if (locationAccepted && storageAccepted) {
				Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
			} else {
				showSucces();
				if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
					showMessageOKCancel("You need to allow access to All the permissions",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
											Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
								}
							});
				}
			}
		}
	}

	/**
	 * Generic dialog whose OK runs the given listener and whose Cancel only closes it.
	 */
	private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
		new AlertDialog.Builder(ContactDetailsActivity.this)
				.setMessage(message)
				.setPositiveButton("OK", okListener)
				.setNegativeButton("Cancel", null)
				.create()
				.show();
	}

	/**
	 * Shown after a denial, before any rationale dialog.
	 */
	public void showSucces() {
		AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		builder.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	/**
	 * No location updates are registered in this class, so this callback stays empty.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	/**
	 * Interface callback left empty, because each view here has its own anonymous listener.
	 */
	@Override
	public void onClick(View view) {

	}

	/**
	 * Server check-in. It posts the dealer, user, coordinates and beat fields to the create-visit
	 * endpoint. On success it either resumes the visit the server reports as already open, or
	 * records the new visit in the session and opens AftercheckinActivity.
	 */
	private class checkin extends AsyncTask<Void, Void, Void> {
		
		
		@Override
		protected void onPreExecute() {
			prgDialog.show();
			btncheckin.setText("Wait");

			// Time strings are taken on the UI thread before the request. checkindate and
			// checkintime may be replaced by the server's values on success.
			ObtainDateTime obdata = new ObtainDateTime();
			currenttimestamp = obdata.getAisadatetime();
			checkindate_ist = obdata.getAisadateYYYY();
			checkintime_ist = obdata.getAisaTime();
			checkindate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			checkintime = new SimpleDateFormat("HH:mm:ss").format(new Date());
		}//end for preexecute

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				BasicHttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established

				int timeoutConnection = 10000;
				// Both limits are 10 s: 10000 ms to connect and 10000 ms while waiting for data.
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol+ "://www." + server_domain+  "/myaccount/app_services/create_visit.php");
				// The number is only an initial capacity; the list grows to hold all eighteen
				// pairs added below.
				nameValuePairs = new ArrayList<NameValuePair>(7);

				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid ));
				nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid",ktyperecid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type",type));
				nameValuePairs.add(new BasicNameValuePair("dealer_name",kdealername));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", dealer_branch_recid));
				nameValuePairs.add(new BasicNameValuePair("region_recid",dealer_region_recid));
				nameValuePairs.add(new BasicNameValuePair("latitude",gpslat));
				nameValuePairs.add(new BasicNameValuePair("longitude",gpslonge));
				nameValuePairs.add(new BasicNameValuePair("checkin_app_date",checkindate_ist));
				nameValuePairs.add(new BasicNameValuePair("checkin_app_time",checkintime_ist ));
				nameValuePairs.add(new BasicNameValuePair("coordinates_type",coordinates_type));
				nameValuePairs.add(new BasicNameValuePair("mode","ONLINE"));

				nameValuePairs.add(new BasicNameValuePair("beat_execution_recid",beat_execution_recid));
				nameValuePairs.add(new BasicNameValuePair("beat_assigned_recid",beat_assign_recid));
				nameValuePairs.add(new BasicNameValuePair("assigned_date",beat_date));
				nameValuePairs.add(new BasicNameValuePair("assigned_time",""));
				nameValuePairs.add(new BasicNameValuePair("beat_plan_recid",beat_recid));

				System.out.println("nameValuePairs"+nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for status codes of
				// 300 or above, which the generic catch turns into "server".
				checkinresult = httpclient.execute(httppost, responseHandler).toString();
				System.out.println("checkinresult"+checkinresult);

				try {
					JSONObject jObj;
					jObj = new JSONObject(checkinresult);
					System.out.println("jObj==="+jObj);
					statusresult=jObj.getString("status");
					// Only on success are the visit id, the server's date and time and the
					// already-checked-in pair read. A JSONException anywhere in this block is
					// swallowed, leaving statusresult as it stood at that point.
					if( "success".equals( statusresult)){

						visitrecid =jObj.getString("visit_recid");
						checkindate =jObj.getString("check_in_date");
						checkintime =jObj.getString("check_in_time");
						alreday_checked_in =jObj.getString("alreday_checked_in");
						alreday_checked_name =jObj.getString("alreday_checked_name");
					}
				}catch (JSONException e) {
				}
			}
			catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
				
			}
			catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";
			}
			catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
			}
			return null;

		}//end for doInbackground

		/**
		 * Branches on statusresult. "timeout" and "server" show their alerts, success updates the
		 * session, and any other value shows the check-in failure alert.
		 */
		@Override
		protected void onPostExecute(Void result) {
			
			prgDialog.dismiss();
			if ("timeout".equals(statusresult)) {
				showtimeoutalert();
			} else if ("server".equals(statusresult)) {
				servererroralert();
			} else if ("success".equals(statusresult)) {

				session.createVisitllatlong(gpslat,gpslonge);
				System.out.println("alreday_checked_dealer_lattitude"+dealer_lattitude);
				session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
				// alreday_checked_in "1" means the server reports a visit that is still open. The
				// session is filled with that visit's name from alreday_checked_name, and OK leads
				// to AftercheckinActivity, where it can be ended.
				if(alreday_checked_in.equals("1")){
					kvisitstatus ="true";
					System.out.println("alreday_checked_inkhostname"+khostname);
					session.createvisitsession(kcode, ktype,ktyperecid,alreday_checked_name,
							kdistributor, kretailor, ksubretailor, khostname,kclientid,
							kuserid, kgpsasking, checkindate,checkintime,visitrecid,
							kusername,klogo,kcompanyname,
							kproductgroup,kproductgroupdisplayname,
							kproductcategory,kproductsubcategory, kproductnamedisplay,
							kproductkeyword,kproductdescription,
							kstarthour,kstartminute,kstophour,
							kstopminute,kinterval,kalarm,
							kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,
							kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,kproductreturn,kfeedbackmandatory,
							kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,
							layoutcolor,submitbuttoncolor,actionbartext_color,submittext_color,activitytext_color
							,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,
							new_user_unique_id,order_layout,offline_online_variable,currency_symbol,
							favourite_dealer,auto_check_in,auto_check_in_distance,"",checkindate_ist,
							checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");

					session.createloginsession(kusername, kclientid, kuserid, khostname, klogo,
							kcompanyname, kdistributor, kretailor,ksubretailor,kproductgroup,
							kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,
							kproductdescription,kstarthour,kstartminute,kstophour,kstopminute,
							kinterval,kalarm,kvisitstatus,kpassword,
							keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,
							order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);


					session.createchaekin(kvisitstatus, type);
					AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
					builder.setTitle(Html.fromHtml("<font size='8dp'>Alert !</font>"));
					builder.setMessage(Html.fromHtml("<font size='6dp'>Dear "+kusername+",  you are already check-in with "+alreday_checked_name+". Please end your visit first.</font>"));
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which)
						{
							Intent intent=new Intent(ContactDetailsActivity.this,AftercheckinActivity.class);
							intent.putExtra("check-in","normal");
							startActivity(intent);
						}
					});

					android.app.AlertDialog alert = builder.create();
					alert.show();

				}
				else{
					// New visit: the session takes the server's visit id, date and time, and
					// kvisitstatus becomes "true" before the session is written.
					kvisitstatus ="true";
					session.createDealerlatlong(dealer_lattitude,dealer_longitude,"NA","NA");
					session.createvisitsession(kcode, ktype,ktyperecid,kdealername,
							kdistributor, kretailor, ksubretailor, khostname,kclientid,
							kuserid, kgpsasking, checkindate,checkintime,visitrecid,
							kusername,klogo,kcompanyname,
							kproductgroup,kproductgroupdisplayname,
							kproductcategory,kproductsubcategory, kproductnamedisplay,
							kproductkeyword,kproductdescription,
							kstarthour,kstartminute,kstophour,
							kstopminute,kinterval,kalarm,
							kvisitstatus,currenttimestamp,keditcheckouttime,knumofdealer,
							kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,kproductreturn,kfeedbackmandatory,
							kpassword,Field1,Field2,Field3,Field4,Field5,actionbarcolor,activitybuttoncolor,
							layoutcolor,submitbuttoncolor,actionbartext_color,submittext_color,activitytext_color
							,companyname,is_lead,region_recid,branch_recid,send_otp_for_payment,
							new_user_unique_id,order_layout,offline_online_variable,currency_symbol,
							favourite_dealer,auto_check_in,auto_check_in_distance,"",checkindate_ist,
							checkintime_ist,null,visit_plan_date,visit_plan_name,checkintime,"","","","");

					session.createloginsession(kusername, kclientid, kuserid, khostname, klogo,
							kcompanyname, kdistributor, kretailor,ksubretailor,kproductgroup,
							kproductgroupdisplayname,kproductcategory,kproductsubcategory,kproductnamedisplay,kproductkeyword,
							kproductdescription,kstarthour,kstartminute,kstophour,kstopminute,
							kinterval,kalarm,kvisitstatus,kpassword,
							keditcheckouttime,knumofdealer,kdisplaypreviousorder,kpreviousexpenses,kfeedbacktype,
							kproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,
							order_layout,offline_online_variable,currency_symbol,auto_check_in,auto_check_in_distance);


					session.createchaekin(kvisitstatus, type);

					// No task-clearing flags are set here, so this screen stays on the back stack
					// beneath the visit screen.
					Intent intent = new Intent(ContactDetailsActivity.this, AftercheckinActivity.class);
					intent.putExtra("check-in","normal");
					startActivity(intent);
				}

			}else {
				openshowAlert();
			}//end status
		}//end postt


	}//end for checkin 

/**
 * Loads the dealer profile into the static profile fields and downloads the picture on the
 * background thread. onPostExecute then fills the views, the last-visit line and the distance.
 */
private class dealerprofile extends AsyncTask<Void, Void, Void> {

	@Override
protected void onPreExecute() {
	prgDialog.show();
}// end for preexcute 

@Override
protected Void doInBackground(Void... arg0) {
	try {	
		BasicHttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established
		
		int timeoutConnection = 10000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 10000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);		
		httpclient = new DefaultHttpClient(httpParameters);
		// Sends client, user, dealer record id and mapped type.
		httppost = new HttpPost(protocol+ "://www." + server_domain+  "/myaccount/app_services/view_dealer_profile.php");
	
		nameValuePairs = new ArrayList<NameValuePair>(4);	
		nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid ));
		nameValuePairs.add(new BasicNameValuePair("user_recid",kuserid));
		nameValuePairs.add(new BasicNameValuePair("type_recid",ktyperecid));
	     nameValuePairs.add(new BasicNameValuePair("type",type));		
		System.out.println("nameValuePairs==" + nameValuePairs);
		httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		BasicResponseHandler responseHandler = new BasicResponseHandler();
		String responseBody = httpclient.execute(httppost, responseHandler);
		System.out.println("response==" + responseBody);		
			try {
				JSONObject jObj = new JSONObject(responseBody);
				statusresult=jObj.getString("status");
				// Every profile key is read with getString, so a reply missing any of them throws
				// JSONException and skips the rest of the fields.
				if( "success".equals( statusresult)){
					//extract data from the JSON
					companyname=jObj.getString("company_name");	
					contactperson=jObj.getString("contact_person");	
					mobile=jObj.getString("mobilenumber");	
					landline=jObj.getString("phonenumber");	
					address=jObj.getString("address");	
					emailid=jObj.getString("emailid");	
					URL1=jObj.getString("profile_pic");
					lat=jObj.getString("gps_latitude");
					longe=jObj.getString("gps_longitude");
					lastvisitdate =	jObj.getString("last_visit_on");
					lastvisitorname =	jObj.getString("last_visit_employee_name");
					lastvisitorid =	jObj.getString("last_visit_employee_id");
					ordernumber =	jObj.getString("order_numbers");
					orderdates =	jObj.getString("order_dates");
					ordertimes =	jObj.getString("order_times");
					last_visit_days =	jObj.getString("last_visit_days");
					is_lead =	jObj.getString("is_lead");
					System.out.println("last_visit_days=="+last_visit_days);

				//fetch the bitmap format 
				URL2=URL1;
				System.out.println("URL2===="+URL2);
				// The strings "", "null" and "NA" all mean no picture. Otherwise the image is
				// fetched and decoded here, off the UI thread. decodeStream returns null for data
				// it cannot decode, which leaves img unchanged.
				if( URL2.equals("") || URL2.equals("null") || URL2.equals("NA") ){
					bmp=null;
				}	
				else {
					System.out.println("elseelse"+URL2);
				    InputStream in = new URL(URL2).openStream();
				    bmp = BitmapFactory.decodeStream(in);
				    in.close();
					System.out.println("bmpbmpbmp"+bmp);
				}
				
				}else {
					// A dialog is built on the UI thread only.
					runOnUiThread(new Runnable() { public void run() { showAlert(); } });
							}
				}catch (JSONException e) {			
			}						
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";					
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				statusresult = "timeout";		
			} catch (Exception e) {
				prgDialog.dismiss();
				statusresult = "server";
			}	
			return null;

	}//end for do inbackground
/**
 * On a status other than success, the alert posted from doInBackground is followed here by
 * showfailed.
 */
@Override
protected void onPostExecute(Void result) {
		prgDialog.hide();	
		if ("timeout".equals(statusresult)) {
			showtimeoutalert();
		} else if ("server".equals(statusresult)) {	
			servererroralert();	
		} else if ("success".equals(statusresult)) {
			
			txt_detailes.setVisibility(View.GONE);

			// The visitor id is added in parentheses only when a last-visit date is present.
			txtlastvist.setText("Last visit "+last_visit_days+"  "+lastvisitorname);
				if (!lastvisitdate.equals("") && !lastvisitdate.equals("NA") && !lastvisitdate.equals("null")){
					txtlastvist.setText("Last visit "+last_visit_days+"  "+lastvisitorname+" ("+lastvisitorid+")");
				}

			// Each field treats "", "null" and "NA" as absent. Missing contact persons are hidden,
			// and the other fields show "NOT AVAILABLE".
			if(companyname.equals("" )|| companyname.equals("null") || companyname.equals("NA")){
				txtcompany.setText("NOT AVAILABLE");
			}
			else{
				txtcompany.setText(companyname);
			}
			if(contactperson.equals("" )|| contactperson.equals("null") || contactperson.equals("NA")){
				txtcontact.setVisibility(View.GONE);
			}
			else{
				txtcontact.setText(contactperson);		
			}
			if( mobile.equals("" ) || mobile.equals("null") || mobile.equals("NA")){
				txtmobile.setText("NOT AVAILABLE");
			}
			else{
				txtmobile.setText(mobile);
				imgmobile.setBackgroundResource(R.drawable.call);
				imgmobilesms.setBackgroundResource(R.drawable.sms);
			}
			if( landline.equals("" )|| landline.equals("null") || landline.equals("NA")){
				txtlandline.setText("NOT AVAILABLE");
			}
			else{

				txtlandline.setText(landline);	
				phoneimg.setBackgroundResource(R.drawable.call);
			}
			if(address.equals("" ) || address.equals("null") || address.equals("NA")){
				txtaddress.setText("NOT AVAILABLE");
			}
			else{
				txtaddress.setText(address);
			}
			if( emailid.equals("" ) || emailid.equals("null") || emailid.equals("NA")){
				txtemail.setText("NOT AVAILABLE");
			}
			else{
				txtemail.setText(emailid);
			}

			//set the bitmap
			if(bmp!=null){
				img.setImageBitmap(bmp);	
			}
			// && binds tighter than ||. The link is hidden when lat is "NA" or "null", or lat is
			// empty and longe is "NA", or longe is "null" or empty. In every other case the
			// distance is computed and both views are shown.
			if(lat.equals("NA") || lat.equals("null") || lat.equals("") && longe.equals("NA") || longe.equals("null") || longe.equals("")){
				txtviewmap.setVisibility(View.GONE);
			}
			else{
				
				calculationByDistance();
				txtviewmap.setVisibility(View.VISIBLE);
				txtviedistance .setVisibility(View.VISIBLE);
			} 
		
		
		}else {
			showfailed();
		}	
	}

}//end for dealerprofile 

/**
 * Posts locationpic, the Storage download URL from uploadFile, as the dealer's profile picture and
 * reports the result in a dialog.
 */
private class submitimage extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}//end for preexecute

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established
				
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);		
				httpclient = new DefaultHttpClient(httpParameters);
					// Sends client, user, type, dealer record id and the picture URL.
					httppost = new HttpPost(protocol+ "://www." + server_domain+  "/myaccount/app_services/update_dealer_profile_pic.php");
      			nameValuePairs = new ArrayList<NameValuePair>(5);
			nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
		    nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
			nameValuePairs.add(new BasicNameValuePair("type", type));
			nameValuePairs.add(new BasicNameValuePair("type_recid",ktyperecid));
			nameValuePairs.add(new BasicNameValuePair("dealerProfile_image",locationpic)); 
		System.out.println("nameValuePairs===" + nameValuePairs);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			BasicResponseHandler responseHandler = new BasicResponseHandler();
			String responseBody = httpclient.execute(httppost, responseHandler);
			System.out.println("responseresponse"+responseBody);
			try {
				JSONObject jObj = new JSONObject(responseBody);
				//extract data from the JSON
				status=jObj.getString("status");	
			

			} catch (JSONException e) {
				// A reply that is not valid JSON is reported as "server".
				prgDialog.hide();
				status = "server";
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}				

				} catch (ConnectTimeoutException e) {
			prgDialog.dismiss();
			status = "timeout";
			Log.e("Errors=", String.valueOf(e.getMessage()));
			e.printStackTrace();
		    }
		catch (SocketTimeoutException e) {
			prgDialog.dismiss();
		Log.e("Error=", String.valueOf(e.getMessage()));
		e.printStackTrace();
			status = "timeout";
			Log.e("Error=", String.valueOf(e.getMessage()));
			e.printStackTrace();
	       } catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
	        }

				return null;

		}//end for do in background

		/**
		 * Success shows a confirmation dialog. Other statuses show the timeout, server or generic
		 * failure alert.
		 */
		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
				  builder.setTitle("Alert ");
				  builder.setMessage("Image upload successfully.");
				   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				      public void onClick(DialogInterface dialog,final int which)
				      {}});
				    
				  AlertDialog alert = builder.create();
				   alert.show();
				
			}
			else {	
				openAlertfailed(null);
			}
		}//end for post execute
}//end for submitimage

//send the gps location to the server
private class submitinfo extends AsyncTask<Void, Void, Void> {

		/**
		 * The GPS mapping task posts the dealer code with gpslat, gpslonge and locationpic, which
		 * is either a Base64 photo or whatever locationpic already held.
		 */
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}//end for preexecute

		@Override
		protected Void doInBackground(Void... arg0) {

			try {
				BasicHttpParams httpParameters = new BasicHttpParams();
				// Set the timeout in milliseconds until a connection is established
				
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);		
				httpclient = new DefaultHttpClient(httpParameters);
				// Same timeouts and URL pattern as the other tasks, with the GPS location endpoint
				// path.
				httppost = new HttpPost(protocol+ "://www." + server_domain+  "/myaccount/app_services/update_gps_location.php");
						nameValuePairs = new ArrayList<NameValuePair>(7);
			nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
		    nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
			nameValuePairs.add(new BasicNameValuePair("type", type));
			nameValuePairs.add(new BasicNameValuePair("code", kcode));	
			nameValuePairs.add(new BasicNameValuePair("gps_latitude", gpslat));
			nameValuePairs.add(new BasicNameValuePair("gps_logitude",gpslonge));
			nameValuePairs.add(new BasicNameValuePair("picture",locationpic));	
		System.out.println("nameValuePairs" + nameValuePairs);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			BasicResponseHandler responseHandler = new BasicResponseHandler();
			String responseBody = httpclient.execute(httppost, responseHandler);
			System.out.println("responseresponse"+responseBody);
			try {
				JSONObject jObj = new JSONObject(responseBody);
				//extract data from the JSON
				status=jObj.getString("status");	
				System.out.println("status=="+status);
			} catch (JSONException e) {
				prgDialog.hide();
				status = "server";

			}

		} catch (ConnectTimeoutException e) {
			prgDialog.dismiss();
			status = "timeout";
		} catch (SocketTimeoutException e) {
			prgDialog.dismiss();
			status = "timeout";
		} catch (Exception e) {
			prgDialog.dismiss();
			status = "server";

		}
		return null;

		}//end doonbacground

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
				// Success clears kgpsasking, so the callgps started by OK goes straight to the
				// checkin task instead of asking to map again.
				kgpsasking ="0";

				AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
				  builder.setTitle("Alert ");
				  builder.setMessage("GPS location of "+kdealername+" is  mapped successfully.");
				   builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				      public void onClick(DialogInterface dialog,final int which)
				      {	
				    	  // Continues into the check-in once the mapped location is confirmed.
				    	  callgps();
				    	  
				      }});
				    
				  AlertDialog alert = builder.create();
				   alert.show();
				
			} else {
				openAlertfailed(null);
			}
		}//end for post execute
	}//end for get gps webservive

	/**
	 * Sends the already flipped favourite_dealer value. On success the server's msg is shown by
	 * showfavorite, while failures show the timeout or server alert and the star stays as set.
	 */
	private class webservice_for_dealer_favrate extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}//end for preexcute

		@Override
		protected Void doInBackground(Void... arg0) {
			try {


				BasicHttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				// Sends client, user, mapped type, dealer record id and the new favorite flag.
				httppost = new HttpPost(protocol+ "://www." + server_domain+  "/myaccount/app_services/mark_favorite_dealer.php");
				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("client_recid", kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type",type));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid",ktyperecid));
				nameValuePairs.add(new BasicNameValuePair("dealer_favorite",favourite_dealer));
			System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				String responseBody = httpclient.execute(httppost, responseHandler);
				System.out.println("response===" + responseBody);
				try {
					JSONObject jObj = new JSONObject(responseBody);
					status=jObj.getString("status");
					// Both status and msg must be present. A missing msg throws JSONException and
					// turns the outcome into "server".
					msg=jObj.getString("msg");
					System.out.println("status"+status);

				} catch (JSONException e) {
					prgDialog.hide();
					status = "server";
				}
			}catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server";
			}
			return null;
		}
		/**
		 * Any status other than success, timeout or server shows nothing.
		 */
		@Override
		protected void onPostExecute(Void result) {

			prgDialog.dismiss();
			if ("timeout".equals(status)) {
				showtimeoutalert();
			} else if ("server".equals(status)) {
				servererroralert();
			} else if ("success".equals(status)) {
			showfavorite();
			}
		}

	}

    public void showfavorite() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsActivity.this);
        builder.setTitle(Html.fromHtml("<font size='6dp' >renvoNor</font>"));
        // msg is placed into HTML as it is, so markup in the server text is rendered.
        builder.setMessage(Html.fromHtml("<font size='4dp'>" + msg + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int which) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /*------------------date change---------------------*/

	public static java.lang.String formateDateFromstring(java.lang.String inputFormat, java.lang.String outputFormat, java.lang.String inputDate) {

	// Reparses inputDate with inputFormat and reformats it with outputFormat in the device locale.
	// Unparsable input returns the empty string. From "yyyy-MM-dd" to "ddMMMyyyy" the result is a
	// two-digit day, an abbreviated month name and a four-digit year with no separators.
	java.util.Date parsed = null;
	java.lang.String outputDate = "";
	java.text.SimpleDateFormat df_input = new java.text.SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
	java.text.SimpleDateFormat df_output = new java.text.SimpleDateFormat(outputFormat, java.util.Locale.getDefault());
	try {
	parsed = df_input.parse(inputDate);
	 outputDate = df_output.format(parsed);

	} catch (ParseException e) {
	} catch (java.text.ParseException e) {
		e.printStackTrace();
	}
	return outputDate;

	}

}//end for main Activity
