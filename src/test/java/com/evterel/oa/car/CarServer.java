package com.evterel.oa.car;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;

import java.text.SimpleDateFormat;

/**
 * What other users do on the stand-in server while a test drives the app (their car applications
 * and actions, sent as their app sends them), and what the server then holds.
 */
public final class CarServer {
    private CarServer() {
    }

    /** Sends Car/ACTION with these name/value pairs and returns the reply's data. */
    static Object call(String action, String... pairs) throws Exception {
        return Driver.call("Car/" + action, pairs);
    }

    /**
     * User BY (ids 1-4 are in departments 1-4) applies for a 公务用车 (rental false) or a 租车 of one
     * 轿车 (rental true) from START to END ("yyyy-MM-dd HH:mm") for REASON, and passes it on to user
     * TO; returns the application's id.
     */
    public static String apply(String by, String to, boolean rental, String start, String end, String reason) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return (String) call("addUseCar", "carapp_id", "", "app_id", rental ? "2" : "1", "user_id", by,
                "create_id", by, "create_dept", by, "start_time", String.valueOf(f.parse(start).getTime() / 1000),
                "end_time", String.valueOf(f.parse(end).getTime() / 1000), "start_address", "局机关",
                "mid_address", "", "end_address", rental ? "" : "会展中心", "remark", reason,
                "carapp_type", rental ? "4" : "1", "person_ling", by, "qita", "", "person_liu", to, "is_mes", "0",
                "add_file", "", "detail_json", rental ? "[{\"carType\":\"轿车\",\"car_type_id\":\"1\",\"number\":\"1\",\"remark\":\"\"}]" : "");
    }

    /** Whether the list (1 待办用车, 2 已办追踪, 3 办结用车, 4 待返回车辆) of user ME holds the application. */
    static boolean listed(String flag, String me, String id) throws Exception {
        return row(flag, me, "id", id) != null;
    }

    /** The row of that list whose FIELD is VALUE, or null. */
    public static JSONObject row(String flag, String me, String field, String value) throws Exception {
        JSONObject page = (JSONObject) call("useCarList", "flag", flag, "user_id", me, "type", "1", "page", "1", "page_size", "1000");
        for (Object row : page.getJSONArray("data")) {
            if (value.equals(((JSONObject) row).getString(field))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The application as user ME's detail from that list shows it. */
    static JSONObject detail(String flag, String me, String id) throws Exception {
        return ((JSONObject) call("useCarDetail", "flag", flag, "user_id", me, "carapp_id", id)).getJSONObject("data");
    }
}
