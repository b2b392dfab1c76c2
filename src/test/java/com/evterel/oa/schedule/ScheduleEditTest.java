/*
 * Seeds schedules on the task server, then opens them in the app. The creator's own schedule can
 * be saved only with content, then deleted, and each change is checked on the server. A schedule
 * created by another user opens read-only.
 */
package com.evterel.oa.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.task.TaskServer;
import com.evterel.oa.workspace.schedule.activity.ScheduleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** D2: view, edit and delete a schedule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScheduleEditTest {

    @Test
    public void theCreatorSavesWithContentAndDeletes() throws Exception {
        long start = TaskServer.in(3, 0);
        String name = TaskServer.unique("走访");
        String id = TaskServer.schedule("1", "1", name, start);
        Driver driver = new Driver().login("zhangwei", "123456");
        // Rows are found by their start text, so each test seeds a distinct start.
        driver.tap("日程管理").tap(TaskServer.startText(start));
        assertTrue(driver.shows(name));
        // Clearing the content first proves that saving requires it.
        driver.typeIn("日程内容", "").tap("保存");
        assertEquals("请输入日程内容", driver.toast());
        driver.typeIn("日程内容", "改为线上会议").tap("提醒设置").tap("开始提醒").tap("保存");
        assertEquals("保存成功", driver.toast());
        JSONObject data = ((JSONObject) TaskServer.call("Schedule/scheduledetail", "user_id", "1", "schedule_id", id)).getJSONObject("data");
        assertEquals("改为线上会议", data.getString("content"));
        assertEquals("1", data.getString("is_tui"));
        driver.tap(TaskServer.startText(start)).tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        assertTrue(driver.top() instanceof ScheduleListActivity);
        // Both the list row and the server record must be gone.
        assertFalse(driver.shows(TaskServer.startText(start)));
        assertNull(TaskServer.scheduled("1", "1", name));
    }

    @Test
    public void someoneElsesScheduleOnlyShows() throws Exception {
        long start = TaskServer.in(3, 2);
        String name = TaskServer.unique("对账");
        // The schedule is created by user "2" with "1" among its people, so it is listed for user
        // "1" without being theirs.
        TaskServer.schedule("2", "1,2", name, start);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("日程管理").tap(TaskServer.startText(start));
        assertTrue(driver.shows(name) && driver.shows("日程详情"));
        assertFalse(driver.shows("删除") || driver.shows("保存"));
    }
}
