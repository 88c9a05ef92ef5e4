/*
 * Lists the beat (route) plans assigned to the signed-in user and lets the user open a beat or
 * assign the dealer from the launching intent to one. onCreate gathers settings from the session
 * and the local database. GetOfflineBeat then fills the list from the local beat table, or falls
 * back to a server fetch (ViewEventDetailes, then processfinish) that also stores the rows
 * locally. Row click listeners in CustomBaseAdapter copy the tapped beat's ids, name and date into
 * activity fields, which the dialogs, the AsyncTasks and the intents for BeatPlanDeatilesActivity
 * then read, so a row must be tapped before those steps run. Each AsyncTask reports through one
 * shared static status string. Assigning a dealer goes through a Firebase callable function; on
 * success it reloads the plans and appends the beat name to the dealer's local record.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are filled at different moments (in onCreate, on a row tap, or when an AsyncTask
 * finishes) and stay null until the step that sets them has run, so every method that reads them
 * depends on that order.
 */
public class BeatPlanActivity extends AppCompatActivity {
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    SessionManager session;
    /**
     * Parallel arrays from the show_beat_plan response, set in ViewEventDetailes, where index i in
     * every array describes the same beat; processfinish walks them by the length of
     * beat_assigned_recid. beat_execution_status is also overwritten by ViewBeatPlanDetailes with
     * per-dealer values, so it holds whichever response arrived last.
     */
    JSONArray beat_assigned_recid, assigned_date, beat_recid, beat_name, sunday, monday, tuesday, wednesday, thursday, friday, saturday, occurrence, total_dealer, beat_execution_status;
    CustomBaseAdapter expandableListAdapter;
    /**
     * listview is this screen's beat list; listview_contact is the list inside the dialog built by
     * ViewRouteContact and stays null until that dialog is created.
     */
    ListView listview, listview_contact;
    List<String> expandableListTitle;
    List<Integer> expandableListDetail;
    /**
     * rowItems is replaced with a new list by GetOfflineBeat, processfinish and processfinish1;
     * each adapter keeps its own reference to the list it was built with, so replacing this field
     * does not change an adapter already set on a ListView.
     */
    ArrayList<BeatPalanItem> rowItems, rowItems2;
    BeatPalanItem item;
    /**
     * Static, so it is shared by every task and by every instance of this activity; every
     * doInBackground path sets it before returning, either from the reply or to "server" on an
     * exception, and the matching onPostExecute reads it.
     */
    private static String status;
    /**
     * Selection state: the beat row listeners store the chosen beat's assigned recid, date, recid,
     * execution status and name here, and the alert dialogs, the execution and detail tasks and
     * the outgoing intents read them back.
     */
    String msg, beat_assigned_recid_value, beat_date, beat_reci, current_time, execution_status, beat_namevalue;
    private int year, month, day;
    Calendar cal;
    ProgressDialog prgDialog;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    /**
     * Dates is the current day as yyyy-MM-dd, built in onCreate; distributor, retailer and
     * sub_retailer hold the display labels for the three dealer types, read from the login row.
     */
    String Dates, khostname, kclientid, kuserid, kusername, kdealername, ktyperecid, kcode, ktype, actionbarcolor, actionbartext_color, distributor, offline_online_variable, retailer, sub_retailer, total_beats, total_done_beat, total_pending_beat, route_display_name, firebase_database_url, firebase_storage_url;
    /**
     * Parallel per-dealer arrays from the show_beat_details response, filled by
     * ViewBeatPlanDetailes and read index by index in processfinish1.
     */
    JSONArray json_beat_execution_recid, json_dealer_recid, json_dealer_name, json_dealer_code, json_dealer_type, json_gps_latitude, json_gps_longitude, json_address, json_visit_recid, execution_date, execution_time;
    /**
     * Created during instance initialization, before onCreate runs, with this activity passed as
     * its context.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface, typeface_bold;
    JSONArray json_recid_distributors, json_name_distributors, json_code_distributors, json_recid_retailers, json_name_retailers, json_code_retailers, json_recid_sub_retailers, json_code_sub_retailers, jsonretailers, jsondistributors, jsonsub_retailers;
    String type, server_domain, protocol;

    /**
     * Loads the fonts, resolves user, server and label settings, reads the dealer from the intent
     * extras and then fills the beat list. Values from the local login row override those from the
     * session, and each lookup has a fallback when the stored value is missing.
     */
    @SuppressLint({"NewApi", "SimpleDateFormat"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beatplan_layout);
        AssetManager am = this.getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(java.util.Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(java.util.Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        listview = findViewById(R.id.list);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        // Get current date and time
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        // Month gets plus one because Calendar.MONTH is zero-based, and each part below ten gets a
        // leading zero, so month index 8 and day 7 become "09" and "07".
        Dates = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm:ss");
        // Captured once, when the screen is created, and passed to the details screen as
        // beat_current_time, so it reflects when this activity opened rather than when a beat was
        // tapped.
        current_time = sdf3.format(cal.getTime());

        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // These session values are provisional: the login row read further down replaces
        // kclientid, kuserid and khostname when it is present. offline_online_variable must not be
        // null when a connection is present, because the branch below compares it with equals.
        HashMap<String, String> cc = session.getlogindetails();
        khostname = cc.get("khostname");
        kclientid = cc.get("kclientid");
        kuserid = cc.get("kuserid");
        offline_online_variable = cc.get("offline_online_varibale");
        actionbarcolor = cc.get("actionbarcolor");
        actionbartext_color = cc.get("actionbartextcolor");
        ArrayList<LoginDetails> getclient_id = dbHandler.Get_client_wise_logs();
        // The display label for routes comes from the first client-wise login row; any error while
        // reading it is ignored and the fallback below applies.
        if (getclient_id.size() > 0) {

            System.out.println("loginsize==" + getclient_id.size());
            try {
                route_display_name = getclient_id.get(0).getRoute_display_name();
            } catch (Exception ignored) {
            }
        }
        // A null or empty label becomes "Route", which the list rows use in texts such as "Route
        // Contacts - 12" and "View Route".
        if (route_display_name != null && route_display_name.length() != 0) {
            route_display_name = route_display_name;
        } else {
            route_display_name = "Route";
        }
        ArrayList<ArchiveReportItem> get_webservice_name = dbHandler.get_webservice_name();
        // Server domain and protocol come from the first stored web-service row; together they
        // build every non-fixed service URL in the tasks below.
        if (get_webservice_name.size() > 0) {

            System.out.println("loginsize==" + get_webservice_name.size());
            try {
                server_domain = get_webservice_name.get(0).getServer_domain();
                protocol = get_webservice_name.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception ignored) {
            }
        }
        // Empty or missing values fall back to a fixed domain and to https, so a URL can always be
        // assembled.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "appserver.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + logindetails.size());
        // get(0) throws on an empty list, and the catch then keeps the session values for client,
        // user and host; the Firebase URLs fall back to fixed values only when the stored value is
        // null, not when it is empty.
        try {
            kclientid = logindetails.get(0).getClientid();
            kuserid = logindetails.get(0).getUserid();
            kusername = logindetails.get(0).getUsername();
            distributor = logindetails.get(0).getDistributor();
            retailer = logindetails.get(0).getRetailor();
            sub_retailer = logindetails.get(0).getSubretailor();
            System.out.println("dbuserid" + kuserid);
            khostname = logindetails.get(0).getHost();

            firebase_database_url = logindetails.get(0).getFirebase_database_url();
            firebase_storage_url = logindetails.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            if (firebase_database_url == null) {
                firebase_database_url = "https://sample-db.example/";
            }
            if (firebase_storage_url == null) {
                firebase_storage_url = "gs://sample-storage.example";
            }

        } catch (Exception ignored) {

        }
        // khostname must be non-null here, whether it came from the session or from the login row;
        // its first dot-separated part is only printed.
        String[] vcode = khostname.split("\\.");

        String part1part1 = vcode[0];
        System.out.println("part1part1" + part1part1);
        try {
            // A missing extras bundle throws and is ignored, leaving these fields null; a missing
            // keytype throws at the comparison below, after the other extras have already been
            // read. UpdateRouteNameInDealer and CallAssignDealer read these fields later.
            type = getIntent().getExtras().getString("keytype");
            ktyperecid = getIntent().getExtras().getString("keytyperecid");
            kdealername = getIntent().getExtras().getString("kdealername");
            kcode = getIntent().getExtras().getString("keydealercode");
            // ktype becomes the configured label for the dealer category, for example the
            // distributor label from the login row; FARMER gets a literal text, and any other type
            // leaves ktype unset.
            if (type.equals("DISTRIBUTOR")) {

                ktype = distributor;
            } else if (type.equals("RETAILER")) {

                ktype = retailer;

            } else if (type.equals("SUB-RETAILER")) {

                ktype = sub_retailer;
            } else if (type.equals("FARMER")) {

                ktype = "Farmer";
            }

        } catch (Exception ignored) {
        }
        // The title changes only when a dealer name was passed in; otherwise the layout's own
        // title stays.
        if (kdealername != null && kdealername.length() != 0) {
            toolbar_title.setText("renvoNor - " + kdealername);
        }
        // Every branch calls GetOfflineBeat, so neither connectivity nor the offline flag changes
        // what runs here; the server is contacted only from inside GetOfflineBeat, when the local
        // beat table is empty.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            if (offline_online_variable.equals("true")) {
                GetOfflineBeat();
            } else {
                GetOfflineBeat();
            }
        } else {
            GetOfflineBeat();
        }
    }

    /**
     * Shows the beats stored in the local table. When that table has no rows, it starts
     * ViewEventDetailes instead; the success path of that task builds the list and stores each
     * beat for later launches.
     */
    public void GetOfflineBeat() {
        System.out.println("GetOfflineBeat==");
        ArrayList<BeatPalanItem> getbeat_name = dbHandler.GetBeat();
        if (getbeat_name.size() > 0) {
            rowItems = new ArrayList<>();
            for (int i = 0; i < getbeat_name.size(); i++) {
                String id = getbeat_name.get(i).getBeat_assigned_recid();
                String assigned_date = getbeat_name.get(i).getBeat_assigned_date();
                String recid = getbeat_name.get(i).getBeat_recid();
                System.out.println("beat_recid==");
                String name = getbeat_name.get(i).getBeat_name();
                System.out.println("beat_name==" + name + "beat_recid==" + recid);
                String execution_status = getbeat_name.get(i).getBeat_execution_status();
                String content = getbeat_name.get(i).getBeat_total_dealer();
                // The stored last-execute date goes into the fifth slot of the item, the slot that
                // processfinish fills with "" or "NA".
                String Dealer_beat_name = getbeat_name.get(i).getBeat_last_execute_date();
                String beat_last_assigned_date = getbeat_name.get(i).getBeat_last_assigned_date();
                String beat_last_assigned_time = getbeat_name.get(i).getBeat_last_assigned_time();
                // Constructor slots, in order: assigned recid, assigned date, beat recid, name,
                // three last-execution values, execution status, total dealers, and a final value
                // that processfinish fills with the save time when storing.
                item = new BeatPalanItem(id, assigned_date, recid, name, Dealer_beat_name, beat_last_assigned_date, beat_last_assigned_time, execution_status, content, "");
                rowItems.add(item);
            }
            expandableListAdapter = new CustomBaseAdapter(BeatPlanActivity.this, rowItems);

            listview.setAdapter(expandableListAdapter);
        } else {
            new ViewEventDetailes().execute();
        }
    }

    /**
     * Runs on the UI thread after a successful plan fetch. It turns the parallel JSON arrays into
     * rows, stores each named beat in the local table stamped with the current time, and then
     * shows the list.
     */
    public void processfinish() {

        Calendar calendar = Calendar.getInstance();
        // The storage timestamp has the day, a three-letter month and the year, then HH:mm:ss; it
        // goes into the last slot of each stored beat.
        SimpleDateFormat currentLocalTime = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
        String currentTime = currentLocalTime.format(calendar.getTime());
        System.out.println("processfinish");
        try {
            rowItems = new ArrayList<>();
            for (int i = 0; i < beat_assigned_recid.length(); i++) {
                String name = beat_name.getString(i);
                String id = assigned_date.getString(i);
                // The weekday and occurrence values are read and discarded. If any array is
                // shorter than beat_assigned_recid, getString throws, the catch ends the loop, and
                // the rows built so far are still shown.
                sunday.getString(i);
                monday.getString(i);
                tuesday.getString(i);
                wednesday.getString(i);
                thursday.getString(i);
                friday.getString(i);
                saturday.getString(i);
                occurrence.getString(i);
                String beat_assigned_recid = this.beat_assigned_recid.getString(i);
                String beat_recid = this.beat_recid.getString(i);
                String beat_execution_status = this.beat_execution_status.getString(i);
                String total_dealer = this.total_dealer.getString(i);
                // The displayed row leaves the three last-execution slots empty, while the stored
                // copy below writes "NA" into them.
                item = new BeatPalanItem(beat_assigned_recid, id, beat_recid, name, "", "", "", beat_execution_status, total_dealer, "");
                rowItems.add(item);

                // Beats whose name is empty or the text "null" (what getString returns for a JSON
                // null) are still shown but not stored, so they are absent when the list is next
                // loaded from the local table.
                if (beat_name.getString(i) != null && beat_name.getString(i).length() != 0 && !beat_name.getString(i).equals("null")) {

                    dbHandler.ADD_BEAT_NAME(new BeatPalanItem(this.beat_assigned_recid.getString(i), assigned_date.getString(i), this.beat_recid.getString(i), beat_name.getString(i), "NA", "NA", "NA", this.beat_execution_status.getString(i), this.total_dealer.getString(i), currentTime));

                }

            }

        } catch (Exception ignored) {
        }
        // Runs even when the loop stopped early, so the adapter always gets the current rowItems,
        // which may be empty.
        expandableListAdapter = new CustomBaseAdapter(BeatPlanActivity.this, rowItems);
        listview.setAdapter(expandableListAdapter);
    }

    /**
     * Asks for confirmation before assigning the intent's dealer to the beat whose name is passed
     * in; any failure while building the dialog is ignored, and then no dialog appears.
     */
    @SuppressLint("NewApi")
    public void AlertBoxMessage(final String focus_status) {
        try {
            final Dialog dialog = new Dialog(BeatPlanActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_alert_box);

            dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
            TextView text_status = dialog.findViewById(R.id.text_status);
            TextView text_status_msg = dialog.findViewById(R.id.text_status_msg);
            TextView text_yes_btn = dialog.findViewById(R.id.text_yes_btn);
            TextView text_no_btn = dialog.findViewById(R.id.text_no_btn);
            LinearLayout len_approve_disapp = dialog.findViewById(R.id.len_approve_disapp);
            LinearLayout len_ok = dialog.findViewById(R.id.len_ok);
            // Shows the two-button row and hides the single OK row of the shared alert layout.
            len_approve_disapp.setVisibility(View.VISIBLE);
            len_ok.setVisibility(View.GONE);
            TextView text_ok_btn = dialog.findViewById(R.id.text_ok_btn);
            ImageView image = dialog.findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.question_icon);

            text_status.setTypeface(typeface_bold);
            text_yes_btn.setTypeface(typeface);
            text_no_btn.setTypeface(typeface);
            text_status_msg.setTypeface(typeface);

            text_status.setText("renvoNor");
            System.out.println("kdealername====" + kdealername + focus_status);
            text_status_msg.setText("Are you sure you want to assign  " + kdealername + "  to the " + focus_status + "?");

            // The labels are crossed over: the view with id text_no_btn shows "Yes" and starts the
            // assignment, while text_yes_btn shows "No" and only closes the dialog.
            text_no_btn.setText("Yes");
            text_yes_btn.setText("No");
            text_no_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CallAssignDealer reads beat_reci and beat_namevalue, which the assign
                    // listener set just before opening this dialog.
                    new CallAssignDealer().execute();
                    dialog.cancel();
                }
            });

            // if button is clicked, close the custom dialog
            text_yes_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends the newly assigned beat name to the beat-name column of the intent's dealer, keyed
     * by ktyperecid, in the table that matches type: dealer_table, reatiler_table or
     * sub_reatiler_table. A FARMER or unknown type matches none of the three blocks and nothing is
     * written; a null type throws and the outer catch ignores it.
     */
    public void UpdateRouteNameInDealer() {
        try {
            if (type.equals("DISTRIBUTOR")) {
                try {
                    final String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
                    final SQLiteDatabase db = dbHandler.getWritableDatabase();
                    final Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ktyperecid)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");
                                Integer.parseInt(cursor.getString(0));
                                String dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                // Column 30 is read by position from SELECT *, so this depends on
                                // the table's column order.
                                String dealer_beat_name = cursor.getString(30);

                                System.out.println("dealer_beat_name==" + dealer_beat_name + "dealertname" + dealertname);
                                // Example: a stored value "North" with beat "East" becomes
                                // "North,East"; a null, empty or "NA" value becomes just "East".
                                if (dealer_beat_name != null && dealer_beat_name.length() != 0 && !dealer_beat_name.equals("NA")) {
                                    dealer_beat_name = dealer_beat_name + "," + beat_namevalue;
                                } else {
                                    dealer_beat_name = beat_namevalue;
                                }
                                // The where-clause of the update matches every row with this type
                                // recid, not only the cursor's current row, so all matching
                                // dealers receive the combined value.
                                ContentValues values = new ContentValues();
                                values.put("key_dealer_beat_name", dealer_beat_name);
                                // updating row
                                db.update("dealer_table", values, "dealer_type_recidd=?", new String[]{String.valueOf(ktyperecid)});
                                db.close();
                            }
                            while (cursor.moveToNext());

                        }
                        db.close();
                    }
                    cursor.close();
                } catch (Exception ignored) {
                    System.out.println("catchcatch==");
                }
            }
            // Same steps as the distributor block, here for retailers, using the retailer table
            // and key_dealer_retailer_beat_name.
            if (type.equals("RETAILER")) {
                try {
                    final String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
                    final SQLiteDatabase db = dbHandler.getWritableDatabase();
                    final Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ktyperecid)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");
                                Integer.parseInt(cursor.getString(0));
                                String dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                String dealer_beat_name = cursor.getString(30);

                                System.out.println("dealer_beat_name==" + dealer_beat_name + "dealertname" + dealertname);
                                if (dealer_beat_name != null && dealer_beat_name.length() != 0 && !dealer_beat_name.equals("NA")) {
                                    dealer_beat_name = dealer_beat_name + "," + beat_namevalue;
                                } else {
                                    dealer_beat_name = beat_namevalue;

                                }
                                ContentValues values = new ContentValues();
                                values.put("key_dealer_retailer_beat_name", dealer_beat_name);
                                // updating row
                                db.update("reatiler_table", values, "retailer_type_recid=?", new String[]{String.valueOf(ktyperecid)});
                                db.close();
                            }
                            while (cursor.moveToNext());

                        }
                        db.close();
                    }
                    cursor.close();
                } catch (Exception ignored) {
                    System.out.println("catchcatch==");
                }
            }
            // Same steps again for sub-retailers, using the sub-retailer table and
            // key_dealer_sub_retailer_beat_name.
            if (type.equals("SUB-RETAILER")) {
                try {
                    final String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
                    final SQLiteDatabase db = dbHandler.getWritableDatabase();
                    final Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ktyperecid)});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");
                                Integer.parseInt(cursor.getString(0));
                                String dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                String dealer_beat_name = cursor.getString(30);

                                System.out.println("dealer_beat_name==" + dealer_beat_name + "dealertname" + dealertname);
                                if (dealer_beat_name != null && dealer_beat_name.length() != 0 && !dealer_beat_name.equals("NA")) {
                                    dealer_beat_name = dealer_beat_name + "," + beat_namevalue;

                                } else {
                                    dealer_beat_name = beat_namevalue;
                                }

                                ContentValues values = new ContentValues();
                                values.put("key_dealer_sub_retailer_beat_name", dealer_beat_name);
                                // updating row
                                db.update("sub_reatiler_table", values, "subretailer_type_recid=?", new String[]{String.valueOf(ktyperecid)});
                                db.close();
                            }
                            while (cursor.moveToNext());

                        }
                        db.close();
                    }
                    cursor.close();
                } catch (Exception ignored) {
                    System.out.println("catchcatch==");
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports a timeout; the OK handler is empty because an AlertDialog closes itself when one of
     * its buttons is pressed.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BeatPlanActivity.this);
        // Html.fromHtml only wraps the plain text in font tags here.
        builder.setTitle((Html.fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>")));
        builder.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection." + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });


        builder.show();
    }

    /**
     * Offers to start the selected beat. Yes posts its execution status through Viewexcution,
     * which opens the details screen on success; No opens the details screen at once with the same
     * extras.
     */
    public void showBeatAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BeatPlanActivity.this);
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to go on this " + beat_namevalue + " plan?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                new Viewexcution().execute();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // The extras come from the selection fields set by the row listener, so they
                // describe the most recently tapped beat.
                Intent intent = new Intent(BeatPlanActivity.this, BeatPlanDeatilesActivity.class);
                intent.putExtra("beat_assigned_recid", beat_assigned_recid_value);
                intent.putExtra("beat_name", beat_namevalue);
                intent.putExtra("beat_recid", beat_reci);
                intent.putExtra("beat_current_time", current_time);
                intent.putExtra("beat_date", beat_date);
                startActivity(intent);

            }
        });


        builder.show();
    }

    /**
     * Same choice as showBeatAlert with a shorter message; Yes runs Viewexcution2 instead of
     * Viewexcution.
     */
    public void showBeatAlert2() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BeatPlanActivity.this);
        builder.setTitle("Alert!");
        builder.setMessage("Do you want to go on this " + beat_namevalue + "?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                new Viewexcution2().execute();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(BeatPlanActivity.this, BeatPlanDeatilesActivity.class);
                intent.putExtra("beat_assigned_recid", beat_assigned_recid_value);
                intent.putExtra("beat_recid", beat_reci);
                intent.putExtra("beat_name", beat_namevalue);
                intent.putExtra("beat_current_time", current_time);
                intent.putExtra("beat_date", beat_date);
                startActivity(intent);
            }
        });


        builder.show();
    }

    /**
     * Shown when a task set status to "server", meaning the request threw or its reply could not
     * be parsed.
     */
    public void servererroralert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BeatPlanActivity.this);
        builder.setTitle((Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>")));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });


        builder.show();
    }

    /**
     * Shows the message last stored in msg, wrapped in font tags.
     */
    public void showsuccess() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BeatPlanActivity.this);
        builder.setTitle((Html.fromHtml("<font size='8dp' >" + "Alert!" + "</font>")));
        builder.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {


            }
        });


        builder.show();
    }

    /**
     * Yes opens ContactVisitActivity without any extras; No just cancels the dialog.
     */
    public void showAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BeatPlanActivity.this);
        builder.setTitle("Alert!");
        builder.setMessage("Would you like to add in Beat.");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                startActivity(new Intent(BeatPlanActivity.this, ContactVisitActivity.class));

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.cancel();
            }
        });


        builder.show();
    }

    /**
     * Builds the beat rows of the main list and wires their buttons. Each tap copies the row's
     * values into the activity's selection fields, so the dialogs and tasks act on the last row
     * touched.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        List<BeatPalanItem> rowItems;

        public CustomBaseAdapter(Context context, List<BeatPalanItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        }


        /**
         * Private view holder class
         */
        private class ViewHolder {
            /**
             * Holds the looked-up views of one inflated row, so a recycled row skips findViewById.
             */
            TextView time, textname, textView_type, textView_dealer_name, textView_day, gps, textViewstatus, text_assign_dealer;
            ImageView day_image, visit_done_image;

        }

        /**
         * Inflates a row only when no recycled view is supplied; otherwise it reuses the holder
         * stored in the view's tag. It then rebinds every text, image and listener for the item at
         * this position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            BeatPalanItem rowItem = (BeatPalanItem) getItem(position);

            System.out.println("PreviousOrderitem" + rowItem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.beatplandeatil_item, null);
                holder = new ViewHolder();
                holder.day_image = (ImageView) convertView.findViewById(R.id.image);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textView_day = (TextView) convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.text_assign_dealer = (TextView) convertView.findViewById(R.id.text_assign_dealer);
                holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);

                holder.textname.setTypeface(typeface);
                holder.textView_type.setTypeface(typeface);
                holder.textView_dealer_name.setTypeface(typeface);
                holder.textViewstatus.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // "NA" is the placeholder that stored rows use, and it is shown as NOT AVAILABLE.
            if (rowItem.getBeat_name().equals("NA")) {
                holder.textname.setText("NOT AVAILABLE");
            } else {
                holder.textname.setText(rowItem.getBeat_name());
            }
            if (rowItem.getBeat_total_dealer().equals("NA")) {
                holder.textView_type.setText("NOT AVAILABLE");
            } else {
                // With the default label and a total of 12, this reads "Route Contacts - 12".
                holder.textView_type.setText(route_display_name + " Contacts" + " - " + rowItem.getBeat_total_dealer());
            }

            holder.textView_dealer_name.setText("View " + route_display_name);
            // Clears any listener left on a recycled row, since only status "3" installs one
            // below.
            holder.textViewstatus.setOnClickListener(null);
            // Status codes: "3" shows Not completed, and tapping that label records the selection;
            // "2" shows In-Progress; "1" shows Done with a check image; any other value shows a
            // blank label.
            if (rowItem.getBeat_execution_status().equals("3")) {
                holder.textViewstatus.setText("Not completed");
                holder.visit_done_image.setVisibility(View.GONE);

                holder.textViewstatus.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        beat_assigned_recid_value = rowItem.getBeat_assigned_recid();
                        beat_reci = rowItem.getBeat_recid();
                        beat_namevalue = rowItem.getBeat_name();
                        beat_date = rowItem.getBeat_assigned_date();

                    }
                });

            } else if (rowItem.getBeat_execution_status().equals("2")) {
                holder.textViewstatus.setText("In-Progress");
                holder.visit_done_image.setVisibility(View.GONE);
            } else if (rowItem.getBeat_execution_status().equals("1")) {
                holder.visit_done_image.setVisibility(View.VISIBLE);
                holder.visit_done_image.setBackgroundResource(R.drawable.checked);
                holder.textViewstatus.setText("Done");
            } else {
                holder.textViewstatus.setText(" ");
                holder.visit_done_image.setVisibility(View.GONE);
            }
            try {
                // The first character of the name field feeds a rounded letter tile coloured by
                // ColorGenerator for this row item; any exception leaves the previous image of a
                // recycled view in place.
                @SuppressLint("DdaText") String timer = String.valueOf(rowItem.getBeat_nam().charAt(0));
                int color2 = ColorGenerator.MATERIAL.getColor(getItem(position));
                RectTextDrawale drawable = RectTextDrawale.builder().buildRound(timer, color2);

                System.out.println("blankkk");
                holder.day_image.setImageDrawable(drawable);
            } catch (Exception ignored) {

            }

            // Remembers this beat's recid and name and opens the assignment confirmation for it.
            holder.text_assign_dealer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    beat_reci = rowItem.getBeat_recid();
                    beat_namevalue = rowItem.getBeat_name();
                    AlertBoxMessage(beat_namevalue);
                }
            });
            // This is the only place execution_status is set; it then asks whether to start the beat.
            // Viewexcution and Viewexcution2 post that value.
            holder.textView_dealer_name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    beat_assigned_recid_value = rowItem.getBeat_assigned_recid();
                    beat_namevalue = rowItem.getBeat_name();
                    beat_reci = rowItem.getBeat_recid();
                    execution_status = rowItem.getBeat_execution_status();
                    // beat_date set here also feeds ViewBeatPlanDetailes and the details screen
                    // intent.
                    beat_date = rowItem.getBeat_assigned_date();
                    showBeatAlert();
                }
            });

            // Tapping the row body only logs the current selection; it does not change it.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    System.out.println("beat_date==" + beat_date);
                    System.out.println("execution_status==" + execution_status);
                    System.out.println("execution_status==" + execution_status);

                }
            });

            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first element equal to the item, so for distinct items the id
            // equals the position, and equal items share the first index.
            return rowItems.indexOf(getItem(position));
        }


    }

    /**
     * Renders one row per dealer of a beat inside the contact dialog, using the rows built by
     * processfinish1.
     */
    public class CustomBaseAdapter_dealer extends BaseAdapter {

        Context context;
        List<BeatPalanItem> rowItems;

        public CustomBaseAdapter_dealer(Context context, List<BeatPalanItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        }


        /**
         * Private view holder class
         */
        private class ViewHolder {
            TextView time, textname, textView_type, textView_address, textViewdistance, textdate;
            ImageView day_image, visit_done_image;

        }

        /**
         * Same recycling scheme as the beat adapter, with the dealer row layout and no typefaces
         * applied.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            final BeatPalanItem rowItem = (BeatPalanItem) getItem(position);

            System.out.println("PreviousOrderitem" + rowItem);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.beatplan_item, null);
                holder = new ViewHolder();
                holder.day_image = (ImageView) convertView.findViewById(R.id.image);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
                holder.textView_address = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textViewdistance = (TextView) convertView.findViewById(R.id.textViewdistance);
                holder.textdate = (TextView) convertView.findViewById(R.id.textdate);
                holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (rowItem.getDealer_name().equals("NA")) {
                holder.textname.setText("NOT AVAILABLE");
            } else {
                holder.textname.setText(rowItem.getDealer_name());
            }
            // This text is set again by the next check, so the mapped label below is what shows.
            if (rowItem.getDist_type().equals("NA")) {
                holder.textView_type.setText("NOT AVAILABLE");
            } else {
                holder.textView_type.setText(rowItem.getDist_type());

            }

            if (rowItem.getDist_type().equals("NA")) {
                holder.textView_type.setText("NOT AVAILABLE");
            } else {
                // DISTRIBUTOR and RETAILER map to the labels from the login row; every other
                // non-"NA" type, including unexpected ones, shows the sub-retailer label.
                if (rowItem.getDist_type().equals("DISTRIBUTOR")) {
                    holder.textView_type.setText(distributor);
                } else if (rowItem.getDist_type().equals("RETAILER")) {
                    holder.textView_type.setText(retailer);
                } else {
                    holder.textView_type.setText(sub_retailer);
                }

            }

            // Only an empty address gets the placeholder; texts such as "NA" or "null" are shown
            // as they are.
            if (rowItem.getAddress().equals("")) {
                holder.textView_address.setText("NOT AVAILABLE");
            } else {
                holder.textView_address.setText(rowItem.getAddress());
            }

            // "----" appears only when both coordinates are empty; otherwise the distance text is
            // cleared.
            if (rowItem.getGps_latitude().equals("") && rowItem.getGps_longitude().equals("")) {
                holder.textViewdistance.setText("----");
            } else {
                holder.textViewdistance.setText("");
            }

            // Status "1" shows the check image and "Visit date: " followed by the date and time
            // joined by a comma.
            if (rowItem.getDealer_execution_status().equals("1")) {
                holder.visit_done_image.setVisibility(View.VISIBLE);
                holder.visit_done_image.setBackgroundResource(R.drawable.checked);
                holder.textdate.setVisibility(View.VISIBLE);
                holder.textdate.setText("Visit date: " + rowItem.getExecution_date() + ", " + rowItem.getExecution_time());
                // These empty listeners are set on every bind, so they replace whatever listener a
                // recycled view carried.
                convertView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {

                    }
                });

            } else {
                holder.textdate.setVisibility(View.GONE);
                holder.visit_done_image.setVisibility(View.GONE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {

                    }
                });

            }

            // An empty name yields a space, so charAt(0) is never called on an empty string.
            @SuppressLint("DdaText") String timer = rowItem.getDealer_name().isEmpty() ? " " : String.valueOf(rowItem.getDealer_name().charAt(0));
            int color2 = ColorGenerator.MATERIAL.getColor(getItem(position));
            RectTextDrawale drawable = RectTextDrawale.builder().buildRound(timer, color2);

            System.out.println("blankkk");
            holder.day_image.setImageDrawable(drawable);


            return convertView;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }


    }

    /**
     * Opens a full-screen, non-cancelable dialog listing the dealers of the selected beat.
     * beat_assigned_recid_value and beat_date must already be set by a row tap, because
     * ViewBeatPlanDetailes sends them.
     */
    public void ViewRouteContact() {

        final Dialog dialog = new Dialog(BeatPlanActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Reuses the activity's own layout, so the dialog gets its own list and OK button.
        dialog.setContentView(R.layout.beatplan_layout);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // listview_contact must be assigned before the task starts, since the task's onPostExecute
        // uses it.
        listview_contact = dialog.findViewById(R.id.list);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);

        // The fetch runs in the background while the dialog is shown; its result fills
        // listview_contact when it completes.
        new ViewBeatPlanDetailes().execute();
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Fetches the user's beat plans; on success it hands the parallel arrays to processfinish,
     * which rebuilds the list and refills the local table.
     */
    private class ViewEventDetailes extends AsyncTask<Void, Void, Void> {
        String response = "";

        /**
         * Shows the shared progress dialog and empties the local beat table first, so only the
         * fresh response gets stored; a failing delete is ignored.
         */
        @Override
        protected void onPreExecute() {

            prgDialog.show();
            try {
                dbHandler.Delete_Beat();
            } catch (Exception ignored) {

            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/show_beat_plan.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/show_beat_plan.php";
                }
                Map<String, String> postParams = new HashMap<>();
                // The request carries only the user and client ids.
                postParams.put("users_recid", kuserid);
                postParams.put("client_recid", kclientid);
                System.out.println("nameValuePairsnameValuePairs=" + postParams);
                response = APINetworkUtils.makePostRequest(url, postParams);
                System.out.println("response" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);


                    // A reply that is not JSON or has no status key throws, and the catch sets
                    // status to "server".
                    status = jsonObject.getString("status");

                    // A missing array key also throws and resets status to "server", so a final
                    // "success" means every array below was set.
                    if ("success".equals(status)) {
                        beat_assigned_recid = jsonObject.getJSONArray("beat_assigned_recid");
                        assigned_date = jsonObject.getJSONArray("assigned_date");
                        beat_recid = jsonObject.getJSONArray("beat_recid");
                        beat_name = jsonObject.getJSONArray("beat_name");
                        sunday = jsonObject.getJSONArray("sunday");
                        monday = jsonObject.getJSONArray("monday");
                        tuesday = jsonObject.getJSONArray("tuesday");
                        wednesday = jsonObject.getJSONArray("wednesday");
                        thursday = jsonObject.getJSONArray("thursday");
                        friday = jsonObject.getJSONArray("friday");
                        saturday = jsonObject.getJSONArray("saturday");
                        occurrence = jsonObject.getJSONArray("occurrence");
                        total_dealer = jsonObject.getJSONArray("total_dealer");
                        beat_execution_status = jsonObject.getJSONArray("beat_execution_status");

                    } else {
                        // For any other status, the server's msg is kept for the toast in
                        // onPostExecute.
                        msg = jsonObject.getString("msg");
                    }
                } catch (JSONException e) {


                    status = "server";

                }

            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));

                e.printStackTrace();
            }

            return null;
        }

        /**
         * Closes the progress dialog and routes on status: "timeout" and "server" show alerts,
         * "success" rebuilds the list, and any other status toasts msg.
         */
        @Override
        protected void onPostExecute(Void result) {

            // hide keeps the dialog object, so later tasks can show the same dialog again.
            prgDialog.hide();
            if (status.equals("timeout")) {

                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();

            } else if (status.equals("success")) {
                processfinish();

            } else {

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Posts the tapped beat's assigned recid and current execution status; on success it opens
     * that beat's details screen.
     */
    private class Viewexcution2 extends AsyncTask<Void, Void, Void> {
        String response = "";

        /**
         * Only shows progress; unlike the plan fetch, nothing local is cleared.
         */
        @Override
        protected void onPreExecute() {

            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;
                // Same host rule as the plan fetch, here pointing at beat_execution.php.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/beat_execution.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/beat_execution.php";
                }
                Map<String, String> postParams = new HashMap<>();
                postParams.put("users_recid", kuserid);
                postParams.put("client_recid", kclientid);
                // Both values come from the selection fields set when a row was tapped.
                postParams.put("beat_assigned_recid", beat_assigned_recid_value);
                postParams.put("beat_execution_status", execution_status);
                System.out.println("nameValuePairsnameValuePairs=" + postParams);
                response = APINetworkUtils.makePostRequest(url, postParams);
                System.out.println("response" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);


                    status = jsonObject.getString("status");


                    // On success nothing else is read from the reply.
                    if (!"success".equals(status)) {
                        msg = jsonObject.getString("msg");
                    }
                } catch (JSONException e) {


                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));

                e.printStackTrace();
            }

            return null;
        }

        /**
         * Same routing as the plan fetch; "success" launches BeatPlanDeatilesActivity with the
         * selection fields as extras.
         */
        @Override
        protected void onPostExecute(Void result) {

            prgDialog.hide();
            if (status.equals("timeout")) {

                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();

            } else if (status.equals("success")) {
                Intent intent = new Intent(BeatPlanActivity.this, BeatPlanDeatilesActivity.class);
                intent.putExtra("beat_assigned_recid", beat_assigned_recid_value);
                intent.putExtra("beat_recid", beat_reci);
                intent.putExtra("beat_name", beat_namevalue);
                intent.putExtra("beat_current_time", current_time);
                intent.putExtra("beat_date", beat_date);
                startActivity(intent);

            } else {

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Same request and handling as Viewexcution2; this one is started from the Yes button of
     * showBeatAlert.
     */
    private class Viewexcution extends AsyncTask<Void, Void, Void> {
        String response = "";

        @Override
        protected void onPreExecute() {

            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/beat_execution.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/beat_execution.php";
                }
                Map<String, String> postParams = new HashMap<>();
                postParams.put("users_recid", kuserid);
                postParams.put("client_recid", kclientid);
                postParams.put("beat_assigned_recid", beat_assigned_recid_value);
                // The row's current status is sent unchanged; nothing in this class computes a new
                // status value.
                postParams.put("beat_execution_status", execution_status);
                System.out.println("nameValuePairsnameValuePairs=" + postParams);
                response = APINetworkUtils.makePostRequest(url, postParams);
                System.out.println("response" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);


                    status = jsonObject.getString("status");


                    if (!"success".equals(status)) {
                        msg = jsonObject.getString("msg");
                    }
                } catch (JSONException e) {


                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));

                e.printStackTrace();
            }

            return null;
        }

        /**
         * Routes exactly like Viewexcution2, with the same extras on success.
         */
        @Override
        protected void onPostExecute(Void result) {

            prgDialog.hide();
            if (status.equals("timeout")) {

                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();

            } else if (status.equals("success")) {
                Intent intent = new Intent(BeatPlanActivity.this, BeatPlanDeatilesActivity.class);
                intent.putExtra("beat_assigned_recid", beat_assigned_recid_value);
                intent.putExtra("beat_recid", beat_reci);
                intent.putExtra("beat_name", beat_namevalue);
                intent.putExtra("beat_current_time", current_time);
                intent.putExtra("beat_date", beat_date);
                startActivity(intent);

            } else {

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Fetches the dealers of the selected beat, with their visit state, for the contact dialog.
     */
    private class ViewBeatPlanDetailes extends AsyncTask<Void, Void, Void> {
        String response = "";

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String url;
                // Same host rule as the other tasks, pointing at show_beat_details.php.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/show_beat_details.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/show_beat_details.php";
                }
                Map<String, String> postParams = new HashMap<>();
                postParams.put("users_recid", kuserid);
                postParams.put("client_recid", kclientid);
                postParams.put("beat_assigned_recid", beat_assigned_recid_value);
                // assigned_date is the tapped beat's date, and filter is always sent empty.
                postParams.put("assigned_date", beat_date);
                postParams.put("filter", "");
                System.out.println("nameValuePairsnameValuePairs=" + postParams);
                response = APINetworkUtils.makePostRequest(url, postParams);
                System.out.println("response" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);


                    status = jsonObject.getString("status");

                    if ("success".equals(status)) {

                        // The totals are kept as text; total_beats later fills the first slot of
                        // every dealer row.
                        total_beats = jsonObject.getString("total_beats");
                        total_done_beat = jsonObject.getString("total_done_beat");
                        total_pending_beat = jsonObject.getString("total_pending_beat");
                        json_beat_execution_recid = jsonObject.getJSONArray("beat_execution_recid");
                        json_dealer_recid = jsonObject.getJSONArray("dealer_recid");
                        json_dealer_name = jsonObject.getJSONArray("name");
                        json_dealer_code = jsonObject.getJSONArray("code");
                        json_dealer_type = jsonObject.getJSONArray("dealer_type");
                        json_gps_latitude = jsonObject.getJSONArray("gps_latitude");
                        json_gps_longitude = jsonObject.getJSONArray("gps_longitude");
                        json_address = jsonObject.getJSONArray("address");
                        // This replaces the beat-level status array filled by the plan fetch with
                        // per-dealer statuses.
                        beat_execution_status = jsonObject.getJSONArray("beat_execution_status");
                        json_visit_recid = jsonObject.getJSONArray("visit_recid");
                        execution_date = jsonObject.getJSONArray("execution_date");
                        execution_time = jsonObject.getJSONArray("execution_time");

                    } else {
                        msg = jsonObject.getString("msg");
                    }
                } catch (JSONException e) {


                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }

            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));

                e.printStackTrace();
            }

            return null;
        }

        /**
         * On "success" the dialog list is shown and filled; a failing status hides it and toasts
         * msg; "timeout" or "server" leave its visibility unchanged.
         */
        @Override
        protected void onPostExecute(Void result) {

            prgDialog.hide();
            if (status.equals("timeout")) {

                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();

            } else if (status.equals("success")) {

                listview_contact.setVisibility(View.VISIBLE);
                processfinish1();

            } else {
                listview_contact.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Turns the dealer arrays into rows for CustomBaseAdapter_dealer and sets them on the dialog
     * list.
     */
    public void processfinish1() {

        System.out.println("processfinish");
        try {
            rowItems = new ArrayList<>();
            for (int i = 0; i < json_beat_execution_recid.length(); i++) {
                // Slots, in order: total_beats, execution recid, dealer recid, code, name, type,
                // address, latitude, longitude, visit status, visit recid, visit date, visit time,
                // and three empty values.
                item = new BeatPalanItem(total_beats, json_beat_execution_recid.getString(i), json_dealer_recid.getString(i), json_dealer_code.getString(i), json_dealer_name.getString(i), json_dealer_type.getString(i), json_address.getString(i), json_gps_latitude.getString(i), json_gps_longitude.getString(i), beat_execution_status.getString(i), json_visit_recid.getString(i), execution_date.getString(i), execution_time.getString(i), "", "", "");
                rowItems.add(item);
            }

        } catch (Exception ignored) {
        }
        // rowItems is assigned before the loop, so even when an array is missing or short, the
        // adapter gets a list, which may be empty.
        System.out.println("sizeeee===" + rowItems.size());


        // The main list keeps its own adapter and list, so replacing rowItems here leaves it
        // unchanged.
        CustomBaseAdapter_dealer expandableListAdapter1 = new CustomBaseAdapter_dealer(BeatPlanActivity.this, rowItems);
        listview_contact.setAdapter(expandableListAdapter1);

    }

    /**
     * Assigns the intent's dealer to the selected beat through a Firebase callable function; the
     * progress dialog stays up until the function's continuation closes it.
     */
    public class CallAssignDealer extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        /**
         * Only starts the call and returns at once. The result arrives later in the continuation,
         * so onPostExecute runs before the outcome is known.
         */
        @SuppressLint("MissingPermission")
        @Override
        protected Void doInBackground(String... params) {

            try {

                // Options for a second, named Firebase app that serves only this callable; its API
                // key comes from a string resource.
                FirebaseOptions.Builder builder = new FirebaseOptions.Builder()
                        .setApiKey(getString(R.string.daytrackfcs_key))
                        .setApplicationId("YOUR_FIREBASE_APP_ID")
                        .setDatabaseUrl("https://sample-functions-db.example/")
                        .setProjectId("YOUR_FIREBASE_PROJECT_ID");

                try {
                    // Initializing a name that already exists throws, so from the second call on
                    // the catch is taken and getInstance below reuses the existing app.
                    FirebaseApp.initializeApp(BeatPlanActivity.this, builder.build(), "daytrackfcs");
                    System.out.print("sececondinitializeApp");
                } catch (Exception e) {
                    Log.d("Firebase error", "App already exists");
                }
                FirebaseFunctions mFunctions = FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs"));

                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(c);
                // Dealer id and type come from the intent extras; beat recid and name come from
                // the row whose assign button was tapped.
                Map<String, String> data = new HashMap<>();
                data.put("client_recid", kclientid);
                data.put("dealer_recid", ktyperecid);
                data.put("dealer_type", type);
                data.put("route_plan_recid", beat_reci);
                data.put("users_recid", kuserid);
                data.put("beat_name", beat_namevalue);
                System.out.println("data====" + data);
                // continueWith without an executor runs the continuation on the main thread, so
                // the continuation can show toasts and touch the progress dialog.
                mFunctions.getHttpsCallable("updateDealerInRoutePlan")
                        .call(data)
                        .continueWith(new Continuation<HttpsCallableResult, String>() {
                            @SuppressLint("LongLogTag")

                            @Override
                            public String then(@NonNull Task<HttpsCallableResult> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("totalAppUser66=======");
                                    // This continuation runs on either success or failure, but if the task
                                    // has failed then getResult() will throw an Exception which will be
                                    // propagated down.
                                    System.out.println("Creation111======" + task.getResult());
                                } else {
                                    // A failed call only logs the exception, closes the dialog and
                                    // returns null; the user sees no message.
                                    System.out.println("notisSuccessful======");
                                    System.out.println("resultgetException2222======" + task.getException());
                                    prgDialog.dismiss();
                                    return null;
                                }

                                // The returned data is turned into text and parsed as JSON below;
                                // a parse error is caught and only closes the dialog.
                                String result = task.getResult().getData().toString();
                                if (result != null && result.length() != 0) {

                                    System.out.println("ViewUserresult======" + result);
                                    try {

                                        JSONObject mainObject = new JSONObject(result);
                                        System.out.println("UserjsonResponse======" + mainObject);
                                        String status1 = mainObject.getString("status");
                                        // On success the server message is shown, the plan list is
                                        // fetched again, and the dealer's local beat names get the
                                        // new beat. The fetch is asynchronous, so the local update
                                        // happens before the refreshed list arrives.
                                        if (status1 != null && status1.equals("success")) {
                                            String msg = mainObject.getString("msg");
                                            Toast.makeText(BeatPlanActivity.this, msg, Toast.LENGTH_LONG).show();
                                            new ViewEventDetailes().execute();
                                            UpdateRouteNameInDealer();
                                        } else {
                                            String msg = mainObject.getString("msg");
                                            Toast.makeText(BeatPlanActivity.this, msg, Toast.LENGTH_LONG).show();
                                        }
                                        prgDialog.dismiss();
                                    } catch (Exception e) {
                                        System.out.println("CreateException======" + e);
                                        prgDialog.dismiss();
                                    }
                                }
                                return result;

                            }
                        });
            } catch (Exception ignored) {
                prgDialog.dismiss();
            }

            return null;
        }

        /**
         * Only logs; the progress dialog is closed by the continuation, not here.
         */
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");

        }
    }
}
