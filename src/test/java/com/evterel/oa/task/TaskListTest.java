/*
 * Checks that user 1's task list shows a task shared with users 1 and 3 but not one shared only
 * with user 3. Opening the task must mark it read for user 1 while it stays unread for user 3.
 * Opening a supervised document must pass TYPE "1" and mark that document read. The helpers read
 * and paperRead fetch the read_id flag from the server's task and document lists.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskDocumentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** T1: my tasks, then the documents I supervise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class TaskListTest {

    @Test
    public void myTasksAndSupervisedDocumentsOpenTheirDetails() throws Exception {
        String mine = TaskServer.unique("报送材料");
        String notMine = TaskServer.unique("盘点车辆");
        // User 2 publishes both tasks, and only the first one includes user 1.
        String id = TaskServer.task("2", "", mine, "1,3", "");
        TaskServer.task("2", "", notMine, "3", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("督查督办");
        assertTrue(driver.shows("我的任务") && driver.shows(mine));
        assertFalse(driver.shows(notMine));
        driver.tap(mine);
        assertTrue(driver.top() instanceof TaskDetailActivity);
        assertTrue(driver.shows(mine) && driver.shows("张伟") && driver.shows("王强"));
        // Opening it marks it read for this user only.
        assertEquals("1", read("1", id));
        assertEquals("0", read("3", id));
        // the supervised document is further down, below the tasks other tests gave him
        driver.back().tap("关于做好2024年汛期安全工作的通知");
        assertTrue(driver.top() instanceof TaskDocumentDetailActivity);
        assertEquals("1", driver.top().getIntent().getStringExtra("TYPE"));
        // Opening it marks it read: the list shows it so when it loads again.
        assertEquals("1", paperRead("1", "1"));
    }

    /**
     * Returns read_id for task ID in user ME's list, or null when the list lacks it; a missing
     * task then fails at assertEquals rather than throwing here.
     */
    private static String read(String me, String id) throws Exception {
        for (Object o : ((JSONObject) TaskServer.call("Task/myTask", "user_id", me)).getJSONArray("data")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return ((JSONObject) o).getString("read_id");
            }
        }
        return null;
    }

    /**
     * Works like read, but over the supervised-document list, whose reply is the array itself
     * rather than an object holding "data".
     */
    private static String paperRead(String me, String id) throws Exception {
        for (Object o : (JSONArray) TaskServer.call("Task/appMyPaper", "user_id", me)) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return ((JSONObject) o).getString("read_id");
            }
        }
        return null;
    }
}
