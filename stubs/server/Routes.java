package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The routes the app's jobs call, answered from the store: login, the user's permissions and counts,
 * the home screen's badges and tile order.
 */
final class Routes {
    /** Counts of a user's pending work, by permission code (the keys of getreadnum's "number"). */
    interface Counter {
        int count(JSONObject user);
    }

    static final Map<String, Counter> COUNTERS = new LinkedHashMap<>();
    /** The home screen's badge of each module (paper, meeting, car, ...): the count of one permission code. */
    static final Map<String, String> BADGES = new LinkedHashMap<>();

    private Routes() {
    }

    static JSONObject user(Store store, String id) throws StubServer.Failure {
        JSONObject user = store.find("users", "id", id);
        if (user == null) {
            throw new StubServer.Failure("用户不存在");
        }
        return user;
    }

    /** The uploaded files these ids name (records of the "files" table), as the app's FileBean list. */
    static JSONArray files(Store store, String fileIds) {
        JSONArray files = new JSONArray();
        for (String id : ScheduleTaskRoutes.ids(fileIds)) {
            JSONObject f = store.find("files", "id", id);
            if (f != null) {
                files.add(f);
            }
        }
        return files;
    }

    /** The seeded attachments of a table (id, name, ext and their text) join the uploads. */
    static void keepSeeded(StubServer server, String table) {
        for (Object o : server.store.table(table)) {
            JSONObject f = (JSONObject) o;
            byte[] bytes = f.getString("text").getBytes(StandardCharsets.UTF_8);
            JSONObject file = new JSONObject();
            file.put("id", f.getString("id"));
            file.put("name", f.getString("name"));
            file.put("ext", f.getString("ext"));
            file.put("savename", server.keep(f.getString("name"), bytes));
            file.put("path", file.getString("savename"));
            file.put("size", String.valueOf(bytes.length));
            server.store.table("files").add(file);
        }
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        PeopleRoutes.register(server);
        DocumentRoutes.register(server);
        MailRoutes.register(server);
        MeetingRoutes.register(server);
        CarRoutes.register(server);
        SealRoutes.register(server);
        ScheduleTaskRoutes.register(server);
        PurchaseRepairRoutes.register(server);
        ReimburseRoutes.register(server);
        CapitalCloudRoutes.register(server);
        DailyRoutes.register(server);
        server.route("Public/login", r -> {
            JSONObject user = store.find("users", "account", r.need("u"));
            if (user == null) {
                throw new StubServer.Failure("用户名不存在");
            }
            if (!user.getString("password").equals(r.get("p"))) {
                throw new StubServer.Failure("密码错误");
            }
            user.put("login_token", UUID.randomUUID().toString());
            JSONObject data = (JSONObject) user.clone();
            data.remove("password");
            data.remove("deny");
            JSONObject setting = new JSONObject();
            setting.put("template", user.getIntValue("template"));
            data.put("setting", setting);
            data.put("account", user.getString("account"));
            return data;
        });
        server.route("Public/getreadnum", r -> {
            JSONObject user = user(store, r.need("user_id"));
            JSONArray deny = user.getJSONArray("deny");
            JSONObject rule = new JSONObject();
            JSONObject number = new JSONObject();
            for (Object code : store.table("rule_codes")) {
                rule.put((String) code, deny.contains(code) ? 0 : 1);
                Counter counter = COUNTERS.get(code);
                number.put((String) code, counter == null ? 0 : counter.count(user));
            }
            JSONObject data = new JSONObject();
            data.put("rule", rule);
            data.put("number", number);
            return data;
        });
        server.route("Common/message_num", r -> {
            JSONObject user = user(store, r.need("user_id"));
            JSONArray modules = new JSONArray();
            int sum = 0;
            for (Map.Entry<String, String> e : BADGES.entrySet()) {
                int n = COUNTERS.get(e.getValue()).count(user);
                JSONObject m = new JSONObject();
                m.put("module", e.getKey());
                m.put("num", n);
                modules.add(m);
                sum += n;
            }
            JSONObject data = new JSONObject();
            data.put("num", sum);
            data.put("module_num", modules);
            return data;
        });
        server.route("User/customMenu", r -> {
            user(store, r.need("user_id")).put("menu", r.get("menu"));
            return "保存成功";
        });
    }
}
