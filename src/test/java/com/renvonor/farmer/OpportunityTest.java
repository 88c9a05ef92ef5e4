/*
 * These Robolectric tests cover sales opportunities. One path starts from
 * ViewOpportunityReportActivity's menu and creates an opportunity with a dealer picked from the
 * phone's list. Another picks a dealer through the server search. A third lists opportunities in
 * the report and logs a follow-up activity on one, and a fourth covers a user with none. Each test
 * signs in first and checks the opportunity rows and calls that StandIn recorded.
 */
package com.renvonor.farmer;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvonor.DatabaseHandler;
import com.renvonor.Dealerdeatiles;
import com.renvonor.Opportunity;
import com.renvonor.R;
import com.renvonor.ViewOpportunityReportActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J068 and J094: recording a sales opportunity from the opportunity report, and following one up. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The last test signs in again as a different user before building the report.
        SignedIn.as("ravi");
    }

    /**
     * The report is built with an explicit intent and fully set up, so its list load starts at
     * once.
     */
    Activity report() {
        return Robolectric.buildActivity(ViewOpportunityReportActivity.class, new Intent(app, ViewOpportunityReportActivity.class))
                .setup().get();
    }

    @Test
    public void recordAnOpportunity() throws Exception {
        Activity report = report();
        // The menu item starts the Opportunity screen, and its intent says which mode the screen
        // opens in.
        shadowOf(report).clickMenuItem(R.id.action_share_found);
        Intent in = shadowOf(report).getNextStartedActivity();
        assertEquals("0", in.getStringExtra("canditionvalue"));
        // The dealer is stored on the phone after the intent is taken but before Opportunity is
        // built, so the picker can list it. DISTRIBUTOR with type recid "7" is what the row
        // carries.
        Dealerdeatiles dealer = new Dealerdeatiles();
        dealer.setDealer_name("Shree Traders");
        dealer.setDealer_type("DISTRIBUTOR");
        dealer.setDealer_type_recid("7");
        new DatabaseHandler(app).Add_Dealer(dealer);
        Activity a = Robolectric.buildActivity(Opportunity.class, in).setup().get();
        Spinner status = (Spinner) a.findViewById(R.id.statusspiner);
        // The test waits for the status spinner's three choices before using the form.
        waitFor(() -> status.getAdapter() != null && status.getAdapter().getCount() == 3);

        Screens.tap(a.findViewById(R.id.serch_dealer)); // the dealer picker lists the phone's contacts
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.inputSearch)).setText("shree"); // searched by name until a field is picked
        Screens.shownRow((ListView) picker.findViewById(R.id.list_contact), 0).performClick();
        assertEquals("Shree Traders", ((EditText) a.findViewById(R.id.edit_dealer_name)).getText().toString());
        // Submitting with no title shows an alert instead of a request.
        Screens.tap(a.findViewById(R.id.btnsubmit));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter title.", shadowOf(refused).getMessage().toString());

        ((EditText) a.findViewById(R.id.edttitle)).setText("Hybrid maize for kharif");
        ((EditText) a.findViewById(R.id.edtexpected)).setText("45000");
        ((EditText) a.findViewById(R.id.editname)).setText("Mahesh Patil");
        ((EditText) a.findViewById(R.id.edtmobile)).setText("9811000001");
        Screens.tap(a.findViewById(R.id.btnsubmit));
        // Comparing with the refusal dialog and skipping ProgressDialog makes the wait end at the
        // reply's own message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != refused
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Opportunity created successfully", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Map<String, String> row = StandIn.rows("opportunity", "title", "Hybrid maize for kharif").get(0);
        assertEquals("45000", row.get("business_value"));
        assertEquals("Mahesh Patil", row.get("concerned_person"));
        // "101" is the signed-in user's recid, which the screen adds on its own.
        assertEquals("101", row.get("user_recid"));
    }

    @Test
    public void aDealerFoundOnTheServerIsPostedWithItsTypeCode() throws Exception {
        // This intent carries the same extra the report's menu passes, without going through the
        // report.
        Intent in = new Intent(app, Opportunity.class).putExtra("canditionvalue", "0");
        Activity a = Robolectric.buildActivity(Opportunity.class, in).setup().get();
        Screens.tap(a.findViewById(R.id.serch_dealer));
        Dialog picker = ShadowDialog.getLatestDialog();
        // text1 switches the picker to the server search. The next two clicks, in the dialogs that
        // follow, go through to the search box.
        picker.findViewById(R.id.text1).performClick(); // the server search, by the level the user picked
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsearch).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.editText1)).setText("shree");
        // The search results fill the first picker's list_contact, not a new dialog, which is why
        // the test reads found from picker.
        search.findViewById(R.id.button1).performClick();
        ListView found = (ListView) picker.findViewById(R.id.list_contact);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        Screens.shownRow(found, 0).performClick();

        ((EditText) a.findViewById(R.id.edttitle)).setText("Drip kit");
        ((EditText) a.findViewById(R.id.edtmobile)).setText("9811000001");
        Screens.tap(a.findViewById(R.id.btnsubmit));
        waitFor(() -> !StandIn.rows("opportunity", "title", "Drip kit").isEmpty());
        Map<String, String> row = StandIn.rows("opportunity", "title", "Drip kit").get(0);
        // The type and recid come from the dealer the server returned. "501" matches the
        // distributor recid used in the feedback test.
        assertEquals("DISTRIBUTOR", row.get("dealer_type"));
        assertEquals("501", row.get("dealer_recid"));
        assertEquals("9811000001", row.get("concerned_mobile"));
    }

    @Test
    public void theReportListsOpenOpportunitiesAndTheirActivities() throws Exception {
        // StandIn.insert returns the stored row, and its recid ties the activity and view calls
        // below to this opportunity.
        String recid = StandIn.insert("opportunity", "client_recid", "15", "user_recid", "101", "dealer_type", "DISTRIBUTOR",
                "dealer_recid", "501", "title", "Drip kit for 10 acres", "descrption", "Wants a demo", "business_value", "120000",
                "business_date", "2026-12-30", "status_id", "1", "concerned_person", "Mahesh Patil",
                "concerned_mobile", "9811000001").get("recid");
        // A status_id "3" row is listed too, but it does not count as open. So the total reads "1
        // Open Opportunities" and only the 120000 is summed.
        StandIn.insert("opportunity", "client_recid", "15", "user_recid", "101", "title", "Lost deal", "business_value", "5000",
                "status_id", "3");
        Activity report = report();
        ListView list = (ListView) report.findViewById(R.id.gridview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("1 Open Opportunities. Value Rs. 120000",
                ((TextView) report.findViewById(R.id.totalvalue)).getText().toString());
        // Confirming the date picker before any activity dialog exists must not fail the screen.
        Screens.tap(report.findViewById(R.id.date)); // a date picked before any activity dialog is open
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // a call on the first opportunity becomes its next action
        list.getAdapter().getView(0, null, list).performClick();
        Dialog opportunity = ShadowDialog.getLatestDialog();
        // image1 in the opportunity dialog opens the call dialog, and its activity is sent with
        // activity_type "Call".
        Screens.tap(opportunity.findViewById(R.id.image1));
        Dialog call = ShadowDialog.getLatestDialog();
        ((EditText) call.findViewById(R.id.edtdescrption)).setText("Discussed pricing");
        ((EditText) call.findViewById(R.id.startdatefollow)).setText("2026-12-20");
        // These taps choose the next action before its remarks are typed. It is stored as
        // next_activity_type "call", in lower case, unlike the activity's own "Call".
        Screens.tap(call.findViewById(R.id.image1));
        Screens.tap(call.findViewById(R.id.firstimage));
        Screens.tap(call.findViewById(R.id.edttype));
        ((EditText) call.findViewById(R.id.edttype)).setText("Share the price list");
        Screens.tap(call.findViewById(R.id.btnsubmit));
        waitFor(() -> "Activity saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = StandIn.last("opportunity_activity");
        assertEquals("Call", sent.get("activity_type"));
        assertEquals(recid, sent.get("opportunity_recid"));
        Map<String, String> next = StandIn.rows("opportunity", "recid", recid).get(0);
        assertEquals("2026-12-20", next.get("next_activity_on"));
        assertEquals("call", next.get("next_activity_type"));
        assertEquals("Share the price list", next.get("next_activity_remarks"));

        // Viewing the activities asks the server with view_opportunity for this recid. The
        // dialog's list then holds the one call just saved.
        Screens.tap(opportunity.findViewById(R.id.viewcontact_id));
        ListView activities = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        waitFor(() -> activities.getAdapter() != null && activities.getAdapter().getCount() == 1);
        assertEquals(recid, StandIn.last("view_opportunity").get("opportunity_recid"));
    }

    @Test
    public void noOpportunitiesIsAFailedReply() throws Exception {
        // This user's recid is "102", which has no opportunity rows. The reply is treated as a
        // failure and shows a toast, not an empty list.
        SignedIn.as("sunita");
        report();
        waitFor(() -> "Unable to process".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("102", StandIn.last("get_opportunity").get("users_recid"));
    }
}
