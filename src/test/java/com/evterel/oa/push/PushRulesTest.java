package com.evterel.oa.push;

import static com.evterel.oa.push.Pushes.opens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneFinishActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingTraceActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingListActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoneListActivity;
import com.evterel.oa.workspace.task.activity.TaskPublishListActivity;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules of a push message: which screen module, flag and detail pick and the extras it gets,
 * one notification per record, and the badge count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PushRulesTest {

    @Test
    public void moduleFlagAndDetailPickTheScreenAndItsExtras() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        Pushes.onTop(driver.top());
        // meetings: the flag picks the list and the detail's meetingStyle; the id goes as meetingItem
        opens("meeting", "7", "3", "0", MeetingTraceActivity.class);
        Intent meeting = opens("meeting", "7", "2", "1", MeetingDetailsActivity.class);
        assertEquals(12113, meeting.getIntExtra("meetingStyle", 0));
        assertEquals("7", meeting.getStringExtra("meetingItem"));
        opens("car", "15", "3", "0", CarManagerDoneFinishActivity.class);
        // purchases handled (已办) open the in-progress screens, not the pending list
        assertEquals("5", opens("produce", "5", "2", "1", PurchaseDoingDetailActivity.class).getStringExtra("ID"));
        opens("produce", "5", "2", "0", PurchaseDoingListActivity.class);
        opens("repair", "4", "3", "0", RepairDoneListActivity.class);
        opens("paper", "2", "2", "0", DocumentTrackActivity.class);
        opens("task", "12", "myApply", "0", TaskPublishListActivity.class);
    }

    @Test
    public void eachRecordHasItsOwnNotificationAndARepeatReplacesIt() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        Pushes.onTop(driver.top());
        Notification first = Pushes.push("会议一", "meeting", "101", "2", "1");
        Notification second = Pushes.push("会议二", "meeting", "102", "2", "1");
        assertEquals(2, Pushes.shown().size());
        // the older notification still opens its own record
        assertEquals("101", Pushes.tap(first).getStringExtra("meetingItem"));
        assertEquals("102", Pushes.tap(second).getStringExtra("meetingItem"));
        // the same record again replaces its notification
        Pushes.push("会议一 又一次", "meeting", "101", "2", "1");
        assertEquals(2, Pushes.shown().size());
        // the notification shows the app's name with the message's title beneath
        assertEquals("会议二", second.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertNotEquals(null, second.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void eachMessageRaisesTheBadgeWhileNotificationsAreOn() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        Pushes.onTop(driver.top());
        ACache cache = ACache.get(Pushes.app());
        // the home screen set the badge to the pending work
        int pending = (int) cache.getAsObject("cornerMark");
        Pushes.push("报修一", "repair", "21", "1", "1");
        Pushes.push("报修二", "repair", "22", "1", "1");
        assertEquals(pending + 2, (int) cache.getAsObject("cornerMark"));
        // with notifications turned off only a toast tells of the message
        NotificationManager nm = (NotificationManager) Pushes.app().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        Pushes.deliver("报修三", "repair", "23", "1", "1");
        assertEquals(2, Pushes.shown().size());
        assertEquals(pending + 2, (int) cache.getAsObject("cornerMark"));
        driver.settle();
        assertEquals("收到通知,建议打开消息通知权限", driver.toast());
    }

    @Test
    public void theXiaomiReceiverLogsAndTheMixPushHandlerOpensHomeForAChat() throws Exception {
        Application app = Pushes.app();
        // the Xiaomi SDK calls the callbacks of the MiPush receiver the manifest names (its onReceive is NIM's, empty)
        MiPushMessageReceiver receiver = null;
        for (ActivityInfo r : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
            if (MiPushMessageReceiver.class.isAssignableFrom(Class.forName(r.name))) {
                receiver = (MiPushMessageReceiver) Class.forName(r.name).newInstance();
            }
        }
        receiver.onReceivePassThroughMessage(app, new MiPushMessage("小米透传", null));
        receiver.onNotificationMessageClicked(app, new MiPushMessage("小米点击", null));
        receiver.onCommandResult(app, new MiPushCommandMessage("register", null, 0));
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogsForTag("flag").forEach(item -> log.append(item.msg));
        assertTrue(log.toString(), log.toString().contains("小米透传") && log.toString().contains("小米点击")
                && log.toString().contains("command=register"));
        // NIM's mix push hands a tapped notification to the handler BaseApplication registered:
        // a chat's opens the home screen, any other is left to NIM
        Map<String, String> chat = new HashMap<>();
        chat.put("sessionID", "2");
        chat.put("sessionType", "0");
        com.netease.nimlib.mixpush.c.a(app, chat);
        assertEquals(MainHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        com.netease.nimlib.mixpush.c.a(app, new HashMap<>());
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
    }
}
