/*
 * Fills a FooterViewHolder's summary text field from its item view and sets it back to null on
 * unbind, which can succeed only once per binding object.
 */
package com.belderen.parent.studies.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class AnalyseKnowledgeItemAdapter$FooterViewHolder_ViewBinding<T extends AnalyseKnowledgeItemAdapter.FooterViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public AnalyseKnowledgeItemAdapter$FooterViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id, so a renamed id
        // fails when the holder is created.
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvSummary = null;

        this.target = null;
    }
}
