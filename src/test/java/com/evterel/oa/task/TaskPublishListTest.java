/*
 * Checks that user 1's published list shows only the tasks user 1 published, with the people's
 * names joined by commas. Opening one of those tasks must show a delete action.
 */
package com.evterel.oa.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.task.activity.TaskDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskPublishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** T4: the tasks I published. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class TaskPublishListTest {

    @Test
    public void onlyMyOwnTasksListWithTheirPeopleAndOpenWithDelete() throws Exception {
        String mine = TaskServer.unique("用房自查");
        String hers = TaskServer.unique("预算报送");
        // User 1's task goes to users 2 and 4, whose names make up the row's people text; user 2's
        // task for user 1 must not appear.
        TaskServer.task("1", "", mine, "2,4", "");
        TaskServer.task("2", "", hers, "1", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("督查督办").tap("我的发布");
        assertTrue(driver.top() instanceof TaskPublishListActivity);
        assertTrue(driver.shows(mine) && driver.shows("李娜,赵敏"));
        assertFalse(driver.shows(hers));
        driver.tap(mine);
        assertTrue(driver.top() instanceof TaskDetailActivity);
        assertTrue(driver.shows("删除"));
    }
}
