package com.renvonor;

import android.Manifest;
import android.app.Activity;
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

import androidx.core.app.ActivityCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Favrate_dealer loads the favourite dealer, retailer and sub-retailer contacts, works out their
// distances from the current position, fills the contact list and wires up the search box.
public class TeamUserConatctActivity extends Activity implements View.OnClickListener, LocationListener {

    DatabaseHandler db;
    ListView listView;
    List<SearchItem> rowItems;
    CustomBaseAdapter adapter;
    Button btn_syn_bottom;
    RelativeLayout relativeLayout;
    LinearLayout linearLayout;
    EditText inputSearch;
    double latitude, longitude;
    FusedLocationProviderClient fusedLocationClient;
    protected LocationManager locationManager;
    Location location;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;
    private String lat;
    private String longe;
    ArrayList<String> Alphabetical;
    ListView list1;


    private static String kdistributor;
    private static String kretailor;
    private static String ksubretailor;
    private static String dealertype, selecttype;
    private static String dealer_list, dealer_retailer_list, dealer_sub_retailer_list;

    /**
     * Before this is called, listView, inputSearch, btn_syn_bottom, linearLayout, relativeLayout
     * and fusedLocationClient must already be set, because every one of them is used without a
     * null check. Each call rebuilds rowItems and the index letters from scratch.
     */
    public void Favrate_dealer() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // After the settings alert the method still goes on and builds the list, with whatever lat
        // and longe held before.
        if (!isGPSEnabled && !isNetworkEnabled) {

            showSettingsAlert();

        } else {
            this.canGetLocation = true;

            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");


                // The field is only set in the network branch, so on the GPS path it is normally
                // null and the fused lookup runs on every call.
                if (location == null) {

                    // Returning here leaves the whole method, so the contact list, the adapter and
                    // the search listener are not set up either.
                    if (ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location myLocation) {
                            if (myLocation != null) {
                                // Logic to handle location object
                                latitude = myLocation.getLatitude();
                                longitude = myLocation.getLongitude();
                                lat = String.valueOf(latitude);
                                longe = String.valueOf(longitude);
                                System.out.println("latitude===" + lat + "gpslonge==" + longe);

                            } else {
                                // This return only leaves the callback. The list has already been
                                // built by then.
                                if (ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TeamUserConatctActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                // No fused location yet, fall back to the network provider
                                Location location = locationManager
                                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                    }
                }


            }
        }


        // The 26 letters A to Z, in order, are handed to getIndexList below.
        Alphabetical = new ArrayList<String>();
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

        ArrayList<Dealerdeatiles> dealerlist = db.Get_DEALER();
        ArrayList<Retailerdeatiles> selrelailer = db
                .Get_REATILER();
        ArrayList<SubReatilerdetailes> selsubrelailer = db
                .Get_SUB_REATILER();
        int listIndex = 0;
        // The list layout is shown as soon as the table has any rows, even if none of them is a
        // favourite. In that case the list stays empty.
        if (dealerlist.size() > 0) {
            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            // These flags are strings, not booleans. Each one is set in both branches, so all
            // three hold "true" or "false" by the time they are checked below.
            dealer_list = "false";
            listIndex = 0;
            // dealertype starts from the first row and is then overwritten by each favourite. So
            // the type used below comes from the last favourite, or from the first row when there
            // are none.
            dealertype = dealerlist.get(listIndex).getDealer_type();


            for (int i = 0; i < dealerlist.size(); i++) {

                String favorite = dealerlist.get(i).getDealer_favourite();

                // Only rows whose favourite flag is exactly "1" are listed. The others are read
                // but skipped.
                if (favorite.equals("1")) {
                    dealerlist.get(i).getId();
                    String blogslugname = dealerlist.get(i).getDealer_name();
                    String dealer_code = dealerlist.get(i).getDealer_code();
                    String dealer_city = dealerlist.get(i).getDealer_city();
                    dealertype = dealerlist.get(i).getDealer_type();
                    String dealer_type_recid = dealerlist.get(i).getDealer_type_recid();
                    String ask_for_gps = dealerlist.get(i).getAsk_for_gps();
                    String contact = dealerlist.get(i).getDist_mobile();
                    String contactperson = dealerlist.get(i).getDist_contactperson();
                    String contactAdress = dealerlist.get(i).getDist_contactadress();
                    String subbranch = dealerlist.get(i).getDist_latitude();
                    String value = dealerlist.get(i).getDist_longitude();
                    String branch_recid = dealerlist.get(i).getDealer_branch_recid();
                    String region_recid = dealerlist.get(i).getDealer_region_recid();
                    // "NA" in the latitude marks a contact without coordinates, and its distance
                    // is shown as "NA". Only the latitude is checked, so a real latitude with an
                    // "NA" longitude reaches parseDouble.
                    if (subbranch.equals("NA")) {
                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, "NA");
                        rowItems.add(item);
                    } else {
                        Double fromlatitude11;
                        Double fromlontitude11;
                        Double fromlatitude22 = Double.parseDouble(subbranch);
                        Double fromlontitude22 = Double.parseDouble(value);
                        // lat and longe are read as they stand at this point. The fused-location
                        // callback above runs later, so a fix it delivers only affects a later
                        // call of this method. Both strings must parse as doubles here.
                        fromlatitude11 = Double.parseDouble(lat);
                        fromlontitude11 = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + subbranch);
                        System.out.println("subloginlongitude==" + value);
                        System.out.println("Allloginlongitude== lat11" + fromlatitude11 + "lon11=" + fromlontitude11 + " lat22==" + fromlatitude22 + " long22" + fromlontitude22);


                        Double lat1 = fromlatitude11;
                        Double lat2 = fromlatitude22;
                        Double lon1 = fromlontitude11;
                        Double lon2 = fromlontitude22;

                        // Haversine distance, converted to miles
                        Double earthRadius = 6371.0;
                        Double dLat = Math.toRadians(lat2 - lat1);
                        Double dLng = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(dLat / 2) *
                                Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) *
                                        Math.cos(Math.toRadians(lat2)) *
                                        Math.sin(dLng / 2) *
                                        Math.sin(dLng / 2);
                        // Because a stays between 0 and 1, asin(sqrt(a)) is always defined, and c
                        // ranges from 0 to pi.
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double f = earthRadius * c / 1;
                        // The name km is kept, but the value is miles. For example, one degree of
                        // latitude with equal longitudes gives c = 0.017453, f = 111.19 km and
                        // 69.09 miles.
                        Double km = f * 0.62137;
                        System.out.println("kmkmkm" + km);

                        Double calculationMile = km;
                        // ##.## keeps at most two decimals, rounds half-even in the default locale
                        // and drops trailing zeros. Going through Double and String.valueOf then
                        // turns 3.5 into "3.5" and 12 into "12.0". Values of 100 or more keep all
                        // their integer digits.
                        DecimalFormat decim = new DecimalFormat("##.##");
                        Double finalAmountVal4 = Double.parseDouble(decim.format(calculationMile));
                        System.out.println("Valuemeter1meter1" + finalAmountVal4);
                        String finalAmountVal5 = String.valueOf(finalAmountVal4);
                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, finalAmountVal5);
                        rowItems.add(item);
                    }


                }

            }


            // Any other type string leaves selecttype as it was. Since the three lists run in
            // order, the last non-empty list decides the final selecttype.
            if (dealertype.equals("DISTRIBUTOR")) {
                // kdistributor, kretailor and ksubretailor are static, like selecttype, so their
                // values are shared by every instance of this activity.
                selecttype = kdistributor;
            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;
            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            }
        } else {
            dealer_list = "true";
        }

        if (selrelailer.size() > 0) {
            System.out.println("retailerre===");
            dealer_retailer_list = "false";
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            listIndex = 0;
            // Same rule as for the dealer table: the first retailer row sets dealertype, and each
            // favourite retailer overwrites it.
            dealertype = selrelailer.get(listIndex).getDealer_type();
            for (int i = 0; i < selrelailer.size(); i++) {

                String favorite = selrelailer.get(i).getDealer_favourite();

                if (favorite.equals("1")) {
                    selrelailer.get(i).getId();
                    String blogslugname = selrelailer.get(i).getDealer_name();
                    String dealer_code = selrelailer.get(i).getDealer_code();
                    String dealer_city = selrelailer.get(i).getDealer_city();
                    dealertype = selrelailer.get(i).getDealer_type();
                    String dealer_type_recid = selrelailer.get(i).getDealer_type_recid();
                    String ask_for_gps = selrelailer.get(i).getAsk_for_gps();
                    String contact = selrelailer.get(i).getDist_mobile();
                    String contactperson = selrelailer.get(i).getDist_contactperson();
                    String contactAdress = selrelailer.get(i).getDist_contactadress();
                    String subbranch = selrelailer.get(i).getDist_latitude();
                    String value = selrelailer.get(i).getDist_longitude();
                    String branch_recid = selrelailer.get(i).getDealer_branch_recid();
                    String region_recid = selrelailer.get(i).getDealer_region_recid();
                    // As with dealers, "NA" in the latitude means no distance can be computed.
                    if (subbranch.equals("NA")) {
                        System.out.println("equalsequals");

                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, "NA");
                        rowItems.add(item);
                    } else {

                        Double fromlatitude11;
                        Double fromlontitude11;
                        // The retailer coordinates come from getDist_latitude and
                        // getDist_longitude, just like the dealer fields.
                        Double fromlatitude22 = Double.parseDouble(subbranch);
                        Double fromlontitude22 = Double.parseDouble(value);
                        fromlatitude11 = Double.parseDouble(lat);
                        fromlontitude11 = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + subbranch);
                        System.out.println("subloginlongitude==" + value);
                        System.out.println("Allloginlongitude== lat11" + fromlatitude11 + "lon11=" + fromlontitude11 + " lat22==" + fromlatitude22 + " long22" + fromlontitude22);


                        Double lat1 = fromlatitude11;
                        Double lat2 = fromlatitude22;
                        Double lon1 = fromlontitude11;
                        Double lon2 = fromlontitude22;

                        // Haversine distance, converted to miles
                        Double earthRadius = 6371.0;
                        Double dLat = Math.toRadians(lat2 - lat1);
                        Double dLng = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(dLat / 2) *
                                Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) *
                                        Math.cos(Math.toRadians(lat2)) *
                                        Math.sin(dLng / 2) *
                                        Math.sin(dLng / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double f = earthRadius * c / 1;
                        Double km = f * 0.62137;
                        System.out.println("kmkmkm" + km);

                        Double calculationMile = km;
                        DecimalFormat decim = new DecimalFormat("##.##");
                        Double finalAmountVal4 = Double.parseDouble(decim.format(calculationMile));
                        System.out.println("Valuemeter1meter1" + finalAmountVal4);
                        String finalAmountVal5 = String.valueOf(finalAmountVal4);
                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, finalAmountVal5);
                        rowItems.add(item);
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
        if (selsubrelailer.size() > 0) {
            dealer_sub_retailer_list = "false";

            System.out.println("retailerre===");


            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            listIndex = 0;
            // Sub-retailers run last, so when this table is not empty its type decides selecttype.
            dealertype = selsubrelailer.get(listIndex).getDealer_type();

            for (int i = 0; i < selsubrelailer.size(); i++) {

                String favorite = selsubrelailer.get(i).getDealer_favourite();

                if (favorite.equals("1")) {
                    selsubrelailer.get(i).getId();
                    String blogslugname = selsubrelailer.get(i).getDealer_name();
                    String dealer_code = selsubrelailer.get(i).getDealer_code();
                    String dealer_city = selsubrelailer.get(i).getDealer_city();
                    dealertype = selsubrelailer.get(i).getDealer_type();
                    String dealer_type_recid = selsubrelailer.get(i).getDealer_type_recid();
                    String ask_for_gps = selsubrelailer.get(i).getAsk_for_gps();
                    String contact = selsubrelailer.get(i).getDist_mobile();
                    String contactperson = selsubrelailer.get(i).getDist_contactperson();
                    String contactAdress = selsubrelailer.get(i).getDist_contactadress();
                    String subbranch = selsubrelailer.get(i).getDist_latitude();
                    String value = selsubrelailer.get(i).getDist_longitude();
                    String branch_recid = selsubrelailer.get(i).getDealer_branch_recid();
                    String region_recid = selsubrelailer.get(i).getDealer_region_recid();
                    // As with dealers, "NA" in the latitude means no distance can be computed.
                    if (subbranch.equals("NA")) {
                        System.out.println("equalsequals");

                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, "NA");
                        rowItems.add(item);
                    } else {

                        Double fromlatitude11;
                        Double fromlontitude11;
                        Double fromlatitude22 = Double.parseDouble(subbranch);
                        Double fromlontitude22 = Double.parseDouble(value);
                        fromlatitude11 = Double.parseDouble(lat);
                        fromlontitude11 = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + subbranch);
                        System.out.println("subloginlongitude==" + value);
                        System.out.println("Allloginlongitude== lat11" + fromlatitude11 + "lon11=" + fromlontitude11 + " lat22==" + fromlatitude22 + " long22" + fromlontitude22);


                        Double lat1 = fromlatitude11;
                        Double lat2 = fromlatitude22;
                        Double lon1 = fromlontitude11;
                        Double lon2 = fromlontitude22;

                        // Haversine distance, converted to miles
                        Double earthRadius = 6371.0;
                        Double dLat = Math.toRadians(lat2 - lat1);
                        Double dLng = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(dLat / 2) *
                                Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) *
                                        Math.cos(Math.toRadians(lat2)) *
                                        Math.sin(dLng / 2) *
                                        Math.sin(dLng / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double f = earthRadius * c / 1;
                        Double km = f * 0.62137;
                        System.out.println("kmkmkm" + km);

                        Double calculationMile = km;
                        DecimalFormat decim = new DecimalFormat("##.##");
                        Double finalAmountVal4 = Double.parseDouble(decim.format(calculationMile));
                        System.out.println("Valuemeter1meter1" + finalAmountVal4);
                        String finalAmountVal5 = String.valueOf(finalAmountVal4);

                        SearchItem item = new SearchItem(blogslugname,
                                dealer_code, dealer_city, dealertype, dealer_type_recid, ask_for_gps, contact, contactperson, contactAdress, subbranch, value, favorite, branch_recid, region_recid, finalAmountVal5);
                        rowItems.add(item);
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


        // The empty state is shown only when all three tables are empty. A single row in any of
        // them shows the list.
        if (dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true")) {
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            btn_syn_bottom.setText("");
            System.out.println("setVisibility==no");
        } else {
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);

            System.out.println("setVisibility==yes");
        }

        inputSearch.setHint("Search  Contacts ");
        // The database is closed once all three tables have been read. Everything after this works
        // only on rowItems.
        db.close();
        adapter = new CustomBaseAdapter(this, rowItems);
        listView.setAdapter(adapter);
        // The index is built only after the adapter is attached to listView.
        getIndexList(Alphabetical);
        displayIndex();
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {


                // The text is read from inputSearch rather than from cs, and it is lower-cased
                // with the device locale before filtering. Each edit also clears the bottom text.
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                btn_syn_bottom.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        // This runs after the empty-state branch, so this text replaces the blank set there in
        // both cases, until the first edit in the search box clears it.
        btn_syn_bottom.setText("At these favorite contacts app will try to do auto check in and check out.");

        // This sets the same hint again as before the adapter was attached.
        inputSearch.setHint("Search  Contacts ");


    }


}
