/*
 * Checks that a form's upload row takes files from the cloud drive. Each test first puts a text
 * file in the device's Download folder and uploads it to the drive. The first tap on 上传文件 asks for
 * storage permission; the second does the upload. The first test attaches the file to a task form
 * through the cloud picker, finds it in GalleryList, and checks that its page shows 查看 or 下载
 * depending on whether the downloaded copy exists. The second opens the picker on its own and
 * renames and deletes a file.
 */
package com.evterel.oa.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.base.uploadiamge.GallerySingle;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.workspace.cloud.activity.CloudActivityFrame;
import com.evterel.oa.workspace.task.activity.TaskCreateActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A form's upload row takes files from the cloud drive ("从云盘选择") as its attachments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CloudAttachTest {

    @Test
    public void aCloudFileBecomesAFormAttachment() throws Exception {
        // GalleryList.images is static, so it is emptied first so that the count of one below
        // holds for this test alone.
        GalleryList.images.clear();
        Driver driver = new Driver().login("wangqiang", "abc123");
        driver.document("派车单.txt", "派车单");
        driver.tap("共享空间");
        // The first tap only gets storage allowed; the upload runs on the second.
        driver.click("iv_common_image_right").tap("上传文件").allow();
        driver.click("iv_common_image_right").tap("上传文件").tap("Download/").tap("派车单.txt");
        driver.back();

        driver.start(TaskCreateActivity.class);
        driver.tapBeside("上传附件").tap("从云盘选择");
        assertTrue(driver.top() instanceof CloudActivityFrame);
        driver.tapBeside("派车单");
        assertTrue(driver.shows("已选定1个"));
        driver.click("tv_cloud_list_send");
        assertTrue(driver.top() instanceof TaskCreateActivity);
        assertEquals(1, GalleryList.images.size());
        ImageBean file = GalleryList.images.iterator().next();
        assertEquals("派车单.txt", file.getName());
        driver.save("cloud_attached");

        // Its page on the upload row (the form's fourth icon) downloads it from the server, then offers 查看.
        driver.click("icon", 3).click("iv_cloud_file_download");
        assertTrue(driver.top() instanceof GallerySingle);
        assertEquals("查看", ((TextView) driver.view("iv_cloud_file_download")).getText().toString());
        // Its folder left without the file (an interrupted download) offers 下载 again.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "OA/document/" + file.getId() + "/派车单.txt").delete());
        driver.back().click("icon", 3);
        assertEquals("下载", ((TextView) driver.view("iv_cloud_file_download")).getText().toString());
    }

    @Test
    public void aPickedCloudFileIsRenamedAndDeleted() throws Exception {
        GalleryList.images.clear();
        Driver driver = new Driver().login("wangqiang", "abc123");
        driver.document("出差单.txt", "出差单");
        driver.tap("共享空间");
        driver.click("iv_common_image_right").tap("上传文件").allow();
        driver.click("iv_common_image_right").tap("上传文件").tap("Download/").tap("出差单.txt");

        // Opened without a form, the picker offers rename and delete for what is picked.
        driver.start(CloudActivityFrame.class).tapBeside("出差单").click("tv_cloud_list_rename");
        driver.type("et_default_dialog_content_txt", "出差审批单").tap("确定");
        assertTrue(driver.shows("出差审批单"));
        driver.click("tv_cloud_list_delete").tap("确定");
        assertFalse(driver.shows("出差审批单"));
    }
}
