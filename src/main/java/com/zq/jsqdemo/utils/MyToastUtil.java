/*
 * Shows short toasts at a fixed place on screen instead of the default position.
 */
package com.zq.jsqdemo.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 带位置的提示
 */
public class MyToastUtil {
    /**
     * 屏幕中间
     */
    public static void showToastWithLocate(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 屏幕上方
     */
    public static void showToastWithLocate2(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Anchored to the top edge and pushed 200 px down from it.
        toast.setGravity(Gravity.TOP, 0, 200);
        toast.show();
    }
}
