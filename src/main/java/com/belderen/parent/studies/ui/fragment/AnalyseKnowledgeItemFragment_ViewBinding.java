/*
 * Binds the fragment's RecyclerView field to rv_analyse_knowledge in its layout and sets it back
 * to null on unbind; a second unbind on the same binding throws.
 */
package com.belderen.parent.studies.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class AnalyseKnowledgeItemFragment_ViewBinding<T extends AnalyseKnowledgeItemFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AnalyseKnowledgeItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, so a renamed id fails at bind time.
        target.mRvAnalyseKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_analyse_knowledge, "field 'mRvAnalyseKnowledge'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvAnalyseKnowledge = null;

        this.target = null;
    }
}
