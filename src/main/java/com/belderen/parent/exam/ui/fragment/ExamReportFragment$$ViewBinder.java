package com.belderen.parent.exam.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.belderen.parent.R;

/**
 * ButterKnife Butter Knife 自动生成ExamReportFragment视图绑定
 *
 */
public class ExamReportFragment$$ViewBinder<T extends ExamReportFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is looked up by id in source and assigned to the matching field. findRequiredView
     * fails, naming the quoted field, when the id is absent from the inflated layout. castView
     * fails when the view is not of the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // These fields are written directly from this class, so in the fragment they must stay
        // non-private and keep these names.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.bcScoreCompare = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.bc_score_compare, "field 'bcScoreCompare'"), R.id.bc_score_compare, "field 'bcScoreCompare'");
        target.bcClassScoreDistribution = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.bc_class_score_distribution, "field 'bcClassScoreDistribution'"), R.id.bc_class_score_distribution, "field 'bcClassScoreDistribution'");
        target.bcGradeScoreDistribution = (BarChart) finder.castView((View) finder.findRequiredView(source, R.id.bc_grade_score_distribution, "field 'bcGradeScoreDistribution'"), R.id.bc_grade_score_distribution, "field 'bcGradeScoreDistribution'");
        target.nsvContainer = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nsv_container, "field 'nsvContainer'"), R.id.nsv_container, "field 'nsvContainer'");
        target.tvClassRank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_rank, "field 'tvClassRank'"), R.id.tv_class_rank, "field 'tvClassRank'");
        target.tvClassRankCompare = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'"), R.id.tv_class_rank_compare, "field 'tvClassRankCompare'");
        target.tvGradeRank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_grade_rank, "field 'tvGradeRank'"), R.id.tv_grade_rank, "field 'tvGradeRank'");
        target.tvGradeRankCompare = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_grade_rank_compare, "field 'tvGradeRankCompare'"), R.id.tv_grade_rank_compare, "field 'tvGradeRankCompare'");
        target.rbAvgDegree = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_avg_degree, "field 'rbAvgDegree'"), R.id.rb_avg_degree, "field 'rbAvgDegree'");
        target.tvTotalScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore'"), R.id.tv_total_score, "field 'tvTotalScore'");
        target.tvStudentScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_student_score, "field 'tvStudentScore'"), R.id.tv_student_score, "field 'tvStudentScore'");
        target.tvChineseScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chinese_score, "field 'tvChineseScore'"), R.id.tv_chinese_score, "field 'tvChineseScore'");
        target.tvMathScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_math_score, "field 'tvMathScore'"), R.id.tv_math_score, "field 'tvMathScore'");
        target.tvEnglishScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_english_score, "field 'tvEnglishScore'"), R.id.tv_english_score, "field 'tvEnglishScore'");
        target.mIvClassRank = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_class_rank, "field 'mIvClassRank'"), R.id.iv_class_rank, "field 'mIvClassRank'");
        target.mIvGradeRank = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_grade_rank, "field 'mIvGradeRank'"), R.id.iv_grade_rank, "field 'mIvGradeRank'");
        target.mTvSubjectScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subject_score, "field 'mTvSubjectScore'"), R.id.tv_subject_score, "field 'mTvSubjectScore'");
        target.mRlSubjectScore = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_subject_score, "field 'mRlSubjectScore'"), R.id.rl_subject_score, "field 'mRlSubjectScore'");
    }

    /**
     * Every field set in bind is cleared here, so the fragment holds no view references after
     * unbinding. Any field added to bind needs a matching line here, or it keeps its view alive.
     */
    @Override
    public void unbind(T target) {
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
    }
}
