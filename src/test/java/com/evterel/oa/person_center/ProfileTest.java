/*
 * Logs in through the UI driver, opens the personal-info screen from the person tab, and checks
 * that each field of the logged-in user's record, as the back end holds it, appears on screen.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.person_center.activity.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ProfileTest {

    @Test
    public void myProfileShowsTheJavaBackEndsRecordOfMe() throws Exception {
        Driver driver = new Driver().login("lina", "654321");
        driver.click("rl_cantainer_person").click("tv_center_person_info");
        assertTrue(driver.top() instanceof PersonInfoActivity);
        // Each expected value is also the assertion message, so a failure names the text that was
        // missing.
        for (String shown : new String[]{"A002", "李娜", "110101198806200022", "女", "河北石家庄", "财务处", "lina@oa.local"}) {
            assertTrue(shown, driver.shows(shown));
        }
    }
}
