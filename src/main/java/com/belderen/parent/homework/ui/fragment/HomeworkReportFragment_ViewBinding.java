/*
 * Binds the report screen of HomeworkReportFragment. Every view the fragment uses is looked up by
 * id in the source view, cast to its declared type and stored in the fragment, and unbind sets
 * each of those fields back to null. Each lookup is required, so a layout missing any of these ids
 * fails at binding time rather than on first use.
 */
package com.belderen.parent.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.belderen.parent.toolbox.view.ColorfulRingProgressView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v4.widget.NestedScrollView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns every bound field of HomeworkReportFragment directly, so those fields must not be
 * private and this class must stay in the same package.
 */
public class HomeworkReportFragment_ViewBinding<T extends HomeworkReportFragment> implements Unbinder {
  /**
   * Held between construction and unbind and null afterwards, which unbind uses to detect a second
   * call.
   */
  protected T target;

  @UiThread
  public HomeworkReportFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // Field names and id names differ here: tvRate reads tv_student_rate and tvAvgRate reads
    // tv_class_avg_rate, so renaming one side means checking the other.
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_student_rate, "field 'tvRate'", TextView.class);
    target.tvAvgRate = Utils.findRequiredViewAsType(source, R.id.tv_class_avg_rate, "field 'tvAvgRate'", TextView.class);
    // A RatingBar, so whatever the fragment shows here is set as a rating rather than as text.
    target.rbAvgDegree = Utils.findRequiredViewAsType(source, R.id.rb_avg_degree, "field 'rbAvgDegree'", RatingBar.class);
    target.tvObjectiveNum = Utils.findRequiredViewAsType(source, R.id.tv_objective_num, "field 'tvObjectiveNum'", TextView.class);
    target.tvSubjectiveNum = Utils.findRequiredViewAsType(source, R.id.tv_subjective_num, "field 'tvSubjectiveNum'", TextView.class);
    target.tvKnowledgeNum = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_num, "field 'tvKnowledgeNum'", TextView.class);
    // The scroll container is bound as a NestedScrollView, so a layout that uses another scroll
    // view type fails the cast at binding time.
    target.scvContainer = Utils.findRequiredViewAsType(source, R.id.scv_container, "field 'scvContainer'", NestedScrollView.class);
    // The weak, strong and analysis sections each bind a title row and a container as separate
    // LinearLayouts.
    target.llWeakKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.ll_weak_knowledge_title, "field 'llWeakKnowledgeTitle'", LinearLayout.class);
    target.llWeakKnowledgeContainer = Utils.findRequiredViewAsType(source, R.id.ll_weak_knowledge_container, "field 'llWeakKnowledgeContainer'", LinearLayout.class);
    target.llStrongKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.ll_strong_knowledge_title, "field 'llStrongKnowledgeTitle'", LinearLayout.class);
    target.llStrongKnowledgeContainer = Utils.findRequiredViewAsType(source, R.id.ll_strong_knowledge_container, "field 'llStrongKnowledgeContainer'", LinearLayout.class);
    target.llKnowledgeAnalysisTitle = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_analysis_title, "field 'llKnowledgeAnalysisTitle'", LinearLayout.class);
    target.llKnowledgeAnalysisContainer = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_analysis_container, "field 'llKnowledgeAnalysisContainer'", LinearLayout.class);
    // Two ring progress views from the app's toolbox package, one per id: the student's rate and
    // the class average rate.
    target.crpvStudentRate = Utils.findRequiredViewAsType(source, R.id.crpv_student_rate, "field 'crpvStudentRate'", ColorfulRingProgressView.class);
    target.crpvClassAvgRate = Utils.findRequiredViewAsType(source, R.id.crpv_class_avg_rate, "field 'crpvClassAvgRate'", ColorfulRingProgressView.class);
    // Four separate ImageViews, one per corner line id; each of these ids must exist in the
    // layout.
    target.ivLeftTopLine = Utils.findRequiredViewAsType(source, R.id.iv_left_top_line, "field 'ivLeftTopLine'", ImageView.class);
    target.ivRightTopLine = Utils.findRequiredViewAsType(source, R.id.iv_right_top_line, "field 'ivRightTopLine'", ImageView.class);
    target.ivLeftBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_left_bottom_line, "field 'ivLeftBottomLine'", ImageView.class);
    target.ivRightBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom_line, "field 'ivRightBottomLine'", ImageView.class);
    target.llKnowledgePointEmpty = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_point_empty, "field 'llKnowledgePointEmpty'", LinearLayout.class);
    // ll_container and ll_container_layout are two distinct ids bound to two fields.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llContainerLayout = Utils.findRequiredViewAsType(source, R.id.ll_container_layout, "field 'llContainerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every view reference the constructor set, so the fragment holds none of them once
    // unbound.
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

    // Cleared last, after the fields, so the null check above rejects a repeat call.
    this.target = null;
  }
}
