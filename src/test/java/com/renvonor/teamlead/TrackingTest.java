/*
 * Robolectric tests of continuous GPS tracking and of the GPS-off watchdog. Helpers feed a
 * location fix through the shadow LocationManager and pick one service's start intent out of all
 * started services. They also run Myservice from that intent and wait until StandIn has recorded
 * an update_gps request with a given latitude. A typical test signs in, starts WorkManager, sends
 * the boot broadcast, calls MyWorker.doWork by hand, and runs the service it started. It then
 * checks the sent request and the emptied local GPS list. WorkManager is dropped after each test,
 * so every test gets a fresh instance.
 */
package com.renvonor.teamlead;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import android.widget.TextView;

import com.renvonor.AdminLocationActivity;
import com.renvonor.Myservice;
import com.renvonor.R;
import com.renvonor.MyWorker;
import com.renvonor.ServiceAler30Minuts;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Continuous GPS tracking (boot receiver, periodic worker, the foreground service) and the GPS on/off watchdog. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /** A fix the device's location provider gives. */
    static void fix(String provider, double lat, double lon) {
        Context c = RuntimeEnvironment.getApplication();
        // The permission grant and the enabled provider come before the fix, so the app's
        // permission check passes and the provider counts as on when the location is simulated.
        shadowOf((Application) c).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(provider, true);
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** The next start of the service among those started (the boot also starts the offline upload). */
    static Intent started(Application c, Class<?> service) {
        // Consumes started-service intents in order and discards those of other services, such as
        // the offline upload the boot also starts. It returns null once none remain, and skipped
        // intents cannot be seen again by a later call.
        for (Intent i = shadowOf(c).getNextStartedService(); i != null; i = shadowOf(c).getNextStartedService()) {
            if (i.getComponent().getClassName().equals(service.getName())) return i;
        }
        return null;
    }

    /** The started service, run as the system runs it. */
    static ServiceController<Myservice> runService(Intent started) {
        // A null intent means nothing started Myservice; failing here gives that message instead
        // of an error inside buildService.
        assertNotNull("no service started", started);
        // create, then onStartCommand with flags 0 and startId 1, the order in which the system
        // calls them.
        return Robolectric.buildService(Myservice.class, started).create().startCommand(0, 1);
    }

    static void waitForPoint(String lat) throws InterruptedException {
        waitFor(() -> {
            // Compares the recorded gps_latitude as exact text; for example, 18.5204 matches only
            // if the service sent the fix's latitude unchanged.
            for (Map<String, String> r : StandIn.requests("update_gps")) if (lat.equals(r.get("gps_latitude"))) return true;
            return false;
        });
    }

    @After
    public void dropWorkManager() throws Exception {
        // Runs after every test, pass or fail, so WorkManager state from one test never reaches
        // the next.
        Wait.dropWorkManager();
    }

    @Test
    public void bootSchedulesTheWorkerWhichStartsTrackingThatSendsTheFix() throws Exception {
        SignedIn.as("ravi");
        Wait.startWorkManager();
        Application c = RuntimeEnvironment.getApplication();
        // The day is open: attendance marked, not yet day over.
        new com.renvonor.SessionManager(c).createmark_day_close("0", "");
        new com.renvonor.SessionManager(c).createattendance("Yes", "Ravi Kumar", "P", "");
        // The boot receiver is expected to enqueue work tagged MyService; idling the main looper
        // delivers the broadcast.
        c.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // get() blocks on the future; exactly one enqueued item shows that the boot scheduled the
        // work once.
        List<WorkInfo> work = WorkManager.getInstance(c).getWorkInfosByTag("MyService").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // The periodic tick: attendance is open, so the worker starts the foreground service.
        MyWorker worker = new MyWorker(c, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.singleton("MyService"),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null));
        // The worker is built with the same MyService tag and doWork is called directly on the
        // test thread, so its Result can be compared with success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        // The fix is offered before the service runs, so the service has a GPS location to send.
        fix(LocationManager.GPS_PROVIDER, 18.5204, 73.8567);
        ServiceController<Myservice> service = runService(started(c, Myservice.class));
        assertTrue(Myservice.isServiceRunning);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        waitForPoint("18.5204");
        Map<String, String> sent = StandIn.last("update_gps");
        assertEquals("73.8567", sent.get("gps_longitude"));
        assertEquals("GPS", sent.get("coordinates_type"));
        // These are the exact strings the service put in the request; user_recid comes from the
        // signed-in user's login state.
        assertEquals("101", sent.get("user_recid"));
        assertEquals("1", sent.get("gps_flag"));
        // The local Get_GPS list must be empty once the point has been sent.
        waitFor(() -> new com.renvonor.DatabaseHandler(c).Get_GPS().isEmpty());
        service.destroy();
        // destroy must clear the same static flag that was checked true above.
        assertFalse(Myservice.isServiceRunning);
    }

    @Test
    public void dayOverStopsTheWorkAndTheService() throws Exception {
        SignedIn.as("ravi");
        Wait.startWorkManager();
        Application c = RuntimeEnvironment.getApplication();
        // Day close set to "1" with a closing time, the opposite of the open day in the test
        // above.
        new com.renvonor.SessionManager(c).createmark_day_close("1", "19:00");
        c.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyWorker worker = new MyWorker(c, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.singleton("MyService"),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null));
        // The Result is not checked; the checks are the side effects: no Myservice start, a stop
        // of Myservice, and the tagged work cancelled.
        worker.doWork();
        // started consumes every remaining start intent, so null means Myservice was not started
        // at all, not even by the boot.
        assertNull(started(c, Myservice.class));
        assertEquals(Myservice.class.getName(), shadowOf(c).getNextStoppedService().getComponent().getClassName());
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(c).getWorkInfosByTag("MyService").get().get(0).getState());
    }

    @Test
    public void withFirebaseThePointGoesToTheDatabaseAndTheLeadSeesTheTravelPath() throws Exception {
        SignedIn.as("sunita");
        Application c = RuntimeEnvironment.getApplication();
        // Written straight into RenvonorPref after sign-in; this preference selects the Firebase
        // route that the test's name describes.
        c.getSharedPreferences("RenvonorPref", Context.MODE_PRIVATE).edit().putString("firebase_uses_valueE", "1").commit();
        fix(LocationManager.NETWORK_PROVIDER, 18.6298, 73.7997);
        // The service is run and destroyed at once; the wait below covers the sending that
        // follows.
        runService(new Intent(c, Myservice.class)).destroy();
        waitFor(() -> new com.renvonor.DatabaseHandler(c).Get_GPS().isEmpty());

        // Signing in again replaces the employee's login state with the team lead's, while the
        // point already written stays in the database.
        SignedIn.as("tlead");
        Intent open = new Intent(c, AdminLocationActivity.class).putExtra("user_name", "Sunita Rao")
                .putExtra("user_recid", "102").putExtra("user_mobile_no", "9800000002").putExtra("emp_id", "202");
        AdminLocationActivity lead = Robolectric.buildActivity(AdminLocationActivity.class, open).setup().get();
        TextView last = lead.findViewById(R.id.text_last_location);
        // The label is only read once it starts with Last location; it must end with the fix's
        // coordinates in brackets.
        waitFor(() -> last.getText().toString().startsWith("Last location"));
        assertTrue(last.getText().toString().endsWith("(18.6298, 73.7997)"));
    }

    @Test
    public void aMemberWithoutPointsTodayHasNoTravelPath() throws Exception {
        SignedIn.as("tlead");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AdminLocationActivity.class)
                .putExtra("user_name", "Nobody").putExtra("user_recid", "999").putExtra("user_mobile_no", "");
        AdminLocationActivity lead = Robolectric.buildActivity(AdminLocationActivity.class, open).setup().get();
        TextView last = lead.findViewById(R.id.text_last_location);
        // Waits until the label leaves Please wait..., then expects the no-location message
        // instead of a path.
        waitFor(() -> !last.getText().toString().equals("Please wait..."));
        assertEquals("No location found for today", last.getText().toString());
    }

    @Test
    public void watchdogWarnsWhileGpsIsOff() {
        Application c = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Robolectric.buildService(ServiceAler30Minuts.class).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        // The watchdog's warning is looked up by id 1030; its title must read GPS is off.
        Notification n = shadowOf(nm).getNotification(1030);
        assertNotNull(n);
        assertEquals("GPS is off", n.extras.getString(Notification.EXTRA_TITLE));

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A new service instance, started with GPS on, must leave no notification with id 1030.
        Robolectric.buildService(ServiceAler30Minuts.class).create().startCommand(0, 2);
        assertNull(shadowOf(nm).getNotification(1030));
    }
}
