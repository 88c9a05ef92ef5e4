/*
 * Shows one contact record passed in by intent extras and lets the user dial, email, open the
 * saved map point, capture or view a location or visiting photo, change the mobile number and
 * verify it by one-time code. onCreate reads the server domain and protocol from DatabaseHandler,
 * the ids and colours from SessionManager, then fills the views and wires taps to dialogs, other
 * activities or AsyncTasks. Each task builds a form POST with Apache HttpClient on a background
 * thread, writes its outcome into shared fields such as status, msg or response_result, and
 * onPostExecute picks the alert to show. The OTP and edit tasks read EditTexts that exist only
 * after OtpConfirm or Show_layout has built dialog1, so those dialogs must come first. The photo
 * path runs chequepic, onActivityResult, decodeFile, callgps1 and then SubmitImage, in that order.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.ByteArrayOutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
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

/**
 * Activity behind the contact details screen, built on the app_change_contactdetailes layout; it
 * also implements the Play services LocationListener interface.
 */
public class AppChangeViewDealerDeatiles extends Activity implements
		LocationListener {
	String name;
	TextView editname;
	String designation;
	TextView editdegination;
	String desgination;
	/**
	 * Read from the "code" extra in onCreate.
	 */
	String code;
	String category;
	TextView editphone;
	TextView editmobile;
	/**
	 * Declared with the other contact fields; onCreate fills mobile_number rather than this one.
	 */
	String mobile;
	String phone;
	String email;
	TextView editemail;
	String birthday;
	TextView txtbirth;
	TextView aniversary, gender;
	String aniversaryday;
	TextView editcity1;
	TextView compnynameid;
	String city;
	TextView editaddress1;
	String street;
	String company_name;
	String satate;
	TextView editsatae1;
	TextView text_map;
	String salutation;
	String namesalutation;
	String account_rate;
	String account_owner;
	/**
	 * Raw text returned by view_contact_details.php, or the marker "timeout" or "server" written
	 * on failure; it is static, so the value outlives this instance until the next lookup
	 * overwrites it, and process() reads it rather than its argument.
	 */
	private static String response_result;
	String server_domain, protocol;
	/**
	 * Checked before each photo upload, so no request goes out without a connection.
	 */
	ConnectionDetector cd;
	SessionManager session;
	TextView category_id;
	ImageView imageview_email;
	ImageView imageview_phone;
	TextView text_account_owner, text_account_rate;
	HttpResponse response;
	/**
	 * recid comes from the "recid" extra and is sent as contact_recid by the OTP tasks, while the
	 * image, lookup and edit tasks send dealer_id instead; otp holds the code the send-OTP service
	 * returns on success.
	 */
	String msg, recid, otp;
	Dialog dialog1;
	/**
	 * Outcome text shared by SubmitImage, SendOtpwebservice, OtpVerification and Editcontact; each
	 * onPostExecute branches on whatever the last writer stored.
	 */
	String status;
	/**
	 * Client id, user id and host name from the visit session; khostname is the base for the OTP
	 * and mobile-edit URLs, while the photo and lookup URLs use server_domain.
	 */
	String kclientid, kuserid, khostname, ktyperecid;
	ProgressDialog prgDialog;
	/**
	 * Raw reply of the photo upload, kept only so it can be parsed into status and msg.
	 */
	private static String dealerresult;
	ImageView imageview_phone_call;
	ImageView imageview_mobile_call;
	ImageView imageview_email_send;
	/**
	 * Label for the field being edited, used for the edit dialog title ("Update " + label) and for
	 * its input hint.
	 */
	String edit_varible_name;
	ImageView edit_mobile_number;
	/**
	 * Input of the edit dialog; it exists only after Show_layout has run, and Editcontact reads
	 * it.
	 */
	EditText edittext_editConatact;
	/**
	 * Code input of the OTP dialog; it exists only after OtpConfirm has run, and OtpVerification
	 * reads it.
	 */
	EditText edtotp;
	TextView text_verify;
	String result;
	String mobile_verify_bit;
	RelativeLayout relativeLayout_bottomlayout;
	/**
	 * httpclient, httppost and nameValuePairs are reused by every task, so two tasks running at
	 * once would overwrite each other's request objects.
	 */
	HttpClient httpclient;
	String first_name, last_name, mobile_number, phone_number;
	HttpPost httppost;
	String dealer_id;
	List<NameValuePair> nameValuePairs;
	TextView btn_visiting;
	TextView btn_location;
	String actionbarcolor, actionbartext_color;
	/**
	 * Two choices offered by showAlertgps.
	 */
	final CharSequence[] items = { "Location Photo", "Visiting  Photo" };
	AlertDialog levelDialog;
	TextView plus_button, plusbuttonup, plus_button3;
	/**
	 * kproductgroupname is shown in the grop1 header; field_name is set with edit_varible_name by
	 * the field click handlers.
	 */
	String kproductcategory, kproductgroupname, kproductsub, field_name;
	TextView editcountry1, editpincode1, editremarks1, editcotegry, editgroup,
			editsubcategry, textadress1, plus_button1;
	TextView editsatae2, editsatae3, editsatae4, editcity2, editcity3,
			editcity4, editcountry2, editcountry3, editcountry4;
	TextView	editpincode2, editpincode3, editpincode4, editremarks2,
			editremarks3, editremarks4;
	TextView	editaddress2, editaddress3, editaddress4;
	String sub_category, subcategry, group, typ, locationpic;
	int flag;
	/**
	 * Request code for the camera capture started in chequepic and matched again in
	 * onActivityResult.
	 */
	private static final int PICK_LOCATION = 1;
	Uri imageUri;
	/**
	 * picture_type is "location" or "visiting" and decides both the upload's picture_type value
	 * and which button turns green after success; visiting_image and location_image hold "NA"
	 * while no photo exists.
	 */
	String picture_type, visiting_image, location_image;
	/**
	 * Base64 text of the last decoded photo, written by decodeFile and posted by SubmitImage as
	 * "picture".
	 */
	private static String takeofficepic;
	private Bitmap bitmap;
	/**
	 * Saved coordinates from the extras; "NA" in both hides the map link, and text_map parses them
	 * as doubles.
	 */
	String gpslat, gpslongitude;
	private long UPDATE_INTERVAL = 30000;  /* 30 secs */
	private long FASTEST_INTERVAL = 6000; /* 6 secs */
	private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	String user_recid, contact_recid, client_recid;

	/**
	 * Builds the screen in a fixed order: server settings first, then session values, then views
	 * and listeners, and last the intent extras that fill the views and pick which buttons show.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_change_contactdetailes);
		// Created here because callgps1 asks this client for the last known location after a photo
		// is taken.
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		cd = new ConnectionDetector(getApplicationContext());
		// One non-cancelable progress dialog is shared by all tasks; each onPreExecute shows it
		// and the error paths or onPostExecute close it.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		// dbHandler is the field initialised further down; field initialisers run when the
		// activity object is built, so it is ready before onCreate.
		ArrayList<ArchiveReportItem> login_data = dbHandler
				.get_webservice_name();
		// Only the first stored row supplies the domain and protocol; an exception while reading
		// it is swallowed and leaves the fields null.
		if (login_data.size() > 0) {
			System.out.println("loginsize==" + login_data.size());
			try {
				server_domain = login_data.get(0).getServer_domain();
				protocol = login_data.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);
			} catch (Exception e) {
			}

		}
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "renvonor.in";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		session = new SessionManager(getApplicationContext());
		// Every value below is looked up by key and may be null if the session never stored it.
		HashMap<String, String> user1 = session.getvisitdetails();
		kclientid = user1.get("kclientid");

		kuserid = user1.get("kuserid");
		khostname = user1.get("khostname");
		kproductgroupname = user1.get("kproductgroupdisplayname");
		System.out.println("kproductgroupname" + kproductgroupname);
		kproductcategory = user1.get("kproductcategorygroupdisplayname");

		String companyname = user1.get("compnychekin");

		System.out.println("companyname" + companyname);
		kproductsub = user1.get("kproductsubcategorydisplayname");
		// These must hold colours Color.parseColor accepts, such as "#RRGGBB"; parseColor throws
		// on null or an unknown value.
		actionbarcolor = user1.get("actionbarcolor");
		actionbartext_color = user1.get("actionbartextcolor");

		TextView grop1 = (TextView) findViewById(R.id.grop1);
		grop1.setText(kproductgroupname);

		// plus_button and plusbuttonup work as a pair: one shows the second address block and
		// swaps to the other, which hides it again.
		plus_button = (TextView) findViewById(R.id.plusbutton1);
		plusbuttonup = (TextView) findViewById(R.id.plusbuttonup);
		textadress1 = (TextView) findViewById(R.id.textadress1);

		btn_location = (TextView) findViewById(R.id.btn_location);
		btn_visiting = (TextView) findViewById(R.id.btn_visiting);
		text_verify = (TextView) findViewById(R.id.verify_id);
		text_map = (TextView) findViewById(R.id.map_id);

		relativeLayout_bottomlayout = (RelativeLayout) findViewById(R.id.bottomlayout);
		final RelativeLayout relativeveadress1 = (RelativeLayout) findViewById(R.id.realtioveadress1);
		imageview_mobile_call = (ImageView) findViewById(R.id.mobilecallicon);
		imageview_phone_call = (ImageView) findViewById(R.id.callicon);
		imageview_email_send = (ImageView) findViewById(R.id.mailicon);
		edit_mobile_number = (ImageView) findViewById(R.id.edit_mobile_number);

		// Expands the second address block and swaps the visible toggle.
		plus_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {


				relativeveadress1.setVisibility(View.VISIBLE);
				plusbuttonup.setVisibility(View.VISIBLE);
				plus_button.setVisibility(View.GONE);

			}
		});

		// Collapses the second address block and restores the expand toggle.
		plusbuttonup.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				relativeveadress1.setVisibility(View.GONE);
				plusbuttonup.setVisibility(View.GONE);
				plus_button.setVisibility(View.VISIBLE);
			}
		});

		/* plusbutton Ending */

		editname = (TextView) findViewById(R.id.nameid);
		editemail = (TextView) findViewById(R.id.email);
		editdegination = (TextView) findViewById(R.id.degid);
		editmobile = (TextView) findViewById(R.id.mobileiddd);
		editphone = (TextView) findViewById(R.id.Phoneidd);
		editgroup = (TextView) findViewById(R.id.groupid);
		editsubcategry = (TextView) findViewById(R.id.sub);
		txtbirth = (TextView) findViewById(R.id.birthid);
		category_id = (TextView) findViewById(R.id.category_id);
		text_account_rate = (TextView) findViewById(R.id.account_id);
		text_account_owner = (TextView) findViewById(R.id.account_owner);

		editaddress1 = (TextView) findViewById(R.id.adress1id);
		editcity1 = (TextView) findViewById(R.id.cityid);
		editsatae1 = (TextView) findViewById(R.id.stateid);
		editcountry1 = (TextView) findViewById(R.id.countyid);
		editpincode1 = (TextView) findViewById(R.id.pincodeid);
		editremarks1 = (TextView) findViewById(R.id.remarksid);
		compnynameid = (TextView) findViewById(R.id.compnynameid);

		imageview_email = (ImageView) findViewById(R.id.imageView);
		imageview_phone = (ImageView) findViewById(R.id.imageView2);
		// The title is wrapped in a font tag so Html.fromHtml paints it in the session text
		// colour.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + actionbartext_color + ">"
						+ " Contact Details" + "</font>"));

		compnynameid.setText(companyname);
		// Tapping the address, name, company, ads code, ads name or email only records the label
		// and field key; no dialog opens for these.
		editaddress1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				edit_varible_name = "Address";
				field_name = "address";


			}
		});

		editname.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				edit_varible_name = "Contact Name";
				field_name = "contact_name";

			}
		});

		compnynameid.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				edit_varible_name = "Company Name";
				field_name = "compnyname";

			}
		});

		text_account_rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_varible_name = "Ads Code";
				field_name = "ads_code";

			}
		});
		text_account_owner.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_varible_name = "Ads Name";
				field_name = "ads_name";
			}
		});
		editemail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_varible_name = "Email";
				field_name = "email";
			}
		});
		// Phone taps open the same edit dialog as the mobile edit icon; its confirm button runs
		// Editcontact.
		editphone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_varible_name = "Phone Number";
				field_name = "phone";
				Show_layout();
			}
		});
		imageview_phone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_varible_name = "Phone";
				field_name = "phone";
				Show_layout();
			}
		});

		// Starts the send-OTP request; on success the OTP entry dialog follows.
		text_verify.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				new SendOtpwebservice().execute();
			}
		});

		// Opens the edit dialog for the mobile number; field_name keeps whatever an earlier tap
		// set.
		edit_mobile_number.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_varible_name = "Mobile Number";
				Show_layout();
			}
		});
		// With no location photo ("NA") opens the capture screen for this dealer; otherwise
		// fetches the contact details and process() opens the stored image.
		btn_location.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				picture_type = "location";
				// location_image comes from the extras and must not be null here, since equals is
				// called on it.
				if (location_image.equals("NA")) {
					picture_type = "location";
					Intent intent = new Intent(AppChangeViewDealerDeatiles.this,
							AppChangeContactTakeImage.class);
					intent.putExtra("picture_type", picture_type);
					intent.putExtra("dealer_id", dealer_id);
					startActivity(intent);
				} else {
					new WebserviceViewConatact().execute();
				}
			}
		});
		// Same choice as the location button, for the visiting photo.
		btn_visiting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				picture_type = "visiting";
				if (visiting_image.equals("NA")) {

					picture_type = "visiting";
					Intent intent = new Intent(AppChangeViewDealerDeatiles.this,
							AppChangeContactTakeImage.class);
					intent.putExtra("picture_type", picture_type);
					intent.putExtra("dealer_id", dealer_id);
					startActivity(intent);

				} else {
					new WebserviceViewConatact().execute();
				}

			}
		});

		// Opens a map app at the saved point, e.g. 12.5 and 77.25 become
		// "geo:12.500000,77.250000"; Locale.ENGLISH keeps the decimal point a dot, and an "NA" or
		// other non-numeric value makes parseDouble throw, which is caught so the tap does
		// nothing.
		text_map.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					double latitude = Double.parseDouble(gpslat);
					double longitude = Double.parseDouble(gpslongitude);
					System.out.println("latitude==:::" + latitude);
					System.out.println("longitude==:::" + longitude);
					String uuu = String.format(Locale.ENGLISH, "geo:%f,%f", latitude,
							longitude);
					Intent intent = new Intent(
							android.content.Intent.ACTION_VIEW,
							Uri.parse(uuu));
					startActivity(intent);

				} catch (Exception e) {
				}

			}
		});

		// Every extra used with equals below (visiting_image, location_image, gpslat,
		// gpslongitude, phone_number, mobile_number, mobile_verify_bit) must be present or
		// onCreate throws.
		Intent in = getIntent();
		recid = in.getStringExtra("recid");
		company_name = in.getStringExtra("company_name");
		first_name = in.getStringExtra("first_name");
		last_name = in.getStringExtra("last_name");
		phone_number = in.getStringExtra("phone_number");
		mobile_number = in.getStringExtra("mobile_number");
		email = in.getStringExtra("email");
		city = in.getStringExtra("city");
		street = in.getStringExtra("street");
		satate = in.getStringExtra("satate");
		desgination = in.getStringExtra("desgination");
		code = in.getStringExtra("code");
		category = in.getStringExtra("category");
		sub_category = in.getStringExtra("sub_category");
		account_rate = in.getStringExtra("account_rate");
		account_owner = in.getStringExtra("account_owner");
		gpslat = in.getStringExtra("gpslat");
		gpslongitude = in.getStringExtra("gpslongitude");
		dealer_id = in.getStringExtra("dealer_id");
		visiting_image = in.getStringExtra("visiting_image");
		location_image = in.getStringExtra("location_image");
		mobile_verify_bit = in.getStringExtra("mobile_verify_bit");
		System.out.println("gpslatgpslat" + visiting_image);
		System.out.println("gpslongitude" + location_image);

		// Red marks a missing photo and green a stored one; SubmitImage turns a button green after
		// a successful upload.
		if (visiting_image.equals("NA")) {
			btn_visiting.setBackgroundColor(Color.parseColor("#F44336"));

		} else {
			btn_visiting.setBackgroundColor(Color.parseColor("#00E676"));
		}
		if (location_image.equals("NA")) {

			btn_location.setBackgroundColor(Color.parseColor("#F44336"));
		} else {
			btn_location.setBackgroundColor(Color.parseColor("#00E676"));
		}

		editname.setText(first_name);
		editemail.setText(email);
		editdegination.setText(desgination);
		category_id.setText(category);
		editaddress1.setText(street);

		editsatae1.setText(satate);
		editcity1.setText(city);
		compnynameid.setText(company_name);
		text_account_rate.setText(account_rate);
		text_account_owner.setText(account_owner);

		// Both branches show the bottom bar and both photo buttons; only the map link depends on
		// the coordinates, and it shows unless both are "NA".
		if (gpslat.equals("NA") && gpslongitude.equals("NA")) {
			relativeLayout_bottomlayout.setVisibility(View.VISIBLE);
			btn_location.setVisibility(View.VISIBLE);
			btn_visiting.setVisibility(View.VISIBLE);
			text_map.setVisibility(View.GONE);
		} else {
			relativeLayout_bottomlayout.setVisibility(View.VISIBLE);
			btn_location.setVisibility(View.VISIBLE);
			btn_visiting.setVisibility(View.VISIBLE);
			text_map.setVisibility(View.VISIBLE);
		}
		// A missing phone hides the dial icon and leaves the phone text as the layout set it.
		if (phone_number.equals("NA")) {

			imageview_phone_call.setVisibility(View.GONE);

		} else {
			imageview_phone_call.setVisibility(View.VISIBLE);
			System.out.println("elseeeee");
			editphone.setText(phone_number);
		}
		// No mobile number: no dial or verify, only the edit icon. With a number, "1" in
		// mobile_verify_bit means verified and hides verify and edit; any other value shows verify
		// and edit and leaves the dial icon at its layout visibility.
		if (mobile_number.equals("NA")) {
			imageview_mobile_call.setVisibility(View.GONE);
			text_verify.setVisibility(View.GONE);
			edit_mobile_number.setVisibility(View.VISIBLE);

		} else {
			if (mobile_verify_bit.equals("1")) {
				imageview_mobile_call.setVisibility(View.VISIBLE);
				text_verify.setVisibility(View.GONE);
				edit_mobile_number.setVisibility(View.GONE);
			} else {
				text_verify.setVisibility(View.VISIBLE);
				edit_mobile_number.setVisibility(View.VISIBLE);
			}
			editmobile.setText(mobile_number);
			System.out.println("elseeeee");
		}

		// Sends the contact's address to an email app through the system chooser, with a
		// placeholder subject and body.
		imageview_email_send.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { email });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"subject");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						"mail body");
				startActivity(Intent.createChooser(emailIntent, ""));
			}
		});

		// ACTION_DIAL only fills the dialer, so no call permission is needed.
		imageview_mobile_call.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent dialIntent = new Intent(Intent.ACTION_DIAL);
				dialIntent.setData(Uri.parse("tel:" + mobile_number));
				startActivity(dialIntent);
			}
		});

		imageview_phone_call.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent dialIntent = new Intent(Intent.ACTION_DIAL);
				dialIntent.setData(Uri.parse("tel:" + phone_number));
				startActivity(dialIntent);
			}
		});

	}

	/**
	 * Shown when a request hits the 10 second connect or read timeout.
	 */
	public void showtimeoutalert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		builder.show();

	}

	/**
	 * Shown for any other request failure, including a non-2xx reply or unparsable JSON.
	 */
	public void servererroralert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		builder.show();

	}

	/**
	 * Shown for statuses the upload does not recognise; its message is empty.
	 */
	public void showFailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html.fromHtml(""));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		builder.show();

	}



	/**
	 * Initialised with the object, before onCreate runs, so the server settings query can use it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	/**
	 * Single-choice picker over items; choosing either entry only dismisses it.
	 */
	public void showAlertgps() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select from");
		builder.setSingleChoiceItems(items, -1,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						levelDialog.dismiss();

					}
				});
		levelDialog = builder.create();
		levelDialog.show();

	}

	/**
	 * Inserts an empty MediaStore row to get a content Uri and asks the camera to write there; the
	 * Uri is kept in imageUri because onActivityResult reads that rather than the returned intent.
	 */
	public void chequepic() {
		final ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION,
				"Image capture by camera");
		imageUri = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.putExtra("android.intent.extra.videoQuality", 1);
		startActivityForResult(intent, PICK_LOCATION);
	}

	/**
	 * Only PICK_LOCATION results are handled; on success the path of imageUri is resolved and
	 * decoded, which goes on to upload the photo.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri selectedImageUri = null;

		if (requestCode == PICK_LOCATION) {
			String selectedImagePath = null;
			if (resultCode == RESULT_OK) {
				selectedImageUri = imageUri;

				if (selectedImageUri != null) {
					try {

						// Raw Uri path, used only when the media store lookup gives no file path.
						String filemanagerstring = selectedImageUri.getPath();

						System.out.println("filemanagerstring"
								+ filemanagerstring);

						selectedImagePath = getPath(selectedImageUri);

						System.out.println("selectedImagePath"
								+ selectedImagePath);

						if (selectedImagePath != null) {
							System.out.println("filePath" + selectedImagePath);
						} else if (filemanagerstring != null) {
							selectedImagePath = filemanagerstring;
							System.out.println("filePath==" + selectedImagePath);
						} else {
							Toast.makeText(getApplicationContext(),
									"Unknown path", Toast.LENGTH_LONG).show();
							Log.e("Bitmap", "Unknown path");
						}

						// With no usable path the bitmap is cleared and nothing is uploaded.
						if (selectedImagePath != null) {
							decodeFile(selectedImagePath);
						} else {
							bitmap = null;
						}
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								"Internal error", Toast.LENGTH_LONG).show();
						Log.e(e.getClass().getName(), e.getMessage(), e);
					}
				}
			} else {
				if (resultCode == RESULT_CANCELED) {
					// User cancelled the image capture
					Toast.makeText(this, "Picture was not taken",
							Toast.LENGTH_SHORT).show();
				} else {
					// Image capture failed, advise user
					Toast.makeText(this, "Picture was not taken",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * Looks up the DATA column of the Uri's first row to get a file path; returns null when the
	 * query yields no cursor.
	 */
	public String getPath(Uri uri) {
		// try to retrieve the image from the media store
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		}
		return null;
	}

	/**
	 * Decodes the photo in two passes: bounds only to learn the size, then a subsampled decode,
	 * and passes the Base64 result on to the location step.
	 */
	public void decodeFile(String filePath) {

		// Decode image size
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(filePath, o);

		// The new size we want to scale to
		final int REQUIRED_SIZE = 1024;

		// Find the correct scale value. It should be the power of 2.
		int width_tmp = o.outWidth, height_tmp = o.outHeight;
		// Halves both sides until each is under 1024, doubling scale each time; e.g. 4000x3000
		// goes to 2000x1500 (scale 2) then 1000x750 (scale 4). Unreadable files report -1 sizes
		// and stop at scale 1.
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
		// inSampleSize 4 makes the decoder keep every fourth pixel in each direction, so the
		// 4000x3000 example loads at about 1000x750.
		o2.inSampleSize = scale;

		// Stored in the static field so SubmitImage can send it after the location lookup.
		takeofficepic = encodeTobase64(BitmapFactory.decodeFile(filePath, o2));

		callgps1();

	}

	/**
	 * Compresses to PNG, which is lossless, so the quality value has no effect, then
	 * Base64-encodes the bytes; Base64.DEFAULT breaks the output into lines.
	 */
	public static String encodeTobase64(Bitmap image) {
		Bitmap immagex = image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

		return imageEncoded;
	}

	/**
	 * Fills lat and longe from the best available source, then uploads. With no provider on, only
	 * the settings prompt shows and nothing is sent.
	 */
	public void callgps1() {

		locationManager = (LocationManager) this
				.getSystemService(LOCATION_SERVICE);
		// getting GPS status
		isGPSEnabled = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();
		} else {
			this.canGetLocation = true;

			// When GPS is on and no location is cached, the fused last location is fetched
			// asynchronously and the upload starts from its success or failure callback; the early
			// return keeps the upload at the end from running twice.
			if (isGPSEnabled) {


				if (location == null) {
					Log.d("GPS Enabled", "GPS Enabled");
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

										if (ActivityCompat.checkSelfPermission(AppChangeViewDealerDeatiles.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AppChangeViewDealerDeatiles.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
											startUpload();
											return;
										}
										android.location.Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
										if (lastKnownLocation != null) {
											latitude = lastKnownLocation.getLatitude();
											longitude = lastKnownLocation.getLongitude();
											lat = String.valueOf(latitude);
											longe = String.valueOf(longitude);
										}

									}
									startUpload();
								}
							})
							.addOnFailureListener(this, new OnFailureListener() {
								@Override
								public void onFailure(Exception e) {
									startUpload();
								}
							});
					return;
				}

			} else {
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
			// Reached for the network path, and for the GPS path when location was already cached
			// from an earlier network lookup.
			isInternetPresent = cd.isConnectingToInternet();
			if (isInternetPresent) {
				new SubmitImage().execute();
			}

		}

	}

	/**
	 * Uploads only when a connection exists; offline, nothing happens and no message shows.
	 */
	private void startUpload() {
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			new SubmitImage().execute();
		}
	}

	/**
	 * Posts the photo, its coordinates, picture type and the client, user and contact ids to
	 * update_contact_image.php and reports the JSON status.
	 */
	private class SubmitImage extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// 10 seconds to connect and 10 seconds of read silence before a timeout exception.
				int timeoutConnection = 10000;
				int timeoutSocket = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(protocol
						+ "://www."
						+ server_domain
						+ "/myaccount/" + "app_services/update_contact_image.php");

				// The size only sets the list's starting capacity; seven pairs are added.
				nameValuePairs = new ArrayList<NameValuePair>(2 * 10 + 1);
				nameValuePairs.add(new BasicNameValuePair("clients_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid",
						kuserid));
				nameValuePairs.add(new BasicNameValuePair("contact_list_recid",
						dealer_id));
				nameValuePairs.add(new BasicNameValuePair("image_latitude", lat));
				nameValuePairs
						.add(new BasicNameValuePair("image_longtitude", longe));
				nameValuePairs.add(new BasicNameValuePair("picture_type",
						picture_type));
				nameValuePairs.add(new BasicNameValuePair("picture",
						takeofficepic));

				System.out.println("nameValuePairs" + nameValuePairs);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();

				// BasicResponseHandler throws for HTTP statuses of 300 and above, which the
				// generic catch turns into "server".
				dealerresult = httpclient.execute(httppost, responseHandler)
						.toString();

				System.out.println("dealerresult" + dealerresult);
				// The reply must be JSON with a "status" key; msg is read only on success, and a
				// missing key throws JSONException, which maps to "server".
				try {
					JSONObject jObj = new JSONObject(dealerresult);
					status = jObj.getString("status");
					if (status.equals("success")) {
						msg = jObj.getString("msg");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));

				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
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
		}

		/**
		 * Runs on the UI thread after doInBackground; every path there sets status, so the
		 * branches below see this task's result.
		 */
		protected void onPostExecute(Void unused) {
			// NOTE: You can call UI Element here.

			prgDialog.hide();
			if (status == null && status == "NA" && status == "") {
				showFailed();
			} else {
				if (status.equals("timeout")) {
					showtimeoutalert();
				} else if (status.equals("server")) {
					servererroralert();
				} else if (status.equals("success")) {

					// On OK the matching image field becomes "image" and its button turns green,
					// so the next tap views the photo instead of opening the camera.
					final AlertDialog.Builder alert = new AlertDialog.Builder(
							AppChangeViewDealerDeatiles.this);
					alert.setTitle("Alert ");
					alert.setMessage(msg);
					alert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									if (picture_type.equals("location")) {
										location_image = "image";
										btn_location.setBackgroundColor(Color
												.parseColor("#00E676"));
									} else {
										visiting_image = "image";
										btn_visiting.setBackgroundColor(Color
												.parseColor("#00E676"));

									}

								}
							});

					alert.show();
				} else {

					showFailed();
				}
			}
		}
	}

	/**
	 * Location state used only by callgps1; location caches a network fix so later calls take the
	 * synchronous path.
	 */
	protected LocationManager locationManager;
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	Location location;
	double latitude, longitude;

	/**
	 * Offers the system location settings when neither GPS nor network location is on.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");

		// Setting Dialog Message
		alertDialog
				.setMessage("GPS is not enabled. Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						// NEW_TASK with CLEAR_TASK starts the settings screen as a fresh task.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
					}
				});

		// on pressing cancel button
		alertDialog.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		// Showing Alert Message
		alertDialog.show();
	}

	Boolean isInternetPresent = false;

	/**
	 * Coordinates sent with the photo; they stay null when no fix is found.
	 */
	String lat, longe;

	@Override
	public void onLocationChanged(android.location.Location location) {

	}

	private Location mLastLocation;

	private LocationRequest mLocationRequest;
	FusedLocationProviderClient fusedLocationClient;



	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * Splits the lookup reply on '#' and opens AppChangeViewImage for the photo matching
	 * picture_type, with its user, date, time and coordinates. At least 22 fields are needed: 16
	 * and 17 hold latitude and longitude, 18 the location image, 19 the visiting image, 20 the
	 * time and 21 the date.
	 */
	public void process(String string) {
		try {

			// split drops trailing empty fields, so a reply ending in empty values yields fewer
			// than 22 parts; the index error is caught and showfailed runs.
			String[] parts = response_result.split("#");
			String search_recid = parts[0];
			String user_name = parts[1];
			String subcategory = parts[2];
			String search_string = parts[3];
			String company = parts[4];
			String contact_person = parts[5];
			String phone = parts[6];
			String mobile = parts[7];
			String mail = parts[8];
			String address = parts[9];
			String city = parts[10];
			String pincode = parts[11];
			String state = parts[12];
			String country = parts[13];
			String remarks = parts[14];
			String gpsalt = parts[15];
			String gpslat = parts[16];
			String gpslonge = parts[17];
			String location_image = parts[18];
			String visiting_image = parts[19];
			String image_time = parts[20];
			String image_date = parts[21];

			System.out.println("visiting_image===" + visiting_image);
			System.out.println("location_image===" + location_image);
			// Any picture_type other than "location" opens the visiting image.
			if (picture_type.equals("location")) {

				Intent intent = new Intent(AppChangeViewDealerDeatiles.this,
						AppChangeViewImage.class);
				intent.putExtra("image_path", location_image);
				intent.putExtra("user_name", user_name);
				intent.putExtra("image_date", image_date);
				intent.putExtra("image_time", image_time);
				intent.putExtra("image_latitude", gpslat);
				intent.putExtra("image_longitude", gpslonge);

				startActivity(intent);
			} else {
				Intent intent = new Intent(AppChangeViewDealerDeatiles.this,
						AppChangeViewImage.class);
				intent.putExtra("image_path", visiting_image);
				intent.putExtra("user_name", user_name);
				intent.putExtra("image_date", image_date);
				intent.putExtra("image_time", image_time);
				intent.putExtra("image_latitude", gpslat);
				intent.putExtra("image_longitude", gpslonge);

				startActivity(intent);
			}

		} catch (Exception e) {
			showfailed();
		}
	}

	/**
	 * Shown when the lookup reply cannot be split into the expected fields or is null.
	 */
	public void showfailed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		builder.show();

	}

	/**
	 * Fetches the contact's details from view_contact_details.php and hands the raw text to
	 * process().
	 */
	private class WebserviceViewConatact extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {

			try {

				int timeoutConnection = 10000;
				int timeoutSocket = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(
						protocol
								+ "://www."
								+ server_domain
								+ "/myaccount/" +"app_services/view_contact_details.php");

				// dealer_id goes as contact_recid here, the same id the photo upload uses.
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("contact_recid",
						dealer_id));
				nameValuePairs.add(new BasicNameValuePair("clients_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid",
						kuserid));

				System.out.println("nameValuePairs=" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				System.out.println("response===" + response);

				// The reply is kept as plain '#'-separated text, not parsed as JSON.
				AppChangeViewDealerDeatiles.response_result = response.toString();
				System.out.println("searchresult===" + response_result);

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				response_result = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				response_result = "timeout";
				Log.e("Error=", String.valueOf(e.getMessage()));

				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				response_result = "server";
				Log.e("Error", String.valueOf(e.getMessage()));

				e.printStackTrace();
			}

			return null;
		}

		/**
		 * Error markers and the literal reply "NA" are checked before parsing; "NA" shows nothing
		 * and leaves the screen as is.
		 */
		protected void onPostExecute(Void unused) {
			// NOTE: You can call UI Element here.
			prgDialog.hide();
			System.out.println("searchresultsearchresult=" + response_result);
			if (response_result != null) {
				if ("timeout".equals(response_result)) {
					showtimeoutalert();

				} else if ("server".equals(response_result)) {
					servererroralert();

				} else if ("NA".equals(response_result)) {

				} else {

					process(response_result);

				}
			} else {
				showfailed();
			}
		}
	}


	/**
	 * Shows the server's msg text as the failure reason after a mobile number edit.
	 */
	public void showfailedmobile() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>" + msg + "</font>"));
		builder.setIcon(R.drawable.fail);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		builder.show();

	}

	/**
	 * Asks send_mobile_otp_contact.php to text a code to mobile_number for the contact in recid;
	 * on success the code entry dialog opens.
	 */
	private class SendOtpwebservice extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				int timeoutConnection = 10000;
				int timeoutSocket = 10000;

				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				// This URL is khostname plus /app_services, without the www prefix or myaccount
				// path used by the photo and lookup calls.
				httppost = new HttpPost(protocol + "://" + khostname
						+ "/app_services/send_mobile_otp_contact.php");

				nameValuePairs = new ArrayList<NameValuePair>(7);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid",
						kuserid));

				nameValuePairs.add(new BasicNameValuePair("contact_recid",
						recid));

				nameValuePairs.add(new BasicNameValuePair("mobile_number",
						mobile_number));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				System.out.println("nameValuePairs" + nameValuePairs);
				System.out.println(httppost);
				System.out.println("httpposthttpposthttppost" + httppost);
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);
				try {

					JSONObject jObj = new JSONObject(response);
					status = jObj.getString("status");

					// The returned otp is stored, but the entered code is checked by the server in
					// OtpVerification, not compared here.
					if ("success".equals(status)) {
						otp = jObj.getString("otp");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("cError=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server error";
				Log.e("Errors", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * "failed" is handled by doing nothing; other unknown statuses get the server error alert.
		 */
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if ("success".equals(status)) {
				OtpConfirm();
			} else if ("failed".equals(status)) {
			} else if ("timeout".equals(status)) {
				showtimeoutalert();

			} else {
				servererroralert();
			}
		}

	}

	/**
	 * Sends the typed code to verify_mobile_otp_contact.php; success marks the number verified in
	 * the UI through showOtpSucces.
	 */
	private class OtpVerification extends AsyncTask<Void, Void, Void> {

		@Override

		protected void onPreExecute() {
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {

				int timeoutConnection = 10000;
				int timeoutSocket = 10000;

				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost(protocol + "://" + khostname
						+ "/app_services/verify_mobile_otp_contact.php");

				nameValuePairs = new ArrayList<NameValuePair>(5);
				nameValuePairs.add(new BasicNameValuePair("client_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid",
						kuserid));

				nameValuePairs.add(new BasicNameValuePair("contact_recid",
						recid));

				// edtotp is created by OtpConfirm, so this task only works from that dialog's
				// confirm button.
				nameValuePairs.add(new BasicNameValuePair("otp", edtotp
						.getText().toString().trim()));

				nameValuePairs.add(new BasicNameValuePair("mobile_number",
						mobile_number));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				System.out.println(httppost);
				System.out.println("httpposthttpposthttppost" + httppost);
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				System.out.println("responseresponse==" + response);
				System.out.println(response);
				try {

					JSONObject jObj = new JSONObject(response);
					System.out.println("jObjjObj" + jObj);
					status = jObj.getString("status");

					if ("success".equals(status)) {

					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server error";
					Log.e("JSON Parser", "Error parsing data " + e.toString());
				}
			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("cError=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server error";
				Log.e("Errors", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Same status handling as the send step: "failed" is silent, timeouts and anything unknown
		 * alert.
		 */
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();
			if ("success".equals(status)) {
				showOtpSucces();

			} else if ("failed".equals(status)) {
			} else if ("timeout".equals(status)) {
				showtimeoutalert();
			} else {
				servererroralert();
			}
		}
	}

	/**
	 * Saves the typed number as the contact's mobile through update_contact_list_mobile.php and
	 * reports the server's msg.
	 */
	private class Editcontact extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {

				// The field is overwritten before the request, so after any outcome later OTP
				// requests use the typed number and not the extra.
				mobile_number = edittext_editConatact.getText().toString().trim();

				int timeoutConnection = 10000;
				int timeoutSocket = 10000;
				HttpParams httpParameters = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);
				httppost = new HttpPost(protocol + "://"
						+ khostname + "/app_services/update_contact_list_mobile.php");

				nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("clients_recid",
						kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid",
						kuserid));
				nameValuePairs.add(new BasicNameValuePair("contact_recid",
						dealer_id));

				nameValuePairs.add(new BasicNameValuePair("mobile_number", mobile_number));

				System.out.println("nameValuePairs== " + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				String response = httpclient.execute(httppost, responseHandler);

				result = response.toString();

				try {
					JSONObject jObj = new JSONObject(result);
					status = jObj.getString("status");
					// Both outcomes read msg; a reply without it throws JSONException and becomes
					// "server".
					if ("success".equals(status)) {
						msg = jObj.getString("msg");
					} else {
						msg = jObj.getString("msg");
					}

				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";
					Log.e("JSON Parser",
							"Error parsing data " + e.toString());
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";
				Log.e("Errors=", String.valueOf(e.getMessage()));
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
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
		}

		/**
		 * Statuses other than timeout, server and success show the server's msg through
		 * showfailedmobile.
		 */
		protected void onPostExecute(Void unused) {
			prgDialog.dismiss();

			if (status.equals("timeout")) {
				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {

				showSuccess();
			} else {
				showfailedmobile();
			}
		}

	}

	/**
	 * Success Alert
	 */
	public void showSuccess() {
		// On OK the new number is displayed and the verify link appears, since a changed number
		// has not been verified; dialog1 here is the edit dialog.
		AlertDialog.Builder alert = new AlertDialog.Builder(
				AppChangeViewDealerDeatiles.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >renvoNor!</font>"));
		alert.setIcon(R.drawable.success);
		alert.setMessage(msg);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				editmobile.setText(mobile_number);
				text_verify.setVisibility(View.VISIBLE);
				dialog1.cancel();
			}
		});
		alert.show();
	}

	/**
	 * Prompt shown when the edit dialog is confirmed with no input.
	 */
	public void showAlert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(
				AppChangeViewDealerDeatiles.this);
		alert.setTitle(Html.fromHtml("<font size='8dp' >renvoNor!</font>"));
		alert.setIcon(R.drawable.success);
		alert.setMessage("Please enter mobile number");
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		alert.show();
	}

	/**
	 * On OK the dial icon appears and verify and edit are hidden; dialog1 is now the OTP dialog,
	 * because OtpConfirm replaced the edit dialog reference.
	 */
	public void showOtpSucces() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font size='8dp' >renvoNor!</font>"));
		builder.setIcon(R.drawable.success);
		builder.setMessage("Mobile number verified successfully.");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				imageview_mobile_call.setVisibility(View.VISIBLE);
				text_verify.setVisibility(View.GONE);
				edit_mobile_number.setVisibility(View.GONE);
				dialog1.cancel();

			}
		});
		builder.show();

	}

	/**
	 * Builds the code entry dialog in dialog1 and wires its confirm button to OtpVerification; it
	 * also sets edtotp, which that task reads.
	 */
	public void OtpConfirm() {
		dialog1 = new Dialog(this);
		dialog1.setContentView(R.layout.signup_otp_layout);
		// The platform title and divider ids are looked up by name; the divider may be absent, so
		// it is styled only when found.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		if (divider != null) {
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		}
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(Color.parseColor("#9E9E9E"));
		tv.setTextSize(15);

		tv.setText("OTP");
		Button buttonConfirm = (Button) dialog1
				.findViewById(R.id.buttonConfirm);
		edtotp = (EditText) dialog1.findViewById(R.id.editTextOtp);
		// Limits the code input to digits.
		edtotp.setInputType(InputType.TYPE_CLASS_NUMBER);
		buttonConfirm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				new OtpVerification().execute();

			}
		});

		dialog1.show();
	}

	/**
	 * Builds the single-field edit dialog in dialog1, titled and hinted with edit_varible_name;
	 * confirming runs Editcontact, which always sends the value as mobile_number.
	 */
	public void Show_layout() {

		dialog1 = new Dialog(this);

		dialog1.setContentView(R.layout.editing_viewcontact);

		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		if (divider != null) {
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		}
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);

		tv.setText("Update " + edit_varible_name);

		Button viewcontact = (Button) dialog1.findViewById(R.id.viewcontact_id);
		edittext_editConatact = (EditText) dialog1
				.findViewById(R.id.userEmailId);
		edittext_editConatact.setHint(edit_varible_name);
		// Digits only, matching the numbers this dialog edits.
		edittext_editConatact.setInputType(InputType.TYPE_CLASS_NUMBER);

		viewcontact.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Empty input shows the prompt instead of sending a request.
				if (edittext_editConatact.getText().length() != 0
						&& edittext_editConatact.getText().toString() != "") {
					new Editcontact().execute();

				} else {
					showAlert();
				}
			}
		});

		dialog1.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int id = menuItem.getItemId();
		if (id == R.id.action_share_found) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
