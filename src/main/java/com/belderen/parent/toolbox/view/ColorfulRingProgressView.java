/*
 * Draws a full grey ring and, over it, a green round-capped arc for the percent, starting at 12
 * o'clock. setPercent clamps the value and calls invalidate. onDraw fits the oval inside the
 * padding on every draw. The oval fills the whole padded area, so a view that is not square draws
 * an ellipse.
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
 * A ring with a coloured arc for a percent (0-100), drawn clockwise from the top.
 */
public class ColorfulRingProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share one 6dp stroke width, so the arc lies exactly on the ring.
        float stroke = 6 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E0E0E0"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#2E7D32"));
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        // The int bounds are widened to float: 150 becomes 100 and -3 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is half the stroke width, because the stroke is centred on the oval path; this
        // keeps the whole stroke inside the padding.
        float inset = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // -90 degrees is 12 o'clock, since angles run clockwise from 3 o'clock. A percent of 25
        // sweeps 90 degrees and ends at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * percent / 100, false, arcPaint);
    }
}
