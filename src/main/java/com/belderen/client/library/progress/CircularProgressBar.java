/*
 * Draws a 270-degree arc inside a centered square. It takes the start angle from the uptime clock
 * on each frame, so the rotation keeps no state of its own. Each onDraw posts the next frame while
 * the view's own visibility is VISIBLE.
 */
package com.belderen.client.library.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 不确定进度的圆形进度条：一段圆弧持续旋转，仅在可见并被绘制时刷新。
 */
public class CircularProgressBar extends View {

    /** 旋转一周的时间(毫秒) */
    private static final long ROTATION_PERIOD = 1000;
    /** 圆弧扫过的角度 */
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public CircularProgressBar(Context context) {
        this(context, null, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 3dp stroke in pixels; onDraw also uses this width to inset the arc.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF8F00);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes 40dp when the size is unspecified, caps it at the limit under AT_MOST,
        // and uses an exact size as given.
        int defaultSize = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width, because a stroke is centered on its path; without this inset the
        // outer half would be clipped at the square's edge.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // Example: uptime 12,250 ms gives 12,250 % 1000 = 250, so the arc starts at 360 * 250 /
        // 1000 = 90 degrees.
        float startAngle = 360f * (SystemClock.uptimeMillis() % ROTATION_PERIOD) / ROTATION_PERIOD;
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
