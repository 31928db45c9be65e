// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): the x labels and the bar sets a BarChart shows (2.x form).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<String> xVals;
    private final List<IBarDataSet> dataSets;
    private float valueTextSize = 10f;
    private float groupSpace = 80f;

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSets = dataSets == null ? new ArrayList<IBarDataSet>() : dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * The library passes this size to each data set; this stub only stores it in the BarData.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setGroupSpace(float percent) {
        groupSpace = percent;
    }
}
