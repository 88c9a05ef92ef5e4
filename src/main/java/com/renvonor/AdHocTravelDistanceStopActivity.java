/*
 * Collects the end of an ad-hoc trip on one screen and writes it to Firebase Realtime Database.
 * onCreate reads login and client settings from SessionManager and DatabaseHandler, wires the
 * radio buttons and icons, and calls Currentcallgps, whose Geocoder lookup fills geo_fetch_city.
 * The listeners store the working area, travel mode, vehicle type and chosen vehicle in fields.
 * The camera path (chequepic, onActivityResult, SecondTakeImage, decodeFile) stamps the odometer
 * photo, and uploadFileOdometer stores its download URL. Submit runs PreviousReadingCondition and,
 * if it passes, TravelDistanceDataSubmit writes those fields as one record and records the stop in
 * the session.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Implements the Play services LocationListener, though the position used here comes from one-off
 * last-known fixes read in Currentcallgps.
 */
public class AdHocTravelDistanceStopActivity extends AppCompatActivity implements LocationListener {
	private Location mLastLocation;
	private DatabaseReference mDatabase;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
	private LocationRequest mLocationRequest;
	SessionManager session;
	/**
	 * Values copied from the session's login details in onCreate. khostname is split on dots, and
	 * its first label goes into the Realtime Database paths.
	 */
	private String kclientid,month,kuserid,khostname,kusername;
	/**
	 * timezone_date must be in dd-MM-yyyy form, because TravelDistanceDataSubmit parses it with
	 * that pattern to get the month name. travel_datetime goes into the record as
	 * timezone_datetime.
	 */
	private String timezone_date,travel_datetime;
	public static final int REQUEST_CODE = 123;
	private String greeting,lat,longe;
	TextView text_datetime_city;
	/**
	 * city is "city", "ex_city" or "tour" after the matching radio tap, and null before any tap.
	 * geo_fetch_city is the Geocoder locality, null until getCompleteAddressString finds one.
	 */
	private String city,geo_fetch_city;
	EditText cityedittext;
	/**
	 * Chooses which URL the View Image button of dailogViewImage opens: "selfi" opens downloadUrl,
	 * and any other value opens odometerdownloadUrl.
	 */
	private String dailog_view_image;
	double latitude;
	EditText txtremark,txtremark_reading;
	Location location;
	/**
	 * Previous odometer reading as a float, 0 until a stored reading is parsed. The typed reading
	 * minus this value is the distance shown, e.g. 1250 typed against 1200 shows 50.0 KM.
	 */
	float km_value;
	double longitude;
	RadioGroup group4,group5;
	
	Typeface typeface_bold,typeface;
	RadioButton rbcity,rbexcity,rbtour,rbprivate,rbpublic,rbtwowheler_id,rbfourwheler_id;

	protected LocationManager locationManager;
	/**
	 * Set by Currentcallgps from the providers' current state; canGetLocation becomes true once
	 * either provider is on.
	 */
	boolean isGPSEnabled = false;
	boolean isAviliable = false;
	boolean isNetworkEnabled = false;
	boolean canGetLocation = false;
	RelativeLayout rel_city_name;
	private long UPDATE_INTERVAL = 30000;
	private long FASTEST_INTERVAL = 6000;
	/**
	 * Last resolved photo path, kept across captures until a new path replaces it.
	 */
	String filePath=null;
	ImageView odometer_image,odometer_image_view,img_two_wheeler,img_four_wheeler;
	/**
	 * imageUri is the MediaStore row created by chequepic. selectedImageUri is copied from it in
	 * onActivityResult, and while it is null neither decoding nor uploadFileOdometer does
	 * anything.
	 */
	Uri selectedImageUri = null;
	Uri imageUri;
	/**
	 * data_bitmap_odometer holds the JPEG bytes that uploadFileOdometer sends. data_bitmap only
	 * receives the blank fallback images built in SecondTakeImage.
	 */
	byte[] data_bitmap, data_bitmap_odometer;
	ProgressDialog prgDialog;
	private Bitmap bitmap;
	int i=5;
	/**
	 * Built during field initialisation with the activity as context, before onCreate runs.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	byte encodeByte[];
	/**
	 * Among these, is_odometer_mandatory "1" lets the vehicle radios show the odometer photo row,
	 * and odometerimage "1" marks the next capture as the odometer photo. odometerdownloadUrl
	 * stays null until the current upload's URL returns.
	 */
	private String is_odometer_mandatory,employee_id,travelled_mode,travelled_mode_type,vehicle_name,vehicle_number,phone_camera,odometerimage,odometer_travelled_mode_type,
			travelled_vehicle_number,odometer_reading,previous_odometer_reading,firebase_database_url,
			firebase_storage_url,downloadUrl,odometerdownloadUrl,actionbartext_color;
	ConnectionDetector cd;
	TextView text_previous_day;
    /**
     * Rebuilt on each vehicle read in LoadFirebaseData; Vehicle_type_show hands this same list to
     * the adapter.
     */
    ArrayList<VehicleItem> rowItems_vehicle;
    /**
     * The vehicle picker. A tapped row in CustomBaseAdapter_Vehicle cancels whatever dialog this
     * field holds, so it must point at the picker shown last.
     */
    Dialog dialog;
    TextView text_vehicle_number;
    private static final int PICK_LOCATION = 1;
	/**
	 * Read from the first client-wise log row. client_timezone picks the timezone for the record's
	 * date, and odometer_photo_mandatory "1" makes the photo required at submit.
	 */
	private String client_timezone,odometer_photo_mandatory;
	FusedLocationProviderClient fusedLocationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_hoc_travel_distance_stop_layout);
		
		AssetManager assetManager = getApplicationContext().getAssets();
		// Fonts are loaded from the assets folder, and these two typefaces are reused by every
		// dialog and list row built later.
		typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

		
		TextView text_good_morning = (TextView) findViewById(R.id.text_good_morning);
		text_datetime_city= (TextView) findViewById(R.id.text_datetime_city);
		TextView working_area= (TextView) findViewById(R.id.working_area);
		TextView text_punch= (TextView) findViewById(R.id.travell_id);
		Button btnsubmit= (Button) findViewById(R.id.btnsubmit);
		TextInputLayout Input_Layout_Post= (TextInputLayout) findViewById(R.id.Input_Layout_Speedometer);
		TextInputLayout Input_Layout_remarks= (TextInputLayout) findViewById(R.id.Input_Layout_reamarks);
		rbcity = (RadioButton) findViewById(R.id.city);
		rbexcity = (RadioButton) findViewById(R.id.excity);
		rbtour = (RadioButton) findViewById(R.id.tour);
		group4 = (RadioGroup)findViewById(R.id.radioGroup4);
		group5 = (RadioGroup)findViewById(R.id.radioGroup5);
		rbprivate = (RadioButton) findViewById(R.id.Private);
		rbpublic = (RadioButton) findViewById(R.id.Public);
        rbtwowheler_id = (RadioButton) findViewById(R.id.twowheler_id);
        rbfourwheler_id = (RadioButton) findViewById(R.id.fourwheler_id);
		txtremark =  (EditText) findViewById(R.id.txtremark);
		RelativeLayout rel_odometer = (RelativeLayout) findViewById(R.id.rel_odometer);
		odometer_image = (ImageView) findViewById(R.id.odometer_image);
		odometer_image_view = (ImageView) findViewById(R.id.odometer_image_view);
       

        img_two_wheeler = (ImageView) findViewById(R.id.img_two_wheeler);
        img_four_wheeler = (ImageView) findViewById(R.id.img_four_wheeler);
        
         rel_city_name = (RelativeLayout) findViewById(R.id.rel_city_name);
         cityedittext = (EditText)findViewById(R.id.cityedittext);
         text_vehicle_number = (TextView)findViewById(R.id.text_vehicle_number);
         RelativeLayout rel_odometer_reading = (RelativeLayout) findViewById(R.id.rel_odometer_reading);
         RelativeLayout relative_radioGroup3 = (RelativeLayout) findViewById(R.id.relative_radioGroup3);
         text_previous_day = (TextView) findViewById(R.id.text_previous_day);
         text_previous_day.setTypeface(typeface, Typeface.ITALIC);
		txtremark_reading =  (EditText) findViewById(R.id.txtremark_reading);
		TextView textToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		textToolbarTitle.setTypeface(typeface);
		text_good_morning.setTypeface(typeface);
		Input_Layout_Post.setTypeface(typeface);
		btnsubmit.setTypeface(typeface);
		working_area.setTypeface(typeface_bold);
		text_datetime_city.setTypeface(typeface);
		rbcity.setTypeface(typeface);
		rbexcity.setTypeface(typeface);
		rbtour.setTypeface(typeface);
		rbprivate.setTypeface(typeface);
		rbpublic.setTypeface(typeface);
		txtremark.setTypeface(typeface);
		text_punch.setTypeface(typeface_bold);
		txtremark_reading.setTypeface(typeface);
		HashMap<String, String> user = session.getlogindetails();
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		khostname = user.get("khostname");
		String action_bar_color = user.get("actionbarcolor");
		String button_color = user.get("activitybuttoncolor");
		String layout_color = user.get("layoutcolor");
		String submit_button_color = user.get("submitbtoncolor");
		String action_bartext_color = user.get("actionbartextcolor");
		kusername = user.get("kusername");
		// The key_ entries hold what an earlier travel record stored; the reading drives the
		// distance check and the hint label.
		previous_odometer_reading =  user.get("key_previous_odometer_reading");
		odometer_travelled_mode_type =  user.get("key_odometer_travelled_mode_type");
		travelled_vehicle_number =  user.get("key_travelled_vehicle_number");

		// A stored reading is shown as a hint and parsed into km_value. The stored text must parse
		// as a float, e.g. "1200" gives 1200.0.
		if (previous_odometer_reading != null && previous_odometer_reading.length() != 0){

		text_previous_day.setText("Previous reading: "+previous_odometer_reading);
		text_previous_day.setVisibility(View.VISIBLE);
		km_value = Float.parseFloat(previous_odometer_reading);
		}


		// Only the first row is read, and any exception while reading it is swallowed, leaving the
		// fields null.
		ArrayList<LoginDetails> get_login_details = dbHandler.Getlogindetails();

		if (get_login_details.size() > 0) {
			System.out.println("loginsize==" + get_login_details.size());
			try {
				is_odometer_mandatory =         get_login_details.get(0).getIs_odometer_mandatory();
				employee_id =         get_login_details.get(0).getEmployee_id();
				firebase_database_url =         get_login_details.get(0).getFirebase_database_url();
				firebase_storage_url =         get_login_details.get(0).getFirebase_storage_url();

				// A missing database or storage URL falls back to a fixed default, so the later
				// Firebase calls get a URL when the stored row has none.
				if (firebase_database_url != null){
					firebase_database_url = firebase_database_url;
				}else{
					firebase_database_url = "https://tracker-db.example/";
				}
				if (firebase_storage_url != null){
					firebase_storage_url = firebase_storage_url;
				}else{
					firebase_storage_url = "gs://tracker-storage.example";
				}
			}catch (Exception e){

			}
		}

		ArrayList<LoginDetails> client_wise_logs = dbHandler.Get_client_wise_logs();
		// Same pattern for the client settings: first row only, errors ignored, and the fields
		// stay null when absent.
		if (client_wise_logs.size() > 0) {
			System.out.println("loginsize==" + client_wise_logs.size());
			try {
				client_timezone =         client_wise_logs.get(0).getTimezone();
				odometer_photo_mandatory =         client_wise_logs.get(0).getOdometer_photo_mandatory();
				System.out.println("client_timezone==" + client_timezone);
			}catch (Exception e){

			}
		}


		try {

			Date dateandtime = new Date();

			Calendar c = Calendar.getInstance();
			c.setTime(dateandtime);
			// Greeting by device hour: 12 to 16 is afternoon, 17 to 23 is evening, and 0 to 11 is
			// morning. For example, hour 20 falls in the 17–21 branch and reads Good Evening.
			int hour = c.get(Calendar.HOUR_OF_DAY);
			System.out.println("hour====" + hour);
			if (hour >= 12 && hour < 17) {
				greeting = "Hi " + kusername + ", Good Afternoon";
			} else if (hour >= 17 && hour < 21) {
				greeting = "Hi " + kusername + ", Good Evening";
			} else if (hour >= 21 && hour < 24) {
				greeting = "Hi " + kusername + ", Good Evening";
			} else {
				greeting = "Hi " + kusername + ", Good Morning";
			}
			text_good_morning.setText(greeting);
		} catch (Exception e) {
		}
		textToolbarTitle.setText("renvoNor - Ad-Hoc-Travel  - "+ kusername);
		// Both formats use the default locale, and the time is upper-cased so that "10:05 am"
		// shows as "10:05 AM".
		String datat = new SimpleDateFormat("dd MMM yyyy").format(new Date());
		String times = new SimpleDateFormat("hh:mm a").format(new Date());

		text_datetime_city.setText(datat+", "+times.toUpperCase());
		
		// City locks the name field to the geocoded locality. If none has been found yet, the
		// field shows empty text and city_name is submitted empty.
		rbcity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cityedittext.setVisibility(View.VISIBLE);
				rel_city_name.setVisibility(View.VISIBLE);
                cityedittext.setEnabled(false);
				city ="city";
				cityedittext.setText(geo_fetch_city);

			}
		});
		
		// Ex-city here and tour below open the field for typing and clear it, so the user enters
		// the place.
		rbexcity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                cityedittext.setVisibility(View.VISIBLE);
				rel_city_name.setVisibility(View.VISIBLE);
				cityedittext.setEnabled(true);
				cityedittext.setText("");
				city ="ex_city";

			}
		});
		
		rbtour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                cityedittext.setVisibility(View.VISIBLE);
				rel_city_name.setVisibility(View.VISIBLE);
				cityedittext.setEnabled(true);
				city ="tour";
				cityedittext.setText("");

			}
		});
		
		// Private travel shows the vehicle icons. Public travel clears
		// travelled_mode_type and hides them.
		rbprivate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				travelled_mode="private";

				img_two_wheeler.setVisibility(View.VISIBLE);
				img_four_wheeler.setVisibility(View.VISIBLE);
				rel_odometer_reading.setVisibility(View.VISIBLE);


			}
		});
		
		rbpublic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				travelled_mode="public";
                travelled_mode_type = "";

				img_two_wheeler.setVisibility(View.GONE);
				img_four_wheeler.setVisibility(View.GONE);
				rel_odometer_reading.setVisibility(View.GONE);
                text_vehicle_number.setVisibility(View.GONE);

			}
		});
        
        // Highlights the two-wheeler icon, sets the vehicle type, and starts a Firebase read that
        // lists the user's matching vehicles and may open the picker.
        img_two_wheeler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_icon);
                travelled_mode_type = "twowheeler";

                new LoadFirebaseData().execute();

            }
        });
		// Same as the two-wheeler icon, with the highlight swapped.
		img_four_wheeler.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				travelled_mode_type = "fourwheeler";
				img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_icon);
				img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                new LoadFirebaseData().execute();

            }
        });

		// The odometer photo row depends on city at tap time. For "tour" it is hidden; otherwise
		// it shows only when is_odometer_mandatory is "1". If that setting is null, the row keeps
		// its current visibility, and changing the working area afterwards does not re-evaluate
		// it.
		rbtwowheler_id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                travelled_mode_type = "twowheeler";
                System.out.println("city===="+city);
				if (is_odometer_mandatory != null){
					if ("tour".equals(city)){
						rel_odometer.setVisibility(View.GONE);

					}else {
						if (is_odometer_mandatory != null && is_odometer_mandatory.equals("1")) {
							rel_odometer.setVisibility(View.VISIBLE);
						} else {
							rel_odometer.setVisibility(View.GONE);
						}
					}

				}

			}
		});

		// Same rule as the two-wheeler radio above.
		rbfourwheler_id.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                travelled_mode_type = "fourwheeler";
                System.out.println("city===="+city);
				if (is_odometer_mandatory != null){
					if ("tour".equals(city)){
						rel_odometer.setVisibility(View.GONE);

					}else {
						if (is_odometer_mandatory != null && is_odometer_mandatory.equals("1")) {
							rel_odometer.setVisibility(View.VISIBLE);
						} else {
							rel_odometer.setVisibility(View.GONE);
						}
					}

				}

			}
		});

		// odometerimage must be "1" before chequepic, so that the captured photo is displayed in
		// odometer_image_view and uploaded.
		odometer_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				odometerimage = "1";
				chequepic();
			}
		});

		// Opens a two-button dialog to view the uploaded odometer photo or take it again.
		odometer_image_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dailog_view_image = "odometer";
				dailogViewImage();

			}
		});
        
		
		btnsubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The gate shows its own alert when it refuses, so nothing else is done on
				// failure.
				if (PreviousReadingCondition()){
					TravelDistanceDataSubmit();

				}
			}});
		
		txtremark_reading.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				System.out.println("onTextChanged====="+s.toString());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				System.out.println("beforeTextChanged====="+s.toString());

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Recomputes the distance on each edit. Text that Float cannot parse, including an
				// empty field, is caught and leaves the label as it was. Example: previous 1200
				// and typed 1250.5 give "Previous reading: 1200, 50.5 KM".
				String str = s.toString();
				System.out.println("afterTextChanged====="+s.toString());
				try {
					float t_km_value = Float.parseFloat(str) - km_value;
					System.out.print("t_km_valuet_km_value====" + t_km_value);
					text_previous_day.setText("Previous reading: " + previous_odometer_reading+", " + t_km_value + " KM");
				} catch (Exception e) {
					System.out.println("Exception===");
				}
			}
		});

		// Location is fetched once, when the screen is created.
		Currentcallgps();
	}
	
	/**
	 * Builds the record from the fields that the listeners and callbacks set, writes it to the
	 * Realtime Database and shows the success dialog. It does not check the radio choices, so
	 * fields never set go into the map as null values.
	 */
	public void TravelDistanceDataSubmit(){
		

		// Only the text before the first dot is kept, e.g. a host "alpha.beta.gamma" gives
		// "alpha".
		String[] second_tokens_compare_id = khostname.split("\\.");
		String part1_compare_id = second_tokens_compare_id[0];
		System.out.println("part1part1"+part1_compare_id);
		String odometer_reason = txtremark.getText().toString();
		String city_name = cityedittext.getText().toString();


		// The gate has already rejected an empty reading, so this copy normally runs; with an
		// empty field, the earlier value of odometer_reading would stay.
		if (txtremark_reading.getText().length() !=0){
			 odometer_reading = txtremark_reading.getText().toString();

		}
		String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		System.out.println("datedatedate===="+date);
		String date_yyyy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

		String date_time= new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());

		ObtainDateTime mR2 = new ObtainDateTime();
		mR2.getTimeZoneIddatetimeday();
		String timezone_date_time = mR2.getTimeZoneDateTime();
		String date_time_ist = mR2.getAisadatetime();
		System.out.println("timezone_date_time====="+timezone_date_time);

		// With a stored client timezone, the date and datetime come from that zone; otherwise they
		// come from getAisadate and getAisadatetime.
		if (client_timezone != null && client_timezone.length() != 0) {
			timezone_date = mR2.getClient_timezone_date(client_timezone);
			travel_datetime = mR2.getClient_timezone_datetime(client_timezone);
		}else{
			timezone_date = mR2.getAisadate();
			travel_datetime = mR2.getAisadatetime();

		}

        // end_datetime uses device local time in 24-hour form, unlike travel_datetime, which
        // follows the client timezone when one is set.
        String end_datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		Calendar c = Calendar.getInstance();

		// year comes from the device calendar, while the month name below comes from
		// timezone_date.
		int year = c.get(Calendar.YEAR);
			try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
			Date date_month;
			// Parsing timezone_date with the English dd-MM-yyyy pattern yields its month name,
			// e.g. a middle field of 03 gives "March". A parse failure falls back to the device's
			// current month.
			date_month = simpleDateFormat.parse(timezone_date);

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date_month);

			SimpleDateFormat monthDate = new SimpleDateFormat("MMMM",Locale.ENGLISH);
			month= monthDate.format(calendar.getTime());
		} catch (ParseException e1) {
			e1.printStackTrace();
			month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		}
		
        // Records are grouped by host label, year, month name and day, e.g.
        // Dayover/AdHocTravelDistance/alpha/<year>/March/<dd-MM-yyyy>.
        String STORAGE_PATH = "Dayover/AdHocTravelDistance/"+part1_compare_id+"/"+year+"/"+month+"/"+timezone_date;
		System.out.println("STORAGE_PATH===="+STORAGE_PATH);
		System.out.println("EMPLOYEE_ID=="+employee_id);

		System.out.println("odometerdownloadUrl==" + odometerdownloadUrl);
		System.out.println("data22222====" + "-" + city + "--" + city_name + "--" + geo_fetch_city + "--" +
				           travelled_mode + "--" + travelled_mode_type + "--"  );

		HashMap<String, String> values = new HashMap<String, String>();
		values.put("user_recid",kuserid);
		values.put("user_recid",kuserid);
		values.put("city_name",city_name);
		values.put("city",city);
		values.put("geo_fetch_city",geo_fetch_city);
		values.put("travelled_mode",travelled_mode);
		values.put("travelled_mode_type",travelled_mode_type);
		values.put("geo_fetch_city",geo_fetch_city);
		values.put("end_datetime",end_datetime);
		values.put("timezone_datetime",travel_datetime);
		values.put("vehicle_name",vehicle_name);
		values.put("vehicle_number",vehicle_number);
		values.put("odometer_reading",odometer_reading);
		values.put("odometer_reason",odometer_reason);
		values.put("odometer_image",odometerdownloadUrl);
		// Every record starts with sync "0" and an empty sync_remarks.
		values.put("sync","0");
		values.put("sync_remarks","");

		// Firebase allows setPersistenceEnabled only before any other use of a database instance
		// and throws otherwise. The empty catch absorbs that throw on every later submit or
		// vehicle read.
		try {
			if(!FirebaseApp.getApps(this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);

			}
		}catch (Exception e){

		}
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
		System.out.println("FireBaseDataBase");
		String chekin_uploadId = mDatabase.push().getKey();

		System.out.println("chekin_uploadId=="+chekin_uploadId);
		// The record is stored under the employee id, so a second submit that lands on the same
		// day path replaces the first.
		mDatabase.child(employee_id).setValue(values);
		// keepSynced keeps this path cached locally. With persistence on, the write is queued
		// while offline and sent when a connection returns.
		mDatabase.keepSynced(true);
		// Saves the stop's date, time and reading in the session.
		session.CreateAdHocTravelDistanceStop(date_yyyy,date_time,odometer_reading);


		// The success dialog appears right after setValue is queued, without waiting for the
		// server to confirm the write.
		ShowSucessAlertBox();
		
	}
	
	@Override
	public void onLocationChanged(Location location) {
	
	}
	
	/**
	 * Reads a single position. With GPS on, it uses the fused last-known fix, falling back to the
	 * network provider's last-known fix; with only network on, it uses the network fix. Each fix
	 * goes to getCompleteAddressString, and no updates are requested.
	 */
	public void Currentcallgps(){
		System.out.println("$$$$$$$$$$$$$$ in call gps");
		
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);				
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// With neither provider enabled, the user is offered the location settings and no fix is
		// read.
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no network provider is enabled
		
			showSettingsAlert();
		} else {
			this.canGetLocation = true;
			if (isGPSEnabled) {

				System.out.println("isGPSEnabledisGPSEnabled===");
				// location is assigned only in the network branch below, so it is null whenever
				// this branch runs from onCreate.
				if (location == null) {
					// Without either location permission, the method returns silently; it does not
					// request the permission.
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

						return;
					}
					fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
						@Override
						public void onSuccess(Location locations) {
							// Got last known location. In some rare situations this can be null.
							if (locations != null) {
								latitude = locations.getLatitude();
								longitude = locations.getLongitude();
								lat = String.valueOf(latitude);
								longe = String.valueOf(longitude);

								// lat and longe were just built from doubles, so these checks hold
								// and parsing returns the same values.
								if (lat != null && longe != null && lat.length() != 0 && longe.length() != 0) {
									getCompleteAddressString(Double.parseDouble(lat), Double.parseDouble(longe));
								}
								System.out.println("latitude===" + lat
										+ "gpslonge==" + longe);


							} else {

								if (ActivityCompat.checkSelfPermission(AdHocTravelDistanceStopActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdHocTravelDistanceStopActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

									return;

								}


								// A null fused fix falls back to the network provider's cached
								// position.
								locations = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
								if (locations != null) {
									latitude = locations.getLatitude();
									longitude = locations.getLongitude();
									lat = String.valueOf(latitude);
									longe = String.valueOf(longitude);

									if (lat != null && longe != null && lat.length() != 0 && longe.length() != 0) {
										getCompleteAddressString(Double.parseDouble(lat), Double.parseDouble(longe));
									}


								}


							}

						}
					});


				}
			}else if (isNetworkEnabled) {
				Log.d("Network", "Network");
				if (locationManager != null) {
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					if (location != null) {
						latitude = location.getLatitude();
						longitude = location.getLongitude();
						lat = String.valueOf(latitude);
						longe = String.valueOf(longitude);
						if (lat != null && longe != null && lat.length() != 0 && longe.length() != 0) {
							getCompleteAddressString(Double.parseDouble(lat), Double.parseDouble(longe));
						}

			
					}
				}
			}
		}
	}
	
	/**
	 * Returns true when Play services are available. Otherwise it shows the platform's resolution
	 * dialog for recoverable errors, or a toast and finish for the rest, and returns false.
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

	

	@Override
	protected void onStart() {
		super.onStart();
	} 

	
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Reuses the custom_alert_box layout with its two-button row relabelled. View Image opens the
	 * stored URL in ViewExpanseImage and does nothing while the URL is still null; Re-Take starts
	 * a new capture. Neither button dismisses the dialog.
	 */
	public void dailogViewImage(){
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(dividerId);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
		TextView text_status_msg  = (TextView) dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn  = (TextView) dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn  = (TextView) dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp  = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok  = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.VISIBLE);
		len_ok.setVisibility(View.GONE);
		text_status.setVisibility(View.GONE);
		text_status_msg.setVisibility(View.GONE);

		TextView text_ok_btn  = (TextView) dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.success_icon);
		image.setVisibility(View.GONE);
		text_ok_btn.setVisibility(View.GONE);

		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);
		text_yes_btn.setText("View Image");
		text_no_btn.setText("Re-Take Image");

		text_yes_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (dailog_view_image != null && dailog_view_image.equals("selfi")){
					if (downloadUrl != null && downloadUrl.length() != 0){
						Intent in = new Intent(AdHocTravelDistanceStopActivity.this, ViewExpanseImage.class);
						in.putExtra("image_path",downloadUrl);
						startActivity(in);

					}

				}else {
					if (odometerdownloadUrl != null && odometerdownloadUrl.length() != 0){
						Intent i = new Intent(AdHocTravelDistanceStopActivity.this, ViewExpanseImage.class);
						i.putExtra("image_path",odometerdownloadUrl);
						startActivity(i);

					}

				}


			}
		});

		text_no_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
              // For the odometer case the flag is set again, so the retaken photo also goes
              // through the odometer upload.
              if (dailog_view_image != null && dailog_view_image.equals("odometer")) {
                  odometerimage = "1";
              }
				chequepic();

			}
		});

		dialog.show();
	}


	/**
	 * Shows the list built by LoadFirebaseData, titled by the current vehicle type. Cancel only
	 * removes the icon highlight, and vehicle_name and vehicle_number keep any earlier choice.
	 */
	public void Vehicle_type_show(){
		System.out.println("Vehicle_type_show==");
		// The field is assigned rather than a local, because the adapter's row click cancels this
		// dialog through it.
		this.dialog = new Dialog(this);
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.vehicle_select_layout);

		ListView listView = (ListView) dialog.findViewById(R.id.list_contact);
	
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        System.out.println("Information==");
        TextView text_vehicle_type = (TextView) dialog.findViewById(R.id.text_vehicle_type);
		CustomBaseAdapter_Vehicle mAdapter = new CustomBaseAdapter_Vehicle(this, rowItems_vehicle);
		listView.setAdapter(mAdapter);
		Button btn_cancel = (Button)dialog.findViewById(R.id.btn_cancel);
		text_vehicle_type.setTypeface(typeface);
		if (travelled_mode_type != null && travelled_mode_type.equals("fourwheeler")){
			text_vehicle_type.setText("Four Wheeler Vehicle");

		}else 	if (travelled_mode_type != null && travelled_mode_type.equals("twowheeler")){
			text_vehicle_type.setText("Two Wheeler Vehicle");

		}
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				if (travelled_mode_type != null && travelled_mode_type.equals("fourwheeler")){
					img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_icon);

				}else if (travelled_mode_type != null && travelled_mode_type.equals("twowheeler")){
					img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_icon);

				}

				dialog.cancel();
			}
		});
		dialog.show();
	}
	/**
	 * Offers the system location settings screen, launched with NEW_TASK and CLEAR_TASK flags.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS is settings");

		// Setting Dialog Message
		alertDialog.setMessage("GPS is not enabled.Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		}
		});
		
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		}
		});
		
		alertDialog.show();
	}

	/**
	 * Reverse-geocodes one result in English and joins its address lines. The callers ignore the
	 * returned string and rely on the side effects on geo_fetch_city, the City label and
	 * cityedittext. Any exception, including an empty result list at get(0), is printed, and the
	 * empty string is returned.
	 */
	private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
	    String strAdd = "";
	    System.out.print("LATITUDELATITUDE===="+LATITUDE+"LONGITUDE====="+LONGITUDE);
	    Geocoder geocoder = new Geocoder(AdHocTravelDistanceStopActivity.this, Locale.ENGLISH);
	    try {
	        List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
	        if (addresses != null) {
	            Address returnedAddress = addresses.get(0);
	            StringBuilder strReturnedAddress = new StringBuilder("");
	  
	            // getMaxAddressLineIndex is -1 when the address has no lines, so the loop then
	            // adds nothing.
	            for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
	                strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(" ");
	            }
	            String address=returnedAddress.getSubLocality();
	            if (returnedAddress.getLocality() != null){
	            	String locality=returnedAddress.getLocality();
					geo_fetch_city = locality;
					// Only localities of 15 characters or fewer go into the City radio label;
					// longer names still go into geo_fetch_city and the edit field.
					if (geo_fetch_city != null && geo_fetch_city.length() <= 15){
						rbcity.setText("City - "+returnedAddress.getLocality());

					}
	            	cityedittext.setVisibility(View.VISIBLE);
                    rel_city_name.setVisibility(View.VISIBLE);
                    cityedittext.setText(returnedAddress.getLocality());
					String datat = new SimpleDateFormat("dd MMM yyyy").format(new Date());
					String times = new SimpleDateFormat("hh:mm a").format(new Date());


				}
	            
	            System.out.println("getLocality22=="+returnedAddress.getLocality());
   			   System.out.println("getPostalCode22=="+returnedAddress.getPostalCode());
   			   System.out.println("getPostalCode22=="+returnedAddress.getCountryName());
   			   System.out.println("getSubLocality22=="+returnedAddress.getSubLocality());
   			   System.out.println("getSubAdminArea22=="+returnedAddress.getSubAdminArea());
   			   System.out.println("getAdminArea=="+returnedAddress.getAdminArea());
            
            strAdd = strReturnedAddress.toString();

            System.out.println("MyCurrentloctionaddress=="+ strReturnedAddress.toString());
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
	 * Inserts an empty MediaStore image row and asks the camera app to write the full-size photo
	 * to it; onActivityResult reads it back through imageUri under request code 1. odometerimage
	 * is read here, so callers set it before calling, and the facing extra is added only when it
	 * is not "1".
	 */
	public void chequepic(){


		String datet = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
		ContentValues values = new ContentValues();
		// The title is a dd-MM-yyyy HH:mm:ss timestamp followed by the fixed suffix
		// new-office-name.jpg.
		values.put(MediaStore.Images.Media.TITLE, datet+"new-office-name.jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
		imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
		if (!odometerimage.equals("1")){
			if (!odometerimage.equals("1")){
				cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);

			}
		}

		startActivityForResult(cameraIntent,1);

	}
	/**
	 * Handles only the camera capture from chequepic; results for REQUEST_CODE and for the retake
	 * screen (123456) are skipped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.print("requestCode====" + requestCode + "resultCode====" + resultCode);
		if (requestCode != REQUEST_CODE && requestCode != 123456) {
			System.out.print("switch========");
			if (requestCode == 1) {
				// selectedImageUri is set before the result check, so the decoding below also runs
				// after a cancelled capture, following SecondTakeImage.
				selectedImageUri = imageUri;
				if (resultCode == RESULT_OK) {
					System.out.print("RESULT_OK");

					selectedImageUri = imageUri;
				} else
	            if (resultCode == RESULT_CANCELED) {
					SecondTakeImage();
					System.out.print("RESULT_CANCELED");
				} else {
					SecondTakeImage();
					System.out.print("LENGTH_SHORT");

				}
			}

			if (selectedImageUri != null) {
				try {
					String filemanagerstring = selectedImageUri.getPath();

					// The MediaStore DATA path is preferred over the Uri's own path. Since
					// filePath is a field, it keeps the previous call's value when neither
					// resolves.
					String selectedImagePath = getPath(selectedImageUri);

					if (selectedImagePath != null) {
						filePath = selectedImagePath;
					} else if (filemanagerstring != null) {
						filePath = filemanagerstring;
					} else {
						Toast.makeText(getApplicationContext(),
								"Unknown path", Toast.LENGTH_LONG).show();
					}

					if (filePath != null) {
						// decodeFile stamps, shows and uploads the photo. If it throws, the catch
						// below retries with plain downscaling and no stamp.
						decodeFile(filePath);

					} else {
						bitmap = null;
					}

				} catch (Exception e) {
					try {
						String filemanagerstring = selectedImageUri.getPath();

						String selectedImagePath = getPath(selectedImageUri);

						if (selectedImagePath != null) {
							filePath = selectedImagePath;
						} else if (filemanagerstring != null) {
							filePath = filemanagerstring;
						} else {
							Toast.makeText(getApplicationContext(),
									"Unknown path", Toast.LENGTH_LONG).show();
						}

						int IMAGE_MAX_SIZE = 1024;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(filePath, options);

						int width = options.outWidth;
						int height = options.outHeight;
						int scale = 1;
						// The sample size doubles until both halved sides are under 1024. For
						// example, a 4000x3000 photo goes to 2000x1500 and then 1000x750, giving
						// scale 4 and a decode of about 1000x750.
						while (width >= IMAGE_MAX_SIZE || height >= IMAGE_MAX_SIZE) {
							width /= 2;
							height /= 2;
							scale *= 2;
						}
						System.out.println("filePath==" + filePath);
						BitmapFactory.Options options2 = new BitmapFactory.Options();
						options2.inSampleSize = scale;
						bitmap = BitmapFactory.decodeFile(filePath, options2);
		
						phone_camera = "true";

						// Only an odometer capture is compressed, shown and uploaded here.
						if(odometerimage != null && odometerimage.equals("1"))
						{ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
									baos);
							data_bitmap_odometer = baos.toByteArray();
							odometer_image_view.setVisibility(ImageView.VISIBLE);
							odometer_image_view.setImageBitmap(bitmap);
							uploadFileOdometer();
						}
						return;

					} catch (Exception e1) {
					}
				}

			}
		}
	}
	
	/**
	 * Runs after a cancelled or failed capture. It tries to decode the photo at the Uri and stamp
	 * it with the user name in amber, falling through a chain of catches: a blank same-size image,
	 * then a MediaStore load, then only the retake alert. Afterwards, decodeFile runs once more on
	 * the resolved path.
	 */
	public void SecondTakeImage(){
		if (selectedImageUri != null){

			String filemanagerstring;
			String selectedImagePath;
			String path_filename;
			// If resolving the path throws, for example when the MediaStore query returns no row,
			// the method ends here.
			try {
				filemanagerstring = selectedImageUri.getPath();
				selectedImagePath = getPath(selectedImageUri);
				path_filename = getPath(selectedImageUri);
			} catch (Exception e) {
				return;
			}

			// set when the picture cannot be decoded or every fallback below has failed
			boolean decode_failed = false;
			Bitmap bitmap = null;
			try {
				int IMAGE_MAX_SIZE = 1024;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(selectedImagePath, options);
				
				int width = options.outWidth;
				int height = options.outHeight;
				int scale = 1;
				while (width >= IMAGE_MAX_SIZE || height >= IMAGE_MAX_SIZE) {
				width /= 2;
				height /= 2;
				scale *= 2;
				}
				System.out.println("filePath=="+selectedImagePath);
				BitmapFactory.Options options2 = new BitmapFactory.Options();
				options2.inSampleSize = scale;
				// Both the local and the field get the decoded bitmap, which is null when the file
				// does not decode; createBitmap then throws, and the fallbacks below take over.
				bitmap = this.bitmap = BitmapFactory.decodeFile(selectedImagePath, options2);
			} catch (Exception e) {
				decode_failed = true;
			}

			if (!decode_failed) {
				try {
					Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(),
							this.bitmap.getHeight(), Bitmap.Config.ARGB_8888);

					String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance()
							.getTime());
					Calendar cal = Calendar.getInstance();
					SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
					String month_name = month_date.format(cal.getTime());
					String date_string = cal.get(Calendar.DATE)+" "+month_name+" "+cal.get(Calendar.YEAR);
					System.out.println("datedate"+date_string);
					System.out.println("monthmonth"+month_name);

					Canvas canvas = new Canvas(dest);
					Paint paint = new Paint();
					paint.setTextSize(16);
					paint.setTypeface(typeface);
					paint.setColor(Color.parseColor("#FFC107"));
					paint.setStyle(Paint.Style.FILL_AND_STROKE);
				
					canvas.drawBitmap(this.bitmap, 0, 0, null);
					// measureText gives the width of "yY", used as a line offset. The two lines
					// sit at that value plus 25 and plus 55 pixels from the top, 20 pixels from
					// the left.
					float line_height = paint.measureText("yY");
					canvas.drawText("Taken with renvoNor ["+kusername+"]",20,line_height+25,paint);
					canvas.drawText(date_string+" "+time,20,line_height+55,paint);
					
					// Writes the stamped copy to one fixed file named timestamped at the external
					// storage root, overwritten on each capture; any IOException only prints and
					// shows a toast.
					try (FileOutputStream timestamped_out = new FileOutputStream(new File(
							Environment.getExternalStorageDirectory() + "/timestamped"))) {
						dest.compress(Bitmap.CompressFormat.JPEG, 100, timestamped_out);
					} catch (IOException e) {
						e.printStackTrace();
						System.out.println("FileNotFoundException");
						Toast.makeText(this, "FileNotFoundException", Toast.LENGTH_LONG).show();

					}

					System.out.println("dest=="+dest);
					this.bitmap = dest;

					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					dest.compress(Bitmap.CompressFormat.JPEG, 100,
							baos);
					phone_camera = "true";
					// As in decodeFile, only an odometer capture is shown and uploaded.
					if(odometerimage != null && odometerimage.equals("1"))
					{
				
						data_bitmap_odometer = baos.toByteArray();
						odometer_image_view.setVisibility(ImageView.VISIBLE);
						odometer_image_view.setImageBitmap(this.bitmap);
						uploadFileOdometer();
									
					}

				} catch (Exception e) {
					// First fallback: a blank bitmap of the same size is encoded into data_bitmap
					// rather than data_bitmap_odometer, so no upload starts. It throws again when
					// this.bitmap is null.
					try {

						Bitmap dest = Bitmap.createBitmap(this.bitmap.getWidth(),
								this.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						dest.compress(Bitmap.CompressFormat.JPEG, 100, baos);
						this.bitmap = dest;
						data_bitmap = baos.toByteArray();
						phone_camera = "true";

					} catch (Exception e1) {
						try {
							// Second fallback: loads the image through the content resolver, again
							// keeps only a blank image of its size, and asks for a retake.
							Bitmap mphoto = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

							Bitmap dest = Bitmap.createBitmap(mphoto.getWidth(),
									mphoto.getHeight(), Bitmap.Config.ARGB_8888);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							dest.compress(Bitmap.CompressFormat.JPEG, 100, baos);
							this.bitmap = dest;
							data_bitmap = baos.toByteArray();
							phone_camera = "true";
							showAlertCameraFalse();

						}catch (Exception e2){
							try {
								phone_camera = "false";
								showAlertCameraFalse();

							}catch (Exception e3){
								decode_failed = true;
							}
						}
					}
				}
			}

			// decode_failed ends up true only when the first decode throws or the last fallback's
			// alert itself throws.
			if (decode_failed) {
				try {
					Toast.makeText(this, "Exception", Toast.LENGTH_LONG).show();
					phone_camera = "false";
					showAlertCameraFalse();
				} catch (Exception e) {
					return;
				}
			}

			// afterwards the picture is decoded once more from its resolved path
			String path = filemanagerstring;
			if (path_filename != null) {
				path = path_filename;
			} else if (path == null) {
				try {
					Toast.makeText(getApplicationContext(), "Unknown path",
							Toast.LENGTH_LONG).show();
					path = selectedImagePath;
				} catch (Exception e) {
					return;
				}
			}

			if (path != null) {
				try {
					// Errors from this second decode are ignored.
					decodeFile(path);
				} catch (Exception e) {
				}
			} else {
				this.bitmap = null;
			}
		}
		
}

	/**
	 * Looks up the MediaStore DATA column for the Uri through managedQuery, which ties the cursor
	 * to the activity's lifecycle. It returns null only when no cursor comes back; a cursor with
	 * no rows makes getString throw to the caller.
	 */
	public String getPath(Uri uri) {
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
	 * Downscales the photo as in onActivityResult and stamps "Taken with renvoNor" plus the time
	 * in 20 px blue. It publishes and uploads the bytes only when odometerimage is "1". A file
	 * that does not decode gives a null bitmap, and getWidth throws to the caller.
	 */
	public void decodeFile(String filePath) {

			int IMAGE_MAX_SIZE = 1024;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, options);
			
			int width = options.outWidth;
			int height = options.outHeight;
			int scale = 1;
			while (width >= IMAGE_MAX_SIZE || height >= IMAGE_MAX_SIZE) {
			width /= 2;
			height /= 2;
			scale *= 2;
			}
			System.out.println("filePath=="+filePath);
			BitmapFactory.Options options2 = new BitmapFactory.Options();
			options2.inSampleSize = scale;
			Bitmap bitmap = BitmapFactory.decodeFile(filePath, options2);

			Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			
			String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance()
					.getTime());
			Calendar cal = Calendar.getInstance();

			java.text.SimpleDateFormat month_date = new java.text.SimpleDateFormat("MMMM", Locale.ENGLISH);

			String month_name = month_date.format(cal.getTime());
			String date_string = cal.get(Calendar.DATE)+" "+month_name+" "+cal.get(Calendar.YEAR);
			System.out.println("datedate"+date_string);
			System.out.println("monthmonth"+month_name);

			BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

			Canvas canvas = new Canvas(dest);
			Paint paint = new Paint();
			paint.setTextSize(20);
			paint.setTypeface(typeface);
			paint.setColor(Color.BLUE);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
		
			canvas.drawBitmap(bitmap, 0, 0, null);
			float line_height = paint.measureText("yY");
			canvas.drawText("Taken with renvoNor ",20,line_height+25,paint);
			canvas.drawText(date_string+" "+time,20,line_height+55,paint);
			
			// Same fixed output file as in SecondTakeImage, so each stamped photo replaces the
			// last.
			try (FileOutputStream timestamped_out = new FileOutputStream(new File(
					Environment.getExternalStorageDirectory() + "/timestamped"))) {
				dest.compress(Bitmap.CompressFormat.JPEG, 100, timestamped_out);
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("FileNotFoundException");

			}

			System.out.println("dest=="+dest);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			dest.compress(Bitmap.CompressFormat.JPEG, 100,
					baos);
			// phone_camera becomes "true" whenever decoding gets this far, whether or not the
			// photo is the odometer one.
			phone_camera = "true";
			if(odometerimage != null && odometerimage.equals("1"))
			{
				data_bitmap_odometer = baos.toByteArray();
				odometer_image_view.setVisibility(ImageView.VISIBLE);
				odometer_image_view.setImageBitmap(dest);
				uploadFileOdometer();
			}
	}
	
	/**
	 * Uploads data_bitmap_odometer to Firebase Storage behind a progress dialog, then asks for the
	 * download URL. Nothing happens when selectedImageUri is null.
	 */
	private void uploadFileOdometer() {

		Calendar mR2 = Calendar.getInstance();
		String month_type = mR2.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = mR2.get(Calendar.YEAR);
		String unique_id = UUID.randomUUID().toString();
		// The path is AttendanceOdometer/<full host>/<year>/<month name>/<user name>/Image<random
		// UUID>. Unlike the database path it keeps the whole khostname, and the UUID gives each
		// upload its own object.
		String STORAGE_PATH = "AttendanceOdometer/"+khostname+"/"+year+"/"+month_type+"/"+kusername+"/Image"+unique_id;

		StorageReference mStorageRef;
		StorageReference photo_update;
		if (selectedImageUri != null) {
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle("Uploading");
			progressDialog.show();
			// The earlier photo's URL no longer matches the photo shown.
			odometerdownloadUrl = null;
			mStorageRef = FirebaseStorage.getInstance().getReferenceFromUrl(firebase_storage_url).child(STORAGE_PATH);

			photo_update = mStorageRef;
			photo_update.putBytes(data_bitmap_odometer).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
				@Override
				public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
					// odometerdownloadUrl is set only when this second asynchronous call succeeds.
					// The progress dialog stays up until that call finishes. Until then
					// odometerdownloadUrl is null, and PreviousReadingCondition holds the submit back
					// while the client requires the photo and its row shows.
					photo_update.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
						@Override
						public void onSuccess(Uri pathUrl) {
							odometerdownloadUrl = pathUrl.toString();
							System.out.println("Storedpathis======"+odometerdownloadUrl);
							progressDialog.dismiss();
						}
					}).addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});
					// Runs right after getDownloadUrl is requested and before its callback, so it
					// prints the null set before the upload.
					System.out.print("odometerdownloadUrl=="+odometerdownloadUrl);

				}
			}).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure( Exception e) {
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
					System.out.print("exception=="+e.getMessage());

				}
			})
					.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
							// Percent of bytes sent, e.g. 150000 of 600000 bytes shows "Uploaded
							// 25%...".
							double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
							progressDialog.setMessage("Uploaded " + (int) progress + "%...");
						}
					});
		}
	}
	    	
	    	/**
	    	 * Non-cancellable alert whose OK opens AttendanceCameraImageActivity under request
	    	 * code 123456. onActivityResult skips that code, so a photo taken there is not read by
	    	 * this screen.
	    	 */
	    	private void showAlertCameraFalse()
	    	{  
	    	    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	    	    alertDialog.setCancelable(false);
	    	    alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
	    	    alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Kindly take the picture once again.</font>")); 
	    	    alertDialog.setIcon(R.drawable.fail);
	    	    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
	    	
	    	        public void onClick(DialogInterface dialog, int which) {
	    	        	 Intent in = new Intent(AdHocTravelDistanceStopActivity.this, AttendanceCameraImageActivity.class);
						 in.putExtra("attendance_selfi","attendance");

						 startActivityForResult(in, 123456);
	    	        }
	    	    });
	    	    
	    	    alertDialog.create().show(); 
	    	}

	/**
	 * Single-button dialog. OK starts MainActivity with NEW_TASK and CLEAR_TASK flags, so the
	 * existing task is cleared and MainActivity becomes its root.
	 */
	public void ShowSucessAlertBox(){

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(dividerId);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
		TextView text_status_msg  = (TextView) dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn  = (TextView) dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn  = (TextView) dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp  = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok  = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		TextView text_ok_btn  = (TextView) dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.success_icon);

		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);

		text_status.setText("renvoNor");
		text_status_msg.setText("Dear " + kusername + ", Ad-Hoc travel details submit successfully");

		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent=new Intent(AdHocTravelDistanceStopActivity.this,MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				dialog.cancel();
			}
		});

		dialog.show();
	}
	/**
	 * Gate for submit. It reloads km_value from the stored reading, rejects an empty field, and
	 * rejects a reading below the previous one. For example, with a previous reading of 1200, an
	 * entry of 1199 is refused and 1200 passes as 0.0 KM. With no stored reading km_value stays 0,
	 * so any non-negative number passes. While the odometer photo row shows and the client requires
	 * the photo, it also rejects a submit before the current photo's URL is back.
	 */
	public boolean PreviousReadingCondition(){

		try {

			if (previous_odometer_reading != null && previous_odometer_reading.length() != 0) {

				text_previous_day.setText("Previous reading: " + previous_odometer_reading);
				text_previous_day.setVisibility(View.VISIBLE);
				km_value = Float.parseFloat(previous_odometer_reading);
			}


			// An empty field fails the length check and falls to the alert in the final else.
			if (txtremark_reading.getText().toString() != "" && txtremark_reading.getText().length() != 0) {

				// The row's visibility comes from the vehicle radio listeners. With the row
				// hidden, for example on tour, no photo is demanded even when the client requires
				// one.
				if ("1".equals(odometer_photo_mandatory) && findViewById(R.id.rel_odometer).getVisibility() == View.VISIBLE
						&& (odometerdownloadUrl == null || odometerdownloadUrl.length() == 0)) {
					AlertBoxMessage("Dear " + kusername + ", Please take the odometer photo.");
					return false;
				}

				// Both branches apply the same comparison; in this one, km_value was just reloaded
				// from the stored reading.
				if (previous_odometer_reading != null && previous_odometer_reading.length() != 0) {
					float ed_km = Float.parseFloat(txtremark_reading.getText().toString());
					System.out.print("ed_km====" + ed_km + "km_value==" + txtremark_reading);
					if (ed_km < km_value) {


						String Alert_Mesaage = "Dear " + kusername + ", Please enter the correct odometer value, previously" +
								" you had entered odometer reading as " + previous_odometer_reading + ". The current value should be bigger than " + previous_odometer_reading + ".";
						AlertBoxMessage(Alert_Mesaage);

						text_previous_day.setText("Previous reading: " + previous_odometer_reading);
						return false;
					}else {
						float t_km_value = ed_km - km_value;
						System.out.print("t_km_valuet_km_value====" + t_km_value);
						text_previous_day.setText("Previous reading: " + previous_odometer_reading + ", " + t_km_value + " KM");
						return true;

					}
				}else {
					float ed_km = Float.parseFloat(txtremark_reading.getText().toString());
					System.out.print("ed_km====" + ed_km + "km_value==" + txtremark_reading);
					if (ed_km < km_value) {


						String Alert_Mesaage = "Dear " + kusername + ", Please enter the correct odometer value, previously" +
								" you had entered odometer reading as " + previous_odometer_reading + ". The current value should be bigger than " + previous_odometer_reading + ".";
						AlertBoxMessage(Alert_Mesaage);

						text_previous_day.setText("Previous reading: " + previous_odometer_reading);
						return false;
					} else {
						float t_km_value = ed_km - km_value;
						System.out.print("t_km_valuet_km_value====" + t_km_value);
						text_previous_day.setText("Previous reading: " + previous_odometer_reading + ", " + t_km_value + " KM");
						return true;

					}

				}
			}else {
				String Alert_Mesaage = "Dear " + kusername + ", Please enter the  odometer reading.  ";
				AlertBoxMessage(Alert_Mesaage);

				return false;
			}

		}catch (Exception e){
			// Any exception here, including a reading Float cannot parse, shows an alert and
			// stops the submit.
			AlertBoxMessage("Dear " + kusername + ", Please enter a valid odometer reading.");
			return false;
		}
	}
	/**
	 * Shows Message in the shared custom_alert_box layout with the exclamation icon, the title
	 * "Invalid Details" and a single OK that only dismisses.
	 */
	public void  AlertBoxMessage(String Message){
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_alert_box);
		int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		dialog.findViewById(dividerId);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
		TextView text_status_msg  = (TextView) dialog.findViewById(R.id.text_status_msg);
		TextView text_yes_btn  = (TextView) dialog.findViewById(R.id.text_yes_btn);
		TextView text_no_btn  = (TextView) dialog.findViewById(R.id.text_no_btn);
		LinearLayout len_approve_disapp  = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
		LinearLayout len_ok  = (LinearLayout) dialog.findViewById(R.id.len_ok);
		len_approve_disapp.setVisibility(View.GONE);
		len_ok.setVisibility(View.VISIBLE);
		TextView text_ok_btn  = (TextView) dialog.findViewById(R.id.text_ok_btn);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setBackgroundResource(R.drawable.exclamation_icon);

		text_status.setTypeface(typeface_bold);
		text_yes_btn.setTypeface(typeface);
		text_no_btn.setTypeface(typeface);
		text_status_msg.setTypeface(typeface);

		text_status.setText("Invalid Details");
		text_status_msg.setText(Message);

		text_ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.cancel();
			}
		});

		dialog.show();
	}

    /**
     * Renders rowItems_vehicle in the picker with a view holder. Tapping a row copies the
     * vehicle's name and number into the activity fields used by the submit record.
     */
    public class CustomBaseAdapter_Vehicle extends BaseAdapter {
        Context context;
        List<VehicleItem> rowItems_vehicle;
        public CustomBaseAdapter_Vehicle(Context context, List<VehicleItem> rowItems_vehicle) {
            this.context = context;
            this.rowItems_vehicle = rowItems_vehicle;
        }

        /*private view holder class*/
        private class ViewHolder {
            CircularImageView image,image_vehicle;
            TextView text_vehicle_name, text_vehicle_number,text_vehicle_remarks,text_odometer_reading;

        }

        @Override
        public int getCount() {
            return rowItems_vehicle.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems_vehicle.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems_vehicle.indexOf(getItem(position));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final VehicleItem preitem = (VehicleItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ViewHolder holder;
            // New rows are inflated and their views cached in the tag; recycled rows reuse the
            // cached holder and are refilled below.
            if (convertView == null) {


                convertView = mInflater.inflate(R.layout.vehicle_layout_item, null);
                holder = new ViewHolder();
                holder.text_vehicle_name = (TextView) convertView
                        .findViewById(R.id.text_vehicle_name);


                holder.text_vehicle_number = (TextView) convertView
                        .findViewById(R.id.text_vehicle_number);

                holder.text_vehicle_remarks = (TextView) convertView
                        .findViewById(R.id.text_vehicle_remarks);

                holder.text_odometer_reading = (TextView) convertView
                        .findViewById(R.id.text_odometer_reading);

                holder.image = (CircularImageView) convertView
                        .findViewById(R.id.image);

				holder.image_vehicle = (CircularImageView) convertView
						.findViewById(R.id.image_vehicle);

                convertView.setTag(holder);

                holder.text_vehicle_name.setTypeface(typeface_bold);
                holder.text_vehicle_number.setTypeface(typeface);

                holder.text_vehicle_remarks.setTypeface(typeface);
                holder.text_odometer_reading.setTypeface(typeface);


            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("getVehicle_name====" + preitem.getVehicle_name());
            if (preitem.getVehicle_name() != null){
                holder.text_vehicle_name.setText(preitem.getVehicle_name());
            }

            if (preitem.getVehicle_number() != null){
                holder.text_vehicle_number.setText(preitem.getVehicle_number());
            }
                        if (preitem.getRemarks() != null){
                            holder.text_vehicle_remarks.setVisibility(View.VISIBLE);

                holder.text_vehicle_remarks.setText(preitem.getRemarks());
            }
			// The last-reading line is shown only for non-empty text and hidden otherwise, which
			// also clears it on a recycled row.
			if (preitem.getOdometer_reading() != null && preitem.getOdometer_reading().length() !=0){
				holder.text_odometer_reading.setVisibility(View.VISIBLE);
				holder.text_odometer_reading.setText("Last Odometer reading:"+preitem.getOdometer_reading());

			}else{
				holder.text_odometer_reading.setVisibility(View.GONE);

			}
			try {

				// The vehicle photo icon appears only when there is a URL, and it opens that URL
				// in ViewImageforForm.
				if (preitem.getVehicle_image_url() != null && preitem.getVehicle_image_url().length() != 0) {
					holder.image_vehicle.setVisibility(View.VISIBLE);
					holder.image_vehicle.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent in = new Intent(AdHocTravelDistanceStopActivity.this, ViewImageforForm.class);
							in.putExtra("image_path", preitem.getVehicle_image_url());
							startActivity(in);
						}
					});
				}else{
					holder.image_vehicle.setVisibility(View.GONE);

				}
                if (preitem.getTravelled_vehicle_type() != null && preitem.getTravelled_vehicle_type().equals("twowheeler")) {
                    holder.image.setBackgroundResource(R.drawable.twowheeler_blue_icon);

                }else if (preitem.getTravelled_vehicle_type() != null && preitem.getTravelled_vehicle_type().equals("fourwheeler")) {
					holder.image.setBackgroundResource(R.drawable.fourwheeler_blue_icon);

				}
            }catch (Exception e){

            }
			// Stores the choice, shows "name - number" under the icons, and closes the picker
			// through the activity's dialog field.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					text_vehicle_number.setVisibility(View.VISIBLE);
					vehicle_name = preitem.getVehicle_name();
					vehicle_number = preitem.getVehicle_number();
					text_vehicle_number.setText(preitem.getVehicle_name() + " - "+preitem.getVehicle_number());

					dialog.cancel();

				}
			});



            return convertView;
        }
    }

    /**
     * Reads the user's vehicles from VehicleDetails/<host label>/<employee id> and opens the
     * picker when any match the chosen type.
     */
    private class LoadFirebaseData extends AsyncTask<Void, Void, Void>
    {
        /**
         * One progress dialog per task, dismissed by onPostExecute and again by whichever listener
         * callback runs.
         */
        private ProgressDialog Dialog  = new ProgressDialog(AdHocTravelDistanceStopActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                Dialog.setMessage("Doing something...");
                Dialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... arg0)
        {

							String[] second_tokens_compare_id = khostname.split("\\.");
							String part1_compare_id = second_tokens_compare_id[0];
							System.out.println("part1part1" + part1_compare_id);
                            String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());


                            Calendar c = Calendar.getInstance();
                            String month_type = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                            int year = c.get(Calendar.YEAR);

							ObtainDateTime mR2 = new ObtainDateTime();
							String timezone = mR2.getTimeZoneIddatetimeday();
							String timezone_date_time = mR2.getTimeZoneDateTime();
							String date_time_ist = mR2.getAisadatetime();
							String date_asia = mR2.getAisadate();

							System.out.println("date_asia=="+date_asia+"timezone==="+timezone+"timezone_date_time"+timezone_date_time+"date_time_ist"+date_time_ist);

                            String STORAGE_PATH = "VehicleDetails/" + part1_compare_id + "/" + employee_id;
                            System.out.println("STORAGE_PATH===" + STORAGE_PATH);

                            try {
                                // Same persistence call as in TravelDistanceDataSubmit, here from
                                // the background thread; its throw on later reads is swallowed.
                                if(!FirebaseApp.getApps(AdHocTravelDistanceStopActivity.this).isEmpty()) {
                                    System.out.println("FirebaseApp====");
                                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);

                                }
                            }catch (Exception e){

                            }
                            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
                            mDatabase.keepSynced(true);


                            // addListenerForSingleValueEvent fires once with the data under
                            // this path and is then removed. It rebuilds rowItems_vehicle and
                            // may open the vehicle dialog. Each icon tap makes one such read.
                            mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {

                                @Override
                                public void onDataChange(DataSnapshot snapshot) {
                                    System.out.println("snapshot===" + snapshot);
                                    snapshot.getKey();
                                    System.out.println("snapshotsnapshotaaaaaaa" + snapshot.getKey());
                                    if (snapshot.getValue() != null) {
                                        rowItems_vehicle = new ArrayList<VehicleItem>();
                                        for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                                          System.out.println("postSnapshot===="+postSnapshot);
                                           // Children without a travelled_mode_type are skipped.
                                           String travelled_vehicle_type= postSnapshot.child("travelled_mode_type").getValue(String.class);
                                            System.out.println("travelled_vehicle_type"+travelled_vehicle_type);
                                            if (travelled_vehicle_type != null){
                                                String vehicle_name= postSnapshot.child("vehicle_name").getValue(String.class);
                                                String vehicle_number= postSnapshot.child("vehicle_number").getValue(String.class);

												String vehicle_image_url= postSnapshot.child("vehicle_image_url").getValue(String.class);
												String remarks= postSnapshot.child("remarks").getValue(String.class);
												String odometer_reading= postSnapshot.child("odometer_reading").getValue(String.class);
												System.out.println("vehicle_nametravelled_mode_type==" + travelled_mode_type+"travelled_vehicle_type=="+travelled_vehicle_type);

												System.out.println("vehicle_name==" + vehicle_name+"vehicle_number=="+vehicle_number);
                                                // travelled_mode_type is read when the data arrives,
                                                // not when the icon was tapped. A vehicle is kept
                                                // when its type matches, or every typed vehicle is
                                                // kept when the current type is "ALL". For example,
                                                // after a four-wheeler tap, only children whose
                                                // travelled_mode_type is "fourwheeler" are listed.
                                                if (travelled_mode_type != null && travelled_mode_type.equals(travelled_vehicle_type)){
													VehicleItem rowItem = new VehicleItem(travelled_vehicle_type,vehicle_name,vehicle_number,vehicle_image_url,remarks,odometer_reading);
													rowItems_vehicle.add(rowItem);

													System.out.println("addadd====" + rowItems_vehicle.size());
												}else if (travelled_mode_type != null && travelled_mode_type.equals("ALL")) {
													VehicleItem rowItem = new VehicleItem(travelled_vehicle_type,vehicle_name,vehicle_number,vehicle_image_url,remarks,odometer_reading);
													rowItems_vehicle.add(rowItem);

													System.out.println("addadd====" + rowItems_vehicle.size());

												}
                                            }



                                        }
                                        System.out.println("rowItems_vehicle==" + rowItems_vehicle.size());

										// With no matching vehicle, the picker does not open and
										// any earlier choice stays.
										if(rowItems_vehicle.size() > 0){
                                        Vehicle_type_show();
										}
                                        Dialog.dismiss();

                                        System.out.println("snapshot_value");

                                    }else{
                                        Dialog.dismiss();

                                    }
									Dialog.dismiss();
                                    System.out.println("DatabaseErrorDatabaseErrorDatabaseError");
                                }

                                @Override
                                public void onCancelled(DatabaseError firebaseError) {

                                    System.out.println("onCancelled");
                                    Dialog.dismiss();

                                }
                            });

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
        	// Runs as soon as doInBackground returns.
        	Dialog.dismiss();


        }
    }

}
