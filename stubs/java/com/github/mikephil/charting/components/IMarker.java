// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): the view shown over a selected value.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
}
