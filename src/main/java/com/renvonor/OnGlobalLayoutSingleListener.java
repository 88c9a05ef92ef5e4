/*
 * Runs a given Runnable exactly once, at the first global layout pass of a view's tree after this
 * listener is added to it.
 */
package com.renvonor;

import android.view.View;
import android.view.ViewTreeObserver;

public class OnGlobalLayoutSingleListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mView;
    private final Runnable mRunnable;

    OnGlobalLayoutSingleListener(final View view, final Runnable runnable) {
        this.mView = view;
        this.mRunnable = runnable;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself before running keeps the Runnable from firing again if it causes another
        // layout pass.
        this.mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.mRunnable.run();
    }
}
