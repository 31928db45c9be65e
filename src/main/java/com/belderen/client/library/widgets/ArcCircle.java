/*
 * Draws a circular progress ring: a full background circle, a coloured arc sweeping clockwise from
 * the top by the progress percentage, a filled disc at the arc's end, the percentage as centred
 * text, and optional text above it. The constructors read XML attributes and build every paint
 * once. onDraw then reads the progress field on each draw. animateProgress runs a
 * ProgressAnimation that steps progress from 0 up to its current value through setProgress.
 */
package com.belderen.client.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belderen.client.library.R;

/**
 * 实现圆形进度条效果，关键点在于progressPaint画笔的圆角设置，将strokeCap设置为round，此时画笔会自动在绘制的圆弧的两端加上一个半圆
 */
public class ArcCircle extends View {
    // 起始角度
    private static final float START_ANGLE = 270f;

    private int progressColor; // 前景色
    private int progressBgColor; // 背景色

    private int strokeWidth; // 宽度

    /**
     * A percentage, 0 to 100 for a partial ring. drawProgress divides it by 100, so 25 sweeps 90
     * degrees.
     */
    private float progress; // 进度

    private boolean startAnimation; // 是否需要渐变动画
    /**
     * In seconds; animateProgress multiplies it by 1000, so the default 2 becomes 2000 ms.
     */
    private long animationDuration; // 动画执行时间

    Paint progressPaint; // 前景圆弧画笔
    Paint backgroundPaint; // 背景画笔
    Paint thumbPaint; // 触点画笔
    Paint thumbCenterPaint;
    Paint textPaint; // 百分比画笔
    Paint topTextPaint; // 顶部文字画笔

    private String topText;
    private int thumbStroke;
    private int textColor;
    private float textSize;
    private int topTextColor;
    private float topTextSize;

    public ArcCircle(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ArcCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ArcCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 动画过程
     */
    public void animateProgress() {
        if (startAnimation) {
            // The animation always starts at 0 and ends at the progress value read now. Each frame
            // calls setProgress, so a value set while it runs is overwritten.
            ProgressAnimation pa = new ProgressAnimation(this, progress);
            pa.setDuration((long) (animationDuration * 1000));
            startAnimation(pa);
            requestLayout();
        }
    }

    /**
     * 属性初始化
     * @param context 上下文
     * @param attrs 属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every read below returns its
        // default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcCircle);
        progressColor = attributes.getColor(R.styleable.ArcCircle_ArcCircleProgressColor, Color.BLUE);
        // The numeric defaults here are used as pixels and are not scaled by screen density.
        strokeWidth = (int) attributes.getDimension(R.styleable.ArcCircle_ArcCircleStroke, 50);
        progress = attributes.getFloat(R.styleable.ArcCircle_ArcCircleProgress, 0);
        startAnimation = attributes.getBoolean(R.styleable.ArcCircle_ArcCircleStartAnimation, true);
        animationDuration = attributes.getInteger(R.styleable.ArcCircle_ArcCircleDuration, 2);
        textColor = attributes.getColor(R.styleable.ArcCircle_ArcCircleTextColor, Color.WHITE);
        textSize = attributes.getDimension(R.styleable.ArcCircle_ArcCircleTextSize, 20);
        topTextColor = attributes.getColor(R.styleable.ArcCircle_ArcCircleTopTextColor, Color.WHITE);
        topTextSize = attributes.getDimension(R.styleable.ArcCircle_ArcCircleTopTextSize, 20);
        topText = attributes.getString(R.styleable.ArcCircle_ArcCircleTopText);
        thumbStroke = (int)attributes.getDimension(R.styleable.ArcCircle_ArcCircleThumbStroke, 50);
        progressBgColor = attributes.getColor(R.styleable.ArcCircle_ArcCircleProgressBgColor, Color.LTGRAY);
        // Recycling returns the array for reuse, so every attribute must be read before this line.
        attributes.recycle();

        progressPaint = createPaint(progressColor, strokeWidth);
        backgroundPaint = createPaint(progressBgColor, strokeWidth);
        // The thumb is filled, so drawProgress uses thumbStroke as its radius rather than as a
        // line width.
        thumbPaint = createPaint(progressColor, thumbStroke);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbCenterPaint = createPaint(Color.WHITE, thumbStroke);
        thumbCenterPaint.setStyle(Paint.Style.FILL);

        initTextPaint();
        initTopTextPaint();
    }

    /**
     * STROKE draws only the ring outline at the given width, and the ROUND cap adds a half-circle
     * to each end of an arc.
     */
    private Paint createPaint(int color, int strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * 提示文字画笔初始化
     */
    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER); // 居中显示
    }

    /**
     * 初始化顶部文字画笔
     */
    private void initTopTextPaint() {
        topTextPaint = new Paint();
        topTextPaint.setColor(topTextColor);
        topTextPaint.setTextSize(topTextSize);
        topTextPaint.setAntiAlias(true);
        topTextPaint.setTextAlign(Paint.Align.CENTER); // 居中显示
    }

    /**
     * 设置进度
     * @param progress 百分率
     */
    public void setProgress(float progress) {
        // Only stores the value; nothing here requests a redraw.
        this.progress = progress;
    }

    /**
     * 获取百分比
     * @return 百分比
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 绘制过程
     * @param canvas 画布
     */
    private void drawProgress(Canvas canvas) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        RectF arc = new RectF();

        // 半径取较短边的一半，并留出20的边距
        float r;
        // Example: a 300 by 200 view gives r = 200 / 2 - 20 = 80, centred at (150, 100).
        if (viewWidth > viewHeight) {
            r = viewHeight / 2 - 20;
        } else {
            r = viewWidth / 2 - 20;
        }

        float centreX = viewWidth / 2;// 正方形的中心点X坐标
        float centreY = viewHeight / 2;// 正方形的中心点Y坐标

        arc.set(centreX - r, centreY - r, centreX + r, centreY + r);

        float percent = progress / 100f;
        float progressAngle = 360f * percent;
        // Canvas angles start at three o'clock and grow clockwise, so 270 is twelve o'clock. At
        // progress 25 the angle is 360 degrees and the thumb sits at (centreX + r, centreY).
        float progressCircleX = (float) (centreX + r * Math.cos(Math.toRadians(START_ANGLE + progressAngle)));
        float progressCircleY = (float) (centreY + r * Math.sin(Math.toRadians(START_ANGLE + progressAngle)));

        // The background ring goes first so the progress arc and thumb cover it.
        canvas.drawArc(arc, START_ANGLE, 360, false, backgroundPaint); // 先画背景
        canvas.drawArc(arc, START_ANGLE, progressAngle, false, progressPaint); // 再画前景
        canvas.drawCircle(progressCircleX, progressCircleY, thumbStroke, thumbPaint);

        // Ascent is negative, so subtracting the sum of descent and ascent centres the text's
        // glyph box vertically on the view's middle.
        float textYPosition = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2;
        // The cast truncates, so 99.9 shows as 99%.
        canvas.drawText((int) progress + "%", getWidth() / 2f, textYPosition, textPaint);
        // The same centring, but on a line a quarter of the way down the view.
        float topTextYPosition = (float) (this.getHeight() * 0.25 - (this.topTextPaint.descent() + this.topTextPaint.ascent()) / 2);
        if (this.topText != null) {
            canvas.drawText(this.topText, getWidth() / 2f, topTextYPosition, this.topTextPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    public class ProgressAnimation extends Animation {
        ArcCircle arcCircle;
        float targetProgress;
        float startProgress;

        public ProgressAnimation(ArcCircle arcCircle, float targetProgress) {
            this.arcCircle = arcCircle;
            this.targetProgress = targetProgress;
            this.startProgress = 0;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear blend from startProgress to targetProgress by the interpolated time: with
            // target 80, time 0.5 gives 40.
            float progress = startProgress + (targetProgress - startProgress) * interpolatedTime;
            arcCircle.setProgress(progress);
            arcCircle.requestLayout();
        }
    }
}
