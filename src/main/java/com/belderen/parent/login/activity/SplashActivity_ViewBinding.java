/*
 * Binds the ImageView with id iv_splash onto SplashActivity.mIvSplash at construction and clears
 * it again in unbind. findRequiredViewAsType fails when the view is missing or of another type.
 * Calling unbind a second time throws IllegalStateException because target is already null.
 */
package com.belderen.parent.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'mIvSplash'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSplash = null;

    this.target = null;
  }
}
