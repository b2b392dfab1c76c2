package com.evterel.oa.seal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

/**
 * What other users do on the stand-in server while a test drives the app (their seal applications
 * and actions, sent as their app sends them), and what the server then holds.
 */
final class SealServer {
    private SealServer() {
    }

    /** Sends Chapter/ACTION with these name/value pairs and returns the reply's data. */
    static Object call(String action, String... pairs) throws Exception {
        return Driver.call("Chapter/" + action, pairs);
    }

    /**
     * User BY (ids 1-4 are in departments 1-4) applies for seal CID of TYPE ("1" 局章, "2" 部门章)
     * for the file NAME and passes it to user TO; returns the application's id.
     */
    static String apply(String by, String to, String type, String cid, String name) throws Exception {
        return (String) call("update", "user_id", by, "id", "", "emp_no", by, "cid", cid,
                "use_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400), "name", name, "number", "",
                "bsdw", "市政府办公厅", "gzfs", "2", "leader", "1".equals(type) ? "王副局长" : "", "approve", to,
                "is_sms", "0", "content", "用章测试", "add_file", "", "dept_id", by, "type", type);
    }

    /** The application as user ME's detail shows it: "data" and the actions offered ("icon"). */
    static JSONObject detail(String id, String me) throws Exception {
        return (JSONObject) call("detail", "id", id, "emp_no", me, "type", "0");
    }

    /** Whether the list (notHandle 待办, handle 已办追踪, history 办结用章) of user ME holds the application. */
    static boolean listed(String list, String me, String id) throws Exception {
        for (Object row : (JSONArray) call(list, "emp_no", me, "page", "1", "page_size", "1000")) {
            if (id.equals(((JSONObject) row).getString("id"))) {
                return true;
            }
        }
        return false;
    }
}
