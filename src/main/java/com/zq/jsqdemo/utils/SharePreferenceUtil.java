/*
 * Keeps login data and a few settings as strings in one private preferences file reached through
 * the application context; each getter returns an empty string when its key is missing.
 */
package com.zq.jsqdemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zq.jsqdemo.MyApplication;

/**
 * 本地保存的用户信息和设置
 */
public class SharePreferenceUtil {
    private static final String NAME = "jsq";

    /**
     * Looked up on every call instead of cached, so MyApplication must already hold its context.
     */
    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        // apply() writes to disk in the background, but the new value can be read back at once.
        sp().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    public static void saveUserName(String userName) {
        save("userName", userName);
    }

    public static String getUserName() {
        return get("userName");
    }

    public static void savePassword(String password) {
        save("password", password);
    }

    public static String getPassword() {
        return get("password");
    }

    public static void saveToken(String token) {
        save("token", token);
    }

    public static String getToken() {
        return get("token");
    }

    /**
     * 退出登录：清除用户名、密码和token
     */
    public static void clearUserInfo() {
        // One editor puts all three removals in a single apply; yinsi, tenSecond and twelve are
        // kept.
        sp().edit().remove("userName").remove("password").remove("token").apply();
    }

    public static void saveYinsi(String yinsi) {
        save("yinsi", yinsi);
    }

    public static String getYinsi() {
        return get("yinsi");
    }

    public static void saveTenSecond(String tenSecond) {
        save("tenSecond", tenSecond);
    }

    public static String getTenSecond() {
        return get("tenSecond");
    }

    public static void saveTwelve(String twelve) {
        save("twelve", twelve);
    }

    public static String getTwelve() {
        return get("twelve");
    }
}
