/*
 * Business codes that arrive in push payloads, compared as strings against
 * PushMsgEntity.getBusinessCode() in PushReceiver's switch.
 */
package com.belderen.parent.receiver;

/**
 * 推送消息
 */
public class PushMsgCode {
    public static final String HOMEWORK = "2000015";

    public static final String EXAM = "2000016";

    public static final String MEIQIA = "3000000";

    public static final String MONTHLY = "2000017";

    public static final String SYSTEM = "2000018";
}
