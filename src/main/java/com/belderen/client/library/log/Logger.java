/*
 * Keeps the log level and the caller-frame count in one lazily created instance, and every static
 * method reads them through getInstance. Debug and info calls first pass the level check in
 * enabled, then go through withCaller, which can append caller stack frames. The error methods
 * write with no level check. log, logWithTag, debug, info and error are aliases that forward to d,
 * i, e or logError.
 */
package com.belderen.client.library.log;

import android.util.Log;

/**
 * The library's one logger. Messages print through android.util.Log while the level is FULL;
 * LogLevel.NONE silences everything except errors.
 */
public class Logger {

    private static final String DEFAULT_TAG = "BeldeRen";
    /**
     * Created on the first getInstance call, which is synchronized so that two threads cannot each
     * build one.
     */
    private static Logger instance;

    private LogLevel logLevel = LogLevel.FULL;
    /**
     * Number of caller frames added to each debug or info message; 0 or less adds none.
     */
    private int methodCount = 0;

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public Logger setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Logger setMethodCount(int methodCount) {
        this.methodCount = methodCount;
        return this;
    }

    private static boolean enabled() {
        return getInstance().logLevel == LogLevel.FULL;
    }

    private static String withCaller(String msg) {
        int count = getInstance().methodCount;
        if (count <= 0) {
            return msg;
        }
        // String.valueOf turns a null message into the text "null" instead of failing. Example:
        // with methodCount 2, the result is the message followed by two "\n\tat" lines, one for
        // each of the first two frames whose class is not Logger.
        StringBuilder builder = new StringBuilder(String.valueOf(msg));
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // The first frames are this class's own; the callers follow.
        for (int i = 0, shown = 0; i < trace.length && shown < count; i++) {
            if (!trace[i].getClassName().equals(Logger.class.getName())) {
                builder.append("\n\tat ").append(trace[i]);
                shown++;
            }
        }
        return builder.toString();
    }

    public static void log(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    /**
     * Routes to logError, so unlike the one- and two-argument forms it writes at error level even
     * when the level is not FULL.
     */
    public static void log(String tag, String msg, Throwable tr) {
        logError(tag, msg, tr);
    }

    public static void logWithTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled()) {
            Log.d(tag, withCaller(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled()) {
            Log.i(tag, withCaller(msg));
        }
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void logException(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }
}
