/*
 * Retrofit endpoints for the person center: password changes, profile edits, feedback, and reading
 * user info. Each returns a Call whose result is a BaseResponseModel wrapping the payload type of
 * that endpoint.
 */
package com.evterel.oa.person_center.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.bean.ContactInfoBean;
import com.evterel.oa.person_center.bean.UserInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL, while those starting
 * with /api resolve from the host root and drop any path in the base URL. changePwd is
 * form-encoded, so its password fields go in the body while user_id stays in the query; the other
 * api.php calls send every value as a query parameter.
 */
public interface PersonService {
    //设置修改密码
    @FormUrlEncoded
    @POST("api.php?_R=Modules&_M=JDI&_C=User&_A=updatePassword")
    public Call<BaseResponseModel<RootResponseModel>> changePwd(@Query("user_id")String user_id,@Field("password")String password,@Field("old_password")String old_password);
    //修改个人信息
    @POST("api.php?_R=Modules&_M=JDI&_C=User&_A=editUserInfo")
    public Call<BaseResponseModel<RootResponseModel>> editPersonInfo(@Query("user_id")String user_id,@Query("field") String field,@Query("value")String value);
    //填写意见反馈
    @POST("api.php?_R=Modules&_M=JDI&_C=User&_A=feedback")
    public Call<BaseResponseModel<RootResponseModel>> submitOpinion(@Query("uid")String uid,@Query("content")String content);

    //获取个人信息
    @POST("/api/mainUser/getTopMainUserInfoByUserID")
    public Call<BaseResponseModel<UserInfoBean>> getPersonInfo(@Body RequestBody body);

    //修改个人信息
    @POST("api.php?_R=Modules&_M=JDI&_C=User&_A=editMyPage")
    public Call<BaseResponseModel<String>> editUser(@Query("user_id") String user_id,@Query("mobile_tel")String mobile_tel,
                                                    @Query("idcard")String idcard,@Query("birthday")String birthday,@Query("schooltime")String schooltime,
                                                    @Query("edu_id")String edu_id,@Query("nation")String nation,@Query("aca_id")String aca_id,
                                                    @Query("school")String school,@Query("native_place")String native_place, @Query("major")String major,
                                                    @Query("used_name")String used_name,@Query("remark")String remark);

    /**
     * Returns a ContactInfoBean for the given user_id, sending self_user_id alongside it in the
     * query.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=get_user_info")
    public Call<BaseResponseModel<ContactInfoBean>> getUser(@Query("user_id") String user_id,@Query("self_user_id")String self_user_id);


    /**
     * Like getPersonInfo, the caller builds the whole request body here; the payload comes back as
     * a String.
     */
    @POST("/api/accountManger/updatePwdByUserID")
    public Call<BaseResponseModel<String>> changePersonPwd(@Body RequestBody body);

}
