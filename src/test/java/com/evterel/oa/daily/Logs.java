package com.evterel.oa.daily;

import com.evterel.oa.Driver;

/**
 * What other users do on their own devices before a test starts, sent to the stand-in server as the
 * app sends it. Users: 1 张伟, 2 李娜, 3 王强, 4 赵敏.
 */
final class Logs {
    private Logs() {
    }

    /** A text no other test uses. */
    static String unique(String text) {
        return text + (System.nanoTime() / 1000 % 100000);
    }

    /** The writer writes a log for today, copied to the given ids ("2,3"). */
    static void write(String writer, String content, String copyTo) throws Exception {
        call("Daily", "adddaily", "id", "", "user_id", writer, "type", "0", "date", String.valueOf(System.currentTimeMillis() / 1000),
                "person_ling", copyTo, "content", content, "add_file", "");
    }

    /** Calls _C=C&_A=A with the pairs as the query, as the app does; returns the reply's data. */
    static Object call(String c, String a, String... pairs) throws Exception {
        return Driver.call(c + "/" + a, pairs);
    }
}
