/*
 * Tests subtasks. Through the UI, user 1 creates a subtask under a task shared with users 1 and 4,
 * picking its people first and then its leader from among them. The server must store the subtask
 * as the second entry of the task's detail list, with user 4 as leader. The task's history must
 * show both the publishing and the new subtask. A second test sends a subtask straight to the
 * server with a leader outside its people and expects the server to refuse it.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskHistoryActivity;
import com.evterel.oa.workspace.task.activity.TaskResponsActivity;
import com.evterel.oa.workspace.task.activity.TaskSubDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** T3: a task's subtasks (create with a leader from its people, detail) and its history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SubtaskTest {

    @Test
    public void aSubtaskTakesItsLeaderFromItsPeopleAndShowsInTheTaskAndItsHistory() throws Exception {
        String title = TaskServer.unique("终端检查");
        String sub = TaskServer.unique("补丁安装");
        String id = TaskServer.task("1", "", title, "1,4", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        // Saving before any name is typed checks the first validation toast.
        driver.tap("督查督办").tap(title).tap("新建子任务").tap("保存");
        assertEquals("请输入任务名称", driver.toast());
        driver.typeIn("任务名称", sub).typeIn("任务内容", "为两台终端安装补丁");
        driver.tap("参与人员").tap("信息中心").tap("赵敏").click("tv_personnel_confirm");
        // The leader is chosen after the people, because the test expects the leader to come from
        // the people just picked.
        driver.tap("负责人");
        assertTrue(driver.top() instanceof TaskResponsActivity);
        driver.tap("赵敏").tap("保存");
        assertEquals("保存成功", driver.toast());
        assertTrue(driver.top() instanceof TaskDetailActivity);
        driver.tap(sub);
        assertTrue(driver.top() instanceof TaskSubDetailActivity);
        assertTrue(driver.shows(sub) && driver.shows("赵敏"));
        JSONObject task = (JSONObject) TaskServer.call("Task/detail", "user_id", "4", "id", id);
        // Entry 0 of the detail list is the task itself (see TaskServer.taskDetail), so the only
        // subtask is at index 1.
        JSONObject child = task.getJSONObject("data").getJSONArray("list").getJSONObject(1);
        assertEquals(sub, child.getString("title"));
        assertEquals("4", child.getString("leader"));
        driver.back().tap("历史动态");
        assertTrue(driver.top() instanceof TaskHistoryActivity);
        assertTrue(driver.shows("新建了子任务：" + sub) && driver.shows("发布了任务"));
    }

    @Test
    public void aSubtasksLeaderMustBeOneOfItsPeople() throws Exception {
        String id = TaskServer.task("1", "", TaskServer.unique("终端检查"), "1,4", "");
        try {
            // Leader 3 is not in the share list "4", so the call is expected to throw an
            // AssertionError carrying the server's message. The IllegalStateException, which is
            // not caught, fails the test only if the subtask is accepted.
            TaskServer.task("1", id, TaskServer.unique("补丁安装"), "4", "3");
            throw new IllegalStateException("added");
        } catch (AssertionError e) {
            assertTrue(e.getMessage().contains("负责人须是参与人员"));
        }
    }
}
