package com.belderen.parent.eResource.model;

import a.a.y;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.eResource.model.entity.BillEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.PageParams;

public class BillModel {

    /**
     * 获取账单列表，每页10条。
     *
     * @param pageNum 页号。
     */
    public static y<BaseEntity<BillEntity>> loadBillPage(int pageNum) {
        PageParams params = new PageParams();
        params.setPageNum(pageNum);
        // The page size is fixed at 10, so callers choose only the page number. Changing the size
        // for every caller means changing it here.
        params.setPageSize(10);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getBill(params)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a.a.a.b.a_2.a());
    }
}
