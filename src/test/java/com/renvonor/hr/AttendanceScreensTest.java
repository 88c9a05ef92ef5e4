/*
 * Drives the employee's attendance screens through Robolectric: public holidays, regularization of
 * a missed day, work plans with their approval, joint working with a nearby colleague, and the
 * monthly report with its odometer, leave-reason and PDF actions. Each test signs a seeded user in
 * with SignedIn.as, seeds or posts data through StandIn or the Firebase clients, builds the
 * activity, and then acts on its views. Because the screens load data off the main thread, every
 * check on loaded state goes through waitFor rather than a plain assertion. The small static
 * helpers here (text, at, rtdb, lastWorkdayOfLastMonth) are shared with other tests in the
 * package.
 */
package com.renvonor.hr;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.renvonor.LeaveRegularizationEmpActivity;
import com.renvonor.LeaveRegularizationItem;
import com.renvonor.PublicHolidayActivity;
import com.renvonor.WorkPlanApprovedActvity;
import com.renvonor.WorkingWithNewUserActivity;
import com.renvonor.WorkingWithSelectUserActivity;
import com.renvonor.SessionManager;
import com.renvonor.attendencereportactivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The employee's attendance screens: public holidays, the monthly report, regularization, work plans, joint working. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScreensTest {

    /**
     * Reads a TextView's text from a dialog; the cast fails if the id belongs to some other kind
     * of view.
     */
    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Same read for an activity, so assertions can compare screen text as a plain String.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void publicHolidaysOfTheMonthAreMarkedAndExplained() throws Exception {
        // Seeds a holiday on the 14th of the current month, so it always falls inside the month
        // the screen opens on.
        SignedIn.as("ravi");
        String day = new SimpleDateFormat("yyyy-MM").format(new Date()) + "-14";
        StandIn.insert("holidays", "client_recid", "15", "holiday_date", day, "branch_recid", "0", "reason", "Foundation Day",
                "description", "Company holiday", "branchNames", "All");
        PublicHolidayActivity a = Robolectric.buildActivity(PublicHolidayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHolidayActivity.class)).setup().get();
        // Waits for the count label because it is only filled once the holidays have come back.
        waitFor(() -> text(a, R.id.txt_holiday_count).startsWith("Total Public Holiday"));
        // The first fetch must ask for the current two-digit month and the signed-in user's
        // user_recid.
        Map<String, String> sent = StandIn.last("get_public_holidays");
        assertEquals(new SimpleDateFormat("MM").format(new Date()), sent.get("month"));
        assertEquals("101", sent.get("user_recid"));

        GridView grid = a.findViewById(R.id.gv_calendar);
        // day_string holds the grid's yyyy-MM-dd cells, so indexOf gives the adapter position of
        // the holiday's cell.
        int pos = a.day_string.indexOf(day);
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        assertTrue(text(a, R.id.txt_holiday_msg).startsWith("Foundation Day"));
        // substring(0, 8) keeps "yyyy-MM-", so this is the 15th of the same month, a day with no
        // holiday, and its message must be empty.
        int other = a.day_string.indexOf(day.substring(0, 8) + "15");
        grid.performItemClick(grid.getAdapter().getView(other, null, grid), other, other);
        assertEquals("", text(a, R.id.txt_holiday_msg));

        // The year and the month picked in the spinners are the ones asked for.
        ((Spinner) a.findViewById(R.id.spinneryear)).setSelection(1); // 2019, which has no holidays
        waitFor(() -> "2019".equals(StandIn.last("get_public_holidays").get("year"))
                && a.findViewById(R.id.txt_holiday_count).getVisibility() == View.GONE);
        // Picks a month six away from the current one, so the selection actually changes; in April
        // (index 3) it gives index 9, which is October, sent as "10".
        int month = (Calendar.getInstance().get(Calendar.MONTH) + 6) % 12;
        ((Spinner) a.findViewById(R.id.spinnermonth)).setSelection(month);
        // The month title is expected in US English with the year from the year spinner, such as
        // "October 2019".
        String shown = new java.text.DateFormatSymbols(java.util.Locale.US).getMonths()[month] + " 2019";
        waitFor(() -> String.format("%02d", month + 1).equals(StandIn.last("get_public_holidays").get("month"))
                && shown.equals(text(a, R.id.tv_month))); // the grid follows the picked month and year
        assertEquals("2019", StandIn.last("get_public_holidays").get("year"));
    }
    /** The last day of the previous month that is not the weekly off (Sunday), as yyyy-MM-dd. */
    static String lastWorkdayOfLastMonth() {
        // Moving to day 1 and then back one day lands on the last day of the previous month
        // whatever its length.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DATE, -1);
        // Only one step back is needed, because a single weekly off day can't be followed by
        // another.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) c.add(Calendar.DATE, -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void employeeRequestsRegularizationOfAnAbsentDay() throws Exception {
        SignedIn.as("ravi");
        // Counts earlier monthly-attendance requests so that later waits depend only on fetches
        // made by this screen.
        int loads = StandIn.requests("get_monthly_attendance").size();
        LeaveRegularizationEmpActivity a = Robolectric.buildActivity(LeaveRegularizationEmpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaveRegularizationEmpActivity.class)).setup().get();
        // One more request means the current month has loaded; the previous-month tap must then
        // add a second.
        waitFor(() -> StandIn.requests("get_monthly_attendance").size() == loads + 1);
        a.findViewById(R.id.rel_pre_work_month).performClick();
        String day = lastWorkdayOfLastMonth();
        ListView list = a.findViewById(R.id.gridview);
        // The list is expected to start at the last working day of the previous month, which this
        // test regularizes.
        waitFor(() -> StandIn.requests("get_monthly_attendance").size() == loads + 2
                && list.getAdapter() != null && list.getAdapter().getCount() > 0
                && ((LeaveRegularizationItem) list.getAdapter().getItem(0)).getLeave_attendance_date().equals(day));
        // Characters 5 to 7 of yyyy-MM-dd are the two-digit month that the request must carry.
        assertEquals(day.substring(5, 7), StandIn.last("get_monthly_attendance").get("month"));

        // Opens the regularization dialog from the first row's submit button.
        list.getAdapter().getView(0, null, list).findViewById(R.id.button_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting before a work area is picked is refused with a toast, so nothing is written
        // yet.
        dialog.findViewById(R.id.button_submit).performClick();
        assertEquals("Please select work area.", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.rb_city).performClick();
        ((EditText) dialog.findViewById(R.id.cityedittext)).setText("Pune");
        ((EditText) dialog.findViewById(R.id.edit_remarks)).setText("Forgot to mark, was at the depot");
        dialog.findViewById(R.id.button_submit).performClick();
        Date d = new SimpleDateFormat("yyyy-MM-dd").parse(day);
        // The request document is filed by year, English month name, the host name and employee
        // 201 plus the day, as in .../<year>/<Month>/.../userdata/201_<yyyy-MM-dd>.
        String doc = StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/AttendanceRegularization/" + day.substring(0, 4) + "/"
                + new SimpleDateFormat("MMMM", Locale.ENGLISH).format(d) + "/acme/userdata/201_" + day;
        waitFor(() -> StandIn.get(doc).contains("\"exists\":true"));
        JSONObject request = new JSONObject(StandIn.get(doc)).getJSONObject("data");
        // A new request carries status "0", names the reporting manager 204, and records the time
        // and city that were entered.
        assertEquals("0", request.getString("attendance_status"));
        assertEquals("204", request.getString("reporting_manager_recid"));
        assertEquals("10:00", request.getString("attendance_time"));
        assertEquals("Pune", request.getString("work_city_name"));
        // The row's status changes to Pending once the request is saved.
        waitFor(() -> "Pending".equals(rowText(list, 0, R.id.text_pending_status)));
    }
    /**
     * Builds and fully sets up a fresh work-plan screen, so each call reloads the list.
     */
    static WorkPlanApprovedActvity workPlans() {
        return Robolectric.buildActivity(WorkPlanApprovedActvity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkPlanApprovedActvity.class)).setup().get();
    }

    @Test
    public void employeeSubmitsAWorkPlanAndSeesItsApproval() throws Exception {
        SignedIn.as("ravi");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        WorkPlanApprovedActvity a = workPlans();
        ListView days = a.findViewById(R.id.gridview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() > 0);
        // Opens the plan dialog for the first listed day.
        days.getAdapter().getView(0, null, days).findViewById(R.id.button_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_excity).performClick();
        ((EditText) dialog.findViewById(R.id.cityedittext)).setText("Baramati");
        dialog.findViewById(R.id.button_submit).performClick();
        // An area and a city are not enough: the approximate amount is checked before the remarks.
        assertEquals("Please enter approx amount.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edit_approx_amount)).setText("900");
        ((EditText) dialog.findViewById(R.id.edit_remarks)).setText("Two dealer meetings");
        dialog.findViewById(R.id.button_submit).performClick();

        // Plans are written twice: once in the manager's queue (RequestedUser/204 by month) and
        // once in the employee's own WorkPlanData (201), both keyed by today's date.
        String base = StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/WorkPlanApprovalData/" + today.substring(0, 4);
        String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date());
        // Waiting on the manager's copy comes first; the employee's copy is then read directly.
        waitFor(() -> StandIn.get(base + "/" + month + "/acme/RequestedUser/204/User/" + today).contains("\"exists\":true"));
        JSONObject plan = new JSONObject(StandIn.get(base + "/acme/201/WorkPlanData/" + today)).getJSONObject("data");
        assertEquals("excity", plan.getString("work_area"));
        assertEquals("900", plan.getString("work_approx_amount"));
        assertEquals("0", plan.getString("work_status"));
        assertEquals("201", new JSONObject(StandIn.get(base + "/" + month + "/acme/RequestedUser/204/User/" + today))
                .getJSONObject("data").getString("employee_recid"));

        // The manager's approval is played by calling the employeeWorkPlanFunctions callable
        // directly with a CHANGE_STATUS action and an approved amount of 800.
        Map<String, Object> decision = new HashMap<>();
        String[] kv = {"client_recid", "15", "employee_recid", "201", "approval_status", "1", "approved_by", "RM",
                "approved_amount", "800", "approved_remarks", "ok", "work_plan_date", today, "approved_by_emp_recid", "204",
                "action_type", "CHANGE_STATUS"};
        // kv holds key and value pairs side by side, so each step of two puts one entry.
        for (int i = 0; i < kv.length; i += 2) decision.put(kv[i], kv[i + 1]);
        FirebaseFunctions.getInstance(FirebaseApp.getInstance("daytrackfcs")).getHttpsCallable("employeeWorkPlanFunctions").call(decision);
        // Approval must turn the employee's copy to work_status "1" before the screen is reopened.
        waitFor(() -> StandIn.get(base + "/acme/201/WorkPlanData/" + today).contains("\"work_status\":\"1\""));
        WorkPlanApprovedActvity again = workPlans();
        ListView seen = again.findViewById(R.id.gridview);
        // The reopened list shows Approved and the approver's name for the first day.
        waitFor(() -> seen.getAdapter() != null && seen.getAdapter().getCount() > 0 && "Approved".equals(rowText(seen, 0, R.id.text_pending_status)));
        assertEquals("Approved by Meera Shah", rowText(seen, 0, R.id.text_approve_by));
    }

    @Test
    public void anEmployeeWithNoReportingManagerIsToldSoOnSubmittingAWorkPlan() throws Exception {
        SignedIn.as("admin"); // seeded with no reporting manager
        WorkPlanApprovedActvity a = workPlans();
        ListView days = a.findViewById(R.id.gridview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() > 0);
        // The form is filled completely so that only the missing reporting manager can stop the
        // submit.
        days.getAdapter().getView(0, null, days).findViewById(R.id.button_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_city).performClick();
        ((EditText) dialog.findViewById(R.id.cityedittext)).setText("Pune");
        ((EditText) dialog.findViewById(R.id.edit_approx_amount)).setText("500");
        ((EditText) dialog.findViewById(R.id.edit_remarks)).setText("Office visit");
        dialog.findViewById(R.id.button_submit).performClick();
        assertEquals("Dear User, you have no reporting manager.", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal, so the entered plan isn't lost.
        assertTrue(dialog.isShowing());
    }
    /** GPS on, the location permission granted, and this device at the given place. */
    static void at(double latitude, double longitude) {
        // Grants fine location, turns the GPS provider on and feeds one fix at the given
        // coordinates to the shadow LocationManager.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current time, so it is as recent as anything the screen might ask
        // for.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /**
     * Reads a Realtime Database path through StandIn; the ".json" suffix follows the database's
     * REST form.
     */
    static String rtdb(String path) {
        return StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + path + ".json");
    }

    @Test
    public void employeeAddsAPresentColleagueNearbyAsWorkingWith() throws Exception {
        SignedIn.as("ravi");
        // The device is placed about 30 m from where the colleague's attendance is recorded below
        // (0.0002° in both latitude and longitude).
        at(18.5206, 73.8569);
        Date now = new Date();
        Map<String, Object> attendance = new HashMap<>();
        attendance.put("attendance_type", "P");
        attendance.put("attendance_time", new SimpleDateFormat("HH:mm:ss").format(now));
        attendance.put("attendance_latitude", "18.5204");
        attendance.put("attendance_longitude", "73.8567");
        // Marks colleague 202 present today under Attendance/<host>/yyyy/MMMM/dd-MM-yyyy, which
        // the search uses to allow adding.
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/").getReference("Attendance/acme/"
                + new SimpleDateFormat("yyyy/MMMM/dd-MM-yyyy", Locale.ENGLISH).format(now) + "/202").setValue(attendance);

        WorkingWithSelectUserActivity a = Robolectric.buildActivity(WorkingWithSelectUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkingWithSelectUserActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.edt_emp_search)).setText("ravi");
        a.findViewById(R.id.button_search).performClick();
        // Searching one's own login id is refused before any request.
        assertEquals("Dear ravi, You can not find self user", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_emp_search)).setText("sunita");
        a.findViewById(R.id.button_search).performClick();
        // The Add button only appears once the search result has come back for a colleague who is
        // present.
        waitFor(() -> a.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
        assertEquals("Sunita Rao - sunita", text(a, R.id.text_emp_name));
        assertEquals("sunita", StandIn.last("user_search_with_working_employee").get("user_id"));
        a.findViewById(R.id.btn_add).performClick();

        // The day key uses Asia/Calcutta time, while the year and month segments use the default
        // zone, so the path matches what the screen writes.
        SimpleDateFormat india = new SimpleDateFormat("dd-MM-yyyy");
        india.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String day = "TeamWorkingEmployee/acme/" + new SimpleDateFormat("yyyy/MMMM", Locale.ENGLISH).format(now) + "/" + india.format(now);
        // Adding writes the pair in both directions: under 202 for 201 and under 201 for 202.
        waitFor(() -> rtdb(day + "/202/201").contains("employee_login_id"));
        assertEquals("sunita", new JSONObject(rtdb(day + "/201/202")).getString("employee_login_id"));
        ListView with = a.findViewById(R.id.gridview);
        // Exactly one colleague is listed as working with the employee after the add.
        assertEquals(1, with.getAdapter().getCount());
        // A colleague found next who has not marked attendance gets no Add button.
        ((EditText) a.findViewById(R.id.edt_emp_search)).setText("tlead");
        a.findViewById(R.id.button_search).performClick();
        waitFor(() -> text(a, R.id.text_emp_name).equals("Tarun Mehta - tlead"));
        assertEquals(View.GONE, a.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void colleaguesSendAndAcceptAWorkingWithRequest() throws Exception {
        SignedIn.as("ravi");
        at(18.5206, 73.8569);
        WorkingWithSelectUserActivity hub = Robolectric.buildActivity(WorkingWithSelectUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkingWithSelectUserActivity.class)).setup().get();
        hub.findViewById(R.id.btn_working_requests).performClick();
        // The same started intent is reused below to open the request screen for both employees.
        Intent next = shadowOf(hub).getNextStartedActivity();
        WorkingWithNewUserActivity a = Robolectric.buildActivity(WorkingWithNewUserActivity.class, next).setup().get();
        // Seeds Firestore profiles for both colleagues, with their device tokens, under
        // EmployeeProfile/<host>/Employee/<employee_recid>.
        FirebaseFirestore fs = FirebaseFirestore.getInstance(FirebaseApp.getInstance("localshopkeeper-bb71f"));
        String[][] people = {{"201", "101", "Ravi Kumar", "ravi", "9800000001", "fcm-ravi"}, {"202", "102", "Sunita Rao", "sunita", "9800000002", "fcm-sunita"}};
        for (String[] p : people) {
            Map<String, Object> profile = new HashMap<>();
            String[] kv = {"hostname", "acme", "employee_recid", p[0], "user_recid", p[1], "client_recid", "15", "employee_name", p[2],
                    "login_user_name", p[3], "mobile_number", p[4], "client_user_role", "Sales Executive", "profile_pic_path", "",
                    "fire_base_reg_id", p[5]};
            for (int i = 0; i < kv.length; i += 2) profile.put(kv[i], kv[i + 1]);
            fs.collection("EmployeeProfile").document("acme").collection("Employee").document(p[0]).set(profile);
        }
        String doc = StandIn.start() + "/firestore/YOUR_FIRESTORE_PROJECT_ID/EmployeeProfile/acme/Employee/";
        // Waiting on the second profile means both writes have landed, since they were issued in
        // order.
        waitFor(() -> StandIn.get(doc + "202").contains("\"exists\":true"));

        ((EditText) a.findViewById(R.id.input_search)).setText("Sunita");
        a.findViewById(R.id.button_search).performClick();
        waitFor(() -> text(a, R.id.text_emp_name).equals("Sunita Rao [Sunita]"));
        a.findViewById(R.id.btn_send_request).performClick();
        // Sending sets request_status "0" on the sender's profile, pointing at the colleague 202.
        waitFor(() -> StandIn.get(doc + "201").contains("\"request_status\":\"0\""));
        assertEquals("202", new JSONObject(StandIn.get(doc + "201")).getJSONObject("data").getString("working_with_employee_id"));
        // A WorkingWithUser notification must be queued for the colleague's device token.
        waitFor(() -> !StandIn.rows("app_notifications", "device_token", "fcm-sunita", "notification_category", "WorkingWithUser").isEmpty());

        SignedIn.as("sunita");
        at(18.5233, 73.8569); // about 300 m from ravi
        // Accepting from about 300 m away is refused with a status dialog, so the request stays
        // pending.
        WorkingWithNewUserActivity far = Robolectric.buildActivity(WorkingWithNewUserActivity.class, next).setup().get();
        waitFor(() -> far.findViewById(R.id.rel_accept_request).getVisibility() == View.VISIBLE);
        far.findViewById(R.id.btn_request_accept).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.text_status_msg).contains("is not near to your location"));
        // Moving back to the sender's spot and opening a fresh screen lets the accept go through.
        at(18.5206, 73.8569);
        WorkingWithNewUserActivity b = Robolectric.buildActivity(WorkingWithNewUserActivity.class, next).setup().get();
        waitFor(() -> b.findViewById(R.id.rel_accept_request).getVisibility() == View.VISIBLE);
        assertTrue(text(b, R.id.text_request_message).startsWith("ravi has requested for working with you"));
        b.findViewById(R.id.btn_request_accept).performClick();
        // Acceptance turns the sender's request to "1" and links the colleague back to 201.
        waitFor(() -> StandIn.get(doc + "201").contains("\"request_status\":\"1\""));
        assertEquals("201", new JSONObject(StandIn.get(doc + "202")).getJSONObject("data").getString("working_with_employee_id"));
        assertEquals(View.VISIBLE, b.findViewById(R.id.rel_stop_working).getVisibility());
    }
    @Test
    public void monthlyAttendanceReportCountsTheDays() throws Exception {
        SignedIn.as("ravi");
        // Stores today's attendance as not yet marked, in the state the report screen reads on
        // open.
        new SessionManager(RuntimeEnvironment.getApplication()).createattendance("No", "Ravi Kumar", null, "");
        Date now = new Date();
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "101", "attendance_date",
                new SimpleDateFormat("yyyy-MM-dd").format(now), "attendance_type", "P", "attendance_time", "09:05:00",
                "attendance_odometer", "12500");
        // KEYTYPE "A" opens the report in its attendance mode.
        Intent report = new Intent(RuntimeEnvironment.getApplication(), attendencereportactivity.class).putExtra("KEYTYPE", "A");
        attendencereportactivity a = Robolectric.buildActivity(attendencereportactivity.class, report).setup().get();
        Spinner months = a.findViewById(R.id.spinnerCustom);
        waitFor(() -> months.getAdapter() != null && months.getCount() > 0);
        // The report is only fetched after the add button is tapped, and rall shows once it has
        // loaded.
        Screens.tap(a.findViewById(R.id.buttonadd));
        waitFor(() -> a.findViewById(R.id.rall).getVisibility() == View.VISIBLE);
        assertEquals(new SimpleDateFormat("MM").format(now), StandIn.last("get_monthly_attendance").get("month"));
        assertEquals("1", text(a, R.id.presentvalue));
        // Only today is present, and the total counts days up to today, so on the 12th the total
        // is 12 and the list has 12 rows.
        assertEquals(new SimpleDateFormat("d").format(now), text(a, R.id.totalatt));
        ListView days = a.findViewById(R.id.gridview);
        assertEquals(Integer.parseInt(new SimpleDateFormat("d").format(now)), days.getAdapter().getCount());

        // The first row's odometer cell opens the day-over reading dialog.
        days.getAdapter().getView(0, null, days).findViewById(R.id.rel_odometer_reading).performClick();
        Dialog odometer = ShadowDialog.getLatestDialog();
        ((EditText) odometer.findViewById(R.id.txt_dayover_reading)).setText("12580");
        odometer.findViewById(R.id.btnsubmit).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(now);
        // Distance is the day-over reading minus the morning reading: 12580 − 12500 = 80.
        waitFor(() -> "80".equals(StandIn.rows("attendance", "user_recid", "101", "attendance_date", today).get(0).get("distance_bw_att_and_dayover")));
        assertEquals("12580", StandIn.rows("attendance", "user_recid", "101", "attendance_date", today).get(0).get("dayover_odometer"));
    }
    @Test
    public void anAbsentDayOfTheReportGetsALeaveReason() throws Exception {
        SignedIn.as("ravi");
        new SessionManager(RuntimeEnvironment.getApplication()).createattendance("No", "Ravi Kumar", null, "");
        Intent report = new Intent(RuntimeEnvironment.getApplication(), attendencereportactivity.class).putExtra("KEYTYPE", "A");
        attendencereportactivity a = Robolectric.buildActivity(attendencereportactivity.class, report).setup().get();
        Spinner months = a.findViewById(R.id.spinnerCustom), years = a.findViewById(R.id.spinnerCustom1);
        waitFor(() -> months.getAdapter() != null && months.getCount() > 0);
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        // Index 0 of each spinner is last year and January, so the list must have 31 rows.
        years.setSelection(0);
        months.setSelection(0);
        // Idles the main looper so the selections are applied before the tap fetches.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(a.findViewById(R.id.buttonadd));
        ListView days = a.findViewById(R.id.gridview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() == 31);
        assertEquals(lastYear, StandIn.last("get_monthly_attendance").get("year"));
        // The 2nd of January of last year is treated as an absent day, moved to the 3rd when it is
        // a Sunday, the weekly off.
        Calendar jan = Calendar.getInstance();
        jan.set(Integer.parseInt(lastYear), Calendar.JANUARY, 2);
        if (jan.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) jan.add(Calendar.DATE, 1);
        String absent = new SimpleDateFormat("dd-MM-yyyy").format(jan.getTime());
        int row = -1;
        int other = -1;
        // Finds the absent day's row and any row that is not absent, which is needed for the
        // recycling check.
        for (int i = 0; i < days.getAdapter().getCount(); i++) if (rowText(days, i, R.id.txt1).equals(absent)) row = i;
            else if (!rowText(days, i, R.id.txt2).equals("Absent")) other = i;
        // The absent day's row, recycled for a day that is not absent, opens no leave dialog.
        View recycled = days.getAdapter().getView(other, days.getAdapter().getView(row, null, days), days);
        // performClick returns false when no click listener is set, which proves the recycled row
        // no longer opens the dialog.
        assertFalse(recycled.findViewById(R.id.txt1).performClick());
        days.setSelection(row); // scrolled to the day
        shadowOf(Looper.getMainLooper()).idle();
        // The visible child's index is the adapter position minus the first visible position.
        Screens.tap(days.getChildAt(row - days.getFirstVisiblePosition()).findViewById(R.id.txt1));
        Dialog reason = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) reason.findViewById(R.id.edtremark)).setText("Was unwell");
        reason.findViewById(R.id.synbottom).performClick();
        String iso = new SimpleDateFormat("yyyy-MM-dd").format(jan.getTime());
        // The reason is stored in leave_reason under the ISO form of the day shown as dd-MM-yyyy.
        waitFor(() -> !StandIn.rows("leave_reason", "user_recid", "101", "leave_date", iso).isEmpty());
        assertEquals("Was unwell", StandIn.rows("leave_reason", "user_recid", "101", "leave_date", iso).get(0).get("leaveRemarks"));
        assertEquals(iso, StandIn.last("submit_leave_reason").get("leaveFrom")); // as a picked date is sent
    }
    @Test
    public void downloadBeforeAnyFetchTellsOfThePdfOnlyOnceItIsWritten() throws Exception {
        SignedIn.as("ravi");
        new SessionManager(RuntimeEnvironment.getApplication()).createattendance("No", "Ravi Kumar", null, "");
        Intent report = new Intent(RuntimeEnvironment.getApplication(), attendencereportactivity.class).putExtra("KEYTYPE", "A");
        attendencereportactivity a = Robolectric.buildActivity(attendencereportactivity.class, report).setup().get();
        Spinner months = a.findViewById(R.id.spinnerCustom);
        waitFor(() -> months.getAdapter() != null && months.getCount() > 0);
        // Opens the report menu before any tap on the add button, so nothing has been fetched yet.
        Screens.tap(a.findViewById(R.id.img_att_report));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's click listener directly with the download item, as a real menu tap
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.download_id));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog); // the report is still being fetched
        // Once the progress dialog is replaced, the PDF must already be written: exactly one .pdf
        // file in the app's external files directory.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals(1, a.getExternalFilesDir(null).list((dir, name) -> name.endsWith(".pdf")).length);
    }
}
