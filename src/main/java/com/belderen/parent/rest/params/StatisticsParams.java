package com.belderen.parent.rest.params;

/**
 * 统计事件上报参数: only the common fields of BaseParams.
 */
public class StatisticsParams extends BaseParams {
}
