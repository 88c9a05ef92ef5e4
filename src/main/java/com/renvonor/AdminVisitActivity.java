/*
 * Shows an administrator the visits of one field user, who is chosen by the user_recid, user_name
 * and user_mobile_no intent extras. A tab strip swaps Fragment1 and Tab2 into a frame, and a
 * Google Map marks each visit's check-in point. onCreate reads the server and session settings
 * once. Background AsyncTasks then post form fields to the app_services endpoints and parse each
 * JSON reply into parallel JSONArray fields, and helpers turn those arrays into PreviousOrderitem
 * rows for the list adapters and the map. Tapping a visit row copies its fields into activity
 * fields and opens a detail dialog, which can open a payment dialog. All tasks share statusresult,
 * msg and reportresult, and each onPostExecute branches on statusresult.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own map-ready, location-client, marker-drag, long-click and view-click
 * listener. Only onMapReady and onClick do any work; the other callbacks are empty.
 */
public class AdminVisitActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, View.OnClickListener {

    ListView list, listView_gridview;
    List<NameValuePair> nameValuePairs;
    /**
     * Parallel arrays taken from the server replies: index i across the visit arrays, or across
     * the payment arrays, describes one record. Each successful task replaces its arrays.
     * dealer_name is filled by both the visit list task and the payment task, so whichever reply
     * came last wins.
     */
    JSONArray dealer_name, check_in_date, check_in_time, check_out_time, check_out_date,
            feedback, dealer_type, cash_amount, cash_remarks, cheque_number,
            cheque_issued_bank, cheque_amount, cheque_remarks, cheque_date, orders_recid,
            order_number, order_amount, order_date, order_time, check_in_gps_latitude, check_in_gps_longitude,
            check_out_gps_latitude, check_out_gps_longitude, dealer_gps_latitude, dealer_gps_longitude, visit_recid, how_visit, total_products;
    /**
     * The total_* strings hold the counts from the detail reply. server_domain and protocol build
     * every non-fixed endpoint URL. msg holds the server's failure text, which showAlert displays.
     */
    String msg, server_domain, protocol, user_name, total_orders, total_sample_issue, total_taken_image, total_payment,
            actionbarcolor, actionbar_text_color, khostname;
    ProgressDialog prgDialog;
    ImageView image_no_record;
    FrameLayout simpleFrameLayout;
    TabLayout tabLayout;
    Fragment fragment = null;
    TabLayout.Tab firstTab, secondTab;
    /**
     * The *_value fields describe the currently tapped visit and are copied in the row click
     * handler before UserVisitsDetailes runs. statusresult is written by whichever task ran last
     * and is read in that task's onPostExecute.
     */
    String kclientid, statusresult, select_month, select_year, kusername, visit_recid_value, dealer_name_value, dealer_type_value, date_value,
            check_in_time_value, check_out_time_value, dealer_value, reportresult, kdistributor, kretailor, ksubretailor, user_recid,
            user_mobile_no, feedback_value, userallvisit, kuserid;
    HttpResponse response;
    ConnectionDetector cd;
    HttpClient httpclient;
    HttpPost httppost;
    ProgressBar progress;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SessionManager session;
    Boolean isInternetPresent = false;
    RelativeLayout relative_map_id;
    /**
     * Null until onMapReady delivers the map. Until then LoadingGoogleMap shows a toast instead of
     * drawing.
     */
    private GoogleMap mMap;
    /**
     * The date last chosen in the picker, with the month zero-based as DatePicker and Calendar
     * report it. All three start at 0 and seed the DatePickerDialog built in onCreateDialog.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Built in onCreate with the location API and this activity as the callback target; its
     * connection callbacks are empty.
     */
    private GoogleApiClient googleApiClient;
    Calendar cal;
    Button text_stock_sales, text_onspot_sales, text_salesorder, text_issuesameple, text_take_image, text_total_payment;
    /**
     * rowItems holds the visit rows built by processvisitfinish and is reused by onClick to redraw
     * the map. rowItems_payment holds the payment rows built by processvisitpayment.
     */
    List<PreviousOrderitem> rowItems, rowItems_payment;
    /**
     * Created during field initialisation with the activity as its context. onCreate reads the
     * stored server settings from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Hidden in onCreate, yet viewvisit still sends its text as visit_date, and the date picker
     * listener writes it.
     */
    EditText edtdate;

    /**
     * The order matters here. Views and the progress dialog are bound first, then the server
     * settings and session values are loaded, because the tasks and fragment arguments built later
     * read those fields. The map loads asynchronously, so mMap may still be null when a visit list
     * arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.admin_visit_show);
        cd = new ConnectionDetector(getApplicationContext());

        session = new SessionManager(getApplicationContext());
        list = (ListView) findViewById(R.id.gridview);
        edtdate = (EditText) findViewById(R.id.edtdate);
        ImageView imageButton = (ImageView) findViewById(R.id.imageButton5);

        // The date field and its button are hidden on this screen. viewvisit still sends whatever
        // text edtdate holds.
        edtdate.setVisibility(View.GONE);
        imageButton.setVisibility(View.GONE);

        relative_map_id = (RelativeLayout) findViewById(R.id.relative_id);
        image_no_record = (ImageView) findViewById(R.id.image_no_record);
        simpleFrameLayout = (FrameLayout) findViewById(R.id.liner11);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_main_swipe_refresh_layout);
        // One non-cancelable dialog serves every task: each task shows it in onPreExecute and
        // dismisses it in onPostExecute.
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Only the first stored row supplies the domain and protocol. An empty table, or a read
        // that throws, leaves both null so that the defaults below apply.
        ArrayList<ArchiveReportItem> loginsize = dbHandler.get_webservice_name();

        if (loginsize.size() > 0) {
            System.out.println("loginsize==" + loginsize.size());
            try {
                server_domain = loginsize.get(0).getServer_domain();
                protocol = loginsize.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }

        // Null or empty values fall back to fixed defaults, so building a URL never concatenates a
        // null. For example, an empty table gives the https protocol with the fieldvisits.example
        // domain.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldvisits.example";
        }

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // khostname decides which URL form the tasks use, and kclientid is sent as client_recid.
        // The three dealer labels replace the DISTRIBUTOR, RETAILER and SUB-RETAILER codes in the
        // list and in the dialog.
        HashMap<String, String> user = session.getlogindetails();
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kusername = user.get("kusername");
        actionbarcolor = user.get("actionbarcolor");
        actionbar_text_color = user.get("actionbartextcolor");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");
        System.out.println("actionbarcolor=" + actionbarcolor);

        // getMapAsync returns at once, and onMapReady stores the map in mMap later. The map
        // fragment comes from the support manager, while the tab fragments go through the platform
        // fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API)
                .build();

        // A missing extras bundle throws here and the exception is swallowed. The three user
        // fields then stay null for the fragment arguments and the requests below.
        try {
            user_name = getIntent().getExtras().getString("user_name");
            user_recid = getIntent().getExtras().getString("user_recid");
            user_mobile_no = getIntent().getExtras().getString("user_mobile_no");
        } catch (Exception e) {
        }

        // Tab 0 is the list view and tab 1 the map view. Their order must match the positions
        // handled by the switch in the selection listener.
        tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout);

        firstTab = tabLayout.newTab();
        firstTab.setText("ListView"); // set the Text for the first Tab
        firstTab.setIcon(R.drawable.view_list_grey); // set an icon for the
        // first tab
        tabLayout.addTab(firstTab); // add  the tab at in the TabLayout
        // Create a second tab

        secondTab = tabLayout.newTab();
        secondTab.setText("MapView"); // set the Text for the second Tab
        secondTab.setIcon(R.drawable.locations_grey); // set an icon for the
        // second tab
        tabLayout.addTab(secondTab); // add  the tab  in the TabLayout

        // The list tab is shown at start without a selection event, so the same five arguments are
        // built here as in case 0 below. Keep both places in step when adding an argument.
        fragment = new Fragment1();
        Bundle bundle = new Bundle();
        bundle.putString("user_recid", user_recid);
        bundle.putString("hostname", khostname);
        bundle.putString("user_name", user_name);
        bundle.putString("client_recid", kclientid);
        bundle.putString("user_mobile_no", user_mobile_no);
        System.out.println("");
        // set Fragmentclass Arguments
        fragment.setArguments(bundle);

        // replace on liner11 removes the fragment previously added there, so each tab switch
        // leaves one fragment in the frame.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.liner11, fragment);

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();


        // Only a selection swaps fragments. Reselecting the active tab does nothing, so the
        // current fragment and its state stay as they are.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each selection builds a new fragment instance with fresh arguments. Position 0
                // gives Fragment1 and position 1 gives Tab2; any other position changes nothing.
                int position = tab.getPosition();

                switch (position) {

                    case 0:
                        System.out.println("getPosition===");
                        fragment = new Fragment1();
                        Bundle bundle = new Bundle();
                        bundle.putString("user_recid", user_recid);
                        bundle.putString("hostname", khostname);
                        bundle.putString("user_name", user_name);
                        bundle.putString("client_recid", kclientid);
                        bundle.putString("user_mobile_no", user_mobile_no);
                        System.out.println("");
                        // set Fragmentclass Arguments
                        fragment.setArguments(bundle);
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.liner11, fragment);

                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        ft.commit();
                        break;

                    case 1:
                        // Tab2 receives the same five keys as Fragment1, in its own Bundle, so the
                        // two fragments never share an arguments object.
                        fragment = new Tab2();
                        System.out.println("getPosition2222");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("user_recid", user_recid);
                        bundle1.putString("hostname", khostname);
                        bundle1.putString("user_name", user_name);
                        bundle1.putString("client_recid", kclientid);
                        bundle1.putString("user_mobile_no", user_mobile_no);
                        System.out.println("");
                        // set Fragmentclass Arguments
                        fragment.setArguments(bundle1);
                        FragmentManager fm1 = getFragmentManager();
                        FragmentTransaction ft1 = fm1.beginTransaction();
                        ft1.replace(R.id.liner11, fragment);

                        ft1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        ft1.commit();
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Redraws the map from the last visit list. rowItems is assigned only in processvisitfinish,
     * so a visit load must have succeeded first.
     */
    @Override
    public void onClick(View v) {

        LoadingGoogleMap((ArrayList<PreviousOrderitem>) rowItems);
    }

    // ///////////////////////////////////viewvisitdetailes start////////////////////////////////
    private class viewvisitdetailes extends AsyncTask<Void, Void, Void> {
        /**
         * Fetches the per-visit totals for the detail dialog. The shared progress dialog stays up
         * until onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                String actual_url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    actual_url = "http://203.0.113.10/retailer_tracking/app_services/view_admin_member_details.php";
                } else {

                    actual_url = protocol + "://www." + server_domain + "/myaccount/app_services/view_admin_member_details.php";
                }


                // The visit is identified by client, user, the dealer label in dealer_type_value
                // and the visit_recid_value set by the row click. The action is total, and a
                // successful reply is read for the four count fields below.
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", user_recid);
                nameValuePairs.put("dealer_type", dealer_type_value);
                nameValuePairs.put("visit_recid", visit_recid_value);
                nameValuePairs.put("action", "total");

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                String resFromServer = APINetworkUtils.makePostRequest(actual_url, nameValuePairs);
                // A null reply makes toString throw, and the outer catch turns that into the
                // server status.
                reportresult = resFromServer.toString();
                System.out.println("reportresult==" + reportresult);

                JSONObject obj;
                try {
                    // Only the success status reads the counts; any other status keeps the reply's
                    // msg for showAlert. A missing field throws JSONException, which also maps to
                    // the server status, so a malformed reply shows the server error alert.
                    obj = new JSONObject(reportresult);
                    statusresult = obj.getString("status");
                    if ("success".equals(statusresult)) {

                        total_orders = obj.getString("total_orders");
                        total_sample_issue = obj.getString("total_sample_issue");
                        total_taken_image = obj.getString("total_taken_image");
                        total_payment = obj.getString("total_payment");


                    } else {

                        msg = obj.getString("msg");

                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());

                }

            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Dispatch on statusresult. Timeout and server show their fixed alerts, success fills
            // the dialog buttons, and any other status shows the server's msg.
            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();

            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {

                // A count of exactly "0" disables its button, so that button's click listener no
                // longer fires. Any other string, for example "3", is shown as "Sales Order: 3".
                // The comparison is on text, so "00" would count as nonzero.
                if (total_orders.equals("0")) {

                    text_salesorder.setText("No Sales Order");
                    text_salesorder.setEnabled(false);

                } else {

                    text_salesorder.setText("Sales Order: " + total_orders);
                }

                if (total_sample_issue.equals("0")) {
                    text_issuesameple.setText("No Sample  issued");
                    text_issuesameple.setEnabled(false);
                } else {
                    text_issuesameple.setText("Sample  issued: " + total_sample_issue);
                }

                if (total_taken_image.equals("0")) {
                    text_take_image.setText("No Images taken");
                    text_take_image.setEnabled(false);
                } else {
                    text_take_image.setText("Images taken: " + total_taken_image);
                }

                // Disabling this button also blocks its listener, which opens the payment dialog.
                if (total_payment.equals("0")) {
                    text_total_payment.setText("No Payment");
                    text_total_payment.setEnabled(false);
                } else {
                    text_total_payment.setText("Payment: " + total_payment);
                }

            } else {

                showAlert();

            }
        }
    }

    //////////////////viewvisitdetailes end///////////////////////

    public void LoadingGoogleMap(ArrayList<PreviousOrderitem> lochis) {

        // Clearing first removes the fixed startup marker and any earlier visit markers, so
        // calling this again redraws the map instead of adding to it.
        if (mMap != null) {// Map initialised, draw the check-in markers

            mMap.clear();

            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Enabling the my-location layer needs a location permission already granted. Without
            // it the map throws a SecurityException; the visit markers are drawn either way.
            try {
                mMap.setMyLocationEnabled(true);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            mMap.getUiSettings().setZoomControlsEnabled(true);

            // Each valid visit adds one red marker titled with the dealer name, with the check-in
            // time as its snippet.
            if (lochis.size() > 0) {
                for (int j = 0; j < lochis.size(); j++) {
                    try {

                        PreviousOrderitem locations_hitem = lochis.get(j);
                        System.out.println("PreviousOrde==" + locations_hitem.getCheck_in_gps_latitude());
                        // Visits with an empty check-in latitude or longitude get no marker. A
                        // coordinate that fails to parse skips only that visit's marker.
                        if (locations_hitem.getCheck_in_gps_latitude().length() > 0) {
                            if (locations_hitem.getCheck_in_gps_longitude().length() > 0) {
                                if (locations_hitem.getCheck_in_gps_latitude() != null) {

                                    double lat = Double.parseDouble(locations_hitem.getCheck_in_gps_latitude());
                                    double lng = Double.parseDouble(locations_hitem.getCheck_in_gps_longitude());
                                    System.out.println("lat===" + lat + "lon===" + lng);
                                    System.out.println("Check-in===" + locations_hitem.getCheck_in_time());
                                    mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                                            .title(locations_hitem.getDealer_name())
                                            .snippet("Check-in time: " + locations_hitem.getCheck_in_time())
                                            .icon(BitmapDescriptorFactory
                                                    .defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                                    LatLng point = new LatLng(lat, lng);

                                    // The camera moves to every marker in turn, so it ends centred
                                    // on the last valid visit, and each pass restarts the animated
                                    // zoom to level 8.
                                    mMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                                    mMap.animateCamera(CameraUpdateFactory.zoomTo(8));
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {

            // Shown when onMapReady has not run yet. Nothing is drawn, but the list is still
            // filled.
            Toast.makeText(getApplicationContext(),
                    "Sorry! unable to create maps", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void UserVisitsDetailes() {

        System.out.println("UserVisitsDetailes");
        // Builds the visit detail dialog from the *_value fields set by the row click. Those
        // fields must be assigned before this call.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.user_visits_details);

        System.out.println("setContentView");
        // Looks up the platform's own title divider and title views by resource name, so they can
        // be recoloured orange and the title set.
        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        divider.setTop(250);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));
        TextView title = (TextView) dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/title", null, null));
        title.setTextColor(getResources().getColor(R.color.orange));
        title.setTextSize(15);
        title.setText("View visit");

        System.out.println("execute");
        // The task starts before the buttons below are bound. Its onPostExecute runs on the main
        // thread only after this method returns, so text_salesorder and the other count buttons
        // are assigned by the time it sets their text.
        new viewvisitdetailes().execute();

        TextView text_clinename = (TextView) dialog.findViewById(R.id.clinenameid);
        TextView text_titlename = (TextView) dialog.findViewById(R.id.titlenameid);
        TextView text_date = (TextView) dialog.findViewById(R.id.dateid);
        TextView text_time = (TextView) dialog.findViewById(R.id.time_id);
        text_salesorder = (Button) dialog.findViewById(R.id.sales_ordr);
        text_issuesameple = (Button) dialog.findViewById(R.id.issue_sample_id);
        TextView text_feedback = (TextView) dialog.findViewById(R.id.feedback_id);
        text_take_image = (Button) dialog.findViewById(R.id.taken_image_id);
        text_total_payment = (Button) dialog.findViewById(R.id.payment_id);
        text_stock_sales = (Button) dialog.findViewById(R.id.stock_id);
        text_onspot_sales = (Button) dialog.findViewById(R.id.onspot_id);
        Button dialog_button = (Button) dialog.findViewById(R.id.positive_button);
        // The stock and on-spot buttons are hidden, so their listeners below fire only if that
        // visibility changes.
        text_stock_sales.setVisibility(View.GONE);
        text_onspot_sales.setVisibility(View.GONE);
        // dealer_type_value already holds the session label chosen in the row click, not the raw
        // dealer code.
        text_clinename.setText(dealer_name_value);
        text_titlename.setText(dealer_type_value);
        text_date.setText(date_value);
        text_feedback.setText(feedback_value);
        text_time.setText(check_in_time_value + " - " + check_out_time_value);

        // The stock and on-spot screens receive the raw dealer code in dealer_value, not the
        // session label.
        text_stock_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AdminVisitActivity.this, ViewStockReportActivity.class);

                i.putExtra("visit_recid_value", visit_recid_value);
                i.putExtra("dealer_value", dealer_value);
                startActivity(i);

            }
        });

        text_onspot_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AdminVisitActivity.this, ViewOnspotReportActivity.class);
                i.putExtra("visit_recid_value", visit_recid_value);
                i.putExtra("dealer_value", dealer_value);
                startActivity(i);

            }
        });
        // AdminPreviousOrder also receives user_recid, which the stock and on-spot screens are not
        // given.
        text_salesorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AdminVisitActivity.this, AdminPreviousOrder.class);
                i.putExtra("visit_recid_value", visit_recid_value);
                i.putExtra("dealer_value", dealer_value);
                i.putExtra("user_recid", user_recid);
                startActivity(i);

            }
        });
        // Opens a second dialog on top of this one, and that dialog's own task fills its list.
        text_total_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserVisitsPaymentDetailes();

            }
        });

        // Closes only this dialog. A count task that is still running will still set text on these
        // buttons.
        dialog_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    // ////////////////processvisitpayment start////////////////////
    public void processvisitpayment() {

        // Builds one payment row for each cash_amount entry and reads the cheque and dealer arrays
        // at the same index. Those arrays must be at least as long as cash_amount: a shorter one
        // throws JSONException, and the empty catch then leaves the list without a new adapter.
        // The trailing empty strings fill the constructor's remaining parameters.
        try {
            rowItems_payment = new ArrayList<PreviousOrderitem>();
            for (int i = 0; i < cash_amount.length(); i++) {

                PreviousOrderitem item = new PreviousOrderitem(cash_amount.getString(i),
                        cash_remarks.getString(i), cheque_number.getString(i),
                        cheque_issued_bank.getString(i), cheque_amount.getString(i),
                        cheque_remarks.getString(i), cheque_date.getString(i), dealer_name.getString(i), "", "", "", "", "", "",
                        "", "", "", "", "", "", "");

                rowItems_payment.add(item);
            }

            // listView_gridview is the list inside the payment dialog. It is bound in
            // UserVisitsPaymentDetailes before the task starts.
            paymentBaseAdapter adapter = new paymentBaseAdapter(AdminVisitActivity.this, rowItems_payment);
            listView_gridview.setAdapter(adapter);

        } catch (Exception e) {

        }
    }
    // ////////////////processvisitpayment end////////////////////


    private void showAlert() {
        // Shows the msg from the last failing reply. Html.fromHtml renders the font tags, so any
        // markup in msg is rendered too.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdminVisitActivity.this);
        alertDialog.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
        alertDialog.setIcon(R.drawable.fail);

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    /**
     * A fixed no-connection alert whose OK button only closes it.
     */
    private void openAlert4(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdminVisitActivity.this);
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    /**
     * Shown when a task leaves the timeout status. The OK handler is empty, so closing the alert
     * is its only effect.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                AdminVisitActivity.this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        builder.show();
    }

    /**
     * Shown for the server status, which every task sets when the request throws or the reply
     * cannot be parsed.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                AdminVisitActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'>Server Error found</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        builder.show();
    }

    // ////////////////UserVisitsPaymentDetailes start////////////////////
    public void UserVisitsPaymentDetailes() {

        // Opens the payment dialog. listView_gridview must be bound before the task starts,
        // because processvisitpayment sets its adapter on that field.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.viewactivitylistview);
        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        divider.setTop(250);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        TextView title = (TextView) dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/title", null, null));
        title.setTextColor(getResources().getColor(R.color.orange));
        title.setTextSize(15);
        title.setText("View Payment");
        listView_gridview = (ListView) dialog.findViewById(R.id.gridview);
        // onPostExecute runs after this method returns, so the dialog is shown first and its list
        // is filled later.
        new viewvisitpayment().execute();

        Button dialog_button = (Button) dialog.findViewById(R.id.btn);
        dialog_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    // ////////////UserVisitsPaymentDetailes endt////////////

    // //////////////////viewvisitpayment start////////////////////////
    private class viewvisitpayment extends AsyncTask<Void, Void, Void> {

        /**
         * Loads the cash and cheque payments for the visit in visit_recid_value, sent with the
         * action payment.
         */
        @Override
        protected void onPreExecute() {

            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                // The same host rule as the detail task, applied to the visit details endpoint.
                String actual_url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    actual_url = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits_details.php";
                } else {

                    actual_url = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php";
                }

                // Need to send the following information to server
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", user_recid);
                nameValuePairs.put("visit_recid", visit_recid_value);
                nameValuePairs.put("action", "payment");

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                // Execute HTTP Post Request
                String resFromServer = APINetworkUtils.makePostRequest(actual_url, nameValuePairs);
                reportresult = resFromServer.toString();
                System.out.println("reportresult==" + reportresult);

                JSONObject obj;
                try {
                    obj = new JSONObject(reportresult);

                    statusresult = obj.getString("status");

                    // On success all eight payment-related arrays are replaced. A missing key
                    // throws JSONException and turns the result into the server status.
                    if ("success".equals(statusresult)) {

                        cash_amount = obj.getJSONArray("cash_amount");
                        cash_remarks = obj.getJSONArray("cash_remarks");
                        cheque_number = obj.getJSONArray("cheque_number");
                        cheque_issued_bank = obj.getJSONArray("cheque_issued_bank");
                        cheque_amount = obj.getJSONArray("cheque_amount");
                        cheque_remarks = obj.getJSONArray("cheque_remarks");
                        cheque_date = obj.getJSONArray("cheque_date");
                        cheque_date = obj.getJSONArray("cheque_date");
                        dealer_name = obj.getJSONArray("dealer_name");


                    } else {

                        msg = obj.getString("msg");

                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    Log.e("JSON Parser",
                            "Error parsing data " + e.toString());

                }

            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // On success processvisitpayment turns the arrays into rows; any other status that is
            // not an error shows msg.
            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();

            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                processvisitpayment();

            } else {

                showAlert();

            }
        }
    }

    // ////////////////viewvisitpayment end////////////////////////


    public class paymentBaseAdapter extends BaseAdapter {

        /**
         * Keeps the list that was passed in by reference, the same object held in
         * rowItems_payment.
         */
        Context context;
        List<PreviousOrderitem> rowItems;

        public paymentBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;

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
            // indexOf returns the first element equal to this row's item. That is the position
            // unless an equal item appears earlier in the list.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The same PreviousOrderitem class serves visit rows and payment rows. Payment rows
            // carry empty strings in the fields they do not use.
            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            ViewHolder holder = null;

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A view is inflated only for a new row. Recycled rows reuse the ViewHolder stored in
            // the tag, so each findViewById runs once per inflated view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.payment_item, null);
                holder = new ViewHolder();
                holder.textView_case = (TextView) convertView
                        .findViewById(R.id.textView2);

                holder.textcase_remarks = (TextView) convertView
                        .findViewById(R.id.case_remarks);

                holder.text_chaque_amount = (TextView) convertView
                        .findViewById(R.id.chaqueid);

                holder.text_cheque_number = (TextView) convertView
                        .findViewById(R.id.cheque_id);

                holder.text_cheque_remarks = (TextView) convertView
                        .findViewById(R.id.textView13);
                convertView.setTag(holder);

            } else
                holder = (ViewHolder) convertView.getTag();

            System.out.println("paymenttt==" + preitem.getCash_amount());
            // Payment fields use the empty string as the not-available marker, while the visit
            // list checks for "NA". For example, a cash amount of "" shows NOT AVAILABLE and "500"
            // shows 500.
            if (preitem.getCash_amount().equals("")) {
                holder.textView_case.setText("NOT AVAILABLE");

            } else {

                holder.textView_case.setText(preitem.getCash_amount());

            }

            if (preitem.getCash_remarks().equals("")) {
                holder.textcase_remarks.setText("NOT AVAILABLE");

            } else {

                holder.textcase_remarks.setText(preitem.getCash_remarks());

            }

            if (preitem.getCheque_amount().equals("")) {
                holder.text_chaque_amount.setText("NOT AVAILABLE");

            } else {
                holder.text_chaque_amount.setText(preitem.getCheque_amount());

            }
            System.out.println("getFeedback" + preitem.getFeedback());
            if (preitem.getCheque_number().equals("")) {
                holder.text_cheque_number.setText("NOT AVAILABLE");

            } else {
                holder.text_cheque_number.setText(preitem.getCheque_number());

            }

            if (preitem.getCheque_remarks().equals("")) {
                holder.text_cheque_remarks.setText("NOT AVAILABLE");

            } else {
                System.out.println("getCheque_remarks" + preitem.getCheque_remarks());
                holder.text_cheque_remarks.setText(preitem.getCheque_remarks());

            }


            // Taps on a payment row go to an empty listener, so they do nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });

            return convertView;
        }

        /**
         * Caches the five text views of one payment_item layout.
         */
        private class ViewHolder {
            TextView textView_case, textcase_remarks, text_chaque_amount, text_cheque_number, text_cheque_remarks;


        }

    }


    // ////////////////viewvisit start////////////////////////
    private class viewvisit extends AsyncTask<Void, Void, Void> {

        /**
         * Loads the user's visit list. It runs after a valid date is picked and on each swipe
         * refresh.
         */
        @Override
        protected void onPreExecute() {

            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                // The date comes from the hidden edtdate text, month and year come from
                // select_month and select_year, and record_from is fixed at 0.
                String date = edtdate.getText().toString();
                String actual_url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    actual_url = "http://203.0.113.10/retailer_tracking/app_services/view_users_visits.php";
                } else {

                    actual_url = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits.php";
                }


                // Need to send the following information to server
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", user_recid);
                nameValuePairs.put("record_from", "0");
                nameValuePairs.put("visit_date", date);
                nameValuePairs.put("month", select_month);
                nameValuePairs.put("year", select_year);
                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);

                // Execute HTTP Post Request
                String resFromServer = APINetworkUtils.makePostRequest(actual_url, nameValuePairs);
                reportresult = resFromServer.toString();
                System.out.println("reportresult==" + reportresult);

                JSONObject obj;
                try {
                    obj = new JSONObject(reportresult);

                    statusresult = obj.getString("status");

                    // On success 15 arrays are replaced, and processvisitfinish reads them all at
                    // the same indices.
                    if ("success".equals(statusresult)) {

                        visit_recid = obj.getJSONArray("visit_recid");
                        dealer_name = obj.getJSONArray("dealer_name");
                        check_in_date = obj.getJSONArray("check_in_date");
                        check_in_time = obj.getJSONArray("check_in_time");
                        check_out_date = obj.getJSONArray("check_out_date");
                        check_out_time = obj.getJSONArray("check_out_time");
                        feedback = obj.getJSONArray("feedback");
                        dealer_type = obj.getJSONArray("dealer_type");

                        check_in_gps_latitude = obj.getJSONArray("check_in_gps_latitude");
                        check_in_gps_longitude = obj.getJSONArray("check_in_gps_longitude");
                        check_out_gps_latitude = obj.getJSONArray("check_out_gps_latitude");
                        check_out_gps_longitude = obj.getJSONArray("check_out_gps_longitude");
                        dealer_gps_latitude = obj.getJSONArray("dealer_gps_latitude");
                        dealer_gps_longitude = obj.getJSONArray("dealer_gps_longitude");
                        how_visit = obj.getJSONArray("how_visit");


                    } else {

                        msg = obj.getString("msg");

                    }

                } catch (JSONException e) {
                    // Unlike the other tasks, this task does not log parse errors; they only set
                    // the server status.
                    prgDialog.dismiss();
                    statusresult = "server";
                }

            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {

            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();

            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {

                list.setVisibility(View.VISIBLE);
                image_no_record.setVisibility(View.GONE);
                processvisitfinish();

            } else {

                // Any status other than success, timeout or server hides the list and shows the
                // no-record image. The other tasks show the server msg in an alert instead.
                list.setVisibility(View.GONE);
                image_no_record.setVisibility(View.VISIBLE);

            }
        }
    }

    // ////////////////viewvisit end////////////////////////

    // ////////////////processvisitfinish start////////////////////
    public void processvisitfinish() {

        // Builds one row for each visit_recid entry and reads the other arrays at the same index.
        // A shorter array throws, and the empty catch stops the update, leaving the previous
        // adapter and map in place.
        try {
            rowItems = new ArrayList<PreviousOrderitem>();
            for (int i = 0; i < visit_recid.length(); i++) {

                PreviousOrderitem item = new PreviousOrderitem(visit_recid.getString(i),
                        check_in_date.getString(i), check_in_time.getString(i),
                        dealer_name.getString(i), check_out_date.getString(i),
                        check_out_time.getString(i), feedback.getString(i),
                        dealer_type.getString(i), how_visit.getString(i),
                        how_visit.getString(i), check_in_gps_latitude.getString(i),
                        check_in_gps_longitude.getString(i), check_out_gps_latitude.getString(i),
                        check_out_gps_longitude.getString(i), dealer_gps_latitude.getString(i),
                        dealer_gps_longitude.getString(i));

                rowItems.add(item);
            }

            // Each row's click handler reads the item built above. LoadingGoogleMap then draws the
            // same rows, or only shows a toast while mMap is still null.
            VisitBaseAdapter adapter = new VisitBaseAdapter(AdminVisitActivity.this, rowItems);
            list.setAdapter(adapter);

            LoadingGoogleMap((ArrayList<PreviousOrderitem>) rowItems);

            mSwipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);

            // The listener is set again on every successful load and replaces the previous one.
            // After 2000 ms the spinner stops and viewvisit reloads with the same request fields,
            // which calls this method again on success.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Stop the refresh animation and reload the visits
                            mSwipeRefreshLayout.setRefreshing(false);
                            new viewvisit().execute();
                        }
                    }, 2000); // Time in milliseconds (1000 = 1 second)
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Static, so every instance of the activity shares these lists.
     */
    static ArrayList<String> year_arraylist, month_arraylist;

    // ////////////////processvisitfinish end////////////////////


    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // Rejects dates after now. c holds the picked day at the current time of day and is
        // created before c1, so today passes and any later day fails.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            long selected_date_milli = c.getTimeInMillis();
            Calendar c1 = Calendar.getInstance();
            long current_date_milli = c1.getTimeInMillis();
            if (selected_date_milli <= current_date_milli) {

                // month_numeric converts the zero-based month. For example, index 2 and day 5 give
                // year-03-05, while index 10 and day 15 give year-11-15 with no padding.
                int month_numeric = month + 1;
                String selected_date = new StringBuilder().append(year).append("-")
                        .append((month_numeric < 10) ? "0" + (month_numeric) : (month_numeric)).append("-")
                        .append((day < 10) ? "0" + day : day).toString();
                edtdate.setText(selected_date);
                System.out.println("Dates==" + selected_date);

                // A valid pick reloads the list for the new date. A future pick clears the field
                // and sends no request.
                new viewvisit().execute();

            } else {
                Toast.makeText(getApplicationContext(), "Cannot select future date", Toast.LENGTH_SHORT).show();
                edtdate.setText("");
            }

        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        // Every dialog id gets a date picker seeded from the last picked year, month and day.
        return new DatePickerDialog(AdminVisitActivity.this, datePickerListener, year, month, day);
    }


    public class VisitBaseAdapter extends BaseAdapter {

        /**
         * Keeps the list that was passed in by reference, the same object held in rowItems.
         */
        Context context;
        List<PreviousOrderitem> rowItems;

        public VisitBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;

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
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            ViewHolder holder = null;

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewuservisit_item, null);
                holder = new ViewHolder();
                holder.textViewname = (TextView) convertView
                        .findViewById(R.id.textViewname);

                holder.textdate = (TextView) convertView
                        .findViewById(R.id.textViewdate);

                holder.textViewdealer_name = (TextView) convertView
                        .findViewById(R.id.textViewdealer_name);

                holder.textViewfeedback = (TextView) convertView
                        .findViewById(R.id.textViewfeedback);

                holder.text_image = (TextView) convertView
                        .findViewById(R.id.text_image);
                convertView.setTag(holder);

            } else
                holder = (ViewHolder) convertView.getTag();


            // Visit fields use "NA" as the not-available marker.
            if (preitem.getUser_visitdealer_name().equals("NA")) {
                holder.textViewname.setText("NOT AVAILABLE");

            } else {
                System.out.println("checkin_time" + preitem.getUser_visitdealer_name());
                holder.textViewname.setText(preitem.getUser_visitdealer_name());

            }

            System.out.println("getHow_visit" + preitem.getHow_visit());
            if (preitem.getHow_visit() != null) {

                // The how_visit codes "1", "2" and "3" pick the happy, neutral and sad drawables.
                // A null value skips the check.
                if (preitem.getHow_visit().equals("1")) {

                    holder.text_image.setBackgroundResource(R.drawable.happy);
                } else if (preitem.getHow_visit().equals("2")) {

                    holder.text_image.setBackgroundResource(R.drawable.neutral);
                } else if (preitem.getHow_visit().equals("3")) {
                    holder.text_image.setBackgroundResource(R.drawable.sad);

                }
            }
            // Dealer codes map to the session labels; for example, DISTRIBUTOR shows the text in
            // kdistributor. NA or any unknown code shows NOT AVAILABLE.
            if (preitem.getUser_dealer_type().equals("NA")) {

                holder.textViewdealer_name.setText("NOT AVAILABLE");

            } else if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
                holder.textViewdealer_name.setText(kdistributor);

            } else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {
                holder.textViewdealer_name.setText(ksubretailor);

            } else if (preitem.getUser_dealer_type().equals("RETAILER")) {
                holder.textViewdealer_name.setText(kretailor);

            } else {

                holder.textViewdealer_name.setText("NOT AVAILABLE");

            }


            if (preitem.getCheck_in_date().equals("NA")) {

                holder.textdate.setText("NOT AVAILABLE");

            } else {

                System.out.println("checkin_time" + preitem.getCheck_in_time());
                // For example, a check-in date D with times 09:00 and 10:30 shows as "D 09:00 -
                // 10:30".
                holder.textdate.setText(preitem.getCheck_in_date() + " " + preitem.getCheck_in_time() + " - " + preitem.getCheck_out_time());

            }
            System.out.println("getFeedback" + preitem.getFeedback());
            if (preitem.getFeedback().equals("NA")) {

                holder.textViewfeedback.setText("NOT AVAILABLE");

            } else {
                System.out.println("checkin_time" + preitem.getFeedback());
                holder.textViewfeedback.setText(preitem.getFeedback());

            }


            // A new listener on every bind captures this row's item, so a recycled view acts on
            // the row it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    System.out.println("convertView");
                    // UserVisitsDetailes, its task and its buttons read these fields, so they must
                    // be set before that call. Each tap overwrites the previous visit's values.
                    dealer_name_value = preitem.getUser_visitdealer_name();
                    visit_recid_value = preitem.getVisit_recid();
                    feedback_value = preitem.getFeedback();
                    date_value = preitem.getCheck_in_date();
                    check_in_time_value = preitem.getCheck_in_time();
                    check_out_time_value = preitem.getCheck_out_time();
                    dealer_value = preitem.getUser_dealer_type();

                    System.out.println("getUser_dealer_type" + preitem.getUser_dealer_type());
                    // dealer_value keeps the raw type code for the stock and on-spot screens.
                    // dealer_type_value gets the session label, which is shown in the dialog and
                    // sent to the server. Any other code keeps its raw value.
                    if (preitem.getUser_dealer_type().equals("DISTRIBUTOR")) {
                        dealer_type_value = kdistributor;
                    } else if (preitem.getUser_dealer_type().equals("SUB-RETAILER")) {
                        dealer_type_value = ksubretailor;
                    } else if (preitem.getUser_dealer_type().equals("RETAILER")) {
                        dealer_type_value = kretailor;
                    } else {
                        dealer_type_value = preitem.getUser_dealer_type();
                    }


                    UserVisitsDetailes();
                }
            });

            return convertView;
        }

        private class ViewHolder {
            TextView textViewname, textViewdealer_name, textdate, textViewfeedback, text_image;


        }

    }

    /**
     * Callbacks for the location client; connecting, failing and suspending do nothing here.
     */
    @Override
    public void onConnected(Bundle arg0) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {

    }

    @Override
    public void onConnectionSuspended(int arg0) {

    }

    /**
     * Long-click and marker-drag callbacks registered in onMapReady; they do nothing.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {

    }

    @Override
    public void onMarkerDrag(Marker arg0) {
    }

    @Override
    public void onMarkerDragEnd(Marker arg0) {
    }

    @Override
    public void onMarkerDragStart(Marker arg0) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map for LoadingGoogleMap and places a draggable marker at a fixed coordinate.
        // The clear at the start of the next LoadingGoogleMap call removes that marker.
        mMap = googleMap;
        LatLng sydney = new LatLng(-34, 151);
        mMap.addMarker(new MarkerOptions().position(sydney).draggable(true));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
        mMap.setOnMarkerDragListener(this);
        mMap.setOnMapLongClickListener(this);
    }
}
