/*
 * Creates a schedule through the UI and checks that the form asks for the name, the people and the
 * start, in that order. It then queries the task server to confirm the schedule reached both
 * assigned users with its reminder settings and was not given to a third user.
 */
package com.evterel.oa.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/** D2: create a schedule for oneself and others, with a reminder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScheduleCreateTest {

    @Test
    public void aScheduleNeedsANameItsPeopleAndAStartAndReachesThemAll() throws Exception {
        String name = TaskServer.unique("预算评审");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("日程管理").tap("新建日程").tap("发送");
        assertEquals("请输入日程名称", driver.toast());
        driver.typeIn("日程名称", name).tap("将日程分配给").tap("自己和他人").tap("发送");
        assertEquals("分配人员不能为空", driver.toast());
        driver.tap("分配给").tap("财务处").tap("李娜").click("tv_personnel_confirm").tap("发送");
        assertEquals("请选择开始时间", driver.toast());
        // Adding 3 × 86,400,000 ms puts the start three days ahead, so the schedule is created as
        // a future one.
        Date start = new Date(System.currentTimeMillis() + 3 * 86400000L);
        // Each picker column is matched by its label text, so the date is formatted with the same
        // suffixes the wheels show.
        driver.tap("开始时间").pick(new SimpleDateFormat("yyyy年").format(start), new SimpleDateFormat("MM月").format(start),
                new SimpleDateFormat("dd日").format(start), "10时", "30分").tap("确定");
        driver.tap("提醒设置").tap("到时提醒").tap("开始前").tap("1小时").tapBeside("短信提醒");
        driver.tap("发送");
        assertEquals("新建成功", driver.toast());
        assertTrue(driver.top() instanceof ScheduleListActivity);
        // The list shows the start in a shorter yy-MM-dd HH:mm form than the picker uses.
        assertTrue(driver.shows("开始时间:" + new SimpleDateFormat("yy-MM-dd").format(start) + " 10:30"));
        // Both people have it pending, with its reminder; 王强 does not.
        String id = TaskServer.scheduled("2", "1", name);
        assertNotNull(id);
        assertNotNull(TaskServer.scheduled("1", "1", name));
        assertNull(TaskServer.scheduled("3", "1", name));
        JSONObject data = ((JSONObject) TaskServer.call("Schedule/scheduledetail", "user_id", "2", "schedule_id", id)).getJSONObject("data");
        // The stored reminder fields are compared with fixed codes rather than with labels.
        assertEquals("2", data.getString("is_tui"));
        assertEquals("4", data.getString("tui_time"));
        assertEquals("1", data.getString("is_mes"));
    }
}
