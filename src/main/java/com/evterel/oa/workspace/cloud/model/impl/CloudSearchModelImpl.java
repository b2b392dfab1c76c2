/*
 * Searches the user's cloud files by key and hands the matching FileBean list to a
 * SearchFileListener. The user code comes from UserManager via the Context. searchFile enqueues a
 * clone of the built call and keeps it in cloneCall, and cancelRequest cancels that clone. A new
 * search overwrites the field, so an older search that is still running cannot be cancelled and
 * still reports to its listener.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.model.CloudSearchModel;
import com.evterel.oa.workspace.cloud.net.CloudService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CloudSearchModelImpl implements CloudSearchModel {

    /**
     * Typed to a FileBean list because the response data is parsed into one.
     */
    Call<BaseResponseModel<List<FileBean>>> cloneCall = null;

    @Override
    public void searchFile(Context context, String key, final SearchFileListener listener) {
        CloudService cloudService = HttpManager.getInstance().req(CloudService.class);
        // key is sent as given; an empty or null key is not filtered here.
        Call<BaseResponseModel<List<FileBean>>> call = cloudService.searchFile(UserManager.sharedInstance().getUserCode(context), key);
        this.cloneCall = call.clone();

        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<FileBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<FileBean>>> response) {
                // Forwards the parsed list from data without copying or filtering it; msg is
                // dropped.
                listener.searchFileSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.searchFileFail(responseModel);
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
        // Skips the cancel when no search has started or it is already cancelled.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    /**
     * Success receives the list of matches and failure receives the RootResponseModel. Network and
     * system errors use the inherited methods.
     */
    public interface SearchFileListener extends IBaseListener {
        //搜索文件成功 ，doAfterSuccess
        void searchFileSuc(List<FileBean> fileBeen);

        //搜索文件失败
        void searchFileFail(RootResponseModel response);
    }
}
