/*
 * Shows current weather and a forecast list for either a farmer's saved coordinates or the
 * device's own location, fetched from OpenWeatherMap with Volley. onCreate reads session and local
 * login data, then either offers a farmer/current-location choice when the intent's
 * weather_condition is "0", or goes straight to callgps. Every path sets latitude_new and
 * longitude_new and then calls WeatherServices and WeatherForecastServices, whose parsed replies
 * feed renderWeather and ForecastApiResults. Outside mode "0", renderWeather also stores the raw
 * reading in Firebase Realtime Database through FarmerweatherSumitDetails. The share icon sends
 * the text summary that renderWeather built.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Play services LocationListener, but onLocationChanged is empty, so coordinates
 * come only from the one-shot reads in callgps or from the intent extras.
 */
public class FarmerWetherActvity extends Activity implements LocationListener {


    TextView cityField;
    TextView updatedField;
    TextView detailsField;
    TextView todayWind;
    TextView todayPressure;
    TextView todayHumidity;
    TextView todaySunrise;
    TextView todaySunset;
    TextView currentTemperatureField;
    TextView text_share_icon;
    HttpResponse response;
    TextView weatherIcon;
    ImageView imgbtn;
    Typeface weatherFont;
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    // Connection detector
    ConnectionDetector cd;
    ProgressDialog prgDialog;
    // SessionManager
    SessionManager session;
    // Network Status
    Boolean isInternetPresent = false;
    /**
     * Reassigned on each submission to the weather node for the current year, month, host prefix,
     * employee and day.
     */
    private DatabaseReference mDatabase_firebase;
    /**
     * Points at the per-farmer last-action node that receives a dd-MM-yyyy stamp after each
     * submission.
     */
    private DatabaseReference mDatabase_lastaction;
    private RequestQueue requestQueue;

    /**
     * Creates the Volley queue on first use and reuses it for both weather calls. onDestroy stops
     * it and nulls the field, so a call after that would build a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(FarmerWetherActvity.this);
        }
        return requestQueue;
    }


    /**
     * Visit and user context read from SessionManager in onCreate. The user name, client id, user
     * id and host are then replaced from the first local login row when one exists.
     */
    private String ktype, kcode, ktyperecid, kdealername, khostname, kclientid, kusername, kuserid, visitorrecid, check_userunique_id, checkindate, checkintime, actionbarcolor, submitcolor;
    private String employee_id, farmer_mode_type, weather_update_date_time;
    /**
     * Plain-text summary built by renderWeather and sent by the share dialog. It stays null until
     * a current-weather reply has been parsed, so sharing before then sends a null text extra.
     */
    private String share_weather;
    private String downloadUrl;
    private String firebase_database_url, firebase_storage_url;
    /**
     * Filled from intent extras. They stay null when the intent has no extras, which sends
     * onCreate down the device-location path.
     */
    private String weather_condition, dealer_latitude, dealer_longitude;
    /**
     * String coordinates put into both request URLs and into the stored FarmerItem. They are null
     * until a farmer coordinate or a device location has been read, and callgps fetches nothing
     * while latitude_new is null.
     */
    private String latitude_new, longitude_new;
    private String activitybuttoncolor, offline_online_varible;
    private String actionbarcolor_text;
    Typeface iconFont;

    FusedLocationProviderClient fusedLocationClient;


    /**
     * Request code passed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    ArrayList<WeatherItem> rowItems;
    ListView listView;
    private String responseresult;
    private LocationRequest mLocationRequest;
    /**
     * Milliseconds: 30 * 1000 gives 30,000 ms here and 5,000 ms on the next line.
     */
    private long UPDATE_INTERVAL = 30 * 1000;  /* 30 secs */
    private long FASTEST_INTERVAL = 5000; /* 5 secs */
    //gps
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    double latitude;
    double longitude;
    /**
     * Assigned only on the network-provider branch of callgps. The GPS branch reads into its
     * callback parameter, which shadows this field.
     */
    Location location;
    protected LocationManager locationManager;

    /**
     * Built at field initialization with this activity as its context, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmer_weather_layout);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Non-cancelable wait dialog shared by both weather requests.
        prgDialog = new ProgressDialog(FarmerWetherActvity.this);
        // Set progressdialog message
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cityField = (TextView) findViewById(R.id.todaycityname);
        updatedField = (TextView) findViewById(R.id.lastUpdate);
        detailsField = (TextView) findViewById(R.id.todayDescription);
        todayWind = (TextView) findViewById(R.id.todayWind);
        todayPressure = (TextView) findViewById(R.id.todayPressure);
        todayHumidity = (TextView) findViewById(R.id.todayHumidity);
        todaySunrise = (TextView) findViewById(R.id.todaySunrise);
        todaySunset = (TextView) findViewById(R.id.todaySunset);
        text_share_icon = (TextView) findViewById(R.id.text_share_icon);
        listView = (ListView) findViewById(R.id.listview);

        RelativeLayout rel_radio_btn = (RelativeLayout) findViewById(R.id.rel_radio_btn);
        final RelativeLayout rel_current_weather = (RelativeLayout) findViewById(R.id.rel_current_weather);

        currentTemperatureField = (TextView) findViewById(R.id.todayTemperature);
        weatherIcon = (TextView) findViewById(R.id.todayIcon);

        cd = new ConnectionDetector(getApplicationContext());

        session = new SessionManager(getApplicationContext());
        // Session values come first; several are overwritten below by the local login row.
        HashMap<String, String> user = session.getvisitdetails();
        ktype = user.get("ktype");
        kcode = user.get("kcode");
        ktyperecid = user.get("ktyperecid");
        kdealername = user.get("kdealername");
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        kusername = user.get("kusername");
        checkindate = user.get("kcheckindate");
        checkintime = user.get("kcheckintime");
        visitorrecid = user.get("kvisitrecid");
        check_userunique_id = user.get("check_unique_id");
        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        offline_online_varible = user.get("offline_online_varibale");
        employee_id = user.get("idd");

        ArrayList<LoginDetails> loginlist = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginlist.size());
        // Only the first login row is used. With no rows, get(0) throws and the empty catch
        // swallows it, so the session values and null Firebase URLs remain. A null database URL
        // later makes FarmerweatherSumitDetails return without writing.
        try {
            kusername = loginlist.get(0).getUsername();
            kclientid = loginlist.get(0).getClientid();
            kuserid = loginlist.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = loginlist.get(0).getHost();

            firebase_database_url = loginlist.get(0).getFirebase_database_url();
            firebase_storage_url = loginlist.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

            // The defaults apply only when a login row exists but holds no URL. The
            // self-assignment in the first branch leaves a stored URL unchanged.
            if (firebase_database_url != null) {
                firebase_database_url = firebase_database_url;
            } else {
                firebase_database_url = "https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/";
            }
            if (firebase_storage_url != null) {
                firebase_storage_url = firebase_storage_url;
            } else {
                firebase_storage_url = "gs://YOUR_FIREBASE_PROJECT_ID.appspot.com";
            }

            employee_id = loginlist.get(0).getEmployee_id();

        } catch (Exception e) {
        }
        // With no extras, getExtras() returns null and the first call throws, so all four fields
        // keep their earlier values. With extras but a missing key, getString yields null, which
        // also replaces kdealername's session value.
        try {
            weather_condition = getIntent().getExtras().getString("weather_condition");
            dealer_latitude = getIntent().getExtras().getString("dealer_latitude");
            dealer_longitude = getIntent().getExtras().getString("dealer_longitude");
            kdealername = getIntent().getExtras().getString("dealer_name");
        } catch (Exception e) {

        }
        getActionBar().setTitle("Weather - details");
        // The returned font is ignored; the call only loads and caches it.
        getIconFont();

        // "0" selects farmer mode with a farmer/current radio choice. Any other value, or none,
        // reads the device location directly, and renderWeather then stores the reading in
        // Firebase.
        if (weather_condition != null && weather_condition.equals("0")) {
            rel_radio_btn.setVisibility(View.VISIBLE);
            final RadioButton rb_farmer = (RadioButton) findViewById(R.id.rb_farmer);
            final RadioButton rb_current = (RadioButton) findViewById(R.id.rb_current);
            rb_farmer.setChecked(true);
            // A missing or "NA" latitude means the farmer has no saved position. Both weather
            // panes are hidden and no request is made.
            if (dealer_latitude == null || dealer_latitude.equals("NA")) {
                rel_current_weather.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Location Not Found.", Toast.LENGTH_LONG).show();
            } else {
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {

                    // The farmer coordinates are copied first because both request URLs are built
                    // from latitude_new and longitude_new.
                    latitude_new = dealer_latitude;
                    longitude_new = dealer_longitude;

                    rel_current_weather.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    WeatherServices();
                    WeatherForecastServices();

                } else {
                    Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();

                }
            }
            // Each radio listener unchecks the other button by hand and re-runs the matching
            // fetch.
            rb_farmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rb_current.setChecked(false);

                    if (dealer_latitude == null || dealer_latitude.equals("NA")) {
                        Toast.makeText(getApplicationContext(), "Location Not Found.", Toast.LENGTH_LONG).show();
                        rel_current_weather.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);

                    } else {
                        rel_current_weather.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);


                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {

                            latitude_new = dealer_latitude;
                            longitude_new = dealer_longitude;

                            WeatherServices();
                            WeatherForecastServices();

                        } else {
                            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();

                        }
                    }


                }
            });
            rb_current.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the panes before callgps, which may fill them only later, once the
                    // fused location callback fires.
                    rel_current_weather.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);

                    rb_farmer.setChecked(false);
                    callgps();

                }
            });
        } else {
            callgps();
        }
        // Opens the share confirmation for whatever share_weather holds at tap time.
        text_share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharesalesorderid();
            }
        });
    }


    /**
     * Loads weather.ttf once, under a lock on Typeface.class with a second null check inside. If
     * loading throws, iconFont stays null and the next call tries again.
     */
    public Typeface getIconFont() {
        if (iconFont == null) {
            synchronized (Typeface.class) {
                if (iconFont == null) {
                    try {
                        iconFont = Typeface.createFromAsset(getAssets(), "weather.ttf");
                    } catch (Exception e) {
                        System.out.print("Exception");
                    }
                }
            }
        }
        return iconFont;
    }

    /**
     * Chooses a location source and triggers both weather requests. With GPS enabled, it asks the
     * fused client for the last location and fetches from that callback. Otherwise it reads the
     * network provider's cached location synchronously. The check at the end then fetches if
     * latitude_new is already set, so coordinates from an earlier read trigger requests right away
     * as well.
     */
    public void callgps() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        //Checking gps status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //Checking network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // The settings dialog does not block. callgps carries on to the internet check below and
        // fetches only if latitude_new was set earlier.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // No network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;

            if (isGPSEnabled) {

                System.out.println("isGPSEnabledisGPSEnabled===");

                // The fused request is made only while the location field is null; once that field
                // is set, this branch requests nothing.
                if (location == null) {

                    // Without either location permission, the method returns here and skips the
                    // internet check and any fetch. No permission request is made here.
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                    // The listener is tied to this activity, so it is removed when the activity
                    // stops. The result arrives later; the weather is fetched once it is known.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {
                                        // The fused client's cached fix is used first; the network
                                        // provider is only the fallback below.
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();

                                        latitude_new = String.valueOf(latitude);
                                        longitude_new = String.valueOf(longitude);
                                        latitude_new = String.valueOf(latitude);
                                        longitude_new = String.valueOf(longitude);


                                    } else {

                                        // The permission check is repeated inside the callback
                                        // before the network provider is read.
                                        if (ActivityCompat.checkSelfPermission(FarmerWetherActvity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FarmerWetherActvity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        // Fall back to the network provider's last known location
                                        Location location_netwrok = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                        if (location_netwrok != null) {
                                            latitude = location_netwrok.getLatitude();
                                            longitude = location_netwrok.getLongitude();

                                            latitude_new = String.valueOf(latitude);
                                            longitude_new = String.valueOf(longitude);


                                        }
                                    }
                                    // The fetch happens in the callback because getLastLocation
                                    // completes after callgps has returned. If neither source gave
                                    // a location, latitude_new keeps its earlier value, possibly
                                    // null.
                                    if (latitude_new != null && cd.isConnectingToInternet()) {
                                        WeatherServices();
                                        WeatherForecastServices();
                                    }
                                }
                            });

                }
            } else // Get location from Network Provider
            {
                Log.d("Network", "Network");

                if (locationManager != null) {
                    System.out.println("getLastKnownLocation===");

                    // getLastKnownLocation returns a cached fix or null and does not wait for a
                    // new fix.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        latitude_new = String.valueOf(latitude);
                        longitude_new = String.valueOf(longitude);


                        System.out.println("network_latitude===" + latitude_new);
                        System.out.println("network_longetude===" + longitude_new);
                    }


                }//location

            }
        }
        // Runs on every branch that has not returned, including right after the settings dialog is
        // shown.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {

            if (latitude_new != null) {
                WeatherServices();
                WeatherForecastServices();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Stores the raw current-weather JSON for the visit in Firebase Realtime Database and stamps
     * the farmer's last weather update. renderWeather calls it only outside mode "0".
     */
    public void FarmerweatherSumitDetails(JSONObject jsonResponse) {


        String weather_details = String.valueOf(jsonResponse);

        // Keeps the text before the first dot of the host. For example, "abc.example.com" gives
        // "abc", and that prefix becomes one level of the database path.
        String[] separated = khostname.split("\\.");
        String part1part1 = separated[0];
        System.out.println("part1part1" + part1part1);


        String datefornew = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        System.out.println("datedatedate====" + datefornew);

        Calendar c = Calendar.getInstance();
        // The month name is always in English, so this path level does not vary with the device
        // locale.
        String month = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = c.get(Calendar.YEAR);
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        String day = obtainDateTime.getTimeZoneIddatetimeday();
        String date = obtainDateTime.getTimeZoneDateTime();
        String date_asia = obtainDateTime.getAisadatetime();
        String date_text_farmreverview = obtainDateTime.getAisadate();
        System.out.println("timezone_date_time===" + day + "date===" + date + "date_asia" + date_text_farmreverview);


        // The record's mode is ONLINE or OFFLINE, taken from the connectivity check at submit
        // time.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            farmer_mode_type = "ONLINE";
        } else {

            farmer_mode_type = "OFFLINE";
        }


        FarmerItem firebasefarmer = new FarmerItem(kuserid, kclientid, farmer_mode_type, visitorrecid,
                check_userunique_id, kcode, date_asia, "0",
                ktyperecid, kdealername, weather_details, latitude_new, longitude_new, "");


        // The path nests year, English month name, host prefix, employee_id and the day string
        // from ObtainDateTime, so each day has its own node per employee.
        String databasePath = "FarmerDetailsNew/Weather/" + year + "/" + month + "/" + part1part1 + "/" + employee_id + "/" + date_text_farmreverview;
        // kdealername and kcode are joined without a separator. For example, name "North" with
        // code "42" gives LastActionOn/North42/42.
        String databaselastactionon = "FarmerDetailsNew/LastActionOn/" + kdealername + kcode + "/" + kcode;

        // A null URL here means no login row was read. Nothing is written and no toast is shown.
        if (firebase_database_url == null) {
            return;
        }
        mDatabase_firebase = FirebaseDatabase.getInstance(firebase_database_url).getReference(databasePath);
        // keepSynced(true) asks the client to keep this path's data synced in its local cache.
        mDatabase_firebase.keepSynced(true);
        System.out.println("FireBaseDataBase");


        try {

            // push() only generates a key, which is used for logging. The record itself goes under
            // check_userunique_id, so a second submission for the same id replaces the first.
            DatabaseReference pushChildKeyRef = mDatabase_firebase.push();
            String imageuploadId = pushChildKeyRef.getKey();
            System.out.println("imageuploadId==" + imageuploadId);
            DatabaseReference utRef = mDatabase_firebase.child(check_userunique_id);
            // setValue completes asynchronously, so the catch sees only errors thrown while the
            // call is made, not a failed write on the server.
            utRef.setValue(firebasefarmer);
        } catch (Exception e) {

            System.out.println("exceptionmDatabase==");
            Toast.makeText(getApplicationContext(), "Weather details not submitted.", Toast.LENGTH_LONG).show();
            return;
        }

        // Day-level stamp in the same dd-MM-yyyy format as datefornew.
        weather_update_date_time = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        mDatabase_lastaction = FirebaseDatabase.getInstance(firebase_database_url).getReference(databaselastactionon);
        mDatabase_lastaction.child("weather_update_date_time").setValue(weather_update_date_time);

        // This toast follows the local calls, not a server confirmation of the writes.
        Toast.makeText(getApplicationContext(), "Weather details submit successfully.", Toast.LENGTH_LONG).show();
    }

    /**
     * Requests current weather for latitude_new and longitude_new with units=metric, so
     * temperatures arrive in Celsius and wind speed in m/s. A parsed body goes to renderWeather.
     */
    public void WeatherServices() {
        // Show Progress Dialog
        prgDialog.show();

        String REGISTER_URL = "http://api.openweathermap.org/data/2.5/weather?lat=" + latitude_new + "&lon=" + longitude_new + "&APPID=YOUR_OPENWEATHERMAP_APP_ID&units=metric";
        System.out.println("REGISTER_URL=======" + REGISTER_URL);

        // Sent as POST with an empty parameter map; every input travels in the query string.
        StringRequest strReq = new StringRequest(Request.Method.POST, REGISTER_URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("response==" + response);
                        try {


                            // A parse failure only dismisses the dialog, so renderWeather and any
                            // Firebase submission are skipped.
                            JSONObject jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse===" + jsonResponse);
                            renderWeather(jsonResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce==" + e);
                            prgDialog.dismiss();
                        }
                        System.out.println("JSONException");

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP errors are shown as the VolleyError text and render
                        // nothing.
                        Toast.makeText(FarmerWetherActvity.this, error.toString(), Toast.LENGTH_LONG).show();
                        System.out.println("ErrorListener");
                        prgDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                return params;

            }
        };
        // add() only enqueues, and the response arrives later on the main thread. The dialog
        // dismissed on the following lines therefore closes before the reply comes.
        getRequestQueue().add(strReq);
        System.out.println("ErrorListener");
        prgDialog.dismiss();

    }


    /**
     * Fills the current-weather views and builds share_weather, then, outside mode "0", sets the
     * session's weather-taken flag to "1" and submits the JSON. A missing field stops the view
     * filling at that lookup, since each getter throws. The submission step after the catch still
     * runs.
     */
    private void renderWeather(JSONObject json) {
        try {

            // Android's locale time format (12- or 24-hour) is used only for sunset. Sunrise uses
            // the full date-time instance created below.
            java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(getApplicationContext());
            String cityname = json.getString("name").toUpperCase(Locale.US);
            cityField.setText(json.getString("name").toUpperCase(Locale.US) +
                    ", " +
                    json.getJSONObject("sys").getString("country"));

            JSONObject details = json.getJSONArray("weather").getJSONObject(0);
            JSONObject main = json.getJSONObject("main");
            JSONObject wind = json.getJSONObject("wind");

            String day_weather_details = details.getString("description").toUpperCase(Locale.US);
            detailsField.setText(details.getString("description").toUpperCase(Locale.US));
            String today_humidity = main.getString("humidity") + "%";
            String today_pressure = main.getString("pressure") + "hPa";

            todayHumidity.setText("Humidity: " + main.getString("humidity") + "%");
            todayPressure.setText("Pressure: " + main.getString("pressure") + "hPa");

            String today_temperature = String.format("%.2f", main.getDouble("temp")) + " ℃";
            currentTemperatureField.setText(String.format("%.2f", main.getDouble("temp")) + " ℃");
            String today_wind = String.format("%.2f", wind.getDouble("speed")) + " m/s";
            todayWind.setText("Wind: " + String.format("%.2f", wind.getDouble("speed")) + " m/s");

            java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance();
            // The API gives Unix seconds, and multiplying by 1000 gives the milliseconds Date
            // expects. For example, 3,600 s becomes 3,600,000 ms.
            String today_sunrise = df.format(new Date(json.getJSONObject("sys").getLong("sunrise") * 1000));
            String today_sunSet = timeFormat.format(new Date(json.getJSONObject("sys").getLong("sunset") * 1000));

            todaySunrise.setText("Sunrise: " + df.format(new Date(json.getJSONObject("sys").getLong("sunrise") * 1000)));
            todaySunset.setText("Sunset: " + timeFormat.format(new Date(json.getJSONObject("sys").getLong("sunset") * 1000)));

            String updatedOn = df.format(new Date(json.getLong("dt") * 1000));
            updatedField.setText("Last update: " + updatedOn);

            // The share date and time come from the device clock at render time, not from the
            // response's dt.
            String datetext = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String weatherTimeValues = new SimpleDateFormat("HH:mm:ss").format(new Date());

            // Lines are joined with the system line separator. The asterisks around city and
            // temperature are literal characters in the shared text.
            share_weather = "Farmer Name : " + kdealername + "" + System.getProperty("line.separator") +
                    "Weather Date : " + datetext + "" + System.getProperty("line.separator") +
                    "Weather time : " + weatherTimeValues + "" + System.getProperty("line.separator") +
                    "Weather fetch  by : " + kusername + "" + System.getProperty("line.separator") +
                    "City Name  : *" + cityname + "*" + "" + System.getProperty("line.separator") +
                    "Temp  : *" + today_temperature + "*" + "" + System.getProperty("line.separator") +
                    "Description  : " + day_weather_details + "" + System.getProperty("line.separator") +
                    "Humidity  : " + today_humidity + "" + System.getProperty("line.separator") +
                    "Pressure  : " + today_pressure + "" + System.getProperty("line.separator") +
                    "Wind  : " + today_wind + "" + System.getProperty("line.separator") +
                    "Sunrise  : " + today_sunrise + "" + System.getProperty("line.separator") +
                    "Sunset  : " + today_sunSet + "" + System.getProperty("line.separator") +
                    "Weather created by renvoNor ";


        } catch (Exception e) {
            Log.e("SimpleWeather", "One or more fields not found in the JSON data");
        }

        // Mode "0" only displays weather; it sets no session flag and writes no Firebase record.
        if (weather_condition != null && weather_condition.equals("0")) {

        } else {

            session.createFarmerWeathertake("1");

            FarmerweatherSumitDetails(json);
        }

    }


    /**
     * Asks for confirmation, then offers share_weather through a chooser to any app that handles
     * ACTION_SEND with plain text. "No" only closes the dialog.
     */
    public void sharesalesorderid() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FarmerWetherActvity.this);
        alertDialog.setTitle("Share");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Want to share this weather?");

        alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Weather");
                i.putExtra(android.content.Intent.EXTRA_TEXT, share_weather);
                startActivity(Intent.createChooser(i, "Share via"));

            }
        });

        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();


    }


    /**
     * Follows the same request pattern as WeatherServices, against the forecast endpoint, and
     * sends the parsed body to ForecastApiResults.
     */
    public void WeatherForecastServices() {
        // Show Progress Dialog
        prgDialog.show();

        String REGISTER_URL = "http://api.openweathermap.org/data/2.5/forecast?lat=" + latitude_new + "&lon=" + longitude_new + "&APPID=YOUR_OPENWEATHERMAP_APP_ID&units=metric";
        System.out.println("REGISTER_URL=======" + REGISTER_URL);

        StringRequest strReq = new StringRequest(Request.Method.POST, REGISTER_URL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("response==" + response);
                        try {


                            JSONObject jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse===" + jsonResponse);
                            ForecastApiResults(jsonResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce==" + e);
                            prgDialog.dismiss();
                        }
                        System.out.println("JSONException");

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(FarmerWetherActvity.this, error.toString(), Toast.LENGTH_LONG).show();
                        System.out.println("ErrorListener");
                        prgDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                return params;

            }
        };
        getRequestQueue().add(strReq);
        System.out.println("ErrorListener");
        prgDialog.dismiss();

    }

    /**
     * Builds one WeatherItem per entry of the response's "list" array, each tagged with the city
     * name from "city", then installs a new adapter. A JSONException in any entry abandons the
     * whole pass and leaves the previous adapter in place.
     */
    public void ForecastApiResults(JSONObject jsonResponse) {
        try {

            // A fresh list on each call, so rows from an earlier location are not mixed in.
            rowItems = new ArrayList<WeatherItem>();

            JSONArray jsonArray = jsonResponse.getJSONArray("list");
            JSONObject jsonObject = jsonResponse.getJSONObject("city");
            String weather_city_name = jsonObject.getString("name").toUpperCase(Locale.US);

            java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance();

            for (int i = 0; i < jsonArray.length(); i++) {

                final JSONObject obj = (JSONObject) jsonArray.get(i);
                System.out.println("jsonArray===" + jsonArray);
                System.out.println("jsbjsbjsbjsb===" + obj);
                final JSONObject weather_details = obj.getJSONArray("weather").getJSONObject(0);
                final JSONObject weather_main = obj.getJSONObject("main");
                final JSONObject weather_wind = obj.getJSONObject("wind");
                // Each entry's dt is in Unix seconds, scaled by 1000 for Date as with the
                // current-weather times.
                final String updatedOn = df.format(new Date(obj.getLong("dt") * 1000));

                System.out.println("weather_city_name" + weather_city_name);
                System.out.println("weather_details" + weather_details);
                System.out.println("weather_main" + weather_main);
                System.out.println("weather_wind" + weather_wind);

                WeatherItem rowItem = new WeatherItem(weather_city_name, weather_details, weather_main, weather_wind, updatedOn);
                rowItems.add(rowItem);


            }

            /*********** Set Modified data Adapter to listview **************/
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * Maps an OpenWeatherMap condition id to an icon string by its hundreds digit: 501 / 100 = 5
     * gives rainy, 741 gives foggy, 802 gives cloudy. Exactly 800 becomes sunny or clear night by
     * comparing the current time in milliseconds with sunrise and sunset, so those must be passed
     * in milliseconds. A hundreds digit without a case, such as 1 or 4, leaves the icon empty.
     */
    private void setWeatherIcon(int actualId, long sunrise, long sunset) {
        int id = actualId / 100;
        String icon = "";
        if (actualId == 800) {
            long currentTime = new Date().getTime();
            if (currentTime >= sunrise && currentTime < sunset) {
                icon = getString(R.string.weather_sunny);
            } else {
                icon = getString(R.string.weather_clear_night);
            }
        } else {
            switch (id) {
                case 2:
                    icon = getString(R.string.weather_thunder);
                    break;
                case 3:
                    icon = getString(R.string.weather_drizzle);
                    break;
                case 7:
                    icon = getString(R.string.weather_foggy);
                    break;
                case 8:
                    icon = getString(R.string.weather_cloudy);
                    break;
                case 6:
                    icon = getString(R.string.weather_snowy);
                    break;
                case 5:
                    icon = getString(R.string.weather_rainy);
                    break;
            }
        }
        weatherIcon.setText(icon);
    }

    /**
     * Does nothing, so any update delivered here is ignored.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Adapter over the forecast items. It holds the list reference it was given rather than a
     * copy.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        /**
         * Shadows the activity's rowItems field inside this adapter.
         */
        List<WeatherItem> rowItems;

        public CustomBaseAdapter(Context context, List<WeatherItem> items) {
            this.context = context;
            this.rowItems = items;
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
         * Returns the first index holding an item equal to the one at this position, which equals
         * the position when items are distinct.
         */
        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }


        /**
         * Reuses a recycled row through its ViewHolder tag, or inflates farmer_weather_item and
         * caches its TextViews in a new holder.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;


            final WeatherItem rowItem = (WeatherItem) getItem(position);
            System.out.println("PreviousOrderitem" + rowItem);


            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                // Inflated with a null parent, so layout parameters set on the row's XML root are
                // not applied.
                convertView = mInflater.inflate(R.layout.farmer_weather_item, null);
                holder = new ViewHolder();
                holder.cityField = (TextView) convertView.findViewById(R.id.todaycityname);
                holder.updatedField = (TextView) convertView.findViewById(R.id.lastUpdate);
                holder.detailsField = (TextView) convertView.findViewById(R.id.todayDescription);
                holder.todayWind = (TextView) convertView.findViewById(R.id.todayWind);
                holder.todayPressure = (TextView) convertView.findViewById(R.id.todayPressure);
                holder.todayHumidity = (TextView) convertView.findViewById(R.id.todayHumidity);
                holder.todaySunrise = (TextView) convertView.findViewById(R.id.todaySunrise);
                holder.todaySunset = (TextView) convertView.findViewById(R.id.todaySunset);
                holder.currentTemperatureField = (TextView) convertView.findViewById(R.id.todayTemperature);


                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            System.out.print("getWeather_details==" + rowItem.getWeather_details());
            System.out.print("getWeather_main==" + rowItem.getWeather_main());
            System.out.print("getWeather_wind==" + rowItem.getWeather_wind());

            // "NA" is shown as "NOT AVAILABLE"; any other city name is shown as stored.
            if (rowItem.getWeather_city_name().equals("NA")) {
                holder.cityField.setText("NOT AVAILABLE");
            } else {

                holder.cityField.setText(rowItem.getWeather_city_name());

            }
            // A missing key stops filling this row at that field. Earlier fields keep their new
            // text, and later ones keep whatever a recycled view last showed.
            try {

                final JSONObject weather_main = rowItem.getWeather_main();
                final JSONObject weather_details = rowItem.getWeather_details();
                final JSONObject weather_wind = rowItem.getWeather_wind();
                final String updatedOn = rowItem.getUpdatedOn();

                System.out.print("description===" + weather_details.getString("description"));


                holder.detailsField.setText(weather_details.getString("description").toUpperCase(Locale.US));
                holder.todayHumidity.setText("Humidity: " + weather_main.getString("humidity") + "%");
                holder.todayPressure.setText("Pressure: " + weather_main.getString("pressure") + "hPa");
                // Two decimals in the default locale; for example, 21.456 becomes "21.46".
                holder.currentTemperatureField.setText(String.format("%.2f", weather_main.getDouble("temp")) + " ℃");
                holder.todayWind.setText("Wind: " + String.format("%.2f", weather_wind.getDouble("speed")) + " m/s");

                holder.updatedField.setText("Last update: " + updatedOn);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Setting a listener makes the row view clickable, so taps land here and do nothing.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });


            return convertView;
        }

        private class ViewHolder {
            TextView cityField;
            TextView updatedField;
            TextView detailsField;
            TextView currentTemperatureField;
            TextView todayWind;
            TextView todayPressure;
            TextView todayHumidity;
            TextView todaySunrise;
            TextView todaySunset;
        }

    }

    /**
     * Returns true when Play services are available. Otherwise it shows the resolution dialog with
     * request code 1000 for a recoverable error, or toasts and finishes the activity, and returns
     * false in both cases.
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

    /**
     * When Activity resumes
     */
    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the Volley dispatchers and drops the queue, so queued requests are no longer
        // dispatched after the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    /**
     * Function to show settings alert dialog
     */
    public void showSettingsAlert() {
        // Offers the location-source settings when both providers are off. Cancel only closes the
        // dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // NEW_TASK together with CLEAR_TASK starts the settings screen in a task that is
                // cleared first.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                FarmerWetherActvity.this.startActivity(intent);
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
}
