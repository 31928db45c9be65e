/*
 * Shows the report for one exam: it fetches the data through the presenter, then fills a summary
 * block and three bar charts. newInstance stores the exam number in the arguments bundle.
 * initViewsAndEvents reads it back, installs the toolbar, configures the charts, creates
 * ExamReportPresenterImpl, shows loading and requests the report. The presenter answers through
 * showReport, showNetworkError or showErrorMessage. Both error paths install a retry listener that
 * repeats the same showLoading and getExamReport pair with the stored exam number.
 */
package com.belderen.parent.exam.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.exam.contract.ExamReportContract;
import com.belderen.parent.exam.model.entity.ExamReportEntity;
import com.belderen.parent.exam.presenter.ExamReportPresenterImpl;
import com.belderen.parent.toolbox.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description 考试报告页面, 考试报告划分模块进行处理:
 * 1.Toolbar初始化
 * 2.柱状图初始化
 * 3.成绩概报数据填充
 * 4.报告柱状图数据填充
 *
 * </p>
 */
public class ExamReportFragment extends BaseFragment implements ExamReportContract.ExamReportView {

    /**
     * Both newInstance and initViewsAndEvents use this key. If it is renamed in only one of them, examNo
     * reads as null.
     */
    public static final String ARG_STRING_EXAM_NO = "arg_string_exam_no";
    /**
     * Same three labels, in the same order, that showSubjectCompare writes inline for subject
     * codes 1, 2 and 3.
     */
    public static final String[] subjectNames = {"语文", "数学", "英语"};
    //Toolbar
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //成绩分布柱状图
    @BindView(R.id.bc_score_compare)
    BarChart bcScoreCompare;
    /**
     * Per-section counts from the report's group sections, filled by showClassDistribution.
     */
    @BindView(R.id.bc_class_score_distribution)
    BarChart bcClassScoreDistribution;
    /**
     * Per-section counts from the report's grade sections, filled by showGradeDistribution;
     * configured the same way as the class chart.
     */
    @BindView(R.id.bc_grade_score_distribution)
    BarChart bcGradeScoreDistribution;
    //滚动区域
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    //成绩概报
    @BindView(R.id.tv_class_rank)
    TextView tvClassRank;
    /**
     * Shows the absolute value of the group rank change; the direction is carried only by
     * mIvClassRank.
     */
    @BindView(R.id.tv_class_rank_compare)
    TextView tvClassRankCompare;
    @BindView(R.id.tv_grade_rank)
    TextView tvGradeRank;
    @BindView(R.id.tv_grade_rank_compare)
    TextView tvGradeRankCompare;
    /**
     * Set from the report's average difficulty value; the star range comes from the layout, not
     * from this class.
     */
    @BindView(R.id.rb_avg_degree)
    RatingBar rbAvgDegree;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_student_score)
    TextView tvStudentScore;
    /**
     * This and the two subject views below are only ever set VISIBLE here, each when a subject
     * entry with the matching code (1, 2 or 3) appears.
     */
    @BindView(R.id.tv_chinese_score)
    TextView tvChineseScore;
    @BindView(R.id.tv_math_score)
    TextView tvMathScore;
    @BindView(R.id.tv_english_score)
    TextView tvEnglishScore;
    /**
     * Arrow for the class rank change; cleared for HORIZONTAL and left untouched for an
     * unrecognised arrow type.
     */
    @BindView(R.id.iv_class_rank)
    ImageView mIvClassRank;
    @BindView(R.id.iv_grade_rank)
    ImageView mIvGradeRank;
    /**
     * Header and block of the subject comparison; showReport shows both only when there are at
     * least two subject entries.
     */
    @BindView(R.id.tv_subject_score)
    TextView mTvSubjectScore;
    @BindView(R.id.rl_subject_score)
    RelativeLayout mRlSubjectScore;
    /**
     * Read once from the arguments in initViewsAndEvents and reused by every retry listener, so a
     * retry always requests the same exam.
     */
    private String examNo;
    /**
     * Assigned only in setPresenter; every report request goes through it.
     */
    private ExamReportContract.ExamReportPresenter presenter;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the exam
     * number travels in the arguments instead.
     */
    public ExamReportFragment() {

    }

    /**
     * Description  获取ExamReportFragment 实例对象
     *
     * @param examNo 考试编号
     * @return ExamReportFragment实例
     */
    public static ExamReportFragment newInstance(String examNo) {
        // Passing the exam number through setArguments rather than a field lets it survive
        // recreation of the fragment, because the system restores the arguments bundle.
        ExamReportFragment examReportFragment = new ExamReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_STRING_EXAM_NO, examNo);
        examReportFragment.setArguments(bundle);
        return examReportFragment;
    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll container is handed to the base class as its loading target view.
        return nsvContainer;
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout must contain every view id bound above; the binding fails for any that is
        // missing.
        return R.layout.fragment_exam_report;
    }

    /**
     * Nothing reloads when the fragment becomes visible again; the report is fetched once at
     * set-up and afterwards only through the retry listeners.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        //获取考试编号
        Bundle bundle = getArguments();
        // Requires creation through newInstance: with no arguments bundle this line throws, and a
        // bundle without the key leaves examNo null.
        examNo = bundle.getString(ARG_STRING_EXAM_NO);
        //Toolbar初始化
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // Requires the host activity to be an AppCompatActivity; the cast above throws for any
        // other host.
        appCompatActivity.setSupportActionBar(mToolbar);

        //班级成绩分布柱状图初始化
        initClassChart();
        //年级成绩分布柱状图初始化
        initGradeChart();
        //分数对比柱状图初始化
        initScoreCompareChart();

        //测验报告P层处理
        new ExamReportPresenterImpl(mContext, this);
        // Order matters: the charts are configured before any data can arrive, loading is shown
        // before the request, and showReport hides it again.
        showLoading();
        presenter.getExamReport(examNo);
    }

    /**
     * Description 初始化班级统计图表视图
     */
    private void initClassChart() {

        // The three init methods share most settings; a change made to one usually has to be
        // repeated in the other two to keep the charts alike.
        bcClassScoreDistribution.setDrawBarShadow(false);
        bcClassScoreDistribution.setDrawValueAboveBar(true);

        bcClassScoreDistribution.setDescription("");

        // The chart library draws value labels only below this many visible entries, but every
        // data set here also turns value drawing off.
        bcClassScoreDistribution.setMaxVisibleValueCount(60);
        bcClassScoreDistribution.setPinchZoom(false);
        // Scaling and pinch zoom are off while touch stays on, so bars can be tapped but the chart
        // cannot be zoomed.
        bcClassScoreDistribution.setScaleEnabled(false);
        bcClassScoreDistribution.setClickable(true);
        bcClassScoreDistribution.setTouchEnabled(true);

        bcClassScoreDistribution.setDrawGridBackground(false);
        XAxis xAxis = bcClassScoreDistribution.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.gray));
        xAxis.setTextSize(10);
        // Zero label spacing is set here and in the grade chart but not in the score comparison
        // chart.
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setTextColor(getResources().getColor(R.color.gray_dark));

        YAxis leftAxis = bcClassScoreDistribution.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.gray));
        // The minimum is fixed at zero and the maximum is left to the library; only the score
        // comparison chart gets an explicit maximum, in showSubjectCompare.
        leftAxis.setAxisMinValue(0);
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(getResources().getColor(R.color.gray_dark));
        // About five labels, without forcing the exact count, so the library may round to tidy
        // steps.
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.gray));

        YAxis rightAxis = bcClassScoreDistribution.getAxisRight();
        // Only the left axis carries labels; the legend is hidden because every data set is
        // created with an empty label.
        rightAxis.setEnabled(false);
        Legend legend = bcClassScoreDistribution.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Description 初始化年级统计图表视图
     */
    private void initGradeChart() {

        // Identical to initClassChart apart from the order of the x-axis calls, which does not
        // change the result.
        bcGradeScoreDistribution.setDrawBarShadow(false);
        bcGradeScoreDistribution.setDrawValueAboveBar(true);

        bcGradeScoreDistribution.setDescription("");

        bcGradeScoreDistribution.setMaxVisibleValueCount(60);
        bcGradeScoreDistribution.setPinchZoom(false);
        bcGradeScoreDistribution.setScaleEnabled(false);
        bcGradeScoreDistribution.setClickable(true);
        bcGradeScoreDistribution.setTouchEnabled(true);

        bcGradeScoreDistribution.setDrawGridBackground(false);
        XAxis xAxis = bcGradeScoreDistribution.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setTextColor(getResources().getColor(R.color.gray_dark));
        xAxis.setAxisLineColor(getResources().getColor(R.color.gray));

        YAxis leftAxis = bcGradeScoreDistribution.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.gray));
        leftAxis.setAxisMinValue(0);
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(getResources().getColor(R.color.gray_dark));
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.gray));

        YAxis rightAxis = bcGradeScoreDistribution.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = bcGradeScoreDistribution.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Description 初始化分数对比图表视图
     */
    private void initScoreCompareChart() {

        // Setup for the grouped student/class/grade chart; its y maximum is set per report in
        // showSubjectCompare.
        bcScoreCompare.setDrawBarShadow(false);
        bcScoreCompare.setDrawValueAboveBar(true);

        bcScoreCompare.setDescription("");

        bcScoreCompare.setMaxVisibleValueCount(60);
        bcScoreCompare.setPinchZoom(false);
        bcScoreCompare.setScaleEnabled(false);
        bcScoreCompare.setClickable(true);
        bcScoreCompare.setTouchEnabled(true);

        bcScoreCompare.setDrawGridBackground(false);

        XAxis xAxis = bcScoreCompare.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10);
        // Unlike the distribution charts, no axis line colour or label spacing is set on this x
        // axis, and its labels use black_light.
        xAxis.setTextColor(getResources().getColor(R.color.black_light));

        YAxis leftAxis = bcScoreCompare.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.gray));
        leftAxis.setAxisMinValue(0);
        leftAxis.setTextSize(12);
        leftAxis.setTextColor(getResources().getColor(R.color.gray_dark));
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.gray));

        YAxis rightAxis = bcScoreCompare.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = bcScoreCompare.getLegend();
        legend.setEnabled(false);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Description 是否使用EventBus
     * @return true 使用EventBus， false反之
     */
    @Override
    protected boolean isBindEventBusHere() {
        // Returns false to opt out of EventBus registration; the empty eventOnMainThread below
        // matches that.
        return false;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    public void setPresenter(ExamReportContract.ExamReportPresenter presenter) {
        // The presenter field is used by initViewsAndEvents right after ExamReportPresenterImpl is
        // constructed, so it must already be set by then or the request throws.
        this.presenter = presenter;
    }

    /**
     * Description 展示考试报告
     * @param reportEntity 考试报告
     */
    @Override
    public void showReport(ExamReportEntity.DataEntity reportEntity) {
        // Loading is hidden first, then the four sections are filled in order, and the visibility
        // of the subject block is decided last.
        hideLoading();

        //展示报告的概要信息
        showSummary(reportEntity);

        //展示班级成绩分布
        showClassDistribution(reportEntity);

        //展示年级成绩分布
        showGradeDistribution(reportEntity);

        //展示各学科成绩对比
        showSubjectCompare(reportEntity);
        // The subject block shows only with two or more subject entries.
        if (reportEntity.getSubjectScore() == null || reportEntity.getSubjectScore().size() < 2) {
            // The comparison chart has already been filled by showSubjectCompare; only its
            // container and header are hidden, so with one subject the data is set but not shown.
            mTvSubjectScore.setVisibility(View.GONE);
            mRlSubjectScore.setVisibility(View.GONE);
        } else {
            mTvSubjectScore.setVisibility(View.VISIBLE);
            mRlSubjectScore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Description 显示各学科成绩对比
     *
     * @param reportEntity 考试报告数据对象
     */
    private void showSubjectCompare(ExamReportEntity.DataEntity reportEntity) {
        // Becomes the y-axis maximum; with no subject entries it stays 0. Example: totals 150, 150
        // and 120 give 150.
        int maxTotalScore = 0;//用于y轴最大值设置缓存

        ArrayList<String> xAxisValues = new ArrayList<>();
        // A null subject list is treated as empty, so the chart is set with no entries instead of
        // throwing.
        List<ExamReportEntity.DataEntity.SubjectScoreEntity> subjectScoreEntities = reportEntity.getSubjectScore() != null
                ? reportEntity.getSubjectScore() : new ArrayList<ExamReportEntity.DataEntity.SubjectScoreEntity>();
        for (int i = 0; i < subjectScoreEntities.size(); i++) {
            ExamReportEntity.DataEntity.SubjectScoreEntity subjectScoreEntity = subjectScoreEntities.get(i);

            //设置x轴数据
            switch (subjectScoreEntity.getSubject()) {
                case 1:
                    xAxisValues.add("语文");
                    break;
                case 2:
                    xAxisValues.add("数学");
                    break;
                case 3:
                    xAxisValues.add("英语");
                    break;
                default:
                    xAxisValues.add("");
                    break;
            }

            //设置最大值
            if (subjectScoreEntity.getTotalScore() > maxTotalScore) {
                maxTotalScore = subjectScoreEntity.getTotalScore();
            }
        }

        //设置y轴的最大值
        YAxis yAxis = bcScoreCompare.getAxisLeft();
        // Scaling to the largest total makes bar heights comparable to full marks. Example: a
        // score of 90 against a maximum of 150 fills 60% of the axis.
        yAxis.setAxisMaxValue(maxTotalScore);

        //设置数据源
        ArrayList<BarEntry> studentYAxisValues = new ArrayList<>();
        ArrayList<BarEntry> classYAxisValues = new ArrayList<>();
        ArrayList<BarEntry> gradeYAxisValues = new ArrayList<>();
        // Each subject gets three entries at the same x index i, one per data set, and the chart
        // draws them side by side as a group.
        for (int i = 0; i < subjectScoreEntities.size(); i++) {
            ExamReportEntity.DataEntity.SubjectScoreEntity subjectScoreEntity = subjectScoreEntities.get(i);
            BarEntry studentBarEntry = new BarEntry(subjectScoreEntity.getStudentScore(), i);
            studentYAxisValues.add(studentBarEntry);

            // The class figure comes from the group score, matching the group naming used for the
            // class rank and the class sections.
            BarEntry classBarEntry = new BarEntry(subjectScoreEntity.getGroupScore(), i);
            classYAxisValues.add(classBarEntry);

            BarEntry gradeBarEntry = new BarEntry(subjectScoreEntity.getGradeScore(), i);
            gradeYAxisValues.add(gradeBarEntry);
        }

        //设置个人成绩柱状图数据源
        BarDataSet studentBarDataSet = new BarDataSet(studentYAxisValues, "");
        // Values are not drawn above bars in any of the three sets, so the value text size set
        // later has no visible effect here.
        studentBarDataSet.setDrawValues(false);
        studentBarDataSet.setBarSpacePercent(15f);
        studentBarDataSet.setColor(getResources().getColor(R.color.yellow_transparent));
        studentBarDataSet.setHighLightColor(getResources().getColor(R.color.yellow_transparent));

        //设置班级成绩柱状图数据源
        BarDataSet classBarDataSet = new BarDataSet(classYAxisValues, "");
        classBarDataSet.setDrawValues(false);
        classBarDataSet.setBarSpacePercent(15f);
        classBarDataSet.setColor(getResources().getColor(R.color.green_dark_transparent));
        classBarDataSet.setHighLightColor(getResources().getColor(R.color.green_dark_transparent));

        //设置年级成绩柱状图数据源
        BarDataSet gradeBarDataSet = new BarDataSet(gradeYAxisValues, "");
        gradeBarDataSet.setDrawValues(false);
        gradeBarDataSet.setBarSpacePercent(15f);
        gradeBarDataSet.setColor(getResources().getColor(R.color.blue_purple_transparent));
        gradeBarDataSet.setHighLightColor(getResources().getColor(R.color.blue_purple_transparent));

        // The order in which the sets are added fixes the order of the bars in every group:
        // student, then class, then grade.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(studentBarDataSet);
        dataSets.add(classBarDataSet);
        dataSets.add(gradeBarDataSet);

        //创建柱形图的数据集合
        BarData data = new BarData(xAxisValues, dataSets);
        data.setValueTextSize(10f);

        //设置组集合之间的距离
        data.setGroupSpace(100);

        // setData replaces any previous report's data; invalidate forces the redraw.
        bcScoreCompare.setData(data);
        bcScoreCompare.invalidate();
    }

    /**
     * Description 显示班级成绩分布
     *
     * @param reportEntity 考试报告数据对象
     */
    private void showClassDistribution(ExamReportEntity.DataEntity reportEntity) {

        //设置x轴数据
        ArrayList<String> xAxisValues = new ArrayList<>();
        // Unlike the subject list, the section list is not null-checked; a null value throws at
        // the size call below.
        List<ExamReportEntity.DataEntity.GroupSectionsEntity> sectionEntities = reportEntity.getGroupSections();
        for (int i = 0; i < sectionEntities.size(); i++) {
            ExamReportEntity.DataEntity.GroupSectionsEntity sectionEntity = sectionEntities.get(i);

            //设置x轴数据集合
            if (i == 0) {
                // Bounds pass through DateFormatter.toInt because the string resources take
                // whole-number arguments.
                xAxisValues.add(getString(R.string.text_score_low, DateFormatter.toInt(sectionEntity.getStop())));
            } else if (i == sectionEntities.size() - 1) {
                xAxisValues.add(getString(R.string.text_score_high, DateFormatter.toInt(sectionEntity.getStart())));
            } else {
                xAxisValues.add(getString(R.string.text_score_middle, DateFormatter.toInt(sectionEntity.getStart()), DateFormatter.toInt(sectionEntity.getStop())));
            }
        }

        //设置数据源
        ArrayList<BarEntry> yAxisValues = new ArrayList<>();
        for (int i = 0; i < sectionEntities.size(); i++) {
            ExamReportEntity.DataEntity.GroupSectionsEntity sectionEntity = sectionEntities.get(i);
            // Bar height is the section's count; the x index is the same i used for the label
            // above.
            int yValue = sectionEntity.getCount();
            BarEntry barEntry = new BarEntry(yValue, i);
            yAxisValues.add(barEntry);
        }

        //创建柱形图的数据集
        BarDataSet barDataSet = new BarDataSet(yAxisValues, "");
        barDataSet.setDrawValues(false);
        // A 60% bar space gives narrower bars than the 15% used in the comparison chart.
        barDataSet.setBarSpacePercent(60f);
        barDataSet.setColor(getResources().getColor(R.color.purple_light_transparent));
        barDataSet.setHighLightColor(getResources().getColor(R.color.purple_light_transparent));

        //添加数据集合
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        //创建柱形图的数据集合
        BarData data = new BarData(xAxisValues, dataSets);
        data.setValueTextSize(10f);

        //设置图表数据集合
        bcClassScoreDistribution.setData(data);
        bcClassScoreDistribution.invalidate();
    }

    /**
     * Description 展示年级分数分布
     *
     * @param reportEntity 考试报告数据对象
     */
    private void showGradeDistribution(ExamReportEntity.DataEntity reportEntity) {

        //设置x轴数据
        ArrayList<String> xAxisValues = new ArrayList<>();
        // Same labelling and data rules as showClassDistribution, with grade sections in place of
        // group sections; a null list also throws here.
        List<ExamReportEntity.DataEntity.GradeSectionsEntity> sectionEntities = reportEntity.getGradeSections();
        for (int i = 0; i < sectionEntities.size(); i++) {
            ExamReportEntity.DataEntity.GradeSectionsEntity sectionEntity = sectionEntities.get(i);
            if (i == 0) {
                xAxisValues.add(getString(R.string.text_score_low, DateFormatter.toInt(sectionEntity.getStop())));
            } else if (i == sectionEntities.size() - 1) {
                xAxisValues.add(getString(R.string.text_score_high, DateFormatter.toInt(sectionEntity.getStart())));
            } else {
                xAxisValues.add(getString(R.string.text_score_middle, DateFormatter.toInt(sectionEntity.getStart()), DateFormatter.toInt(sectionEntity.getStop())));
            }
        }

        //设置数据源
        ArrayList<BarEntry> yAxisValues = new ArrayList<>();
        for (int i = 0; i < sectionEntities.size(); i++) {
            ExamReportEntity.DataEntity.GradeSectionsEntity sectionEntity = sectionEntities.get(i);
            int yValue = sectionEntity.getCount();
            BarEntry barEntry = new BarEntry(yValue, i);
            yAxisValues.add(barEntry);
        }

        //创建柱形图的数据集
        BarDataSet barDataSet = new BarDataSet(yAxisValues, "");
        barDataSet.setDrawValues(false);
        barDataSet.setBarSpacePercent(60f);
        barDataSet.setColor(getResources().getColor(R.color.purple_light_transparent));
        barDataSet.setHighLightColor(getResources().getColor(R.color.purple_light_transparent));

        //添加数据集合
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        //创建柱形图的数据集合
        BarData data = new BarData(xAxisValues, dataSets);
        data.setValueTextSize(10f);

        //设置图表数据集合
        bcGradeScoreDistribution.setData(data);
        bcGradeScoreDistribution.invalidate();
    }

    /**
     * Description 展示概要数据
     *
     * @param reportEntity 考试报告数据对象
     */
    private void showSummary(ExamReportEntity.DataEntity reportEntity) {

        //设置班级排名和年级排名数据
        String rankText = getString(R.string.text_ranking, reportEntity.getGroupRank().getMainContent());
        SpannableStringBuilder ssbClassRank = new SpannableStringBuilder(rankText);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(26, true);
        // The span enlarges every character except the first and last to 26 dp, the true flag
        // meaning dip units. Example: a 5-character text enlarges characters 1 to 3. Text shorter
        // than two characters makes the end fall before the start, and setSpan throws.
        ssbClassRank.setSpan(absoluteSizeSpan, 1, ssbClassRank.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClassRank.setText(ssbClassRank);

        String rankText2 = getString(R.string.text_ranking, reportEntity.getGradeRank().getMainContent());
        SpannableStringBuilder ssbClassRank2 = new SpannableStringBuilder(rankText2);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(26, true);
        ssbClassRank2.setSpan(absoluteSizeSpan2, 1, ssbClassRank2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGradeRank.setText(ssbClassRank2);

        ExamReportEntity.DataEntity.GroupRankEntity groupRankEntity = reportEntity.getGroupRank();
        // A switch on a String throws on null. An unrecognised value leaves whatever image was
        // there before, while HORIZONTAL clears it.
        switch (groupRankEntity.getArrowType()) {
            case "UPWARD":
                mIvClassRank.setImageResource(R.drawable.ic_subject_rise_white);
                break;
            case "HORIZONTAL":
                mIvClassRank.setImageDrawable(null);
                break;
            case "DOWNWARD":
                mIvClassRank.setImageResource(R.drawable.ic_subject_drop_white);
                break;
            default:
                break;
        }
        // Math.abs drops the sign, so a change of -3 and one of 3 show the same number; only the
        // arrow tells them apart.
        String rankCompareText1 = mContext.getString(R.string.text_rank_num, Math.abs(groupRankEntity.getRank()));
        tvClassRankCompare.setText(rankCompareText1);

        ExamReportEntity.DataEntity.GradeRankEntity gradeRankEntity = reportEntity.getGradeRank();
        // Same mapping as for the class rank, only with the cases listed in a different order.
        switch (gradeRankEntity.getArrowType()) {
            case "DOWNWARD":
                mIvGradeRank.setImageResource(R.drawable.ic_subject_drop_white);
                break;
            case "UPWARD":
                mIvGradeRank.setImageResource(R.drawable.ic_subject_rise_white);
                break;
            case "HORIZONTAL":
                mIvGradeRank.setImageDrawable(null);
                break;
            default:
                break;
        }

        String rankCompareText2 = mContext.getString(R.string.text_rank_num, Math.abs(gradeRankEntity.getRank()));
        tvGradeRankCompare.setText(rankCompareText2);

        //设置总分数据
        SpannableStringBuilder ssbTotal = new SpannableStringBuilder(getString(R.string.text_exam_total_score, reportEntity.getTotalScore()));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.black_light));
        // Only characters 5 to length-2 take the colour; the first five and the last keep the
        // view's default. The formatted text must therefore be at least six characters long, or
        // setSpan throws.
        ssbTotal.setSpan(foregroundColorSpan, 5, ssbTotal.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalScore.setText(ssbTotal);

        //设置个人成绩
        SpannableStringBuilder ssbStudent = new SpannableStringBuilder(getString(R.string.text_exam_student_score, reportEntity.getStudentScore()));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.black_light));
        ssbStudent.setSpan(foregroundColorSpan2, 5, ssbStudent.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStudentScore.setText(ssbStudent);

        //设置难度系数
        rbAvgDegree.setRating(reportEntity.getAverageDiff());

        //设置各学科成绩
        List<ExamReportEntity.DataEntity.SubjectScoreEntity> subjectScoreEntities = reportEntity.getSubjectScore() != null
                ? reportEntity.getSubjectScore() : new ArrayList<ExamReportEntity.DataEntity.SubjectScoreEntity>();
        // Unknown subject codes are skipped; if two entries share a code, the later one overwrites
        // the earlier text.
        for (ExamReportEntity.DataEntity.SubjectScoreEntity scoreEntity : subjectScoreEntities) {
            switch (scoreEntity.getSubject()) {
                case 1:
                    tvChineseScore.setVisibility(View.VISIBLE);
                    tvChineseScore.setText(getString(R.string.text_chinese_score, scoreEntity.getStudentScore()));
                    break;
                case 2:
                    tvMathScore.setVisibility(View.VISIBLE);
                    tvMathScore.setText(getString(R.string.text_math_score, scoreEntity.getStudentScore()));
                    break;
                case 3:
                    tvEnglishScore.setVisibility(View.VISIBLE);
                    tvEnglishScore.setText(getString(R.string.text_english_score, scoreEntity.getStudentScore()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showNetworkError() {
        // The retry listener repeats the initial request with the same examNo; a success then goes
        // through showReport as before.
        toggleNetworkError(true, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showLoading();
                presenter.getExamReport(examNo);
            }
        });
    }

    @Override
    public void showErrorMessage(int code, String message) {
        // The error code is ignored; only the message is shown, with the same retry behaviour as
        // the network error.
        toggleShowError(true, message, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showLoading();
                presenter.getExamReport(examNo);
            }
        });
    }

}
