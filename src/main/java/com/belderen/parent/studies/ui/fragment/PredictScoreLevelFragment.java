/*
 * Shows a student's predicted score as a bar next to up to three score-line level bars, with a
 * comment underneath. initViewsAndEvents reads the entity from StudiesDataManager and the bar
 * dimensions from resources. If there is no entity it shows the empty state; otherwise it sets the
 * title and calls bindScoreLevels and setCommentText. bindScoreLevels fills the score fields and
 * the level rows, then calls layoutScoreBars when the scores allow it. layoutScoreBars turns those
 * fields into pixel heights and applies them in posted runnables, so the score label can size
 * itself from measured bar widths.
 */
package com.belderen.parent.studies.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.PredictScoreLevelEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.views.CenteredImageSpan;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * 预测成绩-成绩档次
 */
public class PredictScoreLevelFragment extends BaseFragment {

    /**
     * Pixel sizes read from dimension resources in initViewsAndEvents. barMaxHeight is the
     * level-one bar height and barMinHeight is the lower bound for the level-three bar.
     * barTopHeight is the score bar height at totalScore, and barFloorHeight is its height at a
     * score of zero.
     */
    private int barMaxHeight, barMinHeight, barTopHeight, barFloorHeight;
    /**
     * scoreTextMaxWidth is computed inside the posted runnable in layoutScoreBars.
     * scoreTextWidthLimit is the width it must exceed before it is applied as the score label's
     * maximum width.
     */
    private int scoreTextMaxWidth, scoreTextWidthLimit;
    //评估参数（成绩）
    private int levelOneScore, levelTwoScore, levelThreeScore, studentScore, totalScore;
    //评估参数（高度）
    private int levelOneBarHeight, levelTwoBarHeight, levelThreeBarHeight, scoreBarHeight;

    //图表相关控件
    @BindView(R.id.v_score_level_3)
    View mVScoreLevel3;
    @BindView(R.id.v_score_level_2)
    View mVScoreLevel2;
    @BindView(R.id.v_score_level_1)
    View mVScoreLevel1;
    @BindView(R.id.ll_score_level_3)
    LinearLayout mLlScoreLevel3;
    @BindView(R.id.ll_score_level_2)
    LinearLayout mLlScoreLevel2;
    @BindView(R.id.ll_score_level_1)
    LinearLayout mLlScoreLevel1;
    @BindView(R.id.tv_score_level_3)
    TextView mTvScoreLevel3;
    @BindView(R.id.tv_score_level_2)
    TextView mTvScoreLevel2;
    @BindView(R.id.tv_score_level_1)
    TextView mTvScoreLevel1;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    //评语
    @BindView(R.id.tv_ps_comment)
    TextView mTvPsComment;

    //提示文字
    private static final String predictNoteText = "根据近一个月作业统计分析，小明 同学成绩起伏较大，才够本省一本线，" +
            "后一名同学有提高20%成绩的赶超率。。。";

    /**
     * The arguments Bundle is empty; the fragment takes its data from StudiesDataManager, not from
     * arguments.
     */
    public static PredictScoreLevelFragment newInstance() {
        Bundle args = new Bundle();
        PredictScoreLevelFragment fragment = new PredictScoreLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_ps_title)
    TextView mTvPsTitle;
    @BindView(R.id.ll_ps_content_container)
    LinearLayout mLlPsContentContainer;
    @BindView(R.id.v_average_score_level)
    View mVAverageScoreLevel;
    @BindView(R.id.tv_text_score)
    TextView mTvTextScore;
    @BindView(R.id.ll_left_line)
    LinearLayout mLlLeftLine;

    /**
     * Read once in initViewsAndEvents; every method that dereferences it runs only after the null
     * check there.
     */
    private PredictScoreLevelEntity predictScoreEntity;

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
    protected int getContentViewLayoutID() {
        return R.layout.fragment_predict_score_level;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLlPsContentContainer;
    }

    @Override
    protected void initViewsAndEvents() {
        // Fetched only at init; the visibility callbacks above are empty, so the data is not
        // refreshed when the fragment is shown again.
        predictScoreEntity = StudiesDataManager.getInstance().getOnLineEvaluation();

        // The dimensions are read before the null check, but only layoutScoreBars uses them.
        barMaxHeight = getResources().getDimensionPixelSize(R.dimen.layout_hugest_152);
        barMinHeight = getResources().getDimensionPixelSize(R.dimen.layout_large_60);
        barTopHeight = getResources().getDimensionPixelSize(R.dimen.layout_hugest_172);
        barFloorHeight = getResources().getDimensionPixelSize(R.dimen.layout_small_36);
        scoreTextWidthLimit = getResources().getDimensionPixelSize(R.dimen.layout_huge);

        // With no entity, neither the level bars nor the comment are bound.
        if (predictScoreEntity == null) {
            toggleShowEmpty(true, R.drawable.ic_blank_system,
                    getString(R.string.blank_data_empty), null);
        } else {
            mTvPsTitle.setText(getString(R.string.text_predict_score_title_format,
                    predictScoreEntity.getProvinceName()));
            //设置档次
            bindScoreLevels();
            //设置评语
            setCommentText();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    private void setCommentText() {
        // TextUtils.isEmpty covers both null and "", so either case falls back to the
        // empty-comment string resource.
        String commentText = TextUtils.isEmpty(predictScoreEntity.getEvaluationStr()) ? getString(R.string.text_comment_empty)
                : predictScoreEntity.getEvaluationStr();

        // Five placeholder characters are put in front of the comment so the ImageSpan below has
        // text to cover; the pen icon is drawn in their place.
        SpannableStringBuilder builder = new SpannableStringBuilder("image" + commentText);
        Drawable sDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_pen_orange);
        // ImageSpan sizes and draws by the drawable's bounds, so without setBounds the icon would
        // have zero size.
        sDrawable.setBounds(0, 0, sDrawable.getIntrinsicWidth(), sDrawable.getIntrinsicHeight());
        ImageSpan imageSpan = new CenteredImageSpan(sDrawable, ImageSpan.ALIGN_BASELINE);
        // The span covers exactly [0, 5), the placeholder, and leaves the comment text unstyled.
        builder.setSpan(imageSpan, 0, "image".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPsComment.setText(builder);
    }

    private void bindScoreLevels() {
        // INVISIBLE keeps each row's space in the layout; only rows that have a matching level are
        // shown again below.
        mLlScoreLevel1.setVisibility(View.INVISIBLE);
        mLlScoreLevel2.setVisibility(View.INVISIBLE);
        mLlScoreLevel3.setVisibility(View.INVISIBLE);

        studentScore = CommonUtils.toInt(predictScoreEntity.getStudentScore());
        totalScore = CommonUtils.toInt(predictScoreEntity.getTotalScore());
        // The score label shows the student's name through a format string; its height is set
        // later by layoutScoreBars.
        mTvScore.setText(getString(R.string.text_predict_score_format,
                StudiesDataManager.getInstance().getStudentName()));

        // With a null or empty level list, the rows stay hidden and no bar heights are set.
        if (predictScoreEntity.getLineLevels() == null)
            return;
        if (predictScoreEntity.getLineLevels().size() > 0) {
            // Index 0 is treated as level one (the top bar) and index 2 as level three; any
            // entries past the third are ignored.
            if (predictScoreEntity.getLineLevels().size() >= 3) {
                mLlScoreLevel1.setVisibility(View.VISIBLE);
                mLlScoreLevel2.setVisibility(View.VISIBLE);
                mLlScoreLevel3.setVisibility(View.VISIBLE);

                levelOneScore = CommonUtils.toInt(predictScoreEntity.getLineLevels().get(0).getLevelScore());
                levelTwoScore = CommonUtils.toInt(predictScoreEntity.getLineLevels().get(1).getLevelScore());
                levelThreeScore = CommonUtils.toInt(predictScoreEntity.getLineLevels().get(2).getLevelScore());

                mTvScoreLevel1.setText(predictScoreEntity.getLineLevels().get(0).getLevelName() + "\n" +
                        levelOneScore + "分");
                mTvScoreLevel2.setText(predictScoreEntity.getLineLevels().get(1).getLevelName() + "\n" +
                        levelTwoScore + "分");
                mTvScoreLevel3.setText(predictScoreEntity.getLineLevels().get(2).getLevelName() + "\n" +
                        levelThreeScore + "分");
            } else if (predictScoreEntity.getLineLevels().size() == 2) {
                mLlScoreLevel1.setVisibility(View.VISIBLE);
                mLlScoreLevel2.setVisibility(View.VISIBLE);

                levelOneScore = CommonUtils.toInt(predictScoreEntity.getLineLevels().get(0).getLevelScore());
                levelTwoScore = CommonUtils.toInt(predictScoreEntity.getLineLevels().get(1).getLevelScore());

                mTvScoreLevel1.setText(predictScoreEntity.getLineLevels().get(0).getLevelName() + "\n" +
                        levelOneScore + "分");
                mTvScoreLevel2.setText(predictScoreEntity.getLineLevels().get(1).getLevelName() + "\n" +
                        levelTwoScore + "分");
            } else if (predictScoreEntity.getLineLevels().size() == 1) {
                mLlScoreLevel1.setVisibility(View.VISIBLE);

                levelOneScore = CommonUtils.toInt(predictScoreEntity.getLineLevels().get(0).getLevelScore());
                mTvScoreLevel1.setText(predictScoreEntity.getLineLevels().get(0).getLevelName() + "\n" +
                        levelOneScore + "分");
            }

            // levelOneScore is a divisor in layoutScoreBars, and so is levelOneScore -
            // levelThreeScore. This guard keeps both nonzero before scaling.
            if (levelOneScore != 0 && levelOneScore != levelThreeScore) {
                layoutScoreBars();
            }
        }
    }

    /**
     * Worked example, with barMax 150, barMin 60, floor 36, top 170, levels 600/450/300 and total
     * 750. Level three is max(60, 150*300/600) = 75. The height range is 75 over a score range of
     * 300, so level two is 75*150/300 + 75 = 112. A score of 500 gives 125. A score of 200 gives
     * (75-36)*200/300 + 36 = 62. A score of 700 gives 150 + 20*100/150 = 163.
     */
    private void layoutScoreBars() {
        levelOneBarHeight = barMaxHeight;
        // Multiplying before dividing keeps integer precision; barMinHeight stops a low
        // level-three score from shrinking its bar below a minimum.
        levelThreeBarHeight = Math.max(barMinHeight, barMaxHeight * levelThreeScore / levelOneScore);

        final int scoreRange = levelOneScore - levelThreeScore;
        final int heightRange = levelOneBarHeight - levelThreeBarHeight;

        // Linear interpolation between the level-three and level-one bars; integer division
        // truncates, so heights round down.
        levelTwoBarHeight = heightRange * (levelTwoScore - levelThreeScore) / scoreRange + levelThreeBarHeight;
        // This in-range value is replaced just below when the score lies outside [levelThreeScore,
        // levelOneScore].
        scoreBarHeight = heightRange * (studentScore - levelThreeScore) / scoreRange + levelThreeBarHeight;

        if (studentScore < levelThreeScore) {
            // Below level three, the score is scaled from barFloorHeight at 0 up to the
            // level-three bar height.
            scoreBarHeight = (levelThreeBarHeight - barFloorHeight) * studentScore / levelThreeScore + barFloorHeight;
        } else if (studentScore > levelOneScore) {
            // Above level one, the score is scaled from the level-one bar height up to
            // barTopHeight at totalScore.
            scoreBarHeight = levelOneBarHeight + (barTopHeight - levelOneBarHeight) * (studentScore - levelOneScore)
                    / (totalScore - levelOneScore);
        }

        // The params are changed in place here, but they only take effect when setLayoutParams is
        // called in the posted runnables, which requests a new layout.
        final ViewGroup.LayoutParams params3 = mVScoreLevel3.getLayoutParams();
        params3.height = levelThreeBarHeight;

        final ViewGroup.LayoutParams params2 = mVScoreLevel2.getLayoutParams();
        params2.height = levelTwoBarHeight;

        final ViewGroup.LayoutParams params1 = mVScoreLevel1.getLayoutParams();
        params1.height = levelOneBarHeight;

        final ViewGroup.LayoutParams paramsS = mTvScore.getLayoutParams();
        paramsS.height = scoreBarHeight;

        // Posted runnables run later on the UI thread in the order they were posted. This lets the
        // score runnable below read widths from a layout pass instead of the zero widths views
        // have before their first layout.
        mVScoreLevel3.post(new Runnable() {
            @Override
            public void run() {
                mVScoreLevel3.setLayoutParams(params3);
            }
        });
        mVScoreLevel2.post(new Runnable() {
            @Override
            public void run() {
                mVScoreLevel2.setLayoutParams(params2);
            }
        });
        mVScoreLevel1.post(new Runnable() {
            @Override
            public void run() {
                mVScoreLevel1.setLayoutParams(params1);
            }
        });
        mTvScore.post(new Runnable() {
            @Override
            public void run() {
                // Picks the highest bar the score exceeds and uses that bar's width minus its
                // label's width as the room left for the score text. At or below level three, no
                // branch matches and the previous value is kept (0 at first).
                if (studentScore > levelOneScore) {
                    scoreTextMaxWidth = mVScoreLevel1.getWidth() - mTvScoreLevel1.getWidth();
                } else if (studentScore > levelTwoScore) {
                    scoreTextMaxWidth = mVScoreLevel2.getWidth() - mTvScoreLevel2.getWidth();
                } else if (studentScore > levelThreeScore) {
                    scoreTextMaxWidth = mVScoreLevel3.getWidth() - mTvScoreLevel3.getWidth();
                }
                logDebug("score text view max width: " + scoreTextMaxWidth);
                // A max width is set only when the free space is wider than the limit; otherwise
                // the label keeps its own width.
                if (scoreTextMaxWidth > scoreTextWidthLimit) {
                    mTvScore.setMaxWidth(scoreTextMaxWidth);
                }
                mTvScore.setLayoutParams(paramsS);
            }
        });

        logDebug("l1: " + levelOneScore + ", " + levelOneBarHeight);
        logDebug("l2: " + levelTwoScore + ", " + levelTwoBarHeight);
        logDebug("l3: " + levelThreeScore + ", " + levelThreeBarHeight);
        logDebug("s : " + studentScore + ", " + scoreBarHeight);
    }

    /**
     * Fills the chart with random scores and a long label, then runs the same layoutScoreBars path
     * that real data uses.
     */
    private void loadSampleData() {
        mTvPsTitle.setText("北京地区一二本上线预测");

        studentScore = generateRandomScore(0);
        levelOneScore = generateRandomScore(1);
        levelTwoScore = generateRandomScore(2);
        levelThreeScore = generateRandomScore(3);

        totalScore = generateRandomScore(4);

        mTvScoreLevel1.setText("一本\n" + levelOneScore + "分");
        mTvScoreLevel2.setText("二本\n" + levelTwoScore + "分");
        mTvScoreLevel3.setText("三本\n" + levelThreeScore + "分");

        mTvScore.setText("测试一下啊测试一下啊测试一下啊测试一下啊测试一下啊" +
                "测试一下啊测试一下啊测试一下啊测试一下啊");

        layoutScoreBars();
    }

    /**
     * The ranges are level 0 in [0, 750), 1 in [500, 600), 2 in [400, 500), 3 in [300, 400), and
     * level 4 fixed at 750. Because these do not overlap, level one > level two > level three, so
     * the score range in layoutScoreBars is positive.
     */
    private int generateRandomScore(int level) {
        int score;

        switch (level) {
            case 0:
                score = (int) (Math.random() * 750);
                break;
            case 1:
                score = (int) (Math.random() * 100 + 500);
                break;
            case 2:
                score = (int) (Math.random() * 100 + 400);
                break;
            case 3:
                score = (int) (Math.random() * 100 + 300);
                break;
            case 4:
                score = 750;
                break;
            default:
                score = (int) (Math.random() * 750);
                break;
        }
        return score;
    }

    private void logDebug(String msg) {
    }

}
