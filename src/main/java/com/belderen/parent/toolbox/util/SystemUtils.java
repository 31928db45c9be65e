/*
 * Static helpers for device and app state: external storage status and path, whether a package is
 * installed, whether this app's process is in the foreground, and whether the top activity on the
 * shared ActivityStack is resumed. Nothing is cached, so each call asks the system again.
 */
package com.belderen.parent.toolbox.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.statistics.MeiqiaActivity;

import java.io.File;
import java.util.List;

/**
 * Android系统功能性的操作类库
 */
public class SystemUtils {
	/**
	 * Used only as the log tag when a package lookup fails.
	 */
	private static final String TAG = "AndroidUtils";

	/**
	 * 判断当前是否插入SD卡
	 */
	public static boolean isSdcardMounted() {
		String state = android.os.Environment.getExternalStorageState();
		return state.equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取SDcard的路径
	 */

	public static String getExternalStoragePath() {
		String baseRes = null;
		File sdDir = Environment.getExternalStorageDirectory();// 获取到SD卡路径
		baseRes = sdDir.getPath();// 获得SD卡目录
		return baseRes;
	}

	/**
	 * 测试包名为packageName程序是否安装
	 * 
	 */
	public static boolean isPackageInstalled(Context context,
			String packageName, int flag) {
		boolean installed = false;
		try {
			// A successful lookup means the package is installed, and NameNotFoundException is the
			// only not-installed signal; flag is passed straight through as the PackageManager
			// flags.
			context.getPackageManager().getPackageInfo(packageName, flag);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.log(TAG, "isPackageExists", e);
			installed = false;
		}
		return installed;
	}

	/**
	 * 判断内部sdcard是否已经链接
	 * 
	 */
	public static boolean isSdcardReady() {
		// Performs the same check as isSdcardMounted.
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}
	/**
	 * 判断应用是否在前台模式
	 * */
	
	public static boolean isAppInForeground(Context context) {
	    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
	    if (appProcesses == null) {
	        return false;
	    }
	    // Matches only a process named exactly after the package, so a component running in a
	    // separately named process is not counted; a null process list gives false.
	    for (RunningAppProcessInfo appProcess : appProcesses) {
	        // The name of the process that this object is associated with.
	        if (appProcess.processName.equals(context.getPackageName())
	                && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
	            return true;
	        }
	    }
	    return false;
	}
	
	/**
     * 获取当前Activity中resumed 的状态
     */
    public static boolean isCurrentActivityFlagSet() {
        boolean currentActivityFlag = false;
        // The resumed field is read only from the two activity types checked here; an empty stack
        // or any other top activity gives false.
        if (ActivityStack.getInstance().getTopActivity() != null) {
            if (ActivityStack.getInstance().getTopActivity() instanceof BaseActivity) {
                currentActivityFlag = ((BaseActivity) ActivityStack.getInstance().getTopActivity()).resumed;
            } else if (ActivityStack.getInstance().getTopActivity() instanceof MeiqiaActivity) {
                currentActivityFlag = ((MeiqiaActivity)ActivityStack.getInstance().getTopActivity()).resumed;
            }
        } 
        return currentActivityFlag;
    }
}
