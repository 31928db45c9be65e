/*
 * Reads the status bar colour from an activity's theme and applies a colour to the status bar. The
 * two steps are separate methods, so getStyle's result can be passed straight to applyStyle.
 */
package com.belderen.parent.toolbox.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.belderen.parent.R;

/**
 * 页面风格：状态栏颜色取自页面主题的 colorPrimaryDark
 */
public class ActivityStyleUtil {

    /**
     * 页面主题中的状态栏颜色（colorPrimaryDark），主题未设置时为黑色
     */
    public static int getStyle(Activity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a reference to a colour resource is followed and value.data
        // holds the colour itself.
        if (activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true)) {
            return value.data;
        }
        return Color.BLACK;
    }

    /**
     * 把状态栏设为指定颜色（Android 5.0 及以上）
     */
    public static void applyStyle(Activity activity, int style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect when translucent status is cleared and the
            // window draws the system bar backgrounds. Below API 21 nothing is changed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(style);
        }
    }
}
