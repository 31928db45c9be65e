// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> values;
    private final String label;
    private boolean drawIcons = true, drawCircles = true, drawCircleHole = true, drawValues = true, drawFilled;
    private boolean drawHorizontalHighlightIndicator = true;
    private int circleColor, color, highLightColor, fillColor;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The library caps the width at 10 and converts it from dp to pixels; this stub stores the
     * number as given.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }
}
