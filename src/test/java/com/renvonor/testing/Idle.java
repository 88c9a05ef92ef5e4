package com.renvonor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.standin.Wire;

import java.util.function.BooleanSupplier;

/** Runs the main looper while background work (AsyncTasks, threads, the Firebase stand-ins' requests) finishes. */
public final class Idle {
    private Idle() {
    }

    /** Idles until the condition holds and no Firebase stand-in request is in flight (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        waitFor(10, done);
    }

    public static void waitFor(int seconds, BooleanSupplier done) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() && Wire.pending() == 0) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met after " + seconds + " s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
