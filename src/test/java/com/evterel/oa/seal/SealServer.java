package com.evterel.oa.seal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * What other users do on the stand-in server while a test drives the app (their seal applications
 * and actions, sent as their app sends them), and what the server then holds.
 */
final class SealServer {
    private SealServer() {
    }

    /** Sends Chapter/ACTION with these name/value pairs and returns the reply's data. */
    static Object call(String action, String... pairs) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("oa.server"))
                .append("api.php?_R=Modules&_M=JDI&_C=Chapter&_A=").append(action);
        for (int i = 0; i < pairs.length; i += 2) {
            url.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setRequestMethod("POST");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                body.write(b, 0, n);
            }
        }
        JSONObject reply = JSON.parseObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        if (reply.getIntValue("status") != 1) {
            throw new AssertionError(action + ": " + reply.getString("msg"));
        }
        return reply.get("data");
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
