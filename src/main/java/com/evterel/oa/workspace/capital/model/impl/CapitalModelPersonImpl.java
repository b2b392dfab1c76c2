/*
 * Loads asset records for the current user from CapitalService and passes the returned list to a
 * CapitalPersonListener. getCapitalList looks up the user code through the given Context and sends
 * it with num and a fixed 10. The enqueued request is a clone kept in cloneCall so cancelRequest
 * can stop it. CusCallbackN routes the reply into one of four listener methods.
 */
package com.evterel.oa.workspace.capital.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.capital.bean.CapitalPersonBean;
import com.evterel.oa.workspace.capital.model.CapitalPersonModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CapitalModelPersonImpl implements CapitalPersonModel {

    Call<BaseResponseModel<List<CapitalPersonBean>>> cloneCall = null;

    @Override
    public void getCapitalList(Context context, int num, final CapitalPersonListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        // The literal 10 is sent with every request and callers cannot change it; num is passed
        // through unchanged.
        Call<BaseResponseModel<List<CapitalPersonBean>>> call = service.getCapitalList(UserManager.sharedInstance().getUserCode(context), num, 10);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<CapitalPersonBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<CapitalPersonBean>>> response) {
                // Only the list in the body's data field is passed on; msg is dropped.
                listener.getCapitalPersonSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.getCapitalPersonFail(responseModel);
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
     * 1.获取固定资产相关回调
     */
    public interface CapitalPersonListener extends IBaseListener {
        void getCapitalPersonSuc(List<CapitalPersonBean> data);

        void getCapitalPersonFail(RootResponseModel responseModel);
    }

}
