/*
 * Robolectric tests of the employee's visit reports: the pending-visit list that resends visits
 * stored offline, and a dealer's visit history with its stock and on-spot reports. They also cover
 * the day, month and monthly-report screens with their paging, audio playback and PDF export. Each
 * test seeds the local DatabaseHandler or the StandIn tables, opens a screen with Robolectric,
 * follows taps to the next screen through Reports.next and waits with Idle.waitFor for
 * asynchronous loads. Assertions read back both the screen's views and the rows or requests
 * StandIn records. offlineVisit is package-level, so other tests in the package can store an
 * offline visit the same way.
 */
package com.renvonor;

import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The employee's visit reports: pending offline visits resent, the visits by day and month, a dealer's visit history. */
@RunWith(RobolectricTestRunner.class)
public class VisitReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A visit made offline (check-in and check-out), as the visit stores it until it is sent. */
    static void offlineVisit(String uniqueId, String dealerName) {
        // Add_Visit_Offline takes a CheckinDetails built by position. The first test reads back
        // the dealer record id 621, the check-out time 10:40:00 and the feedback text from their
        // positions, and uniqueId is how a sent visit is found afterwards.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).Add_Visit_Offline(new CheckinDetails("621", "RETAILER", "18.52",
                "73.85", "GPS", Reports.TODAY + " 10:15:00", "RT-21", uniqueId, dealerName, "0", Reports.TODAY, "10:15:00",
                Reports.TODAY + " 10:15:00", "18.52", "73.85", Reports.TODAY, "10:40:00", "NA", "NA", "NA", "Stock checked",
                "Physical", "Order follow-up", "2", Reports.TODAY));
    }

    @Test
    public void pendingVisitIsResentAndLeavesTheList() throws Exception {
        SignedIn.as(Reports.USERNAME);
        offlineVisit("offline-visit-1", "Sai Krishi Seva");
        Activity pending = Robolectric.buildActivity(PendingVisitActvity.class, new Intent(app, PendingVisitActvity.class)).setup().get();
        ListView list = (ListView) pending.findViewById(R.id.list);
        rows(list, 1);
        // The total label counts the one stored visit.
        assertEquals("Total : 1", text(pending, R.id.totalvalue));
        View visit = row(list, 0);
        assertEquals("Sai Krishi Seva", text(visit, R.id.textname));

        // Sync now sends this visit; once nothing is left the list is hidden and the toast says no
        // record is pending.
        visit.findViewById(R.id.text_sync_now).performClick();
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals("No record pending", ShadowToast.getTextOfLatestToast());
        // The sent visit is looked up in StandIn's visits table by its unique id, and its fields
        // show the offline CheckinDetails was carried over.
        Map<String, String> sent = StandIn.rows("visits", "new_user_unique_id", "offline-visit-1").get(0);
        assertEquals("621", sent.get("dealer_recid"));
        assertEquals("10:40:00", sent.get("check_out_time"));
        assertEquals("Stock checked", sent.get("feedback"));
    }

    @Test
    public void aVisitTheServerHasIsDroppedWithItsMessage() throws Exception {
        SignedIn.as("ravi");
        // A visit with the same unique id is placed in StandIn before the offline copy is stored,
        // so the resend meets a visit that already exists.
        StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "new_user_unique_id", "offline-visit-2");
        offlineVisit("offline-visit-2", "Om Traders");
        Activity pending = Robolectric.buildActivity(PendingVisitActvity.class, new Intent(app, PendingVisitActvity.class)).setup().get();
        ListView list = (ListView) pending.findViewById(R.id.list);
        rows(list, 1);
        // Here a click on the row itself starts the send.
        row(list, 0).performClick();
        waitFor(() -> ShadowToast.showedToast("Visit already synced"));
        // The local store is emptied while StandIn still has a single row for that id, so the
        // visit was dropped locally rather than added twice.
        assertEquals(0, new DatabaseHandler(app).Get_Visit_Details().size());
        assertEquals(1, StandIn.rows("visits", "new_user_unique_id", "offline-visit-2").size());
    }

    @Test
    public void aVisitsDetailsOpenItsStockAndOnSpotReports() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("681", "RETAILER", "Lakshmi Beej Bhandar", "LB-81");
        // insert returns the new row, and its recid is later matched against the details request.
        String visit = StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "681", "dealer_type",
                "RETAILER", "checkin_app_date", Reports.TODAY, "checkin_app_time", "16:00:00").get("recid");
        // The stock arrays are joined with the !@! separator, each item followed by one, so two
        // codes give the two product rows checked below.
        StandIn.insert("stock", "client_recid", "15", "user_recid", "101", "dealer_recid", "681", "dealer_type", "RETAILER",
                "product_codes_array", "SD-101!@!SD-102!@!", "product_name_array", "Maize Hybrid 5kg!@!Paddy Seed 10kg!@!",
                "product_quantity_array", "14!@!3!@!");
        // The extras name the dealer whose visits the screen lists: the same record id 681, type
        // and code seeded above.
        Intent hub = new Intent(app, ViewDealerVisitActivityCheckin.class).putExtra("condition_check", "0").putExtra("keytype", "RETAILER")
                .putExtra("keytyperecid", "681").putExtra("keydealercode", "LB-81").putExtra("kdealername", "Lakshmi Beej Bhandar");
        Activity history = Robolectric.buildActivity(ViewDealerVisitActivityCheckin.class, hub).setup().get();
        ListView list = (ListView) history.findViewById(R.id.gridview);
        rows(list, 1);
        // The adapter can report its row before the row is laid out, so the test also waits for a
        // child view it can tap.
        waitFor(() -> list.getChildCount() == 1);
        Screens.tap(list.getChildAt(0));
        Dialog details = ShadowDialog.getLatestDialog();
        // Opening the details dialog asks for view_users_visits_details; matching visit_recid ties
        // that request to the inserted visit.
        waitFor(() -> visit.equals(StandIn.last("view_users_visits_details").get("visit_recid")));

        details.findViewById(R.id.stock_id).performClick();
        // Reports.next is given the history screen, and the stock report is the screen that screen
        // started.
        Activity stock = Reports.next(history);
        ListView products = (ListView) stock.findViewById(R.id.gridview);
        rows(products, 2);
        assertEquals("Maize Hybrid 5kg", text(row(products, 0), R.id.textView2));
        // 14 is the first element of product_quantity_array, paired with the first product name.
        assertEquals("14", text(row(products, 0), R.id.textView4));

        details.findViewById(R.id.onspot_id).performClick();
        Reports.next(history);
        waitFor(() -> "The report will be sent to your email id shortly.".equals(ShadowToast.getTextOfLatestToast()));
        // The report request row holds 101 as hostname, the same user_recid used for this user's
        // visit above.
        assertEquals("101", StandIn.rows("report_requests", "client_recid", "15").get(0).get("hostname"));
    }

    @Test
    public void visitsOfADayAndTheMonthWithItsPdf() throws Exception {
        SignedIn.as("tlead");
        Reports.dealer("691", "DISTRIBUTOR", "Navjeevan Agri Inputs", "NA-91");
        String visit = StandIn.insert("visits", "client_recid", "15", "user_recid", "103", "dealer_recid", "691", "dealer_type",
                "DISTRIBUTOR", "checkin_app_date", Reports.TODAY, "checkin_app_time", "10:05:00", "check_out_time", "10:50:00",
                "feedback", "Took the kharif order", "audioUrl", "https://example.com/note.mp3").get("recid");
        // A note linked to the visit by its recid supplies the day list's title, shown as "Meeting
        // Notes - Kharif".
        StandIn.insert("notes", "client_recid", "15", "user_recid", "103", "visit_recid", visit, "dealer_recid", "691",
                "title", "Kharif", "notes", "20 bags of maize", "notes_date", Reports.TODAY);
        Intent tile = new Intent(app, ViewUserVisitDateActivity.class).putExtra("userallvisit", "all");
        Activity month = Robolectric.buildActivity(ViewUserVisitDateActivity.class, tile).setup().get();
        // The month screen counts the one visit in its total and, because the dealer is a
        // distributor, in the distributor count.
        waitFor(() -> text(month, R.id.txt_no_of_visitvalue).equals("1"));
        assertEquals("1", text(month, R.id.txt_distributor_visit));

        // the day's visits, from the day in the calendar
        GridView days = (GridView) month.findViewById(R.id.gv_calendar);
        // The calendar adapter's items are date strings in Reports.TODAY's format; the loop finds
        // the index of today's cell.
        int today = 0;
        while (!Reports.TODAY.equals(days.getAdapter().getItem(today))) today++;
        // performItemClick needs a view, so one is built from the adapter for that position.
        days.performItemClick(days.getAdapter().getView(today, null, days), today, 0);
        Activity day = Reports.next(month);
        ListView visits = (ListView) day.findViewById(R.id.gridview);
        // the list asks for the next page once idle; past the last page it keeps its rows
        waitFor(() -> StandIn.requests("view_users_visits").size() > 1 && visits.getAdapter() != null && visits.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, visits.getVisibility());
        waitFor(() -> visits.getChildCount() == 1);
        View row = visits.getChildAt(0);
        assertEquals("Navjeevan Agri Inputs", text(row, R.id.textView_dealer_name));
        assertEquals("Meeting Notes - Kharif", text(row, R.id.texttitle));
        // The row's bt_audio_play button stays hidden; the imageViewPlay image opens the player
        // dialog instead.
        assertFalse(row.findViewById(R.id.bt_audio_play).isShown());
        Screens.tap(row.findViewById(R.id.imageViewPlay));
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player.findViewById(R.id.seekBar).isShown());
        // The media player is set to fail on the visit's audio URL, so pressing play closes the
        // dialog rather than playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://example.com/note.mp3"), new IOException("404")); // the audio fails to load
        Screens.tap(player.findViewById(R.id.imageViewPlay));
        assertFalse(player.isShowing());
        // The day list's request carried today's date as visit_date.
        assertEquals(Reports.TODAY, StandIn.last("view_users_visits").get("visit_date"));

        // the month's visits, and its report as a PDF
        month.findViewById(R.id.txt_no_of_visit).performClick();
        Activity report = Reports.next(month);
        ListView all = (ListView) report.findViewById(R.id.gridview);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        // Reports.TODAY is yyyy-MM-dd, so characters 5 to 7 are the two-digit month used in the
        // PDF's file name.
        String mm = Reports.TODAY.substring(5, 7);
        File pdf = new File(report.getExternalFilesDir(null), "visit_report_" + mm + "_tlead.pdf");
        // The PDF is written asynchronously into the app's external files directory; a non-zero
        // length shows it has been written.
        waitFor(() -> pdf.length() > 0);
        // iText reads back page 1 to check the visit count printed on it.
        String page = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(new com.itextpdf.text.pdf.PdfReader(pdf.getPath()), 1);
        assertTrue(page.contains("Visits - 1"));
        assertEquals("4", StandIn.last("get_monthly_visits_details").get("week"));
        // a dealer tier, then another month, picked in the report: asked from the first page, for that month
        int sent = StandIn.requests("view_users_visits").size();
        report.findViewById(R.id.btn2).performClick();
        waitFor(() -> StandIn.requests("view_users_visits").size() > sent);
        // Picking a tier restarts paging at page 0.
        assertEquals("0", StandIn.last("view_users_visits").get("page"));
        // Spinner position p stands for month p + 1, and adding 10 modulo 12 always picks the
        // month before the current one. For mm 11 (position 10) it selects position 9 and expects
        // month "10"; for mm 01 it selects position 11 and month "12".
        int other = (Integer.parseInt(mm) + 10) % 12;
        ((android.widget.Spinner) report.findViewById(R.id.spinnerCustom)).setSelection(other);
        waitFor(() -> String.format("%02d", other + 1).equals(StandIn.last("view_users_visits").get("month")));

        // another date picked in the day's list: that date's visits, from the first page
        Reports.dealer("692", "RETAILER", "Kisan Seva Kendra", "KS-92");
        // A visit on 2025-11-03 at another dealer gives the picked date a row of its own.
        StandIn.insert("visits", "client_recid", "15", "user_recid", "103", "dealer_recid", "692", "dealer_type", "RETAILER",
                "checkin_app_date", "2025-11-03", "checkin_app_time", "11:00:00");
        int asked = StandIn.requests("view_users_visits").size();
        Screens.tap(day.findViewById(R.id.imageButton5));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 10 is November, matching 2025-11-03.
        picker.updateDate(2025, 10, 3);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> StandIn.requests("view_users_visits").size() > asked
                && "Kisan Seva Kendra".equals(text(row(visits, 0), R.id.textView_dealer_name)));
        // get(asked) is the first request sent after the pick, which must carry the picked date
        // and restart at page 0.
        assertEquals("2025-11-03", StandIn.requests("view_users_visits").get(asked).get("visit_date"));
        assertEquals("0", StandIn.requests("view_users_visits").get(asked).get("page"));

        // another month, then this month, picked in the day's list: this month's visits, not the picked date's
        android.widget.Spinner months = (android.widget.Spinner) day.findViewById(R.id.spinnerCustom);
        int now = months.getSelectedItemPosition();
        months.setSelection((now + 1) % 12);
        // Moving the spinner one position on asks for that month as two digits. From position 11
        // it wraps to 0, and month_name is "01".
        waitFor(() -> String.format("%02d", (now + 1) % 12 + 1).equals(StandIn.last("view_users_visits").get("month_name")));
        months.setSelection(now);
        waitFor(() -> "Navjeevan Agri Inputs".equals(text(row(visits, 0), R.id.textView_dealer_name)));
        // Returning to this month clears the picked date, so the last request has an empty
        // visit_date and today's visit shows again.
        assertEquals("", StandIn.last("view_users_visits").get("visit_date"));
    }
}
