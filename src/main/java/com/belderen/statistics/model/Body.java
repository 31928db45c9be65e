/*
 * Describes a single recorded event in fourteen positional fields, p17 to p30, continuing the
 * numbering used by Base. Event groups a list of these under one Base. The class holds no logic
 * beyond getters and setters, so every field keeps whatever the last setter call stored.
 */
package com.belderen.statistics.model;

/**
 * 事件实体：一次事件的信息，追加写入 body%s.log
 */
public class Body {

    /**
     * p17 is a long that reads 0 when unset, while the String fields read null.
     */
    private long p17; // 用户ID
    private String p18; // 会话ID
    /**
     * p19 and p26 are both millisecond times but separate fields: one says when the record was
     * written, the other when the event fired, so they may differ.
     */
    private long p19; // 记录时间（毫秒）
    private int p20; // 事件类型，见Optype
    private int p21; // 事件id
    private int p22; // 事件值
    private String p23; // 事件描述
    private int p24; // 浮点类型值
    /**
     * p25 is a duration in milliseconds, so 1.5 s is stored as 1500.
     */
    private long p25; // 事件时长（毫秒）
    private long p26; // 事件触发的时间（毫秒）
    private String p27; // 扩展字段
    private String p28; // 操作系统版本
    private String p29; // app版本
    private String p30; // 注册ID

    public long getP17() {
        return p17;
    }

    public void setP17(long p17) {
        this.p17 = p17;
    }

    public String getP18() {
        return p18;
    }

    public void setP18(String p18) {
        this.p18 = p18;
    }

    public long getP19() {
        return p19;
    }

    public void setP19(long p19) {
        this.p19 = p19;
    }

    public int getP20() {
        return p20;
    }

    public void setP20(int p20) {
        this.p20 = p20;
    }

    public int getP21() {
        return p21;
    }

    public void setP21(int p21) {
        this.p21 = p21;
    }

    public int getP22() {
        return p22;
    }

    public void setP22(int p22) {
        this.p22 = p22;
    }

    public String getP23() {
        return p23;
    }

    public void setP23(String p23) {
        this.p23 = p23;
    }

    public int getP24() {
        return p24;
    }

    public void setP24(int p24) {
        this.p24 = p24;
    }

    public long getP25() {
        return p25;
    }

    public void setP25(long p25) {
        this.p25 = p25;
    }

    public long getP26() {
        return p26;
    }

    public void setP26(long p26) {
        this.p26 = p26;
    }

    public String getP27() {
        return p27;
    }

    public void setP27(String p27) {
        this.p27 = p27;
    }

    public String getP28() {
        return p28;
    }

    public void setP28(String p28) {
        this.p28 = p28;
    }

    public String getP29() {
        return p29;
    }

    public void setP29(String p29) {
        this.p29 = p29;
    }

    public String getP30() {
        return p30;
    }

    public void setP30(String p30) {
        this.p30 = p30;
    }

}
