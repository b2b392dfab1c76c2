/*
 * Describes the HTTP endpoints for the login module as Retrofit interfaces, resolved against the
 * client's base URL.
 */
package com.evterel.oa.login.net;

import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.net.bean.BaseResponseModel;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginService {
    /**
     * sample方法
     */
    @POST("{path}")
    Call<BaseResponseModel<String>> getString(@Path("path") String path, @QueryMap Map<String, String> map);

    /**
     * sample方法
     */
    @POST("{path}")
    Call<ResponseBody> getStream(@Path("path") String path, @QueryMap Map<String, String> map);

    /**
     * Posts the raw request body to the base URL itself, since "." resolves to the base path.
     */
    @POST(".")
    Call<BaseResponseModel<String>> getJavaString(@Body RequestBody body);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=login")
    Call<BaseResponseModel<UserBean>> submitLogin(@Query("u") String userName, @Field("p") String pwd);
}
