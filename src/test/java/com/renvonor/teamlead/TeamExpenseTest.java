/*
 * Checks the team lead's monthly view of members' other expenses and the approve and reject
 * actions on them. Each test seeds one pending expense in StandIn and opens Admin_ExpensesForTeam.
 * It then picks year and month by spinner position and waits for a list that no later load
 * replaces before acting on the row with the given remarks. Approval is confirmed by the stored
 * status becoming "1", the recorded update request and the reloaded row reading "Approved".
 * Rejection through the remarks dialog is confirmed by status "3" and the stored remarks.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvonor.Admin_ExpensesForTeam;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The team lead's view of the team's other expenses of a month, and their approval. */
@RunWith(RobolectricTestRunner.class)
public class TeamExpenseTest {
    /** A member's pending other expense (one that its team lead decides, not the reporting manager), with its bill picture or NA; its recid. */
    static String expense(String user, String date, String amount, String remarks, String bill) {
        // Seeds the row for client 15 with expense_status "0" and rm_expense_status "NA". It
        // returns the "recid" StandIn assigned, so a test can read the same row back after acting
        // on it.
        return StandIn.insert("expense", "client_recid", "15", "user_recid", user, "expense_date", date, "amount", amount,
                "category_name", "Food", "remarks", remarks, "image", bill, "expense_status", "0", "rm_expense_status", "NA").get("recid");
    }

    /** The team's expenses (the team list's expense button), on May 2022; the row with the remarks. */
    static View row(Admin_ExpensesForTeam screen, String remarks) throws Exception {
        ((Spinner) screen.findViewById(R.id.spinneryear)).setSelection(6);
        ((Spinner) screen.findViewById(R.id.spinnermonth)).setSelection(4);
        // Both setSelection calls can each start a load, so the list's adapter may be replaced
        // more than once after the row first appears.
        ListView list = screen.findViewById(R.id.gridview);
        // each spinner's pick loads the list anew: take the row once a load's list stays (no later one replaces it)
        Object[] seen = {null};
        // Each poll compares the adapter now in place with the one seen on the previous poll. The
        // list counts as settled only when the same adapter lasted a whole 500 ms pause and
        // already shows the row. Example: the year pick installs adapter A and the month pick
        // installs B; a poll seeing B after A fails, and the next one seeing B again with the row
        // succeeds.
        waitFor(() -> {
            boolean settled = list.getAdapter() != null && list.getAdapter() == seen[0] && find(list, remarks) != null;
            seen[0] = list.getAdapter();
            try {
                // The pause inside the condition spaces the looks apart, so a replacing load has
                // time to land between two of them.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // InterruptedException is checked and the lambda cannot throw it, so it is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
            return settled;
        });
        // The wait only reports success, so the settled row is looked up once more to return it.
        return find(list, remarks);
    }

    /**
     * Searches only the rows currently drawn as children, so a row scrolled out of view returns
     * null just like a missing one. The remarks must match exactly.
     */
    static View find(ListView list, String remarks) {
        for (int i = 0; i < list.getChildCount(); i++) { // the rows drawn
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.remarksid)).getText().toString().equals(remarks)) return row;
        }
        return null;
    }

    /**
     * setup runs create, start and resume, so the screen has started its first load when it is
     * returned.
     */
    static Admin_ExpensesForTeam open() {
        return Robolectric.buildActivity(Admin_ExpensesForTeam.class,
                new Intent(RuntimeEnvironment.getApplication(), Admin_ExpensesForTeam.class)).setup().get();
    }

    @Test
    public void leadApprovesAMembersExpense() throws Exception {
        SignedIn.as("tlead");
        String recid = expense("101", "2022-05-10", "640", "Dealer meet lunch", "bills/lunch.jpg");
        Admin_ExpensesForTeam screen = open();
        View row = row(screen, "Dealer meet lunch");
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.textview_user)).getText().toString());
        // A stored status of "0" reads "Pending" on the row.
        assertEquals("Pending", ((TextView) row.findViewById(R.id.amount_verify)).getText().toString());
        Screens.tap(row.findViewById(R.id.image)); // the bill
        // The bill's stored path is passed to the started screen unchanged under "image_path".
        assertEquals("bills/lunch.jpg", shadowOf(screen).getNextStartedActivity().getStringExtra("image_path"));
        Screens.tap(row.findViewById(R.id.btn_approve));
        // Approval is confirmed from the stored row rather than the screen, polled because the
        // update is sent asynchronously.
        waitFor(() -> "1".equals(StandIn.rows("expense", "recid", recid).get(0).get("expense_status")));
        Map<String, String> sent = StandIn.last("update_expenses");
        // The last recorded update_expenses request must carry employee_recid "201".
        assertEquals("201", sent.get("employee_recid"));
        ListView list = screen.findViewById(R.id.gridview); // loaded again: the expense shows as approved
        // The list reloads after approving, so find can return null while rows are redrawn; it is
        // checked before the label is read.
        waitFor(() -> find(list, "Dealer meet lunch") != null
                && "Approved".contentEquals(((TextView) find(list, "Dealer meet lunch").findViewById(R.id.amount_verify)).getText()));
    }

    @Test
    public void leadRejectsWithRemarks() throws Exception {
        SignedIn.as("tlead");
        // Seeded with "NA" as the bill, so this expense has no picture.
        String recid = expense("102", "2022-05-12", "990", "Hotel without bill", "NA");
        View row = row(open(), "Hotel without bill");
        Screens.tap(row.findViewById(R.id.btn_disapprove));
        // Disapprove opens a dialog, and the remarks are typed into its edit_search field before
        // submitting.
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((EditText) remarks.findViewById(R.id.edit_search)).setText("Bill needed");
        remarks.findViewById(R.id.btnsubmit).performClick();
        // A rejected expense is stored with status "3", and the typed text goes to
        // expense_approved_remarks.
        waitFor(() -> "3".equals(StandIn.rows("expense", "recid", recid).get(0).get("expense_status")));
        assertEquals("Bill needed", StandIn.rows("expense", "recid", recid).get(0).get("expense_approved_remarks"));
    }
}
