/*
 * Reports a repair to the logged-in user and passes it on to another user with two opinions. It
 * then opens the repair's history from the tracking list and checks that each step shows with its
 * receiver.
 */
package com.evterel.oa.repair;

import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.purchase.Hands;
import com.evterel.oa.workspace.repair.activity.RepairSugesstionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** X1 the approval history (流转意见) of a repair; requests show theirs on the same screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ApprovalHistoryTest {

    @Test
    public void theHistoryShowsEachStepWithItsOpinionsAndReceiver() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理");
        RepairHandleTest.reportToMyself(driver, "机房空调").tap("张伟");
        driver.typeIn("部门意见", "同意维修").typeIn("局办公室意见", "尽快安排");
        Hands.pick(driver, "财务处", "李娜").tap("流转");

        // The tracking list holds this repair because the logged-in user passed it on.
        driver.tap("已办追踪").tap("张伟").tap("流转意见");
        driver.save("repair_history");
        assertTrue(driver.top() instanceof RepairSugesstionActivity);
        assertTrue(Hands.shows(driver, "新建"));
        assertTrue(Hands.shows(driver, "接收人：张伟"));
        assertTrue(Hands.shows(driver, "流转"));
        // Both opinions must show as one text, in this order, joined by a line break.
        assertTrue(Hands.shows(driver, "部门意见：同意维修\n局办公室意见：尽快安排"));
        assertTrue(Hands.shows(driver, "接收人：李娜"));
    }
}
