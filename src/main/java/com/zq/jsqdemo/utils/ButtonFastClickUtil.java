/*
 * Debounces clicks app-wide through one shared timestamp.
 */
package com.zq.jsqdemo.utils;

import android.os.SystemClock;

/**
 * 防止按钮连续点击
 */
public class ButtonFastClickUtil {
    private static final long INTERVAL = 1000;
    /**
     * Starting at -1000 lets the first click pass even right after boot.
     */
    private static long lastClickTime = -INTERVAL;

    /**
     * @return true 距上次点击不到1秒，本次点击不处理
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        // Every call, blocked or not, resets the timestamp, so taps 600 ms apart stay blocked.
        boolean fast = gap >= 0 && gap < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
