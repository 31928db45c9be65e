/*
 * Binds each teacher-message row: the current user's school name as the title, the creation time,
 * the like count, HTML-rendered content and an image grid. The school name is read from
 * UserSessionManager on every bind and is also substituted into the first row's content. Rows with
 * no content hide the text view, and rows with no images hide the grid.
 */
package com.belderen.parent.home.ui.teachersaid;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;
import com.belderen.parent.home.model.entity.TeacherSaidEntity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.view.MultiImageView;

import java.util.IllegalFormatException;
import java.util.List;

public class TeacherSaidAdapter extends BaseQuickAdapter<TeacherSaidEntity.ContentListEntity, BaseViewHolder> {


    /**
     * context is not used; only the row layout and the list reach the base adapter.
     */
    public TeacherSaidAdapter(Context context, List list) {
        super(R.layout.item_teacher_said_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSaidEntity.ContentListEntity entity) {
        String schoolName = UserSessionManager.getInstance().getUserInfo().getSchoolName();
        helper.setText(R.id.tv_title, schoolName);
        helper.setText(R.id.tv_time, entity.getCreateTime());
        // String.valueOf turns the count into display text, e.g. 12 becomes "12".
        helper.setText(R.id.tv_like, String.valueOf(entity.getLikeNum()));
        TextView tvContent = helper.getView(R.id.tv_content);
        // Only the first row's content is used as a String.format pattern, with schoolName filling
        // its placeholder. If it is not a valid pattern it is shown as-is. Other rows are rendered
        // as-is, so '%' in them stays literal.
        if(helper.getLayoutPosition() == 0){
            String content = entity.getContent();
            try {
                // Example: content ending in "50%" throws an IllegalFormatException and is kept
                // unchanged. Text with no specifier comes back unchanged, since the extra argument
                // is ignored.
                content = String.format(content, schoolName);
            } catch (IllegalFormatException e) {
                // not a pattern, keep the content as sent
            }
            tvContent.setText(Html.fromHtml(content));
        }else{
            tvContent.setText(Html.fromHtml(entity.getContent()));
        }
        // Visibility is judged from the raw content, so a row whose content is empty stays hidden,
        // including the first row.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(entity.getContent()));

        MultiImageView multiImageView = helper.getView(R.id.multi_image_view);
        // Both branches set visibility explicitly because rows are recycled. Without that, a row
        // that once showed images would keep its grid when rebound to an item that has none.
        if (entity.getImages().size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(entity.getImages());
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 图片点击暂无处理
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
    }
}
