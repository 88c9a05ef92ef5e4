/*
 * Collects a new dealer's name, contact person, mobile, city, address and type, checks the name
 * and mobile on the device, then posts everything to create_dealer.php on a background task.
 * onCreate reads the client and user ids from the session and the protocol and domain from the
 * first stored web-service row, and the task joins these into the request URL. The task writes the
 * status and msg fields, and onPostExecute reads them back on the UI thread. "success" closes the
 * screen, while "duplicate" or any failure keeps the form open with its input for another try.
 */
package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Dealer-tagging mode: the "add contact" / "new user" buttons of AppChangeActivity and
 * AppChangeDealerActivity. The dealer is created online through create_dealer.php, the service the
 * offline queue of SyncOfflinedataActivity sends new dealers to, and then appears in the lists.
 */
public class AppChangeNewUserActivity extends Activity {

    /**
     * Local store; here it is read only for the web-service row that supplies the server protocol
     * and domain.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    SessionManager session;
    ConnectionDetector cd;
    ProgressDialog prgDialog;
    EditText edt_name, edt_contact_person, edt_mobile, edt_city, edt_address;
    RadioButton radio_distributor, radio_retailer;
    /**
     * status and msg are written by CreateDealer.doInBackground and read after it in
     * onPostExecute.
     */
    String kclientid, kuserid, server_domain, protocol, status, msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_change_new_contact);
        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        HashMap<String, String> user = session.getlogindetails();
        kclientid = user.get("kclientid");
        kuserid = user.get("kuserid");
        ArrayList<ArchiveReportItem> webservice = dbHandler.get_webservice_name();
        // Only the first stored row is read.
        if (webservice.size() > 0) {
            server_domain = webservice.get(0).getServer_domain();
            protocol = webservice.get(0).getProtocol();
        }
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>Add contact</font>"));
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        // Not cancelable, so the dialog stays up for the whole post and only onPostExecute
        // dismisses it.
        prgDialog.setCancelable(false);

        edt_name = (EditText) findViewById(R.id.edt_company_name);
        edt_contact_person = (EditText) findViewById(R.id.edt_contact_person);
        edt_mobile = (EditText) findViewById(R.id.edt_mobile);
        edt_city = (EditText) findViewById(R.id.edt_city);
        edt_address = (EditText) findViewById(R.id.edt_address);
        radio_distributor = (RadioButton) findViewById(R.id.radio_distributor);
        radio_retailer = (RadioButton) findViewById(R.id.radio_retailer);
        // These are only the labels the user sees, taken from the session when it holds them; the
        // value posted is still DISTRIBUTOR or RETAILER.
        radio_distributor.setText(user.get("kdistributor") != null ? user.get("kdistributor") : "Distributor");
        radio_retailer.setText(user.get("kretailor") != null ? user.get("kretailor") : "Retailer");

        Button btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure. For example, name "Shop"
                // with mobile "98765" (5 characters) is stopped at the mobile check, and the
                // connection is tested only after both fields pass.
                if (edt_name.getText().toString().trim().length() == 0) {
                    edt_name.setError("Please enter the name");
                } else if (edt_mobile.getText().toString().trim().length() < 10) {
                    edt_mobile.setError("Please enter a valid mobile number");
                } else if (!cd.isConnectingToInternet()) {
                    Toast.makeText(AppChangeNewUserActivity.this, "Please check internet connection.", Toast.LENGTH_SHORT).show();
                } else {
                    // A new task is made on each tap because an AsyncTask instance can be executed
                    // only once.
                    new CreateDealer().execute();
                }
            }
        });
    }

    private class CreateDealer extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // The modal dialog covers the form, so the submit button cannot be tapped again while
            // the request is pending.
            prgDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The field texts are read here when the task runs, which is after the click handler
            // validated them.
            Map<String, String> nameValuePairs = new HashMap<String, String>();
            nameValuePairs.put("client_recid", kclientid);
            nameValuePairs.put("user_recid", kuserid);
            nameValuePairs.put("token", "123456");
            // When neither radio button is checked, the type sent is RETAILER.
            nameValuePairs.put("dealer_type", radio_distributor.isChecked() ? "DISTRIBUTOR" : "RETAILER");
            nameValuePairs.put("dealer_name", edt_name.getText().toString().trim());
            nameValuePairs.put("contact_person", edt_contact_person.getText().toString().trim());
            nameValuePairs.put("mobilenumber", edt_mobile.getText().toString().trim());
            nameValuePairs.put("city", edt_city.getText().toString().trim());
            nameValuePairs.put("address", edt_address.getText().toString().trim());
            // Device clock in the default time zone, to the second.
            nameValuePairs.put("added_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            nameValuePairs.put("mode", "ONLINE");
            try {
                String result = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                        + "/myaccount/app_services/create_dealer.php", nameValuePairs);
                JSONObject json = new JSONObject(result);
                // getString throws when the reply has no status, which lands in the catch;
                // optString gives "" when msg is missing.
                status = json.getString("status");
                msg = json.optString("msg");
            } catch (Exception e) {
                // A network error, a reply that is not JSON, or a missing status all end up as
                // "server".
                status = "server";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            prgDialog.dismiss();
            // doInBackground always sets status before this runs. Any value other than "success"
            // or "duplicate", including "server", gets the generic error toast.
            if (status.equals("success")) {
                Toast.makeText(AppChangeNewUserActivity.this, "Contact added.", Toast.LENGTH_SHORT).show();
                // Closing returns the user to the screen that opened this form.
                finish();
            } else if (status.equals("duplicate")) {
                Toast.makeText(AppChangeNewUserActivity.this, "This contact already exists.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(AppChangeNewUserActivity.this, "Server error, please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
