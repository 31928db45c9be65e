/*
 * Shows one error-correction exercise and its questions. It reads the exercise result, a
 * bound-exercise count and an export flag from the fragment arguments, and copies them into one
 * shared base-info object. A ViewPager then pages through the questions, building each page as a
 * child fragment from one question plus that base info. initViewsAndEvents must set the count,
 * base info and adapter before refreshViews runs, and refreshViews then chooses one of three
 * layouts by question count. A page listener keeps the page-number tag in step with scrolling.
 */
package com.belderen.parent.error.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.error.model.entity.ErrorExerciseBaseInfo;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;
import com.belderen.parent.toolbox.view.SplitLinearLayout;
import com.belderen.parent.toolbox.view.htmltextview.RichTextView;

/**
 * 查看纠错详情 - 作业题目列表
 */

public class ErrorExerciseFragment extends BaseFragment {

    /**
     * Argument keys: newInstance writes them and initViewsAndEvents reads them back, so both sides
     * must use these same constants.
     */
    private static final String ARG_ANALYSIS_INFO = "arg_analysis_info";
    private static final String ERROR_EXERCISE_COUNT = "error_Exercise_Count";
    private static final String IS_ERROR_EXPORT = "is_error_export";

    @BindView(R.id.tv_exercise_content)
    RichTextView mTvExerciseContent;
    @BindView(R.id.sv_exercise_content)
    ScrollView mSvExerciseContent;
    @BindView(R.id.handle)
    ImageView mHandle;
    @BindView(R.id.tv_page_tag)
    TextView mTvPageTag;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sll_analysis_exercise_container)
    SplitLinearLayout mSllAnalysisExerciseContainer;

    private ErrorExerciseEntity.ResultEntity exerciseResult;
    private ErrorExerciseBaseInfo baseInfo;
    /**
     * Cached size of the question list; the adapter's getCount returns it, so it must be set
     * before the adapter is attached to the pager.
     */
    private int questionCount;
    private QuestionPagerAdapter adapter;
    private int errorExerciseCount;
    private boolean isErrorExport;

    /**
     * @param analysisInfo       纠错作业信息
     * @param errorExerciseCount 绑定的纠错作业的个数
     * @param isErrorExport      是否是错题集纠错作业
     */
    public static ErrorExerciseFragment newInstance(ErrorExerciseEntity.ResultEntity analysisInfo, int errorExerciseCount, boolean isErrorExport) {
        ErrorExerciseFragment fragment = new ErrorExerciseFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ANALYSIS_INFO, analysisInfo);
        args.putInt(ERROR_EXERCISE_COUNT, errorExerciseCount);
        args.putBoolean(IS_ERROR_EXPORT, isErrorExport);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param analysisInfo 纠错作业信息
     */
    public static ErrorExerciseFragment newInstance(ErrorExerciseEntity.ResultEntity analysisInfo) {
        // This overload stores only the exercise, so when initViewsAndEvents reads the count and
        // flag, Bundle defaults give 0 and false.
        ErrorExerciseFragment fragment = new ErrorExerciseFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ANALYSIS_INFO, analysisInfo);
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
        return mSllAnalysisExerciseContainer;
    }

    @Override
    protected void initViewsAndEvents() {
        // If no exercise was stored, the whole block below is skipped: the pager gets no adapter
        // and refreshViews is never called.
        exerciseResult = (ErrorExerciseEntity.ResultEntity) getArguments().getSerializable(ARG_ANALYSIS_INFO);
        errorExerciseCount = getArguments().getInt(ERROR_EXERCISE_COUNT);
        isErrorExport = getArguments().getBoolean(IS_ERROR_EXPORT);
        if (exerciseResult != null) {
            // Runs before the adapter exists because getItem hands baseInfo to every child page it
            // builds.
            fillBaseInfo();
            // getQuestion() must be non-null here; an empty list leads to the zero-question layout
            // in refreshViews.
            questionCount = exerciseResult.getQuestion().size();
            adapter = new QuestionPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(adapter);
            mViewPager.addOnPageChangeListener(new PageChangeListener());
            refreshViews();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_error_exercise;
    }

    @Override
    protected void eventOnMainThread(EventCenter center) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private void refreshViews() {
        // Zero questions: the scroll view fills the container and shows the exercise HTML, or a
        // placeholder string when the content is empty; the handle and page tag are hidden because
        // there are no pages.
        if (questionCount == 0) {
            mSvExerciseContent.setVisibility(View.VISIBLE);
            mHandle.setVisibility(View.GONE);
            mTvPageTag.setVisibility(View.GONE);
            mSvExerciseContent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mTvExerciseContent.setHtml(TextUtils.isEmpty(exerciseResult.getExerciseContent()) ? getString(R.string.error_no_exercise_data) : exerciseResult.getExerciseContent());
        } else if (questionCount == 1) {
            mSvExerciseContent.setVisibility(View.GONE);
            mHandle.setVisibility(View.GONE);
            mTvPageTag.setVisibility(View.GONE);
        } else {
            mSvExerciseContent.setVisibility(View.VISIBLE);
            mHandle.setVisibility(View.VISIBLE);
            mTvPageTag.setVisibility(View.VISIBLE);
            mTvExerciseContent.setHtml(exerciseResult.getExerciseContent());
        }

        mSllAnalysisExerciseContainer.setHandleClickEnable(true);
        // Keeps the primary pane at least 21 dp, converted to pixels for the device density.
        mSllAnalysisExerciseContainer.setPrimaryMinSize(DensityUtil.dp2px(mContext, 21.0f));
        // Because getItemPosition returns POSITION_NONE, this call makes the pager drop and
        // rebuild every page.
        adapter.notifyDataSetChanged();
    }

    /**
     * 填充出统计信息、作业相关信息、可绑性的纠错作业的总数到错题考点信息中，方便子碎片获取
     */
    private void fillBaseInfo() {
        // A new object on each call; every child page built later receives this same reference.
        baseInfo = new ErrorExerciseBaseInfo();
        baseInfo.setExerciseContent(exerciseResult.getExerciseContent());
        baseInfo.setTaskQuestionSumTotal(exerciseResult.getTaskQuestionSumTotal());
        baseInfo.setQuestionTotal(exerciseResult.getQuestion().size());
        baseInfo.setErrorExerciseCount(errorExerciseCount);
        baseInfo.setErrorExport(isErrorExport);
    }

    private class QuestionPagerAdapter extends FragmentStatePagerAdapter {

        public QuestionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a fresh child for the question at this index; position runs from 0 to
            // questionCount - 1.
            return ChildErrorExerciseFragment.newInstance(exerciseResult.getQuestion().get(position), baseInfo);
        }

        @Override
        public int getCount() {
            return questionCount;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged recreate pages instead of
            // keeping old ones.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast requires each page to be a ChildErrorExerciseFragment; any other type
            // throws ClassCastException.
            return (ChildErrorExerciseFragment) super.instantiateItem(container, position);
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mTvPageTag != null) {
                // position is the zero-based page on the left during a scroll, so one is added.
                // Dragging from the second page toward the third shows "2" until the third page
                // becomes the left one. The null check skips updates once unbind has cleared the
                // field.
                mTvPageTag.setText(String.valueOf(position + 1));
            }
        }

        @Override
        public void onPageSelected(int value) {

        }

        @Override
        public void onPageScrollStateChanged(int value) {

        }
    }
}
