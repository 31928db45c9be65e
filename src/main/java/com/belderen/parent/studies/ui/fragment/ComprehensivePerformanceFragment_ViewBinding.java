/*
 * Attaches the views of the comprehensive performance layout to the fragment's fields and sends
 * clicks on the best and worst rows to the fragment's onClick, and unbind undoes all of it. The
 * constructor needs the inflated root as source and runs on the UI thread. unbind works once only:
 * it clears target at the end, so a second call throws IllegalStateException.
 */
package com.belderen.parent.studies.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ComprehensivePerformanceFragment_ViewBinding<T extends ComprehensivePerformanceFragment> implements Unbinder {
  /**
   * Kept until unbind so the fragment's fields can be nulled; null afterwards means the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this row.
   */
  private View viewBest;

  private View viewWorst;

  @UiThread
  public ComprehensivePerformanceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'mTvTableTitle'", TextView.class);
    target.mTvBestScore = Utils.findRequiredViewAsType(source, R.id.tv_best_score, "field 'mTvBestScore'", TextView.class);
    target.mTvWorstScore = Utils.findRequiredViewAsType(source, R.id.tv_worst_score, "field 'mTvWorstScore'", TextView.class);
    target.mTvBestScoringRate = Utils.findRequiredViewAsType(source, R.id.tv_best_scoring_rate, "field 'mTvBestScoringRate'", TextView.class);
    target.mTvWorstScoringRate = Utils.findRequiredViewAsType(source, R.id.tv_worst_scoring_rate, "field 'mTvWorstScoringRate'", TextView.class);
    target.mTvBestRanking = Utils.findRequiredViewAsType(source, R.id.tv_best_ranking, "field 'mTvBestRanking'", TextView.class);
    target.mTvWorstRanking = Utils.findRequiredViewAsType(source, R.id.tv_worst_ranking, "field 'mTvWorstRanking'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mLlCpContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_cp_content_container, "field 'mLlCpContentContainer'", LinearLayout.class);
    target.mTvBestSubject = Utils.findRequiredViewAsType(source, R.id.tv_best_subject, "field 'mTvBestSubject'", TextView.class);
    target.mTvWorstSubject = Utils.findRequiredViewAsType(source, R.id.tv_worst_subject, "field 'mTvWorstSubject'", TextView.class);
    // Both rows call the same onClick with the clicked view, so the fragment must tell them apart
    // by the view's id; the debouncing listener filters rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.ll_best, "method 'onClick'");
    viewBest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worst, "method 'onClick'");
    viewWorst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since every field below was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTableTitle = null;
    target.mTvBestScore = null;
    target.mTvWorstScore = null;
    target.mTvBestScoringRate = null;
    target.mTvWorstScoringRate = null;
    target.mTvBestRanking = null;
    target.mTvWorstRanking = null;
    target.mTvComment = null;
    target.mLlCpContentContainer = null;
    target.mTvBestSubject = null;
    target.mTvWorstSubject = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment alive.
    viewBest.setOnClickListener(null);
    viewBest = null;
    viewWorst.setOnClickListener(null);
    viewWorst = null;

    this.target = null;
  }
}
