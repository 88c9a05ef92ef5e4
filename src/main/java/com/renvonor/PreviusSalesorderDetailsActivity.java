/*
 * Shows the product lines of one earlier sales order. onCreate reads the server settings from the
 * local database, the login from the session and the order from the intent extras, then starts
 * Orderdeatiles when online. That task posts the order id to view_order_details and keeps five
 * comma-separated strings in fields. onPostExecute then calls processdeatiles, which splits them
 * by position into rows for CustomBase and builds the text the share icon sends; that text stays
 * empty until this has run.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The lines of one previous sales order of the visited dealer, opened from a row of
 * PreviusSalesorderActivity with the order's id, number, party and status. The lines come from
 * view_order_details as comma-separated lists aligned by position, and can be shared as text.
 */
public class PreviusSalesorderDetailsActivity extends Activity {
    /** The order on show; the caller also passes them as extras. */
    static String order_id, order_number, company_name_value, order_status_value;
    /**
     * Filled in onCreate and by Orderdeatiles; doInBackground always sets statusresult, to
     * "server" on any exception, before onPostExecute reads it.
     */
    String kclientid, kuserid, khostname, server_domain, protocol, statusresult, msg;
    String product_name, product_code, product_property, product_quantity, product_price;
    String ShareorderString = "";
    ListView listview;
    ProgressDialog prgDialog;
    SessionManager session;
    /**
     * Built at field initialisation with the activity as its context, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previus_sales_order_details);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        session = new SessionManager(getApplicationContext());

        // The first stored web-service row gives domain and protocol; a missing row or empty
        // values fall back to a default domain and https.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {
            server_domain = login.get(0).getServer_domain();
            protocol = login.get(0).getProtocol();
        }
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fielddesk.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        khostname = user.get("khostname");

        // Without extras getExtras() returns null and these lines throw, so callers must pass
        // them; an absent key only yields null.
        order_id = getIntent().getExtras().getString("order_id");
        order_number = getIntent().getExtras().getString("order_number");
        company_name_value = getIntent().getExtras().getString("company_name_value");
        order_status_value = getIntent().getExtras().getString("order_status_value");

        // The session's colours must be strings Color.parseColor accepts, or it throws; the text
        // colour goes into a font tag read by Html.fromHtml.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(user.get("actionbarcolor"))));
        getActionBar().setTitle(Html.fromHtml("<font color=" + user.get("actionbartextcolor") + ">View Order - "
                + order_status_value + "</font>"));

        ((TextView) findViewById(R.id.text_order_number)).setText(order_number);
        ((TextView) findViewById(R.id.text_dealer_name)).setText(company_name_value);
        ((TextView) findViewById(R.id.textViewstatus)).setText(order_status_value);
        listview = (ListView) findViewById(R.id.gridview);
        ImageView shareImage = (ImageView) findViewById(R.id.shareimage);
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain lets the user pick any app that accepts plain text.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, ShareorderString);
                share.setType("text/plain");
                startActivity(share);
            }
        });

        // Offline, only a toast appears and the list stays empty.
        if (new ConnectionDetector(getApplicationContext()).isConnectingToInternet()) {
            new Orderdeatiles().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Check your internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Loads the lines of the order. */
    private class Orderdeatiles extends AsyncTask<Void, Void, Void> {
        /**
         * Blocks the screen with the non-cancelable dialog while the request runs.
         */
        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://" + khostname + "/app_services/view_order_details.php";
                } else {
                    url = protocol + "://" + "www." + server_domain + "/myaccount/app_services/view_order_details.php";
                }
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("order_recid", order_id);
                // A non-JSON reply, a missing key in a success reply or a null khostname all land
                // in the catch below as "server".
                JSONObject json = new JSONObject(APINetworkUtils.makePostRequest(url, nameValuePairs));
                statusresult = json.getString("status");
                if (statusresult.equals("success")) {
                    product_name = json.getString("product_name");
                    product_code = json.getString("product_code");
                    product_property = json.getString("product_property");
                    product_quantity = json.getString("product_quantity");
                    product_price = json.getString("product_price");
                } else {
                    // optString gives an empty string when the reply has no msg, so the toast may
                    // show nothing.
                    msg = json.optString("msg");
                }
            } catch (Exception e) {
                statusresult = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // Runs on the UI thread after doInBackground, so the fields it wrote are already set.
            if (statusresult.equals("server")) {
                new AlertDialog.Builder(PreviusSalesorderDetailsActivity.this).setTitle("Sorry!")
                        .setMessage("FieldDesk is unable to reach it's server. Please check internet connection.")
                        .setIcon(R.drawable.fail).setPositiveButton("Ok", null).show();
            } else if (statusresult.equals("success")) {
                processdeatiles();
            } else {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** One row a product: the five lists are read at the same index, as the list screen does. */
    public void processdeatiles() {
        // The names are split without a limit, so trailing empty names are dropped and fix the row
        // count; the other lists keep empty entries (limit -1), so their positions still line up
        // with the names.
        String productname[] = product_name.split(",");
        String productcode[] = product_code.split(",", -1);
        String productproperty[] = product_property.split(",", -1);
        String productprice[] = product_price.split(",", -1);
        String productquantity[] = product_quantity.split(",", -1);
        List<PreviousOrderitem> rowItem = new ArrayList<PreviousOrderitem>();
        String sharestring = "";
        String nl = System.getProperty("line.separator");
        try {
            for (int k = 0; k < productname.length; k++) {
                // Example: names "Soap,Oil" and codes "S1" give rows Soap/S1 and Oil/NA, since
                // at() covers the shorter list.
                rowItem.add(new PreviousOrderitem(productname[k], at(productcode, k), at(productproperty, k),
                        at(productprice, k), at(productquantity, k)));
                // Each product adds five lines to the share text, led by a line break.
                sharestring = sharestring + nl + "Product name: " + productname[k] + nl + "Product code: "
                        + at(productcode, k) + nl + "Qty: " + at(productquantity, k) + nl + "Price: "
                        + at(productprice, k) + nl + "Properties: " + at(productproperty, k);
            }
        } catch (Exception e) {
        }
        // The party name is wrapped in asterisks, and a closing line follows the products.
        ShareorderString = nl + "Order No: " + order_number + nl + "Party:" + "*" + company_name_value + "*" + nl
                + sharestring + nl + "Order created on FieldDesk ";
        listview.setAdapter(new CustomBase(this, rowItem));
    }

    /** The value at index k, or the server's "NA" marker when the list is shorter. */
    private static String at(String[] values, int k) {
        return k < values.length ? values[k] : "NA";
    }

    /** The product lines of the order (order_items rows). */
    public class CustomBase extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase(Context context, List<PreviousOrderitem> rowItem) {
            // The list is held by reference; the adapter never changes it.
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
            // Position doubles as id; rows have no stable ids.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PreviousOrderitem row_pos = rowItems.get(position);
            // Recycled rows are reused; all five fields are set every time, so no value from an
            // earlier product stays on a reused row.
            if (convertView == null) {
                // Inflated with a null parent, so the layout root's layout parameters are not
                // applied against the list.
                convertView = LayoutInflater.from(context).inflate(R.layout.order_items, null);
            }
            show((TextView) convertView.findViewById(R.id.productnameeeee), row_pos.getProduct_name());
            show((TextView) convertView.findViewById(R.id.textView2), row_pos.getProduct_code());
            show((TextView) convertView.findViewById(R.id.textViewprice), row_pos.getProduct_price());
            show((TextView) convertView.findViewById(R.id.productpropertiesid), row_pos.getProduct_property());
            show((TextView) convertView.findViewById(R.id.textViewqty), row_pos.getProduct_quantity());
            return convertView;
        }

        /** The server's "NA" marker reads "NOT AVAILABLE". */
        private void show(TextView view, String value) {
            view.setText(value.equals("NA") ? "NOT AVAILABLE" : value);
        }
    }
}
