/*
 * Opens a team member's profile, attendance and expense screens as the team lead, with the
 * member's name, id and mobile in the launching intent. Each screen is checked against the
 * requests it sends and the rows it changes. The tests seed rows with StandIn.insert, drive
 * spinners and taps, and wait on conditions through waitFor. They then read requests back by name
 * with StandIn.last and StandIn.requests, and stored data with StandIn.rows. The expense test
 * chains four screens, each built from the intent the previous one started.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvonor.AdminAttendanceActivity;
import com.renvonor.AdminUserprofile;
import com.renvonor.AdminViewExpenseSelectActivity;
import com.renvonor.AdminViewTourExpenseActivity;
import com.renvonor.Admin_ExpensesActivity;
import com.renvonor.Admin_ExpensesAprroveActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A team member's screens, opened from the member's sheet on the team list: profile, attendance, expenses. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {
    /** The member's screen as the member sheet opens it (name, user id, mobile). */
    static <T extends android.app.Activity> T open(Class<T> screen) {
        // The extras say whose data the screen shows, and setup runs the screen through its
        // lifecycle before it is returned.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user_name", "Sunita Rao")
                .putExtra("user_recid", "102").putExtra("user_mobile_no", "9800000002");
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /**
     * Compares String.valueOf of each adapter entry, so numeric years match their text. An absent
     * item fails the test with an AssertionError, which is why some calls ignore the result and
     * use it only as a check.
     */
    static int position(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) return i;
        throw new AssertionError("no " + item);
    }

    @Test
    public void leadVerifiesAMembersMobileWithTheCodeSentToIt() throws Exception {
        SignedIn.as("tlead");
        AdminUserprofile profile = open(AdminUserprofile.class);
        TextView name = profile.findViewById(R.id.txtname);
        // The name is filled in after the screen's load completes, so the test waits for it.
        waitFor(() -> "Sunita Rao".equals(name.getText().toString()));
        // the lead's own profile in the session stays the lead's
        assertNotEquals("Sunita Rao", new com.renvonor.SessionManager(profile).getprofiledetails().get("kempname"));
        Screens.tap(profile.findViewById(R.id.textveri));
        // The code-entry view becomes visible once the send-code step has run.
        waitFor(() -> profile.findViewById(R.id.viewotp).getVisibility() == View.VISIBLE);
        assertEquals("102", StandIn.last("send_mobile_otp").get("user_recid"));
        // The code the server sent to the member's mobile.
        ((EditText) profile.findViewById(R.id.edtotp)).setText(StandIn.rows("otp", "kind", "employee", "key", "102").get(0).get("otp"));
        Screens.tap(profile.findViewById(R.id.btnotp));
        // Both a verify_mobile request and a newly started screen must appear before the checks.
        waitFor(() -> StandIn.last("verify_mobile") != null && shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals("102", StandIn.last("verify_mobile").get("user_recid"));
        // The member's employee row must now hold 1 in mobile_verify.
        assertEquals("1", StandIn.rows("employees", "client_user_recid", "102").get(0).get("mobile_verify"));
        // The reopened profile is the member's (its fields are static: only a new process shows the extras' lack).
        Intent again = shadowOf(profile).getNextStartedActivity();
        assertEquals("Sunita Rao", again.getStringExtra("user_name"));
        assertEquals("102", again.getStringExtra("user_recid"));
    }

    @Test
    public void leadSeesAMembersMonthOfAttendance() throws Exception {
        SignedIn.as("tlead");
        // The seeded mark falls in January of last year, which the month and year spinners select
        // below.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "102", "attendance_date", lastYear + "-01-05",
                "attendance_time", "09:10:00", "attendance_type", "P", "attendance", "P");
        AdminAttendanceActivity screen = open(AdminAttendanceActivity.class);
        Spinner months = screen.findViewById(R.id.spinnerCustom);
        Spinner years = screen.findViewById(R.id.spinnerCustom1);
        waitFor(() -> years.getAdapter() != null && months.getAdapter() != null);
        // Position 0 of the month spinner is taken as January, matching the seeded record.
        months.setSelection(0);
        years.setSelection(position(years, String.valueOf(lastYear)));
        // Runs queued main-thread work so the spinners' selection handlers finish before the
        // button is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.buttonadd).performClick();
        // Waits for both the request and a present count of 1, the single seeded mark.
        waitFor(() -> StandIn.last("get_users_attendance") != null && "1".equals(((TextView) screen.findViewById(R.id.presentvalue)).getText().toString()));
        Map<String, String> asked = StandIn.last("get_users_attendance");
        assertEquals("102", asked.get("user_recid"));
        // The request must carry the member's id and the chosen year.
        assertEquals(String.valueOf(lastYear), asked.get("year"));
    }

    @Test
    public void leadApprovesAMembersExpenseFromTheMembersExpenses() throws Exception {
        SignedIn.as("tlead");
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Seeds an unapproved claim (expense_status 0) for the member in January of this year and
        // keeps its record id for the checks at the end.
        String recid = StandIn.insert("expense", "client_recid", "15", "user_recid", "102", "expense_date", year + "-01-14",
                "amount", "320", "category_name", "Travel", "remarks", "Bus to Baramati", "image", "bills/bus.jpg", "expense_status", "0",
                "rm_expense_status", "NA").get("recid");
        AdminViewExpenseSelectActivity select = open(AdminViewExpenseSelectActivity.class);
        // Opens the tour expenses first; that screen is built from the intent the selector
        // started.
        select.findViewById(R.id.rel_tour_expense).performClick();
        AdminViewTourExpenseActivity tour = Robolectric.buildActivity(AdminViewTourExpenseActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        waitFor(() -> StandIn.last("get_employee_tour_expenses") != null);
        assertEquals("102", StandIn.last("get_employee_tour_expenses").get("users_recid"));
        // last year's tour expenses, then this year's again
        Spinner tourYears = tour.findViewById(R.id.spinneryear);
        // Switching to last year and back must each send a new request with that report_year,
        // which the two waits observe.
        String lastYear = String.valueOf(Integer.parseInt(year) - 1);
        tourYears.setSelection(position(tourYears, lastYear));
        waitFor(() -> lastYear.equals(StandIn.last("get_employee_tour_expenses").get("report_year")));
        tourYears.setSelection(position(tourYears, year));
        waitFor(() -> year.equals(StandIn.last("get_employee_tour_expenses").get("report_year")));
        select.findViewById(R.id.rel_other_expense).performClick();
        Intent other = shadowOf(select).getNextStartedActivity();
        // The other-expenses tile must open Admin_ExpensesActivity.
        assertEquals(Admin_ExpensesActivity.class.getName(), other.getComponent().getClassName());
        Admin_ExpensesActivity expenses = Robolectric.buildActivity(Admin_ExpensesActivity.class, other).setup().get();
        ((Spinner) expenses.findViewById(R.id.spinnermonth)).setSelection(0);
        ListView list = expenses.findViewById(R.id.gridview);
        // Waits until rows exist in the adapter and are also drawn, since the taps below use drawn
        // children.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        position(expenses.findViewById(R.id.spinneryear), lastYear); // every year up to this one is offered
        Screens.tap(list.getChildAt(0).findViewById(R.id.image)); // the bill
        assertEquals("bills/bus.jpg", shadowOf(expenses).getNextStartedActivity().getStringExtra("image_path"));
        // Tapping the drawn row starts the approval screen with the member's id.
        Screens.tap(list.getChildAt(0));
        Intent approve = shadowOf(expenses).getNextStartedActivity();
        assertEquals("102", approve.getStringExtra("user_recid"));

        // A second claim a day later is seeded before the approval screen is built, so its list
        // holds both claims.
        String lunch = StandIn.insert("expense", "client_recid", "15", "user_recid", "102", "expense_date", year + "-01-15",
                "amount", "90", "category_name", "Food", "remarks", "Lunch at Satara", "image", "bills/lunch.jpg", "expense_status", "0",
                "rm_expense_status", "NA").get("recid");
        Admin_ExpensesAprroveActivity screen = Robolectric.buildActivity(Admin_ExpensesAprroveActivity.class, approve).setup().get();
        Spinner months = screen.findViewById(R.id.spinnermonth);
        position(screen.findViewById(R.id.spinneryear), lastYear);
        months.setSelection(position(months, "January"));
        ListView rows = screen.findViewById(R.id.gridview);
        // Both screens' spinners ask for a month more than once; each answer renews the ticked list, so the
        // row is ticked once no request has come for half a second.
        long[] quiet = {0, -1};
        // For example, polls seeing 2, 2, 3, 3 start the timer at the first 2 and restart it at 3.
        // The wait ends once 3 has held for over 500 ms, rows are listed and the last request
        // asked for month 01.
        waitFor(() -> {
            int asked = StandIn.requests("user_expense_details").size();
            if (asked != quiet[1]) {
                quiet[1] = asked;
                quiet[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quiet[0] > 500 && rows.getAdapter() != null && rows.getAdapter().getCount() > 0
                    && "01".equals(StandIn.last("user_expense_details").get("month"));
        });
        int at = -1;
        // Finds the bus claim's position, stopping at the first match.
        for (int i = 0; at < 0 && i < rows.getAdapter().getCount(); i++) {
            View v = rows.getAdapter().getView(i, null, rows);
            if ("Bus to Baramati".contentEquals(((TextView) v.findViewById(R.id.text_remarks)).getText())) at = i;
        }
        // 1 - at is the other claim's position, which holds only while the list has exactly these
        // two claims at positions 0 and 1.
        View recycled = rows.getAdapter().getView(1 - at, null, rows); // the other claim's row, reused for this one
        ((EditText) rows.getAdapter().getView(at, recycled, rows).findViewById(R.id.edit_text)).setText("Bill checked");
        // A fresh view of the lunch claim gets text that is then cleared, and the stored remarks
        // later show only the bus claim's note.
        EditText lunchRemark = rows.getAdapter().getView(1 - at, null, rows).findViewById(R.id.edit_text);
        lunchRemark.setText("Wrong row");
        lunchRemark.setText(""); // erased: not sent
        rows.setSelection(at); // scrolled to the claim
        waitFor(() -> true);
        // Drawn children are indexed from the first visible position, so the row's child index is
        // at minus that position.
        Screens.tap(rows.getChildAt(at - rows.getFirstVisiblePosition()).findViewById(R.id.image));
        assertEquals("bills/bus.jpg", shadowOf(screen).getNextStartedActivity().getStringExtra("image_path"));
        Screens.tap(rows.getChildAt(at - rows.getFirstVisiblePosition()).findViewById(R.id.checkBox));
        Screens.tap(screen.findViewById(R.id.text_approve_btn));
        // The approve button opens a confirmation dialog, and its yes button sends the approval.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.text_yes_btn).performClick();
        // Waits until the bus claim's status becomes 1.
        waitFor(() -> "1".equals(StandIn.rows("expense", "recid", recid).get(0).get("expense_status")));
        assertEquals("Tarun Mehta", StandIn.rows("expense", "recid", recid).get(0).get("expense_approved_by"));
        // Remarks are stored as the claim's record id, an equals sign and the typed note.
        assertEquals(recid + "=Bill checked", StandIn.rows("expense", "recid", recid).get(0).get("expense_approved_remarks"));
        // The unticked lunch claim stays at 0.
        assertEquals("0", StandIn.rows("expense", "recid", lunch).get(0).get("expense_status"));
        // The request carries the expected lead id as employee_recid, not the member's.
        assertEquals("203", StandIn.last("update_expense_approval").get("employee_recid"));
    }
}
