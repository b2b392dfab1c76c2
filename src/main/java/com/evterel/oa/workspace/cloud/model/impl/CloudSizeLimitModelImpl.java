/*
 * Fetches the server's single-upload size limit through CloudService.getSingleSizeLimit and passes
 * the outcome to a CloudSizeListener. getSingleLimit enqueues a clone of the call, keeps that
 * clone in cloneCall, and maps each of the four callback outcomes onto the matching listener
 * method. cancelRequest then cancels the stored call if one exists and is not already cancelled.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.cloud.model.CloudSizeLimitModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudSizeLimitModelImpl implements CloudSizeLimitModel {

    /**
     * Holds only the most recent enqueued call. A second getSingleLimit overwrites it, so
     * cancelRequest reaches only the latest request. It stays null until the first request, which
     * is why cancelRequest checks for null.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void getSingleLimit(final CloudSizeListener listener) {
        CloudService service = HttpManager.getInstance().req(CloudService.class);
        Call<BaseResponseModel<String>> call = service.getSingleSizeLimit();
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc( Response<BaseResponseModel<String>> response) {
                // Hands the body's data string to the listener as is, without parsing it.
                listener.getCloudSizeSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getCloudSizeFail(responseModel);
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

    public interface CloudSizeListener extends IBaseListener {
        void getCloudSizeSuc(String message);
        void getCloudSizeFail(RootResponseModel responseModel);
    }

    @Override
    public void cancelRequest() {
        if (cloneCall == null) {
            return;
        }
        if (!cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }
}
