/*
 * Shows a greeting screen after login, reads the server address and stored login ids from the
 * local database, and asks the server for the user's daily summary. onCreate settles the protocol
 * and domain, falling back to defaults, and loads the ids into static fields. It starts
 * Viewuser_info only if a connection is detected. That task posts the ids, parses the JSON reply
 * into fields and the attendance session, and leaves a marker in reportresult for onPostExecute to
 * read on the main thread. A timeout shows a dialog, any other failure shows a toast, and success
 * opens SyncOfflinedataActivity, which the buttons and the layout also open.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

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
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends Activity {

    /**
     * State shared between onCreate and the background task. server_domain and protocol are set in
     * onCreate before the task starts, and doInBackground reads them to build the request URL.
     */
    private String server_domain, protocol, clear_data, company, status, gpsresult;
    private String attendance_status, attendance_type, employee_name, total_expenses, total_order, total_issue_sample, total_visit, travelled_distance;
    /**
     * reportresult is also the result marker: it holds the raw reply on success, or "timeout" or
     * "server" after a failure, and onPostExecute branches on it.
     */
    private String total_cash_amt, total_check_amt, reportresult, power_button_red_condition, engflagvalue,total_assigned_beat;
    private String kalarmstatus;
    HttpClient httpclient;
    HttpPost httppost;

    ConnectionDetector cd;
    /**
     * These are static, so the ids outlive this instance within the process. If the login table is
     * empty, they keep whatever an earlier instance set, or stay null.
     */
    private static String kusername, userid, cliendid, khostname;
    Boolean isInternetPresent = false;
    SessionManager session;
    Button btn1, btn_submit;
    /**
     * Created during field initialisation with the activity as context, before onCreate runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Spinner sp1_stuts, sp2_name;
    TextView textview_name;
    Typeface typeface;
    List<NameValuePair> nameValuePairs;
    HttpResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_first_time_layout);
        this.session = new SessionManager(this.getApplicationContext());
        this.cd = new ConnectionDetector(this.getApplicationContext());
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>FieldDiary</font>"));
        cd = new ConnectionDetector(getApplicationContext());
        // Session class instance
        session = new SessionManager(getApplicationContext());

        textview_name = (TextView) findViewById(R.id.textview_name);
        TextView textview_hello = (TextView) findViewById(R.id.textView2);
        TextView textview_login_secondline = (TextView) findViewById(R.id.textview3);
        TextView textview_recognition = (TextView) findViewById(R.id.textview4);
        btn_submit = (Button) findViewById(R.id.btn);
        btn1 = (Button) findViewById(R.id.btn1);
        // Loads the font from assets/fonts/Quicksand_Regular.otf. Locale.US keeps the formatted
        // path independent of the device locale.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        textview_name.setTypeface(typeface);
        textview_hello.setTypeface(typeface);
        textview_login_secondline.setTypeface(typeface);
        textview_recognition.setTypeface(typeface);
        btn_submit.setTypeface(typeface);
        btn1.setTypeface(typeface);
        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.relative);

        ArrayList<ArchiveReportItem> items = dbHandler.get_webservice_name();
        // Only the first stored row supplies the domain and protocol. An exception from its
        // getters is swallowed and leaves the fields null, so the defaults below take over.
        if (items.size() > 0) {
            System.out.println("loginsize==" + items.size());
            try {
                server_domain = items.get(0).getServer_domain();
                protocol = items.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);

            } catch (Exception s) {
            }
        }
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "appserver.example";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        HashMap<String, String> hostname = session.gethostname();
        clear_data = hostname.get("key_clear_data_datetime");//date


        ArrayList<LoginDetails> loginitems = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginitems.size());
        // get(0) throws on an empty list. The empty catch then skips the greeting text and leaves
        // the static ids unchanged.
        try {
            kusername = loginitems.get(0).getUsername();
            cliendid = loginitems.get(0).getClientid();
            userid = loginitems.get(0).getUserid();
            textview_name.setText("Hello,");

        } catch (Exception s) {
        }

        // Writes the flag "false" to the session together with the clear-data value read above,
        // before any network work starts.
        session.createwelcome("false", clear_data);
        // Connectivity is checked only once, here. Without a connection, only a toast appears and
        // the user continues through the click targets below.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            new Viewuser_info().execute();
        } else {
            Toast.makeText(getApplicationContext(), "Please check your internet connection.",
                    Toast.LENGTH_LONG).show();
        }


        // All three click targets open the same SyncOfflinedataActivity, whether the server
        // request has finished, failed or is still running.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(WelcomeActivity.this, SyncOfflinedataActivity.class);
                startActivity(i);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(WelcomeActivity.this, SyncOfflinedataActivity.class);
                startActivity(i);
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(WelcomeActivity.this, SyncOfflinedataActivity.class);
                startActivity(i);
            }
        });
    }

    //Timeout alert dialog box 
    public void showtimeoutalert() {
        // Shown from onPostExecute on a timeout. The Ok button's listener is empty, so pressing it
        // only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>" + " Please check your internet connection." + "</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Consumes the back key without calling super, so the activity cannot be left this way; the
     * toast points the user to the next button instead.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(WelcomeActivity.this, "Please click next button", Toast.LENGTH_SHORT).show();
    }

    //Fetches the user's info from the server
    private class Viewuser_info extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
        }

        /**
         * Runs on a worker thread and posts client_recid and user_recid as a form. It returns
         * nothing, so the fields it sets and the reportresult marker are the only way results
         * reach onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... params) {


            try {

                session.getlogindetails();


                final BasicHttpParams httpParameters = new BasicHttpParams();
                // Set connection and socket timeouts in milliseconds
                HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                httpclient = new DefaultHttpClient(httpParameters);
                httppost = new HttpPost(protocol + "://www." + server_domain + "/myaccount/app_services/user_info.php");
                nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("client_recid", cliendid));
                nameValuePairs.add(new BasicNameValuePair("user_recid", userid));
                System.out.println("nameValuePairs==" + nameValuePairs);

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                BasicResponseHandler responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string and throws for status codes of
                // 300 and above. That exception lands in the general catch and sets "server".
                String response = httpclient.execute(httppost, responseHandler);
                reportresult = response.toString();
                System.out.println("reportresult" + reportresult);
                try {
                    // getString throws JSONException when a key is missing, so one absent field
                    // turns the result into "server", even though fields read before it are
                    // already set.
                    JSONObject explrObject = new JSONObject(reportresult);

                    total_expenses = explrObject.getString("total_expenses");
                    total_order = explrObject.getString("total_order");
                    total_issue_sample = explrObject.getString("total_issue_sample");
                    attendance_status = explrObject.getString("attendance_status");
                    total_visit = explrObject.getString("total_visit");
                    travelled_distance = explrObject.getString("travelled_distance");
                    employee_name = explrObject.getString("employee_name");

                    total_assigned_beat = explrObject.getString("total_assigned_beat");

                    String payment_status = explrObject.getString("payment_status");
                    // attendance_type and power_button_red_condition are set only when
                    // attendance_status is exactly "Yes". Otherwise attendance_type keeps its
                    // previous value (null on a fresh activity) and is still passed to the
                    // session.
                    if (attendance_status.equals("Yes")) {
                        attendance_type = explrObject.getString("attendance_type");
                        power_button_red_condition = "1";
                    }
                    session.createattendance(attendance_status, employee_name, attendance_type, "");

                    // The cash and cheque totals are read only when payment_status is "success";
                    // "NA" or any other value leaves them untouched.
                    if (payment_status.equals("success")) {
                        total_cash_amt = explrObject.getString("total_cash_amt");
                        total_check_amt = explrObject.getString("total_check_amt");
                        String total_amt = explrObject.getString("total_payment");
                    } else if (payment_status.equals("NA")) {

                    }

                } catch (JSONException e) {
                    reportresult = "server";
                }
            } catch (ConnectTimeoutException t) {
                reportresult = "timeout";

            } catch (java.net.SocketTimeoutException t) {
                reportresult = "timeout";
            } catch (Exception t) {

                reportresult = "server";

            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground. Any reportresult that is neither "timeout"
         * nor "server" counts as success and opens SyncOfflinedataActivity.
         */
        protected void onPostExecute(Void result) {
            try {
                if (reportresult.equals("timeout")) {
                    showtimeoutalert();

                } else if (reportresult.equals("server")) {
                    Toast.makeText(getApplicationContext(), "Unable to load data from the server. Please try again.",
                            Toast.LENGTH_LONG).show();
                } else {


                    Intent ati = new Intent(WelcomeActivity.this, SyncOfflinedataActivity.class);
                    startActivity(ati);

                }
            } catch (Exception e) {

            }


        }

    }

}
