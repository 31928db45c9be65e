/*
 * Fills a suggestion screen from the suggestion entity held by the StudiesDataManager singleton: a
 * score-rate ring, the weakest subject's name and its suggestion text. All data work happens in
 * initViewsAndEvents, which writes to the bound view fields, so it has to run after views are
 * bound. When no entity is stored, the empty view is shown instead. The visibility hooks and the
 * event handler do nothing, and isBindEventBusHere returns false.
 */
package com.belderen.parent.studies.ui.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.SuggestionEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.view.ArcProgress;

import android.support.v4.content.ContextCompat;

public class SuggestionFragment extends BaseFragment {
    private static final String WEAK_SUBJECT_TIP = "劣势学科语文，语文属于积累感悟型学科，突击性较差，因此如果掉队会比较麻烦。一定要在备考来临前好好巩固。";

    @BindView(R.id.ll_suggestion_container)
    LinearLayout mLlSuggestionContainer;
    @BindView(R.id.ap_percent)
    ArcProgress mApPercent;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_summary)
    TextView mTvSummary;
    @BindView(R.id.tv_summary_title)
    TextView mTvSummaryTitle;

    private SuggestionEntity suggestionEntity;

    /**
     * Sets an empty argument Bundle, so getArguments() on the new fragment returns a bundle with
     * no keys rather than null.
     */
    public static SuggestionFragment newInstance() {
        SuggestionFragment fragment = new SuggestionFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mLlSuggestionContainer;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Kept in a field because showSubjectSpan reads it again, and that method is reached only
        // on the non-null branch.
        suggestionEntity = StudiesDataManager.getInstance().getSuggestionMsg();

        if (suggestionEntity != null) {
            // 得分率
            mApPercent.setTextSize(CommonUtils.dpToPx(getResources(), 30));
            mApPercent.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            mApPercent.setCenterText(CommonUtils.formatPercent(suggestionEntity.getRate()));
            // The ring gets the rate scaled by 100 while formatPercent gets the raw value, so a
            // rate of 0.75 sets progress 75.
            mApPercent.setProgress(suggestionEntity.getRate() * 100);

            // 劣势科目
            mTvSummaryTitle.setText("劣势学科: " + suggestionEntity.getSubjectName());
            // 劣势科目描述
            mTvSummary.setText(suggestionEntity.getSuggestion());
            showSubjectSpan();
        } else {
            // 空视图
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_suggestion;
    }

    /**
     * Builds the same prefix-plus-name text as the summary title, then styles only the name. The
     * spans start at the prefix length of 6 characters and end at the builder length, so a
     * two-character subject name gets indices 6 to 8 enlarged 1.4 times and coloured dark red.
     */
    private void showSubjectSpan() {
        StringBuilder sb = new StringBuilder();
        sb.append("劣势学科: ").append(suggestionEntity.getSubjectName());

        SpannableString ss = new SpannableString(sb);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the name take the styling, while
        // text appended after it stays unstyled.
        ss.setSpan(new RelativeSizeSpan(1.4f), "劣势学科: ".length(), sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_dark)), "劣势学科: ".length(), sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvSubject.setText(ss);
    }
}
