/*
 * Follows a pending document through its handling. open passes the storage permission once and
 * reopens, and the message dialog comes before the detail. The incoming form returns its values,
 * and signing checks the account password and demands an opinion and a receiver. Passing on is
 * driven through DocumentFlowModelImpl directly, then checked by logging in as the receiver. Other
 * document tests reuse open and this document to reach the same detail screen.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.form.IncomingFormActivity;
import com.evterel.oa.workspace.document.model.impl.DocumentFlowModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * D2: handling a pending document: its message, signing, a typed opinion, its form, passing it on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HandleDocumentTest {
    private static final String TITLE = "关于做好2024年汛期安全工作的通知";

    /** Opens a pending document as a new install does: the storage permission first, then again. */
    static Driver open(Driver driver, String title) throws Exception {
        // On a new install the first tap asks for storage. allow grants it and back leaves the
        // screen, so the second tap opens the document normally.
        driver.tap(title).allow().back();
        return driver.tap(title);
    }

    @Test
    public void opensWithItsMessageAndKeepsWhatItsFormReturned() throws Exception {
        Driver driver = open(new Driver().login("zhangwei", "123456").tap("待办件"), TITLE);
        assertTrue(driver.top() instanceof DocumentDetailsActivity);
        assertTrue(driver.shows("请尽快阅办"));
        // The confirm closes the message dialog; only after that is the incoming form's heading
        // checked.
        driver.tap("确定");
        assertTrue(driver.shows("收文处理单"));

        driver.tap("填写表单");
        assertTrue(driver.top() instanceof IncomingFormActivity);
        driver.type("tv_document_form_incoming_person", "王主任").type("tv_document_form_incoming_phone", "010-66001234");
        driver.tap("确定");
        assertTrue(driver.top() instanceof DocumentDetailsActivity);
        // Reopening the form must prefill both fields with what the previous confirm returned to
        // the document.
        driver.tap("填写表单");
        assertEquals("王主任", ((TextView) driver.view("tv_document_form_incoming_person")).getText().toString());
        assertEquals("010-66001234", ((TextView) driver.view("tv_document_form_incoming_phone")).getText().toString());
    }

    @Test
    public void signingChecksTheAccountAndTheOpinionAndReceiverMustBeGiven() throws Exception {
        Driver driver = open(new Driver().login("zhangwei", "123456").tap("待办件"), TITLE).tap("确定");
        driver.tap("签批").choose("领导签批");
        // The verify dialog comes prefilled with the logged-in account name, so the password is
        // what the following steps test.
        assertEquals("zhangwei", ((TextView) driver.view("et_reminder_verify_name")).getText().toString());
        driver.tap("确定");
        assertEquals("请输入密码", driver.toast());
        driver.type("et_reminder_pwd", "000000").tap("确定");
        assertEquals("密码错误", driver.toast());

        // Confirming an empty leader instruction must give the prompt toast.
        driver.tap("批注").choose("领导批示").tap("确定");
        assertEquals("请输入领导批示", driver.toast());
        // A cancelled opinion leaves the next 签批 to the verify dialog.
        driver.tap("取消").tap("签批").choose("领导签批").type("et_reminder_pwd", "123456").tap("确定");
        // With the correct password no toast may appear, and the dialog must be closed.
        assertNull(driver.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Scans the HTTP log's outgoing request lines and requires that none of them contains the
        // password field name.
        assertTrue(ShadowLog.getLogsForTag("HttpLog").stream().noneMatch(l -> l.msg.startsWith("--> ") && l.msg.contains("UserPassword")));

        driver.click("tv_document_flow");
        // Passing on with no receiver chosen is refused with a toast.
        assertEquals("请选择流转至人员", driver.toast());
    }

    /**
     * What the screen sends once its document is saved and uploaded (the Dianju viewer stand-in
     * opens no document, so the screen stops before): the receiver then holds it, with the
     * message and the step in its flow.
     */
    @Test
    public void passingOnMovesTheDocumentToTheReceiver() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        // One-element arrays let the anonymous listener store results that the test reads after
        // the wait. failed stays null unless flowFail is called.
        final RootResponseModel[] failed = new RootResponseModel[1];
        final String[] done = new String[1];
        // The message argument is the text the receiver must see on opening the document. The
        // opinion in the form JSON is the instruction its flow later shows.
        new DocumentFlowModelImpl().flow(org.robolectric.RuntimeEnvironment.getApplication(), "7", "3,", "0", "2",
                "请财务处阅处", "", "9001", "{\"spd_hqyj\":\"同意\"}", "{\"spd_hqyj\":\"同意\"}",
                new DocumentFlowModelImpl.DocumentFlowListener() {
                    @Override
                    public void flowSuc(String message) {
                        done[0] = message;
                    }

                    @Override
                    public void flowFail(RootResponseModel model) {
                        failed[0] = model;
                    }

                    @Override
                    public void onNetErr() {
                    }

                    @Override
                    public void onSysErr() {
                    }
                });
        // Driver.idle runs pending work so the request completes and the listener fills the arrays
        // before they are read.
        Driver.idle(4000);
        assertNull(failed[0]);
        assertEquals("流转成功", done[0]);

        driver.tap("待办件");
        // The sender's pending list must no longer hold the passed document.
        assertFalse(driver.shows("关于做好档案移交工作的通知"));

        // The receiver logs in on the same phone and finds it with the message.
        driver.back().click("rl_cantainer_person").click("tv_center_setting").click("tv_person_setting_quit")
                .click("btn_common_dialog_positive");
        driver.type("et_login_name", "lina").type("et_login_pwd", "654321").click("btn_login_confirm");
        // The receiver reaches the pending list from the work tab and opens the document with the
        // same permission-handling open.
        open(driver.click("rl_container_home_work").tap("待办件"), "关于做好档案移交工作的通知");
        assertTrue(driver.shows("请财务处阅处"));
        driver.tap("确定").tap("流转信息");
        // The step text must name both the receiver and the copy recipient.
        assertTrue(driver.shows("处理过程：流转至李娜，抄送王强"));
        assertTrue(driver.shows("领导批示：同意"));
    }
}
