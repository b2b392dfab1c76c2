/*
 * End-to-end Robolectric tests of one folder's mail list, driven through Driver and checked both
 * on screen and on the server through MailServer. Each test sends its mails with MailServer.send
 * before logging in, so the folder already holds them when it opens. The static helpers id, row
 * and holds find views by resource name and by shown text, and the other mail tests reuse them.
 * Server queries pass a title prefix such as "E2 " as search text, so counts cover only the mails
 * this scenario sent.
 */
package com.evterel.oa.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E2: a folder's list; marking, deleting and moving the mails picked in edit mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailListTest {

    @Test
    public void pickedMailsAreMarkedReadThenDeletedThenOneIsRestored() throws Exception {
        // Both mails go to user 1. Every later server check reads user "1", so that is the account
        // the login must land on.
        MailServer.send("2", "1", "E2 采购清单", "1;", "");
        MailServer.send("4", "1", "E2 网络检修", "1;", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱");
        // A mail that was just sent is unread, so the row's read marker is still visible before
        // any marking.
        assertEquals(View.VISIBLE, row(driver, "E2 采购清单").findViewById(id(driver, "iv_email_list_item_read")).getVisibility());

        // In edit mode a tap on a row picks it instead of opening it, and both mails are picked
        // before the mark action is chosen.
        driver.tap("编辑").tap("E2 采购清单").tap("E2 网络检修").tap("标记").tap("标记为已读");
        driver.save("inbox_marked");
        // Marking hides the row's marker. The loop then checks that the server stored read as "1"
        // for every E2 inbox row, not just the one on screen.
        assertEquals(View.GONE, row(driver, "E2 采购清单").findViewById(id(driver, "iv_email_list_item_read")).getVisibility());
        for (Object o : MailServer.list("inbox", "1", "E2 ")) {
            assertEquals("1", ((JSONObject) o).getString("read"));
        }

        // The picks are made again for the delete, because the mark action ended the previous
        // pick.
        driver.tap("编辑").tap("E2 采购清单").tap("E2 网络检修").click("tv_email_list_delete");
        // Deleting asks for confirmation first; nothing is removed until the positive button is
        // pressed.
        driver.click("btn_common_dialog_positive");
        assertNull(row(driver, "E2 采购清单"));
        // On the server both deleted mails move out of the inbox into delList, the trash folder.
        assertEquals(0, MailServer.list("inbox", "1", "E2 ").size());
        assertEquals(2, MailServer.list("delList", "1", "E2 ").size());

        driver.back().tap("垃圾箱");
        // Only one of the two trashed mails is picked, so the restore must leave the other one in
        // the trash.
        driver.tap("编辑").tap("E2 采购清单").tap("恢复").tap("收件箱");
        assertNull(row(driver, "E2 采购清单"));
        assertNotNull(row(driver, "E2 网络检修"));
        JSONArray inbox = MailServer.list("inbox", "1", "E2 ");
        assertEquals(1, inbox.size());
        assertEquals("E2 采购清单", inbox.getJSONObject(0).getString("name"));
    }

    @Test
    public void emptyPicksAndWrongTargetsAreRefusedAndALongPressDeletesOne() throws Exception {
        MailServer.send("1", "3", "E2 用车申请", "1;", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("编辑");
        driver.click("tv_email_list_remark");
        assertEquals("请先选择邮件", driver.toast());
        driver.click("tv_email_list_delete");
        assertEquals("请选择要删除的邮件", driver.toast());
        driver.click("tv_email_list_thorough_delete");
        assertEquals("请选择要删除的邮件", driver.toast());

        driver.back().tap("已发送").tap("编辑").click("tv_email_list_remove");
        assertEquals("请选择要移动的邮件", driver.toast());
        driver.tap("E2 用车申请").tap("移动").tap("收件箱");
        assertEquals("只能将收到的邮件移至收件箱", driver.toast());
        assertEquals(1, MailServer.list("outList", "1", "E2 用车申请").size());

        driver.tap("取消").hold("E2 用车申请");
        driver.click("btn_common_dialog_positive");
        assertNull(row(driver, "E2 用车申请"));
        assertEquals(1, MailServer.list("delList", "1", "E2 用车申请").size());
    }

    /**
     * Looks up the id in the top activity's package. getIdentifier returns 0 for a name it does
     * not know, and since no view carries id 0, a mistyped name makes the lookups find nothing
     * instead of throwing.
     */
    static int id(Driver driver, String name) {
        return driver.top().getResources().getIdentifier(name, "id", driver.top().getPackageName());
    }

    /** The list row showing this title, or null. */
    static View row(Driver driver, String title) {
        // Starts from the decor view, so any row in the window counts. Only rows the list
        // currently holds as child views can be found, so a null result means no laid-out row
        // shows the title.
        return find(driver.top().getWindow().getDecorView(), title, id(driver, "ll_email_main"));
    }

    /**
     * Depth-first and first-match. A view with the row id but the wrong title is still searched
     * below, so a nested row with the same id can still match.
     */
    private static View find(View v, String title, int rowId) {
        if (v.getId() == rowId && holds(v, title)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), title, rowId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view shows this text (itself or a view inside it). */
    static boolean holds(View v, String text) {
        // A TextView counts only when its whole text equals the given text. A title that sits
        // inside a longer text does not match, and leaf views that are not TextViews give false.
        if (v instanceof TextView) {
            return text.equals(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
