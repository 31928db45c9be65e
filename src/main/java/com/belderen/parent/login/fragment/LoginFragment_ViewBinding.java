/*
 * Wires a LoginFragment to its layout. It looks up six views into the fragment's fields, adds text
 * watchers that forward phone and password edits, and sets click listeners on five views, all of
 * which call onClick. Each listened view and watcher is kept in its own field, so unbind can
 * detach exactly those and null the fragment's fields. Construct it once on the UI thread; unbind
 * may run only once and throws on a second call.
 */
package com.belderen.parent.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.ClearEditText;
import com.belderen.parent.toolbox.view.PasswordEditText;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
    protected T target;

    /**
     * These references exist because tv_forget, tv_register and iv_logo have no fragment field,
     * and unbind still needs them to clear the listeners.
     */
    private View phoneView;
    private TextWatcher phoneTextWatcher;
    private View passwordView;
    private TextWatcher passwordTextWatcher;
    private View loginView;
    private View debugView;
    private View forgetView;
    private View registerView;
    private View logoView;

    @UiThread
    public LoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        View view;
        // The required lookup throws if et_phone is absent, and castView throws if the view is not
        // a ClearEditText. The later TextView cast relies on that check.
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onPhoneTextChanged'");
        target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
        phoneView = view;
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'onPasswordTextChanged'");
        target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
        passwordView = view;
        // Mirrors the phone watcher, feeding onPasswordTextChanged so the password icon and the
        // login button stay in step.
        passwordTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        loginView = view;
        // Butterknife's debouncing listener drops a click that arrives before its re-enable, which
        // is posted to the main thread after the previous click. The gate is shared by all five
        // listeners here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_debug, "field 'mTvDebug' and method 'onClick'");
        target.mTvDebug = Utils.castView(view, R.id.tv_debug, "field 'mTvDebug'", TextView.class);
        debugView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_forget is bound only for its click method, so forgetView is the only reference kept
        // to it.
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onClick'");
        logoView = view;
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
        // The target is null only after a completed unbind, so this check turns a second call into
        // an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRlRoot = null;
        target.mRlContainer = null;
        target.mEtPhone = null;
        target.mEtPassword = null;
        target.mBtnLogin = null;
        target.mTvDebug = null;

        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        debugView.setOnClickListener(null);
        debugView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        logoView.setOnClickListener(null);
        logoView = null;

        // Clearing the target last marks the bindings as released for the check at the start of
        // unbind.
        this.target = null;
    }
}
