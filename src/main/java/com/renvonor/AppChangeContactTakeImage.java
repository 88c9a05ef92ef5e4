/*
 * Captures a camera photo for a contact, shrinks it and base64-encodes it, then posts it with the
 * device's last known coordinates to the server; for "location" pictures a successful upload is
 * followed by a second request for the contact's details and a detail screen built from them.
 * onCreate loads the server address from the local database and the session, and opens the camera
 * at once through chequepic. onActivityResult resolves the photo's file and decodeFile fills
 * takeofficepic. The submit button then runs callgps, which reads a fix and starts SubmitImage.
 * Its onPostExecute picks a dialog from status, and showSuccess either runs
 * WebserviceViewConatact, whose reply process turns into extras, or opens AppChangeActivity. The
 * callbacks and tasks hand data to each other only through fields, several of them static
 * (picture_type, dealer_id, msg, response_result), so each step reads whatever the previous one
 * stored.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.ByteArrayOutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

/**
 * Although the class implements the Play services LocationListener, its onLocationChanged is
 * empty, and coordinates come only from the last-known fixes read in callgps.
 */
public class AppChangeContactTakeImage extends Activity implements
		LocationListener {

	EditText editremarks;
	// Request code for the camera capture activity
	private static final int PICK_LOCATION = 1;
	/**
	 * Base64 PNG of the decoded photo, set by decodeFile and sent as the "picture" form field. It
	 * stays null until a photo has been decoded, and the submit button only shows a toast while it
	 * is null.
	 */
	private String takeofficepic;
	/**
	 * Static copies of session values, reassigned on each onCreate; kclientid and kuserid are sent
	 * with both requests.
	 */
	private static String ktyperecid, kdealername, kdistributor, kretailor,
			ksubretailor, khostname, kclientid, kuserid, kusername, ktype;
	private String checkindate, checkintime, visitorrecid;
	SessionManager session;
	/**
	 * dealer_id comes from the launching intent and identifies the contact in both requests; msg
	 * holds the server's success text shown by showSuccess.
	 */
	private static String dealer_id, msg;
	private static String activitybuttoncolor, activitytextcolor,
			submitcolor, submittextcolor, actionbarcolor;
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	/**
	 * response_result holds the raw contact-details reply, or the marker "timeout" or "server"
	 * after a failed request; picture_type comes from the intent, and the value "location" chooses
	 * the follow-up after success.
	 */
	private static String response_result, dealerresult, paymentresult,
			kcode, picture_type;
	/**
	 * Written by SubmitImage.doInBackground as the server's "status" value or as
	 * "timeout"/"server", then read in onPostExecute on the UI thread.
	 */
	private String status;
	private Bitmap bitmap;
	ProgressDialog prgDialog;
	HttpClient httpclient;
	private static int counttry = 0;
	Uri imageUri;
	ImageView img;
	ImageButton imgbtn;
	Button btn1;
	// Internet detector

	ConnectionDetector cd;

	/**
	 * Both flags are refreshed from the LocationManager on every callgps call.
	 */
	boolean isNetworkEnabled = false;
	boolean isGPSEnabled = false;

	/**
	 * Only the network-only branch of callgps assigns this field. Once it holds a fix, a later tap
	 * with GPS enabled skips the fused lookup and submits with the lat and longe already stored.
	 */
	Location location;
	double latitude;
	double longitude;
	// GPS Location
	FusedLocationProviderClient fusedLocationClient;

	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;

	// The minimum time between updates in milliseconds
	private static final long MIN_TIME_BW_UPDATES = 0;

	// Declaring a Location Manager
	protected LocationManager locationManager;

	/**
	 * Request state shared by both tasks; each task builds a new client, post and pair list before
	 * use.
	 */
	List<NameValuePair> nameValuePairs;
	// server_resonse
	HttpResponse response;
	HttpPost httppost;
	// For Location
	private String lat, longe, coordinatestype;
	private String ordernumbers, ordertime, orderdate,
			gpsresult, server_domain, protocol;
	/**
	 * Request code passed to the Play services error dialog in checkPlayServices.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	LocationRequest mLocationRequest;
	private long UPDATE_INTERVAL = 30 * 1000; /* 30 secs */
	private long FASTEST_INTERVAL = 6000; /* 6 sec */
	private Location mLastLocation;
	boolean canGetLocation = false;

	Boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.takeimage_homepage);
		// Hide The Kyeboard when page load
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Remarks are hidden, so only the photo and coordinates are submitted.
		btn1 = (Button) findViewById(R.id.button1);
		editremarks = (EditText) findViewById(R.id.editremarks);
		editremarks.setVisibility(View.GONE);
	
		// for getting webservices name from local db
		ArrayList<ArchiveReportItem> loginlistItems = dbHandler
				.get_webservice_name();
		// check servicename size,if size availbale then get the
		// webservicename
		if (loginlistItems.size() > 0) {
			System.out.println("loginsize==" + loginlistItems.size());
			try {
				// Only the first stored row is used; any exception here leaves the fields null so
				// the defaults below apply.
				server_domain = loginlistItems.get(0).getServer_domain();
				protocol = loginlistItems.get(0).getProtocol();
				System.out.println("server_domain==" + server_domain);

			} catch (Exception e) {
			}

		}

		// Defaults apply when the local table is empty or holds blank values, so the request URL
		// can always be built.
		if (server_domain == null || server_domain.length() == 0) {
			server_domain = "app-server.example";
		}
		if (protocol == null || protocol.length() == 0) {
			protocol = "https";
		}
		// get the user details from session
		session = new SessionManager(getApplicationContext());
		// The color and id keys below are read by name; a missing key yields null.
		HashMap<String, String> user = session.getlogindetails();

		ktype = user.get("ktype");
		ktyperecid = user.get("ktyperecid");
		kdealername = user.get("kdealername");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		checkindate = user.get("kcheckindate");
		checkintime = user.get("kcheckintime");
		visitorrecid = user.get("kvisitrecid");
		actionbarcolor = user.get("actionbarcolor");
		submitcolor = user.get("submitbtoncolor");
		activitybuttoncolor = user
				.get("activitybuttoncolor");
		activitytextcolor = user
				.get("actionbartextcolor");
		submittextcolor = user.get("submittextcolor");

		// setting color after getting color code from session
		btn1.setBackgroundColor(Color.parseColor(submitcolor));
		btn1.setTextColor(Color.parseColor(submittextcolor));
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(actionbarcolor)));
		// activitytextcolor is placed inside an HTML font tag, so it must be a value that tag
		// accepts.
		getActionBar().setTitle(
				Html.fromHtml("<font color=" + activitytextcolor
						+ ">Image Submission</font>"));
		cd = new ConnectionDetector(getApplicationContext());

		// One dialog is shared by SubmitImage and WebserviceViewConatact; it cannot be cancelled,
		// so it stays up until a task hides it.
		prgDialog = new ProgressDialog(AppChangeContactTakeImage.this);

		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);

		// get the google API for location
		fusedLocationClient = LocationServices
				.getFusedLocationProviderClient(this);
		// The paths that call picture_type.equals need picture_type to be non-null.
		Intent values = getIntent();
		picture_type = values.getStringExtra("picture_type");
		dealer_id = values.getStringExtra("dealer_id");

		img = (ImageView) findViewById(R.id.imageView1);
		// The camera opens as soon as the screen is created, before the user taps anything.
		chequepic();
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Submission needs a decoded photo; without one only a toast appears.
				if (takeofficepic != null) {
					callgps();
				} else {
					Toast.makeText(AppChangeContactTakeImage.this,
							"Please Take Picture.", Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	// the function to open the internet alert dialog
	private void openAlertnet(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));
		builder.setMessage(Html
				.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Do nothing but close the dialog
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	

	/**
	 * Inserts an empty MediaStore row to get a content Uri for the camera to write the full-size
	 * photo into. The Uri is kept in imageUri because onActivityResult reads the photo from there
	 * rather than from the returned intent.
	 */
	public void chequepic() {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION,
				"Image capture by camera");
		imageUri = getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent cameraintent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		cameraintent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		startActivityForResult(cameraintent, PICK_LOCATION);
	}

	/**
	 * Handles the camera result only for PICK_LOCATION. A cancelled or failed capture shows a
	 * toast and leaves any earlier takeofficepic in place.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri targetUri = null;
		if (requestCode == PICK_LOCATION) {
			if (resultCode == Activity.RESULT_OK) {
				// The intent data is not used; the photo is in the Uri handed to the camera as
				// EXTRA_OUTPUT.
				targetUri = imageUri;

			} else if (resultCode == Activity.RESULT_CANCELED) {
				Toast.makeText(AppChangeContactTakeImage.this,
						"Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(AppChangeContactTakeImage.this,
						"Picture was not taken", Toast.LENGTH_SHORT).show();
			}
			if (targetUri != null) {
				try {
					// Get the real path
					String path = targetUri.getPath();
					// Prefers the file path from the MediaStore DATA column and falls back to the
					// Uri's own path when the lookup yields none.
					String _path = getPath(targetUri);
					if (_path != null) {
						path = _path;
					} else if (path == null) {
						Toast.makeText(getApplicationContext(),
								"Unknown path", Toast.LENGTH_LONG).show();
						Log.e("Bitmap", "Unknown path");
						path = null;
					}
					if (path != null) {
						decodeFile(path);
					} else {
						bitmap = null;
					}
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Internal error", Toast.LENGTH_LONG).show();
					Log.e(e.getClass().getName(), e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Queries the DATA column for the Uri. If the cursor has no rows, getString throws, and the
	 * caller's catch reports it.
	 */
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(
					MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} else
			return null;
	}

	/**
	 * Decodes at a reduced size by first reading only the bounds, then choosing a power-of-two
	 * inSampleSize. The result is shown in img and encoded into takeofficepic.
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
		// Halves both sides until both are below 1024. For 4000x3000 the loop goes to 2000x1500
		// (scale 2) and then 1000x750 (scale 4), then stops. If the file cannot be read, the
		// bounds are -1, scale stays 1, the decode returns null and encodeTobase64 throws.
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
		Bitmap decoded = BitmapFactory.decodeFile(filePath, o2);
		img.setImageBitmap(decoded);
		// base64 format for image to upload
		takeofficepic = encodeTobase64(decoded);
	}

	// generate base64 string of image
	public static String encodeTobase64(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
		return imageEncoded;
	}

	// alert dialog of successful submission
	public void showSuccess() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				AppChangeContactTakeImage.this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Thank you!</font>"));
		alertDialog.setIcon(R.drawable.success);
		alertDialog.setMessage(msg);
		// Setting Positive "OK" Button
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// A null picture_type throws here when OK is pressed.
						if (picture_type.equals("location")) {
							new WebserviceViewConatact()
									.execute();

						} else {
							Intent i = new Intent(
									AppChangeContactTakeImage.this,
									AppChangeActivity.class);
							startActivity(i);
						}

					}
				});
		// Showing Alert Dialog
		alertDialog.show();
	}

	// alert dialog of failed activity
	public void showFailed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				AppChangeContactTakeImage.this);
		alertDialog.setTitle(Html
				.fromHtml("<font size='8dp' >Sorry !</font>"));
		alertDialog.setIcon(R.drawable.fail);
		alertDialog.setMessage("Unable to process,Try again!");
		// Setting Positive "OK" Button
		alertDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// Showing Alert Dialog
		alertDialog.show();
	}

	/**
	 * Collects coordinates and then starts SubmitImage. When both providers are disabled, only the
	 * settings dialog is shown and nothing is submitted; a location picture with no known fix is
	 * not submitted either.
	 */
	public void callgps() {
		System.out
				.println("$$$$$$$$$$$$$$ in call gps");
		locationManager = (LocationManager) this
				.getSystemService(LOCATION_SERVICE);

		// getting GPS status
		isGPSEnabled = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		isNetworkEnabled = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		// With both providers off, only the settings dialog appears and the user must tap submit
		// again.
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
			System.out.println("isGPSEnabledisGPSEnabled");
			showSettingsAlert();
		}

		else {
			// GPS enabled: use the fused provider, falling back to the network provider
			if (isGPSEnabled) {

				System.out.println("yessss");

				// The fused lookup runs only while the location field is null; otherwise control
				// falls through to the submit below with the stored coordinates.
				if (location == null) {
					System.out.println("yessss==");
					// Without either location permission the method returns silently; it does not
					// request the permission.
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					// The lookup is asynchronous, so submission happens inside onSuccess. The
					// return after it stops the synchronous submit below from also running, so
					// SubmitImage starts only once.
					fusedLocationClient.getLastLocation()
							.addOnSuccessListener(this, new OnSuccessListener<Location>() {

								@Override
								public void onSuccess(Location locationfused) {

									// A fused fix is stored as "GPS" coordinates.
									if (locationfused != null) {

										latitude = locationfused.getLatitude();
										longitude = locationfused.getLongitude();
										lat = String.valueOf(latitude);
										longe = String.valueOf(longitude);

										coordinatestype = "GPS";

										System.out.println("latitude===" + lat
												+ "gpslonge==" + longe);
									} else {
										if (ActivityCompat.checkSelfPermission(AppChangeContactTakeImage.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AppChangeContactTakeImage.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
											return;
										}
										// Without a fused fix, the last network fix is tried next.
										Location locationNetwork = locationManager
												.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

										if (locationNetwork != null) {
											latitude = locationNetwork.getLatitude();
											longitude = locationNetwork.getLongitude();
											lat = String.valueOf(latitude);
											longe = String.valueOf(longitude);
											coordinatestype = "NETWORK";

										} else if (picture_type.equals("location")) {
											Toast.makeText(AppChangeContactTakeImage.this, "Location Not Found.", Toast.LENGTH_LONG).show();
											return;
										}
									}
									// Same internet check as the synchronous path below, done here
									// because this callback runs after callgps has returned.
									if (cd.isConnectingToInternet()) {
										new SubmitImage().execute();
									} else {
										openAlertnet(null);
									}
								}
							});

					return;
				}

			} else {
				Log.d("Network===", "Network");

				if (locationManager != null) {
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}

					// The network-only branch reads the last known fix synchronously. When it is
					// null, a location picture is not submitted; any other keeps lat and longe as
					// they were.
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
						System.out.println("latitude===" + lat);
						coordinatestype = "NETWORK";

					} else if (picture_type.equals("location")) {
						Toast.makeText(AppChangeContactTakeImage.this, "Location Not Found.", Toast.LENGTH_LONG).show();
						return;
					}
				}
			}

			// Reached from the network-only branch, and from the GPS branch when location was
			// already set.
			isInternetPresent = cd.isConnectingToInternet();
			// check for Internet status
			if (isInternetPresent) {
				new SubmitImage().execute();
			}// end of internet checking
			else {
				openAlertnet(null);
			}
		}

	}

	/**
	 * The Settings button opens the system location settings in a new task; Cancel just closes the
	 * dialog.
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
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						AppChangeContactTakeImage.this.startActivity(intent);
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
	 * Shown when a request ends with the "timeout" marker.
	 */
	public void showtimeoutalert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		alert.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		alert.setIcon(R.drawable.fail);

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
			}

		});
		alert.show();
	}

	// server error alert
	public void servererroralert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		// set the tittile for the alert
		alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		// set the sub title for the alert
		alert.setMessage("Fieldmate is unable to reach it's server. Please check internet connection.");
		// set the icon for the alert
		alert.setIcon(R.drawable.fail);
		// set the ok button for the activity
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
			}

		});
		alert.show();
	}

	/**
	 * Method to verify google play services on the device
	 * */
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

	// When the activity starts
	@Override
	protected void onStart() {
		super.onStart();

	}

	// When the activity resumes
	@Override
	protected void onResume() {
		super.onResume();

	}

	// send the values to form after parsing the stored server result
	public void process(String response_result) {
		try {
			// Reads the static response_result, which holds the same text that onPostExecute
			// passes in. The server reply must contain at least 23 fields separated by '#'. With
			// fewer fields the array index throws inside this try, no screen opens and the
			// failure dialog shows.
			String[] data = AppChangeContactTakeImage.response_result.split("#");

			// Fields are taken by position, so the server's order must match these indexes.
			// String.split drops trailing empty strings, so a reply whose last fields are empty
			// yields fewer than 23 elements and ends in the failure dialog.
			String recid = data[0];
			String company_name = data[1];
			String first_name = data[2];
			String last_name = data[3];
			String phone_number = data[4];
			String mobile_number = data[5];
			String email = data[6];
			String city = data[7];
			String street = data[8];
			String satate = data[9];
			String desgination = data[10];
			String code = data[11];
			String category = data[12];
			String sub_category = data[13];
			String account_rate = data[14];
			String account_owner = data[15];
			String gpslat = data[16];
			String gpslongitude = data[17];
			String location_image = data[18];
			String visiting_image = data[19];
			String location_time = data[20];
			String location_date = data[21];
			String mobile_verify_bit = data[22];
			System.out.println("strgpslat==" + gpslat);
			System.out.println("strgpslat==" + gpslongitude);
			System.out.println("location_image==" + location_image);

			// dealer_id comes from the launching intent, not from the reply; the other extras are
			// copied field for field.
			Intent values = new Intent(this, AppChangeViewDealerDeatiles.class);
			values.putExtra("recid", recid);
			values.putExtra("company_name", company_name);
			values.putExtra("first_name", first_name);
			values.putExtra("last_name", last_name);
			values.putExtra("phone_number", phone_number);
			values.putExtra("mobile_number", mobile_number);
			values.putExtra("email", email);
			values.putExtra("city", city);
			values.putExtra("street", street);
			values.putExtra("satate", satate);
			values.putExtra("desgination", desgination);
			values.putExtra("code", code);
			values.putExtra("category", category);
			values.putExtra("sub_category", sub_category);
			values.putExtra("account_rate", account_rate);
			values.putExtra("account_owner", account_owner);
			values.putExtra("gpslat", gpslat);
			values.putExtra("gpslongitude", gpslongitude);
			values.putExtra("dealer_id", dealer_id);
			values.putExtra("visiting_image", visiting_image);
			values.putExtra("location_image", location_image);
			values.putExtra("location_date", location_date);
			values.putExtra("location_time", location_time);
			values.putExtra("mobile_verify_bit", mobile_verify_bit);
			startActivity(values);
		} catch (Exception e) {
			// Any parse failure is logged and reported through showFailed without leaving this
			// screen.
			Log.e("Error", "Unable to read contact details", e);
			showFailed();
		}
	}

	// Define the AsyncTask
	private class SubmitImage extends AsyncTask<Void, Void, Void> {

		// Before running the background thread to call the web method
		protected void onPreExecute() {
			// Shows the wait dialog on the UI thread before the upload starts.
			prgDialog.show();
		}

		// The method to call a web method in background
		protected Void doInBackground(Void... params) {
			// Posts the photo and coordinates with 10-second connect and read timeouts, then maps
			// the outcome onto status. A connect or socket timeout gives "timeout"; any other
			// failure gives "server".
			try {
				// From the URL to get a response
				HttpParams httpParameters = new BasicHttpParams();

				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParameters);
				// object of httppost

				String kickoff_url = protocol + "://www."
						+ server_domain
						+ "/myaccount/app_services/update_contact_image.php";
				httppost = new HttpPost(kickoff_url);
				// 21 is only the initial capacity; seven pairs are added.
				nameValuePairs = new ArrayList<NameValuePair>(
						21);

				nameValuePairs.add(new BasicNameValuePair("clients_recid",
						kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("users_recid", kuserid));

				nameValuePairs.add(new BasicNameValuePair("contact_list_recid",
						dealer_id));

				nameValuePairs.add(new BasicNameValuePair("image_latitude", lat));
				nameValuePairs.add(new BasicNameValuePair("image_longtitude",
						longe));
				nameValuePairs.add(new BasicNameValuePair("picture_type",
						picture_type));
				nameValuePairs.add(new BasicNameValuePair("picture",
						takeofficepic));

				System.out.println("nameValuePairs" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Making HTTP Submit
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// BasicResponseHandler throws for HTTP status codes of 300 and above, which the
				// generic catch turns into "server".
				dealerresult = httpclient
						.execute(httppost, responseHandler).toString();
				System.out.println("dealerresult" + dealerresult);
				// A reply that is not JSON, or that lacks the "status" key, throws JSONException
				// and becomes "server"; msg is read only when the status is "success".
				try {
					// get the object from the server result
					JSONObject json = new JSONObject(dealerresult);
					status = json.getString("status");
					if (status.equals("success")) {
						msg = json.getString("msg");
					}

				} catch (JSONException e) {
					// Each failure path closes the dialog before onPostExecute runs.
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

		protected void onPostExecute(Void unused) {
			// hide keeps the shared dialog object so the next task can show it again.
			prgDialog.hide();
			// checking the status from the server result
			if (status == null && status == "NA" && status == "") {
				showFailed();
			} else if (status.equals("timeout")) {
				showtimeoutalert();
			} else if (status.equals("server")) {
				servererroralert();
			} else if (status.equals("success")) {
				showSuccess();
			} else {
				showFailed();
			}
		}
	}

	/**
	 * Started only from the OK button of showSuccess for "location" pictures. It posts the
	 * contact, client and user ids and stores the raw reply or a marker in the static
	 * response_result for onPostExecute and process.
	 */
	private class WebserviceViewConatact extends AsyncTask<String, Void, Void> {

		// Before running the background thread to call the web method
		protected void onPreExecute() {
			prgDialog.show();

		}

		// The method to call a web method in background
		protected Void doInBackground(String... params) {
			try {
				// From the URL to get a response
				HttpParams httpParameters = new BasicHttpParams();

				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				// Same 10-second connect and read timeouts as SubmitImage, with a new client for
				// this request.
				httpclient = new DefaultHttpClient(httpParameters);
				// object of httppost

				String kickoff_url = protocol + "://www."
						+ server_domain
						+ "/myaccount/app_services/view_contact_details.php";
				httppost = new HttpPost(kickoff_url);

				nameValuePairs = new ArrayList<NameValuePair>(3);

				nameValuePairs.add(new BasicNameValuePair("contact_recid", dealer_id));

				nameValuePairs
						.add(new BasicNameValuePair("clients_recid", kclientid));
				nameValuePairs
						.add(new BasicNameValuePair("users_recid", kuserid));

				System.out.println("nameValuePairs=" + nameValuePairs);
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Making HTTP Submit
				BasicResponseHandler responseHandler = new BasicResponseHandler();
				// The reply is kept as raw text; process later splits it on '#'.
				response_result = httpclient
						.execute(httppost, responseHandler).toString();
				System.out.println("searchresult===" + response_result);

			} catch (ConnectTimeoutException e) {
				// Timeouts and other failures overwrite response_result with a marker, so no
				// earlier reply survives a failed request.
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
		 * Chooses an alert from the markers and passes any other reply to process.
		 */
		protected void onPostExecute(Void unused) {
			prgDialog.hide();
			System.out
					.println("searchresultsearchresult=" + response_result);
			if (response_result != null) {

				if ("timeout".equals(response_result)) {
					showtimeoutalert();
				} else if ("server".equals(response_result)) {
					servererroralert();
				} else {
					// A reply of exactly "NA" only hides the dialog; no screen opens and no alert
					// appears.
					if (!"NA".equals(response_result)) {
						process(response_result);
					}

				}
			} else {

				showFailed();
			}
		}
	}

	/**
	 * Required by LocationListener; no location updates are handled.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

}
