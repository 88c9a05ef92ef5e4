/*
 * Robolectric tests of the monthly visit plan screen, ContactViewVisitPlanActivity, and the
 * add-plan screen it leads to. The @Before step signs in and sets up the dealer-visit state
 * through VisitActionsTest. It also stores one distributor in the local DatabaseHandler and
 * computes the month's last day both as a dd-MM-yyyy string and as a zero-based list position.
 * openPlan builds the plan screen and waits until its month list holds a row for that last day, so
 * each test can find rows by day index. Intents the screens start are read back with
 * VisitActionsTest.next, and a plan submit runs inside VisitActionsTest.sent.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** J048: the visit plan (day plan) of the month, as the home screen's day-plan tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class VisitPlanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The last day of this month (dd-MM-yyyy), a day plans may still be made for, and its list position. */
    private String lastDay;
    private int lastPosition;

    @Before
    public void signIn() {
        SignedIn.as("ravi");
        VisitActionsTest.atDealer(app);
        Calendar c = Calendar.getInstance();
        // Setting the day to the actual maximum gives 31 in a 31-day month or 29 in a leap
        // February. The same Calendar then yields both the date string and the list index.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        lastDay = new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
        // The month list has one row per day starting at day 1, so day 31 sits at position 30.
        lastPosition = c.get(Calendar.DAY_OF_MONTH) - 1;
        Dealerdeatiles dealer = new Dealerdeatiles();
        dealer.setDealer_name("Shree Traders");
        dealer.setDealer_type("DISTRIBUTOR");
        dealer.setDealer_type_recid("7");
        dealer.setDist_latitude("18.5210");
        dealer.setDist_longitude("73.8570");
        // This dealer gives the add-plan screen a contact at list index 0; the second test expects
        // its name back as the plan's single contact.
        new DatabaseHandler(app).Add_Dealer(dealer);
    }

    private ContactViewVisitPlanActivity openPlan() throws Exception {
        ContactViewVisitPlanActivity plan = Robolectric.buildActivity(ContactViewVisitPlanActivity.class).setup().get();
        ListView month = plan.findViewById(R.id.list_monthly_view);
        // The adapter may be filled after setup returns, so the wait needs it both to exist and to
        // hold at least lastPosition + 1 rows before rows are read by day index.
        waitFor(() -> month.getAdapter() != null && month.getAdapter().getCount() > lastPosition);
        return plan;
    }

    @Test
    public void unplannedDayLeadsToAPlanForThatDay() throws Exception {
        ContactViewVisitPlanActivity plan = openPlan();
        ListView month = plan.findViewById(R.id.list_monthly_view);
        // A day from today on that has no plan yet (other tests of this JVM plan some days).
        int day = lastPosition;
        while (Screens.rowText(month, day, R.id.textname).length() > 0) day--;
        // Tapping a day whose name cell is empty starts the add-plan screen for that date.
        Screens.tap(Screens.shownRow(month, day));
        Intent add = next(app);
        assertEquals(ContactUserAddPlanActivity.class.getName(), add.getComponent().getClassName());
        // The expected date is rebuilt from the row index: position 14 gives "15", followed by
        // lastDay's "-MM-yyyy" tail.
        assertEquals(String.format("%02d", day + 1) + lastDay.substring(2), add.getStringExtra("visit_plan_date"));
    }

    @Test
    public void plannedDayShowsItsNameAndContacts() throws Exception {
        Intent create = new Intent(app, ContactUserAddPlanActivity.class);
        create.putExtra("visit_plan_date", lastDay);
        ContactUserAddPlanActivity add = Robolectric.buildActivity(ContactUserAddPlanActivity.class, create).setup().get();
        ((EditText) add.findViewById(R.id.edt_plan_name)).setText("Station road");
        ((ListView) add.findViewById(R.id.list_contact_plan)).setItemChecked(0, true);
        // The submit click runs inside sent with the request name create_journey_plans; the plan
        // it saves for lastDay is what the plan screen shows next.
        sent("create_journey_plans", () -> add.findViewById(R.id.btn_submit_plan).performClick());

        ContactViewVisitPlanActivity plan = openPlan();
        // The plan was made for lastDay, so its row is found at lastPosition.
        View day = Screens.shownRow(plan.findViewById(R.id.list_monthly_view), lastPosition);
        assertEquals("Station road", ((TextView) day.findViewById(R.id.textname)).getText().toString());
        Screens.tap(day);
        ListView contacts = plan.findViewById(R.id.list_contact);
        // Tapping a day loads its contacts into a second list asynchronously; the wait expects
        // exactly the one contact checked at index 0.
        waitFor(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 1);
        assertEquals("Shree Traders", ((TextView) Screens.shownRow(contacts, 0).findViewById(R.id.textname)).getText().toString());
        Screens.tap(plan.findViewById(R.id.btn_copy)); // J052
        assertEquals("Copy Visit Plan", next(app).getStringExtra("plan_status"));
        // The options menu has one item, ic_down, and clicking it raises a popup. The assertion
        // joins both menus' titles, options menu first, then the popup's.
        shadowOf(plan).clickMenuItem(R.id.ic_down); // the action bar's one item opens the day-plan popup
        assertEquals("More options / Copy Visit Plan, Edit Visit Plan, Sync day plans, View day plans", Screens.titles(shadowOf(plan).getOptionsMenu())
                + " / " + Screens.titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
    }
}
