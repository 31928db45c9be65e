package com.belderen.parent.home.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.home.model.entity.WillClassVIPEntity;

/**
 * Pairs a VIP-class presenter, which is a ResultCallback typed to VipView, with a view that
 * extends ActionCallback. The presenter loads the class and pushes either the entity or an error
 * code and message.
 */
public class VipClassContract {

    public interface VipPresenter extends ResultCallback<VipView> {

        void showVipClass(WillClassVIPEntity vipEntity);

        void showVipError(int errCode, String errMsg);

        /**
         * Starts the load whose outcome arrives through showVipClass or showVipError.
         */
        void loadVipClass();
    }

    public interface VipView extends ActionCallback {
        void onVipDismiss();
    }
}
