/*
 * UI tests for a contact's card. The star checkbox marks and unmarks a contact on the server, and
 * the contacts tab shows or hides its starred section to match. The phone, mail and star buttons
 * also follow rules for the user's own card and for leaders. A leader's mobile is hidden, so a
 * call to a leader dials the office number.
 */
package com.evterel.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ContactCardTest {

    @Test
    public void starringAContactPutsThemAmongTheStarredAndUnstarringTakesThemOut() throws Exception {
        // The starred title's visibility after each round trip shows whether the server kept the
        // mark: visible after starring, gone after unstarring. For that reason this user must
        // start with no other starred contact.
        Driver driver = new Driver().login("lina", "654321");
        driver.click("rl_container_home_contact").tap("王强");
        assertTrue(driver.shows("后勤服务中心") && driver.shows("司机") && driver.shows("010-66000003"));
        assertFalse(((CheckBox) driver.view("cb_person_start")).isChecked());
        driver.click("cb_person_start");
        assertEquals("标记成功", driver.toast());
        driver.back();
        assertEquals(View.VISIBLE, driver.view("tv_contact_start_title").getVisibility());
        // The first 王强 is now the starred row; his card shows the star the server keeps.
        driver.tap("王强");
        assertTrue(((CheckBox) driver.view("cb_person_start")).isChecked());
        driver.click("cb_person_start");
        assertEquals("取消标记成功", driver.toast());
        driver.back();
        assertEquals(View.GONE, driver.view("tv_contact_start_title").getVisibility());
    }

    @Test
    public void callMailAndTheRulesForOneselfAndForLeaders() throws Exception {
        Driver driver = new Driver().login("lina", "654321");
        driver.click("rl_container_home_contact").tap("孙丽");
        driver.click("iv_person_phone");
        // A contact without a mobile number raises a toast instead of a dial intent.
        assertEquals("该用户还未填写手机号", ShadowToast.getTextOfLatestToast());
        // A leader's (is_ju) mobile is hidden from others: the call goes to the office number.
        driver.back().tap("张伟");
        assertEquals(View.GONE, driver.view("ll_person_phone").getVisibility());
        driver.click("iv_person_phone");
        // The call leaves as an ACTION_DIAL intent, which needs no call permission, and it carries
        // the office line.
        Intent dial = driver.outside();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-66000001", dial.getDataString());
        driver.click("btn_person_send_email");
        assertTrue(driver.top() instanceof EmailWriteActivity);
        assertTrue(driver.shows("张伟"));
        driver.back().back().tap("李娜");
        // Starring one's own card is refused with a toast.
        driver.click("cb_person_start");
        assertEquals("这是自己哦!", ShadowToast.getTextOfLatestToast());
    }
}
