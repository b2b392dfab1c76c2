/*
 * Keeps two process-wide static values; setContext stores the application context so no Activity
 * is held, and both values stay null until their setters run.
 */
package com.evterel.oa;

import android.content.Context;

/**
 * 云信相关的全局缓存：应用 Context 与当前登录的云信账号
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
