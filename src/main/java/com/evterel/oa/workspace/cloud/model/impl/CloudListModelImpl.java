/*
 * Loads one folder's contents, picked by folderId and the isShare flag, for the user resolved from
 * the Context, and passes the parsed CloudBean to a CloudListListener. The request runs as a clone
 * held in cloneCall, which cancelRequest cancels while it is live. Results split four ways:
 * success to getCloudDataSuc, a RootResponseModel to getCloudDataFail, and network or system
 * errors to the inherited onNetErr and onSysErr.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.model.CloudListModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudListModelImpl implements CloudListModel {

    /**
     * Typed to CloudBean because the response data is parsed into that bean. It is replaced on
     * each getCloudData call.
     */
    Call<BaseResponseModel<CloudBean>> cloneCall = null;

    @Override
    public void getCloudData(Context context, int isShare, int folderId, final CloudListListener listener) {

        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // The argument order is isShare, folderId, then the user code. folderId is an int here,
        // unlike the String ids used for moving.
        Call<BaseResponseModel<CloudBean>> call = cloudService.getCloudList(isShare, folderId, UserManager.sharedInstance().getUserCode(context));
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<CloudBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<CloudBean>> response) {
                // Passes the whole CloudBean, icon bean and file list together, while the response
                // msg is dropped.
                listener.getCloudDataSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getCloudDataFail(responseModel);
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
        // Does nothing before the first request or after a cancel.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    public interface CloudListListener extends IBaseListener {

        //查看云盘列表 成功，doAfterSuccess
        void getCloudDataSuc(CloudBean cloudBean);

        //查看云盘列表 失败
        void getCloudDataFail(RootResponseModel response);
    }
}
