// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): what the x and y axes share.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    protected int mAxisLineColor;
    protected float[] mGridDash;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void removeAllLimitLines() {
    }

    protected int mGridColor;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mAxisMinimum = Float.NaN, mAxisMaximum = Float.NaN;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /**
     * The library clamps the count to between 2 and 25; this stub stores it as given.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setAxisMinValue(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaximum = max;
    }
}
