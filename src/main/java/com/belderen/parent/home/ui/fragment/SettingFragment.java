/*
 * Settings screen with four reminder switches (homework, exam, monthly and system) and a logout
 * entry. initViewsAndEvents installs the toolbar as the action bar, then calls one setup method
 * per switch. Each setup method reads its stored state from AppPrefs, shows it, and writes every
 * later toggle back to AppPrefs. Logout follows the same flow as PersonCenterFragment's: a confirm
 * dialog, cleanup on an IO thread, then the login screen and a finished activity stack on the main
 * thread. isBindEventBusHere returns false, eventOnMainThread is empty, and the visibility
 * callbacks do nothing.
 */
package com.belderen.parent.home.ui.fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.NotificationHelper;

/**
 * 系统设置Fragment
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.homework_slide_switch)
    SwitchCompat mHomeworkSlideSwitch;

    @BindView(R.id.system_slide_switch)
    SwitchCompat mSystemSlideSwitch;

    @BindView(R.id.exam_slide_switch)
    SwitchCompat mExamSlideSwitch;

    @BindView(R.id.monthly_slide_switch)
    SwitchCompat mMonthlySlideSwitch;

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment SettingFragment.
     */
    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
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

    /**
     * The cast assumes the host activity is an AppCompatActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        setupHomeworkSwitch();
        setupExamSwitch();
        setupMonthlySwitch();
        setupSystemSwitch();
    }

    /**
     * Only tv_logout is bound to this method, so the default branch is not reached through
     * ButterKnife.
     */
    @OnClick(R.id.tv_logout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 处理作业提醒开关逻辑
     */
    private void setupHomeworkSwitch() {
        // The stored value is applied with setChecked before the listener is attached, so this
        // initial state is not written back to AppPrefs.
        boolean isHomeworkToggleOpen = AppPrefs.getInstance().isHomeworkToggleOpen();
        mHomeworkSlideSwitch.setChecked(isHomeworkToggleOpen);

        mHomeworkSlideSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The id check always matches, because this listener is attached only to the
                // homework switch; isChecked true stores the toggle as open, and false stores it
                // as closed.
                switch (buttonView.getId()) {
                    case R.id.homework_slide_switch:
                        //作业提醒开关
                        if (isChecked) {
                            AppPrefs.getInstance().setHomeworkToggleOpen(true);
                        } else {
                            AppPrefs.getInstance().setHomeworkToggleOpen(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 处理考试提醒开关逻辑
     */
    private void setupExamSwitch() {
        // Follows the same pattern as the homework switch for the exam toggle: read the stored
        // value, show it, then listen and persist each change.
        boolean isExamToggleOpen = AppPrefs.getInstance().isExamToggleOpen();
        mExamSlideSwitch.setChecked(isExamToggleOpen);

        mExamSlideSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.exam_slide_switch:
                        //考试提醒开关
                        if (isChecked) {
                            AppPrefs.getInstance().setExamToggleOpen(true);
                        } else {
                            AppPrefs.getInstance().setExamToggleOpen(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 处理月度提醒开关逻辑
     */
    private void setupMonthlySwitch() {
        // The monthly switch mirrors isMonthlyToggleOpen at setup, and every user toggle calls
        // setMonthlyToggleOpen with the new state.
        boolean isMonthlyToggleOpen = AppPrefs.getInstance().isMonthlyToggleOpen();
        mMonthlySlideSwitch.setChecked(isMonthlyToggleOpen);

        mMonthlySlideSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.monthly_slide_switch:
                        //月度提醒开关
                        if (isChecked) {
                            AppPrefs.getInstance().setMonthlyToggleOpen(true);
                        } else {
                            AppPrefs.getInstance().setMonthlyToggleOpen(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 处理系统提醒开关逻辑
     */
    private void setupSystemSwitch() {
        // The system switch keeps the same read-then-listen order; reversing it would make
        // setChecked fire the listener and rewrite the stored value.
        boolean isSystemToggleOpen = AppPrefs.getInstance().isSystemToggleOpen();
        mSystemSlideSwitch.setChecked(isSystemToggleOpen);

        mSystemSlideSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.system_slide_switch:
                        //系统提醒开关
                        if (isChecked) {
                            AppPrefs.getInstance().setSystemToggleOpen(true);
                        } else {
                            AppPrefs.getInstance().setSystemToggleOpen(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 退出登录提示对话框
     */
    private void showLogoutDialog() {
        // Only the positive button triggers logout; the negative button has no callback.
        new MaterialDialog.Builder(mContext)
                .content(R.string.text_message_logout)
                .contentColor(ContextCompat.getColor(mContext, R.color.black_light))
                .positiveText(R.string.btn_ok)
                .negativeText(R.string.btn_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        logout();
                    }
                }).show();
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Dismissed only in the success consumer below.
        showProgressDialog();
        // Runs on an IO thread, in this order: chat client set offline, user info logged out,
        // AppPrefs cleared, notifications cancelled.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //用户登出美洽客服系统
                com.meiqia.core.MQManager.getInstance(mContext).setClientOffline();
                //用户退出登录，清除个人信息
                mUserInfoPrefs.getUserInfo().logout();
                //清除应用偏好数据
                AppPrefs.getInstance().clearAll();
                //取消所有Notification
                NotificationHelper.cancelAllNotifications();

                // The single "ok" item signals completion; the consumer ignores its text.
                emitter.onNext("ok");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            // Runs on the main thread via observeOn, since it touches the dialog, a toast and
            // activities; the login screen is started before the activity stack is finished.
            @Override
            public void accept(String responseContent) throws Exception {
                dismissProgressDialog();
                showToast(R.string.text_message_logout_success);
                //跳转到登录页
                readyGo(LoginActivity.class);
                //结束Activity栈中的Activity
                ActivityStack.getInstance().finishAll();
            }
        });
    }
}
