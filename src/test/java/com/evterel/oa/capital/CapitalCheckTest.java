/*
 * Drives the asset-check screens through a logged-in Driver in Robolectric, on a fixed 360x640
 * mdpi screen with native graphics. Each test logs in as a different user through open, which
 * lands on the check list, then builds a check by scanning asset numbers with scan. Results are
 * judged by the toast text, the activity on top and the text shown, all served from the data the
 * run's listener seeds.
 */
package com.evterel.oa.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.capital.activity.CapitalActivity;
import com.evterel.oa.workspace.capital.activity.CapitalAddActivity;
import com.evterel.oa.workspace.capital.activity.CapitalDetailsActivity;
import com.evterel.oa.workspace.capital.activity.CapitalItemDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The asset check (资产盘点): create a check by scanning goods, view and edit it, view one asset, delete it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CapitalCheckTest {

    /**
     * Every test starts here, so each begins on the check list with its own user's session.
     */
    private static Driver open(String name, String password) throws Exception {
        Driver driver = new Driver().login(name, password);
        driver.tapBeside("其他").tap("资产盘点");
        assertTrue(driver.top() instanceof CapitalActivity);
        return driver;
    }

    /** Scans one asset number on the stand-in scanner (the code typed) from the screen shown. */
    private static void scan(Driver driver, String number) throws Exception {
        // Afterwards the screen that opened the scanner is on top again, as the assertion right
        // after the first scan checks.
        driver.type("et_scan_capture_code", number).click("btn_scan_capture_sure");
    }

    @Test
    public void aNewCheckWithScannedGoodsShowsInTheListAndItsDetail() throws Exception {
        Driver driver = open("wangqiang", "abc123");
        // Before any check is created, this user's list has no details link.
        assertFalse(driver.shows("查看详情"));
        driver.tap("新建盘点");
        assertTrue(driver.top() instanceof CapitalAddActivity);
        assertTrue(driver.shows("后勤服务中心") && driver.shows("王强"));
        // Saving with no goods scanned is refused with a toast, and the form stays open.
        driver.click("tv_capital_add_update");
        assertEquals("请录入盘点物品", driver.toast());

        // allow() answers the permission prompt that the scan button raises on first use.
        driver.click("iv_common_image_right").allow();
        scan(driver, "ZC2024003");
        assertTrue(driver.top() instanceof CapitalAddActivity);
        assertTrue(driver.shows("名称：会议桌"));
        driver.save("capital_add");
        driver.click("tv_capital_add_update");
        // The success toast appears with the list back on top, now showing the new check's user
        // and department.
        assertEquals("操作成功", driver.toast());
        assertTrue(driver.top() instanceof CapitalActivity);
        assertTrue(driver.shows("王强") && driver.shows("后勤服务中心"));

        driver.tap("查看详情");
        assertTrue(driver.top() instanceof CapitalDetailsActivity);
        assertTrue(driver.shows("编号：ZC2024003") && driver.shows("后勤服务中心"));
    }

    @Test
    public void editingACheckAddsScannedGoodsAndAnAssetOpensItsCard() throws Exception {
        Driver driver = open("zhaomin", "zm2024");
        driver.tap("新建盘点").click("iv_common_image_right").allow();
        scan(driver, "ZC2024004");
        // Saving the new check and tapping its details link opens the details screen, whose right
        // image button adds more goods.
        driver.click("tv_capital_add_update").tap("查看详情");
        // No allow() is needed here because this test already granted the permission for its first
        // scan.
        driver.click("iv_common_image_right");
        scan(driver, "ZC2024001");
        // A number no asset has adds nothing.
        driver.click("iv_common_image_right");
        scan(driver, "ZC9999");
        assertFalse(driver.shows("编号：ZC9999"));
        assertTrue(driver.shows("名称：投影仪") && driver.shows("名称：联想台式电脑"));
        // Saving returns to the list, and reopening the details still shows both goods, so the
        // additions remain after leaving the screen.
        driver.click("tv_capital_details_update");
        assertTrue(driver.top() instanceof CapitalActivity);
        driver.tap("查看详情");
        assertTrue(driver.shows("名称：投影仪") && driver.shows("名称：联想台式电脑"));

        // Tapping an asset row opens its card with brand, model, status and price.
        driver.tap("名称：投影仪");
        assertTrue(driver.top() instanceof CapitalItemDetailsActivity);
        assertTrue(driver.shows("爱普生") && driver.shows("CB-X06") && driver.shows("维修中") && driver.shows("2899.00"));
        driver.save("capital_asset");
    }

    @Test
    public void aLongPressDeletesACheckAfterConfirming() throws Exception {
        Driver driver = open("lina", "654321");
        driver.tap("新建盘点").click("iv_common_image_right").allow();
        scan(driver, "ZC2024002");
        driver.click("tv_capital_add_update");
        assertTrue(driver.shows("李娜"));
        // A long press asks for confirmation before the check is deleted.
        driver.hold("查看详情");
        assertTrue(driver.shows("是否删除该条盘点？"));
        driver.tap("确定");
        // The list is loaded again from the server, without the check.
        assertFalse(driver.shows("李娜"));
    }
}
