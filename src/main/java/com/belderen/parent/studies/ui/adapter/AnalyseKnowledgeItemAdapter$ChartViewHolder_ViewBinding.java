/*
 * Looks up the chart view and the comment text view in a ChartViewHolder's item layout and stores
 * them in its fields, then clears them on unbind. The constructor fills the fields before the
 * adapter reads them, and unbind can succeed only once per binding object, since a second call
 * throws.
 */
package com.belderen.parent.studies.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.studies.ui.views.AnalyseKnowledgeView;

public class AnalyseKnowledgeItemAdapter$ChartViewHolder_ViewBinding<T extends AnalyseKnowledgeItemAdapter.ChartViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public AnalyseKnowledgeItemAdapter$ChartViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mAnalyseKnowledgeView = Utils.findRequiredViewAsType(source, R.id.analyse_knowledge_view, "field 'mAnalyseKnowledgeView'", AnalyseKnowledgeView.class);
        target.mTvAkiComment = Utils.findRequiredViewAsType(source, R.id.tv_aki_comment, "field 'mTvAkiComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAnalyseKnowledgeView = null;
        target.mTvAkiComment = null;

        this.target = null;
    }
}
