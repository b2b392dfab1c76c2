package com.evterel.oa.task;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

/**
 * What other users do on the stand-in server while a test drives the app (their schedules and
 * tasks, sent as their app sends them), and what the server then holds.
 */
public final class TaskServer {
    private TaskServer() {
    }

    /** Sends ROUTE ("Task/myTask") with these name/value pairs and returns the reply's data. */
    public static Object call(String route, String... pairs) throws Exception {
        return Driver.call(route, pairs);
    }

    /** A name no other test uses. */
    public static String unique(String name) {
        return name + System.nanoTime() % 100000;
    }

    /** User BY's schedule NAME for the people in LING, starting at START (seconds); returns its id. */
    public static String schedule(String by, String ling, String name, long start) throws Exception {
        return (String) call("Schedule/addschedule", "user_id", by, "name", name, "person_ling", ling,
                "start_time", String.valueOf(start), "content", name + "的内容",
                "is_tui", "0", "re_time", "", "is_mes", "0", "add_file", "");
    }

    /** The id of the schedule NAME in user ME's list of STATUS ("1" pending, "2" done), or null. */
    public static String scheduled(String me, String status, String name) throws Exception {
        JSONObject data = (JSONObject) call("Schedule/schedulemonthList", "user_id", me, "page", "1", "page_size", "100", "status", status);
        for (Object o : data.getJSONArray("data")) {
            if (name.equals(((JSONObject) o).getString("list_name"))) {
                return ((JSONObject) o).getString("id");
            }
        }
        return null;
    }

    /** A start time D days and H hours from now, on a whole five minutes (as the date picker gives). */
    public static long in(int days, int hours) {
        return (System.currentTimeMillis() / 1000 / 300 + (days * 24L + hours) * 12 + (System.nanoTime() / 1000 % 12)) * 300;
    }

    /** How a schedule list row shows a start time. */
    public static String startText(long start) {
        return "开始时间:" + new java.text.SimpleDateFormat("yy-MM-dd HH:mm").format(new java.util.Date(start * 1000));
    }

    /** User BY publishes task TITLE (a subtask of PID when not "") for the people in SHARE; returns its id. */
    public static String task(String by, String pid, String title, String share, String leader) throws Exception {
        return (String) call("Task/addTask", "user_id", by, "title", title, "pid", pid,
                "end_time", String.valueOf(System.currentTimeMillis() / 1000 + 7 * 86400), "is_urgent", "0",
                "share_user_id", share, "leader", leader, "is_sms", "0", "content", title + "的内容", "add_file", "");
    }

    /** The task as user ME's detail shows it: the task itself (list[0]). */
    public static JSONObject taskDetail(String id, String me) throws Exception {
        return ((JSONObject) call("Task/detail", "user_id", me, "id", id)).getJSONObject("data").getJSONArray("list").getJSONObject(0);
    }
}
