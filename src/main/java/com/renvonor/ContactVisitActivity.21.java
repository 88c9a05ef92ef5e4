package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import com.google.android.gms.location.LocationListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that lists nearby contacts (dealers, retailers, sub-retailers and farmers) stored in
 * the local DatabaseHandler. It also receives location updates as a LocationListener.
 */
public class ContactVisitActivity extends Activity implements
        View.OnClickListener, LocationListener {

    /**
     * Current position as decimal-degree strings, parsed with Double.parseDouble for every stored
     * contact. They are static, so every instance shares them. If they are unset or unparsable,
     * each row throws inside its own try, is skipped, and no row is ever listed.
     */
    private static String lat, longe;
    EditText inputSearch;
    /**
     * Distance threshold compared against the truncated value held in meter1.
     * showBottomSheetDialog resets it to 100 on every call.
     */
    int km_value;
    private String visit_plan_name;
    private String dealer_name;
    private String dealer_code;
    BottomSheetDialog bottomSheetDialog;
    /**
     * selecttype is static and is overwritten by each non-empty list in turn. After
     * showBottomSheetDialog it reflects the last row of the last non-empty list.
     */
    private static String kdistributor, kretailor, ksubretailor, selecttype,
            dealertype;
    DatabaseHandler db;
    double meter1;
    /**
     * "true"/"false" strings rather than booleans. "true" means the matching table returned no
     * rows on the last showBottomSheetDialog call.
     */
    private static String dealer_list = null, dealer_retailer_list = null,
            dealer_sub_retailer_list = null, dealer_farmer_list = null;
    List<SearchItem> rowItems_near_contact;
    ListView list1;
    CustomBaseAdapter adapter;
    Dealerdeatiles item;

    /**
     * Builds the nearby-contacts bottom sheet. It reads all four contact tables, keeps rows whose
     * computed distance truncates to at most km_value, and shows the sheet only if at least one
     * row was kept. When nothing qualifies, the sheet stays hidden and neither button can run
     * place(). Any exception outside the per-row try blocks lands in the outer catch, and the
     * sheet is then not shown.
     */
    @SuppressLint("CutPasteId")
    public void showBottomSheetDialog() {
        ErrorMeassege("showBottomSheetDialog");
        System.out.println("showBottomSheetDialog in call gps");
        // The threshold is reset here, so a change made before the call does not survive into the
        // distance checks below.
        this.km_value = 100;
        try {
            this.bottomSheetDialog = new BottomSheetDialog(this);
            this.bottomSheetDialog
                    .setContentView(R.layout.bottom_sheet_near_contact);

            // Not cancellable, so it can only be closed through btn_ok or btn_skip.
            this.bottomSheetDialog.setCancelable(false);
            ListView list_near_by_contact = (ListView) bottomSheetDialog
                    .findViewById(R.id.list_near_by_contact);
            Button btn_ok = (Button) this.bottomSheetDialog
                    .findViewById(R.id.btn_ok);

            Button btn_skip = (Button) this.bottomSheetDialog
                    .findViewById(R.id.btn_skip);

            // OK always runs place() before closing the sheet.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    place();
                    bottomSheetDialog.cancel();
                }
            });
            // Skip runs place() only when there is no visit plan name (null or empty). With a plan
            // name it just closes the sheet.
            btn_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (visit_plan_name == null
                            || visit_plan_name.length() == 0)
                        place();
                    bottomSheetDialog.cancel();
                }
            });

            // All four tables are read up front. The handler is closed further down, before the
            // adapter is built from the collected SearchItems.
            this.db = new DatabaseHandler(this);
            rowItems_near_contact = new ArrayList<SearchItem>();
            List<Dealerdeatiles> dealerlist = this.db.Get_DEALER();
            List<Retailerdeatiles> reatilerlist = this.db.Get_REATILER();
            ArrayList<SubReatilerdetailes> subreatilerlist = this.db
                    .Get_SUB_REATILER();
            List<Farmerdetails> Farmerlist = this.db.Get_FARMER();

            // Dealer Reatiler
            if (dealerlist.size() > 0) {
                System.out.println("dealerdealer=");

                // Set before the loop so the emptiness check further down always finds a non-null
                // value, whichever branch ran.
                dealer_list = "false";
                // Seeded from the first row. Each iteration overwrites it, so after the loop it
                // holds the last row's type.
                dealertype = dealerlist.get(0).getDealer_type();
                for (int k = 0; k < dealerlist.size(); k++) {

                    String dealer_favourite = dealerlist.get(k)
                            .getDealer_favourite();
                    dealerlist.get(k).getId();
                    String dealer_name = dealerlist.get(k).getDealer_name();
                    String dealer_code = dealerlist.get(k).getDealer_code();
                    String dealer_city = dealerlist.get(k).getDealer_city();
                    dealertype = dealerlist.get(k).getDealer_type();
                    String dealer_type_recid = dealerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = dealerlist.get(k).getAsk_for_gps();
                    String dist_mobile = dealerlist.get(k).getDist_mobile();
                    String dist_contactperson = dealerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = dealerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = dealerlist.get(k).getDist_latitude();
                    String dist_longitude = dealerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = dealerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = dealerlist.get(k)
                            .getDealer_region_recid();
                    String dealer_category_type = dealerlist.get(k)
                            .getDealer_category_type();
                    String dealer_extra_value1 = dealerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = dealerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = dealerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = dealerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = dealerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = dealerlist.get(k)
                            .getDealer_visit_done();
                    String dealer_area_name = dealerlist.get(k)
                            .getDealer_area_name();
                    String dealer_beat_name = dealerlist.get(k)
                            .getDealer_beat_name();
                    String dealer_str_status = dealerlist.get(k)
                            .getDealer_str_status();
                    String dealer_email = dealerlist.get(k).getDealer_email();
                    String dealer_fid = dealerlist.get(k).getDealer_fid();
                    String dealer_district = dealerlist.get(k)
                            .getDealer_district();
                    String dealer_pincode = dealerlist.get(k)
                            .getDealer_pincode();
                    ErrorMeassege("bootamdealer_latitude=====" + dist_latitude);
                    // A row whose latitude is the literal "NA" is skipped without a distance
                    // check. Only the latitude is tested; an unparsable longitude is caught below.
                    if (dist_latitude.equals("NA")) {
                    } else {
                        // The try is per row, so a row with bad coordinates (or unset lat/longe)
                        // is dropped and the loop moves on to the next one.
                        try {
                            ErrorMeassege(dist_latitude + "==" + dist_longitude
                                    + "==" + lat + "==" + longe);
                            System.out
                                    .println("subloginlatitudeparseDouble====="
                                            + dist_latitude);
                            double lat1 = Double.parseDouble(dist_latitude);
                            double long1 = Double.parseDouble(dist_longitude);
                            double lat2 = Double.parseDouble(lat);
                            double long2 = Double.parseDouble(longe);
                            System.out.println("lat==" + lat);
                            System.out.println("longe==" + longe);

                            System.out
                                    .println("subloginlatitude==" + dist_latitude);
                            System.out
                                    .println("subloginlongitude==" + dist_longitude);

                            System.out
                                    .println("Allloginlongitude== lat11" + lat2
                                            + "lon11=" + long2 + " lat22=="
                                            + lat1 + " long22" + long1 + "");

                            // Haversine great-circle distance. R is the mean Earth radius in km. a
                            // is the squared half-chord and c is the central angle in radians.
                            double R = 6371; // km
                            double dLat = Math.toRadians(lat1 - lat2);
                            double dLon = Math.toRadians(long1 - long2);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat2))
                                    * Math.cos(Math.toRadians(lat1))
                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                            // asin(sqrt(a)) stays defined because a is a sum of non-negative terms
                            // bounded by 1 for real coordinates.
                            double c = 2 * Math.asin(Math.sqrt(a));
                            // Worked example: a contact 0.001 degree of latitude away gives R*c ≈
                            // 0.1112. Scaled by 0.62137 that is km ≈ 0.0691, and then meter ≈
                            // 69.09.
                            double km = (R * c) / 1 * 0.62137;
                            System.out.println("kmkmkm" + km);
                            double meter = km * 1000;
                            // "##.##" keeps at most two decimals, so meter ≈ 69.09 stays 69.09.
                            // The formatted string is parsed straight back into a double.
                            DecimalFormat newFormat = new DecimalFormat(
                                    "##.##");
                            this.meter1 = Double.parseDouble(newFormat
                                    .format(meter));
                            System.out.println("Valuemeter1meter1"
                                    + this.meter1);
                            String.valueOf(meter1);
                            // intValue truncates toward zero, so 100.99 becomes 100 and still
                            // passes the test below.
                            int checkinValuemeter1meter1 = new Double(meter1)
                                    .intValue();
                            System.out
                                    .println("checkinValuemeter1meter1"
                                            + checkinValuemeter1meter1
                                            + "km_value==" + this.km_value);
                            // Inclusive test: a truncated value of exactly km_value (100) is kept.
                            if (checkinValuemeter1meter1 <= this.km_value) {
                                // The distance shown in the list is km rounded to two decimals. In
                                // the example above, 0.0691 displays as 0.07.
                                double Valuemeter1meter11 = Double
                                        .parseDouble(newFormat.format(km));
                                System.out.println("Valuemeter1meter1"
                                        + Valuemeter1meter11);
                                String Valuemeter1mte = String
                                        .valueOf(Valuemeter1meter11);
                                SearchItem item = new SearchItem(dealer_name,
                                        dealer_code, dealer_city, dealertype,
                                        dealer_type_recid, ask_for_gps,
                                        dist_mobile, dist_contactperson,
                                        dist_contactadress, dist_latitude,
                                        dist_longitude, dealer_favourite,
                                        dealer_branch_recid,
                                        dealer_region_recid,
                                        dealer_category_type, Valuemeter1mte,
                                        dealer_extra_value1,
                                        reatiler_link_recid,
                                        distributor_link_recid,
                                        distributor_link_recid,
                                        dealer_sync_category_recid,
                                        dealer_sync_category_name,
                                        dealer_visit_done, dealer_area_name,
                                        dealer_beat_name, dealer_str_status,
                                        dealer_email, dealer_fid,
                                        dealer_district, dealer_pincode);
                                // Rows are appended in table order: dealers, then retailers,
                                // sub-retailers and farmers. No sorting by distance is done.
                                rowItems_near_contact.add(item);
                            }

                        } catch (Exception e) {
                            System.out.println("distException==");
                        }

                    }

                }
                // Uses the last dealer row's type. Any type outside the three listed leaves
                // selecttype unchanged. A null type throws here, which ends the whole method in
                // the outer catch.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }

            } else {
                // No dealer rows. Flagging "true" lets the emptiness check below treat this table
                // as empty.
                dealer_list = "true";
            }
            // Reatiler List

            if (reatilerlist.size() > 0) {
                System.out.println("retailerre===");
                dealer_retailer_list = "false";

                // Same pattern as the dealer block. The type is seeded from the first row and ends
                // as the last row's type.
                dealertype = reatilerlist.get(0).getDealer_type();
                for (int k = 0; k < reatilerlist.size(); k++) {

                    String dealer_favourite = reatilerlist.get(k)
                            .getDealer_favourite();
                    reatilerlist.get(k).getId();
                    String dealer_name = reatilerlist.get(k).getDealer_name();
                    String dealer_code = reatilerlist.get(k).getDealer_code();
                    String dealer_city = reatilerlist.get(k).getDealer_city();
                    dealertype = reatilerlist.get(k).getDealer_type();
                    String dealer_type_recid = reatilerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = reatilerlist.get(k).getAsk_for_gps();
                    String dist_mobile = reatilerlist.get(k).getDist_mobile();
                    String dist_contactperson = reatilerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = reatilerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = reatilerlist.get(k)
                            .getDist_latitude();
                    String dist_longitude = reatilerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = reatilerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = reatilerlist.get(k)
                            .getDealer_region_recid();
                    String reatiler_category_type = reatilerlist.get(k)
                            .getReatiler_category_type();
                    String dealer_extra_value1 = reatilerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = reatilerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = reatilerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = reatilerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = reatilerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = reatilerlist.get(k).getDealer_visit_done();
                    String dealer_area_name = reatilerlist.get(k)
                            .getDealer_area_name();
                    String dealer_beat_name = reatilerlist.get(k)
                            .getDealer_beat_name();
                    String dealer_str_status = reatilerlist.get(k)
                            .getDealer_str_status();
                    String dealer_email = reatilerlist.get(k).getDealer_email();
                    String dealer_fid = reatilerlist.get(k).getDealer_fid();
                    String dealer_district = reatilerlist.get(k)
                            .getDealer_district();
                    String dealer_pincode = reatilerlist.get(k)
                            .getDealer_pincode();
                    System.out.println("dealer_longitudedealer_longitude=="
                            + dist_longitude);
                    // "NA" rows are skipped. The null test below runs only after equals has
                    // already been called on the latitude.
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        if (dist_latitude != null && dist_longitude != null) {
                            try {
                                double lat1 = Double.parseDouble(dist_latitude);
                                double long1 = Double
                                        .parseDouble(dist_longitude);
                                double lat2 = Double.parseDouble(lat);
                                double long2 = Double.parseDouble(longe);
                                System.out.println("lat==" + lat + "longe=="
                                        + longe + "");
                                System.out.println("subloginlatitude=="
                                        + dist_latitude + "subloginlongitude=="
                                        + dist_longitude);

                                System.out.println("Allloginlongitude== lat11"
                                        + lat2 + "lon11=" + long2 + " lat22=="
                                        + lat1 + " long22" + long1 + "");

                                // Same haversine and scaling as the dealer block. Keep the four
                                // copies identical, or the same contact would pass or fail the
                                // threshold differently depending on its table.
                                double R = 6371; // km
                                double dLat = Math.toRadians(lat1 - lat2);
                                double dLon = Math.toRadians(long1 - long2);
                                double a = Math.sin(dLat / 2)
                                        * Math.sin(dLat / 2)
                                        + Math.cos(Math.toRadians(lat2))
                                        * Math.cos(Math.toRadians(lat1))
                                        * Math.sin(dLon / 2)
                                        * Math.sin(dLon / 2);
                                double c = 2 * Math.asin(Math.sqrt(a));
                                double km = (R * c) / 1 * 0.62137;
                                System.out.println("kmkmkm" + km);
                                double meter = km * 1000;
                                DecimalFormat newFormat = new DecimalFormat(
                                        "##.##");
                                this.meter1 = Double.parseDouble(newFormat
                                        .format(meter));
                                System.out.println("Valuemeter1meter1"
                                        + this.meter1);
                                String.valueOf(meter1);
                                int checkinValuemeter1meter1 = new Double(
                                        meter1).intValue();
                                System.out
                                        .println("checkinValuemeter1meter1"
                                                + checkinValuemeter1meter1
                                                + "km_value=="
                                                + this.km_value);
                                // Same inclusive check on the truncated value against km_value.
                                if (checkinValuemeter1meter1 <= this.km_value) {
                                    double Valuemeter1meter11 = Double
                                            .parseDouble(newFormat.format(km));
                                    System.out.println("Valuemeter1meter1"
                                            + Valuemeter1meter11);
                                    String Valuemeter1mte = String
                                            .valueOf(Valuemeter1meter11);
                                    System.out.println("distance===" + Valuemeter1meter11);
                                    // The retailer row passes its retailer category type in the
                                    // category slot that the dealer block fills with the dealer
                                    // category type.
                                    SearchItem item = new SearchItem(dealer_name,
                                            dealer_code, dealer_city,
                                            dealertype, dealer_type_recid,
                                            ask_for_gps, dist_mobile,
                                            dist_contactperson,
                                            dist_contactadress, dist_latitude,
                                            dist_longitude, dealer_favourite,
                                            dealer_branch_recid,
                                            dealer_region_recid,
                                            reatiler_category_type,
                                            Valuemeter1mte, dealer_extra_value1,
                                            reatiler_link_recid,
                                            distributor_link_recid,
                                            distributor_link_recid,
                                            dealer_sync_category_recid,
                                            dealer_sync_category_name,
                                            dealer_visit_done, dealer_area_name,
                                            dealer_beat_name, dealer_str_status,
                                            dealer_email, dealer_fid,
                                            dealer_district, dealer_pincode);
                                    rowItems_near_contact.add(item);
                                }
                            } catch (Exception e) {
                                System.out.println("retailerException===");
                            }

                        }
                    }

                }
                // Overwrites whatever the dealer block chose whenever the retailer table has rows.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
            } else {
                // No retailer rows.
                dealer_retailer_list = "true";
            }

            // Sub Reatiler List
            if (subreatilerlist.size() > 0) {
                dealer_sub_retailer_list = "false";
                System.out.println("dealer_sub_retailerretailerre===");
                // Same seeding as above. The loop leaves the last sub-retailer row's type in
                // dealertype.
                dealertype = subreatilerlist.get(0).getDealer_type();
                for (int k = 0; k < subreatilerlist.size(); k++) {

                    String dealer_favourite = subreatilerlist.get(k)
                            .getDealer_favourite();
                    subreatilerlist.get(k).getId();
                    String dealer_name = subreatilerlist.get(k)
                            .getDealer_name();
                    String dealer_code = subreatilerlist.get(k)
                            .getDealer_code();
                    String dealer_city = subreatilerlist.get(k)
                            .getDealer_city();
                    dealertype = subreatilerlist.get(k).getDealer_type();
                    String dealer_type_recid = subreatilerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = subreatilerlist.get(k)
                            .getAsk_for_gps();
                    String dist_mobile = subreatilerlist.get(k)
                            .getDist_mobile();
                    String dist_contactperson = subreatilerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = subreatilerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = subreatilerlist.get(k)
                            .getDist_latitude();
                    String dist_longitude = subreatilerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = subreatilerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = subreatilerlist.get(k)
                            .getDealer_region_recid();
                    String sub_reatiler_category_type = subreatilerlist.get(k)
                            .getSub_reatiler_category_type();
                    String dealer_extra_value1 = subreatilerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = subreatilerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = subreatilerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = subreatilerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = subreatilerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = subreatilerlist.get(k)
                            .getDealer_visit_done();
                    String dealer_area_name = subreatilerlist.get(k)
                            .getDealer_area_name();
                    String dealer_beat_name = subreatilerlist.get(k)
                            .getDealer_beat_name();
                    String dealer_str_status = subreatilerlist.get(k)
                            .getDealer_str_status();
                    String dealer_email = subreatilerlist.get(k)
                            .getDealer_email();
                    String dealer_fid = subreatilerlist.get(k).getDealer_fid();
                    String dealer_district = subreatilerlist.get(k)
                            .getDealer_district();
                    String dealer_pincode = subreatilerlist.get(k)
                            .getDealer_pincode();
                    // "NA" rows are skipped. Any other unparsable value throws and is caught per
                    // row below.
                    if (dist_latitude.equals("NA")) {
                        System.out.println("equalsequals");
                    } else {
                        try {
                            System.out.println("subbbbloginlatitude===="
                                    + dist_latitude);
                            double lat1 = Double.parseDouble(dist_latitude);
                            double long1 = Double.parseDouble(dist_longitude);
                            double lat2 = Double.parseDouble(lat);
                            double long2 = Double.parseDouble(longe);
                            System.out.println("lat==" + lat);
                            System.out.println("longe==" + longe);

                            System.out
                                    .println("subloginlatitude==" + dist_latitude);
                            System.out
                                    .println("subloginlongitude==" + dist_longitude);

                            System.out
                                    .println("Allloginlongitude== lat11" + lat2
                                            + "lon11=" + long2 + " lat22=="
                                            + lat1 + " long22" + long1 + "");

                            // Same haversine distance and scaling as the other three blocks.
                            double R = 6371; // km
                            double dLat = Math.toRadians(lat1 - lat2);
                            double dLon = Math.toRadians(long1 - long2);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat2))
                                    * Math.cos(Math.toRadians(lat1))
                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                            double c = 2 * Math.asin(Math.sqrt(a));
                            double km = (R * c) / 1 * 0.62137;
                            System.out.println("kmkmkm" + km);
                            double meter = km * 1000;
                            DecimalFormat newFormat = new DecimalFormat(
                                    "##.##");
                            this.meter1 = Double.parseDouble(newFormat
                                    .format(meter));
                            System.out.println("Valuemeter1meter1"
                                    + this.meter1);
                            String.valueOf(meter1);
                            int checkinValuemeter1meter1 = new Double(meter1)
                                    .intValue();
                            System.out
                                    .println("checkinValuemeter1meter1"
                                            + checkinValuemeter1meter1
                                            + "km_value==" + this.km_value);

                            // Same inclusive threshold test against km_value.
                            if (checkinValuemeter1meter1 <= this.km_value) {
                                double Valuemeter1meter11 = Double
                                        .parseDouble(newFormat.format(km));
                                System.out.println("Valuemeter1meter1"
                                        + Valuemeter1meter11);
                                String Valuemeter1mte = String
                                        .valueOf(Valuemeter1meter11);
                                // The sub-retailer row passes its sub-retailer category type in
                                // the category slot.
                                SearchItem item = new SearchItem(dealer_name,
                                        dealer_code, dealer_city, dealertype,
                                        dealer_type_recid, ask_for_gps,
                                        dist_mobile, dist_contactperson,
                                        dist_contactadress, dist_latitude,
                                        dist_longitude, dealer_favourite,
                                        dealer_branch_recid,
                                        dealer_region_recid,
                                        sub_reatiler_category_type,
                                        Valuemeter1mte, dealer_extra_value1,
                                        reatiler_link_recid,
                                        distributor_link_recid,
                                        distributor_link_recid,
                                        dealer_sync_category_recid,
                                        dealer_sync_category_name,
                                        dealer_visit_done, dealer_area_name,
                                        dealer_beat_name, dealer_str_status,
                                        dealer_email, dealer_fid,
                                        dealer_district, dealer_pincode);
                                rowItems_near_contact.add(item);
                            }
                        } catch (Exception e) {
                            System.out.println("Exception22sub");
                        }

                    }
                }
                // Overwrites selecttype again when sub-retailer rows exist.
                if (dealertype.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (dealertype.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (dealertype.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }

            } else {
                // No sub-retailer rows.
                dealer_sub_retailer_list = "true";

            }

            // All three flags are always assigned earlier in this call, so none is null here.
            // Farmers are not part of this check, and either branch only prints.
            if (dealer_list.equals("true")
                    && dealer_retailer_list.equals("true")
                    && dealer_sub_retailer_list.equals("true")) {

                System.out.println("setVisibility==no");
            } else {
                System.out.println("setVisibility==yes");
            }
            // farmer List
            if (Farmerlist.size() > 0) {


                System.out.println("dealerdealer=");

                // The farmer flag is set but is not read in this method.
                dealer_farmer_list = "false";

                // Seeded from the first farmer row and overwritten per row. The last farmer row's
                // type decides selecttype below.
                dealertype = Farmerlist.get(0).getDealer_type();
                for (int k = 0; k < Farmerlist.size(); k++) {

                    String dealer_favourite = Farmerlist.get(k)
                            .getDealer_favourite();
                    Farmerlist.get(k).getId();
                    String dealer_name = Farmerlist.get(k).getDealer_name();
                    String dealer_code = Farmerlist.get(k).getDealer_code();
                    String dealer_city = Farmerlist.get(k).getDealer_city();
                    dealertype = Farmerlist.get(k).getDealer_type();
                    String dealer_type_recid = Farmerlist.get(k)
                            .getDealer_type_recid();
                    String ask_for_gps = Farmerlist.get(k).getAsk_for_gps();
                    String dist_mobile = Farmerlist.get(k).getDist_mobile();
                    String dist_contactperson = Farmerlist.get(k)
                            .getDist_contactperson();
                    String dist_contactadress = Farmerlist.get(k)
                            .getDist_contactadress();
                    String dist_latitude = Farmerlist.get(k).getDist_latitude();
                    String dist_longitude = Farmerlist.get(k)
                            .getDist_longitude();
                    String dealer_branch_recid = Farmerlist.get(k)
                            .getDealer_branch_recid();
                    String dealer_region_recid = Farmerlist.get(k)
                            .getDealer_region_recid();
                    String dealer_category_type = Farmerlist.get(k)
                            .getDealer_category_type();
                    String dealer_extra_value1 = Farmerlist.get(k)
                            .getDealer_extra_value1();
                    String reatiler_link_recid = Farmerlist.get(k)
                            .getReatiler_link_recid();
                    String distributor_link_recid = Farmerlist.get(k)
                            .getDistributor_link_recid();
                    String dealer_sync_category_recid = Farmerlist.get(k)
                            .getDealer_sync_category_recid();
                    String dealer_sync_category_name = Farmerlist.get(k)
                            .getDealer_sync_category_name();
                    String dealer_visit_done = Farmerlist.get(k)
                            .getDealer_visit_done();

                    System.out.println("subloginlatitudeparseDouble====="
                            + dist_latitude);
                    // The farmer block checks for a null latitude before comparing it with "NA",
                    // so a null latitude is skipped instead of throwing.
                    if (dist_latitude == null || dist_latitude.equals("NA")) {
                    } else {
                        try {
                            System.out
                                    .println("subloginlatitudeparseDouble====="
                                            + dist_latitude);
                            double lat1 = Double.parseDouble(dist_latitude);
                            double long1 = Double.parseDouble(dist_longitude);
                            double lat2 = Double.parseDouble(lat);
                            double long2 = Double.parseDouble(longe);
                            System.out.println("lat==" + lat);
                            System.out.println("longe==" + longe);

                            System.out
                                    .println("subloginlatitude==" + dist_latitude);
                            System.out
                                    .println("subloginlongitude==" + dist_longitude);

                            System.out
                                    .println("Allloginlongitude== lat11" + lat2
                                            + "lon11=" + long2 + " lat22=="
                                            + lat1 + " long22" + long1 + "");

                            // Same haversine distance and scaling as the other blocks.
                            double R = 6371; // km
                            double dLat = Math.toRadians(lat1 - lat2);
                            double dLon = Math.toRadians(long1 - long2);
                            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                    + Math.cos(Math.toRadians(lat2))
                                    * Math.cos(Math.toRadians(lat1))
                                    * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                            double c = 2 * Math.asin(Math.sqrt(a));
                            double km = (R * c) / 1 * 0.62137;
                            System.out.println("kmkmkm" + km);
                            double meter = km * 1000;
                            DecimalFormat newFormat = new DecimalFormat(
                                    "##.##");
                            this.meter1 = Double.parseDouble(newFormat
                                    .format(meter));
                            System.out.println("Valuemeter1meter1"
                                    + this.meter1);
                            String.valueOf(meter1);
                            int checkinValuemeter1meter1 = new Double(meter1)
                                    .intValue();
                            System.out
                                    .println("checkinValuemeter1meter1"
                                            + checkinValuemeter1meter1
                                            + "km_value==" + this.km_value);
                            // Same inclusive threshold test against km_value.
                            if (checkinValuemeter1meter1 <= this.km_value) {
                                double Valuemeter1meter11 = Double
                                        .parseDouble(newFormat.format(km));
                                System.out.println("Valuemeter1meter1"
                                        + Valuemeter1meter11);
                                String Valuemeter1mte = String
                                        .valueOf(Valuemeter1meter11);
                                // Farmer rows use a shorter SearchItem constructor that stops at
                                // dealer_visit_done. Area, beat, status, email, fid, district and
                                // pincode are not passed.
                                SearchItem item = new SearchItem(dealer_name,
                                        dealer_code, dealer_city, dealertype,
                                        dealer_type_recid, ask_for_gps,
                                        dist_mobile, dist_contactperson,
                                        dist_contactadress, dist_latitude,
                                        dist_longitude, dealer_favourite,
                                        dealer_branch_recid,
                                        dealer_region_recid,
                                        dealer_category_type, Valuemeter1mte,
                                        dealer_extra_value1,
                                        reatiler_link_recid,
                                        distributor_link_recid,
                                        distributor_link_recid,
                                        dealer_sync_category_recid,
                                        dealer_sync_category_name,
                                        dealer_visit_done);
                                rowItems_near_contact.add(item);
                            }

                        } catch (Exception e) {
                            System.out.println("distException==");
                        }

                    }

                }
                // Only this chain maps "FARMER", to the literal "Farmer". Since farmers are
                // processed last, a non-empty farmer table decides selecttype.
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
                // No farmer rows.
                dealer_farmer_list = "true";
            }

            this.inputSearch.setHint("Search Contacts ");
            // Closed after all four reads. Nothing below reads from the database; the list is
            // built from the in-memory rows.
            this.db.close();

            // The sheet appears only when at least one contact passed the threshold. Otherwise
            // nothing is shown and the user gets no sheet buttons.
            if (this.rowItems_near_contact.size() > 0) {

                adapter = new CustomBaseAdapter(this, rowItems_near_contact);
                list_near_by_contact.setAdapter(adapter);
                this.bottomSheetDialog.show();
            } else {

                System.out.print("bottomSheetDialog====nearby");
            }

        } catch (Exception e) {
            // Catches failures outside the per-row try blocks, such as a missing view or a null
            // type. The sheet is then never shown.
            System.out.print("ExceptionbottomSheetDialog" + e);
        }
    }
}
