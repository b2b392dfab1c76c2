/*
 * Passes a purchase to another user and withdraws it from the tracking list. It then handles the
 * request again and checks that withdrawal is offered while the next person has not acted and is
 * gone once that person has. Withdrawing returns the request to the applicant's pending list.
 * After the recipient passes it on to a third user, the tracking detail names that user and offers
 * no 撤回.
 */
package com.evterel.oa.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.purchase.activity.PurchaseDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P4 tracking a handled request and withdrawing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PurchaseTrackTest {

    @Test
    public void aRequestPassedOnIsWithdrawnUntilTheNextPersonActs() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办公耗材");
        driver.tap("新建申请").typeIn("采购事由", "报告厅投影幕布");
        driver.type("name", "投影幕布").type("num", "1");
        Hands.pick(driver, "财务处", "李娜").tap("流转");

        // The tracking detail names the user who now holds the request.
        driver.tap("已办追踪").tap("张伟");
        driver.save("purchase_track");
        assertTrue(driver.top() instanceof PurchaseDoingDetailActivity);
        assertTrue(Hands.shows(driver, "李娜"));
        driver.tap("撤回").tap("确定");
        assertEquals("撤回成功", driver.toast());
        // After withdrawing, the tracking list is back on top.
        assertTrue(driver.top() instanceof PurchaseDoingListActivity);

        // Back in my pending list, to be handled again.
        driver.back().tap("张伟");
        assertTrue(driver.top() instanceof PurchaseDetailActivity);
        assertTrue(Hands.shows(driver, "报告厅投影幕布"));
        // Passing on from a pending detail asks for confirmation, which the first pass from the
        // form did not.
        Hands.pick(driver, "财务处", "李娜").tap("流转").tap("确定");

        // Once 李娜 has passed it on, it can no longer be withdrawn.
        Hands.switchUser(driver, "lina", "654321").tap("办公耗材").tap("张伟");
        // The recipient acting here is what makes withdrawal unavailable in the check that
        // follows.
        Hands.pick(driver, "信息中心", "赵敏").tap("流转").tap("确定");
        Hands.switchUser(driver, "zhangwei", "123456").tap("办公耗材").tap("已办追踪").tap("张伟");
        assertTrue(Hands.shows(driver, "赵敏"));
        assertFalse(Hands.shows(driver, "撤回"));
    }
}
