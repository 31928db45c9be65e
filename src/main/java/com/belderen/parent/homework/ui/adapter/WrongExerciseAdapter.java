package com.belderen.parent.homework.ui.adapter;

import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.homework.model.entity.WrongExerciseEntity;
import com.belderen.parent.homework.model.entity.WrongExerciseSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 错题本: date headers, then each homework task with its count of wrong exercises. A row is a
 * twelfth of the screen high at least, and a long task name takes two thirds of its width at most.
 */
public class WrongExerciseAdapter extends BaseSectionQuickAdapter<WrongExerciseSection, BaseViewHolder> {

    private int screenHeight;
    private int screenWidth;

    public WrongExerciseAdapter(int layoutResId, int sectionHeadResId, List<WrongExerciseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, WrongExerciseSection item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongExerciseSection item) {
        WrongExerciseEntity.DataEntity.ResultEntity entry = item.t;
        helper.itemView.setMinimumHeight(screenHeight / 12);
        if (screenWidth > 0) {
            ((TextView) helper.getView(R.id.tv_task_name)).setMaxWidth(screenWidth * 2 / 3);
        }
        helper.setText(R.id.tv_task_name, entry.getTaskName())
                .setText(R.id.tv_error_count, mContext.getString(R.string.text_wrong_count, entry.getErrorCount()));
    }
}
