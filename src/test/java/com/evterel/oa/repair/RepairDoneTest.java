/*
 * Discards a report sent to oneself, opens it from the finished list and deletes it. It then
 * checks that the reloaded list no longer holds its id.
 */
package com.evterel.oa.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.purchase.Hands;
import com.evterel.oa.workspace.repair.activity.RepairDoneDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoneListActivity;
import com.evterel.oa.workspace.repair.bean.RepairDoneListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** R5 finished repairs, deleted by their applicant. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RepairDoneTest {

    @Test
    public void theApplicantDeletesADiscardedReport() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理");
        RepairHandleTest.reportToMyself(driver, "旧传真机").tap("张伟").tap("作废").tap("确定");

        driver.tap("办结维修");
        driver.save("repair_done");
        RepairDoneListActivity list = (RepairDoneListActivity) driver.top();
        // The report just discarded is expected first in the list, and its id is kept to check the
        // deletion.
        RepairDoneListBean.DataEntity row = (RepairDoneListBean.DataEntity) list.newList.get(0);
        assertEquals("已作废", row.getStatus_name());
        driver.tap("张伟");
        assertTrue(driver.top() instanceof RepairDoneDetailActivity);
        assertTrue(Hands.shows(driver, "旧传真机"));
        driver.tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        // The list is read again from the activity now on top, because deleting returns to it.
        list = (RepairDoneListActivity) driver.top();
        // Every remaining row is compared by id, and an empty list passes.
        for (Object o : list.newList) {
            assertFalse(((RepairDoneListBean.DataEntity) o).getId().equals(row.getId()));
        }
    }
}
