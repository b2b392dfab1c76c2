package com.evterel.oa.mail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * What the other people in a test do on their own devices, sent straight to the stand-in server:
 * write a mail, open one. Also reads what the server then holds for a user.
 */
public final class MailServer {
    private MailServer() {
    }

    /** Calls a PHP route (_C/_A) with these fields; returns the envelope's data, failing on status 0. */
    static Object call(String route, String... fields) throws Exception {
        return Driver.call(route, fields);
    }

    /** Sends a mail from one user (id) to others ("2" or "2,4"); flags as the app sends them ("1;4,"). */
    public static void send(String from, String to, String title, String type, String addFile) throws Exception {
        call("Mail/send_mail", "user_id", from, "to", ids(to), "cc", "", "bcc", "", "name", title,
                "content", "<p>" + title + "的正文</p>", "add_file", addFile, "mail_id", "0", "type", type, "fb_time", "", "draft_id", "");
    }

    private static String ids(String list) {
        StringBuilder s = new StringBuilder();
        for (String id : list.split(",")) {
            s.append(id).append("||1;");
        }
        return s.toString();
    }

    /** Uploads a text file as an attachment; returns its id. */
    static String upload(String name, String text) throws Exception {
        return Driver.upload(name, text);
    }

    /** The rows of a user's folder (inbox, outList, draftList, delList) whose title holds the text. */
    public static JSONArray list(String folder, String user, String text) throws Exception {
        JSONObject data = (JSONObject) call("Mail/" + folder, "user_id", user, "page", "1", "page_size", "100", "search_content", text);
        return data.getJSONArray("data");
    }

    /** Opens a mail as the user would (it is then read); the user is given by emp_no. */
    public static JSONObject open(String entryId, String empNo) throws Exception {
        return ((JSONObject) call("Mail/details", "mail_id", entryId, "emp_no", empNo)).getJSONObject("data");
    }

    static byte[] bytes(String url) throws Exception {
        return drain(new URL(url).openStream());
    }

    private static byte[] drain(InputStream stream) throws Exception {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return out.toByteArray();
        }
    }
}
