/*
 * Drives the meeting creation form through Driver and checks both the screens and the server state
 * through Meetings. The attendees and times helpers fill those parts of the form the same way in
 * every test. Times are set with the date picker's first wheel a year and two years ahead, since
 * the pickers open at the present. The form reports one missing field per tap on 流转, in a fixed
 * order, and the validation test walks through that order. The room list depends on the chosen
 * times, so times must be set before a room is picked.
 */
package com.evterel.oa.meeting;

import static com.evterel.oa.meeting.Meetings.HOUR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.meeting.activity.MeetingActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingBeDoneActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingCreateActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * M2: a new meeting (发起会议) with attendees from the person picker, times, a room, needs and an
 * attachment, sent to a handler; the form's checks; the rooms it offers; the handler's edit.
 * The date pickers open at the present; a year on (the first wheel) is a time no other test uses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CreateMeetingTest {

    @Test
    public void newMeetingGoesToTheHandlerWithWhatTheFormHolds() throws Exception {
        String name = Meetings.unique("部门例会");
        Driver driver = new Driver().login("zhangwei", "123456");
        // The photo is created before the form opens, so the picker can list it. Its file name is
        // checked later on the details screen.
        java.io.File photo = driver.photo("会议议程", 0xFF3F8CF0);
        driver.tap("会议管理").tap("发起会议");
        assertTrue(driver.top() instanceof MeetingCreateActivity);
        driver.type("et_meeting_create_meeting_name", name);
        attendees(driver);
        times(driver);
        // The rooms are offered only once times are set, which is why times runs before this step.
        driver.click("ll_meeting_create_meeting_location").tap("第一会议室");
        driver.click("ll_meeting_create_meeting_need").click("ll_meeting_need_tea")
                .type("et_meeting_need_other", "需要白板").click("btn_meeting_need_confirm");
        // The needs dialog ticks tea and fills in the other-need field, and the form then sums up
        // the picked needs joined by a full-width comma.
        assertTrue(driver.shows("茶水，其他"));
        driver.type("et_meeting_create_meeting_content", "讨论下月工作安排");
        driver.click("ll_meeting_create_meeting_flow").tap("信息中心").tap("赵敏");
        // an attachment from the device's pictures: the first time asks for the permission
        driver.click("icon", 0).tap("从本地选择").allow();
        // The second pick, with the permission now granted, opens the pictures, where the first
        // checkbox selects the photo.
        driver.click("icon", 0).tap("从本地选择").click("checkbox", 0).tap("确定");
        driver.save("meeting_create");
        // A successful 流转 returns to the meeting management screen.
        driver.tap("流转");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingActivity);
        // the sender follows it; the handler has it pending
        driver.tap("已办跟踪").tap(name);
        assertTrue(driver.top() instanceof MeetingDetailsActivity);
        driver.save("meeting_sent");
        // The details must show the creator, the attendees, the room, the needs (here joined by a
        // space), the other-need text, the content, the handler and the sender's 撤回 action.
        for (String shown : new String[]{"张伟", "李娜", "第一会议室", "茶水 其他", "需要白板", "讨论下月工作安排", "赵敏", "撤回"}) {
            assertTrue(shown, driver.shows(shown));
        }
        assertTrue(driver.shows(photo.getName()));
        // The server reports the meeting as 未办结 for user 4, the handler picked above.
        assertEquals("未办结", Meetings.status("4", "1", name));
    }

    @Test
    public void theFormChecksEachFieldInTurn() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("发起会议");
        // Each tap on 流转 reports only the first field that is missing, so filling the fields one
        // at a time brings up the messages in form order.
        driver.tap("流转");
        assertEquals("请输入会议主题", driver.toast());
        driver.type("et_meeting_create_meeting_name", "检查会议").tap("流转");
        assertEquals("请选择参会人员", driver.toast());
        attendees(driver);
        driver.tap("流转");
        assertEquals("请选择开始时间", driver.toast());
        // rooms are offered for the times only
        driver.click("ll_meeting_create_meeting_location");
        assertEquals("请选择会议开始时间", driver.toast());
        driver.click("ll_meeting_create_start_date").wheel(0, 1).click("tv_date_pick_sure");
        // Only the start is set here, so the room list still refuses, now asking for the end time.
        driver.click("ll_meeting_create_meeting_location");
        assertEquals("请选择会议预计结束时间", driver.toast());
        driver.tap("流转");
        assertEquals("请选择结束时间", driver.toast());
        // an end before the start is refused by the picker
        driver.click("ll_meeting_create_end_date").click("tv_date_pick_sure");
        assertEquals("预计结束时间不能早于开始时间", driver.toast());
        // Two years ahead lies after the start, so this end time is accepted.
        driver.click("ll_meeting_create_end_date").wheel(0, 2).click("tv_date_pick_sure");
        driver.tap("流转");
        assertEquals("请选择会议地点", driver.toast());
        // 其他: a place of its own needs a name and a spot picked on the map
        driver.click("ll_meeting_create_meeting_location").tap("其他").tap("流转");
        assertEquals("请输入地点名称", driver.toast());
        driver.type("et_meeting_create_meeting_location_name", "上海分部").tap("流转");
        assertEquals("请选择签到位置", driver.toast());
        // Switching back to a listed room drops the own-place checks, and the next missing field
        // is the handler.
        driver.click("ll_meeting_create_meeting_location").tap("第一会议室").tap("流转");
        assertEquals("请选择流转至人员", driver.toast());
        driver.click("ll_meeting_create_meeting_flow").tap("信息中心").tap("赵敏").tap("流转");
        assertEquals("请输入会议内容", driver.toast());
        assertTrue(driver.top() instanceof MeetingCreateActivity);
    }

    @Test
    public void aRoomTakenAtTheChosenTimesIsNotOffered() throws Exception {
        // 多功能厅 is booked by a finished meeting from about a year on
        long start = Meetings.now() + 300 * 24 * HOUR;
        // The booking runs from 300 to 500 days ahead, which overlaps the span of about 365 to 730
        // days that times picks. It is finished before the form opens, and the room must still be
        // held.
        Meetings.finish("1", Meetings.send("2", "1", Meetings.unique("年会"), "2", start, start + 200 * 24 * HOUR, "0"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("发起会议");
        times(driver);
        driver.click("ll_meeting_create_meeting_location");
        driver.save("meeting_rooms");
        assertTrue(driver.shows("第一会议室"));
        assertTrue(driver.shows("第二会议室"));
        assertTrue(driver.shows("其他"));
        // The booked room is left out, while the free rooms and 其他 are still offered.
        assertFalse(driver.shows("多功能厅"));
    }

    @Test
    public void theMapPickerOpensForAPlaceOfItsOwn() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("发起会议");
        times(driver);
        driver.click("ll_meeting_create_meeting_location").tap("其他");
        assertTrue(driver.shows("定位"));
        // Opening the map asks for the location permission, which is granted here.
        driver.click("ll_meeting_create_meeting_gps").allow();
        assertTrue(driver.top() instanceof MeetingLocationActivity);
        driver.save("meeting_map");
        // without AMap's servers the place under the map's centre gets no address: confirming waits
        assertTrue(driver.shows("定位中..."));
        driver.click("btn_ok");
        // ShadowToast.showedToast looks through every toast shown in the test, not just the latest
        // one.
        assertTrue(ShadowToast.showedToast("正在获取位置，请稍候"));
        assertTrue(driver.top() instanceof MeetingLocationActivity);
    }

    @Test
    public void handlerEditsAWaitingMeetingAndPassesItOn() throws Exception {
        String name = Meetings.unique("待改会议");
        String renamed = name + "（改）";
        // A meeting sent from user 2 to user 1, so it waits for the logged-in user. The form later
        // shows its two attendees and its room.
        Meetings.send("2", "1", name, "2,4", 6, "0");
        // 编辑 on a waiting meeting's details reopens the creation form with the stored values,
        // under the title 编辑会议.
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("待办会议").tap(name).tap("编辑");
        assertTrue(driver.top() instanceof MeetingCreateActivity);
        assertTrue(driver.shows("编辑会议"));
        assertTrue(driver.shows("李娜,赵敏"));
        assertTrue(driver.shows("多功能厅"));
        driver.save("meeting_edit");
        driver.type("et_meeting_create_meeting_name", renamed);
        driver.click("ll_meeting_create_meeting_flow").tap("信息中心").tap("赵敏").tap("流转");
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof MeetingBeDoneActivity);
        // After being passed on, the meeting leaves this user's waiting list under both the old
        // and the new name.
        assertFalse(driver.shows(name));
        assertFalse(driver.shows(renamed));
        assertEquals("未办结", Meetings.status("4", "1", renamed));
        // On the server only the new name exists for user 4, so a lookup by the old name returns
        // null.
        assertNull(Meetings.status("4", "1", name));
    }

    /** 李娜 and 赵敏 from the picker's departments. */
    private static void attendees(Driver driver) throws Exception {
        // tv_common_title_left goes back from the first department to the department list, so the
        // person picked there stays picked while a second department is opened.
        driver.click("ll_meeting_create_attend").tap("财务处").tap("李娜").click("tv_common_title_left")
                .tap("信息中心").tap("赵敏").click("tv_personnel_confirm");
        assertTrue(driver.shows("李娜,赵敏"));
    }

    /** From a year on to two years on. */
    private static void times(Driver driver) throws Exception {
        // Wheel 0 is the year. The picker opens at the present, so one step gives a year ahead and
        // two steps give two years ahead.
        driver.click("ll_meeting_create_start_date").wheel(0, 1).click("tv_date_pick_sure");
        driver.click("ll_meeting_create_end_date").wheel(0, 2).click("tv_date_pick_sure");
    }
}
