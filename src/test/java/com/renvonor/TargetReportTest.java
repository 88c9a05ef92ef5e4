/*
 * Tests the target reports under Robolectric. The first screen lists dealers' monthly targets
 * against the achievement from orders, asks again when the month or year is changed, and opens
 * uploaded sales from its menu. The uploaded-sales screen can switch from its product list to a
 * dealer-wise list, and it reports when there are no rows. The last screen shows the month's
 * visit, sales and collection targets beside today's achievement. Requests are checked through
 * StandIn.last and StandIn.requests, and each test signs in first as the user it needs.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Targets against achievement (reports menu "target"): the dealers' product targets and the uploaded sales. */
@RunWith(RobolectricTestRunner.class)
public class TargetReportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Current year as a string; targets and uploaded sales are inserted for it, so the screens'
     * default period finds them.
     */
    private final String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    /**
     * Calendar.MONTH counts from 0, so 1 is added to give 1 to 12 without a leading zero.
     */
    private final String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);

    @Test
    public void dealerTargetsWithWhatTheOrdersAchieved() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("651", "DISTRIBUTOR", "Harit Krishi Bhandar", "HK-51");
        StandIn.insert("targets", "client_recid", "15", "employee_recid", "201", "dealer_recid", "651", "product_recid", "1",
                "target_year", year, "target_month", month, "target_quantity", "10", "target_amount", "8500");
        // An order of 4 units at 850 for the same dealer, which counts as the achievement against
        // that target.
        Reports.order("101", "651", "801", "SD-101", "Maize Hybrid 5kg", "4", "850");

        Activity targets = Robolectric.buildActivity(TargetsViewActivity.class, new Intent(app, TargetsViewActivity.class)).setup().get();
        ListView list = (ListView) targets.findViewById(R.id.list_target);
        // The dealer list fills asynchronously, so the test waits for at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The targets request is made for the signed-in employee, 201.
        assertEquals("201", StandIn.last("get_monthly_dealer_wise_targets").get("employee_recid"));
        // Tapping the dealer's row opens a dialog listing that dealer's product targets.
        rowOf(list, R.id.text_dealer_name, "Harit Krishi Bhandar").performClick();
        Dialog products = ShadowDialog.getLatestDialog();
        ListView lines = (ListView) products.findViewById(R.id.list_target);
        rows(lines, 1);
        View target = row(lines, 0);
        assertEquals("Maize Hybrid 5kg", text(target, R.id.text_product_name));
        assertEquals("4", text(target, R.id.text_achieved_qty));
        // Pending quantity is the target minus achieved: 10 − 4 = 6.
        assertEquals("6", text(target, R.id.text_pending_qty));
        // Pending amount is the target amount less the achieved value: 8500 − 4 × 850 = 5100.
        assertEquals("5100", text(target, R.id.text_pending_amount));
    }

    @Test
    public void aYearPickedAfterAnotherMonthAsksForTheMonthShown() throws Exception {
        SignedIn.as("ravi");
        Activity targets = Robolectric.buildActivity(TargetsViewActivity.class, new Intent(app, TargetsViewActivity.class)).setup().get();
        Screens.tap(targets.findViewById(R.id.rel_month_name));
        Dialog months = ShadowDialog.getLatestDialog();
        ((Spinner) months.findViewById(R.id.spinnerCustom)).setSelection(Integer.parseInt(month) % 12 + 1); // next month
        shadowOf(Looper.getMainLooper()).idle();
        // Done applies the picked month and requests the targets again.
        Screens.tap(months.findViewById(R.id.btn_done));
        Screens.tap(targets.findViewById(R.id.rel_year_name));
        // The year dialog is closed without a pick.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done)); // no year picked
        // Three requests are expected: the one made on opening and one for each Done.
        waitFor(() -> StandIn.requests("get_monthly_dealer_wise_targets").size() == 3);
        // The last request carries the current month, zero-padded, for example 3 gives 03.
        assertEquals(String.format("%02d", Integer.parseInt(month)), StandIn.last("get_monthly_dealer_wise_targets").get("target_month")); // the month shown
    }

    @Test
    public void uploadedSalesFromTheTargetsMenu() throws Exception {
        SignedIn.as(Reports.USERNAME);
        StandIn.insert("uploaded_sales", "client_recid", "15", "employee_recid", Reports.EMPLOYEE, "year", year, "month", month,
                "product_code", "SD-102", "product_name", "Paddy Seed 10kg", "quantity", "12", "amount", "7200", "dealer_code", "HK-51");
        Activity targets = Robolectric.buildActivity(TargetsViewActivity.class, new Intent(app, TargetsViewActivity.class)).setup().get();
        // Menu item 2 opens the uploaded-sales screen.
        shadowOf(targets).clickMenuItem(2);
        Activity sales = next(targets);
        ListView list = (ListView) sales.findViewById(R.id.gridview);
        rows(list, 1);
        // Waits until the one sales row is laid out as a child, not just counted by the adapter.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Paddy Seed 10kg", text(list.getChildAt(0), R.id.text_product_name));
        assertEquals("7200", text(list.getChildAt(0), R.id.text_amount));
        int strip = ((ColorDrawable) sales.findViewById(R.id.rel_dealer_wise_sales).getBackground()).getColor();
        // The dealer-wise label must contrast with its strip background by a ratio above 4.5 to 1.
        assertTrue(ColorUtils.calculateContrast(((TextView) sales.findViewById(R.id.text_dealer_wise_sales)).getCurrentTextColor(), strip) > 4.5);
        Screens.tap(sales.findViewById(R.id.rel_dealer_wise_sales)); // the same sales by dealer
        // The tap swaps the product list for the dealer-wise expandable list.
        assertTrue(sales.findViewById(R.id.expandableListView).isShown() && !list.isShown());
    }

    @Test
    public void noUploadedSalesSaysSo() throws Exception {
        SignedIn.as("tlead");
        Activity sales = Robolectric.buildActivity(TargetSalesActvity.class, new Intent(app, TargetSalesActvity.class)).setup().get();
        // With no rows, the screen reports it in a toast.
        waitFor(() -> "No record found.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sales.findViewById(R.id.input_product_Search)).setText("maize"); // the search box still takes a search
    }

    @Test
    public void theMonthsTargetAndTodaysAchievement() throws Exception {
        SignedIn.as("manager");
        Reports.dealer("721", "DISTRIBUTOR", "Prakash Agencies", "PA-21");
        // One visit today for user 104, which makes today's visit count 1.
        StandIn.insert("visits", "client_recid", "15", "user_recid", "104", "dealer_recid", "721", "dealer_type", "DISTRIBUTOR",
                "checkin_app_date", Reports.TODAY, "checkin_app_time", "09:00:00");
        // One cash payment of 500, shown as today's collection.
        StandIn.insert("payment", "client_recid", "15", "user_recid", "104", "dealer_recid", "721", "dealer_type", "DISTRIBUTOR",
                "cash_amount", "500");
        String monthName = new java.text.SimpleDateFormat("MMMM", java.util.Locale.ENGLISH).format(new java.util.Date());
        // Puts the monthly target in the realtime database under the current year, the English
        // month name and employee 204, which the screen reads for its visit target of 40.
        Reports.rtdbPut("Target/acme/" + year + "/" + monthName + "/204/204", "{\"total_visit\": \"40\", \"total_sales\": \"200000\", "
                + "\"total_collection\": \"150000\", \"total_contact\": \"10\", \"total_visit_achieved\": \"12\"}");
        Activity target = Robolectric.buildActivity(ViewTargetActivity.class, new Intent(app, ViewTargetActivity.class)).setup().get();
        waitFor(() -> text(target, R.id.edt_visits).equals("1"));
        assertEquals("500", text(target, R.id.edt_collection));
        // No order was placed today, so sales show a dash rather than 0.
        assertEquals("-", text(target, R.id.edt_sales));
        waitFor(() -> text(target, R.id.txt_visits_target).equals("40"));
        // Tapping the visit total starts the visits screen for today's date.
        target.findViewById(R.id.txt_total_visit).performClick();
        Intent visits = shadowOf(target).getNextStartedActivity();
        assertEquals(ViewUservVsitsActivity.class.getName(), visits.getComponent().getClassName());
        assertEquals(Reports.TODAY, visits.getStringExtra("visit_date"));
        // Next month, wrapping from 12 to 1; it has no realtime database target, so the screen
        // falls back to the web service's employee_targets row.
        int next = Integer.parseInt(month) % 12 + 1; // a month with no database target shows the web service's
        StandIn.insert("employee_targets", "client_recid", "15", "employee_recid", "204", "target_year", year,
                "target_month", String.valueOf(next), "total_visit", "30", "total_sales", "90000", "total_collection", "60000", "total_contact", "8");
        // The monthly value opens a dialog with a month spinner; position n picks month n.
        Screens.tap(target.findViewById(R.id.txt_monthly_value));
        Dialog months = ShadowDialog.getLatestDialog();
        ((Spinner) months.findViewById(R.id.spinner_month)).setSelection(next);
        // Runs pending main-looper work so the selection is applied before Done is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(months.findViewById(R.id.btn_done));
        // The targets come from the employee_targets row for that month: 30 visits and sales of
        // 90000.
        waitFor(() -> text(target, R.id.txt_visits_target).equals("30"));
        assertEquals("90000", text(target, R.id.txt_sales_target));
    }
}
