/*
 * Declares the view and presenter pair for the pre-calculation step. The view only reports page
 * state, and the presenter adds preCalculate to the onConfirm/onCancel callbacks it inherits from
 * ActionCallback.
 */
package com.belderen.parent.studies.contract;

import com.belderen.parent.base.PageStateView;
import com.belderen.parent.base.callback.ActionCallback;

public interface PreCalculateContract {

    /**
     * 显示页面
     */
    interface PreCalculateView extends PageStateView {
    }

    interface PreCalculatePresenter extends ActionCallback {
        void preCalculate();
    }

}
