package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.List;
import java.util.Locale;

/**
 * Lists distributors, retailers and sub-retailers from the local database. Only those within the
 * distance cutoff of the device's last known position are kept, and a text field filters the list.
 */
public class TeamUserConatctActivity extends Activity implements
        LocationListener, View.OnClickListener {
    /**
     * These are static, so their values outlive a single activity instance and are shared by all
     * instances.
     */
    private static String dealertype, selecttype, dealer_list, dealer_retailer_list,
            dealer_sub_retailer_list;
    List<SearchItem> rowItems;
    DatabaseHandler db;
    EditText inputSearch;
    ListView listView;
    ListView list1;
    RelativeLayout relativeLayout;
    Button btn_syn_bottom;
    LinearLayout linearLayout;
    FusedLocationProviderClient fusedLocationClient;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;

    Location location;

    double latitude, longitude, meter1;

    // Declaring a Location Manager
    protected LocationManager locationManager;

    CustomBaseAdapter adapter;
    ArrayList<String> Alphabetical;

    private String lat, longe;

    private static String kdistributor;
    private static String kretailor;
    private static String ksubretailor;

    /**
     * Reads the last known position, then rebuilds the contact list from all three tables. Each
     * call creates a new rowItems and adapter and adds another TextWatcher to inputSearch.
     */
    public void Favrate_dealer_Near_BY() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the settings alert is shown, but the method goes on. It still
        // builds the list from whatever lat and longe already hold.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");

                // The fused lookup starts only when no Location is held. Only the network branch
                // below ever assigns location, so on the GPS path this is true unless an earlier
                // network-path call stored one.
                if (location == null) {
                    // Without fine or coarse permission the method returns here, before the list
                    // is built. Nothing is shown and no permission request is made.
                    if (ActivityCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // getLastLocation completes later. Its listener is bound to this activity and
                    // writes latitude, longitude, lat and longe only when it fires. It is dropped
                    // if the activity stops first.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);
                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);
                                    } else {
                                        // A return here ends only the callback. The fallback reads
                                        // the network provider's cached fix, which can be null,
                                        // and in that case lat and longe stay unchanged.
                                        if (ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                                && ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        // Fall back to the network provider's last known location
                                        Location loc = locationManager.getLastKnownLocation("network");
                                        if (loc != null) {
                                            latitude = loc.getLatitude();
                                            longitude = loc.getLongitude();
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

        // Every exception from here on is swallowed, including a failure to parse the stored or
        // current coordinates. The views keep whatever visibility was set before the failure, and
        // no adapter may be attached.
        try {
            // A fixed A–Z list, rebuilt on every call and later passed to getIndexList.
            Alphabetical = new ArrayList<>();
            Alphabetical.add("A");
            Alphabetical.add("B");
            Alphabetical.add("C");
            Alphabetical.add("D");
            Alphabetical.add("E");
            Alphabetical.add("F");
            Alphabetical.add("G");
            Alphabetical.add("H");
            Alphabetical.add("I");
            Alphabetical.add("J");
            Alphabetical.add("K");
            Alphabetical.add("L");
            Alphabetical.add("M");
            Alphabetical.add("N");
            Alphabetical.add("O");
            Alphabetical.add("P");
            Alphabetical.add("Q");
            Alphabetical.add("R");
            Alphabetical.add("S");
            Alphabetical.add("T");
            Alphabetical.add("U");
            Alphabetical.add("V");
            Alphabetical.add("W");
            Alphabetical.add("X");
            Alphabetical.add("Y");
            Alphabetical.add("Z");
            db = new DatabaseHandler(this);

            rowItems = new ArrayList<SearchItem>();

            // Each list is checked separately below, and an empty one only sets its flag to
            // "true".
            ArrayList<Dealerdeatiles> users = db.Get_DEALER();
            ArrayList<Retailerdeatiles> retailerlist = db.Get_REATILER();
            ArrayList<SubReatilerdetailes> subretailer = db.Get_SUB_REATILER();
            // All three lists feed the same rowItems, in the order dealer, retailer, sub-retailer.
            // A row present in more than one table appears more than once.
            if (users.size() > 0) {
                System.out.println("dealerdealer=");
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                // These flags are the strings "true" and "false", not booleans. Each list branch
                // sets its own flag, so the check below always sees all three.
                dealer_list = "false";
                dealertype = users.get(0).getDealer_type();
                for (int j = 0; j < users.size(); j++) {
                    String dealer_favourite = users.get(j).getDealer_favourite();
                    users.get(j).getId();
                    String dealer_name = users.get(j).getDealer_name();
                    String dealer_code = users.get(j).getDealer_code();
                    String dealer_city = users.get(j).getDealer_city();
                    // dealertype is overwritten on every row, so after the loop it holds the type
                    // of the last row. The selecttype choice below depends on that.
                    dealertype = users.get(j).getDealer_type();
                    String dealer_type_recid = users.get(j).getDealer_type_recid();
                    String ask_for_gps = users.get(j).getAsk_for_gps();
                    String dist_mobile = users.get(j).getDist_mobile();
                    String dist_contactperson = users.get(j).getDist_contactperson();
                    String dist_contactadress = users.get(j).getDist_contactadress();
                    String dist_latitude = users.get(j).getDist_latitude();
                    String dist_longitude = users.get(j).getDist_longitude();
                    String dealer_branch_recid = users.get(j).getDealer_branch_recid();
                    String dealer_region_recid = users.get(j).getDealer_region_recid();
                    // Rows whose latitude is "NA" have no coordinates and are never listed. For
                    // any other latitude, the longitude is expected to be numeric too.
                    if (!dist_latitude.equals("NA")) {
                        System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                        Double lat1 = Double.parseDouble(dist_latitude);
                        Double lon1 = Double.parseDouble(dist_longitude);
                        // lat and longe must hold numeric text here. The fused-location callback
                        // runs asynchronously and is not guaranteed to have run by now, so on the
                        // GPS path they may hold only what an earlier call stored. When they are
                        // null or unparsable, the exception ends the whole listing.
                        Double lat2 = Double.parseDouble(lat);
                        Double lon2 = Double.parseDouble(longe);

                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);
                        System.out.println("Allloginlongitude== lat11" + lat2 + "lon11=" + lon2 + " lat22==" + lat1 + " long22" + lon1);
                        double earthRadius = 6371; //kilometers
                        double dLat = Math.toRadians(lat1 - lat2);
                        double dLng = Math.toRadians(lon1 - lon2);
                        // Haversine: a is the squared half-chord between the device position
                        // (lat2, lon2) and the stored one (lat1, lon1). c is the central angle in
                        // radians, so kilometers = 6371 × c. For example, 0.01° of latitude apart
                        // gives about 1.11 km.
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double kilometers = earthRadius * c;
                        double mileConversionFactor = 0.62137;
                        // Dividing by 1 leaves the value unchanged. dist is in miles from here on.
                        double dist = (kilometers / 1) * mileConversionFactor;
                        System.out.println("kmkmkm" + dist);
                        DecimalFormat crunchifyFormatter = new DecimalFormat(
                                "##.##");
                        // dist is in miles, so this value is miles times 1000, not meters. For
                        // example, 8 km gives 8 × 0.62137 = 4.97096 miles, which is formatted as
                        // "4970.96". The "##.##" pattern rounds half-even to at most two decimals
                        // and prints no grouping separator.
                        String crunchifyOutput = crunchifyFormatter.format(dist * 1000);
                        meter1 = Double.parseDouble(crunchifyOutput);
                        System.out.println("Valuemeter1meter1" + meter1);
                        String meters = String.valueOf(meter1);
                        // Truncates toward zero, so 4970.96 becomes 4970.
                        int values = new Double(meter1).intValue();

                        System.out.println("checkinValuemeter1meter1" + values);
                        // The cutoff applies to miles × 1000, so 10000 stands for 10 miles, about
                        // 16.09 km. intValue truncates, so a meter1 of up to 10000.99 (about
                        // 10.001 miles) still passes.
                        if (values <= 10000) {
                            DecimalFormat crunchifyFormatter1 = new DecimalFormat(
                                    "##.##");

                            String crunchifyOutput1 = crunchifyFormatter1.format(dist);
                            // The row distance is rounded to two decimals and stays in miles. For
                            // example, 4.97096 becomes 4.97.
                            double distance = Double.parseDouble(crunchifyOutput1);
                            System.out.println("Valuemeter1meter1" + distance);
                            String distance_new_location = String.valueOf(distance);

                            SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
                                    dealer_city, dealertype, dealer_type_recid, ask_for_gps,
                                    dist_mobile, dist_contactperson, dist_contactadress, dist_latitude, dist_longitude,
                                    dealer_favourite, dealer_branch_recid, dealer_region_recid, distance_new_location);
                            rowItems.add(rowItem);
                        }
                    }
                }


                // Each non-empty list repeats this mapping, so selecttype ends up following the
                // last row of the last non-empty list. A type matching none of the three leaves
                // selecttype as it was.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
            } else {
                dealer_list = "true";
            }
            if (retailerlist.size() > 0) {
                System.out.println("retailerre===");
                dealer_retailer_list = "false";
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealertype = retailerlist.get(0).getDealer_type();
                for (int j = 0; j < retailerlist.size(); j++) {
                    String dealer_favourite = retailerlist.get(j).getDealer_favourite();
                    retailerlist.get(j).getId();
                    String dealer_name = retailerlist.get(j).getDealer_name();
                    String dealer_code = retailerlist.get(j).getDealer_code();
                    String dealer_city = retailerlist.get(j).getDealer_city();
                    dealertype = retailerlist.get(j).getDealer_type();
                    String dealer_type_recid = retailerlist.get(j).getDealer_type_recid();
                    String ask_for_gps = retailerlist.get(j).getAsk_for_gps();
                    String dist_mobile = retailerlist.get(j).getDist_mobile();
                    String dist_contactperson = retailerlist.get(j).getDist_contactperson();
                    String dist_contactadress = retailerlist.get(j).getDist_contactadress();
                    String dist_latitude = retailerlist.get(j).getDist_latitude();
                    String dist_longitude = retailerlist.get(j).getDist_longitude();
                    String dealer_branch_recid = retailerlist.get(j).getDealer_branch_recid();
                    String dealer_region_recid = retailerlist.get(j).getDealer_region_recid();
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        Double lat1 = Double.parseDouble(dist_latitude);
                        Double lon1 = Double.parseDouble(dist_longitude);
                        Double lat2 = Double.parseDouble(lat);
                        Double lon2 = Double.parseDouble(longe);

                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);
                        System.out.println("Allloginlongitude== lat11" + lat2 + "lon11=" + lon2 + " lat22==" + lat1 + " long22" + lon1);
                        double earthRadius = 6371; //kilometers
                        double dLat = Math.toRadians(lat1 - lat2);
                        double dLng = Math.toRadians(lon1 - lon2);
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double kilometers = earthRadius * c;
                        double mileConversionFactor = 0.62137;
                        double dist = (kilometers / 1) * mileConversionFactor;
                        System.out.println("kmkmkm" + dist);
                        DecimalFormat crunchifyFormatter = new DecimalFormat(
                                "##.##");
                        String crunchifyOutput = crunchifyFormatter.format(dist * 1000);
                        meter1 = Double.parseDouble(crunchifyOutput);
                        System.out.println("Valuemeter1meter1" + meter1);
                        String meters = String.valueOf(meter1);
                        int values = new Double(meter1).intValue();

                        System.out.println("checkinValuemeter1meter1" + values);
                        if (values <= 10000) {
                            DecimalFormat crunchifyFormatter1 = new DecimalFormat(
                                    "##.##");

                            String crunchifyOutput1 = crunchifyFormatter1.format(dist);
                            double distance = Double.parseDouble(crunchifyOutput1);
                            System.out.println("Valuemeter1meter1" + distance);
                            String distance_new_location = String.valueOf(distance);

                            System.out.println("distance===" + distance);
                            SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
                                    dealer_city, dealertype, dealer_type_recid, ask_for_gps,
                                    dist_mobile, dist_contactperson, dist_contactadress, dist_latitude, dist_longitude,
                                    dealer_favourite, dealer_branch_recid, dealer_region_recid, distance_new_location);
                            rowItems.add(rowItem);
                        }
                    }
                }

                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
            } else {
                dealer_retailer_list = "true";
            }
            if (subretailer.size() > 0) {
                dealer_sub_retailer_list = "false";
                System.out.println("retailerre===");
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealertype = subretailer.get(0).getDealer_type();
                for (int j = 0; j < subretailer.size(); j++) {
                    String dealer_favourite = subretailer.get(j).getDealer_favourite();
                    subretailer.get(j).getId();
                    String dealer_name = subretailer.get(j).getDealer_name();
                    String dealer_code = subretailer.get(j).getDealer_code();
                    String dealer_city = subretailer.get(j).getDealer_city();
                    dealertype = subretailer.get(j).getDealer_type();
                    String dealer_type_recid = subretailer.get(j).getDealer_type_recid();
                    String ask_for_gps = subretailer.get(j).getAsk_for_gps();
                    String dist_mobile = subretailer.get(j).getDist_mobile();
                    String dist_contactperson = subretailer.get(j).getDist_contactperson();
                    String dist_contactadress = subretailer.get(j).getDist_contactadress();
                    String dist_latitude = subretailer.get(j).getDist_latitude();
                    String dist_longitude = subretailer.get(j).getDist_longitude();
                    String dealer_branch_recid = subretailer.get(j).getDealer_branch_recid();
                    String dealer_region_recid = subretailer.get(j).getDealer_region_recid();
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        System.out.println("subbbbloginlatitude====" + dist_latitude);
                        Double lat1 = Double.parseDouble(dist_latitude);
                        Double lon1 = Double.parseDouble(dist_longitude);
                        Double lat2 = Double.parseDouble(lat);
                        Double lon2 = Double.parseDouble(longe);

                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);
                        System.out.println("Allloginlongitude== lat11" + lat2 + "lon11=" + lon2 + " lat22==" + lat1 + " long22" + lon1);
                        double earthRadius = 6371; //kilometers
                        double dLat = Math.toRadians(lat1 - lat2);
                        double dLng = Math.toRadians(lon1 - lon2);
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)) *
                                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double kilometers = earthRadius * c;
                        double mileConversionFactor = 0.62137;
                        double dist = (kilometers / 1) * mileConversionFactor;
                        System.out.println("kmkmkm" + dist);
                        DecimalFormat crunchifyFormatter = new DecimalFormat(
                                "##.##");
                        String crunchifyOutput = crunchifyFormatter.format(dist * 1000);
                        meter1 = Double.parseDouble(crunchifyOutput);
                        System.out.println("Valuemeter1meter1" + meter1);
                        String meters = String.valueOf(meter1);
                        int values = new Double(meter1).intValue();

                        System.out.println("checkinValuemeter1meter1" + values);
                        if (values <= 10000) {
                            DecimalFormat crunchifyFormatter1 = new DecimalFormat(
                                    "##.##");

                            String crunchifyOutput1 = crunchifyFormatter1.format(dist);
                            double distance = Double.parseDouble(crunchifyOutput1);
                            System.out.println("Valuemeter1meter1" + distance);
                            String distance_new_location = String.valueOf(distance);

                            SearchItem rowItem = new SearchItem(dealer_name, dealer_code,
                                    dealer_city, dealertype, dealer_type_recid, ask_for_gps,
                                    dist_mobile, dist_contactperson, dist_contactadress, dist_latitude, dist_longitude,
                                    dealer_favourite, dealer_branch_recid, dealer_region_recid, distance_new_location);
                            rowItems.add(rowItem);
                        }
                    }
                }

                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
            } else {
                dealer_sub_retailer_list = "true";
            }
            // The empty-state layout is shown only when all three tables are empty. When rows
            // exist but every one is dropped for "NA" or distance, the list layout stays visible
            // with no rows.
            if (dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true")) {
                relativeLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                // The button text is also cleared below in both cases, so this call changes
                // nothing extra.
                btn_syn_bottom.setText("");
                System.out.println("setVisibility==no");
            } else {
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                System.out.println("setVisibility==yes");
            }

            btn_syn_bottom.setText("");
            inputSearch.setHint("Search Contacts ");
            // Closing the handler here is possible because all three lists were already read into
            // memory above.
            db.close();

            adapter = new CustomBaseAdapter(TeamUserConatctActivity.this,
                    rowItems);

            listView.setAdapter(adapter);
            getIndexList(Alphabetical);
            displayIndex();

            /**
             * Enabling Search Filter
             * */
            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1,
                                          int arg2, int arg3) {
                    // When user changed the Text
                    String text = inputSearch.getText().toString()
                            .toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                    btn_syn_bottom.setText("");
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            inputSearch.setHint("Search  Contacts ");

            Toast.makeText(getApplicationContext(), "Showing contacts with in the range of 10 KM.", Toast.LENGTH_LONG).show();

        } catch (Exception e) {

        }
    }

}
