/*
 * Answers whether permissions are missing by calling ContextCompat.checkSelfPermission against the
 * application context.
 */
package com.belderen.parent.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 检查权限是否已被授予.
 */
public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        // This keeps the application context rather than the one passed in, so holding this object
        // does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public boolean anyPermissionDenied(String... permissions) {
        for (String permission : permissions) {
            if (isDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first permission not granted. With no arguments it returns false.
     */
    public boolean isDenied(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
