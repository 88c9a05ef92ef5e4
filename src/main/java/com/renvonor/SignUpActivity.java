/*
 * Collects a sign-up form, checks it and sends it to a Firebase callable function, then opens an
 * OTP dialog whose entry is checked by a second callable; when that succeeds, LoginActivity starts
 * with the user name and password from the reply. At creation the activity reads the server host
 * from SessionManager, records a non-loopback IP address, and tries to fill the location and
 * address fields by geocoding the device's last known position. Work is split between the UI
 * thread and AsyncTasks that share fields such as host, ip_address, status, message and a single
 * progress dialog. edtotp exists only after OtpConfirm has built the dialog, so OTP checks must
 * follow it. Two older tasks post the same data as HTTP forms to PHP endpoints on host and pick an
 * alert from the status field.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * Implements the Play services LocationListener, but location is read by callgps as one last-known
 * fix, not from pushed updates.
 */
public class SignUpActivity extends Activity implements LocationListener {

	/**
	 * Request code given to the Play services error dialog in checkPlayServices.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	/**
	 * Server host name read in onCreate from the session map under key "khostname". It builds the
	 * HTTPS URLs of the form tasks and is sent as "hostname" in both callable payloads; if the key
	 * is absent it stays null and is joined into URLs as the text null.
	 */
	String host;

	/**
	 * View references bound in onCreate, except edtotp, which is null until OtpConfirm assigns it
	 * from the OTP dialog.
	 */
	EditText fullName, emailId, mobileNumber,edtlocation,edtaddress,mobile_isd,edt_user_busseness,edt_user_field_force,edtotp;
	CheckBox chechbox;
	Button signUpButton;
	/**
	 * Rebuilt by each run of OtpVerification and loginwebservice before the request is sent.
	 */
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	List<NameValuePair> nameValuePairs;
	/**
	 * One non-cancelable progress dialog shared by every task; each shows it in onPreExecute and
	 * dismisses it on each success or failure path.
	 */
	ProgressDialog prgDialog;
	ProgressDialog dialog = null;
	/**
	 * Sent as extras to LoginActivity when OtpVerification succeeds.
	 */
	String username, password;
	/**
	 * Sent as the "city" form field by loginwebservice; CallSignUp instead sends the location
	 * field's text as city.
	 */
	String city;
	/**
	 * Written by the HTTP form tasks in the background and read in their onPostExecute; "success",
	 * "failed", "timeout" and "server error" choose which dialog appears.
	 */
	String status, message;
	/**
	 * Set by getLocalIpAddress to the last non-loopback address it enumerates; stays null if none
	 * is found.
	 */
	String ip_address;
	ConnectionDetector cd;
	FusedLocationProviderClient fusedLocationClient;
	LocationManager locationManager;
	Location location;
	private Location mLastLocation;
	private LocationRequest mLocationRequest;
	/**
	 * Coordinates of whichever last-known fix callgps finds, passed on to
	 * getCompleteAddressString.
	 */
	double latitude, longitude;
	/**
	 * Provider states and a flag recorded by callgps; canGetLocation becomes true once at least
	 * one provider is enabled.
	 */
	boolean isGPSEnabled = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	/**
	 * Intervals in milliseconds, 30 s and 6 s.
	 */
	private long UPDATE_INTERVAL = 30000L;
	private long FASTEST_INTERVAL = 6000L;

	/**
	 * Refreshed from ConnectionDetector before sign-up and at the end of callgps.
	 */
	Boolean isInternetPresent = false;
    CheckBox terms_conditions;
	SessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound before callgps runs, because geocoding writes into edtlocation and
		// edtaddress.
		setContentView(R.layout.siguup_layput);

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		fullName = (EditText) findViewById(R.id.fullName);
		emailId = (EditText) findViewById(R.id.userEmailId);
		mobileNumber = (EditText) findViewById(R.id.mobileNumber);
		edtlocation=(EditText)findViewById(R.id.location);
		edt_user_busseness=(EditText)findViewById(R.id.user_busseness);
		edt_user_field_force=(EditText)findViewById(R.id.user_field_force);
		mobile_isd=(EditText)findViewById(R.id.mobile_isd);
		edtaddress=(EditText)findViewById(R.id.edtaddress);
		signUpButton = (Button) findViewById(R.id.signUpBtn);
		terms_conditions = (CheckBox) findViewById(R.id.terms_conditions);
		 // The host must be read before any task runs, since every request uses it.
		 session=new SessionManager(getApplicationContext());
			// get host name from session
			HashMap<String, String> hostname = session.gethostname();
			host = hostname.get("khostname");
		 // getActionBar returns null when the theme has no action bar, so this layout depends on a
		 // theme that has one.
		 getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
		 getActionBar().setTitle(Html.fromHtml("<font color=#000000>renvoNor Sign Up</font>"));
		 
		 
			// Network country, locale country and PhoneUtil's country code are only written to
			// standard output; none of them is stored.
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			System.out.println("tmtm=" + tm);
			String countryCodeValue = tm.getNetworkCountryIso();
			System.out.println("countryCodeValue=" + countryCodeValue);
			String localelocale = getResources().getConfiguration().locale.getCountry();
			System.out.println("localelocale=" + localelocale);
			PhoneUtil phoneUtil = new PhoneUtil();
			String country_code = phoneUtil.getCountryCode(this);
			System.out.println("country_code=" + country_code);

		 // Created once here and reused by every task through the shared field.
		 prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// A click runs checkValidation, which shows a toast, shows the no-internet dialog or
		// starts CallSignUp.
		signUpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkValidation();

			}
		});
		// The SIM operator name is only logged.
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		String simOperatorName = telephonyManager.getSimOperatorName();
		System.out.println("simOperatorName==" + simOperatorName);
		cd = new ConnectionDetector(getApplicationContext());
		// The return value is ignored; the call matters because it sets ip_address before any
		// sign-up payload is built.
		getLocalIpAddress();
		
		// Runs last because it calls cd, which is created two lines above.
		callgps();
	}

	/**
	 * Checks run in this order: six required fields, email pattern, terms checkbox, then
	 * connectivity, and the first failure shows its toast and stops. Address and ISD fields are
	 * not required. Text is not trimmed here, so a field holding only spaces counts as filled.
	 */
	private void checkValidation() {
		String getFullName = fullName.getText().toString();
		String getEmailId = emailId.getText().toString();
		String getMobileNumber = mobileNumber.getText().toString();
		 String getlocaion = edtlocation.getText().toString();
		 String getbussenness = edt_user_busseness.getText().toString();
		String getfield = edt_user_field_force.getText().toString();
		// Check if all strings are empty or not
		Pattern p = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b");

		Matcher m = p.matcher(getEmailId);
		if (getFullName.equals("") || getFullName.length() == 0
				|| getEmailId.equals("") || getEmailId.length() == 0
				|| getMobileNumber.equals("") || getMobileNumber.length() == 0
				|| getlocaion.equals("") || getlocaion.length() == 0 || getbussenness.equals("") || getbussenness.length() == 0
				|| getfield.equals("") || getfield.length() == 0)

			Toast.makeText(this, "All fields are required.",
					Toast.LENGTH_SHORT).show();
		else if (!m.find())
			Toast.makeText(this, "Your Email Id is Invalid.",
					Toast.LENGTH_SHORT).show();
		else if (!terms_conditions.isChecked())
            Toast.makeText(this, "Please select Terms and Conditions.",
				Toast.LENGTH_SHORT).show();
		else {
			// Connectivity is checked only after the form passes, so the network dialog never
			// hides a form error.
			isInternetPresent = cd.isConnectingToInternet();

			if (isInternetPresent) {
				// call AsynTask to perform network operation on separate
				// thread
				new CallSignUp().execute();
			} else {
				// No request is sent and the form stays as entered.
				checknet();// call internet alert dialog
			}
		}
	}
	/**
	 * Dialog with an OK button that only closes it; the sign-up is not retried.
	 */
	private void checknet() {

		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(Html
				.fromHtml("<font size=" + "'8dp'" + " >" + "No Internet Connection"
						+ "</font>"));
		ad.setMessage(Html.fromHtml("<font size=" + "'6dp'" + ">"
				+ "Please check your internet connection." + "</font>"));
		ad.setIcon(R.drawable.fail);

		ad.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int sumthin) {

			}
		});

		AlertDialog alert = ad.create();
		alert.show();
	}
	/**
	 * Shows whatever the shared message field holds, so a caller must set message first.
	 */
	public void showmessage() {
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Message ");
		alert.setMessage(message);
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}
	/**
	 * Shown when a form task catches a connect or socket timeout.
	 */
	public void showtimeoutalert() {
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Connection Time Out ");
		alert.setMessage("Please check your internet");
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		alert.show();
	}
	/**
	 * Shown for any other failure status, including a status that is null.
	 */
	public void servererroralert() {
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle("Connection Error ");
		alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		alert.show();
	}

	/**
	 * Posts the mobile number and the OTP from edtotp as a form to verify_otp.php on host, then
	 * sets status and message from the JSON reply for onPostExecute. It reads edtotp, so
	 * OtpConfirm must have run first.
	 */
	private class OtpVerification extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				HttpParams httpParameters = new BasicHttpParams();
				// Connect and read timeouts are in milliseconds, so each waits up to 10 s before
				// the timeout catches below.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				 httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost("https://" + host + "/app_services/verify_otp.php");

				nameValuePairs = new ArrayList<NameValuePair>(
						5);

				nameValuePairs.add(new BasicNameValuePair("mobilenumber",mobileNumber.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("otp", edtotp.getText().toString().trim()));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				System.out.println(httppost);

				System.out.println("httpposthttpposthttppost" + httppost);
				ResponseHandler<String> responseHandler = new BasicResponseHandler();

				// BasicResponseHandler throws for HTTP status 300 or above; that lands in the
				// generic catch and becomes "server error".
				final String response = httpclient.execute(httppost,responseHandler);
				System.out.println("responseresponse==" + response);

				System.out.println(response);
				try {
					JSONObject jObj = new JSONObject(response);
					System.out.println("jObjjObj" + jObj);

					// getString throws when a key is missing, so status then keeps whatever it
					// held before this run.
					status = jObj.getString("status");
					message = jObj.getString("msg");
					if ("success".equals(status)) {

					}
				} catch (final JSONException e) {

					prgDialog.dismiss();
				}

			} catch (ConnectTimeoutException e) {
				// Connect and socket timeouts are both reported as "timeout"; every other
				// exception counts as "server error".
				prgDialog.dismiss();
				status = "timeout";

				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server error";

				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result1) {
			prgDialog.dismiss();

			// "success" opens LoginActivity, "failed" with a message other than "NA" shows it,
			// "failed" with "NA" shows nothing, "timeout" shows the timeout alert, and any other
			// value shows the server-error alert.
			if ("success".equals(status)) {
				Intent i = new Intent(SignUpActivity.this,
						LoginActivity.class);
				i.putExtra("username", username);
				i.putExtra("password", password);
				startActivity(i);
			} else if ("failed".equals(status) && !message.equals("NA")) {
				showmessage();
			} else if (!"failed".equals(status)) {
				if ("timeout".equals(status)) {
					showtimeoutalert();
				} else {
					servererroralert();
				}
			}

		}
	}

	/**
	 * Reads the providers first. With none enabled it offers the settings screen and skips the
	 * connectivity check. With GPS on it asks the fused client for the last location and falls
	 * back to the network provider's last known fix. With only the network provider on it uses
	 * that fix directly. A missing location permission returns early and also skips the
	 * connectivity check.
	 */
	public void callgps() {
		System.out.println("$$$$$$$$$$$$$$ in call gps");

		locationManager = (LocationManager) this
				.getSystemService(Context.LOCATION_SERVICE);

		// gps status
		isGPSEnabled = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// network status
		isNetworkEnabled = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			showSettingsAlert();

		} else {
			this.canGetLocation = true;
			if (isGPSEnabled) {

				// location is null unless an earlier network-branch call stored a fix, so the
				// fused lookup runs on the first call.
				if (location == null) {

					if (ActivityCompat.checkSelfPermission(SignUpActivity.this,
							Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
							&& ActivityCompat
							.checkSelfPermission(SignUpActivity.this,
									Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						// TODO: Consider calling
						//    ActivityCompat#requestPermissions
						// here to request the missing permissions, and then overriding
						//   public void onRequestPermissionsResult(int requestCode, String[] permissions,
						//                                          int[] grantResults)
						// to handle the case where the user grants the permission. See the documentation
						// for ActivityCompat#requestPermissions for more details.
						return;
					}
					// The answer arrives later on the main thread, after callgps has returned.
					// Tying the listener to this activity removes it when the activity stops.
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location location) {
							if (location != null) {

								latitude = location.getLatitude();
								longitude = location.getLongitude();
								getCompleteAddressString(latitude, longitude);
							} else {

								if (ActivityCompat.checkSelfPermission(SignUpActivity.this,
										Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
										&& ActivityCompat
										.checkSelfPermission(SignUpActivity.this,
												Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									// TODO: Consider calling
									//    ActivityCompat#requestPermissions
									// here to request the missing permissions, and then overriding
									//   public void onRequestPermissionsResult(int requestCode, String[] permissions,
									//                                          int[] grantResults)
									// to handle the case where the user grants the permission. See the documentation
									// for ActivityCompat#requestPermissions for more details.
									return;
								}
								// Used only when the fused client has no last location.
								Location location_net =
										locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

								if (location_net != null) {
									latitude = location_net.getLatitude();
									longitude = location_net.getLongitude();
									getCompleteAddressString(latitude, longitude);
								}
							}
						}
					});

				}
			} else {
				Log.d("Network", "Network");
				if (locationManager != null) {
					if (ActivityCompat.checkSelfPermission(SignUpActivity.this,
							Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
							&& ActivityCompat
							.checkSelfPermission(
									SignUpActivity.this,
									Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						// TODO: Consider calling
						//    ActivityCompat#requestPermissions
						// here to request the missing permissions, and then overriding
						//   public void onRequestPermissionsResult(int requestCode, String[] permissions,
						//                                          int[] grantResults)
						// to handle the case where the user grants the permission. See the documentation
						// for ActivityCompat#requestPermissions for more details.
						return;
					}
					// Unlike the GPS branch, this fix is kept in the location field.
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					System.out.println("location" + location);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						getCompleteAddressString(latitude, longitude);
					}
				}
			}
			// Warns about connectivity at startup only when a location provider is on.
			isInternetPresent = cd.isConnectingToInternet();

			if (!isInternetPresent) {
				checknet();// call internet alert dialog
			}
		}
	}
	/**
	 * Function to show settings alert dialog On pressing Settings button will
	 * lauch Settings Options
	 * */

	public void showSettingsAlert() {
		// Offers the system location-settings screen, or Cancel, which only closes the dialog.
		android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(
				SignUpActivity.this);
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
						// CLEAR_TASK with NEW_TASK starts the settings screen in a fresh task.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						SignUpActivity.this.startActivity(intent);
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

	/**
	 * Returns true when Play services are available. A recoverable error shows the library's
	 * fix-up dialog and a non-recoverable one shows a toast and finishes the activity; both return
	 * false.
	 */
	private boolean checkPlayServices() {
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

	/**
	 * No behaviour on new fixes, because no update stream feeds this activity.
	 */
	@Override
	public void onLocationChanged(Location location) {


	}


	/**
	 * Sends the sign-up form to the "appUserSignup" callable of a named Firebase app.
	 * doInBackground only queues the call and returns, so onPostExecute runs before any reply. The
	 * continuation handles the reply and dismisses the progress dialog.
	 */
	public class CallSignUp extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(String... params) {

			try {

				// The same app name is used by CallVerifyOTP, so whichever task runs second gets
				// the existing instance.
				String appName = "daytrackfcs";
				String projectID = "YOUR_FIREBASE_PROJECT_ID";
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://tracker-db.example/")
						.setProjectId(projectID)
						.build();


				try {
					// initializeApp throws IllegalStateException when the name is already
					// registered; the catch lets a repeated sign-up reuse the existing app through
					// getInstance.
					FirebaseApp.initializeApp(SignUpActivity.this, options,appName);
					System.out.print("sececondinitializeApp");
				} catch (Exception e) {
					Log.d("Firebase error", "App already exists");
				}
				FirebaseApp delegateApp = FirebaseApp.getInstance(appName);
				FirebaseFunctions functions = null;
				functions = FirebaseFunctions.getInstance(delegateApp);

				SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
				Date todayDate = new Date();
				String  thisDate = currentDate.format(todayDate);

				// Time-zone name from ObtainDateTime, sent so the server knows the user's zone.
				ObtainDateTime OD = new ObtainDateTime();
				String timezone = OD.getTimeZoneName();

				Map<String, Object> data = new HashMap<>();
				data.put("hostname",host);
				data.put("mobile_isd",mobile_isd.getText().toString().trim());
				data.put("mobilenumber",mobileNumber.getText().toString().trim());
				data.put("username",fullName.getText().toString().trim());
				data.put("emailid",emailId.getText().toString().trim());
				// May be null when getLocalIpAddress found no non-loopback address.
				data.put("ip_address",ip_address);
				// country_name and city both take the location field, which the geocoder fills
				// with the locality name.
				data.put("country_name",edtlocation.getText().toString().trim());
				data.put("business_profile",edt_user_busseness.getText().toString().trim());
				data.put("field_force_size",edt_user_field_force.getText().toString().trim());
				data.put("address",edtaddress.getText().toString().trim());
				data.put("city",edtlocation.getText().toString().trim());
				data.put("timezone", timezone);

				System.out.println("data===="+data);

				// continueWith without an executor runs the continuation on the main thread, so it
				// can show toasts, dialogs and OtpConfirm.
				functions.getHttpsCallable("appUserSignup")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(@NonNull Task<HttpsCallableResult> task) {

								String result = "";

								// A failed call only dismisses the progress dialog and returns an
								// empty string, and the user sees no message.
								if (task.isSuccessful()) {


									System.out.println("totalAppUser66=======");

									System.out.println("Creation111======"+String.valueOf(task.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======" + e);
									prgDialog.dismiss();
									return result;
								}

								// The callable's data is expected to stringify as JSON with
								// "status" and "msg". For example, {"status":"success","msg":"OTP
								// sent"} toasts "OTP sent" and opens the OTP dialog.
								result = task.getResult().getData().toString();
								if (result != null && result.length() != 0) {

									System.out.println("ViewUserresult======" + result);
									try {

										JSONObject jObj = new JSONObject(result);
										System.out.println("UserjsonResponse======" + jObj);

										String status = jObj.getString("status");
										if(status!=null && status.equals("success")) {
											String msg = jObj.getString("msg");
											Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
											OtpConfirm();
										}else {

											String msg = jObj.getString("msg");
											Toast.makeText(SignUpActivity.this, msg, Toast.LENGTH_LONG).show();
										}

										// Dismissed after either branch, so the OTP dialog appears
										// as the progress dialog closes.
										prgDialog.dismiss();

									} catch (Exception e) {
										System.out.println("CreateException======" + e);
										prgDialog.dismiss();
									}
								}

								return result;
							}
						});

			} catch (Exception e) {
				// Catches errors while building the call, such as reading the API key string.
				prgDialog.dismiss();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result1) {

			System.out.println("searchresultsearchresult=");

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
	 * Geocodes one English-language result. The locality goes into edtlocation when present and
	 * all address lines, joined, go into edtaddress. Returns that joined text, or "" when lookup
	 * fails. An empty result list throws on get(0) and ends in the catch, leaving both fields
	 * unchanged.
	 */
	private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {

		String strAdd = "";
		System.out.print("LATITUDELATITUDE====" +LATITUDE +"LONGITUDE====="+ LONGITUDE);
		Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
		try {

			List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE,
					1);
			if (addresses != null) {
				Address returnedAddress = addresses.get(0);
				StringBuilder strReturnedAddress = new StringBuilder("");

				// The bound is inclusive, so a max index of -1 adds no lines. Each line gets a
				// trailing space, so lines "A" and "B" become "A B ".
				for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
					strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(
							" ");
				}

				String SubLocality22 = returnedAddress.getSubLocality();

				String getLocality22 = returnedAddress.getLocality();

				String getPostalCode22 = returnedAddress.getPostalCode();

				String getCountryName22 = returnedAddress.getCountryName();


				String getSubAdminArea22 = returnedAddress.getSubAdminArea();

				String getAdminArea = returnedAddress.getAdminArea();


				// Filled only when a locality exists, so typed text survives otherwise.
				if(getLocality22!=null){
					edtlocation.setText(getLocality22);
				}
				System.out.println("getLocality22==" + getLocality22);
				System.out.println("getPostalCode22==" + getPostalCode22);
				System.out.println("getPostalCode22==" + getCountryName22);
				System.out.println("getSubLocality22==" + SubLocality22);
				System.out.println("getSubAdminArea22==" + getSubAdminArea22);
				System.out.println("getAdminArea==" + getAdminArea);

				strAdd = strReturnedAddress.toString();
				// strAdd is never null here, so edtaddress is overwritten, with an empty string
				// when there are no address lines.
				if(strAdd!=null){
					edtaddress.setText(strAdd);
				}
				System.out.println("MyCurrentloctionaddress==" + strReturnedAddress.toString());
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
	 * Builds a non-cancelable OTP dialog and assigns edtotp, which both OTP tasks read. Confirm
	 * starts CallVerifyOTP only when the trimmed entry is non-empty.
	 */
	public void OtpConfirm() {
		final Dialog d = new Dialog(SignUpActivity.this);
		d.setContentView(R.layout.signup_otp_layout);
		d.setCancelable(false);
		// getIdentifier returns 0 when the platform has no such view; findViewById then gives
		// null, and the check skips styling.
		int dividerId = d.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = d.findViewById(dividerId);
		if (divider != null) {
		// Moves the divider's top edge to 250 pixels.
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		}
		int textViewId = d.getContext().getResources()
				.getIdentifier("android:id/title", null, null);

		TextView tv = (TextView) d.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15f);
		tv.setText("Otp Activity");

		// set the custom dialog components
		Button btndone = (Button) d.findViewById(R.id.buttonConfirm);

		edtotp = (EditText) d.findViewById(R.id.editTextOtp);

		btndone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String editotpstr = edtotp.getText().toString().trim();
				// Trimming makes an entry of only spaces count as empty.
				if (editotpstr == null
						|| editotpstr.equals("")
						|| editotpstr.length() == 0) {
					Toast.makeText(SignUpActivity.this, "Please Enter OTP.",
							Toast.LENGTH_LONG).show();
				} else {
					new CallVerifyOTP().execute();
				}
			}
		});
		d.show();
	}
	/**
	 * Walks every interface and address, overwriting ip_address at each non-loopback one, so the
	 * last one enumerated wins; that may be IPv6. It always returns null, so callers use the
	 * field. A SocketException leaves ip_address unchanged.
	 */
	public String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						ip_address= inetAddress.getHostAddress();
						System.out.println("***** IP="+ ip_address);
					}
				}
			}
		} catch (SocketException ex) {

		}
		return null;
	}
	/**
	 * Sends host, mobile number, OTP and time zone to the "verifyAppSignupOtp" callable, using the
	 * same named Firebase app as CallSignUp. On success, LoginActivity starts with the user name
	 * and password taken from the reply. It reads edtotp, so OtpConfirm must have run first.
	 */
	public class CallVerifyOTP extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {

			prgDialog.show();

		}

		@Override
		protected Void doInBackground(String... params) {

			try {

				String appName = "daytrackfcs";
				String projectID = "YOUR_FIREBASE_PROJECT_ID";
				FirebaseOptions options = new FirebaseOptions.Builder()
						.setApiKey(getString(R.string.daytrackfcs_key))
						.setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
						.setDatabaseUrl("https://tracker-db.example/")
						.setProjectId(projectID)
						.build();


				try {
					FirebaseApp.initializeApp(SignUpActivity.this, options,appName);
					System.out.print("sececondinitializeApp");
				} catch (Exception e) {
					Log.d("Firebase error", "App already exists");
				}
				FirebaseApp delegateApp = FirebaseApp.getInstance(appName);
				FirebaseFunctions functions = null;
				functions = FirebaseFunctions.getInstance(delegateApp);

				SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
				Date todayDate = new Date();
				String  thisDate = currentDate.format(todayDate);

				ObtainDateTime OD = new ObtainDateTime();
				String timezone = OD.getTimeZoneName();

				Map<String, Object> data = new HashMap<>();
				data.put("hostname",host);
				data.put("mobilenumber",mobileNumber.getText().toString().trim());
				data.put("otp",edtotp.getText().toString().trim());
				data.put("timezone", timezone);

				functions.getHttpsCallable("verifyAppSignupOtp")
						.call(data)
						.continueWith(new Continuation<HttpsCallableResult, String>() {
							@Override
							public String then(@NonNull Task<HttpsCallableResult> task) {

								String result = "";

								if (task.isSuccessful()) {


									System.out.println("totalAppUser66=======");

									System.out.println("Creation111======"+String.valueOf(task.getResult()));
								} else {
									System.out.println("notisSuccessful======");
									Exception e = task.getException();
									System.out.println("resultgetException2222======" + e);
									prgDialog.dismiss();
									return result;
								}

								// A successful reply must hold "status" and "msg", and also
								// "username" and "password" when status is "success"; a missing
								// key throws and ends in the catch below.
								result = task.getResult().getData().toString();
								if (result != null && result.length() != 0) {

									try {

										JSONObject jObj = new JSONObject(result);

										String status = jObj.getString("status");
										if(status!=null && status.equals("success")) {
											String msg = jObj.getString("msg");
											String username = jObj.getString("username");
											String userpassword = jObj.getString("password");
											Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

											// Credentials come from the server reply, not from the
											// form fields.
											Intent i = new Intent(SignUpActivity.this, LoginActivity.class);
											i.putExtra("username", username);
											i.putExtra("password", userpassword);
											startActivity(i);

										}else {

											String msg = jObj.getString("msg");
											Toast.makeText(SignUpActivity.this, msg, Toast.LENGTH_LONG).show();
										}

										// Dismissed after either branch; on failure the OTP dialog
										// stays open for another try.
										prgDialog.dismiss();

									} catch (Exception e) {
										System.out.println("CreateException======" + e);
										prgDialog.dismiss();
									}
								}

								return result;
							}
						});

			} catch (Exception e) {
				prgDialog.dismiss();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result1) {

			System.out.println("searchresultsearchresult=");

		}
	}

	/**
	 * Posts the whole form to user_signup.php on host, then routes status as OtpVerification does,
	 * except that success shows the message and opens the OTP dialog.
	 */
	private class loginwebservice extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				HttpParams httpParameters = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

				httpclient = new DefaultHttpClient(httpParameters);

				httppost = new HttpPost("https://" + host
						+ "/app_services/user_signup.php");

				// Only the starting capacity; the list grows to hold the eleven pairs added below.
				nameValuePairs = new ArrayList<NameValuePair>(
						7);

				nameValuePairs.add(new BasicNameValuePair("hostname",host));
				nameValuePairs.add(new BasicNameValuePair("ip_address",ip_address));
				nameValuePairs.add(new BasicNameValuePair("username",fullName.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("emailid",emailId.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("mobilenumber",mobileNumber.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("mobile_isd",mobile_isd.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("country_name",edtlocation.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("business_profile",edt_user_busseness.getText().toString().trim()));
				nameValuePairs.add(new BasicNameValuePair("field_force_size",edt_user_field_force.getText().toString().trim()));
				// Takes the city field, while location text goes under country_name.
				nameValuePairs.add(new BasicNameValuePair("city", city));
				nameValuePairs.add(new BasicNameValuePair("address",edtaddress.getText().toString().trim()));


				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				System.out.println("nameValuePairs" + nameValuePairs);

				System.out.println(httppost);

				System.out.println("httpposthttpposthttppost" + httppost);
				ResponseHandler<String> responseHandler = new BasicResponseHandler();

				final String response = httpclient.execute(httppost,
						responseHandler);
				System.out.println("responseresponseresponse" + response);

				System.out.println(response);
				try {
					JSONObject jObj = new JSONObject(response);
					System.out.println("jObjjObj" + jObj);

					// msg is read in both branches, so a reply without it throws and keeps the
					// previous status.
					status = jObj.getString("status");
					if ("success".equals(status)) {
						message = jObj.getString("msg");


					} else {
						message = jObj.getString("msg");
					}

				} catch (final JSONException e) {

					prgDialog.dismiss();
				}

			} catch (ConnectTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				prgDialog.dismiss();
				status = "timeout";

				e.printStackTrace();
			} catch (Exception e) {
				prgDialog.dismiss();
				status = "server error";

				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result1) {
			prgDialog.dismiss();

			// Routing matches OtpVerification, except that success leads to OTP entry instead of
			// LoginActivity.
			if ("success".equals(status)) {
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				OtpConfirm();
			} else if ("failed".equals(status) && !message.equals("NA")) {
				showmessage();
			} else if (!"failed".equals(status)) {
				if ("timeout".equals(status)) {
					showtimeoutalert();
				} else {
					servererroralert();
				}
			}

		}
	}



}
