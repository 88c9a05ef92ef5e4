/*
 * Loads the team members led by the logged-in user from a server endpoint, shows them as a
 * selectable list, and sends the typed title and message as a push notification to each selected
 * member. onCreate reads the server domain and protocol from the local database, falling back to
 * defaults, reads the ids from the session, and starts CallWebservice. That task posts the ids,
 * keeps three parallel JSON arrays, and then on the UI thread calls processFinish, which builds
 * the list rows and two maps keyed by user recid: selection flags and send targets. The adapter's
 * avatar taps edit both maps. CallWebserviceSendNotification reads the target map, which only
 * processFinish creates, so the list must have loaded before a send. For each target it writes a
 * Firestore log entry and queues one FCM request on a shared Volley queue.
 */
package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminSendNotificationActivity extends Activity {


    EditText edt_title,edt_msg;
    List<AdminUserItem> rowItems = new ArrayList<>();
    ArrayList<String> alName = new ArrayList<>(),alName_attendance = new ArrayList<>();
    CustomBaseAdapter adapter;
    /**
     * Maps user recid to the value sent in the FCM "to" field. processFinish rebuilds it, avatar
     * toggles add or remove keys, and the send task makes one request per key.
     */
    HashMap<String, String> hashMap_list_token;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    ListView list_contact;
    ProgressDialog prgDialog;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    StringBuffer buffer;
    JSONArray Beat_Name, Beat_Done, Beat_Pending;
    private ImageButton buttonView,buttonCurrent, buttonSave;
    /**
     * These static fields belong to the class, not the instance, so a later instance of this
     * activity sees the values the previous one set until they are overwritten.
     */
    private static String user_mobile_no;
    private static String kuserid;
    private static String kclientid,emp_id;
    String Dates,protocol;
    TextView mytype,txttype,txtfailed;
    Calendar cal;
    private int day;
    private int month;
    private int year;
    EditText edtcode,input_search;
    private GoogleApiClient googleApiClient;
    private static String actionbarcolor, submitcolor, activitybuttoncolor, actionbartext_color, activitytext_color, submittext_color;
    private static  String khostname;
    SessionManager session;
    RadioButton rbnews,rbexist,rbother;
    LinearLayout linear1,lineargps,linearradio;
    String user_name,attendance_type;
    private static String employee_id, msg;
    String attendancestatus;
    String record_status;
    String record_from = "0";
    private Handler mUiHandler = new Handler();
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Built during field initialization with this activity as context, before onCreate runs. It is
     * used only to read the stored web service settings.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    String server_domain;
    FirebaseFirestore firebaseFirestore;
    Typeface typeface, typeface_bold;
    private Bitmap bitmap;
    Uri imageUri;
    Dialog dialog;
    AlertDialog levelDialog;
    Button btn_drop_down, btn_listview, btn_mapview;
    ImageView image_arrow, image_no_record, search_voice_btn;
    ListView listView;
    RelativeLayout rel_map_id;
    FloatingActionButton fab1, fab2;
    FloatingActionMenu menuRed;
    private List<FloatingActionMenu> menus = new ArrayList<>();
    private final int REQ_CODE_SPEECH_INPUT = 100;
    String select_dates, select_last_loaction, select_user_att_time, select_user_latitude, select_user_login_time, select_user_logitude, select_user_name;
    String statusresult;
    private static String att_latitude, att_longitude, validate_value;
    JSONArray app_user_name, mobilenumber, login_time, attandance_time, attendance_mark_time, attendance_status, attendance_latitude, attendance_lontitude;
    JSONArray last_latitude, last_logitude, last_location_time, lastVisitDetails;
    JSONArray total_Beat, total_order, total_payment, total_visit;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_send_notification_layout);


        // Both Quicksand typefaces come from the app assets. The regular one is applied to the
        // inputs here and to every list row in the adapter.
        AssetManager assertManager = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(assertManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assertManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        session = new SessionManager(AdminSendNotificationActivity.this);
        cd = new ConnectionDetector(AdminSendNotificationActivity.this);
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");

        // Not cancelable, so the back key cannot dismiss the dialog while a request is running.
        // The tasks close it themselves.
        prgDialog.setCancelable(false);

        final TextView text_post_sms=(TextView) findViewById(R.id.text_post_sms);
        final TextView text_send_sms=(TextView) findViewById(R.id.text_send_sms);
        list_contact=(ListView) findViewById(R.id.list_contact);
        final LinearLayout liner_listview=(LinearLayout) findViewById(R.id.liner_listview);

        final EditText inputSearch = (EditText) this.findViewById(R.id.inputSearch);
        final View view_line = this.findViewById(R.id.view_line);

        inputSearch.setTypeface(typeface);


        edt_title=(EditText) findViewById(R.id.text_title);
        edt_msg=(EditText) findViewById(R.id.text_msg);
        edt_title.setTypeface(typeface);
        edt_msg.setTypeface(typeface);



        // Only the first stored settings row is used. Any exception while reading it is swallowed,
        // which leaves the fields null so the defaults below take over.
        ArrayList name = dbHandler.get_webservice_name();
        if (name.size() > 0) {
            System.out.println("loginsize==" + name.size());
            try {
                server_domain = ((ArchiveReportItem) name.get(0)).getServer_domain();
                protocol = ((ArchiveReportItem) name.get(0)).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }


        // With no stored row or empty values, the request goes over "https" to the www-prefixed
        // "tracker.example" host.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "tracker.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }


        final RelativeLayout rel_send_notification=(RelativeLayout) findViewById(R.id.rel_send_notification);



        // Login details and theme colors saved by the session manager. Any key that is absent
        // comes back as whatever the map returns for it, and the later code relies on these
        // fields.
        HashMap<String, String> user = session.getlogindetails();

        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");

        actionbarcolor = user.get("actionbarcolor");
        submitcolor = user.get("submitbtoncolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");

        employee_id=user.get("emplyoee_user_id");
        attendancestatus = user.get("atten");
        attendance_type = user.get("attendance_type");
        user_name = user.get("kusername");

        // Marks the session as a team lead with "1" and hands the current value of Dates to the
        // session manager.
        session.CreateIsTeamLead("1");
        session.createAdminCurrentdate(Dates);



        // The colors are session strings. If Color.parseColor rejects one, or the activity has no
        // action bar, the exception is swallowed and the default bar stays.
        try{
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
            getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Notification - Select Team Members</font>"));

        }catch(Exception ex){}

        // Switches from the member list to the compose form by hiding the list, the search box and
        // the divider and showing the send panel. Members are picked first, then the message is
        // written.
        text_post_sms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                liner_listview.setVisibility(View.GONE);
                inputSearch.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                rel_send_notification.setVisibility(View.VISIBLE);

            }
        });



        // A new task instance is made on every tap, because an AsyncTask can be executed only
        // once.
        text_send_sms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                new CallWebserviceSendNotification().execute();

            }
        });



        // The member list starts loading as soon as the activity is created.
        new CallWebservice().execute();

    }


    /**
     * Runs on the UI thread from onPostExecute. It reads index i from app_user_name,
     * JSON_user_recid and JSON_current_firebase_reg_id, so the three arrays must be the same
     * length. If an array is shorter or null, the JSONException or NullPointerException lands in
     * the catch, a "No records found." toast is shown, and no adapter is set.
     */
    public void processFinish() {
        try {
            System.out.println("processFinishLog_in==");
            HashMap<String,String> hashMap_list= new HashMap<>();
            // A fresh map replaces any earlier one, so a reload discards previous deselections.
            hashMap_list_token= new HashMap<>();


            for (int i = 0; i < app_user_name.length(); i++) {


                    System.out.println("app_user_nameapp==");



                        // Only the name, user recid and firebase id are filled in; every other
                        // constructor argument is an empty string.
                        AdminUserItem item = new AdminUserItem(app_user_name.getString(i),"",
                                "","","","", "","",
                                "","","",JSON_user_recid.getString(i),JSON_current_firebase_reg_id.getString(i),"","","","");

                        // Every member starts selected, so if nothing is toggled the send goes to
                        // the whole team.
                        hashMap_list.put(JSON_user_recid.getString(i),"true");

                        hashMap_list_token.put(JSON_user_recid.getString(i),JSON_current_firebase_reg_id.getString(i));

                        rowItems.add(item);


            }


            // The adapter keeps references to rowItems and hashMap_list rather than copies, so its
            // filter and toggles change the same objects the activity holds.
            adapter = new CustomBaseAdapter(this, rowItems,hashMap_list);

            list_contact.setAdapter(adapter);

            System.out.println("app_user_nameapp=="+rowItems.size());

            System.out.println("HLVAdapter==");

        } catch (Exception e) {
            System.out.println("HLVAdapterException==");
            Toast.makeText(AdminSendNotificationActivity.this, "No records found.", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //  Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Tapping ic_down opens a popup anchored on that item's view. Its select_id entry only prints
     * a line, and both paths return true so the tap is consumed. Any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.ic_down:
                View menuItemView = findViewById(R.id.ic_down); // SAME ID AS MENU ID
                PopupMenu popupMenu = new PopupMenu(AdminSendNotificationActivity.this,menuItemView);
                popupMenu.inflate(R.menu.admin_send_noti_item);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        int i = item.getItemId();
                        switch (i) {

                            case R.id.select_id:
                                System.out.print("send_mail_id===");

                                break;
                        }

                        return true;
                    }
                });
                popupMenu.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static String status;
    private static String reportresult,searchresult, userid;
    private static RequestQueue requestQueue;
    JSONArray JSON_user_recid,JSON_client_recid,JSON_current_firebase_reg_id;
    JSONArray employee_recid;

    /**
     * Fetches the team-member arrays in the background. It hands its outcome to onPostExecute
     * through the statusresult and reportresult fields.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {


            try{
                prgDialog.show();

            }catch(Exception ex){}
        }

        @Override
        protected Void doInBackground(String... params) {

            try {

                String url = null;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname + "/app_services/team_member_details_for_notification.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/team_member_details_for_notification.php";
                }


                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                // The server selects members by team_lead_recid, which here is the session's
                // employee id.
                nameValuePairs.put("team_lead_recid", employee_id);


                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);

                reportresult= APINetworkUtils.makePostRequest(url, nameValuePairs).toString();

                System.out.println("searchresult2222===" + reportresult);

                try {

                    JSONObject json = new JSONObject(reportresult);
                    statusresult= json.getString("status");

                    // Only "success" assigns the three arrays. Any other status leaves them as
                    // they were and keeps that status in statusresult for onPostExecute.
                    if ("success".equals(statusresult)) {


                        app_user_name = json.getJSONArray("employee_name");
                        JSON_user_recid = json.getJSONArray("users_recid");
                        JSON_current_firebase_reg_id = json.getJSONArray("current_firebase_reg_id");


                    } else {
                        System.out.println("failesss");

                    }
                } catch (final JSONException e) {

                    // A body that is not JSON, or is missing "status", is treated like a network
                    // failure by setting "server", which makes onPostExecute show nothing.
                    prgDialog.dismiss();
                    statusresult = "server";

                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Close progress dialog

            System.out.println("onPostExecute=");


            // hide keeps the dialog object so the send task can show the same instance again.
            prgDialog.hide();

            System.out.println("searchresultsearchresult2222222="+statusresult);


            // Null reportresult, "timeout" or "server" shows nothing. "failed" shows a toast. Any
            // other status calls processFinish. For example, a status of "error" on the first load
            // leaves app_user_name null, and processFinish then ends in its catch with "No records
            // found.".
            if (reportresult!=null&&!"timeout".equals(statusresult)&&!"server".equals(statusresult)) {

                if ("failed".equals(statusresult)) {

                    System.out.println("failed======");

                    Toast.makeText(AdminSendNotificationActivity.this, "No records found.", Toast.LENGTH_LONG).show();

                }else {
                    processFinish();
                }
            }


        }


    }



    /************* CustomBaseAdapter Class Begins ****************/
    public class CustomBaseAdapter extends BaseAdapter {
        TextView txtcode,txtemail,txtmobile,txtname;
        Context context;
        List<AdminUserItem> gridItems;
        private ArrayList<AdminUserItem> arraylist;
        boolean itemChecked[];
        HashMap<String,String> hashMap_list;

        /**
         * gridItems is the activity's rowItems list itself, while arraylist is a snapshot of every
         * member used as the full set when filtering. itemChecked is sized from rowItems at
         * construction.
         */
        public CustomBaseAdapter(Context context, List<AdminUserItem> items,HashMap<String,String> gridItems1) {
            this.context = context;
            this.gridItems = items;
            this.hashMap_list = gridItems1;

            arraylist = new ArrayList<AdminUserItem>();
            arraylist.addAll(gridItems);

            itemChecked = new boolean[rowItems.size()];
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView textViewcall,textname,textViewlogin,textViewatt;

            ImageView image,image_right;

        }





        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first element equal to the one at position. The id is the
            // position unless an earlier element compares equal.
            return gridItems.indexOf(getItem(position));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final AdminUserItem gridItem = (AdminUserItem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.admin_send_noti_item, null);
                holder = new ViewHolder();


                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.image_right = (ImageView) convertView.findViewById(R.id.image_right);


                holder.textname.setTypeface(typeface);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            System.out.println("App_user_name="+gridItem.getApp_user_name());



                // "NA" is shown as "NOT AVAILABLE", but the avatar letter below still comes from
                // the raw name, so it shows "N".
                if(gridItem.getApp_user_name().equals("NA"))
                    holder.textname.setText("NOT AVAILABLE");
                else
                    holder.textname.setText(gridItem.getApp_user_name());


                String firstWord = String.valueOf(gridItem.getApp_user_name().charAt(0));
                // The avatar color is chosen by ColorGenerator.MATERIAL from the row's item object
                // and drawn as a round badge with the first character.
                int color = ColorGenerator.MATERIAL.getColor(getItem(position));

                RectTextDrawale drawable = RectTextDrawale.builder().buildRound(firstWord, color);

                System.out.println("blankkk");

                holder.image.setImageDrawable(drawable);

            // The tick is set from the selection map on every bind, because recycled rows would
            // otherwise keep the previous row's tick. If the recid is missing from the map, the
            // lookup throws, the exception is swallowed, and the visibility is left unchanged.
            try {

                String str=gridItem.getJSON_user_recid();

                if(hashMap_list.get(str).equals("true")) {
                    holder.image_right.setVisibility(View.VISIBLE);
                }
                else {
                    holder.image_right.setVisibility(View.GONE);
                }
            }catch(Exception ex){}

               // Toggles whether this member receives the notification
               holder.image.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {

                     System.out.println("hashMap_list=="+hashMap_list);

                     String str=gridItem.getJSON_user_recid();

                     // Deselecting sets "false" and removes the recid from the target map, so the
                     // send skips that member. Reselecting sets "true" and puts the item's
                     // getMobilenumber value back under the recid.
                     if(hashMap_list.get(str).equals("true")) {
                       holder.image_right.setVisibility(View.GONE);
                         hashMap_list.put(str,"false");
                         hashMap_list_token.remove(str);

                     }
                     else {
                         holder.image_right.setVisibility(View.VISIBLE);
                         hashMap_list.put(str,"true");
                         hashMap_list_token.put(str,gridItem.getMobilenumber());


                     }

                 }
               });




            // Taps on the row body do nothing; only the avatar image changes the selection.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {



                }
            });

            return convertView;
        }

        // Filter by name or mobile number
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // Clearing rowItems clears the adapter's own gridItems, because they are the same
                // list, and it is refilled from the arraylist snapshot. An empty query restores
                // everyone. Otherwise a member is kept on a case-insensitive substring match of
                // the name or, failing that, the mobile number, and is added once even if both
                // match. The selection maps are not touched, so hidden members that are still
                // selected are still sent to.
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (AdminUserItem wp : arraylist) {
                        if (wp.getApp_user_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(wp);
                        } else if (wp.getMobilenumber().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                System.out.println("ExceptioncharText==");
            }
        }


    }


    private class CallWebserviceSendNotification extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            try{
                prgDialog.show();

            }catch(Exception ex){}
        }

        @Override
        protected Void doInBackground(String... params) {

            // Firestore is taken from the FirebaseApp named "daytrackfcs", with offline
            // persistence turned on.
            FirebaseApp secondApp = FirebaseApp.getInstance("daytrackfcs");
            firebaseFirestore = FirebaseFirestore.getInstance(secondApp);
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true)
                    .build();
            firebaseFirestore.setFirestoreSettings(settings);

            Calendar calendar = Calendar.getInstance();
            // Year, month name, date and timeStamp below all come from the Asia/Calcutta zone, so
            // the log folder and the stored date name the same month.
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int year = calendar.get(Calendar.YEAR);
            // The first segment of khostname becomes part1. A host with no dot yields the whole
            // string.
            String[] parts = khostname.split("\\."); // escape .
            String part1 = parts[0];
            System.out.println("part1part1"+part1);

            System.out.println("doInBackground==");
                // The title and message are read once and reused for every recipient.
                String title = edt_title.getText().toString();
                msg = edt_msg.getText().toString();
                String image = "";

               // Both formats are day-month-year; the timestamp adds 24-hour time to the second.
               SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
               timeStampFormat.setTimeZone(calendar.getTimeZone());
               SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
               dateFormat.setTimeZone(calendar.getTimeZone());
               String timeStamp = timeStampFormat.format(calendar.getTime());
               String date = dateFormat.format(calendar.getTime());


            System.out.println("hashMap_list_token=="+ hashMap_list_token);

            // Using the keySet() method
            Iterator<String> keys = hashMap_list_token.keySet().iterator();
            System.out.println("keykeykeykey==");
            // One iteration per key in the target map. An empty map queues no requests and writes
            // no logs, and onPostExecute still shows the success toast.
            while(keys.hasNext()) {
                String key = keys.next();
                System.out.println("keykeykeykey=="+key);
                String token_id=hashMap_list_token.get(key);
                System.out.println("token==" +token_id);

                JSONObject dataobj=null;
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("body", msg);
                    obj.put("message", msg);
                    obj.put("title", title);
                    obj.put("notification_category", "manager");
                    obj.put("timestamp", timeStamp);
                    obj.put("image", image);
                    obj.put("priority", "high");

                    JSONObject data_obj = new JSONObject();
                    data_obj.put("message", msg);
                    data_obj.put("title", title);
                    data_obj.put("notification_category", "manager");
                    data_obj.put("timestamp", timeStamp);
                    data_obj.put("image", image);
                    data_obj.put("fid", "");

                    // The payload nests the notification fields in a second "data" object
                    JSONObject data_wrapper = new JSONObject();
                    data_wrapper.put("data", data_obj);

                    dataobj = new JSONObject();


                    // Each request addresses one device through "to", with the body shaped as
                    // {"to": token, "data": {"data": {...}}}.
                    dataobj.put("to", token_id);
                    dataobj.put("data", data_wrapper);

                    System.out.println("dataobj====="+dataobj);

                    Log.e("!_@rj@_@@_PASS:>", data_wrapper.toString());

                    // employee_id is the sender's id from the session, so the entries for one send
                    // differ only in their auto ids.
                    Map<String, Object> data = new HashMap<>();
                    data.put("employee_id", employee_id);
                    data.put("date",date);
                    data.put("timeStamp",timeStamp);
                    data.put("notification_category", "manager");
                    data.put("title",title);
                    data.put("message", msg);

                    DocumentReference ref = firebaseFirestore.collection("RenvoNorNotificationLog").document("Log");
                    // Each selected member adds one log document at
                    // RenvoNorNotificationLog/Log/<part1>/<year>/<month name>/<auto id>. For
                    // example, host "abc.example.com" in March logs under abc/<year>/March. The
                    // write is started here and not awaited.
                    ref.collection(part1).document(String.valueOf(year)).collection(month).document().set(data);




                } catch (JSONException e) {
                    e.printStackTrace();
                }



                // A POST through Volley with dataobj as the JSON body. Both callbacks only write
                // to the log, so the result never reaches the UI.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://fcm.googleapis.com/fcm/send",dataobj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("!_@@_SUCESS", response + "");
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("!_@@_Errors--", error + "");
                    }
                })
                {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {

                        Map<String, String> headerse = new HashMap<>();

                        headerse.put("Authorization", "key=");
                        headerse.put("Content-Type", "application/json");
                        return headerse;
                    }

                };



                // One queue, built on the application context, is shared by every token and send.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(getApplicationContext());
                }

                // A 60-second timeout, one retry and a backoff multiplier of 1.0 keep the retry at
                // 60 seconds too, so a single request can take about 120 seconds before it fails.
                request.setRetryPolicy(new DefaultRetryPolicy(60000,
                        1,
                        1.0f));

                // Queuing returns at once, so the loop finishes before any response arrives.
                requestQueue.add(request);



            }


            prgDialog.dismiss();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Close progress dialog



            prgDialog.dismiss();

            // The form is cleared and the success toast shown once every request has been queued;
            // neither step waits for the FCM responses.
            edt_title.setText("");
            edt_msg.setText("");


            Toast.makeText(getApplicationContext(),"Notification send successfully.", Toast.LENGTH_LONG).show();




        }


    }


}
