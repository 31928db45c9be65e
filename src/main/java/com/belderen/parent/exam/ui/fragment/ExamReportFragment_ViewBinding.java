/*
 * Finds nineteen views of the exam report fragment by id and stores each in the fragment field of
 * the same name; unbind sets them all back to null. T lets a subclass of the fragment bind through
 * the same code. Binding must happen on the UI thread after the view is inflated, and unbind must
 * come after it and only once.
 */
package com.belderen.parent.exam.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife Butter Knife 自动生成ExamReportFragment视图绑定
 *
 */
public class ExamReportFragment_ViewBinding<T extends ExamReportFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public ExamReportFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. A layout change that drops or retypes one of these views therefore fails here, at
    // bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Three charts are bound as BarChart, so the layout must declare that chart class at these
    // ids.
    target.bcScoreCompare = Utils.findRequiredViewAsType(source, R.id.bc_score_compare, "field 'bcScoreCompare'", BarChart.class);
    target.bcClassScoreDistribution = Utils.findRequiredViewAsType(source, R.id.bc_class_score_distribution, "field 'bcClassScoreDistribution'", BarChart.class);
    target.bcGradeScoreDistribution = Utils.findRequiredViewAsType(source, R.id.bc_grade_score_distribution, "field 'bcGradeScoreDistribution'", BarChart.class);
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    // Rank values and their compare texts come in class and grade pairs, with matching image views
    // bound further down.
    target.tvClassRank = Utils.findRequiredViewAsType(source, R.id.tv_class_rank, "field 'tvClassRank'", TextView.class);
    target.tvClassRankCompare = Utils.findRequiredViewAsType(source, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'", TextView.class);
    target.tvGradeRank = Utils.findRequiredViewAsType(source, R.id.tv_grade_rank, "field 'tvGradeRank'", TextView.class);
    target.tvGradeRankCompare = Utils.findRequiredViewAsType(source, R.id.tv_grade_rank_compare, "field 'tvGradeRankCompare'", TextView.class);
    // The only RatingBar; a different widget at this id would fail the type check.
    target.rbAvgDegree = Utils.findRequiredViewAsType(source, R.id.rb_avg_degree, "field 'rbAvgDegree'", RatingBar.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvStudentScore'", TextView.class);
    // Three subject score texts, each bound to its own id.
    target.tvChineseScore = Utils.findRequiredViewAsType(source, R.id.tv_chinese_score, "field 'tvChineseScore'", TextView.class);
    target.tvMathScore = Utils.findRequiredViewAsType(source, R.id.tv_math_score, "field 'tvMathScore'", TextView.class);
    target.tvEnglishScore = Utils.findRequiredViewAsType(source, R.id.tv_english_score, "field 'tvEnglishScore'", TextView.class);
    target.mIvClassRank = Utils.findRequiredViewAsType(source, R.id.iv_class_rank, "field 'mIvClassRank'", ImageView.class);
    target.mIvGradeRank = Utils.findRequiredViewAsType(source, R.id.iv_grade_rank, "field 'mIvGradeRank'", ImageView.class);
    target.mTvSubjectScore = Utils.findRequiredViewAsType(source, R.id.tv_subject_score, "field 'mTvSubjectScore'", TextView.class);
    target.mRlSubjectScore = Utils.findRequiredViewAsType(source, R.id.rl_subject_score, "field 'mRlSubjectScore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, so the fragment does not hold views after they are
    // released. A field added above must also be cleared here.
    target.mToolbar = null;
    target.bcScoreCompare = null;
    target.bcClassScoreDistribution = null;
    target.bcGradeScoreDistribution = null;
    target.nsvContainer = null;
    target.tvClassRank = null;
    target.tvClassRankCompare = null;
    target.tvGradeRank = null;
    target.tvGradeRankCompare = null;
    target.rbAvgDegree = null;
    target.tvTotalScore = null;
    target.tvStudentScore = null;
    target.tvChineseScore = null;
    target.tvMathScore = null;
    target.tvEnglishScore = null;
    target.mIvClassRank = null;
    target.mIvGradeRank = null;
    target.mTvSubjectScore = null;
    target.mRlSubjectScore = null;

    this.target = null;
  }
}
