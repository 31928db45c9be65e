/*
 * Declares both sides of the bill list screen. View receives initial, refreshed and appended pages
 * plus empty and error states, and Presenter drives page loading for it. A presenter hands itself
 * to its view through setPresenter.
 */
package com.belderen.parent.eResource.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.eResource.model.entity.BillEntity;

import java.util.List;

/**
 * Function: 账单
 */

public class BillContract {

    public interface View {
        void setPresenter(Presenter presenter);

        void showInitData(List<BillEntity.ResultEntity> billList);

        void showEmpty3(String msg);

        void setHasMore(boolean hasMore);

        void showError3(int errCode, String msg);

        void showRefreshData(List<BillEntity.ResultEntity> billList);

        void showRefreshError(String msg);

        void showInitError();

        void appendData(List<BillEntity.ResultEntity> billList);

        void showLoadMoreError(String msg);

        /**
         * BillPresenter calls this instead of appendData when the appended page reaches the
         * reported total.
         */
        void appendLastData(List<BillEntity.ResultEntity> billList);

    }

    public interface Presenter extends ActionCallback {

        void loadPage(int pageNumber, int loadType);

        void loadFirstPage();

        void refresh();

        void loadMore();

    }

}
