/*
 * Draws a grouped bar chart: a Y axis with five percentage ticks, an X axis, one colored bar per
 * segment in each group, and a label under each group, either on one line or one character per
 * line. setGroups supplies the data and asks for a new measure pass. onMeasure sizes the view,
 * adds room for the tallest label, then calculateLayout derives the chart height, group width, bar
 * width, spacing and inset that every draw method reads. onDraw paints the axes, the Y labels,
 * then the bars with their labels. The paints are shared, so each helper sets the text size it
 * needs before measuring or drawing.
 */
package com.belderen.parent.studies.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 各科情况自定义控件
 */
public class SubjectSituationView extends View {
    /**
     * Accepted by setXAxisLabelsOrientation; any other value passed there is stored as
     * ORIENTATION_VERTICAL.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    /**
     * 默认高度
     */
    private static final int DEFAULT_HEIGHT = 600;
    /**
     * 图表左右两侧及底部空出的距离
     */
    private static final float BOTTOM_PADDING = 24f;
    /**
     * 图表顶部空出的距离
     */
    private static final float AXIS_OFFSET = 18f;
    /**
     * 竖向文字离图表的距离
     */
    private static final float LABEL_TOP_OFFSET = 24f;
    /**
     * 竖向文字中每个字的间距
     */
    private static final float LABEL_SPACING = 12f;
    /**
     * Y轴与文字的间距
     */
    private static final float AXIS_GAP = 8f;
    /**
     * 各个数据柱之间的间距占每组宽度的比例
     */
    private static final float BAR_SPACING_RATIO = 0.05f;
    /**
     * 数据柱（多个）的边距占每组宽度的比例
     */
    private static final float GROUP_MARGIN_RATIO = 0.30f;
    /**
     * 数据柱（单个）的最大宽度
     */
    private static final float MAX_BAR_WIDTH = 80f;
    /**
     * Y轴坐标字符串
     */
    private static final String[] Y_AXIS_LABELS = new String[]{"20%", "40%", "60%", "80%", "100%"};


    private int viewWidth;//控件最终宽度
    /**
     * Includes the label band below the chart. calculateLayout subtracts that band again, so
     * chartHeight comes out as the base height minus 42 px no matter how tall the labels are.
     */
    private int viewHeight;//控件最终高度
    private float groupWidth;//每组数据柱的总宽度
    private float barWidth;//每根数据柱的宽度
    /**
     * Plotting area height in pixels. The X axis sits at chartHeight + AXIS_OFFSET, and a value of
     * 100 reaches y = AXIS_OFFSET.
     */
    private float chartHeight;//图表高度（去掉底部文字高度）
    private float barSpacing;//数据柱之间的间隔
    /**
     * Width in a group not taken by bars and gaps; drawBars puts half of it before the first bar,
     * which centers the bars in the group.
     */
    private float groupInset;//数据柱离组边界的边距

    private Paint axisPaint;//画坐标轴和数据柱
    private TextPaint textPaint;//画字
    /**
     * Starts as an empty list, and setGroups ignores null, so this is not null when layout and
     * drawing read it.
     */
    private List<Group> groups;//条形图的分组

    private int labelOrientation;//横坐标文字方向 0表示横向 1表示竖向

    /**
     * Compared with the calling thread to choose between postInvalidate and invalidate; lock
     * guards only that choice.
     */
    private Thread uiThread;
    private Object lock = new Object();

    public SubjectSituationView(Context context) {
        super(context);
        initPaints();
    }

    public SubjectSituationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SubjectSituationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化各个Paint
     */
    private void initPaints() {
        labelOrientation = ORIENTATION_HORIZONTAL; //默认是横坐标
        groups = new ArrayList<>();

        //坐标轴画笔
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        // Stroke is the resting style for axes and ticks; drawBars switches to fill while painting
        // bars and switches back afterwards.
        axisPaint.setStyle(Paint.Style.STROKE); //设置为空心
        axisPaint.setColor(ContextCompat.getColor(getContext(), R.color.divider));//设置颜色

        //Y轴、X轴文字画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);//设置抗锯齿效果
        // Later helpers change this size to 14 dp or 12 dp before each measurement, so no method
        // relies on the size left by an earlier call.
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 12f));//设置文字大小
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        textPaint.setTextAlign(Paint.Align.LEFT); //从左边开始画字
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        log("onLayout: " + changed + ", " + left + ", " + top + ", " + right + ", " + bottom);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        log("onMeasure width ...");
        viewWidth = measureSize(widthMeasureSpec);
        log("onMeasure height ...");
        viewHeight = measureSize(heightMeasureSpec);

        // measureSize returns 0 for UNSPECIFIED, so the height falls back to 600. The width has no
        // such fallback and stays 0.
        if (viewHeight == 0) {
            viewHeight = (int) DEFAULT_HEIGHT;
        }

        // Label band: in horizontal mode this is the height of one 14 dp line; in vertical mode it
        // is the tallest stacked label.
        viewHeight += getMaxXAxisLabelsHeight();  //离图表底部的高底
        setMeasuredDimension(viewWidth, viewHeight);

        log("onMeasure: " + viewHeight);
        // Layout values depend on the groups and the label orientation and are computed only here;
        // setGroups requests a new measure pass.
        calculateLayout();  //计算整个布局
        log("calculate: " + groupWidth + ", " + barWidth + ", " + groupInset + ", " + barSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawYAxis(canvas);
        drawXAxis(canvas);
        drawYAxisLabels(canvas);
        // drawBars runs last because it leaves axisPaint in fill style with a bar color until its
        // final lines restore stroke and the divider color for the next frame.
        drawBars(canvas);
    }

    private int measureSize(int spec) {
        //EXACTLY 使用给定大小，AT_MOST 使用默认高度，其余为0
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);

        log("spec size: " + size);

        // EXACTLY keeps the parent's size. AT_MOST always yields 600, whatever the limit, so an
        // AT_MOST of 400 still measures as 600.
        if (mode == MeasureSpec.EXACTLY) {
            log("spec mode EXACTLY");
        } else if (mode == MeasureSpec.AT_MOST) {
            size = (int) DEFAULT_HEIGHT;
            log("spec mode AT_MOST");
        } else {
            size = 0;
        }

        log("result size: " + size);
        return size;
    }

    /**
     * 计算整个布局
     */
    private void calculateLayout() {
        //图表起始高度 = View的总高度 - 离底部的距离 - 横坐标文字的长度 - Y轴到文字的距离
        chartHeight = viewHeight - BOTTOM_PADDING - getMaxXAxisLabelsHeight() -
                AXIS_OFFSET;

        // With zero groups the float division below yields an infinite groupWidth. drawBars
        // returns before using it in that case.
        int groupCount = groups.size(); //计算组数
        //条形图总宽度 = 控件宽度 - 左右距离 - Y轴 - 取字符串“100%”宽度(算最大的)
        //每组宽度 = 总宽度 / 组数
        groupWidth = (viewWidth - BOTTOM_PADDING * 2 - AXIS_GAP - measureYLabelWidth(Y_AXIS_LABELS[4])) / groupCount;
        //每根数据柱间距 = 每组宽度 * 5%
        barSpacing = groupWidth * BAR_SPACING_RATIO;
        //每组数据柱的左右间距 = 每组宽度 * 30%
        float groupMargins = groupWidth * GROUP_MARGIN_RATIO;
        // Starts at the 80 px cap, then shrinks when the group is too narrow.
        barWidth = MAX_BAR_WIDTH; //80

        //每组里面有几条数据柱
        int barCount = getBarCount();
        if (barCount >= 1) {
            // Example: groupWidth 200, two bars, spacing 10 and margins 60 give (200 - 60 - 10) /
            // 2 = 65 px per bar. The inset is then 200 - 130 - 10 = 60. When the 80 px cap
            // applies, the inset grows beyond the margins.
            barWidth = Math.min(barWidth, (groupWidth - groupMargins - barSpacing * (barCount - 1)) / (float) barCount);
            groupInset = groupWidth - (barWidth * barCount) - (barCount - 1) * barSpacing;
        } else {
            // Groups with no bars leave the whole group width as inset.
            groupInset = groupWidth;
        }
    }

    /**
     * 根据文字计算高度
     */
    private int measureTextHeight(String text) {
        // Empty text is measured with a fixed two-character sample, so every call with "" returns
        // the same line height. The call leaves textPaint at 14 dp.
        if (TextUtils.isEmpty(text)) {
            text = "语文";
        }
        int textHeight;
        Rect rect = new Rect();
        //设置文字的大小为14
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 14f));
        //获取文字边界
        textPaint.getTextBounds(text, 0, text.length(), rect);
        textHeight = rect.height(); // 文字的高
        return textHeight;
    }

    /**
     * 根据文本计算宽度
     */
    private float measureTextWidth(String text) {
        // Leaves textPaint at 14 dp, the size the X labels are drawn with.
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 14f));  //设置横坐标文字大小
        float textWidth = textPaint.measureText(text);
        return textWidth;
    }

    /**
     * 根据Y轴坐标文字计算高度
     */
    private float getYTextHeight() {
        int textHeight;
        Rect rect = new Rect();
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 12f));  //设置Y轴文字大小
        // Height of "20%" at 12 dp; drawYAxisLabels adds half of it to each baseline so each label
        // is centered on its tick.
        textPaint.getTextBounds(Y_AXIS_LABELS[0], 0, Y_AXIS_LABELS[0].length(), rect);
        textHeight = rect.height(); // 文字的高
        return textHeight;
    }

    /**
     * 根据Y轴坐标文字计算宽度
     */
    private float measureYLabelWidth(String text) {
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 12f));  //设置Y轴文字大小
        float textWidth = textPaint.measureText(text);
        return textWidth;
    }

    /**
     * 获取每组有几根数据柱
     */
    private int getBarCount() {
        // Uses only the first group's segment count, so every group is laid out with the same bar
        // width and spacing. A group that is empty or has null segments gives 0.
        int count = groups.size() == 0 ? 0 : (groups.get(0).getSegments() != null ? groups.get(0).getSegments().size() : 0);
        return count;
    }

    private void drawYAxis(Canvas canvas) {
        // The Y axis x is the width of "100%" at 12 dp plus AXIS_GAP. It runs from the top of the
        // view down to the X axis line.
        canvas.save();
        //开始位置（x，y),结束位置（x，y）
        //x:Y轴中文字的宽度加右边空出的间距
        //结束位置y:图表高度加顶部空出的距离
        canvas.drawLine(measureYLabelWidth(Y_AXIS_LABELS[4]) + AXIS_GAP, 0,
                measureYLabelWidth(Y_AXIS_LABELS[4]) + AXIS_GAP, chartHeight + AXIS_OFFSET, axisPaint);
        canvas.restore();
    }

    private void drawXAxis(Canvas canvas) {
        canvas.save();
        //开始位置（x，y),结束位置（x，y）
        //开始位置x:Y轴中文字的宽度加右边空出的间距
        //结束位置x:控件的总宽度
        //y:图表高度加顶部空出的距离
        canvas.drawLine(AXIS_GAP + measureYLabelWidth(Y_AXIS_LABELS[4]), chartHeight + AXIS_OFFSET,
                viewWidth, chartHeight + AXIS_OFFSET, axisPaint);
        canvas.restore();
    }

    /**
     * 绘制数据柱
     */
    private void drawBars(Canvas canvas) {
        // With no groups nothing is drawn here, not even the X labels.
        if (groups == null || groups.size() == 0) {
            return;
        }

        axisPaint.setStyle(Paint.Style.FILL);
        canvas.save();
        RectF barRect = new RectF();
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            List<Segment> segments = group.getSegments();
            if (segments != null && segments.size() > 0) {
                int barCount = segments.size();
                for (int j = 0; j < barCount; j++) {
                    Segment segment = segments.get(j);
                    float value = segment.getValue();
                    // Values are read as percentages, where 100 fills chartHeight. Anything below
                    // 0.2, including negative values, is raised to 0.2 so each bar keeps a sliver
                    // of height.
                    if (value < 0.2f) {
                        value = 0.2f;
                    }
                    //左边距 + 每组的间隔 + 间距宽度 + 每根数据柱宽度 * 组长度
                    float barLeft = BOTTOM_PADDING + AXIS_GAP + measureYLabelWidth(Y_AXIS_LABELS[4]) + i * groupWidth + (float) groupInset / 2 + j * (barWidth + barSpacing);
                    // The left edge starts BOTTOM_PADDING to the right of the Y axis, then adds
                    // half the inset and j steps of bar width plus spacing. For the top,
                    // chartHeight 558 and value 50 give 18 + 558 - 279 = 297, and the bottom sits
                    // on the axis at 576.
                    barRect.set(barLeft, AXIS_OFFSET + chartHeight - (value * chartHeight / 100), barLeft + barWidth,
                            AXIS_OFFSET + chartHeight);

                    //填充数据柱
                    fillBar(canvas, barRect, segment.getColor());
                }
            }
            // Runs for every group, including groups without segments, so every group gets its
            // label.
            drawXAxisLabel(canvas, group.getLabel(), i);
        }
        canvas.restore();
        // Restores the resting style and color for the next frame's axes and ticks.
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
    }

    /**
     * 填充数据柱颜色
     */
    private void fillBar(Canvas canvas, RectF barRect, int color) {
        // Changes the color on the shared axisPaint; drawBars puts the divider color back after
        // the loop.
        axisPaint.setColor(color);
        canvas.drawRect(barRect, axisPaint);
    }

    /**
     * 绘制横坐标
     */
    private void drawXAxisLabel(Canvas canvas, String text, int index) {
        // Any other value draws no label.
        if (labelOrientation == ORIENTATION_HORIZONTAL) {
            drawHorizontalLabel(canvas, text, index);
        } else if (labelOrientation == ORIENTATION_VERTICAL) {
            drawVerticalLabel(canvas, text, index);
        }
    }

    /**
     * 横向绘制横坐标文字
     */
    private void drawHorizontalLabel(Canvas canvas, String text, int index) {
        //左边距 + Y轴 + 位于数据柱右边间距 + 各个数据柱的组宽 + （每组总宽度 - 文字宽度）/ 2
        float textLeft = BOTTOM_PADDING + AXIS_GAP + measureYLabelWidth(Y_AXIS_LABELS[4]) +
                index * groupWidth
                + ((groupWidth - (float) measureTextWidth(text)) / 2);
        //控件高度 - 距离底部的距离 + 横坐标文字的高度加距离顶部的距离
        float textBase = chartHeight + AXIS_OFFSET + BOTTOM_PADDING + getMaxXAxisLabelsHeight()
                - getXAxisLabelY();
        // Since viewHeight equals chartHeight + AXIS_OFFSET + BOTTOM_PADDING + label band, the
        // baseline computed above is viewHeight minus the font's bottom metric. The lowest pixels
        // of the text therefore touch the bottom edge of the view.
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 14f));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        canvas.drawText(text, textLeft, textBase, textPaint);
    }

    /**
     * 竖向逐字绘制横坐标文字
     */
    private void drawVerticalLabel(Canvas canvas, String text, int index) {
        // The first character is measured for centering; an empty trimmed label draws nothing.
        String item = text.trim();
        // A label of only spaces would break the first-character measurement, so it is skipped.
        if (item.isEmpty()) {
            return;
        }
        //左边距 + Y轴 + 距离右侧的距离 + 每组长度 * index + （每组长度 - 文字宽度）/ 2
        float textLeft = BOTTOM_PADDING + AXIS_GAP + measureYLabelWidth(Y_AXIS_LABELS[4]) +
                index * groupWidth
                + ((groupWidth - measureTextWidth(item.substring(0, 1))) / 2);
        //图表高度 + 顶部空出的距离 + 文字离图表的距离
        float textBase = chartHeight + AXIS_OFFSET + BOTTOM_PADDING;
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 14f));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        // textBase is the top of the label band. Only the first character's width sets the x, so
        // all characters share one left edge.
        for (int i = 0; i < item.length(); i++) {
            //unit为每个字的高度加字间距
            float unit = LABEL_SPACING + measureTextHeight("");
            // Character i is drawn at textBase + i * unit + (h - bottom). For example, h=40,
            // spacing 12 and bottom 9 give offsets 31, 83 and 135.
            canvas.drawText(item.substring(i, i + 1), textLeft, textBase + i * unit + (measureTextHeight("") - getXAxisLabelY()), textPaint);
        }
    }

    /**
     * 绘制纵坐标
     */
    private void drawYAxisLabels(Canvas canvas) {
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 12f));  //设置Y轴文字大小
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        canvas.save();
        // Five equal steps. With chartHeight 558 each step is 111.6, so "20%" sits at 464.4 and
        // "100%" at 18, the top of the chart.
        float unit = chartHeight / Y_AXIS_LABELS.length;
        for (int i = 0; i < Y_AXIS_LABELS.length; i++) {
            //Y:图表高度加距离顶部距离 - (index + 1) * 刻度间距，文字再下移半个文字高度
            canvas.drawText(Y_AXIS_LABELS[i], 0, chartHeight + AXIS_OFFSET - (i + 1) * unit + getYTextHeight() / 2, textPaint);
            // A short tick, LABEL_SPACING (12 px) long, drawn to the right of the Y axis at each
            // label's height.
            canvas.drawLine(measureYLabelWidth(Y_AXIS_LABELS[4]) + AXIS_GAP,
                    chartHeight + AXIS_OFFSET - (i + 1) * unit, measureYLabelWidth(Y_AXIS_LABELS[4]) + AXIS_GAP + LABEL_SPACING,
                    chartHeight + AXIS_OFFSET - (i + 1) * unit, axisPaint);
        }
        canvas.restore();
    }

    /**
     * 计算横坐标文字所占的最大高度
     */
    private int getMaxXAxisLabelsHeight() {
        //设置一个初始值
        int height = measureTextHeight("");
        if (labelOrientation != ORIENTATION_HORIZONTAL) {
            for (Group group : groups) {
                // A stacked label takes n line heights plus n - 1 gaps. With n=3 and h=40 that is
                // 3 * 40 + 2 * 12 = 144. A label that trims to nothing gives -12 and never exceeds
                // the initial height.
                int temp = !TextUtils.isEmpty(group.label) ? group.label.trim().length() * measureTextHeight("")
                        + (group.label.trim().length() - 1) * (int) LABEL_SPACING : 0;
                if (temp > height) {
                    height = temp;
                }
            }
        }
        return height;
    }

    /**
     * 获取横坐标文字基线以下的高度
     */
    private float getXAxisLabelY() {
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 14f));
        // Distance from the baseline to the lowest glyph pixel at 14 dp; subtracting it keeps
        // descenders inside the view.
        return textPaint.getFontMetrics().bottom;
    }

    public void setGroups(List<Group> groups) {
        if (groups != null) {
            this.groups = groups;
        }
        // Runs even when the argument is null, so the current groups are measured and redrawn
        // again.
        requestLayout();
        synchronized (lock) {
            if (Thread.currentThread() != uiThread) {
                postInvalidate();
            } else {
                invalidate();
            }
        }
    }

    /**
     * 设置X轴文字的方向
     */
    public void setXAxisLabelsOrientation(int labelOrientation) {
        if (this.labelOrientation != labelOrientation) {
            // Values other than 0 and 1 fall back to vertical.
            if (labelOrientation >= 0 && labelOrientation <= 1) {
                this.labelOrientation = labelOrientation;
            } else {
                this.labelOrientation = ORIENTATION_VERTICAL;
            }
            // Only a redraw is requested here; the label band and chartHeight keep their old
            // values until the next measure pass.
            synchronized (lock) {
                if (Thread.currentThread() != uiThread) {
                    postInvalidate();
                } else {
                    invalidate();
                }
            }
        }
    }


    /**
     * 分组
     */
    public static class Group {
        private String label;
        //组里面的每个分段
        private List<Segment> segments;

        /**
         * @return the label
         */
        public String getLabel() {
            return label;
        }

        /**
         * @param label the label to set
         */
        public void setLabel(String label) {
            this.label = label;
        }

        public void addSegment(Segment segment) {
            // Created on the first add, so getSegments returns null until addSegment or
            // setSegments is called.
            if (segments == null) {
                segments = new ArrayList<>();
            }
            segments.add(segment);
        }

        public List<Segment> getSegments() {
            return segments;
        }

        public void setSegments(List<Segment> segments) {
            // Stores the given list itself; later changes to that list show up in the chart on the
            // next draw.
            this.segments = segments;
        }
    }

    /**
     * 数据柱
     */
    public static class Segment {

        private int color;
        private float value;

        /**
         * @return the color
         */
        public int getColor() {
            return color;
        }

        /**
         * @param color the color to set
         */
        public void setColor(int color) {
            this.color = color;
        }

        /**
         * @return the value
         */
        public float getValue() {
            return value;
        }

        /**
         * @param value the value to set
         */
        public void setValue(float value) {
            this.value = value;
        }

    }

    private void log(String message) {
    }
}
