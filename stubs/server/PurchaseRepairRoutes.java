package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The routes of consumables and repairs (Produce/... and Repair/...). A request or a repair report
 * is a record that moves from person to person: whoever holds it (now_id) sees it in the pending
 * list (flag=1) and may pass it on, edit, discard or finish it; everyone who acted on it tracks it
 * (flag=2) and may withdraw it while nobody has acted after them; finished records (signed, done,
 * discarded) show in the finished list (flag=3), where the applicant may delete them. Each step is
 * kept in spdata, the approval history.
 */
final class PurchaseRepairRoutes {
    /** Record states: in the flow, back with the applicant (delivered / repaired), then the finished ones. */
    static final int FLOWING = 0;
    static final int RETURNED = 1;
    static final int SIGNED = 2;
    static final int DONE = 3;
    static final int DISCARDED = 4;

    private PurchaseRepairRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-purchase-repair.json");
        final Flow produce = new Flow(store, "produceapps", "produceapp_id", "produceapp_detail");
        final Flow repair = new Flow(store, "repairs", "repair_id", "repair_detail");
        Routes.COUNTERS.put("HQFW_ZCHC_DBSL", user -> produce.pending(user.getString("id")));
        Routes.BADGES.put("produce", "HQFW_ZCHC_DBSL");
        Routes.COUNTERS.put("HQFW_WXGL_DBWX", user -> repair.pending(user.getString("id")));
        Routes.BADGES.put("repair", "HQFW_WXGL_DBWX");

        // ---- consumables and purchases ----
        server.route("Produce/produceappadd", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject data = formOptions(store, user);
            data.put("icon", icon("HQFW_ZCHC_XJSQ_LZ", allowed(store, user, "HQFW_ZCHC_XJSQ")));
            JSONArray products = new JSONArray();
            for (Object o : store.table("produces")) {
                products.add(((JSONObject) o).clone());
            }
            data.put("producelist", products);
            String id = r.get("produceapp_id");
            if (!id.isEmpty()) {
                data.put("data", produce.view(produce.record(id), user.getString("id")));
            }
            return data;
        });
        server.route("Produce/addProduceapp", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String appId = r.get("app_id");
            if (!appId.equals("1") && !appId.equals("2")) {
                throw new StubServer.Failure("请选择申请类型");
            }
            JSONArray rows = rows(r.get("detail_json"));
            JSONArray details = new JSONArray();
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                String name = row.getString("produce_id");
                int number = count(row.getString("produce_number"));
                JSONObject detail = new JSONObject();
                if (appId.equals("1")) {
                    JSONObject product = store.find("produces", "id", name);
                    if (product == null) {
                        throw new StubServer.Failure("明细(" + (i + 1) + ")物品名称不能为空");
                    }
                    if (number <= 0) {
                        throw new StubServer.Failure("明细(" + (i + 1) + ")请输入需求数量");
                    }
                    if (number > product.getIntValue("number")) {
                        throw new StubServer.Failure("超出库存数量");
                    }
                    name = product.getString("name");
                    detail.put("produce_id", product.getString("id"));
                } else {
                    if (name == null || name.trim().isEmpty()) {
                        throw new StubServer.Failure("明细(" + (i + 1) + ")物品名称不能为空");
                    }
                    if (number <= 0) {
                        throw new StubServer.Failure("明细(" + (i + 1) + ")数量不能为空");
                    }
                    detail.put("produce_id", name);
                }
                detail.put("id", String.valueOf(i + 1));
                detail.put("produce_name", name);
                detail.put("produce_number", number);
                details.add(detail);
            }
            if (appId.equals("2") && r.get("cai_opinion").trim().isEmpty()) {
                throw new StubServer.Failure("请输入采购事由");
            }
            JSONObject record = produce.save(r, user, details);
            record.put("app_id", Integer.parseInt(appId));
            record.put("app_name", appId.equals("1") ? "耗材申领" : "采购申请");
            record.put("cai_opinion", appId.equals("2") ? r.get("cai_opinion") : "");
            return true;
        });
        server.route("Produce/produceappList", r -> produce.list(r));
        server.route("Produce/produceappDetail", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject record = produce.record(r.need("produceapp_id"));
            JSONObject icon = new JSONObject();
            switch (r.get("flag")) {
                case "1":
                    boolean mine = produce.holds(record, userId);
                    if (mine) {
                        produce.read(record, userId);
                    }
                    boolean flowing = mine && record.getIntValue("status") == FLOWING;
                    boolean consumables = record.getIntValue("app_id") == 1;
                    icon.put("HQFW_ZCHC_DBSL_QS", mine && record.getIntValue("status") == RETURNED ? 1 : 0);
                    icon.put("HQFW_ZCHC_DBSL_ZF", flowing ? 1 : 0);
                    icon.put("HQFW_ZCHC_DBSL_BJ", flowing ? 1 : 0);
                    icon.put("HQFW_ZCHC_XJSQ_LZ", flowing ? 1 : 0);
                    icon.put("HQFW_ZCHC_DBSL_PS", flowing && consumables ? 1 : 0);
                    icon.put("HQFW_ZCHC_DBSL_BJIE", flowing && !consumables ? 1 : 0);
                    icon.put("HQFW_ZCHC_DBSL_BMYJ", flowing && produce.deptOpinion(record, userId) ? 1 : 0);
                    icon.put("HQFW_ZCHC_DBSL_JBGSYJ", flowing && produce.officeOpinion(userId) ? 1 : 0);
                    break;
                case "2":
                    icon.put("HQFW_ZCHC_YBZZ_CH", produce.canWithdraw(record, userId) ? 1 : 0);
                    break;
                default:
                    icon.put("HQFW_ZCHC_BJSL_SC", produce.canDelete(record, userId) ? 1 : 0);
            }
            JSONObject data = new JSONObject();
            data.put("data", produce.view(record, userId));
            data.put("icon", icon);
            return data;
        });
        server.route("Produce/liuzhuan", r -> produce.passOn(r));
        server.route("Produce/zuofei", r -> produce.discard(r));
        server.route("Produce/pizhun", r -> {
            JSONObject record = produce.mine(r, FLOWING);
            if (record.getIntValue("app_id") != 1) {
                throw new StubServer.Failure("采购申请不需要配送");
            }
            JSONArray details = record.getJSONArray("produceapp_detail");
            for (Object o : details) {
                JSONObject d = (JSONObject) o;
                JSONObject product = store.find("produces", "id", d.getString("produce_id"));
                if (product.getIntValue("number") < d.getIntValue("produce_number")) {
                    throw new StubServer.Failure(product.getString("name") + "库存不足");
                }
            }
            // Delivered: the stock goes down and the applicant gets the request back to sign for it.
            for (Object o : details) {
                JSONObject d = (JSONObject) o;
                JSONObject product = store.find("produces", "id", d.getString("produce_id"));
                product.put("number", product.getIntValue("number") - d.getIntValue("produce_number"));
            }
            produce.step(record, r.get("user_id"), "配送", record.getString("create_id"));
            produce.moveTo(record, RETURNED, record.getString("create_id"));
            return true;
        });
        server.route("Produce/qianshou", r -> {
            JSONObject record = produce.mine(r, RETURNED);
            produce.step(record, r.get("user_id"), "签收", "");
            produce.moveTo(record, SIGNED, "");
            return true;
        });
        server.route("Produce/banjie", r -> {
            JSONObject record = produce.mine(r, FLOWING);
            if (record.getIntValue("app_id") != 2) {
                throw new StubServer.Failure("耗材申领需配送后签收");
            }
            produce.step(record, r.get("user_id"), "办结", "");
            produce.moveTo(record, DONE, "");
            return true;
        });
        server.route("Produce/chehui", r -> produce.withdraw(r));
        server.route("Produce/shanchu", r -> produce.delete(r));

        // ---- repairs ----
        server.route("Repair/repairadd", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject data = formOptions(store, user);
            data.put("icon", icon("HQFW_WXGL_XJSQ_LZ", allowed(store, user, "HQFW_WXGL_XJSQ")));
            JSONArray types = new JSONArray();
            for (Object o : store.table("repair_types")) {
                types.add(((JSONObject) o).clone());
            }
            data.put("repair_type", types);
            String id = r.get("repair_id");
            if (!id.isEmpty()) {
                data.put("data", repair.view(repair.record(id), user.getString("id")));
            }
            return data;
        });
        server.route("Repair/addRepair", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONArray rows = rows(r.get("detail_json"));
            JSONArray details = new JSONArray();
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONObject type = store.find("repair_types", "id", row.getString("repairtype_id"));
                if (type == null) {
                    throw new StubServer.Failure("请选择明细(" + (i + 1) + ")维修维护类型");
                }
                String cause = row.getString("cause") == null ? "" : row.getString("cause");
                if (cause.trim().isEmpty() && (rows.size() == 1 || !isEmpty(row.getString("remark")))) {
                    throw new StubServer.Failure("明细(" + (i + 1) + ") 事由不能为空");
                }
                JSONObject detail = new JSONObject();
                detail.put("id", String.valueOf(i + 1));
                detail.put("item", row.getString("item") == null ? "" : row.getString("item"));
                detail.put("cause", cause);
                detail.put("remark", row.getString("remark") == null ? "" : row.getString("remark"));
                detail.put("repairtype_id", type.getString("id"));
                detail.put("type_name", type.getString("name"));
                details.add(detail);
            }
            JSONObject record = repair.save(r, user, details);
            record.put("add_file", r.get("add_file"));
            return true;
        });
        server.route("Repair/repairList", r -> repair.list(r));
        server.route("Repair/repairDetail", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject record = repair.record(r.need("repair_id"));
            JSONObject icon = new JSONObject();
            switch (r.get("flag")) {
                case "1":
                    boolean mine = repair.holds(record, userId);
                    if (mine) {
                        repair.read(record, userId);
                    }
                    boolean flowing = mine && record.getIntValue("status") == FLOWING;
                    icon.put("HQFW_WXGL_DBWX_ZF", flowing ? 1 : 0);
                    icon.put("HQFW_WXGL_DBWX_BJ", flowing ? 1 : 0);
                    icon.put("HQFW_WXGL_XJSQ_LZ", flowing ? 1 : 0);
                    icon.put("HQFW_WXGL_DBWX_WXWC", flowing ? 1 : 0);
                    icon.put("HQFW_WXGL_DBWX_BJIE", mine && record.getIntValue("status") == RETURNED ? 1 : 0);
                    icon.put("HQFW_WXGL_DBWX_BMYJ", flowing && repair.deptOpinion(record, userId) ? 1 : 0);
                    icon.put("HQFW_WXGL_DBWX_JBGSYJ", flowing && repair.officeOpinion(userId) ? 1 : 0);
                    break;
                case "2":
                    icon.put("HQFW_WXGL_YBWX_CH", repair.canWithdraw(record, userId) ? 1 : 0);
                    break;
                default:
                    icon.put("HQFW_WXGL_BJWX_SC", repair.canDelete(record, userId) ? 1 : 0);
            }
            JSONObject data = new JSONObject();
            data.put("data", repair.view(record, userId));
            data.put("icon", icon);
            return data;
        });
        server.route("Repair/liuzhuan", r -> repair.passOn(r));
        server.route("Repair/zuofei", r -> repair.discard(r));
        server.route("Repair/wancheng", r -> {
            // Repaired: the applicant gets the report back to close it.
            JSONObject record = repair.mine(r, FLOWING);
            repair.step(record, r.get("user_id"), "维修完成", record.getString("create_id"));
            repair.moveTo(record, RETURNED, record.getString("create_id"));
            return true;
        });
        server.route("Repair/banjie", r -> {
            JSONObject record = repair.mine(r, RETURNED);
            repair.step(record, r.get("user_id"), "办结", "");
            repair.moveTo(record, DONE, "");
            return true;
        });
        server.route("Repair/chehui", r -> repair.withdraw(r));
        server.route("Repair/shanchu", r -> repair.delete(r));
    }

    /**
     * The user's roles (a document role, or an applicant on the request forms: its id is the user's id
     * for his own post) and the departments, his own first. Documents, meetings, seals and
     * reimbursements read the same reply.
     */
    private static JSONObject formOptions(Store store, JSONObject user) {
        JSONArray roles = new JSONArray();
        for (JSONObject role : DocumentRoutes.roles(store, user.getString("id"))) {
            roles.add(option(role.getString("name"), role.getString("id")));
        }
        if (roles.isEmpty()) {
            roles.add(option(user.getString("emp_name"), user.getString("id")));
        }
        JSONArray depts = new JSONArray();
        depts.add(option(user.getString("dept_name"), user.getString("dept_id")));
        for (Object o : store.table("departments")) {
            JSONObject d = (JSONObject) o;
            if (!d.getString("id").equals(user.getString("dept_id"))) {
                depts.add(option(d.getString("name"), d.getString("id")));
            }
        }
        JSONObject data = new JSONObject();
        data.put("user_role_arr", roles);
        data.put("user_dept_arr", depts);
        return data;
    }

    private static JSONObject option(String name, String id) {
        JSONObject o = new JSONObject();
        o.put("name", name);
        o.put("id", id);
        return o;
    }

    private static JSONObject icon(String code, boolean on) {
        JSONObject icon = new JSONObject();
        icon.put(code, on ? 1 : 0);
        return icon;
    }

    /** Whether the user holds a permission code (getreadnum's rule: every code except his deny list). */
    private static boolean allowed(Store store, JSONObject user, String code) {
        return store.table("rule_codes").contains(code) && !user.getJSONArray("deny").contains(code);
    }

    private static JSONArray rows(String json) throws StubServer.Failure {
        JSONArray rows;
        try {
            rows = JSON.parseArray(json);
        } catch (RuntimeException e) {
            rows = null;
        }
        if (rows == null || rows.isEmpty()) {
            throw new StubServer.Failure("请填写明细");
        }
        return rows;
    }

    private static int count(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** One kind of record moving through the hands of the staff, kept in its own table. */
    static final class Flow {
        private final Store store;
        private final String table;
        private final String idName;
        private final String detailName;

        Flow(Store store, String table, String idName, String detailName) {
            this.store = store;
            this.table = table;
            this.idName = idName;
            this.detailName = detailName;
        }

        JSONObject record(String id) throws StubServer.Failure {
            JSONObject record = store.find(table, "id", id);
            if (record == null || record.getIntValue("is_del") == 1) {
                throw new StubServer.Failure("记录不存在");
            }
            return record;
        }

        boolean holds(JSONObject record, String userId) {
            return record.getIntValue("status") < SIGNED && userId.equals(record.getString("now_id"));
        }

        /** The record the request names, if it is in the user's hands in the given state. */
        JSONObject mine(StubServer.Request r, int status) throws StubServer.Failure {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject record = record(r.need(idName));
            if (!holds(record, userId) || record.getIntValue("status") != status) {
                throw new StubServer.Failure("该记录不在您的待办中");
            }
            return record;
        }

        int pending(String userId) {
            int n = 0;
            for (Object o : store.table(table)) {
                JSONObject record = (JSONObject) o;
                if (record.getIntValue("is_del") == 0 && holds(record, userId)) {
                    n++;
                }
            }
            return n;
        }

        /** Creates a record or saves an edit of one in the user's hands, then passes it to person_liu. */
        JSONObject save(StubServer.Request r, JSONObject user, JSONArray details) throws StubServer.Failure {
            JSONObject applicant = Routes.user(store, r.need("create_id"));
            JSONObject dept = store.find("departments", "id", r.get("create_dept"));
            if (dept == null) {
                throw new StubServer.Failure("请选择所属部门");
            }
            long start;
            try {
                start = Long.parseLong(r.get("start_time"));
            } catch (NumberFormatException e) {
                throw new StubServer.Failure("请选择申请日期");
            }
            String next = r.get("person_liu");
            if (next.isEmpty()) {
                throw new StubServer.Failure("请选择流转至");
            }
            Routes.user(store, next);
            JSONObject record;
            String id = r.get(idName);
            if (id.isEmpty()) {
                record = new JSONObject();
                record.put("create_uid", user.getString("id"));
                record.put("createtime", System.currentTimeMillis() / 1000);
                record.put("status", FLOWING);
                record.put("is_del", 0);
                record.put("del_user", "");
                record.put("dept_opinion", "");
                record.put("office_opinion", "");
                record.put("remark", "");
                record.put("add_file", "");
                record.put("actors", new JSONArray());
                record.put("spdata", new JSONArray());
                store.add(table, record);
            } else {
                record = mine(r, FLOWING);
            }
            record.put("create_id", applicant.getString("id"));
            record.put("create_name", applicant.getString("emp_name"));
            record.put("create_dept", dept.getString("id"));
            record.put("dept_name", dept.getString("name"));
            record.put("start_time", start);
            record.put("start_date", date(start, "yyyy-MM-dd"));
            record.put("is_mes", "1".equals(r.get("is_mes")) || "true".equals(r.get("is_mes")) ? 1 : 0);
            for (Object o : details) {
                ((JSONObject) o).put(idName, record.getString("id"));
            }
            record.put(detailName, details);
            step(record, user.getString("id"), id.isEmpty() ? "新建" : "编辑", next);
            moveTo(record, FLOWING, next);
            return record;
        }

        Object passOn(StubServer.Request r) throws StubServer.Failure {
            JSONObject record = mine(r, FLOWING);
            String userId = r.get("user_id");
            String next = r.get("person_liu");
            if (next.isEmpty()) {
                throw new StubServer.Failure("流转至不能为空");
            }
            Routes.user(store, next);
            // Only the opinion the user may write is taken; the other one comes back as shown.
            JSONObject s = step(record, userId, "流转", next);
            if (deptOpinion(record, userId)) {
                record.put("dept_opinion", r.get("dept_opinion").trim());
                s.put("dept_opinion", record.getString("dept_opinion"));
            }
            if (officeOpinion(userId)) {
                record.put("office_opinion", r.get("office_opinion").trim());
                s.put("office_opinion", record.getString("office_opinion"));
            }
            moveTo(record, FLOWING, next);
            return true;
        }

        Object discard(StubServer.Request r) throws StubServer.Failure {
            JSONObject record = mine(r, FLOWING);
            step(record, r.get("user_id"), "作废", "");
            moveTo(record, DISCARDED, "");
            return true;
        }

        /** Takes the record back while it is still with the person the user passed it to. */
        Object withdraw(StubServer.Request r) throws StubServer.Failure {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject record = record(r.need(idName));
            if (!canWithdraw(record, userId)) {
                throw new StubServer.Failure("已被处理，不能撤回");
            }
            step(record, userId, "撤回", userId);
            moveTo(record, FLOWING, userId);
            return true;
        }

        Object delete(StubServer.Request r) throws StubServer.Failure {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject record = record(r.need(idName));
            if (!canDelete(record, userId)) {
                throw new StubServer.Failure("只有申请人能删除办结的记录");
            }
            record.put("is_del", 1);
            record.put("del_user", userId);
            return true;
        }

        boolean canWithdraw(JSONObject record, String userId) {
            JSONArray steps = record.getJSONArray("spdata");
            JSONObject last = steps.getJSONObject(steps.size() - 1);
            return record.getIntValue("status") == FLOWING && !userId.equals(record.getString("now_id"))
                    && userId.equals(last.getString("create_id"))
                    && ("新建".equals(last.getString("status_name")) || "编辑".equals(last.getString("status_name"))
                    || "流转".equals(last.getString("status_name")));
        }

        boolean canDelete(JSONObject record, String userId) {
            return record.getIntValue("status") >= SIGNED
                    && (userId.equals(record.getString("create_id")) || userId.equals(record.getString("create_uid")));
        }

        /** The department's opinion is written by a handler of the applicant's department. */
        boolean deptOpinion(JSONObject record, String userId) {
            JSONObject user = store.find("users", "id", userId);
            return user != null && user.getString("dept_id").equals(record.getString("create_dept"));
        }

        /** The office's opinion is written by a handler of 办公室 (department 1). */
        boolean officeOpinion(String userId) {
            JSONObject user = store.find("users", "id", userId);
            return user != null && "1".equals(user.getString("dept_id"));
        }

        void read(JSONObject record, String userId) {
            JSONArray read = record.getJSONArray("read");
            if (!read.contains(userId)) {
                read.add(userId);
            }
        }

        /** Records a step of the history: who acted, what they did, and to whom it went. */
        JSONObject step(JSONObject record, String userId, String action, String to) {
            JSONObject actor = store.find("users", "id", userId);
            JSONObject receiver = to.isEmpty() ? null : store.find("users", "id", to);
            long now = System.currentTimeMillis() / 1000;
            JSONArray steps = record.getJSONArray("spdata");
            JSONObject s = new JSONObject();
            s.put("id", String.valueOf(steps.size() + 1));
            s.put(idName, record.getString("id"));
            s.put("create_id", userId);
            s.put("create_uid", userId);
            s.put("create_id_name", actor.getString("emp_name"));
            s.put("create_uid_name", actor.getString("emp_name"));
            s.put("dept_name", actor.getString("dept_name"));
            s.put("header_pic", actor.getString("header_pic"));
            s.put("pic", actor.getString("pic"));
            s.put("sp_time", now);
            s.put("create_date", date(now, "yyyy-MM-dd HH:mm"));
            s.put("status", steps.size() + 1);
            s.put("status_name", action);
            s.put("dept_opinion", "");
            s.put("office_opinion", "");
            s.put("re_uid", to);
            s.put("re_name", receiver == null ? "" : receiver.getString("emp_name"));
            s.put("is_del", 0);
            steps.add(s);
            JSONArray actors = record.getJSONArray("actors");
            if (!actors.contains(userId)) {
                actors.add(userId);
            }
            return s;
        }

        void moveTo(JSONObject record, int status, String holder) {
            record.put("status", status);
            record.put("now_id", holder);
            record.put("read", new JSONArray());
        }

        static String statusName(JSONObject record) {
            switch (record.getIntValue("status")) {
                case SIGNED:
                    return "已签收";
                case DONE:
                    return "已办结";
                case DISCARDED:
                    return "已作废";
                default:
                    return "未办结";
            }
        }

        /** The record as the app reads it, for this user. */
        JSONObject view(JSONObject record, String userId) {
            JSONObject v = (JSONObject) record.clone();
            v.remove("actors");
            v.remove("read");
            v.put("status_name", statusName(record));
            v.put("read_id", record.getJSONArray("read").contains(userId) || !holds(record, userId) ? "1" : "0");
            String holder = record.getString("now_id");
            JSONObject next = holder.isEmpty() ? null : store.find("users", "id", holder);
            v.put("next_id", holder);
            v.put("next_name", next == null ? "" : next.getString("emp_name"));
            JSONArray details = new JSONArray();
            for (Object o : record.getJSONArray(detailName)) {
                JSONObject d = (JSONObject) ((JSONObject) o).clone();
                if ("produceapps".equals(table)) {
                    // A consumables row shows the stock left of its item.
                    JSONObject product = record.getIntValue("app_id") == 1 ? store.find("produces", "id", d.getString("produce_id")) : null;
                    d.put("number", product == null ? 0 : product.getIntValue("number"));
                }
                details.add(d);
            }
            v.put(detailName, details);
            v.put("file", Routes.files(store, record.getString("add_file")));
            return v;
        }

        /** flag 1: in the user's hands; 2: those the user acted on; 3: finished ones the user took part in. */
        Object list(StubServer.Request r) throws StubServer.Failure {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            String flag = r.get("flag");
            int page = Math.max(1, count(r.get("page")));
            int size = count(r.get("page_size")) > 0 ? count(r.get("page_size")) : 10;
            JSONArray rows = new JSONArray();
            JSONArray all = store.table(table);
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject record = all.getJSONObject(i);
                boolean finished = record.getIntValue("status") >= SIGNED;
                boolean acted = record.getJSONArray("actors").contains(userId);
                boolean in;
                if ("1".equals(flag)) {
                    in = holds(record, userId);
                } else if ("2".equals(flag)) {
                    in = acted && !holds(record, userId);
                } else {
                    in = finished && (acted || userId.equals(record.getString("create_id")));
                }
                if (in && record.getIntValue("is_del") == 0) {
                    rows.add(view(record, userId));
                }
            }
            JSONArray pageRows = new JSONArray();
            for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
                pageRows.add(rows.get(i));
            }
            JSONObject data = new JSONObject();
            data.put("data", pageRows);
            data.put("icon", "3".equals(flag) ? new JSONObject() : new JSONArray());
            return data;
        }
    }
}
