/*
 * Logs in as lina from the splash screen, turns on the gesture lock in settings, and draws on
 * lockPatternView by dragging through points given as fractions of its size. The first test checks
 * that a too-short pattern and a mismatched repeat are refused, then restarts the app and unlocks
 * with the stored pattern. The second draws three wrong patterns to reach a timed lock-out, and
 * then uses the forget button to log out. message reads the prompt each drag leaves in messageTv.
 */
package com.evterel.oa.person_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.lock.CenterSafeActivity;
import com.evterel.oa.base.wight.lock.GestureLoginActivity;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.home.activity.SplashActivity;
import com.evterel.oa.login.activity.LoginActivity;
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
public class GestureLockTest {
    /** The top row, then down to the middle of the right column; and the bottom row, then up. */
    private static final float[] PATTERN = {0.17f, 0.17f, 0.5f, 0.17f, 0.83f, 0.17f, 0.83f, 0.5f};
    /**
     * WRONG also joins four points, enough to pass the length check, so it can fail only by not
     * matching PATTERN.
     */
    private static final float[] WRONG = {0.17f, 0.83f, 0.5f, 0.83f, 0.83f, 0.83f, 0.83f, 0.5f};

    @Test
    public void switchSetsAPatternThatUnlocksTheAppWhenItOpensAgain() throws Exception {
        // The app was opened before (its welcome pages seen), so opening it again goes to the login.
        Driver driver = new Driver().start(SplashActivity.class).login("lina", "654321");
        driver.click("rl_cantainer_person").click("tv_center_setting").click("tb_person_setting_lock");
        assertTrue(driver.top() instanceof CenterSafeActivity);
        // Two points are fewer than the four the prompt asks for, so nothing is stored yet.
        driver.drag("lockPatternView", 0.17f, 0.17f, 0.5f, 0.17f);
        assertEquals("最少连接4个点，请重新绘制", message(driver));
        // PATTERN is the first draw and WRONG the failed repeat; since one more PATTERN then turns
        // the switch on, the first draw survives the mismatch.
        driver.drag("lockPatternView", PATTERN).drag("lockPatternView", WRONG);
        assertEquals("与上一次绘制不一致，请重新绘制", message(driver));
        driver.drag("lockPatternView", PATTERN);
        assertTrue(((CompoundButton) driver.view("tb_person_setting_lock")).isChecked());

        // With a pattern stored, reopening the app goes to GestureLoginActivity instead of the
        // login screen.
        driver.restart();
        assertTrue(driver.top() instanceof GestureLoginActivity);
        driver.drag("lockPatternView", WRONG);
        assertEquals("手势密码错误，还可以再输入2次", message(driver));
        driver.drag("lockPatternView", PATTERN);
        assertTrue(driver.top() instanceof MainHomeActivity);
    }

    @Test
    public void threeMissesLockTheScreenAndForgetLogsOut() throws Exception {
        // The app was opened before (its welcome pages seen), so opening it again goes to the login.
        Driver driver = new Driver().start(SplashActivity.class).login("lina", "654321");
        driver.click("rl_cantainer_person").click("tv_center_setting").click("tb_person_setting_lock");
        // Drawing PATTERN twice sets the lock without passing through the refusals of the first
        // test.
        driver.drag("lockPatternView", PATTERN).drag("lockPatternView", PATTERN);
        driver.restart();
        driver.drag("lockPatternView", WRONG).drag("lockPatternView", WRONG);
        assertEquals("手势密码错误，还可以再输入1次", message(driver));
        driver.drag("lockPatternView", WRONG);
        // The seconds are matched by \d+ because their count depends on timing; the text itself is
        // passed as the failure message.
        assertTrue(message(driver), message(driver).matches("请于\\d+秒后再尝试"));
        // Locked out: even the right pattern is ignored.
        driver.drag("lockPatternView", PATTERN);
        assertTrue(driver.top() instanceof GestureLoginActivity);
        // The forget button still works during the lock-out, and pressing it clears the current
        // user.
        driver.click("forgetGestureBtn");
        assertNull(UserManager.sharedInstance().getCurrentLoginUser(RuntimeEnvironment.getApplication()));
        assertTrue(driver.top() instanceof LoginVpnActivity || driver.top() instanceof LoginActivity);
    }

    private static String message(Driver driver) {
        return ((TextView) driver.view("messageTv")).getText().toString();
    }
}
