/*
 * Looks up the payment status of one trade by its number. It returns an Observable that subscribes
 * on the IO scheduler and delivers the PaymentStatusEntity on the Android main thread. Each call
 * builds its own params object and Observable, so repeated calls, as in polling, share nothing.
 */
package com.belderen.parent.eResource.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.eResource.model.entity.PaymentStatusEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.TradeNoParams;

public class PaymentStatusModel {

    /**
     * 获取支付状态。
     *
     * @param tradeNo 订单号。
     * @return PaymentStatusEntity
     */
    public static Observable<PaymentStatusEntity> getPaymentStatus(String tradeNo) {
        TradeNoParams params = new TradeNoParams();
        // tradeNo is not validated; null or empty values go out unchanged.
        params.setTradeNo(tradeNo);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getPaymentStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
