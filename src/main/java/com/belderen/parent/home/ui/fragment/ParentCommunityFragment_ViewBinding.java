/*
 * Binds ParentCommunityFragment's two container fields and attaches debounced click listeners that
 * route both topic buttons to the target's onClick. The button views have no fields in the
 * fragment, so they are held here only so unbind can remove their listeners. unbind nulls the
 * target's fields and throws if called twice.
 */
package com.belderen.parent.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ParentCommunityFragment_ViewBinding<T extends ParentCommunityFragment> implements Unbinder {
  protected T target;

  private View collegeEntranceView;

  private View familyEducationView;

  @UiThread
  public ParentCommunityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mNsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNsvContainer'", NestedScrollView.class);
    // This view is bound only for its click handler, so no field of the target is assigned.
    view = Utils.findRequiredView(source, R.id.btn_college_entrance_examination_special_topic, "method 'onClick'");
    collegeEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_family_education, "method 'onClick'");
    familyEducationView = view;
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
    // Guards against a second unbind, after which the view fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlContainer = null;
    target.mNsvContainer = null;

    // Removing the listeners drops their references to the target.
    collegeEntranceView.setOnClickListener(null);
    collegeEntranceView = null;
    familyEducationView.setOnClickListener(null);
    familyEducationView = null;

    this.target = null;
  }
}
