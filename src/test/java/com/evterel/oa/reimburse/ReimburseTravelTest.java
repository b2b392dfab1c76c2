/*
 * Drives the travel reimbursement form through the app UI with Robolectric. One test fills a train
 * ticket, checks the order of the ticket screen's checks, sends the form to the logged-in user,
 * and reads it back from the server and from the edit screen. The other test adds decimal amounts
 * and checks the running total. The ticket helper fills one bill whose start and return fall on
 * the same day, so each ticket is accepted in one pass.
 */
package com.evterel.oa.reimburse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.reimburse.activity.ReimBurseCreateActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReimburseTravelTest {

    @Test
    public void aTravelFormSumsItsTicketsAndSendsThem() throws Exception {
        // The unique cause lets Forms.row pick out this run's form among the user's earlier ones.
        String cause = Forms.unique("上海出差");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap("新建报销").tap("差旅费报销单");
        driver.save("reimb_travel_form");
        driver.tap("火车票");
        assertTrue(driver.top() instanceof ReimburseBusinessActivity);
        driver.tap("确定");
        // The ticket screen checks the bill count before the dates, so this toast appears while
        // every field is empty.
        assertEquals("请输入单据张数", driver.toast());
        Forms.fill(driver, "单据张数", "2");
        Forms.fill(driver, "金额", "300");
        Forms.fill(driver, "补助金额", "100");
        Forms.fill(driver, "出差地区", "上海");
        driver.tap("确定");
        assertEquals("请选择启程", driver.toast());
        driver.tap("启程").click("tv_date_pick_sure");
        // Moving the third wheel back one step sets a return before the start, and the screen
        // refuses it.
        driver.tap("归程").wheel(2, -1).click("tv_date_pick_sure");
        assertEquals("开始时间不能大于结束时间", driver.toast());
        driver.tap("归程").wheel(2, 2).click("tv_date_pick_sure");
        // A return two steps after the start gives 3 days, so both the start day and the return
        // day are counted.
        assertEquals("3", Forms.value(driver, "天数"));
        driver.save("reimb_travel_train");
        driver.tap("确定");
        assertTrue(driver.top() instanceof ReimBurseCreateActivity);
        driver.save("reimb_travel_filled");

        // Sent to himself, so that he may edit it next.
        driver.tap("流转至").tap("办公室").tap("张伟");
        Forms.fill(driver, "用途", cause);
        driver.tap("流转");
        assertEquals("提交成功", driver.toast());
        String id = Forms.row("1", "myreimbursement", cause).getString("id");
        JSONObject detail = Forms.call("reimbursementinfo", "user_id", "1", "id", id).getJSONObject("data");
        assertEquals("5", detail.getJSONObject("info").getString("type"));
        String travel = detail.getJSONArray("spddata").toJSONString();
        // These checks match exact JSON fragments, so they depend on fastjson's key order and
        // compact spacing.
        assertTrue(travel, travel.contains("{\"bj\":\"train_address\",\"name\":\"上海\"}"));
        assertTrue(travel, travel.contains("{\"bj\":\"train_day_num\",\"name\":\"3\"}"));

        // Editing loads the tickets back.
        driver.tap("400.0").tap("操作").tap("编辑");
        driver.save("reimb_travel_edit");
        assertEquals("400.00", Forms.value(driver, "火车票"));
        assertEquals("400.0", Forms.value(driver, "费用总计"));
        driver.tap("火车票");
        assertEquals("上海", Forms.value(driver, "出差地区"));
        assertEquals("3", Forms.value(driver, "天数"));
    }

    @Test
    public void decimalTicketsSumToTheirDecimalTotal() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap("新建报销").tap("差旅费报销单");
        ticket(driver, "火车票", "0.1", "0.2");
        // Adding 0.1 and 0.2 as plain doubles prints 0.30000000000000004, so an exact 0.3 shows
        // the total is summed without that error.
        assertEquals("0.3", Forms.value(driver, "费用总计"));
        ticket(driver, "汽车票", "0.6", "");
        // The empty 补助金额 adds nothing, so 0.3 + 0.6 = 0.9.
        assertEquals("0.9", Forms.value(driver, "费用总计"));
    }

    /**
     * Confirms both date pickers without moving a wheel, so start and return are the same day and
     * the ticket passes the date check.
     */
    private static void ticket(Driver driver, String title, String money, String addMoney) throws Exception {
        driver.tap(title);
        Forms.fill(driver, "单据张数", "1");
        Forms.fill(driver, "金额", money);
        Forms.fill(driver, "补助金额", addMoney);
        Forms.fill(driver, "出差地区", "上海");
        driver.tap("启程").click("tv_date_pick_sure").tap("归程").click("tv_date_pick_sure").tap("确定");
    }
}
