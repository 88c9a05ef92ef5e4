/*
 * Shows an admin one employee's GPS trail for one day as a list of readings, a map route and a
 * travelled distance. onCreate reads login data from the local database and the report date from
 * the session. It then loads readings from either the Realtime Database or Firestore, chosen by a
 * stored flag, and asks a callable cloud function for the distance. Both loaders fill the shared
 * rowItems and locations_list and then call FirebaseListData, which binds the list and requests
 * the map. onMapReady then draws markers and the route. Picking another date, or another employee
 * in the employee dialog, repeats the same load with the new value.
 */
package com.renvonor;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implementing OnMapReadyCallback means every getMapAsync call, from the buttons or from
 * FirebaseListData, comes back to onMapReady, which redraws from the current locations_list.
 */
public class AdminAppTravelHistory extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Id handed to showDialog; onCreateDialog ignores its argument and always builds the date
     * picker.
     */
    static final int DATE_PICKER_ID = 1111;
    TextView text_visit_date, text_emp_name, text_distance;
    /**
     * employee_recid comes from the launching intent or from a row of the employee dialog. It is
     * part of every storage path and of the distance request, and the distance task replaces null
     * with an empty string.
     */
    String employee_recid = "", team_recid, visit_record_last_index = "0";
    /**
     * report_date is read once from the session. report_location_date starts equal to it, is the
     * yyyy-MM-dd value the loaders and the distance request use, and is replaced by the date
     * picker.
     */
    private String employee_name, report_date, report_location_date, total_visit_count, visit_more_data, mobile_number;
    LinearLayout len_visit_list, len_mapview_line_draw, len_user_list;
    /**
     * Values the picker opens on; the date-row click sets them to today and onDateSet overwrites
     * them with the chosen date.
     */
    private int year, month, day;
    private Calendar cal;
    SessionManager session;
    Animation anim_slide_text_down;
    ConnectionDetector cd;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface, typeface_bold;
    String[] str_month = {"January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October", "November", "December"};
    private String monthString;
    ObtainDateTime obtainDateTime;
    int progress_count = 0;
    Dialog dialog_dealer_list, dialog_emp_list;
    private Handler handler;
    ListView list_travel;
    private DatabaseReference mDatabase;
    /**
     * Filled from the first stored login row in onCreate. The first dot-separated label of
     * khostname names the client in storage paths, and firebase_database_url selects the Realtime
     * Database instance.
     */
    String kusername, kuserid, khostname, firebase_database_url, firebase_storage_url, kdistributor, kretailor, ksubretailor,
            kclientid, dealer_code, pdf_condition;
    /**
     * gps_enable_firestore equal to 2,2 sends loads to the Realtime Database; any other value,
     * null included, sends them to Firestore.
     */
    private String username, employee_id, dealer_name, dealer_type, gps_enable_firestore, klogo, company_name,
            visit_sync_time, dest, locationAddr;
    Boolean isInternetPresent = false;
    /**
     * Reading coordinates in ascending timestamp order, so the first entry is drawn as the start
     * and the last as the last location. Each loader replaces it with a new list before reading.
     */
    List<LatLng> locations_list = new ArrayList<LatLng>();
    ArrayList<UserItem> rowItems_dealer_list;
    SupportMapFragment mapFragment;
    GoogleMap googleMap;
    ArrayList<UserItem> rowItems_user;
    private LatLng startPosition, endPosition;
    /**
     * Position in polyLineList that staticCarRunnable is stepping from, and the one after it;
     * startCarAnimation and the end of the walk reset them to -1 and 1.
     */
    private int index, next;
    private double lat, lng;
    /**
     * Scratch values rewritten on each animation frame.
     */
    private float fraction;
    private Polyline greyPolyLine;
    private PolylineOptions polylineOptions;
    FirebaseApp secondApp;
    private Marker carMarker;
    /**
     * Rows for the reading list. The loaders fill it in timestamp order and FirebaseListData
     * reverses it; onMapReady reads it for check-in markers.
     */
    ArrayList<AdminUserItem> rowItems;
    ArrayList<AdminPaymentItem> rowItems_payment;
    ProgressDialog pd_Dialog, prgDialog;
    EditText inputSearch_login_user;
    /**
     * Interval in milliseconds between runs of mStatusChecker.
     */
    private static final long DELAY = 4500;
    /**
     * Length of one marker glide in milliseconds. It is shorter than DELAY, so one glide finishes
     * before mStatusChecker starts the next.
     */
    private static final long ANIMATION_TIME_PER_ROUTE = 3000;
    /**
     * Fixed route string, turned into points by MapUtils.decodePoly in staticPolyLine.
     */
    String polyLine = "q`epCakwfP_@EMvBEv@iSmBq@GeGg@}C]mBS{@KTiDRyCiBS";
    /**
     * True until getDriverLocationUpdate has placed the car marker; after that, calls animate that
     * marker instead of adding a new one.
     */
    private boolean isFirstPosition = true;
    int int_pos = 0;
    private String FolderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_app_user_travel_history);
        // Not cancelable, so it stays on screen until FirebaseListData or a failed distance call
        // dismisses it.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);
        obtainDateTime = new ObtainDateTime();
        cd = new ConnectionDetector(AdminAppTravelHistory.this);

        // Named FirebaseApp used for Firestore and Functions, while the Realtime Database goes
        // through firebase_database_url. getInstance throws if no app with this name was
        // initialized.
        secondApp = FirebaseApp.getInstance("daytrackfcs");
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        session = new SessionManager(AdminAppTravelHistory.this);

        // Only the first row's flag is read, because the loop breaks after one pass. An empty
        // table leaves gps_enable_firestore null, which selects Firestore.
        ArrayList<LoginDetails> contacts_logs = dbHandler.Get_client_wise_logs();
        if (contacts_logs.size() > 0) {
            System.out.println("loginsize==" + contacts_logs.size());
            try {
                for (int i = 0; i < contacts_logs.size(); i++) {
                    gps_enable_firestore = contacts_logs.get(i).getIs_gps_enable_firestore();
                    System.out.println("gps_enable_firestor222e==" + gps_enable_firestore);
                    break;
                }
            } catch (Exception e) {
            }
        }
        // Every value comes from row 0. With no rows, get(0) throws and the empty catch leaves
        // these fields null, kclientid included.
        ArrayList<LoginDetails> contacts = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + contacts.size());
        try {
            kusername = contacts.get(0).getUsername();
            kuserid = contacts.get(0).getUserid();
            klogo = contacts.get(0).getKlogo();
            System.out.println("dbuserid" + kuserid);
            khostname = contacts.get(0).getHost();
            firebase_database_url = contacts.get(0).getFirebase_database_url();
            firebase_storage_url = contacts.get(0).getFirebase_storage_url();
            kdistributor = contacts.get(0).getDistributor();
            System.out.println("kdistributorkdistributor==" + kdistributor);
            kretailor = contacts.get(0).getRetailor();
            System.out.println("kretailorkretailor==" + kretailor);
            ksubretailor = contacts.get(0).getSubretailor();
            team_recid = contacts.get(0).getTeam_recid();
            System.out.println("team_recidteam_recid==" + team_recid);
            Bundle extras = getIntent().getExtras();
            kclientid = extras.getString("client_id");

        } catch (Exception e) {
        }

        //Retrive User detail information
        HashMap<String, String> userdata = session.gethostname();
        // Session maps supply the company name, user name and mobile number, and below that the
        // admin report date and visit count.
        HashMap<String, String> user = session.getlogindetails();
        company_name = userdata.get("kcompanyname");
        username = user.get("kusername");
        mobile_number = user.get("user_mobile_number");

        HashMap<String, String> hashMapSwitchMap = session.getAdminUserDetails();
        report_date = hashMapSwitchMap.get("key_admin_app_report_date");
        total_visit_count = hashMapSwitchMap.get("key_admin_app_total_visit_count");
        System.out.println("report_date==" + report_date);
        // The session stores the date as yyyy-MM-dd and the header shows it as dd-MMM-yyyy, so a
        // month part of 03 displays as Mar.
        String report_date1 = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_date);
        report_location_date = report_date;

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView img_back_visit = (ImageView) findViewById(R.id.img_back_visit);
        toolbar_title.setTypeface(typeface);
        TextView text_visit_text = (TextView) findViewById(R.id.text_visit_text);
        text_visit_date = (TextView) findViewById(R.id.text_visit_date);
        text_visit_text.setTypeface(typeface);
        text_visit_date.setTypeface(typeface);
        text_visit_date.setText(report_date1);
        TextView text_emp_text = (TextView) findViewById(R.id.text_emp_text);
        text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        text_emp_text.setTypeface(typeface);
        text_emp_name.setTypeface(typeface);
        TextView text_allvisit_text = (TextView) findViewById(R.id.text_allvisit_text);
        text_distance = (TextView) findViewById(R.id.text_visit_name);
        text_allvisit_text.setTypeface(typeface);
        text_distance.setTypeface(typeface);
        len_visit_list = (LinearLayout) findViewById(R.id.len_visit_list);
        list_travel = (ListView) findViewById(R.id.list_travel);
        RelativeLayout rel_visit_date = (RelativeLayout) findViewById(R.id.rel_visit_date);
        RelativeLayout rel_emp = (RelativeLayout) findViewById(R.id.rel_emp);
        RelativeLayout rel_all_visit = (RelativeLayout) findViewById(R.id.rel_all_visit);
        ImageView img_refresh_visit = (ImageView) findViewById(R.id.img_refresh_visit);
        LinearLayout len_listview = (LinearLayout) findViewById(R.id.len_listview);
        len_mapview_line_draw = (LinearLayout) findViewById(R.id.len_mapview_line_draw);

        Button btn_mapview = (Button) findViewById(R.id.btn_mapview);
        Button btn_travel_view = (Button) findViewById(R.id.btn_travel_view);
        Button btn_listview = (Button) findViewById(R.id.btn_listview);

        // Map fragment from the layout; calling getMapAsync on it is what leads to onMapReady.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        // Shows the map panel and requests the map; onMapReady then redraws from whatever the last
        // load stored.
        btn_mapview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                len_mapview_line_draw.setVisibility(View.VISIBLE);
                len_listview.setVisibility(View.GONE);
                mapFragment.getMapAsync(AdminAppTravelHistory.this);
            }
        });
        // Does the same as the map button.
        btn_travel_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                len_mapview_line_draw.setVisibility(View.VISIBLE);
                len_listview.setVisibility(View.GONE);
                mapFragment.getMapAsync(AdminAppTravelHistory.this);
            }
        });
        // Shows the list panel and moves the car marker. getDriverLocationUpdate uses googleMap,
        // so onMapReady must have run at least once before this.
        btn_listview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                len_mapview_line_draw.setVisibility(View.GONE);
                len_listview.setVisibility(View.VISIBLE);
                getDriverLocationUpdate();
            }
        });

        // Clearing the task removes this screen and everything under it, so back from
        // AdminAppActivity does not return here.
        img_back_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminAppTravelHistory.this, AdminAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // Intent extras preselect the employee. With no extras the exception is swallowed and
        // employee_recid keeps its empty default; extras without the key set it to null.
        try {
            Bundle extras = getIntent().getExtras();
            employee_recid = extras.getString("employee_recid");
            employee_name = extras.getString("employee_name");
            if (employee_recid != null) {
                text_emp_name.setText(employee_name);
                text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                text_distance.setTextColor(Color.parseColor("#0288D1"));
            }
        } catch (Exception e) {
        }

        rel_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetUserDetailsSQLITE();
            }
        });

        // Seeds the picker with today's date before showing it.
        rel_visit_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cal = Calendar.getInstance();
                day = cal.get(Calendar.DAY_OF_MONTH);
                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                showDialog(DATE_PICKER_ID);
            }
        });
        // The first load runs only when a connection is detected, and the distance request starts
        // alongside either loader.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            if(gps_enable_firestore!=null && gps_enable_firestore.equals("2,2")) {
                GetFirebase_data_show();
            }else {
                GetFireStore_data_show();
            }
            // sending fetch data to server
            new CallAdminUserTravelDistance().execute();
        } else {
            Toast.makeText(AdminAppTravelHistory.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
        }
        // Reloads readings and distance for the same employee and date, from the same source.
        img_refresh_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gps_enable_firestore!=null && gps_enable_firestore.equals("2,2")) {
                    GetFirebase_data_show();
                }else {
                    GetFireStore_data_show();
                }
                // sending fetch data to server
                new CallAdminUserTravelDistance().execute();
            }
        });
    }

    /**
     * Stores the map for getDriverLocationUpdate, then draws markers and the route. Without either
     * location permission it returns after the basic setup, so nothing is drawn and handler stays
     * unset.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setTrafficEnabled(false);
        googleMap.setIndoorEnabled(false);
        googleMap.setBuildingsEnabled(false);
        System.out.println("locations_list_size===" + locations_list.size());

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);


        String[] valueParts;
        // create marker
        if (rowItems != null && rowItems.size() > 0) {
            String checkin_fid;
            for (int index_pos = 0; index_pos < rowItems.size(); index_pos++) {
                checkin_fid = rowItems.get(index_pos).getCheckin_fid();
                if (checkin_fid != null && checkin_fid.length() != 0 && !checkin_fid.equals("") && !checkin_fid.equals("NA")) {
                    if (checkin_fid.contains("checkin")) {
                        valueParts = checkin_fid.split("#");
                        String dealer_name = valueParts[1];
                        String dealer_code = valueParts[2];
                        String marker_dealer_name = dealer_name + " [" + dealer_code + "]";
                        System.out.println("dealer_code" + dealer_code);
                        String lat = rowItems.get(index_pos).getJSON_latitude();
                        String lng = rowItems.get(index_pos).getJSON_longitude();
                        // Readings without a latitude get no marker.
                        if (lat != null && lat.length() != 0 && !lat.equals("")) {
                            LatLng latLng1 = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                            googleMap.addMarker(new MarkerOptions().position(latLng1).title(marker_dealer_name));
                        }
                    }
                }
            }
        }
        // pick up the first location
        if (locations_list.size() > 0) {
            LatLng location = locations_list.get(0);
            LatLng location_last_pos = locations_list.get(locations_list.size() - 1);
            googleMap.animateCamera(CameraUpdateFactory.
                    newCameraPosition(new CameraPosition.Builder().target(location).zoom(11.6f).build()));
            googleMap.addMarker(new MarkerOptions().position(location).title("Start Location"));
            googleMap.addMarker(new MarkerOptions().position(location_last_pos).title("Last Location"));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11.6f));
            googleMap.addPolyline(new PolylineOptions().addAll(locations_list).width(15).color(Color.RED));
            // CreatePolyLineOnly clears the map, draws its own start and last markers and a red
            // line, and fits the camera to all points, so the map ends in that state.
            CreatePolyLineOnly(googleMap);
        }
        // Created on the main thread, so posted runnables run there.
        handler = new Handler();
    }


    /**
     * Behaviour depends on isFirstPosition. The first call adds a flat car icon at the first point
     * and zooms to 15.5. Later calls glide it in a straight line from the first point to the last
     * one over 3 seconds. Nothing happens for an empty list or when the first and last points are
     * equal.
     */
    public void getDriverLocationUpdate() {
        if (locations_list.size() > 0) {
            System.out.println("isFirstPosition===" + isFirstPosition + "startPosition====" + startPosition + "endPosition===" + endPosition);
            // The start is reset to the first point on every call, so each repeat replays the same
            // glide from the beginning.
            startPosition = locations_list.get(0);
            endPosition = locations_list.get(locations_list.size() - 1);
            if (isFirstPosition) {
                System.out.println("isFirstPosition999===");
                carMarker = googleMap.addMarker(new MarkerOptions().position(startPosition)
                        .flat(true)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)));
                carMarker.setAnchor(0.5f, 0.5f);
                System.out.println("carMarkercarMarkercarMarker===");
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder().target(startPosition)
                                .zoom(15.5f).build()));
                isFirstPosition = false;
            } else {
                // Counts animated calls; the count is only logged.
                int_pos = int_pos + 1;
                System.out.println("int_pos1111===" + int_pos);
                Log.d("ControlsProviderService", startPosition.latitude + "--" + endPosition.latitude + "--Check --" + startPosition.longitude + "--" + endPosition.longitude);
                System.out.println("eleseeeeeisFirstPosition999===");

                if (startPosition.latitude == endPosition.latitude && startPosition.longitude == endPosition.longitude) {
                    Log.e("ControlsProviderService", "SAMME");
                } else {
                    startBikeAnimation(startPosition, endPosition);
                    Log.e("ControlsProviderService", "NOT SAME");
                }
            }
        }
    }

    /**
     * Moves the marker by linear interpolation between the two points: at fraction 0.25, lat =
     * 0.25 * end + 0.75 * start. The bearing stays fixed from start to end, and the camera follows
     * the marker at zoom 15.5 on every frame.
     */
    private void startBikeAnimation(final LatLng start, final LatLng end) {
        Log.i("ControlsProviderService", "startBikeAnimation called...");
        // Traveling Marker
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(ANIMATION_TIME_PER_ROUTE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                fraction = animation.getAnimatedFraction();
                lng = fraction * end.longitude + (1 - fraction) * start.longitude;
                lat = fraction * end.latitude + (1 - fraction) * start.latitude;
                LatLng newPos = new LatLng(lat, lng);
                carMarker.setPosition(newPos);
                carMarker.setAnchor(0.5f, 0.5f);
                carMarker.setRotation(MapUtils.getBearing(start, end));
                googleMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition
                                (new CameraPosition.Builder()
                                        .target(newPos)
                                        .zoom(15.5f)
                                        .build()));
                // Keeps startPosition at wherever the glide has reached.
                startPosition = carMarker.getPosition();
            }
        });
        valueAnimator.start();
    }


    /**
     * Does nothing until onMapReady has created handler; once posted, mStatusChecker reschedules
     * itself.
     */
    public void startGettingOnlineDataFromCar() {
        if (handler != null) {
            handler.post(mStatusChecker);
        }
    }

    /**
     * Each run calls getDriverLocationUpdate and reposts itself DELAY ms later, 4.5 seconds. The
     * catch logs failures so that one failed run does not end the cycle.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                System.out.println("getDriverLocationUpdate");
                getDriverLocationUpdate();
            } catch (Exception e) {
                Log.e("ControlsProviderService", e.getMessage());
            }
            handler.postDelayed(mStatusChecker, DELAY);
        }
    };

    /**
     * Clears the map and draws the fixed polyLine route in black at width 5, fitting the camera to
     * its points with 2 px padding. The decoded points also become polyLineList for
     * staticCarRunnable.
     */
    void staticPolyLine() {
        polyLineList = locations_list;
        googleMap.clear();
        polyLineList = MapUtils.decodePoly(polyLine);
        /*
            Loop through all the items and add to LatLngBuilder to
            initialize the bounds for camera latlng
         */
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : polyLineList) {
            latLngBuilder.include(latLngPoint);
        }
        // Adjust the camera to fit the route
        final int padding = 2; // offset from edges of the map in pixels
        CameraUpdate latLngBounds = CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), padding);
        googleMap.animateCamera(latLngBounds);

        polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.BLACK);
        polylineOptions.width(5);
        polylineOptions.startCap(new SquareCap());
        polylineOptions.endCap(new SquareCap());
        polylineOptions.jointType(JointType.ROUND);
        polylineOptions.addAll(polyLineList);
        greyPolyLine = googleMap.addPolyline(polylineOptions);

    }

    /*
        This method takes a list of latlng and plots them on the map
     */
    void CreatePolyLineOnly(GoogleMap googleMap) {
        polyLineList = locations_list;
        googleMap.clear();
        startPosition = locations_list.get(0);
        endPosition = locations_list.get(locations_list.size() - 1);
        googleMap.addMarker(new MarkerOptions().position(startPosition).title("Start Location"));
        googleMap.addMarker(new MarkerOptions().position(endPosition).title("Last Location"));
        /*
            Loop through all the items and add to LatLngBuilder to
            initialize the bounds for camera latlng
         */
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : polyLineList) {
            latLngBuilder.include(latLngPoint);
        }
        // Adjust the camera to fit the route
        final int padding = 2; // offset from edges of the map in pixels
        CameraUpdate latLngBounds = CameraUpdateFactory.newLatLngBounds(latLngBuilder.build(), padding);
        googleMap.animateCamera(latLngBounds);

        polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(5);
        polylineOptions.startCap(new SquareCap());
        polylineOptions.endCap(new SquareCap());
        polylineOptions.jointType(JointType.ROUND);
        polylineOptions.addAll(polyLineList);
        greyPolyLine = googleMap.addPolyline(polylineOptions);

    }

    /**
     * Removes a pending staticCarRunnable; handler must already exist.
     */
    void stopRepeatingTask() {
        if (staticCarRunnable != null) {
            handler.removeCallbacks(staticCarRunnable);
        }
    }

    /**
     * Points that staticCarRunnable walks along; set by staticPolyLine or CreatePolyLineOnly.
     */
    List<LatLng> polyLineList = new ArrayList<>();
    // Moves the car marker along the polyline, one point per run
    Runnable staticCarRunnable = new Runnable() {
        @Override
        public void run() {

            Log.i("ControlsProviderService", "staticCarRunnable handler called...");

            // While index is below the last position, it advances one point and reposts itself.
            // The inner check keeps next inside the list, so once index reaches the last point the
            // endpoints are left as they were. When no step is left, the counters reset and the
            // pending run is removed.
            if (index < polyLineList.size() - 1) {
                index++;
                next = index + 1;
                if (index < polyLineList.size() - 1) {
                    startPosition = carMarker.getPosition();
                    endPosition = polyLineList.get(next);
                }
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(ANIMATION_TIME_PER_ROUTE);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        fraction = valueAnimator.getAnimatedFraction();
                        lng = fraction * endPosition.longitude + (1 - fraction) * startPosition.longitude;
                        lat = fraction * endPosition.latitude + (1 - fraction) * startPosition.latitude;
                        LatLng newPos = new LatLng(lat, lng);
                        carMarker.setPosition(newPos);
                        carMarker.setAnchor(0.5f, 0.5f);
                        carMarker.setRotation(MapUtils.getBearing(startPosition, newPos));
                        googleMap.moveCamera(CameraUpdateFactory
                                .newCameraPosition
                                        (new CameraPosition.Builder()
                                                .target(newPos)
                                                .zoom(15.5f)
                                                .build()));
                    }
                });
                valueAnimator.start();
                // The 5-second gap gives each 3-second glide time to finish before the next step.
                handler.postDelayed(this, 5000);
                return;
            }
            index = -1;
            next = 1;
            stopRepeatingTask();
        }
    };

    /**
     * Places a flat car icon at the given point and starts staticCarRunnable after 10 seconds from
     * index -1, so its first step heads for point 1 of polyLineList.
     */
    private void startCarAnimation(Double lat, Double lng) {
        LatLng location = new LatLng(lat, lng);
        // create marker
        carMarker = googleMap.addMarker(new MarkerOptions().position(location)
                .flat(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car))
        );
        index = -1;
        next = 1;
        handler.postDelayed(staticCarRunnable, 10000);
    }


    /**
     * Firestore loader. It reads the day's readings from GPS_Location / month_year / client /
     * employee / dd-MM-yyyy, ordered by gps_timestamp, and fills rowItems and locations_list.
     * Reading khostname and report_location_date requires both to be set.
     */
    public void GetFireStore_data_show() {
        rowItems = new ArrayList<AdminUserItem>();
        prgDialog.show();
        String host_registeration_url = khostname;
        // The client label is the host's first dot-separated part, so a host whose first label is
        // abc gives abc.
        String[] part = host_registeration_url.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1" + part1);
        System.out.println("datedatedate====" + report_location_date);
        String date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "ddMMMyyyy", report_location_date);
        System.out.println("datedatedate====" + date);

        Calendar currentDate = Calendar.getInstance();
        String[] date_strin = report_location_date.split("-");
        String part_month = date_strin[1];
        int part_month_number = Integer.parseInt(part_month);
        System.out.println("part_month_number===" + part_month_number);
        // Month 1 to 12 maps to str_month index 0 to 11, so a month part of 03 gives March. The
        // English name is part of the document id.
        if ((part_month_number <= str_month.length)) {
            monthString = str_month[(part_month_number) - 1];
        }
        // The day collection is named after the same date reordered as dd-MM-yyyy.
        String storage_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MM-yyyy", report_location_date);
        int year = Integer.parseInt(date_strin[0]);
        String storage_path = "GPS-Location/" + part1 + "/" + employee_recid + "/" + year + "/" + monthString + "/" + storage_date;
        System.out.println("STORAGE_PATH====" + storage_path);
        //GPS-Location/{client_domain}/{EMPLOYE_ID}/{YEAR}/{MONTH}/{DAY}
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(storage_path);
        FirebaseFirestore db = FirebaseFirestore.getInstance(secondApp);
        CollectionReference collectionRef = db.collection("GPS_Location")
                .document(monthString + "_" + year)                 // {MONTH}_{YEAR} => December_2021
                .collection(part1)                                          // client domain
                .document(employee_recid)                              // employee_id
                .collection(storage_date);                                  // date => dd-MM-yyyy
        // The list is replaced rather than cleared before the query runs.
        locations_list = new ArrayList<LatLng>();
        // Ascending timestamp order sets the route's drawing order; later, only rowItems is
        // reversed.
        collectionRef.orderBy("gps_timestamp", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Both branches call FirebaseListData, so the non-cancelable progress
                        // dialog closes whether or not the read succeeded. A failed read shows No
                        // record found.
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                String battery_status = document.getString("battery_status");
                                String gps_latitude = document.getString("gps_latitude");
                                String gps_longitude = document.getString("gps_longitude");
                                String coordinates_type = document.getString("coordinates_type");
                                String gps_timestamp = document.getString("gps_timestamp");
                                String gps_flag = document.getString("gps_flag");
                                String internet_flag = document.getString("internet_flag");
                                String location_opertor = document.getString("location_opertor");
                                String network_state = document.getString("network_state");
                                String checkin_fid = document.getString("checkin_fid");
                                System.out.println("battery_statusbattery_status==" + battery_status);
                                System.out.println("getGps_longitude==" + gps_latitude);
                                System.out.println("gps_longitude==" + gps_longitude);
                                System.out.println("gps_timestamp==" + gps_timestamp);
                                System.out.println("location_opertor==" + location_opertor);
                                System.out.println("checkin_fid===" + checkin_fid);
                                // Every document becomes a list row, but only those with a
                                // latitude add a map point, so rowItems can be longer than
                                // locations_list.
                                AdminUserItem item = new AdminUserItem("", gps_latitude, gps_longitude, coordinates_type, battery_status, "", gps_flag, internet_flag, gps_timestamp, checkin_fid);
                                rowItems.add(item);
                                String lat, lng;
                                lat = gps_latitude;
                                lng = gps_longitude;
                                // Only the latitude is tested; the longitude is parsed under the
                                // same condition.
                                if (lat != null && lat.length() != 0 && !lat.equals("")) {
                                    LatLng latLng1 = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                                    locations_list.add(latLng1);
                                }
                            }
                            FirebaseListData();
                        } else {
                            Log.d("ControlsProviderService", "Error getting documents: ", task.getException());
                            FirebaseListData();
                        }
                    }
                });
    }

    /**
     * Realtime Database loader. It reads the day node GPS-Location / client / employee / year /
     * month name / dd-MM-yyyy once and builds the same rowItems and locations_list as the
     * Firestore loader. Children arrive in the snapshot's key order, and children without
     * battery_status are skipped.
     */
    public void GetFirebase_data_show() {
        rowItems = new ArrayList<AdminUserItem>();
        locations_list = new ArrayList<LatLng>();
        prgDialog.show();
        String host_registeration_url = khostname;
        String[] part = host_registeration_url.split("\\.");
        String part1 = part[0];
        System.out.println("part1part1" + part1);
        System.out.println("datedatedate====" + report_location_date);
        String date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "ddMMMyyyy", report_location_date);
        System.out.println("datedatedate====" + date);

        Calendar currentDate = Calendar.getInstance();
        String[] date_strin = report_location_date.split("-");
        String part_month = date_strin[1];
        int part_month_number = Integer.parseInt(part_month);
        System.out.println("part_month_number===" + part_month_number);
        if ((part_month_number <= str_month.length)) {
            monthString = str_month[(part_month_number) - 1];
        }
        String storage_date = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MM-yyyy", report_location_date);
        int year = Integer.parseInt(date_strin[0]);
        String storage_path = "GPS-Location/" + part1 + "/" + employee_recid + "/" + year + "/" + monthString + "/" + storage_date;
        System.out.println("STORAGE_PATH====" + storage_path);
        //GPS-Location/{client_domain}/{EMPLOYE_ID}/{YEAR}/{MONTH}/{DAY}
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(storage_path);
        // A single read rather than a live listener, so later readings appear only after a reload.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot====" + dataSnapshot);
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    System.out.println("postSnapshot====" + postSnapshot);
                    String battery_status = postSnapshot.child("battery_status").getValue(String.class);
                    if (battery_status != null) {
                        String gps_latitude = postSnapshot.child("gps_latitude").getValue(String.class);
                        String gps_longitude = postSnapshot.child("gps_longitude").getValue(String.class);
                        String coordinates_type = postSnapshot.child("coordinates_type").getValue(String.class);
                        String gps_timestamp = postSnapshot.child("gps_timestamp").getValue(String.class);
                        String gps_flag = postSnapshot.child("gps_flag").getValue(String.class);
                        String internet_flag = postSnapshot.child("internet_flag").getValue(String.class);
                        String location_opertor = postSnapshot.child("location_opertor").getValue(String.class);
                        String network_state = postSnapshot.child("network_state").getValue(String.class);
                        System.out.println("battery_statusbattery_status==" + battery_status);
                        System.out.println("getGps_longitude==" + gps_latitude);
                        System.out.println("gps_longitude==" + gps_longitude);
                        System.out.println("gps_timestamp==" + gps_timestamp);
                        System.out.println("location_opertor==" + location_opertor);
                        AdminUserItem item = new AdminUserItem("", gps_latitude, gps_longitude, coordinates_type, battery_status, "", gps_flag, internet_flag, gps_timestamp, gps_timestamp);
                        rowItems.add(item);
                        String lat, lng;
                        lat = gps_latitude;
                        lng = gps_longitude;
                        if (lat != null && lat.length() != 0 && !lat.equals("")) {
                            LatLng latLng1 = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                            locations_list.add(latLng1);
                        }
                        // Second ###-separated field of the operator string, or empty when there
                        // is none; it is only logged.
                        String location_oper_ = "";
                        try {
                            location_oper_ = location_opertor.split("###")[1];
                        } catch (Exception e) {
                        }
                        System.out.println("location_oper_==" + location_oper_);
                        System.out.println("location_opertor==" + location_opertor);
                    }
                }

                FirebaseListData();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read shows the day as empty, as a day without readings does.
                FirebaseListData();
            }
        });
    }


    /**
     * Shared end point of both loaders, called from their database callbacks. It closes the
     * progress dialog. With rows, it binds the list and requests the map; with none, it hides the
     * list and map panels and shows a toast.
     */
    public void FirebaseListData() {
        System.out.println("rowItems=====" + rowItems.size());
        prgDialog.dismiss();
        if (rowItems.size() > 0) {
            // Reversing in place puts the newest reading at the top of the list, while
            // locations_list keeps ascending order for the route.
            Collections.reverse(rowItems);
            System.out.println("Collections");
            CustomBaseAdapter adapter = new CustomBaseAdapter(AdminAppTravelHistory.this, rowItems);
            list_travel.setAdapter(adapter);
            list_travel.setVisibility(View.VISIBLE);
            System.out.println("FirebaseListDatalocations_list=====" + locations_list.size());
            // Requests the map so onMapReady redraws with the new points.
            mapFragment.getMapAsync(AdminAppTravelHistory.this);
        } else {
            list_travel.setVisibility(View.GONE);
            len_mapview_line_draw.setVisibility(View.GONE);
            Toast.makeText(AdminAppTravelHistory.this, "No record found. ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds list rows for GPS readings: timestamp, internet and GPS flags, battery level and an
     * address shown on demand. Rows are recycled through the ViewHolder stored in each view's tag.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<AdminUserItem> gridItems;
        TextView txtname;
        TextView txtcode;
        TextView txtemail;
        TextView txtmobile;

        public CustomBaseAdapter(Context context2, List<AdminUserItem> items2) {
            this.context = context2;
            this.gridItems = items2;
            System.out.println("itemsitems=====" + items2.size());
        }

        private class ViewHolder {
            ImageView image_view_map;
            TextView textViewname, text_coordinates, textdate, textbattery, text_show_address, text_fetch_address, text_percentage, text_up_arrow, text_internet;
        }

        @Override
        public int getCount() {
            return gridItems.size();
        }

        public Object getItem(int position) {
            return gridItems.get(position);
        }

        /**
         * indexOf returns the first equal item, so for distinct items the id equals the position.
         */
        public long getItemId(int position) {
            return (long) gridItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final AdminUserItem gridItems = (AdminUserItem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A row is inflated only when there is none to recycle; the holder saves repeated view
            // lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.view_gps_location_item, null);
                holder = new ViewHolder();

                holder.textViewname = (TextView) convertView.findViewById(R.id.textView5);
                holder.textdate = (TextView) convertView.findViewById(R.id.textdate);
                holder.textbattery = (TextView) convertView.findViewById(R.id.textView8);
                holder.text_internet = (TextView) convertView.findViewById(R.id.text_internet);
                holder.image_view_map = (ImageView) convertView.findViewById(R.id.image);
                holder.text_show_address = (TextView) convertView.findViewById(R.id.show_address);
                holder.text_fetch_address = (TextView) convertView.findViewById(R.id.fetch_address);
                holder.text_percentage = (TextView) convertView.findViewById(R.id.text_percentage);
                holder.text_up_arrow = (TextView) convertView.findViewById(R.id.show_up);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            System.out.println("App_user_name=" + gridItems.getJSON_gps_flag());
            System.out.println("getJSON_gps_date=====" + gridItems.getJSON_gps_date());
            System.out.println("getJSON_battery_status=====" + gridItems.getJSON_battery_status());
            System.out.println("getJSON_latitude=====" + gridItems.getJSON_latitude());
            System.out.println("getJSON_latitude=====" + gridItems.getJSON_latitude());
            try {
                // A timestamp stored as yyyy-MM-dd hh:mm:ss is shown as dd-MMM-yyyy hh:mm a.
                if (gridItems.getJSON_gps_date() != null && gridItems.getJSON_gps_date().length() != 0) {
                    String date_ = null;
                    String gps_time_stamp = gridItems.getJSON_gps_date();
                    date_ = obtainDateTime.formateDateFromstring("yyyy-MM-dd hh:mm:ss", "dd-MMM-yyyy hh:mm a", gps_time_stamp);
                    System.out.println("date_=====" + date_);
                    holder.textdate.setText(date_);
                }
                // Only the exact value enable counts as on; null or any other value shows the off
                // icon.
                if (gridItems.getJSON_internet_flag() != null && gridItems.getJSON_internet_flag().equals("enable")) {
                    holder.text_internet.setBackgroundResource(R.drawable.internet_on);
                } else {
                    holder.text_internet.setBackgroundResource(R.drawable.internet_off);
                }
                if (gridItems.getJSON_gps_flag() != null && gridItems.getJSON_gps_flag().equals("enable")) {
                    holder.image_view_map.setBackgroundResource(R.drawable.location_on);
                } else {
                    holder.image_view_map.setBackgroundResource(R.drawable.location_off);
                }

                if (gridItems.getJSON_battery_status() != null && gridItems.getJSON_battery_status().length() != 0) {
                    holder.textbattery.setVisibility(View.VISIBLE);
                    String battery_status = gridItems.getJSON_battery_status();
                    System.out.println("555555getJSON_battery_status=" + battery_status);
                    // The last character is dropped before parsing, so 45% becomes 45 and picks
                    // the half icon. At most 30 is low, 31 to 69 half, and 70 or more full. A
                    // value that does not parse throws into the catch below, and the rest of the
                    // row's setup is skipped.
                    String new_str = battery_status.substring(0, battery_status.length() - 1);
                    System.out.println("new_str=" + new_str);
                    int int_battery_percentage = Integer.parseInt(new_str);
                    if (int_battery_percentage <= 30) {
                        holder.textbattery.setBackgroundResource(R.drawable.battery_low);
                        holder.text_percentage.setText(gridItems.getJSON_battery_status());
                    }
                    if (int_battery_percentage > 30 && int_battery_percentage < 70) {
                        holder.textbattery.setBackgroundResource(R.drawable.battery_half);
                        holder.text_percentage.setText(gridItems.getJSON_battery_status());
                    }
                    if (int_battery_percentage >= 70) {
                        System.out.println("batterynew_str=");
                        holder.textbattery.setBackgroundResource(R.drawable.battery_full);
                        holder.text_percentage.setText(gridItems.getJSON_battery_status());
                    }
                } else {
                    holder.textbattery.setVisibility(View.GONE);
                }
                holder.text_up_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.text_show_address.setVisibility(View.GONE);
                        holder.text_up_arrow.setVisibility(View.GONE);
                    }
                });

                // Taken when either coordinate is non-empty; it sets the location-on icon whatever
                // the GPS flag said.
                if (!gridItems.getJSON_latitude().equals("") || !gridItems.getJSON_longitude().equals("")) {
                    holder.image_view_map.setBackgroundResource(R.drawable.location_on);
                    // Opens the point in a maps app through a view intent.
                    holder.image_view_map.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            double latitude = Double.parseDouble(gridItems.getJSON_latitude());
                            double longitude = Double.parseDouble(gridItems.getJSON_longitude());
                            System.out.println("latitudelatitude" + latitude);
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.google.com/maps/place/" + latitude + "," + longitude));
                            startActivity(intent);
                        }
                    });
                    // The geo: URI is formatted with an English locale so the decimal separator is
                    // always a dot.
                    holder.textdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String uri = String.format(Locale.ENGLISH, "geo:%f,%f", Double.parseDouble(gridItems.getJSON_latitude()), Double.parseDouble(gridItems.getJSON_longitude()));
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            context.startActivity(intent);
                        }
                    });
                    System.out.println("gridItem_getJSON" + gridItems.getJSON_address());
                    // With no stored address, the fetch button geocodes on tap; otherwise it only
                    // reveals the stored text. Both cases start with the address hidden.
                    if (gridItems.getJSON_address().equals("")) {
                        holder.text_show_address.setVisibility(View.GONE);
                        holder.text_up_arrow.setVisibility(View.GONE);
                        holder.text_fetch_address.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                double latitude = Double.parseDouble(gridItems.getJSON_latitude());
                                double longitude = Double.parseDouble(gridItems.getJSON_longitude());
                                // Gets an empty string when geocoding fails, and also stores the
                                // result in locationAddr.
                                locationAddr = getCompleteAddressString(latitude, longitude);
                                holder.text_show_address.setVisibility(View.VISIBLE);
                                holder.text_up_arrow.setVisibility(View.VISIBLE);
                                holder.text_show_address.setText(locationAddr);
                            }
                        });
                    } else {
                        holder.text_show_address.setVisibility(View.GONE);
                        holder.text_up_arrow.setVisibility(View.GONE);
                        holder.text_fetch_address.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                holder.text_show_address.setVisibility(View.VISIBLE);
                                holder.text_up_arrow.setVisibility(View.VISIBLE);
                                holder.text_show_address.setText(gridItems.getJSON_address());
                            }
                        });
                    }
                }

            } catch (Exception e) {
                // Reached by any failure in the binding above, such as an unparsable battery
                // value; the row is returned as far as it was bound.
                System.out.println("Exception==");
            }
            return convertView;
        }
    }

    /**
     * Fetches the day's distance from the getEmployeeTravelledDistance callable function.
     * doInBackground only starts the call and returns, so onPostExecute runs before the answer
     * arrives. The continuation, which Tasks runs on the main thread, is what writes
     * text_distance.
     */
    private class CallAdminUserTravelDistance extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Sync time taken when the task starts, formatted as dd-MMM-yyyy hh:mm a.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
            visit_sync_time = df.format(new Date());
        }

        protected Void doInBackground(String... arg) {
            try {
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(secondApp);
                System.out.println("report_date===" + report_date + "==" + employee_recid);
                // A null id is sent as an empty string instead of being left out of the request.
                if (employee_recid == null) {
                    employee_recid = "";
                }
                // Request body holds three strings: client_recid, report_date and employee_recid.
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("report_date", report_location_date);
                data.put("employee_recid", employee_recid);
                rowItems_payment = new ArrayList<AdminPaymentItem>();
                mFunctions.getHttpsCallable("getEmployeeTravelledDistance").call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                // This continuation runs on either success or failure, but if the task
                                // has failed then getResult() will throw an Exception which will be
                                // propagated down.
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser222=======");
                                    System.out.println("Creation111======" + String.valueOf(task.getResult()));
                                } else {
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    text_distance.setText("-");
                                    return null;
                                }
                                // The function's data is turned into text and parsed as JSON.
                                // Status success with distance_travelled_in_km equal to 0 shows a
                                // dash, 12.5 shows 12.5 KM, and any other status shows a dash.
                                String listResult = (task.getResult().getData()).toString();
                                System.out.println("Visitresultresult22=======" + listResult);
                                if (listResult != null && listResult.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject localJSONObject = new JSONObject(listResult);
                                        System.out.println("visitjsonResponse======" + localJSONObject.toString());
                                        String resposecode = localJSONObject.getString("status");
                                        if (resposecode != null && resposecode.equals("success")) {
                                            String distance_travelled_in_km = localJSONObject.getString("distance_travelled_in_km");
                                            if (distance_travelled_in_km != null && distance_travelled_in_km.equals("0")) {
                                                text_distance.setText("-");
                                            } else {
                                                text_distance.setText(distance_travelled_in_km + " KM");
                                            }
                                        } else {
                                            text_distance.setText("-");
                                        }
                                    } catch (Exception e) {
                                        // A missing key or an unparsable body is only printed, so
                                        // the previous distance stays on screen.
                                        System.out.println("Exception33=======" + e);
                                    }
                                }
                                return listResult;
                            }
                        });
            } catch (Exception e) {

            }
            return null;
        }

        /**
         * Runs right after the call has been started, not when it answers.
         */
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }

    /**
     * Builds the picker from the year, month and day fields, which the date-row click sets to
     * today before calling showDialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

    /**
     * Accepts a chosen date no later than now, then reloads the list, the map data and the
     * distance for it. A later day is refused with a toast and nothing reloads.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar currentDate = Calendar.getInstance();
            Calendar specifiedDate = Calendar.getInstance();
            // Only the date is set, so the comparison keeps the current time of day.
            specifiedDate.set(year, month, day);
            long currentTime = currentDate.getTimeInMillis();
            long specifiedTime = specifiedDate.getTimeInMillis();
            if (specifiedTime <= currentTime) {
                // Builds yyyy-MM-dd from the zero-based month, padding to two digits: month 2 and
                // day 7 give -03-07.
                String date1 = year + "-" + (((month + 1) < 10) ? "0" + (month + 1) : (month + 1)) + "-" + ((day < 10) ? "0" + day : day);

                // Only report_location_date changes; report_date keeps the session value.
                report_location_date = date1;
                System.out.print("visit_date==" + report_location_date);
                ObtainDateTime obtainDateTime = new ObtainDateTime();
                String date_time1 = obtainDateTime.formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", report_location_date);

                text_visit_date.setText(date_time1);
                // sending fetch data to server
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    if(gps_enable_firestore!=null && gps_enable_firestore.equals("2,2")) {
                        GetFirebase_data_show();
                    }else {
                        GetFireStore_data_show();
                    }
                    // sending fetch data to server
                    new CallAdminUserTravelDistance().execute();
                } else {
                    Toast.makeText(AdminAppTravelHistory.this, "Please check internet connection. ", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        "Cannot select future date",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Builds rowItems_user from locally stored employees whose status is 1 and opens the chooser.
     * An empty table opens nothing, while a table whose rows are all inactive opens an empty list.
     */
    public void GetUserDetailsSQLITE() {
        ArrayList<UserItem> expense_array_from_db = dbHandler.get_admin_userdetails();
        System.out.println("expense_array_from_db" + expense_array_from_db.size());
        rowItems_user = new ArrayList<UserItem>();
        if (expense_array_from_db.size() > 0) {
            for (int i = 0; i < expense_array_from_db.size(); i++) {
                String string_users_recid, string_employee_recid, string_employee_id, string_employee_name, string_region_name, string_branch_name, string_emp_status, string_deviceImei, string_deviceName, string_imeiNum, string_deviceBrand, string_deviceManufacturer, string_deviceModal, string_app_version_code, string_phone_number, string_profile_pic_path, string_firebase_reg_id;
                string_users_recid = expense_array_from_db.get(i).getUsers_recid();
                string_employee_recid = expense_array_from_db.get(i).getEmployee_recid();
                string_employee_id = expense_array_from_db.get(i).getEmployee_id();
                string_employee_name = expense_array_from_db.get(i).getEmployee_name();
                string_region_name = expense_array_from_db.get(i).getRegion_name();
                string_branch_name = expense_array_from_db.get(i).getBranch_name();
                string_emp_status = expense_array_from_db.get(i).getEmp_status();
                string_deviceImei = expense_array_from_db.get(i).getDeviceImei();
                string_deviceName = expense_array_from_db.get(i).getDeviceName();
                string_imeiNum = expense_array_from_db.get(i).getDeviceBrand();
                string_deviceBrand = expense_array_from_db.get(i).getDeviceModal();
                string_deviceManufacturer = expense_array_from_db.get(i).getDeviceModal();
                string_deviceModal = expense_array_from_db.get(i).getDeviceModal();
                string_app_version_code = expense_array_from_db.get(i).getRunning_app_version();
                string_phone_number = expense_array_from_db.get(i).getMobilenumber();
                string_profile_pic_path = expense_array_from_db.get(i).getProfile_pic_path();
                string_firebase_reg_id = expense_array_from_db.get(i).getFirebase_reg_id();

                if (string_emp_status != null && string_emp_status.equals("1")) {
                    UserItem uDetails = new UserItem(string_users_recid, string_employee_recid, string_employee_id, string_employee_name, string_region_name,
                            string_branch_name, string_emp_status, string_deviceImei, string_deviceName, string_imeiNum, string_deviceBrand,
                            string_deviceManufacturer, string_deviceModal, string_app_version_code, string_phone_number, string_profile_pic_path, string_firebase_reg_id);
                    rowItems_user.add(uDetails);
                }
            }
            EmployeeListShow();
        }
    }

    /**
     * Set by EmployeeListShow; the search watcher filters through it.
     */
    CustomBaseAdapterUser adapter_user;

    /**
     * Full-screen dialog with a search box over CustomBaseAdapterUser; cancel, ok and back all
     * only close it.
     */
    private void EmployeeListShow() {
        dialog_emp_list = new Dialog(this);
        dialog_emp_list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_emp_list.setContentView(R.layout.admin_app_emp_layout);
        dialog_emp_list.getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        final EditText input_emp_Search = (EditText) dialog_emp_list.findViewById(R.id.input_user_Search);
        ListView listUser = (ListView) dialog_emp_list.findViewById(R.id.list_user);
        Button btn_cancel = (Button) dialog_emp_list.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) dialog_emp_list.findViewById(R.id.btn_ok);
        ImageView img_back_visit = (ImageView) dialog_emp_list.findViewById(R.id.img_back_visit);
        TextView toolbar_title = (TextView) dialog_emp_list.findViewById(R.id.toolbar_title);
        input_emp_Search.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_ok.setTypeface(typeface);
        toolbar_title.setText("renvoNor - admin mode - search employee");

        // Each keystroke refilters by name or mobile number. adapter_user is assigned below,
        // before the dialog is shown, so it exists by the time typing starts.
        input_emp_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = input_emp_Search.getText().toString().toLowerCase();
                adapter_user.filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter receives this activity's rowItems_user list itself, so filtering changes
        // that list too.
        adapter_user = new AdminAppTravelHistory.CustomBaseAdapterUser(this, rowItems_user);
        listUser.setAdapter(adapter_user);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_emp_list.cancel();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_emp_list.cancel();
            }
        });
        img_back_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_emp_list.cancel();
            }
        });
        dialog_emp_list.show();
    }

    /**
     * Shows rowItems_user and keeps arraylist_user as a full copy taken at construction; filter
     * empties the shown list and refills it from the copy.
     */
    public class CustomBaseAdapterUser extends BaseAdapter {
        Context context;
        boolean[] itemChecked;
        List<UserItem> rowItems_user;

        /**
         * The copy has to exist before any filter call, since filter clears the shown list.
         */
        public CustomBaseAdapterUser(Context context, List<UserItem> rowItems_user) {
            this.context = context;
            this.rowItems_user = rowItems_user;
            arraylist_user = new ArrayList<UserItem>();
            this.arraylist_user.addAll(rowItems_user);
            itemChecked = new boolean[rowItems_user.size()];
        }

        private class ViewHolder {
            TextView text_user_name, text_user_mobile, text_device_imei, text_region_branch, text_emp_active, text_device_name, text_device_name_value;
            ImageView img_user_info, img_emp;
            Button img_device_imei, btn_send_notification;
            EditText edit_message;
            RelativeLayout rel_IMEI, rel_device_name_model, rel_user_name, rel_app_version, rel_send_notification;

        }

        public int getCount() {
            return rowItems_user.size();
        }

        public Object getItem(int position) {
            return rowItems_user.get(position);
        }

        public long getItemId(int position) {
            return rowItems_user.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final UserItem preitem = (UserItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.admin_employee_list_item3, null);
                holder = new ViewHolder();
                holder.text_user_name = (TextView) convertView.findViewById(R.id.text_emp_name);
                holder.text_user_name.setTypeface(typeface);
                holder.text_user_mobile = (TextView) convertView.findViewById(R.id.text_emp_mobile);
                holder.text_user_mobile.setTypeface(typeface);
                holder.text_region_branch = (TextView) convertView.findViewById(R.id.text_region_branch);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_emp_active = (TextView) convertView.findViewById(R.id.text_emp_active);
                holder.text_emp_active.setTypeface(typeface);
                holder.text_device_imei = (TextView) convertView.findViewById(R.id.text_device_imei);
                holder.text_device_imei.setTypeface(typeface);
                holder.text_device_name = (TextView) convertView.findViewById(R.id.text_device_name);
                holder.text_device_name.setTypeface(typeface);
                holder.text_device_name_value = (TextView) convertView.findViewById(R.id.text_device_name_value);
                holder.text_device_name_value.setTypeface(typeface);
                holder.img_user_info = (ImageView) convertView.findViewById(R.id.img_user_info);
                holder.img_emp = (ImageView) convertView.findViewById(R.id.img_emp);
                holder.img_device_imei = (Button) convertView.findViewById(R.id.img_device_imei);
                holder.edit_message = (EditText) convertView.findViewById(R.id.edit_message);
                holder.btn_send_notification = (Button) convertView.findViewById(R.id.btn_send_notification);
                holder.rel_IMEI = (RelativeLayout) convertView.findViewById(R.id.rel_IMEI);
                holder.rel_device_name_model = (RelativeLayout) convertView.findViewById(R.id.rel_device_name_model);
                holder.rel_user_name = (RelativeLayout) convertView.findViewById(R.id.rel_user_name);
                holder.rel_app_version = (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
                holder.rel_send_notification = (RelativeLayout) convertView.findViewById(R.id.rel_app_version);
                holder.img_emp.setVisibility(View.GONE);
                holder.img_user_info.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            if (preitem.getEmployee_name() != null && preitem.getEmployee_name().length() != 0) {
                // Shown as name[ id ].
                holder.text_user_name.setText(preitem.getEmployee_name() + "" + "[ " + preitem.getEmployee_id() + " ]");
            }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setText((preitem.getMobilenumber()));
            }
            // A region of 0 or empty counts as none; the branch is added in brackets only when a
            // region is shown.
            if (preitem.getRegion_name() != null && preitem.getRegion_name().length() != 0 && !preitem.getRegion_name().equals("0")) {
                holder.text_region_branch.setText(preitem.getRegion_name());
                if (preitem.getBranch_name() != null && preitem.getBranch_name().length() != 0 && !preitem.getBranch_name().equals("0")) {
                    holder.text_region_branch.setText(preitem.getRegion_name() + " [" + preitem.getBranch_name() + "]");
                }
            }
            if (preitem.getDeviceImei() != null && preitem.getDeviceImei().length() != 0) {
                holder.img_device_imei.setVisibility(View.VISIBLE);
                String imei_number = preitem.getDeviceImei();
                // The IMEI is masked as its first four and last four characters around "XXXXXX". A
                // 15-digit value shows 8 of its digits. A value shorter than 4 characters is shown
                // whole on both sides.
                String first_four_character = imei_number.substring(0, Math.min(4, imei_number.length()));
                String last_four_character = imei_number.substring(Math.max(0, imei_number.length() - 4));
                holder.text_device_imei.setText(first_four_character + "XXXXXX" + last_four_character);
            } else {
                holder.img_device_imei.setVisibility(View.GONE);
            }
            // Status 1 shows Active in green; any other value shows Deactivate in red.
            if (preitem.getEmp_status() != null && preitem.getEmp_status().length() != 0 && preitem.getEmp_status().equals("1")) {
                holder.text_emp_active.setText("Active");
                holder.text_emp_active.setTextColor(Color.parseColor("#4CAF50"));
            } else {
                holder.text_emp_active.setTextColor(Color.parseColor("#F44336"));
                holder.text_emp_active.setText("Deactivate");
            }

            if (preitem.getDeviceName() != null && preitem.getDeviceName().length() != 0) {
                holder.text_device_name.setText(preitem.getDeviceBrand() + " " + preitem.getDeviceName());
            }
            if (preitem.getMobilenumber() != null && preitem.getMobilenumber().length() != 0) {
                holder.text_user_mobile.setVisibility(View.VISIBLE);
                holder.text_user_mobile.setText((preitem.getMobilenumber()));

                holder.text_user_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String phone = preitem.getMobilenumber();
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                });
            } else {
                holder.text_user_mobile.setVisibility(View.GONE);
            }
            // Selecting a row makes this employee the current one, shows name [id] in the header,
            // and reloads readings and distance for the current report date.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    employee_recid = preitem.getEmployee_recid();
                    employee_id = preitem.getEmployee_id();
                    employee_name = preitem.getEmployee_name();
                    text_emp_name.setText(employee_name + " [" + employee_id + "]");
                    text_emp_name.setTextColor(Color.parseColor("#0288D1"));
                    if(gps_enable_firestore!=null && gps_enable_firestore.equals("2,2")) {
                        GetFirebase_data_show();
                    }else {
                        GetFireStore_data_show();
                    }
                    // sending fetch data to server
                    new CallAdminUserTravelDistance().execute();
                }

            });
            return convertView;
        }


        /**
         * Case-insensitive substring match, checking the name first and then the mobile number, so
         * each entry is added at most once. An empty query restores the full copy; for example, 98
         * matches any number containing 98.
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems_user.clear();
                if (charText.length() == 0) {
                    rowItems_user.addAll(arraylist_user);
                } else {
                    for (UserItem wp : arraylist_user) {
                        if (wp.getEmployee_name() != null && wp.getEmployee_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        } else if (wp.getMobilenumber() != null && wp.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems_user.add(wp);
                        }
                    }
                }

                System.out.println("rowItemsSize====" + rowItems_user.size());
                // Tells the list that rowItems_user was rebuilt.
                notifyDataSetChanged();
            } catch (Exception e) {

            }


        }

        /**
         * Unfiltered copy that filter reads from.
         */
        private ArrayList<UserItem> arraylist_user;
    }

    /**
     * Reverse-geocodes one point with English output and joins its address lines with spaces.
     * Returns an empty string on any failure, including an empty result list, where get(0) throws
     * into the catch.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        System.out.print("LATITUDELATITUDE====" + LATITUDE + "LONGITUDE=====" + LONGITUDE);
        Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append(" ");
                }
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
     * Decodes a Base64 string with default flags (0) into a bitmap. Malformed Base64 makes
     * Base64.decode throw, and BitmapFactory returns null when the bytes are not an image.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }
}
