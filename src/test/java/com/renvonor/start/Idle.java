package com.renvonor.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.standin.Wire;

import java.util.function.BooleanSupplier;

/** Runs the main looper while background work (AsyncTasks, the Firebase stand-ins' requests) finishes. */
final class Idle {
    private Idle() {
    }

    /** Idles until the condition holds and no Firebase request is pending (10 s at most). */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() && Wire.pending() == 0) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("still waiting after 10 s");
    }

    static void firebase() {
        until(() -> true);
    }
}
