package com.renvonor.teamlead;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.standin.Wire;

import java.util.function.BooleanSupplier;

/** Idles the main looper while background work (AsyncTasks, threads, the Firebase stand-ins) finishes. */
final class Wait {
    private Wait() {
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
