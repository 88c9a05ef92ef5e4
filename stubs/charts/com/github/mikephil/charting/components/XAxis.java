// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here). The axis under the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
