/*
 * Binds PersonCenterFragment's ten view fields to views found by id in the inflated layout, and
 * routes clicks on four ids to its onClick; unbind undoes all of it. The constructor fills the
 * fields first. Then, for each clickable view, it stores the view in its own field and sets a
 * listener that forwards to target.onClick. Those stored views exist so unbind can clear their
 * listeners. Call unbind at most once, because a second call finds target null and throws.
 */
package com.belderen.parent.home.ui.fragment;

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

public class PersonCenterFragment_ViewBinding<T extends PersonCenterFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the other three stored view fields serve
   * the same purpose.
   */
  private android.view.View viewModifyPassword;

  private android.view.View viewClientServer;

  private android.view.View viewBoughtHistory;

  private android.view.View viewLogout;

  @UiThread
  public PersonCenterFragment_ViewBinding(final T target, android.view.View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvClassWholeName = Utils.findRequiredViewAsType(source, R.id.tv_class_whole_name, "field 'tvClassWholeName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.llEwrongBookListContainer = Utils.findRequiredViewAsType(source, R.id.ll_ewrong_book_list_container, "field 'llEwrongBookListContainer'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.llEwrongBookContainer = Utils.findRequiredViewAsType(source, R.id.ll_ewrong_book_container, "field 'llEwrongBookContainer'", LinearLayout.class);
    target.tvBoughtProductEmpty = Utils.findRequiredViewAsType(source, R.id.tv_bought_product_empty, "field 'tvBoughtProductEmpty'", TextView.class);
    target.llUserType = Utils.findRequiredViewAsType(source, R.id.ll_user_type, "field 'llUserType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bought_history, "method 'onClick'");
    viewBoughtHistory = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all four
    // listeners pass the tapped view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_server, "method 'onClick'");
    viewClientServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_password, "method 'onClick'");
    viewModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and fails here, instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the old view hierarchy.
    target.ivHeader = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvClassWholeName = null;
    target.tvUserType = null;
    target.llEwrongBookListContainer = null;
    target.tvPhoneNumber = null;
    target.llEwrongBookContainer = null;
    target.tvBoughtProductEmpty = null;
    target.llUserType = null;

    // Listeners are removed before the view references are dropped, so these views can no longer
    // call into the fragment.
    viewBoughtHistory.setOnClickListener(null);
    viewBoughtHistory = null;
    viewClientServer.setOnClickListener(null);
    viewClientServer = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    this.target = null;
  }
}
