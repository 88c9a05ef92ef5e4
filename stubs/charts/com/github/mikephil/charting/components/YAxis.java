// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here). A value axis beside the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
