/*
 * UI tests for the two-step login. A VPN account page comes first, then the user login. A
 * successful login stores the current user in UserManager and opens the home screen. The tests
 * also check the VPN status toggle, the order of field validation, and that the password is absent
 * from logged request lines.
 */
package com.evterel.oa.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.login.activity.LoginActivity;
import com.evterel.oa.login.activity.LoginVpnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LoginTest {

    @Test
    public void vpnAccountConnectsAndTheToggleGoesOfflineAndBack() throws Exception {
        // Starting the login screen with no stored VPN account redirects to the VPN page.
        Driver driver = new Driver().start(LoginActivity.class);
        assertTrue(driver.top() instanceof LoginVpnActivity);
        driver.type("et_account", "vpnuser").type("et_password", "vpnpass").click("btn_vpn_login");
        assertEquals("vpn连接成功", driver.toast());
        assertTrue(driver.top() instanceof LoginActivity);
        CompoundButton status = (CompoundButton) driver.view("vpnstatus");
        assertTrue(status.isChecked());
        // Each click of changeStatus flips the same switch instance, so the test checks both going
        // offline and coming back.
        driver.click("changeStatus");
        assertFalse(status.isChecked());
        driver.click("changeStatus");
        assertTrue(status.isChecked());
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensHome() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        assertTrue(driver.top() instanceof MainHomeActivity);
        // Reading the user back from UserManager proves that the login persisted the record.
        assertEquals("张伟", UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()).getEmp_name());
        // The password goes in the body, not in the request line that logs keep.
        assertTrue(ShadowLog.getLogsForTag("HttpLog").stream().noneMatch(l -> l.msg.startsWith("--> ") && l.msg.contains("p=123456")));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordStayOnLogin() throws Exception {
        Driver driver = new Driver().start(LoginActivity.class);
        driver.type("et_account", "vpnuser").type("et_password", "vpnpass").click("btn_vpn_login");
        // Validation comes in order: an empty name is reported first, then an empty password, then
        // a wrong one.
        driver.type("et_login_name", "").type("et_login_pwd", "123456").click("btn_login_confirm");
        assertEquals("请输入用户名", driver.toast());
        driver.type("et_login_name", "zhangwei").type("et_login_pwd", "").click("btn_login_confirm");
        assertEquals("请输入密码", driver.toast());
        driver.type("et_login_pwd", "wrong").click("btn_login_confirm");
        assertEquals("密码错误", driver.toast());
        assertTrue(driver.top() instanceof LoginActivity);
        // A failed login leaves no stored user behind.
        assertNull(UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()));
    }
}
