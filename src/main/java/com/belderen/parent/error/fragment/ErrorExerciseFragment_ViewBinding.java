/*
 * Connects the fragment's six view fields to views found by id in the inflated layout, and clears
 * them again. The constructor looks up each id and checks its type. unbind nulls every field and
 * drops the target, so each binding can be released only once.
 */
package com.belderen.parent.error.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.SplitLinearLayout;
import com.belderen.parent.toolbox.view.htmltextview.RichTextView;

public class ErrorExerciseFragment_ViewBinding<T extends ErrorExerciseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorExerciseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is absent or the view has
    // another type.
    target.mTvExerciseContent = Utils.findRequiredViewAsType(source, R.id.tv_exercise_content, "field 'mTvExerciseContent'", RichTextView.class);
    target.mSvExerciseContent = Utils.findRequiredViewAsType(source, R.id.sv_exercise_content, "field 'mSvExerciseContent'", ScrollView.class);
    target.mHandle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'mHandle'", ImageView.class);
    target.mTvPageTag = Utils.findRequiredViewAsType(source, R.id.tv_page_tag, "field 'mTvPageTag'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSllAnalysisExerciseContainer = Utils.findRequiredViewAsType(source, R.id.sll_analysis_exercise_container, "field 'mSllAnalysisExerciseContainer'", SplitLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvExerciseContent = null;
    target.mSvExerciseContent = null;
    target.mHandle = null;
    target.mTvPageTag = null;
    target.mViewPager = null;
    target.mSllAnalysisExerciseContainer = null;

    // Releasing the fragment reference stops this binding from keeping it alive after the views
    // are gone.
    this.target = null;
  }
}
