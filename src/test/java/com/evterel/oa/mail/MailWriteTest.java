/*
 * Drives the compose screen end to end: a reply with the original quoted, a photo attached from
 * the device, a draft kept and reopened, the checks made before sending, and recipients chosen in
 * the person picker. Each test acts through the UI as the logged-in user. It then checks what the
 * server holds by listing the recipients' inboxes and opening their copies through MailServer.
 * Screen reads reuse MailboxTest.text and MailListTest.holds.
 */
package com.evterel.oa.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.EmailDetailsActivity;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E6: writing mail: reply, a draft kept and taken up again, new mail to people picked, and the checks on sending. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailWriteTest {

    @Test
    public void aReplyGoesToTheSenderWithTheOriginalQuoted() throws Exception {
        MailServer.send("2", "1", "E6 培训报名", "1;", "");
        Driver driver = new Driver().login("zhangwei", "123456");
        // The first 回复 tap is on the details screen and the second on the option it then shows.
        driver.click("rl_container_home_mail").tap("收件箱").tap("E6 培训报名").tap("回复").tap("回复");
        assertTrue(driver.top() instanceof EmailWriteActivity);
        // The reply subject is the original subject with the prefix 回复 and a full-width colon.
        assertEquals("回复：E6 培训报名", MailboxTest.text(driver, "et_email_write_title"));
        assertTrue(MailListTest.holds(driver.view("fl_email_write_receiver"), "李娜"));
        driver.type("et_email_write_content", "我报名参加。");
        driver.save("reply");
        driver.tap("发送");
        // After sending, the app goes back to the details of the mail that was answered.
        assertTrue(driver.top() instanceof EmailDetailsActivity);

        JSONArray inbox = MailServer.list("inbox", "2", "回复：E6 培训报名");
        assertEquals(1, inbox.size());
        // The reply is opened as the recipient would open it. Its content must hold the new text,
        // the quote separator and the body that MailServer.send wrote for the original.
        JSONObject mail = MailServer.open(inbox.getJSONObject(0).getString("id"), "A002");
        assertEquals("张伟", mail.getString("user_name"));
        assertTrue(mail.getString("content").contains("我报名参加。"));
        assertTrue(mail.getString("content").contains("------原始邮件------"));
        assertTrue(mail.getString("content").contains("E6 培训报名的正文"));
    }

    @Test
    public void aPhotoPickedFromThePhoneIsUploadedAndSentWithTheReply() throws Exception {
        MailServer.send("4", "1", "E6 扫描件", "1;", "");

        Driver driver = new Driver();
        // The photo is placed on the device before login, so it already exists when the picker
        // first lists pictures.
        File photo = driver.photo("scan", 0xFF3F8CF0);
        driver.login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("E6 扫描件").tap("回复").tap("回复");
        // The first pick asks for the camera, then for the storage (the album it then opens is left).
        driver.click("et_email_write_annex").tap("从本地选择").allow().allow().back();
        // This second pick runs with the permissions already granted and reaches the album. There
        // the checkbox picks the photo and the title-bar button confirms the choice.
        driver.click("et_email_write_annex").tap("从本地选择");
        driver.click("checkbox").click("tv_common_title_right1");
        driver.save("reply_with_photo");
        driver.tap("发送");

        JSONArray inbox = MailServer.list("inbox", "4", "回复：E6 扫描件");
        // The attachments sit in the details' icon array. Each entry has a name and a savename
        // that is appended to the server base read from the oa.server system property.
        JSONArray files = MailServer.open(inbox.getJSONObject(0).getString("id"), "A004").getJSONArray("icon");
        assertEquals(1, files.size());
        assertEquals(photo.getName(), files.getJSONObject(0).getString("name"));
        // The downloaded bytes must equal the file on the device, so neither the upload nor the
        // send may change the photo.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                MailServer.bytes(System.getProperty("oa.server") + files.getJSONObject(0).getString("savename")));
    }

    @Test
    public void leavingAsksToKeepADraftWhichOpensAgainForEditing() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("写邮件");
        driver.type("et_email_write_title", "E6 周例会议程").type("et_email_write_content", "请准备汇报材料。");
        driver.click("tb_email_write_fire");
        // Leaving with the device back key raises the prompt to keep a draft, and the positive
        // button saves it.
        driver.backKey();
        driver.save("draft_prompt");
        driver.click("btn_common_dialog_positive");
        assertEquals("保存成功", driver.toast());

        // The draft's details offer 重新编辑, which reopens the compose screen with the title, the
        // content and the toggle restored.
        driver.tap("草稿箱").tap("E6 周例会议程").tap("重新编辑");
        assertTrue(driver.top() instanceof EmailWriteActivity);
        assertEquals("E6 周例会议程", MailboxTest.text(driver, "et_email_write_title"));
        assertEquals("请准备汇报材料。", MailboxTest.text(driver, "et_email_write_content"));
        assertTrue(((CompoundButton) driver.view("tb_email_write_fire")).isChecked());
        // Still no recipient: sending is refused and the draft stays.
        driver.tap("发送");
        assertEquals("请选择收件人", driver.toast());
        // The refused send leaves exactly one matching draft in draftList on the server.
        assertEquals(1, MailServer.list("draftList", "1", "E6 周例会议程").size());
    }

    @Test
    public void aBlankSubjectIsConfirmedAndATimedSendMustLieAhead() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("写邮件");
        // With no subject, sending asks for confirmation first. Confirming then fails on the
        // missing recipient, so the subject check comes before the recipient check.
        driver.tap("发送");
        driver.save("no_subject");
        driver.tap("确定");
        assertEquals("请选择收件人", driver.toast());

        driver.click("tb_email_write_send_time");
        // The picker opens at the present minute, which is already past.
        driver.tap("确定");
        driver.tap("发送");
        // The toast is about the send time even though there is still no recipient, so the
        // timed-send check runs before the recipient check.
        assertEquals("请选择正确的定时发送时间", driver.toast());
    }

    @Test
    public void aNewMailGoesToThePeoplePickedAsRecipientAndCopy() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("写邮件");
        // Sent under 张伟's second identity, a role of his (id 101): he is still its sender.
        driver.click("ll_email_write_sender").tap("办公室收文员");
        assertEquals("办公室收文员", MailboxTest.text(driver, "tv_email_write_src_sender"));
        // The picker opens a department and then a person, and tv_personnel_confirm closes it. The
        // picked name must then appear in the recipient field.
        driver.click("iv_email_write_receiver").tap("财务处").tap("李娜").click("tv_personnel_confirm");
        assertTrue(MailListTest.holds(driver.view("fl_email_write_receiver"), "李娜"));
        driver.click("iv_email_write_copy_send").tap("信息中心").tap("赵敏").click("tv_personnel_confirm");
        assertTrue(MailListTest.holds(driver.view("fl_email_write_copy_send"), "赵敏"));
        driver.type("et_email_write_title", "E6 安全检查安排").type("et_email_write_content", "请于周五前完成自查。");
        driver.save("new_mail");
        driver.tap("发送");

        assertEquals(1, MailServer.list("inbox", "2", "E6 安全检查安排").size());
        // The inbox row carries the person's own name as sender, not the picked identity.
        assertEquals("张伟", MailServer.list("inbox", "2", "E6 安全检查安排").getJSONObject(0).getString("user_name"));
        assertEquals(1, MailServer.list("inbox", "4", "E6 安全检查安排").size());
        JSONObject mail = MailServer.open(MailServer.list("inbox", "4", "E6 安全检查安排").getJSONObject(0).getString("id"), "A004");
        // User 4 got the mail as a copy, and the csr array of the opened mail lists the copied
        // people.
        assertEquals("赵敏", mail.getJSONArray("csr").getJSONObject(0).getString("emp_name"));
        driver.tap("已发送");
        assertTrue(driver.shows("E6 安全检查安排"));
    }

    @Test
    public void aWholeDepartmentPickedAtOnceReceivesTheMail() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("写邮件");
        // The department's header box picks everyone in it.
        driver.click("iv_email_write_receiver").tap("信息中心").click("cb_attendance_wifi_name_tip").click("tv_personnel_confirm");
        driver.type("et_email_write_title", "E6 机房巡检").tap("发送");
        // Users 4 and 5 both receive the mail, which shows the whole department was picked and not
        // only one person.
        assertEquals(1, MailServer.list("inbox", "4", "E6 机房巡检").size());
        assertEquals(1, MailServer.list("inbox", "5", "E6 机房巡检").size());
    }
}
