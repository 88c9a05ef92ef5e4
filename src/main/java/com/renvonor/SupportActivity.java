/*
 * Shows a support screen where the user can reach the help desk by the phone dialer, by a WhatsApp
 * message, or by a callback placed by the server. onCreate reads server settings, login details
 * and cached support settings from the local database and the session, applies fonts to the views
 * and wires the click handlers. With a connection it subscribes to a Firestore document in a named
 * secondary Firebase app; without one it fills the views from the session values. Each snapshot
 * overwrites the support fields, passes them to the session and redraws the numbers and the
 * banner. The callback runs from the confirm dialog through Call_Support_Api, whose background and
 * post steps share msg, status and status_api, and ends in a success dialog or a toast.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportActivity extends AppCompatActivity {
    /**
     * Server message from the callback reply. onPreExecute clears it and doInBackground sets it
     * from the JSON "message" key.
     */
    private String msg;
    /**
     * Failure marker for the callback task. It is null after onPreExecute and becomes "server"
     * when the request or the JSON parsing throws. onPostExecute checks it only after status_api.
     */
    private String status;
    ConnectionDetector cd;
    Typeface typeface,typeface_bold;
    SessionManager session;
    /**
     * kclientid is matched against skip_support_by_client. user_mobile_number is sent as the
     * callback destination and shown in the confirm dialog.
     */
    private String user_mobile_number, mobile_number, company_name, kuserid, kclientid, kusername, khostname;
    /**
     * Set in doInBackground and read in onPostExecute. It is reset in onPreExecute before each
     * request.
     */
    boolean status_api;
    /**
     * Kept so onDestroy can detach the Firestore listener. It stays null when onCreate took the
     * offline path.
     */
    ListenerRegistration supportSettingListener;
    /**
     * Support settings are seeded from the session in onCreate and overwritten by each Firestore
     * snapshot. support_mobile_number is also the agent number that the callback task sends.
     */
    private String support_mobile_number, support_whatsup_number,skip_support_by_client,message_support_screen;
    HttpClient httpclient;
    List<NameValuePair> nameValuePairs;
    HttpResponse response;
    TextView text_Show_msg_dynamic;
    RelativeLayout rel_msg_dynamic;
    TextView text_call_number;
    TextView text_whatsapp_number;
    /**
     * The onCreate instance is replaced in onPreExecute. doInBackground and onPostExecute both
     * dismiss whichever instance the field holds at that moment.
     */
    ProgressDialog prgDialog;
    HttpPost httppost;
    private String employee_id;
    private String firebase_database_url, firebase_storage_url;
    /**
     * Used to build the callback URL. onCreate fills in defaults when the database gives no value.
     */
    private String server_domain, protocol;
    Boolean isInternetPresent = false;
    private String support_api;

    private String client_timezone;
    /**
     * Holds the secondary Firebase app that CallSupportSetting looks up by name.
     */
    FirebaseApp secondApp;
    /**
     * Created at construction with this activity as its context, so it exists before onCreate
     * runs.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_layout);
        cd = new ConnectionDetector(SupportActivity.this);
        prgDialog = new ProgressDialog(SupportActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // Server settings come from the first row only. With no rows, or a getter that throws,
        // server_domain and protocol stay null and the defaults below apply.
        ArrayList<ArchiveReportItem> Report_Items = dbHandler.get_webservice_name();
        int int_loginsize_2 = Report_Items.size();
        if (Report_Items.size() > 0) {
            System.out.println("loginsize==" + int_loginsize_2);
            try {
                server_domain = Report_Items.get(0).getServer_domain();
                protocol = Report_Items.get(0).getProtocol();
                System.out.println("server_domain==" + server_domain);

            } catch (Exception e) {

            }
        }
        // A null or empty domain falls back to the fixed default, so the callback URL always has a
        // host.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "supportdesk.example";
        }

        // If Protocol is blank then set https

        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }

        // Both typefaces are loaded once here and reused by every view and dialog on this screen.
        // The dialog methods depend on them being set first.
        AssetManager am = getApplicationContext().getAssets();
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        session = new SessionManager(this);
        // Session values are read first. kusername is overwritten below by the database row when
        // one exists.
        HashMap<String, String> logindetail = session.gethostname();
        HashMap<String, String> user = session.getlogindetails();
        company_name = logindetail.get("kcompanyname");
        kusername = user.get("kusername");
        user_mobile_number = user.get("user_mobile_number");

        // These support keys are the only source for the views on the offline path.
        // CallSupportSetting refreshes them through CreateSupportSetting.
        support_api = user.get("key_support_api");
        support_mobile_number = user.get("key_support_mobile_number");
        support_whatsup_number = user.get("key_support_whatsup_number");
        skip_support_by_client = user.get("key_skip_support_by_client");
        message_support_screen = user.get("key_message_support_screen");

        ArrayList<LoginDetails> Report_Items_2 = dbHandler.Getlogindetails();
        int int_loginsize = Report_Items_2.size();
        System.out.println("loginsize==" + int_loginsize);
        // On an empty list get(0) throws and the empty catch swallows it. kclientid, kuserid,
        // khostname and the Firebase URLs then stay null, and the callback task reads khostname.
        try {
            kusername = Report_Items_2.get(0).getUsername();
            kclientid = Report_Items_2.get(0).getClientid();
            kuserid = Report_Items_2.get(0).getUserid();
            employee_id = Report_Items_2.get(0).getEmployee_id();
            System.out.println("dbuserid" + kuserid);
            khostname = Report_Items_2.get(0).getHost();
            firebase_database_url = Report_Items_2.get(0).getFirebase_database_url();
            firebase_storage_url = Report_Items_2.get(0).getFirebase_storage_url();
        } catch (Exception e) {
        }

        // Only the timezone of the first row is kept, in client_timezone.
        ArrayList<LoginDetails> logs_record = dbHandler.Get_client_wise_logs();
        int int_loginsize_3 = logs_record.size();
        if (logs_record.size() > 0) {
            System.out.println("loginsize==" + int_loginsize_3);
            try {
                client_timezone = logs_record.get(0).getTimezone();

                System.out.println("client_timezone==" + client_timezone);

            } catch (Exception e) {

            }
        }

        TextView text_toolbar = (TextView) findViewById(R.id.text_toolbar);
        text_toolbar.setTypeface(typeface);

        TextView text_support_msg = (TextView) findViewById(R.id.text_support_msg);
        TextView text_support_msg2 = (TextView) findViewById(R.id.text_support_msg2);
        text_support_msg.setTypeface(typeface);
        text_support_msg2.setTypeface(typeface);

        TextView text_call_msg = (TextView) findViewById(R.id.text_call_msg);
        text_call_number = (TextView) findViewById(R.id.text_call_number);
        TextView text_call_msg4 = (TextView) findViewById(R.id.text_call_msg4);
        TextView text_call_msg3 = (TextView) findViewById(R.id.text_call_msg3);
        text_call_msg.setTypeface(typeface);
        text_call_number.setTypeface(typeface);
        text_call_msg4.setTypeface(typeface);
        text_call_msg3.setTypeface(typeface);

        TextView text_whatsapp_msg = (TextView) findViewById(R.id.text_whatsapp_msg);
        text_whatsapp_number = (TextView) findViewById(R.id.text_whatsapp_number);
        EditText edt_whatsup_msg = (EditText) findViewById(R.id.edt_whatsup_msg);

         text_Show_msg_dynamic = (TextView) findViewById(R.id.text_Show_msg_dynamic);
         text_Show_msg_dynamic.setTypeface(typeface);


        text_whatsapp_msg.setTypeface(typeface);
        text_whatsapp_number.setTypeface(typeface);
        edt_whatsup_msg.setTypeface(typeface);

        ImageView img_call_icon = (ImageView) findViewById(R.id.img_call_icon);
        ImageView img_msg_sent = (ImageView) findViewById(R.id.img_msg_sent);
         rel_msg_dynamic = (RelativeLayout) findViewById(R.id.rel_msg_dynamic);


        ObtainDateTime obtainDateTime = new ObtainDateTime();
        // The note text_call_msg4 is hidden when the device time zone is Asia/Kolkata. It is shown
        // for every other zone, including a null name.
        String currentTimeZone = obtainDateTime.getTimeZoneName();

        if (currentTimeZone != null && currentTimeZone.equals("Asia/Kolkata")) {
            text_call_msg4.setVisibility(View.GONE);
        } else {
            text_call_msg4.setVisibility(View.VISIBLE);
        }

        // A tap either opens the callback confirm dialog or fills the dialer. The choice depends
        // on the network country ISO code from TelephonyManager.
        text_call_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text_callnumber = text_call_number.getText().toString();


                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String countryCodeValue = tm.getNetworkCountryIso();
                System.out.println("countryCodeValue==" + countryCodeValue);

                // With the code "in" nothing is dialed here. The confirm dialog may start
                // Call_Support_Api, which asks the server to place the call.
                if (countryCodeValue != null && countryCodeValue.equals("in")) {

                    AlertBoxConnectingCall();

                } else {

                    // The empty check keeps substring(1) from throwing on an empty number.
                    if (text_callnumber.length() == 0) {
                        return;
                    }
                    String add_code_91 = "91";
                    // The first character is dropped and "91" is prefixed, so "05550100" becomes
                    // "915550100". ACTION_DIAL only fills in the dialer; the user still has to
                    // press call.
                    String mobileno = text_callnumber.substring(1);
                    mobileno = add_code_91.concat(mobileno);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobileno));
                    startActivity(intent);

                }
            }
        });
        // Opens a WhatsApp send link carrying the shown number and the typed message. Both are
        // URL-encoded, so "hi there" is sent as "hi%20there".
        text_whatsapp_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileno = text_whatsapp_number.getText().toString();

                String message = edt_whatsup_msg.getText().toString();
                System.out.println("mobileno==" + mobileno);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + Uri.encode(mobileno) + "&text=" + Uri.encode(message)));
                startActivity(intent);

            }
        });
        // Unlike a tap on the number, the send icon requires a non-empty message before it opens
        // the same WhatsApp send link.
        img_msg_sent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String countryCodeValue = tm.getNetworkCountryIso();
                System.out.println("countryCodeValue==" + countryCodeValue);

                String mobileno = text_whatsapp_number.getText().toString();
                String message = edt_whatsup_msg.getText().toString();

                // When the field is empty, the toast is the only effect.
                if (edt_whatsup_msg.getText() == null || edt_whatsup_msg.getText().length() == 0 || edt_whatsup_msg.getText().equals("")) {

                    Toast.makeText(SupportActivity.this, "Please type message.", Toast.LENGTH_LONG).show();

                } else {
                    System.out.println("message==" + message + "mobileno==" + mobileno);

                    // Both country branches open the identical link, so this ISO check does not
                    // change the result.
                    if (countryCodeValue != null && countryCodeValue.equals("in")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + Uri.encode(mobileno) + "&text=" + Uri.encode(message)));
                        startActivity(intent);


                    } else {
                        System.out.println("mobileno==" + mobileno);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + Uri.encode(mobileno) + "&text=" + Uri.encode(message)));
                        startActivity(intent);

                    }
                }

            }
        });

        // Connectivity is checked once. With a connection, the numbers and banner are set only
        // when the first snapshot arrives and keep the layout's text until then.
        isInternetPresent = cd.isConnectingToInternet();
        // check for Internet status
        if (isInternetPresent) {
            // Internet Connection is Present
            // make HTTP requests
            CallSupportSetting();
        } else {
            // The offline path repeats the snapshot handling in CallSupportSetting using session
            // values. Keep the two in step when changing either.
            if (support_mobile_number != null && support_mobile_number.length() != 0) {
                text_call_number.setText(support_mobile_number);
            } else {
                text_call_number.setText("");
            }
            if (support_whatsup_number != null && support_whatsup_number.length() != 0) {
                text_whatsapp_number.setText(support_whatsup_number);
            } else {
                text_whatsapp_number.setText("");
            }
            // Hide the support numbers for clients listed as skipped
            if (skip_support_by_client!=null && skip_support_by_client.length()!=0){
                // contains is a plain substring test on the whole setting, so the list "12,40"
                // also matches client id "4". A null kclientid never matches.
                if (kclientid != null && skip_support_by_client.contains(kclientid)){
                    text_call_number.setText("");
                    text_whatsapp_number.setText("");
                }
            }
            // The banner appears only for a non-null, non-empty message and is hidden with its
            // text cleared otherwise.
            if (message_support_screen!=null && message_support_screen.length()!=0 &&!message_support_screen.equals("")){
                rel_msg_dynamic.setVisibility(View.VISIBLE);
                text_Show_msg_dynamic.setText(message_support_screen);
            }else {
                text_Show_msg_dynamic.setText("");
                rel_msg_dynamic.setVisibility(View.GONE);
            }
        }

    }

    /**
     * This registers a live listener on Configure_renvonor/default in a secondary Firebase app.
     * The snapshot is mirrored into the fields, the session and the call/WhatsApp views.
     */
    public void CallSupportSetting() {
        //The snapshot listener keeps the support settings updated in real time.

        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))//YOUR_API-KEY
                .setApplicationId("YOUR_APPLICATION_ID")//YOUR_APPLICATIONO_ID
                .setDatabaseUrl("https://support-config.example/")//YOUR_DATABASE_URL
                .setProjectId("YOUR_PROJECT_ID")//YOUR_PROJECT_ID
                .build();
        // initializeApp throws once an app named "daytrackfcs" exists, for example on a second
        // visit to this screen. The catch lets getInstance below reuse that app.
        try {
            FirebaseApp.initializeApp(SupportActivity.this /* Context */, options, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }


        // Initialize with secondary app.
        FirebaseApp app = FirebaseApp.getInstance("daytrackfcs");
        secondApp = app;
        // Firestore is bound to the secondary app, so the document is read from that project and
        // not from the default Firebase app.
        final FirebaseFirestore db = FirebaseFirestore.getInstance(app);

        // The registration is stored so onDestroy can remove it. Every change to the document
        // calls onEvent again.
        supportSettingListener = db.collection("Configure_renvonor").document("default").addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException e) {
                // On a listen error the fields, session and views keep their previous values.
                if (e != null) {
                    System.out.println("Listen failed" + e);
                    return;
                }

                if (snapshot != null && snapshot.exists()) {
                    System.out.println("snapshot===" + snapshot);
                    // getString returns null for a missing field. Those nulls are passed to
                    // CreateSupportSetting and shown as empty text.
                    support_api = snapshot.getString("support_api");
                    support_mobile_number = snapshot.getString("support_mobile_number");
                    support_whatsup_number = snapshot.getString("support_whatsup_number");
                    skip_support_by_client = snapshot.getString("skip_support_by_client");
                    message_support_screen = snapshot.getString("message_support_screen");
                    System.out.println("support_mobile_number==" + support_mobile_number+message_support_screen);

                    session.CreateSupportSetting(support_api, support_mobile_number,support_whatsup_number, skip_support_by_client,message_support_screen);

                    if (support_mobile_number != null && support_mobile_number.length() != 0) {
                        text_call_number.setText(support_mobile_number);
                    } else {
                        text_call_number.setText("");
                    }
                    if (support_whatsup_number != null && support_whatsup_number.length() != 0) {
                        text_whatsapp_number.setText(support_whatsup_number);
                    } else {
                        text_whatsapp_number.setText("");
                    }
                    // Hide the support numbers for clients listed as skipped
                    if (skip_support_by_client!=null && skip_support_by_client.length()!=0){
                        if (kclientid != null && skip_support_by_client.contains(kclientid)){
                            text_call_number.setText("");
                            text_whatsapp_number.setText("");
                        }
                    }
                    if (message_support_screen!=null && message_support_screen.length()!=0 &&!message_support_screen.equals("")){
                        rel_msg_dynamic.setVisibility(View.VISIBLE);
                        text_Show_msg_dynamic.setText(message_support_screen);
                    }else {
                        text_Show_msg_dynamic.setText("");
                        rel_msg_dynamic.setVisibility(View.GONE);
                    }
                } else {
                    // When the document is missing, both numbers are cleared while the banner
                    // keeps its previous state.
                    text_call_number.setText("");
                    text_whatsapp_number.setText("");
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops later snapshots from writing to the views of a destroyed
        // activity.
        if (supportSettingListener != null) {
            supportSettingListener.remove();
        }
        super.onDestroy();
    }

    /**
     * Loads the callback service in the WebView, with fixed agent and destination numbers in the
     * query string. Call_Support_Api instead posts the current numbers.
     */
    public  void CallSupportAPI(){
        WebView myWebView = (WebView) findViewById(R.id.webView1);
        myWebView.setWebViewClient(new MyBrowser());
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        myWebView.loadUrl("https://www.supportdesk.example/myaccount/app_services/call_support_api.php?agent_number=5550100001&destination_number=5550100002");
    }
    /**
     * Loading the URL and returning true keeps every followed link inside the WebView rather than
     * passing it to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Started from the Connect button. onPreExecute resets state on the UI thread, doInBackground
     * posts the numbers and parses the reply, and onPostExecute picks a dialog or a toast.
     */
    private class Call_Support_Api extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {

            // Strips every '-', '+' and '^' from the agent number, so "+1-555-0100" becomes
            // "15550100". The stripped value stays in the field and later appears in the success
            // dialog. support_mobile_number must be non-null here.
            support_mobile_number = support_mobile_number.replaceAll("[-+^]*", "");
            // Resetting the shared results keeps a previous run's answer from deciding this run's
            // outcome.
            status_api = false;
            msg = null;
            status = null;
            prgDialog = new ProgressDialog(SupportActivity.this);
            prgDialog.setMessage("Call connecting...");
            prgDialog.show();

        }

        @Override
        protected Void doInBackground(Void... unused) {

            try {
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {

                    url = "http://203.0.113.10/retailer_tracking/app_services/call_support_api.php";
                } else {

                    url = protocol + "://www." + server_domain + "/myaccount/app_services/call_support_api.php";
                }

                // agent_number carries the stripped support number and destination_number the
                // user's registered mobile.
                Map<String, String> nameValuePairs = new HashMap<>();

                nameValuePairs.put("agent_number", support_mobile_number);
                nameValuePairs.put("destination_number", user_mobile_number);


                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                // Get Response
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("response===" + response);

                try {
                    // The reply must be a JSON object with a boolean "success" and a string
                    // "message". If "success" is true but "message" is missing, status_api stays
                    // true while status becomes "server", and the success dialog is still shown.
                    JSONObject json = new JSONObject(response);
                    status_api = json.getBoolean("success");
                    System.out.println("statusresult==" + status);

                    if (status_api) {
                        msg = json.getString("message");
                    } else {
                        System.out.println("elseelse");
                        msg = json.getString("message");
                    }

                } catch (JSONException e) {
                    System.out.println("JSONException==" + e);
                    prgDialog.dismiss();
                    status = "server";

                }

            } catch (Exception e) {
                // Any other exception, such as a null khostname, also sets status to "server".
                // status_api keeps false unless the parse had already set it.
                status = "server";
                System.out.println("serverException22==" + e);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // status_api is a field written in doInBackground and read here after the background
            // work finishes. It decides whether the success dialog appears; the server message is
            // toasted unless the request failed, which shows an error toast instead.
            if (status_api) {

                AlertBoxConnectingCallSuccess();
                Toast.makeText(SupportActivity.this, msg, Toast.LENGTH_LONG).show();
            } else if ("server".equals(status)) {
                Toast.makeText(SupportActivity.this, "Unable to connect the call. Please try again.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(SupportActivity.this, msg, Toast.LENGTH_LONG).show();

            }

        }
    }
    /**
     * Confirm dialog shown before a callback, with the two-button row visible and the OK row
     * hidden. The layout's yes button is relabelled Cancel and its no button Connect, so Connect
     * is text_no_btn.
     */
    public void AlertBoxConnectingCall() {

        final Dialog dialog1 = new Dialog(SupportActivity.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);//for hidding title
        dialog1.setContentView(R.layout.custom_alert_box);
        // set the custom dialog components - text, image and button
        int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog1.findViewById(dividerId);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog1.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog1.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog1.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog1.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog1.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog1.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.VISIBLE);
        len_ok.setVisibility(View.GONE);
        text_yes_btn.setText("Cancel");
        text_no_btn.setText("Connect");
        TextView text_ok_btn = (TextView) dialog1.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog1.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("Connect with support");
        text_status_msg.setText("You will be connected with the support team on your registered number " + user_mobile_number + ". " +
                "Click connect to proceed.");
        // Each Connect tap builds a new Call_Support_Api because an AsyncTask instance can execute
        // only once. The dialog is then closed.
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Call_Support_Api().execute();
                dialog1.cancel();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.cancel();
            }
        });
        // The OK row is hidden in this dialog, so this listener matters only if the layout shows
        // that row.
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.cancel();
            }
        });
        dialog1.show();
    }

    /**
     * Result dialog after a successful callback request. It reuses the same layout with only the
     * OK row visible, and its text names support_mobile_number as stripped by onPreExecute.
     */
    public void AlertBoxConnectingCallSuccess() {

        final Dialog dialog1 = new Dialog(SupportActivity.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);//for hidding title
        dialog1.setContentView(R.layout.custom_alert_box);
        // set the custom dialog components - text, image and button
        int dividerId = dialog1.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog1.findViewById(dividerId);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        TextView text_status = (TextView) dialog1.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog1.findViewById(R.id.text_status_msg);
        TextView text_yes_btn = (TextView) dialog1.findViewById(R.id.text_yes_btn);
        TextView text_no_btn = (TextView) dialog1.findViewById(R.id.text_no_btn);
        LinearLayout len_approve_disapp = (LinearLayout) dialog1.findViewById(R.id.len_approve_disapp);
        LinearLayout len_ok = (LinearLayout) dialog1.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        TextView text_ok_btn = (TextView) dialog1.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog1.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_no_btn.setTypeface(typeface);
        text_yes_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("Helpdesk Support");
        text_status_msg.setText("You should receive the call from "+support_mobile_number+" shortly.");
        // This listener would start another callback, but its row is hidden here, so only OK
        // closes the dialog.
        text_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Call_Support_Api().execute();
                dialog1.cancel();
            }
        });
        text_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.cancel();
            }
        });
        text_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.cancel();
            }
        });
        dialog1.show();
    }
}
