/*
 * Requests a new auto code key with empty base params, running on the IO scheduler and delivering
 * the result on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

public class AutoCodeKeyModel {

    /**
     * 生成AutoCodeKey
     */
    public static Observable<AutoCodeKeyEntity> generateAutoCodeKey2 () {
        BaseParams params = new BaseParams();
        // Uses the auto-code-key service factory, unlike the other models, which use
        // createService.
        return BeldeRenService.createAutoCodeKeyService(BeldeRenAPI.class)
                .generateAutoCodeKey(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
