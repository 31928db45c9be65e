package com.belderen.client.library.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * Height in pixels of the system status bar, or 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
