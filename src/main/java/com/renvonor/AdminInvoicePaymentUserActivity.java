/*
 * Shows the unpaid invoices of one user as a list with a due total, fetched from the account's web
 * service. onCreate reads the server address and client settings from the local database and the
 * user and alternate code from the launching intent, then starts Call_webservice if a connection
 * is present. The background task parses the JSON reply into rows and a summed due amount, and
 * onPostExecute picks an alert, the list or the no-record view from the shared status field.
 * CustomBaseAdapter renders each row, hides fields holding sentinel values, marks overdue dates in
 * red and filters rows by dealer or nick name as the search box changes.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class AdminInvoicePaymentUserActivity extends Activity {
    ConnectionDetector cd;
    /**
     * Set once in onCreate from ConnectionDetector and decides whether the web service is called
     * at all.
     */
    Boolean isInternetPresent = false;
    HttpClient httpclient;
    ProgressDialog prgDialog;
    HttpPost httppost;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    CustomBaseAdapter adapter;
    /**
     * Written by the background task and handed to the adapter as its live list, so the adapter's
     * filter later clears and refills this same list.
     */
    ArrayList<PublicHolidayItem> rowItems;
    TextView txt_no_record, text_dealername, text_dealernickname;
    /**
     * status is written in doInBackground and read in onPostExecute; AsyncTask publishes the
     * background result to the UI thread before onPostExecute runs, so no extra locking is used.
     */
    private String kclientid, kuserid, month_value, select_year, protocol, server_domain, khostname, status, kusername, alternate_code, timeStamp;
    private String alternate_name;
    EditText inputSearch;
    ListView listView;
    RelativeLayout relativeshow;
    private String firebase_database_url;
    private String firebase_storage_url;
    /**
     * Sum of every row's parsable due amount, reset to zero at the start of each successful parse.
     */
    float total_due_amount;
    TextView text_due_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_payment_check_layout);
        txt_no_record = findViewById(R.id.txt_no_record);
        text_dealername = findViewById(R.id.text_dealername);
        text_dealernickname = findViewById(R.id.text_dealernickname);
        inputSearch = findViewById(R.id.inputSearch);
        text_due_amount = findViewById(R.id.text_due_amount);
        relativeshow = findViewById(R.id.relativeshow);
        // The summary area starts visible and is hidden again only when the reply status is
        // something other than the three handled values.
        relativeshow.setVisibility(View.VISIBLE);
        text_dealername.setVisibility(View.GONE);
        text_dealernickname.setVisibility(View.GONE);
        listView = findViewById(R.id.gridview);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // Only the first stored row is used; if the table is empty or a getter throws,
        // server_domain and protocol stay null and fall through to the defaults below.
        ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
        if (loginlist.size() > 0) {
            System.out.println("loginsize==" + loginlist.size());
            try {
                server_domain = (loginlist.get(0).getServer_domain());
                protocol = (loginlist.get(0).getProtocol());
                System.out.println("server_domain==" + server_domain);
            } catch (Exception ex) {

            }
        }
        // Defaults replace both null and empty values, so the request URL can always be assembled
        // from these two fields.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "fieldapp.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // Client id and host come from the first saved login; without a saved login khostname
        // stays null, which makes the background task fail into the "server" status.
        ArrayList<LoginDetails> login_list = dbHandler.Getlogindetails();
        if (login_list.size() > 0) {
            System.out.println("loginsize==" + login_list.size());
            try {
                kclientid = (login_list.get(0).getClientid());
                khostname = (login_list.get(0).getHost());
                firebase_database_url = (login_list.get(0).getFirebase_database_url());
                firebase_storage_url = (login_list.get(0).getFirebase_storage_url());
                System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
                // Only null is replaced here; an empty string from the database is kept as it is.
                if (firebase_database_url == null) {
                    firebase_database_url = "https://sample-project.example/";
                }
                if (firebase_storage_url == null) {
                    firebase_storage_url = "gs://sample-bucket.example";
                }
            } catch (Exception ex) {

            }
        }
        // If the activity was started without extras, getExtras() returns null and the exception
        // skips every following line, so the dealer name label stays hidden and the ids sent to
        // the server stay null.
        try {
            kuserid = getIntent().getExtras().getString("user_recid");
            kusername = getIntent().getExtras().getString("user_name");
            alternate_code = getIntent().getExtras().getString("alternate_code");
            alternate_name = getIntent().getExtras().getString("alternate_name");
            text_dealername.setVisibility(View.VISIBLE);
            text_dealername.setText(alternate_name);
        } catch (Exception ex) {
        }
        System.out.println("dbuserid===" + kuserid);
        session = new SessionManager(getApplicationContext());
        // Captured once when the screen opens and appended to both error alerts, so the bracketed
        // time shows when the screen was opened rather than when the request failed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeStamp = sdf.format(new Date());
        System.out.println("timeStamp===" + timeStamp);
        // Filtering runs on every keystroke against the full row copy held by the adapter, so
        // deleting characters widens the result again.
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lower-casing here matches the case-insensitive comparison inside filter, which
                // lower-cases both sides with the same default locale.
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                // the adapter exists only once data has been loaded
                if (adapter != null) {
                    adapter.filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Without a connection only a toast is shown; the list, no-record view and due total keep
        // their layout defaults and nothing is fetched.
        isInternetPresent = cd.isConnectingToInternet();
        // check for Internet status
        if (isInternetPresent) {
            // Internet Connection is Present
            new AdminInvoicePaymentUserActivity.Call_webservice().execute();
        } else {
            Toast toast = Toast.makeText(this, "Please check internet connection.", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Shown when the reply status is "timeout"; the OK button only closes the dialog and nothing
     * is retried.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(AdminInvoicePaymentUserActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.[" + timeStamp + "]</font>"));
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder1.show();


    }

    /**
     * Shown for the "server" status, which the task sets on any exception or malformed JSON; like
     * the timeout alert it just closes on OK.
     */
    public void servererroralert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(AdminInvoicePaymentUserActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]</font>"));
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder1.show();
    }

    /**
     * Runs the fetch off the UI thread; results pass to onPostExecute through the activity fields
     * status, rowItems and total_due_amount rather than through the task's result type.
     */
    private class Call_webservice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String appurl;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    appurl = "http://203.0.113.10/retailer_tracking/app_services/get_contact_due_amount.php";
                } else {
                    appurl = protocol + "://www." + server_domain + "/myaccount/app_services/get_contact_due_amount.php";
                }
                // Null values from missing intent extras or login data are put into the map as
                // they are; how they are sent depends on APINetworkUtils.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("alternate_code", alternate_code);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(appurl, nameValuePairs);
                System.out.println("responseresponseresponse===" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if "status" is absent, which lands in the JSONException
                    // handler and turns the result into "server".
                    status = jsonObject.getString("status");
                    System.out.println("statusresult==" + status);
                    if (status.equals("success")) {
                        // rowItems is created before the array is read, so if "contact_due_amount"
                        // is missing the JSONException sets status to "server" and
                        // onPostExecute shows the server error.
                        rowItems = new ArrayList<PublicHolidayItem>();
                        JSONArray events = jsonObject.getJSONArray("contact_due_amount");
                        // Resetting here keeps the total from a previous run out of this one,
                        // since only this branch adds to it.
                        total_due_amount = 0f;
                        for (int i = 0; i < events.length(); i++) {
                            JSONObject c = events.getJSONObject(i);
                            // optString returns an empty string for a missing key, which is why
                            // the adapter tests for "" when hiding invoice fields.
                            String invoice_number = c.optString("invoice_number");
                            System.out.println("invoice_number====" + invoice_number);
                            String invoice_amount = c.optString("invoice_amount");
                            String invoice_paid_amount = c.optString("invoice_paid_amount");
                            String invoice_due_amount = c.optString("invoice_due_amount");
                            String invoice_due_date = c.optString("invoice_due_date");
                            String invoice_date = c.optString("invoice_date");
                            String upload_date = c.optString("upload_date");
                            String upload_time = c.optString("upload_time");
                            String dealer_name = c.optString("dealer_name");
                            String nick_name = c.optString("nick_name");
                            String remarks = c.optString("remarks");
                            System.out.println("dealer_name====" + dealer_name);
                            PublicHolidayItem item = new PublicHolidayItem(invoice_number, invoice_amount, invoice_paid_amount, invoice_due_amount, invoice_due_date, invoice_date, upload_date, upload_time, dealer_name, nick_name, remarks);
                            rowItems.add(item);
                            if (invoice_due_amount != null) {
                                try {
                                    // Example: due amounts "100.5", "", "abc" and "200" give
                                    // 300.5, because the empty and non-numeric values throw and
                                    // are skipped while the row itself is still listed.
                                    float invoice_due_amount_int = Float.parseFloat(invoice_due_amount);
                                    total_due_amount = total_due_amount + invoice_due_amount_int;
                                } catch (Exception ex) {
                                    // a blank or non-numeric amount adds nothing to the total
                                }
                            }
                        }

                        System.out.println("rowItems======" + rowItems.size());
                    } else {

                        System.out.println("elseelse");
                    }


                } catch (JSONException e) {
                    // The dialog is also dismissed in onPostExecute, which runs after this handler
                    // in every case.
                    prgDialog.dismiss();
                    status = "server";
                }
            } catch (Exception ex) {
                // Network failures, a null host and a null response all end here, so every failure
                // outside the JSON handler becomes the generic server error.
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Exactly one of four outcomes follows; any status other than timeout, server or
            // success, including a failure status from the server, shows the no-record view.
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
                relativeshow.setVisibility(View.VISIBLE);
                // A new adapter is built on each successful load; it keeps a private copy of all
                // rows for filtering and shares rowItems as its visible list.
                adapter = new CustomBaseAdapter(AdminInvoicePaymentUserActivity.this, rowItems);
                listView.setAdapter(adapter);
                // Concatenating with "" prints the float with Java's default formatting, for
                // example 300.5, with no currency or fixed decimals.
                text_due_amount.setText("" + total_due_amount);
            } else {
                // The summary area is hidden along with the list, so the due total is not shown
                // for an empty or failed result.
                txt_no_record.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                relativeshow.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Backs the list view: rowItems is the currently visible subset and arraylist keeps every
     * loaded row, so filtering never loses data.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PublicHolidayItem> rowItems;
        /**
         * Filled once in the constructor and never changed afterwards, so it stays the full source
         * for every filter pass.
         */
        private ArrayList<PublicHolidayItem> arraylist;


        public CustomBaseAdapter(Context context, List<PublicHolidayItem> items) {
            this.context = context;
            this.rowItems = items;
            this.arraylist = new ArrayList<PublicHolidayItem>();
            // The copy is taken here because filter clears rowItems; without it, clearing would
            // lose every row.
            this.arraylist.addAll(rowItems);
        }

        /* private view holder class */
        private class ViewHolder {
            /**
             * Caches the row's child views in the view's tag so a recycled row skips the
             * findViewById lookups.
             */
            ImageView day_image, visit_done_image;
            TextView text_invoice_no, text_invoice_name, text_amount, text_invoice_amount_name, text_paid, text_invoice_paid_name, text_date, text_due_amount_name, text_due_date, text_date_name, text_blance_name, text_duedate_name, text_dealer_name, text_nick_name;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // position indexes the filtered list, so the row shown always matches the current
            // search.
            final PublicHolidayItem rowItem = (PublicHolidayItem) getItem(position);
            System.out.println("PreviousOrderitem" + rowItem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the item layout's root layout parameters are not
            // applied from the list.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.invoice_payment_check_item, null);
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
                holder.text_dealer_name = (TextView) convertView.findViewById(R.id.text_dealer_name);
                holder.text_nick_name = (TextView) convertView.findViewById(R.id.text_nick_name);
                holder.text_dealer_name.setVisibility(View.VISIBLE);
                holder.text_nick_name.setVisibility(View.VISIBLE);
                convertView.setTag(holder);
            } else {
                // A recycled view keeps the visibility and colours of the row it last showed,
                // which is why every branch below sets both the visible and hidden state.
                holder = (ViewHolder) convertView.getTag();
            }

            // "NA" from the server means no dealer name, so the label is hidden rather than
            // showing the placeholder text.
            if (rowItem.getDealer_name().equals("NA")) {
                holder.text_dealer_name.setText("");
                holder.text_dealer_name.setVisibility(View.GONE);
            } else {
                holder.text_dealer_name.setVisibility(View.VISIBLE);
                holder.text_dealer_name.setText(rowItem.getDealer_name());
            }

            if (rowItem.getNick_name().equals("NA")) {
                holder.text_nick_name.setText("");
                holder.text_nick_name.setVisibility(View.GONE);
            } else {
                holder.text_nick_name.setVisibility(View.VISIBLE);
                holder.text_nick_name.setText(rowItem.getNick_name());
            }

            // An empty invoice field hides both its value and its caption so no caption appears
            // without a value.
            if (rowItem.getInvoice_number().equals("")) {
                holder.text_invoice_no.setText("");
                holder.text_invoice_name.setVisibility(View.GONE);
                holder.text_invoice_no.setVisibility(View.GONE);
            } else {
                holder.text_invoice_name.setVisibility(View.VISIBLE);
                holder.text_invoice_no.setVisibility(View.VISIBLE);
                holder.text_invoice_no.setText(rowItem.getInvoice_number());
            }

            if (rowItem.getInvoice_amount().equals("")) {
                holder.text_amount.setVisibility(View.GONE);
                holder.text_invoice_amount_name.setVisibility(View.GONE);
            } else {
                holder.text_invoice_amount_name.setVisibility(View.VISIBLE);
                holder.text_amount.setVisibility(View.VISIBLE);
                holder.text_amount.setText(rowItem.getInvoice_amount());
            }

            if (rowItem.getInvoice_paid_amount().equals("")) {
                holder.text_paid.setVisibility(View.GONE);
                holder.text_invoice_paid_name.setVisibility(View.GONE);
            } else {
                holder.text_invoice_paid_name.setVisibility(View.VISIBLE);
                holder.text_paid.setVisibility(View.VISIBLE);
                holder.text_paid.setText(rowItem.getInvoice_paid_amount());
            }

            // "0000-00-00" marks a missing date; any other value is reformatted and, if it cannot
            // be parsed, shows as an empty string.
            if (rowItem.getInvoice_date().equals("0000-00-00")) {
                holder.text_date.setVisibility(View.GONE);
                holder.text_date_name.setVisibility(View.GONE);
            } else {
                holder.text_date.setVisibility(View.VISIBLE);
                holder.text_date_name.setVisibility(View.VISIBLE);
                String date = rowItem.getInvoice_date();
                System.out.println("date====" + date);
                String date_after = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", date);
                System.out.println("date_after====" + date_after);
                holder.text_date.setText(date_after);
            }

            // Colours are reset before the due-date check so a recycled row that was overdue does
            // not stay red for a row with no due date.
            holder.text_due_date.setTextColor(Color.parseColor("#646464"));
            holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
            if (rowItem.getInvoice_due_date().equals("0000-00-00")) {
                holder.text_due_date.setVisibility(View.GONE);
                holder.text_duedate_name.setVisibility(View.GONE);
            } else {
                holder.text_due_date.setVisibility(View.VISIBLE);
                holder.text_duedate_name.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String due_date = rowItem.getInvoice_due_date();
                    System.out.println("invoice_due_date=" + due_date);
                    // Today is formatted and reparsed so both dates sit at midnight and only the
                    // day counts: a due date of yesterday turns the date and balance red, one of
                    // today stays grey and blue.
                    if (sdf.parse(due_date).before(sdf.parse(new SimpleDateFormat("yyyy-MM-dd").format(new Date())))) {
                        System.out.println("Date1 is before Date2");
                        holder.text_due_date.setTextColor(Color.parseColor("#F44336"));
                        holder.text_blance_name.setTextColor(Color.parseColor("#F44336"));
                    } else {
                        System.out.println("elseeee==");
                        holder.text_due_date.setTextColor(Color.parseColor("#646464"));
                        holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
                    }
                } catch (final ParseException e) {
                    e.printStackTrace();
                    System.out.println("ParseException==");
                }
                // A due date that failed to parse above also yields an empty string here, leaving
                // the label blank in the default colours.
                String date_after = formateDateFromstring("yyyy-MM-dd", "dd MMM yyyy", rowItem.getInvoice_due_date());
                System.out.println("date_after1====" + date_after);
                holder.text_due_date.setText(date_after);
            }
            // The balance text is the server's string as sent, independent of the float total
            // summed in the background task.
            if (rowItem.getInvoice_due_amount().equals("")) {
                holder.text_blance_name.setVisibility(View.GONE);
                holder.text_due_amount_name.setVisibility(View.GONE);
            } else {
                holder.text_due_amount_name.setVisibility(View.VISIBLE);
                holder.text_blance_name.setVisibility(View.VISIBLE);
                holder.text_blance_name.setText(rowItem.getInvoice_due_amount());
            }


            return convertView;
        }

        @Override
        public int getCount() {
            // Counts only the rows passing the current filter, not every loaded row.
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the index of the first equal item in the visible list, which matches
            // position as long as no two visible rows are equal.
            return rowItems.indexOf(getItem(position));
        }

        // Filters rows by dealer name or nick name
        public void filter(String charText) {
            // Any exception in this pass is swallowed without calling notifyDataSetChanged, so the
            // list refreshes only after a pass that completes.
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                // An empty query restores every row in its original order from the full copy.
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (PublicHolidayItem item : arraylist) {
                        // The dealer name is checked first and the nick name only if it fails, so
                        // a row matching both is added once.
                        if (item.getDealer_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {

                            rowItems.add(item);
                        } else if (item.getNick_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {

                            rowItems.add(item);
                        }

                    }
                }
                // Tells the list view that rowItems changed so it asks getCount and getView again.
                notifyDataSetChanged();
            } catch (Exception ex) {

            }

        }
    }

    /**
     * Converts a date string between two patterns using English month names whatever the device
     * locale, so "yyyy-MM-dd" to "dd MMM yyyy" gives a day, a three-letter month and the year; an
     * unparsable input returns an empty string.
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
     * Builds a fixed no-internet alert with the fail icon; the OK button only closes the dialog.
     */
    private void openAlert4() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdminInvoicePaymentUserActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }
}
