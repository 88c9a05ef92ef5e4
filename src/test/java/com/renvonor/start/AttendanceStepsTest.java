package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.renvonor.AttendanceBuildNumberActivity;
import com.renvonor.AttendanceCameraImageActivity;
import com.renvonor.ContactVisitWaringPlanActivty;
import com.renvonor.DatabaseHandler;
import com.renvonor.MainActivity;
import com.renvonor.OdoMeterActivity;
import com.renvonor.R;
import com.renvonor.SessionManager;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Attendance with the client's selfie and odometer (J016), then today's plan, or the lead screen (J017). */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStepsTest {

    @Test
    public void selfieAndOdometerGoWithTheAttendanceThenThePlanShows() throws Exception {
        SignedIn.as("ravi");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE login_details SET attendance_image_with_selfi = '1', app_is_odometer_mandatory = '1'");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_mark_attendance).performClick();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();

        form.findViewById(R.id.btn_take_selfie).performClick();
        Intent selfie = shadowOf(home).getNextStartedActivity();
        assertEquals(AttendanceCameraImageActivity.class.getName(), selfie.getComponent().getClassName());
        assertEquals("attendance", selfie.getStringExtra("attendance_selfi"));
        shadowOf(home).receiveResult(selfie, 123456, new Intent().putExtra("downloadUrl", "http://img/selfie.jpg"));

        form.findViewById(R.id.btn_odometer).performClick();
        Intent odometer = shadowOf(home).getNextStartedActivity();
        assertEquals(OdoMeterActivity.class.getName(), odometer.getComponent().getClassName());
        assertEquals("attendance", odometer.getStringExtra("attendance_odometer"));
        shadowOf(home).receiveResult(odometer, 123, new Intent().putExtra("odometerdownloadUrl", "http://img/odo.jpg")
                .putExtra("odometer_reading", "12345"));
        assertEquals("Odometer 12345", ((TextView) form.findViewById(R.id.text_odometer)).getText().toString());

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        Intent plan = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactVisitWaringPlanActivty.class.getName(), plan.getComponent().getClassName());
        assertEquals("0", plan.getStringExtra("visit_plan_total"));

        Date now = new Date();
        JSONObject att = new JSONObject(StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/Attendance/acme/"
                + new SimpleDateFormat("yyyy/MMMM/dd-MM-yyyy", Locale.ENGLISH).format(now) + "/201.json"));
        assertEquals("http://img/selfie.jpg", att.getString("attendance_image"));
        assertEquals("http://img/odo.jpg", att.getString("odometerdownloadUrl"));
        assertEquals("12345", att.getString("attendance_odometer"));
    }

    @Test
    public void withLeadsTheLeadScreenAsksAboutTheLastAttendanceDay() throws Exception {
        SignedIn.as("ravi");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE login_details SET app_is_attendance_lead_enable = '1'");
        new SessionManager(RuntimeEnvironment.getApplication()).createattendance("No", "ravi", "P", "2025-05-15 09:30:00");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_mark_attendance).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        Intent lead = shadowOf(home).getNextStartedActivity();
        assertEquals(AttendanceBuildNumberActivity.class.getName(), lead.getComponent().getClassName());
        assertEquals("15-05-2025", lead.getStringExtra("last_att_date"));
        Activity screen = Robolectric.buildActivity(AttendanceBuildNumberActivity.class, lead).setup().get();
        assertEquals("No visits found for 15-05-2025", ((TextView) screen.findViewById(R.id.text_name)).getText().toString());
    }
}
