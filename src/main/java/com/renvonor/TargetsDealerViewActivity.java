/*
 * Shows monthly sales targets per dealer: it reads the server address and login values, posts the
 * chosen month, year and dealer category to a targets service, and lists the dealers that come
 * back. ViewTargetMonthWise makes the network call off the main thread and leaves its outcome in
 * statusresult and jsonArray_details, which onPostExecute reads to choose an alert, a toast or
 * processFinish. Tapping a dealer row opens a full-screen dialog listing that dealer's target,
 * achieved and pending figures for each product. Three picker dialogs share the single spinner
 * field and write month_number, year_name or type as soon as an item is selected; their Done
 * button refreshes the labels and starts a new fetch.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetsDealerViewActivity extends AppCompatActivity {
    ConnectionDetector cd;
    /**
     * Refreshed from cd before each fetch, in onCreate and in every Done handler; when it is false
     * a toast appears and ViewTargetMonthWise is not started.
     */
    Boolean isInternetPresent = false;
    /**
     * These request objects are rebuilt on every doInBackground run and only live on the activity
     * between those steps.
     */
    HttpPost httppost;
    HttpResponse response;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    /**
     * Filled from the first stored web service row, with fixed defaults used when a value is
     * missing or empty; together they form the request URL unless khostname matches the fixed host
     * checked in doInBackground.
     */
    private String server_domain, protocol;
    /**
     * Not cancelable, so the user cannot dismiss it while a fetch runs; it is shown in
     * onPreExecute and dismissed when the fetch ends.
     */
    ProgressDialog prgDialog;
    String total_payment;
    /**
     * Holds the details_array of the last successful response; processFinish runs only after a
     * response has just set it.
     */
    JSONArray jsonArray_details;
    /**
     * The category labels kdistributor, kretailor and ksubretailor come from the session and then
     * from the local login table; kcode is the dealer code sent with each request; month_number is
     * always two digits, for example "03".
     */
    private String ksubretailor, kdistributor, khostname, kretailor, kusername, kclientid, kuserid,kcode,month_number,year_name,month_name;
    /**
     * type holds the category key sent to the server (DISTRIBUTOR, RETAILER, SUB-RETAILER or
     * FARMER), while dealer_type holds the matching label shown in text_dealer_type; the dealer
     * type picker and a dealer row tap change both together.
     */
    private String employee_id, type,ktype,ktyperecid,dealer_type;
    /**
     * Outcome of the last fetch: either the server's status string, or "timeout" or "server" set
     * by the catch blocks; onPostExecute branches on it.
     */
    private String statusresult;
    TextView text_dealer_type,text_month_name,text_year_name;
    /**
     * One spinner field is reused by all three picker dialogs; each *Show method must assign it
     * before calling its initSpinner method, which attaches the adapter and listener to whatever
     * spinner the field holds at that moment.
     */
    Spinner spinner;
    Dialog dialog_month, dialog_year, dialog_dealer_type;
    SessionManager session;
    /**
     * Created when the field is initialised, with the activity as context; onCreate reads the
     * server address and login details from it.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ListView list_target;
    /**
     * rowItems backs the dealer list; rowItems_product_target is rebuilt each time a product
     * dialog opens.
     */
    ArrayList<TargetItem> rowItems,rowItems_product_target;
    /**
     * dealer_type_list holds the labels shown in the dealer picker and dealer_type_list2 holds the
     * server keys at the same positions, so one selected position indexes both lists; index 0 of
     * each is the placeholder.
     */
    ArrayList<String> month_list,year_list,dealer_type_list,dealer_type_list2;
    /**
     * Loaded once in onCreate from the app's font assets and applied to every text view built
     * here, spinner rows included.
     */
    Typeface typeface,typeface_bold;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.targetview_layout);
        // Both fonts must be loaded before any adapter or dialog runs, because getView and the
        // spinner adapter read these fields.
        AssetManager mngr = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(mngr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(mngr, String.format(Locale.US, "fonts/%s","Quicksand_Bold.otf"));
        cd = new ConnectionDetector(getApplicationContext());
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        // Only the first stored row is used; the try lets a failed lookup fall through to the
        // defaults below.
        ArrayList<ArchiveReportItem> loginlist = dbHandler.get_webservice_name();
        if(loginlist.size()>0){
            System.out.println("loginsize=="+loginlist.size());
            try {
                server_domain = loginlist.get(0).getServer_domain();
                protocol = loginlist.get(0).getProtocol();
            }catch (Exception e){}
        }
        // A missing or empty value falls back to the fixed domain and to https, so protocol and
        // server_domain are never null when doInBackground builds the URL.
        if(server_domain == null || server_domain.length() == 0){
            server_domain = "fieldapp.example";
        }
        if(protocol == null || protocol.length() == 0){
            protocol = "https";
        }
        if(protocol == null || protocol.length() == 0){
            protocol = "https";
        }
        // Session values are read first and then overwritten by the first local login row when one
        // exists; if the table is empty, get(0) throws, the catch swallows it and the session
        // values stay, while employee_id stays null because only the table supplies it.
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> profile = session.getlogindetails();
        khostname = profile.get("khostname");
        kclientid = profile.get("kclientid");
        kuserid = profile.get("kuserid");
        kusername = profile.get("kusername");
        kdistributor = profile.get("kdistributor");
        kretailor = profile.get("kretailor");
        ksubretailor = profile.get("ksubretailor");
        // kcode and ktyperecid come from the stored visit details, not from the login profile.
        HashMap<String, String> visitdetail = session.getvisitdetails();
        kcode = visitdetail.get("kcode");
        System.out.println("kcode"+kcode);
        ktype = profile.get("ktype");
        System.out.println("ktype==="+ktype);
        ktyperecid = visitdetail.get("ktyperecid");
        ArrayList<LoginDetails> loginlist1 = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginlist1.size());
        try {
            kusername = loginlist1.get(0).getUsername();
            kclientid = loginlist1.get(0).getClientid();
            kuserid = loginlist1.get(0).getUserid();
            employee_id = loginlist1.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = loginlist1.get(0).getHost();
            kdistributor = loginlist1.get(0).getDistributor();
            System.out.println("kdistributorkdistributor==" + kdistributor);
            kretailor = loginlist1.get(0).getRetailor();
            System.out.println("kretailorkretailor==" + kretailor);
            ksubretailor = loginlist1.get(0).getSubretailor();
        }catch (Exception e){}
        list_target = (ListView) findViewById(R.id.list_target);
        text_month_name = (TextView)findViewById( R.id.text_month_name) ;
        text_year_name = (TextView)findViewById( R.id.text_year_name) ;
        text_dealer_type = (TextView)findViewById( R.id.text_dealer_type) ;
        TextView toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(typeface);
        text_month_name.setTypeface(typeface);
        text_year_name.setTypeface(typeface);
        text_dealer_type.setTypeface(typeface);
        RelativeLayout rel_month_name = (RelativeLayout) findViewById(R.id.rel_month_name);
        RelativeLayout rel_year_name = (RelativeLayout) findViewById(R.id.rel_year_name);
        RelativeLayout rel_dealer_type = (RelativeLayout) findViewById(R.id.rel_dealer_type);
        // Each header cell opens its own picker dialog; the pickers change the filter fields and
        // fetch again when Done is pressed.
        rel_month_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthNameShow();
            }
        });
        rel_year_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearNameShow();
            }
        });
        rel_dealer_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealerTypeShow();
            }
        });
        // Sets the filter to the current month and year. In March, MONTH is 2, so month_number
        // becomes "3" and then "03" after padding; October gives "10", which is left as it is.
        Calendar c = Calendar.getInstance();
        month_name = c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        month_number = String.valueOf(c.get(Calendar.MONTH) + 1);
        year_name = String.valueOf( c.get(Calendar.YEAR));
        if (Integer.parseInt(month_number) < 10) {
            month_number = "0" + month_number;
        }
        System.out.println("month_name==" +month_name+ "month_number=="+month_number+ "year_name=="+year_name);
        // The first fetch always asks for distributors, labelled with the distributor label from
        // the login details.
        dealer_type = kdistributor;
        type = "DISTRIBUTOR";
        text_month_name.setText(month_name);
        text_year_name.setText(year_name);
        text_dealer_type.setText(dealer_type);
        // The network is checked once here; without it the list stays empty and only a toast is
        // shown.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new ViewTargetMonthWise().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the dealer targets for the current month_number, year_name, type and kcode; each
     * fetch needs a new instance because an AsyncTask can run only once. It reports to the UI only
     * through statusresult and jsonArray_details.
     */
    private class ViewTargetMonthWise extends AsyncTask<Void, Void, Void> {
        protected void onPreExecute() {
            // Wrapped in a try so that a failure to show the dialog does not stop the fetch.
            try {
                prgDialog.show();
            } catch (Exception e) {
            }
        }

        protected Void doInBackground(Void... arg0) {
            try {
                // Connect and read timeouts are 10000 ms each; exceeding either one ends in a
                // timeout catch below, which sets statusresult to "timeout".
                HttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                httpclient = new DefaultHttpClient(httpParameters);
                // One fixed host is called directly over http; every other host uses protocol, a
                // www-prefixed server_domain and the myaccount path.
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    httppost = new HttpPost("http://203.0.113.10/retailer_tracking/app_services/get_monthly_dealer_wise_targets.php");
                } else {
                    httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/get_monthly_dealer_wise_targets.php");
                }
                // Form fields the server filters on: client, employee, category key, year,
                // two-digit month such as "03", and the dealer code from the visit.
                nameValuePairs = new ArrayList<NameValuePair>(5);
                nameValuePairs.add(new BasicNameValuePair("clients_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair("employee_recid", employee_id));
                nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
                nameValuePairs.add(new BasicNameValuePair("target_year", year_name));
                nameValuePairs.add(new BasicNameValuePair("target_month", month_number));
                nameValuePairs.add(new BasicNameValuePair("dealer_code", kcode));
                System.out.println("nameValuePairs==" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                // Execute HTTP Post Request
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                String reportresult = httpclient.execute(httppost, responseHandler)
                        .toString();
                System.out.println("reportresult==" + reportresult);
                try {
                    // The expected reply has a status string and, on success, a details_array. A
                    // missing status or array throws JSONException and is reported as a server
                    // error; any other status is kept unchanged, and onPostExecute treats it as no
                    // records.
                    JSONObject jsonResponse = new JSONObject(reportresult);
                    statusresult = jsonResponse.getString("status");
                    if ("success".equals(statusresult)) {
                        jsonArray_details = jsonResponse.getJSONArray("details_array");
                        System.out.println("jsonArray==" + jsonArray_details);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is reported the same way as an unreachable server.
                    prgDialog.dismiss();
                    statusresult="server";
                    System.out.println("JSONException00==" + e);
                }
            } catch (ConnectTimeoutException e) {
                prgDialog.dismiss();
                statusresult="timeout";
                e.printStackTrace();
                System.out.println("JSONException111==" + e);
            } catch (SocketTimeoutException e) {
                prgDialog.dismiss();
                statusresult="timeout";
                e.printStackTrace();
                System.out.println("JSONException22==" + e);
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult="server";
                e.printStackTrace();
                System.out.println("JSONException33==" + e);
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground. Because of the branch order, "timeout" and
         * "server" are checked first, and only "success" rebuilds the list.
         */
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            System.out.println("onPostExecute==");
            if (statusresult.equals("timeout")) {
                showtimeoutalert();
            } else if (statusresult.equals("server")) {
                servererroralert();
            } else if (statusresult.equals("success")) {
                list_target.setVisibility(View.VISIBLE);
                processFinish();
            } else {
                list_target.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "No record found.", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Turns each details_array entry into one TargetItem: the dealer_details object supplies id,
     * type key, name and code, and the targets array is kept whole for the product dialog. A
     * malformed entry throws, which ends the loop and skips setAdapter, so the list keeps whatever
     * adapter it had before.
     */
    public void processFinish()
    {
        try {
            rowItems = new ArrayList<TargetItem>();
            for (int i = 0; i < jsonArray_details.length(); i++) {
                JSONObject jsonObject = jsonArray_details.getJSONObject(i);
                System.out.println("jsonObject1==" + jsonObject);
                JSONObject jsonObjectdealer_details = jsonObject.getJSONObject("dealer_details");
                System.out.println("jsonObjectdealer_details==" + jsonObjectdealer_details);
                JSONArray dealer_target_jsonArray = jsonObject.getJSONArray("targets");
                System.out.println("dealer_target_jsonArray==" + dealer_target_jsonArray);
                String recid = jsonObjectdealer_details.getString("dealer_recid");
                String dealer_type = jsonObjectdealer_details.getString("dealer_type");
                String dealer_name = jsonObjectdealer_details.getString("dealer_name");
                String dealer_code = jsonObjectdealer_details.getString("dealer_code");
                TargetItem item = new TargetItem(recid, dealer_type, dealer_name, dealer_code, dealer_target_jsonArray);
                rowItems.add(item);
            }
            // A new adapter is set after each successful fetch; the old one is not updated.
            CustomBaseAdapter adapter = new CustomBaseAdapter(this, rowItems);
            list_target.setAdapter(adapter);
        }catch (Exception e)
        {
            System.out.println("ExceptionException"+e);
        }
    }
    /**
     * List adapter for dealer rows; it reuses recycled row views through a ViewHolder stored as
     * the row's tag.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        List<TargetItem> rowItems;

        public CustomBaseAdapter(Context context, List<TargetItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        }

        private class ViewHolder {
            TextView text_dealer_name,text_dealer_code;
        }
        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * Returns the first index whose element equals the item at position, which is position
         * itself unless an equal item appears earlier in the list.
         */
        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            final TargetItem preitem =(TargetItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            final LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View vi;
            final ViewHolder view;
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // saved in the tag supplies the text views without another lookup.
            if (convertView == null) {
                vi = mInflater.inflate(R.layout.view_dealer_target_layout, null);
                view = new ViewHolder();
                view.text_dealer_name = (TextView) vi.findViewById(R.id.text_dealer_name);
                view.text_dealer_code = (TextView) vi.findViewById(R.id.text_dealer_code);
                vi.setTag(view);
            } else {
                view = (ViewHolder) convertView.getTag();
                vi = convertView;
            }
            // The else branches write blank text on purpose, so a recycled row never keeps the
            // previous dealer's name or code.
            if (preitem.getDealer_name() != null
                    && preitem.getDealer_name().length() != 0) {
                view.text_dealer_name.setText(preitem.getDealer_name());
            }else{
                view.text_dealer_name.setText("");
            }
            if (preitem.getDealer_type() != null
                    && preitem.getDealer_type().length() != 0) {
                // Shows the server's type key and the code, for example "RETAILER, R001"; when the
                // type key is empty, the code is hidden as well.
                view.text_dealer_code.setText(preitem.getDealer_type()+", "+preitem.getDealer_code());
            }else{
                view.text_dealer_code.setText("");
            }
            // A tap copies the row's type key into the activity's type field, so the next fetch
            // started from a Done button uses this dealer's category unless the picker changes it
            // again.
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dealer_name =  preitem.getDealer_name();
                    type =  preitem.getDealer_type();
                    String dealer_code =  preitem.getDealer_code();
                    JSONArray dealer_target_jsonArray =  preitem.getDealer_target_jsonArray();
                    // Maps the key to its display label; a key that is not one of the four leaves
                    // dealer_type as it was.
                    if (type.equals("DISTRIBUTOR")) {
                        dealer_type = kdistributor;
                    } else if (type.equals("RETAILER")) {
                        dealer_type = kretailor;
                    } else if (type.equals("SUB-RETAILER")) {
                        dealer_type = ksubretailor;
                    } else if (type.equals("FARMER")) {
                        dealer_type = "Farmer";
                    }
                    // The dialog receives the label rather than the key, so its header shows the
                    // configured category label followed by the code.
                    DialogShowProductTarget(dealer_name,dealer_type,dealer_code,dealer_target_jsonArray);
                }
            });
            return vi;
        }
    }

    /**
     * Builds a full-screen, untitled dialog for one dealer: the header shows the name, and the
     * label with the code, and the list has one row per entry of the dealer's targets array. Every
     * entry must carry all nine product fields; if one is missing the loop throws, the empty catch
     * swallows it, and the list gets no adapter.
     */
    private void DialogShowProductTarget(String dealer_name1,String type1,String dealer_code1, JSONArray dealer_target_jsonArray) {
        final Dialog dialog_target = new Dialog(TargetsDealerViewActivity.this);
        // requestWindowFeature has to come before setContentView, because Android throws once
        // content has been added.
        dialog_target.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_target.setContentView(R.layout.view_target_product_dailog);
        dialog_target.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        final TextView text_dealer_name = (TextView) dialog_target.findViewById(R.id.text_dealer_name);
        final TextView text_dealer_code = (TextView) dialog_target.findViewById(R.id.text_dealer_code);
        final Button btn_done = (Button) dialog_target.findViewById(R.id.btn_ok);
        final ListView list_target = (ListView) dialog_target.findViewById(R.id.list_target);
        text_dealer_name.setTypeface(typeface);
        text_dealer_code.setTypeface(typeface);
        String dealer_name22 = dealer_name1;
        String type22 = type1;
        String dealer_codefg = dealer_code1;

        if (dealer_name22 != null
                && dealer_name22.length() != 0) {
            text_dealer_name.setText(dealer_name22);
        }
        // Header text is set only when the label is not empty; otherwise the text from the layout
        // stays.
        if (type22 != null
                && type22.length() != 0) {
            text_dealer_code.setText(type22+", "+dealer_codefg);
        }
        btn_done.setTypeface(typeface);
        // An empty targets array skips adapter creation and leaves the list empty.
        if (dealer_target_jsonArray.length() > 0) {
            try {
                rowItems_product_target = new ArrayList<TargetItem>();
                for (int i = 0; i < dealer_target_jsonArray.length(); i++) {
                    JSONObject jsonObject = dealer_target_jsonArray.getJSONObject(i);
                    String product_recid = jsonObject.getString("product_recid");
                    String product_code = jsonObject.getString("product_code");
                    String product_name = jsonObject.getString("product_name");
                    String target_quantity = jsonObject.getString("target_quantity");
                    String target_amount = jsonObject.getString("target_amount");
                    String achieved_targets = jsonObject.getString("achieved_targets");
                    String achieved_targets_amount = jsonObject.getString("achieved_targets_amount");
                    String pending_targets = jsonObject.getString("pending_targets");
                    String pending_targets_amount = jsonObject.getString("pending_targets_amount");

                    TargetItem item = new TargetItem(product_recid,product_code,product_name,target_quantity,
                            target_amount,achieved_targets,achieved_targets_amount,pending_targets,pending_targets_amount);
                    rowItems_product_target.add(item);
                }
                CustomBaseAdapterProduct adapter2 = new CustomBaseAdapterProduct(TargetsDealerViewActivity.this, rowItems_product_target);
                list_target.setAdapter(adapter2);
            } catch (Exception e) {
            }
        }
        // Done only cancels the dialog; the activity's fields do not change.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_target.cancel();
            }
        });
        dialog_target.show();
    }
    /**
     * Adapter for the product target rows inside the dealer dialog; each row shows target,
     * achieved and pending values, each as a quantity and an amount.
     */
    public class CustomBaseAdapterProduct extends BaseAdapter {

        Context context;
        List<TargetItem> rowItems;

        public CustomBaseAdapterProduct(Context context, List<TargetItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
        }

        private class ViewHolder {
            TextView text_product_name,text_product_code,text_total,text_achieved,text_pending,
                    text_qty,text_amount,text_achieved_qty,text_achieved_amount,text_pending_qty,text_pending_amount;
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

        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            final TargetItem preitem =(TargetItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            final LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View vi;
            final ViewHolder view;
            // Fonts are applied only when a row is first inflated, because recycled rows already
            // carry them.
            if (convertView == null) {
                vi = mInflater.inflate(R.layout.view_product_target_item, null);
                view = new ViewHolder();
                view.text_product_name = (TextView) vi.findViewById(R.id.text_product_name);
                view.text_product_code = (TextView) vi.findViewById(R.id.text_product_code);
                view.text_total = (TextView) vi.findViewById(R.id.text_total);
                view.text_achieved = (TextView) vi.findViewById(R.id.text_achieved);
                view.text_pending = (TextView) vi.findViewById(R.id.text_pending);
                view.text_qty = (TextView) vi.findViewById(R.id.text_qty);
                view.text_amount = (TextView) vi.findViewById(R.id.text_amount);
                view.text_achieved_qty = (TextView) vi.findViewById(R.id.text_achieved_qty);
                view.text_achieved_amount = (TextView) vi.findViewById(R.id.text_achieved_amount);
                view.text_pending_qty = (TextView) vi.findViewById(R.id.text_pending_qty);
                view.text_pending_amount = (TextView) vi.findViewById(R.id.text_pending_amount);
                view.text_product_name.setTypeface(typeface_bold);
                view.text_product_code.setTypeface(typeface);
                view.text_total.setTypeface(typeface);
                view.text_achieved.setTypeface(typeface);
                view.text_pending.setTypeface(typeface);
                view.text_qty.setTypeface(typeface);
                view.text_amount.setTypeface(typeface);
                view.text_achieved_qty.setTypeface(typeface);
                view.text_achieved_amount.setTypeface(typeface);
                view.text_pending_qty.setTypeface(typeface);
                view.text_pending_amount.setTypeface(typeface);
                vi.setTag(view);
            } else {
                view = (ViewHolder) convertView.getTag();
                vi = convertView;
            }
            // Each field falls back to blank text, so a recycled row does not show the previous
            // product's values.
            if (preitem.getProduct_name() != null
                    && preitem.getProduct_name().length() != 0) {
                view.text_product_name.setText(preitem.getProduct_name());
            }else{
                view.text_product_name.setText("");
            }
            if (preitem.getProduct_code() != null
                    && preitem.getProduct_code().length() != 0) {
                // Product codes are shown in brackets, for example "[P01]".
                view.text_product_code.setText("["+preitem.getProduct_code()+"]");
            }else{
                view.text_product_code.setText("");
            }
            if (preitem.getTarget_quantity() != null
                    && preitem.getTarget_quantity().length() != 0) {
                // Only the target quantity and amount get a text prefix; achieved and pending
                // values are written without one.
                view.text_qty.setText("Quantity: "+preitem.getTarget_quantity());
            }else{
                view.text_qty.setText("");
            }
            if (preitem.getTarget_amount() != null
                    && preitem.getTarget_amount().length() != 0) {
                view.text_amount.setText("Amount: "+preitem.getTarget_amount());
            }else{
                view.text_amount.setText("");
            }
            if (preitem.getAchieved_targets() != null
                    && preitem.getAchieved_targets().length() != 0) {
                view.text_achieved_qty.setText(preitem.getAchieved_targets());
            }else{
                view.text_achieved_qty.setText("");
            }
            if (preitem.getAchieved_targets_amount() != null
                    && preitem.getAchieved_targets_amount().length() != 0) {
                view.text_achieved_amount.setText(preitem.getAchieved_targets_amount());
            }else{
                view.text_achieved_amount.setText("");
            }
            if (preitem.getPending_targets() != null
                    && preitem.getPending_targets().length() != 0) {
                view.text_pending_qty.setText(preitem.getPending_targets());
            }else{
                view.text_pending_qty.setText("");
            }
            if (preitem.getPending_targets_amount() != null
                    && preitem.getPending_targets_amount().length() != 0) {
                view.text_pending_amount.setText(preitem.getPending_targets_amount());
            }else{
                view.text_pending_amount.setText("");
            }

            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dealer_name =  preitem.getDealer_name();
                    String dealer_type =  preitem.getDealer_type();
                    String dealer_code =  preitem.getDealer_code();
                    JSONArray dealer_target_jsonArray =  preitem.getDealer_target_jsonArray();
                    DialogShowProductTarget(dealer_name,dealer_type,dealer_code,dealer_target_jsonArray);
                }
            });
            return vi;
        }
    }
    /**
     * Shown when the fetch timed out. The Ok listener is empty because an AlertDialog button
     * closes the dialog by itself.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                TargetsDealerViewActivity.this);
        alertDialog.setTitle(Html
                .fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>"));
        alertDialog
                .setMessage(Html
                        .fromHtml("<font size='6dp'>"
                                + " Please check your internet connection."
                                + "</font>"));
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * Shown for any failure other than a timeout, including HTTP error statuses and JSON that
     * cannot be parsed.
     */
    public void servererroralert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                TargetsDealerViewActivity.this);
        alertDialog.setTitle(Html
                .fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));
        alertDialog
                .setMessage("Fieldly is unable to reach it's server. Please check internet connection.");
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * Builds a new month picker each time: index 0 is a placeholder and indexes 1 to 12 are the
     * month names in calendar order. Selecting a month updates month_name and month_number at
     * once; Done shows the current month and year and fetches again.
     */
    public void MonthNameShow(){
        month_list = new ArrayList<>();
        month_list.add("Select Month");
        month_list.add("January");
        month_list.add("February");
        month_list.add("March");
        month_list.add("April");
        month_list.add("May");
        month_list.add("June");
        month_list.add("July");
        month_list.add("August");
        month_list.add("September");
        month_list.add("October");
        month_list.add("November");
        month_list.add("December");
        dialog_month = new Dialog(TargetsDealerViewActivity.this);
        dialog_month.setContentView(R.layout.transparent_visit_box);
        dialog_month.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The shared spinner field is pointed at this dialog's spinner before initSpinnerMonthName
        // runs, since that method wires whatever spinner the field holds.
        spinner = (Spinner) dialog_month.findViewById(R.id.spinnerCustom);
        spinner.setVisibility(View.VISIBLE);
        initSpinnerMonthName();
        // The layout also contains a multi-select spinner, which is hidden here because this
        // picker takes a single choice.
        final MultiSelectionSpinner multispinner_name = (MultiSelectionSpinner) dialog_month.findViewById(R.id.input_multiselect);
        multispinner_name.setVisibility(View.GONE);
        System.out.println("MultiSelectionSpinner===");
        Button btnskip = (Button) dialog_month.findViewById(R.id.btn_skip);
        Button btndone = (Button) dialog_month.findViewById(R.id.btn_done);
        btnskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip does not restore earlier values; a choice already made in the spinner stays
                // in the fields and is used by the next fetch.
                dialog_month.cancel();
                dialog_month.dismiss();
            }
        });
        btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        // Both labels are refreshed because the fetch always sends month and year
                        // together.
                        text_month_name.setText(month_name);
                        text_year_name.setText(year_name);
                        new ViewTargetMonthWise().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                    // The dialog closes whether or not a fetch was started.
                    dialog_month.cancel();
                }catch (Exception e){}
            }
        });
        dialog_month.show();
    }
    /**
     * Attaches the month list to the current spinner. The spinner reports position 0 when the
     * adapter is first set, and the placeholder check ignores it, so just opening the picker does
     * not change the month.
     */
    private void initSpinnerMonthName() {
        System.out.println("month_list==="+month_list);
        ArrayList<String> home_list = new ArrayList<>();
        CustomSpinnerAdapter2 dataAdapter = new CustomSpinnerAdapter2(TargetsDealerViewActivity.this, month_list);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem=="+item+position);
                String select_month_name = month_list.get(position).toString();
                System.out.println("select_month_name=="+select_month_name);
                try {
                    if(select_month_name != null && select_month_name.equals("Select Month")){
                    }else{
                        month_name = select_month_name;
                        Date date = null;
                        SimpleDateFormat formatter;
                        // Parses the English month name back into a number: "March" gives a date
                        // in March, MONTH is 2, so month_number becomes "3" and is padded to "03".
                        formatter = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                        date = formatter.parse(select_month_name);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // Get Month
                        month_number = String.valueOf(c.get(Calendar.MONTH) + 1);

                        if (Integer.parseInt(month_number) < 10) {
                            month_number = "0" + month_number;
                        }
                        System.out.println("month_name==" +month_name+ "month_number=="+month_number);
                    }
                }catch (Exception e)
                {
                    System.out.println("ExceptionException=="+e);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Works like the month picker, over a fixed list of years that follows a placeholder; a
     * selection writes year_name directly.
     */
    public void YearNameShow(){
        year_list = new ArrayList<>();
        year_list.add("Select Year");
        year_list.add("2022");
        year_list.add("2023");
        dialog_year = new Dialog(TargetsDealerViewActivity.this);
        dialog_year.setContentView(R.layout.transparent_visit_box);
        dialog_year.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        spinner = (Spinner) dialog_year.findViewById(R.id.spinnerCustom);
        spinner.setVisibility(View.VISIBLE);
        initSpinnerYearName();
        final MultiSelectionSpinner multispinner_name = (MultiSelectionSpinner) dialog_year.findViewById(R.id.input_multiselect);
        multispinner_name.setVisibility(View.GONE);
        System.out.println("MultiSelectionSpinner===");
        Button btnskip = (Button) dialog_year.findViewById(R.id.btn_skip);
        Button btndone = (Button) dialog_year.findViewById(R.id.btn_done);
        btnskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_year.cancel();
                dialog_year.dismiss();
            }
        });
        btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        // The month label is refreshed too and shows the month last selected, even
                        // if the month dialog was closed with Skip.
                        text_month_name.setText(month_name);
                        text_year_name.setText(year_name);
                        new ViewTargetMonthWise().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                    dialog_year.cancel();
                }catch (Exception e){}
            }
        });
        dialog_year.show();
    }
    private void initSpinnerYearName() {
        System.out.println("month_list==="+year_list);
        ArrayList<String> home_list = new ArrayList<>();
        CustomSpinnerAdapter2 dataAdapter = new CustomSpinnerAdapter2(TargetsDealerViewActivity.this, year_list);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem=="+item+position);
                String select_year_name = year_list.get(position).toString();
                System.out.println("select_year_name=="+select_year_name);
                try {
                    if(select_year_name != null && select_year_name.equals("Select Year")){
                    }else{
                        // The selected text becomes year_name unchanged and is sent as the
                        // target_year field.
                        year_name = select_year_name;

                    }
                }catch (Exception e)
                {
                    System.out.println("ExceptionException=="+e);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Builds the category picker from two parallel lists: labels from the login details for
     * display, and fixed server keys at the same indexes. The placeholder key "000" marks index 0,
     * and selecting it leaves type and dealer_type unchanged.
     */
    public void DealerTypeShow(){
        dealer_type_list = new ArrayList<>();
        dealer_type_list2 = new ArrayList<>();
        dealer_type_list.add("Select Dealer Type");
        dealer_type_list.add(kdistributor);
        dealer_type_list.add(kretailor);
        dealer_type_list.add(ksubretailor);
        // Farmer has no configurable label, so its display text is fixed.
        dealer_type_list.add("Farmer");
        dealer_type_list2.add("000");
        dealer_type_list2.add("DISTRIBUTOR");
        dealer_type_list2.add("RETAILER");
        dealer_type_list2.add("SUB-RETAILER");
        dealer_type_list2.add("FARMER");
        dialog_dealer_type = new Dialog(TargetsDealerViewActivity.this);
        dialog_dealer_type.setContentView(R.layout.transparent_visit_box);
        dialog_dealer_type.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        spinner = (Spinner) dialog_dealer_type.findViewById(R.id.spinnerCustom);
        spinner.setVisibility(View.VISIBLE);
        initSpinnerDealerType();
        final MultiSelectionSpinner multispinner_name = (MultiSelectionSpinner) dialog_dealer_type.findViewById(R.id.input_multiselect);
        multispinner_name.setVisibility(View.GONE);
        System.out.println("MultiSelectionSpinner===");
        Button btnskip = (Button) dialog_dealer_type.findViewById(R.id.btn_skip);
        Button btndone = (Button) dialog_dealer_type.findViewById(R.id.btn_done);
        btnskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_dealer_type.cancel();
                dialog_dealer_type.dismiss();
            }
        });
        btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        // Only the category label is refreshed; month and year keep their current
                        // values in the request.
                        text_dealer_type.setText(dealer_type);
                        new ViewTargetMonthWise().execute();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
                    }
                    dialog_dealer_type.cancel();
                }catch (Exception e){}
            }
        });
        dialog_dealer_type.show();
    }
    private void initSpinnerDealerType() {
        System.out.println("dealer_type_list==="+dealer_type_list);
        ArrayList<String> home_list = new ArrayList<>();
        CustomSpinnerAdapter2 dataAdapter = new CustomSpinnerAdapter2(TargetsDealerViewActivity.this, dealer_type_list);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                System.out.println("itemitem=="+item+position);
                // The position chosen among the labels reads the key list: position 3 shows
                // ksubretailor and gives "SUB-RETAILER", which the chain below maps back to
                // ksubretailor as dealer_type.
                String select_dealer_type_name = dealer_type_list2.get(position).toString();
                System.out.println("select_dealer_type=="+select_dealer_type_name);
                try {
                    if(dealer_type_list2 != null && select_dealer_type_name.equals("000")){
                    }else{
                        type = dealer_type_list2.get(position).toString();
                        if (type.equals("DISTRIBUTOR")) {
                            dealer_type = kdistributor;
                        } else if (type.equals("RETAILER")) {
                            dealer_type = kretailor;
                        } else if (type.equals("SUB-RETAILER")) {
                            dealer_type = ksubretailor;
                        } else if (type.equals("FARMER")) {
                            dealer_type = "Farmer";
                        }
                    }
                }catch (Exception e)
                {
                    System.out.println("ExceptionException=="+e);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Minimal spinner adapter over a list of strings; every call builds a new TextView instead of
     * reusing convertView, so each row is styled from scratch.
     */
    public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> asr;
        private final Context activity;
        public CustomSpinnerAdapter2(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }
        @Override
        public int getCount() {
            return asr.size();
        } @Override
        public Object getItem(int i) {
            return asr.get(i);
        } @Override
        public long getItemId(int i) {
            // Ids are simply the positions; the selection listeners above index their backing
            // lists by position.
            return i;
        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            final TextView txt = new TextView(TargetsDealerViewActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        /**
         * The collapsed view is centred and shows the ic_down drawable on its right as the sign
         * that it opens.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            final TextView txt = new TextView(TargetsDealerViewActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds( 0, 0,R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }
    }
}
