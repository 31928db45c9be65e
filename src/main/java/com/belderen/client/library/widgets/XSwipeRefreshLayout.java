/*
 * Refresh layout that lets horizontal drags pass through to its children. From each ACTION_DOWN it
 * adds up the absolute X and Y movement, and it declines to intercept while the horizontal total
 * is larger; otherwise SwipeRefreshLayout decides. It also forwards its own scroll changes to an
 * optional listener.
 */
package com.belderen.client.library.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
* 横向滑动时不拦截事件，避免与横向滑动的子控件冲突
*/
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Last pointer position seen, so each ACTION_MOVE adds only the step since the previous event.
     */
    private float lastX;
    private float lastY;
    /**
     * These are path lengths over the whole gesture, not net displacement, so a sideways
     * back-and-forth wiggle keeps growing horizontalDistance.
     */
    private float horizontalDistance;
    private float verticalDistance;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset for each gesture so that totals from an earlier drag do not bias the next
                // decision.
                horizontalDistance = verticalDistance = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                horizontalDistance += Math.abs(currentX - lastX);
                verticalDistance += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;
                // Ties go to the parent. For example, moves of (+5,+3) then (-4,+6) give 9 against
                // 9, so the event falls through to super.
                if (horizontalDistance > verticalDistance) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    private OnScrollListener scrollListener = null;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A listener is optional; while it is null, scroll changes are simply not reported.
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
