/*
 * Shows a dealer's stock report. onCreate reads the server domain and protocol from the local
 * database, with built-in defaults. It then resolves the client, user and dealer from either the
 * visit session or the login session plus Intent extras, puts today's date in the date field and
 * starts ViewStock. ViewStock posts a form to view_stocks.php on a background thread and stores
 * the status and several parallel JSON arrays in activity fields. onPostExecute reads those fields
 * on the UI thread to show an alert, a toast or the list. StockBaseAdapter builds the list rows,
 * and picking a past or current date in the dialog runs the fetch again.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewStockReportActivity extends Activity {
    /**
     * The selected date, with month zero-based as in Calendar. It starts at today, the picker
     * overwrites it, and it seeds the DatePickerDialog.
     */
    private int                    year, month, day;
    String                         select_month, select_year, kdistributor,
            kretailor, ksubretailor, ktype, khostname, kclientid, kuserid, kcode,
            kusername;
    EditText                       edtdate;
    DatabaseHandler                dbHandler               = new DatabaseHandler(
                                                                   this);
    static ArrayList<String>       month_arraylist;
    static ArrayList<String>       year_arraylist;
    Calendar                       cal;
    /**
     * Parallel arrays from a successful response; index i of each array describes the same stock
     * row. They are assigned only when the status is "success", so after any other reply they keep
     * the previous fetch's values.
     */
    JSONArray                      json_product_stock_recid, json_product_code,
            json_product_price, json_product_qty, json_product_name,
            json_created_date, json_created_time;

    List<PreviousOrderitem> rowItems;

    Boolean                        isInternetPresent = false;
    // Connection detector class
    ConnectionDetector             cd;
    ImageView                      imageButton, imageView;
    String                         imageurl;
    StringBuffer buffer;
    Bitmap                         bmp;
    List<NameValuePair>            nameValuePairs;
    /**
     * type is sent as dealer_type, ktyperecid as dealer_recid and visit_recid as visit_recid.
     * visit_recid is set only in the branch without Aftercheckin, so otherwise it stays null.
     */
    String                         type, ktyperecid, msg, visit_recid;
    HttpClient                     httpclient;
    HttpPost                       httppost;
    HttpResponse                   response;
    /**
     * Holds the server's "status" value, or "timeout" / "server" written by the catch blocks.
     * onPostExecute chooses its outcome from this value.
     */
    String                         statusresult;
    ProgressDialog                 prgDialog;
    /**
     * Combined into the request URL in doInBackground; both are non-null and non-empty after
     * onCreate.
     */
    String                         server_domain, protocol;
    ListView                       list;
    /**
     * The value "1" means the identity comes from the visit session; any other value, or no value,
     * means the login session.
     */
    String                         Aftercheckin;
    SessionManager                 session;
    String                         actionbarcolor, actionbar_text_color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockdeatils);
        cd = new ConnectionDetector(getApplicationContext());

        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        list=(ListView)findViewById(R.id.gridview);
        edtdate = (EditText) findViewById(R.id.edtdate);
        imageButton = (ImageView) findViewById(R.id.imageButton5);
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Only the first stored row is read, because the loop runs for i = 0 alone. Any exception
        // is swallowed and the fields stay null, which the default checks below then fill.
        ArrayList<ArchiveReportItem> loginlist = dbHandler
                .get_webservice_name();
        if (loginlist.size() > 0) {
            System.out.println("loginsize==" + loginlist.size());
            try {
                for (int i = 0; i < 1; i++) {
                    ArchiveReportItem hList = loginlist.get(i);
                    server_domain = hList.getServer_domain();
                    protocol = hList.getProtocol();
                    System.out.println("server_domain==" + server_domain);
                }
            } catch (Exception e) {
            }
        }
        // A null or empty value falls back to the built-in domain, and likewise protocol falls
        // back to "https".
        if(server_domain==null||server_domain.isEmpty()||server_domain.length()==0){
        	server_domain="fieldsales.example";
        }
        if(protocol==null||protocol.isEmpty()||protocol.length()==0){
        	protocol="https";
        }
        // getExtras() returns null when the Intent carries no extras. The NullPointerException is
        // caught here, leaving Aftercheckin null and choosing the last branch.
        try {
            Aftercheckin = getIntent().getExtras().getString("Aftercheckin");
        } catch (Exception e) {
        }

        if (Aftercheckin != null) {
            if (Aftercheckin.equals("1")) {
            	session = new SessionManager(
                        getApplicationContext());
                HashMap<String, String> visit = session
                        .getvisitdetails();
                actionbarcolor = visit.get("actionbarcolor");
                ktype = visit.get("ktype");
                ktyperecid = visit.get("ktyperecid");
                kdistributor = visit.get("kdistributor");
                kcode = visit.get("kcode");
                kretailor = visit.get("kretailor");
                ksubretailor = visit.get("ksubretailor");
                khostname = visit.get("khostname");
                kclientid = visit.get("kclientid");
                kuserid = visit.get("kuserid");

                // The dealer type comes from comparing ktype with the session's distributor and
                // retailer values. Anything matching neither counts as "SUB-RETAILER".
                if (ktype.equals(kdistributor)) {
                    type = "DISTRIBUTOR";
                } else if (ktype.equals(kretailor)) {
                    type = "RETAILER";
                } else {
                    type = "SUB-RETAILER";
                }

            } else {
            	session = new SessionManager(
                        getApplicationContext());
                HashMap<String, String> login = session
                        .getlogindetails();
                actionbarcolor = login.get("actionbarcolor");
                ktype = login.get("ktype");
                kdistributor = login.get("kdistributor");
                kretailor = login.get("kretailor");
                ksubretailor = login.get("ksubretailor");
                khostname = login.get("khostname");
                kclientid = login.get("kclientid");
                kuserid = login.get("kuserid");
                // In this branch the dealer type and id must come from the extras keytype and
                // keytyperecid.
                type = getIntent().getExtras().getString("keytype");
                ktyperecid = getIntent().getExtras().getString("keytyperecid");
                System.out.println("ktyperecidktyperecid" + ktyperecid);
            }
        } else {
        	session = new SessionManager(
                    getApplicationContext());
            HashMap<String, String> login = session.getlogindetails();
            actionbarcolor = login.get("actionbarcolor");
            ktype = login.get("ktype");
            kdistributor = login.get("kdistributor");
            kretailor = login.get("kretailor");
            ksubretailor = login.get("ksubretailor");
            khostname = login.get("khostname");
            kclientid = login.get("kclientid");
            kuserid = login.get("kuserid");
            // The visit reports open it with the visit ("visit_recid_value") and its dealer type
            // ("dealer_value"): the server finds the visit's dealer.
            type = getIntent().getStringExtra("keytype") != null ? getIntent().getStringExtra("keytype") : getIntent().getStringExtra("dealer_value");
            // Both extras are optional: getStringExtra gives null when absent, and visit_recid is
            // only supplied from a visit report.
            ktyperecid = getIntent().getStringExtra("keytyperecid");
            visit_recid = getIntent().getStringExtra("visit_recid_value");
            System.out.println("ktyperecidktyperecid" + ktyperecid);
        }
        System.out.println("ktypektype" + ktype);
        
        // Builds yyyy-MM-dd with zero padding. For example, Calendar month index 2 with day 7
        // becomes "-03-07", because the month is shifted by one first.
        int monthtext=(month + 1);
        int daytext=(day); 
        String daytext1=""+year+"-"+(monthtext < 10 ? ("" + 0 + (monthtext)) : ("" + (monthtext)))+"-"+(daytext < 10 ? ("" + 0 + (daytext)) : ("" + (daytext)));
        edtdate.setText(daytext1);	

        imageButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                // Dialog id 0 is produced by onCreateDialog.
                showDialog(0);

            }
        });
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(actionbarcolor)));
        getActionBar().setTitle(
                Html.fromHtml("<font color=" + actionbar_text_color + ">View Stock</font>"));
       
            // The first fetch runs on open with the date pre-filled above.
            new ViewStock().execute();
        
    }

  
    /**
     * Shown when the fetch ends with statusresult "timeout"; OK only closes the dialog.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                ViewStockReportActivity.this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html
                .fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        builder.show();
    }
    /**
     * Shown when the fetch ends with statusresult "server", which covers HTTP errors, unparsable
     * JSON and other exceptions.
     */
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                ViewStockReportActivity.this);
        builder.setTitle(Html
                .fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");
        builder.setIcon(R.drawable.fail);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        });
        builder.show();
    }

    /**
     * Writes the picked date into year/month/day before validating it, so the fields hold the
     * picked date even when it is rejected.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // cal keeps the current time of day and changes only the date. Because it is compared
            // with a later getInstance(), picking today passes, while any later day fails.
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            // only dates up to today are accepted
            if (cal.getTimeInMillis() <= Calendar.getInstance()
                    .getTimeInMillis()) {

                String date = "" + ((year))
                        + "-"
                        + ((month + 1) < 10 ? "0" + (month + 1)
                                : (month + 1))
                        + "-"
                        + ((day) < 10 ? "0" + ((day)) : ((day)));
                edtdate.setText(date);
                // Each accepted date starts a new fetch, which replaces the list on success.
                new ViewStock().execute();
            } else {
                Toast.makeText(getApplicationContext(),
                        "Cannot select future date", Toast.LENGTH_SHORT).show();
                // A rejected date clears the field and starts no fetch.
                edtdate.setText("");
            }

        }
    };

    /**
     * Dialogs opened through showDialog are created once per id and then reused, so year/month/day
     * seed the picker only the first time it opens.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new DatePickerDialog(this, datePickerListener, year, month, day);

    }

    /**
     * Runs the stock request off the UI thread. Results travel back only through activity fields
     * (statusresult and the JSON arrays), which onPostExecute reads after doInBackground returns.
     */
    private class ViewStock extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                String date = edtdate.getText().toString();
    
                // The connect and read timeouts are both 10 s. Their exceptions are caught
                // separately below and map to "timeout".
                BasicHttpParams httpParameters = new BasicHttpParams();
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                httpclient = new DefaultHttpClient(httpParameters);
                System.out.println("khostname==" + khostname);
                httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/view_stocks.php");
                // The constructor argument is only an initial capacity; the list grows to hold the
                // five pairs added.
                nameValuePairs = new ArrayList<NameValuePair>(4);
                nameValuePairs.add(new BasicNameValuePair("client_recid",
                        kclientid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
                nameValuePairs
                        .add(new BasicNameValuePair("dealer_recid", ktyperecid));
                nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
                nameValuePairs.add(new BasicNameValuePair("visit_recid", visit_recid));
              System.out.println("nameValuePairsnameValuePairs="+ nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity( nameValuePairs));

                 // The body is read through BasicResponseHandler, which throws for HTTP status 300
                 // and above; that lands in the generic catch as "server". (A second execute on the
                 // same client, while the first response held the connection, failed.)
                 BasicResponseHandler myHandler = new BasicResponseHandler();
                 String response2 = httpclient.execute(httppost, myHandler);
                System.out.println("responseresponse="+response2);

                try {

                    // A missing "status" key or any missing array throws JSONException, and
                    // statusresult becomes "server". This overwrites an earlier "success" if an
                    // array read failed after the status was read.
                    JSONObject jsonObjectLookupResponse =new JSONObject(response2);
                     statusresult = jsonObjectLookupResponse.getString("status");
                    if ("success".equals(statusresult)) {
                         json_product_stock_recid = jsonObjectLookupResponse.getJSONArray("product_stock_recid");
                        json_product_code = jsonObjectLookupResponse
                                .getJSONArray("product_code");
                        json_product_name = jsonObjectLookupResponse
                                .getJSONArray("product_name");
                        json_product_price = jsonObjectLookupResponse
                                .getJSONArray("product_quantity");
                        json_product_qty = jsonObjectLookupResponse
                                .getJSONArray("product_quantity");
                        json_created_date = jsonObjectLookupResponse.getJSONArray("created_date");
                        json_created_time = jsonObjectLookupResponse.getJSONArray("created_time");
                    }
                } catch (JSONException e) {
                	prgDialog.dismiss();
                	// Marks the reply as a server failure so onPostExecute shows servererroralert.
                	statusresult="server";
                    e.printStackTrace();
                }
               

            } catch (ConnectTimeoutException cte) {
                prgDialog.dismiss();
                statusresult="timeout";
                Log.e("Errors=", String.valueOf(cte.getMessage()));
                cte.printStackTrace();
        } catch (SocketTimeoutException ste) {
        	prgDialog.dismiss();
        	statusresult="timeout";
        	ste.printStackTrace();
    } catch (Exception e) {
    	prgDialog.dismiss();
        statusresult="server";
    	Log.e("Error=", String.valueOf(e.getMessage()));
        e.printStackTrace();
    }
		return null;
    }


        /**
         * Runs on the UI thread. The outcomes are: "timeout" or "server" shows an alert, "success"
         * fills the list, and any other status hides the list and shows "No Record Found".
         */
        protected void onPostExecute(final Void unused) {
            prgDialog.dismiss();
            System.out.println("status="+statusresult);
            if ("timeout".equals(statusresult)) {
            	showtimeoutalert();
            	
            }else if ("server".equals(statusresult)) {
            	servererroralert();
            	
            } else if ("success".equals(statusresult)) {
            	// The list is made visible again because an earlier fetch with no records may have
            	// hidden it.
            	list.setVisibility(View.VISIBLE);
            	processtockreportfinish();
            } else {
            	list.setVisibility(View.GONE);
            	Toast.makeText(getApplicationContext(), "No Record Found",
                        Toast.LENGTH_LONG).show();
            }
        }
    



        /**
         * Builds one row per index of the stock record id array, reading the other arrays at the
         * same index. If any array is shorter, getString throws, the exception is caught, and the
         * adapter is not replaced, so the list keeps its previous content.
         */
        public void processtockreportfinish(){
            try {
                rowItems = new ArrayList<PreviousOrderitem>();

              
                for (int i = 0; i < (json_product_stock_recid.length()); i++) {

                    
                    String getJson_product_stock_recid = json_product_stock_recid.getString(i);
                    String getJson_product_name = json_product_name.getString(i);
                    String getJson_product_code = json_product_code.getString(i);
                    String getJson_product_price = json_product_price.getString(i);
                    String getJson_product_qty = json_product_qty.getString(i);
                    String getjson_created_date = json_created_date.getString(i);
                    String getjson_created_time = json_created_time.getString(i);
                    String getjson_created_name = json_created_time.getString(i);
                    
                    PreviousOrderitem item = new PreviousOrderitem(getJson_product_stock_recid,
                    		getJson_product_name,getJson_product_code,getJson_product_price,
                    		getJson_product_qty,getjson_created_date, getjson_created_time,
                    		getjson_created_name);
                    rowItems.add(item);
                    System.out.println("json_product_stock_recid=="+json_product_stock_recid.getString(i));

                }
               List< PreviousOrderitem> history=rowItems;

                // A new adapter is set on every successful fetch, so the list shows only the
                // latest response.
                StockBaseAdapter mSchedule = new StockBaseAdapter(ViewStockReportActivity.this, history);

                // Binds the Adapter to the ListView
                list.setAdapter(mSchedule);

            } catch (Exception e) {
                System.out.println("ExceptionException");

            }

        }

    }

    /**
     * Adapts the row list built by processtockreportfinish to the ListView. It reads each row's
     * name, code and quantity to fill the inflated item view.
     */
    public class StockBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;

        public StockBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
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
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {
            TextView  textdate, txt_productname,txt_code,txt_price,txt_remarks,txt_qty;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            // The row for this position; the view fields below are filled from it each time the
            // view is bound, including when it is recycled.
            final PreviousOrderitem rowItem = (PreviousOrderitem) getItem(position);

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new item layout is inflated only when no recycled view is offered. Otherwise the
            // holder stored in the tag avoids repeating the findViewById lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewstock_item, null);
                holder = new ViewHolder();

                holder.txt_productname = (TextView) convertView
                        .findViewById(R.id.textView2);
                holder.txt_code = (TextView) convertView
                        .findViewById(R.id.productname);
                holder.txt_price = (TextView) convertView
                        .findViewById(R.id.textView8);
                holder.txt_remarks = (TextView) convertView
                        .findViewById(R.id.textView13);
                holder.txt_qty = (TextView) convertView
                        .findViewById(R.id.textView4);
                convertView.setTag(holder);
                
            } else{
                holder = (ViewHolder) convertView.getTag();
            }
            System.out.println("getJson_product_name"+rowItem.getJson_product_name());
            // The value "NA" is treated as no data: name and code then show "NOT AVAILABLE", and
            // quantity shows an empty string.
            if(rowItem.getJson_product_name().equals("NA")){
            	  holder.txt_productname.setText("NOT AVAILABLE");
              } else{
                  holder.txt_productname.setText(rowItem.getJson_product_name());
              }
              
            if(rowItem.getJson_product_code().equals("NA")){
              	  holder.txt_code.setText("NOT AVAILABLE");
                } else{
                    holder.txt_code.setText(rowItem.getJson_product_code());
                }
           
            if(rowItem.getJson_product_qty().equals("NA")){
                holder.txt_qty.setText("");
              } else{
                  holder.txt_qty.setText(rowItem.getJson_product_qty());
              }
           
              
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    
                    
                }
            });
            return convertView;
        }

    }

}
