/*
 * Connects WebViewFragment's view fields to the views in its inflated layout and routes clicks on
 * the error panel to its onClick. unbind clears all of it again. Each lookup names the field in
 * its error if the view is missing or has the wrong type.
 */
package com.belderen.parent.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.belderen.parent.R;

public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  /**
   * Once this is null, the bindings count as cleared.
   */
  protected T target;
  /**
   * Kept so that unbind can remove the click listener again.
   */
  private View netErrorView;

  @UiThread
  public WebViewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    netErrorView = Utils.findRequiredView(source, R.id.ll_net_error, "field 'mLlNetError' and method 'onClick'");
    target.mLlNetError = Utils.castView(netErrorView, R.id.ll_net_error, "field 'mLlNetError'", LinearLayout.class);
    // The ButterKnife DebouncingOnClickListener filters rapid repeated taps, so a quick double tap
    // does not start two reloads.
    netErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.mLlNetError = null;
    target.mLoading = null;

    // Removing the listener stops the view from holding the fragment after unbind.
    netErrorView.setOnClickListener(null);
    netErrorView = null;

    this.target = null;
  }
}
