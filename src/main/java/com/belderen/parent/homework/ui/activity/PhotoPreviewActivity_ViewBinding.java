/*
 * Binds the preview activity's pager: the constructor finds view_pager in the source view and
 * stores it as a MultiTouchViewPager, and unbind clears it.
 */
package com.belderen.parent.homework.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.MultiTouchViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoPreviewActivity_ViewBinding<T extends PhotoPreviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MultiTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
