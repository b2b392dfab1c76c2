package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The routes of documents (公文): the pending list of a role, the documents a user handled, the
 * search, one document's details, signing and withdrawal logins, passing on and withdrawing.
 * Documents live in the table "papers" (seed-document.json): "holder" is the role (doc_roles) whose
 * pending list holds it, "status" is "1" in circulation or "2" completed, "handled" the users who
 * handled it, "last_from" the user who passed it on last, "values" the text of its approval form's
 * fields by field name (bj), "splist" its flow history. A user's own role has the user's id.
 */
final class DocumentRoutes {
    private DocumentRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-document.json");
        // Each document's body and attachments are files the server serves back.
        for (Object o : store.table("papers")) {
            JSONObject paper = (JSONObject) o;
            keepFiles(server, paper);
        }
        Routes.COUNTERS.put("GWGL_DBJ", user -> pending(store, user.getString("id"), null, "").size());
        Routes.BADGES.put("paper", "GWGL_DBJ");

        // The user's roles (the pending list's header) and departments. Also read by mail, purchase
        // and reimbursement for the same two lists.
        // The departments to search by (公文检索's 承办部门).
        server.route("Property/deptList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : store.table("departments")) {
                JSONObject d = (JSONObject) o;
                JSONObject item = new JSONObject(true);
                item.put("dept_id", d.getString("id"));
                item.put("dept_name", d.getString("name"));
                list.add(item);
            }
            return list;
        });
        // 待办件: the documents in circulation held by one of the user's roles, newest first.
        server.route("Paper/waitpaper", r -> {
            Routes.user(store, r.need("user_id"));
            String role = r.get("next_user");
            if (!role.isEmpty() && !ownsRole(store, r.get("user_id"), role)) {
                throw new StubServer.Failure("无此角色");
            }
            return rows(page(pending(store, r.get("user_id"), role.isEmpty() ? null : role, r.get("search")), r));
        });
        // 办文追踪: the documents the user handled, latest moved first.
        server.route("Paper/papertrack", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : store.table("papers")) {
                JSONObject paper = (JSONObject) o;
                if (paper.getJSONArray("handled").contains(userId) && matches(paper, r.get("search"))) {
                    list.add(paper);
                }
            }
            list.sort((a, b) -> moved(b).compareTo(moved(a)));
            return rows(page(list, r));
        });
        // 公文检索: cabinet ""/1/2 = all, mine, my department; sort 0/1/2 = 普通/紧急/特急; cbbm a
        // department id; banjie ""/1/2 = all, completed, in circulation; search a part of the title.
        server.route("Paper/searchlist", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String userId = user.getString("id");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : store.table("papers")) {
                JSONObject paper = (JSONObject) o;
                String cabinet = r.get("cabinet");
                if ("1".equals(cabinet) && !involves(store, paper, userId)) {
                    continue;
                }
                if ("2".equals(cabinet) && !user.getString("dept_id").equals(paper.getString("dept_id"))) {
                    continue;
                }
                if (!r.get("sort").isEmpty() && !r.get("sort").equals(paper.getString("is_urgent"))) {
                    continue;
                }
                if (!r.get("cbbm").isEmpty() && !r.get("cbbm").equals(paper.getString("dept_id"))) {
                    continue;
                }
                if ("1".equals(r.get("banjie")) && !"2".equals(paper.getString("status"))
                        || "2".equals(r.get("banjie")) && !"1".equals(paper.getString("status"))) {
                    continue;
                }
                if (matches(paper, r.get("search"))) {
                    list.add(paper);
                }
            }
            list.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            return rows(list);
        });
        // One document with its approval form, flow history and files. type "" reads it in the
        // user's flow, "1" as a task to allocate, "2" as a task to complete. A supervised document
        // (ScheduleTaskRoutes' "paper_tasks") adds its supervision: the rights, read mark and steps.
        server.route("Paper/internal_circulation", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject paper = paper(store, r.need("id"));
            if (r.get("type").isEmpty() && ownsRole(store, user.getString("id"), paper.getString("holder"))) {
                paper.put("read", true);
            }
            JSONObject data = new JSONObject();
            data.put("icon", icons(user));
            data.put("data", details(store, paper, user));
            JSONObject supervised = store.find("paper_tasks", "id", paper.getString("id"));
            if (supervised != null) {
                ScheduleTaskRoutes.supervision(supervised, user.getString("id"), r.get("type"), data);
            }
            return data;
        });
        // 签批: the signer's name for the signature field, once the account and password match.
        server.route("Paper/qmlogin", r -> {
            JSONObject user = check(store, r.get("UserAccount"), r.get("UserPassword"));
            JSONObject name = new JSONObject();
            name.put("user_name", user.getString("emp_name"));
            JSONObject data = new JSONObject();
            data.put("data", name);
            return data;
        });
        // The login before a withdrawal: it must be the user's own account.
        server.route("Paper/withdrawlogin", r -> {
            JSONObject user = check(store, r.get("UserAccount"), r.get("UserPassword"));
            if (!user.getString("id").equals(r.get("user_id"))) {
                throw new StubServer.Failure("请使用本人账号验证");
            }
            JSONObject data = new JSONObject();
            data.put("user_name", user.getString("emp_name"));
            return data;
        });
        // 撤回 (status "1"): the user who passed it on takes it back before the receiver read it
        // through; 取消办结 (status "2"): the user who completed it puts it back in circulation.
        server.route("Paper/withdraw", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject paper = paper(store, r.need("id"));
            if (!"1".equals(withdrawable(store, paper, user.getString("id")))
                    || !paper.getString("status").equals(r.get("status"))) {
                throw new StubServer.Failure("该公文不能撤回");
            }
            String done = "2".equals(paper.getString("status")) ? "取消办结" : "撤回";
            paper.put("status", "1");
            paper.remove("finished_by");
            moveTo(paper, user.getString("id"));
            paper.put("liuyan", "");
            history(paper, user, "", done);
            return "";
        });
        // 流转: passes the document on to to_uid (a user; with wsjld 1 the fixed next handler), with
        // the changed fields of its form, copies to csr ("3,7,") and a message.
        server.route("Paper/savetouser", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject paper = paper(store, r.need("id"));
            if (!"1".equals(paper.getString("status")) || !ownsRole(store, user.getString("id"), paper.getString("holder"))) {
                throw new StubServer.Failure("该公文不在您的待办中");
            }
            if (r.get("to_uid").isEmpty()) {
                throw new StubServer.Failure("请选择流转至人员");
            }
            JSONObject to = Routes.user(store, r.get("to_uid"));
            JSONObject values = paper.getJSONObject("values");
            JSONObject form = form(store, paper);
            Map<String, Object> changed = JSON.parseObject(r.get("spd_all_value").isEmpty() ? "{}" : r.get("spd_all_value"));
            for (Object f : form.getJSONArray("fields")) {
                JSONObject field = (JSONObject) f;
                if (changed.containsKey(field.getString("bq"))) {
                    values.put(field.getString("bj"), String.valueOf(changed.get(field.getString("bq"))));
                }
            }
            Map<String, Object> typed = JSON.parseObject(r.get("spd_new_val").isEmpty() ? "{}" : r.get("spd_new_val"));
            StringBuilder opinion = new StringBuilder();
            for (Object text : typed.values()) {
                opinion.append(opinion.length() == 0 ? "" : "；").append(text);
            }
            if (!r.get("spd_id").isEmpty()) {
                paper.put("form_file", r.get("spd_id"));
            }
            if (!r.get("spd_add_file").isEmpty()) {
                paper.put("add_file", r.get("spd_add_file"));
            }
            StringBuilder process = new StringBuilder("流转至" + to.getString("emp_name"));
            JSONArray copies = new JSONArray();
            for (String id : r.get("csr").split(",")) {
                if (!id.isEmpty()) {
                    JSONObject copy = Routes.user(store, id);
                    copies.add(id);
                    process.append(copies.size() == 1 ? "，抄送" : "、").append(copy.getString("emp_name"));
                }
            }
            paper.put("copies", copies);
            paper.put("last_from", user.getString("id"));
            paper.put("liuyan", r.get("liuyan"));
            moveTo(paper, to.getString("id"));
            handledBy(paper, user.getString("id"));
            history(paper, user, opinion.toString(), process.toString());
            return "流转成功";
        });
    }

    /** The paper's body (a small PDF or a Word file) and its attachments, kept to be served back. */
    private static void keepFiles(StubServer server, JSONObject paper) {
        String body = paper.getString("body");
        byte[] bytes = "pdf".equals(body)
                ? ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1)
                : paper.getString("zw").replaceAll("<[^>]+>", "\n").getBytes(StandardCharsets.UTF_8);
        paper.put("zwpath", server.keep("paper" + paper.getString("id") + "." + body, bytes));
        paper.put("zwext", body);
        JSONArray files = new JSONArray();
        for (Object name : paper.getJSONArray("attach")) {
            String fileName = (String) name;
            JSONObject file = new JSONObject(true);
            file.put("id", "f" + paper.getString("id") + "_" + (files.size() + 1));
            file.put("name", fileName.substring(0, fileName.lastIndexOf('.')));
            file.put("ext", fileName.substring(fileName.lastIndexOf('.') + 1));
            file.put("path", server.keep(fileName, (fileName + "\n" + paper.getString("title")).getBytes(StandardCharsets.UTF_8)));
            files.add(file);
        }
        paper.put("files", files);
    }

    /** The address the server is reached at: the app's setting oa.server, else main's default port. */
    private static String base() {
        return System.getProperty("oa.server", "http://127.0.0.1:8080/");
    }

    private static JSONObject item(String id, String name) {
        JSONObject item = new JSONObject(true);
        item.put("id", id);
        item.put("name", name);
        return item;
    }

    static List<JSONObject> roles(Store store, String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table("doc_roles")) {
            if (userId.equals(((JSONObject) o).getString("user"))) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    private static boolean ownsRole(Store store, String userId, String roleId) {
        JSONObject role = store.find("doc_roles", "id", roleId);
        return role != null && role.getString("user").equals(userId);
    }

    /** The documents in circulation held by one role of the user (any of them when role is null). */
    private static List<JSONObject> pending(Store store, String userId, String role, String search) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table("papers")) {
            JSONObject paper = (JSONObject) o;
            String holder = paper.getString("holder");
            if ("1".equals(paper.getString("status")) && (role == null ? ownsRole(store, userId, holder) : role.equals(holder))
                    && matches(paper, search)) {
                list.add(paper);
            }
        }
        list.sort((a, b) -> moved(b).compareTo(moved(a)));
        return list;
    }

    private static String moved(JSONObject paper) {
        JSONArray splist = paper.getJSONArray("splist");
        return splist.getJSONObject(splist.size() - 1).getString("sp_time");
    }

    private static boolean matches(JSONObject paper, String search) {
        return search == null || search.isEmpty() || paper.getString("title").contains(search);
    }

    private static boolean involves(Store store, JSONObject paper, String userId) {
        return userId.equals(paper.getString("create_uid")) || paper.getJSONArray("handled").contains(userId)
                || ownsRole(store, userId, paper.getString("holder"));
    }

    private static List<JSONObject> page(List<JSONObject> list, StubServer.Request r) {
        int page = Math.max(1, parse(r.get("page"), 1));
        int size = Math.max(1, parse(r.get("page_size"), 10));
        int from = Math.min(list.size(), (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The list rows: {data:[{id,title,create_time,create_date,create_name,is_urgent,...}]}. */
    private static JSONObject rows(List<JSONObject> papers) {
        JSONArray list = new JSONArray();
        for (JSONObject paper : papers) {
            JSONObject row = new JSONObject(true);
            row.put("id", paper.getString("id"));
            row.put("title", paper.getString("title"));
            row.put("create_time", paper.getString("create_time"));
            row.put("create_date", paper.getString("create_time").substring(0, 10));
            row.put("create_name", paper.getString("create_name"));
            row.put("create_uid", paper.getString("create_uid"));
            row.put("is_urgent", paper.getIntValue("is_urgent"));
            row.put("status", paper.getString("status"));
            row.put("self_num", paper.getString("self_num"));
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("data", list);
        return data;
    }

    private static JSONObject paper(Store store, String id) throws StubServer.Failure {
        JSONObject paper = store.find("papers", "id", id);
        if (paper == null) {
            throw new StubServer.Failure("公文不存在");
        }
        return paper;
    }

    private static JSONObject form(Store store, JSONObject paper) {
        return store.find("doc_forms", "name", paper.getString("form"));
    }

    private static JSONObject check(Store store, String account, String password) throws StubServer.Failure {
        if (account.isEmpty()) {
            throw new StubServer.Failure("请输入用户名");
        }
        JSONObject user = store.find("users", "account", account);
        if (user == null) {
            throw new StubServer.Failure("用户名不存在");
        }
        if (!user.getString("password").equals(password)) {
            throw new StubServer.Failure("密码错误");
        }
        return user;
    }

    /** The user's rights on document tasks: 1 unless the user is denied the code. */
    private static JSONObject icons(JSONObject user) {
        JSONObject icon = new JSONObject(true);
        for (String code : new String[]{"DZBG_DCDB_DBGW_WC", "DZBG_DCDB_DBGW_FP", "DZBG_DCDB_DBFP_FP", "GWGL_DBGW_BJ"}) {
            icon.put(code, user.getJSONArray("deny").contains(code) ? 0 : 1);
        }
        return icon;
    }

    /** "1" when the user may withdraw it now: passed on by the user and not yet handled further, or completed by the user. */
    private static String withdrawable(Store store, JSONObject paper, String userId) {
        if ("2".equals(paper.getString("status"))) {
            return userId.equals(paper.getString("finished_by")) ? "1" : "0";
        }
        return userId.equals(paper.getString("last_from")) && !ownsRole(store, userId, paper.getString("holder")) ? "1" : "0";
    }

    private static JSONObject details(Store store, JSONObject paper, JSONObject user) {
        JSONObject form = form(store, paper);
        JSONObject values = paper.getJSONObject("values");
        JSONObject info = new JSONObject(true);
        info.put("title", paper.getString("title"));
        info.put("spd_name", paper.getString("form"));
        info.put("spd_name_type", form.getString("type"));
        info.put("status", paper.getString("status"));
        info.put("is_keyboard", form.getIntValue("is_keyboard"));
        info.put("is_form", form.getIntValue("is_form"));
        JSONObject holder = store.find("doc_roles", "id", paper.getString("holder"));
        info.put("now_user", holder == null ? "" : holder.getString("user"));
        info.put("next_user_name", holder == null ? "已办结" : holder.getString("name"));
        JSONObject dept = store.find("departments", "id", paper.getString("dept_id"));
        info.put("cbbm", dept == null ? "" : dept.getString("name"));
        info.put("cbr", paper.getString("cbr"));
        info.put("self_num", paper.getString("self_num"));
        info.put("paper_num", paper.getString("paper_num"));
        info.put("sw_time", paper.getString("sw_time"));
        info.put("zw", paper.getString("zw"));
        info.put("is_urgent", paper.getString("is_urgent"));
        info.put("type", 1);

        JSONArray spdarray = new JSONArray();
        JSONArray jianpan = new JSONArray();
        JSONArray paperarray = new JSONArray();
        for (Object f : form.getJSONArray("fields")) {
            JSONObject field = (JSONObject) f;
            JSONObject approve = new JSONObject(true);
            approve.put("bq", field.getString("bq"));
            approve.put("bj", field.getString("bj"));
            approve.put("name", field.getString("name"));
            spdarray.add(approve);
            if (field.getIntValue("keyboard") == 1) {
                JSONObject key = new JSONObject(true);
                key.put("bjname", field.getString("name"));
                key.put("spd", field.getString("bj"));
                key.put("emp_name", user.getString("emp_name"));
                jianpan.add(key);
            }
            if (values.containsKey(field.getString("bj"))) {
                JSONObject content = new JSONObject(true);
                content.put("bq", "Page1." + field.getString("bj"));
                content.put("name", values.getString(field.getString("bj")));
                paperarray.add(content);
            }
        }
        JSONArray files = new JSONArray();
        for (Object o : paper.getJSONArray("files")) {
            JSONObject file = (JSONObject) ((JSONObject) o).clone();
            file.put("savename", base() + file.getString("path"));
            files.add(file);
        }

        JSONObject data = new JSONObject(true);
        data.put("id", paper.getString("id"));
        data.put("info", info);
        data.put("is_jld", 0);
        data.put("path", base() + paper.getString("zwpath"));
        data.put("ext", paper.getString("zwext"));
        data.put("zwpath", base() + paper.getString("zwpath"));
        data.put("zwext", paper.getString("zwext"));
        data.put("is_cz_zw", 1);
        data.put("liuyan", paper.getString("liuyan"));
        data.put("spdstatus", paper.getString("status"));
        data.put("withdraw", withdrawable(store, paper, user.getString("id")));
        data.put("nextuser", paper.getBooleanValue("read") ? "1" : "0");
        data.put("getqianming", form.getJSONArray("signs"));
        data.put("jianpan", jianpan);
        data.put("spdarray", spdarray);
        data.put("paperarray", paperarray);
        data.put("splist", paper.getJSONArray("splist"));
        data.put("file", files);
        return data;
    }

    private static void moveTo(JSONObject paper, String roleId) {
        paper.put("holder", roleId);
        paper.put("read", false);
    }

    private static void handledBy(JSONObject paper, String userId) {
        JSONArray handled = paper.getJSONArray("handled");
        handled.remove(userId);
        handled.add(userId);
    }

    private static void history(JSONObject paper, JSONObject user, String opinion, String process) {
        JSONObject step = new JSONObject(true);
        step.put("UserName", user == null ? "" : user.getString("emp_name"));
        step.put("sp_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        step.put("spd_ldps", opinion);
        step.put("spd_clgc", process);
        paper.getJSONArray("splist").add(step);
    }
}
