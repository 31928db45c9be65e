/*
 * Payment status contract. Presenter loads a status by order id and disposes pending requests.
 * View receives the status, a failure with status and message, or a bare error.
 */
package com.belderen.parent.eResource.contract;

import com.belderen.parent.eResource.model.entity.PaymentStatusEntity;

public class PaymentContract {

    public interface View {

        void setPresenter(Presenter presenter);

        void showPaymentError();

        void showPaymentStatus(PaymentStatusEntity paymentStatusEntity);

        void showPaymentFailure(int status, String msg);
    }

    public interface Presenter {

        void loadPaymentStatus(String orderId);

        void dispose();
    }

}
