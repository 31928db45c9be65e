/*
 * Binds the name text, icon and row layout of a TopMenuAdapter.PopWindowHolder from an inflated
 * item view, and sends clicks on the row layout to the holder's onClick. The constructor fills the
 * holder's fields, and the holder reads them when its rows are bound. unbind clears those fields
 * and the click listener. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.belderen.parent.toolbox.menu.topPopup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class TopMenuAdapter$PopWindowHolder_ViewBinding<T extends TopMenuAdapter.PopWindowHolder>
    implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  private View viewListItem;

  @UiThread
  public TopMenuAdapter$PopWindowHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    // One lookup serves both the mLlItem field and the click handler, so the view is kept in
    // viewListItem and unbind can still detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.list_item, "field 'mLlItem' and method 'onClick'");
    target.mLlItem = Utils.castView(view, R.id.list_item, "field 'mLlItem'", LinearLayout.class);
    viewListItem = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before it forwards one
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mIcon = null;
    target.mLlItem = null;

    viewListItem.setOnClickListener(null);
    viewListItem = null;

    this.target = null;
  }
}
