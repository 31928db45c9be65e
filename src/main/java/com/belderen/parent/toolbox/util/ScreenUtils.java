/*
 * Screen helpers. hideKeyboard closes the soft keyboard for an activity's focused view.
 * hasNavigationBar reads a framework resource, then lets a system property override it.
 * getNavigationBarHeight calls hasNavigationBar and returns the framework bar height in pixels, or
 * 0 when there is no bar or no such dimension.
 */
package com.belderen.parent.toolbox.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.belderen.client.library.log.Logger;

import java.lang.reflect.Method;

/**
 * 屏幕相关的操作
 * <p/>
 */
public class ScreenUtils {
    private static final String logTag = ScreenUtils.class.getSimpleName();

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        // Does nothing when the window's softInputMode equals exactly SOFT_INPUT_STATE_HIDDEN.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Without a focused view there is no window token to hide the keyboard from.
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                    inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 判断设备是否有虚拟按键
     *
     * @param context
     * @return true:存在
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the framework lacks this bool, which makes the initial
        // answer false.
        boolean hasNav = id > 0 && resources.getBoolean(id);
        // Check for keys
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // Reads the hidden SystemProperties through reflection. "1" turns the answer off, "0"
            // turns it on, and any other value keeps the resource answer.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception e) {
            // On any reflection failure, the reason is only logged and the resource answer stands.
            Logger.log(logTag, e.getMessage());
        }
        return hasNav;
    }


    /**
     * 获取虚拟按键高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height;
        // Needs both the framework dimension and a true hasNavigationBar result.
        // getDimensionPixelSize converts the dimension to whole pixels.
        if (id > 0 && hasNavigationBar(context)) {
            height = resources.getDimensionPixelSize(id);
        } else {
            height = 0;
        }
        return height;
    }
}
