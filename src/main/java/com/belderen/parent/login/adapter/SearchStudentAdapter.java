/*
 * Lists found students with the name and a school, grade and class line, and ticks cb_selected on
 * the one row whose index equals selectedPosition.
 */
package com.belderen.parent.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;

import java.util.List;

/**
 * 学生列表: name, school, grade and class of each student found; the selected row is marked.
 */
public class SearchStudentAdapter extends BaseQuickAdapter<SearchStudentInfoEntity, BaseViewHolder> {
    /**
     * A value of -1 ticks no row, because indexOf never returns a negative index for an item that
     * is in mData.
     */
    private int selectedPosition = -1;

    public SearchStudentAdapter(List<SearchStudentInfoEntity> data) {
        super(R.layout.item_search_student_layout, data);
    }

    /**
     * Only stores the index; rows change once the caller has them rebound, for example through
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchStudentInfoEntity item) {
        // indexOf scans mData with equals, which SearchStudentInfoEntity does not override, so
        // only this exact instance matches. A null name part prints as "null".
        helper.setText(R.id.tv_name, item.getRealName())
                .setText(R.id.tv_student_info, item.getSchoolName() + " " + item.getGradeName() + " " + item.getGroupName())
                .setChecked(R.id.cb_selected, mData.indexOf(item) == selectedPosition);
    }
}
