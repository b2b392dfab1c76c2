/*
 * Drives the person picker in its two modes, from the screens that open it. In multiple choice,
 * opened from a mail's receivers, the selection is kept across department lists and the search
 * screen, and confirm returns all of it. In single choice, opened from a car request's next-person
 * field, the first person tapped in the tree or in search is returned at once.
 */
package com.evterel.oa.pesonnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarCreateActivity;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PersonPickerTest {

    @Test
    public void multipleChoiceWalksDepartmentsAndSearchAndReturnsThemAll() throws Exception {
        // Mail's receivers: the contact card's "write mail" preselects 李娜.
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_contact").tap("李娜");
        driver.click("btn_person_send_email").click("iv_email_write_receiver");
        assertTrue(driver.top() instanceof PersonActivity);
        assertTrue(driver.shows("办公室") && driver.shows("财务处") && driver.shows("后勤服务中心") && driver.shows("信息中心"));
        // Taking 李娜 out of the selection leaves nothing to confirm.
        driver.click("ll_personnel_select_item", 0).click("tv_personnel_confirm");
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        driver.tap("信息中心");
        assertTrue(driver.shows("赵敏") && driver.shows("孙丽"));
        // The title's left button leaves the department list; the pick just made must survive
        // this, as the final assertions show.
        driver.tap("赵敏").click("tv_common_title_left");
        driver.click("common_search");
        assertTrue(driver.top() instanceof PersonSearchActivity);
        // The search screen's own confirm hands its pick back to the picker, whose confirm then
        // returns every pick to the mail form.
        driver.type("et_personnel_search", "王").tap("王强").click("tv_personnel_search_confirm").click("tv_personnel_confirm");
        assertTrue(driver.top() instanceof EmailWriteActivity);
        assertTrue(driver.shows("王强") && driver.shows("赵敏"));
        // The preselected contact was deselected earlier, so it must not come back.
        assertFalse(driver.shows("李娜"));
    }

    @Test
    public void singleChoiceReturnsOnePersonFromTheTreeOrTheSearch() throws Exception {
        // The car request's 流转至 picks one person.
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("更多").tap("用车管理").tap("新建申请");
        driver.tap("流转至").tap("财务处").tap("李娜");
        assertTrue(driver.top() instanceof CarCreateActivity);
        assertTrue(driver.shows("李娜"));
        // A search with no match shows the empty-list text.
        driver.tap("流转至").click("common_search").type("et_personnel_search", "无此人");
        assertTrue(driver.shows("暂无联系人"));
        // Retyping replaces the query; tapping a result in single mode goes straight back to the
        // form.
        driver.type("et_personnel_search", "赵").tap("赵敏");
        assertTrue(driver.top() instanceof CarCreateActivity);
        assertTrue(driver.shows("赵敏"));
        // The new pick replaces the earlier one rather than being added to it.
        assertFalse(driver.shows("李娜"));
    }
}
