/*
 * Holds statistics event codes as string constants; each constant's name ends in its own value, so
 * StatEventCode.code20001 holds the text "20001".
 */
package com.belderen.parent.statistics;

/**
 * 统计事件代码
 */
public class StatEventCode {

    public static final String code20001 = "20001";
    public static final String code20002 = "20002";
    public static final String code20003 = "20003";
    public static final String code20004 = "20004";
    public static final String code20005 = "20005";

    /**
     * The codes are not contiguous: the list jumps from 20005 to 20057 and later from 20061 to
     * 20078, so add new codes by their exact value, not by counting.
     */
    public static final String code20057 = "20057";

    public static final String code20058 = "20058";

    public static final String code20059 = "20059";

    public static final String code20060 = "20060";

    public static final String code20061 = "20061";
    public static final String code20078 = "20078";
    public static final String code20079 = "20079";
    public static final String code20080 = "20080";
    public static final String code20081 = "20081";
    public static final String code20085 = "20085";
    public static final String code20086 = "20086";
    public static final String code20087 = "20087";

    public static final String code20088 = "20088";
    public static final String code20089 = "20089";
}
