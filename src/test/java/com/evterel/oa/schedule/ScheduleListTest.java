/*
 * Seeds three schedules on the task server: one upcoming, one the test treats as already started,
 * and one for other people. It then checks which of them appear in the pending and done lists, and
 * that a done schedule opens in the create screen showing its name.
 */
package com.evterel.oa.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.task.TaskServer;
import com.evterel.oa.workspace.schedule.activity.ScheduleCreateActivity;
import com.evterel.oa.workspace.schedule.activity.ScheduleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** D1: the pending and done schedule lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScheduleListTest {

    @Test
    public void aScheduleIsPendingUntilItStartsAndOnlyItsPeopleSeeIt() throws Exception {
        long soon = TaskServer.in(2, 0);
        long started = TaskServer.in(0, -3);
        // This one is created by "2" for "2,3", which leaves out "1", so it must not show in the
        // pending list.
        long others = TaskServer.in(2, 1);
        String done = TaskServer.unique("晨会");
        TaskServer.schedule("1", "1", TaskServer.unique("走访"), soon);
        TaskServer.schedule("1", "1", done, started);
        TaskServer.schedule("2", "2,3", TaskServer.unique("对账"), others);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("日程管理");
        assertTrue(driver.top() instanceof ScheduleListActivity);
        assertTrue(driver.shows(TaskServer.startText(soon)));
        assertFalse(driver.shows(TaskServer.startText(started)) || driver.shows(TaskServer.startText(others)));
        driver.tap("已办日程");
        assertTrue(driver.shows(TaskServer.startText(started)));
        assertFalse(driver.shows(TaskServer.startText(soon)));
        // Done schedules open in the same activity that is used for creating.
        driver.tap(TaskServer.startText(started));
        assertTrue(driver.top() instanceof ScheduleCreateActivity);
        assertTrue(driver.shows(done));
    }
}
