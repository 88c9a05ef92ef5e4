package com.renvonor;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminNewLayoutActivity extends AppCompatActivity {

    private static String TAG = AdminNewLayoutActivity.class.getSimpleName();
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;

    private FirebaseUser user;
    private String  firebase_database_url,firebase_storage_url;

    private TabLayout tabLayout =null;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    public static String STR_GROUP_FRAGMENT = "GROUP";
    public static String STR_FRIEND_FRAGMENT = "FRIEND";
    public static String STR_INFO_FRAGMENT = "INFO";
    private FloatingActionButton floatButton;

    private String actionbarcolor;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    private String kclientid,kuserid,khostname,attendancestatus,attendance_type,employee_id,reportresult,statusresult,validate_value,server_domain,protocol;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ProgressDialog prgDialog;
    HttpResponse response;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    private DatabaseReference mDatabase;

    JSONArray teamLeadFirebaseUID;
    boolean doubleBackToExitPressedOnce = false;

    private Intent gpsTrackerIntent;
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;
    private Boolean tracking = false;
    SessionManager session;

    StringBuffer buffer;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_admin_layout);
        cd = new ConnectionDetector(getApplicationContext());

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getlogindetails();

        actionbarcolor = user.get("actionbarcolor");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");
        attendancestatus = user.get("atten");
        attendance_type = user.get("attendance_type");
        employee_id = user.get("emplyoee_user_id");
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);


        ArrayList<ArchiveReportItem> webice_list = dbHandler.get_webservice_name();

        if (webice_list.size() > 0) {
            System.out.println("loginsize==" + webice_list.size());
            try {

                server_domain = webice_list.get(0).getServer_domain();
                protocol = webice_list.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception et) {

            }
        }

        // The database row may be missing or hold an empty string. Both cases fall back to the
        // default domain, and the protocol is handled the same way below.
        if(server_domain == null || server_domain.length()==0){
            server_domain = "tracker-service.example";
        }

        if(protocol == null || protocol.length()==0){
            protocol = "https";
        }

        ArrayList<LoginDetails> role_list = dbHandler.Getlogindetails();

        // When a login row exists, it overrides the client id and host read from the session. A
        // null Firebase URL in that row falls back to the default project URL.
        if (role_list.size() > 0) {
            System.out.println("loginsize==" + role_list.size());
            try {

                kclientid = role_list.get(0).getClientid();
                khostname = role_list.get(0).getHost();
                firebase_database_url = role_list.get(0).getFirebase_database_url();
                firebase_storage_url = role_list.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

                if(firebase_database_url != null){
                    firebase_database_url = firebase_database_url;
                }else {
                    firebase_database_url = "https://YOUR_FIREBASE_PROJECT.firebaseio.com/";
                }

                if(firebase_storage_url != null){
                    firebase_storage_url= firebase_storage_url;
                }else {
                    firebase_storage_url = "gs://YOUR_FIREBASE_PROJECT.appspot.com";
                }

            } catch (Exception et) {

            }
        }else {
            // With no login row stored, both Firebase URLs use the defaults.
            firebase_database_url = "https://YOUR_FIREBASE_PROJECT.firebaseio.com/";
            firebase_storage_url = "gs://YOUR_FIREBASE_PROJECT.appspot.com";
        }


        session.create_admin_user_chat_activity("1");

        final Toolbar toolbar = findViewById(R.id.toolbar);
        if(toolbar != null) {
            try{
                // A null or malformed stored color makes parseColor throw. Its own catch lets
                // the title and the dropdown listener still be set.
                try { toolbar.setBackgroundColor(Color.parseColor(actionbarcolor)); } catch (Exception ce) { }
                toolbar.setTitle("renvoNor");
                ImageView image_dropdown = findViewById(R.id.image_dropdown);
                image_dropdown.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu(AdminNewLayoutActivity.this, v);

                        popup.inflate(R.menu.admin_popup_list_view);


                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {

                                    // Refresh reruns the fetch only when online. Offline taps are
                                    // ignored without a message.
                                    case R.id.one:

                                        isInternetPresent = cd.isConnectingToInternet();

                                        if (isInternetPresent) {
                                            new CallWebservice().execute();
                                        }

                                        break;

                                    case R.id.two:

                                        Intent i = new Intent(AdminNewLayoutActivity.this, MainActivity.class);
                                        startActivity(i);
                                        break;

                                    case R.id.three:

                                        LogoutUser();

                                        break;




                                    case R.id.report:

                                        Intent report = new Intent(AdminNewLayoutActivity.this, ArchieveReportActivity.class);
                                        report.putExtra("report_mode","admin");
                                        startActivity(report);
                                        break;
                                    case R.id.notification:
                                        Intent notification = new Intent(AdminNewLayoutActivity.this, AdminNotificationActivity.class);
                                        startActivity(notification);
                                        break;

                                    case R.id.request_leave:
                                        Intent request_leave = new Intent(AdminNewLayoutActivity.this, AdminViewRequestLeaveActivity.class);
                                        startActivity(request_leave);
                                        break;

                                    // The screens and the service that nothing else starts: the maintenance tools
                                    // and the prototypes (the legacy home opens from a member's sheet).
                                    case R.id.tool_delete_gps: startActivity(new Intent(AdminNewLayoutActivity.this, DeleteGpsAppActivity.class)); break;
                                    case R.id.tool_gps_firestore: startActivity(new Intent(AdminNewLayoutActivity.this, FireBaseFunctionActivity.class)); break;
                                    case R.id.tool_purge_firebase: startActivity(new Intent(AdminNewLayoutActivity.this, FirebaseDeleteFirstActivity.class)); break;
                                    case R.id.proto_excel: startActivity(new Intent(AdminNewLayoutActivity.this, ExcelReadActivity.class)); break;
                                    case R.id.proto_sheet: startActivity(new Intent(AdminNewLayoutActivity.this, GoogleSheetActivity.class)); break;
                                    case R.id.proto_font: startActivity(new Intent(AdminNewLayoutActivity.this, FontActivity.class)); break;
                                    case R.id.proto_font_size: startActivity(new Intent(AdminNewLayoutActivity.this, FontSizeActivity.class)); break;
                                    case R.id.proto_youtube: startActivity(new Intent(AdminNewLayoutActivity.this, YouTubeActivity.class)); break;
                                    case R.id.proto_face: startActivity(new Intent(AdminNewLayoutActivity.this, FaceComparisonActivity.class)); break;
                                    case R.id.proto_voice: startService(new Intent(AdminNewLayoutActivity.this, OpenMicService.class)); break;



                                }
                                return true;
                            }
                        });

                        popup.show();
                    }
                });
            }catch(Exception e)
            {

            }}
        viewPager = findViewById(R.id.viewpager);
        floatButton =  findViewById(R.id.fab);
        // The button starts hidden, and onPageSelected keeps it hidden on every page.
        floatButton.setVisibility(View.GONE);

        isInternetPresent = cd.isConnectingToInternet();

        // The tabs are built only from onPostExecute through processFinish. When offline at
        // creation, the pager gets no adapter until the menu's refresh item succeeds.
        if (isInternetPresent) {
            new CallWebservice().execute();
        }else{
            Toast.makeText(getBaseContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
        }

        // initFirebase must run before onStart because onStart uses mAuth. onCreate always
        // completes before onStart, so the order holds.
        initFirebase();

    }

    private void initFirebase() {

        System.out.println("initFirebase===");
        mAuth = FirebaseAuth.getInstance();
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                user = firebaseAuth.getCurrentUser();
                System.out.println("useruser==="+user);
                if (user != null) {
                    // User is signed in
                    System.out.println("useruserididid==="+user.getUid());
                } else {
                    // User is signed out
                    Log.d(TAG, "onAuthStateChanged:signed_out");
                }
            }
        };

        satarservice();


    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            System.out.println("onStart=====");
            // This listener is registered in onStart and removed in onStop, so it is active only
            // while the activity is visible.
            mAuth.addAuthStateListener(mAuthListener);
        }catch (Exception e){

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    @Override
    protected void onDestroy() {
        System.out.println("onDestroy=====");
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void initTab() {

        tabLayout =  findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

    }

    /**
     * Icons are applied by tab position, in the order the fragments are added in setupViewPager.
     */
    private void setupTabIcons() {

        int[] tabIcons = {
                R.drawable.ic_tab_group,
                R.drawable.dt_chatplusicon
        };

        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);

    }

    private void setupViewPager(ViewPager viewPager)  {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        adapter = new ViewPagerAdapter(supportFragmentManager);
        FragmentAdminlistview blankFragment1 = new FragmentAdminlistview();
        adapter.addFrag(blankFragment1, STR_GROUP_FRAGMENT);

        viewPager.setAdapter(adapter);

        // This keeps up to two pages on each side of the current one alive instead of recreating
        // them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                Object item = adapter.getItem(position);
                if (item instanceof FragmentAdminlistview){

                    floatButton.setVisibility(View.GONE);
                }
                else
                    floatButton.setVisibility(View.GONE);}
            @Override
            public void onPageScrollStateChanged(int state) {  }
        });
    }

    /**
     * This runs on the main thread from onPostExecute. Any exception from tab setup is swallowed,
     * which leaves the pager without tabs and shows no message.
     */
    public void processFinish() {

        try{
            initTab();
        }catch (Exception e){

        }

    }

    public void showfailed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

        alert.setMessage(Html.fromHtml("<font size='6dp'>Unable to process,Try Again.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });


        alert.show();
    }

    public void showtimeoutalert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));

        alert.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });


        alert.show();
    }

    public void servererroralert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

        alert.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alert.setIcon(R.drawable.fail);
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });


        alert.show();
    }


    /**
     * The fragment list and title list stay the same length because addFrag is the only way to add
     * to them. getPageTitle returns null, so the tabs carry icons only.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        public void addFrag(Fragment fragment, String title) {
            System.out.println("title=="+title);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return null;
        }
    }

    /**
     * doInBackground runs off the main thread and only sets fields. All dialogs and tab setup
     * happen in onPostExecute on the main thread.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            try {
                prgDialog.show();
            }catch(Exception e){

            }

        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                String REGISTER_URL;

                REGISTER_URL = protocol+"://www."+server_domain+"/myaccount/app_services/team_lead_member_uid.php";

                // A null khostname throws here, which the outer catch turns into statusresult
                // "server". This one host value replaces the built URL with a fixed plain-http
                // address.
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    REGISTER_URL = "http://203.0.113.10/retailer_tracking/app_services/team_lead_member_uid.php";
                }

                Map<String, String> nameValuePairs = new HashMap<>();
                // Add client id

                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("team_lead_recid", employee_id);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String server_response = APINetworkUtils.makePostRequest(REGISTER_URL,nameValuePairs);
                // A null server response throws on toString, and the outer catch reports it as a
                // server error.
                reportresult = server_response.toString();
                System.out.println("searchresult===" + reportresult);

                try
                {
                    // A reply that is not valid JSON, or that has no "status" key, is treated as a
                    // server error.
                    JSONObject object = new JSONObject(reportresult);
                    statusresult = object.getString("status");
                    // Only a "success" status replaces teamLeadFirebaseUID. Any other status
                    // reaches onPostExecute unchanged: "failed" shows a toast, and an unrecognised
                    // value still falls through to processFinish and builds the tabs.
                    if("success".equals(statusresult)){
                        teamLeadFirebaseUID = object.getJSONArray("firebaseMemberUid");

                    }else
                    {
                        System.out.println("failesss");
                    }
                }catch(JSONException e)
                {
                    prgDialog.dismiss();
                    statusresult="server";
                }
            }catch(Exception e)
            {
                prgDialog.dismiss();
                statusresult="server";
                e.printStackTrace();}
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            prgDialog.hide();
            System.out.println("searchresultsearchresult="+statusresult);
            // reportresult and statusresult are fields that survive between runs. If a retry from
            // the menu fails before reassigning them, onPostExecute reads the values left by the
            // previous run.
            if (reportresult != null) {
                if ("timeout".equals(statusresult)){
                    showtimeoutalert();
                }else
                if ("server".equals(statusresult)){
                    servererroralert();
                }else if("failed".equals(statusresult)){
                    System.out.println("failed======");
                    Toast.makeText(getBaseContext(), "No records found.", Toast.LENGTH_LONG).show();
                }else{
                    processFinish();
                }
            }else{
                showfailed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within the window sends the user to the home screen, restarts the
        // tracking service, and ends the process. System.exit does not return, so the lines after
        // this block do not run on that path.
        if (doubleBackToExitPressedOnce) {
            Intent intent = new Intent(Intent.ACTION_MAIN);

            intent.addCategory(Intent.CATEGORY_HOME);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);



            startActivity(intent);
            satarservice();
            finish();
            System.exit(0);

        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press back again to exit renvoNor", Toast.LENGTH_SHORT).show();

        // This sets a 5000 ms window for the second back press.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 5000);

        System.out.println("attendancestatus==="+attendancestatus);
        System.out.println("attendance_type==="+attendance_type);

        // Only attendance "Yes" together with attendance type "P" restarts the service on a single
        // back press.
        if(attendancestatus!=null && attendancestatus.equals("Yes")){

            if(attendance_type != null && attendance_type.equals("P"))
            {
                satarservice();
            }
        }

    }

    /**
     * This starts Myservice immediately and also schedules the repeating alarm. It is called on
     * creation, on exit, and on qualifying back presses.
     */
    public void satarservice() {
        startService(new Intent(this, Myservice.class));
        Calendar cal = Calendar.getInstance();
        // The alarm goes to GpsTrackerMyService, the receiver that starts Myservice each time it fires.
        Intent intent = new Intent(this, GpsTrackerMyService.class);

        // The same request code and an equal intent give back the same PendingIntent, so repeated
        // calls replace the scheduled alarm rather than stacking new ones.
        PendingIntent pintent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

        // The alarm first fires now and then repeats every 60000 ms, which is one minute.
        // RTC_WAKEUP wakes the device for it. From API 19 repeating alarms are inexact, so the
        // interval can drift.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                60000, pintent);
    }


    /**
     * The ids travel in the query string and getParams sends an empty body. The session is cleared
     * and the Firebase flag updated only when the reply status is "success". On any other reply or
     * a network error, the dialog is dismissed and the user stays logged in.
     */
    public void LogoutUser() {

        String part1 = khostname.split("\\.")[0];
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        prgDialog.show();
        String REGISTER_URL = protocol+"://www."+server_domain+"/myaccount/app_services/logout.php?client_recid="+ kclientid +"&user_recid="+kuserid;

        System.out.println("REGISTER_URL===" + REGISTER_URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                REGISTER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        System.out.println("response" + response);

                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            System.out.println("jsonResponse===" + jsonResponse);
                            if (jsonResponse.getString("status").equals("success")) {
                                cancelalarm();
                                FireBaseLogout();

                            }

                            prgDialog.dismiss();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("stackTarce==" + e);
                            prgDialog.dismiss();

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        System.out.println("ErrorListener");
                        prgDialog.dismiss();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
        System.out.println("ErrorListener");
    }

    /**
     * This clears the attendance, check-in, group and check-in-time entries in the session before
     * logging the session out.
     */
    private void cancelalarm(){
        tracking = false;
        session.createattendance("", "","","");
        session.createchaekin(null,null);
        session.cretegroppname(null);
        session.cretecheckintime(null,null,null);
        session.logoutUser();
    }

    public void FireBaseLogout(){


        String part1 = khostname.split("\\.")[0];

        System.out.println("part1part1"+part1);
        ObtainDateTime dateTime = new ObtainDateTime();
        String date_asia = dateTime.getAisadate();


        // For a khostname of "demo.host.example", part1 is "demo" and the path becomes
        // "renvonorConfig/demo/<employee_id>/login_status".
        final String STORAGE_PATH = "renvonorConfig/"+part1+"/"+employee_id+"/login_status";

        System.out.println("STORAGE_PATH====dayclose"+STORAGE_PATH);


        try{
            // Firebase allows setPersistenceEnabled only before the database instance is first
            // used and throws afterwards, for example on a second logout in the same process. The
            // catch lets the reference below still be built.
            if (!FirebaseApp.getApps(this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        }catch (Exception fb) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

        // keepSynced keeps this path cached locally, so the single read can be answered from the
        // synced copy.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBasedayclose");


        // This reads the node once, and the listener is not kept after it fires.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("snapshot==="+snapshot);
                try{


                    String key = snapshot.getKey();
                    System.out.println("snapshotsnapshotaaaaaaa"+snapshot.getKey());
                    String loginusername = snapshot.child("login_datetime").getValue(String.class);

                    System.out.println("snapshotloginusernamelogin_datetime===="+loginusername+""+  "date_asia=="+date_asia);

                    System.out.println("loginimei22222====date_asia=="+date_asia+"====");

                    if(loginusername != null){

                        // login_value is set to "No" only when the stored login_datetime matches
                        // today's date string from ObtainDateTime. A login recorded on another
                        // day, or a missing value, leaves the node untouched.
                        if(loginusername.equals(date_asia)){
                            System.out.println("logout===");
                            mDatabase.child("login_value").setValue("No");

                        }

                    }else {
                        System.out.println("elsellll==");

                    }
                }
                catch (Exception e){
                    System.out.println("ExceptionlogoutUser==");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                System.out.println("onCancelled");
                System.out.println("databaseError==="+databaseError);

            }

        });



    }


}
