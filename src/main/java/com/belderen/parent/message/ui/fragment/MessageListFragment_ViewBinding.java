/*
 * Butter Knife binding for MessageListFragment. The constructor fills its RecyclerView and
 * SwipeRefreshLayout fields from the given view. unbind clears them and the target, so a second
 * call throws IllegalStateException.
 */
package com.belderen.parent.message.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageListFragment_ViewBinding<T extends MessageListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The recycler_view and swipeLayout ids must exist in the layout with these view types,
    // otherwise the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeLayout = null;

    this.target = null;
  }
}
