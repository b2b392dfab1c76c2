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
 * acts as a user, step by step, separated by ';': "click ID", "click ID N" (the N-th shown, from 0),
 * "tap TEXT", "tap TEXT #N" (the N-th shown, from 0), "tapbeside TEXT" (the switch in that text's row),
 * "type ID TEXT", "typein LABEL TEXT"
 * (the field in that label's row), "login NAME PASSWORD", "back", "wait", "drag ID X,Y X,Y ..." (a finger
 * across the view, points as fractions of its size), "photo NAME" (a picture in the device's gallery),
 * "restart" (close the app and open it again), "open CLASS" (start an Activity that nothing in
 * the app starts, on top of the current one), "pick LABEL..." (turns the wheels of the shown date picker,
 * e.g. "pick 2030年 06月 15日 09时 00分"), "allow" (the user allows what the system's permission prompt asks), "choose TEXT" (a row of the list popup shown),
 * "document NAME TEXT" (a file in the device's Download folder), "backkey" (the back key, which a screen may handle),
 * "hold TEXT" (long press), "wheel N ITEMS" (turn the N-th wheel of the shown date dialog by ITEMS),
 * "gps LAT LON" (the device's GPS reports this place, and again each tenth of a second from then on),
 * "push PAYLOAD" (a Getui transmit message
 * with this JSON payload arrives), "notification TEXT" (tap the notification showing this text),
 * "scroll TEXT" (until that text is in sight).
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
                    if (w.length > 2) {
                        driver.click(w[1], Integer.parseInt(w[2]));
                    } else {
                        driver.click(w[1]);
                    }
                    break;
                case "drag":
                    String[] points = w[2].trim().split("[ ,]+");
                    float[] xy = new float[points.length];
                    for (int i = 0; i < points.length; i++) {
                        xy[i] = Float.parseFloat(points[i]);
                    }
                    driver.drag(w[1], xy);
                    break;
                case "open":
                    driver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), w[1]));
                    break;
                case "restart":
                    driver.restart();
                    break;
                case "photo":
                    driver.photo(w[1], 0xFF3F8CF0);
                    break;
                case "tap":
                    if (step.trim().matches("tap .* #\\d+")) {
                        String text = step.trim().substring(4, step.trim().lastIndexOf(" #"));
                        driver.tap(text, Integer.parseInt(step.trim().substring(step.trim().lastIndexOf(" #") + 2)));
                    } else {
                        driver.tap(step.trim().substring(4));
                    }
                    break;
                case "scroll":
                    driver.scroll(step.trim().substring(7));
                    break;
                case "tapbeside":
                    driver.tapBeside(step.trim().substring(10));
                    break;
                case "typein":
                    driver.typeIn(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "pick":
                    driver.pick(step.trim().substring(5).split(" "));
                    break;
                case "allow":
                    driver.allow();
                    break;
                case "login":
                    driver.login(w[1], w[2]);
                    break;
                case "type":
                    driver.type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "hold":
                    driver.hold(step.trim().substring(5));
                    break;
                case "wheel":
                    driver.wheel(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                    break;
                case "gps":
                    driver.gps(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                    break;
                case "document":
                    driver.document(w[1], w.length > 2 ? w[2] : w[1]);
                    break;
                case "backkey":
                    driver.backKey();
                    break;
                case "back":
                    driver.back();
                    break;
                case "choose":
                    driver.choose(step.trim().substring(7));
                    break;
                case "wait":
                    driver.settle();
                    break;
                case "push":
                    driver.push(step.trim().substring(5));
                    break;
                case "notification":
                    driver.tapNotification(step.trim().substring(13));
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
