/*
 * Exercises the sample-issuing screens of a visit under Robolectric. Products are picked through
 * code suggestions, added to a list, and removed through a long-press selection. The receiver
 * signs on a pad, and the signed screen then places the list as an issue_sample request. Other
 * tests cover what happens offline, when the list is empty, when no signature was taken, and when
 * the product search returns an empty body. The last test issues a sample group. Before each test,
 * the setup checks in and sets the dealer that the sent dealer_recid of 7 comes from.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.fromHub;
import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Spinner;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J063: samples issued at the visit with the receiver's signature. */
@RunWith(RobolectricTestRunner.class)
public class SamplesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void checkedIn() {
        VisitHubTest.checkIn(app, SignedIn.as("ravi"), null);
        VisitActionsTest.atDealer(app);
    }

    /** A stroke across the pad, as a finger draws it. */
    static void sign(View pad) {
        // Every event shares this down time; the event times advance from it so the pad sees one
        // continuous stroke.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Ten moves, 20 ms apart, step 15 px right and 8 px down, so move 10 reaches (170, 100) at
        // 200 ms; the up event at 240 ms ends on that same point.
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 8 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 170, 100, 0));
    }

    @Test
    public void sampleIsIssuedWithTheReceiversSignature() throws Exception {
        // Adds a third product next to the two seeded by the checked-in setup; the suggestions
        // must list it last.
        StandIn.insert("product", "client_recid", "15", "code", "FT-209", "name", "Urea 45kg"); // listed last, with no price
        IssueSampling sampling = fromHub(app, R.id.btn_issue_sample, IssueSampling.class);
        // the first picked from the name suggestions
        AutoCompleteTextView code = sampling.findViewById(R.id.edtpcode);
        // Suggestions load asynchronously, so the test waits until the first product name is in
        // the adapter.
        waitFor(() -> "Maize Hybrid 5kg".equals(code.getAdapter().getItem(0)));
        assertEquals("Urea 45kg", code.getAdapter().getItem(code.getAdapter().getCount() - 1));
        code.requestFocus();
        code.setText("Paddy"); // the second product: its suggestion is the first of the list shown
        // Typing Paddy filters the suggestions down to the one matching product, Paddy Hybrid
        // 10kg.
        waitFor(() -> code.getAdapter().getCount() == 1);
        code.showDropDown(); // as it drops on a phone, where the window has focus
        ListView names = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Clicking the shown row at position 0 picks that product, whose code, SD-102, becomes the
        // first added row.
        names.performItemClick(Screens.shownRow(names, 0), 0, 0);
        ((EditText) sampling.findViewById(R.id.edtqty)).setText("2");
        // The toast confirms that the add finished before the grid is read.
        Screens.tap(sampling.findViewById(R.id.btnplus));
        waitFor(() -> "Product added successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("SD-102", ((TextView) Screens.shownRow(sampling.findViewById(R.id.gridview), 0).findViewById(R.id.textView2)).getText().toString());
        // one added by mistake: a long press on it, then the selection's Delete
        ((EditText) sampling.findViewById(R.id.edtpcode)).setText("SD-101");
        ((EditText) sampling.findViewById(R.id.edtqty)).setText("1");
        ListView added = sampling.findViewById(R.id.gridview);
        // Adding a typed code is wrapped in sent, so the test also waits for the
        // validate_product_code request before checking the grid.
        sent("validate_product_code", () -> Screens.tap(sampling.findViewById(R.id.btnplus)));
        // The grid grows to two rows only after validation answers; the new row SD-101 is at
        // position 1.
        waitFor(() -> added.getAdapter().getCount() == 2);
        View row = Screens.shownRow(added, 1);
        assertEquals("SD-101", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        // delete and edit each have their word just above the picture
        ViewGroup cells = (ViewGroup) row.findViewById(R.id.textView12).getParent();
        assertEquals("Delete", ((TextView) cells.getChildAt(cells.indexOfChild(row.findViewById(R.id.textView12)) - 1)).getText().toString());
        assertEquals("Edit", ((TextView) cells.getChildAt(cells.indexOfChild(row.findViewById(R.id.textView11)) - 1)).getText().toString());
        long t = SystemClock.uptimeMillis();
        // A down event with no up, followed by a one-second idle, holds the touch long enough for
        // a long press on row 1.
        added.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, row.getTop() + row.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The long press starts the list's multi-choice action mode; its menu is read through the
        // list's private field, since the list does not expose it.
        Menu selection = ((ActionMode) ReflectionHelpers.getField(added, "mChoiceActionMode")).getMenu();
        assertEquals("Delete", Screens.titles(selection));
        // Deleting the selected row leaves only SD-102, which is why the issued arrays below hold
        // one line.
        selection.performIdentifierAction(R.id.delete, 0);

        Screens.tap(sampling.findViewById(R.id.sign));
        Intent toSign = next(app);
        // The signature screen is built from the intent the sign button started.
        MainSignature signature = Robolectric.buildActivity(MainSignature.class, toSign).setup().get();
        View save = signature.findViewById(R.id.save_button);
        // Save stays disabled until a stroke is drawn on the pad.
        assertFalse(save.isEnabled());
        sign(signature.findViewById(R.id.signature_pad));
        assertTrue(save.isEnabled());
        save.performClick();
        Intent back = next(app);
        // Saving returns to the samples screen with Condition set to 0 and the signature in the
        // Image extra.
        assertEquals("0", back.getStringExtra("Condition"));

        // A new samples screen is built from the returned intent, which is the signed state in
        // which placing is allowed.
        IssueSampling signed = Robolectric.buildActivity(IssueSampling.class, back).setup().get();
        Screens.tap(signed.findViewById(R.id.btnplace));
        Dialog returns = ShadowDialog.getLatestDialog();
        // The no-return choice is picked in the place dialog before it is confirmed.
        returns.findViewById(R.id.sample_retunnot).performClick();
        Map<String, String> issued = sent("issue_sample", () -> returns.findViewById(R.id.positive_button).performClick());
        assertEquals("SD-102!@!", issued.get("product_codes_array"));
        assertEquals("2!@!", issued.get("product_quantity_array"));
        assertEquals("7", issued.get("dealer_recid"));
        // The signature image sent is the exact Image extra returned by the signature screen.
        assertEquals(back.getStringExtra("Image"), issued.get("signature_image"));
    }

    @Test
    public void samplesPlacedOfflineStayToBeSent() throws Exception {
        // Starting with Condition set to 0 skips the signing steps and opens the screen as if
        // already signed.
        IssueSampling signed = Robolectric.buildActivity(IssueSampling.class,
                new Intent(app, IssueSampling.class).putExtra("Condition", "0")).setup().get();
        // Clearing the active network makes the screen see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) signed.findViewById(R.id.edtpcode)).setText("SD-101");
        ((EditText) signed.findViewById(R.id.edtqty)).setText("1");
        Screens.tap(signed.findViewById(R.id.btnplus));
        // With no connection, adding asks for confirmation first; tapping the positive button adds
        // the row.
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)); // add it: yes
        Screens.tap(signed.findViewById(R.id.btnplace));
        Dialog returns = ShadowDialog.getLatestDialog();
        returns.findViewById(R.id.sample_retunnot).performClick();
        Screens.tap(returns.findViewById(R.id.positive_button));
        AlertDialog said = ShadowAlertDialog.getLatestAlertDialog();
        // The alert that follows is read only to show that it does not report success.
        assertFalse(shadowOf(said).getMessage().toString().contains("placed successfully"));
        Screens.tap(said.getButton(DialogInterface.BUTTON_POSITIVE));
        // The one offline row stays in the local table, so it can be placed later once online.
        assertEquals(1, new DatabaseHandler(app).Get_Contacts().size()); // still there to place online
    }

    @Test
    public void placingWithNoRowsSaysSo() throws Exception {
        IssueSampling signed = Robolectric.buildActivity(IssueSampling.class,
                new Intent(app, IssueSampling.class).putExtra("Condition", "0")).setup().get();
        // With nothing added, placing still shows the return dialog first; the empty list is
        // reported only after it is confirmed.
        Screens.tap(signed.findViewById(R.id.btnplace));
        Dialog returns = ShadowDialog.getLatestDialog();
        returns.findViewById(R.id.sample_retunnot).performClick();
        Screens.tap(returns.findViewById(R.id.positive_button));
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSearchAnsweredWithNothingLeavesTheScreenUsable() throws Exception {
        // the services answer with an empty body, on a port of the stand-in's own address
        HttpServer silent = HttpServer.create(new InetSocketAddress(URI.create(StandIn.start()).getHost(), 0), 0);
        // The list is filled on the server's thread while the test thread reads it, hence a
        // concurrent list.
        List<String> asked = new CopyOnWriteArrayList<>();
        silent.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            // Length -1 sends status 200 with no response body, which is the empty answer this
            // test needs.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        silent.start();
        try {
            // Rewrites the stored service address so that every request from the app reaches this
            // server's port.
            new DatabaseHandler(app).getWritableDatabase().execSQL("UPDATE table_webservice_name SET key_protocol = 'http', "
                    + "key_server_domain = 'primary-host.example:" + silent.getAddress().getPort() + "'");
            // Product properties are given through the kproductgroup preference: SD-2010 has Size
            // values and SD-201 has a Colour value.
            app.getSharedPreferences("RenvonorPref", 0).edit().putString("kproductgroup", "{\"products\":["
                    + "{\"product_code\":\"SD-2010\",\"further_categories\":\"Size!@!S#Size!@!M\"},"
                    + "{\"product_code\":\"SD-201\",\"further_categories\":\"Colour!@!Red\"}]}").commit();
            IssueSampling sampling = Robolectric.buildActivity(IssueSampling.class,
                    new Intent(app, IssueSampling.class).putExtra("Condition", "0")).setup().get();
            // Waits until the product search has been asked for and its progress dialog is closed,
            // so the empty answer has been handled.
            waitFor(() -> asked.contains("/myaccount/app_services/search_product.php") && !sampling.prgDialog.isShowing());

            // the codes still suggest: one product's properties, then another's (whose code the first holds), whose quantity alone is taken
            AutoCompleteTextView code = sampling.findViewById(R.id.edtpcode);
            code.requestFocus();
            // Each entry holds the code typed, the quantity entered for its property, and the
            // property name its dialog must show.
            for (String[] picked : new String[][] {{"SD-2010", "2", "Size"}, {"SD-201", "3", "Colour"}}) {
                code.setText(picked[0]);
                waitFor(() -> code.getAdapter().getCount() > 0);
                code.showDropDown();
                ListView codes = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
                int last = code.getAdapter().getCount() - 1; // SD-201 suggests SD-2010 too, listed first
                codes.performItemClick(Screens.shownRow(codes, last), last, 0);
                Dialog properties = ShadowDialog.getLatestDialog();
                // The dialog must be the picked product's, with its property name as the title;
                // its quantity field has id 0.
                assertEquals(picked[2], ((TextView) properties.findViewById(R.id.edtpropertyname)).getText().toString());
                ((EditText) properties.findViewById(0)).setText(picked[1]);
                Screens.tap(properties.findViewById(R.id.btnsubmit));
                // Submitting copies the entered quantity into the screen's quantity field, for
                // SD-2010 and then for SD-201.
                assertEquals(picked[1], ((EditText) sampling.findViewById(R.id.edtqty)).getText().toString());
            }
        } finally {
            // The server is stopped without delay, even when an assertion failed.
            silent.stop(0);
        }
    }

    @Test
    public void placingWithoutSignatureIsRefused() throws Exception {
        // Opened from the hub, the screen has no signature yet.
        IssueSampling sampling = fromHub(app, R.id.btn_issue_sample, IssueSampling.class);
        sampling.findViewById(R.id.btnplace).performClick();
        // Runs pending main-looper work so the alert exists before its message is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("Please take signature"));
    }

    @Test
    public void sampleGroupIsIssuedToTheVisitedContact() throws Exception {
        // One sample group, record 4, holding one product, SD-101 with quantity 2.
        VisitActionsTest.once("sample_group", "client_recid", "15", "recid", "4", "sample_name", "Kharif kit", "sample_number", "K-1");
        VisitActionsTest.once("sample_group_product", "client_recid", "15", "sample_group_recid", "4", "product_recid", "1",
                "product_code", "SD-101", "product_name", "Maize Hybrid 5kg", "product_qty", "2");
        IssueSmapleNewActivity issue = fromHub(app, R.id.btn_new_sample, IssueSmapleNewActivity.class);
        Spinner groups = issue.findViewById(R.id.spinnerCustom);
        // The spinner holds a prompt row plus the one group, so a count of 2 means the groups have
        // loaded.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 2);
        groups.setSelection(1);
        // Selecting the group builds its form, whose quantity field has view id 1; the test waits
        // for it to appear.
        waitFor(() -> issue.findViewById(1) != null);
        Screens.tap(issue.findViewById(1));
        ((EditText) issue.findViewById(1)).setText("2");
        groups.setSelection(0); // back on the prompt row: the form shown is still the kit's
        // The submit sends the kit's form even after the spinner is back on the prompt row.
        Map<String, String> submitted = sent("submit_product_sample", () -> Screens.tap(issue.findViewById(R.id.button)));
        assertEquals("SD-101!@!", submitted.get("product_codes_array"));
        assertEquals("2!@!", submitted.get("product_quantity_array"));
        // The group id travels with the product line, and the dealer is the visit's, 7.
        assertEquals("4", submitted.get("sample_group_recid"));
        assertEquals("7", submitted.get("dealer_recid"));
    }
}
