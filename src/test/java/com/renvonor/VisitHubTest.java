/*
 * Tests the visit hub, AftercheckinActivity. They check that it shows the checked-in dealer,
 * starts Auto_checkout_service, and opens each action or history screen with the dealer's code,
 * type and recid as extras. They also check that the check-out dialog writes the remarks through
 * the rtdb endpoint, removes the check-in entry and returns to MainActivity. The static checkIn
 * builds the session a check-in leaves behind and is reused by VisitActionsTest, so the index
 * layout of its 75 values underlies every visit test.
 */
package com.renvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renvonor.testing.SignedIn;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J058: the visit hub after a check-in, its action screens (J069, J076, J080 among them) and the check-out. */
@RunWith(RobolectricTestRunner.class)
public class VisitHubTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read for display names, client recid and user ids when the session is built.
     */
    private Map<String, String> user;

    @Before
    public void signIn() {
        user = SignedIn.as("ravi");
    }

    /** The visit session a check-in at a distributor leaves (ContactDetailsActivity / DealerProfileActivity). */
    public static void checkIn(Application app, Map<String, String> user, String planRecid) {
        // The OTP-for-payment setting defaults to "0".
        checkIn(app, user, planRecid, "0");
    }

    /** The same, with the client's "send OTP for payment" setting. */
    static void checkIn(Application app, Map<String, String> user, String planRecid, String sendOtpForPayment) {
        // createvisitsession takes 75 positional strings. Filling an array with "" first keeps
        // every unset slot an empty string rather than null, while the set indexes carry what the
        // tests check later.
        SessionManager session = new SessionManager(app);
        String[] v = new String[75];
        java.util.Arrays.fill(v, "");
        // Index 0 is the dealer code D-7, shown on the hub and passed as keydealercode.
        v[0] = "D-7";
        v[1] = user.get("distributor_display_name");
        // Index 2 is dealer recid 7 and index 3 the dealer name; the hub shows the name with the
        // code in parentheses.
        v[2] = "7";
        v[3] = "Shree Traders";
        v[4] = user.get("distributor_display_name");
        v[5] = user.get("retailer_display_name");
        v[6] = user.get("sub_retailer_display_name");
        v[7] = "acme.primary-host.example";
        // Index 13 below holds visitor id 55, which comes back as checkoutvisitorid on check-out.
        v[8] = user.get("client_recid");
        v[9] = user.get("client_user_recid");
        v[11] = "16-12-2026";
        v[12] = "10:15:00";
        v[13] = "55";
        v[14] = user.get("client_user_username");
        v[30] = "true";
        v[31] = "2026-12-16 10:15:00";
        v[45] = "#1B5E20";
        v[46] = "#2E7D32";
        v[47] = "#FFFFFF";
        v[48] = "#1B5E20";
        v[49] = "#FFFFFF";
        v[50] = "#FFFFFF";
        v[51] = "#FFFFFF";
        v[56] = sendOtpForPayment;
        // u-55 becomes the last segment of the check-out write's path.
        v[57] = "u-55";
        v[59] = "true";
        v[62] = "1";
        v[63] = "100";
        v[65] = "2026-12-16";
        v[66] = "10:15:00";
        // The plan recid may be null or "", the two forms the tests use for a visit without a day
        // plan.
        v[67] = planRecid;
        session.createvisitsession(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
                v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29],
                v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45],
                v[46], v[47], v[48], v[49], v[50], v[51], v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59], v[60], v[61],
                v[62], v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71], v[72], v[73], v[74]);
        // Marks the user as checked in at a DISTRIBUTOR; check-out must later clear this checkin
        // entry.
        session.createchaekin("true", "DISTRIBUTOR");
    }

    /**
     * The hub is started with check-in type normal and the new-task and clear-task flags.
     */
    private AftercheckinActivity startHub() {
        Intent in = new Intent(app, AftercheckinActivity.class);
        in.putExtra("check-in", "normal");
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(AftercheckinActivity.class, in).setup().get();
    }

    @Test
    public void hubShowsTheVisitAndChecksOut() throws Exception {
        checkIn(app, user, ""); // no day plan, as an automatic check-in stores it
        AftercheckinActivity hub = startHub();
        assertEquals("Shree Traders (D-7)", ((TextView) hub.findViewById(R.id.text_dealer_name)).getText().toString());
        // Creating the hub starts Auto_checkout_service, recorded as the next started service.
        assertEquals(Auto_checkout_service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        hub.findViewById(R.id.btn_stock).performClick();
        // Each intent is read right after its click, because getNextStartedActivity hands out each
        // one only once.
        assertEquals(StockActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        hub.findViewById(R.id.btn_checkout).performClick();
        // The check-out click shows a dialog for remarks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_checkout_remarks)).setText("Order next week");
        Map<String, String> write = VisitActionsTest.sent("rtdb", () -> dialog.findViewById(R.id.btn_checkout_submit).performClick());
        // The write goes under check-out-details for the client and is keyed by the session's
        // u-55.
        assertTrue(write.get("_path"), write.get("_path").contains("/check-out-details/acme/") && write.get("_path").endsWith("/u-55.json"));
        JSONObject checkout = new JSONObject(write.get("_body"));
        assertEquals("Order next week", checkout.getString("business_remarks"));
        assertEquals("55", checkout.getString("checkoutvisitorid"));
        // Check-out removes the checkin entry from the login details.
        assertNull(new SessionManager(app).getlogindetails().get("checkin"));
        assertEquals(MainActivity.class.getName(), VisitActionsTest.next(app).getComponent().getClassName());
    }

    @Test
    public void hubOpensTheVisitedContactsHistoryAssetsAndFeedback() {
        // A null plan recid, as a check-in from a contact's profile leaves it.
        checkIn(app, user, null);
        AftercheckinActivity hub = startHub();
        hub.findViewById(R.id.btn_previous_orders).performClick();
        Intent orders = shadowOf(hub).getNextStartedActivity();
        assertEquals(PreviusSalesorderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("D-7", orders.getStringExtra("keydealercode"));
        assertEquals("DISTRIBUTOR", orders.getStringExtra("keytype"));
        assertEquals("7", orders.getStringExtra("keytyperecid"));

        hub.findViewById(R.id.btn_visit_details).performClick();
        Intent visits = shadowOf(hub).getNextStartedActivity();
        assertEquals(ViewDealerVisitActivityCheckin.class.getName(), visits.getComponent().getClassName());
        // The visit details screen is opened with condition_check "0".
        assertEquals("0", visits.getStringExtra("condition_check"));
        assertEquals("D-7", visits.getStringExtra("keydealercode"));
        assertEquals("DISTRIBUTOR", visits.getStringExtra("keytype"));
        assertEquals("7", visits.getStringExtra("keytyperecid"));

        hub.findViewById(R.id.btn_assets).performClick();
        Intent assets = shadowOf(hub).getNextStartedActivity();
        assertEquals(AssetsFirstActivity.class.getName(), assets.getComponent().getClassName());
        assertEquals("view", assets.getStringExtra("assets_type"));
        assertEquals("Shree Traders", assets.getStringExtra("kdealername"));
        assertEquals("7", assets.getStringExtra("keytyperecid"));
        assertEquals("D-7", assets.getStringExtra("keydealercode"));
        assertEquals("DISTRIBUTOR", assets.getStringExtra("keytype"));
        // Only the presence of condition_check is checked for the assets screen, not its value.
        assertTrue(assets.hasExtra("condition_check"));

        hub.findViewById(R.id.btn_visit_history).performClick();
        // Visit history and feedback are checked by target screen alone.
        assertEquals(ViewDealerVisitActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.btn_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
