package com.belderen.parent.login.model;

import a.a.y;

import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

public class AutoCodeKeyModel {

    /**
     * 生成AutoCodeKey
     */
    public static y<AutoCodeKeyEntity> generateAutoCodeKey2 () {
        BaseParams params = new BaseParams();
        // The only model here that uses createAutoCodeKeyService instead of createService.
        return BeldeRenService.createAutoCodeKeyService(BeldeRenAPI.class)
                .generateAutoCodeKey(params)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a.a.a.b.a_2.a());
    }

}
