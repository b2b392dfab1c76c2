/*
 * Loads the department list from CapitalService and passes it to a CapitalDepartmentListener.
 * getDepartment takes no arguments, enqueues a clone of the service call and keeps it in cloneCall
 * so cancelRequest can abort it. CusCallbackN splits the outcome into success, server failure,
 * network error and system error, and each goes to one listener method. On success the list in the
 * response's data field is handed on as it is.
 */
package com.evterel.oa.workspace.capital.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalDepartmentBean;
import com.evterel.oa.workspace.capital.model.DepartmentListModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CapitalDepartmentModelImpl implements DepartmentListModel {

    Call<BaseResponseModel<List<CapitalDepartmentBean>>> cloneCall = null;

    @Override
    public void getDepartment(final CapitalDepartmentListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        Call<BaseResponseModel<List<CapitalDepartmentBean>>> call = service.getDepartment();
        // Cloning gives a Call that has not run yet, since a Retrofit Call runs only once; the
        // clone, not call, is the one tracked for cancelling.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<CapitalDepartmentBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<CapitalDepartmentBean>>> response) {
                listener.onCapitalDeptSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onCapitalDeptFail(responseModel);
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
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * 功能：
     * 1.获取固定资产部门相关回调
     */
    public interface CapitalDepartmentListener extends IBaseListener {
        void onCapitalDeptSuc(List<CapitalDepartmentBean> data);

        void onCapitalDeptFail(RootResponseModel responseModel);
    }

}
