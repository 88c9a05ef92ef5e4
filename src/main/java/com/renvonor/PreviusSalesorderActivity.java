/*
 * Shows one dealer's past orders for a chosen month and year, loaded from a web service. onCreate
 * takes the server address from the local database, or defaults when none is stored, and takes
 * login and colour settings from the session and the dealer from the launching Intent. It then
 * builds the month and year spinners, whose listeners start dealerprofile once both have a value.
 * dealerprofile posts the request and stores the reply in parallel JSONArray fields, and its
 * onPostExecute calls processfinish to fill the list. Tapping a row opens
 * PreviusSalesorderDetailsActivity. ViewOderDetailes runs Orderdeatiles in a dialog, and
 * processdeatiles fills that dialog's product list and builds the share text.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request results travel through fields, not through AsyncTask result values, so each
 * onPostExecute reads what its own doInBackground stored there just before.
 */
public class PreviusSalesorderActivity extends Activity {
    /**
     * statusresult is the value each onPostExecute branches on; order_id is set by a row click and
     * sent by Orderdeatiles. All three are static, so every instance of the activity shares them.
     */
    private static String previousorderesult, statusresult, order_id;

    /**
     * Parallel arrays from one history reply: entry i of each array describes the same order.
     * processfinish loops over ordernumbers' length, so the other arrays must have at least that
     * many entries.
     */
    JSONArray ordernumbers, orderdates, ordertimes, dealer_name, order_recid, order_status, orders_update_date, orders_update_time;

    /**
     * Rows for the monthly history list; rebuilt by each processfinish call.
     */
    List<PreviousOrderitem> rowItems;
    /**
     * Product rows for the order dialog; rebuilt by each processdeatiles call.
     */
    List<PreviousOrderitem> rowItem;
    /**
     * Points at the list inside the most recent ViewOderDetailes dialog, which processdeatiles
     * fills.
     */
    ListView listview;
    TextView text_total_order, txt1;
    /**
     * server_domain and protocol build the service URLs. The product_ strings hold comma-separated
     * values from one order-details reply, one entry per product.
     */
    String server_domain, protocol, product_name, product_code, product_property, product_quantity, product_price;
    /**
     * order_number goes into the share text. select_year stays null until the year spinner first
     * reports a selection, and the month listener waits for it.
     */
    String order_number, select_year;
    ListView list;
    /**
     * Session values and Intent extras are read once in onCreate and then used by both request
     * tasks.
     */
    private static String type, kclientid, kuserid, kusername, khostname, ktyperecid, kdealername, kgpsasking,
            company_name_value, order_status_value, kdistributor, kretailor, ksubretailor;
    /**
     * Static because the static helpers setCurrentMonthSpinner and setCurrentYear search these
     * lists.
     */
    static ArrayList<String> month_arraylist;
    static ArrayList<String> year_arraylist;
    /**
     * Message text from the last reply whose status was not success; shown by showAlert or by a
     * toast.
     */
    String msg;
    /**
     * One progress dialog is shared by both tasks: shown in onPreExecute and dismissed in
     * onPostExecute or when a request fails.
     */
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    SessionManager session;
    private static String actionbarcolor, actionbartext_color, activitytext_color, submittext_color, knumofdealer,
            ordernumber, kcode;
    /**
     * Full share text of the order last shown in the dialog; the share icon sends whatever it
     * holds at tap time.
     */
    String ShareorderString;

    /**
     * Accumulates the per-product lines; processdeatiles resets it before each build.
     */
    String sharestring = "";
    Spinner spn_month, spn_year;
    LinearLayout liner_user_information;

    /**
     * Hidden field that only holds today's date as text.
     */
    EditText editdate;
    Calendar cal;

    String Dates, visit_recid_value, dealer_value;
    /**
     * Dialog id that the date image's click passes to showDialog.
     */
    static final int DATE_DIALOG_ID = 0;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    String month_value;
    List<NameValuePair> nameValuePairs;
    /**
     * year, month and day are today's date from Calendar; month is zero-based (January is 0).
     */
    private int year;
    private int month;
    private int day;
    /**
     * Created when the field is initialised, with this activity as context; onCreate reads the
     * stored server settings through it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previous_sales_order);
        // Not cancelable, so the user cannot close it while a request runs; only the tasks dismiss
        // it.
        prgDialog = new ProgressDialog(PreviusSalesorderActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(getApplicationContext());

        session = new SessionManager(getApplicationContext());

        // Only the first stored row is read; with no rows, both values stay null and the defaults
        // below apply.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {
            System.out.println("loginsize==" + login.size());
            // A failure in the getters leaves whichever values were already read, and the checks
            // below fill any that are still null.
            try {
                server_domain = login.get(0).getServer_domain();
                protocol = login.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // Null or empty values from the database fall back to a fixed domain and to https.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fielddesk.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // Login and theme values saved in the session. The colour strings read here feed
        // Color.parseColor and the HTML title below.
        HashMap<String, String> user = session.getlogindetails();

        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        kusername = user.get("kusername");
        khostname = user.get("khostname");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");
        actionbarcolor = user.get("actionbarcolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");
        knumofdealer = user.get("knumofdealer");


        // Color.parseColor throws IllegalArgumentException unless the string is a colour such as
        // "#RRGGBB", so the session must hold a valid action bar colour.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(actionbarcolor));
        getActionBar().setBackgroundDrawable(colorDrawable);
        // The title text colour comes from an HTML font tag rendered by Html.fromHtml.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Order Detail</font>"));


        list = (ListView) findViewById(R.id.gridview);
        txt1 = (TextView) findViewById(R.id.txt1);
        RelativeLayout relative = (RelativeLayout) findViewById(R.id.gridview1);
        editdate = (EditText) findViewById(R.id.edtdate);
        // Hidden, but it still holds the date text set below.
        editdate.setVisibility(View.GONE);
        ImageView Order_history_image = (ImageView) findViewById(R.id.imageButton5);
        liner_user_information = (LinearLayout) findViewById(R.id.liner_user_information);
        LinearLayout liner = (LinearLayout) findViewById(R.id.liner);

        // This screen shows only the month and year picker and the history list; the other
        // sections stay hidden.
        liner.setVisibility(View.GONE);
        liner_user_information.setVisibility(View.GONE);
        RelativeLayout relativeshow = (RelativeLayout) findViewById(R.id.relativeshow);

        relativeshow.setVisibility(View.VISIBLE);
        spn_month = (Spinner) findViewById(R.id.spinnermonth);

        spn_year = (Spinner) findViewById(R.id.spinneryear);
        text_total_order = (TextView) findViewById(R.id.text_total_amtt);

        Button Button_total_order = (Button) findViewById(R.id.btn1);

        Button Button_total_amount = (Button) findViewById(R.id.btn2);

        Button Button_total_remark = (Button) findViewById(R.id.btn3);

        text_total_order.setVisibility(View.VISIBLE);
        relative.setVisibility(View.VISIBLE);

        // Captures today's date once, when the screen is created.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        // Calendar.MONTH counts from 0, so 1 is added before formatting. For the fifth of March,
        // month is 2, month1 is 3, and zero-padding turns 3 and 5 into "03" and "05".
        int month1 = month + 1;


        //set the current date into editdate
        Dates = year + "-" + (month1 < 10 ? "0" + month1 : month1) + "-" + (day < 10 ? "0" + day : day);

        // The hidden field keeps the formatted date as yyyy-MM-dd.
        editdate.setText(Dates);


        // getExtras() must not be null, so the launching Intent has to carry these extras. type
        // and ktyperecid are sent as dealer_type and type_recid by dealerprofile.
        kcode = getIntent().getExtras().getString("keydealercode");
        type = getIntent().getExtras().getString("keytype");
        ktyperecid = getIntent().getExtras().getString("keytyperecid");
        kdealername = getIntent().getExtras().getString("keydealername");
        kgpsasking = getIntent().getExtras().getString("keygpsasking");
        getIntent().getExtras().getString("companyname");
        System.out.println("ktype====" + type);

        // The image is hidden, so its click listener below runs only if something makes it visible
        // again.
        Order_history_image.setVisibility(View.GONE);

        Order_history_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Requests the managed dialog with id DATE_DIALOG_ID.
                showDialog(DATE_DIALOG_ID);

            }
        });


        // Runs last because the spinner listeners use cd, prgDialog and the session values set
        // above. A Spinner reports its initial selection once laid out, so the history loads
        // once both spinners have reported theirs when the screen opens.
        initCustomSpinner();
    }

    /**************
     * Display total order ****************/
    public void processfinish() {

        // The total shown is the number of orders in the reply, even if building the rows below
        // stops early.
        text_total_order.setText("" + ordernumbers.length());
        try {

            // A fresh list is built, so rows from the previously selected month are dropped.
            rowItems = new ArrayList<PreviousOrderitem>();

            for (int i = 0; i < ordernumbers.length(); i++) {

                // Reads entry i from each parallel array; the last four constructor arguments are
                // empty strings.
                PreviousOrderitem items = new PreviousOrderitem(ordernumbers.getString(i), orderdates.getString(i),
                        ordertimes.getString(i), order_recid.getString(i), dealer_name.getString(i),
                        order_status.getString(i), orders_update_date.getString(i), orders_update_time.getString(i),
                        "", "", "", "");

                rowItems.add(items);

            }
        } catch (JSONException e) {
            // Rows built before a JSONException stay in rowItems and are still shown by the
            // adapter below.
            e.printStackTrace();
        }

        // A new adapter is set on each load instead of updating the old one.
        CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);

        // setting the ListView items
        list.setAdapter(adapter);

    }



    /**********
     * Display Order detailes
     ****************/

    public void ViewOderDetailes() {
        // A new dialog is built on each call.
        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.viewactivitylistview);

        // Looks up the platform dialog's title divider and title views by resource name to restyle
        // them. The dialog theme must provide the title, since it is used without a check; the
        // divider is restyled only where the theme has one.
        final int divierId = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        // Many themes have no title divider, which is why it is null-checked.
        View divider = dialog.findViewById(divierId);
        if (divider != null) {
        // Moves the divider's top edge to 250 pixels and colours it orange.
        divider.setTop(250);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));
        }

        final int textViewId = dialog.getContext().getResources()
                .getIdentifier("android:id/title", null, null);
        // The title view is used without a null check, so the dialog must have a platform title.
        TextView tv = (TextView) dialog.findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);
        // order_status_value is the status stored by the last row click.
        tv.setText("View Order - " + order_status_value);
        // Stores this dialog's list in the field so that processdeatiles, run from the task below,
        // can set its adapter.
        listview = (ListView) dialog.findViewById(R.id.gridview);

        Button btn = (Button) dialog.findViewById(R.id.btn);
        ImageView shareImage = (ImageView)dialog.findViewById(R.id.shareimage);
        shareImage.setVisibility(View.VISIBLE);
        // Sharing sends ShareorderString as plain text. Before processdeatiles has run for this
        // order, it still holds the previous order's text, or null.
        shareImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, ShareorderString);
                share.setType("text/plain");
                startActivity(share);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // dialog is effectively final, so the listener can close it.
                dialog.dismiss();

            }
        });

        // The task runs in the background and fills the list after the dialog is already showing.
        new Orderdeatiles().execute();

        dialog.show();
    }



    /**
     * Called from Orderdeatiles.onPostExecute on a success reply, after the product_ strings have
     * been set.
     */
    public void processdeatiles() {

        try {

            System.out.println("productname==" + product_name);

            sharestring = "";

            // Names are split without a limit, so trailing empty names are dropped. The other
            // fields use -1 and keep trailing empty entries. For "Soap,Oil," the names give 2
            // entries while a code string "S1,O2," gives 3.
            String productname[] = product_name.split(",");
            String productcode[] = product_code.split(",", -1);
            String productproperty[] = product_property.split(",", -1);
            String productrice[] = product_price.split(",", -1);
            String productquanitytty[] = product_quantity.split(",", -1);

            rowItem = new ArrayList<PreviousOrderitem>();

            // The loop count comes from the names array. Every other array must have at least as
            // many entries; otherwise the index error is caught below and the list is left as it
            // was.
            for (int k = 0; k < productname.length; k++) {

                // For names "Soap,Oil" and quantities "2,5", this builds the rows (Soap, 2) and
                // (Oil, 5). Arguments are in the order name, code, property, price and quantity.
                PreviousOrderitem items = new PreviousOrderitem(productname[k], productcode[k], productproperty[k], productrice[k], productquanitytty[k]);

                rowItem.add(items);
                // Each product adds five lines, for name, code, quantity, price and properties,
                // each starting with the platform line separator.
                sharestring = sharestring+System.getProperty("line.separator")+"Product name: "+productname[k]

                        +System.getProperty("line.separator")+"Product code: "+productcode[k]+System.getProperty("line.separator")+"Qty: "+productquanitytty[k]
                        +System.getProperty("line.separator")+"Price: "+productrice[k]+ System.getProperty("line.separator")+"Properties: "+productproperty[k]

                ;
            }

            // The share text lists the order number, the party name wrapped in asterisks, the
            // product lines and a closing line.
            ShareorderString = System.getProperty("line.separator") +
                    "Order No: " + order_number + System.getProperty("line.separator") +
                    "Party:" + "*" + company_name_value + "*"
                    + System.getProperty("line.separator") + sharestring

                    + System.getProperty("line.separator") +
                    "Order created on FieldDesk "

            ;


            // The adapter is set on the list of the dialog opened by the latest ViewOderDetailes
            // call.
            CustomBase adapter = new CustomBase(this, rowItem);

            // setting the ListView items
            listview.setAdapter(adapter);

        } catch (Exception e) {

            // Any failure here only prints a message; no alert is shown and the dialog list keeps
            // its previous adapter.
            System.out.println("Exception==");
        }

    }




    /************
     * Loads the items of the selected order
     ****************/
    private class Orderdeatiles extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the UI thread before the request starts.
         */
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
        }

        /**
         * Sends the client, user and order ids to the order details service and stores the product
         * strings or the message.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname + "/app_services/view_order_details.php";

                } else {
                    url = protocol + "://" + "www." + server_domain + "/myaccount/app_services/view_order_details.php";

                }
                // This local map takes the place of the nameValuePairs field within this method.
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                // order_id is the static value stored by the last row click.
                nameValuePairs.put("order_recid", order_id);
                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                previousorderesult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("previousorderesult" + previousorderesult);
                try {
                    // Parse the response
                    JSONObject json = new JSONObject(previousorderesult);
                    // A reply without "status" throws JSONException and is treated as a server
                    // error below.
                    statusresult = json.getString("status");
                    // A success reply must include all five product fields; a missing one throws
                    // and also becomes "server".
                    if (statusresult.equals("success")) {
                        product_name = json.getString("product_name");
                        product_code = json.getString("product_code");
                        product_property = json.getString("product_property");
                        product_quantity = json.getString("product_quantity");
                        product_price = json.getString("product_price");
                    } else {
                        // optString returns an empty string when "msg" is missing, so showAlert
                        // then shows an empty message.
                        msg = json.optString("msg");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
					// "server" makes onPostExecute show the server error alert.
					statusresult = "server";

					Log.e("JSON Parser", "Error parsing data " + e.toString());

                }
            } catch (Exception e) {

                // Network and other failures, including a null reply from makePostRequest, end up
                // here.
                prgDialog.dismiss();
                statusresult = "server";

                Log.e("Error", String.valueOf(e.getMessage()));

                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the UI thread after doInBackground, so views are changed only here.
         */
        @Override
        protected void onPostExecute(Void result) {
            // Close progress dialog

            prgDialog.dismiss();

            // statusresult is "server" after any parse or network failure and "success" when the
            // order details were read. Any other value is the server's own status, which falls
            // through to showAlert and this reply's msg text.
            if (statusresult.equals("timeout")) {
                // Taken when the status text in the reply is "timeout".
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals(("success"))) {

                processdeatiles();


            } else {
                // Any other server status shows the server's msg text in an alert.
                showAlert();
            }
        }

    }


    /**
     * Alert for a non-success order details reply; it shows the msg text from that reply.
     */
    private void showAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        // If msg is null, string concatenation puts the text "null" in the message.
        builder.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));
        builder.setIcon(R.drawable.fail);
        // The listener does nothing; the OK button simply closes the alert.
        builder.setPositiveButton("OK", new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /************
     * No internet
     * connection alert
     ****************/
    private void openAlert4() {

        // Shown by the spinner listeners when no connection is detected, in place of starting a
        // request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /************
     * Time Out
     * alert
     ****************/
    public void showtimeoutalert() {

        // Shown when a task's status is "timeout".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // builder.show() creates and shows the dialog in one call.
        builder.show();
    }

    /************
     * server issues
     * errors
     ****************/
    public void servererroralert() {

        // Shown when a request or its parsing fails, which the tasks mark with status "server".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		// The message is plain text, without the HTML used for the title.
		builder.setMessage("FieldDesk is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new Dialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }



    /**
     * Fills both spinners, selects the current month and year, and attaches the listeners that
     * start history loads.
     */
    private void initCustomSpinner() {

        // New lists are created on each call, replacing the static lists that the current-month
        // and current-year helpers search.
        month_arraylist = new ArrayList<>();
        year_arraylist = new ArrayList<>();

        // The order must stay January to December: the month listener and setCurrentMonthSpinner
        // depend on these exact English names.
        month_arraylist.add("January");
        month_arraylist.add("February");
        month_arraylist.add("March");
        month_arraylist.add("April");
        month_arraylist.add("May");
        month_arraylist.add("June");
        month_arraylist.add("July");
        month_arraylist.add("August");
        month_arraylist.add("September");
        month_arraylist.add("October");
        month_arraylist.add("November");
        month_arraylist.add("December");
        // The year choices are two fixed years plus every later year up to the current year.
        year_arraylist.add("2021");
        year_arraylist.add("2022");


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // With a current year of 2025, this adds 2023, 2024 and 2025, giving five choices starting
        // at "2021". If the current year is before 2023, nothing is added.
        for (int y = 2023; y <= year; y++) {
            year_arraylist.add("" + y);
        }

        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, month_arraylist);
        spn_month.setAdapter(adapter);
        // The month spinner starts on the current month's index.
        spn_month.setSelection(setCurrentMonthSpinner());

        CustomSpinnerAdapter1 adapterYear = new CustomSpinnerAdapter1(this, year_arraylist);
        spn_year.setAdapter(adapterYear);
        // The year spinner starts on the current year's index, or on the first entry if that year
        // is not in the list.
        spn_year.setSelection(setCurrentYear());

        // month spinner on item selected listener
        spn_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                arg0.getItemAtPosition(arg2).toString();

                // The name is read from month_arraylist by position; the adapter wraps the same
                // list, so positions match.
                String Monthname = month_arraylist.get(arg2);

                // Turns the name into a two-digit month string for the request; position 8,
                // "September", gives "09".
                if (Monthname.equals("January")) {
                    month_value = "01";

                } else if (Monthname.equals("February")) {
                    month_value = "02";
                } else if (Monthname.equals("March")) {
                    month_value = "03";
                } else if (Monthname.equals("April")) {
                    month_value = "04";
                } else if (Monthname.equals("May")) {
                    month_value = "05";

                } else if (Monthname.equals("June")) {
                    month_value = "06";
                } else if (Monthname.equals("July")) {
                    month_value = "07";
                } else if (Monthname.equals("August")) {
                    month_value = "08";
                } else if (Monthname.equals("September")) {
                    month_value = "09";
                } else if (Monthname.equals("October")) {
                    month_value = "10";
                } else if (Monthname.equals("November")) {
                    month_value = "11";
                } else if (Monthname.equals("December")) {
                    month_value = "12";
                }

                // Whichever spinner reports first only records its value; the second one starts
                // the first load. After that, each new selection on either spinner starts a new
                // request.
                if (select_year == null) {
                    return;
                }

                // Connectivity is checked before every request.
                isInternetPresent = cd.isConnectingToInternet();

                // check for Internet status
                if (isInternetPresent) {

                    // Internet Connection is Present
                    // make HTTP requests

                    new dealerprofile().execute();
                } else {
                    openAlert4();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // year spinner on item selected listener
        spn_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                arg0.getItemAtPosition(arg2).toString();

                // The year is kept as the list's string, such as "2024", and sent unchanged.
                select_year = year_arraylist.get(arg2);

                // Waits for the month listener, as the month listener waits for the year.
                if (month_value == null) {
                    return;
                }

                isInternetPresent = cd.isConnectingToInternet();

                // check for Internet status
                if (isInternetPresent) {

                    // Internet Connection is Present
                    // make HTTP requests

                    new dealerprofile().execute();
                } else {
                    openAlert4();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }


    /************ Ganeration of month *****************/
    public static int setCurrentMonthSpinner() {

        // Linear search for the current month name; it returns the first matching index.
        for (int i = 0; i < month_arraylist.size(); i++) {
            String mnth = getCurrentMonth();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + month_arraylist.get(i));
            if (month_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + month_arraylist.get(i));
                return i;
            }
        }
        // Falls back to 0 (January) when no name matches.
        return 0;
    }

    /************ Display Current month *****************/
    public static String getCurrentMonth() {
        // The name is taken from the fixed English array by the zero-based Calendar.MONTH, so it
        // matches month_arraylist whatever the device locale.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        String month_name[] = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        String month = month_name[cal.get(Calendar.MONTH)];

        return month_name[cal.get(Calendar.MONTH)];
    }

    /************ Ganeration of Year *****************/
    public static int setCurrentYear() {

        // Returns the position of the current year's text in year_arraylist.
        for (int i = 0; i < year_arraylist.size(); i++) {
            String mnth = getCurrentYear();
            System.out.println("mnth==" + mnth);
            System.out.println("month_list======" + year_arraylist.get(i));
            if (year_arraylist.get(i).equals(mnth)) {
                System.out.println("month_listmonth_listmonth_list==" + year_arraylist.get(i));
                return i;
            }
        }
        // Falls back to 0, the first year in the list.
        return 0;
    }

    /************ Display Current year *****************/
    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        // String.valueOf gives the plain digits, such as "2024", the same form as the entries
        // built with "" + y.
        String year = String.valueOf(cal.get(Calendar.YEAR));

        return year;
    }

    //*****************************Display order history summary*****************************************************//

    private class dealerprofile extends AsyncTask<Void, Void, Void> {
        /**
         * Shows the shared progress dialog on the UI thread before the history request.
         */
        @Override
        protected void onPreExecute() {
            // Show Progress Dialog
            prgDialog.show();
        }

        /**
         * Posts client, user, dealer type, type id, year and month with action "order", and stores
         * the eight order arrays or the message.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {

                editdate.getText().toString();
                String url = "";
                // Chooses the host and path the same way Orderdeatiles does, but calls the visits
                // details service.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname + "/app_services/view_users_visits_details.php";

                } else {
                    url = protocol + "://" + "www." + server_domain + "/myaccount/app_services/view_users_visits_details.php";

                }

                Map<String, String> nameValuePairs = new HashMap<>();


                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("users_recid", kuserid);
                nameValuePairs.put("dealer_type", type);
                // visit_recid is always sent as "NA" and action as "order" for this screen.
                nameValuePairs.put("visit_recid", "NA");

                nameValuePairs.put("type_recid", ktyperecid);


                // select_year and month_value come from the two spinners, so no load starts
                // until both listeners have run.
                nameValuePairs.put("year", select_year);
                nameValuePairs.put("month", month_value);
                nameValuePairs.put("action", "order");

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                previousorderesult = APINetworkUtils.makePostRequest(url, nameValuePairs).toString();
                System.out.println("previousorderesult" + previousorderesult);
                try {
                    // Parse the response
                    JSONObject json = new JSONObject(previousorderesult);
                    statusresult = json.getString("status");
                    if ("success".equals(statusresult)) {

                        // A success reply must contain all eight arrays; a missing key throws and
                        // is treated as "server".
                        ordernumbers = json.getJSONArray("order_number");
                        orderdates = json.getJSONArray("order_date");
                        ordertimes = json.getJSONArray("order_time");
                        order_recid = json.getJSONArray("orders_recid");
                        dealer_name = json.getJSONArray("dealer_name");
                        order_status = json.getJSONArray("order_status");
                        orders_update_date = json.getJSONArray("orders_update_date");
                        orders_update_time = json.getJSONArray("orders_update_time");

                    } else {

                        // getString throws when "msg" is missing, so such a non-success reply
                        // shows the server error alert instead of a toast.
                        msg = json.getString("msg");

                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();

					// Parse failures go to the server error alert.
					statusresult = "server";

                }
            } catch (Exception e) {

                prgDialog.dismiss();

				// Network failures and a null reply land here too.
				statusresult = "server";

                Log.e("Error", String.valueOf(e.getMessage()));

                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Close progress dialog

            prgDialog.dismiss();

            // Runs on the UI thread; branches on the status left by doInBackground.
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals(("success"))) {
                // The list is shown again, since an earlier reply without orders may have hidden
                // it.
                list.setVisibility(View.VISIBLE);

                processfinish();



            } else {
                // For a non-success status, the total shows "-", the list is hidden and the
                // server's msg appears as a toast.
                text_total_order.setText("-");
				list.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

            }
        }
    }



        /*
        private view holdel class for UI design*/

    private class ViewHolder {
        /**
         * Caches one history row's views in the row's tag, so recycled rows skip findViewById.
         */
        TextView txtorderid, txtorderdate, txtordertime, text_dealer_name, textViewstatus;
    }

    /**
     * Adapter for the monthly history list; each row shows one order, and tapping it opens the
     * order details screen.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;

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
        public long getItemId(int i) {
            // Returns indexOf, the position of the first item in the list equal to this one.
            return rowItems.indexOf(getItem(i));
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            /*********** Get each Model object from Arraylist ********/
            ViewHolder holder;

            // Fetched before the view check, because it is used both for the texts and for the
            // click listener.
            final PreviousOrderitem order = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                // Inflates a new row only when there is no recycled view; the holder is stored in
                // the view's tag for later reuse.
                convertView = mInflater.inflate(R.layout.listpreviousorder, null);
                /************ Set Model values in Holder elements ***********/

                holder = new ViewHolder();
                holder.txtorderid = (TextView) convertView.findViewById(R.id.textView1);
                holder.txtorderdate = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtordertime = (TextView) convertView.findViewById(R.id.textView4);
                holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();


            order.getOrdernumber();
            order.getOrderdates();
            order.getOrdertimes();
            order.getOrdertimes();

            // The service uses "NA" for missing values; order number, date and time then show "NOT
            // AVAILABLE".
            if (order.getOrdernumber().equals("NA")) {

                holder.txtorderid.setText("NOT AVAILABLE");

            } else {

                holder.txtorderid.setText(order.getOrdernumber());
            }
            if (order.getOrderdates().equals("NA")) {

                holder.txtorderdate.setText("NOT AVAILABLE");

            } else {

                holder.txtorderdate.setText(order.getOrderdates());
            }
            if (order.getOrdertimes().equals("NA")) {

                holder.txtordertime.setText("NOT AVAILABLE");

            } else {

                holder.txtordertime.setText(order.getOrdertimes());
            }

            // A company name of "NA" shows "---" instead.
            if (order.getComapany_name().equals("NA")) {

                holder.text_dealer_name.setText("---");

            } else {

                holder.text_dealer_name.setVisibility(View.VISIBLE);
                holder.text_dealer_name.setText(order.getComapany_name());
            }

            // Resets the colour first because rows are recycled; without it, a row could keep the
            // previous order's status colour.
            holder.textViewstatus.setBackgroundColor(Color.TRANSPARENT);
            if (order.getOrder_status().equals("NA")) {

                holder.textViewstatus.setText("---");

            } else {

                holder.textViewstatus.setVisibility(View.VISIBLE);

                // Received and Hold share one colour; Processed, Shipped and Completed share
                // another; Cancelled has a third. Any other status stays transparent.
                if (order.getOrder_status().equals("Received")) {

                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
                } else if (order.getOrder_status().equals("Hold")) {

                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#FFF176"));
                } else if (order.getOrder_status().equals("Processed")) {

                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                } else if (order.getOrder_status().equals("Cancelled")) {

                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#EF9A9A"));
                } else if (order.getOrder_status().equals("Shipped")) {

                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                } else if (order.getOrder_status().equals("Completed")) {

                    holder.textViewstatus.setBackgroundColor(Color.parseColor("#DCE775"));
                }
                // Shows, for example, "Shipped ,<update date> ,<update time>".
                holder.textViewstatus.setText(order.getOrder_status() + " ," + order.getOrders_update_date() + " ," + order.getOrders_update_time());
            }

            /******** Set item click listener ***********/
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the order's values in fields as well as passing them as extras;
                    // order_id is the static value that Orderdeatiles sends.
                    order_id = order.getOrder_recids();
                    order_number = order.getOrdernumber();
                    company_name_value = order.getComapany_name();
                    order_status_value = order.getOrder_status();

                    Intent intent = new Intent(PreviusSalesorderActivity.this, PreviusSalesorderDetailsActivity.class);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("order_number", order_number);
                    intent.putExtra("company_name_value", company_name_value);
                    intent.putExtra("order_status_value", order_status_value);
                    startActivity(intent);
                }
            });
            return convertView;
        }


    }

    /**
     * Adapter for the product rows in the order dialog.
     */
    public class CustomBase extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase(Context context, List<PreviousOrderitem> rowItem) {
            this.context = context;
            this.rowItems = rowItem;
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
        public long getItemId(int i) {
            // Returns indexOf, the position of the first item in the list equal to this one.
            return rowItems.indexOf(getItem(i));
        }

        /**
         * Caches one product row's views in the row's tag.
         */
        private class ViewHolder {
            TextView txtproductcode, txtproductname, textViewprice,
                    productproperties, textViewremarks, textViewqty;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            PreviousOrderitem row_pos = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // Inflates order_items only when there is no recycled row, then reuses the holder
            // stored in its tag.
            if (convertView == null) {
                // ROW INFLATION
                convertView = mInflater.inflate(R.layout.order_items, null);

                // Hold your View objects.
                holder = new ViewHolder();

                holder.txtproductcode = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtproductname = (TextView) convertView.findViewById(R.id.productnameeeee);
                holder.textViewprice = (TextView) convertView.findViewById(R.id.textViewprice);
                holder.productproperties = (TextView) convertView.findViewById(R.id.productpropertiesid);
                holder.textViewremarks = (TextView) convertView.findViewById(R.id.textViewremarks);
                holder.textViewqty = (TextView) convertView.findViewById(R.id.textViewqty);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println("txtproductname" + row_pos.getProduct_name());
            // Each field equal to "NA" is shown as "NOT AVAILABLE".
            if (row_pos.getProduct_name().equals("NA")) {

                holder.txtproductname.setText("NOT AVAILABLE");

            } else {
                holder.txtproductname.setText(row_pos.getProduct_name());
            }
            if (row_pos.getProduct_code().equals("NA")) {

                holder.txtproductcode.setText("NOT AVAILABLE");

            } else {
                holder.txtproductcode.setText(row_pos.getProduct_code());
            }
            if (row_pos.getProduct_price().equals("NA")) {

                holder.textViewprice.setText("NOT AVAILABLE");

            } else {
                holder.textViewprice.setText(row_pos.getProduct_price());
            }
            if (row_pos.getProduct_property().equals("NA")) {

                holder.productproperties.setText("NOT AVAILABLE");

            } else {
                holder.productproperties.setText(row_pos.getProduct_property());

            }
            if (row_pos.getProduct_quantity().equals("NA")) {

                holder.textViewqty.setText("NOT AVAILABLE");

            } else {
                holder.textViewqty.setText(row_pos.getProduct_quantity());
            }


            // The listener does nothing, so tapping a product row causes no action.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            return convertView;
        }

    }

    /*
    Display custom view in a spinner*/
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        /**
         * Holds the same list object that was passed in, month_arraylist for the month spinner.
         */
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override

        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position itself.
            return i;
        }

        private final Context activity;


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Builds a new TextView for each drop-down entry and ignores convertView.
            TextView txt = new TextView(PreviusSalesorderActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(PreviusSalesorderActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            // The selected value shows a down arrow on its right, so the spinner looks like a
            // drop-down.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /*
    Display custom view in a year of spinner*/
    public class CustomSpinnerAdapter1 extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> asr;

        public CustomSpinnerAdapter1(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override

        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position itself.
            return i;
        }

        private final Context activity;


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(PreviusSalesorderActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override

        public View getView(int i, View view, ViewGroup viewgroup) {
            // Builds a new TextView for each call, with the same style and down arrow as the month
            // spinner.
            TextView txt = new TextView(PreviusSalesorderActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }


}
