/*
 * Looks up each view of the monthly-report header by its resource id and stores it in the matching
 * field of a MonthlyAnalyzeAdapter.HeaderViewHolder, then clears those fields again in unbind. The
 * three subject tabs also get click listeners that forward to the holder's onClick. bind must
 * therefore run once per holder before any field is read or any tab can be clicked. The holder's
 * constructor starts bind through ButterKnife.bind, and unbind is the only place the references
 * are dropped.
 */
package com.belderen.parent.monthly.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.ColorfulRingProgressView;
import com.belderen.parent.toolbox.view.RadarChart.DivergentRadarChart;

/**
 * The type parameter lets the same binder fill any subclass of HeaderViewHolder, since it only
 * touches the fields declared there.
 */
public class MonthlyAnalyzeAdapter$HeaderViewHolder$$ViewBinder<T extends MonthlyAnalyzeAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_trophy_container, "field 'mLlTrophyContainer'");
    target.mLlTrophyContainer = finder.castView(view, R.id.ll_trophy_container, "field 'mLlTrophyContainer'");
    // The description names both the field and onClick because the same view serves both, and an
    // error message for a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.tv_chinese, "field 'mTvChinese' and method 'onClick'");
    target.mTvChinese = finder.castView(view, R.id.tv_chinese, "field 'mTvChinese'");
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, then passes the clicked view to the holder's onClick, where its id selects the
    // subject.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // Same wiring as the Chinese tab. onClick tells the tabs apart by view id, so one handler
    // serves all three.
    view = finder.findRequiredView(source, R.id.tv_math, "field 'mTvMath' and method 'onClick'");
    target.mTvMath = finder.castView(view, R.id.tv_math, "field 'mTvMath'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // This is the third and last clickable tab, and no other view in the header gets a listener
    // here.
    view = finder.findRequiredView(source, R.id.tv_english, "field 'mTvEnglish' and method 'onClick'");
    target.mTvEnglish = finder.castView(view, R.id.tv_english, "field 'mTvEnglish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The remaining views are fields only, with no listener. Their declared types must match the
    // layout, or the cast fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.line_chart, "field 'mLineChart'");
    target.mLineChart = finder.castView(view, R.id.line_chart, "field 'mLineChart'");
    view = finder.findRequiredView(source, R.id.radar_chart, "field 'mRadarChart'");
    target.mRadarChart = finder.castView(view, R.id.radar_chart, "field 'mRadarChart'");
    view = finder.findRequiredView(source, R.id.tv_student_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_student_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_class_avg_rate, "field 'tvAvgRate'");
    target.tvAvgRate = finder.castView(view, R.id.tv_class_avg_rate, "field 'tvAvgRate'");
    view = finder.findRequiredView(source, R.id.rb_avg_degree, "field 'rbAvgDegree'");
    target.rbAvgDegree = finder.castView(view, R.id.rb_avg_degree, "field 'rbAvgDegree'");
    view = finder.findRequiredView(source, R.id.iv_left_top_line, "field 'ivLeftTopLine'");
    target.ivLeftTopLine = finder.castView(view, R.id.iv_left_top_line, "field 'ivLeftTopLine'");
    view = finder.findRequiredView(source, R.id.iv_right_top_line, "field 'ivRightTopLine'");
    target.ivRightTopLine = finder.castView(view, R.id.iv_right_top_line, "field 'ivRightTopLine'");
    view = finder.findRequiredView(source, R.id.iv_left_bottom_line, "field 'ivLeftBottomLine'");
    target.ivLeftBottomLine = finder.castView(view, R.id.iv_left_bottom_line, "field 'ivLeftBottomLine'");
    view = finder.findRequiredView(source, R.id.iv_right_bottom_line, "field 'ivRightBottomLine'");
    target.ivRightBottomLine = finder.castView(view, R.id.iv_right_bottom_line, "field 'ivRightBottomLine'");
    view = finder.findRequiredView(source, R.id.crpv_student_rate, "field 'crpvStudentRate'");
    target.crpvStudentRate = finder.castView(view, R.id.crpv_student_rate, "field 'crpvStudentRate'");
    view = finder.findRequiredView(source, R.id.crpv_class_avg_rate, "field 'crpvClassAvgRate'");
    target.crpvClassAvgRate = finder.castView(view, R.id.crpv_class_avg_rate, "field 'crpvClassAvgRate'");
    view = finder.findRequiredView(source, R.id.tv_objective_num, "field 'tvObjectiveNum'");
    target.tvObjectiveNum = finder.castView(view, R.id.tv_objective_num, "field 'tvObjectiveNum'");
    view = finder.findRequiredView(source, R.id.tv_subjective_num, "field 'tvSubjectiveNum'");
    target.tvSubjectiveNum = finder.castView(view, R.id.tv_subjective_num, "field 'tvSubjectiveNum'");
    view = finder.findRequiredView(source, R.id.tv_class_rank, "field 'tvClassRank'");
    target.tvClassRank = finder.castView(view, R.id.tv_class_rank, "field 'tvClassRank'");
    view = finder.findRequiredView(source, R.id.tv_grade_rank, "field 'tvGradeRank'");
    target.tvGradeRank = finder.castView(view, R.id.tv_grade_rank, "field 'tvGradeRank'");
    view = finder.findRequiredView(source, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'");
    target.tvClassRankCompare = finder.castView(view, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'");
    // The field name is used exactly as declared in HeaderViewHolder, so the quoted description
    // matches it and error messages point at the right field.
    view = finder.findRequiredView(source, R.id.tv_grade_rank_compare, "field 'tvGradeRankComare'");
    target.tvGradeRankComare = finder.castView(view, R.id.tv_grade_rank_compare, "field 'tvGradeRankComare'");
  }

  @Override
  public void unbind(T target) {
    target.mLlTrophyContainer = null;
    target.mTvChinese = null;
    target.mTvMath = null;
    target.mTvEnglish = null;
    target.mLineChart = null;
    target.mRadarChart = null;
    target.tvRate = null;
    target.tvAvgRate = null;
    target.rbAvgDegree = null;
    target.ivLeftTopLine = null;
    target.ivRightTopLine = null;
    target.ivLeftBottomLine = null;
    target.ivRightBottomLine = null;
    target.crpvStudentRate = null;
    target.crpvClassAvgRate = null;
    target.tvObjectiveNum = null;
    target.tvSubjectiveNum = null;
    target.tvClassRank = null;
    target.tvGradeRank = null;
    target.tvClassRankCompare = null;
    target.tvGradeRankComare = null;
  }
}
