/*
 * Wraps the order endpoints of BeldeRenAPI. Each static method copies its arguments into a new
 * params object, gets the API proxy from BeldeRenService, and returns the call's Observable,
 * subscribed on the RxJava IO scheduler and observed on the Android main thread. The methods share
 * no state and impose no call order. No argument is validated here: tradeNo strings and amounts go
 * to the server unchanged.
 */
package com.belderen.parent.eResource.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.eResource.model.entity.CreateTradeEntity;
import com.belderen.parent.eResource.model.entity.OrderInfoEntity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.CreateEResourceOrderParams;
import com.belderen.parent.rest.params.CreateTradeParams;
import com.belderen.parent.rest.params.CreateVipOrderParams;
import com.belderen.parent.rest.params.TradeNoParams;

import java.util.List;

public class OrderModel {

    /**
     * 创建vip会员订单。
     *
     * @param studentId     学生id。
     * @param merchandiseId 原始商品id。
     * @param productId     自定义产品id。
     * @param paymentMoney  金额
     * @param deadDate      到期日
     * @return CreateOrderEntity
     */
    public static Observable<CreateOrderEntity> createVipOrder2(
            long studentId,
            long merchandiseId,
            long productId,
            float paymentMoney,
            long deadDate) {
        // Each call gets a fresh params object, so two requests built at the same time never share
        // mutable fields.
        CreateVipOrderParams params = new CreateVipOrderParams();
        params.setStudentId(studentId);
        params.setMerchandiseId(merchandiseId);
        params.setProductId(productId);
        // paymentMoney is a float, so a price like 0.1 is held only approximately; it is forwarded
        // without rounding.
        params.setPaymentMoney(paymentMoney);
        // deadDate is sent as a raw long with no unit or range check.
        params.setDeadDate(deadDate);

        // subscribeOn puts the upstream subscription on the IO pool, and observeOn delivers every
        // result and error on the main thread, so observers may update views but must not block.
        return BeldeRenService.createService(BeldeRenAPI.class)
                .createVipOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 生成交易订单。
     *
     * @param tradeNo        订单编号。
     * @param paymentChannel 支付渠道。
     * @return CreateTradeEntity
     */
    public static Observable<CreateTradeEntity> createTrade(String tradeNo, int paymentChannel) {
        CreateTradeParams params = new CreateTradeParams();
        params.setTradeNo(tradeNo);
        // paymentChannel is forwarded as any int, with no check against a set of known channels.
        params.setPaymentChannel(paymentChannel);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .createTrade(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 创建页面获取订单详情
     * @param tradeNo        订单编号。
     * @return OrderInfoEntity
     */
    public static Observable<OrderInfoEntity> getOrderInfo(String tradeNo){
        // getOrderInfo and getVipProductInfo send the same TradeNoParams shape and differ only in
        // endpoint and result type.
        TradeNoParams params = new TradeNoParams();
        // A null or empty tradeNo is not rejected here; it is sent as given.
        params.setTradeNo(tradeNo);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getOrderInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     *vip创建页获取渲染信息
     * @param tradeNo        订单编号。
     * @return VipProductInfoEntity
     */
    public static Observable<VipProductInfoEntity> getVipProductInfo(String tradeNo) {
        TradeNoParams params = new TradeNoParams();
        params.setTradeNo(tradeNo);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getVipProductInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建电子资源订单。
     *
     * @param studentId        学生id。
     * @param merchandiseId    商品id。
     * @param productId        自定义产品id。
     * @param productType      购买方式。
     * @param emailType        邮寄类型。
     * @param paymentMoney     总的金额。
     * @param deliverName      用户名。
     * @param deliverPhone     手机。
     * @param deliverAddress   地址。
     * @param emailAddress     邮件地址。
     * @param dateList         日期
     * @param gradeCodeList    年级
     * @return CreateOrderEntity
     */
    public static Observable<CreateOrderEntity> createEResourceOrder2(
            long studentId,
            long merchandiseId,
            long productId,
            int productType,
            int emailType,
            float paymentMoney,
            String deliverName,
            String deliverPhone,
            String deliverAddress,
            String emailAddress,
            List<String> dateList,
            List<Integer> gradeCodeList) {
        CreateEResourceOrderParams params = new CreateEResourceOrderParams();
        params.setStudentId(studentId);
        params.setMerchandiseId(merchandiseId);
        params.setProductId(productId);
        // The productType argument is stored through setPurchaseType, so it carries the purchase
        // mode (single subject or package), not the hardcover/electronic codes that
        // OrderBaseEntity keeps in its own productType field.
        params.setPurchaseType(productType);
        params.setEmailType(emailType);
        params.setPaymentMoney(paymentMoney);
        params.setDeliverName(deliverName);
        params.setDeliverPhone(deliverPhone);
        params.setDeliverAddress(deliverAddress);
        params.setEmailAddress(emailAddress);
        // Null date or grade lists are not replaced with empty ones before sending.
        params.setDateList(dateList);
        params.setGradeCodeList(gradeCodeList);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .createEResourceOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
