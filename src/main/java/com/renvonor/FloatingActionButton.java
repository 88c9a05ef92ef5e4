package com.renvonor;

import android.content.Context;
import android.util.AttributeSet;

/** The menu's action button (com.github.clans.fab). */
public class FloatingActionButton extends com.github.clans.fab.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
