/*
 * Drives a phone-number registration screen. Three input fields enable the register button once
 * all are non-empty, and a click validates them and hands phone, SMS code and password to the
 * register presenter. That presenter reports back through onRegisterSuccess, onRegisterFailed or
 * getRegisterInfo, and each of these closes the progress dialog. Requesting an SMS code first gets
 * a code key through the SMS presenter and then shows an image-code dialog, and onSmsCodeSent
 * starts a 60-second countdown on the get-code text. The click paths call both presenter fields
 * directly, so those fields must have been set through onResult and setListener before any click.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.ui.activity.WebViewActivity;
import com.belderen.parent.login.contract.AutoCodeContract;
import com.belderen.parent.login.contract.RegisterContract;
import com.belderen.parent.login.activity.BindAccountActivity;
import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;
import com.belderen.parent.login.model.entity.RegisterEntity;
import com.belderen.parent.login.presenter.RegisterPresenter;
import com.belderen.parent.login.presenter.SmsCodePresenter;
import com.belderen.parent.toolbox.util.ScreenUtils;
import com.belderen.parent.toolbox.dialog.ImageCodeDialog;
import com.belderen.parent.toolbox.view.ClearEditText;

public class RegisterFragment extends BaseFragment implements AutoCodeContract.AutoCodePresenter, RegisterContract.RegisterPresenter,
        ImageCodeDialog.ImageCodeCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.tv_get_sms_code)
    TextView mTvGetSmsCode;
    @BindView(R.id.et_sms_code)
    ClearEditText mEtSmsCode;
    @BindView(R.id.et_new_password)
    ClearEditText mEtNewPassword;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    /**
     * Created anew by each onSmsCodeSent and cancelled in onDestroyView; it stays null until the
     * first code is sent.
     */
    private CountDownTimer countDownTimer;
    private RegisterContract.RegisterView registerPresenter;
    private AutoCodeContract.AutoCodeListener smsCodePresenter;
    /**
     * Key stored by onAutoCodeKeyLoaded. While it is empty, requestSmsCode asks the SMS presenter
     * for one; once it is set, every later get-code click reopens the image-code dialog with the
     * same key.
     */
    private String codeKey;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instances are not stored here; the presenter fields are only ever filled through
        // onResult and setListener.
        new RegisterPresenter(this);
        new SmsCodePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // The protocol string resource holds HTML markup, which is turned into styled text before
        // it is shown.
        mTvProtocol.setText(Html.fromHtml(mContext.getResources().getString(R.string.text_protocol)));
        mEtNewPassword.setHint(R.string.hint_login_password);
        // Sets the button's starting state, because the text-change handlers run only when a field
        // changes.
        updateRegisterButton();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_register;
    }

    @Override
    protected void eventOnMainThread(EventCenter event) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.btn_register, R.id.tv_protocol, R.id.tv_get_sms_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                ScreenUtils.hideKeyboard(getActivity());
                // Validation trims each field and stops at the first problem with a single toast.
                // Only a fully valid form shows the progress dialog, which every register callback
                // dismisses.
                if (validateRegisterForm()) {
                    String phoneNumber = mEtPhone.getText().toString().trim();
                    String code = mEtSmsCode.getText().toString().trim();
                    String password = mEtNewPassword.getText().toString().trim();
                    showProgressDialog();
                    // The values are trimmed, so a password typed as "secret1 " is submitted as
                    // "secret1".
                    registerPresenter.submitRegister(phoneNumber, code, password);
                }
                break;
            case R.id.tv_protocol:
                ScreenUtils.hideKeyboard(getActivity());
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.text_register_service_tips));
                bundle.putString("url", "http://libs.example/family/service.html");
                readyGo(WebViewActivity.class, bundle);
                break;

            case R.id.tv_get_sms_code:
                ScreenUtils.hideKeyboard(getActivity());
                // Only an 11-character trimmed number reaches requestSmsCode; 10 or 12 characters
                // show the length tip instead.
                if (validatePhoneNumber()) {
                    requestSmsCode();
                }
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.et_phone)
    public void onPhoneTextChanged(CharSequence title) {
        // Non-empty text switches to the focused icon at 16sp. Clearing the field restores the
        // normal icon at 14sp and hides the clear icon, and the SMS-code and password handlers
        // follow the same pattern.
        if (title.length() > 0) {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_focused, 0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_normal, 0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtPhone.hideClearIcon();
        }
        // The button state is checked again on every change in any of the three fields.
        updateRegisterButton();
    }

    @OnTextChanged(R.id.et_sms_code)
    public void onSmsCodeTextChanged(CharSequence title) {
        if (title.length() > 0) {
            mEtSmsCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_focused, 0, 0, 0);
            mEtSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtSmsCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_normal, 0, 0, 0);
            mEtSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtSmsCode.hideClearIcon();
        }
        updateRegisterButton();
    }

    @OnTextChanged(R.id.et_new_password)
    public void onPasswordTextChanged(CharSequence title) {
        if (title.length() > 0) {
            mEtNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_focused, 0, 0, 0);
            mEtNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_normal, 0, 0, 0);
            mEtNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtNewPassword.hideClearIcon();
        }
        updateRegisterButton();
    }

    /**
     * Uses raw, untrimmed lengths, so a field holding only spaces enables the button;
     * validateRegisterForm then trims that field and rejects it as empty.
     */
    private void updateRegisterButton() {
        String phoneNumber = mEtPhone.getText().toString();
        String smsCode = mEtSmsCode.getText().toString();
        String newPassword = mEtNewPassword.getText().toString();
        if (phoneNumber.length() > 0 && smsCode.length() > 0 && newPassword.length() > 0) {
            mBtnRegister.setEnabled(true);
            mBtnRegister.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mBtnRegister.setEnabled(false);
            mBtnRegister.setTextColor(ContextCompat.getColor(mContext, R.color.yellow2));
        }
    }


    /**
     * 校验注册信息
     */
    private boolean validateRegisterForm() {
        boolean validResult = false;
        String phone = mEtPhone.getText().toString().trim();
        String smsCode = mEtSmsCode.getText().toString().trim();
        String newPassword = mEtNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_phone);
        } else if (TextUtils.isEmpty(smsCode)) {
            showToast(R.string.hint_sms_code);
        } else if (TextUtils.isEmpty(newPassword)) {
            showToast(R.string.hint_new_password);
        } else {
            // The bounds are inclusive and apply after trimming: 6 and 26 characters pass, while 5
            // or 27 show the length error.
            if (newPassword.length() < 6 || newPassword.length() > 26) {
                showToast(R.string.error_password_length);
            } else {
                validResult = true;
            }
        }
        return validResult;
    }

    /**
     * 校验手机号码
     */
    private boolean validatePhoneNumber() {
        boolean validResult = false;
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_bind_phone);
        } else {
            // Counts characters after trimming, and exactly 11 passes.
            if (phone.length() != 11) {
                showToast(R.string.text_bind_phone_tips);
            } else {
                validResult = true;
            }
        }
        return validResult;
    }

    @Override
    public void onRegisterSuccess(RegisterEntity.DataEntity registerInfo) {
        dismissProgressDialog();
        Bundle bundle = new Bundle();
        // The new token and the trimmed phone number are passed to BindAccountActivity under these
        // two extra keys.
        bundle.putString("extra_token", registerInfo.getToken());
        bundle.putString("extra_phone_number", mEtPhone.getText().toString().trim());
        readyGo(BindAccountActivity.class, bundle);
    }

    @Override
    public void onRegisterFailed(int code, String errorMsg) {
        dismissProgressDialog();
        showToast(errorMsg);
    }

    @Override
    public void getRegisterInfo() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onResult(RegisterContract.RegisterView listener) {
        this.registerPresenter = listener;
    }

    @Override
    public void onAutoCodeKeyLoaded(AutoCodeKeyEntity autoCodeKeyEntity) {
        dismissProgressDialog();
        // The key is kept so that later get-code clicks skip the key request. The dialog receives
        // the literal 1, the key, the trimmed phone and this fragment as its callback.
        codeKey = autoCodeKeyEntity.getData().getCodeKey();
        String phone = mEtPhone.getText().toString().trim();
        ImageCodeDialog.newInstance(1, codeKey, phone,
                RegisterFragment.this).show(getSupportFragmentManager(), "imageCode");
    }

    @Override
    public void onAutoCodeFailed(int errorCode, String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void requestAutoCode() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void setListener(AutoCodeContract.AutoCodeListener listener) {
        this.smsCodePresenter = listener;
    }

    private void requestSmsCode() {
        // On the first request the progress dialog is shown, and onAutoCodeKeyLoaded or one of the
        // failure callbacks closes it.
        if (TextUtils.isEmpty(codeKey)) {
            showProgressDialog();
            smsCodePresenter.onCodeSuccess();
        } else {
            String phone = mEtPhone.getText().toString().trim();
            ImageCodeDialog.newInstance(1, codeKey, phone,
                    RegisterFragment.this).show(getSupportFragmentManager(), "imageCode");
        }
    }

    @Override
    public void onSmsCodeSent() {
        // 60000 ms with 1000 ms steps gives about sixty ticks. Each send stores a new timer in the
        // field.
        countDownTimer = new SmsCountDownTimer(60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks from updating the get-code text once the view is gone. The timer is null if
        // no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * An inner, non-static class, so its callbacks can reach the fragment's text view, resources
     * and context.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the get-code label, its orange colour and its clickability
            // come back.
            mTvGetSmsCode.setText(getResources().getString(R.string.text_get_sms_code));
            mTvGetSmsCode.setTextColor(ContextCompat.getColor(mContext,
                    R.color.orange));
            mTvGetSmsCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows 59. The text stays disabled
            // during the countdown, so a second request cannot start.
            mTvGetSmsCode.setText(getResources().getString(R.string.unit_second,
                    millisUntilFinished / 1000));
            mTvGetSmsCode.setTextColor(ContextCompat.getColor(mContext,
                    R.color.orange_light));
            mTvGetSmsCode.setEnabled(false);
        }
    }
}
