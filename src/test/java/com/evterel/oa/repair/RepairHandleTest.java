/*
 * Walks a repair through its handling states, with the logged-in user as both applicant and
 * handler. The shared helper reports a repair to oneself; the test then passes it on, marks it
 * repaired and finishes it. Finally it discards a second report and reads both statuses in the
 * finished list.
 */
package com.evterel.oa.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.purchase.Hands;
import com.evterel.oa.workspace.repair.activity.RepairDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** R3 handling a pending repair: pass on, repaired, finish, discard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RepairHandleTest {

    /**
     * Leaves the driver on the pending list after sending, and callers tap the applicant's name to
     * open the new report. It is package-visible because the other repair tests reuse it.
     */
    static Driver reportToMyself(Driver driver, String item) throws Exception {
        driver.tap("新建申请").click("repairtype").tap("电脑网络");
        driver.type("content_name", item).type("content_reson", "无法使用");
        return Hands.pick(driver, "办公室", "张伟").tap("流转");
    }

    @Test
    public void aRepairIsPassedOnRepairedAndFinished() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("维修管理");
        reportToMyself(driver, "档案室打印机").tap("张伟");
        driver.tap("流转");
        // No receiver is picked yet, so the send is refused before the opinion is looked at.
        assertEquals("流转至不能为空", driver.toast());
        driver.typeIn("部门意见", "请信息中心处理");
        Hands.pick(driver, "办公室", "张伟").tap("流转");
        assertEquals("流转成功", driver.toast());
        assertTrue(driver.top() instanceof RepairListActivity);

        driver.tap("张伟");
        assertEquals("请信息中心处理", ((RepairDetailActivity) driver.top()).helpManager.get("部门意见").getContentValue());
        driver.tap("维修完成").tap("确定");
        assertEquals("维修完成成功", driver.toast());

        // Back with the applicant, who closes it.
        driver.tap("张伟");
        driver.save("repair_repaired");
        // Once the repair is done, the applicant sees neither the repair-done button nor the
        // discard button.
        assertFalse(Hands.shows(driver, "维修完成"));
        assertFalse(Hands.shows(driver, "作废"));
        driver.tap("办结").tap("确定");
        assertEquals("办结成功", driver.toast());

        reportToMyself(driver, "前台电话线").tap("张伟").tap("作废").tap("确定");
        assertEquals("作废成功", driver.toast());

        driver.tap("办结维修");
        // The discarded report was sent last, so it is expected above the finished one.
        assertEquals("已作废", ((TextView) Hands.nth(driver, "status", 0)).getText().toString());
        assertEquals("已办结", ((TextView) Hands.nth(driver, "status", 1)).getText().toString());
    }
}
