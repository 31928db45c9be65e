/*
 * Runs the order steps for an OrderContract.View: creating an e-resource or vip order, creating a
 * trade for an order, and loading order info or vip product info. Each method subscribes one
 * observer to an OrderModel call. In onNext, isSuccess decides whether the view gets the data or
 * the status and message, and onError sends the matching argument-free error. All subscriptions go
 * into one CompositeDisposable that onCancel disposes, so pending answers are dropped and any
 * later request is disposed as soon as it subscribes.
 */
package com.belderen.parent.eResource.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.eResource.contract.OrderContract;
import com.belderen.parent.eResource.model.OrderModel;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.eResource.model.entity.CreateTradeEntity;
import com.belderen.parent.eResource.model.entity.OrderInfoEntity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;

import java.util.List;

/**
 * Function: 创建订单
 */

public class OrderPresenter implements OrderContract.Presenter {

    /**
     * Holds the subscription of every request. Once disposed it cannot be reused, so the presenter
     * can no longer run requests after onCancel.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private final OrderContract.View view;

    public OrderPresenter(OrderContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Does nothing; confirming starts no step here.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void createOrderDetailed(long productId, long pointId, long versionId, int count, int type, float money, String versionEditor, String versionPublisher, String title, String imgUrl, List<String> fatherScopeCodes, List<Integer> sonScopeIds) {
        OrderModel.createEResourceOrder2(productId, pointId, versionId, count, type, money, versionEditor, versionPublisher, title, imgUrl, fatherScopeCodes, sonScopeIds)
                .subscribe(new Observer<CreateOrderEntity>() {

                    // Registers the subscription so onCancel can stop it. The null check covers
                    // only the field, which is set when the presenter is constructed.
                    @Override
                    public void onSubscribe(Disposable s) {
                        if (disposables != null) {
                            disposables.add(s);
                        }
                    }

                    @Override
                    public void onNext(CreateOrderEntity result) {
                        handleCreateOrder(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCreateOrderError();
                    }

                    // Nothing to do on completion; the single result is handled in onNext.
                    @Override
                    public void onComplete() {

                    }

                    // On success the view gets the whole CreateOrderEntity, while the trade and
                    // info handlers pass only getData().
                    public void handleCreateOrder(CreateOrderEntity result) {
                        if (result.isSuccess()) {
                            view.showOrderCreated(result);
                        } else {
                            view.showCreateOrderFailure(result.getStatus(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void createOrder(long productId, long pointId, long versionId, float money, long userId) {
        OrderModel.createVipOrder2(productId, pointId, versionId, money, userId)
                .subscribe(new Observer<CreateOrderEntity>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        if (disposables != null) {
                            disposables.add(s);
                        }
                    }

                    @Override
                    public void onNext(CreateOrderEntity result) {
                        handleCreateOrder(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream, such as a failed request, shows the bare
                        // create-order error with no status or message.
                        view.showCreateOrderError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCreateOrder(CreateOrderEntity result) {
                        if (result.isSuccess()) {
                            view.showOrderCreated(result);
                        } else {
                            view.showCreateOrderFailure(result.getStatus(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void createTrade(String orderId, int payType) {
        OrderModel.createTrade(orderId, payType)
                .subscribe(new Observer<CreateTradeEntity>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        if (disposables != null) {
                            disposables.add(s);
                        }
                    }

                    @Override
                    public void onNext(CreateTradeEntity result) {
                        handleCreateTrade(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCreateTradeError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCreateTrade(CreateTradeEntity result) {
                        if (result.isSuccess()) {
                            view.showTradeCreated(result.getData());
                        } else {
                            view.showCreateTradeFailure(result.getStatus(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadOrderInfo(String orderId) {
        OrderModel.getOrderInfo(orderId)
                .subscribe(new Observer<OrderInfoEntity>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        if (disposables != null) {
                            disposables.add(s);
                        }
                    }

                    @Override
                    public void onNext(OrderInfoEntity result) {
                        handleOrderInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showOrderInfoError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Any non-success status goes to showOrderInfoFailure with the server's status
                    // and message.
                    public void handleOrderInfo(OrderInfoEntity result) {
                        if (result.isSuccess()) {
                            view.showOrderInfo(result.getData());
                        } else {
                            view.showOrderInfoFailure(result.getStatus(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadVipProduct(String payNo) {
        OrderModel.getVipProductInfo(payNo).subscribe(new Observer<VipProductInfoEntity>() {

            @Override
            public void onSubscribe(Disposable s) {
                if (disposables != null) {
                    disposables.add(s);
                }
            }

            @Override
            public void onNext(VipProductInfoEntity result) {
                handleVipProduct(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showVipProductError();
            }

            @Override
            public void onComplete() {

            }

            public void handleVipProduct(VipProductInfoEntity result) {
                if (result.isSuccess()) {
                    view.showVipProductInfo(result.getData());
                } else {
                    view.showVipProductFailure(result.getStatus(), result.getMsg());
                }
            }
        });
    }
}
