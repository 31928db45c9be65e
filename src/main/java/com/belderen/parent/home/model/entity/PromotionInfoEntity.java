/*
 * Describes a school's promotions. The response and its payload share this class: getData()
 * returns another PromotionInfoEntity, whose promotionInfoList holds the entries. Each entry is a
 * PromotionInfo with display flags, a merchandise id and texts. Nothing here validates or orders
 * the list.
 */
package com.belderen.parent.home.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 学校推广信息。The data payload is typed as this same class, and holds the list of promotions.
 */
public class PromotionInfoEntity extends BaseEntity<PromotionInfoEntity> {

    /**
     * Null until set, so readers must handle both a null list and an empty one.
     */
    private List<PromotionInfo> promotionInfoList;

    public List<PromotionInfo> getPromotionInfoList() {
        return promotionInfoList;
    }

    public void setPromotionInfoList(List<PromotionInfo> promotionInfoList) {
        this.promotionInfoList = promotionInfoList;
    }

    /**
     * One promotion: whether it shows, the prompts before and after the end date, and their texts.
     */
    public static class PromotionInfo {

        /**
         * The three flags are independent booleans and are false until set. Nothing here stops the
         * before-end and after-end prompt flags from both being true.
         */
        private boolean showPromotion;
        private boolean showPromptBeforeEndDate;
        private boolean showPromptAfterEndDate;
        /**
         * Stored as a long and 0 until set; the class does not check what it refers to.
         */
        private long merchandiseId;
        /**
         * promotionDesc and buttonDesc are the texts of the promotion itself. The three prompt
         * fields hold the prompt's title, body and button text. All are null until set.
         */
        private String promotionDesc;
        private String buttonDesc;
        private String promptTitle;
        private String promptContent;
        private String promptBtnDesc;

        public boolean isShowPromotion() {
            return showPromotion;
        }

        public void setShowPromotion(boolean showPromotion) {
            this.showPromotion = showPromotion;
        }

        public boolean isShowPromptBeforeEndDate() {
            return showPromptBeforeEndDate;
        }

        public void setShowPromptBeforeEndDate(boolean showPromptBeforeEndDate) {
            this.showPromptBeforeEndDate = showPromptBeforeEndDate;
        }

        public boolean isShowPromptAfterEndDate() {
            return showPromptAfterEndDate;
        }

        public void setShowPromptAfterEndDate(boolean showPromptAfterEndDate) {
            this.showPromptAfterEndDate = showPromptAfterEndDate;
        }

        public long getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(long merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public String getPromotionDesc() {
            return promotionDesc;
        }

        public void setPromotionDesc(String promotionDesc) {
            this.promotionDesc = promotionDesc;
        }

        public String getButtonDesc() {
            return buttonDesc;
        }

        public void setButtonDesc(String buttonDesc) {
            this.buttonDesc = buttonDesc;
        }

        public String getPromptTitle() {
            return promptTitle;
        }

        public void setPromptTitle(String promptTitle) {
            this.promptTitle = promptTitle;
        }

        public String getPromptContent() {
            return promptContent;
        }

        public void setPromptContent(String promptContent) {
            this.promptContent = promptContent;
        }

        public String getPromptBtnDesc() {
            return promptBtnDesc;
        }

        public void setPromptBtnDesc(String promptBtnDesc) {
            this.promptBtnDesc = promptBtnDesc;
        }
    }
}
