/*
 * Renders one subject's knowledge point statistics as a single RecyclerView list. The rows are a
 * chart, a static header, a column title row, one row per knowledge point and a footer.
 * getItemViewType derives each row's type from its position and the count from getItemCount.
 * onBindViewHolder maps knowledge rows back to list indexes by subtracting the three leading rows.
 * The entity passed to setEntity is the only data source shared by all these methods. With no
 * entity or no points the list is empty, with not even a chart.
 */
package com.belderen.parent.studies.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belderen.parent.R;
import com.belderen.parent.studies.model.entity.AnalyseKnowledgeItemEntity;
import com.belderen.parent.studies.model.entity.AnalyseKnowledgeItemEntity.KnowledgePoint;
import com.belderen.parent.studies.ui.views.AnalyseKnowledgeView;
import com.belderen.parent.studies.ui.views.CenteredImageSpan;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * 单科下分知识点统计适配器
 */
public class AnalyseKnowledgeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CHART = 0;//顶部图表
    private static final int TYPE_LIST_HEADER = 1;//列表头部
    private static final int TYPE_KNOWLEDGE_TITLE = 2;//列表表头
    private static final int TYPE_KNOWLEDGE_ITEM = 3;//知识点条目
    private static final int TYPE_FOOTER = 4;//底部

    private Context context;
    private LayoutInflater inflater;

    /**
     * Null until setEntity runs; getItemCount treats null as zero rows, so the bind methods never
     * read it in that state.
     */
    private AnalyseKnowledgeItemEntity entity;

    public AnalyseKnowledgeItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        if (viewType == TYPE_CHART) {
            itemView = inflater.inflate(R.layout.header_analyse_knowledge_chart_layout, parent, false);
            holder = new ChartViewHolder(itemView);
        } else if (TYPE_LIST_HEADER == viewType) {
            itemView = inflater.inflate(R.layout.header_analyse_knowledge_list_layout, parent, false);
            holder = new HeaderViewHolder(itemView);
        } else if (TYPE_FOOTER == viewType) {
            itemView = inflater.inflate(R.layout.footer_analyse_knowledge_layout, parent, false);
            holder = new FooterViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.item_analyse_knowledge_list_layout, parent, false);
            holder = new ItemViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CHART) {
            ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
            // The rate is multiplied by 100 and the int cast truncates, so 0.756 becomes 75, not
            // 76.
            chartViewHolder.mAnalyseKnowledgeView.setProgress((int) (entity.getScoreRate() * 100f),
                    entity.getSubjectName());
            // TextUtils.isEmpty covers both null and "", so the comment row always gets text after
            // the icon.
            String evaluationStr = TextUtils.isEmpty(entity.getEvaluationStr()) ?
                    context.getString(R.string.text_comment_empty) :
                    entity.getEvaluationStr();
            setCommentWithIcon(chartViewHolder.mTvAkiComment, evaluationStr);
        } else if (getItemViewType(position) == TYPE_KNOWLEDGE_TITLE) {
            // Title and item rows recycle the same holder type, so each branch sets the text
            // colors and the rate columns' text size itself rather than relying on what the layout
            // or a previous row left behind.
            ItemViewHolder titleViewHolder = (ItemViewHolder) holder;
            titleViewHolder.mTvKnowledgeName.setTextColor(ContextCompat.getColor(context, R.color.gray_light));
            titleViewHolder.mTvKnowledgeName.setText(R.string.text_analyse_knowledge_point);
            titleViewHolder.mTvRightRate.setTextColor(ContextCompat.getColor(context, R.color.gray_light));
            titleViewHolder.mTvRightRate.setText(R.string.text_analyse_knowledge_my_right_rate);
            titleViewHolder.mTvRightRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleViewHolder.mTvClassAvgRightRate.setTextColor(ContextCompat.getColor(context, R.color.gray_light));
            titleViewHolder.mTvClassAvgRightRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleViewHolder.mTvClassAvgRightRate.setText(R.string.text_analyse_knowledge_class_right_rate);
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            //底部无需绑定数据
        } else if (getItemViewType(position) == TYPE_KNOWLEDGE_ITEM) {
            // Position 3 is the first knowledge row and maps to index 0; with five points,
            // positions 3 to 7 map to indexes 0 to 4 and the footer sits at 8.
            KnowledgePoint point = getKnowledgePoint(position - 3);//去掉图表、列表头部和列表表头三项
            if (point != null) {
                ItemViewHolder contentViewHolder = (ItemViewHolder) holder;
                contentViewHolder.mTvKnowledgeName.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
                contentViewHolder.mTvKnowledgeName.setText(point.getKnowledgeName());
                contentViewHolder.mTvRightRate.setTextColor(ContextCompat.getColor(context, R.color.green_bright));
                contentViewHolder.mTvRightRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                contentViewHolder.mTvRightRate.setText(CommonUtils.formatPercent(point.getStudentRate()));
                contentViewHolder.mTvClassAvgRightRate.setTextColor(ContextCompat.getColor(context, R.color.blue_purple));
                contentViewHolder.mTvClassAvgRightRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                contentViewHolder.mTvClassAvgRightRate.setText(CommonUtils.formatPercent(point.getGroupRate()));
            }
        }
    }

    /**
     * Three leading rows plus one footer give size + 4, so two points yield six rows; a null
     * entity, null list or empty list yields 0, which drops the chart and footer too.
     */
    @Override
    public int getItemCount() {
        //顶部3项和底部1项
        return entity == null || entity.getKnowledgePoints() == null
                || entity.getKnowledgePoints().size() == 0 ?
                0 : entity.getKnowledgePoints().size() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 are tested before the footer check. A nonzero count is at least 5, so
        // the last position is never one of them.
        if (position == 0) {
            return TYPE_CHART;
        } else if (position == 1) {
            return TYPE_LIST_HEADER;
        } else if (position == 2) {
            return TYPE_KNOWLEDGE_TITLE;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_KNOWLEDGE_ITEM;
        }
    }

    private void setCommentWithIcon(TextView textView, String comment) {
        // The placeholder word gives the image span characters to cover, and the span then draws
        // the pen icon over exactly those first five characters.
        comment = "image" + comment;
        SpannableStringBuilder builder = new SpannableStringBuilder(comment);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pen_orange);
        // A drawable's bounds start empty, so without this the icon would draw at zero size; here
        // it takes its intrinsic width and height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan span = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        builder.setSpan(span, 0, "image".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }

    /**
     * Takes a point index, not an adapter position. getItemCount() - 4 equals the list size, so
     * valid indexes run from 0 to size - 1. With no entity the count is 0, so every index returns
     * null before entity is read.
     */
    public KnowledgePoint getKnowledgePoint(int position) {
        if (position < 0 || position >= getItemCount() - 4) {
            return null;
        }
        return entity.getKnowledgePoints().get(position);
    }

    /**
     * Replaces the data and redraws every row; passing null empties the list.
     */
    public void setEntity(AnalyseKnowledgeItemEntity entity) {
        this.entity = entity;
        this.notifyDataSetChanged();
    }

    static class ChartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.analyse_knowledge_view)
        AnalyseKnowledgeView mAnalyseKnowledgeView;
        @BindView(R.id.tv_aki_comment)
        TextView mTvAkiComment;

        public ChartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_knowledge_name)
        TextView mTvKnowledgeName;
        @BindView(R.id.tv_right_rate)
        TextView mTvRightRate;
        @BindView(R.id.tv_class_avg_right_rate)
        TextView mTvClassAvgRightRate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_summary)
        TextView mTvSummary;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
