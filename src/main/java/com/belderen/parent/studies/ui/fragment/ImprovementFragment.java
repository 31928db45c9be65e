/*
 * Shows an improvement review as tabs with one page per subject. initViewsAndEvents takes the
 * subject list from the StudiesDataManager singleton. If the list is null or empty it shows the
 * empty placeholder and sets no adapter. Otherwise it builds a pager adapter with one
 * ImprovementItemFragment per subject index and links the tab bar to the pager. A tab title at
 * position i comes from subjects.get(i), while that page's content is loaded by the child through
 * getProgressAndBackItem(i), so both must use the same order.
 */
package com.belderen.parent.studies.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.ImprovementItemEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.views.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 进步回顾Fragment
 */
public class ImprovementFragment extends BaseFragment {
    @BindView(R.id.tl_tab_bar)
    TabLayout mTlTabBar;
    @BindView(R.id.vp_improvement)
    ScrollableViewPager mVpImprovement;
    @BindView(R.id.ll_improvement_container)
    LinearLayout mLlImprovementContainer;

    /**
     * Set once in initViewsAndEvents; the adapter takes its page count and tab titles from it.
     */
    List<ImprovementItemEntity> subjects;

    public static ImprovementFragment newInstance() {
        ImprovementFragment fragment = new ImprovementFragment();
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
        return mLlImprovementContainer;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_improvement;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // No event bus subscription, which matches the empty eventOnMainThread.
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        subjects = StudiesDataManager.getInstance().getProgressAndBackList();
        // Returning here leaves the pager without an adapter, so no tabs or pages are built for an
        // empty list.
        if (subjects == null || subjects.size() == 0) {
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
            return;
        }
        //学科数量大于6时，设置为可滚动模式
        if (subjects.size() > 6) {
            // With 6 or fewer subjects the tab mode set in the layout is kept; for example, 7
            // subjects switch to scrolling tabs.
            mTlTabBar.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // The adapter reads subjects in its constructor, so it is only built after the empty check
        // above.
        mVpImprovement.setAdapter(new SubjectPagerAdapter(getChildFragmentManager()));
        mVpImprovement.addOnPageChangeListener(new PageChangeListener());
        // Called after setAdapter so that the tabs are created from the adapter's page titles.
        mTlTabBar.setupWithViewPager(mVpImprovement);
    }

    @Override
    protected void eventOnMainThread(EventCenter event) {

    }

    /**
     * Builds every page fragment up front in its constructor, indices 0 to count - 1, and getItem
     * returns those same instances.
     */
    private class SubjectPagerAdapter extends FragmentPagerAdapter {
        ArrayList<BaseFragment> fragments;

        public SubjectPagerAdapter(FragmentManager fm) {
            super(fm);

            // Reads the outer subjects field; a null list would throw here, so this depends on the
            // check in initViewsAndEvents.
            int count = subjects.size();
            fragments = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                fragments.add(ImprovementItemFragment.newInstance(i));
            }
        }

        @Override
        public int getCount() {
            return null == fragments ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title past the end of the list; for example, with 3 subjects,
            // position 3 gives "".
            return subjects == null || position >= subjects.size() ? "" : subjects.get(position).getSubjectName();
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
