package com.belderen.parent.homework.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;

/**
 * Assigns every bound field of HomeworkReportFragment directly, so those fields must not be
 * private and this class must stay in the same package.
 */
public class HomeworkReportFragment$$ViewBinder<T extends com.belderen.parent.homework.ui.fragment.HomeworkReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so fragment_homework_report must contain every id below or binding
    // fails. The quoted field name appears in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks that the found view matches the field's declared type; a mismatch in the
    // layout fails here, not at first use.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_student_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_student_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_class_avg_rate, "field 'tvAvgRate'");
    target.tvAvgRate = finder.castView(view, R.id.tv_class_avg_rate, "field 'tvAvgRate'");
    view = finder.findRequiredView(source, R.id.rb_avg_degree, "field 'rbAvgDegree'");
    target.rbAvgDegree = finder.castView(view, R.id.rb_avg_degree, "field 'rbAvgDegree'");
    view = finder.findRequiredView(source, R.id.tv_objective_num, "field 'tvObjectiveNum'");
    target.tvObjectiveNum = finder.castView(view, R.id.tv_objective_num, "field 'tvObjectiveNum'");
    view = finder.findRequiredView(source, R.id.tv_subjective_num, "field 'tvSubjectiveNum'");
    target.tvSubjectiveNum = finder.castView(view, R.id.tv_subjective_num, "field 'tvSubjectiveNum'");
    view = finder.findRequiredView(source, R.id.tv_knowledge_num, "field 'tvKnowledgeNum'");
    target.tvKnowledgeNum = finder.castView(view, R.id.tv_knowledge_num, "field 'tvKnowledgeNum'");
    view = finder.findRequiredView(source, R.id.scv_container, "field 'scvContainer'");
    target.scvContainer = finder.castView(view, R.id.scv_container, "field 'scvContainer'");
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
    view = finder.findRequiredView(source, R.id.crpv_student_rate, "field 'crpvStudentRate'");
    target.crpvStudentRate = finder.castView(view, R.id.crpv_student_rate, "field 'crpvStudentRate'");
    view = finder.findRequiredView(source, R.id.crpv_class_avg_rate, "field 'crpvClassAvgRate'");
    target.crpvClassAvgRate = finder.castView(view, R.id.crpv_class_avg_rate, "field 'crpvClassAvgRate'");
    view = finder.findRequiredView(source, R.id.iv_left_top_line, "field 'ivLeftTopLine'");
    target.ivLeftTopLine = finder.castView(view, R.id.iv_left_top_line, "field 'ivLeftTopLine'");
    view = finder.findRequiredView(source, R.id.iv_right_top_line, "field 'ivRightTopLine'");
    target.ivRightTopLine = finder.castView(view, R.id.iv_right_top_line, "field 'ivRightTopLine'");
    view = finder.findRequiredView(source, R.id.iv_left_bottom_line, "field 'ivLeftBottomLine'");
    target.ivLeftBottomLine = finder.castView(view, R.id.iv_left_bottom_line, "field 'ivLeftBottomLine'");
    view = finder.findRequiredView(source, R.id.iv_right_bottom_line, "field 'ivRightBottomLine'");
    target.ivRightBottomLine = finder.castView(view, R.id.iv_right_bottom_line, "field 'ivRightBottomLine'");
    view = finder.findRequiredView(source, R.id.ll_knowledge_point_empty, "field 'llKnowledgePointEmpty'");
    target.llKnowledgePointEmpty = finder.castView(view, R.id.ll_knowledge_point_empty, "field 'llKnowledgePointEmpty'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.ll_container_layout, "field 'llContainerLayout'");
    target.llContainerLayout = finder.castView(view, R.id.ll_container_layout, "field 'llContainerLayout'");
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no references to the destroyed view
   * tree.
   */
  @Override
  public void unbind(T target) {
    // A field added to bind must also be cleared here. Any method that touches these views after
    // unbind will hit null.
    target.toolbar = null;
    target.tvRank = null;
    target.tvRate = null;
    target.tvAvgRate = null;
    target.rbAvgDegree = null;
    target.tvObjectiveNum = null;
    target.tvSubjectiveNum = null;
    target.tvKnowledgeNum = null;
    target.scvContainer = null;
    target.llWeakKnowledgeTitle = null;
    target.llWeakKnowledgeContainer = null;
    target.llStrongKnowledgeTitle = null;
    target.llStrongKnowledgeContainer = null;
    target.llKnowledgeAnalysisTitle = null;
    target.llKnowledgeAnalysisContainer = null;
    target.crpvStudentRate = null;
    target.crpvClassAvgRate = null;
    target.ivLeftTopLine = null;
    target.ivRightTopLine = null;
    target.ivLeftBottomLine = null;
    target.ivRightBottomLine = null;
    target.llKnowledgePointEmpty = null;
    target.llContainer = null;
    target.llContainerLayout = null;
  }
}
