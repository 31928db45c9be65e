/*
 * Posts and removes status-bar notifications. showNotification builds a notification whose tap
 * opens a given activity above its declared parent stack, and posts it under the caller's id.
 * Posting again with the same id replaces the earlier notification. The cancel methods remove one
 * id, or all of this app's notifications, through the application instance's context. The five
 * notifyId constants give callers fixed ids to reuse.
 */
package com.belderen.parent.toolbox.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;

/**
 * 通知栏的数据帮助类
 */
public class NotificationHelper {
    //默认通知的消息Id
    //作业消息角标消失通知
    public static final int notifyIdHomework = 10000;

    //考试消息消失通知
    public static final int notifyIdExam = 10001;

    //月考消息角标消失通知
    public static final int notifyIdMonthly = 10002;

    //系统消息角标消失通知
    public static final int notifyIdSystem = 10003;

    //推送消息角标消失通知
    public static final int notifyIdPush = 10004;

    /**
     * 在通知栏显示内容
     *
     * @param context                上下文
     * @param notifyId               通知Id
     * @param title                  通知标题
     * @param text                   通知内容
     * @param toActivityClazz        到指定的Activity
     * @param toActivityBundleExtras 到指定的Activity需要传递的数据
     */
    public static void showNotification(Context context, int notifyId, String title, String text, Class toActivityClazz, Bundle toActivityBundleExtras) {
        // 使用builder类进行建造notification对象
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_notification).setContentTitle((CharSequence) title).setContentText((CharSequence) text);
        notificationBuilder.setWhen(System.currentTimeMillis()); // 消息产生时间
        // 构建跳转页面
        Intent intent = new Intent(context, toActivityClazz);
        // Extras are optional; with null, the activity opens without any.
        if (toActivityBundleExtras != null) {
            intent.putExtras(toActivityBundleExtras);
        }
        // 产生跳转的pendingIntent
        int requestCode = (int) SystemClock.uptimeMillis();
        // The request code comes from uptime, so calls in different milliseconds get distinct
        // PendingIntents. FLAG_UPDATE_CURRENT then cannot overwrite the extras of an earlier
        // notification's intent. The int cast wraps after 2^31 ms, about 24.8 days of uptime,
        // which still gives a usable code. Two calls in the same millisecond share a code.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // addParentStack adds the parent activities declared for toActivityClazz in the manifest,
        // so Back from the opened page leads to its parent.
        taskStackBuilder.addParentStack(toActivityClazz);
        taskStackBuilder.addNextIntent(intent);
        PendingIntent pi1 = taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pi1); // 设置pendingIntent
        // 1 equals NotificationCompat.PRIORITY_HIGH.
        notificationBuilder.setPriority(1);    // 1，重要的通知

        notificationBuilder.setAutoCancel(false);// 设置通知是否可以自动清除

        // 使用builder进行通知管理
        Notification notification = notificationBuilder.build();
        // ORed in after build, this flag overrides the setAutoCancel(false) above.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//点击通知后，"消失"
        //使用标识号去管理通知，方便下次更新
        NotificationManager mNManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same notifyId replaces the shown notification instead of adding
        // another.
        mNManager.notify(notifyId, notification);
    }

    /**
     * 取消通知
     *
     * @param notifyId 通知的ID
     */
    public static void cancelNotification(int notifyId) {
        // This uses BelderenApp's application context, so no Context argument is needed.
        NotificationManager mNoticeManger = (NotificationManager) BelderenApp.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNoticeManger.cancel(notifyId);
    }

    /**
     * 取消所有通知
     */
    public static void cancelAllNotifications() {
        NotificationManager mNoticeManger = (NotificationManager) BelderenApp.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes only this app's notifications, including any not posted through
        // showNotification.
        mNoticeManger.cancelAll();
    }
}
