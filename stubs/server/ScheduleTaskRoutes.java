package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The routes of schedules and tasks (seed-schedtask.json).
 * Schedules (table "schedules"): a schedule belongs to its creator (user_id) and to the people it is
 * assigned to (person_ling, ids joined by ","); it is pending ("1") until its start time has passed,
 * then done ("2"). Tasks (table "tasks") and supervised documents (table "paper_tasks"): see
 * registerTasks and registerPaperTasks. Attachments are ids of the "files" table the upload route
 * fills.
 */
final class ScheduleTaskRoutes {
    private ScheduleTaskRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-schedtask.json");

        // Schedules
        Routes.COUNTERS.put("XZBG_RCGL_WDRC", user -> {
            int n = 0;
            for (Object o : store.table("schedules")) {
                if (sees((JSONObject) o, user.getString("id")) && "1".equals(scheduleStatus((JSONObject) o))) {
                    n++;
                }
            }
            return n;
        });
        Routes.BADGES.put("schedule", "XZBG_RCGL_WDRC");
        server.route("Schedule/schedulemonthList", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            String status = "2".equals(r.get("status")) ? "2" : "1";
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : store.table("schedules")) {
                JSONObject s = (JSONObject) o;
                if (sees(s, userId) && status.equals(scheduleStatus(s))) {
                    rows.add(s);
                }
            }
            // Pending: the nearest first; done: the latest first.
            rows.sort((a, b) -> Long.compare(a.getLongValue("start_time"), b.getLongValue("start_time")) * ("1".equals(status) ? 1 : -1));
            JSONArray list = new JSONArray();
            for (JSONObject s : page(rows, r)) {
                JSONObject row = new JSONObject(true);
                row.put("id", s.getIntValue("id"));
                row.put("type", 1);
                row.put("start_time", s.getLongValue("start_time"));
                row.put("end_time", 0);
                row.put("time", "");
                row.put("status_name", userId.equals(s.getString("user_id")) ? "个人日程" : "他人分配");
                row.put("content", s.getString("content"));
                row.put("list_name", s.getString("name"));
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("data", list);
            return data;
        });
        server.route("Schedule/scheduledetail", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject s = schedule(store, r.need("schedule_id"));
            if (!sees(s, userId)) {
                throw new StubServer.Failure("无权查看该日程");
            }
            boolean mine = userId.equals(s.getString("user_id"));
            JSONObject data = new JSONObject(true);
            data.put("id", s.getString("id"));
            data.put("name", s.getString("name"));
            data.put("start_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(s.getLongValue("start_time") * 1000)));
            data.put("start_time", s.getString("start_time"));
            data.put("is_tui", s.getString("is_tui"));
            data.put("tui_time", s.getString("re_time"));
            data.put("is_mes", s.getString("is_mes"));
            data.put("content", s.getString("content"));
            data.put("file", Routes.files(store, s.getString("add_file")));
            JSONObject icon = new JSONObject(true);
            icon.put("XZBG_RCGL_WDRC_SC", mine ? 1 : 0);
            icon.put("XZBG_RCGL_WDRC_BC", mine ? 1 : 0);
            JSONObject reply = new JSONObject(true);
            reply.put("data", data);
            reply.put("icon", icon);
            return reply;
        });
        server.route("Schedule/addschedule", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject s = new JSONObject(true);
            s.put("user_id", user.getString("id"));
            s.put("name", r.need("name"));
            List<String> ling = ids(r.get("person_ling"));
            if (ling.isEmpty()) {
                throw new StubServer.Failure("分配人员不能为空");
            }
            for (String id : ling) {
                Routes.user(store, id);
            }
            s.put("person_ling", String.join(",", ling));
            putSchedule(s, r);
            s.put("add_file", r.get("add_file"));
            store.add("schedules", s);
            return s.getString("id");
        });
        server.route("Schedule/editschedule", r -> {
            JSONObject s = schedule(store, r.need("schedule_id"));
            s.put("name", r.need("name"));
            putSchedule(s, r);
            return s.getString("id");
        });
        server.route("Schedule/delschedule", r -> {
            JSONObject s = schedule(store, r.need("id"));
            if (!s.getString("user_id").equals(r.need("user_id"))) {
                throw new StubServer.Failure("只有创建人可以删除");
            }
            store.table("schedules").remove(s);
            return s.getString("id");
        });
        registerTasks(server);
        registerPaperTasks(server);
    }

    /** Tasks (table "tasks"): main tasks (pid "") and their subtasks (pid the main task's id). */
    private static void registerTasks(StubServer server) {
        final Store store = server.store;
        Routes.COUNTERS.put("XZBG_DCDB_WDRW", user -> myTasks(store, user.getString("id"), true).size());
        Routes.BADGES.put("task", "XZBG_DCDB_WDRW");
        server.route("Task/myTask", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONArray list = new JSONArray();
            for (JSONObject t : myTasks(store, userId, false)) {
                JSONObject row = new JSONObject(true);
                row.put("id", t.getString("id"));
                row.put("title", t.getString("title"));
                row.put("emp_name", Routes.user(store, t.getString("user_id")).getString("emp_name"));
                row.put("end_time", t.getString("end_time"));
                row.put("status_name", "2".equals(t.getString("status")) ? "已完成" : "未完成");
                row.put("is_urgent", t.getString("is_urgent"));
                row.put("read_id", t.getJSONArray("read_by").contains(userId) ? "1" : "0");
                row.put("type", "1");
                list.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("data", list);
            return data;
        });
        server.route("Task/myApply", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : store.table("tasks")) {
                JSONObject t = (JSONObject) o;
                if (t.getString("pid").isEmpty() && userId.equals(t.getString("user_id"))) {
                    mine.add(0, t);
                }
            }
            JSONArray list = new JSONArray();
            for (JSONObject t : page(mine, r)) {
                JSONObject row = new JSONObject(true);
                row.put("id", t.getString("id"));
                row.put("content", t.getString("title"));
                row.put("emp_name", names(store, t.getString("share_user_id")));
                row.put("end_time", t.getString("end_time"));
                row.put("is_urgent", t.getString("is_urgent"));
                row.put("status_name", "2".equals(t.getString("status")) ? "已完成" : "未完成");
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("data", list);
            data.put("icon", new JSONObject());
            return data;
        });
        server.route("Task/detail", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject t = task(store, r.need("id"));
            JSONObject main = t.getString("pid").isEmpty() ? t : task(store, t.getString("pid"));
            if (!userId.equals(main.getString("user_id")) && !involved(main, userId) && !subInvolved(store, main, userId)) {
                throw new StubServer.Failure("无权查看该任务");
            }
            if (!t.getJSONArray("read_by").contains(userId)) {
                t.getJSONArray("read_by").add(userId);
            }
            JSONArray list = new JSONArray();
            list.add(taskView(store, t));
            for (Object o : store.table("tasks")) {
                if (t.getString("id").equals(((JSONObject) o).getString("pid"))) {
                    list.add(taskView(store, (JSONObject) o));
                }
            }
            JSONArray timeLine = new JSONArray();
            for (Object o : t.getJSONArray("history")) {
                JSONObject h = (JSONObject) o;
                JSONObject who = Routes.user(store, h.getString("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("emp_name", who.getString("emp_name"));
                row.put("action", h.getString("action"));
                row.put("create_time", h.getString("create_time"));
                row.put("header_pic", who.getString("header_pic"));
                timeLine.add(0, row);
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            data.put("time_line", timeLine);
            boolean owner = userId.equals(t.getString("user_id")) || userId.equals(main.getString("user_id"));
            boolean worker = ids(t.getString("share_user_id")).contains(userId) || userId.equals(t.getString("leader"));
            JSONObject icon = new JSONObject(true);
            // The main task's rights (read by TaskDetailActivity) ...
            icon.put("DZBG_DCDB_ZHURWZT", owner || worker ? 1 : 0);
            icon.put("DZBG_DCDB_BJZHURW", owner ? 1 : 0);
            icon.put("XZGB_DCDB_SCZHURW", owner ? 1 : 0);
            icon.put("DZBG_DCDB_XJZIRW", t == main && (owner || worker) ? 1 : 0);
            // ... and a subtask's (read by TaskSubDetailActivity), spelt as the app reads them.
            icon.put("DZBG_DCDB_ZIRWZT", owner || worker ? 1 : 0);
            icon.put("DZBG_DCDB_BJZIRW", owner ? 1 : 0);
            icon.put("XZGB_DCDB_SCZIRW", owner ? 1 : 0);
            JSONObject reply = new JSONObject(true);
            reply.put("data", data);
            reply.put("icon", icon);
            return reply;
        });
        server.route("Task/addTask", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject t = new JSONObject(true);
            t.put("pid", "");
            String pid = r.get("pid").equals("null") ? "" : r.get("pid");
            if (!pid.isEmpty()) {
                JSONObject main = task(store, pid);
                if (!main.getString("pid").isEmpty()) {
                    throw new StubServer.Failure("子任务下不能再建子任务");
                }
                if (!userId.equals(main.getString("user_id")) && !involved(main, userId)) {
                    throw new StubServer.Failure("无权新建子任务");
                }
                t.put("pid", pid);
            }
            t.put("user_id", userId);
            putTask(store, t, r);
            t.put("status", "1");
            t.put("reason", "");
            t.put("add_file", r.get("add_file"));
            t.put("create_time", String.valueOf(now()));
            t.put("read_by", new JSONArray());
            t.put("history", new JSONArray());
            store.add("tasks", t);
            history(t, userId, pid.isEmpty() ? "发布了任务" : "新建了子任务");
            if (!pid.isEmpty()) {
                history(task(store, pid), userId, "新建了子任务：" + t.getString("title"));
            }
            return t.getString("id");
        });
        StubServer.Route edit = r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject t = task(store, r.need("id"));
            JSONObject main = t.getString("pid").isEmpty() ? t : task(store, t.getString("pid"));
            if (!userId.equals(t.getString("user_id")) && !userId.equals(main.getString("user_id"))) {
                throw new StubServer.Failure("只有发布人可以编辑");
            }
            putTask(store, t, r);
            if (!r.get("add_file").isEmpty()) {
                t.put("add_file", r.get("add_file"));
            }
            history(t, userId, "编辑了任务");
            return t.getString("id");
        };
        server.route("Task/editMainTask", edit);
        server.route("Task/editChildTask", edit);
        server.route("Task/changeStatus", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject t = task(store, r.need("id"));
            JSONObject main = t.getString("pid").isEmpty() ? t : task(store, t.getString("pid"));
            boolean owner = userId.equals(t.getString("user_id")) || userId.equals(main.getString("user_id"));
            if (!owner && !ids(t.getString("share_user_id")).contains(userId) && !userId.equals(t.getString("leader"))) {
                throw new StubServer.Failure("无权更改任务状态");
            }
            String status = r.get("status");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new StubServer.Failure("状态不对");
            }
            String reason = r.need("reason");
            t.put("status", status);
            t.put("reason", reason);
            history(t, userId, ("2".equals(status) ? "完成了任务：" : "标为未完成：") + reason);
            return t.getString("id");
        });
        server.route("Task/del", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject t = task(store, r.need("id"));
            JSONObject main = t.getString("pid").isEmpty() ? t : task(store, t.getString("pid"));
            if (!userId.equals(t.getString("user_id")) && !userId.equals(main.getString("user_id"))) {
                throw new StubServer.Failure("只有发布人可以删除");
            }
            JSONArray tasks = store.table("tasks");
            tasks.removeIf(o -> o == t || t.getString("id").equals(((JSONObject) o).getString("pid")));
            if (t != main) {
                history(main, userId, "删除了子任务：" + t.getString("title"));
            }
            return t.getString("id");
        });
    }

    /**
     * Supervised documents (table "paper_tasks", one record per document, its id the document's):
     * "supervisors" hold it for supervision (督办公文, type 1) until they complete it ("finished");
     * they allocate it (分配) as "assignments" to staff, who see it under 督办分配 (type 2) and
     * complete their part with a report, or pass it on (主送) to further supervisors. "overviews"
     * are the allocation summaries, "flow" the document's circulation record.
     */
    private static void registerPaperTasks(StubServer server) {
        final Store store = server.store;
        Routes.COUNTERS.put("XZBG_DCDB_DBFP", user -> {
            int n = 0;
            for (Object o : store.table("paper_tasks")) {
                JSONObject a = assignment((JSONObject) o, user.getString("id"));
                n += a != null && "0".equals(a.getString("is_done")) ? 1 : 0;
            }
            return n;
        });
        server.route("Task/appMyPaper", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONArray list = new JSONArray();
            for (Object o : store.table("paper_tasks")) {
                JSONObject p = (JSONObject) o;
                if (p.getJSONArray("supervisors").contains(userId)) {
                    list.add(0, paperRow(p, userId, p.getJSONArray("finished").contains(userId)));
                }
            }
            return list;
        });
        server.route("Task/appMyPaperTask", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : store.table("paper_tasks")) {
                JSONObject a = assignment((JSONObject) o, userId);
                if (a != null) {
                    rows.add(0, paperRow((JSONObject) o, userId, "1".equals(a.getString("is_done"))));
                }
            }
            return new JSONArray(new ArrayList<>(page(rows, r)));
        });
        // 完成: type "2" completes the user's allocated part (with its report), else the user's supervision.
        server.route("Task/done", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String userId = user.getString("id");
            JSONObject p = paperTask(store, r.need("id"));
            if ("2".equals(r.get("type"))) {
                JSONObject a = assignment(p, userId);
                if (a == null) {
                    throw new StubServer.Failure("该公文没有分配给您");
                }
                if ("1".equals(a.getString("is_done"))) {
                    throw new StubServer.Failure("已经完成");
                }
                a.put("is_done", "1");
                a.put("content", r.get("content"));
                a.put("done_time", String.valueOf(now()));
                flow(p, user, r.get("content"), "完成分配任务");
            } else {
                if (!p.getJSONArray("supervisors").contains(userId)) {
                    throw new StubServer.Failure("您没有该公文的督办任务");
                }
                if (p.getJSONArray("finished").contains(userId)) {
                    throw new StubServer.Failure("已经完成");
                }
                p.getJSONArray("finished").add(userId);
                flow(p, user, "", "督办完成");
            }
            return "完成成功";
        });
        // 发送: allocates to the staff in user_id and passes on (主送) to those in copy_user_id.
        server.route("Task/appSharePeople", r -> {
            JSONObject p = paperTask(store, r.need("id"));
            JSONObject self = r.get("self_user_id").isEmpty() ? null : Routes.user(store, r.get("self_user_id"));
            if (self != null && !p.getJSONArray("supervisors").contains(self.getString("id"))) {
                throw new StubServer.Failure("您没有该公文的督办任务");
            }
            List<String> staff = ids(r.get("user_id"));
            List<String> copies = ids(r.get("copy_user_id"));
            if (staff.isEmpty() && copies.isEmpty()) {
                throw new StubServer.Failure("请选择分配人员");
            }
            String process = "";
            if (!staff.isEmpty()) {
                for (String id : staff) {
                    if (assignment(p, Routes.user(store, id).getString("id")) == null) {
                        JSONObject a = new JSONObject(true);
                        a.put("user_id", id);
                        a.put("is_done", "0");
                        a.put("content", "");
                        p.getJSONArray("assignments").add(a);
                    }
                }
                process = "分配给" + names(store, String.join(",", staff)).replace(",", "、");
                JSONObject overview = new JSONObject(true);
                overview.put("user_id", self == null ? "" : self.getString("id"));
                overview.put("content", r.get("content").isEmpty() ? process : r.get("content"));
                overview.put("time", String.valueOf(now()));
                p.getJSONArray("overviews").add(overview);
            }
            if (!copies.isEmpty()) {
                for (String id : copies) {
                    Routes.user(store, id);
                    if (!p.getJSONArray("supervisors").contains(id)) {
                        p.getJSONArray("supervisors").add(id);
                    }
                    p.getJSONArray("finished").remove(id);
                }
                process += (process.isEmpty() ? "" : "，") + "主送" + names(store, String.join(",", copies)).replace(",", "、");
            }
            flow(p, self, r.get("content"), process);
            return "发送成功";
        });
        // 情况反馈: [allocation summaries, completion reports].
        server.route("Task/appPaperTaskContent", r -> {
            String userId = Routes.user(store, r.need("user_id")).getString("id");
            JSONObject p = paperTask(store, r.need("id"));
            if (!p.getJSONArray("supervisors").contains(userId) && assignment(p, userId) == null) {
                throw new StubServer.Failure("无权查看");
            }
            read(p, userId);
            JSONArray up = new JSONArray();
            for (Object o : p.getJSONArray("overviews")) {
                JSONObject v = (JSONObject) o;
                up.add(thing(store, v.getString("user_id"), v.getString("time"), v.getString("content")));
            }
            JSONArray down = new JSONArray();
            for (Object o : p.getJSONArray("assignments")) {
                JSONObject a = (JSONObject) o;
                if ("1".equals(a.getString("is_done"))) {
                    down.add(thing(store, a.getString("user_id"), a.getString("done_time"), a.getString("content")));
                }
            }
            JSONArray data = new JSONArray();
            data.add(up);
            data.add(down);
            return data;
        });
    }

    /**
     * A supervised document's part of its details (Paper/internal_circulation, answered by
     * DocumentRoutes): the user's rights on the supervision, its steps after the document's own;
     * opening it marks it read. Opened as a task (type "1"/"2"), it is only for those it concerns.
     */
    static void supervision(JSONObject p, String userId, String type, JSONObject reply) throws StubServer.Failure {
        JSONObject a = assignment(p, userId);
        if (p.getJSONArray("supervisors").contains(userId) || a != null) {
            read(p, userId);
        } else if (!type.isEmpty()) {
            throw new StubServer.Failure("无权查看该公文");
        }
        boolean supervising = p.getJSONArray("supervisors").contains(userId) && !p.getJSONArray("finished").contains(userId);
        JSONObject icon = reply.getJSONObject("icon");
        icon.put("DZBG_DCDB_DBGW_ZS", supervising ? 1 : 0);
        icon.put("DZBG_DCDB_DBGW_FP", supervising ? 1 : 0);
        icon.put("DZBG_DCDB_DBGW_WC", supervising ? 1 : 0);
        icon.put("DZBG_DCDB_DBFP_FP", a != null && "0".equals(a.getString("is_done")) ? 1 : 0);
        JSONObject data = reply.getJSONObject("data");
        JSONArray steps = new JSONArray(new ArrayList<>(data.getJSONArray("splist")));
        steps.addAll(p.getJSONArray("flow"));
        data.put("splist", steps);
    }

    static JSONObject paperTask(Store store, String id) throws StubServer.Failure {
        JSONObject p = store.find("paper_tasks", "id", id);
        if (p == null) {
            throw new StubServer.Failure("该公文没有督办任务");
        }
        return p;
    }

    static JSONObject assignment(JSONObject paperTask, String userId) {
        for (Object o : paperTask.getJSONArray("assignments")) {
            if (userId.equals(((JSONObject) o).getString("user_id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static void read(JSONObject p, String userId) {
        if (!p.getJSONArray("read_by").contains(userId)) {
            p.getJSONArray("read_by").add(userId);
        }
    }

    /** A row of the two supervised-document lists (督办公文, 督办分配). */
    static JSONObject paperRow(JSONObject p, String userId, boolean done) {
        JSONObject row = new JSONObject(true);
        row.put("id", p.getString("id"));
        row.put("title", p.getString("title"));
        row.put("end_time", p.getString("end_time"));
        row.put("is_done", done ? "1" : "0");
        row.put("read_id", p.getJSONArray("read_by").contains(userId) ? "1" : "0");
        return row;
    }

    static JSONObject thing(Store store, String userId, String time, String content) throws StubServer.Failure {
        JSONObject who = userId.isEmpty() ? null : Routes.user(store, userId);
        JSONObject t = new JSONObject(true);
        t.put("user_name", who == null ? "" : who.getString("emp_name"));
        t.put("content_time", time);
        t.put("header", who == null ? "" : who.getString("header_pic"));
        t.put("content", content);
        return t;
    }

    static void flow(JSONObject p, JSONObject user, String opinion, String process) {
        JSONObject step = new JSONObject(true);
        step.put("UserName", user == null ? "" : user.getString("emp_name"));
        step.put("sp_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        step.put("spd_ldps", opinion);
        step.put("spd_clgc", process);
        p.getJSONArray("flow").add(step);
    }

    /** The main tasks the user works on (a participant or the leader of it or of one of its subtasks). */
    static List<JSONObject> myTasks(Store store, String userId, boolean unfinishedOnly) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : store.table("tasks")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("pid").isEmpty() && (involved(t, userId) || subInvolved(store, t, userId))
                    && (!unfinishedOnly || "1".equals(t.getString("status")))) {
                mine.add(0, t);
            }
        }
        return mine;
    }

    static boolean involved(JSONObject task, String userId) {
        return ids(task.getString("share_user_id")).contains(userId) || userId.equals(task.getString("leader"));
    }

    static boolean subInvolved(Store store, JSONObject main, String userId) {
        for (Object o : store.table("tasks")) {
            JSONObject t = (JSONObject) o;
            if (main.getString("id").equals(t.getString("pid")) && involved(t, userId)) {
                return true;
            }
        }
        return false;
    }

    /** The fields create and edit share; the people must exist, a subtask's leader is one of its participants. */
    private static void putTask(Store store, JSONObject t, StubServer.Request r) throws StubServer.Failure {
        t.put("title", r.need("title"));
        String end = r.get("end_time");
        t.put("end_time", end.isEmpty() || end.equals("null") ? "0" : String.valueOf(seconds(end)));
        t.put("is_urgent", "1".equals(r.get("is_urgent")) ? "1" : "0");
        List<String> share = ids(r.get("share_user_id"));
        if (share.isEmpty()) {
            throw new StubServer.Failure(t.getString("pid").isEmpty() ? "请选择承办人" : "请选择参与人员");
        }
        for (String id : share) {
            Routes.user(store, id);
        }
        t.put("share_user_id", String.join(",", share));
        String leader = ids(r.get("leader")).isEmpty() ? "" : ids(r.get("leader")).get(0);
        if (!t.getString("pid").isEmpty() && !share.contains(leader)) {
            throw new StubServer.Failure("负责人须是参与人员");
        }
        t.put("leader", leader);
        t.put("is_sms", "1".equals(r.get("is_sms")) ? "1" : "0");
        t.put("content", r.need("content"));
    }

    static JSONObject task(Store store, String id) throws StubServer.Failure {
        JSONObject t = store.find("tasks", "id", id);
        if (t == null) {
            throw new StubServer.Failure("任务不存在");
        }
        return t;
    }

    /** A task as Task/detail shows it. */
    static JSONObject taskView(Store store, JSONObject t) throws StubServer.Failure {
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"id", "title", "user_id", "end_time", "status", "reason", "is_urgent", "is_sms", "leader", "share_user_id", "content"}) {
            v.put(k, t.getString(k));
        }
        JSONObject creator = Routes.user(store, t.getString("user_id"));
        v.put("emp_name", creator.getString("emp_name"));
        v.put("staff_id", creator.getString("id"));
        v.put("leader_name", t.getString("leader").isEmpty() ? "" : Routes.user(store, t.getString("leader")).getString("emp_name"));
        v.put("share_user_name", names(store, t.getString("share_user_id")));
        v.put("file", Routes.files(store, t.getString("add_file")));
        return v;
    }

    /** The names of the users these ids name, joined by ",". */
    static String names(Store store, String userIds) throws StubServer.Failure {
        List<String> names = new ArrayList<>();
        for (String id : ids(userIds)) {
            names.add(Routes.user(store, id).getString("emp_name"));
        }
        return String.join(",", names);
    }

    static void history(JSONObject task, String userId, String action) {
        JSONObject h = new JSONObject(true);
        h.put("user_id", userId);
        h.put("action", action);
        h.put("create_time", String.valueOf(now()));
        task.getJSONArray("history").add(h);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The fields create and save share: start time, content and the reminder. */
    private static void putSchedule(JSONObject s, StubServer.Request r) throws StubServer.Failure {
        s.put("start_time", String.valueOf(seconds(r.need("start_time"))));
        s.put("content", r.get("content"));
        String tui = r.get("is_tui");
        if (!Arrays.asList("0", "1", "2").contains(tui)) {
            throw new StubServer.Failure("请选择提醒设置");
        }
        s.put("is_tui", tui);
        // A lead time only goes with 到时提醒.
        s.put("re_time", "2".equals(tui) ? r.need("re_time") : "");
        s.put("is_mes", "1".equals(r.get("is_mes")) ? "1" : "0");
    }

    static JSONObject schedule(Store store, String id) throws StubServer.Failure {
        JSONObject s = store.find("schedules", "id", id);
        if (s == null) {
            throw new StubServer.Failure("日程不存在");
        }
        return s;
    }

    static boolean sees(JSONObject schedule, String userId) {
        return userId.equals(schedule.getString("user_id")) || ids(schedule.getString("person_ling")).contains(userId);
    }

    static String scheduleStatus(JSONObject schedule) {
        return schedule.getLongValue("start_time") > System.currentTimeMillis() / 1000 ? "1" : "2";
    }

    /** Ids joined by "," or ";" (empty parts and the text "null" dropped), without repeats. */
    static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split("[,;]")) {
                id = id.trim();
                if (!id.isEmpty() && !"null".equals(id) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    static long seconds(String value) throws StubServer.Failure {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Failure("时间格式不对: " + value);
        }
    }

    /** One page of rows by the request's page and page_size (1-based; all rows without them). */
    static <T> List<T> page(List<T> rows, StubServer.Request r) {
        int size = r.get("page_size").isEmpty() ? rows.size() : Integer.parseInt(r.get("page_size"));
        int page = r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page"));
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
