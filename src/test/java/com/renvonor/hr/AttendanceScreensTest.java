package com.renvonor.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.renvonor.PublicHolidayActivity;
import com.renvonor.R;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The employee's attendance screens: public holidays, the monthly report, regularization, work plans, joint working. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AttendanceScreensTest {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void publicHolidaysOfTheMonthAreMarkedAndExplained() throws Exception {
        SignedIn.as("ravi");
        String day = new SimpleDateFormat("yyyy-MM").format(new Date()) + "-14";
        StandIn.insert("holidays", "client_recid", "15", "holiday_date", day, "branch_recid", "0", "reason", "Foundation Day",
                "description", "Company holiday", "branchNames", "All");
        PublicHolidayActivity a = Robolectric.buildActivity(PublicHolidayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHolidayActivity.class)).setup().get();
        waitFor(() -> text(a, R.id.txt_holiday_count).startsWith("Total Public Holiday"));
        Map<String, String> sent = StandIn.last("get_public_holidays");
        assertEquals(new SimpleDateFormat("MM").format(new Date()), sent.get("month"));
        assertEquals("101", sent.get("user_recid"));

        GridView grid = a.findViewById(R.id.gv_calendar);
        int pos = a.day_string.indexOf(day);
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        assertTrue(text(a, R.id.txt_holiday_msg).startsWith("Foundation Day"));
    }
}
