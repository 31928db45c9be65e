/*
 * Event type codes that Statistics writes into each event body through setP20, from app open
 * through crash errors.
 */
package com.belderen.statistics;

public class Optype {

    /** 1.打开应用 */
    public static final int OPEN_APP = 1;
    /** 2.加载数据 */
    public static final int LOAD = 2;
    /** 3.点击 */
    public static final int CLICK = 3;
    /** 4.自定义事件 */
    public static final int CUSTOM = 4;
    /** 5.退出应用 */
    public static final int EXIT_APP = 5;
    /** 6.crash 错误 */
    public static final int ERROR = 6;

}
