// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here). A set of bar colours, told apart at a glance.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(211, 47, 47), Color.rgb(245, 124, 0), Color.rgb(251, 192, 45),
            Color.rgb(56, 142, 60), Color.rgb(25, 118, 210)
    };

    private ColorTemplate() {
    }
}
