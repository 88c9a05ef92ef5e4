/*
 * These Robolectric tests drive the follow-up form screen that is reached from the visit hub.
 * Before each test, setup signs in and feeds the location manager a network fix. formsOf then
 * stores one synced form record, checks in, picks the first form in the hub's dialog and opens
 * FormDeatilsActivity with the intent the hub started. Each test fills or inspects the follow-up
 * fields and checks the dialogs, the toasts and the request that StandIn recorded under
 * "secondary_form_submit".
 */
package com.renvonor.farmer;

import static com.renvonor.testing.Screens.rowText;
import static com.renvonor.farmer.FarmerVisitTest.all;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvonor.AftercheckinActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.Fomdetails;
import com.renvonor.FormDeatilsActivity;
import com.renvonor.FormSecondaryDeatiles;
import com.renvonor.MainActivity;
import com.renvonor.R;
import com.renvonor.VisitHubTest;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** J067: the follow-up (secondary) forms of a filled primary form, and what was filled. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by signIn before every test and handed to VisitHubTest.checkIn, so each formsOf call
     * checks in as the same user.
     */
    private Map<String, String> user;

    @Before
    public void signIn() {
        user = SignedIn.as("ravi");
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
        // With GPS off and the network provider on, the only fix the screen can read is the
        // network one. The radio test turns GPS on afterwards and still expects the same latitude.
        slm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        slm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(18.5205);
        here.setLongitude(73.8566);
        // The simulated fix is what the submitted request carries: latitude 18.5205 is sent as the
        // string "18.5205".
        slm.simulateLocation(here);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The follow-up forms of the primary form, chosen among the synced forms at the visit hub. */
    Activity formsOf(String primaryForm, String name) {
        // The record's first value "9" comes back as form_recid in the submitted request. The
        // radio test's structure rows name it as secondary_form_recid, with primaryForm "7" as
        // primary_form_recid.
        new DatabaseHandler(app).Add_Form_Name(new Fomdetails("9", name, "0", primaryForm, "1", "0", "16-Dec-2026 10:00:00"));
        // The check-in comes before the hub is built, so the hub starts with a visit already
        // recorded.
        VisitHubTest.checkIn(app, user, null);
        AftercheckinActivity hub = Robolectric.buildActivity(AftercheckinActivity.class).setup().get();
        hub.findViewById(R.id.btn_forms).performClick();
        // Item 0 of the dialog opened by btn_forms is the form chosen here. Its click makes the
        // hub start the next screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // getNextStartedActivity consumes the intent the hub started. Building from it hands its
        // extras to FormDeatilsActivity.
        Intent in = shadowOf(hub).getNextStartedActivity();
        return Robolectric.buildActivity(FormDeatilsActivity.class, in).setup().get();
    }

    @Test
    public void fillAFollowUpFormOnAFilledForm() throws Exception {
        Activity a = formsOf("7", "Demo plot survey");
        ListView filled = (ListView) a.findViewById(R.id.list);
        // The list fills asynchronously, so the test waits. One row means one filled primary form
        // under form "7".
        waitFor(() -> filled.getAdapter() != null && filled.getAdapter().getCount() == 1);
        assertEquals("Ramesh Pawar", rowText(filled, 0, R.id.textView1));

        Screens.tap(Screens.shownRow(filled, 0));
        // Tapping a filled row loads its follow-up fields into R.id.rel, and the fields appear
        // only after that load.
        waitFor(() -> !all(a.findViewById(R.id.rel), EditText.class).isEmpty());
        Screens.tap(all(a.findViewById(R.id.rel), EditText.class).get(0));
        all(a.findViewById(R.id.rel), EditText.class).get(0).setText("Germination good");
        Screens.tap(a.findViewById(R.id.button));
        // The check skips ProgressDialog because it is also an AlertDialog, so the wait ends only
        // at the reply's message dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Form submitted successfully", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the OK click, which includes starting
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Map<String, String> sent = StandIn.last("secondary_form_submit");
        assertEquals("F-1001", sent.get("form_number"));
        assertEquals("9", sent.get("form_recid"));
        assertEquals("18.5205", sent.get("latitude"));
        // The structure string is '@'-separated, and each field's typed answer follows its field
        // type. Here "singleline" is followed by "Germination good", then an empty slot.
        assertTrue(sent.get("structure"), sent.get("structure").startsWith("71@Follow-up result@1@1@singleline@Germination good@@"));

        // the filled form's details now show the follow-up beside the form's own fields
        Activity again = Robolectric.buildActivity(FormDeatilsActivity.class, a.getIntent()).setup().get();
        ListView forms = (ListView) again.findViewById(R.id.list);
        waitFor(() -> forms.getAdapter() != null && forms.getAdapter().getCount() == 1);
        // The image2 view in the row, not the row itself, opens FormSecondaryDeatiles.
        Screens.tap(Screens.shownRow(forms, 0).findViewById(R.id.image2));
        Activity details = Robolectric.buildActivity(FormSecondaryDeatiles.class, shadowOf(again).getNextStartedActivity()).setup().get();
        waitFor(() -> all(details.findViewById(R.id.rel), TextView.class).size() > 4);
        StringBuilder shown = new StringBuilder();
        // Every shown text is joined with '|', so a failed assertion prints all of it.
        for (TextView t : all(details.findViewById(R.id.rel), TextView.class)) shown.append(t.getText()).append('|');
        assertTrue(shown.toString(), shown.toString().contains("Soybean") && shown.toString().contains("Germination good"));
    }

    @Test
    public void radioAndMultipleTextFieldsSendTheirOwnAnswersWithTheGpsFix() throws Exception {
        // This adds two radio and two multiple_text fields to follow-up form 9 of primary form 7.
        // A multiple_text caption holds its parts split by "@@", as "Stock@@Open" does.
        for (String[] f : new String[][] {{"radio", "Irrigated"}, {"radio", "Fenced"}, {"multiple_text", "Stock@@Open"}, {"multiple_text", "Rain@@mm"}})
            StandIn.insert("form_structure", "client_recid", "15", "primary_form_recid", "7", "secondary_form_recid", "9", "fieldtype", f[0],
                    "field_caption", f[1], "field_value", "Yes,No", "formula_based_field", "0", "mandatory", "0", "mobileapp", "1");
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity a = formsOf("7", "Demo plot survey");
        ListView filled = (ListView) a.findViewById(R.id.list);
        waitFor(() -> filled.getAdapter() != null && filled.getAdapter().getCount() == 1);
        Screens.tap(Screens.shownRow(filled, 0));
        // Each radio field gets one button per option in "Yes,No", so four buttons mean two per
        // field. Button 0 is the first field's Yes and button 3 is the second field's No.
        waitFor(() -> all(a.findViewById(R.id.rel), RadioButton.class).size() == 4);
        all(a.findViewById(R.id.rel), RadioButton.class).get(0).performClick();
        all(a.findViewById(R.id.rel), RadioButton.class).get(3).performClick();
        // Each multiple_text answer is sent with its parts joined by '~', and the caption's "@@"
        // is sent as '~' too. So "10" typed into the first box with the second left empty goes out
        // as "@Stock~Open@...@multiple_text@10~@@".
        all(a.findViewById(R.id.rel), EditText.class).get(1).setText("10");
        all(a.findViewById(R.id.rel), EditText.class).get(2).setText("4");
        Screens.tap(a.findViewById(R.id.button));
        // There is no message dialog to wait on here, so the wait is for the request itself.
        waitFor(() -> StandIn.last("secondary_form_submit") != null);
        Map<String, String> sent = StandIn.last("secondary_form_submit");
        assertEquals("18.5205", sent.get("latitude"));
        assertTrue(sent.get("structure"), sent.get("structure").contains("@Irrigated@1@0@radio@Yes@@") && sent.get("structure").contains("@Fenced@1@0@radio@No@@")
                && sent.get("structure").contains("@Stock~Open@1@0@multiple_text@10~@@") && sent.get("structure").contains("@Rain~mm@1@0@multiple_text@4~@@"));
    }

    @Test
    public void aFormWithNothingFilledSaysSo() throws Exception {
        // Primary form "8" has no filled forms, so the screen shows a toast instead of a list.
        formsOf("8", "Dealer survey");
        waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
