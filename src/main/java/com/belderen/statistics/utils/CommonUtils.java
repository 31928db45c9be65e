/*
 * Static helpers for the statistics code: a session id, the app version name, the root log
 * directory path, and an alarm that starts PushEventService later. setAlarmToPushEvent and
 * cancelPushEventAlarm build their PendingIntent through the same private method, which is what
 * lets a cancel match the alarm that was set.
 */
package com.belderen.statistics.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.belderen.statistics.PushEventService;
import com.belderen.statistics.Statistics;

import java.io.File;
import java.util.UUID;

public class CommonUtils {

    /**
     * 闹钟延迟推送的时间（毫秒）
     */
    private static final long PUSH_EVENT_DELAY = 10 * 60 * 1000;

    /**
     * 会话ID：每次初始化生成一个新的随机ID
     */
    public static String getSessionId(@NonNull Context context) {
        // A random UUID is 36 characters with four hyphens, so the result is 32 hex characters;
        // context is not read.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 应用的版本名称，获取不到时为空字符串
     */
    public static String getAppVersion(@NonNull Context context) {
        if (context == null) return "";
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            WLog.e("CommonUtils", e.getMessage());
            return "";
        }
    }

    /**
     * 日志根目录，以分隔符结尾，每次初始化的日志目录名直接拼在后面
     */
    public static String getLogDir(@NonNull Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + Const.ROOT_DIR
                + File.separator;
    }

    /**
     * 设置闹钟，延迟启动PushEventService推送事件；已有的闹钟被替换
     */
    public static void setAlarmToPushEvent(@NonNull Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        // ELAPSED_REALTIME counts from boot and does not wake the device. The push therefore runs
        // 600000 ms (10 minutes) later, or at the next wake after that.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + PUSH_EVENT_DELAY, createPushEventIntent(context));
    }

    /**
     * 取消延迟推送的闹钟
     */
    public static void cancelPushEventAlarm(@NonNull Context context) {
        if (context == null) return;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        alarmManager.cancel(createPushEventIntent(context));
    }

    private static PendingIntent createPushEventIntent(Context context) {
        Intent intent = new Intent(Const.PUSH_ACTION);
        intent.setClass(context, PushEventService.class);
        if (Statistics.getSettings() != null) {
            intent.putExtra("current_dir_name", Statistics.getSettings().getLogDirName());
        }
        // Request code 0 with the same action and component makes every call match the same
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras with the current directory name.
        // Extras are ignored when matching, so cancel finds the alarm whatever directory was
        // stored.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
