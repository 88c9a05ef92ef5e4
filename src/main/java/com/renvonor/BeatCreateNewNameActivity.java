/*
 * Shows the names of the beats already stored and a field for a new name; submitting a name while
 * connected posts it to create_beat_plan.php on a background task. onCreate takes the client, user
 * and employee ids from the first stored login row and the server address from the first
 * web-service row, falling back to https and renvonor.in when these are empty. The task turns the
 * visit_plan_date extra into a weekday name and sends the beat with its dealer fields blank and a
 * weekly occurrence. It then shows the server's msg, and only a "success" status closes the
 * screen.
 */
package com.renvonor;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Creates a new beat (route) by name for the employee, next to the names of the beats already
 * stored; the day of the "visit_plan_date" extra (dd-MM-yyyy) becomes its working day. Dealers are
 * added to it afterwards from their profile (BeatCreateActivity).
 */
public class BeatCreateNewNameActivity extends Activity {

    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ConnectionDetector cd;
    /**
     * status and msg are written by AddCreateBeat in the background and read in its onPostExecute.
     */
    private String kclientid, kuserid, employee_id, protocol, server_domain, visit_plan_date, status, msg;
    EditText edt_beat_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beat_name_showlistview);
        cd = new ConnectionDetector(getApplicationContext());
        ArrayList<LoginDetails> ld = dbHandler.Getlogindetails();
        if (ld.size() > 0) {
            kclientid = ld.get(0).getClientid();
            kuserid = ld.get(0).getUserid();
            employee_id = ld.get(0).getEmployee_id();
        }
        ArrayList<ArchiveReportItem> rsvar = dbHandler.get_webservice_name();
        if (rsvar.size() > 0) {
            server_domain = rsvar.get(0).getServer_domain();
            protocol = rsvar.get(0).getProtocol();
        }
        // The fallbacks apply both when no web-service row exists and when the stored value is
        // empty.
        if (server_domain == null || server_domain.length() == 0) {
            server_domain = "renvonor.in";
        }
        if (protocol == null || protocol.length() == 0) {
            protocol = "https";
        }
        // Null when the extra is absent; parsing then throws, and working_day is sent as "".
        visit_plan_date = getIntent().getStringExtra("visit_plan_date");

        ArrayList<String> beat_names = new ArrayList<>();
        // The list is filled once here and is only for reference; no item listener is set on it.
        for (BeatPalanItem beat : dbHandler.GetBeat()) {
            beat_names.add(beat.getBeat_name());
        }
        ListView list_beat = findViewById(R.id.list);
        list_beat.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, beat_names));
        edt_beat_name = findViewById(R.id.edtbeat_name);
        Button btn_submit = findViewById(R.id.btnsubmit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness after trimming is checked; the name is not compared with the
                // listed beat names.
                if (edt_beat_name.getText().toString().trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter beat name. ", Toast.LENGTH_LONG).show();
                } else if (!cd.isConnectingToInternet()) {
                    Toast.makeText(getApplicationContext(), "Please check your internet connection.", Toast.LENGTH_LONG).show();
                } else {
                    // The trimmed name is the task's single argument and arrives as beat_name[0].
                    new AddCreateBeat().execute(edt_beat_name.getText().toString().trim());
                }
            }
        });
    }

    /** Posts the new beat to create_beat_plan; status is the reply's status, "server" on any failure. */
    private class AddCreateBeat extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... beat_name) {
            // The dd-MM-yyyy extra is parsed with the US locale and reformatted as the full
            // English weekday name, for example "Monday". A parse failure leaves "" and the beat
            // is still posted.
            String working_day = "";
            try {
                working_day = new SimpleDateFormat("EEEE", Locale.ENGLISH)
                        .format(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(visit_plan_date));
            } catch (Exception e) {
            }
            try {
                Map<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("user_recid", kuserid);
                nameValuePairs.put("client_recid", kclientid);
                nameValuePairs.put("beat_name", beat_name[0]);
                // All dealer-related fields go out empty, so the beat is created with no members.
                nameValuePairs.put("member_name", "");
                nameValuePairs.put("working_day", working_day);
                nameValuePairs.put("occurrence", "weekly");
                nameValuePairs.put("employee_recid", employee_id);
                nameValuePairs.put("dealer_recid", "");
                nameValuePairs.put("dealer_type", "");
                nameValuePairs.put("remarks", "");
                String response = APINetworkUtils.makePostRequest(protocol + "://www." + server_domain
                        + "/myaccount/app_services/create_beat_plan.php", nameValuePairs);
                JSONObject obj = new JSONObject(response);
                // A reply without status throws into the catch below.
                status = obj.getString("status");
                msg = obj.optString("msg");
            } catch (Exception e) {
                status = "server";
                // Both fields are set on failure, so onPostExecute always has a status and message
                // to use.
                msg = "Server error, please try again.";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The message is shown for every outcome. The screen stays open unless the status is
            // "success", so the user can edit the name and submit again.
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            if ("success".equals(status)) {
                finish();
            }
        }
    }
}
