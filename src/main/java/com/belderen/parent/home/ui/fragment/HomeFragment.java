/*
 * Hosts four child pages in a ViewPager paired with a bottom CommonTabLayout, and keeps tab and
 * page selection in step in both directions. initViewsAndEvents builds the pages and tab entries
 * in matching order. It then creates the upgrade and promotion presenters, which hand listeners
 * back through onResult and setPromotionListener. After 300 ms it passes the user's school id to
 * the promotion listener. Promotion results arrive in showPromotions, which either forwards the
 * first entry on the EventBus or shows a preference-gated expiry dialog, and the upgrade callbacks
 * record a version name in AppPrefs.
 */
package com.belderen.parent.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.contract.PromotionContract;
import com.belderen.parent.home.contract.UpgradeContract;
import com.belderen.parent.home.model.entity.PromotionInfoEntity;
import com.belderen.parent.home.model.entity.TabEntity;
import com.belderen.parent.home.model.entity.UpgradeEntity;
import com.belderen.parent.home.presenter.PromotionInfoPresenter;
import com.belderen.parent.home.presenter.UpgradePresenter;
import com.belderen.parent.login.contract.SimpleContract;
import com.belderen.parent.login.presenter.LoginPresenter;
import com.belderen.parent.toolbox.dialog.PromotionOverdueDialog;
import com.belderen.parent.toolbox.dialog.UpgradePrompt;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */

public class HomeFragment extends BaseFragment implements PromotionContract.PromotionView, UpgradeContract.UpgradePresenter {

    /**
     * Assigned by HomeFragment_ViewBinding from the inflated layout, and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;

    /**
     * Set only through setPromotionListener; onDestroy skips its dismiss call while this is still
     * null.
     */
    private PromotionContract.PromotionListener homePresenter;

    private String[] tabTitles;
    /**
     * Filled once in initViewsAndEvents; the adapter's count and items come straight from this
     * list, so index i must match tabTitles[i] and tabEntities[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        // An empty arguments Bundle is attached, so getArguments() on the new instance returns a
        // Bundle rather than null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the promotion listener the fragment is going away, but only if one was ever set.
        if (homePresenter != null) {
            homePresenter.onPromotionDismiss();
        }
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
        // Adding order fixes the tab positions 0 to 3 that the title and icon arrays below are
        // indexed by.
        fragments.add(MainFragment.newInstance());
        fragments.add(WillClassVIPFragment.newInstance(1));
        fragments.add(ParentCommunityFragment.newInstance());
        fragments.add(PersonCenterFragment.newInstance());
        // The tabs array must hold at least four strings, because indices 0 to 3 are read below; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        tabTitles = mContext.getResources().getStringArray(R.array.tabs);
        // The selected and unselected icon arrays are parallel, so entry i of each belongs to tab
        // i.
        int[] iconSelectIds = {
                R.drawable.ic_taber_main_page_orange,
                R.drawable.ic_taber_exuetong_orange,
                R.drawable.ic_taber_parent_community_orange,
                R.drawable.ic_tabar_person_center_orange};
        int[] iconUnSelectIds = {
                R.drawable.ic_taber_main_page_normal,
                R.drawable.ic_taber_exuetong_normal,
                R.drawable.ic_taber_parent_community_normal,
                R.drawable.ic_tabar_person_center_normal};
        tabEntities.add(new TabEntity(tabTitles[0], iconSelectIds[0], iconUnSelectIds[0]));
        tabEntities.add(new TabEntity(tabTitles[1], iconSelectIds[1], iconUnSelectIds[1]));
        tabEntities.add(new TabEntity(tabTitles[2], iconSelectIds[2], iconUnSelectIds[2]));
        tabEntities.add(new TabEntity(tabTitles[3], iconSelectIds[3], iconUnSelectIds[3]));

        // The child fragment manager scopes the pages to this fragment instead of to the host
        // activity.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));

        // Runs after the adapter is set, so a tab selection always has pages for setCurrentItem to
        // move to.
        initTabs();

        // A fresh LoginPresenter is called confirm first, then cancel, and is not kept afterwards.
        SimpleContract.SimpleCallback loginPresenter = new LoginPresenter();
        loginPresenter.onConfirm();
        loginPresenter.onCancel();

        // 构造时通过onResult回传presenter
        new UpgradePresenter(mContext, this);
        // promotionPresenter is assigned only in onResult; if that has not run by
        // this point, this call throws NullPointerException.
        promotionPresenter.onUpgradeCancel();

        // The new presenter is not stored here; homePresenter is filled only if
        // setPromotionListener is called back.
        new PromotionInfoPresenter(this);

        // The school id is read when the task runs, 300 ms later, not when it is posted.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long schoolId = mUserInfoPrefs.getUserInfo().getSchoolId();
                homePresenter.onPromotionDismissed(schoolId);
            }
        }, 300);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // Only event code 386 is handled, by calling onConfirm on a new LoginPresenter; every
        // other code is ignored.
        switch (eventCenter.getCode()) {
            case 386:
                new LoginPresenter().onConfirm();
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * getItem returns the prebuilt instance from fragments instead of creating one, so position i
     * always maps to the same page object.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position stays within tabTitles because the count is fragments.size(), which is 4,
            // and the array holds at least four titles.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private UpgradeContract.UpgradeCancelListener promotionPresenter;

    /**
     * Stores whichever listener the upgrade presenter hands back; a later call replaces the
     * earlier one.
     */
    @Override
    public void onResult(UpgradeContract.UpgradeCancelListener upgradePresenter) {
        this.promotionPresenter = upgradePresenter;
    }

    @Override
    public void showPromotionEmpty() {
    }

    @Override
    public void loadPromotions() {
    }

    @Override
    public void showPromotions(List<PromotionInfoEntity.PromotionInfo> promotionInfoList) {
        // Only the first element is read, so the list must not be empty. If isShowPromotion is
        // set, event 376 carrying this entry is posted. Otherwise the before-end-date prompt is
        // checked first, and the after prompt only when the before flag is false. Example:
        // show=false, before=true, after=true, with the stored before-pref false, shows nothing,
        // because the after branch is never reached.
        PromotionInfoEntity.PromotionInfo promotionInfo = promotionInfoList.get(0);
        boolean isShowPromotion = promotionInfo.isShowPromotion();
        boolean isShowPromptBeforeEndDate = promotionInfo.isShowPromptBeforeEndDate();
        boolean isShowPromptAfterEndDate = promotionInfo.isShowPromptAfterEndDate();
        if (isShowPromotion) {
            EventBus.getDefault().post(new EventCenter<PromotionInfoEntity.PromotionInfo>(376, promotionInfo));
        } else {
            if (isShowPromptBeforeEndDate) {
                // Dialogs are shown only while this fragment is attached to its activity.
                if (isAdded()) {
                    // The server flag alone is not enough; the locally stored preference must also
                    // allow this prompt.
                    boolean showPromptBeforeEndDate = AppPrefs.getInstance().isShowPromptBeforeEndDate();
                    if (showPromptBeforeEndDate) {
                        showPromotionDialog("before", promotionInfo);
                    }
                }
            } else if (isShowPromptAfterEndDate) {
                if (isAdded()) {
                    boolean showPromptAfterEndDate = AppPrefs.getInstance().isShowPromptAfterEndDate();
                    if (showPromptAfterEndDate) {
                        showPromotionDialog("after", promotionInfo);
                    }
                }
            }
        }
    }

    @Override
    public void setPromotionListener(PromotionContract.PromotionListener listener) {
        this.homePresenter = listener;
    }

    /**
     * promptType is the literal "before" or "after" chosen in showPromotions.
     */
    private void showPromotionDialog(String promptType, PromotionInfoEntity.PromotionInfo promotionInfo) {
        PromotionOverdueDialog promotionOverdueDialog =
                PromotionOverdueDialog.newInstance(promptType,
                        promotionInfo.getPromptTitle(),
                        promotionInfo.getPromptContent(),
                        promotionInfo.getPromptBtnDesc());
        promotionOverdueDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 初始化TabLayout
     */
    private void initTabs() {
        mTabLayout.setTabData(tabEntities);
        // With exactly four pages, a limit of 4 keeps every other page retained from any position,
        // so swiping never destroys a page.
        mViewPager.setOffscreenPageLimit(4);
        // Tab taps drive the pager here, and page swipes drive the tab in the listener below,
        // keeping the two in step.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showUpgradeInfo(UpgradeEntity.DataEntity info) {
        // The new version's name is stored before the prompt is posted. mContext must be a
        // BaseActivity, or the cast throws ClassCastException.
        AppPrefs.getInstance().setSystemVersionName(info.getNewVersionInfo().getVersion());
        EventBus.getDefault().post(new UpgradePrompt((BaseActivity) mContext, info));
    }

    @Override
    public void showUpgradeError(int code, String msg) {
        // On an upgrade error, the installed app's own version name is stored instead, the same
        // value checkUpgrade writes.
        AppPrefs.getInstance().setSystemVersionName(CommonUtils.getVersionName(mContext));
    }

    @Override
    public void checkUpgrade() {
        // 记录当前版本号
        AppPrefs.getInstance().setSystemVersionName(CommonUtils.getVersionName(mContext));
    }
}
