package com.belderen.parent.homework.contract;

import com.belderen.parent.homework.model.entity.WrongExerciseEntity;

import java.util.List;

/**
 * 一科的错题本: pages of homework tasks that have wrong exercises.
 */
public class WrongExerciseContract {

    public interface Presenter {
        void start();

        void loadFirstPage();

        void refresh();

        void loadMore();
    }

    public interface View {
        void setPresenter(Presenter presenter);

        void showFirstPage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList);

        /** total is the number of entries the server has in all. */
        void showMorePage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList, int total);

        void refreshPage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList);

        void showEmpty(String empty);

        void showErrorWithRetry(int errorCode, String errorMessage);

        /** The request did not reach the server. */
        void showRetryView();

        void showRefreshError(String error);

        void showLoadMoreError(String error);
    }
}
