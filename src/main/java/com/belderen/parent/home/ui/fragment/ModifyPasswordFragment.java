/*
 * Drives a change-password screen in which the user's stored phone number is shown read-only and
 * the user enters an SMS code and a new password. Tapping the SMS-code link shows an
 * ImageCodeDialog built from a code key. If no key is held yet, it first asks loginPresenter for
 * one and shows the dialog from onAutoCodeKeyLoaded. onSmsCodeSent starts a 60-second countdown on
 * that link. Tapping OK validates the fields and passes them to homePresenter.showResult; search,
 * loadSearchPage and loadSearch report the outcome. homePresenter and loginPresenter are assigned
 * only through onResult and setListener, and both click paths dereference them, so they must be
 * set before the user taps.
 */
package com.belderen.parent.home.ui.fragment;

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

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.contract.SearchContract;
import com.belderen.parent.home.presenter.FeedbackPresenter;
import com.belderen.parent.login.contract.AutoCodeContract;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;
import com.belderen.parent.login.presenter.SmsCodePresenter;
import com.belderen.parent.toolbox.dialog.ImageCodeDialog;
import com.belderen.parent.toolbox.util.ScreenUtils;
import com.belderen.parent.toolbox.view.ClearEditText;

/**
 * 修改密码
 *
 */
public class ModifyPasswordFragment extends BaseFragment implements
        SearchContract.SearchPresenter,
        AutoCodeContract.AutoCodePresenter,
        ImageCodeDialog.ImageCodeCallback {

    /**
     * The phone, SMS-code and new-password fields are ClearEditText so their text handlers can
     * call hideClearIcon when a field is emptied.
     */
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
     * Receives the submit call and is cancelled in onDestroy; null until onResult runs.
     */
    private SearchContract.SearchView homePresenter;
    /**
     * Asked for an image-code key when codeKey is still empty.
     */
    private AutoCodeContract.AutoCodeListener loginPresenter;
    /**
     * Once set by onAutoCodeKeyLoaded, later taps reuse it and skip the key request.
     */
    private String codeKey;//验证码key用于请求短信验证码
    /**
     * Holds the most recently started countdown so onDestroyView can cancel it.
     */
    private CountDownTimer countDownTimer;

    public static ModifyPasswordFragment newInstance() {

        return new ModifyPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are given this fragment, which implements the matching contract
        // interfaces and receives their results as callbacks.
        new FeedbackPresenter(this);
        new SmsCodePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onResult never having been called.
        if (homePresenter != null) {
            homePresenter.onCancel();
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

        // The phone field cannot take focus or be cleared by the user; its only text comes from
        // the stored user info.
        mEtPhone.setFocusable(false);
        mEtPhone.setFocusableInTouchMode(false);
        mEtPhone.setText(mUserInfoPrefs.getUserInfo().getMobile());
        // Hides the clear icon so the pre-filled number cannot be wiped.
        mEtPhone.setClearIconVisible(false);

        mEtNewPassword.setHint(R.string.hint_login_password);

        // Sets the OK button state for the starting text: with the phone filled and the other two
        // fields empty, the button starts disabled.
        refreshOkButton();
    }

    @OnClick({R.id.tv_get_sms_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms_code:
                ScreenUtils.hideKeyboard(getActivity());
                // An empty phone shows a toast and sends no request.
                if (validatePhone()) {
                    requestSmsCode();
                }
                break;
            case R.id.btn_ok:
                ScreenUtils.hideKeyboard(getActivity());
                if (validateInput()) {
                    String username = mEtPhone.getText().toString().trim();
                    String smsCode = mEtSmsCode.getText().toString().trim();
                    String password = mEtNewPassword.getText().toString().trim();
                    // The progress dialog is dismissed in search, loadSearchPage or loadSearch,
                    // whichever reports the result.
                    showProgressDialog();
                    // Passes the trimmed phone, SMS code and password.
                    homePresenter.showResult(username, smsCode, password);
                }
                break;
            default:
                break;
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
     * Checks phone, SMS code and password in that order and shows a toast for the first problem
     * found. The password length is counted after trimming and must be 6 to 26 inclusive. For
     * example, "abc12" (5 chars) is rejected, while "  abcdef " trims to 6 chars and passes. A
     * field holding only spaces enables the OK button in refreshOkButton but is rejected here.
     */
    private boolean validateInput() {
        boolean validate = false;

        String username = mEtPhone.getText().toString().trim();
        String smsCode = mEtSmsCode.getText().toString().trim();
        String password = mEtNewPassword.getText().toString().trim();

        //校验手机号
        if (TextUtils.isEmpty(username)) {
            showToast(R.string.hint_phone);
            return false;
        } else if (TextUtils.isEmpty(smsCode)) {
            showToast(R.string.hint_sms_code);
            return false;
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.hint_new_password);
            return false;
        } else {
            if (password.length() >= 6 && password.length() <= 26) {
                validate = true;
            } else {
                showToast(R.string.error_password_length);
            }
        }
        return validate;
    }

    private boolean validatePhone() {
        boolean validate = true;
        String telphone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(telphone)) {
            validate = false;
            showToast(R.string.hint_bind_phone);
        }
        return validate;
    }

    /**
     * Success path: shows the server message and finishes every activity on the stack before
     * opening LoginActivity.
     */
    @Override
    public void search(String json) {
        dismissProgressDialog();
        showToast(json);
        ActivityStack.getInstance().finishAll();
        readyGo(LoginActivity.class);
    }


    /**
     * The error code is ignored; only the server message is shown.
     */
    @Override
    public void loadSearchPage(int code, String json) {
        dismissProgressDialog();
        showToast(json);
    }

    @Override
    public void loadSearch() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onResult(SearchContract.SearchView listener) {
        this.homePresenter = listener;
    }

    /**
     * Stores the key for later taps, then shows the image-code dialog the same way requestSmsCode
     * does when a key is already held.
     */
    @Override
    public void onAutoCodeKeyLoaded(AutoCodeKeyEntity codeEntity) {
        dismissProgressDialog();

        codeKey = codeEntity.getData().getCodeKey();

        String username = mEtPhone.getText().toString().trim();
        //请求图片验证码
        ImageCodeDialog imageCodeDialog = ImageCodeDialog.newInstance(6, codeKey, username, ModifyPasswordFragment.this);
        imageCodeDialog.show(getSupportFragmentManager(), "imageCode");
    }

    /**
     * Failure and network callbacks for the key request only dismiss the dialog opened in
     * requestSmsCode and show a toast, leaving codeKey empty so the next tap asks again.
     */
    @Override
    public void onAutoCodeFailed(int errCode, String errMsg) {
        dismissProgressDialog();
        showToast(errMsg);
    }

    @Override
    public void requestAutoCode() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void setListener(AutoCodeContract.AutoCodeListener listener) {
        loginPresenter = listener;
    }

    /**
     * Either shows the image-code dialog at once with the saved key, or opens a progress dialog
     * and requests a key first.
     */
    private void requestSmsCode() {
        //判断是否保存过CodeKey
        if (!TextUtils.isEmpty(codeKey)) {
            String username = mEtPhone.getText().toString().trim();
            ImageCodeDialog imageCodeDialog = ImageCodeDialog.newInstance(6, codeKey, username, this);
            imageCodeDialog.show(getSupportFragmentManager(), "imageCode");
        } else {
            //请求图片验证码key
            showProgressDialog();
            // The progress dialog opened above is dismissed by onAutoCodeKeyLoaded,
            // onAutoCodeFailed or requestAutoCode.
            loginPresenter.onCodeSuccess();
        }
    }

    /**
     * 输入框内容改变
     */
    @OnTextChanged({R.id.et_phone})
    public void onPhoneTextChanged(CharSequence text) {
        if (text.length() > 0) {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_focused, 0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_normal, 0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtPhone.hideClearIcon();
        }
        refreshOkButton();
    }

    /**
     * 输入框内容改变
     */
    @OnTextChanged({R.id.et_sms_code})
    public void onSmsCodeTextChanged(CharSequence text) {
        if (text.length() > 0) {
            mEtSmsCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_focused, 0, 0, 0);
            mEtSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtSmsCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_code_normal, 0, 0, 0);
            mEtSmsCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtSmsCode.hideClearIcon();
        }
        refreshOkButton();
    }

    @OnTextChanged({R.id.et_new_password})
    public void onPasswordTextChanged(CharSequence text) {
        if (text.length() > 0) {
            mEtNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_focused, 0, 0, 0);
            mEtNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            mEtNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_normal, 0, 0, 0);
            mEtNewPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEtNewPassword.hideClearIcon();
        }
        refreshOkButton();
    }

    /**
     * Enables OK only when all three raw, untrimmed fields are non-empty. Here password holds the
     * SMS-code text and loginName holds the new-password text. The text colour switches between
     * white and yellow2 to match.
     */
    private void refreshOkButton() {
        String username = mEtPhone.getText().toString();
        String password = mEtSmsCode.getText().toString();
        String loginName = mEtNewPassword.getText().toString();

        if (username.length() > 0
                && password.length() > 0
                && loginName.length() > 0) {
            mBtnOk.setEnabled(true);
            mBtnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mBtnOk.setEnabled(false);
            mBtnOk.setTextColor(ContextCompat.getColor(mContext, R.color.yellow2));
        }
    }

    @Override
    public void onSmsCodeSent() {
        // Runs for 60000 ms with a tick every 1000 ms.
        countDownTimer = new SmsCountDownTimer(60000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to mTvGetSmsCode after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Disables the SMS-code link and shows the remaining seconds while counting, then restores it.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original label and colour and lets the user request a code again.
            mTvGetSmsCode.setText(getResources().getString(R.string.text_get_sms_code));
            mTvGetSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            mTvGetSmsCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows 59. The link stays disabled, so
            // taps during the countdown are ignored.
            mTvGetSmsCode.setText(getResources().getString(R.string.unit_second, millisUntilFinished / 1000));
            mTvGetSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.orange_light));
            mTvGetSmsCode.setEnabled(false);
        }
    }
}
