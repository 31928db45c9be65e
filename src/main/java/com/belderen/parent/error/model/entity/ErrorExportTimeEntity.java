/*
 * Holds a named range from beginDate to endDate. Because BaseEntity is parameterised with
 * List<ErrorExportTimeEntity>, a response of this type yields its ranges from getData(). Each
 * element of that list is read through the getters below.
 */
package com.belderen.parent.error.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 错题导出时间选择：一个有名字的时间范围。The data payload is the list of ranges, typed as this same class.
 */
public class ErrorExportTimeEntity extends BaseEntity<List<ErrorExportTimeEntity>> {

    private String name;
    private long beginDate;
    private long endDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
