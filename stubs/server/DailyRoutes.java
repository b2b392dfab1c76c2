/*
 * Registers request handlers on the given StubServer, each a lambda that reads request parameters,
 * reads or changes JSON rows of a shared Store, and returns the reply or throws StubServer.Failure
 * with a message. register loads the seed file and adds three duties timed from the current clock
 * before it sets up any handler. Writes change the stored rows in place, while several reads reply
 * with clones enriched from the users table, so fields added for the reply, such as emp_name, are
 * not written back to the store. Shared helpers cut pages from the page and page_size parameters
 * (1 and 10 by default), turn a user's deny list into 0/1 permission flags, and render epoch
 * seconds as yyyy-MM-dd in the default time zone.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The routes of the work log (Daily/...), work news (Dynamic/...), duty (Duty/...) and canteen
 * (Canteen/...). A log is written by one user for a day and copied to others (ling_ids), who see it
 * under "我收到的"; its writer edits or deletes it. Work news sits in a tree of sections. A duty is
 * one user's watch on a day: the user signs in and then writes the duty record. Canteen reviews of a
 * dish (type 1) or a person (type 2) are listed newest first. Times are epoch seconds.
 * Store tables: daily_logs, news_menus, news, news_files (their attachments), duties, canteen_items,
 * canteen_reviews, market_prices (seed-daily.json; the duties are seeded for today when the server starts).
 */
final class DailyRoutes {
    private DailyRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-daily.json");
        Routes.keepSeeded(server, "news_files");
        seedDuties(store);

        // ---- work log ----
        server.route("Daily/selectdailylist", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String me = user.getString("id");
            boolean received = "1".equals(r.get("status"));
            String dept = r.get("dept_id");
            String person = r.get("select_user_id");
            String start = r.get("start_time");
            String end = r.get("end_time");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : store.table("daily_logs")) {
                JSONObject log = (JSONObject) o;
                if ("1".equals(log.getString("is_del"))) {
                    continue;
                }
                String writer = log.getString("create_id");
                boolean mine;
                if (received) {
                    mine = ids(log.getString("ling_ids")).contains(me);
                } else if (!dept.isEmpty() || !person.isEmpty()) {
                    JSONObject w = Routes.user(store, writer);
                    mine = (dept.isEmpty() || dept.equals(w.getString("dept_id")))
                            && (person.isEmpty() || person.equals(writer));
                } else {
                    mine = me.equals(writer);
                }
                String day = log.getString("show_date");
                if (mine && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(logRow(store, log));
                }
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("show_time"), a.getLongValue("show_time")));
            int code = rule(user, "XZBG_GZRZ_WDRZ");
            JSONObject icon = new JSONObject();
            for (String flag : new String[]{"", "_XJ", "_WSDD", "_BQ", "_BJ", "_SC"}) {
                icon.put("XZBG_GZRZ_WDRZ" + flag, code);
            }
            JSONArray depts = new JSONArray();
            if (rule(user, "XZBG_GZRZ") == 1) {
                for (Object o : store.table("departments")) {
                    JSONObject d = (JSONObject) o;
                    JSONObject e = new JSONObject();
                    e.put("id", d.getString("id"));
                    e.put("name", d.getString("name"));
                    e.put("select", false);
                    depts.add(e);
                }
            }
            icon.put("XZBG_GZRZ_WDRZ_CKTR", depts.isEmpty() ? 0 : 1);
            JSONObject data = new JSONObject();
            data.put("icon", icon);
            data.put("data", page(rows, r));
            data.put("select_dept", depts);
            return data;
        });

        server.route("Daily/fromdepttouser", r -> {
            Routes.user(store, r.need("user_id"));
            String dept = r.need("dept_id");
            JSONArray list = new JSONArray();
            for (Object o : store.table("users")) {
                JSONObject u = (JSONObject) o;
                if (dept.equals(u.getString("dept_id"))) {
                    JSONObject e = new JSONObject();
                    e.put("id", u.getString("id"));
                    e.put("name", u.getString("emp_name"));
                    e.put("select", false);
                    list.add(e);
                }
            }
            return list;
        });

        server.route("Daily/adddaily", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Failure("请填写工作内容");
            }
            long day = parseLong(r.get("date"), now());
            JSONObject log;
            if (r.get("id").isEmpty()) {
                log = new JSONObject();
                log.put("create_id", user.getString("id"));
                log.put("create_time", now());
                log.put("is_del", "0");
                log.put("type", r.get("type"));
                store.add("daily_logs", log);
            } else {
                log = store.find("daily_logs", "id", r.get("id"));
                if (log == null || "1".equals(log.getString("is_del"))) {
                    throw new StubServer.Failure("日志不存在");
                }
                if (!user.getString("id").equals(log.getString("create_id"))) {
                    throw new StubServer.Failure("只能编辑自己的日志");
                }
            }
            List<String> lings = ids(r.get("person_ling"));
            StringBuilder names = new StringBuilder();
            for (String id : lings) {
                names.append(names.length() == 0 ? "" : ",").append(Routes.user(store, id).getString("emp_name"));
            }
            log.put("show_time", day);
            log.put("show_date", date(day));
            log.put("content", content);
            log.put("ling_ids", String.join(",", lings));
            log.put("ling_name", names.toString());
            log.put("add_file", r.get("add_file"));
            log.put("update_time", now());
            return "";
        });

        server.route("Daily/dailydetail", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject log = store.find("daily_logs", "id", r.need("id"));
            if (log == null) {
                throw new StubServer.Failure("日志不存在");
            }
            boolean mine = user.getString("id").equals(log.getString("create_id"));
            JSONObject icon = new JSONObject();
            icon.put("XZBG_GZRZ_WDRZ_BJ", mine ? rule(user, "XZBG_GZRZ_WDRZ") : 0);
            icon.put("XZBG_GZRZ_WDRZ_SC", mine ? rule(user, "XZBG_GZRZ_WDRZ") : 0);
            icon.put("XZBG_GZRZ_WDRZ_BQ", 1);
            JSONObject data = logRow(store, log);
            data.put("date", log.getString("show_date"));
            data.put("file", Routes.files(store, log.getString("add_file")));
            JSONObject out = new JSONObject();
            out.put("icon", icon);
            out.put("data", data);
            return out;
        });

        server.route("Daily/deldaily", r -> {
            JSONObject log = store.find("daily_logs", "id", r.need("id"));
            if (log == null || "1".equals(log.getString("is_del"))) {
                throw new StubServer.Failure("日志不存在");
            }
            log.put("is_del", "1");
            return "";
        });

        // ---- work news ----
        server.route("Dynamic/newsList", r -> {
            Routes.user(store, r.need("user_id"));
            JSONArray sections = new JSONArray();
            for (Object o : store.table("news_menus")) {
                JSONObject menu = (JSONObject) o;
                List<JSONObject> items = news(store, menu.getString("id"));
                if (items.isEmpty()) {
                    continue;
                }
                JSONObject s = new JSONObject();
                s.put("menu_id", menu.getString("id"));
                s.put("menu_name", menu.getString("name"));
                JSONArray list = new JSONArray();
                for (JSONObject n : items.subList(0, Math.min(3, items.size()))) {
                    JSONObject row = (JSONObject) n.clone();
                    row.put("menu_name", menu.getString("name"));
                    list.add(row);
                }
                s.put("list", list);
                sections.add(s);
            }
            return page(sections, r);
        });

        server.route("Dynamic/moreList", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject n : news(store, r.need("menu_id"))) {
                JSONObject row = new JSONObject();
                for (String k : new String[]{"id", "title", "is_top", "create_time"}) {
                    row.put(k, n.getString(k));
                }
                list.add(row);
            }
            return page(list, r);
        });

        server.route("Dynamic/getTree", r -> {
            String pid = r.get("menu_id").isEmpty() ? "0" : r.get("menu_id");
            String word = r.get("word");
            JSONArray list = new JSONArray();
            for (Object o : store.table("news_menus")) {
                JSONObject menu = (JSONObject) o;
                boolean hit = word.isEmpty() ? pid.equals(menu.getString("pid")) : menu.getString("name").contains(word);
                if (hit) {
                    JSONObject e = new JSONObject();
                    e.put("name", menu.getString("name"));
                    e.put("menu_id", menu.getIntValue("id"));
                    e.put("child", store.find("news_menus", "pid", menu.getString("id")) == null ? 0 : 1);
                    list.add(e);
                }
            }
            return list;
        });

        server.route("Dynamic/detail", r -> {
            JSONObject n = store.find("news", "id", r.need("id"));
            if (n == null || "1".equals(n.getString("is_del"))) {
                throw new StubServer.Failure("动态不存在");
            }
            JSONObject d = (JSONObject) n.clone();
            d.put("pdf_file", Routes.files(store, n.getString("pdf")));
            d.put("file", Routes.files(store, n.getString("add_file")));
            JSONArray recommend = new JSONArray();
            for (JSONObject other : news(store, n.getString("menu_id"))) {
                if (!other.getString("id").equals(n.getString("id"))) {
                    JSONObject e = new JSONObject();
                    e.put("id", other.getIntValue("id"));
                    e.put("title", other.getString("title"));
                    e.put("create_time", other.getIntValue("create_time"));
                    recommend.add(e);
                }
            }
            d.put("recommend", recommend);
            return d;
        });

        // ---- duty ----
        server.route("Duty/duttdayList", r -> {
            Routes.user(store, r.need("user_id"));
            String day = date(parseLong(r.need("time"), now()));
            JSONArray list = new JSONArray();
            for (Object o : store.table("duties")) {
                JSONObject d = (JSONObject) o;
                if (day.equals(date(d.getLongValue("start_date")))) {
                    list.add(duty(store, d));
                }
            }
            return list;
        });

        server.route("Duty/dutymonthList", r -> {
            Routes.user(store, r.need("user_id"));
            String month = date(parseLong(r.need("time"), now())).substring(0, 7);
            JSONArray list = new JSONArray();
            List<String> days = new ArrayList<>();
            for (Object o : store.table("duties")) {
                JSONObject d = (JSONObject) o;
                String day = date(d.getLongValue("start_date"));
                if (day.startsWith(month) && !days.contains(day)) {
                    days.add(day);
                    JSONObject e = new JSONObject();
                    e.put("time", d.getLongValue("start_date"));
                    e.put("is_write", 1);
                    e.put("day", Integer.parseInt(day.substring(8)));
                    list.add(e);
                }
            }
            return list;
        });

        server.route("Duty/dutyinfo", r -> duty(store, findDuty(store, r.need("id"))));
        server.route("Duty/dutyscheduleinfo", r -> duty(store, findDuty(store, r.need("id"))));

        server.route("Duty/getdutyinfo", r -> {
            String me = Routes.user(store, r.need("user_id")).getString("id");
            String today = date(now());
            for (Object o : store.table("duties")) {
                JSONObject d = (JSONObject) o;
                if (me.equals(d.getString("owner_id")) && today.equals(date(d.getLongValue("start_date")))) {
                    return d.getString("id");
                }
            }
            return "";
        });

        server.route("Duty/dutyqian", r -> {
            JSONObject d = findDuty(store, r.need("id"));
            JSONObject user = Routes.user(store, r.need("user_id"));
            if (!user.getString("id").equals(d.getString("owner_id"))) {
                throw new StubServer.Failure("不是您的值班");
            }
            if (d.getIntValue("is_qian") == 1) {
                throw new StubServer.Failure("已签到");
            }
            d.put("is_qian", 1);
            d.put("qian_time", now());
            return "";
        });

        server.route("Duty/dutyqianlog", r -> {
            JSONObject d = findDuty(store, r.need("id"));
            if (d.getIntValue("is_qian") != 1) {
                throw new StubServer.Failure("请先签到");
            }
            if (r.get("qian_log").trim().isEmpty()) {
                throw new StubServer.Failure("请输入值班记录");
            }
            d.put("qian_log", r.get("qian_log"));
            d.put("mes", r.get("mes"));
            d.put("is_qianlog", 1);
            return "";
        });

        // ---- canteen ----
        server.route("Canteen/index", r -> {
            Routes.user(store, r.need("user_id"));
            JSONObject data = new JSONObject();
            data.put("food_list", items(store, "1"));
            data.put("people_list", items(store, "2"));
            data.put("food_review", reviews(store, "1", null));
            data.put("people_review", reviews(store, "2", null));
            return data;
        });

        server.route("Canteen/detail", r -> {
            Routes.user(store, r.need("user_id"));
            JSONObject item = store.find("canteen_items", "id", r.need("id"));
            if (item == null || !item.getString("type").equals(r.get("type"))) {
                throw new StubServer.Failure("评价对象不存在");
            }
            JSONArray reviews = reviews(store, item.getString("type"), item.getString("id"));
            JSONArray score = new JSONArray();
            score.add(score("总评", reviews, "score"));
            if ("1".equals(item.getString("type"))) {
                score.add(score("环境", reviews, "env_score"));
            }
            JSONObject data = new JSONObject();
            data.put("review", reviews);
            data.put("score", score);
            data.put("name", item.getString("name"));
            data.put("inspect_time", item.getString("inspect_time"));
            data.put("pic", item.getString("pic"));
            return data;
        });

        server.route("Canteen/review", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject item = store.find("canteen_items", "id", r.need("mp_id"));
            if (item == null || !item.getString("type").equals(r.get("type"))) {
                throw new StubServer.Failure("评价对象不存在");
            }
            JSONObject review = new JSONObject();
            review.put("mp_id", item.getString("id"));
            review.put("type", item.getString("type"));
            review.put("user_id", user.getString("id"));
            review.put("score", r.need("score"));
            review.put("env_score", r.get("env_score"));
            review.put("is_hide", r.get("is_hide"));
            review.put("content", r.get("content"));
            review.put("create_time", String.valueOf(now()));
            store.add("canteen_reviews", review);
            return "";
        });

        server.route("Canteen/marketList", r -> store.table("market_prices"));
    }

    /** Today's duties: 张伟 on watch as the leading cadre, 王强 beside him; one more next week. */
    private static void seedDuties(Store store) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long today = c.getTimeInMillis() / 1000;
        store.add("duties", newDuty("1", today, 1, "0"));
        store.add("duties", newDuty("3", today, 0, "1"));
        store.add("duties", newDuty("2", today + 7 * 86400, 0, "1"));
    }

    private static JSONObject newDuty(String owner, long day, int ling, String endFlag) {
        JSONObject d = new JSONObject();
        d.put("owner_id", owner);
        d.put("start_date", day);
        d.put("start_time", "08:00");
        d.put("end_time", "0".equals(endFlag) ? "18:00" : "08:00");
        d.put("end_flg", Integer.parseInt(endFlag));
        d.put("is_ling", ling);
        d.put("duty_info", ling == 1 ? "带班" : "值班");
        // The "my duty" screen shows content after "值班时间:".
        d.put("content", "08:00--" + ("0".equals(endFlag) ? "至 18:00" : "次日 08:00"));
        d.put("is_qian", 0);
        d.put("is_qianlog", 0);
        d.put("qian_log", "");
        d.put("create_time", day);
        return d;
    }

    private static JSONObject findDuty(Store store, String id) throws StubServer.Failure {
        JSONObject d = store.find("duties", "id", id);
        if (d == null) {
            throw new StubServer.Failure("值班信息不存在");
        }
        return d;
    }

    private static JSONObject duty(Store store, JSONObject d) throws StubServer.Failure {
        JSONObject out = (JSONObject) d.clone();
        JSONObject owner = Routes.user(store, d.getString("owner_id"));
        out.put("name", owner.getString("emp_name"));
        out.put("header_pic", owner.getString("header_pic"));
        out.put("pic", owner.getString("pic"));
        out.put("qian_name", d.getIntValue("is_qian") == 1 ? "已签到" : "未签到");
        out.put("start_date_temp", date(d.getLongValue("start_date")));
        return out;
    }

    private static JSONArray items(Store store, String type) {
        JSONArray list = new JSONArray();
        for (Object o : store.table("canteen_items")) {
            JSONObject i = (JSONObject) o;
            if (type.equals(i.getString("type"))) {
                list.add(i);
            }
        }
        return list;
    }

    /** The reviews of one type (and one dish/person when id is given), newest first, with the writer's name. */
    private static JSONArray reviews(Store store, String type, String id) throws StubServer.Failure {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.table("canteen_reviews")) {
            JSONObject v = (JSONObject) o;
            if (type.equals(v.getString("type")) && (id == null || id.equals(v.getString("mp_id")))) {
                JSONObject row = (JSONObject) v.clone();
                JSONObject writer = Routes.user(store, v.getString("user_id"));
                boolean hide = "1".equals(v.getString("is_hide"));
                row.put("emp_name", hide ? "匿名" : writer.getString("emp_name"));
                row.put("pic", hide ? "" : writer.getString("header_pic"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return new JSONArray(new ArrayList<Object>(rows));
    }

    private static JSONObject score(String name, JSONArray reviews, String field) {
        double sum = 0;
        int n = 0;
        for (Object o : reviews) {
            String v = ((JSONObject) o).getString(field);
            if (v != null && !v.isEmpty() && !"0".equals(v)) {
                sum += Double.parseDouble(v);
                n++;
            }
        }
        JSONObject s = new JSONObject();
        s.put("name", name);
        s.put("value", n == 0 ? "0" : String.format("%.1f", sum / n));
        return s;
    }

    private static List<JSONObject> news(Store store, String menu) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.table("news")) {
            JSONObject n = (JSONObject) o;
            if (menu.equals(n.getString("menu_id")) && !"1".equals(n.getString("is_del"))) {
                rows.add(n);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return rows;
    }

    private static JSONObject logRow(Store store, JSONObject log) throws StubServer.Failure {
        JSONObject row = (JSONObject) log.clone();
        JSONObject writer = Routes.user(store, log.getString("create_id"));
        row.put("emp_name", writer.getString("emp_name"));
        row.put("head_pic", writer.getString("header_pic"));
        row.put("dept_name", writer.getString("dept_name"));
        return row;
    }

    private static JSONArray page(List<?> rows, StubServer.Request r) {
        int page = (int) parseLong(r.get("page"), 1);
        int size = (int) parseLong(r.get("page_size"), 10);
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int rule(JSONObject user, String code) {
        return user.getJSONArray("deny").contains(code) ? 0 : 1;
    }

    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String s : (text == null ? "" : text).split("[,;]")) {
            if (!s.trim().isEmpty() && !ids.contains(s.trim())) {
                ids.add(s.trim());
            }
        }
        return ids;
    }

    private static long parseLong(String text, long otherwise) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }
}
