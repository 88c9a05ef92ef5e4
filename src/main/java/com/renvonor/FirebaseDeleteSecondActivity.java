/*
 * Lists host entries stored in a Firebase Realtime Database and deletes data nodes under a root
 * node named by the "name" intent extra. onCreate loads login details from the session and then
 * from the local database, wires the buttons and the month and year spinners, and loads the
 * "temp_host_expired" listing. The listing methods refill the shared rowItems list inside an
 * asynchronous single-value callback. Every delete method walks that same list to build paths of
 * the form root/host/... and removes each one with setValue(null). select_year and select_month
 * come from the spinner listeners, host_name and employee_id from the last tapped row, and
 * mDatabase is reassigned by whichever method ran last.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;

/**
 * Fields are shared between onCreate, the click and spinner listeners, the dialogs and the delete
 * helpers, so a listener or dialog reads whatever an earlier call stored.
 */
public class FirebaseDeleteSecondActivity extends Activity {
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    SessionManager session;
    /**
     * Set from ConnectionDetector on each row tap; the delete confirmation opens only when it is
     * true.
     */
    Boolean isInternetPresent = false;
    /**
     * Dates is today's date as yyyy-MM-dd, built in onCreate. The delete helpers fill monthString
     * from str_month. It appears only in log output, except in GpsHistoryNodeDelete, where it
     * becomes part of the path.
     */
    String msg, monthString,Dates;
    String str_validate, employee_id;
    /**
     * Indexed with a one-based month: month 1 reads str_month[0], "January", and month 12 reads
     * "December".
     */
    String[] str_month = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    Calendar cal;
    /**
     * Login values from the session or the local database. name_type is the root node of every
     * delete path, and it selects the GPS branch when it equals "GPS-Location".
     */
    String khostname, kclientid, kuserid, offline_online_variable,
            name_type, execution_status, beat_date;
    HttpClient httpclient;
    HttpPost httppost;
    EditText edit_host;

    JSONArray beat_assigned_recid, beat_recid, beat_name, beat_execution_status;
    JSONArray monday, tuesday, wednesday, thursday, friday, saturday, sunday, occurrence, assigned_date;
    JSONArray jsonsub_retailers, jsonretailers, jsondistributors;
    JSONArray json_code_distributors, json_recid_distributors, json_name_distributors, json_code_retailers,
            json_recid_retailers, json_name_retailers, json_code_sub_retailers, json_recid_sub_retailers;

    /**
     * onCreate stores Calendar's zero-based month here. FirebasenNodeDelete, GpsHistoryNodeDelete
     * and GpsHistoryDelete then overwrite year, month and day with values parsed from a yyyy-MM-dd
     * string, where the month is one-based.
     */
    private int year, month, day;
    String actionbarcolor, actionbartext_color;
    /**
     * host_name and beat_assigned_recid_value are copied from the row tapped last. When host_name
     * is not null, GpsHistoryDeleteByMultiId deletes only for that host.
     */
    String host_name, beat_namevalue, beat_assigned_recid_value, beat_reci;


    ListView listview;
    BeatPalanItem item;
    BeatPlanActivity.CustomBaseAdapter expandableListAdapter;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Shared by reference with every CustomBaseAdapter built here. Clearing it or appending to it
     * changes what the list shows once the adapter is notified.
     */
    ArrayList<BeatPalanItem> rowItems = new ArrayList<BeatPalanItem>();
    List<String> expandableListTitle;
    List<Integer> expandableListDetail;
    /**
     * select_year and select_month hold the spinner choice, or an empty string for the placeholder
     * row. date_month_year is the moving yyyy-MM-dd cursor used by the date-based delete helpers.
     */
    String select_year,current_time,select_month, date_month_year,firebase_database_url,firebase_storage_url;
    Spinner spinnerCustom, spinnerCustom1;
    /**
     * Each listing and delete method reassigns it to a new reference, so it points at the last
     * path touched.
     */
    private DatabaseReference mDatabase;
    private static String status;
    List<NameValuePair> nameValuePairs;
    /**
     * Static, so every instance of the activity shares these lists, and each run of
     * initCustomSpinner replaces them.
     */
    static ArrayList<String> month_arraylist, year_arraylist;
    JSONArray total_dealer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firebase_second_delete_layout);

        listview = (ListView) findViewById(R.id.list);
        Button btn_refresh = (Button) findViewById(R.id.btn_refresh);
        Button btn_delete = (Button) findViewById(R.id.btn_delete);
        Button btn_expirehost = (Button) findViewById(R.id.btn_expirehost);
        spinnerCustom = (Spinner) findViewById(R.id.spinnerCustom);
        spinnerCustom1 = (Spinner) findViewById(R.id.spinnerCustom1);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        // Find Todays date
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DATE);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        // Zero-pads month and day: month 2 (Calendar's March) and day 5 give the tail "-03-05".
        Dates = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
        // HH is a 24-hour clock, so 3 pm formats as "15:00:00".
        current_time = new SimpleDateFormat("HH:mm:ss").format(cal.getTime());
        prgDialog = new ProgressDialog(this);
        // Set Message
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // The SessionManager values are only fallbacks; the block below replaces them with the
        // first row of the local login table when one exists.
        HashMap<String, String> user = session.getlogindetails();
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        offline_online_variable = user.get("offline_online_varibale");
        actionbarcolor = user.get("actionbarcolor");
        actionbartext_color = user.get("actionbartextcolor");

        /**
         * This is to get the user details from database
         */

        ArrayList<LoginDetails> arrlogin = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + arrlogin.size());
        // With no stored login, get(0) throws and the empty catch swallows it. The session values
        // then stay in place, and both Firebase URLs remain null.
        try {
            kclientid = arrlogin.get(0).getClientid();
            kuserid = arrlogin.get(0).getUserid();
            System.out.println("dbuserid" + kuserid);
            khostname = arrlogin.get(0).getHost();
            firebase_database_url = arrlogin.get(0).getFirebase_database_url();
            firebase_storage_url = arrlogin.get(0).getFirebase_storage_url();
            System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
            // A null URL from the database falls back to the fixed defaults; an empty string is
            // kept as it is.
            firebase_database_url = firebase_database_url == null ? "https://firebase-db.example/" : firebase_database_url;
            firebase_storage_url = firebase_storage_url == null ? "gs://firebase-storage.example" : firebase_storage_url;

        } catch (Exception e) {

        }


        // split takes a regular expression, so the dot is escaped; "a.b.c" yields part1 "a".
        String[] split = khostname.split("\\.");
        String part1 = split[0];
        System.out.println("part1part1" + part1);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = dateFormat.format(new Date());
        // The extra names the root node for every path this screen deletes, for example name_type
        // + "/" + host + ...
        name_type = getIntent().getExtras().getString("name");
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The configured text colour goes into a font tag, and Html.fromHtml renders the title in
        // that colour.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">renvoNor -"+name_type+"</font>"));


        /**
         * Refresh the list
         */

        btn_refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Loads rows from the "temp_host" node instead of the expired one; the rows appear
                // when its callback runs.
                GetClientNameFromFirebase();

            }
        });

        /**
         * Delete Nodes
         */
        btn_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // GPS data sits one level deeper, under one child per comma-separated id, so it
                // has its own path builder. Every other type is deleted at root/host/year/month.
                if (name_type.equals("GPS-Location")) {
                    GpsDeleteByMultiIdYearMonth();
                } else {
                    AllDataDeleteYearMonth();
                }


            }
        });
        btn_expirehost.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reloads the "temp_host_expired" listing, the same one shown on start.
                ExpireGetClientNameFromFirebase();
            }
        });

        // Month and year selection used by the delete button
        initCustomSpinner();

        /**
         * To Get the clients from firebase Database
         */

        ExpireGetClientNameFromFirebase();

    }

    /**
     * Writes a new host entry instead of reading one. It stores the text of edit_host as a
     * WeatherItem under a fresh push key in "temp_host", then appends a matching row locally
     * without waiting for the server.
     */
    public void GetClientNameFromfirebase() {
        String s = edit_host.getText().toString();
        System.out.print("GetClientNameFromfirebase");
        System.out.println("STORAGE_PATH====masterNodeChecktemp_host======" + firebase_database_url);
        try {
            // setPersistenceEnabled must run before the database instance is used in any other
            // way. On later calls it throws, and the empty catch lets the method continue with the
            // existing instance.
            if (!FirebaseApp.getApps(FirebaseDeleteSecondActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference("temp_host");
        // keepSynced keeps a local copy of this node current, so later reads can be served while
        // offline.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // push() creates a unique, time-ordered key on the client, so no network round trip is
        // needed before the write.
        String chekin_uploadId = mDatabase.push().getKey();

        System.out.println("chekin_uploadId==" + chekin_uploadId);

        WeatherItem weatherItem = new WeatherItem(s);
        // The write is not awaited: the local row below is added whether or not the server accepts
        // it.
        mDatabase.child(chekin_uploadId).setValue(weatherItem);

        item = new BeatPalanItem("", "", "", s, "", "", "", "", "", "");
        rowItems.add(item);
        // Each call binds a new adapter over the same rowItems list.
        CustomBaseAdapter adapter = new CustomBaseAdapter(FirebaseDeleteSecondActivity.this, rowItems);
        listview.setAdapter(adapter);
    }

    /**
     * Fetches "temp_host" once and turns each child's hostname and employees strings into a list
     * row.
     */
    public void GetClientNameFromFirebase() {

        System.out.print("GetClientNameFromfirebase");
        System.out.println("STORAGE_PATH====masterNodeChecktemp_host======" + firebase_database_url);
        try {
            if (!FirebaseApp.getApps(FirebaseDeleteSecondActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference("temp_host");
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // The listener runs once, later, on the main thread. It appends to rowItems, the same list
        // the adapter below holds, so the rows exist only after the callback has run. The callback
        // replaces the rows of earlier calls and then notifies the adapter.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("dayclosesnapshot===" + snapshot);
                // Clearing first keeps rows from a previous load from sitting next to the new
                // ones.
                rowItems.clear();
                Iterable<DataSnapshot> snapshotIterator = snapshot.getChildren();
                for (DataSnapshot Snapshot : snapshotIterator) {
                    System.out.println("postSnapshot====" + Snapshot);
                    // getValue returns null when a child has no such field, so a row may carry
                    // null strings.
                    String hostname = Snapshot.child("hostname").getValue(String.class);
                    String employees = Snapshot.child("employees").getValue(String.class);
                    item = new BeatPalanItem("", "", employees, hostname, "", "", "", "", "", "");
                    rowItems.add(item);
                }
                ((BaseAdapter) listview.getAdapter()).notifyDataSetChanged();


            }


            @Override
            public void onCancelled(DatabaseError firebaseError) {
                // Only logs; rowItems and the shown list keep their previous contents.
                System.out.println("onCancelled");
            }
        });
        // Until the callback runs, this adapter shows whatever rowItems held before the call.
        CustomBaseAdapter adapter = new CustomBaseAdapter(FirebaseDeleteSecondActivity.this, rowItems);
        listview.setAdapter(adapter);


    }

    /**
     * Expire GetClientNameFrom Firebase temp_host_expired
     */

    public void ExpireGetClientNameFromFirebase() {

        // Follows the same flow as GetClientNameFromFirebase, but reads "temp_host_expired" and
        // passes "expired" into every row. That is the string ExpirehostnameDelete compares
        // against.
        System.out.print("GetClientNameFromfirebase");
        System.out.println("STORAGE_PATH====" +
                "masterNodeChecktemp_host_expired======" + firebase_database_url);
        try {
            if (!FirebaseApp.getApps(FirebaseDeleteSecondActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        // Opened at the database URL from the login details, not at the fixed URL the delete
        // methods use.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference("temp_host_expired");
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("dayclosesnapshot===" + snapshot);
                // Replaces the rows of any earlier listing, whether they came from temp_host or
                // temp_host_expired.
                rowItems.clear();
                Iterable<DataSnapshot> snapshotIterator = snapshot.getChildren();
                for (DataSnapshot Snapshot : snapshotIterator) {
                    System.out.println("postSnapshot====" + Snapshot);
                    String hostname = Snapshot.child("hostname").getValue(String.class);
                    String employees = Snapshot.child("employees").getValue(String.class);
                    // A local variable is used instead of the item field, so the field keeps the
                    // last row built elsewhere.
                    BeatPalanItem item = new BeatPalanItem("", "", employees, hostname, "", "", "", "", "expired", "");
                    rowItems.add(item);
                }
                ((BaseAdapter) listview.getAdapter()).notifyDataSetChanged();


            }


            @Override
            public void onCancelled(DatabaseError firebaseError) {
                System.out.println("onCancelled");
            }
        });
        CustomBaseAdapter adapter = new CustomBaseAdapter(FirebaseDeleteSecondActivity.this, rowItems);
        listview.setAdapter(adapter);


    }

    /**
     * Binds rowItems to the list. It keeps the caller's list itself, not a copy, so later changes
     * show after notifyDataSetChanged.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;

        public CustomBaseAdapter(Context context, List<BeatPalanItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /*private view holder class*/
        private class ViewHolder {
            TextView textname;
            TextView textView_type;
            TextView textView_dealer_name, time, gps, textView_day,textViewstatus;
            ImageView day_image, visit_done_image;
        }

        /**
         * When the list recycles a row, convertView and its ViewHolder are reused, so findViewById
         * runs only when a row view is first inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                // Inflating with a null parent means the layout parameters of the row layout's
                // root are not applied; the ListView assigns its own.
                convertView = mInflater.inflate(R.layout.beatplandeatil_item, null);
                holder = new ViewHolder();


                holder.day_image = (ImageView) convertView.findViewById(R.id.image);

                holder.textname = (TextView) convertView.findViewById(R.id.textname);
                holder.textView_type = (TextView) convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textView_day = (TextView) convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.visit_done_image = (ImageView) convertView.findViewById(R.id.image2);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // "NA" is shown as "NOT AVAILABLE" in both the name and the contacts line.
            if (preitem.getBeat_name().equals("NA")) {
                holder.textname.setText("NOT AVAILABLE");
            } else {
                holder.textname.setText(preitem.getBeat_name());
            }

            if (preitem.getBeat_total_dealer().equals("NA")) {
                holder.textView_type.setText("NOT AVAILABLE");
            } else {
                holder.textView_type.setText("Total Contacts - "+preitem.getBeat_total_dealer());
            }
            // Status codes: "1" shows "Done" with the check image, "2" shows "In-Progress", "3"
            // shows "Not completed", and any other value shows a blank status.
            if (preitem.getBeat_execution_status().equals("3")) {
                holder.textViewstatus.setText("Not completed");
                holder.visit_done_image.setVisibility(View.GONE);
            } else if (preitem.getBeat_execution_status().equals("2")) {
                holder.textViewstatus.setText("In-Progress");
                holder.visit_done_image.setVisibility(View.GONE);
            } else if (preitem.getBeat_execution_status().equals("1")) {
                holder.visit_done_image.setVisibility(View.VISIBLE);
                holder.visit_done_image.setBackgroundResource(R.drawable.checked);
                holder.textViewstatus.setText("Done");
            }else{
                holder.textViewstatus.setText(" ");
            }

            try {
                // Builds a round letter avatar from the first character. Any exception in this
                // block, such as charAt(0) on an empty string, is swallowed, and the image view
                // keeps its previous drawable.
                String j = String.valueOf(preitem.getBeat_nam().charAt(0));
                int color = ColorGenerator.MATERIAL.getColor(getItem(position));
                RectTextDrawale drawale = RectTextDrawale.builder()
                        .buildRound(j, color);
                System.out.println("blankkk");
                holder.day_image.setImageDrawable(drawale);
            } catch (Exception e) {

            }
            // A tap copies the row's fields into the activity, so the confirmation dialog and the
            // delete that follows act on that row.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    beat_assigned_recid_value = preitem.getBeat_assigned_recid();
                    host_name = preitem.getBeat_name();
                    employee_id = preitem.getBeat_recid();
                    execution_status = preitem.getBeat_execution_status();
                    beat_date = preitem.getBeat_assigned_date();
                    System.out.println("beat_date==" + beat_date);
                    System.out.println("execution_status==" + execution_status);
                    System.out.println("execution_status==" + execution_status);
                    // The confirmation opens only with a connection. Offline taps still update the
                    // copied fields but show nothing.
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        DeletAlertBox();
                    }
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
            // indexOf compares with equals, so the id is the first position that holds an item
            // equal to this one.
            return rowItems.indexOf(getItem(position));
        }
    }

    /**
     * Function to display simple Alert Dialog
     */
    public void showtimeoutalert() {
        // Shows a connection-timeout message with a single OK button that only dismisses it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FirebaseDeleteSecondActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" +
                " Please check your internet connection." + "</font>"));
        // Setting OK Button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    public void showsuccess() {

        // Displays the current msg field, so callers set msg before calling.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FirebaseDeleteSecondActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
        // Setting OK Button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Showing Alert Message
        alertDialog.show();

    }

    /**
     * Confirms a delete for the tapped row. "Yes" acts only when name_type is "GPS-Location"; for
     * any other type it just closes the dialog.
     */
    public void DeletAlertBox() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FirebaseDeleteSecondActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + "Are you sure You want to delete fire-base node." + "</font>"));
        // Setting OK Button
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (name_type.equals("GPS-Location")) {
                    // host_name now holds the tapped row's name, so only that row's ids are
                    // deleted.
                    GpsHistoryDeleteByMultiId();
                }

            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel does nothing beyond the automatic dismissal.
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();
    }

    /**
     * Confirmation for the popup menu's delete item; "Yes" removes every row marked expired.
     */
    public void ExpireDeletAlertBox() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FirebaseDeleteSecondActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + "Are you sure You want to delete fire-base node." + "</font>"));
        // Setting OK Button
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ExpirehostnameDelete();
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();
    }

    /**
     * To delete Firebse Node
     */
    public void AllDataFirebasenNodeDelete() {
        // For each row and each of three fixed years, removes root/host/year, which takes that
        // whole year with all its months.
        ArrayList<String> year_array_list = new ArrayList<>();
        year_array_list.add("2018");
        year_array_list.add("2017");
        year_array_list.add("2016");

        if (rowItems.size() > 0) {
            for (int i = 0; i < rowItems.size(); i++) {
                String beat_name = rowItems.get(i).getBeat_name();

                for (int intloop = 0; intloop < year_array_list.size(); intloop++) {
                    System.out.print("monthmonthmonth===" + month);
                    // monthString is only logged here; the path uses the year alone.
                    if (month <= str_month.length) {
                        monthString = str_month[month - 1];
                    }
                    String year_value = year_array_list.get(intloop);
                    System.out.println("monthString===" + monthString);
                    System.out.println("intloop=====" + intloop);
                    // For name_type "Orders" and host "h1", this yields "Orders/h1/" followed by
                    // each listed year in turn.
                    String STORAGE_PATH = name_type + "/" + beat_name +"/"+year_value;
                    System.out.println("STORAGE_PATH====" + STORAGE_PATH + date_month_year);
                    // Deletes go through the fixed default URL passed here, not through
                    // firebase_database_url.
                    mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(STORAGE_PATH);

                    // setValue(null) removes the node with all its children. No completion
                    // listener is attached, so the toast below reports success as soon as the
                    // writes are queued.
                    mDatabase.setValue(null);


                }

            }
            Toast.makeText(FirebaseDeleteSecondActivity.this, "Delete data successfully. ", Toast.LENGTH_LONG).show();
        } else {
            // Shown when no listing has been loaded or the last listing was empty.
            Toast.makeText(FirebaseDeleteSecondActivity.this, "No record found. ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes root/host/year/month for every listed host, using the spinner choice.
     */
    public void AllDataDeleteYearMonth() {
        if (rowItems.size() > 0) {
            // The spinner listeners turn the placeholder rows into empty strings, so this check
            // catches a missing year or month.
            if(select_year.length() == 0 || select_month.length() == 0){
                Toast.makeText(FirebaseDeleteSecondActivity.this, "Please select year && month. ", Toast.LENGTH_LONG).show();
            }else {
                for (int i = 0; i < rowItems.size(); i++) {
                    String beat_name = rowItems.get(i).getBeat_name();


                    System.out.println("monthString===" + monthString);
                    // Month spinner position 3 gives select_month "March", so for root "Orders"
                    // and host "h1" the path ends "Orders/h1/<year>/March".
                    String STORAGE_PATH = name_type + "/" + beat_name + "/" + select_year + "/" + select_month;
                    System.out.println("STORAGE_PATH====" + STORAGE_PATH);
                    mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(STORAGE_PATH);
                    // Writes are not awaited; the toast follows right after they are issued.
                    mDatabase.setValue(null);


                }
                Toast.makeText(FirebaseDeleteSecondActivity.this, "Delete data successfully. ", Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(FirebaseDeleteSecondActivity.this, "No record found. ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acts only on host_name, the tapped row, and removes root/host/year for each of three fixed
     * years.
     */
    public void FirebasenNodeDelete() {
        ArrayList<String> year_array_list = new ArrayList<>();
        year_array_list.add("2018");
        year_array_list.add("2017");
        year_array_list.add("2016");
        String[] split = khostname.split("\\.");
        String part1 = split[0];
        Calendar calc = Calendar.getInstance();
        calc.setTime(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println(format1.format(calc.getTime()));
        // Steps back seven months. Calendar arithmetic rolls the year, so March becomes August of
        // the previous year.
        calc.add(Calendar.MONTH, -7);
        System.out.println("datemonthyear=====" + format1.format(calc.getTime()));
        date_month_year = format1.format(calc.getTime());
        System.out.println("date_month_year=====" + date_month_year);
        String[] split1 = date_month_year.split("-");
        String part3 = split1[0];
        String part4 = split1[1];
        String part5 = split1[2];
        year = Integer.parseInt(part3);
        // Parsed from the formatted date, so the month is one-based: August gives 8, and
        // str_month[7] reads "August".
        month = Integer.parseInt(part4);
        day = Integer.parseInt(part5);
        for (int intloop = 0; intloop < year_array_list.size(); intloop++) {
            System.out.print("monthmonthmonth===" + month);
            if (month <= str_month.length) {
                monthString = str_month[month - 1];
            }
            String year_value = year_array_list.get(intloop);
            System.out.println("monthString===" + monthString);
            System.out.println("intloop=====" + intloop);
            String STORAGE_PATH = name_type + "/" + host_name + "/" + year_value;
            System.out.println("STORAGE_PATH====" + STORAGE_PATH + date_month_year);
            mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(STORAGE_PATH);
            mDatabase.setValue(null);
            // The toast is inside the loop, so one is queued per year, three in all.
            Toast.makeText(FirebaseDeleteSecondActivity.this, "Delete data successfully. ", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Deletes 24 consecutive monthly nodes root/host/year/monthName for host_name. It starts seven
     * months before today and walks back to thirty months before.
     */
    public void GpsHistoryNodeDelete() {

        String[] split = khostname.split("\\.");
        String part1 = split[0];
        Calendar calc = Calendar.getInstance();
        calc.setTime(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println(format1.format(calc.getTime()));
        // The seven-month offset sets the newest month removed; from March, the first path uses
        // August of the previous year.
        calc.add(Calendar.MONTH, -7);
        System.out.println("datemonthyear=====" + format1.format(calc.getTime()));
        date_month_year = format1.format(calc.getTime());
        System.out.println("date_month_year=====" + date_month_year);
        String[] split1 = date_month_year.split("-");
        String part3 = split1[0];
        String part4 = split1[1];
        String part5 = split1[2];
        year = Integer.parseInt(part3);
        month = Integer.parseInt(part4);
        day = Integer.parseInt(part5);
        // intloop only counts: 6 through 29 is 24 passes, each one month further back.
        for (int intloop = 6; intloop < 30; intloop++) {
            System.out.println("monthmonthmonth===" + month);
            if (month <= str_month.length) {
                monthString = str_month[month - 1];
            }

            System.out.println("monthString===" + monthString);
            System.out.println("intloop=====" + intloop);

            // Built from year and monthString before the cursor moves, so each pass targets the
            // month it started with.
            String STORAGE_PATH = name_type + "/" + host_name + "/" + year + "/" + monthString;
            System.out.println("STORAGE_PATH====" + STORAGE_PATH + date_month_year);
            mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(STORAGE_PATH);
            // Reparses the cursor from date_month_year and moves it back one month; the new year,
            // month and day feed the next pass.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date calct = sdf.parse(date_month_year);
                System.out.println("tttooppptmyear=====" + year + "month=====" + month + "day======" + day);
                Date newdate = calct;
                Calendar calc1 = Calendar.getInstance();
                calc1.setTime(newdate);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                // Adding -1 month clamps the day to the length of the target month, so the 31st
                // becomes the 30th. Only the year and month reach the path.
                calc1.add(Calendar.MONTH, -1);
                System.out.println("datemonthyear=====---" + format2.format(calc1.getTime()));
                date_month_year = format2.format(calc1.getTime());
                System.out.println("date_month_yearforloop=====" + date_month_year);
                String[] split12 = date_month_year.split("-");
                String year_value = split12[0];
                String month_value = split12[1];
                String day_value = split12[2];
                year = Integer.parseInt(year_value);
                month = Integer.parseInt(month_value);
                day = Integer.parseInt(day_value);
                System.out.println("botttmyear=====" + year + "month=====" + month + "day======" + day);
                // mDatabase still holds the reference built above, so the month removed is the one
                // before the step, not the new cursor.
                mDatabase.setValue(null);

            } catch (ParseException e) {
                e.printStackTrace();
                System.out.println("ParseException=====" + e);
            }

        }
    }

    /**
     * Asks for employee ids in a dialog with one text field.
     */
    public void CreateAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(FirebaseDeleteSecondActivity.this);

        LinearLayout layout = new LinearLayout(FirebaseDeleteSecondActivity.this);
        layout.setOrientation(LinearLayout.VERTICAL);

        final EditText ed_input = new EditText(FirebaseDeleteSecondActivity.this);
        layout.addView(ed_input);

        builder.setTitle("renvoNor");
        builder.setMessage("Enter your Employee Id");
        builder.setView(layout);

        // Add the CANCEL button
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }

        });

        //Add the OKbutton
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                employee_id = ed_input.getText().toString();
                System.out.println("input_text==" + employee_id);

                // Only input containing a comma starts the delete. The ids themselves are then
                // read from the rows, because GpsHistoryDeleteByMultiId overwrites employee_id
                // from each row.
                if (employee_id.contains(",")) {

                    System.out.println("yessssss==" + employee_id);
                    GpsHistoryDeleteByMultiId();
                } else {
                    System.out.println("nooooo==" + employee_id);
                }
            }
        });
        builder.show();

    }

    /**
     * Removes the node at the literal path "Gps-Location", which does not depend on name_type or
     * host. The loop repeats that same removal once for each of three listed years.
     */
    public void GpsHistoryDelete() {
        ArrayList<String> year_array_list = new ArrayList<>();
        year_array_list.add("2018");
        year_array_list.add("2017");
        year_array_list.add("2016");
        String[] split = khostname.split("\\.");
        String part1 = split[0];
        Calendar calc = Calendar.getInstance();
        calc.setTime(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println(format1.format(calc.getTime()));
        calc.add(Calendar.MONTH, -7);
        System.out.println("datemonthyear=====" + format1.format(calc.getTime()));
        // date_month_year, year, month and day are moved to seven months back; in this method they
        // only feed the log lines.
        date_month_year = format1.format(calc.getTime());
        System.out.println("date_month_year=====" + date_month_year);
        String[] split1 = date_month_year.split("-");
        String part3 = split1[0];
        String part4 = split1[1];
        String part5 = split1[2];
        year = Integer.parseInt(part3);
        month = Integer.parseInt(part4);
        day = Integer.parseInt(part5);
        for (int intloop = 0; intloop < year_array_list.size(); intloop++) {
            System.out.print("monthmonthmonth===" + month);
            if (month <= str_month.length) {
                monthString = str_month[month - 1];
            }
            String year_value = year_array_list.get(intloop);
            System.out.print("monthString===" + monthString);
            System.out.println("intloop=====" + intloop);
            String STORAGE_PATH = "Gps-Location";
            System.out.println("STORAGE_PATH====" + STORAGE_PATH + date_month_year);
            mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(STORAGE_PATH);
            mDatabase.setValue(null);
        }
    }

    /**
     * For each listed host, splits its id string on commas and removes root/host/id/ plus one
     * fixed year, one path per id.
     */
    public void GpsHistoryDeleteByMultiId() {
        ArrayList<String> year_array_list = new ArrayList<>();
        year_array_list.add("2018");
        year_array_list.add("2017");
        year_array_list.add("2016");
        if (rowItems.size() > 0) {
            for (int i = 0; i < rowItems.size(); i++) {
                String beat_name = rowItems.get(i).getBeat_name();
                employee_id = rowItems.get(i).getBeat_recid();
                // A tapped row limits the delete to that host.
                if (host_name != null && !host_name.equals(beat_name)) {
                    continue;
                }

                System.out.print("monthString===" + monthString);
                System.out.println("intloop=====" + i);
                // "12,15" yields two ids and two paths. String.split drops trailing empty strings,
                // so "12," yields only "12".
                String[] split = employee_id.split(",");
                for (int b = 0; b < split.length; b++) {
                    String host = split[b];
                    String name = name_type + "/" + beat_name + "/" + host + "/2018";
                    System.out.println("STORAGE_PATH====" + name + date_month_year);
                    mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(name);
                    // Each removal is issued without a listener; no result is reported to the
                    // user.
                    mDatabase.setValue(null);

                }

            }
        }
    }

    /**
     * For each row whose marker is "expired", removes the whole root/host node, all years
     * included; other rows are left alone.
     */
    public void ExpirehostnameDelete() {

        if (rowItems.size() > 0) {
            for (int i = 0; i < rowItems.size(); i++) {
                String beat_name = rowItems.get(i).getBeat_name();
                employee_id = rowItems.get(i).getBeat_recid();
                // The "expired" comparison below selects rows by this value.
                String host_expire = rowItems.get(i).getBeat_total_dealer();
                System.out.println("host_expire==="+host_expire);
                System.out.print("monthString===" + monthString);
                System.out.println("intloop=====" + i);
                if(host_expire.equals("expired")) {
                    String STORAGE_PATH = name_type + "/" + beat_name;
                    System.out.println("STORAGE_PATH====" + STORAGE_PATH + date_month_year);
                    mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(STORAGE_PATH);

                    // No completion listener and no toast, so the removal is not confirmed to the
                    // user.
                    mDatabase.setValue(null);
                }

            }


        }

    }

    /**
     * Removes root/host/id/year/month for every id of every listed host. One toast is shown after
     * the server has answered for all of them.
     */
    public void GpsDeleteByMultiIdYearMonth() {
        if (rowItems.size() > 0) {
            if(select_year.length() == 0 || select_month.length() == 0){
                Toast.makeText(FirebaseDeleteSecondActivity.this, "Please select year && month. ", Toast.LENGTH_LONG).show();
            }else {
            // One-element arrays let the anonymous listeners change the counter and the flag,
            // because captured locals must be effectively final.
            final int[] pending = {0};
            final boolean[] failed = {false};
            for (int i = 0; i < rowItems.size(); i++) {
                String beat_name = rowItems.get(i).getBeat_name();

                employee_id = rowItems.get(i).getBeat_recid();
                System.out.println("employee_id====" + employee_id);
                // For two rows with ids "12,15" and "7", three paths are built and pending reaches
                // 3.
                String[] split = employee_id.split(",");
                for (int b = 0; b < split.length; b++) {
                    String host = split[b];
                    String name = name_type + "/" + beat_name + "/" + host + "/"+select_year+"/"+select_month;
                    System.out.println("STORAGE_PATH====" + name);
                    mDatabase = FirebaseDatabase.getInstance("https://firebase-db.example/").getReference(name);
                    // The counter goes up before setValue, so the total is complete before any
                    // callback. Callbacks arrive on the main thread after this loop returns, so
                    // the counter cannot reach zero early.
                    pending[0]++;
                    mDatabase.setValue(null, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError error, DatabaseReference ref) {
                            if (error != null) {
                                failed[0] = true;
                            }
                            // The last callback shows the toast; a single error anywhere turns it
                            // into "Delete failed."
                            if (--pending[0] == 0) {
                                Toast.makeText(FirebaseDeleteSecondActivity.this, failed[0] ? "Delete failed. " : "Delete data successfully. ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                }

            }
            }
        }else{
            // With no rows loaded there are no hosts to build paths from.
            Toast.makeText(FirebaseDeleteSecondActivity.this, "No record found. ", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Fills the month and year spinners. Each has a placeholder at position 0 that maps to an
     * empty selection.
     */
    private void initCustomSpinner() {

        month_arraylist = new ArrayList<String>();
        year_arraylist = new ArrayList<String>();

        // Positions 1 to 12 line up with month numbers, so position 3 is "March".
        month_arraylist.add("Select month");
        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");

        // After the placeholder, the year spinner offers four years in ascending order.
        year_arraylist.add("Select year");
        year_arraylist.add("2016");
        year_arraylist.add("2017");
        year_arraylist.add("2018");
        year_arraylist.add("2019");

        // Custom spinner adapter...........................................
        CustomSpinnerAdapter cus_Adapter1 = new CustomSpinnerAdapter(this, month_arraylist);
        spinnerCustom.setAdapter(cus_Adapter1);

        CustomSpinnerAdapter cus_Adapter2 = new CustomSpinnerAdapter(this, year_arraylist);
        spinnerCustom1.setAdapter(cus_Adapter2);
        //...................................................................................
        // spinner listener
        //...................................................................................
        spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String s = parent.getItemAtPosition(position).toString();

                // Reads from the static list by position. The adapter holds that same list object,
                // so both give the same entry.
                select_month = month_arraylist.get(position);
                System.out.println("select_month==" + select_month);
                System.out.println("position===" + position);
                // The placeholder becomes "", which the year and month delete methods reject
                // before building any path.
                if (select_month.equals("Select month")) {
                    select_month = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCustom1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String s = parent.getItemAtPosition(position).toString();
                // Same mapping for the year spinner; position 1 is the first listed year.
                select_year = year_arraylist.get(position);
                System.out.println("select_year===" + select_year);
                if (select_year.equals("Select year")) {
                    select_year = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // spinner custom adapter class
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        /**
         * Held by reference, so the spinner shows the list's current entries.
         */
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        // Row shown in the open drop-down list
        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            // Creates a fresh TextView on every call and ignores cnvtView, so drop-down rows are
            // never recycled.
            final TextView tv = new TextView(FirebaseDeleteSecondActivity.this);

            // setPadding takes pixels and setTextSize(float) takes scaled pixels, so the padding
            // does not scale with screen density but the text does.
            tv.setPadding(16, 16, 16, 16);
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(asr.get(position));
            tv.setTextColor(Color.parseColor("#000000"));
            return tv;
        }

        // Selected item shown in the closed spinner, with a drop-down arrow
        @Override
        public View getView(int position, View cnvtView, ViewGroup prnt) {
            final TextView tv = new TextView(FirebaseDeleteSecondActivity.this);

            tv.setGravity(Gravity.CENTER);
            // Centred text with the ic_down drawable at the right end.
            tv.setPadding(16, 16, 16, 16);
            tv.setTextSize(16);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            tv.setText(asr.get(position));
            tv.setTextColor(Color.parseColor("#000000"));
            return tv;
        }

    }

    //...................................................................................
    // Action Bar Menu
    //...................................................................................
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the action bar menu; its item with id ic_down opens the popup below.
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {


        switch (item.getItemId()) {
            case R.id.ic_down:

                // The action bar view of the tapped item serves as the popup's anchor.
                View menuItemView = findViewById(item.getItemId()); // SAME ID AS MENU ID
                PopupMenu popupMenu = new PopupMenu(this, menuItemView);
                popupMenu.inflate(R.menu.firebase_delet_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.download:
                                // Reloads the expired listing. Rows replace the ones
                                // already shown.
                                ExpireGetClientNameFromFirebase();
                                return true;
                            case R.id.delete:
                                // Asks for confirmation before removing expired hosts.
                                ExpireDeletAlertBox();
                                return true;
                        }
                        // Any other popup item is consumed without action.
                        return true;
                    }
                });
                popupMenu.show();
                return true;
            default:
                // Other action bar items go to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the first screen in a fresh task with the back stack cleared, which also ends
        // this activity; super.onBackPressed is not called.
        Intent logout = new Intent(FirebaseDeleteSecondActivity.this, FirebaseDeleteFirstActivity.class);
        logout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(logout);
    }
}
