// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
