/*
 * Drives the handler, user 1, through pending applications that user 2 creates on the server. The
 * first test dispatches step by step, checking each refusal toast: no car, no departure time, a
 * departure after the start, and no driver. It then checks on the server that the application
 * moved to the 待返回车辆 lists, and that the same car and driver are held back from an overlapping
 * application. The second test discards, finishes and passes on three applications in the list's
 * newest-first order, checking the status or list each one lands in.
 */
package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarListActivity;
import com.evterel.oa.workspace.car.activity.CarManagerActivity;
import com.evterel.oa.workspace.car.activity.DirverListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C3: handle a pending application: dispatch a car and a driver, pass it on, discard it, finish a rental. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CarHandleTest {

    @Test
    public void dispatchingNeedsATimeACarAndADriverThatAreFree() throws Exception {
        // Created first, so it sits below the next one in the newest-first list and is the one
        // opened in the second half; its 13:00-15:00 falls inside the 08:30-17:00 booking made
        // below.
        CarServer.apply("2", "1", false, "2031-06-01 13:00", "2031-06-01 15:00", "取件" + System.nanoTime() % 100000);
        String id = CarServer.apply("2", "1", false, "2031-06-01 09:00", "2031-06-01 17:00", "开会" + System.nanoTime() % 100000);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("更多").tap("用车管理").tap("李娜");
        driver.tap("派车");
        assertEquals("派车明细(1)分配车辆不能为空", driver.toast());
        driver.tap("分配车辆");
        assertEquals("请选择出车时间", driver.toast());
        driver.tap("出车时间").pick("2031年", "06月", "01日", "10时", "00分").click("tv_date_pick_sure");
        // 10:00 is after the 09:00 start, so the departure is refused; 08:30 below is accepted.
        assertEquals("出车时间不能晚于会议活动时间", driver.toast());
        driver.tap("出车时间").pick("2031年", "06月", "01日", "08时", "30分").click("tv_date_pick_sure");
        driver.tap("分配车辆");
        assertTrue(driver.top() instanceof CarListActivity);
        driver.tapBeside("京A·12345").tap("确定");
        driver.tap("派车");
        assertEquals("派车明细(1)分配司机不能为空", driver.toast());
        driver.tap("分配司机");
        assertTrue(driver.top() instanceof DirverListActivity);
        driver.tapBeside("王强").tap("确定");
        assertTrue(driver.shows("京A·12345") && driver.shows("王强"));
        driver.tap("派车").tap("确定");
        assertEquals("派车成功", driver.toast());
        assertTrue(driver.top() instanceof CarManagerActivity);
        // It waits for its car now, for the driver as for the dispatcher.
        assertFalse(CarServer.listed("1", "1", id));
        // List 4 (待返回车辆) now holds it for user 3, the driver 王强, and for user 1, who dispatched
        // it; list 1 (待办用车) no longer does.
        assertTrue(CarServer.listed("4", "3", id) && CarServer.listed("4", "1", id));

        // For the application before it, at an overlapping time, that car and that driver are not offered.
        driver.tap("李娜");
        // A departure at 12:30, with the application running to 15:00, overlaps the 08:30-17:00
        // dispatch above, so 京A·12345 and 王强 must be missing while another car and driver are
        // offered.
        driver.tap("出车时间").pick("2031年", "06月", "01日", "12时", "30分").click("tv_date_pick_sure");
        driver.tap("分配车辆");
        assertTrue(driver.shows("京A·23456") && !driver.shows("京A·12345"));
        driver.back().tap("分配司机");
        assertTrue(driver.shows("刘建国") && !driver.shows("王强"));
    }

    @Test
    public void passingOnNeedsAPersonAndAReasonAndDiscardingOrFinishingEndsIt() throws Exception {
        String passed = CarServer.apply("2", "1", false, "2031-07-01 09:00", "2031-07-01 12:00", "调研" + System.nanoTime() % 100000);
        String rental = CarServer.apply("2", "1", true, "2031-07-02 09:00", "2031-07-03 18:00", "培训" + System.nanoTime() % 100000);
        String discarded = CarServer.apply("2", "1", false, "2031-07-04 09:00", "2031-07-04 12:00", "取消" + System.nanoTime() % 100000);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("更多").tap("用车管理");
        // The newest first: discarded, then the rental, finished by its handler, then the one passed on.
        driver.tap("李娜").tap("作废");
        assertTrue(driver.shows("确认作废吗?"));
        driver.tap("确定");
        assertEquals("作废成功", driver.toast());
        assertEquals("已作废", CarServer.row("3", "2", "id", discarded).getString("status_name"));

        driver.tap("李娜").tap("办结");
        assertTrue(driver.shows("确认办结吗?"));
        driver.tap("确定");
        assertEquals("办结成功", driver.toast());
        assertEquals("已办结", CarServer.row("3", "2", "id", rental).getString("status_name"));

        // With dispatching switched off, the application is passed on.
        driver.tap("李娜").tapBeside("是否派车");
        driver.tap("流转");
        // Passing on is refused first for lack of a recipient, then for lack of a reason typed in
        // the dialog.
        assertEquals("请选择流转至人员", driver.toast());
        driver.tap("流转至").tap("信息中心").tap("赵敏");
        driver.tap("流转").tap("确定");
        assertEquals("请输入流转理由", driver.toast());
        driver.type("et_default_dialog_content_txt", "请信息中心安排").tap("确定");
        assertEquals("流转成功", driver.toast());
        // 赵敏 of 信息中心 is user 4: the application now waits in that user's 待办用车 and has left user
        // 1's.
        assertTrue(CarServer.listed("1", "4", passed) && !CarServer.listed("1", "1", passed));
    }
}
