/*
 * Builds a paged request for champion notes and returns the REST call as an Observable that does
 * its network work on the io scheduler and delivers results on the Android main thread.
 */
package com.belderen.parent.championnote.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.championnote.model.entity.ChampionNoteListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ChampionNoteListParams;

/**
 * Function: Champion-note List Model
 */

public class ChampionNoteListModel {

    /**
     * The page size is fixed at 10, and pageIndex is sent as the page number without any check.
     */
    public static Observable<ChampionNoteListEntity> requestNoteList(int msgTypeCode, int pageIndex) {
        ChampionNoteListParams params = new ChampionNoteListParams();
        params.setMsgTypeCode(msgTypeCode);
        params.setPageNum(pageIndex);
        params.setPageSize(10);

        // The io thread runs the request, and observers get onNext and onError on the main thread,
        // where views can be updated.
        return BeldeRenService.createService(BeldeRenAPI.class)
                .getChampionNoteList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
