/*
 * Checks the receipt screen the sender opens from a sent mail. One recipient opens the mail
 * through the server before the sender logs in, and the other never opens it. The date helper then
 * finds each person's row in the receipt list by name and reads its date text. The reader's row
 * shows a read time to the minute and the other row shows an empty date.
 */
package com.evterel.oa.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.EmailReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E5: the sender sees who has read a sent mail, and when. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailReceiptTest {

    @Test
    public void receiptsShowTheReadTimeOfWhoeverOpenedTheMail() throws Exception {
        // Sent to two recipients, so the receipt list has one row that was read and one that was
        // not.
        MailServer.send("1", "2,4", "E5 年度考核通知", "1;4,", "");
        // 李娜 opens it on her phone; 赵敏 does not.
        String entry = MailServer.list("inbox", "2", "E5 年度考核通知").getJSONObject(0).getString("id");
        // The entry id comes from user 2's inbox and is opened with emp_no A002, so the server
        // marks that recipient's copy as read.
        MailServer.open(entry, "A002");

        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("已发送").tap("E5 年度考核通知").tap("回执信息");
        assertTrue(driver.top() instanceof EmailReceiptActivity);
        driver.save("receipts");
        // The read time appears as year-month-day hour:minute, with no seconds.
        assertTrue(date(driver, "李娜").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("", date(driver, "赵敏"));
    }

    /** The read time shown in the receipt row of this person. */
    private static String date(Driver driver, String name) {
        // Only the list's direct children are searched, which are the rows it has laid out.
        View list = driver.view("rv_email_receipt_list");
        int nameId = MailListTest.id(driver, "tv_receipt_item_name");
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            TextView tv = row.findViewById(nameId);
            if (tv != null && name.equals(tv.getText().toString())) {
                return ((TextView) row.findViewById(MailListTest.id(driver, "tv_receipt_item_date"))).getText().toString();
            }
        }
        // A missing row fails the test instead of returning a value, so an empty string from this
        // helper means the row exists but has no date.
        throw new AssertionError("no receipt of " + name);
    }
}
