/*
 * Fetches a student's scores for one subject through the same getScoreList endpoint and parameter
 * class as ViewScoreListModel, but with the type, page and size all fixed.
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

public class ViewScoreSummaryModel {
    public static Observable<BaseEntity<ViewScoreListEntity>> getScoreSummaryList(long studentId, int subjectId) {
        ViewScoreListParams params = new ViewScoreListParams();
        params.setStudentId(studentId);
        params.setSubject(subjectId);
        // Type 0, page 1 and size 12 are pinned, so only the first page at size 12 is ever
        // requested and callers have no way to page further.
        params.setType(0);
        params.setPageNum(1);
        params.setPageSize(12);
        return BeldeRenService.createService(BeldeRenAPI.class).getScoreList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
