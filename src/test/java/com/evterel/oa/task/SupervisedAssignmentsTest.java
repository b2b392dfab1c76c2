/*
 * Logs in as a different account and checks that 督办分配 lists one allocated document as unfinished
 * and leaves another out. Opening the listed document must pass TYPE "2" and STATUS "0" to the
 * document detail.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskDocumentDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskMyPaperTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** T5: the supervised documents allocated to me (督办分配). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SupervisedAssignmentsTest {

    @Test
    public void theDocumentsAllocatedToMeListAndOpenToBeCompleted() throws Exception {
        Driver driver = new Driver().login("wangqiang", "abc123");
        driver.tap("督查督办").tap("督办分配");
        assertTrue(driver.top() instanceof TaskMyPaperTaskActivity);
        assertTrue(driver.shows("关于做好2024年汛期安全工作的通知") && driver.shows("未完成"));
        assertFalse(driver.shows("关于2024年度部门预算调整的请示"));
        driver.tap("关于做好2024年汛期安全工作的通知");
        assertTrue(driver.top() instanceof TaskDocumentDetailActivity);
        // The supervised-document list in TaskListTest passes TYPE "1" instead, so "2" tells the
        // detail it was opened as an allocated part.
        assertEquals("2", driver.top().getIntent().getStringExtra("TYPE"));
        assertEquals("0", driver.top().getIntent().getStringExtra("STATUS"));
    }
}
