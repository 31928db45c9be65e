/*
 * Shows knowledge point statistics as one tab per subject. It reads the per-subject entity list
 * from StudiesDataManager once, builds a ViewPager page for each entry and links the TabLayout to
 * the pager. Each page is an AnalyseKnowledgeItemFragment given only its index, which it uses to
 * fetch its own entity, so page order follows the list order. When the list is null or empty,
 * toggleShowEmpty is called with a blank image and message, and no pager adapter is set.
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
import com.belderen.parent.studies.model.entity.AnalyseKnowledgeItemEntity;
import com.belderen.parent.studies.store.StudiesDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计知识点情况
 */
public class AnalyseKnowledgeFragment extends BaseFragment {

    private static final String[] SUBJECT_NAMES = {"\u8bed\u6587", "\u6570\u5b66", "\u82f1\u8bed"};

    /**
     * Loaded in initViewsAndEvents and read by SubjectPagerAdapter for both the page count and the
     * tab titles.
     */
    private List<AnalyseKnowledgeItemEntity> entityList;

    @BindView(R.id.tl_tab_bar)
    TabLayout mTlTabBar;
    @BindView(R.id.vp_analyse_knowledge)
    ViewPager mVpAnalyseKnowledge;
    @BindView(R.id.ll_analyse_knowledge_container)
    LinearLayout mLlAnalyseKnowledgeContainer;

    /**
     * Passes an empty argument bundle; the fragment takes no parameters.
     */
    public static AnalyseKnowledgeFragment newInstance() {
        AnalyseKnowledgeFragment fragment = new AnalyseKnowledgeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLlAnalyseKnowledgeContainer;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_analyse_knowledge;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    protected void initViewsAndEvents() {
        //获取知识点分析数据源
        entityList = StudiesDataManager.getInstance().getKnowledgeEvaluations();
        if (entityList == null || entityList.size() == 0) {
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
        } else {
            // 设置viewpager
            if (entityList.size() > 6) {
                // With more than six subjects the tabs scroll; six or fewer keep whatever mode the
                // layout sets.
                mTlTabBar.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            mVpAnalyseKnowledge.setAdapter(new SubjectPagerAdapter(getChildFragmentManager()));
            mVpAnalyseKnowledge.addOnPageChangeListener(new PageChangeListener());//监听页面切换
            // Runs after setAdapter, so the tabs are created from the pages right away, one per
            // page, each titled by getPageTitle.
            mTlTabBar.setupWithViewPager(mVpAnalyseKnowledge);
        }
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        //do nothing
    }

    /**
     * Builds every page fragment up front in the constructor, one per entity, so the page count is
     * fixed at the list size when the adapter is created.
     */
    private class SubjectPagerAdapter extends FragmentPagerAdapter {

        ArrayList<BaseFragment> fragments;

        public SubjectPagerAdapter(FragmentManager fm) {
            super(fm);
            int size = entityList.size();
            fragments = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                // Only the index travels to the page, which looks up its entity by that same
                // index.
                AnalyseKnowledgeItemFragment fragment = AnalyseKnowledgeItemFragment.newInstance(i);
                fragments.add(fragment);
            }
        }

        /**
         * @return the number of pages available.
         */
        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * @param position The position of the title requested
         * @return the subject name of the page, or an empty string
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // An index past the end of the list gets an empty title.
            return entityList != null && position < entityList.size() ?
                    entityList.get(position).getSubjectName() : "";
        }
    }

    /**
     * Every callback is empty, so registering this listener leaves paging behavior unchanged.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * @param position             Position index of the first page currently being displayed.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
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
