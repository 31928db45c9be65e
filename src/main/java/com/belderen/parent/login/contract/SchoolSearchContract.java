/*
 * Declares a presenter that loads schools and receives either a result-entity list or a failure
 * status and message, and a view that shows a school's detail from its school, province, city and
 * category ids. Both sides declare the same showMessage, so one method serves a class implementing
 * both.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;

import java.util.List;

public class SchoolSearchContract {

    public interface SchoolSearchPresenter extends ResultCallback<SchoolSearchView> {

        void loadSchools();

        void onSchoolsLoaded(List<SearchSchoolEntity.DataEntity.ResultEntity> resultList);

        void onSearchFailed(int errorStatus, String errorMessage);

        void showMessage(String message);
    }

    public interface SchoolSearchView extends ActionCallback {

        void showSchoolDetail(long schoolId, long provinceId, long cityId, int categoryId);

        void showMessage(String message);
    }
}
