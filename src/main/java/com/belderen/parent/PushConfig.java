/*
 * Holds the permission string the push service uses, scoped to this app's package name.
 */
package com.belderen.parent;

/**
 * “个推”推送配置
 */
public final class PushConfig {

    public static final class Permission {

        public static final String GETUI_PERMISSION = "getui.permission.GetuiService.com.belderen.parent";
    }
}
