/*
 * Connects AnalyseScoreFragment's view fields to the views of its inflated layout, then
 * disconnects them again, following the ButterKnife Unbinder pattern. The constructor looks up
 * each of the seventeen ids in source and casts the view to the expected class. It stores that
 * view in the matching package-private field of target. unbind sets the same seventeen fields back
 * to null. Both methods must stay in step with the fragment's @BindView fields, and unbind may
 * succeed only once per binding.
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
import com.belderen.parent.studies.ui.views.AnalyseScoreView;
import com.belderen.parent.toolbox.view.ArcProgress;

/**
 * 错题分析Frag Binding类
 */
public class AnalyseScoreFragment_ViewBinding<T extends AnalyseScoreFragment> implements Unbinder {
    /**
     * Holds the fragment only from construction until unbind; null means the bindings have already
     * been cleared.
     */
    protected T target;

    @UiThread
    public AnalyseScoreFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when source lacks the id or
        // the view has another class. A mismatched layout therefore fails here, at bind time,
        // rather than later in the fragment.
        target.mApEasy = Utils.findRequiredViewAsType(source, R.id.ap_easy, "field 'mApEasy'", ArcProgress.class);
        target.mLlAsContainer = Utils.findRequiredViewAsType(source, R.id.ll_as_container, "field 'mLlAsContainer'", LinearLayout.class);
        target.mTvEasyScore = Utils.findRequiredViewAsType(source, R.id.tv_easy_score, "field 'mTvEasyScore'", TextView.class);
        target.mApCommon = Utils.findRequiredViewAsType(source, R.id.ap_common, "field 'mApCommon'", ArcProgress.class);
        target.mTvCommonScore = Utils.findRequiredViewAsType(source, R.id.tv_common_score, "field 'mTvCommonScore'", TextView.class);
        target.mApHard = Utils.findRequiredViewAsType(source, R.id.ap_hard, "field 'mApHard'", ArcProgress.class);
        target.mTvHardScore = Utils.findRequiredViewAsType(source, R.id.tv_hard_score, "field 'mTvHardScore'", TextView.class);
        target.mTvAsComment = Utils.findRequiredViewAsType(source, R.id.tv_as_comment, "field 'mTvAsComment'", TextView.class);
        target.mTvAsSummary = Utils.findRequiredViewAsType(source, R.id.tv_as_summary, "field 'mTvAsSummary'", TextView.class);
        target.mAnalyseScoreView = Utils.findRequiredViewAsType(source, R.id.analyse_score_view, "field 'mAnalyseScoreView'", AnalyseScoreView.class);
        target.mLlEasy = Utils.findRequiredViewAsType(source, R.id.ll_easy, "field 'mLlEasy'", LinearLayout.class);
        target.mLlCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'mLlCommon'", LinearLayout.class);
        target.mLlHard = Utils.findRequiredViewAsType(source, R.id.ll_hard, "field 'mLlHard'", LinearLayout.class);
        target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
        target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
        target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
        target.mTvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'mTvLabel4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that the check and the clearing act on one reference. A second call
        // finds null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding the old view hierarchy, so those
        // views can be collected while the fragment object lives on.
        target.mApEasy = null;
        target.mLlAsContainer = null;
        target.mTvEasyScore = null;
        target.mApCommon = null;
        target.mTvCommonScore = null;
        target.mApHard = null;
        target.mTvHardScore = null;
        target.mTvAsComment = null;
        target.mTvAsSummary = null;
        target.mAnalyseScoreView = null;
        target.mLlEasy = null;
        target.mLlCommon = null;
        target.mLlHard = null;
        target.mTvLabel1 = null;
        target.mTvLabel2 = null;
        target.mTvLabel3 = null;
        target.mTvLabel4 = null;

        // Cleared last, so a repeated unbind reaches the exception above instead of clearing the
        // fields again.
        this.target = null;
    }
}
