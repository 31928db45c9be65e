/*
 * Shows the error analysis screen: the points lost at three difficulty levels, a chart of four
 * cognition categories, and two evaluation texts that each start with an icon. initViewsAndEvents
 * pulls one AnalyseScoreEntity from the StudiesDataManager singleton into analyseEntity. When
 * there is none, it switches the screen to the empty state; otherwise it drives the private
 * helpers one after another. Every helper reads analyseEntity without checking it, so they may
 * only run after it has been set and found non-null. AnalyseScoreFragment_ViewBinding assigns the
 * @BindView fields.
 */
package com.belderen.parent.studies.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.AnalyseScoreEntity;
import com.belderen.parent.studies.model.entity.AnalyseScoreEntity.ExerciseDifficultInfo;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.views.AnalyseScoreView;
import com.belderen.parent.studies.ui.views.CenteredImageSpan;
import com.belderen.parent.toolbox.view.ArcProgress;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description：错题分析Frag
 */
public class AnalyseScoreFragment extends BaseFragment {
    @BindView(R.id.ap_easy)
    ArcProgress mApEasy;
    @BindView(R.id.tv_easy_score)
    TextView mTvEasyScore;
    @BindView(R.id.ap_common)
    ArcProgress mApCommon;
    @BindView(R.id.tv_common_score)
    TextView mTvCommonScore;
    @BindView(R.id.ap_hard)
    ArcProgress mApHard;
    @BindView(R.id.tv_hard_score)
    TextView mTvHardScore;
    @BindView(R.id.tv_as_comment)
    TextView mTvAsComment;
    @BindView(R.id.tv_as_summary)
    TextView mTvAsSummary;
    @BindView(R.id.analyse_score_view)
    AnalyseScoreView mAnalyseScoreView;
    @BindView(R.id.ll_as_container)
    LinearLayout mLlAsContainer;
    @BindView(R.id.ll_easy)
    LinearLayout mLlEasy;
    @BindView(R.id.ll_common)
    LinearLayout mLlCommon;
    @BindView(R.id.ll_hard)
    LinearLayout mLlHard;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.tv_label4)
    TextView mTvLabel4;

    /**
     * Set once in initViewsAndEvents. The private helpers dereference it with no null check, so
     * they must only run on the non-null branch there.
     */
    private AnalyseScoreEntity analyseEntity;

    private static final String defaultSummaryText = "近一个月的测评成绩统计显示，李华同学失分题目多为简单题目，可能是粗心马虎造成的，家长应多关心李华同学平时的学习状态。";

    public AnalyseScoreFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle. The shown code reads no arguments,
     * because its data comes from StudiesDataManager instead.
     */
    public static AnalyseScoreFragment newInstance() {
        Bundle args = new Bundle();

        AnalyseScoreFragment fragment = new AnalyseScoreFragment();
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
        return mLlAsContainer;
    }

    @Override
    protected void initViewsAndEvents() {

        analyseEntity = StudiesDataManager.getInstance().getErrorExerciseMsg();

        if (analyseEntity == null) {
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
        } else {
            // 设置试题难度model
            bindDifficultyItem(0, mApEasy, mTvEasyScore);
            // Together with the neighbouring calls, this maps getExerciseDiffs() indices 0, 1 and
            // 2 to the easy, common and hard widgets in that order. If the list is shorter than
            // three, each missing level shows an empty centre text, zero progress and a loss of 0.
            bindDifficultyItem(1, mApCommon, mTvCommonScore);
            bindDifficultyItem(2, mApHard, mTvHardScore);
            setCognLabels();
            // Both arrays always hold four values, already scaled to percent. setData takes the
            // four number rates first, followed by the four cognition rates.
            float[] numRates = getCognRates(false);
            float[] cognRates = getCognRates(true);
            mAnalyseScoreView.setData(numRates[0], numRates[1], numRates[2], numRates[3],
                    cognRates[0], cognRates[1], cognRates[2], cognRates[3]);

            // 设置错题分析评语
            setCommentWithIcon(R.drawable.ic_pen_orange, analyseEntity.getErrorEvaluationStr(), mTvAsComment);
            // 设置认知模型评语
            setCommentWithIcon(R.drawable.ic_pen_orange, analyseEntity.getCognEvaluationStr(), mTvAsSummary);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_analyse_score;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    /**
     * Fills one difficulty widget. The arc shows the lost share of the total as a percentage, and
     * the text shows the lost points. For a total of 20 and an exercise score of 15, progress is
     * (20 - 15) * 100 / 20 = 25 and the text reads 丢5分. A missing entry or a total of 0 gives
     * progress 0, which avoids dividing by zero.
     */
    private void bindDifficultyItem(int postion, ArcProgress arcProgress, TextView progressText) {
        ExerciseDifficultInfo difficultInfo = getDifficultInfo(postion);
        arcProgress.setCenterText(difficultInfo == null ? "" : difficultInfo.getDiff());
        float exerciseScore = difficultInfo == null || difficultInfo.getTotalScore() == 0 ? 0f : (difficultInfo.getTotalScore() - difficultInfo.getExerciseScore()) * 100f / difficultInfo.getTotalScore();
        arcProgress.setProgress(exerciseScore);
        //计算分子
        float numerator = difficultInfo == null ? 0f : difficultInfo.getTotalScore() - difficultInfo.getExerciseScore();
        // formatScore drops the decimals of whole numbers, so a loss of 5.0 prints as 5 and 2.5
        // prints as 2.5.
        progressText.setText("丢" + formatScore(numerator) + "分");
    }

    private ExerciseDifficultInfo getDifficultInfo(int position) {
        List<ExerciseDifficultInfo> exerciseDiffs = analyseEntity.getExerciseDiffs();
        // Returns null when the list is null or has no element at position. Callers therefore get
        // null for a missing level instead of an IndexOutOfBoundsException.
        return exerciseDiffs == null || exerciseDiffs.size() == 0 || exerciseDiffs.size() <= position ? null : exerciseDiffs.get(position);
    }

    /**
     * Puts an icon in front of a text. A five-character placeholder is prepended, and an image
     * span covering exactly those characters draws the drawable in their place. Null or empty
     * content is replaced by the text_comment_empty string, so the icon is always followed by
     * text.
     */
    private void setCommentWithIcon(int drawableId, String content, TextView textView) {
        content = TextUtils.isEmpty(content) ? getString(R.string.text_comment_empty) : content;

        String str = "image"; // 开头的占位文本，用来放图标
        SpannableStringBuilder ssb = new SpannableStringBuilder(str + content);
        Drawable d = ContextCompat.getDrawable(getContext(), drawableId);
        // ImageSpan draws the drawable inside its bounds, and a fresh drawable's bounds are empty.
        // Without this call the icon would take no space and not appear.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // 用图标替换开头的占位文本
        CenteredImageSpan span = new CenteredImageSpan(d, ImageSpan.ALIGN_BASELINE);
        // The span must end at the placeholder length, 5. A shorter end would leave placeholder
        // letters visible before the content.
        ssb.setSpan(span, 0, "image".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
    }

    private void setCognLabels() {
        // Labels are set only when there are exactly four categories. Any other count leaves all
        // four TextViews with the text from the layout, whereas getCognRates still handles shorter
        // lists.
        if (analyseEntity.getCognTypeList() != null && analyseEntity.getCognTypeList().size() == 4) {
            mTvLabel1.setText(analyseEntity.getCognTypeList().get(0).getCognName());
            mTvLabel2.setText(analyseEntity.getCognTypeList().get(1).getCognName());
            mTvLabel3.setText(analyseEntity.getCognTypeList().get(2).getCognName());
            mTvLabel4.setText(analyseEntity.getCognTypeList().get(3).getCognName());
        }
    }

    /**
     * Builds the four chart values. It takes getCognRate when isCognRate is true and getNumRate
     * otherwise, and multiplies each by 100, so 0.25 becomes 25. A null or empty list gives 25 in
     * every slot, an even split. Fewer than four entries leave the missing slots at 0. With more
     * than four, only the first four are used.
     */
    private float[] getCognRates(boolean isCognRate) {
        float[] rates = new float[4];
        if (analyseEntity.getCognTypeList() == null || analyseEntity.getCognTypeList().size() == 0) {
            rates[3] = 25f;
            rates[2] = 25f;
            rates[1] = 25f;
            rates[0] = 25f;
        } else if (analyseEntity.getCognTypeList().size() < 4) {
            int size = analyseEntity.getCognTypeList().size();
            for (int i = 0; i < size; i++) {
                rates[i] = isCognRate ? analyseEntity.getCognTypeList().get(i).getCognRate() * 100f : analyseEntity.getCognTypeList().get(i).getNumRate() * 100f;
            }
            for (int i = size; i < 4; i++) {
                rates[i] = 0f;
            }

        } else {
            for (int i = 0; i < 4; i++) {
                rates[i] = isCognRate ? analyseEntity.getCognTypeList().get(i).getCognRate() * 100f : analyseEntity.getCognTypeList().get(i).getNumRate() * 100f;
            }
        }

        return rates;
    }

    /**
     * 对成绩格式化，若成绩为整数，则去掉小数位数，否则保留一位小数位数
     *
     * @param score 成绩
     * @return 格式化后字符串
     */
    private String formatScore(float score) {
        // Whole values print without decimals; other values are rounded half up to one place, so
        // 2.25 becomes 2.3 and 7.0 becomes 7. String.format uses the default locale, so the
        // decimal separator follows the device setting.
        int intScore = (int) score;
        return score == intScore ? String.valueOf(intScore) : String.format("%.1f", new BigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
    }
}
