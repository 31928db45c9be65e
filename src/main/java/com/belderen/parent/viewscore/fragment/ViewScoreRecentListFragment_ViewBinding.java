/*
 * Binds the recent-score fragment's six view fields from its root view and sends clicks on the
 * menu row and both view-all buttons to the fragment's onClick. The click views are kept in fields
 * so that unbind can detach their listeners after nulling the fragment's fields.
 */
package com.belderen.parent.viewscore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ViewScoreRecentListFragment_ViewBinding<T extends ViewScoreRecentListFragment> implements Unbinder {
    protected T target;

    /**
     * These hold the views that have click listeners, because unbind needs them to remove those
     * listeners.
     */
    private View menuClickView;
    private View examClickView;
    private View homeworkClickView;

    @UiThread
    public ViewScoreRecentListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onClick'");
        // DebouncingOnClickListener drops a repeat click that comes before the previous one has
        // finished, so a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same onClick with the clicked view, and that method
                // branches on the view's id.
                target.onClick(clickedView);
            }
        });
        menuClickView = view;
        view = Utils.findRequiredView(source, R.id.btn_view_all_exam, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        examClickView = view;
        view = Utils.findRequiredView(source, R.id.btn_view_all_homework, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        homeworkClickView = view;
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mTvSubject = null;
        target.mIvArrow = null;
        target.mLlContainer = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listeners that capture target.
        menuClickView.setOnClickListener(null);
        menuClickView = null;
        examClickView.setOnClickListener(null);
        examClickView = null;
        homeworkClickView.setOnClickListener(null);
        homeworkClickView = null;

        this.target = null;
    }
}
