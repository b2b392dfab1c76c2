/*
 * Drives supervised documents end to end as user 1. The first test allocates a document to user 2
 * with a summary and checks that summary under 情况反馈. It then completes the document and checks
 * that the flow list ends with the allocation and completion after the document's own steps. The
 * second test completes a part allocated to user 1, which needs a report; the report must then
 * show both to user 2 and under 情况反馈. Server state is read back through TaskServer.call, and
 * entries are found with paper.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskListActivity;
import com.evterel.oa.workspace.task.activity.TaskMyPaperTaskActivity;
import com.evterel.oa.workspace.task.activity.TaskThingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** T6: handle a supervised document: allocate it, complete it, report on an allocated part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SupervisedDocumentTest {
    /**
     * Seeded document titles: FLOOD appears in user 1's supervised list as id "1", and BUDGET in
     * user 1's allocated list as id "2".
     */
    private static final String FLOOD = "关于做好2024年汛期安全工作的通知";
    private static final String BUDGET = "关于2024年度部门预算调整的请示";

    @Test
    public void theSupervisorAllocatesItWithASummaryThenCompletesIt() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        // A new install asks for storage first; the document opens the next time.
        driver.tap("督查督办").tap(FLOOD);
        // On the first open, before storage is granted, the app only shows a toast; allow() grants
        // the permission and back() returns to the list before the document is reopened.
        assertEquals("权限不足,公文不能查看", driver.toast());
        driver.allow().back().tap(FLOOD);
        assertTrue(driver.shows("完成") && driver.shows("分配") && driver.shows("主送"));
        driver.tap("分配").tap("财务处").tap("李娜").click("tv_personnel_confirm");
        assertTrue(driver.shows("李娜"));
        // The dialog text typed here becomes the allocation summary that is later checked under
        // 情况反馈.
        driver.tap("发送").type("et_default_dialog_content_txt", "请财务处核对防汛物资经费").tap("确定");
        assertEquals("发送成功", driver.toast());
        assertTrue(driver.top() instanceof TaskListActivity);
        assertTrue(TaskServer.call("Task/appMyPaperTask", "user_id", "2").toString().contains(FLOOD));
        driver.tap(FLOOD).tap("情况反馈");
        assertTrue(driver.top() instanceof TaskThingsActivity);
        assertTrue(driver.shows("任务概述") && driver.shows("请财务处核对防汛物资经费"));
        driver.back().tap("完成").tap("确定");
        assertEquals("完成成功", driver.toast());
        // Document "1" in user 1's supervised list must now be marked done.
        assertEquals("1", paper(TaskServer.call("Task/appMyPaper", "user_id", "1"), "1").getString("is_done"));
        // Completed, it offers neither completing nor sending again.
        driver.tap(FLOOD);
        assertFalse(driver.shows("完成") || driver.shows("发送"));
        // Its flow: the document's own steps, then the supervision's allocation and completion.
        driver.tap("流转信息");
        assertTrue(driver.shows("处理过程：登记收文，送张伟"));
        RecyclerView steps = (RecyclerView) driver.view("rv_document_flow_info_list");
        // The flow list can be longer than the screen, so it is scrolled to its last row and
        // settled before the final two steps are looked for.
        steps.scrollToPosition(steps.getAdapter().getItemCount() - 1);
        driver.settle();
        assertTrue(driver.shows("处理过程：分配给李娜") && driver.shows("处理过程：督办完成"));
    }

    @Test
    public void anAllocatedPartIsCompletedWithAReport() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("督查督办").tap("督办分配").tap(BUDGET);
        driver.allow().back().tap(BUDGET).tap("完成").tap("确定");
        // Confirming with an empty report only shows a toast and leaves the dialog open for text.
        assertEquals("请输入完成情况", driver.toast());
        driver.type("et_default_dialog_content_txt", "已核对，调整数无误").tap("确定");
        assertEquals("完成成功", driver.toast());
        assertTrue(driver.top() instanceof TaskMyPaperTaskActivity);
        assertTrue(driver.shows("已完成"));
        assertEquals("1", paper(TaskServer.call("Task/appMyPaperTask", "user_id", "1"), "2").getString("is_done"));
        // The report shows to the supervisor who allocated it.
        JSONArray reports = (JSONArray) TaskServer.call("Task/appPaperTaskContent", "id", "2", "user_id", "2");
        assertTrue(reports.getJSONArray(1).toString().contains("已核对，调整数无误"));
        driver.tap(BUDGET).tap("情况反馈");
        assertTrue(driver.shows("完成情况") && driver.shows("已核对，调整数无误"));
    }

    /**
     * Returns the entry with this id from a JSON array reply; if the entry is missing, the test
     * fails with an AssertionError instead of getting null.
     */
    private static JSONObject paper(Object list, String id) {
        for (Object o : (JSONArray) list) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no document " + id);
    }
}
