/*
 * Binds ModifyPasswordFragment's annotated fields to views in the inflated layout and routes view
 * events to its handlers. The constructor looks up each required view and casts it into the
 * target's field. It attaches TextWatchers that forward only onTextChanged to the three text
 * handlers, and debounced click listeners that call onClick for the SMS-code link and the OK
 * button. The views and watchers are kept in fields so unbind can detach them and null the
 * target's fields. A second unbind call throws.
 */
package com.belderen.parent.home.ui.fragment;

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

public class ModifyPasswordFragment_ViewBinding<T extends ModifyPasswordFragment> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Each view with a listener is kept together with its watcher so unbind can remove exactly the
   * listener added here.
   */
  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View getSmsCodeView;

  private View smsCodeView;

  private TextWatcher smsCodeTextWatcher;

  private View newPasswordView;

  private TextWatcher newPasswordTextWatcher;

  private View okView;

  @UiThread
  public ModifyPasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the string only names the
    // field and method in that failure message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneTextChanged'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    phoneView = view;
    // Only onTextChanged is forwarded; the before and after hooks do nothing.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onPhoneTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'mTvGetSmsCode' and method 'onClick'");
    target.mTvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'mTvGetSmsCode'", TextView.class);
    getSmsCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode' and method 'onSmsCodeTextChanged'");
    target.mEtSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'mEtSmsCode'", ClearEditText.class);
    smsCodeView = view;
    smsCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onSmsCodeTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword' and method 'onPasswordTextChanged'");
    target.mEtNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mEtNewPassword'", ClearEditText.class);
    newPasswordView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onPasswordTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    // OK and the SMS-code link share the target's onClick, which branches on the view id.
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
    // Guards against a second unbind, since the view fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEtPhone = null;
    target.mTvGetSmsCode = null;
    target.mEtSmsCode = null;
    target.mEtNewPassword = null;
    target.mBtnOk = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeTextWatcher);
    smsCodeTextWatcher = null;
    smsCodeView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
