/*
 * Drives the app as zhangwei, user 1, through the 会议管理 tile. The meetings are sent by user 2 to
 * handler 4, who finishes them so they reach their attendees. One meeting is placed two hours in
 * the past and deleted by holding its row and confirming. The other is placed a day ahead: holding
 * its row must do nothing, and tapping it opens its details with the answer buttons. Every name
 * goes through Meetings.unique, so rows left over from other tests in the same store are not
 * matched.
 */
package com.evterel.oa.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.meeting.activity.MeetingActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** M1: my meetings (the 会议管理 tile), deleting one that has ended. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MyMeetingsTest {

    @Test
    public void anEndedMeetingIsDeletedAfterConfirming() throws Exception {
        String name = Meetings.unique("已开会议");
        // Minus two hours puts the one-minute slot already over, which is what makes the row show
        // 已结束 and offer the delete dialog.
        Meetings.finish("4", Meetings.send("2", "4", name, "1,2", -2, "0"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理");
        assertTrue(driver.top() instanceof MeetingActivity);
        assertTrue(driver.shows(name));
        assertTrue(driver.shows("已结束"));
        driver.hold(name);
        driver.save("meeting_delete_confirm");
        driver.tap("确定");
        assertEquals("操作成功", driver.toast());
        assertFalse(driver.shows(name));
    }

    @Test
    public void aMeetingNotEndedIsNotDeletedAndOpensForAnAnswer() throws Exception {
        String name = Meetings.unique("将开会议");
        Meetings.finish("4", Meetings.send("2", "4", name, "1", 24, "0"));
        Driver driver = new Driver().login("zhangwei", "123456").tap("会议管理");
        assertTrue(driver.shows("待参加"));
        driver.hold(name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null dialog and a dialog that is not showing both pass, since either way holding a
        // meeting that has not ended offered no delete.
        assertFalse(dialog != null && dialog.isShowing());
        driver.tap(name);
        assertTrue(driver.top() instanceof MeetingDetailsActivity);
        assertTrue(driver.shows("参加"));
        assertTrue(driver.shows("不参加"));
        assertFalse(driver.shows("签到"));
    }
}
