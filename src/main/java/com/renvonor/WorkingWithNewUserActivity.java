/*
 * Lets the signed-in employee pair up with a colleague for the day through shared Firestore
 * documents, where each pairing moves through request, accept or deny, and end. A search by login
 * name, or a query for documents that name this user, loads the colleague's profile into fields
 * that the later send, accept/deny and end tasks read, so one of those loads must run before any
 * write. Each write sets request_status and related fields on Employee documents under the host's
 * EmployeeProfile document. A callable cloud function then pushes a notification to the
 * colleague's device token. The device location is kept as strings, stored with requests, and used
 * to allow acceptance only when the colleague is within 200 metres.
 */
package com.renvonor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * As a Play services LocationListener, a location callback only re-runs the one-shot location read
 * in Currentcallgps. All Firestore and notification work goes through the AsyncTask subclasses
 * below, which share this activity's fields instead of passing parameters.
 */
public class WorkingWithNewUserActivity extends AppCompatActivity implements LocationListener {
    ImageView img_emp, img_whatsup;
    TextView text_emp_name, text_emp_mobile, text_user_role, toolbar_title, text_send_request_date_time, text_working_with, text_working_with_date_time, text_working_with_emp_deg;
    EditText input_search;
    RelativeLayout rel_emp_details, rel_send_request, rel_accept_request, rel_working_with, rel_emp_working_with_deg, rel_stop_working;
    ProgressDialog prgDialog;
    /**
     * Numeric copy of the last location fix; lat and longe hold the same values as strings.
     */
    double latitude, longitude;
    SessionManager session;
    Location location;
    protected LocationManager locationManager;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    private static final long MIN_TIME_BW_UPDATES = 0;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Both stay null until a fix is read. They are written into request documents as the
     * employee's last position and parsed by CheckInCalculationDistance.
     */
    private String lat, longe;
    /**
     * The k-prefixed values and employee_id come from the first login row in onCreate. currentdate
     * and currenttime are set by each write task in doInBackground and read back by its
     * onPostExecute to show the same timestamp that was stored.
     */
    private String kusername, kclientid, kuserid, khostname, employee_id, currentdate, currenttime, request_date, request_time, request_status, request_message;
    /**
     * The working_* fields, fire_base_reg_id and the employee_last_* coordinates describe the
     * colleague found by the last search or check. request_status_send is "1" for accept and "2"
     * for deny and is set by the button handlers before CallRequestAcceptEmployee runs.
     */
    private String message,working_employee_name, working_employee_recid, working_mobile_number, client_user_role, profile_pic_path, fire_base_reg_id, request_status_send, employee_last_latitude, employee_last_longitude;
    /**
     * title and message must be assigned before SendNotification, because the notification task
     * reads them from these fields.
     */
    private String title, firebase_database_url, firebase_storage_url;
    TextView text_request_message;
    Button button_search;
    ConnectionDetector cd;
    Typeface typeface, typeface_bold;
    /**
     * Built when the activity object is constructed, before onCreate; onCreate reads the stored
     * login details from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    FirebaseFirestore firestoredb;
    private String search_loginusername;
    /**
     * Distance in metres to the colleague's last stored position from the most recent
     * CheckInCalculationDistance call, rounded to two decimals.
     */
    double meter1;
    Button btn_stop_working,btn_request_deny,btn_request_accept,btn_request_refresh,btn_send_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.working_with_new_user_layout);

        // The API key for the named Firestore app comes from a string resource, not from the
        // default app configuration.
        String android_key = getString(R.string.localshopkeeper_key);


        // These options describe a second, named FirebaseApp, so Firestore calls in this activity
        // do not go through the default app.
        FirebaseOptions taxfilingatOPtions = new FirebaseOptions.Builder()
                .setApiKey(android_key)
                .setApplicationId("YOUR_FIRESTORE_APP_ID")
                .setDatabaseUrl("https://YOUR_FIRESTORE_PROJECT_ID.firebaseio.com")
                .setProjectId("YOUR_FIRESTORE_PROJECT_ID")
                .build();
        // Initialize the second FirebaseApp.
        try {
            // initializeApp throws when an app with this name already exists, for example when the
            // activity is opened a second time. The catch lets that case fall through to reuse the
            // existing app.
            FirebaseApp.initializeApp(this, taxfilingatOPtions,  "localshopkeeper-bb71f");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        // Looking the app up by name gives the same instance whether it was just created or
        // already existed.
        firestoredb = FirebaseFirestore.getInstance(FirebaseApp.getInstance("localshopkeeper-bb71f"));
        // Offline persistence is turned on for this Firestore instance. Settings must be applied
        // before any read or write on the instance.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firestoredb.setFirestoreSettings(settings);

        // The fused client supplies the preferred last known location in Currentcallgps.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(WorkingWithNewUserActivity.this);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        // One dialog is shared by all tasks. Each task shows it in onPreExecute, and it is
        // dismissed both right after the Firestore call is issued and again inside the result
        // listener.
        prgDialog = new ProgressDialog(this);
        // Set progressbar message
        prgDialog.setMessage("Please wait...");
        // Set cancelable as False
        prgDialog.setCancelable(false);
        AssetManager am = getApplicationContext().getAssets();
        // Both typefaces are loaded from the app's assets and applied to the labels below and to
        // the custom alert dialog.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);

        input_search = (EditText) findViewById(R.id.input_search);
        button_search = (Button) findViewById(R.id.button_search);

        rel_emp_details = (RelativeLayout) findViewById(R.id.rel_emp_details);
        rel_emp_working_with_deg = (RelativeLayout) findViewById(R.id.rel_emp_working_with_deg);

        text_working_with_emp_deg = (TextView) findViewById(R.id.text_working_with_emp_deg);
        text_emp_name = (TextView) findViewById(R.id.text_emp_name);
        text_emp_mobile = (TextView) findViewById(R.id.text_emp_mobile);
        text_user_role = (TextView) findViewById(R.id.text_user_role);
        img_emp = (ImageView) findViewById(R.id.img_emp);
        img_whatsup =(ImageView) findViewById(R.id.img_whatsup);

        //send request
        rel_send_request = (RelativeLayout) findViewById(R.id.rel_send_request);
        btn_send_request  = (Button) findViewById(R.id.btn_send_request);
        btn_request_refresh = (Button) findViewById(R.id.btn_request_refresh);
        text_send_request_date_time = (TextView) findViewById(R.id.text_send_request_date_time);

        //accept request rel
        rel_accept_request = (RelativeLayout) findViewById(R.id.rel_accept_request);
        text_request_message = (TextView) findViewById(R.id.text_request_message);
        btn_request_accept = (Button)findViewById(R.id.btn_request_accept);
        btn_request_deny =(Button) findViewById(R.id.btn_request_deny);
        //Working with
        rel_working_with = (RelativeLayout)findViewById(R.id.rel_working_with);
        text_working_with = (TextView) findViewById(R.id.text_working_with);
        text_working_with_date_time = (TextView) findViewById(R.id.text_working_with_date_time);

        //stop working
        rel_stop_working = (RelativeLayout)findViewById(R.id.rel_stop_working);
        btn_stop_working = (Button) findViewById(R.id.btn_stop_working);


        text_emp_name.setTypeface(typeface_bold);
        text_emp_mobile.setTypeface(typeface);
        text_user_role.setTypeface(typeface);
        btn_send_request.setTypeface(typeface);
        text_send_request_date_time.setTypeface(typeface);
        text_working_with.setTypeface(typeface);
        text_working_with_date_time.setTypeface(typeface);
        text_request_message.setTypeface(typeface);
        btn_request_accept.setTypeface(typeface);
        btn_request_deny.setTypeface(typeface);
        text_working_with_emp_deg.setTypeface(typeface);

        // The pattern uses the device's default locale, so the month abbreviation in the toolbar
        // follows the system language.
        SimpleDateFormat dateformat_date = new SimpleDateFormat("dd-MMM-yyyy");
        Date date_1 = new Date();
        String dateset_to_screen = dateformat_date.format(date_1);

        toolbar_title.setText("renvoNor - Working With User On " + dateset_to_screen);

        // Only the first row is read, even though the loop runs once per row. An empty table
        // leaves every login field null, and the tasks' try blocks then swallow the exception that
        // the null host name causes.
        ArrayList<LoginDetails> login_data = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + login_data.size());
        try {
            for (int i = 0; i < login_data.size(); i++) {
                kusername = login_data.get(0).getUsername();
                kclientid = login_data.get(0).getClientid();
                kuserid = login_data.get(0).getUserid();
                employee_id = login_data.get(0).getEmployee_id();
                System.out.println("dbuserid" + kuserid);
                khostname = login_data.get(0).getHost();
                firebase_database_url = login_data.get(0).getFirebase_database_url();
                firebase_storage_url = login_data.get(0).getFirebase_storage_url();
            }
        }catch(Exception e){

        }

        // Empty input only shows a toast. Otherwise the typed login name is stored in
        // search_loginusername, which CallSearchEmployee reads.
        button_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_loginusername = input_search.getText().toString();
                if(search_loginusername!=null && search_loginusername.length()!=0){
                    CallSearchEmployee myAsyncTasks = new CallSearchEmployee();
                    myAsyncTasks.execute();
                }else{
                    Toast.makeText(getApplicationContext(), "Please enter login username", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sends the request to the colleague from the last search or check, using
        // working_employee_recid and fire_base_reg_id as they currently stand.
        btn_send_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallSendRequestEmployee myAsyncTask = new CallSendRequestEmployee();
                myAsyncTask.execute();
            }
        });
        // Refresh repeats the search with the last searched login name so a changed request_status
        // shows up.
        btn_request_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallSearchEmployee myAsyncTask = new CallSearchEmployee();
                myAsyncTask.execute();
            }
        });

        // Opens the full-size image only when a profile picture path was loaded from the
        // colleague's document.
        img_emp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(profile_pic_path!=null && profile_pic_path.length()!=0){
                    Intent emp_image_view = new Intent(WorkingWithNewUserActivity.this, ViewImageforForm.class);
                    emp_image_view.putExtra("image_path",profile_pic_path);
                    startActivity(emp_image_view);
                }
            }
        });

        // Accepting is allowed only when CheckInCalculationDistance returns true. On false that
        // method has already shown the distance alert, so nothing more happens here.
        btn_request_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkclock = CheckInCalculationDistance();
                if(checkclock) {
                    request_status_send = "1";
                    CallRequestAcceptEmployee myAsyncTask = new CallRequestAcceptEmployee();
                    myAsyncTask.execute();
                }
            }
        });

        // Denying skips the distance check and reuses the same task with status "2".
        btn_request_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request_status_send = "2";
                CallRequestAcceptEmployee myAsyncTask = new CallRequestAcceptEmployee();
                myAsyncTask.execute();
            }
        });

        btn_stop_working.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallRequestEndWorkingEmployee myAsyncTask = new CallRequestEndWorkingEmployee();
                myAsyncTask.execute();
            }
        });
        // ACTION_DIAL only opens the dialer with the number filled in. A stored value of "-" is
        // treated as no number.
        text_emp_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(working_mobile_number!=null && working_mobile_number.length()!=0){
                    Intent calintent = new Intent(Intent.ACTION_DIAL);
                    if(!working_mobile_number.equals("-")){
                        calintent.setData(Uri.parse("tel:"+working_mobile_number));
                        startActivity(calintent);
                    }
                }
            }
        });

        // Opens a chat link for the colleague's number in whatever app handles the URL.
        img_whatsup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                // getNetworkCountryIso returns the lowercase two-letter code of the current
                // network, or an empty string when there is none.
                String countryCodeValue = tm.getNetworkCountryIso();
                System.out.println("countryCodeValue==" + countryCodeValue);
                if(working_mobile_number!=null && working_mobile_number.length()!=0){
                    String whatapp_num = working_mobile_number;
                    if (countryCodeValue!=null && countryCodeValue.equals("in")) {
                        // Inside that network a bare ten-digit number gets the country prefix; for
                        // example, 1234567890 becomes +911234567890. Numbers of any other length
                        // are sent unchanged, as in the other branch.
                        if(whatapp_num.length()==10){
                            whatapp_num = "+91"+whatapp_num;
                        }
                        url = "https://api.whatsapp.com/send?phone=" + whatapp_num + "";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } else {
                        url = "https://api.whatsapp.com/send?phone=" + whatapp_num + "";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                }
            }
        });

        // The location read is asynchronous, so lat and longe may still be null when the check
        // task below or an early request runs.
        Currentcallgps();
        // On opening, the screen is filled from any document that sent this user a request today.
        CallCheckWorkingWithEmployee myAsyncTasks = new CallCheckWorkingWithEmployee();
        myAsyncTasks.execute();

        // "registrationComplete" subscribes to the global topic. "pushNotification" re-runs the
        // check only for the WorkingWithUser category, which is the category the notification task
        // sends. A missing category throws inside the try, and the toast is then skipped.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // checking for type intent filter
                    if (intent.getAction().equals("registrationComplete")) {
                        // now subscribe to `global` topic to receive app wide notifications
                        FirebaseMessaging.getInstance().subscribeToTopic("global");
                        System.out.println("REGISTRATION_COMPLETE");

                    } else if (intent.getAction().equals("pushNotification")) {
                        // new push notification is received
                        String message = intent.getStringExtra("message");
                        String title = intent.getStringExtra("title");
                        String notification_category = intent.getStringExtra("notification_category");
                        System.out.println("mainactivitymessagemessage" + message);
                        System.out.println("title" + title + "notification_category==" + notification_category);
                        if(notification_category.equals("WorkingWithUser")){
                            CallCheckWorkingWithEmployee myAsyncTask = new CallCheckWorkingWithEmployee();
                            myAsyncTask.execute();
                        }
                        Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    System.out.println("Exception===44");
                }
            }
        };
    }

    /**
     * Finds documents in which another employee named this user in working_with_employee_id today,
     * and shows that colleague with the panel that matches request_status. doInBackground only
     * issues the query; the result is handled later in the listener.
     */
    private class CallCheckWorkingWithEmployee extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            System.out.println("CallCheckWorkingWithEmployee==");
        }

        @Override

        protected Void doInBackground(String... param) {
            try {
                // The Firestore document id is the first dot-separated label of the stored host;
                // for a host a.b.c it is a.
                String userName = khostname.split("\\.")[0];
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date todaysdate = new Date();
                // Uses the same yyyy-MM-dd pattern the write tasks store, so only requests dated
                // today match.
                String todaysdate_mysql = df.format(todaysdate);
                System.out.println("working_with_employee_id==" + employee_id);
                // Both equality filters must match: the sender's working_with_employee_id equals
                // this user's employee_id, and request_date is today.
                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .whereEqualTo("working_with_employee_id", employee_id).whereEqualTo("request_date",todaysdate_mysql)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // The listener runs on the main thread, so it may update views.
                                // Each matching document overwrites the shared colleague fields,
                                // so with several matches the last one decides what is shown and
                                // used.
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                        String documentID = document.getId();
                                        System.out.println("workingemployeedetails==" + document.getData());
                                        String login_user_name = document.getString("login_user_name");
                                        working_employee_recid = document.getString("employee_recid");
                                        working_employee_name = document.getString("employee_name");
                                        working_mobile_number = document.getString("mobile_number");
                                        client_user_role = document.getString("client_user_role");
                                        profile_pic_path = document.getString("profile_pic_path");
                                        fire_base_reg_id = document.getString("fire_base_reg_id");
                                        String request_date = document.getString("request_date");
                                        String request_time = document.getString("request_time");
                                        String request_status = document.getString("request_status");
                                        String request_message = document.getString("request_message");
                                        employee_last_latitude = document.getString("employee_last_latitude");
                                        employee_last_longitude = document.getString("employee_last_longitude");

                                        rel_emp_details.setVisibility(View.VISIBLE);
                                        if(working_employee_name!=null && working_employee_name.length()!=0) {
                                            text_emp_name.setText(working_employee_name + " [" + login_user_name + "]");
                                        }
                                        if(working_mobile_number!=null && working_mobile_number.length()!=0) {
                                            text_emp_mobile.setText(working_mobile_number);
                                        }
                                        if(client_user_role!=null && client_user_role.length()!=0) {
                                            text_user_role.setText(client_user_role);
                                            text_working_with_emp_deg.setText("Working With " + client_user_role);
                                        }
                                        if(profile_pic_path!=null && profile_pic_path.length()!=0) {
                                            Picasso.get().load(profile_pic_path).error(R.drawable.profile_gray).into(img_emp);
                                        }
                                        // Status "0" is a pending request: the send panel is
                                        // hidden and the accept/deny panel shows the sender's
                                        // message.
                                        if(request_status!=null && request_status.equals("0")){
                                            rel_send_request.setVisibility(View.GONE);
                                            rel_accept_request.setVisibility(View.VISIBLE);
                                            text_request_message.setText(request_message);
                                        }
                                        // Status "1" means work has started. The panel turns
                                        // green, the start time is shown, and the pairing is saved
                                        // to the session.
                                        if(request_status!=null && request_status.equals("1")){
                                            rel_send_request.setVisibility(View.GONE);
                                            rel_accept_request.setVisibility(View.GONE);
                                            rel_working_with.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setVisibility(View.VISIBLE);
                                            rel_stop_working.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setBackgroundResource(R.drawable.edittext_boder_green);
                                            // request_date is stored as yyyy-MM-dd and
                                            // request_time as HH:mm:ss. A request_time of 14:05:00
                                            // is shown as 02:05 PM after upper-casing.
                                            String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", request_date);
                                            String working_time = GetTimeWithAMPMFromTime(request_time);
                                            text_working_with_date_time.setText("Work Started "+working_date+" "+working_time.toUpperCase());
                                            session.CreateWorkingWithEmployee(working_employee_recid,working_employee_name,request_date,request_time,client_user_role);
                                        }
                                        // Status "2" shows the denial in red. The stop panel is
                                        // not made visible in this branch.
                                        if(request_status!=null && request_status.equals("2")){
                                            rel_send_request.setVisibility(View.GONE);
                                            rel_accept_request.setVisibility(View.GONE);
                                            rel_working_with.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setBackgroundResource(R.drawable.edittext_boder_red);
                                            text_working_with_emp_deg.setText("Requested Deny Working With "+ client_user_role);
                                            String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", request_date);
                                            String working_time = GetTimeWithAMPMFromTime(request_time);
                                            text_working_with_date_time.setText("Deny Request "+working_date+" "+working_time.toUpperCase());
                                        }
                                        // Dismissed after each document. When the query matches
                                        // nothing, only the dismiss after the call closes the
                                        // dialog.
                                        prgDialog.dismiss();
                                    }
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }
                            }
                        });
                // This runs as soon as the query is issued, before any result arrives, so the
                // dialog can close before the views change.
                prgDialog.dismiss();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }


    /**
     * Looks up the colleague by login name and fills the same shared fields and panels as the
     * check task. This makes the colleague the target of the next send, accept or end.
     */
    private class CallSearchEmployee extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override

        protected Void doInBackground(String... param) {
            try {
                String userName = khostname.split("\\.")[0];
                // The typed name is lowercased before matching, so only documents whose
                // login_user_name is stored in lowercase are found.
                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .whereEqualTo("login_user_name", search_loginusername.toLowerCase())
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                        String documentID = document.getId();
                                        System.out.println("Product_Master_Setting==" + document.getData());
                                        working_employee_recid = document.getString("employee_recid");
                                        String employee_name = document.getString("employee_name");
                                        working_mobile_number = document.getString("mobile_number");
                                        String user_role = document.getString("client_user_role");
                                        profile_pic_path = document.getString("profile_pic_path");
                                        fire_base_reg_id = document.getString("fire_base_reg_id");
                                        // Any of the request fields may be absent. A document with
                                        // no request_status leaves the send panel as it is.
                                        try{
                                            request_date = document.getString("request_date");
                                            request_time = document.getString("request_time");
                                            request_status = document.getString("request_status");
                                            request_message = document.getString("request_message");
                                            employee_last_latitude = document.getString("employee_last_latitude");
                                            employee_last_longitude = document.getString("employee_last_longitude");
                                        }catch(Exception e){

                                        }
                                        rel_emp_details.setVisibility(View.VISIBLE);
                                        if(employee_name!=null && employee_name.length()!=0) {
                                            text_emp_name.setText(employee_name + " [" + search_loginusername + "]");
                                        }
                                        // Unlike the check task, this branch does not write the
                                        // mobile number into its label.
                                        if(working_mobile_number!=null) {
                                            working_mobile_number.length();
                                        }
                                        if(user_role!=null && user_role.length()!=0) {
                                            text_user_role.setText(user_role);
                                            text_working_with_emp_deg.setText("Working With " + user_role);
                                        }
                                        if(profile_pic_path!=null && profile_pic_path.length()!=0) {
                                            Picasso.get().load(profile_pic_path).error(R.drawable.profile_gray).into(img_emp);
                                        }
                                        // The status branches match those in
                                        // CallCheckWorkingWithEmployee, but they read the
                                        // colleague's own document, not one that points at this
                                        // user.
                                        if(request_status!=null && request_status.equals("0")){
                                            rel_send_request.setVisibility(View.GONE);
                                            rel_accept_request.setVisibility(View.VISIBLE);
                                            text_request_message.setText(request_message);
                                        }
                                        if(request_status!=null && request_status.equals("1")){
                                            rel_send_request.setVisibility(View.GONE);
                                            rel_accept_request.setVisibility(View.GONE);
                                            rel_working_with.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setVisibility(View.VISIBLE);
                                            rel_stop_working.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setBackgroundResource(R.drawable.edittext_boder_green);
                                            text_working_with_emp_deg.setText("Working With "+ user_role);
                                            String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", request_date);
                                            String working_time = GetTimeWithAMPMFromTime(request_time);
                                            text_working_with_date_time.setText("Work Started "+working_date+" "+working_time.toUpperCase());
                                        }
                                        if(request_status!=null && request_status.equals("2")){
                                            rel_send_request.setVisibility(View.GONE);
                                            rel_accept_request.setVisibility(View.GONE);
                                            rel_working_with.setVisibility(View.VISIBLE);
                                            rel_emp_working_with_deg.setVisibility(View.VISIBLE);
                                            // For a denied request the stop-working panel is
                                            // explicitly hidden.
                                            rel_stop_working.setVisibility(View.GONE);
                                            rel_emp_working_with_deg.setBackgroundResource(R.drawable.edittext_boder_red);
                                            String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", request_date);
                                            String working_time = GetTimeWithAMPMFromTime(request_time);
                                            text_working_with_date_time.setText("Deny Request  "+working_date+" "+working_time.toUpperCase());
                                        }
                                        prgDialog.dismiss();
                                    }
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                    prgDialog.dismiss();
                                }
                            }
                        });
                // Like the check task, this dismiss runs before the query result arrives.
                prgDialog.dismiss();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Currentcallgps();
    }

    /**
     * Reads a single location into latitude, longitude, lat and longe. When the GPS provider is
     * enabled, the fused last location comes first and the network provider's last known fix is
     * the fallback. Otherwise only the network provider is asked. With neither provider enabled
     * the settings dialog is shown and nothing is read.
     */
    public void Currentcallgps() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) WorkingWithNewUserActivity.this.getSystemService(LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Only provider status is checked here; the permission checks come below.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                // Without either location permission the method returns, and lat and longe keep
                // their earlier values, which may be null.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // getLastLocation can succeed with a null location, for example when no fix has
                // been cached. That case falls through to the network provider.
                fusedLocationClient.getLastLocation().addOnSuccessListener(WorkingWithNewUserActivity.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        System.out.println("CurrentfusedLocationClient" + location);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            lat = String.valueOf(latitude);
                            longe = String.valueOf(longitude);
                        } else {
                            // Permissions are checked again because this callback runs later, and
                            // getLastKnownLocation requires them.
                            if (ActivityCompat.checkSelfPermission(WorkingWithNewUserActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(WorkingWithNewUserActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            System.out.println("CurrentNETWORK_PROVIDER" + location);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);
                                System.out.println("fusedLocationClientonSuccessElseNETWORK" + latitude);
                            }
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    // A failed fused request also falls back to the network provider's cached fix.
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        System.out.println("fusedLocationError trying" + e);
                        e.printStackTrace();
                        if (ActivityCompat.checkSelfPermission(WorkingWithNewUserActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(WorkingWithNewUserActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        System.out.println("CurrentNETWORK_PROVIDER" + location);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            lat = String.valueOf(latitude);
                            longe = String.valueOf(longitude);
                        }
                    }
                });
            } else {
                // When GPS is off but the network provider is on, its cached fix is the only
                // source, and it may be null.
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                        System.out.println("locationManagerNETWORKlongitude" + longitude);
                    }
                }
            }
        }
    }

    /**
     * Offers to open the system location settings when neither the GPS nor the network provider is
     * enabled.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(WorkingWithNewUserActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle("GPS is settings");
        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The settings screen is started in a new task that clears any existing one.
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
     * Re-formats a date string between two SimpleDateFormat patterns with English month names; for
     * example, a yyyy-MM-dd value comes out as dd MMM yyyy, such as "07 Jan" followed by the year.
     * A value that cannot be parsed returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (ParseException pe) {

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }
    /**
     * Turns a 24-hour HH:mm:ss time into 12-hour hh:mm with a marker from the default locale, so
     * 14:05:00 gives 02:05 pm in an English locale. Callers upper-case the result. A value that
     * cannot be parsed returns an empty string.
     */
    public String GetTimeWithAMPMFromTime(String time){
        String output="";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try{
            Date t = sdf.parse(time);
            SimpleDateFormat new_formate = new SimpleDateFormat("hh:mm a");
            output = new_formate.format(t);
        }catch (java.text.ParseException e){
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Ends the pairing by blanking the request fields on both this user's document and the
     * colleague's document, then notifies the colleague.
     */
    private class CallRequestEndWorkingEmployee extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override

        protected Void doInBackground(String... param) {
            try {
                String userName = khostname.split("\\.")[0];
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date todaysdate = new Date();
                currentdate = df.format(todaysdate);
                SimpleDateFormat df_time= new SimpleDateFormat("HH:mm:ss");
                Date timesheet_time = new Date();
                currenttime = df_time.format(timesheet_time);

                // This user's document also loses its stored coordinates; the colleague's document
                // keeps its own.
                Map<String, Object> employeeProfile = new HashMap<>();
                employeeProfile.put("working_with_employee_id", "");
                employeeProfile.put("request_date", "");
                employeeProfile.put("request_time", "");
                employeeProfile.put("request_message", "");
                employeeProfile.put("request_status", "");
                employeeProfile.put("employee_last_latitude", "");
                employeeProfile.put("employee_last_longitude", "");

                // update only changes an existing document. The returned Task is not awaited, so
                // onPostExecute runs whether or not the write succeeds.
                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .document(employee_id).update(employeeProfile);


                Map<String, Object> employeeProfile1 = new HashMap<>();
                employeeProfile1.put("request_date", "");
                employeeProfile1.put("request_time", "");
                employeeProfile1.put("request_message", "");
                employeeProfile1.put("request_status", "");
                employeeProfile1.put("working_with_employee_id", "");

                // The colleague's document is addressed by the employee_recid loaded by the last
                // search or check.
                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .document(working_employee_recid).update(employeeProfile1);

            }catch(Exception e){
                System.out.println("Exception=="+e);
            }
            prgDialog.dismiss();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
            // The notification goes to fire_base_reg_id, the device token from the last search or
            // check.
            try{
                Toast.makeText(getApplicationContext(), "Working end successfully",Toast.LENGTH_SHORT).show();
                SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                Date date = new Date();
                String title_date = dateformat.format(date);
                title = "renvoNor  - "+kusername;
                message = kusername+" is no longer working with you. " + title_date.toUpperCase();
                SendNotification();
            }catch(Exception e){

            }
        }
    }

    /**
     * Writes an accept ("1") or deny ("2") answer, taken from request_status_send, to both
     * documents and then notifies the requester. In this file the requester is the colleague found
     * by the check task.
     */
    private class CallRequestAcceptEmployee extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override

        protected Void doInBackground(String... param) {
            try {
                String userName = khostname.split("\\.")[0];
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date todaysdate = new Date();
                currentdate = df.format(todaysdate);
                SimpleDateFormat df_time= new SimpleDateFormat("HH:mm:ss");
                Date timesheet_time = new Date();
                currenttime = df_time.format(timesheet_time);
                // This local variable shadows the request_message field, so the field still holds
                // the text that was read from Firestore.
                String request_message = "";
                if(request_status_send!=null && request_status_send.equals("1")){
                    request_message = kusername+ " has  accepted request successfully for working with you.";
                }else {
                    request_message = kusername+ " has deny request for working with you.";
                }
                Map<String, Object> employeeProfile = new HashMap<>();
                // This user's document now points back at the requester and stores the current
                // position. This mirrors the pointer the requester wrote when sending.
                employeeProfile.put("working_with_employee_id", working_employee_recid);
                employeeProfile.put("request_date", currentdate);
                employeeProfile.put("request_time", currenttime);
                employeeProfile.put("request_message", request_message);
                employeeProfile.put("request_status", request_status_send);
                employeeProfile.put("employee_last_latitude", lat);
                employeeProfile.put("employee_last_longitude", longe);

                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .document(employee_id).update(employeeProfile);


                // The requester's document already points at this user from the send, so only the
                // status and timestamp fields change.
                Map<String, Object> employeeProfile1 = new HashMap<>();
                employeeProfile1.put("request_date", currentdate);
                employeeProfile1.put("request_time", currenttime);
                employeeProfile1.put("request_message", request_message);
                employeeProfile1.put("request_status", request_status_send);

                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .document(working_employee_recid).update(employeeProfile1);

            }catch(Exception e){
                System.out.println("Exception=="+e);
            }
            // onPostExecute follows immediately after the updates are issued, without waiting for
            // them to complete.
            prgDialog.dismiss();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
            try{
                // Accepting switches to the green working panel with the stop button, using the
                // date and time just stored.
                if(request_status_send!=null && request_status_send.equals("1")){
                    String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", currentdate);
                    String working_time = GetTimeWithAMPMFromTime(currenttime);
                    rel_send_request.setVisibility(View.GONE);
                    rel_accept_request.setVisibility(View.GONE);
                    rel_working_with.setVisibility(View.VISIBLE);
                    text_working_with_date_time.setText("Work Started "+working_date+" "+working_time.toUpperCase());
                    rel_emp_working_with_deg.setVisibility(View.VISIBLE);
                    rel_stop_working.setVisibility(View.VISIBLE);
                    rel_emp_working_with_deg.setBackgroundResource(R.drawable.edittext_boder_green);
                    Toast.makeText(getApplicationContext(), "Request sent successfully",Toast.LENGTH_SHORT).show();
                    SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                    Date date = new Date();
                    String title_date = dateformat.format(date);
                    title = "renvoNor  - "+kusername;
                    if(request_status_send!=null && request_status_send.equals("1")) {
                        message = kusername + " has  accepted request successfully for working with you. " + title_date.toUpperCase();
                    }else
                    {
                        message = kusername + " has  deny request for working with you. " + title_date.toUpperCase();
                    }
                    SendNotification();
                }
                // Denying shows the red panel without a stop button, and the label uses
                // client_user_role, which is set only by the check task.
                if(request_status_send!=null && request_status_send.equals("2")){
                    String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", currentdate);
                    String working_time = GetTimeWithAMPMFromTime(currenttime);
                    rel_send_request.setVisibility(View.GONE);
                    rel_accept_request.setVisibility(View.GONE);
                    rel_working_with.setVisibility(View.VISIBLE);
                    text_working_with_date_time.setText("Deny Requested "+working_date+" "+working_time.toUpperCase());
                    rel_emp_working_with_deg.setVisibility(View.VISIBLE);
                    rel_emp_working_with_deg.setBackgroundResource(R.drawable.edittext_boder_red);
                    text_working_with_emp_deg.setText("Requested Deny for Working With "+ client_user_role);
                    Toast.makeText(getApplicationContext(), "Deny request sent successfully",Toast.LENGTH_SHORT).show();
                    SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                    Date date = new Date();
                    String title_date = dateformat.format(date);
                    title = "renvoNor  - "+kusername;
                    message = kusername + " has  deny request for working with you. " + title_date.toUpperCase();
                    SendNotification();
                }

            }catch(Exception e){

            }
        }
    }

    /**
     * Starts a request by writing status "0", a pointer to the colleague and this user's position
     * into this user's own document. It then notifies the colleague, whose check query finds that
     * document through working_with_employee_id.
     */
    private class CallSendRequestEmployee extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override

        protected Void doInBackground(String... param) {
            try {
                String userName = khostname.split("\\.")[0];
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date todaysdate = new Date();
                currentdate = df.format(todaysdate);
                SimpleDateFormat df_time= new SimpleDateFormat("HH:mm:ss");
                Date timesheet_time = new Date();
                currenttime = df_time.format(timesheet_time);
                // The colleague's accept/deny panel shows this text through request_message.
                String request_message = kusername+ " has requested for working with you. To start click Accept";
                Map<String, Object> employeeProfile = new HashMap<>();
                employeeProfile.put("working_with_employee_id", working_employee_recid);
                employeeProfile.put("request_date", currentdate);
                employeeProfile.put("request_time", currenttime);
                employeeProfile.put("request_message", request_message);
                employeeProfile.put("request_status", "0");
                employeeProfile.put("employee_last_latitude", lat);
                employeeProfile.put("employee_last_longitude", longe);

                // Only this user's document changes here. The colleague's document is updated when
                // they answer.
                firestoredb.collection("EmployeeProfile").document(userName).collection("Employee")
                        .document(employee_id).update(employeeProfile);
                prgDialog.dismiss();

            }catch(Exception e){
                System.out.println("Exception=="+e);
            }
            prgDialog.dismiss();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
            try{
                // The send time shown under the button is the one written to Firestore,
                // re-formatted for display.
                String working_date=  formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", currentdate);
                String working_time = GetTimeWithAMPMFromTime(currenttime);
                text_send_request_date_time.setVisibility(View.VISIBLE);
                text_send_request_date_time.setText("Send Request "+working_date+" "+working_time.toUpperCase());
                Toast.makeText(getApplicationContext(), "Request sent successfully",Toast.LENGTH_SHORT).show();
                SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a");
                Date date = new Date();
                String title_date = dateformat.format(date);
                title = "renvoNor  - "+kusername;
                message = kusername + " has requested for working with you. To start click Accept " + title_date.toUpperCase();
                SendNotification();
            }catch(Exception e){

            }
        }
    }

    /**
     * The caller must set title and message, and the colleague's fire_base_reg_id must be loaded
     * first, because the task reads all three fields.
     */
    public void SendNotification() {
        CallSendNotiForTeamLeader myAsyncTasks = new CallSendNotiForTeamLeader();
        myAsyncTasks.execute();
    }

    /**
     * Sends one push notification through a callable cloud function on a second named FirebaseApp,
     * separate from the one used for Firestore.
     */
    private class CallSendNotiForTeamLeader extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override

        protected Void doInBackground(String... param) {
            try {
                // The key for this second app comes from a different string resource than the
                // Firestore app's key.
                String android_key = getString(R.string.daytrackfcs_key);

                FirebaseOptions taxfilingatOPtions = new FirebaseOptions.Builder()
                        .setApiKey(android_key)
                        .setApplicationId("YOUR_FCM_APP_ID")
                        .setDatabaseUrl("https://YOUR_FCM_PROJECT_ID.firebaseio.com/")
                        .setProjectId("YOUR_FCM_PROJECT_ID")
                        .build();
                // Initialize the second FirebaseApp.
                try {
                    // As in onCreate, initializing an already existing name throws. The catch lets
                    // every later notification reuse the first instance.
                    FirebaseApp.initializeApp(WorkingWithNewUserActivity.this, taxfilingatOPtions, "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions  = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));
                Map<String, Object> data = new HashMap<>();
                // The WorkingWithUser category is the one the broadcast receiver checks before it
                // re-runs the check task on the receiving side.
                data.put("notification_category","WorkingWithUser");
                data.put("message_body", message);
                data.put("imageurl", "");
                data.put("fid","");
                data.put("title",title);
                // device_token addresses the colleague's device. If no colleague was loaded it is
                // null.
                data.put("device_token",fire_base_reg_id);

                System.out.println("data===="+data);
                // The call is asynchronous. The continuation runs when the function returns, long
                // after doInBackground has finished.
                mFunctions.getHttpsCallable("sendNotificationFromApp")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {

                                if (task.isSuccessful()) {
                                    System.out.println("userlisttotalAppUser222=======");
                                } else {
                                    System.out.println("userlistnotisSuccessful======");
                                    Exception e = task.getException();
                                    System.out.println("userlistresultgetException2222======"+e);
                                }

                                // The function's returned data is turned into a string and parsed
                                // as JSON, and only its "status" key is read.
                                String result =  task.getResult().getData().toString();
                                System.out.println("userlistresultresult=======" + result);
                                if (result != null && result.length() != 0) {
                                    try {
                                        System.out.println("JSONObject=======");
                                        JSONObject jsonResponse = new JSONObject(result);
                                        System.out.println("jsonResponse======" + jsonResponse);
                                        String status_msg = jsonResponse.getString("status");
                                        if (status_msg != null && status_msg.equals("success")) {
                                            SimpleDateFormat dateformat_mysql = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                                            Date date_mysql = new Date();
                                            String mysqlDate = dateformat_mysql.format(date_mysql);
                                        } else {
                                            System.out.println("Status_Faild=======");
                                        }

                                    } catch (Exception ex) {
                                        System.out.println("Exception33=======" + ex);
                                    }
                                }

                                return result;
                            }
                        });
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }
    /**
     * Returns true when the colleague's last stored position is at most 200 metres from this
     * device's position. Otherwise it shows an alert and returns false. When this device has no
     * fix, the colleague has no stored coordinates, or parsing throws, it returns true, so the
     * accept goes ahead.
     */
    public boolean CheckInCalculationDistance(){
        try {
            // longe is not checked for empty; an empty string throws in parseDouble, and the catch
            // below returns true.
            if(lat!=null && lat.length()!=0 && longe!=null) {
                if (employee_last_latitude != null && employee_last_longitude != null) {
                    Double lat22 = Double.parseDouble(employee_last_latitude);
                    Double lon22 = Double.parseDouble(employee_last_longitude);
                    Double lat11 = Double.parseDouble(lat);
                    Double lon11 = Double.parseDouble(longe);
                    System.out.println("lat==" + lat);
                    System.out.println("longe==" + longe);
                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11+" lat22=="+lat22+" long22"+lon22);
                    // The Earth's radius is in kilometres, so distance comes out in kilometres.
                    final int R = 6371; // Radius of the earth
                    Double latDistance = Math.toRadians(lat22 - lat11);
                    Double lonDistance = Math.toRadians(lon22 - lon11);
                    // Haversine formula: a is the squared half-chord between the two points, and c
                    // is the central angle in radians. Points 0.001 degree of latitude apart give
                    // c of about 1.745e-5, a distance of about 0.1112 km, and so about 111.2
                    // metres.
                    Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                            + Math.cos(Math.toRadians(lat11)) * Math.cos(Math.toRadians(lat22))
                            * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                    Double c = 2 * Math.asin(Math.sqrt(a));
                    Double distance = R * c * 1;
                    Double sampledistancecal = (distance / 1);
                    Double changekm = sampledistancecal;
                    System.out.println("kmkmkm"+changekm);
                    // US symbols force a '.' decimal separator, so parseDouble can read the
                    // formatted text back in any device locale.
                    DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                    meter1 = Double.parseDouble(df.format(changekm * 1000));
                    System.out.println("Valuemeter1meter1"+meter1);
                    String valuedis2 = String.valueOf(meter1);
                    // intValue truncates toward zero, so 200.99 metres becomes 200 and still
                    // passes the 200 limit.
                    Integer check1 =  new Double(meter1).intValue();
                    System.out.println("checkinValuemeter1meter======"+check1);
                    if (check1<=200 ) {
                        System.out.println("ifififififififif==");
                        return true;
                    } else {
                        System.out.println("elseleselesle==");
                        AlertBoxMessage(working_employee_name+" is not near to your location. To start working with "+working_employee_name+", please ensure user is within 200 meter of your location.");
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Exception===");
        }
        return true;
    }

    /**
     * Shows a message in the custom alert layout with only the OK button. OK cancels the dialog,
     * and nothing else happens when it closes.
     */
    public void AlertBoxMessage(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        // The layout holds both the yes/no row and the OK row, so one is hidden and the other
        // shown to get a single-button dialog.
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        final TextView text_ok_btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(message);
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

}
