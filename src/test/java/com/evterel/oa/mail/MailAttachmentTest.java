package com.evterel.oa.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.FileDetailsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** E7: a mail's attachment: download it, then open it or keep it in the cloud drive. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MailAttachmentTest {

    @Test
    public void anAttachmentDownloadsAfterThePermissionAndIsKeptInTheCloudDriveOnce() throws Exception {
        String fid = MailServer.upload("duty-roster.txt", "Mon Zhang Wei\nTue Li Na\n");
        MailServer.send("2", "1", "E7 值班表", "1;", fid + ";");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_mail").tap("收件箱").tap("E7 值班表");
        driver.click("tv_fragment_order_folder_item_name");
        assertTrue(driver.top() instanceof FileDetailsActivity);
        assertEquals("duty-roster.txt", MailboxTest.text(driver, "iv_cloud_file_name"));

        // The first tap asks for the storage permission; once allowed, the next tap downloads.
        driver.tap("下载").allow().tap("下载");
        driver.save("attachment_downloaded");
        assertEquals("查看", MailboxTest.text(driver, "iv_cloud_file_download"));
        File file = new File(Environment.getExternalStorageDirectory(), "OA/document/" + fid + "/duty-roster.txt");
        assertEquals("Mon Zhang Wei\nTue Li Na\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        driver.tap("存云盘");
        assertEquals("操作成功", driver.toast());
        driver.tap("存云盘");
        assertEquals("该附件已存入云盘", driver.toast());

        // Opened again, the mail's row offers 查看 for the file already downloaded, and opens it.
        driver.back().back().tap("E7 值班表");
        assertTrue(driver.shows("查看") && !driver.shows("下载"));
        driver.tap("查看");
        assertEquals(file.getPath(), driver.outside().getData().getPath());
    }
}
