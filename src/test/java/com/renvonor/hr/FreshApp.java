package com.renvonor.hr;

import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.Wire;
import com.renvonor.utils.MyApplication;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app's own Application for each test: FirebaseApp and Picasso keep their instances in statics that outlive a
 * test, so they are cleared (with the replies still due to the last test's requests) before MyApplication sets up the default and "daytrackfcs" apps and Picasso again.
 */
public class FreshApp extends MyApplication {
    @Override
    public void onCreate() {
        FirebaseApp.clearInstancesForTest();
        Wire.reset();
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
