/*
 * Makes Retrofit service proxies over one shared OkHttpClient. Each request gets a form-encoded
 * content type, a keep-alive header and a Bearer token. Every getInstance call runs
 * initCertificates, which replaces the manager and the client. It also rereads the logged-in
 * user's token, or a fixed default, into the static value field. The header interceptor reads that
 * field on each request, so get services through getInstance so the client exists first.
 */
package com.evterel.oa.base;

import android.content.Context;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.net.convertor.HttpLogInterceptor;
import com.evterel.oa.base.net.convertor.JsonConverterFactory;
import com.evterel.oa.base.utils.UserManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class HttpJavaManager implements BaseConfig {
    private static OkHttpClient instance;
    private static Retrofit retrofit;
    private static HttpJavaManager httpManager;
    static String value;



    /**
     * initCertificates runs first, so instance is still null here only if SSL setup threw one of
     * the two exceptions it catches; in that case only the message is printed.
     */
    public static HttpJavaManager getInstance() {
        initCertificates(BaseApplication.getInstance());
        if (instance == null) {
            synchronized (HttpJavaManager.class) {
                if (instance == null) {
                    System.err.println("请在application文件中初始化okhttpclient");
                }
            }
        }
        return httpManager;
    }

    /**
     * For example, req("user/", Api.class) targets JAVA_SERVER + "user/"; Retrofit needs a base
     * URL that ends in /, so rootPath should end with one.
     */
    public <T> T req(String rootpath, Class<T> service) {
        return retrofit(rootpath).create(service);
    }

    /**
     * Uses ROOT_SERVER and, unlike req, leaves the static retrofit field unchanged.
     */
    public <T> T reqAPI(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(BaseConfig.ROOT_SERVER)   //封装地址
                .addConverterFactory(JsonConverterFactory.create())
                .client(instance)
                .build()
                .create(service);
    }


    public Retrofit retrofit(String rootPath) {
        Retrofit built = new Retrofit.Builder()
                .baseUrl(BaseConfig.JAVA_SERVER + rootPath)   //封装地址
                .addConverterFactory(JsonConverterFactory.create())
                .client(instance)
                .build();

        // Keeps the last Retrofit built; every req call overwrites it.
        retrofit = built;
        return built;
    }

    /**
     * 创建 OkHttpClient 并设置请求头
     *
     * @param context
     */
    public static void initCertificates(Context context) {
        httpManager = new HttpJavaManager();
        try {

            // If no user is logged in, the fixed default token is used.
            if (UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance()) != null
            &&UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance())!=null){
                value =UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance()).getLogin_token();
            } else {
                value= "YOUR_DEFAULT_TOKEN";
            }

            SSLContext sslContext = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // The 90-second limits apply separately to connect, read and write. The logging
            // interceptor is added before the header interceptor, so it sees each request before
            // these headers are added.
            instance = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory)
                    .addInterceptor(new HttpLogInterceptor())
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // value is read when each request is sent, so a later initCertificates
                            // call changes the token even for services built from an earlier
                            // client.
                            Request request = chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                                    .addHeader("Connection", "keep-alive")
                                    .addHeader("Authorization", "Bearer " + value)
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }


    }



}
