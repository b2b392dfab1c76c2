/*
 * Walks the settings screens reached from the person tab: clearing the image cache, the help page,
 * the update entry, the phone page and the about page. The cache check plants a file in Glide's
 * disk-cache folder, reads the size the settings screen reports, then polls until clearing has
 * removed the file. The help and about WebViews are checked twice: the address they were last told
 * to load, and, through assertPage, that the server answers that address with an HTML page
 * carrying the expected heading.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.evterel.oa.Driver;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.person_center.activity.AboutMeActivity;
import com.evterel.oa.person_center.activity.HelpActivity;
import com.evterel.oa.person_center.activity.PhoneActivity;
import com.evterel.oa.person_center.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SettingsTest {

    @Test
    public void clearCacheHelpAboutUpdateAndPhonePages() throws Exception {
        // Glide is one object per JVM: let it find this test's cache folder, as in a fresh app.
        Glide.tearDown();
        Driver driver = new Driver().login("zhangwei", "123456");
        // The file goes inside Glide's disk-cache folder under the app's cache dir, so clearing
        // the cache has to delete it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/cached.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 bytes are written so the size shown on the settings screen can be checked: 4096
            // / 1024 = 4.00 KB.
            out.write(new byte[4096]);
        }
        driver.click("rl_cantainer_person").click("tv_center_setting");
        assertTrue(driver.shows("4.00KB"));
        driver.click("ll_person_setting_clear_memory").click("btn_common_dialog_positive");
        // Glide empties its disk cache on a thread of its own.
        for (int i = 0; i < 100 && cached.exists(); i++) {
            Driver.idle(100);
        }
        assertFalse(cached.exists());

        driver.click("tv_person_setting_help");
        assertTrue(driver.top() instanceof HelpActivity);
        assertEquals(BaseConfig.ROOT_SERVER + "index.php/remind/Help/index.html",
                shadowOf((WebView) driver.view("wv_person_setting_help")).getLastLoadedUrl());
        assertPage(shadowOf((WebView) driver.view("wv_person_setting_help")).getLastLoadedUrl(), "<h3>帮助</h3>");
        // Back from help to settings; the update entry must leave the settings screen on top
        // rather than open another screen.
        driver.back().click("ll_person_setting_update");
        assertTrue(driver.top() instanceof SettingActivity);
        driver.click("tv_person_setting_phone");
        assertTrue(driver.top() instanceof PhoneActivity);
        // Two backs leave the phone page and then settings, returning to the person tab where the
        // about entry is.
        driver.back().back().click("tv_center_about_us");
        assertTrue(driver.top() instanceof AboutMeActivity);
        assertEquals(BaseConfig.ROOT_SERVER + "index.php/remind/public/content",
                shadowOf((WebView) driver.view("wv_person_about_me")).getLastLoadedUrl());
        assertPage(shadowOf((WebView) driver.view("wv_person_about_me")).getLastLoadedUrl(), "<h3>关于我们</h3>");
    }

    /** Robolectric's WebView draws nothing: the page at its address is fetched as the WebView would. */
    private static void assertPage(String url, String heading) throws Exception {
        // A plain HTTP request to the same address, so the server at BaseConfig.ROOT_SERVER must
        // be reachable from the test JVM.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        // The content type may carry a charset suffix, hence startsWith rather than equals.
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            // The body is decoded as UTF-8 so the Chinese heading can be matched as text.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(heading));
        }
    }
}
