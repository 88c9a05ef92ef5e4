package com.renvonor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The contact list's touch listener. Nothing in the app acts on a swipe, so every touch goes on to
 * the list, which scrolls and takes row clicks as usual.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    public OnSwipeTouchListener(Context context, ListView listView) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
