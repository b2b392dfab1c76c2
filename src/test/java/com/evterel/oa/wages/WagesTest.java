/*
 * Checks the pay-slip screen. It asks for the login password in a dialog, then shows one month's
 * slip with its items, and the calendar switches the slip to another month. An empty password only
 * shows a toast and keeps the screen open, while a wrong one shows a toast and leaves the screen.
 */
package com.evterel.oa.wages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.wages.activity.WagesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WagesTest {

    @Test
    public void theLoginPasswordOpensMyPaySlipByMonth() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("薪资管理");
        driver.save("wages_password");
        assertTrue(driver.top() instanceof WagesListActivity);
        driver.type("et_default_dialog_content_txt", "123456").tap("确定");
        driver.save("wages_slip");
        assertTrue(driver.shows("2026年12月工资单"));
        assertTrue(driver.shows("绩效奖金"));
        assertTrue(driver.shows("2600.00"));
        assertFalse(driver.shows("项目"));
        // The calendar picks November.
        driver.click("iv_common_image_right");
        driver.pick("2026年", "11月").click("tv_date_pick_sure");
        driver.save("wages_november");
        assertTrue(driver.shows("2026年11月工资单"));
        assertTrue(driver.shows("2000.00"));
    }

    @Test
    public void anEmptyOrWrongPasswordShowsNoSlip() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("薪资管理").tap("确定");
        assertEquals("请输入登录密码", driver.toast());
        assertTrue(driver.top() instanceof WagesListActivity);
        // Unlike the empty case, a wrong password closes WagesListActivity, so no slip items are
        // rendered.
        driver.type("et_default_dialog_content_txt", "654321").tap("确定");
        assertEquals("密码错误", driver.toast());
        assertFalse(driver.top() instanceof WagesListActivity);
        assertFalse(driver.shows("基本工资"));
    }
}
