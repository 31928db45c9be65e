// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): one bar, in the 2.x form: its value and the index of its x label.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(xIndex, val);
    }

    public float getVal() {
        return getY();
    }

    public int getXIndex() {
        return (int) getX();
    }
}
