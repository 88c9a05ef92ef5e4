/*
 * Robolectric tests of the team lead's maintenance screens. Each test signs in the team lead
 * account, writes data through the Firebase Realtime Database client, and drives a screen with
 * clicks and text. It then checks the result through rtdb or through the requests that StandIn
 * records. The first test goes from the node list to the purge screen and deletes one month of
 * notes while the next month stays. The second deletes one tapped host's GPS history and leaves
 * the other host's, and the third deletes older GPS years after two validation toasts. The last
 * copies a day of GPS points and waits for a matching Firestore request.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.renvonor.DeleteGpsAppActivity;
import com.renvonor.FireBaseFunctionActivity;
import com.renvonor.FirebaseDeleteFirstActivity;
import com.renvonor.FirebaseDeleteSecondActivity;
import com.renvonor.R;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The maintenance tools of the team lead's menu: purging old Firebase data, GPS history clean-up and copy. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * URL given to FirebaseDatabase.getInstance for team-lead data such as temp_host; rtdb takes
     * the same host without scheme or slashes as its db argument, as the last test passes it.
     */
    static final String DB = "https://your-project-id.firebaseio.com/";

    /**
     * Requests base/rtdb/<db>/<path>.json from StandIn and returns the answer text; the tests
     * treat the text null as nothing stored there. Example: rtdb("firebase-db.example",
     * "Notes/oldhost") asks for .../rtdb/firebase-db.example/Notes/oldhost.json.
     */
    static String rtdb(String db, String path) {
        return StandIn.get(StandIn.start() + "/rtdb/" + db + "/" + path + ".json");
    }

    /**
     * setup() runs create, start and resume on an explicit intent that names the screen itself, so
     * a screen that reads its intent gets one with no extras.
     */
    static <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void oldNotesOfAHostArePurgedByMonth() throws Exception {
        SignedIn.as("tlead");
        Map<String, Object> host = new HashMap<>();
        host.put("hostname", "oldhost");
        // One host named oldhost, the same name under which the notes below are stored in the
        // other database.
        FirebaseDatabase.getInstance(DB).getReference("temp_host/h1").setValue(host);
        // The data purged lives in the tool's own database.
        FirebaseDatabase purged = FirebaseDatabase.getInstance("https://firebase-db.example/");
        purged.getReference("Notes/oldhost/2019/March/n1/title").setValue("Visit summary");
        purged.getReference("Notes/oldhost/2019/April/n2/title").setValue("Kept");
        // waitFor also requires that no request is in flight (Wire.pending() is zero), so the
        // other month's write has settled before any screen opens.
        waitFor(() -> rtdb("firebase-db.example", "Notes/oldhost/2019/April").contains("Kept"));

        FirebaseDeleteFirstActivity nodes = open(FirebaseDeleteFirstActivity.class);
        ListView list = nodes.findViewById(R.id.listview);
        View notes = null;
        // Builds each row through the adapter and keeps the one whose textname reads Notes; if
        // none matches, notes stays null and the click below throws a NullPointerException.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if ("Notes".equals(((TextView) row.findViewById(R.id.textname)).getText().toString())) notes = row;
        }
        notes.performClick();
        // The click only records the start intent, so the second screen is built from
        // getNextStartedActivity and gets the extras the list put there.
        FirebaseDeleteSecondActivity purge = Robolectric.buildActivity(FirebaseDeleteSecondActivity.class,
                shadowOf(nodes).getNextStartedActivity()).setup().get();
        shadowOf(purge).clickMenuItem(R.id.ic_down); // its menu's popup: the expired hosts
        // titles joins the visible item titles with a comma and a space, so this checks both
        // entries and their order.
        assertEquals("Delete data of expired hosts, Show expired hosts", Screens.titles(ShadowPopupMenu.getLatestPopupMenu().getMenu()));
        purge.findViewById(R.id.btn_refresh).performClick();
        ListView hosts = purge.findViewById(R.id.list);
        // Refresh fills the list in the background, so the adapter may still be unset and is
        // null-checked first.
        waitFor(() -> hosts.getAdapter() != null && hosts.getAdapter().getCount() > 0);
        ((Spinner) purge.findViewById(R.id.spinnerCustom)).setSelection(3);
        ((Spinner) purge.findViewById(R.id.spinnerCustom1)).setSelection(4);
        // Idling delivers the spinners' selection callbacks before the delete reads the chosen
        // positions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        purge.findViewById(R.id.btn_delete).performClick();
        assertEquals("Delete data successfully. ", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rtdb("firebase-db.example", "Notes/oldhost/2019/March").equals("null"));
        // The surviving month shows that the delete is limited to the selection.
        assertTrue(rtdb("firebase-db.example", "Notes/oldhost/2019/April").contains("Kept"));
    }

    @Test
    public void aTappedHostsGpsHistoryIsDeletedAndNoOthers() throws Exception {
        SignedIn.as("tlead");
        // Two hosts with one employee each; GPS data is keyed host/employee/year below them.
        FirebaseDatabase.getInstance(DB).getReference("temp_host").setValue(Map.of("h1", Map.of("hostname", "acme", "employees", "201"),
                "h2", Map.of("hostname", "beta", "employees", "301")));
        FirebaseDatabase purged = FirebaseDatabase.getInstance("https://firebase-db.example/");
        purged.getReference("GPS-Location/acme/201/2018/p").setValue("18.5");
        purged.getReference("GPS-Location/beta/301/2018/p").setValue("18.7");
        // Opens the purge screen directly with the extra name set to GPS-Location instead of going
        // through the node list.
        FirebaseDeleteSecondActivity purge = Robolectric.buildActivity(FirebaseDeleteSecondActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), FirebaseDeleteSecondActivity.class).putExtra("name", "GPS-Location")).setup().get();
        purge.findViewById(R.id.btn_refresh).performClick();
        ListView hosts = purge.findViewById(R.id.list);
        // Row 0 is taken to be acme, so the assertions below depend on the list's order as well as
        // on both hosts being listed.
        waitFor(() -> hosts.getAdapter().getCount() == 2);
        View acme = hosts.getAdapter().getView(0, null, hosts);
        acme.performClick();
        // The tap raises a confirmation dialog, and its positive button is pressed to confirm the
        // delete.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rtdb("firebase-db.example", "GPS-Location/acme/201/2018").equals("null"));
        assertTrue(rtdb("firebase-db.example", "GPS-Location/beta/301/2018").contains("18.7"));
    }

    @Test
    public void theGpsHistoryBefore2023OfAHostsEmployeesIsDeleted() throws Exception {
        SignedIn.as("tlead");
        FirebaseDatabase history = FirebaseDatabase.getInstance("https://gps-history-db.example/");
        history.getReference("GPS-Location/acme/201/2021/Jan/p1/gps_latitude").setValue("18.5");
        history.getReference("GPS-Location/acme/201/2023/Jan/p1/gps_latitude").setValue("18.6");
        waitFor(() -> rtdb("gps-history-db.example", "GPS-Location/acme/201/2021").contains("18.5"));
        DeleteGpsAppActivity tool = open(DeleteGpsAppActivity.class);
        // With the host field empty, the first button only toasts the prompt, and the second then
        // toasts that no employee is available; tap also fails if a button is hidden, under 8 dp
        // or off-screen.
        Screens.tap(tool.findViewById(R.id.btn_delete_below2023));
        assertEquals("Please enter hostname. ", ShadowToast.getTextOfLatestToast());
        Screens.tap(tool.findViewById(R.id.btn_delete_gps1));
        assertEquals("employee is not available. ", ShadowToast.getTextOfLatestToast());

        ((EditText) tool.findViewById(R.id.edit_host_name)).setText("acme");
        Screens.tap(tool.findViewById(R.id.btn_delete_below2023));
        waitFor(() -> rtdb("gps-history-db.example", "GPS-Location/acme/201/2021").equals("null"));
        // StandIn records the call to clientHostEmployeeDetail; a body naming acme shows that the
        // employees were looked up by host.
        assertTrue(StandIn.last("functions/clientHostEmployeeDetail").get("_body").contains("acme"));
        assertTrue(rtdb("gps-history-db.example", "GPS-Location/acme/201/2023").contains("18.6"));
    }

    @Test
    public void aMonthOfGpsPointsIsCopiedToFirestore() throws Exception {
        SignedIn.as("tlead");
        Map<String, Object> point = new HashMap<>();
        point.put("gps_latitude", "18.5301");
        point.put("gps_longitude", "73.8470");
        point.put("battery_status", "77");
        point.put("gps_timestamp", "2022-05-10 10:15:00");
        // Path is host/employee/year/month/day/point, so one month holds the day node checked
        // below.
        FirebaseDatabase.getInstance(DB).getReference("GPS-Location/acme/201/2022/05/10-05-2022/p1").setValue(point);
        waitFor(() -> rtdb("your-project-id.firebaseio.com", "GPS-Location/acme/201/2022/05/10-05-2022").contains("18.5301"));
        FireBaseFunctionActivity tool = open(FireBaseFunctionActivity.class);
        ((EditText) tool.findViewById(R.id.fieldhostname)).setText("acme");
        ((EditText) tool.findViewById(R.id.fieldyear)).setText("2022");
        ((EditText) tool.findViewById(R.id.fieldmonth)).setText("05");
        ((EditText) tool.findViewById(R.id.field_no_month)).setText("5");
        ((EditText) tool.findViewById(R.id.fieldempid)).setText("201");
        tool.findViewById(R.id.buttonSave).performClick();
        waitFor(() -> {
            for (Map<String, String> r : StandIn.requests("firestore")) {
                // String.valueOf turns a missing body into the text null, so requests without a
                // body are skipped instead of throwing.
                if (r.get("_path").contains("/acme/201/GPS/2022/05/10-05-2022/") && String.valueOf(r.get("_body")).contains("18.5301")) return true;
            }
            return false;
        });
    }
}
