/*
 * Carries one device and app description in sixteen positional fields, p1 to p16, which Event
 * pairs with a list of Body events. It has no logic: each field is read and written through its
 * getter and setter. The meaning of each field is given only by the comment beside it.
 */
package com.belderen.statistics.model;

/**
 * 基础信息实体：设备和应用的信息，每个日志目录写入一次 base.log
 */
public class Base {

    private String p1; // 设备标识
    /**
     * p2, p6, p8, p9, p10 and p16 are ints, so an unset one reads 0; for p8 that is neither of the
     * two listed values.
     */
    private int p2; // 应用标识
    private String p3; // 应用版本
    private String p4; // 设备品牌
    private String p5; // 设备型号
    private int p6; // 设备类型
    private String p7; // 操作系统版本
    private int p8; // 终端类型(1=phone;2=pad)
    /**
     * Width and height are plain int counts with no unit recorded here.
     */
    private int p9; // 屏幕宽度
    private int p10; // 屏幕高度
    private String p11; // 设备的IMEI
    private String p12; // 保留字段
    private String p13; // 设备号
    /**
     * p14 holds the UUID as a String rather than a java.util.UUID, so its format is whatever the
     * setter was given.
     */
    private String p14; // UUID
    private String p15; // mac地址
    private int p16; // 渠道

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public int getP2() {
        return p2;
    }

    public void setP2(int p2) {
        this.p2 = p2;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getP4() {
        return p4;
    }

    public void setP4(String p4) {
        this.p4 = p4;
    }

    public String getP5() {
        return p5;
    }

    public void setP5(String p5) {
        this.p5 = p5;
    }

    public int getP6() {
        return p6;
    }

    public void setP6(int p6) {
        this.p6 = p6;
    }

    public String getP7() {
        return p7;
    }

    public void setP7(String p7) {
        this.p7 = p7;
    }

    public int getP8() {
        return p8;
    }

    public void setP8(int p8) {
        this.p8 = p8;
    }

    public int getP9() {
        return p9;
    }

    public void setP9(int p9) {
        this.p9 = p9;
    }

    public int getP10() {
        return p10;
    }

    public void setP10(int p10) {
        this.p10 = p10;
    }

    public String getP11() {
        return p11;
    }

    public void setP11(String p11) {
        this.p11 = p11;
    }

    public String getP12() {
        return p12;
    }

    public void setP12(String p12) {
        this.p12 = p12;
    }

    public String getP13() {
        return p13;
    }

    public void setP13(String p13) {
        this.p13 = p13;
    }

    public String getP14() {
        return p14;
    }

    public void setP14(String p14) {
        this.p14 = p14;
    }

    public String getP15() {
        return p15;
    }

    public void setP15(String p15) {
        this.p15 = p15;
    }

    public int getP16() {
        return p16;
    }

    public void setP16(int p16) {
        this.p16 = p16;
    }

}
