/*
 * Tests the detail screen from two sides: a handler holding a form another user sent, and an
 * applicant holding a form he sent to himself. Each test creates its form through Forms.send
 * before logging in, then finds it on screen by a sum that is unique to the run. The first test
 * walks the pass-on, sign and finish paths and checks that the form stays with user 1. The second
 * test edits the form's sum and handler and then voids the form.
 */
package com.evterel.oa.reimburse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.reimburse.activity.ReimBurseCreateActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseDetailActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReimburseHandleTest {

    /** The signing viewer is a stand-in that opens no document: passing on and finishing stop at its refusal. */
    @Test
    public void aHandlerPassesOnSignsAndFinishesUntilTheViewerRefuses() throws Exception {
        // A fixed leading digit followed by the clock mod 10000 gives sums such as "51234.00" when
        // the remainder is 1234, and the leading digit keeps this test's sums apart from those of
        // the other tests.
        String sum = "5" + System.nanoTime() % 10000 + ".00";
        // User 2 sends a type-2 form to user 1, so it shows in the pending list that 报销管理 opens
        // first.
        String id = Forms.send("2", "1", "2", sum, Forms.unique("墨盒"));
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap(sum);
        driver.save("reimb_detail");
        assertTrue(driver.top() instanceof ReimburseDetailActivity);
        driver.tap("流转");
        assertEquals("请选择流转至", driver.toast());
        driver.tap("流转至").tap("财务处").tap("李娜");
        driver.tap("流转");
        driver.save("reimb_pass_reason");
        driver.tap("确定");
        // Confirming with an empty reason gets its own toast. Only a typed reason gets as far as
        // the viewer.
        assertEquals("请输入流转理由", driver.toast());
        driver.type("et_default_dialog_content_txt", "请复核").tap("确定");
        assertEquals("单据编辑失败,请重试", driver.toast());

        driver.tap("签字");
        driver.save("reimb_sign_menu");
        driver.tap("处室负责人");
        driver.save("reimb_sign_verify");
        // The verify dialog opens with the login name already filled in.
        assertEquals("zhangwei", ((android.widget.TextView) driver.view("et_reminder_verify_name")).getText().toString());
        driver.tap("确定");
        assertEquals("请输入密码", driver.toast());
        driver.type("et_reminder_pwd", "wrong").tap("确定");
        // ShowedToast checks whether any toast with this text was shown, not only the latest one.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("密码错误"));

        driver.tap("操作");
        // The applicant here is user 2, so the handler is not offered 作废 in the 操作 menu.
        assertFalse(driver.shows("作废"));
        driver.tap("办结").tap("确定");
        assertEquals("单据编辑失败,请重试", driver.toast());
        // After every refused step, now_id is still "1": the form never left this handler.
        assertEquals("1", Forms.info("1", id).getString("now_id"));
    }

    @Test
    public void theApplicantEditsAndDiscardsAFormBackWithHim() throws Exception {
        String sum = "6" + System.nanoTime() % 10000 + ".00";
        String cause = Forms.unique("借款");
        // User 1 sends the form to himself, which makes him both applicant and current handler.
        // That is why 编辑 and 作废 are offered.
        String id = Forms.send("1", "1", "1", sum, cause);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap(sum).tap("操作");
        driver.save("reimb_operate_menu");
        driver.tap("编辑");
        assertTrue(driver.top() instanceof ReimBurseCreateActivity);
        driver.save("reimb_edit");
        assertEquals(sum, Forms.value(driver, "借款金额"));
        assertEquals("2026-12-10", Forms.value(driver, "申请日期"));
        Forms.fill(driver, "借款金额", "88");
        driver.tap("流转至").tap("办公室").tap("张伟");
        driver.tap("流转");
        assertEquals("编辑成功", driver.toast());
        assertTrue(driver.top() instanceof ReimburseListActivity);
        // The edit updates the same record, with its id unchanged, so the server now holds the sum
        // "88".
        assertEquals("88", Forms.info("1", id).getString("sum"));

        driver.tap("88").tap("操作").tap("作废").tap("确定");
        assertEquals("作废成功", driver.toast());
        assertEquals("已作废", Forms.info("1", id).getString("status_name"));
        // Once voided, the form drops out of the list the user returned to.
        assertFalse(driver.shows("88"));
    }
}
