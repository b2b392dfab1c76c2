/*
 * Builds the OkHttpClient and Retrofit objects used for notice requests, adding an Authorization
 * bearer header from the logged-in user. Every getInstance call reruns initCertificates, which
 * replaces the manager object, refreshes the token and builds a new client that trusts the
 * platform's default certificates. req uses a Retrofit that is built once against JAVA_SERVER and
 * then cached. reqAPI builds a new Retrofit against ROOT_SERVER on each call, using the current
 * client. The manager, the Retrofit, the client and the token are all static and shared by every
 * caller.
 */
package com.evterel.oa.workspace.notice.utils;

import android.content.Context;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.net.convertor.HttpLogInterceptor;
import com.evterel.oa.base.net.convertor.JsonConverterFactory;
import com.evterel.oa.base.utils.UserManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class HttpNoticeManager implements BaseConfig {

    private static HttpNoticeManager httpManager;
    private static Retrofit retrofit;
    private static OkHttpClient instance;

    public static HttpNoticeManager getInstance() {
        // Runs before the null check, so a new client and token are built on every call, not only
        // the first.
        initCertificates(BaseApplication.getInstance());
        if (null == instance) {
            synchronized (HttpNoticeManager.class) {
                // instance stays null only if initCertificates has never succeeded, because it
                // catches its exceptions. In that case a message goes to stderr and the manager is
                // still returned.
                if (null == instance) {
                    System.err.println("请在application文件中初始化okhttpclient");
                }
            }
        }
        return httpManager;
    }
    /**
     * The header interceptor reads this at request time, so a client built earlier still sends the
     * newest token after a later initCertificates.
     */
    static String value;

    public <T> T req(Class<T> service) {
        retrofit();
        return retrofit.create(service);
    }

    public <T> T reqAPI(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(BaseConfig.ROOT_SERVER)
                .addConverterFactory(JsonConverterFactory.create())
                .client(instance)
                .build()
                .create(service);
    }

    /**
     * Double-checked lazy build: the client present on the first call stays in this cached
     * Retrofit, because later rebuilds of instance do not replace it.
     */
    public Retrofit retrofit() {
        if (null == retrofit) {
            synchronized (HttpNoticeManager.class) {
                if (null == retrofit) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BaseConfig.JAVA_SERVER)
                            .addConverterFactory(JsonConverterFactory.create())
                            .client(instance)
                            .build();
                }
            }
        }
        return retrofit;
    }


    //重新创建OkHttpClient，并按当前登录用户设置Authorization头
    public static void initCertificates(Context context) {
        httpManager = new HttpNoticeManager();
        try {
            // With no logged-in user the fixed fallback token is used; otherwise the user's login
            // token is used.
            if (UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance()) == null || UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance()) == null) {
                value = "YOUR_SUPER_TOKEN";
            } else {
                value = UserManager.sharedInstance().getCurrentLoginUser(BaseApplication.getInstance()).getLogin_token();
            }
            //使用系统默认的证书信任管理器
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManager = trustManagerFactory.getTrustManagers();
            //获取SSLContext对象
            SSLContext sslContext = SSLContext.getInstance("SSL");
            //为SSLContext对象初始化
            sslContext.init(null, trustManager, new SecureRandom());
            //通过SSLContext获取SSLSocketFactory对象
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // Interceptors run in the order they are added, so HttpLogInterceptor gets each
            // request before the headers below are attached. Connect, read and write timeouts are
            // 90 seconds each.
            instance = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory)
                    .addInterceptor(new HttpLogInterceptor())
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request()
                                    .newBuilder()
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
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
