package com.belderen.statistics;

/**
 * Url environment
 */

public class Env {

    /** 开发环境 */
    public static final int DEVELOP = 0;
    /** 生产环境 */
    public static final int RELEASE = 1;
    /** 测试环境 */
    public static final int TEST_40 = 2;
    /** 准生产环境 */
    public static final int PRE_RELEASE = 3;

}
