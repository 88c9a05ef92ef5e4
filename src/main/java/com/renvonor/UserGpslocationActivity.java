/*
 * Shows the signed-in employee's GPS readings for one day. onCreate takes the host, employee id
 * and database URL from the first stored login row and the action-bar colours from the session. It
 * then wires the date label to a DatePickerDialog and calls showDay for today. Each picked date
 * changes report_date in place and calls showDay again. showDay builds the label and the database
 * path from report_date and does a one-shot read, and the reply becomes AdminUserItem rows for
 * CustomBaseAdapter, whose map icon launches a geo: intent. report_date is the only state the
 * picker and the read share.
 */
package com.renvonor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The employee's own GPS location history (ReportActivity's GPS tile): the readings of one day,
 * newest first, read once from the Realtime Database where the tracking stores them,
 * GPS-Location/{first host label}/{employee id}/{year}/{MonthName}/{dd-MM-yyyy}, the layout the
 * team's travel history (AdminAppTravelHistory) reads. The day is today until another is picked.
 */
public class UserGpslocationActivity extends Activity {
    /**
     * Set from the first login row in onCreate; showDay reads all three, so onCreate must set them
     * before its first showDay call.
     */
    String khostname, employee_id, firebase_database_url;
    /**
     * Starts at the current instant and is changed in place by the picker, so the picker reopens
     * on the last chosen day.
     */
    Calendar report_date = Calendar.getInstance();
    TextView text_date;
    ListView list_gps;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_gps_location);
        // Only the first login row is used; with no rows the fields keep their defaults.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        if (login.size() > 0) {
            khostname = login.get(0).getHost();
            employee_id = login.get(0).getEmployee_id();
            firebase_database_url = login.get(0).getFirebase_database_url();
        }
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getlogindetails();
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(user.get("actionbarcolor"))));
        getActionBar().setTitle(Html.fromHtml("<font color=" + user.get("actionbartextcolor") + ">GPS Location</font>"));

        text_date = (TextView) findViewById(R.id.text_date);
        list_gps = (ListView) findViewById(R.id.list_gps);
        text_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(UserGpslocationActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker's month is zero-based like Calendar.MONTH, so it is stored as
                        // given; the time of day stays from the original instant.
                        report_date.set(year, month, day);
                        // Each pick starts a fresh single read; the list is replaced only when
                        // that read answers.
                        showDay();
                    }
                }, report_date.get(Calendar.YEAR), report_date.get(Calendar.MONTH),
                        report_date.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // The first load, for today.
        showDay();
    }

    /** Reads the picked day's readings; readings without a battery status are skipped, as the team view does. */
    public void showDay() {
        // Locale.ENGLISH keeps the three-letter month name English whatever the device language,
        // the same as the path below.
        text_date.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(report_date.getTime()));
        // Only the host's text before its first dot is used, so "a.b.c" gives "a"; a host with no
        // dot is used whole. The date part gives the year, the full English month name, then the
        // day as dd-MM-yyyy, in that order.
        String path = "GPS-Location/" + khostname.split("\\.")[0] + "/" + employee_id + "/"
                + new SimpleDateFormat("yyyy/MMMM/dd-MM-yyyy", Locale.ENGLISH).format(report_date.getTime());
        // A single-value listener reads once, so later writes to that day do not refresh the open
        // list.
        FirebaseDatabase.getInstance(firebase_database_url).getReference(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<AdminUserItem> rowItems = new ArrayList<AdminUserItem>();
                        // Children arrive in key order; the reverse below puts the highest key
                        // first.
                        for (DataSnapshot point : dataSnapshot.getChildren()) {
                            String battery_status = point.child("battery_status").getValue(String.class);
                            // Only a missing battery_status drops a reading; the other fields may
                            // still be null and are passed on as they are.
                            if (battery_status != null) {
                                // The argument order must match AdminUserItem's constructor, whose
                                // getters the adapter reads; gps_timestamp comes back through
                                // getJSON_gps_date. The empty strings fill slots this screen
                                // doesn't show.
                                rowItems.add(new AdminUserItem("", point.child("gps_latitude").getValue(String.class),
                                        point.child("gps_longitude").getValue(String.class),
                                        point.child("coordinates_type").getValue(String.class), battery_status, "",
                                        point.child("gps_flag").getValue(String.class),
                                        point.child("internet_flag").getValue(String.class),
                                        point.child("gps_timestamp").getValue(String.class), ""));
                            }
                        }
                        Collections.reverse(rowItems);
                        // A new adapter is set even when empty, so a day with no readings clears
                        // the previous day's rows.
                        list_gps.setAdapter(new CustomBaseAdapter(UserGpslocationActivity.this, rowItems));
                        if (rowItems.isEmpty()) {
                            Toast.makeText(UserGpslocationActivity.this, "No record found. ", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // The list is cleared on a failed read as well, so rows of an earlier day
                        // don't sit under the new date label.
                        list_gps.setAdapter(new CustomBaseAdapter(UserGpslocationActivity.this, new ArrayList<AdminUserItem>()));
                        Toast.makeText(UserGpslocationActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** One reading a row: time, position, battery, GPS and internet state; the map link opens the position. */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<AdminUserItem> gridItems;

        public CustomBaseAdapter(Context context, List<AdminUserItem> items) {
            this.context = context;
            this.gridItems = items;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Final so the map click listener below can capture this row's reading.
            final AdminUserItem item = gridItems.get(position);
            if (convertView == null) {
                // A recycled row keeps its views; every text and the click listener is set again
                // below, so nothing of an earlier reading stays.
                convertView = LayoutInflater.from(context).inflate(R.layout.view_gps_location_item_with_map, null);
            }
            ((TextView) convertView.findViewById(R.id.textdate)).setText(item.getJSON_gps_date());
            ((TextView) convertView.findViewById(R.id.text_coordinates))
                    .setText(item.getJSON_latitude() + ", " + item.getJSON_longitude());
            ((TextView) convertView.findViewById(R.id.text_percentage)).setText(item.getJSON_battery_status());
            ((TextView) convertView.findViewById(R.id.text_internet)).setText(
                    "enable".equals(item.getJSON_internet_flag()) ? "Internet on" : "Internet off");
            ((TextView) convertView.findViewById(R.id.text_gps)).setText(
                    "enable".equals(item.getJSON_gps_flag()) ? "GPS on" : "GPS off");
            // The listener is replaced on each bind, so a recycled row opens its current reading,
            // not the one it first showed.
            convertView.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The q part asks the map app to pin the point itself; a reading with lat 12.5
                    // and lng 77.1 gives "geo:12.5,77.1?q=12.5,77.1".
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + item.getJSON_latitude() + ","
                            + item.getJSON_longitude() + "?q=" + item.getJSON_latitude() + "," + item.getJSON_longitude())));
                }
            });
            return convertView;
        }
    }
}
