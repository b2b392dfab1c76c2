/*
 * Drives the tracking and finished seal lists as user 1, while SealServer acts for the other
 * users. Each test files a fresh application through the server and, where needed, moves it on as
 * another user. It then checks both the screen and the server's lists. Withdrawing must return an
 * application from user 1's tracking list to user 1's pending list and take it out of the next
 * person's list. Deleting must clear it from both users' finished lists.
 */
package com.evterel.oa.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.seal.activity.SealManagerDoneActivity;
import com.evterel.oa.workspace.seal.activity.SealManagerDoneFinishActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDoneDeatailActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDoneFinishDeatailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** S4: track what one has passed on and withdraw it; delete a finished application. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SealTrackTest {

    @Test
    public void withdrawingBringsAnApplicationBackToOnesPendingList() throws Exception {
        // User 1 applies and passes the application to user 2, so it sits in user 1's handled
        // (已办追踪) list as not finished.
        String id = SealServer.apply("1", "2", "2", "3", "通知" + System.nanoTime() % 100000);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("已办追踪");
        assertTrue(driver.top() instanceof SealManagerDoneActivity);
        assertEquals("未办结", ((TextView) driver.view("status")).getText().toString());
        driver.tap("张伟");
        assertTrue(driver.top() instanceof SealUseDoneDeatailActivity);
        // Withdrawing asks for confirmation; the toast and the return to the tracking list come
        // only after the confirm tap.
        driver.tap("撤回").tap("确定");
        assertEquals("撤回成功", driver.toast());
        assertTrue(driver.top() instanceof SealManagerDoneActivity);
        // The server must move the application out of user 1's handled list, back into user 1's
        // pending list, and out of user 2's pending list.
        assertFalse(SealServer.listed("handle", "1", id));
        assertTrue(SealServer.listed("notHandle", "1", id));
        assertFalse(SealServer.listed("notHandle", "2", id));
    }

    @Test
    public void withdrawingIsOfferedOnlyUntilTheNextPersonActs() throws Exception {
        String id = SealServer.apply("1", "2", "2", "3", "通知" + System.nanoTime() % 100000);
        // User 2 acts first and passes the application to user 3, after which the detail should
        // show the new holder and no longer offer 撤回.
        SealServer.call("nextStep", "id", id, "approve", "3", "is_sms", "0", "content", "请盖章", "emp_no", "2");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("已办追踪").tap("张伟");
        assertTrue(driver.shows("王强"));
        assertFalse(driver.shows("撤回"));
    }

    @Test
    public void theApplicantDeletesAFinishedApplication() throws Exception {
        String id = SealServer.apply("1", "2", "2", "3", "通知" + System.nanoTime() % 100000);
        // User 2 finishes the application, which puts it in the finished (办结用章) lists of the
        // applicant and the approver.
        SealServer.call("done", "id", id, "emp_no", "2", "is_sms", "0");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("办结用章");
        assertTrue(driver.top() instanceof SealManagerDoneFinishActivity);
        driver.tap("张伟");
        assertTrue(driver.top() instanceof SealUseDoneFinishDeatailActivity);
        driver.tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        assertTrue(driver.top() instanceof SealManagerDoneFinishActivity);
        // Deleting must clear the application from both the applicant's and the approver's
        // finished lists.
        assertFalse(SealServer.listed("history", "1", id) || SealServer.listed("history", "2", id));
    }

    @Test
    public void onlyTheApplicantMayDelete() throws Exception {
        // Here user 2 is the applicant and user 1 only finished it, so user 1 sees the detail
        // (报送单位) with no delete action, and the server still lists it.
        String id = SealServer.apply("2", "1", "2", "4", "报表" + System.nanoTime() % 100000);
        SealServer.call("done", "id", id, "emp_no", "1", "is_sms", "0");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("办结用章").tap("李娜");
        assertTrue(driver.shows("报送单位"));
        assertFalse(driver.shows("删除"));
        assertTrue(SealServer.listed("history", "1", id));
    }
}
