/*
 * Feeds a RecyclerView with one subject's monthly report, laid out as a header followed by three
 * sections: difficulty, question type and knowledge point, each a title row then one row per
 * entry. The caller sets the report with setData and picks the subject with setPosition before the
 * list asks for items, since getItemCount, getItemViewType and every bind read both through
 * getCurrentSubject. Positions map to view types by counting section lengths, and getItemIndex
 * undoes that count to index into the section's list. The header binds trophies, rates and ranks
 * from the whole report and two charts from the current subject. Tapping a subject tab recolors
 * the tabs and reports the choice to the SubjectClickListener.
 */
package com.belderen.parent.monthly.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;
import com.belderen.parent.monthly.model.entity.MonthlyReportEntity;
import com.belderen.parent.toolbox.util.DateFormatter;
import com.belderen.parent.toolbox.view.ColorfulRingProgressView;
import com.belderen.parent.toolbox.view.RadarChart.DivergentRadarChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 月报列表Adapter
 */
public class MonthlyAnalyzeAdapter extends BaseRecyclerAdapter {

    /**
     * Whole-month report. Header rates, ranks and trophies come from it directly, and section rows
     * and charts come from the subject picked by position. It must be set before the adapter is
     * queried, because getCurrentSubject dereferences it without a check.
     */
    private MonthlyReportEntity.DataEntity data;
    /**
     * One-based subject number: 1, 2 and 3 color the Chinese, math and English tabs in
     * highlightSubject, and getCurrentSubject reads entry position - 1 of the subject list. The
     * default of 0, or any value past the list size, makes every item lookup throw
     * IndexOutOfBoundsException. The position parameters of the RecyclerView methods shadow this
     * field.
     */
    private int position;
    /**
     * May stay null, in which case onClick neither recolors the tabs nor reports the tap.
     */
    private SubjectClickListener listener;
    /**
     * When false, onBindViewHolder skips the ChartHelper setup of both charts but still loads data
     * into them.
     */
    private boolean chartEnabled = true;

    /**
     * ItemType类型.
     */
    private enum ItemType {
        /**
         * The ordinals, 0 to 6 in declaration order, are the view-type ints handed to
         * RecyclerView. Both getItemViewType and onCreateViewHolder compare against ordinal(), so
         * the two stay consistent if constants are reordered.
         */
        ITEM_TYPE_HEADER,
        ITEM_TYPE_DIFFICULT_TITLE,
        ITEM_TYPE_QUESTION_TYPE_TITLE,
        ITEM_TYPE_KNOWLEDGE_TITLE,
        ITEM_TYPE_DIFFICULT_SCORE_OPTION,
        ITEM_TYPE_QUESTION_TYPE_SCORE_OPTION,
        ITEM_TYPE_KNOWLEDGE_SCORE_OPTION
    }

    /**
     * Called from the header's subject tabs with type 1, 2 or 3, after the tabs are recolored. The
     * adapter does not change its own position there, so showing the new subject's rows needs a
     * setPosition call and a refresh.
     */
    public interface SubjectClickListener {
        /**
         * 切换科目监听.
         *
         * @param view
         * @param type
         */
        void onSubjectClick(View view, int type);
    }

    /**
     * Only stores the number and makes no notify call, so the list keeps showing the old subject
     * until it is refreshed.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Like setPosition, this swaps the report without notifying the RecyclerView.
     */
    public void setData(MonthlyReportEntity.DataEntity data) {
        this.data = data;
    }

    public void setListener(SubjectClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect the next time the header row is bound.
     */
    public void setChartEnabled(boolean enabled) {
        chartEnabled = enabled;
    }

    public MonthlyAnalyzeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        MonthlyReportEntity.DataEntity.SubjectReportInfosEntity subjectReport = getCurrentSubject();
        // Four rows are fixed, the header and three section titles, so a subject with all lists
        // empty still has 4 items. Example: 3 difficulties, 2 question types and 4 knowledge
        // points give 1+1+3+1+2+1 = 9 here and 13 in total.
        int index = 1//header
                + 1//难度标头
                + subjectReport.getDifficultys().size()//难度
                + 1//题型标头
                + subjectReport.getExerciseTypes().size()//题型
                + 1//知识点标头
                ;
        return index + subjectReport.getKnowledgePoints().size();//知识点
    }

    @Override
    public int getItemViewType(int position) {
        // Boundaries follow the same layout as getItemCount. With 3 difficulties and 2 question
        // types: 0 is the header, 1 the difficulty title, 2 to 4 difficulty rows (below 5), 5 the
        // question-type title, 6 to 7 question-type rows (below 8), 8 the knowledge title, and 9
        // onward knowledge rows.
        int index;
        MonthlyReportEntity.DataEntity.SubjectReportInfosEntity subjectReport = getCurrentSubject();
        if (position == 0) {
            index = ItemType.ITEM_TYPE_HEADER.ordinal();
        } else if (position == 1) {
            index = ItemType.ITEM_TYPE_DIFFICULT_TITLE.ordinal();
        } else if (position < subjectReport.getDifficultys().size() + 2) {
            index = ItemType.ITEM_TYPE_DIFFICULT_SCORE_OPTION.ordinal();
        } else if (position == subjectReport.getDifficultys().size() + 2) {
            index = ItemType.ITEM_TYPE_QUESTION_TYPE_TITLE.ordinal();
        } else if (position < subjectReport.getDifficultys().size() + 2 + 1 + subjectReport.getExerciseTypes().size()) {
            index = ItemType.ITEM_TYPE_QUESTION_TYPE_SCORE_OPTION.ordinal();
        } else if (position == subjectReport.getDifficultys().size() + 2 + 1 + subjectReport.getExerciseTypes().size()) {
            index = ItemType.ITEM_TYPE_KNOWLEDGE_TITLE.ordinal();
        } else {
            index = ItemType.ITEM_TYPE_KNOWLEDGE_SCORE_OPTION.ordinal();
        }
        return index;
    }

    /**
     *  绑定数据.
     *
     * @param holder
     * @param position
     */

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed for each test. The branches must match onCreateViewHolder's
        // choices, because each cast below assumes the holder class created there for that type.
        if (getItemViewType(position) == ItemType.ITEM_TYPE_HEADER.ordinal()) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Uses the adapter's subject number, since the position parameter shadows the field
            // inside this method.
            highlightSubject(headerViewHolder, this.position);
            bindTrophies(headerViewHolder);
            bindHeader(headerViewHolder);

            // Chart styling runs only when enabled, while the data binding below runs either way.
            if (chartEnabled) {
                ChartHelper.initLineChart(mContext, headerViewHolder.mLineChart);
                ChartHelper.initRadarChart(headerViewHolder.mRadarChart);
            }
            // Both charts are rebuilt from the current subject on every header bind, so a refresh
            // after a subject change redraws them.
            bindLineChart(headerViewHolder.mLineChart);
            bindRadarChart(headerViewHolder.mRadarChart);

        } else if (getItemViewType(position) == ItemType.ITEM_TYPE_DIFFICULT_TITLE.ordinal()) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.mTvTitle.setText(R.string.text_difficulty_score_analysis);
            titleViewHolder.mTvName.setText(R.string.text_difficulty);
            titleViewHolder.mLlTitleContainer.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == ItemType.ITEM_TYPE_QUESTION_TYPE_TITLE.ordinal()) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.mTvTitle.setText(R.string.text_question_types_analysis);
            titleViewHolder.mTvName.setText(R.string.text_question_type);
            titleViewHolder.mLlTitleContainer.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == ItemType.ITEM_TYPE_KNOWLEDGE_TITLE.ordinal()) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.mTvTitle.setText(R.string.text_knowledge_score_analysis);
            // The knowledge title hides the column-name row instead of naming a column, so mTvName
            // is not set here.
            titleViewHolder.mLlTitleContainer.setVisibility(View.GONE);
        } else if (getItemViewType(position) == ItemType.ITEM_TYPE_DIFFICULT_SCORE_OPTION.ordinal()) {
            ScoreOptionsViewHolder saoh = (ScoreOptionsViewHolder) holder;
            // Turns the list position into an index into the difficulty list. With 3 difficulties,
            // position 2 gives index 0 and position 4 gives index 2.
            int fixedPosition = getItemIndex(position);

            final List<MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity> difficultys = getCurrentSubject().getDifficultys();
            MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity scoreDifficultEntity = difficultys.get(fixedPosition);
            bindScoreOption(saoh, scoreDifficultEntity);
        } else if (getItemViewType(position) == ItemType.ITEM_TYPE_QUESTION_TYPE_SCORE_OPTION.ordinal()) {
            ScoreOptionsViewHolder saoh = (ScoreOptionsViewHolder) holder;
            // With 3 difficulties, position 6 maps to 6 - 1 - 1 - 3 - 1 = 0, the first question
            // type.
            int fixedPosition = getItemIndex(position);
            final List<MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity> exerciseTypes = getCurrentSubject().getExerciseTypes();
            MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity scoreTypeEntity = exerciseTypes.get(fixedPosition);
            bindScoreOption(saoh, scoreTypeEntity);
        } else if (getItemViewType(position) == ItemType.ITEM_TYPE_KNOWLEDGE_SCORE_OPTION.ordinal()) {
            KnowledgeScoreOptionsViewHolder ksaoh = (KnowledgeScoreOptionsViewHolder) holder;
            // With 3 difficulties and 2 question types, position 9 maps to 9 - 1 - 1 - 3 - 1 - 2 -
            // 1 = 0, the first knowledge point.
            int fixedPosition = getItemIndex(position);
            final List<MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity> knowledgePoints = getCurrentSubject().getKnowledgePoints();
            MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity scoreKnowledgeEntity = knowledgePoints.get(fixedPosition);
            bindKnowledgeScore(ksaoh, scoreKnowledgeEntity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses layout and holder per view type. The three title types share one layout and
        // holder class, as do the difficulty and question-type rows.
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        if (viewType == ItemType.ITEM_TYPE_HEADER.ordinal()) {
            itemView = mInflater.inflate(R.layout.monthly_report_header, parent, false);
            viewHolder = new HeaderViewHolder(itemView);
        } else if (viewType == ItemType.ITEM_TYPE_DIFFICULT_TITLE.ordinal()) {
            itemView = mInflater.inflate(R.layout.item_difficult_score_layout, parent, false);
            viewHolder = new TitleViewHolder(itemView);
        } else if (viewType == ItemType.ITEM_TYPE_QUESTION_TYPE_TITLE.ordinal()) {
            itemView = mInflater.inflate(R.layout.item_difficult_score_layout, parent, false);
            viewHolder = new TitleViewHolder(itemView);
        } else if (viewType == ItemType.ITEM_TYPE_KNOWLEDGE_TITLE.ordinal()) {
            itemView = mInflater.inflate(R.layout.item_difficult_score_layout, parent, false);
            viewHolder = new TitleViewHolder(itemView);
        } else if (viewType == ItemType.ITEM_TYPE_DIFFICULT_SCORE_OPTION.ordinal()) {
            itemView = mInflater.inflate(R.layout.item_difficult_score_compare_layout, parent, false);
            viewHolder = new ScoreOptionsViewHolder(itemView);
        } else if (viewType == ItemType.ITEM_TYPE_QUESTION_TYPE_SCORE_OPTION.ordinal()) {
            itemView = mInflater.inflate(R.layout.item_difficult_score_compare_layout, parent, false);
            viewHolder = new ScoreOptionsViewHolder(itemView);
        } else {
            itemView = mInflater.inflate(R.layout.item_knowledge_score_compare_layout, parent, false);
            viewHolder = new KnowledgeScoreOptionsViewHolder(itemView);
        }
        return viewHolder;
    }


    /**
     * 获取正确的索引，标题类型返回原position
     *
     * @param position 列表的position
     * @return 类型的索引
     */
    private int getItemIndex(int position) {
        // Header and title positions return the position unchanged. onBindViewHolder only uses the
        // result for row types, where it is a zero-based index into that section's list.
        MonthlyReportEntity.DataEntity.SubjectReportInfosEntity subjectReport = getCurrentSubject();
        int index = getItemViewType(position);
        int fixedPosition;
        if (index == ItemType.ITEM_TYPE_HEADER.ordinal() ||
                index == ItemType.ITEM_TYPE_DIFFICULT_TITLE.ordinal()) {
            fixedPosition = position;
        } else if (index == ItemType.ITEM_TYPE_DIFFICULT_SCORE_OPTION.ordinal()) {
            fixedPosition = position - 1//header
                    - 1;  //难度标头

        } else if (index == ItemType.ITEM_TYPE_QUESTION_TYPE_TITLE.ordinal()) {
            fixedPosition = position;

        } else if (index == ItemType.ITEM_TYPE_QUESTION_TYPE_SCORE_OPTION.ordinal()) {
            // Subtracts everything above the question-type rows: the header, the difficulty title,
            // all difficulty rows and the question-type title.
            fixedPosition = position - 1//header
                    - 1  //难度标头
                    - subjectReport.getDifficultys().size()//难度
                    - 1;//题型标头

        } else if (index == ItemType.ITEM_TYPE_KNOWLEDGE_TITLE.ordinal()) {
            fixedPosition = position;


        } else {
            // Subtracts every row above the knowledge points, including both other sections and
            // all three title rows.
            fixedPosition = position - 1//header
                    - 1  //难度标头
                    - subjectReport.getDifficultys().size()//难度
                    - 1//题型标头
                    - subjectReport.getExerciseTypes().size()//题型
                    - 1;//知识点标头
        }
        return fixedPosition;
    }


    /**
     * 获取当前科目
     *
     * @return
     */
    private MonthlyReportEntity.DataEntity.SubjectReportInfosEntity getCurrentSubject() {
        // Shifts from the one-based subject number to a zero-based list index, so position 2 reads
        // entry 1.
        return data.getSubjectReportInfos().get(position - 1);
    }

    /**
     * 绑定页头数据.
     *
     * @param headerViewHolder
     */
    private void bindHeader(HeaderViewHolder headerViewHolder) {
        // Rates are treated as fractions of one: they are shown through formatPercent, and the
        // rings and the 60 threshold below use them times 100.
        headerViewHolder.tvRate.setText(DateFormatter.formatPercent(data.getStudentRate()));
        headerViewHolder.tvAvgRate.setText(DateFormatter.formatPercent(data.getGroupRate()));
        // The rating bar gets the average difficulty unchanged, only cast to float.
        headerViewHolder.rbAvgDegree.setRating((float) data.getAverageDiff());
        // A rate of exactly zero hides both marker lines; otherwise exactly one of the pair shows.
        // A rate of 0.55 gives 55, below 60, so the top line shows, while 0.75 gives 75 and shows
        // the bottom line.
        if (data.getStudentRate() == 0) {
            headerViewHolder.ivLeftTopLine.setVisibility(View.GONE);
            headerViewHolder.ivLeftBottomLine.setVisibility(View.GONE);
        } else if (data.getStudentRate() * 100 < 60) {
            headerViewHolder.ivLeftTopLine.setVisibility(View.VISIBLE);
            headerViewHolder.ivLeftBottomLine.setVisibility(View.GONE);
        } else {
            headerViewHolder.ivLeftTopLine.setVisibility(View.GONE);
            headerViewHolder.ivLeftBottomLine.setVisibility(View.VISIBLE);
        }
        // Same three cases for the group rate, driving the right-hand pair of lines.
        if (data.getGroupRate() == 0) {
            headerViewHolder.ivRightTopLine.setVisibility(View.GONE);
            headerViewHolder.ivRightBottomLine.setVisibility(View.GONE);
        } else if (data.getGroupRate() * 100 < 60) {
            headerViewHolder.ivRightTopLine.setVisibility(View.VISIBLE);
            headerViewHolder.ivRightBottomLine.setVisibility(View.GONE);
        } else {
            headerViewHolder.ivRightTopLine.setVisibility(View.GONE);
            headerViewHolder.ivRightBottomLine.setVisibility(View.VISIBLE);
        }

        // The rings take a percentage, so 0.8 becomes 80.
        headerViewHolder.crpvStudentRate.setPercent((float) data.getStudentRate() * 100);
        headerViewHolder.crpvClassAvgRate.setPercent((float) data.getGroupRate() * 100);
        // One format string serves both the objective and the subjective exercise counts.
        headerViewHolder.tvObjectiveNum.setText(mContext.getString(R.string.text_exercise_num, data.getObjectCount()));
        headerViewHolder.tvSubjectiveNum.setText(mContext.getString(R.string.text_exercise_num, data.getSubjectCount()));
        final MonthlyReportEntity.DataEntity.GroupRankEntity groupRank = data.getGroupRank();
        // The main content must be a numeric string, since Integer.parseInt throws
        // NumberFormatException for anything else. A negative number shows the no-data text
        // instead of a rank.
        if (Integer.parseInt(groupRank.getMainContent()) < 0) {
            headerViewHolder.tvClassRank.setText(mContext.getString(R.string.text_no_data));
        } else {
            headerViewHolder.tvClassRank.setText(mContext.getString(R.string.text_ranking, groupRank.getMainContent()));
        }
        // A switch on a String throws NullPointerException when the value is null. An arrow type
        // other than the three cases leaves the compare view as it was last bound, which on a
        // recycled header may be an earlier bind's state.
        switch (groupRank.getArrowType()) {
            case "UPWARD":
                headerViewHolder.tvClassRankCompare.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_mark_rise_green), null, null, null);
                // The rank change is shown as its magnitude while the icon carries the direction,
                // so -3 displays as 3.
                headerViewHolder.tvClassRankCompare.setText(String.valueOf(Math.abs(groupRank.getRank())));
                headerViewHolder.tvClassRankCompare.setVisibility(View.VISIBLE);
                break;
            case "HORIZONTAL":
                headerViewHolder.tvClassRankCompare.setVisibility(View.GONE);
                break;
            case "DOWNWARD":
                headerViewHolder.tvClassRankCompare.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_mark_decline_red), null, null, null);
                headerViewHolder.tvClassRankCompare.setText(String.valueOf(Math.abs(groupRank.getRank())));
                headerViewHolder.tvClassRankCompare.setVisibility(View.VISIBLE);
                break;
        }
        // The grade rank follows the same rules as the class rank above: parse, show no-data for
        // negatives, and pick the arrow by type.
        final MonthlyReportEntity.DataEntity.GradeRankEntity gradeRank = data.getGradeRank();
        if (Integer.parseInt(gradeRank.getMainContent()) < 0) {
            headerViewHolder.tvGradeRank.setText(mContext.getString(R.string.text_no_data));
        } else {
            headerViewHolder.tvGradeRank.setText(mContext.getString(R.string.text_ranking, gradeRank.getMainContent()));
        }

        switch (gradeRank.getArrowType()) {
            case "UPWARD":
                headerViewHolder.tvGradeRankComare.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_mark_rise_green), null, null, null);
                headerViewHolder.tvGradeRankComare.setText(String.valueOf(Math.abs(gradeRank.getRank())));
                headerViewHolder.tvGradeRankComare.setVisibility(View.VISIBLE);
                break;
            case "HORIZONTAL":
                headerViewHolder.tvGradeRankComare.setVisibility(View.GONE);
                break;
            case "DOWNWARD":
                headerViewHolder.tvGradeRankComare.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_mark_decline_red), null, null, null);
                headerViewHolder.tvGradeRankComare.setText(String.valueOf(Math.abs(gradeRank.getRank())));
                headerViewHolder.tvGradeRankComare.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 绑定定雷达图数据.
     *
     * @param radarChart
     */
    private void bindRadarChart(DivergentRadarChart radarChart) {
        // Axis labels come from a string-array resource, and each cognitive entry at index i is
        // paired with label i.
        String[] label = mContext.getResources().getStringArray(R.array.cognitive);
        final List<MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity> cognitives = getCurrentSubject().getCognitives();
        List<Double> studentRate = new ArrayList<>();
        List<Double> groupRate = new ArrayList<>();
        List<Double> gradeRate = new ArrayList<>();

        for (MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity scoreAnalysiceEntity : cognitives) {
            studentRate.add(scoreAnalysiceEntity.getStudentRate());
            groupRate.add(scoreAnalysiceEntity.getGroupRate());
            gradeRate.add(scoreAnalysiceEntity.getGradeRate());
        }

        final YAxis yAxis = radarChart.getYAxis();
        // The fixed 0-to-5 axis matches addRadarDataSet, which multiplies each rate by 5, so a
        // rate of 1 reaches the outer edge. The false flag lets the chart adjust the label count
        // rather than forcing five.
        yAxis.setLabelCount(5, false);
        yAxis.setAxisMinValue(0f);
        yAxis.setAxisMaxValue(5f);
        List<String> xVals = Arrays.asList(label);

        List<IRadarDataSet> dataSets = new ArrayList<>();

        // Type numbers 1 to 3 pick the style in addRadarDataSet: the student and group sets as
        // outlines, the grade set filled.
        addRadarDataSet(1, studentRate, dataSets);
        addRadarDataSet(2, groupRate, dataSets);
        addRadarDataSet(3, gradeRate, dataSets);
        // Read before setData so the angle can be restored afterwards.
        final float rotationAngle = radarChart.getRotationAngle();
        RadarData data = new RadarData(xVals, dataSets);
        data.setDrawValues(false);
        data.setHighlightEnabled(false);
        radarChart.setData(data);
        if (rotationAngle != radarChart.getRotationAngle()) {//设置数据后保持原来的旋转角度
            radarChart.setRotationAngle(rotationAngle);
        }

        // Triggers a redraw with the new data.
        radarChart.invalidate();
    }

    private void addRadarDataSet(int type, List<Double> data, List<IRadarDataSet> dataSets) {
        // Each rate becomes one entry at x index i. A null element would throw when unboxed by the
        // multiplication.
        int dateLen = data.size();
        List<Entry> radarEntries = new ArrayList<>();
        for (int i = 0; i < dateLen; i++) {
            if (i < data.size()) {
                // Scales to the 0-to-5 axis, so 0.8 becomes 4.0. The Double reaches Float through
                // its string form, here "4.0".
                Double d = data.get(i) * 5;
                radarEntries.add(new Entry(Float.valueOf(String.valueOf(d)), i));
            }
        }
        // The set label is the type number with a fixed suffix, for example 2AverageSet for the
        // group set.
        RadarDataSet averageSet = new RadarDataSet(radarEntries, type + "AverageSet");
        if (type == 1) {
            averageSet.setColor(ContextCompat.getColor(mContext, R.color.yellow));
            averageSet.setDrawFilled(false);
            averageSet.setLineWidth(1f);
        } else if (type == 2) {
            averageSet.setColor(ContextCompat.getColor(mContext, R.color.green_dark));
            averageSet.setDrawFilled(false);
            averageSet.setLineWidth(1f);
        } else {
            // Any type other than 1 or 2 gets the filled style: a translucent fill with alpha 40
            // of 255 and zero line width.
            averageSet.setColor(ContextCompat.getColor(mContext, R.color.blue_purple));
            averageSet.setFillColor(ContextCompat.getColor(mContext, R.color.blue_purple));
            averageSet.setFillAlpha(40);
            averageSet.setDrawFilled(true);
            averageSet.setLineWidth(0);
        }
        dataSets.add(averageSet);
    }

    /**
     * 绑定曲线图数据.
     *
     * @param lineChart
     */
    private void bindLineChart(LineChart lineChart) {
        lineChart.resetTracking();
        List<String> xVals = new ArrayList<>();
        MonthlyReportEntity.DataEntity.SubjectReportInfosEntity currentSubject = getCurrentSubject();
        // One x label per section, the finish time formatted as month-day, e.g. 03-15. Each rate
        // list is plotted by index against these labels, so entry i belongs to section i.
        for (MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.SectionsEntity sectionsEntity : currentSubject.getSections()) {
            String time = DateFormatter.formatDate(sectionsEntity.getFinish(), "MM-dd");
            xVals.add(time);
        }
        List<Double> studentRate = currentSubject.getStudentRate();
        List<Double> groupRate = currentSubject.getGroupRate();
        List<Double> gradeRate = currentSubject.getGradeRate();

        List<ILineDataSet> dataSets = new ArrayList<>();

        // Same student, group and grade order and type numbers as the radar chart, but each rate
        // is plotted times 100.
        addLineDataSet(1, studentRate, dataSets);
        addLineDataSet(2, groupRate, dataSets);
        addLineDataSet(3, gradeRate, dataSets);
        LineData data = new LineData(xVals, dataSets);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * 创建奖杯的item
     *
     * @param data
     * @param trphyType
     */
    private View createTrophyView(List<Integer> data, int trphyType) {
        // Inflated without a parent, so the item gets the container's default layout params when
        // it is added.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_monthly_trophy_layout, null);
        TextView tvTrophyName = (TextView) ButterKnife.findById(item, R.id.tv_trophy_name);
        ImageView ivChinese = (ImageView) ButterKnife.findById(item, R.id.iv_chinese);
        ImageView ivMath = (ImageView) ButterKnife.findById(item, R.id.iv_math);
        ImageView ivEnglish = (ImageView) ButterKnife.findById(item, R.id.iv_english);
        // An empty subject list hides the whole trophy row. The row is still returned and added,
        // so the container keeps three children.
        if (data.size() == 0) {
            item.setVisibility(View.GONE);
        } else {
            item.setVisibility(View.VISIBLE);
            switch (trphyType) {
                case 1://学霸
                    tvTrophyName.setText(R.string.text_straight_student_trophy);
                    ivChinese.setImageResource(R.drawable.ic_chinese_strong);
                    ivMath.setImageResource(R.drawable.ic_math_strong);
                    ivEnglish.setImageResource(R.drawable.ic_english_strong);
                    break;
                case 2://勤奋
                    tvTrophyName.setText(R.string.text_study_diligently_trophy);
                    ivChinese.setImageResource(R.drawable.ic_chinese_diligence);
                    ivMath.setImageResource(R.drawable.ic_math_diligence);
                    ivEnglish.setImageResource(R.drawable.ic_english_diligence);
                    break;
                case 3://进步
                    tvTrophyName.setText(R.string.text_improve_trophy);
                    ivChinese.setImageResource(R.drawable.ic_chinese_progress);
                    ivMath.setImageResource(R.drawable.ic_math_progress);
                    ivEnglish.setImageResource(R.drawable.ic_english_progress);
                    break;
            }
            // Subject codes 1, 2 and 3 follow the tab numbering. contains boxes the int literal to
            // Integer and matches equal Integer elements. A trophy type outside 1 to 3 keeps the
            // layout's default name and images.
            ivChinese.setVisibility(data.contains(1) ? View.VISIBLE : View.GONE);
            ivMath.setVisibility(data.contains(2) ? View.VISIBLE : View.GONE);
            ivEnglish.setVisibility(data.contains(3) ? View.VISIBLE : View.GONE);
        }
        return item;
    }


    /**
     * 绑定知识点数据
     *
     * @param ksoh
     * @param knowledgePoints
     */
    private void bindKnowledgeScore(KnowledgeScoreOptionsViewHolder ksoh, MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity knowledgePoints) {
        // Fills one knowledge-point row: the name, the exercise count as a plain number, then the
        // student, group and grade rates in the personal, class and grade columns through
        // formatPercent.
        ksoh.mTvName.setText(knowledgePoints.getName());
        ksoh.mTvExerciseAccount.setText(String.valueOf(knowledgePoints.getStudentCount()));
        ksoh.mTvScorePersonal.setText(DateFormatter.formatPercent(knowledgePoints.getStudentRate()));
        ksoh.mTvScoreClass.setText(DateFormatter.formatPercent(knowledgePoints.getGroupRate()));
        ksoh.mTvScoreGrade.setText(DateFormatter.formatPercent(knowledgePoints.getGradeRate()));
    }


    /**
     * 绑定数据（难度和题型)
     *
     * @param saoh
     * @param scoreAnalysiceEntity
     */
    private void bindScoreOption(ScoreOptionsViewHolder saoh, MonthlyReportEntity.DataEntity.SubjectReportInfosEntity.ScoreAnalysisEntity scoreAnalysiceEntity) {
        // Same fields as bindKnowledgeScore, but on the holder shared by difficulty and
        // question-type rows.
        saoh.mTvName.setText(scoreAnalysiceEntity.getName());
        saoh.mTvExerciseAccount.setText(String.valueOf(scoreAnalysiceEntity.getStudentCount()));
        saoh.mTvScorePersonal.setText(DateFormatter.formatPercent(scoreAnalysiceEntity.getStudentRate()));
        saoh.mTvScoreClass.setText(DateFormatter.formatPercent(scoreAnalysiceEntity.getGroupRate()));
        saoh.mTvScoreGrade.setText(DateFormatter.formatPercent(scoreAnalysiceEntity.getGradeRate()));
    }

    /**
     * 绑定奖杯数据.
     *
     * @param headerViewHolder
     */
    private void bindTrophies(HeaderViewHolder headerViewHolder) {
        // Clearing first keeps rebinds of a recycled header from stacking trophy rows. Afterwards
        // the container holds exactly three rows, with types 1, 2 and 3 in that order.
        headerViewHolder.mLlTrophyContainer.removeAllViews();
        MonthlyReportEntity.DataEntity.AwardsEntity awards = data.getAwards();
        headerViewHolder.mLlTrophyContainer.addView(createTrophyView(awards.getCurveWrecker(), 1));
        headerViewHolder.mLlTrophyContainer.addView(createTrophyView(awards.getHardWorking(), 2));
        headerViewHolder.mLlTrophyContainer.addView(createTrophyView(awards.getRapidProgress(), 3));
    }

    /**
     * 高亮选中的科目
     *
     * @param headerViewHolder
     * @param type
     */
    private void highlightSubject(HeaderViewHolder headerViewHolder, int type) {
        // The chosen tab turns orange and the other two black-light. Any other type leaves the
        // colors unchanged, so a position of 0 highlights nothing.
        switch (type) {
            case 1:
                headerViewHolder.mTvChinese.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                headerViewHolder.mTvMath.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                headerViewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                break;
            case 2:
                headerViewHolder.mTvChinese.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                headerViewHolder.mTvMath.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                headerViewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                break;
            case 3:
                headerViewHolder.mTvChinese.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                headerViewHolder.mTvMath.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                headerViewHolder.mTvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                break;
        }
    }

    /**
     * 给曲线图加线
     *
     * @param type
     * @param data
     * @param dataSets
     */
    private void addLineDataSet(int type, List<Double> data, List<ILineDataSet> dataSets) {
        // One entry per rate at x index i, with rates times 100, so 0.72 plots at about 72.
        int dateLen = data.size();
        List<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < dateLen; i++) {
            double d = data.get(i) * 100;
            lineEntries.add(new Entry((float) d, i));
        }
        // All three sets carry the same grade string as their label, so only color and fill tell
        // them apart.
        LineDataSet lineDataSet = new LineDataSet(lineEntries, mContext.getString(R.string.text_grade));
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        if (type == 1) {
            lineDataSet.setColor(ContextCompat.getColor(mContext, R.color.yellow));
            lineDataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.yellow));
            lineDataSet.setDrawFilled(false);
            lineDataSet.setLineWidth(1f);
        } else if (type == 2) {
            lineDataSet.setColor(ContextCompat.getColor(mContext, R.color.green_dark));
            lineDataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.green_dark));
            lineDataSet.setDrawFilled(false);
            lineDataSet.setLineWidth(1f);
        } else {
            lineDataSet.setColor(ContextCompat.getColor(mContext, R.color.blue_purple));
            lineDataSet.setFillColor(ContextCompat.getColor(mContext, R.color.blue_purple));
            lineDataSet.setFillAlpha(60);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setLineWidth(0);
            lineDataSet.setDrawCircles(false);
        }
        dataSets.add(lineDataSet);
    }

    /**
     * 页头内容ViewHolder.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_trophy_container)
        LinearLayout mLlTrophyContainer;
        @Bind(R.id.tv_chinese)
        TextView mTvChinese;
        @Bind(R.id.tv_math)
        TextView mTvMath;
        @Bind(R.id.tv_english)
        TextView mTvEnglish;
        @Bind(R.id.line_chart)
        LineChart mLineChart;
        @Bind(R.id.radar_chart)
        DivergentRadarChart mRadarChart;
        @Bind(R.id.tv_student_rate)
        TextView tvRate;
        @Bind(R.id.tv_class_avg_rate)
        TextView tvAvgRate;
        @Bind(R.id.rb_avg_degree)
        RatingBar rbAvgDegree;
        @Bind(R.id.iv_left_top_line)
        ImageView ivLeftTopLine;
        @Bind(R.id.iv_right_top_line)
        ImageView ivRightTopLine;
        @Bind(R.id.iv_left_bottom_line)
        ImageView ivLeftBottomLine;
        @Bind(R.id.iv_right_bottom_line)
        ImageView ivRightBottomLine;
        @Bind(R.id.crpv_student_rate)
        ColorfulRingProgressView crpvStudentRate;
        @Bind(R.id.crpv_class_avg_rate)
        ColorfulRingProgressView crpvClassAvgRate;
        @Bind(R.id.tv_objective_num)
        TextView tvObjectiveNum;
        @Bind(R.id.tv_subjective_num)
        TextView tvSubjectiveNum;
        @Bind(R.id.tv_class_rank)
        TextView tvClassRank;
        @Bind(R.id.tv_grade_rank)
        TextView tvGradeRank;
        @Bind(R.id.tv_class_rank_compare)
        TextView tvClassRankCompare;
        @Bind(R.id.tv_grade_rank_compare)
        TextView tvGradeRankComare;


        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 点击事件处理.
         *
         * @param v
         */
        @OnClick({R.id.tv_chinese, R.id.tv_math, R.id.tv_english})
        public void onClick(View v) {
            // Each tab maps to the subject number used by highlightSubject and the listener:
            // Chinese 1, math 2, English 3.
            switch (v.getId()) {
                case R.id.tv_chinese:
                    // Recoloring happens at once, but the rows below keep the old subject until
                    // position changes and the list is refreshed.
                    if (listener != null) {
                        highlightSubject(this, 1);
                        listener.onSubjectClick(v, 1);
                    }
                    break;
                case R.id.tv_math:
                    if (listener != null) {
                        highlightSubject(this, 2);
                        listener.onSubjectClick(v, 2);
                    }
                    break;
                case R.id.tv_english:
                    if (listener != null) {
                        highlightSubject(this, 3);
                        listener.onSubjectClick(v, 3);
                    }
                    break;
            }
        }
    }

    /**
     * 难度、题型和知识点的标题ViewHolder.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.ll_title_container)
        LinearLayout mLlTitleContainer;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 难度和题型得分的ViewHolder.
     */
    class ScoreOptionsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_exercise_account)
        TextView mTvExerciseAccount;
        @Bind(R.id.tv_score_personal)
        TextView mTvScorePersonal;
        @Bind(R.id.tv_score_class)
        TextView mTvScoreClass;
        @Bind(R.id.tv_score_grade)
        TextView mTvScoreGrade;

        ScoreOptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the same views as ScoreOptionsViewHolder under a separate class, so knowledge rows get
     * their own layout and view type.
     */
    class KnowledgeScoreOptionsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_exercise_account)
        TextView mTvExerciseAccount;
        @Bind(R.id.tv_score_personal)
        TextView mTvScorePersonal;
        @Bind(R.id.tv_score_class)
        TextView mTvScoreClass;
        @Bind(R.id.tv_score_grade)
        TextView mTvScoreGrade;

        KnowledgeScoreOptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
