/*
 * Logs in, quits from settings through the confirm dialog, and checks that the current user is
 * cleared and a login screen is on top. Either login screen is accepted, because which one opens
 * depends on whether the VPN account has to be entered again.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.login.activity.LoginActivity;
import com.evterel.oa.login.activity.LoginVpnActivity;
import com.evterel.oa.person_center.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LogoutTest {

    @Test
    public void quitAsksThenClearsTheUserAndReturnsToLogin() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_cantainer_person").click("tv_center_setting");
        assertTrue(driver.top() instanceof SettingActivity);
        driver.click("tv_person_setting_quit");
        // The snapshot is taken while the confirm dialog is showing, before its positive button is
        // pressed.
        driver.save("quit_dialog");
        driver.click("btn_common_dialog_positive");
        // A null current user is how the app records that nobody is logged in.
        assertNull(UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()));
        // The VPN account went with the other settings, so the login screen asks for it again.
        assertTrue(driver.top() instanceof LoginVpnActivity || driver.top() instanceof LoginActivity);
    }
}
