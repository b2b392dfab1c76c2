/*
 * Sends a create-folder request for the current user and relays the outcome to a
 * CreateFolderListener. createFolder builds a Retrofit call from the shared HttpManager, stores a
 * clone in cloneCall and enqueues that clone, so the method returns at once and the answer arrives
 * through the callback. cancelRequest acts on that same stored clone, so it can stop only the most
 * recent request.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.cloud.model.CreateFolderModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import retrofit2.Call;
import retrofit2.Response;

public class CloudCreateFolderModelImpl implements CreateFolderModel {
    /**
     * Overwritten on every createFolder call. An earlier request still running is then no longer
     * reachable by cancelRequest.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void createFolder(Context context, String folderName, int parentId, int classId, int isShare, String ids, final CreateFolderListener listener) {
        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // The user code comes from UserManager using the given context. The third and last
        // arguments are fixed empty strings.
        Call<BaseResponseModel<String>> call = cloudService.createFolder(UserManager.sharedInstance().getUserCode(context), folderName, "", parentId, classId, isShare, ids, "");
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only the body's msg is forwarded, not its data.
                listener.createFolderSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.createFolderFail(responseModel);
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
        // Null before the first createFolder, so cancelling early does nothing.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    /**
     * Success receives the msg string and failure receives the RootResponseModel. Network and
     * system errors go to the methods inherited from IBaseListener.
     */
    public interface CreateFolderListener extends IBaseListener {
        //新建文件夹成功，doAfterSuccess
        void createFolderSuc(String msg);

        //新建文件夹失败
        void createFolderFail(RootResponseModel response);
    }
}
