package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The routes of seals (用章管理, the app's "Chapter" calls): the seals to choose from, applying and
 * editing, the pending, handled and finished lists, one application's detail with the actions the
 * user may take on it, and passing on, finishing, discarding, withdrawing and deleting.
 * An application (table seal_applications) waits on one person at a time (act_emp_no); status 0 is
 * 未办结, 1 已办结, 2 已作废. Each action appends to its time_line. The app sends the user's id as
 * emp_no.
 */
final class SealRoutes {
    private static final String[] STATUS = {"未办结", "已办结", "已作废"};
    private static final String[] TYPE = {"", "局章", "部门章"};
    private static int lastStep = 100;

    private SealRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-seal.json");
        Routes.COUNTERS.put("XZBG_YZGL_DBYZ", user -> pending(store, user.getString("id")).size());
        Routes.BADGES.put("chapter", "XZBG_YZGL_DBYZ");

        server.route("Chapter/getSealList", r -> {
            String type = r.need("type");
            Routes.user(store, r.need("user_id"));
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (Object o : store.table("seals")) {
                JSONObject seal = (JSONObject) o;
                if (!type.equals(seal.getString("type"))) {
                    continue;
                }
                JSONObject group = groups.get(seal.getString("dept_name"));
                if (group == null) {
                    group = new JSONObject();
                    group.put("dept_name", seal.getString("dept_name"));
                    group.put("list", new JSONArray());
                    groups.put(seal.getString("dept_name"), group);
                }
                JSONObject item = new JSONObject();
                item.put("id", seal.getString("id"));
                item.put("name", seal.getString("name"));
                item.put("check", false);
                group.getJSONArray("list").add(item);
            }
            return new JSONArray(new ArrayList<>(groups.values()));
        });
        server.route("Chapter/update", r -> {
            JSONObject me = Routes.user(store, r.need("user_id"));
            String id = r.get("id");
            JSONObject a;
            if (id.isEmpty()) {
                a = new JSONObject();
                a.put("user_id", me.getString("id"));
                a.put("status", 0);
                a.put("is_del", 0);
                a.put("time_line", new JSONArray());
                a.put("create_time", now());
            } else {
                a = application(store, id);
                if (a.getIntValue("status") != 0 || !me.getString("id").equals(a.getString("act_emp_no"))
                        || !me.getString("id").equals(a.getString("user_id"))) {
                    throw new StubServer.Failure("该申请不能编辑");
                }
            }
            JSONObject applicant = Routes.user(store, r.need("emp_no"));
            JSONObject dept = store.find("departments", "id", r.need("dept_id"));
            if (dept == null) {
                throw new StubServer.Failure("部门不存在");
            }
            int type = typeOf(r.need("type"));
            List<String> names = new ArrayList<>();
            for (String cid : r.need("cid").split(",")) {
                JSONObject seal = store.find("seals", "id", cid);
                if (seal == null) {
                    throw new StubServer.Failure("印章不存在");
                }
                if (seal.getIntValue("type") != type) {
                    throw new StubServer.Failure("所选印章不是" + TYPE[type]);
                }
                names.add(seal.getString("name"));
            }
            if (type == 1 && r.get("leader").trim().isEmpty()) {
                throw new StubServer.Failure("局章须填写分管领导");
            }
            JSONObject next = Routes.user(store, r.need("approve"));
            a.put("emp_no", applicant.getString("id"));
            a.put("emp_name", applicant.getString("emp_name"));
            a.put("dept_id", dept.getString("id"));
            a.put("dept_name", dept.getString("name"));
            a.put("type", String.valueOf(type));
            a.put("type_name", TYPE[type]);
            a.put("cid", r.get("cid"));
            a.put("yz_name", String.join(",", names));
            a.put("use_time", number(r.need("use_time"), "使用时间"));
            a.put("name", r.need("name"));
            a.put("number", r.get("number"));
            a.put("bsdw", r.need("bsdw"));
            a.put("gzfs", number(r.need("gzfs"), "盖章份数"));
            a.put("leader", r.get("leader"));
            a.put("is_sms", "1".equals(r.get("is_sms")) ? 1 : 0);
            a.put("content", r.need("content"));
            a.put("add_file", r.get("add_file"));
            if (id.isEmpty()) {
                store.add("seal_applications", a);
            }
            step(a, me, id.isEmpty() ? "提交申请" : "重新提交", next, r.get("content"));
            return a.getString("id");
        });
        server.route("Chapter/notHandle", r -> page(store, r, pending(store, r.need("emp_no"))));
        server.route("Chapter/handle", r -> {
            String me = r.need("emp_no");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : applications(store)) {
                if (actedBy(a, me) && !me.equals(a.getString("act_emp_no"))) {
                    rows.add(a);
                }
            }
            return page(store, r, rows);
        });
        server.route("Chapter/history", r -> {
            String me = r.need("emp_no");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : applications(store)) {
                if (a.getIntValue("status") != 0 && (actedBy(a, me) || me.equals(a.getString("emp_no")))) {
                    rows.add(a);
                }
            }
            return page(store, r, rows);
        });
        server.route("Chapter/detail", r -> {
            JSONObject a = application(store, r.need("id"));
            String me = Routes.user(store, r.need("emp_no")).getString("id");
            if ("1".equals(r.get("type")) && !a.getJSONArray("readers").contains(me)) {
                a.getJSONArray("readers").add(me);
            }
            boolean handling = a.getIntValue("status") == 0 && me.equals(a.getString("act_emp_no"));
            JSONArray steps = a.getJSONArray("time_line");
            JSONObject last = steps.getJSONObject(steps.size() - 1);
            JSONObject icon = new JSONObject();
            icon.put("HQFW_YZGL_DBYZ_ZF", handling ? 1 : 0);
            icon.put("HQFW_YZGL_XJYZ_LZ", handling ? 1 : 0);
            icon.put("HQFW_YZGL_DBYZ_Banj", handling ? 1 : 0);
            icon.put("HQFW_YZGL_DBYZ_Bianj", handling && me.equals(a.getString("user_id")) ? 1 : 0);
            // Withdraw: the user passed it on last and the next person has not acted yet.
            icon.put("HQFW_YZGL_DBYZ_CH", a.getIntValue("status") == 0 && !handling && me.equals(last.getString("emp_no")) ? 1 : 0);
            icon.put("HQFW_YZGL_DBYZ_SC", a.getIntValue("status") != 0 && me.equals(a.getString("user_id")) ? 1 : 0);
            JSONObject data = new JSONObject();
            data.put("data", view(store, a, me));
            data.put("icon", icon);
            return data;
        });
        server.route("Chapter/nextStep", r -> {
            JSONObject a = application(store, r.need("id"));
            JSONObject me = handler(store, a, r.need("emp_no"));
            if (r.get("content").trim().isEmpty()) {
                throw new StubServer.Failure("请输入流转理由");
            }
            step(a, me, "流转", Routes.user(store, r.need("approve")), r.get("content"));
            a.put("is_sms", "1".equals(r.get("is_sms")) ? 1 : 0);
            return true;
        });
        server.route("Chapter/done", r -> {
            JSONObject a = application(store, r.need("id"));
            JSONObject me = handler(store, a, r.need("emp_no"));
            a.put("status", 1);
            step(a, me, "办结", null, "");
            return true;
        });
        server.route("Chapter/cancel", r -> {
            JSONObject a = application(store, r.need("id"));
            JSONObject me = handler(store, a, r.need("emp_no"));
            a.put("status", 2);
            step(a, me, "作废", null, "");
            return true;
        });
        server.route("Chapter/goBack", r -> {
            JSONObject a = application(store, r.need("id"));
            JSONObject me = Routes.user(store, r.need("emp_no"));
            JSONArray steps = a.getJSONArray("time_line");
            if (a.getIntValue("status") != 0 || me.getString("id").equals(a.getString("act_emp_no"))
                    || !me.getString("id").equals(steps.getJSONObject(steps.size() - 1).getString("emp_no"))) {
                throw new StubServer.Failure("该申请已被处理，不能撤回");
            }
            step(a, me, "撤回", me, "");
            return true;
        });
        server.route("Chapter/del", r -> {
            JSONObject a = application(store, r.need("id"));
            if (a.getIntValue("status") == 0) {
                throw new StubServer.Failure("未办结的申请不能删除");
            }
            a.put("is_del", 1);
            return true;
        });
    }

    private static JSONArray list(Object... items) {
        JSONArray a = new JSONArray();
        for (Object item : items) {
            a.add(item);
        }
        return a;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int typeOf(String type) throws StubServer.Failure {
        for (int i = 1; i < TYPE.length; i++) {
            if (type.equals(String.valueOf(i)) || type.equals(TYPE[i])) {
                return i;
            }
        }
        throw new StubServer.Failure("印章类型错误");
    }

    private static long number(String value, String what) throws StubServer.Failure {
        try {
            long n = Long.parseLong(value.trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new StubServer.Failure(what + "错误");
    }

    /** The applications not deleted, the latest changed first (seq orders the changes within a second). */
    private static List<JSONObject> applications(Store store) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : store.table("seal_applications")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("is_del") == 0) {
                all.add(a);
            }
        }
        all.sort((x, y) -> x.getIntValue("seq") != y.getIntValue("seq") ? y.getIntValue("seq") - x.getIntValue("seq")
                : Long.compare(y.getLongValue("update_time"), x.getLongValue("update_time")));
        return all;
    }

    private static List<JSONObject> pending(Store store, String userId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : applications(store)) {
            if (a.getIntValue("status") == 0 && userId.equals(a.getString("act_emp_no"))) {
                rows.add(a);
            }
        }
        return rows;
    }

    private static boolean actedBy(JSONObject a, String userId) {
        for (Object o : a.getJSONArray("time_line")) {
            if (userId.equals(((JSONObject) o).getString("emp_no"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject application(Store store, String id) throws StubServer.Failure {
        JSONObject a = store.find("seal_applications", "id", id);
        if (a == null || a.getIntValue("is_del") == 1) {
            throw new StubServer.Failure("用章申请不存在");
        }
        return a;
    }

    /** The user, who must be the one the application waits on. */
    private static JSONObject handler(Store store, JSONObject a, String userId) throws StubServer.Failure {
        JSONObject me = Routes.user(store, userId);
        if (a.getIntValue("status") != 0 || !userId.equals(a.getString("act_emp_no"))) {
            throw new StubServer.Failure("该申请不在您的待办中");
        }
        return me;
    }

    /** Records one action: who, what, to whom it now goes (null: to no one), and why. */
    private static void step(JSONObject a, JSONObject by, String action, JSONObject next, String content) {
        long now = now();
        JSONObject s = new JSONObject();
        s.put("id", String.valueOf(++lastStep));
        s.put("chapter_id", a.getString("id"));
        s.put("action", action);
        s.put("emp_no", by.getString("id"));
        s.put("role_emp_no", by.getString("id"));
        s.put("emp_name", by.getString("emp_name"));
        s.put("dept_name", by.getString("dept_name"));
        s.put("header_pic", by.getString("header_pic"));
        s.put("next_user", next == null ? "" : next.getString("id"));
        s.put("next_user_name", next == null ? "" : next.getString("emp_name"));
        s.put("content", content);
        s.put("create_time", now);
        a.getJSONArray("time_line").add(s);
        if (next != null && !"撤回".equals(action)) {
            a.put("approve", next.getString("id"));
            a.put("approve_name", next.getString("emp_name"));
        }
        a.put("act_emp_no", next == null ? "" : next.getString("id"));
        a.put("status_name", STATUS[a.getIntValue("status")]);
        a.put("update_time", now);
        a.put("seq", ++lastStep);
        a.put("readers", new JSONArray());
    }

    /** One application as the app reads it, with the files it names and its read mark for the user. */
    private static JSONObject view(Store store, JSONObject a, String userId) {
        JSONObject v = (JSONObject) a.clone();
        v.remove("readers");
        v.remove("seq");
        v.put("read_id", a.getJSONArray("readers").contains(userId) ? "1" : "0");
        v.put("file", Routes.files(store, a.getString("add_file")));
        return v;
    }

    private static JSONArray page(Store store, StubServer.Request r, List<JSONObject> rows) {
        int page = Math.max(1, parse(r.get("page"), 1));
        int size = Math.max(1, parse(r.get("page_size"), 10));
        String me = r.get("emp_no");
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JSONObject v = view(store, rows.get(i), me);
            v.remove("time_line");
            out.add(v);
        }
        return out;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
