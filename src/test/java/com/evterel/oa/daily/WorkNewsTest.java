/*
 * Checks the work-news screens against seeded data. It covers the section list with each section's
 * newest items and one item's detail with its source, attachment and related items. It then
 * downloads that attachment and checks that a section chosen from the tree lists only its own
 * items. The download is found in external storage, checked for content and deleted, so the
 * attachment page's button label is seen both with and without the file.
 */
package com.evterel.oa.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.dynamic.activity.DynamicDetailActivity;
import com.evterel.oa.workspace.dynamic.activity.DynamicListActivity;
import com.evterel.oa.workspace.dynamic.activity.DynamicMoudleListActivity;
import com.evterel.oa.workspace.dynamic.activity.DynamicSeacherActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Work news (工作动态), seeded in stubs/server/seed-daily.json: the sections with their newest items,
 * one section's items, the section tree, an item with the others of its section.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WorkNewsTest {

    @Test
    public void theSectionsListTheirNewsAndAnItemOpens() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("工作动态");
        assertTrue(driver.top() instanceof DynamicListActivity);
        // Each label is also the assertion message, so a failure names the text that is missing.
        for (String shown : new String[]{"单位动态", "通知公告", "年终考核工作部署", "元旦放假通知"}) {
            assertTrue(shown, driver.shows(shown));
        }
        driver.save("news_list");
        driver.tap("全局安全生产工作会议召开");
        assertTrue(driver.top() instanceof DynamicDetailActivity);
        assertTrue(driver.shows("来源：办公室"));
        // its attachment
        assertTrue(driver.shows("安全生产检查表.txt"));
        // the other news of its section
        assertTrue(driver.shows("年终考核工作部署"));
        driver.save("news_item");

        // The attachment's page downloads it from the server; its button then offers 查看.
        driver.tap("安全生产检查表.txt").click("iv_cloud_file_download").allow().click("iv_cloud_file_download");
        driver.save("news_file");
        assertEquals("查看", ((TextView) driver.view("iv_cloud_file_download")).getText().toString());
        // Files.walk searches the whole tree below OA/document, since the file may sit in a
        // subfolder. Try-with-resources closes the stream.
        try (Stream<Path> files = Files.walk(new File(Environment.getExternalStorageDirectory(), "OA/document").toPath())) {
            // get throws when no saved path ends with the attachment name, so a missing download
            // fails the test here.
            Path saved = files.filter(path -> path.endsWith("安全生产检查表.txt")).findFirst().get();
            assertTrue(new String(Files.readAllBytes(saved), "UTF-8").contains("二、用电安全"));
            // Its folder left without the file (an interrupted download) offers 下载 again.
            Files.delete(saved);
        }
        driver.back().tap("安全生产检查表.txt");
        // With the file deleted, the reopened attachment page must offer the download label again
        // instead of the view label.
        assertEquals("下载", ((TextView) driver.view("iv_cloud_file_download")).getText().toString());
    }

    @Test
    public void aSectionOfTheTreeListsOnlyItsOwnNews() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("工作动态").click("iv_common_image_right");
        assertTrue(driver.top() instanceof DynamicSeacherActivity);
        driver.tap("单位动态");
        assertTrue(driver.shows("处室动态"));
        driver.save("news_tree");
        driver.tap("处室动态");
        assertTrue(driver.top() instanceof DynamicMoudleListActivity);
        assertTrue(driver.shows("信息中心完成机房改造"));
        // An item from another section must be absent, so the section screen lists only its own
        // news.
        assertFalse(driver.shows("元旦放假通知"));
    }
}
