/*
 * Formats integer durations as zero-padded clock strings with Locale.US, so the digits stay ASCII
 * whatever the device language.
 */
package com.zq.jsqdemo.utils;

import java.util.Locale;

/**
 * 秒数转时间字符串
 */
public class SecondUtil {

    /**
     * 秒 → "HH:MM:SS"，例如 90 → "00:01:30"（三段，CustomizeStep2Activity 按 ":" 拆成三段解析）
     */
    public static String getTimeStrBySecond(int second) {
        // Hours do not wrap at 24: 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * 秒 → "MM:SS"，例如 300 → "05:00"
     */
    public static String getTimeStrBySecond2(int second) {
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * 百分之一秒 → "MM:SS.cc"，例如 1234 → "00:12.34"
     */
    public static String getTimeStrBySecond3(int hundredths) {
        // Minutes do not wrap at 60: 7000 gives "01:10.00".
        return String.format(Locale.US, "%02d:%02d.%02d", hundredths / 6000, hundredths / 100 % 60, hundredths % 100);
    }
}
