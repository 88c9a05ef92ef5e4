/*
 * Drives the sales-order screen under Robolectric along two paths. Opened from a checked-in
 * visit's hub, it totals the typed quantities and refuses an order that has none. It then either
 * sends create_order_fid and returns to the hub, or in offline mode stores the order locally.
 * Opened through a contact's ad-hoc flow, it sends that contact's record with an empty visit id
 * and returns to the contacts. Before each test, the setup checks in and adds two products to the
 * local database, so the order list has rows at positions 0 and 1.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.fromHub;
import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.row;
import static com.renvonor.VisitActionsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J062: sales orders from the visit hub and ad hoc (call, message, mail) from the ad-hoc order screen. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void checkedInWithProducts() {
        // The check-in made here is the open visit whose id, 55, the hub order later sends as
        // visit_recid.
        VisitHubTest.checkIn(app, SignedIn.as("ravi"), null);
        DatabaseHandler db = new DatabaseHandler(app);
        // Added first, so it is row 0 of the order list; its first price column, 850, is the one
        // the total uses: 2 × 850 gives the offline 1700.0.
        db.Add_Product_Name(new ProductdetailsOffline("Seeds", "Hybrid Seeds", "NA", "SD-101", "Maize Hybrid 5kg", "850", "900",
                "950", "", "", "", "", "", "5kg bag", "", "2026-12-16 09:00:00"));
        // Row 1 of the list: 3 × its first price, 1200, gives the 3600.0 total and order_amount of
        // the first test.
        db.Add_Product_Name(new ProductdetailsOffline("Seeds", "Hybrid Seeds", "NA", "SD-102", "Paddy Hybrid 10kg", "1200", "1250",
                "1300", "", "", "", "", "", "10kg bag", "", "2026-12-16 09:00:00"));
    }

    /**
     * Types into the quantity field of the list row at that position, which is what makes the
     * screen recompute its total.
     */
    private static void quantity(ListView list, int position, String qty) {
        ((EditText) row(list, position).findViewById(R.id.edt_product_qty)).setText(qty);
    }

    @Test
    public void visitOrderIsPlacedAndMarkedOnTheHub() throws Exception {
        AdHocSalesorderActivity order = fromHub(app, R.id.btn_sales_order, AdHocSalesorderActivity.class);
        ListView list = order.findViewById(R.id.list_product);
        quantity(list, 1, "3");
        // Only row 1 has a quantity, so the total is 3 × 1200.
        assertEquals("Total: 3600.0", ((TextView) order.findViewById(R.id.text_total)).getText().toString());
        // The click runs inside sent, which hands back the parameters of the create_order_fid
        // request that the click makes.
        Map<String, String> sent = sent("create_order_fid", () -> order.findViewById(R.id.btn_submit_order).performClick());
        // Only rows with a quantity are sent, each code and quantity followed by the !@!
        // separator, so a single line ends with one separator.
        assertEquals("SD-102!@!", sent.get("product_codes_array"));
        assertEquals("3!@!", sent.get("product_quantity_array"));
        assertEquals("3600.0", sent.get("order_amount"));
        assertEquals("55", sent.get("visit_recid"));
        assertEquals("DISTRIBUTOR", sent.get("dealer_type"));
        // After the order, the next started activity is the visit hub again.
        Intent hub = next(app);
        assertEquals(AftercheckinActivity.class.getName(), hub.getComponent().getClassName());
        // Building the hub from that intent shows the visit note recording that the order was
        // taken.
        AftercheckinActivity back = Robolectric.buildActivity(AftercheckinActivity.class, hub).setup().get();
        assertTrue(((TextView) back.findViewById(R.id.visit_text)).getText().toString().contains("Sales order taken."));
    }

    @Test
    public void orderWithoutAnyQuantityIsRefused() throws Exception {
        AdHocSalesorderActivity order = fromHub(app, R.id.btn_sales_order, AdHocSalesorderActivity.class);
        // The request count is read before the click, so the later equality proves the refused
        // click sent nothing, whatever was sent before.
        int before = StandIn.requests("create_order_fid").size();
        order.findViewById(R.id.btn_submit_order).performClick();
        // Runs pending main-looper work so that the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter the quantity of at least one product.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandIn.requests("create_order_fid").size());
    }

    @Test
    public void offlineOrderWaitsInTheOrderTableForTheUpload() throws Exception {
        // Offline mode is set before the screen opens, so the submit writes to the local order
        // table instead of sending a request.
        new SessionManager(app).CreateOfflineOnlineMode("false");
        AdHocSalesorderActivity order = fromHub(app, R.id.btn_sales_order, AdHocSalesorderActivity.class);
        quantity(order.findViewById(R.id.list_product), 0, "2");
        order.findViewById(R.id.btn_submit_order).performClick();
        // Reads back the first stored order: row 0 at 2 × 850, marked OFFLINE.
        OrderDeatils stored = new DatabaseHandler(app).Get_ORDER().get(0);
        assertEquals("SD-101!@!", stored.getArraycode());
        assertEquals("1700.0", stored.getOrderamount());
        assertEquals("OFFLINE", stored.getMode());
    }

    @Test
    public void adHocOrderByCallGoesBackToTheContacts() throws Exception {
        // The home tile starts the contact list, the first step of the ad-hoc flow.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tile_adhoc_order).performClick();
        assertEquals(ContactVisitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The contact chosen in the list (its profile) is the order's, not the open visit's (7).
        Intent contact = new Intent(app, DealerProfileActivity.class).putExtra("keydealercode", "D-8")
                .putExtra("keytype", "Distributor").putExtra("keytyperecid", "8").putExtra("keydealername", "Ganesh Agro");
        // The profile is built directly from a contact intent, with record id 8, rather than by
        // tapping a row of the contact list.
        DealerProfileActivity profile = Robolectric.buildActivity(DealerProfileActivity.class, contact).setup().get();
        profile.findViewById(R.id.ad_hoc).performClick();
        Ad_hoc_firstActivity adhoc = Robolectric.buildActivity(Ad_hoc_firstActivity.class, next(app)).setup().get();
        // button1 picks the call kind, which travels on as the Adhoc_type extra and then as the
        // sent Ad_hoc_type.
        adhoc.findViewById(R.id.button1).performClick();
        Intent start = next(app);
        assertEquals("call", start.getStringExtra("Adhoc_type"));
        AdHocSalesorderActivity order = Robolectric.buildActivity(AdHocSalesorderActivity.class, start).setup().get();
        quantity(order.findViewById(R.id.list_product), 0, "1");
        Map<String, String> sent = sent("create_order_fid", () -> order.findViewById(R.id.btn_submit_order).performClick());
        assertEquals("call", sent.get("Ad_hoc_type"));
        // The dealer comes from the profile intent's keytyperecid, not from the checked-in visit.
        assertEquals("8", sent.get("dealer_recid"));
        assertEquals("", sent.get("visit_recid")); // not the open visit's (55): an ad-hoc order has none
        // An ad-hoc order returns to the contact list rather than to a visit hub.
        assertEquals(ContactVisitActivity.class.getName(), next(app).getComponent().getClassName());
    }
}
