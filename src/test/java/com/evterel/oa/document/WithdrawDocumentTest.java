/*
 * UI tests for taking documents back from the tracking list. Withdrawing a passed-on document and
 * cancelling a completion both ask the user to re-enter their own password in a reminder dialog,
 * and the document is pending again afterwards. The third test walks the dialog's checks in order:
 * empty name, empty password, wrong password, then another account's valid credentials, each with
 * its own toast.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentTrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * D4: withdrawing a document the user passed on, and cancelling a completion, from 办文追踪.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WithdrawDocumentTest {

    @Test
    public void withdrawingBringsThePassedOnDocumentBack() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办文追踪");
        driver.tap("关于举办信息安全培训的通知").allow();
        driver.tap("撤回").type("et_reminder_pwd", "123456").tap("确定");
        // A successful withdrawal returns to the tracking list.
        assertTrue(driver.top() instanceof DocumentTrackActivity);
        // The password goes in the body, not in the request line that logs keep.
        assertTrue(ShadowLog.getLogsForTag("HttpLog").stream().noneMatch(l -> l.msg.startsWith("--> ") && l.msg.contains("UserPassword")));
        // The document is pending again and nothing is left to withdraw.
        driver.back().back().tap("待办件");
        assertTrue(driver.shows("关于举办信息安全培训的通知"));
        // Back on the tracking list, the same document now offers no withdrawal.
        driver.back().tap("办文追踪").tap("关于举办信息安全培训的通知");
        assertTrue(driver.view("tv_document_operation").getVisibility() != View.VISIBLE);
    }

    @Test
    public void cancellingACompletionPutsItBackInCirculation() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办文追踪");
        driver.tap("关于开展办公用房清理整改的通知").allow();
        // Cancelling a completion goes through the same password dialog as withdrawal.
        driver.tap("取消办结").type("et_reminder_pwd", "123456").tap("确定");
        assertTrue(driver.top() instanceof DocumentTrackActivity);
        driver.back().back().tap("待办件");
        assertTrue(driver.shows("关于开展办公用房清理整改的通知"));
    }

    @Test
    public void onlyTheUsersOwnAccountAndPasswordLetItGo() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办文追踪");
        driver.tap("关于做好夏季防暑降温工作的通知").allow();
        // An empty user name is checked first, before the password is looked at.
        driver.tap("撤回").type("et_reminder_verify_name", "").tap("确定");
        assertEquals("请输入用户名", driver.toast());
        driver.type("et_reminder_verify_name", "zhangwei").tap("确定");
        assertEquals("请输入密码", driver.toast());
        driver.type("et_reminder_pwd", "111111").tap("确定");
        assertEquals("密码错误", driver.toast());
        // Valid credentials of a different account are refused as well, and the withdraw button
        // stays in place.
        driver.tap("撤回").type("et_reminder_verify_name", "lina").type("et_reminder_pwd", "654321").tap("确定");
        assertEquals("请使用本人账号验证", driver.toast());
        assertTrue(driver.shows("撤回"));
    }
}
