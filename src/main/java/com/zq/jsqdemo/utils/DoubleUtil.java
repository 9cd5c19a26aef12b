/*
 * Rounds doubles half-up through BigDecimal, built from their shortest decimal string so 0.285 is
 * not seen as 0.28499….
 */
package com.zq.jsqdemo.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 小数运算（四舍五入）
 */
public class DoubleUtil {

    /**
     * 保留两位小数，例如 1233.99999 → 1234.0，0.285 → 0.29
     */
    public static double save2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 / v2，保留 scale 位小数
     */
    public static double div(double v1, double v2, int scale) {
        // Throws ArithmeticException when v2 is 0.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
