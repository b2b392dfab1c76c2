/*
 * Sends an edit of an asset record to CapitalService and relays the outcome to a
 * CapitalEditListener. editCapital reads the current user's code from UserManager through the
 * given Context and sends it with the record id and faId. The enqueued clone is stored in
 * cloneCall for cancelRequest. Each of CusCallbackN's four outcomes calls one listener method, and
 * success passes only the response's msg.
 */
package com.evterel.oa.workspace.capital.model.impl;

import android.content.Context;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.capital.model.CapitalEditModel;
import com.evterel.oa.workspace.capital.net.CapitalService;

import retrofit2.Call;
import retrofit2.Response;

public class CapitalEditModelImpl implements CapitalEditModel {

    Call<BaseResponseModel<Boolean>> cloneCall = null;

    @Override
    public void editCapital(Context context, String id, String faId, final CapitalEditListener listener) {
        CapitalService service = HttpManager.getInstance().req(CapitalService.class);
        Call<BaseResponseModel<Boolean>> call = service.editCapital(UserManager.sharedInstance().getUserCode(context), id, faId);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<Boolean>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<Boolean>> response) {
                // The Boolean data in the body is not read; only msg reaches the listener.
                listener.onEditSuc(response.body().msg);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                listener.onEditFail(responseModel);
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
        // A later editCapital replaces cloneCall, so cancelling stops only the newest edit.
        if (cloneCall != null && !cloneCall.isCanceled()) {
            cloneCall.cancel();
        }
    }

    /**
     * 功能：
     * 1.编辑固定资产相关回调
     */
    public interface CapitalEditListener extends IBaseListener {
        void onEditSuc(String msg);

        void onEditFail(RootResponseModel responseModel);
    }

}
