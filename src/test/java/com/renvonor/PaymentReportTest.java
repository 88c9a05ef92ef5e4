/*
 * Drives the payment report screens under Robolectric against rows seeded into StandIn. It checks
 * the month screen's count and total, then taps through to the payments list with its dealer and
 * invoice. It also checks that a range search with only a from date is refused, and that a
 * cash-only day keeps its decimal total while a date picked in the dialog fetches that day again.
 * Each test signs a user in first, since the screens read the signed-in account before they query
 * anything.
 */
package com.renvonor;

import static com.renvonor.Reports.next;
import static com.renvonor.Reports.row;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The payment report (reports menu "payment"): the month's collections and their details. */
@RunWith(RobolectricTestRunner.class)
public class PaymentReportTest {
    /**
     * The Robolectric application, used as the context of every Intent that launches a screen
     * here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void monthCollectionsAndTheirDetails() throws Exception {
        // sunita is signed in so the month's count and total cover only the payment inserted
        // below, not the rows other tests write for ravi.
        SignedIn.as(Reports.USERNAME);
        // The payment refers to dealer 701, so the dealer is seeded first to let the list show its
        // name.
        Reports.dealer("701", "DISTRIBUTOR", "Sahyadri Farm Supplies", "SF-01");
        // One cash payment of 2500 against invoice INV-7001, which is why the month shows a count
        // of 1 and a total of 2500.
        StandIn.insert("payment", "client_recid", "15", "user_recid", Reports.USER, "dealer_recid", "701", "dealer_type", "DISTRIBUTOR",
                "visit_recid", "901", "cash_amount", "2500", "cash_remarks", "Part payment", "payment_mode", "Cash", "payment_type", "Against invoice",
                "invoice_number", "INV-7001", "invoice_amount", "6000", "due_amount", "3500");
        Activity month = Robolectric.buildActivity(UserpaymentDateActivity.class, new Intent(app, UserpaymentDateActivity.class)).setup().get();
        // The month screen loads after setup, so the test waits for the count instead of reading
        // it at once.
        waitFor(() -> text(month, R.id.txt_no_of_visitvalue).equals("1"));
        assertEquals("2500", text(month, R.id.txt_total_payment_value));
        // isShown also checks every ancestor, so a total inside a hidden layout fails here even
        // when its text is right.
        assertTrue(month.findViewById(R.id.txt_total_payment_value).isShown());

        // Tapping the count starts the payments list; next builds that screen from the recorded
        // Intent.
        month.findViewById(R.id.txt_no_of_visit).performClick();
        Activity payments = next(month);
        ListView list = (ListView) payments.findViewById(R.id.gridview);
        // Blocks until the adapter holds exactly one row and the list is visible.
        Reports.rows(list, 1);
        assertEquals("Sahyadri Farm Supplies", text(row(list, 0), R.id.text_dealer_name));
        assertEquals("INV-7001", text(row(list, 0), R.id.text_invoice_val));
        // The list's fetch is the last view_payment_details request StandIn recorded, and it asks
        // with action "payment".
        assertEquals("payment", StandIn.last("view_payment_details").get("action"));
    }

    @Test
    public void aRangeNeedsBothDates() throws Exception {
        // Nothing is seeded: the check must stop the search before any request.
        SignedIn.as("ravi");
        Activity payments = Robolectric.buildActivity(UserpaymentActivity.class, new Intent(app, UserpaymentActivity.class)).setup().get();
        ((EditText) payments.findViewById(R.id.edt_from_date)).setText("01-05-2025");
        // Only the from date is filled, so the search shows the toast instead of querying.
        Screens.tap(payments.findViewById(R.id.text_search_date_range));
        assertEquals("Please enter from date && till date.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCashOnlyDayTotalsToThePaisaAndAPickedDayIsFetched() throws Exception {
        SignedIn.as(Reports.USERNAME);
        // cash only: the server sends the cheque amount as JSON null
        StandIn.insert("payment", "client_recid", "15", "user_recid", Reports.USER, "cash_amount", "1500000.30", "cheque_amount", "null");
        // The day screen fetches on setup, which is the first view_payment_details request.
        Activity payments = Robolectric.buildActivity(UserpaymentActivity.class, new Intent(app, UserpaymentActivity.class)).setup().get();
        // The shown total drops the trailing zero of 1500000.30, and the cheque amount sent as
        // null leaves the sum at the cash amount alone.
        waitFor(() -> text(payments, R.id.text_total_amt).equals("1500000.3"));

        // imageButton5 opens the date picker for a single day.
        Screens.tap(payments.findViewById(R.id.imageButton5));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the request below carries
        // 2025-05-01.
        picker.updateDate(2025, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The setup fetch was the first request, so a count of 2 shows that the picked date caused
        // a new one.
        waitFor(() -> StandIn.requests("view_payment_details").size() == 2);
        assertEquals("2025-05-01", StandIn.last("view_payment_details").get("action_date"));
    }
}
