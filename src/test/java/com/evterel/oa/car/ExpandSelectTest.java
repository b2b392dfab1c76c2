/*
 * Opens the expandable select directly with a title and one car preselected. It checks that the
 * car group starts collapsed and lists its cars once expanded. One unselected car is toggled on
 * and the preselected one off. Confirming must then hand back only the newly chosen car in the
 * result.
 */
package com.evterel.oa.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.publicc.activity.ExpandSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * P1: the expandable multi-select, listing the cars of car_list in one group. Nothing in the app
 * starts it, so the test opens it as the start command's "open" does, with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ExpandSelectTest {

    @Test
    public void theCarsShowInOneGroupAndTheTogglesMakeTheSelection() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), ExpandSelectActivity.class)
                .putExtra(ExpandSelectActivity.TITLE, "选择车辆").putExtra(ExpandSelectActivity.SELECTED, "车辆京A·23456,"));
        assertTrue(driver.shows("选择车辆") && driver.shows("车辆"));
        assertFalse(driver.shows("京A·12345"));
        driver.tap("展开");
        assertTrue(driver.shows("京A·12345") && driver.shows("京A·34567"));
        assertFalse(((CompoundButton) driver.view("tb_activity_seal_select_switch")).isChecked());
        driver.tapBeside("京A·12345").tapBeside("京A·23456");
        // Kept before confirming, since 确定 ends the screen and its result is then read from this
        // activity.
        Activity select = driver.top();
        driver.tap("确定");
        assertEquals("车辆京A·12345,", shadowOf(select).getResultIntent().getStringExtra(ExpandSelectActivity.SELECTED));
    }
}
