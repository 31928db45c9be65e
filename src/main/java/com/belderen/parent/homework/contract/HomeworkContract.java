package com.belderen.parent.homework.contract;

import com.belderen.parent.homework.model.entity.HomeworkListEntity;

/**
 * 一科的作业列表: pages of homework with this month's homework report.
 */
public class HomeworkContract {

    public interface Presenter {
        void start();

        void loadFirstPage();

        void refresh();

        void loadMore();
    }

    public interface View {
        void setPresenter(Presenter presenter);

        void onFirstPageLoaded(HomeworkListEntity.DataEntity data);

        /** totalCount is the number of homework tasks the server has in all. */
        void onMoreLoaded(HomeworkListEntity.DataEntity data, int totalCount);

        void onRefreshLoaded(HomeworkListEntity.DataEntity data);

        void showEmpty(String message);

        void onLoadError(int errorCode, String errorMessage);

        void onNetworkError();

        void onRefreshError(String errorMessage);

        void onLoadMoreError(String errorMessage);
    }
}
