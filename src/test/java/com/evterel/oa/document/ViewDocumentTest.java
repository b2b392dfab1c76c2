/*
 * UI tests for viewing a document. The check screen shows the body text and the attachment list.
 * An attachment downloads into evtezo/document on external storage, and the body opens in the
 * viewer screen. The saved helper reads a downloaded file back as UTF-8 so the tests can assert
 * its contents. A body the viewer cannot render still opens the viewer screen and is downloaded
 * from there as one file.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentAipActivity;
import com.evterel.oa.workspace.document.activity.DocumentCheckActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D6: a document's body and attachments, downloaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ViewDocumentTest {
    /** Where downloads go: evtezo/document on the external storage. */
    private static String saved(String name) throws Exception {
        // Files.readAllBytes throws if the file was never written, so a missing download fails the
        // test instead of comparing against empty text.
        File file = new File(Environment.getExternalStorageDirectory(), "evtezo/document/" + name);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void showsTheBodyAndDownloadsAnAttachment() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("待办件");
        // Once the document is opened through HandleDocumentTest.open, confirming and tapping the
        // attachment button lands on the check screen.
        HandleDocumentTest.open(driver, "关于做好2024年汛期安全工作的通知").tap("确定").tap("查看附件");
        assertTrue(driver.top() instanceof DocumentCheckActivity);
        assertTrue(driver.shows("关于做好2024年汛期安全工作的通知"));
        assertTrue(((TextView) driver.view("tv_document_check_content")).getText().toString().contains("落实24小时值班制度"));
        assertTrue(driver.shows("防汛值班安排"));

        driver.tap("下载");
        // After the download the button reads 查看, and the saved file holds the notice's text.
        assertTrue(driver.shows("查看"));
        assertTrue(saved("防汛值班安排.txt").contains("关于做好2024年汛期安全工作的通知"));

        // The body is a PDF: the viewer opens it.
        driver.tap("关于做好2024年汛期安全工作的通知");
        assertTrue(driver.top() instanceof DocumentAipActivity);
        // For a PDF body the viewer's list stays hidden.
        assertEquals(View.GONE, driver.view("rv_document_aip_list").getVisibility());
    }

    @Test
    public void aBodyTheViewerCannotShowIsOneFileToDownload() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("公文检索");
        driver.type("et_document_search_content", "预算").tap("关于2024年度部门预算调整的请示");
        driver.tap("关于2024年度部门预算调整的请示");
        assertTrue(driver.top() instanceof DocumentAipActivity);
        // The first download tap asks for the storage permission; once it is allowed, the second
        // tap downloads.
        driver.tap("下载").allow().tap("下载");
        assertTrue(driver.shows("查看"));
        assertTrue(saved("关于2024年度部门预算调整的请示.doc").contains("拟对部门预算作如下调整"));
    }
}
