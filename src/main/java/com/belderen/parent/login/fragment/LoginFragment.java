/*
 * Login screen fragment. It keeps the login button enabled only while both the phone and password
 * fields hold text, hides the keyboard on touches to the root layout, and slides the layout up
 * when the keyboard covers it. Tapping login validates the trimmed input after a delay, shows a
 * progress dialog and passes the credentials to the VerifyView registered through onResult.
 * Results come back through showMessage, onRequestFailed, sendVerifyCode and onVerifyCodeSent, and
 * each of them dismisses that dialog. A debug label opens an environment picker, and quick
 * repeated taps on the logo switch on a stored Stetho flag.
 */
package com.belderen.parent.login.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.http.RetrofitClient;
import com.belderen.client.library.prefs.PrefsStore;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.activity.BindAccountActivity;
import com.belderen.parent.login.activity.ForgetPasswordActivity;
import com.belderen.parent.login.activity.RegisterActivity;
import com.belderen.parent.login.contract.VerifyContract;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.parent.toolbox.util.ScreenUtils;
import com.belderen.parent.toolbox.view.ClearEditText;
import com.belderen.parent.toolbox.view.PasswordEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * A simple {@link Fragment} subclass.
 */
public class LoginFragment extends BaseFragment implements VerifyContract.VerifyPresenter {

    /**
     * LoginFragment_ViewBinding fills these fields and its unbind sets them to null, so they hold
     * views only between binding and unbind.
     */
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.et_phone)
    ClearEditText   mEtPhone;
    @BindView(R.id.et_password)
    PasswordEditText  mEtPassword;
    @BindView(R.id.btn_login)
    Button  mBtnLogin;
    @BindView(R.id.tv_debug)
    TextView mTvDebug;

    /**
     * Records the time of the last logo tap that did not turn the flag on. It starts at 0, so a
     * first tap normally only records its time.
     */
    private long lastClickTime = 0;

    /**
     * Set through onResult; it must be set before login is tapped, because the delayed login
     * task calls it without a null check.
     */
    private VerifyContract.VerifyView mView;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Refills the phone field with the stored user name on every resume, replacing whatever was
     * typed. The setText call also fires onPhoneTextChanged through the bound watcher, which
     * updates the icon and the login button.
     */
    @Override
    public void onResume() {
        super.onResume();

        //用户名回显
        String realName = mUserInfoPrefs.getUserInfo().getUserName();
        if (!TextUtils.isEmpty(realName)) {
            mEtPhone.setText(realName);
        }
    }

    /**
     * Cancels any verification still running on the registered view, so its callbacks do not reach
     * a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mView != null) {
            mView.onCancel();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_login;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // The debug label is set to GONE here, so its click case in onClick cannot be reached
        // while it stays hidden.
        hideDebugView();

        /* 自动收起键盘 */
        mRlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ScreenUtils.hideKeyboard(getActivity());
                // Returning false leaves the touch unconsumed, so the layout's normal touch
                // handling still runs after the keyboard is hidden.
                return false;
            }
        });

        bindKeyboardShift(mRlRoot, mRlContainer);

        // Sets the button's initial state. At this point the text watchers have not fired for the
        // empty fields.
        updateLoginButton();
    }

    @OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_register, R.id.tv_debug, R.id.iv_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_debug:         // 打开环境切换的 Dialog
                showEnvDialog();
                break;

            case R.id.iv_logo:          // 快速连点 Logo 时打开开关
                // A tap more than delayMillis after the recorded time only resets the timer. A tap
                // within that window turns the Stetho flag on and leaves lastClickTime unchanged,
                // so every further quick tap also sets the flag.
                if (System.currentTimeMillis() - lastClickTime > AppConstants.delayMillis) {
                    lastClickTime = System.currentTimeMillis();
                    return;
                }
                PrefsStore.getInstance().setStethoOpen(true);
                break;

            case R.id.btn_login:        // 登录
                ScreenUtils.hideKeyboard(getActivity());
                // Validation runs 300 ms later on mHandler, after the keyboard hide request, and
                // reads the fields at that moment rather than at the tap.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (validateInput()) {
                            MobclickAgent.onEvent(mContext, "20001");
                            String phone = mEtPhone.getText().toString().trim();
                            String pwd = mEtPassword.getText().toString().trim();

                            // The progress dialog stays up until one of the MVP callbacks below
                            // dismisses it.
                            showProgressDialog();
                            mView.showVerifyOutcome(phone, pwd);
                        }
                    }
                }, 300);
                break;

            case R.id.tv_forget:        //忘记密码
                ScreenUtils.hideKeyboard(getActivity());
                // The forget-password and register cases use the same 300 ms delay after hiding
                // the keyboard before starting their activities.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        readyGo(ForgetPasswordActivity.class);
                    }
                }, 300);

                break;

            case R.id.tv_register:      //注册
                ScreenUtils.hideKeyboard(getActivity());
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        readyGo(RegisterActivity.class);
                    }
                }, 300);

                break;
        }
    }

    @OnTextChanged(R.id.et_phone)
    public void onPhoneTextChanged(CharSequence s) {
        if (s.length() > 0) {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_focused,
                    0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        } else {
            mEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cellphone_normal,
                    0, 0, 0);
            mEtPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            mEtPhone.hideClearIcon();
        }

        updateLoginButton();
    }

    @OnTextChanged(R.id.et_password)
    public void onPasswordTextChanged(CharSequence s) {
        if (s.length() > 0) {
            Drawable dr = ContextCompat.getDrawable(mContext, R.drawable.ic_password_focused);
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

            Drawable[] drawables = mEtPassword.getCompoundDrawables();

            mEtPassword.setCompoundDrawables(dr, drawables[1], drawables[2], drawables[3]);
            mEtPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        } else {
            Drawable dr = ContextCompat.getDrawable(mContext, R.drawable.ic_password_normal);
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

            Drawable[] drawables = mEtPassword.getCompoundDrawables();

            mEtPassword.setCompoundDrawables(dr, drawables[1], drawables[2], drawables[3]);
            mEtPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            mEtPassword.hidePasswordToggle();
        }

        updateLoginButton();
    }

    /**
     * Uses untrimmed lengths. A phone field holding only spaces still enables the button, and
     * validateInput then trims it to empty and shows the hint_phone toast.
     */
    private void updateLoginButton() {
        String phone = mEtPhone.getText().toString();
        String password = mEtPassword.getText().toString();
        if (phone.length() > 0 && password.length() > 0) {
            mBtnLogin.setEnabled(true);
            mBtnLogin.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            mBtnLogin.setEnabled(false);
            mBtnLogin.setTextColor(ContextCompat.getColor(mContext, R.color.yellow2));
        }
    }

    /**
     * 客户端非空验证
     *
     * @return 全部通过验证返回 true, 否则为 false
     */
    private boolean validateInput() {
        // Checks the phone before the password, so only the first failing field produces a toast.
        boolean flag = false;

        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.hint_phone);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.hint_password);
        } else {
            flag = true;
        }

        return flag;
    }

    /************************************************************************
     * *****************************  MVP  ***********************************
     * **********************************************************************
    */

    @Override
    public void showMessage(String message) {
        // Success path: the message text is ignored, HomeActivity is started and the host activity
        // is finished, so back does not return to login.
        dismissProgressDialog();

        readyGo(HomeActivity.class);
        getActivity().finish();
    }

    @Override
    public void onRequestFailed(int code, String message) {
        dismissProgressDialog();
        showToast(message);
    }

    @Override
    public void sendVerifyCode() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onVerifyCodeSent(String token) {
        // Opens BindAccountActivity with the returned token. The phone number is read from the
        // field when this callback runs, so any edits made since tapping login are what get
        // passed.
        dismissProgressDialog();

        Bundle bundle = new Bundle();
        bundle.putString("extra_token", token);
        bundle.putString("extra_phone_number", mEtPhone.getText().toString().trim());

        readyGo(BindAccountActivity.class, bundle);
    }

    @Override
    public void onResult(VerifyContract.VerifyView view) {
        mView = view;
    }

    /************************************************************************
     * **************************** 辅助方法  ********************************
     * **********************************************************************
     */
    private void hideDebugView() {
        // Uses GONE rather than INVISIBLE, so the label also takes no layout space.
        mTvDebug.setVisibility(View.GONE);
    }

    private void showEnvDialog() {
        // Lists the entries of R.array.dialog_dev_change_env and applies the picked environment at
        // once, without any confirm button.
        new MaterialDialog.Builder(mContext)
                .items(R.array.dialog_dev_change_env)
                .titleColor(ContextCompat.getColor(mContext, R.color.blue))
                .contentColor(ContextCompat.getColor(mContext, R.color.black_light))
                .positiveColor(ContextCompat.getColorStateList(mContext, R.color.primary_text_selector))
                .negativeColor(ContextCompat.getColorStateList(mContext, R.color.primary_text_selector))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Each position sets BeldeRenService, RetrofitClient, the stored dev mode
                        // (0 to 3, equal to the position) and the label together; any other
                        // position changes nothing.
                        switch (position) {
                            // 开发环境
                            case 0:
                                BeldeRenService.setDev();
                                RetrofitClient.useTestServer();
                                AppPrefs.getInstance().setDevMode(0);
                                mTvDebug.setText(R.string.env_develop);
                                break;

                            // 测试环境
                            case 1:
                                BeldeRenService.setTest();
                                RetrofitClient.useDevServer();
                                AppPrefs.getInstance().setDevMode(1);
                                mTvDebug.setText(R.string.env_test);
                                break;

                            // 预发布环境
                            case 2:
                                BeldeRenService.setPreRelease();
                                RetrofitClient.useAlternateServer();
                                AppPrefs.getInstance().setDevMode(2);
                                mTvDebug.setText(R.string.env_pre_release);
                                break;

                            // 线上环境
                            case 3:
                                BeldeRenService.setRelease();
                                RetrofitClient.useProductionServer();
                                AppPrefs.getInstance().setDevMode(3);
                                mTvDebug.setText(R.string.env_release);
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * 登录界面的键盘顶起问题
     *
     * @param content   根布局
     * @param container 内容部局
     */
    private void bindKeyboardShift(final View content, final View container) {
        // The listener runs on every global layout pass and is never removed. The root height
        // minus the visible frame's bottom gives the covered height, and the keyboard counts as
        // shown when that exceeds a third of mScreenHeight.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                content.getWindowVisibleDisplayFrame(rect);
                // Example: root 1920 and rect.bottom 1100 give diff 820, which is above 1920/3 =
                // 640, so the keyboard is treated as shown.
                int diff = content.getRootView().getHeight() - rect.bottom;
                boolean isKeyboardShow = diff > mScreenHeight / 3;
                if (isKeyboardShow) {
                    int contentVisibleHeight = content.getHeight() - container.getHeight();
                    int navigationBarHeight = ScreenUtils.getNavigationBarHeight(content.getContext());
                    // Continuing: content 1800 minus container 1200 leaves 600 of free space, and
                    // with a 120 navigation bar the layout moves up by 820 - 600 - 120 = 100. A
                    // result of zero or less leaves the current translation as it is.
                    int moveUpHeight = diff - contentVisibleHeight - navigationBarHeight;
                    if (moveUpHeight > 0) animateTranslationY(content, -moveUpHeight);
                } else {
                    // Once the keyboard is gone, the layout is slid back to its resting position.
                    animateTranslationY(content, 0);
                }
            }
        });
    }

    /**
     * Animates translationY from its current value to y over 250 ms. Each layout pass that reaches
     * this starts a new animator, even when the view is already at y.
     */
    public static void animateTranslationY(View view, float y) {
        ObjectAnimator animOne = ObjectAnimator.ofFloat(view, "translationY", y);
        animOne.setDuration(250);
        animOne.start();
    }
}
