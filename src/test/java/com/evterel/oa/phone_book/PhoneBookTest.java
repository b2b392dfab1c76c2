/*
 * Opens the external phone book and expands an office down to a sub-office's detail page. It then
 * filters the list by search and checks that an expanded row shows the children of the office now
 * in that row. It does not show the children of the office that held that position before the
 * filter.
 */
package com.evterel.oa.phone_book;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.phone_book.activity.PhoneBookActivity;
import com.evterel.oa.workspace.phone_book.activity.PhoneDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PhoneBookTest {

    @Test
    public void officesOpenDownToTheirPhoneNumbersAndSearchNarrowsThem() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.save("phone_home");
        driver.tap("外部办公");
        assertTrue(driver.top() instanceof PhoneBookActivity);
        assertTrue(driver.shows("市人民政府"));
        assertTrue(driver.shows("市公安局"));
        driver.tap("市人民政府").tap("市政府办公厅");
        driver.save("phone_book");
        driver.tap("秘书一处");
        driver.save("phone_details");
        assertTrue(driver.top() instanceof PhoneDetailsActivity);
        assertTrue(driver.shows("市政府办公厅秘书一处"));
        assertTrue(driver.shows("市府大道1号3楼"));
        driver.back();

        // The filter is typed while an office is still expanded from before; only matching offices
        // stay.
        driver.type("et_search_list", "财政");
        driver.save("phone_search");
        assertTrue(driver.shows("市人民政府"));
        assertFalse(driver.shows("市公安局"));
        // The found office's row opens with its own offices, not those of the row shown before.
        assertFalse(driver.shows("市政府办公厅"));
        driver.tap("市人民政府");
        assertTrue(driver.shows("市财政局") && !driver.shows("市政府办公厅"));
        // An empty query brings every office back.
        driver.type("et_search_list", "");
        assertTrue(driver.shows("市公安局"));

        // A found office without sub-offices, in the row the expanded 市人民政府 had: its arrow opens nothing.
        driver.type("et_search_list", "公安").tap("市公安局").back().click("mswitch", 0);
        assertFalse(driver.shows("市政府办公厅") || driver.shows("市财政局"));
    }
}
