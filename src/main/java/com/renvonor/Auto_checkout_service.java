/*
 * Runs as a started Android service that checks a field user out of a dealer visit once the device
 * has moved far enough from the dealer. Each start reloads visit and login state from
 * SessionManager and reads a last known fix, preferring a held GPS fix and otherwise the network
 * provider. That fix passes through AotumaticCalculateDistance to calculationByDistance, which
 * measures the great-circle distance to the dealer's stored coordinates. When the distance reaches
 * the configured threshold, the service writes a check-out record to Firebase Realtime Database,
 * clears the visit state in the session, stores and posts a notification, plays a sound and opens
 * the next screen. Most values live in static fields, so later steps read what earlier ones set,
 * and the values outlive a single service instance within the process.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Receives Play services location and Status callbacks, but does its checking from one-off reads
 * of the last known location on each start.
 */
public class Auto_checkout_service  extends Service implements LocationListener, ResultCallback<Status> {
    Date date;
    protected LocationManager locationManager;

    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

    private PendingIntent mPendingIntent;
    private DatabaseReference mDatabase;
    private Intent mIntentService;



    // flag for network status
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    /**
     * Last fix read from the network provider by callgps; it may be null when the provider has
     * none cached.
     */
    Location location;
    /**
     * A GPS-sourced fix; when non-null, callgps uses it in preference to the network provider's
     * last known location.
     */
    Location locationmGoogleApiClient;
    private AlarmManager alarmManager;
    // The minimum distance to change updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1;
    ArrayList<GPSHandler> gpshandling = new ArrayList<GPSHandler>();
    private Intent gpsTrackerIntent;
    public static final int TYPE_NONE = -1;
    public static final int NETWORK_CLASS_UNKNOWN = 0;
    public static final int NETWORK_CLASS_2_G = 1;
    public static final int NETWORK_CLASS_3_G = 2;
    public static final int NETWORK_CLASS_4_G = 3;
    private String provider;
    // flag for GPS status
    boolean isGPSEnabled = false;

    // flag for internet status
    Boolean isInternetPresent = false;

    // Connection detector class
    ConnectionDetector cd;

    // Session Manager Class
    SessionManager session;

    private static String latitudedb, longitudedb;

    int total_gps_loacation = 0;

    DatabaseHandler dbHandler = new DatabaseHandler(this);


    /**
     * Formatted once per check-out and shared by the notification message and the stored
     * notification record, so both show the same time.
     */
    private static String currentdatetime,currenttimestamp;

    private static String kclientid, kuserid, khostname, kusername, kcompanyname, kdealername, kdistributor, kretailor, ksubretailor,
            kproductgroup, kproductcategory, kproductsubcategory, kproductnamedisplay, kproductkeyword, kproductdescription, kstarthour,
            kstartminute, kstophour, kstopminute, kinterval, kalarm, kcode, klogo, type, ktype, ktyperecid, kpassword, keditcheckouttime, knumofdealer,network_state, kpreviousexpenses, kfeedbacktype,end_day_value;
    private static String kproductgroupdisplayname, batterypercent, kattendancesatuts, dayclose;
    private static int timeStamp,id;
    /**
     * lat and longe hold the current fix as strings for calculationByDistance to parse back; being
     * static, a fix from an earlier start stays here if a later start finds none.
     */
    private static String lat, longe,address,firstadress,secodadress,landline,mobile,emailid,status,photo;
    private static String kproductreturn, kfeedbackmandatory, coordinatestype, checkindate, checkintime, visitorrecid,
            kvisitstatus,firebase_database_url;

    private static String ask_for_gps,kdisplapreviousorder,kdisplayproductreturn,checkindate_ist,checkintime_ist;
    private static String gpslat, gpslonge;
    List<Address> addresses22;

    private static String visit_plan_recid;
    private LocationRequest locationrequest;
    private static String strtime, kdisplaypreviousorder, loginlatitude, loginlongitude;


    private static String Field1, Field2, Field3, Field4, Field5, layoutcolor, contactperson, checkout_message, auto_check_in_distance;


    private static String actionbarcolor, submitbuttoncolor,  activitybuttoncolor, actionbartext_color, activitytext_color,

            submittext_color,order_layout,offline_online_variable,travel_distance,visitrecid,dealer_auto_chekin,auto_check_in;
    private static String branch_recid, region_recid, send_otp_for_payment, offline_online_order, currency_symbol;
    /**
     * Dealer coordinates come from the visit session as strings, with "NA" marking a dealer that
     * has no stored position.
     */
    private static String chekout_user_unique_id,dealer_latitude,dealer_longitude,check_in;
    private static String takeofficepic,firebase_storage_url;

    /**
     * Decimal degrees of the most recent fix, copied into lat and longe as text.
     */
    double latitude; // latitude
    double longitude;

    /**
     * Sum of the year, zero-based month and day fields, sent as the check-out record's timestamp.
     */
    int intchkintimestamp;
    /**
     * Device (lat11, lon11) and dealer (lat22, long22) coordinates in degrees;
     * SecondCalculatDistance overwrites lat11 and lat22 with radians.
     */
    double lat11,lon11,lat22,long22;

    private static String emp_name, alreday_checked_in, alreday_checked_name;


    private LocationRequest mLocationRequest;
    /**
     * 6 * 1000 gives 6000 milliseconds for both intervals.
     */
    private long UPDATE_INTERVAL = 6 * 1000;
    private long FASTEST_INTERVAL = 6 * 1000;
    /**
     * Device-to-dealer distance in metres, rounded to two decimals by calculationByDistance.
     */
    double meter1;


    @Override
    public void onCreate() {
        // Loads the visit session and the stored login row once per instance; callgps reloads the
        // visit values again on every start.
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        HashMap<String, String> name = session.getvisitdetails();


        loginlatitude = name.get("loginlatitude");
        loginlongitude = name.get("loginlongitude");
        kproductgroup = name.get("kproductgroup");
        emp_name = name.get("name");
        kdisplaypreviousorder = name.get("kdisplaypreviousorder");
        kpreviousexpenses = name.get("kpreviousdayexpenses");
        kfeedbacktype = name.get("kfeedbacktype");
        kproductreturn = name.get("kdisplayproductreturn");
        kfeedbackmandatory = name.get("kfeedbackmandatory");
        kattendancesatuts = name.get("atten");
        dayclose = name.get("dayvalue");
        end_day_value = name.get("endfalgvalue");
        order_layout = name.get("order_layout");
        offline_online_variable = name.get("offline_online_varibale");
        visitorrecid = name.get("kvisitrecid");
        kdisplapreviousorder = name.get("kdisplaypreviousorder");
        kdisplayproductreturn = name.get("kdisplayproductreturn");
        offline_online_order = name.get("offline_online_varibale");
        currency_symbol = name.get("currency_symbol");
        ktype = name.get("ktype");
        ktyperecid = name.get("ktyperecid");
        checkindate = name.get("kcheckindate");
        checkintime = name.get("kcheckintime");
        checkindate_ist = name.get("kcheckindate_ist");
        checkintime_ist = name.get("kcheckintime_ist");
        kcode = name.get("kcode");
        visit_plan_recid = name.get("visit_day_plan_recid");
        System.out.println("ktype===" + ktype);


        // Only the first login row is read; the remaining rows, if any, are ignored.
        ArrayList<LoginDetails> ld = dbHandler.Getlogindetails();
        try {
            if (ld.size() > 0) {
                System.out.println("loginsize==" + ld.size());
                kclientid = ld.get(0).getClientid();
                kuserid = ld.get(0).getUserid();
                khostname = ld.get(0).getHost();
                firebase_database_url=ld.get(0).getFirebase_database_url();
                firebase_storage_url=ld.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url=="+firebase_database_url+ "firebase_storage_url=="+firebase_storage_url);
                // When the row has no Firebase URLs, fixed defaults are used so that
                // FirebaseDatabase.getInstance still receives a URL.
                firebase_database_url = firebase_database_url == null?"https://sample-project.firebaseio.example/":firebase_database_url;
                firebase_storage_url = firebase_storage_url == null?"gs://sample-project.appspot.example":firebase_storage_url;

                kusername = ld.get(0).getUsername();
                kdistributor = ld.get(0).getDistributor();
                kretailor = ld.get(0).getRetailor();
                ksubretailor = ld.get(0).getSubretailor();
                knumofdealer = ld.get(0).getNumofdealer();

                actionbarcolor= ld.get(0).getActionbarcolor();
                System.out.println("actionbarcolor=="+actionbarcolor);
                submitbuttoncolor= ld.get(0).getSubmitbuttoncolor();


                activitybuttoncolor= ld.get(0).getActivitybuttoncolor();


                actionbartext_color= ld.get(0).getActionbarcolor_text_color();// action bar text color
                System.out.println("actionbartext_color=="+actionbartext_color);
                activitytext_color= ld.get(0).getActivitybutton_text_color();// activity button text color
                System.out.println("activitytext_color=="+activitytext_color);
                submittext_color= ld.get(0).getSubmit_button_text_color();
                System.out.println("submittext_color=="+submittext_color);

                kcompanyname = ld.get(0).getKcompanyname();
                klogo = ld.get(0).getKlogo();
                kstarthour = ld.get(0).getStarthour();
                kstartminute = ld.get(0).getStartminute();
                kstophour = ld.get(0).getStophour();
                kstopminute = ld.get(0).getStopminute();
                kinterval = ld.get(0).getInterval();
                kalarm = ld.get(0).getAlarmstatus();
                System.out.println("dbkhostname" + khostname);
                kproductgroupdisplayname = ld.get(0).getProductgroupdisplayname();
                kproductcategory = ld.get(0).getProductcategorydisplayname();
                kproductsubcategory = ld.get(0).getProductsubcategorydisplayname();
                kproductkeyword = ld.get(0).getProductkeyworddisplayname();
                kproductdescription = ld.get(0).getProductdescriptiondisplayname();
                kpassword = ld.get(0).getPassword();
                keditcheckouttime = ld.get(0).getEditcheckouttime();

                Field1 = ld.get(0).getCaption_field1();
                Field2 = ld.get(0).getCaption_field2();
                Field3 = ld.get(0).getCaption_field3();
                Field4 = ld.get(0).getCaption_field4();
                Field5 = ld.get(0).getCaption_field5();
                layoutcolor = ld.get(0).getLayoutcolor();

                branch_recid = ld.get(0).getBranch_recid();
                region_recid = ld.get(0).getRegion_recid();
                send_otp_for_payment = ld.get(0).getSend_otp_for_payment();

            } else {

                // With no stored login row, only the three ids are restored from the session, and
                // every other login field keeps its earlier static value, which may be null.
                kclientid = name.get("kclientid");
                kuserid = name.get("kuserid");
                khostname = name.get("khostname");
            }

        } catch (Exception e) {

        }
        // String concatenation runs left to right, so the two 6000 values print as "60006000", not
        // as their sum.
        System.out.println("loginlongitudeloginlongitude==" + FASTEST_INTERVAL + UPDATE_INTERVAL);

    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The default onStartCommand calls this method, so every startService request runs one
        // location check.
        callgps();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    public void callgps() {
        System.out.println("network_state==" + network_state);
        // Provider flags are read fresh on each start, so a provider the user has switched on or
        // off in the meantime is reflected here.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        System.out.println("chekintimecallmethod");


        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        // Reloaded here rather than kept from onCreate, so each start sees the visit that is
        // current at that time, including its dealer coordinates.
        HashMap<String, String> userall = session.getvisitdetails();
        // get the check in state

        HashMap<String, String> chkin = session.getlogindetails();
        // A non-null check-in flag is one of the two conditions AotumaticCalculateDistance needs
        // before it measures anything.
        check_in = chkin.get("checkin");


        loginlatitude = userall.get("loginlatitude");
        loginlongitude = userall.get("loginlongitude");
        kvisitstatus = userall.get("kvisitstatus");
        kproductgroup = userall.get("kproductgroup");
        emp_name = userall.get("name");
        kdisplaypreviousorder = userall.get("kdisplaypreviousorder");
        kpreviousexpenses = userall.get("kpreviousdayexpenses");
        kfeedbacktype = userall.get("kfeedbacktype");
        kproductreturn = userall.get("kdisplayproductreturn");
        kfeedbackmandatory = userall.get("kfeedbackmandatory");
        kattendancesatuts = userall.get("atten");
        dayclose = userall.get("dayvalue");
        end_day_value = userall.get("endfalgvalue");
        order_layout = userall.get("order_layout");
        offline_online_variable = userall.get("offline_online_varibale");
        visitorrecid = userall.get("kvisitrecid");
        kdisplapreviousorder = userall.get("kdisplaypreviousorder");
        kdisplayproductreturn = userall.get("kdisplayproductreturn");
        offline_online_order = userall.get("offline_online_varibale");
        currency_symbol = userall.get("currency_symbol");
        ktype = userall.get("ktype");
        ktyperecid = userall.get("ktyperecid");
        checkindate = userall.get("kcheckindate");
        checkintime = userall.get("kcheckintime");
        checkindate_ist = userall.get("kcheckindate_ist");
        checkintime_ist = userall.get("kcheckintime_ist");
        kcode = userall.get("kcode");
        dealer_latitude = userall.get("dealer_latitude");
        dealer_longitude = userall.get("dealer_longitude");
        kdealername = userall.get("kdealername");
        chekout_user_unique_id = userall.get("check_unique_id");

        // Only the value "Auto" here lets the distance check go ahead.
        dealer_auto_chekin = userall.get("dealer_autochekin");
        auto_check_in = userall.get("auto_check_in");
        auto_check_in_distance = userall.get("auto_checkin_distance");
        try {
            // When the value is "NA", missing or not an integer, distance_value keeps its current
            // value, which is 0 on a fresh instance.
            if(!auto_check_in_distance.equals("NA")){
                distance_value = Integer.parseInt(auto_check_in_distance);
            }
        }catch (Exception e){}

        System.out.println("distance_value=="+distance_value);
        System.out.println("checkoutdealer_latitude=="+dealer_latitude);
        System.out.println("dealer_latitude=="+dealer_longitude);
        System.out.println("loginlongitudeloginlongitude=="+loginlatitude);
        System.out.println("loginlongitude=="+loginlongitude);


        System.out.println("isNetworkEnabled= yes"+isNetworkEnabled);
        // Neither GPS nor network location is enabled; the code still tries the network provider's
        // cached fix, which can survive from before the provider was turned off.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            System.out.println("NonoisGPSEnabled= yes");

            showSettingsAlert();
            if (locationManager != null) {
                // The fix is read only if at least one of fine or coarse location permission is
                // granted; with neither granted, the start ends here without a check.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                System.out.println("Network=======show" + location);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String gpstime=sdf.format(new Date());
                // A null cached fix ends this start with no distance check, because
                // storenetworklocation is skipped.
                if(location==null){
                    System.out.println("nullvalue");
                }else {
                    storenetworklocation(location);
                }


            }


        } else {
            System.out.println("isNetworkEnabled= yes");
            // check if GPS enabled
            if (isGPSEnabled) {

                System.out.println("locationmGoogleApiClient===" + locationmGoogleApiClient);
                // With GPS enabled, a held GPS fix is preferred; otherwise the network provider's
                // last fix is used, and storenetworklocation itself ignores a null fix.
                if (locationmGoogleApiClient != null) {

                    {
                        System.out.println("LocationServices===" + locationmGoogleApiClient);

                        storegpslocation(locationmGoogleApiClient);
                    }
                } else {
                    System.out.println("Network=======etwiork");
                    if (locationManager != null) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        System.out.println("Network=======" + location);
                        storenetworklocation(location);

                    }

                }

            }  // otherwise get location from Network Provider
            else {

                Log.d("Network", "Network");
                System.out.println("Network=======etwiork");

                if (locationManager != null) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    // GPS is off but the network provider is on, so its cached fix is the only
                    // source.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    System.out.println("Network=======" + location);
                    storenetworklocation(location);


                }

            }
        }
    }

    /**
     * Builds an alert that offers the system location settings screen; its context is the
     * application context because a service has no activity window.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getApplicationContext());
        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");
        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // NEW_TASK is required to start an activity from a non-activity context, and
                // CLEAR_TASK replaces whatever the new task already held.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                );
                startActivity(intent);
            }
        });
        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
    }

    /**
     * Records a GPS fix and runs the distance check; for a null fix it falls back to the network
     * provider's cached fix and labels it NETWORK.
     */
    public void storegpslocation(Location location) {

        if (location != null) {
            System.out.println("storegpslocationstoregpslocation");

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            lat = String.valueOf(latitude);
            longe = String.valueOf(longitude);
            coordinatestype = "GPS";
            System.out.println("latitudelatitude==" + coordinatestype);

            System.out.println("longe==" + longe);


            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateandTime = sdf.format(new Date());
            System.out.println("timeStamp===" + currentDateandTime);

            // Connectivity is sampled at the moment the fix is recorded.
            isInternetPresent = cd.isConnectingToInternet();
            AotumaticCalculateDistance();





        } else {

            // Without location permission, the fallback and the distance check are both skipped.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            Log.d("Network", "Network");
            if (locationManager != null) {
                // If this fallback is also null, lat and longe keep whatever an earlier call left
                // in them, possibly null.
                Location location1 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location1 != null) {
                    latitude = location1.getLatitude();
                    longitude = location1.getLongitude();
                    lat = String.valueOf(latitude);
                    longe = String.valueOf(longitude);
                    coordinatestype = "NETWORK";

                }
            }


            // Runs even when no new fix was found: stale coordinates are reused, and null ones
            // make parseDouble throw, which AotumaticCalculateDistance catches.
            AotumaticCalculateDistance();


        }

    }

    /**
     * Unlike storegpslocation, a null fix here does nothing at all, so no distance check runs.
     */
    public void storenetworklocation(Location location) {

        if (location != null) {


            latitude = location.getLatitude();
            longitude = location.getLongitude();
            System.out.println("latitude" + latitude);
            System.out.println("longitude" + longitude);
            lat = String.valueOf(latitude);
            longe = String.valueOf(longitude);
            coordinatestype = "NETWORK";


            AotumaticCalculateDistance();

        }

    }

    /**
     * Fixes pushed to this callback are ignored; the service works only from the reads made in
     * callgps.
     */
    @Override
    public void onLocationChanged(Location location) {


    }

    @Override
    public void onResult(Status status) {
        // Logs the outcome of a Play services request that reports back through this callback.
        if (status.isSuccess()) {
            System.out.println("Successfully added activity detection.");

        } else {
            System.out.println("ErrorErrorError.");
        }
    }

    /**
     * Threshold in whole metres from auto_checkin_distance; check-out fires once the device is at
     * least this far from the dealer, so with 0 any measured distance triggers it.
     */
    int distance_value;


    /**
     * Runs the check-out only when an automatic check-in exists in the session and the dealer has
     * coordinates. Any exception in the whole check-out flow, such as a null dealer_latitude, a
     * coordinate that is not a number or a null ktype, is caught below and ends the attempt
     * without a check-out.
     */
    public void AotumaticCalculateDistance() {
        System.out.println("dealer_auto_chekin==" + dealer_auto_chekin);
        System.out.println("checkoutdealer_latitude==" + dealer_latitude);
        System.out.println("check_incheck_in==" + check_in);


        try {
            // Putting the constant first means a null dealer_auto_chekin compares as false instead
            // of throwing.
            if(check_in != null && "Auto".equals(dealer_auto_chekin)){
                System.out.println("check_incheck_innullnull==");
                // Only the latitude is tested for "NA"; the longitude is assumed to be present
                // whenever the latitude is.
                if(!dealer_latitude.equals("NA")){
                calculationByDistance();

                }
            }else{
                System.out.println("check_incheck_in==else");
            }
        }catch (Exception e){
            System.out.println("checkoutException");

        }

    }

    /**
     * Measures the haversine distance from the current fix to the dealer and runs the full
     * check-out when it reaches distance_value. It needs dealer_latitude, dealer_longitude, lat
     * and longe to be numeric strings; a null or malformed value makes parseDouble throw before
     * any state changes.
     */
    public void calculationByDistance() {

        // Setting Latitude and Longitude for loc1
        lat22=Double.parseDouble(dealer_latitude);
        long22=Double.parseDouble(dealer_longitude);
        lat11=Double.parseDouble(lat);
        lon11=Double.parseDouble(longe);
        System.out.println("lat=="+lat);
        System.out.println("longe=="+longe);

        System.out.println("loginlatitude=="+dealer_latitude);

        System.out.println("loginlongitude=="+dealer_longitude);

        System.out.println("Allloginlongitude== lat11"+lat11+"lon11="+lon11+" lat22=="+lat22+" long22"+long22);
        System.out.println("lat22lat22=="+lat22);
        System.out.println("long22long22=="+long22);
        System.out.println("lat11lat11=="+lat11);
        System.out.println("lon11lon11=="+lon11);

        // Mean Earth radius in kilometres; SecondCalculatDistance uses 6372.8 instead, so the two
        // results differ by about 0.03 percent.
        double R = 6371; // km
        double dLat = Math.toRadians(lat22 - lat11);
        double dLon = Math.toRadians(long22 - lon11);
        double lat11a = Math.toRadians(lat11);
        double lat22a = Math.toRadians(lat22);

        // Haversine term: for a device at 0,0 and a dealer at 0,0.001, dLon is about 1.745e-5 rad,
        // so a is about 7.6e-11.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat11a)
                * Math.cos(lat22a) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Central angle in radians; continuing the example, c is about 1.745e-5, and R*c is about
        // 0.1112 km.
        double c = 2 * Math.asin(Math.sqrt(a));
        double kmkm= R*c;
        // km, scaled by 1000 below, so the compared figure is metres.


        System.out.println("kmkmkmkmkm=="+kmkm);
        kmkm=kmkm*1000;
        System.out.println("doublevalue"+kmkm);
        // The English symbols force a dot as the decimal separator so that Double.parseDouble
        // below accepts the text; a comma-decimal default locale would produce text it rejects.
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        //formatting the decimal to two places
        String formate = df.format(kmkm);

        // In the example, 111.19493 metres is formatted to "111.19", so meter1 is 111.19.
        meter1 = Double.parseDouble(formate);

        System.out.println("chekoutValuemeter1meter1"+ meter1);

        // The rounded metre figure is kept as text in travel_distance.
        travel_distance = String.valueOf(meter1);
        final DecimalFormat df1 = new DecimalFormat("####");
        // Formatting with "####" rounds half-even, so 111.5 becomes 112; a1 is only logged.
        int a1=Integer.valueOf(df1.format(meter1));

        System.out.println("chekkkmemememe==="+a1);
        Double d = new Double(meter1);
        // intValue truncates toward zero, so 111.19 and 111.99 both give 111; this truncated value
        // is the one compared.
        int i = d.intValue();
        System.out.println("chekoutValuemeter1meter1"+ i);

        // With distance_value 100 and i 111, 100 <= 111 holds and check-out runs; at i 99 it logs
        // and stops.
        if(distance_value<=i){
            System.out.println("metercheckout");


            // ktype is matched against the user's distributor and retailor labels, and anything
            // else counts as a sub-retailer; a null ktype throws here.
            if(ktype.equals(kdistributor)){
                type="DISTRIBUTOR";
            }else if(ktype.equals(kretailor)){
                type="RETAILER";
            }else{
                type="SUB-RETAILER";
            }
            try {
                Calendar now = Calendar.getInstance();
                SimpleDateFormat df5 = new SimpleDateFormat("HH:mm:ss");
                String formattedDate = df5.format(now.getTime());
                strtime = formattedDate;


                Calendar cal = Calendar.getInstance();
                cal.setTime(now.getTime());
                // Calendar.MONTH is zero-based, so the sum uses one less than the calendar month
                // number.
                intchkintimestamp = cal.get(Calendar.YEAR)+ cal.get(Calendar.MONTH)+cal.get(Calendar.DAY_OF_MONTH);

            }catch (Exception e){

            }
            // Clears the order, image, payment, form and notes state of the visit that is being
            // closed.
            session.createvisitTakeSalesorder(null,null,null);
            session.createvisitImagetake(null,null);
            session.createvisitPaymenttake(null,null);
            session.createvisitTakenForm(null);
            session.createNotesTaken(null);
            // The check-out date, time and time-zone fields all come from ObtainDateTime, not from
            // the device formats used elsewhere in this method.
            ObtainDateTime obtainDateTime = new ObtainDateTime();
            String timeZoneIddatetimeday = obtainDateTime.getTimeZoneIddatetimeday();
            String timeZoneDateTime = obtainDateTime.getTimeZoneDateTime();
            obtainDateTime.getAisadatetime();
            String Auto_chkout_Time = obtainDateTime.getAisadate();
            String Auto_chkout_date = obtainDateTime.getAisadateYYYY();
            String c_ch_time=obtainDateTime.getAisaTime();
            String timestamp = String.valueOf(intchkintimestamp);
            // Built from values captured at check-in and at this fix, so clearing the session
            // afterwards does not change it.
            CheckoutDetails checkoutDetails = new CheckoutDetails(kuserid,type,ktyperecid,visitorrecid,lat,longe,coordinatestype,checkindate_ist,checkintime_ist,c_ch_time,timestamp,"","NA","","","","","",chekout_user_unique_id,"0","","","","","",timeZoneIddatetimeday,timeZoneDateTime,"",Auto_chkout_date,"");


            String host = khostname;
            // The split takes the part before the first dot: "abc.example.com" gives "abc", which
            // becomes the client segment of the database path.
            String[] parts= host.split("\\.");
            String part1 = parts[0];
            System.out.println("part1part1"+part1);
            SimpleDateFormat sdf45 = new SimpleDateFormat("dd-MM-yyyy");
            String date_date= sdf45.format(new Date());

            System.out.println("datedatedate===="+date_date);
            Calendar cal1 = Calendar.getInstance();


            // English month names keep the path segment the same whatever the device language.
            String month = cal1.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

            String dayData = "check-out-details";
            String clientId = part1;
            String date145 = Auto_chkout_Time;
            String year = String.valueOf(cal1.get(Calendar.YEAR));
            // The path has five segments: check-out-details, client, year, month name, and the
            // date text from ObtainDateTime.
            String databasePath = dayData + "/" + clientId + "/" + year + "/" + month + "/" + date145;

            try {
                List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
                // Firebase accepts setPersistenceEnabled only before the database instance is
                // first used; a later call throws, and the empty catch lets repeated check-outs
                // continue.
                if(!firebaseApps.isEmpty()){
                    System.out.println("FirebaseApp====");
                    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(firebase_database_url);
                    firebaseDatabase.setPersistenceEnabled(true);
                }
            }catch (Exception e){

            }

            // keepSynced holds a local copy of this path in sync, so with persistence on, a write
            // made offline is kept until it can be sent.
            mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(databasePath);
            mDatabase.keepSynced(true);
            System.out.println("FireBaseDataBase");
            try{
                // push().getKey() generates a key locally without writing anything; it is only
                // logged.
                String uploadId = mDatabase.push().getKey();
                System.out.println("checkout_uploadId=="+uploadId);

                // The record is stored under the check-in's unique id, so a second check-out with
                // the same id overwrites the first.
                mDatabase.child(chekout_user_unique_id).setValue(checkoutDetails);

            }catch (Exception e){
                System.out.println("exceptionmDatabase==");
            }

            SimpleDateFormat sdf22 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            currentdatetime =sdf22.format(new Date());
            // Uses the same timestamp as the notification record, in day-month-year order with a
            // 24-hour time.
            checkout_message = "Dear " + kusername + ", Check-out from " + kdealername + " has been marked at " + currentdatetime + ".";
            // Clears the stored payment details and the check-in time of the finished visit.
            session.paymentsession(null,null, null,null,null);
            session.cretecheckintime(null,null, null);

            System.out.println("khostname" + khostname);
            // Cleared first so that createchaekin below stores a null visit status, marking the
            // user as no longer checked in.
            kvisitstatus=null;
            // Rewrites the login session with every login value loaded earlier, passing null in
            // the slot after kalarm.
            session.createloginsession(kusername, kclientid, kuserid, khostname, klogo, kcompanyname,
                    kdistributor, kretailor, ksubretailor, kproductgroup,
                    kproductgroupdisplayname, kproductcategory, kproductsubcategory, kproductnamedisplay, kproductkeyword,
                    kproductdescription, kstarthour, kstartminute, kstophour, kstopminute, kinterval, kalarm, null,
                    kpassword, keditcheckouttime,knumofdealer,kdisplapreviousorder,kpreviousexpenses,kfeedbacktype,kdisplayproductreturn,kfeedbackmandatory,region_recid,branch_recid,send_otp_for_payment,order_layout,offline_online_order,currency_symbol,auto_check_in,auto_check_in_distance);
            System.out.println("kvisitstatuskvisitstatus"+kvisitstatus);

            session.createchaekin(kvisitstatus,type);
            // Notification and sound follow the session update, so both run only after every step
            // above has succeeded without throwing.
            CheckoutNotification();
            SoundDeatils();
            System.out.println("visit_plan_recid=="+visit_plan_recid);
            // With a visit plan in the session the plan screen opens next; otherwise (none, or the
            // empty id of an automatic check-in) the main screen opens.
            if(visit_plan_recid != null && visit_plan_recid.length() > 0){
                Intent intent22 = new Intent(Auto_checkout_service.this,ContactViewVisitPlanActivity.class);
                // A service has no task of its own, so the screen starts in a new one.
                intent22.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent22);
            }else{
                Intent intent22 = new Intent(Auto_checkout_service.this, MainActivity.class);
                intent22.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent22);
            }
            System.out.println("newcheckout");



        }else {
            System.out.println("No Checkin");
        }
    }

    /**
     * Saves the check-out message in the local notifications table and posts it as a system
     * notification that opens NotificationActivity.
     */
    public void CheckoutNotification() {

        String msg=checkout_message ;
        // The stored record takes its text and time from checkout_message and currentdatetime,
        // which calculationByDistance sets just before this call.
        dbHandler.addNotification(new Notificatiocdetails(1,"renvoNor",msg, currentdatetime,"visit","null"));
        System.out.println("CheckInNotification===");

        Intent intent1 = new Intent(this, NotificationActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent for request code 0, so only the
        // newest one stays valid.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0,
                intent1,PendingIntent.FLAG_CANCEL_CURRENT);

        System.out.println("PendingIntent===");


        // On Android 8 and later, the notification appears only if a channel with this id exists.
        Notification n  = new NotificationCompat.Builder(this,"my_channel_01")
                .setContentTitle("renvoNor")
                .setContentIntent(pIntent)
                .setContentText(msg)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.mipmap.ic_launcher).build();


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The fixed id 1 makes each new check-out notification replace the previous one instead of
        // adding another.
        notificationManager.notify(1, n);


    }
    /**
     * Plays the check-out sound once; any failure, including a null player from
     * MediaPlayer.create, is swallowed so check-out still completes.
     */
    public void SoundDeatils() {

        try {

            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.checkout);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                    // Releasing on completion frees the player, since no reference to it is kept
                    // after this method returns.
                    player.release();
                }
            });
            mp.start();
        } catch (Exception e) {

        }
    }



    /**
     * Computes the same haversine distance in kilometres with a radius of 6372.8 and logs it; the
     * 0,0 to 0,0.001 example gives about 0.11122 km.
     */
    public void SecondCalculatDistance() {
        lat22=Double.parseDouble(dealer_latitude);
        long22=Double.parseDouble(dealer_longitude);
        lat11=Double.parseDouble(lat);
        lon11=Double.parseDouble(longe);

        double dLatitude = Math.toRadians(lat22 - lat11);
        double dLongitude =  Math.toRadians(long22 - lon11);
        // lat11 and lat22 are shared fields, so after this they hold radians until the next parse
        // resets them.
        lat11 = Math.toRadians(lat11);
        lat22 = Math.toRadians(lat22);
        double temp =   Math.asin(Math.sqrt(Math.sin(dLatitude/2) * Math.sin(dLatitude/2) + Math.cos(lat11) * Math.cos(lat22) * Math.sin(dLongitude/2) * Math.sin(dLongitude/2)));
        double radiusEarthKM = 6372.8; // For Kilometers
        // Multiplying by 2 here replaces the separate central-angle step, because temp holds only
        // the arcsine.
        double distance = 2 * radiusEarthKM * temp;
        System.out.println("haverdistanceKM==="+distance);


    }
}
