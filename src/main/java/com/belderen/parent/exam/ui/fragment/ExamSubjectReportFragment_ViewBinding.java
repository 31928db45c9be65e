/*
 * Looks up eighteen views of the subject report fragment by id, casts each to its declared class
 * and stores it in the fragment field of the same name. unbind nulls them all and then the target.
 * The constructor must run on the UI thread once the fragment's view exists, and unbind only once
 * after it.
 */
package com.belderen.parent.exam.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife locates this binder by the fragment's class name plus "$$ViewBinder", so the two
 * names must stay in step. Subclasses of the fragment are bound through it as well.
 */
public class ExamSubjectReportFragment_ViewBinding<T extends ExamSubjectReportFragment> implements Unbinder {
  /**
   * Held only between construction and unbind; setting it to null is what makes a second unbind
   * throw.
   */
  protected T target;

  @UiThread
  public ExamSubjectReportFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Three title and container LinearLayout pairs come first, followed by a separate layout at
    // ll_knowledge_point_empty.
    target.llWeakKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.ll_weak_knowledge_title, "field 'llWeakKnowledgeTitle'", LinearLayout.class);
    target.llWeakKnowledgeContainer = Utils.findRequiredViewAsType(source, R.id.ll_weak_knowledge_container, "field 'llWeakKnowledgeContainer'", LinearLayout.class);
    target.llStrongKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.ll_strong_knowledge_title, "field 'llStrongKnowledgeTitle'", LinearLayout.class);
    target.llStrongKnowledgeContainer = Utils.findRequiredViewAsType(source, R.id.ll_strong_knowledge_container, "field 'llStrongKnowledgeContainer'", LinearLayout.class);
    target.llKnowledgeAnalysisTitle = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_analysis_title, "field 'llKnowledgeAnalysisTitle'", LinearLayout.class);
    target.llKnowledgeAnalysisContainer = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_analysis_container, "field 'llKnowledgeAnalysisContainer'", LinearLayout.class);
    target.llKnowledgePointEmpty = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_point_empty, "field 'llKnowledgePointEmpty'", LinearLayout.class);
    // The two outer containers are also LinearLayouts; changing either id's widget class in the
    // layout breaks binding with an exception.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llContainerLayout = Utils.findRequiredViewAsType(source, R.id.ll_container_layout, "field 'llContainerLayout'", LinearLayout.class);
    // Rank texts come in class and grade pairs, each with a compare text, mirroring the image
    // views bound last.
    target.tvClassRank = Utils.findRequiredViewAsType(source, R.id.tv_class_rank, "field 'tvClassRank'", TextView.class);
    target.tvClassRankCompare = Utils.findRequiredViewAsType(source, R.id.tv_class_rank_compare, "field 'tvClassRankCompare'", TextView.class);
    target.tvGradeRank = Utils.findRequiredViewAsType(source, R.id.tv_grade_rank, "field 'tvGradeRank'", TextView.class);
    target.tvGradeRankCompare = Utils.findRequiredViewAsType(source, R.id.tv_grade_rank_compare, "field 'tvGradeRankCompare'", TextView.class);
    // findRequiredViewAsType fails both for a missing id and for a view of another class, and
    // names the field in its message.
    target.rbAvgDegree = Utils.findRequiredViewAsType(source, R.id.rb_avg_degree, "field 'rbAvgDegree'", RatingBar.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvStudentScore'", TextView.class);
    target.mIvClassRank = Utils.findRequiredViewAsType(source, R.id.iv_class_rank, "field 'mIvClassRank'", ImageView.class);
    target.mIvGradeRank = Utils.findRequiredViewAsType(source, R.id.iv_grade_rank, "field 'mIvGradeRank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor set is cleared, so the fragment drops its view references. A new
    // binding above needs its matching null here.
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

    this.target = null;
  }
}
