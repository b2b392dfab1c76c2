/*
 * Declares the Retrofit endpoints for the mail module. Each method builds a POST to api.php and
 * picks the server action with the _A query value. The response body is parsed into a
 * BaseResponseModel holding a bean, list, Boolean or String. Most methods send their arguments as
 * URL query parameters; sendEmail is form-encoded, so its values go in the request body instead. A
 * returned Call sends nothing until the caller executes or enqueues it.
 */
package com.evterel.oa.workspace.email.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.bean.MailDetailsBean;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.bean.ReceiptBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EmailService {
    /**
     * Loads the mail home data for one user. The argument, named empNo locally, is sent as the
     * user_id query parameter.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=index")
    Call<BaseResponseModel<EmailBean>> getEmailHome(@Query("user_id") String empNo);

    /**
    * 邮件删除
    * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=delMail")
    Call<BaseResponseModel<Boolean>> deleteEmail(@Query("mail_id") String mail_id, @Query("user_id") String user_id, @Query("status") int status);

    /**
     * 邮件移动到文件夹
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=moveMail")
    Call<BaseResponseModel<Boolean>> moveEmail(@Query("mail_id") String mail_id, @Query("folder") int folder, @Query("user_id") String user_id);

    /**
     * 邮件标识已读未读
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=read")
    Call<BaseResponseModel<Boolean>> remarkEmail(@Query("mail_id") String mail_id, @Query("read") int read, @Query("user_id") String user_id);

    /**
     * 邮件彻底删除
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=removeMail")
    Call<BaseResponseModel<String>> shiftDeleteEmail(@Query("mail_id") String mail_id, @Query("user_id") String user_id, @Query("status") int status);

    /**
     * 已读回执
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=view_info")
    Call<BaseResponseModel<List<ReceiptBean>>> receipt(@Query("mail_id") String mail_id);

    /**
     * 邮件撤回
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=withdraw")
    Call<BaseResponseModel<Boolean>> withdraw(@Query("id") String emailId);


    /**
     * 阅后即焚
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=burn_mail")
    Call<BaseResponseModel<Boolean>> burnEmail(@Query("mail_id") int mailId, @Query("emp_no") int code);

    /**
     * 保存到云盘
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=saveFileToFolder")
    Call<BaseResponseModel<Boolean>> saveCloud(@Query("fid") String fid, @Query("uid") String uid);


    /**
     * 邮件写 保存草稿
     * */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=saveDraft")
    Call<BaseResponseModel<Boolean>> saveDraft(@Query("user_id") String userId, @Query("content") String content, @Query("add_file") String addFile,
                                               @Query("name") String name, @Query("to") String to, @Query("mail_id") String mailId,
                                               @Query("draft_id") String draftId, @Query("cc") String cc, @Query("bcc") String bcc,
                                               @Query("type") String type);

    /**
     * 邮件写发送邮件
     * */
    @FormUrlEncoded
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=send_mail")
    Call<BaseResponseModel<Boolean>> sendEmail(@Field("user_id") String userId, @Field("to") String to, @Field("bcc") String bcc,
                                               @Field("cc") String cc, @Field("name") String name, @Field("content") String content,
                                               @Field("add_file") String addFile, @Field("mail_id") int mailId,
                                               @Field("type") String type, @Field("fb_time") String fb_time,
                                               @Field("draft_id") String draftId);

    /**
     * 收件箱
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=inbox")
    Call<BaseResponseModel<MailModel>> getInboxData(@Query("user_id") String mUserCode, @Query("page") int page, @Query("page_size") int pageSize, @Query("search_content") String searchContent, @Query("next_user") String next_user);

    /**
     * 已发送
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=outList")
    Call<BaseResponseModel<MailModel>> getSendData(@Query("user_id") String mUserCode, @Query("page") int page, @Query("page_size") int pageSize, @Query("search_content") String searchContent);

    /**
     * 草稿箱
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=draftList")
    Call<BaseResponseModel<MailModel>> getDraftList(@Query("user_id") String mUserCode, @Query("page") int page, @Query("page_size") int pageSize, @Query("search_content") String searchContent);

    /**
     * 已删除
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=delList")
    Call<BaseResponseModel<MailModel>> getDustbinList(@Query("user_id") String mUserCode, @Query("page") int page, @Query("page_size") int pageSize, @Query("search_content") String searchContent);

    /**
     * 邮件详情
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Mail&_A=details")
    Call<BaseResponseModel<MailDetailsBean>> getEmailDetails(@Query("mail_id") String mailId, @Query("emp_no") String emp_no);
}
