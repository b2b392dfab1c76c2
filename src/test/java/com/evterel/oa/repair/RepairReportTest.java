/*
 * Exercises the repair report form in four ways: sending a report with an attachment to another
 * user and checking it arrives unread, editing a report from its pending detail, the order of the
 * form's checks, and deleting a filled row. Lists are read through the Hands helpers. The second
 * user's view is reached by switching the logged-in account.
 */
package com.evterel.oa.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.purchase.Hands;
import com.evterel.oa.workspace.repair.activity.RepairCreateActivity;
import com.evterel.oa.workspace.repair.activity.RepairDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** R1 the pending repairs, R2 reporting a repair and editing a report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RepairReportTest {

    @Test
    public void aReportReachesTheChosenPersonsPendingListUnread() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        // The detail screen is later expected to show this created picture's file name.
        java.io.File photo = driver.photo("漏水位置", 0xFF3F8CF0);
        driver.tap("更多").tap("维修管理").tap("新建申请");
        driver.click("repairtype").tap("水电维修");
        driver.type("content_name", "三楼卫生间水管").type("content_reson", "漏水");
        // The first pick only grants the permission; the repeated pick selects the first picture.
        driver.tapBeside("上传附件").tap("从本地选择").allow();
        driver.tapBeside("上传附件").tap("从本地选择").click("checkbox", 0).tap("确定");
        Hands.pick(driver, "财务处", "李娜").tap("流转");
        assertEquals("流转成功", driver.toast());
        assertTrue(driver.top() instanceof RepairListActivity);

        Hands.switchUser(driver, "lina", "654321").tap("更多").tap("维修管理");
        driver.save("repair_pending_lina");
        // A bold name marks the report as unread, and opening the detail and coming back clears
        // it.
        assertTrue(Hands.texts(driver, "张伟").get(0).getTypeface().isBold());
        assertTrue(Hands.shows(driver, "办公室"));
        driver.tap("张伟");
        assertTrue(driver.top() instanceof RepairDetailActivity);
        assertTrue(Hands.shows(driver, "三楼卫生间水管"));
        assertTrue(Hands.shows(driver, "水电维修"));
        assertTrue(Hands.shows(driver, photo.getName()));
        driver.back();
        assertFalse(Hands.texts(driver, "张伟").get(0).getTypeface().isBold());
    }

    @Test
    public void aReportIsEditedFromThePendingDetail() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理").tap("新建申请");
        driver.click("repairtype").tap("空调维修");
        driver.type("content_name", "小会议室空调").type("content_reson", "不制冷");
        Hands.pick(driver, "办公室", "张伟").tap("流转");

        driver.tap("张伟").tap("编辑");
        driver.save("repair_edit");
        assertTrue(driver.top() instanceof RepairCreateActivity);
        assertTrue(Hands.shows(driver, "空调维修"));
        // The edit form is filled from the saved report.
        assertEquals("小会议室空调", ((TextView) driver.view("content_name")).getText().toString());
        driver.type("content_remark", "下午有会");
        // A receiver has to be picked again before the edited report can be sent.
        Hands.pick(driver, "办公室", "张伟").tap("流转");
        assertTrue(driver.top() instanceof RepairListActivity);

        driver.tap("张伟");
        assertTrue(Hands.shows(driver, "小会议室空调"));
        assertTrue(Hands.shows(driver, "下午有会"));
    }

    @Test
    public void theFormChecksTypesCausesAndTheNextPerson() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理").tap("新建申请");
        driver.tap("流转");
        // The checks run in this order: type, cause, each added row's type, that row's cause, then
        // the receiver. Each step fixes only the field the last toast named.
        assertEquals("请选择维修维护类型", driver.toast());
        driver.click("repairtype").tap("水电维修").tap("流转");
        assertEquals("事由不能为空", driver.toast());
        driver.type("content_reson", "灯不亮").tap("+增加维修维护明细").tap("流转");
        assertEquals("请选择明细(2)维修维护类型", driver.toast());
        // The second row's picker is clicked directly because clicking by id finds the first row.
        // settle lets the dialog and the text changes take effect before the next tap.
        Hands.nth(driver, "repairtype", 1).performClick();
        driver.settle().tap("门窗家具");
        // A second row's cause is needed once it has a remark.
        ((TextView) Hands.nth(driver, "content_remark", 1)).setText("周五前");
        driver.settle().tap("流转");
        assertEquals("明细(2) 事由不能为空", driver.toast());
        ((TextView) Hands.nth(driver, "content_reson", 1)).setText("门锁坏了");
        driver.settle().tap("流转");
        assertEquals("请选择流转至", driver.toast());
    }

    @Test
    public void deletingAFilledRowLeavesTheEmptyRowEmpty() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理").tap("新建申请");
        driver.click("repairtype").tap("水电维修");
        driver.type("content_name", "三楼卫生间水管").type("content_reson", "漏水").type("content_remark", "周五前");
        // The indexed 删除 removes the first, filled row. The row left must be the empty one that
        // was added, not a copy of the deleted values.
        driver.tap("+增加维修维护明细").tap("删除", 0).tap("删除");
        assertFalse(Hands.shows(driver, "维修维护明细(2)"));
        for (String id : new String[] {"typecontent", "content_name", "content_reson", "content_remark"}) {
            assertEquals(id, "", ((TextView) driver.view(id)).getText().toString());
        }
        // With every field empty, the form falls back to its first check.
        driver.tap("流转");
        assertEquals("请选择维修维护类型", driver.toast());
    }
}
