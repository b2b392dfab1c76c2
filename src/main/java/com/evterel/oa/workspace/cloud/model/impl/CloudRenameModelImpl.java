/*
 * Renames the item with the given id to title and reports to a CloudRenameListener. No Context or
 * user code is sent, only id and title. The call's clone is stored in cloneCall and enqueued, and
 * cancelRequest cancels that clone while it is live. The response is typed with Boolean data, but
 * onSuc forwards the msg string.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.cloud.model.CloudRenameModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudRenameModelImpl implements CloudRenameModel {

    /**
     * Replaced on every renameFile call, so cancelRequest reaches only the newest request.
     */
    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void renameFile(String id, String title, final CloudRenameListener listener) {

        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // title is sent as given, with no trimming or empty check here.
        Call<BaseResponseModel<Boolean>> call = cloudService.renameFile(id, title);
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // renameFileSuc receives the response msg string.
                listener.renameFileSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.renameFileFail(responseModel);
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
        // With no request yet, or one already cancelled, nothing happens.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    public interface CloudRenameListener extends IBaseListener {
        //文件夹重命名成功 ，doAfterSuccess
        void renameFileSuc(String data);

        //文件夹重命名失败
        void renameFileFail(RootResponseModel response);
    }
}
