/*
 * Shows two tabs for one subject: a web page built from the signed-in user's school, name and
 * grade, and a ProductPurchaseFragment for the subject code and name from the arguments.
 * initViewsAndEvents reads the arguments, creates both child fragments into the fragments list,
 * attaches a TabPagerAdapter to the ViewPager and links the TabLayout to it. When the switch flag
 * is set, the purchase tab is selected.
 */
package com.belderen.parent.eResource.ui.fragment;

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
import com.belderen.parent.home.ui.fragment.WebViewFragment;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.ArrayList;

public class EResourceFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in initViewsAndEvents. Their values match
     * EResourceActivity's extra keys, but they are separate constants.
     */
    private static final String KEY_SUBJECT_CODE = "subject_code";
    private static final String KEY_SUBJECT_NAME = "subject_name";
    private static final String KEY_IS_SWITCH = "is_switch";
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private boolean isSwitch;
    private int subjectCode;
    private String subjectName;
    /**
     * Tab titles in page order. The array's length fixes the tab count, so it must match the order
     * and size of fragments: index 0 is the web page and index 1 the purchase page.
     */
    private final int[] tabTitleIds = new int[]{R.string.text_product_introduce, R.string.text_purchase};
    private TabPagerAdapter pagerAdapter;
    /**
     * Filled in initViewsAndEvents in the same order as tabTitleIds; getItem indexes it directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private WebViewFragment webViewFragment;
    private ProductPurchaseFragment productPurchaseFragment;

    public static EResourceFragment newInstance(boolean isSwitch, int subjectCode, String subjectName) {
        EResourceFragment fragment = new EResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_SWITCH, isSwitch);
        bundle.putInt(KEY_SUBJECT_CODE, subjectCode);
        bundle.putString(KEY_SUBJECT_NAME, subjectName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onFirstUserVisible() {
        Logger.log(TAG_LOG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        Logger.log(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.log(TAG_LOG, "onUserInvisible");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Requires the arguments set by newInstance, since getArguments returns null for a
        // fragment created without them.
        isSwitch = getArguments().getBoolean(KEY_IS_SWITCH);
        subjectCode = getArguments().getInt(KEY_SUBJECT_CODE);
        subjectName = getArguments().getString(KEY_SUBJECT_NAME);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);


        // The URL carries the school, user and grade names, so mUserInfoPrefs must return user
        // info at this point.
        String ewrongUrl = CommonUtils.buildEwrongUrl(mUserInfoPrefs.getUserInfo().getSchoolName(), mUserInfoPrefs.getUserInfo().getUserName(), mUserInfoPrefs.getUserInfo().getGradeName());
        webViewFragment = WebViewFragment.newInstance(
                "",
                0,
                ewrongUrl,
                "",
                "",
                false);

        productPurchaseFragment = ProductPurchaseFragment.newInstance(subjectCode, subjectName);
        fragments.add(webViewFragment);
        fragments.add(productPurchaseFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
        // With two pages, a limit of 1 keeps the page next to the current one alive, so both tabs
        // stay created while the user switches between them.
        mViewpager.setOffscreenPageLimit(1);
        if (isSwitch) {
            // Index 1 is the purchase tab, following the order of tabTitleIds; the second argument
            // animates the move.
            mViewpager.setCurrentItem(1, true);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_e_resource;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Serves the pager from tabTitleIds and fragments, where positions 0 and 1 index both.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getString resolves through the enclosing fragment, so it needs the fragment to be
            // attached to its activity.
            return getString(tabTitleIds[position]);
        }

        @Override
        public int getCount() {
            return tabTitleIds.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
