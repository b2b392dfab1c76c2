/*
 * Logs in as zhangwei and opens the notices screen from the workspace. It checks the list order,
 * that a notice's page carries the expected text, and that the chosen text size is stored on the
 * logged-in user. The titles are read by texts straight from the list view's attached children.
 * The page body is fetched by read from the URL that the shadowed WebView recorded as last loaded,
 * because the check goes to the served text rather than to anything drawn on screen.
 */
package com.evterel.oa.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.notice.activity.NoticeActivity;
import com.evterel.oa.workspace.notice.activity.NoticeDetailsActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * N1, N2: the notices of the Java back end and a notice's page, from the workspace's 通知公告 tile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class NoticeTest {

    @Test
    public void theListShowsTheNoticesNewestFirstAndOneOpensInItsPage() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        // The sixth tile of 其他, behind its 更多 toggle.
        driver.tapBeside("其他").tap("通知公告");
        assertTrue(driver.top() instanceof NoticeActivity);
        driver.save("notices");
        // Only children the list has actually laid out are read, so indexes 0 and 1 are the two
        // topmost rows on screen.
        List<String> titles = texts(driver.view("rv_notice_list"), "tv_notice_item_title");
        assertEquals("办公楼电梯维保公告", titles.get(0));
        assertEquals("国庆节放假安排", titles.get(1));
        // Only the notices column (2): the news of column 1 is not among them.
        assertTrue(!titles.contains("局领导调研信息中心"));

        driver.tap("国庆节放假安排");
        assertTrue(driver.top() instanceof NoticeDetailsActivity);
        WebView page = (WebView) driver.view("wv_notice_details");
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(read(url).contains("国庆节放假时间为10月1日至7日"));

        // The chosen text size is kept with the user.
        driver.click("iv_common_image_right").tap("正文大号");
        // The size is read back from the user object UserManager holds, not from the page, so this
        // checks where the choice is stored.
        assertEquals(1, UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()).getTextSize());
    }

    /**
     * Collects, in child order, the text of the view with the named id inside each direct child of
     * list. Children without such a view are skipped, and the result is empty when no child is
     * attached. The id is resolved by name at run time from the list's own package.
     */
    private static List<String> texts(View list, String idName) {
        int id = list.getResources().getIdentifier(idName, "id", list.getContext().getPackageName());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView tv = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (tv != null) {
                texts.add(tv.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Reads the whole stream at url into memory in 8 KB chunks and decodes it as UTF-8. The loop
     * ends once read returns no more bytes, and try-with-resources closes the stream even if
     * reading throws.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
