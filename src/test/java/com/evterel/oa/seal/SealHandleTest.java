/*
 * Seeds seal applications through SealServer, then handles them in the app as the logged-in user.
 * Results are checked both on screen and in the server's lists. Passing on is tried first without
 * a person and then without a reason before it succeeds. Finishing and discarding move
 * applications to the finished list, and the edit button shows only for an application of one's
 * own.
 */
package com.evterel.oa.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.seal.activity.SealManagerActivity;
import com.evterel.oa.workspace.seal.activity.SealSuggestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** S3: handle a pending application: pass it on, finish it, discard it; edit one's own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SealHandleTest {

    @Test
    public void passingOnNeedsAPersonAndAReasonAndMovesItToTheirList() throws Exception {
        // The nanoTime suffix keeps this name apart from names left by earlier runs.
        String id = SealServer.apply("2", "1", "2", "4", "报表" + System.nanoTime() % 100000);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("李娜");
        driver.tap("流转");
        // Without a receiver, the send stops before the reason dialog opens.
        assertEquals("请选择流转至人员", driver.toast());
        driver.tap("流转至").tap("后勤服务中心").tap("王强");
        driver.tap("流转");
        // Confirming the dialog while it is empty is refused, so a reason is typed into its field.
        driver.tap("确定");
        assertEquals("请输入流转理由", driver.toast());
        driver.type("et_default_dialog_content_txt", "请后勤服务中心盖章").tap("确定");
        assertEquals("流转成功", driver.toast());
        assertTrue(driver.top() instanceof SealManagerActivity);
        // The application now waits in user "3"'s pending list and has left user "1"'s.
        assertTrue(SealServer.listed("notHandle", "3", id));
        assertFalse(SealServer.listed("notHandle", "1", id));
        // The passing on shows in the application's history with its reason and receiver.
        driver.tap("已办追踪").tap("李娜").tap("流转意见");
        assertTrue(driver.top() instanceof SealSuggestionActivity);
        assertTrue(driver.shows("请后勤服务中心盖章") && driver.shows("接收人:王强"));
    }

    @Test
    public void finishingAndDiscardingMoveApplicationsToTheFinishedList() throws Exception {
        String finished = SealServer.apply("2", "1", "2", "4", "报表" + System.nanoTime() % 100000);
        String discarded = SealServer.apply("2", "1", "1", "1", "请示" + System.nanoTime() % 100000);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理");
        // The newest first: the 局章 application, discarded; then the other, finished.
        driver.tap("李娜").tap("作废");
        assertTrue(driver.shows("确认作废吗?"));
        driver.tap("确定");
        assertEquals("作废成功", driver.toast());
        driver.tap("李娜").tap("办结").tap("确定");
        assertEquals("办结成功", driver.toast());
        assertFalse(SealServer.listed("notHandle", "1", finished) || SealServer.listed("notHandle", "1", discarded));
        driver.tap("办结用章");
        // Only the first status view is read; the discarded application is found by its text
        // anywhere on screen.
        assertEquals("已办结", ((TextView) driver.view("status")).getText().toString());
        assertTrue(driver.shows("已作废"));
        // The applicant, user "2", keeps both applications in its history list.
        assertTrue(SealServer.listed("history", "2", finished) && SealServer.listed("history", "2", discarded));
    }

    @Test
    public void onlyTheApplicantEditsAnApplicationWaitingOnThem() throws Exception {
        String own = SealServer.apply("1", "2", "2", "3", "通知" + System.nanoTime() % 100000);
        // goBack with emp_no "1" puts the application back in user "1"'s pending list.
        SealServer.call("goBack", "id", own, "emp_no", "1");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("张伟");
        assertTrue(driver.shows("作废") && driver.shows("编辑") && driver.shows("流转") && driver.shows("办结"));
        driver.back();
        // A second application is seeded while the list is open. Leaving to the home screen and
        // reopening reloads the list, so the new application shows.
        SealServer.apply("2", "1", "2", "4", "报表" + System.nanoTime() % 100000);
        driver.back().tap("用章管理").tap("李娜");
        assertTrue(driver.shows("作废") && driver.shows("流转") && driver.shows("办结"));
        // On someone else's application every other action is offered, but editing is not.
        assertFalse(driver.shows("编辑"));
    }
}
