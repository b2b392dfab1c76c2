package com.evterel.oa;

import android.content.Intent;

import com.evterel.oa.home.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app under Robolectric as a device would, the
 * Application first, then SplashActivity (or the Activity named by -Doa.start), following each
 * Activity the app starts, and saves a PNG of every screen under target/screens/. -Doa.steps then
 * acts as a user, step by step, separated by ';': "click ID", "tap TEXT", "tap TEXT #N" (the N-th
 * shown, from 0), "type ID TEXT",
 * "login NAME PASSWORD", "back", "wait", "choose TEXT" (an item of the shown popup),
 * "fill LABEL TEXT" (the input of the form row so labelled), "check LABEL" (the box or switch of
 * the row so labelled), "pick LABEL..." (the wheels of the shown date picker, e.g.
 * "pick 2030年 06月 15日 09时 00分"), "scroll TEXT" (until the view with the text is in sight),
 * "allow" (the user allows what the system's permission prompt asks).
 * Not a test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        String first = System.getProperty("oa.start", SplashActivity.class.getName());
        Driver driver = new Driver();
        driver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), first));
        show(driver, "start");
        for (String step : System.getProperty("oa.steps", "").split(";")) {
            String[] w = step.trim().split(" ", 3);
            switch (w[0]) {
                case "click":
                    driver.click(w[1]);
                    break;
                case "tap":
                    if (step.trim().matches("tap .* #\\d+")) {
                        String text = step.trim().substring(4, step.trim().lastIndexOf(" #"));
                        driver.tap(text, Integer.parseInt(step.trim().substring(step.trim().lastIndexOf(" #") + 2)));
                    } else {
                        driver.tap(step.trim().substring(4));
                    }
                    break;
                case "login":
                    driver.login(w[1], w[2]);
                    break;
                case "type":
                    driver.type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "back":
                    driver.back();
                    break;
                case "wait":
                    driver.settle();
                    break;
                case "choose":
                    driver.choose(step.trim().substring(7));
                    break;
                case "fill":
                    driver.fill(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "check":
                    driver.check(step.trim().substring(6));
                    break;
                case "scroll":
                    driver.scroll(step.trim().substring(7));
                    break;
                case "allow":
                    driver.allow();
                    break;
                case "pick":
                    driver.pick(step.trim().substring(5).split(" "));
                    break;
                default:
                    continue;
            }
            show(driver, step.trim());
        }
    }

    private static void show(Driver driver, String step) throws Exception {
        String toast = driver.toast();
        System.out.println("step [" + step + "] screen " + driver.save(driver.top().getClass().getSimpleName())
                + (toast == null ? "" : " toast: " + toast));
    }
}
