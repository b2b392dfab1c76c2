/*
 * Handles pending consumables and purchase requests and checks which actions and opinion fields
 * each step offers. Two helpers create a request addressed to the logged-in account itself, so one
 * session plays both applicant and handler. Consumables are passed on, delivered and signed for,
 * and delivery takes the quantity out of stock. A purchase is finished or discarded straight from
 * its detail. The opinion fields are disabled for a handler from another department and enabled
 * for one from the applicant's.
 */
package com.evterel.oa.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.purchase.activity.PurchaseDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoneListActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P3 handling a pending request: pass on, deliver, sign, finish, discard; who writes which opinion. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PurchaseHandleTest {

    /**
     * Logs in, files a consumables request for count of item and passes it to the same account,
     * leaving the driver where the pass-on lands.
     */
    private static Driver consumablesToMyself(String item, String count) throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("办公耗材").tap("新建申请").tap("申请类型").tap("耗材申领");
        driver.click("container_name").tap(item).type("need_content", count);
        return Hands.pick(driver, "办公室", "张伟").tap("流转");
    }

    /**
     * Needs a driver already inside the consumables module; files a one-unit shredder purchase
     * with the given reason and passes it to the same account.
     */
    private static Driver purchaseToMyself(Driver driver, String reason) throws Exception {
        driver.tap("新建申请").typeIn("采购事由", reason);
        driver.type("name", "碎纸机").type("num", "1");
        return Hands.pick(driver, "办公室", "张伟").tap("流转");
    }

    @Test
    public void consumablesArePassedOnDeliveredFromStockAndSignedFor() throws Exception {
        Driver driver = consumablesToMyself("硒鼓", "2");
        driver.tap("张伟");
        // The detail's num view shows the item's current stock, kept to compare after delivery.
        int stock = Integer.parseInt(((TextView) driver.view("num")).getText().toString());
        driver.tap("流转");
        // Passing on without a next person is refused before anything else is checked.
        assertEquals("流转至不能为空", driver.toast());
        driver.typeIn("部门意见", "同意领用");
        Hands.pick(driver, "办公室", "张伟").tap("流转").tap("确定");
        assertEquals("流转成功", driver.toast());
        assertTrue(driver.top() instanceof PurchaseListActivity);

        driver.tap("张伟");
        // helpManager is keyed by field label; the opinion typed before passing on is shown to the
        // next handler.
        assertEquals("同意领用", ((PurchaseDetailActivity) driver.top()).helpManager.get("部门意见").getContentValue());
        driver.tap("配送").tap("确定");
        assertEquals("配送成功", driver.toast());

        // Back with the applicant, who can only sign for it; the stock went down.
        driver.tap("张伟");
        driver.save("purchase_sign");
        // Delivering 2 lowered the shown stock by 2, e.g. 10 before and 8 now.
        assertEquals(String.valueOf(stock - 2), ((TextView) driver.view("num")).getText().toString());
        // Once delivered, the request offers 签收 but neither 配送 nor 作废.
        assertFalse(Hands.shows(driver, "配送"));
        assertFalse(Hands.shows(driver, "作废"));
        driver.tap("签收").tap("确定");
        assertEquals("签收成功", driver.toast());

        driver.tap("办结申领");
        assertTrue(driver.top() instanceof PurchaseDoneListActivity);
        // status index 0 is the first visible row of the finished list, expected to be the request
        // just signed for.
        assertEquals("已签收", ((TextView) Hands.nth(driver, "status", 0)).getText().toString());
    }

    @Test
    public void deliveryIsRefusedOnceTheStockHasRunOut() throws Exception {
        // The first request is filed through the helper and the second through the form directly,
        // both for 20 folders.
        Driver driver = consumablesToMyself("文件夹", "20");
        driver.tap("新建申请").tap("申请类型").tap("耗材申领");
        driver.click("container_name").tap("文件夹").type("need_content", "20");
        Hands.pick(driver, "办公室", "张伟").tap("流转");

        driver.tap("张伟");
        // Stock read before any delivery; with 30 in stock, two requests of 20 exceed it.
        int stock = Integer.parseInt(((TextView) driver.view("num")).getText().toString());
        driver.tap("配送").tap("确定");
        assertEquals("配送成功", driver.toast());
        driver.tap("张伟").tap("签收").tap("确定");
        // Both asked for 20 of the 30 in stock; the second delivery finds too few left.
        driver.tap("张伟");
        // After the first delivery the stock shows 20 less, e.g. 30 - 20 = 10, too few for the
        // second 20.
        assertEquals(String.valueOf(stock - 20), ((TextView) driver.view("num")).getText().toString());
        driver.tap("配送").tap("确定");
        assertEquals("文件夹库存不足", driver.toast());
        // The refused delivery leaves the detail screen open.
        assertTrue(driver.top() instanceof PurchaseDetailActivity);
    }

    @Test
    public void aPurchaseIsFinishedAndAnotherDiscarded() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办公耗材");
        purchaseToMyself(driver, "更换碎纸机");
        driver.tap("张伟");
        // A purchase detail shows 申请详情 and has no 配送, which the consumables detail offers.
        assertTrue(Hands.shows(driver, "申请详情"));
        assertFalse(Hands.shows(driver, "配送"));
        driver.tap("办结").tap("确定");
        assertEquals("办结成功", driver.toast());

        purchaseToMyself(driver, "重复的申请");
        driver.tap("张伟").tap("作废").tap("确定");
        assertEquals("作废成功", driver.toast());

        driver.tap("办结申领");
        // The discarded request, filed last, sits above the finished one in the list.
        assertEquals("已作废", ((TextView) Hands.nth(driver, "status", 0)).getText().toString());
        assertEquals("已办结", ((TextView) Hands.nth(driver, "status", 1)).getText().toString());
    }

    @Test
    public void opinionsAreWrittenByTheApplicantsDepartmentAndTheOffice() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办公耗材");
        driver.tap("新建申请").typeIn("采购事由", "财务处代办");
        driver.type("name", "计算器").type("num", "3");
        Hands.pick(driver, "财务处", "李娜").tap("流转");

        // 李娜 of 财务处 writes neither: the request is 办公室's.
        Hands.switchUser(driver, "lina", "654321").tap("办公耗材").tap("张伟");
        PurchaseDetailActivity detail = (PurchaseDetailActivity) driver.top();
        // Opinion fields are looked up by label and checked through their content view's enabled
        // state.
        assertFalse(detail.helpManager.get("部门意见").getContentView().isEnabled());
        assertFalse(detail.helpManager.get("局办公室意见").getContentView().isEnabled());
        Hands.pick(driver, "办公室", "张伟").tap("流转").tap("确定");

        // 张伟 of 办公室 writes both.
        Hands.switchUser(driver, "zhangwei", "123456").tap("办公耗材").tap("张伟");
        detail = (PurchaseDetailActivity) driver.top();
        assertTrue(detail.helpManager.get("部门意见").getContentView().isEnabled());
        assertTrue(detail.helpManager.get("局办公室意见").getContentView().isEnabled());
    }
}
