// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): the base of every chart: its data, legend, description, x axis and marker. A tap selects
// the entry nearest to it along x and hands it to the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T> extends FrameLayout {
    protected T mData;
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private IMarker mMarker;
    private boolean mTouchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** The entry whose x is nearest to the given x, or null when there is none. */
    protected abstract Entry entryNearest(float x);

    protected abstract float xMax();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mMarker != null && getWidth() > 0) {
            Entry e = entryNearest(event.getX() / getWidth() * xMax());
            if (e != null) {
                mMarker.refreshContent(e, new Highlight(e.getX(), e.getY(), 0));
            }
        }
        return true;
    }

    /** 2.x: the description text drawn in the corner. */
    public void setDescription(String desc) {
        mDescription.setText(desc);
    }
}
