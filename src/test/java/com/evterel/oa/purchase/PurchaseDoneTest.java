/*
 * A purchase sent to another user is discarded by that recipient and then deleted by its applicant
 * from the finished list. The recipient can open the finished record but is shown no delete
 * button. The applicant's list holds it with status 已作废, and after deletion no row of the list
 * carries its id.
 */
package com.evterel.oa.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoneDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoneListActivity;
import com.evterel.oa.workspace.purchase.bean.PurchaseDoneListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P5 finished requests, deleted by their applicant. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PurchaseDoneTest {

    @Test
    public void theApplicantDeletesADiscardedRequest() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办公耗材");
        driver.tap("新建申请").typeIn("采购事由", "不再需要的订书机");
        driver.type("name", "订书机").type("num", "2");
        Hands.pick(driver, "财务处", "李娜").tap("流转");

        // 李娜 discards it; she sees it among the finished ones but may not delete it.
        Hands.switchUser(driver, "lina", "654321").tap("办公耗材").tap("张伟").tap("作废").tap("确定");
        driver.tap("办结申领").tap("张伟");
        assertTrue(driver.top() instanceof PurchaseDoneDetailActivity);
        assertTrue(Hands.shows(driver, "订书机"));
        assertFalse(Hands.shows(driver, "删除"));

        Hands.switchUser(driver, "zhangwei", "123456").tap("办公耗材").tap("办结申领");
        driver.save("purchase_done");
        PurchaseDoneListActivity list = (PurchaseDoneListActivity) driver.top();
        // newList is read straight from the activity; its first row is expected to be the request
        // just discarded.
        PurchaseDoneListBean.DataEntity row = (PurchaseDoneListBean.DataEntity) list.newList.get(0);
        assertEquals("已作废", row.getStatus_name());
        driver.tap("张伟");
        assertTrue(Hands.shows(driver, "订书机"));
        driver.tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        // Re-read from the top activity so the check sees the list shown after deletion.
        list = (PurchaseDoneListActivity) driver.top();
        // Every remaining row must carry an id other than the deleted one's; an empty list passes.
        for (Object o : list.newList) {
            assertFalse(((PurchaseDoneListBean.DataEntity) o).getId() == row.getId());
        }
    }
}
