package com.belderen.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.util.Log;

import com.belderen.statistics.model.Base;
import com.belderen.statistics.model.Body;
import com.belderen.statistics.utils.CommonUtils;
import com.belderen.statistics.utils.DevUtils;
import com.belderen.statistics.utils.PushEventUtils;

public class Statistics {

    /** 教师应用 */
    public static final int APPID_TEACHER = 1;
    /** 学生应用 */
    public static final int APPID_STUDENT = 2;
    /** 家长应用 */
    public static final int APPID_PARENT = 3;

    /**
     * Created at class load, which starts the event worker thread.
     */
    private static EventHandler sEventHandler = EventHandler.getInstance();

    private static Context sContext;                // 上下文内容
    private static String sSessionId;               // 会话ID
    private static long sUserId;                    // 用户ID
    private static Base sBase;                      // 基础信息实体
    private static Settings sSettings;              // 参数设置
    private static int sAppId;                      // app标识
    private static int sChannelId;                  // 渠道标识
    private static Settings.SettingChangedListener sSettingChangedListener;

    private static BroadcastReceiver sReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            }
        }
    };

    public static Settings init(@NonNull Context context, int appId, int channelId) {
        if (context == null) {
            // A null context is rejected even though the parameter is annotated non-null.
            throw new NoInitException("Context should not be null !!!");
        } else {
            Statistics.sContext = context;
        }

        sSessionId = CommonUtils.getSessionId(context);
        sAppId = appId;
        sChannelId = channelId;
        // Must follow the assignments above, because createBase reads sContext, sAppId and
        // sChannelId. The base is built once per init.
        sBase = createBase();

        sSettings = new Settings();
        sSettingChangedListener = new Settings.SettingChangedListener() {
            @Override
            public void onWifiOnlyChanged(boolean isChanged) {
                // 关闭仅WiFi推送后，立即启动推送服务
                if (!isChanged) {
                    startPushService(sContext);
                }
            }
        };
        // A millisecond timestamp gives every init a new log directory. PushEventService skips the
        // current one and uploads older ones.
        sSettings.setLogDirName(String.valueOf(System.currentTimeMillis()));
        sSettings.setLogDirPath(CommonUtils.getLogDir(context) + sSettings.getLogDirName());
        sSettings.setContext(sContext);
        sSettings.setChangedListener(sSettingChangedListener);
        // The default push size. The four-argument init overrides it.
        sSettings.setEventCountOfOnePush(5);

        // 注册crash状态异常捕获
        CrashExceptionHandler.getInstance().init();

        return sSettings;
    }

    public static Settings init(@NonNull Context context, int appId, int channelId, int eventCount) {
        // Accepts 5 to 30 and uses 5 otherwise, matching EventHandler's upper bound.
        if (eventCount < 5 || eventCount > 30) {
            eventCount = 5;
        }

        Settings settings = init(context, appId, channelId);

        settings.setEventCountOfOnePush(eventCount);

        return settings;
    }

    public static void destroy() {
        sEventHandler.destroy();
    }

    /**
     * 设置用户ID
     * 
     * @param userId 用户ID
     */
    public static void setUserId(long userId) {
        // Read when each event is built, so it applies only to later events.
        Statistics.sUserId = userId;
    }

    /**
     * 获取用户ID
     * 
     * @return 用户ID
     */
    public static long getUserId() {
        return sUserId;
    }

    /**
     * 打开应用，立即推送
     */
    public static void onOpenApp() {
        // Cancels a pending delayed push, since the service is started right away instead.
        CommonUtils.cancelPushEventAlarm(sContext);

        startPushService(sContext);

        onEvent(Optype.OPEN_APP, 0, 0, null);
    }

    /**
     * 退出应用
     */
    public static void onExitApp() {
        onEvent(Optype.EXIT_APP, 0, 0, null);
    }

    /**
     * 点击事件
     * 
     * @param clickId 点击事件ID
     * @param value 点击的值
     */
    public static void onClickEvent(int clickId, int value) {
        // These click overloads pass empty strings for a missing label or extra. onEvent with four
        // arguments passes a null extra.
        onEvent(Optype.CLICK, clickId, value, "", "");
    }

    /**
     * 点击事件
     * 
     * @param clickId 点击事件ID
     * @param value 点击的值
     * @param label 事件描述
     */
    public static void onClickEvent(int clickId, int value, String label) {
        onEvent(Optype.CLICK, clickId, value, label, "");
    }

    /**
     * 点击事件
     * 
     * @param clickId 点击事件ID
     * @param value 点击的值
     * @param label 事件描述
     * @param extra 扩展字段
     */
    public static void onClickEvent(int clickId, int value, String label, String extra) {
        onEvent(Optype.CLICK, clickId, value, label, extra);
    }

    /**
     * 加载事件
     * 
     * @param loadId 加载事件ID
     * @param value 加载的值
     * @param label 事件描述
     */
    public static void onLoadEvent(int loadId, int value, String label) {
        onLoadEvent(loadId, value, label, "");
    }

    /**
     * 加载事件
     * 
     * @param loadId 加载事件ID
     * @param value 加载的值
     * @param label 事件描述
     * @param extra 扩展字段
     */
    public static void onLoadEvent(int loadId, int value, String label, String extra) {
        onEvent(Optype.LOAD, loadId, value, label, extra);
    }

    /**
     * 一般事件
     * 
     * @param optype 事件类型
     * @param object 事件id
     * @param value 事件值
     * @param label 事件描述
     */
    public static void onEvent(int optype, int object, int value, String label) {
        onEvent(optype, object, value, label, null);
    }

    /**
     * 一般事件
     * 
     * @param optype 事件类型
     * @param object 事件id
     * @param value 事件值
     * @param label 事件描述
     * @param extra 扩展字段
     */
    public static void onEvent(int optype, int object, int value, String label, String extra) {
        onEvent(optype, object, value, label, 0, 0, 0, extra);
    }

    /**
     * 一般事件
     * 
     * @param optype 事件类型
     * @param object 事件id
     * @param value 事件值
     * @param label 事件描述
     * @param floatValue 浮点类型值
     * @param duration 事件时长（单位为毫秒）
     * @param datetime 关闭事件表示事件触发的时间（单位为毫秒）
     * @param extra 扩展字段
     */
    public static void onEvent(int optype, int object, int value, String label, int floatValue,
            long duration, long datetime, String extra) {
        onEvent(optype, object, value, label, floatValue, duration, datetime, extra, "", null, null);
    }

    /**
     * 一般事件
     * 
     * @param optype 事件类型
     * @param object 事件id
     * @param value 事件值
     * @param label 事件描述
     * @param floatValue 浮点类型值
     * @param duration 事件时长（单位为毫秒）
     * @param datetime 关闭事件表示事件触发的时间（单位为毫秒）
     * @param extra 扩展字段
     * @param os_version 操作系统版本
     * @param app_version app版本
     * @param regid 注册ID
     */
    public static void onEvent(int optype, int object, int value, String label, int floatValue,
            long duration, long datetime, String extra, String os_version, String app_version,
            String regid) {
        printLogToFile(optype, object, value, label, floatValue, duration, datetime, extra,
                os_version, app_version, regid);
    }

    public static Settings getSettings() {
        return sSettings;
    }

    protected static void setSettings(@NonNull Settings settings) {
        sSettings = settings;
    }

    protected static void onCrashError(String text) {
        // The crash text is stored in the extra field with an "errtext=" prefix.
        printLogToFile(Optype.ERROR, 0, 0, null, 0, 0, 0, "errtext=" + text, null, null, null);
    }

    /**
     * 将日志打印到文件
     */
    private static void printLogToFile(int optype, int object, int value, String label,
            int floatValue, long duration, long datetime, String extra, String os_version,
            String app_version, String regid) {
        // Events before init are dropped with an error log.
        if (sSettings == null) {
            Log.e("statistics", "settings is null when print log to file !!!");

            return; // 提前退出
        }

        Body body = new Body();
        body.setP17(sUserId);
        body.setP18(sSessionId);
        // P19 records when the event was logged, separately from the caller-supplied datetime in
        // P26.
        body.setP19(System.currentTimeMillis());
        body.setP20(optype);
        body.setP21(object);
        body.setP22(value);
        body.setP23(label);
        body.setP24(floatValue);
        body.setP25(duration);
        body.setP26(datetime);
        body.setP27(extra);
        body.setP28(os_version);
        body.setP29(app_version);
        body.setP30(regid);

        // The choice is made per event, so changing the setting affects only later events.
        if (sSettings.isDisableWriteFile()) {
            // 不写入文件，直接推送
            PushEventUtils.asyncPushEvent(sBase, body);
        } else {
            // 任务写入文件
            sEventHandler.addTask(sSettings.getLogDirPath(), sBase, body);
        }
    }

    /**
     * 创建基础事件
     * 
     * @return 基础事件
     */
    private static Base createBase() {
        Base base = new Base();
        base.setP1(DevUtils.getGUid(sContext)); // 设备标识
        base.setP2(sAppId); // 应用标识
        base.setP3(CommonUtils.getAppVersion(sContext)); // 应用版本
        base.setP4(DevUtils.getBrand()); // 设备品牌
        base.setP5(DevUtils.getModel()); // 设备型号
        // The device type is always 1. P12 is always empty.
        base.setP6(1); // 设备类型
        base.setP7(DevUtils.getOSVersion()); // 操作系统版本
        base.setP8(DevUtils.terminalType(sContext)); // 终端类型
        base.setP9(DevUtils.getScreenWidth(sContext)); // 屏幕宽度
        base.setP10(DevUtils.getScreenHeight(sContext)); // 屏幕高度
        base.setP11(DevUtils.getIMEI(sContext)); // 设备的IMEI
        base.setP12("");
        base.setP13(DevUtils.getDeviceId(sContext)); // 设备号
        base.setP14(DevUtils.getUUID(sContext)); // UUID
        base.setP15(DevUtils.getMacAddress(sContext)); // mac地址
        base.setP16(sChannelId); // 渠道

        return base;
    }

    protected static void startPushService(@NonNull Context context) {
        if (context != null) {
            Intent intent = new Intent("action.belderen.PushEvent");
            // setClass targets PushEventService directly, whatever the action string.
            intent.setClass(context, PushEventService.class);
            context.startService(intent);
        }
    }

    /**
     * 设置闹钟延迟推送事件
     * 
     * @param context 上下文内容
     */
    public static void delayToPushEvent(@NonNull Context context) {
        if (context != null) {
            CommonUtils.setAlarmToPushEvent(context);
        }
    }

    private static void registerFilter() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        sContext.registerReceiver(sReceiver, filter);
    }

    private static void unRegisterFilter() {
        try {
            // unregisterReceiver throws if the receiver was never registered. The exception is
            // caught and logged.
            sContext.unregisterReceiver(sReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
