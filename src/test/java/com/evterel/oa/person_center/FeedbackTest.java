/*
 * Logs in, opens the feedback screen from the person tab, and checks two cases: text of spaces
 * only is refused with a prompt and stays on the screen, while real text is sent and leads back to
 * the home screen.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.person_center.activity.OpinionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class FeedbackTest {

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSent() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.click("rl_cantainer_person").click("tv_center_advice");
        assertTrue(driver.top() instanceof OpinionActivity);
        // Three spaces check that blank input counts as empty, not merely input of zero length.
        driver.type("et_person_opinion", "   ").click("tv_common_title_tight");
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() instanceof OpinionActivity);
        driver.type("et_person_opinion", "希望增加夜间模式").click("tv_common_title_tight");
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() instanceof MainHomeActivity);
    }
}
