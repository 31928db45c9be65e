package com.belderen.parent.homework.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.t;
import android.support.v4.app.w;
import android.support.v4.view.ViewPager;
import android.support.v7.app.f_2;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;

import java.util.ArrayList;

/**
 * Hosts three subject tabs. Each tab's list fragment is created in initView.
 */
public class HomeworkFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewpager;

    private HomeworkPagerAdapter pagerAdapter;
    /**
     * Tab titles, page count and the fragments list are all indexed by position. This order must
     * match the order of the fragments.add calls in initView.
     */
    private final int[] subjectTitleIds = {R.string.chinese, R.string.math, R.string.english};
    private HomeworkListFragment chineseFragment;
    private HomeworkListFragment mathFragment;
    private HomeworkListFragment englishFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private class HomeworkPagerAdapter extends w {

        public HomeworkPagerAdapter(t fm) {
            super(fm);
        }

        // page count
        @Override
        public int b() {
            return subjectTitleIds.length;
        }

        // tab title of the page
        @Override
        public CharSequence c(int position) {
            return HomeworkFragment.this.a(subjectTitleIds[position]);
        }

        // fragment shown on the page
        @Override
        public Fragment a(int position) {
            // fragments is filled in initView before the adapter is attached, so every position
            // below the title count has a page.
            return fragments.get(position);
        }
    }

    public static HomeworkFragment newInstance() {
        HomeworkFragment classFragment = new HomeworkFragment();
        Bundle bundle = new Bundle();
        classFragment.g(bundle);
        return classFragment;
    }

    @Override
    protected void onEvent(EventCenter eventCenter) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_homework;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initView() {
        ((f_2) m()).a(toolbar);
        // Subject codes 1, 2 and 3 follow the title order above.
        chineseFragment = HomeworkListFragment.newInstance(1);
        mathFragment = HomeworkListFragment.newInstance(2);
        englishFragment = HomeworkListFragment.newInstance(3);
        fragments.add(chineseFragment);
        fragments.add(mathFragment);
        fragments.add(englishFragment);
        pagerAdapter = new HomeworkPagerAdapter(Z());
        mViewpager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewpager);
        // With three pages, a limit of 2 keeps every page alive from any tab. Each list then keeps
        // its loaded state when switching tabs.
        mViewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.d(TAG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        Logger.d(TAG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.d(TAG, "onUserInvisible");
    }

    @Override
    public void h_() {
        super.h_();
    }
}
