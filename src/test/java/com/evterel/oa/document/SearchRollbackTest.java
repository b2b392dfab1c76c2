package com.evterel.oa.document;

import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentSearchActivity;
import com.evterel.oa.workspace.document.activity.DocumentSearchDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D7: a search result's details, from which the user who passed it on takes it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchRollbackTest {

    @Test
    public void theDetailsOfAResultRollItBack() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("公文检索");
        driver.type("et_document_search_content", "公务用车").tap("关于调整公务用车管理办法的通知");
        driver.tap("详情").allow();
        assertTrue(driver.top() instanceof DocumentSearchDetailsActivity);
        assertTrue(driver.shows("行政审批事项表"));
        driver.tap("撤回").type("et_reminder_pwd", "123456").tap("确定");
        assertTrue(driver.top() instanceof DocumentSearchActivity);
        // Search, result and the new search screen lie over the workspace.
        driver.back().back().back().tap("待办件");
        assertTrue(driver.shows("关于调整公务用车管理办法的通知"));
    }
}
