/*
 * Exercises the work-log screens: writing a log copied to a colleague, editing and deleting one's
 * own log, reading a log received as a copy, and filtering by dates, department and person.
 * Logs.write creates logs as other users before the app logs in. Logs.unique keeps each test's
 * text distinct, so lists shared across tests and runs still point to the right entry.
 */
package com.evterel.oa.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.daily.activity.DailyActivity;
import com.evterel.oa.workspace.daily.activity.DailyCreateActivity;
import com.evterel.oa.workspace.daily.activity.DailyDetailsActivity;
import com.evterel.oa.workspace.daily.activity.DailyFilterActivity;
import com.evterel.oa.workspace.daily.activity.DailyReceiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Work log (工作日志): the list, writing one copied to a colleague, reading, editing and deleting it;
 * the logs received and the filter by department and person.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WorkLogTest {

    @Test
    public void aNewLogShowsInTheListAndItsDetail() throws Exception {
        String text = Logs.unique("完成年终总结初稿");
        Driver driver = new Driver().login("zhangwei", "123456").tap("工作日志");
        assertTrue(driver.top() instanceof DailyActivity);
        driver.tap("新建日志");
        assertTrue(driver.top() instanceof DailyCreateActivity);
        driver.tap("发送");
        // Sending with no content must give the prompt toast and stay on the create screen, not
        // post an empty log.
        assertEquals("请输入工作内容", driver.toast());
        assertTrue(driver.top() instanceof DailyCreateActivity);
        driver.typeIn("工作内容", text);
        // The copy picker goes from department to person, and tv_personnel_confirm closes it with
        // the choice. The detail screen later shows that person next to the writer's department.
        driver.tap("抄送").tap("财务处").tap("李娜").click("tv_personnel_confirm");
        driver.tap("发送");
        assertEquals("发送成功", driver.toast());
        assertTrue(driver.top() instanceof DailyActivity);
        assertTrue(driver.shows(text));
        driver.save("daily_list");
        driver.tap(text);
        assertTrue(driver.top() instanceof DailyDetailsActivity);
        assertTrue(driver.shows("李娜"));
        assertTrue(driver.shows("办公室"));
        driver.save("daily_detail");
    }

    @Test
    public void theWriterEditsAndDeletesALog() throws Exception {
        String text = Logs.unique("走访调研");
        // Writer "1" is the account logged in below and the copy list is empty, so the log appears
        // in that account's own list with edit and delete offered.
        Logs.write("1", text, "");
        Driver driver = new Driver().login("zhangwei", "123456").tap("工作日志").tap(text).tap("编辑");
        assertTrue(driver.top() instanceof DailyCreateActivity);
        assertTrue(driver.shows(text));
        // The edited content is the old text plus a suffix, and the list must show that new text
        // after the success toast.
        driver.typeIn("工作内容", text + "（补充）").tap("发送");
        assertEquals("编辑成功", driver.toast());
        assertTrue(driver.shows(text + "（补充）"));
        driver.tap(text + "（补充）").tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        assertTrue(driver.top() instanceof DailyActivity);
        // After deleting, the list screen must return without the log's text.
        assertFalse(driver.shows(text));
    }

    @Test
    public void aLogCopiedToMeIsReceivedAndOnlyShowsToMe() throws Exception {
        String text = Logs.unique("财务报表已报送");
        // Writer 1 copies the log to user id 2, who logs in below. The log must be missing from
        // that user's own list and present only under the received tab.
        Logs.write("1", text, "2");
        Driver driver = new Driver().login("lina", "654321").tap("工作日志");
        assertFalse(driver.shows(text));
        driver.tap("我收到的");
        assertTrue(driver.top() instanceof DailyReceiveActivity);
        assertTrue(driver.shows(text));
        driver.tap(text);
        assertTrue(driver.top() instanceof DailyDetailsActivity);
        // someone else's log can be read, not edited or deleted
        assertFalse(driver.shows("编辑"));
        assertFalse(driver.shows("删除"));
    }

    @Test
    public void theFilterFindsAPersonsLogsAndChecksTheDates() throws Exception {
        String text = Logs.unique("机房巡检");
        // The log belongs to user 4, so the logged-in user's own list lacks it. Only the filter on
        // that user's department and name brings it up.
        Logs.write("4", text, "");
        Driver driver = new Driver().login("zhangwei", "123456").tap("工作日志");
        assertFalse(driver.shows(text));
        driver.tap("筛选");
        assertTrue(driver.top() instanceof DailyFilterActivity);
        // the start may not come after the end
        driver.tap("开始时间").pick("2027年", "02月", "03日").tap("确定");
        // This end date lies a month before the start, so submitting must be refused with a toast
        // while the filter screen stays open.
        driver.tap("结束时间").pick("2027年", "01月", "03日").tap("确定");
        driver.click("btn_login_confirm");
        assertEquals("开始时间不能大于结束时间", driver.toast());
        assertTrue(driver.top() instanceof DailyFilterActivity);
        driver.tap("结束时间").pick("2026年", "01月", "01日").tap("确定");
        driver.tap("开始时间").pick("2026年", "01月", "01日").tap("确定");
        driver.tap("结束时间").pick("2030年", "01月", "01日").tap("确定");
        driver.tap("部门").tap("信息中心").tap("人员").tap("赵敏");
        driver.save("daily_filter");
        // btn_login_confirm submits the filter. Results open on the received-logs screen under a
        // results heading.
        driver.click("btn_login_confirm");
        assertTrue(driver.top() instanceof DailyReceiveActivity);
        assertTrue(driver.shows("筛选结果"));
        assertTrue(driver.shows(text));
    }
}
