/*
 * Binds the name text and divider view of a PopupWindowMenuAdapter.PopWindowHolder from an item
 * view, and sends clicks on the name text to the holder's onClick. unbind nulls both fields and
 * removes the click listener. Calling unbind twice throws IllegalStateException.
 */
package com.belderen.parent.toolbox.popupwindowmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class PopupWindowMenuAdapter$PopWindowHolder_ViewBinding<T extends PopupWindowMenuAdapter.PopWindowHolder>
    implements Unbinder {
  protected T target;

  private View viewTvName;

  @UiThread
  public PopupWindowMenuAdapter$PopWindowHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Kept so that unbind can detach the click listener after the mTvName field is cleared.
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The divider gets no listener, so unbind only nulls its field.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mViewLine = null;

    viewTvName.setOnClickListener(null);
    viewTvName = null;

    this.target = null;
  }
}
