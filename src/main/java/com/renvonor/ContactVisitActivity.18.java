package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that shows the contacts of one visit plan. ShowVisitPlanDealers reads last known fixes
 * rather than waiting for location updates, so a distance depends on a position already being
 * cached.
 */
public class ContactVisitActivity extends Activity implements  View.OnClickListener,LocationListener {

    List<SearchItem> rowItems;
    CustomBaseAdapter_dayplan adapter_dayplan;
    private String dealertname;
    private String dealercity;
    private String dealer_contact_person;
    double meter1;
    private String visit_plan_recid, visit_plan_name,beat_recid;
    private String visit_plan_time, visit_plan_purpose, visit_plan_remarks, visit_plan_approve, visit_plan_approve_datetime;
    ListView list_dayplan_contact;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    RelativeLayout rel_bottom, relativeLayout, rel_monthly_view, rel_view_dayplan_layout;
    LinearLayout linearLayout, len_edt_search;
    Button btn_planed_visit, btn_planed_visit_done, btn_planed_visit_pending, btn_syn_bottom;
    protected LocationManager locationManager;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    Location location;
    double latitude,longitude;
    private String distributor_recid, retailer_recid, subretailer_recid, farmer_recid,distributor_remarks,retailer_remarks,subretailer_remarks,farmer_remarks;
    Dealerdeatiles item;
    private String distributor_isadmin, retailer_isadmin, subretailer_isadmin, farmer_isadmin;
    ArrayList<String> distributor_list_isadmin, reatiler_list_isadmin, subreatiler_list_isadmin, farmer_list_isadmin;
    /**
     * Static, so the value is shared by all instances; it is written into distributor copies made
     * from beat contacts.
     */
    private static String address;
    /**
     * lat and longe are static, so a position stored by one instance is still present in the next
     * one. Rows get a distance whenever lat is non-null, even if the value came from an earlier
     * screen.
     */
    private static String lat, longe, kdistributor, ksubretailor, kretailor,dealertype;

    private String conatct_color;
    FusedLocationProviderClient fusedLocationClient;

    /**
     * Rebuilds the day plan list from the four recid strings and their remarks, adds a distance
     * for each contact with coordinates, and updates the planned, done and pending counters. All
     * lists are recreated on each call, so rows from an earlier call are dropped. The views,
     * dbHandler and, when GPS is enabled, fusedLocationClient must be set before this runs.
     */
    public void ShowVisitPlanDealers() {
        rowItems = new ArrayList<SearchItem>();
        distributor_list_isadmin = new ArrayList<String>();
        subreatiler_list_isadmin = new ArrayList<String>();
        reatiler_list_isadmin = new ArrayList<String>();
        farmer_list_isadmin = new ArrayList<String>();


        System.out.println("Offline_distributor_remarks===" + distributor_remarks+"=="+retailer_remarks+"=="+subretailer_remarks);


        String delimiter12 = ",";
        // The admin strings are comma-separated recids; each entry has every space removed, e.g. "
        // 7, 9" gives "7" and "9". An empty string yields one empty entry, and null leaves the
        // list empty.
        if (distributor_isadmin != null) {
            String[] distributor_separated = distributor_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                distributor_list_isadmin.add(recid);
            }
        }
        if (retailer_isadmin != null) {
            String[] distributor_separated = retailer_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                reatiler_list_isadmin.add(recid);
            }
        }

        if (subretailer_isadmin != null) {
            String[] distributor_separated = subretailer_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                subreatiler_list_isadmin.add(recid);
            }
        }
        if (farmer_isadmin != null) {
            String[] distributor_separated = farmer_isadmin.split(delimiter12);
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                farmer_list_isadmin.add(recid);
            }
        }
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off the settings prompt is shown, but the method carries on and
        // builds the list; rows then have an empty distance unless lat was set earlier.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            // Set as soon as either provider is enabled, whether or not a fix is actually
            // obtained.
            this.canGetLocation = true;
            if (isGPSEnabled) {

                System.out.println("isGPSEnabledisGPSEnabled===");
                // The field location is only assigned in the network branch below, so with GPS on
                // the fused request is made on every call unless an earlier network-branch call
                // stored a fix.
                if (location == null) {
                    // Without either location permission the whole method returns here, before any
                    // recid list is read, so no rows are built and the counters and layouts keep
                    // their previous state.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The success listener is posted to this activity's main thread, so it cannot
                    // run until this method has returned. The rows below are therefore built from
                    // whatever lat and longe held before this call, and a fix obtained here only
                    // affects later calls.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);
                                System.out.println("latitude===" + lat + "gpslonge==" + longe);
                            }else{
                                // The same permission test inside the callback; returning here
                                // only skips the network fallback, because the rows have already
                                // been built by the time this runs.
                                if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }

                                // Fallback when the fused provider has no cached fix. This last
                                // known network position may also be null, in which case lat and
                                // longe keep their old values.
                                Location location2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                if (location2 != null) {
                                    latitude = location2.getLatitude();
                                    longitude = location2.getLongitude();

                                    lat = String.valueOf(latitude);
                                    longe = String.valueOf(longitude);


                                }
                            }
                        }
                    });
                }

            } else if (isNetworkEnabled) {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    // A synchronous read, unlike the GPS branch, so a cached network fix is
                    // already in lat and longe for the rows built in this same call. It also fills
                    // the field location, which makes later GPS-branch calls skip the fused
                    // request.
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                        System.out.println("latitude===" + lat + "=====" + longe);
                    }
                }
            }
        }

        // Each of the four lists is a comma-separated recid string; a null or empty list is
        // skipped entirely. Rows are added in this order: distributors, retailers, subretailers,
        // farmers, which is the order kept if sorting fails.
        if (distributor_recid != null && distributor_recid.length() != 0) {

            System.out.println("distributor_recid====" + distributor_recid);
            // The colour field is overwritten by each non-empty list, so afterwards it reflects
            // the last one processed; dealer rows take their colour from column 20 of their own
            // table instead.
            conatct_color="#F44336";

            String distributor_separator = ",";
            String[] distributor_separated = distributor_recid.split(distributor_separator);
            System.out.println("distributor_separated==" + distributor_separated);
            int dealer_len_separated = distributor_separated.length;
            if(dealer_len_separated>0) {
                // The warning is shown once per list when the local dealer table is empty, but
                // lookups still go ahead, so every recid then goes to the beat contact fallback
                // below.
                if (dbHandler.Get_DEALER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync " + kdistributor + ".", Toast.LENGTH_LONG).show();
                }
            }
            // Every entry has all spaces removed before the lookup, e.g. "12, 34" gives "12" and
            // "34". Trailing empty entries are dropped by split, but a leading comma still yields
            // an empty recid to look up, and a repeated recid adds its rows again.
            for (int i = 0; i < distributor_separated.length; i++) {
                String recid = distributor_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    // One query per recid, with the recid bound as a selection argument. Each
                    // matching row becomes one list entry, so a recid matching several rows
                    // produces several entries.
                    String selectQuery = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");

                                String dealer_type;
                                String sertailer_type;
                                 dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                dealer_type = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);

                                String dealersrecid;
                                 String dealer_recid;
                                 String dealerstate;
                                dealer_recid = cursor.getString(5);
                                sertailer_type = cursor.getString(6);
                                String sertailer_type_recid = cursor.getString(7);
                                dealersrecid = cursor.getString(8);
                                String dealer_phone = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                dealerstate = cursor.getString(12);
                                String dealergst = cursor.getString(13);
                                String beatrecid = cursor.getString(14);
                                String eateroutedaycode = cursor.getString(15);
                                String  box_price=cursor.getString(16);
                                String pieces_price=cursor.getString(17);
                                String str_visit_done=cursor.getString(18);
                                // Columns are read by position from SELECT *, so this mapping
                                // depends on the column order of dealer_table; index 19 is not
                                // read, and the colour from index 20 is passed for both of the
                                // last two arguments.
                                String contact_color_code=cursor.getString(20);

                                // With no remarks string all five plan fields are cleared, so
                                // nothing from the previous row is shown for this one.
                                if (distributor_remarks!= null && distributor_remarks != "") {
                                    try {

                                        JSONObject json_array_data = new JSONObject(distributor_remarks);
                                        // Remarks are a JSON object keyed by the dealer recid from
                                        // column 5, each value holding time, purpose, remarks,
                                        // approval_status and approval_time. A recid with no entry
                                        // throws JSONException, which clears all five fields for
                                        // this row.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_recid);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);
                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            System.out.println("visit_plan_time===" + visit_plan_time);
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        // Read in its own try so that an entry without approval
                                        // data still keeps the time, purpose and remarks read just
                                        // above.
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");

                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    } catch (JSONException e) {
                                        visit_plan_time = null;
                                        visit_plan_purpose = null;
                                        visit_plan_remarks = null;
                                        visit_plan_approve = null;
                                        visit_plan_approve_datetime = null;
                                        System.out.println("JSONExceptiondistributor_remarks==");
                                    }
                                } else {

                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                }

                                // Contacts without stored coordinates, and every row built while
                                // no own position is known, get an empty distance string.
                                if (dealer_latitude.equals("NA") || lat == null) {
                                    SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                            eateroutedaycode,"",visit_plan_recid,visit_plan_name,str_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                            contact_color_code,contact_color_code);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                    // Reached only when the stored latitude is not "NA" and an own
                                    // position is known; the stored latitude and longitude must
                                    // then parse as numbers, otherwise the exception ends this
                                    // recid in the catch below, and rows already added for it stay
                                    // in the list.
                                    double lat22 = Double.parseDouble(dealer_latitude);
                                    double long22 = Double.parseDouble(dealer_longitude);
                                    double lat11 = Double.parseDouble(lat);
                                    double lon11 = Double.parseDouble(longe);
                                    System.out.println("lat==" + lat);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);
                                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                    double lat1 = lat11;
                                    double lon1 = lon11;
                                    double lat2 = lat22;
                                    double lon2 = long22;


                                    int R = 6371; // km
                                    // Differences are taken in degrees and then converted;
                                    // longitude only enters as this difference.
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    lat1 = Math.toRadians(lat1);
                                    lat2 = Math.toRadians(lat2);

                                    // a is the haversine of the central angle; both latitudes must
                                    // already be in radians for the cosine terms.
                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(lat1) * Math.cos(lat2) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    // c is the central angle between the two points, in radians.
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    // Haversine great-circle distance: R is the mean Earth radius
                                    // in km, so R * c is kilometres, and that result is then
                                    // multiplied by 0.62137. Example: two points 0.01 degrees of
                                    // latitude apart give c ≈ 0.00017453, R * c ≈ 1.11195 and km ≈
                                    // 0.69093.
                                    double km= (R * c)/1.0 * .62137;
                                    System.out.println("kmkmkm" +km);
                                    // meter1 is a field, so after the loops it holds the figure
                                    // for the last row that had coordinates.
                                    meter1 = km*1000;
                                     // "##.##" keeps at most two fraction digits with half-even
                                     // rounding; continuing the example, 690.93192 formats as
                                     // "690.93".
                                     meter1 = Double.parseDouble(new DecimalFormat("##.##").format(meter1));
                                    System.out.println("Valuemeter1meter1" + meter1);
                                    String valueOf_meter =String.valueOf(meter1);
                                    // intValue truncates toward zero, so 690.93 becomes 690.
                                    int checkin_value_meter=new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                     // Values below one format without a leading zero, e.g.
                                     // 0.69093 becomes ".69", which parseDouble still reads as
                                     // 0.69. This string, not meter1, is what the row carries as
                                     // its distance.
                                     km = Double.parseDouble(new DecimalFormat("##.##").format(km));
                                    System.out.println("Valuemeter1meter1" + km);
                                    String valueOf_km =String.valueOf(km);

                                        SearchItem item1 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                                eateroutedaycode,valueOf_km,visit_plan_recid,visit_plan_name,str_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                                contact_color_code,contact_color_code);
                                        rowItems.add(item1);

                                }
                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();
                    } else {
                        // not stored locally: look the contact up in the beat contacts and store it
                        ArrayList contact_array_from_db = dbHandler.GetBeat_Contact();
                        System.out.println("GetBeat_Contactcontact_array_from_db===" + contact_array_from_db.size() + "==" + beat_recid);
                        // Fallback for recids not found locally; it runs only when the beat
                        // contact table has at least one row, otherwise the recid adds nothing.
                        if (contact_array_from_db.size() > 0) {
                            String beatQuery = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                            SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                            Cursor beat_cursor = beat_db.rawQuery(beatQuery, new String[]{recid});
                            System.out.println("SQLiteDatabase");
                            System.out.println("beatcursor" + beat_cursor.getCount());
                            if (beat_cursor.getCount() > 0) {
                                if (beat_cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        String beat_dealer_recid = beat_cursor.getString(3);
                                        dealertname = beat_cursor.getString(4);
                                        System.out.println("dealertnamebeat==+" + dealertname);
                                        String beat_dealer_type = beat_cursor.getString(5);
                                        dealertype = beat_cursor.getString(6);
                                        String beat_dealer_phone = beat_cursor.getString(7);
                                        String beat_dealer_latitude = beat_cursor.getString(8);
                                        String beat_dealer_longitude = beat_cursor.getString(9);
                                        String beat_contact_code = beat_cursor.getString(14);
                                        String beat_contact_status = beat_cursor.getString(15);
                                        // Beat rows carry no remarks, visit-done marker, colour or
                                        // distance; those arguments are empty strings. dealercity
                                        // and dealer_contact_person are fields, so they carry
                                        // whatever was last assigned to them.
                                        SearchItem item = new SearchItem(dealertname, beat_dealer_type, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_dealer_phone,
                                                beat_dealer_latitude, beat_dealer_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                        rowItems.add(item);
                                        // The beat contact is written into the dealer table
                                        // through Add_Dealer, with the loop index i as first
                                        // argument. The list row is added before this write, so it
                                        // stays in the list even if the write throws.
                                        dbHandler.Add_Dealer(new Dealerdeatiles(i, dealertname, beat_dealer_type, beat_contact_code, dealertype, beat_dealer_recid, "", beat_contact_status,
                                                dealer_contact_person, "NA", beat_dealer_latitude, beat_dealer_longitude, address, "NA", "NA", "",
                                                "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                    } while (beat_cursor.moveToNext());
                                }
                                beat_db.close();
                                beat_cursor.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure for one recid is logged and skipped, so the remaining recids of
                    // this list are still processed.
                    System.out.println("catchcatch==" + e);
                }
            }
        }

        if (retailer_recid != null && retailer_recid.length() != 0) {

            conatct_color="#4CAF50";
            String delimiter = ",";
            String[] reatiler_separated = retailer_recid.split(delimiter);
            System.out.println("distributor_separated==" + reatiler_separated);
            int dealer_len_separated = reatiler_separated.length;
            if(dealer_len_separated>0) {
                // Same rule as for distributors, checked against the retailer table.
                if (dbHandler.Get_REATILER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync " + kretailor + ".", Toast.LENGTH_LONG).show();
                }
            }
            for (int i = 0; i < reatiler_separated.length; i++) {
                String recid = reatiler_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    String selectQuery = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());

                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {

                                System.out.println("moveToFirst");

                                String dealer_type;
                                String sertailer_type;
                                dealertname = cursor.getString(1);
                                System.out.println("retailerdealertname" + dealertname);
                                dealer_type = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);
                                String dealersrecid;
                                String dealer_recid;
                                String dealerstate;
                                dealer_recid = cursor.getString(5);
                                sertailer_type = cursor.getString(6);
                                String sertailer_type_recid = cursor.getString(7);
                                dealersrecid = cursor.getString(8);
                                String dealer_phone = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                dealerstate = cursor.getString(12);
                                String dealergst = cursor.getString(13);
                                String beatrecid = cursor.getString(14);
                                String eateroutedaycode = cursor.getString(15);
                               String  reatilerdealer_box_price=cursor.getString(16);
                                String reatilerdealer_pieces_price=cursor.getString(17);
                                String reatilerdealer_visit_done=cursor.getString(18);
                                // Same positional layout as dealer_table: index 19 is not read and
                                // index 20 supplies the colour.
                                String reatilerdealer_contact_color=cursor.getString(20);

                                System.out.println("reatilerdealer_visit_done====="+reatilerdealer_visit_done);

                                System.out.println("reatilerdealer_recid====="+dealer_recid+"==="+retailer_remarks);

                                if (retailer_remarks != null && retailer_remarks != "") {
                                    try {

                                        JSONObject json_array_data = new JSONObject(retailer_remarks);
                                        // Retailer remarks use the same JSON shape, keyed by the
                                        // recid from column 5.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_recid);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);

                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    }catch (JSONException e) {
                                        System.out.println("ReatilerJSONException=====");
                                        visit_plan_time = null;
                                        visit_plan_purpose = null;
                                        visit_plan_remarks = null;
                                        visit_plan_approve = null;
                                        visit_plan_approve_datetime = null;
                                    }
                                }else{
                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                }

                                // Same distance rule as for distributors: no stored latitude or no
                                // own position means an empty distance.
                                if (dealer_latitude.equals("NA") || lat == null) {
                                    SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                            eateroutedaycode,"",visit_plan_recid,visit_plan_name,reatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                            reatilerdealer_contact_color,reatilerdealer_contact_color);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                    double lat22 = Double.parseDouble(dealer_latitude);
                                    double long22 = Double.parseDouble(dealer_longitude);
                                    double lat11 = Double.parseDouble(lat);
                                    double lon11 = Double.parseDouble(longe);
                                    System.out.println("lat==" + lat);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);
                                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                    double lat1 = lat11;
                                    double lon1 = lon11;
                                    double lat2 = lat22;
                                    double lon2 = long22;


                                    int R = 6371; // km
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    lat1 = Math.toRadians(lat1);
                                    lat2 = Math.toRadians(lat2);

                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(lat1) * Math.cos(lat2) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    // Same haversine distance and 0.62137 scaling as in the
                                    // distributor branch.
                                    double km= (R * c)/1.0 * .62137;
                                    System.out.println("kmkmkm" +km);
                                    meter1 = km*1000;
                                    meter1 = Double.parseDouble(new DecimalFormat("##.##").format(meter1));
                                    System.out.println("Valuemeter1meter1" + meter1);
                                    String valueOf_meter =String.valueOf(meter1);
                                    int checkin_value_meter=new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                    km = Double.parseDouble(new DecimalFormat("##.##").format(km));
                                    System.out.println("Valuemeter1meter1" + km);
                                    String valueOf_km =String.valueOf(km);

                                        SearchItem item2 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                                eateroutedaycode,valueOf_km,visit_plan_recid,visit_plan_name,reatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                                reatilerdealer_contact_color,reatilerdealer_contact_color);
                                        rowItems.add(item2);


                                }
                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();
                    } else {
                        // not stored locally: look the contact up in the beat contacts and store it
                        ArrayList contact_array_from_db = dbHandler.GetBeat_Contact();
                        System.out.println("contact_array_from_db===" + contact_array_from_db.size());
                        if (contact_array_from_db.size() > 0) {
                            String beatQuery = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                            SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                            Cursor beat_cursor = beat_db.rawQuery(beatQuery, new String[]{recid});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + beat_cursor.getCount());
                            if (beat_cursor.getCount() > 0) {
                                if (beat_cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        String beat_dealer_recid = beat_cursor.getString(3);
                                        dealertname = beat_cursor.getString(4);
                                        String beat_dealer_type = beat_cursor.getString(5);
                                        dealertype = beat_cursor.getString(6);
                                        String beat_dealer_phone = beat_cursor.getString(7);
                                        String beat_dealer_latitude = beat_cursor.getString(8);
                                        String beat_dealer_longitude = beat_cursor.getString(9);
                                        String beat_contact_code = beat_cursor.getString(14);
                                        String beat_contact_status = beat_cursor.getString(15);
                                        SearchItem item = new SearchItem(dealertname, beat_dealer_type, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_dealer_phone,
                                                beat_dealer_latitude, beat_dealer_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                        rowItems.add(item);
                                        // Beat contacts for retailers are written through
                                        // Add_Reatiler with 0 as the first argument; the list row
                                        // has already been added before this write.
                                        dbHandler.Add_Reatiler(new Retailerdeatiles(0, dealertname, beat_dealer_type, beat_contact_code, dealertype, beat_dealer_recid, "", beat_contact_status,
                                                "", "NA", beat_dealer_latitude, beat_dealer_longitude, beat_dealer_phone, "NA", "NA", "",
                                                "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                    } while (beat_cursor.moveToNext());
                                }
                                beat_db.close();
                                beat_cursor.close();
                            }
                        }
                    }

                } catch (Exception e) {

                    System.out.println("catchcatch==");
                }
            }
        }
        if (subretailer_recid != null && subretailer_recid.length() != 0) {

            // Overwrites the colour set by the retailer list, if any.
            conatct_color="#0277BD";
            String delimiter = ",";
            String[] subreatiler_separated = subretailer_recid.split(delimiter);
            System.out.println("subreatiler_separated==" + subreatiler_separated);

            int subdealer_len_separated = subreatiler_separated.length;
            if(subdealer_len_separated>0) {
                // Same rule as for distributors, checked against the subretailer table.
                if (dbHandler.Get_SUB_REATILER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync " + ksubretailor + ".", Toast.LENGTH_LONG).show();
                }
            }
            for (int i = 0; i < subreatiler_separated.length; i++) {
                String recid = subreatiler_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    String selectQuery = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());

                    if (cursor.getCount() > 0) {
                        if (cursor.moveToFirst()) {
                            do {

                                System.out.println("moveToFirst");


                                String dealer_type;
                                String sertailer_type;
                                dealertname = cursor.getString(1);
                                System.out.println("subreatilerdealertname" + dealertname);
                                dealer_type = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);
                                String dealersrecid;
                                String dealer_recid;
                                String dealerstate;
                                dealer_recid = cursor.getString(5);
                                sertailer_type = cursor.getString(6);
                                String sertailer_type_recid = cursor.getString(7);
                                dealersrecid = cursor.getString(8);
                                String dealer_phone = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                dealerstate = cursor.getString(12);
                                String dealergst = cursor.getString(13);
                                String beatrecid = cursor.getString(14);
                                String eateroutedaycode = cursor.getString(15);
                                String  subreatilerdealer_box_price=cursor.getString(16);
                                String subreatilerdealer_pieces_price=cursor.getString(17);
                                String subreatilerdealer_visit_done=cursor.getString(18);
                                // Same positional layout again; column 20 supplies the colour for
                                // both colour arguments.
                                String subreatilerdealer_contact_color=cursor.getString(20);


                                System.out.println("Cursorsubretailer_remarks=="+subretailer_remarks+"==="+dealer_recid);
                                if (subretailer_remarks != null && subretailer_remarks != "") {
                                    try {

                                        JSONObject json_array_data = new JSONObject(subretailer_remarks);
                                        // Subretailer remarks are keyed by the recid from column
                                        // 5, like the other dealer lists.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_recid);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);
                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    }catch (JSONException e) {
                                        visit_plan_time = null;
                                        visit_plan_purpose = null;
                                        visit_plan_remarks = null;
                                        visit_plan_approve = null;
                                        visit_plan_approve_datetime = null;
                                    }
                                }else{

                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                }


                                System.out.println("subloginlatitudeparseDouble====="+dealer_latitude+"lat=="+lat);

                                // Same distance rule as for distributors.
                                if (dealer_latitude.equals("NA") || lat == null) {
                                    SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                             eateroutedaycode,"",visit_plan_recid,visit_plan_name,subreatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,
                                             visit_plan_approve,visit_plan_approve_datetime,subreatilerdealer_contact_color,subreatilerdealer_contact_color);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("lat==" + lat);
                                    double lat22 = Double.parseDouble(dealer_latitude);
                                    double long22 = Double.parseDouble(dealer_longitude);
                                    double lat11 = Double.parseDouble(lat);
                                    double lon11 = Double.parseDouble(longe);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);
                                    System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                    double lat1 = lat11;
                                    double lon1 = lon11;
                                    double lat2 = lat22;
                                    double lon2 = long22;


                                    int R = 6371; // km
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    lat1 = Math.toRadians(lat1);
                                    lat2 = Math.toRadians(lat2);

                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(lat1) * Math.cos(lat2) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    // Same haversine distance and 0.62137 scaling as in the
                                    // distributor branch.
                                    double km= (R * c)/1.0 * .62137;
                                    System.out.println("kmkmkm" +km);
                                    meter1 = km*1000;
                                    meter1 = Double.parseDouble(new DecimalFormat("##.##").format(meter1));
                                    System.out.println("Valuemeter1meter1" + meter1);
                                    String valueOf_meter =String.valueOf(meter1);
                                    int checkin_value_meter=new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                    km = Double.parseDouble(new DecimalFormat("##.##").format(km));
                                    System.out.println("Valuemeter1meter1" + km);
                                    String valueOf_km =String.valueOf(km);
                                        SearchItem item3 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_recid, sertailer_type, sertailer_type_recid, dealersrecid, dealer_phone, dealer_latitude, dealer_longitude, dealerstate, dealergst, beatrecid,
                                                 eateroutedaycode,valueOf_km,visit_plan_recid,visit_plan_name,subreatilerdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,
                                                subreatilerdealer_contact_color,subreatilerdealer_contact_color);
                                        rowItems.add(item3);
                                }
                            } while (cursor.moveToNext());
                        }
                        db.close();
                        cursor.close();
                    } else {
                        // not stored locally: look the contact up in the beat contacts and store it
                        ArrayList contact_array_from_db = dbHandler.GetBeat_Contact();
                        System.out.println("contact_array_from_db===" + contact_array_from_db.size());
                        if (contact_array_from_db.size() > 0) {
                            String beatQuery = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                            SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                            Cursor beat_cursor = beat_db.rawQuery(beatQuery, new String[]{recid});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + beat_cursor.getCount());
                            if (beat_cursor.getCount() > 0) {
                                if (beat_cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        String beat_dealer_recid = beat_cursor.getString(3);
                                        dealertname = beat_cursor.getString(4);
                                        String beat_dealer_type = beat_cursor.getString(5);
                                        dealertype = beat_cursor.getString(6);
                                        String beat_dealer_phone = beat_cursor.getString(7);
                                        String beat_dealer_latitude = beat_cursor.getString(8);
                                        String beat_dealer_longitude = beat_cursor.getString(9);
                                        String beat_contact_code = beat_cursor.getString(14);
                                        String beat_contact_status = beat_cursor.getString(15);
                                        SearchItem item = new SearchItem(dealertname, beat_dealer_type, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_dealer_phone,
                                                beat_dealer_latitude, beat_dealer_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                        rowItems.add(item);
                                        // Beat contacts for subretailers are written through
                                        // Add_SubReatiler with 0 as the first argument, after the
                                        // list row has been added.
                                        dbHandler.Add_SubReatiler(new SubReatilerdetailes(0, dealertname, beat_dealer_type, beat_contact_code, dealertype, beat_dealer_recid, "", beat_contact_status,
                                                beat_dealer_phone, "NA", beat_dealer_latitude, beat_dealer_longitude, "", "NA", "NA", "",
                                                "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                    } while (beat_cursor.moveToNext());
                                }
                                beat_db.close();
                                beat_cursor.close();
                            }
                        }
                    }

                } catch (Exception e) {

                    System.out.println("catchcatch==");
                }
            }
        }

        if (farmer_recid != null && farmer_recid.length() != 0) {

            System.out.println("farmer_recid====" + farmer_recid);
            // Farmers use the same colour value as distributors.
            conatct_color="#F44336";

            String distributor_separator = ",";
            String[] farmer_separated = farmer_recid.split(distributor_separator);
            System.out.println("farmer_separated==" + farmer_separated);
            int farmer_dealer_len_separated = farmer_separated.length;
            if(farmer_dealer_len_separated>0) {
                // Unlike the other lists, the sync message names Farmer directly instead of using
                // a stored label.
                if (dbHandler.Get_FARMER().size() <= 0) {
                    Toast.makeText(getBaseContext(), "Please sync Farmer.", Toast.LENGTH_LONG).show();
                }
            }
            for (int i = 0; i < farmer_separated.length; i++) {
                String recid = farmer_separated[i].replace(" ", "");
                System.out.println("recid==" + recid);
                try {
                    // Farmers are matched on farmer_code, and there is no beat contact fallback: a
                    // code with no row adds nothing to the list.
                    String selectQuery = "SELECT  * FROM farmer_table WHERE farmer_code=?";
                    SQLiteDatabase db = dbHandler.getWritableDatabase();
                    Cursor cursor = db.rawQuery(selectQuery, new String[]{recid});
                    System.out.println("SQLiteDatabase");
                    System.out.println("cursor" + cursor.getCount());
                    // No count check is needed; moveToFirst is false on an empty result.
                    if (cursor.moveToFirst()) {
                        do {

                            System.out.println("moveToFirst");

                            String dealer_type;
                            dealertname = cursor.getString(1);
                            System.out.println("dealertname" + dealertname);
                            dealer_type = cursor.getString(2);
                            dealercity = cursor.getString(3);
                            dealertype = cursor.getString(4);
                            cursor.getString(5);
                         String  dealver_contact_per_desi_type=cursor.getString(6);
                            final String  dealer_contact_person=cursor.getString(7);
                            final String  dealer_contact_mobno=cursor.getString(8);
                            String dealer_address_part1=cursor.getString(9);
                            final String dealer_latitude = cursor.getString(10);
                               final String dealer_longitude = cursor.getString(11);
                                 final String dealerstate = cursor.getString(12);
                                 String dealerstategstcode = cursor.getString(13);
                                 final String  dealer_pincode=cursor.getString(14);
                                 final String dealer_close_date = cursor.getString(15);
                                 String str_visit_done_lat =cursor.getString(16);
                                 String str_visit_done_long =cursor.getString(17);
                                 final String str_visit_done = cursor.getString(18);

                            if (farmer_remarks!= null && farmer_remarks != "") {
                                try {
                                        JSONObject json_array_data = new JSONObject(farmer_remarks);
                                        // Farmer remarks are keyed by the column 2 value, the same
                                        // value that is passed as both type and recid to the row
                                        // below.
                                        JSONObject json_array_datagetString = json_array_data.getJSONObject(dealer_type);
                                        System.out.println("json_array_datagetString==" + json_array_datagetString);
                                        try {
                                            visit_plan_time = json_array_datagetString.getString("time");
                                            visit_plan_purpose = json_array_datagetString.getString("purpose");
                                            visit_plan_remarks = json_array_datagetString.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve = json_array_datagetString.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_datagetString.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    } catch (JSONException e) {
                                    visit_plan_time = null;
                                    visit_plan_purpose = null;
                                    visit_plan_remarks = null;
                                    visit_plan_approve = null;
                                    visit_plan_approve_datetime = null;
                                    System.out.println("JSONExceptiondistributor_remarks==");
                                    }
                            }else{
                                visit_plan_time = null;
                                visit_plan_purpose = null;
                                visit_plan_remarks = null;
                                visit_plan_approve = null;
                                visit_plan_approve_datetime = null;
                            }

                            System.out.println("dealer_latitude====="+dealer_latitude+"="+dealer_latitude);
                            // Farmer rows also treat a null latitude as having no coordinates, so
                            // the distance branch below only sees non-null values.
                            if (dealer_latitude == null || dealer_latitude.equals("NA") || lat == null) {
                                System.out.println("Notnullnullnull=====");
                                // Farmer rows use the constructor without colour arguments, with
                                // column 2 in both the type and the recid positions.
                                SearchItem item = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_type, dealver_contact_per_desi_type, dealer_contact_person, dealer_contact_mobno, dealer_address_part1, dealer_latitude, dealer_longitude,
                                       dealerstate,dealerstategstcode,dealer_pincode,dealer_close_date,"",visit_plan_recid,visit_plan_name,str_visit_done,
                                       visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime);
                                rowItems.add(item);

                            } else {

                                System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                double lat22 = Double.parseDouble(dealer_latitude);
                                double long22 = Double.parseDouble(dealer_longitude);
                                double lat11 = Double.parseDouble(lat);
                                double lon11 = Double.parseDouble(longe);
                                System.out.println("lat==" + lat);
                                System.out.println("longe==" + longe);
                                System.out.println("subloginlatitude==" + dealer_latitude);
                                System.out.println("subloginlongitude==" + dealer_longitude);
                                System.out.println("Allloginlongitude== lat11" + lat11 + "lon11=" + lon11 + " lat22==" + lat22 + " long22" + long22);
                                double lat1 = lat11;
                                double lon1 = lon11;
                                double lat2 = lat22;
                                double lon2 = long22;


                                int R = 6371; // km
                                double dLat = Math.toRadians(lat2 - lat1);
                                double dLon = Math.toRadians(lon2 - lon1);
                                lat1 = Math.toRadians(lat1);
                                lat2 = Math.toRadians(lat2);

                                double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                        Math.cos(lat1) * Math.cos(lat2) *
                                                Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                double c = 2 * Math.asin(Math.sqrt(a));
                                // Same haversine distance and 0.62137 scaling as in the dealer
                                // branches.
                                double km= (R * c)/1.0 * .62137;
                                System.out.println("kmkmkm" +km);
                                meter1 = km*1000;
                                meter1 = Double.parseDouble(new DecimalFormat("##.##").format(meter1));
                                System.out.println("Valuemeter1meter1" + meter1);
                                String valueOf_meter =String.valueOf(meter1);
                                int checkin_value_meter=new Double(meter1).intValue();
                                System.out.println("checkinValuemeter1meter1" + checkin_value_meter);
                                km = Double.parseDouble(new DecimalFormat("##.##").format(km));
                                System.out.println("Valuemeter1meter1" + km);
                                String valueOf_km =String.valueOf(km);

                                    SearchItem item1 = new SearchItem(dealertname, dealer_type, dealercity, dealertype, dealer_type, dealver_contact_per_desi_type, dealer_contact_person, dealer_contact_mobno, dealer_address_part1, dealer_latitude, dealer_longitude,
                                            dealerstate,dealerstategstcode,dealer_pincode,dealer_close_date,valueOf_km,visit_plan_recid,visit_plan_name,str_visit_done,
                                            visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime);
                                    rowItems.add(item1);

                            }
                        } while (cursor.moveToNext());
                    }
                    db.close();
                    cursor.close();
                } catch (Exception e) {
                    System.out.println("catchcatch==");
                }
            }
        }

        System.out.print("rowItemsSize=======" + rowItems.size());
        // With no rows only the day plan layout is hidden; the adapter, the counters and the other
        // layouts are left as they were.
        if (rowItems.size() > 0) {
            rel_view_dayplan_layout.setVisibility(View.VISIBLE);
            rel_monthly_view.setVisibility(View.GONE);
            rel_bottom.setVisibility(View.GONE);
            len_edt_search.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);

            relativeLayout.setVisibility(View.GONE);
        try{
        // A failure while sorting is swallowed and the rows keep their insertion order.
        Collections.sort(rowItems, StuRollno);
            for (SearchItem str : rowItems) {
                System.out.println("rowItems==="+"str==="+str);
            }

         }catch (Exception e){}

            // A new adapter is created on every call, replacing the one from any earlier call.
            adapter_dayplan = new CustomBaseAdapter_dayplan(this, rowItems);
            list_dayplan_contact.setAdapter(adapter_dayplan);
            // The planned count is the total number of rows, including contacts added from beat
            // contacts.
            btn_planed_visit.setText("" + rowItems.size());
            if(rowItems.size()>0) {
                int value = 0;
                for (int i = 0; i < rowItems.size(); i++) {
                    // For dealer rows the marker comes from column 18; beat rows pass an empty
                    // string and so never count as done.
                    String  dealer_visit_done = rowItems.get(i).getDealer_visit_done();
                    System.out.println("dealer_visit_done2222"+dealer_visit_done);
                    if(dealer_visit_done!=null) {

                        try {
                            // A marker counts as done only when the part before the first "@@"
                            // equals visit_plan_recid, e.g. "55@@..." counts when the plan recid
                            // is "55"; a visit recorded under another plan counts as pending.
                            String[] dealer_visit_done_array = dealer_visit_done.split("@@");
                            String dealer_visit_done_recid = dealer_visit_done_array[0];
                            if (dealer_visit_done_recid != null) {
                                if (dealer_visit_done_recid.equals(visit_plan_recid)) {
                                    value++;
                                }
                            }

                        }catch (Exception e){}
                    }

                }
                btn_planed_visit_done.setText("" + value);
                // Pending is total minus done, so rows with a null or non-matching marker are all
                // pending.
                int pending_calll_value=rowItems.size()-value;
                btn_planed_visit_pending.setText("" + pending_calll_value);
            }
            btn_syn_bottom.setText("Total Contacts " + rowItems.size());
        } else {
            rel_view_dayplan_layout.setVisibility(View.GONE);
        }
    }
}
