/*
 * Drives the new-form screen as the logged-in user 1 and checks the order in which 流转 refuses an
 * unfinished loan form: first the amount, then the handler, then the cause, each with its own
 * toast. Once all three are filled, the form goes to user 2's pending list and to the applicant's
 * own list with the amount as typed.
 */
package com.evterel.oa.reimburse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.reimburse.activity.ReimburseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReimburseCreateTest {

    @Test
    public void aLoanFormGoesToTheChosenHandler() throws Exception {
        // Forms.unique appends a clock-derived number, so the row for this run's form can be found
        // even when earlier runs left forms on the server.
        String cause = Forms.unique("出差借款");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap("新建报销");
        driver.save("reimb_create_list");
        driver.tap("借款单");
        driver.save("reimb_create_form");
        driver.tap("流转");
        assertEquals("请填写借款金额", driver.toast());
        Forms.fill(driver, "借款金额", "1200.5");
        // The amount in words is filled in from the typed amount without any extra tap.
        assertEquals("壹仟贰佰元伍角", Forms.value(driver, "金额大写"));
        // 流转 ignores a second tap within a second.
        Forms.pause(driver, 1);
        driver.tap("流转");
        assertEquals("请选择流转至", driver.toast());
        driver.tap("流转至").tap("财务处").tap("李娜");
        Forms.pause(driver, 1);
        driver.tap("流转");
        assertEquals("请输入事由", driver.toast());
        Forms.fill(driver, "事由", cause);
        driver.save("reimb_create_filled");
        Forms.pause(driver, 1);
        driver.tap("流转");
        assertEquals("提交成功", driver.toast());
        assertTrue(driver.top() instanceof ReimburseListActivity);
        assertNotNull(Forms.row("2", "agencyreimbursement", cause));
        // The sum comes back exactly as typed, "1200.5", with no padding to two decimals.
        assertEquals("1200.5", Forms.row("1", "myreimbursement", cause).getString("sum"));
    }
}
