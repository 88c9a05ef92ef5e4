package com.renvonor;

import android.Manifest;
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

import androidx.core.app.ActivityCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen listing favourite contacts across three local tables, with distance to each contact and a
 * text search over the list.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener {

    /**
     * These three flags hold "true" when the matching table returned no rows and "false"
     * otherwise. They are static, so the values persist between instances.
     */
    private static String dealer_list, dealer_retailer_list, dealer_sub_retailer_list;
    ArrayList<String> Alphabetical;
    CustomBaseAdapter adapter;
    Dealerdeatiles item;
    Button btn_syn_bottom;
    DatabaseHandler db;
    private String dealer_code;

    private String dealer_name;
    List<SearchItem> rowItems;
    ListView list1;

    boolean isGPSEnabled = false;

    boolean isNetworkEnabled = false;

    boolean canGetLocation = false;

    Location location;

    double latitude;

    double longitude;
    LinearLayout linearLayout;
    RelativeLayout relativeLayout;
    EditText inputSearch;
    private static String ksubretailor,lat,longe;
    private static String kdistributor;
    private static String kretailor;
    private static String selecttype,dealertype;
    FusedLocationProviderClient fusedLocationClient;


    protected LocationManager locationManager;
    ListView listView;
    Button synbottomtext;

    /**
     * Loads favourite contacts from the dealer, retailer and sub-retailer tables into one list,
     * each with a distance from the device's last known position. It switches between the list and
     * empty-state layouts and wires up search. linearLayout, relativeLayout, listView,
     * inputSearch, btn_syn_bottom, synbottomtext and fusedLocationClient must be assigned before
     * this is called, since all are dereferenced here.
     */
    public void Favrate_dealer() {
        System.out.println("$$$$$$$$$$$$$$ in call gps");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both providers off, the settings prompt is shown, but the method does not return.
        // The list is still built using whatever lat and longe already hold.
        if (!isGPSEnabled && !isNetworkEnabled) {
            showSettingsAlert();
        } else {
            this.canGetLocation = true;
            if (isGPSEnabled) {
                System.out.println("isGPSEnabledisGPSEnabled===");
                // The request is only made while the location field is null. A fix stored there by
                // the network branch on an earlier call would suppress it.
                if (location == null) {
                    // With neither fine nor coarse permission granted, this return leaves the
                    // whole method, so the list, adapter, search box and index are not set up at
                    // all on this path.
                    if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }

                    // getLastLocation is asynchronous. The listener below runs after this method
                    // has gone on to build the list, so the distances computed further down use
                    // lat and longe as they stand at that moment, not the fix this request
                    // returns.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(ContactVisitActivity.this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    if (location != null) {


                                        ContactVisitActivity.this.latitude = location.getLatitude();
                                        ContactVisitActivity.this.longitude = location.getLongitude();

                                        // lat and longe are static, so they outlive this activity
                                        // instance and are shared with any other instance in the
                                        // process.
                                        ContactVisitActivity.lat = String.valueOf(latitude);
                                        ContactVisitActivity.longe = String.valueOf(longitude);

                                        System.out.println("latitude===" + lat.toString()
                                                + "gpslonge==" + longe.toString());
                                    } else {
                                        // to handle the case where the location is null

                                        if (ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ContactVisitActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                            return;
                                        // If the fused provider has no cached fix, this falls back
                                        // to the network provider's last known location. When that
                                        // is also null, lat and longe keep their earlier values.
                                        Location locationgps = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                        if (locationgps != null) {
                                            ContactVisitActivity.this.latitude = locationgps.getLatitude();
                                            ContactVisitActivity.this.longitude = locationgps.getLongitude();
                                            ContactVisitActivity.lat = String.valueOf(latitude);
                                            ContactVisitActivity.longe = String.valueOf(longitude);
                                        }

                                    }
                                }

                            });




                }


            } else {
                Log.d("Network", "Network");
                // This path runs only when GPS is off and the network provider is on. It reads the
                // cached fix synchronously, so lat and longe are set before the list below is
                // built.
                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();

                        lat = String.valueOf(latitude);
                        longe = String.valueOf(longitude);
                    }
                }
            }
        }

        // Letters A to Z in order. The list is handed to getIndexList after the adapter is set.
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

        db = new DatabaseHandler(ContactVisitActivity.this);
        rowItems = new ArrayList<SearchItem>();
        // All three tables are read before any layout changes, and each is handled in turn below.
        ArrayList<Dealerdeatiles> arrayList = db.Get_DEALER();
        ArrayList<Retailerdeatiles> retailerdeatilesArrayList = db.Get_REATILER();
        ArrayList<SubReatilerdetailes> subReatilerdetailesArrayList = db.Get_SUB_REATILER();
        if (arrayList.size() > 0) {
            System.out.println("dealerdealer=");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealer_list = "false";
            // dealertype is first taken from row 0, so the type checks below have a value even
            // when no row is a favourite.
            dealertype = arrayList.get(0).getDealer_type();

            for (int i = 0; i < arrayList.size(); i++) {
                String fav_type = arrayList.get(i).getDealer_favourite();
                // Only rows whose favourite flag is exactly "1" are listed, and fav_type must be
                // non-null. The same rule applies to the retailer and sub-retailer tables below.
                if (fav_type.equals("1")) {


                    arrayList.get(i).getId();
                    String dealer_name = arrayList.get(i).getDealer_name();
                    String dealer_code = arrayList.get(i).getDealer_code();
                    String dealer_city = arrayList.get(i).getDealer_city();
                    dealertype = arrayList.get(i).getDealer_type();
                    String dealer_type_recid = arrayList.get(i).getDealer_type_recid();
                    String ask_for_gps = arrayList.get(i).getAsk_for_gps();
                    String dist_mobile = arrayList.get(i).getDist_mobile();
                    String dist_contactperson = arrayList.get(i).getDist_contactperson();
                    String dist_contactadress = arrayList.get(i).getDist_contactadress();
                    String dist_latitude = arrayList.get(i).getDist_latitude();
                    String dist_longitude = arrayList.get(i).getDist_longitude();
                    String dealer_branch_recid = arrayList.get(i).getDealer_branch_recid();
                    String dealer_region_recid = arrayList.get(i).getDealer_region_recid();
                    String dealer_category_type = arrayList.get(i).getDealer_category_type();
                    String dealer_extra_value1 = arrayList.get(i).getDealer_extra_value1();
                    String reatiler_link_recid = arrayList.get(i).getReatiler_link_recid();
                    String distributor_link_recid = arrayList.get(i).getDistributor_link_recid();
                    String dealer_sync_category_recid = arrayList.get(i).getDealer_sync_category_recid();
                    String dealer_sync_category_name = arrayList.get(i).getDealer_sync_category_name();
                    String dealer_visit_done = arrayList.get(i).getDealer_visit_done();
                    String dealer_area_name = arrayList.get(i).getDealer_area_name();
                    String dealer_beat_name = arrayList.get(i).getDealer_beat_name();
                    String dealer_str_status = arrayList.get(i).getDealer_str_status();
                    String sub_dealer_email = arrayList.get(i).getDealer_email();
                    String sub_dealer_fid = arrayList.get(i).getDealer_fid();
                    String district = arrayList.get(i).getDealer_district();
                    String pincode = arrayList.get(i).getDealer_pincode();
                    // Only the latitude is tested for "NA". A row with a real latitude must also
                    // have a parseable longitude. "NA" rows skip all parsing and get "NA" as their
                    // distance.
                    if (dist_latitude.equals("NA")) {
                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, dealer_city,dealertype ,dealer_type_recid ,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,fav_type,dealer_branch_recid,dealer_region_recid,dealer_category_type,"NA",dealer_extra_value1,reatiler_link_recid,distributor_link_recid,distributor_link_recid,dealer_sync_category_recid,dealer_sync_category_name,dealer_visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,sub_dealer_email,sub_dealer_fid,district,pincode);
                        rowItems.add(widget1);

                    } else {

                        Double subloginlatitude = Double.parseDouble(dist_latitude);
                        Double subloginlongitude = Double.parseDouble(dist_longitude);
                        // lat and longe are static, so they carry whatever coordinates were last
                        // stored by any run of this method in the process. They must hold numeric
                        // text here, or parseDouble throws.
                        Double Allloginlatitude = Double.parseDouble(lat);
                        Double Allloginlongitude = Double.parseDouble(longe);

                        System.out.println("lat=="+lat);
                        System.out.println("longe=="+longe);




                        System.out.println("subloginlatitude=="+dist_latitude);
                        System.out.println("subloginlongitude=="+dist_longitude);

                        System.out.println("Allloginlongitude== lat11"+Allloginlatitude+"lon11="+Allloginlongitude+" lat22=="+ subloginlatitude+" long22"+subloginlongitude);

                        double lat1 = Allloginlatitude;
                        double lat2 = subloginlatitude;
                        double lon1 = Allloginlongitude;
                        double lon2 = subloginlongitude;


                        final int R = 6371; // Radius of the earth

                        // Haversine formula. It uses both latitudes, converted to radians, and R
                        // in kilometres, so the distance comes out in kilometres.
                        Double latDistance = Math.toRadians(lat2 - lat1);
                        Double lonDistance = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double distance = R * c;
                        distance = distance / 1;


                        // Multiplying kilometres by 0.62137 gives miles, whatever the variable
                        // names say. For two points one degree of latitude apart on the same
                        // meridian: latDistance = 0.017453 rad, c = 0.017453, distance = 6371 *
                        // 0.017453 ≈ 111.19, and 111.19 * 0.62137 ≈ 69.09.
                        double kmtokmeter = distance * 0.62137;

                        System.out.println("kmkmkm" + kmtokmeter);

                        // "##.##" keeps at most two decimals and drops trailing zeros. 69.093
                        // becomes "69.09" and 5.0 becomes "5". The result is parsed back and
                        // turned into the string shown as this row's distance.
                        DecimalFormat df2 = new DecimalFormat("##.##");
                        double pp = Double.parseDouble(df2.format(kmtokmeter));
                        System.out.println("Valuemeter1meter1" + pp);

                        String kilometer = String.valueOf(pp);

                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, dealer_city,dealertype ,dealer_type_recid ,ask_for_gps,dist_mobile,dist_contactperson,dist_contactadress,dist_latitude,dist_longitude,fav_type,dealer_branch_recid,dealer_region_recid,dealer_category_type,kilometer,dealer_extra_value1,reatiler_link_recid,distributor_link_recid,distributor_link_recid,dealer_sync_category_recid,dealer_sync_category_name,dealer_visit_done,dealer_area_name,dealer_beat_name,dealer_str_status,sub_dealer_email,sub_dealer_fid,district,pincode);
                        rowItems.add(widget1);

                    }


                }


            }

            // Because this check runs again after the retailer and sub-retailer blocks, selecttype
            // ends up matching the last non-empty table processed. Within a table, the last
            // favourite's type wins, since dealertype is overwritten inside the loop. A type
            // outside these three strings leaves selecttype unchanged.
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

        // Retailer rows are appended after dealer rows, so list order is dealers, then retailers,
        // then sub-retailers. Within a table, rows keep the order the handler returned them in.
        if (retailerdeatilesArrayList.size() > 0) {
            System.out.println("retailerre===");
            dealer_retailer_list = "false";
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = retailerdeatilesArrayList.get(0).getDealer_type();
            for (int i = 0; i < retailerdeatilesArrayList.size(); i++) {

                String fav_type = retailerdeatilesArrayList.get(i).getDealer_favourite();
                if (fav_type.equals("1")) {

                    retailerdeatilesArrayList.get(i).getId();
                    String dealer_name = retailerdeatilesArrayList.get(i).getDealer_name();
                    String dealer_code = retailerdeatilesArrayList.get(i).getDealer_code();
                    String retailer_city = retailerdeatilesArrayList.get(i).getDealer_city();
                    dealertype = retailerdeatilesArrayList.get(i).getDealer_type();
                    String retailer_type_recid = retailerdeatilesArrayList.get(i).getDealer_type_recid();
                    String retailer_ask_for_gps = retailerdeatilesArrayList.get(i).getAsk_for_gps();
                    String retailer_dist_mobile = retailerdeatilesArrayList.get(i).getDist_mobile();
                    String retailer_dist_contactperson = retailerdeatilesArrayList.get(i).getDist_contactperson();
                    String retailer_dist_contactadress = retailerdeatilesArrayList.get(i).getDist_contactadress();
                    String retailer_dist_latitude = retailerdeatilesArrayList.get(i).getDist_latitude();
                    String retailer_dist_longitude = retailerdeatilesArrayList.get(i).getDist_longitude();
                    String retailer_dealer_branch_recid = retailerdeatilesArrayList.get(i).getDealer_branch_recid();
                    String retailer_dealer_region_recid = retailerdeatilesArrayList.get(i).getDealer_region_recid();
                    String retailer_category_type = retailerdeatilesArrayList.get(i).getReatiler_category_type();
                    String retailer_extra_value1 = retailerdeatilesArrayList.get(i).getDealer_extra_value1();
                    String retailer_reatiler_link_recid = retailerdeatilesArrayList.get(i).getReatiler_link_recid();
                    String retailer_distributor_link_recid = retailerdeatilesArrayList.get(i).getDistributor_link_recid();
                    String retailer_dealer_sync_category_recid = retailerdeatilesArrayList.get(i).getDealer_sync_category_recid();
                    String retailer_dealer_sync_category_name = retailerdeatilesArrayList.get(i).getDealer_sync_category_name();
                    String retailer_visit_type = retailerdeatilesArrayList.get(i).getDealer_visit_done();
                    String retailer_area_nam = retailerdeatilesArrayList.get(i).getDealer_area_name();
                    String retailer_beat_name = retailerdeatilesArrayList.get(i).getDealer_beat_name();
                    String retailer_str_status = retailerdeatilesArrayList.get(i).getDealer_str_status();
                    String retailer_email = retailerdeatilesArrayList.get(i).getDealer_email();
                    String retailer_fid = retailerdeatilesArrayList.get(i).getDealer_fid();
                    String dealer_district = retailerdeatilesArrayList.get(i).getDealer_district();
                    String dealer_pincode = retailerdeatilesArrayList.get(i).getDealer_pincode();
                    // As with dealers, only the latitude string is checked for "NA" before both
                    // coordinates are parsed.
                    if (retailer_dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");

                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, retailer_city,dealertype ,retailer_type_recid ,retailer_ask_for_gps,retailer_dist_mobile,retailer_dist_contactperson,retailer_dist_contactadress,retailer_dist_latitude,retailer_dist_longitude,fav_type,retailer_dealer_branch_recid,retailer_dealer_region_recid,retailer_category_type,"NA",retailer_extra_value1,retailer_reatiler_link_recid,retailer_distributor_link_recid,retailer_distributor_link_recid,retailer_dealer_sync_category_recid,retailer_dealer_sync_category_name,retailer_visit_type,retailer_area_nam,retailer_beat_name,retailer_str_status,retailer_email,retailer_fid,dealer_district,dealer_pincode);
                        rowItems.add(widget1);


                    } else {
                        Double loginlatitude = Double.parseDouble(retailer_dist_latitude);
                        Double loginlongitude = Double.parseDouble(retailer_dist_longitude);

                        Double Allloginlatitude = Double.parseDouble(lat);
                        Double Allloginlongitude = Double.parseDouble(longe);

                        System.out.println("lat=="+lat);
                        System.out.println("longe=="+longe);




                        System.out.println("subloginlatitude=="+retailer_dist_latitude);
                        System.out.println("subloginlongitude=="+retailer_dist_longitude);

                        System.out.println("Allloginlongitude== lat11"+Allloginlatitude+"lon11="+Allloginlongitude+" lat22=="+ loginlatitude+" long22"+loginlongitude);

                        double lat1 = Allloginlatitude;
                        double lat2 = loginlatitude;
                        double lon1 = Allloginlongitude;
                        double lon2 = loginlongitude;


                        final int R = 6371; // Radius of the earth

                        Double latDistance = Math.toRadians(lat2 - lat1);
                        Double lonDistance = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double distance = R * c;
                        distance = distance / 1;


                        double kmtokmeter = distance * 0.62137;

                        System.out.println("kmkmkm" + kmtokmeter);

                        DecimalFormat df2 = new DecimalFormat("##.##");
                        double pp = Double.parseDouble(df2.format(kmtokmeter));
                        System.out.println("Valuemeter1meter1" + pp);

                        String kilometer = String.valueOf(pp);
                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, retailer_city,dealertype ,retailer_type_recid ,retailer_ask_for_gps,retailer_dist_mobile,retailer_dist_contactperson,retailer_dist_contactadress,retailer_dist_latitude,retailer_dist_longitude,fav_type,retailer_dealer_branch_recid,retailer_dealer_region_recid,retailer_category_type,kilometer,retailer_extra_value1,retailer_reatiler_link_recid,retailer_distributor_link_recid,retailer_distributor_link_recid,retailer_dealer_sync_category_recid,retailer_dealer_sync_category_name,retailer_visit_type,retailer_area_nam,retailer_beat_name,retailer_area_nam,retailer_beat_name,retailer_str_status,retailer_email,retailer_fid,dealer_district,dealer_pincode);
                        rowItems.add(widget1);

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


        // Sub-retailer rows are appended last. The type check after this block decides the final
        // selecttype whenever this table has rows.
        if (subReatilerdetailesArrayList.size() > 0) {
            dealer_sub_retailer_list = "false";
            System.out.println("retailerre===");
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            dealertype = subReatilerdetailesArrayList.get(0).getDealer_type();
            for (int i = 0; i < subReatilerdetailesArrayList.size(); i++) {

                String fav_type = subReatilerdetailesArrayList.get(i).getDealer_favourite();
                if (fav_type.equals("1")) {

                    subReatilerdetailesArrayList.get(i).getId();
                    String dealer_name = subReatilerdetailesArrayList.get(i).getDealer_name();
                    String dealer_code = subReatilerdetailesArrayList.get(i).getDealer_code();
                    String subretailer_city = subReatilerdetailesArrayList.get(i).getDealer_city();
                    dealertype = subReatilerdetailesArrayList.get(i).getDealer_type();
                    String subretailer_type_recid = subReatilerdetailesArrayList.get(i).getDealer_type_recid();
                    String subretailer_ask_for_gps = subReatilerdetailesArrayList.get(i).getAsk_for_gps();
                    String subretailer_dist_mobile = subReatilerdetailesArrayList.get(i).getDist_mobile();
                    String subretailer_dist_contactperson = subReatilerdetailesArrayList.get(i).getDist_contactperson();
                    String subretailer_dist_contactadress = subReatilerdetailesArrayList.get(i).getDist_contactadress();
                    String subretailer_dist_latitude = subReatilerdetailesArrayList.get(i).getDist_latitude();
                    String subretailer_dist_longitude = subReatilerdetailesArrayList.get(i).getDist_longitude();
                    String subretailer_dealer_branch_recid = subReatilerdetailesArrayList.get(i).getDealer_branch_recid();
                    String subretailer_dealer_region_recid = subReatilerdetailesArrayList.get(i).getDealer_region_recid();
                    String subretailer_category_type = subReatilerdetailesArrayList.get(i).getSub_reatiler_category_type();
                    String subretailer_extra_value1 = subReatilerdetailesArrayList.get(i).getDealer_extra_value1();
                    String subretailer_reatiler_link_recid = subReatilerdetailesArrayList.get(i).getReatiler_link_recid();
                    String subretailer_distributor_link_recid = subReatilerdetailesArrayList.get(i).getDistributor_link_recid();
                    String subretailer_dealer_sync_category_recid = subReatilerdetailesArrayList.get(i).getDealer_sync_category_recid();
                    String subretailer_dealer_sync_category_name = subReatilerdetailesArrayList.get(i).getDealer_sync_category_name();
                    String subretailer_visit_done = subReatilerdetailesArrayList.get(i).getDealer_visit_done();
                    String subretailer_area_name = subReatilerdetailesArrayList.get(i).getDealer_area_name();
                    String subretailer_beat_name = subReatilerdetailesArrayList.get(i).getDealer_beat_name();
                    String subretailer_str_status = subReatilerdetailesArrayList.get(i).getDealer_str_status();
                    String subretailer_email = subReatilerdetailesArrayList.get(i).getDealer_email();
                    String subretailer_fid = subReatilerdetailesArrayList.get(i).getDealer_fid();
                    String subdist = subReatilerdetailesArrayList.get(i).getDealer_district();
                    String subpin = subReatilerdetailesArrayList.get(i).getDealer_pincode();

                    // Rows without coordinates get "NA" as their distance instead of a computed
                    // value.
                    if (subretailer_dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");

                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, subretailer_city,dealertype ,subretailer_type_recid ,subretailer_ask_for_gps, subretailer_dist_mobile,subretailer_dist_contactperson,subretailer_dist_contactadress,subretailer_dist_latitude,subretailer_dist_longitude, fav_type,subretailer_dealer_branch_recid,subretailer_dealer_region_recid,subretailer_category_type, "NA", subretailer_extra_value1,subretailer_reatiler_link_recid,subretailer_distributor_link_recid,subretailer_distributor_link_recid,subretailer_dealer_sync_category_recid,subretailer_dealer_sync_category_name,subretailer_visit_done, subretailer_area_name, subretailer_beat_name,subretailer_str_status,subretailer_email,subretailer_fid,subdist,subpin);
                        rowItems.add(widget1);


                    } else {
                        Double loginlatitude = Double.parseDouble(subretailer_dist_latitude);
                        Double loginlongitude = Double.parseDouble(subretailer_dist_longitude);

                        Double  Allloginlatitude = Double.parseDouble(lat);
                        Double  Allloginlongitude = Double.parseDouble(longe);

                        System.out.println("lat=="+lat);
                        System.out.println("longe=="+longe);




                        System.out.println("subloginlatitude=="+subretailer_dist_latitude);
                        System.out.println("subloginlongitude=="+subretailer_dist_longitude);

                        System.out.println("Allloginlongitude== lat11"+Allloginlatitude+"lon11="+Allloginlongitude+" lat22=="+ loginlatitude+" long22"+loginlongitude);

                        double lat1 = Allloginlatitude;
                        double lat2 = loginlatitude;
                        double lon1 = Allloginlongitude;
                        double lon2 = loginlongitude;


                        final int R = 6371; // Radius of the earth

                        Double latDistance = Math.toRadians(lat2 - lat1);
                        Double lonDistance = Math.toRadians(lon2 - lon1);
                        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                        Double c = 2 * Math.asin(Math.sqrt(a));
                        Double distance = R * c;
                        distance = distance / 1;


                        double kmtokmeter = distance * 0.62137;

                        System.out.println("kmkmkm" + kmtokmeter);

                        DecimalFormat df2 = new DecimalFormat("##.##");
                        double pp = Double.parseDouble(df2.format(kmtokmeter));
                        System.out.println("Valuemeter1meter1" + pp);

                        String kilometer = String.valueOf(pp);
                        SearchItem widget1 = new SearchItem(dealer_name, dealer_code, subretailer_city,dealertype ,subretailer_type_recid ,subretailer_ask_for_gps, subretailer_dist_mobile,subretailer_dist_contactperson,subretailer_dist_contactadress,subretailer_dist_latitude,subretailer_dist_longitude, fav_type,subretailer_dealer_branch_recid,subretailer_dealer_region_recid,subretailer_category_type, kilometer, subretailer_extra_value1,subretailer_reatiler_link_recid,subretailer_distributor_link_recid,subretailer_distributor_link_recid,subretailer_dealer_sync_category_recid,subretailer_dealer_sync_category_name,subretailer_visit_done, subretailer_area_name, subretailer_beat_name,subretailer_str_status,subretailer_email,subretailer_fid,subdist,subpin);
                        rowItems.add(widget1);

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

        // The empty-state layout appears only when all three tables returned no rows. A table with
        // rows but no favourites still counts as non-empty, so the list view is shown, possibly
        // with no items.
        if (dealer_list.equals("true") && dealer_retailer_list.equals("true") && dealer_sub_retailer_list.equals("true")) {
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            // This clears the label only for now. The assignment near the end of the method sets
            // "Favorite Contacts" again in both branches.
            btn_syn_bottom.setText("");
            synbottomtext.setText("");
            System.out.println("setVisibility==no");

        } else {
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            System.out.println("setVisibility==yes");

        }

        inputSearch.setHint("Search  Contacts ");
        // All three tables were read into lists above, so closing the handler before building the
        // adapter does not affect rowItems.
        db.close();

        adapter = new CustomBaseAdapter(ContactVisitActivity.this, rowItems);
        listView.setAdapter(adapter);


        getIndexList(Alphabetical);
        displayIndex();

        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                try {
                    // The query is lowercased with the device locale before it reaches the
                    // adapter's filter.
                    String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                    // Every keystroke clears the bottom label, and nothing in the watcher puts it
                    // back.
                    btn_syn_bottom.setText("");
                } catch (Exception e) {
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


        // This runs last, so the label reads "Favorite Contacts" whether or not any table had
        // rows. The text watcher clears it again on the first edit.
        btn_syn_bottom.setText("Favorite Contacts");
        inputSearch.setHint("Search  Contacts ");


    }
}
