/*
 * onCreate reads the visit and login from the session, lets intent extras replace the contact for
 * ad-hoc orders and works out the contact type. It then fills products from the local table and
 * sizes qty to match before the adapter uses them. Each quantity box writes into qty and refreshes
 * the total. SubmitOrder joins the rows with a quantity into separator-terminated lists and either
 * posts them or stores them as an offline order; OrderDone then clears the task and opens the next
 * screen.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sales order entry for the visited contact with the new product module: each product of the local
 * product table with the contact type's price and a quantity box, order remarks and a total. The
 * order goes to create_order_fid when the app works online, or into the offline order table that
 * SyncOfflinedataActivity uploads later. "Adhoc_type" (call, message, mail, others) marks an ad-hoc
 * order taken without a visit; "order_view_only" "1" shows the products without ordering.
 */
public class SalesOrderNewlayoutActivity extends Activity {

    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    /**
     * type is the label sent as dealer_type and picks the price column; it depends on ktype
     * matching the session's distributor or retailer value.
     */
    String kclientid, kuserid, ktype, ktyperecid, kdistributor, kretailor, visitorrecid, offline_online_variable, type;
    String protocol, server_domain, Adhoc_type, status, msg;
    /** One row per product: name, code, price, record id; the quantity typed for it is in qty. */
    ArrayList<String[]> products = new ArrayList<>();
    /**
     * Parallel to products by index; entries stay null until their box is typed in.
     */
    String[] qty;
    TextView text_total;
    EditText edt_order_remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sales_order_new_layout);
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> visit = session.getvisitdetails();
        kclientid = visit.get("kclientid");
        kuserid = visit.get("kuserid");
        ktype = visit.get("ktype");
        ktyperecid = visit.get("ktyperecid");
        kdistributor = visit.get("kdistributor");
        kretailor = visit.get("kretailor");
        visitorrecid = visit.get("kvisitrecid");
        offline_online_variable = visit.get("offline_online_varibale");
        // An ad-hoc order is for the contact it was started from (its profile), not the visit's.
        if (getIntent().hasExtra("keytyperecid")) {
            ktype = getIntent().getStringExtra("keytype");
            ktyperecid = getIntent().getStringExtra("keytyperecid");
            visitorrecid = "";
        }
        // The first stored web-service row gives domain and protocol; missing or empty values fall
        // back to a default domain and https.
        ArrayList<ArchiveReportItem> rsvar = dbHandler.get_webservice_name();
        if (rsvar.size() > 0) {
            server_domain = rsvar.get(0).getServer_domain();
            protocol = rsvar.get(0).getProtocol();
        }
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "renvonor.in";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // A ktype equal to neither stored value counts as a sub-retailer; a null ktype leaves type
        // null, which LoadProducts also prices at the sub-retailer price.
        if (ktype == null) {
            type = null;
        } else if (ktype.equals(kdistributor)) {
            type = "DISTRIBUTOR";
        } else if (ktype.equals(kretailor)) {
            type = "RETAILER";
        } else {
            type = "SUB-RETAILER";
        }
        Adhoc_type = getIntent().getStringExtra("Adhoc_type");

        LoadProducts();
        // Must follow LoadProducts, so qty has one slot per product before the adapter reads it.
        qty = new String[products.size()];
        ListView list_product = findViewById(R.id.list_product);
        list_product.setAdapter(new ProductAdapter());
        text_total = findViewById(R.id.text_total);
        edt_order_remarks = findViewById(R.id.edt_order_remarks);
        Button btn_submit = findViewById(R.id.btn_submit_order);
        // View-only hides the submit button; quantities can still be typed and the total still
        // updates.
        if ("1".equals(getIntent().getStringExtra("order_view_only"))) {
            btn_submit.setVisibility(View.GONE);
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitOrder();
            }
        });
    }

    /** The new product module's products, priced for the contact's type. */
    void LoadProducts() {
        for (NewProductItem p : dbHandler.Get_New_product_details()) {
            // Any type other than DISTRIBUTOR or RETAILER, null included, takes the sub-retailer
            // price.
            String price = "DISTRIBUTOR".equals(type) ? p.getDistributor_price()
                    : "RETAILER".equals(type) ? p.getRetailer_price() : p.getSubretailer_price();
            products.add(new String[]{p.getProduct_name(), p.getProduct_code(), price, p.getProduct_recid()});
        }
    }

    /**
     * Reads a number leniently: null, blank or non-numeric text gives 0 (the null case through the
     * exception from trim), so untyped boxes and unpriced products add nothing.
     */
    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Sums quantity times price over all products, e.g. qty "2" at price "15.5" plus an empty box
     * gives 31.0.
     */
    double OrderAmount() {
        double amount = 0;
        for (int i = 0; i < products.size(); i++) {
            amount += number(qty[i]) * number(products.get(i)[2]);
        }
        return amount;
    }

    /** Refuses an order without any quantity; otherwise sends it or keeps it for the offline upload. */
    public void SubmitOrder() {
        StringBuilder names = new StringBuilder(), codes = new StringBuilder(), qtys = new StringBuilder(),
                prices = new StringBuilder(), recids = new StringBuilder(), empty = new StringBuilder();
        for (int i = 0; i < products.size(); i++) {
            // Rows with a zero, negative, blank or unreadable quantity are left out of the order.
            if (number(qty[i]) <= 0) continue;
            String[] p = products.get(i);
            // Every value is followed by "!@!", so two products give "A!@!B!@!"; empty gets one
            // separator per product so the blank lists have the same count.
            names.append(p[0]).append("!@!");
            codes.append(p[1]).append("!@!");
            qtys.append(qty[i].trim()).append("!@!");
            prices.append(p[2]).append("!@!");
            recids.append(p[3]).append("!@!");
            empty.append("!@!");
        }
        // codes is empty only when no row passed the quantity check.
        if (codes.length() == 0) {
            Toast.makeText(this, "Please enter the quantity of at least one product.", Toast.LENGTH_LONG).show();
            return;
        }
        final String order_amount = String.valueOf(OrderAmount());
        final String order_remarks = edt_order_remarks.getText().toString();
        // A random UUID identifies the order; it is sent as fid and passed to OrderDone as the
        // order number.
        final String fid = UUID.randomUUID().toString();
        final String create_order_date = new ObtainDateTime().getAisadatetime();
        // Only the exact string "true" sends the order now; null or any other value stores it
        // offline.
        if ("true".equals(offline_online_variable)) {
            final Map<String, String> nameValuePairs = new HashMap<>();
            nameValuePairs.put("product_codes_array", codes.toString());
            nameValuePairs.put("product_names_array", names.toString());
            nameValuePairs.put("product_quantity_array", qtys.toString());
            nameValuePairs.put("product_price_array", prices.toString());
            nameValuePairs.put("product_remarks_array", empty.toString());
            nameValuePairs.put("product_existance_array", empty.toString());
            nameValuePairs.put("product_urgency_array", empty.toString());
            nameValuePairs.put("product_recid_array", recids.toString());
            nameValuePairs.put("dealer_type", type);
            nameValuePairs.put("dealer_recid", ktyperecid);
            nameValuePairs.put("client_recid", kclientid);
            nameValuePairs.put("user_recid", kuserid);
            nameValuePairs.put("token", "");
            nameValuePairs.put("order_remarks", order_remarks);
            nameValuePairs.put("order_amount", order_amount);
            nameValuePairs.put("latitude", "NA");
            nameValuePairs.put("longitude", "NA");
            nameValuePairs.put("visit_recid", visitorrecid);
            nameValuePairs.put("Ad_hoc_type", Adhoc_type == null ? "" : Adhoc_type);
            nameValuePairs.put("create_order_date", create_order_date);
            nameValuePairs.put("fid", fid);
            nameValuePairs.put("coordinates_type", "NA");
            nameValuePairs.put("mode", "ONLINE");
            // status and msg are fields written in the background and read in onPostExecute, which
            // runs on the UI thread afterwards.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        JSONObject jobj = new JSONObject(APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                                + "/myaccount/app_services/create_order_fid.php", nameValuePairs));
                        status = jobj.getString("status");
                        // optString gives an empty string when the reply has no msg.
                        msg = jobj.optString("msg");
                    } catch (Exception e) {
                        status = "server";
                        msg = "Server error, please try again.";
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    if ("success".equals(status)) {
                        OrderDone(fid, order_amount);
                    } else {
                        // On failure the screen stays open with the quantities kept, so the user
                        // can submit again; each submit gets a new fid.
                        Toast.makeText(SalesOrderNewlayoutActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }.execute();
        } else {
            // Stores the same joined lists, amount, remarks, type, contact id, visit id, fid and
            // ad-hoc type as the online request, with "OFFLINE" in place of "ONLINE"; the order
            // counts as placed at once.
            dbHandler.Add_OFFLINEORDER(new OrderDeatils(0, names.toString(), codes.toString(), qtys.toString(), prices.toString(),
                    empty.toString(), empty.toString(), recids.toString(), empty.toString(), order_amount, order_remarks, type,
                    ktyperecid, "NA", "NA", visitorrecid, "NA", "OFFLINE", fid, "", "", "", "", Adhoc_type == null ? "" : Adhoc_type,
                    "", "", "", "", create_order_date, "", "", 0));
            OrderDone(fid, order_amount);
        }
    }

    /** Marks the order as taken for the visit and goes back to the visit hub (or, ad hoc, to the contacts). */
    void OrderDone(String order_number, String order_amount) {
        Toast.makeText(this, "Sales order has been placed.", Toast.LENGTH_LONG).show();
        Intent intent;
        // Only a visit order records the sales order in the session, with the fid and amount,
        // before returning to the visit screen.
        if (Adhoc_type == null) {
            session.createvisitTakeSalesorder("1", order_number, order_amount);
            intent = new Intent(this, AftercheckinActivity.class);
        } else {
            intent = new Intent(this, ContactVisitActivity.class);
        }
        // Clearing the task removes this screen and the ones below it, so back cannot return to
        // the submitted order.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Product rows: name and price, and a quantity box that updates the total as it is typed. */
    class ProductAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call instead of reusing convertView, so each EditText
            // gets exactly one watcher bound to its own position.
            View row = LayoutInflater.from(SalesOrderNewlayoutActivity.this).inflate(R.layout.new_product_list_item, parent, false);
            String[] p = products.get(position);
            ((TextView) row.findViewById(R.id.text_product_name)).setText(p[0] + " (" + p[1] + ")");
            ((TextView) row.findViewById(R.id.text_product_price)).setText(p[2]);
            EditText edt_qty = row.findViewById(R.id.edt_product_qty);
            // The saved quantity is set before the watcher is added, so restoring it does not
            // rewrite qty or the total.
            edt_qty.setText(qty[position]);
            edt_qty.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Stores the raw text; number() parses it later, so partial input such as "."
                    // counts as 0.
                    qty[position] = s.toString();
                    text_total.setText("Total: " + OrderAmount());
                }
            });
            return row;
        }
    }
}
