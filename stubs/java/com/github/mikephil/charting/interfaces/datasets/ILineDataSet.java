// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): a set of line points.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();
}
