/*
 * Writes error-level logs under one fixed tag, gated by a public static flag that the app can
 * switch at run time.
 */
package com.evterel.oa.base.utils;

import android.util.Log;

/**
 * 日志工具，各级别由 allowX 开关控制（BaseApplication.openLogger 设置）
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static boolean allowD = true;
    public static boolean allowE = true;
    public static boolean allowI = true;
    public static boolean allowV = true;
    public static boolean allowW = true;
    public static boolean allowWtf = true;

    public static void e(String content) {
        if (!allowE) return;
        // String.valueOf turns a null message into "null".
        Log.e(TAG, String.valueOf(content));
    }
}
