/*
 * Renders each MonthItem as a checkbox row in the dialog's month list. Enabled state, checked
 * state and colors all come from the item's flags, and the last row hides its divider.
 */
package com.belderen.parent.toolbox.dialog.date;

import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belderen.parent.R;

import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<MonthItem, BaseViewHolder> {

    public MonthAdapter(List<MonthItem> data) {
        super(R.layout.item_date_menu, data);
    }

    /**
     * A disabled item disables both the checkbox and the row. A selected item gets the orange
     * background and text; the others get white with dark gray text.
     */
    @Override
    protected void convert(BaseViewHolder helper, MonthItem item) {
        ((CheckBox) helper.getView(R.id.checkbox))
                .setEnabled(item.isEnabled());
        ((LinearLayout) helper.getView(R.id.list_item))
                .setEnabled(item.isEnabled());

        helper.setText(R.id.tv_name, mContext.getString(R.string.format_month, item.getMonth()))
                .setChecked(R.id.checkbox, item.isSelected());
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.list_item, R.drawable.orange_light_rec_selector);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.orange));
        } else {
            helper.setBackgroundRes(R.id.list_item, R.drawable.white_rec_selector);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.gray_dark));
        }

        // Only the row whose layout position equals getItemCount() - 1 hides its divider. With 12
        // rows, that is position 11.
        if (helper.getLayoutPosition() == (getItemCount() - 1)) {
            helper.setVisible(R.id.divider, false);
        } else {
            helper.setVisible(R.id.divider, true);
        }
    }
}
