/*
 * Declares Retrofit calls for three POST endpoints on one api.php router. Each picks its action
 * through the _A value in the path and sends its arguments as query parameters. Contacts come back
 * wrapped as one ContactBean, and staff and search results as lists of StaffBean.
 */
package com.evterel.oa.workspace.pesonnel.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.pesonnel.bean.ContactBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonnelService {

    //获取邮箱联系人
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=staff_list")
    Call<BaseResponseModel<ContactBean>> getEmailContact(@Query("dept_id") String departmentId,
                                                         @Query("user_id") String userId,
                                                         @Query("is_role") int type);

    //获取人员列表
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=search_user_sort")
    Call<BaseResponseModel<List<StaffBean>>> getStaff(@Query("user_id") String userId);

    //人员搜索列表
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=search_user")
    Call<BaseResponseModel<List<StaffBean>>> search(@Query("search")String search,@Query("is_role")int type);
}
