/*
 * Connects a product-purchase fragment to its layout. The constructor looks up every required
 * view, casts it and stores it in a fragment field. It also attaches debounced listeners to five
 * click targets, all of which call the fragment's onClick. Three of those targets are also exposed
 * as fragment fields, while two exist only here. unbind, called once, clears the fields, detaches
 * the listeners and marks the binding cleared.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.banner.SimpleImageBanner;

public class ProductPurchaseFragment_ViewBinding<T extends ProductPurchaseFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held so unbind can remove listeners, including from the two rows that have no fragment field.
   */
  private View viewBtnBuyPaper;

  private View viewBtnBuyElectronic;

  private View viewTvChooseTime;

  private View viewLlSingle;

  private View viewLlBook;

  /**
   * Must run on the UI thread. Any missing id or mismatched view type throws, leaving the fields
   * assigned so far in place.
   */
  @UiThread
  public ProductPurchaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNsvContainer'", NestedScrollView.class);
    target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    // This view is both a field and a click target. It is found once as a plain View, then
    // castView checks it is a Button before storing it, and the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_buy_paper, "field 'mBtnBuyPaper' and method 'onClick'");
    target.mBtnBuyPaper = Utils.castView(view, R.id.btn_buy_paper, "field 'mBtnBuyPaper'", Button.class);
    viewBtnBuyPaper = view;
    // Rapid repeat taps are dropped until the first is processed, which keeps a quick double tap
    // on a buy button from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_electronic, "field 'mBtnBuyElectronic' and method 'onClick'");
    target.mBtnBuyElectronic = Utils.castView(view, R.id.btn_buy_electronic, "field 'mBtnBuyElectronic'", Button.class);
    viewBtnBuyElectronic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'mRvTime'", RecyclerView.class);
    target.mRvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'mRvSubject'", RecyclerView.class);
    target.mRvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'mRvGrade'", RecyclerView.class);
    // The same field-plus-listener pattern as the buy buttons, but the cast here is to TextView.
    view = Utils.findRequiredView(source, R.id.tv_choose_time, "field 'mTvChooseTime' and method 'onClick'");
    target.mTvChooseTime = Utils.castView(view, R.id.tv_choose_time, "field 'mTvChooseTime'", TextView.class);
    viewTvChooseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", SimpleImageBanner.class);
    target.mIvSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'mIvSingle'", ImageView.class);
    target.mIvBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    target.mTvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_amount, "field 'mTvBuyAmount'", TextView.class);
    // Unlike the buttons above, these rows are not stored on the fragment. They still forward to
    // the shared onClick, which receives the clicked View to tell targets apart.
    view = Utils.findRequiredView(source, R.id.ll_single, "method 'onClick'");
    viewLlSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book, "method 'onClick'");
    viewLlBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is checked before any field is touched, so a second call throws without side
    // effects.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNsvContainer = null;
    target.mLlBuy = null;
    target.mBtnBuyPaper = null;
    target.mBtnBuyElectronic = null;
    target.mTvTips = null;
    target.mRvTime = null;
    target.mRvSubject = null;
    target.mRvGrade = null;
    target.mTvChooseTime = null;
    target.mBanner = null;
    target.mIvSingle = null;
    target.mIvBook = null;
    target.mTvBuyAmount = null;

    // Each listener captures target. Detaching them before dropping the references keeps the views
    // from holding the fragment.
    viewBtnBuyPaper.setOnClickListener(null);
    viewBtnBuyPaper = null;
    viewBtnBuyElectronic.setOnClickListener(null);
    viewBtnBuyElectronic = null;
    viewTvChooseTime.setOnClickListener(null);
    viewTvChooseTime = null;
    viewLlSingle.setOnClickListener(null);
    viewLlSingle = null;
    viewLlBook.setOnClickListener(null);
    viewLlBook = null;

    // Cleared last; this is the marker the null check above relies on.
    this.target = null;
  }
}
