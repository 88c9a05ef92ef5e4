/*
 * Drives the GPS history screen and the reorder flow under Robolectric. Each test seeds data
 * through Reports before building the screen, so the screen's first load already sees it. The GPS
 * tests seed one day's node under the date path the screen reads, then check row order, text and
 * the map intent. The reorder test seeds an entry due today, finds today's calendar cell with
 * today(), and follows the checked product through preview and submit to the request that StandIn
 * records. Each test signs in with SignedIn before any activity is built.
 */
package com.renvonor;

import static com.renvonor.Reports.next;
import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;
import com.squareup.timessquare.CalendarCellView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The employee's own GPS history (reports menu "GPS") and the reorder report (reports menu "reorder"). */
@RunWith(RobolectricTestRunner.class)
public class GpsReorderReportTest {
    /**
     * The Robolectric application, used only as the context for the explicit intents that start
     * each screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Depth-first search of a view tree for the calendar cell flagged as today, returning the
     * first match in child order. It returns null when no cell matches, so a caller that clicks
     * the result would then throw a NullPointerException.
     */
    static CalendarCellView today(View v) {
        if (v instanceof CalendarCellView && ((CalendarCellView) v).isToday()) return (CalendarCellView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CalendarCellView c = today(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void todaysOwnLocationsNewestFirst() throws Exception {
        SignedIn.as(Reports.USERNAME);
        Date now = new Date();
        // The day path is year, then full English month name, then day-month-year. Locale.ENGLISH
        // keeps the month name the same whatever the JVM's default locale is.
        String day = new SimpleDateFormat("yyyy/MMMM/dd-MM-yyyy", Locale.ENGLISH).format(now);
        // The date prefix of both timestamps, so the rows differ only in time of day: 09:30
        // against 09:45.
        String stamp = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now);
        // -p2 is the later point and has internet disabled, so as the first row it checks both the
        // newest-first order and the "Internet off" label.
        Reports.rtdbPut("GPS-Location/acme/" + Reports.EMPLOYEE + "/" + day, "{\"-p1\": {\"battery_status\": \"81%\", "
                + "\"gps_latitude\": \"18.5204\", \"gps_longitude\": \"73.8567\", \"gps_timestamp\": \"" + stamp + " 09:30:00\", "
                + "\"gps_flag\": \"enable\", \"internet_flag\": \"enable\"}, \"-p2\": {\"battery_status\": \"78%\", "
                + "\"gps_latitude\": \"18.5301\", \"gps_longitude\": \"73.8472\", \"gps_timestamp\": \"" + stamp + " 09:45:00\", "
                + "\"gps_flag\": \"enable\", \"internet_flag\": \"disable\"}}");
        Activity gps = Robolectric.buildActivity(UserGpslocationActivity.class, new Intent(app, UserGpslocationActivity.class)).setup().get();
        ListView list = (ListView) gps.findViewById(R.id.list_gps);
        // Reports.rows is given the expected count, two, one for each seeded point.
        rows(list, 2);
        View newest = row(list, 0);
        assertEquals(stamp + " 09:45:00", text(newest, R.id.textdate));
        assertEquals("18.5301, 73.8472", text(newest, R.id.text_coordinates));
        assertEquals("Internet off", text(newest, R.id.text_internet));
        // Tapping the row's image starts a geo: intent whose query repeats the coordinates. The
        // test reads it back from the shadow's queue of started activities.
        newest.findViewById(R.id.image).performClick();
        assertEquals("geo:18.5301,73.8472?q=18.5301,73.8472", shadowOf(gps).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aDayWithoutLocationsSaysSo() throws Exception {
        // No GPS node is seeded for this user, so the screen takes its empty path; waitFor polls
        // until the latest toast carries that exact text.
        SignedIn.as("tlead");
        Robolectric.buildActivity(UserGpslocationActivity.class, new Intent(app, UserGpslocationActivity.class)).setup();
        waitFor(() -> "No record found. ".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reordersDueTodayAreOrderedAgain() throws Exception {
        SignedIn.as(Reports.USERNAME);
        Reports.dealer("671", "RETAILER", "Bharat Agro Centre", "BA-71");
        // Today in dd-MM-yyyy goes into the product's reorder_date, so the entry falls due today
        // even though it is filed under a fixed day path.
        String due = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        // reorder_product is a JSON array held as a string inside the JSON body, hence the doubly
        // escaped quotes; it lists one product with quantity 5.
        Reports.rtdbPut("ReOrderProduct/acme/2025/May/12-05-2025/" + Reports.EMPLOYEE + "/-r1", "{\"dealer_name\": \"Bharat Agro Centre\", "
                + "\"dealer_code\": \"BA-71\", \"fid\": \"visit-71\", \"dealer_type\": \"RETAILER\", \"user_recid\": \"" + Reports.USER
                + "\", \"reorder_product\": \"[{\\\"product_code\\\":\\\"SD-101\\\",\\\"product_qty\\\":\\\"5\\\",\\\"reorder_date\\\":\\\""
                + due + "\\\",\\\"product_name\\\":\\\"Maize Hybrid 5kg\\\"}]\"}");
        Activity calendar = Robolectric.buildActivity(ReOrderDateActivity.class, new Intent(app, ReOrderDateActivity.class)).setup().get();
        // The whole decor view is searched because the calendar's cells sit at some depth inside
        // it. The click opens the day's reorder list, which next() then takes.
        today(calendar.getWindow().getDecorView()).performClick();
        Activity reorder = next(calendar);
        ListView list = (ListView) reorder.findViewById(R.id.gridview);
        rows(list, 1);
        View product = row(list, 0);
        assertEquals("Maize Hybrid 5kg", text(product, R.id.text_product_name));
        assertEquals("Bharat Agro Centre", text(product, R.id.text_dealer_name));

        product.findViewById(R.id.checkBox).performClick();
        // The row is fetched again after the click, so this checks that the adapter keeps the
        // checked state when the row is drawn again.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.checkBox)).isChecked()); // drawn again, the row stays checked
        // The preview has to be opened before the total is read.
        reorder.findViewById(R.id.rel_preview).performClick();
        assertEquals("Rs. 4250", text(reorder, R.id.text_total_amount_value));
        reorder.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Reorder submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Each submitted value is followed by the !@! separator, so one checked product gives
        // "SD-101!@!" and dealer "671!@!".
        Map<String, String> sent = StandIn.last("reorder_product_details_submit");
        assertEquals("SD-101!@!", sent.get("product_code"));
        assertEquals("671!@!", sent.get("dealer_recid"));
        // After a successful submit the screen goes back to the calendar.
        assertEquals(ReOrderDateActivity.class.getName(), shadowOf(reorder).getNextStartedActivity().getComponent().getClassName());
    }
}
