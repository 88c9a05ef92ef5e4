package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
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
 * Screen listing stored contacts near the current position, with search and an alphabetical index.
 */
public class ContactVisitActivity extends Activity  implements  View.OnClickListener,LocationListener{

    protected LocationManager locationManager;
    EditText inputSearch;
    List<SearchItem> rowItems;
    DatabaseHandler db;
    CustomBaseAdapter adapter;
    ArrayList<String> Alphabetical;
    private String dealer_name;
    private String dealer_code;
    Dealerdeatiles item;
    RelativeLayout relativeLayout;
    FusedLocationProviderClient fusedLocationClient;
    Button btn_syn_bottom;
    Location location;

    ListView list1;
    /**
     * These flags hold the strings "true" and "false" rather than booleans. Each one is assigned
     * on both branches of its block before it is read here.
     */
    private static String dealer_list,dealer_retailer_list,dealer_sub_retailer_list,dealertype,dealer_farmer_list;
    private static String kdistributor, kretailor, ksubretailor;

    ListView listView;

    double latitude, longitude, meter1;
    LinearLayout linearLayout;
    ProgressDialog prgDialog;
    /**
     * lat, longe and selecttype are static, so a position stored by one instance of this screen is
     * reused by the next one until a new fix replaces it.
     */
    private static String lat, longe,selecttype;
    int  km_value;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;

    /**
     * Collects dealers, retailers, sub-retailers and farmers lying within km_value
     * of the current position and shows them in the searchable list.
     */
    public void Favrate_dealer_Near_BY() {
        // prgDialog must already exist. It is cancelled at the end of a full run.
        prgDialog.show();
        String dealer_favourite = "";

        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) this.getSystemService(Service.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // When both providers are off, the method still builds the list after the settings alert,
        // using any lat and longe kept from earlier.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                // A fix is requested only while the location field is null. That field is set only
                // by the network branch, so once that branch has stored a location, later
                // GPS-enabled calls do not ask the fused client again.
                if (location == null) {

                    // Without either location permission the method stops here, so no list is
                    // built for this call.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // getLastLocation is asynchronous. The listener runs only after this method
                    // has built the list, so the distances below use whatever lat and longe
                    // already held; a fix delivered here is used by the next call.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location l) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (l != null) {

                                        // The values are written into fields, not returned,
                                        // because this listener runs after the method has moved
                                        // on.
                                        latitude = l.getLatitude();
                                        longitude = l.getLongitude();
                                        lat = String.valueOf(latitude);
                                        longe = String.valueOf(longitude);

                                        System.out.println("latitude===" + lat + "gpslonge==" + longe);


                                    } else {


                                        // This is the fallback when the fused client has no last
                                        // location. The permission check is repeated because
                                        // getLastKnownLocation requires it.
                                        if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        // This local shadows the location field, so a network
                                        // fallback found here leaves the field null.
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


                // With GPS off, only the network provider's last known location is used, and it is
                // read synchronously.
                Log.d("Network", "Network");

                if (locationManager != null) {

                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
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


            // These letters are the index passed to getIndexList. Their order is the order of the
            // side index.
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

            // A new handler is opened on every call, and all four tables are read before it is
            // closed further down.
            db = new DatabaseHandler(this);
            // rowItems is replaced on each call, so the list is rebuilt from scratch rather than
            // appended to.
            rowItems = new ArrayList<SearchItem>();
            ArrayList<Dealerdeatiles> dealer = db.Get_DEALER();
            ArrayList<Retailerdeatiles> ret = db.Get_REATILER();
            ArrayList<SubReatilerdetailes> subret = db.Get_SUB_REATILER();
            ArrayList<Farmerdetails> farmer = db.Get_FARMER();
        if (dealer.size() > 0) {
                System.out.println("dealerdealer=");
                // Showing the list and hiding the empty view happens in every block that has rows.
                // The last block to run decides what is visible.
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                dealer_list = "false";

            dealertype = dealer.get(0).getDealer_type();
            for (int k = 0; k < dealer.size(); k++) {
                dealer_favourite = dealer.get(k).getDealer_favourite();
                dealer.get(k).getId();
                String dealer_name = dealer.get(k).getDealer_name();
                String dealer_code = dealer.get(k).getDealer_code();
                String dealer_city = dealer.get(k).getDealer_city();
                dealertype = dealer.get(k).getDealer_type();
                String dealer_type_recid = dealer.get(k).getDealer_type_recid();
                String dist_ask_for_gps = dealer.get(k).getAsk_for_gps();
                String dist_mobile = dealer.get(k).getDist_mobile();
                String dist_contactperson = dealer.get(k).getDist_contactperson();
                String dist_contactadress = dealer.get(k).getDist_contactadress();

                String dist_latitude = dealer.get(k).getDist_latitude();
                String dist_longitude = dealer.get(k).getDist_longitude();
                String dealer_branch_recid = dealer.get(k).getDealer_branch_recid();
                String dealer_region_recid = dealer.get(k).getDealer_region_recid();
                String dealer_category_type = dealer.get(k).getDealer_category_type();

                String dealer_extra_value1 = dealer.get(k).getDealer_extra_value1();
                String retailer_link_recid = dealer.get(k).getReatiler_link_recid();
                String ditributor_link_recid = dealer.get(k).getDistributor_link_recid();
                String category_recid = dealer.get(k).getDealer_sync_category_recid();
                String category_name = dealer.get(k).getDealer_sync_category_name();
                String visit_done = dealer.get(k).getDealer_visit_done();
                String dealer_area_name = dealer.get(k).getDealer_area_name();
                String dealer_beat_name = dealer.get(k).getDealer_beat_name();
                String dealer_str_status = dealer.get(k).getDealer_str_status();
                String dealer_email = dealer.get(k).getDealer_email();
                String dealer_fid = dealer.get(k).getDealer_fid();
                String dealer_district = dealer.get(k).getDealer_district();
                String dealer_pincode = dealer.get(k).getDealer_pincode();
                // Dealer rows are skipped only when the latitude is "NA". Any other non-numeric
                // value is dropped by the catch below.
                if (!dist_latitude.equals("NA")) {
                    try {
                        System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                        Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                        Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                        // Double.parseDouble throws when lat or longe is null or not numeric. The
                        // catch then drops the row, so with no fix ever stored every row is
                        // skipped.
                        Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                        Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);

                        System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                                + " long22" + sub_dist_parseDouble_lon);


                        double lat1 = subloginlatitudeparseDouble;
                        double lat2 = sub_dist_parseDouble_lat;
                        double lon1 = subloginlongitudeparseDouble;
                        double lon2 = sub_dist_parseDouble_lon;

                        double Radius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLon = Math.toRadians(lon2 - lon1);

                        // This is the haversine term on a 6371 km sphere. Two points one degree of
                        // latitude apart at the same longitude give a = 7.615e-5, c = 0.017453 and
                        // about 111.19 km.
                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double valueResult = Radius * c;
                        // The km value is scaled by 0.62137 and the result is compared against
                        // km_value * 1000 after multiplying by 1000. In effect a row is kept while
                        // km * 0.62137 <= km_value. With km_value 5 that admits points up to about
                        // 8.05 km away.
                        double km = valueResult / 1;
                        double kmInDec = 0.62137;
                        double d = km * kmInDec;                            //distance in mile
                        System.out.println("kmkmkm" + d);
                        DecimalFormat newFormat = new DecimalFormat("##.##");
                        // d * 1000 is rounded to two decimals. For 5 km, d = 3.10685 and meter1 =
                        // 3106.85.
                        meter1 = Double.parseDouble(newFormat.format(d * 1000));
                        System.out.println("Valuemeter1meter1" + meter1);

                        // meter1 goes through a String and back to Double before being truncated.
                        // The numeric value is unchanged.
                        String checkin = String.valueOf(meter1);
                        Double dd = new Double(checkin);
                        // intValue truncates toward zero, so 3106.85 becomes 3106 and the test is
                        // 3106 <= 5000.
                        int checkin_meter = dd.intValue();
                        System.out.println("checkinValuemeter1meter1" + checkin_meter);
                        // km_value is in whole units, so the threshold is a multiple of 1000.
                        if (checkin_meter <= km_value * 1000) {
                            // The distance stored on the row is d rounded to two places, 3.11 for
                            // the 5 km example, not the metre figure used in the test.
                            double mm = Double.parseDouble(newFormat.format(d));

                            System.out.println("Valuemeter1meter1" + mm);

                            String distance = String.valueOf(mm);

                            SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                    dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                    dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode);

                            rowItems.add(items);
                        }
                    } catch (Exception e) {
                        System.out.println("distException==");
                    }
                }


            }

            // dealertype is reassigned on every row, so selecttype follows the type of the last
            // row read. A type outside the three names leaves selecttype unchanged.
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
        if (ret.size() > 0) {
            System.out.println("retailerre===");
            dealer_retailer_list = "false";
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = ret.get(0).getDealer_type();

            for (int k = 0; k < ret.size(); k++) {
                dealer_favourite = ret.get(k).getDealer_favourite();
                ret.get(k).getId();
                String dealer_name = ret.get(k).getDealer_name();
                String dealer_code = ret.get(k).getDealer_code();
                String dealer_city = ret.get(k).getDealer_city();
                dealertype = ret.get(k).getDealer_type();
                String dealer_type_recid = ret.get(k).getDealer_type_recid();
                String dist_ask_for_gps = ret.get(k).getAsk_for_gps();
                String dist_mobile = ret.get(k).getDist_mobile();
                String dist_contactperson = ret.get(k).getDist_contactperson();
                String dist_contactadress = ret.get(k).getDist_contactadress();

                String dist_latitude = ret.get(k).getDist_latitude();
                String dist_longitude = ret.get(k).getDist_longitude();
                String dealer_branch_recid = ret.get(k).getDealer_branch_recid();
                String dealer_region_recid = ret.get(k).getDealer_region_recid();
                String dealer_category_type = ret.get(k).getReatiler_category_type();

                String dealer_extra_value1 = ret.get(k).getDealer_extra_value1();
                String retailer_link_recid = ret.get(k).getReatiler_link_recid();
                String ditributor_link_recid = ret.get(k).getDistributor_link_recid();
                String category_recid = ret.get(k).getDealer_sync_category_recid();
                String category_name = ret.get(k).getDealer_sync_category_name();
                String visit_done = ret.get(k).getDealer_visit_done();
                String dealer_area_name = ret.get(k).getDealer_area_name();
                String dealer_beat_name = ret.get(k).getDealer_beat_name();
                String dealer_str_status = ret.get(k).getDealer_str_status();
                String dealer_email = ret.get(k).getDealer_email();
                String dealer_fid = ret.get(k).getDealer_fid();
                String dealer_district = ret.get(k).getDealer_district();
                String dealer_pincode = ret.get(k).getDealer_pincode();
                System.out.println("dealer_longitudedealer_longitude==" + dist_longitude);
                // Retailer rows with latitude "NA" are skipped. Rows with a null coordinate are
                // not added to the list.
                if (dist_latitude.equals("NA")) {
                    System.out.println("equalsequals");
                } else if (dist_latitude != null && dist_longitude != null) {
                    try {
                        Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                        Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                        Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                        Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                        System.out.println("lat==" + lat + "longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude + "subloginlongitude==" + dist_longitude);

                        System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                                + " long22" + sub_dist_parseDouble_lon);


                        double lat1 = subloginlatitudeparseDouble;
                        double lat2 = sub_dist_parseDouble_lat;
                        double lon1 = subloginlongitudeparseDouble;
                        double lon2 = sub_dist_parseDouble_lon;

                        double Radius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLon = Math.toRadians(lon2 - lon1);

                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double valueResult = Radius * c;
                        double km = valueResult / 1;
                        double kmInDec = 0.62137;
                        double d = km * kmInDec;                            //distance in mile
                        System.out.println("kmkmkm" + d);
                        DecimalFormat newFormat = new DecimalFormat("##.##");
                        meter1 = Double.parseDouble(newFormat.format(d * 1000));
                        System.out.println("Valuemeter1meter1" + meter1);

                        String checkin = String.valueOf(meter1);
                        Double dd = new Double(checkin);
                        int checkin_meter = dd.intValue();
                        System.out.println("checkinValuemeter1meter1" + checkin_meter);
                        if (checkin_meter <= km_value * 1000) {
                            double mm = Double.parseDouble(newFormat.format(d));

                            System.out.println("Valuemeter1meter1" + mm);

                            String distance = String.valueOf(mm);
                            System.out.println("distance===" + mm);

                            SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                    dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                    dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode);

                            rowItems.add(items);
                        }
                    } catch (Exception e) {

                        System.out.println("retailerException===");

                    }
                }


            }
            // Same rule as the dealer block: the last retailer row's type picks selecttype,
            // overriding the dealer block's choice.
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
        if (subret.size() > 0) {
            dealer_sub_retailer_list="false";
            System.out.println("dealer_sub_retailerretailerre===");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = subret.get(0).getDealer_type();

            for (int k = 0; k < subret.size(); k++) {
                dealer_favourite = subret.get(k).getDealer_favourite();
                subret.get(k).getId();
                String dealer_name = subret.get(k).getDealer_name();
                String dealer_code = subret.get(k).getDealer_code();
                String dealer_city = subret.get(k).getDealer_city();
                dealertype = subret.get(k).getDealer_type();
                String dealer_type_recid = subret.get(k).getDealer_type_recid();
                String dist_ask_for_gps = subret.get(k).getAsk_for_gps();
                String dist_mobile = subret.get(k).getDist_mobile();
                String dist_contactperson = subret.get(k).getDist_contactperson();
                String dist_contactadress = subret.get(k).getDist_contactadress();

                String dist_latitude = subret.get(k).getDist_latitude();
                String dist_longitude = subret.get(k).getDist_longitude();
                String dealer_branch_recid = subret.get(k).getDealer_branch_recid();
                String dealer_region_recid = subret.get(k).getDealer_region_recid();
                String dealer_category_type = subret.get(k).getSub_reatiler_category_type();

                String dealer_extra_value1 = subret.get(k).getDealer_extra_value1();
                String retailer_link_recid = subret.get(k).getReatiler_link_recid();
                String ditributor_link_recid = subret.get(k).getDistributor_link_recid();
                String category_recid = subret.get(k).getDealer_sync_category_recid();
                String category_name = subret.get(k).getDealer_sync_category_name();
                String visit_done = subret.get(k).getDealer_visit_done();
                String dealer_area_name = subret.get(k).getDealer_area_name();
                String dealer_beat_name = subret.get(k).getDealer_beat_name();
                String dealer_str_status = subret.get(k).getDealer_str_status();
                String dealer_email = subret.get(k).getDealer_email();
                String dealer_fid = subret.get(k).getDealer_fid();
                String dealer_district = subret.get(k).getDealer_district();
                String dealer_pincode = subret.get(k).getDealer_pincode();
                // Sub-retailer rows use only the "NA" test. A null or malformed coordinate reaches
                // parseDouble and is dropped by the catch.
                if (dist_latitude.equals("NA")) {
                    System.out.println("equalsequals");
                } else {

                    try {
                        System.out.println("subbbbloginlatitude====" + dist_latitude);
                        Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                        Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                        Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                        Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                        System.out.println("lat==" + lat);
                        System.out.println("longe==" + longe);
                        System.out.println("subloginlatitude==" + dist_latitude);
                        System.out.println("subloginlongitude==" + dist_longitude);

                        System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                                + " long22" + sub_dist_parseDouble_lon);

                        double lat1 = subloginlatitudeparseDouble;
                        double lat2 = sub_dist_parseDouble_lat;
                        double lon1 = subloginlongitudeparseDouble;
                        double lon2 = sub_dist_parseDouble_lon;

                        double Radius = 6371;
                        double dLat = Math.toRadians(lat2 - lat1);
                        double dLon = Math.toRadians(lon2 - lon1);

                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                        double c = 2 * Math.asin(Math.sqrt(a));
                        double valueResult = Radius * c;
                        double km = valueResult / 1;
                        double kmInDec = 0.62137;
                        double d = km * kmInDec;                            //distance in mile
                        System.out.println("kmkmkm" + d);
                        DecimalFormat newFormat = new DecimalFormat("##.##");
                        meter1 = Double.parseDouble(newFormat.format(d * 1000));
                        System.out.println("Valuemeter1meter1" + meter1);

                        String checkin = String.valueOf(meter1);
                        Double dd = new Double(checkin);
                        int checkin_meter = dd.intValue();
                        System.out.println("checkinValuemeter1meter1" + checkin_meter);
                        if (checkin_meter <= km_value * 1000) {
                            double mm = Double.parseDouble(newFormat.format(d));

                            System.out.println("Valuemeter1meter1" + mm);

                            String distance = String.valueOf(mm);

                            SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                    dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                    dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,dealer_email,dealer_fid,dealer_district,dealer_pincode);

                            rowItems.add(items);
                        }
                    } catch (Exception e) {

                        System.out.println("Exception22sub");

                    }
                }


            }
            // Same rule again. With sub-retailers present, their last row decides selecttype over
            // the earlier blocks.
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
        // This empty state looks only at dealers, retailers and sub-retailers. The farmer block
        // below runs afterwards and shows the list again when farmers exist.
        if(dealer_list.equals("true")&&dealer_retailer_list.equals("true")&&dealer_sub_retailer_list.equals("true")){
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            btn_syn_bottom.setText("");
            System.out.println("setVisibility==no");
        }else{relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            System.out.println("setVisibility==yes");

        }
        if (farmer.size() > 0) {
            System.out.println("dealerdealer=");
             linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_farmer_list = "false";
            dealertype = farmer.get(0).getDealer_type();
            for (int k = 0; k < farmer.size(); k++) {
                dealer_favourite = farmer.get(k).getDealer_favourite();
                farmer.get(k).getId();
                String dealer_name = farmer.get(k).getDealer_name();
                String dealer_code = farmer.get(k).getDealer_code();
                String dealer_city = farmer.get(k).getDealer_city();
                dealertype = farmer.get(k).getDealer_type();
                String dealer_type_recid = farmer.get(k).getDealer_type_recid();
                String dist_ask_for_gps = farmer.get(k).getAsk_for_gps();
                String dist_mobile = farmer.get(k).getDist_mobile();
                String dist_contactperson = farmer.get(k).getDist_contactperson();
                String dist_contactadress = farmer.get(k).getDist_contactadress();

                String dist_latitude = farmer.get(k).getDist_latitude();
                String dist_longitude = farmer.get(k).getDist_longitude();
                String dealer_branch_recid = farmer.get(k).getDealer_branch_recid();
                String dealer_region_recid = farmer.get(k).getDealer_region_recid();
                String dealer_category_type = farmer.get(k).getDealer_category_type();

                String dealer_extra_value1 = farmer.get(k).getDealer_extra_value1();
                String retailer_link_recid = farmer.get(k).getReatiler_link_recid();
                String ditributor_link_recid = farmer.get(k).getDistributor_link_recid();
                String category_recid = farmer.get(k).getDealer_sync_category_recid();
                String category_name = farmer.get(k).getDealer_sync_category_name();
                String visit_done = farmer.get(k).getDealer_visit_done();
                System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                // farmers without a stored position are skipped silently
                if (dist_latitude == null || dist_latitude.equals("NA")) {
                    continue;
                }
                try {
                    System.out.println("subloginlatitudeparseDouble=====" + dist_latitude);
                    Double sub_dist_parseDouble_lat = Double.parseDouble(dist_latitude);
                    Double sub_dist_parseDouble_lon = Double.parseDouble(dist_longitude);
                    Double subloginlatitudeparseDouble = Double.parseDouble(lat);
                    Double subloginlongitudeparseDouble = Double.parseDouble(longe);
                    System.out.println("lat==" + lat);
                    System.out.println("longe==" + longe);
                    System.out.println("subloginlatitude==" + dist_latitude);
                    System.out.println("subloginlongitude==" + dist_longitude);

                    System.out.println("Allloginlongitude== lat11" + subloginlatitudeparseDouble + "lon11=" + subloginlongitudeparseDouble + " lat22==" + sub_dist_parseDouble_lat
                            + " long22" + sub_dist_parseDouble_lon);


                    double lat1 = subloginlatitudeparseDouble;
                    double lat2 = sub_dist_parseDouble_lat;
                    double lon1 = subloginlongitudeparseDouble;
                    double lon2 = sub_dist_parseDouble_lon;

                    double Radius = 6371;
                    double dLat = Math.toRadians(lat2 - lat1);
                    double dLon = Math.toRadians(lon2 - lon1);

                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                            * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                    double c = 2 * Math.asin(Math.sqrt(a));
                    double valueResult = Radius * c;
                    double km = valueResult / 1;
                    double kmInDec = 0.62137;
                    double d = km * kmInDec;                            //distance in mile
                    System.out.println("kmkmkm" + d);
                    DecimalFormat newFormat = new DecimalFormat("##.##");
                    meter1 = Double.parseDouble(newFormat.format(d * 1000));
                    System.out.println("Valuemeter1meter1" + meter1);

                    String checkin = String.valueOf(meter1);
                    Double dd = new Double(checkin);
                    int checkin_meter = dd.intValue();
                    System.out.println("checkinValuemeter1meter1" + checkin_meter);
                    if (checkin_meter <= km_value * 1000) {
                        double mm = Double.parseDouble(newFormat.format(d));

                        System.out.println("Valuemeter1meter1" + mm);

                        String distance = String.valueOf(mm);

                        // Farmer rows use the shorter SearchItem constructor, without area, beat,
                        // status, email, fid, district or pincode.
                        SearchItem items = new SearchItem(dealer_name, dealer_code, dealer_city, dealertype, dealer_type_recid, dist_ask_for_gps, dist_mobile, dist_contactperson, dist_contactadress,
                                dist_latitude, dist_longitude, dealer_favourite, dealer_branch_recid, dealer_region_recid, dealer_category_type, distance,
                                dealer_extra_value1, retailer_link_recid, ditributor_link_recid, ditributor_link_recid, category_recid, category_name, visit_done);
                        rowItems.add(items);
                    }
                } catch (Exception e) {
                    System.out.println("distException==");
                }


            }
            // Farmers run last, so a non-empty farmer list sets selecttype last. "FARMER" maps to
            // a literal label rather than one of the static k fields.
            if (dealertype.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;
            } else if (dealertype.equals("RETAILER")) {
                selecttype = kretailor;
            } else if (dealertype.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            } else if (dealertype.equals("FARMER")) {
                selecttype = "Farmer";

            }
        } else {
            dealer_farmer_list = "true";
        }
          btn_syn_bottom.setText("");
            inputSearch.setHint("Search Contacts ");

            // The handler is closed only after all four lists have been read into memory. The rows
            // keep their values after close.
            db.close();
            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);
            getIndexList(Alphabetical);
            displayIndex();


            // Each call registers one more watcher on inputSearch. All of them read the adapter
            // field, so they all filter the newest adapter.
            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
                    // When user changed the Text
                    try {

                        // The query is lower-cased with the default locale before filtering. Any
                        // exception from the filter is swallowed, so typing never stops the
                        // screen.
                        String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                        adapter.filter(text);
                        btn_syn_bottom.setText("");
                    } catch (Exception e) {
                    }

                }
            });




        // This hint, with two spaces, replaces the one set after the list was built.
        inputSearch.setHint("Search  Contacts ");
        // The toast reports km_value as kilometres.
        Toast.makeText(getApplicationContext(), "Showing contacts with in the range of " + km_value + " KM.", Toast.LENGTH_LONG).show();
        System.out.print("Exception====nearby");

            // The dialog is cancelled only on the path that reaches the end of the method.
            prgDialog.cancel();

        }
}
