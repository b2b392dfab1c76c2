package com.evterel.oa.base.net.bean;

/**
 * 接口返回数据的统一格式 {"status":1,"msg":"...","data":...}，data 按 T 解析。
 * For T = String, data holds the raw JSON text of the server's data, whatever its JSON type.
 */
public class BaseResponseModel<T> extends RootResponseModel {
    public T data;

    public BaseResponseModel() {
    }

    /**
     * Builds a model carrying only a status code, e.g. "9999" when there was nothing to send.
     */
    public BaseResponseModel(String status) {
        this.status = status;
    }
}
