/*
 * Declares the two sides of the error-exercise screen: a presenter that loads and caches exercise
 * pages, and a view that it drives with page counts, errors and empty states. The presenter also
 * inherits the ActionCallback methods, which the activity calls as onConfirm to start loading and
 * onCancel when it is destroyed.
 */
package com.belderen.parent.error.contract;

import android.util.SparseArray;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;

import java.util.List;

/**
 * Contract between the error-exercise presenter and its view. The view receives its presenter
 * through setPresenter.
 */
public class ErrorExerciseContract {

    public interface ErrorExercisePresenterApi extends ActionCallback {

        void loadPage(int page);

        /**
         * Cached results are keyed by 1-based page number; the activity's adapter reads items from
         * them by page and by index within the page.
         */
        SparseArray<List<ErrorExerciseEntity.ResultEntity>> getPageResults();

        void cachePageResults(int page, List<ErrorExerciseEntity.ResultEntity> resultEntities);

        int getPageCount();

        void refreshPage(int position);

        void loadErrorExercises(int subjectCode, int type, long beginDate, long endDate, int presence);

        void loadTaskExercises(long taskId);
    }

    public interface ErrorExerciseViewApi {

        void setPresenter(ErrorExercisePresenterApi presenter);

        void showPageCount(int pageCount);

        void showError4(int count,String errorMsg);

        void showNetworkError();

        void showEmpty4(String errorMsg);
    }

}
