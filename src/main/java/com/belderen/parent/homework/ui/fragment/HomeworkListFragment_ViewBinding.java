/*
 * Binds HomeworkListFragment's list and its swipe-to-refresh container from the given source view,
 * and releases both on unbind.
 */
package com.belderen.parent.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * recycler_view and swipeLayout are required. If either is missing, binding fails with the field
 * name in the message.
 */
public class HomeworkListFragment_ViewBinding<T extends HomeworkListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeworkListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field mRecyclerView takes the view with id recycler_view, and mSwipeRefreshLayout takes
    // the one with id swipeLayout, each cast to its declared type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
