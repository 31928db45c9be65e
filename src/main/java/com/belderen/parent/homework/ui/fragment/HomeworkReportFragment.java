/*
 * Displays one homework task's report. The static factory stores a task id and title as arguments,
 * and initViewsAndEvents reads them back, titles the toolbar, shows loading and asks the presenter
 * to load the report. The presenter answers through showHomeworkReport, showNetworkError or
 * showError, and both error views offer a retry that repeats the same load. A report fills the
 * summary widgets first, then rebuilds the knowledge rows in one of three layouts chosen by a mode
 * number. setPresenter must have been called before initViewsAndEvents runs, because the presenter
 * is used there without a null check.
 */
package com.belderen.parent.homework.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.belderen.parent.homework.contract.HomeworkReportContract;
import com.belderen.parent.homework.model.entity.HomeworkReportEntity;
import com.belderen.parent.toolbox.util.DateFormatter;
import com.belderen.parent.toolbox.view.ColorfulRingProgressView;

import java.util.List;

public class HomeworkReportFragment extends BaseFragment implements HomeworkReportContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_student_rate)
    TextView tvRate;
    @BindView(R.id.tv_class_avg_rate)
    TextView tvAvgRate;
    @BindView(R.id.rb_avg_degree)
    RatingBar rbAvgDegree;
    @BindView(R.id.tv_objective_num)
    TextView tvObjectiveNum;
    @BindView(R.id.tv_subjective_num)
    TextView tvSubjectiveNum;
    @BindView(R.id.tv_knowledge_num)
    TextView tvKnowledgeNum;
    @BindView(R.id.scv_container)
    NestedScrollView scvContainer;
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
    @BindView(R.id.crpv_student_rate)
    ColorfulRingProgressView crpvStudentRate;
    @BindView(R.id.crpv_class_avg_rate)
    ColorfulRingProgressView crpvClassAvgRate;
    @BindView(R.id.iv_left_top_line)
    ImageView ivLeftTopLine;
    @BindView(R.id.iv_right_top_line)
    ImageView ivRightTopLine;
    @BindView(R.id.iv_left_bottom_line)
    ImageView ivLeftBottomLine;
    @BindView(R.id.iv_right_bottom_line)
    ImageView ivRightBottomLine;
    @BindView(R.id.ll_knowledge_point_empty)
    LinearLayout llKnowledgePointEmpty;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_container_layout)
    LinearLayout llContainerLayout;

    /**
     * Supplied through setPresenter. It is used both on first load and by the retry listeners.
     */
    private HomeworkReportContract.Presenter presenter;
    /**
     * Read from the arguments in initViewsAndEvents and kept so that each retry reloads the same
     * task.
     */
    private long taskId;
    private String title;

    /**
     * The two keys written here must match the ones read in initViewsAndEvents exactly, or those
     * reads fall back to 0 and null. Using fragment arguments lets the values survive the fragment
     * being recreated.
     */
    public static HomeworkReportFragment newInstance(long taskId, String title) {
        HomeworkReportFragment fragment = new HomeworkReportFragment();
        Bundle data = new Bundle();
        data.putLong("arg_long_task_Id", taskId);
        data.putString("arg_string_title", title);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setPresenter(HomeworkReportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Hands llContainerLayout to the base class as the target for its loading view.
     */
    @Override
    protected View getLoadingTargetView() {
        return llContainerLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_homework_report;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Falls back to 0 when the key is absent, which cannot happen when the fragment is built
        // through newInstance.
        taskId = getArguments().getLong("arg_long_task_Id", 0);
        title = getArguments().getString("arg_string_title");
        toolbar.setTitle(title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Loading is shown before the request. Each presenter callback either hides it
        // (showHomeworkReport) or replaces it with an error view.
        showLoading();
        presenter.loadHomeworkReport(taskId);
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    public void showNetworkError() {
        // The retry runs the same two steps as initViewsAndEvents, using the stored taskId, so a
        // retry behaves like a first load.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadHomeworkReport(taskId);
            }
        });
    }

    @Override
    public void showError(int code, String msg) {
        // Only msg reaches the screen. The code argument is not used in this method.
        toggleShowError(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadHomeworkReport(taskId);
            }
        });
    }

    @Override
    public void showHomeworkReport(HomeworkReportEntity.DataEntity data) {
        // Loading is hidden before any widget is filled. The summary is then drawn before the
        // knowledge rows.
        hideLoading();
        showReportData(data);
        showKnowledgeAnalysis(data);
    }

    private void showReportData(HomeworkReportEntity.DataEntity data) {
        tvRank.setText(getString(R.string.text_class_rank, data.getRank()));
        tvRate.setText(DateFormatter.formatRate(data.getIndividualRate()));
        tvAvgRate.setText(DateFormatter.formatRate(data.getGroupRate()));
        rbAvgDegree.setRating((float) data.getAverageDiff());
        tvObjectiveNum.setText(getString(R.string.text_objective_exercise_num, data.getObjectCount()));
        tvSubjectiveNum.setText(getString(R.string.text_subjective_exercise_num, data.getSubjectCount()));
        tvKnowledgeNum.setText(getString(R.string.text_knowledge_num, data.getKnowledgePointCount()));

        // The rate is treated as a fraction, so it is scaled by 100 before the 60 check. For
        // example, 0.55 becomes 55, which is below 60, so only the top line shows. A rate of 0.6
        // becomes 60, which fails the test, so only the bottom line shows. A rate of exactly 0
        // hides both lines.
        if (data.getIndividualRate() == 0) {
            ivLeftTopLine.setVisibility(View.GONE);
            ivLeftBottomLine.setVisibility(View.GONE);
        } else if (data.getIndividualRate() * 100 < 60) {
            ivLeftTopLine.setVisibility(View.VISIBLE);
            ivLeftBottomLine.setVisibility(View.GONE);
        } else {
            ivLeftTopLine.setVisibility(View.GONE);
            ivLeftBottomLine.setVisibility(View.VISIBLE);
        }

        // The class average uses the same three-way rule as the student rate, applied to the
        // right-hand pair of lines.
        if (data.getGroupRate() == 0) {
            ivRightTopLine.setVisibility(View.GONE);
            ivRightBottomLine.setVisibility(View.GONE);
        } else if (data.getGroupRate() * 100 < 60) {
            ivRightTopLine.setVisibility(View.VISIBLE);
            ivRightBottomLine.setVisibility(View.GONE);
        } else {
            ivRightTopLine.setVisibility(View.GONE);
            ivRightBottomLine.setVisibility(View.VISIBLE);
        }

        // The cast binds to the rate before the multiplication, so the product is a float. For
        // example, 0.75 gives 75.0 on the ring.
        crpvStudentRate.setPercent((float) data.getIndividualRate() * 100);
        crpvClassAvgRate.setPercent((float) data.getGroupRate() * 100);
    }

    private void showKnowledgeAnalysis(HomeworkReportEntity.DataEntity data) {
        // All three containers are cleared first, so a repeated call, such as after a retry,
        // replaces the rows instead of adding duplicates.
        llWeakKnowledgeContainer.removeAllViews();
        llStrongKnowledgeContainer.removeAllViews();
        llKnowledgeAnalysisContainer.removeAllViews();
        HomeworkReportEntity.DataEntity.OneKnowledgeRateInfoEntity oneKnowledgeRateInfo;
        // A mode value other than 0, 1 or 2 matches no case. The containers then stay empty, and
        // every section keeps whatever visibility it had before.
        switch (data.getIsOnlyOneKnowledge()) {
            case 0://0全部为空
                llKnowledgePointEmpty.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.GONE);
                llWeakKnowledgeTitle.setVisibility(View.GONE);
                llStrongKnowledgeTitle.setVisibility(View.GONE);
                llKnowledgeAnalysisTitle.setVisibility(View.GONE);
                break;
            case 1://1显示oneKnowledgeRateInfo
                llKnowledgePointEmpty.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                llWeakKnowledgeTitle.setVisibility(View.GONE);
                llStrongKnowledgeTitle.setVisibility(View.GONE);
                llKnowledgeAnalysisTitle.setVisibility(View.VISIBLE);
                // Mode 1 shows only the analysis section, with one row for the single entity. The
                // weak and strong titles are hidden, even though their containers were just
                // cleared.
                oneKnowledgeRateInfo = data.getOneKnowledgeRateInfo();
                llKnowledgeAnalysisContainer.addView(createKnowledgeRateView(oneKnowledgeRateInfo));
                break;
            case 2://2为多个知识点
                llKnowledgePointEmpty.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                llWeakKnowledgeTitle.setVisibility(View.VISIBLE);
                llStrongKnowledgeTitle.setVisibility(View.VISIBLE);
                llKnowledgeAnalysisTitle.setVisibility(View.GONE);

                // In mode 2 both lists are dereferenced without a null check. An empty list adds
                // no rows, but its section title still shows.
                List<HomeworkReportEntity.DataEntity.OneKnowledgeRateInfoEntity> weakKnowledgeRateInfos = data.getWeakKnowledgeRateInfo();
                for (int i = 0; i < weakKnowledgeRateInfos.size(); i++) {
                    HomeworkReportEntity.DataEntity.OneKnowledgeRateInfoEntity entity = weakKnowledgeRateInfos.get(i);
                    llWeakKnowledgeContainer.addView(createKnowledgeRateView(entity));
                }

                // Strong rows are built the same way as weak rows, through the shared row factory.
                // Only the target container differs.
                List<HomeworkReportEntity.DataEntity.OneKnowledgeRateInfoEntity> strongKnowledgeRateInfos = data.getStrongKnowledgeRateInfo();
                for (int i = 0; i < strongKnowledgeRateInfos.size(); i++) {
                    HomeworkReportEntity.DataEntity.OneKnowledgeRateInfoEntity entity = strongKnowledgeRateInfos.get(i);
                    llStrongKnowledgeContainer.addView(createKnowledgeRateView(entity));
                }
                break;
        }
    }

    /**
     * Builds one comparison row that puts the student's rate and the class rate for a knowledge
     * point side by side. Each rate is shown as formatted text and as a bar on a 0 to 100 scale.
     */
    private View createKnowledgeRateView(HomeworkReportEntity.DataEntity.OneKnowledgeRateInfoEntity entity) {
        // Inflating with a null parent means the root's layout_* attributes are ignored. The row
        // gets default layout params when it is later added to a LinearLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_rate_compare_layout, null);
        TextView tvStudent = (TextView) view.findViewById(R.id.tv_student_score_rate);
        RoundCornerProgressBar rcpStudent = (RoundCornerProgressBar) view.findViewById(R.id.rcp_studnet);
        TextView tvClass = (TextView) view.findViewById(R.id.tv_class_score_rate);
        RoundCornerProgressBar rcpClass = (RoundCornerProgressBar) view.findViewById(R.id.rcp_class);
        TextView tvName = (TextView) view.findViewById(R.id.tv_knowledge_name);
        View bottomLine = view.findViewById(R.id.view_line);

        tvName.setText(entity.getName());
        // Both the label text and the bar read the same fraction. The text goes through
        // DateFormatter.formatRate, and the bar scales it by 100.
        tvStudent.setText(getString(R.string.text_student_score_rate, DateFormatter.formatRate(entity.getStudentRate())));
        // The fraction is scaled by 100 to fit the max of 100 set next. For example, 0.8 fills 80
        // of 100.
        rcpStudent.setProgress(entity.getStudentRate() * 100);
        rcpStudent.setMax(100.0f);
        rcpStudent.setProgressBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        rcpStudent.setProgressColor(ContextCompat.getColor(mContext, R.color.green_dark));

        // The class row mirrors the student row and differs only in its colour, so the two bars
        // can be told apart.
        tvClass.setText(getString(R.string.text_class_score_rate, DateFormatter.formatRate(entity.getGroupRate())));
        rcpClass.setProgress(entity.getGroupRate() * 100);
        rcpClass.setMax(100.0f);
        rcpClass.setProgressBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        rcpClass.setProgressColor(ContextCompat.getColor(mContext, R.color.yellow));
        return view;
    }

    /**
     * The three visibility hooks below only write a debug log line and trigger no loading.
     */
    @Override
    protected void onUserVisible() {
        Logger.d(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.d(TAG_LOG, "onUserInvisible");
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.d(TAG_LOG, "onFirstUserVisible");
    }
}
