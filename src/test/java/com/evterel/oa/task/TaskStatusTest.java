/*
 * Drives task status as user 1. Completing a published task needs a report and is stored as status
 * "2", with the report as its reason. Marking the task not done sets status "1", and deleting it
 * makes the server's detail call fail. The second test checks that user 1's own task opened from
 * 我的任务 offers complete and edit but not delete, while another user's task offers only complete.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskPublishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** T3: complete and undo a task with a report, delete it; who may do what. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class TaskStatusTest {

    @Test
    public void completingAndUndoingNeedAReportAndDeletingEndsIt() throws Exception {
        String title = TaskServer.unique("安全复查");
        String id = TaskServer.task("1", "", title, "4", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("督查督办").tap("我的发布").tap(title).tap("完成任务").tap("确定");
        assertEquals("请输入情况汇报", driver.toast());
        driver.type("et_default_dialog_content_txt", "已完成检查").tap("确定");
        assertTrue(driver.top() instanceof TaskPublishListActivity);
        // Status and reason are read back as user 4, the only assignee.
        assertEquals("2", TaskServer.taskDetail(id, "4").getString("status"));
        assertEquals("已完成检查", TaskServer.taskDetail(id, "4").getString("reason"));
        driver.tap(title);
        assertTrue(driver.shows("已完成检查"));
        driver.tap("未完成").type("et_default_dialog_content_txt", "发现两台终端未打补丁").tap("确定");
        assertEquals("1", TaskServer.taskDetail(id, "4").getString("status"));
        driver.tap(title).tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        assertFalse(driver.shows(title));
        // After deletion, the detail call is expected to throw an AssertionError with the server's
        // not-found message; the IllegalStateException is thrown only if the task survived.
        try {
            TaskServer.taskDetail(id, "1");
            throw new IllegalStateException("still there");
        } catch (AssertionError e) {
            assertTrue(e.getMessage().contains("任务不存在"));
        }
    }

    @Test
    public void onlyThePublisherEditsAndDeletesOnlyFromTheirPublishedList() throws Exception {
        String own = TaskServer.unique("自查");
        String given = TaskServer.unique("决算");
        TaskServer.task("1", "", own, "1,3", "");
        TaskServer.task("2", "", given, "1", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        // Opened from 我的任务 rather than 我的发布, even the publisher's own task must not offer delete.
        driver.tap("督查督办").tap(own);
        assertTrue(driver.shows("完成任务") && driver.shows("编辑"));
        assertFalse(driver.shows("删除"));
        driver.back().tap(given);
        assertTrue(driver.shows("完成任务"));
        assertFalse(driver.shows("编辑") || driver.shows("删除"));
    }
}
