/*
 * Drives the cloud drive as different users. Two helpers open the drive and make folders through
 * the title bar's right icon and a name dialog. A third puts a text file in the device's Download
 * folder and uploads it; its first 上传文件 tap only allows storage. The tests cover folder navigation
 * and back handling, the empty-name refusals of new folder and rename, and moving an uploaded
 * image into a folder. They also cover search scope across users, downloading, opening, renaming
 * and deleting a document from its detail, and mailing a file from its detail and from the list,
 * checked on the mail server.
 */
package com.evterel.oa.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.mail.MailServer;
import com.evterel.oa.workspace.cloud.activity.CloudActivity;
import com.evterel.oa.workspace.cloud.activity.CloudDetailsActivity;
import com.evterel.oa.workspace.cloud.activity.CloudRemoveListActivity;
import com.evterel.oa.workspace.cloud.activity.CloudSearchActivity;
import com.evterel.oa.workspace.cloud.utils.CloudPhotoActivity;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The cloud drive (共享空间): browse, new folder, rename, delete, upload, move, view an image, search,
 * download and send by mail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CloudDriveTest {

    /**
     * Logs in and opens 共享空间, failing at once if the drive screen is not on top.
     */
    private static Driver open(String name, String password) throws Exception {
        Driver driver = new Driver().login(name, password);
        driver.tap("共享空间");
        assertTrue(driver.top() instanceof CloudActivity);
        return driver;
    }

    /**
     * Uses the title bar's right icon menu; the caller checks the outcome, a new row or a refusal
     * toast.
     */
    private static void newFolder(Driver driver, String title) throws Exception {
        driver.click("iv_common_image_right").tap("新建文件夹");
        driver.type("et_default_dialog_content_txt", title).tap("确定");
    }

    @Test
    public void foldersAreCreatedOpenedRenamedAndDeleted() throws Exception {
        Driver driver = open("zhaomin", "zm2024");
        assertTrue(driver.shows("公司共享") && driver.shows("我的文件"));
        driver.tap("公司共享");
        assertTrue(driver.shows("规章制度"));
        // A folder made at the share's top is the share's.
        newFolder(driver, "通知文件");
        assertTrue(driver.shows("通知文件") && driver.shows("规章制度"));
        // The back key leaves the share for the drive's top, where the share's own folder no
        // longer shows.
        driver.backKey();
        assertFalse(driver.shows("规章制度"));

        // A name of one space is refused just like an empty one.
        newFolder(driver, " ");
        assertEquals("文件夹名称不能为空", driver.toast());
        newFolder(driver, "季度报告");
        assertTrue(driver.shows("季度报告"));
        driver.tap("季度报告");
        assertFalse(driver.shows("公司共享"));
        newFolder(driver, "一季度");
        assertTrue(driver.shows("一季度"));
        // Back goes up to the top folder, not out of the drive.
        driver.backKey();
        assertTrue(driver.top() instanceof CloudActivity && driver.shows("季度报告"));
        // A folder made at the top after one made inside lands at the top.
        newFolder(driver, "会议记录");
        assertTrue(driver.shows("会议记录") && !driver.shows("一季度"));

        driver.tapBeside("季度报告");
        // Tapping beside a row selects it, and the count of selected rows is shown.
        assertTrue(driver.shows("已选定1个"));
        driver.click("tv_cloud_list_rename");
        // Renaming to an empty name is refused with its own message, which differs from the
        // new-folder one.
        driver.type("et_default_dialog_content_txt", "").tap("确定");
        assertEquals("名称不能为空", driver.toast());
        driver.tapBeside("季度报告").tapBeside("季度报告");
        driver.click("tv_cloud_list_rename").type("et_default_dialog_content_txt", "年度报告").tap("确定");
        assertTrue(driver.shows("年度报告") && !driver.shows("季度报告"));
        driver.save("cloud_renamed");

        driver.tapBeside("年度报告").click("tv_cloud_list_delete");
        assertTrue(driver.shows("确定删除选中的文件吗？"));
        driver.tap("确定");
        assertFalse(driver.shows("年度报告"));
    }

    @Test
    public void anUploadedImageOpensAndMovesIntoAFolder() throws Exception {
        Driver driver = new Driver().login("lina", "654321");
        File photo = driver.photo("invoice", 0xFF3F8CF0);
        // The row title is the file name cut at its last dot; for a name like x.png the row shows
        // x.
        String title = photo.getName().substring(0, photo.getName().lastIndexOf('.'));
        driver.tap("共享空间");
        newFolder(driver, "票据");
        // The first tap allows storage; the second opens the picker, where the first photo is
        // checked and confirmed.
        driver.click("iv_common_image_right").tap("上传图片").allow();
        driver.click("iv_common_image_right").tap("上传图片");
        driver.click("cb_gv_item_photo", 0).click("tv_common_title_tight");
        assertTrue(driver.top() instanceof CloudActivity);
        assertTrue(driver.shows(title));

        driver.tap(title);
        assertTrue(driver.top() instanceof CloudPhotoActivity);
        driver.save("cloud_photo");
        // Saving keeps a copy under <storage>/OA/图片/ and says where.
        driver.click("save");
        String saved = driver.toast();
        assertTrue(saved, saved.startsWith("已保存到:OA/图片/"));
        // The path after 已保存到: in the toast is relative to external storage, so joining it there
        // must name an existing file.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), saved.substring("已保存到:".length())).isFile());
        driver.click("back");
        assertTrue(driver.top() instanceof CloudActivity);

        // Moving goes through transmit, whose move option opens the folder list where 票据 is chosen
        // as the target.
        driver.tapBeside(title).click("tv_cloud_list_transmit").click("tv_cloud_remove_file");
        assertTrue(driver.top() instanceof CloudRemoveListActivity);
        driver.tap("票据").click("tv_cloud_remove");
        assertTrue(driver.top() instanceof CloudActivity);
        // Once moved, the image leaves the top folder and shows only inside 票据.
        assertFalse(driver.shows(title));
        driver.tap("票据");
        assertTrue(driver.shows(title));
    }

    @Test
    public void searchFindsOwnFilesAndTheCompanyShareOnly() throws Exception {
        Driver driver = open("wangqiang", "abc123");
        newFolder(driver, "维修单据");
        driver.tap("搜索");
        assertTrue(driver.top() instanceof CloudSearchActivity);
        // Part of a name is enough: 单据 finds the user's new 维修单据, and 规章 finds 规章制度 in the company
        // share.
        driver.type("et_cloud_search_key", "单据");
        assertTrue(driver.shows("维修单据"));
        driver.type("et_cloud_search_key", "规章");
        assertTrue(driver.shows("规章制度"));
        // Another user's own folder is not found.
        driver.type("et_cloud_search_key", "资料");
        assertFalse(driver.shows("工作资料"));
    }

    @Test
    public void anUploadedDocumentOpensItsDetailWhereItIsRenamedAndDeleted() throws Exception {
        Driver driver = new Driver().login("zhaomin", "zm2024");
        upload(driver, "会议纪要.txt", "第三季度工作会议纪要");
        assertTrue(driver.top() instanceof CloudActivity && driver.shows("会议纪要"));

        driver.tap("会议纪要");
        assertTrue(driver.top() instanceof CloudDetailsActivity);
        assertTrue(driver.shows("会议纪要") && driver.shows("下载"));
        // Downloaded under OA/document/<id>/, then the button opens it.
        driver.tap("下载");
        assertTrue(driver.shows("查看") && !driver.shows("下载"));
        // The download lands in a folder under OA/document; the check reads the first folder
        // listed there and compares the text as UTF-8.
        File[] kept = new File(Environment.getExternalStorageDirectory(), "OA/document").listFiles();
        assertEquals("第三季度工作会议纪要", new String(Files.readAllBytes(new File(kept[0], "会议纪要.txt").toPath()), StandardCharsets.UTF_8));
        driver.tap("查看");
        // 查看 sends an ACTION_VIEW intent out of the app.
        assertEquals(Intent.ACTION_VIEW, driver.outside().getAction());
        driver.click("tv_cloud_detail_rename").type("et_default_dialog_content_txt", "纪要定稿").tap("确定");
        assertTrue(driver.shows("纪要定稿"));
        driver.back();
        // Leaving the drive and opening it again reloads the list, which must show only the new
        // name.
        driver.back().tap("共享空间");
        assertTrue(driver.shows("纪要定稿") && !driver.shows("会议纪要"));

        driver.tap("纪要定稿").click("tv_cloud_detail_delete");
        assertTrue(driver.shows("确定要删除吗？"));
        driver.tap("确定");
        // The drive is reopened from the menu so that the list is loaded afresh, without the file.
        driver.back().tap("共享空间");
        assertFalse(driver.shows("纪要定稿"));
    }

    /** The user uploads a file of the device's Download folder to his own files (allowing storage first). */
    private static void upload(Driver driver, String name, String text) throws Exception {
        // Writes NAME with TEXT into the Download folder that the file picker browses below.
        driver.document(name, text);
        driver.tap("共享空间");
        driver.click("iv_common_image_right").tap("上传文件").allow();
        driver.click("iv_common_image_right").tap("上传文件").tap("Download/").tap(name);
    }

    @Test
    public void aFileIsSentByMailFromItsDetailAndFromTheList() throws Exception {
        Driver driver = new Driver().login("zhaomin", "zm2024");
        upload(driver, "值班表.txt", "周一 赵敏");

        driver.tap("值班表").click("tv_cloud_detail_send");
        assertTrue(driver.top() instanceof EmailWriteActivity && driver.shows("值班表"));
        sendToLina(driver, "值班安排");
        assertTrue(driver.top() instanceof CloudDetailsActivity);
        driver.back().tapBeside("值班表").click("tv_cloud_list_send");
        sendToLina(driver, "值班安排二");
        for (String title : new String[]{"值班安排", "值班安排二"}) {
            // User 2 (李娜) receives both mails; each holds exactly one attachment, named after the
            // uploaded file with its extension.
            JSONObject mail = MailServer.open(MailServer.list("inbox", "2", title).getJSONObject(0).getString("id"), "A002");
            assertEquals(1, mail.getJSONArray("icon").size());
            assertEquals("值班表.txt", mail.getJSONArray("icon").getJSONObject(0).getString("name"));
        }
    }

    private static void sendToLina(Driver driver, String title) throws Exception {
        // Picks 李娜 of 财务处 as the only receiver, then types the title and sends; the attachment
        // comes from the drive.
        driver.click("iv_email_write_receiver").tap("财务处").tap("李娜").click("tv_personnel_confirm");
        driver.type("et_email_write_title", title).tap("发送");
    }
}
