/*
 * Drives the day-plan screens under Robolectric: choosing how to plan, building a plan from
 * contacts, copying one to another day, showing a day's plan after attendance, and building one
 * from a beat. Each test starts signed in with two distributors (recids 7 and 8) and one retailer
 * (recid 12) in the database. Each next screen is built from the intent the previous screen
 * started, so the extras handed over are checked along the way. The fields sent for
 * create_journey_plans are checked, and the requests StandIn recorded under rtdb are searched by
 * path for the plan's day, month and year.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Day plans: J049 choosing how to plan, J051 a plan from contacts, J052 copying a plan, and today's plan after attendance. */
@RunWith(RobolectricTestRunner.class)
public class DayPlanTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInWithContacts() {
        SignedIn.as("ravi");
        DatabaseHandler db = new DatabaseHandler(app);
        // These recids reappear in the stored plans, where distributor 8 or 7 and retailer 12 are
        // expected.
        String[][] dealers = {{"Shree Traders", "7"}, {"Ganesh Agro", "8"}};
        for (String[] d : dealers) {
            Dealerdeatiles dealer = new Dealerdeatiles();
            dealer.setDealer_name(d[0]);
            dealer.setDealer_type("DISTRIBUTOR");
            dealer.setDealer_type_recid(d[1]);
            db.Add_Dealer(dealer);
        }
        Retailerdeatiles retailer = new Retailerdeatiles();
        retailer.setDealer_name("Kisan Kendra");
        retailer.setDealer_type("RETAILER");
        retailer.setDealer_type_recid("12");
        db.Add_Reatiler(retailer);
    }

    private ContactUserAddPlanActivity planFromContacts(String date) throws Exception {
        Intent select = new Intent(app, BeatPlanSelectActivity.class);
        select.putExtra("visit_plan_date", date);
        BeatPlanSelectActivity choose = Robolectric.buildActivity(BeatPlanSelectActivity.class, select).setup().get();
        // Tapping the day-plan tile starts the contact screen. next pops that started intent,
        // which must carry the chosen date unchanged.
        Screens.tap(choose.findViewById(R.id.rel_dayplan));
        Intent start = next(app);
        assertEquals(date, start.getStringExtra("visit_plan_date"));
        return Robolectric.buildActivity(ContactUserAddPlanActivity.class, start).setup().get();
    }

    @Test
    public void planFromContactsIsStoredAndSentForItsDay() throws Exception {
        ContactUserAddPlanActivity plan = planFromContacts("22-12-2026");
        ListView contacts = plan.findViewById(R.id.list_contact_plan);
        // The three rows are the two distributors and the one retailer added before each test.
        assertEquals(3, contacts.getAdapter().getCount());
        ((EditText) plan.findViewById(R.id.edt_plan_name)).setText("Market day");
        // Position 1 is distributor 8 and position 2 is retailer 12, which is why the stored plan
        // carries those two recids.
        contacts.setItemChecked(1, true);
        contacts.setItemChecked(2, true);
        Map<String, String> day = sent("create_journey_plans", () -> plan.findViewById(R.id.btn_submit_plan).performClick());
        assertEquals("22-12-2026", day.get("report_day"));
        // The month is the middle part of the dd-MM-yyyy date, so a December date gives 12.
        assertEquals("12", day.get("report_month"));
        assertEquals(ContactViewVisitPlanActivity.class.getName(), next(app).getComponent().getClassName());

        ContactVisitPlanItem stored = new DatabaseHandler(app).GET_CONTACT_VISIT_PLAN().get(0);
        assertEquals("Market day", stored.getVisit_plan_name());
        assertEquals("8", stored.getDistributor_recid());
        assertEquals("12", stored.getRetailer_recid());
        boolean written = false;
        // A matching write must have a path that holds both the account segment and the plan's
        // day. Its JSON body must carry the plan name.
        for (Map<String, String> w : StandIn.requests("rtdb")) {
            if (w.get("_path").contains("/VisitPlan/acme/") && w.get("_path").contains("/22-12-2026/")) {
                assertEquals("Market day", new JSONObject(w.get("_body")).getString("visit_plan_name"));
                written = true;
            }
        }
        assertTrue(written);
    }

    @Test
    public void planForNextYearIsStoredUnderThatYear() throws Exception {
        // The year is computed at run time so the date is always in the future. A January date
        // must then be filed under year/January/day.
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        ContactUserAddPlanActivity plan = planFromContacts("05-01-" + year);
        ((EditText) plan.findViewById(R.id.edt_plan_name)).setText("New year");
        ((ListView) plan.findViewById(R.id.list_contact_plan)).setItemChecked(1, true);
        sent("create_journey_plans", () -> plan.findViewById(R.id.btn_submit_plan).performClick());
        boolean written = false;
        // Each write is ORed into the flag, so any single write with the expected path passes.
        for (Map<String, String> w : StandIn.requests("rtdb")) written |= w.get("_path").contains("/VisitPlan/acme/" + year + "/January/05-01-" + year + "/");
        assertTrue(written);
    }

    @Test
    public void planWithoutContactsIsRefused() throws Exception {
        ContactUserAddPlanActivity plan = planFromContacts("23-12-2026");
        ((EditText) plan.findViewById(R.id.edt_plan_name)).setText("Empty day");
        plan.findViewById(R.id.btn_submit_plan).performClick();
        // The main looper is idled so the posted toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select contacts for the plan.", ShadowToast.getTextOfLatestToast());
        // A refused plan must store nothing.
        assertTrue(new DatabaseHandler(app).GET_CONTACT_VISIT_PLAN().isEmpty());
    }

    @Test
    public void planIsCopiedToAnotherDayAndShownAfterAttendance() throws Exception {
        // The fifth and sixth arguments carry distributor 7 and retailer 12. These are restored as
        // checked rows at positions 0 and 2 of the copy screen.
        new DatabaseHandler(app).Add_ContactVisitPlan(new ContactVisitPlanItem("Market day", "22-12-2026", "22-12-2026", "p-1", "7",
                "12", "", "201", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        Intent copy = new Intent(app, ContactViewVisitPlanCopyActivity.class);
        // The start date is passed as dd-MMM-yyyy while the plan is stored as dd-MM-yyyy. The copy
        // screen is expected to find the stored plan from it.
        copy.putExtra("plan_start_date", "22-Dec-2026");
        copy.putExtra("plan_status", "Copy Visit Plan");
        ContactViewVisitPlanCopyActivity plan = Robolectric.buildActivity(ContactViewVisitPlanCopyActivity.class, copy).setup().get();
        assertEquals("Market day", ((EditText) plan.findViewById(R.id.edt_plan_name)).getText().toString());
        ListView contacts = plan.findViewById(R.id.list_contact_plan);
        assertTrue(contacts.isItemChecked(0));
        assertTrue(contacts.isItemChecked(2));
        ((EditText) plan.findViewById(R.id.edt_plan_date)).setText("29-12-2026");
        sent("create_journey_plans", () -> plan.findViewById(R.id.btn_submit_plan).performClick());
        // The copy is saved after the request returns, so the test waits for two rows: the
        // original and the copy.
        waitFor(() -> new DatabaseHandler(app).GET_CONTACT_VISIT_PLAN().size() == 2);

        Intent today = new Intent(app, ContactViewPlanAfterAttendance.class);
        today.putExtra("visit_plan_name", "Market day");
        today.putExtra("visit_plan_date", "29-12-2026");
        ContactViewPlanAfterAttendance shown = Robolectric.buildActivity(ContactViewPlanAfterAttendance.class, today).setup().get();
        ListView planned = shown.findViewById(R.id.list_plan_name);
        // Only the two planned contacts are listed, the distributor before the retailer, shown by
        // name.
        assertEquals(2, planned.getAdapter().getCount());
        assertEquals("Shree Traders", planned.getAdapter().getItem(0));
        assertEquals("Kisan Kendra", planned.getAdapter().getItem(1));
        assertEquals("Market day", ((TextView) shown.findViewById(R.id.text_plan_name)).getText().toString());
    }

    @Test
    public void planFromABeatCarriesTheBeatsContacts() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app);
        BeatPalanItem beat = new BeatPalanItem();
        // The beat's assigned recid 8 is the value its contacts point to through total_beat. It is
        // also the value later sent as beats_recid, not the beat recid 5.
        beat.setBeat_assigned_recid("8");
        beat.setBeat_recid("5");
        beat.setBeat_name("North Route");
        beat.setBeat_execution_status("3");
        beat.setBeat_total_dealer("2");
        db.ADD_BEAT_NAME(beat);
        for (String[] c : new String[][] {{"7", "DISTRIBUTOR"}, {"12", "RETAILER"}}) {
            BeatPalanItem contact = new BeatPalanItem();
            contact.setTotal_beat("8");
            contact.setDealer_recid(c[0]);
            contact.setDist_type(c[1]);
            db.ADD_BEAT_CONTACT(contact);
        }
        Intent select = new Intent(app, BeatPlanSelectActivity.class);
        select.putExtra("visit_plan_date", "24-12-2026");
        BeatPlanSelectActivity choose = Robolectric.buildActivity(BeatPlanSelectActivity.class, select).setup().get();
        // Beat names are joined with a trailing comma and space, even when there is only one.
        assertEquals("North Route, ", ((TextView) choose.findViewById(R.id.text_beat_name)).getText().toString());
        Screens.tap(choose.findViewById(R.id.rel_beat));
        DayPlanCreateWithBeatActivity plan = Robolectric.buildActivity(DayPlanCreateWithBeatActivity.class, next(app)).setup().get();
        // Coming from a beat, the calendar is hidden and the days are shown as list rows.
        assertFalse(plan.findViewById(R.id.calendar_view).isShown());
        View day = VisitActionsTest.row(plan.findViewById(R.id.listview), 0);
        Screens.tap(day.findViewById(R.id.text_update));
        // Updating a day before picking a route shows the status dialog with the route prompt at
        // the end of its message.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_status_msg)).getText().toString().endsWith("Please select Route. "));
        Screens.tap(day.findViewById(R.id.edt_beat));
        Dialog beats = ShadowDialog.getLatestDialog();
        // Clicking the first row of the route dialog fills the day's route field with the beat's
        // name.
        VisitActionsTest.row(beats.findViewById(R.id.list_contact), 0).performClick();
        assertEquals("North Route", ((TextView) day.findViewById(R.id.edt_beat)).getText().toString());
        Map<String, String> sentDay = sent("create_journey_plans", () -> Screens.tap(day.findViewById(R.id.text_update)));
        assertEquals("8", sentDay.get("beats_recid"));
        assertEquals("24-12-2026", sentDay.get("report_day"));
        ContactVisitPlanItem stored = db.GET_CONTACT_VISIT_PLAN().get(0);
        // The stored plan is named after the beat. It carries the beat's contacts, distributor 7
        // and retailer 12.
        assertEquals("North Route", stored.getVisit_plan_name());
        assertEquals("7", stored.getDistributor_recid());
        assertEquals("12", stored.getRetailer_recid());
    }
}
