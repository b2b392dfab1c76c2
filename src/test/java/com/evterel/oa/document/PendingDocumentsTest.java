/*
 * Robolectric UI tests for the pending-documents list. The list follows the role chosen in the
 * header's picker, and a row opens the details screen. The header's search finds only documents of
 * the selected role. Each test logs in afresh and taps the pending tile before it asserts
 * anything.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.activity.DocumentSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D1: the pending documents of the user's role, the role picker in the header and the header's
 * search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PendingDocumentsTest {

    @Test
    public void listsTheFirstRolesDocumentsAndOpensOne() throws Exception {
        // The header starts on the user's first role, so only that role's documents are listed;
        // the budget request belongs to another role and must be absent.
        Driver driver = new Driver().login("zhangwei", "123456").tap("待办件");
        assertTrue(driver.shows("张伟（办公室主任）"));
        assertTrue(driver.shows("关于做好2024年汛期安全工作的通知"));
        // The time without its seconds.
        assertTrue(driver.shows("2024-05-08 09:30"));
        assertFalse(driver.shows("关于2024年度部门预算调整的请示"));
        driver.tap("关于做好2024年汛期安全工作的通知");
        assertTrue(driver.top() instanceof DocumentDetailsActivity);
    }

    @Test
    public void anotherRoleShowsItsOwnDocumentsAndTheSearchKeepsToIt() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("待办件");
        // Switching role reloads the list: the budget request then shows, and the flood-season
        // notice of the first role disappears.
        driver.tap("张伟（办公室主任）").choose("办公室收文员");
        assertTrue(driver.shows("办公室收文员"));
        assertTrue(driver.shows("关于2024年度部门预算调整的请示"));
        assertFalse(driver.shows("关于做好2024年汛期安全工作的通知"));

        driver.click("ll_document_search_header");
        assertTrue(driver.top() instanceof DocumentSearchActivity);
        assertTrue(driver.shows("待办公文"));
        driver.type("et_document_search_content", "预算");
        assertTrue(driver.shows("关于2024年度部门预算调整的请示"));
        driver.type("et_document_search_content", "汛期");
        // A term that matches only the other role's document gives the no-data toast and leaves no
        // result row, so the search is scoped to the chosen role.
        assertEquals("暂无数据", driver.toast());
        assertFalse(driver.shows("关于做好2024年汛期安全工作的通知"));
    }
}
