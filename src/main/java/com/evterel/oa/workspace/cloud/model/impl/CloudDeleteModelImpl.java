/*
 * Deletes a file or folder by id and reports the result to a CloudDeleteListener. deleteFile
 * enqueues a clone of the Retrofit call and keeps it in cloneCall, which cancelRequest later
 * cancels if it is still live. Unlike the other requests here, it sends no user code, only the id.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.cloud.model.CloudDeleteModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudDeleteModelImpl implements CloudDeleteModel {
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void deleteFile(String id, final CloudDeleteListener listener) {

        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // The id is passed to the service unchanged, with no null or blank check here.
        Call<BaseResponseModel<String>> call = cloudService.deleteFile(id);
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Success carries no payload to the listener, and the response body is not read.
                listener.deleteSuc();
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.deleteFail(responseModel);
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
        // Before any request cloneCall is null and nothing happens; an already cancelled call is
        // left alone.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    /**
     * deleteSuc takes no arguments, so a caller learns only that the delete succeeded, not any
     * message.
     */
    public interface CloudDeleteListener extends IBaseListener {
        //文件删除成功 ，doAfterSuccess
        void deleteSuc();

        //文件删除失败
        void deleteFail(RootResponseModel responseModel);
    }
}
