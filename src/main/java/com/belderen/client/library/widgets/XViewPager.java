/*
 * ViewPager whose paging can be switched off. While scrollEnabled is false it neither intercepts
 * nor consumes touch events, so they stay with children or return up the view tree; otherwise
 * ViewPager's own handling applies.
 */
package com.belderen.client.library.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager swipes normally until setEnableScroll(false) is called.
     */
    private boolean scrollEnabled = true;

    public XViewPager(Context context) {
        super(context);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
