/*
 * UI tests for the document retrieval screen, where pickers for department, urgency, finish state
 * and range, plus a title text field, filter one shared result list. The conditions are applied
 * one after another on the same screen, so each assertion depends on the filters set before it. A
 * search that finds nothing must show the no-data toast and also clear the previous rows. A result
 * row opens the check screen.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D5: 公文检索 by department, urgency, state and title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchDocumentsTest {

    @Test
    public void searchesByDepartmentAndTitleAndOpensAResult() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("公文检索");
        // Choosing a department alone already filters: its report appears with its date, while a
        // document of another department does not.
        driver.click("rl_document_search_department").choose("信息中心");
        assertTrue(driver.shows("关于信息中心机房改造的报告"));
        assertTrue(driver.shows("2024-05-12"));
        assertFalse(driver.shows("关于做好2024年汛期安全工作的通知"));
        // A title term narrows the department's results further and drops a same-department item
        // whose title lacks the term.
        driver.type("et_document_search_content", "机房");
        assertTrue(driver.shows("关于信息中心机房改造的报告"));
        assertFalse(driver.shows("2024年5月政务信息报送"));
        driver.tap("关于信息中心机房改造的报告");
        assertTrue(driver.top() instanceof DocumentCheckActivity);
    }

    @Test
    public void eachConditionNarrowsTheResults() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("公文检索");
        // The first department is 办公室 itself, not the one after it.
        driver.click("rl_document_search_department").choose("办公室");
        assertTrue(driver.shows("关于做好2024年汛期安全工作的通知"));
        assertFalse(driver.shows("关于信息中心机房改造的报告"));
        driver.click("rl_document_search_department").choose("信息中心");
        // Filters accumulate. With the department still set, picking an urgency removes the report
        // of another urgency. The later finish-state and range picks keep the training notice
        // until the finish state contradicts it.
        driver.click("rl_document_search_order").choose("特急");
        assertTrue(driver.shows("关于举办信息安全培训的通知"));
        assertFalse(driver.shows("关于信息中心机房改造的报告"));
        driver.click("rl_document_search_finish").choose("未办结");
        assertTrue(driver.shows("关于举办信息安全培训的通知"));
        driver.click("rl_document_search_range").choose("本人");
        assertTrue(driver.shows("关于举办信息安全培训的通知"));
        driver.click("rl_document_search_finish").choose("已办结");
        assertEquals("暂无数据", driver.toast());
    }

    @Test
    public void aSearchWithNoHitsClearsTheEarlierHits() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("公文检索");
        driver.type("et_document_search_content", "机房");
        assertTrue(driver.shows("关于信息中心机房改造的报告"));
        // A term with no hits must also take the earlier hit off the screen, not just raise the
        // toast.
        driver.type("et_document_search_content", "zzzz");
        assertEquals("暂无数据", driver.toast());
        assertFalse(driver.shows("关于信息中心机房改造的报告"));
    }
}
