/*
 * Shows one subject's improvement review: a comment with a pen icon in front and a line chart of
 * the child's order numbers across tasks. The subject index comes from the arguments set by
 * newInstance and is used to fetch an ImprovementItemEntity from the StudiesDataManager singleton.
 * initViewsAndEvents shows the empty placeholder when there is no entity, or when both the comment
 * and the item list are empty. Otherwise it calls showComment, setupChart and setupChartData in
 * that order. setupChart chooses between the chart and an empty-chart text, and setupChartData
 * only fills the chart when items exist.
 */
package com.belderen.parent.studies.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.studies.model.entity.ImprovementItemEntity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.views.CenteredImageSpan;
import com.belderen.parent.studies.ui.views.ImprovementItemEntry;
import com.belderen.parent.studies.ui.views.ImprovementMarkerView;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.ArrayList;

/**
 * 进步回顾页面学科各自对应的Fragment
 */

public class ImprovementItemFragment extends BaseFragment {
    /**
     * Argument key for the subject index, written by newInstance and read back with -1 as the
     * default.
     */
    public static final String ARG_SUBJECT_INDEX = "arg_subject_index";
    private static final String DEFAULT_COMMENT = "近一个月的测评成绩在全班58名同学中排名比较稳定，是班里的尖子生，请保持努力。";
    private int subjectIndex;
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.tv_ii_comment)
    TextView mTvIiComment;
    @BindView(R.id.ll_improvement_item_container)
    LinearLayout mLlImprovementItemContainer;
    @BindView(R.id.tv_chart_data_empty)
    TextView mTvChartDataEmpty;

    /**
     * Null until initViewsAndEvents. The chart and comment helpers dereference it without
     * checking, so they must only run after the null check there.
     */
    private ImprovementItemEntity entity;

    public static ImprovementItemFragment newInstance(int index) {
        ImprovementItemFragment fragment = new ImprovementItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SUBJECT_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
        return mLlImprovementItemContainer;
    }

    @Override
    protected void initViewsAndEvents() {
        subjectIndex = getArguments().getInt(ARG_SUBJECT_INDEX, -1);
        entity = StudiesDataManager.getInstance().getProgressAndBackItem(subjectIndex);

        // The page is shown if it has either a comment or chart items; for example, an empty
        // comment with 3 items still shows the chart, plus the fallback comment text.
        if (entity == null || (TextUtils.isEmpty(entity.getEvaluationStr()) && isChartDataEmpty())) {
            toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
            return;
        }

        showComment();

        setupChart();
        setupChartData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_improvement_item;
    }

    @Override
    protected void eventOnMainThread(EventCenter event) {

    }

    /**
     * 初始化chart的相关设置
     */
    private void setupChart() {
        // Reached when a comment exists but there are no items, so only the empty-chart text is
        // shown.
        if (isChartDataEmpty()) {
            mLineChart.setVisibility(View.GONE);
            mTvChartDataEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvChartDataEmpty.setVisibility(View.GONE);
            mLineChart.setVisibility(View.VISIBLE);

            mLineChart.setTouchEnabled(true);
            // Touch stays on so tapping a point highlights it and shows the marker, and scaling is
            // off so the chart cannot be zoomed.
            mLineChart.setScaleEnabled(false);

            ImprovementMarkerView mv = new ImprovementMarkerView(getContext(), R.layout.custom_marker_view);
            mv.setChartView(mLineChart); // For bounds control
            mLineChart.setMarker(mv); // Set the marker to the chart

            XAxis xAxis = mLineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(false);

            YAxis leftAxis = mLineChart.getAxisLeft();
            leftAxis.removeAllLimitLines();
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);
            // The plotted y values are inverted order numbers, so the left axis shows only dashed
            // grid lines (10 on, 10 off, phase 0), with no line and no labels.
            leftAxis.setDrawLabels(false);
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.gray_light));

            YAxis rightAxis = mLineChart.getAxisRight();
            // Right axis, legend and description are all hidden, which leaves only the line and
            // the grid.
            rightAxis.setEnabled(false);

            Legend legend = mLineChart.getLegend();
            legend.setEnabled(false);

            Description description = mLineChart.getDescription();
            description.setEnabled(false);
        }
    }

    private void setupChartData() {
        // Repeats the emptiness check from setupChart so a hidden chart gets no data.
        if (entity.getList() == null || entity.getList().size() == 0) {
            return;
        }
        //创建ILineDataSet对象
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < entity.getList().size(); i++) {
            ImprovementItemEntity.Item item = entity.getList().get(i);
            // y = worst - orderNum + 1, so better places plot higher: with worst 58, place 1 gives
            // 58 and place 58 gives 1. x is the list index, so points are evenly spaced in list
            // order. The entry also carries the task name, the push date formatted as month and
            // day, and the raw order number.
            values.add(new ImprovementItemEntry(i, entity.getWorstOrderNum() - item.getOrderNum() + 1, item.getTaskName(), CommonUtils.formatTime(item.getPushDate(), "MM月dd日"), item.getOrderNum()));
        }

        LineDataSet dataSet = new LineDataSet(values, "Data");
        dataSet.setDrawIcons(false);
        //设置数据曲线上点的样式
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.blue_purple));
        dataSet.setLineWidth(1f);

        // Point values are not drawn, and the area under the line is filled.
        dataSet.setDrawValues(false);

        dataSet.setDrawFilled(true);
        // Only the vertical highlight line appears on tap.
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dataSet.setFillColor(ContextCompat.getColor(getContext(), R.color.blue_transparent_80));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        mLineChart.setData(data);
    }

    private boolean isChartDataEmpty() {
        // Same test as in setupChartData; it decides the empty-chart text and part of the
        // empty-page case.
        return entity.getList() == null || entity.getList().size() == 0;
    }

    private void showComment() {
        String comment = TextUtils.isEmpty(entity.getEvaluationStr())
                ? getString(R.string.text_comment_empty) : entity.getEvaluationStr();
        // The 5-character "image" prefix is a placeholder that the span covers, so the comment
        // text starts at index 5 and "image" is never shown.
        SpannableStringBuilder builder = new SpannableStringBuilder("image" + comment);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_pen_orange);
        // The span draws the drawable at its bounds, so bounds are set to the intrinsic size;
        // without them it would draw with no size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan span = new CenteredImageSpan(drawable, 1);
        builder.setSpan(span, 0, "image".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvIiComment.setText(builder);
    }
}
