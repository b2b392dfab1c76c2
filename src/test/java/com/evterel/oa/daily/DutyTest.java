/*
 * Covers the duty screens for three users. One browses today's duties on the calendar and opens
 * one. The user who has a duty signs in and saves a duty record. A user without a duty is told
 * there is none. The record test reads the saved record back from the server through Logs.call, so
 * it checks what the app sent, not only what it shows.
 */
package com.evterel.oa.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.guard.activity.GuardActivityGoback;
import com.evterel.oa.workspace.guard.activity.GuardInfoActivity;
import com.evterel.oa.workspace.guard.activity.GuardInfoActivityForSchedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Duty (值班): today's duties (seeded when the server starts: 张伟 as the leading cadre, 王强) on the
 * calendar, one duty's details, and my duty: sign in, then write the duty record.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DutyTest {

    @Test
    public void theCalendarListsTodaysDutiesAndOneOpens() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("值班管理");
        assertTrue(driver.top() instanceof GuardActivityGoback);
        assertTrue(driver.shows("带班领导"));
        assertTrue(driver.shows("王强"));
        driver.save("duty_calendar");
        driver.tap("王强");
        assertTrue(driver.top() instanceof GuardInfoActivity);
        assertTrue(driver.shows("值班干部"));
        assertTrue(driver.shows("未签到"));
    }

    @Test
    public void mySignInAndTheDutyRecord() throws Exception {
        Driver driver = new Driver().login("wangqiang", "abc123").tap("值班信息");
        assertTrue(driver.top() instanceof GuardInfoActivityForSchedule);
        driver.tap("签到");
        assertEquals("签到成功", driver.toast());
        assertTrue(driver.shows("已签到"));
        // tv_checkin opens the record dialog after signing in. Confirming it while empty must give
        // the prompt toast and keep the dialog open, so the following type lands in its content
        // field.
        driver.click("tv_checkin").tap("确定");
        assertEquals("请输入值班记录", driver.toast());
        driver.type("et_default_dialog_content_txt", "夜间巡查无异常").tap("确定");
        assertEquals("保存成功", driver.toast());
        // Once the record is saved, the test requires the check-in control to be hidden.
        assertFalse(driver.view("tv_checkin").isShown());
        // The first call returns the duty id of user_id 3, the account logged in above. The second
        // fetches that duty, whose qian_log field must hold the typed record.
        String id = (String) Logs.call("Duty", "getdutyinfo", "user_id", "3");
        JSONObject duty = (JSONObject) Logs.call("Duty", "dutyinfo", "user_id", "3", "id", id);
        assertEquals("夜间巡查无异常", duty.getString("qian_log"));
    }

    @Test
    public void withoutADutyTodayThereIsNothingToSign() throws Exception {
        // 赵敏 has no duty
        Driver driver = new Driver().login("zhaomin", "zm2024").tap("值班信息");
        assertEquals("暂无值班信息", driver.toast());
        // Without a duty only the toast appears, and the sign-in label must not be shown at all.
        assertFalse(driver.shows("签到"));
    }
}
