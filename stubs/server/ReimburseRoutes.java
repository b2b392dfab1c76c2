/*
 * Registers HTTP-style routes on the given server that read and change JSON rows kept in its
 * shared Store. The routes cover reimbursement forms, salary slips and a contacts tree. register
 * loads the seed data and adds a permission code. It also puts a pending-form counter and badge
 * into the static Routes maps before binding the routes. Each change to a form (fill, savetouser,
 * get_through_reimbursement, cancelpaper, withdraw) edits the stored row in place and appends a
 * step to its spdata, which the detail route and withdrawable later read. fill expects the
 * applicant and the handled, read and spdata arrays to be set already, as addreimbursement does
 * before calling it. The list routes filter the forms and pass them to page, which walks the array
 * from its end, so newer rows come first.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The routes of reimbursements, wages and the phone book.
 * A reimbursement form (table reimbursements) is sent by its applicant to a handler (now_id); each
 * handler passes it on (savetouser) or finishes it (办结); the applicant may cancel it (作废) while it
 * waits, the last sender may withdraw it while the next handler has not opened it, and a finished
 * form may be deleted from the lists. status: 1 未办结, 2 已办结, 3 已作废 (the lists name 2 已支付, as the
 * list colours it; the detail keeps 已办结, which it offers to delete). apply_time is epoch seconds.
 * Wages (table salaries) open with the user's login password. The phone book (table contacts) is a
 * three-level tree of outside offices. Seed: seed-reimburse.json.
 */
final class ReimburseRoutes {
    private static final String[] TYPES = {"", "借款单", "报销凭单", "支票领用单", "现金凭单", "差旅费报销单"};
    private static final String[] STATES = {"", "未办结", "已办结", "已作废"};
    private static final String[] LIST_STATES = {"", "未办结", "已支付", "已作废"};
    private static final String[] TRAVEL = {"train", "car", "airplane", "hostel"};
    private static final String[] TRAVEL_KEYS = {"voucher_num", "sum", "address", "start_time", "end_time",
            "day_num", "subsidy_standard", "subsidy_sum", "remarks"};
    /** The signers' fields of the form (名字 written by 签字). */
    private static final String[] SIGNERS = {"csfzr", "cwshr", "cwfhr", "bgszr", "fgjld"};

    private ReimburseRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-reimburse.json");
        // 办结报销 (the finished list's header tile) is a permission of its own.
        if (!store.table("rule_codes").contains("CWGL_BXGL_BJBX")) {
            store.table("rule_codes").add("CWGL_BXGL_BJBX");
        }
        Routes.COUNTERS.put("CWGL_BXGL_DBBX", user -> pending(store, user.getString("id")).size());
        Routes.BADGES.put("reimbursement", "CWGL_BXGL_DBBX");

        server.route("Reimbursement/agencyreimbursement", r -> page(store, r, pending(store, r.need("user_id"))));
        server.route("Reimbursement/myreimbursement", r -> {
            String uid = r.need("user_id");
            JSONArray rows = new JSONArray();
            for (JSONObject f : forms(store)) {
                if (uid.equals(f.getString("applicant")) && !deleted(f, uid)) {
                    rows.add(f);
                }
            }
            return page(store, r, rows);
        });
        server.route("Reimbursement/agencydonereimbursement", r -> {
            String uid = r.need("user_id");
            JSONArray rows = new JSONArray();
            for (JSONObject f : forms(store)) {
                if ("1".equals(f.getString("status")) && f.getJSONArray("handled").contains(uid)
                        && !uid.equals(f.getString("now_id"))) {
                    rows.add(f);
                }
            }
            return page(store, r, rows);
        });
        server.route("Reimbursement/getthroughreimbursement", r -> {
            String uid = r.need("user_id");
            JSONArray rows = new JSONArray();
            for (JSONObject f : forms(store)) {
                if ("2".equals(f.getString("status")) && !deleted(f, uid)
                        && (f.getJSONArray("handled").contains(uid) || uid.equals(f.getString("applicant")))) {
                    rows.add(f);
                }
            }
            return page(store, r, rows);
        });
        server.route("Reimbursement/reimbursementinfo", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String uid = user.getString("id");
            JSONObject f = form(store, r.need("id"));
            if (!f.getJSONArray("read").contains(uid)) {
                f.getJSONArray("read").add(uid);
            }
            JSONObject info = new JSONObject();
            for (String k : new String[]{"id", "type", "depart_id", "applicant", "sum", "sum_zh", "cause", "message",
                    "add_file", "status", "now_id", "bxd_id"}) {
                info.put(k, f.getString(k));
            }
            info.put("type_name", TYPES[f.getIntValue("type")]);
            info.put("status_name", STATES[f.getIntValue("status")]);
            info.put("depart_name", dept(store, f.getString("depart_id")));
            info.put("applicant_name", name(store, f.getString("applicant")));
            info.put("apply_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(f.getLongValue("apply_time") * 1000)));
            info.put("next_user_name", name(store, f.getString("now_id")));
            JSONArray spddata = new JSONArray();
            JSONObject travel = f.getJSONObject("travel");
            for (String t : TRAVEL) {
                for (String k : TRAVEL_KEYS) {
                    spddata.add(pair(t + "_" + k, travel.getString(t + "_" + k)));
                }
            }
            for (String s : SIGNERS) {
                spddata.add(pair(s, f.getString(s) == null ? "" : f.getString(s)));
            }
            JSONArray spdata = new JSONArray();
            for (Object o : f.getJSONArray("spdata")) {
                JSONObject step = (JSONObject) ((JSONObject) o).clone();
                JSONObject from = store.find("users", "id", step.getString("create_uid"));
                step.put("create_uid_name", name(store, step.getString("create_uid")));
                step.put("create_id_name", step.getString("create_uid_name"));
                step.put("re_name", name(store, step.getString("re_uid")));
                step.put("sp_time", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(step.getString("create_date"), new ParsePosition(0)).getTime() / 1000));
                step.put("dept_name", from == null ? "" : from.getString("dept_name"));
                step.put("header_pic", from == null ? "" : from.getString("header_pic"));
                spdata.add(step);
            }
            JSONObject data = new JSONObject();
            data.put("id", f.getString("id"));
            data.put("info", info);
            data.put("spddata", spddata);
            data.put("spdata", spdata);
            data.put("file", Routes.files(store, f.getString("add_file")));
            data.put("path", f.getString("bxd_path") == null ? "" : f.getString("bxd_path"));
            data.put("ext", "aip");
            data.put("withdraw", withdrawable(f, uid) ? 1 : 0);
            JSONObject icon = new JSONObject();
            icon.put("CWGL_BXGL_BJBX_BJ", uid.equals(f.getString("now_id")) && allowed(user, "CWGL_BXGL_BJBX_BJ") ? 1 : 0);
            JSONObject reply = new JSONObject();
            reply.put("data", data);
            reply.put("icon", icon);
            return reply;
        });
        server.route("Reimbursement/addreimbursement", r -> {
            JSONObject f = new JSONObject();
            f.put("applicant", Routes.user(store, r.need("user_id")).getString("id"));
            f.put("handled", new JSONArray());
            f.put("read", new JSONArray());
            f.put("spdata", new JSONArray());
            f.put("bxd_id", "0");
            fill(store, f, r);
            store.add("reimbursements", f);
            return true;
        });
        server.route("Reimbursement/editreimbursement", r -> {
            String uid = r.need("user_id");
            JSONObject f = form(store, r.need("id"));
            if (!uid.equals(f.getString("applicant")) || !"1".equals(f.getString("status"))) {
                throw new StubServer.Failure("无权编辑该报销单");
            }
            fill(store, f, r);
            return true;
        });
        server.route("Reimbursement/cancelpaper", r -> {
            String uid = r.need("user_id");
            JSONObject f = form(store, r.need("id"));
            if (!uid.equals(f.getString("applicant")) || !"1".equals(f.getString("status"))) {
                throw new StubServer.Failure("无权作废该报销单");
            }
            f.put("status", "3");
            f.put("now_id", "");
            step(f, uid, "", "作废", "");
            return true;
        });
        server.route("Reimbursement/savetouser", r -> {
            String uid = r.need("user_id");
            JSONObject f = handling(store, r.need("id"), uid);
            String to = Routes.user(store, r.need("to_uid")).getString("id");
            f.put("bxd_id", r.need("bxd_id"));
            bxd(store, f);
            f.put("message", r.get("message"));
            f.put("now_id", to);
            f.getJSONArray("read").remove(to);
            handled(f, uid);
            step(f, uid, to, "流转", r.get("reason"));
            return true;
        });
        server.route("Reimbursement/get_through_reimbursement", r -> {
            String uid = r.need("user_id");
            JSONObject f = handling(store, r.need("id"), uid);
            if (!allowed(Routes.user(store, uid), "CWGL_BXGL_BJBX_BJ")) {
                throw new StubServer.Failure("无办结权限");
            }
            f.put("bxd_id", r.need("bxd_id"));
            bxd(store, f);
            f.put("status", "2");
            f.put("now_id", "");
            handled(f, uid);
            step(f, uid, "", "办结", "");
            return true;
        });
        server.route("Reimbursement/withdraw", r -> {
            String uid = r.need("user_id");
            JSONObject f = form(store, r.need("id"));
            if (!withdrawable(f, uid)) {
                throw new StubServer.Failure("对方已查看，不能撤回");
            }
            f.put("now_id", uid);
            step(f, uid, uid, "撤回", "");
            return true;
        });
        server.route("Reimbursement/delreimbursement", r -> {
            String uid = r.need("user_id");
            JSONObject f = form(store, r.need("id"));
            if ("1".equals(f.getString("status"))) {
                throw new StubServer.Failure("未办结的报销单不能删除");
            }
            JSONArray gone = f.getJSONArray("deleted");
            if (gone == null) {
                gone = new JSONArray();
                f.put("deleted", gone);
            }
            gone.add(uid);
            return true;
        });

        // 薪资: the pay slips open only with the user's login password.
        server.route("Salary/checkPassword", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            return user.getString("password").equals(r.get("password"));
        });
        server.route("Salary/index", r -> {
            String uid = Routes.user(store, r.need("user_id")).getString("id");
            String month = null;
            if (!r.get("time").isEmpty()) {
                month = new SimpleDateFormat("yyyy-MM").format(new Date(Long.parseLong(r.get("time")) * 1000));
            }
            JSONObject slip = null;
            for (Object o : store.table("salaries")) {
                JSONObject s = (JSONObject) o;
                if (uid.equals(s.getString("user_id")) && (month == null ? slip == null
                        || s.getString("month").compareTo(slip.getString("month")) > 0 : month.equals(s.getString("month")))) {
                    slip = s;
                }
            }
            JSONArray groups = new JSONArray();
            if (slip != null) {
                JSONArray rows = new JSONArray();
                String[] ym = slip.getString("month").split("-");
                rows.add(cell(ym[0] + "年" + Integer.parseInt(ym[1]) + "月工资单", ""));
                rows.add(cell("项目", "金额（元）"));
                for (Object o : slip.getJSONArray("items")) {
                    JSONArray item = (JSONArray) o;
                    rows.add(cell(item.getString(0), item.getString(1)));
                }
                groups.add(rows);
            }
            return groups;
        });

        // 外部办公: the whole book, or the offices whose name holds the text (with their parents).
        server.route("Public/contact", r -> store.table("contacts"));
        server.route("Public/contact_search", r -> {
            String text = r.get("search").trim();
            if (text.isEmpty()) {
                throw new StubServer.Failure("搜索关键字不能为空");
            }
            return prune(store.table("contacts"), text);
        });
    }

    private static JSONArray prune(JSONArray nodes, String text) {
        JSONArray kept = new JSONArray();
        for (Object o : nodes) {
            JSONObject node = (JSONObject) o;
            if (node.getString("name").contains(text)) {
                kept.add(node);
                continue;
            }
            JSONArray child = node.getJSONArray("child");
            JSONArray sub = child == null ? new JSONArray() : prune(child, text);
            if (!sub.isEmpty()) {
                JSONObject copy = (JSONObject) node.clone();
                copy.put("child", sub);
                kept.add(copy);
            }
        }
        return kept;
    }

    private static JSONObject cell(String title, String content) {
        JSONObject c = new JSONObject();
        c.put("title", title);
        c.put("content", content);
        return c;
    }

    private static JSONObject pair(String bj, String name) {
        JSONObject p = new JSONObject();
        p.put("bj", bj);
        p.put("name", name);
        return p;
    }

    private static Iterable<JSONObject> forms(Store store) {
        java.util.List<JSONObject> all = new java.util.ArrayList<>();
        for (Object o : store.table("reimbursements")) {
            all.add((JSONObject) o);
        }
        return all;
    }

    private static JSONArray pending(Store store, String uid) {
        JSONArray rows = new JSONArray();
        for (JSONObject f : forms(store)) {
            if ("1".equals(f.getString("status")) && uid.equals(f.getString("now_id"))) {
                rows.add(f);
            }
        }
        return rows;
    }

    private static boolean deleted(JSONObject f, String uid) {
        return f.getJSONArray("deleted") != null && f.getJSONArray("deleted").contains(uid);
    }

    /** The last sender may take a form back while it waits unread at the next handler. */
    private static boolean withdrawable(JSONObject f, String uid) {
        JSONArray steps = f.getJSONArray("spdata");
        if (!"1".equals(f.getString("status")) || steps.isEmpty() || uid.equals(f.getString("now_id"))) {
            return false;
        }
        JSONObject last = steps.getJSONObject(steps.size() - 1);
        return uid.equals(last.getString("create_uid")) && !f.getJSONArray("read").contains(f.getString("now_id"));
    }

    private static boolean allowed(JSONObject user, String code) {
        return !user.getJSONArray("deny").contains(code);
    }

    private static JSONObject form(Store store, String id) throws StubServer.Failure {
        JSONObject f = store.find("reimbursements", "id", id);
        if (f == null) {
            throw new StubServer.Failure("报销单不存在");
        }
        return f;
    }

    /** The form, if it waits at this user. */
    private static JSONObject handling(Store store, String id, String uid) throws StubServer.Failure {
        JSONObject f = form(store, id);
        if (!"1".equals(f.getString("status")) || !uid.equals(f.getString("now_id"))) {
            throw new StubServer.Failure("该报销单不在您的待办中");
        }
        return f;
    }

    private static void handled(JSONObject f, String uid) {
        if (!f.getJSONArray("handled").contains(uid)) {
            f.getJSONArray("handled").add(uid);
        }
    }

    private static void step(JSONObject f, String from, String to, String what, String reason) {
        JSONObject s = new JSONObject();
        s.put("create_uid", from);
        s.put("re_uid", to);
        s.put("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        s.put("status_name", what);
        s.put("reason", reason == null ? "" : reason);
        f.getJSONArray("spdata").add(s);
    }

    /** The uploaded form document (bxd_id is the upload's file id) is what the detail opens next. */
    private static void bxd(Store store, JSONObject f) {
        JSONObject file = store.find("files", "id", f.getString("bxd_id"));
        if (file != null) {
            f.put("bxd_path", file.getString("path"));
        }
    }

    /** Stores what the form sends; the applicant sends it on to to_uid. */
    private static void fill(Store store, JSONObject f, StubServer.Request r) throws StubServer.Failure {
        String uid = f.getString("applicant");
        int type;
        try {
            type = Integer.parseInt(r.need("type"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        if (type < 1 || type >= TYPES.length) {
            throw new StubServer.Failure("单据类型错误");
        }
        String sum = r.get("sum");
        if (sum.isEmpty() || "null".equals(sum)) {
            throw new StubServer.Failure("请填写金额");
        }
        String to = Routes.user(store, r.need("to_uid")).getString("id");
        long applyTime;
        try {
            applyTime = new SimpleDateFormat("yyyy-MM-dd").parse(r.need("apply_time")).getTime() / 1000;
        } catch (ParseException e) {
            throw new StubServer.Failure("申请日期格式错误");
        }
        f.put("type", String.valueOf(type));
        f.put("depart_id", "null".equals(r.get("depart_id")) ? "" : r.get("depart_id"));
        f.put("apply_time", applyTime);
        f.put("sum", sum);
        f.put("sum_zh", r.get("sum_zh"));
        f.put("cause", "null".equals(r.get("cause")) ? "" : r.get("cause"));
        f.put("message", r.get("message"));
        f.put("add_file", "null".equals(r.get("add_file")) ? "" : r.get("add_file"));
        JSONObject travel = new JSONObject();
        for (String t : TRAVEL) {
            for (String k : TRAVEL_KEYS) {
                String v = r.get(t + "_" + k);
                boolean empty = v.isEmpty() || "null".equals(v);
                if (k.equals("sum") || k.equals("subsidy_sum") || k.equals("day_num")) {
                    try {
                        Double.parseDouble(v);
                    } catch (NumberFormatException e) {
                        v = "0";
                    }
                } else if (empty) {
                    v = k.equals("address") || k.equals("subsidy_standard") || k.equals("remarks") ? "\\" : "";
                }
                travel.put(t + "_" + k, v);
            }
        }
        f.put("travel", travel);
        f.put("status", "1");
        f.put("now_id", to);
        f.getJSONArray("read").remove(to);
        handled(f, uid);
        step(f, uid, to, "流转", "");
    }

    private static String name(Store store, String uid) {
        JSONObject u = uid == null ? null : store.find("users", "id", uid);
        return u == null ? "" : u.getString("emp_name");
    }

    private static String dept(Store store, String id) {
        JSONObject d = id == null ? null : store.find("departments", "id", id);
        return d == null ? "" : d.getString("name");
    }

    /** One page of rows as the lists read them: {"data":[{id, apply_time, UserName, sum, type_name, status_name, read_id}]}. */
    private static JSONObject page(Store store, StubServer.Request r, JSONArray forms) throws StubServer.Failure {
        String uid = r.need("user_id");
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        int size = r.get("page_size").isEmpty() ? 10 : Integer.parseInt(r.get("page_size"));
        JSONArray rows = new JSONArray();
        for (int i = forms.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
            JSONObject f = forms.getJSONObject(i);
            JSONObject row = new JSONObject();
            row.put("id", f.getString("id"));
            row.put("apply_time", f.getString("apply_time"));
            row.put("UserName", name(store, f.getString("applicant")));
            row.put("sum", f.getString("sum"));
            row.put("type", f.getString("type"));
            row.put("type_name", TYPES[f.getIntValue("type")]);
            row.put("status", f.getString("status"));
            row.put("status_name", LIST_STATES[f.getIntValue("status")]);
            row.put("read_id", f.getJSONArray("read").contains(uid) ? "1" : "0");
            rows.add(row);
        }
        JSONObject reply = new JSONObject();
        reply.put("data", rows);
        return reply;
    }
}
