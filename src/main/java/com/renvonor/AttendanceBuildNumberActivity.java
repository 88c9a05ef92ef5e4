/*
 * Collects a field worker's daily visit report and writes it to Firebase Realtime Database.
 * onCreate reads the first stored login row for host, employee id and database URLs, labels five
 * lead inputs from an '@'-separated hint string, and wires two radio buttons that switch between
 * the lead fields and a remarks field. Submitting calls FirebaseLeadService, which joins the
 * chosen inputs into one string and stores it under a path built from the host's first label and
 * today's year, month and date, keyed by employee id, then opens MainActivity.
 * GetAttendanseLastDatetimeFirebase reads a per-user node once under another path and only logs
 * what it finds. Both Firebase methods need onCreate to have filled khostname, employee_id and
 * firebase_database_url first.
 */
package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AttendanceBuildNumberActivity extends Activity {
    Typeface type;
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    String kusername, khostname;
    EditText edit_lead_first, edit_lead_second, edit_lead_third, edit_lead_fourth, edit_lead_fifth, edit_remarks;
    TextView text_first, text_second, text_third, text_fourth, text_fifth;
    RadioButton radioButton_visits_done, radioButton_visit_not_done;
    /**
     * Copied from the first login row in onCreate; the two URL fields fall back to fixed defaults
     * when the row holds null, and attendance_lead_data is rebuilt on every submit.
     */
    String firebase_database_url, firebase_storage_url, employee_id, check_login_from_fb, attendance_lead_data, attendance_lead_display_name;
    private DatabaseReference mDatabase;
    /**
     * Holds the text "true" or "false", set only by the radio button click handlers; both the
     * submit handler and FirebaseLeadService branch on it.
     */
    String visit_condition;
    ProgressDialog prgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_buildnumber_layout);
        prgDialog = new ProgressDialog(AttendanceBuildNumberActivity.this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);

        // The font is loaded from the app's assets and applied only to the heading text.
        type = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));

        TextView text_name = (TextView) findViewById(R.id.text_name);
        text_name.setTypeface(type);

        edit_lead_first = (EditText) findViewById(R.id.edit_lead_first);
        edit_lead_second = (EditText) findViewById(R.id.edit_lead_second);
        edit_lead_third = (EditText) findViewById(R.id.edit_lead_third);
        edit_lead_fourth = (EditText) findViewById(R.id.edit_lead_fourth);
        edit_lead_fifth = (EditText) findViewById(R.id.edit_lead_fifth);
        edit_remarks = (EditText) findViewById(R.id.edit_remarks);

        final LinearLayout len_remarks = (LinearLayout) findViewById(R.id.len_remarks);
        final LinearLayout len_deatils = (LinearLayout) findViewById(R.id.len_deatils);
        Button btn_submit = (Button) findViewById(R.id.btn_submit);
        radioButton_visits_done = (RadioButton) findViewById(R.id.radioButton_visits_done);
        radioButton_visit_not_done = (RadioButton) findViewById(R.id.radioButton_visit_not_done);


        radioButton_visits_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visits done: show the five lead fields and hide remarks, so the submit check
                // below applies to the lead fields.
                len_deatils.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                len_remarks.setVisibility(View.GONE);
                visit_condition = "true";
            }
        });
        radioButton_visit_not_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visit not done: hide the lead fields and show remarks; submit then sends the
                // remarks text alone.
                len_deatils.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                len_remarks.setVisibility(View.VISIBLE);
                visit_condition = "false";
            }
        });

        // If the intent carries no extras, getExtras returns null and the catch leaves the heading
        // with its layout text.
        try {
            Bundle extras = getIntent().getExtras();
            String last_att_date = extras.getString("last_att_date");
            text_name.setText("No visits found for " + last_att_date);
        } catch (Exception e) {
        }
        // Only the first login row is read; with no rows every login field stays null.
        ArrayList<LoginDetails> loginlen = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginlen.size());
        try {
            if (loginlen.size() > 0) {

                kusername = loginlen.get(0).getUsername();
                khostname = loginlen.get(0).getHost();
                firebase_database_url = loginlen.get(0).getFirebase_database_url();
                firebase_storage_url = loginlen.get(0).getFirebase_storage_url();
                check_login_from_fb = loginlen.get(0).getCheck_login_from_fb();
                attendance_lead_display_name = loginlen.get(0).getAttendance_lead_display_name();
                System.out.print("attendance_lead_display_name==" + attendance_lead_display_name);
                System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
                if (firebase_database_url != null) {
                    firebase_database_url = firebase_database_url;
                } else {
                    firebase_database_url = "https://lead-tracker.example/";
                }
                System.out.println("check_login_from_fb==" + check_login_from_fb);
                // Any non-null stored value is replaced by "1", while null stays null.
                if (check_login_from_fb != null) {
                    check_login_from_fb = "1";
                }

                if (firebase_storage_url != null) {
                    firebase_storage_url = firebase_storage_url;
                } else {
                    firebase_storage_url = "gs://lead-tracker-storage.example";
                }
                employee_id = loginlen.get(0).getEmployee_id();
                System.out.println("dbkhostname" + khostname);
            }
        } catch (Exception e) {
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With visits done only the first lead field must be non-empty; the other four and
                // the not-done remarks may be blank.
                if (visit_condition.equals("true")) {
                    if (edit_lead_first.getText().length() != 0) {
                        FirebaseLeadService();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Fill All field.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    FirebaseLeadService();
                }
            }
        });

        // The display name holds the five field hints separated by '@'
        if (attendance_lead_display_name != null) {
            String separate_reason = attendance_lead_display_name;
            // String.split drops trailing empty strings, so "a@b@c@d@" gives four parts, not five;
            // the code expects at least five parts and ignores any past the fifth.
            String[] separate_array = separate_reason.split("@");
            String first_value = separate_array[0];
            String second_value = separate_array[1];
            String third_value = separate_array[2];
            String fourth_value = separate_array[3];
            String fifth_value = separate_array[4];

            edit_lead_first.setHint(first_value);
            edit_lead_second.setHint(second_value);
            edit_lead_third.setHint(third_value);
            edit_lead_fourth.setHint(fourth_value);
            edit_lead_fifth.setHint(fifth_value);


        }
    }

    public void FirebaseLeadService() {
        if (visit_condition.equals("true")) {
            // Empty fields still keep their separators, so inputs "12", "", "x", "", "" become
            // "12@@x@@", matching the five-part layout of the hint string.
            attendance_lead_data = edit_lead_first.getText().toString() + "@" + edit_lead_second.getText().toString() + "@" + edit_lead_third.getText().toString() + "@" + edit_lead_fourth.getText().toString() + "@" + edit_lead_fifth.getText().toString();
        } else {
            attendance_lead_data = edit_remarks.getText().toString();
        }
        String fullFqdn = khostname;
        // Keeps the text before the first dot, so "acme.example.com" gives "acme"; a host with no
        // dot is used whole.
        String part1 = fullFqdn.split("\\.")[0];
        System.out.println("part1part1" + part1);
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String date = dateFormat.format(new Date());
        System.out.println("datedatedate====" + date);
        Calendar calendar = Calendar.getInstance();
        // The month is the full English name, such as "March", whatever the device locale is.
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = calendar.get(Calendar.YEAR);
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String real_date_time = obtainDateTime.getAisadatetime();
        String real_date = obtainDateTime.getAisadate();
        System.out.println("timezone_date_time===" + real_date_time + "date===" + timezone_date_time);

        // Gives a path of the form Leads/<host label>/<year>/<month name>/<date from
        // ObtainDateTime>, so each day's reports share one node.
        String STORAGE_PATH = "Leads/" + part1 + "/" + year + "/" + month + "/" + real_date;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        try {
            // Enable offline persistence when a Firebase app exists
            if (!FirebaseApp.getApps(AttendanceBuildNumberActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                // Firebase allows persistence to be set only before the database instance is first
                // used; the catch absorbs the exception raised when it is set later, as on a
                // second submit.
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        // keepSynced keeps this path cached locally and in sync while the app runs.
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");
        String chekin_uploadId = mDatabase.push().getKey();
        System.out.println("chekin_uploadId==" + chekin_uploadId);
        // setValue replaces whatever this employee already stored at today's path, so a second
        // report on the same day overwrites the first.
        mDatabase.child(employee_id).setValue(attendance_lead_data);
        // The toast appears as soon as the write is queued, not when the server confirms it; with
        // persistence on, the write is sent once a connection exists.
        Toast.makeText(getApplicationContext(), "Lead submit successfully.", Toast.LENGTH_SHORT).show();
        // MainActivity is started without finishing this activity, so it stays on the back stack.
        Intent nextScreen = new Intent(AttendanceBuildNumberActivity.this, MainActivity.class);
        startActivity(nextScreen);
    }

    public void GetAttendanseLastDatetimeFirebase() {
        String fullFqdn = khostname;
        // Same host-label split as in FirebaseLeadService; the date, month and year values below
        // are only logged here and take no part in the path.
        String part1 = fullFqdn.split("\\.")[0];
        System.out.println("part1part1" + part1);
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String date = dateFormat.format(new Date());
        System.out.println("datedatedate====" + date);
        Calendar calendar = Calendar.getInstance();
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        int year = calendar.get(Calendar.YEAR);
        ObtainDateTime obtainDateTime = new ObtainDateTime();
        obtainDateTime.getTimeZoneIddatetimeday();
        String timezone_date_time = obtainDateTime.getTimeZoneDateTime();
        String real_date_time = obtainDateTime.getAisadatetime();
        String real_date = obtainDateTime.getAisadate();
        System.out.println("timezone_date_time===" + real_date_time + "date===" + timezone_date_time);

        // Builds a path like "renvoNorChat/acme/user42" for employee id 42.
        String STORAGE_PATH = "renvoNorChat/" + part1 + "/user" + employee_id;
        System.out.println("STORAGE_PATH====" + STORAGE_PATH);
        try {
            // Enable offline persistence when a Firebase app exists
            if (!FirebaseApp.getApps(AttendanceBuildNumberActivity.this).isEmpty()) {
                System.out.println("FirebaseApp====");
                FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
            }
        } catch (Exception e) {

        }
        // The URL used here depends on onCreate having replaced a null stored URL with the
        // default.
        mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);
        mDatabase.keepSynced(true);
        System.out.println("FireBaseDataBase");

        // A single-value listener fires once with the node's current contents, served from the
        // local cache if the path is already synced, and then detaches.
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("MasterNodeCheck===" + snapshot);

                try {
                    String masterNode_key = snapshot.getKey();
                    System.out.println("mastersnapshotNodeCheck" + snapshot.getKey());
                    // getValue returns null when the child is missing, and the catch covers a
                    // stored value that cannot be read as a String; the result is only logged.
                    String master_data = snapshot.child("skip_login_service_for_updates").getValue(String.class);
                    System.out.println("skip_login_service_for_updates==" + master_data);
                } catch (Exception e) {
                    System.out.println("Exceptioncatchwebservice==");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the read is refused or fails; the error is only printed and nothing
                // is shown to the user.
                System.out.println("onCancelled");
                System.out.println("databaseError===" + databaseError);
            }
        });
    }
}
