/*
 * Runs a person search through PersonnelService and hands the resulting StaffBean list to the
 * listener. A server failure whose message is the empty-keyword text is reported as a success with
 * a null list, so the caller can treat an empty search as no results rather than an error. Other
 * failures, network errors and system errors go to their own callbacks. The running clone is kept
 * in cloneCall so cancelRequest can stop the latest search.
 */
package com.evterel.oa.workspace.pesonnel.model.iml;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;
import com.evterel.oa.workspace.pesonnel.model.PersonSearchModel;
import com.evterel.oa.workspace.pesonnel.net.PersonnelService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PersonSearchModelImpl implements PersonSearchModel {
    Call<BaseResponseModel<List<StaffBean>>> cloneCall = null;

    @Override
    public void searchPerson(String key_word, int isRole, final PersonSearchListener listener) {
        PersonnelService service = HttpManager.getInstance().req(PersonnelService.class);
        Call<BaseResponseModel<List<StaffBean>>> call = service.search(key_word, isRole);
        // Each search replaces the stored call, so cancelRequest reaches only the newest one.
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<StaffBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<StaffBean>>> response) {
                listener.searchSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel responseModel) {
                // An exact match on the server message decides the case; any other text is
                // reported as a failure.
                if (responseModel.msg.equals("搜索关键字不能为空"))
                    listener.searchSuc(null);
                else
                    listener.searchFail(responseModel);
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
        // Does nothing if no search has run or the latest is already cancelled.
        if (cloneCall != null && !cloneCall.isCanceled())
            cloneCall.cancel();
    }

    public interface PersonSearchListener extends IBaseListener {
        void searchSuc(List<StaffBean> list);

        void searchFail(RootResponseModel responseModel);
    }
}
