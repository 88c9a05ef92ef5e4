package com.renvonor;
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
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the contacts of a visit plan as a list and as map markers, with their distance from the
 * device and a done/pending count.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback,GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {
    LinearLayout linearLayout;
    JSONObject json_delaer_recid;
    ListView listView;
    List<SearchItem> rowItems;
    /**
     * These plan fields are static, so they are shared by every instance and outlive the activity.
     * Each row overwrites them in turn.
     */
    private static String visit_plan_remarks;
    private static String visit_plan_purpose;
    private static String visit_plan_time;
    private static String visit_plan_recid;
    /**
     * lat and longe are static and change only when a fix arrives. A later run can therefore
     * measure distances from an earlier position.
     */
    private static String lat;
    private static String longe;
    private String distributor_remarks;
    private String dealer_contact_person;
    Location location;
    private String syn_distributor_recid;
    private String retailer_remarks;
    RelativeLayout rel_main_layout,rel_no_plan,rel_preview_contact,rel_monthly_view;
    private String subretailer_remarks;
    Button btn_syn_bottom;
    private String conatct_color;
    private String distributor_recid,beat_recid;
    private String retailer_recid;
    private String subretailer_recid;
    double latitude;
    double longitude;
    CustomBaseAdapter adapter;
    ArrayList<String> distributor_list_isadmin;
    ArrayList<String> reatiler_list_isadmin;
    ArrayList<String> subreatiler_list_isadmin;
    ArrayList<String> farmer_list_isadmin;
    private String type_distributor;
    private String ksubretailor,kdistributor,kretailor;
    private String distributor_isadmin;
    private String retailer_isadmin;
    private String subretailer_isadmin;
    private String farmer_isadmin,farmer_recid;
    private String farmer_remarks;
    private String address;
    private String dealertname,dealercity,dealertype;

    Button btn_planed_visit,btn_planed_visit_done,btn_planed_visit_pending;
    private String visit_plan_date,visit_plan_name;
    private String visit_plan_approve,visit_plan_approve_datetime;
    boolean isGPSEnabled = false,isNetworkEnabled = false,canGetLocation = false;
    protected LocationManager locationManager;

    FusedLocationProviderClient fusedLocationClient;
    double meter1;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Builds the visit-plan contact list from the comma-separated *_recid fields, looks each id up
     * in the local tables, and adds distance and a map marker when both positions are known. Ids
     * not stored locally are sent for sync. The views, dbHandler and, while GPS is on,
     * fusedLocationClient must be ready before this runs.
     */
    public void ShowVisitPlanDealers ()
    {

        json_delaer_recid = new JSONObject ();
        rowItems = new ArrayList<>();
        distributor_list_isadmin = new ArrayList<String>();
        subreatiler_list_isadmin  = new ArrayList<String>();
        reatiler_list_isadmin  = new ArrayList<String>();
        farmer_list_isadmin  = new ArrayList<String>();
        System.out.println("Offline_distributor_remarks==="+distributor_remarks + "=="+retailer_remarks+"=="+subretailer_remarks);

        if(distributor_isadmin!=null) {
            // "a, b" splits to ["a","b"]. Every space is removed, including spaces inside an id.
            String distributor_separated[] = distributor_isadmin.split(",");
            System.out.println("distributor_separated==" + distributor_separated);
            for (int i = 0; i < distributor_separated.length; i++) {
                String distributorname = distributor_separated[i].replace(" ", "");
                distributor_list_isadmin.add(distributorname);
            }
        }
        if(retailer_isadmin!=null) {
            String reatiler_separated[] = retailer_isadmin.split(",");
            System.out.println("distributor_separated==" + reatiler_separated);
            for (int i = 0; i < reatiler_separated.length; i++) {
                String reatilername = reatiler_separated[i].replace(" ", "");
                reatiler_list_isadmin.add(reatilername);
            }
        }
        if(subretailer_isadmin!=null) {
            String subreatiler_separated[] = subretailer_isadmin.split(",");
            System.out.println("distributor_separated==" + subreatiler_separated);
            for (int i = 0; i < subreatiler_separated.length; i++) {
                String subreatilername = subreatiler_separated[i].replace(" ", "");
                subreatiler_list_isadmin.add(subreatilername);
            }
        }
        if(farmer_isadmin!=null) {
            String farmer_separated[] = farmer_isadmin.split(",");
            System.out.println("distributor_separated==" + farmer_separated);
            for (int i = 0; i < farmer_separated.length; i++) {
                String subreatilername = farmer_separated[i].replace(" ", "");
                farmer_list_isadmin.add(subreatilername);
            }
        }
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, only the settings prompt is shown. The list is still built
        // below, using any earlier lat and longe.
        if (!isGPSEnabled && !isNetworkEnabled) {

            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");

                if (location == null) {
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // This return leaves the whole method, not just the GPS branch. While GPS
                        // is on and neither location permission is granted, no contacts are listed
                        // and nothing is synced.
                        return;
                    }
                    // getLastLocation completes asynchronously, so onSuccess runs later and the
                    // rows built below use whatever lat and longe already hold. On a first run
                    // that may be null, which gives rows with no distance.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location createlocation) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (createlocation != null) {
                                        latitude = createlocation.getLatitude();
                                        longitude = createlocation.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);
                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);
                                    }else {
                                        if (ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactViewVisitPlanActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            // This return leaves only onSuccess; with no
                                            // permission the network fallback is skipped and lat
                                            // and longe keep their old values.
                                            return;
                                        }
                                        // The network provider's cached fix is the fallback when
                                        // the fused client has no last location; it can also be
                                        // null.
                                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                        if (location != null) {
                                            latitude = location.getLatitude();
                                            longitude = location.getLongitude();
                                            lat = String.valueOf(latitude);
                                            longe = String.valueOf(longitude);
                                        }
                                    }

                                }

                            });
                }
            } else {
                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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
        if(distributor_recid==null || distributor_recid=="" || distributor_recid.length()==0){

        }else {
            System.out.println("distributor_recid====" + distributor_recid);
            // conatct_color is overwritten by each non-empty type that follows, so it ends with
            // the color of the last type present.
            conatct_color = "#F44336";
            String str = distributor_recid;
            String distributor_separated[] = str.split(",");
            System.out.println("distributor_separated==" + distributor_separated);
            if (distributor_separated.length > 0) {

                // An empty local dealer table skips the per-id lookups. The whole input string,
                // spaces included, is then queued for sync, and the user is asked to sync.
                int dealercount = dbHandler.Get_DEALER().size();
                if (dealercount > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < distributor_separated.length; i++) {
                        String str1 = distributor_separated[i].replace(" ", "");
                        System.out.println("recid==" + str1);
                        try {
                            String DEALER_DETAILS_str = "SELECT  * FROM dealer_table WHERE dealer_type_recidd=?";
                            SQLiteDatabase db =dbHandler.getWritableDatabase();
                            Cursor cursor = db.rawQuery(DEALER_DETAILS_str, new String[]{str1});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + cursor.getCount());
                            if (cursor.getCount() > 0) {

                                if (cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        // Columns are read by position in SELECT * order. Index 19
                                        // is skipped, and 16 and 17 are read but dropped. Adding
                                        // or reordering table columns shifts every index.
                                        dealertname = cursor.getString(1);
                                        System.out.println("dealertname" + dealertname);
                                        String dealer_code = cursor.getString(2);
                                        dealercity = cursor.getString(3);
                                        dealertype = cursor.getString(4);
                                        String dealer_recid = cursor.getString(5);
                                        String dealer_timestamp = cursor.getString(6);
                                        String dealer_date=cursor.getString(7);
                                        String create_timestamp = cursor.getString(8);
                                        String contact1 = cursor.getString(9);
                                        String dealer_latitude = cursor.getString(10);
                                        String dealer_longitude = cursor.getString(11);
                                        String SF_code = cursor.getString(12);
                                        String issuedfordate = cursor.getString(13);
                                        String dealer_address = cursor.getString(14);
                                        String dealer_territory = cursor.getString(15);
                                        cursor.getString(16);
                                        cursor.getString(17);
                                        String dealer_visit_done = cursor.getString(18);
                                        String dealer_type_code = cursor.getString(20);

                                        // With no remarks JSON for this type, every row gets null
                                        // plan time, purpose, remarks and approval values.
                                        if(distributor_remarks==null || distributor_remarks=="") {
                                            visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                            visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        }else {
                                            try {
                                                JSONObject jsonObject = new JSONObject(distributor_remarks);
                                                // The remarks JSON is keyed by contact recid, as
                                                // {"<recid>":{"time","purpose","remarks","approval_status","approval_time"}}.
                                                // A recid with no entry throws JSONException, which
                                                // clears all five plan fields.
                                                JSONObject json_array_data = jsonObject.getJSONObject(dealer_recid);
                                                System.out.println("json_array_datagetString==" + json_array_data);
                                                // The visit_plan_* fields are not reset before these
                                                // reads. If "time" is missing, getString throws, and
                                                // purpose and remarks are never read. That row then
                                                // carries the previous row's values, and so do
                                                // missing approval keys below.
                                                try {
                                                    visit_plan_time = json_array_data.getString("time");
                                                    System.out.println("visit_plan_time===" + visit_plan_time);
                                                    visit_plan_purpose = json_array_data.getString("purpose");
                                                    visit_plan_remarks = json_array_data.getString("remarks");
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    visit_plan_approve= json_array_data.getString("approval_status");
                                                    visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                                } catch (Exception e) {
                                                }
                                                System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                            } catch (JSONException e) {
                                                visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                                visit_plan_approve=null;visit_plan_approve_datetime=null;
                                                System.out.println("JSONExceptiondistributor_remarks==");
                                            }
                                        }

                                        // "NA" marks a contact with no stored coordinates. Such
                                        // rows, and all rows while no device fix is known, get an
                                        // empty distance and no map marker.
                                        if (dealer_latitude.equals("NA") || lat == null) {
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",visit_plan_recid,visit_plan_name,dealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                        }else {
                                            System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);

                                            // A coordinate that is neither "NA" nor numeric throws
                                            // here. The catch around this id then skips the rest
                                            // of its rows.
                                            Double lat22 = Double.parseDouble(dealer_latitude);
                                            Double long22 = Double.parseDouble(dealer_longitude);
                                            Double lat11 = Double.parseDouble(lat);
                                            Double lon11 = Double.parseDouble(longe);
                                            System.out.println("lat==" + lat);
                                            System.out.println("longe==" + longe);

                                            System.out.println("subloginlatitude==" + dealer_latitude);
                                            System.out.println("subloginlongitude==" + dealer_longitude);

                                            System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                            // Haversine on a 6371 km sphere. For two points one
                                            // degree of latitude apart, c ≈ 0.017453 rad and
                                            // valueResult ≈ 111.19 km. Then km ≈ 69.09, because
                                            // the next step multiplies by 0.62137.
                                            int Radius = 6371;// radius of earth in Km
                                            double lat1 = lat11;
                                            double lat2 = lat22;
                                            double lon1 = lon11;
                                            double lon2 = long22;
                                            double dLat = Math.toRadians(lat2 - lat1);
                                            double dLon = Math.toRadians(lon2 - lon1);
                                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                            double c = 2 * Math.asin(Math.sqrt(a));
                                            double valueResult = Radius * c;
                                            // km converted to miles
                                            double km = valueResult /1 * 0.62137;
                                            // "##.##" keeps at most two decimals, so 1.2345 gives
                                            // "1.23". meter1 is 1000 times the km value after
                                            // rounding, so 1.2345 gives 1234.5. meter1 is a field
                                            // and ends up holding the last located row's value.
                                            DecimalFormat newFormat = new DecimalFormat("##.##");
                                            System.out.println("kmkmkm" + km);
                                            meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                            System.out.println("Valuemeter1meter1" + meter1);
                                            int val = new Double(meter1).intValue();
                                            System.out.println("checkinValuemeter1meter1" + val);
                                            double km_mtr = Double.valueOf(newFormat.format(km));
                                            System.out.println("KMmmmmmmKM" + km_mtr);
                                            String meterInDec11 = String.valueOf(km_mtr);

                                            // Only distributor rows drop the decimals once the
                                            // value reaches 1. For example, 12.57 shows as "13"
                                            // while 0.45 stays "0.45". Retailer, sub-retailer and
                                            // farmer rows keep two decimals.
                                            if (meterInDec11 == null || meterInDec11.charAt(0) != '0') {
                                                double km_int = Double.valueOf(new DecimalFormat("##").format(km_mtr));
                                                System.out.println("DecimalFormatKM" + km_int);
                                                meterInDec11 = String.valueOf((int)km_int);
                                            }
                                            System.out.println("distance====" + meterInDec11);
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,visit_plan_recid,visit_plan_name,dealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                            drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                        }

                                    } while (cursor.moveToNext());
                                }
                                db.close();
                                cursor.close();
                            } else {
                                // not stored locally: queue for sync and take it from the beat contacts
                                sb.append(str1);
                                // Every id missing from dealer_table is queued for sync, even when
                                // beat contacts supply a row for it. The trailing comma means the
                                // queued string looks like "12,15,".
                                sb.append(",");
                                // Fallback for ids not stored locally: rows come from
                                // beat_contact_table, which has a different column layout. These
                                // rows carry no distance, no plan time or remarks, and no
                                // visit-done value.
                                ArrayList<?> beat_contact_list = dbHandler.GetBeat_Contact();
                                System.out.println("GetBeat_Contactcontact_array_from_db===" + beat_contact_list.size() + "==" + beat_recid);
                                if (beat_contact_list.size() > 0) {
                                    String beat_str = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                                    SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                                    Cursor beat_cursor = beat_db.rawQuery(beat_str, new String[]{str1});
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("beatcursor" + beat_cursor.getCount());
                                    if (beat_cursor.getCount() > 0) {
                                        if (beat_cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                String beat_dealer_recid = beat_cursor.getString(3);
                                                dealertname = beat_cursor.getString(4);
                                                System.out.println("dealertnamebeat==+" + dealertname);
                                                String beat_dealer_code = beat_cursor.getString(5);
                                                dealertype = beat_cursor.getString(6);
                                                String beat_contact = beat_cursor.getString(7);
                                                String beat_latitude = beat_cursor.getString(8);
                                                String beat_longitude = beat_cursor.getString(9);
                                                String beat_city = beat_cursor.getString(14);
                                                String beat_date = beat_cursor.getString(15);
                                                SearchItem item = new SearchItem(dealertname, beat_dealer_code, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_contact, beat_latitude, beat_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                                rowItems.add(item);
                                                // Copying the beat contact into dealer_table means
                                                // the next run finds this id locally instead of
                                                // through the beat fallback. Fields the beat row
                                                // lacks are stored as "NA", including the dealer
                                                // latitude.
                                                dbHandler.Add_Dealer(new Dealerdeatiles(i, dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", beat_date, dealer_contact_person, "NA", beat_latitude, beat_longitude, address, "NA", "NA", "",
                                                        "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                            } while (beat_cursor.moveToNext());
                                        }
                                        beat_db.close();
                                        beat_cursor.close();
                                    }
                                }
                            }
                        }catch (Exception e){ System.out.println("catchcatch=="+e); }
                    }
                    type_distributor = "DISTRIBUTOR";
                    syn_distributor_recid =sb.toString();
                    System.out.println("syn_distributor_recid===" +  syn_distributor_recid);
                    if( syn_distributor_recid==null || syn_distributor_recid== "" || syn_distributor_recid.length()==0){

                    }else {
                        try {
                            // The sync payload holds one comma-joined id string per type, under
                            // "DISTRIBUTOR", "RETAILER" or "SUB-RETAILER". Farmers are never
                            // queued here.
                            json_delaer_recid.put("DISTRIBUTOR", sb.toString());
                        }catch (Exception e){ }
                    }
                }else{
                    // The table is empty, so no id could be looked up and the raw id list is
                    // queued unchanged.
                    type_distributor = "DISTRIBUTOR";
                    syn_distributor_recid = str;
                    System.out.println("syn_distributor_recid===" + syn_distributor_recid);
                    if( syn_distributor_recid==null || syn_distributor_recid== "" || syn_distributor_recid.length()==0){

                    }else {
                        try {
                            json_delaer_recid.put("DISTRIBUTOR", str);
                        }catch (Exception e){ }
                    }
                    Toast.makeText(getBaseContext(), "Please sync "+kdistributor+"." , Toast.LENGTH_LONG).show();
                }
            }
        }
        // retailer
        if(retailer_recid==null || retailer_recid=="" || retailer_recid.length()==0){

        }else {
            conatct_color = "#4CAF50";
            String str = retailer_recid;
            String retailer_separated[] = str.split(",");
            System.out.println("distributor_separated==" + retailer_separated);
            if (retailer_separated.length > 0) {
                int retailercount = dbHandler.Get_REATILER().size();
                if(retailercount>0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < retailer_separated.length; i++) {
                        String str1 = retailer_separated[i].replace(" ", "");
                        System.out.println("recid==" + str1);
                        try {
                            String reatiler_str = "SELECT  * FROM reatiler_table WHERE retailer_type_recid=?";
                            SQLiteDatabase db = dbHandler.getWritableDatabase();
                            Cursor cursor = db.rawQuery(reatiler_str, new String[]{str1});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + cursor.getCount());
                            if (cursor.getCount() > 0) {

                                if (cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        dealertname = cursor.getString(1);
                                        System.out.println("retailerdealertname" + dealertname);
                                        String dealer_code = cursor.getString(2);
                                        dealercity = cursor.getString(3);
                                        dealertype = cursor.getString(4);
                                        String dealer_recid = cursor.getString(5);
                                        String dealer_timestamp = cursor.getString(6);
                                        String dealer_date = cursor.getString(7);
                                        String create_timestamp = cursor.getString(8);
                                        String contact1 = cursor.getString(9);
                                        String dealer_latitude = cursor.getString(10);
                                        String dealer_longitude = cursor.getString(11);
                                        String SF_code = cursor.getString(12);
                                        String issuedfordate = cursor.getString(13);
                                        String dealer_address = cursor.getString(14);
                                        String dealer_territory = cursor.getString(15);
                                        cursor.getString(16);
                                        cursor.getString(17);
                                        String retailer_visit_done = cursor.getString(18);
                                        String dealer_type_code = cursor.getString(20);
                                        System.out.println("reatilerdealer_visit_done====="+retailer_visit_done);
                                        System.out.println("reatilerdealer_recid=====" + dealer_recid + "===" + retailer_remarks);

                                        if(retailer_remarks==null || retailer_remarks=="") {
                                            visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                            visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        }else {
                                            try {
                                                JSONObject jsonObject = new JSONObject(retailer_remarks);
                                                JSONObject json_array_data = jsonObject.getJSONObject(dealer_recid);
                                                System.out.println("json_array_datagetString==" + json_array_data);
                                                try {
                                                    visit_plan_time = json_array_data.getString("time");
                                                    visit_plan_purpose = json_array_data.getString("purpose");
                                                    visit_plan_remarks = json_array_data.getString("remarks");
                                                } catch (Exception e) {
                                                }
                                                try {
                                                    visit_plan_approve= json_array_data.getString("approval_status");
                                                    visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                                } catch (Exception e) {
                                                }
                                                System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                            } catch (JSONException e) {
                                                System.out.println("ReatilerJSONException=====");
                                                visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                                visit_plan_approve=null;visit_plan_approve_datetime=null;

                                            }
                                        }


                                        if (dealer_latitude.equals("NA")|| lat == null) {
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",visit_plan_recid,visit_plan_name,retailer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                        }else {
                                            System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                            Double lat22 = Double.parseDouble(dealer_latitude);
                                            Double long22 = Double.parseDouble(dealer_longitude);
                                            Double lat11 = Double.parseDouble(lat);
                                            Double lon11 = Double.parseDouble(longe);
                                            System.out.println("lat==" + lat);
                                            System.out.println("longe==" + longe);
                                            System.out.println("subloginlatitude==" + dealer_latitude);
                                            System.out.println("subloginlongitude==" + dealer_longitude);
                                            System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                            int Radius = 6371;// radius of earth in Km
                                            double lat1 = lat11;
                                            double lat2 = lat22;
                                            double lon1 = lon11;
                                            double lon2 = long22;
                                            double dLat = Math.toRadians(lat2 - lat1);
                                            double dLon = Math.toRadians(lon2 - lon1);
                                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                            double c = 2 * Math.asin(Math.sqrt(a));
                                            double valueResult = Radius * c;
                                            // km converted to miles
                                            double km = valueResult / 1 * 0.62137;

                                            DecimalFormat newFormat = new DecimalFormat("##.##");
                                            System.out.println("kmkmkm" + km);
                                            meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                            System.out.println("Valuemeter1meter1" + meter1);

                                            int val = new Double(meter1).intValue();
                                            System.out.println("checkinValuemeter1meter1" + val);

                                            double km_mtr = Double.valueOf(newFormat.format(km));
                                            System.out.println("Valuemeter1meter1" + km_mtr);
                                            String meterInDec11 = String.valueOf(km_mtr);

                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,visit_plan_recid,visit_plan_name,retailer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                            drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                        }

                                    } while (cursor.moveToNext());
                                }
                                db.close();
                                cursor.close();
                            } else {
                                // not stored locally: queue for sync and take it from the beat contacts
                                sb.append(str1);
                                sb.append(",");
                                ArrayList<?> beat_contact_list = dbHandler.GetBeat_Contact();
                                System.out.println("contact_array_from_db===" + beat_contact_list.size());
                                if (beat_contact_list.size() > 0) {
                                    String beat_str = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                                    SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                                    Cursor beat_cursor = beat_db.rawQuery(beat_str, new String[]{str1});
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("cursor" + beat_cursor.getCount());
                                    if (beat_cursor.getCount() > 0) {
                                        if (beat_cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                String beat_dealer_recid = beat_cursor.getString(3);
                                                dealertname = beat_cursor.getString(4);
                                                String beat_dealer_code = beat_cursor.getString(5);
                                                dealertype = beat_cursor.getString(6);
                                                String beat_contact = beat_cursor.getString(7);
                                                String beat_latitude = beat_cursor.getString(8);
                                                String beat_longitude = beat_cursor.getString(9);
                                                String beat_city = beat_cursor.getString(14);
                                                String beat_date = beat_cursor.getString(15);
                                                SearchItem item = new SearchItem(dealertname, beat_dealer_code, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_contact, beat_latitude, beat_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                                rowItems.add(item);
                                                dbHandler.Add_Reatiler(new Retailerdeatiles(0, dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", beat_date, "", "NA", beat_latitude, beat_longitude, beat_contact, "NA", "NA", "",
                                                        "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                            } while (beat_cursor.moveToNext());
                                        }
                                        beat_db.close();
                                        beat_cursor.close();
                                    }
                                }
                            }
                        }catch (Exception e){System.out.println("catchcatch==");
                        }
                    }
                    String syn_retailer_recid=sb.toString();
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                        json_delaer_recid.put("RETAILER", syn_retailer_recid);}catch (Exception e){ }
                    }
                }else{
                    String syn_retailer_recid = retailer_recid;
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                        json_delaer_recid.put("RETAILER", syn_retailer_recid);
                        }catch (Exception e){ }
                    }
                    Toast.makeText(getBaseContext(), "Please sync "+kretailor+"." , Toast.LENGTH_LONG).show();
                }
            }
        }

        // sub retailer
        if(subretailer_recid==null || subretailer_recid=="" || subretailer_recid.length()==0){

        }else {
            conatct_color = "#0277BD";
            String str = subretailer_recid;
            String subreatiler_separated[] = str.split(",");
            System.out.println("subreatiler_separated==" + subreatiler_separated);
            if (subreatiler_separated.length > 0) {
                int subretailercount = dbHandler.Get_SUB_REATILER().size();
                if(subretailercount>0) {

                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < subreatiler_separated.length; i++) {
                        String str1 = subreatiler_separated[i].replace(" ", "");
                        System.out.println("recid==" + str1);
                        try {
                            String Sub_reatiler_str = "SELECT  * FROM sub_reatiler_table WHERE subretailer_type_recid=?";
                            SQLiteDatabase db = dbHandler.getWritableDatabase();
                            Cursor cursor = db.rawQuery(Sub_reatiler_str, new String[]{str1});
                            System.out.println("SQLiteDatabase");
                            System.out.println("cursor" + cursor.getCount());
                            if (cursor.getCount() > 0) {

                                if (cursor.moveToFirst()) {
                                    do {
                                        System.out.println("moveToFirst");
                                        dealertname = cursor.getString(1);
                                        System.out.println("subreatilerdealertname" + dealertname);
                                        String dealer_code = cursor.getString(2);
                                        dealercity = cursor.getString(3);
                                        dealertype = cursor.getString(4);
                                        String dealer_recid = cursor.getString(5);
                                        String dealer_timestamp = cursor.getString(6);
                                        String dealer_date=cursor.getString(7);
                                        String SUB_create_timestamp = cursor.getString(8);
                                        String subcontact = cursor.getString(9);
                                        String dealer_latitude = cursor.getString(10);
                                        String dealer_longitude = cursor.getString(11);
                                        String SF_code = cursor.getString(12);
                                        String issuedfordate = cursor.getString(13);
                                        String dealer_address = cursor.getString(14);
                                        String dealer_territory = cursor.getString(15);
                                        cursor.getString(16);
                                        cursor.getString(17);
                                        String subdealer_visit_done = cursor.getString(18);
                                        String dealer_type_code = cursor.getString(20);

                                        System.out.println("Cursorsubretailer_remarks==" + subretailer_remarks+"==="+dealer_recid);
                                        if(subretailer_remarks==null || subretailer_remarks=="") {
                                            visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                            visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        }else {
                                            try {
                                                JSONObject jsonObject = new JSONObject(subretailer_remarks);
                                                JSONObject json_array_data = jsonObject.getJSONObject(dealer_recid);
                                                System.out.println("json_array_datagetString==" + json_array_data);
                                                try{
                                                    visit_plan_time= json_array_data.getString("time");
                                                    visit_plan_purpose= json_array_data.getString("purpose");
                                                    visit_plan_remarks= json_array_data.getString("remarks");
                                                }catch(Exception e) {

                                                }
                                                try {
                                                    visit_plan_approve= json_array_data.getString("approval_status");
                                                    visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                                } catch (Exception e) {
                                                }
                                                System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);

                                            } catch (JSONException e) {

                                                visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                                visit_plan_approve=null;visit_plan_approve_datetime=null;

                                            }
                                        }

                                        System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude+"lat=="+lat);
                                        if (dealer_latitude.equals("NA") || lat == null) {
                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, SUB_create_timestamp, subcontact, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",visit_plan_recid,visit_plan_name,subdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                        }else {
                                            System.out.println("lat==" + lat);
                                            Double lat22 = Double.parseDouble(dealer_latitude);
                                            Double long22 = Double.parseDouble(dealer_longitude);
                                            Double lat11 = Double.parseDouble(lat);
                                            Double lon11 = Double.parseDouble(longe);
                                            System.out.println("longe==" + longe);
                                            System.out.println("subloginlatitude==" + dealer_latitude);
                                            System.out.println("subloginlongitude==" + dealer_longitude);
                                            System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                            int Radius = 6371;// radius of earth in Km
                                            double lat1 = lat11;
                                            double lat2 = lat22;
                                            double lon1 = lon11;
                                            double lon2 = long22;
                                            double dLat = Math.toRadians(lat2 - lat1);
                                            double dLon = Math.toRadians(lon2 - lon1);
                                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                            double c = 2 * Math.asin(Math.sqrt(a));
                                            double valueResult = Radius * c;
                                            // km converted to miles
                                            double km = valueResult / 1 * 0.62137;

                                            DecimalFormat newFormat = new DecimalFormat("##.##");
                                            System.out.println("kmkmkm" + km);
                                            meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                            System.out.println("Valuemeter1meter1" + meter1);
                                            int val = new Double(meter1).intValue();
                                            System.out.println("checkinValuemeter1meter1" + val);

                                            double km_mtr = Double.valueOf(newFormat.format(km));
                                            System.out.println("Valuemeter1meter1" + km_mtr);
                                            String meterInDec11 = String.valueOf(km_mtr);

                                            SearchItem item = new SearchItem(dealertname, dealer_code, dealercity, dealertype, dealer_recid, dealer_timestamp, dealer_date, SUB_create_timestamp, subcontact, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,visit_plan_recid,visit_plan_name,subdealer_visit_done,visit_plan_time,visit_plan_purpose,visit_plan_remarks,visit_plan_approve,visit_plan_approve_datetime,dealer_type_code,dealer_type_code);
                                            rowItems.add(item);
                                            drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
                                        }

                                    } while (cursor.moveToNext());
                                }
                                db.close();
                                cursor.close();
                            } else {
                                // not stored locally: queue for sync and take it from the beat contacts
                                sb.append(str1);
                                sb.append(",");
                                ArrayList<?> beat_contact_list = dbHandler.GetBeat_Contact();
                                System.out.println("contact_array_from_db===" + beat_contact_list.size());
                                if (beat_contact_list.size() > 0) {
                                    String beat_str = "SELECT  * FROM beat_contact_table WHERE beat_contact_dealer_recid=?";
                                    SQLiteDatabase beat_db = dbHandler.getWritableDatabase();
                                    Cursor beat_cursor = beat_db.rawQuery(beat_str, new String[]{str1});
                                    System.out.println("SQLiteDatabase");
                                    System.out.println("cursor" + beat_cursor.getCount());
                                    if (beat_cursor.getCount() > 0) {
                                        if (beat_cursor.moveToFirst()) {
                                            do {
                                                System.out.println("moveToFirst");
                                                String beat_dealer_recid = beat_cursor.getString(3);
                                                dealertname = beat_cursor.getString(4);
                                                String beat_dealer_code = beat_cursor.getString(5);
                                                dealertype = beat_cursor.getString(6);
                                                String beat_contact = beat_cursor.getString(7);
                                                String beat_latitude = beat_cursor.getString(8);
                                                String beat_longitude = beat_cursor.getString(9);
                                                String beat_city = beat_cursor.getString(14);
                                                String beat_date = beat_cursor.getString(15);
                                                SearchItem item = new SearchItem(dealertname, beat_dealer_code, dealercity, dealertype, beat_dealer_recid, "", "", dealer_contact_person, beat_contact, beat_latitude, beat_longitude, "", "", "", "", "", visit_plan_recid, visit_plan_name, "", "", "", "", "", "", "", "");
                                                rowItems.add(item);
                                                dbHandler.Add_SubReatiler(new SubReatilerdetailes(0, dealertname, beat_dealer_code, beat_city, dealertype, beat_dealer_recid, "", beat_date, beat_contact, "NA", beat_latitude, beat_longitude, "", "NA", "NA", "",
                                                        "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
                                            } while (beat_cursor.moveToNext());
                                        }
                                        beat_db.close();
                                        beat_cursor.close();
                                    }
                                }
                            }
                        }catch (Exception e) {System.out.println("catchcatch==");
                        }
                    }
                    String syn_retailer_recid=sb.toString();
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                            json_delaer_recid.put("SUB-RETAILER", syn_retailer_recid);}catch (Exception e){ }
                    }
                }else {
                    String syn_retailer_recid = subretailer_recid;
                    System.out.println("syn_retailer_recid===" + syn_retailer_recid);
                    if(syn_retailer_recid==null || syn_retailer_recid== "" || syn_retailer_recid.length()==0){

                    }else {
                        try {
                            json_delaer_recid.put("SUB-RETAILER", syn_retailer_recid);
                        }catch (Exception e){ }
                    }Toast.makeText(getBaseContext(), "Please sync "+ksubretailor+"." , Toast.LENGTH_LONG).show();
                }
            }
        }
        // farmer
        if(farmer_recid==null || farmer_recid=="" || farmer_recid.length()==0){

        }else {
            System.out.println("farmer_recid====" + farmer_recid);
            // Farmers use the same color as distributors.
            conatct_color = "#F44336";
            String str = farmer_recid;
            String farmer_separated[] = str.split(",");
            System.out.println("farmer_separated==" + farmer_separated);
            if (farmer_separated.length > 0) {

                int farmercount = dbHandler.Get_FARMER().size();
                // An empty farmer table only shows the toast. The lookups below still run, and
                // they find nothing.
                if (farmercount > 0) {

                } else {
                    Toast.makeText(getBaseContext(), "Please sync Farmer.", Toast.LENGTH_LONG).show();
                }
                // A farmer id with no local row is dropped, not queued for sync.
                for (int i = 0; i < farmer_separated.length; i++) {
                    String str1 = farmer_separated[i].replace(" ", "");
                    System.out.println("recid==" + str1);
                    try {
                        // Farmers are matched on farmer_code, not a recid column.
                        String DEALER_DETAILS_str = "SELECT  * FROM farmer_table WHERE farmer_code=?";
                        SQLiteDatabase db = dbHandler.getWritableDatabase();
                        Cursor cursor = db.rawQuery(DEALER_DETAILS_str, new String[]{str1});
                        System.out.println("SQLiteDatabase");
                        System.out.println("cursor" + cursor.getCount());
                        if (cursor.moveToFirst()) {
                            do {
                                System.out.println("moveToFirst");
                                dealertname = cursor.getString(1);
                                System.out.println("dealertname" + dealertname);
                                String farmer_code = cursor.getString(2);
                                dealercity = cursor.getString(3);
                                dealertype = cursor.getString(4);
                                cursor.getString(5);
                                String dealer_timestamp = cursor.getString(6);
                                String dealer_date = cursor.getString(7);
                                String create_timestamp = cursor.getString(8);
                                String contact1 = cursor.getString(9);
                                String dealer_latitude = cursor.getString(10);
                                String dealer_longitude = cursor.getString(11);
                                String SF_code = cursor.getString(12);
                                String issuedfordate = cursor.getString(13);
                                String dealer_address = cursor.getString(14);
                                String dealer_territory = cursor.getString(15);
                                cursor.getString(16);
                                cursor.getString(17);
                                String farmer_visit_done = cursor.getString(18);


                                if(farmer_remarks==null || farmer_remarks=="") {
                                    visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                    visit_plan_approve=null;visit_plan_approve_datetime=null;
                                }else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(farmer_remarks);
                                        // Farmer remarks are keyed by farmer_code.
                                        JSONObject json_array_data = jsonObject.getJSONObject(farmer_code);
                                        System.out.println("json_array_datagetString==" + json_array_data);
                                        try {
                                            visit_plan_time = json_array_data.getString("time");
                                            visit_plan_purpose = json_array_data.getString("purpose");
                                            visit_plan_remarks = json_array_data.getString("remarks");
                                        } catch (Exception e) {
                                        }
                                        try {
                                            visit_plan_approve= json_array_data.getString("approval_status");
                                            visit_plan_approve_datetime = json_array_data.getString("approval_time");
                                        } catch (Exception e) {
                                        }
                                        System.out.println("time_dist_remarks==" + visit_plan_time + "remarks====" + visit_plan_remarks);
                                    } catch (JSONException e) {

                                        visit_plan_time=null;visit_plan_purpose=null;visit_plan_remarks=null;
                                        visit_plan_approve=null;visit_plan_approve_datetime=null;
                                        System.out.println("JSONExceptiondistributor_remarks==");
                                    }
                                }


                                System.out.println("dealer_latitude=====" + dealer_latitude+"="+dealer_latitude);
                                // Farmer latitude is also checked for null; the other types check
                                // only for "NA".
                                if ((dealer_latitude==null||dealer_latitude.equals("NA")) || lat == null) {
                                    System.out.println("Notnullnullnull=====");
                                    // farmer_code fills both the code slot and the recid slot.
                                    // This constructor has no type-code arguments.
                                    SearchItem item = new SearchItem(dealertname, farmer_code, dealercity, dealertype, farmer_code, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, "",
                                            visit_plan_recid, visit_plan_name, farmer_visit_done, visit_plan_time, visit_plan_purpose, visit_plan_remarks, visit_plan_approve, visit_plan_approve_datetime);
                                    rowItems.add(item);

                                } else {
                                    System.out.println("subloginlatitudeparseDouble=====" + dealer_latitude);
                                    Double lat22 = Double.parseDouble(dealer_latitude);
                                    Double long22 = Double.parseDouble(dealer_longitude);
                                    Double lat11 = Double.parseDouble(lat);
                                    Double lon11 = Double.parseDouble(longe);
                                    System.out.println("lat==" + lat);
                                    System.out.println("longe==" + longe);
                                    System.out.println("subloginlatitude==" + dealer_latitude);
                                    System.out.println("subloginlongitude==" + dealer_longitude);

                                    System.out.println("Allloginlongitude== " + "lat11" + lat11 + "lon11=" + lon11 + " " + "lat22==" + lat22 + " long22" + long22);

                                    int Radius = 6371;// radius of earth in Km
                                    double lat1 = lat11;
                                    double lat2 = lat22;
                                    double lon1 = lon11;
                                    double lon2 = long22;
                                    double dLat = Math.toRadians(lat2 - lat1);
                                    double dLon = Math.toRadians(lon2 - lon1);
                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.asin(Math.sqrt(a));
                                    double valueResult = Radius * c;
                                    // km converted to miles
                                    double km = valueResult / 1 * 0.62137;

                                    DecimalFormat newFormat = new DecimalFormat("##.##");
                                    System.out.println("kmkmkm" + km);
                                    meter1 = Double.valueOf(newFormat.format(1000.0 * km));
                                    System.out.println("Valuemeter1meter1" + meter1);

                                    int val = new Double(meter1).intValue();
                                    System.out.println("checkinValuemeter1meter1" + val);
                                    double km_mtr = Double.valueOf(newFormat.format(km));
                                    System.out.println("Valuemeter1meter1" + km_mtr);
                                    String meterInDec11 = String.valueOf(km_mtr);

                                    SearchItem item = new SearchItem(dealertname, farmer_code, dealercity, dealertype, farmer_code, dealer_timestamp, dealer_date, create_timestamp, contact1, dealer_latitude, dealer_longitude, SF_code, issuedfordate, dealer_address, dealer_territory, meterInDec11,
                                            visit_plan_recid, visit_plan_name, farmer_visit_done, visit_plan_time, visit_plan_purpose, visit_plan_remarks, visit_plan_approve, visit_plan_approve_datetime);
                                    rowItems.add(item);
                                    drawMarker(new LatLng(Double.parseDouble(dealer_latitude), Double.parseDouble(dealer_longitude)));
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
        }

        System.out.print("json_delaer_recid====="+json_delaer_recid);
        // The sync call runs only when at least one type queued ids.
        if( json_delaer_recid==null || json_delaer_recid.length()==0){

        }else {
            new CallWebserviceSyncDealer().execute();
        }

        System.out.print("rowItemsSize======="+rowItems.size());
        if(rowItems.size()>0){
            rel_main_layout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            rel_preview_contact.setVisibility(View.GONE);
            rel_monthly_view.setVisibility(View.GONE);
            try {
                // This first ordering survives only where the next sort finds rows equal.
                Collections.sort(rowItems, StuRollno);
                for (SearchItem str : rowItems) {
                    System.out.println("rowItems===str===" + str);
                }
            }catch (Exception e){}

            System.out.println("dealer_visit_plan_date=="+visit_plan_date);

            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);
            try {
                // Rows whose visit-done value is exactly "0" come first, then rows are ordered by
                // name. Collections.sort is stable, so rows equal here keep the StuRollno order.
                // An exception, such as a null name, lands in the empty catch.
                Collections.sort(rowItems, new Comparator<SearchItem>() {
                    @Override
                    public int compare(SearchItem o1, SearchItem o2) {
                        System.out.println("sortgetDealer_visit_done"+o1.getDealer_visit_done()+"o2====="+o2.getDealer_visit_done());
                        if ("0".equals(o1.getDealer_visit_done()) && !"0".equals(o2.getDealer_visit_done())) {
                            return -1; // o1 comes first
                        } else if ("0".equals(o2.getDealer_visit_done()) && !"0".equals(o1.getDealer_visit_done())) {
                            return 1; // o2 comes first
                        }
                        // If both have the same status, compare their names
                        return o1.getName1().compareTo(o2.getName1());
                    }
                });
                adapter.notifyDataSetChanged();
            }catch (Exception e){}


            btn_planed_visit.setText(""+rowItems.size());
            if(rowItems.size()>0) {
                SimpleDateFormat df22 = new SimpleDateFormat("dd-MM-yyyy");
                Date todayDate22 = new Date();
                String today22 = df22.format(todayDate22);
                int getcomact=0;
                // A row counts as done when its visit-done value is "<plan
                // recid>@@<dd-MM-yyyy>--…" and either the part before "@@" equals visit_plan_recid
                // or the date before "--" equals visit_plan_date.
                for(int i=0; i<rowItems.size(); i++){
                    String beat_login = rowItems.get(i).getDealer_visit_done();
                    System.out.println("dealer_visit_done2222"+beat_login);
                    if(beat_login!=null && !beat_login.equals("NA")) {
                        try {
                            // null and "NA" count as pending. So does a value without "@@", such
                            // as "0", because index 1 then throws and is caught.
                            String lastdatetime2222 = beat_login.split("@@")[0];
                            if(lastdatetime2222!=null && lastdatetime2222.equals(visit_plan_recid)){
                                getcomact++;
                            }else{
                                String beat_login_array[] = beat_login.split("@@");
                                String visit_plan_recid_111 = beat_login_array[0];
                                String lastdatetime222 = beat_login_array[1];
                                String beat_login_array1[] = lastdatetime222.split("--");
                                String lastdatetime2221 = beat_login_array1[0];
                                if(lastdatetime2221!=null && lastdatetime2221.equals(visit_plan_date)){
                                    System.out.println("lastdatetime2222==" + lastdatetime2221);
                                    getcomact++;
                                }}
                        } catch (Exception e) {}
                    }
                }
                btn_planed_visit_done.setText(""+getcomact);
                // Pending is every listed row that was not counted as done.
                int getpendcomact=rowItems.size()-getcomact;
                btn_planed_visit_pending.setText(""+getpendcomact);

            }
            btn_syn_bottom.setText("Total Contacts " + ""+rowItems.size());

        }else {
            // With no rows at all, the no-plan layout replaces the main one.
            rel_main_layout.setVisibility(View.GONE);
            rel_no_plan.setVisibility(View.VISIBLE);
        }
    }
}
