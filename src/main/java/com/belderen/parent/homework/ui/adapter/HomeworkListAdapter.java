/*
 * Feeds BaseSectionQuickAdapter with HomeworkListSection items: header items get their header
 * text, and the other items get a task row built from the wrapped task.
 */
package com.belderen.parent.homework.ui.adapter;

import com.belderen.parent.R;
import com.belderen.parent.homework.model.entity.HomeworkListEntity;
import com.belderen.parent.homework.model.entity.HomeworkListSection;
import com.belderen.parent.toolbox.util.DateFormatter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 作业列表: month headers, then each task with its push date; a marked task (status 3) says so.
 */
public class HomeworkListAdapter extends BaseSectionQuickAdapter<HomeworkListSection, BaseViewHolder> {

    public HomeworkListAdapter(int layoutResId, int sectionHeadResId, List<HomeworkListSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeworkListSection item) {
        // Header items show only their header string.
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListSection item) {
        HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity task = item.t;
        // The completion label always gets the same text; only its visibility changes, set by
        // whether completeStatus is exactly 3. pushDate is shown as a yyyy-MM-dd date.
        helper.setText(R.id.tv_task_name, task.getTaskName())
                .setText(R.id.tv_push_date, DateFormatter.format(task.getPushDate(), "yyyy-MM-dd"))
                .setText(R.id.tv_complete_status, R.string.text_complete_status)
                .setGone(R.id.tv_complete_status, task.getCompleteStatus() == 3);
    }
}
