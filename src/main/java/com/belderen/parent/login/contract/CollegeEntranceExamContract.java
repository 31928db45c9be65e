/*
 * Declares a presenter that loads exam years and receives either the list of school-year entities
 * or a failure status and message, paired with a view that shows the years; the presenter is a
 * ResultCallback typed by that view.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;

import java.util.List;

public class CollegeEntranceExamContract {

    public interface CollegeEntranceExamPresenter extends ResultCallback<CollegeEntranceExamView> {

        void loadExamYears();

        void onExamYearsLoaded(List<CollegeEntranceExamYearInfoEntity.SchoolYearEntity> result);

        void onYearsFailed(int errorStatus, String errorMessage);

        void showMessage(String message);
    }

    public interface CollegeEntranceExamView extends ActionCallback {

        void showExamYears();
    }
}
