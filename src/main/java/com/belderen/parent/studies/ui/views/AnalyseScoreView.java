/*
 * Draws a four-slice donut chart whose slices run counter-clockwise from twelve o'clock. Each
 * slice gets a darker overlay covering a given percentage of it, plus an angled callout label
 * showing that percentage. init fills in default data and paints. onMeasure derives the diameter,
 * the pie rectangle and the separator bar from the view size and the label text metrics. onDraw
 * paints slices, overlays, labels and white separators, then covers the middle with a white disc.
 * setData replaces the shares and overlay values, recomputes the sweep angles and requests a
 * redraw; the drawing methods share one Paint and set its style and color before each use.
 */
package com.belderen.parent.studies.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.math.BigDecimal;

/**
 * 成绩分析饼图：各部分占比及失分占比标签
 */
public class AnalyseScoreView extends View {
    /**
     * 总共分成几份
     */
    private static final int segmentCount = 4;

    /**
     * 控件宽度
     */
    private int viewWidth;
    /**
     * 控件高度
     */
    private int viewHeight;
    /**
     * 各份占比
     */
    private float[] percents;
    /**
     * 占比的标签
     */
    private float[] labelValues;
    /**
     * 扇形使用的颜色
     */
    private int[] sliceColors;
    /**
     * 失分部分覆盖使用的颜色
     */
    private int dimColor;
    /**
     * White used for the separator bars and the central disc, painted over the slices to cut them
     * out.
     */
    private int fillColor;
    /**
     * 扇形角度
     */
    private float[] sweepAngles;

    /**
     * Pie diameter in pixels, set in onMeasure; every slice, label and separator position is
     * derived from it.
     */
    private float chartDiameter;
    /**
     * Length of each separator bar, a third of the diameter, reaching from the rim toward the
     * center.
     */
    private float tickWidth;
    /**
     * 横向间隙
     */
    private float paddingH;
    /**
     * 纵向间隙
     */
    private float paddingV;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 文字画笔
     */
    private TextPaint textPaint;
    /**
     * 饼图的绘制区域
     */
    private RectF pieBounds;
    /**
     * Separator bar in pie-local coordinates (origin at the top-left of pieBounds), lying along
     * the radius toward three o'clock; drawInterval rotates it into place.
     */
    private RectF tickRect;
    /**
     * 空矩形，未被使用
     */
    private RectF placeholderRect;

    private Thread uiThread;
    private Object lock = new Object();

    /**
     * Slope of each label's diagonal leg, measured from vertical: a leg rising or falling by one
     * text height moves sideways by that height times tan 30°, about 0.577.
     */
    private static final float labelAngle = 30f;

    // 标签端点小圆点的半径
    private static final float dotRadius = 8f;
    // 标签起点与饼图边缘的距离
    private final static int ringGap = 12;

    private static final float pathStrokeWidth = 4f;
    // 标签斜线角度的正切值
    private static final float labelAngleTan = (float) Math.tan(Math.toRadians(labelAngle));

    private static final String percentSign = "%";
    private static final String lossRatioLabel = "失分占比";
    /**
     * Used as an angle in degrees whose tangent sets the separator bar thickness: a diameter of
     * 465 gives (465/6) × tan 1.6° ≈ 2.2 px.
     */
    private static final float tiltFactor = 1.6f; // 分隔线的倾斜角度

    public AnalyseScoreView(Context context) {
        super(context);
        init();
    }

    public AnalyseScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnalyseScoreView(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the colors, the default equal shares and the text size exist
     * before the first onMeasure, which reads text metrics.
     */
    private void init() {
        sliceColors = new int[segmentCount];
        sliceColors[0] = ContextCompat.getColor(getContext(), R.color.blue1);
        sliceColors[1] = ContextCompat.getColor(getContext(), R.color.yellow1);
        sliceColors[2] = ContextCompat.getColor(getContext(), R.color.green1);
        sliceColors[3] = ContextCompat.getColor(getContext(), R.color.red1);

        dimColor = ContextCompat.getColor(getContext(), R.color.black_transparent_5);

        fillColor = ContextCompat.getColor(getContext(), R.color.white);

        percents = new float[segmentCount];
        percents[0] = 25;
        percents[1] = 25;
        percents[2] = 25;
        percents[3] = 25;

        labelValues = new float[segmentCount];
        labelValues[0] = 50;
        labelValues[1] = 10;
        labelValues[2] = 30;
        labelValues[3] = 40;

        sweepAngles = new float[segmentCount];
        // Must follow filling percents, since sweep angles are derived from them; the defaults
        // give four 90° slices.
        computeSweepAngles();
        placeholderRect = new RectF(0, 0, 0, 0);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), 12));
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // viewWidth and viewHeight are also the center around which computeLabelPoints places the
        // callouts.
        viewWidth = measureDimension(widthMeasureSpec);
        viewHeight = measureDimension(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

        // 内边距
        float paddingHorizontal = getTextMaxWidth();
        // The diameter reserves a full label width on each side horizontally and a text height on
        // each side vertically, then subtracts the ring gap, the dot and the diagonal leg's
        // sideways run: for 1080×600 with labels 200 wide and 30 high, min(680, 540) − 24 − 16 −
        // 34.6 ≈ 465.
        float paddingVertical = getTextMaxHeight();
        // 宽和高中较小的那个为直径
        chartDiameter = Math.min(viewWidth - 2 * paddingHorizontal,
                viewHeight - 2 * paddingVertical) - ringGap * 2 - dotRadius * 2
                - 2 * paddingVertical * labelAngleTan;

        tickWidth = chartDiameter / 3;

        // 居中放置饼图，至少留出文字的宽高
        paddingV = Math.abs(viewHeight - chartDiameter) / 2;
        // In the 1080×600 example the pie sits 307 px from the left and 67 px from the top, which
        // already exceed the 200 and 30 minimums applied next.
        paddingH = Math.abs(viewWidth - chartDiameter) / 2;
        paddingV = Math.max(getTextMaxHeight(), paddingV);
        paddingH = Math.max(getTextMaxWidth(), paddingH);


        pieBounds = new RectF(paddingH, paddingV, paddingH + chartDiameter, paddingV + chartDiameter);
        // The top edge sits above the center line by (D/2 − D/3) · tan(tiltFactor°), that is D/6 ·
        // tan 1.6°, so the bar is a thin strip from the rim inward to radius D/6.
        tickRect = new RectF(chartDiameter - tickWidth,
                (chartDiameter / 2) - (float) (((chartDiameter / 2) - tickWidth) * Math.tan(Math.toRadians(Math.abs(tiltFactor)))),
                chartDiameter, chartDiameter / 2);

        log("interval rect: " + tickRect.toString());
        log("h,v padding: " + paddingH + ", " + paddingV);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 扇形起始点角度
        float sliceAngle = 90;

        // Each pass draws the slice from the running start angle, then the overlay covering
        // labelValue percent of it from the same start, then a label at the slice's middle; it
        // then advances the start and draws a separator at the new boundary. A 25% slice with
        // label 50 gets a 90° wedge, a 45° overlay and a callout at canvas 225°.
        for (int i = 0; i < segmentCount; i++) {
            // Zero shares get no wedge, label or separator, and the start angle does not advance.
            if (percents[i] == 0) {
                continue;
            }
            // 扇形弧长角度
            float sweepAngle = sweepAngles[i];
            // 画扇形
            drawSlice(canvas, sliceAngle, sweepAngle, sliceColors[i]);
            // 画失分的灰色部分
            drawSlice(canvas, sliceAngle, percentOf(sweepAngle, labelValues[i]), dimColor);
            // 画文字标签区域
            drawLabel(canvas, sliceColors[i],
                    toCanvasAngle(sliceAngle) - sweepAngle / 2,
                    labelValues[i]);

            // 下一个扇形开始的角度
            sliceAngle += sweepAngle;

            // 画旋转的白色小短线条
            drawInterval(canvas, sliceAngle);
        }

        // 画中间镂空的区域
        drawCenterHole(canvas);
    }

    /**
     * Measured size equals the spec size for both AT_MOST and EXACTLY, so wrap_content takes all
     * the available space; UNSPECIFIED yields 0.
     */
    private int measureDimension(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            default:
                result = 0;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.max(0, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        return result;
    }

    /**
     * 画旋转的线条
     */
    private void drawInterval(Canvas canvas, float sliceAngle) {
        // Converts the boundary to canvas degrees and nudges it 0.8° clockwise before rotating the
        // bar about the pie center.
        float rotate = toCanvasAngle(sliceAngle) + 0.8f;

        log("draw interval ..." + rotate);
        paint.setStyle(Style.FILL);
        paint.setColor(fillColor);
        canvas.save();
        // Translation comes first because tickRect and the rotation pivot are both in pie-local
        // coordinates.
        canvas.translate(paddingH, paddingV);
        canvas.rotate(rotate, chartDiameter / 2, chartDiameter / 2);

        canvas.drawRect(tickRect, paint);
        // Restoring undoes the translate and rotate, so later drawing is back in view coordinates.
        canvas.restore();
    }

    /**
     * Fills a wedge in pieBounds. startAngle is in this view's counter-clockwise scheme and is
     * converted to canvas degrees; the negated sweep makes the arc run counter-clockwise on
     * screen.
     */
    private void drawSlice(Canvas canvas, float startAngle,
                           float sweepAngle, int color) {
        paint.setColor(color);
        paint.setStyle(Style.FILL);

        log("draw part: " + startAngle + ", " + sweepAngle);
        // 扫过角度取负值，反方向绘制
        canvas.drawArc(pieBounds, toCanvasAngle(startAngle), sweepAngle * -1f, true, paint);
    }

    /**
     * 画标签区域
     */
    private void drawLabel(Canvas canvas, int color, float startAngle, float labelValue) {
        // A label value of 12.5 gives the fixed prefix followed by "12.5%".
        String label = lossRatioLabel + formatValue(labelValue) + percentSign;
        // 计算标签区域的点
        log("draw path: " + startAngle + ", " + startAngle);
        // points holds the start dot, the elbow, the end dot and the text origin as four x,y
        // pairs.
        float[] points = computeLabelPoints(startAngle, label);

        paint.setColor(color);
        paint.setStyle(Style.FILL);
        // 画端点的小圆点
        canvas.drawCircle(points[0], points[1], dotRadius, paint);
        canvas.drawCircle(points[4], points[5], dotRadius, paint);
        // 画圆点和标签区域的线
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        path.lineTo(points[2], points[3]);
        path.lineTo(points[4], points[5]);
        paint.setStyle(Style.STROKE);
        // The stroke width stays at 4 afterwards; fills elsewhere are unaffected because every
        // other drawing method sets its own style first.
        paint.setStrokeWidth(pathStrokeWidth);
        canvas.drawPath(path, paint);
        // 绘制文字
        textPaint.setColor(color);
        // With left alignment, points[6], points[7] is the left end of the text baseline.
        canvas.drawText(label, points[6], points[7], textPaint);
    }

    /**
     * 画中间镂空的区域
     */
    private void drawCenterHole(Canvas canvas) {
        // 缩放比例
        float scale = 0.46666667f;
        // The disc spans 0.4667 of the diameter (217 px of 465), hiding the inner part of every
        // wedge and separator bar and leaving a ring.
        RectF newRect = scaleRect(pieBounds, scale);
        paint.setColor(fillColor);
        paint.setStyle(Style.FILL);

        canvas.drawArc(newRect, 0, 360, true, paint);
    }

    /**
     * Maps a canvas angle (degrees clockwise from three o'clock, y down) to a screen region: 1 is
     * upper-left (180, 270], 2 lower-left (90, 180], 3 lower-right (0, 90]. Everything else,
     * including 0, values above 270 and negative values, is 4, upper-right.
     */
    private int quadrantOf(float angle) {
        int quadrant = 4;

        if (angle > 180f && angle <= 270f) {
            quadrant = 1;
        } else if (angle > 90f && angle <= 180f) {
            quadrant = 2;
        } else if (angle > 0f && angle <= 90f) {
            quadrant = 3;
        } else {
            quadrant = 4;
        }

        return quadrant;
    }

    /**
     * Measure label with largest textWidth
     */
    private float getTextMaxWidth() {
        // Reserves room for the label at value 100; onMeasure uses this as the horizontal margin
        // for callouts.
        String label = lossRatioLabel + "100" + percentSign;

        return textPaint.measureText(label);
    }

    private float getTextMaxHeight() {
        // The height comes from the fixed prefix's bounds only, so the digits don't change it; it
        // serves both as the vertical margin and as each callout leg's rise.
        String label = lossRatioLabel;
        Rect boundsRect = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), boundsRect);

        return boundsRect.height();
    }

    /**
     * 将自定义角度转换为绘制使用的角度：360 - (angle % 360)
     */
    private float toCanvasAngle(float angle) {
        // Flips this view's counter-clockwise angles into canvas ones: 90 (twelve o'clock) becomes
        // 270, 180 stays 180, and 360 becomes 360 rather than 0.
        return 360f - (angle % 360f);
    }

    /**
     * Each sweep is 360 × share / 100. A total short of 360 by up to 1° (float rounding, e.g.
     * 359.9999) goes to the smallest slice, a larger shortfall is spread evenly, and an excess is
     * left as is.
     */
    private void computeSweepAngles() {
        float fixedSum = 0f;
        for (int i = 0; i < segmentCount; i++) {
            sweepAngles[i] = percentOf(360f, percents[i]);
            fixedSum += sweepAngles[i];
        }

        float angleError = Math.abs(fixedSum - 360f);

        if (fixedSum < 360f) {
            if (angleError <= 1f) {
                setErrorAngleToMinAngle(angleError);
            } else {
                for (int i = 0; i < segmentCount; i++) {
                    sweepAngles[i] += angleError / segmentCount;
                }
            }
        }
    }

    /**
     * 找出角度最小的那一项，其扇形角度加上扇形累积过程中多出的小误差角度
     */
    private void setErrorAngleToMinAngle(float angleError) {
        // The strict comparison keeps the first of equal minima, so ties go to the lowest index.
        float min = sweepAngles[0];
        int minIndex = 0;
        onAngleReset();
        for (int i = 0; i < segmentCount; i++) {
            if (sweepAngles[i] < min) {
                min = sweepAngles[i];
                minIndex = i;
            }
        }
        log("min angle: " + minIndex + ": " + sweepAngles[minIndex]);
        sweepAngles[minIndex] += angleError;
    }

    // 预留的空方法
    private void onAngleReset() {
    }

    /**
     * 按标签值（百分比）计算角度中的对应部分
     */
    private float percentOf(float angle, float labelValue) {
        // Returns that share of |angle|: 50 of 90° gives 45°, and a labelValue of 0 gives 0.
        float percent = 0f;

        if (labelValue != 0) {
            percent = Math.abs(angle) * labelValue / 100f;
        }

        return percent;
    }

    /**
     * Grows or shrinks a copy about its center by scaleValue, leaving originalRect unchanged.
     */
    private RectF scaleRect(RectF originalRect, float scaleValue) {
        RectF newRect = new RectF(originalRect);
        float left = newRect.left;
        float top = newRect.top;
        float right = newRect.right;
        float bottom = newRect.bottom;

        float width = newRect.width();
        float height = newRect.height();
        // The delta is negative when scaleValue < 1, so subtracting it moves left and top inward:
        // width 465 at 0.4667 gives a delta of about −124 and a new width of 217.
        float widthDelta = (scaleValue * width - width) / 2;
        float heightDelta = (scaleValue * height - height) / 2;

        left -= widthDelta;
        top -= heightDelta;
        right += widthDelta;
        bottom += heightDelta;

        newRect.left = left;
        newRect.top = top;
        newRect.right = right;
        newRect.bottom = bottom;

        return newRect;
    }

    private String formatValue(float value) {
        // Whole values print without decimals (50 → "50"); others are rounded half-up to one
        // decimal (12.34 → "12.3").
        int intValue = (int) value;
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        String labelValue = value == intValue ? String.valueOf(intValue) :
                String.format("%.1f", new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());

        return labelValue;
    }

    private float[] computeLabelPoints(float startAngle, String label) {
        // The quadrant sets which way the callout goes. The start dot sits ringGap beyond the rim
        // along the slice's mid-angle, around the view center. The diagonal leg rises or falls by
        // one text height and runs outward by height × tan 30°. The horizontal leg then runs a
        // further two thirds of the label width outward.
        int quadrant = quadrantOf(startAngle);
        float[] points = new float[8];

        switch (quadrant) {
            case 1:
                float pivotX1 = viewWidth / 2f - (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.cos(Math.toRadians(startAngle)));
                float pivotY1 = viewHeight / 2f - (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.sin(Math.toRadians(startAngle)));

                // startPoint
                points[0] = pivotX1;
                points[1] = pivotY1;

                // controlPoint
                points[2] = (float) (pivotX1 - getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle)));
                points[3] = pivotY1 - getTextMaxHeight();

                // endPoint
                points[4] = (float) (pivotX1 - getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle))) - 2 * textPaint.measureText(label) / 3;
                points[5] = pivotY1 - getTextMaxHeight();

                // label startPoint
                points[6] = (float) (pivotX1 - getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle))) - textPaint.measureText(label);
                // In the upper regions the baseline sits 4/3 of a text height below the horizontal
                // leg, so the text hangs beneath the leg on the chart side.
                points[7] = points[5] + getTextMaxHeight() + getTextMaxHeight() / 3;
                break;
            case 2:
                float pivotX2 = viewWidth / 2f - (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.cos(Math.toRadians(startAngle)));
                float pivotY2 = viewHeight / 2f + (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.sin(Math.toRadians(startAngle)));

                // startPoint
                points[0] = pivotX2;
                points[1] = pivotY2;

                // controlPoint
                points[2] = (float) (pivotX2 - getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle)));
                points[3] = pivotY2 + getTextMaxHeight();

                // endPoint
                points[4] = (float) (pivotX2 - getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle))) - 2 * textPaint.measureText(label) / 3;
                points[5] = pivotY2 + getTextMaxHeight();

                // label startPoint
                points[6] = (float) (pivotX2 - getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle))) - textPaint.measureText(label);
                // In the lower regions the baseline sits half a text height above the horizontal
                // leg.
                points[7] = points[5] - getTextMaxHeight() / 2;
                break;
            case 3:
                float pivotX3 = viewWidth / 2f + (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.cos(Math.toRadians(startAngle)));
                float pivotY3 = viewHeight / 2f + (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.sin(Math.toRadians(startAngle)));

                // startPoint
                points[0] = pivotX3;
                points[1] = pivotY3;

                // controlPoint
                points[2] = (float) (pivotX3 + getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle)));
                points[3] = pivotY3 + getTextMaxHeight();

                // endPoint
                points[4] = (float) (pivotX3 + getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle))) + 2 * textPaint.measureText(label) / 3;
                points[5] = pivotY3 + getTextMaxHeight();

                // label startPoint
                points[6] = points[2];
                points[7] = points[5] - getTextMaxHeight() / 2;
                break;
            case 4:
                float pivotX4 = viewWidth / 2f + (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.cos(Math.toRadians(startAngle)));
                float pivotY4 = viewHeight / 2f - (chartDiameter / 2 + ringGap) * (float) Math.abs(Math.sin(Math.toRadians(startAngle)));

                // startPoint
                points[0] = pivotX4;
                points[1] = pivotY4;

                // controlPoint
                points[2] = (float) (pivotX4 + getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle)));
                points[3] = pivotY4 - getTextMaxHeight();

                // endPoint
                points[4] = (float) (pivotX4 + getTextMaxHeight() * Math.tan(Math.toRadians(labelAngle))) + 2 * textPaint.measureText(label) / 3;
                points[5] = pivotY4 - getTextMaxHeight();

                // label startPoint
                points[6] = points[2];
                points[7] = points[5] + getTextMaxHeight() + getTextMaxHeight() / 3;
                break;
        }

        return points;
    }

    /**
     * 分别传入各个扇形占比以及标签对应的数值
     */
    public void setData(float percent1, float percent2, float percent3, float percent4,
                        float labelValue1, float labelValue2, float labelValue3, float labelValue4) {
        // The data is ignored, with no redraw, unless the shares add up to 100 within a few float
        // rounding steps. Label values are not checked.
        if (Math.abs(percent1 + percent2 + percent3 + percent4 - 100f) > Math.ulp(100f) * segmentCount) {
            return;
        }
        // Accepted shares are stored before computeSweepAngles, which reads them.
        percents[0] = percent1;
        percents[1] = percent2;
        percents[2] = percent3;
        percents[3] = percent4;
        computeSweepAngles();

        labelValues[0] = labelValue1;
        labelValues[1] = labelValue2;
        labelValues[2] = labelValue3;
        labelValues[3] = labelValue4;

        onDataChanged();

        onLayoutChanged();

        // 刷新界面
        synchronized (lock) {
            // postInvalidate can be called from any thread and schedules the redraw on the UI
            // thread; invalidate is used on uiThread itself. No re-measure is requested because
            // the chart's size does not depend on the data.
            if (Thread.currentThread() != uiThread) {
                postInvalidate();
            } else {
                invalidate();
            }
        }
    }

    // 设置新数据后调用，目前为空
    private void onDataChanged() {
    }

    // 设置新数据后调用，目前为空
    private void onLayoutChanged() {
    }

    /**
     * Outlines pieBounds in thin black.
     */
    private void drawBounds(Canvas canvas) {
        canvas.save();

        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.BLACK);
        canvas.drawRect(pieBounds, paint);

        canvas.restore();
    }

    /**
     * Strokes the circle through the callout start dots, with radius D/2 + ringGap about the view
     * center.
     */
    private void drawOuterCircle(Canvas canvas) {
        canvas.save();

        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, chartDiameter / 2 + ringGap, paint);

        canvas.restore();
    }

    private void log(String msg) {
    }
}
