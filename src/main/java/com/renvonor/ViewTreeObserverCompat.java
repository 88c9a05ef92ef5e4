/*
 * Static helper that detaches a global-layout listener from the given ViewTreeObserver by calling
 * that observer's own removal method.
 */
package com.renvonor;

import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {
    public ViewTreeObserverCompat() {
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
            observer.removeOnGlobalLayoutListener(listener);

    }
}
