package com.renvonor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvonor.DatabaseHandler;
import com.renvonor.MainActivity;
import com.renvonor.R;
import com.renvonor.SyncOfflinedataActivity;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Offline sync (J010): the masters of "important settings" come down, then the home opens. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void signIn() {
        SignedIn.as("ravi");
    }

    private static SyncOfflinedataActivity sync() {
        return Robolectric.buildActivity(SyncOfflinedataActivity.class).setup().get();
    }

    @Test
    public void importantSettingsDownloadTheMastersThenHomeOpens() {
        SyncOfflinedataActivity sync = sync();
        sync.findViewById(R.id.relative2_category).performClick();
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        int areas = StandIn.rows("attendance_category", "client_recid", "15").size();
        Idle.until(() -> db.GetAttendanceCategory().size() == areas && db.GetLateAttendanceCategory().size() == 2
                && db.GetVisitCategory().size() == 3 && db.GetRatingCategory().size() == 3 && db.GetDayoverCategory().size() == 2);
        assertEquals("Office", db.GetAttendanceCategory().get(0).getAttendance_region_category_name());
        assertEquals("15", StandIn.last("attendance_category").get("client_recid"));

        sync.findViewById(R.id.button_arrow).performClick();
        Intent home = shadowOf(sync).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void homeWaitsForTheImportantSettings() {
        SyncOfflinedataActivity sync = sync();
        sync.findViewById(R.id.button_arrow).performClick();
        assertNull(shadowOf(sync).getNextStartedActivity());
        assertEquals("Please tap on important settings.", ShadowToast.getTextOfLatestToast());
    }
}
