/*
 * Shows each subject's score rate for the student next to the group's rate in a
 * SubjectSituationView, with a comment above or below it. initViewsAndEvents reads the entity from
 * StudiesDataManager. If the entity is null it shows the empty state; otherwise it sets the
 * pen-icon comment and builds one chart group per subject. Each group has two segments: the
 * student's rate in one colour and the group's rate in another.
 */
package com.belderen.parent.studies.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.SubjectSituationEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.views.CenteredImageSpan;
import com.belderen.parent.studies.ui.views.SubjectSituationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学情分析-各科形势
 */
public class SubjectSituationFragment extends BaseFragment {

    @BindView(R.id.subject_situation_view)
    SubjectSituationView mSubjectSituationView;
    @BindView(R.id.tv_ss_comment)
    TextView mTvSsComment;
    @BindView(R.id.ll_ss_content_container)
    LinearLayout mLlSsContentContainer;

    /**
     * Read once in initViewsAndEvents; the private binders below run only when it is non-null.
     */
    private SubjectSituationEntity subjectEntity;

    /**
     * The Bundle is empty because the data comes from StudiesDataManager.
     */
    public static SubjectSituationFragment newInstance() {
        SubjectSituationFragment fragment = new SubjectSituationFragment();
        Bundle args = new Bundle();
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
        return mLlSsContentContainer;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_subject_situation;
    }

    @Override
    protected void initViewsAndEvents() {
        subjectEntity = StudiesDataManager.getInstance().getStudentRateMsg();
        // A null entity skips both the comment and the chart and shows the blank-data view
        // instead.
        if (subjectEntity != null){
            setCommentText();
            bindSubjectRates();
        }else {
            toggleShowEmpty(true, R.drawable.ic_blank_system,
                    getString(R.string.blank_data_empty), null);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    private void setCommentText() {
        // TextUtils.isEmpty covers null and "", so either falls back to the empty-comment string.
        String commentText = TextUtils.isEmpty(subjectEntity.getEvaluationStr()) ? getString(R.string.text_comment_empty)
                : subjectEntity.getEvaluationStr();

        // The five-character placeholder is covered by the pen ImageSpan below; setBounds gives
        // the icon its intrinsic size, without which it would draw at zero size.
        SpannableStringBuilder builder = new SpannableStringBuilder("image" + commentText);
        Drawable sDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_pen_orange);
        sDrawable.setBounds(0, 0, sDrawable.getIntrinsicWidth(), sDrawable.getIntrinsicHeight());
        ImageSpan imageSpan = new CenteredImageSpan(sDrawable, ImageSpan.ALIGN_BASELINE);
        builder.setSpan(imageSpan, 0, "image".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvSsComment.setText(builder);
    }

    private void bindSubjectRates() {
        List<SubjectSituationEntity.SubjectRate> rateList = subjectEntity.getRateList();

        // A null or empty list leaves the chart without any groups.
        if (rateList == null || rateList.size() <= 0)
            return;

        List<SubjectSituationView.Group> groups = new ArrayList<>();
        SubjectSituationView.Group group;
        SubjectSituationView.Segment segment;

        // The groups keep the order of the rate list, so subjects appear in the order the entity
        // gives them.
        for (SubjectSituationEntity.SubjectRate rate : rateList) {
            group = new SubjectSituationView.Group();
            group.setLabel(rate.getSubjectName());

            segment = new SubjectSituationView.Segment();
            segment.setColor(ContextCompat.getColor(getContext(), R.color.green_bright));
            // The rate is multiplied by 100 before it reaches the chart, so 0.85 becomes 85.0. The
            // first segment is always the student and the second is the group.
            segment.setValue(rate.getStudentScoreRate() * 100.0F);
            group.addSegment(segment);

            segment = new SubjectSituationView.Segment();
            segment.setColor(ContextCompat.getColor(getContext(), R.color.orange_2));
            segment.setValue(rate.getGroupScoreRate() * 100.0F);
            group.addSegment(segment);

            groups.add(group);
        }

        mSubjectSituationView.setXAxisLabelsOrientation(1);
        mSubjectSituationView.setGroups(groups);
    }
}
