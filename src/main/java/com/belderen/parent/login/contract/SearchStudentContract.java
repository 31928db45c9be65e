/*
 * Declares a presenter that searches students, receiving a single found entity, a list, or one of
 * two failure callbacks with status and message, and that can clear the result. The paired view
 * reports a selected user, submits a student's id and name, and shows a verify result.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;

import java.util.List;

public class SearchStudentContract {

    public interface SearchStudentPresenter extends ResultCallback<SearchStudentView> {

        void searchStudent();

        void onStudentFound(SearchStudentInfoEntity result);

        void onStudentsLoaded(List<SearchStudentInfoEntity> dataList);

        void clearSearchResult();

        void onSearchFailed(int errorStatus, String errorMessage);

        void onRequestFailed(int errorStatus, String errorMessage);

        void showMessage(String message);
    }

    public interface SearchStudentView extends ActionCallback {

        void onStudentSelected(long userId);

        void submitStudentInfo(long studentId, String studentName);

        void showVerifyResult(long studentId, int examNo, int schoolId, String schoolName);
    }
}
