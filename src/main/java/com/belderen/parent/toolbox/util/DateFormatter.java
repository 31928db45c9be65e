/*
 * Formats timestamps and ratios for display. Both date methods pass their arguments unchanged to
 * CommonUtils.formatDate, and formatPercent and toInt also just delegate to CommonUtils.
 * formatRate builds its own percent formatter, which follows the device's default locale.
 */
package com.belderen.parent.toolbox.util;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * 日期、比率的格式化
 */
public class DateFormatter {

    /**
     * 按格式输出时间戳，如 format(time, "yyyy年MM月")
     */
    public static String format(long timeMillis, String formatType) {
        return CommonUtils.formatDate(timeMillis, formatType);
    }

    public static String formatDate(long timeMillis, String formatType) {
        return CommonUtils.formatDate(timeMillis, formatType);
    }

    /**
     * 比率（0~1）转为百分数，最多保留一位小数，如 0.755 -> 75.5%
     */
    public static String formatRate(double rate) {
        // A new formatter is built on each call, so callers share no formatter state. The percent
        // instance multiplies the ratio by 100 before formatting.
        NumberFormat format = NumberFormat.getPercentInstance();
        // Setting the minimum to zero drops a trailing ".0": 0.5 gives 50%, while 0.755 gives
        // 75.5%.
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(1);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(rate);
    }

    /**
     * 比率（0~1）转为整数百分数，如 0.755 -> 76%
     */
    public static String formatPercent(double rate) {
        return CommonUtils.formatPercent(rate);
    }

    public static int toInt(double value) {
        return CommonUtils.toInt(value);
    }
}
