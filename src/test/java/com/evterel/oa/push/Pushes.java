package com.evterel.oa.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * The device's side of a push: what the running task list reports, a Getui transmit message
 * delivered through the push stand-in, the notification it leaves and what tapping it starts.
 */
final class Pushes {

    private Pushes() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device reports this Activity as the top of the running task. */
    static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), activity.getClass());
        task.baseActivity = task.topActivity;
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** The push service delivers a GTReceiveBean message {title, extra:{module,id,flag,detail}}. */
    static void deliver(String title, String module, String id, String flag, String detail) {
        JSONObject extra = new JSONObject();
        extra.put("module", module);
        extra.put("id", id);
        extra.put("flag", flag);
        extra.put("detail", detail);
        JSONObject payload = new JSONObject();
        payload.put("title", title);
        payload.put("extra", extra);
        assertTrue(PushManager.getInstance().deliverTransmitMessage(app(),
                payload.toJSONString().getBytes(StandardCharsets.UTF_8)));
    }

    static List<Notification> shown() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** Delivers the message and returns the notification posted for it (the one with its title). */
    static Notification push(String title, String module, String id, String flag, String detail) {
        deliver(title, module, id, flag, detail);
        for (Notification n : shown()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_SUB_TEXT))) {
                return n;
            }
        }
        throw new AssertionError("no notification for " + title);
    }

    /** What tapping the notification starts. */
    static Intent tap(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** The Activity a message opens, checked by its class name. */
    static Intent opens(String module, String id, String flag, String detail, Class<?> screen) {
        Intent intent = tap(push(module + flag + detail + System.nanoTime(), module, id, flag, detail));
        assertEquals(module + "/" + flag + "/" + detail, screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
