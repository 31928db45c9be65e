/*
 * Binds the activity's pager and buy button from its inflated layout, and routes buy-button clicks
 * to onClick through a debouncing listener. unbind clears those fields and the listener; a second
 * call throws because target is already null.
 */
package com.belderen.parent.error.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ErrorExerciseActivity_ViewBinding<T extends ErrorExerciseActivity> implements Unbinder {
  protected T target;

  private View viewBtnBuy;

  @UiThread
  public ErrorExerciseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The button is fetched once as a plain View so that it can be cast into mBtnBuy and also kept
    // in viewBtnBuy for unbind.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mBtnBuy = null;

    // Removing the listener drops its reference to target.
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;

    this.target = null;
  }
}
