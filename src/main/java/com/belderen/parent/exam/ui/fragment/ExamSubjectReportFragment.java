/*
 * Shows one subject's exam report: class and grade rank with the change since the previous exam,
 * total and student score, average question difficulty, and per-knowledge-point mastery rates.
 * initViewsAndEvents reads the exam number and subject id from the arguments, shows the loading
 * state, creates the presenter and asks it for the report. The presenter answers through the
 * contract View methods: showReport fills the rank/score section and then the knowledge section,
 * while showLoadError, showLoadErrorMessage and showEmpty switch to failure states. Both error
 * states retry the same request with the stored examNo and subjectId.
 */
package com.belderen.parent.exam.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.exam.contract.ExamSubjectReportContract;
import com.belderen.parent.exam.presenter.ExamSubjectReportPresenter;
import com.belderen.parent.exam.model.entity.ExamSubjectReportEntity;
import com.belderen.parent.toolbox.util.DateFormatter;

import java.util.List;

/**
 * 考情分析-科目报告单 Fragment。
 */
public class ExamSubjectReportFragment extends BaseFragment implements ExamSubjectReportContract.View {

    @BindView(R.id.ll_weak_knowledge_title)
    LinearLayout llWeakKnowledgeTitle;
    @BindView(R.id.ll_weak_knowledge_container)
    LinearLayout llWeakKnowledgeContainer;
    @BindView(R.id.ll_strong_knowledge_title)
    LinearLayout llStrongKnowledgeTitle;
    @BindView(R.id.ll_strong_knowledge_container)
    LinearLayout llStrongKnowledgeContainer;
    @BindView(R.id.ll_knowledge_analysis_title)
    LinearLayout llKnowledgeAnalysisTitle;
    @BindView(R.id.ll_knowledge_analysis_container)
    LinearLayout llKnowledgeAnalysisContainer;
    /**
     * Made visible only when the report has no knowledge points (case 0 of showKnowledgeAnalysis);
     * otherwise it is hidden.
     */
    @BindView(R.id.ll_knowledge_point_empty)
    LinearLayout llKnowledgePointEmpty;
    /**
     * Parent of the knowledge sections; hidden together with every section title when there are no
     * knowledge points.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Returned by getLoadingTargetView, so the loading state started in initViewsAndEvents and the
     * retry listeners is tied to this outer layout.
     */
    @BindView(R.id.ll_container_layout)
    LinearLayout llContainerLayout;
    @BindView(R.id.tv_class_rank)
    TextView tvClassRank;
    @BindView(R.id.tv_class_rank_compare)
    TextView tvClassRankCompare;
    @BindView(R.id.tv_grade_rank)
    TextView tvGradeRank;
    @BindView(R.id.tv_grade_rank_compare)
    TextView tvGradeRankCompare;
    @BindView(R.id.rb_avg_degree)
    RatingBar rbAvgDegree;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_student_score)
    TextView tvStudentScore;

    /**
     * Arrow images next to the rank-change text. UPWARD and DOWNWARD set a rise or drop icon, and
     * HORIZONTAL clears the image.
     */
    @BindView(R.id.iv_class_rank)
    ImageView mIvClassRank;
    @BindView(R.id.iv_grade_rank)
    ImageView mIvGradeRank;

    /**
     * Kept after initViewsAndEvents so the retry listeners can repeat the exact same request.
     */
    private String examNo;
    private int subjectId;

    /**
     * Filled only through setPresenter; every loadSubjectReport call in this class relies on it
     * already being set.
     */
    private ExamSubjectReportContract.Presenter presenter;

    /**
     * The keys written here must match the ones read in initViewsAndEvents. paperNo is stored under the
     * exam-number key.
     */
    public static ExamSubjectReportFragment newInstance(String paperNo, int subjectId) {
        ExamSubjectReportFragment fragment = new ExamSubjectReportFragment();
        Bundle args = new Bundle();
        // The exam-number key holds paperNo, so the value read back into examNo is the paper
        // number passed in here.
        args.putString("arg_string_exam_no", paperNo);
        args.putInt("subject_id", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_exam_subject_report;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainerLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        examNo = getArguments().getString("arg_string_exam_no");
        subjectId = getArguments().getInt("subject_id");
        // Loading is shown before the request, so a fast presenter callback that calls hideLoading
        // in showReport cannot be overridden afterwards.
        showLoading();
        // the presenter registers itself through setPresenter
        new ExamSubjectReportPresenter(mContext, this);
        // This must come after the constructor call above; before it, presenter is still null.
        presenter.loadSubjectReport(examNo, subjectId);
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        Logger.debug(TAG_LOG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        Logger.debug(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.debug(TAG_LOG, "onUserInvisible");
    }

    @Override
    public void setPresenter(ExamSubjectReportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadError() {
        // Network failure state; clicking it puts the view back into loading and requests the same
        // exam and subject again.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadSubjectReport(examNo, subjectId);
            }
        });
    }

    @Override
    public void showLoadErrorMessage(int errorCode, String errorMessage) {
        // Same retry path as showLoadError, but the server message is shown. errorCode is not used
        // here.
        toggleShowError(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadSubjectReport(examNo, subjectId);
            }
        });
    }

    @Override
    public void showEmpty(String message) {
        // A null listener gives the empty state no retry action.
        toggleShowEmpty(true, R.drawable.ic_empty_data, message, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showReport(ExamSubjectReportEntity.DataEntity data) {
        // Loading is hidden before the views are filled; the two sections read disjoint fields of
        // data and can run in either order.
        hideLoading();
        //展示排名信息及成绩信息
        showRankAndScore(data);
        //展示知识掌握情况
        showKnowledgeAnalysis(data);
    }

    /**
     * 展示排名信息及成绩信息
     *
     * @param data 科目分析
     */
    private void showRankAndScore(ExamSubjectReportEntity.DataEntity data) {

        //班级排名
        String classRank = getString(R.string.text_ranking, data.getGroupRank().getMainContent());
        SpannableStringBuilder srb1 = new SpannableStringBuilder(classRank);
        // The size span covers indices 1 to length-1, so only the first and last characters keep
        // the default size. For a 4-character result, indices 1 and 2 are drawn at 26 dip (true
        // means dip units).
        srb1.setSpan(new AbsoluteSizeSpan(26, true), 1, srb1.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClassRank.setText(srb1);

        //全年级排名
        String gradeRank = getString(R.string.text_ranking, data.getGradeRank().getMainContent());
        SpannableStringBuilder srb2 = new SpannableStringBuilder(gradeRank);
        // Same span rule as the class rank, applied to the grade rank text.
        srb2.setSpan(new AbsoluteSizeSpan(26, true), 1, srb2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGradeRank.setText(srb2);

        //班级排名与前一次考试排名比对
        ExamSubjectReportEntity.DataEntity.GroupRankEntity groupRankEntity = data.getGroupRank();
        String arrowType = groupRankEntity.getArrowType();
        // Only the three listed values change the icon. Any other value leaves the image as it
        // was.
        switch (arrowType) {
            case "UPWARD":
                mIvClassRank.setImageResource(R.drawable.ic_subject_rise_white);
                break;
            case "HORIZONTAL":
                mIvClassRank.setImageDrawable(null);
                break;
            case "DOWNWARD":
                mIvClassRank.setImageResource(R.drawable.ic_subject_drop_white);
                break;
        }
        // The sign of the rank change is dropped: -3 and 3 both format as 3, so the arrow icon
        // alone shows the direction.
        String text = mContext.getString(R.string.text_rank_num, Math.abs(groupRankEntity.getRank()));
        tvClassRankCompare.setText(text);

        //全年级排名与前一次考试排名比对
        ExamSubjectReportEntity.DataEntity.GradeRankEntity gradeRankEntity = data.getGradeRank();
        String arrowType2 = gradeRankEntity.getArrowType();
        // Same arrow mapping as the class rank, but applied to the grade rank image.
        switch (arrowType2) {
            case "UPWARD":
                mIvGradeRank.setImageResource(R.drawable.ic_subject_rise_white);
                break;
            case "HORIZONTAL":
                mIvGradeRank.setImageDrawable(null);
                break;
            case "DOWNWARD":
                mIvGradeRank.setImageResource(R.drawable.ic_subject_drop_white);
                break;
        }
        String text2 = mContext.getString(R.string.text_rank_num, Math.abs(gradeRankEntity.getRank()));
        tvGradeRankCompare.setText(text2);


        // 总分
        SpannableStringBuilder totalScoreStringBuilder = new SpannableStringBuilder(getString(R.string.text_exam_total_score, data.getTotalScore()));
        // The colour span starts at index 5 and ends before the last character. The first five
        // characters and the final one keep the default colour, so the formatted text needs at
        // least six characters for this range to be valid.
        totalScoreStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_light)), 5, totalScoreStringBuilder.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalScore.setText(totalScoreStringBuilder);

        // 得分
        SpannableStringBuilder studentScoreStringBuilder = new SpannableStringBuilder(getString(R.string.text_exam_student_score, data.getStudentScore()));
        studentScoreStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_light)), 5, studentScoreStringBuilder.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStudentScore.setText(studentScoreStringBuilder);

        // 平均题目难度
        float averageDiff = data.getAverageDiff();
        // The average difficulty is passed to the rating bar unchanged, so its scale must match
        // the bar's star range.
        rbAvgDegree.setRating(averageDiff);
    }

    /**
     * 展示知识掌握情况
     *
     * @param data 科目分析
     */
    private void showKnowledgeAnalysis(ExamSubjectReportEntity.DataEntity data) {
        // Old rows are cleared first, so calling showReport again after a retry does not add
        // duplicate knowledge rows.
        llWeakKnowledgeContainer.removeAllViews();
        llStrongKnowledgeContainer.removeAllViews();
        llKnowledgeAnalysisContainer.removeAllViews();
        int isOnlyOneKnowledges = data.getIsOnlyOneKnowledge();
        // 0 means no points, 1 means a single point shown under the analysis title, and 2 means
        // split weak and strong lists. For any other value, the containers stay empty and
        // visibility is left as before.
        switch (isOnlyOneKnowledges) {
            // 没有知识点
            case 0:
                llKnowledgePointEmpty.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.GONE);
                llWeakKnowledgeTitle.setVisibility(View.GONE);
                llStrongKnowledgeTitle.setVisibility(View.GONE);
                llKnowledgeAnalysisTitle.setVisibility(View.GONE);
                break;
            // 只包含一个知识点
            case 1:
                llKnowledgePointEmpty.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                llWeakKnowledgeTitle.setVisibility(View.GONE);
                llStrongKnowledgeTitle.setVisibility(View.GONE);
                llKnowledgeAnalysisTitle.setVisibility(View.VISIBLE);
                // In this case only the single-point entry is read; the weak and strong lists are
                // not used.
                ExamSubjectReportEntity.DataEntity.KnowledgeRateInfoEntity oneRateEntity = data.getOneKnowledgeRateInfo();
                llKnowledgeAnalysisContainer.addView(createKnowledgeRateView(oneRateEntity));
                break;
            // 两个或更多知识点
            case 2:
                llKnowledgePointEmpty.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                llWeakKnowledgeTitle.setVisibility(View.VISIBLE);
                llStrongKnowledgeTitle.setVisibility(View.VISIBLE);
                llKnowledgeAnalysisTitle.setVisibility(View.GONE);

                // Rows keep the order of the returned lists. An empty list leaves its section with
                // a title but no rows.
                List<ExamSubjectReportEntity.DataEntity.KnowledgeRateInfoEntity> weakKnowledge = data.getWeakKnowledgeRateInfo();
                //弱知识点
                for (int i = 0; i < weakKnowledge.size(); i++) {
                    llWeakKnowledgeContainer.addView(createKnowledgeRateView(weakKnowledge.get(i)));
                }
                //强知识点
                List<ExamSubjectReportEntity.DataEntity.KnowledgeRateInfoEntity> strongKnowledge = data.getStrongKnowledgeRateInfo();
                for (int i = 0; i < strongKnowledge.size(); i++) {
                    llStrongKnowledgeContainer.addView(createKnowledgeRateView(strongKnowledge.get(i)));
                }
                break;
        }
    }

    /**
     * 创建知识点
     */
    private View createKnowledgeRateView(ExamSubjectReportEntity.DataEntity.KnowledgeRateInfoEntity entity) {
        // Inflating with a null parent returns the row's own root, which the caller then adds to a
        // container.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_report_rate_compare_layout, null);
        TextView tvStudentRate = (TextView) itemView.findViewById(R.id.tv_student_score_rate);
        RoundCornerProgressBar rcpStudent = (RoundCornerProgressBar) itemView.findViewById(R.id.rcp_studnet);
        TextView tvClassRate = (TextView) itemView.findViewById(R.id.tv_class_score_rate);
        RoundCornerProgressBar rcpClass = (RoundCornerProgressBar) itemView.findViewById(R.id.rcp_class);
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_knowledge_name);
        View lineView = itemView.findViewById(R.id.view_line);

        tvName.setText(entity.getName());
        // 学生掌握率
        String studentScoreRate = getString(R.string.text_student_score_rate,
                DateFormatter.formatRate(entity.getStudentRate()));
        tvStudentRate.setText(studentScoreRate);
        // Rates are fractions scaled to a 0 to 100 bar; for example, 0.75 becomes progress 75
        // against a max of 100.
        rcpStudent.setProgress((float) entity.getStudentRate() * 100);
        rcpStudent.setMax(100);
        rcpStudent.setProgressBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        rcpStudent.setProgressColor(ContextCompat.getColor(mContext, R.color.green_dark));

        // 班级掌握率
        String classScoreRate = getString(R.string.text_class_score_rate,
                DateFormatter.formatRate(entity.getGroupRate()));
        tvClassRate.setText(classScoreRate);
        // The class rate uses the same 0 to 100 scaling as the student bar, with a yellow fill
        // instead of dark green so the two bars can be told apart.
        rcpClass.setProgress((float) entity.getGroupRate() * 100);
        rcpClass.setMax(100);
        rcpClass.setProgressBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        rcpClass.setProgressColor(ContextCompat.getColor(mContext, R.color.yellow));
        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
