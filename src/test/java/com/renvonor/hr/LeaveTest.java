/*
 * Drives the employee's leave screens: requesting leave from the form, listing one's requests with
 * each day's approval state, resubmitting, and refusing dates already applied for. Tests sign in
 * through signIn so the session matches a fresh login with attendance not marked, then build the
 * screens with Robolectric and check both the rows stored through StandIn and the text shown. Date
 * dialogs are answered through pick, which sets the date and presses OK on the latest dialog, so
 * it must run right after the tap that opens one.
 */
package com.renvonor.hr;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.hr.AttendanceScreensTest.text;
import static com.renvonor.hr.ManagerApprovalsTest.services;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.R;
import com.renvonor.RequestForLeaveActivity;
import com.renvonor.SessionManager;
import com.renvonor.UserViewRequestDetailesActivity;
import com.renvonor.UserViewRequestLeaveActivity;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The employee's leave: the request form and the list of requests with their days' status. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    /** Signed in, with today's attendance state as WelcomeActivity leaves it from user_info (not marked). */
    static void signIn(String user, String name) {
        // Also stores attendance as not marked, since the leave screens read this session state
        // when they open.
        SignedIn.as(user);
        new SessionManager(RuntimeEnvironment.getApplication()).createattendance("No", name, null, "");
    }

    /**
     * Builds and sets up a fresh list screen, so each call reloads the requests.
     */
    static UserViewRequestLeaveActivity myLeaves() {
        return Robolectric.buildActivity(UserViewRequestLeaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserViewRequestLeaveActivity.class)).setup().get();
    }

    /** Picks the date in the date dialog the screen shows. */
    static void pick(Calendar day) {
        // Casts the latest dialog, so it fails unless the preceding tap opened a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, which is what updateDate expects, so no shift is needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void employeeRequestsLeaveAndSeesItWaitForTheReportingManager() throws Exception {
        signIn("sunita", "Sunita Rao");
        UserViewRequestLeaveActivity hub = myLeaves();
        hub.findViewById(R.id.text_apply_leave).performClick();
        RequestForLeaveActivity a = Robolectric.buildActivity(RequestForLeaveActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView types = a.findViewById(R.id.recycler_view);
        // Three leave types are seeded; the form's submit is checked before any is picked.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3);
        a.findViewById(R.id.btnsubmit).performClick();
        assertEquals("Please select leave type.", ShadowToast.getTextOfLatestToast());
        // Builds and binds the first type's row directly and clicks it, selecting Casual Leave.
        RecyclerView.ViewHolder casual = types.getAdapter().createViewHolder(types, 0);
        types.getAdapter().bindViewHolder(casual, 0);
        casual.itemView.performClick();
        assertEquals("Casual Leave", text(a, R.id.textname_category_type));

        // The leave starts on the 10th of next month, so it is always in the future.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, 1);
        from.set(Calendar.DAY_OF_MONTH, 10);
        a.findViewById(R.id.image_date).performClick();
        pick(from);
        // A single from date counts as one day; picking the 11th as the to date makes two.
        waitFor(() -> text(a, R.id.text_total_day).equals("Applying for 1 day off"));
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, 1);
        a.findViewById(R.id.image_date_to).performClick();
        pick(to);
        waitFor(() -> text(a, R.id.text_total_day).equals("Applying for 2 days off"));
        ((EditText) a.findViewById(R.id.edtremark)).setText("Sister's wedding");
        a.findViewById(R.id.btnsubmit).performClick();

        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd");
        // The request is found by the user's user_recid 102 and its ISO from date.
        waitFor(() -> !StandIn.rows("leave_request", "user_recid", "102", "from_date", iso.format(from.getTime())).isEmpty());
        Map<String, String> request = StandIn.rows("leave_request", "user_recid", "102", "from_date", iso.format(from.getTime())).get(0);
        assertEquals(iso.format(to.getTime()), request.get("to_date"));
        assertEquals("1", request.get("leave_category_recid"));
        assertEquals("Sister's wedding", request.get("remarks"));
        // Each requested day gets its own leave_date row under the request's leave_number, routed
        // to reporting manager 204.
        List<Map<String, String>> days = StandIn.rows("leave_date", "leave_number", request.get("leave_number"));
        assertEquals(2, days.size());
        assertEquals("204", days.get(0).get("rm_emp_recid"));
        // A confirmation alert dialog is shown after the request is saved.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        UserViewRequestLeaveActivity mine = myLeaves();
        ListView list = mine.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The list is loaded through the getLeaveRequestDetails function for employee 202.
        assertTrue(StandIn.last("functions/getLeaveRequestDetails").get("_body").contains("\"employee_recid\":\"202\""));
        int row = -1;
        // Finds the new request by its remarks, since other seeded requests may be listed.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (rowText(list, i, R.id.text_reamrks).equals("Sister's wedding")) row = i;
        }
        assertEquals("Reporting Manager Approval Pending", rowText(list, row, R.id.text_rm_ex_type));
        assertEquals("2 Days Leave", rowText(list, row, R.id.text_leave_date_count));
        // Tapping the row opens the details screen with the request's leave_number as an extra.
        list.getAdapter().getView(row, null, list).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(request.get("leave_number"), open.getStringExtra("leave_number"));
        UserViewRequestDetailesActivity details = Robolectric.buildActivity(UserViewRequestDetailesActivity.class, open).setup().get();
        ListView dates = details.findViewById(R.id.listview);
        // Waits for laid-out children too, because the status is read from the first visible row.
        waitFor(() -> dates.getAdapter() != null && dates.getAdapter().getCount() == 2 && dates.getChildCount() > 0);
        assertEquals("Reporting Manager Action Pending", ((TextView) dates.getChildAt(0).findViewById(R.id.txt_date_rm_status)).getText().toString());
    }

    @Test
    public void resubmitTheServerRefusesIsNotToldSucceeded() throws Exception {
        signIn("sunita", "Sunita Rao");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The manager has decided the first day and not the second, so the request still shows pending.
        StandIn.insert("leave_request", "client_recid", "15", "employee_recid", "202", "user_recid", "102", "leave_number", "LR15-90",
                "leave_category_recid", "1", "leave_category_name", "Casual Leave", "from_date", month + "-20", "to_date", month + "-21");
        // Seeds the first day as decided by the manager ("1") and the second as undecided ("0").
        for (String[] day : new String[][]{{"20", "1"}, {"21", "0"}}) {
            StandIn.insert("leave_date", "client_recid", "15", "employee_recid", "202", "leave_number", "LR15-90",
                    "leave_date", month + "-" + day[0], "approval_status", "0", "rm_approval_status", day[1]);
        }
        UserViewRequestLeaveActivity mine = myLeaves();
        ListView list = mine.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Resubmits from the only row and waits for the reporting-manager update request and for
        // its dialog to close.
        list.getAdapter().getView(0, null, list).findViewById(R.id.text_resubmit_request).performClick();
        waitFor(() -> StandIn.last("update_employee_reporting_manager") != null && !ShadowDialog.getLatestDialog().isShowing());
        // The undecided day stays at "0", and no success toast is shown.
        assertEquals("0", StandIn.rows("leave_date", "leave_number", "LR15-90", "leave_date", month + "-21").get(0).get("rm_approval_status"));
        assertNotEquals("Leave request re-submit successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaveDatesAlreadyTakenAreRefused() throws Exception {
        signIn("sunita", "Sunita Rao");
        // The day is the 3rd of the month two months ahead; a request for it is posted first, so
        // it is already taken.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 2);
        day.set(Calendar.DAY_OF_MONTH, 3);
        String iso = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        StandIn.post(services() + "submit_leave_request.php", "client_recid", "15", "user_recid",
                "102", "from_date", iso, "to_date", iso, "leave_category_name", "Casual Leave", "leave_category_recid", "1",
                "approval_user", "RM", "remarks", "Earlier request");
        RequestForLeaveActivity a = Robolectric.buildActivity(RequestForLeaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequestForLeaveActivity.class)).setup().get();
        RecyclerView types = a.findViewById(R.id.recycler_view);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3);
        // Casual Leave is selected so that only the date can be refused.
        RecyclerView.ViewHolder casual = types.getAdapter().createViewHolder(types, 0);
        types.getAdapter().bindViewHolder(casual, 0);
        casual.itemView.performClick();
        a.findViewById(R.id.image_date).performClick();
        pick(day);
        // Picking a taken date opens a status dialog and leaves the from-date field empty.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_status_msg) != null);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.text_status_msg).startsWith("Leave is already applied for"));
        assertEquals("", text(a, R.id.edt_from_date));
    }
}
