/*
 * Builds the message center screen from a toolbar and tabs bound to a ViewPager whose four pages
 * are MessageListFragment instances, each created with its own message type code. The titles in
 * titleResIds and the pages in fragments are matched by position. The pager adapter reads both
 * lists by the same index, so their order has to stay in step.
 */
package com.belderen.parent.message.ui.fragment;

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
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;

import java.util.ArrayList;

/**
 * 消息中心-入口
 */
public class MessageFragment extends BaseFragment {

    /**
     * Tab titles in page order; getCount returns this array's length, so fragments must hold the
     * same number of pages.
     */
    private final int[] titleResIds = {
            R.string.text_homework,
            R.string.text_exam,
            R.string.text_monthly,
            R.string.text_system_message
    };

    private MessagePagerAdapter pagerAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;

    /**
     * Filled in initViewsAndEvents in the same order as titleResIds; getItem returns the entry at
     * the requested position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static MessageFragment newInstance() {

        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // The codes are passed to each list as its message type, in tab order rather than numeric
        // order.
        MessageListFragment homeworkMsgFragment = MessageListFragment.newInstance(11);
        MessageListFragment examMsgFragment = MessageListFragment.newInstance(13);
        MessageListFragment monthlyMsgFragment = MessageListFragment.newInstance(12);
        MessageListFragment systemMsgFragment = MessageListFragment.newInstance(14);

        fragments.add(homeworkMsgFragment);
        fragments.add(examMsgFragment);
        fragments.add(monthlyMsgFragment);
        fragments.add(systemMsgFragment);

        // The child fragment manager is used because the pages live inside this fragment.
        pagerAdapter = new MessagePagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(pagerAdapter);

        // Tabs are created from the pager adapter's page titles, so the adapter must be set on the
        // pager first.
        mTabLayout.setupWithViewPager(mViewpager);

        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // when the user switches tabs.
        mViewpager.setOffscreenPageLimit(2);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private class MessagePagerAdapter extends FragmentPagerAdapter {

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the position instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titleResIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return MessageFragment.this.getString(titleResIds[position]);
        }
    }
}
