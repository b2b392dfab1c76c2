/*
 * Creates one application from user 2 to user 1 on the server, then logs in as user 1. The test
 * checks that it heads the pending list with its applicant and type, and that its row opens a
 * detail showing the reason. The server lists then confirm it is pending only for user 1 and
 * tracked for user 2. Each of the four menu entries above the list opens its own screen, with back
 * returning between them.
 */
package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarCreateActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneFinishActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneFinishActivityBack;
import com.evterel.oa.workspace.car.activity.CarUseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C1: the pending car applications, newest first, and the menu above them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CarListTest {

    @Test
    public void theHandlerSeesANewApplicationOnTopAndTheMenuOpensTheOtherLists() throws Exception {
        String reason = "送材料" + System.nanoTime() % 100000;
        String id = CarServer.apply("2", "1", false, "2031-03-02 09:00", "2031-03-02 12:00", reason);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("更多").tap("用车管理");
        // The view with id type holds the applicant's name, and the one with id name holds the
        // application type.
        assertEquals("李娜", ((TextView) driver.view("type")).getText().toString());
        assertEquals("申请类型 ：公务用车", ((TextView) driver.view("name")).getText().toString());
        driver.save("car_pending");
        driver.tap("李娜");
        assertTrue(driver.top() instanceof CarUseDetailActivity);
        assertTrue(driver.shows(reason));
        driver.back();
        // Only the one it waits on has it pending.
        assertTrue(CarServer.listed("1", "1", id));
        // List 2 is 已办追踪: the applicant tracks it there rather than having it pending.
        assertTrue(!CarServer.listed("1", "2", id) && CarServer.listed("2", "2", id));
        driver.tap("新建申请");
        assertTrue(driver.top() instanceof CarCreateActivity);
        driver.back().tap("待返回车辆");
        assertTrue(driver.top() instanceof CarManagerDoneFinishActivityBack);
        driver.back().tap("已办追踪");
        assertTrue(driver.top() instanceof CarManagerDoneActivity);
        driver.back().tap("办结用车");
        assertTrue(driver.top() instanceof CarManagerDoneFinishActivity);
    }
}
