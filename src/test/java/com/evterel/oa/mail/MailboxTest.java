/*
 * Checks the mail tab's header, its unread count and the screens each folder entry opens. The
 * unread count is read from the screen first, and the test expects exactly one more after a new
 * mail arrives, so it holds whatever mail the account already has. Leaving the tab and coming back
 * is what refreshes the counts. text is shared with the other mail tests for reading a TextView by
 * its id name.
 */
package com.evterel.oa.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.EmailListActivity;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E1: the mail tab shows the user and the count of each folder, and opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailboxTest {

    @Test
    public void mailTabCountsTheFoldersAndANewMailRaisesTheUnreadCount() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail");
        driver.save("mail_tab");
        assertEquals("张伟", text(driver, "tv_email_name"));
        assertEquals("主任", text(driver, "tv_email_position"));
        // The baseline is read before sending, so the later check does not depend on mail left by
        // other tests.
        int unread = Integer.parseInt(text(driver, "tv_email_receive_num"));

        MailServer.send("2", "1", "E1 报销材料补交提醒", "1;", "");
        // Coming back to the tab fetches the counts again.
        driver.tap("已发送").back();
        assertEquals(unread + 1, Integer.parseInt(text(driver, "tv_email_receive_num")));

        driver.tap("收件箱");
        assertTrue(driver.top() instanceof EmailListActivity);
        // The inbox title shows the same unread count in parentheses, while the draft folder's
        // title shows no count.
        assertEquals("收件箱(" + (unread + 1) + ")", text(driver, "tv_common_title"));
        driver.back().tap("草稿箱");
        assertEquals("草稿箱", text(driver, "tv_common_title"));
        driver.back().tap("写邮件");
        assertTrue(driver.top() instanceof EmailWriteActivity);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(Driver driver, String id) {
        return ((TextView) driver.view(id)).getText().toString();
    }
}
