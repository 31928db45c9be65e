/*
 * Shows exam years in a BaseQuickAdapter list: each SchoolYearEntity fills one
 * item_login_name_layout row, with its year written into tv_name.
 */
package com.belderen.parent.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;

import java.util.List;

/**
 * 高考年份列表: one row per year.
 */
public class SchoolYearAdapter extends BaseQuickAdapter<CollegeEntranceExamYearInfoEntity.SchoolYearEntity, BaseViewHolder> {

    public SchoolYearAdapter(List<CollegeEntranceExamYearInfoEntity.SchoolYearEntity> data) {
        super(R.layout.item_login_name_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeEntranceExamYearInfoEntity.SchoolYearEntity item) {
        // String.valueOf turns a year of 2020 into "2020". Passing the int itself would select the
        // setText overload that takes a string resource id.
        helper.setText(R.id.tv_name, String.valueOf(item.getYear()));
    }
}
