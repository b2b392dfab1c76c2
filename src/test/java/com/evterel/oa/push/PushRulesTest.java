package com.evterel.oa.push;

import static com.evterel.oa.push.Pushes.opens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.workspace.car.activity.CarManagerDoneFinishActivity;
import com.evterel.oa.workspace.car.activity.CarUseDetailActivity;
import com.evterel.oa.workspace.daily.activity.DailyDetailsActivity;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.document.activity.DocumentActivity;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackActivity;
import com.evterel.oa.workspace.email.activity.EmailActivity;
import com.evterel.oa.workspace.email.activity.EmailDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingTraceActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingListActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseListActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseOtherDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoneListActivity;
import com.evterel.oa.workspace.schedule.activity.ScheduleListActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskPublishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        // cars pass on only the first of several ids
        assertEquals("15", opens("car", "15,16", "1", "1", CarUseDetailActivity.class).getStringExtra("ID"));
        opens("car", "15", "3", "0", CarManagerDoneFinishActivity.class);
        assertEquals("9", opens("chapter", "9", "notHandle", "1", SealUseDetailActivity.class).getStringExtra("ID"));
        // purchases handled (已办) open the in-progress screens, not the pending list
        assertEquals("5", opens("produce", "5", "2", "1", PurchaseDoingDetailActivity.class).getStringExtra("ID"));
        opens("produce", "5", "2", "0", PurchaseDoingListActivity.class);
        opens("repair", "4", "3", "0", RepairDoneListActivity.class);
        // mail and papers without detail open their lists
        assertEquals("3", opens("mail", "3", "1", "1", EmailDetailsActivity.class).getStringExtra("ID"));
        opens("mail", "3", "1", "0", EmailActivity.class);
        opens("paper", "2", "1", "0", DocumentActivity.class);
        opens("paper", "2", "2", "0", DocumentTrackActivity.class);
        assertEquals("MY", opens("reimbursement", "6", "2", "1", ReimburseOtherDetailActivity.class).getStringExtra("TYPE"));
        assertEquals("DOING", opens("agencyreimbursement", "6", "2", "0", ReimburseListActivity.class).getStringExtra("TYPE"));
        // schedules always open the list, dailies always the detail (with the id in a bean)
        opens("schedule", "8", "1", "1", ScheduleListActivity.class);
        Intent daily = opens("daily", "11", "1", "0", DailyDetailsActivity.class);
        assertEquals("11", ((DailyContentBean) daily.getSerializableExtra("dailyItem")).getId());
        opens("task", "12", "myApply", "0", TaskPublishListActivity.class);
        assertEquals(1, opens("task", "13", "appMyPaper", "0", DocumentDetailsActivity.class).getIntExtra("isDocumentMission", -1));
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
}
