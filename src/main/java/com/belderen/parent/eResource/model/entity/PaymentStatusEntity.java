package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 支付结果数据实体类。
 */
public class PaymentStatusEntity extends BaseEntity<Integer> {

}
