// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): the bars of one set and how they are drawn (2.x: bar space in percent).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> values;
    private final String label;
    private boolean drawValues = true;
    private float barSpacePercent = 15f;
    private int color, highLightColor;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setBarSpacePercent(float percent) {
        barSpacePercent = percent;
    }

    public float getBarSpace() {
        return barSpacePercent / 100f;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * The highlight colour and the drawValues flag are only stored. This stub draws nothing, so
     * neither changes anything, unlike the library, where they set how a selected bar and its
     * value text are drawn.
     */
    public void setHighLightColor(int color) {
        highLightColor = color;
    }
}
