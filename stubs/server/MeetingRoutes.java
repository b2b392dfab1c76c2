package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The routes of meetings (Meeting/...), with the two shared ones the meeting form calls
 * (Produce/produceappadd for its department and applicant pickers, Public/upload for attachments).
 * A meeting is sent to a handler (person_liu); the handler passes it on, edits it, cancels it (作废)
 * or finishes it (办结); the one who sent it may withdraw it while it waits. A finished meeting books
 * its room and gives each attendee a record of their own ("my meetings": attend, not attend with a
 * reason, sign in, delete once it has ended). Times are epoch seconds.
 * Store tables: meeting_rooms (seed-meeting.json), meetings, meeting_attends, files.
 */
final class MeetingRoutes {
    private static final String PENDING = "1";
    private static final String FINISHED = "2";
    private static final String CANCELLED = "3";

    private MeetingRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-meeting.json");
        Routes.COUNTERS.put("XZBG_HYGL_DBHY", user -> waiting(store, user.getString("id")).size());
        Routes.COUNTERS.put("XZBG_HYGL_HYSX", user -> {
            int n = 0;
            for (JSONObject m : needs(store, user.getString("id"))) {
                n += has(m, "read", user.getString("id")) ? 0 : 1;
            }
            return n;
        });
        Routes.BADGES.put("meeting", "XZBG_HYGL_DBHY");


        server.route("Public/upload", r -> {
            if (r.files.isEmpty()) {
                throw new StubServer.Failure("请选择文件");
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
                String name = r.fileNames.get(e.getKey());
                String path = server.keep(name, e.getValue());
                JSONObject file = new JSONObject();
                file.put("name", name);
                file.put("ext", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "");
                file.put("path", path);
                file.put("savename", path);
                file.put("size", String.valueOf(e.getValue().length));
                list.add(store.add("files", file));
            }
            return list;
        });

        server.route("Meeting/meetingList", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String me = user.getString("id");
            String flag = r.need("flag");
            List<JSONObject> rows = new ArrayList<>();
            JSONObject icon = new JSONObject();
            if ("4".equals(flag)) {
                icon.put("XZBG_HYGL_WCJD_SC", rule(user, "XZBG_HYGL_WCJD"));
                for (Object o : store.table("meeting_attends")) {
                    JSONObject a = (JSONObject) o;
                    JSONObject m = store.find("meetings", "id", a.getString("meeting_id"));
                    if (me.equals(a.getString("user_id")) && !"1".equals(a.getString("is_del")) && FINISHED.equals(m.getString("status"))) {
                        JSONObject row = row(store, m);
                        row.put("id", a.getString("id"));
                        row.put("meeting_id", m.getString("id"));
                        row.put("is_sign", a.getString("sign"));
                        row.put("read_id", a.getString("read_id"));
                        row.put("status_name", ended(m) ? "已结束" : "0".equals(a.getString("type")) ? "不参加" : "待参加");
                        rows.add(row);
                    }
                }
            } else {
                List<JSONObject> meetings;
                if ("1".equals(flag)) {
                    meetings = waiting(store, me);
                } else if ("2".equals(flag)) {
                    meetings = new ArrayList<>();
                    for (Object o : store.table("meetings")) {
                        JSONObject m = (JSONObject) o;
                        if (has(m, "handled", me) && !(PENDING.equals(m.getString("status")) && me.equals(m.getString("now_id")))) {
                            meetings.add(m);
                        }
                    }
                } else if ("3".equals(flag)) {
                    meetings = new ArrayList<>();
                    for (Object o : store.table("meetings")) {
                        JSONObject m = (JSONObject) o;
                        if (has(m, "handled", me) && !PENDING.equals(m.getString("status")) && !has(m, "del_user", me)) {
                            meetings.add(m);
                        }
                    }
                } else if ("5".equals(flag)) {
                    meetings = rule(user, "XZBG_HYGL_HYSX") == 1 ? needs(store, me) : new ArrayList<>();
                } else {
                    throw new StubServer.Failure("参数错误");
                }
                for (JSONObject m : meetings) {
                    JSONObject row = row(store, m);
                    row.put("read_id", has(m, "read", me) ? "1" : "0");
                    rows.add(row);
                }
            }
            // newest first, one page
            java.util.Collections.reverse(rows);
            int page = Math.max(1, parseInt(r.get("page"), 1));
            int size = Math.max(1, parseInt(r.get("page_size"), 10));
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
                data.add(rows.get(i));
            }
            JSONObject bean = new JSONObject();
            bean.put("icon", icon);
            bean.put("data", data);
            bean.put("num", String.valueOf(rows.size()));
            return bean;
        });

        server.route("Meeting/meetingDetail", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String me = user.getString("id");
            JSONObject m = meeting(store, r.need("meeting_id"));
            String flag = r.need("flag");
            JSONObject icon = new JSONObject();
            boolean pending = PENDING.equals(m.getString("status"));
            if ("1".equals(flag)) {
                int handler = pending && me.equals(m.getString("now_id")) ? 1 : 0;
                icon.put("XZBG_HYGL_XJSQ_LZ", handler);
                icon.put("XZBG_HYGL_XJSQ_BGSBJ", handler);
                icon.put("XZBG_HYGL_DBHY_ZF", handler);
                icon.put("XZBG_HYGL_DBHY_BJI", handler);
            } else if ("2".equals(flag)) {
                icon.put("XZBG_HYGL_YBZZ_CH", canWithdraw(m, me) ? 1 : 0);
            } else if ("3".equals(flag)) {
                icon.put("XZBG_HYGL_BJHY_SC", pending ? 0 : rule(user, "XZBG_HYGL_BJHY"));
            } else if ("4".equals(flag)) {
                JSONObject a = attend(store, m.getString("id"), me);
                boolean open = a != null && !ended(m);
                icon.put("is_can_flag", open && "".equals(a.getString("type")) ? 1 : 0);
                icon.put("is_nocan_flag", open && "".equals(a.getString("type")) ? 1 : 0);
                icon.put("is_qiandao", open && "1".equals(a.getString("type")) && "0".equals(a.getString("sign")) ? 1 : 0);
                if (a != null) {
                    a.put("read_id", "1");
                }
            } else if ("5".equals(flag)) {
                icon.put("XZBG_HYGL_HYSX_SC", rule(user, "XZBG_HYGL_HYSX"));
            }
            read(m, me);
            JSONObject data = row(store, m);
            data.put("spdata", m.getJSONArray("spdata"));
            JSONObject bean = new JSONObject();
            bean.put("icon", icon);
            bean.put("data", data);
            return bean;
        });

        server.route("Meeting/meetingadd", r -> {
            Routes.user(store, r.need("user_id"));
            JSONObject data = new JSONObject();
            data.put("meetingroom", rooms(store));
            if (!r.get("meeting_id").isEmpty()) {
                data = row(store, meeting(store, r.get("meeting_id")));
            }
            JSONObject bean = new JSONObject();
            bean.put("icon", new JSONObject());
            bean.put("data", data);
            return bean;
        });

        server.route("Meeting/getmeetingnoom", r -> {
            long start = minutes(r.need("st_time"));
            long end = minutes(r.need("et_time"));
            if (start >= end) {
                throw new StubServer.Failure("结束时间必须晚于开始时间");
            }
            JSONArray free = new JSONArray();
            for (Object o : rooms(store)) {
                JSONObject room = (JSONObject) o;
                if (booking(store, room.getString("id"), start, end, "") == null) {
                    free.add(room);
                }
            }
            return free;
        });

        server.route("Meeting/addmeeting", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String me = user.getString("id");
            if (r.get("name").trim().isEmpty()) {
                throw new StubServer.Failure("请输入会议主题");
            }
            List<String> attendees = ids(r.get("person_ling"));
            if (attendees.isEmpty()) {
                throw new StubServer.Failure("请选择参会人员");
            }
            for (String id : attendees) {
                Routes.user(store, id);
            }
            JSONObject next = Routes.user(store, r.need("person_liu"));
            JSONObject applicant = Routes.user(store, r.get("create_id").isEmpty() ? me : r.get("create_id"));
            long start = parseLong(r.need("start_time"));
            long end = parseLong(r.need("end_time"));
            if (start <= 0 || start >= end) {
                throw new StubServer.Failure("结束时间必须晚于开始时间");
            }
            String roomId = r.need("meetingroom_id");
            JSONObject m;
            if (r.get("meeting_id").isEmpty()) {
                m = new JSONObject();
            } else {
                m = meeting(store, r.get("meeting_id"));
                if (!PENDING.equals(m.getString("status")) || !me.equals(m.getString("now_id"))) {
                    throw new StubServer.Failure("该会议已不在您的待办中");
                }
            }
            if ("0".equals(roomId)) {
                if (r.get("qita_name").trim().isEmpty()) {
                    throw new StubServer.Failure("请输入地点名称");
                }
                String[] place = r.get("qita_place").split(",");
                if (place.length != 2 || !isNumber(place[0]) || !isNumber(place[1])) {
                    throw new StubServer.Failure("请选择签到位置");
                }
            } else {
                if (store.find("meeting_rooms", "id", roomId) == null) {
                    throw new StubServer.Failure("会议室不存在");
                }
                if (booking(store, roomId, start / 60, end / 60, m.getString("id")) != null) {
                    throw new StubServer.Failure("该时间段会议室已被占用");
                }
            }
            for (String key : new String[]{"name", "start_time", "end_time", "meetingroom_id", "qita_name", "qita_place",
                    "qita_place_name", "qita_deviation", "is_need", "content", "is_mes", "person_cs", "dept_id"}) {
                m.put(key, r.get(key).trim());
            }
            // the needs the form leaves out (none chosen) are stored as "0", as a column's default
            for (String key : new String[]{"table_sign", "back_sign", "audio", "projection", "teawater", "tables"}) {
                m.put(key, r.params.containsKey(key) ? r.get(key).trim() : "0");
            }
            m.put("qita_content", r.params.containsKey("qita") ? r.get("qita").trim() : "0");
            m.put("person_ling", String.join(",", attendees));
            m.put("create_id", applicant.getString("id"));
            m.put("add_file", String.join(";", ids(r.get("add_file").replace(';', ','))));
            m.put("status", PENDING);
            m.put("prev_id", me);
            m.put("now_id", next.getString("id"));
            m.put("read", new JSONArray());
            if (m.getString("id") == null) {
                m.put("user_id", me);
                m.put("create_time", String.valueOf(now()));
                m.put("handled", new JSONArray());
                m.put("del_user", new JSONArray());
                m.put("spdata", new JSONArray());
                store.add("meetings", m);
                flow(store, m, applicant, user, "发起", "", next);
            } else {
                flow(store, m, user, user, "编辑", "", next);
            }
            add(m, "handled", me);
            return true;
        });

        server.route("Meeting/liuzhuan", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = handling(store, r.need("meeting_id"), user);
            JSONObject next = Routes.user(store, r.need("person_liu"));
            if (r.get("reason").trim().isEmpty()) {
                throw new StubServer.Failure("请输入流转意见");
            }
            m.put("prev_id", user.getString("id"));
            m.put("now_id", next.getString("id"));
            m.put("read", new JSONArray());
            add(m, "handled", user.getString("id"));
            flow(store, m, user, user, "流转", r.get("reason").trim(), next);
            return true;
        });

        server.route("Meeting/banjie", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = handling(store, r.need("meeting_id"), user);
            if (!"0".equals(m.getString("meetingroom_id")) && booking(store, m.getString("meetingroom_id"),
                    m.getLongValue("start_time") / 60, m.getLongValue("end_time") / 60, m.getString("id")) != null) {
                throw new StubServer.Failure("该时间段会议室已被占用");
            }
            m.put("status", FINISHED);
            m.put("now_id", "");
            m.put("prev_id", "");
            add(m, "handled", user.getString("id"));
            flow(store, m, user, user, "已办结", "", null);
            for (String id : ids(m.getString("person_ling"))) {
                JSONObject a = new JSONObject();
                a.put("meeting_id", m.getString("id"));
                a.put("user_id", id);
                a.put("type", "");
                a.put("reason", "");
                a.put("file_id", "");
                a.put("sign", "0");
                a.put("is_del", "0");
                a.put("read_id", "0");
                store.add("meeting_attends", a);
            }
            return true;
        });

        server.route("Meeting/zuofei", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = handling(store, r.need("meeting_id"), user);
            m.put("status", CANCELLED);
            m.put("now_id", "");
            m.put("prev_id", "");
            add(m, "handled", user.getString("id"));
            flow(store, m, user, user, "已作废", "", null);
            return true;
        });

        server.route("Meeting/chehui", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = meeting(store, r.need("meeting_id"));
            if (!canWithdraw(m, user.getString("id"))) {
                throw new StubServer.Failure("该会议已无法撤回");
            }
            JSONObject from = Routes.user(store, m.getString("now_id"));
            m.put("now_id", user.getString("id"));
            m.put("prev_id", "");
            flow(store, m, user, user, "撤回", "", from);
            return true;
        });

        server.route("Meeting/delmeeting", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = meeting(store, r.need("meeting_id"));
            if (PENDING.equals(m.getString("status"))) {
                throw new StubServer.Failure("会议未办结，不能删除");
            }
            add(m, "del_user", user.getString("id"));
            return true;
        });

        server.route("Meeting/delmymeeting", r -> {
            JSONObject a = store.find("meeting_attends", "id", r.need("id"));
            if (a == null || "1".equals(a.getString("is_del"))) {
                throw new StubServer.Failure("会议不存在");
            }
            if (!ended(meeting(store, a.getString("meeting_id")))) {
                throw new StubServer.Failure("会议未结束，不能删除");
            }
            a.put("is_del", "1");
            return true;
        });

        server.route("Meeting/canjia", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = meeting(store, r.need("meeting_id"));
            JSONObject a = attend(store, m.getString("id"), user.getString("id"));
            if (a == null) {
                throw new StubServer.Failure("您不是该会议的参会人员");
            }
            if (ended(m)) {
                throw new StubServer.Failure("会议已结束");
            }
            String type = r.need("type");
            if (!"1".equals(type) && !"0".equals(type)) {
                throw new StubServer.Failure("参数错误");
            }
            if ("0".equals(type) && r.get("reason").trim().isEmpty()) {
                throw new StubServer.Failure("请输入不参加理由");
            }
            a.put("type", type);
            a.put("reason", "0".equals(type) ? r.get("reason").trim() : "");
            a.put("file_id", "0".equals(type) ? String.join(";", ids(r.get("file_id").replace(';', ','))) : "");
            return true;
        });

        server.route("Meeting/qiandao", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject m = meeting(store, r.need("meeting_id"));
            JSONObject a = attend(store, m.getString("id"), user.getString("id"));
            if (a == null || !"1".equals(a.getString("type"))) {
                throw new StubServer.Failure("请先确认参加会议");
            }
            if (ended(m)) {
                throw new StubServer.Failure("会议已结束");
            }
            if ("1".equals(a.getString("sign"))) {
                throw new StubServer.Failure("您已签到");
            }
            a.put("sign", "1");
            return true;
        });
    }

    /** A meeting as the lists, the detail and the edit form read it: the stored fields and the names. */
    private static JSONObject row(Store store, JSONObject m) throws StubServer.Failure {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"id", "name", "create_id", "start_time", "end_time", "content", "meetingroom_id",
                "add_file", "create_time", "status", "is_need", "table_sign", "back_sign", "audio", "projection",
                "teawater", "tables", "qita_content", "now_id"}) {
            row.put(key, m.getString(key));
        }
        row.put("qita", m.getString("qita_content").isEmpty() || "0".equals(m.getString("qita_content")) ? "0" : "1");
        row.put("next_id", m.getString("now_id"));
        row.put("start_date", date(m.getLongValue("start_time")));
        row.put("end_date", date(m.getLongValue("end_time")));
        row.put("create_date", date(m.getLongValue("create_time")));
        row.put("status_name", PENDING.equals(m.getString("status")) ? "未办结"
                : CANCELLED.equals(m.getString("status")) ? "已作废" : ended(m) ? "已结束" : "已办结");
        JSONObject applicant = Routes.user(store, m.getString("create_id"));
        row.put("create_name", applicant.getString("emp_name"));
        JSONObject dept = store.find("departments", "id", m.getString("dept_id"));
        row.put("dept_name", dept == null ? applicant.getString("dept_name") : dept.getString("name"));
        JSONObject next = store.find("users", "id", m.getString("now_id"));
        row.put("next_name", next == null ? "" : next.getString("emp_name"));
        List<String> names = new ArrayList<>();
        for (String id : ids(m.getString("person_ling"))) {
            names.add(Routes.user(store, id).getString("emp_name"));
        }
        row.put("ling_name", String.join(",", names));
        row.put("ling_ids", m.getString("person_ling"));
        JSONObject room = store.find("meeting_rooms", "id", m.getString("meetingroom_id"));
        if (room == null) {
            // 其他: a place of its own, signed in within qita_deviation metres of qita_place
            row.put("mmr_is_del", "1");
            row.put("meetingroomname", "其他");
            row.put("meetingroomname_true", m.getString("qita_name"));
            row.put("place", m.getString("qita_place"));
            row.put("place_name", m.getString("qita_place_name"));
            row.put("deviation", m.getString("qita_deviation"));
        } else {
            row.put("mmr_is_del", "0");
            row.put("meetingroomname", room.getString("name"));
            row.put("meetingroomname_true", room.getString("name"));
            row.put("place", room.getString("place"));
            row.put("place_name", room.getString("place_name"));
            row.put("deviation", room.getString("deviation"));
        }
        row.put("file", Routes.files(store, m.getString("add_file")));
        return row;
    }

    private static JSONObject meeting(Store store, String id) throws StubServer.Failure {
        JSONObject m = store.find("meetings", "id", id);
        if (m == null) {
            throw new StubServer.Failure("会议不存在");
        }
        return m;
    }

    /** The meeting, if it waits for this user's handling. */
    private static JSONObject handling(Store store, String id, JSONObject user) throws StubServer.Failure {
        JSONObject m = meeting(store, id);
        if (!PENDING.equals(m.getString("status")) || !user.getString("id").equals(m.getString("now_id"))) {
            throw new StubServer.Failure("该会议已不在您的待办中");
        }
        return m;
    }

    private static boolean canWithdraw(JSONObject m, String me) {
        return PENDING.equals(m.getString("status")) && me.equals(m.getString("prev_id")) && !me.equals(m.getString("now_id"));
    }

    private static List<JSONObject> waiting(Store store, String me) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table("meetings")) {
            JSONObject m = (JSONObject) o;
            if (PENDING.equals(m.getString("status")) && me.equals(m.getString("now_id"))) {
                list.add(m);
            }
        }
        return list;
    }

    /** Finished meetings with needs (table cards, tea, ...) that the user has not removed from the list. */
    private static List<JSONObject> needs(Store store, String me) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table("meetings")) {
            JSONObject m = (JSONObject) o;
            if (FINISHED.equals(m.getString("status")) && "1".equals(m.getString("is_need")) && !has(m, "del_user", me)) {
                list.add(m);
            }
        }
        return list;
    }

    private static JSONObject attend(Store store, String meetingId, String userId) {
        for (Object o : store.table("meeting_attends")) {
            JSONObject a = (JSONObject) o;
            if (meetingId.equals(a.getString("meeting_id")) && userId.equals(a.getString("user_id"))) {
                return a;
            }
        }
        return null;
    }

    /** A finished meeting holding the room at some time between start and end (minutes), other than the one named. */
    private static JSONObject booking(Store store, String roomId, long start, long end, String except) {
        for (Object o : store.table("meetings")) {
            JSONObject m = (JSONObject) o;
            if (FINISHED.equals(m.getString("status")) && roomId.equals(m.getString("meetingroom_id"))
                    && !m.getString("id").equals(except)
                    && m.getLongValue("start_time") / 60 < end && start < m.getLongValue("end_time") / 60) {
                return m;
            }
        }
        return null;
    }

    private static JSONArray rooms(Store store) {
        JSONArray rooms = new JSONArray();
        for (Object o : store.table("meeting_rooms")) {
            if (!"1".equals(((JSONObject) o).getString("is_del"))) {
                rooms.add(o);
            }
        }
        return rooms;
    }

    private static void flow(Store store, JSONObject m, JSONObject onBehalf, JSONObject actor, String status, String reason, JSONObject to) {
        JSONObject f = new JSONObject();
        f.put("id", String.valueOf(m.getJSONArray("spdata").size() + 1));
        f.put("meeting_id", m.getString("id"));
        f.put("create_id", onBehalf.getString("id"));
        f.put("create_uid", actor.getString("id"));
        f.put("create_id_name", onBehalf.getString("emp_name"));
        f.put("create_uid_name", actor.getString("emp_name"));
        f.put("dept_name", actor.getString("dept_name"));
        f.put("header_pic", actor.getString("header_pic"));
        f.put("status_name", status);
        f.put("reason", reason);
        f.put("re_uid", to == null ? "" : to.getString("id"));
        f.put("re_name", to == null ? "" : to.getString("emp_name"));
        f.put("sp_time", String.valueOf(now()));
        f.put("create_date", date(now()));
        m.getJSONArray("spdata").add(f);
    }

    private static int rule(JSONObject user, String code) {
        return user.getJSONArray("deny").contains(code) ? 0 : 1;
    }

    private static boolean ended(JSONObject m) {
        return m.getLongValue("end_time") < now();
    }

    private static boolean has(JSONObject m, String list, String id) {
        JSONArray a = m.getJSONArray(list);
        return a != null && a.contains(id);
    }

    private static void add(JSONObject m, String list, String id) {
        if (!has(m, list, id)) {
            m.getJSONArray(list).add(id);
        }
    }

    private static void read(JSONObject m, String id) {
        add(m, "read", id);
    }

    private static JSONObject item(String id, String name) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("name", name);
        return o;
    }

    /** "1,2," or "3;4;" as a list of ids, blanks dropped. */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String s : (text == null ? "" : text).split(",")) {
            if (!s.trim().isEmpty() && !ids.contains(s.trim())) {
                ids.add(s.trim());
            }
        }
        return ids;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        return seconds == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    /** The form's "yyyy-MM-dd HH:mm" text as epoch minutes. */
    private static long minutes(String text) throws StubServer.Failure {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text).getTime() / 60000;
        } catch (ParseException e) {
            throw new StubServer.Failure("时间格式不正确");
        }
    }

    private static long parseLong(String s) throws StubServer.Failure {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Failure("时间格式不正确");
        }
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
