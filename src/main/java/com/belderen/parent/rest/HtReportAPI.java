package com.belderen.parent.rest;

import io.reactivex.Observable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.params.BaseParams;
import com.belderen.parent.rest.params.MemberParams;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 报告接口
 */

public interface HtReportAPI {
    /**
     * 预生成报告数据
     */
    @POST(ApiConstants.Paths.PRE_CALCULATE_REPORT)
    Observable<BaseEntity> preCalculateReport(@Body BaseParams request);

    /**
     * 生成报告数据
     */
    @POST(ApiConstants.Paths.CALCULATE_REPROT)
    Observable<BaseEntity<StudiesDataEntity>> calculateReport(@Body MemberParams request);
}
