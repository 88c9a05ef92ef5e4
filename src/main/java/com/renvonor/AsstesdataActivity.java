/*
 * Shows the data records of one asset for one dealer as a searchable list. onCreate reads server
 * settings and login details from the local database and takes the dealer type, dealer id and
 * asset from the launching intent. If a connection is present it then starts CallWebservice. That
 * task posts the ids to the server and keeps the returned data_array and a status flag in fields.
 * onPostExecute then shows an alert or a toast, or calls processFinish, which wraps each row in a
 * PublicHolidayItem for CustomBaseAdapter. Tapping a row opens a detail screen with that row's
 * JSON.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
 * The fields below are filled in onCreate and by the background task, then read later on the UI
 * thread, so they carry state between those steps rather than being passed as arguments.
 */
public class AsstesdataActivity  extends AppCompatActivity {
    ListView listView;
    SessionManager session;
    /**
     * Starts as the dealer name from the intent and is replaced by the session's visit value when
     * one exists. It is also forwarded to the detail screen.
     */
    private String kdealername = null;
    /**
     * type is the raw dealer type from the intent, such as "RETAILER", and is sent to the server.
     * ktype is the display label derived from it and shown in the toolbar and header.
     */
    private String ktype = null, kuserid = null, khostname = null, kclientid = null, type = null, ktyperecid = null, retailer = null, sub_retailer = null,
            distributor = null, condition_check = null, asset_recid = null,asset_name = null;

    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ProgressDialog prgDialog;
    Typeface typeface, typeface_bold;
    ArrayList<PublicHolidayItem> rowItems;
    /////for web service call
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    /**
     * Written by doInBackground only when the server status is "success", then read by
     * processFinish on the UI thread.
     */
    JSONArray data_array;
    /**
     * searchresult becomes "server" only when the request step throws. statusresult holds the
     * server's own status string, or "server" when the reply is not valid JSON. onPostExecute
     * branches on both.
     */
    private String actionbarcolor, actionbartext_color, searchresult ,reportresult;
    private String statusresult;
    private String server_domain, protocol, month_value, select_year;
    private String status, firebase_database_url, firebase_storage_url,alternate_name,alternate_code;

    TextView txt_no_record,text_dealername, text_dealertyype, text_due_amount, text_asset_name;
    EditText inputSearch;
    RelativeLayout relativeshow;
    float total_due_amount;
    CustomBaseAdapter adapter;
    /**
     * Captured once when the screen is created and appended to the error alerts, so the message
     * shows when the screen was opened rather than when the error happened.
     */
    private String timeStamp;
    Spinner spinnerCustom;
    ArrayList<String> alternate_code_list;
    ArrayList<String> alternate_name_list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_layout);

        txt_no_record = (TextView) findViewById(R.id.txt_no_record);
        text_dealername = (TextView) findViewById(R.id.text_dealername);
        text_asset_name = (TextView) findViewById(R.id.text_asset_name);
        text_asset_name.setVisibility(View.VISIBLE);
        text_dealertyype = (TextView) findViewById(R.id.text_dealertyype);
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        relativeshow = (RelativeLayout) findViewById(R.id.relativeshow);

        // Both typefaces are loaded from the app's fonts asset folder. Locale.US keeps the
        // formatted path fixed whatever the device locale is.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        am = getApplicationContext().getAssets();
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        relativeshow.setVisibility(View.VISIBLE);

        text_dealername.setTypeface(typeface_bold);
        text_dealertyype.setTypeface(typeface);
        inputSearch.setTypeface(typeface);
        text_dealername.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.gridview);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());

        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        /////////for webservice call
        ArrayList<ArchiveReportItem> loginarraylist = dbHandler.get_webservice_name();
        if (loginarraylist.size() > 0) {
            System.out.println("loginsize==" + loginarraylist.size());
            try {
                server_domain = loginarraylist.get(0).getServer_domain();
                protocol = loginarraylist.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);

            } catch (Exception e) {

            }
        }
        // Defaults apply when the table is empty, the read failed, or the stored value is an empty
        // string. The URL built in doInBackground therefore always has a domain and a protocol.
        if(server_domain==null||server_domain.length()==0){
            server_domain = "tracker-service.example";
        }
        if(protocol==null||protocol.length()==0){
            protocol = "https";
        }
        // Only the first login row is read. It supplies the ids sent to the server and the labels
        // used for each dealer type.
        ArrayList<LoginDetails> loginarraylist1 = dbHandler.Getlogindetails();
        if (loginarraylist1.size() > 0) {
            System.out.println("loginsize==" + loginarraylist1.size());
            try {
                kclientid = loginarraylist1.get(0).getClientid();
                kuserid = loginarraylist1.get(0).getUserid();
                actionbarcolor = loginarraylist1.get(0).getActionbarcolor();
                actionbartext_color = loginarraylist1.get(0).getActionbarcolor_text_color();
                distributor = loginarraylist1.get(0).getDistributor();
                retailer = loginarraylist1.get(0).getRetailor();
                sub_retailer = loginarraylist1.get(0).getSubretailor();
                System.out.println("dbuserid" + kuserid);
                khostname = loginarraylist1.get(0).getHost();
                firebase_database_url = loginarraylist1.get(0).getFirebase_database_url();
                firebase_storage_url = loginarraylist1.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
                // Only a null stored URL falls back to the built-in value. An empty string is kept
                // as it is.
                if(firebase_database_url!=null){
                    firebase_database_url = firebase_database_url;
                }else{
                    firebase_database_url = "https://sample-project-id.firebaseio.com/";

                }
                if(firebase_storage_url!=null){
                    firebase_storage_url = firebase_storage_url;
                }else{
                    firebase_storage_url = "gs://sample-project-id.appspot.com";

                }


            } catch (Exception e) {

            }
        }
        Intent intent = getIntent();
        try {
            // The dealer and asset extras are read only when condition_check is "0". Missing
            // extras throw inside this try, so the remaining fields keep their earlier values,
            // null for those not yet set.
            condition_check = intent.getExtras().getString("condition_check");
            if (condition_check.equals("0")) {
                type = intent.getExtras().getString("keytype");
                ktyperecid = intent.getExtras().getString("keytyperecid");
                kdealername = intent.getExtras().getString("kdealername");
                asset_recid = intent.getExtras().getString("asset_recid");
                asset_name = intent.getExtras().getString("asset_name");
                // Maps the raw type to the client's own label from login details. For example,
                // "RETAILER" makes ktype the stored retailer label, so the toolbar reads "renvoNor
                // - <label> Assets". "FARMER" uses a fixed label, and any other type leaves ktype
                // unchanged.
                if (type.equals("DISTRIBUTOR")) {
                    ktype = distributor;
                } else if (type.equals("RETAILER")) {
                    ktype = retailer;
                } else if (type.equals("SUB-RETAILER")) {
                    ktype = sub_retailer;
                } else if (type.equals("FARMER")) {
                    ktype = "Farmer";
                }
            }

        } catch (Exception e) {
        }
        TextView toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        toolbar_title.setText("renvoNor - "+ktype+" Assets");
        toolbar_title.setTypeface(typeface);

        text_dealertyype.setText(ktype);

        text_asset_name.setTypeface(typeface);
        session = new SessionManager(getApplicationContext());
        // A dealer name saved in the session's visit details takes priority over the one passed in
        // the intent.
        HashMap<String, String> visitdatabtype = session.getvisitdetails();
        if (visitdatabtype.get("kdealername") == null) {
            kdealername = kdealername;
        } else {
            kdealername = visitdatabtype.get("kdealername");
        }
        text_dealername.setText(kdealername);

        text_asset_name.setText(asset_name);

        // Uses the device's default time zone and the pattern year-month-day hour:minute:second,
        // for example 2-digit hours on a 24-hour clock.
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        timeStamp = dateFormat.format(date);
        System.out.println("timeStamp===" + timeStamp);

        // Each edit lowercases the box text and filters the adapter. Before processFinish has
        // created the adapter, the resulting NullPointerException is caught, so typing then has no
        // effect.
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                try {
                    String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);

                } catch (Exception e) {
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

        // Check if Internet present
        isInternetPresent = cd.isConnectingToInternet();
        // Connectivity is checked once, at creation. Without it no request is made, only a toast
        // is shown, and the list stays empty.
        if (isInternetPresent) {

            // Calling a Async Background thread check status
            CallWebservice task = new CallWebservice();
            // Call execute
            task.execute();

        } else {

            Toast toast = Toast.makeText(AsstesdataActivity.this,
                    "Please check internet connection.", Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * rowItems is the visible list, and it is the same list object the activity passed in, so
     * filtering changes the activity's rowItems too. arraylist is a full copy made at
     * construction, from which each filter rebuilds the visible list.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PublicHolidayItem> rowItems;

        private ArrayList<PublicHolidayItem> arraylist;


        public CustomBaseAdapter(Context context, List<PublicHolidayItem> items) {
            this.context = context;
            this.rowItems = items;
            this.arraylist = new ArrayList<PublicHolidayItem>();
            this.arraylist.addAll(rowItems);
        }

        private class ViewHolder {

            TextView textcaption1, textcaption1_value, textcaption2, textcaption2_value, textcaption3, textcaption3_value,
                    textcaption4, textcaption4_value;
            Button btn_asset_total;
            ImageView day_image, visit_done_image;
        }

        public int getCount() {
            return rowItems.size()  ;
        }

        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * Returns the index of the first item equal to the one at this position. With distinct
         * items that equals the position itself.
         */
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Shows the first four key/value pairs of the row's JSON object in four caption pairs.
         * Tapping the row opens its detail screen.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            CustomBaseAdapter.ViewHolder holder = null;
            final PublicHolidayItem preitem = (PublicHolidayItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row view is inflated and its eight text views are cached in a ViewHolder tag
            // only when no recycled view is given. Recycled views reuse that tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.assets_data_item, null);
                holder = new CustomBaseAdapter.ViewHolder();

                holder.textcaption1 = (TextView) convertView.findViewById(R.id.textcaption1);
                holder.textcaption1_value = (TextView) convertView.findViewById(R.id.textcaption1_value);

                holder.textcaption2 = (TextView) convertView.findViewById(R.id.textcaption2);
                holder.textcaption2_value = (TextView) convertView.findViewById(R.id.textcaption2_value);

                holder.textcaption3 = (TextView) convertView.findViewById(R.id.textcaption3);
                holder.textcaption3_value = (TextView) convertView.findViewById(R.id.textcaption3_value);

                holder.textcaption4 = (TextView) convertView.findViewById(R.id.textcaption4);
                holder.textcaption4_value = (TextView) convertView.findViewById(R.id.textcaption4_value);

                holder.textcaption1.setTypeface(typeface);
                holder.textcaption1_value.setTypeface(typeface);

                holder.textcaption2.setTypeface(typeface);
                holder.textcaption2_value.setTypeface(typeface);

                holder.textcaption3.setTypeface(typeface);
                holder.textcaption3_value.setTypeface(typeface);

                holder.textcaption4.setTypeface(typeface);
                holder.textcaption4_value.setTypeface(typeface);


                convertView.setTag(holder);
            } else {
                holder = (CustomBaseAdapter.ViewHolder) convertView.getTag();
            }
            final JSONObject jsonObject = preitem.getJsonObject();
            System.out.println("JSONObject===" + jsonObject);

            // All captions are hidden before filling. A recycled view that showed a row with more
            // keys would otherwise keep its old captions visible.
            holder.textcaption1.setVisibility(View.GONE);
            holder.textcaption1_value.setVisibility(View.GONE);
            holder.textcaption2.setVisibility(View.GONE);
            holder.textcaption2_value.setVisibility(View.GONE);
            holder.textcaption3.setVisibility(View.GONE);
            holder.textcaption3_value.setVisibility(View.GONE);
            holder.textcaption4.setVisibility(View.GONE);
            holder.textcaption4_value.setVisibility(View.GONE);

            int currentPosition = 0;

// Loop the JSONObject while hasNext as true
            try {
                // currentPosition counts keys in the order jsonObject.keys() yields them, and only
                // positions 0 to 3 are displayed. For example,
                // {"Name":"Pump","Status":"Active","Age":""} fills caption 1 with Name/Pump and
                // caption 2 with Status/Active. It shows caption 3's key Age with its value
                // hidden, and leaves caption 4 hidden.
                for (Iterator it = jsonObject.keys(); it.hasNext(); currentPosition++) {
                    String key;
                    String value;

                    System.out.println("hasNext===" + it.hasNext());
                    // Set to key string type in json object.
                    key = (String) it.next();
                    // Set to value string type in json object.
                    value = jsonObject.getString(key);
                    // Printing for Information.
                    System.out.println("key===" + key + "value==" + value + "currentPosition==" + currentPosition);
                    // A key or value is made visible only when it is non-null and non-empty. Each
                    // half of the pair is decided separately.
                    if (currentPosition == 0) {
                        if (key != null && key.length() != 0) {
                            System.out.println("key222===" + key);
                            holder.textcaption1.setVisibility(View.VISIBLE);
                            holder.textcaption1.setText(key);
                        } else {
                            holder.textcaption1.setVisibility(View.GONE);
                        }

                        if (value != null && value.length() != 0) {
                            System.out.println("value222===" + value);
                            holder.textcaption1_value.setVisibility(View.VISIBLE);
                            holder.textcaption1_value.setText(value);
                        } else {
                            holder.textcaption1_value.setVisibility(View.GONE);
                        }


                    }

                    else if (currentPosition == 1) {
                        if (key != null && key.length() != 0) {
                            holder.textcaption2.setVisibility(View.VISIBLE);
                            holder.textcaption2.setText(key);
                        } else {
                            holder.textcaption2.setVisibility(View.GONE);
                        }

                        if (value != null && value.length() != 0) {
                            holder.textcaption2_value.setVisibility(View.VISIBLE);
                            holder.textcaption2_value.setText(value);
                        } else {
                            holder.textcaption2_value.setVisibility(View.GONE);
                        }

                    }

                    else if (currentPosition == 2) {
                        if (key != null && key.length() != 0) {
                            holder.textcaption3.setVisibility(View.VISIBLE);
                            holder.textcaption3.setText(key);
                        } else {
                            holder.textcaption3.setVisibility(View.GONE);
                        }

                        if (value != null && value.length() != 0) {
                            holder.textcaption3_value.setVisibility(View.VISIBLE);
                            holder.textcaption3_value.setText(value);
                        } else {
                            holder.textcaption3_value.setVisibility(View.GONE);
                        }

                    }

                    else if (currentPosition == 3) {
                        if (key != null && key.length() != 0) {
                            holder.textcaption4.setVisibility(View.VISIBLE);
                            holder.textcaption4.setText(key);
                        } else {
                            holder.textcaption4.setVisibility(View.GONE);
                        }

                        if (value != null && value.length() != 0) {
                            holder.textcaption4_value.setVisibility(View.VISIBLE);
                            holder.textcaption4_value.setText(value);
                        } else {
                            holder.textcaption4_value.setVisibility(View.GONE);
                        }

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // A new listener is attached on every bind. It captures this position's item, so a
            // recycled view always opens the row it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the same dealer and asset extras this screen received, with
                    // condition_check "0", and adds the whole row as a JSON string under "json".
                    JSONObject jsonObject = preitem.getJsonObject();
                    Intent myIntent = new Intent(AsstesdataActivity.this, AssetsDataDetailsActivity.class);
                    myIntent.putExtra("condition_check", "0");
                    myIntent.putExtra("keytype", type);
                    myIntent.putExtra("kdealername", kdealername);
                    myIntent.putExtra("keytyperecid", ktyperecid);
                    myIntent.putExtra("asset_recid", asset_recid);
                    myIntent.putExtra("asset_name", asset_name);
                    myIntent.putExtra("json", jsonObject.toString());
                    startActivity(myIntent);
                }

            });
            return convertView;
        }

        // Filters the list by alternate name
        public void filter(String charText) {
            // Matching is a case-insensitive substring test on each item's alternate name. For
            // example, "pu" keeps items whose alternate name contains "Pu" or "pu", and an empty
            // string restores every item from the full copy.
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (PublicHolidayItem wp : arraylist) {

                        // Checking
                        if (wp.getAlternate_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);
                        }

                    }
                }
                // Called only when the rebuild finishes. If an item throws during matching, the
                // catch skips the refresh and leaves the visible list partly rebuilt.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }




    /**
     * Shows a connection-timeout dialog stamped with the screen's creation time. The OK button
     * only closes it.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AsstesdataActivity.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        alertDialogBuilder
                .setMessage(
                        Html.fromHtml("<font size='6dp'> Please check your internet connection.[" + timeStamp + "]</font>"))

                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {



                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();

    }

    // Server Error Alert
    public void servererroralert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AsstesdataActivity.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        alertDialogBuilder
                .setMessage(
                        Html.fromHtml("<font size='6dp'>renvoNor is unable to reach it's server. Please check internet connection.["+timeStamp+"]</font>"))
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Shows a no-connection dialog with the failure icon. Unlike the other two alerts, it carries
     * no timestamp.
     */
    private void openAlert4() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AsstesdataActivity.this);
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));

        // set dialog message
        alertDialogBuilder
                .setMessage(
                        Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"))
                .setIcon(R.drawable.fail)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Parses inputDate with inputFormat and re-formats it with outputFormat, both in the English
     * locale so month and day names are fixed. Text that does not match the input pattern returns
     * an empty string instead of throwing.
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
     * Builds a PublicHolidayItem for each object in data_array, in server order, and installs a
     * new adapter. Any exception is swallowed, so the list keeps its previous content.
     */
    public void processFinish(String result) {
        try {
            txt_no_record.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            relativeshow.setVisibility(View.VISIBLE);
            rowItems = new ArrayList<PublicHolidayItem>();
            for (int i = 0; i < data_array.length(); i++) {
                JSONObject obj = data_array.getJSONObject(i);
                System.out.println("json===" + obj);

                PublicHolidayItem item = new PublicHolidayItem(obj);
                rowItems.add(item);
            }
            adapter = new CustomBaseAdapter(AsstesdataActivity.this, rowItems);

            listView.setAdapter(adapter);
        } catch (Exception e) {

        }
    }

    //////////Class for web service call/////////////

    private class CallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The dialog was made non-cancelable in onCreate, so the screen is blocked until
            // onPostExecute dismisses it.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(final String... args) {
            try {
                String webServiceUrl;
                if(khostname.equals("203.0.113.10/retailer_tracking")){

                    webServiceUrl = "http://203.0.113.10/retailer_tracking/assets/app_services/get_asset_data_details.php";
                }else{
                    webServiceUrl = protocol + "://www." + server_domain
                            + "/myaccount/assets/app_services/get_asset_data_details.php";
                }

                // Form fields sent in the POST body. Values from onCreate that were never set are
                // passed as null.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("clients_recid",kclientid );
                nameValuePairs.put("user_recid",kuserid);
                nameValuePairs.put("asset_recid",asset_recid);
                nameValuePairs.put("dealer_recid", ktyperecid);
                nameValuePairs.put("dealer_type", type);
                System.out.println("nameValuePairsnameValuePairs=" +nameValuePairs);
                String response = APINetworkUtils.makePostRequest(webServiceUrl, nameValuePairs);
                System.out.println("response===" + response);

                // A null response makes this call throw, and the outer catch then marks
                // searchresult as "server".
                reportresult = response.toString();

                System.out.println("searchresult===" + reportresult);
                try {

                    // The reply must be a JSON object with a "status" string. data_array is read
                    // only when status is exactly "success", so any other status leaves it
                    // untouched.
                    JSONObject jsonObj = new JSONObject(reportresult);
                    statusresult = jsonObj.getString("status");
                    if ("success".equals(statusresult)) {
                        data_array = jsonObj.getJSONArray("data_array");
                    }
                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    System.out.println("Exception===" + e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }


            } catch (Exception e) {
                System.out.println("Exception===" +e);
                prgDialog.dismiss();
                searchresult = "server";
                System.out.println("Exception===" +e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            System.out.println("searchresultsearchresult="+searchresult);
            if ("timeout".equals(searchresult)) {

                showtimeoutalert();

            } else if ("server".equals(searchresult) || "server".equals(statusresult)) {
                servererroralert();

            } else if ("failed".equals(searchresult) || !"success".equals(statusresult)) {
                Toast toast = Toast.makeText(AsstesdataActivity.this, "No assets available.", Toast.LENGTH_LONG);
                toast.show();


            } else {
                processFinish(searchresult);
            }

        }
    }
}
