// Stand-in for firebase-ui-auth's AuthUI (stubs/firebase): plain; the sign-in screens are not rebuilt. The
// application context, which the library keeps from the app's start, is that of the app's FirebaseApps.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.List;

public class AuthUI {
    public static Context getApplicationContext() {
        List<FirebaseApp> apps = FirebaseApp.getApps(null);
        return apps.isEmpty() ? null : apps.get(0).getApplicationContext();
    }
}
