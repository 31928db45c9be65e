/*
 * Runs the home screen, which shows a banner carousel, the latest message with two unread markers,
 * up to three hot-recommend entries and a promotion bar that starts a trial VIP order. Each
 * presenter is built with this fragment as its view and hands itself back through a setter
 * callback. The fragment then drives the presenters, and their results come back through the
 * contract view methods, which rebuild the matching views. Event-bus codes 306 and 376 refresh the
 * message or fill the promotion bar. The view binding nulls the bound views on unbind, so most
 * result callbacks check them first.
 */
package com.belderen.parent.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belderen.client.library.banner.widget.Banner.base.BaseBanner;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.client.library.utils.DisplayUtil;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.ui.activity.EResourceActivity;
import com.belderen.parent.error.activity.ErrorExportActivity;
import com.belderen.parent.home.contract.BannerContract;
import com.belderen.parent.home.contract.HotRecommendContract;
import com.belderen.parent.home.contract.MessageContract;
import com.belderen.parent.home.contract.SelectionContract;
import com.belderen.parent.home.model.entity.BannersEntity;
import com.belderen.parent.home.model.entity.HotRecommendEntity;
import com.belderen.parent.home.model.entity.PromotionInfoEntity;
import com.belderen.parent.home.model.entity.RecentMessageEntity;
import com.belderen.parent.home.presenter.BannerPresenter;
import com.belderen.parent.home.presenter.CreateOrderPresenter;
import com.belderen.parent.home.presenter.HotRecommendPresenter;
import com.belderen.parent.home.presenter.RecentMessagePresenter;
import com.belderen.parent.home.ui.activity.TeacherSaidActivity;
import com.belderen.parent.home.ui.activity.WebViewActivity;
import com.belderen.parent.home.ui.activity.WillClassVipActivity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.studies.presenter.PreCalculatePresenterImpl;
import com.belderen.parent.studies.ui.activity.StudiesMainActivity;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.view.banner.SimpleImageBanner;
import com.belderen.parent.toolbox.view.banner.model.BannerItem;
import com.belderen.parent.viewscore.activity.ViewScoreRecentListActivity;
import com.storage.prefs.core.PrefsStore;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页首页
 */
public class MainFragment extends BaseFragment implements BannerContract.BannerView, SelectionContract.SelectionView,
        HotRecommendContract.HotRecommendPresenter, MessageContract.MessageView {

    /**
     * Marker driven by the diagnosis flag of each recent-message result; it is hidden locally when
     * its tile is tapped.
     */
    @BindView(R.id.v_study_condition_diagnose_point)
    View vStudyConditionDiagnosePoint;
    /**
     * Marker driven by the unread flag of each recent-message result; it is hidden locally when
     * the score tile is tapped.
     */
    @BindView(R.id.v_view_score_point)
    View vViewScorePoint;
    /**
     * Shows the content of the first recent message, or the no-recent-message text when there is
     * none or loading fails.
     */
    @BindView(R.id.tv_Message)
    TextView tvMessage;
    /**
     * Holds either the hot-recommend rows or an error, blank or loading page; each render removes
     * all children first, so only one of these is shown.
     */
    @BindView(R.id.ll_parent_community_container)
    LinearLayout llParentCommunityContainer;
    /**
     * Static image shown whenever the carousel is not. showBanners and showDefaultBanner each
     * switch both views so only one is visible.
     */
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * Promotion bar. initViewsAndEvents fixes its height, event 376 makes it visible, and a
     * successful trial order hides it again.
     */
    @BindView(R.id.rl_tool)
    RelativeLayout mRlTool;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_free)
    TextView mTvFree;
    @BindView(R.id.simple_banner)
    SimpleImageBanner mSimpleImageBanner;

    /**
     * Presenters are assigned only through the contracts' listener setters, never directly in this
     * class.
     */
    private BannerContract.BannerClickListener mBannerPresenter;
    /**
     * Set through setMessageListener. Its onMessageClick requests the recent message, both at
     * startup and on event 306.
     */
    private MessageContract.MessageClickListener mRecentMessagePresenter;

    /**
     * Replaced on every tv_free tap by the new CreateOrderPresenter, so onDestroy dismisses only
     * the last one. It stays null until the first tap.
     */
    private SelectionContract.SelectionListener mExperienceVipPresenter;
    /**
     * Set through onResult. showHotEmpty starts a hot-recommend load, both at startup and from the
     * retry taps on the error pages.
     */
    private HotRecommendContract.HotRecommendView mHotRecommendPresenter;
    /**
     * banner列表实体
     */
    private List<BannersEntity> mBanners = new ArrayList<>();
    /**
     * Merchandise id from the last event 376. It stays 0 until such an event arrives, and a
     * tv_free tap sends it to onSelected.
     */
    private long mMerchandiseId;

    /**
     * An empty argument bundle is attached, so getArguments returns a bundle rather than null.
     */
    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenters are not kept here, so initViewsAndEvents depends on each having
        // reached the matching listener setter before it runs.
        new BannerPresenter(this);
        new RecentMessagePresenter(this);
        new HotRecommendPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when tv_free was never tapped, because only a CreateOrderPresenter hands this
        // listener back.
        if (mExperienceVipPresenter != null) {
            mExperienceVipPresenter.onDismiss();
        }
    }

    /**
     * The three visibility hooks only log. Nothing is reloaded when the fragment becomes visible
     * again; the message reloads on event 306.
     */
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


    /**
     * Returns null, so no view is handed to the base class as a loading target.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Each of these dereferences a field set only by the listener setters, so the constructions in
        // onCreate must already have happened.
        mRecentMessagePresenter.onMessageClick();//获取最近的消息
        mBannerPresenter.onBannerTapAt(1);//获取banner数据
        mHotRecommendPresenter.showHotEmpty();//加载热门推荐

        //工具栏固定高度，顶部留出状态栏高度
        int basePadding = DensityUtil.dp2px(mContext, 40);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, basePadding);
        // The bar keeps its 40 dp height, and the top margin pushes it down by the status bar
        // height so it does not sit under the status bar.
        params.topMargin = DisplayUtil.getStatusBarHeight(mContext);
        mRlTool.setLayoutParams(params);
        new PreCalculatePresenterImpl().preCalculate();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // Code 306 only re-requests the recent message; the result arrives later in
        // showRecentMessage.
        if (306 == eventCenter.getCode()) {
            mRecentMessagePresenter.onMessageClick();//刷新最近的消息
        } else if (376 == eventCenter.getCode()) {
            // The cast assumes a 376 event carries a PromotionInfo. Any other payload throws
            // ClassCastException, and a null payload fails on the next call.
            PromotionInfoEntity.PromotionInfo info = (PromotionInfoEntity.PromotionInfo) eventCenter.getData();

            String promotionDesc = info.getPromotionDesc();
            String buttonDesc = info.getButtonDesc();
            // Kept for the tv_free tap, which sends this id to the order presenter.
            mMerchandiseId = info.getMerchandiseId();

            mRlTool.setVisibility(View.VISIBLE);
            mTvDesc.setText(promotionDesc);
            mTvFree.setText(buttonDesc);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void setBannerClickListener(BannerContract.BannerClickListener presenter) {
        mBannerPresenter = presenter;
    }

    @Override
    public void showBanners(List<BannersEntity> banners) {

        // While the views are unbound the call returns early without storing the banners.
        if (mSimpleImageBanner == null || mIvBanner == null) {
            return;
        }

        mIvBanner.setVisibility(View.GONE);
        mSimpleImageBanner.setVisibility(View.VISIBLE);

        // mBanners keeps the raw entities, but clicks are handled from the converted BannerItem
        // list built below. An empty list still hides the static image and shows an empty
        // carousel.
        mBanners = banners;
        ArrayList<BannerItem> bannersList = new ArrayList<>();
        int size = banners.size();
        for (int i = 0; i < size; i++) {
            BannerItem bannerEntity = new BannerItem();
            // Only the image key is stored on the entity; CommonUtils turns it into the URL the
            // carousel loads.
            bannerEntity.imageUrl = CommonUtils.buildShowImageUrl(banners.get(i).getImagekey());
            bannerEntity.title = banners.get(i).getTitle();
            bannerEntity.type = banners.get(i).getType();
            bannerEntity.url = banners.get(i).getUrl();

            bannersList.add(bannerEntity);
        }
        setupBanner(bannersList);

    }

    private void setupBanner(final ArrayList<BannerItem> bannerItems) {

        mSimpleImageBanner.setIndicatorSelectColor(ContextCompat.getColor(mContext, R.color.orange));
        mSimpleImageBanner.setIndicatorUnselectColor(ContextCompat.getColor(mContext, R.color.orange_transparent_40));
        // The source must be set before scrolling starts, so the carousel has its items.
        mSimpleImageBanner.setSource(bannerItems).startScroll();

        // The listener captures the same list passed to setSource, so the clicked position indexes
        // the item that was shown.
        mSimpleImageBanner.setOnItemClickL(new BaseBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //自己处理点击事件
                handleBannerClick(bannerItems.get(position).type, bannerItems.get(position).title,
                        bannerItems.get(position).url);

            }
        });
    }

    /**
     * 统一banner点击事件处理
     */
    private void handleBannerClick(int type, String title, String url) {

        // A banner with an empty URL does nothing on click, even type 2, which does not use the
        // URL.
        if (!TextUtils.isEmpty(url)) {

            if (type == 1) {//此时的呈现为会刻宝购买界面
                MobclickAgent.onEvent(mContext, "10026");//banner选项卡点击统计
                // Reads the same user info that showTip marks as VIP, so after a
                // successful application this branch opens WillClassVipActivity.
                if (mUserInfoPrefs.getUserInfo().isVip()) {
                    readyGo(WillClassVipActivity.class);//会刻宝已开通，直接进入界面
                } else {
                    //发送至webview中的url需要带有参数
                    float price = 0.0f;
                    // This field is parsed as JSON into a HuikebaoInfoEntity only to read its
                    // price. When it is empty the price stays 0.0.
                    String huikebaoInfo = mUserInfoPrefs.getUserInfo().getDeliverEmail();
                    if (!TextUtils.isEmpty(huikebaoInfo)) {
                        UserInfoEntity.DataEntity.HuikebaoInfoEntity huikebaoInfoEntity = new Gson().fromJson(
                                huikebaoInfo, UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);
                        price = huikebaoInfoEntity.getPrice();
                    }
                    // The banner URL is used as a format string with five arguments in order:
                    // userId, studentId, schoolId, gradeId, price. Extra arguments are ignored. A
                    // missing or mismatched specifier makes String.format throw.
                    String urlFormat = String.format(url, mUserInfoPrefs.getUserInfo().getUserId(),
                            mUserInfoPrefs.getUserInfo().getStudentId(), mUserInfoPrefs.getUserInfo().getSchoolId(),
                            mUserInfoPrefs.getUserInfo().getGradeId(), price);

                    Bundle bundle = new Bundle();
                    // Type 0 opens a plain page. Hot recommends open with type 2 and add share
                    // data.
                    bundle.putInt("type", 0);
                    bundle.putString("title", title);
                    bundle.putString("url", urlFormat);
                    readyGo(WebViewActivity.class, bundle);
                }
            } else if (type == 2) {//此时进入语文资源页面
                MobclickAgent.onEvent(mContext, "10025");//banner选项卡点击统计
                // This type opens the resource screen with a fixed subject code 1 and the subject
                // name set below, with switching turned off.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_switch", false);
                bundle.putInt("subject_code", 1);
                bundle.putString("subject_name", "语文");
                readyGo(EResourceActivity.class, bundle);
            } else {
                //统一的不带参数的，直接进入webview中
                Bundle bundle = new Bundle();
                // Any other type, including unknown values, opens the URL unchanged with no
                // appended parameters.
                bundle.putInt("type", 0);
                bundle.putString("title", title);
                bundle.putString("url", url);
                readyGo(WebViewActivity.class, bundle);
            }
        }

    }

    /**
     * Has the same fallback as hideProgress and showMessage: each leaves the static image visible
     * and the carousel hidden.
     */
    @Override
    public void showFailure(int errCode, String msg) {
        showDefaultBanner();
    }

    @Override
    public void hideProgress() {
        showDefaultBanner();
    }

    @Override
    public void showMessage(String emptyView) {
        showDefaultBanner();
    }

    /**
     * Each view is checked on its own, so one can be switched even if the other is unbound.
     */
    private void showDefaultBanner() {
        if (mSimpleImageBanner != null) {
            mSimpleImageBanner.setVisibility(View.GONE);
        }
        if (mIvBanner != null) {
            mIvBanner.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The binding class routes all seven listed ids here through debouncing listeners.
     */
    @OnClick({R.id.ll_view_score, R.id.ll_study_condition_diagnose, R.id.ll_wrong_exercise_export,
            R.id.ll_teacher_say, R.id.ll_excellent_teacher_team, R.id.ll_before_exam_raise_score, R.id.tv_free})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_view_score:
                MobclickAgent.onEvent(mContext, "10003");//查看成绩点击统计
                // The marker is cleared only on screen. The next recent-message result sets it
                // again from its flag.
                vViewScorePoint.setVisibility(View.GONE);
                readyGo(ViewScoreRecentListActivity.class);
                break;
            case R.id.ll_study_condition_diagnose:
                MobclickAgent.onEvent(mContext, "10004");//学情诊断点击统计
                vStudyConditionDiagnosePoint.setVisibility(View.GONE);
                readyGo(StudiesMainActivity.class);
                break;
            case R.id.ll_wrong_exercise_export:
                MobclickAgent.onEvent(mContext, "10005");//错题导出点击统计
                readyGo(ErrorExportActivity.class);
                break;
            case R.id.ll_teacher_say:
                MobclickAgent.onEvent(mContext, "10006");//老师说点击统计
                readyGo(TeacherSaidActivity.class);
                break;
            case R.id.tv_free:
                // The dialog is closed again by showTip on success or by showDialog on failure.
                showProgressDialog();
                // Each tap builds a new presenter, and the call below relies on it having already
                // been handed over through setSelectionListener.
                new CreateOrderPresenter(this);
                mExperienceVipPresenter.onSelected(mMerchandiseId);
                break;
        }
    }

    @Override
    public void showRecentMessage(RecentMessageEntity field) {
        // Returns early once the views are unbound. A non-null field is assumed beyond this point.
        if (vViewScorePoint == null || vStudyConditionDiagnosePoint == null || tvMessage == null) {
            return;
        }
        // The two flags set the markers independently of whether any message text exists.
        vViewScorePoint.setVisibility(field.isUnReadMsg() ? View.VISIBLE : View.GONE);
        vStudyConditionDiagnosePoint.setVisibility(field.isDiagnosis() ? View.VISIBLE : View.GONE);

        List<RecentMessageEntity.ResultEntity> result = field.getResult();
        // Only the first result is shown. An empty or null list, or a first entry with empty
        // content, shows the placeholder text.
        if (result != null && result.size() > 0) {
            RecentMessageEntity.ResultEntity resultEntity = result.get(0);
            String msgContent = resultEntity.getMsgContent();
            if (!TextUtils.isEmpty(msgContent)) {
                tvMessage.setText(msgContent);
            } else {
                tvMessage.setText(R.string.text_no_recent_message);
            }
        } else {
            tvMessage.setText(R.string.text_no_recent_message);
        }
    }

    @Override
    public void showMessageError(int errCode, String msg) {
        // isAdded is checked as well, so the string resource is looked up only while the fragment
        // is attached.
        if (tvMessage != null && isAdded()) {
            tvMessage.setText(R.string.text_no_recent_message);
        }
    }

    @Override
    public void showEmptyMessage() {
        if (tvMessage != null) {
            tvMessage.setText(R.string.text_no_recent_message);
        }
    }

    @Override
    public void setMessageListener(MessageContract.MessageClickListener presenter) {
        // initViewsAndEvents dereferences this field, so the presenter must call this setter
        // during its construction in onCreate.
        mRecentMessagePresenter = presenter;
    }

    @Override
    public void onResult(HotRecommendContract.HotRecommendView presenter) {
        // This is the only place the hot-recommend presenter is stored; the retry listeners and
        // initViewsAndEvents use it.
        mHotRecommendPresenter = presenter;
    }

    @Override
    public void showHotRecommend(List<HotRecommendEntity> hotRecommendList) {
        renderHotRecommends(hotRecommendList);
    }

    @Override
    public void loadHotRecommendPage(int errCode, String msg) {
        // Shows a 136 dp error page with the system error icon and exception text. Tapping it
        // swaps in a loading layout of the same size and requests the list again.
        final View loadingView = LayoutInflater.from(mContext).inflate(R.layout.error_page_layout, null);
        if (loadingView != null) {
            // The params are final so the retry listener can reuse them, which keeps the loading
            // view the same height as the error page.
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(mContext, 136));
            loadingView.setLayoutParams(params);
            loadingView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            ImageView errorIcon = ButterKnife.findById(loadingView, R.id.error_icon);
            TextView errorInfo = ButterKnife.findById(loadingView, R.id.error_info);
            errorIcon.setImageResource(R.drawable.ic_system_error);
            errorInfo.setText(R.string.msg_exception);
            if (llParentCommunityContainer != null) {
                llParentCommunityContainer.removeAllViews();
                llParentCommunityContainer.addView(loadingView);
                loadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null);
                        view.setLayoutParams(params);
                        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        llParentCommunityContainer.removeAllViews();
                        llParentCommunityContainer.addView(view);
                        //加载首页热门推荐内容
                        mHotRecommendPresenter.showHotEmpty();
                    }
                });
            }
        }
    }

    @Override
    public void loadHotRecommend() {
        // Has the same retry page as loadHotRecommendPage, but keeps the layout's default icon and
        // text instead of setting the error ones.
        final View loadingView = LayoutInflater.from(mContext).inflate(R.layout.error_page_layout, null);
        if (loadingView != null) {
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(mContext, 136));
            loadingView.setLayoutParams(params);
            loadingView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            if (llParentCommunityContainer != null) {
                llParentCommunityContainer.removeAllViews();
                llParentCommunityContainer.addView(loadingView);
                loadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null);
                        view.setLayoutParams(params);
                        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        llParentCommunityContainer.removeAllViews();
                        llParentCommunityContainer.addView(view);
                        //加载首页热门推荐内容
                        mHotRecommendPresenter.showHotEmpty();
                    }
                });
            }
        }
    }

    @Override
    public void showError5(String emptyView) {
        // Shows the blank-data page in the container. Unlike the error pages, it has no tap
        // listener, so there is no retry from here.
        final View blankView = LayoutInflater.from(mContext).inflate(R.layout.error_page_layout, null);
        if (blankView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(mContext, 136));
            blankView.setLayoutParams(params);
            blankView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            ImageView errorIcon = ButterKnife.findById(blankView, R.id.error_icon);
            TextView errorInfo = ButterKnife.findById(blankView, R.id.error_info);
            errorIcon.setImageResource(R.drawable.ic_blank_system);
            errorInfo.setText(R.string.blank_data_empty);
            if (llParentCommunityContainer != null) {
                llParentCommunityContainer.removeAllViews();
                llParentCommunityContainer.addView(blankView);
            }
        }
    }


    /**
     * Adds at most three rows. For example, with five entries, indexes 0 and 1 keep their divider,
     * index 2 hides it, and the loop breaks. Two entries both keep dividers, and an empty list
     * leaves the container empty.
     */
    private void renderHotRecommends(List<HotRecommendEntity> hotRecommendList) {
        if (llParentCommunityContainer == null) {
            return;
        }
        // Clearing first replaces any error, blank or loading page left by an earlier call.
        llParentCommunityContainer.removeAllViews();
        int size = hotRecommendList.size();
        for (int i = 0; i < size; i++) {
            if (i < 2) {
                llParentCommunityContainer.addView(createHotRecommendItem(hotRecommendList.get(i), false));
            } else if (i == 2) {
                llParentCommunityContainer.addView(createHotRecommendItem(hotRecommendList.get(i), true));
                break;
            }
        }

    }

    private View createHotRecommendItem(final HotRecommendEntity entity, boolean hide) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_parent_community_layout, null);
        View vLine = ButterKnife.findById(view, R.id.view_line);
        // INVISIBLE keeps the divider's space, so the last row keeps the same height as the
        // others.
        if (hide) {
            vLine.setVisibility(View.INVISIBLE);
        }
        TextView tvTitle = ButterKnife.findById(view, R.id.tv_title);
        LinearLayout llItem = ButterKnife.findById(view, R.id.ll_item);

        tvTitle.setText(entity.getTitle());
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The tag is used as the page title, while the entity title is passed separately
                // as the share title. The page URL is built from the base and the relative URL.
                bundle.putString("title", entity.getTag());
                bundle.putInt("type", 2);
                bundle.putString("url", CommonUtils.buildPageUrl(entity.getBase(), entity.getUrl()));
                bundle.putString("image_url", CommonUtils.buildImageUrl(entity.getPath()));
                bundle.putString("SHARE_TITLE", entity.getTitle());//记录分享标题
                readyGo(WebViewActivity.class, bundle);
            }
        });
        return view;
    }

    /**
     * Handles a successful trial order. It closes the dialog, hides the promotion bar, sets both
     * VIP flags on the cached user info and in PrefsStore, then posts events 336 and 346.
     */
    @Override
    public void showTip(String errorMsg) {
        dismissProgressDialog();
        mRlTool.setVisibility(View.GONE);
        showToast(mContext.getString(R.string.text_experience_vip_success));
        // This cached user info is what handleBannerClick checks, so type-1 banners open the VIP
        // screen from now on.
        mUserInfoPrefs.getUserInfo().setVip(true);
        mUserInfoPrefs.getUserInfo().setExperienceVip(true);
        PrefsStore.put("isVip", true);
        PrefsStore.put("isExperienceVip", true);
        EventBus.getDefault().post(new EventCenter(336));
        EventBus.getDefault().post(new EventCenter(346));
    }

    /**
     * On failure the promotion bar stays visible, so the user can tap tv_free again.
     */
    @Override
    public void showDialog(String errorMsg) {
        dismissProgressDialog();
        showToast(mContext.getString(R.string.text_experience_vip_fail));
    }

    @Override
    public void setSelectionListener(SelectionContract.SelectionListener presenter) {
        // The tv_free branch in onClick calls this listener right after constructing the
        // presenter, so the presenter must call this setter in its constructor.
        mExperienceVipPresenter = presenter;
    }
}
