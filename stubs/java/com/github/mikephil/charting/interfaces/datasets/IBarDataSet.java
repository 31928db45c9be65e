// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): the bars of one set, as a bar chart reads them.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    String getLabel();
}
