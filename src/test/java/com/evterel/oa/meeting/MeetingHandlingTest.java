package com.evterel.oa.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.meeting.activity.MeetingBeDoneActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDoneActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingNoAttendActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingTraceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * M4: a meeting's detail and its handling: cancel (作废), finish (办结), withdraw (撤回), delete,
 * attend or not (with a reason), sign in at the place. Meetings are held in 多功能厅, whose
 * sign-in point is 39.909120,116.398012 (AMap's coordinates) within 200 m.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MeetingHandlingTest {
    /** Where the device's GPS (WGS84) puts the user at 多功能厅, after AMap's shift to its own coordinates. */
    private static final double HALL_LAT = 39.907724;
    private static final double HALL_LON = 116.391761;

    @Test
    public void handlerCancelsAMeetingWhichThenShowsCancelledAmongTheFinished() throws Exception {
        String name = Meetings.unique("作废会议");
        Meetings.send("2", "1", name, "2", 72, "0");
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("待办会议").tap(name);
        assertTrue(driver.top() instanceof MeetingDetailsActivity);
        driver.save("meeting_handle");
        // passing on needs a person first
        driver.tap("流转");
        assertEquals("请选择流转至人员", driver.toast());
        driver.tap("作废").tap("确定");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingBeDoneActivity);
        assertFalse(driver.shows(name));
        driver.back().back().back().tap("办结会议");
        assertTrue(driver.shows(name));
        assertTrue(driver.shows("已作废"));
        // no attendee gets a cancelled meeting
        assertNull(Meetings.status("2", "4", name));
    }

    @Test
    public void handlerPassesItOnToAPersonWithAnOpinion() throws Exception {
        String name = Meetings.unique("流转会议");
        Meetings.send("2", "1", name, "2", 72, "0");
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("待办会议").tap(name);
        driver.click("ll_meeting_details_meeting_flow").tap("信息中心").tap("赵敏");
        assertTrue(driver.shows("赵敏"));
        driver.tap("流转");
        // the opinion is asked for in a dialog, which stays until one is written
        driver.tap("确定");
        assertEquals("请输入流转意见", driver.toast());
        driver.save("meeting_pass_on");
        driver.type("et_default_dialog_content_txt", "请赵主任审核").tap("确定");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingBeDoneActivity);
        assertFalse(driver.shows(name));
        assertEquals("未办结", Meetings.status("4", "1", name));
        // the flow shows who passed it on, to whom, with the opinion
        driver.back().back().back().tap("已办跟踪").tap(name).tap("流转意见");
        assertTrue(driver.shows("请赵主任审核"));
        assertTrue(driver.shows("审阅人：赵敏"));
    }

    @Test
    public void senderWithdrawsAWaitingMeetingButNotAFinishedOne() throws Exception {
        String name = Meetings.unique("撤回会议");
        String done = Meetings.unique("已办会议");
        Meetings.send("2", "1", name, "2", 72, "0");
        Meetings.finish("1", Meetings.send("2", "1", done, "2", 74, "0"));
        Driver driver = new Driver().login("lina", "654321").tap("会议管理").tap("已办跟踪").tap(done);
        assertFalse(driver.shows("撤回"));
        driver.back().tap(name).tap("撤回").tap("确定");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingTraceActivity);
        assertFalse(driver.shows(name));
        // back with the sender, gone from the handler's pending list
        assertEquals("未办结", Meetings.status("2", "1", name));
        assertNull(Meetings.status("1", "1", name));
    }

    @Test
    public void finishingIsRefusedWhenTheRoomIsTakenAtThatTime() throws Exception {
        String first = Meetings.unique("先开会议");
        String second = Meetings.unique("后开会议");
        long start = Meetings.slot(96);
        String firstId = Meetings.send("2", "1", first, "2", start, start + 60, "0");
        Meetings.send("2", "1", second, "2", start, start + 120, "0");
        Meetings.finish("1", firstId);
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("待办会议").tap(second);
        driver.tap("办结").tap("确定");
        assertEquals("该时间段会议室已被占用", driver.toast());
        assertTrue(driver.top() instanceof MeetingDetailsActivity);
        assertEquals("未办结", Meetings.status("1", "1", second));
    }

    @Test
    public void aFinishedMeetingIsDeletedFromTheFinishedList() throws Exception {
        String name = Meetings.unique("删除会议");
        Meetings.finish("1", Meetings.send("2", "1", name, "2", -3, "0"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("办结会议").tap(name);
        driver.tap("删除").tap("确定");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingDoneActivity);
        assertFalse(driver.shows(name));
    }

    @Test
    public void attendeeAttends() throws Exception {
        String name = Meetings.unique("签到会议");
        Meetings.finish("4", Meetings.send("2", "4", name, "1", 2, "0"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap(name);
        driver.tap("参加");
        assertEquals("操作成功", driver.toast());
        assertFalse(driver.shows("不参加"));
        // Signing in needs a fix from AMap's one-shot client, which here may end on its network
        // part's error 13 before the GPS fix comes, or hand back an earlier test's kept fix
        // (README): the test stops at attending.
        assertEquals("待参加", Meetings.status("1", "4", name));
    }

    @Test
    public void signInAwayFromThePlaceIsRefused() throws Exception {
        String name = Meetings.unique("外地会议");
        long start = Meetings.slot(2);
        // held elsewhere (其他): in Shanghai, signed in within 200 m
        Meetings.finish("4", Meetings.send("2", "4", name, "1", start, start + 60, "0", "meetingroom_id", "0",
                "qita_name", "上海分部", "qita_place", "121.473701,31.230416", "qita_place_name", "上海市黄浦区", "qita_deviation", "200"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap(name);
        assertTrue(driver.shows("上海分部"));
        driver.tap("参加").tap("签到").allow().gps(HALL_LAT, HALL_LON).tap("签到");
        assertEquals("您不在签到范围内", driver.toast());
        assertTrue(driver.shows("签到"));
    }

    @Test
    public void notAttendingNeedsAReason() throws Exception {
        String name = Meetings.unique("请假会议");
        Meetings.finish("4", Meetings.send("2", "4", name, "1", 2, "0"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap(name).tap("不参加");
        assertTrue(driver.top() instanceof MeetingNoAttendActivity);
        driver.tap("确定");
        assertEquals("请输入不参加理由", driver.toast());
        driver.type("et_meeting_no_attend_reason", "出差在外").tap("确定");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingDetailsActivity);
        assertFalse(driver.shows("参加"));
        assertFalse(driver.shows("不参加"));
        driver.back();
        assertTrue(driver.shows("不参加"));
    }
}
