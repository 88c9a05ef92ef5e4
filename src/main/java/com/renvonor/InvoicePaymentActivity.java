/*
 * Shows the unpaid invoices of the dealer in the current visit, with their summed due amount, and
 * lets the user narrow the list by invoice number. onCreate reads the server address and login
 * settings from the local database, reads the dealer from the session or from intent extras, and
 * works out the dealer type. If a connection is present, Call_webservice posts to the due-amount
 * service in the background. Otherwise GetInvoiceDetailsfromDb reads cached rows. Both paths fill
 * the shared fields rowItems, dealer_name and total_due_amount, then hand rowItems to
 * CustomBaseAdapter. An "invoice" extra equal to "1" changes where the dealer keys come from,
 * hides each row's payment button and sends OK and back to ContactVisitActivity instead of
 * AftercheckinActivity.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Several fields are written in one step and read in a later one: the background task sets status,
 * rowItems, dealer_name and total_due_amount, and onPostExecute then draws from them on the UI
 * thread.
 */
public class InvoicePaymentActivity extends AppCompatActivity {
    TextView txt_no_record, text_due_amount,text_dealername,text_dealernickname,text_offline;
    private String dealer_name, nick_name;
    /**
     * status holds the outcome of the last request: the service's own "status" string, or "server"
     * when the request or parsing threw. type is the dealer_type value posted to the service.
     */
    private String status, type, ktype, ktyperecid, kdistributor, kretailor, kclientid, kuserid, ksubretailor;
    SessionManager session;
    HttpPost httppost;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    ProgressDialog prgDialog;
    /**
     * Value of the "invoice" intent extra, or null when there is none. Only "1" is tested for;
     * every other value takes the default path.
     */
    private String invoice;
    RelativeLayout relativeshow_dealer_name;
    private String timeStamp, khostname, firebase_database_url, firebase_storage_url;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    private String keydealercode, invoicesyncdatetime;
    ListView listView;
    /**
     * List shown on screen, rebuilt on each load. The adapter keeps this same list object, so its
     * filter edits this list in place.
     */
    ArrayList<PublicHolidayItem> rowItems;
    CustomBaseAdapter adapter;
    /**
     * Created as a field initializer with the activity as its context, so it can be used as soon
     * as onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String server_domain,protocol,actionbarcolor,submitbuttoncolor,activitybuttoncolor,actionbartext_color,currency_symbol;
    Button btn_ok;
    /**
     * Sum of every due amount that parses as a float. It is reset to 0 before each load so that
     * totals don't carry over between loads.
     */
    float total_due_amount;
    Typeface typeface, typeface_bold;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_payment_check_layout_new);
        Context context = this.getApplicationContext();
        AssetManager mgr = context.getAssets();
        // Both fonts are loaded once here and reused by the list rows in the adapter.
        typeface = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mgr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        txt_no_record = (TextView) findViewById(R.id.txt_no_record);
        text_dealername = (TextView) findViewById(R.id.text_dealername);
        text_dealernickname = (TextView) findViewById(R.id.text_dealernickname);
        text_due_amount = (TextView) findViewById(R.id.text_due_amount);
        text_offline = (TextView) findViewById(R.id.text_offline);
        TextView text_code = (TextView) findViewById(R.id.text_code);
        EditText inputSearch = (EditText) findViewById(R.id.inputSearch);
        TextView toolbartxt = (TextView) findViewById(R.id.toolbar_title);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        toolbartxt.setTypeface(typeface);
        toolbartxt.setText("renvoNor - Due Amount");
        txt_no_record.setTypeface(typeface);
        text_code.setTypeface(typeface_bold);
        text_dealername.setTypeface(typeface_bold);
        text_dealernickname.setTypeface(typeface);
        inputSearch.setTypeface(typeface);
        text_due_amount.setTypeface(typeface_bold);
        text_offline.setTypeface(typeface_bold);

        listView = (ListView) findViewById(R.id.gridview);
        relativeshow_dealer_name = (RelativeLayout) findViewById(R.id.relativeshow);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        // Shown by the task's onPreExecute and dismissed in onPostExecute. It is not cancelable,
        // so the user waits for the request to end.
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // Only the first stored row is used. If it is missing or its getters throw, server_domain
        // and protocol stay null and the defaults below apply.
        ArrayList<ArchiveReportItem> login = dbHandler.get_webservice_name();
        if (login.size() > 0) {
            System.out.println("loginsize==" + login.size());
            try {
                server_domain = login.get(0).getServer_domain();
                protocol = login.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // A null or empty domain falls back to a fixed default, and the protocol falls back to
        // "https". Both are only used to build the URL in doInBackground.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldapp.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // The first login row supplies the client id, host, distributor and retailer type codes,
        // and the currency symbol. With no row these stay null. A null khostname then throws
        // inside doInBackground, and that catch reports a server error.
        ArrayList<LoginDetails> logins = dbHandler.Getlogindetails();
        if (logins.size() > 0) {
            System.out.println("loginsize==" + logins.size());
            try {
                kclientid = logins.get(0).getClientid();
                kuserid = logins.get(0).getUserid();
                System.out.println("dbuserid" + kuserid);
                khostname = logins.get(0).getHost();
                firebase_database_url = logins.get(0).getFirebase_database_url();
                firebase_storage_url = logins.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
                // Only a null value gets the fixed default URL. An empty string is kept as it is.
                firebase_database_url = firebase_database_url == null ? "https://YOUR_PROJECT_ID.firebaseio.com/" : firebase_database_url;
                firebase_storage_url = firebase_storage_url == null ? "gs://YOUR_PROJECT_ID.appspot.com" : firebase_storage_url;
                kdistributor = logins.get(0).getDistributor();
                kretailor = logins.get(0).getRetailor();
                ksubretailor = logins.get(0).getSubretailor();
                actionbarcolor = logins.get(0).getActionbarcolor();
                System.out.println("actionbarcolor==" + actionbarcolor);
                submitbuttoncolor = logins.get(0).getSubmitbuttoncolor();
                activitybuttoncolor = logins.get(0).getActivitybuttoncolor();
                actionbartext_color = logins.get(0).getActionbarcolor_text_color();
                currency_symbol = logins.get(0).getCurrency_symbol();

            } catch (Exception e) {

            }
        }
        session = new SessionManager(getApplicationContext());
        // Visit details from the session give the dealer name, record id, type code and dealer
        // code. The intent extras below may replace some of them.
        HashMap<String, String> dealerdetails = session.getvisitdetails();
        String kdealername = dealerdetails.get("kdealername");
        ktyperecid = dealerdetails.get("ktyperecid");
        ktype = dealerdetails.get("ktype");
        keydealercode = dealerdetails.get("kcode");
        System.out.println("dealertype===" + type);

        // When there are no extras, getExtras() returns null and the call throws. The catch then
        // leaves invoice null. Only when invoice is "1" do the extras supply the type directly and
        // replace ktyperecid and keydealercode.
        try {
            invoice = getIntent().getExtras().getString("invoice");
            if (invoice.equals("1")) {
                type = getIntent().getExtras().getString("keytype");
                ktyperecid = getIntent().getExtras().getString("keytyperecid");
                keydealercode = getIntent().getExtras().getString("keydealercode");
                System.out.println("dealertype===" + type);

            }
        } catch (Exception e) {
            System.out.println("ExceptionException===");
        }


        // Without the "1" extra, the session's type code is mapped to a name by comparing it with
        // the login codes. A match with kdistributor gives "DISTRIBUTOR", a match with kretailor
        // gives "RETAILER", and any other non-null code gives "SUB-RETAILER". A null ktype leaves
        // type null.
        if (invoice != null && invoice.equals("1")) {

        } else {
            if (ktype != null) {
                if (ktype.equals(kdistributor)) {
                    type = "DISTRIBUTOR";
                } else if (ktype.equals(kretailor)) {
                    type = "RETAILER";
                } else {
                    type = "SUB-RETAILER";

                }
            }
        }
        text_dealername.setText(kdealername);
        // Captured once, when the screen is created. Both error alerts show this same value.
        timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        System.out.println("timeStamp===" + timeStamp);
        // Uses the same targets and flags as onBackPressed. Clearing the task means this screen is
        // not kept on the back stack.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoice != null && invoice.equals("1")) {
                    Intent inte = new Intent(InvoicePaymentActivity.this, ContactVisitActivity.class);
                    inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(inte);
                } else {
                    Intent intent = new Intent(InvoicePaymentActivity.this, AftercheckinActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        // Lower-cases the search text on each change. The adapter check matters because typing can
        // happen before either load has built an adapter.
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                // The list may not have been loaded yet
                if (adapter != null) {
                    adapter.filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        // Connectivity is checked only once, here. Online reads come from the service, and offline
        // reads come from the cache together with a notice.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Call_webservice().execute();
        } else {
            GetInvoiceDetailsfromDb();
            Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills the list from the cached invoice table for the current dealer record id. If
     * Get_Invoice_details returns nothing, the method returns without touching any view. The
     * cursor is read by fixed column positions: 1 to 10 for the invoice and dealer fields, and 16
     * for the last sync time.
     */
    public void GetInvoiceDetailsfromDb() {
        ArrayList<?> invoicedetails = dbHandler.Get_Invoice_details();
        System.out.println("dayplandate_from_db_size===" + invoicedetails.size());
        if (invoicedetails.size() > 0) {
            System.out.println("ktyperecid====" + ktyperecid);
            try {
                String selectQuery = "SELECT  * FROM invoice_details_table WHERE key_invoice_dealer_recid=?";
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ktyperecid)});
                System.out.println("cursor===" + cursor.getCount());
                rowItems = new ArrayList<PublicHolidayItem>();
                // The total restarts at zero for this load. Each parseable due amount is added to
                // it below.
                total_due_amount = 0;
                if (cursor.moveToFirst()) {
                    do {
                        String invoice_number = cursor.getString(1);
                        String invoice_amount = cursor.getString(2);
                        String invoice_paid_amount = cursor.getString(3);
                        String invoice_due_amount = cursor.getString(4);
                        String invoice_due_date = cursor.getString(5);
                        String invoice_date = cursor.getString(6);
                        String upload_date = cursor.getString(7);
                        String upload_time = cursor.getString(8);
                        // Overwritten on every row, so the name shown is the one from the last row
                        // read. The same applies to the sync time read at column 16.
                        dealer_name = cursor.getString(9);
                        nick_name = cursor.getString(10);
                        invoicesyncdatetime = cursor.getString(16);
                        // The cache supplies no remarks, so an empty string is passed. The adapter
                        // then hides the remarks line for offline rows.
                        PublicHolidayItem item = new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount, invoice_due_amount, invoice_due_date, invoice_date, upload_date, upload_time, dealer_name, nick_name, "");
                        rowItems.add(item);
                        if (invoice_due_amount != null) {
                            try {
                                // For example, due amounts "100.5" and "20" give a total of 120.5.
                                // A value that does not parse is skipped by the catch.
                                float flprice = Float.parseFloat(invoice_due_amount);
                                total_due_amount += flprice;
                            } catch (Exception e) {
                                // Same total rule as the online path: a value that is not a number
                                // adds nothing to the sum.
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
                System.out.println("rowItems======" + rowItems.size());
                // With at least one row, the list, the dealer header and the last-sync line are
                // shown. The header shows the dealer code from the session or extras beside the
                // name from the last row.
                if (rowItems.size() > 0) {
                    System.out.println("success===");

                    txt_no_record.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    text_dealernickname.setVisibility(View.VISIBLE);
                    relativeshow_dealer_name.setVisibility(View.VISIBLE);
                    text_dealernickname.setText(keydealercode);
                    text_dealername.setText(dealer_name);
                    text_offline.setVisibility(View.VISIBLE);
                    text_offline.setText("Last Sync Date Time " + invoicesyncdatetime);
                    adapter = new CustomBaseAdapter(InvoicePaymentActivity.this, rowItems);
                    listView.setAdapter(adapter);
                    // The float is joined to the string directly, so a whole-number total of 150
                    // shows as "150.0" after the currency symbol.
                    text_due_amount.setText(currency_symbol+" " + total_due_amount);
                } else {
                    relativeshow_dealer_name.setVisibility(View.GONE);
                    txt_no_record.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                System.out.println("catchcatch==");
            }
        }
    }

    /**
     * Alert for a timed-out request. Its OK button only closes the dialog.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.[" + timeStamp + "]</font>"));
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Shown when the request or response handling throws, a JSON error included.
     */
    public void servererroralert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]</font>"));
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Runs the due-amount request in the background. onPreExecute shows the wait dialog,
     * doInBackground sets status and fills the shared fields, and onPostExecute redraws the screen
     * from them.
     */
    private class Call_webservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                String url = "";
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/get_contact_due_amount.php";
                } else {
                    url = protocol + "://www." + server_domain + "/myaccount/app_services/get_contact_due_amount.php";
                }
                // This local map hides the activity field of the same name. It carries the three
                // form fields of the post, and any of them may be null if its source was missing.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("dealer_type", type);
                nameValuePairs.put("dealer_recid", ktyperecid);
                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String result = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("responseresponseresponse===" + result);
                try {
                    // A reply that is not JSON, or that lacks "status", throws JSONException and
                    // sets status to "server". A status other than "success" is kept as it is, and
                    // onPostExecute then shows the no-record view.
                    JSONObject jsonObject = new JSONObject(result);
                    status = jsonObject.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        // A new list is built here, so the adapter already on screen keeps the old
                        // list until onPostExecute sets a new adapter.
                        rowItems = new ArrayList<PublicHolidayItem>();
                        JSONArray jsonArray = jsonObject.getJSONArray("contact_due_amount");
                        total_due_amount = 0;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject c = jsonArray.getJSONObject(i);
                            // optString returns "" for a missing key, so no field here is null. An
                            // empty due amount fails to parse and adds nothing to the total.
                            String invoice_number = c.optString("invoice_number");
                            System.out.println("invoice_number====" + invoice_number);
                            String invoice_amount = c.optString("invoice_amount");
                            String invoice_paid_amount = c.optString("invoice_paid_amount");
                            String invoice_due_amount = c.optString("invoice_due_amount");
                            String invoice_due_date = c.optString("invoice_due_date");
                            String invoice_date = c.optString("invoice_date");
                            String upload_date = c.optString("upload_date");
                            String upload_time = c.optString("upload_time");
                            dealer_name = c.optString("dealer_name");
                            nick_name = c.optString("nick_name");
                            String remarks = c.optString("remarks");
                            System.out.println("dealer_name====" + dealer_name);
                            PublicHolidayItem item = new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount, invoice_due_amount, invoice_due_date, invoice_date, upload_date, upload_time, dealer_name, nick_name, remarks);
                            rowItems.add(item);
                            if (invoice_due_amount != null) {
                                try {
                                    float flprice = Float.parseFloat(invoice_due_amount);
                                    total_due_amount += flprice;
                                } catch (Exception e) {
                                    // A due amount that does not parse as a float adds nothing to
                                    // the running total. For example, "100", "x", "50" gives 150.
                                    // The row itself is still listed.
                                }
                            }
                        }
                        System.out.println("rowItems======" + rowItems.size());
                    } else {
                        System.out.println("elseelse");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    status = "server";
                }
            } catch (Exception e) {
                // Any other failure, including network errors or a null host or settings value, is
                // reported as a server error.
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is dismissed before branching, so every outcome clears it.
            prgDialog.dismiss();
            if ("timeout".equals(status)) {
                showtimeoutalert();
            } else if ("server".equals(status)) {
                servererroralert();
            } else if ("success".equals(status)) {
                prgDialog.dismiss();
                System.out.println("success===");

                txt_no_record.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                text_dealernickname.setVisibility(View.VISIBLE);
                relativeshow_dealer_name.setVisibility(View.VISIBLE);
                text_dealernickname.setText(keydealercode);
                text_dealername.setText(dealer_name);
                adapter = new CustomBaseAdapter(InvoicePaymentActivity.this, rowItems);
                listView.setAdapter(adapter);
                text_due_amount.setText(currency_symbol+" " + total_due_amount);
            } else {
                relativeshow_dealer_name.setVisibility(View.GONE);
                txt_no_record.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Alert with a failure icon that reports no connection. Its OK button only closes the dialog.
     */
    private void openAlert4() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Binds invoice rows to the list. rowItems is the list currently shown, and it is the same
     * object the activity passed in. arraylist is a copy of all rows, taken when the adapter is
     * built, and filter rebuilds rowItems from it.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PublicHolidayItem> rowItems;
        private ArrayList<PublicHolidayItem> arraylist;

        public CustomBaseAdapter(Context context, List<PublicHolidayItem> items) {
            this.context = context;
            this.rowItems = items;
            this.arraylist = new ArrayList<PublicHolidayItem>();
            // The copy lets filter restore the full set after the shown list has been cleared.
            this.arraylist.addAll(rowItems);
        }

        private class ViewHolder {
            TextView text_invoice_no, text_amount, text_paid, text_date, text_due_date,text_payment_btn,text_remarks,text_remarks_value;
            TextView text_invoice_name, text_date_name, text_invoice_amount_name, text_invoice_paid_name, text_due_amount_name, text_duedate_name;
            TextView text_blance_name;
            ImageView visit_done_image, day_image;
        }

        /**
         * Inflates a row only when no recycled view is given, and caches its views in a ViewHolder
         * stored as the view's tag. Each field's visibility and text is set again on every call,
         * so a recycled row does not keep the state of the row it showed before.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PublicHolidayItem item = (PublicHolidayItem) getItem(position);
            System.out.println("PreviousOrderitem" + item);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.invoice_payment_check_item_new, null);
                holder = new ViewHolder();
                holder.text_invoice_no = (TextView) convertView.findViewById(R.id.text_invoice_no);
                holder.text_amount = (TextView) convertView.findViewById(R.id.text_amount);
                holder.text_paid = (TextView) convertView.findViewById(R.id.text_paid);
                holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
                holder.text_due_date = (TextView) convertView.findViewById(R.id.text_due_date);
                holder.text_blance_name = (TextView) convertView.findViewById(R.id.text_blance);

                holder.text_invoice_name = (TextView) convertView.findViewById(R.id.text_offer_name);
                holder.text_date_name = (TextView) convertView.findViewById(R.id.text_date_name);
                holder.text_invoice_amount_name = (TextView) convertView.findViewById(R.id.text_no_purchase_unit);
                holder.text_invoice_paid_name = (TextView) convertView.findViewById(R.id.text_no_free_unit);
                holder.text_due_amount_name = (TextView) convertView.findViewById(R.id.text_blance_name);
                holder.text_duedate_name = (TextView) convertView.findViewById(R.id.text_duedate_name);
                holder.text_payment_btn = (TextView) convertView.findViewById(R.id.text_payment_btn);
                holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);
                holder.text_remarks_value = (TextView) convertView.findViewById(R.id.text_remarks_value);

                holder.text_payment_btn.setTypeface(typeface);
                holder.text_invoice_no.setTypeface(typeface);
                holder.text_amount.setTypeface(typeface);
                holder.text_paid.setTypeface(typeface);
                holder.text_date.setTypeface(typeface);
                holder.text_due_date.setTypeface(typeface_bold);
                holder.text_blance_name.setTypeface(typeface_bold);

                holder.text_invoice_name.setTypeface(typeface);
                holder.text_date_name.setTypeface(typeface);
                holder.text_invoice_amount_name.setTypeface(typeface);
                holder.text_invoice_paid_name.setTypeface(typeface);
                holder.text_due_amount_name.setTypeface(typeface);
                holder.text_duedate_name.setTypeface(typeface);
                // This is set only when a row is inflated. That is enough because invoice does not
                // change after onCreate, so recycled rows keep the hidden button.
                if (invoice!=null&&invoice.equals("1")) {
                 holder.text_payment_btn.setVisibility(View.GONE);
                }
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // An empty invoice number hides both the value and its label. This needs a non-null
            // value, which both loaders give for this field except for a null cache cell.
            if (item.getInvoice_number().equals("")) {
                holder.text_invoice_no.setText("");
                holder.text_invoice_no.setVisibility(View.GONE);
                holder.text_invoice_name.setVisibility(View.GONE);
            } else {
                holder.text_invoice_no.setVisibility(View.VISIBLE);
                holder.text_invoice_name.setVisibility(View.VISIBLE);
                holder.text_invoice_no.setText((item.getInvoice_number()));
            }
            if (item.getInvoice_amount().equals("")) {
                holder.text_amount.setVisibility(View.GONE);
                holder.text_invoice_amount_name.setVisibility(View.GONE);
            } else {
                holder.text_invoice_amount_name.setVisibility(View.VISIBLE);
                holder.text_amount.setVisibility(View.VISIBLE);
                holder.text_amount.setText((item.getInvoice_amount()));
            }

            // The remarks line shows only for a non-null, non-empty value. Offline rows always
            // pass "", so it stays hidden for them.
            if (item.getRemarks() == null || item.getRemarks().length() == 0 || item.getRemarks().equals("")) {
                holder.text_remarks.setVisibility(View.GONE);
                holder.text_remarks_value.setVisibility(View.GONE);

            } else {
                holder.text_remarks.setVisibility(View.VISIBLE);
                holder.text_remarks_value.setVisibility(View.VISIBLE);
                holder.text_remarks_value.setText((item.getRemarks()));
            }

            if (item.getInvoice_paid_amount().equals("")) {
                holder.text_paid.setVisibility(View.GONE);
                holder.text_invoice_paid_name.setVisibility(View.GONE);
            } else {
                holder.text_paid.setVisibility(View.VISIBLE);
                holder.text_invoice_paid_name.setVisibility(View.VISIBLE);
                holder.text_paid.setText((item.getInvoice_paid_amount()));
            }

            // "0000-00-00" is treated as no date and hidden. Any other value is changed from
            // yyyy-MM-dd to dd MMM yyyy with English month names, and becomes "" if it does not
            // parse.
            if (item.getInvoice_date().equals("0000-00-00")) {
                holder.text_date.setVisibility(View.GONE);
                holder.text_date_name.setVisibility(View.GONE);
            } else {
                holder.text_date.setVisibility(View.VISIBLE);
                holder.text_date_name.setVisibility(View.VISIBLE);
                String date = item.getInvoice_date();
                System.out.println("date====" + date);
                String date_after = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", date);
                System.out.println("date_after====" + date_after);
                holder.text_date.setText((date_after));
            }
            // The colour is reset to blue before the due-date check, so a recycled row that was
            // red does not stay red.
            holder.text_due_date.setTextColor(Color.parseColor("#0277bd"));
            holder.text_blance_name.setTextColor(Color.parseColor("#0277bd"));
            if (item.getInvoice_due_date().equals("0000-00-00")) {
                holder.text_due_date.setVisibility(View.GONE);
                holder.text_duedate_name.setVisibility(View.GONE);
            } else {
                holder.text_duedate_name.setVisibility(View.VISIBLE);
                holder.text_due_date.setVisibility(View.VISIBLE);
                // Today is cut to midnight by formatting it and parsing it back with the same
                // pattern. A due date strictly before today turns the due date and balance red,
                // and today or later stays blue. If the due date does not parse, it stays blue.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String Date1 = item.getInvoice_due_date();
                    System.out.println("invoice_due_date=" + Date1);
                    Date date1 = dateFormat.parse(Date1);
                    Date cmpdt = dateFormat.parse(dateFormat.format(new Date()));
                    if (date1.before(cmpdt)) {
                        System.out.println("Date1 is before Date2");
                        holder.text_due_date.setTextColor(Color.parseColor("#F44336"));
                        holder.text_blance_name.setTextColor(Color.parseColor("#F44336"));
                    } else {
                        System.out.println("elseeee==");
                        holder.text_due_date.setTextColor(Color.parseColor("#0277bd"));
                        holder.text_blance_name.setTextColor(Color.parseColor("#0277bd"));
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    System.out.println("ParseException==");
                }
                String date_after = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", item.getInvoice_due_date());
                System.out.println("date_after1====" + date_after);
                holder.text_due_date.setText((date_after));
            }
            // A due amount of exactly "NA" hides the balance and its label. Any other value, empty
            // included, is shown as text.
            if (item.getInvoice_due_amount().equals("NA")) {
                holder.text_blance_name.setVisibility(View.GONE);
                holder.text_due_amount_name.setVisibility(View.GONE);
            } else {
                holder.text_due_amount_name.setVisibility(View.VISIBLE);
                holder.text_blance_name.setVisibility(View.VISIBLE);
                holder.text_blance_name.setText((item.getInvoice_due_amount()));
            }
            return convertView;
        }

        @Override
        public int getCount() {
            // Counts only the rows that pass the filter, not the full copy.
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

        // Keeps only the rows whose invoice number contains the search text
        public void filter(String charText) {
            // The text is lower-cased before the list is cleared, so a null argument throws first
            // and the catch leaves the list unchanged. Empty text restores every row. Otherwise a
            // row is kept when its lower-cased invoice number contains the text, so "12" keeps
            // "INV-123" and drops "INV-45".
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (PublicHolidayItem wp : arraylist) {
                        if (wp.getInvoice_number().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);
                        }
                    }
                }
                System.out.println("rowItemsSize====" + rowItems.size());
                notifyDataSetChanged();
            } catch (Exception e) {

            }

        }
    }

    /**
     * Parses inputDate with inputFormat and formats the result with outputFormat, both in the
     * English locale. A string that does not parse returns "" instead of throwing.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        Date parsed = null;
        String outputDate = "";
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);
        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        } catch (ParseException e) {
        }

        return outputDate;

    }

    /**
     * Does not call the superclass method. It starts the same screen the OK button would, in a
     * cleared task.
     */
    @Override
    public void onBackPressed() {
        if (invoice != null && invoice.equals("1")) {
            Intent inte = new Intent(InvoicePaymentActivity.this, ContactVisitActivity.class);
            inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(inte);
        } else {
            Intent intent = new Intent(InvoicePaymentActivity.this, AftercheckinActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
