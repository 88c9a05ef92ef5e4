/*
 * Shows one dealer's list of asset names. In view mode it fetches per-asset record counts from the
 * server. In add mode it uses the asset catalogue, taken from a local database table or else from
 * the server. Tapping a row opens one of two follow-up screens. onCreate reads server settings and
 * login details from DatabaseHandler, reads the dealer and mode from the launching intent's
 * extras, then calls AssetNameView to choose a data source. The two AsyncTask classes leave parsed
 * JSON arrays in activity fields and an outcome code in searchresult; their onPostExecute then
 * shows an alert or toast, or calls processFinish or processAssetFinish, which build
 * PublicHolidayItem rows for CustomBaseAdapter. The search box narrows that adapter in place.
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

import java.net.SocketTimeoutException;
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

public class AssetsFirstActivity extends AppCompatActivity {

    EditText inputSearch;

    ListView listView ;
    TextView text_dealername,text_dealertyype,
            text_dealernickname,text_due_amount,txt_no_record;
    ArrayList<String> alternate_name_list;
    ArrayList<String> alternate_code_list;

    private String alternate_name;
    private String alternate_code;

    private String kclientid;
    private String kuserid;
    /**
     * The three JSON arrays are written by the web service tasks on a background thread and read
     * afterwards on the UI thread. They are parallel: index i of each describes the same asset.
     */
    JSONArray json_alternate_code;
    JSONArray json_alternate_name;
    JSONArray json_alternate_total_amount;
    HttpResponse response;
    SessionManager session;
    RelativeLayout relativeshow;

    ProgressDialog prgDialog;
    float total_due_amount;
    CustomBaseAdapter adapter;
    ArrayList<PublicHolidayItem> rowItems;
    private String timeStamp;
    HttpClient httpclient;
    HttpPost httppost;
    List<NameValuePair> nameValuePairs;
    ConnectionDetector cd;
    /**
     * Set from ConnectionDetector only when no local asset rows exist, just before choosing a
     * network task.
     */
    Boolean isInternetPresent = false;

    private String server_domain,protocol;

    /**
     * Built during field initialisation with the activity as its context, so it is ready before
     * onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private String kdealername;

    /**
     * type holds the raw dealer keyword from the intent (for example "RETAILER"), while ktype
     * holds the label shown for it. assets_type selects the mode: "add" lists the catalogue; any
     * other value, including "view", lists this dealer's assets.
     */
    private String actionbarcolor,actionbartext_color,firebase_database_url,firebase_storage_url,
    khostname,type,ktyperecid,kcode,ktype,distributor,retailer,sub_retailer,assets_type,select_year,month_value,
            condition_check,status;
    /**
     * searchresult carries the outcome of a network task: "timeout", "server" or "failed". If it
     * is never set, onPostExecute treats the call as a success.
     */
    private String searchresult,reportresult,statusresult;

    Typeface  typeface_bold, typeface;
    Spinner spinnerCustom;


    /**
     * Order matters here. Server and login settings are read from the database before the intent
     * extras, because ktype is taken from the login record's labels. All of these are read before
     * AssetNameView, because the tasks it starts build their URLs and POST fields from these
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_layout);

        txt_no_record = (TextView) findViewById(R.id.txt_no_record);
        text_dealername = (TextView) findViewById(R.id.text_dealername);
        text_dealertyype = (TextView) findViewById(R.id.text_dealertyype);
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        Button btn_add_asset=(Button)findViewById(R.id.btn_add_asset);
        relativeshow = (RelativeLayout) findViewById(R.id.relativeshow) ;
        // Both typefaces are loaded from the app's assets folder and applied to the header, the
        // search box, and later to every list row in getView.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
         typeface_bold = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        relativeshow.setVisibility(View.VISIBLE);


        text_dealername.setTypeface(typeface_bold);
        text_dealertyype.setTypeface(typeface);
        inputSearch.setTypeface(typeface);
        text_dealername.setVisibility(View.VISIBLE);
        btn_add_asset.setTypeface(typeface);
         listView = (ListView) findViewById(R.id.gridview);

        // Session class instance
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());

        // Progress Dialog Text Set
        prgDialog = new ProgressDialog(this);
        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        // Only the first stored row is used. Any exception while reading it is swallowed, leaving
        // the fields null for the fallbacks below.
        ArrayList<ArchiveReportItem> assest = dbHandler.get_webservice_name();

        if (assest.size() > 0) {
            System.out.println("loginsize==" + assest.size());

            try {
                server_domain = assest.get(0).getServer_domain();
                protocol = assest.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // A missing or empty domain or protocol falls back to fixed defaults, so the URL builders
        // never concatenate null.
        if(server_domain==null || server_domain.length()==0)
        {
            server_domain ="assets-host.example";
        }
        if(protocol==null || protocol.length()==0)
        {
            protocol ="https";
        }

        // The first login row supplies the ids sent to the server and the display labels for each
        // dealer type.
        ArrayList<LoginDetails> assest1 = dbHandler.Getlogindetails();

        if (assest1.size() > 0) {
            System.out.println("loginsize==" + assest1.size());

            try {
                kclientid = assest1.get(0).getClientid();
                kuserid = assest1.get(0).getUserid();
                actionbarcolor = assest1.get(0).getActionbarcolor();
                actionbartext_color = assest1.get(0).getActionbarcolor_text_color();

                distributor = assest1.get(0).getDistributor();
                retailer = assest1.get(0).getRetailor();
                sub_retailer = assest1.get(0).getSubretailor();

                System.out.println("dbuserid" + kuserid);
                khostname = assest1.get(0).getHost();
                firebase_database_url = assest1.get(0).getFirebase_database_url();
                firebase_storage_url = assest1.get(0).getFirebase_storage_url();
                System.out.println("firebase_database_url==" + firebase_database_url+"firebase_storage_url=="+firebase_storage_url);
                // Null Firebase URLs are replaced with fixed default values, but only when a login
                // row exists.
                if (firebase_database_url == null) {
                    firebase_database_url= "https://your-project-id.firebaseio.com/";
                }
                if (firebase_storage_url == null) {
                    firebase_storage_url= "gs://your-project-id.appspot.com";
                }
            } catch (Exception e) {

            }
        }
        try {
            // getExtras() can return null. The resulting exception skips this whole block, so
            // ktype stays null and the title reads "renvoNor - null Assets".
            condition_check= getIntent().getExtras().getString("condition_check");


            // Both branches read the same five extras in the same way, so the value of
            // condition_check does not change the outcome.
            if (condition_check.equals("0")) {
                type = getIntent().getExtras().getString("keytype");
                ktyperecid = getIntent().getExtras().getString("keytyperecid");
                kdealername = getIntent().getExtras().getString("kdealername");
                assets_type = getIntent().getExtras().getString("assets_type");

                kcode = getIntent().getExtras().getString("keydealercode");

                // Maps the dealer keyword to its display label. DISTRIBUTOR, RETAILER and
                // SUB-RETAILER use labels stored in the login record, FARMER uses a fixed word,
                // and any other keyword leaves ktype null.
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
            else{
                type = getIntent().getExtras().getString("keytype");
                ktyperecid = getIntent().getExtras().getString("keytyperecid");
                kdealername = getIntent().getExtras().getString("kdealername");
                assets_type = getIntent().getExtras().getString("assets_type");
                kcode = getIntent().getExtras().getString("keydealercode");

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


            // The add button appears only in "view" mode. Any other mode, including a null one,
            // hides it.
            if(assets_type!=null && assets_type.equals("view"))
            {
                btn_add_asset.setVisibility(View.VISIBLE);
            }
            else{
                btn_add_asset.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        // If ktype is still null here, the word null is concatenated into the title.
        toolbar_title.setText("renvoNor - "+ktype +" Assets");
        toolbar_title.setTypeface(typeface);
        text_dealertyype.setText(ktype);
        // get user data from session
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getvisitdetails();

        // A dealer name stored in the session visit details takes priority over the one passed in
        // the intent.
        if (user.get("kdealername") != null) {
            kdealername = user.get("kdealername");
        }

        text_dealername.setText(kdealername);

        // Captured once when the screen is created. Both error alerts append this same value, not
        // the time of the failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeStamp = sdf.format(new Date());
        System.out.println("timeStamp===" + timeStamp);

        btn_add_asset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Relaunches this same activity in add mode with the current dealer's extras. The
                // new instance therefore lists the asset catalogue instead of this dealer's
                // assets.
                Intent i = new Intent(AssetsFirstActivity.this, AssetsFirstActivity.class);
                i.putExtra("condition_check","0");
                i.putExtra("keydealercode",kcode);
                i.putExtra("keytype",type);
                i.putExtra("kdealername",kdealername);
                i.putExtra("keytyperecid",ktyperecid);
                i.putExtra("assets_type","add");
                startActivity(i);
            }
        });

        // Filters on every keystroke. Until a list has loaded, adapter is null, and the resulting
        // exception is caught and ignored.
        inputSearch.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // When user changed the Text
                try {
                    String text = inputSearch.getText().toString()
                            .toLowerCase(Locale.getDefault());

                    adapter.filter(text);
                } catch (Exception e) {

                }
            }

            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            public void afterTextChanged(Editable arg0) {
            }
        });
        AssetNameView();

    }

    /**
     * The message is parsed as HTML so the font tags size the title and body. The OK button only
     * closes the dialog.
     */
    public void showtimeoutalert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'" + "> Please check your internet connection.[" + timeStamp + "]" + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }
    public void servererroralert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'" + ">renvoNor is unable to reach it's server. Please check internet connection.[" + timeStamp + "]" + "</font>"));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }
    private void openAlert4() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'" + ">Check your internet connection.</font>"));
        alertDialogBuilder.setIcon(R.drawable.fail);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


    /**
     * Parses inputDate with one pattern and reformats it with another, both in the English locale.
     * If parsing fails, the method returns an empty string rather than throwing.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {
        Date date = null;
        SimpleDateFormat inputFormat1 = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat outputFormat2 = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        String outputDate = "";
        try {
            date = inputFormat1.parse(inputDate);
            outputDate = outputFormat2.format(date);
        } catch (ParseException e) {
        }

        return outputDate;
    }
    /**
     * Chooses the data source. With local rows in add mode, the list is built straight from the
     * database. With local rows in any other mode, CallWebservice runs. With no local rows, it
     * first checks connectivity: add mode runs AssetStructureWebservice, other modes run
     * CallWebservice, and with no connection only a toast is shown.
     */
    public void AssetNameView()
    {
        ArrayList<AssetsItem> assest_list = dbHandler.Get_ASSET_NAME();
        if (assest_list.size() > 0) {
            rowItems = new ArrayList<PublicHolidayItem>();
            // Each local row keeps its stored total as the third field, but in add mode getView
            // replaces that text with "+".
            if(assets_type!=null && assets_type.equals("add"))
            {
               try {
                   for (int i = 0; i < assest_list.size(); i++) {
                       String asset_name = assest_list.get(i).getAsset_name();
                       String asset_recid = assest_list.get(i).getAsset_recid();
                       System.out.println("asset_name==" + asset_name);
                       String asset_dealer_recid = assest_list.get(i).getAsset_dealer_recid();
                       String asset_dealer_type = assest_list.get(i).getAsset_dealer_type();
                       String asset_total_record = assest_list.get(i).getAsset_total_record();
                       PublicHolidayItem item = new PublicHolidayItem(asset_name, asset_recid, asset_total_record);
                       rowItems.add(item);
                   }
                   adapter = new CustomBaseAdapter(this, rowItems);
                   listView.setAdapter(adapter);
               }
               catch (Exception e)
               {

               }

            }
            else{
                // View mode always goes to the server, even when local rows exist, and does so
                // without a connectivity check.
                new AssetsFirstActivity.CallWebservice().execute();
            }

        } else {
            isInternetPresent = cd.isConnectingToInternet();

            // check for Internet status
            if ((isInternetPresent)) {
                // Internet Connection is Present
                if(assets_type!=null && assets_type.equals("add"))
                {
                    new AssetsFirstActivity.AssetStructureWebservice().execute();
                }
                else{
                    new AssetsFirstActivity.CallWebservice().execute();
                }

            } else {
                Toast.makeText(AssetsFirstActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Posts host, client and user ids through APINetworkUtils. Any failure, including a JSON parse
     * error, sets searchresult to "server".
     */
    private class CallWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... arg0) {

            // Any exception in this block, such as a null khostname or a failed request, ends with
            // searchresult set to "server".
            try {

                String url ;

                if(khostname.equals("203.0.113.10/retailer_tracking"))
                {
                    url = "http://203.0.113.10/retailer_tracking/assets/app_services/validate_client_host.php";
                }
                else{
                    url = protocol+"://www."+ server_domain+"/myaccount/assets/app_services/validate_client_host.php";
                }



                Map<String,String> nameValuePairs = new HashMap<String,String>();
                nameValuePairs.put("hostname", khostname);
                nameValuePairs.put("clients_recid", kclientid);
                nameValuePairs.put("user_recid",kuserid );


                // Catalogue requests send asset_type ALL. Dealer requests instead send the
                // dealer's record id and its raw type keyword, not the display label.
                if(assets_type!=null && assets_type.equals("add"))
                {
                    nameValuePairs.put("asset_type","ALL");
                }
                else{
                    nameValuePairs.put("dealer_recid",ktyperecid );
                    nameValuePairs.put("dealer_type",type);
                }

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                String response = APINetworkUtils.makePostRequest(url,nameValuePairs);
                System.out.println("response===" + response);

                reportresult = response.toString();
                System.out.println("searchresult===" + reportresult);
                try {
                    JSONObject jobject = new JSONObject(reportresult);

                    statusresult = jobject.getString("status");

                    // A success response must contain all three arrays. A missing key throws
                    // JSONException, which is treated as a server error, not as "failed".
                    if ("success".equals(statusresult)) {
                        json_alternate_name = jobject.getJSONArray("asset_name");
                        json_alternate_code = jobject.getJSONArray("asset_recid");
                        json_alternate_total_amount = jobject.getJSONArray("total_records");
                    } else {
                        searchresult = "failed";
                    }



                } catch (JSONException e) {
                    prgDialog.dismiss();
                    searchresult = "server";
                    System.out.println("Exception===" + e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());

                }

            } catch (Exception e) {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "server";
                System.out.println("Exception===" + e);

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground, so the alerts and list updates below can
            // touch views directly.
            prgDialog.hide();


            System.out.println("searchresultsearchresult=" + searchresult);
            // Each error code leads to a dialog or toast, and the list is left as it was. Only an
            // unset code rebuilds the list from the arrays stored by doInBackground.
            if ("timeout".equals(searchresult)) {
                showtimeoutalert();
            } else if ("server".equals(searchresult)) {
                servererroralert();
            } else if ("failed".equals(searchresult)) {
                Toast.makeText(AssetsFirstActivity.this, "No assets available.", Toast.LENGTH_LONG).show();
            } else {
                processFinish(searchresult);
            }
        }
    }

    /**
     * Builds one row per entry of the asset_name array, taking the matching recid and total by
     * index. For example, names [Pump, Tank], recids [4, 9] and totals [3, NA] give two rows, and
     * the second row's count button is hidden. If a shorter array makes getString throw, the
     * exception is swallowed and the previous adapter stays on screen.
     */
    public void processFinish(String result)
    {
        try {

            txt_no_record.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            relativeshow.setVisibility(View.VISIBLE);

            rowItems = new ArrayList<PublicHolidayItem>();
            for (int i = 0; i < json_alternate_name.length(); i++) {


                String alternate_name = json_alternate_name.getString(i);
                String alternate_code = json_alternate_code.getString(i);
                String alternate_totalamount = json_alternate_total_amount.getString(i);
                PublicHolidayItem item = new PublicHolidayItem(alternate_name, alternate_code,alternate_totalamount);
                rowItems.add(item);

            }
            // A new adapter is created each time, so it takes a fresh full copy of the rows for
            // filtering.
            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);

        }
        catch (Exception e)
        {

        }
    }

    /**
     * Same row building as processFinish, but the catalogue response has no totals. The third
     * field is left empty, because in add mode getView shows "+" instead.
     */
    public void processAssetFinish(String result)
    {
        try {

            txt_no_record.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            relativeshow.setVisibility(View.VISIBLE);

            rowItems = new ArrayList<PublicHolidayItem>();
            for (int i = 0; i < json_alternate_name.length(); i++) {


                String alternate_name = json_alternate_name.getString(i);
                String alternate_code = json_alternate_code.getString(i);

                PublicHolidayItem item = new PublicHolidayItem(alternate_name, alternate_code,"");
                rowItems.add(item);

            }
            adapter = new CustomBaseAdapter(this, rowItems);
            listView.setAdapter(adapter);

        }
        catch (Exception e)
        {

        }
    }

    /**
     * rowItems is the same list object the activity passed in, and filter clears and refills it in
     * place. arraylist is a separate full copy taken at construction, so filtering can always go
     * back to every row.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        Context context;
        List<PublicHolidayItem> rowItems;
        private ArrayList<PublicHolidayItem> arraylist;

        public CustomBaseAdapter(Context context, List<PublicHolidayItem> rowhoctiethucSamples) {
            this.context = context;
            this.rowItems = rowhoctiethucSamples;
            this.arraylist = new ArrayList<PublicHolidayItem>();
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


        @Override
        public long getItemId(int position) {
            return rowItems.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {
            TextView text_asset_name;

            ImageView day_image;
            ImageView visit_done_image;
            TextView text_asset_total;
            Button btn_asset_total;

        }

        /**
         * Reuses recycled row views through the ViewHolder tag, so findViewById and setTypeface
         * run only when a row view is first inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final PublicHolidayItem preitem = (PublicHolidayItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.asset_first_activity_item, null);
                holder = new ViewHolder();

                holder.text_asset_name = (TextView) convertView.findViewById(R.id.text_asset_name);
                holder.btn_asset_total = (Button) convertView.findViewById(R.id.btn_asset_total);

                holder.text_asset_name.setTypeface(typeface_bold);
                holder.btn_asset_total.setTypeface(typeface);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // The literal "NA" from the data means no name, and the name view collapses instead of
            // showing text.
            if (preitem.getAlternate_name().equals("NA")) {
                holder.text_asset_name.setText("");
                holder.text_asset_name.setVisibility(View.GONE);
            } else {
                holder.text_asset_name.setVisibility(View.VISIBLE);
                holder.text_asset_name.setText(preitem.getAlternate_name());
            }

            // In add mode every row shows a "+" button. In other modes the button shows the
            // asset's record count, or is hidden when the count is "NA".
            if(assets_type!=null && assets_type.equals("add"))
            {
                holder.btn_asset_total.setVisibility(View.VISIBLE);
                holder.btn_asset_total.setText("+");
            }
            else {
                if (preitem.getAlternate_totalamount().equals("NA")) {
                    holder.btn_asset_total.setText("");
                    holder.btn_asset_total.setVisibility(View.GONE);
                } else {
                    holder.btn_asset_total.setVisibility(View.VISIBLE);
                    holder.btn_asset_total.setText(preitem.getAlternate_totalamount());
                }
            }

            // The listener is set again on each bind, so a recycled view always opens the item now
            // shown at this position.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    String alternate_name =preitem.getAlternate_name();
                    String alternate_code =preitem.getAlternate_code();
                    // Add mode opens the data-entry screen, and other modes open the data view
                    // screen. Both receive the same dealer extras plus the tapped asset's recid
                    // and name.
                    if(assets_type!=null && assets_type.equals("add"))
                    {
                        Intent i = new Intent(AssetsFirstActivity.this, AddAsstesdataActivity.class);
                        i.putExtra("condition_check", "0");
                    i.putExtra("keytype", type);
                    i.putExtra("kdealername", kdealername);
                    i.putExtra("keytyperecid", ktyperecid);
                    i.putExtra("asset_recid", alternate_code);
                    i.putExtra("asset_name", alternate_name);
                    startActivity(i);
                    }
                    else {
                        Intent i = new Intent(AssetsFirstActivity.this, AsstesdataActivity.class);
                        i.putExtra("condition_check", "0");
                        i.putExtra("keytype", type);
                        i.putExtra("kdealername", kdealername);
                        i.putExtra("keytyperecid", ktyperecid);
                        i.putExtra("asset_recid", alternate_code);
                        i.putExtra("asset_name", alternate_name);
                        startActivity(i);
                    }
                }
            });

            return convertView;
        }

        /**
         * Rebuilds the visible list from the full copy by case-insensitive substring match on the
         * asset name. For example, with rows Pump, Tank and Pump Set, the text "pu" keeps Pump and
         * Pump Set, and an empty string restores all three.
         */
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                rowItems.clear();
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (PublicHolidayItem wp : arraylist) {
                        if (wp.getAlternate_name().toLowerCase(Locale.getDefault())
                                .contains(charText)) {

                            rowItems.add(wp);
                        }
                    }
                }
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Fetches the asset catalogue for the client with a direct HttpClient POST carrying only
     * clients_recid. Unlike CallWebservice, it shows the progress dialog and separates timeouts
     * from other failures.
     */
    private class AssetStructureWebservice extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {

            prgDialog.show();

        }

        @Override
        protected Void doInBackground(String... arg0) {

            try {


                // 10000 ms, so both the connection attempt and each wait for response data give up
                // after 10 seconds.
                int timeout = 10000;
                BasicHttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeout);
                HttpConnectionParams.setSoTimeout(httpParameters, timeout);
                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(
                        protocol+"://www."+ server_domain+"/myaccount/assets/app_services/get_assets_name.php");
                nameValuePairs = new ArrayList<NameValuePair>(
                        1);
                nameValuePairs.add(new BasicNameValuePair("clients_recid",kclientid));
                System.out.println("nameValuePairs=" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));


                // Execute HTTP Post Request
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string for status codes below 300.
                // Higher codes throw an HttpResponseException, which the generic catch below turns
                // into "server".
                String response = httpclient.execute(httppost,
                        responseHandler);

                System.out.println("response===" + response);

                reportresult = response.toString();
                System.out.println("searchresult===" + reportresult);
                try {
                    JSONObject jobject = new JSONObject(reportresult);

                    statusresult = jobject.getString("status");
                    // Success needs only the name and recid arrays; the totals array is not read
                    // for the catalogue.
                    if ("success".equals(statusresult)) {
                        json_alternate_name = jobject.getJSONArray("asset_name");
                        json_alternate_code = jobject.getJSONArray("asset_recid");

                    } else {
                        searchresult = "failed";
                    }


                } catch (JSONException e) {
                    prgDialog.dismiss();
                    searchresult = "server";
                    System.out.println("Exception===" + e);
                    Log.e("JSON Parser", "Error parsing data " + e.toString());

                }


            } catch (ConnectTimeoutException e) {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "timeout";
            } catch (SocketTimeoutException e) {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "timeout";
            } catch (Exception e) {
                System.out.println("Exception===" + e);
                prgDialog.dismiss();
                searchresult = "server";
                System.out.println("Exception===" + e);

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismissed again here because a successful call does not close the dialog inside
            // doInBackground.
            prgDialog.dismiss();


            System.out.println("searchresultsearchresult=" + searchresult);
            if ("timeout".equals(searchresult)) {
                showtimeoutalert();
            } else if ("server".equals(searchresult)) {
                servererroralert();
            } else if ("failed".equals(searchresult)) {
                Toast.makeText(AssetsFirstActivity.this, "No assets available.", Toast.LENGTH_LONG).show();
            } else {
                processAssetFinish(searchresult);
            }

        }
    }

}
