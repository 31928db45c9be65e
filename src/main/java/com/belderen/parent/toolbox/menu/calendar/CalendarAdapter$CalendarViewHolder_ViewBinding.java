/*
 * Butter Knife binding for a calendar cell holder: the constructor fills the cell's TextView and
 * LinearLayout fields from the inflated view and sends clicks on the cell layout to the holder's
 * OnClick. unbind clears those fields and the listener.
 */
package com.belderen.parent.toolbox.menu.calendar;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class CalendarAdapter$CalendarViewHolder_ViewBinding<T extends CalendarAdapter.CalendarViewHolder> implements Unbinder {
  protected T target;

  private View llCalendarItemView;

  @UiThread
  public CalendarAdapter$CalendarViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvCalendarItem = Utils.findRequiredViewAsType(source, R.id.tv_calendar_item, "field 'mTvCalendarItem'", TextView.class);
    // One view serves as both the mLlCalendarItem field and the click target. A missing id, or a
    // view that is not a LinearLayout, makes construction fail.
    view = Utils.findRequiredView(source, R.id.ll_calendar_item, "field 'mLlCalendarItem' and method 'OnClick'");
    target.mLlCalendarItem = Utils.castView(view, R.id.ll_calendar_item, "field 'mLlCalendarItem'", LinearLayout.class);
    llCalendarItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCalendarItem = null;
    target.mLlCalendarItem = null;

    llCalendarItemView.setOnClickListener(null);
    llCalendarItemView = null;

    this.target = null;
  }
}
