package com.evterel.oa;

import android.app.Activity;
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
 * Application first, then SplashActivity (or the Activity named by -Doa.start), follows each
 * Activity the app starts and saves a PNG of every screen under target/screens/.
 * Not a test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        String first = System.getProperty("oa.start", SplashActivity.class.getName());
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), first);
        for (int screens = 0; intent != null && screens < 20; screens++) {
            Activity activity = Screens.open(intent);
            Screens.idle(2500);
            System.out.println("screen " + Screens.save(activity, activity.getClass().getSimpleName()));
            intent = Screens.nextStarted();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("not followed (no component): " + intent);
                intent = Screens.nextStarted();
            }
        }
    }
}
