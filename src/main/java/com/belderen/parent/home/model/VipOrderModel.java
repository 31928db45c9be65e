/*
 * Creates VIP orders on the platform service, either directly from given order values or by first
 * fetching a promotion merchandise's details and turning them into an order. The promotion path
 * chains the two requests with flatMap. On success it writes the active days into the session user
 * info; on failure it emits an error instead of placing an order.
 */
package com.belderen.parent.home.model;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import com.belderen.client.library.http.RetrofitClient;
import com.belderen.client.library.http.ServerException;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.home.model.entity.PromotionMerchandiseInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.params.CreateVipOrderParams;
import com.belderen.parent.rest.params.MerchandiseIdParams;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

/**
 * VIP订单数据模型类
 *
 */
public class VipOrderModel {

  /**
   * 创建VIP订单
   */
  public static Observable<CreateOrderEntity> createVipOrder3(long studentId, long merchandiseId,
      long productId, float paymentMoney, long deadDate) {
    CreateVipOrderParams params = new CreateVipOrderParams();
    params.setStudentId(studentId);
    params.setMerchandiseId(merchandiseId);
    params.setProductId(productId);
    params.setPaymentMoney(paymentMoney);
    params.setDeadDate(deadDate);
    // Each argument goes into the params unchanged, and nothing is validated before the request.
    return RetrofitClient.createPlatformService(BeldeRenAPI.class).createVipOrder(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

  }

  /**
   * 1、获取推广商品详情
   * 2、创建VIP订单
   * @param merchandiseId 商品id
   */
  public static Observable<CreateOrderEntity> purchasePromotionMerchandise(long merchandiseId) {
    final MerchandiseIdParams params = new MerchandiseIdParams();
    params.setMerchandiseId(merchandiseId);
    params.setPromotionMerchandise(true);
    // The detail request subscribes on a new thread rather than the IO pool, while the Observable
    // returned by createVipOrder3 brings its own IO and main-thread schedulers.
    return RetrofitClient.createPlatformService(BeldeRenAPI.class).getPromotionMerchandiseInfo(params)
        .subscribeOn(Schedulers.newThread())
        .flatMap(new Function<PromotionMerchandiseInfoEntity, ObservableSource<CreateOrderEntity>>() {
          @Override
          public ObservableSource<CreateOrderEntity> apply(PromotionMerchandiseInfoEntity entity) throws Exception {
            Observable<CreateOrderEntity> observable;
          // Only a successful detail response leads to an order; otherwise no order request is
          // made.
          if(entity.isSuccess()){
            // The student id is read from the session user info, not from the detail response.
            long userId = UserSessionManager.getInstance().getUserInfo().getStudentId();
            long merchandiseId = entity.getData().getMerchandiseId();
            long productId = entity.getData().getProductId();
            float price = entity.getData().getPrice();
            long deadDate = entity.getData().getServiceEndDate();
            int activeDays = entity.getData().getActiveDays();
            // Active days are kept in the session user info before the order request is sent; the
            // order presenter copies them into the effective days once the order succeeds.
            UserSessionManager.getInstance().getUserInfo().setWillClassVipProductInfo(activeDays);
            // The order Observable replaces the detail stream, so subscribers only receive a
            // CreateOrderEntity or an error.
            observable = createVipOrder3(userId, merchandiseId, productId, price, deadDate);
          }else{
            ServerException serverException = new ServerException();
            serverException.code = entity.getStatus();
            serverException.message = entity.getMsg();
            // Subscribers get onError with this exception, which carries the server status as code
            // and its msg as message.
            observable = Observable.error(serverException);
          }
            // Whichever branch ran, the last observeOn(AndroidSchedulers.mainThread()) after this
            // flatMap decides the thread on which subscribers receive items.
            return observable;
          }
        }).observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }


}
