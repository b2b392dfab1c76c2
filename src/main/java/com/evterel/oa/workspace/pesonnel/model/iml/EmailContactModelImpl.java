/*
 * Loads a department's contacts through PersonnelService, sending the current user's code along
 * with the department code and isRole. Each outcome goes to the listener: the body's data on
 * success, the server's response on failure, or a network or system error. The call is cloned, and
 * only the clone runs; it is kept in cloneCall so cancelRequest can stop the most recent request.
 */
package com.evterel.oa.workspace.pesonnel.model.iml;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.pesonnel.bean.ContactBean;
import com.evterel.oa.workspace.pesonnel.model.EmailContactModel;
import com.evterel.oa.workspace.pesonnel.net.PersonnelService;

import retrofit2.Call;
import retrofit2.Response;

public class EmailContactModelImpl implements EmailContactModel {
    /**
     * Holds only the latest request; each getEmailContact overwrites it.
     */
    Call<BaseResponseModel<ContactBean>> cloneCall = null;

    @Override
    public void getEmailContact(Context context, String departmentCode, int isRole, final EmailContactListener listener) {
        PersonnelService service = HttpManager.getInstance().req(PersonnelService.class);
        final Call<BaseResponseModel<ContactBean>> call = service
                .getEmailContact(departmentCode, UserManager.sharedInstance().getUserCode(context), isRole);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<ContactBean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<ContactBean>> response) {
                // Passes the body's data on unchanged; any checks on it are left to the listener.
                listener.getEmailContactSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getEmailContactFails(responseModel);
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
        // Skips cancelling when no request has started or it is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface EmailContactListener extends IBaseListener {
        void getEmailContactSuc(ContactBean bean);

        void getEmailContactFails(RootResponseModel responseModel);
    }
}
