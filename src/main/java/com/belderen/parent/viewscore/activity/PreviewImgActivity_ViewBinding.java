/*
 * Fills the preview activity's toolbar, pager and counter fields from the view tree, and sends
 * clicks on the save and share buttons to its onClick. unbind undoes each step: it nulls the
 * fields, removes both listeners and drops the target.
 */
package com.belderen.parent.viewscore.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.MultiTouchViewPager;

public class PreviewImgActivity_ViewBinding<T extends PreviewImgActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * The button views are kept only so unbind can remove their click listeners.
   */
  private View btnSaveView;
  private View btnShareView;

  @UiThread
  public PreviewImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MultiTouchViewPager.class);
    target.mTvPositionTotal = Utils.findRequiredViewAsType(source, R.id.tv_position_total, "field 'mTvPositionTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTvPositionTotal = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    this.target = null;
  }
}
