/*
 * Sends an edit of the current user's personnel record. editPerson passes the user code from
 * UserManager and twelve profile strings straight to PersonService.editUser from HttpManager. It
 * enqueues a clone of that call and keeps the clone in cloneCall for cancelRequest. Outcomes go to
 * an EditListener: success with the response message, server failure with the RootResponseModel,
 * and network or system errors through the IBaseListener hooks.
 */
package com.evterel.oa.person_center.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.model.EditModel;
import com.evterel.oa.person_center.net.PersonService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：人员中心-人员信息编辑
 */
public class EditModelImpl implements EditModel{
    /**
     * Refers only to the latest request; a repeated editPerson overwrites it.
     */
    Call<BaseResponseModel<String>> cloneCall = null;
    @Override
    public void editPerson(Context context, String userTel, String userPID, String userBirth, String userStartTime, String educationId, String studentTypeId, String degreeId, String school, String originId, String major, String allName, String remark, final EditListener Listener) {
        PersonService personService = HttpManager.getInstance().req(PersonService.class);
        // All thirteen arguments are positional strings, so the order here must match editUser
        // exactly; a swapped pair, such as school and major, would compile and send the values
        // under the wrong names.
        Call<BaseResponseModel<String>> call = personService.editUser(UserManager.sharedInstance().getUserCode(context), userTel, userPID, userBirth, userStartTime, educationId,
                studentTypeId, degreeId, school, originId, major, allName, remark);
        // The clone is the call that runs and is stored, letting cancelRequest stop the request
        // actually in progress.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // Only the message text from the body is passed on.
                Listener.editSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel res) {
                Listener.editFail(res);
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
        // Skips the cancel when nothing was sent yet or the call is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface EditListener extends IBaseListener{
        void editSuc(String message);
        void editFail(RootResponseModel res);
    }
}
