package com.renvonor.teamlead;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import java.lang.reflect.Field;

/** What the team lead tests share: WorkManager as the app starts it, the app services' base URL. */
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
}
