/*
 * UI tests for the mail details screen. MailServer seeds the mails and is queried afterwards to
 * confirm what the server holds. Reading marks a mail read; deleting moves it to the trash, and
 * deleting it again from the trash purges it for that user alone. A sender can withdraw a sent
 * mail once, while a recipient gets no withdraw button. A burn-after-reading mail asks before
 * leaving and is removed once confirmed, and users without the rights see no forward or purge
 * buttons.
 */
package com.evterel.oa.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.EmailDetailsActivity;
import com.evterel.oa.workspace.email.activity.EmailListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E4: reading a mail; deleting, purging, withdrawing and burn-after-reading. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailDetailsTest {

    @Test
    public void readingShowsTheMailAndDeletingMovesItToTrashThenPurgeRemovesIt() throws Exception {
        // The mail goes to two recipients, so a purge by one can be checked against the other's
        // inbox.
        MailServer.send("2", "1,4", "E4 预算调整说明", "1;", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("E4 预算调整说明");
        assertTrue(driver.top() instanceof EmailDetailsActivity);
        assertEquals("E4 预算调整说明", MailboxTest.text(driver, "tv_email_details_title"));
        assertEquals("李娜", MailboxTest.text(driver, "tv_email_details_sender_show"));
        // Tapping the title expands the recipient list, which must name the other recipient.
        driver.click("ll_email_details_title");
        driver.save("mail_details");
        assertEquals(View.VISIBLE, driver.view("ll_email_details_receive_list").getVisibility());
        assertTrue(MailListTest.holds(driver.view("tv_email_details_receive_list"), "赵敏"));
        // Opening the mail marks it read on the server, not only on screen.
        assertEquals("1", MailServer.list("inbox", "1", "E4 预算调整说明").getJSONObject(0).getString("read"));

        // Delete is tapped twice and then confirmed in the common dialog; afterwards the list has
        // no row for the mail.
        driver.tap("删除").tap("删除");
        driver.click("btn_common_dialog_positive");
        assertTrue(driver.top() instanceof EmailListActivity);
        assertNull(MailListTest.row(driver, "E4 预算调整说明"));

        driver.back().tap("垃圾箱").tap("E4 预算调整说明");
        driver.tap("删除");
        driver.click("btn_common_dialog_positive");
        // Purging from the trash leaves nothing for this user in delList.
        assertEquals(0, MailServer.list("delList", "1", "E4 预算调整说明").size());
        // The other recipient keeps the mail.
        assertEquals(1, MailServer.list("inbox", "4", "E4 预算调整说明").size());
    }

    @Test
    public void theSenderWithdrawsASentMailAndTheRecipientCannot() throws Exception {
        // One mail is sent by this user and one is received by this user, so the withdraw button
        // can be compared on each.
        MailServer.send("1", "2", "E4 会议纪要初稿", "1;", "");
        MailServer.send("3", "1", "E4 车辆保养", "1;", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("E4 车辆保养");
        // A received mail offers no withdrawal.
        assertEquals(View.GONE, driver.view("ll_email_details_thorough_withdraw").getVisibility());

        driver.back().back().tap("已发送").tap("E4 会议纪要初稿");
        driver.tap("撤回").click("btn_common_dialog_positive");
        assertTrue(driver.top() instanceof EmailListActivity);
        // Withdrawal removes the mail from the recipient's inbox on the server.
        assertEquals(0, MailServer.list("inbox", "2", "E4 会议纪要初稿").size());
        // Opened again, a withdrawn mail offers no second withdrawal.
        driver.tap("E4 会议纪要初稿");
        assertEquals(View.GONE, driver.view("ll_email_details_thorough_withdraw").getVisibility());
    }

    @Test
    public void aBurnAfterReadingMailAsksOnLeavingAndIsGoneOnceConfirmed() throws Exception {
        MailServer.send("2", "1", "E4 临时密码", "1;3,", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("E4 临时密码");
        // The back key raises the burn prompt instead of leaving, and cancelling the prompt keeps
        // the details screen.
        driver.backKey();
        driver.save("burn_prompt");
        driver.tap("取消");
        assertTrue(driver.top() instanceof EmailDetailsActivity);
        // Confirming removes the mail from the list and from the server inbox.
        driver.backKey().click("btn_common_dialog_positive");
        assertTrue(driver.top() instanceof EmailListActivity);
        assertNull(MailListTest.row(driver, "E4 临时密码"));
        assertEquals(0, MailServer.list("inbox", "1", "E4 临时密码").size());
    }

    @Test
    public void withoutTheRightsTheForwardAndPurgeButtonsAreHidden() throws Exception {
        MailServer.send("1", "3", "E4 出车安排", "1;", "");
        // This account lacks forward and purge rights. Edit mode hides purge but keeps delete, and
        // the details screen hides forward but keeps reply.
        Driver driver = new Driver().login("wangqiang", "abc123");
        driver.click("rl_container_home_mail").tap("收件箱");
        driver.tap("编辑");
        assertEquals(View.GONE, driver.view("tv_email_list_thorough_delete").getVisibility());
        assertEquals(View.VISIBLE, driver.view("tv_email_list_delete").getVisibility());
        driver.tap("取消").tap("E4 出车安排");
        assertEquals(View.GONE, driver.view("ll_email_details_transmit").getVisibility());
        assertEquals(View.VISIBLE, driver.view("ll_email_details_reply").getVisibility());
    }
}
