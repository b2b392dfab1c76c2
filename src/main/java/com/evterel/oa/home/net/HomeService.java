/*
 * Declares the Retrofit endpoints the home screens call, each a POST to one PHP route whose action
 * is picked by the fixed query string in the path. Every argument marked @Query is appended to
 * that query string, so these requests carry no body of their own and Retrofit sends an empty one.
 * Each method only builds a Call: nothing is sent until a caller executes or enqueues it, and the
 * reply is decoded into BaseResponseModel wrapping the listed type.
 */
package com.evterel.oa.home.net;

import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.file.FileBean;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.bean.ContactBean;
import com.evterel.oa.home.bean.ModelEventBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {
    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root and drops any path part of the base URL. Both the user id and the login token travel as
     * URL query values.
     */
    @POST("/api.php?_R=Modules&_M=JDI&_C=Public&_A=checkinglogintoken")
    Call<BaseResponseModel<String>> checkLogin(@Query("user_id") String user_id, @Query("login_token") String login_token);

    /**
     * The argument named number is sent as the user_id query value.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=get_star_user")
    Call<BaseResponseModel<List<ContactBean>>> getContact(@Query("user_id") String number);

    /**
     * Paging is left to the caller; page and page_size are ints, so both are always sent.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=getAllUser")
    Call<BaseResponseModel<List<AllContactBean>>> getAllContact(@Query("page") int number,@Query("page_size") int page_size);

    /**
     * All three values are strings, and type is forwarded unchanged, so the caller decides which
     * star state is set.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=set_star_user")
    Call<BaseResponseModel<String>> setStart(@Query("user_id") String userNumber,@Query("friend")String friendNumber,@Query("type") String type);

    /**
     * The user id and self_username are both sent as query values, and the reply is decoded as a
     * single ContactBean.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=get_user_info")
    Call<BaseResponseModel<ContactBean>> getPersonInfo(@Query("user_id") String userNumber,@Query("self_username")String self_username);

    /**
     * Retrofit URL-encodes the search text before appending it; is_role is an int, so it is always
     * sent.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=search_user")
    Call<BaseResponseModel<List<AllContactBean>>> searchUser(@Query("user_id") String userNumber, @Query("search")String search, @Query("is_role") int is_role);

    /**
     * 上传头像
     *
     * @param userNumber
     * @param head_id
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=User&_A=updateHead")
    Call<BaseResponseModel<String>> updateHeader(@Query("user_id") String userNumber, @Query("head_id") int head_id);

    /**
     * Asks for the CornerMarkBean of one user, identified only by user_id.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Common&_A=message_num")
    Call<BaseResponseModel<CornerMarkBean>> getCornerMark(@Query("user_id") String userNumber);

    /**
     * 新的朋友未读消息个数
     * api.php?_R=Modules&_M=JDI&_C=Public&_A=getreadnum
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Public&_A=getreadnum")
    Call<BaseResponseModel<ModelEventBean>> getUnRead(@Query("user_id") String userNumber);

    /**
     * 获取当前用户的值班信息
     * api.php?_R=Modules&_M=JDI&_C=Duty&_A=getdutyinfo
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Duty&_A=getdutyinfo")
    Call<BaseResponseModel<String>> getGuard(@Query("user_id") String userNumber);

    /**
     * 文件上传
     *
     * @param body body
     * @return response
     */
    Call<BaseResponseModel<FileBean>> uploadFile(MultipartBody body);

    Call<BaseResponseModel<String>> addFriend(String self_username,
                                              String username,
                                              String add_username,
                                              String content);

    Call<BaseResponseModel<String>> deleteFriend(String self_username,
                                                 String username);

    Call<BaseResponseModel<UserBean>> findFriend(String username,
                                                 String search);

    /**
     * 接口： api.php?_R=Modules&_M=JDI&_C=User&_A=customMenu
     * 参数 ：  user_id  menu
     * 说明： user_id 用户ID
     *
     * @return
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=User&_A=customMenu")
    Call<BaseResponseModel<String>> submitWork(@Query("user_id") String userNumber, @Query("menu") String orderStr);

    Call<BaseResponseModel<String>> getForum(String type);

    Call<BaseResponseModel<String>> updataHead(String self_username,
                                               String str);
}
