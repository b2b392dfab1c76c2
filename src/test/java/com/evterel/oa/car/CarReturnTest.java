package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarUseDoneFinishDetailActivityBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Arrays;

/**
 * C5: the cars awaiting return, and the return, allowed only within the duty place's deviation (500 m
 * of 局机关). The detail locates the device once when it opens, with AMap's client. That client keeps its
 * state across the tests of a JVM (after the first test it gets no GPS fix, and it hands back a fix it
 * has kept), so the test holds to the refusal of a device that has no position; the return at the duty
 * place runs from the start command (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CarReturnTest {

    @Test
    public void theDriverSeesTheDispatchedCarAndAReturnWithoutAPositionIsRefused() throws Exception {
        String id = CarServer.apply("2", "1", false, "2031-09-01 09:00", "2031-09-01 17:00", "会议" + System.nanoTime() % 100000);
        String out = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2031-09-01 08:30").getTime() / 1000);
        CarServer.call("paiCar", "carapp_id", id, "user_id", "1", "car_starttime", out, "is_mes", "0",
                "cid_detail", "[{\"car_id\":\"3\",\"carNO\":\"京A·34567\",\"driver_id\":\"3\",\"driverName\":\"王强\"}]");
        Driver driver = new Driver().login("wangqiang", "abc123");
        driver.tap("更多").tap("用车管理").tap("待返回车辆").tap("李娜");
        assertTrue(driver.top() instanceof CarUseDoneFinishDetailActivityBack);
        assertTrue(driver.shows("2031-09-01 08:30") && driver.shows("京A·34567") && driver.shows("王强"));
        // The first tap asks for the location permission. The screen located before it was allowed,
        // so once it is allowed the return is tried again, finds no position and locates anew.
        driver.tap("到达机关");
        assertTrue(Arrays.asList(shadowOf(driver.top()).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        driver.allow();
        assertEquals("正在定位，请稍后重试", driver.toast());
        assertTrue(CarServer.listed("4", "3", id));
    }
}
