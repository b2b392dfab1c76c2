/*
 * Opens a tracked document, answering the storage permission on the way. It checks that the
 * flow-info screen shows the registration data, the drafter, each step's time and action, and each
 * step's leader instruction or its absence.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentFlowInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D8: a document's registration data and flow history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class FlowInfoTest {

    @Test
    public void showsTheDocumentsDataAndEachStepOfItsFlow() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("办文追踪");
        // allow answers the storage permission prompt raised by opening the document; then the
        // flow-info tab is tapped.
        driver.tap("关于举办信息安全培训的通知").allow().tap("流转信息");
        assertTrue(driver.top() instanceof DocumentFlowInfoActivity);
        assertTrue(driver.shows("信息中心"));
        assertTrue(driver.shows("信息〔2024〕4号"));
        assertTrue(driver.shows("2024-05-06"));
        assertTrue(driver.shows("赵敏"));
        assertTrue(driver.shows("2024-05-06 08:50"));
        // Step text is matched together with its label prefix, so the label wording is part of
        // what is checked.
        assertTrue(driver.shows("处理过程：起草，送张伟"));
        assertTrue(driver.shows("领导批示：无"));
        assertTrue(driver.shows("张伟"));
        assertTrue(driver.shows("领导批示：请财务处派员参加"));
    }
}
