// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), whose 2.x line no
// registry here serves: a RecyclerView touch listener that reports a tap on a data row.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private View pressed;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // A down and an up on the same row count as a tap here, even after a drag or a long press,
        // where the library reports only a gesture detector's single tap.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressed = child;
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && child != null && child == pressed
                && rv.getAdapter() instanceof BaseQuickAdapter) {
            pressed = null;
            BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
            int position = rv.getChildAdapterPosition(child) - adapter.getHeaderLayoutCount();
            if (position >= 0 && position < adapter.getData().size()) {
                onSimpleItemClick(adapter, child, position);
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressed = null;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
