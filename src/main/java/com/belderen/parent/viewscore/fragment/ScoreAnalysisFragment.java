/*
 * Shows one student's exam score analysis: either a single subject's score card or a grid of
 * subjects, plus an overall comment, teacher advice and bar charts that compare the student with
 * the class or the grade. initViewsAndEvents reads back the arguments that newInstance wrote,
 * builds the presenter, sets up the grid and calls onConfirm. Results come back through
 * showAnalysis or through the failure and error callbacks. showAnalysis stores the entity that
 * switchCompareMode, the grid tap handler and showSuggestions read later, so those paths need a
 * successful load first. The original-paper preview is a separate request started from Onclick and
 * answered by the three suggestion callbacks.
 */
package com.belderen.parent.viewscore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.error.activity.ErrorExerciseActivity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.view.decoration.GridSpacingDecoration;
import com.belderen.parent.viewscore.activity.PreviewImgActivity;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;
import com.belderen.parent.viewscore.contract.ScoreAnalysisContract;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;
import com.belderen.parent.viewscore.presenter.ScoreAnalysisPresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Passed to the presenter constructor as its view; the show methods and onResult are the contract
 * callbacks it implements.
 */
public class ScoreAnalysisFragment extends BaseFragment implements ScoreAnalysisContract.View {
    /**
     * Bundle keys that newInstance writes and initViewsAndEvents reads back; if a key changes in
     * one place it must change in the other.
     */
    public static final String ARG_TYPE_SUBJECT = "arg_type_subject";
    public static final String ARG_TASK_ID = "arg_task_id";
    public static final String ARG_EXAM_NO = "arg_exam_no";
    public static final String ARG_EXAM_PAPER_ID = "arg_exam_paper_id";
    public static final String ARG_SUBJECT_ID = "arg_subject_id";
    public static final String ARG_SUBJECT_NAME = "arg_subject_name";
    public static final String ARG_GROUP_ID = "arg_group_id";

    /**
     * Values for subjectType. Any value other than TYPE_SINGLE takes the multi-subject branches of
     * showAnalysis, and the analytics event in initViewsAndEvents is chosen by the same test.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTIPLE = 2;
    @BindView(R.id.ll_student_self)
    LinearLayout llStudentSelf;
    @BindView(R.id.tv_tips)
    TextView tvBuyVipTips;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_single_subject_score_container)
    LinearLayout llSingleSubjectScoreContainer;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.rv_multiple_subject_score_container)
    RecyclerView rvMultipleSubjectScoreContainer;
    @BindView(R.id.tv_comprehensive_comment)
    TextView tvComprehensiveComment;
    @BindView(R.id.tv_famous_teacher_suggest)
    TextView tvFamousTeacherSuggest;
    @BindView(R.id.ll_famous_teacher_suggest)
    LinearLayout llFamousTeacherSuggest;
    @BindView(R.id.tv_compare_with_class)
    TextView tvCompareWithClass;
    @BindView(R.id.tv_compare_with_grade)
    TextView tvCompareWithGrade;
    @BindView(R.id.tv_beat_student_num)
    TextView tvBeatStudentNum;
    @BindView(R.id.v_first_student_score)
    View vFirstStudentScore;
    @BindView(R.id.tv_first_student_score)
    TextView tvFirstStudentScore;
    @BindView(R.id.tv_first_student_score_rate)
    TextView tvFirstStudentScoreRate;
    @BindView(R.id.v_student_score)
    View vStudentScore;
    @BindView(R.id.tv_student_score)
    TextView tvStudentScore;
    @BindView(R.id.tv_student_score_rate)
    TextView tvStudentScoreRate;
    @BindView(R.id.v_avg_student_score)
    View vAvgStudentScore;
    @BindView(R.id.tv_avg_student_score)
    TextView tvAvgStudentScore;
    @BindView(R.id.tv_avg_student_score_rate)
    TextView tvAvgStudentScoreRate;
    @BindView(R.id.v_last_student_score)
    View vLastStudentScore;
    @BindView(R.id.tv_last_student_score)
    TextView tvLastStudentScore;
    @BindView(R.id.tv_last_student_score_rate)
    TextView tvLastStudentScoreRate;
    @BindView(R.id.btn_wrong_exercise_num)
    Button btnWrongExerciseNum;

    /**
     * Null until onResult runs; onDestroy checks for null so it does nothing if the field was
     * never set.
     */
    private ScoreAnalysisContract.Presenter presenter;

    //题型(1：单科,2:多科)
    private int subjectType = TYPE_SINGLE;
    /**
     * Read from the arguments, but in single-subject mode showAnalysis replaces it with the task
     * id of the first score entry. The paper preview and the wrong-exercise screen receive that
     * replaced value.
     */
    private long taskId;
    private String examNo;
    private long examPaperId;
    private int subjectId;
    private String subjectName;
    private long groupId;
    private SubjectScoreAdapter subjectAdapter;
    /**
     * Subject id the grid highlights. A grid tap sets it and SubjectScoreAdapter.convert compares
     * against it, so only rows bound after the tap show the new choice.
     */
    private int selectedSubjectId;
    /**
     * Last loaded analysis. It is null until showAnalysis runs, and switchCompareMode, the grid
     * tap handler and showSuggestions all read it.
     */
    private ScoreAnalysisEntity analysisEntity;

    /**
     * Fragments need a public no-argument constructor for recreation; build through newInstance so
     * that getArguments is not null in initViewsAndEvents.
     */
    public ScoreAnalysisFragment() {
    }

    /**
     * Puts all seven launch values into the arguments bundle, which survives fragment recreation,
     * instead of setting fields directly.
     */
    public static ScoreAnalysisFragment newInstance(int subjectType, long taskId, String examNo, long examPaperId,
                                                    int subjectId, String subjectName, long groupId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_SUBJECT, subjectType);
        args.putLong(ARG_TASK_ID, taskId);
        args.putString(ARG_EXAM_NO, examNo);
        args.putLong(ARG_EXAM_PAPER_ID, examPaperId);
        args.putInt(ARG_SUBJECT_ID, subjectId);
        args.putString(ARG_SUBJECT_NAME, subjectName);
        args.putLong(ARG_GROUP_ID, groupId);
        ScoreAnalysisFragment fragment = new ScoreAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter to cancel; the null check covers a fragment destroyed before
        // onResult assigned it.
        if (null != presenter) {
            presenter.onCancel();
        }
    }

    /**
     * BaseFragment visibility hooks, left empty; loading starts once, in initViewsAndEvents.
     */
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
        // BaseFragment's loading and error displays use this container as their target.
        return mRlContainer;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        // A key missing from the bundle yields 0 or null here rather than an error, so values must
        // come from newInstance.
        subjectType = getArguments().getInt(ARG_TYPE_SUBJECT);
        taskId = getArguments().getLong(ARG_TASK_ID);
        examNo = getArguments().getString(ARG_EXAM_NO);
        examPaperId = getArguments().getLong(ARG_EXAM_PAPER_ID);
        subjectId = getArguments().getInt(ARG_SUBJECT_ID);
        subjectName = getArguments().getString(ARG_SUBJECT_NAME);
        groupId = getArguments().getLong(ARG_GROUP_ID);

        // Logs one of two Umeng analytics events, chosen by single or multiple subject mode.
        MobclickAgent.onEvent(mContext, TYPE_SINGLE == subjectType ? "10011" : "10010");

        // The student id and vip flag are read once from the stored user info and passed to the
        // presenter constructor.
        long studentId = mUserInfoPrefs.getUserInfo().getStudentId();
        // the presenter registers itself through onResult
        new ScoreAnalysisPresenterImpl(subjectType, taskId, examNo,
                examPaperId, subjectId, studentId, groupId, mUserInfoPrefs.getUserInfo().isVip(), this);

        // The buy-vip tip is shown only to users who are not vip.
        tvBuyVipTips.setVisibility(mUserInfoPrefs.getUserInfo().isVip() ? View.GONE : View.VISIBLE);
        Spannable buyVipTips = new SpannableString(getString(R.string.text_buy_vip_tips,
                mUserInfoPrefs.getUserInfo().getBuyVipTipsParam()));
        // Colors characters 10 through 18 of the formatted tip. The indexes are fixed, so the
        // formatted text must be at least 19 characters long or setSpan throws.
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range takes the color and
        // text inserted at its end does not.
        buyVipTips.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_light)), 10, 19,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvBuyVipTips.setText(buyVipTips);

        //多科列表
        rvMultipleSubjectScoreContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvMultipleSubjectScoreContainer.setHasFixedSize(true);
        // With nested scrolling off, the three-column grid does not scroll by itself; drags go to
        // the enclosing layout.
        rvMultipleSubjectScoreContainer.setNestedScrollingEnabled(false);
        rvMultipleSubjectScoreContainer.addItemDecoration(new GridSpacingDecoration(3, DensityUtil.dp2px
                (mContext, 12), false, false));
        // Starts empty; in multi-subject mode showAnalysis fills it through setNewData.
        subjectAdapter = new SubjectScoreAdapter(null);
        rvMultipleSubjectScoreContainer.setAdapter(subjectAdapter);
        rvMultipleSubjectScoreContainer.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped subject for highlighting, then opens a new
                // ScoreAnalysisActivity in single-subject mode for that subject. The new screen
                // gets the row's own task and paper ids along with this screen's group id and exam
                // number. The score list is read by the same position because showAnalysis filled
                // the adapter from that list.
                selectedSubjectId = subjectAdapter.getItem(position).getSubjectId();
                ScoreAnalysisEntity.ScoreListEntity scoreListEntity = analysisEntity.getScoreList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("extra_type_subject", TYPE_SINGLE);
                bundle.putLong("extra_group_id", groupId);
                bundle.putString("extra_exam_no", examNo);
                bundle.putInt("extra_subject_id", scoreListEntity.getSubjectId());
                bundle.putString("extra_subject_name", scoreListEntity.getSubjectName());
                bundle.putLong("extra_task_Id", scoreListEntity.getTaskId());
                bundle.putLong("extra_exam_paper_id", scoreListEntity.getExamPaperId());
                Intent intent = new Intent(mContext, ScoreAnalysisActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Order matters here. The presenter must already be set by onResult during the
        // construction above, and the loading view is shown before the request so that
        // showAnalysis or a failure callback can replace it.
        showLoading();
        presenter.onConfirm();
    }

    @OnClick({R.id.tv_tips, R.id.tv_compare_with_class, R.id.tv_compare_with_grade,
            R.id.btn_view_native_pager, R.id.btn_wrong_exercise_num})
    public void Onclick(View view) {
        // Handles five views, routed by id. The paper and wrong-exercise actions check vip through
        // UserSessionManager at click time, so they see the current state rather than the value
        // read at setup.
        switch (view.getId()) {
            case R.id.tv_tips://购买vip
                MobclickAgent.onEvent(mContext, "10034");
                openVipOrder();
                break;
            case R.id.tv_compare_with_class://与班级横向对比
                switchCompareMode(true);
                break;
            case R.id.tv_compare_with_grade://与年纪级横向对比
                switchCompareMode(false);
                break;
            case R.id.btn_view_native_pager://查看原卷

                // The answer arrives in showSuggestions, showSuggestionFailure or
                // showSuggestionError, and each of these dismisses the progress dialog opened
                // here.
                if (UserSessionManager.getInstance().getUserInfo().isVip()) {
                    showProgressDialog();
                    presenter.loadSuggestions(taskId);
                } else {
                    showToast(R.string.text_buy_vip);
                }
                break;
            case R.id.btn_wrong_exercise_num://查看错题
                MobclickAgent.onEvent(mContext, "10028");
                if (UserSessionManager.getInstance().getUserInfo().isVip()) {
                    Bundle bundle = new Bundle();
                    // Uses taskId as showAnalysis may have replaced it, with the subject id and
                    // name from the launch arguments.
                    bundle.putLong("task_id", taskId);
                    bundle.putInt("subject_code", subjectId);
                    bundle.putString("subject_name", subjectName);
                    readyGo(ErrorExerciseActivity.class, bundle);
                } else {
                    showToast(R.string.text_buy_vip);
                }
                break;
        }
    }

    /**
     * 购买vip
     */
    private void openVipOrder() {
        // Sends the product as JSON text under vip_order_base_info, with type hui_ke_vip, for
        // OrderDetailActivity to read.
        VipProductInfoEntity vipProductInfo = buildVipProductInfo();
        Bundle bundle = new Bundle();
        bundle.putString("type", "hui_ke_vip");
        bundle.putString("vip_order_base_info", new Gson().toJson(vipProductInfo));
        readyGo(OrderDetailActivity.class, bundle);
    }

    /**
     * 构建会科宝商品信息
     */
    private VipProductInfoEntity buildVipProductInfo() {
        // Parses the JSON held in the user info's deliver-email field into the product info. If
        // Gson yields null, the returned entity keeps its default, unset fields.
        UserInfoEntity.DataEntity.HuikebaoInfoEntity vipInfoEntity = new Gson().fromJson(mUserInfoPrefs.getUserInfo()
                .getDeliverEmail(), UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);
        VipProductInfoEntity vipProductInfoEntity = new VipProductInfoEntity();
        if (null != vipInfoEntity) {
            vipProductInfoEntity.setMerchandiseId(vipInfoEntity.getMerchandiseId());
            vipProductInfoEntity.setMerchandiseName(vipInfoEntity.getMerchandiseName());
            vipProductInfoEntity.setProductId(vipInfoEntity.getProductId());
            vipProductInfoEntity.setTotalAmount(vipInfoEntity.getPrice());
            vipProductInfoEntity.setDeadDate(vipInfoEntity.getEndDate());
            // The time text places the begin and end dates, each formatted as yyyy-MM-dd, into
            // text_vip_time.
            vipProductInfoEntity.setTime(getString(R.string.text_vip_time,
                    CommonUtils.formatTime(vipInfoEntity.getBeginDate(), "yyyy-MM-dd"),
                    CommonUtils.formatTime(vipInfoEntity.getEndDate(), "yyyy-MM-dd")));
        }
        return vipProductInfoEntity;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_score_analysis_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // Only event code 336 is handled and every other code is ignored. It refreshes the tip's
        // visibility from stored user info and reloads the analysis, whose result comes back
        // through showAnalysis.
        switch (eventCenter.getCode()) {
            case 336:
                // re-check the vip state and reload the analysis
                tvBuyVipTips.setVisibility(mUserInfoPrefs.getUserInfo().isVip() ? View.GONE : View.VISIBLE);
                showLoading();
                presenter.loadAnalysis();
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts into BaseFragment's event bus binding, which eventOnMainThread depends on.
        return true;
    }

    @Override
    public void showAnalysis(ScoreAnalysisEntity entity) {
        // Clears loading, stores the entity for later handlers, then fills in the header, score
        // area, comment, advice and comparison bars.
        hideLoading();

        analysisEntity = entity;
        tvName.setText(entity.getTitle());
        // getErrorQuestionMsg is read without a null check here and further down, so the entity
        // must carry it.
        btnWrongExerciseNum.setText(getString(R.string.text_wrong_exercise_num, entity.getErrorQuestionMsg()
                .getTotalErrorQuestionNum()));
        List<ScoreAnalysisEntity.ScoreListEntity> scoreList = entity.getScoreList();

        // Single mode fills the score card and shows the bottom menu, using the first score entry;
        // a null or empty list leaves the card's earlier text in place. Multi mode hides both and
        // lists every subject in the grid.
        if (TYPE_SINGLE == subjectType) {
            rvMultipleSubjectScoreContainer.setVisibility(View.GONE);
            llSingleSubjectScoreContainer.setVisibility(View.VISIBLE);
            llBottomMenu.setVisibility(View.VISIBLE);
            if (null != scoreList && scoreList.size() > 0) {
                ScoreAnalysisEntity.ScoreListEntity scoreListEntity = scoreList.get(0);
                // Replaced so that the later paper and wrong-exercise actions use the task of the
                // score being shown.
                taskId = scoreListEntity.getTaskId();
                tvTotalScore.setText(String.valueOf(scoreListEntity.getTotalScore()));
                tvScore.setText(String.valueOf(scoreListEntity.getExerciseScore()));
                tvRank.setText(CommonUtils.formatPercent(scoreListEntity.getOrderRate()));
                tvSubject.setText(scoreListEntity.getSubjectName());
            }
        } else {
            rvMultipleSubjectScoreContainer.setVisibility(View.VISIBLE);
            llSingleSubjectScoreContainer.setVisibility(View.GONE);
            llBottomMenu.setVisibility(View.GONE);
            subjectAdapter.setNewData(analysisEntity.getScoreList());

        }

        tvComprehensiveComment.setText(entity.getEvaluationContent());

        // Simple tasks hide the teacher advice. Otherwise the advice is built from the total, easy
        // and difficult wrong-question counts and the advice text.
        if (entity.getErrorQuestionMsg().isSimpleTask()) {
            llFamousTeacherSuggest.setVisibility(View.GONE);
        } else {
            llFamousTeacherSuggest.setVisibility(View.VISIBLE);
            tvFamousTeacherSuggest.setText(getString(R.string.text_famous_teacher_suggest_content,
                    entity.getErrorQuestionMsg().getTotalErrorQuestionNum(), entity.getErrorQuestionMsg()
                            .getEasyErrorQuestionNum(),
                    entity.getErrorQuestionMsg().getDiffErrorQuestionNum(),
                    entity.getErrorQuestionMsg().getAdviseStr()));
        }

        // Always starts on the class comparison, which resets any grade selection after a reload.
        switchCompareMode(true);

    }

    /**
     * 切换横向对比模式
     */
    private void switchCompareMode(boolean classMode) {
        // Fills the chosen tab and outlines the other, picks the class or grade ranking, then sets
        // the texts and widths of the bars. analysisEntity must already be loaded.
        if (classMode) {
            tvCompareWithClass.setBackgroundResource(R.drawable.orange_rect_left_square_normal_36);
            tvCompareWithGrade.setBackgroundResource(R.drawable.orange_white_rect_right_square_stroke_selector);
            tvCompareWithClass.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvCompareWithGrade.setTextColor(ContextCompat.getColorStateList(mContext,
                    R.color.text_color_primary_enable_selector));
        } else {
            tvCompareWithClass.setBackgroundResource(R.drawable.orange_rect_left_square_stroke_normal_36);
            tvCompareWithGrade.setBackgroundResource(R.drawable.orange_rect_right_square_normal_36);
            tvCompareWithClass.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            tvCompareWithGrade.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        List<ScoreAnalysisEntity.StudentOrderListEntity> studentOrderListEntities;
        if (classMode) {
            studentOrderListEntities = analysisEntity.getGroupStudentOrderList();
        } else {
            studentOrderListEntities = analysisEntity.getGradeStudentOrderList();
        }

        // For a one-class task the grade tab is disabled, so its click never reaches Onclick; the
        // class tab stays enabled.
        tvCompareWithGrade.setEnabled(!analysisEntity.isOneClassTask());

        tvCompareWithClass.setText(getString(R.string.text_compare_with_class, analysisEntity.getGroupStudentNum()
        ));
        tvCompareWithGrade.setText(getString(R.string.text_compare_with_grade, analysisEntity.getGradeStudentNum()
        ));

        // A null or empty ranking returns after the tabs are updated, leaving the bars and labels
        // from the previous mode as they were.
        if (studentOrderListEntities == null || studentOrderListEntities.size() == 0) {
            return;
        }
        View studentScoreItemView;
        // The first entry's score is the reference that every bar width is scaled against.
        float maxExerciseScore = studentOrderListEntities.get(0).getExerciseScore();
        for (int i = 0; i < studentOrderListEntities.size(); i++) {
            ScoreAnalysisEntity.StudentOrderListEntity studentOrderListEntity = studentOrderListEntities.get(i);
            // Entries map by position: 0 is first place, 1 the student, 2 the average, 3 last
            // place. Any entry past index 3 falls to default and overwrites the first-place bar
            // and labels, so the last such entry wins.
            switch (i) {
                case 0:
                    //第一名
                    studentScoreItemView = vFirstStudentScore;
                    tvFirstStudentScore.setText(getString(R.string.text_first_student_score, CommonUtils
                            .formatFloat(studentOrderListEntity.getExerciseScore())));
                    tvFirstStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity
                            .getRate()));
                    break;
                case 1:
                    // The share beaten is 1 minus the student's rate; for example, a rate of 0.25
                    // passes 0.75 to formatPercent.
                    tvBeatStudentNum.setText(getString(R.string.text_beat_student_num, CommonUtils
                            .formatPercent((1 - studentOrderListEntity.getRate()))));

                    studentScoreItemView = vStudentScore;
                    tvStudentScore.setText(getString(R.string.text_student_self_score, studentOrderListEntity
                            .getStudentName(), CommonUtils.formatFloat(studentOrderListEntity.getExerciseScore())));
                    tvStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity
                            .getRate()));
                    tvStudentScore.setTextColor(ContextCompat.getColor(mContext, R.color.orange_2));
                    // move the student's own label down according to the rate
                    float rate = studentOrderListEntity.getRate();
                    // The offset is rate times 40dp, plus 15dp when the rate is at or below 0.5 or
                    // 45dp above it. If 40dp is 120px, 15dp is 45px and 45dp is 135px, then rate
                    // 0.3 gives 36 + 45 = 81px and rate 0.8 gives 96 + 135 = 231px.
                    float maxValue = CommonUtils.dpToPx(getResources(), 40);
                    float movePX;
                    if (rate <= 0.5f) {
                        movePX = rate * maxValue + CommonUtils.dpToPx(getResources(), 15);
                    } else {
                        movePX = rate * maxValue + CommonUtils.dpToPx(getResources(), 45);
                    }
                    // Only the top margin changes; the cast drops the fraction.
                    CommonUtils.setMargins2(llStudentSelf, 0, (int) (movePX), 0, 0);
                    break;
                case 2:
                    studentScoreItemView = vAvgStudentScore;
                    tvAvgStudentScore.setText(getString(R.string.text_student_avg_score, CommonUtils
                            .formatFloat(studentOrderListEntity.getExerciseScore())));
                    tvAvgStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity
                            .getRate()));
                    break;
                case 3:
                    studentScoreItemView = vLastStudentScore;
                    tvLastStudentScore.setText(getString(R.string.text_last_student_score, CommonUtils
                            .formatFloat(studentOrderListEntity.getExerciseScore())));
                    tvLastStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity
                            .getRate()));
                    break;
                default:
                    //第一名
                    studentScoreItemView = vFirstStudentScore;
                    tvFirstStudentScore.setText(getString(R.string.text_first_student_score, CommonUtils
                            .formatFloat(studentOrderListEntity.getExerciseScore())));
                    tvFirstStudentScoreRate.setText(CommonUtils.formatPercent(studentOrderListEntity
                            .getRate()));
                    break;
            }

            //设置宽度
            ViewGroup.LayoutParams layoutParams = studentScoreItemView.getLayoutParams();
            float screenWidth = CommonUtils.getScreenWidth(mContext);
            //跟第一名相比较能得到总宽度的比率
            float rate = 0.55f * screenWidth / maxExerciseScore;
            // Width is score × 0.55 × screen width ÷ top score, so first place spans 55% of the
            // screen. On a 1080px screen with a top score of 120, rate is 4.95, and a score of 90
            // gives 445.5, truncated to 445px.
            layoutParams.width = (int) (studentOrderListEntity.getExerciseScore() * rate);
            // The layout params must be set back for the new width to take effect on the next
            // layout.
            studentScoreItemView.setLayoutParams(layoutParams);

        }

    }

    @Override
    public void showAnalysisFailure(int errCode, String errorMsg) {
        // Shows BaseFragment's exception view with the server message; its retry handler shows
        // loading again and repeats the load.
        toggleShowException(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Retry goes through loadAnalysis, not onConfirm, so setup work in onConfirm is not
                // repeated.
                presenter.loadAnalysis();
            }
        });
    }

    @Override
    public void showAnalysisError() {
        // Network-failure view; retry follows the same path as in showAnalysisFailure.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadAnalysis();
            }
        });
    }

    @Override
    public void showSuggestions(List<String> imgKeys) {
        // Closes the dialog opened in Onclick first; a null or empty key list shows a toast
        // instead of opening the preview.
        dismissProgressDialog();
        if (null != imgKeys && imgKeys.size() > 0) {
            // The keys go to PreviewImgActivity as a String array along with the analysis title,
            // so analysisEntity must already be loaded.
            String[] keys = imgKeys.toArray(new String[imgKeys.size()]);
            Bundle bundle = new Bundle();
            bundle.putString("title", analysisEntity.getTitle());
            bundle.putStringArray("file_keys", keys);
            readyGo(PreviewImgActivity.class, bundle);
        } else {
            showToast(R.string.text_native_paper_empty);
        }
    }

    @Override
    public void showSuggestionFailure(int errCode, String errorMsg) {
        // Closes the dialog, then shows the server message as a toast.
        dismissProgressDialog();
        showToast(errorMsg);
    }

    @Override
    public void showSuggestionError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onResult(ScoreAnalysisContract.Presenter presenter) {
        // Every later presenter call in this class goes through the field set here.
        this.presenter = presenter;
    }

    /**
     * Grid adapter for multi-subject mode. As an inner class, convert can read selectedSubjectId.
     */
    class SubjectScoreAdapter extends BaseQuickAdapter<ScoreAnalysisEntity.ScoreListEntity, BaseViewHolder> {


        public SubjectScoreAdapter(List<ScoreAnalysisEntity.ScoreListEntity> data) {
            super(R.layout.item_subject_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ScoreAnalysisEntity.ScoreListEntity item) {
            // Each cell shows the subject name and score. The selected subject gets white text on
            // a filled background, and the others get orange text on an outlined background.
            holder.setText(R.id.tv_subject, mContext.getString(R.string.text_subject_score, item.getSubjectName
                    (), String.valueOf(item.getExerciseScore())));
            if (item.getSubjectId() == selectedSubjectId) {
                holder.setTextColor(R.id.tv_subject, ContextCompat.getColor(mContext, R.color.white));
                holder.setBackgroundRes(R.id.rl_item, R.drawable.orange_rec_angle_selector);
            } else {
                holder.setTextColor(R.id.tv_subject, ContextCompat.getColor(mContext, R.color.orange));
                holder.setBackgroundRes(R.id.rl_item, R
                        .drawable.orange_light_rec_angle_stroke_orange_selector);
            }

        }
    }
}
