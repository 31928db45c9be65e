/*
 * Butter Knife binding that assigns the toolbar and recycler view from source to
 * CollegeEntranceExamYearFragment's fields, throwing if either ID is missing. unbind nulls both
 * fields and clears target, and it throws if called a second time.
 */
package com.belderen.parent.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class CollegeEntranceExamYearFragment_ViewBinding<T extends CollegeEntranceExamYearFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollegeEntranceExamYearFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
