/*
 * Binds MainFragment's annotated view fields from the inflated layout and routes seven clickable
 * views to MainFragment.onClick through debouncing listeners. The constructor looks up each
 * required view by id and fails with the quoted field or method description if one is missing or
 * has the wrong type. Views that get listeners are kept in fields so unbind can detach them.
 * unbind nulls the fragment's fields and these references, then the target; a second call throws.
 */
package com.belderen.parent.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.banner.SimpleImageBanner;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * Null after unbind, which is how the guard in unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of these is kept only so unbind can remove its click listener.
   */
  private View viewLlViewScore;

  private View viewLlStudyConditionDiagnose;

  private View viewTvFree;

  private View viewLlWrongExerciseExport;

  private View viewLlTeacherSay;

  private View viewLlExcellentTeacherTeam;

  private View viewLlBeforeExamRaiseScore;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRlTool'", RelativeLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // tv_free is both a bound field and a click target, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'mTvFree' and method 'onClick'");
    target.mTvFree = Utils.castView(view, R.id.tv_free, "field 'mTvFree'", TextView.class);
    viewTvFree = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mSimpleImageBanner = Utils.findRequiredViewAsType(source, R.id.simple_banner, "field 'mSimpleImageBanner'", SimpleImageBanner.class);
    target.llParentCommunityContainer = Utils.findRequiredViewAsType(source, R.id.ll_parent_community_container, "field 'llParentCommunityContainer'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", TextView.class);
    target.vStudyConditionDiagnosePoint = Utils.findRequiredView(source, R.id.v_study_condition_diagnose_point, "field 'vStudyConditionDiagnosePoint'");
    target.vViewScorePoint = Utils.findRequiredView(source, R.id.v_view_score_point, "field 'vViewScorePoint'");
    view = Utils.findRequiredView(source, R.id.ll_view_score, "method 'onClick'");
    viewLlViewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study_condition_diagnose, "method 'onClick'");
    viewLlStudyConditionDiagnose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wrong_exercise_export, "method 'onClick'");
    viewLlWrongExerciseExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_say, "method 'onClick'");
    viewLlTeacherSay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excellent_teacher_team, "method 'onClick'");
    viewLlExcellentTeacherTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_before_exam_raise_score, "method 'onClick'");
    viewLlBeforeExamRaiseScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's null checks in its result callbacks make late presenter results
    // return early.
    target.mRlTool = null;
    target.mTvDesc = null;
    target.mTvFree = null;
    target.mIvBanner = null;
    target.mSimpleImageBanner = null;
    target.llParentCommunityContainer = null;
    target.tvMessage = null;
    target.vStudyConditionDiagnosePoint = null;
    target.vViewScorePoint = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the fragment.
    viewTvFree.setOnClickListener(null);
    viewTvFree = null;
    viewLlViewScore.setOnClickListener(null);
    viewLlViewScore = null;
    viewLlStudyConditionDiagnose.setOnClickListener(null);
    viewLlStudyConditionDiagnose = null;
    viewLlWrongExerciseExport.setOnClickListener(null);
    viewLlWrongExerciseExport = null;
    viewLlTeacherSay.setOnClickListener(null);
    viewLlTeacherSay = null;
    viewLlExcellentTeacherTeam.setOnClickListener(null);
    viewLlExcellentTeacherTeam = null;
    viewLlBeforeExamRaiseScore.setOnClickListener(null);
    viewLlBeforeExamRaiseScore = null;

    // Clearing the target arms the guard above for any further unbind call.
    this.target = null;
  }
}
