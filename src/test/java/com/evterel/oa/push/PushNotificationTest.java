package com.evterel.oa.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.task.TaskServer;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.task.activity.TaskDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A push message reaches the app through the Getui stand-in, posts a notification, and tapping it
 * opens the screen of the module it names with the record from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PushNotificationTest {

    @Test
    public void tappingAMessageOpensTheRecordItNames() throws Exception {
        // 李娜 sends 张伟 a meeting to handle and a task
        String meeting = TaskServer.unique("推送会议");
        long start = System.currentTimeMillis() / 1000 + 500 * 24 * 3600L + System.nanoTime() % 100000 * 120;
        TaskServer.call("Meeting/addmeeting", "meeting_id", "", "user_id", "2", "create_id", "2", "name", meeting,
                "person_ling", "1", "start_time", String.valueOf(start), "end_time", String.valueOf(start + 60),
                "meetingroom_id", "3", "is_need", "0", "teawater", "0", "person_liu", "1", "content", "会议内容",
                "is_mes", "0", "dept_id", "2");
        String meetingId = null;
        JSONObject list = (JSONObject) TaskServer.call("Meeting/meetingList", "flag", "1", "user_id", "1", "type", "1", "page", "1", "page_size", "10");
        for (Object o : list.getJSONArray("data")) {
            if (meeting.equals(((JSONObject) o).getString("name"))) {
                meetingId = ((JSONObject) o).getString("id");
            }
        }
        String task = TaskServer.unique("推送任务");
        String taskId = TaskServer.task("2", "", task, "1", "");

        Driver driver = new Driver().login("zhangwei", "123456");
        // on the home screen: the app shows it afresh when a message arrives
        driver.push(payload("您有一条待办会议", "meeting", meetingId, "1", "1"));
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof MainHomeActivity);
        driver.tapNotification("您有一条待办会议");
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof MeetingDetailsActivity);
        driver.save("push_meeting_detail");
        assertTrue(driver.shows(meeting));

        driver.push(payload("您有一条新任务", "task", taskId, "myTask", "1")).tapNotification("您有一条新任务");
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof TaskDetailActivity);
        driver.save("push_task_detail");
        assertTrue(driver.shows(task));

        driver.push(payload("您有新任务", "task", taskId, "myTask", "0")).tapNotification("您有新任务");
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof TaskListActivity);
        driver.save("push_task_list");
        assertTrue(driver.shows(task));
    }

    @Test
    public void messagesOfOtherModulesOpenTheirRecords() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        // seeded: 李娜's seal application and reimbursement waiting for 张伟, her schedule for him, a paper to sign for
        String[][] cases = {
                {"用章待办", "chapter", "1", "notHandle", "0", "使用印章：财务专用章"},
                {"报销待办", "reimbursement", "r1", "1", "0", "560.00"},
                {"日程提醒", "schedule", "102", "1", "1", TaskServer.startText(1894267800L)},
                {"收文待办", "paper", "1", "1", "0", "关于做好2024年汛期安全工作的通知"},
        };
        for (String[] c : cases) {
            driver.push(payload(c[0], c[1], c[2], c[3], c[4])).tapNotification(c[0]);
            driver.save("push_" + c[1]);
            assertTrue(c[1] + " " + driver.top(), driver.shows(c[5]));
            driver.back();
        }
    }

    static String payload(String title, String module, String id, String flag, String detail) {
        return "{\"title\":\"" + title + "\",\"extra\":{\"module\":\"" + module + "\",\"id\":\"" + id
                + "\",\"flag\":\"" + flag + "\",\"detail\":\"" + detail + "\"}}";
    }
}
