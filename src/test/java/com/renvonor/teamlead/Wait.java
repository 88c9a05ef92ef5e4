package com.renvonor.teamlead;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.standin.Wire;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

/** Idles the main looper while background work (AsyncTasks, threads, the Firebase stand-ins) finishes. */
final class Wait {
    private Wait() {
    }

    /** WorkManager as its initializer (the library's provider in the manifest) makes it when the app starts. */
    static void startWorkManager() {
        org.robolectric.Robolectric.setupContentProvider(WorkManagerInitializer.class);
    }

    /** Drops that WorkManager: the next test's app makes its own, as a new process would. */
    static void dropWorkManager() throws Exception {
        WorkManagerImpl.setDelegate(null);
        Field f = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The app services' base URL of the signed-in state (the webservice row the login leaves). */
    static String services() {
        com.renvonor.ArchiveReportItem w = new com.renvonor.DatabaseHandler(org.robolectric.RuntimeEnvironment.getApplication())
                .get_webservice_name().get(0);
        return w.getProtocol() + "://www." + w.getServer_domain() + "/myaccount/app_services/";
    }

    /** Until the condition holds and no Firebase stand-in request is in flight (10 s at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !(condition.getAsBoolean() && Wire.pending() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }
}
