package com.evterel.oa.workspace.cloud.bean;

/**
 * Envelope of the upload reply as read with Gson: status 0 means the upload failed.
 */
public class JsonExternal<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
