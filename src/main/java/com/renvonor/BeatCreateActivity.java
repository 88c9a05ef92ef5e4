/*
 * Lets a user list beat plans fetched from a server or create a new one, and add the dealer passed
 * in by the launching intent to a listed beat. Setup in onCreate reads the server domain and
 * protocol from the local database and the user ids from the session, then wires the radio group,
 * submit button and occurrence spinner. Each request runs as an AsyncTask that posts form fields,
 * parses the JSON reply into activity fields and the shared status string, then branches on that
 * status in onPostExecute. Row taps store the chosen beat's ids in fields that the add request
 * later sends.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

/**
 * All state lives in fields shared by onCreate, the request tasks and the inner adapters, so tasks
 * and click handlers pass data by writing and reading these fields rather than through parameters.
 */
public class BeatCreateActivity extends Activity {

    /**
     * Refreshed from the connection detector on each submit click; false shows the no-connection
     * dialog instead of sending the create request.
     */
    Boolean isInternetPresent = false;
    ListView listview;
    CustomBaseAdapter expandableListAdapter;
    ArrayList<BeatPalanItem> rowItems;
    ArrayList<BeatPalanItem> rowItems2;
    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    EditText edt_beat_name,edt_remark,edtname;
    String edt_beat_names,edt_remarks,edtmember_name,company_name;
    Spinner select_occurency;
    MultiSelectionSpinner multiselect_day;
    String select_execution_day,select_occurency_value;
    // Progress Dialog Object
    ProgressDialog prgDialog;
    String khostname,kuserid,kclientid,kdistributor,kretailor,emp_id;
    List<NameValuePair> nameValuePairs;
    HttpClient httpclient;
    HttpPost httppost;
    /**
     * Result code of the most recent request, written in doInBackground and read in onPostExecute.
     * It is static, so all tasks and all instances of this activity share one value; 'timeout' and
     * 'server' are set locally, and any other value comes from the reply's status key.
     */
    private static String status;
    /**
     * Parallel arrays from the list reply: index i in each describes the same beat, and
     * processfinish walks them by the length of beat_assigned_recid.
     */
    JSONArray beat_assigned_recid,beat_recid,beat_name,sunday,monday,tuesday,wednesday,thursday,friday,saturday,occurrence,beat_execution_status,assigned_date;
    JSONArray json_name_distributors,json_code_distributors,json_recid_distributors,json_code_retailers,json_name_retailers,json_recid_retailers;
    JSONArray json_code_sub_retailers,json_recid_sub_retailers;
    JSONArray contact_detail;

    JSONArray jsondistributors,jsonretailers,jsonsub_retailers;
    BeatPalanItem item;
    String server_domain,protocol,ktype,type,keydealercode,ktyperecid;
    ArrayList<String> arrayList_contactname;
    /**
     * beat_assigned_recid_value, beat_namevalue and beat_assigne_date are filled by taps in the
     * list adapter and sent by the add and execution requests; they stay null until a row is
     * tapped.
     */
    String message,beat_assigned_recid_value,beat_assigne_date;
    String beat_namevalue;
    /**
     * execution_status is filled by a browse tap and sent by the execution request; msg holds the
     * reply text shown in toasts and dialogs.
     */
    String msg,execution_status;
    ArrayList<String> arrayList_day = new ArrayList<String>();
    ArrayList<String> arrayList_occurency = new ArrayList<String>();
    List<String> expandableListTitle;
    List<Integer> expandableListDetail;
    ConnectionDetector cd;
    RadioButton rb1,rb2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beat_create_layout);
        rb1 =(RadioButton) findViewById(R.id.rb1);
        rb2 =(RadioButton) findViewById(R.id.rb2);
        RadioGroup rg =(RadioGroup) findViewById(R.id.radioGroup);
        listview=(ListView)findViewById(R.id.list);
        // Declared final because the radio group listener below toggles its visibility.
        final LinearLayout linearLayout_newbeat=(LinearLayout) findViewById(R.id.new_beat_id);
        multiselect_day=(MultiSelectionSpinner)findViewById(R.id.input_day);
        select_occurency=(Spinner)findViewById(R.id.input_occurency);
        edtname=(EditText)findViewById(R.id.edtname);
        edt_beat_name=(EditText)findViewById(R.id.edtbeat_name);
        edt_remark=(EditText)findViewById(R.id.edtremark);
        Button btn=(Button)findViewById(R.id.btnsubmit);
        cd = new ConnectionDetector(getApplicationContext());
        // The extras come from the launching screen; if they are missing the exception is
        // swallowed, leaving the company name, dealer code, type and type recid null and the name
        // field blank.
        try {
            company_name= getIntent().getExtras().getString("companyname");
            keydealercode = getIntent().getExtras().getString("keydealercode");
            ktype = getIntent().getExtras().getString("keytype");
            ktyperecid= getIntent().getExtras().getString("keytyperecid");
            System.out.println("ktype"+ktype);
            edtname.setText(company_name);
        } catch (Exception e) {
        }
        // Day labels for the multi-select in Monday-first order; the selection is later sent as
        // the working_day text.
        arrayList_day.add("Monday");
        arrayList_day.add("Tuesday");
        arrayList_day.add("Wednesday");
        arrayList_day.add("Thursday");
        arrayList_day.add("Friday");
        arrayList_day.add("Saturday");
        arrayList_day.add("Sunday");
        multiselect_day.setItems(arrayList_day);

        // Display labels for the occurrence spinner; initCustomSpinner maps each one to the
        // lowercase value sent to the server.
        arrayList_occurency.add("Weekly");
        arrayList_occurency.add("Fortnightly");
        arrayList_occurency.add("Monthly");


        // One progress dialog serves every task; it cannot be cancelled by the user, so it stays
        // up until that task's onPostExecute hides it.
        prgDialog = new ProgressDialog(BeatCreateActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        //Get webServiceDetailes ..............................................
        ArrayList<ArchiveReportItem> report_list = dbHandler.get_webservice_name();
        // Only the first stored row supplies the domain and protocol; any failure reading it is
        // swallowed and the defaults below apply.
        int reportCount = report_list.size();
        if (reportCount > 0) {
            System.out.println("loginsize==" + report_list.size());
            try {
                server_domain = report_list.get(0).getServer_domain();
                protocol = report_list.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);
            } catch (Exception e) {

            }
        }
        // A missing or empty stored domain or protocol falls back to a built-in default, so every
        // request address has both parts.
        if (server_domain==null || server_domain.length() == 0) {
            server_domain = "renvonor.in";
        }
        if (protocol==null || protocol.length() == 0) {
            protocol = "https";
        }
        /**
         * Call Session Manager Class
         */
        session = new SessionManager(getApplicationContext());
        // get user data from session
        HashMap<String, String> user = session.getlogindetails();
        // Ids read here are sent with every request; the distributor and retailer values are also
        // used below to classify the dealer type.
        khostname = user.get("khostname");
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        kdistributor = user.get("kdistributor");
        kretailor = user.get("kretailor");
        emp_id= user.get("emplyoee_user_id");

        // The dealer type code from the intent is compared with the session's distributor and
        // retailer codes; a value matching neither is classed as SUB-RETAILER.
        if(ktype.equals(kdistributor)){
            type="DISTRIBUTOR";
        }else if(ktype.equals(kretailor)){
            type="RETAILER";
        }else{
            type="SUB-RETAILER";
        }

        // Checking rb1 shows the list and fetches the plans again on every check, so switching
        // back to it refreshes the list; rb2 only swaps in the create form.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb1){
                    listview.setVisibility(View.VISIBLE);
                    linearLayout_newbeat.setVisibility(View.GONE);

                    new ViewEventDetailes().execute();

                }else if(checkedId==R.id.rb2){
                    linearLayout_newbeat.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }
        });



        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Connectivity is checked on each click, before the beat name, so an offline user
                // sees the connection dialog even when the form is empty.
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    // An empty beat name stops the request with a toast; no other form field is
                    // checked before sending.
                    if (edt_beat_name.getText().length() == 0||edt_beat_name.getText().toString()=="") {
                        Toast.makeText(getApplicationContext(), "Please enter beat name. ", Toast.LENGTH_LONG)
                                .show();
                    } else {
                        new AddCreateBeatDetailes().execute();
                    }

                } else {
                    openAlertnet(null);
                }
            }
        });

        // initialize the custom adapter for spinner and adding a listener for selection of item from Spinner
        initCustomSpinner();

    }
    //*********************************** View BeatPlan ****************************************//
    private class ViewEventDetailes extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Show Progress Dialog
            prgDialog.show();
        }

        /**
         * Posts the user and client ids to the beat plan list endpoint and, on a success reply,
         * stores the thirteen parallel arrays for processfinish; any other status keeps the
         * reply's msg for the toast.
         */
        @Override
        protected Void doInBackground(Void... unused) {


            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Set the timeout in milliseconds until a connection is established.
                // The default value is zero, that means the timeout is not used.
                int timeoutConnection = 10000;
                // Both limits are 10000 ms, ten seconds each, so a stalled connect or read ends in
                // a timeout exception instead of blocking the task.
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

                httpclient = new DefaultHttpClient(httpParameters);

                httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/show_beat_plan.php");


                nameValuePairs = new ArrayList<NameValuePair>(2);

                nameValuePairs.add(new BasicNameValuePair("users_recid",
                        kuserid));
                nameValuePairs.add(new BasicNameValuePair(
                        "client_recid", kclientid));

                System.out.println("nameValuePairs"+nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string and throws for HTTP status
                // codes of 300 or above, which the generic catch below turns into the 'server'
                // status.
                final String response = httpclient.execute(httppost,
                        responseHandler);
                System.out.println("response" + response);

                try {
                    JSONObject obj = new JSONObject(response);
                    // A reply without a status key, or a success reply missing any of the arrays,
                    // throws JSONException and is reported as a server error.
                    status = obj.getString("status");
                    if ("success".equals(status)) {

                        beat_assigned_recid= obj.getJSONArray("beat_assigned_recid");
                        assigned_date= obj.getJSONArray("assigned_date");
                        beat_recid= obj.getJSONArray("beat_recid");
                        beat_name= obj.getJSONArray("beat_name");
                        sunday= obj.getJSONArray("sunday");
                        monday= obj.getJSONArray("monday");
                        tuesday= obj.getJSONArray("tuesday");
                        wednesday= obj.getJSONArray("wednesday");
                        thursday= obj.getJSONArray("thursday");
                        friday= obj.getJSONArray("friday");
                        saturday= obj.getJSONArray("saturday");
                        occurrence= obj.getJSONArray("occurrence");
                        beat_execution_status= obj.getJSONArray("beat_execution_status");

                    } else {
                        msg = obj.getString("msg");
                    }

                } catch (JSONException e) {
                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (ConnectTimeoutException e) {
                // The two timeout types are caught before the generic Exception so they map to
                // 'timeout' and the timeout dialog rather than the server error dialog.
                status = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                status = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            // Nothing is returned; results reach onPostExecute only through the fields set above.
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Dismiss the progress dialog
            prgDialog.hide();
            // The local codes 'timeout' and 'server' select dialogs, 'success' builds the list,
            // and any other server status shows the reply's msg in a short toast.
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {

                processfinish();

            } else {
                Toast.makeText(getApplicationContext(),
                        msg, Toast.LENGTH_SHORT).show();
            }
        }}
    //*********************************** Beat Execution ****************************************//
    private class Viewexcution extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Show Progress Dialog
            prgDialog.show();
        }

        /**
         * Sends the last browsed beat's assigned recid and its execution status to the execution
         * endpoint; only the status and, on failure, msg are read from the reply.
         */
        @Override
        protected Void doInBackground(Void... unused) {


            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Set the timeout in milliseconds until a connection is established.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

                httpclient = new DefaultHttpClient(httpParameters);

                httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/beat_execution.php");


                nameValuePairs = new ArrayList<NameValuePair>(4);

                nameValuePairs.add(new BasicNameValuePair("users_recid",
                        kuserid));
                nameValuePairs.add(new BasicNameValuePair(
                        "client_recid", kclientid));
                // Both values come from the most recent browse tap in the list adapter.
                nameValuePairs.add(new BasicNameValuePair(
                        "beat_assigned_recid", beat_assigned_recid_value));
                nameValuePairs.add(new BasicNameValuePair(
                        "beat_execution_status", execution_status));

                System.out.println("nameValuePairs" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                final String response = httpclient.execute(httppost,
                        responseHandler);
                System.out.println("response" + response);

                try {
                    JSONObject obj = new JSONObject(response);
                    status = obj.getString("status");
                    if (!"success".equals(status)) {
                        msg = obj.getString("msg");
                    }

                } catch (JSONException e) {
                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (ConnectTimeoutException e) {
                status = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                status = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Dismiss the progress dialog
            prgDialog.hide();
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {

                // On success the details screen opens with the assigned recid under the beat_recid
                // extra, the same extras a browse tap passes.
                Intent i = new Intent(BeatCreateActivity.this,BeatPlanDeatilesActivity.class);
                i.putExtra("beat_recid",beat_assigned_recid_value);
                i.putExtra("beat_name",beat_namevalue);
                startActivity(i);

            } else {
                Toast.makeText(getApplicationContext(),
                        msg, Toast.LENGTH_SHORT).show();
            }
        }}
    //*********************************** Add Beat ****************************************//
    private class Addbeat extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Show Progress Dialog
            prgDialog.show();
        }

        /**
         * Adds the dealer from the launching intent to the tapped beat: it sends the dealer recid
         * and type code from the extras with the assigned recid and date stored by the row tap, so
         * a row must be tapped before this runs. The reply's msg is kept for both success and
         * failure.
         */
        @Override
        protected Void doInBackground(Void... unused) {


            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Set the timeout in milliseconds until a connection is established.
                // The default value is zero, that means the timeout is not used.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

                httpclient = new DefaultHttpClient(httpParameters);

                httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/add_dealer_in_beat.php");


                nameValuePairs = new ArrayList<NameValuePair>(7);

                nameValuePairs.add(new BasicNameValuePair("users_recid",
                        kuserid));
                nameValuePairs.add(new BasicNameValuePair(
                        "client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair(
                        "beat_assigned_recid", beat_assigned_recid_value));
                nameValuePairs.add(new BasicNameValuePair(
                        "employee_recid", emp_id));
                nameValuePairs.add(new BasicNameValuePair(
                        "dealer_recid", ktyperecid));
                nameValuePairs.add(new BasicNameValuePair(
                        "dealer_type", ktype));
                // The date sent is the assigned date shown on the tapped row, as stored by the row
                // tap.
                nameValuePairs.add(new BasicNameValuePair(
                        "assigned_date", beat_assigne_date));
                System.out.println("nameValuePairs===" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                final String response = httpclient.execute(httppost,
                        responseHandler);
                System.out.println("response" + response);

                try {
                    JSONObject obj = new JSONObject(response);
                    status = obj.getString("status");
                    if ("success".equals(status)) {

                        message = obj.getString("msg");


                    } else {
                        message = obj.getString("msg");
                    }

                } catch (JSONException e) {
                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            } catch (ConnectTimeoutException e) {
                status = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                status = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Dismiss the progress dialog
            prgDialog.hide();
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {

                // On success the reply message appears in a dialog whose OK leaves this screen
                // through onBackPressed.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(BeatCreateActivity.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Alert!" + "</font>"));
                // Setting Dialog Message
                alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + message + "</font>"));


                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                onBackPressed();
                            }
                        });

                // Showing Alert Message
                alertDialog.show();

            }else if (status.equals("already")) {

                // An 'already' status and any other non-success status both show the reply message
                // as a short toast.
                Toast.makeText(getApplicationContext(),
                        message, Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getApplicationContext(),
                        message, Toast.LENGTH_SHORT).show();
            }
        }}
    //*********************************** Create Beat ****************************************//
    private class AddCreateBeatDetailes extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Show Progress Dialog
            prgDialog.show();
        }

        /**
         * Reads the create form, posts the new beat plan with the user, client, employee and
         * dealer ids, and keeps the reply's msg for the dialog or toast.
         */
        @Override
        protected Void doInBackground(Void... unused) {

            try{
                // The working day sent is the multi-select's selected item as text; any failure
                // reading the form is swallowed and leaves earlier values in these fields.
                select_execution_day=multiselect_day.getSelectedItem().toString();
                edtmember_name=edtname.getText().toString();
                edt_beat_names=edt_beat_name.getText().toString();
                edt_remarks=edt_remark.getText().toString();
            }catch (Exception e) {
            }


            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Set the timeout in milliseconds until a connection is established.
                // The default value is zero, that means the timeout is not used.
                int timeoutConnection = 10000;
                HttpConnectionParams.setConnectionTimeout(httpParameters,
                        timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

                httpclient = new DefaultHttpClient(httpParameters);

                httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/create_beat_plan.php");


                nameValuePairs = new ArrayList<NameValuePair>(5);

                // The create endpoint takes the user id under user_recid, whereas the other three
                // endpoints take users_recid.
                nameValuePairs.add(new BasicNameValuePair("user_recid",
                        kuserid));
                nameValuePairs.add(new BasicNameValuePair(
                        "client_recid", kclientid));
                nameValuePairs.add(new BasicNameValuePair(
                        "beat_name", edt_beat_names));
                nameValuePairs.add(new BasicNameValuePair(
                        "member_name", edtmember_name));
                nameValuePairs.add(new BasicNameValuePair(
                        "working_day", select_execution_day));
                // The occurrence value comes from the spinner listener's last selection, not from
                // the widget at send time.
                nameValuePairs.add(new BasicNameValuePair(
                        "occurrence", select_occurency_value));
                nameValuePairs.add(new BasicNameValuePair(
                        "employee_recid", emp_id));
                // dealer_recid and dealer_type are sent from the intent's type recid and type code
                // read in onCreate.
                nameValuePairs.add(new BasicNameValuePair(
                        "dealer_recid", ktyperecid));
                nameValuePairs.add(new BasicNameValuePair(
                        "dealer_type", ktype));
                nameValuePairs.add(new BasicNameValuePair(
                        "remarks",edt_remarks));

                System.out.println("nameValuePairs" + nameValuePairs);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Create a response handler
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                final String response = httpclient.execute(httppost,
                        responseHandler);
                System.out.println("response" + response);

                try {
                    JSONObject obj = new JSONObject(response);
                    status = obj.getString("status");
                    // msg is read for both outcomes, so a reply without msg becomes a server error
                    // even when its status is success.
                    if ("success".equals(status)) {

                        msg = obj.getString("msg");

                    } else {
                        msg = obj.getString("msg");

                    }

                } catch (JSONException e) {
                    status = "server";
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
            }  catch (ConnectTimeoutException e) {
                status = "timeout";
                Log.e("Errors=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (SocketTimeoutException e) {
                status = "timeout";
                Log.e("Error=", String.valueOf(e.getMessage()));
                e.printStackTrace();
            } catch (Exception e) {
                status = "server";
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Dismiss the progress dialog
            prgDialog.hide();
            if (status.equals("timeout")) {
                showtimeoutalert();
            } else if (status.equals("server")) {
                servererroralert();
            } else if (status.equals("success")) {

                // A created beat is confirmed in a dialog whose OK returns to the previous screen;
                // other server statuses show msg as a toast.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(BeatCreateActivity.this);
                // Setting Dialog Title
                alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Alert!" + "</font>"));
                // Setting Dialog Message
                alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));


                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                onBackPressed();
                            }
                        });

                // Showing Alert Message
                alertDialog.show();
            } else {
                Toast.makeText(getApplicationContext(),
                        msg, Toast.LENGTH_SHORT).show();
            }
        }}
    /**
     * Builds one BeatPalanItem per entry of beat_assigned_recid, reading the same index from each
     * parallel array, and binds them to the list. If another array is shorter, indexing past its
     * end throws; the exception is swallowed and the rows already built are still shown. rowItems
     * is replaced on each call, so a refresh never appends to old rows.
     */
    public void processfinish() {
        System.out.println("processfinish");
        try {
            rowItems = new ArrayList<BeatPalanItem>();
            for (int i = 0; i < beat_assigned_recid.length(); i++) {

                // Each local takes one array at index i: beat name, assigned date, the
                // Sunday-to-Saturday flags, occurrence, assigned recid and execution status,
                // passed to the constructor in that order.
                String dealer_name=beat_name.getString(i);
                String address_line1=assigned_date.getString(i);
                String address_line2=sunday.getString(i);
                String city=monday.getString(i);
                String area=tuesday.getString(i);
                String pincode=wednesday.getString(i);
                String state=thursday.getString(i);
                String contact_no=friday.getString(i);
                String contact_person=saturday.getString(i);
                String type=occurrence.getString(i);
                String beat_recid=beat_assigned_recid.getString(i);
                String beat_execution_status_recid=beat_execution_status.getString(i);

                item = new BeatPalanItem(dealer_name,address_line1,address_line2,city,area,pincode,state,contact_no,contact_person,type,beat_recid,beat_execution_status_recid);

                rowItems.add(item);
            }
        } catch (Exception e) {
        }
        // A new adapter is made on every refresh; if the first array access failed, rowItems is
        // still the fresh empty list and the list shows no rows.
        CustomBaseAdapter catadapter = new CustomBaseAdapter(BeatCreateActivity.this, rowItems);
        // attaching adapter to  listView
        listview.setAdapter(catadapter);
    }

    /**
     * Shown when either timeout exception ended a request; OK only closes the dialog.
     */
    public void showtimeoutalert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BeatCreateActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >"+"Connection Timeout"+"</font>"));
        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection."+"</font>"));

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Confirmation after a row tap: Yes starts the add request with the ids the tap stored, No
     * just closes the dialog.
     */
    public void showBeatAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BeatCreateActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle("Alert!");
        alertDialog.setMessage("Do you want to add in beat plan?");
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        new Addbeat().execute();

                    }
                });
        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Shown for the 'server' status, which covers network errors other than timeouts, HTTP error
     * codes and replies that fail to parse.
     */
    public void servererroralert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BeatCreateActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Sorry!" + "</font>"));
        // Setting Dialog Message
        alertDialog
                .setMessage("renvoNor is unable to reach it's server. Please check internet connection.");

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }
    /**
     * Shows the current msg in a dialog whose OK only closes it, without leaving the screen.
     */
    public void showsuccess() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BeatCreateActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(Html.fromHtml("<font size='8dp' >" + "Alert!" + "</font>"));
        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>" + msg + "</font>"));

        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Binds the occurrence labels to the spinner and keeps select_occurency_value in step with the
     * selection. Labels map to lowercase values: Weekly to weekly, Fortnightly to fortnightly, and
     * anything else to monthly.
     */
    private void initCustomSpinner() {
        CustomSpinnerAdapter spinCustomAdapter = new CustomSpinnerAdapter(BeatCreateActivity.this, arrayList_occurency);
        select_occurency.setAdapter(spinCustomAdapter);

        select_occurency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {

                String item = arg0.getItemAtPosition(position).toString();

                // Position indexes the same list the adapter shows, so selecting position 1 gives
                // Fortnightly and sets the value to fortnightly.
                String city=arrayList_occurency.get(position);
                if(city.equals("Weekly")){
                    select_occurency_value="weekly";
                }else if(city.equals("Fortnightly")) {
                    select_occurency_value="fortnightly";
                }else{
                    select_occurency_value="monthly";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Renders BeatPalanItem rows through a view holder and gives each row two tap targets: the
     * whole row asks to add the dealer to that beat, the browse text opens the beat's details. It
     * reads and writes the activity's fields directly.
     */
    public class CustomBaseAdapter extends BaseAdapter {

        Context context;
        List<BeatPalanItem> rowItems;
        public CustomBaseAdapter(Context context, List<BeatPalanItem> rowItems2) {
            this.context = context;
            this.rowItems = rowItems2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem"+preitem);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Rows are inflated only when no recycled view is offered; a new row looks its views
            // up once and stores them as its tag, and a recycled row takes them back from the tag.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.beat_exit_create_item,
                        null);
                holder = new ViewHolder();

                holder.day_image=(ImageView)convertView.findViewById(R.id.image);
                holder.textname = (TextView) convertView.findViewById(R.id.textname);

                holder.textView_type = (TextView)convertView.findViewById(R.id.textViewcity);
                holder.textView_dealer_name = (TextView)convertView.findViewById(R.id.textViewname);
                holder.textView_day = (TextView)convertView.findViewById(R.id.textViewdistance);
                holder.textViewstatus = (TextView) convertView.findViewById(R.id.textViewstatus);
                holder.text_browse=(TextView)convertView.findViewById(R.id.image2);

                // The status view is hidden once at inflation and never shown again by this
                // adapter.
                holder.textViewstatus.setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();

            }
            // The server's 'NA' placeholder is shown as NOT AVAILABLE, for both the beat name and
            // the assigned date.
            if(preitem.getBeat_nam().equals("NA")){
                holder.textname.setText("NOT AVAILABLE");
            }else{
                holder.textname.setText(preitem.getBeat_nam());
            }
            if(preitem.getAssigned_dat().equals("NA")){
                holder.textView_type.setText("NOT AVAILABLE");
            }else{
                holder.textView_type.setText(preitem.getAssigned_dat());
            }
            // Every day flag that is "1" is listed, starting with Monday. A row with no flag set
            // shows no day.
            StringBuilder days = new StringBuilder();
            if(preitem.getMonday().equals("1")){
                // With only Monday and Friday flagged, Monday is appended with no separator
                // because the builder is empty, and Friday gets ', ', giving 'Monday, Friday'.
                days.append(days.length() > 0 ? ", " : "").append("Monday");
            }
            if(preitem.getTuesday().equals("1")){
                days.append(days.length() > 0 ? ", " : "").append("Tuesday");
            }
            if(preitem.getWednesday().equals("1")){
                days.append(days.length() > 0 ? ", " : "").append("Wednesday");
            }
            if(preitem.getThursday().equals("1")){
                days.append(days.length() > 0 ? ", " : "").append("Thursday");
            }
            if(preitem.getFriday().equals("1")){
                days.append(days.length() > 0 ? ", " : "").append("Friday");
            }
            if(preitem.getSaturday().equals("1")){
                days.append(days.length() > 0 ? ", " : "").append("Saturday");
            }
            if(preitem.getSunday().equals("1")){
                days.append(days.length() > 0 ? ", " : "").append("Sunday");
            }
            holder.textView_day.setText(days.toString());

            try {
                // The tile shows the first letter of the beat name; an empty name throws here, the
                // catch skips the image, and a recycled row then keeps its previous drawable.
                String name=String.valueOf(preitem.getBeat_nam().charAt(0));
                int color = ColorGenerator.MATERIAL.getColor(getItem(position));
                RectTextDrawale drawable=RectTextDrawale.builder().buildRound(name, color);
                System.out.println("blankkk");
                holder.day_image.setImageDrawable(drawable);
            }
            catch (Exception e) {
            }
            // Listeners are set on every call, not only at inflation, so a recycled row always
            // acts on the item now at its position.
            holder.text_browse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Besides opening the details, the browse tap records the beat's ids and
                    // execution status in the activity fields shared with the request tasks.
                    beat_assigned_recid_value = preitem.getBeat_recid();
                    beat_namevalue = preitem.getBeat_nam();
                    execution_status = preitem.getBeat_execution_status();
                    Intent i = new Intent(BeatCreateActivity.this,BeatPlanDeatilesActivity.class);
                    i.putExtra("beat_recid",beat_assigned_recid_value);
                    i.putExtra("beat_name",beat_namevalue);
                    startActivity(i);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the row stores the beat's assigned recid, name and date for the add
                    // request before asking for confirmation.
                    beat_assigned_recid_value = preitem.getBeat_recid();
                    beat_namevalue = preitem.getBeat_nam();
                    beat_assigne_date = preitem.getAssigned_dat();
                    showBeatAlert();
                }
            });
            return convertView;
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
            // Returns the index of the first element equal to the item at this position, which is
            // the position itself unless an earlier element is equal to it.
            return rowItems.indexOf(getItem(position));
        }

        /**
         * Caches a row's views so findViewById runs once per inflated row rather than on every
         * bind.
         */
        private class ViewHolder {
            ImageView day_image ;
            TextView textname;
            TextView textView_type;
            TextView textView_dealer_name;
            TextView textView_day;
            TextView gps;
            TextView time;
            TextView textViewstatus;
            TextView text_browse;
        }

    }
    /**
     * Shown by the submit click when no connection is detected; OK only closes it.
     */
    private void openAlertnet(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BeatCreateActivity.this);
        // set title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >" + "No Internet Connection" + "</font>"));

        // set dialog message
        alertDialogBuilder
                .setMessage(Html.fromHtml("<font size='6dp'>" + "Check your internet connection." + "</font>"))
                .setIcon(R.drawable.fail)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show alert
        alertDialog.show();
    }

    /**
     * Spinner adapter over a list of labels that builds a new black TextView on every call; the
     * closed spinner shows the label centred with a down arrow, and the dropdown shows it padded
     * and vertically centred.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            TextView txt = new TextView(BeatCreateActivity.this);
            txt.setPadding(6, 6, 6, 6);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setTextColor(Color.parseColor("#000000"));
            txt.setText(asr.get(position));
            return txt;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            TextView txt = new TextView(BeatCreateActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public int getCount() {

            return asr.size();
        }

        @Override
        public Object getItem(int position) {

            return asr.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The position doubles as the id, since the labels carry no other key.
            return position;
        }

    }

    /**
     * Runs the default back handling, which the success dialogs rely on to close this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The shared progress dialog is dismissed here because the tasks only hide it, and a
        // dialog still attached when the activity is destroyed would leak its window.
        prgDialog.dismiss();
        super.onDestroy();
    }

}
