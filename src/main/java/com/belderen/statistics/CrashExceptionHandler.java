/*
 * Records uncaught exceptions as crash events, then passes them on. getInstance lazily creates one
 * shared handler. init installs it as the JVM-wide default and remembers whichever handler was
 * there before. uncaughtException turns the stack trace into text for Statistics.onCrashError
 * before delegating to that earlier handler.
 */
package com.belderen.statistics;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 捕获未处理的异常，记录为crash事件后交给原来的处理器
 */
public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static CrashExceptionHandler sInstance;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashExceptionHandler() {
    }

    public static synchronized CrashExceptionHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashExceptionHandler();
        }

        return sInstance;
    }

    /**
     * 注册为默认的异常处理器；重复注册时保留第一次记下的原处理器
     */
    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when already installed keeps mDefaultHandler from pointing at this object,
        // which would make the handler call itself without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            StringWriter writer = new StringWriter();
            ex.printStackTrace(new PrintWriter(writer));
            Statistics.onCrashError(writer.toString());
        } catch (Throwable ignored) {
        }

        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

}
