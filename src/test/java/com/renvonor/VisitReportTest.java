package com.renvonor;

import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The employee's visit reports: pending offline visits resent, the visits by day and month, a dealer's visit history. */
@RunWith(RobolectricTestRunner.class)
public class VisitReportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A visit made offline (check-in and check-out), as the visit stores it until it is sent. */
    static void offlineVisit(String uniqueId, String dealerName) {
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
        assertEquals("Total : 1", text(pending, R.id.totalvalue));
        View visit = row(list, 0);
        assertEquals("Sai Krishi Seva", text(visit, R.id.textname));

        visit.findViewById(R.id.text_sync_now).performClick();
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals("No record pending", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = StandIn.rows("visits", "new_user_unique_id", "offline-visit-1").get(0);
        assertEquals("621", sent.get("dealer_recid"));
        assertEquals("10:40:00", sent.get("check_out_time"));
        assertEquals("Stock checked", sent.get("feedback"));
    }

    @Test
    public void aVisitTheServerHasIsDroppedWithItsMessage() throws Exception {
        SignedIn.as("ravi");
        StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "new_user_unique_id", "offline-visit-2");
        offlineVisit("offline-visit-2", "Om Traders");
        Activity pending = Robolectric.buildActivity(PendingVisitActvity.class, new Intent(app, PendingVisitActvity.class)).setup().get();
        ListView list = (ListView) pending.findViewById(R.id.list);
        rows(list, 1);
        row(list, 0).performClick();
        waitFor(() -> ShadowToast.showedToast("Visit already synced"));
        assertEquals(0, new DatabaseHandler(app).Get_Visit_Details().size());
        assertEquals(1, StandIn.rows("visits", "new_user_unique_id", "offline-visit-2").size());
    }

    @Test
    public void aVisitsDetailsOpenItsStockAndOnSpotReports() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("681", "RETAILER", "Lakshmi Beej Bhandar", "LB-81");
        String visit = StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "681", "dealer_type",
                "RETAILER", "checkin_app_date", Reports.TODAY, "checkin_app_time", "16:00:00").get("recid");
        StandIn.insert("stock", "client_recid", "15", "user_recid", "101", "dealer_recid", "681", "dealer_type", "RETAILER",
                "product_codes_array", "SD-101!@!SD-102!@!", "product_name_array", "Maize Hybrid 5kg!@!Paddy Seed 10kg!@!",
                "product_quantity_array", "14!@!3!@!");
        Intent hub = new Intent(app, ViewDealerVisitActivityCheckin.class).putExtra("condition_check", "0").putExtra("keytype", "RETAILER")
                .putExtra("keytyperecid", "681").putExtra("keydealercode", "LB-81").putExtra("kdealername", "Lakshmi Beej Bhandar");
        Activity history = Robolectric.buildActivity(ViewDealerVisitActivityCheckin.class, hub).setup().get();
        ListView list = (ListView) history.findViewById(R.id.gridview);
        rows(list, 1);
        row(list, 0).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        waitFor(() -> visit.equals(StandIn.last("view_users_visits_details").get("visit_recid")));

        details.findViewById(R.id.stock_id).performClick();
        Activity stock = Reports.next(history);
        ListView products = (ListView) stock.findViewById(R.id.gridview);
        rows(products, 2);
        assertEquals("Maize Hybrid 5kg", text(row(products, 0), R.id.textView2));
        assertEquals("14", text(row(products, 0), R.id.textView4));

        details.findViewById(R.id.onspot_id).performClick();
        Reports.next(history);
        waitFor(() -> "The report will be sent to your email id shortly.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
