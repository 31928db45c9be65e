/*
 * Binds SettingFragment's toolbar and four switch fields to views found by id, and forwards clicks
 * on tv_logout to its onClick through a debouncing listener. The logout view is kept in viewLogout
 * so unbind can clear its listener. unbind nulls every field and the target, so a second call
 * throws.
 */
package com.belderen.parent.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  private android.view.View viewLogout;

  @UiThread
  public SettingFragment_ViewBinding(final T target, android.view.View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHomeworkSlideSwitch = Utils.findRequiredViewAsType(source, R.id.homework_slide_switch, "field 'mHomeworkSlideSwitch'", SwitchCompat.class);
    target.mSystemSlideSwitch = Utils.findRequiredViewAsType(source, R.id.system_slide_switch, "field 'mSystemSlideSwitch'", SwitchCompat.class);
    target.mExamSlideSwitch = Utils.findRequiredViewAsType(source, R.id.exam_slide_switch, "field 'mExamSlideSwitch'", SwitchCompat.class);
    target.mMonthlySlideSwitch = Utils.findRequiredViewAsType(source, R.id.monthly_slide_switch, "field 'mMonthlySlideSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mHomeworkSlideSwitch = null;
    target.mSystemSlideSwitch = null;
    target.mExamSlideSwitch = null;
    target.mMonthlySlideSwitch = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // fragment.
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    this.target = null;
  }
}
