/*
 * Marker popup for the improvement-review line chart. When a point is highlighted, the chart calls
 * refreshContent, which copies the exam title, subtitle and rank from the entry into three text
 * views and then calls the base MarkerView implementation.
 */
package com.belderen.parent.studies.ui.views;

import android.content.Context;
import android.widget.TextView;

import com.belderen.parent.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * 进步回顾折线图上选中点的提示：考试名称、日期和排名
 */
public class ImprovementMarkerView extends MarkerView {
    private final TextView mTvTitle;
    private final TextView mTvSubtitle;
    private final TextView mTvRank;

    /**
     * The three views are looked up in the layout that super inflates from layoutResource. That
     * layout must contain tv_marker_title, tv_marker_subtitle and tv_marker_rank, or these fields
     * are null.
     */
    public ImprovementMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mTvTitle = (TextView) findViewById(R.id.tv_marker_title);
        mTvSubtitle = (TextView) findViewById(R.id.tv_marker_subtitle);
        mTvRank = (TextView) findViewById(R.id.tv_marker_rank);
    }

    /**
     * An entry of any other type leaves the texts from the previous highlight in place, but the
     * base call still runs.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The chart's points are ImprovementItemEntry; y is the inverted rank, so the real rank is
        // read from the entry itself.
        if (e instanceof ImprovementItemEntry) {
            ImprovementItemEntry entry = (ImprovementItemEntry) e;
            mTvTitle.setText(entry.getTitle());
            mTvSubtitle.setText(entry.getSubtitle());
            // text_marker_rank is a format string that takes the rank as its argument.
            mTvRank.setText(getContext().getString(R.string.text_marker_rank, entry.getRank()));
        }
        super.refreshContent(e, highlight);
    }
}
