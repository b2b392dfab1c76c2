/*
 * Tests the search screen opened from the inbox. Each query is typed into the search field and the
 * results are checked with MailListTest.row: the matching mail's row is shown and the other is
 * absent. Two mails from different senders let one query match by title and another by sender
 * name. A query that matches nothing gives a toast and leaves no rows.
 */
package com.evterel.oa.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.EmailListSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E3: searching a folder as the user types. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailSearchTest {

    @Test
    public void typingFiltersTheFolderAndNoMatchSaysSo() throws Exception {
        // The two mails come from different senders, so each can be singled out either by its
        // title or by who sent it.
        MailServer.send("4", "1", "E3 机房巡检记录", "1;", "");
        MailServer.send("2", "1", "E3 差旅标准", "1;", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("搜索");
        assertTrue(driver.top() instanceof EmailListSearchActivity);

        driver.type("et_mail_search", "机房巡检");
        driver.save("search_found");
        assertNotNull(MailListTest.row(driver, "E3 机房巡检记录"));
        assertNull(MailListTest.row(driver, "E3 差旅标准"));
        // The sender's name is searched too.
        driver.type("et_mail_search", "李娜");
        assertNotNull(MailListTest.row(driver, "E3 差旅标准"));
        assertNull(MailListTest.row(driver, "E3 机房巡检记录"));

        driver.type("et_mail_search", "没有这封邮件");
        // Having no match is reported only by this toast. The rows from the earlier query are gone
        // as well.
        assertEquals("暂无数据", driver.toast());
        assertNull(MailListTest.row(driver, "E3 差旅标准"));
    }
}
