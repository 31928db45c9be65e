/*
 * Connects a RegisterFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the fragment's field and attaches listeners. These forward text changes to
 * the three field handlers and clicks on three views to the single onClick. The source views and
 * listener objects are kept in fields so that unbind can detach exactly those instances, clear the
 * fragment's view fields and drop the target. The constructor is marked for the UI thread and
 * needs the inflated layout, and unbind can succeed only once.
 */
package com.belderen.parent.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.ClearEditText;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  protected T target;

  private View btnRegisterView;

  private View etSmsCodeView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etSmsCodeTextWatcher;

  private View etNewPasswordView;

  private TextWatcher etNewPasswordTextWatcher;

  private View etPhoneView;

  private TextWatcher etPhoneTextWatcher;

  private View tvGetSmsCodeView;

  private View tvProtocolView;

  @UiThread
  public RegisterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // and castView throws when the view has a different type. A layout lacking any of these ids
    // therefore cannot bind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneTextChanged'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    etPhoneView = view;
    // Only onTextChanged is forwarded, passing just the current text; the before and after hooks
    // do nothing.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'mTvGetSmsCode' and method 'onClick'");
    target.mTvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'mTvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode' and method 'onSmsCodeTextChanged'");
    target.mEtSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'mEtSmsCode'", ClearEditText.class);
    etSmsCodeView = view;
    etSmsCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSmsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword' and method 'onPasswordTextChanged'");
    target.mEtNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mEtNewPassword'", ClearEditText.class);
    etNewPasswordView = view;
    etNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNewPasswordTextWatcher);
    // The protocol text and the register button share the same onClick, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's view fields lets it drop the view hierarchy; code reading them
    // afterwards gets null.
    target.mToolbar = null;
    target.mEtPhone = null;
    target.mTvGetSmsCode = null;
    target.mEtSmsCode = null;
    target.mEtNewPassword = null;
    target.mTvProtocol = null;
    target.mBtnRegister = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    ((TextView) etSmsCodeView).removeTextChangedListener(etSmsCodeTextWatcher);
    etSmsCodeTextWatcher = null;
    etSmsCodeView = null;
    ((TextView) etNewPasswordView).removeTextChangedListener(etNewPasswordTextWatcher);
    etNewPasswordTextWatcher = null;
    etNewPasswordView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    // Clearing the target last is what makes any later unbind throw.
    this.target = null;
  }
}
