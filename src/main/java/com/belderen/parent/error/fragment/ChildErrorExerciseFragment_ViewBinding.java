/*
 * Binds the fragment's nine view fields to views found under the inflated root, then clears them
 * on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type, naming the field in the message. unbind sets every field
 * back to null and drops the target, so a second unbind throws.
 */
package com.belderen.parent.error.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.htmltextview.RichTextView;

public class ChildErrorExerciseFragment_ViewBinding<T extends ChildErrorExerciseFragment> implements Unbinder {
  /**
   * Held until unbind; a null value here means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public ChildErrorExerciseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the fragment layout with the listed type, or construction fails.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvMainContent = Utils.findRequiredViewAsType(source, R.id.tv_main_content, "field 'mTvMainContent'", RichTextView.class);
    target.mTvSubContent = Utils.findRequiredViewAsType(source, R.id.tv_sub_content, "field 'mTvSubContent'", RichTextView.class);
    target.mLlOptionContainer = Utils.findRequiredViewAsType(source, R.id.ll_option_container, "field 'mLlOptionContainer'", LinearLayout.class);
    target.mTvMyAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_answer_title, "field 'mTvMyAnswerTitle'", TextView.class);
    target.mTvAnswerDesc = Utils.findRequiredViewAsType(source, R.id.tv_answer_desc, "field 'mTvAnswerDesc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice; calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvPosition = null;
    target.mTvTotal = null;
    target.mTvMainContent = null;
    target.mTvSubContent = null;
    target.mLlOptionContainer = null;
    target.mTvMyAnswerTitle = null;
    target.mTvAnswerDesc = null;
    target.mRecyclerView = null;

    // Dropping the target is what makes a later unbind hit the guard above.
    this.target = null;
  }
}
