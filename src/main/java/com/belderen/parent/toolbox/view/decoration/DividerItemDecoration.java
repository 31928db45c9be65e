package com.belderen.parent.toolbox.view.decoration;

import android.content.Context;

/**
 * 列表分割线: the theme's list divider between rows, for the given orientation (1 vertical).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
