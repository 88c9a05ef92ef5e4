/*
 * Covers the beat plan screens against StandIn: starting an assigned beat and listing its
 * contacts, creating a beat by name, and adding a contact to a beat. The @Before method signs in,
 * opens a visit with no day plan, and sets up linked rows: contact 7, beat 5, that beat's
 * assignment 8 for user 101, and a beat_dealer row tying contact 7 to assignment 8. sent captures
 * the request a tap makes to a given table, and waitFor polls until a screen has loaded from the
 * backend.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.once;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J053 beat (route) plans: start one and see its contacts; J054 new beats and contacts added to a beat. */
@RunWith(RobolectricTestRunner.class)
public class BeatTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Signed-in user fields; distributor_display_name is reused as the contact type in the
     * add-to-beat test.
     */
    private Map<String, String> user;

    @Before
    public void signedInWithABeat() {
        user = SignedIn.as("ravi");
        VisitHubTest.checkIn(app, user, null);
        once("dealers", "client_recid", "15", "recid", "7", "dealer_name", "Shree Traders", "dealer_code", "D-7", "dealer_type",
                "DISTRIBUTOR", "address", "Station Road", "gps_latitude", "18.52", "gps_longitude", "73.85");
        once("beat", "client_recid", "15", "recid", "5", "beat_name", "North Route", "working_day", "Monday,Thursday",
                "occurrence", "Weekly");
        once("beat_assigned", "client_recid", "15", "user_recid", "101", "recid", "8", "beat_recid", "5", "assigned_date",
                "2026-12-14");
        once("beat_dealer", "client_recid", "15", "beat_assigned_recid", "8", "dealer_recid", "7", "dealer_type", "DISTRIBUTOR");
    }

    @Test
    public void beatIsStartedAndShowsItsContacts() throws Exception {
        BeatPlanActivity beats = Robolectric.buildActivity(BeatPlanActivity.class).setup().get();
        ListView list = beats.findViewById(R.id.list);
        // The beat list loads asynchronously, so the wait ends only once the first row, beat 5
        // through assignment 8, is shown.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        Screens.tap(Screens.shownRow(list, 0).findViewById(R.id.textViewname));
        AlertDialog start = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation message is built from the beat's beat_name.
        assertEquals("Do you want to go on this North Route plan?", shadowOf(start).getMessage().toString());
        // Confirming sends beat_execution keyed by assignment 8, not by beat 5, and then opens the
        // details screen.
        Map<String, String> started = sent("beat_execution", () -> start.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertEquals("8", started.get("beat_assigned_recid"));
        Intent details = next(app);
        assertEquals(BeatPlanDeatilesActivity.class.getName(), details.getComponent().getClassName());

        // A second contact, 9, is linked to assignment 8 after the start, with an empty name and
        // no address, so the fallback text can be checked.
        once("dealers", "client_recid", "15", "recid", "9", "dealer_name", "", "dealer_type", "RETAILER"); // saved without name or address
        once("beat_dealer", "client_recid", "15", "beat_assigned_recid", "8", "dealer_recid", "9", "dealer_type", "RETAILER");
        BeatPlanDeatilesActivity contacts = Robolectric.buildActivity(BeatPlanDeatilesActivity.class, details).setup().get();
        ListView dealers = contacts.findViewById(R.id.list);
        // The wait is for both contacts. Each row shows the contact's address, and the one with no
        // address shows NOT AVAILABLE.
        waitFor(() -> dealers.getAdapter() != null && dealers.getAdapter().getCount() == 2);
        assertEquals("Station Road / NOT AVAILABLE", Screens.rowText(dealers, 0, R.id.textViewname) + " / " + Screens.rowText(dealers, 1, R.id.textViewname));
        // Starting the beat also updates the assignment row itself, whose beat_execution_status
        // reads back as "2".
        assertEquals("2", StandIn.rows("beat_assigned", "recid", "8").get(0).get("beat_execution_status"));
    }

    @Test
    public void newBeatIsCreatedByName() throws Exception {
        Intent select = new Intent(app, BeatPlanSelectActivity.class);
        // The plan date in this extra sets the working_day sent with the new beat, which is
        // Thursday here.
        select.putExtra("visit_plan_date", "17-12-2026");
        BeatPlanSelectActivity choose = Robolectric.buildActivity(BeatPlanSelectActivity.class, select).setup().get();
        Screens.tap(choose.findViewById(R.id.rel_new_beatplan));
        BeatCreateNewNameActivity create = Robolectric.buildActivity(BeatCreateNewNameActivity.class, next(app)).setup().get();
        // With the name empty, submitting shows a toast; idling the looper lets that toast post.
        create.findViewById(R.id.btnsubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter beat name. ", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.edtbeat_name)).setText("Riverside");
        Map<String, String> made = sent("create_beat_plan", () -> create.findViewById(R.id.btnsubmit).performClick());
        assertEquals("Thursday", made.get("working_day"));
        // On success the screen finishes, and exactly one beat of this name exists.
        waitFor(() -> create.isFinishing());
        assertEquals(1, StandIn.rows("beat", "beat_name", "Riverside").size());

        // The server refuses a second beat of the same name; the screen stays with its message.
        BeatCreateNewNameActivity again = Robolectric.buildActivity(BeatCreateNewNameActivity.class, new Intent(app,
                BeatCreateNewNameActivity.class)).setup().get();
        ((EditText) again.findViewById(R.id.edtbeat_name)).setText("Riverside");
        // The same name is sent a second time; the server's refusal is shown as a toast, and the
        // screen stays open.
        sent("create_beat_plan", () -> again.findViewById(R.id.btnsubmit).performClick());
        waitFor(() -> "Beat Riverside already exists.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, again.isFinishing());
    }

    @Test
    public void contactIsAddedToAnExistingBeatOnlyOnce() throws Exception {
        Intent profile = new Intent(app, BeatCreateActivity.class);
        profile.putExtra("companyname", "Ganesh Agro");
        profile.putExtra("keydealercode", "D-8");
        // keytype carries the signed-in user's distributor display name, and keytyperecid 8 is
        // what goes out as dealer_recid.
        profile.putExtra("keytype", user.get("distributor_display_name"));
        profile.putExtra("keytyperecid", "8");
        BeatCreateActivity add = Robolectric.buildActivity(BeatCreateActivity.class, profile).setup().get();
        // Choosing rb1 loads the user's beats; row 0 shows the beat's working days with a space
        // after each comma.
        Screens.tap(add.findViewById(R.id.rb1));
        ListView beats = add.findViewById(R.id.list);
        waitFor(() -> beats.getAdapter() != null && beats.getAdapter().getCount() > 0);
        assertEquals("Monday, Thursday", Screens.rowText(beats, 0, R.id.textViewdistance)); // the beat's working days
        // The same beat is picked twice: the first add succeeds, and the second is answered as
        // already present.
        for (String expected : new String[] {"success", "already"}) {
            Screens.tap(Screens.shownRow(beats, 0));
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            Map<String, String> sentAdd = sent("add_dealer_in_beat", () -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            assertEquals("8", sentAdd.get("dealer_recid"));
            // Each round waits for a new dialog or any toast before the next tap, so the two
            // requests do not overlap.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm || ShadowToast.getTextOfLatestToast() != null);
        }
        // After both rounds, only one beat_dealer row links assignment 8 to contact 8.
        assertEquals(1, StandIn.rows("beat_dealer", "beat_assigned_recid", "8", "dealer_recid", "8").size());
        assertEquals("The contact is already in this beat.", ShadowToast.getTextOfLatestToast());
    }
}
