/*
 * Binds three text views of an ItemViewHolder row to the holder's fields: the name and two rate
 * columns. unbind releases them. The adapter uses this one holder and layout for both the column
 * title row and every knowledge point row, so that layout must contain all three ids.
 */
package com.belderen.parent.studies.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class AnalyseKnowledgeItemAdapter$ItemViewHolder_ViewBinding<T extends AnalyseKnowledgeItemAdapter.ItemViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public AnalyseKnowledgeItemAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvKnowledgeName = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_name, "field 'mTvKnowledgeName'", TextView.class);
        target.mTvRightRate = Utils.findRequiredViewAsType(source, R.id.tv_right_rate, "field 'mTvRightRate'", TextView.class);
        target.mTvClassAvgRightRate = Utils.findRequiredViewAsType(source, R.id.tv_class_avg_right_rate, "field 'mTvClassAvgRightRate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvKnowledgeName = null;
        target.mTvRightRate = null;
        target.mTvClassAvgRightRate = null;

        // Clearing target last lets the null check above catch a second unbind call.
        this.target = null;
    }
}
