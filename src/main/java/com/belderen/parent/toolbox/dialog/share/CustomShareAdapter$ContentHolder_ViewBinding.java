/*
 * Butter Knife binding for the share grid's item holder: the constructor looks up the title
 * TextView and the item row in the inflated view and routes row clicks to the holder's onClick,
 * and unbind undoes all of that. A second unbind throws, because target is cleared at the end.
 */
package com.belderen.parent.toolbox.dialog.share;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class CustomShareAdapter$ContentHolder_ViewBinding<T extends CustomShareAdapter.ContentHolder> implements Unbinder {
  protected T target;

  private View llItemView;

  @UiThread
  public CustomShareAdapter$ContentHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout without tv_name or ll_item makes construction fail
    // instead of leaving a null field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "method 'onClick'");
    llItemView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;

    llItemView.setOnClickListener(null);
    llItemView = null;

    this.target = null;
  }
}
