/*
 * Lets the user enter a client hostname and pick a primary or secondary login-server domain,
 * checks that host against the server, and on success saves a host session and opens
 * LoginActivity. When the screen is created it clears first-time session data, deletes a local
 * database and runs WebserviceDomain, which may replace the server domain and protocol.
 * HostNameCheck then posts the hostname to the validation endpoint. Both tasks write the shared
 * fields statusresult, protocol and login_server_domain in the background. Their onPostExecute
 * branches on statusresult ("success", "server", "timeout", anything else, or null) to pick a
 * dialog or navigate. The retry dialogs increment a shared counter and start the matching task
 * again.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends AppCompatActivity {
    TextView tresult, toolbar_title, txttitle, texttype;
    Button btnsubmit;
    EditText edthostname;
    private Context context;
    /**
     * These are static, so they belong to the class rather than to one screen. A value such as
     * statusresult from an earlier run in the same process stays until a task overwrites it.
     */
    private static String khostname, statusresult, name_host, currentDateTimeString;
    /**
     * protocol stays null until one of the tasks sets it: either to "https" as a default or to the
     * server's value. pic stays null unless a logo bitmap was decoded.
     */
    private String hostresult, protocol, imageurl, companyname, response_result, pic, host_service, login_service, check_login_from_fb, firebase_storage_url, firebase_database_url;
    HttpClient httpclient;
    HttpPost httppost;
    HttpResponse response;
    List<NameValuePair> nameValuePairs;
    SessionManager session;
    ImageView imglogo, imgtrolyy, imgmenu;
    ProgressDialog prgDialog;
    /**
     * Filled in the background by HostNameCheck when the server returns a logo URL. It is turned
     * into Base64 in onPostExecute before it is stored in the session.
     */
    Bitmap bmp;
    Boolean isInternetPresent = false;
    private Activity activity;
    private View view;
    private static final int PERMISSION_REQUEST_CODE = 1;
    Typeface typeface, typeface_bold;
    RadioButton radio_primary, radio_secondary;
    RadioGroup radioGroup;
    ConnectionDetector cd;
    /**
     * Counts Retry taps across all three retry dialogs and is shown on their buttons.
     * retryDateTimeString holds the time of the latest tap and is empty until the first one.
     */
    int retry = 0;
    String retryDateTimeString = "";

    static final Integer LOCATION = 0x1;
    static final Integer CALL = 0x2;
    static final Integer WRITE_EXST = 0x3;
    static final Integer READ_EXST = 0x4;
    static final Integer CAMERA = 0x5;
    static final Integer ACCOUNTS = 0x6;
    static final Integer GPS_SETTINGS = 0x7;

    /**
     * Starts as the primary domain and is switched by the radio buttons. WebserviceDomain
     * overwrites it with the server's "domain" value on success. It is used to build both request
     * URLs and is saved in the host session.
     */
    private String login_server_domain = "primary-host.example";

    /**
     * Sets up fonts, listeners and the progress dialog before the first network task runs, because
     * that task's onPreExecute shows prgDialog straight away.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

        // Session Manager
        session = new SessionManager(getApplicationContext());
        // Every task launch, from the submit button or from the retry buttons, is guarded by this
        // detector's connectivity check.
        cd = new ConnectionDetector(getApplicationContext());

        // One non-cancelable dialog is shared by both tasks: onPreExecute shows it and
        // onPostExecute dismisses it, so the user cannot interact while a request is running.
        prgDialog = new ProgressDialog(this);

        // Set Progress Dialog Text
        prgDialog.setMessage("Please wait...");
        // Set Cancelable as False
        prgDialog.setCancelable(false);

        session = new SessionManager(getApplicationContext());
        tresult = findViewById(R.id.textView3);
        texttype = findViewById(R.id.textid);
        toolbar_title = findViewById(R.id.toolbar_title);
        TextView txt_id = findViewById(R.id.text_id);
        TextInputLayout Input_Layout_Name = findViewById(R.id.Input_Layout_Name);
        edthostname = findViewById(R.id.editText1);
        radio_primary = findViewById(R.id.radio_primary);
        radio_secondary = findViewById(R.id.radio_secondary);
        radioGroup = findViewById(R.id.radioGroup1);
        btnsubmit = findViewById(R.id.button1);

        AssetManager am = getApplicationContext().getAssets();
        // Both fonts are loaded from assets/fonts here. The custom alert dialogs read typeface and
        // typeface_bold, so these must be set before any of those dialogs can appear.
        typeface = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));

        texttype.setVisibility(View.GONE);
        texttype.setTypeface(typeface);
        edthostname.setTypeface(typeface);
        texttype.setTypeface(typeface);
        btnsubmit.setTypeface(typeface);
        txt_id.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        Input_Layout_Name.setTypeface(typeface);

        toolbar_title.setText("renvoNor");
        // The field is prefilled from the "hostname" intent extra. A missing extra gives null,
        // which leaves the field empty.
        String un = getIntent().getStringExtra("hostname");

        edthostname.setText(un);
        // The choice only affects requests started after the click. If WebserviceDomain finishes
        // later with success, it replaces this choice with the server's domain.
        radio_primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_server_domain = "primary-host.example";

            }
        });

        radio_secondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_server_domain = "secondary-host.example";
            }
        });

        // A non-empty field leads to a connectivity check. With a connection it runs
        // HostNameCheck, and without one it shows the no-connection alert instead.
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero-length field stops here with a toast, and no request is sent.
                if (edthostname.getText().length() == 0 || !(edthostname.getText().toString() != ""))
                    Toast.makeText(getApplicationContext(), "Please Enter Hostname", Toast.LENGTH_LONG).show();
                else {
                    ShowToast("edthostname");
                    isInternetPresent = cd.isConnectingToInternet();

                    if (isInternetPresent) {
                        ShowToast("edthostnameSuessss");
                        new HostNameCheck().execute();
                    } else {
                        openAlert4(null);
                    }
                }
            }
        });

        // Runs the session manager's first-time clearing before the domain lookup, so later
        // session writes happen after it.
        session.isFirsttimeClearData();

        // Captured once per creation in the default locale's date-time format. It appears as the
        // "First Retry" time in the retry dialogs and is appended to the invalid-host and
        // no-connection messages.
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        Date date = new Date();
        currentDateTimeString = dateFormat.format(date);

        // Deletes the local database named "Daytrackerdetails" each time this screen is created.
        // Context.deleteDatabase just returns false when it does not exist.
        this.deleteDatabase("Daytrackerdetails");

        // Check if Internet present
        isInternetPresent = cd.isConnectingToInternet();
        // On creation the domain lookup runs first. Its result decides the domain and protocol
        // that a later hostname check will use.
        if (isInternetPresent) {
            new WebserviceDomain().execute();
        } else {
            openAlert4(null);
        }
    }

    /**
     * Requests the single permission under the given request code when it is not yet granted.
     * Otherwise it only shows a toast saying it is already granted.
     */
    private void askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(SettingActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(SettingActivity.this, permission)) {
                ActivityCompat.requestPermissions(SettingActivity.this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(SettingActivity.this, new String[]{permission}, requestCode);
            }
        } else {
            Toast.makeText(this, permission + " is already granted.", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.MODIFY_PHONE_STATE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(context, "GPS permission allows us to access location data. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Handles only PERMISSION_REQUEST_CODE and looks only at the first grant result. An empty
     * result array is treated as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(view, "Permission Granted, Now you can access location data.", Snackbar.LENGTH_LONG).show();
                } else {
                    Snackbar.make(view, "Permission Denied, You cannot access location data.", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }



    /**
     * The RETRY button's listener is empty, so tapping it just closes the dialog and starts no
     * task. The user has to press submit again.
     */
    private void openAlert4(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));
        builder.setMessage(Html.fromHtml("<font size='6dp'>We can not detect any internet connectivity. Please check your internet connection and try again.</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown when the status is a value other than success, server or timeout. The hostname and
     * creation time are joined with no separator; for example, host "acme" gives "Invalid Hostname
     * [acme]" followed directly by the time.
     */
    private void openAlert1(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='10dp'>! Sorry</font>"));
        builder.setMessage(Html.fromHtml("<font size='8dp'>Invalid Hostname [" + name_host + "]" + "" + currentDateTimeString + "</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Used when statusresult is still null after a task finishes, which is the only case that
     * reaches this alert.
     */
    private void openAlert2(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font size='10dp'>No Internet Connection</font>"));
        builder.setMessage(Html.fromHtml("<font size='8dp'>We can not detect any internet connectivity. Please check your internet connection and try again.[" + name_host + "]" + "" + currentDateTimeString + ".</font>"));
        builder.setIcon(R.drawable.fail);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Compresses the bitmap as PNG, which is lossless, so the quality value of 100 has no effect.
     * The bytes are then Base64-encoded with DEFAULT flags, which wraps the output in lines of 76
     * characters. HostNameCheck stores the result as the session's logo image.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Validates the entered hostname against the login server. It sets statusresult, the logo
     * bitmap, the company name and the Firebase and login fields that onPostExecute saves into the
     * session on success.
     */
    private class HostNameCheck extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Showing progress dialog before making http request
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            ShowToast("doInBackground");
            // The trimmed hostname is kept in the static name_host for the alert messages. A
            // lower-cased copy is used to decide whether the user typed a full host.
            name_host = edthostname.getText().toString().trim();
            String name = name_host.toLowerCase();
            System.out.println("name" + name);
            ShowToast("login_server_domain" + login_server_domain);
            if (login_server_domain == null || login_server_domain.length() == 0) {
                login_server_domain = "primary-host.example";
            }

            System.out.println("protocol2222====" + protocol);
            if (protocol == null || protocol.length() == 0) {
                protocol = "https";
            }

            // Names without a dot are taken as subdomains of the selected server domain
            if (name.contains(".")) {
                khostname = edthostname.getText().toString().trim().toLowerCase();
            } else {
                // For example, typing "Acme " with the secondary radio selected gives "acme."
                // followed by the secondary domain. Typing "portal.acme.com" keeps it as is, only
                // lower-cased.
                khostname = name + "." + login_server_domain;
            }

            // This one IP-based host string forces protocol to https, even though its request URL
            // below is a fixed http address.
            if (khostname.equals("203.0.113.10/retailer_tracking")) {
                protocol = "https";
            }

            ShowToast("doInBackgroundDONEDONE");
            try {
                String url;
                if (khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/validate_client_host.php";
                } else {
                    url = protocol + "://www." + login_server_domain + "/myaccount/app_services/validate_client_host.php";
                }
                System.out.println("url====" + url);
                // storing new host name , and status is requested to server
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("hostname", khostname);

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs);
                // If the call returns null, the toString on the next lines throws. The outer catch
                // then sets the status to "server", so a missing response shows the retry dialog.
                String response = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("response====" + response);
                response_result = response.toString();
                System.out.println("responseresponse=" + response);


                try {

                    // All five keys are read with getString, which throws when a key is absent. So
                    // a reply with status "success" but no check_login_from_fb still ends with
                    // statusresult "server" from the catch below.
                    JSONObject jsonObject = new JSONObject(response);
                    statusresult = jsonObject.getString("status");
                    System.out.println("statusresult=" + statusresult);
                    imageurl = jsonObject.getString("logo_url");
                    System.out.println("imageurl=" + imageurl);

                    companyname = jsonObject.getString("company_name");
                    firebase_storage_url = jsonObject.getString("firebase_storage_url");
                    firebase_database_url = jsonObject.getString("firebase_database_url");
                    check_login_from_fb = jsonObject.getString("check_login_from_fb");

                    System.out.println("companynamecompanyname===" + companyname);
                    // "NA" means there is no logo. A failed download or decode is swallowed and
                    // leaves bmp at its previous value, so the host check still succeeds without
                    // an image.
                    if (!imageurl.equals("NA")) {

                        try {
                            InputStream in = new URL(imageurl).openStream();
                            try {
                                bmp = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                        } catch (Exception e) {
                        }
                    }

                } catch (JSONException e) {
                    // Setting "server" here routes onPostExecute to the retry dialog and reveals
                    // the domain radio group.
                    prgDialog.dismiss();
                    statusresult = "server";
                    e.printStackTrace();
                }
            } catch (Exception e) {

                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error=", e.getMessage());
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Branches on the shared static statusresult: timeout and server show the retry
            // dialog, success saves the session and opens login, other strings show the
            // invalid-host alert, and null shows the no-connection alert.
            prgDialog.dismiss();
            System.out.println("status=" + statusresult);
            if (statusresult != null) {

                if ("timeout".equals(statusresult)) {
                    AlertBoxMessage();

                } else if ("server".equals(statusresult)) {
                    // After a server error, protocol is reset to https and the radio group is made
                    // visible, so the user can switch domains before retrying.
                    protocol = "https";
                    radioGroup.setVisibility(View.VISIBLE);

                    AlertBoxMessage();

                } else if ("success".equals(statusresult)) {
                    // Without a decoded logo, pic keeps its previous value, which is null on a
                    // fresh screen.
                    if (bmp != null) {
                        pic = encodeTobase64(bmp);
                    }

                    // The session receives the final host, logo and server settings, including
                    // whatever domain and protocol WebserviceDomain may have replaced.
                    session.createhostsession(khostname, pic, companyname, firebase_storage_url, firebase_database_url, check_login_from_fb, login_server_domain, protocol);


                    // Saved credentials are reset with nulls so that the login screen starts empty
                    // for the new host.
                    session.CreateSaveUserPassword(null, null);
                    // The pattern uses the default locale, so the month abbreviation follows the
                    // device language, for example "05-Mar-2024 14:02:09" in English.
                    DateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
                    Date welcomedate = new Date();
                    String currentWelcomeDateTimeString = df.format(welcomedate);
                    session.createwelcome("true", currentWelcomeDateTimeString);
                    Intent i = new Intent(SettingActivity.this, LoginActivity.class);
                    // Clearing the task removes this screen from the back stack, so Back on the
                    // login screen does not return here.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                } else {
                    openAlert1(null);
                }


            } else {

                openAlert2(null);
            }


        }

    }

    /**
     * Fetches the login server's domain, protocol and service names. On success these replace the
     * fields that HostNameCheck uses to build its URL.
     */
    private class WebserviceDomain extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Showing progress dialog before making http request
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                if (login_server_domain == null || login_server_domain.length() == 0) {
                    login_server_domain = "primary-host.example";
                }
                if (protocol == null || protocol.length() == 0) {
                    protocol = "https";
                }
                System.out.println("protocol=======" + protocol + login_server_domain + khostname);

                String url;
                // On a fresh process khostname is still null, so the null check keeps equals from
                // being called on it. The map then carries a null hostname value.
                if (khostname != null && khostname.equals("203.0.113.10/retailer_tracking")) {
                    url = "http://203.0.113.10/retailer_tracking/app_services/getDomain.php";
                } else {
                    url = protocol + "://www." + login_server_domain + "/myaccount/app_services/getDomain.php";
                }
                System.out.println("url====" + url);

                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("hostname", khostname);
                // A token is sent along with the hostname in the same form body.
                nameValuePairs.put("token", "YOUR_API_TOKEN");

                System.out.println("nameValuePairsnameValuePairs=" + nameValuePairs.get("hostname"));
                String responses = APINetworkUtils.makePostRequest(url, nameValuePairs);
                System.out.println("responseresponse=" + responses);

                try {
                    JSONObject jsonObject = new JSONObject(responses);
                    statusresult = jsonObject.getString("status");
                    // A status other than "success" leaves the domain and protocol unchanged, and
                    // onPostExecute decides what to show.
                    if (!statusresult.equals("success")) {

                    } else {
                        // On success the server's domain overrides the radio choice, and its
                        // protocol replaces the https default. All four values are read with
                        // getString, so a missing key turns the status into "server".
                        login_server_domain = jsonObject.getString("domain");
                        protocol = jsonObject.getString("protocol");
                        login_service = jsonObject.getString("login_service");
                        host_service = jsonObject.getString("host_service");
                    }

                } catch (JSONException e) {
                    prgDialog.dismiss();
                    statusresult = "server";
                    e.printStackTrace();
                }
            } catch (Exception e) {
                prgDialog.dismiss();
                statusresult = "server";
                Log.e("Error=", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            System.out.println("status=" + statusresult);
            if (statusresult != null) {

                // A timeout only resets protocol to https and shows no dialog, so the screen stays
                // usable for a manual submit.
                if ("timeout".equals(statusresult)) {
                    protocol = "https";
                } else if ("server".equals(statusresult)) {
                    protocol = "https";
                    // A "server" status shows the domain retry dialog, whose Retry button runs
                    // this task again instead of the hostname check.
                    AlertBoxMessageGetDomain();
                } else if ("success".equals(statusresult)) {

                } else {
                    openAlert1(null);
                }


            } else {
                openAlert2(null);
            }
        }
    }

    /**
     * Builds the custom yes/no alert around a caller-supplied message. Unlike the other two retry
     * dialogs, Retry here does not dismiss the dialog before it starts HostNameCheck.
     */
    public void AlertBoxMessageString(final String message) {
        final Dialog AlertDialog = new Dialog(this);
        AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialog.setContentView(R.layout.custom_alert_box);
        int divierId = AlertDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

        AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView statusmsg = AlertDialog.findViewById(R.id.text_status);
        TextView statusmessagemsg = AlertDialog.findViewById(R.id.text_status_msg);
        TextView textyes = AlertDialog.findViewById(R.id.text_yes_btn);
        TextView textno = AlertDialog.findViewById(R.id.text_no_btn);
        LinearLayout llapp_deapp = AlertDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout llok = AlertDialog.findViewById(R.id.len_ok);
        // The layout holds both a yes/no row and an OK row; only the yes/no row is shown.
        llapp_deapp.setVisibility(View.VISIBLE);
        llok.setVisibility(View.GONE);
        TextView textok = AlertDialog.findViewById(R.id.text_ok_btn);
        ImageView image = AlertDialog.findViewById(R.id.image);

        image.setBackgroundResource(R.drawable.exclamation_icon);
        statusmsg.setTypeface(typeface_bold);
        textyes.setTypeface(typeface);
        textno.setTypeface(typeface);
        statusmessagemsg.setTypeface(typeface);

        textno.setText("Cancel");
        // The label shows the count at the moment the dialog is built. For example, after two taps
        // the next dialog reads "Retry [2]".
        textyes.setText("Retry [" + retry + "]");

        statusmsg.setText("renvoNor");

        statusmessagemsg.setText(message);

        textno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.dismiss();
            }
        });

        textyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The counter and time are updated before validation, so a tap that only produces
                // the empty-host toast still counts as a retry.
                retry++;
                DateFormat dateFormat = DateFormat.getDateTimeInstance();
                Date date = new Date();
                retryDateTimeString = dateFormat.format(date);

                if (edthostname.getText().length() == 0 || !(edthostname.getText().toString() != ""))
                    Toast.makeText(getApplicationContext(), "Please Enter Hostname", Toast.LENGTH_LONG).show();
                else {

                    isInternetPresent = cd.isConnectingToInternet();

                    if (isInternetPresent) {

                        new HostNameCheck().execute();
                    } else {
                        openAlert4(null);
                    }
                }

            }
        });


        AlertDialog.show();
    }

    /**
     * The retry dialog for HostNameCheck failures. It dismisses itself, records the retry, then
     * re-validates and runs the hostname check again.
     */
    public void AlertBoxMessage() {
        final Dialog AlertDialog = new Dialog(this);
        AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialog.setContentView(R.layout.custom_alert_box);
        int divierId = AlertDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

        AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView statusmsg = AlertDialog.findViewById(R.id.text_status);
        TextView statusmessagemsg = AlertDialog.findViewById(R.id.text_status_msg);
        TextView textyes = AlertDialog.findViewById(R.id.text_yes_btn);
        TextView textno = AlertDialog.findViewById(R.id.text_no_btn);
        LinearLayout llapp_deapp = AlertDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout llok = AlertDialog.findViewById(R.id.len_ok);
        llapp_deapp.setVisibility(View.VISIBLE);
        llok.setVisibility(View.GONE);
        TextView textok = AlertDialog.findViewById(R.id.text_ok_btn);
        ImageView image = AlertDialog.findViewById(R.id.image);

        image.setBackgroundResource(R.drawable.exclamation_icon);
        statusmsg.setTypeface(typeface_bold);
        textyes.setTypeface(typeface);
        textno.setTypeface(typeface);
        statusmessagemsg.setTypeface(typeface);

        textno.setText("Cancel");
        textyes.setText("Retry [" + retry + "]");

        statusmsg.setText("renvoNor");

        String appname = "renvoNor";
        // The app name is shown in lower case when protocol is "https" and in mixed case
        // otherwise, so the message reflects the protocol field.
        if (protocol != null && protocol.equals("https")) {
            appname = "renvonor";
        }
        // For example, host "acme" after one retry gives "...try again.[acme] [renvonor]First
        // Retry " followed by the creation time, then " Retry[1] " and the retry time.
        statusmessagemsg.setText("We can not detect any internet connectivity. Please check your internet connection and try again.[" + name_host + "] [" + appname + "]"
                + "First Retry " + currentDateTimeString + " Retry[" + retry + "] " + retryDateTimeString);

        textno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.dismiss();
            }
        });

        textyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.dismiss();
                retry++;
                DateFormat dateFormat = DateFormat.getDateTimeInstance();
                Date date = new Date();
                retryDateTimeString = dateFormat.format(date);

                if (edthostname.getText().length() == 0 || !(edthostname.getText().toString() != ""))
                    Toast.makeText(getApplicationContext(), "Please Enter Hostname", Toast.LENGTH_LONG).show();
                else {

                    isInternetPresent = cd.isConnectingToInternet();

                    if (isInternetPresent) {

                        new HostNameCheck().execute();
                    } else {
                        openAlert4(null);
                    }
                }

            }
        });


        AlertDialog.show();
    }

    /**
     * The retry dialog for WebserviceDomain failures. Its message leaves out the hostname, and
     * Retry reruns the domain lookup without checking the hostname field.
     */
    public void AlertBoxMessageGetDomain() {
        final Dialog AlertDialog = new Dialog(this);
        AlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialog.setContentView(R.layout.custom_alert_box);
        int divierId = AlertDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

        AlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView statusmsg = AlertDialog.findViewById(R.id.text_status);
        TextView statusmessagemsg = AlertDialog.findViewById(R.id.text_status_msg);
        TextView textyes = AlertDialog.findViewById(R.id.text_yes_btn);
        TextView textno = AlertDialog.findViewById(R.id.text_no_btn);
        LinearLayout llapp_deapp = AlertDialog.findViewById(R.id.len_approve_disapp);
        LinearLayout llok = AlertDialog.findViewById(R.id.len_ok);
        llapp_deapp.setVisibility(View.VISIBLE);
        llok.setVisibility(View.GONE);
        TextView textok = AlertDialog.findViewById(R.id.text_ok_btn);
        ImageView image = AlertDialog.findViewById(R.id.image);

        image.setBackgroundResource(R.drawable.exclamation_icon);
        statusmsg.setTypeface(typeface_bold);
        textyes.setTypeface(typeface);
        textno.setTypeface(typeface);
        statusmessagemsg.setTypeface(typeface);

        textno.setText("Cancel");
        textyes.setText("Retry [" + retry + "]");

        statusmsg.setText("renvoNor");

        String appname = "renvoNor";
        if (protocol != null && protocol.equals("https")) {
            appname = "renvonor";
        }
        statusmessagemsg.setText("We can not detect any internet connectivity. Please check your internet connection and try again.[" + appname + "]"
                + " First Retry " + currentDateTimeString + " Retry[" + retry + "] " + retryDateTimeString);

        textno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.dismiss();
            }
        });

        textyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.dismiss();
                retry++;
                DateFormat dateFormat = DateFormat.getDateTimeInstance();
                Date date = new Date();
                retryDateTimeString = dateFormat.format(date);

                isInternetPresent = cd.isConnectingToInternet();

                if (isInternetPresent) {

                    new WebserviceDomain().execute();
                } else {
                    openAlert4(null);
                }

            }
        });


        AlertDialog.show();
    }

    /**
     * The body is empty, so every ShowToast call in the tasks has no visible effect.
     */
    public void ShowToast(String smss) {
    }

    /**
     * Runs the package manager's clear command on this app's own package through a shell process.
     * Any exception is only printed.
     */
    private void deleteAppData() {
        try {
            String packageName = getApplicationContext().getPackageName();
            System.out.println("packageName" + packageName);
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("pm clear " + packageName);
        } catch (Exception e) {
            try {
                System.out.println("Exception");
                e.printStackTrace();
            } catch (Exception localException) {
                System.out.println("Exception======");
            }
        }
    }
}
