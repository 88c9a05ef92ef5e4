/*
 * Checks the team lead's side of leave requests. requestLeave posts a two-day request straight to
 * the leave service, and openRequest finds it by its remarks on the lead's list and opens its
 * details screen. One test approves both days and follows the result into the stored rows and the
 * attendance record. The other presses decline with no day ticked and sees nothing sent. Each test
 * uses its own remarks and day offset, so the two requests are told apart.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.AdminViewRequestDetailesActivity;
import com.renvonor.AdminViewRequestLeaveActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The team lead approves or declines the leave a team member asked for. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApprovalTest {
    /**
     * A member's two-day leave request for the team lead's approval, as the member's leave form sends it; returns the
     * first day (yyyy-MM-dd).
     */
    static String requestLeave(String user, int inDays, String remarks) throws Exception {
        // The first day is today plus inDays and the second is one day later, so a call with 30
        // covers days 30 and 31 from today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, inDays);
        // A fixed English locale keeps the yyyy-MM-dd text the same whatever default locale is
        // set.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String from = iso.format(c.getTime());
        c.add(Calendar.DATE, 1);
        JSONObject reply = new JSONObject(StandIn.post(Wait.services() + "submit_leave_request.php", "client_recid", "15",
                "user_recid", user, "from_date", from, "to_date", iso.format(c.getTime()), "leave_category_recid", "1",
                "leave_category_name", "Casual Leave", "remarks", remarks, "approval_user", "TL"));
        // Fails at once if the service does not report success, so later failures point at the
        // screens.
        assertEquals("success", reply.getString("status"));
        return from;
    }

    /** The lead's list of requests (opened from the home's menu), and the details of the one with the remarks. */
    static AdminViewRequestDetailesActivity openRequest(String remarks) throws Exception {
        // Setup runs the list screen through its lifecycle, but the rows arrive later, so the code
        // waits for a non-empty adapter first.
        AdminViewRequestLeaveActivity list = Robolectric.buildActivity(AdminViewRequestLeaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminViewRequestLeaveActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.gridview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter rather than read from the drawn children,
            // so rows off screen are searched too.
            View row = rows.getAdapter().getView(i, null, rows);
            // Remarks must match exactly, and the first match wins.
            if (((TextView) row.findViewById(R.id.text_reamrks)).getText().toString().equals(remarks)) {
                row.performClick();
                Intent details = shadowOf(list).getNextStartedActivity();
                return Robolectric.buildActivity(AdminViewRequestDetailesActivity.class, details).setup().get();
            }
        }
        // Reached only when no row carries the remarks.
        throw new AssertionError("no request " + remarks);
    }

    @Test
    public void leadApprovesBothDaysAndTheMembersAttendanceShowsLeave() throws Exception {
        SignedIn.as("tlead");
        String first = requestLeave("102", 30, "Sister's wedding");
        // The default locale is saved so it can be put back once the approval has been sent.
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE); // the lead's phone is set to French: the days still go as the server reads them
        AdminViewRequestDetailesActivity details = openRequest("Sister's wedding");
        assertEquals("Sunita Rao", ((TextView) details.findViewById(R.id.text_employee_name)).getText().toString());
        ListView days = details.findViewById(R.id.listview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        // Keeping the current adapter lets the next wait tell when Select all has installed a new
        // one.
        android.widget.ListAdapter before = days.getAdapter();
        // "Select all" fetches the days again and shows them all ticked.
        android.view.ViewGroup screen = (android.view.ViewGroup) days.getParent();
        Screens.tap(screen.getChildAt(screen.getChildCount() - 1)); // under the days (whose rows have their own checkBox)
        waitFor(() -> days.getAdapter() != before && days.getAdapter().getCount() == 2);
        waitFor(() -> days.getChildCount() == 2); // both days drawn, ticked
        ((EditText) details.findViewById(R.id.edtremark)).setText("Enjoy");
        Screens.tap(details.findViewById(R.id.btn_approve));
        // Approval is taken as finished once the details screen starts another activity.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        // Restored here so the date parsing below, which uses the default locale, runs under the
        // original one.
        Locale.setDefault(phone);

        // The last submit_leave_action request shows what the screen sent, including the action
        // and the expected lead id.
        Map<String, String> sent = StandIn.last("submit_leave_action");
        assertEquals("Approve", sent.get("actionType"));
        assertEquals("203", sent.get("team_lead_recid"));
        // Both stored days of the request are found by the leave number that was sent, and each
        // must carry status 1 and the lead's remark.
        List<Map<String, String>> stored = StandIn.rows("leave_date", "leave_number", sent.get("leave_number"));
        assertEquals(2, stored.size());
        for (Map<String, String> d : stored) {
            assertEquals("1", d.get("approval_status"));
            assertEquals("Enjoy", d.get("approval_remarks"));
        }
        assertEquals("Leave approved successfully.", ShadowToast.getTextOfLatestToast());
        // Turns the yyyy-MM-dd first day into dd-MM-yyyy by substring: day from index 8, month
        // from 5 to 7, year from 0 to 4.
        String dmy = first.substring(8) + "-" + first.substring(5, 7) + "-" + first.substring(0, 4);
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(first));
        // Attendance is filed under year, full English month name and the dd-MM-yyyy day, then the
        // record keyed 202.
        String path = "Attendance/acme/" + first.substring(0, 4) + "/"
                + new SimpleDateFormat("MMMM", Locale.ENGLISH).format(c.getTime()) + "/" + dmy + "/202.json";
        // Polls until that record's JSON contains the quoted letter L.
        waitFor(() -> StandIn.get(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + path).contains("\"L\""));
    }

    @Test
    public void approvingWithoutADateIsRefused() throws Exception {
        SignedIn.as("tlead");
        // A later day than the other test keeps this request apart.
        requestLeave("102", 40, "Village visit");
        AdminViewRequestDetailesActivity details = openRequest("Village visit");
        ListView days = details.findViewById(R.id.listview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        // The request count before the tap is kept so the test can show that the tap sent nothing.
        int before = StandIn.requests("submit_leave_action").size();
        ((Button) details.findViewById(R.id.btn_decline)).performClick();
        assertEquals("Please select atleast 1 date to perform action.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandIn.requests("submit_leave_action").size());
        // The first day's row, built fresh, still reads Pending.
        assertEquals("Pending", ((TextView) days.getAdapter().getView(0, null, days).findViewById(R.id.txt_date_status)).getText().toString());
    }
}
