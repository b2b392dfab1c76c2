package com.evterel.oa.reimburse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

/**
 * What other users do on their own devices before a test starts, sent to the stand-in server as
 * the app sends it, and what a user's lists then hold. Users: 1 张伟, 2 李娜, 3 王强, 4 赵敏.
 */
final class Forms {
    private Forms() {
    }

    /** A text no other test uses. */
    static String unique(String text) {
        return text + (System.nanoTime() / 1000 % 100000);
    }

    /** The applicant sends a form of this type (1-5) with this cause to the handler; returns its id. */
    static String send(String applicant, String handler, String type, String sum, String cause) throws Exception {
        return send(applicant, handler, type, sum, cause, "");
    }

    /** The same with attachments (file ids joined by ";"). */
    static String send(String applicant, String handler, String type, String sum, String cause, String files) throws Exception {
        call("addreimbursement", "user_id", applicant, "type", type, "to_uid", handler, "apply_time", "2026-12-10",
                "depart_id", "1", "applicant", applicant, "cause", cause, "sum", sum, "sum_zh", "", "message", "0", "add_file", files);
        // Found in the applicant's own list: the handler has not opened it yet.
        JSONObject row = row(applicant, "myreimbursement", cause);
        if (row == null) {
            throw new AssertionError("not sent: " + cause);
        }
        return row.getString("id");
    }

    /** Uploads a small file as the app's attachment rows do (Public/upload); returns its file id. */
    static String upload(String name, String text) throws Exception {
        return Driver.upload(name, text);
    }

    /** The row of the form with this cause in a user's list (agencyreimbursement, myreimbursement, ...), or null. */
    static JSONObject row(String user, String list, String cause) throws Exception {
        JSONArray rows = call(list, "user_id", user, "page", "1", "page_size", "10").getJSONArray("data");
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            if (cause.equals(info(user, row.getString("id")).getString("cause"))) {
                return row;
            }
        }
        return null;
    }

    /** The form's info as its detail shows it to this user. */
    static JSONObject info(String user, String id) throws Exception {
        return call("reimbursementinfo", "user_id", user, "id", id).getJSONObject("data").getJSONObject("info");
    }

    /** Calls Reimbursement/ACTION with the pairs as the query, as the app does; returns the reply's data. */
    static JSONObject call(String action, String... pairs) throws Exception {
        Object data = Driver.call("Reimbursement/" + action, pairs);
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** The user waits this many seconds before the next tap (the device's clocks move on). */
    static void pause(Driver driver, int seconds) throws Exception {
        Thread.sleep(seconds * 1000L);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        driver.settle();
    }

    /** Types into the input of the form row whose title shows this label, as a user does. */
    static void fill(Driver driver, String label, String text) throws Exception {
        ((TextView) row(driver, label).findViewById(com.evterel.oa.R.id.content)).setText(text);
        driver.settle();
    }

    /** The shown text of the form row whose title shows this label. */
    static String value(Driver driver, String label) {
        return ((TextView) row(driver, label).findViewById(com.evterel.oa.R.id.content)).getText().toString();
    }

    private static View row(Driver driver, String label) {
        View title = find(driver.top().getWindow().getDecorView(), label);
        if (title == null) {
            throw new AssertionError("no row " + label);
        }
        View v = title;
        while (v.findViewById(com.evterel.oa.R.id.content) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.getId() == com.evterel.oa.R.id.title && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
