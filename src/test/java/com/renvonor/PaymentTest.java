/*
 * Covers payment collection during a visit and the visit's invoice dues. Before each test ravi is
 * checked in and placed at a dealer, and fromHub opens each screen from that visit's hub button.
 * The cheque test captures the Realtime Database write made on submit, checks its path and JSON
 * fields, then follows the done dialog back to the after-check-in screen. The OTP test checks the
 * create request, sees a wrong code refused and the stored code accepted. The dues test sums two
 * seeded invoices and reads one invoice's details in caption order.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.fromHub;
import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J065 payment collection at the visited contact, J066 its invoice dues. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Context for the check-in and hub helpers and for reading the next started Intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void checkedIn() {
        // Every test starts from a checked-in visit at a dealer, since the payment and invoice
        // screens are opened from that visit's hub.
        VisitHubTest.checkIn(app, SignedIn.as("ravi"), null);
        VisitActionsTest.atDealer(app);
    }

    @Test
    public void chequePaymentIsRecordedForTheVisit() throws Exception {
        PaymentCollectionActivity pay = fromHub(app, R.id.btn_payment, PaymentCollectionActivity.class);
        Screens.tap(pay.findViewById(R.id.edtcheque));
        ((EditText) pay.findViewById(R.id.edtcheque)).setText("004512");
        Screens.tap(pay.findViewById(R.id.edtissue));
        ((EditText) pay.findViewById(R.id.edtissue)).setText("State Bank");
        // imageButton1 opens the cheque date picker.
        Screens.tap(pay.findViewById(R.id.imageButton1));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December because DatePicker months start at zero, giving the 2026-12-16
        // cheque date asserted below.
        picker.updateDate(2026, 11, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.tap(pay.findViewById(R.id.edtchamount));
        ((EditText) pay.findViewById(R.id.edtchamount)).setText("2500");
        Screens.tap(pay.findViewById(R.id.edtchremark));
        ((EditText) pay.findViewById(R.id.edtchremark)).setText("Part of November");
        // sent runs the tap and returns the request it caused on the "rtdb" route, with the
        // write's path under "_path" and its JSON under "_body".
        Map<String, String> write = sent("rtdb", () -> Screens.tap(pay.findViewById(R.id.btnsubmit)));
        // The path is also the assertion message, so a failing run shows where the write went.
        assertTrue(write.get("_path"), write.get("_path").contains("/Payments/acme/"));
        JSONObject payment = new JSONObject(write.get("_body"));
        assertEquals("2500", payment.getString("cheque_amount"));
        assertEquals("004512", payment.getString("payment_cheque_number"));
        assertEquals("State Bank", payment.getString("payment_cheque_issued_bank"));
        assertEquals("Part of November", payment.getString("paymnet_cheque_remarks"));
        // The stored cheque date keeps a space after the day, so the expected value includes it.
        assertEquals("2026-12-16 ", payment.getString("payment_cheque_date"));
        assertEquals("55", payment.getString("payment_visit_recid"));
        // Submitting shows a confirmation dialog, and its positive button leads back to the
        // after-check-in screen.
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // next(app) reads the Intent the app last started and compares its class name.
        assertEquals(AftercheckinActivity.class.getName(), next(app).getComponent().getClassName());
    }

    @Test
    public void paymentWithOtpIsVerifiedOnlyWithTheOtpTheServerSent() throws Exception {
        // Checks in again with a fourth argument of "1"; with it, the submit below calls
        // create_payment_collection_fid and then asks for an OTP.
        VisitHubTest.checkIn(app, SignedIn.as("ravi"), null, "1");
        PaymentCollectionActivity pay = fromHub(app, R.id.btn_payment, PaymentCollectionActivity.class);
        ((EditText) pay.findViewById(R.id.edtcheque)).setText("004513");
        ((EditText) pay.findViewById(R.id.edtdate)).setText("16-12-2026");
        ((EditText) pay.findViewById(R.id.edtchamount)).setText("1800");
        // The fields are set without taps here, and the create request's cheque_amount shows they
        // were still read.
        Map<String, String> created = sent("create_payment_collection_fid", () -> Screens.tap(pay.findViewById(R.id.btnsubmit)));
        assertEquals("1800", created.get("cheque_amount"));
        // The OTP dialog appears only after the create reply returns, so the test waits for a
        // dialog that holds editTextOtp.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.editTextOtp) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        EditText code = shown.findViewById(R.id.editTextOtp);
        // A code that differs from the stored one: verify_otp_payment is still sent, and the
        // answer is the Invalid OTP alert.
        code.setText("0");
        sent("verify_otp_payment", () -> shown.findViewById(R.id.buttonConfirm).performClick());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Invalid OTP".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // The right code is read from the payment row StandIn keeps for cheque 004513, so the test
        // never has to know it in advance.
        code.setText(StandIn.rows("payment", "cheque_number", "004513").get(0).get("otp"));
        sent("verify_otp_payment", () -> shown.findViewById(R.id.buttonConfirm).performClick());
        // Success shows its own alert and also sets otp_verified to 1 on the stored row.
        waitFor(() -> "Payment verified successfully".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        waitFor(() -> "1".equals(StandIn.rows("payment", "cheque_number", "004513").get(0).get("otp_verified")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a phone: an invoice's row fits the list
    public void invoiceDuesOfTheVisitedContactAddUp() throws Exception {
        // Two invoices of client 15 and dealer 7, with dues of 2000 and 1200.
        VisitActionsTest.once("invoice", "client_recid", "15", "dealer_recid", "7", "invoice_number", "INV-31", "invoice_amount", "5000",
                "invoice_paid_amount", "3000", "invoice_due_amount", "2000", "invoice_date", "2026-11-01", "remarks", "");
        VisitActionsTest.once("invoice", "client_recid", "15", "dealer_recid", "7", "invoice_number", "INV-44", "invoice_amount", "1200",
                "invoice_paid_amount", "0", "invoice_due_amount", "1200", "invoice_date", "2026-12-01", "remarks", "");
        // Opening dues from the hub lists the invoices of the visited contact.
        InvoicePaymentActivity dues = fromHub(app, R.id.btn_invoice, InvoicePaymentActivity.class);
        TextView total = dues.findViewById(R.id.text_due_amount);
        // The total is filled only when the reply arrives, so the test waits for any text.
        waitFor(() -> total.getText().length() > 0);
        // 2000 + 1200 = 3200, shown with "Rs. " and one decimal place.
        assertEquals("Rs. 3200.0", total.getText().toString());
        assertEquals(2, ((ListView) dues.findViewById(R.id.gridview)).getAdapter().getCount());
        Screens.tap(Screens.shownRow(dues.findViewById(R.id.gridview), 0)); // the first invoice, whole
        java.util.List<String> seen = Screens.visibleText(dues); // each value under its caption
        // indexOfSubList needs these items adjacent and in this order, so each value must directly
        // follow its own caption. The date 2026-11-01 appears as "01 Nov 2026", and the whole seen
        // list is the failure message.
        assertTrue(seen.toString(), java.util.Collections.indexOfSubList(seen, java.util.Arrays.asList("Invoice number", "INV-31",
                "Invoice amount", "5000", "Paid amount", "3000", "Invoice date", "01 Nov 2026")) >= 0);
        // btn_ok closes the dues and returns to the after-check-in screen.
        Screens.tap(dues.findViewById(R.id.btn_ok));
        assertEquals(AftercheckinActivity.class.getName(), next(app).getComponent().getClassName());
    }
}
