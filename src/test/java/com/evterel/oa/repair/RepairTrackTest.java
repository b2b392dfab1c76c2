/*
 * Reports a repair to another user and checks it in the tracking list as unfinished. It then
 * withdraws the repair from the tracking detail and checks that it is back in the applicant's
 * pending list.
 */
package com.evterel.oa.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.purchase.Hands;
import com.evterel.oa.workspace.repair.activity.RepairDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoingDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** R4 tracking a handled repair and withdrawing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RepairTrackTest {

    @Test
    public void aReportPassedOnIsTrackedAndWithdrawn() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理").tap("新建申请");
        driver.click("repairtype").tap("门窗家具");
        driver.type("content_name", "财务室窗户").type("content_reson", "关不严");
        Hands.pick(driver, "财务处", "李娜").tap("流转");

        driver.tap("已办追踪");
        // The report just sent is expected as the first row.
        assertEquals("未办结", ((TextView) Hands.nth(driver, "status", 0)).getText().toString());
        driver.tap("张伟");
        driver.save("repair_track");
        assertTrue(driver.top() instanceof RepairDoingDetailActivity);
        // The detail names the receiver the report is waiting on.
        assertTrue(Hands.shows(driver, "李娜"));
        driver.tap("撤回").tap("确定");
        assertEquals("撤回成功", driver.toast());
        assertTrue(driver.top() instanceof RepairDoingListActivity);

        // Going back from the tracking list reaches the pending list, where the withdrawn report
        // now opens in the pending detail.
        driver.back().tap("张伟");
        assertTrue(driver.top() instanceof RepairDetailActivity);
        assertTrue(Hands.shows(driver, "财务室窗户"));
    }
}
