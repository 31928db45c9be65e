/*
 * Attaches the toolbar, tab layout and view pager from the detail fragment's view to its fields,
 * and clears them in unbind. The fields are assigned directly, so they cannot be private.
 */
package com.belderen.parent.exam.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.belderen.parent.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamReportDetailFragment_ViewBinding<T extends ExamReportDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExamReportDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view stops binding with an
    // exception.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the first call nulls target at the end, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    this.target = null;
  }
}
