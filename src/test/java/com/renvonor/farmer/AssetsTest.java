/*
 * Drives the dealer asset-audit screens end to end under Robolectric. The assets screen opens in
 * view mode with the dealer extras from assetsOf. Its add button leads to the client's asset list,
 * a row there opens the audit form, and the submitted audit is read back from the database through
 * StandIn. The view screen is then reopened to check the audit count, the record list and the
 * details. tapRow chains the screens by building whichever activity a tapped row started, so each
 * step relies on the intent the previous screen started, and polling waits cover the lists and
 * toasts that arrive after setup.
 */
package com.renvonor.farmer;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.farmer.FarmerVisitTest.all;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvonor.AddAsstesdataActivity;
import com.renvonor.AssetsDataDetailsActivity;
import com.renvonor.AssetsFirstActivity;
import com.renvonor.AsstesdataActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J069: the dealer's asset audit: the dealer's audited assets, a new audit from the asset's form, and its details. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * Robolectric's application, used as the context for the intents built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The dealer's assets as the dealer's screens open them (the contact in the extras, "view" mode). */
    Intent assetsOf(String mode) {
        // Every extra is a string, and only assets_type varies, so reopening in view mode uses the
        // same dealer identity; the keytyperecid 501 is later expected as dealer_recid in both the
        // request and the written audit.
        return new Intent(app, AssetsFirstActivity.class).putExtra("condition_check", "0").putExtra("keydealercode", "DST-01")
                .putExtra("keytype", "DISTRIBUTOR").putExtra("kdealername", "Shree Agro Traders")
                .putExtra("keytyperecid", "501").putExtra("assets_type", mode);
    }

    /** Taps the list's row and returns the screen it starts, created. */
    static Activity tapRow(Activity a, ListView list, int position) {
        // The row is taken as a child view, so position counts laid-out children, not adapter
        // items.
        Screens.tap(list.getChildAt(position));
        // The intent the tap started; if the tap started nothing this is null and the next line
        // throws NullPointerException.
        Intent next = shadowOf(a).getNextStartedActivity();
        try {
            // The target class is resolved by name from the intent's component, so the caller gets
            // whatever screen the row chose and asserts its class afterwards; setup runs create,
            // start and resume.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped unchecked so tapRow needs no throws clause.
            throw new IllegalStateException(e);
        }
    }


    @Test
    public void auditAnAssetAndSeeItAtTheDealer() throws Exception {
        SignedIn.as("ravi");
        Activity view = Robolectric.buildActivity(AssetsFirstActivity.class, assetsOf("view")).setup().get();
        assertEquals("renvoNor - Distributor Assets", ((TextView) view.findViewById(R.id.toolbar_title)).getText().toString());
        // The validate_client_host request is sent asynchronously, so the test polls StandIn until
        // it is recorded and then checks it carries the dealer's record id.
        waitFor(() -> StandIn.last("assets/validate_client_host") != null);
        assertEquals("501", StandIn.last("assets/validate_client_host").get("dealer_recid"));
        waitFor(() -> "No assets available.".equals(ShadowToast.getTextOfLatestToast())); // no audit yet

        // "add": every asset of the client, each row opens its audit form
        Screens.tap(view.findViewById(R.id.btn_add_asset));
        // The add button starts another AssetsFirstActivity rather than a new screen type, so the
        // started intent is rebuilt as that same class.
        Activity add = Robolectric.buildActivity(AssetsFirstActivity.class, shadowOf(view).getNextStartedActivity()).setup().get();
        ListView assets = (ListView) add.findViewById(R.id.gridview);
        // The list fills asynchronously; the client is expected to have two assets.
        waitFor(() -> assets.getAdapter() != null && assets.getAdapter().getCount() == 2);
        assertEquals("Display Rack", rowText(assets, 0, R.id.text_asset_name));
        Activity form = tapRow(add, assets, 0);
        assertEquals(AddAsstesdataActivity.class, form.getClass());
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.rel);
        waitFor(() -> fields.getChildCount() > 0);
        // Choosing position 2 of the first spinner is what the written audit later holds as
        // Damaged under Rack condition.
        all(fields, Spinner.class).get(0).setSelection(2);
        Screens.tap(all(fields, EditText.class).get(0)); // the box under its caption
        all(fields, EditText.class).get(0).setText("Front shelf bent");
        Screens.tap(form.findViewById(R.id.button));
        // The confirmation is a plain dialog rather than an AlertDialog, so its message is read
        // from its own text view.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.text_status_msg)).getText().toString().contains("submit successfully"));
        // Polls the path until an object whose Remarks equals the typed text appears, then checks
        // it kept the dealer's id and the spinner's choice.
        JSONObject audit = FarmerVisitTest.written("AssetsData/acme", "Remarks", "Front shelf bent");
        assertEquals("501", audit.getString("dealer_recid"));
        assertEquals("Damaged", audit.getString("Rack condition"));

        // the dealer now has one audit of the rack; its list and details show it
        Activity again = Robolectric.buildActivity(AssetsFirstActivity.class, assetsOf("view")).setup().get();
        ListView audited = (ListView) again.findViewById(R.id.gridview);
        waitFor(() -> audited.getAdapter() != null && audited.getAdapter().getCount() == 1);
        // The first row's total must read 1, the single audit just submitted.
        assertEquals("1", ((TextView) audited.getAdapter().getView(0, null, audited).findViewById(R.id.btn_asset_total)).getText().toString());
        // The audited row opens the record list, whose one row opens the details screen.
        Activity records = tapRow(again, audited, 0);
        assertEquals(AsstesdataActivity.class, records.getClass());
        ListView list = (ListView) records.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        Activity details = tapRow(records, list, 0);
        assertEquals(AssetsDataDetailsActivity.class, details.getClass());
        // Both caption values are joined so the check passes whichever caption holds the remark
        // and whichever holds the condition.
        String shown = String.valueOf(((TextView) details.findViewById(R.id.textcaption1_value)).getText())
                + ((TextView) details.findViewById(R.id.textcaption2_value)).getText();
        // The joined text doubles as the failure message, showing what was displayed.
        assertTrue(shown, shown.contains("Front shelf bent") && shown.contains("Damaged"));
    }
}
