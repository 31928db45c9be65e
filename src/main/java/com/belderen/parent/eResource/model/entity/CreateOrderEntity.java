package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 创建订单的情况。
 */
public class CreateOrderEntity extends BaseEntity<String> {

}
