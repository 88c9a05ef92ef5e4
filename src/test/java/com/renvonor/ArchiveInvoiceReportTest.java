/*
 * Robolectric tests that drive the report and invoice-dues screens. SignedIn.as sets the signed-in
 * user, StandIn.insert seeds server rows, and StandIn.last and StandIn.rows read back what a
 * screen sent or stored. waitFor polls until the screens' asynchronous work has landed. Each test
 * builds its screen with buildActivity(...).setup(), clicks its views and follows the activity it
 * starts with next. The assertions check both the rendered text and the parameters the screens
 * sent.
 */
package com.renvonor;

import static com.renvonor.Reports.next;
import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rowOf;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The archived reports (reports menu "archive") and the invoice dues (reports menu "invoice"). */
@RunWith(RobolectricTestRunner.class)
public class ArchiveInvoiceReportTest {
    /**
     * Used to build the intents and the local DatabaseHandler.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void requestADailyReport() throws Exception {
        SignedIn.as(Reports.USERNAME);
        // report_mode "user" opens the employee's own report types.
        Intent tile = new Intent(app, ArchieveReportActivity.class).putExtra("report_mode", "user");
        Activity types = Robolectric.buildActivity(ArchieveReportActivity.class, tile).setup().get();
        ListView list = (ListView) types.findViewById(R.id.gridview);
        rows(list, 2);
        rowOf(list, R.id.textname, "Daily Activity Report").performClick();
        Activity report = next(types);
        report.findViewById(R.id.btn_report).performClick();
        // The request and its confirmation dialog arrive asynchronously, so the wait polls for
        // both the recorded call and a dialog whose message mentions "shortly".
        waitFor(() -> StandIn.last("get_renvonor_reports") != null && ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("shortly"));
        // The first stored request for this employee.
        Map<String, String> asked = StandIn.rows("report_requests", "employee_recid", Reports.EMPLOYEE).get(0);
        // The period is the part of report_type after "@": "day_activity@DAILY".split("@")[1]
        // gives "DAILY".
        assertEquals("DAILY", asked.get("report_type").split("@")[1]);
        assertEquals("day_activity@DAILY", asked.get("report_type")); // the node's key as it is stored
        assertEquals(Reports.USER, asked.get("users_recid"));
    }

    @Test
    public void invoiceDuesOfTheContacts() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("661", "RETAILER", "Annapurna Seeds", "AS-61");
        StandIn.insert("invoice", "client_recid", "15", "dealer_recid", "661", "invoice_number", "INV-6101", "invoice_amount",
                "12000", "invoice_paid_amount", "4000", "invoice_due_amount", "8000", "invoice_date", "2025-04-02",
                "invoice_due_date", "2025-05-02", "remarks", "Kharif stock");
        Activity dues = Robolectric.buildActivity(InvoicePaymentOtherClientActivity.class,
                new Intent(app, InvoicePaymentOtherClientActivity.class)).setup().get();
        ListView list = (ListView) dues.findViewById(R.id.gridview);
        // The dues load asynchronously, so this waits until the list has rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View invoice = rowOf(list, R.id.text_invoice_no, "INV-6101");
        assertEquals("Annapurna Seeds", text(invoice, R.id.text_dealer_name));
        // The expected total is recomputed from the seeded rows: here one due of 8000 gives "Rs.
        // 8000.0", and the float cast reproduces the screen's formatting.
        double total = 0;
        for (Map<String, String> i : StandIn.rows("invoice", "client_recid", "15")) total += Double.parseDouble(i.get("invoice_due_amount"));
        assertEquals("Rs. " + (float) total, text(dues, R.id.text_due_amount));
    }

    @Test
    public void aBlankDueAmountAddsNothingToTheTotal() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("663", "RETAILER", "Godavari Agro", "GA-63");
        // Three invoices of one contact; the middle one has a blank due amount.
        for (String[] i : new String[][] {{"INV-6301", "700"}, {"INV-6302", ""}, {"INV-6303", "300"}})
            StandIn.insert("invoice", "client_recid", "15", "dealer_recid", "663", "invoice_number", i[0], "invoice_due_amount", i[1], "invoice_date", "2025-04-02");
        Activity dues = Robolectric.buildActivity(InvoicePaymentOtherClientActivity.class,
                new Intent(app, InvoicePaymentOtherClientActivity.class)).setup().get();
        waitFor(() -> ((ListView) dues.findViewById(R.id.gridview)).getAdapter() != null);
        // 700 + 300, with the blank adding nothing, gives "Rs. 1000.0".
        assertEquals("Rs. 1000.0", text(dues, R.id.text_due_amount));
    }

    @Test
    public void offlineTheCachedDuesOfEveryContactAreShown() throws Exception {
        SignedIn.as("ravi");
        // Invoices of two contacts stored only in the local database, with dues 800 and 200.
        for (String[] i : new String[][] {{"INV-6401", "661", "800"}, {"INV-6402", "663", "200"}})
            new DatabaseHandler(app).Add_Invoice_Details(new PublicHolidayItem(i[0], "1000", "0", i[2], "2025-05-02", "2025-04-02", "", "",
                    "Dealer " + i[1], "", "201", i[1], "", "", "", "18-May-2025 10:00:00"));
        // With no active network, the screen must build its list from the local rows.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity dues = Robolectric.buildActivity(InvoicePaymentOtherClientActivity.class,
                new Intent(app, InvoicePaymentOtherClientActivity.class)).setup().get();
        rows((ListView) dues.findViewById(R.id.gridview), 2);
        // 800 + 200 = 1000, so both contacts' cached dues are counted.
        assertEquals("Rs. 1000.0", text(dues, R.id.text_due_amount));
    }

    @Test
    public void superDealersThenTheirContactsDues() throws Exception {
        SignedIn.as("ravi");
        // The contact's alternate code and name identify its super dealer, the name the first
        // screen lists.
        StandIn.insert("dealers", "client_recid", "15", "recid", "662", "dealer_type", "RETAILER", "dealer_name", "Kaveri Traders",
                "dealer_code", "KT-62", "alternate_code", "SUP-9", "alternate_name", "Deccan Distributors");
        StandIn.insert("invoice", "client_recid", "15", "dealer_recid", "662", "invoice_number", "INV-6201", "invoice_amount", "5000",
                "invoice_paid_amount", "0", "invoice_due_amount", "5000", "invoice_date", "2025-04-10", "invoice_due_date", "2025-05-10");
        Activity supers = Robolectric.buildActivity(InvoicePaymentUserFirstActivity.class,
                new Intent(app, InvoicePaymentUserFirstActivity.class)).setup().get();
        ListView list = (ListView) supers.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Tapping the super dealer opens the dues of its contacts.
        rowOf(list, R.id.text_dealer_name, "Deccan Distributors").performClick();
        Activity contacts = next(supers);
        ListView dues = (ListView) contacts.findViewById(R.id.gridview);
        rows(dues, 1);
        assertEquals("INV-6201", text(row(dues, 0), R.id.text_invoice_no));
        // The dues request carried the super dealer's alternate code.
        assertEquals("SUP-9", StandIn.last("get_contact_due_amount").get("alternate_code"));
    }

    @Test
    public void aMonthlyReportNeedsItsMonth() throws Exception {
        SignedIn.as("ravi");
        Intent type = new Intent(app, ArchiveReportActivityDeatiles.class).putExtra("report_key", "visit_summary@MONTHLY")
                .putExtra("report_value", "Monthly Visit Summary").putExtra("report_mode", "user");
        Activity report = Robolectric.buildActivity(ArchiveReportActivityDeatiles.class, type).setup().get();
        report.findViewById(R.id.btn_report).performClick();
        // With no month chosen, the button only shows a toast and sends no request.
        assertEquals("Please select month.", ShadowToast.getTextOfLatestToast());
        ((Spinner) report.findViewById(R.id.spinnermonth)).setSelection(3);
        report.findViewById(R.id.btn_report).performClick();
        // Spinner position 3 is sent as the zero-padded month "03", since position 0 is the
        // prompt.
        waitFor(() -> StandIn.last("get_renvonor_reports") != null && "03".equals(StandIn.last("get_renvonor_reports").get("month")));
        assertEquals("visit_summary@MONTHLY", StandIn.last("get_renvonor_reports").get("report_type"));
        ((Spinner) report.findViewById(R.id.spinnermonth)).setSelection(0); // back to "Month": no month again
        // Reset so the next assertion sees a new toast and not the earlier one.
        ShadowToast.reset();
        report.findViewById(R.id.btn_report).performClick();
        assertEquals("Please select month.", ShadowToast.getTextOfLatestToast());
        // The entry just before the selected year should be last year.
        Spinner years = report.findViewById(R.id.spinneryear); // this year, and last year just before it
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertEquals(year - 1 + " " + year, years.getItemAtPosition(years.getSelectedItemPosition() - 1) + " " + years.getSelectedItem());
    }

    @Test
    public void aDailyReportsDayIsPicked() throws Exception {
        SignedIn.as("ravi");
        Intent type = new Intent(app, ArchiveReportActivityDeatiles.class).putExtra("report_key", "visit_summary@DAILY")
                .putExtra("report_value", "Daily Visit Summary").putExtra("report_mode", "user");
        Activity report = Robolectric.buildActivity(ArchiveReportActivityDeatiles.class, type).setup().get();
        // Tapping the date icon of a daily report should open a DatePickerDialog.
        Screens.tap(report.findViewById(R.id.image_date));
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
    }
}
