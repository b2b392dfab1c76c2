/*
 * UI tests for the contacts tab and its name search. The tab lists starred contacts in their own
 * section, above everyone grouped under name initials. A row opens the contact's info screen, and
 * a search with no match shows the no-data text instead of rows.
 */
package com.evterel.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.R;
import com.evterel.oa.home.activity.ContactInfoActivity;
import com.evterel.oa.home.activity.ContactSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ContactsTest {

    @Test
    public void contactsTabShowsTheStarredAndEveryoneUnderTheirInitial() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_contact");
        // 张伟 starred 李娜 (seed); everyone is listed under the pinyin initial of the name.
        assertEquals(View.VISIBLE, driver.view("tv_contact_start_title").getVisibility());
        // findViewById returns the first matching descendant, so this reads the name in the
        // starred list's first row.
        assertEquals("李娜", ((TextView) driver.view("rv_contact_start").findViewById(R.id.tv_name)).getText().toString());
        // Each initial header and each seeded name must be on screen; the string is passed as the
        // assertion message so a failure names what was missing.
        for (String shown : new String[]{"L", "S", "W", "Z", "李娜", "孙丽", "王强", "张伟", "赵敏"}) {
            assertTrue(shown, driver.shows(shown));
        }
        driver.tap("王强");
        assertTrue(driver.top() instanceof ContactInfoActivity);
        assertEquals("王强", ((TextView) driver.view("tv_person_info_username")).getText().toString());
    }

    @Test
    public void searchFromTheContactsTabFindsByNameAndShowsNoDataOtherwise() throws Exception {
        Driver driver = new Driver().login("lina", "654321");
        driver.click("rl_container_home_contact").tap("搜索");
        assertTrue(driver.top() instanceof ContactSearchActivity);
        driver.type("et_contact_search_name", "赵");
        assertTrue(driver.shows("赵敏"));
        assertFalse(driver.shows("王强"));
        driver.tap("赵敏");
        assertEquals("赵敏", ((TextView) driver.view("tv_person_info_username")).getText().toString());
        // Going back from the info screen returns to the search screen, where a name with no match
        // clears the earlier hit.
        driver.back().type("et_contact_search_name", "无此人");
        assertFalse(driver.shows("赵敏"));
        assertTrue(driver.shows("暂无数据"));
    }
}
