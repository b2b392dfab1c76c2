/*
 * Retrofit endpoints shared across features: a streamed download from an absolute URL and a
 * multipart attachment upload.
 */
package com.evterel.oa.base.net.convertor;

import com.evterel.oa.base.net.bean.BaseResponseModel;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonServices {
    @Streaming
    @GET
    Call<ResponseBody> downLoad(@Url String FileUrl);

    //上传附件
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=addFile")
    Call<BaseResponseModel<String>> uploadFileWithRequestBody1(@Body MultipartBody body);

}
