/*
 * Uploads a list of files as one multipart form request and hands the returned FileBean, or the
 * failure kind, to a LoadListener. Each file becomes its own form part. The built body goes
 * through HomeService, and a clone of the call is enqueued asynchronously and kept so
 * cancelRequest can abort it.
 */
package com.evterel.oa.home.session.model.impl;

import com.evterel.oa.base.file.FileBean;
import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.net.HomeService;
import com.evterel.oa.home.session.model.UploadFileModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoadFileModelImpl implements UploadFileModel {
    /**
     * Holds only the latest upload call; a new uploadFile replaces it, and it is null before the
     * first upload.
     */
    Call<BaseResponseModel<FileBean>> cloneCall = null;

    @Override
    public void uploadFile(List<File> files, final LoadListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Part names are indexed by position: for files a.png and b.jpg this adds part file0
        // carrying a.png and part file1 carrying b.jpg. An empty list adds no parts, and OkHttp's
        // build then throws IllegalStateException.
        for (int i=0;i<files.size();i++){
            // Every part is declared image/png whatever the file's real type, so b.jpg in the
            // example above is also sent as image/png.
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), files.get(i));
            builder.addFormDataPart("file"+i, files.get(i).getName(), image);
        }

        // OkHttp's builder defaults to multipart/mixed, and FORM switches the body to
        // multipart/form-data.
        builder.setType(MultipartBody.FORM);

        // Must come after all parts are added; parts added after build would not be in this body.
        MultipartBody multipartBody =builder.build();

        Call<BaseResponseModel<FileBean>> call = service.uploadFile( multipartBody);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<FileBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<FileBean>> response) {
                // Passes the data field of the parsed body as a FileBean to the listener method
                // spelled uoloadSuc.
                listener.uoloadSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.uploadFail(responseModel);
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }

            @Override
            public void onSysError() {
                listener.onSysErr();
            }
        });
    }


    @Override
    public void cancelRequest() {
        // Does nothing if no upload was started or the latest one is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface LoadListener extends IBaseListener {
        void uoloadSuc(FileBean head);

        void uploadFail(RootResponseModel model);
    }
}
