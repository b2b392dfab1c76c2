/*
 * Logs in as zhaomin and puts a picture named portrait in the device's store through Driver.photo.
 * It then walks from the person tab through the image picker and the crop screen to set that
 * picture as the avatar. It checks that the picker will not go on with nothing selected and that
 * the saved header_pic path has the server's upload form. Finally it checks that after logging out
 * and in again the user record carries that same path.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.album.activity.ImageSelectActivity;
import com.evterel.oa.home.activity.CutPicActivity;
import com.evterel.oa.home.activity.MainHomeActivity;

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
public class AvatarTest {

    @Test
    public void pickedAndCroppedPictureBecomesTheAvatarTheServerKeeps() throws Exception {
        Driver driver = new Driver().login("zhaomin", "zm2024");
        driver.photo("portrait", 0xFF3F8CF0);
        driver.click("rl_cantainer_person").click("civ_center_person_avatar");
        assertTrue(driver.top() instanceof ImageSelectActivity);
        // tv_common_title_tight is the confirm action on both the picker and the crop screen;
        // pressed here with nothing checked, it must leave a toast.
        driver.click("tv_common_title_tight");
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        // Index 0 ticks the check box of the first cell in the photo grid before confirming.
        driver.click("cb_gv_item_photo", 0).click("tv_common_title_tight");
        assertTrue(driver.top() instanceof CutPicActivity);
        driver.click("tv_common_title_tight");
        assertTrue(driver.top() instanceof MainHomeActivity);
        String path = UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()).getHeader_pic();
        // Passing path as the message shows the actual value whenever the Uploads/ prefix or the
        // file name does not match.
        assertTrue(path, path.startsWith("Uploads/") && path.endsWith("avatarimage.png"));
        // Logging out (the VPN stays connected) and in again brings the avatar the server now holds.
        driver.click("tv_center_setting").click("tv_person_setting_quit").click("btn_common_dialog_positive");
        driver.type("et_login_name", "zhaomin").type("et_login_pwd", "zm2024").click("btn_login_confirm");
        // Quitting clears the current user, so the path read here was set again by the new login,
        // and equality shows the server kept the upload.
        assertEquals(path, UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()).getHeader_pic());
    }
}
