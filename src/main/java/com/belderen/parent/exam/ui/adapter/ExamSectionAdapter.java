/*
 * Binds the sectioned exam list: the base adapter calls convertHead for header items and convert
 * for exam items. Each call gets the view holder for the matching layout id passed to the
 * constructor.
 */
package com.belderen.parent.exam.ui.adapter;

import com.belderen.parent.R;
import com.belderen.parent.exam.model.entity.ExamListEntity;
import com.belderen.parent.exam.model.entity.ExamListSection;
import com.belderen.parent.toolbox.util.DateFormatter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 考试列表: month headers, then each exam with its date, the student's score out of the full
 * score, and the class and grade ranks.
 */
public class ExamSectionAdapter extends BaseSectionQuickAdapter<ExamListSection, BaseViewHolder> {

    public ExamSectionAdapter(int layoutResId, int sectionHeadResId, List<ExamListSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExamListSection item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListSection item) {
        // Exam items carry their exam in t; header items carry only their header text.
        ExamListEntity.DataEntity.ResultEntity exam = item.t;
        // The score string receives the score, then the total score; the rank string receives the
        // group rank, then the grade rank. The placeholders in those string resources must follow
        // that order.
        helper.setText(R.id.tv_exam_name, exam.getExamName())
                .setText(R.id.tv_exam_date, DateFormatter.format(exam.getExamDate(), "yyyy-MM-dd"))
                .setText(R.id.tv_exam_score, mContext.getString(R.string.text_exam_score, exam.getScore(), exam.getTotalScore()))
                .setText(R.id.tv_exam_rank, mContext.getString(R.string.text_exam_rank, exam.getGroupRank(), exam.getGradeRank()));
    }
}
