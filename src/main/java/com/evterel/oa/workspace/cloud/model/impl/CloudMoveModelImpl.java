/*
 * Moves a file or folder, fileId, into the folder parentId for the user resolved from the Context,
 * and reports back to a MoveFileListener. moveFile builds the call, stores its clone in cloneCall
 * and enqueues that clone, so the method returns before the server answers. cancelRequest cancels
 * the stored clone, and a second moveFile replaces it, leaving the earlier request running and
 * reporting to its own listener.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.cloud.model.CloudMoveModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudMoveModelImpl implements CloudMoveModel {

    /**
     * Only the latest moveFile call is kept here.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void moveFile(Context context, String fileId, String parentId, int isShare, final MoveFileListener listener) {
        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // The user code comes first, then fileId, parentId and isShare exactly as received. Both
        // ids are Strings here, unlike the int parentId used for folder creation.
        Call<BaseResponseModel<String>> call = cloudService.moveFile(UserManager.sharedInstance().getUserCode(context), fileId, parentId, isShare);
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Forwards the response msg, not its data field, into moveFileSuc.
                listener.moveFileSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.moveFileFail(responseModel);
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
        // Guards against a null field and a repeat cancel.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    public interface MoveFileListener extends IBaseListener {
        //移动文件/文件夹成功 ，doAfterSuccess
        void moveFileSuc(String data);

        //移动文件/文件夹失败
        void moveFileFail(RootResponseModel response);
    }
}
