/*
 * Shows one exam's statistics as three swipeable subject tabs. initViewsAndEvents reads the exam
 * number from the arguments and creates one ExamSubjectReportFragment per subject. It hands them
 * to a pager adapter on the child fragment manager, and the TabLayout follows the ViewPager. The
 * adapter takes pages from mFragments but takes the count and titles from mSubjectTitles, so both
 * must keep the same order and length.
 */
package com.belderen.parent.exam.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;

import java.util.ArrayList;

/**
 * 考试科目成绩统计
 */
public class ExamReportDetailFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();//各学科Fragment

    //子Fragment
    private ExamSubjectReportFragment mChineseFragment, mMathFragment, mEnglishFragment;

    private ExamReportDetailFragment.TabPagerAdapter mPagerAdapter;

    private String mExamNo;//考试编号

    /**
     * The length of this array is the page count that the adapter reports, three here.
     */
    private final int[] mSubjectTitles = {R.string.chinese, R.string.math, R.string.english};

    /**
     * 适配器
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, so mFragments needs at least as many entries
            // as there are titles.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mSubjectTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(mSubjectTitles[position]);
        }

    }

    /**
     * The exam number is stored under the same key that initViewsAndEvents reads back.
     */
    public static ExamReportDetailFragment newInstance(String examNo) {
        ExamReportDetailFragment fragment = new ExamReportDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_string_exam_no", examNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onUserVisible() {
        Logger.d(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.d(TAG_LOG, "onUserInvisible");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_exam_report_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // This requires the arguments set by newInstance; without the key, mExamNo is null and is
        // passed on to each subject page as is.
        mExamNo = getArguments().getString("arg_string_exam_no");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        //初始化各个学科Fragment, 顺序与Tab标题一致
        mChineseFragment = ExamSubjectReportFragment.newInstance(mExamNo, 1);
        mMathFragment = ExamSubjectReportFragment.newInstance(mExamNo, 2);
        mEnglishFragment = ExamSubjectReportFragment.newInstance(mExamNo, 3);
        //各个学科Fragment添加到集合
        mFragments.add(mChineseFragment);
        mFragments.add(mMathFragment);
        mFragments.add(mEnglishFragment);
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than in the activity.
        mPagerAdapter = new ExamReportDetailFragment.TabPagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(mPagerAdapter);
        // setupWithViewPager creates one tab per adapter page and labels it from getPageTitle.
        // With three pages, the offscreen limit of 2 below keeps every subject page alive from any
        // tab, so switching tabs does not rebuild them.
        mTabLayout.setupWithViewPager(mViewpager);
        //设置ViewPager保存界面的数量
        mViewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.d(TAG_LOG, "onFirstUserVisible");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
