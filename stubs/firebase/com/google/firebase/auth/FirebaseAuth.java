// Stand-in for firebase-auth's FirebaseAuth (stubs/firebase): a sign-in service, not rebuilt. It lets the
// app's code run: signing in or creating a user completes with that user, who is then the current user of
// the FirebaseApp in this process (null before); auth state listeners hear of it on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.Wire;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one auth object per app name, cleared when Wire's generation changes; sign-in ignores the
 * password and credential and always succeeds at once, unlike Firebase, whose server checks them.
 */
public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private static int gen = Wire.generation();

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return named(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return named(app.getName());
    }

    private static synchronized FirebaseAuth named(String appName) {
        if (gen != Wire.generation()) {
            INSTANCES.clear();
            gen = Wire.generation();
        }
        FirebaseAuth auth = INSTANCES.get(appName);
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(appName, auth);
        }
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return signIn(null);
    }

    private Task<AuthResult> signIn(String email) {
        currentUser = new FirebaseUser(email);
        for (AuthStateListener l : listeners) {
            tell(l);
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void tell(AuthStateListener l) {
        // Checking membership when the post runs means a listener removed before then is not
        // called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(l)) {
                l.onAuthStateChanged(this);
            }
        });
    }
}
