/*
 * Reads per-account settings from SharedPreferences; only the notification toggle is exposed.
 */
package com.evterel.oa.home.session.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.evterel.oa.DemoCache;

/**
 * 云信相关的用户设置，按当前云信账号分别保存
 */
public class UserPreferences {
    private final static String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";

    /**
     * 是否开启消息提醒，默认开启
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    private static SharedPreferences getSharedPreferences() {
        // The file name joins "Demo." and the account: account abc uses the file Demo.abc, so
        // switching accounts switches files, and a null account gives Demo.null.
        return DemoCache.getContext().getSharedPreferences("Demo." + DemoCache.getAccount(), Context.MODE_PRIVATE);
    }
}
