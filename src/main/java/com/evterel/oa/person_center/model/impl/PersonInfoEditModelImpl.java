/*
 * Updates one profile item for the current user. editPersonInfo sends the user code from
 * UserManager, a type naming the item and its new content to PersonService.editPersonInfo from
 * HttpManager. It enqueues a clone of that call and keeps the clone in cloneCall. Outcomes go to
 * an EditPersonInfoListener as submitSuc with the whole body or submitFail with the
 * RootResponseModel; network and system errors use the IBaseListener hooks.
 */
package com.evterel.oa.person_center.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.model.PersonInfoEditModel;
import com.evterel.oa.person_center.net.PersonService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：人员中心-编辑人员信息
 */
public class PersonInfoEditModelImpl implements PersonInfoEditModel{
    /**
     * Only one call is tracked, so editing two items in quick succession leaves just the second
     * cancellable.
     */
    Call<BaseResponseModel<RootResponseModel>> cloneCall = null;
    @Override
    public void editPersonInfo(Context context, String type, String content, final EditPersonInfoListener listener) {
        PersonService personService = HttpManager.getInstance().req(PersonService.class);
        // type and content are passed through unchecked; which field changes is decided by the
        // type value the server receives.
        Call<BaseResponseModel<RootResponseModel>> call = personService.editPersonInfo(UserManager.sharedInstance().getUserCode(context), type, content);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<RootResponseModel>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<RootResponseModel>> response) {
                // The whole body is passed on, which the listener receives as a RootResponseModel.
                listener.submitSuc(response.body());
            }

            @Override
            public void onFail(RootResponseModel res) {
                listener.submitFail(res);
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
        // A null or already-cancelled call makes this method do nothing.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface EditPersonInfoListener extends IBaseListener{
        void submitSuc(RootResponseModel res);
        void submitFail(RootResponseModel res);
    }
}
