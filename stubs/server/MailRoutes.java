/*
 * Serves the mail and notice routes from the in-memory Store rather than from any real back end.
 * register loads seed-mail.json, rebuilds each seeded mail, and either files it as its sender's
 * draft or delivers it; each listed reader is then marked as having read it an hour after its send
 * time. The routes only change the shared tables (mails, mail_entries, mail_rcpts, cloud_files,
 * notices), so every change lasts only while the server runs. Inbox counts and lists hide mails
 * whose send time is still ahead. A notice's page is built the first time it is asked for, and its
 * kept name is stored on the notice for later calls.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The routes of mail and notices.
 *
 * A mail ("mails") is written once; each person holding it has an entry ("mail_entries": owner,
 * folder 1 inbox / 2 sent / 3 trash / 4 drafts, read state). The app's lists, details and batch
 * actions address entries by their id. "mail_rcpts" keeps each recipient's receipt (read time,
 * burnt) even after the entry is gone. Attachments are uploads (Public/upload) served back by their
 * savename. Notices are the Java back end's api/mainPageNews routes.
 */
final class MailRoutes {
    private static final String[] ICONS = {"XZBG_BGYJ_SC", "XZBG_BGYJ_ZYD", "XZBG_BGYJ_ZF", "XZBG_BGYJ_HF", "XZBG_BGYJ_CDSC"};

    private MailRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-mail.json");
        // The seeded attachments join the uploads (mail_files holds their text).
        Routes.keepSeeded(server, "mail_files");
        for (Object o : store.table("mail_seed")) {
            JSONObject s = (JSONObject) o;
            JSONObject mail = mail(server, s.getString("id"), s.getString("from"), s.getString("name"), s.getString("content"),
                    String.join(";", s.getJSONArray("files").toJavaList(String.class)) + (s.getJSONArray("files").isEmpty() ? "" : ";"),
                    s.getString("type"), s.getString("fb_time"), ids(s.getJSONArray("to")), ids(s.getJSONArray("cc")), ids(s.getJSONArray("bcc")));
            if (s.getBooleanValue("draft")) {
                entry(store, mail, s.getString("from"), "4");
            } else {
                deliver(store, mail);
                for (Object reader : s.getJSONArray("read_by")) {
                    for (JSONObject e : entries(store, mail.getString("id"))) {
                        if (reader.equals(e.getString("owner")) && "1".equals(e.getString("folder"))) {
                            read(store, e, s.getLongValue("fb_time") + 3600);
                        }
                    }
                }
            }
        }

        // 邮箱首页：各文件夹的数量（收件箱为未读数）
        server.route("Mail/index", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject data = new JSONObject();
            data.put("inbox_num", String.valueOf(count(store, user, "1", true)));
            data.put("out_num", String.valueOf(count(store, user, "2", false)));
            data.put("draft_num", String.valueOf(count(store, user, "4", false)));
            data.put("del_num", String.valueOf(count(store, user, "3", false)));
            data.put("wmail", new JSONArray());
            return data;
        });
        server.route("Mail/inbox", r -> list(store, r, "1"));
        server.route("Mail/outList", r -> list(store, r, "2"));
        server.route("Mail/delList", r -> list(store, r, "3"));
        server.route("Mail/draftList", r -> list(store, r, "4"));

        // 标为已读 / 未读
        server.route("Mail/read", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            boolean read = "1".equals(r.need("read"));
            for (JSONObject e : own(store, user, r.need("mail_id"))) {
                if (read) {
                    read(store, e, now());
                } else {
                    e.put("read", "0");
                }
            }
            return true;
        });
        // 移动到收件箱(1) / 发件箱(2)
        server.route("Mail/moveMail", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String folder = r.need("folder");
            List<JSONObject> picked = own(store, user, r.need("mail_id"));
            for (JSONObject e : picked) {
                boolean mine = user.getString("id").equals(mailOf(store, e).getString("from"));
                if ("2".equals(folder) && !mine) {
                    throw new StubServer.Failure("只能将自己发出的邮件移至发件箱");
                }
                if ("1".equals(folder) && rcpt(store, e) == null) {
                    throw new StubServer.Failure("只能将收到的邮件移至收件箱");
                }
            }
            for (JSONObject e : picked) {
                e.put("folder", folder);
                e.remove("origin");
            }
            return true;
        });
        // 删除：移入垃圾箱，记下原来的文件夹
        server.route("Mail/delMail", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            for (JSONObject e : own(store, user, r.need("mail_id"))) {
                if (!"3".equals(e.getString("folder"))) {
                    e.put("origin", e.getString("folder"));
                    e.put("folder", "3");
                }
            }
            return true;
        });
        // 彻底删除
        server.route("Mail/removeMail", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            for (JSONObject e : own(store, user, r.need("mail_id"))) {
                store.table("mail_entries").remove(e);
            }
            return "删除成功";
        });

        // 邮件详情（收件箱中的邮件此时记为已读）
        server.route("Mail/details", r -> {
            JSONObject user = store.find("users", "emp_no", r.need("emp_no"));
            if (user == null) {
                throw new StubServer.Failure("用户不存在");
            }
            JSONObject e = entry(store, r.need("mail_id"));
            if (e == null || !user.getString("id").equals(e.getString("owner"))) {
                throw new StubServer.Failure("邮件不存在或已被删除");
            }
            if ("1".equals(e.getString("folder")) && !"1".equals(e.getString("read"))) {
                read(store, e, now());
            }
            JSONObject mail = mailOf(store, e);
            JSONObject from = Routes.user(store, mail.getString("from"));
            boolean sender = from.getString("id").equals(user.getString("id"));
            JSONObject d = new JSONObject();
            d.put("id", e.getString("id"));
            d.put("mail_id", mail.getString("id"));
            d.put("name", mail.getString("name"));
            d.put("content", mail.getString("content"));
            d.put("url", mail.getString("url"));
            d.put("type", mail.getString("type"));
            d.put("fb_time", mail.getString("fb_time"));
            d.put("add_file", mail.getString("add_file"));
            d.put("folder", "3".equals(e.getString("folder")) ? e.getString("origin") : e.getString("folder"));
            d.put("user_id", from.getString("id"));
            d.put("fjr_uid", from.getString("id"));
            d.put("user_name", from.getString("emp_name"));
            d.put("user_email", from.getString("email"));
            d.put("fjr_email", from.getString("email"));
            d.put("fjr_icon", from.getString("header_pic"));
            d.put("sjr", staff(store, mail.getJSONArray("to")));
            d.put("csr", staff(store, mail.getJSONArray("cc")));
            d.put("msr", sender ? staff(store, mail.getJSONArray("bcc")) : new JSONArray());
            d.put("icon", files(store, mail.getString("add_file")));
            JSONObject data = new JSONObject();
            data.put("icon", icons(store, user));
            data.put("data", d);
            return data;
        });
        // 撤回已发送的邮件：收件人处的邮件随之消失
        server.route("Mail/withdraw", r -> {
            JSONObject e = entry(store, r.need("id"));
            if (e == null) {
                throw new StubServer.Failure("邮件不存在或已被删除");
            }
            JSONObject mail = mailOf(store, e);
            boolean sent = "2".equals(e.getString("folder")) || "2".equals(e.getString("origin"));
            if (!e.getString("owner").equals(mail.getString("from")) || !sent) {
                throw new StubServer.Failure("只能撤回自己发出的邮件");
            }
            if (mail.getIntValue("is_withdraw") == 1) {
                throw new StubServer.Failure("该邮件已撤回");
            }
            for (JSONObject other : entries(store, mail.getString("id"))) {
                if (other != e) {
                    store.table("mail_entries").remove(other);
                }
            }
            mail.put("is_withdraw", 1);
            return true;
        });
        // 阅后即焚：收件人读完退出后邮件消失
        server.route("Mail/burn_mail", r -> {
            JSONObject e = entry(store, r.need("mail_id"));
            if (e == null || !e.getString("owner").equals(r.need("emp_no"))) {
                throw new StubServer.Failure("邮件不存在或已被删除");
            }
            JSONObject mail = mailOf(store, e);
            if (!mail.getString("type").contains("3")) {
                throw new StubServer.Failure("该邮件不是阅后即焚邮件");
            }
            store.table("mail_entries").remove(e);
            JSONObject rc = rcpt(store, e);
            if (rc != null) {
                rc.put("burnt", "1");
            }
            return true;
        });
        // 回执：每个收件人是否已读、何时读
        server.route("Mail/view_info", r -> {
            JSONObject e = entry(store, r.need("mail_id"));
            if (e == null) {
                throw new StubServer.Failure("邮件不存在或已被删除");
            }
            JSONArray list = new JSONArray();
            for (Object o : store.table("mail_rcpts")) {
                JSONObject rc = (JSONObject) o;
                if (rc.getString("mail").equals(e.getString("mail"))) {
                    JSONObject item = new JSONObject();
                    item.put("username", Routes.user(store, rc.getString("user")).getString("emp_name"));
                    item.put("r_status", rc.getLongValue("read_time") > 0 ? "1" : "0");
                    item.put("b_status", rc.getString("burnt"));
                    item.put("read_time", rc.getLongValue("read_time"));
                    list.add(item);
                }
            }
            return list;
        });

        // 发送（user_id 是所选发件身份：Produce/produceappadd 给出的用户角色，发件人是角色所属的用户；
        // 写草稿后发送时带 draft_id，草稿随之删除）
        server.route("Mail/send_mail", r -> {
            JSONObject role = store.find("doc_roles", "id", r.need("user_id"));
            JSONObject from = Routes.user(store, role == null ? r.need("user_id") : role.getString("user"));
            List<String> to = recipients(store, r.get("to"));
            if (to.isEmpty()) {
                throw new StubServer.Failure("请选择收件人");
            }
            String fbTime = r.get("fb_time").isEmpty() ? String.valueOf(now()) : r.get("fb_time");
            JSONObject mail = mail(server, null, from.getString("id"), r.need("name"), r.get("content"), r.get("add_file"),
                    r.get("type"), fbTime, to, recipients(store, r.get("cc")), recipients(store, r.get("bcc")));
            deliver(store, mail);
            JSONObject draft = entry(store, r.get("draft_id"));
            if (draft != null && "4".equals(draft.getString("folder")) && draft.getString("owner").equals(from.getString("id"))) {
                store.table("mail_entries").remove(draft);
            }
            return true;
        });
        // 存草稿：draft_id 是自己的草稿时改写它，否则新建
        server.route("Mail/saveDraft", r -> {
            JSONObject from = Routes.user(store, r.need("user_id"));
            JSONObject draft = entry(store, r.get("draft_id"));
            JSONObject mail = mail(server, null, from.getString("id"), r.get("name"), r.get("content"), r.get("add_file"),
                    r.get("type"), String.valueOf(now()), recipients(store, r.get("to")), recipients(store, r.get("cc")),
                    recipients(store, r.get("bcc")));
            if (draft != null && "4".equals(draft.getString("folder")) && draft.getString("owner").equals(from.getString("id"))) {
                draft.put("mail", mail.getString("id"));
            } else {
                entry(store, mail, from.getString("id"), "4");
            }
            return true;
        });
        // 附件存入自己的云盘
        server.route("Mail/saveFileToFolder", r -> {
            JSONObject user = Routes.user(store, r.need("uid"));
            JSONObject f = upload(store, r.need("fid"));
            if (f == null) {
                throw new StubServer.Failure("附件不存在");
            }
            for (Object o : store.table("cloud_files")) {
                JSONObject c = (JSONObject) o;
                if (user.getString("id").equals(c.getString("uid")) && f.getString("id").equals(c.getString("file"))) {
                    throw new StubServer.Failure("该附件已存入云盘");
                }
            }
            // A file of the user's own drive (is_share 2) at its top (pid 0), as the drive lists them.
            String name = f.getString("name");
            JSONObject c = new JSONObject();
            c.put("uid", user.getString("id"));
            c.put("is_share", "2");
            c.put("pid", "0");
            c.put("type", "2");
            c.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            c.put("ext", f.getString("ext"));
            c.put("file", f.getString("id"));
            c.put("file_path", f.clone());
            c.put("noreadcount", 0);
            c.put("create_time", String.valueOf(now()));
            store.add("cloud_files", c);
            return true;
        });

        // 通知公告（Java 后端，JSON 请求体）
        server.route("api/mainPageNews/getTopMainPageNewsByColumnID", r -> {
            int column = r.json == null ? 0 : r.json.getIntValue("columnID");
            int size = Math.max(1, r.json == null ? 10 : r.json.getIntValue("pageSize"));
            int page = Math.max(1, r.json == null ? 1 : r.json.getIntValue("pageNumber"));
            List<JSONObject> all = new ArrayList<>();
            for (Object o : store.table("notices")) {
                JSONObject n = (JSONObject) o;
                if (n.getIntValue("columnID") == column) {
                    all.add(n);
                }
            }
            all.sort(Comparator.comparing((JSONObject n) -> n.getString("newsTime")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject n : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                JSONObject item = new JSONObject();
                for (String k : new String[]{"newsID", "newsTitle", "newsTime", "newsUrlStatus"}) {
                    item.put(k, n.getString(k));
                }
                list.add(item);
            }
            return list;
        });
        // 公告详情：返回要在网页中打开的地址（链接公告为其原地址，其余为服务器生成的页面）
        server.route("api/mainPageNews/detailNews", r -> {
            JSONObject n = store.find("notices", "newsID", r.need("newsId"));
            if (n == null) {
                throw new StubServer.Failure("公告不存在");
            }
            if ("1".equals(r.get("isurl"))) {
                return n.getString("newsUrl");
            }
            if (n.getString("page") == null) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + n.getString("newsTitle") + "</h3><p>"
                        + n.getString("newsTime") + "</p>" + n.getString("content") + "</body></html>";
                n.put("page", server.keep("notice_" + n.getString("newsID") + ".html", html.getBytes(StandardCharsets.UTF_8)));
            }
            return "http://" + r.host + "/" + n.getString("page");
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static List<String> ids(JSONArray a) {
        return a.toJavaList(String.class);
    }

    /** Writes a mail (its body served back as a page under url) and returns it. */
    private static JSONObject mail(StubServer server, String id, String from, String name, String content, String addFile,
                                   String type, String fbTime, List<String> to, List<String> cc, List<String> bcc) {
        JSONObject mail = new JSONObject();
        mail.put("from", from);
        mail.put("name", name);
        mail.put("content", content);
        mail.put("add_file", addFile);
        mail.put("type", type);
        mail.put("fb_time", fbTime);
        mail.put("to", new JSONArray(new ArrayList<>(to)));
        mail.put("cc", new JSONArray(new ArrayList<>(cc)));
        mail.put("bcc", new JSONArray(new ArrayList<>(bcc)));
        mail.put("is_withdraw", 0);
        if (id == null) {
            server.store.add("mails", mail);
        } else {
            mail.put("id", id);
            server.store.table("mails").add(mail);
        }
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + content + "</body></html>";
        mail.put("url", server.keep("mail_" + mail.getString("id") + ".html", html.getBytes(StandardCharsets.UTF_8)));
        return mail;
    }

    /** The sender keeps it under 发件箱; each recipient (to, cc, bcc, once each) gets it unread in the inbox. */
    private static void deliver(Store store, JSONObject mail) {
        entry(store, mail, mail.getString("from"), "2");
        Set<String> all = new LinkedHashSet<>();
        for (String kind : new String[]{"to", "cc", "bcc"}) {
            all.addAll(mail.getJSONArray(kind).toJavaList(String.class));
        }
        for (String user : all) {
            JSONObject rc = new JSONObject();
            rc.put("mail", mail.getString("id"));
            rc.put("user", user);
            rc.put("read_time", 0L);
            rc.put("burnt", "0");
            store.add("mail_rcpts", rc);
            entry(store, mail, user, "1").put("read", "0");
        }
    }

    private static JSONObject entry(Store store, JSONObject mail, String owner, String folder) {
        JSONObject e = new JSONObject();
        e.put("mail", mail.getString("id"));
        e.put("owner", owner);
        e.put("folder", folder);
        e.put("read", "1");
        return store.add("mail_entries", e);
    }

    private static JSONObject entry(Store store, String id) {
        return id == null || id.isEmpty() ? null : store.find("mail_entries", "id", id);
    }

    private static List<JSONObject> entries(Store store, String mailId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table("mail_entries")) {
            if (mailId.equals(((JSONObject) o).getString("mail"))) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    /** The user's own entries among the ids the app sends ("3,7,"). */
    private static List<JSONObject> own(Store store, JSONObject user, String idList) throws StubServer.Failure {
        List<JSONObject> list = new ArrayList<>();
        for (String id : idList.split(",")) {
            JSONObject e = entry(store, id.trim());
            if (e != null && user.getString("id").equals(e.getString("owner"))) {
                list.add(e);
            }
        }
        if (list.isEmpty()) {
            throw new StubServer.Failure("邮件不存在或已被删除");
        }
        return list;
    }

    private static JSONObject mailOf(Store store, JSONObject entry) {
        return store.find("mails", "id", entry.getString("mail"));
    }

    /** The receipt of the entry's owner, when the owner is a recipient of the mail. */
    private static JSONObject rcpt(Store store, JSONObject entry) {
        for (Object o : store.table("mail_rcpts")) {
            JSONObject rc = (JSONObject) o;
            if (rc.getString("mail").equals(entry.getString("mail")) && rc.getString("user").equals(entry.getString("owner"))) {
                return rc;
            }
        }
        return null;
    }

    private static void read(Store store, JSONObject entry, long time) {
        entry.put("read", "1");
        JSONObject rc = rcpt(store, entry);
        if (rc != null && rc.getLongValue("read_time") == 0) {
            rc.put("read_time", time);
        }
    }

    /** A mail reaches the inbox at its send time (a timed mail waits until then). */
    private static boolean arrived(JSONObject entry, JSONObject mail) {
        return !"1".equals(entry.getString("folder")) || mail.getLongValue("fb_time") <= now();
    }

    private static int count(Store store, JSONObject user, String folder, boolean unreadOnly) {
        int n = 0;
        for (Object o : store.table("mail_entries")) {
            JSONObject e = (JSONObject) o;
            if (user.getString("id").equals(e.getString("owner")) && folder.equals(e.getString("folder"))
                    && arrived(e, mailOf(store, e)) && (!unreadOnly || !"1".equals(e.getString("read")))) {
                n++;
            }
        }
        return n;
    }

    /** One folder's page, newest first, matching search_content in title, body or names. */
    private static JSONObject list(Store store, StubServer.Request r, String folder) throws StubServer.Failure {
        JSONObject user = Routes.user(store, r.need("user_id"));
        int page = Math.max(1, parse(r.get("page"), 1));
        int size = Math.max(1, parse(r.get("page_size"), 20));
        String search = r.get("search_content").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.table("mail_entries")) {
            JSONObject e = (JSONObject) o;
            JSONObject mail = mailOf(store, e);
            if (!user.getString("id").equals(e.getString("owner")) || !folder.equals(e.getString("folder")) || !arrived(e, mail)) {
                continue;
            }
            JSONObject from = Routes.user(store, mail.getString("from"));
            String text = mail.getString("content").replaceAll("<[^>]*>", "");
            String names = names(store, mail.getJSONArray("to"));
            if (!search.isEmpty() && !(mail.getString("name") + text + from.getString("emp_name") + names).contains(search)) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("id", e.getString("id"));
            row.put("name", mail.getString("name"));
            row.put("contents", text);
            row.put("user_name", from.getString("emp_name"));
            row.put("jcb", names);
            row.put("pic", from.getString("header_pic"));
            row.put("read", e.getString("read"));
            row.put("add_file", mail.getString("add_file"));
            row.put("fb_time", mail.getString("fb_time"));
            row.put("create_time", mail.getString("fb_time"));
            row.put("is_withdraw", mail.getIntValue("is_withdraw"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject row) -> row.getLongValue("fb_time")).thenComparing(row -> row.getLongValue("id")).reversed());
        JSONObject data = new JSONObject();
        data.put("icon", icons(store, user));
        data.put("data", new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)))));
        return data;
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The mail buttons the user may use: each code is 1 unless mail_deny names it for the user. */
    private static JSONObject icons(Store store, JSONObject user) {
        JSONObject icon = new JSONObject();
        for (String code : ICONS) {
            icon.put(code, denied(store, user, code) ? 0 : 1);
        }
        return icon;
    }

    private static boolean denied(Store store, JSONObject user, String code) {
        for (Object o : store.table("mail_deny")) {
            JSONObject d = (JSONObject) o;
            if (user.getString("id").equals(d.getString("user")) && d.getJSONArray("codes").contains(code)) {
                return true;
            }
        }
        return false;
    }

    /** Recipient ids as the app sends them ("3||1;7||1;"); each must be a user. */
    private static List<String> recipients(Store store, String raw) throws StubServer.Failure {
        List<String> list = new ArrayList<>();
        for (String part : raw.split(";")) {
            String id = part.split("\\|\\|")[0].trim();
            if (!id.isEmpty() && !list.contains(id)) {
                Routes.user(store, id);
                list.add(id);
            }
        }
        return list;
    }

    private static JSONArray staff(Store store, JSONArray ids) throws StubServer.Failure {
        JSONArray list = new JSONArray();
        for (Object id : ids) {
            JSONObject u = Routes.user(store, (String) id);
            JSONObject s = new JSONObject();
            s.put("id", u.getString("id"));
            s.put("user_id", u.getString("id"));
            s.put("emp_name", u.getString("emp_name"));
            s.put("emp_no", u.getString("emp_no"));
            s.put("email", u.getString("email"));
            s.put("pisition_name", u.getString("position_name"));
            s.put("pic", u.getString("header_pic"));
            list.add(s);
        }
        return list;
    }

    private static String names(Store store, JSONArray ids) throws StubServer.Failure {
        List<String> names = new ArrayList<>();
        for (Object id : ids) {
            names.add(Routes.user(store, (String) id).getString("emp_name"));
        }
        return String.join(",", names);
    }

    /** An uploaded file (Public/upload keeps them in "files") by id. */
    private static JSONObject upload(Store store, String id) {
        return store.find("files", "id", id);
    }

    private static JSONArray files(Store store, String addFile) {
        JSONArray list = new JSONArray();
        for (String id : addFile == null ? new String[0] : addFile.split("[;,]")) {
            JSONObject f = upload(store, id.trim());
            if (f != null) {
                JSONObject icon = new JSONObject();
                for (String k : new String[]{"id", "name", "ext", "savename", "size"}) {
                    icon.put(k, f.getString(k));
                }
                icon.put("path", f.getString("savename"));
                list.add(icon);
            }
        }
        return list;
    }
}
