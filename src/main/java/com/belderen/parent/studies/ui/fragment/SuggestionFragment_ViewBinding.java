/*
 * Connects a SuggestionFragment to its layout. The constructor looks up five views in the source
 * view by id, each required and cast to its field's type, and stores them in the fragment. unbind
 * nulls those fields and then the held target, so a second unbind call throws
 * IllegalStateException.
 */
package com.belderen.parent.studies.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.ArcProgress;

public class SuggestionFragment_ViewBinding<T extends SuggestionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SuggestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has a different type.
    target.mApPercent = Utils.findRequiredViewAsType(source, R.id.ap_percent, "field 'mApPercent'", ArcProgress.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_summary_title, "field 'mTvSummaryTitle'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    target.mLlSuggestionContainer = Utils.findRequiredViewAsType(source, R.id.ll_suggestion_container, "field 'mLlSuggestionContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mApPercent = null;
    target.mTvSubject = null;
    target.mTvSummaryTitle = null;
    target.mTvSummary = null;
    target.mLlSuggestionContainer = null;

    this.target = null;
  }
}
