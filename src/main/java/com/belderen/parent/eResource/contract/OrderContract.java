/*
 * Declares the order flow contract. Presenter creates orders, creates a trade for an order with a
 * pay type, and loads order info and vip product info. View gets a success callback and two
 * failure callbacks for each of these four steps. In OrderPresenter, the argument-free error
 * callbacks follow a failed request, and the status-and-message ones follow a non-success answer.
 */
package com.belderen.parent.eResource.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.eResource.model.entity.CreateTradeEntity;
import com.belderen.parent.eResource.model.entity.OrderInfoEntity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;

import java.util.List;

/**
 * Function: 创建订单
 */

public class OrderContract {

    public interface View {
        void setPresenter(Presenter presenter);

        void showCreateOrderError();

        void showOrderCreated(CreateOrderEntity orderEntity);

        void showCreateOrderFailure(int status, String msg);

        void showCreateTradeError();

        void showTradeCreated(CreateTradeEntity data);

        void showCreateTradeFailure(int status, String msg);

        void showOrderInfoError();

        void showOrderInfo(OrderInfoEntity data);

        void showOrderInfoFailure(int status, String msg);

        void showVipProductError();

        void showVipProductInfo(VipProductInfoEntity data);

        void showVipProductFailure(int status, String msg);
    }

    public interface Presenter extends ActionCallback {

        /**
         * OrderPresenter forwards every argument, in this order, to
         * OrderModel.createEResourceOrder2.
         */
        void createOrderDetailed(long productId, long pointId, long versionId, int count, int type, float money, String versionEditor, String versionPublisher, String title, String imgUrl, List<String> fatherScopeCodes, List<Integer> sonScopeIds);

        /**
         * OrderPresenter forwards these five values unchanged to OrderModel.createVipOrder2. Both
         * create methods report back through showOrderCreated or showCreateOrderFailure.
         */
        void createOrder(long productId, long pointId, long versionId, float money, long vipProductId);

        void createTrade(String orderId, int payType);

        void loadOrderInfo(String orderId);

        void loadVipProduct(String payNo);
    }


}
