/*
 * Each instance is either a row wrapping one wrong-exercise result (isMore stays false) or a
 * header row with a title and an isMore flag, as SectionEntity splits items and headers.
 */
package com.belderen.parent.homework.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class WrongExerciseSection extends SectionEntity<WrongExerciseEntity.DataEntity.ResultEntity> {

    private boolean isMore;

    public WrongExerciseSection(WrongExerciseEntity.DataEntity.ResultEntity resultEntity) {
        super(resultEntity);
    }

    public WrongExerciseSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
