/*
 * Binds TeacherSaidActivity's RecyclerView field from the inflated view and clears it on unbind. A
 * missing or wrongly typed recycler_view fails at bind time, and a second unbind throws because
 * target has been nulled.
 */
package com.belderen.parent.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class TeacherSaidActivity_ViewBinding<T extends TeacherSaidActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherSaidActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
