package com.renvonor;

import android.content.Context;
import android.util.AttributeSet;

/** The floating action menu (com.github.clans.fab). */
public class FloatingActionMenu extends com.github.clans.fab.FloatingActionMenu {

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
