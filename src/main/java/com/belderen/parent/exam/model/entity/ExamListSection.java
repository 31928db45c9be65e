/*
 * Wraps exam results for a sectioned list. Header rows carry a title and an isMore flag, while
 * result rows use the other constructor and leave isMore false.
 */
package com.belderen.parent.exam.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamListSection extends SectionEntity<ExamListEntity.DataEntity.ResultEntity> {
    private boolean isMore;

    public ExamListSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public ExamListSection(ExamListEntity.DataEntity.ResultEntity purchaseListEntity) {
        super(purchaseListEntity);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
