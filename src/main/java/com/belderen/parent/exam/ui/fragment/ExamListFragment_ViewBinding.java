/*
 * Attaches the exam list fragment's recycler view, swipe refresh layout and toolbar to its fields,
 * and detaches them again. The constructor must run after the fragment's view exists. unbind may
 * run once; a second call throws because target is already null.
 */
package com.belderen.parent.exam.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamListFragment_ViewBinding<T extends ExamListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExamListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;

    this.target = null;
  }
}
