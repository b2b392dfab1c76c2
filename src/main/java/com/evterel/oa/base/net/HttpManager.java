/*
 * Keeps one OkHttpClient for the process. Each req or reqAPI call builds a new Retrofit on the
 * chosen root with that client and the fastjson converter. Every request first passes
 * HttpLogInterceptor and then the header interceptor, which adds fixed headers and a bearer token.
 * Connect, read and write timeouts all use DEFAULT_NET_OUTDATE seconds.
 */
package com.evterel.oa.base.net;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.net.convertor.HttpLogInterceptor;
import com.evterel.oa.base.net.convertor.JsonConverterFactory;
import com.evterel.oa.base.utils.UserManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * PHP 接口的请求管理：req 以 BaseConfig.ROOT_PATH 为根地址，reqAPI 以 BaseConfig.ROOT_PATH_API 为根地址。
 * One OkHttpClient is shared; every request carries the headers of the other clients
 * (HttpJavaManager), with the logged-in user's token read when the request is sent.
 * Certificates are checked against the system's (OkHttp's default).
 */
public class HttpManager implements BaseConfig {
    private static HttpManager httpManager;
    private final OkHttpClient client;

    /**
     * synchronized so two threads asking at the same time cannot build two clients.
     */
    public static synchronized HttpManager getInstance() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    private HttpManager() {
        // Interceptors run in the order added, so the log interceptor sees the request before the
        // headers below are added.
        client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLogInterceptor())
                .connectTimeout(DEFAULT_NET_OUTDATE, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_NET_OUTDATE, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_NET_OUTDATE, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // addHeader appends rather than replaces, so a header already on the
                        // request keeps its value and gains this one as well.
                        Request request = chain.request().newBuilder()
                                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Authorization", "Bearer " + token())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public <T> T req(Class<T> service) {
        // Builds a new Retrofit on each call, so callers that reuse a service should keep the
        // returned object.
        return retrofit(BaseConfig.ROOT_PATH).create(service);
    }

    public <T> T reqAPI(Class<T> service) {
        return retrofit(BaseConfig.ROOT_PATH_API).create(service);
    }

    private Retrofit retrofit(String rootPath) {
        return new Retrofit.Builder()
                .baseUrl(rootPath)   //封装地址
                .addConverterFactory(JsonConverterFactory.create())
                .client(client)
                .build();
    }

    /**
     * 当前登录用户的 login_token，未登录时为 "YOUR_DEFAULT_TOKEN"（同 HttpJavaManager）
     */
    private static String token() {
        UserBean user = UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance());
        // With no logged-in user the fixed default string is sent as the token.
        return user != null ? user.getLogin_token() : "YOUR_DEFAULT_TOKEN";
    }
}
