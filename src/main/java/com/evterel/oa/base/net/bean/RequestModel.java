/*
 * Builds a JSON request body by chaining add calls on a fastjson JSONObject, then wraps the
 * serialized text in a one-entry map for sending. Each add method removes the key when the value
 * is null and skips the empty-string key. It prints a JSONException instead of throwing it, and
 * returns the same instance so calls can be chained.
 */
package com.evterel.oa.base.net.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.base.bean.BaseConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类表示请求接口的请求内容，全部采用json作为请求数据的传递
 */

public class RequestModel extends JSONObject implements BaseConfig {

    /**
     * 动态添加JSONArray
     *
     * @param key
     * @param value
     * @return
     */
    public RequestModel addArray(String key, JSONArray value) {
        try {
            // An empty key is skipped; a null key is not filtered here and reaches remove or put.
            if (!"".equals(key)) {
                if (value == null) {
                    // Null removes any earlier value, so add(k, null) undoes add(k, v) rather than
                    // storing JSON null.
                    remove(key);
                } else {
                    put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even after an exception, so a chain keeps going with whatever was stored before
        // the failure.
        return this;
    }

    /**
     * 动态添加JSONObject
     *
     * @param key
     * @param value
     * @return
     */
    public RequestModel addObject(String key, JSONObject value) {
        try {
            if (!"".equals(key)) {
                if (value == null) {
                    remove(key);
                } else {
                    put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public RequestModel add(String key, String value) {
        try {
            if (!"".equals(key)) {
                if (value == null) {
                    remove(key);
                } else {
                    put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * The whole object becomes one string under "culture"; e.g. add("a","1") yields a map with
     * culture mapped to {"a":"1"}.
     */
    public Map getFinalRequestMap() {
        Map request = new HashMap() {
        };
        request.put("culture", this.toString());
        return request;
    }
}
