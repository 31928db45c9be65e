/*
 * Hosts three homework lists, one per subject, as swipeable tabs under the activity's toolbar.
 * initViewsAndEvents creates the list fragments with subject codes 1, 2 and 3 and stores them in
 * fragments. It then hands them to HomeworkPagerAdapter, which serves each page and tab title by
 * position from fragments and subjectTitleIds. The TabLayout is bound to the ViewPager last, so
 * the tabs follow the adapter, and the visibility hooks only log.
 */
package com.belderen.parent.homework.ui.fragment;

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

public class HomeworkFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;

    private HomeworkPagerAdapter pagerAdapter;
    /**
     * Tab titles in page order; getCount uses this array's length, so it must stay the same size
     * as fragments and match the order the pages are added in.
     */
    private final int[] subjectTitleIds = {R.string.chinese, R.string.math, R.string.english};
    private HomeworkListFragment chineseFragment;
    private HomeworkListFragment mathFragment;
    private HomeworkListFragment englishFragment;
    /**
     * Pages in position order, filled by initViewsAndEvents before the adapter is set; getItem
     * indexes it directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private class HomeworkPagerAdapter extends FragmentPagerAdapter {

        public HomeworkPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // page count
        @Override
        public int getCount() {
            return subjectTitleIds.length;
        }

        // tab title of the page
        @Override
        public CharSequence getPageTitle(int position) {
            // Position indexes the title array, so tab i shows the title at i, and it must agree
            // with the page at i in fragments.
            return HomeworkFragment.this.getString(subjectTitleIds[position]);
        }

        // fragment shown on the page
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public static HomeworkFragment newInstance() {
        HomeworkFragment classFragment = new HomeworkFragment();
        Bundle bundle = new Bundle();
        classFragment.setArguments(bundle);
        return classFragment;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_homework;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Subject codes 1, 2 and 3 line up with the chinese, math and english titles by position;
        // each list fragment reads its code from its arguments.
        chineseFragment = HomeworkListFragment.newInstance(1);
        mathFragment = HomeworkListFragment.newInstance(2);
        englishFragment = HomeworkListFragment.newInstance(3);
        fragments.add(chineseFragment);
        fragments.add(mathFragment);
        fragments.add(englishFragment);
        // The child fragment manager nests the pages inside this fragment.
        pagerAdapter = new HomeworkPagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        // With three pages, a limit of 2 keeps them all alive: from page 0, pages 1 and 2 are both
        // in reach, so switching tabs does not rebuild a list.
        mViewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.d(TAG_LOG, "onFirstUserVisible");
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
    public void onDestroyView() {
        super.onDestroyView();
    }
}
