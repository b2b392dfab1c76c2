/*
 * Sends the current user's code and a remark string to HomeService.submitWork and reports the
 * result to a WorkListener. submitWork enqueues a clone of the built call and keeps it in
 * cloneCall. cancelRequest cancels that stored clone, so only the latest submission can be
 * cancelled. Server failures, network errors and system errors each reach a different listener
 * method.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.model.WorkModel;
import com.evterel.oa.home.net.HomeService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 保存当前用户的工作空间模块顺序（customMenu），remark 原样作为 menu 发出
 */
public class WorkModelImpl implements WorkModel {
    /**
     * The most recently enqueued submission; it stays null until submitWork runs, and each new
     * call replaces it.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void submitWork(Context context, String remark, final WorkListener listener) {
        HomeService service = HttpManager.getInstance().req(HomeService.class);
        // The user code is read when submitWork is called, so the request goes out under whoever
        // is signed in at that moment.
        Call<BaseResponseModel<String>> call = service.submitWork(UserManager.sharedInstance().getUserCode(context), remark);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Success reports only the response msg text.
                listener.submitSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                // submitFail receives the full RootResponseModel rather than just its text.
                listener.submitFail(msg);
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
        // Guarded so that a cancel before any submission, or a repeated cancel, does nothing.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * Network and system errors come through onNetErr and onSysErr, which this interface inherits
     * from IBaseListener, not through submitFail.
     */
    public interface WorkListener extends IBaseListener {
        void submitSuc(String msg);
        void submitFail(RootResponseModel msg);
    }
}
