package com.renvonor;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonor.testing.StandIn;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.robolectric.Robolectric;

/** Test helpers of the reports part: waiting for a screen's replies, reading list rows, the rows the reports read. */
final class Reports {
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * A job's test reads its report as the seeded employee sunita (user 102, employee 202), whose rows only it writes, so
     * that the totals are its own; the tests of the rules use ravi (user 101) and look for their own rows.
     */
    static final String USERNAME = "sunita", USER = "102", EMPLOYEE = "202";

    private Reports() {
    }

    /** Waits until the list shows the given number of rows. */
    static void rows(ListView list, int count) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count && list.getVisibility() == View.VISIBLE);
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The list's row whose TextView `id` shows exactly the text. */
    static View rowOf(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(row(list, i), id).equals(text)) return row(list, i);
        }
        throw new AssertionError("no row " + text);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The screen the activity started, started as the app starts it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent sent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(sent.getComponent().getClassName()), sent).setup().get();
    }

    /** Writes the value (JSON text) at the path of the client's Realtime Database, as the app's writes reach it. */
    static void rtdbPut(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.start() + "/rtdb/your-project-id.firebaseio.com/" + path + ".json")
                .openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(c.getResponseCode() == 200);
    }

    /** A contact of the seeded client. */
    static void dealer(String recid, String type, String name, String code) {
        StandIn.insert("dealers", "client_recid", "15", "recid", recid, "dealer_type", type, "dealer_name", name, "dealer_code", code);
    }

    /** An order of the employee as create_order_fid stores it: one product line. */
    static String order(String user, String dealer, String visit, String code, String name, String qty, String price) {
        return StandIn.insert("order", "client_recid", "15", "user_recid", user, "dealer_recid", dealer, "dealer_type", "DISTRIBUTOR",
                "visit_recid", visit, "product_codes_array", code + "!@!", "product_names_array", name + "!@!",
                "product_quantity_array", qty + "!@!", "product_price_array", price + "!@!", "product_recid_array", "1!@!",
                "order_amount", String.valueOf(Integer.parseInt(qty) * Integer.parseInt(price))).get("recid");
    }
}
