package com.belderen.parent.exam.contract;

import com.belderen.parent.exam.model.entity.ExamListEntity;

/**
 * 考试列表: the presenter loads pages of exams, the view shows them grouped by month.
 */
public class ExamListContract {

    public interface ExamListPresenter {
        /** 加载第一页 */
        void loadData();

        /** 加载下一页 */
        void loadMoreData();

        /** 下拉刷新, 重新加载第一页 */
        void refreshData();

        /** 出错后重新加载第一页 */
        void retryLoadData();
    }

    public interface ExamListView {
        void setPresenter(ExamListPresenter presenter);

        void showData(ExamListEntity.DataEntity data);

        /** totalSize is the number of exams the server has in all. */
        void showMoreData(ExamListEntity.DataEntity data, int totalSize);

        void showRefreshData(ExamListEntity.DataEntity data);

        void showEmpty(String loadEmptyTip);

        void showErrorMessage(int errorCode, String errorMessage);

        void showNetworkError();

        /** A refresh failed. */
        void showError(String errorMessage);

        void showLoadMoreError(String error);
    }
}
