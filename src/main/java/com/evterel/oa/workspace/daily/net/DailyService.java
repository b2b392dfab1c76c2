package com.evterel.oa.workspace.daily.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.bean.DailyDetailsAllBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All calls are POST requests with every argument sent as a query parameter. Retrofit adds them to
 * the fixed query already in each path, so nothing goes in the body. Retrofit leaves out a
 * parameter whose value is null, so a null argument is not sent at all. Some Java names differ
 * from the wire names: uid is sent as user_id, queryId as query_id, and dailyId as id.
 */
public interface DailyService {

    /**
     * 获取当前日期的分季度日期
     * @param type
     * @param day
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Daily&_A=getday")
    Call<BaseResponseModel<String>> getDateQueart(@Query("type") String type, @Query("day") String day);

    /**
     * 新增日志
     * @param user_id
     * @param id
     * @param type
     * @param date
     * @param person_ling
     * @param content
     * @param add_file
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Daily&_A=adddaily")
    Call<BaseResponseModel<Boolean>> addDaily(@Query("user_id") String user_id,
                                              @Query("id") String id, @Query("type") String type,
                                              @Query("date") String date, @Query("person_ling") String person_ling,
                                              @Query("content") String content, @Query("add_file") String add_file);

    /**
     * 获取日历数据
     * @param uid
     * @param time
     * @param queryId
     * @param type
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Daily&_A=dailyList")
    Call<BaseResponseModel<CalendarBean>> getCalendar(@Query("user_id") String uid, @Query("time") String time,
                                                      @Query("query_id") String queryId, @Query("type") String type);


    /**
     * 获取日志列表
     * @param uid
     * @param time
     * @param type
     * @param status
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Daily&_A=getdaily")
    Call<BaseResponseModel<List<DailyContentBean>>> getDailyList(@Query("user_id") String uid, @Query("time") String time,
                                                   @Query("type") String type, @Query("status") String status);

    /**
     * 删除一个日志
     * @param dailyId
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Daily&_A=deldaily")
    Call<BaseResponseModel<Boolean>> deleteDaily(@Query("id") String dailyId);

    /**
     * 获取某个日志详情
     * @param uid
     * @param dailyId
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Daily&_A=dailydetail")
    Call<BaseResponseModel<DailyDetailsAllBean>> getDailyDetails(@Query("user_id") String uid, @Query("id") String dailyId);
}
