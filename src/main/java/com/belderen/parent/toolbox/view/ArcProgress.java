/*
 * Draws a gauge: a grey 270-degree background arc, an orange arc over it covering the progress
 * share, and text centred inside. The setters store clamped or null-safe values and call
 * invalidate. Each onDraw rebuilds the oval from the current view size and recolours one shared
 * paint for the two arcs. The oval is a square whose side is the smaller of width and height,
 * anchored at the top-left corner, and padding is not applied.
 */
package com.belderen.parent.toolbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度：270度的底弧上画出进度（0-100）的弧段，中间显示文字
 */
public class ArcProgress extends View {
    /**
     * Canvas angles run clockwise from the 3 o'clock direction. Starting at 135 degrees (lower
     * left) and sweeping 270 degrees ends at 45 degrees (lower right), which leaves a 90-degree
     * gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private String centerText = "";

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is 8dp, converted to pixels with the screen density.
        arcPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /** Progress in percent; values outside 0-100 are held at the nearest end. */
    public void setProgress(float progress) {
        // For example, 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public String getCenterText() {
        return centerText;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the oval is inset by half the stroke width
        // to keep the arc from being clipped at the view bounds.
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        arcPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#FF8A3D"));
        // The sweep is proportional to progress: 50 gives 270 * 50 / 100 = 135 degrees.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, arcPaint);
        // Ascent is negative and descent positive, so subtracting their average puts the middle of
        // the glyph box on the oval's centre line.
        float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(centerText, oval.centerX(), baseline, textPaint);
    }
}
