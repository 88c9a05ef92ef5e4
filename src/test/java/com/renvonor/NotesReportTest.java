/*
 * Tests the notes report screens. note() seeds rows, and the monthly screen leads to a list of
 * notes either from the month's total or from a calendar day. notes() is the shared path: it waits
 * for the monthly request and total, taps the total, and passes that number to Reports.rows for
 * the list. The edit tests change a note through the row's dialog and then read the StandIn table.
 * One edit changes the text; the other sets a blank title, which must leave the stored title as it
 * was.
 */
package com.renvonor;

import static com.renvonor.Reports.next;
import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rowOf;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The notes report (reports menu "notes"): the month's notes, a day's notes, editing a note. */
@RunWith(RobolectricTestRunner.class)
public class NotesReportTest {
    /**
     * The Robolectric application, used only as the context for intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A note taken on a visit, as create_notes_fid stores it. */
    static String note(String user, String dealer, String title, String text) {
        // Inserts a note dated today for the given user and dealer and returns the recid StandIn
        // assigned, so a test can read that row back later.
        return StandIn.insert("notes", "client_recid", "15", "user_recid", user, "dealer_recid", dealer, "dealer_type", "RETAILER",
                "visit_recid", "791", "title", title, "notes", text, "notes_date", Reports.TODAY, "notes_time", "12:10:00").get("recid");
    }

    /** The month's notes screen, then the list of its notes from the total. */
    Activity notes() throws Exception {
        Activity month = Robolectric.buildActivity(UserNotesDateWiseActivity.class, new Intent(app, UserNotesDateWiseActivity.class))
                .setup().get();
        // Both conditions are needed: the monthly request was sent, and the total was drawn, since
        // the total's text is empty until then.
        waitFor(() -> StandIn.last("monthly_notes_date") != null && !text(month, R.id.txt_no_of_ordervalue).isEmpty());
        // The total is kept as text and parsed below; a non-numeric value would fail there with a
        // NumberFormatException.
        String total = text(month, R.id.txt_no_of_ordervalue);
        month.findViewById(R.id.txt_no_of_order).performClick();
        Activity list = next(month);
        // The list is expected to hold as many rows as the month's total.
        rows((ListView) list.findViewById(R.id.gridview), Integer.parseInt(total));
        return list;
    }

    @Test
    public void monthNotesAndEditingOne() throws Exception {
        SignedIn.as(Reports.USERNAME);
        Reports.dealer("641", "RETAILER", "Shiv Shakti Agencies", "SS-41");
        String recid = note(Reports.USER, "641", "Pest issue", "Aphids on cotton, suggest spray");
        Activity list = notes();
        ListView notes = (ListView) list.findViewById(R.id.gridview);
        assertEquals(1, notes.getAdapter().getCount());
        View note = row(notes, 0);
        assertEquals("Shiv Shakti Agencies", text(note, R.id.text_dealer_name));
        assertEquals("Aphids on cotton, suggest spray", text(note, R.id.text_notes_details));

        // Waits for one attached child, so the tap lands on the view the list actually shows.
        waitFor(() -> notes.getChildCount() == 1);
        Screens.tap(notes.getChildAt(0).findViewById(R.id.image_edit_text));
        // The edit dialog opened by the tap is the latest dialog.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_notes)).setText("Aphids on cotton, sprayed imidacloprid");
        edit.findViewById(R.id.btn_update).performClick();
        // The toast text must match exactly as the screen spells it.
        waitFor(() -> "Notes update successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The stored row, read by its recid, must hold the new text.
        assertEquals("Aphids on cotton, sprayed imidacloprid", StandIn.rows("notes", "recid", recid).get(0).get("notes"));
        // The list refreshes on its own after the update, so the first row shows the new text.
        waitFor(() -> text(row(notes, 0), R.id.text_notes_details).equals("Aphids on cotton, sprayed imidacloprid"));
    }

    @Test
    public void aDayOfTheCalendarAndItsDateStrip() throws Exception {
        SignedIn.as(Reports.USERNAME);
        Reports.dealer("643", "RETAILER", "Om Sai Traders", "OS-43");
        note(Reports.USER, "643", "Demo", "Plot demo on Friday");
        Activity month = Robolectric.buildActivity(UserNotesDateWiseActivity.class, new Intent(app, UserNotesDateWiseActivity.class))
                .setup().get();
        waitFor(() -> StandIn.last("monthly_notes_date") != null && !text(month, R.id.txt_no_of_ordervalue).isEmpty());
        GridView days = month.findViewById(R.id.gv_calendar);
        // The adapter is searched for today's item without an upper bound, so this relies on today
        // being in the grid.
        int today = 0;
        while (!Reports.TODAY.equals(days.getAdapter().getItem(today))) today++;
        // The click passes a freshly built view for that position, as the list would on a tap.
        days.performItemClick(days.getAdapter().getView(today, null, days), today, 0);
        Activity day = next(month);
        rows((ListView) day.findViewById(R.id.gridview), 1);
        RecyclerView dates = day.findViewById(R.id.recyclerView_date);
        // Idling lets the RecyclerView lay out, so the view holder for position 0 exists.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(dates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_team)); // the day's chip
        // Two date_wise_notes_details requests are expected: one before the chip tap and one from
        // the tap itself.
        waitFor(() -> StandIn.requests("date_wise_notes_details").size() == 2);
        assertEquals(Reports.TODAY, StandIn.last("date_wise_notes_details").get("notes_date"));
    }

    @Test
    public void aMonthWithoutNotesSaysSo() throws Exception {
        SignedIn.as("ravi");
        // No note is seeded in this test, so the month answers with an empty result and the toast.
        Robolectric.buildActivity(UserNotesDateWiseActivity.class, new Intent(app, UserNotesDateWiseActivity.class)).setup();
        waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNoteKeepsItsTitle() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("642", "RETAILER", "Ganesh Krishi", "GK-42");
        String recid = note("101", "642", "Payment", "Will pay next week");
        ListView notes = (ListView) notes().findViewById(R.id.gridview);
        // The row is found by its title rather than by position.
        rowOf(notes, R.id.text_notes_title, "Payment").findViewById(R.id.image_edit_text).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_title)).setText(" ");
        edit.findViewById(R.id.btn_update).performClick();
        // The screen answers the blank title with an alert box, whose message is compared as text.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No Record Found".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("Payment", StandIn.rows("notes", "recid", recid).get(0).get("title"));
    }
}
