/*
 * Creates consumables and purchase requests through the form and follows them to the recipient.
 * One test hands a purchase to another user and checks that its row stays bold until opened. One
 * edits a consumables request sent to oneself and sees the new quantity in the detail. One walks
 * the form's checks in the order they fire, each refusal a toast naming the first missing field or
 * the stock rule.
 */
package com.evterel.oa.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.purchase.activity.PurchaseCreateActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P1 the pending list, P2 applying for consumables or a purchase and editing a request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PurchaseApplyTest {

    @Test
    public void aPurchaseRequestReachesTheChosenPersonsPendingListUnread() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("办公耗材").tap("新建申请");
        // typeIn is given a field label, while type is given an id name; name and num are the
        // first detail row's item and quantity.
        driver.typeIn("采购事由", "会议室投影仪灯泡坏了");
        driver.type("name", "投影仪灯泡").type("num", "2");
        Hands.pick(driver, "财务处", "李娜").tap("流转");
        assertEquals("流转成功", driver.toast());
        assertTrue(driver.top() instanceof PurchaseListActivity);

        Hands.switchUser(driver, "lina", "654321").tap("办公耗材");
        driver.save("purchase_pending_lina");
        TextView row = Hands.texts(driver, "张伟").get(0);
        // A bold applicant name marks the request as not yet opened by its recipient.
        assertTrue(row.getTypeface().isBold());
        assertTrue(Hands.shows(driver, "申请类型:采购申请"));
        driver.tap("张伟");
        assertTrue(driver.top() instanceof PurchaseDetailActivity);
        assertTrue(Hands.shows(driver, "会议室投影仪灯泡坏了"));
        assertTrue(Hands.shows(driver, "投影仪灯泡"));
        driver.back();
        // Once the detail has been opened, the same row is no longer bold.
        assertFalse(Hands.texts(driver, "张伟").get(0).getTypeface().isBold());
    }

    @Test
    public void aConsumablesRequestIsEditedFromThePendingDetail() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("办公耗材").tap("新建申请").tap("申请类型").tap("耗材申领");
        driver.click("container_name").tap("签字笔").type("need_content", "10");
        Hands.pick(driver, "办公室", "张伟").tap("流转");
        assertEquals("流转成功", driver.toast());

        // Sent to oneself, the request sits in the creator's own pending list, so its detail is
        // one tap away and offers 编辑.
        driver.tap("张伟").tap("编辑");
        driver.save("purchase_edit");
        assertTrue(driver.top() instanceof PurchaseCreateActivity);
        assertTrue(Hands.shows(driver, "编辑申请"));
        assertTrue(Hands.shows(driver, "耗材申领"));
        assertTrue(Hands.shows(driver, "签字笔"));
        // The edit form is refilled from the saved request, quantity included.
        assertEquals("10", ((TextView) driver.view("need_content")).getText().toString());
        driver.type("need_content", "12");
        Hands.pick(driver, "办公室", "张伟").tap("流转");
        assertTrue(driver.top() instanceof PurchaseListActivity);

        driver.tap("张伟");
        assertTrue(Hands.shows(driver, "签字笔"));
        // In the detail the quantity shows under the id neednum, not the form's need_content.
        assertEquals("12", ((TextView) driver.view("neednum")).getText().toString());
    }

    @Test
    public void theFormChecksItsRowsTheReasonAndTheNextPerson() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("办公耗材").tap("新建申请");
        // With an empty form the reason is checked first; each following step fills one field and
        // meets the next check in turn.
        driver.tap("流转");
        assertEquals("请输入采购事由", driver.toast());
        driver.typeIn("采购事由", "补充办公用品");
        driver.tap("流转");
        // Row messages number detail rows from 1, so 明细(1) is the first row.
        assertEquals("明细(1)物品名称不能为空", driver.toast());
        driver.type("name", "白板笔").tap("流转");
        assertEquals("明细(1)数量不能为空", driver.toast());
        driver.type("num", "6").tap("流转");
        assertEquals("请选择流转至", driver.toast());

        // A quantity typed before the item is chosen has no stock to check against yet.
        driver.tap("申请类型").tap("耗材申领").type("need_content", "2").tap("流转");
        assertEquals("明细(1)物品名称不能为空", driver.toast());
        driver.click("container_name").tap("A4打印纸").tap("流转");
        assertEquals("明细(1)请输入需求数量", driver.toast());
        // More than the stock shown in the row is refused as it is typed.
        driver.type("need_content", "9999");
        assertEquals("超出库存数量", driver.toast());
        // The refused quantity is cleared from the field, not kept.
        assertEquals("", ((TextView) driver.view("need_content")).getText().toString());
        driver.tap("+增加申领物品明细");
        // Index 1 is the second row's item chooser among the visible container_name views;
        // choosing there the item row 1 already holds is refused with 重复选择.
        Hands.nth(driver, "container_name", 1).performClick();
        driver.settle().tap("A4打印纸");
        assertEquals("重复选择", driver.toast());
    }
}
