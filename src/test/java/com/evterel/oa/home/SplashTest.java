package com.evterel.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.Screens;
import com.evterel.oa.home.activity.SplashActivity;
import com.evterel.oa.home.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SplashTest {

    @Test
    public void firstStartShowsSplashThenWelcome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Activity splash = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertTrue(Screens.save(splash, "splash").length() > 0);
        Screens.idle(2000);
        Intent next = Screens.nextStarted();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
