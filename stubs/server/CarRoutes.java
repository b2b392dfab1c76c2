package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The routes of cars (用车管理). An application (table car_apps) is created by its applicant and passed
 * on (流转) to a handler (now_id); the handler passes it on again, discards it, dispatches cars and
 * drivers (公务用车) or finishes it (租车). A dispatched application waits for its car to come back
 * (到达机关), then it is finished. status: 0 pending, 1 dispatched (awaiting return), 2 finished,
 * 3 discarded. handlers holds every user who acted on it; readers those who opened it.
 */
final class CarRoutes {
    private static final int PENDING = 0, DISPATCHED = 1, FINISHED = 2, DISCARDED = 3;

    private CarRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-car.json");
        // The seeded applications keep times only; their dates are written as the routes write them.
        for (Object o : store.table("car_apps")) {
            JSONObject a = (JSONObject) o;
            a.put("start_date", date(a.getLongValue("start_time")));
            a.put("end_date", date(a.getLongValue("end_time")));
            a.put("create_date", date(a.getLongValue("createtime")));
            a.put("car_startdate", a.getLongValue("car_starttime") == 0 ? "" : date(a.getLongValue("car_starttime")));
            for (Object f : a.getJSONArray("carfen_arr")) {
                String back = ((JSONObject) f).getString("true_end_time");
                ((JSONObject) f).put("true_end_date", back.isEmpty() ? "" : date(Long.parseLong(back)));
            }
            for (Object n : a.getJSONArray("spdata")) {
                ((JSONObject) n).put("create_date", date(((JSONObject) n).getLongValue("sp_time")));
            }
        }
        Routes.COUNTERS.put("HQFW_YCGL_DBYC", user -> apps(store, "1", user.getString("id")).size());
        Routes.COUNTERS.put("HQFW_YCGL_DFHCL", user -> apps(store, "4", user.getString("id")).size());
        Routes.COUNTERS.put("HQFW_YCGL_BJYC", user -> {
            int n = 0;
            for (JSONObject a : apps(store, "3", user.getString("id"))) {
                n += a.getJSONArray("readers").contains(user.getString("id")) ? 0 : 1;
            }
            return n;
        });
        Routes.BADGES.put("car", "HQFW_YCGL_DBYC");

        // The form's choices; with carapp_id, also the application to edit (CarInfoBean / CarEditBean).
        server.route("Car/usecaradd", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String uid = user.getString("id");
            JSONObject data = new JSONObject();
            JSONArray depts = new JSONArray();
            depts.add(pair(user.getString("dept_id"), user.getString("dept_name")));
            for (Object o : store.table("departments")) {
                JSONObject d = (JSONObject) o;
                if (!d.getString("id").equals(user.getString("dept_id"))) {
                    depts.add(pair(d.getString("id"), d.getString("name")));
                }
            }
            data.put("user_dept_arr", depts);
            JSONArray people = new JSONArray();
            people.add(pair(uid, user.getString("emp_name")));
            for (Object o : store.table("users")) {
                JSONObject u = (JSONObject) o;
                if (!u.getString("id").equals(uid) && u.getString("dept_id").equals(user.getString("dept_id"))) {
                    people.add(pair(u.getString("id"), u.getString("emp_name")));
                }
            }
            data.put("user_role_arr", people);
            data.put("cartype_one_arr", natures(store, 1));
            data.put("cartype_two_arr", natures(store, 2));
            data.put("cartype", store.table("car_types"));
            data.put("start_address", duty(store).getString("name"));
            JSONObject icon = new JSONObject();
            icon.put("HQFW_YCGL_XJSQ_LZ", allowed(user, "HQFW_YCGL_XJSQ") ? 1 : 0);
            data.put("icon", icon);
            String id = val(r, "carapp_id");
            if (!id.isEmpty()) {
                JSONObject app = app(store, id);
                if (!canEdit(app, uid)) {
                    throw new StubServer.Failure("该申请不能编辑");
                }
                data.put("data", app);
            }
            return data;
        });

        // A new application (carapp_id empty) or the edit of one; either way it goes on to person_liu.
        server.route("Car/addUseCar", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String uid = user.getString("id");
            String id = val(r, "carapp_id");
            JSONObject app;
            if (id.isEmpty()) {
                app = new JSONObject();
            } else {
                app = app(store, id);
                if (!canEdit(app, uid)) {
                    throw new StubServer.Failure("该申请不能编辑");
                }
            }
            int appId = "1".equals(val(r, "app_id")) ? 1 : "2".equals(val(r, "app_id")) ? 2 : 0;
            if (appId == 0) {
                throw new StubServer.Failure("请选择申请类型");
            }
            long start = seconds(val(r, "start_time"), appId == 1 ? "请选择会议活动时间" : "请选择发车时间");
            long end = seconds(val(r, "end_time"), appId == 1 ? "请选择返回单位时间" : "请选择返回时间");
            if (end <= start) {
                throw new StubServer.Failure(appId == 1 ? "会议活动时间不能大于等于返回单位时间" : "发车时间不能大于返回时间");
            }
            JSONObject applicant = Routes.user(store, val(r, "create_id").isEmpty() ? uid : val(r, "create_id"));
            JSONObject dept = store.find("departments", "id", val(r, "create_dept"));
            if (dept == null) {
                throw new StubServer.Failure("请选择所属部门");
            }
            JSONObject nature = null;
            for (Object o : store.table("car_natures")) {
                JSONObject n = (JSONObject) o;
                if (n.getString("id").equals(val(r, "carapp_type")) && n.getIntValue("app_id") == appId) {
                    nature = n;
                }
            }
            if (nature == null) {
                throw new StubServer.Failure("请选择用车性质");
            }
            JSONObject next = person(store, val(r, "person_liu"), "请选择流转至人员");
            JSONArray details = new JSONArray();
            if (appId == 2) {
                JSONArray rows = val(r, "detail_json").isEmpty() ? new JSONArray() : JSON.parseArray(val(r, "detail_json"));
                if (rows.isEmpty()) {
                    throw new StubServer.Failure("请添加租车明细");
                }
                for (int i = 0; i < rows.size(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    JSONObject type = store.find("car_types", "id", row.getString("car_type_id"));
                    int number = row.getString("number") == null || !row.getString("number").matches("\\d+") ? 0 : row.getIntValue("number");
                    if (type == null || number <= 0) {
                        throw new StubServer.Failure("请选择明细(" + (i + 1) + ")租车数量");
                    }
                    JSONObject d = new JSONObject();
                    d.put("id", i + 1);
                    d.put("car_type_id", type.getIntValue("id"));
                    d.put("car_type_name", type.getString("name"));
                    d.put("number", number);
                    d.put("remark", row.getString("remark") == null ? "" : row.getString("remark"));
                    details.add(d);
                }
            } else if (val(r, "end_address").isEmpty()) {
                throw new StubServer.Failure("请输入目的地");
            }
            if (val(r, "remark").isEmpty()) {
                throw new StubServer.Failure(appId == 1 ? "请输入用车事由" : "请输入租车事由");
            }
            List<String> names = new ArrayList<>();
            for (String p : val(r, "person_ling").split(",")) {
                if (!p.isEmpty()) {
                    names.add(person(store, p, "用车人员不存在").getString("emp_name"));
                }
            }
            app.put("app_id", appId);
            app.put("app_name", appId == 1 ? "公务用车" : "租车申请");
            app.put("create_id", applicant.getString("id"));
            app.put("create_name", applicant.getString("emp_name"));
            app.put("create_dept", dept.getString("id"));
            app.put("dept_name", dept.getString("name"));
            app.put("carapp_type", nature.getIntValue("id"));
            app.put("type_name", nature.getString("name"));
            app.put("start_time", start);
            app.put("end_time", end);
            app.put("start_date", date(start));
            app.put("end_date", date(end));
            app.put("days", (end - start) / 86400 + 1);
            app.put("start_address", val(r, "start_address"));
            app.put("mid_address", appId == 1 ? val(r, "mid_address") : "");
            app.put("end_address", appId == 1 ? val(r, "end_address") : "");
            app.put("remark", val(r, "remark"));
            app.put("ling_ids", val(r, "person_ling"));
            app.put("ling_name", String.join(",", names));
            app.put("qita", val(r, "qita"));
            app.put("is_mes", "1".equals(val(r, "is_mes")) || "true".equals(val(r, "is_mes")) ? 1 : 0);
            app.put("add_file", val(r, "add_file"));
            app.put("file", Routes.files(store, val(r, "add_file")));
            app.put("cardetail_arr", details);
            if (id.isEmpty()) {
                long now = System.currentTimeMillis() / 1000;
                app.put("create_uid", uid);
                app.put("createtime", now);
                app.put("create_date", date(now));
                app.put("is_del", 0);
                app.put("carfen_arr", new JSONArray());
                app.put("car_startdate", "");
                store.add("car_apps", app);
            }
            passOn(app, user, next, id.isEmpty() ? "新建申请" : "编辑申请", "");
            return app.getString("id");
        });

        // The lists: flag 1 pending, 2 done tracking, 3 finished, 4 awaiting return; page by page.
        server.route("Car/useCarList", r -> {
            String uid = Routes.user(store, r.need("user_id")).getString("id");
            List<JSONObject> all = apps(store, r.need("flag"), uid);
            int size = Math.max(1, number(val(r, "page_size"), 10));
            int page = Math.max(1, number(val(r, "page"), 1));
            JSONArray rows = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JSONObject row = summary(all.get(i));
                row.put("read_id", all.get(i).getJSONArray("readers").contains(uid) ? "1" : "0");
                rows.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("data", rows);
            data.put("count", all.size());
            return data;
        });

        // One application, with what this user may do with it (icon) and the duty place for the return.
        server.route("Car/useCarDetail", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String uid = user.getString("id");
            JSONObject app = app(store, r.need("carapp_id"));
            String flag = r.need("flag");
            if (!apps(store, flag, uid).contains(app)) {
                throw new StubServer.Failure("1".equals(flag) ? "该申请已不在您的待办中" : "您不能查看该申请");
            }
            if (!app.getJSONArray("readers").contains(uid)) {
                app.getJSONArray("readers").add(uid);
            }
            boolean mine = app.getIntValue("status") == PENDING && uid.equals(app.getString("now_id"));
            JSONObject icon = new JSONObject();
            icon.put("HQFW_YCGL_DBYC_ZF", mine && allowed(user, "HQFW_YCGL_DBYC") ? 1 : 0);
            icon.put("HQFW_YCGL_DBYC_BJ", canEdit(app, uid) ? 1 : 0);
            icon.put("HQFW_YCGL_XJSQ_LZ", mine && allowed(user, "HQFW_YCGL_XJSQ") ? 1 : 0);
            icon.put("HQFW_YCGL_DBYC_PC", mine && app.getIntValue("app_id") == 1 && allowed(user, "HQFW_YCGL_CLGL") ? 1 : 0);
            icon.put("HQFW_YCGL_DBYC_BJIE", mine && app.getIntValue("app_id") == 2 && allowed(user, "HQFW_YCGL_CLGL") ? 1 : 0);
            icon.put("HQFW_YCGL_YBZZ_CH", canWithdraw(app, uid) ? 1 : 0);
            icon.put("HQFW_YCGL_BJYC_SC", canDelete(app, uid) ? 1 : 0);
            JSONObject data = new JSONObject();
            data.put("data", view(app));
            data.put("icon", icon);
            data.put("duty_info", duty(store));
            return data;
        });

        server.route("Car/liuzhuan", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject app = mine(store, r, user);
            if (!allowed(user, "HQFW_YCGL_XJSQ")) {
                throw new StubServer.Failure("您没有流转的权限");
            }
            JSONObject next = person(store, val(r, "person_liu"), "请选择流转至人员");
            if (val(r, "reason").isEmpty()) {
                throw new StubServer.Failure("请输入流转理由");
            }
            passOn(app, user, next, "流转", val(r, "reason"));
            return app.getString("id");
        });

        server.route("Car/zuofei", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject app = mine(store, r, user);
            if (!allowed(user, "HQFW_YCGL_DBYC")) {
                throw new StubServer.Failure("您没有作废的权限");
            }
            close(app, user, DISCARDED, "作废");
            return app.getString("id");
        });

        // 公务用车: each row a free car and a free driver for the time from car_starttime to the return.
        server.route("Car/paiCar", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject app = mine(store, r, user);
            if (app.getIntValue("app_id") != 1 || !allowed(user, "HQFW_YCGL_CLGL")) {
                throw new StubServer.Failure("您不能派车");
            }
            long start = seconds(val(r, "car_starttime"), "请选择出车时间");
            if (start > app.getLongValue("start_time")) {
                throw new StubServer.Failure("出车时间不能晚于会议活动时间");
            }
            JSONArray rows = val(r, "cid_detail").isEmpty() ? new JSONArray() : JSON.parseArray(val(r, "cid_detail"));
            if (rows.isEmpty()) {
                throw new StubServer.Failure("请添加派车明细");
            }
            long end = app.getLongValue("end_time");
            JSONArray carfen = new JSONArray();
            List<String> cars = new ArrayList<>();
            List<String> drivers = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONObject car = store.find("cars", "car_id", row.getString("car_id"));
                if (car == null || cars.contains(car.getString("car_id")) || busy(store, "car_id", car.getString("car_id"), start, end)) {
                    throw new StubServer.Failure("派车明细(" + (i + 1) + ")的车辆不可用");
                }
                JSONObject driver = store.find("car_drivers", "uid", row.getString("driver_id"));
                if (driver == null || drivers.contains(driver.getString("uid")) || busy(store, "driver_id", driver.getString("uid"), start, end)) {
                    throw new StubServer.Failure("派车明细(" + (i + 1) + ")的司机不可用");
                }
                cars.add(car.getString("car_id"));
                drivers.add(driver.getString("uid"));
                JSONObject f = new JSONObject();
                f.put("id", i + 1);
                f.put("carapp_id", app.getIntValue("id"));
                f.put("car_id", car.getIntValue("car_id"));
                f.put("car_no", car.getString("car_no"));
                f.put("driver_id", driver.getString("uid"));
                f.put("user_name", driver(store, driver).getString("emp_name"));
                f.put("start_time", start);
                f.put("end_time", end);
                f.put("true_end_time", "");
                f.put("true_end_date", "");
                f.put("fan_id", "");
                carfen.add(f);
            }
            app.put("carfen_arr", carfen);
            app.put("car_starttime", start);
            app.put("car_startdate", date(start));
            app.put("is_mes", "1".equals(val(r, "is_mes")) ? 1 : 0);
            close(app, user, DISPATCHED, "派车");
            return app.getString("id");
        });

        // 租车: finished by the handler.
        server.route("Car/banjie", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject app = mine(store, r, user);
            if (app.getIntValue("app_id") != 2 || !allowed(user, "HQFW_YCGL_CLGL")) {
                throw new StubServer.Failure("您不能办结该申请");
            }
            close(app, user, FINISHED, "办结");
            return app.getString("id");
        });

        // The one who passed it on takes it back while the next one has not acted.
        server.route("Car/chehui", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject app = app(store, r.need("carapp_id"));
            if (!canWithdraw(app, user.getString("id"))) {
                throw new StubServer.Failure("该申请已不能撤回");
            }
            passOn(app, user, user, "撤回", "");
            return app.getString("id");
        });

        // The car is back at the duty place (the app checks the distance before it sends this).
        server.route("Car/fanhui", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            String uid = user.getString("id");
            JSONObject app = app(store, r.need("carapp_id"));
            if (!apps(store, "4", uid).contains(app)) {
                throw new StubServer.Failure("该申请不在待返回车辆中");
            }
            long now = System.currentTimeMillis() / 1000;
            for (Object o : app.getJSONArray("carfen_arr")) {
                JSONObject f = (JSONObject) o;
                f.put("true_end_time", String.valueOf(now));
                f.put("true_end_date", date(now));
                f.put("fan_id", uid);
            }
            close(app, user, FINISHED, "返回");
            return app.getString("id");
        });

        server.route("Car/shanchu", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject app = app(store, r.need("carapp_id"));
            if (!canDelete(app, user.getString("id"))) {
                throw new StubServer.Failure("您不能删除该申请");
            }
            app.put("is_del", 1);
            return app.getString("id");
        });

        // Cars, and drivers, free from car_starttime to end_time (all cars without a time).
        server.route("Car/car_list", r -> {
            JSONArray list = new JSONArray();
            for (Object o : store.table("cars")) {
                JSONObject car = (JSONObject) o;
                if (!busy(store, "car_id", car.getString("car_id"), r)) {
                    list.add(car.clone());
                }
            }
            return list;
        });
        server.route("Car/driver_list", r -> {
            JSONArray list = new JSONArray();
            for (Object o : store.table("car_drivers")) {
                String uid = ((JSONObject) o).getString("uid");
                if (!busy(store, "driver_id", uid, r)) {
                    JSONObject u = driver(store, (JSONObject) o);
                    JSONObject d = new JSONObject();
                    d.put("id", Integer.parseInt(uid));
                    d.put("uid", uid);
                    d.put("emp_name", u.getString("emp_name"));
                    d.put("mobile_tel", u.getString("mobile_tel"));
                    d.put("dept_name", u.getString("dept_name"));
                    d.put("status", 1);
                    d.put("is_zhan", 0);
                    d.put("is_del", 0);
                    list.add(d);
                }
            }
            return list;
        });
    }

    /** The applications in one of the lists (flag) of a user, the newest application first. */
    static List<JSONObject> apps(Store store, String flag, String uid) {
        Predicate<JSONObject> in;
        switch (flag) {
            case "1":
                in = a -> a.getIntValue("status") == PENDING && uid.equals(a.getString("now_id"));
                break;
            case "2":
                in = a -> a.getJSONArray("handlers").contains(uid);
                break;
            case "3":
                in = a -> (a.getIntValue("status") == FINISHED || a.getIntValue("status") == DISCARDED) && involved(a, uid);
                break;
            case "4":
                in = a -> a.getIntValue("status") == DISPATCHED && involved(a, uid);
                break;
            default:
                in = a -> false;
        }
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.table("car_apps")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("is_del") == 0 && in.test(a)) {
                list.add(a);
            }
        }
        list.sort((a, b) -> a.getLongValue("createtime") != b.getLongValue("createtime")
                ? Long.compare(b.getLongValue("createtime"), a.getLongValue("createtime"))
                : Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        return list;
    }

    private static boolean involved(JSONObject app, String uid) {
        if (app.getJSONArray("handlers").contains(uid)) {
            return true;
        }
        for (Object o : app.getJSONArray("carfen_arr")) {
            if (uid.equals(((JSONObject) o).getString("driver_id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean canEdit(JSONObject app, String uid) {
        return app.getIntValue("status") == PENDING && uid.equals(app.getString("now_id")) && uid.equals(app.getString("create_uid"));
    }

    private static boolean canWithdraw(JSONObject app, String uid) {
        return app.getIntValue("status") == PENDING && uid.equals(app.getString("prev_id")) && !uid.equals(app.getString("now_id"));
    }

    private static boolean canDelete(JSONObject app, String uid) {
        int s = app.getIntValue("status");
        return (s == FINISHED || s == DISCARDED) && uid.equals(app.getString("create_uid"));
    }

    private static JSONObject app(Store store, String id) throws StubServer.Failure {
        JSONObject app = store.find("car_apps", "id", id);
        if (app == null || app.getIntValue("is_del") == 1) {
            throw new StubServer.Failure("该申请不存在");
        }
        return app;
    }

    /** The application the request names, pending on this user. */
    private static JSONObject mine(Store store, StubServer.Request r, JSONObject user) throws StubServer.Failure {
        JSONObject app = app(store, r.need("carapp_id"));
        if (app.getIntValue("status") != PENDING || !user.getString("id").equals(app.getString("now_id"))) {
            throw new StubServer.Failure("该申请已不在您的待办中");
        }
        return app;
    }

    /** Hands the application from user to next and notes the step in its approval record (spdata). */
    private static void passOn(JSONObject app, JSONObject user, JSONObject next, String step, String reason) {
        app.put("status", PENDING);
        app.put("status_name", "未办结");
        app.put("prev_id", user.getString("id"));
        app.put("now_id", next.getString("id"));
        app.put("next_id", next.getString("id"));
        app.put("next_name", next.getString("emp_name"));
        note(app, user, step, reason, next);
    }

    /** Ends the handling: dispatched (awaiting return), finished or discarded. */
    private static void close(JSONObject app, JSONObject user, int status, String step) {
        app.put("status", status);
        app.put("status_name", status == DISCARDED ? "已作废" : status == FINISHED ? "已办结" : "未办结");
        app.put("prev_id", "");
        app.put("now_id", "");
        note(app, user, step, "", null);
    }

    private static void note(JSONObject app, JSONObject user, String step, String reason, JSONObject next) {
        if (!app.containsKey("handlers")) {
            app.put("handlers", new JSONArray());
            app.put("spdata", new JSONArray());
        }
        if (!app.getJSONArray("handlers").contains(user.getString("id"))) {
            app.getJSONArray("handlers").add(user.getString("id"));
        }
        long now = System.currentTimeMillis() / 1000;
        JSONArray sp = app.getJSONArray("spdata");
        JSONObject s = new JSONObject();
        s.put("id", sp.size() + 1);
        s.put("carapp_id", app.getString("id"));
        s.put("create_id", user.getString("id"));
        s.put("create_id_name", user.getString("emp_name"));
        s.put("create_uid", user.getString("id"));
        s.put("create_uid_name", user.getString("emp_name"));
        s.put("dept_name", user.getString("dept_name"));
        s.put("header_pic", user.getString("header_pic"));
        s.put("pic", user.getString("pic"));
        s.put("status", sp.size() + 1);
        s.put("status_name", step);
        s.put("reason", reason);
        s.put("sp_time", now);
        s.put("create_date", date(now));
        s.put("re_uid", next == null ? "" : next.getString("id"));
        s.put("re_name", next == null ? "" : next.getString("emp_name"));
        s.put("is_del", 0);
        sp.add(s);
        // Nobody has read the new step yet except the one who made it.
        app.put("readers", new JSONArray());
        app.getJSONArray("readers").add(user.getString("id"));
    }

    /** A car or driver is busy when an application awaiting return uses it at an overlapping time. */
    private static boolean busy(Store store, String field, String id, long start, long end) {
        for (Object o : store.table("car_apps")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("is_del") == 1 || a.getIntValue("status") != DISPATCHED) {
                continue;
            }
            for (Object f : a.getJSONArray("carfen_arr")) {
                JSONObject row = (JSONObject) f;
                if (id.equals(row.getString(field)) && row.getLongValue("start_time") < end && start < row.getLongValue("end_time")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean busy(Store store, String field, String id, StubServer.Request r) {
        if (val(r, "car_starttime").matches("\\d+") && val(r, "end_time").matches("\\d+")) {
            return busy(store, field, id, Long.parseLong(val(r, "car_starttime")), Long.parseLong(val(r, "end_time")));
        }
        return false;
    }

    /** A list row: the record without its working fields. */
    private static JSONObject summary(JSONObject app) {
        JSONObject row = view(app);
        row.remove("spdata");
        row.remove("carfen_arr");
        row.remove("cardetail_arr");
        row.remove("file");
        return row;
    }

    private static JSONObject view(JSONObject app) {
        JSONObject v = (JSONObject) JSON.parse(app.toJSONString());
        v.remove("handlers");
        v.remove("readers");
        v.remove("prev_id");
        return v;
    }

    private static JSONArray natures(Store store, int appId) {
        JSONArray list = new JSONArray();
        for (Object o : store.table("car_natures")) {
            if (((JSONObject) o).getIntValue("app_id") == appId) {
                list.add(o);
            }
        }
        return list;
    }

    private static JSONObject duty(Store store) {
        return store.table("car_duty").getJSONObject(0);
    }

    /** A driver: a user of the app, or one known only to the car pool (its name and phone in car_drivers). */
    private static JSONObject driver(Store store, JSONObject driver) {
        JSONObject u = store.find("users", "id", driver.getString("uid"));
        return u != null ? u : driver;
    }

    private static JSONObject person(Store store, String id, String missing) throws StubServer.Failure {
        JSONObject u = id.isEmpty() ? null : store.find("users", "id", id);
        if (u == null) {
            throw new StubServer.Failure(missing);
        }
        return u;
    }

    private static boolean allowed(JSONObject user, String code) {
        return !user.getJSONArray("deny").contains(code);
    }

    private static JSONObject pair(String id, String name) {
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("name", name);
        return p;
    }

    /** A parameter as the app sends it, where a null value arrives as the text "null". */
    private static String val(StubServer.Request r, String name) {
        String v = r.get(name).trim();
        return "null".equals(v) ? "" : v;
    }

    private static long seconds(String v, String missing) throws StubServer.Failure {
        if (!v.matches("\\d+") || Long.parseLong(v) == 0) {
            throw new StubServer.Failure(missing);
        }
        return Long.parseLong(v);
    }

    private static int number(String v, int otherwise) {
        return v.matches("\\d+") ? Integer.parseInt(v) : otherwise;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
