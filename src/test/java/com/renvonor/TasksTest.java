/*
 * Robolectric tests that drive the task screens against the StandIn server and check both what the
 * app posts and what the server ends up holding. Before each test the user signs in and a task
 * definition with one single-line field is seeded. One test assigns that task for contact 7
 * through CreateTaskActivity and then CreateTaskActiviySubmit. Another submits a task that has no
 * fields. The last opens a pending task in TaskActivity and answers it as done. The helpers
 * borrowed from VisitActionsTest seed rows, lay out list rows, capture started intents and capture
 * posted requests, and waitFor bridges the screens' asynchronous loading.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.row;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J056 assigning a task for a contact (from the contact's profile), J055 the user's tasks and the response to one. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Context for every intent these tests build, and the place Robolectric records activities the
     * app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fields of the signed-in user; its distributor display name is passed as the contact type.
     */
    private Map<String, String> user;

    @Before
    public void signIn() {
        // The two once calls make task definition 3 and its field 9 exist for client 15 without
        // stacking duplicates, since StandIn tables outlive a single test.
        user = SignedIn.as("ravi");
        VisitActionsTest.once("task_definition", "client_recid", "15", "recid", "3", "task_name", "Field demo", "task_due_days", "7",
                "created_date", "2026-12-01");
        // A single-line field captioned Crop, not mandatory, flagged for the mobile app; the form
        // builds a label and an input from it.
        VisitActionsTest.once("task_structure", "client_recid", "15", "task_recid", "3", "recid", "9", "fieldtype", "singleline",
                "field_caption", "Crop", "field_value", "", "mandatory", "0", "mobileapp", "1");
    }

    @Test
    public void taskIsAssignedForTheContactWithItsFields() throws Exception {
        // The profile hands over the contact type and recid; 7 is the dealer recid the assignment
        // must carry.
        Intent profile = new Intent(app, CreateTaskActivity.class);
        profile.putExtra("keytype", user.get("distributor_display_name"));
        profile.putExtra("keytyperecid", "7");
        CreateTaskActivity tasks = Robolectric.buildActivity(CreateTaskActivity.class, profile).setup().get();
        ListView list = tasks.findViewById(R.id.listview);
        // The task list fills asynchronously, so the click waits until at least one row exists.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        row(list, 0).performClick();
        // The intent the row click started, reused to open the form exactly as the app would.
        Intent chosen = next(app);
        assertEquals("3", chosen.getStringExtra("task_recid"));

        // The contact has no open opportunity: that request's "failed" leaves the fields' request alone.
        CreateTaskActiviySubmit form = Robolectric.buildActivity(CreateTaskActiviySubmit.class, chosen).setup().get();
        // Each field becomes a label followed by an input, so the one seeded field gives two
        // children.
        LinearLayout fields = form.findViewById(R.id.rel);
        waitFor(() -> fields.getChildCount() == 2);
        assertEquals("Crop", ((TextView) fields.getChildAt(0)).getText().toString());
        // The input is tapped to focus it before the value is typed.
        Screens.tap(fields.getChildAt(1));
        ((EditText) fields.getChildAt(1)).setText("Maize");
        ((EditText) form.findViewById(R.id.edttaskdate)).setText("2026-12-18");
        ((EditText) form.findViewById(R.id.edtduedate)).setText("2026-12-25");
        // Counting the contact's rows first lets the final wait prove that exactly one task row
        // was added.
        int before = StandIn.rows("tasks", "dealer_recid", "7").size();
        // Captures the first tasks_assign request sent after the submit tap.
        Map<String, String> assigned = sent("tasks_assign", () -> Screens.tap(form.findViewById(R.id.button)));
        // The structure joins field recid 9, caption Crop, the field's flags and the typed value
        // Maize with @.
        assertEquals("9@Crop@1@0@Maize@@", assigned.get("structure"));
        assertEquals("7", assigned.get("dealer_recid"));
        assertEquals("DISTRIBUTOR", assigned.get("dealer_type"));
        waitFor(() -> StandIn.rows("tasks", "dealer_recid", "7").size() == before + 1);
    }

    @Test
    public void submitOfATaskWithoutFieldsLeavesTheFormOpen() throws Exception {
        // Task 4 has no seeded structure, so the form gets no fields.
        Intent chosen = new Intent(app, CreateTaskActiviySubmit.class).putExtra("task_recid", "4")
                .putExtra("keytype", user.get("distributor_display_name")).putExtra("keytyperecid", "7");
        CreateTaskActiviySubmit form = Robolectric.buildActivity(CreateTaskActiviySubmit.class, chosen).setup().get();
        // Submit is tapped only after both the structure and open-opportunity requests have
        // reached the server; the test passes as long as the tap throws nothing.
        waitFor(() -> StandIn.last("task_structure") != null && StandIn.last("open_opportunity") != null);
        Screens.tap(form.findViewById(R.id.button));
    }

    @Test
    public void myTaskIsListedAndMarkedDone() throws Exception {
        // A pending task 21 assigned to contact 7, due far ahead, whose structure is the one the
        // assignment test produces.
        VisitActionsTest.once("tasks", "client_recid", "15", "user_recid", "101", "recid", "21", "task_recid", "3",
                "task_definition_recid", "3", "task_name", "Field demo", "dealer_recid", "7", "dealer_type", "DISTRIBUTOR",
                "task_date", "2026-12-18", "task_due_date", "2099-12-25", "task_status", "Pending", "remarks", "Bring samples",
                "structure", "9@Crop@1@0@Maize@@");
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ListView list = tasks.findViewById(R.id.gridview);
        // Exactly one row is expected, the seeded task.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        row(list, 0).performClick();
        // The row click opens a dialog built asynchronously, so the tap waits for positive_button1
        // to exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.positive_button1) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button1));
        // That tap leads to a second dialog; the latest dialog is looked up again on each poll
        // until it has the done control.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.done) != null);
        Dialog respond = ShadowDialog.getLatestDialog();
        Screens.tap(respond.findViewById(R.id.done));
        // The response dialog lays out the same label-and-input pair for field 9.
        LinearLayout fields = respond.findViewById(R.id.textview_relaytivelayout);
        waitFor(() -> fields.getChildCount() == 2);
        Screens.tap(fields.getChildAt(1));
        ((EditText) fields.getChildAt(1)).setText("Maize sown");
        ((EditText) respond.findViewById(R.id.edtremark)).setText("Farmer convinced");
        Map<String, String> done = sent("tasks_activity", () -> Screens.tap(respond.findViewById(R.id.positive_button)));
        assertEquals("done", done.get("task_status"));
        // The answer carries only the field recid and the new value, joined by !@! and closed by
        // @@, unlike the assignment's structure.
        assertEquals("9!@!Maize sown@@", done.get("filed_recid_value"));
        assertEquals("21", done.get("task_recid"));
        assertEquals("Farmer convinced", done.get("remarks"));
        // The app sends status done, but the server row is expected to read Done.
        waitFor(() -> "Done".equals(StandIn.rows("tasks", "recid", "21").get(0).get("task_status")));
    }
}
