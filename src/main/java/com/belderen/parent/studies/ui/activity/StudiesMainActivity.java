/*
 * Shows a student's exam analysis as a row of swipeable pages, with a dot indicator whose orange
 * cursor slides as the pager scrolls. initView and event 336 both clear StudiesDataManager, show
 * loading and ask the presenter to load data for the VIP flag read from the session; the presenter
 * field is set only by onResult. showStudies stores the result in StudiesDataManager, sets the
 * title and tip banner, rebuilds the six or seven page fragments, and then rebuilds the pager and
 * indicator. The page listener moves the cursor and logs one analytics ID per page. A non-VIP tap
 * on the banner opens a VIP order screen.
 */
package com.belderen.parent.studies.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.studies.contract.StudiesContract;
import com.belderen.parent.studies.model.entity.AnalyseKnowledgeItemEntity;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;
import com.belderen.parent.studies.presenter.StudiesPresenterImpl;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.fragment.AnalyseKnowledgeFragment;
import com.belderen.parent.studies.ui.fragment.AnalyseScoreFragment;
import com.belderen.parent.studies.ui.fragment.ComprehensivePerformanceFragment;
import com.belderen.parent.studies.ui.fragment.ImprovementFragment;
import com.belderen.parent.studies.ui.fragment.PredictScoreLevelFragment;
import com.belderen.parent.studies.ui.fragment.SubjectSituationFragment;
import com.belderen.parent.studies.ui.fragment.SuggestionFragment;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试分析，
 */
public class StudiesMainActivity extends BaseActivity implements StudiesContract.StudiesView {
    /**
     * 指示器符底的宽度，单位为dp
     */
    private static final int INDICATOR_WIDTH_DP = 14;
    /**
     * 指示器符底的高度，单位为dp
     */
    private static final int INDICATOR_HEIGHT_DP = 6;
    @BindView(R.id.fl_indicator_container)
    FrameLayout mFlIndicatorContainer;

    @BindView(R.id.ll_indicator_unselected_container)
    LinearLayout mLlIndicatorUnselectedContainer;

    @BindView(R.id.rl_main_container)
    RelativeLayout mRlMainContainer;

    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    @BindView(R.id.tv_tips)
    TextView mTips;

    private StudiesContract.StudiesPresenter presenter;


    private FragmentAdapter pagerAdapter;
    /**
     * Seven is the most pages showStudies can add, so the list never needs to grow.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(7);

    private View indicatorCursor;
    /**
     * Cached at each load from the session; error retries reuse it, and showVipTips branches on
     * it.
     */
    private boolean isVip;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter stays null if the screen is destroyed before onResult is called.
        if(presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studies_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {
        // event 336: reload the studies data
        if(336 == eventCenter.getCode()){
            StudiesDataManager.clear();
            showLoading2();
            // The VIP flag is read again from the session, so a change since the first load
            // reaches both the new request and the tip banner.
            isVip = UserSessionManager.getInstance().getUserInfo().isVip();
            presenter.loadStudies(isVip);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent activityEvent) {

    }


    @Override
    protected View getLoadingView() {
        return mRlMainContainer;
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        // Cleared before the first request so no data from an earlier screen stays in the shared
        // store.
        StudiesDataManager.clear();
        // The new object is not kept here. The presenter field is filled only through
        // onResult, and the next lines dereference it, so it must be set by then.
        new StudiesPresenterImpl(this);

        mTips.setVisibility(View.GONE);

        // Loading is shown first; showStudies or one of the error callbacks replaces it when the
        // presenter answers.
        showLoading2();
        isVip = UserSessionManager.getInstance().getUserInfo().isVip();
        presenter.loadStudies(isVip);
    }

    @OnClick({R.id.tv_tips})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_tips:
                //免费学生考试分析页面，开通会客宝查看
                MobclickAgent.onEvent(mContext, "10033");
                openVipPurchase();
                break;
            default:
                break;
        }
    }

    private void showVipTips(StudiesDataEntity dataEntity){
        // Non-VIP: the banner text is tips1 + tips2 + tips3, with tips3 filled from the user's
        // buy-VIP parameter. Only tips2 is coloured: if tips1 has 5 chars and tips2 has 4, the
        // span covers indices 5 to 9. The banner is enabled so a tap reaches onClick.
        if(!isVip){
            mTips.setVisibility(View.VISIBLE);
            mTips.setEnabled(true);
            String tips1 = getString(R.string.text_buy_vip_studies_tips_1);
            String tips2 = getString(R.string.text_buy_vip_studies_tips_2);
            StringBuilder builder = new StringBuilder(tips1);
            builder.append(tips2)
                    .append(getString(R.string.text_buy_vip_studies_tips_3, UserSessionManager.getInstance().getUserInfo().getBuyVipTipsParam()));

            SpannableString spannable = new SpannableString(builder);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_light)), tips1.length(), tips1.length() + tips2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mTips.setText(spannable);
        } else {
            // VIP but the data is not the latest month: the banner shows the data's year and month
            // and is disabled, so tapping it does not open the purchase screen.
            if (dataEntity != null && !dataEntity.isLastMonthFlag()) {
                mTips.setVisibility(View.VISIBLE);
                mTips.setEnabled(false);
                mTips.setText(getString(R.string.text_study_analysis_not_last_tips,
                        dataEntity.getYear(), dataEntity.getMonth()));
            } else {
                // VIP with the latest month's data, or with null data, needs no banner.
                mTips.setVisibility(View.GONE);
            }

        }
    }

    private void initViewPager(){
        // A new adapter is made on every showStudies, so it always reads the freshly rebuilt
        // fragments list.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        mVpContent.setAdapter(pagerAdapter);
        // initViewPager runs again on each reload. Without clearing, every reload would add one
        // more listener, and each page change would log its event several times.
        mVpContent.clearOnPageChangeListeners();
        mVpContent.addOnPageChangeListener(new PageChangeListener());

        initIndicators();
    }

    private void initIndicators(){
        // Gray dots are rebuilt from the current page count, so after a reload there is one dot
        // per page.
        mLlIndicatorUnselectedContainer.removeAllViews();
        for (int i = 0; i < fragments.size(); i++) {
            mLlIndicatorUnselectedContainer.addView(createIndicatorItem());
        }

        // The old cursor is removed first so a reload does not leave two cursors in the container.
        if (indicatorCursor != null) {
            mFlIndicatorContainer.removeView(indicatorCursor);
        }
        indicatorCursor = createIndicatorCursor();
        if (mFlIndicatorContainer.indexOfChild(indicatorCursor) < 0) {
            mFlIndicatorContainer.addView(indicatorCursor);
        }

    }

    /**
     * Each gray dot is 14x6 dp, centred in a slot twice its width (28x6 dp). Slots therefore sit
     * 28 dp apart, which is the step the cursor moves per page.
     */
    private View createIndicatorItem(){
        int indicatorWidth = (int) CommonUtils.dpToPx(getResources(), INDICATOR_WIDTH_DP);
        int indicatorHeight = (int) CommonUtils.dpToPx(getResources(), INDICATOR_HEIGHT_DP);
        View indicatorItemUnselected = new View(this);
        indicatorItemUnselected.setLayoutParams(new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight));
        indicatorItemUnselected.setBackgroundResource(R.drawable.shape_half_circle_gray_rectangle);
        LinearLayout indicatorLayout = new LinearLayout(this);
        indicatorLayout.setGravity(Gravity.CENTER);
        indicatorLayout.setLayoutParams(new LinearLayout.LayoutParams(indicatorWidth * 2, indicatorHeight));
        indicatorLayout.addView(indicatorItemUnselected);

        return indicatorLayout;
    }

    /**
     * 创建指示器的滑符，此处为橙色的矩形。作为Viewpager滚动的符底
     */
    private View createIndicatorCursor() {
        // The cursor spans one full 28 dp slot and starts at margin 0, over the first page's dot.
        int indicatorWidth = (int) CommonUtils.dpToPx(getResources(), INDICATOR_WIDTH_DP) * 2;
        int indicatorHeight = (int) CommonUtils.dpToPx(getResources(), INDICATOR_HEIGHT_DP);
        View indicator = new View(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(indicatorWidth,
                indicatorHeight);
        layoutParams.leftMargin = 0;
        indicator.setLayoutParams(layoutParams);
        indicator.setBackgroundResource(R.drawable.shape_half_circle_orange_rectangle);

        return indicator;
    }

    private void openVipPurchase(){
        VipProductInfoEntity product = buildVipProductInfo();

        Bundle bundle = new Bundle();
        bundle.putString("type", "hui_ke_vip");
        // The product is passed to OrderDetailActivity as a JSON string under
        // "vip_order_base_info", next to the "type" key.
        bundle.putString("vip_order_base_info", new Gson().toJson(product));
        readyGo(OrderDetailActivity.class, bundle);
    }

    private VipProductInfoEntity buildVipProductInfo(){
        // The string returned by getDeliverEmail is parsed as JSON into the VIP info entity. When
        // Gson yields null, for example for a null string, the product keeps its default fields.
        String vipInfo =  UserSessionManager.getInstance().getUserInfo().getDeliverEmail();
        UserInfoEntity.DataEntity.HuikebaoInfoEntity huikebaoInfo = new Gson().fromJson(vipInfo,
                UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);

        VipProductInfoEntity productInfo = new VipProductInfoEntity();
        if (huikebaoInfo != null) {
            productInfo.setMerchandiseId(huikebaoInfo.getMerchandiseId());
            productInfo.setMerchandiseName(huikebaoInfo.getMerchandiseName());
            productInfo.setProductId(huikebaoInfo.getProductId());
            productInfo.setTotalAmount(huikebaoInfo.getPrice());
            productInfo.setDeadDate(huikebaoInfo.getEndDate());
            // The time text is built from the begin and end dates, both formatted as yyyy-MM-dd.
            productInfo.setTime(getString(R.string.text_vip_time, CommonUtils.formatDate(huikebaoInfo.getBeginDate(),"yyyy-MM-dd"),
                    CommonUtils.formatDate(huikebaoInfo.getEndDate(),"yyyy-MM-dd")));
        }
        return productInfo;
    }

    @Override
    public void showNetworkError() {
        // Retry reloads with the cached isVip and does not read the session again, unlike the
        // event 336 path.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading2();
                presenter.loadStudies(isVip);
            }
        });
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading2();
                presenter.loadStudies(isVip);
            }
        });
    }

    @Override
    public void showStudies(StudiesDataEntity studiesDataEntity) {

        // With no data, an empty state is shown and no pages are built; StudiesDataManager is left
        // unchanged.
        if(studiesDataEntity == null){
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
            return;
        }
        hideLoading();
        toolbar.setTitle(getString(R.string.text_studies_format, studiesDataEntity.getStudentName()));
        setSupportActionBar(toolbar);

        // Stored before any page fragment is created or attached.
        StudiesDataManager.getInstance().setStudiesData(studiesDataEntity);

        showVipTips(studiesDataEntity);

        List<AnalyseKnowledgeItemEntity> knowledgEvaluations =  studiesDataEntity.getKnowledgeEvaluations();
        /**
         * 总览，预测成绩，各科情况，学生年级水平，成绩分析，知识点掌握情况分析，最终建议
         */

        // A reload (event 336) builds the pages again in place of the old ones.
        fragments.clear();
        fragments.add(ComprehensivePerformanceFragment.newInstance());
        fragments.add(PredictScoreLevelFragment.newInstance());
        fragments.add(SubjectSituationFragment.newInstance());
        fragments.add(ImprovementFragment.newInstance());
        fragments.add(AnalyseScoreFragment.newInstance());

        // The knowledge page is added only for a non-empty evaluation list. The total is 7 pages
        // with it and 6 without, and the suggestion page is last either way.
        if(knowledgEvaluations != null && knowledgEvaluations.size() > 0){
            fragments.add(AnalyseKnowledgeFragment.newInstance());
        }
        fragments.add(SuggestionFragment.newInstance());
        initViewPager();
        // Tells the new adapter that its list has been filled.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(StudiesContract.StudiesPresenter presenter) {
        // The only place the presenter field is set; every loadStudies call depends on this having
        // run.
        this.presenter = presenter;
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (indicatorCursor != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorCursor.getLayoutParams();
                float indicatorWidth = CommonUtils.dpToPx(getResources(), INDICATOR_WIDTH_DP) * 2;
                // Margin = slot width × (position + offset). With a 28 dp slot, position 2 and
                // offset 0.5 give 28 × 0.5 + 2 × 28 = 70 dp (in px), halfway between the third and
                // fourth dots.
                params.leftMargin = (int) (indicatorWidth * positionOffset + position * indicatorWidth);
                indicatorCursor.setLayoutParams(params);
            }
        }

        @Override
        public void onPageSelected(int position) {
            String vpId;
            // Index 0 and any index not listed fall to the default ID.
            switch (position) {
                case 0:
                default:
                    vpId = "10012";
                    break;
                case 1:
                    vpId = "10013";
                    break;
                case 2:
                    vpId = "10014";
                    break;
                case 3:
                    vpId = "10015";
                    break;

                case 4:
                    vpId = "10016";
                    break;
                case 5:
                    // Index 5 holds the suggestion page when the knowledge page is absent, so it
                    // logs the same ID as index 6 would.
                    vpId = fragments.get(position) instanceof SuggestionFragment ? "10018" : "10017";
                    break;
                case 6:
                    vpId = "10018";
                    break;
            }
            MobclickAgent.onEvent(mContext, vpId);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Reads the activity's fragments list live, so the count and items follow whatever showStudies
     * last built.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
