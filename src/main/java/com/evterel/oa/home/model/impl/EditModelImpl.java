/*
 * Sends an edit of the current user's profile fields to PersonService.editUser. It reports the
 * server's msg text, a failure message or the error kind to an EditListener. The user code read
 * from UserManager with the Context goes first, and the twelve string fields follow in the same
 * order as this method's parameters. Adding or reordering a field therefore means changing both
 * signatures together.
 */
package com.evterel.oa.home.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.model.EditModel;
import com.evterel.oa.person_center.net.PersonService;

import retrofit2.Call;
import retrofit2.Response;

public class EditModelImpl implements EditModel {
    /**
     * Holds the clone from the most recent editPerson; each call overwrites it.
     */
    Call<BaseResponseModel<String>> cloneCall = null;

    @Override
    public void editPerson(Context context, String tel,  String field, String entryTime, String schoolTime, String educationId, String politicsId, String school, String address, String native_place, String major, String jinjiContact, String car_no, final EditListener listener) {
        PersonService service = HttpManager.getInstance().req(PersonService.class);
        // All the arguments are positional strings, so swapping two of them still compiles. Check
        // the order against PersonService.editUser whenever this line changes.
        Call<BaseResponseModel<String>> call = service.editUser(UserManager.sharedInstance().getUserCode(context),  tel,  field,  entryTime,  schoolTime, educationId, politicsId,  school,  address,  native_place,  major,  jinjiContact,  car_no);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<String>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<String>> response) {
                // On success the listener gets the body's msg text rather than its data field.
                listener.editSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel msg) {
                listener.editFail(msg);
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
        // Cancels only an existing request that is not already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    public interface EditListener extends IBaseListener{
        void editSuc(String msg);
        void editFail(RootResponseModel msg);
    }
}
