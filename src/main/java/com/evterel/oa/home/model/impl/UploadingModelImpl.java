/*
 * Uploads one or more local image files in a single multipart POST and hands the returned image
 * list to an UploadingListener. uploading turns each path into a File and lets
 * GlobalUtil.filesToMultipartBody build the request body. It sends the request through a
 * UploadHeadService proxy from HttpManager and folds every outcome other than success into
 * uploadingFail.
 */
package com.evterel.oa.home.model.impl;

import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.GlobalUtil;
import com.evterel.oa.home.HomeConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上传头像图片（HomeConfig.UPLOADING_HEADER）：所有文件放在一个 multipart 表单中，依次为 file0、file1……
 * （GlobalUtil.filesToMultipartBody）。
 * 成功时 data 为上传后的图片列表 [{id, path}]。
 */
public class UploadingModelImpl {

    /**
     * Retrofit interface for the upload endpoint; HttpManager.req builds its implementation, and
     * the MultipartBody is sent as the raw request body.
     */
    interface UploadHeadService {
        @POST(HomeConfig.UPLOADING_HEADER)
        Call<BaseResponseModel<List<CommonIconBean>>> uploadHead(@Body MultipartBody body);
    }

    public void uploading(List<String> fileList, final UploadingListener listener) {
        UploadHeadService service = HttpManager.getInstance().req(UploadHeadService.class);
        // Files are added in fileList order, so the first path becomes the first part of the form.
        List<File> files = new ArrayList<>();
        for (String path : fileList) {
            files.add(new File(path));
        }
        Call<BaseResponseModel<List<CommonIconBean>>> call = service.uploadHead(GlobalUtil.filesToMultipartBody(files));
        call.enqueue(new CusCallbackN<BaseResponseModel<List<CommonIconBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<CommonIconBean>>> response) {
                // Only body().data, the uploaded image list, reaches the listener; the response
                // msg is ignored on success.
                listener.uploadingSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                // A server failure gives the listener only the message text taken from the
                // RootResponseModel.
                listener.uploadingFail(msg.msg);
            }

            // 网络/系统错误没有服务器消息
            @Override
            public void onNetError() {
                listener.uploadingFail(null);
            }

            @Override
            public void onSysError() {
                listener.uploadingFail(null);
            }
        });
    }

    /**
     * Unlike the other model listeners, this one does not extend IBaseListener, so every failure
     * arrives through uploadingFail.
     */
    public interface UploadingListener {
        void uploadingSuc(List<CommonIconBean> data);
        /**
         * message is null for network and system errors, so implementations must accept a null
         * text.
         */
        void uploadingFail(String message);
    }
}
