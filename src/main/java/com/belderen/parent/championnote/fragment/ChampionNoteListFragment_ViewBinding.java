/*
 * Connects the fragment's view fields to views in its inflated layout. The constructor looks up
 * three views by id in the source view and assigns them to the target's fields; unbind sets those
 * fields back to null and drops the target, so it can run only once.
 */
package com.belderen.parent.championnote.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ChampionNoteListFragment_ViewBinding<T extends ChampionNoteListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChampionNoteListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;

    // Dropping the reference means this binding no longer holds on to the fragment.
    this.target = null;
  }
}
