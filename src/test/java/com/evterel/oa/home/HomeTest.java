/*
 * A single UI test of the home screen's bottom tabs and work tiles. Each tab click must bring up
 * its fragment's content. Tiles on the work tab open their modules, including one that is hidden
 * behind a section's expand toggle.
 */
package com.evterel.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.car.activity.CarManagerActivity;
import com.evterel.oa.workspace.document.activity.DocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeTest {

    @Test
    public void tabsSwitchTheirFragmentsAndTilesOpenTheirModules() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_container_home_contact");
        assertEquals(View.VISIBLE, driver.view("rv_contact_all").getVisibility());
        driver.click("rl_cantainer_person");
        assertTrue(driver.view("tv_center_setting").isShown());
        driver.click("rl_container_home_work");
        driver.save("home_work");
        driver.tap("待办件");
        assertTrue(driver.top() instanceof DocumentActivity);
        // Returning from the document module leaves the work tab showing, so its tiles can be
        // tapped again.
        driver.back();
        // A section shows four tiles, the others behind its 更多 toggle.
        driver.tap("更多");
        driver.tap("用车管理");
        assertTrue(driver.top() instanceof CarManagerActivity);
    }
}
