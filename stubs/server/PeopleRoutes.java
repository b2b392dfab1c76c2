package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The routes of contacts, the "me" tab, settings and the person picker: the address book (all users,
 * starred users, search, one user's card), the picker's departments and staff, the avatar upload,
 * feedback, the icon style, the help and about pages, and the Java back end's profile and password change.
 */
final class PeopleRoutes {
    /** GB2312 codes where each initial's level-1 characters (ordered by pinyin) start, and the initials. */
    private static final int[] INITIAL_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private PeopleRoutes() {
    }

    static void register(StubServer server) throws IOException {
        final Store store = server.store;
        store.load("seed-people.json");
        // 一位没有填写电话的同事（通讯录拨号时提示）
        for (Object o : store.table("people_users")) {
            store.table("users").add(o);
        }

        // 通讯录：全部联系人（分页），标记联系人，搜索，个人名片，标记/取消标记
        server.route("Public/getAllUser", r -> {
            int page = Math.max(1, parseInt(r.get("page"), 1));
            int size = Math.max(1, parseInt(r.get("page_size"), 20));
            JSONArray users = store.table("users");
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(users.size(), page * size); i++) {
                data.add(card((JSONObject) users.get(i)));
            }
            return data;
        });
        server.route("Public/get_star_user", r -> {
            String me = Routes.user(store, r.need("user_id")).getString("id");
            JSONArray data = new JSONArray();
            for (Object o : store.table("stars")) {
                JSONObject star = (JSONObject) o;
                if (me.equals(star.getString("user_id"))) {
                    data.add(card(Routes.user(store, star.getString("friend"))));
                }
            }
            return data;
        });
        server.route("Public/search_user", r -> {
            String search = r.get("search").trim();
            if (search.isEmpty()) {
                throw new StubServer.Failure("搜索关键字不能为空");
            }
            JSONArray data = new JSONArray();
            for (Object o : store.table("users")) {
                JSONObject user = (JSONObject) o;
                for (String field : new String[]{"emp_name", "account", "emp_no", "dept_name", "position_name"}) {
                    if (user.getString(field) != null && user.getString(field).contains(search)) {
                        data.add(staff(user));
                        break;
                    }
                }
            }
            return data;
        });
        server.route("Public/get_user_info", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject data = staff(user);
            for (String field : new String[]{"dept_name", "position_name", "rank_name", "mobile_tel", "office_tel"}) {
                data.put(field, user.getString(field));
            }
            data.put("is_ju", user.getIntValue("is_ju"));
            data.put("star_user", star(store, r.get("self_user_id"), user.getString("id")) == null ? "0" : "1");
            return data;
        });
        server.route("Public/set_star_user", r -> {
            String me = Routes.user(store, r.need("user_id")).getString("id");
            String friend = Routes.user(store, r.need("friend")).getString("id");
            if (me.equals(friend)) {
                throw new StubServer.Failure("不能标记自己");
            }
            JSONObject star = star(store, me, friend);
            switch (r.get("type")) {
                case "1":
                    if (star == null) {
                        star = new JSONObject();
                        star.put("user_id", me);
                        star.put("friend", friend);
                        store.add("stars", star);
                    }
                    r.msg = "标记成功";
                    return null;
                case "0":
                    store.table("stars").remove(star);
                    r.msg = "取消标记成功";
                    return null;
                default:
                    throw new StubServer.Failure("参数错误");
            }
        });

        // 设置的“帮助”与“我的”的“关于我们”：服务器生成的网页，地址为应用所写的路径
        for (Object o : store.table("pages")) {
            JSONObject p = (JSONObject) o;
            server.page(p.getString("path"), "<html><head><meta charset=\"utf-8\"><title>" + p.getString("title") + "</title></head><body><h3>"
                    + p.getString("title") + "</h3>" + p.getString("content") + "</body></html>");
        }

        // 选人：部门与人员（dept_id 为 0 时是顶层），按 id 取人员
        server.route("Public/staff_list", r -> {
            String deptId = r.get("dept_id").isEmpty() ? "0" : r.get("dept_id");
            JSONArray depts = new JSONArray();
            for (Object o : store.table("departments")) {
                JSONObject dept = (JSONObject) o;
                String parent = dept.getString("parent_id") == null ? "0" : dept.getString("parent_id");
                if (parent.equals(deptId)) {
                    JSONObject item = new JSONObject();
                    item.put("id", dept.getString("id"));
                    item.put("name", dept.getString("name"));
                    item.put("group_id", parent);
                    item.put("num", String.valueOf(members(store, dept.getString("id")).size()));
                    item.put("select", false);
                    depts.add(item);
                }
            }
            JSONArray staff = new JSONArray();
            for (JSONObject user : members(store, deptId)) {
                staff.add(staff(user));
            }
            JSONObject data = new JSONObject();
            data.put("staff", staff);
            data.put("dept", depts);
            return data;
        });
        server.route("Public/search_user_sort", r -> {
            JSONArray data = new JSONArray();
            for (String id : r.need("user_id").split(",")) {
                JSONObject user = store.find("users", "id", id.trim());
                if (user != null) {
                    data.add(staff(user));
                }
            }
            data.sort((a, b) -> ((JSONObject) a).getIntValue("sort") - ((JSONObject) b).getIntValue("sort"));
            return data;
        });

        // 头像：上传图片（file0, file1, ...），再把其中一张设为头像
        server.route("User/uploadHead", r -> {
            if (r.files.isEmpty()) {
                throw new StubServer.Failure("请选择图片");
            }
            JSONArray data = new JSONArray();
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                String name = r.fileNames.get(file.getKey());
                JSONObject upload = new JSONObject();
                upload.put("name", name);
                upload.put("path", server.keep(name, file.getValue()));
                store.add("uploads", upload);
                data.add(upload);
            }
            return data;
        });
        server.route("User/updateHead", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            JSONObject upload = store.find("uploads", "id", r.need("head_id"));
            if (upload == null) {
                throw new StubServer.Failure("图片不存在");
            }
            user.put("header_pic", upload.getString("path"));
            user.put("pic", upload.getString("path"));
            return "修改成功";
        });

        server.route("User/feedback", r -> {
            Routes.user(store, r.need("uid"));
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Failure("反馈内容不能为空");
            }
            JSONObject feedback = new JSONObject();
            feedback.put("uid", r.get("uid"));
            feedback.put("content", content);
            feedback.put("time", System.currentTimeMillis() / 1000);
            store.add("feedback", feedback);
            JSONObject data = new JSONObject();
            data.put("msg", "感谢您的反馈");
            return data;
        });

        // 图标风格 1~4，登录时随 setting.template 返回
        server.route("Public/savetemplate", r -> {
            JSONObject user = Routes.user(store, r.need("user_id"));
            int flag = parseInt(r.get("flag"), 0);
            if (flag < 1 || flag > 4) {
                throw new StubServer.Failure("没有这个风格");
            }
            user.put("template", flag);
            return "设置成功";
        });

        // Java 后端：个人资料，修改密码（新旧密码为 Base64）
        server.route("api/mainUser/getTopMainUserInfoByUserID", r -> {
            JSONObject user = Routes.user(store, r.need("userID"));
            JSONObject profile = store.find("profiles", "user_id", user.getString("id"));
            if (profile == null) {
                profile = new JSONObject();
            }
            JSONObject data = new JSONObject();
            data.put("userID", user.getString("account"));
            data.put("userNumber", user.getString("emp_no"));
            data.put("userName", user.getString("emp_name"));
            data.put("userHeader", url(user.getString("header_pic")));
            data.put("userIDCard", profile.getString("idcard"));
            data.put("userSex", profile.getString("sex"));
            data.put("userBirth", profile.getString("birth"));
            data.put("userBirthplace", profile.getString("birthplace"));
            data.put("userPolitical", profile.getString("political"));
            data.put("userNation", profile.getString("nation"));
            data.put("userEducation", profile.getString("education"));
            data.put("userTell", user.getString("mobile_tel"));
            data.put("departName", user.getString("dept_name"));
            data.put("userPosition", user.getString("position_name"));
            data.put("userPhone", user.getString("office_tel"));
            data.put("userEmail", user.getString("email"));
            return data;
        });
        server.route("api/accountManger/updatePwdByUserID", r -> {
            JSONObject user = Routes.user(store, r.need("userID"));
            String oldPassword = decode(r.need("passwordOld"));
            String newPassword = decode(r.need("passwordNew"));
            if (!user.getString("password").equals(oldPassword)) {
                throw new StubServer.Failure("原密码错误");
            }
            if (newPassword.length() < 6 || newPassword.length() > 20) {
                throw new StubServer.Failure("新密码须为6~20位");
            }
            user.put("password", newPassword);
            r.msg = "修改成功";
            return null;
        });
    }

    /** One user as the address book lists them: id, name, avatar and the initial of the name. */
    private static JSONObject card(JSONObject user) {
        JSONObject card = new JSONObject();
        card.put("id", user.getString("id"));
        card.put("emp_name", user.getString("emp_name"));
        card.put("header_pic", url(user.getString("header_pic")));
        card.put("pic", url(user.getString("pic")));
        card.put("az", initial(user.getString("emp_name")));
        return card;
    }

    /** One user as the picker and the search list them (a card with the staff fields). */
    private static JSONObject staff(JSONObject user) {
        JSONObject staff = card(user);
        staff.put("emp_no", user.getString("emp_no"));
        staff.put("email", user.getString("email"));
        staff.put("pisition_name", user.getString("position_name"));
        staff.put("sort", user.getIntValue("id"));
        staff.put("isrole", 0);
        return staff;
    }

    private static List<JSONObject> members(Store store, String deptId) {
        List<JSONObject> members = new ArrayList<>();
        for (Object o : store.table("users")) {
            JSONObject user = (JSONObject) o;
            if (deptId.equals(user.getString("dept_id"))) {
                members.add(user);
            }
        }
        return members;
    }

    private static JSONObject star(Store store, String me, String friend) {
        for (Object o : store.table("stars")) {
            JSONObject star = (JSONObject) o;
            if (star.getString("user_id").equals(me) && star.getString("friend").equals(friend)) {
                return star;
            }
        }
        return null;
    }

    /** The address of a kept upload: lists hand the picture's full address to the image loader. */
    private static String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return System.getProperty("oa.server", "/") + path;
    }

    /** The initial of a name: a Latin letter itself, a Chinese character by its pinyin (GB2312 level 1). */
    static String initial(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = name.charAt(0);
        if (c < 128) {
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        }
        byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (b.length == 2) {
            int code = ((b[0] & 0xff) - 160) * 100 + (b[1] & 0xff) - 160;
            for (int i = 0; i < INITIALS.length(); i++) {
                if (code >= INITIAL_START[i] && code < INITIAL_START[i + 1]) {
                    return String.valueOf(INITIALS.charAt(i));
                }
            }
        }
        return "#";
    }

    private static String decode(String base64) throws StubServer.Failure {
        try {
            return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new StubServer.Failure("密码格式错误");
        }
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
