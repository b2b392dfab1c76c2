/*
 * Checks that a user without write rights on the company share sees it as read-only. In the user's
 * own files the title's right-side button is visible; inside the share it is gone. Selecting an
 * entry there offers sending but not renaming, transmitting or deleting. Each Driver step acts on
 * whatever screen the previous tap left on top.
 */
package com.evterel.oa.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evterel.oa.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The drive's permission flags: who may write in the company share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CloudRightsTest {

    @Test
    public void theCompanyShareIsReadOnlyForAUserWithoutItsWriteRights() throws Exception {
        Driver driver = new Driver().login("lina", "654321");
        driver.tap("共享空间");
        // Own files: everything may be done.
        assertEquals(View.VISIBLE, driver.view("iv_common_image_right").getVisibility());
        driver.tap("公司共享");
        assertTrue(driver.shows("规章制度"));
        // The same resource name is looked up again after entering the share, so this reads the
        // view on the screen now on top, not the one checked above.
        assertEquals(View.GONE, driver.view("iv_common_image_right").getVisibility());
        // tapBeside acts on the control next to the label rather than on the label. The entry is
        // selected, as the selected-count banner then shows, instead of being opened.
        driver.tapBeside("规章制度");
        assertTrue(driver.shows("已选定1个") && driver.shows("发送"));
        assertEquals(View.GONE, driver.view("tv_cloud_list_rename").getVisibility());
        assertEquals(View.GONE, driver.view("tv_cloud_list_transmit").getVisibility());
        assertEquals(View.GONE, driver.view("tv_cloud_list_delete").getVisibility());
        driver.save("cloud_share_read_only");
    }
}
