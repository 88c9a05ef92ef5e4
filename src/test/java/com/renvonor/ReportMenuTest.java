/*
 * Checks the reports menu's tiles. menu() builds ReportActivity, and opens clicks a tile and
 * returns the short class name of the started screen, or null when nothing started. One test maps
 * each tile to its screen. The others change stored account settings or add a pending visit before
 * building the menu, since the menu reads them at setup.
 */
package com.renvonor;

import static com.renvonor.Reports.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renvonor.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The reports menu (the home's reports tile): a tile a report, closed for accounts that do not have the feature. */
@RunWith(RobolectricTestRunner.class)
public class ReportMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A fresh menu, built after sign-in and any database change so setup sees them.
     */
    Activity menu() {
        return Robolectric.buildActivity(ReportActivity.class, new Intent(app, ReportActivity.class)).setup().get();
    }

    /**
     * Clicks the tile and returns the started screen's short class name, e.g.
     * ".UserpaymentDateActivity", or null when the click started nothing.
     */
    static String opens(Activity menu, int tile) {
        menu.findViewById(tile).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // getNextStartedActivity removes the Intent it returns, so each call on the same menu sees
        // only its own tile's launch.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void tilesOpenTheirReports() throws Exception {
        SignedIn.as(Reports.USERNAME);
        Activity menu = menu();
        // The title joins the app name, the client key acme and "Report".
        assertEquals("renvoNor - acme - Report", text(menu, R.id.toolbar_title));
        assertEquals(".UserSalesOrderDateActivity", opens(menu, R.id.relative_sales));
        assertEquals(".UserpaymentDateActivity", opens(menu, R.id.relative_payment));
        assertEquals(".ViewImageActivity", opens(menu, R.id.relative5));
        assertEquals(".UserNotesDateWiseActivity", opens(menu, R.id.relative_notes));
        assertEquals(".TargetsViewActivity", opens(menu, R.id.relative_target));
        assertEquals(".ReOrderDateActivity", opens(menu, R.id.relative_reorder));
        assertEquals(".UserGpslocationActivity", opens(menu, R.id.relative2_gps));
        assertEquals(".ViewFormNameActivity", opens(menu, R.id.relative_form));
        assertEquals(".InvoicePaymentOtherClientActivity", opens(menu, R.id.relative_invoice));
        // relative3 is checked by the extra it sends, "all" under userallvisit, rather than by
        // class.
        menu.findViewById(R.id.relative3).performClick();
        Intent visits = shadowOf(menu).getNextStartedActivity();
        assertEquals("all", visits.getStringExtra("userallvisit"));
        // The archive report opens in "user" mode.
        menu.findViewById(R.id.relative2_archieve_report).performClick();
        assertEquals("user", shadowOf(menu).getNextStartedActivity().getStringExtra("report_mode"));
        // no visit waits to be resent
        assertEquals(View.GONE, menu.findViewById(R.id.relative_visit_pending).getVisibility());
    }

    @Test
    public void pendingVisitsShowTheirTile() throws Exception {
        SignedIn.as("ravi");
        // One visit saved offline makes the pending tile visible and clickable.
        VisitReportTest.offlineVisit("offline-visit-9", "Om Traders");
        Activity menu = menu();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.relative_visit_pending).getVisibility());
        assertEquals(".PendingVisitActvity", opens(menu, R.id.relative_visit_pending));
    }

    @Test
    public void anAttendanceOnlyPlanKeepsTheReportsClosed() throws Exception {
        SignedIn.as("ravi");
        // Sets the attendance-only flag in the local database, so the sales tile shows the upgrade
        // dialog instead of starting a screen.
        new DatabaseHandler(app).getWritableDatabase().execSQL("UPDATE table_client_logss SET enable_attendance_module_only = '1'");
        Activity menu = menu();
        // null: the click started no screen.
        assertNull(opens(menu, R.id.relative_sales));
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("You are using the basic attendance only version of the renvoNor app. To use this feature, please upgrade the plan.",
                ((android.widget.TextView) upgrade.findViewById(R.id.text_status_msg)).getText().toString());
        // OK only dismisses the dialog.
        upgrade.findViewById(R.id.text_ok_btn).performClick();
        assertEquals(false, upgrade.isShowing());
    }

    @Test
    public void imagesNeedTheImageFeature() throws Exception {
        SignedIn.as("ravi");
        // take_image_status '0' turns off the image feature for the login, so the image tile shows
        // an alert instead of starting a screen.
        new DatabaseHandler(app).getWritableDatabase().execSQL("UPDATE login_details SET take_image_status = '0'");
        Activity menu = menu();
        assertNull(opens(menu, R.id.relative5));
        assertEquals("This feature is not enabled on your account.Please contact your admin for more details.",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }
}
