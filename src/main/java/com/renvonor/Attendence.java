package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The day's attendance, opened once the travel vehicle is saved (TravelVehicleActivity keeps
 * running, so Back returns there). It shows what the session holds for today; attendance itself is
 * marked on the employee home, MainActivity, which the button opens.
 */
public class Attendence extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_request_layout);
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getlogindetails();
        TextView text_status = (TextView) findViewById(R.id.text_status);
        Button btnsubmit = (Button) findViewById(R.id.btnsubmit);
        if ("Yes".equals(user.get("atten"))) {
            text_status.setText("Attendance marked at " + user.get("attendance_datetime"));
            btnsubmit.setText("Home");
        } else {
            text_status.setText("Attendance not marked today");
            btnsubmit.setText("Mark attendance");
        }
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Attendence.this, MainActivity.class));
            }
        });
    }
}
