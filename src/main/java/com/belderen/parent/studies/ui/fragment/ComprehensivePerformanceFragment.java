/*
 * Shows the overall performance summary: a title with the student name and month, the best and
 * worst subject results with score, scoring rate and ranking, and a block of evaluation lines.
 * initViewsAndEvents checks StudiesDataManager.getOverViews() and shows the empty state when it is
 * null. Otherwise each helper fetches getStudiesData() again and reads the overviews through it,
 * not through performanceEntity. Rank list entry 0 is treated as the best result and entry 1 as
 * the worst, both for display and for the row taps that open ScoreAnalysisActivity with that
 * result's ids. Missing data leaves the affected views with their layout text.
 */
package com.belderen.parent.studies.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.ComprehensivePerformanceEntity;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description：综合业绩总评Frag
 */

public class ComprehensivePerformanceFragment extends BaseFragment {

    @BindView(R.id.tv_table_title)
    TextView mTvTableTitle;
    @BindView(R.id.tv_best_score)
    TextView mTvBestScore;
    @BindView(R.id.tv_best_scoring_rate)
    TextView mTvBestScoringRate;
    @BindView(R.id.tv_best_ranking)
    TextView mTvBestRanking;
    @BindView(R.id.tv_best_subject)
    TextView mTvBestSubject;
    @BindView(R.id.tv_worst_score)
    TextView mTvWorstScore;
    @BindView(R.id.tv_worst_scoring_rate)
    TextView mTvWorstScoringRate;
    @BindView(R.id.tv_worst_ranking)
    TextView mTvWorstRanking;
    @BindView(R.id.tv_worst_subject)
    TextView mTvWorstSubject;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.ll_cp_content_container)
    LinearLayout mLlCpContentContainer;

    /**
     * Assigned in initViewsAndEvents only to choose between the empty state and the filled screen;
     * the helpers below never read it.
     */
    private ComprehensivePerformanceEntity performanceEntity;

    public ComprehensivePerformanceFragment() {
    }

    private static final String defaultReportText = "尊敬的 李华 家长，您好：\n" +
            "● 本月李华参加了30次测评。\n" +
            "-作业类型：语文10次，数学8次，英语2次\n" +
            "-综合考试类型：1次\n" +
            "根据本月的测试成绩水平，，我们预测：\n" +
            "李华可以在河北省内达到上线水平，大概高出12分，\n" +
            "其中，XXX科目相对其他学科弱势，\n" +
            "本月XX科目成绩持续平稳上升，是值得表扬的，\n" +
            "丢分的题目中简单题比例较高，可能做题粗心大意。\n" +
            "在学力模型中，理解类题型得分率最低，举一反三的能力待提高。\n" +
            "在三个学科中，语文的高考知识点得分率最低，跟班班级平均水平对比得分低于20%\n" +
            "建议结合错题知识点重点分析练习。\n" +
            "所有科目中，最短腿的科目是语文，重复丢分的知识点是\n" +
            "a，XXXXX\n" +
            "b，XXXXXXXX\n" +
            "c，XXXXXXX\n" +
            "虽然阶段性没有达到很理想的效果，只要对错题部分反复巩固练习，\n" +
            "针对薄弱知识点多加练习，查缺补漏，可以达到稳步提升。";

    /**
     * Creates the fragment with an empty arguments bundle, because all of its data comes from
     * StudiesDataManager.
     */
    public static ComprehensivePerformanceFragment newInstance() {
        Bundle args = new Bundle();
        ComprehensivePerformanceFragment fragment = new ComprehensivePerformanceFragment();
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
        return mLlCpContentContainer;
    }

    @Override
    protected void initViewsAndEvents() {

        performanceEntity = StudiesDataManager.getInstance().getOverViews();
        if (performanceEntity == null) {
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
        } else {
            // 设置表格标题
            setTableTitle();
            // 设置最好、最差成绩
            setBestWorstScores();
            // 设置Comment
            setComments();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_comprehensive_performance;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    /**
     * 设置表格标题
     */
    private void setTableTitle() {
        StudiesDataEntity studiesDataEntity = StudiesDataManager.getInstance().getStudiesData();
        // Without studies data the title keeps the text from the layout.
        if (studiesDataEntity == null) return;
        // Name and month are joined with no separator, so a month of 9 is appended straight after
        // the name. The result fills the text_comprehensive_performance_title format string.
        StringBuilder str = new StringBuilder(studiesDataEntity.getStudentName()).append(String.valueOf(studiesDataEntity.getMonth()));
        mTvTableTitle.setText(getString(R.string.text_comprehensive_performance_title, str));
    }

    /**
     * 设置最好、最差成绩
     */
    private void setBestWorstScores() {
        // The best and worst rows are guarded separately. A rank list with one entry fills the
        // best row and leaves the worst row untouched.
        ComprehensivePerformanceEntity.ScoreEntity entity = getRankEntity(true);
        if (entity != null) {
            mTvBestScore.setText(getString(R.string.text_format_score, formatScore(entity.getStudentScore())));
            // Rates arrive as fractions and are scaled to percent before formatting, so a rate of
            // 0.875 becomes 87.5 and is shown as 87.5%.
            mTvBestScoringRate.setText(formatScore(entity.getStudentRate() * 100f) + "%");
            mTvBestRanking.setText(formatScore(entity.getOrderRate() * 100f) + "%");
            mTvBestSubject.setText(entity.getSubjectName());
        }
        entity = getRankEntity(false);
        if (entity != null) {
            mTvWorstScore.setText(getString(R.string.text_format_score, formatScore(entity.getStudentScore())));
            mTvWorstScoringRate.setText(formatScore(entity.getStudentRate() * 100f) + "%");
            mTvWorstRanking.setText(formatScore(entity.getOrderRate() * 100f) + "%");
            mTvWorstSubject.setText(entity.getSubjectName());
        }
    }

    /**
     * Picks entry 0 for best and entry 1 for worst. Because && binds tighter than ||, the guard
     * reads (isBest && count == 0) || (!isBest && count < 2). With one entry, best returns it and
     * worst returns null; with no entries, both return null. A null rank list counts as zero
     * entries.
     */
    private ComprehensivePerformanceEntity.ScoreEntity getRankEntity(boolean isBest) {
        StudiesDataEntity dataEntity = StudiesDataManager.getInstance().getStudiesData();
        ComprehensivePerformanceEntity.ScoreEntity rankEntity = null;
        if (dataEntity == null || dataEntity.getOverViews() == null) {
            return null;
        }
        int count = dataEntity.getOverViews().getRankList() == null ? 0 : dataEntity.getOverViews().getRankList().size();
        if (isBest && count == 0 || !isBest && count < 2) {
            return null;
        } else {
            rankEntity = dataEntity.getOverViews().getRankList().get(isBest ? 0 : 1);
        }
        return rankEntity;
    }

    /**
     * 设置Comment
     */
    private void setComments() {
        StudiesDataEntity dataEntity = StudiesDataManager.getInstance().getStudiesData();
        if (dataEntity != null && dataEntity.getOverViews() != null) {
            List<String> evaluations = dataEntity.getOverViews().getEvaluationInAllList();
            if (evaluations != null) {
                // Each evaluation is followed by a newline, the last one included, so entries a
                // and b give a, newline, b, newline. An empty list sets empty text, while a null
                // list leaves the view unchanged.
                StringBuilder builder = new StringBuilder();
                for (String comment : evaluations) {
                    builder.append(comment).append("\n");
                }
                mTvComment.setText(builder);
            }
        }
    }

    @OnClick({R.id.ll_best, R.id.ll_worst})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_best:
                openScoreAnalysis(true);
                break;
            case R.id.ll_worst:
                openScoreAnalysis(false);
                break;
        }
    }

    private void openScoreAnalysis(boolean isBest) {
        ComprehensivePerformanceEntity.ScoreEntity rankEntity = getRankEntity(isBest);
        // A tap on a row with no matching rank entry does nothing.
        if (rankEntity == null) {
            return;
        }

        // The extras use plain string keys, which the receiving activity has to look up by the
        // same names. extra_type_subject is always 1 from this screen.
        final Bundle mBundle = new Bundle();
        mBundle.putString("extra_exam_no", rankEntity.getExamNo());
        mBundle.putLong("extra_exam_paper_id", rankEntity.getExamPaperId());
        mBundle.putInt("extra_subject_id", rankEntity.getSubjectId());
        mBundle.putString("extra_subject_name", rankEntity.getSubjectName());
        mBundle.putLong("extra_task_Id", rankEntity.getTaskId());
        mBundle.putLong("extra_group_id", rankEntity.getGroupId());
        mBundle.putInt("extra_type_subject", 1);
        readyGo(ScoreAnalysisActivity.class, mBundle);
    }

    /**
     * Whole values print as integers; other values are rounded half up to one decimal, so 87.25
     * gives 87.3 and 90.0 gives 90. The decimal separator follows the default locale.
     */
    private String formatScore(float score) {
        int intScore = (int) score;
        return score == intScore ? String.valueOf(intScore) : String.format("%.1f", new BigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
    }
}
