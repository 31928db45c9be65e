/*
 * Requests one page of a student's score list, filtered by subject and exam type, as an Observable
 * subscribed on IO and observed on the main thread.
 */
package com.belderen.parent.viewscore.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ViewScoreListParams;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

public class ViewScoreListModel {
    public static Observable<BaseEntity<ViewScoreListEntity>> getScoreList2(long studentId, int subjectId, int examTypeId, int pageNum) {
        ViewScoreListParams params = new ViewScoreListParams();
        params.setStudentId(studentId);
        params.setSubject(subjectId);
        params.setType(examTypeId);
        params.setPageNum(pageNum);
        // Page size is fixed at 10 here, and callers cannot change it; ViewScoreSummaryModel calls
        // the same endpoint with 12, so editing one does not affect the other.
        params.setPageSize(10);
        return BeldeRenService.createService(BeldeRenAPI.class).getScoreList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
