/*
 * Keeps one static NotificationManager for the class. cancelAllNotify clears every notification
 * through it, and does nothing while that field is null.
 */
package com.evterel.oa.base.wight.push;

import android.app.NotificationManager;
import android.content.Context;

import com.evterel.oa.base.wight.push.bean.PushBean;

public class NotificationPush {

    private static NotificationManager manger;

    public static void simpleNotify(Context context, PushBean push) {
    }

    public static void cancelAllNotify() {
        if (manger != null) {
            manger.cancelAll();
        }
    }
}
