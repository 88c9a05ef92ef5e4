/*
 * Drives the dealer-history screens under Robolectric and checks both what their lists show and
 * which requests they send. Each test signs in, seeds a dealer and sometimes a visit row, then
 * builds the screen. It builds it from the extras visited() or an explicit Intent supplies, or, in
 * the last test, from the session preferences alone. Loading finishes after setup(), so rows are
 * awaited with rows() and waitFor() before any view is read. Orders lead to their lines, visits
 * lead to notes, refresh and audio, and the contact's history leads to its visits and previous
 * orders.
 */
package com.renvonor;

import static com.renvonor.Reports.next;
import static com.renvonor.Reports.row;
import static com.renvonor.Reports.rows;
import static com.renvonor.Reports.text;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A dealer's history as the visit and the contact show it: its previous orders with their lines, its visits and notes. */
@RunWith(RobolectricTestRunner.class)
public class DealerHistoryTest {
    /**
     * Every Intent and the preference lookup in these tests are built on this Robolectric
     * application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The visited dealer, as the visit hub hands it on. */
    Intent visited(Class<? extends Activity> screen) {
        // keytyperecid is the extra the screens send back as the dealer's record id (type_recid
        // below). Callers override it with putExtra, which replaces the earlier value stored under
        // the same key.
        return new Intent(app, screen).putExtra("keydealercode", "KV-31").putExtra("keytype", "DISTRIBUTOR")
                .putExtra("keytyperecid", "631").putExtra("keydealername", "Kisan Vikas Kendra").putExtra("kdealername", "Kisan Vikas Kendra")
                .putExtra("keygpsasking", "0").putExtra("companyname", "Kisan Vikas Kendra").putExtra("condition_check", "0");
    }

    @Test
    public void previousOrdersOfTheVisitedDealerAndTheirLines() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("631", "DISTRIBUTOR", "Kisan Vikas Kendra", "KV-31");
        // The order's record id is kept because both the row caption and the later detail request
        // are checked against it.
        String recid = Reports.order("101", "631", "781", "SD-103", "Cotton Seed 450g", "6", "720");

        // setup() runs create, start and resume, so the screen has issued its load before the list
        // is inspected.
        Activity orders = Robolectric.buildActivity(PreviusSalesorderActivity.class, visited(PreviusSalesorderActivity.class)).setup().get();
        ListView list = (ListView) orders.findViewById(R.id.gridview);
        rows(list, 1);
        assertEquals(1, StandIn.requests("view_users_visits_details").size()); // one load, once both spinners report
        assertEquals("631", StandIn.last("view_users_visits_details").get("type_recid"));
        Spinner years = (Spinner) orders.findViewById(R.id.spinneryear);
        // Last year is taken from the clock at run time, so this check does not drift from one
        // year to the next.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), years.getItemAtPosition(years.getCount() - 2));
        View order = row(list, 0);
        assertEquals("ORD-" + recid, text(order, R.id.textView1));
        // With the single seeded order, the total field reads 1.
        assertEquals("1", text(orders, R.id.text_total_amtt));

        // Clicking the row starts the order details screen, and next(orders) is then used as that
        // screen.
        order.performClick();
        Activity details = next(orders);
        assertEquals("Kisan Vikas Kendra", text(details, R.id.text_dealer_name));
        ListView lines = (ListView) details.findViewById(R.id.gridview);
        rows(lines, 1);
        assertEquals("Cotton Seed 450g", text(row(lines, 0), R.id.productnameeeee));
        assertEquals("6", text(row(lines, 0), R.id.textViewqty));
        // The detail request must carry the same record id that the order row showed.
        assertEquals(recid, StandIn.last("view_order_details").get("order_recid"));
    }

    @Test
    public void visitsOfTheVisitedDealerTakeANote() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("632", "DISTRIBUTOR", "Jai Kisan Traders", "JK-32");
        // The visit's recid is captured so that the note saved later can be looked up by
        // visit_recid.
        String visit = StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "632", "dealer_type",
                "DISTRIBUTOR", "checkin_app_date", Reports.TODAY, "checkin_app_time", "11:05:00", "check_out_time", "11:30:00",
                "feedback", "Demand for hybrid seed").get("recid");
        // Overriding the record id makes the screen load the second dealer's visits instead of the
        // default one.
        Intent hub = visited(ViewDealerVisitActivityCheckin.class).putExtra("keytyperecid", "632");
        Activity history = Robolectric.buildActivity(ViewDealerVisitActivityCheckin.class, hub).setup().get();
        assertEquals("ravi [201]", text(history, R.id.text_bottom));
        ListView list = (ListView) history.findViewById(R.id.gridview);
        rows(list, 1);
        // The test polls until the ListView has laid out one child, because getChildAt(0) only
        // returns views that exist on screen.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Demand for hybrid seed", text(row, R.id.text_remarks_value));

        // The notes button opens a dialog, which is taken as the latest dialog, so no other dialog
        // may open in between.
        Screens.tap(row.findViewById(R.id.btn_notes));
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.text_editor2)).setText("Kharif plan");
        ((EditText) notes.findViewById(R.id.text_editor3)).setText("Wants 20 bags in June");
        // OK saves the note in the background, so the test polls for a notes row tied to the visit
        // before reading it.
        notes.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> !StandIn.rows("notes", "visit_recid", visit).isEmpty());
        Map<String, String> note = StandIn.rows("notes", "visit_recid", visit).get(0);
        assertEquals("Kharif plan", note.get("title"));
        // The note must carry the dealer's record id from the intent as well as the visit id.
        assertEquals("632", note.get("dealer_recid"));

        // a pull to refresh asks for the first page again
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection and invoked directly, as a pull would.
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(history.findViewById(R.id.activity_main_swipe_refresh_layout))).onRefresh();
        // Advancing the main looper by two seconds lets any posted or delayed reload run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second view_users_visits request is the refresh; the first one came from setup().
        waitFor(() -> StandIn.requests("view_users_visits").size() == 2);
        // A page value of 0 shows the refresh restarted from the first page rather than asking for
        // the next one.
        assertEquals("0", StandIn.last("view_users_visits").get("page"));
    }

    @Test
    public void theContactsHistoryShowsItsVisits() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("711", "DISTRIBUTOR", "Vasundhara Krishi", "VK-11");
        // This visit row carries dealer_name, which is the field the visits list row displays.
        StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "711", "dealer_type", "DISTRIBUTOR",
                "dealer_name", "Vasundhara Krishi", "checkin_app_date", "2025-05-02", "checkin_app_time", "12:00:00");
        // The type extra here is mixed case, yet the request checked below sends it in upper case.
        Intent contact = new Intent(app, HistoryActivity.class).putExtra("keydealercode", "VK-11").putExtra("keytype", "Distributor")
                .putExtra("keytyperecid", "711").putExtra("keydealername", "Vasundhara Krishi").putExtra("keygpsasking", "0")
                .putExtra("companyname", "Vasundhara Krishi");
        Activity history = Robolectric.buildActivity(HistoryActivity.class, contact).setup().get();
        // The view-visits button starts the visits list, which next(history) then returns.
        history.findViewById(R.id.btncviewvist).performClick();
        Activity visits = next(history);
        ListView list = (ListView) visits.findViewById(R.id.gridview);
        rows(list, 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Vasundhara Krishi", text(list.getChildAt(0), R.id.textViewname));
        assertEquals("DISTRIBUTOR", StandIn.last("view_dealer_visits").get("dealer_type"));

        // The previous-order button is checked only through its started Intent, so the target
        // screen is never built and its loading never runs.
        history.findViewById(R.id.btnpriviusorder).performClick();
        Intent orders = org.robolectric.Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(PreviousOrder.class.getName(), orders.getComponent().getClassName());
        assertEquals("711", orders.getStringExtra("keytyperecid"));
    }

    @Test
    public void theOpenVisitsDealerHistory() throws Exception {
        SignedIn.as("ravi");
        Reports.dealer("731", "RETAILER", "Gramin Krishi Seva", "GK-31");
        StandIn.insert("visits", "client_recid", "15", "user_recid", "101", "dealer_recid", "731", "dealer_type", "RETAILER",
                "checkin_app_date", "2025-05-06", "checkin_app_time", "11:00:00", "feedback", "Shop closed early",
                "audioUrl", "https://example.com/visit.mp3");
        // the visit hub's check-in keeps the visited dealer in the session (createvisitsession)
        app.getSharedPreferences("RenvonorPref", 0).edit().putString("ktype", "Retailer").putString("ktyperecid", "731")
                .putString("kcode", "GK-31").putString("kdealername", "Gramin Krishi Seva").commit();
        // No extras are passed, so the screen can find the dealer only in the session written
        // above; commit() stores that session synchronously before setup().
        Activity history = Robolectric.buildActivity(ViewDealerVisitActivity.class, new Intent(app, ViewDealerVisitActivity.class))
                .setup().get();
        assertEquals("Gramin Krishi Seva", text(history, R.id.text_dealer_name));
        ListView list = (ListView) history.findViewById(R.id.gridview);
        rows(list, 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Shop closed early", text(list.getChildAt(0), R.id.text_remarks_value));
        // The session stores the type in mixed case, but the request sends it in upper case.
        assertEquals("RETAILER", StandIn.last("view_users_visits").get("dealer_type"));

        // playing the clip again stops the earlier player; closing the dialog stops the clip
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/visit.mp3"), new ShadowMediaPlayer.MediaInfo(90000, 0));
        Screens.tap(list.getChildAt(0).findViewById(R.id.imageViewPlay));
        Dialog audio = ShadowDialog.getLatestDialog();
        // Each tap in the dialog creates a new player, so mPlayer is read after each tap to
        // capture the player made by that tap.
        audio.findViewById(R.id.imageViewPlay).performClick();
        MediaPlayer first = ((ViewDealerVisitActivity) history).mPlayer;
        audio.findViewById(R.id.imageViewPlay).performClick();
        MediaPlayer second = ((ViewDealerVisitActivity) history).mPlayer;
        // END means the first player was released when the second tap replaced it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Dismissal runs on the main looper, so the looper is idled before the second player is
        // checked.
        audio.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }
}
