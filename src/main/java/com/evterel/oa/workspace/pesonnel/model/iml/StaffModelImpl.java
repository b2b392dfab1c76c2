/*
 * Loads a department's staff list through PersonnelService and forwards each outcome to the
 * StaffListener: the body's data on success, the server response on failure, or a network or
 * system error. The enqueued call is a clone kept in cloneCall, so cancelRequest can stop the most
 * recent request, and a later getStaff replaces it.
 */
package com.evterel.oa.workspace.pesonnel.model.iml;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;
import com.evterel.oa.workspace.pesonnel.model.StaffModel;
import com.evterel.oa.workspace.pesonnel.net.PersonnelService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StaffModelImpl implements StaffModel {
    Call<BaseResponseModel<List<StaffBean>>> cloneCall = null;

    @Override
    public void getStaff(String departmentId, final StaffListener listener) {
        PersonnelService service = HttpManager.getInstance().req(PersonnelService.class);
        Call<BaseResponseModel<List<StaffBean>>> call = service.getStaff(departmentId);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<StaffBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<StaffBean>>> response) {
                // The data list is passed on unchanged from the response body.
                listener.onStaffSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onStaffFail(responseModel);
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
        // Cancels only when a request exists and is not already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface StaffListener extends IBaseListener {
        void onStaffSuc(List<StaffBean> list);

        void onStaffFail(RootResponseModel responseModel);
    }
}
