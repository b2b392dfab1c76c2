/*
 * Submits a feedback text for the current user. submitOpinion sends the user code from UserManager
 * and the content to PersonService.submitOpinion from HttpManager. It then enqueues a clone of the
 * call and keeps it in cloneCall. Results reach an OpinionListener: success gets the full body,
 * server failure the RootResponseModel, and network or system errors the inherited IBaseListener
 * hooks.
 */
package com.evterel.oa.person_center.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.model.OpinionModel;
import com.evterel.oa.person_center.net.PersonService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：人员中心-意见反馈
 */
public class OpinionModelImpl implements OpinionModel{
    /**
     * Tracks the most recent submission only, so cancelRequest cannot reach an earlier one still
     * running.
     */
    Call<BaseResponseModel<RootResponseModel>> cloneCall = null;
    @Override
    public void submitOpinion(Context context, String content, final OpinionListener Listener) {
        PersonService personService = HttpManager.getInstance().req(PersonService.class);
        // content is forwarded as given; no empty or length check happens here.
        Call<BaseResponseModel<RootResponseModel>> call = personService.submitOpinion(UserManager.sharedInstance().getUserCode(context), content);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<RootResponseModel>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<RootResponseModel>> response) {
                // The full body goes to the listener; it is usable as a RootResponseModel because
                // the method takes that type.
                Listener.subOpinionSuc(response.body());
            }

            @Override
            public void onFail(RootResponseModel res) {
                Listener.subOpinionFail(res);
            }

            @Override
            public void onNetError() {
                Listener.onNetErr();
            }

            @Override
            public void onSysError() {
                Listener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // A cancel before any submission, or a repeat cancel, is a no-op.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface OpinionListener extends IBaseListener{
        void subOpinionSuc(RootResponseModel res);
        void subOpinionFail(RootResponseModel res);
    }
}
