/*
 * Draws a score gauge as an upper half-ring of 31 rounded ticks, banded from red at the left end
 * (0%) to green at the right end (100%). It adds a longer score tick, the 0/60/80/90/100% labels,
 * the score as large text and a title below it. The constructors measure "100%" once; onMeasure
 * derives ring size and padding from that and the measure specs, then builds the two tick
 * rectangles. onDraw reuses both rectangles by rotating the canvas about the ring centre. Until
 * setProgress is first called, no score tick is drawn.
 */
package com.belderen.parent.studies.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * Half-ring of tick marks showing a score percent, with a tick mark
 * where the score percent reaches and percent labels.
 */
public class AnalyseKnowledgeView extends View {

    private static final float TICK_ANGLE = 3;
    private static final float NORMAL_ANGLE = 1.5f;
    private static final float STROKE_WIDTH = 4.5f;
    /**
     * 31 ticks over the 180-degree sweep leave 30 gaps, so neighbouring ticks are 6 degrees apart,
     * the same 6.0f step the percent labels use.
     */
    private static final int TICK_COUNT = 31;
    private static final float PROGRESS_SWEEP = 180;
    private static final int RED_COLOR = Color.argb(255, 255, 67, 47);
    private static final int ORANGE_COLOR = Color.argb(255, 255, 192, 86);
    private static final int BLUE_COLOR = Color.argb(255, 75, 181, 255);
    private static final int GREEN_COLOR = Color.argb(255, 66, 197, 173);
    private static final int GREY_COLOR = Color.argb(255, 153, 153, 153);
    private static final String ZERO_LABEL = "0%";
    private static final String SIXTY_LABEL = "60%";
    private static final String EIGHTY_LABEL = "80%";
    private static final String NINETY_LABEL = "90%";
    private static final String FULL_LABEL = "100%";
    private static final int LABEL_TEXT_SIZE = 14;
    private static final int SCORE_TEXT_SIZE = 32;
    private static final int SMALL_TEXT_SIZE = 12;
    /**
     * Ticks per colour band, read from the left end: 19 red, 6 orange, 3 blue, 3 green. They add
     * up to TICK_COUNT, and onDraw and the label angles use partial sums of them.
     */
    private static final int[] SEGMENT_COUNTS = {19, 6, 3, 3};

    private int viewWidth;
    private int viewHeight;
    private float tickLength;
    private float tickStep;
    private float textHeight; // "100%" 的高度
    private float textWidth; // "100%" 的宽度
    /**
     * Total space left around the ring horizontally and vertically; half of each is the canvas
     * translation, so the ring's bounding square starts at (arcWidth / 2, arcHeight / 2).
     */
    private float arcWidth;
    private float arcHeight;
    private float arcDiameter; // 弧的直径
    private float arcRadius; // 弧的半径
    /**
     * 360 means no progress has been set; setProgress maps scores 0 to 100 onto -180 to 0 degrees.
     */
    private float sweepAngle;

    private int progress;
    private String label;
    private RectF normalRect;
    private RectF tickRect;
    private Paint fillPaint;
    private TextPaint textPaint;
    private Object lock = new Object();
    private Thread uiThread;

    public AnalyseKnowledgeView(Context context) {
        super(context);
        initPaints();
    }

    public AnalyseKnowledgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AnalyseKnowledgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        sweepAngle = 360;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(RED_COLOR);

        textPaint = new TextPaint();
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), SMALL_TEXT_SIZE));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Has to follow the textPaint setup, since it measures "100%" at the 12dp size and those
        // bounds then size the padding in onMeasure.
        measureLabelText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = this.measureSize(widthMeasureSpec);
        viewHeight = this.measureSize(heightMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);

        // A half-ring needs a width of twice its height, so the usable diameter is the smaller of
        // the width and twice the height.
        final int maxSize = Math.min(viewWidth, viewHeight * 2);
        // Example: a 600x400 px view, "100%" at 60x30 px and 10dp as 30 px give maxSize 600,
        // arcWidth 0 + 120 + 60 = 180 and arcHeight 100 + 60 + 60 = 220. That makes a diameter of
        // 420, radius 210, tickStep 42 and tickLength 63, and the ring centre lands at x 90 + 210
        // = 300, the middle of the view.
        arcWidth = Math.abs(viewWidth - maxSize) + textWidth * 2 + CommonUtils.dpToPx(getResources(), 10) * 2;
        arcHeight = Math.abs(viewHeight - maxSize / 2f) + textHeight * 2 + CommonUtils.dpToPx(getResources(), 10) * 2;
        arcDiameter = maxSize - arcWidth;
        arcRadius = arcDiameter / 2;
        tickStep = arcDiameter / 10;
        tickLength = tickStep * 1.5f;

        logDebug("w, h, d, r, hp, vp: " + viewWidth + ", " + viewHeight + ", " + arcDiameter + ", " + arcRadius + "," + arcWidth + ", " + arcHeight);
        // Rebuilt on each measure pass because both rectangles depend on the diameter and tick
        // sizes just computed.
        computeRects();
    }

    /**
     * EXACTLY and AT_MOST both take the spec size, so wrap_content fills the space offered;
     * UNSPECIFIED yields 0.
     */
    private int measureSize(int measureSpec) {
        int realSize = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY: // 边界模式， layout_height=200dp等, isFill_parent等
                realSize = specSize;
                break;
            case MeasureSpec.AT_MOST: // 包裹模式
                realSize = Math.max(0, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }

        return realSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 刻度
        for (int i = 0; i < TICK_COUNT; i++) {
            // Colour changes only where a band starts and is kept by the ticks that follow.
            // Resetting to green at i = 0 stops the previous frame's last colour carrying over.
            // From the right end, indices 0-2 are green, 3-5 blue, 6-11 orange and 12-30 red.
            if (i == 0) {
                //绿色
                fillPaint.setColor(GREEN_COLOR);
            } else if (i == SEGMENT_COUNTS[3]) {
                //蓝色
                fillPaint.setColor(BLUE_COLOR);
            } else if (i == SEGMENT_COUNTS[2] + SEGMENT_COUNTS[3]) {
                //橙色
                fillPaint.setColor(ORANGE_COLOR);
            } else if (i == SEGMENT_COUNTS[1] + SEGMENT_COUNTS[2] + SEGMENT_COUNTS[3]) {
                //红色
                fillPaint.setColor(RED_COLOR);
            }

            // Negative angles turn counterclockwise on the canvas, so tick 0 sits at the right end
            // and tick 30, at -180 degrees, at the left end.
            final float angle = -1.0f * (PROGRESS_SWEEP / (TICK_COUNT - 1)) * i;
            drawSegment(canvas, angle);
        }

        // 进度
        if (sweepAngle != 360) {
            drawProgressTick(canvas, sweepAngle);
        }

        // 标签
        drawLabels(canvas);
    }

    // 1.5°刻度
    private void drawSegment(Canvas canvas, float angle) {
        canvas.save();

        canvas.translate(arcWidth / 2, arcHeight / 2);
        // (arcRadius, arcRadius) is the ring centre in translated coordinates, so rotating about
        // it swings the rectangle lying right of the centre along the ring.
        canvas.rotate(angle, arcRadius, arcRadius);
        canvas.drawRoundRect(normalRect, normalRect.height() / 2, normalRect.height() / 2, fillPaint);

        canvas.restore();
    }

    // 进度刻度
    private void drawProgressTick(Canvas canvas, float angle) {
        logDebug("draw tick mark ... ");

        // Bands are 0-60 red, 61-80 orange and 81-90 blue; anything else, including negatives and
        // scores above 100, is green. drawProgressText uses the same bands.
        if (progress <= 60 && progress >= 0) {
            //红色
            fillPaint.setColor(RED_COLOR);
        } else if (progress > 60 && progress <= 80) {
            //橙色
            fillPaint.setColor(ORANGE_COLOR);
        } else if (progress > 80 && progress <= 90) {
            //蓝色
            fillPaint.setColor(BLUE_COLOR);
        } else {
            //绿色
            fillPaint.setColor(GREEN_COLOR);
        }

        canvas.save();

        canvas.translate(arcWidth / 2, arcHeight / 2);
        canvas.rotate(angle, arcRadius, arcRadius);
        // tickRect starts 1.5 tickStep inside the ring edge and reaches the edge itself, so it
        // starts further in and ends further out than the ordinary ticks.
        canvas.drawRoundRect(tickRect, tickRect.height() / 2, tickRect.height() / 2, fillPaint);

        canvas.restore();
    }

    // 文字标签
    private void drawLabels(Canvas canvas) {
        canvas.save();

        drawPercentLabels(canvas);
        drawProgressText(canvas);
        drawTitle(canvas);

        canvas.restore();
    }

    private void drawPercentLabels(Canvas canvas) {
        logDebug("draw text ... ");
        float angle = 0;
        float ex = 0f;
        float ey = 0f;
        float plusedAngle = 0f;

        // textPaint is shared by every label method and drawTitle leaves it at 14dp, so size and
        // colour are set again on each frame.
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), SMALL_TEXT_SIZE));
        textPaint.setColor(RED_COLOR);
        // Centres the 0% label on the ring's left end, using the width of "100%", with its
        // baseline on the horizontal diameter.
        ex = arcWidth / 2 - textWidth * 0.5f;
        ey = arcHeight / 2 + arcRadius;
        canvas.drawText(ZERO_LABEL, ex, ey, textPaint);

        // Angles here are measured from the top of the ring towards the right. The 60% mark is 12
        // ticks from the right end, so 90 - 12 * 6 = 18 degrees, and the text goes at centre x + r
        // sin 18 and centre y - r cos 18, raised by half a text height. The 80% and 90% marks, 6
        // and 3 ticks in, give 54 and 72 degrees.
        angle = 90 - (SEGMENT_COUNTS[1] + SEGMENT_COUNTS[2] + SEGMENT_COUNTS[3]) * 6.0f;
        plusedAngle = (float) (Math.sin(Math.toRadians(angle)) * arcRadius);
        ex = plusedAngle + arcWidth / 2 + arcRadius;
        plusedAngle = (float) Math.cos(Math.toRadians(angle)) * arcRadius;
        ey = arcHeight / 2 + arcRadius - plusedAngle - textHeight / 2;
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), SMALL_TEXT_SIZE));
        textPaint.setColor(RED_COLOR);
        canvas.drawText(SIXTY_LABEL, ex, ey, textPaint);
        logDebug("draw text: " + angle + ", " + ex + ", " + ey);

        angle = 90 - (SEGMENT_COUNTS[2] + SEGMENT_COUNTS[3]) * 6.0f;
        plusedAngle = (float) (Math.sin(Math.toRadians(angle)) * arcRadius);
        ex = plusedAngle + arcWidth / 2 + arcRadius;
        plusedAngle = (float) Math.cos(Math.toRadians(angle)) * arcRadius;
        ey = arcHeight / 2 + arcRadius - plusedAngle - textHeight / 2;
        textPaint.setColor(ORANGE_COLOR);
        canvas.drawText(EIGHTY_LABEL, ex, ey, textPaint);
        logDebug("draw text: " + angle + ", " + ex + ", " + ey);

        angle = 90 - SEGMENT_COUNTS[3] * 6.0f;
        plusedAngle = (float) (Math.sin(Math.toRadians(angle)) * arcRadius);
        ex = plusedAngle + arcWidth / 2 + arcRadius;
        plusedAngle = (float) Math.cos(Math.toRadians(angle)) * arcRadius;
        ey = arcHeight / 2 + arcRadius - plusedAngle - textHeight / 2;
        textPaint.setColor(BLUE_COLOR);
        canvas.drawText(NINETY_LABEL, ex, ey, textPaint);
        logDebug("draw text: " + angle + ", " + ex + ", " + ey);

        textPaint.setColor(GREEN_COLOR);
        // Starts at the ring's right end, extending into the textWidth of padding reserved on that
        // side.
        ex = arcWidth / 2 + arcDiameter;
        ey = arcHeight / 2 + arcRadius;
        canvas.drawText(FULL_LABEL, ex, ey, textPaint);
    }

    private void drawProgressText(Canvas canvas) {
        final String progressText = progress + "%";
        float ex = 0f;
        float ey = 0f;
        if (progress <= 60 && progress >= 0) {
            //红色
            textPaint.setColor(RED_COLOR);
        } else if (progress > 60 && progress <= 80) {
            //橙色
            textPaint.setColor(ORANGE_COLOR);
        } else if (progress > 80 && progress <= 90) {
            //蓝色
            textPaint.setColor(BLUE_COLOR);
        } else {
            //绿色
            textPaint.setColor(GREEN_COLOR);
        }

        Rect rect = new Rect();
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), SCORE_TEXT_SIZE));
        textPaint.getTextBounds(progressText, 0, progressText.length(), rect);
        int progressWidth = rect.width();
        int progressHeight = rect.height();
        ex = arcWidth / 2 + arcRadius;
        // Centred on the ring's vertical axis using the bounds of the score text at 32dp; the
        // baseline sits 1.3 text heights above the title's baseline.
        ex = ex - progressWidth / 2f;
        ey = viewHeight - arcHeight / 2 - progressHeight * 1.3f;

        canvas.drawText(progressText, ex, ey, textPaint);
    }

    private void drawTitle(Canvas canvas) {
        final String title = (label == null ? "" : label) + "得分率";
        Rect rect = new Rect();
        float ex = 0f;
        float ey = 0f;

        textPaint.setColor(GREY_COLOR);
        textPaint.setTextSize(CommonUtils.dpToPx(getResources(), LABEL_TEXT_SIZE));

        textPaint.getTextBounds(title, 0, title.length(), rect);
        int progressWidth = rect.width();
        int progressHeight = rect.height();
        ex = arcWidth / 2 + arcRadius;
        ex = ex - progressWidth / 2f;
        ey = viewHeight - arcHeight / 2;

        canvas.drawText(title, ex, ey, textPaint);
    }

    private void measureLabelText() {
        final Rect rect = new Rect();
        textPaint.getTextBounds(FULL_LABEL, 0, FULL_LABEL.length(), rect);

        textHeight = rect.height();
        textWidth = rect.width();
        logDebug("text : " + textWidth + ", " + textHeight);
    }

    /**
     * Both rectangles lie right of the centre with their bottom edge on the horizontal radius,
     * ready to be rotated in onDraw. Their height is the tangent of the tick angle times an inner
     * radial distance. With r 210 and tickStep 42, an ordinary tick spans 157.5 to 199.5 px from
     * the centre and is about 4.4 px high; the score tick spans 147 to 210 px and is about 7.7 px
     * high.
     */
    private void computeRects() {
        normalRect = new RectF(arcDiameter - (tickLength + tickStep) / 2, //l
                arcRadius - (float) ((arcRadius - tickStep) * Math.tan(Math.toRadians(NORMAL_ANGLE))), //t
                arcDiameter - (tickLength - tickStep) / 2, //r
                arcRadius //b
        );
        tickRect = new RectF(arcDiameter - tickLength, //l
                arcRadius - (float) ((arcRadius - tickLength) * Math.tan(Math.toRadians(TICK_ANGLE))), //t
                arcDiameter, //r
                arcRadius //b
        );

        logDebug("normal rect: " + this.normalRect.toString());
        logDebug("tick rect: " + this.tickRect);
    }

    public void setProgress(int progress, String label) {
        this.progress = progress;
        this.label = label;
        // Example: progress 75 gives -180 * 25 / 100 = -45 degrees, the rotation onDraw gives tick
        // 7.5, so the score tick falls between ticks 7 and 8. 100 gives 0 (right end) and 0 gives
        // -180 (left end).
        sweepAngle = -1.0f * (PROGRESS_SWEEP * (100 - this.progress)) / 100;
        logDebug("set progress: " + this.progress + ", " + this.sweepAngle);

        // postInvalidate queues the redraw and may be called from any thread; invalidate must be
        // called on the UI thread.
        synchronized (this.lock) {
            if (Thread.currentThread() != uiThread) {
                postInvalidate();
            } else {
                invalidate();
            }
        }
    }

    private void logDebug(String s) {
    }
}
