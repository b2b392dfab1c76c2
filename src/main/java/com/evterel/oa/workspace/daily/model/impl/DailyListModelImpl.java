/*
 * Loads a list of daily entries through DailyService and reports the list, or a failure, to a
 * DailyListListener. No Context or UserManager is involved; uid is sent exactly as the caller
 * passes it, together with status, type and quard. The call is cloned, and the clone is enqueued
 * and stored in cloneCall so cancelRequest can stop it.
 */
package com.evterel.oa.workspace.daily.model.impl;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.CusCallbackN;
import com.evterel.oa.base.net.HttpManager;
import com.evterel.oa.base.net.bean.BaseResponseModel;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.model.DailyListModel;
import com.evterel.oa.workspace.daily.net.DailyService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DailyListModelImpl implements DailyListModel {

    /**
     * Replaced on every getDailyList call; null until the first.
     */
    Call<BaseResponseModel<List<DailyContentBean>>> cloneCall = null;

    @Override
    public void getDailyList(String uid, String status, String type, String quard, DailyListListener dailyListListener) {
        DailyService dailyService = HttpManager.getInstance().req(DailyService.class);
        Call<BaseResponseModel<List<DailyContentBean>>> call = dailyService.getDailyList(uid, status, type, quard);
        cloneCall = call.clone();
        cloneCall.enqueue(new CusCallbackN<BaseResponseModel<List<DailyContentBean>>>() {
            @Override
            public void onSuc(Response<BaseResponseModel<List<DailyContentBean>>> response) {
                // The list from the body's data field goes to the listener unchanged.
                dailyListListener.getDailyListSuc(response.body().data);
            }

            @Override
            public void onFail(RootResponseModel errorMsg) {
                // Failures reported by the server keep their RootResponseModel.
                dailyListListener.getDailyListFail(errorMsg);
            }

            @Override
            public void onNetError() {
                dailyListListener.onNetErr();
            }

            @Override
            public void onSysError() {
                dailyListListener.onSysErr();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Nothing happens unless a request has started and is not yet cancelled.
        if (cloneCall != null) {
            if (!cloneCall.isCanceled()) {
                cloneCall.cancel();
            }
        }
    }

    public interface DailyListListener extends IBaseListener {

        void getDailyListSuc(List<DailyContentBean> dailyContentBeans);

        void getDailyListFail(RootResponseModel errorMsg);
    }
}
