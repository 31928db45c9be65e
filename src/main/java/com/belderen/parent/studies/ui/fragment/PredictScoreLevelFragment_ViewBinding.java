/*
 * Uses ButterKnife to bind the views of PredictScoreLevelFragment and clear them again. The
 * constructor looks up each bound id in the inflated source view and assigns the matching field on
 * the fragment. unbind sets every one of those fields to null and drops the fragment reference, so
 * it can run only once per binding.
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

public class PredictScoreLevelFragment_ViewBinding<T extends PredictScoreLevelFragment> implements Unbinder {
    /**
     * Held from construction until unbind; a null value means the bindings were already cleared.
     */
    protected T target;

    @UiThread
    public PredictScoreLevelFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvPsTitle = Utils.findRequiredViewAsType(source, R.id.tv_ps_title, "field 'mTvPsTitle'", TextView.class);
        target.mTvScoreLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_score_level_3, "field 'mTvScoreLevel3'", TextView.class);
        target.mTvScoreLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_score_level_2, "field 'mTvScoreLevel2'", TextView.class);
        target.mTvScoreLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_score_level_1, "field 'mTvScoreLevel1'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvPsComment = Utils.findRequiredViewAsType(source, R.id.tv_ps_comment, "field 'mTvPsComment'", TextView.class);
        target.mLlPsContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_ps_content_container, "field 'mLlPsContentContainer'", LinearLayout.class);
        // Fields declared as plain View are looked up without a type cast, unlike the TextView and
        // LinearLayout fields.
        target.mVAverageScoreLevel = Utils.findRequiredView(source, R.id.v_average_score_level, "field 'mVAverageScoreLevel'");
        target.mTvTextScore = Utils.findRequiredViewAsType(source, R.id.tv_text_score, "field 'mTvTextScore'", TextView.class);
        target.mLlLeftLine = Utils.findRequiredViewAsType(source, R.id.ll_left_line, "field 'mLlLeftLine'", LinearLayout.class);
        target.mVScoreLevel3 = Utils.findRequiredView(source, R.id.v_score_level_3, "field 'mVScoreLevel3'");
        target.mVScoreLevel2 = Utils.findRequiredView(source, R.id.v_score_level_2, "field 'mVScoreLevel2'");
        target.mVScoreLevel1 = Utils.findRequiredView(source, R.id.v_score_level_1, "field 'mVScoreLevel1'");
        target.mLlScoreLevel3 = Utils.findRequiredViewAsType(source, R.id.ll_score_level_3, "field 'mLlScoreLevel3'", LinearLayout.class);
        target.mLlScoreLevel2 = Utils.findRequiredViewAsType(source, R.id.ll_score_level_2, "field 'mLlScoreLevel2'", LinearLayout.class);
        target.mLlScoreLevel1 = Utils.findRequiredViewAsType(source, R.id.ll_score_level_1, "field 'mLlScoreLevel1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvPsTitle = null;
        target.mTvScoreLevel3 = null;
        target.mTvScoreLevel2 = null;
        target.mTvScoreLevel1 = null;
        target.mTvScore = null;
        target.mTvPsComment = null;
        target.mLlPsContentContainer = null;
        target.mVAverageScoreLevel = null;
        target.mTvTextScore = null;
        target.mLlLeftLine = null;
        target.mVScoreLevel3 = null;
        target.mVScoreLevel2 = null;
        target.mVScoreLevel1 = null;
        target.mLlScoreLevel3 = null;
        target.mLlScoreLevel2 = null;
        target.mLlScoreLevel1 = null;

        // Clearing the reference lets the fragment be released and makes any later unbind throw.
        this.target = null;
    }
}
