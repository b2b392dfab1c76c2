package com.evterel.oa.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.home.activity.MainHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the consumables and repair tests do by hand more than once: choose the next person in the
 * picker, hand over to another user (log out, log in), and read what the screen shows.
 */
public final class Hands {
    private Hands() {
    }

    /** 流转至: the picker's department, then the person. */
    public static Driver pick(Driver driver, String dept, String name) throws Exception {
        return driver.tap("流转至").tap(dept).tap(name);
    }

    /** Back to the home screen, log out from 我的 → 设置 → 退出, and log in as another user. */
    public static Driver switchUser(Driver driver, String account, String password) throws Exception {
        while (!(driver.top() instanceof MainHomeActivity)) {
            driver.back();
        }
        driver.click("rl_cantainer_person").click("tv_center_setting").click("tv_person_setting_quit").click("btn_common_dialog_positive");
        return driver.type("et_login_name", account).type("et_login_pwd", password).click("btn_login_confirm");
    }

    /** The shown text views of the current screen with exactly this text, top first. */
    public static List<TextView> texts(Driver driver, String text) {
        List<TextView> found = new ArrayList<>();
        collect(driver.top().getWindow().getDecorView(), text, found);
        return found;
    }

    public static boolean shows(Driver driver, String text) {
        return !texts(driver, text).isEmpty();
    }

    /** The index-th shown view with this id name (0 is the first), e.g. the second row's item field. */
    public static View nth(Driver driver, String idName, int index) {
        int id = driver.top().getResources().getIdentifier(idName, "id", driver.top().getPackageName());
        List<View> found = new ArrayList<>();
        collect(driver.top().getWindow().getDecorView(), id, found);
        return found.get(index);
    }

    private static void collect(View v, Object key, List found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (key instanceof String ? v instanceof TextView && key.equals(((TextView) v).getText().toString()) : v.getId() == (Integer) key) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), key, found);
            }
        }
    }
}
