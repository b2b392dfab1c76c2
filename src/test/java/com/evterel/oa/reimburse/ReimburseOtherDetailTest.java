/*
 * Opens the detail of user 1's own forms from the finished and tracking lists. One test attaches
 * an uploaded file, has the handler finish the form, views the attachment, and then deletes the
 * form from the applicant's finished list. The other test checks that withdrawing a sent form
 * first asks for the password.
 */
package com.evterel.oa.reimburse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.reimburse.activity.ReimburseOtherDetailActivity;
import com.evterel.oa.workspace.reimburse.activity.ShowFilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReimburseOtherDetailTest {

    @Test
    public void aFinishedFormShowsItsAttachmentsAndIsDeletedFromTheList() throws Exception {
        String sum = "7" + System.nanoTime() % 10000 + ".00";
        String cause = Forms.unique("发票");
        // The upload returns the server's file id, and that id, not the file name, is what the
        // form carries.
        String file = Forms.upload("invoice.pdf", "%PDF-1.4 invoice");
        // The file id is passed with a trailing ";", as each id in the attachment field ends with
        // one.
        String id = Forms.send("1", "2", "2", sum, cause, file + ";");
        // User 2 finishes the form at once, so it appears in user 1's 办结报销 list.
        Forms.call("get_through_reimbursement", "user_id", "2", "id", id, "bxd_id", "0");

        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap("办结报销").tap(sum);
        driver.save("reimb_done_detail");
        assertTrue(driver.top() instanceof ReimburseOtherDetailActivity);
        driver.tap("查看附件");
        driver.save("reimb_files");
        assertTrue(driver.top() instanceof ShowFilesActivity);
        assertTrue(driver.shows("invoice.pdf"));
        driver.back();
        driver.tap("删除").tap("确定");
        assertEquals("删除成功", driver.toast());
        assertFalse(driver.shows(sum));
        // Deleting removes the form only from the applicant's finished list.
        assertNull(Forms.row("1", "getthroughreimbursement", cause));
        // 李娜, who finished it, still has it.
        assertTrue(Forms.row("2", "getthroughreimbursement", cause) != null);
    }

    @Test
    public void aSentFormOffersWithdrawalWhileUnreadAndAsksForThePassword() throws Exception {
        String sum = "8" + System.nanoTime() % 10000 + ".00";
        // The form is sent to user 2 and nobody opens it, so 撤回 is still offered.
        Forms.send("1", "2", "1", sum, Forms.unique("借款"));
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理").tap("已办追踪").tap(sum);
        driver.save("reimb_doing_detail");
        driver.tap("撤回");
        driver.save("reimb_withdraw_verify");
        driver.tap("确定");
        // Confirming with an empty password field is refused with this toast.
        assertEquals("请输入密码", driver.toast());
    }
}
