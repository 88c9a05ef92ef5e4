/*
 * Robolectric tests of the attendance-day screens, run after a signed-in user is set up with
 * SignedIn.as. Each test fills a screen through the shared helpers: start launches it, type and
 * click drive it, and alert reads its message dialog. It then checks what came out. That can be a
 * toast, the next started activity, a node of the Realtime Database read back as JSON through
 * StandIn, a row of a StandIn table, or a request to a callable function. Database paths are built
 * from day() plus a date in the client's time zone.
 */
package com.renvonor.day;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.AdHocTravelDistanceActivity;
import com.renvonor.AdHocTravelDistanceStopActivity;
import com.renvonor.AttendanceBuildNumberActivity;
import com.renvonor.BreakTimeActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.DayOverNewActivity;
import com.renvonor.MainActivity;
import com.renvonor.OdoMeterActivity;
import com.renvonor.R;
import com.renvonor.RevokeAttendanceActivity;
import com.renvonor.SessionManager;
import com.renvonor.farmer.FarmerVisitTest;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The attendance day after the attendance itself: lead remarks, breaks, revoke, day over with its odometer. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceDayTest {
    /** A test leaves no request of the Firebase stand-ins in flight for the next one. */
    @After
    public void settle() throws InterruptedException {
        waitFor(() -> true);
    }

    /**
     * The intent's component is set to the screen, so callers pass a bare Intent with only extras.
     * setup() runs the activity through create, start and resume before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks often post work such as toasts, dialogs and handler callbacks. Idling the main looper
     * runs that work, so the next assertion sees its result.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value at the path of the client's Realtime Database, as the stand-in holds it. */
    static Object rtdb(String path) throws Exception {
        // The path gets ".json" and is read over HTTP. JSONTokener.nextValue turns the body into a
        // JSONObject, a string, a number, or JSONObject.NULL when the node is absent. That is why
        // callers test with instanceof before casting.
        String json = StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + path + ".json");
        return new org.json.JSONTokener(json).nextValue();
    }

    /**
     * Only the message view of the most recent dialog is read. If no dialog has been shown, this
     * fails with an exception instead of returning empty text.
     */
    static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_status_msg)).getText().toString();
    }

    /**
     * Locale.ENGLISH fixes month names such as "May" whatever the device locale is. The device's
     * default time zone is used here, unlike the explicit Asia/Calcutta and Asia/Kolkata
     * formatters in the tests.
     */
    static String today(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return f.format(new Date());
    }

    /**
     * Gives the "year/full month name" prefix under which the date-partitioned nodes are kept, as
     * in a year followed by "/May".
     */
    static String day() {
        return today("yyyy") + "/" + today("MMMM");
    }

    @Test
    public void noVisitRemarksGoToTheDaysLeadNode() throws Exception {
        SignedIn.as("ravi");
        Activity a = start(AttendanceBuildNumberActivity.class, new Intent().putExtra("last_att_date", "15-05-2025"));
        // The date passed in through last_att_date is echoed in the heading.
        assertEquals("No visits found for 15-05-2025", ((TextView) a.findViewById(R.id.text_name)).getText().toString());
        assertEquals("Mobile", ((EditText) a.findViewById(R.id.edit_lead_second)).getHint().toString());

        // Choosing "visits done" while the lead fields are still empty must fail with a toast.
        click(a, R.id.radioButton_visits_done);
        click(a, R.id.btn_submit);
        assertEquals("Please Fill All field.", ShadowToast.getTextOfLatestToast());

        // "Visit not done" needs only the remark, which is stored under the day's lead node keyed
        // by the employee id 201.
        click(a, R.id.radioButton_visit_not_done);
        type(a, R.id.edit_remarks, "Market closed for a festival");
        click(a, R.id.btn_submit);
        SimpleDateFormat ist = new SimpleDateFormat("dd-MM-yyyy");
        ist.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String path = "Leads/acme/" + day() + "/" + ist.format(new Date());
        // Any exception, such as an absent node or a missing key, counts as not written yet, so
        // the poll keeps going.
        waitFor(() -> {
            try {
                return "Market closed for a festival".equals(((JSONObject) rtdb(path)).getString("201"));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedBreakStartsThroughTheCallableAndASecondOneIsRefused() throws Exception {
        SignedIn.as("ravi");
        // The count is taken as a baseline, because opening the screen itself sends one
        // CHECK_BREAK request (asserted below).
        int calls = StandIn.requests("functions/setMeetingAndBreakTime").size();
        BreakTimeActivity a = start(BreakTimeActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.recyclerView_break);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without a measure and layout the RecyclerView attaches no child views, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertTrue(StandIn.last("functions/setMeetingAndBreakTime").get("_body").contains("CHECK_BREAK")); // asked at start

        // No break picked: nothing is sent.
        click(a, R.id.btnsubmit);
        // Submitting with no break picked sends nothing, so the short pause gives any stray
        // request time to arrive. The count must still be the baseline plus the single
        // CHECK_BREAK.
        Thread.sleep(200);
        assertEquals(calls + 1, StandIn.requests("functions/setMeetingAndBreakTime").size());

        // Tapping the first row picks the break titled "Lunch", which later lands in the session
        // as key_break_title.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_team).performClick();
        type(a, R.id.edtremark, "Lunch near the depot");
        click(a, R.id.btnsubmit);
        // The break is stored as a break_time row keyed by user_recid 101, the user's record id,
        // not the employee id 201 used in database paths.
        waitFor(() -> StandIn.rows("break_time", "user_recid", "101").size() == 1);
        assertEquals("Lunch near the depot", StandIn.rows("break_time", "user_recid", "101").get(0).get("remark"));
        waitFor(() -> "Lunch".equals(new SessionManager(a).getlogindetails().get("key_break_title")));

        // With a break already running, a second submit is refused with a toast, and the row count
        // stays at one.
        click(a, R.id.btnsubmit);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("You are already on Lunch till"));
        assertEquals(1, StandIn.rows("break_time", "user_recid", "101").size());
    }

    @Test
    public void revokeCodeNeedsAReasonAndIsStoredForTheDay() throws Exception {
        SignedIn.as("ravi");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // "P" stored as the attendance type is shown as "PRESENT" on the revoke screen.
        session.createattendance("Yes", "ravi", "P", today("yyyy-MM-dd") + " 09:15:00");
        Activity a = start(RevokeAttendanceActivity.class, new Intent());
        assertEquals("PRESENT", ((TextView) a.findViewById(R.id.text_att_type)).getText().toString());

        // The reason is checked before the checkbox, so each tap here brings up the next
        // validation toast in that order.
        click(a, R.id.text_showcode);
        assertEquals("Please enter reason.", ShadowToast.getTextOfLatestToast());
        type(a, R.id.text_reason, "Marked from the wrong place");
        click(a, R.id.text_showcode);
        assertEquals("Please select checkbox.", ShadowToast.getTextOfLatestToast());

        click(a, R.id.checkBox);
        click(a, R.id.text_showcode);
        // The code is read from the screen after it is generated and then matched against the
        // stored node.
        String code = ((TextView) a.findViewById(R.id.text_revoke_code)).getText().toString();
        SimpleDateFormat ist = new SimpleDateFormat("dd-MM-yyyy");
        ist.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String path = "Attendance/Revoke_Attendance/acme/" + day() + "/" + ist.format(new Date()) + "/201";
        waitFor(() -> {
            try {
                Object stored = rtdb(path);
                // The node can read as JSONObject.NULL before the write lands, so the type is
                // checked before the revoke_code field.
                return stored instanceof JSONObject && code.equals(((JSONObject) stored).getString("revoke_code"));
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("Marked from the wrong place", ((JSONObject) rtdb(path)).getString("reason"));

        // Opened again the same day, the screen shows the stored code and shares it.
        Activity again = start(RevokeAttendanceActivity.class, new Intent());
        waitFor(() -> code.equals(((TextView) again.findViewById(R.id.text_revoke_code)).getText().toString()));
        click(again, R.id.text_share_icon);
        // Confirming the share dialog starts a chooser. Its EXTRA_INTENT carries the message text
        // with the code.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_yes_btn).performClick();
        Intent share = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)).contains("*REVOKE CODE : " + code + "*"));
    }

    @Test
    public void dayOverTakesTheOdometerAndClosesTheDay() throws Exception {
        SignedIn.as("ravi");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // An earlier day's start reading is saved in the session. The dialog below still leaves
        // the start field empty, so it is not reused.
        session.CreateAttendanceOdometerreading("11870"); // an earlier day's start
        // This flag makes day over ask for the start and end readings in a dialog before anything
        // is stored.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE login_details SET is_km_need_at_dayover = ?", new Object[] {"1"});
        // The attendance button on the home screen opens a confirmation dialog, and its positive
        // button is pressed before the day-over screen is started.
        click(start(MainActivity.class, new Intent()), R.id.btn_mark_attendance);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        DayOverNewActivity a = start(DayOverNewActivity.class, new Intent());

        click(a, R.id.odometer_dayover_image);
        Intent odometer = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(OdoMeterActivity.class.getName(), odometer.getComponent().getClassName());
        assertEquals("dayover", odometer.getStringExtra("attendance_odometer"));
        // Result code 121 and the extras match what OdoMeterActivity returns after a day-end photo
        // (see the bucket test). The reading extra is empty, so it supplies no start value.
        shadowOf(a).receiveResult(odometer, 121, new Intent().putExtra("odometerdownloadUrl", "http://files.example/odo.jpg")
                .putExtra("odometer_reading", ""));

        type(a, R.id.edtremark, "Done for the day");
        click(a, R.id.btnsubmit);
        // the client needs the km at day over: the day-end reading is typed in the reading dialog
        Dialog reading = ShadowDialog.getLatestDialog();
        EditText start = reading.findViewById(R.id.txtremark_reading);
        assertEquals("", start.getText().toString()); // today's start is asked for
        // The stored distance is the end reading minus the start: 12085 - 12000 gives the "85"
        // asserted below.
        start.setText("12000");
        ((EditText) reading.findViewById(R.id.txt_dayover_reading)).setText("12085");
        Screens.tap(reading.findViewById(R.id.btnsubmit));
        String path = "Dayover/acme/" + day() + "/" + today("dd-MM-yyyy") + "/201";
        waitFor(() -> {
            try {
                return rtdb(path) instanceof JSONObject;
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject stored = (JSONObject) rtdb(path);
        assertEquals("85", stored.getString("dayover_km_value"));
        assertEquals("http://files.example/odo.jpg", stored.getString("odometerdownloadUrl"));
        assertEquals("Done for the day", stored.getString("dayclose_remarks"));
        // The session records the closed day: endfalgvalue becomes "1" and atten becomes
        // "dayover".
        assertEquals("1", session.getlogindetails().get("endfalgvalue"));
        assertEquals("dayover", session.getlogindetails().get("atten"));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the home screen starts on a fresh task, without the
        // day-over screens underneath it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void dayEndOdometerOpensTheCameraAndBackReturnsToDayOver() throws Exception {
        SignedIn.as("ravi");
        // With these permissions granted, the screen opens the camera as soon as it is created,
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OdoMeterActivity a = start(OdoMeterActivity.class, new Intent().putExtra("attendance_odometer", "dayover"));
        assertEquals("renvoNor - Odometer day end", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // Submitting before any photo is taken is refused with a toast.
        click(a, R.id.button1);
        assertEquals("Please Take Picture.", ShadowToast.getTextOfLatestToast());
        // Back does not just finish the screen: it explicitly starts DayOverNewActivity again.
        a.onBackPressed();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(DayOverNewActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void dayEndOdometerPhotoGoesToTheClientsOwnBucket() throws Exception {
        SignedIn.as("ravi");
        // The client's storage bucket comes from login_details, and the photo URL must point into
        // that bucket.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE login_details SET app_is_firebase_storage_url = 'gs://acme-field.appspot.com'");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A MediaStore provider is registered so the photo that takePhoto captures can be written
        // and read back.
        Robolectric.setupContentProvider(FarmerVisitTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        OdoMeterActivity a = start(OdoMeterActivity.class, new Intent().putExtra("attendance_odometer", "dayover"));
        FarmerVisitTest.takePhoto(a);
        click(a, R.id.button1);
        // The upload finishes asynchronously, and the screen finishes only after it has set its
        // result.
        waitFor(a::isFinishing);
        assertEquals(121, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("odometerdownloadUrl").contains("/storage/acme-field.appspot.com/"));
    }

    @Test
    public void adHocTravelStartsAndStopsWithTheOdometerReading() throws Exception {
        SignedIn.as("ravi");
        Activity start = start(AdHocTravelDistanceActivity.class, new Intent());
        click(start, R.id.btnsubmit);
        assertEquals("Please select travelling mode.", ShadowToast.getTextOfLatestToast());
        click(start, R.id.Private);
        click(start, R.id.twowheler_id);
        // A lone "." passes the mode check but is refused as an odometer value through the status
        // dialog.
        type(start, R.id.txtremark_reading, ".");
        click(start, R.id.btnsubmit);
        assertEquals("Dear ravi, Please enter the correct odometer value.", alert());

        click(start, R.id.excity);
        type(start, R.id.cityedittext, "Nashik");
        click(start, R.id.Public);
        // The reading field is tapped after public mode is chosen, to show it is still used in
        // that mode.
        Screens.tap(start.findViewById(R.id.txtremark_reading)); // the reading is asked in every mode
        type(start, R.id.txtremark_reading, "12500");
        click(start, R.id.btnsubmit);
        SimpleDateFormat ist = new SimpleDateFormat("dd-MM-yyyy");
        ist.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String date = day() + "/" + ist.format(new Date());
        waitFor(() -> {
            try {
                return rtdb("Attendance/AdHocTravelDistance/acme/" + date + "/201") instanceof JSONObject;
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject trips = (JSONObject) rtdb("Attendance/AdHocTravelDistance/acme/" + date + "/201");
        // Each start is stored under a generated key beneath the employee id, so the first key
        // holds the only trip.
        JSONObject trip = trips.getJSONObject(trips.keys().next());
        assertEquals("Nashik", trip.getString("city_name"));
        assertEquals("public", trip.getString("travelled_mode"));
        assertEquals("12500", trip.getString("odometer_reading"));

        Activity stop = start(AdHocTravelDistanceStopActivity.class, new Intent());
        click(stop, R.id.excity);
        type(stop, R.id.cityedittext, "Nashik");
        click(stop, R.id.Public);
        Screens.tap(stop.findViewById(R.id.txtremark_reading)); // the reading is asked in every mode
        // The stop screen refuses "." with its own wording, "valid" instead of "correct".
        type(stop, R.id.txtremark_reading, ".");
        click(stop, R.id.btnsubmit);
        assertEquals("Dear ravi, Please enter a valid odometer reading.", alert());
        type(stop, R.id.txtremark_reading, "12590");
        click(stop, R.id.btnsubmit);
        waitFor(() -> {
            try {
                return rtdb("Dayover/AdHocTravelDistance/acme/" + date) instanceof JSONObject;
            } catch (Exception e) {
                return false;
            }
        });
        // Stops are kept under the date with the employee id as the direct key, not under a
        // generated key as starts are.
        assertEquals("12590", ((JSONObject) rtdb("Dayover/AdHocTravelDistance/acme/" + date)).getJSONObject("201")
                .getString("odometer_reading"));
    }

    @Test
    public void adHocTravelWaitsForTheOdometerPhotoTheClientRequires() throws Exception {
        SignedIn.as("ravi");
        // When the client marks the odometer photo as mandatory, a typed reading alone is not
        // enough.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE table_client_logss SET key_client_odometer_photo_mandatory = '1'");
        Activity start = start(AdHocTravelDistanceActivity.class, new Intent());
        click(start, R.id.Public);
        type(start, R.id.txtremark_reading, "12500");
        click(start, R.id.btnsubmit);
        // Both the start screen and the stop screen refuse the submit with the same message until
        // a photo is taken.
        assertEquals("Dear ravi, Please take the odometer photo.", alert());

        Activity stop = start(AdHocTravelDistanceStopActivity.class, new Intent());
        click(stop, R.id.Public);
        type(stop, R.id.txtremark_reading, "12590");
        click(stop, R.id.btnsubmit);
        assertEquals("Dear ravi, Please take the odometer photo.", alert());
    }
}
