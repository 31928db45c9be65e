package com.belderen.parent.message.ui.fragment;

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
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;

import java.util.ArrayList;

/**
 * 消息中心-入口
 */
public class MessageFragment extends BaseFragment {

    /**
     * Tab order. Must match the order of fragments built in initView, because titles and pages are
     * both looked up by position.
     */
    private final int[] titleResIds = {
            R.string.text_homework,
            R.string.text_exam,
            R.string.text_monthly,
            R.string.text_system_message
    };

    private MessagePagerAdapter pagerAdapter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewpager;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static MessageFragment newInstance() {

        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    protected void initBeforeView() {

    }

    @Override
    protected void initAfterView() {

    }

    @Override
    protected View getLoadTargetView() {
        return null;
    }

    @Override
    protected void initView() {

        ((f_2) m()).a(toolbar);

        // Type codes are passed as given. Tab order is homework, exam, monthly, system, which is
        // not numeric code order.
        MessageListFragment homeworkMsgFragment = MessageListFragment.newInstance(11);
        MessageListFragment examMsgFragment = MessageListFragment.newInstance(13);
        MessageListFragment monthlyMsgFragment = MessageListFragment.newInstance(12);
        MessageListFragment systemMsgFragment = MessageListFragment.newInstance(14);

        fragments.add(homeworkMsgFragment);
        fragments.add(examMsgFragment);
        fragments.add(monthlyMsgFragment);
        fragments.add(systemMsgFragment);

        pagerAdapter = new MessagePagerAdapter(Z());
        mViewpager.setAdapter(pagerAdapter);

        mTabLayout.setupWithViewPager(mViewpager);

        // Keeps two pages on each side alive; of the four tabs, the one farthest from the current
        // page may be destroyed and rebuilt.
        mViewpager.setOffscreenPageLimit(2);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    protected void onEventCenter(EventCenter eventCenter) {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void h_() {
        super.h_();
    }


    private class MessagePagerAdapter extends w {

        public MessagePagerAdapter(t fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {
            return fragments.get(position);
        }

        @Override
        public int b() {
            // Page count comes from the titles, so fragments must hold at least this many entries
            // or fragments.get throws IndexOutOfBoundsException.
            return titleResIds.length;
        }

        @Override
        public CharSequence c(int position) {
            return MessageFragment.this.a(titleResIds[position]);
        }
    }
}
