/*
 * Shows the logged-in user's outstanding invoices with a running total of amounts due. onCreate
 * loads server settings and login details from the local database, then fetches the list from the
 * server through Call_webservice, or reads the cached invoice_details_table through
 * GetInvoiceDetailsfromDb when there is no connection. Both paths fill the shared rowItems list
 * and total_due_amount field, then hand rowItems to CustomBaseAdapter. That adapter draws each
 * invoice row and narrows the list as the search box changes. A dialog helper set reports server
 * and timeout failures, stamped with the time the screen was opened.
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

public class InvoicePaymentOtherClientActivity extends AppCompatActivity {
    /**
     * Values copied from the first login row in onCreate; they stay null when the login table is
     * empty, and the web request reads khostname, kclientid and kuserid.
     */
    private String keydealercode,khostname,kusername,kuserid,kclientid,kdistributor,kretailor,ksubretailor,ktype;
    ListView listView;
    CustomBaseAdapter adapter;
    SessionManager session;
    TextView text_offline,text_due_amount,text_dealername,text_dealernickname,txt_no_record;
    Boolean isInternetPresent = false;

    /**
     * Filled by whichever load path runs last and passed by reference to the adapter, so the
     * adapter's filter clears and refills this same list.
     */
    ArrayList<PublicHolidayItem> rowItems;
    ProgressDialog prgDialog;
    /**
     * status carries the server's result from the background thread to onPostExecute, and the
     * values "server" and "success" select which branch runs there.
     */
    private String dealer_name,nick_name,status,invoice,type;

    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    /**
     * Created at field initialisation with the activity as context, so the database is opened
     * lazily by the calls made in onCreate and later.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    List<NameValuePair> nameValuePairs;
    private String invoicesyncdatetime;
    Typeface typeface,typeface_bold;
    private String actionbarcolor,submitbuttoncolor,activitybuttoncolor,currency_symbol,actionbartext_color;
    private String firebase_database_url,firebase_storage_url;
    /**
     * Sum of every parseable due amount in the current load; both load paths reset it to zero
     * before adding.
     */
    float total_due_amount;
    Button btn_ok;
    RelativeLayout relativeshow_dealer_name;
    private String server_domain,protocol;
    ConnectionDetector cd;
    private String ktyperecid;
    /**
     * Formatted once in onCreate, so every error dialog shows when the screen was opened rather
     * than when the error happened.
     */
    private String timeStamp; // get current date and time

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_payment_check_layout_new);

        String fontPath = "fonts/Quicksand_Regular.otf";
        String fontPath_bold = "fonts/Quicksand_Bold.otf";

        AssetManager am = getApplicationContext().getAssets();

        // The font paths contain no format specifiers, so String.format returns them unchanged.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, fontPath));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, fontPath_bold));

        txt_no_record = (TextView)findViewById(R.id.txt_no_record);
        text_dealername = (TextView)findViewById(R.id.text_dealername);
        text_dealernickname = (TextView)findViewById(R.id.text_dealernickname);
        text_due_amount = (TextView)findViewById(R.id.text_due_amount);
        text_offline = (TextView)findViewById(R.id.text_offline);
        TextView text_code = (TextView)findViewById(R.id.text_code);
        EditText inputSearch = (EditText)findViewById(R.id.inputSearch);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        btn_ok = (Button) findViewById(R.id.btn_ok);

        // typeface_text//
        toolbar_title.setTypeface(typeface);
        toolbar_title.setText("renvoNor - Due Amount");

        txt_no_record.setTypeface(typeface);
        text_code.setTypeface(typeface_bold);
        text_dealername.setTypeface(typeface_bold);
        // The screen-level dealer name is kept hidden; dealer names appear per row in the adapter
        // instead.
        text_dealername.setVisibility(View.GONE);
        text_dealernickname.setTypeface(typeface);
        inputSearch.setTypeface(typeface);
        text_due_amount.setTypeface(typeface_bold);
        text_offline.setTypeface(typeface_bold);


        listView = (ListView) findViewById(R.id.gridview);
        relativeshow_dealer_name = (RelativeLayout)findViewById(R.id.relativeshow);

        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());


        // Not cancelable, so the user cannot dismiss it while the background request runs;
        // onPostExecute dismisses it.
        prgDialog=new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);



        // Only the first stored row supplies the server domain and protocol; any exception while
        // reading it is swallowed and the defaults below apply.
        ArrayList<ArchiveReportItem> db=dbHandler.get_webservice_name();

        if(db.size()>0)
        {
            System.out.println("loginsize==" + db.size());
            try {
                server_domain=db.get(0).getServer_domain();
                protocol=db.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);

            }catch (Exception ee)
            {

            }

        }

        // A null or empty domain or protocol falls back to a fixed default, so the request URL can
        // always be built.
        if(server_domain==null||server_domain.length()==0)
        {
            server_domain = "fieldapp.example";
        }

        if(protocol==null||protocol.length()==0)
        {
            protocol = "https";
        }

        // Every user and branding value comes from row 0; an empty table leaves all of them null.
        ArrayList<LoginDetails> db1=dbHandler.Getlogindetails();

        if(db1.size()>0)
        {
            System.out.println("loginsize==" + db1.size());
            try {
                kclientid=db1.get(0).getClientid();
                kuserid=db1.get(0).getUserid();
                kusername=db1.get(0).getUsername();
                System.out.println("dbuserid"+kuserid);

                khostname=db1.get(0).getHost();
                firebase_database_url=db1.get(0).getFirebase_database_url();
                firebase_storage_url=db1.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url=="+firebase_database_url + "firebase_storage_url=="+firebase_storage_url);

                // Only null is replaced here; an empty string from the database is kept as it is.
                if(firebase_database_url==null)
                {
                    firebase_database_url="https://YOUR_FIREBASE_PROJECT_ID.firebaseio.com/" ;
                }

                if(firebase_storage_url==null)
                {
                    firebase_storage_url="gs://YOUR_FIREBASE_PROJECT_ID.appspot.com" ;
                }

                kdistributor=db1.get(0).getDistributor();
                kretailor=db1.get(0).getRetailor();
                ksubretailor=db1.get(0).getSubretailor();

                actionbarcolor=db1.get(0).getActionbarcolor();
                System.out.println("actionbarcolor=="+actionbarcolor);
                submitbuttoncolor=db1.get(0).getSubmitbuttoncolor();
                activitybuttoncolor=db1.get(0).getActivitybuttoncolor();
                actionbartext_color=db1.get(0).getActionbarcolor_text_color();
                currency_symbol=db1.get(0).getCurrency_symbol();


            }catch (Exception ee)
            {

            }

        }

        // A second SessionManager replaces the one built earlier; nothing between the two reads
        // it.
        session = new SessionManager(getApplicationContext());
        // Uses the device's default locale and time zone, so the stamp in error dialogs is local
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeStamp = sdf.format(new Date());
        System.out.println("timeStamp===" + timeStamp);

        // NEW_TASK together with CLEAR_TASK starts MainActivity on a fresh task, which removes
        // this activity and everything else from the back stack.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(InvoicePaymentOtherClientActivity.this, MainActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        });




        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Lower-cased here and again inside filter, which does no harm because
                // lower-casing twice gives the same text.
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                // the adapter only exists once data has been loaded
                if (adapter != null) {
                    adapter.filter(text);
                }
            }



            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });






        // Checked once at creation; an offline start shows cached data and a toast, with no retry
        // when the connection returns.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Call_webservice().execute();
        } else {

            GetInvoiceDetailsfromDb();
            Toast.makeText(InvoicePaymentOtherClientActivity.this, "Please check internet connection.", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Offline loader: it rebuilds rowItems and total_due_amount from the cached table and updates
     * the views itself, without going through onPostExecute.
     */
    public void GetInvoiceDetailsfromDb() {



        // Used only as a guard: when it reports no cached invoices, the method returns and leaves
        // the screen in its layout defaults.
        ArrayList<PublicHolidayItem> db1=dbHandler.Get_Invoice_details();

        System.out.println("dayplandate_from_db_size===" + db1.size());
        if(db1.size()>0)
        {
            try {

                System.out.println("ktyperecid===="+ktyperecid);

                // This reads the cached invoices of every contact, as the online list shows them.
                // Columns are read by position below, so the table's column order must not change.
                String selectQuery = "SELECT  * FROM invoice_details_table";

                SQLiteDatabase db = dbHandler.getWritableDatabase();


                Cursor cursor = db.rawQuery(selectQuery, null);



                System.out.println("cursor===" + cursor.getCount());

                rowItems = new ArrayList<PublicHolidayItem>();
                total_due_amount = 0;

                if (cursor.moveToFirst()) {
                    do {


                        // Index 0 is skipped; indexes 1 to 10 map to the item's constructor
                        // arguments in order, and index 16 holds the last sync time.
                        String invoice_number=cursor.getString(1);
                        String invoice_amount=cursor.getString(2);
                        String invoice_paid_amount=cursor.getString(3);
                        String invoice_due_amount=cursor.getString(4);
                        String invoice_due_date=cursor.getString(5);
                        String invoice_date=cursor.getString(6);
                        String upload_date=cursor.getString(7);
                        String upload_time=cursor.getString(8);
                        // dealer_name, nick_name and invoicesyncdatetime are activity fields, so
                        // after the loop they hold the values of the last row read.
                        dealer_name=cursor.getString(9);
                        nick_name=cursor.getString(10);
                        invoicesyncdatetime=cursor.getString(16);

                        // Cached rows carry an empty remark and use the constructor without a
                        // dealer code.
                        PublicHolidayItem items = new PublicHolidayItem(invoice_number,invoice_amount,invoice_paid_amount,invoice_due_amount,invoice_due_date,invoice_date,upload_date,upload_time,dealer_name,nick_name,"");
                        rowItems.add(items);

                        // Example: due amounts "120.5" and "79.5" give a total of 200.0, while a
                        // value such as "NA" throws NumberFormatException, is caught, and adds
                        // nothing.
                        if(invoice_due_amount!=null){
                            try {
                                float invoice_due_amount_float=Float.parseFloat(invoice_due_amount);
                                total_due_amount = total_due_amount+invoice_due_amount_float;

                            }catch (Exception e){
                                // a due amount that does not parse adds nothing to the total
                            }

                        }



                    } while (cursor.moveToNext());
                }

                cursor.close();


                System.out.println("rowItems======" + rowItems.size());

                // With cached rows, the offline label shows the last row's sync time so the user
                // can see how old the data is.
                if (rowItems.size() > 0) {
                    System.out.println("success===");

                    txt_no_record.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    text_dealernickname.setVisibility(View.GONE);
                    relativeshow_dealer_name.setVisibility(View.VISIBLE);
                    text_offline.setVisibility(View.VISIBLE);
                    text_offline.setText("Last Sync Date Time " + invoicesyncdatetime);


                    adapter = new CustomBaseAdapter(InvoicePaymentOtherClientActivity.this, rowItems);
                    listView.setAdapter(adapter);

                    // Float concatenation prints at least one decimal, so a total of 200 shows as
                    // the currency symbol followed by "200.0".
                    text_due_amount.setText(currency_symbol+" "+total_due_amount);


                } else {
                    // An existing but empty table ends up here and shows the no-record message.
                    relativeshow_dealer_name.setVisibility(View.GONE);
                    txt_no_record.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

            } catch (Exception ee) {

                // Any failure while querying or binding is only logged, leaving whatever the
                // screen showed before.
                System.out.println("catchcatch==");

            }

        }
    }

    /**
     * Posts the client and user ids to the due-amount service off the main thread, parses the
     * reply into rowItems and total_due_amount, and leaves the outcome in status for
     * onPostExecute.
     */
    private class Call_webservice extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                String url;
                if(khostname.equals("203.0.113.10/retailer_tracking")){
                    url="http://203.0.113.10/retailer_tracking/app_services/get_contact_due_amount.php";
                }else
                {

                    url=protocol+"://www."+server_domain+"/myaccount/app_services/get_contact_due_amount.php";

                }
                Map<String, String> postDataParams = new HashMap<>();

                postDataParams.put("client_recid", kclientid);
                postDataParams.put("user_recid", kuserid);

                System.out.println("nameValuePairsnameValuePairs="+postDataParams);


                // Any network failure thrown here is caught by the outer catch and reported as a
                // server error.
                String response = APINetworkUtils.makePostRequest(url, postDataParams);
                System.out.println("responseresponseresponse==="+response);

                try {


                    // A reply that is not JSON, or has no "status" key, raises JSONException and
                    // sets status to "server".
                    JSONObject json = new JSONObject(response);
                    status = json.getString("status");
                    System.out.println("statusresult==" + status);

                    // Any status text other than "success" leaves rowItems untouched;
                    // onPostExecute then shows the no-record view.
                    if (status.equals("success")) {
                        // A fresh list is built here instead of clearing the old one, because an
                        // adapter from an earlier load may still hold the old list.
                        rowItems = new ArrayList<PublicHolidayItem>();


                        JSONArray contactduecontactdue = json.getJSONArray("contact_due_amount");
                        total_due_amount = 0;

                        for (int i = 0; i < contactduecontactdue.length(); i++) {
                            JSONObject catObj = contactduecontactdue.getJSONObject(i);

                            // optString returns an empty string for a missing key, so no field is
                            // null, and the empty checks in getView decide what to hide.
                            String invoice_number=catObj.optString("invoice_number");
                            System.out.println("invoice_number===="+invoice_number);

                            String invoice_amount=catObj.optString("invoice_amount");

                            String invoice_paid_amount=catObj.optString("invoice_paid_amount");
                            String invoice_due_amount=catObj.optString("invoice_due_amount");
                            String invoice_due_date=catObj.optString("invoice_due_date");

                            String invoice_date=catObj.optString("invoice_date");
                            String upload_date=catObj.optString("upload_date");
                            String upload_time=catObj.optString("upload_time");
                            dealer_name=catObj.optString("dealer_name");
                            nick_name=catObj.optString("nick_name");
                            String remarks=catObj.optString("remarks");
                            String dealer_code=catObj.optString("dealer_code");

                            System.out.println("dealer_name===="+dealer_name);




                            PublicHolidayItem items = new PublicHolidayItem(invoice_number,invoice_amount,invoice_paid_amount,invoice_due_amount,invoice_due_date,invoice_date,upload_date,upload_time,dealer_name,nick_name,remarks,dealer_code);
                            rowItems.add(items);

                            // optString never returns null, so this check always passes; an empty
                            // amount fails parsing, is caught, and adds 0.
                            if(invoice_due_amount!=null){
                                try {
                                    float invoice_due_amount_float=Float.parseFloat(invoice_due_amount);
                                    total_due_amount = total_due_amount+invoice_due_amount_float;

                                }catch (Exception e){
                                    // a due amount that does not parse adds nothing to the total
                                }

                            }


                        }


                        System.out.println("rowItems======"+ rowItems.size());
                    } else {
                        System.out.println("elseelse");
                    }


                } catch (final JSONException e) {
                    // The dialog is also dismissed in onPostExecute, which runs after this in
                    // every case.
                    prgDialog.dismiss();
                    status = "server";
                }


            } catch (Exception ee) {
                // Catches everything the inner block does not, including a null host and failed
                // requests, and maps it to the server-error dialog.
                status = "server";
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {

            // Runs on the main thread, so all view changes for the loaded result are made here.
            prgDialog.dismiss();

            // Only "timeout", "server" and "success" have their own branch; any other value,
            // including null, falls to the no-record view.
            if ("timeout".equals(status)) {
                showtimeoutalert();

            } else if ("server".equals(status)) {
                servererroralert();
            }
            else if ("success".equals(status)) {

                prgDialog.dismiss();

                System.out.println("success===");

                txt_no_record.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                relativeshow_dealer_name.setVisibility(View.VISIBLE);

                // A new adapter is built on each success, so its search snapshot always holds the
                // complete list that was just loaded.
                adapter = new CustomBaseAdapter(InvoicePaymentOtherClientActivity.this, rowItems);
                listView.setAdapter(adapter);
                text_due_amount.setText(currency_symbol+" "+total_due_amount);



            }
            else {

                relativeshow_dealer_name.setVisibility(View.GONE);

                txt_no_record.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Binds invoice rows to the list and filters them in place; it keeps the live list from the
     * caller and its own full copy as the source for search.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PublicHolidayItem> rowItems;


        private ArrayList<PublicHolidayItem> arraylist;
        /**
         * rowItems is the caller's list itself, so changes made by filter are seen outside;
         * arraylist is a separate copy that filter never changes.
         */
        public CustomBaseAdapter(Context context, List<PublicHolidayItem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;


            this.arraylist = new ArrayList<PublicHolidayItem>();
            this.arraylist.addAll(this.rowItems);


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
            // Returns the index of the first element equal to this item, which is the position
            // itself unless an earlier element is equal to it.
            return rowItems.indexOf(getItem(position));
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            PublicHolidayItem row_pos = (PublicHolidayItem) getItem(position);

            System.out.println("PreviousOrderitem" + row_pos);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View vi = convertView;
            // Child views are looked up and fonts set only when a new row is inflated; reused rows
            // get their holder back from the tag.
            if (vi == null) {
                vi = mInflater.inflate(R.layout.invoice_payment_check_item_new, null);

                // add to ViewHolder save time FindViewById

                ViewHolder holder = new ViewHolder();

                holder.text_dealer_name = (TextView) vi
                        .findViewById(R.id.text_dealer_name);
                holder.text_nick_name = (TextView) vi
                        .findViewById(R.id.text_nick_name);

                holder.text_invoice_no = (TextView) vi
                        .findViewById(R.id.text_invoice_no);

                holder.text_amount = (TextView) vi
                        .findViewById(R.id.text_amount);

                holder.text_paid = (TextView) vi
                        .findViewById(R.id.text_paid);


                holder.text_date= (TextView) vi
                        .findViewById(R.id.text_date);

                holder.text_due_date= (TextView) vi
                        .findViewById(R.id.text_due_date);

                holder.text_blance_name = (TextView) vi
                        .findViewById(R.id.text_blance);

                holder.text_invoice_name = (TextView) vi
                        .findViewById(R.id.text_offer_name);

                holder.text_date_name = (TextView) vi
                        .findViewById(R.id.text_date_name);
                holder.text_invoice_amount_name = (TextView) vi
                        .findViewById(R.id.text_no_purchase_unit);

                holder.text_invoice_paid_name = (TextView) vi
                        .findViewById(R.id.text_no_free_unit);

                holder.text_due_amount_name= (TextView) vi
                        .findViewById(R.id.text_blance_name);

                holder.text_duedate_name = (TextView) vi
                        .findViewById(R.id.text_duedate_name);

                holder.text_payment_btn = (TextView) vi
                        .findViewById(R.id.text_payment_btn);

                holder.text_remarks = (TextView) vi
                        .findViewById(R.id.text_remarks);

                holder.text_remarks_value = (TextView) vi
                        .findViewById(R.id.text_remarks_value);



                holder.text_payment_btn.setTypeface(typeface);

                holder.text_invoice_no.setTypeface(typeface);
                holder.text_amount.setTypeface(typeface);
                holder.text_paid.setTypeface(typeface);
                holder.text_date.setTypeface(typeface);
                holder.text_due_date.setTypeface(typeface_bold);
                holder.text_blance_name.setTypeface(typeface_bold);


                holder.text_dealer_name.setTypeface(typeface_bold);
                holder.text_invoice_name.setTypeface(typeface);
                holder.text_date_name.setTypeface(typeface);
                holder.text_invoice_amount_name.setTypeface(typeface);
                holder.text_invoice_paid_name.setTypeface(typeface);
                holder.text_due_amount_name.setTypeface(typeface);
                holder.text_duedate_name.setTypeface(typeface);

                // The payment button is hidden once at inflation and never shown again by this
                // adapter.
                holder.text_payment_btn.setVisibility(View.GONE);





                vi.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) vi.getTag();

            if (row_pos.getDealer_name() == null
                    || row_pos.getDealer_name().length() == 0
                    || row_pos.getDealer_name().equals("")) {
                holder.text_dealer_name.setVisibility(View.GONE);
            } else {

                holder.text_dealer_name.setVisibility(View.VISIBLE);
                holder.text_dealer_name.setText(row_pos.getDealer_name());


            }







            // Example: nick name "North" with dealer code "D12" shows "North, D12"; an empty nick
            // shows only "D12"; when both are empty the line is hidden.
            if (row_pos.getNick_name() == null
                    || row_pos.getNick_name().length() == 0
                    || row_pos.getNick_name().equals("")) {


                if (row_pos.getDealer_code() == null
                        || row_pos.getDealer_code().length() == 0
                        || row_pos.getDealer_code().equals("")) {
                    holder.text_nick_name.setVisibility(View.GONE);
                } else {
                    holder.text_nick_name.setText(row_pos.getDealer_code());
                    holder.text_nick_name.setVisibility(View.VISIBLE);
                }

            } else {
                holder.text_nick_name.setVisibility(View.VISIBLE);
                holder.text_nick_name.setText(row_pos.getNick_name());

                if (row_pos.getDealer_code() == null
                        || row_pos.getDealer_code().length() == 0
                        || row_pos.getDealer_code().equals("")) {

                } else {
                    holder.text_nick_name.setText(row_pos.getNick_name()+", "+row_pos.getDealer_code());
                }

            }

            // Unlike the dealer and nick name checks, these comparisons call equals on the value
            // directly and expect it not to be null.
            if (row_pos.getInvoice_number().equals("")) {
                holder.text_invoice_no.setText("");
                holder.text_invoice_no.setVisibility(View.GONE);
                holder.text_invoice_name.setVisibility(View.GONE);
            } else {
                holder.text_invoice_no.setVisibility(View.VISIBLE);
                holder.text_invoice_name.setVisibility(View.VISIBLE);
                holder.text_invoice_no.setText(row_pos.getInvoice_number());

            }

            if (row_pos.getInvoice_amount().equals("")) {
                holder.text_amount.setVisibility(View.GONE);
                holder.text_invoice_amount_name.setVisibility(View.GONE);
            } else {
                holder.text_invoice_amount_name.setVisibility(View.VISIBLE);
                holder.text_amount.setVisibility(View.VISIBLE);
                holder.text_amount.setText(row_pos.getInvoice_amount());
            }

            if (row_pos.getRemarks() == null
                    || row_pos.getRemarks().length() == 0
                    || row_pos.getRemarks().equals("")) {
                holder.text_remarks.setVisibility(View.GONE);
                holder.text_remarks_value.setVisibility(View.GONE);
            } else {
                holder.text_remarks.setVisibility(View.VISIBLE);
                holder.text_remarks_value.setVisibility(View.VISIBLE);
                holder.text_remarks_value.setText(row_pos.getRemarks());
            }

            if (row_pos.getInvoice_paid_amount().equals("")) {
                holder.text_paid.setVisibility(View.GONE);
                holder.text_invoice_paid_name.setVisibility(View.GONE);
            } else {
                holder.text_paid.setVisibility(View.VISIBLE);
                holder.text_invoice_paid_name.setVisibility(View.VISIBLE);
                holder.text_paid.setText(row_pos.getInvoice_paid_amount());
            }

            // "0000-00-00" marks a missing date, which hides both the value and its label.
            if (row_pos.getInvoice_date().equals("0000-00-00")) {
                holder.text_date.setVisibility(View.GONE);
                holder.text_date_name.setVisibility(View.GONE);
            } else {
                holder.text_date.setVisibility(View.VISIBLE);
                holder.text_date_name.setVisibility(View.VISIBLE);


                String inputPattern = "yyyy-MM-dd";
                String outputPattern = "dd MMM yyyy";


                String date = row_pos.getInvoice_date();
                System.out.println("date====" + date);

                // Turns the stored yyyy-MM-dd form into day, short English month name and year; a
                // value that cannot be parsed shows as an empty string.
                String date_after = formateDateFromstring(inputPattern, outputPattern, date);

                System.out.println("date_after====" + date_after);
                holder.text_date.setText(date_after);
            }

            // Resets the due-date and balance colours to blue before the date test, so a recycled
            // row that was red does not stay red.
            holder.text_due_date.setTextColor(Color.parseColor("#0277BD"));
            holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
            if (row_pos.getInvoice_due_date().equals("0000-00-00")) {
                holder.text_due_date.setVisibility(View.GONE);
                holder.text_duedate_name.setVisibility(View.GONE);
            } else {
                holder.text_duedate_name.setVisibility(View.VISIBLE);
                holder.text_due_date.setVisibility(View.VISIBLE);

                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {

                    String invoice_due_date = row_pos.getInvoice_due_date();
                    System.out.println("invoice_due_date="+invoice_due_date);

                    // Today is formatted and parsed again with the same pattern, so both dates
                    // fall at midnight and only the calendar day is compared.
                    Date date1 = myFormat.parse(invoice_due_date);

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStr = dateFormat.format(new Date());
                    Date date2 = myFormat.parse(dateStr);

                    // Only a due date strictly before today turns red; a row that is due today
                    // stays blue.
                    boolean valid = date1.before(date2);

                    if (valid) {
                        System.out.println("Date1 is before Date2");

                        holder.text_due_date.setTextColor(Color.parseColor("#F44336"));
                        holder.text_blance_name.setTextColor(Color.parseColor("#F44336"));


                    } else {
                        System.out.println("elseeee==");

                        holder.text_due_date.setTextColor(Color.parseColor("#0277BD"));
                        holder.text_blance_name.setTextColor(Color.parseColor("#0277BD"));
                    }



                }
                catch (ParseException e) {
                   e.printStackTrace();
                    System.out.println("ParseException==");
                }





                String inputPattern = "yyyy-MM-dd";
                String outputPattern = "dd MMM yyyy";

                String date = row_pos.getInvoice_due_date();

                String date_after = formateDateFromstring(inputPattern, outputPattern, date);

                System.out.println("date_after1====" + date_after);
                holder.text_due_date.setText(date_after);

            }

            // A due amount of "NA" hides the balance and its label; any other text, including an
            // empty one, is shown as it is.
            if (row_pos.getInvoice_due_amount().equals("NA")) {
                holder.text_blance_name.setVisibility(View.GONE);
                holder.text_due_amount_name.setVisibility(View.GONE);
            } else {
                holder.text_due_amount_name.setVisibility(View.VISIBLE);
                holder.text_blance_name.setVisibility(View.VISIBLE);
                holder.text_blance_name.setText(row_pos.getInvoice_due_amount());
            }





            return vi;
        }


        // filter
        public void filter(String charText) {
            try{
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {


                    for (PublicHolidayItem wp : arraylist) {



                        // The else-if chain adds each matching row once even when several fields
                        // match; for example, "ab1" keeps invoice "AB12" by its number alone.
                        if (wp.getInvoice_number().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);
                        }
                        else if (wp.getDealer_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);
                        }
                        else if (wp.getNick_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);
                        }
                    }

                }
                System.out.println("rowItemsSize====" + rowItems.size());
                // Tells the ListView that the list changed, so it calls getCount and getView again
                // on the filtered list.
                notifyDataSetChanged();
            }catch (Exception e)
            {

            }

        }

        /**
         * Caches the looked-up child views of one row so recycled rows skip findViewById.
         */
        private class ViewHolder {



            ImageView visit_done_image,day_image;
            TextView
                    text_dealer_name,
                    text_nick_name,
                    text_invoice_no,
                    text_amount,
                    text_paid,
                    text_date,
                    text_due_date,
                    text_blance_name,
                    text_invoice_name,
                    text_date_name,
                    text_invoice_amount_name,
                    text_invoice_paid_name,
                    text_due_amount_name,
                    text_duedate_name,
                    text_payment_btn,
            text_remarks,text_remarks_value;
        }

    }

    /**
     * Called from onPostExecute when status is "timeout"; the OK listener does nothing, and the
     * dialog closes as AlertDialog buttons do by default.
     */
    public void showtimeoutalert() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePaymentOtherClientActivity.this);
        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        // The screen-open time from onCreate is added in square brackets at the end of the
        // message.
        builder.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection." + "" + "[" + timeStamp + "]</font>"));
        //Setting message manually and performing action on button click
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.show();

    }

    /**
     * Shown when the request or its parsing failed, that is, when status is "server".
     */
    public void servererroralert() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePaymentOtherClientActivity.this);
        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection." + "" + "[" + timeStamp + "]</font>"));
        //Setting message manually and performing action on button click
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.show();

    }

    /**
     * Same pattern as the other alerts but with a failure icon; the dialog is built with create
     * and then shown in a separate step.
     */
    private void openAlert4() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePaymentOtherClientActivity.this);
        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"));
        // Add the buttons
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button

            }

        });

        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    /**
     * Parses inputDate with inputFormat and reformats it with outputFormat, using English for
     * month names; a ParseException gives an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate){

        Date parsed = null;
        String outputDate = "";

        // Locale.ENGLISH fixes month abbreviations such as "Jan" no matter what language the
        // device uses.
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.ENGLISH);
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.ENGLISH);

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (ParseException e) {

        }

        return outputDate;

    }

}
