/*
 * Binds BillFragment's toolbar, RecyclerView and SwipeRefreshLayout from the inflated view;
 * findRequiredViewAsType fails if an id is missing or the view has the wrong type. unbind sets all
 * three fields back to null, which is why BillFragment checks mSwipeLayout for null before using
 * it. A second unbind throws because target is already cleared.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class BillFragment_ViewBinding<T extends BillFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BillFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeLayout = null;

        this.target = null;
    }
}
