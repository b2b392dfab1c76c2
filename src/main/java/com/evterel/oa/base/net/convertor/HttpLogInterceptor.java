/*
 * Logs the method and URL of each request and, when it can be read safely, its body. It then runs
 * the rest of the chain and logs the status and URL, with the body text only for text or JSON
 * replies.
 */
package com.evterel.oa.base.net.convertor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印请求与返回的日志（地址、文本请求体、文本返回体），不改变请求和返回的内容
 */
public class HttpLogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    /**
     * Caps the logged reply at 64 KiB; peekBody copies at most this many bytes, so longer replies
     * appear cut short.
     */
    private static final long MAX_LOG_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i(TAG, "--> " + request.method() + " " + request.url());
        RequestBody requestBody = request.body();
        // Multipart bodies are skipped, and so are one-shot bodies, because writing one here would
        // use it up before it is sent.
        if (requestBody != null && !(requestBody instanceof MultipartBody) && !requestBody.isOneShot()) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Log.i(TAG, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        // A subtype containing "json" matches both application/json and suffixed types such as
        // "+json".
        if (type != null && ("text".equals(type.type()) || type.subtype().contains("json"))) {
            // peekBody leaves the body for the converter to read.
            Log.i(TAG, "<-- " + response.code() + " " + request.url() + " " + response.peekBody(MAX_LOG_BODY).string());
        } else {
            Log.i(TAG, "<-- " + response.code() + " " + request.url());
        }
        return response;
    }
}
