package com.belderen.parent.toolbox.dialog.date;

import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.c.a.a.a.c_2;
import com.c.a.a.a.e_2;
import com.belderen.parent.R;

import java.util.List;

/**
 * Shows one row per MonthItem for the year on screen.
 */
public class MonthAdapter extends c_2<MonthItem, e_2> {

    public MonthAdapter(List<MonthItem> data) {
        super(R.layout.item_date_menu, data);
    }

    /**
     * A disabled month gets a disabled checkbox and row. A selected month gets the orange
     * background and orange text, and the rest get white and dark gray.
     */
    @Override
    protected void a(e_2 helper, MonthItem item) {
        ((CheckBox) helper.d(R.id.checkbox))
                .setEnabled(item.isEnabled());
        ((LinearLayout) helper.d(R.id.list_item))
                .setEnabled(item.isEnabled());

        helper.a(R.id.tv_name, k.getString(R.string.format_month, item.getMonth()))
                .b(R.id.checkbox, item.isSelected());
        if (item.isSelected()) {
            helper.d(R.id.list_item, R.drawable.orange_light_rec_selector);
            helper.e(R.id.tv_name, ContextCompat.getColor(k, R.color.orange));
        } else {
            helper.d(R.id.list_item, R.drawable.white_rec_selector);
            helper.e(R.id.tv_name, ContextCompat.getColor(k, R.color.gray_dark));
        }

        // Only the last row hides its divider.
        if (helper.getLayoutPosition() == (getItemCount() - 1)) {
            helper.a(R.id.divider, false);
        } else {
            helper.a(R.id.divider, true);
        }
    }
}
