/*
 * Gathers device identifiers, hardware details and screen details from Android system services for
 * statistics records. Most methods return null, 0 or 1 when given a null context rather than
 * throwing. The nested Installation class supplies a per-install random UUID that is kept in a
 * file and cached in memory.
 */
package com.belderen.statistics.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class DevUtils {
    
    /**
     * Returns null when no device id is available; otherwise it returns the result of
     * MD5Utils.encryption applied to the id's bytes, so the raw id is not returned.
     */
    public static String getGUid(@NonNull Context context) {
        String id = getDeviceId(context);
        return id != null ? MD5Utils.encryption(id.getBytes()) : null;
    }
    
    public static String getDeviceId(@NonNull Context context) {
        if (context == null) return null;
        String deviceId = getIMEI(context);
        // The telephony id is preferred; ANDROID_ID is only queried when getIMEI yields null, for
        // example when no telephony service is present.
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }
    
    public static String getIMEI(@NonNull Context context) {
        if (context == null) return null;
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives null here, which is what sends getDeviceId to its
        // fallback.
        return telephonyManager != null ? telephonyManager.getDeviceId() : null;
    }
    
    public static String getMacAddress(@NonNull Context context) {
        if (context == null) return null;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }
    
    public static String getUUID(@NonNull Context context) {
        if (context == null) return null;
        return Installation.id(context);
    }
    
    /**
     * 获取设备的类型
     *
     * @param context 上下文
     * @return 终端类型(1=phone;2=pad)
     */
    public static int terminalType(@NonNull Context context) {
        // A null context is reported as a phone, the same as the non-tablet result.
        if (context == null) return 1;
        // 判断是否是平板电脑
        boolean isPad = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return isPad ? 2 : 1;
    }
    
    public static String getBrand() {
        return Build.BRAND;
    }
    
    public static String getModel() {
        return Build.MODEL;
    }
    
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
    
    public static int getScreenHeight(@NonNull Context context) {
        if (context == null) return 0;
        // Reads the default display's metrics in pixels through the window service; getScreenWidth
        // below does the same and returns the width.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    
    public static int getScreenWidth(@NonNull Context context) {
        if (context == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    
    /**
     * Design class to get a unique device identifier string.
     */
    public static class Installation {
        /**
         * File name under the app's private files directory that holds the generated id.
         */
        private static final String INSTALLATION = "INSTALLATION";
        private static String sID = null;
        
        /**
         * Synchronized so that concurrent first calls cannot both create the file. After the first
         * success, sID is returned from memory without touching the disk. Any I/O failure is
         * rethrown unchecked, so callers get no null from this path.
         */
        public synchronized static String id(@NonNull Context context) {
            if (sID == null) {
                File installation = new File(context.getFilesDir(), INSTALLATION);
                try {
                    // The UUID is generated only when the file is absent, so the same id survives
                    // restarts until the app's files are removed.
                    if (!installation.exists()) {
                        writeInstallationFile(installation);
                    }
                    sID = readInstallationFile(installation);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return sID;
        }
        
        private static String readInstallationFile(@NonNull File installation) throws IOException {
            RandomAccessFile f = new RandomAccessFile(installation, "r");
            // Reads the whole file in one go, sized by its length; the file holds only the UTF-8
            // UUID text written below.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            f.close();
            return new String(bytes, "UTF-8");
        }
        
        private static void writeInstallationFile(@NonNull File installation) throws IOException {
            FileOutputStream out = new FileOutputStream(installation);
            String id = UUID.randomUUID().toString();
            try {
                out.write(id.getBytes("UTF-8"));
                out.close();
            } catch (IOException e) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                // A partly written file is removed before the error is rethrown, so the next call
                // regenerates the id instead of reading a truncated one.
                installation.delete();
                throw e;
            }
        }
    }
}
