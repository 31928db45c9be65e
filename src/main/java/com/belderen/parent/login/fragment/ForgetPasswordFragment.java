/*
 * Resets an account password using a phone number, an SMS code and a new password. Text-change
 * callbacks restyle each field and enable the OK button only while all three fields are non-empty.
 * Tapping OK validates the trimmed values and sends them through mPasswordPresenter, whose result
 * arrives as showMessage, onAccountError or loadAccount. Asking for an SMS code needs a code key:
 * without one the fragment asks mSmsPresenter, and once onAutoCodeKeyLoaded stores the key, an
 * ImageCodeDialog opens with this fragment as its callback. onSmsCodeSent starts a 60-second
 * countdown that disables the code button until it ends.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.belderen.parent.login.contract.AccountContract;
import com.belderen.parent.login.contract.AutoCodeContract;
import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;
import com.belderen.parent.login.presenter.PasswordPresenter;
import com.belderen.parent.login.presenter.SmsCodePresenter;
import com.belderen.parent.toolbox.dialog.ImageCodeDialog;
import com.belderen.parent.toolbox.util.ScreenUtils;
import com.belderen.parent.toolbox.view.ClearEditText;

public class ForgetPasswordFragment extends BaseFragment implements AccountContract.AccountPresenter,
        AutoCodeContract.AutoCodePresenter, ImageCodeDialog.ImageCodeCallback {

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
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Set by onResult(AccountView). It stays null until the PasswordPresenter constructor calls
     * it.
     */
    private AccountContract.AccountView mPasswordPresenter;

    private AutoCodeContract.AutoCodeListener mSmsPresenter;
    /**
     * 倒计时
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 验证码key
     */
    private String mCodeKey;

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither instance is kept here; mPasswordPresenter arrives through onResult and
        // mSmsPresenter only through setListener.
        new PasswordPresenter(this);
        new SmsCodePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPasswordPresenter != null) {
            mPasswordPresenter.onCancel();
        }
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
        // Runs once so the OK button starts disabled while the fields are empty, before any
        // text-change callback has fired.
        refreshSubmitState();
        mEtPhone.setHint(R.string.hint_bind_phone);
    }

    @OnClick({R.id.btn_ok, R.id.tv_get_sms_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                ScreenUtils.hideKeyboard(getActivity());
                // refreshSubmitState doesn't trim, so whitespace-only input can enable the button;
                // validateForm checks the trimmed values and stops here with a toast.
                if (validateForm()) {
                    String phoneNumber = mEtPhone.getText().toString().trim();
                    String smsCode = mEtSmsCode.getText().toString().trim();
                    String passWord = mEtNewPassword.getText().toString().trim();

                    // The progress dialog opened here is dismissed by whichever of showMessage,
                    // onAccountError or loadAccount answers.
                    showProgressDialog();
                    mPasswordPresenter.submitAccount(phoneNumber, smsCode, passWord);
                }
                break;
            case R.id.tv_get_sms_code:
                ScreenUtils.hideKeyboard(getActivity());
                // A code request checks only the phone field; the code and password fields may
                // still be empty.
                if (validatePhone()) {
                    requestSmsCode();
                }
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.et_phone)
    public void onPhoneTextChanged(CharSequence s) {
        // Non-empty text switches to the focused icon at 16sp. Empty text restores the normal icon
        // at 14sp and hides the clear icon. Every change re-evaluates the OK button.
        if (s.length() > 0) {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_focused, 0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_normal, 0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtPhone.hideClearIcon();
        }
        refreshSubmitState();
    }

    @OnTextChanged(R.id.et_sms_code)
    public void onSmsCodeTextChanged(CharSequence s) {
        // Same styling rule as the phone field, using the code icons.
        if (s.length() > 0) {
            mEtSmsCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_focused, 0, 0, 0);
            mEtSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtSmsCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_normal, 0, 0, 0);
            mEtSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtSmsCode.hideClearIcon();
        }
        refreshSubmitState();
    }

    @OnTextChanged(R.id.et_new_password)
    public void onPasswordTextChanged(CharSequence s) {
        // Same styling rule as the phone field, using the password icons.
        if (s.length() > 0) {
            mEtNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_focused, 0, 0, 0);
            mEtNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_normal, 0, 0, 0);
            mEtNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtNewPassword.hideClearIcon();
        }
        refreshSubmitState();
    }

    private void refreshSubmitState() {
        String phoneNumber = mEtPhone.getText().toString();
        String smsCode = mEtSmsCode.getText().toString();
        String password = mEtNewPassword.getText().toString();
        // Lengths here are untrimmed, so a single space in each field enables the button. White
        // text marks the enabled state and yellow2 the disabled one.
        if (phoneNumber.length() > 0 && smsCode.length() > 0 && password.length() > 0) {
            mBtnOk.setEnabled(true);
            mBtnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mBtnOk.setEnabled(false);
            mBtnOk.setTextColor(ContextCompat.getColor(mContext, R.color.yellow2));
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_modify_password;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 验证手机号码、验证码和密码是否正确
     */
    private boolean validateForm() {
        boolean valid = false;
        String phoneNumber = mEtPhone.getText().toString().trim();
        String smsCode = mEtSmsCode.getText().toString().trim();
        String password = mEtNewPassword.getText().toString().trim();
        // The checks run in order and only the first failure shows a toast. The trimmed password
        // must be 6 to 26 characters inclusive: 5 or 27 fails, while 6 and 26 pass.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(R.string.hint_bind_phone);
        } else if (TextUtils.isEmpty(smsCode)) {
            showToast(R.string.hint_sms_code);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.hint_new_password);
        } else if (password.length() < 6 || password.length() > 26) {
            showToast(R.string.error_password_length);
        } else {
            valid = true;
        }
        return valid;
    }

    private boolean validatePhone() {
        boolean valid = true;
        String phoneNumber = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            valid = false;
            showToast(R.string.hint_bind_phone);
        }
        return valid;
    }

    @Override
    public void showMessage(String msg) {
        // This is the success path: after the toast the hosting activity is finished, which closes
        // the screen.
        dismissProgressDialog();
        showToast(msg);
        getActivity().finish();
    }

    @Override
    public void onAccountError(int errCode, String msg) {
        // An error keeps the screen open, so the user can correct the form and submit again.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void loadAccount() {
        dismissProgressDialog();
        // A network failure gets the generic network-error toast rather than a server message.
        showToast(R.string.error_network);
    }

    @Override
    public void onResult(AccountContract.AccountView listener) {
        mPasswordPresenter = listener;
    }

    @Override
    public void onAutoCodeKeyLoaded(AutoCodeKeyEntity autoCodeKeyEntity) {
        dismissProgressDialog();

        // The key is kept so that later taps on the code button find mCodeKey set in
        // requestSmsCode and open the dialog at once.
        mCodeKey = autoCodeKeyEntity.getData().getCodeKey();
        // The phone number is read now, when the key arrives, so any edits made while it was
        // requested are included.
        String phoneNumber = mEtPhone.getText().toString().trim();
        ImageCodeDialog imageCodeDialog = ImageCodeDialog.newInstance(
                3, mCodeKey, phoneNumber, this);
        imageCodeDialog.show(getSupportFragmentManager(), "imageCode");
    }

    @Override
    public void onAutoCodeFailed(int errCode, String msg) {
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
        mSmsPresenter = listener;
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        // An empty or null mCodeKey means no key has been stored yet, so the progress dialog is
        // shown and mSmsPresenter is asked. With a key, the dialog opens right away with the
        // current phone number.
        if (!TextUtils.isEmpty(mCodeKey)) {
            String phoneNumber = mEtPhone.getText().toString().trim();
            ImageCodeDialog imageCodeDialog = ImageCodeDialog.newInstance(
                    3,
                    mCodeKey, phoneNumber, this);
            imageCodeDialog.show(getSupportFragmentManager(), "imageCode");
        } else {
            showProgressDialog();
            mSmsPresenter.onCodeSuccess();
        }
    }

    @Override
    public void onSmsCodeSent() {
        //开始倒计时
        mCountDownTimer = new SmsCountDownTimer(60000, 1000);
        mCountDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to mTvGetSmsCode after the view is
        // torn down; null means no code was ever sent.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * An inner, non-static class, so each tick can reach the fragment's views, resources and
     * context.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTvGetSmsCode.setText(getResources().getString(R.string.text_get_sms_code));
            mTvGetSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            mTvGetSmsCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The division truncates, so 59400 ms left shows 59.
            mTvGetSmsCode.setText(getResources().
                    getString(R.string.unit_second, millisUntilFinished / 1000));
            mTvGetSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.orange_light));
            // The code button stays disabled during the countdown so no further code can be
            // requested; onFinish enables it again.
            mTvGetSmsCode.setEnabled(false);
        }
    }

}
