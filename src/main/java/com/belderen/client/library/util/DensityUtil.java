package com.belderen.client.library.util;

import android.content.Context;

public class DensityUtil {

    /**
     * Converts a size in dp to whole pixels for the context's screen density, rounding to the
     * nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
