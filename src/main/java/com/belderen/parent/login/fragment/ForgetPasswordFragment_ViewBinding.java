/*
 * Binds ForgetPasswordFragment's views to its fields and connects its handlers. Each of the three
 * input fields gets a TextWatcher that forwards every text change to the matching fragment method,
 * and both the OK button and the code button send clicks to the fragment's onClick. The views and
 * listeners are kept in fields so unbind can detach exactly what was attached and then clear every
 * reference.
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

public class ForgetPasswordFragment_ViewBinding<T extends ForgetPasswordFragment> implements Unbinder {
    protected T target;

    /**
     * Each view is stored with its watcher so unbind can remove that same watcher instance.
     */
    private View phoneView;
    private TextWatcher phoneWatcher;
    private View getSmsCodeView;
    private View smsCodeEditView;
    private TextWatcher smsCodeWatcher;
    private View passwordEditView;
    private TextWatcher passwordWatcher;
    private View okButtonView;

    @UiThread
    public ForgetPasswordFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // findRequiredView throws if the id is absent and castView checks the type; the quoted
        // text names the field and method in either error.
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneTextChanged'");
        target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
        phoneView = view;
        phoneWatcher = new TextWatcher() {
            // Only onTextChanged forwards, passing the whole new text, so the fragment sees the
            // current content after every edit, including deletion down to empty.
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
        ((TextView) view).addTextChangedListener(phoneWatcher);
        view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'mTvGetSmsCode' and method 'onClick'");
        target.mTvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'mTvGetSmsCode'", TextView.class);
        getSmsCodeView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'mEtSmsCode' and method 'onSmsCodeTextChanged'");
        target.mEtSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'mEtSmsCode'", ClearEditText.class);
        smsCodeEditView = view;
        smsCodeWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(smsCodeWatcher);
        view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword' and method 'onPasswordTextChanged'");
        target.mEtNewPassword = Utils.castView(view, R.id.et_new_password, "field 'mEtNewPassword'", ClearEditText.class);
        passwordEditView = view;
        passwordWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPasswordTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(passwordWatcher);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okButtonView = view;
        // Shares the fragment's onClick with the code button; onClick tells the two apart by view
        // id.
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
        target.mEtPhone = null;
        target.mTvGetSmsCode = null;
        target.mEtSmsCode = null;
        target.mEtNewPassword = null;
        target.mBtnOk = null;

        ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
        // Each watcher is removed before its reference is dropped; clearing the field alone would
        // leave the watcher on the view, still calling into the fragment.
        phoneWatcher = null;
        phoneView = null;
        // Clearing the click listeners likewise cuts the views' link back to the fragment.
        getSmsCodeView.setOnClickListener(null);
        getSmsCodeView = null;
        ((TextView) smsCodeEditView).removeTextChangedListener(smsCodeWatcher);
        smsCodeWatcher = null;
        smsCodeEditView = null;
        ((TextView) passwordEditView).removeTextChangedListener(passwordWatcher);
        passwordWatcher = null;
        passwordEditView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;

        // Nulling target marks the binding as cleared, so a second unbind throws at the check
        // above.
        this.target = null;
    }
}
