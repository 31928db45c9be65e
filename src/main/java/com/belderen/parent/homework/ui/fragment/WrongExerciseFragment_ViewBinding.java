/*
 * Binds WrongExerciseFragment's toolbar, swipe-refresh container and list from its layout, and
 * clears them on unbind.
 */
package com.belderen.parent.homework.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WrongExerciseFragment_ViewBinding<T extends WrongExerciseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WrongExerciseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires its id to be present; a missing toolbar, swipeLayout or recycler_view
    // ends the binding with an exception that names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once: it nulls target at the end, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
