/*
 * Covers two password changes made after logging in. The first enters VPN credentials on
 * LoginVpnActivity, which leads to a new-password form. There a mismatched pair is refused, and a
 * matching pair ends up in the app's shared preferences under BaseConfig.VPNPASSWORD. The second
 * opens ChangePwdActivity directly and clicks confirm once per check, filling one more field each
 * time so each refusal appears in order. It then logs out and back in to show that the server
 * takes only the new password.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evterel.oa.Driver;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.login.activity.LoginVpnActivity;
import com.evterel.oa.person_center.activity.ChangePwdActivity;
import com.evterel.oa.person_center.activity.SettingActivity;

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
public class PasswordTest {

    @Test
    public void vpnPasswordIsChangedFromSettingsAfterTheVpnLogin() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_cantainer_person").click("tv_center_setting").click("tv_person_setting_pwd");
        assertTrue(driver.top() instanceof LoginVpnActivity);
        driver.type("et_account", "vpnuser").type("et_password", "vpnpass").click("btn_vpn_login");
        // vpnpass2 and vpnpass3 differ, so the form must refuse before anything is saved.
        driver.type("et_newpwd", "vpnpass2").type("et_renewpwd", "vpnpass3").tap("确认");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Going back and entering again from settings starts over at the VPN login, so the
        // credentials are typed a second time.
        driver.back().click("tv_person_setting_pwd");
        driver.type("et_account", "vpnuser").type("et_password", "vpnpass").click("btn_vpn_login");
        driver.type("et_newpwd", "vpnpass2").type("et_renewpwd", "vpnpass2").tap("确认");
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() instanceof SettingActivity);
        Context app = RuntimeEnvironment.getApplication();
        // The preferences file is the one named after the package; the empty default makes a
        // missing key fail the comparison.
        assertEquals("vpnpass2", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString(BaseConfig.VPNPASSWORD, ""));
    }

    @Test
    public void accountPasswordChecksThenTheJavaBackEndChangesIt() throws Exception {
        Driver driver = new Driver().login("sunli", "sl2024");
        // Nothing in the app opens this screen (see README); it is opened as a caller would.
        driver.start(ChangePwdActivity.class).click("btn_change_pwd_confirm");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        driver.type("et_setting_src_pwd", "sl2024").click("btn_change_pwd_confirm");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        // These 21 letters are one over the 20 the message allows, so the length check fails
        // before the confirm field is looked at.
        driver.type("et_setting_new_pwd", "abcdefghijklmnopqrstu").click("btn_change_pwd_confirm");
        assertEquals("请输入6~20位字母或数字", ShadowToast.getTextOfLatestToast());
        driver.type("et_setting_new_pwd", "sunli2025").click("btn_change_pwd_confirm");
        assertEquals("请输入确认密码", ShadowToast.getTextOfLatestToast());
        driver.type("et_setting_new_pwd_confirm", "sunli2026").click("btn_change_pwd_confirm");
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        // The old password is spoiled in the same step that the confirm field is made to match, so
        // only the old password can be wrong.
        driver.type("et_setting_src_pwd", "wrong1").type("et_setting_new_pwd_confirm", "sunli2025").click("btn_change_pwd_confirm");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // Only the old password is retyped; the new and confirm fields still hold sunli2025 from
        // the earlier steps.
        driver.type("et_setting_src_pwd", "sl2024").click("btn_change_pwd_confirm");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() instanceof MainHomeActivity);
        // The server now takes only the new password.
        driver.click("rl_cantainer_person").click("tv_center_setting").click("tv_person_setting_quit").click("btn_common_dialog_positive");
        // Logging in with the old sl2024 must now fail with 密码错误 before the new password is tried.
        driver.type("et_login_name", "sunli").type("et_login_pwd", "sl2024").click("btn_login_confirm");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        driver.type("et_login_pwd", "sunli2025").click("btn_login_confirm");
        assertTrue(driver.top() instanceof MainHomeActivity);
    }
}
