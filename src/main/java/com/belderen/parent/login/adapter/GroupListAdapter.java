/*
 * Shows each class number as one row of item_login_name_layout.
 */
package com.belderen.parent.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;

import java.util.List;

/**
 * 班级列表: one row per class number.
 */
public class GroupListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public GroupListAdapter(List<Integer> data) {
        super(R.layout.item_login_name_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The number is formatted into text_class_number; for example, 3 yields that string with 3
        // filled in.
        helper.setText(R.id.tv_name, mContext.getString(R.string.text_class_number, item));
    }
}
