/*
 * Holds the library's runtime options, with chainable setters that each return the same object.
 * Statistics.init creates it and fills the protected fields (log folder name and path, event
 * count, change listener), while the app sets the public ones. Some setters act at once: setDebug
 * copies the flag to Const.sIsDebug, setEnv points StatisticsService at an endpoint, and
 * setWifiOnly notifies the listener when the value really changes.
 */
package com.belderen.statistics;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belderen.statistics.api.StatisticsService;
import com.belderen.statistics.utils.Const;
import com.belderen.statistics.utils.WLog;

/**
 * 配置管理类<p>配置选择环境，是否打开debug模式.....</p>
 */

public class Settings {

    /**
     * Only setDebug mirrors this into Const.sIsDebug, so the default true is not copied there
     * until setDebug is called.
     */
    private boolean mIsDebug = true;        // 是否是debug模式
    private String mCharset = "UTF-8";      // 编码设置
    /**
     * False by default, so pushing may use any connection until this is set.
     */
    private boolean mWifiOnly;              // 当且仅当有wifi的时候才向服务端推送
    private String mLogDirPath;              // 日志目录的路径
    /**
     * Folder name that PushEventService skips as the one in use; init sets it to the start time in
     * milliseconds.
     */
    private String mLogDirName;             // 目录名
    private Context mContext;               // 上下文内容
    private int mEnv;                       // 接口url变化
    /**
     * EventHandler falls back to 5 when this is 0 or above 30.
     */
    private int mEventCountOfOnePush;       // 多少个事件推送一次
    private SettingChangedListener mChangedListener;
    /**
     * When true, Statistics pushes each event directly instead of queuing it for file writing.
     */
    private boolean mDisableWriteFile;      // 是否禁止写入文件就直接推送

    public Context getContext() {
        return mContext;
    }

    public Settings setContext(@NonNull Context context) {
        mContext = context;

        return this;
    }

    public String getCharset() {
        return mCharset;
    }

    public Settings setCharset(@NonNull String charset) {
        mCharset = charset;

        return this;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public Settings setDebug(boolean debug) {
        mIsDebug = debug;

        Const.sIsDebug = mIsDebug;

        return this;
    }

    public boolean isWifiOnly() {
        return mWifiOnly;
    }

    public Settings setWifiOnly(boolean flag) {
        // Fires only on a real change and before the field is updated, passing the new value; the
        // listener from init starts the push service when the flag turns false.
        if (mWifiOnly != flag && mChangedListener != null) {
            mChangedListener.onWifiOnlyChanged(flag);
        }

        mWifiOnly = flag;

        return this;
    }

    public String getLogDirPath() {
        return mLogDirPath;
    }

    protected Settings setLogDirPath(String logDirPath) {
        if (isDebug()) {
            WLog.d("Settings", "setLogSubDir : " + logDirPath);
        }

        mLogDirPath = logDirPath;

        return this;
    }

    public String getLogDirName() {
        return mLogDirName;
    }

    protected Settings setLogDirName(String logDirName) {
        mLogDirName = logDirName;

        return this;
    }

    public Settings setEnv(int env) {
        mEnv = env;

        // Values outside the four Env constants are stored but change no endpoint.
        switch (mEnv) {
            case Env.DEVELOP:
                StatisticsService.setDevelop();
                break;

            case Env.RELEASE:
                StatisticsService.setRelease();
                break;

            case Env.TEST_40:
                StatisticsService.setDevelop40();
                break;

            case Env.PRE_RELEASE:
                StatisticsService.setTest();
                break;
        }

        return this;
    }

    public int getEnv() {
        return mEnv;
    }

    protected Settings setChangedListener(SettingChangedListener listener) {
        mChangedListener = listener;

        return this;
    }

    public interface SettingChangedListener {
        /**
         * Called with the new wifi-only flag.
         */
        void onWifiOnlyChanged(boolean isChanged);
    }

    public int getEventCountOfOnePush() {
        return mEventCountOfOnePush;
    }

    protected Settings setEventCountOfOnePush(int count) {
        mEventCountOfOnePush = count;

        return this;
    }

    public boolean isDisableWriteFile() {
        return mDisableWriteFile;
    }

    public Settings setDisableWriteFile(boolean isDisable) {
        mDisableWriteFile = isDisable;

        return this;
    }

}
