/*
 * Receives the WeChat payment result, then confirms it with the server before showing success or
 * failure. The intent is handed to wxApi in initView and again in onNewIntent, which routes it to
 * onResp. A successful payment's extData is split into an order number, an amount and a request
 * tag, stored in fields, and the presenter is asked for that order's status. showPaymentStatus
 * reads those fields back to update VIP state, open PaySuccessActivity or show a failure dialog,
 * while the error callbacks show a toast and close. initView must run before onNewIntent, since
 * wxApi is created there.
 */
package com.belderen.parent.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.eResource.contract.PaymentContract;
import com.belderen.parent.eResource.model.entity.PaymentStatusEntity;
import com.belderen.parent.eResource.presenter.PaymentPresenter;
import com.belderen.parent.eResource.ui.activity.PaySuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends BaseActivity implements PaymentContract.View, IWXAPIEventHandler {

    private IWXAPI wxApi;
    private PaymentContract.Presenter presenter;

    /**
     * Set from extData in onResp and read later in showPaymentStatus, so these fields hold the
     * values of the most recent successful payment response.
     */
    private float payAmount;
    private String orderNo;
    private String serverRequest;

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    @Override
    protected void initData(Bundle data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return mTvMessage;
    }

    @Override
    protected void initView() {
        // The presenter is created before handleIntent runs, so it exists when a dispatched result
        // calls loadPaymentStatus.
        presenter = new PaymentPresenter(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent setRequestEvent) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest WeChat delivery before that delivery
        // is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG_LOG, "onPayFinish, extData =" + (((PayResp) resp).extData));
        // 5: 微信支付结果
        if (resp.getType() == 5) {
            // Error code 0 takes the success path. -2 shows the cancel toast, while -1 and any
            // other unlisted code show a generic error toast, and every non-success path closes
            // the activity.
            if (resp.errCode == 0) {
                String extData = ((PayResp) resp).extData;
                // extData must hold at least three &-separated parts, with a numeric second part.
                // For example, "A100&9.9&hui_ke_vip" gives orderNo "A100", payAmount 9.9 and
                // serverRequest "hui_ke_vip". Fewer parts or a non-numeric amount throws.
                String[] datas = extData.split("&");
                orderNo = datas[0];
                payAmount = Float.valueOf(datas[1]);
                serverRequest = datas[2];
                // The activity stays open, showing loading, until the presenter answers through
                // showPaymentStatus, showPaymentError or showPaymentFailure.
                showLoading2();
                presenter.loadPaymentStatus(orderNo);
            } else if (resp.errCode == -1) {
                showToast(R.string.error_exception);
                finish();
            } else if (resp.errCode == -2) {
                showToast(R.string.text_pay_cancel);
                finish();
            } else {
                showToast(R.string.error_exception);
                finish();
            }
        }
    }

    @Override
    public void showPaymentStatus(PaymentStatusEntity data) {
        hideLoading();
        int paymentState = data.getData();
        // State 31 takes the success path; 41, 51 and 11 show the same failure dialog with
        // payAmount, and any other state closes the activity without a message.
        if (paymentState == 31) {
            // Only the hui_ke_vip request tag updates the stored user info and posts the two
            // EventCenter events; other successful payments go straight to the success screen.
            if ("hui_ke_vip".equals(serverRequest)) {
                //开通慧课（VIP）成功
                userInfoPrefs.getUserInfo().setVip(true);
                userInfoPrefs.getUserInfo().setExperienceVip(false);
                com.h.a.a.b_2.b("isVip", true);
                com.h.a.a.b_2.b("isExperienceVip", false);
                EventBus.getDefault().post(new EventCenter(336));
                EventBus.getDefault().post(new EventCenter(386));
            }
            readyGo(PaySuccessActivity.class);
            finish();
        } else if (paymentState == 41) {
            showPayFailureDialog(getString(R.string.text_pay_failure, payAmount));
        } else if (paymentState == 51) {
            showPayFailureDialog(getString(R.string.text_pay_failure, payAmount));
        } else if (paymentState == 11) {
            showPayFailureDialog(getString(R.string.text_pay_failure, payAmount));
        } else {
            hideLoading();
            finish();
        }
    }

    @Override
    public void showPaymentError() {
        hideLoading();
        showToast(R.string.error_network);
        finish();
    }

    @Override
    public void showPaymentFailure(int code, String message) {
        hideLoading();
        showToast(message);
        finish();
    }

    @Override
    public void setPresenter(PaymentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog cannot be cancelled, so the activity stays open until its cancel button calls
     * finish.
     */
    private void showPayFailureDialog(String content) {
        new MaterialDialog.Builder(mContext)
                .title(R.string.text_pay_failure_title)
                .titleColor(ContextCompat.getColor(mContext, R.color.red))
                .content(content)
                .cancelable(false)
                .contentColor(ContextCompat.getColor(mContext, R.color.black_light))
                .negativeText(R.string.btn_cancel)
                .negativeColor(ContextCompat.getColor(mContext, R.color.red))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }
}
