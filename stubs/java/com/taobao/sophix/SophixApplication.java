// Stand-in for Sophix hot fix (com.taobao.sophix, not served by any registry): the manifest's
// application. It creates the application class named by @SophixEntry on a nested class of the
// subclass, attaches it to this application's base context and hands it the application
// lifecycle. No patching.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // The real application is built here without first looking for or loading any patch, so
        // nothing the library would patch ever reaches it.
        realApplication = createRealApplication();
        if (realApplication != null) {
            attach(realApplication, getBaseContext());
            realApplication.onCreate();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    private Application createRealApplication() {
        for (Class<?> type = getClass(); type != null && type != SophixApplication.class; type = type.getSuperclass()) {
            for (Class<?> nested : type.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    try {
                        return (Application) entry.value().getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot create " + entry.value().getName(), e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Application.attach(Context) where available, else ContextWrapper.attachBaseContext.
     */
    private static void attach(Application application, Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(application, base);
            return;
        } catch (Exception ignored) {
            // fall through to attachBaseContext
        }
        if (application.getBaseContext() != null) {
            return;
        }
        try {
            Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBaseContext.setAccessible(true);
            attachBaseContext.invoke(application, base);
        } catch (Exception e) {
            throw new IllegalStateException("cannot attach " + application.getClass().getName(), e);
        }
    }
}
