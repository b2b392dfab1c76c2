package com.evterel.oa.base;

import com.evterel.oa.base.net.HttpManager;

/**
 * 以 BaseConfig.ROOT_PATH_API（ROOT_SERVER + "api.php/"）为根地址的请求管理，
 * so a service path of "" with a @QueryMap posts to api.php/?_R=...&_A=... .
 */
public class HttpManagerAPI {

    public static HttpManagerAPI getInstance() {
        return new HttpManagerAPI();
    }

    public <T> T req(Class<T> service) {
        return HttpManager.getInstance().reqAPI(service);
    }
}
