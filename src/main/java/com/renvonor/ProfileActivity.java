/*
 * Shows the signed-in employee's profile and runs the workflows attached to it: mobile and email
 * OTP verification, a resignation request with its approval stages, and a list of registered
 * vehicles. onCreate reads server and resignation settings from the local database and ids and
 * colors from the session, binds the views, then starts the profile task; that task's
 * onPostExecute fills the views and writes the loaded values back to the session. Each network
 * step is an AsyncTask that posts a form to a PHP endpoint built from khostname, protocol and
 * server_domain, stores the parsed reply in activity fields, and lets onPostExecute pick the
 * dialog or view change. Resignation submission goes through a Firebase callable function and
 * vehicles come from a Firebase Realtime Database path, with dialogs built on demand and sharing
 * the dialog and prgDialog fields.
 */
package com.renvonor;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends Activity  {
/**
 * message and status hold the email-OTP reply parsed by CallWebserviceEmailVerify; reportresult
 * holds the raw resignation-stage reply text.
 */
private String message,status,reportresult;
/**
 * Static, so these values are shared by every instance of the activity and outlive it in the
 * process. statusotp and otp come from the verification task, the OTP watcher compares typed text
 * against otp, and statussendotp decides whether otpsend reloads the screen.
 */
private static String statusresult,statusotp,statussendotp,otp;
/**
 * Session identifiers and colors. kclientid and kuserid go into every request; khostname picks
 * between one fixed endpoint host and the protocol/server_domain URL form, and its first
 * dot-separated label names the vehicle storage folder.
 */
private static String kclientid, kuserid, khostname, empid,actionbarcolor;
/**
 * resignation_department_approval doubles as a gate: the resign link opens the request form only
 * while it is null or empty.
 */
private String kusername, resignation_department_approval,resignation_update_on;
private static String activitybuttoncolor,submitcolor, actionbartext_color,activitytext_color, submittext_color;
/**
 * Contact values from the last profile reply; pic is the Base64 profile photo handed to the
 * session and Code the OTP last posted by otpsend.
 */
private static String emailid,mobile,pic,isd,Code;
private static String URL2,vericode,driving_license;
/**
 * Employee name from the profile reply; profile also sets it to "server" on failure, so
 * onPostExecute reads it as a status before showing it.
 */
private static String empname;
/**
 * cal, day, month and year are reset to today before each picker opens and then overwritten by
 * datePickerListener with the chosen date.
 */
private Calendar cal;
private int day,year, month;
/**
 * Ids passed to showDialog; onCreateDialog builds an unrestricted picker for the first and a
 * picker that blocks days before today for the second.
 */
static final int DATE_PICKER_ID = 1111,DATE_PICKER_ID2 = 2222;
Boolean isInternetPresent = false;
ConnectionDetector cd;
/**
 * Bitmaps downloaded in profile.doInBackground; each stays null when its download or decode fails,
 * and onPostExecute only fills the matching view when it is non-null.
 */
Bitmap bmp,bmp_pan_img1,bmp_pan_img2,bmp_driving_image_first,bmp_driving_image_second,bmp_id_img1,bmp_id_img2,bmp_cancelled_cheque_copy; 
Button btnedit,btnotp;
/**
 * rowItems_vehicle is rebuilt by LoadFirebaseData and read by Vehicle_type_show;
 * rowItem_resignation is rebuilt by CallWebserviceResignStage and shown by ResignedStagedailogBox.
 */
ArrayList<VehicleItem> rowItems_vehicle;
ArrayList<RowItem> rowItem_resignation;

SessionManager session;
DatabaseHandler dbHandler = new DatabaseHandler(this); 

CircularImageView imageView_profile;
/**
 * One progress dialog shared by most tasks; it is made non-cancelable in onCreate, so it blocks
 * input until a task dismisses or hides it.
 */
ProgressDialog prgDialog;
TextView txtisd,resendotp,txtotp; EditText edtotp,edt_resignation_date,edt_last_working_date; 
TextView txtempid;Typeface typeface,typeface_bold;
TextView txtempname;TableRow table;
TextView txtmobile,txtemail,txtpic,text_email_veriy,text_ifsc_value,text_id_number;
TextView text_pancard_value,text_account_number,text_holder_name_v,text_account_type_v;
TextView txtveri,text_bank_v,text_branch_details_v,text_reporting_manager_name;
TextView text_resigned_update_datetime,text_driving_id_number;
EditText edtotp_mobile;
/**
 * client_resignation_module equal to "1" makes the resign link visible; server_domain and protocol
 * fall back to defaults in onCreate when blank.
 */
private String server_domain,protocol,client_resignation_module;
Dialog dialog_resign_stage;
private String bank_name,account_number,account_holder_name,account_ifsc,account_type,pancard_image_first,pancard_image_second;
private String id_image_first,id_image_second,cancelled_cheque_copy,driving_image_first,driving_image_second;
private String pancard_number,id_number,reporting_manager_name;
private String date_of_resignation,reason_of_resignation,last_working_day;
/**
 * Base64 PNG copies of the document bitmaps, produced in profile.onPostExecute and passed to the
 * session.
 */
private String pic_pancard1,pic_pancard2,pic_id1,pic_id2,pic_driving1,pic_driving2;
ImageView img,imgveri,image_not_verified; CircularImageView img_pancard_view,img_pancard_view2,img_id_view1,img_id_view2;
CircularImageView driveing_img_id_view1,driveing_img_id_view2,img_cancel_cheque;
/**
 * default_resignation_category is a comma-separated reason list feeding initCustomSpinner. The
 * dialog field is reassigned by both Vehicle_type_show and ResigneddailogBox, and
 * CallResignationDataSubmit cancels whichever dialog it holds at that moment.
 */
private String default_resignation_category; Dialog dialog;
private String employee_id;
/**
 * The database URL falls back to a fixed default when the login record has none, and
 * LoadFirebaseData opens the vehicle path in that database.
 */
private String firebase_database_url,firebase_storage_url;
Spinner spinnerCustom;
/**
 * reason_selected is empty while the placeholder is chosen, which CheckResigValidation rejects.
 * check_select_date is "0" for the resignation-date picker and "1" for the last-working-day picker
 * and tells datePickerListener which field to fill.
 */
private String reason_selected; private String check_select_date;
LinearLayout viewotp;
/**
 * Reference to the vehicle list node, rebuilt by each LoadFirebaseData run.
 */
private DatabaseReference mDatabase;
	
@Override
protected void onCreate(Bundle savedInstanceState)
 {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.profile);
	final ActionBar ab = getActionBar();
	// The action bar first gets a fixed yellow background and black title; both are replaced
	// further down with the session colors once those are read.
	ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
	ab.setTitle(Html.fromHtml("<font color=#000000>Profile</font>"));
	AssetManager am = getApplicationContext().getAssets();
	typeface = Typeface.createFromAsset(am,
		    String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
	typeface_bold = Typeface.createFromAsset(am,
		    String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
	session = new SessionManager(getApplicationContext());
	cd = new ConnectionDetector(getApplicationContext());
	prgDialog = new ProgressDialog(this);
	prgDialog.setMessage("Please wait...");
	prgDialog.setCancelable(false);
	// Server settings come from the first stored web-service record; any exception while reading
	// it is swallowed, leaving the fields null so the defaults below apply.
	ArrayList<ArchiveReportItem> loginsize1 = dbHandler.get_webservice_name(); 
		if (loginsize1.size() > 0) {
			System.out.println("loginsize==" + loginsize1.size());

			try {
				default_resignation_category =
						loginsize1.get(0).getResignation_category();
				 server_domain =
							loginsize1.get(0).getServer_domain();
				 protocol =
							loginsize1.get(0).getProtocol();
				 System.out.println("default_resignation_category===" + default_resignation_category);
			} catch (Exception e) {
			}

		}
		// Blank or missing values fall back to fixed defaults, so the URLs built by the tasks
		// never contain a null host or scheme.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "apphost.example";
		} 
		if(protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		
		// The client log record can override the reason list, but only with a non-empty value; it
		// also supplies the module flag that shows the resign link.
		ArrayList<LoginDetails> loginsize = dbHandler.Get_client_wise_logs(); 
		if (loginsize.size() > 0) {
			System.out.println("loginsize==" + loginsize.size());

			try {
				String resignation_category =
						loginsize.get(0).getResignation_category();
				client_resignation_module = loginsize.get(0).getResignation_module();
				if (resignation_category == null || resignation_category.length() == 0) {  
				} else { 
					default_resignation_category = resignation_category;
				}
			} catch (Exception e) {
			}

		}
	 
	// Session values are copied into fields here; the colors are later parsed with
	// Color.parseColor, which throws on a null or malformed string, so the session must hold valid
	// color text before this screen opens.
	HashMap<String, String> profile = session.getlogindetails();
	kclientid = profile.get("kclientid");
	kuserid = profile.get("kuserid");
	kusername = profile.get("kusername");
	khostname = profile.get("khostname");
	actionbarcolor = profile.get("actionbarcolor");
	submitcolor = profile.get("submitbtoncolor");
	activitybuttoncolor = profile.get("activitybuttoncolor"); 
	actionbartext_color = profile.get("actionbartextcolor"); 
	activitytext_color = profile.get("activitytextcolor"); 
	submittext_color = profile.get("submittextcolor");
	
	// The first login record supplies the employee id used in the resignation payload and in the
	// vehicle path, plus the database URL with its default.
	ArrayList<LoginDetails> loginsize2 = dbHandler.Getlogindetails(); 
		if (loginsize2.size() > 0) {
			System.out.println("loginsize==" + loginsize2.size());
			try {
				employee_id =
						loginsize2.get(0).getEmployee_id();
				firebase_database_url = loginsize2.get(0).getFirebase_database_url();
				if(firebase_database_url != null) {
					firebase_database_url = firebase_database_url;
				}else {
					firebase_database_url = "https://firebase-db.example/";
				}
				if(firebase_storage_url != null) {
					firebase_storage_url = firebase_storage_url;
				}else {
					firebase_storage_url = "gs://firebase-storage.example";
				}
			} catch (Exception e) {
			}

		} 
	
	txtisd = (TextView) findViewById(R.id.textView1);
	txtotp = (TextView) findViewById(R.id.txtotp);
	
	txtempid = (TextView) findViewById(R.id.txt2);
	txtempname= (TextView) findViewById(R.id.txtname);
	txtmobile = (TextView) findViewById(R.id.textView3);
	txtemail  = (TextView) findViewById(R.id.textView4);
	viewotp =(LinearLayout) findViewById(R.id.viewotp);
	table =(TableRow) findViewById(R.id.table);
	
	txtpic = (TextView) findViewById(R.id.txtc);
	img = (ImageView) findViewById(R.id.imageView1);
	imageView_profile = (CircularImageView) findViewById(R.id.imageView_profile);
	btnedit =(Button)findViewById(R.id.button2);
	txtveri = (TextView) findViewById(R.id.textveri);
	resendotp = (TextView) findViewById(R.id.resendotp);
	text_email_veriy = (TextView) findViewById(R.id.text_email_veriy);
	text_email_veriy.setTypeface(typeface_bold);
	
	TextView text_reporting_manager = (TextView) findViewById(R.id.text_reporting_manager);
	TextView text_employee_mobile = (TextView) findViewById(R.id.text_employee_mobile);
	TextView text_employee_email_id = (TextView) findViewById(R.id.text_employee_email_id);
	
	TextView text_pancard = (TextView) findViewById(R.id.text_pancard);
	text_pancard_value = (TextView) findViewById(R.id.text_pancard_value);
	TextView text_id = (TextView) findViewById(R.id.text_id);
	text_id_number = (TextView) findViewById(R.id.text_id_number);
	TextView text_driving_id = (TextView) findViewById(R.id.text_driving_id);
	text_driving_id_number = (TextView) findViewById(R.id.text_driving_id_number);
	
	
	TextView text_bank_details = (TextView) findViewById(R.id.text_bank_details);
	TextView text_account = (TextView) findViewById(R.id.text_account);
	text_account_number = (TextView) findViewById(R.id.text_account_number);
	TextView text_holder_name = (TextView) findViewById(R.id.text_holder_name);
	text_holder_name_v = (TextView) findViewById(R.id.text_holder_name_v);
	TextView text_account_type = (TextView) findViewById(R.id.text_account_type);
	text_account_type_v = (TextView) findViewById(R.id.text_account_type_v);
	TextView text_ifsc = (TextView) findViewById(R.id.text_ifsc);
	text_ifsc_value = (TextView) findViewById(R.id.text_ifsc_value);
	TextView text_bank_name = (TextView) findViewById(R.id.text_bank_name);
	text_bank_v = (TextView) findViewById(R.id.text_bank_v);
	TextView text_cheque_copy = (TextView) findViewById(R.id.text_cheque_copy);
	TextView text_branch_details = (TextView) findViewById(R.id.text_branch_details);
	text_branch_details_v = (TextView) findViewById(R.id.text_branch_details_v);
	
	text_resigned_update_datetime = (TextView) findViewById(R.id.text_resigned_update_datetime);
	text_reporting_manager_name = (TextView) findViewById(R.id.text_reporting_manager_name);
	
	img_pancard_view =  (CircularImageView) findViewById(R.id.img_pancard_view);
	img_pancard_view2 = (CircularImageView)findViewById(R.id.img_pancard_view2);
	img_id_view1 = (CircularImageView)findViewById(R.id.img_id_view1);
	img_id_view2 = (CircularImageView)findViewById(R.id.img_id_view2);
	driveing_img_id_view1 = (CircularImageView)findViewById(R.id.driveing_img_id_view1);
	driveing_img_id_view2 = (CircularImageView)findViewById(R.id.driveing_img_id_view2);
	img_cancel_cheque = (CircularImageView)findViewById(R.id.img_cancel_cheque);
	TextView text_resigned = (TextView) findViewById(R.id.text_resigned);
	text_resigned.setTypeface(typeface); 
	text_reporting_manager_name.setTypeface(typeface);
	// The resign link is shown only when the module flag is exactly "1"; a null flag hides it.
	if (client_resignation_module != null
			&& client_resignation_module.equals("1")) {
		text_resigned.setVisibility(View.VISIBLE);

	} else {
		text_resigned.setVisibility(View.GONE);

	
	}
	text_resigned_update_datetime.setTypeface(typeface);
	text_pancard.setTypeface(typeface);
	text_pancard_value.setTypeface(typeface);
	text_id.setTypeface(typeface);
	text_id_number.setTypeface(typeface);
	text_driving_id.setTypeface(typeface);
	text_driving_id_number.setTypeface(typeface);
	text_bank_details.setTypeface(typeface);
	text_account.setTypeface(typeface);
	text_account_number.setTypeface(typeface);
	text_holder_name.setTypeface(typeface);
	text_holder_name_v.setTypeface(typeface);
	text_account_type.setTypeface(typeface);
	text_account_type_v.setTypeface(typeface);
	text_ifsc.setTypeface(typeface);
	text_ifsc_value.setTypeface(typeface);
	text_bank_name.setTypeface(typeface);
	text_bank_v.setTypeface(typeface);
	text_cheque_copy.setTypeface(typeface);
	text_branch_details.setTypeface(typeface);
	text_branch_details_v.setTypeface(typeface);
	text_reporting_manager.setTypeface(typeface);
	text_employee_mobile.setTypeface(typeface);
	text_employee_email_id.setTypeface(typeface);
	resendotp.setTypeface(typeface); 
	txtisd.setTypeface(typeface);
	txtotp.setTypeface(typeface);
	txtempid.setTypeface(typeface);
	txtempname.setTypeface(typeface_bold); 
	txtmobile.setTypeface(typeface);
	txtemail.setTypeface(typeface);
	txtmobile.setTypeface(typeface);
	btnedit.setTypeface(typeface);
	// Resend OTP and Verify Now are drawn as underlined HTML text; Verify Now is dark red, and
	// whether it is shown is decided by the vericode branch in profile.onPostExecute.
	resendotp.setText(Html.fromHtml("<u> " + "Resend OTP" + " </u>"));
	txtveri.setText(Html.fromHtml("<u> " + "Verify Now" + " </u>"));
	txtveri.setTextColor(Color.parseColor("#B00000"));

	btnotp = (Button) findViewById(R.id.btnotp);
	
	edtotp_mobile =  (EditText) findViewById(R.id.edtotp);
	
	btnedit.setBackgroundColor(Color.parseColor(activitybuttoncolor));
	btnotp.setBackgroundColor(Color.parseColor(submitcolor));
	btnedit.setTextColor(Color.parseColor(activitytext_color));
	btnotp.setTextColor(Color.parseColor(submittext_color));

	ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
	// The title color is inserted into a font tag, so it must be a color value Html.fromHtml
	// understands, such as #RRGGBB.
	ab.setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Your Profile</font>"));
	image_not_verified = (ImageView)findViewById(R.id.image_not_verified);
	imgveri = (ImageView) findViewById(R.id.image_verified);
	// Loading only starts when a connection is detected; otherwise openAlert4 offers a retry that
	// relaunches this screen.
	isInternetPresent = cd.isConnectingToInternet();
	if (isInternetPresent) {
		new profile().execute();
	}else{
		openAlert4(null);
	} 
	// The edit button, the placeholder image and the profile photo all open EditProfileActivity;
	// the photo's listener is replaced with a full-size viewer once profile.onPostExecute has a
	// bitmap.
	btnedit.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ProfileActivity.this,
					EditProfileActivity.class);
			startActivity(intent);

		}
	});

	img.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ProfileActivity.this,
					EditProfileActivity.class);
			startActivity(intent);

		}
	});
	imageView_profile.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ProfileActivity.this,
					EditProfileActivity.class);
			startActivity(intent);

		}
	});
	
	// Verify Now and Resend OTP both run the verification task, which asks the server to send a
	// mobile OTP and keeps the returned code in otp.
	txtveri.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new verification().execute();
			} else {
				opennetalert(null);

			}
		}
	});
	
	// On every edit, compares the typed text with the otp kept from the last verification reply
	// and reports a match or mismatch in txtotp; the comparison only informs the user, and the
	// server still checks the code when btnotp is pressed.
	edtotp_mobile.addTextChangedListener(new TextWatcher() {

		public void afterTextChanged(Editable s) {

			String entered_otp = edtotp_mobile.getText().toString();
			if (otp.equals(entered_otp)) {
				txtotp.setText("Otp match found");

			} else {
				txtotp.setText("Otp match not found");

			}

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

	});

	// Empty input shows a toast and sends nothing; otherwise otpsend posts the code for checking
	// on the server.
	btnotp.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String input1 = edtotp_mobile.getText().toString();
			if ((input1.length() == 0 || edtotp_mobile.getText().toString() == "")) {
				Toast.makeText(getApplicationContext(),
						"Please enter verification code", Toast.LENGTH_LONG)
						.show();
			} else {
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
					new otpsend().execute();
				} else {
					opennetalert(null);
				}
			}
		}

	});
	
	resendotp.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new verification().execute();
			} else {
				opennetalert(null);

			}
		}

	});

	// Opens the resignation form only while the profile reply reported no department approval
	// value; once a value exists this click does nothing and the stages are reached through the
	// date-time label below.
	text_resigned.setOnClickListener(new View.OnClickListener() { 

		@Override
		public void onClick(View v) {
			if(resignation_department_approval == null || resignation_department_approval.length() == 0) {
				ResigneddailogBox();
			}
			
		}
	});
	
	// Fetches the resignation stages on every click, with no connection check before the request.
	text_resigned_update_datetime.setOnClickListener(new View.OnClickListener() { 

		@Override
		public void onClick(View v) {
			new CallWebserviceResignStage().execute();
		}
		});
	
	// Email verification starts with AlertEmailVerify, which offers a choice between sending a new
	// code and entering one.
	text_email_veriy.setOnClickListener(new View.OnClickListener() { 

		@Override
		public void onClick(View v) {
			AlertEmailVerify();
		}
	});

	
}

/**
 * Compresses to PNG, which is lossless so the quality argument of 100 has no effect, and returns
 * the bytes as Base64 text using the DEFAULT flag, which wraps long output into lines. The caller
 * must pass a non-null bitmap; profile.onPostExecute checks for null before each call.
 */
public static String encodeTobase64(Bitmap image) {
	Bitmap immage = image;
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	immage.compress(Bitmap.CompressFormat.PNG, 100, baos);

	byte[] b = baos.toByteArray();
	String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
	return imageEncoded;
}

/**
 * Shown when the screen opens offline. OK starts a fresh ProfileActivity to retry the load without
 * finishing this one, so the current instance stays beneath it.
 */
private void openAlert4(View view) {
	AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
	builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
	builder.setMessage(Html.fromHtml("<font size='6dp'>" + "Please go in online mode to view your profile." + "</font>"));
	builder.setIcon(R.drawable.fail);
	builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(ProfileActivity.this,
					ProfileActivity.class);
			startActivity(intent);
		}
	});
	AlertDialog alertDialog = builder.create();
	alertDialog.show();

}

/**
 * Informational only: the OK handler is empty, so closing the dialog leaves the screen as it was.
 */
private void opennetalert(View view) {
	AlertDialog.Builder builder = new AlertDialog.Builder(
			ProfileActivity.this);
	builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
	builder.setMessage(Html.fromHtml("<font size='6dp'>"
			+ "Check your internet connection." + "</font>"));
	builder.setIcon(R.drawable.fail);
	builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
	{
		public void onClick(DialogInterface dialog, int which) {
		}
	});

	AlertDialog alertDialog = builder.create();
	alertDialog.show();
}

/**
 * Back starts MainActivity with NEW_TASK and CLEAR_TASK instead of calling super, so the task that
 * receives MainActivity is cleared first, which also removes ProfileActivity copies stacked by the
 * retry and reload paths.
 */
@Override
public void onBackPressed() { 
	Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	startActivity(intent);
		
	
}



/**
 * Shown by onPostExecute handlers when a task reports the status value "timeout".
 */
public void showtimeoutalert(){
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
    alertDialog.setMessage(Html.fromHtml("<font size='6dp'>"+" Please check your internet connection."+"</font>"));
    alertDialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {

        }
    });
 alertDialog.show();
}

/**
 * Fallback alert for replies the email and profile tasks cannot classify, including the failure
 * markers set in their catch blocks.
 */
public void servererroralert(){
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
    alertDialog.setMessage("Fieldly is unable to reach it's server. Please check internet connection.");
    alertDialog.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {

        }
    });
 alertDialog.show();
}  

/**
 * The message quotes the address currently shown in txtemail, which is the emailid from the
 * profile reply or NOT AVAILABLE.
 */
private void AlertEmailVerify() {  
	String email = txtemail.getText().toString();
	AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
	builder.setTitle(Html.fromHtml("<font size='8dp' >Verify Email</font>"));
	builder.setMessage(Html.fromHtml("<font size='6dp'>"
			+ "Verify " + email + " using OTP." + "</font>"));
	builder.setPositiveButton("Send OTP", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			new CallWebserviceEmailVerify().execute();
			dialog.cancel();
		}

	});

	builder.setNegativeButton("Enter OTP", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			OtpConfirm();
			dialog.cancel();
		}
	});
	AlertDialog alertDialog = builder.create();
	alertDialog.show();

}

 /**
  * Builds a non-cancelable code-entry dialog, so only the skip text closes it. The title and its
  * divider are reached through platform resource ids looked up by name, and the entered text is
  * held in the edtotp field.
  */
 public void OtpConfirm() { 

	final Dialog dialog = new Dialog(this);

	dialog.setContentView(R.layout.signup_otp_layout);
	dialog.setCancelable(false);
	// Customize Title

	int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
	View divider = dialog.findViewById(dividerId);
	divider.setTop(250);
	divider.setBackgroundColor(getResources().getColor(R.color.orange));

	int textViewId = dialog.getContext().getResources().getIdentifier("android:id/title", null, null);
	TextView tv = (TextView) dialog.findViewById(textViewId);
	tv.setTextColor(getResources().getColor(R.color.orange));
	tv.setTextSize(15);
	tv.setText("Verify Email"); 
	tv.setTypeface(typeface);
	Button buttonConfirm = (Button) dialog.findViewById(R.id.buttonConfirm);
	TextView text_skip = (TextView) dialog.findViewById(R.id.text_skip);
	TextView textview_verify_msg = (TextView) dialog.findViewById(R.id.textview_verify_msg);
	textview_verify_msg.setText("Email verification code");
	buttonConfirm.setTypeface(typeface);
	text_skip.setTypeface(typeface);
	textview_verify_msg.setTypeface(typeface);
	edtotp = (EditText) dialog.findViewById(R.id.editTextOtp);
	edtotp.setTypeface(typeface);
	buttonConfirm.setOnClickListener(new View.OnClickListener() {
		          public void onClick(View v) { 
		          }
		      });
	text_skip.setOnClickListener(new	View.OnClickListener() {
		public void onClick(View v) { 
			dialog.dismiss();
		}
	});

	dialog.show();
	
}

/**
 * Inflates the menu whose ic_down item anchors the vehicle popup in onOptionsItemSelected.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.admin_popmenu , menu);
	return super.onCreateOptionsMenu(menu);
}

/**
 * The popup is anchored to the action-bar view carrying the menu item's id; its entries open the
 * add-vehicle screen or load the vehicle list, each after a connection check. Other items fall
 * through to the default handling.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {
	case R.id.ic_down:
		View menuItemView = findViewById(R.id.ic_down); // SAME ID AS MENU ID
	    PopupMenu popupMenu = new PopupMenu(this, menuItemView);
	    popupMenu.inflate(R.menu.vehicle_menu);
	    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
	        @Override
	        public boolean onMenuItemClick(MenuItem item) { 
	            int id = item.getItemId();

	    		switch (id) {

	    		case R.id.one:
	    			isInternetPresent = cd.isConnectingToInternet();
	    			 if (isInternetPresent) {
	        	 Intent intent1 = new Intent(ProfileActivity.this, TravelVehicleActivity.class);
	        	  startActivity(intent1);
	    			 } else {
	    		        	  Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
	    				}
	    			break;

	    		case R.id.view_vehicle:
	    			isInternetPresent = cd.isConnectingToInternet();
	    			 if (isInternetPresent) {
	    			 	new LoadFirebaseData().execute();
	    			 } else {
	    		        	  Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
	    				}

	    			break;

	    		default:
	    			break;
	    		}

	    		return true;
	        }
	    });

	    popupMenu.show();
		return true;

	default:
		break;
	}

	return super.onOptionsItemSelected(item);
}

 /**
  * Asks the server to email a verification code. status and message are fields, so a value from an
  * earlier run survives when this reply fails to parse.
  */
 private class CallWebserviceEmailVerify extends AsyncTask<Void, Void, Void> {

 	@Override
         protected void onPreExecute() {
         	prgDialog.show();
         }

         @Override
         protected Void doInBackground(Void... voids) {
         	
         	try{ 
             String url;
             if(khostname.equals("203.0.113.10/retailer_tracking")) {
             	 url = "http://203.0.113.10/retailer_tracking/app_services/verify_email_otp.php";
             }else {
            	 url = protocol+"://www."+server_domain+"/myaccount/app_services/verify_email_otp.php";
             }
         Map<String, String> params = new HashMap<String, String>();
         
         params.put("client_recid", kclientid);
         params.put("user_recid", kuserid);
         
         System.out.println("nameValuePairsnameValuePairs="+params);
         
           String result = APINetworkUtils.makePostRequest(url,params);
          
         System.out.println("responseresponse==" + result);
         System.out.println(result);
    
         JSONObject jObj = null;
         try {
	
         jObj = new JSONObject(result);
         System.out.println("jObjjObj" + jObj);  
         // getString throws when a key is missing, so a reply without message skips that
         // assignment while status already holds this run's value.
         status = jObj.getString("status");
         message = jObj.getString("message"); 
         
         } catch (JSONException e) {
         	prgDialog.dismiss();
         }
         }catch(Exception ex){

         	// Any failure outside JSON parsing, such as a network error, sets status to "server
         	// error", which onPostExecute sends to the server-error alert.
         	prgDialog.dismiss();
         status = "server error"; 
         }
         return null;
         }

         @Override
         protected void onPostExecute(Void result) {
         	prgDialog.dismiss();
         	// Success opens the code-entry dialog. A "failed" reply shows nothing whatever its
         	// message; "timeout" gets the timeout alert, and every other value, including a null
         	// status, the server-error alert.
         	if("success".equals(status)){
         		OtpConfirm();
         	}else if("failed".equals(status) && !message.equals("NA")){
     	}else if("failed".equals(status)){
     	}else if("timeout".equals(status)){
         		showtimeoutalert();
         	}else{
         		servererroralert();
         	}
         }
  }
 
 /**
  * Shows the vehicle list built by LoadFirebaseData in a title-less white dialog; it reads
  * rowItems_vehicle as it is at call time, so it must run after the list is filled. Assigning the
  * dialog field replaces any reference to an open resignation form.
  */
 public void Vehicle_type_show() {
	    System.out.println("Vehicle_type_show==");
	 	  dialog = new Dialog(this);
	 	  dialog = new Dialog(this);
 	      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
 	      dialog.setContentView(R.layout.vehicle_select_layout);
 	      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
 	      System.out.println("Information==");
 	    TextView text_vehicle_type = (TextView) dialog.findViewById(R.id.text_vehicle_type);
	 	ListView lst_user = (ListView) dialog.findViewById(R.id.list_contact);
	 	CustomBaseAdapter_Vehicle adapter = new CustomBaseAdapter_Vehicle(this,
					rowItems_vehicle);

			lst_user.setAdapter(adapter);
	  
	    Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
	        text_vehicle_type.setTypeface(typeface);
	 	    btn_cancel.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) {

			dialog.cancel();
		}
	});

	  dialog.show();
	
	    
	  } 
 /**
  * Adapter over a VehicleItem list for the vehicle dialog, recycling row views through a
  * ViewHolder stored as the view tag.
  */
 public class CustomBaseAdapter_Vehicle extends BaseAdapter {
	    Context context;
	    List<VehicleItem> rowItems_vehicle;

	    public CustomBaseAdapter_Vehicle(Context context,
	            List<VehicleItem> rowItems_vehicle) {
	        this.context = context;
	        this.rowItems_vehicle = rowItems_vehicle;
	    }

	    @Override
	    public int getCount() {
	        return rowItems_vehicle.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return rowItems_vehicle.get(position);
	    }

	    /**
	     * indexOf returns the first element equal to the item, so the id equals the position
	     * unless an earlier element compares equal.
	     */
	    @Override
	    public long getItemId(int position) {
	        return rowItems_vehicle.indexOf(getItem(position));
	    }

	    /* private view holder class */
	    private class ViewHolder {
	        TextView text_vehicle_remarks;
	        TextView text_vehicle_name;CircularImageView image_vehicle;
	        TextView text_vehicle_number;CircularImageView image;
	        
	    }
	    

	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        ViewHolder holder = null;
	        final VehicleItem preitem = (VehicleItem) getItem(position);
	        System.out.println("PreviousOrderitem"+preitem);
	        LayoutInflater mInflater = (LayoutInflater) context
	                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	        // Row views are inflated only when no recycled view is offered; typefaces are set once
	        // at inflation and kept when the view is reused.
	        if (convertView == null) {
	            convertView = mInflater.inflate(R.layout.vehicle_layout_item, null);
	            holder = new ViewHolder();
	            
	            holder.text_vehicle_name = (TextView) convertView.findViewById(R.id.text_vehicle_name);
	            holder.text_vehicle_number = (TextView) convertView.findViewById(R.id.text_vehicle_number);
	            holder.text_vehicle_remarks = (TextView) convertView.findViewById(R.id.text_vehicle_remarks);
	            holder.image = (CircularImageView) convertView.findViewById(R.id.image);
	            holder.image_vehicle = (CircularImageView) convertView.findViewById(R.id.image_vehicle);
	            
	            convertView.setTag(holder);
	            holder.text_vehicle_name.setTypeface(typeface_bold);
	          	holder.text_vehicle_number.setTypeface(typeface);
	          	holder.text_vehicle_remarks.setTypeface(typeface); 

	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }

	        System.out.println("getVehicle_name===="+preitem.getVehicle_name());

	        // Each text is written only when the item value is non-null; a null value leaves
	        // whatever the row view already shows.
	        if(preitem.getVehicle_name() != null )
	            holder.text_vehicle_name.setText(preitem.getVehicle_name());
	        
	        if(preitem.getVehicle_number() != null )
		       holder.text_vehicle_number.setText(preitem.getVehicle_number());
	        
	        if(preitem.getRemarks() != null ) {
	        	holder.text_vehicle_remarks.setVisibility(View.VISIBLE);
		       holder.text_vehicle_remarks.setText(preitem.getRemarks());
	        }

	        try {
	        	// A non-empty image URL shows the photo icon, whose click passes the URL to
	        	// ViewImageforForm; otherwise the icon is hidden. The type icon is chosen from the
	        	// exact strings "twowheeler" and "fourwheeler", and any other type leaves the icon
	        	// as it is.
	        	if(preitem.getVehicle_image_url() != null && preitem.getVehicle_image_url().length() != 0) {
	        		holder.image_vehicle.setVisibility(View.VISIBLE);
	        	 holder.image_vehicle.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(ProfileActivity.this,
							ViewImageforForm.class);
					intent.putExtra("image_path", preitem.getVehicle_image_url());
					startActivity(intent);

				}
			});
	        	}else { 
	 				holder.image_vehicle.setVisibility(View.GONE);
	 			}
		    	   if (preitem.getTravelled_vehicle_type() != null && preitem.getTravelled_vehicle_type().equals("twowheeler")) {
		 			  holder.image.setBackgroundResource(R.drawable.twowheeler_blue_icon );
		 		 }else if (preitem.getTravelled_vehicle_type() != null && preitem.getTravelled_vehicle_type().equals("fourwheeler")) {
		 			holder.image.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
		 		 }
	        }catch(Exception e) {}

	        convertView.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	 
	            	 
	            }
	        });

	        return convertView;
	    }
 }
 
 /**
  * Called by showDialog the first time each id is used; the activity keeps the created dialog and
  * reuses it on later calls, so the year, month and day passed here take effect only on that first
  * build.
  */
 @Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_PICKER_ID:
			return new DatePickerDialog(this, datePickerListener, year,
				month, day); 
		case DATE_PICKER_ID2:
			DatePickerDialog pickers =  new DatePickerDialog(this, datePickerListener, year,
					month, day); 
			 Calendar calendar = Calendar.getInstance();
			 calendar.add(Calendar.DATE, 0);
		        Date date = calendar.getTime();

		        DatePicker datePicker2 = pickers.getDatePicker();
		        // Subtracting the remainder modulo 86400000, the milliseconds in a day, rounds the
		        // current time down to midnight UTC, so every date from that UTC day onward stays
		        // selectable. A time of 90,000,000 ms has remainder 3,600,000 and becomes
		        // 86,400,000.
		        datePicker2.setMinDate(date.getTime()-date.getTime()%86400000); //Disable all dates before Today.
		        
			return pickers;
		}
		return null;
	}
 
 /**
  * Both pickers report here. The chosen date is stored in year, month and day and written into
  * cal, so cal must already exist; the picker buttons create it before opening a picker.
  */
 private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) { 
			System.out.println("setText===="+ selectedDay+"/"+(selectedMonth+1)+"/"+selectedYear);
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			cal.set(year, month, day, 0, 0, 0);
			
			// Builds dd-MM-yyyy with zero-padded day and one-based month, then reformats it to
			// dd-MMM-yyyy; day 5 with month index 2 yields "05-03-" plus the year, shown as
			// "05-Mar-" plus the year.
			String input =   (selectedDay < 10 ? "0" + selectedDay : selectedDay) + "-"
					+ (((selectedMonth+1) < 10) ? "0" + (selectedMonth + 1) : (selectedMonth + 1)) + "-"
					+ selectedYear;
			
			String rString = formateDateFromstring("dd-MM-yyyy", "dd-MMM-yyyy",input);
			
			
		 // A check_select_date of "0" routes the date to the resignation field; any other value,
		 // including null, fills the last-working-day field.
		 if(check_select_date != null && check_select_date.equals("0")){
			 edt_resignation_date.setText(rString);
		 }else { 
			 edt_last_working_date.setText(rString); 
		 }
		  
			
			System.out.println("ddaddadad===" + input + "====" + selectedDay + "/" + (selectedMonth+1)
					+ "/" + selectedYear );
		}
	};
	/**
	 * Parses inputDate with inputFormat and renders it with outputFormat, both in English so month
	 * abbreviations such as Mar parse and print the same under any device locale. A parse failure
	 * returns an empty string instead of throwing, and callers receive that blank value.
	 */
	public static String formateDateFromstring(String inputFormat,
	        String outputFormat, String inputDate){

	    Date parsed = null;
	    String outputDate = "";

	    SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
	    SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

	    try {
	        parsed = df_input.parse(inputDate);
	        outputDate = df_output.format(parsed);

	    } catch (ParseException e) {

	    }

	    return outputDate;

	}
	 
	/**
	 * Builds the resignation form in the shared dialog field: two date pickers, the reason
	 * spinner, cancel and confirm. Confirm only submits when CheckResigValidation passes, and the
	 * form stays open until a submit reply reports success. An exception while building it is
	 * swallowed and no form appears.
	 */
	public void ResigneddailogBox() { 
		try {
		 	  dialog = new Dialog(this);
	 	      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	 	      dialog.setContentView(R.layout.resigned_layout);
	 	      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	 		 
	 	    TextView text_status = (TextView) dialog.findViewById(R.id.text_status); 
	 	    TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
	 	    TextView text_status_msg2 = (TextView) dialog.findViewById(R.id.text_status_msg2); 
	 		TextView text_cancel = (TextView) dialog.findViewById(R.id.text_cancel); 
	 		TextView text_confirm = (TextView) dialog.findViewById(R.id.text_confirm); 
	 		ImageView imageButton_resign_date = (ImageView)dialog.findViewById(R.id.imageButton_resign_date);
	 		ImageView imageButton_last_working = (ImageView)dialog.findViewById(R.id.imageButton_last_working);
	 		edt_resignation_date = (EditText)dialog.findViewById(R.id.edt_resignation_date);
	 		edt_last_working_date =  (EditText)dialog.findViewById(R.id.edt_last_working_date);
	 		spinnerCustom = (Spinner) dialog.findViewById(R.id.spinnerCustom);
	 		initCustomSpinner();
	 		 
	 		String text = "Dear "+kusername+", if you have resigned then please confirm by clicking I Confirm.";
	 		text_status_msg.setText(text);
	 		ImageView image = (ImageView)dialog.findViewById(R.id.image);
	 		image.setBackgroundResource(R.drawable.question_icon);
	 		text_status.setTypeface(typeface_bold);
	 		text_cancel.setTypeface(typeface); 
			text_confirm.setTypeface(typeface); 
			text_status_msg.setTypeface(typeface);
			text_status_msg2.setTypeface(typeface);  
			
	 		// Each picker button resets the calendar fields to today and records which field to
	 		// fill before opening its managed picker.
	 		imageButton_resign_date.setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) { 
	 				check_select_date = "0";
	 				cal = Calendar.getInstance();
                    day = cal.get(Calendar.DAY_OF_MONTH);
                    month = cal.get(Calendar.MONTH);
                    year = cal.get(Calendar.YEAR); 
	 				showDialog(DATE_PICKER_ID);
	 		}
	 	    });
	 		
	 		imageButton_last_working.setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) { 
	 				check_select_date = "1";
	 				cal = Calendar.getInstance();
                    day = cal.get(Calendar.DAY_OF_MONTH);
                    month = cal.get(Calendar.MONTH);
                    year = cal.get(Calendar.YEAR); 
	 				showDialog(DATE_PICKER_ID2);
	 		}
	 	    });
	 		
	 		text_cancel.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {

	 				dialog.cancel();
	 			}
	 		});
	 		
	 		// Validation runs on the UI thread before the task starts, so a rejected form never
	 		// shows the progress dialog.
	 		text_confirm.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {
	 				if(CheckResigValidation()) {
	 					new CallResignationDataSubmit().execute();
	 				}
	 				 
	 			}
	 		});

	 	  dialog.show();
		} catch (Exception e) {}
	  }
	
	/**
	 * Checks in a fixed order and stops at the first gap with one toast: resignation date, then
	 * last working date, then reason. The dates are only checked for presence, not compared with
	 * each other.
	 */
	public boolean CheckResigValidation() {
		if(edt_resignation_date.getText() == null || edt_resignation_date.getText().length() == 0) {
			Toast.makeText(this, "Please select resignation date", Toast.LENGTH_LONG).show();
			return false;
			}else if(edt_last_working_date.getText() == null || edt_last_working_date.getText().length() == 0) {
			Toast.makeText(this, "Please select last working date", Toast.LENGTH_LONG).show();
				return false;
			}else if(reason_selected == null || reason_selected.length() == 0) {
			Toast.makeText(this, "Please select reason", Toast.LENGTH_LONG).show();
				return false;
			}
		
		return true;
	}
	
	/**
	 * Index 0 is always the "Select Reason" placeholder, followed by the configured
	 * comma-separated reasons or, when none are configured, seven fixed ones. split keeps
	 * surrounding spaces and drops trailing empty entries, so "A, B," gives the placeholder, "A"
	 * and " B".
	 */
	private void initCustomSpinner() { 
		ArrayList<String> asr = new ArrayList<String>();
		asr.add("Select Reason");
		if(default_resignation_category != null && default_resignation_category.length() != 0){
			String [] separated = default_resignation_category.split(",");
		for(int i=0;i<separated.length; i++){
					asr.add(separated[i]);
					}
		}else {
					asr.add("Better Opportunity");
					asr.add("Career Change");
					asr.add("Disciplinary Action");
					asr.add("Health Issues");
					asr.add("Higher Studies");
					asr.add("Relocation");
					asr.add("Retirement");
			}
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, asr);
		spinnerCustom.setAdapter(adapter);
		spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) { 
			// Choosing the placeholder clears reason_selected so validation rejects it; any other
			// item is kept as its exact text, which goes into the submit payload.
			reason_selected =	parent.getItemAtPosition(position).toString();
			if(reason_selected != null && reason_selected.equals("Select Reason")){
				   reason_selected = "";
			   }else { 
			reason_selected = reason_selected;
			   }
			
			 
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) { }});
		}
	
	/**
	 * Builds a new TextView on every call instead of recycling the view passed in. The closed
	 * spinner shows centered text with a down arrow, the drop-down rows vertically centered text
	 * in the same grey.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
	SpinnerAdapter {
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
			return i;
		}

		public View getDropDownView(int position, View view, ViewGroup parent) {
			TextView txt = new TextView(ProfileActivity.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(12);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTypeface(typeface);
			txt.setTextColor(Color.parseColor("#646464")); 
			return txt;
		}

		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(ProfileActivity.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(12);
			txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_down, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#646464"));
			txt.setTypeface(typeface);
			return txt;
		}

	}
	
	/**
	 * Submits the resignation through the submitResignationRequest callable function of a second,
	 * named FirebaseApp.
	 */
	public class CallResignationDataSubmit extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {

			try {
				String app_id = getString(R.string.daytrackfcs_key);

				// The options describe a separate Firebase project whose API key comes from a
				// string resource, with the application id, database URL and project id given as
				// literals.
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(app_id)
						.setApplicationId("YOUR_FIREBASE_APP_ID") 
						.setDatabaseUrl("https://functions-db.example/") 
						.setProjectId("YOUR_PROJECT_ID") 
						.build();
				// initializeApp throws when an app with this name already exists, as on every
				// submit after the first in a process; the catch lets getInstance return the
				// existing app.
				try {
					FirebaseApp.initializeApp(ProfileActivity.this, options, "daytrackfcs");
					System.out.print("sececondinitializeApp");
				} catch (Exception e) {
					String TAG = "Firebase error";
					Log.d(TAG, "App already exists");
				}
				FirebaseApp fcsApp = FirebaseApp.getInstance("daytrackfcs");
				FirebaseFunctions mFunctions =  FirebaseFunctions.getInstance(fcsApp);
				
				String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				    	ObtainDateTime obtain = new ObtainDateTime();
				    	String timezone = obtain.getTimeZoneName();
				    	// Dates are read back from the form fields and converted from the
				    	// displayed dd-MMM-yyyy to yyyy-MM-dd; text that fails to parse becomes an
				    	// empty string in the payload.
				    	String resign_date = edt_resignation_date.getText().toString();
				    	String last_working_date = edt_last_working_date.getText().toString();
				    	 String date_resign = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", resign_date);
				    	 String last_working = formateDateFromstring("dd-MMM-yyyy", "yyyy-MM-dd", last_working_date);
				    	 
			             Map<String, Object> data = new HashMap<>(); 
					data.put("client_recid", kclientid); 
					data.put("user_recid", kuserid);
					data.put("employee_recid", employee_id);
					data.put("resignation_date",  date_resign);
					data.put("last_working_day", last_working);
					data.put("reason", reason_selected);
					data.put("action_type", "SUBMIT");
				    System.out.println("data===="+data);
				    // call returns at once; the continuation runs later on the main thread, which
				    // Task continuations without an explicit executor use, so the toast and dialog
				    // cancel inside it run on the UI thread.
				    mFunctions.getHttpsCallable("submitResignationRequest")
				            .call(data).continueWith(new Continuation<HttpsCallableResult, String>() {
				                @Override
				                public String then(Task<HttpsCallableResult> task) { 
				                	 // A failed call dismisses the progress dialog and returns
				                	 // null without telling the user. On success the result data
				                	 // is turned into text and parsed as JSON: status "success"
				                	 // shows msg and closes the form, any other status shows msg
				                	 // and leaves the form open.
				                	 if (task.isSuccessful()) {
								        System.out.println("totalAppUser66=======");
								        System.out.println("Creation111======" + String.valueOf(task.getResult()));
				                	 } else {
									 System.out.println("notisSuccessful======");
									 System.out.println("resultgetException2222======" + task.getException());
									 prgDialog.dismiss();
									 return null;
				                	 }
				                	String result = task.getResult().getData().toString();
				                    if(result != null && result.length() != 0){
				                    	System.out.println("ViewUserresult======" + result);
									try {

										JSONObject jsonResponse = new JSONObject(result);
										System.out.println("UserjsonResponse======" + jsonResponse);
										String status = jsonResponse.getString("status");
										if (status != null && status.equals("success")){ 
											String message = jsonResponse.getString("msg");
											Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show();
											dialog.cancel();
									}else {
										String message = jsonResponse.getString("msg");
										Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show();
										
									}
										prgDialog.dismiss();
									} catch (Exception ex) {
										System.out.println("CreateException======" + ex);
										prgDialog.dismiss();
									}
				                    }
				                    return result;
				                }
				            });
				    // Runs right after the call is dispatched, so the progress dialog closes while
				    // the request is still in flight.
				    prgDialog.dismiss();
			} catch (Exception ex) {
				prgDialog.dismiss();

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("searchresultsearchresult=");

		}
	}
	
	 /**
	  * Loads the employee's vehicles from the Realtime Database and shows them through
	  * Vehicle_type_show. The field named Dialog shadows the android.app.Dialog class inside this
	  * task.
	  */
	 private class LoadFirebaseData extends AsyncTask<Void, Void, Void> {

		 private ProgressDialog Dialog = new ProgressDialog(ProfileActivity.this);

        protected void onPreExecute() {
            super.onPreExecute();
            try {

                Dialog.setMessage("Doing something...");
                Dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            String REPORT = "VehicleDetails"; 
            // The first dot-separated label of khostname names the folder, so a host of
            // alpha.host.test gives alpha and the path VehicleDetails/alpha/ followed by the
            // employee id; a host with no dot uses the whole string.
            String part1 = khostname.split("\\.")[0];
            System.out.println("part1part1" + part1);

    		String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
			Calendar c = Calendar.getInstance();

			String monthName = c.getDisplayName(Calendar.MONTH, Calendar.LONG,
					Locale.ENGLISH);
			int year = c.get(Calendar.YEAR);
	    	String timezoneIddatetimeday ="";
	    	String timezone_date_time ="";
	    	String date_time_ist ="";
	    	String date_asia ="";
			
	    	
	    	ObtainDateTime obtain = new ObtainDateTime(); 
	    	
	    	 timezoneIddatetimeday = obtain.getTimeZoneIddatetimeday();
	         timezone_date_time = obtain.getTimeZoneDateTime();
	          date_time_ist = obtain.getAisadatetime();
	         date_asia = obtain.getAisadate();
	         
	         System.out.println("date_asia==" + date_asia + "timezone===" + timezoneIddatetimeday
	 				+ "timezone_date_time" + timezone_date_time + "date_time_ist"
	 				+ date_time_ist);
        	
	 	    
	 		String STORAGE_PATH = REPORT+"/" + part1 + "/" + employee_id; 
             System.out.println("STORAGE_PATH===" + STORAGE_PATH);

            try {
    			// setPersistenceEnabled must be called before a database instance is used in any
    			// other way and throws otherwise, which the empty catch absorbs on later runs.
    			if (!FirebaseApp.getApps(ProfileActivity.this).isEmpty()) {
    				System.out.println("FirebaseApp===="); 
    				FirebaseDatabase.getInstance(firebase_database_url)
    						.setPersistenceEnabled(true);
    			}
			} catch (Exception ex) {
			}
    		// keepSynced keeps this path cached locally; the list is replaced with a fresh one
    		// before the listener fills it.
    		mDatabase = FirebaseDatabase.getInstance(firebase_database_url)
   					.getReference(STORAGE_PATH);
   		 
   		 mDatabase.keepSynced(true);
   		 rowItems_vehicle = new ArrayList<VehicleItem>();
   	  
   	  // The single-value listener fires later on the main thread, after doInBackground has
   	  // returned, so onPostExecute dismisses the progress dialog before the data arrives. Only
   	  // children with a travelled_mode_type value become list items, and the dialog is shown
   	  // whenever the node has a value, even if no child qualified.
   	  mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
   			 @Override
   			 public void onDataChange(DataSnapshot snapshot) {
   				 System.out.println("snapshot==="+snapshot); 
   				 System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
   				 // A missing node has a null value: the progress dialog closes and no vehicle
   				 // dialog opens.
   				 if(snapshot.getValue() != null) {
   					 for (DataSnapshot postSnapshot : snapshot.getChildren()) {
   					 	System.out.println("postSnapshot====" + postSnapshot);
   					final String travelled_vehicle_type = postSnapshot.child("travelled_mode_type").getValue(String.class);
   					 System.out.println("travelled_vehicle_type"+travelled_vehicle_type); 
   					 
   					if(travelled_vehicle_type != null ) {
   					 final String vehicle_name = postSnapshot.child("vehicle_name").getValue(String.class);
   					 final String vehicle_number = postSnapshot.child("vehicle_number").getValue(String.class);
   					 final String vehicle_image_url = postSnapshot.child("vehicle_image_url").getValue(String.class);
                        final String remarks = postSnapshot.child("remarks").getValue(String.class); 
                       
                        System.out.println("vehicle_nametravelled_mode_type=="+travelled_vehicle_type);
                        System.out.println("vehicle_name=="+vehicle_name+"vehicle_number=="+vehicle_number); 
                        String connect_count = "";
                        VehicleItem Previousitem = new VehicleItem(
   								 travelled_vehicle_type,vehicle_name,vehicle_number,vehicle_image_url, remarks,connect_count);
   								rowItems_vehicle.add(Previousitem);  
   								System.out.println("addadd===="+rowItems_vehicle.size());
   					}  
   					 
   					 }
   					System.out.println("rowItems_vehicle=="+rowItems_vehicle.size());
   					Vehicle_type_show();
   					
   					 Dialog.dismiss();
   					System.out.println("snapshot_value");
   					} else { 
   						Dialog.dismiss();
   					}
   					
   				Dialog.dismiss();
   				System.out.println("DatabaseErrorDatabaseErrorDatabaseError");
   			 	}

   			 @Override
   			 public void onCancelled(DatabaseError databaseError) {
   			 	System.out.println("onCancelled");
   			 	Dialog.dismiss();
   			 }
   			 });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Dialog.dismiss();
        }
    }
	 
	 /**
	  * Adapter for the resignation approval stages shown by ResignedStagedailogBox, one row per
	  * department.
	  */
	 public class CustomBaseAdapter extends BaseAdapter {
	        Context context;
	        List<RowItem> rowItems;

	        public CustomBaseAdapter(Context context,
	                List<RowItem> detailslist) {
	            this.context = context;
	            this.rowItems = detailslist;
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

	        /* private view holder class */
	        private class ViewHolder {
	            TextView textname, text_status,  textViewstatus;
	            TextView text_action_on,text_assign_dealer, textView_dealer_name, textView_day;
	            TextView textconcern_person;
	            ImageView visit_done_image, day_image;
	        }

	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            ViewHolder holder = null;
	            final RowItem item = (RowItem) getItem(position);
	            System.out.println("PreviousOrderitem" + item);
	            LayoutInflater mInflater = (LayoutInflater) context
	                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	            if (convertView == null) {
	                convertView = mInflater.inflate(R.layout.resigned_stage_layout_item, null);
	                holder = new ViewHolder();

	                holder.textname = (TextView) convertView
	                        .findViewById(R.id.textname);
	            
	                holder.textconcern_person = (TextView) convertView
			                .findViewById(R.id.textconcern_person);
	                holder.text_status = (TextView) convertView
			                .findViewById(R.id.text_status);
	                holder.text_action_on = (TextView) convertView
			                .findViewById(R.id.text_action_on);

	                holder.textname.setTypeface(typeface_bold);
	                holder.textconcern_person.setTypeface(typeface);
	                holder.text_status.setTypeface(typeface);
	                holder.text_action_on.setTypeface(typeface); 

	                convertView.setTag(holder);
	            } else {
	                holder = (ViewHolder) convertView.getTag(); 
	            }

	            // A department name of "NA" is shown as NOT AVAILABLE; concern person and action
	            // date are written only when non-empty.
	            if (item.getDepartment_name().equals("NA")) {
	                holder.textname.setText("NOT AVAILABLE");
	            } else {
	                holder.textname.setText(item.getDepartment_name());
	            }

	            if (item.getConcern_person() != null && item.getConcern_person().length() != 0) {
	                holder.textconcern_person.setText(item.getConcern_person()); 
	            }
	            
	            if (item.getAction_on() != null && item.getAction_on().length() != 0) {
	                holder.text_action_on.setText(item.getAction_on());
	            }
	            
	            // Stage codes map as 1 Approved in green, 2 On-Hold in orange, 3 Disapprove in
	            // red, and any other value Pending in orange. This numbering differs from the
	            // overall approval field read by profile, where 0 is Pending and 2 Disapproved.
	            if (item.getApproved_status().equals("3")) {
	                holder.text_status.setText("Disapprove");
	                holder.text_status.setBackgroundResource(R.drawable.edittext_boder_red);
	            } else if (item.getApproved_status().equals("2")) {
	                holder.text_status.setText("On-Hold");
	                holder.text_status.setBackgroundResource(R.drawable.edittext_boder_orange);
	            } else if (item.getApproved_status().equals("1")) {
	                holder.text_status.setText("Approved");
	                holder.text_status.setBackgroundResource(R.drawable.edittext_boder_green);
	            }else { 
	            	holder.text_status.setText("Pending"); 
	            	holder.text_status.setBackgroundResource(R.drawable.edittext_boder_orange);
	            }

	            convertView.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {

	                }
	            });

	            return convertView;
	        }
	    }
	
	/**
	 * Fetches the resignation summary and per-department stages. The request keys are
	 * clients_recid and users_recid, spelled differently from the client_recid and user_recid used
	 * by the other endpoints.
	 */
	private class CallWebserviceResignStage extends AsyncTask<String, Void, Void> {

	 
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {

			try {
 
				String url;
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
					 url = "http://203.0.113.10/retailer_tracking/app_services/get_employees_resignation_details.php";
				 }else {
		        	 url = protocol+"://www."+server_domain+"/myaccount/app_services/get_employees_resignation_details.php";
				 } 
				
				Map<String, String> param = new HashMap<String, String>();
				 
				param.put("clients_recid", kclientid);
				param.put("users_recid", kuserid);
				
				System.out.println("nameValuePairsnameValuePairs="+param);
				
				reportresult = APINetworkUtils.makePostRequest(url,param);
				System.out.println("response===" + reportresult);
            
				  	// A null reply throws here, and the outer catch then sets statusresult to
				  	// "server".
				  	reportresult = reportresult.toString();
            System.out.println("searchresult===" + reportresult);
				try { 
					JSONObject jsonRootObject = new JSONObject(reportresult);
					statusresult = jsonRootObject.getString("status");
					// The list is recreated before the status check, so a non-success reply leaves
					// it empty; the summary fields are only overwritten on success and otherwise
					// keep values from an earlier run.
					rowItem_resignation = new ArrayList<RowItem>(); 
					if ("success".equals(statusresult)) {
						date_of_resignation =jsonRootObject.getString("date_of_resignation"); 
						reason_of_resignation = jsonRootObject.getString("reason");
						last_working_day = jsonRootObject.getString("last_working_day");
						JSONArray department_array = jsonRootObject.getJSONArray("department_data");
						for (int i = 0; i < department_array.length(); i++) {
							JSONObject object = department_array.getJSONObject(i);
							String department_name = (object.getString("department_name"));
							String concern_person = (object.getString("concern_person"));
							String approved_status = (object.getString("approved_status"));
							String action_on = (object.getString("action_on"));
							RowItem resign_stage = new RowItem(department_name,concern_person, approved_status,action_on);
							rowItem_resignation.add(resign_stage);
						}
			}
					prgDialog.dismiss();

				} catch (JSONException e) {
					 prgDialog.dismiss();
					statusresult = "server";
					System.out.println("Exception===" + e);
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (Exception ex) {
				System.out.println("Exception===" + ex);
				prgDialog.dismiss();
				statusresult = "server";
				System.out.println("Exception===" + ex);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// hide keeps the shared progress dialog instance for reuse by the next task.
			prgDialog.hide();
			System.out.println("searchresultsearchresult="+statusresult);
			// timeout and server produce no message at all. failed shows a toast, and every other
			// status, success included, opens the stage dialog.
			if (!"timeout".equals(statusresult) && !"server".equals(statusresult)) {
				
				if ("failed".equals(statusresult)) {
					Toast.makeText(ProfileActivity.this, "No records available.", Toast.LENGTH_LONG).show();
				} else {
					ResignedStagedailogBox();
				}

			}

			}
	}
	
	/**
	 * Shows the summary gathered by CallWebserviceResignStage under the session user's name; blank
	 * values become empty text and the last working day gets a fixed prefix. The list adapter is
	 * only attached when there is at least one stage.
	 */
	public void ResignedStagedailogBox() { 
		try {
		 	  dialog_resign_stage = new Dialog(this);
	 	      dialog_resign_stage.requestWindowFeature(Window.FEATURE_NO_TITLE);
	 	      dialog_resign_stage.setContentView(R.layout.resigned_stage_layout);
	 	      dialog_resign_stage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	 		 
	 	    TextView txt_resign_name = (TextView) dialog_resign_stage.findViewById(R.id.txt_resign_name); 
	 	    TextView txt_resign_date = (TextView) dialog_resign_stage.findViewById(R.id.txt_resign_date);
	 	    TextView txt_resign_reason = (TextView) dialog_resign_stage.findViewById(R.id.txt_resign_reason); 
	 		TextView txt_last_working_date = (TextView) dialog_resign_stage.findViewById(R.id.txt_last_working_date); 
	 		
	 		
	 		txt_resign_name.setTypeface(typeface_bold);
	 		txt_resign_date.setTypeface(typeface); 
	 		txt_resign_reason.setTypeface(typeface);
	 		txt_last_working_date.setTypeface(typeface);
	 		
	 		txt_resign_name.setText(kusername);
	 		
	 		if(date_of_resignation != null && date_of_resignation.length() != 0) {
	 			txt_resign_date.setText(date_of_resignation);
	 		}else {
	 			txt_resign_date.setText("");
	 		}
	 		if(reason_of_resignation != null && reason_of_resignation.length() != 0) {
	 			txt_resign_reason.setText(reason_of_resignation);
	 		}else {
	 			txt_resign_reason.setText("");
	 		}
	 		 
	 		if(last_working_day != null && last_working_day.length() != 0) {
	 			txt_last_working_date.setText("Last Working "+last_working_day);
	 		}else {
	 			txt_last_working_date.setText("");
	 		}
	 		  
	 		ListView list_resign_stage = (ListView) dialog_resign_stage.findViewById(R.id.list_resign_stage);  
	 		if(rowItem_resignation.size() > 0) {
	 			CustomBaseAdapter adapter = new CustomBaseAdapter(this,
	 					rowItem_resignation);  
	 			list_resign_stage.setAdapter(adapter);
	 		}
	 		Button btn_ok = (Button) dialog_resign_stage.findViewById(R.id.btn_ok);   
	 		btn_ok.setOnClickListener(new View.OnClickListener() { 
	 			public void onClick(View v) {

	 				dialog_resign_stage.cancel();
	 			}
	 		});

	 	  dialog_resign_stage.show();
		} catch (Exception e) {}
	  }
	
	/**
	 * Loads the profile, downloads the document images, fills the screen and stores the result in
	 * the session.
	 */
	private class profile extends AsyncTask<Void, Void, Void> {
	 	@Override
	         protected void onPreExecute() {
	         	prgDialog.show();
	         }

	         @Override
	         protected Void doInBackground(Void... voids) {
	         	
	         	try{ 
	             String url;
	             if(khostname.equals("203.0.113.10/retailer_tracking")) {
	            	 url = "http://203.0.113.10/retailer_tracking/app_services/view_profile.php";
	             }else {
	        	 url = protocol+":"+"//www."+server_domain+"/myaccount/app_services/view_profile.php";
	             }
	         Map<String, String> params = new HashMap<String, String>();
	         
	         params.put("client_recid", kclientid);
	         params.put("user_recid", kuserid);
	         
	         System.out.println("nameValuePairsnameValuePairs="+params);
	         
	          String result = APINetworkUtils.makePostRequest(url,params);
	          
	         System.out.println("response===" + result);
	         try {
	         // Fields are assigned in order and getString throws on a missing key, so a reply
	         // lacking a later key leaves the earlier fields set, skips the rest and all document
	         // downloads, and onPostExecute still runs its display branch.
	         JSONObject jsonRootObject = new JSONObject(result);
	         empname = jsonRootObject.getString("employee_name");
	         empid = jsonRootObject.getString("employee_id");
	         // The photo download has its own try, so a bad or missing URL only leaves bmp null.
	         try {
	         URL2 = jsonRootObject.getString("profile_pic_path");
	         URL imageUrl = new URL(URL2);
		    	InputStream is = imageUrl.openStream();
		    	 bmp = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         mobile = jsonRootObject.getString("mobilenumber");
	         emailid = jsonRootObject.getString("emailid");
	         isd = jsonRootObject.getString("isd_code");  
	         vericode = jsonRootObject.getString("mobile_verify");  
	         pancard_number = jsonRootObject.getString("pancard_number");
	         id_number = jsonRootObject.getString("id_number");  
	         driving_license = jsonRootObject.getString("driving_license");  
	         bank_name = jsonRootObject.getString("bank_name");
	         account_number = jsonRootObject.getString("account_number");
	         account_holder_name = jsonRootObject.getString("account_holder_name");
	         account_ifsc = jsonRootObject.getString("account_ifsc");
	         account_type = jsonRootObject.getString("account_type");
	         pancard_image_first = jsonRootObject.getString("pancard_image_first");
	         pancard_image_second = jsonRootObject.getString("pancard_image_second");
	          
	         id_image_first = jsonRootObject.getString("id_image_first");
	         id_image_second = jsonRootObject.getString("id_image_second");
	         
	         id_image_first = jsonRootObject.getString("id_image_first");
	         id_image_second = jsonRootObject.getString("id_image_second");
	         
	         driving_image_first = jsonRootObject.getString("driving_image_first");
	         driving_image_second = jsonRootObject.getString("driving_image_second");
	         
	         cancelled_cheque_copy = jsonRootObject.getString("cancelled_cheque_copy");
	         
	         resignation_department_approval = jsonRootObject.getString("resignation_department_approval");
	         resignation_update_on = jsonRootObject.getString("resignation_update_on");
	         reporting_manager_name = jsonRootObject.getString("reporting_manager_name");

	         // Each document image is fetched over its own stream in a separate try, so one
	         // failing URL does not stop the others; the downloads run one after another on the
	         // task's thread.
	         try {
	         URL imageUrl = new URL(driving_image_first);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_driving_image_first = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         try {
	         URL imageUrl = new URL(driving_image_second);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_driving_image_second = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         try {
	         URL imageUrl = new URL(pancard_image_first);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_pan_img1 = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         try {
	         URL imageUrl = new URL(pancard_image_second);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_pan_img2 = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         try {
	         URL imageUrl = new URL(id_image_first);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_id_img1 = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         try {
	         URL imageUrl = new URL(id_image_second);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_id_img2 = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         try {
	         URL imageUrl = new URL(cancelled_cheque_copy);
		    	InputStream is = imageUrl.openStream();
		    	 bmp_cancelled_cheque_copy = BitmapFactory.decodeStream(is);
		    	 is.close();
	         }catch(Exception ex) {}
	         
	         } catch (JSONException e) {
	         	prgDialog.dismiss();
	         }
	         }catch(Exception ex){

	         	// Any non-JSON failure marks empname as "server", which onPostExecute turns into
	         	// the server-error alert.
	         	prgDialog.dismiss();
	         	empname = "server";

	         }
	         return null;
	         }

	         @Override
	         protected void onPostExecute(Void result) {
	         	prgDialog.dismiss();
	         	
	         	 System.out.println("fsdf="+empname);
	         	if ("timeout".equals(empname)) {
	         		showtimeoutalert();
	         	}else if ("server".equals(empname)) {
	         		servererroralert();
	         	} else {
	         		
	         		// Missing values are shown as NOT AVAILABLE.
	         		if (empname != null)
	     			txtempname.setText(empname);
	     			else 
	     				txtempname.setText("NOT AVAILABLE");
	         		
	         		if (emailid != null)
	     			txtemail.setText(emailid);
	     			else 
	     				txtemail.setText("NOT AVAILABLE");
	     			 
	         		if (empid != null)
	     			txtempid.setText(empid);
	     			else 
	     				txtempid.setText("NOT AVAILABLE");
	         		
	         		if (mobile != null)
	     			txtmobile.setText(mobile);
	     			else 
	     				txtmobile.setText("NOT AVAILABLE");
	         		
	         		if (isd != null)
	     			txtisd.setText(isd);
	     			else 
	     				txtisd.setText("NOT AVAILABLE"); 
	         		
	         		// For each downloaded image the bitmap is shown, Base64-encoded for the
	         		// session and separately compressed to PNG bytes that the thumbnail's click
	         		// hands to ViewImage. The profile photo also hides the placeholder image and
	         		// takes over the listener set in onCreate.
	         		if(bmp != null)
	    	         {
	         			 imageView_profile.setImageBitmap(bmp);
						 imageView_profile.setVisibility(View.VISIBLE);
						 img.setVisibility(View.GONE);
	    	          pic = encodeTobase64(bmp);
	    	          
	    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
			            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
			            final byte[] byteArray = stream.toByteArray();
			            System.out.println("in first"); 
		            	imageView_profile.setOnClickListener(new View.OnClickListener() {
							 public void onClick(View v) {
			                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
			                  intent.putExtra("picture", byteArray);
				              startActivity(intent);
							 }
						 });
	    	          
	    	         }
	         		if(bmp_pan_img1 != null)
		    	         {
		         			 
		         			img_pancard_view.setImageBitmap(bmp_pan_img1);
		    	          pic_pancard1 = encodeTobase64(bmp_pan_img1);
		    	          
		    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
				            bmp_pan_img1.compress(Bitmap.CompressFormat.PNG, 100, stream);
				            final byte[] byteArray = stream.toByteArray();
				            System.out.println("in first"); 
			                img_pancard_view.setOnClickListener(new View.OnClickListener() {
								 public void onClick(View v) {
				                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
				                  intent.putExtra("picture", byteArray);
					              startActivity(intent);
								 }
							 });
		    	          
		    	         }
	         		
	         		if(bmp_pan_img2 != null)
		    	         {
		         			img_pancard_view2.setImageBitmap(bmp_pan_img2);
		    	          pic_pancard2 = encodeTobase64(bmp_pan_img2);
		    	          
		    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
				            bmp_pan_img2.compress(Bitmap.CompressFormat.PNG, 100, stream);
				            final byte[] byteArray = stream.toByteArray();
				            System.out.println("in first"); 
			                img_pancard_view2.setOnClickListener(new View.OnClickListener() {
								 public void onClick(View v) {
				                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
				                  intent.putExtra("picture", byteArray);
					              startActivity(intent);
								 }
							 });
		    	         }
	         		
	         		if(bmp_id_img1 != null)
		    	         {
		         			img_id_view1.setImageBitmap(bmp_id_img1);
		    	          pic_id1 = encodeTobase64(bmp_id_img1);
		    	          
		    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
				            bmp_id_img1.compress(Bitmap.CompressFormat.PNG, 100, stream);
				            final byte[] byteArray = stream.toByteArray();
				            System.out.println("in first"); 
			                img_id_view1.setOnClickListener(new View.OnClickListener() {
								 public void onClick(View v) {
				                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
				                  intent.putExtra("picture", byteArray);
					              startActivity(intent);
								 }
							 });
		    	          
		    	         }
	         		
	         		if(bmp_id_img2 != null)
		    	         {
		         			img_id_view2.setImageBitmap(bmp_id_img2);
		    	          pic_id2 = encodeTobase64(bmp_id_img2);
		    	          
		    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
				            bmp_id_img2.compress(Bitmap.CompressFormat.PNG, 100, stream);
				            final byte[] byteArray = stream.toByteArray();
				            System.out.println("in first"); 
		            	img_id_view2.setOnClickListener(new View.OnClickListener() {
							 public void onClick(View v) {
			                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
			                  intent.putExtra("picture", byteArray);
				              startActivity(intent);
							 }
						 });
		    	          
		    	         }
	         		
	     			if(bmp_driving_image_first != null)
	    	         {
	         			driveing_img_id_view1.setImageBitmap(bmp_driving_image_first);
	    	          pic_driving1 = encodeTobase64(bmp_driving_image_first);
	    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
			            bmp_driving_image_first.compress(Bitmap.CompressFormat.PNG, 100, stream);
			            final byte[] byteArray = stream.toByteArray();
			            System.out.println("in first");  
		                driveing_img_id_view1.setOnClickListener(new View.OnClickListener() {
							 public void onClick(View v) {
			                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
			                  intent.putExtra("picture", byteArray);
				              startActivity(intent);
							 }
						 });
	    	          
	    	          
	    	         }
	     			if(bmp_driving_image_second != null)
	    	         {
	     				driveing_img_id_view2.setImageBitmap(bmp_driving_image_second);
	    	            pic_driving2 = encodeTobase64(bmp_driving_image_second);
	    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
			            bmp_driving_image_second.compress(Bitmap.CompressFormat.PNG, 100, stream);
			            final byte[] byteArray = stream.toByteArray();
			            System.out.println("in first");  
		                driveing_img_id_view2.setOnClickListener(new View.OnClickListener() {
							 public void onClick(View v) {
			                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
			                  intent.putExtra("picture", byteArray);
				              startActivity(intent);
							 }
						 });
	    	          
	    	         }
		         		// The cheque copy is shown and viewable but not Base64-encoded, so it is
		         		// the one image not passed to the session.
		         		if(bmp_cancelled_cheque_copy != null)
		    	         {
		    	          
		    	         	img_cancel_cheque.setImageBitmap(bmp_cancelled_cheque_copy);
		    	          ByteArrayOutputStream stream = new ByteArrayOutputStream();
				            bmp_cancelled_cheque_copy.compress(Bitmap.CompressFormat.PNG, 100, stream);
				            final byte[] byteArray = stream.toByteArray();
				            System.out.println("in first");  
				            img_cancel_cheque.setOnClickListener(new View.OnClickListener() {
								 public void onClick(View v) {
				                  Intent intent = new Intent(ProfileActivity.this, ViewImage.class);
				                  intent.putExtra("picture", byteArray);
					              startActivity(intent);
								 }
							 });
		    	          
		    	         }
	         		
	         		// vericode "1" shows the verified icon; "0" only reveals the Verify Now link;
	         		// any other value, including null, hides both and shows the not-verified icon.
	         		if("1".equals(vericode))
	     			{
	     			imgveri.setVisibility(View.VISIBLE);
	     			image_not_verified.setVisibility(View.GONE);
	     			}else if("0".equals(vericode))
	     			{
	     			txtveri.setVisibility(View.VISIBLE);
	     			}else
	     			{
	     			imgveri.setVisibility(View.GONE);
	     			txtveri.setVisibility(View.GONE);
	     			image_not_verified.setVisibility(View.VISIBLE);
	     			}
	         		
	         		// Identity and bank values equal to the text "null" are treated like a missing
	         		// value and shown as ---. account_type is passed to the session but not
	         		// displayed.
	         		if(pancard_number != null && !pancard_number.equals("null")) {
	         			text_pancard_value.setText(pancard_number);
	         		}else{
	         			text_pancard_value.setText("---");
	         		}
	         		if(id_number != null && !id_number.equals("null")) {
	         			text_id_number.setText(id_number);
	         		}else{
	         			text_id_number.setText("---");
	         		}   
	         		if(driving_license != null && !driving_license.equals("null")) {
	         			text_driving_id_number.setText(driving_license);
	         		}else{
	         			text_driving_id_number.setText("---");
	         		}   
	         		if(account_holder_name != null && !account_holder_name.equals("null")) {
	         			text_holder_name_v.setText(account_holder_name);
	         		}else{
	         			text_holder_name_v.setText("---");
	         		}   
	         		if(account_number != null && !account_number.equals("null")) {
	         			text_account_number.setText(account_number);
	         		}else{
	         			text_account_number.setText("---");
	         		}   
	         		if(account_ifsc != null && !account_ifsc.equals("null")) {
	         			text_ifsc_value.setText(account_ifsc);
	         		}else{
	         			text_ifsc_value.setText("---");
	         		}  
	         		if(bank_name != null && !bank_name.equals("null")) {
	         			text_bank_v.setText(bank_name);
	         		}else{
	         			text_bank_v.setText("---");
	         		}
	         		
	         		// Approval codes 0, 1 and 2 prefix the update time with Pending, Approved or
	         		// Disapproved; another non-empty code or a null time leaves the label as the
	         		// layout set it. Any non-empty code also stops the resign link from opening
	         		// the form.
	         		if(resignation_department_approval != null && !resignation_department_approval.equals("")) {
	         			if(resignation_department_approval.equals("0")) {
		         			if(resignation_update_on != null) {
		         			text_resigned_update_datetime.setText("Pending "+resignation_update_on);
		         			}
	         			}else if(resignation_department_approval.equals("1")) {
	         				if(resignation_update_on != null) {
			         			text_resigned_update_datetime.setText("Approved "+resignation_update_on);
			         			}
	         			}else if(resignation_department_approval.equals("2")) {
	         				if(resignation_update_on != null) {
			         			text_resigned_update_datetime.setText("Disapproved "+resignation_update_on);
			         			}
	         			}
	         			
	         		}
	         		if(reporting_manager_name != null && !reporting_manager_name.equals("")) {
	         			 text_reporting_manager_name.setText(reporting_manager_name);
	         		}
	         		// Writes the loaded values, including the Base64 images, to the session
	         		// together with the ids read in onCreate.
	         		session.createprofilesession(kclientid, kuserid, khostname,empname,
							empid, mobile, emailid, pic,isd,pancard_number,id_number,bank_name,account_number,account_holder_name,account_ifsc,account_type,pic_pancard1,pic_pancard2,pic_id1,pic_id2,pic_driving1,pic_driving2,driving_license);
	         	} 
	         	
	         }
	  }
	
	/**
	 * Requests a mobile OTP. On success it hides Verify Now and reveals the OTP entry row; a
	 * failure leaves the screen unchanged and shows no message.
	 */
	private class verification extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
 
				String url;
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
				 url = "http://203.0.113.10/retailer_tracking/app_services/send_mobile_otp.php";
				 }else {
		        	 url = protocol+"://www."+server_domain+"/myaccount/app_services/send_mobile_otp.php";
				 }
				Map<String, String> param = new HashMap<String, String>();
				param.put("client_recid", kclientid);
				param.put("user_recid", kuserid); 
				System.out.println("nameValuePairsnameValuePairs="+param);
				String result2 = APINetworkUtils.makePostRequest(url,param);
				
				try { 
					JSONObject jsonRootObject = new JSONObject(result2);
					// otp is read after status, so a reply without an otp key keeps the new status
					// but leaves otp from any earlier reply, or null.
					statusotp = jsonRootObject.getString("status"); 
					otp = jsonRootObject.getString("otp"); 
				} catch (JSONException e) {
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (Exception ex) {
				Log.e("Error", ex.getMessage());
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// hide keeps the shared progress dialog for reuse, as in the other tasks.
			prgDialog.hide();
			if ("success".equals(statusotp)) {
				txtveri.setVisibility(View.GONE);
				viewotp.setVisibility(View.VISIBLE);
				table.setVisibility(View.VISIBLE);
			}

		}
	}
	
	/**
	 * Posts the typed code so the server can verify the mobile number; success reloads the profile
	 * by starting a new ProfileActivity on top of this one.
	 */
	private class otpsend extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// The code is read from the field when the task runs and kept in the static Code.
				Code = edtotp_mobile.getText().toString();
				String url;
				if(khostname.equals("203.0.113.10/retailer_tracking")) {
				 url = "http://203.0.113.10/retailer_tracking/app_services/verify_mobile.php";
				 }else {
		        	 url = protocol+"://www."+server_domain+"/myaccount/app_services/verify_mobile.php";
				 }

				Map<String, String> param = new HashMap<String, String>();
				param.put("client_recid", kclientid);
				param.put("user_recid", kuserid); 
				// logged before the code is added so the OTP stays out of the log
				System.out.println("nameValuePairsnameValuePairs="+param);
				param.put("otp", Code); 
				
				String result2 = APINetworkUtils.makePostRequest(url,param);

				try {
					JSONObject json_data = new JSONObject(result2);
					statussendotp = json_data.getString("status");
				} catch (JSONException e) {
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}

			} catch (Exception ex) {
				Log.e("Error", ex.getMessage());
				ex.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgDialog.hide();

			// Any other status, or a reply that failed to parse, leaves the screen as it is with
			// no message.
			if ("success".equals(statussendotp)) {
				Intent intent = new Intent(ProfileActivity.this, ProfileActivity.class);
				startActivity(intent);
			}

		}
	}


}
