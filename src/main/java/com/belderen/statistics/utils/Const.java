/*
 * Shared constants for the on-disk statistics store, the body file naming and JSON array formats,
 * the push action, and the event counts, plus the debug flag read by WLog and the HTTP logger.
 */
package com.belderen.statistics.utils;

public class Const {
    
    public static final String ROOT_DIR = "statistics";// 存储目录根文件夹
    public static final String BODY_FILE_NAME = "body%s.log";// body文件名称格式
    public static final String BODY_STR = "[%s]";// body列表json数组格式

    public static final String PUSH_ACTION = "action.belderen.PushEvent";// 上报action
    
    public static final int PUSH_EVENT_COUNT_DEFAULT = 5;// 默认上报事件数
    public static final int PUSH_EVENT_COUNT_MAX = 30;// 最大上传事件数
    
    public static boolean sIsDebug = false;
    
}
