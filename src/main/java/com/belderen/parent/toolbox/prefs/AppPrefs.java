/*
 * Wraps the shared Prefs store with typed getters and setters for app-level settings: notification
 * toggles, unread and homework counters, the push client id, cached version data, a download id,
 * dev mode and VIP reminder flags. Each pair reads and writes one fixed key, and each getter
 * supplies its own default when the key is absent. getInstance lazily creates one shared object
 * that holds no state of its own, so every value lives in Prefs. clearAll and resetPrompts are the
 * logout resets, each rewriting a fixed subset of keys.
 */
package com.belderen.parent.toolbox.prefs;

import com.shared.prefs.library.Prefs;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * 应用个性化设置参数
 *
 */
public class AppPrefs {
    private static AppPrefs instance;

    /**
     * Created on first call. Since the object has no fields, any instance reads the same stored
     * values.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }


    public String getDeliverEmail() {
        // UserSession.logout also writes null to this same "deliver_email" key.
        return Prefs.getString2("deliver_email", null);
    }

    public void setDeliverEmail(String email) {
        Prefs.putString("deliver_email", email);
    }

    /**
     * 获取安装后缓存的版本号
     */
    public int getVersion() {
        // Returns 0 until setVersion has stored a value.
        return Prefs.getInt2("version", 0);
    }

    public String getSystemVersionName() {
        // The default is computed on each call from the installed package's version name, so until
        // a value is saved this follows the installed app.
        return Prefs.getString2("systemVersionName", CommonUtils.getPackageVersionName(BelderenApp.getInstance().getApplicationContext()));
    }

    /**
     * 保存版本号
     *
     * @param version 安装应用后app缓存的版本号
     */
    public void setVersion(int version) {
        Prefs.putInt("version", version);
    }

    public void setSystemVersionName(String version) {
        Prefs.putString("systemVersionName", version);
    }

    //用户推送数据需要clientId
    public void setPushMsgClientId(String clientId) {
        Prefs.putString("pushMsgClientId", clientId);
    }

    /**
     * 获取推送消息时的clientId
     */
    public String getPushMsgClientId() {
        // Returns an empty string, not null, when nothing was saved.
        return Prefs.getString2("pushMsgClientId", "");
    }


    /**
     * 设置家教消息未读数目
     */
    public void setTutorUnreadCount(int num) {
        Prefs.putInt("tutorUnreadCount", num);
    }

    /**
     * 获取家教消息未读
     */
    public int getTutorUnreadCount() {
        return Prefs.getInt2("tutorUnreadCount", 0);
    }

    /**
     * 设置作业状态
     */
    public void setHomeworkStatus(String status) {
        Prefs.putString("homeworkStatus", status);
    }

    public String getHomeworkStatus() {
        return Prefs.getString2("homeworkStatus", "");
    }

    public void setFinishedPracticeCount(int value) {
        Prefs.putInt("finishedPracticeCount", value);
    }

    public int getFinishedPracticeCount() {
        return Prefs.getInt2("finishedPracticeCount", 0);
    }

    public void setNewMsgCount(int role, int value) {
        // One key per role; for example, role 2 uses "newMsgCount_2", and each role's count is
        // stored independently.
        Prefs.putInt("newMsgCount_" + role, value);
    }

    public int getNewMsgCount(int role) {
        return Prefs.getInt2("newMsgCount_" + role, 0);
    }

    public void setTotalHomeworkCount(int role, int value) {
        Prefs.putInt("totalHomeworkCount_" + role, value);
    }

    public int getTotalHomeworkCount(int role) {
        return Prefs.getInt2("totalHomeworkCount_" + role, 0);
    }

    public long getDownloadId() {
        // Returns 0 when no download id was saved.
        return Prefs.getLong2("downloadId", 0);
    }

    public void setDownloadId(long downloadId) {
        Prefs.putLong("downloadId", downloadId);
    }

    /**
     * 设置调试模式
     */
    public void setDevMode(int mode) {
        Prefs.putInt("dev_mode", mode);
    }

    public int getDevMode() {
        return Prefs.getInt2("dev_mode", 0);
    }


    /**
     * 设置系统通知开关状态
     */
    public void setSystemToggleOpen(boolean state) {
        Prefs.putBoolean("system_toggle_is_open", state);
    }

    /**
     * 系统通知开关状态
     */
    public boolean isSystemToggleOpen() {
        // All four notification toggles default to on, the same value clearAll writes back.
        return Prefs.getBoolean2("system_toggle_is_open", true);
    }

    /**
     * 设置是否是第一次绑定账号
     */
    public void setFirstBindAccount(boolean state) {
        Prefs.putBoolean("first_bind_account", state);
    }

    /**
     * 是否是第一次绑定账号
     */
    public boolean isFirstBindAccount() {
        // Reports true until setFirstBindAccount(false) is stored.
        return Prefs.getBoolean2("first_bind_account", true);
    }


    /**
     * 设置作业开关状态
     */
    public void setHomeworkToggleOpen(boolean state) {
        Prefs.putBoolean("homework_toggle_is_open", state);
    }

    /**
     * 作业开关状态
     */
    public boolean isHomeworkToggleOpen() {
        return Prefs.getBoolean2("homework_toggle_is_open", true);
    }

    /**
     * 设置考试开关状态
     */
    public void setExamToggleOpen(boolean state) {
        Prefs.putBoolean("exam_toggle_is_open", state);
    }

    /**
     * 考试开关状态
     */
    public boolean isExamToggleOpen() {
        return Prefs.getBoolean2("exam_toggle_is_open", true);
    }

    /**
     * 设置月报开关状态
     */
    public void setMonthlyToggleOpen(boolean state) {
        Prefs.putBoolean("monthly_toggle_is_open", state);
    }

    /**
     * 月报开关状态
     */
    public boolean isMonthlyToggleOpen() {
        return Prefs.getBoolean2("monthly_toggle_is_open", true);
    }

    /**
     * 设置是否有新补丁
     */
    public void setNewPatch(boolean state) {
        Prefs.putBoolean("new_patch", state);
    }

    /**
     * 是否有新补丁
     */
    public boolean isNewPatch() {
        // Unlike the toggles, this flag defaults to false.
        return Prefs.getBoolean2("new_patch", false);
    }


    /**
     * 设置美洽消息未读数目
     */
    public void setMeiqiaUnreadCount(int num) {
        Prefs.putInt("meiqiaUnreadCount", num);
    }

    /**
     * 获取美洽消息未读数目
     */
    public int getMeiqiaUnreadCount() {
        return Prefs.getInt2("meiqiaUnreadCount", 0);
    }


    /**
     * 设置是否在vip到期前显示提示
     */
    public void setShowPromptBeforeEndDate(boolean isShow) {
        Prefs.putBoolean("showPromptBeforeEndDate", isShow);
    }

    /**
     * 是否在vip到期前显示提示
     */
    public boolean isShowPromptBeforeEndDate() {
        // Both VIP prompt flags default to true, the same value resetPrompts writes.
        return Prefs.getBoolean2("showPromptBeforeEndDate", true);
    }

    /**
     * 设置是否在vip到期之后显示提示
     */
    public void setShowPromptAfterEndDate(boolean isShow) {
        Prefs.putBoolean("showPromptAfterEndDate", isShow);
    }

    /**
     * 是否在vip到期之后显示提示
     */
    public boolean isShowPromptAfterEndDate() {
        return Prefs.getBoolean2("showPromptAfterEndDate", true);
    }


    /**
     * 登出设置
     */
    public void clearAll() {
        AppPrefs.getInstance().setPushMsgClientId("");
        // Resets the new-message counters for roles 1, 2 and 3 only; other role numbers keep their
        // counts.
        AppPrefs.getInstance().setNewMsgCount(1, 0);
        AppPrefs.getInstance().setNewMsgCount(2, 0);
        AppPrefs.getInstance().setNewMsgCount(3, 0);
        AppPrefs.getInstance().setTutorUnreadCount(0);
        AppPrefs.getInstance().setHomeworkStatus("");
        AppPrefs.getInstance().setFinishedPracticeCount(0);
        // This later write replaces the "" stored a few lines above, leaving null as the stored
        // client id.
        AppPrefs.getInstance().setPushMsgClientId(null);
        // clearAll leaves the version data, download id, dev mode, the first-bind, patch and VIP
        // prompt flags, the unread support-chat count, the total homework counts and the deliver
        // email as they were.
        AppPrefs.getInstance().setSystemToggleOpen(true);
        AppPrefs.getInstance().setHomeworkToggleOpen(true);
        AppPrefs.getInstance().setExamToggleOpen(true);
        AppPrefs.getInstance().setMonthlyToggleOpen(true);
    }

    /**
     * 退出登录时，需要重置的提示
     */
    public void resetPrompts() {
        //是否在vip到期前显示提示
        AppPrefs.getInstance().setShowPromptBeforeEndDate(true);
        //是否在vip到期之后显示提示
        AppPrefs.getInstance().setShowPromptAfterEndDate(true);
    }
}
