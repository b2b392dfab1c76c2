package com.evterel.oa.workspace.capital.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.bean.CapitalDepartmentBean;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsBean;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsItemBean;
import com.evterel.oa.workspace.capital.bean.CapitalPersonBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 固定资产
 */

public interface CapitalService {

    // 提交固定资产盘点

    /**
     * @param user_id      资产领用人员Id
     * @param check_time   盘点日期Y-m-d
     * @param dept_id      盘点人员部门Id
     * @param number_str   资产盘点编号  1,2,3  中间逗号分隔
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=addCheck")
    Call<BaseResponseModel<Boolean>> addCapital(@Query("user_id") String user_id, @Query("check_time") String check_time,
                                                @Query("dept_id") String dept_id, @Query("number_str") String number_str);


    // 编辑固定资产

    /**
     * @param user_id               资产领用人员Id
     * @param id                    盘点记录id
     * @param number_str            资产盘点编号  1,2,3  中间逗号分隔
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=editCheck")
    Call<BaseResponseModel<Boolean>> editCapital(@Query("user_id") String user_id, @Query("id") String id,
                                                 @Query("number_str") String number_str);


    // 删除固定资产

    /**
     * @param id   盘点记录id
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=delCheck")
    Call<BaseResponseModel<String>> deleteCaital(@Query("id") String id);

    // 盘点记录列表

    /**
     * @param user_id     用户id
     * @param page        分页
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=checkList")
    Call<BaseResponseModel<List<CapitalPersonBean>>> getCapitalList(@Query("user_id") String user_id, @Query("page") int page,
                                                                    @Query("page_size") int page_size);

    // 盘点记录详情

    /**
     * @param id    记录 id
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=checkDetail")
    Call<BaseResponseModel<CapitalDetailsBean>> getCapitalDetailsList(@Query("id") String id);

    // 固定资产列表
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=getList")
    Call<BaseResponseModel<List<CapitalBean>>> getGoods(@Query("number_str") String number_str);

    // 根据固定资产id获取信息
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=getInfo")
    Call<BaseResponseModel<CapitalDetailsItemBean>> getCapitalItem(@Query("number_str") String number_str);


    // 部门管理员列表
    @POST("/api.php?_R=Modules&_M=JDI&_C=Property&_A=deptList")
    Call<BaseResponseModel<List<CapitalDepartmentBean>>> getDepartment();

}
