/*
 * Tests of the welcome summary, the offline sync screen and account reconfiguration, run against
 * StandIn and the local DatabaseHandler tables. Each sync button downloads one master into the
 * phone's database. The tests wait until the local tables match what StandIn holds, mostly
 * StandIn's rows for client 15. The home arrow opens MainActivity only after "important settings"
 * has been run. Welcome downloads the day's attendance and then opens the sync. Reconfiguring
 * downloads client settings and returns to the sync with a marker extra. The upload test stores a
 * filled form locally, then checks the form_submit request. Every test starts as "ravi", and the
 * upload test signs in again as "sunita".
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvonor.ContactDealerlinkActivity;
import com.renvonor.ContactVisitActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.FormDeatailsSubmit;
import com.renvonor.MainActivity;
import com.renvonor.R;
import com.renvonor.ReConfigureAccountSettiing;
import com.renvonor.RenvonorSettingActivity;
import com.renvonor.SessionManager;
import com.renvonor.WelcomeActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.renvonor.SyncOfflinedataActivity;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.ListView;
import android.widget.TextView;

/**
 * The sync family: the welcome summary (J009) that leads to the sync, the offline sync (J010: the masters of
 * "important settings" come down, then the home opens) and re-configuring the account (J011).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void signIn() {
        SignedIn.as("ravi");
    }

    /**
     * Builds a fresh sync screen; tests that tap more than once call it again, so each tap runs on
     * a newly created activity.
     */
    private static SyncOfflinedataActivity sync() {
        return Robolectric.buildActivity(SyncOfflinedataActivity.class).setup().get();
    }

    @Test
    public void importantSettingsDownloadTheMastersThenHomeOpens() {
        SyncOfflinedataActivity sync = sync();
        Screens.tap(sync.findViewById(R.id.relative2_category));
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // The expected count of attendance areas comes from StandIn, while the other category
        // counts are fixed: 2, 3, 3 and 2.
        int areas = StandIn.rows("attendance_category", "client_recid", "15").size();
        waitFor(() -> db.GetAttendanceCategory().size() == areas && db.GetLateAttendanceCategory().size() == 2
                && db.GetVisitCategory().size() == 3 && db.GetRatingCategory().size() == 3 && db.GetDayoverCategory().size() == 2);
        // The first stored attendance category is "Office".
        assertEquals("Office", db.GetAttendanceCategory().get(0).getAttendance_region_category_name());

        // the product master for offline orders
        Screens.tap(sync.findViewById(R.id.image_product));
        int products = StandIn.rows("product", "client_recid", "15").size();
        waitFor(() -> db.Get_Product().size() == products);
        // This toast marks the end of the product download.
        assertEquals("All Product Sync.", ShadowToast.getTextOfLatestToast());
        // The attendance_category request made by important settings carried client 15.
        assertEquals("15", StandIn.last("attendance_category").get("client_recid"));

        // the forms (J067) for the visit hub
        StandIn.insert("forms", "client_recid", "15", "recid", "7", "name", "Demo plot survey", "gps_tagged", "0",
                "primary_form_recid", "0", "is_form_secondry", "0", "can_be_filled_without_checkin", "0");
        Screens.tap(sync.findViewById(R.id.relative3));
        waitFor(() -> db.Get_Form_name().size() == 1);

        // With important settings done, the arrow now opens the home screen.
        Screens.tap(sync.findViewById(R.id.button_arrow));
        Intent home = shadowOf(sync).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aFailedProductReloadKeepsTheStoredProducts() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        Screens.tap(sync().findViewById(R.id.image_product));
        int products = StandIn.rows("product", "client_recid", "15").size();
        waitFor(() -> db.Get_Product().size() == products);
        // Pointing the stored server domain at an unreachable host makes the second reload fail,
        // and the row count is then checked against the first download.
        db.getWritableDatabase().execSQL("UPDATE table_webservice_name SET key_server_domain = 'offline.example'"); // out of reach
        Screens.tap(sync().findViewById(R.id.image_product));
        // Reloading asks for confirmation before it starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure is reported as an alert with this message, and the wait polls the newest
        // alert until it appears.
        waitFor(() -> "renvoNor is unable to reach it's server. Please check internet connection."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The failed reload leaves the earlier product rows in place.
        assertEquals(products, db.Get_Product().size());
    }

    @Test
    public void theContactDownloadsStoreADistributorAndItsRetailer() {
        SyncOfflinedataActivity sync = sync();
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        Screens.tap(sync.findViewById(R.id.image_dist)); // the icon, as the row, downloads
        // The distributor download stores two dealers, and the relative5 row then stores one
        // retailer.
        waitFor(() -> db.Get_DEALER().size() == 2);
        Screens.tap(sync.findViewById(R.id.relative5));
        waitFor(() -> db.Get_REATILER().size() == 1);
        // the contact list, from what the phone now holds: the retailer's linked dealers (J044)
        ContactVisitActivity contacts = Robolectric.buildActivity(ContactVisitActivity.class).setup().get();
        ListView list = (ListView) contacts.findViewById(R.id.list_contact);
        assertEquals("Green Field Seeds", Screens.rowText(list, 2, R.id.textname));
        // The plus icon on that row starts the linked-dealers screen, and its intent is used to
        // build that screen.
        list.getAdapter().getView(2, null, list).findViewById(R.id.image_plus).performClick();
        ListView linked = (ListView) Robolectric.buildActivity(ContactDealerlinkActivity.class, shadowOf(contacts).getNextStartedActivity())
                .setup().get().findViewById(R.id.list_contact);
        assertEquals("Shree Agro Traders", Screens.rowText(linked, 0, R.id.textname));
    }

    @Test
    public void homeWaitsForTheImportantSettings() {
        SyncOfflinedataActivity sync = sync();
        Screens.tap(sync.findViewById(R.id.button_arrow));
        // Tapping the arrow before important settings starts nothing and shows the toast instead.
        assertNull(shadowOf(sync).getNextStartedActivity());
        assertEquals("Please tap on important settings.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welcomeKeepsTheDaysAttendanceAndOpensTheSync() {
        // Seeds a present ("P") attendance for user 101, which welcome should fetch and keep in
        // the session.
        StandIn.insert("attendance", "client_recid", "15", "user_recid", "101", "attendance_type", "P");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Welcome moves on by itself to the sync, so the wait is on its next intent.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(SyncOfflinedataActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", StandIn.last("user_info").get("user_recid"));
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // The session records both that attendance exists ("Yes") and its type.
        assertEquals("Yes", session.getlogindetails().get("atten"));
        assertEquals("P", session.getlogindetails().get("attendance_type"));
    }

    @Test
    public void reconfiguringDownloadsTheClientSettingsAgain() {
        // Sets the presentation URL in the Realtime Database before reconfiguring, so the download
        // has a known value to check.
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/")
                .getReference("default_setting/acme/client_wise_setting/presentation_url").setValue("https://acme.example/deck");
        waitFor(() -> true);
        SyncOfflinedataActivity sync = sync();
        Screens.tap(sync.findViewById(R.id.relative_reconfigure));
        Intent start = shadowOf(sync).getNextStartedActivity();
        // The "sync_data_activity" extra "1" marks that reconfiguring was opened from the sync.
        assertEquals("1", start.getStringExtra("sync_data_activity"));
        ReConfigureAccountSettiing reconfigure = Robolectric.buildActivity(ReConfigureAccountSettiing.class, start).setup().get();
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Reconfiguring stores exactly one client-wise log, and it must carry the new URL.
        waitFor(() -> db.Get_client_wise_logs().size() == 1
                && "https://acme.example/deck".equals(db.Get_client_wise_logs().get(0).getPresentation_url()));

        reconfigure.findViewById(R.id.btn_ok).performClick();
        Intent back = shadowOf(reconfigure).getNextStartedActivity();
        assertEquals(SyncOfflinedataActivity.class.getName(), back.getComponent().getClassName());
        // Returning to the sync carries "reconfigure_data_activity" "1".
        assertEquals("1", back.getStringExtra("reconfigure_data_activity"));
        // Resets the URL to empty so that later tests do not read this test's value.
        FirebaseDatabase.getInstance("https://your-project-id.firebaseio.com/")
                .getReference("default_setting/acme/client_wise_setting/presentation_url").setValue("");
        waitFor(() -> true);
    }

    @Test
    public void syncSettingsFromTheHomeMenuLeadToTheSync() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu item with id Menu.FIRST + 4 is the one that opens RenvonorSettingActivity.
        shadowOf(home).clickMenuItem(android.view.Menu.FIRST + 4);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(RenvonorSettingActivity.class.getName(), settings.getComponent().getClassName());
        RenvonorSettingActivity screen = Robolectric.buildActivity(RenvonorSettingActivity.class, settings).setup().get();
        screen.findViewById(R.id.button_sync).performClick();
        assertEquals(SyncOfflinedataActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFormFilledOfflineIsUploaded() {
        SignedIn.as("sunita");
        FormDeatailsSubmit filled = new FormDeatailsSubmit();
        filled.setForm_submit_recid("7");
        filled.setForm_submit_name("Demo plot survey");
        filled.setForm_submit_lat("18.52");
        filled.setForm_submit_longe("73.85");
        // The field value string is stored as given and must reach the server unchanged as
        // "structure".
        filled.setForm_submit_filed_value("61@Farmer name@1@1@singleline@Ramesh Pawar@@");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).Add_Form_Submit(filled);
        SyncOfflinedataActivity sync = sync();
        // relative_sync4 starts the form upload, and its status text reads "All form sync" when
        // the upload is done.
        Screens.tap(sync.findViewById(R.id.relative_sync4));
        TextView state = (TextView) sync.findViewById(R.id.form_sync_text);
        waitFor(() -> "All form sync".equals(state.getText().toString()));
        assertEquals("Demo plot survey", StandIn.last("form_submit").get("form_name"));
        // users_recid is "102", from the account this test signed in again with.
        assertEquals("102", StandIn.last("form_submit").get("users_recid"));
        assertEquals("61@Farmer name@1@1@singleline@Ramesh Pawar@@", StandIn.last("form_submit").get("structure"));
    }
}
