/*
 * Declares the Retrofit endpoints of the document module. Each method is a POST to the same
 * script, told apart by fixed route parameters already in the path, and returns a Call wrapped in
 * BaseResponseModel. The model classes get an instance through HttpManager, build a Call from it
 * and run it themselves. Almost every argument is sent as a URL query parameter even though the
 * method is POST. Only the two UserPassword parameters, in sign and verify, go in a form-encoded
 * body.
 */
package com.evterel.oa.workspace.document.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.bean.DocumentDeptBean;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentSignBean;
import com.evterel.oa.workspace.document.bean.DocumentUserBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DocumentService {

    /**
     * 签收列表
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=waitpaper")
    Call<BaseResponseModel<DocumentBean>> getDocumentList(@Query("user_id") String user_id,
                                                          @Query("search") String search,
                                                          @Query("page") String page,
                                                          @Query("page_size") String page_size,
                                                          @Query("next_user") String next_user);
    /**
     * 搜索
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=searchlist")
    Call<BaseResponseModel<DocumentBean>> getSearchData(@Query("user_id") String user_id,
                                                        @Query("cabinet") String cabinet,
                                                        @Query("sort") String sort,
                                                        @Query("cbbm") String cbbm,
                                                        @Query("banjie") String banjie,
                                                        @Query("search") String search);
    /**
     * 轨迹查询
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=papertrack")
    Call<BaseResponseModel<DocumentBean>> getDocumentTrackList(@Query("user_id") String user_id,
                                                               @Query("search") String search,
                                                               @Query("page") int page,
                                                               @Query("page_size") int page_size);
    /**
     * 获取签收详情
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=internal_circulation")
    Call<BaseResponseModel<DocumentDetailsBean>> getDetails(@Query("user_id") String user_id,
                                                            @Query("id") String id,
                                                            @Query("type") String type);

    /**
     * 获取人员部门
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Produce&_A=produceappadd")
    Call<BaseResponseModel<DocumentDeptBean>> getDept(
            @Query("user_id") String user_id);

    /**
     * 待办
     * @param id
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Task&_A=done")
    Call<BaseResponseModel<String>> completeDocument(@Query("id") String id,
                                                     @Query("user_id") String user_id,
                                                     @Query("type") String type);

    /**
     * 收件翻牌
     * @param user_id
     * @param id
     * @param status
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=withdraw")
    Call<BaseResponseModel<String>> doSpeacial(@Query("user_id") String user_id,
                                                  @Query("id") String id,
                                                  @Query("status") String status);

    /**
     * 收件流转
     * @param user_id
     * @param id
     * @param csr
     * @param wsjld
     * @param to_uid
     * @param liuyan
     * @param spd_add_file
     * @param spd_id
     * @param spd_all_value
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=savetouser")
    Call<BaseResponseModel<String>> documentFlow(@Query("user_id") String user_id,
                                                  @Query("id") String id,
                                                  @Query("csr") String csr,
                                                  @Query("wsjld") String wsjld,
                                                  @Query("to_uid") String to_uid,
                                                  @Query("liuyan") String liuyan,
                                                  @Query("spd_add_file") String spd_add_file,
                                                  @Query("spd_id") String spd_id,
                                                  @Query("spd_all_value") String spd_all_value,
                                                  @Query("spd_new_val") String spd_new_val);

    /**
     * 签收人签名
     */
    @FormUrlEncoded
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=qmlogin")
    Call<BaseResponseModel<DocumentSignBean>> sign(@Query("UserAccount") String UserAccount,
                                                   @Field("UserPassword") String UserPassword);

    /**
     * 登录验证
     */
    @FormUrlEncoded
    @POST("/api.php?_R=Modules&_M=JDI&_C=Paper&_A=withdrawlogin")
    Call<BaseResponseModel<DocumentUserBean>> verify(@Query("user_id") String user_id,
                                                  @Query("UserAccount") String UserAccount,
                                                  @Field("UserPassword") String UserPassword);

    /**
     * 收件分配某人
     * @param user_id
     * @param id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Task&_A=appSharePeople")
    Call<BaseResponseModel<String>> allocation(@Query("user_id") String user_id,
                                                   @Query("id") String id);
}
