/*
 * Looks up a list fragment's recycler view and swipe-refresh layout in a root view and stores them
 * in the fragment's fields. unbind nulls those fields again.
 */
package com.belderen.parent.viewscore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ViewScoreListFragment_ViewBinding<T extends ViewScoreListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ViewScoreListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. So
        // binding a mismatched layout fails here, not at a later use of the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mSwipeLayout = null;

        this.target = null;
    }
}
