/*
 * Closes the working day for the user in the first row of the local login table. The photo button
 * starts the odometer capture and the submit button either asks for both readings or goes straight
 * to markDayOver. The two fields odometer_url and odometer_reading are the shared state:
 * onActivityResult or the reading dialog fills them, and markDayOver reads them to check for the
 * photo and to work out the distance. After the record is written, the session is updated and
 * MainActivity restarts in a new task.
 */
package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Closes the working day. The odometer photo comes from OdoMeterActivity (day-end flow, result 121; its Back
 * restarts this screen); when the client needs the km at day over (is_km_need_at_dayover "1") the readings
 * are typed in dayover_odometer_reading_layout before the record is written. The day-over record goes to
 * Dayover/<host prefix>/<year>/<English month>/<dd-MM-yyyy>/<employee_id>, the node
 * MyFirebaseMessagingService.Markdayclose writes for an automatic day over. The session then says
 * the day is closed, and MainActivity follows in a fresh task.
 */
public class DayOverNewActivity extends Activity {

    /**
     * The same number also serves as the result code: onActivityResult compares resultCode with
     * the literal 121.
     */
    static final int REQUEST_ODOMETER = 121;

    SessionManager session;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    /**
     * Copied from the login row in onCreate; all stay null when the local login table is empty.
     */
    String kuserid, khostname, employee_id, firebase_database_url, is_odometer_mandatory, is_km_need_at_dayover;
    /**
     * Start empty. Filled by the odometer screen's result or by the reading dialog, and read by
     * markDayOver.
     */
    String odometer_url = "", odometer_reading = "";
    EditText edtremark;
    TextView text_odometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dayover_new_layout);
        session = new SessionManager(getApplicationContext());
        // Only the first login row is used.
        ArrayList<LoginDetails> login = dbHandler.Getlogindetails();
        if (login.size() > 0) {
            kuserid = login.get(0).getUserid();
            khostname = login.get(0).getHost();
            employee_id = login.get(0).getEmployee_id();
            firebase_database_url = login.get(0).getFirebase_database_url();
            is_odometer_mandatory = login.get(0).getIs_odometer_mandatory();
            is_km_need_at_dayover = login.get(0).getIs_km_need_at_dayover();
        }
        edtremark = (EditText) findViewById(R.id.edtremark);
        text_odometer = (TextView) findViewById(R.id.text_odometer);
        ImageView odometer = (ImageView) findViewById(R.id.odometer_dayover_image);
        odometer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DayOverNewActivity.this, OdoMeterActivity.class);
                intent.putExtra("attendance_odometer", "dayover");
                startActivityForResult(intent, REQUEST_ODOMETER);
            }
        });
        Button btnsubmit = (Button) findViewById(R.id.btnsubmit);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal comes first in the comparison, so a null flag skips the dialog and
                // marks the day over directly.
                if ("1".equals(is_km_need_at_dayover)) {
                    readingDialog();
                } else {
                    markDayOver(edtremark.getText().toString());
                }
            }
        });
    }

    /** The day-start reading (kept in the session, else typed) and the day-end reading, then the day over. */
    void readingDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dayover_odometer_reading_layout);
        final EditText txtremark_reading = (EditText) dialog.findViewById(R.id.txtremark_reading);
        final EditText txt_dayover_reading = (EditText) dialog.findViewById(R.id.txt_dayover_reading);
        // The day-start reading is looked up under the session key as it is spelled here. If it is
        // present, the field is filled and locked so it cannot be edited.
        final String att_odometer = session.getlogindetails().get("att_odometerreding");
        if (att_odometer != null && att_odometer.length() != 0) {
            txtremark_reading.setText(att_odometer);
            txtremark_reading.setEnabled(false);
        }
        dialog.findViewById(R.id.btnsubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String att_reading = txtremark_reading.getText().toString();
                // A typed day-end reading replaces any reading that came back with the odometer
                // photo.
                odometer_reading = txt_dayover_reading.getText().toString();
                // Both readings are required. On a blank one the dialog stays open and nothing is
                // written.
                if (att_reading.length() == 0 || odometer_reading.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter speedometer reading.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The day-start reading is stored before markDayOver runs, because that method
                // reads the start reading back from the session to work out the distance.
                session.CreateAttendanceOdometerreading(att_reading);
                dialog.dismiss();
                markDayOver(edtremark.getText().toString());
            }
        });
        dialog.findViewById(R.id.btncancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, any other result code or missing data leaves both fields unchanged.
        // A missing URL extra gives null, which markDayOver treats the same as an empty URL.
        if (requestCode == REQUEST_ODOMETER && resultCode == 121 && data != null) {
            odometer_url = data.getStringExtra("odometerdownloadUrl");
            odometer_reading = data.getStringExtra("odometer_reading");
            text_odometer.setText("Odometer " + odometer_reading);
        }
    }

    /**
     * Writes the day-over record. The distance is the day-end reading less the day-start reading
     * kept in the session, when both are numbers.
     */
    public void markDayOver(String remarks) {
        // The photo is checked only when the client makes it mandatory. This check also runs after
        // the reading dialog, which stays dismissed.
        if ("1".equals(is_odometer_mandatory) && (odometer_url == null || odometer_url.length() == 0)) {
            Toast.makeText(this, "Please take the odometer picture.", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> user = session.getlogindetails();
        String km = "";
        try {
            // Example: an end reading of 12450 and a start reading of 12380 give "70". If either
            // reading is blank, missing or not a number, parseInt throws and km stays "". An end
            // reading below the start reading gives a negative distance.
            km = String.valueOf(Integer.parseInt(odometer_reading) - Integer.parseInt(user.get("att_odometerreding")));
        } catch (Exception e) {
        }
        Date now = new Date();
        String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(now);
        // The host is cut at its first dot, so "alpha.server" gives "alpha". The year, the full
        // English month name and the dd-MM-yyyy date all come from the same device clock reading.
        String path = "Dayover/" + khostname.split("\\.")[0] + "/" + new SimpleDateFormat("yyyy", Locale.ENGLISH).format(now)
                + "/" + new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now)
                + "/" + new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now);
        // The constructor takes its values by position. Most positions are empty strings; the rest
        // are this screen's values and the literals "0", "1" and "APP".
        MarkdaycloseItem item = new MarkdaycloseItem(kuserid, "", "", "", "", "0", datetime, remarks, "1", "", "",
                "", "", "", odometer_reading, odometer_url, km, "APP", "", "", "");
        // setValue replaces whatever is stored under this employee for the day. The write is
        // asynchronous and is not awaited, so the session update and navigation below go ahead
        // whatever its outcome.
        FirebaseDatabase.getInstance(firebase_database_url).getReference(path).child(employee_id).setValue(item);
        // The close time kept in the session is the same datetime string that was written to the
        // record.
        session.createmark_day_close("1", datetime);
        session.createattendance("dayover", "", "P", "");
        Toast.makeText(this, "Day over marked.", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task means Back from MainActivity cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
