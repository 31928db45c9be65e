package com.belderen.parent.home.contract;

import com.belderen.parent.home.model.entity.PromotionInfoEntity;

import java.util.List;

/**
 * Declares the promotion view, which loads, shows or empties a list of PromotionInfo items. The
 * view is given a PromotionListener that hears about dismissals.
 */
public class PromotionContract {

    public interface PromotionView {

        void showPromotions(List<PromotionInfoEntity.PromotionInfo> promoInfoList);

        void setPromotionListener(PromotionListener promotionListener);

        void loadPromotions();

        void showPromotionEmpty();
    }

    public interface PromotionListener {
        void onPromotionDismiss();

        /**
         * Passes the id of the promotion that was dismissed, whereas onPromotionDismiss passes
         * none.
         */
        void onPromotionDismissed(long currentPromoId);
    }
}
