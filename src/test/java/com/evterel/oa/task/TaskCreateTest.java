/*
 * Publishes a main task through the form as user 1, checking each validation toast in order:
 * title, assignee, then content. The task is then read back from the server as user 3, its only
 * assignee, to check the assignee, urgency and deadline. Next, the same task is edited from 我的发布,
 * and the new title is checked on screen and on the server. The helper published finds the task by
 * title in user 3's list.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

/** T2: publish a main task, then edit it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class TaskCreateTest {

    @Test
    public void aTaskNeedsATitlePeopleAndContentAndReachesThem() throws Exception {
        String title = TaskServer.unique("消防检查");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("督查督办").tap("新建任务").tap("发布");
        assertEquals("请输入任务名称", driver.toast());
        driver.typeIn("任务名称", title).tap("发布");
        assertEquals("请选择承办人", driver.toast());
        driver.tap("承办人").tap("后勤服务中心").tap("王强").click("tv_personnel_confirm").tap("发布");
        assertEquals("请输入任务内容", driver.toast());
        // The deadline is ten days ahead; its year, month and day are formatted to match the
        // picker wheels, and the time is fixed at 17:00.
        Date end = new Date(System.currentTimeMillis() + 10 * 86400000L);
        driver.tap("截止日期").pick(new SimpleDateFormat("yyyy年").format(end), new SimpleDateFormat("MM月").format(end),
                new SimpleDateFormat("dd日").format(end), "17时", "00分").tap("确定");
        driver.tap("紧急程度").tap("紧急").typeIn("任务内容", "检查各楼层灭火器").tap("发布");
        assertEquals("发布成功", driver.toast());
        assertTrue(driver.top() instanceof TaskListActivity);
        JSONObject task = published(title);
        assertEquals("3", task.getString("share_user_id"));
        // Choosing 紧急 must store is_urgent as "1".
        assertEquals("1", task.getString("is_urgent"));
        // end_time is in seconds, so it is multiplied by 1000 (for example 1700000000 becomes
        // 1700000000000 ms) and formatted in the JVM's default zone to compare with the picked day
        // at 17:00.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(end) + " 17:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(task.getLongValue("end_time") * 1000)));
        // Its publisher edits it from 我的发布; the 承办人 picker opens with 王强 picked.
        driver.tap("我的发布").tap(title).tap("编辑").tap("承办人").click("tv_personnel_confirm");
        // Only the title changes, and the assignee picker is confirmed as it opened, so
        // share_user_id must stay "3".
        driver.typeIn("任务名称", title + "（复查）").tap("发布");
        assertEquals("编辑成功", driver.toast());
        assertTrue(driver.top() instanceof TaskDetailActivity);
        assertTrue(driver.shows(title + "（复查）"));
        assertEquals(title + "（复查）", TaskServer.taskDetail(task.getString("id"), "3").getString("title"));
        assertEquals("3", TaskServer.taskDetail(task.getString("id"), "3").getString("share_user_id"));
    }

    /** The task TITLE as its participant 王强 sees it. */
    private static JSONObject published(String title) throws Exception {
        // Scans user 3's whole task list and returns the detail of the first title match; no match
        // means the task never reached that user.
        for (Object o : ((JSONObject) TaskServer.call("Task/myTask", "user_id", "3")).getJSONArray("data")) {
            if (title.equals(((JSONObject) o).getString("title"))) {
                return TaskServer.taskDetail(((JSONObject) o).getString("id"), "3");
            }
        }
        throw new AssertionError(title + " not in 王强's tasks");
    }
}
