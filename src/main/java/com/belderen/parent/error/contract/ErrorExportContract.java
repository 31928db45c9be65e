package com.belderen.parent.error.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.error.model.entity.ErrorExportEntity;
import com.belderen.parent.error.model.entity.ErrorExportTimeEntity;

import java.util.List;

/**
 * Contract for exporting error exercises. The presenter loads the selectable export times and
 * queries or runs the export. The view reports progress, result, empty and error states.
 */
public class ErrorExportContract {

    public interface ErrorExportPresenterApi extends ActionCallback {

        /**
         * The view answers through showExportSuccess, hideExportProgress or showExportError.
         */
        void queryExport(long userId, int subjectCode, int paperType, long beginDate, long endDate);

        void exportErrors(long userId, int subjectCode, int paperType, long errorReviseTime, long errorReviseTime1);

        /**
         * Loads the selectable times; the view answers through showExportTimes or showTimeError.
         */
        void loadTimeRanges();
    }

    public interface ErrorExportViewApi {

        void setPresenter(ErrorExportPresenterApi presenter);

        void showExportNetworkError();

        void showExportResult(ErrorExportEntity result);

        void hideExportProgress();

        void showExportError(int errorCode, String errorMsg);

        void showExportEmpty();

        void showExportTimes(List<ErrorExportTimeEntity> resultEntities);

        void showTimeError(int errorCode, String errorMsg);

        void showExportSuccess(ErrorExportEntity result);
    }

}
