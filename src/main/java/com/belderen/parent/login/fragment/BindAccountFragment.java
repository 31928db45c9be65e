/*
 * Hosts the two ways of binding an account as tabbed pages of a ViewPager. Tab titles come from
 * R.array.bind_type, and the array's length sets the page count. Page 0 is the search page, built
 * with the token and phone number, and every other position is the student-number page, built with
 * the token only. The toolbar is installed as the activity's action bar, and the fragment does not
 * subscribe to the event bus.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 描述：提供账号绑定的2种方式统一集成。ViewPager+TabLayout形式
 */
public class BindAccountFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read in initViewsAndEvents.
     */
    public static final String ARG_PHONE_NUMBER = "arg_phone_number";
    public static final String ARG_TOKEN = "arg_token";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private BindAccountPagerAdapter mPagerAdapter;
    private String mPhoneNumber;
    private String mToken;


    public BindAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param token       Token.
     * @param phoneNumber PhoneNum.
     * @return A new instance of fragment BindAccountFragment.
     */
    public static BindAccountFragment newInstance(String token, String phoneNumber) {
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        BindAccountFragment fragment = new BindAccountFragment();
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
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both values come from the arguments, so the fragment must be created through
        // newInstance.
        mToken = getArguments().getString(ARG_TOKEN);
        mPhoneNumber = getArguments().getString(ARG_PHONE_NUMBER);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        mPagerAdapter = new BindAccountPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current one, so switching tabs does not
        // destroy the other page's view and its typed input.
        viewPager.setOffscreenPageLimit(2);
        // The tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bind_account;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * ViewPager适配器。集成{@link BindAccountBySearchFragment}和{@link BindAccountByStudentNoFragment}</p>
     */
    private class BindAccountPagerAdapter extends FragmentPagerAdapter {
        private final String[] mTitles;

        public BindAccountPagerAdapter(FragmentManager fm) {
            super(fm);
            // Needs the fragment to be attached for getResources(), which holds because the
            // adapter is built in initViewsAndEvents.
            mTitles = getResources().getStringArray(R.array.bind_type);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so each analytics event is logged when its page is created, not on every tab switch.
            BaseFragment fragment;
            if (position == 0) {
                MobclickAgent.onEvent(mContext, "10001");
                fragment = BindAccountBySearchFragment.newInstance(mToken, mPhoneNumber);
            } else {
                MobclickAgent.onEvent(mContext, "10002");
                fragment = BindAccountByStudentNoFragment.newInstance(mToken);
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever
            // notifyDataSetChanged is called.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
