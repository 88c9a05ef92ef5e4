/*
 * Records one ad-hoc travel entry. The user picks an area (city, ex-city or tour) and a public or
 * private mode; for private travel they also pick a two- or four-wheeler and a vehicle from a
 * Firebase list, then enter an odometer reading and may photograph the odometer. onCreate reads
 * session and local database settings, loads the previous reading into km_value, and starts a
 * location lookup that reverse-geocodes the city. Camera results pass through decodeFile or
 * SecondTakeImage to uploadFileOdometer, which sets odometerdownloadUrl. On submit,
 * PreviousReadingCondition validates against km_value, and TravelDistanceDataSubmit pushes the
 * record and updates the vehicle's stored reading.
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
import java.util.Map;
import java.util.UUID;

/**
 * onLocationChanged is empty and no location updates are requested in this class, so every
 * position used here comes from the one-off last-known lookups in Currentcallgps.
 */
public class AdHocTravelDistanceActivity extends AppCompatActivity implements LocationListener {

    /**
     * onActivityResult skips results carrying this code or 123456 (the code showAlertCameraFalse
     * uses), so only the camera result under PICK_LOCATION is processed.
     */
    public static final int REQUEST_CODE = 123;
    /**
     * Request code chequepic uses when it launches the camera; the matching case in
     * onActivityResult turns the captured picture into the odometer photo.
     */
    private static final int PICK_LOCATION = 1;

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private LocationRequest mLocationRequest;
    private Location mLastLocation;
    RadioGroup group4, group5;
    Typeface typeface, typeface_bold;
    RadioButton rbcity, rbexcity, rbtour, rbprivate, rbpublic, rbfourwheler_id, rbtwowheler_id;
    /**
     * txtremark_reading holds the typed odometer reading: its watcher shows the distance from
     * km_value, and submit validation parses it as a float. cityedittext shows the geocoded city
     * for the city option and takes a typed city for ex-city and tour.
     */
    EditText txtremark, cityedittext, txtremark_reading;
    ImageView img_two_wheeler, img_four_wheeler;
    RelativeLayout rel_city_name;
    /**
     * Set by Currentcallgps from whichever last-known fix it finds; lat and longe hold the same
     * values as strings. They are only fed to the reverse geocoder and are not part of the
     * submitted record.
     */
    double latitude, longitude;
    Uri imageUri;
    ConnectionDetector cd;
    SessionManager session;
    private String kclientid, kuserid, khostname, kusername;
    private String firebase_database_url, firebase_storage_url;
    private DatabaseReference mDatabase;
    private DatabaseReference mDatabase_update_vehicle;
    private String travelled_mode;
    /**
     * Either "twowheeler" or "fourwheeler" from the icons and radio buttons, empty after choosing
     * public, or the type of the vehicle picked in the list. LoadFirebaseData filters vehicles
     * with it, and private travel needs it non-empty to pass validation.
     */
    private String travelled_mode_type;
    private String vehicle_name;
    private String vehicle_number;
    /**
     * Vehicle number read from the session in onCreate; together with odometer_travelled_mode_type
     * it selects a nested branch of PreviousReadingCondition, though every branch ends in the same
     * comparison against km_value.
     */
    private String travelled_vehicle_number;
    /**
     * Locality from the last successful reverse geocode, null until then. The city option copies
     * it into cityedittext, and it is also sent as geo_fetch_city in the record.
     */
    private String geo_fetch_city;
    /**
     * Holds "city", "ex_city" or "tour" depending on the radio clicked, and null until one is
     * clicked. The value "tour" also makes the wheeler radios hide the odometer photo row.
     */
    private String city;
    ProgressDialog prgDialog;
    /**
     * JPEG bytes of the captured picture. Only data_bitmap_odometer is uploaded by
     * uploadFileOdometer; data_bitmap is filled only by the fallback paths of SecondTakeImage.
     */
    byte[] data_bitmap, data_bitmap_odometer;
    private String downloadUrl;
    /**
     * Storage download URL of the latest odometer photo. It is null before any upload and again
     * while one is in progress. It is sent as odometer_image, and when the client requires the
     * photo it must be set before validation passes.
     */
    private String odometerdownloadUrl;
    private String employee_id,greeting;
    private Bitmap bitmap;
    private String lat;
    private String longe;
    /**
     * Loaded from the first local login row. A value of "1" makes the wheeler radio buttons show
     * the odometer photo row unless city is "tour"; while it is null the radios leave the row as
     * it is.
     */
    private String is_odometer_mandatory;
    private String phone_camera;
    /**
     * Set to "odometer" when the preview is tapped. dailogViewImage opens odometerdownloadUrl for
     * any value other than "selfi", which opens downloadUrl instead.
     */
    private String dailog_view_image;
    /**
     * Vehicle picker created by Vehicle_type_show. The adapter's row click cancels it through this
     * field, so the field must hold the dialog currently showing.
     */
    Dialog dialog;
    /**
     * Set to "1" when the odometer image is being captured
     */
    private String odometerimage;

    @Override
    public void onLocationChanged(Location location) {

    }
    boolean isGPSEnabled = false, isAviliable = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    Location location;
    protected LocationManager locationManager;
    private long UPDATE_INTERVAL = 30000;  /* 30 secs */
    private long FASTEST_INTERVAL = 6000; /* 6 secs */

    /**
     * Loaded from the client-wise row. When it is "1", submit requires odometerdownloadUrl, but
     * only while the odometer photo row is visible.
     */
    private String odometer_photo_mandatory;
    private String odometer_travelled_mode_type;
    /**
     * Path of the last picture resolved in onActivityResult. Because it is a field, it keeps the
     * earlier path when neither lookup yields a new one. selectedImageUri is set to the MediaStore
     * URI from chequepic on each camera result, and uploadFileOdometer does nothing while it is
     * null.
     */
    String filePath = null;
    Uri selectedImageUri = null;
    /**
     * timezone_date is parsed as dd-MM-yyyy by the month lookup on submit, and travel_datetime is
     * stored as timezone_datetime. previous_odometer_reading comes from the session or Firebase;
     * odometer_reading comes from the typed field or from a vehicle's stored value.
     */
    private String month, timezone_date, travel_datetime, previous_odometer_reading, odometer_reading;
    /**
     * Numeric form of the previous reading, parsed in onCreate, ShowOdometer and submit
     * validation. It stays 0 until a previous reading is parsed, so until then any non-negative
     * entry passes the not-lower check.
     */
    float km_value;

    DatabaseHandler dbHandler;
    private String client_timezone;
    TextView text_vehicle_number, text_datetime_city;
    TextView text_previous_day;
    /**
     * Rebuilt by LoadFirebaseData when the vehicle node has data, then shown by Vehicle_type_show.
     * When the node is empty the previous list stays as it was.
     */
    ArrayList<VehicleItem> rowItems_vehicle;
    ImageView odometer_image, odometer_image_view;

    /**
     * Play services fused client; Currentcallgps asks it only for the last known location, never
     * for fresh updates.
     */
    FusedLocationProviderClient fusedLocationClient;

    int i = 5;

    /**
     * The handler is made in the constructor, before onCreate reads the login and client rows from
     * it, and it receives the activity itself as its context.
     */
    public AdHocTravelDistanceActivity() {
        dbHandler = new DatabaseHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_hoc_travel_distance_layout);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        AssetManager mgr = getApplicationContext().getAssets();
        // Both typefaces are loaded from the app's assets and used by the labels here, the list
        // rows and the text drawn onto photos; createFromAsset throws if a file is missing.
        typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s",
                "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s",
                "Quicksand_Bold.otf"));



        session = new SessionManager(getApplicationContext());

        cd = new ConnectionDetector(getApplicationContext());


        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        TextView text_aisa_date = (TextView) findViewById(R.id.text_good_morning);
        text_datetime_city = (TextView) findViewById(R.id.text_datetime_city);
        TextView text_working_area = (TextView) findViewById(R.id.working_area);
        TextView travell_id = (TextView) findViewById(R.id.travell_id);
        Button btnsubmit = (Button) findViewById(R.id.btnsubmit);
        TextInputLayout Input_Layout_Speedometer = (TextInputLayout) findViewById(R.id.Input_Layout_Speedometer);
        TextInputLayout Input_Layout_reamarks = (TextInputLayout) findViewById(R.id.Input_Layout_reamarks);

        rbcity = (RadioButton) findViewById(R.id.city);
        rbexcity = (RadioButton) findViewById(R.id.excity);
        rbtour = (RadioButton) findViewById(R.id.tour);
        group4 = (RadioGroup) findViewById(R.id.radioGroup4);
        group5 = (RadioGroup) findViewById(R.id.radioGroup5);

        rbprivate = (RadioButton) findViewById(R.id.Private);
        rbpublic = (RadioButton) findViewById(R.id.Public);

        rbtwowheler_id = (RadioButton) findViewById(R.id.twowheler_id);
        rbfourwheler_id = (RadioButton) findViewById(R.id.fourwheler_id);

        txtremark = (EditText) findViewById(R.id.txtremark);
        RelativeLayout rel_odometer = (RelativeLayout) findViewById(R.id.rel_odometer);
        odometer_image = (ImageView) findViewById(R.id.odometer_image);
        odometer_image_view = (ImageView) findViewById(R.id.odometer_image_view);

        img_two_wheeler = (ImageView) findViewById(R.id.img_two_wheeler);
        img_four_wheeler = (ImageView) findViewById(R.id.img_four_wheeler);

        rel_city_name = (RelativeLayout) findViewById(R.id.rel_city_name);
        cityedittext = (EditText) findViewById(R.id.cityedittext);
        text_vehicle_number = (TextView) findViewById(R.id.text_vehicle_number);
        text_previous_day = (TextView) findViewById(R.id.text_previous_day);
        text_previous_day.setTypeface(typeface, Typeface.ITALIC);
        RelativeLayout rel_odometer_reading = (RelativeLayout) findViewById(R.id.rel_odometer_reading);
        txtremark_reading = (EditText) findViewById(R.id.txtremark_reading);

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);

        text_aisa_date.setTypeface(typeface);
        Input_Layout_Speedometer.setTypeface(typeface);
        btnsubmit.setTypeface(typeface);
        text_working_area.setTypeface(typeface_bold);
        text_datetime_city.setTypeface(typeface);
        rbcity.setTypeface(typeface);
        rbexcity.setTypeface(typeface);
        rbtour.setTypeface(typeface);
        rbprivate.setTypeface(typeface);
        rbpublic.setTypeface(typeface);
        txtremark.setTypeface(typeface);
        travell_id.setTypeface(typeface_bold);
        txtremark_reading.setTypeface(typeface);

        // Login details come from the session as a string map, and a missing key gives null. The
        // last three reads are the stored previous reading, its wheeler type and its vehicle
        // number, which PreviousReadingCondition compares with the current choice.
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");
        String actionbarcolour = user.get("actionbarcolor");
        String activitybuttoncolor = user.get("activitybuttoncolor");
        String layoutcolor = user.get("layoutcolor");
        String submitbuttoncolour = user.get("submitbtoncolor");
        String actionbartextcolor = user.get("actionbartextcolor");
        kusername = user.get("kusername");


        previous_odometer_reading = user.get("key_previous_odometer_reading");
        odometer_travelled_mode_type = user.get("key_odometer_travelled_mode_type");
        travelled_vehicle_number = user.get("key_travelled_vehicle_number");

        ArrayList<LoginDetails> arrayloginDetails = dbHandler.Getlogindetails();

        // Only the first local login row is used. With no row, or with any exception while reading
        // it, the mandatory flag, the employee id and both Firebase URLs stay null, and no default
        // URL is applied.
        if (arrayloginDetails.size() > 0) {
            System.out.println("loginsize==" + arrayloginDetails.size());
            try {
                is_odometer_mandatory = arrayloginDetails.get(0).getIs_odometer_mandatory();
                employee_id = arrayloginDetails.get(0).getEmployee_id();

                firebase_database_url = arrayloginDetails.get(0).getFirebase_database_url();
                String firebase_storage_url1 = arrayloginDetails.get(0).getFirebase_storage_url();
                firebase_storage_url = firebase_storage_url1;
                // A null database or storage URL in the row falls back to a fixed default address;
                // otherwise the stored URL is kept.
                if (firebase_database_url != null) {
                    firebase_database_url = firebase_database_url;
                } else {
                    firebase_database_url = "https://sample-tracker.example/";
                }
                if (firebase_storage_url != null) {
                    firebase_storage_url = firebase_storage_url1;
                } else {
                    firebase_storage_url = "gs://sample-tracker.example";
                }
            } catch (Exception e) {

            }
        }


        // The first client-wise row gives the client's timezone and the photo rule. Without that
        // row, client_timezone stays null and the submit dates come from ObtainDateTime's
        // getAisadate and getAisadatetime instead.
        ArrayList<LoginDetails> arrayloginDetails_client = dbHandler.Get_client_wise_logs();

        if (arrayloginDetails_client.size() > 0) {
            System.out.println("loginsize==" + arrayloginDetails_client.size());
            try {
                client_timezone = arrayloginDetails_client.get(0).getTimezone();
                odometer_photo_mandatory = arrayloginDetails_client.get(0).getOdometer_photo_mandatory();
                System.out.println("client_timezone==" + client_timezone);
            } catch (Exception e) {

            }
        }


        try {

            Date date_current_date = new java.util.Date();
            Calendar calder_cuttent_getdate = Calendar.getInstance();
            calder_cuttent_getdate.setTime(date_current_date);
            // The greeting follows the device's 24-hour clock: 12 to 16 gives afternoon, 17 to 23
            // gives evening, and anything else (0 to 11) gives morning. For example, hour 21 falls
            // in the third branch and still reads Good Evening.
            int hour = calder_cuttent_getdate.get(Calendar.HOUR_OF_DAY); // 24 hour clock

            System.out.println("hour====" + hour);

            if (hour >= 12 && hour < 17) {
                greeting = "Hi "+kusername+", Good Afternoon";
            } else if (hour >= 17 && hour < 21) {
                greeting = "Hi "+kusername+", Good Evening";
            } else if (hour >= 21 && hour < 24) {
                greeting = "Hi "+kusername+", Good Evening";
            } else {
                greeting = "Hi "+kusername+", Good Morning";
            }
            text_aisa_date.setText(greeting);
        } catch (Exception e) {

        }




        toolbar_title.setText("renvoNor - Ad-Hoc-Travel  - " + kusername);
        SimpleDateFormat sdf = null;
        Date d = null;
        SimpleDateFormat sdftime = null;
        // Header line for today: day, short month name and year in the default locale, then the
        // 12-hour time with AM/PM upper-cased. It is set once and is not refreshed while the
        // screen stays open.
        String format = "dd MMM yyyy";
        sdf = new SimpleDateFormat(format);
        d = new Date();
        String weekOfDay = sdf.format(d);

        String formattime = "hh:mm a";
        sdftime = new SimpleDateFormat(formattime);
        d = new Date();
        String current_Time = sdftime.format(d);


        text_datetime_city.setText(weekOfDay + ", " + current_Time.toUpperCase());


        // City option: the field is shown read-only and filled from geo_fetch_city. If geocoding
        // has not finished yet, setText receives null and the field shows empty until
        // getCompleteAddressString fills it.
        rbcity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                cityedittext.setVisibility(View.VISIBLE);
                rel_city_name.setVisibility(View.VISIBLE);
                cityedittext.setEnabled(false);
                city = "city";

                cityedittext.setText(geo_fetch_city);
            }
        });







        // Ex-city option: the field becomes editable and is cleared for a typed city. A geocode
        // result that arrives later still overwrites it with the locality.
        rbexcity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                cityedittext.setVisibility(View.VISIBLE);
                rel_city_name.setVisibility(View.VISIBLE);
                cityedittext.setEnabled(true);
                city = "ex_city";
                cityedittext.setText("");


            }
        });







        // Tour option: the field behaves as for ex-city, but city "tour" also makes the wheeler
        // radios hide the odometer photo row, which in turn drops the photo requirement on submit.
        rbtour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                cityedittext.setVisibility(View.VISIBLE);
                rel_city_name.setVisibility(View.VISIBLE);
                cityedittext.setEnabled(true);


                city = "tour";
                cityedittext.setText("");


            }
        });

        // Private mode reveals the wheeler icons and the reading row. Any wheeler type chosen
        // earlier is kept.
        rbprivate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                travelled_mode = "private";
                img_two_wheeler.setVisibility(View.VISIBLE);
                img_four_wheeler.setVisibility(View.VISIBLE);
                rel_odometer_reading.setVisibility(View.VISIBLE);

            }
        });



        // Public mode clears the wheeler type and hides the icons, the reading row and the vehicle
        // label. vehicle_name and vehicle_number from an earlier pick are not cleared and still go
        // into the record.
        rbpublic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                travelled_mode = "public";
                travelled_mode_type = "";
                img_two_wheeler.setVisibility(View.GONE);
                img_four_wheeler.setVisibility(View.GONE);
                rel_odometer_reading.setVisibility(View.GONE);
                text_vehicle_number.setVisibility(View.GONE);


            }
        });

        // Two-wheeler icon: it highlights itself, resets the other icon and sets the type, then
        // loads the employee's vehicles, which are filtered by this type before the picker
        // appears.
        img_two_wheeler.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_icon);


                travelled_mode_type = "twowheeler";
                new LoadFirebaseData().execute();
            }
        });
        //Two wheeler image click


        img_four_wheeler.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                travelled_mode_type = "fourwheeler";

                img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_icon);
                img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_blue_icon);

                // The type is set before the task starts because the Firebase callback filters
                // vehicles by travelled_mode_type.
                new LoadFirebaseData().execute();

            }
        });
        //Four wheeler image click

        rbtwowheler_id.setOnClickListener(new View.OnClickListener() {

            // Wheeler radio: sets the type and decides whether the odometer photo row shows. With
            // is_odometer_mandatory null nothing changes; on tour the row hides; otherwise it
            // shows only for "1". For example, ex-city with "1" shows the row and tour with "1"
            // hides it.
            public void onClick(View v) {
                travelled_mode_type = "twowheeler";

                System.out.println("city====" + city);

                if (is_odometer_mandatory != null) {

                    if ("tour".equals(city)) {
                        rel_odometer.setVisibility(View.GONE);

                    } else {
                        if (is_odometer_mandatory.equals("1")) {
                            rel_odometer.setVisibility(View.VISIBLE);
                        } else {
                            rel_odometer.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        //Two wheeler text click
        rbfourwheler_id.setOnClickListener(new View.OnClickListener() {

            // Same visibility rules as the two-wheeler radio, applied for the four-wheeler type.
            public void onClick(View v) {

                travelled_mode_type = "fourwheeler";

                System.out.println("city====" + city);

                if (is_odometer_mandatory != null) {

                    if ("tour".equals(city)) {
                        rel_odometer.setVisibility(View.GONE);

                    } else {
                        if (is_odometer_mandatory.equals("1")) {
                            rel_odometer.setVisibility(View.VISIBLE);
                        } else {
                            rel_odometer.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        //Four wheeler text click




        /**camera image view*/
        odometer_image.setOnClickListener(new View.OnClickListener() {
            // The flag must be set before chequepic, which reads it to choose the camera extras.
            // The result handlers keep and upload the picture only while the flag is "1".
            public void onClick(View v) {

                odometerimage = "1";
                chequepic();
            }
        });
        //odometer image  click
        odometer_image_view.setOnClickListener(new View.OnClickListener() {
            // Opens the View / Re-Take dialog for the odometer photo.
            public void onClick(View v) {
                dailog_view_image = "odometer";
                dailogViewImage();
            }
        });
        //odometer image  view

        btnsubmit.setOnClickListener(new View.OnClickListener() {

            // Submission runs only when PreviousReadingCondition returns true; each failing check
            // there has already shown its own toast or alert.
            @Override
            public void onClick(View v) {

                if (PreviousReadingCondition()) {

                    TravelDistanceDataSubmit();
                }


            }
        });
        //Submit button click


        txtremark_reading.addTextChangedListener(new TextWatcher() {
            // Shows the distance while the reading is typed, as typed minus km_value. For example,
            // with previous "1200" and typed "1250.5" the label ends ", 50.5 KM". Empty or
            // non-numeric text throws and is caught, leaving the label as it was.
            public void afterTextChanged(Editable s) {
                String ed_km = s.toString();
                System.out.println("afterTextChanged=====" + ed_km);

                try {
                    float ed_km_float = Float.parseFloat(s.toString());

                    float t_km_value = ed_km_float - km_value;
                    System.out.print("t_km_valuet_km_value====" + t_km_value);

                    text_previous_day.setText("Previous reading: " + previous_odometer_reading + ", " + t_km_value + " KM");
                } catch (Exception e) {
                    System.out.println("Exception===");
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                System.out.println("beforeTextChanged=====" + s.toString());
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                System.out.println("onTextChanged=====" + s.toString());
            }
        });


        // A session value is shown and parsed at once. With none, the reading is fetched from
        // Firebase and ShowOdometer sets km_value when it arrives, so km_value is 0 until then.
        if (previous_odometer_reading != null && !previous_odometer_reading.equals("")) {
            text_previous_day.setText("Previous reading: " + previous_odometer_reading);
            text_previous_day.setVisibility(View.VISIBLE);
            km_value = Float.parseFloat(previous_odometer_reading);
        } else {
            GetOdometerreadingFromFirebase();
        }


        /**GEt location **/
        Currentcallgps();


    }

    public void TravelDistanceDataSubmit() {

        // Only the first dot-separated label of the host name is used as a path segment. For
        // example, host "alpha.beta.gamma" gives "alpha", and a host without dots is used whole.
        String[] arrayofkhot = khostname.split("\\.");

        String part1 = arrayofkhot[0];
        System.out.println("part1part1" + part1);

        String remarks = txtremark.getText().toString();

        String cityname = cityedittext.getText().toString();


        if (txtremark_reading.getText().length() != 0) {
            odometer_reading = txtremark_reading.getText().toString();
        }

        // A typed reading is saved to the session with the current type and vehicle number, before
        // the employee-id default below is applied. It is then written to the vehicle's node in
        // Firebase.
        if (txtremark_reading.getText().length() != 0) {

            odometer_reading = txtremark_reading.getText().toString();
            session.createAdHocOdometerReading(odometer_reading, travelled_mode_type, vehicle_number);


            try {

                // Without a picked vehicle, the employee id is used as the vehicle key. This gives
                // VehicleDetails/<host label>/<employee>/<employee>, the node
                // GetOdometerreadingFromFirebase reads the previous reading from.
                if (vehicle_number == null || vehicle_number.length() == 0) {
                    vehicle_number = employee_id;
                }


                String STORAGE_UPDATE_VEHICLE = "VehicleDetails" + "/" + part1 + "/" + employee_id;

                mDatabase_update_vehicle = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_UPDATE_VEHICLE);
                // Exceptions while building this reference or starting the write are swallowed, so
                // the travel record below is still written.
                mDatabase_update_vehicle.child(vehicle_number).child("odometer_reading").setValue(odometer_reading);


            } catch (Exception e) {

            }


        }



        SimpleDateFormat sdf = null;
        Date d = null;
        // Several stamps of the same moment in the device zone: create_on (yyyy-MM-dd) and
        // created_on_time go to the session, and start_datetime (yyyy-MM-dd HH:mm:ss) goes into
        // the record.
        String format = "dd-MM-yyyy";
        sdf = new SimpleDateFormat(format);
        d = new Date();
        String weekOfDay = sdf.format(d);

        System.out.println("datedatedate====" + weekOfDay);


        SimpleDateFormat sdf_view = null;
        Date d_view = null;
        String format_view = "yyyy-MM-dd";
        sdf_view = new SimpleDateFormat(format_view);
        d_view = new Date();
        String create_on = sdf_view.format(d_view);

        SimpleDateFormat sdftime1 = null;
        String formattime1 = "dd-MMM-yyyy hh:mm a";
        sdftime1 = new SimpleDateFormat(formattime1);
        d = new Date();
        String created_on_time = sdftime1.format(d);


        String format_ist = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(format_ist);
        d_view = new Date();
        String start_datetime = formatter.format(d_view);


        ObtainDateTime obtainDateTime = new ObtainDateTime();
        obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        obtainDateTime.getAisadatetime();


        System.out.println("timezone_date_time=====" + timezone_date_time);
        // With a client timezone, the record's date and time come from that zone; otherwise they
        // come from ObtainDateTime's getAisadate and getAisadatetime. timezone_date feeds the
        // storage path and travel_datetime the timezone_datetime field.
        if (client_timezone != null && client_timezone.length() != 0) {
            timezone_date = obtainDateTime.getClient_timezone_date(client_timezone);
            travel_datetime = obtainDateTime.getClient_timezone_datetime(client_timezone);
        } else {
            timezone_date = obtainDateTime.getAisadate();
            travel_datetime = obtainDateTime.getAisadatetime();
        }

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        String Month = "";

        // The path's month name comes from timezone_date parsed as dd-MM-yyyy and formatted in
        // English, so MM of 03 gives "March". If the date does not parse, the device calendar's
        // month is used. The year always comes from the device calendar.
        try {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date date = simpledateformat.parse(timezone_date);

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
            Month = month_date.format(c.getTime());


        } catch (ParseException e) {
            e.printStackTrace();
            Month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        }

        this.month = Month;


        // Records are grouped by host label, year, month name, client date and employee, for
        // example Attendance/AdHocTravelDistance/alpha/<year>/March/<dd-MM-yyyy>/<employee id>.
        String STORAGE_PATH = "Attendance" + "/" + "AdHocTravelDistance" + "/" + part1 + "/" + year + "/" + Month + "/" + timezone_date + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);

        System.out.println("EMPLOYEE_ID==" + employee_id);
        System.out.println("odometerdownloadUrl==" + odometerdownloadUrl);
        System.out.println("data22222====-" + city + "--" + cityname + "--" + geo_fetch_city + "--" + travelled_mode + "--" + travelled_mode_type + "--"
        );

        // Fields of the travel record. sync starts at "0" with an empty sync_remarks.
        // odometer_image is whatever odometerdownloadUrl holds at submit time, which is null if no
        // upload has finished. Putting a key twice keeps the last value.
        final Map user_offline = new HashMap();
        user_offline.put("user_recid", kuserid);

        user_offline.put("user_recid", kuserid);
        user_offline.put("city_name", cityname);
        user_offline.put("city", city);
        user_offline.put("start_datetime", start_datetime);
        user_offline.put("timezone_datetime", travel_datetime);
        user_offline.put("geo_fetch_city", geo_fetch_city);
        user_offline.put("travelled_mode", travelled_mode);
        user_offline.put("travelled_mode_type", travelled_mode_type);
        user_offline.put("geo_fetch_city", geo_fetch_city);
        user_offline.put("vehicle_name", vehicle_name);
        user_offline.put("vehicle_number", vehicle_number);
        user_offline.put("odometer_reading", odometer_reading);
        user_offline.put("odometer_reason", remarks);
        user_offline.put("odometer_image", odometerdownloadUrl);
        user_offline.put("sync", "0");
        user_offline.put("sync_remarks", "");


        try {

            // setPersistenceEnabled only works before the database instance is first used. Once
            // the instance has been used the call throws and the catch ignores it, so of the four
            // such calls in this class only an early one can take effect.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        System.out.println("FireBaseDataBase");

        // push() makes a new time-ordered unique key, so each submit adds a child rather than
        // replacing one. setValue is not awaited: the write is queued locally and sent when a
        // connection exists, and keepSynced keeps this path cached.
        String chekin_uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId==" + chekin_uploadId);

        mDatabase.child(chekin_uploadId).setValue(user_offline);

        mDatabase.keepSynced(true);
        // The session keeps the submit date, time and reading.
        session.CreateAdHocTravelDistance(create_on, created_on_time, odometer_reading);


        /**
         *
         * Alert sucessfull message
         * */


        ShowSucessAlertBox();


    }


    /**
     * Picks a location source by provider state. With neither provider enabled it shows the
     * settings prompt; with GPS on it uses the fused last location and falls back to the network
     * fix; with GPS off it uses the network provider's last fix. It never requests permissions or
     * fresh fixes, so with no cached fix the city stays unknown.
     */
    public void Currentcallgps() {

        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) this
                .getSystemService(LOCATION_SERVICE);


        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        if (!isGPSEnabled && !isNetworkEnabled) {
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {

                System.out.println("isGPSEnabledisGPSEnabled===");

                // The location field is written only in the network branch, so this lookup runs
                // unless an earlier call made with GPS off stored a fix.
                if (location == null) {
                    // Without either location permission the method returns quietly; permission is
                    // not requested anywhere in this class.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The fused last location can be null when no fix exists yet, and the network
                    // provider's last fix is used then. Either result is then reverse-geocoded.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    if (location != null) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();

                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);

                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);
                                        getCompleteAddressString(latitude, longitude);


                                    } else {

                                        if (ActivityCompat.checkSelfPermission(AdHocTravelDistanceActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AdHocTravelDistanceActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        Location location_network = locationManager.getLastKnownLocation(
                                                LocationManager.NETWORK_PROVIDER);
                                        if (location_network != null) {

                                            latitude = location_network.getLatitude();
                                            longitude = location_network.getLongitude();

                                            lat = String.valueOf(latitude);
                                            longe = String.valueOf(longitude);
                                            getCompleteAddressString(latitude, longitude);
                                        }
                                    }
                                }
                            });

                }
            } else {
                // With GPS off, the network provider's last fix is reverse-geocoded, which fills
                // geo_fetch_city and the "City - " label.
                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Reuses custom_alert_box with its two buttons relabelled View Image and Re-Take Image; the
     * icon, status texts and OK button are hidden. The dialog stays open after either button is
     * tapped.
     */
    public void dailogViewImage() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alert_box);

        int divierId = dialog.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes = (TextView) dialog.findViewById(R.id.text_yes_btn);

        TextView text_no = (TextView) dialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);

        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);

        text_status.setVisibility(View.GONE);
        text_status_msg.setVisibility(View.GONE);


        TextView text_ok = (TextView) dialog.findViewById(R.id.text_ok_btn);

        ImageView image_view = (ImageView) dialog.findViewById(R.id.image);
        image_view.setBackgroundResource(R.drawable.success_icon);

        image_view.setVisibility(View.GONE);
        text_ok.setVisibility(View.GONE);
        text_status.setTypeface(typeface_bold);
        text_yes.setTypeface(typeface);
        text_no.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_yes.setText("View Image");
        text_no.setText("Re-Take Image");
        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The viewer opens only with a non-empty URL, so tapping View while an upload is
                // still running, with the URL cleared, does nothing.
                if (dailog_view_image != null && dailog_view_image.equals("selfi")) {

                    if (downloadUrl != null && downloadUrl.length() != 0) {
                        Intent intent = new Intent(AdHocTravelDistanceActivity.this, ViewExpanseImage.class);
                        intent.putExtra("image_path", downloadUrl);
                        startActivity(intent);
                    }

                } else {

                    if (odometerdownloadUrl != null && odometerdownloadUrl.length() != 0) {
                        Intent intent = new Intent(AdHocTravelDistanceActivity.this, ViewExpanseImage.class);
                        intent.putExtra("image_path", odometerdownloadUrl);
                        startActivity(intent);
                    }


                }
            }
        });

        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Re-take sets the odometer flag first, so chequepic and the result handlers treat
                // the new shot as the odometer photo.
                if (dailog_view_image != null && dailog_view_image.equals("odometer")) {
                    odometerimage = "1";
                }
                chequepic();
            }
        });

        dialog.show();


    }

    /**
     * Reads the previous reading from VehicleDetails/<host label>/<employee>/<employee>, the node
     * submit writes when no vehicle was picked. addValueEventListener stays attached, so each
     * later change, including this screen's own submit, calls ShowOdometer again and refreshes
     * km_value.
     */
    public void GetOdometerreadingFromFirebase() {
        String[] arrayofkhot = khostname.split("\\.");

        String bucket_hostname = arrayofkhot[0];
        System.out.println("part1part1" + bucket_hostname);


        SimpleDateFormat sdf_view = null;
        Date d_view = null;
        String format_view = "yyyy-MM-dd";
        sdf_view = new SimpleDateFormat(format_view);
        d_view = new Date();
        final String weekOfDay = sdf_view.format(d_view);

        System.out.println("datedatedate====" + weekOfDay);

        Calendar cal = Calendar.getInstance();
        String Month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = cal.get(Calendar.YEAR);


        String STORAGE_PATH = "VehicleDetails" + "/" + bucket_hostname + "/" + employee_id + "/" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);


        try {

            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");


        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                System.out.println("snapshot===" + dataSnapshot);
                try {

                    String snapshot_key = dataSnapshot.getKey();

                    System.out.println("snapshot_keyyyyy===" + snapshot_key);
                    // getValue returns null for a missing child; ShowOdometer's parse then throws
                    // and the catch here absorbs it, leaving km_value unchanged. A value that is
                    // not a string throws on conversion and is caught the same way.
                    previous_odometer_reading = dataSnapshot.child("odometer_reading").getValue(String.class);
                    System.out.println("odometer_reading===" + previous_odometer_reading);

                    ShowOdometer();


                } catch (Exception e) {


                    System.out.println("Exception33");
                }
            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
            }
        });


    }

    /**
     * Saves the fetched reading to the session with an empty type and vehicle, shows it, and sets
     * km_value, which the watcher and the submit check compare against. For example, "1500" gives
     * km_value 1500.0.
     */
    public void ShowOdometer() {
        System.out.println("ShowOdometer==");
        session.createAdHocOdometerReading(previous_odometer_reading, "", "");
        text_previous_day.setVisibility(View.VISIBLE);
        text_previous_day.setText("Previous reading: " + previous_odometer_reading);

        km_value = Float.parseFloat(previous_odometer_reading);

        System.out.println("parseFloat==" + km_value);
    }

    /**
     * Single read of the chosen vehicle's node. It sets odometer_reading rather than
     * previous_odometer_reading, so only the label and the session change; km_value and the submit
     * check keep the earlier previous reading. On submit, the typed text replaces
     * odometer_reading.
     */
    public void GetOdometerreadingFromVehicle() {
        String[] arrayofkhot = khostname.split("\\.");

        String bucket_hostname = arrayofkhot[0];
        System.out.println("part1part1" + bucket_hostname);


        SimpleDateFormat sdf_view = null;
        Date d_view = null;
        String format_view = "yyyy-MM-dd";
        sdf_view = new SimpleDateFormat(format_view);
        d_view = new Date();
        final String weekOfDay = sdf_view.format(d_view);

        System.out.println("datedatedate====" + weekOfDay);

        Calendar cal = Calendar.getInstance();
        String Month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int year = cal.get(Calendar.YEAR);


        String STORAGE_PATH = "VehicleDetails" + "/" + bucket_hostname + "/" + employee_id + "/" + vehicle_number;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);


        try {

            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }


        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");


        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                System.out.println("snapshot===" + dataSnapshot);
                try {


                    String snapshot_key = dataSnapshot.getKey();

                    odometer_reading = dataSnapshot.child("odometer_reading").getValue(String.class);
                    session.createAdHocOdometerReading(odometer_reading, travelled_mode_type, vehicle_number);
                    text_previous_day.setText("Previous reading: " + odometer_reading);

                    text_previous_day.setVisibility(View.VISIBLE);


                } catch (Exception e) {

                }
            }


            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("onCancelled");
            }
        });


    }

    public void Vehicle_type_show() {

        System.out.println("Vehicle_type_show==");

        // Builds the vehicle picker from rowItems_vehicle and assigns it to the dialog field so a
        // row click can close it. Cancel only resets the icon highlight; the chosen wheeler type
        // stays set.
        dialog = new Dialog(this);

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vehicle_select_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        System.out.println("Information==");

        TextView text_vehicle_type = (TextView) dialog.findViewById(R.id.text_vehicle_type);
        ListView listview_vehicle = (ListView) dialog.findViewById(R.id.list_contact);

        listview_vehicle.setAdapter(new CustomBaseAdapter_Vehicle(this, rowItems_vehicle));

        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);


        text_vehicle_type.setTypeface(typeface);


        if (travelled_mode_type != null && travelled_mode_type.equals("fourwheeler")) {
            text_vehicle_type.setText("Four Wheeler Vehicle");
        } else if (travelled_mode_type != null && travelled_mode_type.equals("twowheeler")) {
            text_vehicle_type.setText("Two Wheeler Vehicle");
        }




        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (travelled_mode_type != null && travelled_mode_type.equals("fourwheeler")) {
                    img_four_wheeler.setBackgroundResource(R.drawable.fourwheeler_icon);
                } else if (travelled_mode_type != null && travelled_mode_type.equals("twowheeler")) {
                    img_two_wheeler.setBackgroundResource(R.drawable.twowheeler_icon);
                }


                dialog.cancel();

            }
        });


        dialog.show();

    }


    /**
     * Settings opens the system location settings in a new, cleared task. Nothing here runs
     * Currentcallgps again on return, since onResume only calls super.
     */
    public void showSettingsAlert() {


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdHocTravelDistanceActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled.Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
     * Reverse-geocodes a single result in English. When it has a locality, that becomes
     * geo_fetch_city and is written into cityedittext whichever area option is selected. It also
     * labels the city radio, but only if 15 characters or fewer: a 9-letter name shows "City - "
     * plus the name, while a 20-letter name leaves the old label. Callers ignore the returned
     * address lines.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        System.out.print("LATITUDELATITUDE====" + LATITUDE + "LONGITUDE=====" + LONGITUDE);
        Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                // An empty result list makes get(0) throw; the catch treats that like a failed
                // lookup and the city stays unknown.
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                // getMaxAddressLineIndex is inclusive, hence the <= bound; each line is appended
                // with a trailing space.
                for (int j = 0; j <= returnedAddress.getMaxAddressLineIndex(); j++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(j)).append(" ");

                }

                String subLocation = returnedAddress.getSubLocality();


                if (returnedAddress.getLocality() != null) {

                    this.geo_fetch_city = returnedAddress.getLocality();

                    if (geo_fetch_city != null && geo_fetch_city.length() <= 15) {
                        rbcity.setText("City - " + returnedAddress.getLocality());
                    }
                    cityedittext.setVisibility(View.VISIBLE);
                    rel_city_name.setVisibility(View.VISIBLE);
                    cityedittext.setText(returnedAddress.getLocality());


                    SimpleDateFormat sdf = null;
                    Date d = null;
                    SimpleDateFormat sdftime = null;
                    String format = "dd MMM yyyy";
                    sdf = new SimpleDateFormat(format);
                    d = new Date();
                    String weekOfDay = sdf.format(d);

                    String formattime = "hh:mm a";
                    sdftime = new SimpleDateFormat(formattime);
                    d = new Date();
                    String current_Time = sdftime.format(d);


                }

                System.out.println("getLocality22==" + returnedAddress.getLocality());
                System.out.println("getPostalCode22==" + returnedAddress.getPostalCode());
                System.out.println("getPostalCode22==" + returnedAddress.getCountryName());
                System.out.println("getSubLocality22==" + returnedAddress.getSubLocality());
                System.out.println("getSubAdminArea22==" + returnedAddress.getSubAdminArea());
                System.out.println("getAdminArea==" + returnedAddress.getAdminArea());


                strAdd = strReturnedAddress.toString();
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
     * Creates an empty MediaStore image entry and asks the camera app to write the full picture
     * into it; the URI is kept in imageUri for onActivityResult. The facing extra is added only
     * when odometerimage is not "1", and odometerimage must be non-null when this runs.
     */
    public void chequepic() {

        String timeStamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new java.util.Date());
        String way_name = timeStamp + "new-office-name.jpg";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, way_name);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


        Intent usingCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        usingCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        usingCamera.putExtra("android.intent.extra.videoQuality", 1);
        if (!odometerimage.equals("1")) {
            usingCamera.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        startActivityForResult(usingCamera, PICK_LOCATION);


    }

    /**
     * For PICK_LOCATION, an OK result keeps imageUri as the picture; a cancel or any other result
     * also keeps it but first runs SecondTakeImage. In each case the path is then resolved and
     * decodeFile stamps the picture and, for the odometer flag, uploads it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        System.out.print("requestCode====" + requestCode + "resultCode====" + resultCode);

        if (requestCode != REQUEST_CODE && requestCode != 123456) {
            System.out.print("switch========");

            switch (requestCode) {

                case PICK_LOCATION:
                    selectedImageUri = null;
                    if (resultCode == RESULT_OK) {

                        System.out.print("RESULT_OK");
                        selectedImageUri = imageUri;

                    } else if (resultCode == RESULT_CANCELED) {

                        // A cancelled or failed capture still points at the entry chequepic
                        // inserted, which SecondTakeImage tries to read.
                        selectedImageUri = imageUri;
                        SecondTakeImage();


                        System.out.print("RESULT_CANCELED");
                    } else {
                        selectedImageUri = imageUri;

                        SecondTakeImage();
                        System.out.print("LENGTH_SHORT");
                    }

                    break;


            }

            if (selectedImageUri != null) {

                try {


                    String image_path = selectedImageUri.getPath();


                    String getPath = getPath(selectedImageUri);

                    // The file path from the MediaStore DATA column is preferred; the URI's own
                    // path is the fallback.
                    if (getPath != null) {
                        filePath = getPath;
                    } else if (image_path != null) {
                        filePath = image_path;
                    } else {
                        Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    }

                    if (filePath != null) {
                        decodeFile(filePath);
                    } else {
                        bitmap = null;
                    }

                } catch (Exception e) {

                    // If decodeFile throws, the picture is decoded again with the same sampling
                    // but without the stamp, and for the odometer flag it is compressed, previewed
                    // and uploaded.
                    try {
                        String image_path = selectedImageUri.getPath();


                        String getPath = getPath(selectedImageUri);

                        if (getPath != null) {
                            filePath = getPath;
                        } else if (image_path != null) {
                            filePath = image_path;
                        } else {
                            Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                        }


                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, options);
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;
                        int scale = 1;
                        // Halves the bounds until both sides are under 1024, doubling the sample
                        // size each time; decodeFile has a worked example.
                        while (imageWidth >= 1024 || imageHeight >= 1024) {
                            imageWidth /= 2;
                            imageHeight /= 2;
                            scale *= 2;
                        }


                        System.out.println("filePath==" + filePath);
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        options1.inSampleSize = scale;


                        bitmap = BitmapFactory.decodeFile(filePath, options1);


                        phone_camera = "true";


                        // Same odometer-only keep, preview and upload as in decodeFile, but on the
                        // unstamped image.
                        if (odometerimage != null && odometerimage.equals("1")) {

                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            data_bitmap_odometer = out.toByteArray();

                            odometer_image_view.setVisibility(View.VISIBLE);
                            odometer_image_view.setImageBitmap(bitmap);
                            uploadFileOdometer();
                        }


                    } catch (Exception e_str) {


                    }
                }
            }
        }
    }


    /**
     * Runs when the camera result is not OK, using the entry chequepic created. It tries to decode
     * and stamp the file with amber text carrying the user name and time, then upload it; if that
     * fails, it tries further decodes and shows the retake alert. Afterwards it calls decodeFile
     * on the path, and onActivityResult does the same, so one result can start more than one
     * upload.
     */
    public void SecondTakeImage() {


        if (selectedImageUri != null) {

            try {


                String image_path = selectedImageUri.getPath();
                String getPath = getPath(selectedImageUri);


                String getPath1 = getPath(selectedImageUri);

                try {


                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(getPath, options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    int scale = 1;
                    while (imageWidth >= 1024 || imageHeight >= 1024) {
                        imageWidth /= 2;
                        imageHeight /= 2;
                        scale *= 2;
                    }


                    System.out.println("filePath==" + getPath);
                    BitmapFactory.Options options1 = new BitmapFactory.Options();
                    options1.inSampleSize = scale;


                    bitmap = BitmapFactory.decodeFile(getPath, options1);

                    try {

                        // The picture is copied onto a new ARGB bitmap so the text can be drawn
                        // over it.
                        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

                        String currentTime = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());


                        final Calendar c = Calendar.getInstance();
                        String strMonthName
                                = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

                        int mYear = c.get(Calendar.YEAR);
                        int mday = c.get(Calendar.DAY_OF_MONTH);

                        String date = mday + " " + strMonthName + " " + mYear;


                        System.out.println("datedate" + date);
                        System.out.println("monthmonth" + strMonthName);


                        Canvas c1 = new Canvas(dest);
                        Paint p = new Paint();
                        p.setTextSize(16);
                        p.setTypeface(typeface);
                        p.setColor(Color.parseColor("#FFC107"));
                        p.setStyle(Paint.Style.FILL_AND_STROKE);

                        c1.drawBitmap(bitmap, 0, 0, null);

                        // measureText gives the pixel width of "yY". That width is added to the 25
                        // and 55 pixel offsets to place the baselines of the two text lines, with
                        // x fixed at 20.
                        float height = p.measureText("yY");


                        c1.drawText("Taken with renvoNor [" + kusername + "]", 20f, height + 25f, p);
                        c1.drawText(date + " " + currentTime, 20f, height + 55f, p);

                        // The stamped JPEG is also written to a single file named timestamped in
                        // the external storage root, here and in decodeFile, and is replaced on
                        // every photo. The upload uses a separate compression of dest, not this
                        // file.
                        try (FileOutputStream timestamped_out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
                            dest.compress(Bitmap.CompressFormat.JPEG, 100, timestamped_out);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            System.out.println("FileNotFoundException");
                            Toast.makeText(AdHocTravelDistanceActivity.this, "FileNotFoundException", Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        System.out.println("dest==" + dest);
                        bitmap = dest;
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        dest.compress(Bitmap.CompressFormat.JPEG, 100, out);

                        phone_camera = "true";


                        if (odometerimage != null && odometerimage.equals("1")) {

                            data_bitmap_odometer = out.toByteArray();

                            odometer_image_view.setVisibility(View.VISIBLE);
                            odometer_image_view.setImageBitmap(bitmap);
                            uploadFileOdometer();
                        }


                    } catch (Exception e) {

                        try {

                            Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            bitmap = dest;
                            data_bitmap = out.toByteArray();
                            phone_camera = "true";


                        } catch (Exception e1) {

                            try {


                                Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                                Bitmap dest = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);

                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                bitmap = dest;
                                data_bitmap = out.toByteArray();
                                phone_camera = "true";


                                showAlertCameraFalse();
                            } catch (Exception e2) {
                                // phone_camera ends as "false" only when every decode attempt has
                                // failed; the alert then offers the in-app camera screen.
                                phone_camera = "false";
                                showAlertCameraFalse();
                            }


                        }

                    }

                } catch (Exception e) {
                    Toast.makeText(AdHocTravelDistanceActivity.this, "Exception", Toast.LENGTH_LONG).show();
                    phone_camera = "false";
                    showAlertCameraFalse();
                }


                String file_path;

                // Same path choice as in onActivityResult; getPath1 is the MediaStore path looked
                // up a second time.
                if (getPath1 != null) {
                    file_path = getPath1;
                } else if (image_path != null) {
                    file_path = image_path;
                } else {
                    Toast.makeText(getApplicationContext(), "Unknown path", Toast.LENGTH_LONG).show();
                    file_path = getPath;
                }

                if (file_path != null) {
                    decodeFile(file_path);
                } else {
                    bitmap = null;
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Looks up the file path in the MediaStore DATA column; managedQuery leaves the cursor to the
     * activity's lifecycle. With an empty cursor, moveToFirst fails and getString throws, which
     * the callers catch.
     */
    public String getPath(Uri uri) {


        String[] projection = {MediaStore.Images.Media.DATA};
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
     * Two-pass decode: first the bounds only, then a sampled decode. Example: a 4000 x 3000
     * picture halves to 2000 x 1500 (scale 2) and then to 1000 x 750 (scale 4), where both sides
     * are under 1024, so inSampleSize 4 decodes about 1000 x 750.
     */
    public void decodeFile(String filePath) {
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);

        int imageHeight = o.outHeight;
        int imageWidth = o.outWidth;
        int scale = 1;
        while (imageWidth >= 1024 || imageHeight >= 1024) {
            imageWidth /= 2;
            imageHeight /= 2;
            scale *= 2;
        }


        System.out.println("filePath==" + filePath);
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;


        // The local bitmap hides the field, so the field is not updated here. A file that does not
        // decode gives null, and getWidth then throws, which sends onActivityResult to its
        // fallback.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, o2);
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        String currentTime = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());


        final Calendar c = Calendar.getInstance();
        String strMonthName
                = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        int mYear = c.get(Calendar.YEAR);
        int mday = c.get(Calendar.DAY_OF_MONTH);

        String date = mday + " " + strMonthName + " " + mYear;


        System.out.println("datedate" + date);
        System.out.println("monthmonth" + strMonthName);

        Bitmap originalImage = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);

        // Two blue 20-pixel lines are drawn over the copied picture: a fixed caption, then the
        // date and time.
        Canvas c1 = new Canvas(dest);
        Paint p = new Paint();
        p.setTextSize(20);
        p.setTypeface(typeface);
        p.setColor(Color.BLUE);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        c1.drawBitmap(bitmap, 0, 0, null);
        float height = p.measureText("yY");

        c1.drawText("Taken with renvoNor ", 20f, height + 25f, p);
        c1.drawText(date + " " + currentTime, 20f, height + 55f, p);

        try (FileOutputStream timestamped_out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"))) {
            dest.compress(Bitmap.CompressFormat.JPEG, 100, timestamped_out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println("FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.out.println("dest==" + dest);


        ByteArrayOutputStream out = new ByteArrayOutputStream();
        dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
        phone_camera = "true";


        // Only an odometer shot is kept: its bytes are previewed and uploaded. Otherwise only the
        // timestamped file holds the stamped image.
        if (odometerimage != null && odometerimage.equals("1")) {

            data_bitmap_odometer = out.toByteArray();

            odometer_image_view.setVisibility(View.VISIBLE);
            odometer_image_view.setImageBitmap(dest);
            uploadFileOdometer();
        }


    }


    /**
     * Uploads data_bitmap_odometer to AttendanceOdometer/<full host name>/<year>/<English
     * month>/<user name>/Image<random UUID>. Unlike the database paths, it uses the whole host
     * name, and the random name means each call adds a new object. Nothing happens while
     * selectedImageUri is null.
     */
    private void uploadFileOdometer() {


        Calendar cal = Calendar.getInstance();
        String Month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = cal.get(Calendar.YEAR);

        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();

        String expensepic = "AttendanceOdometer" + "/" + khostname + "/" + year + "/" + Month + "/" + kusername + "/" + "Image" + uuidString;
        if (selectedImageUri != null) {
            // Code for showing progressDialog while uploading
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading");
            progressDialog.show();
            // The earlier photo's URL no longer matches the photo shown.
            odometerdownloadUrl = null;

            // Defining the child of storageReference


            FirebaseStorage storage = FirebaseStorage.getInstance();

            StorageReference storageRef = storage.getReferenceFromUrl(firebase_storage_url);


            final StorageReference riversRef = storageRef.child(expensepic);

            // Adding listeners on upload
            // or failure of image

            riversRef.putBytes(data_bitmap_odometer)
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {


                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                            riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {
                                    // This is set only when getDownloadUrl completes, and the
                                    // dialog stays up until then.
                                    odometerdownloadUrl = uri.toString();
                                    System.out.println("Storedpathis======" + odometerdownloadUrl);
                                    progressDialog.dismiss();
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // When fetching the URL fails, odometerdownloadUrl stays null,
                                    // so a required photo still blocks submit.
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });

                            // This runs before the URL callback, so it prints null.
                            System.out.print("odometerdownloadUrl==" + odometerdownloadUrl);

                            // Image uploaded successfully
                        }
                    })

                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                            // Error, Image not uploaded
                            progressDialog.dismiss();


                            Toast.makeText(getApplicationContext(), e.getMessage(),
                                    Toast.LENGTH_LONG).show();

                            System.out.print("exception==" + e.getMessage());


                        }
                    })
                    .addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {

                        @Override
                        public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                            // Percentage of bytes sent, truncated to an int: 300000 of 1200000
                            // bytes shows "Uploaded 25%...".
                            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                            progressDialog.setMessage("Uploaded " + (int) progress + "%...");
                        }
                    });
        }
    }


    /**
     * Non-cancelable alert whose OK opens AttendanceCameraImageActivity under request code 123456.
     * onActivityResult skips that code, so nothing here reads what that screen returns.
     */
    private void showAlertCameraFalse() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);


        alert.setTitle(Html.fromHtml("<font size='8dp' >" + "Alert!" + "</font>"));


        alert.setMessage(Html.fromHtml("<font size='6dp'>" + "Kindly take the picture once again." + "</font>"));

        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {


                Intent intent = new Intent(AdHocTravelDistanceActivity.this,
                        AttendanceCameraImageActivity.class);
                intent.putExtra("attendance_selfi", "attendance");
                startActivityForResult(intent, 123456);


            }
        });

        alert.create().show();

    }


    /**
     * Shown right after the record write is queued, not after the server confirms it. OK starts
     * MainActivity in a new, cleared task, which removes this screen.
     */
    public void ShowSucessAlertBox() {
        final Dialog dialog = new Dialog(AdHocTravelDistanceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alert_box);

        int divierId = dialog.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes = (TextView) dialog.findViewById(R.id.text_yes_btn);

        TextView text_no = (TextView) dialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);


        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);


        TextView text_ok = (TextView) dialog.findViewById(R.id.text_ok_btn);

        ImageView image_view = (ImageView) dialog.findViewById(R.id.image);
        image_view.setBackgroundResource(R.drawable.success_icon);


        text_status.setTypeface(typeface_bold);
        text_yes.setTypeface(typeface);
        text_no.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("renvoNor");
        text_status_msg.setText("Dear " + kusername + ", " + "Ad-Hoc travel details submit successfully");
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent main_intent = new Intent(AdHocTravelDistanceActivity.this, MainActivity.class);
                main_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main_intent);
                dialog.cancel();


            }
        });


        dialog.show();
    }


    /**
     * Adapter over the fetched vehicle list; its row clicks write back into the activity's
     * selection fields.
     */
    public class CustomBaseAdapter_Vehicle extends BaseAdapter {

        Context context;
        List<VehicleItem> rowItems_vehicle;


        public CustomBaseAdapter_Vehicle(Context context, List<VehicleItem> items) {

            this.context = context;
            this.rowItems_vehicle = items;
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
            // Returns the first index of an item equal to the one at position; with distinct items
            // that is position itself.
            return rowItems_vehicle.indexOf(getItem(position));
        }

        /*private view holder class*/
        private class ViewHolder {

            TextView text_vehicle_name, text_vehicle_number, text_vehicle_remarks, text_odometer_reading;
            CircularImageView image, image_vehicle;


        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Object preitem1 = getItem(position);

            final VehicleItem preitem = (VehicleItem) preitem1;

            System.out.println("PreviousOrderitem" + preitem);


            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder = null;


            // Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag,
            // while a reused row takes the cached holder back from its tag.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.vehicle_layout_item, null);
                holder = new ViewHolder();

                holder.text_vehicle_name = (TextView) convertView.findViewById(R.id.text_vehicle_name);
                holder.text_vehicle_number = (TextView) convertView.findViewById(R.id.text_vehicle_number);
                holder.text_vehicle_remarks = (TextView) convertView.findViewById(R.id.text_vehicle_remarks);
                holder.text_odometer_reading = (TextView) convertView.findViewById(R.id.text_odometer_reading);

                holder.image = (CircularImageView) convertView.findViewById(R.id.image);
                holder.image_vehicle = (CircularImageView) convertView.findViewById(R.id.image_vehicle);

                convertView.setTag(holder);


                holder.text_vehicle_name.setTypeface(typeface_bold);
                holder.text_vehicle_number.setTypeface(typeface);
                holder.text_vehicle_remarks.setTypeface(typeface);
                holder.text_odometer_reading.setTypeface(typeface);


            } else
                holder = (ViewHolder) convertView.getTag();

            System.out.println("getVehicle_name====" + preitem.getVehicle_name());

            if (preitem.getVehicle_name() != null) {
                holder.text_vehicle_name.setText(preitem.getVehicle_name());
            }


            if (preitem.getVehicle_number() != null) {
                holder.text_vehicle_number.setText(preitem.getVehicle_number());
            }


            if (preitem.getRemarks() != null) {
                holder.text_vehicle_remarks.setVisibility(View.VISIBLE);
                holder.text_vehicle_remarks.setText(preitem.getRemarks());
            }


            // The reading line is shown or hidden explicitly on every bind, so recycled rows do
            // not carry it over.
            if (preitem.getOdometer_reading() != null && preitem.getOdometer_reading().length() != 0) {
                holder.text_odometer_reading.setVisibility(View.VISIBLE);
                holder.text_odometer_reading.setText("Last Odometer reading:" + preitem.getOdometer_reading());
            } else {
                holder.text_odometer_reading.setVisibility(View.GONE);
            }


            try {
                // The vehicle photo icon shows only when a URL exists and opens it in
                // ViewImageforForm; the type icon follows the item's wheeler type.
                if (preitem.getVehicle_image_url() != null && preitem.getVehicle_image_url().length() != 0) {
                    holder.image_vehicle.setVisibility(View.VISIBLE);
                    holder.image_vehicle.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent i = new Intent(AdHocTravelDistanceActivity.this, ViewImageforForm.class);
                            i.putExtra("image_path", preitem.getVehicle_image_url());
                            startActivity(i);

                        }
                    });

                } else {
                    holder.image_vehicle.setVisibility(View.GONE);
                }

                if (preitem.getTravelled_vehicle_type() != null && preitem.getTravelled_vehicle_type().equals("twowheeler")) {
                    holder.image.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                } else if (preitem.getTravelled_vehicle_type() != null && preitem.getTravelled_vehicle_type().equals("fourwheeler")) {
                    holder.image.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                }
            } catch (Exception e) {


            }


            // Picking a row stores the vehicle name, number and type and shows them under the
            // icons. It then fetches that vehicle's stored reading and closes the picker held in
            // the activity's dialog field.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                    text_vehicle_number.setVisibility(View.VISIBLE);
                    vehicle_name = preitem.getVehicle_name();
                    vehicle_number = preitem.getVehicle_number();
                    travelled_mode_type = preitem.getTravelled_vehicle_type();


                    text_vehicle_number.setText(preitem.getVehicle_name() + " - " + preitem.getVehicle_number());

                    GetOdometerreadingFromVehicle();

                    dialog.cancel();


                }
            });



            return convertView;
        }


    }



    /*Check previous day travel details */

    public boolean PreviousReadingCondition() {


        // Validates before submit and returns false after showing a message. A mode is always
        // required, and a wheeler type is required only for private travel. An odometer reading is
        // required in every mode, and so is the odometer photo's URL while its row shows, when the
        // client requires the photo. For private travel the reading must not be below km_value.
        try {

            // Mode is checked first: with nothing chosen validation fails, and private travel also
            // needs a wheeler type. Public travel passes this step.
            if (travelled_mode == null || travelled_mode.length() == 0) {
                Toast.makeText(getApplicationContext(), "Please select travelling mode.", Toast.LENGTH_LONG).show();
                return false;
            } else if (travelled_mode.equals("private")) {
                if (travelled_mode_type == null || travelled_mode_type.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please select vehicle type two wheeler/four wheeler.", Toast.LENGTH_LONG).show();
                    return false;
                }

            }


            if (txtremark_reading.getText().toString().equals("") || txtremark_reading.getText().length() == 0) {
                AlertBoxMessage("Dear " + kusername + ", Please enter the  odometer reading.  ");
                return false;

            }

            // The photo rule applies only while the rel_odometer row is visible, which the wheeler
            // radios decide; after a tour selection, for example, the URL is not required.
            if ("1".equals(odometer_photo_mandatory) && findViewById(R.id.rel_odometer).getVisibility() == View.VISIBLE
                    && (odometerdownloadUrl == null || odometerdownloadUrl.length() == 0)) {
                AlertBoxMessage("Dear " + kusername + ", Please take the odometer photo.");
                return false;
            }

             /*Get previous reading from session*/


            if (previous_odometer_reading != null && !previous_odometer_reading.equals("")) {
                text_previous_day.setText("Previous reading: " + previous_odometer_reading);
                text_previous_day.setVisibility(View.VISIBLE);
                km_value = Float.parseFloat(previous_odometer_reading);
            }




            /*show alter box privates vehicle*/


            System.out.println((travelled_mode != null) ? true : false);


            // Private travel only. The nested branches test whether the stored type and vehicle
            // match the current ones, but every path ends in the same test: the reading must not
            // be below km_value. Example with previous "1500": typing 1450 fails with an alert,
            // while typing 1520 passes and the label reads ", 20.0 KM".
            if (travelled_mode != null && travelled_mode.length() != 0 && travelled_mode.equals("private")) {
                if (!txtremark_reading.getText().toString().equals("") && txtremark_reading.getText().length() != 0) {

                    if (previous_odometer_reading != null && previous_odometer_reading.length() != 0) {
                        if (odometer_travelled_mode_type != null && odometer_travelled_mode_type.length() != 0 && odometer_travelled_mode_type.equals(travelled_mode_type)) {

                            if (travelled_vehicle_number != null && travelled_vehicle_number.length() != 0) {

                                if (vehicle_number != null && vehicle_number.length() != 0 && travelled_vehicle_number.equals(vehicle_number)) {

                                    float ed_km_float = Float.parseFloat(txtremark_reading.getText().toString());
                                    System.out.print("ed_km====" + ed_km_float + "km_value==" + txtremark_reading);
                                    if (ed_km_float < km_value) {

                                        AlertBoxMessage("Dear " + kusername + ", Please enter the correct odometer value, previously you had entered odometer reading as " + previous_odometer_reading + "." + " The current value should be bigger than " + previous_odometer_reading + ".");
                                        text_previous_day.setText("Previous reading: " + previous_odometer_reading);
                                        return false;
                                    }
                                    float t_km_value = ed_km_float - km_value;
                                    System.out.print("t_km_valuet_km_value====" + t_km_value);
                                    text_previous_day.setText("Previous reading: " + previous_odometer_reading + ", " + t_km_value + " KM");
                                    return true;
                                }
                            }


                            float ed_km_float = Float.parseFloat(txtremark_reading.getText().toString());
                            System.out.print("ed_km====" + ed_km_float + "km_value==" + txtremark_reading);
                            if (ed_km_float < km_value) {

                                AlertBoxMessage("Dear " + kusername + ", Please enter the correct odometer value, previously you had entered odometer reading as " + previous_odometer_reading + "." + " The current value should be bigger than " + previous_odometer_reading + ".");
                                text_previous_day.setText("Previous reading: " + previous_odometer_reading);
                                return false;
                            }

                            float t_km_value = ed_km_float - km_value;
                            System.out.print("t_km_valuet_km_value====" + t_km_value);
                            text_previous_day.setText("Previous reading: " + previous_odometer_reading + ", " + t_km_value + " KM");
                            return true;
                        }
                    }


                    float ed_km_float = Float.parseFloat(txtremark_reading.getText().toString());
                    System.out.print("ed_km====" + ed_km_float + "km_value==" + txtremark_reading);
                    if (ed_km_float < km_value) {
                        AlertBoxMessage("Dear " + kusername + ", Please enter the correct odometer value, previously you had entered odometer reading as " + previous_odometer_reading + "." + " The current value should be bigger than " + previous_odometer_reading + ".");
                        text_previous_day.setText("Previous reading: " + previous_odometer_reading);
                        return false;
                    }

                    float t_km_value = ed_km_float - km_value;
                    System.out.print("t_km_valuet_km_value====" + t_km_value);
                    text_previous_day.setText("Previous reading: " + previous_odometer_reading + ", " + t_km_value + " KM");
                    return true;


                } else {

                    AlertBoxMessage("Dear " + kusername + ", Please enter the  odometer reading.  ");
                    return false;

                }
            }

        } catch (NumberFormatException e) {
            AlertBoxMessage("Dear " + kusername + ", Please enter the correct odometer value.");
            return false;
        } catch (Exception e) {

        }

        // Public travel reaches here after only the mode, reading-present and photo checks.
        return true;
    }


    /**
     *
     *
     * Show Alert
     */


    public void AlertBoxMessage(String message) {
        final Dialog dialog = new Dialog(AdHocTravelDistanceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alert_box);

        int divierId = dialog.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);

        TextView text_yes = (TextView) dialog.findViewById(R.id.text_yes_btn);

        TextView text_no = (TextView) dialog.findViewById(R.id.text_no_btn);

        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);


        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);


        TextView text_ok = (TextView) dialog.findViewById(R.id.text_ok_btn);

        ImageView image_view = (ImageView) dialog.findViewById(R.id.image);
        image_view.setBackgroundResource(R.drawable.exclamation_icon);


        text_status.setTypeface(typeface_bold);
        text_yes.setTypeface(typeface);
        text_no.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);

        text_status.setText("Invalid Details");
        text_status_msg.setText(message);
        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialog.cancel();


            }
        });


        dialog.show();
    }

    /**
     * Loads the employee's vehicles for the picker. doInBackground only builds the path, registers
     * a one-time Firebase listener and returns, so onPostExecute dismisses the progress dialog
     * almost at once. The result arrives later in the listener, which builds rowItems_vehicle and
     * opens Vehicle_type_show. Dismissing an already dismissed dialog has no effect.
     */
    private class LoadFirebaseData extends AsyncTask<Void, Void, Void> {
        private ProgressDialog Dialog = new ProgressDialog(AdHocTravelDistanceActivity.this);

        @Override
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

            String[] arrayofkhot = khostname.split("\\.");

            String bucket_hostname = arrayofkhot[0];
            System.out.println("part1part1" + bucket_hostname);


            SimpleDateFormat sdf = null;
            Date d = null;
            String format = "dd-MM-yyyy";
            sdf = new SimpleDateFormat(format);
            d = new Date();
            String weekOfDay = sdf.format(d);


            Calendar cal = Calendar.getInstance();
            String Month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int year = cal.get(Calendar.YEAR);


            ObtainDateTime obtainDateTime = new ObtainDateTime();
            String timezone = obtainDateTime.getTimeZoneIddatetimeday();
            String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
            String date_time_ist = obtainDateTime.getAisadatetime();
            String date_asia = obtainDateTime.getAisadate();

            System.out.println("date_asia==" + date_asia + "timezone===" + timezone + "timezone_date_time" + timezone_date_time + "date_time_ist" + date_time_ist);

            // Each child of VehicleDetails/<host label>/<employee> is one vehicle; these are the
            // same nodes submit updates with a new odometer_reading.
            String STORAGE_PATH = "VehicleDetails" + "/" + bucket_hostname + "/" + employee_id;
            System.out.println("STORAGE_PATH===" + STORAGE_PATH);


            try {

                if (!FirebaseApp.getApps(AdHocTravelDistanceActivity.this).isEmpty()) {
                    System.out.println("FirebaseApp====");
                    FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
                }
            } catch (Exception e) {

            }


            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
            mDatabase.keepSynced(true);

            mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {


                    System.out.println("snapshot===" + dataSnapshot);

                    String snapshot_key = dataSnapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa" + dataSnapshot.getKey());

                    // The list is rebuilt only when the node has data. With none, the old list
                    // stays and no picker opens.
                    if (dataSnapshot.getValue() != null) {

                        rowItems_vehicle = new ArrayList<VehicleItem>();

                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                            System.out.println("postSnapshot====" + postSnapshot);
                            String travelled_vehicle_type = postSnapshot.child("travelled_mode_type").getValue(String.class);

                            System.out.println("travelled_vehicle_type" + travelled_vehicle_type);

                            // Children without travelled_mode_type are skipped.
                            if (travelled_vehicle_type != null) {

                                String vehicle_name = postSnapshot.child("vehicle_name").getValue(String.class);
                                String vehicle_number = postSnapshot.child("vehicle_number").getValue(String.class);
                                String vehicle_image_url = postSnapshot.child("vehicle_image_url").getValue(String.class);
                                String remarks = postSnapshot.child("remarks").getValue(String.class);
                                String odometer_reading = postSnapshot.child("odometer_reading").getValue(String.class);

                                System.out.println("vehicle_nametravelled_mode_type==" + travelled_mode_type + "travelled_vehicle_type==" + travelled_vehicle_type);
                                System.out.println("vehicle_name==" + vehicle_name + "vehicle_number==" + vehicle_number);


                                // A vehicle is kept when its type equals the selected one, or when
                                // the selection is "ALL". For example, selecting twowheeler over
                                // children of types twowheeler and fourwheeler keeps only the
                                // first.
                                if (travelled_mode_type != null && travelled_mode_type.equals(travelled_vehicle_type)) {
                                    VehicleItem item = new VehicleItem(travelled_vehicle_type, vehicle_name, vehicle_number, vehicle_image_url, remarks, odometer_reading);
                                    rowItems_vehicle.add(item);
                                    System.out.println("addadd====" + rowItems_vehicle.size());

                                } else if (travelled_mode_type != null && travelled_mode_type.equals("ALL")) {

                                    VehicleItem item = new VehicleItem(travelled_vehicle_type, vehicle_name, vehicle_number, vehicle_image_url, remarks, odometer_reading);
                                    rowItems_vehicle.add(item);

                                    System.out.println("addadd====" + rowItems_vehicle.size());

                                }


                            }
                        }


                        System.out.println("rowItems_vehicle==" + rowItems_vehicle.size());
                        // The picker opens only with at least one match; otherwise the icon stays
                        // highlighted and no vehicle is chosen.
                        if (rowItems_vehicle.size() > 0) {
                            Vehicle_type_show();
                        }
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
}
