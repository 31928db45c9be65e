package com.belderen.parent.toolbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.belderen.parent.R;

/**
 * Vertical split between the first child (the primary pane) and the rest. Dragging the child with
 * id handle moves the split; a tap on it, when enabled, folds the primary pane to its minimum size
 * or opens it again.
 */
public class SplitLinearLayout extends LinearLayout implements View.OnTouchListener {

    private final int touchSlop;
    private int primaryMinSize;
    private boolean handleClickEnable;
    private int openSize;
    private float downY;
    private int downSize;

    public SplitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHandleClickEnable(boolean enable) {
        handleClickEnable = enable;
    }

    public void setPrimaryMinSize(int size) {
        primaryMinSize = size;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View handle = findViewById(R.id.handle);
        if (handle != null) {
            handle.setOnTouchListener(this);
        }
    }

    @Override
    public boolean onTouch(View handle, MotionEvent event) {
        View primary = getChildAt(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                downSize = primary.getHeight();
                return true;
            case MotionEvent.ACTION_MOVE:
                setPrimarySize(primary, downSize + (int) (event.getRawY() - downY), handle);
                return true;
            case MotionEvent.ACTION_UP:
                if (handleClickEnable && Math.abs(event.getRawY() - downY) < touchSlop) {
                    if (primary.getHeight() > primaryMinSize) {
                        openSize = primary.getHeight();
                        setPrimarySize(primary, primaryMinSize, handle);
                    } else {
                        setPrimarySize(primary, openSize > primaryMinSize ? openSize : getHeight() / 2, handle);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    /** Keeps the primary pane between its minimum size and the room left above the handle. */
    private void setPrimarySize(View primary, int size, View handle) {
        int max = getHeight() - handle.getHeight();
        primary.getLayoutParams().height = Math.max(primaryMinSize, Math.min(size, max));
        primary.requestLayout();
    }
}
