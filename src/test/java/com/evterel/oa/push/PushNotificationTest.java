package com.evterel.oa.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.car.CarServer;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.mail.MailServer;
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
        // 李娜 writes 张伟 a work log, asks him for a purchase, reports a repair, asks for a car and mails him
        String log = TaskServer.unique("推送日志");
        TaskServer.call("Daily/adddaily", "id", "", "user_id", "2", "type", "0", "date", String.valueOf(System.currentTimeMillis() / 1000),
                "person_ling", "1", "content", log, "add_file", "");
        String logId = idOf("Daily/selectdailylist", log, "status", "1");
        // before 2038: the car forms hold their times as int seconds
        long day = 1900000000L + System.nanoTime() % 2000 * 86400;
        String date = shown(day, "yyyy-MM-dd");
        String purchase = TaskServer.unique("推送采购");
        TaskServer.call("Produce/addProduceapp", "produceapp_id", "", "user_id", "2", "create_id", "2", "create_dept", "2",
                "start_time", String.valueOf(day), "person_liu", "1", "app_id", "2", "cai_opinion", purchase,
                "detail_json", "[{\"produce_id\":\"碎纸机\",\"produce_number\":\"1\"}]");
        String purchaseId = idOf("Produce/produceappList", purchase, "flag", "1");
        String repair = TaskServer.unique("推送报修");
        TaskServer.call("Repair/addRepair", "repair_id", "", "user_id", "2", "create_id", "2", "create_dept", "2",
                "start_time", String.valueOf(day), "person_liu", "1",
                "detail_json", "[{\"repairtype_id\":\"1\",\"item\":\"水管\",\"cause\":\"" + repair + "\"}]");
        String repairId = idOf("Repair/repairList", repair, "flag", "1");
        String mail = TaskServer.unique("推送邮件");
        MailServer.send("2", "1", mail, "1;", "");
        String mailId = idOf("Mail/inbox", mail);
        String car = TaskServer.unique("推送用车");
        String carId = CarServer.apply("2", "1", false, date + " 09:00", date + " 17:00", car);

        Driver driver = new Driver().login("zhangwei", "123456");
        // he let the app use storage before (the forms' screens load only then)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // seeded: 李娜's seal application and reimbursement waiting for 张伟, his finished
        // meeting, her schedule for him, a paper to sign for, his loan now with 李娜
        String[][] cases = {
                {"用章待办", "chapter", "1", "notHandle", "0", "使用印章：财务专用章"},
                {"用章详情", "chapter", "1", "notHandle", "1", "2025年第四季度财务报表"},
                {"会议已完成", "meeting", "501", "4", "0", "上半年工作总结会"},
                {"用车待办", "car", carId, "1", "0", CarServer.row("1", "1", "id", carId).getString("create_date")},
                // several cars: the first one's request opens
                {"用车详情", "car", carId + ",102", "1", "1", car},
                {"邮件", "mail", "1", "1", "0", "收件箱", mail},
                {"邮件详情", "mail", mailId, "1", "1", mail},
                {"日志", "daily", logId, "1", "0", log},
                {"报销待办", "reimbursement", "r1", "1", "0", "560.00"},
                {"报销详情", "reimbursement", "r1", "1", "1", "流转意见", "请审核"},
                {"代办报销", "agencyreimbursement", "r2", "2", "0", "3000.00"},
                {"代办报销详情", "agencyreimbursement", "r2", "2", "1", "流转意见", "请财务处审核"},
                {"日程提醒", "schedule", "102", "1", "1", TaskServer.startText(1894267800L)},
                {"收文待办", "paper", "1", "1", "0", "关于做好2024年汛期安全工作的通知"},
                {"收文详情", "paper", "1", "1", "1", "请尽快阅办"},
                {"采购待办", "produce", purchaseId, "1", "0", date},
                {"采购详情", "produce", purchaseId, "1", "1", purchase},
                {"报修待办", "repair", repairId, "1", "0", date},
                {"报修详情", "repair", repairId, "1", "1", repair},
        };
        for (String[] c : cases) {
            driver.push(payload(c[0], c[1], c[2], c[3], c[4])).tapNotification(c[0]);
            // one tap further: the mailbox's inbox, or a form's flow (its body shows only in the signing viewer)
            if (c.length > 6) {
                driver.tap(c[5]);
            }
            driver.save("push_" + c[1] + "_" + c[4]);
            assertTrue(c[0] + " " + driver.top(), driver.shows(c[c.length - 1]));
            driver.back();
            if (c.length > 6) {
                driver.back();
            }
        }
    }

    private static String shown(long seconds, String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(seconds * 1000));
    }

    /** The id of the row with this text in what a list route gives 张伟. */
    private static String idOf(String route, String text, String... pairs) throws Exception {
        String[] all = java.util.Arrays.copyOf(pairs, pairs.length + 2);
        all[pairs.length] = "user_id";
        all[pairs.length + 1] = "1";
        for (Object row : ((JSONObject) TaskServer.call(route, all)).getJSONArray("data")) {
            if (row.toString().contains(text)) {
                return ((JSONObject) row).getString("id");
            }
        }
        throw new AssertionError(text);
    }

    static String payload(String title, String module, String id, String flag, String detail) {
        return "{\"title\":\"" + title + "\",\"extra\":{\"module\":\"" + module + "\",\"id\":\"" + id
                + "\",\"flag\":\"" + flag + "\",\"detail\":\"" + detail + "\"}}";
    }
}
