package com.belderen.parent.exam.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;

/**
 * ButterKnife locates this binder by the fragment's class name plus "$$ViewBinder", so the two
 * names must stay in step. Subclasses of the fragment are bound through it as well.
 */
public class ExamSubjectReportFragment$$ViewBinder<T extends com.belderen.parent.exam.ui.fragment.ExamSubjectReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, naming the field in the message.
    // castView then casts to the field's declared type, so a view of another class fails here at
    // bind time.
    view = finder.findRequiredView(source, R.id.ll_weak_knowledge_title, "field 'llWeakKnowledgeTitle'");
    target.llWeakKnowledgeTitle = finder.castView(view, R.id.ll_weak_knowledge_title, "field 'llWeakKnowledgeTitle'");
    view = finder.findRequiredView(source, R.id.ll_weak_knowledge_container, "field 'llWeakKnowledgeContainer'");
    target.llWeakKnowledgeContainer = finder.castView(view, R.id.ll_weak_knowledge_container, "field 'llWeakKnowledgeContainer'");
    view = finder.findRequiredView(source, R.id.ll_strong_knowledge_title, "field 'llStrongKnowledgeTitle'");
    target.llStrongKnowledgeTitle = finder.castView(view, R.id.ll_strong_knowledge_title, "field 'llStrongKnowledgeTitle'");
    view = finder.findRequiredView(source, R.id.ll_strong_knowledge_container, "field 'llStrongKnowledgeContainer'");
    target.llStrongKnowledgeContainer = finder.castView(view, R.id.ll_strong_knowledge_container, "field 'llStrongKnowledgeContainer'");
    view = finder.findRequiredView(source, R.id.ll_knowledge_analysis_title, "field 'llKnowledgeAnalysisTitle'");
    target.llKnowledgeAnalysisTitle = finder.castView(view, R.id.ll_knowledge_analysis_title, "field 'llKnowledgeAnalysisTitle'");
    view = finder.findRequiredView(source, R.id.ll_knowledge_analysis_container, "field 'llKnowledgeAnalysisContainer'");
    target.llKnowledgeAnalysisContainer = finder.castView(view, R.id.ll_knowledge_analysis_container, "field 'llKnowledgeAnalysisContainer'");
    view = finder.findRequiredView(source, R.id.ll_knowledge_point_empty, "field 'llKnowledgePointEmpty'");
    target.llKnowledgePointEmpty = finder.castView(view, R.id.ll_knowledge_point_empty, "field 'llKnowledgePointEmpty'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.ll_container_layout, "field 'llContainerLayout'");
    target.llContainerLayout = finder.castView(view, R.id.ll_container_layout, "field 'llContainerLayout'");
    view = finder.findRequiredView(source, R.id.tv_class_rank, "field 'tvClassRank'");
    target.tvClassRank = finder.castView(view, R.id.tv_class_rank, "field 'tvClassRank'");
    view = finder.findRequiredView(source, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'");
    target.tvClassRankCompare = finder.castView(view, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'");
    view = finder.findRequiredView(source, R.id.tv_grade_rank, "field 'tvGradeRank'");
    target.tvGradeRank = finder.castView(view, R.id.tv_grade_rank, "field 'tvGradeRank'");
    view = finder.findRequiredView(source, R.id.tv_grade_rank_compare, "field 'tvGradeRankCompare'");
    target.tvGradeRankCompare = finder.castView(view, R.id.tv_grade_rank_compare, "field 'tvGradeRankCompare'");
    view = finder.findRequiredView(source, R.id.rb_avg_degree, "field 'rbAvgDegree'");
    target.rbAvgDegree = finder.castView(view, R.id.rb_avg_degree, "field 'rbAvgDegree'");
    view = finder.findRequiredView(source, R.id.tv_total_score, "field 'tvTotalScore'");
    target.tvTotalScore = finder.castView(view, R.id.tv_total_score, "field 'tvTotalScore'");
    view = finder.findRequiredView(source, R.id.tv_student_score, "field 'tvStudentScore'");
    target.tvStudentScore = finder.castView(view, R.id.tv_student_score, "field 'tvStudentScore'");
    view = finder.findRequiredView(source, R.id.iv_class_rank, "field 'mIvClassRank'");
    target.mIvClassRank = finder.castView(view, R.id.iv_class_rank, "field 'mIvClassRank'");
    view = finder.findRequiredView(source, R.id.iv_grade_rank, "field 'mIvGradeRank'");
    target.mIvGradeRank = finder.castView(view, R.id.iv_grade_rank, "field 'mIvGradeRank'");
  }

  /**
   * Clearing every reference lets the destroyed view hierarchy be released while the fragment
   * instance lives on. Any bound field added to the fragment needs a matching line here and in
   * bind.
   */
  @Override public void unbind(T target) {
    target.llWeakKnowledgeTitle = null;
    target.llWeakKnowledgeContainer = null;
    target.llStrongKnowledgeTitle = null;
    target.llStrongKnowledgeContainer = null;
    target.llKnowledgeAnalysisTitle = null;
    target.llKnowledgeAnalysisContainer = null;
    target.llKnowledgePointEmpty = null;
    target.llContainer = null;
    target.llContainerLayout = null;
    target.tvClassRank = null;
    target.tvClassRankCompare = null;
    target.tvGradeRank = null;
    target.tvGradeRankCompare = null;
    target.rbAvgDegree = null;
    target.tvTotalScore = null;
    target.tvStudentScore = null;
    target.mIvClassRank = null;
    target.mIvGradeRank = null;
  }
}
