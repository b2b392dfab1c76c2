/*
 * Declares the Retrofit endpoints for listing, searching, renaming, deleting, creating and moving
 * files and folders, and for querying space and size limits. Every endpoint is a POST to api.php,
 * where the fixed _C and _A query parameters select the server handler. Each argument is also sent
 * as a query parameter rather than in a request body. Every method returns a Call of
 * BaseResponseModel, which a model class clones and enqueues, as CloudSizeLimitModelImpl does.
 */
package com.evterel.oa.workspace.cloud.net;

import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CloudService {

    /**
     * Lists the entries under folder pid for user uid. The data is parsed into a single CloudBean,
     * and is_share is passed through as the caller gives it.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=index")
    Call<BaseResponseModel<CloudBean>> getCloudList(@Query("is_share") int isShare,
                                                    @Query("pid") int pId,
                                                    @Query("uid") String uId);

    //搜索
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=search")
    Call<BaseResponseModel<List<FileBean>>> searchFile(@Query("uid") String uId,
                                                       @Query("key") String key);


    /**
     * The answer arrives as a String in the data field, and callers receive it without parsing.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=checkUpSize")
    Call<BaseResponseModel<String>> checkFreeSpace(@Query("is_share") int isShare,
                                             @Query("uid") String uId);

    //重命名
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=edit")
    Call<BaseResponseModel<Boolean>> renameFile(@Query("id") String id,
                                                @Query("title") String title);


    //删除接口
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=del")
    Call<BaseResponseModel<String>> deleteFile(@Query("id") String id);


    //文件夹创建
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=add")
    Call<BaseResponseModel<String>> createFolder(@Query("uid") String uId,
                                                 @Query("title") String title,
                                                 @Query("content") String content,
                                                 @Query("pid") int pId,
                                                 @Query("type") int type,
                                                 @Query("is_share") int isShare,
                                                 @Query("file") String file,
                                                 @Query("ext") String ext);

    /**
     * Takes no parameters. CloudSizeLimitModelImpl forwards the String data to
     * CloudSizeListener.getCloudSizeSuc.
     */
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=maxSize")
    Call<BaseResponseModel<String>> getSingleSizeLimit();


    //文件移动接口
    @POST("api.php?_R=Modules&_M=JDI&_C=Folder&_A=move")
    Call<BaseResponseModel<String>> moveFile(@Query("uid") String uId,
                                             @Query("id") String id,
                                             @Query("pid") String pid,
                                             @Query("is_share") int isShare);
}
