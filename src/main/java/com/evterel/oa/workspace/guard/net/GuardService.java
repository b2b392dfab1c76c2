package com.evterel.oa.workspace.guard.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.guard.bean.GuardInfoBean;
import com.evterel.oa.workspace.guard.bean.GuardInfoForScheduleBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 值班接口
 */
public interface GuardService {

    /**
     * 值班信息
     * @param Id
     * @return
     */
    @POST("/api.php/?_R=Modules&_M=JDI&_C=Duty&_A=dutyinfo")
    Call<BaseResponseModel<GuardInfoBean>> getDetails(@Query("user_id") String user_id, @Query("id") String Id);


    /**
     * 排班值班信息
     *
     * @param user_id
     * @return
     */
    @POST("/api.php/?_R=Modules&_M=JDI&_C=Duty&_A=dutyscheduleinfo")
    Call<BaseResponseModel<GuardInfoForScheduleBean>> getScheduleDetails(@Query("user_id") String user_id, @Query("id") String Id);

    /**
     * 获取页面基本信息
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Duty&_A=getdutyinfo")
    Call<BaseResponseModel<String>> getInfo(@Query("user_id") String user_id);


    /**
     * 签到
     * @param Id
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Duty&_A=dutyqian")
    Call<BaseResponseModel<String>> getCheckin(@Query("id") String Id,@Query("user_id") String user_id);


    /**
     * 签到日志
     * @param Id
     * @param qian_log
     * @param mes
     * @param user_id
     * @return
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Duty&_A=dutyqianlog")
    Call<BaseResponseModel<String>> getChecklog(@Query("id") String Id,@Query("user_id") String user_id,@Query("qian_log") String qian_log,@Query("mes") String mes);

}
