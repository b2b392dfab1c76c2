/*
 * Sets up two finished applications on the server and drives user 1 (zhangwei) through the 办结用车
 * list. One is user 2's, discarded by user 1. The other is a rental of user 1's, finished by user
 * 2. The rental opens to a detail with a delete; after a confirmation it returns to the list, and
 * the application is gone from both users' finished lists. The discarded one opens without a
 * delete and stays listed.
 */
package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarManagerDoneFinishActivity;
import com.evterel.oa.workspace.car.activity.CarUseDoneFinishDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C6/C7: the finished applications; the applicant deletes one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CarFinishedTest {

    @Test
    public void onlyTheApplicantDeletesAFinishedApplication() throws Exception {
        // The clock-derived suffix keeps each run's reason text apart from applications that
        // earlier runs left on the server.
        String theirs = CarServer.apply("2", "1", false, "2031-10-01 09:00", "2031-10-01 12:00", "送件" + System.nanoTime() % 100000);
        CarServer.call("zuofei", "carapp_id", theirs, "user_id", "1");
        String own = CarServer.apply("1", "2", true, "2031-10-02 09:00", "2031-10-02 18:00", "参观" + System.nanoTime() % 100000);
        CarServer.call("banjie", "carapp_id", own, "user_id", "2", "is_mes", "0");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("更多").tap("用车管理").tap("办结用车");
        assertEquals("已办结", ((TextView) driver.view("status")).getText().toString());
        assertTrue(driver.shows("已作废"));
        driver.tap("张伟");
        assertTrue(driver.top() instanceof CarUseDoneFinishDetailActivity);
        assertTrue(driver.shows("租车申请") && driver.shows("轿车"));
        driver.tap("删除");
        assertTrue(driver.shows("确认删除吗?"));
        driver.tap("确定");
        assertEquals("删除成功", driver.toast());
        assertTrue(driver.top() instanceof CarManagerDoneFinishActivity);
        // Checked on the server, not on screen: list 3 is 办结用车, both for the applicant (1) and for
        // the user who finished it (2).
        assertFalse(CarServer.listed("3", "1", own) || CarServer.listed("3", "2", own));
        // Another's application, finished here, stays: no delete for it.
        driver.tap("李娜");
        assertTrue(driver.top() instanceof CarUseDoneFinishDetailActivity && driver.shows("公务用车"));
        assertFalse(driver.shows("删除"));
        assertTrue(CarServer.listed("3", "1", theirs));
    }
}
