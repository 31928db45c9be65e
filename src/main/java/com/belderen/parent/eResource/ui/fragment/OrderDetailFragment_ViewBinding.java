/*
 * Connects an order-detail fragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in a matching field on the fragment. It then attaches debounced click
 * listeners to five further views, and every one of them forwards to the fragment's single
 * onClick. Those five views are also kept here, so that unbind can later detach their listeners.
 * unbind must run once, after construction: it nulls the fragment's fields, removes the listeners
 * and marks this binding as cleared.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, and that null is what makes
   * a second unbind call throw.
   */
  protected T target;

  /**
   * Click targets are kept only in this binding, not on the fragment, so that unbind can still
   * reach them to remove their listeners.
   */
  private View viewBtnPay;

  private View viewLlWeiXin;

  private View viewLlAliPay;

  private View viewLlEmailSchool;

  private View viewLlEmailOther;

  /**
   * Must run on the UI thread with a source view whose hierarchy contains every listed id. Each
   * lookup throws if its id is absent or the view has a different type, and the quoted field
   * string names the culprit in the error. A layout missing one id therefore stops binding
   * partway, with earlier fields already assigned.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click target in turn; it is copied into the matching field before the next
    // lookup overwrites it.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNsvContainer'", NestedScrollView.class);
    target.mIvBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    target.mTvPrivateEResource = Utils.findRequiredViewAsType(source, R.id.tv_private_e_resource, "field 'mTvPrivateEResource'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'mTvAddressInfo'", TextView.class);
    target.mLlAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'mLlAddressInfo'", LinearLayout.class);
    target.mLlDeliverEmail = Utils.findRequiredViewAsType(source, R.id.ll_deliver_email, "field 'mLlDeliverEmail'", LinearLayout.class);
    target.mLlEmailContainer = Utils.findRequiredViewAsType(source, R.id.ll_email_container, "field 'mLlEmailContainer'", LinearLayout.class);
    target.mLlSchoolAddress = Utils.findRequiredViewAsType(source, R.id.ll_school_address, "field 'mLlSchoolAddress'", LinearLayout.class);
    target.mLlOtherAddress = Utils.findRequiredViewAsType(source, R.id.ll_other_address, "field 'mLlOtherAddress'", LinearLayout.class);
    target.mIvEmailSchool = Utils.findRequiredViewAsType(source, R.id.iv_email_school, "field 'mIvEmailSchool'", ImageView.class);
    target.mIvEmailOther = Utils.findRequiredViewAsType(source, R.id.iv_email_other, "field 'mIvEmailOther'", ImageView.class);
    target.mIvAliPay = Utils.findRequiredViewAsType(source, R.id.iv_aliPay, "field 'mIvAliPay'", ImageView.class);
    target.mIvWeiXin = Utils.findRequiredViewAsType(source, R.id.iv_weiXin, "field 'mIvWeiXin'", ImageView.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mTvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'mTvSchoolAddress'", TextView.class);
    target.mTvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'mTvGradeName'", TextView.class);
    target.mTvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'mTvStudentName'", TextView.class);
    target.mEtDeliverEmail = Utils.findRequiredViewAsType(source, R.id.et_deliver_email, "field 'mEtDeliverEmail'", EditText.class);
    target.mEtDeliverName = Utils.findRequiredViewAsType(source, R.id.et_deliver_name, "field 'mEtDeliverName'", EditText.class);
    target.mEtDeliverPhone = Utils.findRequiredViewAsType(source, R.id.et_deliver_phone, "field 'mEtDeliverPhone'", EditText.class);
    target.mEtDeliverAddress = Utils.findRequiredViewAsType(source, R.id.et_deliver_address, "field 'mEtDeliverAddress'", EditText.class);
    // The pay button gets no fragment field; it is only looked up so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    viewBtnPay = view;
    // Taps that arrive in quick succession are dropped until the first one has been processed, so
    // a fast double tap on pay produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two payment rows and the two email rows below repeat the same pattern. All five click
    // targets share target.onClick, so that method can only tell them apart through the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.ll_weiXin, "method 'onClick'");
    viewLlWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onClick'");
    viewLlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_school, "method 'onClick'");
    viewLlEmailSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_other, "method 'onClick'");
    viewLlEmailOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Reverses the constructor, and subclasses that override it must call super. Clearing the fields
   * means the fragment holds no view references once its hierarchy is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The local copy is checked first. A repeated call finds null and throws before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mNsvContainer = null;
    target.mIvBook = null;
    target.mTvPrivateEResource = null;
    target.mTvProductType = null;
    target.mTvSubject = null;
    target.mTvProductName = null;
    target.mTvProductPrice = null;
    target.mTvTotalPrice = null;
    target.mTvAddressInfo = null;
    target.mLlAddressInfo = null;
    target.mLlDeliverEmail = null;
    target.mLlEmailContainer = null;
    target.mLlSchoolAddress = null;
    target.mLlOtherAddress = null;
    target.mIvEmailSchool = null;
    target.mIvEmailOther = null;
    target.mIvAliPay = null;
    target.mIvWeiXin = null;
    target.mTvSchoolName = null;
    target.mTvSchoolAddress = null;
    target.mTvGradeName = null;
    target.mTvStudentName = null;
    target.mEtDeliverEmail = null;
    target.mEtDeliverName = null;
    target.mEtDeliverPhone = null;
    target.mEtDeliverAddress = null;

    // Each anonymous listener captures target. Removing the listeners before dropping the view
    // references stops the views from keeping the fragment reachable.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlWeiXin.setOnClickListener(null);
    viewLlWeiXin = null;
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlEmailSchool.setOnClickListener(null);
    viewLlEmailSchool = null;
    viewLlEmailOther.setOnClickListener(null);
    viewLlEmailOther = null;

    // Set last; this null is the marker tested at the top of unbind.
    this.target = null;
  }
}
