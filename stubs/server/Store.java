package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in server's in-memory store: named tables of JSON records, seeded from seed.json. Ids are
 * numbers kept as strings, as the app reads them.
 */
public class Store {
    private final JSONObject tables;
    private int lastId = 1000;

    public Store(JSONObject tables) {
        this.tables = tables;
    }

    public static Store seeded() throws IOException {
        return new Store(read("seed.json"));
    }

    /** Adds the tables of another seed file beside seed.json (a module's own data). */
    public void load(String seedFile) throws IOException {
        tables.putAll(read(seedFile));
    }

    private static JSONObject read(String seedFile) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(seedFile)) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public JSONArray table(String name) {
        JSONArray t = tables.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            tables.put(name, t);
        }
        return t;
    }

    public JSONObject find(String table, String field, String value) {
        for (Object o : table(table)) {
            JSONObject r = (JSONObject) o;
            if (value != null && value.equals(r.getString(field))) {
                return r;
            }
        }
        return null;
    }

    /** Adds the record under a new id and returns it. */
    public JSONObject add(String table, JSONObject record) {
        record.put("id", String.valueOf(++lastId));
        table(table).add(record);
        return record;
    }
}
