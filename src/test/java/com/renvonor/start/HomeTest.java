/*
 * Opens MainActivity for a signed-in user and checks its texts, the screens its tiles and menu
 * start, and the service it starts. The attendance tests click the mark button, confirm the form,
 * then read the written day back through StandIn and SessionManager; the selfie test changes
 * login_details first. The settings tests write AUTO_TIME or DEVELOPMENT_SETTINGS_ENABLED before
 * building the blocking screens, and the stock test changes table_client_logss before building a
 * second home.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.renvonor.AdHocTravelDistanceActivity;
import com.renvonor.AdHocTravelDistanceStopActivity;
import com.renvonor.AutoUpdateDateTimeActivity;
import com.renvonor.BreakTimeActivity;
import com.renvonor.DayOverNewActivity;
import com.renvonor.DeveloperOptionCheckActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.ExpenseFirstCategoryActvity;
import com.renvonor.FarmerMandiRateActivity;
import com.renvonor.IssueSmapleNewActivity;
import com.renvonor.LeaveRegularizationEmpActivity;
import com.renvonor.MainActivity;
import com.renvonor.PublicHolidayActivity;
import com.renvonor.R;
import com.renvonor.ReportActivity;
import com.renvonor.ReportingManagerOTPActivity;
import com.renvonor.RevokeAttendanceActivity;
import com.renvonor.SessionManager;
import com.renvonor.StockNewProductActivity;
import com.renvonor.SyncOfflinedataActivity;
import com.renvonor.TakeImageforHomepage;
import com.renvonor.UserViewRequestLeaveActivity;
import com.renvonor.ViewTargetActivity;
import com.renvonor.WelcomeActivity;
import com.renvonor.WorkPlanApprovedActvity;
import com.renvonor.WorkingWithSelectUserActivity;
import com.renvonor.renvoNorService;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The employee home (J012), attendance from it (J016) and the auto-time block (J013). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void signIn() {
        // Runs before each test, so every home built below has a signed-in user.
        SignedIn.as("ravi");
    }

    private static MainActivity home() {
        // Runs the full setup sequence; the developer-options test builds its own home with
        // create() alone.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeGreetsTheEmployeeAndOpensTheScreensOfItsMenu() {
        MainActivity home = home();
        assertEquals("Welcome ravi", ((TextView) home.findViewById(R.id.text_welcome)).getText().toString());
        assertEquals("Attendance not marked today",
                ((TextView) home.findViewById(R.id.text_attendance_status)).getText().toString());
        // Each getNextStartedActivity takes the oldest start off the queue, so the menu's start
        // must be read before the tile is clicked.
        shadowOf(home).clickMenuItem(android.view.Menu.FIRST);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SyncOfflinedataActivity.class.getName(), next.getComponent().getClassName());
        home.findViewById(R.id.tile_holidays).performClick();
        assertEquals(PublicHolidayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home starts the running service, which stays in the foreground with a notification back home. */
    @Test
    public void homeStartsTheRunningService() {
        MainActivity home = home();
        // The home's service start is read from its started-service queue; the service itself has
        // not run yet.
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(renvoNorService.class.getName(), started.getComponent().getClassName());
        // Builds the service from that intent and runs onCreate and onStartCommand with flags 0
        // and start id 1.
        ServiceController<renvoNorService> service = Robolectric.buildService(renvoNorService.class, started).create().startCommand(0, 1);
        // isServiceRunning is a static flag: true after the start command, false after destroy.
        assertTrue(renvoNorService.isServiceRunning);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification().getSmallIcon()); // else the system rejects it
        service.destroy();
        assertFalse(renvoNorService.isServiceRunning);
    }

    @Test
    public void markingAttendanceWritesTheDayAndKeepsItInTheSession() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.btn_mark_attendance).performClick();
        // The cast fails if the latest dialog is not an AlertDialog.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);

        Date now = new Date();
        // The path is rebuilt from the current date: the year and English month name from
        // yyyy/MMMM, then the dd-MM-yyyy day, then "201.json".
        String day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now);
        // StandIn.start() supplies the base the path is appended to, and StandIn.get returns the
        // node as JSON text.
        String node = StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/Attendance/acme/"
                + new SimpleDateFormat("yyyy/MMMM", Locale.ENGLISH).format(now) + "/" + day + "/201.json");
        JSONObject att = new JSONObject(node);
        assertEquals("101", att.getString("user_recid"));
        assertEquals("P", att.getString("attendance"));
        assertEquals(day, att.getString("attendance_date"));
        // The session now holds "Yes" under atten.
        assertEquals("Yes", new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("atten"));
        assertTrue(((TextView) home.findViewById(R.id.text_attendance_status)).getText().toString().startsWith("Attendance marked at"));

        // A second try the same day is refused: no new form.
        home.findViewById(R.id.btn_mark_attendance).performClick();
        // The same instance means the second click built no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() == form);

        // After a new login (which forgets the day in the session) the day's summary knows it again.
        new SessionManager(RuntimeEnvironment.getApplication()).createattendance(null, "", "", "");
        shadowOf(home).clearNextStartedActivities(); // today's plan, opened above, is not the summary's next screen
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits until the welcome screen starts its next screen before atten is checked again.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals("Yes", new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("atten"));
    }

    @Test
    public void attendanceWaitsForTheSelfieWhenTheClientAsksForOne() {
        // Sets the selfie flag on every login_details row before the home is built, so the home
        // reads it at start.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE login_details SET attendance_image_with_selfi = '1'");
        MainActivity home = home();
        home.findViewById(R.id.btn_mark_attendance).performClick();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work; the form stays open and atten stays unset because no
        // selfie was given.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isShowing());
        assertNull(new SessionManager(RuntimeEnvironment.getApplication()).getlogindetails().get("atten"));
    }

    @Test
    public void autoTimeOffBlocksUntilItIsOnAgain() {
        // With AUTO_TIME "0", back press starts nothing.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.AUTO_TIME, "0");
        AutoUpdateDateTimeActivity block = Robolectric.buildActivity(AutoUpdateDateTimeActivity.class).setup().get();
        block.onBackPressed();
        assertNull(shadowOf(block).getNextStartedActivity());

        // After AUTO_TIME becomes "1", the same back press starts MainActivity.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.AUTO_TIME, "1");
        block.onBackPressed();
        Intent next = shadowOf(block).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void developerOptionsOnBlockTheHome() {
        // Written before the home is created, since the check happens during create.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // Only create() runs; the home is already finishing after it and has started
        // DeveloperOptionCheckActivity.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(home.isFinishing());
        Intent block = shadowOf(home).getNextStartedActivity();
        assertEquals(DeveloperOptionCheckActivity.class.getName(), block.getComponent().getClassName());
        DeveloperOptionCheckActivity d = Robolectric.buildActivity(DeveloperOptionCheckActivity.class, block).setup().get();
        // The settings button starts the system ACTION_SETTINGS screen.
        Screens.tap(d.findViewById(R.id._btn_setting));
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(d).getNextStartedActivity().getAction());
    }

    @Test
    public void tilesOpenTheEmployeesScreensAndTheStockOneOnlyWithTheStockModule() {
        MainActivity home = home();
        // Each entry pairs a tile id with the activity class it must start; the loop clicks each
        // and takes its start off the queue before the next click.
        Object[][] tiles = {{R.id.tile_reports, ReportActivity.class}, {R.id.tile_target, ViewTargetActivity.class},
                {R.id.tile_general_image, TakeImageforHomepage.class}, {R.id.tile_mandi_rate, FarmerMandiRateActivity.class},
                {R.id.tile_regularization, LeaveRegularizationEmpActivity.class}, {R.id.tile_work_plan, WorkPlanApprovedActvity.class},
                {R.id.tile_working_with, WorkingWithSelectUserActivity.class}, {R.id.tile_leave, UserViewRequestLeaveActivity.class},
                {R.id.tile_manager, ReportingManagerOTPActivity.class}, {R.id.tile_break, BreakTimeActivity.class},
                {R.id.tile_revoke_attendance, RevokeAttendanceActivity.class}, {R.id.tile_day_over, DayOverNewActivity.class},
                {R.id.tile_adhoc_travel_start, AdHocTravelDistanceActivity.class},
                {R.id.tile_adhoc_travel_stop, AdHocTravelDistanceStopActivity.class}, {R.id.tile_expense, ExpenseFirstCategoryActvity.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // the feedback reads the open visit: the visit hub opens it, the home's menu has no Feedback
        // the sample tile opens the free-contact mode: submitting asks whom the sample goes to
        home.findViewById(R.id.tile_issue_sample).performClick();
        IssueSmapleNewActivity sample = Robolectric.buildActivity(IssueSmapleNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        sample.findViewById(R.id.button).performClick();
        // Submitting the sample form shows a dialog holding btn_submit.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        // The menu item with id Menu.FIRST + 6 starts no activity.
        shadowOf(home).clickMenuItem(android.view.Menu.FIRST + 6);
        assertNull(shadowOf(home).getNextStartedActivity());

        // Without the stock module, the stock tile is GONE.
        assertEquals(View.GONE, home.findViewById(R.id.tile_stock).getVisibility());
        new DatabaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE table_client_logss SET key_enable_stock_module = '1'");
        MainActivity withStock = home();
        assertEquals(View.VISIBLE, withStock.findViewById(R.id.tile_stock).getVisibility());
        withStock.findViewById(R.id.tile_stock).performClick();
        assertEquals(StockNewProductActivity.class.getName(), shadowOf(withStock).getNextStartedActivity().getComponent().getClassName());
    }
}
