/*
 * Attaches the chart, the comment text, the container and the empty-chart text from
 * ImprovementItemFragment's inflated layout to its fields, and nulls them in unbind. The
 * constructor throws if any of these ids is missing or has another type, so the layout must
 * contain all four. A second unbind throws IllegalStateException, because target is cleared at the
 * end of the first.
 */
package com.belderen.parent.studies.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.belderen.parent.R;

public class ImprovementItemFragment_ViewBinding<T extends ImprovementItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImprovementItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.mTvIiComment = Utils.findRequiredViewAsType(source, R.id.tv_ii_comment, "field 'mTvIiComment'", TextView.class);
    target.mLlImprovementItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_improvement_item_container, "field 'mLlImprovementItemContainer'", LinearLayout.class);
    target.mTvChartDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_chart_data_empty, "field 'mTvChartDataEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLineChart = null;
    target.mTvIiComment = null;
    target.mLlImprovementItemContainer = null;
    target.mTvChartDataEmpty = null;

    // A null target marks the bindings as released; the check at the start of unbind relies on it.
    this.target = null;
  }
}
