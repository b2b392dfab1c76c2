/*
 * Assembles one crash record from the caller's count, time, flag and trace. Device fields are read
 * from Build and the version from the app's package info.
 */
package com.evterel.oa.base.util.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * 崩溃记录的文本：第一行 "count: N"，之后是时间、设备、应用版本等信息，最后是堆栈
 */
class CrashSnapshot {

    public static String snapshot(Context context, boolean uncaught, String timestamp, String trace, int count) {
        StringBuilder sb = new StringBuilder();
        sb.append("count: ").append(count).append('\n');
        sb.append("time: ").append(timestamp).append('\n');
        sb.append("uncaught: ").append(uncaught).append('\n');
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        sb.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("app: ").append(context.getPackageName()).append('\n');
        // Any failure reading package info, such as NameNotFoundException, writes "version:
        // unknown" so the record is still built.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("version: ").append(info.versionName).append('\n');
        } catch (Exception e) {
            sb.append("version: unknown\n");
        }
        // The trace is appended as given; a null trace appears as the text null.
        sb.append("trace:\n").append(trace).append('\n');
        return sb.toString();
    }
}
