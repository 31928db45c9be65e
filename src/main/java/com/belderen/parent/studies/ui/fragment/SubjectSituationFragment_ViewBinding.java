/*
 * Uses ButterKnife to bind SubjectSituationFragment's three views. The constructor assigns each
 * field from the inflated source view, and unbind sets each field to null and then drops the
 * fragment reference.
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
import com.belderen.parent.studies.ui.views.SubjectSituationView;

public class SubjectSituationFragment_ViewBinding<T extends SubjectSituationFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectSituationFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mSubjectSituationView = Utils.findRequiredViewAsType(source, R.id.subject_situation_view, "field 'mSubjectSituationView'", SubjectSituationView.class);
        target.mTvSsComment = Utils.findRequiredViewAsType(source, R.id.tv_ss_comment, "field 'mTvSsComment'", TextView.class);
        target.mLlSsContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_ss_content_container, "field 'mLlSsContentContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind after the bindings are cleared throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSubjectSituationView = null;
        target.mTvSsComment = null;
        target.mLlSsContentContainer = null;

        // Nulling the target allows the fragment to be released and marks the bindings as cleared.
        this.target = null;
    }
}
