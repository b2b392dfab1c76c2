/*
 * Asks the service for a space value in the area chosen by the isShare flag, for the user resolved
 * from the Context, and hands the result string to a CloudFreeSpaceListener. getFreeSpace enqueues
 * a clone of the built call and keeps it in cloneCall. cancelRequest cancels that stored clone, so
 * only the latest request can be stopped, and earlier ones still report to their listeners.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.cloud.model.CloudFreeSpaceModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudFreeSpaceModelImpl implements CloudFreeSpaceModel {

    /**
     * Holds the most recently enqueued call, and each getFreeSpace replaces it.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void getFreeSpace(Context context, int isShare, final CloudFreeSpaceListener listener) {

        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // isShare goes first, then the user code taken from UserManager.
        Call<BaseResponseModel<String>> call = cloudService.checkFreeSpace(isShare, UserManager.sharedInstance().getUserCode(context));
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // data is forwarded as the raw String, unparsed, so any conversion is left to the
                // listener.
                listener.getFreeSpaceSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getFreeSpaceFail(responseModel);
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
        // isCanceled is checked first, so a repeated cancelRequest makes no second cancel call.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    /**
     * Success receives the data string and failure receives the RootResponseModel. Network and
     * system errors use the inherited onNetErr and onSysErr.
     */
    public interface CloudFreeSpaceListener extends IBaseListener {

        //查看剩余云盘空间 成功，doAfterSuccess
        void getFreeSpaceSuc(String data);

        //查看剩余云盘空间 失败
        void getFreeSpaceFail(RootResponseModel response);
    }
}
