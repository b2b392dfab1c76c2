package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.purchase.Hands;
import com.evterel.oa.task.TaskServer;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.task.activity.TaskListActivity;
import com.evterel.oa.workspace.task.activity.TaskMyPaperTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D2: a document task opened from its push message: the supervisor allocates it (appMyPaper,
 * isDocumentMission 1), the one it was allocated to completes it (appMyPaperTask, 0).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DocumentMissionTest {

    /** The task message arrives and the user taps it; a new install asks for storage first, then opens it. */
    static Driver open(Driver driver, String flag, String id) throws Exception {
        String title = flag + id;
        driver.push("{\"title\":\"" + title + "\",\"extra\":{\"module\":\"task\",\"id\":\"" + id
                + "\",\"flag\":\"" + flag + "\",\"detail\":\"1\"}}");
        return driver.tapNotification(title).allow().back().tapNotification(title);
    }

    @Test
    public void theSupervisorAllocatesTheDocumentFromItsMessage() throws Exception {
        Driver driver = open(new Driver().login("zhangwei", "123456"), "appMyPaper", "1");
        assertTrue(driver.top() instanceof DocumentDetailsActivity);
        driver.click("tv_document_flow_handler");
        assertEquals("请选择分配人员", driver.toast());
        driver.tap("分配至").tap("信息中心").tap("赵敏").click("tv_personnel_confirm").click("tv_document_flow_handler");
        assertTrue(driver.top() instanceof TaskListActivity);
        assertTrue(TaskServer.call("Task/appMyPaperTask", "user_id", "4").toString().contains("关于做好2024年汛期安全工作的通知"));
    }

    @Test
    public void theAllocatedPartIsCompletedFromItsMessageOnce() throws Exception {
        // 李娜 allocates her document to 赵敏, as her app sends it.
        TaskServer.call("Task/appSharePeople", "id", "2", "user_id", "4", "self_user_id", "2");
        Driver driver = open(new Driver().login("zhaomin", "zm2024"), "appMyPaperTask", "2");
        driver.tap("办结").tap("确定");
        assertTrue(driver.top() instanceof TaskMyPaperTaskActivity);
        assertTrue(driver.shows("关于2024年度部门预算调整的请示") && driver.shows("已完成"));
        // Opening it marked it read: its row is not bold.
        assertFalse(Hands.texts(driver, "关于2024年度部门预算调整的请示").get(0).getTypeface().isBold());
        driver.back().tap("办结").tap("确定");
        assertEquals("已经完成", driver.toast());
        // Opened again from its message, it offers 办结 no more, and its flow shows the completion.
        driver.tapNotification("appMyPaperTask2");
        assertFalse(driver.shows("办结"));
        driver.tap("流转信息");
        assertTrue(driver.shows("处理过程：完成分配任务"));
    }
}
