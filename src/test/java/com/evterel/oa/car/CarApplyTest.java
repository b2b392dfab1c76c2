/*
 * Fills in the car application form through a Driver, once as a complete rental passed on to
 * another user and once to draw the form's validation toasts one at a time. The first test then
 * reads the stored application back with CarServer's row and detail lookups, checking that the
 * form's choices reach the saved fields. The second checks that each missing or out-of-order value
 * is refused in turn and that the form stays open.
 */
package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarCreateActivity;
import com.evterel.oa.workspace.car.activity.CarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C2: apply for a car (公务用车 or 租车), with the form's checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CarApplyTest {

    @Test
    public void aRentalApplicationReachesTheOneItIsPassedTo() throws Exception {
        // A reason with the remainder of nanoTime modulo 100000 appended, such as 布展48213, lets
        // the test find its own row among rows left on the shared server.
        String reason = "布展" + System.nanoTime() % 100000;
        Driver driver = new Driver().login("lina", "654321");
        // This creates a picture file whose name the tracked application must show later.
        java.io.File photo = driver.photo("租车清单", 0xFF3F8CF0);
        driver.tap("更多").tap("用车管理").tap("新建申请");
        driver.tap("申请类型").tap("租车申请");
        // This count of 2 comes back as cardetail_arr's number.
        driver.tap("数量").tap("2");
        driver.typeIn("起止地点", "局机关-会展中心");
        // pick sets the year, month, day, hour and minute columns before confirming, and this
        // departure is stored as start_date 2031-04-10 08:00.
        driver.tap("发车时间").pick("2031年", "04月", "10日", "08时", "00分").click("tv_date_pick_sure");
        driver.tap("返回时间").pick("2031年", "04月", "11日", "18时", "00分").click("tv_date_pick_sure");
        assertTrue(driver.shows("2031-04-11 18:00"));
        // Choosing 其他 as the person type brings up the 其他 text field filled next, which is stored
        // as qita.
        driver.tap("人员类型").tapBeside("其他").tap("确定");
        driver.typeIn("其他", "外单位两人");
        driver.tap("用车人员").tap("财务处").tap("李娜").tap("确定");
        // 张伟 in 办公室 is the person the application is passed to.
        driver.tap("流转至").tap("办公室").tap("张伟");
        driver.typeIn("租车事由", reason);
        // an attachment from the device's pictures (the first time asks for the permission), uploaded when sent
        driver.tapBeside("上传附件").tap("从本地选择").allow();
        // The second visit picks the picture at index 0 in the chooser.
        driver.tapBeside("上传附件").tap("从本地选择").click("checkbox", 0).tap("确定");
        driver.tap("流转");
        assertEquals("新建成功", driver.toast());
        assertTrue(driver.top() instanceof CarManagerActivity);
        // the applicant's tracked application shows it with its attachment
        driver.tap("已办追踪").tap("李娜");
        assertTrue(driver.shows(reason) && driver.shows(photo.getName()));

        // The server holds what the form sent, pending on 张伟.
        JSONObject row = CarServer.row("1", "1", "remark", reason);
        JSONObject app = CarServer.detail("1", "1", row.getString("id"));
        assertEquals("租车申请", app.getString("app_name"));
        // The test never sets the trip type or car type, so these two checks confirm the form's
        // preset choices.
        assertEquals("外出培训", app.getString("type_name"));
        assertEquals("局机关-会展中心", app.getString("start_address"));
        assertEquals("2031-04-10 08:00", app.getString("start_date"));
        // A departure on the 10th and a return on the 11th match days = 2.
        assertEquals(2, app.getIntValue("days"));
        assertEquals("李娜", app.getString("ling_name"));
        assertEquals("外单位两人", app.getString("qita"));
        JSONObject cars = app.getJSONArray("cardetail_arr").getJSONObject(0);
        assertEquals("轿车", cars.getString("car_type_name"));
        assertEquals(2, cars.getIntValue("number"));
    }

    @Test
    public void theFormChecksTimesCountsAndRequiredRows() throws Exception {
        Driver driver = new Driver().login("lina", "654321");
        driver.tap("更多").tap("用车管理").tap("新建申请");
        // The form opens on the meeting type, and an empty submission first complains about the
        // meeting time.
        driver.tap("流转");
        assertEquals("会议活动时间不能为空", driver.toast());
        // Choosing the return time before the start time is refused.
        driver.tap("返回单位时间").pick("2031年", "05月", "06日", "12时", "00分").click("tv_date_pick_sure");
        assertEquals("请选择会议活动时间", driver.toast());
        driver.tap("会议活动时间").pick("2031年", "05月", "06日", "09时", "00分").click("tv_date_pick_sure");
        // Equal start and return times are refused as well, so the start must be strictly earlier.
        driver.tap("返回单位时间").pick("2031年", "05月", "06日", "09时", "00分").click("tv_date_pick_sure");
        assertEquals("会议活动时间不能大于等于返回单位时间", driver.toast());
        driver.tap("返回单位时间").pick("2031年", "05月", "06日", "12时", "00分").click("tv_date_pick_sure");
        driver.tap("流转");
        // With valid times set, the next missing field reported is the destination.
        assertEquals("请输入目的地", driver.toast());

        // A rental: each row needs a count, and the return cannot come before the departure.
        driver.tap("申请类型").tap("租车申请");
        driver.tap("流转");
        assertEquals("请选择明细(1)租车数量", driver.toast());
        driver.tap("返回时间").pick("2031年", "05月", "06日", "12时", "00分").click("tv_date_pick_sure");
        assertEquals("请选择发车时间", driver.toast());
        driver.tap("发车时间").pick("2031年", "05月", "06日", "09时", "00分").click("tv_date_pick_sure");
        // A return a day before the departure is refused when it is picked.
        driver.tap("返回时间").pick("2031年", "05月", "05日", "12时", "00分").click("tv_date_pick_sure");
        assertEquals("发车时间不能大于返回时间", driver.toast());
        // After every refusal, the create form is still on top.
        assertTrue(driver.top() instanceof CarCreateActivity);
    }
}
