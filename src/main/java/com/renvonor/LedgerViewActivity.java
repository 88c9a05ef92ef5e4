/*
 * Shows one dealer's payment ledger. onCreate reads server settings and login details from the
 * local database, takes the dealer's type, id and name from the intent extras, and starts
 * CallWebservice if the device is online. That task posts the ids to a ledger endpoint and parses
 * the reply into parallel JSON arrays and total strings kept in fields. onPostExecute then reads
 * those fields on the UI thread and either shows an alert or fills the totals and calls
 * processFinish. processFinish joins the arrays into LedgerItem rows for CustomBaseAdapter, and
 * the search box narrows those rows by date, amount or particulars text.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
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

public class LedgerViewActivity extends AppCompatActivity {
    TextView txt_no_record,text_dealername,text_dealertyype,text_date_time,text_blance_amount,text_credit_amount,text_credit,text_debit,text_debit_amount;
    ProgressDialog prgDialog;
    private String kdealername,kclientid,kuserid,ktyperecid,ktype,type;
    private String server_domain,protocol,condition_check;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    private String retailer,distributor,sub_retailer,statusresult;
    Typeface typeface;
    Typeface typeface_bold;
    private String searchresult,timeStamp,reportresult,status;
    /**
     * The six arrays are filled together from a single success response, and index i in each one
     * describes the same ledger entry. processFinish loops to json_recid.length() and reads every
     * other array at that index, so each array needs at least that many elements.
     */
    JSONArray  json_recid,json_particulars,json_transaction_type,json_transaction_amount,json_payment_date,json_payment_remarks;
    /**
     * The totals are kept exactly as the server sent them and shown without formatting; they stay
     * null until a success response sets them.
     */
    private String total_debit,total_credit,total_balance;
    private String khostname;
    CustomBaseAdapter adapter;
    LinearLayout relativeshow;
    private String actionbarcolor,actionbartext_color;
    EditText inputSearch;
    ArrayList<LedgerItem> rowItems;
    List<NameValuePair> nameValuePairs;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    ListView listView;
    private String firebase_database_url, firebase_storage_url;
    /**
     * The handler is built during field initialization with the activity as its context, so it
     * already exists when onCreate queries it.
     */
    DatabaseHandler dbHandler=new DatabaseHandler(this);
    SessionManager session;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.ledger_layout);

        txt_no_record=(TextView) findViewById(R.id.txt_no_record);

        text_dealername=(TextView) findViewById(R.id.text_dealername);
        text_date_time=(TextView) findViewById(R.id.text_date_time);
        text_blance_amount=(TextView) findViewById(R.id.text_blance_amount);
        text_credit_amount=(TextView) findViewById(R.id.text_credit_amount);
        text_credit=(TextView) findViewById(R.id.text_credit);
        text_debit=(TextView) findViewById(R.id.text_debit);
        text_debit_amount=(TextView) findViewById(R.id.text_debit_value);
        inputSearch = (EditText)  findViewById(R.id.inputSearch);
        relativeshow=(LinearLayout) findViewById(R.id.relativeshow);

        // Both faces are loaded from the app's assets under fonts/ and reused by the header views
        // and by every list row.
        AssetManager assetManager = getApplicationContext().getAssets();
        typeface= Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold= Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        text_date_time.setTypeface(typeface);
        text_blance_amount.setTypeface(typeface_bold);
        text_credit.setTypeface(typeface);
        text_credit_amount.setTypeface(typeface_bold);
        text_debit.setTypeface(typeface);
        text_debit_amount.setTypeface(typeface_bold);

        relativeshow.setVisibility(View.VISIBLE);
        text_dealername.setTypeface(typeface_bold);
        inputSearch.setTypeface(typeface);
        text_dealername.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.gridview);



        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        //prgDialog declare
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Server settings come only from the first row. If the table is empty or a getter throws,
        // server_domain and protocol stay null and the defaults below are used.
        ArrayList<ArchiveReportItem> loginweb=dbHandler.get_webservice_name();
        int loginswebize=loginweb.size();
        if(loginswebize>0){
            System.out.println("loginsize=="+loginweb.size());
            try{

                server_domain=  loginweb.get(0).getServer_domain();
                protocol=  loginweb.get(0).getProtocol();
                System.out.println("server_domain=="+ server_domain);
            }
            catch(Exception e){

            }}
        // Null and empty both count as missing, so a blank stored value falls back to the default
        // domain, and the same holds for the protocol below.
        if((server_domain == null)||(server_domain.length()==0)){
            server_domain="sample-tracker.example";
        }
        if((protocol == null)||(protocol.length()==0)){
            protocol="https";
        }
        // The first login row supplies the ids sent with the request, the labels for each dealer
        // type, and the host checked when the URL is chosen. An exception part way through
        // silently leaves the remaining fields null.
        ArrayList<LoginDetails> login=dbHandler.Getlogindetails();
        int loginsize=login.size();

        if(loginsize>0){
            System.out.println("loginsize=="+login.size());
            try{
                kclientid=login.get(0).getClientid();
                kuserid=login.get(0).getUserid();
                actionbarcolor=login.get(0).getActionbarcolor();
                actionbartext_color=login.get(0).getActionbarcolor_text_color();
                distributor=login.get(0).getDistributor();
                retailer=login.get(0).getRetailor();
                sub_retailer=login.get(0).getSubretailor();
                System.out.println("dbuserid"+kuserid);
                khostname = login.get(0).getHost();
                firebase_database_url = login.get(0).getFirebase_database_url();
                firebase_storage_url = login.get(0).getFirebase_storage_url();

                System.out.println("firebase_database_url=="+firebase_database_url+"firebase_storage_url=="+firebase_storage_url);


                // Only null triggers these defaults; an empty stored string is kept as it is.
                if(firebase_database_url==null){
                    firebase_database_url="https://YOUR_PROJECT_ID.firebaseio.com/";
                }
                if(firebase_storage_url==null){
                    firebase_storage_url="gs://YOUR_PROJECT_ID.appspot.com";
                }

            }catch(Exception e){
            }
        }
        // A missing extras bundle or missing condition_check throws here and is swallowed, leaving
        // type, ktyperecid and kdealername null; the request is still sent later with those null
        // values.
        try{

            condition_check = getIntent().getExtras().getString("condition_check");


            if ((condition_check.equals ("0"))) {

                type = getIntent().getExtras().getString("keytype");
                ktyperecid = getIntent().getExtras().getString("keytyperecid");
                kdealername = getIntent().getExtras().getString("kdealername");

                // Maps the raw type to the matching label from the login row. A type outside these
                // four leaves ktype null. The request sends type itself, not ktype.
                if (type.equals("DISTRIBUTOR")) {
                    ktype=distributor;
                } else if (type.equals("RETAILER")) {
                    ktype=retailer;
                } else if (type.equals("SUB-RETAILER")) {
                    ktype=sub_retailer;
                } else if (type.equals("FARMER")) {
                    ktype="Farmer";
                }
            }else{
                type = getIntent().getExtras().getString("keytype");
                ktyperecid = getIntent().getExtras().getString("keytyperecid");
                kdealername = getIntent().getExtras().getString("kdealername");

                if (type.equals("DISTRIBUTOR")) {
                    ktype=distributor;
                } else if (type.equals("RETAILER")) {
                    ktype=retailer;
                } else if (type.equals("SUB-RETAILER")) {
                    ktype=sub_retailer;
                } else if (type.equals("FARMER")) {
                    ktype="Farmer";
                }
            }
        }
        catch(Exception e){

        }
        TextView myTextView = (TextView)findViewById(R.id.toolbar_title);
        myTextView.setTypeface(typeface);

        session = new SessionManager(getApplicationContext());
        HashMap<String, String> visitname = session.getvisitdetails();
        if(visitname.get("kdealername") != null)
        {
            kdealername= kdealername;
        }

        text_dealername.setText(kdealername);

        // Captured once at creation, so the alerts show when the screen opened, not when the
        // request failed.
        timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        System.out.println("timeStamp==="+timeStamp);

        // Re-filters on every keystroke. Until a successful response has built the adapter,
        // adapter is null, the exception is swallowed and typing has no effect.
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                try {
                    // When user changed the Text
                    String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                } catch (Exception e) {

                }
            }


            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Connectivity is checked once; when offline only a toast appears and no request is made
        // later.
        isInternetPresent = cd.isConnectingToInternet();
        if(isInternetPresent)
        {

            new CallWebservice().execute();
        }
        else
        {

            Toast.makeText(LedgerViewActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Shown when the request result is "timeout". Its message carries the creation timestamp, and
     * OK only closes the dialog.
     */
    public void showtimeoutalert()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >" + "Connection Timeout" + "</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.[" + timeStamp + "]" + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.show();
    }
    /**
     * Shown when doInBackground has set the result to "server" after any exception, including JSON
     * parse errors, a null response or a null host.
     */
    public void servererroralert()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(
                Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]" + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.show();
    }
    /**
     * Builds and shows a no-connection dialog with the fail icon whose OK button only closes it.
     */
    private void openAlert4()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(
                LedgerViewActivity.this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >" + "No Internet Connection" + "</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });

        AlertDialog alert4 = builder.create();
        alert4.show();
    }

    //date_time format conversion
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        // Parses inputDate with inputFormat and writes it again with outputFormat, both with
        // English month names. A ParseException leaves the empty string as the result. Parsing
        // reads from the start of the string and may ignore trailing text, so a date followed by a
        // time still matches "yyyy-MM-dd". Callers pass only non-null, non-empty strings.
        Date parsed = null;
        String outputDate = "";

        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat,java.util.Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);
        }
        catch (ParseException e) {
        }
        return outputDate;

    }
    /**
     * The parameter is not read; the rows come from the json_* fields. If no success response has
     * filled them, json_recid is null, the exception is caught and the no-record text is shown
     * instead of a list.
     */
    public void processFinish(String searchresult) {
        try{
            txt_no_record.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            relativeshow.setVisibility(View.VISIBLE);
            rowItems = new ArrayList<LedgerItem>();

            // If any other array is shorter than json_recid, getString throws JSONException. The
            // adapter is then never set, and only the no-record text changes.
            for (int i = 0; i < json_recid.length(); i++) {

                LedgerItem item = new LedgerItem(json_recid.getString(i),json_particulars.getString(i),json_transaction_type.getString(i),
                        json_transaction_amount.getString(i),json_payment_date.getString(i),json_payment_remarks.getString(i));
                rowItems.add(item);
            }

            // The adapter keeps this same list object as its visible list and copies its contents
            // into a backup, so later filtering clears and refills rowItems here too.
            adapter = new CustomBaseAdapter(this, rowItems );
            listView.setAdapter(adapter);

        }catch (Exception e) {
            txt_no_record.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Runs the request off the main thread. Its results reach onPostExecute only through the
     * activity's fields, not through the return value.
     */
    private class CallWebservice extends AsyncTask<String, Void, Void > {

        @Override
        protected void onPreExecute(){

            // The dialog cannot be cancelled by the user; onPostExecute dismisses it whatever the
            // outcome.
            prgDialog.show();
        }
        protected Void doInBackground (String... params){

            try{

                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")){

                    url="http://203.0.113.10/retailer_tracking/app_services/get_dealers_payment_ledger.php";
                }
                else {

                    url= protocol+"://www."+server_domain+"/myaccount/app_services/get_dealers_payment_ledger.php"; //server
                }
                // Sends four form fields. dealer_type is the raw extra such as "RETAILER", not the
                // mapped label.
                Map<String,String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("clients_recid",kclientid);
                nameValuePairs.put("user_recid",kuserid);
                nameValuePairs.put("dealer_recid",ktyperecid);
                nameValuePairs.put("dealer_type",type);
                System.out.println("nameValuePairsnameValuePairs="+nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url,nameValuePairs);
                System.out.println("response==="+response);

                // If the call returns null, toString throws and the outer catch sets the result to
                // "server".
                reportresult=response.toString();
                System.out.println("searchresult==="+ reportresult);

                try {


                    JSONObject response_lo = new JSONObject(reportresult);
                    statusresult = response_lo.getString("status");

                    // The arrays and totals change only on "success". Any other status string
                    // leaves them untouched and is passed as-is to onPostExecute. A missing key
                    // throws after earlier arrays may already be assigned, and the result then
                    // becomes "server".
                    if (("success").equals(statusresult)) {
                        json_recid = response_lo.getJSONArray("recid");
                        json_particulars = response_lo.getJSONArray("particulars");
                        json_transaction_type = response_lo.getJSONArray("transaction_type");
                        json_transaction_amount = response_lo.getJSONArray("transaction_amount");
                        json_payment_date = response_lo.getJSONArray("payment_date");
                        json_payment_remarks = response_lo.getJSONArray("payment_remarks");

                        total_debit = response_lo.getString("total_debit");
                        total_credit = response_lo.getString("total_credit");
                        total_balance = response_lo.getString("total_balance");
            }}catch(JSONException e){
                    prgDialog.dismiss();
                    statusresult="server";
                    System.out.println("Exception==="+e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());


                }


}catch (Exception e){
                System.out.println("Exception==="+e);
                prgDialog.dismiss();
                statusresult="server";
                System.out.println("Exception==="+e);

        }

            return null;
        }

        @Override
        protected void onPostExecute (Void result){

            prgDialog.dismiss();
            System.out.println("searchresultsearchresult="+statusresult);
            if (("timeout").equals(statusresult)) {
                showtimeoutalert();

            } else if (("server").equals(statusresult)) {
                servererroralert();
            } else if (("failed").equals(statusresult)) {

                Toast.makeText(LedgerViewActivity.this, "No assets available.", Toast.LENGTH_LONG).show();

            } else {

                // Each total is written only when non-empty; otherwise the view keeps the text it
                // already had.
                if (total_debit == null || total_debit.length()==0) {
                    // null or empty
                }else{

                    text_debit_amount.setText(total_debit);

                }

                if (total_credit == null || total_credit.length()==0) {
                    // null or empty
                }else{

                    text_credit_amount.setText(total_credit);

                }
                if (total_balance == null || total_balance.length()==0) {
                    // null or empty
                }else{
                    // The "As on" label uses the device's current date in the default locale,
                    // upper-cased, and appears only when a balance arrived.
                    DateFormat df_date = new SimpleDateFormat("dd-MMM-yyyy");
                    String date_time = df_date.format(new Date());
                    text_date_time.setText("As on "+ date_time.toUpperCase());

                    text_blance_amount.setText(total_balance);

                }

                processFinish(searchresult);

            }

        }
    }


    //customBaseAdapter
    public class CustomBaseAdapter extends BaseAdapter {

        /**
         * Keeps two lists. rowItems is what the list view shows and is filtered in place.
         * arraylist is a full copy taken at construction that filter uses to rebuild rowItems.
         */
        Context context;
        List<LedgerItem> rowItems;
        private ArrayList<LedgerItem> arraylist;
        public CustomBaseAdapter(Context context, List<LedgerItem> items) {
            this.context = context;
            this.rowItems = items;

            this.arraylist = new ArrayList<LedgerItem>();
            this.arraylist.addAll(rowItems);
        }
        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }
        @SuppressWarnings("deprecation")
        @Override
        public long getItemId(int position) {



            // Returns the first index of an item equal to the one at position, which is the
            // position itself unless an earlier item compares equal.
            return rowItems.indexOf(getItem(position));
        }
        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final LedgerItem item = (LedgerItem) getItem(position);
            System.out.println("PreviousOrderitem"+item);
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            final ViewHolder holder;
            // Fresh rows are inflated and their five text views cached in a ViewHolder with fonts
            // set once. Recycled rows reuse the holder from the view's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.ledger_layout_item,
                        null);
                holder = new ViewHolder();
                holder.text_particulars = (TextView) convertView.findViewById(R.id.text_particulars);
                holder.text_date = (TextView) convertView.findViewById(R.id.text_date);
                holder.text_credit_type = (TextView) convertView.findViewById(R.id.text_credit_type);
                holder.text_blance = (TextView) convertView.findViewById(R.id.text_blance);
                holder.text_remarks = (TextView) convertView.findViewById(R.id.text_remarks);

                holder.text_particulars.setTypeface(typeface);
                holder.text_date.setTypeface(typeface);
                holder.text_credit_type.setTypeface(typeface);
                holder.text_blance.setTypeface(typeface_bold);
                holder.text_remarks.setTypeface(typeface, Typeface.ITALIC);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled rows may still show a previous entry's text, so particulars and amount are
            // cleared before the branches below, which may leave them blank.
            holder.text_particulars.setText("");
            holder.text_blance.setText("");
            if (item.getJson_particulars() == null) {


            } else if (item.getJson_particulars().length() == 0 || item.getJson_particulars().equals("null")) {

            }
            else {
                // Only "Payment Received" (green) and "Due Amount" (blue) fill the particulars and
                // amount; any other particulars value leaves both blank. A literal "null" counts
                // as missing because a JSON null read with getString arrives as that text.
                if (item.getJson_particulars().equals("Payment Received")){
                    holder.text_particulars.setTextColor(Color.parseColor("#4CAF50"));
                    holder.text_particulars.setText(item.getJson_particulars());

                    if (item.getJson_transaction_amount() == null) {


                    } else if (item.getJson_transaction_amount().length() == 0 || item.getJson_transaction_amount().equals("null")) {

                    }
                    else{

                        holder.text_blance.setTextColor(Color.parseColor("#4CAF50"));
                        holder.text_blance.setText(item.getJson_transaction_amount());


                    }}



                else if (item.getJson_particulars().equals("Due Amount")){

                    holder.text_particulars.setTextColor(Color.parseColor("#0277BD"));
                    holder.text_particulars.setText(item.getJson_particulars());
                    if (item.getJson_transaction_amount() == null) {
                        holder.text_blance.setText("");

                    } else if (item.getJson_transaction_amount().length() == 0 || item.getJson_transaction_amount().equals("null")) {
                        holder.text_blance.setText("");
                    }
                    else{

                        holder.text_blance.setTextColor(Color.parseColor("#0277BD"));
                        holder.text_blance.setText(item.getJson_transaction_amount());


                    }}


            }
            // The transaction type is shown as sent; null, empty or "null" clear it.
            if (item.getJson_transaction_type() == null) {
                holder.text_credit_type.setText("");

            } else if (item.getJson_transaction_type().length() == 0 || item.getJson_transaction_type().equals("null")) {
                holder.text_credit_type.setText("");
            }
            else {

                holder.text_credit_type.setText(item.getJson_transaction_type());


            }


            if (item.getJson_payment_remarks() == null) {
                holder.text_remarks.setText("");

            } else if (item.getJson_payment_remarks().length() == 0 || item.getJson_payment_remarks().equals("null")) {
                holder.text_remarks.setText("");
            }
            else {
                // Remarks are shown as HTML after rewriting "<br>" to "<br/>", so line breaks from
                // the server appear in the row.
                String text = item.getJson_payment_remarks();
                text = text.replace("<br>", "<br/>") ;
                holder.text_remarks.setText(Html.fromHtml(text));


            }

            // For dates the placeholder "NA" counts as missing instead of "null". Other values are
            // reformatted to day, short month and year, and a value that cannot be parsed shows as
            // empty.
            if (item.getJson_payment_date() == null) {
                holder.text_date.setText("");

            } else if (item.getJson_payment_date().length() == 0 || item.getJson_payment_date().equals("NA")) {
                holder.text_date.setText("");
            }
            else {

                String mDate=" ";
                mDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", item.getJson_payment_date());
                holder.text_date.setText(mDate);


            }


            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });


            return convertView;

        }

        // Filter Class
        @SuppressLint("DefaultLocale")
        public void filter(String charText) {
            // An empty query restores every row from the backup. Otherwise a row is kept if its
            // raw date, amount or particulars contains the query, and the else-if chain adds each
            // row at most once. Typing "due" keeps rows whose particulars read "Due Amount". The
            // date is matched in the server's numeric form, so a month abbreviation as displayed
            // finds nothing by date.
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // This list is the activity's rowItems object, so clearing it empties that list
                // too, while arraylist keeps the full set.
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (LedgerItem wp : arraylist) {

                        if (wp.getJson_payment_date().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(wp);
                        }
                        else if(wp.getJson_transaction_amount().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(wp);
                        }

                        else if (wp.getJson_particulars().toLowerCase(Locale.getDefault())
                                .contains(charText)) {
                            rowItems.add(wp);
                        }
                    }
                }

                // Skipped if a row has a null field, because the exception jumps past this call
                // and the list view is not told of the cleared list.
                notifyDataSetChanged();
            } catch (Exception e) {

            }

        }


        /**
         * Holds one row's views so getView looks them up only when a row is first inflated.
         */
        private class ViewHolder {
            Button btn_asset_total;
            ImageView day_image,visit_done_image;
            TextView text_blance,text_credit_type,text_date,text_particulars,text_remarks;
        }

    }
}
