/*
 * Converts dp to pixels, rounding to nearest: 3 dp at density 1.5 gives 5.
 */
package com.zq.jsqdemo.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DpAndPxUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
