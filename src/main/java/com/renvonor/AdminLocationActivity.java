/*
 * Reads one day's GPS points for a member once from Firebase Realtime Database and draws them on a
 * Google map. Each point gets a marker, a blue polyline joins them, and a labelled marker sits on
 * the last point. onCreate takes the host name, database URL and member from the session, the
 * local login table and the extras, then requests the map. The read starts only in onMapReady, so
 * the map exists before any point arrives.
 */
package com.renvonor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * A team member's travel path of today on a map, for the team lead: the GPS points that the member's
 * tracking service (Myservice) stored under GPS-Location/<first host label>/<employee>/<year>/<short month>/
 * <ddMMMyyyy>, joined in time order, the last one marked as the member's latest location. Extras: user_name,
 * user_recid, user_mobile_no and, from the team list, emp_id (the member's employee id; else user_recid).
 */
public class AdminLocationActivity extends FragmentActivity implements OnMapReadyCallback {
    private String select_user_name;
    private String employee_id;
    private String khostname;
    private String firebase_database_url;
    private TextView text_last_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        HashMap<String, String> user = new SessionManager(this).getlogindetails();
        khostname = user.get("khostname");
        ArrayList<LoginDetails> login = new DatabaseHandler(this).Getlogindetails();
        // The URL is null when the login table has no rows.
        firebase_database_url = login.isEmpty() ? null : login.get(0).getFirebase_database_url();

        Bundle extras = getIntent().getExtras();
        select_user_name = extras.getString("user_name");
        employee_id = extras.getString("emp_id");
        // emp_id takes priority, and user_recid is used only when it is absent. The chosen id
        // becomes a segment of the database path.
        if (employee_id == null) {
            employee_id = extras.getString("user_recid");
        }
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(user.get("actionbarcolor"))));
        getActionBar().setTitle(Html.fromHtml("<font color=" + user.get("actionbartextcolor") + ">Travel Path - "
                + select_user_name + "</font>"));
        ((TextView) findViewById(R.id.text_name)).setText(select_user_name + " " + extras.getString("user_mobile_no", ""));
        text_last_location = (TextView) findViewById(R.id.text_last_location);
        text_last_location.setText("Please wait...");
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        Calendar c = Calendar.getInstance();
        // Only the first host label is used, so 'acme.example.com' gives 'acme'. The month is the
        // short name in the default locale (Mar in English), and the last segment joins the
        // two-digit day, the short month and the year, as in 05Mar followed by the year.
        String path = "GPS-Location/" + khostname.split("\\.")[0] + "/" + employee_id + "/" + c.get(Calendar.YEAR) + "/"
                + c.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + "/"
                + new SimpleDateFormat("ddMMMyyyy", Locale.getDefault()).format(new Date());
        // A single-value listener reads the node once, so points stored later appear only when the
        // screen is opened again.
        FirebaseDatabase.getInstance(firebase_database_url).getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<LatLng> path = new ArrayList<>();
                LatLng last = null;
                String time = null;
                // Children come in key order, and the polyline follows that order.
                for (DataSnapshot point : dataSnapshot.getChildren()) {
                    try {
                        // A point with a missing or non-numeric latitude or longitude throws and
                        // is skipped. It adds no marker and no vertex, and last keeps the previous
                        // good point.
                        last = new LatLng(Double.parseDouble(point.child("gps_latitude").getValue(String.class)),
                                Double.parseDouble(point.child("gps_longitude").getValue(String.class)));
                    } catch (Exception e) {
                        continue;
                    }
                    // time is null when gps_timestamp is absent, and so is the marker's title.
                    time = point.child("gps_timestamp").getValue(String.class);
                    path.add(last);
                    map.addMarker(new MarkerOptions().position(last).title(time));
                }
                // last stays null when the node is empty or every point was skipped.
                if (last == null) {
                    text_last_location.setText("No location found for today");
                    return;
                }
                map.addPolyline(new PolylineOptions().addAll(path).color(Color.BLUE).width(6));
                // This marker is drawn over the last point's own marker, and its info window opens
                // at once.
                map.addMarker(new MarkerOptions().position(last).title(select_user_name).snippet(time)).showInfoWindow();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(last, 14));
                text_last_location.setText("Last location: " + time + " (" + last.latitude + ", " + last.longitude + ")");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled or refused read shows the same text as a day with no points.
                text_last_location.setText("No location found for today");
            }
        });
    }
}
