package com.evterel.oa.meeting;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

/**
 * What other users do on their own devices before a test starts, sent to the stand-in server as
 * the app sends it: a meeting sent to a handler, a handler finishing it. Users: 1 张伟, 2 李娜,
 * 3 王强, 4 赵敏.
 */
final class Meetings {
    static final long HOUR = 3600;

    private Meetings() {
    }

    /** A name no other test uses. */
    static String unique(String name) {
        return name + (System.nanoTime() / 1000 % 100000);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int slots;

    /**
     * A start this many hours from now, two minutes after the last one handed out, so that the
     * one-minute meetings of the tests (one store for the whole run) never take a room at the same time.
     */
    static long slot(long hours) {
        return now() + hours * HOUR + ++slots * 120;
    }

    /** The sender sends a one-minute meeting starting at a free slot this many hours from now. */
    static String send(String sender, String handler, String name, String attendees, long hours, String isNeed) throws Exception {
        long start = slot(hours);
        return send(sender, handler, name, attendees, start, start + 60, isNeed);
    }

    /**
     * The sender sends a new meeting in room 3 (多功能厅) to the handler; more pairs add to or replace
     * the form's fields (a later pair wins). Returns its id.
     */
    static String send(String sender, String handler, String name, String attendees, long start, long end, String isNeed, String... more) throws Exception {
        String[] form = {"meeting_id", "", "user_id", sender, "create_id", sender, "name", name, "person_ling", attendees,
                "start_time", String.valueOf(start), "end_time", String.valueOf(end), "meetingroom_id", "3",
                "is_need", isNeed, "teawater", isNeed, "person_liu", handler, "content", "会议内容", "is_mes", "0", "dept_id", "1"};
        String[] all = java.util.Arrays.copyOf(form, form.length + more.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        call("addmeeting", all);
        JSONObject list = (JSONObject) call("meetingList", "flag", "1", "user_id", handler, "type", "1", "page", "1", "page_size", "10");
        for (Object o : list.getJSONArray("data")) {
            if (name.equals(((JSONObject) o).getString("name"))) {
                return ((JSONObject) o).getString("id");
            }
        }
        throw new AssertionError("not sent: " + name);
    }

    /** The handler finishes (办结) the meeting, so its attendees find it in their meetings. */
    static void finish(String handler, String id) throws Exception {
        call("banjie", "user_id", handler, "meeting_id", id, "is_mes", "0");
    }

    /** The status shown for the meeting in a user's list (flag 1 待办, 2 跟踪, 3 办结, 4 my meetings, 5 事项), or null. */
    static String status(String user, String flag, String name) throws Exception {
        JSONObject list = (JSONObject) call("meetingList", "flag", flag, "user_id", user, "type", "1", "page", "1", "page_size", "10");
        for (Object o : list.getJSONArray("data")) {
            if (name.equals(((JSONObject) o).getString("name"))) {
                return ((JSONObject) o).getString("status_name");
            }
        }
        return null;
    }

    /** Calls Meeting/ACTION with the pairs as the query, as the app does; returns the reply's data. */
    static Object call(String action, String... pairs) throws Exception {
        return Driver.call("Meeting/" + action, pairs);
    }
}
