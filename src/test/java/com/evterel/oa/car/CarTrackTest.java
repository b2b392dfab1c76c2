/*
 * Follows an application from user 2 to user 1 from the applicant's side, logged in as user 2.
 * From 已办追踪 its routing record is viewed and it is withdrawn, which returns it to the applicant's
 * own 待办用车. There it is edited, its destination changed, and it is passed on to user 1 again; the
 * server detail shows the new address. Once user 1 discards it on the server, the tracked entry
 * opens without a withdraw.
 */
package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarCreateActivity;
import com.evterel.oa.workspace.car.activity.CarManagerActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneActivity;
import com.evterel.oa.workspace.car.activity.SuggestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C4 (and C2's edit): track one's applications, withdraw one not yet handled, edit it and pass it on again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CarTrackTest {

    @Test
    public void theApplicantWithdrawsEditsAndPassesOnAgainUntilItIsHandled() throws Exception {
        String id = CarServer.apply("2", "1", false, "2031-08-01 09:00", "2031-08-01 12:00", "汇报" + System.nanoTime() % 100000);
        Driver driver = new Driver().login("lina", "654321");
        driver.tap("更多").tap("用车管理").tap("已办追踪");
        assertEquals("未办结", ((TextView) driver.view("status")).getText().toString());
        driver.tap("李娜").tap("流转意见");
        assertTrue(driver.top() instanceof SuggestionActivity);
        assertTrue(driver.shows("新建申请") && driver.shows("接收人:张伟"));
        driver.back().tap("撤回");
        assertTrue(driver.shows("确认撤回吗?"));
        driver.tap("确定");
        assertEquals("撤回成功", driver.toast());
        assertTrue(driver.top() instanceof CarManagerDoneActivity);
        // Withdrawn, it is pending for the applicant (user 2) again and no longer for the handler
        // (user 1).
        assertTrue(CarServer.listed("1", "2", id) && !CarServer.listed("1", "1", id));

        // Back on the applicant's own list, it opens for editing with what it holds.
        driver.back().back().tap("用车管理").tap("李娜").tap("编辑");
        assertTrue(driver.top() instanceof CarCreateActivity);
        assertTrue(driver.shows("编辑申请") && driver.shows("2031-08-01 09:00"));
        driver.typeIn("目的地", "市统计局");
        driver.tap("流转至").tap("办公室").tap("张伟");
        driver.tap("流转");
        assertEquals("编辑成功", driver.toast());
        assertTrue(driver.top() instanceof CarManagerActivity);
        // Read from user 1's 待办用车 detail, which proves it was passed on to that user carrying the
        // edited end_address.
        assertEquals("市统计局", CarServer.detail("1", "1", id).getString("end_address"));

        // Once the handler has acted, it can no longer be withdrawn.
        CarServer.call("zuofei", "carapp_id", id, "user_id", "1");
        driver.tap("已办追踪").tap("李娜");
        assertTrue(driver.shows("用车详情"));
        assertFalse(driver.shows("撤回"));
    }
}
