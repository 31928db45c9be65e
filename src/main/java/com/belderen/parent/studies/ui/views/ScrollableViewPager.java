/*
 * ViewPager that treats any LineChart under a horizontal drag as scrollable, so the drag goes to
 * the chart instead of turning the page.
 */
package com.belderen.parent.studies.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 将 LineChart 视为可滚动的子视图，使其上的水平滑动不触发翻页
 */
public class ScrollableViewPager extends ViewPager {

    public ScrollableViewPager(final Context context) {
        super(context);
    }

    public ScrollableViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(final View v, final boolean checkV,
                                final int dx, final int x, final int y) {
        // Returns true for a chart whatever the direction or dx; other views fall back to
        // ViewPager's own check, which also walks into their children.
        return ((v instanceof LineChart) ? true : super.canScroll(v, checkV, dx, x, y));
    }
}
