/*
 * Checks the app's start-up routing. The first splash launch goes to the welcome pages. A second
 * launch in the same test, with the welcome pages already seen, goes to login, which redirects to
 * its VPN page.
 */
package com.evterel.oa.home;

import static org.junit.Assert.assertTrue;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.Driver;
import com.evterel.oa.home.activity.SplashActivity;
import com.evterel.oa.home.activity.WelcomeActivity;
import com.evterel.oa.login.activity.LoginVpnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SplashTest {

    @Test
    public void firstStartShowsWelcomeThenLaterStartsGoToLogin() throws Exception {
        // The test must run under the app's own application class rather than a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Driver driver = new Driver();
        driver.start(SplashActivity.class);
        assertTrue(driver.top() instanceof WelcomeActivity);
        driver.start(SplashActivity.class);
        // The welcome pages were seen: the login screen opens, and with no VPN account stored, its VPN page.
        assertTrue(driver.top() instanceof LoginVpnActivity);
    }
}
