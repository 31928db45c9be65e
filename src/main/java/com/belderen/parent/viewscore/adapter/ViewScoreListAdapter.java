/*
 * Binds each result entity to a list row. A row shows the name, the modification date in a
 * year-month-day pattern, up to six subject icons and a status area. The task type picks the
 * palette: type 81 uses blue drawables and homework status strings, and any other type uses orange
 * drawables and exam strings. Within each palette, the completion status decides which status
 * views are visible and whether the judged score is shown. createSubjectView inflates one icon
 * view per subject and picks the drawable from the subject code.
 */
package com.belderen.parent.viewscore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

import java.util.List;

/**
 * 查看成绩列表适配器
 */
public class ViewScoreListAdapter extends BaseQuickAdapter<ViewScoreListEntity.AchievementListEntity.ResultEntity, BaseViewHolder> {

    public ViewScoreListAdapter(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> data) {
        // Every row uses item_view_score_list_layout, and the list is handed to the base adapter
        // as its data.
        super(R.layout.item_view_score_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewScoreListEntity.AchievementListEntity.ResultEntity item) {
        helper.setText(R.id.tv_name, item.getAchievementName())
                .setText(R.id.tv_date, CommonUtils.formatTime(item.getModifyDate(), "yyyy年MM月dd日"));
        LinearLayout subjectContainer = helper.getView(R.id.ll_subject_container);
        // Rows are reused, so the old icons must be removed first. Without this, icons from an
        // earlier item would pile up.
        subjectContainer.removeAllViews();
        // The "more" label appears only when there are more than six subjects, matching the loop's
        // limit. With 8 subjects, indices 0 to 5 are drawn and tv_more is shown. With 6, all are
        // drawn and the label is hidden.
        helper.setGone(R.id.tv_more, item.getSubjectMap().size() > 6);
        for (int i = 0; i < item.getSubjectMap().size(); i++) {
            if (i > 5) {
                break;
            }
            View subjectView = createSubjectView(item.getSubjectMap().get(i));
            subjectContainer.addView(subjectView);
        }
        if (81 == item.getTaskType()) {
            // Statuses 1 and 2 show the status block and hide the score. Status 3 hides the status
            // block and shows the judged score formatted by formatFloat.
            switch (item.getCompleteStatus()) {
                case 1:
                    helper.setImageResource(R.id.iv_status, R.drawable.img_state_first_blue_task)
                            .setText(R.id.tv_status, R.string.text_homework_status_do)
                            .setGone(R.id.tv_status_content, false)
                            .setGone(R.id.ll_status, true)
                            .setGone(R.id.tv_score, false);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_status, R.drawable.img_state_second_blue_task)
                            .setText(R.id.tv_status, R.string.text_homework_status_judge)
                            .setGone(R.id.tv_status_content, false)
                            .setGone(R.id.ll_status, true)
                            .setGone(R.id.tv_score, false);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_status, R.drawable.img_state_third_blue_task)
                            .setText(R.id.tv_score, mContext.getString(R.string.text_score_num, CommonUtils.formatFloat(item.getJudgeScore())))
                            .setGone(R.id.ll_status, false)
                            .setGone(R.id.tv_score, true);
                    break;
            }
        } else {
            switch (item.getCompleteStatus()) {
                // Exam status 1 is the only case that shows tv_status_content, filled with the
                // countdown text. Status 2 also sets that text but keeps the view hidden.
                case 1:
                    helper.setImageResource(R.id.iv_status, R.drawable.img_state_first_orange_test)
                            .setText(R.id.tv_status, R.string.text_exam_status_prepare)
                            .setText(R.id.tv_status_content, item.getCountDown())
                            .setGone(R.id.tv_status_content, true)
                            .setGone(R.id.ll_status, true)
                            .setGone(R.id.tv_score, false);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_status, R.drawable.img_state_second_orange_test)
                            .setText(R.id.tv_status, R.string.text_exam_status_judge)
                            .setText(R.id.tv_status_content, item.getCountDown())
                            .setGone(R.id.tv_status_content, false)
                            .setGone(R.id.ll_status, true)
                            .setGone(R.id.tv_score, false);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_status, R.drawable.img_state_third_orange_test)
                            .setText(R.id.tv_score, mContext.getString(R.string.text_score_num, CommonUtils.formatFloat(item.getJudgeScore())))
                            .setGone(R.id.ll_status, false)
                            .setGone(R.id.tv_score, true);
                    break;
            }
        }

    }


    /**
     * 创建科目View
     */
    private View createSubjectView(ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity subjectMap) {
        // Inflated without a parent. convert adds the returned view to the subject container
        // itself.
        View subjectView = LayoutInflater.from(mContext).inflate(R.layout.item_view_score_subject_layout, null);
        ImageView imgSubject = ButterKnife.findById(subjectView, R.id.iv_subject);
        // Codes 1 to 9, 11 and 12 each set their own drawable. Any other code, including 10,
        // leaves the image from the inflated layout unchanged.
        switch (subjectMap.getSubjectCode()) {
            case 1:
                imgSubject.setImageResource(R.drawable.ic_checkscores_chinese);
                break;
            case 2:
                imgSubject.setImageResource(R.drawable.ic_checkscores_math);
                break;
            case 3:
                imgSubject.setImageResource(R.drawable.ic_checkscores_english);
                break;
            case 4:
                imgSubject.setImageResource(R.drawable.ic_checkscores_physical);
                break;
            case 5:
                imgSubject.setImageResource(R.drawable.ic_checkscores_chemistry);
                break;
            case 6:
                imgSubject.setImageResource(R.drawable.ic_checkscores_biology);
                break;
            case 7:
                imgSubject.setImageResource(R.drawable.ic_checkscores_history);
                break;
            case 8:
                imgSubject.setImageResource(R.drawable.ic_checkscores_gengraphy);
                break;
            case 9:
                imgSubject.setImageResource(R.drawable.ic_checkscores_politics);
                break;
            case 11:
                imgSubject.setImageResource(R.drawable.ic_checkscores_generic_technology);
                break;
            case 12:
                imgSubject.setImageResource(R.drawable.ic_checkscores_information_technology);
                break;
        }
        return subjectView;
    }
}
