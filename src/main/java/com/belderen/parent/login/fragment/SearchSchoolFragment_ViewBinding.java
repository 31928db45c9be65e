/*
 * Binds a SearchSchoolFragment's views from an inflated layout and routes their events to it, then
 * detaches everything in unbind. The constructor looks up each view by id and stores it in the
 * target's field. It attaches a text watcher to the search field and debounced click listeners to
 * the search text and the search icon, all forwarding to the target. The views that carry
 * listeners are also kept here so unbind can remove exactly those listeners, and unbind may run
 * only once.
 */
package com.belderen.parent.login.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class SearchSchoolFragment_ViewBinding<T extends SearchSchoolFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  protected T target;

  private View searchEditView;

  /**
   * Kept so unbind removes this same watcher instance from the search field.
   */
  private TextWatcher searchTextWatcher;

  private View searchButtonView;

  private View searchIconView;

  @UiThread
  public SearchSchoolFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onTextChanged'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    searchEditView = view;
    // Only onTextChanged forwards, passing just the new text; the other two callbacks are empty.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // This icon has no field on the target and is bound only for clicks. Those clicks reach the
    // same onClick as the search text, so the target tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtSearch = null;
    target.mRlSearch = null;
    target.mTvSearch = null;
    target.mRecyclerView = null;

    ((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;

    // Cleared last, so a later unbind call hits the null check above.
    this.target = null;
  }
}
