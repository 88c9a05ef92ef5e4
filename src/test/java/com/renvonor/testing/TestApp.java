package com.renvonor.testing;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.Wire;
import com.renvonor.utils.MyApplication;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The application of every test (robolectric.properties): the app's own MyApplication, started in a clean
 * process. Robolectric makes a new Application for each test but keeps the libraries' static state, which a
 * device never carries over: the FirebaseApps, Picasso's and LocalBroadcastManager's singletons and the
 * Firebase stand-ins' listeners and signed-in users. They are dropped first, as a new process would have
 * them, and the stand-in server goes back to its seed, so that no test sees what another left there.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        Wire.reset();
        StandIn.reset();
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field local = LocalBroadcastManager.class.getDeclaredField("mInstance");
            local.setAccessible(true);
            local.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
