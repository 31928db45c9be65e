/*
 * Shows a membership class page whose content depends on the stored user's VIP flag. VIP users get
 * a pull-to-refresh page filled from a presenter-loaded entity: remaining membership time, a study
 * report summary, and a class-or-grade score comparison drawn as bars. Other users get a web
 * introduction page in a child fragment. The presenter built in onCreate hands itself back through
 * onResult, and requests made with onVipDismiss are answered through showVipClass, showVipError or
 * loadVipClass, each of which stops the refresh spinner. Event-bus codes and buttons re-run the
 * VIP check, update the membership text, or open order, score and diagnosis pages.
 */
package com.belderen.parent.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.home.contract.VipClassContract;
import com.belderen.parent.home.model.entity.WillClassVIPEntity;
import com.belderen.parent.home.presenter.WillClassVipPresenter;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.login.presenter.LoginPresenter;
import com.belderen.parent.studies.ui.activity.StudiesMainActivity;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;
import com.belderen.parent.viewscore.activity.ViewScoreRecentListActivity;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Acts as the view side for WillClassVipPresenter through the interface named VipPresenter, which
 * is passed to that presenter's constructor as this, and as the swipe layout's refresh listener.
 */
public class WillClassVIPFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,VipClassContract.VipPresenter{
    /**
     * Bundle key for the source type, written by newInstance and read back in initViewsAndEvents.
     */
    public static final String ARG_SOURCE_TYPE = "arg_source_type";
    public static final int SOURCE_TYPE_HOME = 0x01;//作为首页的Fragment加载

    public static final int SOURCE_TYPE_TOOLBAR = 0x02;//作为ToolBar上需要返回键的Activity加载
    /**
     * Overwritten from the arguments in initViewsAndEvents; any value other than SOURCE_TYPE_HOME,
     * including this default 0, takes the toolbar branch there.
     */
    private int sourceType = 0;
    @BindView(R.id.ll_custom_app_bar)
    LinearLayout llCustomAppBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nsv_container )
    NestedScrollView nsvContainer;
    @BindView(R.id.tv_vip_remain_time )
    TextView tvVipRemainTime;
    @BindView(R.id.tv_days )
    TextView tvDays;

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_study_analysis_generate)
    TextView tvStudyAnalysisGenerate;
    @BindView(R.id.tv_student_change_rate)
    TextView tvStudentChangeRate;

    @BindView(R.id.tv_score_analysis_tips)
    TextView tvScoreAnalysisTips;
    @BindView(R.id.ll_score_analysis_container)
    LinearLayout llScoreAnalysisContainer;
    @BindView(R.id.ll_student_self)
    LinearLayout llStudentSelf;
    @BindView(R.id.tv_compare_with_class )
    TextView tvCompareWithClass;
    @BindView(R.id.tv_compare_with_grade )
    TextView tvCompareWithGrade;
    @BindView(R.id.fl_will_class_vip_content )
    FrameLayout flWillClassVIPContent;

    @BindView(R.id.ll_study_condition_diagnose_container )
    LinearLayout llStudyConditionDiagnoseContainer;
    @BindView(R.id.tv_study_condition_diagnose_tips)
    TextView tvStudyConditionDiagnoseTips;
    @BindView(R.id.tv_first_student_score_rate)
    TextView tvFirstStudentScoreRate;
    @BindView(R.id.tv_student_score_rate)
    TextView tvStudentScoreRate;
    @BindView(R.id.tv_avg_student_score_rate)
    TextView tvAvgStudentScoreRate;
    @BindView(R.id.tv_last_student_score_rate)
    TextView tvLastStudentScoreRate;
    @BindView(R.id.tv_beat_student_num)
    TextView tvBeatStudentNum;
    @BindView(R.id.tv_student_score)
    TextView tvStudentScore;
    @BindView(R.id.tv_avg_student_score)
    TextView tvAvgStudentScore;
    @BindView(R.id.tv_first_student_score)
    TextView tvFirstStudentScore;
    @BindView(R.id.v_student_score)
    View vStudentScore;
    @BindView(R.id.v_avg_student_score)
    View vAvgStudentScore;
    @BindView(R.id.v_first_student_score)
    View vFirstStudentScore;
    @BindView(R.id.tv_last_student_score)
    TextView tvLastStudentScore;
    @BindView(R.id.v_last_student_score)
    View vLastStudentScore;

    /**
     * Last entity passed to showVipClass; it stays null until the first successful load and is
     * read by updateCompareTabs and by the score-analysis button.
     */
    private WillClassVIPEntity vipEntity;

    /**
     * Every later onVipDismiss request and the onCancel call in onDestroy go through this
     * reference.
     */
    private VipClassContract.VipView presenter;

    /**
     * Create the fragment through this factory so the arguments carry the source type that
     * initViewsAndEvents reads with getArguments().
     */
    public static WillClassVIPFragment newInstance(int sourceType) {
        WillClassVIPFragment fragment = new WillClassVIPFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SOURCE_TYPE, sourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter instance is not kept here. The presenter field is filled only through
        // onResult, and updateVipView and the retry handlers rely on it being set by then.
        new WillClassVipPresenter(mUserInfoPrefs.getUserInfo().getStudentId(),this);
    }


    @Override
    public void onResume()
    {
        super.onResume();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null if onResult was never called.
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    /**
     * The three visibility hooks only log under TAG_LOG; no data loading is tied to them.
     */
    @Override
    protected void onFirstUserVisible()
    {
        Logger.log(TAG_LOG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible()
    {
        Logger.log(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible()
    {
        Logger.log(TAG_LOG, "onUserInvisible");
    }


    /**
     * Hands the base class the swipe-refresh layout as its loading target, the same layout
     * updateVipView shows only for VIP users.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        sourceType = getArguments().getInt(ARG_SOURCE_TYPE);
        // Only SOURCE_TYPE_HOME hides the toolbar and shows the custom bar; every other value
        // installs the toolbar as the action bar, which needs the host activity to be an
        // AppCompatActivity.
        if (sourceType == SOURCE_TYPE_HOME) {
            toolbar.setVisibility(View.GONE);
            llCustomAppBar.setVisibility(View.VISIBLE);
        } else {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setVisibility(View.VISIBLE);
            llCustomAppBar.setVisibility(View.GONE);
        }

        // Runs after the bars are set up, so for VIP users the presenter from onResult must
        // already be stored, since updateVipView calls it at once.
        updateVipView();
    }

    /**
     * Switches between the two content areas on each call, so it can be re-run when event 336
     * arrives and the page follows the current VIP flag.
     */
    private void updateVipView() {
        if(mUserInfoPrefs.getUserInfo().isVip()) {
            //会员
            flWillClassVIPContent.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setOnRefreshListener(this);
            // Loading is shown before the request so that it stays up until showVipClass hides it
            // or an error callback replaces it.
            showLoading();
            presenter.onVipDismiss();
        }else {
            //非会员
            flWillClassVIPContent.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            showIntroducePage();
        }
    }

    /**
     * Builds the intro URL from the stored expiry date, user name, real name, grade name and a
     * price, and loads it into a new WebViewFragment inside the intro container.
     */
    private void showIntroducePage() {
        // The deliver-email field holds a JSON object parsed as HuikebaoInfoEntity; only its price
        // is used here, and price stays 0 when the field is empty.
        String huiKeBaoInfo = mUserInfoPrefs.getUserInfo().getDeliverEmail();
        float price = 0f;
        if (!TextUtils.isEmpty(huiKeBaoInfo)) {
            price = new Gson().fromJson(huiKeBaoInfo, UserInfoEntity.DataEntity.HuikebaoInfoEntity.class).getPrice();
        }

        String url = CommonUtils.buildVipIntroduceUrl(
                mUserInfoPrefs.getUserInfo().getVipExpireDate(),
                mUserInfoPrefs.getUserInfo().getUserName(),
                mUserInfoPrefs.getUserInfo().getRealName(),
                mUserInfoPrefs.getUserInfo().getGradeName(),
                price);
        WebViewFragment webFragment = WebViewFragment.newInstance("", 0, url,"","",false);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Adding when the container is empty and replacing otherwise means repeated calls, such as
        // from events 336 and 346, leave one web fragment in the container rather than stacking
        // them.
        if (getChildFragmentManager().findFragmentById(R.id.fl_will_class_vip_content) == null) {
            ft.add(R.id.fl_will_class_vip_content, webFragment);
            Logger.debug("refreshWillClassVipInfo", "WillClassVIPFragment initIntroducePage add()");

        } else {
            ft.replace(R.id.fl_will_class_vip_content, webFragment);
            Logger.debug("refreshWillClassVipInfo", "WillClassVIPFragment initIntroducePage replace()");

        }
        ft.commit();
    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.fragment_will_class_vip;
    }

    /**
     * Event codes are compared as literals. 326 opens order detail; 336 re-runs the VIP check only
     * while attached and with both switched containers bound; 346, also only when attached,
     * refreshes the membership texts for VIP users or reloads the intro page otherwise.
     */
    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        if (326 == eventCenter.getCode()) {
            goToOrderDetail();
        } else if (336 == eventCenter.getCode()) {
            if (isAdded() && flWillClassVIPContent != null && mSwipeRefreshLayout != null) {
                updateVipView();
            }
        } else if (346 == eventCenter.getCode()
                && isAdded()) {
            if (mUserInfoPrefs.getUserInfo().isVip()) {
                // Each text view is null-checked on its own, so only views still bound are
                // updated.
                if (tvVipRemainTime != null) {
                    if (mUserInfoPrefs.getUserInfo().isExperienceVip()) {
                        tvVipRemainTime.setText(mContext.getString(R.string.text_vip_experience_effective_day, mUserInfoPrefs.getUserInfo().getVipExpireDate()));
                    } else {
                        tvVipRemainTime.setText(mContext.getString(R.string.text_vip_effective_day, mUserInfoPrefs.getUserInfo().getVipExpireDate()));
                    }
                }
                if (tvDays != null) {
                    tvDays.setText(mContext.getString(R.string.text_days, mUserInfoPrefs.getUserInfo().getEffectiveDay()));
                }
            } else {
                showIntroducePage();
            }
        }
    }

    /**
     * Sends the product to OrderDetailActivity as a JSON string under vip_order_base_info, with
     * type hui_ke_vip; reached from event 326 and from the buy-again button.
     */
    private void goToOrderDetail() {
        VipProductInfoEntity entity = buildVipProductInfo();
        //跳转到订单详情页
        Bundle bundle = new Bundle();
        bundle.putString("type", "hui_ke_vip");
        bundle.putString("vip_order_base_info", new Gson().toJson(entity));
        readyGo(OrderDetailActivity.class, bundle);
    }

    /**
     * Reads the same deliver-email JSON as showIntroducePage. When parsing yields null, the entity
     * goes out with no fields set. The time text puts the begin and end dates, each formatted as
     * yyyy-MM-dd, into text_vip_time.
     */
    private VipProductInfoEntity buildVipProductInfo() {
        //数据源
        UserInfoEntity.DataEntity.HuikebaoInfoEntity vipBaseInfo = new Gson().fromJson(mUserInfoPrefs.getUserInfo().getDeliverEmail(), UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);

        VipProductInfoEntity entity = new VipProductInfoEntity();
        if (vipBaseInfo != null) {
            entity.setMerchandiseId(vipBaseInfo.getMerchandiseId());
            entity.setMerchandiseName(vipBaseInfo.getMerchandiseName());
            entity.setProductId(vipBaseInfo.getProductId());
            entity.setTotalAmount(vipBaseInfo.getPrice());
            entity.setDeadDate(vipBaseInfo.getEndDate());
            entity.setTime(getString(R.string.text_vip_time,
                    CommonUtils.formatDate(vipBaseInfo.getBeginDate(),"yyyy-MM-dd"),
                    CommonUtils.formatDate(vipBaseInfo.getEndDate(),"yyyy-MM-dd")));
        }
        return entity;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Called back by the presenter built in onCreate; the instance it passes is the one later
     * requests go to.
     */
    @Override
    public void onResult(VipClassContract.VipView presenter) {
        this.presenter = presenter;
    }

    /**
     * All six views share this handler; the view id picks the action, and ids not listed do
     * nothing.
     */
    @OnClick({R.id.tv_compare_with_class, R.id.tv_compare_with_grade, R.id.btn_buy_again, R.id.btn_view_score, R.id.btn_evaluate_history, R.id.tv_click_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_compare_with_class:
                // The two tab clicks redraw the comparison from the stored vipEntity without a new
                // request.
                updateCompareTabs(true);
                break;
            case R.id.tv_compare_with_grade:
                updateCompareTabs(false);
                break;
            case R.id.btn_buy_again:
                goToOrderDetail();
                break;
            case R.id.btn_view_score://查看成绩分析
                // Each analytics call is sent with its own event id before the navigation it
                // belongs to.
                MobclickAgent.onEvent(mContext, "10022");
                // Reads the stored vipEntity and its subject list, so it relies on showVipClass
                // having stored an entity first.
                WillClassVIPEntity.AchievementEntity achievementEntity = vipEntity.getAchievement();
                List<ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity> subjectMapEntityList = achievementEntity.getSubjectMap();
                Bundle data = new Bundle();
                // With exactly one subject, its code and name, the task id, type 1 and the first
                // exam paper id (only when that list is non-empty) are sent. With any other count,
                // including zero, the fixed subject 1 with its name and type 2 are sent, and no
                // task or paper id.
                if (subjectMapEntityList.size() == 1) {//单科
                    data.putInt("extra_subject_id",
                            achievementEntity.getSubjectMap().get(0).getSubjectCode());
                    data.putString("extra_subject_name",
                            achievementEntity.getSubjectMap().get(0).getSubjectName());
                    data.putLong("extra_task_Id", achievementEntity.getTaskInfoId());
                    data.putInt("extra_type_subject", 1);
                    if (achievementEntity.getExamPaperIdList() != null && achievementEntity.getExamPaperIdList().size() > 0) {
                        data.putLong("extra_exam_paper_id", achievementEntity.getExamPaperIdList().get(0));
                    }
                } else {
                    data.putInt("extra_subject_id", 1);
                    data.putString("extra_subject_name","语文");
                    data.putInt("extra_type_subject", 2);

                }
                // Group id and exam number are sent in both branches.
                data.putLong("extra_group_id",achievementEntity.getGroupId());
                data.putString("extra_exam_no", achievementEntity.getExamNo());
                readyGo(ScoreAnalysisActivity.class, data);

                break;
            case R.id.btn_evaluate_history:
                MobclickAgent.onEvent(mContext, "10023");
                readyGo(ViewScoreRecentListActivity.class);
                break;
            case R.id.tv_click_view:
                //点击查看报告，移动到学情诊断页去
                MobclickAgent.onEvent(mContext, "10024");
                readyGo(StudiesMainActivity.class);
                break;
        }
    }

    /**
     * 展示会员课堂信息数据
     */
    @Override
    public void showVipClass(WillClassVIPEntity vipEntity) {
        // Stops the pull-to-refresh spinner first, whether this load came from a pull, a retry or
        // updateVipView.
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        this.vipEntity = vipEntity;
        hideLoading();
        // Experience VIP users get their own expiry string; both variants format the stored expiry
        // date, the same way event 346 does.
        if(mUserInfoPrefs.getUserInfo().isExperienceVip()) {
            if(tvVipRemainTime != null) {
                tvVipRemainTime.setText(mContext.getString(R.string.text_vip_experience_effective_day, mUserInfoPrefs.getUserInfo().getVipExpireDate()));
            }
        } else if(tvVipRemainTime != null) {
            tvVipRemainTime.setText(mContext.getString(R.string.text_vip_effective_day, mUserInfoPrefs.getUserInfo().getVipExpireDate()));
        }

        if(tvDays != null) {
            tvDays.setText(mContext.getString(R.string.text_days, mUserInfoPrefs.getUserInfo().getEffectiveDay()));
        }

        if(tvTaskName != null) {
            tvTaskName.setText(vipEntity.getTitle());
        }
        // The report container and its tip show in opposition, driven by hasReport; month and
        // progress rate are filled only when a report exists.
        if(llStudyConditionDiagnoseContainer != null) {
            llStudyConditionDiagnoseContainer.setVisibility(vipEntity.isHasReport() ? View.VISIBLE : View.GONE);
        }
        if(tvStudyConditionDiagnoseTips != null) {
            tvStudyConditionDiagnoseTips.setVisibility(vipEntity.isHasReport() ? View.GONE : View.VISIBLE);
        }
        if(vipEntity.isHasReport()) {
            if(tvStudyAnalysisGenerate != null) {
                tvStudyAnalysisGenerate.setText(mContext.getString(R.string.text_study_analysis_generate, vipEntity.getMonth()));
            }
            if(tvStudentChangeRate != null) {
                tvStudentChangeRate.setText(mContext.getString(R.string.text_student_change_rate, vipEntity.getProgressRate()));
            }
        }
        // The score section shows when either the class list or the grade list has entries, and it
        // then opens on the class tab, even when only the grade list is filled.
        if((vipEntity.getGroupStudentOrderList() != null && vipEntity.getGroupStudentOrderList().size() != 0) ||
            (vipEntity.getGradeStudentOrderList() != null && vipEntity.getGradeStudentOrderList().size() != 0)) {
            if(tvScoreAnalysisTips != null) {
                tvScoreAnalysisTips.setVisibility(View.GONE);
            }
            if(llScoreAnalysisContainer != null) {
                llScoreAnalysisContainer.setVisibility(View.VISIBLE);
            }
            updateCompareTabs(true);
        } else {
            if(tvScoreAnalysisTips != null) {
                tvScoreAnalysisTips.setVisibility(View.VISIBLE);
            }
            if(llScoreAnalysisContainer != null) {
                llScoreAnalysisContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Styles the selected tab, then sizes one bar per entry of the class list or the grade list.
     * It returns without any change if any of the checked views is unbound.
     */
    private void updateCompareTabs(boolean isCompareWithClass) {
        if(tvCompareWithClass == null || tvCompareWithGrade == null ||
                vFirstStudentScore == null || tvFirstStudentScoreRate == null ||
                tvBeatStudentNum == null || vStudentScore == null ||
                tvStudentScoreRate == null || llStudentSelf ==null || vAvgStudentScore == null ||
                tvAvgStudentScoreRate == null || vLastStudentScore == null || tvLastStudentScoreRate == null) {
            return;
        }

        // The selected side gets the filled drawable and white text; the other side gets its
        // stroke drawable and orange or selector-based text.
        if(isCompareWithClass) {
            tvCompareWithClass.setBackgroundResource(R.drawable.orange_rect_left_square_normal_36);
            tvCompareWithGrade.setBackgroundResource(R.drawable.orange_white_rect_right_square_stroke_selector);
            tvCompareWithClass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvCompareWithGrade.setTextColor(ContextCompat.getColorStateList(mContext, R.color.text_color_primary_enable_selector));
        } else {
            tvCompareWithClass.setBackgroundResource(R.drawable.orange_rect_left_square_stroke_normal_36);
            tvCompareWithGrade.setBackgroundResource(R.drawable.orange_rect_right_square_normal_36);

            tvCompareWithClass.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            tvCompareWithGrade.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        if(vipEntity != null) {
            List<WillClassVIPEntity.StudentOrderListEntity> studentOrderListEntities = null;
            if(isCompareWithClass) {
                studentOrderListEntities = vipEntity.getGroupStudentOrderList();
            } else {
                studentOrderListEntities = vipEntity.getGradeStudentOrderList();
            }
            // The grade tab is disabled for a one-class task; both tab labels carry their student
            // counts whichever tab is selected.
            tvCompareWithGrade.setEnabled(!vipEntity.isOneClassTask());
            tvCompareWithClass.setText(getString(R.string.text_compare_with_class, vipEntity.getGroupStudentNum()));
            tvCompareWithGrade.setText(getString(R.string.text_compare_with_grade, vipEntity.getGradeStudentNum()));
            if(studentOrderListEntities != null && studentOrderListEntities.size() != 0) {
                // The first entry's score is the scale's maximum: each bar is screen width × 0.55
                // × score ÷ this score. On a 1080 px screen with a first score of 120, scoreRatio
                // is 594 ÷ 120 = 4.95, so an entry scoring 90 gets 445 px after truncation and the
                // first entry gets 594 px.
                float totalScoreRatio = studentOrderListEntities.get(0).getExerciseScore();
                for(int i = 0; i < studentOrderListEntities.size(); i++) {
                    WillClassVIPEntity.StudentOrderListEntity studentOrderListEntity = studentOrderListEntities.get(i);
                    View vDesView = null;
                    // Position picks the row: 0 fills the top-score row, 1 the student's own row,
                    // 2 the average row and 3 the last row. Any entry past index 3 falls to
                    // default and overwrites the top-score row and its bar.
                    switch (i) {
                        case 0:
                            vDesView = vFirstStudentScore;
                            tvFirstStudentScore.setText(getString(R.string.text_first_student_score,CommonUtils.formatFloat(studentOrderListEntity.getExerciseScore())));
                            tvFirstStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity.getRate()));
                            break;
                        case 1:
                            //学生名次比例
                            tvBeatStudentNum.setText(getString(R.string.text_beat_student_num,CommonUtils.formatPercent(1-studentOrderListEntity.getRate())));
                            vDesView = vStudentScore;
                            tvStudentScore.setText(getString(R.string.text_student_self_score,studentOrderListEntity.getStudentName(),
                                    CommonUtils.formatFloat(studentOrderListEntity.getExerciseScore())));
                            tvStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity.getRate()));
                            tvStudentScore.setTextColor(ContextCompat.getColor(mContext, R.color.orange_2));
                            float studentScoreRatio = studentOrderListEntity.getRate();
                            //移动LinearLayout的位置
                            float width = CommonUtils.dpToPx(getResources(), 40);
                            float marginLeft = 0;
                            // The student marker offset is rate × 40 dp plus 15 dp at or below
                            // half, or plus 45 dp above it, so it jumps at 0.5. If dpToPx gives 2
                            // px per dp, rate 0.3 yields 24 + 30 = 54 px and rate 0.8 yields 64 +
                            // 90 = 154 px.
                            if(studentScoreRatio <= 0.5f) {
                                //50%以下的RatioScore
                                marginLeft = studentScoreRatio * width + CommonUtils.dpToPx(getResources(), 15);
                            } else {
                                //50%以上的RatioScore
                                marginLeft = studentScoreRatio * width + CommonUtils.dpToPx(getResources(), 45);
                            }
                            // The offset is truncated to int and passed as the second of the four
                            // margin values to setMargins2.
                            CommonUtils.setMargins2(llStudentSelf, 0, (int) marginLeft, 0, 0);

                            break;
                        case 2:
                            vDesView = vAvgStudentScore;
                            tvAvgStudentScore.setText(getString(R.string.text_student_avg_score,CommonUtils.formatFloat(studentOrderListEntity.getExerciseScore())));
                            tvAvgStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity.getRate()));
                            break;
                        case 3:
                            vDesView = vLastStudentScore;
                            tvLastStudentScore.setText(getString(R.string.text_last_student_score,CommonUtils.formatFloat(studentOrderListEntity.getExerciseScore())));
                            tvLastStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity.getRate()));
                            break;
                        default:
                            vDesView = vFirstStudentScore;
                            tvFirstStudentScore.setText(getString(R.string.text_first_student_score,CommonUtils.formatFloat(studentOrderListEntity.getExerciseScore())));
                            tvFirstStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity.getRate()));
                            break;
                    }
                    // The width computed below replaces the chosen bar's layout width, and
                    // setLayoutParams applies it.
                    ViewGroup.LayoutParams layoutParams = vDesView.getLayoutParams();
                    float scoreRatio = CommonUtils.getScreenWidth(mContext) * 0.55f / totalScoreRatio;
                    layoutParams.width = (int)(scoreRatio * studentOrderListEntity.getExerciseScore());
                    vDesView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Shows the given message through the base class's exception view; its retry click shows
     * loading and asks the presenter again.
     */
    @Override
    public void showVipError(int code,String message) {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        toggleShowException(true, message , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.onVipDismiss();
            }
        });
    }

    /**
     * Handles the network-failure case: it stops the spinner and shows the network-error view,
     * whose retry click shows loading and asks the presenter again.
     */
    @Override
    public void loadVipClass() {
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        //网络异常情况
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.onVipDismiss();
            }
        });
    }

    /**
     * A pull refreshes the stored user info through a new LoginPresenter and requests the VIP data
     * again; the spinner is stopped only in showVipClass, showVipError and loadVipClass.
     */
    @Override
    public void onRefresh() {
        //更新用户信息
        new LoginPresenter().refreshUserInfo();
        presenter.onVipDismiss();
    }
}
