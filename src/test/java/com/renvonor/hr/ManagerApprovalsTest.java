/*
 * Drives the reporting manager's screens under Robolectric against StandIn, which holds the SQL
 * rows, Firestore documents and realtime-database values the app reads and writes. Each test calls
 * SignedIn.as before building any screen. It then seeds requests through StandIn or the Firebase
 * clients and opens the dashboard or the pending-actions screen. From there it replays each
 * started Intent into the next activity with Robolectric.buildActivity and taps rows, dialogs and
 * buttons. It finishes by polling with waitFor until StandIn holds the decided row or document.
 * The static helpers open the entry screens, find a date chip in a date strip, and create work
 * plans and leave requests in the shape the submitting screens use.
 */
package com.renvonor.hr;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renvonor.R;
import com.renvonor.ReportingManagerExpenseActivity;
import com.renvonor.ArchiveReportItem;
import com.renvonor.DatabaseHandler;
import com.renvonor.PendingActionActivity;
import com.renvonor.ReportingManagerOTPActivity;
import com.renvonor.ReportingManagerRequestLeave;
import com.renvonor.ReportingManagerRequestLeaveDetails;
import com.renvonor.ReportingManagerforAttRegularization;
import com.renvonor.ReportingManagerforWorkPlan;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reporting manager's screens: the team dashboard and the approvals of expenses, leave, regularization, work plans. */
@RunWith(RobolectricTestRunner.class)
public class ManagerApprovalsTest {
    /**
     * Formats the current date as yyyy-MM-dd in the default locale; tests use it both to date
     * seeded rows today and to check that the dashboard's request body carries today's date.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }


    /** Waits until the stand-in holds the Firestore document (written by the app's own Firestore client). */
    static void waitForDoc(String path) throws InterruptedException {
        // Firestore set() calls in the tests return before the write lands, so this polls
        // StandIn's document path until its JSON reports "exists":true; without it a screen could
        // query before the document is there.
        waitFor(() -> StandIn.get(StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/" + path).contains("\"exists\":true"));
    }

    /** The date strip's chip that shows the date (its tv_species text). */
    static View chip(RecyclerView dates, String shown) {
        // Only laid-out positions have attached holders, so each position is bound into a fresh,
        // detached holder just to read its tv_species text and find the match.
        for (int i = 0; i < dates.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder chip = dates.getAdapter().createViewHolder(dates, 0);
            dates.getAdapter().bindViewHolder(chip, i);
            if (((TextView) chip.itemView.findViewById(R.id.tv_species)).getText().toString().contains(shown)) {
                dates.scrollToPosition(i); // the chip as the strip draws it
                shadowOf(Looper.getMainLooper()).idle();
                return dates.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Reached when no position's text contains the wanted date, for example when the strip
        // does not list that day.
        throw new AssertionError("no chip for " + shown);
    }

    /** The pending-actions screen, opened from the dashboard. */
    static PendingActionActivity pendingActions() {
        // The pending-actions screen is reached only through the dashboard's text_pending_actions
        // click; the shadow records the started Intent instead of launching it.
        ReportingManagerOTPActivity hub = dashboard();
        hub.findViewById(R.id.text_pending_actions).performClick();
        // getNextStartedActivity removes the Intent it returns, so the same started activity
        // cannot be read twice.
        return Robolectric.buildActivity(PendingActionActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /**
     * setup() runs the activity through create, start and resume, so the screen has begun loading
     * its data when this returns.
     */
    static ReportingManagerOTPActivity dashboard() {
        return Robolectric.buildActivity(ReportingManagerOTPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportingManagerOTPActivity.class)).setup().get();
    }

    @Test
    public void dashboardShowsTodaysOtpAndTheTeamWithWhatWaits() throws Exception {
        SignedIn.as("manager");
        Map<String, Object> otp = new HashMap<>();
        otp.put("login_user_type", "RM");
        otp.put("otp", "482913");
        otp.put("otp_sent_time", today() + " 09:15:00");
        // Today's OTP with login_user_type RM is filed under the manager's recid 204; the test
        // expects the dashboard to show it in rel_otp.
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/").getReference("login_otp/acme/204").setValue(otp);
        // One expense for user 101 gives the first team row a pending expense count of 1.
        StandIn.insert("expense", "client_recid", "15", "user_recid", "101", "expense_date", today(), "amount", "450",
                "category_name", "Travel", "remarks", "Bus fare");

        ReportingManagerOTPActivity a = dashboard();
        ListView list = a.findViewById(R.id.list_employee);
        // The team list fills asynchronously, so the test waits for exactly two rows, one per
        // reportee.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        waitFor(() -> a.findViewById(R.id.rel_otp).getVisibility() == View.VISIBLE);
        assertEquals("482913", ((TextView) a.findViewById(R.id.text_reporting_manager_otp)).getText().toString());
        // The last body sent to getReportingManagerEmployeesDetail must carry the manager's recid
        // 204 and today's date.
        Map<String, String> sent = StandIn.last("functions/getReportingManagerEmployeesDetail");
        assertTrue(sent.get("_body").contains("\"employee_recid\":\"204\""));
        assertTrue(sent.get("_body").contains(today()));
        assertEquals("Ravi Kumar [201]", rowText(list, 0, R.id.text_emp_name));
        assertEquals("1", rowText(list, 0, R.id.text_expense_pending_count));
        assertEquals("Sunita Rao [202]", rowText(list, 1, R.id.text_emp_name));
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a phone: the list must show its first row whole
    public void managerApprovesAnEmployeesExpense() throws Exception {
        SignedIn.as("manager");
        // The recid returned by insert is kept so the same expense row can be read back after the
        // decision.
        String recid = StandIn.insert("expense", "client_recid", "15", "user_recid", "102", "expense_date", today(), "amount", "780",
                "category_name", "Food", "remarks", "Team lunch").get("recid");
        ReportingManagerOTPActivity hub = dashboard();
        ListView team = hub.findViewById(R.id.list_employee);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        // Row 1 is reportee 202, whose expense was seeded; getView with a null convertView builds
        // a fresh row whose rel_expense_view click starts the expense screen for that employee.
        team.getAdapter().getView(1, null, team).findViewById(R.id.rel_expense_view).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals("202", next.getStringExtra("employee_recid"));

        ReportingManagerExpenseActivity a = Robolectric.buildActivity(ReportingManagerExpenseActivity.class, next).setup().get();
        ListView list = a.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // With a single pending expense, the pending total equals its amount, 780.
        assertEquals("780", ((TextView) a.findViewById(R.id.text_pending_amount)).getText().toString());
        assertTrue("first row cut", list.getChildAt(0).getHeight() <= list.getHeight()); // the list has room for it
        list.getAdapter().getView(0, null, list).findViewById(R.id.text_rm_ex_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // radio1 chooses the status the test later reads back as rm_expense_status 1 and shows as
        // approved; remarks and submit follow.
        dialog.findViewById(R.id.radio1).performClick();
        ((EditText) dialog.findViewById(R.id.edt_remarks)).setText("Within policy");
        dialog.findViewById(R.id.text_submit).performClick();
        // The decision is written over the network, so the stored row is polled rather than the
        // screen.
        waitFor(() -> "1".equals(StandIn.rows("expense", "recid", recid).get(0).get("rm_expense_status")));
        Map<String, String> stored = StandIn.rows("expense", "recid", recid).get(0);
        assertEquals("Within policy", stored.get("rm_approval_remarks"));
        assertEquals("manager", stored.get("rm_expense_approved_by"));
        // The approved total updates only after the screen reloads, so it is polled until it
        // reaches the approved 780.
        waitFor(() -> "780".equals(((TextView) a.findViewById(R.id.text_approve_amount)).getText().toString()));
        assertEquals("Approved By Reporting Manager", rowText(list, 0, R.id.text_rm_ex_type));
        // the next dialog asks for a choice again
        list.getAdapter().getView(0, null, list).findViewById(R.id.text_rm_ex_type).performClick();
        // The dialog opened from the same row starts with no status chosen, so submitting with
        // only remarks must be refused with a toast.
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edt_remarks)).setText("Receipt missing");
        again.findViewById(R.id.text_submit).performClick();
        assertEquals("Please select approval status.", ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void managerDecidesAResignationRequest() throws Exception {
        SignedIn.as("manager");
        // An empty approved_status leaves the request undecided, which the row must show as
        // "Resignation Request Pending".
        StandIn.insert("resignations", "client_recid", "15", "user_recid", "102", "employee_recid", "202", "date_of_resignation",
                "2026-12-01", "last_working_day", "2026-12-31", "reason", "Relocation", "approved_status", "");
        ReportingManagerOTPActivity a = dashboard();
        ListView team = a.findViewById(R.id.list_employee);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        // The built row is kept so it can be passed back as convertView after the decision.
        View row = team.getAdapter().getView(1, null, team);
        TextView request = row.findViewById(R.id.text_resignation_req);
        assertEquals("Resignation Request Pending", request.getText().toString());
        request.performClick();
        // The dialog fills in after loading, so the wait covers both a dialog and its reason view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_reason_of_resignation) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Relocation", ((TextView) dialog.findViewById(R.id.text_reason_of_resignation)).getText().toString());

        // Approving with empty remarks must only raise the remarks toast; the second tap, after
        // text is entered, is the one that decides.
        dialog.findViewById(R.id.btn_approve).performClick();
        assertEquals("Please enter remarks.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtremark)).setText("Best wishes");
        dialog.findViewById(R.id.btn_approve).performClick();
        // The status is polled in the resignations row of employee 202 until it reads Approved.
        waitFor(() -> "Approved".equals(StandIn.rows("resignations", "employee_recid", "202").get(0).get("approved_status")));
        assertEquals("Best wishes", StandIn.rows("resignations", "employee_recid", "202").get(0).get("approved_remarks"));
        // rowText rebuilds the row on each poll until the adapter's data shows the approval line.
        waitFor(() -> rowText(team, 1, R.id.text_resignation_req).startsWith("Resignation Request Approved on"));
        // the pending row, reused for the decided request, no longer opens it
        assertFalse(team.getAdapter().getView(1, row, team).findViewById(R.id.text_resignation_req).performClick());
    }

    /** The plans an employee submitted: WorkPlanApprovalData, as WorkPlanApprovedActvity writes it for its manager. */
    static void seedWorkPlan(String employee, String name, String date, String amount) {
        // Writes go through the Firestore client of the FirebaseApp named daytrackfcs.
        FirebaseFirestore fs = FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs"));
        // The year comes from the plan date, but the month name comes from today, so callers pass
        // dates in the current month.
        String year = date.substring(0, 4), month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date());
        Map<String, Object> plan = new HashMap<>();
        // Flat key/value pairs, even index key and odd index value, so the array length must stay
        // even; work_status 0 with empty approval fields marks the plan undecided.
        String[] kv = {"client_recid", "15", "employee_id", employee, "employee_name", name, "login_userid", name.toLowerCase(),
                "work_plan_date", date, "work_area", "city", "work_city_name", "Pune", "work_approx_amount", amount,
                "approved_amount", "", "work_remarks", "Dealer visits", "month_number", date.substring(5, 7), "month_name", month,
                "year", year, "re_at_not_at_contact_location", "0", "work_status", "0", "work_approve_on", "",
                "work_approve_by", "", "reporting_manager_recid", "204"};
        for (int i = 0; i < kv.length; i += 2) plan.put(kv[i], kv[i + 1]);
        // The plan itself is stored under the employee's WorkPlanData, keyed by its date; this is
        // the document the approval later updates.
        fs.collection("WorkPlanApprovalData").document(year).collection("acme").document(employee).collection("WorkPlanData")
                .document(date).set(plan);
        Map<String, Object> requested = new HashMap<>();
        String[] rq = {"client_recid", "15", "month_name", month, "work_plan_date", date, "month_number", date.substring(5, 7),
                "reporting_manager_recid", "204", "employee_recid", employee};
        for (int i = 0; i < rq.length; i += 2) requested.put(rq[i], rq[i + 1]);
        // A second document, keyed by date under manager 204's RequestedUser, names the employee
        // and date of the request.
        fs.collection("WorkPlanApprovalData").document(year).collection(month).document("acme").collection("RequestedUser")
                .document("204").collection("User").document(date).set(requested);
    }

    @Test
    public void managerApprovesAWorkPlanFromPendingActions() throws Exception {
        SignedIn.as("manager");
        // Day 28 exists in every month, so the date is always valid and falls in the current
        // month.
        String date = new SimpleDateFormat("yyyy-MM").format(new Date()) + "-28";
        seedWorkPlan("201", "Ravi", date, "1500.50");
        // This waits on the RequestedUser document, the second one seedWorkPlan writes.
        waitForDoc("WorkPlanApprovalData/" + date.substring(0, 4) + "/" + new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date())
                + "/acme/RequestedUser/204/User/" + date);

        PendingActionActivity pending = pendingActions();
        pending.findViewById(R.id.relative_work_approval_pending).performClick();
        ReportingManagerforWorkPlan a = Robolectric.buildActivity(ReportingManagerforWorkPlan.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        RecyclerView dates = a.findViewById(R.id.recyclerView_date);
        waitFor(() -> dates.getAdapter() != null && dates.getAdapter().getItemCount() > 0);
        // The plan date is parsed from yyyy-MM-dd and reformatted as two-digit day, short English
        // month and year to match the chip's text; rel_team on that chip is tapped.
        Screens.tap(chip(dates, new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd").parse(date)))
                .findViewById(R.id.rel_team));
        ListView plans = a.findViewById(R.id.list_employee);
        // Exactly one plan must be listed for the chosen date.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getCount() == 1);

        plans.getAdapter().getView(0, null, plans).findViewById(R.id.button_approve).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtamount)).setText("2000");
        assertEquals("1500.50", ((EditText) dialog.findViewById(R.id.edtamount)).getText().toString()); // capped at the plan
        ((EditText) dialog.findViewById(R.id.edtamount)).setText("1200");
        ((EditText) dialog.findViewById(R.id.edtremark)).setText("Go ahead");
        // Submits an approved amount of 1200, below the plan's 1500.50, with remarks.
        dialog.findViewById(R.id.btn_submit).performClick();
        String doc = StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/WorkPlanApprovalData/" + date.substring(0, 4)
                + "/acme/201/WorkPlanData/" + date;
        // The employee's plan document is polled until work_status turns to 1.
        waitFor(() -> StandIn.get(doc).contains("\"work_status\":\"1\""));
        JSONObject plan = new JSONObject(StandIn.get(doc)).getJSONObject("data");
        assertEquals("1200", plan.getString("approved_amount"));
        // work_approve_by holds the approver's display name, not the login id used by SignedIn.as.
        assertEquals("Meera Shah", plan.getString("work_approve_by"));
    }
    @Test
    public void managerApprovesARegularizationAndTheDayCountsAsPresent() throws Exception {
        SignedIn.as("manager");
        Date now = new Date();
        // The first of the current month is always a valid date; the month name is in English to
        // match the Firestore path segment.
        String date = new SimpleDateFormat("yyyy-MM").format(now) + "-01", month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now);
        Map<String, Object> request = new HashMap<>();
        // attendance_status 0 marks the request undecided; the 09:30 in-time is what the approval
        // must copy into the attendance row.
        String[] kv = {"client_recid", "15", "user_recid", "102", "employee_id", "202", "employee_name", "Sunita Rao",
                "login_userid", "sunita", "attendance_date", date, "work_area", "excity", "work_city_name", "Hadapsar",
                "remarks", "Phone was off", "month_number", date.substring(5, 7), "month_name", month, "year", date.substring(0, 4),
                "attendance_time", "09:30", "dayover_time", "18:15", "attendance_status", "0", "attendance_approve_on", "",
                "attendance_approve_by", "", "reporting_manager_recid", "204"};
        for (int i = 0; i < kv.length; i += 2) request.put(kv[i], kv[i + 1]);
        // The document id joins the employee id and the date with an underscore.
        FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs")).collection("AttendanceRegularization")
                .document(date.substring(0, 4)).collection(month).document("acme").collection("userdata").document("202_" + date).set(request);
        waitForDoc("AttendanceRegularization/" + date.substring(0, 4) + "/" + month + "/acme/userdata/202_" + date);

        PendingActionActivity pending = pendingActions();
        pending.findViewById(R.id.relative_regularization).performClick();
        ReportingManagerforAttRegularization a = Robolectric.buildActivity(ReportingManagerforAttRegularization.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        RecyclerView dates = a.findViewById(R.id.recyclerView_date);
        waitFor(() -> dates.getAdapter() != null && dates.getAdapter().getItemCount() > 0);
        Screens.tap(chip(dates, new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd").parse(date)))
                .findViewById(R.id.rel_team));
        ListView requests = a.findViewById(R.id.list_employee);
        waitFor(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 1);

        requests.getAdapter().getView(0, null, requests).findViewById(R.id.button_approve).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with empty remarks must be refused with a toast before any write.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtremark)).setText("Verified with the depot");
        dialog.findViewById(R.id.btn_submit).performClick();
        String doc = StandIn.start() + "/firestore/YOUR_FIREBASE_PROJECT_ID/AttendanceRegularization/" + date.substring(0, 4) + "/"
                + month + "/acme/userdata/202_" + date;
        // The regularization document is polled until attendance_status turns to 1.
        waitFor(() -> StandIn.get(doc).contains("\"attendance_status\":\"1\""));
        assertEquals("Meera Shah", new JSONObject(StandIn.get(doc)).getJSONObject("data").getString("attendance_approve_by"));
        // Approval must also store an attendance row for user 102 on that date carrying the
        // requested in-time.
        Map<String, String> present = StandIn.rows("attendance", "user_recid", "102", "attendance_date", date).get(0);
        assertEquals("09:30", present.get("attendance_time"));
    }
    /** The app services' address, as the screens build it from the signed-in webservice row. */
    static String services() {
        // Reads the first webservice row of the local database and joins its protocol, a
        // www-prefixed server domain and the app_services path.
        ArchiveReportItem w = new DatabaseHandler(RuntimeEnvironment.getApplication()).get_webservice_name().get(0);
        return w.getProtocol() + "://www." + w.getServer_domain() + "/myaccount/app_services/";
    }

    /** A leave request as RequestForLeaveActivity submits it; returns its leave number. */
    static String submitLeave(String user, String from, String to) throws Exception {
        // Posts the same form fields the leave screen sends; approval_user RM sends the request to
        // the reporting manager, whose recid the reply must name as 204.
        JSONObject reply = new JSONObject(StandIn.post("http://www.primary-host.example/myaccount/app_services/submit_leave_request.php",
                "client_recid", "15", "user_recid", user, "from_date", from, "to_date", to, "leave_category_name", "Casual Leave",
                "leave_category_recid", "1", "category_color_code", "#4CAF50", "approval_user", "RM", "attach_image", "null",
                "hostname", "acme", "remarks", "Family function"));
        assertEquals("204", reply.getString("rm_emp_recid"));
        // The leave number is read back from the stored row matched on user and from-date.
        return StandIn.rows("leave_request", "user_recid", user, "from_date", from).get(0).get("leave_number");
    }

    @Test
    public void managerApprovesTheChosenDaysOfALeaveRequest() throws Exception {
        SignedIn.as("manager");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // A two-day request, the 20th and 21st of the current month, for user 101.
        String number = submitLeave("101", month + "-20", month + "-21");
        ReportingManagerOTPActivity hub = dashboard();
        ListView team = hub.findViewById(R.id.list_employee);
        waitFor(() -> team.getAdapter() != null && team.getAdapter().getCount() == 2);
        // The first team row, user 101, must count the one pending leave request.
        assertEquals("1", rowText(team, 0, R.id.text_leave_count));
        team.getAdapter().getView(0, null, team).findViewById(R.id.rel_leave_request).performClick();

        ReportingManagerRequestLeave leaves = Robolectric.buildActivity(ReportingManagerRequestLeave.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        ListView requests = leaves.findViewById(R.id.gridview);
        waitFor(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 1);
        // Clicking the request row starts the details screen, whose Intent must carry the same
        // leave number.
        requests.getAdapter().getView(0, null, requests).performClick();
        Intent details = shadowOf(leaves).getNextStartedActivity();
        assertEquals(number, details.getStringExtra("leave_number"));

        ReportingManagerRequestLeaveDetails a = Robolectric.buildActivity(ReportingManagerRequestLeaveDetails.class, details).setup().get();
        ListView days = a.findViewById(R.id.listview);
        // The wait covers both two day rows in the adapter and laid-out children, because the
        // checkbox is tapped on a child view.
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2 && days.getChildCount() > 0);
        // Approving with no day ticked must be refused with a toast.
        Screens.tap(a.findViewById(R.id.btn_approve));
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast());
        // Only the first day is ticked, so only that day may change.
        Screens.tap(days.getChildAt(0).findViewById(R.id.checkBox));
        Screens.tap(a.findViewById(R.id.btn_approve));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtremark)).setText("Enjoy");
        Screens.tap(dialog.findViewById(R.id.btn_approve));
        // The ticked 20th must reach rm_approval_status 1, while the 21st stays at 0.
        waitFor(() -> "1".equals(StandIn.rows("leave_date", "leave_number", number, "leave_date", month + "-20").get(0).get("rm_approval_status")));
        Map<String, String> day = StandIn.rows("leave_date", "leave_number", number, "leave_date", month + "-20").get(0);
        assertEquals("Enjoy", day.get("rm_approval_remarks"));
        assertEquals("Meera Shah", day.get("rm_leave_approved_by"));
        assertEquals("0", StandIn.rows("leave_date", "leave_number", number, "leave_date", month + "-21").get(0).get("rm_approval_status"));
        // After the approval the details screen starts the request list again.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ReportingManagerRequestLeave.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void dashboardOfSomeoneWithoutReporteesSaysSo() throws Exception {
        SignedIn.as("sunita");
        ReportingManagerOTPActivity a = dashboard();
        // A user with no reportees gets only the toast; the list's adapter must stay null.
        waitFor(() -> "No employee reports to you".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((ListView) a.findViewById(R.id.list_employee)).getAdapter());
    }
}
