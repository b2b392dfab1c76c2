/*
 * UI tests for the document tracking list. It holds the documents the user has handled and shows
 * each one with its drafter. Opening a row leads to the tracking details screen. The header's
 * search opens a search screen that is restricted to the same handled set.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentSearchActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D3: the documents the user handled, one of them opened, and the header's search over them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class TrackDocumentsTest {

    @Test
    public void listsTheHandledDocumentsWithTheirDrafters() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办文追踪");
        assertTrue(driver.shows("关于举办信息安全培训的通知"));
        assertTrue(driver.shows("拟稿人：赵敏"));
        // Handled by others only.
        assertFalse(driver.shows("关于信息中心机房改造的报告"));

        // A document the user still holds has nothing to withdraw.
        driver.tap("关于报送2024年上半年工作总结的通知").allow();
        assertTrue(driver.top() instanceof DocumentTrackDetailsActivity);
        assertTrue(driver.shows("会议通知单"));
        // The check passes for GONE or INVISIBLE alike; only VISIBLE fails it.
        assertTrue(driver.view("tv_document_operation").getVisibility() != View.VISIBLE);
    }

    @Test
    public void theSearchLooksOnlyAtTheHandledDocuments() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办文追踪");
        // The search screen opened from here carries the tracking label, and it searches the
        // handled set: a term that matches a document handled only by others finds nothing.
        driver.click("ll_document_search_header");
        assertTrue(driver.top() instanceof DocumentSearchActivity);
        assertTrue(driver.shows("公文跟踪"));
        driver.type("et_document_search_content", "培训");
        assertTrue(driver.shows("关于举办信息安全培训的通知"));
        // Search results keep the same drafter line that the tracking list shows.
        assertTrue(driver.shows("拟稿人：赵敏"));
        driver.type("et_document_search_content", "机房");
        assertFalse(driver.shows("关于信息中心机房改造的报告"));
    }
}
