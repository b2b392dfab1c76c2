package com.evterel.oa.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.meeting.activity.MeetingBeDoneActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDoneActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingNeedListActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingTraceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** M3: the lists by state (待办会议, 已办跟踪, 办结会议, 会议事项) as a meeting is handled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MeetingListsTest {

    @Test
    public void aSentMeetingMovesFromPendingToFinishedAndItsNeedsList() throws Exception {
        String name = Meetings.unique("列表会议");
        Meetings.send("2", "1", name, "1,2", 48, "1");
        // the sender follows it while it waits
        assertEquals("未办结", Meetings.status("2", "2", name));
        // the handler finds it pending and finishes it
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理").tap("待办会议");
        assertTrue(driver.top() instanceof MeetingBeDoneActivity);
        driver.save("meeting_pending");
        driver.tap(name).tap("办结").tap("确定");
        assertTrue(driver.top() instanceof MeetingBeDoneActivity);
        assertFalse(driver.shows(name));
        driver.back().back().back().tap("办结会议");
        assertTrue(driver.top() instanceof MeetingDoneActivity);
        assertTrue(driver.shows(name));
        driver.back().tap("会议事项");
        assertTrue(driver.top() instanceof MeetingNeedListActivity);
        driver.save("meeting_needs");
        // rows of the needs list are titled by room; the newest first
        driver.tap("多功能厅");
        assertTrue(driver.top() instanceof MeetingDetailsActivity);
        assertTrue(driver.shows(name));
        assertTrue(driver.shows("茶水 "));
        driver.back().back().tap("已办跟踪");
        assertTrue(driver.top() instanceof MeetingTraceActivity);
        assertTrue(driver.shows(name));
        assertTrue(driver.shows("已办结"));
        // and so does the sender's
        assertEquals("已办结", Meetings.status("2", "2", name));
    }
}
