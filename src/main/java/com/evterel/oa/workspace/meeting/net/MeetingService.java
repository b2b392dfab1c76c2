package com.evterel.oa.workspace.meeting.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.meeting.bean.LocationBean;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;
import com.evterel.oa.workspace.meeting.bean.MeetingRoomBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MeetingService {
    /**
     * 获取会议列表
     * @param flag
     * @param user_id
     * @param type
     * @param page
     * @param page_size
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingList")
    Call<BaseResponseModel<MeetingBean>> getMeetingList(@Query("flag") String flag, @Query("user_id") String user_id, @Query("type") String type, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * 删除我的会议申请
     * @param id 会议id号
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=delmymeeting")
    Call<BaseResponseModel<Boolean>> deleteMine(@Query("id") String id);

    /**
     * 删除已办会议
     * @param id
     * @param user_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=delmeeting")
    Call<BaseResponseModel<Boolean>> deleteHandler(@Query("meeting_id") String id, @Query("user_id") String user_id);

    /**
     * 查看会议室
     * @param st_time
     * @param et_time
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=getmeetingnoom")
    Call<BaseResponseModel<List<MeetingRoomBean>>> getRoom(@Query("st_time") String st_time, @Query("et_time") String et_time);

    /**
     * 创建会议界面的会议地址
     * @param user_id
     * @param meeting_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingadd")
    Call<BaseResponseModel<LocationBean>> getLocation(@Query("user_id") String user_id, @Query("meeting_id") String meeting_id);

    /**
     * 上传文件
     * @param paramList
     * @return
     */
    @Multipart
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=upload")
    Call<BaseResponseModel<List<FileBean>>> updataAvatar(@Part List<MultipartBody.Part> paramList);

    /**
     * 创建更新会议
     * @param meeting_id 会议id号
     * @param user_id
     * @param create_id    创建人员id号
     * @param name    会议名称
     * @param person_ling    参会人
     * @param start_time    开始时间
     * @param end_time    结束时间
     * @param meetingroom_id    会议室id
     * @param qita_name    外部会议室名称
     * @param qita_place    外部会议地址编码
     * @param qita_place_name    外部会议地址名称
     * @param qita_deviation
     * @param is_need    是否需要参会回执
     * @param table_sign    是否需要会议台卡
     * @param table_sign_id    会议台卡id
     * @param back_sign    是否需要会议背景
     * @param back_sign_id    背景id
     * @param audio    是否需要音频系统
     * @param projection    是否需要投影机
     * @param teawater    是否有茶水
     * @param tables    是否有桌位
     * @param qita    其他需要
     * @param person_liu    流转人id
     * @param content    说明内容
     * @param is_mes    是否发送推送短信
     * @param add_file    文件id
     * @param person_cs    抄送人员
     * @param dept_id    部门id，不是人
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=addmeeting")
    Call<BaseResponseModel<Boolean>> addMeeting(@Query("meeting_id") String meeting_id, @Query("user_id") String user_id, @Query("create_id") String create_id, @Query("name") String name, @Query("person_ling") String person_ling,
                                                @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("meetingroom_id") String meetingroom_id, @Query("qita_name") String qita_name, @Query("qita_place") String qita_place,
                                                @Query("qita_place_name") String qita_place_name, @Query("qita_deviation") String qita_deviation, @Query("is_need") String is_need, @Query("table_sign") String table_sign, @Query("table_sign_id") String table_sign_id,
                                                @Query("back_sign") String back_sign, @Query("back_sign_id") String back_sign_id, @Query("audio") String audio, @Query("projection") String projection, @Query("teawater") String teawater,
                                                @Query("tables") String tables, @Query("qita") String qita, @Query("person_liu") String person_liu, @Query("content") String content, @Query("is_mes") String is_mes,
                                                @Query("add_file") String add_file, @Query("person_cs") String person_cs, @Query("dept_id") String dept_id);

    /**
     * 会议流转
     * @param user_id
     * @param meeting_id
     * @param reason
     * @param person_liu
     * @param is_mes
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=liuzhuan")
    Call<BaseResponseModel<Boolean>> meetingFlow(@Query("user_id") String user_id, @Query("meeting_id") String meeting_id, @Query("reason") String reason, @Query("person_liu") String person_liu, @Query("is_mes") String is_mes);

    /**
     * 会议结案
     * @param user_id
     * @param meeting_id
     * @param is_mes
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=banjie")
    Call<BaseResponseModel<Boolean>> meetingFinish(@Query("user_id") String user_id, @Query("meeting_id") String meeting_id, @Query("is_mes") String is_mes);

    /**
     * 获取会议详情
     * @param user_id
     * @param flag
     * @param meeting_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=meetingDetail")
    Call<BaseResponseModel<MeetingDetailsBean>> getMeetingDetails(@Query("user_id") String user_id, @Query("flag") String flag, @Query("meeting_id") String meeting_id);

    /**
     * 会议作废
     * @param user_id
     * @param meeting_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=zuofei")
    Call<BaseResponseModel<Boolean>> cancellationMeeting(@Query("user_id") String user_id, @Query("meeting_id") String meeting_id);

    /**
     * 会议撤回
     * @param user_id
     * @param meeting_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=chehui")
    Call<BaseResponseModel<Boolean>> withdrawMeeting(@Query("user_id") String user_id, @Query("meeting_id") String meeting_id);

    /**
     * 会议签到
     * @param user_id
     * @param meeting_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=qiandao")
    Call<BaseResponseModel<Boolean>> signMeeting(@Query("user_id") String user_id, @Query("meeting_id") String meeting_id);

    /**
     * 参会回执
     * @param user_id
     * @param type
     * @param meeting_id
     * @param reason
     * @param file_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Meeting&_A=canjia")
    Call<BaseResponseModel<Boolean>> attendMeeting(@Query("user_id") String user_id, @Query("type") String type, @Query("meeting_id") String meeting_id, @Query("reason") String reason, @Query("file_id") String file_id);
}
