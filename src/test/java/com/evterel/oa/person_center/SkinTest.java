/*
 * Picks an icon style on the skin screen and checks the confirmation toast. It then checks that
 * the workspace tiles use that style's first icon. Finally it logs out and back in, so the
 * logged-in user's settings must show the chosen template as the server returns it.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.HomeConfig;
import com.evterel.oa.person_center.activity.SkinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SkinTest {

    @Test
    public void chosenIconStyleIsKeptByTheServerAndDrawsTheWorkspaceTiles() throws Exception {
        Driver driver = new Driver().login("wangqiang", "abc123");
        driver.click("rl_cantainer_person").click("tv_center_setting").click("ll_person_setting_skin");
        assertTrue(driver.top() instanceof SkinActivity);
        // Taps the view at index 2 among those with id content, the third one; the last assertion
        // expects it to be stored as template 3.
        driver.click("content", 2);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        driver.back().back().click("rl_container_home_work");
        // The first workspace tile's drawable must be created from the first entry of the style-3
        // icon array.
        assertEquals(HomeConfig.moudleIcon_gongwen3[0],
                shadowOf(((ImageView) driver.view("tv_workfragment_item_icon")).getDrawable()).getCreatedFromResId());
        // Logging out (the VPN stays connected) and in again brings the style the server now holds.
        driver.click("rl_cantainer_person").click("tv_center_setting").click("tv_person_setting_quit").click("btn_common_dialog_positive");
        driver.type("et_login_name", "wangqiang").type("et_login_pwd", "abc123").click("btn_login_confirm");
        // The user here is the one loaded by the fresh login above, so template 3 has to come back
        // from the server.
        assertEquals(3, UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()).getSetting().getTemplate());
    }
}
