package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The routes of the asset check (资产盘点, the app's "Property" calls) and the cloud drive (共享空间,
 * "Folder" calls), plus the shared upload (Public/upload) the drive sends its files through.
 * Assets (table assets) are found by their number (number_str); a check (table asset_checks) holds
 * the numbers of the goods counted, the user who counted them, the department and the day.
 * The drive (table cloud_files) holds folders (type "1") and files (type "2"); is_share "2" is a
 * user's own files, "1" the company share; pid is the folder an entry is in (0 the top).
 */
final class CapitalCloudRoutes {
    /** The space of each user's own files, in bytes. */
    static final long QUOTA = 100L * 1024 * 1024;
    static final String[] FLAGS = {"QYYP_GXWJ_ZEWJ", "YPGL_GXWJ_XJWJJ", "QYYP_GXWJ_YD", "QYYP_GXWJ_SC",
            "QYYP_GXWJ_CMM", "YPGL_GXWJ", "QYYP_ZWJJ_ZEWJ", "YPGL_ZWJJ_XJWJJ", "QYYP_ZWJJ_YD", "QYYP_ZWJJ_SC",
            "QYYP_ZWJJ_CMM", "YPGL_ZWJJ"};

    private CapitalCloudRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-capcloud.json");
        // 李娜 (财务处) reads the company share but may not write in it.
        JSONArray deny = store.find("users", "id", "2").getJSONArray("deny");
        for (String code : new String[]{"QYYP_GXWJ_ZEWJ", "YPGL_GXWJ_XJWJJ", "QYYP_GXWJ_YD", "QYYP_GXWJ_SC", "QYYP_GXWJ_CMM"}) {
            if (!deny.contains(code)) {
                deny.add(code);
            }
        }

        registerProperty(server, store);
        registerFolder(server, store);
    }

    private static void registerProperty(StubServer server, final Store store) {
        server.route("Property/checkList", r -> {
            String me = Routes.user(store, r.need("user_id")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            JSONArray checks = store.table("asset_checks");
            for (int i = checks.size() - 1; i >= 0; i--) {
                JSONObject c = checks.getJSONObject(i);
                if (me.equals(c.getString("user_id"))) {
                    rows.add(c);
                }
            }
            int page = Math.max(1, number(r.get("page"), 1));
            int size = Math.max(1, number(r.get("page_size"), 10));
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JSONObject c = rows.get(i);
                JSONObject row = new JSONObject();
                row.put("id", c.getString("id"));
                row.put("user_name", c.getString("user_name"));
                row.put("check_time", c.getString("check_time"));
                row.put("dept_name", c.getString("dept_name"));
                data.add(row);
            }
            return data;
        });
        server.route("Property/addCheck", r -> {
            JSONObject me = Routes.user(store, r.need("user_id"));
            JSONObject dept = store.find("departments", "id", r.need("dept_id"));
            if (dept == null) {
                throw new StubServer.Failure("部门不存在");
            }
            String time = r.need("check_time");
            if (!time.matches("\\d+")) {
                throw new StubServer.Failure("盘点日期有误");
            }
            JSONObject c = new JSONObject();
            c.put("user_id", me.getString("id"));
            c.put("user_name", me.getString("emp_name"));
            c.put("check_time", time);
            c.put("dept_id", dept.getString("id"));
            c.put("dept_name", dept.getString("name"));
            c.put("number_str", String.join(",", numbers(store, r.need("number_str"))));
            store.add("asset_checks", c);
            return true;
        });
        server.route("Property/editCheck", r -> {
            JSONObject c = check(store, r.need("id"));
            if (!r.need("user_id").equals(c.getString("user_id"))) {
                throw new StubServer.Failure("只能编辑自己的盘点");
            }
            c.put("number_str", String.join(",", numbers(store, r.need("number_str"))));
            return true;
        });
        server.route("Property/delCheck", r -> {
            store.table("asset_checks").remove(check(store, r.need("id")));
            return "";
        });
        server.route("Property/checkDetail", r -> {
            JSONObject c = check(store, r.need("id"));
            JSONObject data = new JSONObject();
            data.put("check_time", c.getString("check_time"));
            data.put("user_name", c.getString("user_name"));
            data.put("dept_name", c.getString("dept_name"));
            data.put("list", goods(store, c.getString("number_str")));
            return data;
        });
        // The goods of scanned numbers; a number no asset has is left out.
        server.route("Property/getList", r -> goods(store, r.need("number_str")));
        server.route("Property/getInfo", r -> {
            JSONObject a = store.find("assets", "number_str", r.need("number_str"));
            if (a == null) {
                throw new StubServer.Failure("资产不存在");
            }
            JSONObject data = (JSONObject) a.clone();
            data.remove("id");
            return data;
        });
    }

    private static void registerFolder(StubServer server, final Store store) {
        server.route("Folder/index", r -> {
            JSONObject me = Routes.user(store, r.need("uid"));
            String share = share(r.need("is_share"));
            String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
            List<JSONObject> folders = new ArrayList<>();
            List<JSONObject> files = new ArrayList<>();
            for (Object o : store.table("cloud_files")) {
                JSONObject f = (JSONObject) o;
                if (share.equals(f.getString("is_share")) && pid.equals(f.getString("pid"))
                        && ("1".equals(share) || me.getString("id").equals(f.getString("uid")))) {
                    ("1".equals(f.getString("type")) ? folders : files).add(f);
                }
            }
            folders.addAll(files);
            JSONObject icon = new JSONObject();
            JSONArray deny = me.getJSONArray("deny");
            for (String flag : FLAGS) {
                icon.put(flag, deny != null && deny.contains(flag) ? 0 : 1);
            }
            JSONObject data = new JSONObject();
            data.put("icon", icon);
            data.put("data", new JSONArray(new ArrayList<Object>(folders)));
            return data;
        });
        server.route("Folder/maxSize", r -> String.valueOf(QUOTA / 1024 / 1024) + "M");
        server.route("Folder/checkUpSize", r -> {
            JSONObject me = Routes.user(store, r.need("uid"));
            long used = used(store, me.getString("id"));
            if ("2".equals(share(r.need("is_share"))) && used >= QUOTA) {
                throw new StubServer.Failure("空间不足");
            }
            return String.valueOf(used);
        });
        server.route("Folder/add", r -> {
            JSONObject me = Routes.user(store, r.need("uid"));
            String share = share(r.need("is_share"));
            String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
            if (!"0".equals(pid)) {
                JSONObject parent = entry(store, pid);
                if (!"1".equals(parent.getString("type")) || !share.equals(parent.getString("is_share"))) {
                    throw new StubServer.Failure("目标文件夹不存在");
                }
            }
            if ("1".equals(r.need("type"))) {
                String title = r.get("title").trim();
                if (title.isEmpty()) {
                    throw new StubServer.Failure("请输入文件夹名称");
                }
                for (Object o : store.table("cloud_files")) {
                    JSONObject f = (JSONObject) o;
                    if ("1".equals(f.getString("type")) && share.equals(f.getString("is_share"))
                            && pid.equals(f.getString("pid")) && title.equals(f.getString("title"))
                            && ("1".equals(share) || me.getString("id").equals(f.getString("uid")))) {
                        throw new StubServer.Failure("文件夹已存在");
                    }
                }
                JSONObject folder = entry(me, share, pid, "1", title);
                folder.put("ext", "");
                store.add("cloud_files", folder);
                return "";
            }
            List<JSONObject> uploads = new ArrayList<>();
            for (String id : r.need("file").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JSONObject up = store.find("files", "id", id.trim());
                if (up == null) {
                    throw new StubServer.Failure("文件不存在");
                }
                uploads.add(up);
            }
            long size = 0;
            for (JSONObject up : uploads) {
                size += Long.parseLong(up.getString("size"));
            }
            if ("2".equals(share) && used(store, me.getString("id")) + size > QUOTA) {
                throw new StubServer.Failure("空间不足");
            }
            for (JSONObject up : uploads) {
                String name = up.getString("name");
                int dot = name.lastIndexOf('.');
                JSONObject file = entry(me, share, pid, "2", dot < 0 ? name : name.substring(0, dot));
                file.put("ext", up.getString("ext"));
                file.put("file", up.getString("id"));
                file.put("file_path", up.clone());
                store.add("cloud_files", file);
            }
            return "";
        });
        server.route("Folder/edit", r -> {
            JSONObject f = entry(store, r.need("id"));
            String title = r.get("title").trim();
            if (title.isEmpty()) {
                throw new StubServer.Failure("名称不能为空");
            }
            f.put("title", title);
            return true;
        });
        server.route("Folder/del", r -> {
            for (String id : r.need("id").split(",")) {
                if (!id.trim().isEmpty()) {
                    remove(store, entry(store, id.trim()).getString("id"));
                }
            }
            return "";
        });
        server.route("Folder/move", r -> {
            Routes.user(store, r.need("uid"));
            String share = share(r.need("is_share"));
            String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
            if (!"0".equals(pid)) {
                JSONObject parent = entry(store, pid);
                if (!"1".equals(parent.getString("type")) || !share.equals(parent.getString("is_share"))) {
                    throw new StubServer.Failure("目标文件夹不存在");
                }
            }
            List<JSONObject> moving = new ArrayList<>();
            for (String id : r.need("id").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JSONObject f = entry(store, id.trim());
                if ("1".equals(f.getString("is_share")) && "2".equals(share)) {
                    throw new StubServer.Failure("共享文件不能移到我的文件");
                }
                // A folder cannot go into itself or one of its folders.
                for (String at = pid; !"0".equals(at); at = entry(store, at).getString("pid")) {
                    if (at.equals(f.getString("id"))) {
                        throw new StubServer.Failure("不能移到自身或其子文件夹");
                    }
                }
                moving.add(f);
            }
            for (JSONObject f : moving) {
                f.put("pid", pid);
                reshare(store, f, share);
            }
            return "";
        });
        server.route("Folder/search", r -> {
            JSONObject me = Routes.user(store, r.need("uid"));
            String key = r.get("key").trim();
            JSONArray data = new JSONArray();
            for (Object o : store.table("cloud_files")) {
                JSONObject f = (JSONObject) o;
                if (("1".equals(f.getString("is_share")) || me.getString("id").equals(f.getString("uid")))
                        && f.getString("title").contains(key)) {
                    data.add(f);
                }
            }
            return data;
        });
    }

    private static JSONObject entry(JSONObject me, String share, String pid, String type, String title) {
        JSONObject f = new JSONObject();
        f.put("uid", me.getString("id"));
        f.put("is_share", share);
        f.put("pid", pid);
        f.put("type", type);
        f.put("title", title);
        f.put("noreadcount", 0);
        f.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        return f;
    }

    private static JSONObject entry(Store store, String id) throws StubServer.Failure {
        JSONObject f = store.find("cloud_files", "id", id);
        if (f == null) {
            throw new StubServer.Failure("文件不存在");
        }
        return f;
    }

    private static String share(String isShare) throws StubServer.Failure {
        if (!"1".equals(isShare) && !"2".equals(isShare)) {
            throw new StubServer.Failure("参数错误 is_share");
        }
        return isShare;
    }

    /** Removes an entry and everything in it. */
    private static void remove(Store store, String id) {
        JSONArray all = store.table("cloud_files");
        List<String> children = new ArrayList<>();
        for (Iterator<Object> it = all.iterator(); it.hasNext(); ) {
            JSONObject f = (JSONObject) it.next();
            if (id.equals(f.getString("id"))) {
                it.remove();
            } else if (id.equals(f.getString("pid"))) {
                children.add(f.getString("id"));
            }
        }
        for (String child : children) {
            remove(store, child);
        }
    }

    /** Moves an entry and what it holds into own files or the company share. */
    private static void reshare(Store store, JSONObject f, String share) {
        f.put("is_share", share);
        for (Object o : store.table("cloud_files")) {
            JSONObject c = (JSONObject) o;
            if (f.getString("id").equals(c.getString("pid"))) {
                reshare(store, c, share);
            }
        }
    }

    private static long used(Store store, String uid) {
        long used = 0;
        for (Object o : store.table("cloud_files")) {
            JSONObject f = (JSONObject) o;
            if ("2".equals(f.getString("is_share")) && uid.equals(f.getString("uid")) && f.get("file_path") != null) {
                used += Long.parseLong(f.getJSONObject("file_path").getString("size"));
            }
        }
        return used;
    }

    private static JSONObject check(Store store, String id) throws StubServer.Failure {
        JSONObject c = store.find("asset_checks", "id", id);
        if (c == null) {
            throw new StubServer.Failure("盘点记录不存在");
        }
        return c;
    }

    /** The asset numbers of "A,B," (an empty entry skipped), each one known. */
    private static List<String> numbers(Store store, String numberStr) throws StubServer.Failure {
        List<String> numbers = new ArrayList<>();
        for (String n : numberStr.split(",")) {
            n = n.trim();
            if (n.isEmpty() || numbers.contains(n)) {
                continue;
            }
            if (store.find("assets", "number_str", n) == null) {
                throw new StubServer.Failure("资产编号不存在：" + n);
            }
            numbers.add(n);
        }
        if (numbers.isEmpty()) {
            throw new StubServer.Failure("请录入盘点物品");
        }
        return numbers;
    }

    /** The goods (id, name, number_str) of these asset numbers. */
    private static JSONArray goods(Store store, String numberStr) {
        JSONArray data = new JSONArray();
        for (String n : numberStr.split(",")) {
            JSONObject a = store.find("assets", "number_str", n);
            if (a != null) {
                JSONObject item = new JSONObject();
                item.put("id", Long.parseLong(a.getString("id")));
                item.put("name", a.getString("name"));
                item.put("number_str", a.getString("number_str"));
                data.add(item);
            }
        }
        return data;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

}
