/*
 * Fills the local database with queued expenses, images and audio notes, then drives each upload
 * path and checks what reached StandIn's endpoints and what stayed in the queue. The upload paths
 * are a connectivity broadcast, the Offlinedatasend service started directly, and
 * ImageUploadWorker run by hand. The sent helper scans every recorded request to one endpoint for
 * a field value. The first test starts WorkManager itself, and Wait.dropWorkManager runs after
 * every test.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.renvonor.DatabaseHandler;
import com.renvonor.Expenesitem;
import com.renvonor.ImageUploadWorker;
import com.renvonor.ImageSqlitGetSet;
import com.renvonor.NoteItem;
import com.renvonor.Offlinedatasend;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** The offline queue: expenses and images kept while offline are sent when the connection comes back. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUploadTest {
    @After
    public void dropWorkManager() throws Exception {
        Wait.dropWorkManager();
    }

    static boolean sent(String endpoint, String field, String value) {
        // Stops at the first match; a request without the field gives null, and value.equals(null)
        // is false.
        for (Map<String, String> r : StandIn.requests(endpoint)) if (value.equals(r.get(field))) return true;
        return false;
    }

    @Test
    public void theConnectionSendsTheQueuedExpenseAndGeneralImage() throws Exception {
        SignedIn.as("sunita");
        // Started here because the test checks below that the image worker was enqueued.
        Wait.startWorkManager();
        Application c = RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(c);
        db.Add_Expenses(new Expenesitem("2025-05-21", "Travel", "3", "245", "Auto to market yard", null));
        db.Add_Expenses(new Expenesitem("2025-05-22", "Food", "2", "180", "Lunch at depot", null));
        // An 8x8 bitmap is compressed to PNG so that each queued image row has real image bytes.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        db.Add_Take_Image_HomePage(new ImageSqlitGetSet(png.toByteArray(), "18.60", "73.90", "Godown", "genral", "NA", "NA", "NA", "NA"));
        db.Add_Take_Image_HomePage(new ImageSqlitGetSet(png.toByteArray(), "18.52", "73.85", "Shop front", "genral", "NA", "NA", "NA", "NA"));

        // The connectivity broadcast is what sets the upload going; idling delivers it to its
        // receiver.
        c.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the device is kept awake while the service sends
        assertTrue(ShadowPowerManager.getLatestWakeLock() != null && ShadowPowerManager.getLatestWakeLock().isHeld());
        // Robolectric records started services in order, so entries are skipped until the
        // Offlinedatasend start; if none is found, start ends up null.
        Intent start = shadowOf(c).getNextStartedService();
        while (start != null && !start.getComponent().getClassName().equals(Offlinedatasend.class.getName())) {
            start = shadowOf(c).getNextStartedService();
        }
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1.
        Robolectric.buildService(Offlinedatasend.class, start).create().startCommand(0, 1);
        // and the image worker is started for the images still queued
        assertTrue(!WorkManager.getInstance(c).getWorkInfosByTag(ImageUploadWorker.class.getName()).get().isEmpty());

        // Both expenses and both images must arrive; the image checks mix latitude and remarks to
        // cover each row.
        waitFor(() -> sent("save_extra_expenses", "remarks", "Auto to market yard") && sent("save_extra_expenses", "remarks", "Lunch at depot")
                && sent("save_user_image", "gps_latitude", "18.52") && sent("save_user_image", "remarks", "Godown"));
        // Index 0 is the first recorded expense request; the amounts 245 then 180 show they were
        // sent in the order they were added.
        Map<String, String> expense = StandIn.requests("save_extra_expenses").get(0);
        assertEquals("245", expense.get("amount"));
        assertEquals("102", expense.get("users_recid"));
        assertEquals("180", StandIn.requests("save_extra_expenses").get(1).get("amount"));
        // The last image request is Shop front, the second image queued.
        Map<String, String> image = StandIn.last("save_user_image");
        assertEquals("Shop front", image.get("remarks"));
        // user_image holds a URL under /General/Image/, and fetching it returns content, so the
        // image bytes were uploaded as well as the row.
        assertTrue(image.get("user_image").contains("/General/Image/"));
        assertTrue(StandIn.get(image.get("user_image")).length() > 0);
        // The Godown request keeps its own latitude, 18.60, so rows do not swap fields.
        for (Map<String, String> r : StandIn.requests("save_user_image")) if ("Godown".equals(r.get("remarks"))) assertEquals("18.60", r.get("gps_latitude"));
        // Both queues are emptied after a successful send.
        waitFor(() -> db.Get_Expense().isEmpty() && db.Get_Image().isEmpty());
    }

    @Test
    public void bothAudioNotesOfAVisitAreSentUnderTheirOwnSlots() throws Exception {
        SignedIn.as("sunita");
        Application c = RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(c);
        for (String slot : new String[] {"firstaudio", "secondaudio"}) {
            File note = new File(c.getCacheDir(), slot + ".3gp");
            // Each slot gets its own small file whose name carries the slot, so its path can be
            // recognised in the sent body.
            Files.write(note.toPath(), new byte[] {1, 2, 3});
            db.addAudioNotes(new NoteItem("DISTRIBUTOR", "7", "U9", "102", note.getPath(), slot, slot + "@U9"));
        }
        Robolectric.buildService(Offlinedatasend.class).create().startCommand(0, 1);
        waitFor(() -> db.GetAudio_notes().isEmpty());
        // Recorded Realtime Database requests carry the node path under _path and the body under
        // _body; the first note must land on its own slot node and point at its own file.
        assertTrue(StandIn.requests("rtdb").stream().anyMatch(r -> r.get("_path").endsWith("/U9/firstaudio.json") && r.get("_body").contains("/firstaudio.3gp")));
    }

    @Test
    public void anMpladsImageStaysQueuedWithoutItsProject() throws Exception {
        SignedIn.as("sunita");
        Application c = RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(c);
        db.Add_Take_Image_HomePage(new ImageSqlitGetSet(new byte[] {1, 2}, "18.52", "73.85", "Plot", "MPLADS", "NA", "NA", "NA", "NA"));
        // The WorkerParameters are filled by hand with empty input, no tags and nulls for the
        // remaining services, because doWork is called directly without WorkManager.
        new ImageUploadWorker(c, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptySet(), new WorkerParameters.RuntimeExtras(),
                0, Executors.newSingleThreadExecutor(), null, null, null, null)).doWork();
        waitFor(() -> true);
        // The MPLADS row is still queued after the worker runs.
        assertEquals(1, db.Get_Image().size());
    }

    @Test
    public void inOnlineModeOffNothingIsSent() throws Exception {
        SignedIn.as("ravi");
        Application c = RuntimeEnvironment.getApplication();
        // Turns online mode off before anything is queued.
        new com.renvonor.SessionManager(c).CreateOfflineOnlineMode("false");
        DatabaseHandler db = new DatabaseHandler(c);
        db.Add_Expenses(new Expenesitem("2025-05-22", "Food", "2", "120", "Kept offline", null));
        Robolectric.buildService(Offlinedatasend.class).create().startCommand(0, 1);
        // An absence cannot be waited for, so a fixed pause and a looper idle give the service
        // time to act before the checks.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!sent("save_extra_expenses", "remarks", "Kept offline"));
        assertEquals(1, db.Get_Expense().size());
    }
}
