/*
 * Confirms a payment and returns to the home screen. initView shows a tip with the seconds left
 * and starts a PayCountDownTimer, which rewrites the tip every second and after three seconds
 * calls startActivityAndFinish with HomeActivity. The back button and the toolbar's home item take
 * the same route immediately, and onDestroy cancels the timer.
 */
package com.belderen.parent.eResource.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.activity.HomeActivity;

public class PaySuccessActivity extends BaseActivity {
    /**
     * The tip's starting number and the timer length both derive from this value: 3 seconds gives
     * a total of 3000 ms, ticked every 1000 ms.
     */
    private static final int COUNTDOWN_SECONDS = 3;
    private static final long COUNTDOWN_TOTAL_MILLIS = COUNTDOWN_SECONDS * 1000;
    private static final long COUNTDOWN_INTERVAL_MILLIS = 1000;

    @BindView(R.id.tv_pay_success)
    TextView mTvPaySuccess;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from calling startActivityAndFinish after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        // The first tip uses COUNTDOWN_SECONDS directly, so the text shows 3 before the timer's
        // first tick.
        mTvPaySuccess.setText(getString(R.string.text_pay_success_tips, COUNTDOWN_SECONDS));
        //启动定时器
        countDownTimer = new PayCountDownTimer(COUNTDOWN_TOTAL_MILLIS, COUNTDOWN_INTERVAL_MILLIS);
        countDownTimer.start();
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent requestEvent) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up button; every other item goes to the
        // superclass.
        switch(item.getItemId()) {
            case android.R.id.home:
                startActivityAndFinish(HomeActivity.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The class is inner, not static, so it can reach the activity's startActivityAndFinish,
     * getString and mTvPaySuccess. As a result the timer holds a reference to the activity until
     * it is cancelled.
     */
    class PayCountDownTimer extends CountDownTimer {

        public PayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            startActivityAndFinish(HomeActivity.class);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining milliseconds: 2999 ms shows 2 and 999 ms
            // shows 0.
            mTvPaySuccess.setText(getString(R.string.text_pay_success_tips, millisUntilFinished / 1000));
        }
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        // Bound to R.id.btn_back by PaySuccessActivity_ViewBinding.
        startActivityAndFinish(HomeActivity.class);
    }
}
