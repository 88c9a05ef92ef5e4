/*
 * Lists the previous orders recorded for one visit and shows one order's products in a dialog,
 * from which they can be shared as text. onCreate reads the visit, dealer type and user from the
 * intent, the server address from the local database, and the client and colours from the session,
 * then starts dealerprofile; processfinish turns its reply into order rows. Tapping a row stores
 * that order's id, number and party in fields and calls ViewOderDetailes, which opens the dialog
 * and starts Orderdeatiles; processdeatiles turns that reply into the dialog's list and the share
 * text. Both tasks write their results to activity fields on a background thread, onPostExecute
 * reads them on the UI thread, and statusresult chooses the outcome.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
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

public class AdminPreviousOrder extends Activity {

    /**
     * Filled from the launching intent's extras and sent with the order-list request as
     * visit_recid and dealer_type.
     */
    String visit_recid_value, dealer_value;
    ListView list, listview;
    TextView txt1;
    /**
     * Parallel arrays from the order-list reply: index i in each one describes the same order, and
     * processfinish walks them by the length of ordernumbers.
     */
    JSONArray ordernumbers, orderdates, ordertimes,order_recid,dealer_name;
    /**
     * Comma-joined product fields from the order-detail reply, plus the tapped order's number and
     * the share text built from them. msg holds the server's message from whichever request last
     * returned a non-success status.
     */
    String msg,product_property,product_price,product_name,order_number,ShareorderString,product_quantity,product_code;
    /**
     * Being static, these are shared by every instance of this activity and keep their values
     * between launches until reassigned. kuserid comes from the user_recid extra; the client, host
     * and colours come from the session.
     */
    private static String ktyperecid, ktype, kcode, kgpsasking, kclientid, khostname, kuserid, kdealername, kdistributor, kretailor, ksubretailor, type,statusresult, previousorderesult,order_id,actionbarcolor,actionbartext_color,activitytext_color,submittext_color,company_name_value;
    SessionManager session;
    ProgressDialog prgDialog;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    List<NameValuePair> nameValuePairs;
    HttpResponse response;
    HttpClient httpclient;
    HttpPost httppost;
    List<PreviousOrderitem> rowItems;
    List<PreviousOrderitem> rowItem;
    /**
     * Gives access to the stored web-service settings read in onCreate.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Server domain and protocol from the first stored web-service row; onCreate replaces them
     * with defaults when they are missing or empty.
     */
    String server_domain;
    String protocol;
    /**
     * Product lines for one order, which processdeatiles rebuilds and wraps into ShareorderString.
     */
    String sharestring = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previousorder);
        prgDialog = new ProgressDialog(this);
        // Set progressdialog message
        prgDialog.setMessage("Please wait...");
        // Not cancellable, so the user waits until a task's onPostExecute or its error path
        // dismisses it.
        prgDialog.setCancelable(false);
        cd = new ConnectionDetector(getApplicationContext());
        session = new SessionManager(getApplicationContext());
        visit_recid_value = getIntent().getExtras().getString("visit_recid_value");
        dealer_value = getIntent().getExtras().getString("dealer_value");
        // Only the first stored row is used. Any exception while reading it is ignored, and the
        // defaults below take over.
        ArrayList<ArchiveReportItem> providerlist_admin3 = dbHandler.get_webservice_name();
        if (providerlist_admin3.size() > 0) {
            System.out.println("loginsize==" + providerlist_admin3.size());
            try {
                server_domain = providerlist_admin3.get(0).getServer_domain();
                protocol = providerlist_admin3.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {
            }
        }
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldtracker.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        khostname = user.get("khostname");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        ksubretailor = user.get("ksubretailor");
        actionbarcolor = user.get("actionbarcolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");
        // actionbarcolor must be a string that Color.parseColor accepts, such as "#3F51B5";
        // anything else makes it throw IllegalArgumentException.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
        // The title colour is inserted into an HTML font tag and rendered by Html.fromHtml.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">Previous Order Details</font>"));
        try {
            // Reads the extras again inside a try. This is the only place user_recid is read, so
            // kuserid is set here before either request uses it.
            dealer_value = getIntent().getExtras().getString("dealer_value");
            kuserid = getIntent().getExtras().getString("user_recid");
            visit_recid_value = getIntent().getExtras().getString("visit_recid_value");
        } catch (Exception e) {

        }
        list = (ListView) findViewById(R.id.gridview);
        txt1 = (TextView) findViewById(R.id.txt1);

        // Without a connection no request is made, and the list stays empty behind the alert.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new dealerprofile().execute();

        } else {
            openAlert4(null);

        }

    }

    /**
     * Builds one row per entry of ordernumbers, reading the same index from the other arrays;
     * order_recid is passed to the item twice. If another array is shorter, getString throws
     * JSONException at that index and the loop stops. The rows built so far are still shown,
     * because the adapter is set after the catch: for example, three order numbers and two dates
     * give two rows.
     */
    public void processfinish() {
        try {
            rowItems = new ArrayList<PreviousOrderitem>();
            for (int i = 0; i < ordernumbers.length(); i++) {
                System.out.println("ordernumbers===" + ordernumbers.getString(i));

                PreviousOrderitem item = new PreviousOrderitem(ordernumbers.getString(i), orderdates.getString(i), ordertimes.getString(i), order_recid.getString(i), dealer_name.getString(i), order_recid.getString(i));

                rowItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new adapter replaces any earlier one, so a repeat call shows only the latest list.
        CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
        list.setAdapter(adapter);
    }



    /**
     * Opens the detail dialog, wires its share and close buttons, and starts Orderdeatiles. The
     * dialog's ListView is stored in listview before the task starts, because processdeatiles
     * fills that field when the reply arrives. Each call builds a new dialog and a new request for
     * the order held in order_id.
     */
    public void ViewOderDetailes() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.viewactivitylistview);
        // The platform title divider and title view are found by resource name. getIdentifier
        // returns 0 when the name is unknown, which is why the divider is checked for null before
        // use.
        int dividerId = dialog.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider",
                        null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
        divider.setTop(250);
        divider.setBackgroundColor(getResources().getColor(R.color.orange));
        }
        int textViewId = dialog.getContext().getResources()
                .getIdentifier("android:id/title", null,
                        null);
        TextView tv = (TextView) dialog
                .findViewById(textViewId);
        tv.setTextColor(getResources().getColor(R.color.orange));
        tv.setTextSize(15);
        tv.setText("View Order");
        listview = (ListView) dialog.findViewById(R.id.gridview);
        Button button = (Button) dialog.findViewById(R.id.btn);
        ImageView shareimage = (ImageView) dialog.findViewById(R.id.shareimage);
        shareimage.setVisibility(View.VISIBLE);
        // Shares ShareorderString as plain text through whichever app the user picks. The field is
        // filled only once processdeatiles has run for an order.
        shareimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareorderString);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The task runs while the dialog is shown. Its result lands in listview once onPostExecute
        // calls processdeatiles.
        new Orderdeatiles().execute();

        dialog.show();

    }

    /**
     * The server sends each product field as one comma-joined string, and these are split into
     * parallel arrays indexed by the name count. For example, names "Pen,Ink" and prices "10,25"
     * give two rows: Pen at 10 and Ink at 25. A field with fewer entries than the names reads "NA"
     * past its end. A comma inside a value splits it into two entries. String.split drops trailing
     * empty names, so "A,B," gives 2, while "" gives one empty entry; the other fields keep them.
     */
    public void processdeatiles() {
        System.out.println("productname==" + product_name);
        String[] product_name1 = product_name.split(",");
        String[] product_code1 = product_code.split(",", -1);
        String[] product_property1 = product_property.split(",", -1);
        String[] product_price1 = product_price.split(",", -1);
        String[] product_quantity1 = product_quantity.split(",", -1);
        rowItem = new ArrayList<PreviousOrderitem>();
        // Share text holds only the products of the order being shown
        sharestring = "";
        for (int i = 0; i < product_name1.length; i++) {
            // Each item gets name, code, property, price and quantity in that order, with "NA"
            // wherever a field has fewer entries than the names.
            PreviousOrderitem item = new PreviousOrderitem(product_name1[i], at(product_code1, i), at(product_property1, i), at(product_price1, i), at(product_quantity1, i));
            rowItem.add(item);
            sharestring = sharestring + System.getProperty("line.separator") + "Product name: " + product_name1[i] + System.getProperty("line.separator") + "Product code: " + at(product_code1, i) + System.getProperty("line.separator") + "Qty: " + at(product_quantity1, i) + System.getProperty("line.separator") + "Price: " + at(product_price1, i) + System.getProperty("line.separator") + "Properties: " + at(product_property1, i);
        }
        // The result is "Order No: X", then "Party:*name*" with asterisks around the party name,
        // then the product lines, then a closing line, all joined by the platform line separator.
        ShareorderString = System.getProperty("line.separator") + "Order No: " + order_number + System.getProperty("line.separator") + "Party:*" + company_name_value + "*" + System.getProperty("line.separator") + sharestring + System.getProperty("line.separator") + "Order created on renvoNor ";
        // Bound to the dialog's list, not the activity's, because listview was taken from the
        // dialog layout.
        CustomBase adapter = new CustomBase(this, rowItem);
        listview.setAdapter(adapter);
    }

    /** The value at index k, or the server's "NA" marker when the list is shorter. */
    private static String at(String[] values, int k) {
        return k < values.length ? values[k] : "NA";
    }

    /**
     * Binds order rows to the activity's list, showing number, date and time, and makes each row
     * open that order's details.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBaseAdapter(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /* private view holder class */
        private class ViewHolder {
            TextView txtorderid;
            TextView txtorderdate;
            TextView txtordertime;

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
            // The index of the first element equal to this item, so it matches position unless an
            // earlier element compares equal.
            return rowItems.indexOf(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // A view is inflated only when no recycled view is offered. The holder stored in the
            // tag avoids repeated findViewById calls on reuse.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.listpreviousorder, null);
                holder = new ViewHolder();

                holder.txtorderid = (TextView) convertView.findViewById(R.id.textView1);
                holder.txtorderdate = (TextView) convertView.findViewById(R.id.textView2);
                holder.txtordertime = (TextView) convertView.findViewById(R.id.textView4);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            preitem.getOrdernumber();
            preitem.getOrderdates();
            preitem.getOrdertimes();
            System.out.println("getOrdernumber===" + preitem.getOrdernumber());
            // The server's "NA" marker is replaced by NOT AVAILABLE, separately for each of the
            // three fields.
            if (preitem.getOrdernumber().equals("NA")) {
                holder.txtorderid.setText("NOT AVAILABLE");
            } else {
                holder.txtorderid.setText(preitem.getOrdernumber());
            }
            if (preitem.getOrderdates().equals("NA")) {
                holder.txtorderdate.setText("NOT AVAILABLE");
            } else {
                holder.txtorderdate.setText(preitem.getOrderdates());
            }
            if (preitem.getOrdertimes().equals("NA")) {
                holder.txtordertime.setText("NOT AVAILABLE");
            } else {
                holder.txtordertime.setText(preitem.getOrdertimes());
            }
            // The listener is reattached on every bind, so a recycled row opens the order it
            // currently shows rather than the one it was first inflated for. It sets order_id,
            // order_number and company_name_value before calling ViewOderDetailes, because
            // Orderdeatiles and the share text read those fields.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    order_id = preitem.getOrder_recids();
                    order_number = preitem.getOrdernumber();
                    company_name_value = preitem.getComapany_name();
                    ViewOderDetailes();
                }
            });

            return convertView;
        }

    }

    /**
     * Binds one order's products to the dialog list, showing name, code, price, properties and
     * quantity, with "NA" replaced by NOT AVAILABLE.
     */
    public class CustomBase extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public CustomBase(Context context, List<PreviousOrderitem> items) {
            this.context = context;
            this.rowItems = items;
        }

        /* private view holder class */
        private class ViewHolder {
            TextView txtproductcode;
            TextView txtproductname;
            TextView textViewprice;
            TextView productproperties;
            TextView textViewremarks;
            TextView textViewqty;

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
            ViewHolder holder;
            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Uses the same recycling pattern as CustomBaseAdapter, with the holder kept in the
            // view tag.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.order_items, null);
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
            System.out.println("txtproductname" + preitem.getProduct_name());
            if (preitem.getProduct_name().equals("NA")) {
                holder.txtproductname.setText("NOT AVAILABLE");
            } else {
                holder.txtproductname.setText(preitem.getProduct_name());
            }
            if (preitem.getProduct_code().equals("NA")) {
                holder.txtproductcode.setText("NOT AVAILABLE");
            } else {
                holder.txtproductcode.setText(preitem.getProduct_code());

            }
            if (preitem.getProduct_price().equals("NA")) {
                holder.textViewprice.setText("NOT AVAILABLE");
            } else {
                holder.textViewprice.setText(preitem.getProduct_price());

            }
            if (preitem.getProduct_property().equals("NA")) {
                holder.productproperties.setText("NOT AVAILABLE");
            } else {
                holder.productproperties.setText(preitem.getProduct_property());

            }
            if (preitem.getProduct_quantity().equals("NA")) {
                holder.textViewqty.setText("NOT AVAILABLE");
            } else {
                holder.textViewqty.setText(preitem.getProduct_quantity());

            }


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });

            return convertView;
        }

    }


    /**
     * Fetches one order's products for order_id and stores the comma-joined fields for
     * processdeatiles. statusresult ends up as "success", the server's other status, or "server"
     * after any exception.
     */
    private class Orderdeatiles extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // shw the progress dialog.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String urlString = "";
                if (khostname.equals("203.0.113.25/retailer_tracking")) {
                    urlString = "http://203.0.113.25/retailer_tracking/app_services/view_order_details.php";
                } else {
                    urlString = protocol + "://www." + server_domain + "/myaccount/app_services/view_order_details.php";
                }
                Map<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put("client_recid", kclientid);
                dataToSend.put("user_recid", kuserid);
                dataToSend.put("order_recid", order_id);
                System.out.println("nameValuePairsnameValuePairs=" + dataToSend);

                // Any exception from the request, including calling toString on a null reply,
                // reaches the outer catch and becomes "server".
                previousorderesult = APINetworkUtils.makePostRequest(urlString, dataToSend).toString();
                System.out.println("previousorderesult" + previousorderesult);


                try {
                    JSONObject jobject = new JSONObject(previousorderesult);
                    statusresult = jobject.getString("status");
                    if (statusresult.equals("success")) {
                        product_name = jobject.getString("product_name");
                        product_code = jobject.getString("product_code");
                        product_property = jobject.getString("product_property");
                        product_quantity = jobject.getString("product_quantity");
                        product_price = jobject.getString("product_price");

                    } else {
                        // optString yields an empty string when msg is absent, so a failure
                        // without a message shows an empty alert body rather than the server-error
                        // alert.
                        msg = jobject.optString("msg");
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

            // Network or parse failure leads to the server alert, success leads to rendering, and
            // any other status shows msg, taken from this request's reply.
            prgDialog.dismiss();
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                processdeatiles();

            } else {
                showAlert();
            }


        }


    }


    /**
     * Fetches this visit's orders for the user, client and dealer type, with action "order", and
     * stores the five parallel arrays that processfinish reads.
     */
    private class dealerprofile extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // shw the progress dialog.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {


                String urlString = "";
                if (khostname.equals("203.0.113.25/retailer_tracking")) {
                    urlString = "http://203.0.113.25/retailer_tracking/app_services/view_users_visits_details.php";
                } else {
                    urlString = protocol + "://www." + server_domain + "/myaccount/app_services/view_users_visits_details.php";
                }
                Map<String, String> dataToSend = new HashMap<String, String>();
                dataToSend.put("client_recid", kclientid);
                // This endpoint takes users_recid, whereas the detail endpoint takes user_recid.
                dataToSend.put("users_recid", kuserid);
                dataToSend.put("dealer_type", dealer_value);
                dataToSend.put("visit_recid", visit_recid_value);
                dataToSend.put("action", "order");
                System.out.println("nameValuePairsnameValuePairs=" + dataToSend);

                previousorderesult = APINetworkUtils.makePostRequest(urlString, dataToSend).toString();

                System.out.println("previousorderesult" + previousorderesult);


                try {
                    JSONObject jobject = new JSONObject(previousorderesult);
                    statusresult = jobject.getString("status");
                    if (statusresult.equals("success")) {
                        ordernumbers = jobject.getJSONArray("order_number");
                        orderdates = jobject.getJSONArray("order_date");
                        ordertimes = jobject.getJSONArray("order_time");
                        order_recid = jobject.getJSONArray("orders_recid");
                        dealer_name = jobject.getJSONArray("dealer_name");

                    } else {
                        // Unlike the detail task, getString throws here when msg is missing, so
                        // such a reply falls into the catch and shows the server alert instead.
                        msg = jobject.getString("msg");
                    }
                } catch (JSONException e) {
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
            // "timeout" arrives only as the server's own status, because both catches set
            // "server".
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                System.out.println("success===");
                processfinish();

            } else {
                showAlert();
            }


        }


    }


    /**
     * Shows msg from the most recent non-success reply inside an HTML font tag; OK only closes the
     * alert.
     */
    private void showAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(Html.fromHtml("<font size='8dp'>Sorry !</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg
                + "</font>"));
        alertDialog.setIcon(R.drawable.fail);

        // Setting OK Button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.create().show();


    }

    /**
     * Shown from onCreate when ConnectionDetector reports no connection.
     */
    private void openAlert4(View v) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);

        // Setting OK Button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.create().show();

    }

    /**
     * Reached when a reply's status is "timeout". AlertDialog.Builder.show creates and shows the
     * dialog in one call.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        alertDialog.setIcon(R.drawable.fail);
        // Setting OK Button
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.show();
    }

    /**
     * Shown for request failures and unparseable replies, both of which the tasks map to "server".
     */
    public void servererroralert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialog.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        alertDialog.setIcon(R.drawable.fail);
        // Setting OK Button
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.show();
    }

}
