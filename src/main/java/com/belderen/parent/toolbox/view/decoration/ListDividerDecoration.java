package com.belderen.parent.toolbox.view.decoration;

import android.content.Context;

/**
 * 列表分割线 for plain lists: the theme's list divider between rows, for the given orientation.
 */
public class ListDividerDecoration extends android.support.v7.widget.DividerItemDecoration {
    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
