/*
 * Holds a list of Long values named month as the payload type this class passes to BaseEntity; the
 * list reference is stored and returned unchanged.
 */
package com.belderen.parent.monthly.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

public class MonthlyEntity extends BaseEntity<MonthlyEntity.DataEntity> {

    public static class DataEntity {

        private  List<Long> month;
        public List<Long> getMonth() {
            return month;
        }

        public void setMonth(List<Long> month) {
            this.month = month;
        }
    }
}
